/*
 * Two boolean checks, each given the layout, the content view and the header or footer view.
 */
package galsazo.view.ptrl;

import android.view.View;

public interface PtrlHandler {

    boolean checkCanDoRefresh(PullToRefreshAndLoadLayout layout, View content, View header);

    boolean checkCanDoLoadMore(PullToRefreshAndLoadLayout layout, View content, View footer);

}
