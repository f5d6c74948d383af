/*
 * The backend stand-in's older wage-supervision calls (xld.*): a labour officer's wage projects
 * and their detail pages, salary statistics and payment warnings, wage complaints, the real-name
 * roster with each person's salary, attendance and contracts, and a labourer's certificates.
 * No screen creates projects or their records: they are rows of these tables.
 *
 *   wageProjects       a project (WagesProjectListBean, WarningDetailInfo): id = pid, userId (the
 *                      officer, users.id), cid, status (3 building, 4 finished, 5 stopped,
 *                      6 completed), project_name, company_name, ...
 *   projectWarnings, projectCompanies, projectBonds, projectBankIssued, projectIncome,
 *   projectFilings, projectBillboards, projectFullPay
 *                      a project's detail rows, each with pid, as the page's bean names them.
 *   realNames          the roster: pid, id_card_no, real_name, worktype_no, worktype_name,
 *                      group_name, is_job (1 on the job, 2 left), entry_time (yyyy-MM-dd), ...
 *   personPayrolls     one person's pay for a month (XinChouDetailInfo): pid, id_card_no, month
 *                      (yyyy-MM), real_amt, attend_count, salary_confirm (1 normal, 2 objected),
 *                      is_deal, ...
 *   paymentWarnings    a project month whose pay is late (XinChouYuJingBean): pid, ...
 *   attendances        a day at work: id_card_no, pid, date (yyyy-MM-dd), hours, enterTime, exitTime.
 *   personContracts    a person's contract on a project: id_card_no, pid, no, name, ...
 *   complaints         a wage complaint handled by the officer (TouSuListBean, TouSuDetailInfo):
 *                      userId, title, content, companyName, projectName, complainTime, stepState (1 waiting, 2 handled, 3 taken to the grid officer,
 *                      4 solved, 5 unsolved), systemSource (0 filed in the app, else by a scan),
 *                      govDealTime / govReplyTip once the grid officer answered.
 *   labourerExams, labourerCerts  a labourer's exam records and certificates: userId, ...
 */
package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.okList;

