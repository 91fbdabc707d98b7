/*
 * Singleton that holds the app's BaiduMap and last BDLocation and manages the overlays drawn on
 * that map: a wait-for-dispatch wave, a driving route line and a list of free service area
 * polygons. Each add method keeps a handle to what it drew so the matching clear method can remove
 * it, and clearOtherOverlay removes all three kinds in one call. A map must be set through
 * setBaiduMap or setBaiDuMap before the drawing methods are used, because they call the stored
 * map. moveTo and moveToLocation do nothing until a location has been stored.
 */
package com.solmerex.hmcx.baidu;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.utils.SpatialRelationUtil;

import java.util.ArrayList;
import java.util.List;

public class Baidu {

  /**
   *多边形填充颜色
   */
  public static final int POLYGON_FILL_COLOR = 0x33289dee;

  /**
   * 多边形的边框颜色
   */
  public static final int POLYGON_BORDER_COLOR = 0xff289dee;

  /**
   * 多边形的边框宽度
   */
  public static final int POLYGON_BORDER_WIDTH = 3;

  private BaiduMap mBaiduMap;

  private BDLocation mBDLocation;

  private Overlay mWaitDispatchWave;

  /**
   * Null until the first polygon is added, and set back to null by clearFreeServiceAreas.
   */
  private List<Overlay> mFreeServiceAreas;

  private RouteLineOverlay mDrivingLineOverlay;

  /**
   * Created eagerly, so getInstance never returns null; the map and the location inside it start
   * out null.
   */
  private static Baidu instance = new Baidu();

  public static Baidu getInstance() {
    return instance;
  }

  /**
   * Zooms to level 15 around the last received location.
   */
  public void moveToLocation(){
    if (mBDLocation != null ){
      MapStatusUpdate mapStatus  = MapStatusUpdateFactory.newLatLngZoom(new LatLng(mBDLocation.getLatitude(),
              mBDLocation.getLongitude()), 15.0f);
      mBaiduMap.animateMapStatus(mapStatus);
    }
  }


  /**
   * Needs a stored location as well as latLng, even though only latLng is used for the move. While
   * the temporary listener is installed, the work in LocationListener's onMapStatusChangeFinish
   * does not run for this move. When the animation finishes, the LocationListener singleton is
   * installed again as the map's listener.
   */
  public void moveTo(LatLng latLng, final Context context){
    if (mBDLocation != null && latLng !=null ){
      MapStatusUpdate mapStatus  = MapStatusUpdateFactory.newLatLngZoom(latLng, 15.0f);
      mBaiduMap.animateMapStatus(mapStatus);
      mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
          mBaiduMap.setOnMapStatusChangeListener(LocationListener.getInstance(context));
        }
      });
    }
  }

  public void addWaitDispatchWave(OverlayOptions option) {
    if (mBaiduMap != null && option != null) {
      // Only the most recently added wave is kept, so it is the only one clearWaitDispatchWave can
      // remove.
      mWaitDispatchWave = mBaiduMap.addOverlay(option);
    }
  }

  public void clearWaitDispatchWave() {
    if (mBaiduMap != null && mWaitDispatchWave != null) {
      mWaitDispatchWave.remove();
      mWaitDispatchWave = null;
    }
  }


  /**
   * Draws the route on the stored map and zooms so the whole route fits on screen. The overlay is
   * kept so that clearDrivingRouteLine can remove it.
   */
  public void addRoutePlanOverlay(DrivingRouteLine routeLine, Context context) {
    mDrivingLineOverlay = new RouteLineOverlay(mBaiduMap);
    mDrivingLineOverlay.setData(routeLine);
    mDrivingLineOverlay.addToMap();
    mDrivingLineOverlay.zoomToSpan();
  }

  public void clearDrivingRouteLine() {
    if (mBaiduMap != null && mDrivingLineOverlay != null) {
      mDrivingLineOverlay.removeFromMap();
      mDrivingLineOverlay = null;
    }
  }


  /**
   * 增加免费接单区域
   */

  public void addPolygon(List<LatLng> list) {
    if (list == null || list.isEmpty()) {
      return;
    }
    if (mFreeServiceAreas == null) {
      mFreeServiceAreas = new ArrayList<>();
    }
    OverlayOptions options =
        new PolygonOptions() //
            .points(list) //
            .zIndex(1) //
            .stroke(new Stroke(POLYGON_BORDER_WIDTH, POLYGON_BORDER_COLOR)) //
            .fillColor(POLYGON_FILL_COLOR);
    Overlay overlay = mBaiduMap.addOverlay(options);
    mFreeServiceAreas.add(overlay);
  }

  public void clearFreeServiceAreas() {
    if (mBaiduMap != null && mFreeServiceAreas != null && !mFreeServiceAreas.isEmpty()) {
      for (Overlay freeServiceArea : mFreeServiceAreas) {
        freeServiceArea.remove();
      }
      mFreeServiceAreas.clear();
      // Setting the list to null makes the next addPolygon start a new list.
      mFreeServiceAreas = null;
    }
  }

  public void clearOtherOverlay() {
    clearDrivingRouteLine();
    clearFreeServiceAreas();
    clearWaitDispatchWave();
  }


  /**
   * Writes the same field as setBaiDuMap; either setter chooses the map that every method here
   * uses.
   */
  public void setBaiduMap(BaiduMap baiduMap) {
    mBaiduMap = baiduMap;
  }

  public BDLocation getBDLocation() {
    return mBDLocation;
  }

  public void setBDLocation(BDLocation BDLocation) {
    mBDLocation = BDLocation;
  }

  public void setTrafficEnabled(boolean enabled){
    mBaiduMap.setTrafficEnabled(enabled);
  }

  public void setBaiDuMap(BaiduMap baiDuMap){
    mBaiduMap = baiDuMap;
  }

  public BaiduMap getBaiDuMap(){
    return mBaiduMap;
  }

  /**
   * Returns false without asking SpatialRelationUtil when the polygon or the point is missing.
   * Otherwise gcoord is treated as the polygon's vertices, in order.
   */
  public boolean isContainPoint(List<LatLng> gcoord ,LatLng point){
    if (gcoord==null||gcoord.isEmpty()||point == null){
      return false;
    }
    return SpatialRelationUtil.isPolygonContainsPoint(gcoord,point);
  }
}
