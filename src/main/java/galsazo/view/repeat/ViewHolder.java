/*
 * Wires an item view's clicks to an optional holder listener and to selection, keeping selection
 * state in the adapter's view adapter, which must implement ViewManager. onClick first notifies
 * the listener unless the mode is none, then selects or toggles according to getClickMode.
 */
package galsazo.view.repeat;

import android.view.View;

/**
 * 显示一个View的Holder
 *
 */

public abstract class ViewHolder<T> extends Holder<T> implements SelectedHolder {
    protected static final int CLICK_MODE_NONE = 0;
    protected static final int CLICK_MODE_NORMAL = 1;
    /**
     * 点击item后选中该Holder，同{@link SelectedHolder#selected()}
     */
    protected static final int CLICK_MODE_CLICK_TO_SELECTED = 2;
    /**
     * 点击item后切换Holder的选中状态，同{@link SelectedHolder#toggleSelected()}
     */
    protected static final int CLICK_MODE_CLICK_TO_TOGGLE_SELECTED = 3;
    /**
     * May be null, in which case a click only applies the selection step.
     */
    private OnHolderClickListener mOnItemClickListener;

    @Override protected void onViewCreated(View v) {
        super.onViewCreated(v);
        // Every click on the item view goes through onClick, so subclasses change behaviour by
        // overriding onClick or getClickMode.
        v.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ViewHolder.this.onClick();
            }
        });
    }

    @Override protected void onBindData(T data) {
        super.onBindData(data);
    }

    /**
     * 当View点击时的回调，
     * 默认将回调{@link OnHolderClickListener#onHolderClick}，
     * 并根据{@link #getClickMode()}模式执行选中等操作。<br>
     * PS：模式为{@link #CLICK_MODE_CLICK_TO_SELECTED}或
     * {@link #CLICK_MODE_CLICK_TO_TOGGLE_SELECTED}的Holder，
     * 相当于分别又实现了{@link #selected()}和{@link #toggleSelected()}
     */
    protected void onClick() {
        // The listener runs before any selection change, so it sees the old selected state.
        if (getClickMode() != CLICK_MODE_NONE) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onHolderClick(this);
            }
        }

        if (getClickMode() == CLICK_MODE_CLICK_TO_SELECTED) {
            selected();
        } else if (getClickMode() == CLICK_MODE_CLICK_TO_TOGGLE_SELECTED) {
            toggleSelected();
        }
    }

    /**
     * Default NORMAL notifies the listener and leaves selection untouched.
     */
    protected int getClickMode() {
        return CLICK_MODE_NORMAL;
    }

    @Override public boolean isSelected() {
        return getViewManager().isSelected(getData());
    }

    @Override public void selected() {
        // Checking first avoids asking the manager to select data that is already selected.
        if (!isSelected()) {
            getViewManager().selected(getData());
        }
    }

    @Override public void unSelected() {
        if (isSelected()) {
            getViewManager().unSelected(getData());
        }
    }

    @Override public void toggleSelected() {
        getViewManager().toggleSelected(getData());
    }

    @SuppressWarnings("unchecked")
    private ViewManager<T> getViewManager() {
        ViewAdapter adapter = getAdapter().getViewAdapter();
        // The manager is looked up on every call, and any selection method fails here when the
        // view adapter is not a ViewManager.
        if (!(adapter instanceof ViewManager)) {
            throw new UnsupportedOperationException
                    ("The SelectedHolder must with a Adapter which implements ViewManager");
        }
        return (ViewManager<T>)adapter;
    }

    void setOnHolderClickListener(OnHolderClickListener listener) {
        mOnItemClickListener = listener;
    }
}
