/*
 * Renders one DingDan as a selectable item. onViewCreated sets up the frame animation and caches
 * it in mAnim. onBindData then sets the name, avatar, animation and colors from the order's state
 * and the holder's selection. onViewCreated has to run before onBindData, or mAnim is still null
 * when it is started or stopped.
 */
package com.solmerex.hmcx.ui.home.driver;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.model.DingDan;
import com.solmerex.hmcx.ui.base.BaseViewHolder;

public class DingDanViewHolder extends BaseViewHolder<DingDan> {

    @BindView(R.id.head_bg_anim)
    ImageView mHeadAnimBg;
    @BindView(R.id.head_bg_image)
    ImageView mHeadBgImage;
    @BindView(R.id.head)
    SimpleDraweeView mHead;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.line)
    View mLine;
    private AnimationDrawable mAnim;

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        mHeadAnimBg.setBackgroundResource(R.drawable.anim_home_car_status);
        // The cast relies on anim_home_car_status being a frame animation. Keeping the instance
        // lets every bind start or stop the same drawable.
        mAnim = (AnimationDrawable) mHeadAnimBg.getBackground();
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.viewholder_jieke_item;
    }

    @Override
    protected int getClickMode() {
        return CLICK_MODE_CLICK_TO_SELECTED;
    }

    @Override
    protected void onBindData(DingDan data) {
        super.onBindData(data);
        mName.setText(data.getClientNo());
        ApiUtil.setImageUrl(mHead, data.getAccount().getHeadImage());
        // The background image is enabled only in STATUS_CODE_3, and its selected flag follows the
        // holder's selection, so its drawable can react to both.
        mHeadBgImage.setEnabled(data.getState() == DingDan.STATUS_CODE_3);
        mHeadBgImage.setSelected(isSelected());

        // Only STATUS_CODE_1 shows and runs the animation. Every other state stops it, so binding
        // a new state never leaves an earlier run going.
        if (data.getState() == DingDan.STATUS_CODE_1) {
            mHeadAnimBg.setVisibility(View.VISIBLE);
            mAnim.start();
        } else {
            mAnim.stop();
            mHeadAnimBg.setVisibility(View.INVISIBLE);
        }
        // Unselected always gives textColorHint whatever the state. Selected gives
        // textColorPrimaryHint in STATUS_CODE_3 and colorAccent otherwise.
        int colorRes;
        if (isSelected()){
            if(data.getState() == DingDan.STATUS_CODE_3){
                colorRes = R.color.textColorPrimaryHint;
            } else {
                colorRes = R.color.colorAccent;
            }
        } else {
            colorRes = R.color.textColorHint;
        }
        mName.setTextColor(getContext().getResources().getColor(colorRes));
        // The same color resource paints the line, so the line always matches the name's color.
        mLine.setBackgroundResource(colorRes);
    }
}
