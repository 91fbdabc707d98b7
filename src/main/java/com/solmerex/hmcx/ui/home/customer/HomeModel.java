/*
 * Declares the booking state that the customer home screen keeps between steps: pickup and
 * drop-off places, a free-service flag for each end, passenger count, departure time, remark tags
 * with a flight number, and the chosen route. From these it derives a total amount and the request
 * objects for submitting or modifying an order. It also stores a submitted order and offers two
 * ways to reset state after cancelling. It extends the galsazo.mvp Model type.
 */
package com.solmerex.hmcx.ui.home.customer;

import com.solmerex.hmcx.model.ModifyOrderParam;
import com.solmerex.hmcx.model.OrderInfo;
import com.solmerex.hmcx.model.OrderRemarkTag;
import com.solmerex.hmcx.model.RouteInfo;
import com.solmerex.hmcx.model.SearchPoi;
import com.solmerex.hmcx.model.SubmitOrderParam;

import java.util.Date;
import java.util.List;

import galsazo.mvp.Model;

public interface HomeModel extends Model {
    void setAddressFrom(SearchPoi addressFrom);
    SearchPoi getAddressFrom();
    void setAddressTo(SearchPoi mAddressTo);
    SearchPoi getAddressTo();
    boolean hasSetBothAddressFromAndTo();
    void setFreeServiceFrom(boolean isFree);
    boolean isFreeServiceFrom();
    void setFreeServiceTo(boolean isFree);
    boolean isFreeServiceTo();
    void setPersonSelected(int personNum);
    int getPersonNum();
    void setGoTime(Date time);
    long getGoTime();
    void setRemarkTags(List<OrderRemarkTag> remarkTags,String flightNumber);
    List<OrderRemarkTag> getSelectedRemarkTags();
    String getFlightNumber();
    String getGoRemarkMessage();
    void setSelectedRoute(RouteInfo routeInfo);
    RouteInfo getSelectedRoute();
    float getTotalAmount();
    SubmitOrderParam getSubmitOrderParam();
    ModifyOrderParam getModifyOrderParam();
    void setOrderVersion(String version);
    void setSubmitedOrderInfo(OrderInfo orderInfo);
    OrderInfo getSubmitedOrderInfo();
    void resetOrderDataAfterCancelModifyOrder();
    void cancelOrderSubmited();
}
