/*
 * Describes a route from a start area to an end area, with names and region codes at province,
 * city and county level, a base price, carpool pause times, service phones, grouping data and a
 * free-service boundary for each end. The boundaries are stored as RegionPoint lists with text
 * coordinates. getStartFreeServiceArea and getEndFreeServiceArea turn them into Baidu map LatLng
 * lists on each call. routeHashCode builds a key from city and county names alone, and every other
 * field is read and written through plain accessors.
 */
package com.solmerex.hmcx.model;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 路线描述信息
 */
public class RouteInfo implements Serializable {

    /**
     * 线路ID
     */
    private int id;
    /**
     * 出发地名称
     */
    private String startArea;
    /**
     * 出发地code
     */
    private String startAreaCode;
    /**
     * 出发地省code
     */
    private String startAreaProvinceCode;
    /**
     * 出发地市code
     */
    private String startAreaCityCode;
    /**
     * 出发地区县code
     */
    private String startAreaCountyCode;
    /**
     * 出发地省
     */
    private String startAreaProvince;
    /**
     * 出发地市
     */
    private String startAreaCity;
    /**
     * 起始地区 县
     */
    private String startAreaCounty;
    /**
     * 目的地名称
     */
    private String endArea;
    /**
     * 目的地地域编码
     */
    private String endAreaCode;
    /**
     * 目的地省域编码
     */
    private String endAreaProvinceCode;
    /**
     * 目的地市域编码
     */
    private String endAreaCityCode;
    /**
     * 目的区县域编码
     */
    private String endAreaCountyCode;
    /**
     * 目的地 省
     */
    private String endAreaProvince;
    /**
     * 目的地 市
     */
    private String endAreaCity;
    /**
     * 目的地  县
     */
    private String endAreaCounty;

    /**
     * 路线基准价
     */
    private float price;
    /**
     * 暂停拼车，开始拼车时间
     */
    private String disableCarpoolingTimeBegin;
    /**
     * 暂停拼车，结束拼车时间
     */
    private String disableCarpoolingTimeEnd;
    /**
     * 司机服务电话
     */
    private String driverServicePhone;
    /**
     * 乘客服务电话
     */
    private String clientServicePhone;
    /**
     * 路线类型
     */
    private int type;
    /**
     * 创建时间
     */
    private long createTime;
    /**
     * 是否生效
     */
    private boolean valid;
    /**
     * 子路线所属路线组ID，默认是0
     */
    private int routeGroup;
    /**
     * 子路线列表
     */
    private List<?> childRoutes;
    /**
     * 出发地免费服务范围
     */
    private List<RegionPoint> startFreeServiceRegionObject;
    /**
     * 目的地免费服务范围
     */
    private List<RegionPoint> endFreeServiceRegionObject;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStartArea() {
        return startArea;
    }

    public void setStartArea(String startArea) {
        this.startArea = startArea;
    }

    public String getStartAreaCode() {
        return startAreaCode;
    }

    public void setStartAreaCode(String startAreaCode) {
        this.startAreaCode = startAreaCode;
    }

    public String getStartAreaProvinceCode() {
        return startAreaProvinceCode;
    }

    public void setStartAreaProvinceCode(String startAreaProvinceCode) {
        this.startAreaProvinceCode = startAreaProvinceCode;
    }

    public String getStartAreaCityCode() {
        return startAreaCityCode;
    }

    public void setStartAreaCityCode(String startAreaCityCode) {
        this.startAreaCityCode = startAreaCityCode;
    }

    public String getStartAreaCountyCode() {
        return startAreaCountyCode;
    }

    public void setStartAreaCountyCode(String startAreaCountyCode) {
        this.startAreaCountyCode = startAreaCountyCode;
    }

    public String getStartAreaProvince() {
        return startAreaProvince;
    }

    public void setStartAreaProvince(String startAreaProvince) {
        this.startAreaProvince = startAreaProvince;
    }

    public String getStartAreaCity() {
        return startAreaCity;
    }

    public void setStartAreaCity(String startAreaCity) {
        this.startAreaCity = startAreaCity;
    }

    public String getStartAreaCounty() {
        return startAreaCounty;
    }

    public void setStartAreaCounty(String startAreaCounty) {
        this.startAreaCounty = startAreaCounty;
    }

    public String getEndArea() {
        return endArea;
    }

    public void setEndArea(String endArea) {
        this.endArea = endArea;
    }

    public String getEndAreaCode() {
        return endAreaCode;
    }

