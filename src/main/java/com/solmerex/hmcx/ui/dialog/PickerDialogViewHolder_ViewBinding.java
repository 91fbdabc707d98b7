/*
 * Connects a PickerDialogViewHolder to its inflated view. The constructor finds the cancel, title,
 * commit and container views by id and stores them in the holder. It gives cancel and commit
 * debouncing click listeners that both call onViewClick, which tells the two apart by view id.
 * unbind clears the fields and the listeners and throws if it is called again.
 */
package com.solmerex.hmcx.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class PickerDialogViewHolder_ViewBinding implements Unbinder {
  private PickerDialogViewHolder target;

  /**
   * The cancel view, kept so that unbind can remove its click listener.
   */
  private View view2131558542;

  /**
   * The commit view, kept for the same reason.
   */
  private View view2131558579;

  @UiThread
  public PickerDialogViewHolder_ViewBinding(final PickerDialogViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent, so the layout must
    // contain every view bound here.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancelText' and method 'onViewClick'");
    target.mCancelText = Utils.castView(view, R.id.cancel, "field 'mCancelText'", TextView.class);
    view2131558542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'mCommitText' and method 'onViewClick'");
    target.mCommitText = Utils.castView(view, R.id.commit, "field 'mCommitText'", TextView.class);
    view2131558579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickerDialogViewHolder target = this.target;
    // A repeated unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelText = null;
    target.mTitleText = null;
    target.mCommitText = null;
    target.mContainer = null;

    // The listeners are removed so that the views no longer call back into the cleared holder.
    view2131558542.setOnClickListener(null);
    view2131558542 = null;
    view2131558579.setOnClickListener(null);
    view2131558579 = null;
  }
}
