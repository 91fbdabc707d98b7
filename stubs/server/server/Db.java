// Stand-in backend state: the records the server keeps, with field names = the app's JSON names
// (transient fields are server-only), and the JSON views the app reads.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StandInServer.GSON;

class Db {

    static class Account {
        int id;
        String loginAccount, truename, nicename, idNo, idImage, headImage, phone, payPassword, rejectContent;
        boolean reviewed, preReview, reviewReject;
        long createTime;
        transient String role, password, payPwd;
    }

    /** What customers and drivers share. */
    static class Member {
        int id, accountId, shareParentId, shareChildPeoples;
        String phone, sparePhone, lastToken, shareCode, shareParentCode;
        boolean valid = true;
        long createTime;
        transient Account acc;
        transient double balance, commission, sumToParent;
        transient int roleType;
    }

    static class Client extends Member {
    }

    static class Driver extends Member {
        String carNo, carBrand, carStyle, carColor, carImage, driverCardNo, driverCardCreateDate, driverCardImage,
                carCardNo, carCardOwner, carCardCreateDate, carCardImage, route, rejectContent;
        int chairNum = 4, allocedChairNum, routeGroup, reviewTime, reviewAdminId;
        boolean reviewed, reviewReject, driverCardReject, carCardreject, submitReview;
        long submitReviewTime;
        float score = 5, evaluateScore = 5, platformScore = 5;
        transient double lat, lng;
        transient long locTime;
        transient boolean online;
    }

    static class Point {
        String lat, lng;

        Point(double lat, double lng) {
            this.lat = String.valueOf(lat);
            this.lng = String.valueOf(lng);
        }
    }

    static class Route {
        int id, type = 1, routeGroup;
        String startArea, startAreaCode, startAreaProvinceCode, startAreaCityCode, startAreaCountyCode,
                startAreaProvince, startAreaCity, startAreaCounty,
                endArea, endAreaCode, endAreaProvinceCode, endAreaCityCode, endAreaCountyCode,
                endAreaProvince, endAreaCity, endAreaCounty,
                disableCarpoolingTimeBegin, disableCarpoolingTimeEnd, driverServicePhone, clientServicePhone;
        float price;
        long createTime;
        boolean valid = true;
        List<Point> startFreeServiceRegionObject = new ArrayList<>(), endFreeServiceRegionObject = new ArrayList<>();
    }

    static class Tag {
        String tagId, tagName;

        Tag(String tagId, String tagName) {
            this.tagId = tagId;
            this.tagName = tagName;
        }
    }

    static class Version {
        String version, content, downloadUrl;
    }

    /** A customer's main order (OrderInfo); state 1 waiting, 2 dispatched, 3 done, 4 cancelled. */
    static class Order {
        int id, peopleNum, routeId, state, clientId, innerType = 1, allockPeopleNum, cancelAdminId, cancelTime;
        long createTime, startTime;
        String startArea, startAddress, targetArea, targetAddress, remark, route, clientTruename, clientPhone,
                billNo, cancelTitle, cancelContent, version;
        double startLng, startLat, targetLng, targetLat, price, amount;
        boolean startFreeService, targetFreeService, payed;
        transient List<Sub> subs = new ArrayList<>();
    }

    static class Evaluate {
        String content;
        int star;
        List<Tag> tags;
    }

    /** A driver's part of an order (DingDan / DispatchOrder); state 1 dispatched, 2 linked, 3 got in, 4 done, 5 cancelled. */
    static class Sub {
        int id, mainBillId, driverId, clientId, routeId, state, peopelNum, cancelTime;
        boolean payed, evaluated;
        double price, amount;
        long createTime;
        String billNo, clientNo, clientAccount, cancelTitle, cancelContent;
        Evaluate evaluate;
    }

    /** A wallet record (DriverBillRecord). */
    static class Bill {
        int accountBillId, type, accountId, clientOrDriverId, inOrOut, billId, shareLevel, shareChildId;
        String title, content, billNo, withdrawBank, withdrawBankAccount, withdrawTruename;
        double money;
        long createTime;
        boolean valid = true;
    }

    static class Score {
        int id, scoreType;
        String content;
        double score;
        long createTime;
        transient int driverId;
    }

    static class Leave {
        int id;
        String title, reason, rejectReason;
        long beginTime, endTime;
        boolean submitReivew, reviewed, valid, reject;
        transient int driverId;
    }

    /** A payment waiting for (or confirmed by) the gateway: an order payment or a recharge. */
    static class Payment {
        String payNo;
        int accountId, orderId, payChannel;
        double amount;
        boolean done;
    }

    private int nextId = 1;

    int id() {
        return nextId++;
    }

    final Map<Integer, Account> accounts = new HashMap<>();
    final Map<Integer, Client> clientByAccount = new HashMap<>();
    final Map<Integer, Driver> driverByAccount = new HashMap<>();
    final Map<Integer, Client> clients = new LinkedHashMap<>();
    final Map<Integer, Driver> drivers = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<Route> routes = new ArrayList<>();
    final List<Tag> remarkTags = new ArrayList<>();
    final Map<Integer, List<Tag>> evaluateTags = new LinkedHashMap<>();
    final List<Version> clientVersions = new ArrayList<>(), driverVersions = new ArrayList<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Sub> subs = new LinkedHashMap<>();
    final List<Bill> bills = new ArrayList<>();
    final List<Score> scores = new ArrayList<>();
    final List<Leave> leaves = new ArrayList<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();

    // ---------------------------------------------------------------- lookups

    Account account(String role, String phone) {
        for (Account a : accounts.values()) {
            if (a.role.equals(role) && phone.equals(a.loginAccount)) return a;
        }
        return null;
    }

