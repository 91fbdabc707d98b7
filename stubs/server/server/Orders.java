// Stand-in backend: customer orders, their dispatch to online drivers of the route as driver
// orders, the driver's steps, evaluation, driver locations and route drivers.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import server.StandInServer.Fail;
import server.StandInServer.Handler;
import server.StandInServer.Req;

import static server.StandInServer.GSON;

class Orders {

    private final StandInServer s;
    private final Db db;

    Orders(StandInServer s) {
        this.s = s;
        this.db = s.db;
    }

    void register(Map<String, Handler> h) {
        h.put("submitOrder", this::submit);
        h.put("modifyOrder", this::modify);
        h.put("cancelOrder", this::cancel);
        h.put("queryCurrentOrder", r -> {
            Db.Order o = current(r.client());
            return o == null ? null : orderJson(o);
        });
        h.put("getClientOrderList", r -> {
            List<Db.Order> mine = new ArrayList<>();
            int clientId = r.client().id;
            // The trips that a driver took, cancelled ones included.
            for (Db.Order o : db.orders.values()) if (o.clientId == clientId && !o.subs.isEmpty()) mine.add(0, o);
            return StandInServer.page(mine, o -> o.id, r.i("beginId"), r.i("pageSize"), this::orderJson);
        });
        h.put("evaluateOrder", this::evaluate);
        h.put("getDriverUndoneDingdanList", r -> {
            List<JsonObject> list = new ArrayList<>();
            int driverId = r.driver().id;
            for (Db.Sub b : db.subs.values()) {
                if (b.driverId == driverId && b.state >= 1 && b.state <= 3) list.add(dingDanJson(b));
            }
            return list;
        });
        h.put("getDingDanDetail", r -> dingDanJson(sub(r, r.driver())));
        h.put("driverLinked", r -> step(r, 1, 2, Push.ORDER_LINKED, "司机已联系您"));
        h.put("driverGetIn", r -> step(r, 2, 3, Push.ORDER_GOT_IN, "您已上车"));
        h.put("driverLoginsBillDone", r -> step(r, 3, 4, Push.ORDER_DONE, "行程已完成"));
        h.put("getDriverDingdanList", r -> {
            List<Db.Sub> mine = new ArrayList<>();
            int driverId = r.driver().id;
            for (Db.Sub b : db.subs.values()) if (b.driverId == driverId) mine.add(0, b);
            return StandInServer.page(mine, b -> b.id, r.i("beginId"), r.i("pageSize"), this::dingDanJson);
        });
        h.put("getDriverSelfRoute", r -> {
            Db.Driver d = r.driver();
            for (Db.Route rt : db.routes) {
                if (rt.routeGroup == d.routeGroup && d.routeGroup != 0) {
                    JsonObject j = new JsonObject();
                    j.add("startFreeServiceRegionObject", GSON.toJsonTree(rt.startFreeServiceRegionObject));
                    j.add("endFreeServiceRegionObject", GSON.toJsonTree(rt.endFreeServiceRegionObject));
                    return j;
                }
            }
            throw new Fail(1201, "您还未分配线路，请联系客服");
        });
        h.put("updateDriverLocation", r -> {
            Db.Driver d = r.driver();
            d.lat = r.d("lat");
            d.lng = r.d("lng");
            d.locTime = System.currentTimeMillis();
            d.online = true;
            dispatchWaiting();
            return null;
        });
        h.put("getRouteDrivers", r -> {
            Db.Member me = r.member();
            int group = me instanceof Db.Driver ? ((Db.Driver) me).routeGroup : 0;
            JsonObject all = new JsonObject();
            for (Db.Driver d : db.drivers.values()) {
                if (group == 0 || d.routeGroup != group || !d.online || d.locTime == 0) continue;
                JsonObject j = new JsonObject();
                j.addProperty("truename", d.acc.truename);
                j.addProperty("phone", d.phone);
                j.addProperty("headImage", d.acc.headImage);
                j.addProperty("carNo", d.carNo);
                j.addProperty("carBrand", d.carBrand);
                j.addProperty("carColor", d.carColor);
                j.addProperty("lat", d.lat);
                j.addProperty("lng", d.lng);
                all.add(String.valueOf(d.id), j);
            }
            return all.toString();
        });
        h.put("getClientLocation", r -> {
            // No passenger position is ever uploaded: the one an operator set (StandInServer.setCustomerPosition),
            // else the pick-up point of the driver's open order stands in
            // ({} = no position: the app reads hasPosition() without a null check).
            Db.Driver d = r.driver();
            int clientId = r.i("clientId");
            for (Db.Sub b : db.subs.values()) {
                if (b.driverId == d.id && b.clientId == clientId && b.state >= 1 && b.state <= 3) {
                    Db.Order o = db.orders.get(b.mainBillId);
                    double[] at = s.customerPositions.get(clientId);
                    JsonObject j = new JsonObject();
                    j.addProperty("lat", at != null ? at[0] : o.startLat);
                    j.addProperty("lng", at != null ? at[1] : o.startLng);
                    return j;
                }
            }
            return new JsonObject();
        });
        // The route's address book, the caller included (the app hides its own phone).
        h.put("getOtherDrivers", r -> {
            Db.Driver me = r.driver();
            List<JsonObject> list = new ArrayList<>();
            for (Db.Driver d : db.drivers.values()) {
                if (me.routeGroup != 0 && d.routeGroup == me.routeGroup) list.add(db.memberJson(d));
            }
            return list;
        });
    }

