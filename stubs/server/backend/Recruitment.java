/*
 * The backend stand-in's calls of the older recruitment screens: a company's job adverts (posted
 * by its boss, listed, searched, hot and new lists, details, deleted), the applications to them
 * (applying from the advert hall or sending a resume from the job search, the boss's review of
 * applicants, interview invitations and hiring into the labour pool) and a worker's own
 * applications, plus the region levels, a company's projects and contract models that these
 * forms pick from.
 *
 * One table of adverts ("recruitments", as AddRecruitmentRequestBean posts them) is served both
 * in the salarypay shape (id, title, amt_text, ...) and in the xld shape (post_id, post_name,
 * salary_tip, ...). Applications ("recruitmentApplies") have status 1 applied, 2 invited to an
 * interview, 3 hired, 4 eliminated; lid, the worker's id, is the worker's user id.
 */
package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.okList;

import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

final class Recruitment {

    static final int APPLIED = 1;
    static final int INVITED = 2;
    static final int HIRED = 3;
    static final int ELIMINATED = 4;
    private static final String[] STATES = {"", "应征", "面试", "录用", "淘汰"};
    private static final String[] WORK_TYPES = {"", "普工", "特种工"};

    private Recruitment() {
    }

    static void register(BackendServer s) {
        registerAdverts(s);
        registerApplies(s);
        registerPicks(s);
    }

    // ---- adverts

