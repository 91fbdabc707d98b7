/*
 * Base for content adapters with one holder type: every position reports type 0, and positions are
 * translated by the composite adapter.
 */
package galsazo.view.repeat;

public abstract class ViewAdapter<VH extends ViewHolder> extends AbsHolderAdapter<VH> {

    private static final int DEFAULT_VIEW_HOLDER_TYPE = 0;

    /**
     * 当仅有一种类型时，返回统一默认类型即可
     */
    @Override
    public int getHolderType(int position) {
        return DEFAULT_VIEW_HOLDER_TYPE;
    }

    @Override
    public final int getAdapterPosition(int position) {
        return getAdapter().getViewAdapterPosition(position);
    }

}