    // ---------------------------------------------------------------- customer side

    /** The customer's open order: not cancelled, and not done, paid and evaluated. */
    Db.Order current(Db.Client c) {
        for (Db.Order o : db.orders.values()) {
            if (o.clientId != c.id || o.state == 4) continue;
            if (o.state == 3 && o.payed && allEvaluated(o)) continue;
            return o;
        }
        return null;
    }

    private static boolean allEvaluated(Db.Order o) {
        for (Db.Sub b : o.subs) if (b.state != 5 && !b.evaluated) return false;
        return true;
    }

    private void fill(Req r, Db.Order o) {
        Db.Route rt = db.route(r.i("routeId"));
        if (rt == null || !rt.valid) throw new Fail(1301, "该线路暂未开通");
        int people = r.i("peopleNum");
        if (people < 1 || people > 4) throw new Fail(1302, "乘车人数为1至4人");
        long start = r.l("startTime");
        if (start < System.currentTimeMillis() - 10 * 60 * 1000) throw new Fail(1303, "出发时间不能早于当前时间");
        o.startAddress = r.need("startAddress", "请选择上车地点");
        o.targetAddress = r.need("targetAddress", "请选择下车地点");
        o.routeId = rt.id;
        o.route = rt.startArea + "-" + rt.endArea;
        o.startArea = rt.startArea;
        o.targetArea = rt.endArea;
        o.startTime = start;
        o.startLat = r.d("startLat");
        o.startLng = r.d("startLng");
        o.targetLat = r.d("targetLat");
        o.targetLng = r.d("targetLng");
        o.peopleNum = people;
        o.remark = r.str("remark");
        o.startFreeService = Boolean.parseBoolean(r.str("startFreeService"));
        o.targetFreeService = Boolean.parseBoolean(r.str("targetFreeService"));
        o.price = rt.price;
        o.amount = rt.price * people;
    }

