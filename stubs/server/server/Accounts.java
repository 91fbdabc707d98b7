// Stand-in backend: accounts of both roles (SMS codes, register, login, sessions, passwords,
// phones, head image, uploads) and the real-name / driver reviews.
package server;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;
import java.util.Random;

import server.StandInServer.Fail;
import server.StandInServer.Handler;
import server.StandInServer.Req;

class Accounts {

    private static final long SMS_VALID_MS = 10 * 60 * 1000;
    private final StandInServer s;
    private final Db db;
    private final Random random = new Random();

    Accounts(StandInServer s) {
        this.s = s;
        this.db = s.db;
    }

    void register(Map<String, Handler> h) {
        h.put("getSmsCode", this::smsCode);
        h.put("checkAccount", r -> {
            JsonObject j = new JsonObject();
            j.addProperty("haveAccount", db.account("client", phone(r, "phone")) != null);
            return j;
        });
        h.put("loginClient", r -> login(r, "client"));
        h.put("driverLogin", r -> login(r, "driver"));
        h.put("passengerLogin", r -> login(r, "driver"));
        h.put("clientRegister", r -> register(r, "client"));
        h.put("driverRegister", r -> register(r, "driver"));
        h.put("getCustomerAccountInfo", r -> db.loginInfo(r.client()));
        h.put("getDriverAccountInfo", r -> db.loginInfo(r.driver()));
        h.put("exitClientAccount", this::exit);
        h.put("exitDriverAccount", this::exit);
        h.put("clientUpdatePassword", r -> updatePassword(r, "client"));
        h.put("driverUpdatePassword", r -> updatePassword(r, "driver"));
        h.put("updateClientPayPassword", r -> updatePayPassword(r, r.client()));
        h.put("updateDriverPayPassword", r -> updatePayPassword(r, r.driver()));
        h.put("updateClientPhone", r -> updatePhone(r, r.client()));
        h.put("updateDriverPhone", r -> updatePhone(r, r.driver()));
        h.put("updateClientSparePhone", r -> {
            r.client().sparePhone = phone(r, "sparePhone");
            return null;
        });
        h.put("updateDriverSparePhone", r -> {
            r.driver().sparePhone = phone(r, "sparePhone");
            return null;
        });
        h.put("clientUpload", this::upload);
        h.put("driverUpload", this::upload);
        h.put("updateClientHeadimage", r -> {
            r.client().acc.headImage = r.need("headImage", "请上传头像");
            return null;
        });
        h.put("updateDriverHeadimage", r -> {
            r.driver().acc.headImage = r.need("headImage", "请上传头像");
            return null;
        });
        h.put("submitRealNameReviewClient", r -> {
            Db.Account a = r.client().acc;
            if (a.reviewed) throw new Fail(1101, "您已通过实名认证");
            personInfo(r, a);
            return null;
        });
        h.put("addDriverPersonReviewInfo", r -> personInfo(r, r.driver().acc));
        h.put("udpateDriverPersonReviewInfo", r -> personInfo(r, r.driver().acc));
        h.put("addDriverDrivingReviewInfo", this::drivingInfo);
        h.put("updateDriverDrivingReviewInfo", this::drivingInfo);
        h.put("driverSubmitReiew", r -> {
            Db.Driver d = r.driver();
            if (d.acc.idNo == null || d.carNo == null) throw new Fail(1102, "请先完善实名和驾驶证信息");
            submit(d);
            return null;
        });
    }

    static String phone(Req r, String name) {
        String p = r.need(name, "请输入手机号码");
        if (!p.matches("1\\d{10}")) throw new Fail(1002, "手机号码格式不正确");
        return p;
    }

    private Object smsCode(Req r) {
        String phone = phone(r, "phone");
        int type = r.i("type");
        if ((type == 2 || type == 3) && db.account("client", phone) == null && db.account("driver", phone) == null) {
            throw new Fail(1003, "该手机号未注册");
        }
        String code = String.format("%04d", random.nextInt(10000));
        db.smsCodes.put(phone + "#" + type, code + ":" + (System.currentTimeMillis() + SMS_VALID_MS));
        db.lastSms.put(phone, code);
        return code;
    }

