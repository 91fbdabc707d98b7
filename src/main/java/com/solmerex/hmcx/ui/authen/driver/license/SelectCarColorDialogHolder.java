/*
 * Shows a car colour picker as a dialog: a radio group tracks the checked button's trimmed label,
 * and the commit button hands that label to the registered listener before dismissing. Cancel
 * closes the dialog without reporting anything.
 */
package com.solmerex.hmcx.ui.authen.driver.license;

import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

/**
 * 选择车辆颜色Holder
 */

public class SelectCarColorDialogHolder extends BaseDialogViewHolder {

    @BindView(R.id.car_color_group)
    RadioGroup mCarColorGroup;

    private OnCommitListener mOnCommitListener;

    private String mSelectedColor;

    public SelectCarColorDialogHolder() {
        super(R.layout.dialog_select_car_color);
    }


    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Keeps mSelectedColor in step with the checked button by reading its visible text, so the
        // reported value is the label string rather than a view id.
        mCarColorGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                mSelectedColor = radioButton.getText().toString().trim();
            }
        });
        // Runs after the listener is attached, so checking white by default fires it and
        // mSelectedColor is set before any user tap.
        mCarColorGroup.check(R.id.car_color_white);
    }

    @OnClick({R.id.cancel, R.id.commit})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                cancel();
                break;
            case R.id.commit:
                // With no listener set, commit still dismisses the dialog.
                if (mOnCommitListener != null)
                    mOnCommitListener.onCommit(mSelectedColor);
                dismiss();
                break;
        }
    }

    public SelectCarColorDialogHolder onCommit(OnCommitListener onCommitListener) {
        this.mOnCommitListener = onCommitListener;
        return this;
    }

    public interface OnCommitListener {
        void onCommit(String color);
    }

}