    Client client(String phone) {
        Account a = account("client", phone);
        if (a == null) throw new IllegalArgumentException("no customer " + phone);
        return clientByAccount.get(a.id);
    }

    Driver driver(String phone) {
        Account a = account("driver", phone);
        if (a == null) throw new IllegalArgumentException("no driver " + phone);
        return driverByAccount.get(a.id);
    }

    Route route(int id) {
        for (Route r : routes) if (r.id == id) return r;
        return null;
    }

    Member member(Account a) {
        return "driver".equals(a.role) ? driverByAccount.get(a.id) : clientByAccount.get(a.id);
    }

    // ---------------------------------------------------------------- creation

    private Account newAccount(String role, String phone, String password) {
        Account a = new Account();
        a.id = id();
        a.role = role;
        a.loginAccount = phone;
        a.phone = phone;
        a.password = password;
        a.nicename = "";
        a.createTime = System.currentTimeMillis();
        accounts.put(a.id, a);
        return a;
    }

    private void init(Member m, Account a, String prefix) {
        m.id = id();
        m.accountId = a.id;
        m.acc = a;
        m.phone = a.phone;
        m.createTime = a.createTime;
        m.shareCode = prefix + (100000 + m.id);
        m.lastToken = StandInServer.newToken();
    }

    Client newClient(String phone, String password) {
        Account a = newAccount("client", phone, password);
        Client c = new Client();
        init(c, a, "C");
        c.roleType = 2;
        clients.put(c.id, c);
        clientByAccount.put(a.id, c);
        return c;
    }

    Driver newDriver(String phone, String password) {
        Account a = newAccount("driver", phone, password);
        Driver d = new Driver();
        init(d, a, "D");
        d.roleType = 3;
        drivers.put(d.id, d);
        driverByAccount.put(a.id, d);
        return d;
    }

    void link(Member child, Member parent) {
        child.shareParentId = parent.id;
        child.shareParentCode = parent.shareCode;
        parent.shareChildPeoples++;
    }

    /** Adds a wallet record (the caller changes the balance). Types: see Wallet. */
    Bill bill(Member m, int type, String title, String content, double money) {
        Bill b = new Bill();
        b.accountBillId = id();
        b.type = type;
        b.accountId = m.accountId;
        b.clientOrDriverId = m.id;
        b.title = title;
        b.content = content;
        b.money = money;
        b.inOrOut = Wallet.isOutflow(type) ? 2 : 1;
        b.createTime = System.currentTimeMillis();
        bills.add(b);
        return b;
    }

    Score score(Driver d, int scoreType, String content, double value) {
        Score s = new Score();
        s.id = id();
        s.driverId = d.id;
        s.scoreType = scoreType;
        s.content = content;
        s.score = value;
        s.createTime = System.currentTimeMillis();
        scores.add(s);
        return s;
    }

    // ---------------------------------------------------------------- JSON views

    JsonObject accountJson(Account a) {
        JsonObject j = GSON.toJsonTree(a).getAsJsonObject();
        j.addProperty("payPassword", a.payPwd == null ? "" : "******");
        return j;
    }

    /** Client or Driver with its account, balance summary and referral summary. */
    JsonObject memberJson(Member m) {
        JsonObject j = GSON.toJsonTree(m).getAsJsonObject();
        j.addProperty("nicename", m.acc.nicename);
        j.addProperty("truename", m.acc.truename);
        j.addProperty("headImage", m.acc.headImage);
        j.addProperty("idNo", m.acc.idNo);
        j.addProperty("idImage", m.acc.idImage);
        j.add("account", accountJson(m.acc));
        JsonObject sum = new JsonObject();
        sum.addProperty("id", m.accountId);
        sum.addProperty("roleId", m.id);
        sum.addProperty("roleType", m.roleType);
        sum.addProperty("summary", m.balance);
        sum.addProperty("blockedSummary", 0);
        sum.addProperty("validSummary", m.balance);
        j.add("accountbillSummary", sum);
        j.add("accountbillDistributionSummary", distributionJson(m));
        if (m instanceof Driver) j.addProperty("balance", m.balance);
        return j;
    }

    JsonObject distributionJson(Member m) {
        JsonObject d = new JsonObject();
        d.addProperty("id", m.accountId);
        d.addProperty("roleId", m.id);
        d.addProperty("roleType", m.roleType);
        d.addProperty("shareChildPeoples", m.shareChildPeoples);
        d.addProperty("shareParentId", m.shareParentId);
        d.addProperty("selfSum", m.commission);
        d.addProperty("sumToParent", m.sumToParent);
        d.addProperty("level_1", levelSum(m, 1));
        d.addProperty("level_2", levelSum(m, 2));
        return d;
    }

    double levelSum(Member m, int level) {
        double s = 0;
        for (Bill b : bills) if (b.accountId == m.accountId && b.shareLevel == level) s += b.money;
        return s;
    }

    /** {account, client} or {account, driver}. */
    JsonObject loginInfo(Member m) {
        JsonObject j = new JsonObject();
        j.add("account", accountJson(m.acc));
        j.add(m instanceof Driver ? "driver" : "client", memberJson(m));
        return j;
    }

    /** The short account (AccountOrder / TuiJianRen.AccountBean). */
    static JsonObject shortAccount(Account a) {
        JsonObject j = new JsonObject();
        j.addProperty("id", a.id);
        j.addProperty("loginAccount", a.loginAccount);
        j.addProperty("truename", a.truename);
        j.addProperty("headImage", a.headImage);
        j.addProperty("nicename", a.nicename);
        return j;
    }
}
