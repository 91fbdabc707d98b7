/*
 * Header holder adding the prepare, begin and complete stages of a refresh.
 */
package galsazo.view.ptrl;

public interface RefreshHeaderHolder extends Holder {

    void onRefreshPrepare();

    void onRefreshBegin();

    void onRefreshComplete();

}
