/*
 * Combines an optional header section, a main item section and an optional footer section into one
 * RecyclerView adapter. The list runs headers first, then items, then footers. Each callback finds
 * the section for a list position and hands a section-relative position to that section's adapter.
 * getItemViewType records which types belong to headers and footers, and onCreateViewHolder later
 * uses those records to choose the section that creates a holder. Section adapters are bound back
 * to this adapter so their notify calls and holders can map positions.
 */
package galsazo.view.repeat;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

import java.util.Set;
import java.util.TreeSet;

public class Adapter<VH extends ViewHolder> extends RecyclerView.Adapter<Holder.RecyclerViewHolder> implements IAdapter<VH> {

    private OnHolderClickListener<VH> mItemClickListener;
    private OnSelectedListener mOnSelectedListener;

    /**
     * Any of the three sections may be null; a null section counts as zero items.
     */
    private HeaderAdapter<HeaderHolder> mHeaderAdapter;
    private ViewAdapter<VH> mViewAdapter;
    private FooterAdapter<FooterHolder> mFooterAdapter;

    // holder types seen for headers and footers during the current layout pass
    private final Set<Integer> mHeaderTypes = new TreeSet<>();
    private final Set<Integer> mFooterTypes = new TreeSet<>();
    /**
     * Used only as a condition: the section setters refresh the list only after it is bound.
     */
    private RepeatView mRepeatView;

    void bindRepeatView(RepeatView repeatView) {
        this.mRepeatView = repeatView;
    }

