/*
 * Wraps one list row: it creates the row's view, keeps the data bound to it and reports its
 * position within its own section. The combined Adapter binds itself first and then calls
 * onCreate. onCreate builds the view and a RecyclerView holder that points back to this object, so
 * list callbacks can find it again.
 */
package galsazo.view.repeat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class Holder<T> implements IHolder, AdapterBinder {

    private RecyclerViewHolder vh;
    private Context mContext;
    private T mData;
    private View mView;
    private Adapter mAdapter;

    void onCreate(ViewGroup parent) {
        this.mContext = parent.getContext();
        // Order matters here. The context is stored before onCreateView so getContext works inside
        // it, the wrapper needs the view that was just created, and onViewCreated runs last once
        // everything is set.
        this.mView = onCreateView(parent);
        this.initViewHolder();
        this.onViewCreated(mView);
    }

    private void initViewHolder() {
        vh = new RecyclerViewHolder(mView, this);
    }

    public View getView() {
        return mView;
    }

    public Context getContext() {
        return mContext;
    }

    public T getData() {
        return mData;
    }

    @Override
    public final void bindAdapter(Adapter adapter) {
        this.mAdapter = adapter;
    }

    protected Adapter getAdapter() {
        return mAdapter;
    }

    void bindData(T data) {
        this.mData = data;
        this.onBindData(mData);
    }

    RecyclerViewHolder getViewHolder() {
        return vh;
    }

    public int getHolderType() {
        return vh.getItemViewType();
    }

    @Override
    public final int getPosition() {
        // Converts the list position to a section index. RecyclerView reports -1 when the row has
        // no position, which gives a negative result here.
        return this instanceof HeaderHolder ? mAdapter.getHeaderRelativePosition(getAdapterPosition()) :
               this instanceof FooterHolder ? mAdapter.getFooterRelativePosition(getAdapterPosition()) :
               mAdapter.getViewRelativePosition(getAdapterPosition());
    }

    @Override
    public final int getAdapterPosition() {
        return vh.getAdapterPosition();
    }

    protected void onViewCreated(View itemView) {
    }

    protected void onBindData(T data) {
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final Holder mHolder;

        public RecyclerViewHolder(View itemView, Holder holder) {
            super(itemView);
            mHolder = holder;
        }

        Holder getHolder() {
            return mHolder;
        }

    }

}
