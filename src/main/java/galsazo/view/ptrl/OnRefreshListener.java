/*
 * One callback method, onRefresh, taking no arguments and returning nothing.
 */
package galsazo.view.ptrl;

public interface OnRefreshListener {

    void onRefresh();

}