    @Override
    public final Holder.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int holderType) {
        // The holder is bound to this adapter before onCreate, so getAdapter already works inside
        // onCreateView and onViewCreated. The click listener is attached only to holders that are
        // ViewHolder instances.
        Holder holder = onCreateHolder(holderType);
        holder.bindAdapter(this);
        holder.onCreate(parent);
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setOnHolderClickListener(mItemClickListener);
        }
        return holder.getViewHolder();
    }

    private Holder onCreateHolder(int holderType) {
        // RecyclerView asks getItemViewType for a position before it creates a holder for it, so
        // the type sets are filled by this point. Main-section types must differ from header and
        // footer types, because those sets are checked first.
        return isHeader(holderType) ? onCreateHeaderHolder(holderType) :
               isFooter(holderType) ? onCreateFooterHolder(holderType) :
               onCreateViewHolder(holderType);
    }

    @Override
    public HeaderHolder onCreateHeaderHolder(int holderType) {
        if (mHeaderAdapter == null)
            throw new IllegalStateException("onCreateHeaderHolder");
        return mHeaderAdapter.onCreateHolder(holderType);
    }

    @Override
    public VH onCreateViewHolder(int holderType) {
        if (mViewAdapter == null)
            throw new IllegalStateException("onCreateViewHolder");
        return mViewAdapter.onCreateHolder(holderType);
    }

    @Override
    public FooterHolder onCreateFooterHolder(int holderType) {
        if (mFooterAdapter == null)
            throw new IllegalStateException("onCreateFooterHolder");

        return mFooterAdapter.onCreateHolder(holderType);
    }

    @Override
    public final void onBindViewHolder(Holder.RecyclerViewHolder holder, int position) {
        onBindHolder(holder.getHolder(), position);
    }

    @SuppressWarnings("unchecked")
    private void onBindHolder(Holder holder, int position) {
        // Example with 2 headers, 5 items and 1 footer: positions 0-1 go to the headers, 2-6 go to
        // the items as 0-4, and 7 goes to the footer as 0. So position 3 binds item 1.
        int headerItemCount = getHeaderCount();
        int headerAndViewItemCount = headerItemCount + getViewCount();
        int footerItemCount = headerAndViewItemCount + getFooterCount();

        if (headerItemCount > 0 && position < headerItemCount) {
            onBindHeaderHolder((HeaderHolder) holder, position);
        } else if (footerItemCount > 0 && position >= headerAndViewItemCount) {
            onBindFooterHolder((FooterHolder) holder, position - headerAndViewItemCount);
        } else {
            onBindViewHolder((VH) holder, position - headerItemCount);
        }
    }

    @Override
    public void onBindHeaderHolder(HeaderHolder holder, int position) {
        if (mHeaderAdapter == null)
            throw new IllegalStateException("onCreateHeaderHolder:" + position);
        mHeaderAdapter.onBindHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (mViewAdapter == null)
            throw new IllegalStateException("onBindViewHolder:" + position);
        mViewAdapter.onBindHolder(holder, position);
    }

    @Override
    public void onBindFooterHolder(FooterHolder holder, int position) {
        if (mFooterAdapter == null)
            throw new IllegalStateException("onCreateHeaderHolder:" + position);
        mFooterAdapter.onBindHolder(holder, position);
    }

    @Override
    public final int getItemCount() {
        return getHeaderCount() + getViewCount() + getFooterCount();
    }

    @Override
    public int getHeaderCount() {
        return mHeaderAdapter == null ? 0 : mHeaderAdapter.getCount();
    }

    @Override
    public int getViewCount() {
        return mViewAdapter == null ? 0 : mViewAdapter.getCount();
    }

    @Override
    public int getFooterCount() {
        return mFooterAdapter == null ? 0 : mFooterAdapter.getCount();
    }

    @Override
    public final int getItemViewType(int position) {

        // The sets are reset whenever position 0 is queried and then refilled as later positions
        // are queried, so they hold only the types seen since that query.
        if (position == 0) {
            mHeaderTypes.clear();
            mFooterTypes.clear();
        }

        int holderType;
        int headerItemCount = getHeaderCount();
        int headerAndViewItemCount = headerItemCount + getViewCount();
        int footerItemCount = headerAndViewItemCount + getFooterCount();

        if (headerItemCount > 0 && position < headerItemCount) {

            holderType = getHeaderType(position);
            // One type value may not serve both headers and footers. When a holder is created,
            // isHeader is checked first, so a shared value would give the footer a header holder.
            if (mFooterTypes.contains(holderType)) {
                throw new IllegalArgumentException(String.format("The headerType of %d has been used by FooterHolder.", holderType));
            }
            mHeaderTypes.add(holderType);

        } else if (footerItemCount > 0 && position >= headerAndViewItemCount) {

            holderType = getFooterType(position - headerAndViewItemCount);
            if (mHeaderTypes.contains(holderType)) {
                throw new IllegalArgumentException(String.format("The footerType of %d has been used by HeaderHolder.", holderType));
            }
            mFooterTypes.add(holderType);

        } else {
            holderType = getViewType(position - headerItemCount);
        }

        return holderType;
    }

    /**
     * No null check here. getItemViewType calls this only when the header count is above zero,
     * which needs a non-null header adapter.
     */
    @Override
    public int getHeaderType(int position) {
        return mHeaderAdapter.getHolderType(position);
    }

    @Override
    public int getViewType(int position) {
        return mViewAdapter.getHolderType(position);
    }

    @Override
    public int getFooterType(int position) {
        return mFooterAdapter.getHolderType(position);
    }

    @Override
    public int getHeaderAdapterPosition(int position) {
        return position;
    }

    /**
     * Maps an item index to a list position; with 2 headers, item 3 is list position 5.
     */
    @Override
    public int getViewAdapterPosition(int position) {
        return getHeaderCount() + position;
    }

    @Override
    public int getFooterAdapterPosition(int position) {
        return getHeaderCount() + getViewCount() + position;
    }

    @Override
    public int getHeaderRelativePosition(int position) {
        return position;
    }

    /**
     * Inverse of getViewAdapterPosition: with 2 headers, list position 5 gives item 3.
     */
    @Override
    public int getViewRelativePosition(int position) {
        return position - getHeaderCount();
    }

    @Override
    public int getFooterRelativePosition(int position) {
        return position - getHeaderCount() - getViewCount();
    }

    /**
     * Answers from the types recorded by getItemViewType, not from the header adapter, so a type
     * counts only after some position using it has been queried.
     */
    @Override
    public boolean isHeader(int holderType) {
        return mHeaderTypes.contains(holderType);
    }

    @Override
    public boolean isFooter(int holderType) {
        return mFooterTypes.contains(holderType);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);

            // In a grid, each header and footer fills the whole row. With spanCount 3 they get
            // span 3 and items get span 1. The lookup reads the section counts when it is called,
            // so it follows later changes to the sections.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    return isHeaderOrFooter(position) ? gridManager.getSpanCount() : 1;
                }

            });
        }
    }

    @Override
    public void onViewAttachedToWindow(Holder.RecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();

        // Header and footer types get the full span in a staggered grid.
        if (lp != null
            && lp instanceof StaggeredGridLayoutManager.LayoutParams
            && (isHeader(holder.getItemViewType()) || isFooter(holder.getItemViewType()))) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    private final boolean isHeaderOrFooter(int position) {
        // True below the header count, or at or past the end of the items. With 2 headers and 5
        // items, that means positions 0 and 1, and 7 and up.
        return position < getHeaderCount() || position >= (getHeaderCount() + getViewCount());
    }

    public Adapter<VH> setHeaderAdapter(HeaderAdapter<HeaderHolder> headerAdapter) {
        int oldCount = getHeaderCount();
        this.mHeaderAdapter = headerAdapter;
        // The new adapter must be non-null, since it is bound here. Binding lets its notify calls
        // reach this adapter.
        this.mHeaderAdapter.bindAdapter(this);

        // The refresh happens only after a RepeatView is bound and the old or the new section has
        // items.
        if (mRepeatView != null && (oldCount > 0 || getHeaderCount() > 0)) {
            notifyDataSetChanged();
        }

        return this;
    }

    public Adapter<VH> setViewAdapter(ViewAdapter<VH> viewAdapter) {
        int oldCount = getViewCount();
        this.mViewAdapter = viewAdapter;
        this.mViewAdapter.bindAdapter(this);

        // Same refresh rule as for headers: skipped when both the old and the new counts are zero.
        if (mRepeatView != null && (oldCount > 0 || getViewCount() > 0)) {
            notifyDataSetChanged();
        }

        // Passes on a listener set earlier through onSelected, so the two calls may come in either
        // order.
        if (mOnSelectedListener != null && viewAdapter instanceof SingleViewAdapter) {
            ((SingleViewAdapter) viewAdapter).setOnSelectedListener(mOnSelectedListener);
        }

        return this;
    }

    public ViewAdapter<VH> getViewAdapter() {
        return mViewAdapter;
    }

    public Adapter<VH> setFooterAdapter(FooterAdapter<FooterHolder> footerAdapter) {
        int oldCount = getFooterCount();
        this.mFooterAdapter = footerAdapter;
        this.mFooterAdapter.bindAdapter(this);

        if (mRepeatView != null && (oldCount > 0 || getFooterCount() > 0)) {
            notifyDataSetChanged();
        }

        return this;
    }

    public Adapter<VH> onClick(OnHolderClickListener<VH> listener) {
        // Holders receive the listener in onCreateViewHolder, so holders created before this call
        // keep the old one.
        this.mItemClickListener = listener;
        return this;
    }

    public Adapter<VH> onSelected(OnSelectedListener listener) {
        mOnSelectedListener = listener;

        if (mViewAdapter != null && mViewAdapter instanceof SingleViewAdapter) {
            ((SingleViewAdapter) mViewAdapter).setOnSelectedListener(listener);
        }

        return this;
    }

}
