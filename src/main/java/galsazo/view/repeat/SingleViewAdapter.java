/*
 * Holds a list of items for one holder type, tracks which of them are selected, and reports each
 * change to the RecyclerView through notify calls. Items that implement SelectedAble can opt out
 * of selection, while all other items can be selected. mList is the caller's own list and is
 * changed in place. mSelectedList and mDataMaxCanSelectedCount are adjusted alongside it on bind,
 * append, insert and remove. In single-select mode, selecting an item first unselects the one
 * already selected.
 */
package galsazo.view.repeat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 单类型ViewHolder的适配器，同时实现了ViewManager，用于管理数据及其选中状态
 */
public abstract class SingleViewAdapter<DATA, VH extends ViewHolder> extends ViewAdapter<VH> implements ViewManager<DATA> {

    private boolean mSingleSelected;
    /**
     * The list passed to bind, not a copy, so append, insert and remove change the caller's list;
     * bind(null) leaves it null, and getCount then reports 0.
     */
    private List<DATA> mList;
    /**
     * Holds the selected items in the order they were selected; items are matched by equals.
     */
    private List<DATA> mSelectedList = new ArrayList<>();
    private OnSelectedListener<DATA> mOnSelectedListener;
    /**
     * Number of selectable items in mList, adjusted step by step so isSelectedAll needs no scan.
     */
    private int mDataMaxCanSelectedCount;

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindHolder(VH holder, int position) {
        holder.bindData(mList.get(position));
    }

    @Override
    public ViewManager<DATA> bind(List<DATA> list) {
        // The selection is cleared because old selected items may not be in the new list, and the
        // count is then rebuilt by a full scan.
        mList = list;
        mSelectedList.clear();
        initDataMaxCanSelectedCount();
        notifyDataSetChanged();
        return this;
    }

    private void initDataMaxCanSelectedCount() {
        int maxSelectedCount = 0;
        // A null list, which getCount takes as empty, has nothing selectable.
        if (mList != null) for (DATA data : mList) {
            if (isCanSelected(data)) maxSelectedCount++;
        }
        this.mDataMaxCanSelectedCount = maxSelectedCount;
    }

    @Override
    public ViewManager<DATA> append(List<DATA> list) {
        // Needs an earlier bind with a list that can grow. Example: with 5 items, appending 3
        // notifies the range starting at 5 with a count of 3.
        int start = mList.size();
        mList.addAll(list);
        appendDataMaxCanSelectedCount(list);
        notifyItemRangeInserted(start, list.size());
        return this;
    }

    /**
     * Adds only the selectable new items; for example, 3 appended items of which one returns
     * canSelected false raise the count by 2.
     */
    private void appendDataMaxCanSelectedCount(List<DATA> list) {
        int maxSelectedCountTemp = 0;
        for (DATA data : list) {
            if (isCanSelected(data)) maxSelectedCountTemp++;
        }
        mDataMaxCanSelectedCount += maxSelectedCountTemp;
    }

    @Override
    public ViewManager<DATA> append(DATA... data) {
        if (data == null || data.length == 0) return this;
        append(Arrays.asList(data));
        return this;
    }

    @Override
    public ViewManager<DATA> insert(int position, List<DATA> list) {
        // position may range from 0 to the current size.
        mList.addAll(position, list);
        appendDataMaxCanSelectedCount(list);
        notifyItemRangeInserted(position, list.size());
        return this;
    }

    @Override
    public ViewManager<DATA> insert(int position, DATA... data) {
        if (data == null || data.length == 0) return this;
        insert(position, Arrays.asList(data));
        return this;
    }

    /**
     * Only rebinds the row, so the item in mList must already be changed.
     */
    @Override
    public ViewManager<DATA> update(int position) {
        notifyItemChanged(position);
        return this;
    }

    @Override
    public ViewManager<DATA> update(DATA... data) {
        if (data == null || data.length == 0) return this;
        for (DATA d : data) {
            int index = indexOf(d);
            // Items are found by equals. A missing item stops the loop with an exception, and the
            // items before it have already been updated.
            if (index == -1) throw new UnsupportedOperationException("不能操作不存在列表中的条目：" + d.toString());
            update(index);
        }
        return this;
    }

    @Override
    public ViewManager<DATA> insertOrReplace(DATA... data) {
        if (data == null || data.length == 0) return this;
        for (DATA d : data) {
            int index = indexOf(d);
            if (index == -1) { // 不存在则执行插入操作
                append(d);
                continue;
            }
            // Replacing at the same index keeps the list size, and removeData also drops the old
            // item from the selection, so the new item starts unselected.
            removeData(index); // 存在则将旧的删除
            mList.add(index, d); // 再同位置插入新的
            update(index); // 再执行更新操作
        }
        return this;
    }

    @Override
    public ViewManager<DATA> remove(int position) {
        // Checked before removal, because afterwards the position points at a different item.
        boolean canSelected = isCanSelected(position);
        removeData(position);
        if (canSelected) mDataMaxCanSelectedCount--;
        notifyItemRemoved(position);
        return this;
    }

