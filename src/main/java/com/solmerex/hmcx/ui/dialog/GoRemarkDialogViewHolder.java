/*
 * Dialog for choosing remark tags and entering a flight number. On view creation it shows the full
 * tag list from app data as a flow of tags, preselects those whose names match the tags passed in,
 * and fills in any flight number passed in. Commit hands the selected tags and the trimmed,
 * upper-cased flight number to an optional listener, then dismisses.
 */
package com.solmerex.hmcx.ui.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.OrderRemarkTag;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;
import com.solmerex.hmcx.util.AppDataUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoRemarkDialogViewHolder extends BaseDialogViewHolder {

    @BindView(R.id.cancel)
    TextView mCancel;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.commit)
    TextView mCommit;

    @BindView(R.id.edit_flight_number)
    EditText mEditFlightNumber;
    private OnRemarkTagSelectListener mOnRemarkTagSelectListener;
    private List<OrderRemarkTag> mSelectedRemarkTags;
    private String mFlightNumber;
    private List<OrderRemarkTag> mRemarkTags;

    private TagAdapter mTagAdapter;

    @BindView(R.id.tag_layout)
    TagFlowLayout mTagLayout;

    /**
     * Delegates to the no-argument constructor for the layout, then keeps the prior selection and
     * flight number for onViewCreated.
     */
    public GoRemarkDialogViewHolder(List<OrderRemarkTag> selectedTags, String flightNumber) {
        this();
        mSelectedRemarkTags = selectedTags;
        mFlightNumber = flightNumber;
    }

    /**
     * Without arguments the selection and flight number stay null, so nothing is preselected and
     * the field keeps whatever the layout gives it.
     */
    public GoRemarkDialogViewHolder() {
        super(R.layout.dialog_go_remark);
    }

    @Override
    public void onViewCreated(View dialogView) {
        super.onViewCreated(dialogView);
        mTitle.setText(R.string.go_remark);
        if (!TextUtils.isEmpty(mFlightNumber)) {
            mEditFlightNumber.setText(mFlightNumber);
        }
        final LayoutInflater layoutInflater = LayoutInflater.from(dialogView.getContext());
        mRemarkTags = AppDataUtil.getRemarkTagsData();
        mTagAdapter = new TagAdapter<OrderRemarkTag>(mRemarkTags) {

            @Override
            public View getView(FlowLayout parent, int position, OrderRemarkTag s) {
                // Each tag is its own TextView, inflated from remark_tag_layout and labelled with
                // the tag name.
                TextView tv = (TextView) layoutInflater.inflate(R.layout.remark_tag_layout, null);
                tv.setText(s.getTagName());
                return tv;
            }
        };
        mTagLayout.setAdapter(mTagAdapter);
        Set<Integer> indexes = getSelectTagsIndex();
        // Null means there was no tag list or no prior selection, so no selection is set; an empty
        // set is still passed on.
        if (indexes != null) {
            mTagAdapter.setSelectedList(indexes);
        }
    }

    /**
     * Matches by tag name rather than by object; for example, all tags [A, B, C] with selected [C]
     * give {2}. A name selected twice adds its index only once, since the result is a set.
     */
    private Set<Integer> getSelectTagsIndex() {
        Set<Integer> indexes = null;
        if (mRemarkTags != null && mSelectedRemarkTags != null) {
            indexes = new HashSet<>();
            for (OrderRemarkTag tag : mRemarkTags) {
                for (OrderRemarkTag tagSelected : mSelectedRemarkTags) {
                    if (TextUtils.equals(tag.getTagName(), tagSelected.getTagName())) {
                        indexes.add(mRemarkTags.indexOf(tag));
                    }
                }
            }
        }
        return indexes;
    }

    @OnClick({R.id.cancel, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                cancel();
                break;
            case R.id.commit:
                if (mOnRemarkTagSelectListener != null) {
                    // Trimmed and upper-cased; for example, " ab12 " becomes "AB12".
                    String flightNumber = mEditFlightNumber.getText().toString().trim().toUpperCase();
                    mOnRemarkTagSelectListener.onRemarkTagSelected(getSelectRemarkTags(), flightNumber);
                }
                dismiss();
                break;
        }
    }


    private List<OrderRemarkTag> getSelectRemarkTags() {
        List<OrderRemarkTag> selectedTags = new ArrayList<>();
        // The selected positions index into mRemarkTags, the same list the adapter was built from.
        Set<Integer> selectedIndexes = mTagLayout.getSelectedList();
        for (int index : selectedIndexes) {
            selectedTags.add(mRemarkTags.get(index));
        }
        return selectedTags;
    }

    public GoRemarkDialogViewHolder setOnRemarkTagSelectListener(OnRemarkTagSelectListener onRemarkTagSelectListener) {
        this.mOnRemarkTagSelectListener = onRemarkTagSelectListener;
        return this;
    }

    public interface OnRemarkTagSelectListener {
        void onRemarkTagSelected(List<OrderRemarkTag> remarkTags, String flightNumber);
    }
}
