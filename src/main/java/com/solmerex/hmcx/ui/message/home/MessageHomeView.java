/*
 * View contract for the message home fragment, typed to its presenter.
 */
package com.solmerex.hmcx.ui.message.home;

import galsazo.mvp.View;

public interface MessageHomeView extends View<MessageHomePresenter> {
}
