/*
 * Wraps a RecyclerView in a FrameLayout inside the pull-to-refresh-and-load layout, and stacks
 * optional loading, retry, empty and failure views over the list. Construction first reads XML
 * attributes into fields. It then builds, in this order, the state views, the layout manager, the
 * content adapter and the composite Adapter, and ends with a handler that makes the pull checks
 * look at the RecyclerView. All state views share one FrameLayout, and LayoutAdapterManagerImpl
 * switches which of them is visible. The default content adapter is a SingleViewAdapter, so
 * viewManager() can return it for data and selection calls.
 */
package galsazo.view.repeat;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import galsazo.view.ptrl.OnLoadMoreListener;
import galsazo.view.ptrl.OnRefreshListener;
import galsazo.view.ptrl.PtrlDefaultHandler;
import galsazo.view.ptrl.PtrlHandler;
import galsazo.view.ptrl.PullToRefreshAndLoadLayout;

/**
 * 在PullToRefreshAndLoadLayout 上做一次封装，实现对重复布局的封装（各种Adapter）
 */
@SuppressWarnings({"unused", "unchecked"})
public class RepeatView<DATA,VH extends ViewHolder> extends PullToRefreshAndLoadLayout {

    // Marks a resource id that was not given; a state view or the retry click hook is created only
    // when its id differs from this.
    private static final int INVALID = -1;

    // ---------- Wrapper Params ----------
    private boolean mCanRefresh = true;

    // ---------- Repeat Params ----------
    private Mode mMode = Mode.LIST;
    // Given to LinearLayoutManager and GridLayoutManager when they are built; the staggered
    // manager never receives it.
    private boolean isReverse;
    // Read from XML and handed to any SingleViewAdapter each time setViewAdapter runs, including
    // the default adapter set during init.
    private boolean mSingleSelected;
    // Span count for GRID and STAGGER modes only; the XML default is 3.
    private int mSpanCount;
    // Stays null when built from code, and initLayoutManager then falls back to vertical, because
    // only HORIZONTAL is tested.
    private Orientation mOrientation;
    // Fully qualified class name from the adapter attribute; it is loaded by reflection and later
    // instantiated with its no-argument constructor.
    private String mAdapterClassName;
    private Class<? extends ViewAdapter> mViewAdapterClass;
    // Built once in initLayoutManager; reverse() and orientation() can change it only while it is
    // a LinearLayoutManager, which GridLayoutManager extends.
    private RecyclerView.LayoutManager mLayoutManager;
    // Composite adapter set on the RecyclerView; the header, content and footer adapters are
    // passed to it, and the fields here only keep references.
    private Adapter<VH> mAdapter;

    // ---------- Adapter ----------
    private HeaderAdapter mHeaderAdapter;
    private FooterAdapter mFooterAdapter;
    // viewManager() works only while this holds a SingleViewAdapter.
    private ViewAdapter<VH> mViewAdapter;

    // ---------- view ----------
    private FrameLayout mContentView;
    private RecyclerView mRecyclerView;

    // ---------- Holder Param ----------
    @LayoutRes
    private int mHolderLayout;
    // Holder class used by DefaultViewAdapter; while it is ViewHolder itself, an anonymous holder
    // that inflates mHolderLayout is used and no reflection happens.
    private Class<ViewHolder> mHolderClass = ViewHolder.class;

    // ---------- layout adapter  ----------
    private LayoutAdapter mLayoutAdapter;
    // Decides whether the RecyclerView or a state view is visible; a replacement given through
    // setLayoutAdapterManager is only stored and returned.
    private LayoutAdapterManager mLayoutAdapterManager;
    // Read at click time by the retry child's listener, so it may be set before or after the retry
    // view is built; while it is null, clicks do nothing.
    private OnRetryListener mOnRetryListener;
    @IdRes
    private int mRetryViewId = INVALID;


    // Construction from code gets no attributes, so no state views, LIST mode and vertical
    // orientation.
    public RepeatView(Context context) {
        super(context);
        init(context, null);
    }