    public void setEndAreaCode(String endAreaCode) {
        this.endAreaCode = endAreaCode;
    }

    public String getEndAreaProvinceCode() {
        return endAreaProvinceCode;
    }

    public void setEndAreaProvinceCode(String endAreaProvinceCode) {
        this.endAreaProvinceCode = endAreaProvinceCode;
    }

    public String getEndAreaCityCode() {
        return endAreaCityCode;
    }

    public void setEndAreaCityCode(String endAreaCityCode) {
        this.endAreaCityCode = endAreaCityCode;
    }

    public String getEndAreaCountyCode() {
        return endAreaCountyCode;
    }

    public void setEndAreaCountyCode(String endAreaCountyCode) {
        this.endAreaCountyCode = endAreaCountyCode;
    }

    public String getEndAreaProvince() {
        return endAreaProvince;
    }

    public void setEndAreaProvince(String endAreaProvince) {
        this.endAreaProvince = endAreaProvince;
    }

    public String getEndAreaCity() {
        return endAreaCity;
    }

    public void setEndAreaCity(String endAreaCity) {
        this.endAreaCity = endAreaCity;
    }

    public String getEndAreaCounty() {
        return endAreaCounty;
    }

    public void setEndAreaCounty(String endAreaCounty) {
        this.endAreaCounty = endAreaCounty;
    }

    public float getPrice() {
        return price;
    }

    /**
     * Takes an int, which Java widens to float on assignment, so setPrice(35) stores 35.0f. A
     * fractional price such as 35.5 cannot be passed through this setter.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Both pause times are kept as raw strings, and nothing in this class parses or compares them.
     */
    public String getDisableCarpoolingTimeBegin() {
        return disableCarpoolingTimeBegin;
    }

    public void setDisableCarpoolingTimeBegin(String disableCarpoolingTimeBegin) {
        this.disableCarpoolingTimeBegin = disableCarpoolingTimeBegin;
    }

    public String getDisableCarpoolingTimeEnd() {
        return disableCarpoolingTimeEnd;
    }

    public void setDisableCarpoolingTimeEnd(String disableCarpoolingTimeEnd) {
        this.disableCarpoolingTimeEnd = disableCarpoolingTimeEnd;
    }

    public String getDriverServicePhone() {
        return driverServicePhone;
    }

    public void setDriverServicePhone(String driverServicePhone) {
        this.driverServicePhone = driverServicePhone;
    }

    public String getClientServicePhone() {
        return clientServicePhone;
    }