    private static void registerAdverts(BackendServer s) {
        s.post("ousu.salarypay.recruitment.add", req -> {
            JsonObject me = req.me();
            JsonObject company = companyOfMine(s, me, req.need("cid"));
            req.need("title");
            req.need("phone");
            JsonObject row = req.fields().deepCopy();
            row.addProperty("cid", company.get("id").getAsLong());
            row.addProperty("create_time", now());
            return ok(String.valueOf(s.store().insert("recruitments", row).get("id").getAsLong()));
        });
        s.post("ousu.salarypay.recruitment.list", req -> {
            String key = req.param("key") == null ? "" : req.param("key").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : newestFirst(s)) {
                if (text(r, "title").contains(key) || tags(r).toString().contains(key)) {
                    rows.add(listRow(s, r));
                }
            }
            return okList(req.page(rows));
        });
        s.post("ousu.salarypay.recruitment.info", req -> {
            JsonObject r = advert(s, req.need("id"));
            JsonObject info = listRow(s, r);
            info.addProperty("cid", r.get("cid").getAsString());
            info.addProperty("content", text(r, "content"));
            info.addProperty("phone", text(r, "phone"));
            return ok(info);
        });
        s.post("ousu.salarypay.recruitment.OptimizationRecruitment", req -> {
            List<JsonObject> adverts = newestFirst(s);
            if ("1".equals(req.need("type"))) {
                adverts.sort((a, b) -> applies(s, b).size() - applies(s, a).size());
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : adverts.subList(0, Math.min(6, adverts.size()))) {
                rows.add(listRow(s, r));
            }
            return okList(rows);
        });
        s.post("ousu.salarypay.recruitment.dele", req -> {
            JsonObject r = advert(s, req.need("id"));
            companyOfMine(s, req.me(), r.get("cid").getAsString());
            s.store().delete("recruitments", r.get("id").getAsLong());
            return ok(true);
        });
        s.post("ousu.salarypay.user.getrecruitadvertising.get", req -> okList(s.store().all("recruitAds")));
        s.post("ousu.xld.recruit.recruitpagelist.r", req -> {
            JsonObject me = req.me();
            String key = req.param("wordkey") == null ? "" : req.param("wordkey").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : newestFirst(s)) {
                JsonObject post = post(s, r, me);
                if ((text(post, "post_name") + text(post, "company_name") + post.get("post_tag")).contains(key)) {
                    rows.add(post);
                }
            }
            return okList(req.page(rows));
        });
        s.post("ousu.xld.recruit.recruitmentdetail.r", req -> ok(post(s, advert(s, req.need("post_id")), req.me())));
    }

    /** A NewRecruitmentListBean row. */
    private static JsonObject listRow(BackendServer s, JsonObject r) {
        JsonObject company = Core.company(s, r.get("cid").getAsLong());
        JsonObject row = new JsonObject();
        row.add("id", r.get("id"));
        row.addProperty("title", text(r, "title"));
        row.addProperty("amt_text", amtText(r));
        row.addProperty("company_name", text(company, "companyName"));
        row.addProperty("address", text(company, "address"));
        return row;
    }

    /** A RecruitmentDetailBean (and RecruitmentListBean2) row; send_state 1 once the user applied. */
    private static JsonObject post(BackendServer s, JsonObject r, JsonObject me) {
        JsonObject company = Core.company(s, r.get("cid").getAsLong());
        JsonObject post = new JsonObject();
        post.addProperty("post_id", r.get("id").getAsString());
        post.addProperty("post_name", text(r, "title"));
        post.addProperty("salary_tip", amtText(r));
        post.addProperty("company_name", text(company, "companyName"));
        post.addProperty("project_name", text(r, "project_name"));
        post.addProperty("address", text(company, "address"));
        post.addProperty("telephone", text(r, "phone"));
        post.addProperty("email", text(r, "email"));
        post.addProperty("memo", text(r, "content"));
        int number = 0;
        for (JsonElement position : positions(r)) {
            number += position.getAsJsonObject().get("number").getAsInt();
        }
        post.addProperty("recruit_num", number);
        // The requirement and place lines of the detail, from what the release form sent: its age
        // range, its positions' certificate choice (1 required), and the region of the company's house.
        post.addProperty("work_years", r.has("min_age") && r.has("max_age")
                ? r.get("min_age").getAsInt() + "-" + r.get("max_age").getAsInt() + "岁" : "年龄不限");
        post.addProperty("education", positions(r).toString().contains("\"is_certificate\":1") ? "需持证" : "无需证书");
        post.addProperty("city_county", cityCounty(s, company));
        post.add("post_tag", tags(r));
        post.addProperty("worktype_name", String.join(" ", tagList(r)));
        post.addProperty("send_state", applyOf(s, r, me.get("id").getAsLong()) == null ? 0 : 1);
        return post;
    }

    /** The city and county of the company's rented house, or "" when it has none. */
    private static String cityCounty(BackendServer s, JsonObject company) {
        JsonObject house = company.has("houseId") ? s.store().get("houses", company.get("houseId").getAsLong()) : null;
        if (house == null || !house.has("countyCode")) {
            return "";
        }
        List<JsonObject> path = s.regionPath(house.get("countyCode").getAsString());
        StringBuilder names = new StringBuilder();
        for (JsonObject region : path.subList(Math.max(0, path.size() - 2), path.size())) {
            names.append(region.get("name").getAsString());
        }
        return names.toString();
    }

    private static JsonObject advert(BackendServer s, String id) {
        JsonObject r = s.store().get("recruitments", Long.parseLong(id));
        if (r == null) {
            throw new Fail("招聘信息不存在");
        }
        return r;
    }

    private static List<JsonObject> newestFirst(BackendServer s) {
        List<JsonObject> rows = s.store().all("recruitments");
        Collections.reverse(rows);
        return rows;
    }

    private static String amtText(JsonObject r) {
        if (!r.has("salary_type")) {
            return "面议";
        }
        return String.format("%s-%s元/%s", amount(r, "min_amt"), amount(r, "max_amt"),
                r.get("salary_type").getAsInt() == 1 ? "天" : "月");
    }

    private static String amount(JsonObject r, String field) {
        double v = r.get(field).getAsDouble();
        return v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private static JsonArray positions(JsonObject r) {
        return r.has("list") ? r.getAsJsonArray("list") : new JsonArray();
    }

    /** The wanted positions' work types (1 普工, 2 特种工), each once. */
    private static List<String> tagList(JsonObject r) {
        List<String> tags = new ArrayList<>();
        for (JsonElement position : positions(r)) {
            String tag = WORK_TYPES[position.getAsJsonObject().get("work_type").getAsInt()];
            if (!tags.contains(tag)) {
                tags.add(tag);
            }
        }
        return tags;
    }

    private static JsonArray tags(JsonObject r) {
        JsonArray tags = new JsonArray();
        for (String tag : tagList(r)) {
            tags.add(tag);
        }
        return tags;
    }

    // ---- applications

    private static void registerApplies(BackendServer s) {
        s.post("ousu.salarypay.recruitmentapply.add", req -> {
            JsonObject me = req.me();
            if (!me.get("id").getAsString().equals(req.need("uid"))) {
                throw new Fail("只能为自己应聘");
            }
            apply(s, advert(s, req.need("bus_id")), me, req.intParam("op_source", 1), null);
            return ok(null, "应聘成功");
        });
        s.post("ousu.xld.recruit.usersubmitresume.cu", req -> {
            JsonObject r = advert(s, req.need("post_id"));
            apply(s, r, req.me(), 2, req.param("worktype_name"));
            return ok("投递成功");
        });
        s.post("ousu.xld.resume.mysubmitresumelist.r", req -> {
            JsonObject me = req.me();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.store().where("recruitmentApplies", "uid", me.get("id").getAsLong())) {
                JsonObject r = s.store().get("recruitments", a.get("recruitment_id").getAsLong());
                if (r != null) {
                    JsonObject post = post(s, r, me);
                    post.add("resume_time", a.get("create_time"));
                    rows.add(post);
                }
            }
            Collections.reverse(rows);
            return okList(req.page(rows));
        });
        s.post("ousu.salarypay.recruitmentapply.list", req -> {
            JsonObject company = companyOfMine(s, req.me(), req.need("cid"));
            String recruitment = req.param("recruitment_id");
            int status = req.intParam("status", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.store().where("recruitmentApplies", "cid", company.get("id").getAsLong())) {
                if ((recruitment == null || Store.matches(a, "recruitment_id", recruitment))
                        && (status == 0 || a.get("status").getAsInt() == status)) {
                    JsonObject row = applicant(s, a);
                    row.add("id", a.get("id"));
                    row.add("status", a.get("status"));
                    row.add("is_state", a.get("is_state"));
                    rows.add(row);
                }
            }
            return okList(req.page(rows));
        });
        s.post("ousu.salarypay.recruitmentapply.seekers.list", req -> {
            JsonObject me = req.me();
            String gender = req.param("gender");
            int minAge = req.intParam("min_age", 0);
            int maxAge = req.intParam("max_age", Integer.MAX_VALUE);
            String workType = req.param("is_special_worktype");
            List<JsonObject> rows = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JsonObject a : myApplies(s, me)) {
                JsonObject row = applicant(s, a);
                int age = row.get("age").getAsInt();
                if (seen.contains(row.get("uid").getAsString()) || gender != null && !gender.equals(text(row, "gender"))
                        || age < minAge || age > maxAge
                        || workType != null && !text(row, "worktype_name").contains(WORK_TYPES[Integer.parseInt(workType)])) {
                    continue;
                }
                seen.add(row.get("uid").getAsString());
                row.add("is_State", a.get("is_state"));
                rows.add(row);
            }
            return okList(req.page(rows));
        });
        s.post("ousu.salarypay.recruitmentapply.info", req -> {
            JsonObject a = applyOfWorker(s, req.me(), req.need("lid"));
            a.addProperty("is_state", 1);
            JsonObject user = s.store().get("users", a.get("uid").getAsLong());
            JsonObject labourer = new JsonObject();
            labourer.addProperty("user_photo", text(user, "avatar"));
            labourer.addProperty("real_name", text(user, "realName"));
            labourer.addProperty("gender", text(user, "sex"));
            if (user.has("birthday")) {
                labourer.addProperty("birthday", user.get("birthday").getAsString() + " 00:00:00");
            }
            labourer.addProperty("mobilephone", text(user, "userName"));
            JsonObject info = new JsonObject();
            info.add("recruitment_status", a.get("status"));
            info.addProperty("real_state", STATES[a.get("status").getAsInt()]);
            info.addProperty("worktype_name", text(a, "worktype_name"));
            info.add("labourerinfo", labourer);
            info.add("labourer_resume_info", new JsonArray());
            return ok(info);
        });
        s.post("ousu.salarypay.recruitmentapply.update", req -> {
            JsonObject company = companyOfMine(s, req.me(), req.need("cid"));
            int status = req.intParam("status", 0);
            if (status < APPLIED || status > ELIMINATED) {
                throw new Fail("状态不正确");
            }
            req.need("list");
            JsonElement list = req.fields().get("list");
            JsonArray ids = list.isJsonArray() ? list.getAsJsonArray() : new JsonParser().parse("[" + list.getAsString() + "]").getAsJsonArray();
            for (JsonElement id : ids) {
                JsonObject a = s.store().get("recruitmentApplies", id.getAsLong());
                if (a == null || !Store.matches(a, "cid", company.get("id").getAsLong())) {
                    throw new Fail("应聘记录不存在");
                }
                if (a.get("status").getAsInt() == status) {
                    throw new Fail("该应聘者已是" + STATES[status] + "状态");
                }
                a.addProperty("status", status);
            }
            return ok(true);
        });
        s.post("ousu.salarypay.library.add", req -> {
            int type = req.intParam("type", 0);
            if (type != INVITED && type != HIRED) {
                throw new Fail("消息类型不正确");
            }
            JsonObject a = applyOfWorker(s, req.me(), req.need("lid"));
            if (!a.get("uid").getAsString().equals(req.need("accept_uid"))) {
                throw new Fail("工人信息不一致");
            }
            if (a.get("status").getAsInt() == type) {
                throw new Fail("该工人已" + (type == INVITED ? "邀请面试" : "录用"));
            }
            JsonObject row = new JsonObject();
            for (String field : new String[]{"lid", "accept_uid", "contract_id", "contract_name", "content", "title", "time", "place"}) {
                row.addProperty(field, field.startsWith("contract") || field.equals("content") || field.equals("place")
                        ? req.need(field) : req.param(field));
            }
            row.addProperty("type", type);
            row.add("cid", a.get("cid"));
            row.add("recruitment_id", a.get("recruitment_id"));
            s.store().insert("library", row);
            a.addProperty("status", type);
            return ok(true);
        });
    }

    private static void apply(BackendServer s, JsonObject r, JsonObject me, int source, String workType) {
        if (applyOf(s, r, me.get("id").getAsLong()) != null) {
            throw new Fail("您已应聘过该职位");
        }
        JsonObject a = new JsonObject();
        a.add("recruitment_id", r.get("id"));
        a.add("cid", r.get("cid"));
        a.add("uid", me.get("id"));
        a.add("lid", me.get("id"));
        a.addProperty("status", APPLIED);
        a.addProperty("is_state", 0);
        a.addProperty("op_source", source);
        a.addProperty("worktype_name", workType == null ? String.join(" ", tagList(r)) : workType);
        a.addProperty("create_time", now());
        s.store().insert("recruitmentApplies", a);
    }

    private static JsonObject applyOf(BackendServer s, JsonObject r, long uid) {
        for (JsonObject a : s.store().where("recruitmentApplies", "recruitment_id", r.get("id").getAsLong())) {
            if (Store.matches(a, "uid", uid)) {
                return a;
            }
        }
        return null;
    }

    private static List<JsonObject> applies(BackendServer s, JsonObject r) {
        return s.store().where("recruitmentApplies", "recruitment_id", r.get("id").getAsLong());
    }

    /** The applications to the adverts of the boss's companies. */
    private static List<JsonObject> myApplies(BackendServer s, JsonObject me) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : Core.companiesOf(s, me.get("id").getAsLong())) {
            rows.addAll(s.store().where("recruitmentApplies", "cid", c.get("id").getAsLong()));
        }
        return rows;
    }

    /** The worker's latest application to one of the boss's companies. */
    private static JsonObject applyOfWorker(BackendServer s, JsonObject me, String lid) {
        JsonObject found = null;
        for (JsonObject a : myApplies(s, me)) {
            if (Store.matches(a, "lid", lid)) {
                found = a;
            }
        }
        if (found == null) {
            throw new Fail("该工人没有应聘本公司");
        }
        return found;
    }

    /** The applicant's fields of RecruitmentApplyListBean and SeekersListBean. */
    private static JsonObject applicant(BackendServer s, JsonObject a) {
        JsonObject user = s.store().get("users", a.get("uid").getAsLong());
        JsonObject row = new JsonObject();
        row.add("lid", a.get("lid"));
        row.add("uid", a.get("uid"));
        row.addProperty("user_photo", text(user, "avatar"));
        row.addProperty("real_name", text(user, "realName"));
        row.addProperty("gender", text(user, "sex"));
        row.addProperty("age", age(text(user, "birthday")));
        row.addProperty("worktype_name", text(a, "worktype_name"));
        return row;
    }

    private static int age(String birthday) {
        if (birthday.length() < 10) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4));
        String monthDay = new SimpleDateFormat("MM-dd").format(now.getTime());
        return monthDay.compareTo(birthday.substring(5, 10)) < 0 ? age - 1 : age;
    }

    // ---- what the forms pick from

    private static void registerPicks(BackendServer s) {
        s.post("ousu.salarypay.basicdata.region.get", req -> {
            String code = req.need("parentcode");
            JsonArray children = "0".equals(code) ? s.data().getAsJsonArray("regions") : null;
            List<JsonObject> path = s.regionPath(code);
            if (!path.isEmpty()) {
                children = path.get(path.size() - 1).getAsJsonArray("children");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (int i = 0; children != null && i < children.size(); i++) {
                JsonObject region = new JsonObject();
                region.add("code", children.get(i).getAsJsonObject().get("code"));
                region.add("name", children.get(i).getAsJsonObject().get("name"));
                rows.add(region);
            }
            return okList(rows);
        });
        s.post("ousu.salarypay.project.task.down.get", req -> {
            JsonObject company = companyOfMine(s, req.me(), req.need("cid"));
            return okList(req.page(s.store().where("projects", "cid", company.get("id").getAsLong())));
        });
        s.post("ousu.salarypay.contract.model.list", req -> {
            JsonObject company = companyOfMine(s, req.me(), req.need("cid"));
            return okList(req.page(s.store().where("contractModels", "cid", company.get("id").getAsLong())));
        });
    }

    private static JsonObject companyOfMine(BackendServer s, JsonObject me, String cid) {
        JsonObject company;
        try {
            company = Core.company(s, Long.parseLong(cid));
        } catch (NumberFormatException e) {
            throw new Fail("公司不存在");
        }
        if (!Store.matches(company, "bossId", me.get("id").getAsLong())) {
            throw new Fail("无权操作该公司");
        }
        return company;
    }

    private static String text(JsonObject row, String field) {
        return row == null || !row.has(field) || row.get(field).isJsonNull() ? "" : row.get(field).getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
