/*
 * The backend stand-in's wallet calls: IBasicTypeTwoAccountLogic (the type-two bank account that
 * the backend keeps with the bank for each user) and the lists of IBasicThirdGenerationLogic that
 * opening one uses. The stand-in plays the bank as well: it keeps the account, its balance, bound
 * cards, payment password and transactions, and sends its SMS codes per phone as sign-up does
 * (BackendServer.sendSms/checkSms). It cannot read a picture: its OCR of an id card gives what the
 * backend knows of the uploader (the name and id number registered at sign-up) and what the number
 * itself tells (sex, birth date, the issuing region, and the validity that the card of a person of
 * that age has); nationality is not among it.
 *
 *   wallets      one row per user (userId): isAuth (1 once the service is authorised); the id card
 *                read (name, sex, birth, num, address, issue, startDate, endDate, imgFace, imgBack,
 *                imgId1, imgId2); the account as TypeTwoAccountBean names it (mediumId, given when
 *                opened; corpMediumId, custName, num, mobileNo, gender, isUpfile; bindMedium and
 *                bankName of the card applied with) and balance (in fen), payPwd (the MD5 the app
 *                sends), validityPeriod (yyyy-MM-dd, "9999-12-30" for a card without end),
 *                idChecked (passed checkIdCard since the last password change), address,
 *                occupation, issueDate, imgCertId.
 *   walletCards  a card bound to an account: mediumId, bindMedium, bankName, bindMobile,
 *                default_bind_accflag ("1" for the default card), paySigned (1 once empay signed).
 *   walletSms    an opening or binding waiting for its SMS code: userId, kind (open, bind),
 *                corp_serno, smsSendNo, mobileNo, certNo, bindMedium, bankName.
 *   walletTrans  the account's transactions as TypeTwoRecordDetailBean reads them (amount in fen,
 *                trx_date and busidate yyyyMMdd, rowRecord, remarks, medium_id, cp_medium_id).
 *   faceChecks   each face check received: userId, certNo, trCode and the two images kept as files
 *                (img1, img2: their URLs).
 */
package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.okList;

