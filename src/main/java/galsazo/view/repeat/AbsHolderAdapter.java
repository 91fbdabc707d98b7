/*
 * Base for section adapters that keeps a reference to the combined Adapter and forwards change
 * notifications to it. Each notify call turns a section position into a whole-list position
 * through getAdapterPosition, which subclasses define; item counts pass through unchanged.
 */
package galsazo.view.repeat;

public abstract class AbsHolderAdapter<H extends Holder> implements HolderAdapter<H> {

    /**
     * Set by bindAdapter. Every notify method reads it, so it must be bound before the first
     * notification.
     */
    private Adapter mAdapter;

    @Override
    public final void bindAdapter(Adapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public final void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public final void notifyItemChanged(int position) {
        // For a FooterAdapter placed after 2 headers and 5 items, section position 0 becomes list
        // position 7.
        mAdapter.notifyItemChanged(getAdapterPosition(position));
    }

    @Override
    public final void notifyItemInserted(int position) {
        mAdapter.notifyItemInserted(getAdapterPosition(position));
    }

    @Override
    public final void notifyItemRemoved(int position) {
        mAdapter.notifyItemRemoved(getAdapterPosition(position));
    }

    @Override
    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        mAdapter.notifyItemRangeChanged(getAdapterPosition(positionStart), itemCount);
    }

    @Override
    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        mAdapter.notifyItemRangeInserted(getAdapterPosition(positionStart), itemCount);
    }

    @Override
    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        mAdapter.notifyItemRangeRemoved(getAdapterPosition(positionStart), itemCount);
    }

    protected final Adapter getAdapter() {
        return mAdapter;
    }

}
