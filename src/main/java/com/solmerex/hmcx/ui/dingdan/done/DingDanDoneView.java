/*
 * View contract the fragment implements; it adds nothing beyond the generic View bound to this
 * presenter.
 */
package com.solmerex.hmcx.ui.dingdan.done;

import galsazo.mvp.View;

public interface DingDanDoneView extends
    View<DingDanDonePresenter> {
}
