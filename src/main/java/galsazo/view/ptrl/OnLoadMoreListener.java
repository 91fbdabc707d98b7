/*
 * One callback method, onLoadMore, taking no arguments and returning nothing.
 */
package galsazo.view.ptrl;

public interface OnLoadMoreListener {

    void onLoadMore();

}
