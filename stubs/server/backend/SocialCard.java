/*
 * The backend stand-in's calls of IBasicThirdGenerationLogic for the third-generation
 * social-security card: service authorisation, the ID card's OCR, the reference lists and areas,
 * and the card application with its examine state.
 *
 *   cardAuths         one row per user who authorised the card service (userId).
 *   idCards           the user's ID card as read from the uploaded pictures (userId and the
 *                     fields of IdCardInfoBean: name, sex, nationality, birth, num, address,
 *                     issue, start_date/end_date (also as startDate/endDate), imgFace, imgBack).
 *   cardApplications  a submitted application (userId, the submitInfo fields, examineCode
 *                     1 = waiting for examination).
 *
 * The OCR service can't be had: the stand-in reads the card's printed lines ("姓名 张三",
 * "公民身份号码 ...", "有效期限 2015.01.01-2035.01.01", ...) from the QR code that its ID card
 * pictures carry, one "label value" per line.
 */
package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.okList;

import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class SocialCard {

    private SocialCard() {
    }

    static void register(BackendServer s) {
        s.get("socialInsurance/authInfo", req -> ok(auth(s.store().first("cardAuths", "userId", id(req.me())) != null)));
        s.post("socialInsurance/auth", req -> {
            long userId = id(req.me());
            if (s.store().first("cardAuths", "userId", userId) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", userId);
                s.store().insert("cardAuths", row);
            }
            return ok(auth(true), "授权成功");
        });
        s.get("socialInsurance/getNationList", req -> list(s, req, "nations"));
        s.get("socialInsurance/getProfessionList", req -> list(s, req, "professions"));
        s.get("socialInsurance/getIndustryList", req -> list(s, req, "industries"));
        s.get("socialInsurance/getAllArea", req -> {
            req.me();
            return ok(area(s.data().getAsJsonArray("regions").get(0).getAsJsonObject(), null));
        });
        s.post("socialInsurance/getIDCardFaceInfo", req -> {
            JsonObject me = req.me();
            Map<String, String> card = readCard(req);
            if (card == null || !card.containsKey("姓名") || !card.containsKey("公民身份号码")) {
                throw new Fail("未识别到身份证人像面，请重新拍摄");
            }
            JsonObject read = new JsonObject();
            read.addProperty("name", card.get("姓名"));
            read.addProperty("sex", card.get("性别"));
            read.addProperty("nationality", card.get("民族"));
            read.addProperty("birth", date(card.get("出生")));
            read.addProperty("address", card.get("住址"));
            read.addProperty("num", card.get("公民身份号码"));
            keep(s, me, read, "imgFace", s.saveFile(req.file("file")));
            return okList(single(read));
        });
        s.post("socialInsurance/getIDCardBackInfo", req -> {
            JsonObject me = req.me();
            Map<String, String> card = readCard(req);
            Matcher term = Pattern.compile("(\\S+)-(\\S+)").matcher(card == null ? "" : card.getOrDefault("有效期限", ""));
            if (!term.matches()) {
                throw new Fail("未识别到身份证国徽面，请重新拍摄");
            }
            JsonObject read = new JsonObject();
            read.addProperty("issue", card.get("签发机关"));
            read.addProperty("start_date", date(term.group(1)));
            read.addProperty("end_date", date(term.group(2)));
            keep(s, me, read, "imgBack", s.saveFile(req.file("file")));
            return okList(single(read));
        });
        s.get("socialInsurance/getOcrInfo", req -> ok(s.store().first("idCards", "userId", id(req.me()))));
        s.get("socialInsurance/getIsSubmit", req -> ok(s.store().first("cardApplications", "userId", id(req.me())) != null));
        s.post("socialInsurance/submitInfo", req -> {
            long userId = id(req.me());
            if (s.store().first("cardAuths", "userId", userId) == null) {
                throw new Fail("请先完成服务授权");
            }
            JsonObject card = s.store().first("idCards", "userId", userId);
            if (card == null || !card.has("imgFace") || !card.has("imgBack")) {
                throw new Fail("请先完成实名认证");
            }
            if (!card.get("num").getAsString().equals(req.need("num"))) {
                throw new Fail("证件号码与实名认证的身份证不一致");
            }
            if (s.store().first("cardApplications", "userId", userId) != null) {
                throw new Fail("您已提交申请，请勿重复提交");
            }
            for (String field : new String[]{"username", "sex", "tel", "img", "sendArea", "detailArea"}) {
                req.need(field);
            }
            JsonObject application = req.fields().deepCopy();
            application.addProperty("userId", userId);
            application.addProperty("examineCode", 1);
            s.store().insert("cardApplications", application);
            return ok(card, "提交成功");
        });
    }

    private static long id(JsonObject user) {
        return user.get("id").getAsLong();
    }

    private static JsonObject auth(boolean done) {
        JsonObject bean = new JsonObject();
        bean.addProperty("isAuth", done ? 1 : 0);
        return bean;
    }

    private static JsonObject list(BackendServer s, Request req, String name) {
        req.me();
        return okList(s.data().getAsJsonArray(name));
    }

    private static JsonArray single(JsonObject row) {
        JsonArray list = new JsonArray();
        list.add(row);
        return list;
    }

    /** A region of data.json as the card's area tree (dicNo, dicValue, pdicNo, children). */
    private static JsonObject area(JsonObject region, String parent) {
        JsonObject node = new JsonObject();
        node.addProperty("dicNo", region.get("code").getAsString());
        node.addProperty("dicValue", region.get("name").getAsString());
        node.addProperty("pdicNo", parent);
        JsonArray children = new JsonArray();
        if (region.has("children")) {
            for (JsonElement child : region.getAsJsonArray("children")) {
                children.add(area(child.getAsJsonObject(), region.get("code").getAsString()));
            }
        }
        node.add("children", children);
        return node;
    }

    /** Adds what was read and the picture's URL to the user's ID card row. */
    private static void keep(BackendServer s, JsonObject me, JsonObject read, String picture, String url) {
        JsonObject card = s.store().first("idCards", "userId", id(me));
        if (card == null) {
            card = new JsonObject();
            card.addProperty("userId", id(me));
            card = s.store().insert("idCards", card);
        }
        JsonObject change = read.deepCopy();
        change.addProperty(picture, url);
        if (read.has("start_date")) {
            change.add("startDate", read.get("start_date"));
            change.add("endDate", read.get("end_date"));
        }
        s.store().update("idCards", card.get("id").getAsLong(), change);
    }

    /** "1990年1月2日" or "1990.01.02" as "1990-01-02"; other text ("长期") as it is. */
    private static String date(String printed) {
        if (printed == null) {
            return null;
        }
        Matcher m = Pattern.compile("(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})\\D?").matcher(printed);
        return m.matches() ? String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)),
                Integer.parseInt(m.group(3))) : printed;
    }

    /** The printed lines of the uploaded picture ("label value" each), or null when none can be read. */
    private static Map<String, String> readCard(Request req) {
        if (req.file("file") == null) {
            throw new Fail("请上传身份证照片");
        }
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(req.file("file").bytes));
            if (image == null) {
                return null;
            }
            int w = image.getWidth();
            int h = image.getHeight();
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(w, h, image.getRGB(0, 0, w, h, null, 0, w)))), hints).getText();
            Map<String, String> lines = new LinkedHashMap<>();
            for (String line : text.split("\n")) {
                String[] pair = line.trim().split("\\s+", 2);
                if (pair.length == 2) {
                    lines.put(pair[0], pair[1]);
                }
            }
            return lines;
        } catch (IOException | ReaderException e) {
            return null;
        }
    }
}
