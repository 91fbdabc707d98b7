/*
 * Shows a dialog of eight filter options, keeps exactly one of them marked selected, and reports
 * the chosen option's integer code to one registered listener before closing. The base dialog
 * holder inflates the layout, and once the views exist the code-0 option starts selected. A click
 * on an unselected option maps its view id to a code, clears every option, selects the clicked
 * one, notifies the listener if one is set, and then dismisses the dialog.
 */
package com.solmerex.hmcx.ui.wallet.bill.client;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

public class FilterDialogViewHolder extends BaseDialogViewHolder {

    /**
     * These are the codes passed to onFilterChanged. The option view with id filter_code_N sends
     * CODE_N, and the numbers are not contiguous.
     */
    public static final int CODE_0 = 0;

    public static final int CODE_4 = 4;

    public static final int CODE_5 = 5;

    public static final int CODE_3 = 3;

    public static final int CODE_11 = 11;

    public static final int CODE_15 = 15;

    public static final int CODE_7 = 7;

    public static final int CODE_9 = 9;
    @BindView(R.id.filter_code_0) TextView mFilterCode0;
    @BindView(R.id.filter_code_3) TextView mFilterCode3;
    @BindView(R.id.filter_code_4) TextView mFilterCode4;
    @BindView(R.id.filter_code_5) TextView mFilterCode5;
    @BindView(R.id.filter_code_7) TextView mFilterCode7;
    @BindView(R.id.filter_code_9) TextView mFilterCode9;
    @BindView(R.id.filter_code_11) TextView mFilterCode11;
    @BindView(R.id.filter_code_15) TextView mFilterCode15;
    /**
     * This listener is optional. When it is null, a selection still moves the highlight and closes
     * the dialog, but nothing is reported.
     */
    private OnFilterChangedListener filterChangedListener;

    public FilterDialogViewHolder() {
        super(R.layout.dialog_filter_client);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Only code 0 is marked here, so a fresh view shows the default option, and clicking that
        // option does nothing.
        mFilterCode0.setSelected(true);
    }

    @OnClick({R.id.filter_code_0, R.id.filter_code_3, R.id.filter_code_4, R.id.filter_code_5, R.id.filter_code_7, R.id.filter_code_9, R.id.filter_code_11, R.id.filter_code_15})
    public void onViewClicked(View view) {
        // Clicking the option that is already selected is ignored: no callback fires and the
        // dialog stays open.
        if (!view.isSelected()) {
            // The code stays 0 only if the id matched no case, and every id in the OnClick list
            // has a case.
            int code = 0;
            switch (view.getId()) {
                case R.id.filter_code_0:
                    code = CODE_0;
                    break;
                case R.id.filter_code_3:
                    code = CODE_3;
                    break;
                case R.id.filter_code_4:
                    code = CODE_4;
                    break;
                case R.id.filter_code_5:
                    code = CODE_5;
                    break;
                case R.id.filter_code_7:
                    code = CODE_7;
                    break;
                case R.id.filter_code_9:
                    code = CODE_9;
                    break;
                case R.id.filter_code_11:
                    code = CODE_11;
                    break;
                case R.id.filter_code_15:
                    code = CODE_15;
                    break;
            }
            // All eight options are cleared before the clicked one is marked, so exactly one stays
            // selected. For example, moving from code 0 to code 7 unmarks 0 and then marks 7.
            clearSelected();
            view.setSelected(true);
            if (filterChangedListener != null) {
                filterChangedListener.onFilterChanged(code);
            }
            dismiss();
        }
    }

    /**
     * This must name every option view, or an option left out would stay selected next to the new
     * one.
     */
    private void clearSelected() {
        mFilterCode0.setSelected(false);
        mFilterCode3.setSelected(false);
        mFilterCode4.setSelected(false);
        mFilterCode5.setSelected(false);
        mFilterCode7.setSelected(false);
        mFilterCode9.setSelected(false);
        mFilterCode11.setSelected(false);
        mFilterCode15.setSelected(false);
    }

    public interface OnFilterChangedListener {
        void onFilterChanged(int code);
    }

    /**
     * This replaces any earlier listener, and passing null stops callbacks.
     */
    public void setFilterChangedListener(OnFilterChangedListener onFilterChangedListener) {
        this.filterChangedListener = onFilterChangedListener;
    }
}
