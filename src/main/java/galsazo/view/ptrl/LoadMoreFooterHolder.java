/*
 * Footer holder adding the prepare, begin and complete stages of loading more.
 */
package galsazo.view.ptrl;

public interface LoadMoreFooterHolder extends Holder {

    void onLoadMorePrepare();

    void onLoadMoreBegin();

    void onLoadMoreComplete();

}
