/*
 * The backend stand-in's older user-centre calls (ousu.salarypay.user.*, ousu.xld.user.*,
 * ousu.xld.resume.*, xld.role.*, ousu.salarypay.feedback.*): image codes and SMS codes, the older
 * registration, password digests, work-experience entries, the business card, the resume, the
 * role switch and feedback. The older screens send passwords as upper-case MD5 digests: a user's
 * digest is kept as "pwd" (until one is set, the digest of the sign-up password).
 *
 *   imagecodes          codeKey, phone, code (one use)
 *   projectexperiences  ProjectExpBean's fields, uid (users.id), pex_id = id
 *   resumes             SelfResumeInfo's own fields, uid
 *   feedbacks           ComplaintsSuggestionsBean's fields, uid, isanonymous
 * A user's roles: 1 job seeker, plus 2 employer when the user has a company; "current_role" on
 * the user row is the one switched to. The resume's skills are the work types of data.json.
 */
package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.okList;

import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

final class OldUser {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final SecureRandom RANDOM = new SecureRandom();

    private OldUser() {
    }

    static void register(BackendServer s) {
        s.post("ousu.salarypay.user.codeimage.get", req -> {
            String phone = req.need("mobilephone");
            String code = String.format("%04d", RANDOM.nextInt(10000));
            s.store().delete("imagecodes", row -> Store.matches(row, "phone", phone));
            JsonObject row = new JsonObject();
            row.addProperty("codeKey", UUID.randomUUID().toString());
            row.addProperty("phone", phone);
            row.addProperty("code", code);
            s.store().insert("imagecodes", row);
            return ok(Arrays.asList(row.get("codeKey").getAsString(), "data:image/jpeg;base64,"
                    + image(code, req.intParam("width", 100), req.intParam("height", 50), req.intParam("font", 15))));
        });
        s.post("ousu.salarypay.user.verificationcode.get", req -> {
            String phone = req.need("mobilephone");
            JsonObject image = s.store().first("imagecodes", "codeKey", req.need("code_key"));
            if (image == null || !image.get("phone").getAsString().equals(phone)
                    || !image.get("code").getAsString().equals(req.need("code"))) {
                throw new Fail("图形验证码错误");
            }
            s.store().delete("imagecodes", image.get("id").getAsLong());
            int type = req.intParam("type", 0);
            boolean known = s.store().first("users", "userName", phone) != null;
            if ((type == 1 || type == 4) && known) {
                throw new Fail("该手机号已注册");
            }
            s.sendSms(phone);
            return ok(null, "验证码已发送");
        });
        s.post("ousu.salarypay.user.register.mobilevalidate", req -> {
            String phone = req.need("mobilephone");
            if (s.store().first("users", "userName", phone) != null) {
                throw new Fail("该手机号已注册");
            }
            if (!s.checkSms(phone, req.need("verification_code"))) {
                throw new Fail("验证码错误");
            }
            JsonObject user = new JsonObject();
            user.addProperty("userName", phone);
            user.addProperty("pwd", req.need("pwd"));
            user.addProperty("createTime", now());
            s.store().insert("users", user);
            s.clearSms(phone);
            return ok(true, "注册成功");
        });
        s.post("ousu.salarypay.user.modifypwd", req -> {
            JsonObject me = req.me();
            if (req.intParam("uid", 0) != me.get("id").getAsLong()) {
                throw new Fail("只能修改自己的密码");
            }
            if (!req.need("oldpwd").equals(pwd(me))) {
                throw new Fail("原密码错误");
            }
            me.addProperty("pwd", req.need("newpwd"));
            return ok(null, "修改成功");
        });
        s.post("ousu.salarypay.user.mobilephone", req -> {
            JsonObject me = req.me();
            String phone = req.need("mobilephone");
            if (!me.has("idCard") || !req.need("id_card_no").equalsIgnoreCase(me.get("idCard").getAsString())) {
                throw new Fail("身份证号码错误");
            }
            if (s.store().first("users", "userName", phone) != null) {
                throw new Fail("该手机号已注册");
            }
            if (!s.checkSms(phone, req.need("verification_code"))) {
                throw new Fail("验证码错误");
            }
            me.addProperty("userName", phone);
            s.clearSms(phone);
            return ok(null, "修改成功");
        });
        s.post("ousu.xld.user.insertuserpwd", req -> {
            req.me().addProperty("pwd", req.need("newpwd"));
            return ok("ok");
        });

        s.post("hw.xld.basicdata.allregion.r", req -> okList(regions(s.data().getAsJsonArray("regions"), 0)));
        s.post("ousu.xld.user.projectexperience.cu", req -> {
            JsonObject me = req.me();
            JsonObject row = new JsonObject();
            for (String f : new String[]{"project_name", "belong_company", "job_desc", "province_code", "province_name",
                    "city_code", "city_name", "county_code", "county_name"}) {
                row.addProperty(f, req.param(f));
            }
            if (req.param("project_name") == null || req.param("project_name").trim().isEmpty()) {
                throw new Fail("请输入项目名称");
            }
            row.addProperty("start_time", day(req.need("start_time")));
            row.addProperty("end_time", day(req.need("end_time")));
            long id = req.intParam("pex_id", 0);
            if (id == 0) {
                row.add("uid", me.get("id"));
                id = s.store().insert("projectexperiences", row).get("id").getAsLong();
                row.addProperty("pex_id", id);
            } else {
                experience(s, me, id);
                s.store().update("projectexperiences", id, row);
            }
            return ok(null, "保存成功");
        });
        s.post("ousu.xld.user.projectexperiencedetail.r", req ->
                ok(experience(s, req.me(), Long.parseLong(req.need("pex_id")))));

        s.post("ousu.salarypay.user.card.get", req -> {
            req.me();
            JsonObject user = s.store().get("users", Long.parseLong(req.need("seek_uid")));
            if (user == null) {
                throw new Fail("用户不存在");
            }
            JsonObject card = new JsonObject();
            card.add("profile_photo", user.get("headportrait"));
            card.add("real_name", user.get("realName"));
            card.add("mobilephone", user.get("userName"));
            List<JsonObject> jobs = Core.employmentsOf(s, user.get("id").getAsLong());
            JsonObject member = s.store().first("groupMembers", "uid", user.get("id"));
            if (member != null) {
                // A member of a company's work group: the group is the department.
                JsonObject group = s.store().get("workGroups", member.get("groupId").getAsLong());
                card.add("position", member.get("description"));
                card.add("department", group.get("group_name"));
                card.add("company_name", Core.company(s, group.get("cid").getAsLong()).get("companyName"));
            } else if (!jobs.isEmpty()) {
                JsonObject job = jobs.get(jobs.size() - 1);
                card.add("position", job.get("workCodeName"));
                card.add("department", job.get("department"));
                String entry = job.has("entryTime") ? job.get("entryTime").getAsString() : "";
                card.addProperty("job_date", entry.length() == 10 ? entry + " 00:00:00" : null);
                card.add("company_name", Core.company(s, job.get("companyId").getAsLong()).get("companyName"));
            } else if (!Core.companiesOf(s, user.get("id").getAsLong()).isEmpty()) {
                card.add("company_name", Core.companiesOf(s, user.get("id").getAsLong()).get(0).get("companyName"));
            }
            return ok(card);
        });
        s.post("ousu.xld.resume.myselfresumeinfo.r", req -> {
            JsonObject me = req.me();
            JsonObject resume = s.store().first("resumes", "uid", me.get("id").getAsLong());
            JsonObject info = resume == null ? new JsonObject() : resume.deepCopy();
            info.add("head_portrait", me.get("headportrait"));
            info.add("telephone", me.get("userName"));
            info.add("gender", me.get("sex"));
            info.add("birthday", me.get("birthday"));
            info.add("real_name", me.get("realName"));
            info.add("id_card_no", me.get("idCard"));
            return ok(info);
        });
        s.post("ousu.xld.resume.myselfresumeinfo.cu", req -> {
            JsonObject me = req.me();
            JsonObject resume = req.fields().deepCopy();
            resume.remove("token");
            resume.add("uid", me.get("id"));
            s.store().delete("resumes", row -> Store.matches(row, "uid", me.get("id").getAsLong()));
            s.store().insert("resumes", resume);
            return ok(null, "保存成功");
        });
        s.post("ousu.xld.basicdata.skills.get", req -> {
            JsonObject group = new JsonObject();
            group.addProperty("one_name", "工种");
            JsonArray skills = new JsonArray();
            for (com.google.gson.JsonElement type : s.data().getAsJsonArray("workTypes")) {
                JsonObject skill = new JsonObject();
                skill.add("skill_code", type.getAsJsonObject().get("dictCode"));
                skill.add("skill_name", type.getAsJsonObject().get("dictLabel"));
                skills.add(skill);
            }
            group.add("skills", skills);
            return okList(Arrays.asList(group));
        });
        s.post("ousu.salarypay.user.personalinfo.update", req -> {
            JsonObject me = req.me();
            for (String f : new String[]{"headportrait", "wechat", "qq"}) {
                if (req.param(f) != null) {
                    me.addProperty(f, req.param(f));
                }
            }
            return ok(true);
        });

        s.post("ousu.salarypay.user.GetUserEmpType", req -> {
            JsonObject me = req.me();
            JsonObject data = new JsonObject();
            data.add("roles", roles(s, me));
            data.addProperty("current_role", me.has("current_role") ? me.get("current_role").getAsInt() : 1);
            return ok(data);
        });
        s.post("xld.role.switchroletocache.ud", req -> {
            JsonObject me = req.me();
            int role = req.intParam("role_flag", 0);
            if (!roles(s, me).contains(new com.google.gson.JsonPrimitive(role))) {
                return ok(false, "您还没有该身份");
            }
            me.addProperty("current_role", role);
            return ok(true, "切换成功");
        });

        s.post("ousu.salarypay.feedback.add", req -> {
            JsonObject me = req.me();
            JsonObject row = new JsonObject();
            row.add("uid", me.get("id"));
            row.addProperty("title", req.need("title"));
            row.addProperty("content", req.need("content"));
            row.addProperty("type", req.intParam("isvisit", 1) == 1 ? "意见反馈" : "投诉建议");
            row.addProperty("isanonymous", req.intParam("isanonymous", 2));
            row.addProperty("create_time", now());
            s.store().insert("feedbacks", row);
            return ok(null, "提交成功");
        });
        s.post("ousu.salarypay.feedback.list", req -> {
            List<JsonObject> rows = s.store().where("feedbacks", "uid", req.me().get("id").getAsLong());
            List<JsonObject> newestFirst = new ArrayList<>(rows);
            java.util.Collections.reverse(newestFirst);
            return okList(req.page(newestFirst));
        });
        s.post("ousu.salarypay.feedback.info", req -> {
            JsonObject row = s.store().get("feedbacks", Long.parseLong(req.need("id")));
            if (row == null || row.get("uid").getAsLong() != req.me().get("id").getAsLong()) {
                throw new Fail("反馈不存在");
            }
            return ok(row);
        });
    }

