/*
 * Implements HomeModel by keeping every booking choice in plain fields and building results from
 * them on demand. The setters only store values. getTotalAmount, getGoRemarkMessage and the two
 * param builders read whatever is current at the moment of the call. Storing a submitted order
 * through setSubmitedOrderInfo runs initParams, which fills only the fields still unset (0 or
 * null) from that order. initParams then rebuilds the tags and flight number by passing the
 * order's remark to parseRemarkMsg, which splits text in the shape getGoRemarkMessage produces.
 * The param builders dereference the route and both addresses, so those must be set before either
 * builder is called.
 */
package com.solmerex.hmcx.ui.home.customer;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.solmerex.hmcx.model.ModifyOrderParam;
import com.solmerex.hmcx.model.OrderInfo;
import com.solmerex.hmcx.model.OrderRemarkTag;
import com.solmerex.hmcx.model.RouteInfo;
import com.solmerex.hmcx.model.SearchPoi;
import com.solmerex.hmcx.model.SubmitOrderParam;
import com.solmerex.hmcx.util.AppDataUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeModelImpl implements HomeModel {
    private SearchPoi mAddressFrom;
    private SearchPoi mAddressTo;
    private boolean mFreeServiceFrom;
    private boolean mFreeServiceTo;
    /**
     * A value of 0 counts as unset: initParams fills it from an order, and getTotalAmount returns
     * 0 for it.
     */
    private int mPersonNum;
    /**
     * Epoch milliseconds taken from Date.getTime(); 0 counts as unset, which initParams tests
     * before filling it from an order.
     */
    private long mGoTime;
    private List<OrderRemarkTag> mRemarkTags;
    /**
     * The reset methods set this to "" rather than null; getGoRemarkMessage treats both the same
     * through TextUtils.isEmpty.
     */
    private String mFlightNumber;
    private RouteInfo mRouteInfo;
    /**
     * Supplies the id and version for getModifyOrderParam; setOrderVersion changes this object in
     * place.
     */
    private OrderInfo mOrderSubmitedInfo;

    @Override
    public void setAddressFrom(SearchPoi addressFrom) {
        this.mAddressFrom = addressFrom;
    }

    @Override
    public SearchPoi getAddressFrom() {
        return mAddressFrom;
    }

    @Override
    public void setAddressTo(SearchPoi addressTo) {
        this.mAddressTo = addressTo;
    }

    @Override
    public SearchPoi getAddressTo() {
        return mAddressTo;
    }

    @Override
    public boolean hasSetBothAddressFromAndTo() {
        // The param builders dereference both addresses, so callers can use this check first.
        return mAddressFrom != null && mAddressTo != null;
    }

    @Override
    public void setFreeServiceFrom(boolean isFree) {
        this.mFreeServiceFrom = isFree;
    }

    @Override
    public boolean isFreeServiceFrom() {
        return mFreeServiceFrom;
    }

    @Override
    public void setFreeServiceTo(boolean isFree) {
        this.mFreeServiceTo = isFree;
    }

    @Override
    public boolean isFreeServiceTo() {
        return mFreeServiceTo;
    }

    @Override
    public void setPersonSelected(int personNum) {
        this.mPersonNum = personNum;
    }

    @Override
    public void setGoTime(Date time) {
        // Stores only the millisecond value, so later changes to the caller's Date object are not
        // seen; a null time throws here.
        this.mGoTime = time.getTime();
    }

    @Override
    public void setRemarkTags(List<OrderRemarkTag> remarkTags, String flightNumber) {
        mRemarkTags = remarkTags;
        mFlightNumber = flightNumber;
    }

    @Override
    public List<OrderRemarkTag> getSelectedRemarkTags() {
        return mRemarkTags;
    }

    @Override
    public String getFlightNumber() {
        return mFlightNumber;
    }

    @Override
    public String getGoRemarkMessage() {
        // For example, flight number X1 with tags A and B gives the flight label, X1, then A and
        // B, each followed by '、'. The last separator is removed below.
        StringBuffer buffer=new StringBuffer();
        if(!TextUtils.isEmpty(mFlightNumber)){
            buffer.append("航班号：").append(mFlightNumber).append("、");
        }
        if(mRemarkTags!=null&&!mRemarkTags.isEmpty()){
            for (OrderRemarkTag tag : mRemarkTags) {
                buffer.append(tag.getTagName()).append("、");
            }
        }
        // Each appended piece ends in exactly one '、', so dropping the last character removes only
        // the trailing separator; with nothing set the result is "".
        if(buffer.length()>0){
            buffer.deleteCharAt(buffer.length()-1);
        }
        return buffer.toString();
    }

    @Override
    public void setSelectedRoute(RouteInfo routeInfo) {
        mRouteInfo=routeInfo;

    }

    @Override
    public RouteInfo getSelectedRoute() {
        return mRouteInfo;
    }

    @Override
    public float getTotalAmount() {
        // For example, a route price of 30 and 2 persons give 60; a missing route or a count of 0
        // gives 0.
        return mRouteInfo != null&&mPersonNum>0 ? mRouteInfo.getPrice()*mPersonNum : 0;
    }

    @Override
    public SubmitOrderParam getSubmitOrderParam() {
        // Needs the route, both addresses and their LatLng already set; the remark is rebuilt here
        // from the current tags and flight number.
        SubmitOrderParam submitOrderParam=new SubmitOrderParam();
        submitOrderParam.setRouteId(mRouteInfo.getId());
        submitOrderParam.setStartTime(mGoTime);

        submitOrderParam.setStartAddress(mAddressFrom.getAddress());
        submitOrderParam.setTargetAddress(mAddressTo.getAddress());
        submitOrderParam.setStartLat(mAddressFrom.getLatLng().latitude);
        submitOrderParam.setStartLng(mAddressFrom.getLatLng().longitude);
        submitOrderParam.setTargetLat(mAddressTo.getLatLng().latitude);
        submitOrderParam.setTargetLng(mAddressTo.getLatLng().longitude);
        submitOrderParam.setPeopleNum(mPersonNum);
        submitOrderParam.setRemark(getGoRemarkMessage());
        submitOrderParam.setStartFreeService(mFreeServiceFrom);
        submitOrderParam.setTargetFreeService(mFreeServiceTo);
        return submitOrderParam;
    }

    @Override
    public ModifyOrderParam getModifyOrderParam() {
        // Carries the same fields as getSubmitOrderParam, plus the id and version of the stored
        // submitted order, which must therefore be set.
        ModifyOrderParam modifyOrderParam=new ModifyOrderParam();
        modifyOrderParam.setRouteId(mRouteInfo.getId());
        modifyOrderParam.setStartTime(mGoTime);

        modifyOrderParam.setStartAddress(mAddressFrom.getAddress());
        modifyOrderParam.setTargetAddress(mAddressTo.getAddress());
        modifyOrderParam.setStartLat(mAddressFrom.getLatLng().latitude);
        modifyOrderParam.setStartLng(mAddressFrom.getLatLng().longitude);
        modifyOrderParam.setTargetLat(mAddressTo.getLatLng().latitude);
        modifyOrderParam.setTargetLng(mAddressTo.getLatLng().longitude);
        modifyOrderParam.setPeopleNum(mPersonNum);
        modifyOrderParam.setRemark(getGoRemarkMessage());
        modifyOrderParam.setStartFreeService(mFreeServiceFrom);
        modifyOrderParam.setTargetFreeService(mFreeServiceTo);

        modifyOrderParam.setId(mOrderSubmitedInfo.id);
        modifyOrderParam.setVersion(mOrderSubmitedInfo.version);
        return modifyOrderParam;
    }

    @Override
    public void setOrderVersion(String version) {
        // Does nothing when no submitted order is stored.
        if(mOrderSubmitedInfo!=null){
            mOrderSubmitedInfo.version=version;
        }
    }

    @Override
    public void setSubmitedOrderInfo(OrderInfo orderInfo) {
        // Fields the user already set keep their values, because initParams fills only those still
        // at 0 or null.
        mOrderSubmitedInfo =orderInfo;
        initParams(orderInfo);
    }

    @Override
    public OrderInfo getSubmitedOrderInfo() {
        return mOrderSubmitedInfo;
    }

    @Override
    public void cancelOrderSubmited() {
        // The pickup address and both free-service flags are kept; everything else returns to its
        // unset value.
        mAddressTo=null;
        mRouteInfo=null;
        mFlightNumber="";
        mPersonNum=0;
        mGoTime=0;
        mRemarkTags=null;
        mOrderSubmitedInfo =null;
    }

    @Override
    public int getPersonNum() {
        return mPersonNum;
    }

    @Override
    public long getGoTime() {
        return mGoTime;
    }

    @Override
    public void resetOrderDataAfterCancelModifyOrder() {
        if(AppDataUtil.hasOrderInfo()){
            // The dropped change is cleared first, since initParams fills only empty fields.
            mGoTime=0;
            mPersonNum=0;
            mRouteInfo=null;
            mAddressFrom=null;
            mAddressTo=null;
            mRemarkTags=null;
            mFlightNumber="";
            // Refills from the order held by AppDataUtil, not from mOrderSubmitedInfo, which this
            // method leaves as it is.
            initParams(AppDataUtil.getmOrderInfo());
        }
    }

    /**
     * A null order changes nothing. Time, count, route and addresses are taken from the order only
     * when unset, while the free-service flags and the remark are always overwritten.
     */
    private void initParams(OrderInfo orderInfo) {
        if(orderInfo!=null){
            if(mGoTime==0){
                mGoTime=orderInfo.startTime;
            }
            if(mPersonNum==0){
                mPersonNum=orderInfo.peopleNum;
            }
            if(mRouteInfo==null){
                // The route is looked up by the order's routeId through AppDataUtil.
                mRouteInfo= AppDataUtil.getRouteInfoById(orderInfo.routeId);
            }
            if(mAddressFrom==null){
                // Rebuilds a place from the order's stored coordinates, area and address text.
                mAddressFrom=new SearchPoi();
                mAddressFrom.setLatLng(new LatLng(orderInfo.startLat,orderInfo.startLng));
                mAddressFrom.setCity(orderInfo.startArea);
                mAddressFrom.setAddress(orderInfo.startAddress);
            }
            if(mAddressTo==null){
                mAddressTo=new SearchPoi();
                mAddressTo.setAddress(orderInfo.targetAddress);
                mAddressTo.setLatLng(new LatLng(orderInfo.targetLat,orderInfo.targetLng));
                mAddressTo.setCity(orderInfo.targetArea);
            }
            mFreeServiceFrom=orderInfo.startFreeService;
            mFreeServiceTo=orderInfo.targetFreeService;
            String remarkMsg=orderInfo.remark;
            parseRemarkMsg(remarkMsg);
        }
    }

    // Splits a remark built by getGoRemarkMessage() back into flight number and tags
    private void parseRemarkMsg(String remarkMsg) {
        // An empty remark leaves the tags and flight number as they were; after a reset those are
        // null and "".
        if(!TextUtils.isEmpty(remarkMsg)){
            mRemarkTags =new ArrayList<>();
            // With no '、' the remark holds one part: a part containing '：' becomes the flight
            // number (the second piece after splitting on '：'), and any other part becomes a
            // single tag.
            if(!remarkMsg.contains("、")){
                if(remarkMsg.contains("：")){
                    mFlightNumber=remarkMsg.split("：")[1];
                }else {
                    OrderRemarkTag remarkTag=new OrderRemarkTag();
                    remarkTag.setTagName(remarkMsg);
                    mRemarkTags.add(remarkTag);
                }
            }else {
                // For example, 'L：X1、A、B' gives flight number X1 and tags A and B; if several
                // parts contain '：', the last one read sets the flight number.
                String[] tags=remarkMsg.split("、");
                if(tags!=null&&tags.length>0){
                    for (String tagMsg : tags) {
                        if(tagMsg.contains("：")){
                            mFlightNumber=tagMsg.split("：")[1];
                        }else {
                            OrderRemarkTag remarkTag=new OrderRemarkTag();
                            remarkTag.setTagName(tagMsg);
                            mRemarkTags.add(remarkTag);
                        }
                    }
                }
            }
        }
    }
}