    @Override
    public ViewManager<DATA> remove(DATA... data) {
        if (data == null || data.length == 0) return this;
        for (DATA d : data) {
            int index = indexOf(d);
            if (index == -1) throw new UnsupportedOperationException("不能移除不存在的条目：" + d.toString());
            if (isCanSelected(d)) mDataMaxCanSelectedCount--;
            // removeData removes the first equal item, which is the one indexOf found, so
            // notifying index names the right row.
            removeData(d);
            notifyItemRemoved(index);
        }
        return this;
    }

    @Override
    public List<DATA> getData() {
        return mList;
    }

    @Override
    public ViewManager<DATA> selected(int position) {
        // Goes through the item overload, so an item that cannot be selected or is already
        // selected is ignored.
        selected(mList.get(position));
        return this;
    }

    @Override
    public ViewManager<DATA> selected(DATA... data) {
        if (data == null || data.length == 0) return this;
        for (DATA d : data) {
            if (isCanSelected(d) && !isSelected(d)) {
                // In single mode this first unselects the earlier item; for example, with A
                // selected, selecting B leaves only B, and the rows of both A and B are rebound.
                checkSingleSelectedMode();
                if (indexOf(d) == -1) throw new UnsupportedOperationException("不能选中不存在的条目:" + d.toString());
                // addSelected reports the new selection to the listener before the row is rebound.
                addSelected(d);
                update(d);
            }
        }
        return this;
    }

    @Override
    public ViewManager<DATA> unSelected(int position) {
        unSelected(mList.get(position));
        return this;
    }

    @Override
    public ViewManager<DATA> unSelected(DATA... data) {
        if (data == null || data.length == 0) return this;
        for (DATA d : data) {
            if (isCanSelected(d) && isSelected(d)) {
                removeSelected(d);
                update(d);
            }
        }
        return this;
    }

    @Override
    public ViewManager<DATA> toggleSelected(int position) {
        if (isSelected(position)) unSelected(position);
        else selected(position);
        return this;
    }

    @Override
    public ViewManager<DATA> toggleSelected(DATA... data) {
        if (data == null || data.length == 0) return this;
        for (DATA d : data) {
            if (!isCanSelected(d)) continue;
            if (isSelected(d)) {
                removeSelected(d);
                update(d);
            } else {
                checkSingleSelectedMode();
                addSelected(d);
                update(d);
            }
        }
        return this;
    }

    private void checkSingleSelectedMode() {
        if (mSingleSelected && mSelectedList.size() == 1) { // 单选模式下，已有一个选中项时，需先取消之前的选中状态
            unSelected(mSelectedList.get(0));
        }
    }

    @Override
    public boolean isCanSelected(int position) {
        return isCanSelected(mList.get(position));
    }

    @Override
    public boolean isCanSelected(DATA data) {
        // Plain items can always be selected; only SelectedAble items decide for themselves.
        return data instanceof SelectedAble ? ((SelectedAble) data).canSelected() : true;
    }

    @Override
    public boolean isSelected(int position) {
        return isSelected(mList.get(position));
    }

    @Override
    public boolean isSelected(DATA data) {
        return mSelectedList.contains(data);
    }

    @Override
    public int getSelectedCount() {
        return mSelectedList.size();
    }

    @Override
    public List<DATA> getSelected() {
        // Returns the live selection list, not a copy; changing it skips the listener and the row
        // updates.
        return mSelectedList;
    }

    /**
     * 获取data在数据源中的索引
     *
     * @return 索引。-1表示不存在，0或大于0表示有索引
     */
    private int indexOf(DATA data) {
        return mList.indexOf(data);
    }

    /**
     * The listener is told only about selections, never unselections, and receives the index of
     * the first equal item.
     */
    private void addSelected(DATA data) {
        mSelectedList.add(data);
        if (mOnSelectedListener != null) {
            mOnSelectedListener.onSelected(indexOf(data), data);
        }
    }

    private void removeSelected(DATA data) {
        mSelectedList.remove(data);
    }

    private void removeData(DATA data) {
        mList.remove(data);
        removeSelected(data);
    }

    private void removeData(int position) {
        // The item is read before it is removed, so that its selection can be dropped.
        removeSelected(mList.get(position));
        mList.remove(position);
    }

    private boolean isSelectedAll() {
        // An empty list counts as not all selected. Otherwise the selection size is compared with
        // the selectable count; for example, 4 selectable items with 4 selected gives true.
        return getCount() == 0 ? false : (getSelectedCount() == mDataMaxCanSelectedCount);
    }

    void setOnSelectedListener(OnSelectedListener<DATA> onSelectedListener) {
        mOnSelectedListener = onSelectedListener;
    }

    /**
     * Called by RepeatView.setViewAdapter with the XML flag.
     */
    SingleViewAdapter<DATA, VH> singleSelected(boolean singleSelected) {
        mSingleSelected = singleSelected;
        return this;
    }

}