    // Inflation constructor; the attributes set the mode, orientation, state layouts and adapter
    // classes.
    public RepeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RepeatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    // Builds the view tree first, so the state views created below can be stacked in the same
    // FrameLayout above the RecyclerView; without attributes no state view is made and mMode stays
    // LIST.
    private void init(Context context, AttributeSet attrs) {
        mContentView = new FrameLayout(context);
        mRecyclerView = new RecyclerView(context);
        mContentView.addView(mRecyclerView);
        addView(mContentView);
        // Only the XML constructors reach this branch; from code alone, the field defaults hold.
        if (attrs != null) {
            // Reads canRefresh from the parent layout's attributes first, so that mCanRefresh
            // holds the value that showRepeatView restores later.
            initDefaultCanRefresh(context,attrs);
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RepeatView);
            // Each layout id defaults to INVALID, so LayoutAdapterImpl returns null for it and
            // that state view is skipped.
            mLoadingViewLayout = typedArray.getResourceId(R.styleable.RepeatView_loadingView, INVALID);
            mRetryViewLayout = typedArray.getResourceId(R.styleable.RepeatView_retryView, INVALID);
            mEmptyViewLayout = typedArray.getResourceId(R.styleable.RepeatView_emptyView, INVALID);
            mFailureViewLayout = typedArray.getResourceId(R.styleable.RepeatView_failureView, INVALID);
            // Id of the clickable child inside the retry layout; it is looked up only once the
            // retry view has been inflated.
            mRetryViewId = typedArray.getResourceId(R.styleable.RepeatView_retryId,INVALID);
            mHolderLayout = typedArray.getResourceId(R.styleable.RepeatView_viewHolderLayout, INVALID);
            String holderClass = typedArray.getString(R.styleable.RepeatView_viewHolderClass);
            if (holderClass != null) {
                try {
                    // Holders are later made with newInstance(), so the class needs a no-argument
                    // constructor; an unknown name makes construction fail with
                    // IllegalArgumentException.
                    mHolderClass = (Class<ViewHolder>) Class.forName(holderClass);
                } catch (ClassNotFoundException e) {
                    throw new IllegalArgumentException(e);
                }
            }
            mAdapterClassName = typedArray.getString(R.styleable.RepeatView_adapter);
            if (mAdapterClassName != null) {
                try {
                    // An unknown class name fails construction with IllegalArgumentException
                    // rather than falling back to the default adapter.
                    mViewAdapterClass = (Class<? extends ViewAdapter>) Class.forName(mAdapterClassName);
                } catch (ClassNotFoundException e) {
                    throw new IllegalArgumentException(e);
                }
            }
            mSingleSelected = typedArray.getBoolean(R.styleable.RepeatView_singleSelected, mSingleSelected);
            int mode = typedArray.getInteger(R.styleable.RepeatView_mode, 1);
            mMode = initMode(mode);
            // The value 1, which is also the default, means vertical; any other value, such as 0
            // or 2, means horizontal.
            mOrientation = typedArray.getInteger(R.styleable.RepeatView_orientation, 1) == 1 ? Orientation.VERTICAL : Orientation.HORIZONTAL;
            isReverse = typedArray.getBoolean(R.styleable.RepeatView_reverse, false);
            mSpanCount = typedArray.getInteger(R.styleable.RepeatView_spanCount, 3);
            // Recycled only after every read; the array must not be touched after this.
            typedArray.recycle();
        }
        // Order matters. initViewAdapter must run before initAdapter, which hands mViewAdapter to
        // the new Adapter, and the layout manager must exist before initAdapter sets it on the
        // RecyclerView.
        initLayoutAdapter(context);
        initLayoutManager(context);
        initViewAdapter();
        initAdapter();
        // The RecyclerView, not the wrapping content frame, is passed to both checks, so the
        // scroll position of the list itself decides whether a pull starts.
        setPtrlHandler(new PtrlHandler(){
            @Override
            public boolean checkCanDoRefresh(PullToRefreshAndLoadLayout frame, View content, View header) {
                return PtrlDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView,content);
            }

            @Override
            public boolean checkCanDoLoadMore(PullToRefreshAndLoadLayout frame, View content, View footer) {
                return PtrlDefaultHandler.checkContentCanBePulledUp(frame, mRecyclerView,content);
            }
        });
    }

    // Defaults to true when the attribute is absent, and applies the value at once so the parent
    // layout agrees with the field.
    private void initDefaultCanRefresh(Context context,AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PullToRefreshAndLoadLayout);
        mCanRefresh = typedArray.getBoolean(R.styleable.PullToRefreshAndLoadLayout_canRefresh,mCanRefresh);
        setCanRefresh(mCanRefresh);
        typedArray.recycle();
    }

    // Maps the XML mode number: 1 gives LIST, 2 gives GRID and 3 gives STAGGER. Any other number,
    // e.g. 0, also gives LIST instead of failing.
    private Mode initMode(int mode) {
        Mode result;
        switch (mode) {
            case 1:
                result = Mode.LIST;
                break;
            case 2:
                result = Mode.GRID;
                break;
            case 3:
                result = Mode.STAGGER;
                break;
            default:
                result = Mode.LIST;
                break;
        }
        return result;
    }

    // Layout ids for the state views, where INVALID means not configured; each View field holds
    // the view now in mContentView, or null.
    private int mLoadingViewLayout = INVALID;
    private View mLoadingView;
    private int mRetryViewLayout = INVALID;
    private View mRetryView;
    private int mEmptyViewLayout = INVALID;
    private View mEmptyView;
    private int mFailureViewLayout = INVALID;
    private View mFailureView;

    // Each state view is added to the content frame here (again when layoutAdapter() replaces it)
    // and stays there INVISIBLE; the manager only toggles visibility. A null view means that state
    // is not configured.
    private void initLayoutAdapter(Context context) {
        // Defaults are created only when nothing is set, so an adapter passed through
        // layoutAdapter() survives this call.
        if (mLayoutAdapter == null) mLayoutAdapter = new LayoutAdapterImpl();
        if (mLayoutAdapterManager == null) mLayoutAdapterManager = new LayoutAdapterManagerImpl();

        LayoutInflater inflater = LayoutInflater.from(context);

        // The default adapter inflates without attaching, so addView here is what puts the view in
        // the frame; a custom adapter must also return a view with no parent, or addView throws.
        mLoadingView = mLayoutAdapter.onCreateLoadingView(inflater, mContentView);
        if (mLoadingView != null) {
            mContentView.addView(mLoadingView);
            mLoadingView.setVisibility(View.INVISIBLE);
        }

        mRetryView = mLayoutAdapter.onCreateRetryView(inflater, mContentView);
        if (mRetryView != null) {
            mContentView.addView(mRetryView);
            mRetryView.setVisibility(View.INVISIBLE);
            // The listener goes on the child with mRetryViewId, not on the retry view itself; if
            // that child is missing, findViewById returns null and the call throws
            // NullPointerException.
            if (mRetryViewId != INVALID) {
                mRetryView.findViewById(mRetryViewId).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnRetryListener != null) {
                            mOnRetryListener.onRetry();
                        }
                    }
                });
            }
        }

        mEmptyView = mLayoutAdapter.onCreateEmptyView(inflater, mContentView);
        if (mEmptyView != null) {
            mContentView.addView(mEmptyView);
            mEmptyView.setVisibility(View.INVISIBLE);
        }

        mFailureView = mLayoutAdapter.onCreateFailureView(inflater, mContentView);
        if (mFailureView != null) {
            mContentView.addView(mFailureView);
            mFailureView.setVisibility(View.INVISIBLE);
        }
    }

    // Turns mMode into a manager, and each branch treats a null orientation as vertical. The
    // staggered manager gets no reverse flag, so isReverse has no effect in STAGGER mode.
    private void initLayoutManager(Context context) {
        switch (mMode) {
            case LIST:
                mLayoutManager = new LinearLayoutManager(context
                        , Orientation.HORIZONTAL == mOrientation ? Orientation.HORIZONTAL.mOrientation : Orientation.VERTICAL.mOrientation
                        , isReverse);
                break;
            case GRID:
                mLayoutManager = new GridLayoutManager(context, mSpanCount
                        , Orientation.HORIZONTAL == mOrientation ? Orientation.HORIZONTAL.mOrientation : Orientation.VERTICAL.mOrientation
                        , isReverse);
                break;
            case STAGGER:
                mLayoutManager = new StaggeredGridLayoutManager(mSpanCount
                        , Orientation.HORIZONTAL == mOrientation ? Orientation.HORIZONTAL.mOrientation : Orientation.VERTICAL.mOrientation);
                break;
        }
    }

    // The Adapter must exist before setViewAdapter, which forwards to it; bindRepeatView gives the
    // Adapter a reference back to this view.
    private void initAdapter() {
        mAdapter = new Adapter<>();
        setViewAdapter(mViewAdapter);
        mAdapter.bindRepeatView(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    // mViewAdapterClass is set only by the XML adapter attribute; without it the DefaultViewAdapter
    // is used.
    private void initViewAdapter() {
        if (mViewAdapterClass == null) {
            mViewAdapter = new DefaultViewAdapter();
        } else {
            try {
                mViewAdapter = mViewAdapterClass.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    /**
     * 获取Adapter
     */
    public Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * 设置头部Adapter
     */
    public RepeatView<DATA,VH> setHeaderAdapter(HeaderAdapter adapter) {
        // Returns this, so setters and listeners can be chained.
        mHeaderAdapter = adapter;
        mAdapter.setHeaderAdapter(adapter);
        return this;
    }

    /**
     * 设置内容Adapter
     */
    public RepeatView<DATA,VH> setViewAdapter(ViewAdapter<VH> adapter) {
        // Re-applies the XML single-selection flag to any SingleViewAdapter, so a replacement
        // adapter follows the same rule as the default one; a null adapter is stored and forwarded
        // unchanged.
        mViewAdapter = adapter;
        if (mViewAdapter instanceof SingleViewAdapter) {
            ((SingleViewAdapter) mViewAdapter).singleSelected(mSingleSelected);
        }
        mAdapter.setViewAdapter(adapter);
        return this;
    }

    /**
     * 设置尾部Adapter
     */
    public RepeatView<DATA,VH> setFooterAdapter(FooterAdapter adapter) {
        mFooterAdapter = adapter;
        mAdapter.setFooterAdapter(adapter);
        return this;
    }

    /**
     * 获取视图管理器，只有设置SingleViewAdapter可以使用，主要用于绑定数据、插入、更新、删除、增加数据至末尾
     *
     * @see SingleViewAdapter
     * @see ViewManager
     */
    public ViewManager<DATA> viewManager() {
        // Works only while the content adapter implements ViewManager through SingleViewAdapter;
        // after setViewAdapter is given another ViewAdapter subclass, this throws
        // IllegalStateException.
        if (mViewAdapter == null || !(mViewAdapter instanceof SingleViewAdapter)) {
            throw new IllegalStateException("Cann't find view manager.");
        }
        return (ViewManager<DATA>) mViewAdapter;
    }

    /**
     * 仅仅针对LinearLayoutManager
     */
    public boolean isReverse() {
        return isReverse;
    }

    /**
     * 仅仅针对LinearLayoutManager 同 RecyclerView 的 layoutManager 的 setReverseLayout 属性
     */
    public void reverse(boolean reverse) {
        // The flag is stored even when the manager is staggered and cannot take it.
        this.isReverse = reverse;
        if(mLayoutManager instanceof LinearLayoutManager){
            ((LinearLayoutManager)mLayoutManager).setReverseLayout(reverse);
        }
    }

    /**
     * 仅仅针对LinearLayoutManager
     */
    public void orientation(Orientation orientation){
        // mOrientation is not updated here, so only the live manager changes; a STAGGER manager is
        // left as it was.
        if(mLayoutManager instanceof LinearLayoutManager){
            ((LinearLayoutManager)mLayoutManager).setOrientation(orientation.mOrientation);
        }
    }

    /**
     * 设置LayoutAdapter
     */
    public void layoutAdapter(LayoutAdapter layoutAdapter) {
        // The state views made in init are replaced by this adapter's.
        mContentView.removeView(mLoadingView);
        mContentView.removeView(mRetryView);
        mContentView.removeView(mEmptyView);
        mContentView.removeView(mFailureView);
        // Visibility does not carry over: the new state views start INVISIBLE even if an old one
        // was showing, until the manager is called again.
        mLayoutAdapter = layoutAdapter;
        initLayoutAdapter(getContext());
    }

    /**
     * 设置LayoutAdapterManager
     */
    public void setLayoutAdapterManager(LayoutAdapterManager layoutAdapterManager) {
        // Only stored; the manager that init created is dropped.
        mLayoutAdapterManager = layoutAdapterManager;
    }

    /**
     * @see LayoutAdapterManager
     */
    public LayoutAdapterManager layoutAdapterManager() {
        return mLayoutAdapterManager;
    }

    public RepeatView<DATA, VH> onRetry(OnRetryListener listener) {
        mOnRetryListener = listener;
        return this;
    }

    @Override
    public RepeatView<DATA, VH> onRefresh(OnRefreshListener listener) {
        // Narrows the return type, so chained calls keep RepeatView's methods.
        return (RepeatView<DATA, VH>)super.onRefresh(listener);
    }

    @Override
    public RepeatView<DATA, VH> onLoadMore(OnLoadMoreListener listener) {
        return (RepeatView<DATA, VH>)super.onLoadMore(listener);
    }

    // Forwarded to the composite Adapter; this view keeps no copy of the listener.
    public RepeatView<DATA, VH> onClick(OnHolderClickListener listener) {
        mAdapter.onClick(listener);
        return this;
    }

    public RepeatView<DATA, VH> onSelected(OnSelectedListener<DATA> listener) {
        mAdapter.onSelected(listener);
        return this;
    }

    // Builds the state views from the XML layout ids; an id left INVALID yields null, which
    // initLayoutAdapter skips.
    private class LayoutAdapterImpl implements LayoutAdapter {

        @Override
        public View onCreateLoadingView(LayoutInflater inflater, ViewGroup container) {
            return mLoadingViewLayout != INVALID ? inflater.inflate(mLoadingViewLayout, container, false) : null;
        }

        @Override
        public View onCreateRetryView(LayoutInflater inflater, ViewGroup container) {
            return mRetryViewLayout != INVALID ? inflater.inflate(mRetryViewLayout, container, false) : null;
        }

        @Override
        public View onCreateEmptyView(LayoutInflater inflater, ViewGroup container) {
            return mEmptyViewLayout != INVALID ? inflater.inflate(mEmptyViewLayout, container, false) : null;
        }

        @Override
        public View onCreateFailureView(LayoutInflater inflater, ViewGroup container) {
            return mFailureViewLayout != INVALID ? inflater.inflate(mFailureViewLayout, container, false) : null;
        }
    }

    // Each show method first resets everything through showRepeatView, so at most one state view
    // is visible at a time. A call does nothing when its state view is null. Loading and retry
    // also turn refreshing off.
    private class LayoutAdapterManagerImpl implements LayoutAdapterManager {

        @Override
        public void showLoadingView() {
            if (mLoadingView != null) {
                // Hides the state view shown before.
                showRepeatView();
                mLoadingView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.INVISIBLE);
                // Refreshing stays off until showRepeatView restores mCanRefresh.
                RepeatView.this.setCanRefresh(false);
            }
        }

        @Override
        public void showRepeatView() {
            mRecyclerView.setVisibility(View.VISIBLE);
            if (mLoadingView != null) {
                mLoadingView.setVisibility(View.INVISIBLE);
            }
            if (mRetryView != null) {
                mRetryView.setVisibility(View.INVISIBLE);
            }
            if (mEmptyView != null) {
                mEmptyView.setVisibility(View.INVISIBLE);
            }
            if (mFailureView != null) {
                mFailureView.setVisibility(View.INVISIBLE);
            }
            // Restores the configured refresh flag, undoing the false set by the loading or retry
            // view.
            RepeatView.this.setCanRefresh(mCanRefresh);
        }

        @Override
        public void showRetryView() {
            if (mRetryView != null) {
                // Hides the state view shown before.
                showRepeatView();
                mRetryView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.INVISIBLE);
                RepeatView.this.setCanRefresh(false);
            }
        }

        @Override
        public void showEmptyView() {
            if (mEmptyView != null) {
                // Hides the state view shown before.
                showRepeatView();
                mEmptyView.setVisibility(View.VISIBLE);
                // Unlike loading and retry, this state does not turn refreshing off.
                mRecyclerView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void showFailureView() {
            if (mFailureView != null) {
                // Hides the state view shown before.
                showRepeatView();
                mFailureView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * RecyclerView支持的模式LIST（默认）,GRID（网格布局），STAGGER（错落布局）
     */
    public enum Mode {
        LIST, GRID, STAGGER
    }

    // Wraps LinearLayoutManager's orientation constants, which the StaggeredGridLayoutManager
    // constructor also accepts because the two classes share the same values.
    public enum Orientation {
        HORIZONTAL(LinearLayoutManager.HORIZONTAL), VERTICAL(LinearLayoutManager.VERTICAL);

        int mOrientation;

        Orientation(int orientation) {
            this.mOrientation = orientation;
        }
    }

    // Called when the child with the retryId attribute inside the retry view is clicked.
    public static interface OnRetryListener {
        void onRetry();
    }

    // Used when XML names no adapter class; the type argument is ignored, so every holder comes
    // from one configuration.
    private class DefaultViewAdapter extends SingleViewAdapter<DATA,VH> {

        @Override
        public VH onCreateHolder(int type) {
            ViewHolder holder;
            // Exact class comparison: a subclass named in XML goes through reflection, while plain
            // ViewHolder gets an anonymous holder.
            if (mHolderClass.equals(ViewHolder.class)) {
                holder = new ViewHolder<DATA>() {
                    @Override
                    public View onCreateView(ViewGroup parent) {
                        // Inflates without attaching, because the RecyclerView adds the holder's
                        // view itself.
                        return LayoutInflater.from(parent.getContext()).inflate(mHolderLayout, parent, false);
                    }
                };
            } else {
                try {
                    // Any failure to instantiate, such as a missing no-argument constructor, is
                    // wrapped in IllegalArgumentException.
                    holder = mHolderClass.newInstance();
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
            }

            return (VH) holder;
        }

    }

}