    /** The user's older password digest. */
    private static String pwd(JsonObject user) throws Exception {
        if (user.has("pwd")) {
            return user.get("pwd").getAsString();
        }
        byte[] d = MessageDigest.getInstance("MD5").digest(user.get("password").getAsString().getBytes(StandardCharsets.UTF_8));
        return String.format("%032X", new BigInteger(1, d));
    }

    private static JsonArray roles(BackendServer s, JsonObject user) {
        JsonArray roles = new JsonArray();
        roles.add(1);
        if (!Core.companiesOf(s, user.get("id").getAsLong()).isEmpty()) {
            roles.add(2);
        }
        return roles;
    }

    private static JsonObject experience(BackendServer s, JsonObject me, long id) {
        JsonObject row = s.store().get("projectexperiences", id);
        if (row == null || row.get("uid").getAsLong() != me.get("id").getAsLong()) {
            throw new Fail("项目经验不存在");
        }
        return row;
    }

    /** Regions as RegionBean reads them: provinces with cityList, cities with countyList. */
    private static JsonArray regions(JsonArray nodes, int level) {
        JsonArray out = new JsonArray();
        for (int i = 0; nodes != null && i < nodes.size(); i++) {
            JsonObject node = nodes.get(i).getAsJsonObject();
            JsonObject r = new JsonObject();
            r.add("code", node.get("code"));
            r.add("name", node.get("name"));
            if (level < 2) {
                r.add(level == 0 ? "cityList" : "countyList", regions(node.getAsJsonArray("children"), level + 1));
            }
            out.add(r);
        }
        return out;
    }

    /** A "yyyy/MM/dd" day as the app's date format. */
    private static String day(String value) throws Exception {
        return new SimpleDateFormat(DATE_TIME).format(new SimpleDateFormat("yyyy/MM/dd").parse(value));
    }

    private static String now() {
        return new SimpleDateFormat(DATE_TIME).format(new Date());
    }

    /** The code drawn as a JPEG, Base64-encoded. */
    private static String image(String code, int width, int height, int font) throws Exception {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, font * 2));
        g.drawString(code, width / 8, height * 3 / 4);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
