// Stand-in backend: static app data (routes with free-service regions, remark and evaluation tags,
// versions) and its seed.
package server;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

class AppData {

    static void register(final StandInServer s, Map<String, StandInServer.Handler> h) {
        final Db db = s.db;
        seed(db);
        h.put("queryAllRoute", r -> db.routes);
        h.put("querySystemLogistbillTags", r -> db.remarkTags);
        h.put("getEvaluateTags", r -> {
            JsonObject j = new JsonObject();
            for (Map.Entry<Integer, List<Db.Tag>> e : db.evaluateTags.entrySet()) {
                j.add("star_" + e.getKey(), StandInServer.GSON.toJsonTree(e.getValue()));
            }
            return j;
        });
        h.put("checkClientUpdate", r -> db.clientVersions);
        h.put("checkDriverUpdate", r -> db.driverVersions);
    }

    private static void seed(Db db) {
        // 成都双流 <-> 眉山东坡 (district level)
        route(db, 1, 35, "510000", "四川省", "510100", "成都市", "510116", "双流区", 30.5744, 103.9237,
                "510000", "四川省", "511400", "眉山市", "511402", "东坡区", 30.0424, 103.8317);
        // 成都 <-> 德阳 (city level: county "")
        route(db, 2, 40, "510000", "四川省", "510100", "成都市", "", "", 30.6595, 104.0657,
                "510000", "四川省", "510600", "德阳市", "", "", 31.1268, 104.3979);
        for (String t : new String[]{"有大件行李", "携带宠物", "需要儿童座椅", "晕车请坐前排", "车内禁烟", "女士优先"}) {
            db.remarkTags.add(new Db.Tag(null, t));
        }
        String[][] stars = {
                {"迟到严重", "态度恶劣", "故意绕路", "车内脏乱"},
                {"迟到", "态度一般", "车内有异味"},
                {"服务一般", "驾驶不平稳", "车况一般"},
                {"准时到达", "驾驶平稳", "车内整洁"},
                {"服务热情", "准时到达", "车内整洁", "驾驶平稳", "路线熟悉"}};
        int id = 1;
        for (int i = 0; i < stars.length; i++) {
            Db.Tag[] tags = new Db.Tag[stars[i].length];
            for (int k = 0; k < tags.length; k++) tags[k] = new Db.Tag(String.valueOf(id++), stars[i][k]);
            db.evaluateTags.put(i + 1, Arrays.asList(tags));
        }
    }

    /** Adds a route and its return route (one route group), each with a free-service region round both ends. */
    private static void route(Db db, int group, float price,
                              String p1, String prov1, String c1, String city1, String d1, String county1, double lat1, double lng1,
                              String p2, String prov2, String c2, String city2, String d2, String county2, double lat2, double lng2) {
        for (int back = 0; back < 2; back++) {
            Db.Route r = new Db.Route();
            r.id = db.id();
            r.routeGroup = group;
            r.price = price;
            r.createTime = System.currentTimeMillis();
            r.clientServicePhone = "028-8555010" + group;
            r.driverServicePhone = "028-8555020" + group;
            boolean f = back == 0;
            r.startAreaProvinceCode = f ? p1 : p2;
            r.startAreaProvince = f ? prov1 : prov2;
            r.startAreaCityCode = f ? c1 : c2;
            r.startAreaCity = f ? city1 : city2;
            r.startAreaCountyCode = f ? d1 : d2;
            r.startAreaCounty = f ? county1 : county2;
            r.startAreaCode = d1.isEmpty() ? r.startAreaCityCode : r.startAreaCountyCode;
            r.startArea = r.startAreaCity + r.startAreaCounty;
            r.endAreaProvinceCode = f ? p2 : p1;
            r.endAreaProvince = f ? prov2 : prov1;
            r.endAreaCityCode = f ? c2 : c1;
            r.endAreaCity = f ? city2 : city1;
            r.endAreaCountyCode = f ? d2 : d1;
            r.endAreaCounty = f ? county2 : county1;
            r.endAreaCode = d2.isEmpty() ? r.endAreaCityCode : r.endAreaCountyCode;
            r.endArea = r.endAreaCity + r.endAreaCounty;
            region(r.startFreeServiceRegionObject, f ? lat1 : lat2, f ? lng1 : lng2);
            region(r.endFreeServiceRegionObject, f ? lat2 : lat1, f ? lng2 : lng1);
            db.routes.add(r);
        }
    }

    /** A five-sided region of about 10 km round the centre. */
    private static void region(List<Db.Point> out, double lat, double lng) {
        double[][] k = {{0.05, 0}, {0.02, 0.06}, {-0.045, 0.04}, {-0.045, -0.04}, {0.02, -0.06}};
        for (double[] p : k) {
            out.add(new Db.Point(Math.round((lat + p[0]) * 1e6) / 1e6, Math.round((lng + p[1]) * 1e6) / 1e6));
        }
    }
}
