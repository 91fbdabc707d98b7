/*
 * Presenter for message home; all of its behavior comes from BasePresenter.
 */
package com.solmerex.hmcx.ui.message.home;

import galsazo.mvp.BasePresenter;

public class MessageHomePresenterImpl extends BasePresenter<MessageHomeModel, MessageHomeView>
        implements MessageHomePresenter {
}
