/*
 * Customises how a driving route is drawn on a Baidu map: the start and end markers come from the
 * app's route-line drawables, and the line is painted with one fixed packed color int.
 */
package com.solmerex.hmcx.baidu;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.solmerex.hmcx.R;

public class RouteLineOverlay extends DrivingRouteOverlay {

    public RouteLineOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    @Override
    public BitmapDescriptor getStartMarker() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_route_line_start);
    }

    @Override
    public BitmapDescriptor getTerminalMarker() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_route_line_end);
    }

    @Override
    public int getLineColor() {
        return -12993373;
    }

}