    private void checkCode(String phone, int type, String code) {
        String v = db.smsCodes.get(phone + "#" + type);
        if (v == null || !v.startsWith(code + ":")) throw new Fail(1004, "验证码错误");
        if (Long.parseLong(v.substring(v.indexOf(':') + 1)) < System.currentTimeMillis()) {
            throw new Fail(1005, "验证码已过期，请重新获取");
        }
        db.smsCodes.remove(phone + "#" + type);
    }

    private static void checkPassword(String password) {
        if (password.length() < 6) throw new Fail(1006, "密码长度不能少于6位");
    }

    private Object login(Req r, String role) {
        String phone = phone(r, "phone");
        String password = r.need("password", "请输入密码");
        Db.Account a = db.account(role, phone);
        if (a == null) throw new Fail(1003, "该手机号未注册");
        if (!a.password.equals(password)) throw new Fail(1007, "密码错误");
        Db.Member m = db.member(a);
        if (!m.valid) throw new Fail(1008, "账号已被禁用，请联系客服");
        r.login(m);
        return db.loginInfo(m);
    }

    private Object register(Req r, String role) {
        String phone = phone(r, "loginAccount");
        String password = r.need("loginPassword", "请输入密码");
        checkPassword(password);
        if (db.account(role, phone) != null) throw new Fail(1009, "该手机号已注册");
        checkCode(phone, 1, r.need("smsCode", "请输入验证码"));
        Db.Member m = "driver".equals(role) ? db.newDriver(phone, password) : db.newClient(phone, password);
        r.login(m);
        return db.loginInfo(m);
    }

    private Object exit(Req r) {
        if (r.sessionId != null) {
            Integer id = db.sessions.remove(r.sessionId);
            Db.Driver d = id == null ? null : db.driverByAccount.get(id);
            if (d != null) d.online = false;
        }
        return null;
    }

    private Object updatePassword(Req r, String role) {
        String phone = phone(r, "phone");
        String password = r.need("password", "请输入新密码");
        checkPassword(password);
        Db.Account a = db.account(role, phone);
        if (a == null) throw new Fail(1003, "该手机号未注册");
        checkCode(phone, 2, r.need("smsCode", "请输入验证码"));
        a.password = password;
        return null;
    }

    private Object updatePayPassword(Req r, Db.Member m) {
        String pay = r.need("payPassword", "请输入支付密码");
        if (!pay.matches("\\d{6}")) throw new Fail(1010, "支付密码为6位数字");
        checkCode(m.acc.phone, 3, r.need("smsCode", "请输入验证码"));
        m.acc.payPwd = pay;
        return null;
    }

    private Object updatePhone(Req r, Db.Member m) {
        String phone = phone(r, "phone");
        Db.Account other = db.account(m.acc.role, phone);
        if (other != null && other != m.acc) throw new Fail(1011, "该手机号已被其他账号使用");
        // The phone update screen sends the code sent to the current phone; the settings dialog sends none.
        if (r.get("smsCode") != null) checkCode(m.acc.phone, 2, r.need("smsCode", "请输入验证码"));
        m.acc.phone = phone;
        m.acc.loginAccount = phone;
        m.phone = phone;
        return null;
    }

    private Object upload(Req r) {
        r.account();
        byte[] data = r.files.get("file");
        if (data == null || data.length == 0) throw new Fail(1012, "请选择要上传的图片");
        String name = r.fileNames.get("file");
        String ext = name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String url = "upload/" + StandInServer.newToken() + ext.toLowerCase();
        db.files.put(url, data);
        JsonObject j = new JsonObject();
        j.addProperty("url", url);
        return Collections.singletonList(j);
    }

