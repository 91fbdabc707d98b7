/*
 * Shows a single-choice dialog of eleven bill-type options, hands the chosen code to one listener,
 * and then closes. The codes come from DriverBillDialogViewHolder's public constants, so for the
 * options both dialogs share, DriverBillFragment gets the same numbers whichever dialog sent them.
 * The last two options send the literal 15. mCode holds the latest choice and is reset to code 0
 * whenever the view is created, and the views' selected flags mirror it.
 */
package com.solmerex.hmcx.ui.wallet.bill.client;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;
import com.solmerex.hmcx.ui.wallet.bill.driver.DriverBillDialogViewHolder;

public class PassengerBillDialogViewHolder extends BaseDialogViewHolder {


    /**
     * These views are found by driver_bill_code ids inside this holder's own layout. ButterKnife
     * bindings without a nullable mark are required, so all eleven must exist there.
     */
    @BindView(R.id.driver_bill_code_0)
    TextView mDriverBillCode0;
    @BindView(R.id.driver_bill_code_1)
    TextView mDriverBillCode1;
    @BindView(R.id.driver_bill_code_2)
    TextView mDriverBillCode2;
    @BindView(R.id.driver_bill_code_6)
    TextView mDriverBillCode6;
    @BindView(R.id.driver_bill_code_8)
    TextView mDriverBillCode8;
    @BindView(R.id.driver_bill_code_10)
    TextView mDriverBillCode10;
    @BindView(R.id.driver_bill_code_12)
    TextView mDriverBillCode12;
    @BindView(R.id.driver_bill_code_13)
    TextView mDriverBillCode13;
    @BindView(R.id.driver_bill_code_14)
    TextView mDriverBillCode14;
    @BindView(R.id.driver_bill_code_16)
    TextView mDriverBillCode16;
    @BindView(R.id.driver_bill_code_17)
    TextView mDriverBillCode17;
    /**
     * This holds the last code chosen, or the default 0, and is read only when the listener is
     * called.
     */
    private int mCode = DriverBillDialogViewHolder.CODE_0;
    private OnPassengerBillChangedListener onPassengerBillChangedListener;


    public PassengerBillDialogViewHolder() {
        super(R.layout.layout_passenger_bill_shai_xuan);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // The reset is done here so that a re-created view's default selection and mCode agree.
        mCode = DriverBillDialogViewHolder.CODE_0;
        mDriverBillCode0.setSelected(true);
    }

    @OnClick({R.id.driver_bill_code_0, R.id.driver_bill_code_1, R.id.driver_bill_code_2, R.id.driver_bill_code_6, R.id.driver_bill_code_8, R.id.driver_bill_code_10, R.id.driver_bill_code_12, R.id.driver_bill_code_13, R.id.driver_bill_code_14, R.id.driver_bill_code_16, R.id.driver_bill_code_17})
    public void onViewClicked(View view) {
        // A click on the option already selected changes nothing and leaves the dialog open.
        if (!view.isSelected()) {
            switch (view.getId()) {
                case R.id.driver_bill_code_0:
                    mCode = DriverBillDialogViewHolder.CODE_0;
                    break;
                case R.id.driver_bill_code_1:
                    mCode = DriverBillDialogViewHolder.CODE_1;
                    break;
                case R.id.driver_bill_code_2:
                    mCode = DriverBillDialogViewHolder.CODE_2;
                    break;
                case R.id.driver_bill_code_6:
                    mCode = DriverBillDialogViewHolder.CODE_6;
                    break;
                case R.id.driver_bill_code_8:
                    mCode = DriverBillDialogViewHolder.CODE_8;
                    break;
                case R.id.driver_bill_code_10:
                    mCode = DriverBillDialogViewHolder.CODE_10;
                    break;
                case R.id.driver_bill_code_12:
                    mCode = DriverBillDialogViewHolder.CODE_12;
                    break;
                case R.id.driver_bill_code_13:
                    mCode = DriverBillDialogViewHolder.CODE_13;
                    break;
                case R.id.driver_bill_code_14:
                    mCode = DriverBillDialogViewHolder.CODE_14;
                    break;
                // The 16 and 17 options both report 15, so the listener receives the same value
                // for either one.
                case R.id.driver_bill_code_16:
                    mCode = 15;
                    break;
                case R.id.driver_bill_code_17:
                    mCode = 15;
                    break;

            }
            // Clearing all eleven options before marking the clicked view keeps exactly one option
            // selected.
            clearSelected();
            view.setSelected(true);
            // With no listener set, the choice is still recorded in mCode and the dialog still
            // closes.
            if (onPassengerBillChangedListener != null) {
                onPassengerBillChangedListener.onPassengerBillChanged(mCode);
            }
            dismiss();
        }
    }

    public interface OnPassengerBillChangedListener {
        void onPassengerBillChanged(int code);
    }

    /**
     * This must list every option view, or an option missing here would stay highlighted alongside
     * the newly chosen one.
     */
    private void clearSelected() {
        mDriverBillCode0.setSelected(false);
        mDriverBillCode1.setSelected(false);
        mDriverBillCode2.setSelected(false);
        mDriverBillCode6.setSelected(false);
        mDriverBillCode8.setSelected(false);
        mDriverBillCode10.setSelected(false);
        mDriverBillCode12.setSelected(false);
        mDriverBillCode13.setSelected(false);
        mDriverBillCode14.setSelected(false);
        mDriverBillCode16.setSelected(false);
        mDriverBillCode17.setSelected(false);
    }

    private final static int CODE_0 = 0;
    private final static int CODE_1 = 1;
    private final static int CODE_2 = 2;
    private final static int CODE_3 = 3;
    private static final int CODE_4 = 4;
    private static final int CODE_5 = 5;
    private final static int CODE_6 = 6;
    private final static int CODE_7 = 7;
    private final static int CODE_8 = 8;
    private final static int CODE_9 = 9;
    private final static int CODE_10 = 10;
    private final static int CODE_11 = 11;
    private final static int CODE_12 = 12;
    private final static int CODE_13 = 13;
    private final static int CODE_14 = 14;
    private final static int CODE_15 = 15;
    private final static int CODE_16 = 15;
    private final static int CODE_17 = 15;

    /**
     * This replaces any earlier listener, and null turns reporting off.
     */
    public void setOnPassengerBillChangedListener(OnPassengerBillChangedListener onPassengerBillChangedListener) {
        this.onPassengerBillChangedListener = onPassengerBillChangedListener;
    }
}