    public void setClientServicePhone(String clientServicePhone) {
        this.clientServicePhone = clientServicePhone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public int getRouteGroup() {
        return routeGroup;
    }

    public void setRouteGroup(int routeGroup) {
        this.routeGroup = routeGroup;
    }

    /**
     * The wildcard element type means callers get elements as Object and must cast them. The
     * stored list is returned by reference, as the two region-point getters also do.
     */
    public List<?> getChildRoutes() {
        return childRoutes;
    }

    public void setChildRoutes(List<?> childRoutes) {
        this.childRoutes = childRoutes;
    }

    /**
     * Returns the stored list itself, so adding or removing points through it changes what
     * getStartFreeServiceArea builds afterwards.
     */
    public List<RegionPoint> getStartFreeServiceRegionObject() {
        return startFreeServiceRegionObject;
    }

    public void setStartFreeServiceRegionObject(List<RegionPoint> startFreeServiceRegionObject) {
        this.startFreeServiceRegionObject = startFreeServiceRegionObject;
    }

    /**
     * Returns the stored list itself, so changes through it reach getEndFreeServiceArea.
     */
    public List<RegionPoint> getEndFreeServiceRegionObject() {
        return endFreeServiceRegionObject;
    }

    public void setEndFreeServiceRegionObject(List<RegionPoint> endFreeServiceRegionObject) {
        this.endFreeServiceRegionObject = endFreeServiceRegionObject;
    }

    /**
     * Builds a new list on every call, in the same order as the stored points. It returns an empty
     * list, not null, when the region list is null or empty. Double.valueOf parses each text
     * coordinate, so a null coordinate throws NullPointerException and a non-numeric one throws
     * NumberFormatException, which ends the whole call.
     */
    public List<LatLng> getStartFreeServiceArea() {
        List<LatLng> latLngs = new ArrayList<>();
        if (startFreeServiceRegionObject != null && !startFreeServiceRegionObject.isEmpty()) {
            for (RegionPoint point : startFreeServiceRegionObject) {
                // LatLng takes latitude first, so getLat() supplies the first argument. Swapping
                // them would misplace every boundary point. Example: a point with lat "30.5" and
                // lng "114.3" gives LatLng(30.5, 114.3).
                LatLng latLng = new LatLng(Double.valueOf(point.getLat()),
                        Double.valueOf(point.getLng()));
                latLngs.add(latLng);
            }
        }
        return latLngs;
    }

    /**
     * Mirrors getStartFreeServiceArea for the end region list, with the same empty-list result and
     * the same parse exceptions.
     */
    public List<LatLng> getEndFreeServiceArea() {
        List<LatLng> latLngs = new ArrayList<>();
        if (endFreeServiceRegionObject != null && !endFreeServiceRegionObject.isEmpty()) {
            for (RegionPoint regionPoint : endFreeServiceRegionObject) {
                LatLng latLng = new LatLng(Double.valueOf(regionPoint.getLat()),
                        Double.valueOf(regionPoint.getLng()));
                latLngs.add(latLng);
            }
        }
        return latLngs;
    }

    /**
     * Joins start city and start county, a hyphen, then end city and end county, and returns
     * String.hashCode of that text; province names, codes and id play no part. Example: start city
     * A with county B and end city C with county D give "AB-CD".hashCode(), while the reverse trip
     * hashes "CD-AB" and usually differs. A null part adds the text null, and distinct routes can
     * still share a 32-bit hash.
     */
    public int routeHashCode() {
        StringBuffer sb = new StringBuffer();
        sb.append(startAreaCity).append(startAreaCounty).append("-").append(endAreaCity).append(endAreaCounty);
        return sb.toString().hashCode();
    }

    @Override
    public String toString() {
        // Prints every field. The two RegionPoint lists print each point as Object's default
        // class-and-hash text, because RegionPoint defines no toString.
        return "RouteInfo{" +
                "id=" + id +
                ", startArea='" + startArea + '\'' +
                ", startAreaCode='" + startAreaCode + '\'' +
                ", startAreaProvinceCode='" + startAreaProvinceCode + '\'' +
                ", startAreaCityCode='" + startAreaCityCode + '\'' +
                ", startAreaCountyCode='" + startAreaCountyCode + '\'' +
                ", startAreaProvince='" + startAreaProvince + '\'' +
                ", startAreaCity='" + startAreaCity + '\'' +
                ", startAreaCounty='" + startAreaCounty + '\'' +
                ", endArea='" + endArea + '\'' +
                ", endAreaCode='" + endAreaCode + '\'' +
                ", endAreaProvinceCode='" + endAreaProvinceCode + '\'' +
                ", endAreaCityCode='" + endAreaCityCode + '\'' +
                ", endAreaCountyCode='" + endAreaCountyCode + '\'' +
                ", endAreaProvince='" + endAreaProvince + '\'' +
                ", endAreaCity='" + endAreaCity + '\'' +
                ", endAreaCounty='" + endAreaCounty + '\'' +
                ", price=" + price +
                ", disableCarpoolingTimeBegin='" + disableCarpoolingTimeBegin + '\'' +
                ", disableCarpoolingTimeEnd='" + disableCarpoolingTimeEnd + '\'' +
                ", driverServicePhone='" + driverServicePhone + '\'' +
                ", clientServicePhone='" + clientServicePhone + '\'' +
                ", type=" + type +
                ", createTime=" + createTime +
                ", valid=" + valid +
                ", routeGroup=" + routeGroup +
                ", childRoutes=" + childRoutes +
                ", startFreeServiceRegionObject=" + startFreeServiceRegionObject +
                ", endFreeServiceRegionObject=" + endFreeServiceRegionObject +
                '}';
    }

    /**
     * One boundary vertex, with longitude and latitude kept as text. It is Serializable so the two
     * point lists can be serialized with the enclosing RouteInfo. The values are parsed only when
     * the LatLng-building getters run.
     */
    public static class RegionPoint implements Serializable {
        /**
         * 经度
         */
        private String lng;
        /**
         * 纬度
         */
        private String lat;

        public String getLng() {
            return lng;
        }

        /**
         * Nothing is checked here, so a value that is not a number is stored as is and only fails
         * later in Double.valueOf.
         */
        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        /**
         * Same as the longitude setter: the text is stored unchecked and parsed only when the
         * LatLng-building getters read it.
         */
        public void setLat(String lat) {
            this.lat = lat;
        }
    }

}
