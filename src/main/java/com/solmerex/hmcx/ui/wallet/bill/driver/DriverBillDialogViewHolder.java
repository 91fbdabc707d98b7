/*
 * Shows a single-choice dialog of nine bill-type options and reports the chosen type code to one
 * listener before closing. Its public CODE_ constants are shared by other classes:
 * PassengerBillDialogViewHolder reads them for its codes, and DriverBillFragment uses CODE_0 as
 * its starting type. When the view is created, code 0 is selected and mCode is reset. Each click
 * on an unselected option then sets mCode, moves the selection marker, notifies the listener and
 * dismisses the dialog.
 */
package com.solmerex.hmcx.ui.wallet.bill.driver;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

public class DriverBillDialogViewHolder extends BaseDialogViewHolder {

    /**
     * Option view driver_bill_code_N sends CODE_N. The remaining constants are declared at the end
     * of the class.
     */
    public static final int CODE_0 = 0;
    public static final int CODE_14 = 14;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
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
    /**
     * This is the current type code, which starts at CODE_0 and is changed only by a click on an
     * unselected option.
     */
    private int mCode = CODE_0;
    private OnDriverBillChangedListener mOnDriverBillChangedListener;


    public DriverBillDialogViewHolder() {
        super(R.layout.layout_driver_bill_shai_xuan);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Resetting here makes a newly created view start from code 0, matching the option marked
        // just below.
        mCode = CODE_0;
        mDriverBillCode0.setSelected(true);
    }

    @OnClick({R.id.driver_bill_code_0, R.id.driver_bill_code_1, R.id.driver_bill_code_2, R.id.driver_bill_code_6, R.id.driver_bill_code_8, R.id.driver_bill_code_10, R.id.driver_bill_code_12, R.id.driver_bill_code_13, R.id.driver_bill_code_14})
    public void onViewClicked(View view) {
        // Re-tapping the current option is a no-op, so the listener only ever hears about real
        // changes.
        if (!view.isSelected()) {
            switch (view.getId()) {
                case R.id.driver_bill_code_0:
                    mCode = CODE_0;
                    break;
                case R.id.driver_bill_code_1:
                    mCode = CODE_1;
                    break;
                case R.id.driver_bill_code_2:
                    mCode = CODE_2;
                    break;
                case R.id.driver_bill_code_6:
                    mCode = CODE_6;
                    break;
                case R.id.driver_bill_code_8:
                    mCode = CODE_8;
                    break;
                case R.id.driver_bill_code_10:
                    mCode = CODE_10;
                    break;
                case R.id.driver_bill_code_12:
                    mCode = CODE_12;
                    break;
                case R.id.driver_bill_code_13:
                    mCode = CODE_13;
                    break;
                case R.id.driver_bill_code_14:
                    mCode = CODE_14;
                    break;

            }
            // All nine options are unmarked before the clicked view is marked. For example, going
            // from code 0 to code 12 leaves only driver_bill_code_12 selected.
            clearSelected();
            view.setSelected(true);
            // With no listener, the selection and mCode still change and the dialog still closes.
            if (mOnDriverBillChangedListener != null) {
                mOnDriverBillChangedListener.onDriverBillChanged(mCode);
            }
            dismiss();
        }
    }

    /**
     * This must cover every bound option view, or a stale option would remain selected.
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
    }

    public interface OnDriverBillChangedListener {
        void onDriverBillChanged(int code);
    }

    /**
     * This replaces any previous listener, and null disables callbacks.
     */
    public void setOnDriverBillChangedListener(OnDriverBillChangedListener onDriverBillChangedListener) {
        mOnDriverBillChangedListener = onDriverBillChangedListener;
    }

    /**
     * Java allows these constants to be declared after the methods that read them, because the
     * order of field declarations does not matter for use inside methods.
     */
    public static final int CODE_1 = 1 ;
    public static final int CODE_2 = 2 ;
    public static final int CODE_3 = 3 ;
    public static final int CODE_4 = 4 ;
    public static final int CODE_5 = 5 ;
    public static final int CODE_6 = 6 ;
    public static final int CODE_7 = 7 ;
    public static final int CODE_8 = 8 ;
    public static final int CODE_9 = 9 ;
    public static final int CODE_10 = 10 ;
    public static final int CODE_11 = 11 ;
    public static final int CODE_15 = 15;
}
