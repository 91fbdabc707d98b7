/*
 * Shows a wheel of rider-count choices taken from the person_ride string array and reports the
 * pick. Commit passes the 1-based count and the item text to the optional listener and then
 * dismisses the dialog; cancel only cancels it.
 */
package com.solmerex.hmcx.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.widget.WheelView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

public class PersonSelectDialogViewHolder extends BaseDialogViewHolder{

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.commit)
    TextView mCommit;
    @BindView(R.id.person_wheel)
    WheelView mPersonWheel;
    private PersonSelectDialogViewHolder.OnPersonSelectListener mOnPersonSelectListener;

    public PersonSelectDialogViewHolder() {
        super(R.layout.dialog_person_ride_picker);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mTitle.setText(R.string.select_person);
        mPersonWheel.setTextColor(getContext().getResources().getColor(R.color.textColorPrimary));
        // The wheel items are exactly the array entries, in array order.
        String[] selections = contentView.getContext().getResources().getStringArray(R.array.person_ride);
        mPersonWheel.setItems(selections);

    }

    @OnClick({R.id.cancel, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                cancel();
                break;

            case R.id.commit:
                if (mOnPersonSelectListener != null) {
                    // Counts are 1-based: selected index 0 gives personNum 1 and index 2 gives 3,
                    // so the array order must match the count order.
                    int personNum = mPersonWheel.getSelectedIndex()+1;
                    mOnPersonSelectListener.onPersonSelected(personNum, mPersonWheel.getSelectedItem());
                }
                dismiss();
                break;
        }
    }

    /**
     * Returns this so the setter can be chained after construction.
     */
    public PersonSelectDialogViewHolder setOnPersonSelectListener(PersonSelectDialogViewHolder.OnPersonSelectListener onPersonSelectListener) {
        mOnPersonSelectListener = onPersonSelectListener;
        return this;
    }

    public interface OnPersonSelectListener {
        void onPersonSelected(int personNum,String numItem);
    }


}
