/*
 * Presenter contract that pairs the message home model and view types and adds no methods.
 */
package com.solmerex.hmcx.ui.message.home;

import galsazo.mvp.Presenter;

public interface MessageHomePresenter extends Presenter<MessageHomeModel, MessageHomeView> {
}