    private Object submit(Req r) {
        Db.Client c = r.client();
        if (current(c) != null) throw new Fail(1304, "您还有未完成的订单");
        Db.Order o = new Db.Order();
        fill(r, o);
        o.id = db.id();
        o.createTime = System.currentTimeMillis();
        o.billNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.createTime)) + o.id;
        o.clientId = c.id;
        o.clientTruename = c.acc.truename != null ? c.acc.truename : c.acc.nicename;
        o.clientPhone = c.phone;
        o.state = 1;
        o.version = "1";
        db.orders.put(o.id, o);
        dispatch(o);
        return orderJson(o);
    }

    private Db.Order own(Db.Client c, int id) {
        Db.Order o = db.orders.get(id);
        if (o == null || o.clientId != c.id) throw new Fail(1305, "订单不存在");
        return o;
    }

    private Object modify(Req r) {
        Db.Order o = own(r.client(), r.i("id"));
        if (o.state != 1) throw new Fail(1306, "订单已派单，不能修改");
        if (!o.version.equals(r.str("version"))) throw new Fail(1307, "订单已变更，请刷新后重试");
        fill(r, o);
        o.version = String.valueOf(Integer.parseInt(o.version) + 1);
        dispatch(o);
        JsonObject j = new JsonObject();
        j.addProperty("version", o.version);
        return j.toString();
    }

    private Object cancel(Req r) {
        Db.Order o = own(r.client(), r.i("id"));
        if (o.state == 4) throw new Fail(1308, "订单已取消");
        if (o.state == 3) throw new Fail(1309, "订单已完成，不能取消");
        for (Db.Sub b : o.subs) {
            if (b.state == 3 || b.state == 4) throw new Fail(1310, "您已上车，不能取消订单");
        }
        o.state = 4;
        o.cancelTitle = "乘客取消";
        o.cancelContent = "乘客主动取消订单";
        o.cancelTime = (int) (System.currentTimeMillis() / 1000);
        for (Db.Sub b : o.subs) {
            Db.Driver d = db.drivers.get(b.driverId);
            b.state = 5;
            b.cancelTitle = o.cancelTitle;
            b.cancelContent = o.cancelContent;
            b.cancelTime = o.cancelTime;
            d.allocedChairNum -= b.peopelNum;
            s.push.driverBill(d, b, Push.DRIVER_BILL_CANCELLED, "乘客已取消订单");
        }
        o.allockPeopleNum = 0;
        dispatchWaiting();
        return null;
    }

    private Object evaluate(Req r) {
        Db.Client c = r.client();
        Db.Sub b = db.subs.get(r.i("billId"));
        if (b == null || b.clientId != c.id) throw new Fail(1305, "订单不存在");
        Db.Order o = db.orders.get(b.mainBillId);
        if (b.state == 5) throw new Fail(1308, "订单已取消");
        if (b.state != 4 && !o.payed) throw new Fail(1311, "行程结束后才能评价");
        if (b.evaluated) throw new Fail(1312, "您已评价过该订单");
        int star = r.i("star");
        if (star < 1 || star > 5) throw new Fail(1313, "请选择评价星级");
        Db.Evaluate e = new Db.Evaluate();
        e.star = star;
        e.content = r.str("content");
        JsonElement tags = r.get("tags");
        if (tags != null && tags.isJsonArray()) {
            e.tags = GSON.fromJson(tags, new TypeToken<List<Db.Tag>>() {
            }.getType());
        }
        b.evaluated = true;
        b.evaluate = e;
        Db.Driver d = db.drivers.get(b.driverId);
        StringBuilder text = new StringBuilder(e.content);
        if (e.tags != null) for (Db.Tag t : e.tags) text.append(text.length() > 0 ? "、" : "").append(t.tagName);
        db.score(d, 1, "乘客评价" + star + "星" + (text.length() > 0 ? "：" + text : ""), star);
        double sum = 0;
        int n = 0;
        for (Db.Score sc : db.scores) {
            if (sc.driverId == d.id && sc.scoreType == 1) {
                sum += sc.score;
                n++;
            }
        }
        d.evaluateScore = (float) (sum / n);
        d.score = (d.evaluateScore + d.platformScore) / 2;
        return null;
    }

    // ---------------------------------------------------------------- dispatch and driver side

    private boolean onLeave(Db.Driver d) {
        long now = System.currentTimeMillis();
        for (Db.Leave l : db.leaves) {
            if (l.driverId == d.id && l.reviewed && !l.valid && l.beginTime <= now && now <= l.endTime) return true;
        }
        return false;
    }

    /**
     * Gives a waiting order to the nearest online, reviewed driver of its route group with seats for
     * all its passengers; when no car has them, the nearest cars with free seats share them (one
     * driver order each).
     */
    private boolean dispatch(Db.Order o) {
        if ((o.state != 1 && o.state != 2) || o.allockPeopleNum >= o.peopleNum) return false;
        int group = db.route(o.routeId).routeGroup;
        Db.Client c = db.clients.get(o.clientId);
        boolean any = false;
        while (o.allockPeopleNum < o.peopleNum) {
            Db.Driver best = null;
            double bestDist = 0;
            boolean bestFits = false;
            for (Db.Driver d : db.drivers.values()) {
                if (!d.online || d.routeGroup != group || !d.reviewed || !d.acc.reviewed || !d.valid || onLeave(d)) continue;
                if (d.chairNum <= d.allocedChairNum) continue;
                boolean fits = d.chairNum - d.allocedChairNum >= o.peopleNum - o.allockPeopleNum;
                double dist = Math.hypot(d.lat - o.startLat, d.lng - o.startLng);
                if (best == null || (fits && !bestFits) || (fits == bestFits && dist < bestDist)) {
                    best = d;
                    bestDist = dist;
                    bestFits = fits;
                }
            }
            if (best == null) break;
            int people = Math.min(best.chairNum - best.allocedChairNum, o.peopleNum - o.allockPeopleNum);
            Db.Sub b = new Db.Sub();
            b.id = db.id();
            b.mainBillId = o.id;
            b.driverId = best.id;
            b.clientId = o.clientId;
            b.routeId = o.routeId;
            b.state = 1;
            b.peopelNum = people;
            b.price = o.price;
            b.amount = o.price * people;
            b.createTime = System.currentTimeMillis();
            b.billNo = o.billNo + "-" + (o.subs.size() + 1);
            b.clientNo = c.shareCode;
            b.clientAccount = c.phone;
            db.subs.put(b.id, b);
            o.subs.add(b);
            o.allockPeopleNum += people;
            best.allocedChairNum += people;
            s.push.driverBill(best, b, Push.DRIVER_NEW_BILL, "您有新的订单");
            any = true;
        }
        if (!any) return false;
        o.state = 2;
        s.push.order(c, o, Push.ORDER_DISPATCHED, "订单已派单");
        return true;
    }

    /** Dispatches every waiting order that an online driver can take; returns how many. */
    int dispatchWaiting() {
        int n = 0;
        for (Db.Order o : db.orders.values()) if (dispatch(o)) n++;
        return n;
    }

    private Db.Sub sub(Req r, Db.Driver d) {
        Db.Sub b = db.subs.get(r.i("id"));
        if (b == null || b.driverId != d.id) throw new Fail(1305, "订单不存在");
        return b;
    }

    /** One driver step: the driver order moves from `from` (or an earlier open state) to `to`. */
    private Object step(Req r, int from, int to, int msgType, String title) {
        Db.Driver d = r.driver();
        Db.Sub b = sub(r, d);
        if (b.state == 5) throw new Fail(1308, "乘客已取消订单");
        if (b.state > from || b.state < 1 || (to == 4 && b.state != 3)) {
            throw new Fail(1314, to == 4 ? "乘客还未上车" : "订单状态已变更，请刷新");
        }
        b.state = to;
        Db.Order o = db.orders.get(b.mainBillId);
        if (to == 4) {
            d.allocedChairNum -= b.peopelNum;
            boolean all = true;
            for (Db.Sub x : o.subs) if (x.state != 4 && x.state != 5) all = false;
            if (all) o.state = 3;
        }
        s.push.order(db.clients.get(o.clientId), o, msgType, title);
        if (to == 4) dispatchWaiting();
        return null;
    }

    // ---------------------------------------------------------------- JSON views

    /** OrderInfo with logistBillForDrivers[].driver (DriverOrder with its short account), cancelled ones too. */
    JsonObject orderJson(Db.Order o) {
        JsonObject j = GSON.toJsonTree(o).getAsJsonObject();
        List<JsonObject> subs = new ArrayList<>();
        for (Db.Sub b : o.subs) {
            JsonObject x = GSON.toJsonTree(b).getAsJsonObject();
            Db.Driver d = db.drivers.get(b.driverId);
            JsonObject all = GSON.toJsonTree(d).getAsJsonObject();
            JsonObject dj = new JsonObject();
            dj.addProperty("id", d.id);
            for (String f : new String[]{"carNo", "carBrand", "carStyle", "carColor", "carImage", "driverCardNo",
                    "driverCardCreateDate", "driverCardImage", "carCardNo", "carCardOwner", "carCardCreateDate",
                    "carCardImage", "phone"}) {
                JsonElement v = all.get(f);
                if (v != null) dj.add(f, v);
            }
            dj.addProperty("chairNum", d.chairNum);
            dj.addProperty("allocedChairNum", d.allocedChairNum);
            dj.add("account", Db.shortAccount(d.acc));
            x.add("driver", dj);
            subs.add(x);
        }
        j.add("logistBillForDrivers", GSON.toJsonTree(subs));
        return j;
    }

    /** DingDan with its main order as logistBill and the passenger's account. */
    JsonObject dingDanJson(Db.Sub b) {
        JsonObject j = GSON.toJsonTree(b).getAsJsonObject();
        Db.Order o = db.orders.get(b.mainBillId);
        JsonObject bill = GSON.toJsonTree(o).getAsJsonObject();
        bill.addProperty("routeFrom", o.startAddress);
        bill.addProperty("routeTarget", o.targetAddress);
        j.add("logistBill", bill);
        j.add("account", db.accountJson(db.clients.get(o.clientId).acc));
        return j;
    }
}
