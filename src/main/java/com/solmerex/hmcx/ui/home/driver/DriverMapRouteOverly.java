/*
 * Draws a driver's route on the shared Baidu map as two polygons, one for the start free-service
 * region and one for the end region. setDriverMapRoute stores the route and adds both overlays at
 * once. Nothing here removes overlays, so each call adds two more to the map.
 */
package com.solmerex.hmcx.ui.home.driver;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.solmerex.hmcx.baidu.Baidu;
import com.solmerex.hmcx.model.DriverMapRoute;

import java.util.ArrayList;
import java.util.List;

public class DriverMapRouteOverly {

    private static final int MAP_BORDER_COLOR = -14115346;
    private static final int MAP_FILL_COLOR = 287874542;

    /**
     * Read from the Baidu singleton when this object is built, so that singleton must already hold
     * a map by then.
     */
    private BaiduMap mBaiduMap = Baidu.getInstance().getBaiDuMap();
    private DriverMapRoute mDriverMapRoute;

    public void setDriverMapRoute(DriverMapRoute driverMapRoute) {
        mDriverMapRoute = driverMapRoute;

        update(driverMapRoute);
    }

    private void update(DriverMapRoute driverMapRoute) {

        List<LatLng> startRegion = new ArrayList<>();
        // Each Point becomes a LatLng in list order, which fixes the polygon's vertex order; the
        // region getter must not return null or the loop fails.
        for (DriverMapRoute.Point point : driverMapRoute.getStartFreeServiceRegionObject()) {
            startRegion.add(new LatLng(point.getFloatLat(), point.getFloatLng()));
        }

        // Border width and fill come from Baidu's constants and the border colour from this class;
        // both polygons use zIndex 1.
        OverlayOptions startOption = new PolygonOptions()
                .points(startRegion)
                .zIndex(1)
                .stroke(new Stroke(Baidu.POLYGON_BORDER_WIDTH, MAP_BORDER_COLOR))
                .fillColor(Baidu.POLYGON_FILL_COLOR);

        mBaiduMap.addOverlay(startOption);

        List<LatLng> endRegion = new ArrayList<>();
        for (DriverMapRoute.Point point : driverMapRoute.getEndFreeServiceRegionObject()) {
            endRegion.add(new LatLng(point.getFloatLat(), point.getFloatLng()));
        }

        OverlayOptions endOption = new PolygonOptions()
                .points(endRegion)
                .zIndex(1)
                .stroke(new Stroke(Baidu.POLYGON_BORDER_WIDTH, MAP_BORDER_COLOR))
                .fillColor(Baidu.POLYGON_FILL_COLOR);

        mBaiduMap.addOverlay(endOption);
    }
}