    private Object personInfo(Req r, Db.Account a) {
        String truename = r.need("truename", "请输入真实姓名");
        String idNo = r.need("idNo", "请输入身份证号码");
        if (!idNo.matches("\\d{17}[\\dXx]")) throw new Fail(1013, "请输入正确的身份证号码");
        a.truename = truename;
        a.idNo = idNo.toUpperCase();
        a.idImage = r.need("idImage", "请上传身份证照片");
        a.reviewed = false;
        a.preReview = true;
        a.reviewReject = false;
        a.rejectContent = null;
        return null;
    }

    private Object drivingInfo(Req r) {
        Db.Driver d = r.driver();
        d.carNo = r.need("carNo", "请输入车牌号");
        d.carBrand = r.need("carBrand", "请输入车辆品牌");
        d.carStyle = r.need("carStyle", "请输入车辆型号");
        d.carColor = r.need("carColor", "请输入车辆颜色");
        d.carCardOwner = r.need("carCardOwner", "请输入行驶证车主");
        d.driverCardCreateDate = r.need("driverCardCreateDate", "请选择驾驶证领证日期");
        d.carCardCreateDate = r.need("carCardCreateDate", "请选择行驶证注册日期");
        d.carCardImage = r.need("carCardImage", "请上传行驶证照片");
        d.driverCardImage = r.need("driverCardImage", "请上传驾驶证照片");
        d.carImage = r.need("carImage", "请上传车辆照片");
        d.driverCardReject = false;
        d.carCardreject = false;
        submit(d);
        return null;
    }

    private static void submit(Db.Driver d) {
        d.reviewed = false;
        d.submitReview = true;
        d.reviewReject = false;
        d.rejectContent = null;
        d.submitReviewTime = System.currentTimeMillis();
    }

    /** Operator: result of a customer's real-name review, pushed to the customer. */
    void reviewCustomer(Db.Client c, boolean ok, String reason) {
        Db.Account a = c.acc;
        a.reviewed = ok;
        a.preReview = false;
        a.reviewReject = !ok;
        a.rejectContent = ok ? null : reason;
        JsonObject p = new JsonObject();
        p.addProperty("reviewed", ok);
        p.addProperty("reviewReject", !ok);
        p.addProperty("rejectContent", a.rejectContent);
        s.push.toAlias(c.lastToken, ok ? "实名认证已通过" : "实名认证未通过", p.toString(), Push.CUSTOMER_REVIEW);
    }

    /** Operator: result of a driver's review, per part (person; driving and vehicle licences), pushed as DriverReview200. */
    void reviewDriver(Db.Driver d, String reason, boolean personOk, boolean driverCardReject, boolean carCardReject) {
        boolean licenceOk = !driverCardReject && !carCardReject;
        boolean ok = personOk && licenceOk;
        Db.Account a = d.acc;
        a.reviewed = personOk;
        a.preReview = false;
        a.reviewReject = !personOk;
        a.rejectContent = personOk ? null : reason;
        d.reviewed = licenceOk;
        d.submitReview = false;
        d.reviewReject = !licenceOk;
        d.rejectContent = licenceOk ? null : reason;
        d.driverCardReject = driverCardReject;
        d.carCardreject = carCardReject;
        d.reviewTime = (int) (System.currentTimeMillis() / 1000);
        d.reviewAdminId = 1;
        JsonObject p = new JsonObject();
        p.addProperty("id", d.id);
        p.addProperty("reviewTime", d.reviewTime);
        p.addProperty("rejectContent", ok ? null : reason);
        p.addProperty("driverCardReject", d.driverCardReject);
        p.addProperty("persionReviewed", personOk);
        p.addProperty("carCardreject", d.carCardreject);
        p.addProperty("driverReviewed", licenceOk);
        p.addProperty("reviewAdminId", d.reviewAdminId);
        p.addProperty("reviewed", ok);
        s.push.toAlias(d.lastToken, ok ? "司机审核已通过" : "司机审核未通过", p.toString(), Push.DRIVER_REVIEW);
    }
}
