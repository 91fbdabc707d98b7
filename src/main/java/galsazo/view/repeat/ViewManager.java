package galsazo.view.repeat;

import java.util.List;

/**
 * Data and selection operations for a repeated view. Selection is tracked per data item, so items
 * that compare equal share one selection state. The mutators return this so calls can be chained,
 * for example manager.bind(list).selected(0). Every method has both an index form and a data form;
 * callers with an int element type should check which overload applies.
 */
public interface ViewManager<T> {
    /**
     * 绑定数据
     * @param data
     * @return this
     */
    ViewManager<T> bind(List<T> data);

    /**
     * 添加数据
     * @param data
     * @return this
     */
    ViewManager<T> append(T... data);

    /**
     * 添加数据
     * @param data
     * @return this
     */
    ViewManager<T> append(List<T> data);

    /**
     * 插入至指定位置
     * @param index
     * @param data
     * @return this
     */
    ViewManager<T> insert(int index, T... data);

    /**
     * 插入至指定位置
     * @param index
     * @param data
     * @return this
     */
    ViewManager<T> insert(int index, List<T> data);

    /**
     * 插入数据，如果存在，则替换
     * @param data
     * @return this
     */
    ViewManager<T> insertOrReplace(T... data);

    /**
     * 更新指定位置的数据， 该操作会使该Holder刷新
     * @param index
     * @return this
     */
    ViewManager<T> update(int index);

    /**
     * 更新指定数据， 该操作会使该Holder刷新
     * @param data
     * @return this
     */
    ViewManager<T> update(T...data);

    /**
     * 删除
     * @param data
     * @return this
     */
    ViewManager<T> remove(T... data);

    /**
     * 删除
     * @param index
     * @return this
     */
    ViewManager<T> remove(int index);

    /**
     * 查看数据是否可被选中
     * @param t
     * @return
     */
    boolean isCanSelected(T t);

    /**
     * 查看指定位置数据是否可被选中
     * @param position
     * @return
     */
    boolean isCanSelected(int position);

    /**
     * 查看数据是否已被选中
     * @param t
     * @return
     */
    boolean isSelected(T t);

    /**
     * 查看指定位置数据是否已被选中
     * @param position
     * @return
     */
    boolean isSelected(int position);

    /**
     * 选中指定数据
     * @param t
     * @return this
     */
    ViewManager<T> selected(T... t);

    /**
     * 选中指定位置的数据
     * @param position
     * @return this
     */
    ViewManager<T> selected(int position);

    /**
     * 取消选中指定数据
     * @param t
     * @return this
     */
    ViewManager<T> unSelected(T... t);

    /**
     * 取消选中指定位置的数据
     * @param position
     * @return this
     */
    ViewManager<T> unSelected(int position);

    /**
     * 切换指定数据的选中状态
     * @param t
     * @return this
     */
    ViewManager<T> toggleSelected(T... t);

    /**
     * 切换指定位置的选中状态
     * @param position
     * @return this
     */
    ViewManager<T> toggleSelected(int position);

    /**
     * 返回被选中的数据列表
     * @return {@link List<T>}
     */
    List<T> getSelected();

    /**
     * 返回被选中的数据数量
     * @return int
     */
    int getSelectedCount();

    /**
     * 返回所有数据的列表
     * @return {@link List<T>}
     */
    List<T> getData();
}
