/*
 * Binds a UserInfoFragment's profile form. Six required views are looked up, cast into the
 * fragment's fields and given debounced click listeners that all call onViewClick(View). The name
 * field also gets a focus listener that forwards to onFocusChange. The fragment therefore tells
 * taps apart by the view it is passed. unbind() may run once, nulling the fields and detaching
 * every listener, including the extra focus listener.
 */
package com.solmerex.hmcx.ui.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoFragment_ViewBinding implements Unbinder {
    private UserInfoFragment target;

    /**
     * These view fields are kept only for unbind(). view2131624766 is the name field and carries
     * two listeners.
     */
    private View view2131624765;

    private View view2131624766;

    private View view2131624767;

    private View view2131624768;

    private View view2131624769;

    private View view2131624770;

    /**
     * Must run on the main thread. A missing id or wrong view type throws IllegalStateException
     * partway through, with the quoted text naming the field and methods involved.
     */
    @UiThread
    public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
        this.target = target;

        View view;
        // The head view is cast to CircleImageView, so the layout must use that class at
        // R.id.user_info_head.
        view = Utils.findRequiredView(source, R.id.user_info_head, "field 'mHead' and method 'onViewClick'");
        target.mHead = Utils.castView(view, R.id.user_info_head, "field 'mHead'", CircleImageView.class);
        view2131624765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The name EditText is both clickable and focus-watched, so the same lookup receives a
        // click listener and then a focus listener.
        view = Utils.findRequiredView(source, R.id.user_info_name, "field 'mName', method 'onViewClick', and method 'onFocusChange'");
        target.mName = Utils.castView(view, R.id.user_info_name, "field 'mName'", EditText.class);
        view2131624766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Focus changes pass through without debouncing, carrying the view and its new focus state
        // p1.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onFocusChange(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_sex, "field 'mSex' and method 'onViewClick'");
        target.mSex = Utils.castView(view, R.id.user_info_sex, "field 'mSex'", TextView.class);
        view2131624767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_birthday, "field 'mBirthday' and method 'onViewClick'");
        target.mBirthday = Utils.castView(view, R.id.user_info_birthday, "field 'mBirthday'", TextView.class);
        view2131624768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_xueli, "field 'mXueLi' and method 'onViewClick'");
        target.mXueLi = Utils.castView(view, R.id.user_info_xueli, "field 'mXueLi'", TextView.class);
        view2131624769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The last row, like the others, forwards to onViewClick with itself as the argument.
        view = Utils.findRequiredView(source, R.id.user_info_zhye, "field 'mZheye' and method 'onViewClick'");
        target.mZheye = Utils.castView(view, R.id.user_info_zhye, "field 'mZheye'", TextView.class);
        view2131624770 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the six field references so the fragment keeps no views after unbind().
        target.mHead = null;
        target.mName = null;
        target.mSex = null;
        target.mBirthday = null;
        target.mXueLi = null;
        target.mZheye = null;

        view2131624765.setOnClickListener(null);
        view2131624765 = null;
        // The name field needs both listeners cleared. Removing only the click listener would
        // leave the focus listener holding the fragment.
        view2131624766.setOnClickListener(null);
        view2131624766.setOnFocusChangeListener(null);
        view2131624766 = null;
        view2131624767.setOnClickListener(null);
        view2131624767 = null;
        view2131624768.setOnClickListener(null);
        view2131624768 = null;
        view2131624769.setOnClickListener(null);
        view2131624769 = null;
        view2131624770.setOnClickListener(null);
        view2131624770 = null;
    }
}
