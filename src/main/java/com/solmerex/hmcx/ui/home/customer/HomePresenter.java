/*
 * Declares the home screen presenter, typed over HomeModel and HomeView through the galsazo.mvp
 * Presenter. It covers route matching and planning, setting addresses, time and remarks, and
 * submitting, modifying, cancelling and querying orders. It also covers account steps: requesting
 * a verify code, login, registration and account checks. queryCurrentOrder is overloaded with a
 * version that takes an OrderUpdateMessage.
 */
package com.solmerex.hmcx.ui.home.customer;

import com.solmerex.hmcx.jpush.OrderUpdateMessage;
import com.solmerex.hmcx.model.BaseAccount;
import com.solmerex.hmcx.model.ModifyOrderParam;
import com.solmerex.hmcx.model.OrderRemarkTag;
import com.solmerex.hmcx.model.SearchPoi;
import com.solmerex.hmcx.model.SubmitOrderParam;

import java.util.Date;
import java.util.List;

import galsazo.mvp.Presenter;

public interface HomePresenter extends Presenter<HomeModel,HomeView> {
    void matchRoute(SearchPoi from, SearchPoi to);

    void searchRoutePlan();

    void setFromRoute(SearchPoi addressFrom);

    void setToRoute(SearchPoi addressToByMapPoint);

    void setGoTime(Date time);

    void setRemarkTags(List<OrderRemarkTag> remarkTags,String flightNumber);

    void submitOrder(SubmitOrderParam submitOrderParam);

    void register(BaseAccount account,String inviteCode);

    void getVerifyCode(String phoneNo);

    void login(String phoneNo,String verifyCode);

    void checkLoginAccount(String phoneNo);

    void queryCurrentOrder();

    void modifyOrder(ModifyOrderParam modifyOrderParam);

    void cancelOrder(long orderId);

    void queryCurrentOrder(OrderUpdateMessage message);
}