import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class Wallet {

    private static final int PAGE_SIZE = 10;
    private static final long RECHARGE_LIMIT_FEN = 1000000;
    private static final String NO_END = "9999-12-30";

    private Wallet() {
    }

    static void register(BackendServer s) {
        s.get("electronicAccount/authInfo", req -> ok(auth(wallet(s, req.me()))));
        s.post("electronicAccount/auth", req -> {
            JsonObject w = wallet(s, req.me());
            w.addProperty("isAuth", 1);
            return ok(auth(w), "授权成功");
        });
        s.post("electronicAccount/faceDiscern", req -> faceCheck(s, req));
        s.post("electronicAccount/getIDCardFaceInfo", req -> ocr(s, req, true));
        s.post("electronicAccount/getIDCardBackInfo", req -> ocr(s, req, false));
        s.get("electronicAccount/getOcrInfo", req -> {
            JsonObject w = wallet(s, req.me());
            return ok(w.has("imgId1") || w.has("imgId2") ? ocrInfo(w) : null);
        });
        s.post("electronicAccount/predictOpen", req -> preCheck(s, req));
        s.post("electronicAccount/openCard", req -> openCard(s, req));
        s.post("electronicAccount/binding", req -> bindCard(s, req));
        s.post("electronicAccount/scodesend", req -> {
            JsonObject app = application(s, req);
            app.addProperty("smsSendNo", serial("DX"));
            s.sendSms(app.get("mobileNo").getAsString());
            return ok(verifyView(app, null), "验证码已发送");
        });
        s.post("electronicAccount/scodeverify", req -> verify(s, req));
        s.post("electronicAccount/empay", req -> {
            JsonObject w = account(s, req);
            JsonObject card = card(s, w, req.need("bindMedium"));
            if (!req.need("certNo").equals(w.get("num").getAsString())) {
                throw new Fail("证件号码与开户信息不一致");
            }
            card.addProperty("paySigned", 1);
            return ok(accountView(s, w), "签约成功");
        });
        s.get("electronicAccount/isOpenAccount", req -> {
            JsonObject w = wallet(s, req.me());
            return ok(w.has("num") ? accountView(s, w) : null);
        });
        s.post("electronicAccount/statusquery", req -> {
            JsonObject w = account(s, req);
            JsonObject status = new JsonObject();
            status.addProperty("cardStat", "0");
            status.addProperty("certFlag", certFlag(w));
            status.add("mediumId", w.get("mediumId"));
            return ok(status);
        });
        s.post("electronicAccount/balancequery", req -> ok(balance(account(s, req))));
        s.get("electronicAccount/isSetPwd", req -> ok(wallet(s, req.me()).has("payPwd")));
        s.post("electronicAccount/checkIdCard", req -> {
            JsonObject w = opened(s, req.me());
            boolean right = w.get("num").getAsString().endsWith(req.need("idCard"));
            w.addProperty("idChecked", right);
            return ok(right);
        });
        s.post("electronicAccount/createPwd", req -> {
            JsonObject w = opened(s, req.me());
            if (w.has("payPwd")) {
                throw new Fail("支付密码已设置");
            }
            setPassword(s, w, req.need("passWord1"), req.need("passWord2"));
            return ok(null, "支付密码设置成功");
        });
        s.post("electronicAccount/updatePwd", req -> {
            JsonObject w = opened(s, req.me());
            if (!w.has("payPwd")) {
                throw new Fail("请先设置支付密码");
            }
            if (!w.has("idChecked") || !w.get("idChecked").getAsBoolean()) {
                throw new Fail("请先完成身份验证");
            }
            setPassword(s, w, req.need("pwd1"), req.need("pwd2"));
            return ok(null, "支付密码修改成功");
        });
        s.post("electronicAccount/recharge", req -> move(s, req, true));
        s.post("electronicAccount/withdraw", req -> move(s, req, false));
        s.post("electronicAccount/detailquery", req -> records(s, req));
        s.post("electronicAccount/bindingquery", req -> {
            JsonObject w = account(s, req);
            return okList(s.store().where("walletCards", "mediumId", w.get("mediumId").getAsString()));
        });
        s.post("electronicAccount/defaultbind", req -> {
            JsonObject w = account(s, req);
            JsonObject card = card(s, w, req.need("bindMedium"));
            for (JsonObject c : s.store().where("walletCards", "mediumId", w.get("mediumId").getAsString())) {
                c.addProperty("default_bind_accflag", c == card ? "1" : "0");
            }
            return ok(card, "设置成功");
        });
        s.post("electronicAccount/unbinding", req -> {
            JsonObject w = account(s, req);
            JsonObject card = card(s, w, req.need("bindMedium"));
            List<JsonObject> cards = s.store().where("walletCards", "mediumId", w.get("mediumId").getAsString());
            if (cards.size() == 1) {
                throw new Fail("电子账户须至少绑定一张银行卡");
            }
            s.store().delete("walletCards", card.get("id").getAsLong());
            if ("1".equals(card.get("default_bind_accflag").getAsString())) {
                cards.remove(card);
                cards.get(0).addProperty("default_bind_accflag", "1");
            }
            JsonObject done = new JsonObject();
            done.addProperty("event_no", serial("JB"));
            done.addProperty("icbc_work_date", day("yyyy-MM-dd", new Date()));
            done.addProperty("corp_serno", serial("JB"));
            return ok(done, "解绑成功");
        });
        s.post("electronicAccount/upload", req -> {
            JsonObject w = account(s, req);
            if (!req.need("certNo").equals(w.get("num").getAsString())) {
                throw new Fail("证件号码与开户信息不一致");
            }
            Request.Part front = image(req.file("frontImg"));
            Request.Part back = image(req.file("backImg"));
            String until = req.need("validityPeriod");
            if (until.compareTo(day("yyyy-MM-dd", new Date())) < 0) {
                throw new Fail("证件已过期，请上传有效期内的身份证");
            }
            w.addProperty("imgFace", s.saveFile(front));
            w.addProperty("imgBack", s.saveFile(back));
            w.addProperty("validityPeriod", until);
            w.addProperty("isUpfile", 1);
            return ok(new JsonObject(), "上传成功");
        });
    }

    // ---- helpers for tests and other areas

    /** The user's wallet row, made on first use. */
    public static JsonObject wallet(BackendServer s, JsonObject user) {
        JsonObject w = s.store().first("wallets", "userId", user.get("id").getAsLong());
        if (w == null) {
            w = new JsonObject();
            w.addProperty("userId", user.get("id").getAsLong());
            w.addProperty("isAuth", 0);
            w = s.store().insert("wallets", w);
        }
        return w;
    }

    /** The user's id card photographed on both sides (the picture given for each) and read. */
    public static JsonObject readIdCard(BackendServer s, JsonObject user, byte[] picture) {
        read(s, user, true, picture);
        read(s, user, false, picture);
        return wallet(s, user);
    }

    /** An opened account of the user, with the card bound as its default and a zero balance. */
    public static JsonObject openAccount(BackendServer s, JsonObject user, String card, String mobileNo) {
        JsonObject w = wallet(s, user);
        w.addProperty("isAuth", 1);
        w.add("custName", user.get("realName"));
        w.add("num", user.get("idCard"));
        w.addProperty("corpMediumId", user.get("idCard").getAsString());
        w.addProperty("mobileNo", mobileNo);
        w.addProperty("gender", sex(user.get("idCard").getAsString()).equals("男") ? 1 : 2);
        w.addProperty("validityPeriod", validity(user.get("idCard").getAsString())[1]);
        open(s, w, card, bank(s, card), mobileNo);
        return w;
    }

    /** Binds one more card to an opened account. */
    public static JsonObject bind(BackendServer s, JsonObject wallet, String card, String mobileNo) {
        JsonObject c = new JsonObject();
        c.add("mediumId", wallet.get("mediumId"));
        c.addProperty("bindMedium", card);
        c.addProperty("bankName", bank(s, card));
        c.addProperty("bindMobile", mobileNo);
        c.addProperty("default_bind_accflag",
                s.store().where("walletCards", "mediumId", wallet.get("mediumId").getAsString()).isEmpty() ? "1" : "0");
        c.addProperty("status", "0");
        c.addProperty("paySigned", 0);
        return s.store().insert("walletCards", c);
    }

    /** A transaction on the account at the given day (yyyyMMdd), changing the balance by fen. */
    public static JsonObject transaction(BackendServer s, JsonObject wallet, String card, long fen, String remarks, String day) {
        long balance = wallet.get("balance").getAsLong() + fen;
        wallet.addProperty("balance", balance);
        JsonObject t = new JsonObject();
        t.add("medium_id", wallet.get("mediumId"));
        t.addProperty("cp_medium_id", card);
        t.addProperty("amount", String.valueOf(Math.abs(fen)));
        t.addProperty("drcrf", fen < 0 ? "D" : "C");
        t.addProperty("balance", String.valueOf(balance));
        t.addProperty("remarks", remarks);
        t.addProperty("trx_date", day);
        t.addProperty("busidate", day);
        t.addProperty("busitime", day("HHmmssSSS", new Date()));
        t.addProperty("ccy", "01");
        t = s.store().insert("walletTrans", t);
        t.addProperty("rowRecord", t.get("id").getAsString());
        t.addProperty("serialno", day + String.format("%08d", t.get("id").getAsLong()));
        return t;
    }

    // ---- calls

    private static JsonObject auth(JsonObject w) {
        JsonObject auth = new JsonObject();
        auth.add("isAuth", w.get("isAuth"));
        return auth;
    }

    private static JsonObject faceCheck(BackendServer s, Request req) {
        JsonObject user = req.me();
        String idCard = req.need("id");
        if (!user.has("idCard") || !idCard.equals(user.get("idCard").getAsString())) {
            throw new Fail("身份证号与注册信息不一致");
        }
        Request.Part img1 = faceImage(req.param("img1"), "img1");
        Request.Part img2 = faceImage(req.param("img2"), "img2");
        JsonObject check = new JsonObject();
        check.add("userId", user.get("id"));
        check.addProperty("certNo", idCard);
        check.addProperty("trCode", req.param("trCode"));
        check.addProperty("img1", img1 == null ? null : s.saveFile(img1));
        check.addProperty("img2", img2 == null ? null : s.saveFile(img2));
        s.store().insert("faceChecks", check);
        boolean passed = img1 != null && img2 != null;
        JsonObject result = new JsonObject();
        result.addProperty("returnCode", passed ? 0 : 1);
        result.addProperty("returnMsg", passed ? "比对成功" : "未检测到人脸");
        result.addProperty("compareFacesResult", passed ? "1" : "0");
        result.addProperty("success", passed);
        return ok(result);
    }

    /** A face picture sent as Base64 (line breaks allowed), or null when it is no JPEG. */
    private static Request.Part faceImage(String base64, String name) {
        if (base64 == null) {
            return null;
        }
        byte[] bytes = Base64.getMimeDecoder().decode(base64);
        boolean jpeg = bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
        return jpeg ? new Request.Part(name, name + ".jpg", "image/jpeg", bytes) : null;
    }

    /** Reads one side of the uploader's id card: the front gives the holder, the back the issue. */
    private static JsonObject ocr(BackendServer s, Request req, boolean front) {
        JsonArray list = new JsonArray();
        list.add(read(s, req.me(), front, image(req.file("file")).bytes));
        return okList(list);
    }

    /** Keeps the picture of one side and what it reads, on the user's wallet row. */
    private static JsonObject read(BackendServer s, JsonObject user, boolean front, byte[] picture) {
        String num = user.has("idCard") ? user.get("idCard").getAsString() : "";
        if (num.length() != 18 || !user.has("realName")) {
            throw new Fail("未能识别身份证信息，请重新拍摄");
        }
        JsonObject w = wallet(s, user);
        String url = s.saveFile(new Request.Part("file", front ? "front.jpg" : "back.jpg", "image/jpeg", picture));
        String fileId = url.substring(url.lastIndexOf('/') + 1);
        JsonObject read = new JsonObject();
        if (front) {
            read.add("name", user.get("realName"));
            read.addProperty("sex", sex(num));
            read.addProperty("birth", num.substring(6, 10) + "-" + num.substring(10, 12) + "-" + num.substring(12, 14));
            read.addProperty("num", num);
            read.addProperty("address", place(s, num));
            w.addProperty("imgFace", url);
            w.addProperty("imgId1", fileId);
        } else {
            String[] validity = validity(num);
            read.addProperty("issue", place(s, num) + "公安局");
            read.addProperty("start_date", validity[0]);
            read.addProperty("end_date", validity[1].equals(NO_END) ? "长期" : validity[1]);
            w.addProperty("imgBack", url);
            w.addProperty("imgId2", fileId);
        }
        for (String field : new String[]{"name", "sex", "birth", "num", "address", "issue"}) {
            if (read.has(field)) {
                w.add(field, read.get(field));
            }
        }
        if (read.has("start_date")) {
            w.add("startDate", read.get("start_date"));
            w.add("endDate", read.get("end_date"));
        }
        return read;
    }

    private static JsonObject ocrInfo(JsonObject w) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"name", "sex", "birth", "num", "address", "issue", "startDate", "endDate",
                "imgFace", "imgBack", "imgId1", "imgId2"}) {
            if (w.has(field)) {
                info.add(field, w.get(field));
            }
        }
        return info;
    }

    /** The bank's check before opening: the read card's holder, of age, with no account yet. */
    private static JsonObject preCheck(BackendServer s, Request req) {
        JsonObject w = wallet(s, req.me());
        String certNo = req.need("certNo");
        JsonObject check = new JsonObject();
        check.addProperty("certno", certNo);
        check.add("custname", w.get("name"));
        check.addProperty("predictflag", "1");
        if (!w.has("num") || !certNo.equals(w.get("num").getAsString()) || !w.has("startDate")) {
            throw new Fail("请先上传身份证正反面");
        } else if (age(certNo) < 16) {
            check.addProperty("predictmsg", "未满16周岁，暂不能开立电子账户");
        } else if (!s.store().find("wallets", o -> o.has("mediumId") && certNo.equals(o.get("num").getAsString())).isEmpty()) {
            check.addProperty("predictmsg", "该证件已开立电子账户");
        } else {
            check.addProperty("predictflag", "0");
            check.addProperty("predictmsg", "可以开户");
        }
        check.addProperty("gender", sex(certNo).equals("男") ? "1" : "2");
        return ok(check);
    }

    private static JsonObject openCard(BackendServer s, Request req) {
        JsonObject w = wallet(s, req.me());
        String certNo = req.need("certNo");
        if (w.get("isAuth").getAsInt() != 1) {
            throw new Fail("请先完成服务授权");
        }
        if (w.has("mediumId")) {
            throw new Fail("您已开通电子账户");
        }
        if (!w.has("startDate") || !certNo.equals(w.get("num").getAsString())) {
            throw new Fail("请先完成实名认证");
        }
        if (!req.need("custName").equals(w.get("name").getAsString())) {
            throw new Fail("姓名与身份证不一致");
        }
        if (!req.need("imgCertId").equals(w.get("imgId1").getAsString() + "|" + w.get("imgId2").getAsString())) {
            throw new Fail("请先上传身份证正反面");
        }
        String card = req.need("bindMedium");
        String mobileNo = req.need("mobileNo");
        String bankName = bank(s, card);
        for (String field : new String[]{"corpMediumId", "custName", "gender", "mobileNo", "address", "occupation", "issueDate", "imgCertId"}) {
            w.add(field, req.fields().get(field));
        }
        w.addProperty("num", certNo);
        w.addProperty("bindMedium", card);
        w.addProperty("bankName", bankName);
        String until = req.param("validityPeriod");
        w.addProperty("validityPeriod", req.intParam("foreverFlag", 0) == 1 || until == null || until.isEmpty() ? NO_END : until);
        return ok(verifyView(apply(s, w, "open", card, bankName, mobileNo), null), "验证码已发送");
    }

    private static JsonObject bindCard(BackendServer s, Request req) {
        JsonObject w = account(s, req);
        if (!req.need("certNo").equals(w.get("num").getAsString())) {
            throw new Fail("证件号码与开户信息不一致");
        }
        String card = req.need("bindMedium");
        for (JsonObject c : s.store().where("walletCards", "mediumId", w.get("mediumId").getAsString())) {
            if (card.equals(c.get("bindMedium").getAsString())) {
                throw new Fail("该银行卡已绑定");
            }
        }
        return ok(verifyView(apply(s, w, "bind", card, bank(s, card), req.need("mobileNo")), null), "验证码已发送");
    }

    /** An opening or binding that waits for the SMS code sent to the phone now. */
    private static JsonObject apply(BackendServer s, JsonObject w, String kind, String card, String bankName, String mobileNo) {
        s.store().delete("walletSms", o -> Store.matches(o, "userId", w.get("userId").getAsLong()));
        JsonObject app = new JsonObject();
        app.add("userId", w.get("userId"));
        app.addProperty("kind", kind);
        app.addProperty("corp_serno", serial(kind.equals("open") ? "KH" : "BK"));
        app.addProperty("smsSendNo", serial("DX"));
        app.addProperty("mobileNo", mobileNo);
        app.add("certNo", w.get("num"));
        app.addProperty("bindMedium", card);
        app.addProperty("bankName", bankName);
        s.sendSms(mobileNo);
        return s.store().insert("walletSms", app);
    }

    private static JsonObject application(BackendServer s, Request req) {
        JsonObject me = req.me();
        JsonObject app = s.store().first("walletSms", "corp_serno", req.need("corpSernoOriginal"));
        if (app == null || app.get("userId").getAsLong() != me.get("id").getAsLong()) {
            throw new Fail("业务流水不存在，请重新获取验证码");
        }
        return app;
    }

    private static JsonObject verify(BackendServer s, Request req) {
        JsonObject app = application(s, req);
        if (!app.get("smsSendNo").getAsString().equals(req.param("smsSendNo"))) {
            throw new Fail("验证码已失效，请重新获取");
        }
        if (!app.get("certNo").getAsString().equals(req.param("idCardNo"))) {
            throw new Fail("证件号码与开户信息不一致");
        }
        String mobileNo = app.get("mobileNo").getAsString();
        if (!s.checkSms(mobileNo, req.need("smsScode"))) {
            throw new Fail("验证码错误");
        }
        s.clearSms(mobileNo);
        s.store().delete("walletSms", app.get("id").getAsLong());
        JsonObject w = s.store().first("wallets", "userId", app.get("userId").getAsLong());
        if (app.get("kind").getAsString().equals("open")) {
            open(s, w, app.get("bindMedium").getAsString(), app.get("bankName").getAsString(), mobileNo);
        } else {
            bind(s, w, app.get("bindMedium").getAsString(), mobileNo);
        }
        return ok(verifyView(app, w.get("mediumId").getAsString()), "验证成功");
    }

    private static void open(BackendServer s, JsonObject w, String card, String bankName, String mobileNo) {
        w.addProperty("mediumId", String.format("621226%013d", w.get("userId").getAsLong()));
        w.addProperty("balance", 0L);
        w.addProperty("isUpfile", 0);
        w.remove("bindMedium");
        w.remove("bankName");
        bind(s, w, card, mobileNo);
        transaction(s, w, card, 0, "开户", day("yyyyMMdd", new Date()));
    }

    private static JsonObject verifyView(JsonObject app, String mediumId) {
        JsonObject v = new JsonObject();
        v.add("corp_serno", app.get("corp_serno"));
        v.add("smsSendNo", app.get("smsSendNo"));
        v.addProperty("mediumId", mediumId);
        v.addProperty("success_flag", "1");
        return v;
    }

    /** The account as TypeTwoAccountBean reads it; the card is the default one once opened. */
    private static JsonObject accountView(BackendServer s, JsonObject w) {
        JsonObject v = new JsonObject();
        for (String field : new String[]{"mediumId", "corpMediumId", "bindMedium", "bankName", "custName", "num",
                "mobileNo", "gender", "isUpfile"}) {
            if (w.has(field)) {
                v.add(field, w.get(field));
            }
        }
        if (w.has("mediumId")) {
            for (JsonObject c : s.store().where("walletCards", "mediumId", w.get("mediumId").getAsString())) {
                if ("1".equals(c.get("default_bind_accflag").getAsString())) {
                    v.add("bindMedium", c.get("bindMedium"));
                    v.add("bankName", c.get("bankName"));
                }
            }
        }
        return v;
    }

    /** 0 in order, 1 new documents under review, 2 the id card on file has expired. */
    private static String certFlag(JsonObject w) {
        if (w.get("isUpfile").getAsInt() == 1) {
            return "1";
        }
        return w.get("validityPeriod").getAsString().compareTo(day("yyyy-MM-dd", new Date())) < 0 ? "2" : "0";
    }

    private static JsonObject balance(JsonObject w) {
        JsonObject b = new JsonObject();
        b.addProperty("accountBalance", yuan(w.get("balance").getAsLong()));
        b.addProperty("holdBalance", "0.00");
        return b;
    }

    private static void setPassword(BackendServer s, JsonObject w, String first, String second) {
        if (!first.equals(second)) {
            throw new Fail("两次密码输入不一致");
        }
        String mobileNo = w.get("mobileNo").getAsString();
        if (!s.smsVerified(mobileNo)) {
            throw new Fail("请先用开户预留手机号完成短信验证");
        }
        w.addProperty("payPwd", first);
        w.addProperty("idChecked", false);
        s.clearSms(mobileNo);
    }

    /** Recharge from (in) or withdraw to (out) a bound card, with the payment password. */
    private static JsonObject move(BackendServer s, Request req, boolean in) {
        JsonObject w = account(s, req);
        String card = card(s, w, req.need("bindMedium")).get("bindMedium").getAsString();
        if (!w.has("payPwd")) {
            throw new Fail("请先设置支付密码");
        }
        if (!w.get("payPwd").getAsString().equalsIgnoreCase(req.need("payPwd"))) {
            throw new Fail("支付密码错误");
        }
        long fen;
        try {
            fen = new BigDecimal(req.need("amount")).movePointRight(2).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new Fail("金额格式不正确");
        }
        if (fen <= 0) {
            throw new Fail("金额须大于0");
        }
        if (in && fen > RECHARGE_LIMIT_FEN) {
            throw new Fail("超过单笔充值限额");
        }
        if (!in && fen > w.get("balance").getAsLong()) {
            throw new Fail("余额不足");
        }
        transaction(s, w, card, in ? fen : -fen, in ? "充值" : "提现", day("yyyyMMdd", new Date()));
        return ok(balance(w), in ? "充值成功" : "提现成功");
    }

    /** The account's transactions between the dates, newest first, a page at a time. */
    private static JsonObject records(BackendServer s, Request req) {
        JsonObject w = account(s, req);
        String from = req.need("beginDate");
        String to = req.need("endDate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : s.store().where("walletTrans", "medium_id", w.get("mediumId").getAsString())) {
            String date = t.get("trx_date").getAsString();
            if (date.compareTo(compact(from)) >= 0 && date.compareTo(compact(to)) <= 0) {
                rows.add(t);
            }
        }
        rows.sort((a, b) -> a.get("trx_date").getAsString().equals(b.get("trx_date").getAsString())
                ? Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong())
                : b.get("trx_date").getAsString().compareTo(a.get("trx_date").getAsString()));
        int start = (Math.max(1, req.intParam("page", 1)) - 1) * PAGE_SIZE;
        String after = req.param("pnRowRecord");
        if ("3".equals(req.param("queryMode")) && after != null && !after.isEmpty()) {
            start = 0;
            while (start < rows.size() && !rows.get(start++).get("rowRecord").getAsString().equals(after)) {
                continue;
            }
        }
        JsonObject page = new JsonObject();
        page.add("orderList", BackendServer.GSON.toJsonTree(rows.subList(Math.min(start, rows.size()),
                Math.min(start + PAGE_SIZE, rows.size()))));
        return ok(page);
    }

    // ---- lookups and rules

    /** The caller's account named by the mediumId field. */
    private static JsonObject account(BackendServer s, Request req) {
        JsonObject w = opened(s, req.me());
        if (!req.need("mediumId").equals(w.get("mediumId").getAsString())) {
            throw new Fail("电子账户不存在");
        }
        return w;
    }

    private static JsonObject opened(BackendServer s, JsonObject user) {
        JsonObject w = wallet(s, user);
        if (!w.has("mediumId")) {
            throw new Fail("您还没有开通电子账户");
        }
        return w;
    }

    private static JsonObject card(BackendServer s, JsonObject w, String bindMedium) {
        for (JsonObject c : s.store().where("walletCards", "mediumId", w.get("mediumId").getAsString())) {
            if (bindMedium.equals(c.get("bindMedium").getAsString())) {
                return c;
            }
        }
        throw new Fail("该银行卡未绑定");
    }

    /** The bank of a card number, by its first six digits (data.json cardBins). */
    private static String bank(BackendServer s, String card) {
        for (JsonElement bin : s.data().getAsJsonArray("cardBins")) {
            if (card.startsWith(bin.getAsJsonObject().get("bin").getAsString())) {
                return bin.getAsJsonObject().get("bankName").getAsString();
            }
        }
        throw new Fail("暂不支持该银行的银行卡");
    }

    private static Request.Part image(Request.Part part) {
        if (part == null || part.bytes.length < 4) {
            throw new Fail("请上传身份证照片");
        }
        int b0 = part.bytes[0] & 0xff;
        int b1 = part.bytes[1] & 0xff;
        if (!(b0 == 0xff && b1 == 0xd8) && !(b0 == 0x89 && b1 == 'P')) {
            throw new Fail("未能识别身份证信息，请重新拍摄");
        }
        return part;
    }

    private static String sex(String idCard) {
        return (idCard.charAt(16) - '0') % 2 == 1 ? "男" : "女";
    }

    /** The region names of the number's first six digits, e.g. 浙江省嘉兴市南湖区. */
    private static String place(BackendServer s, String idCard) {
        StringBuilder place = new StringBuilder();
        for (JsonObject region : s.regionPath(idCard.substring(0, 6))) {
            place.append(region.get("name").getAsString());
        }
        return place.toString();
    }

    private static int age(String idCard) {
        Calendar birth = birth(idCard);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        birth.set(Calendar.YEAR, now.get(Calendar.YEAR));
        return birth.after(now) ? age - 1 : age;
    }

    private static Calendar birth(String idCard) {
        Calendar birth = Calendar.getInstance();
        birth.clear();
        birth.set(Integer.parseInt(idCard.substring(6, 10)), Integer.parseInt(idCard.substring(10, 12)) - 1,
                Integer.parseInt(idCard.substring(12, 14)));
        return birth;
    }

    /**
     * Start and end (yyyy-MM-dd; NO_END for none) of the card a person of that age holds: under 16
     * five years from the last fifth birthday, then ten years from the 16th, twenty from the 26th,
     * and no end from the 46th.
     */
    private static String[] validity(String idCard) {
        int age = age(idCard);
        int from = age < 16 ? age - age % 5 : age < 26 ? 16 : age < 46 ? 26 : 46;
        int years = age < 16 ? 5 : age < 26 ? 10 : age < 46 ? 20 : 0;
        Calendar start = birth(idCard);
        start.add(Calendar.YEAR, from);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.YEAR, years);
        return new String[]{day("yyyy-MM-dd", start.getTime()), years == 0 ? NO_END : day("yyyy-MM-dd", end.getTime())};
    }

    private static String yuan(long fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }

    private static String compact(String date) {
        String[] parts = date.split("-");
        return parts.length != 3 ? date
                : String.format(Locale.ROOT, "%s%02d%02d", parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    private static String day(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(date);
    }

    private static String serial(String prefix) {
        return prefix + System.nanoTime();
    }
}
