// Stand-in for the Baidu search SDK: a page of found places, never a null list.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {

    private final List<PoiInfo> mPois;

    PoiResult(List<PoiInfo> pois) {
        mPois = pois;
    }

    public List<PoiInfo> getAllPoi() {
        return mPois;
    }
}
