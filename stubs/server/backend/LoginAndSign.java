/*
 * The backend stand-in's calls of ILoginAndSignLogic: log in and out, the version heartbeat,
 * sign-up (phone checks, SMS codes, newUserV2), password changes, work types and regions.
 * Users live in the "users" table: what newUserV2 posts, with role kept as userType
 * (1 landlord, 2 boss, 3 staff) and the password as the app sends it (plain text). A boss's
 * sign-up also opens its company in the shared "companies" table, and a landlord's its first
 * house in "houses" (see Core).
 */
package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.okList;

import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class LoginAndSign {

    private LoginAndSign() {
    }

    static void register(BackendServer s) {
        s.post("login", req -> {
            JsonObject user = registered(s, req.need("username"));
            if (!req.need("password").equals(user.get("password").getAsString())) {
                throw new Fail("密码错误");
            }
            return ok(loggedIn(s, user), "登录成功");
        });
        s.get("logout", req -> {
            s.logout(req.token());
            return ok(null, "退出成功");
        });
        s.get("signIn/heartbeat", req -> {
            JsonObject version = s.data().getAsJsonObject("version").deepCopy();
            if (version.get("path").getAsString().startsWith("/")) {
                version.addProperty("path", s.baseUrl() + version.get("path").getAsString());
            }
            return ok(version);
        });
        s.get("signIn/checkPhoneNumber", req -> {
            if (s.store().first("users", "userName", req.need("phoneNumber")) != null) {
                throw new Fail("该手机号已注册");
            }
            return ok(null, "该手机号可以注册");
        });
        s.get("/signIn/checkPhoneExists", req -> {
            registered(s, req.need("phoneNumber"));
            return ok(null);
        });
        s.get("signIn/sendSmsVerificationCode", req -> {
            s.sendSms(req.need("phoneNumber"));
            return ok(null, "验证码已发送");
        });
        s.get("signIn/checkSmsVerificationCode", req -> {
            checkSms(s, req);
            return ok(null, "验证成功");
        });
        s.get("signIn/checkSmsVerificationCodeLogin", req -> {
            JsonObject user = registered(s, req.need("phoneNumber"));
            checkSms(s, req);
            return ok(loggedIn(s, user), "登录成功");
        });
        s.post("signIn/newUserV2", req -> {
            String phone = req.need("userName");
            req.need("password");
            int role = req.intParam("role", 0);
            if (role < 1 || role > 3) {
                throw new Fail("请选择身份");
            }
            if (s.store().first("users", "userName", phone) != null) {
                throw new Fail("该手机号已注册");
            }
            if (!s.smsVerified(phone)) {
                throw new Fail("请先完成短信验证");
            }
            JsonObject user = req.fields().deepCopy();
            user.remove("role");
            user.addProperty("userType", role);
            user.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            fromIdCard(s, user);
            if (user.has("workCode")) {
                user.addProperty("workType", workTypes(s, user.get("workCode").getAsString()));
            }
            s.store().insert("users", user);
            if (role == 2) {
                Core.newCompany(s, user.get("id").getAsLong(), companyOf(user));
            } else if (role == 1) {
                newHouse(s, user);
            }
            s.clearSms(phone);
            return ok(null, "注册成功");
        });
        s.post("sysInfoUser/updatePassword1", req -> {
            JsonObject user = registered(s, req.need("userName"));
            String password = req.need("password_1");
            if (!password.equals(req.need("password_2"))) {
                throw new Fail("两次输入的密码不一致");
            }
            if (!s.smsVerified(user.get("userName").getAsString())) {
                throw new Fail("请先完成短信验证");
            }
            user.addProperty("password", password);
            s.clearSms(user.get("userName").getAsString());
            return ok(null, "密码修改成功");
        });
        s.post("sysInfoUser/updatePasswordByOld", req -> {
            JsonObject user = req.me();
            if (!req.need("oldPassword").equals(user.get("password").getAsString())) {
                throw new Fail("原密码错误");
            }
            user.addProperty("password", req.need("password"));
            return ok(null, "密码修改成功");
        });
        s.get("signIn/listWorkType", req -> okList(s.data().getAsJsonArray("workTypes")));
        s.get("signIn/listJurisdiction", req -> {
            List<JsonObject> path = s.regionPath(req.need("code"));
            if (path.isEmpty()) {
                throw new Fail("暂无对应辖区数据");
            }
            JsonArray areas = new JsonArray();
            JsonArray children = path.get(path.size() - 1).getAsJsonArray("children");
            for (int i = 0; children != null && i < children.size(); i++) {
                JsonObject area = new JsonObject();
                area.add("code", children.get(i).getAsJsonObject().get("code"));
                area.add("name", children.get(i).getAsJsonObject().get("name"));
                areas.add(area);
            }
            JsonObject data = new JsonObject();
            data.add("areaList", areas);
            return ok(data);
        });
    }

    /** The user as the app's UserEntity reads it: every kept field but the password, plus userId. */
    static JsonObject view(JsonObject user) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        view.add("userId", user.get("id"));
        return view;
    }

    private static JsonObject loggedIn(BackendServer s, JsonObject user) {
        JsonObject view = view(user);
        view.addProperty("token", s.login(user));
        return view;
    }

    private static JsonObject registered(BackendServer s, String phone) {
        JsonObject user = s.store().first("users", "userName", phone);
        if (user == null) {
            throw new Fail("该手机号未注册");
        }
        return user;
    }

    private static void checkSms(BackendServer s, Request req) {
        if (!s.checkSms(req.need("phoneNumber"), req.need("smsCode"))) {
            throw new Fail("验证码错误");
        }
    }

    /** The boss's company as sign-up gives it: not yet bound to a landlord's house (status 0). */
    private static JsonObject companyOf(JsonObject boss) {
        JsonObject c = new JsonObject();
        c.add("companyName", boss.get("companyName"));
        c.add("payday", boss.get("payday"));
        c.add("address", boss.get("houseAddress"));
        copyRegion(boss, c);
        c.addProperty("status", 0);
        c.addProperty("updatePaydayCount", 0);
        return c;
    }

    /** The landlord's first house, as the house list reads it (HouseEntity). */
    private static void newHouse(BackendServer s, JsonObject landlord) {
        JsonObject h = new JsonObject();
        h.add("userId", landlord.get("id"));
        h.add("address", landlord.get("houseAddress"));
        h.add("floor", landlord.get("houseLevel"));
        h.add("homeowners", landlord.get("realName"));
        h.add("homeownersPhone", landlord.get("userName"));
        copyRegion(landlord, h);
        long id = s.store().insert("houses", h).get("id").getAsLong();
        JsonObject change = new JsonObject();
        change.addProperty("houseId", id);
        s.store().update("houses", id, change);
    }

    private static void copyRegion(JsonObject from, JsonObject to) {
        for (String code : new String[]{"cityCode", "countyCode", "townCode", "villageCode"}) {
            to.add(code, from.get(code));
        }
    }

    /** Sex, birthday and birthplace, as an 18-digit resident ID number gives them. */
    private static void fromIdCard(BackendServer s, JsonObject user) {
        JsonElement idCard = user.get("idCard");
        String id = idCard == null ? "" : idCard.getAsString();
        if (id.length() != 18) {
            return;
        }
        user.addProperty("sex", (id.charAt(16) - '0') % 2 == 1 ? "男" : "女");
        user.addProperty("birthday", id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14));
        StringBuilder place = new StringBuilder();
        for (JsonObject region : s.regionPath(id.substring(0, 6))) {
            place.append(region.get("name").getAsString());
        }
        user.addProperty("birthPlace", place.toString());
    }

    /** The labels of the comma-separated work-type codes that staff sign-up sends. */
    private static String workTypes(BackendServer s, String codes) {
        List<String> labels = new ArrayList<>();
        for (String code : codes.split(",")) {
            for (JsonElement type : s.data().getAsJsonArray("workTypes")) {
                if (type.getAsJsonObject().get("dictCode").getAsString().equals(code.trim())) {
                    labels.add(type.getAsJsonObject().get("dictLabel").getAsString());
                }
            }
        }
        return String.join("、", labels);
    }
}
