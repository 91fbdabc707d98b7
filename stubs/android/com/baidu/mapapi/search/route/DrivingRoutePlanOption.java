// Stand-in for the Baidu route planning SDK: a driving search's ends.
package com.baidu.mapapi.search.route;

public class DrivingRoutePlanOption {

    String mCity;
    PlanNode mFrom;
    PlanNode mTo;

    public DrivingRoutePlanOption currentCity(String city) {
        mCity = city;
        return this;
    }

    public DrivingRoutePlanOption from(PlanNode from) {
        mFrom = from;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode to) {
        mTo = to;
        return this;
    }
}
