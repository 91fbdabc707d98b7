/*
 * Shows an order-options dialog whose modify and cancel-order entries forward to the
 * OrderOptionListener set through setCallback, while the plain cancel entry only closes it.
 */
package com.solmerex.hmcx.ui.dialog;

import android.view.View;

import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

public class OrderOptionDialogHolder extends BaseDialogViewHolder {
    private OrderOptionListener mListener;

    public OrderOptionDialogHolder() {
        super(R.layout.dialog_order_options);
    }

    @OnClick({R.id.modify_order, R.id.cancel_order, R.id.cancel})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.modify_order:
                mListener.onModifyOrder();
                break;
            case R.id.cancel_order:
                mListener.onCancelOrder();
                break;
        }
        // Every click, including the two that call the listener, ends by cancelling the dialog.
        cancel();
    }

    public void setCallback(OrderOptionListener callback) {
        this.mListener = callback;
    }

    public interface OrderOptionListener {
        void onModifyOrder();

        void onCancelOrder();
    }
}