import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OldWages {

    private static final String[] STEP_NAMES = {"", "待处理", "已处理", "待网格员处理", "已解决", "未解决"};

    private OldWages() {
    }

    static void register(BackendServer s) {
        // ---- wage projects (X07, X08)
        s.post("xld.project.myprojectconditionlist.r", req -> okList(req.page(projects(s, req, req.intParam("status", 0)))));
        s.post("xld.project.myprojectetails2base.r", req -> {
            JsonObject p = project(s, req).deepCopy();
            p.addProperty("all_real_name_num", s.store().where("realNames", "pid", p.get("pid").getAsLong()).size());
            return ok(p);
        });
        String[][] lists = {{"myprojectetails2warnlist", "projectWarnings"}, {"myprojectetails2company", "projectCompanies"},
                {"myprojectdetails2bankissued", "projectBankIssued"}, {"myprojectdetails2incomerecord", "projectIncome"},
                {"myprojectdetails2billboard", "projectBillboards"}, {"myprojectdetails2fullpaylist", "projectFullPay"}};
        for (String[] l : lists) {
            s.post("xld.project." + l[0] + ".r", req -> okList(req.page(ofProject(s, req, l[1]))));
        }
        s.post("xld.project.myprojectetails2bond.r", req -> ok(first(ofProject(s, req, "projectBonds"))));
        s.post("xld.project.myprojectdetails2accountfiling.r", req -> ok(first(ofProject(s, req, "projectFilings"))));

        // ---- salary statistics and warnings (X09)
        s.post("xld.payment.paymentstatisticslist.r", req -> {
            Map<String, JsonObject> months = new LinkedHashMap<>();
            for (JsonObject p : projects(s, req, 0)) {
                for (JsonObject pay : s.store().where("personPayrolls", "pid", p.get("pid").getAsLong())) {
                    JsonObject m = months.computeIfAbsent(p.get("pid") + "/" + pay.get("month").getAsString(), k -> month(p, pay));
                    add(m, "pay_count", BigDecimal.ONE);
                    add(m, "attend_count", pay.get("attend_count").getAsBigDecimal());
                    add(m, "amt", pay.get("real_amt").getAsBigDecimal());
                    add(m, "salary_confirm_count", BigDecimal.valueOf(pay.get("salary_confirm").getAsInt() == 1 ? 1 : 0));
                    if (pay.get("salary_confirm").getAsInt() == 2) {
                        m.addProperty("is_feedback", true);
                    }
                }
            }
            return okList(req.page(new ArrayList<>(months.values())));
        });
        s.post("xld.payment.paymentissuewarninglist.r", req -> okList(req.page(ofProjects(s, req, "paymentWarnings"))));
        s.post("xld.payment.personpayrollinfo.r", req -> {
            JsonObject pay = s.store().get("personPayrolls", Long.parseLong(req.need("id")));
            if (pay == null || !mine(s, req, pay.get("pid").getAsLong())) {
                throw new Fail("薪酬记录不存在");
            }
            return ok(pay);
        });

        // ---- wage complaints (X12)
        s.post("xld.feedbackpay.feedbackpaylist.r", req -> {
            int status = req.intParam("status", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.store().where("complaints", "userId", req.me().get("id").getAsLong())) {
                if (status == 0 || c.get("stepState").getAsInt() == status) {
                    JsonObject row = c.deepCopy();
                    row.addProperty("stepStateF", STEP_NAMES[c.get("stepState").getAsInt()]);
                    rows.add(row);
                }
            }
            return okList(req.page(rows));
        });
        s.post("xld.feedbackpay.feedbackpaydetails.r", req -> {
            JsonObject c = complaint(s, req).deepCopy();
            c.addProperty("step_page", stepPage(c));
            // The detail's names for the complaint's own project, title, time and text.
            c.add("provinceName", c.get("projectName"));
            c.add("itle", c.get("title"));
            c.add("createTime", c.get("complainTime"));
            c.add("remark", c.get("content"));
            return ok(c);
        });
        s.post("xld.feedbackpay.updatestatus.u", req -> {
            JsonObject c = complaint(s, req);
            int to = req.intParam("stepState", 0);
            int page = stepPage(c);
            boolean scan = c.get("systemSource").getAsInt() != 0;
            boolean allowed = scan ? page == 1 && to == 4
                    : to == 3 && page == 2 || to == 4 && (page == 2 || page == 5) || to == 5 && page == 5;
            if (!allowed) {
                throw new Fail("投诉当前状态不能变更");
            }
            c.addProperty("stepState", to);
            return ok(true);
        });

        // ---- the real-name roster and a person's records (X11)
        s.post("xld.dict.worktypelistouyun.r", req -> {
            req.me();
            JsonArray types = new JsonArray();
            for (JsonElement t : s.data().getAsJsonArray("workTypes")) {
                JsonObject type = new JsonObject();
                type.add("name", t.getAsJsonObject().get("dictLabel"));
                type.add("code", t.getAsJsonObject().get("dictCode"));
                types.add(type);
            }
            return okList(types);
        });
        s.post("xld.dict.projectgroupnamelistouyun.r", req -> {
            List<String> groups = new ArrayList<>();
            for (JsonObject r : ofProjects(s, req, "realNames")) {
                if (r.has("group_name") && !groups.contains(r.get("group_name").getAsString())) {
                    groups.add(r.get("group_name").getAsString());
                }
            }
            return okList(groups);
        });
        s.post("xld.project.myprojectdetails2realnamelist.r", req -> {
            List<JsonObject> rows = new ArrayList<>();
            int job = req.intParam("is_job", 0);
            for (JsonObject r : req.intParam("pid", 0) == 0 ? ofProjects(s, req, "realNames") : ofProject(s, req, "realNames")) {
                String entry = text(r, "entry_time");
                if (has(r, "real_name", req.param("real_name")) && same(r, "worktype_no", req.param("worktype_no"))
                        && same(r, "group_name", req.param("group_name")) && (job == 0 || r.get("is_job").getAsInt() == job)
                        && (blank(req.param("start_time")) || entry.compareTo(req.param("start_time")) >= 0)
                        && (blank(req.param("end_time")) || entry.compareTo(req.param("end_time")) <= 0)) {
                    rows.add(withProject(s, r));
                }
            }
            return okList(req.page(rows));
        });
        s.post("xld.project.realname2personprojectinfo.r", req -> {
            for (JsonObject r : ofProject(s, req, "realNames")) {
                if (r.get("id_card_no").getAsString().equals(req.need("id_card_no"))) {
                    return ok(withProject(s, r));
                }
            }
            throw new Fail("该人员不在此项目中");
        });
        s.post("xld.project.realname2personalresumelist.r", req -> okList(req.page(person(s, req, "realNames"))));
        s.post("xld.project.selectprojectlistouyun.r", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : person(s, req, "realNames")) {
                JsonObject p = withProject(s, r);
                JsonObject row = new JsonObject();
                row.add("pid", p.get("pid"));
                row.add("project_name", p.get("project_name"));
                rows.add(row);
            }
            return okList(rows);
        });
        s.post("xld.payment.personalsalarybypid.r", req -> {
            String month = req.need("cur_date").substring(0, 7);
            long pid = Long.parseLong(req.need("pid")); // 0: all the person's projects
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal current = BigDecimal.ZERO;
            List<JsonObject> pays = new ArrayList<>();
            for (JsonObject pay : person(s, req, "personPayrolls")) {
                if (pid == 0 || pay.get("pid").getAsLong() == pid) {
                    total = total.add(pay.get("real_amt").getAsBigDecimal());
                    if (month.equals(pay.get("month").getAsString())) {
                        current = current.add(pay.get("real_amt").getAsBigDecimal());
                    }
                    JsonObject row = withProject(s, pay);
                    row.add("under_time", pay.get("month"));
                    row.addProperty("under_timeid", pay.get("id").getAsLong());
                    row.addProperty("is_feedback", pay.get("salary_confirm").getAsInt() == 2);
                    pays.add(row);
                }
            }
            JsonObject salary = new JsonObject();
            salary.addProperty("total_money", total.toPlainString());
            salary.addProperty("current_month_money", current.toPlainString());
            salary.add("pay_list", BackendServer.GSON.toJsonTree(req.page(pays)));
            return ok(salary);
        });
        s.post("xld.personmanage.workattendancemonth.r", req -> {
            Map<Long, JsonObject> byProject = new LinkedHashMap<>();
            for (JsonObject day : days(s, req)) {
                JsonObject p = withProject(s, day);
                JsonObject row = byProject.computeIfAbsent(p.get("pid").getAsLong(), k -> new JsonObject());
                row.addProperty("date", req.need("date"));
                row.add("projectName", p.get("project_name"));
                add(row, "attDay", BigDecimal.ONE);
                add(row, "attHour", day.get("hours").getAsBigDecimal());
            }
            JsonObject month = new JsonObject();
            month.add("totalDay", sum(byProject.values(), "attDay"));
            month.add("totalHour", sum(byProject.values(), "attHour"));
            month.add("Data", BackendServer.GSON.toJsonTree(byProject.values()));
            return ok(month);
        });
        s.post("xld.personmanage.workattendancemonthdetails.r", req -> okList(days(s, req)));
        s.post("xld.contract.personalcontractlist.r", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : ofProject(s, req, "personContracts")) {
                if (c.get("id_card_no").getAsString().equals(req.need("id_card_no"))) {
                    rows.add(c);
                }
            }
            return okList(rows);
        });

        // ---- a labourer's certificates (X10)
        s.post("hw.xld.LabourerSpecial.GetlabourerExamineRecordList",
                req -> okList(req.page(s.store().where("labourerExams", "userId", req.me().get("id").getAsLong()))));
        s.post("hw.xld.LabourerSpecial.GetLabourerCertList",
                req -> okList(req.page(s.store().where("labourerCerts", "userId", req.me().get("id").getAsLong()))));
    }

    /** The caller's projects, of one status (0: all), with pid set. */
    private static List<JsonObject> projects(BackendServer s, Request req, int status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : s.store().where("wageProjects", "userId", req.me().get("id").getAsLong())) {
            if (status == 0 || p.get("status").getAsInt() == status) {
                JsonObject row = p.deepCopy();
                row.add("pid", p.get("id"));
                if (!row.has("is_warn")) {
                    row.addProperty("is_warn", false);
                }
                rows.add(row);
            }
        }
        return rows;
    }

    private static boolean mine(BackendServer s, Request req, long pid) {
        JsonObject p = s.store().get("wageProjects", pid);
        return p != null && p.get("userId").getAsLong() == req.me().get("id").getAsLong();
    }

    /** The caller's project that the "pid" field names. */
    private static JsonObject project(BackendServer s, Request req) {
        long pid = Long.parseLong(req.need("pid"));
        if (!mine(s, req, pid)) {
            throw new Fail("项目不存在");
        }
        JsonObject p = s.store().get("wageProjects", pid).deepCopy();
        p.addProperty("pid", pid);
        return p;
    }

    private static List<JsonObject> ofProject(BackendServer s, Request req, String table) {
        return s.store().where(table, "pid", project(s, req).get("pid").getAsLong());
    }

    /** The table's rows of all the caller's projects. */
    private static List<JsonObject> ofProjects(BackendServer s, Request req, String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : projects(s, req, 0)) {
            rows.addAll(s.store().where(table, "pid", p.get("pid").getAsLong()));
        }
        return rows;
    }

    /** The table's rows of the person that "id_card_no" names, on the caller's projects. */
    private static List<JsonObject> person(BackendServer s, Request req, String table) {
        String idCard = req.need("id_card_no");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : ofProjects(s, req, table)) {
            if (idCard.equals(text(r, "id_card_no"))) {
                rows.add(r);
            }
        }
        return rows;
    }

    /** The person's days at work in the month that "date" (yyyy-MM) names. */
    private static List<JsonObject> days(BackendServer s, Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : person(s, req, "attendances")) {
            if (d.get("date").getAsString().startsWith(req.need("date"))) {
                JsonObject row = d.deepCopy();
                row.addProperty("day", Integer.parseInt(d.get("date").getAsString().substring(8)));
                rows.add(row);
            }
        }
        return rows;
    }

    /** A copy of the row with its project's name and company. */
    private static JsonObject withProject(BackendServer s, JsonObject row) {
        JsonObject p = s.store().get("wageProjects", row.get("pid").getAsLong());
        JsonObject copy = row.deepCopy();
        copy.add("project_name", p.get("project_name"));
        copy.add("company_name", p.get("company_name"));
        return copy;
    }

    private static JsonObject month(JsonObject project, JsonObject pay) {
        JsonObject m = new JsonObject();
        m.add("pid", project.get("pid"));
        m.add("project_name", project.get("project_name"));
        m.add("cur_date", pay.get("month"));
        m.add("under_time", pay.get("month"));
        m.addProperty("is_feedback", false);
        return m;
    }

    private static JsonObject complaint(BackendServer s, Request req) {
        JsonObject c = s.store().get("complaints", Long.parseLong(req.need("id")));
        if (c == null || c.get("userId").getAsLong() != req.me().get("id").getAsLong()) {
            throw new Fail("投诉不存在");
        }
        return c;
    }

    /** The step the detail page shows for the complaint's state. */
    private static int stepPage(JsonObject c) {
        int state = c.get("stepState").getAsInt();
        boolean gov = c.has("govDealTime");
        if (c.get("systemSource").getAsInt() != 0) {
            return state == 4 ? 8 : 1;
        }
        switch (state) {
            case 2:
                return gov ? 5 : 2;
            case 3:
                return 4;
            case 4:
                return gov ? 7 : 3;
            case 5:
                return 6;
            default:
                return 1;
        }
    }

    private static void add(JsonObject row, String field, BigDecimal value) {
        row.addProperty(field, (row.has(field) ? row.get(field).getAsBigDecimal() : BigDecimal.ZERO).add(value));
    }

    private static JsonElement sum(Iterable<JsonObject> rows, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject r : rows) {
            total = total.add(r.get(field).getAsBigDecimal());
        }
        return BackendServer.GSON.toJsonTree(total);
    }

    private static JsonObject first(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) ? row.get(field).getAsString() : "";
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static boolean same(JsonObject row, String field, String value) {
        return blank(value) || value.equals(text(row, field));
    }

    private static boolean has(JsonObject row, String field, String value) {
        return blank(value) || text(row, field).contains(value);
    }
}
