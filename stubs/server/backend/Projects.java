/*
 * The backend stand-in's older project calls (ousu.salarypay.*, xld.*): a company's projects and
 * their tasks, the company's to-dos drawn from those tasks, and a user's own to-do notes.
 *
 *   projects       id = pid, cid (companies.id), project_name, company_name, principal_name, and
 *                  the attachments photo1-5, credentials1-3, file1-3.
 *   projectTasks   id = tid, pid, cid, task_name, group_name, task_principal_name, create_time,
 *                  status (1 refused, 2 awaiting acceptance, 3 under way, 4 finished),
 *                  apply_finish_status (-1 none, 0 finish applied for, 1 finish approved),
 *                  apply_desc, audit_comment, refuse_reason, objection, content.
 *   taskPayrolls   tid, real_name, user_photo, status: the workers paid on a task.
 *   todoItems      userId, tip_time, text_tip, urgent_level (1-4), create_time.
 *   appropriations auditorId (users.id), project_name, company_name, applicant, money,
 *                  appropriation_time, status (1 submitted, 2 approved, 3 refused), company_sum,
 *                  people, source, charge, apply_desc, personnel, company_wf_audit (the decisions).
 *   clockIns       userid, date (yyyy-MM-dd).
 *   warnings       userId, title, newstime, info_tip.
 *   informations   userId, Title, CreateDate, Content, is_read.
 *   projectWarnings InfoId, create_time, sixStatus, earlyWaring.
 *   healthRegisters userId, realName, phone, time, and the answers as sent (is_health, is_cough,
 *                  ..., 0 = yes, 1 = no; return_status and the return details).
 *   projectLabourers pid, userId: the projects a worker is in.
 *   meetings       meeting_name.
 *   meetingRecords userId, meet_id, meeting_name, pid, project_name, join_name, phone, avatar,
 *                  the image lists project_reg, bank, real, attendance, salary, comp_status
 *                  (未完成 / 已完成), comp_time.
 * A year's pay comes from Payroll's salaryStatements that the staff member confirmed.
 */
package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.okList;

import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Projects {

    private static final String[] ATTACHMENTS = {"photo1", "photo2", "photo3", "photo4", "photo5",
            "credentials1", "credentials2", "credentials3", "file1", "file2", "file3"};

    private Projects() {
    }

    static void register(BackendServer s) {
        // ---- X19 projects and their tasks
        s.post("ousu.salarypay.project.get", req -> {
            JsonObject p = row(s, "projects", req.need("pid"), "项目不存在");
            JsonObject info = new JsonObject();
            info.add("SourceProjectName", p.get("project_name"));
            info.add("SourceCompanyName", p.get("company_name"));
            info.add("SourcePrincipalName", p.get("principal_name"));
            info.addProperty("TaskCount", s.store().where("projectTasks", "pid", p.get("id")).size());
            JsonObject attachment = new JsonObject();
            attachment.add("SourceAttachment", attachments(p));
            JsonObject data = new JsonObject();
            data.add("OtherInfo", info);
            data.add("Attachment", attachment);
            return ok(data);
        });
        s.post("ousu.salarypay.project.tasklist", req -> okList(tasks(s, req.need("pid"))));
        s.post("ousu.salarypay.project.enclosure",
                req -> okList(Collections.singletonList(attachments(row(s, "projects", req.need("pid"), "项目不存在")))));
        s.post("ousu.salarypay.salary.payrolls.task", req -> okList(s.store().where("taskPayrolls", "tid", req.need("tid"))));
        s.post("ousu.salarypay.project.task.accept", req -> task(s, req, "2", null, "3", null));
        s.post("ousu.salarypay.project.task.giveup", req -> task(s, req, "2", null, "1", null));
        s.post("ousu.salarypay.project.task.complete", req -> task(s, req, "3", "-1", null, "0"));
        s.post("ousu.salarypay.project.task.adopt", req -> task(s, req, "3", "0", "4", "1"));
        s.post("ousu.salarypay.project.task.refuse", req -> task(s, req, "3", "0", null, "-1"));

        // ---- X20 to-dos: the company's tasks awaiting acceptance (2) or approval (1); own notes
        s.post("ousu.salarypay.project.todolist", req -> {
            List<JsonObject> todos = new ArrayList<>();
            for (JsonObject t : s.store().where("projectTasks", "cid", req.need("cid"))) {
                String type = "2".equals(str(t, "status")) ? "2" : "0".equals(str(t, "apply_finish_status")) ? "1" : null;
                if (type != null) {
                    JsonObject todo = new JsonObject();
                    todo.addProperty("type", type);
                    todo.add("content", t.get("task_name"));
                    todo.add("name", t.get("task_principal_name"));
                    todo.add("create_time", t.get("create_time"));
                    todos.add(todo);
                }
            }
            return okList(todos);
        });
        s.post("xld.todoitem.textdata.cu", req -> {
            JsonObject me = req.me();
            JsonObject item = new JsonObject();
            item.addProperty("tip_time", req.need("tip_time"));
            item.addProperty("text_tip", req.need("text_tip"));
            item.addProperty("urgent_level", req.intParam("urgent_level", 0));
            if (req.intParam("id", 0) == 0) {
                item.add("userId", me.get("id"));
                item.addProperty("create_time", now());
                s.store().insert("todoItems", item);
                return ok("", "添加成功");
            }
            s.store().update("todoItems", ownItem(s, req).get("id").getAsLong(), item);
            return ok("", "修改成功");
        });
        s.post("xld.todoitem.textdatainfo.r", req -> ok(ownItem(s, req)));
        registerHealthAndMeetings(s);

        // ---- X21 wage appropriations awaiting the caller's approval
        s.post("ousu.salarypay.salary.compan.list", req -> okList(s.store().where("appropriations", "auditorId", str(req.me(), "id"))));
        s.post("ousu.salarypay.salary.compan.info", req -> {
            JsonObject a = appropriation(s, req, "id");
            JsonObject info = a.deepCopy();
            info.add("proname", a.get("project_name"));
            info.add("time", a.get("appropriation_time"));
            info.add("model", a.get("money"));
            info.addProperty("isdisplay", a.get("status").getAsInt() == 1);
            return ok(info);
        });
        s.post("ousu.salarypay.approval.adopt", req -> approve(s, req, 2, "同意"));
        s.post("ousu.salarypay.approval.refuse", req -> approve(s, req, 3, "拒绝"));

        // ---- X22 a year of clock-ins by month; a year of confirmed pay by month
        s.post("ousu.salarypay.salary.clockin.history", req -> {
            String year = req.need("year");
            Map<String, Integer> months = new TreeMap<>(Comparator.comparingInt(Integer::parseInt));
            for (JsonObject c : s.store().where("clockIns", "userid", req.need("userid"))) {
                String date = str(c, "date");
                if (date.startsWith(year + "-")) {
                    months.merge(String.valueOf(Integer.parseInt(date.substring(5, 7))), 1, Integer::sum);
                }
            }
            JsonObject data = new JsonObject();
            data.add("total_list", BackendServer.GSON.toJsonTree(months));
            return ok(data);
        });
        s.post("ousu.salarypay.salary.payrollage.get", req -> {
            String year = req.need("year");
            Map<Integer, BigDecimal> months = new TreeMap<>();
            for (JsonObject p : s.store().where("salaryStatements", "userId", req.need("userid"))) {
                String month = str(p, "belongMonth");
                if ("4".equals(str(p, "status")) && month.startsWith(year + "-")) {
                    months.merge(Integer.parseInt(month.substring(5, 7)), new BigDecimal(str(p, "realMoney")), BigDecimal::add);
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<Integer, BigDecimal> m : months.entrySet()) {
                JsonObject r = new JsonObject();
                r.addProperty("year", Integer.parseInt(year));
                r.addProperty("month", m.getKey());
                r.addProperty("real_amt", m.getValue().toPlainString());
                rows.add(r);
            }
            return okList(rows);
        });

        // ---- X25 the caller's warnings and messages; a project's warnings by month
        s.post("ousu.salarypay.user.getadandwarning.get", req -> okList(s.store().where("warnings", "userId", str(req.me(), "id"))));
        s.post("ousu.xld.informations.getinformationdetail", req -> {
            JsonObject info = row(s, "informations", req.need("InfoId"), "消息不存在");
            if (!str(info, "userId").equals(str(req.me(), "id"))) {
                throw new Fail("消息不存在");
            }
            JsonObject read = new JsonObject();
            read.addProperty("is_read", 1);
            return ok(s.store().update("informations", info.get("id").getAsLong(), read));
        });
        s.post("xld.informations.projectwarninginfoforjava.r", req -> {
            req.me();
            return okList(req.page(s.store().where("projectWarnings", "InfoId", req.need("InfoId"))));
        });
    }

    static void registerHealthAndMeetings(BackendServer s) {
        // ---- X23 health registration, once a day; the registrations of the caller and his staff
        s.post("ousu.salarypay.labourerncov.firstregister.get", req -> {
            JsonObject me = req.me();
            String today = now().substring(0, 10);
            for (JsonObject r : s.store().where("healthRegisters", "userId", str(me, "id"))) {
                if (str(r, "time").startsWith(today)) {
                    return ok(false);
                }
            }
            JsonObject r = req.fields().deepCopy();
            r.remove("token");
            r.add("userId", me.get("id"));
            r.add("realName", me.get("realName"));
            r.addProperty("phone", req.need("phone"));
            r.addProperty("time", now());
            s.store().insert("healthRegisters", r);
            return ok(true);
        });
        s.post("ousu.salarypay.user.getlabourerhealthinfo.list", req -> {
            JsonObject me = req.me();
            List<String> people = new ArrayList<>(Collections.singletonList(str(me, "id")));
            for (JsonObject c : Core.companiesOf(s, me.get("id").getAsLong())) {
                for (JsonObject e : Core.employeesOf(s, c.get("id").getAsLong())) {
                    people.add(str(e, "userId"));
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : s.store().find("healthRegisters", r -> people.contains(str(r, "userId")))) {
                JsonObject h = new JsonObject();
                h.addProperty("title", str(r, "realName") + "的健康登记");
                h.add("newstime", r.get("time"));
                h.addProperty("info_tip", "身体健康：" + yes(r, "is_health") + "，发烧：" + yes(r, "is_cough")
                        + "，外出：" + yes(r, "is_go_out") + "，电话：" + str(r, "phone"));
                rows.add(h);
            }
            return okList(rows);
        });

        // ---- X24 meeting check-in: the caller's projects, his record of a meeting for a project
        s.post("ousu.salarypay.project.labourer.list", req -> {
            String me = str(req.me(), "id");
            String name = req.param("project_name") == null ? "" : req.param("project_name");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : s.store().where("projectLabourers", "userId", me)) {
                JsonObject p = s.store().get("projects", Long.parseLong(str(l, "pid")));
                if (p != null && str(p, "project_name").contains(name)) {
                    JsonObject r = new JsonObject();
                    r.add("pid", p.get("id"));
                    r.add("name", p.get("project_name"));
                    r.add("address", p.get("address"));
                    rows.add(r);
                }
            }
            return okList(req.page(rows));
        });
        s.post("ousu.xld.meeting.getmeetingindex", req -> {
            JsonObject me = req.me();
            JsonObject meeting = row(s, "meetings", req.need("mid"), "会议不存在");
            JsonObject index = new JsonObject();
            index.add("meet_id", meeting.get("id"));
            index.add("meeting_name", meeting.get("meeting_name"));
            index.add("join_name", me.get("realName"));
            index.add("phone", me.get("userName"));
            index.add("avatar", me.get("avatar"));
            List<JsonObject> mine = s.store().find("meetingRecords",
                    r -> str(r, "userId").equals(str(me, "id")) && str(r, "meet_id").equals(str(meeting, "id")));
            index.addProperty("mr_id", mine.isEmpty() ? 0 : mine.get(mine.size() - 1).get("id").getAsLong());
            return ok(index);
        });
        s.post("ousu.xld.meeting.meetrecordcreate", req -> {
            JsonObject me = req.me();
            JsonObject meeting = row(s, "meetings", req.need("mid"), "会议不存在");
            String pid = req.need("pid");
            for (JsonObject r : s.store().where("meetingRecords", "userId", str(me, "id"))) {
                if (str(r, "meet_id").equals(str(meeting, "id")) && pid.equals(str(r, "pid"))) {
                    return ok(record(r));
                }
            }
            JsonObject r = new JsonObject();
            r.add("userId", me.get("id"));
            r.add("meet_id", meeting.get("id"));
            r.add("meeting_name", meeting.get("meeting_name"));
            r.addProperty("pid", pid);
            r.addProperty("project_name", req.param("pname"));
            r.addProperty("join_name", req.param("join_name"));
            r.addProperty("phone", req.param("phone"));
            r.addProperty("avatar", req.param("avatar"));
            r.addProperty("comp_status", "未完成");
            return ok(record(s.store().insert("meetingRecords", r)));
        });
        s.post("ousu.xld.meeting.getmeetingrecordlist", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : s.store().where("meetingRecords", "userId", str(req.me(), "id"))) {
                JsonObject l = r.deepCopy();
                l.add("mr_id", r.get("id"));
                rows.add(l);
            }
            return okList(req.page(rows));
        });
        s.post("ousu.xld.meeting.getmeetingrecorddetail", req -> ok(record(ownRecord(s, req))));
        s.post("ousu.xld.meeting.submitcheck", req -> {
            JsonObject r = ownRecord(s, req);
            if ("已完成".equals(str(r, "comp_status"))) {
                throw new Fail("已签到，请勿重复提交");
            }
            for (String f : new String[]{"project_reg", "real", "attendance"}) {
                if (!r.has(f) || r.getAsJsonArray(f).size() == 0) {
                    throw new Fail("请提交完整参会信息");
                }
            }
            JsonObject change = new JsonObject();
            change.addProperty("comp_status", "已完成");
            change.addProperty("comp_time", now());
            s.store().update("meetingRecords", r.get("id").getAsLong(), change);
            return ok("签到成功");
        });
        s.post("ousu.xld.meeting.deleterecordattrs", req -> {
            JsonObject r = ownRecord(s, req);
            String flag = req.need("flag");
            if (!Arrays.asList(RECORD_FILES).contains(flag)) {
                throw new Fail("参数flag不正确");
            }
            JsonArray kept = new JsonArray();
            String attrs = req.param("attrs");
            for (String url : attrs == null ? new String[0] : attrs.split(",")) {
                if (!url.isEmpty()) {
                    kept.add(url);
                }
            }
            JsonObject change = new JsonObject();
            change.add(flag, kept);
            s.store().update("meetingRecords", r.get("id").getAsLong(), change);
            JsonObject reply = ok(null, "删除成功");
            reply.addProperty("url", attrs);
            return reply;
        });
    }

    private static final String[] RECORD_FILES = {"project_reg", "bank", "real", "attendance", "salary"};

    private static String yes(JsonObject r, String field) {
        return "0".equals(str(r, field)) ? "是" : "否";
    }

    private static JsonObject ownRecord(BackendServer s, Request req) {
        JsonObject r = row(s, "meetingRecords", req.need("mr_id"), "会议记录不存在");
        if (!str(r, "userId").equals(str(req.me(), "id"))) {
            throw new Fail("会议记录不存在");
        }
        return r;
    }

    /** MeetingDetailBean: the record's id and its five lists of image addresses. */
    private static JsonObject record(JsonObject r) {
        JsonObject d = new JsonObject();
        d.add("mr_id", r.get("id"));
        for (String f : RECORD_FILES) {
            d.add(f, r.has(f) ? r.get(f) : new JsonArray());
        }
        d.addProperty("is_data", "已完成".equals(str(r, "comp_status")) ? 1 : 0);
        return d;
    }

    private static JsonObject appropriation(BackendServer s, Request req, String idField) {
        JsonObject a = row(s, "appropriations", req.need(idField), "拨款申请不存在");
        if (!str(a, "auditorId").equals(str(req.me(), "id"))) {
            throw new Fail("拨款申请不存在");
        }
        return a;
    }

    /** The auditor's decision on an appropriation still awaiting it (status 1). */
    private static JsonObject approve(BackendServer s, Request req, int status, String decision) {
        JsonObject a = appropriation(s, req, "wf_apply_id");
        if (a.get("status").getAsInt() != 1) {
            throw new Fail("该申请已审批");
        }
        JsonObject audit = new JsonObject();
        audit.add("name", req.me().get("realName"));
        audit.addProperty("status", decision);
        audit.addProperty("audit_time", now());
        audit.addProperty("audit_comment", req.need("audit_comment"));
        JsonArray audits = a.has("company_wf_audit") ? a.getAsJsonArray("company_wf_audit") : new JsonArray();
        audits.add(audit);
        JsonObject change = new JsonObject();
        change.addProperty("status", status);
        change.add("company_wf_audit", audits);
        s.store().update("appropriations", a.get("id").getAsLong(), change);
        return ok(true);
    }

    static JsonObject row(BackendServer s, String table, String id, String missing) {
        JsonObject r = s.store().get(table, Long.parseLong(id));
        if (r == null) {
            throw new Fail(missing);
        }
        return r;
    }

    static String str(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static List<JsonObject> tasks(BackendServer s, String pid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : s.store().where("projectTasks", "pid", pid)) {
            JsonObject r = t.deepCopy();
            r.add("tid", t.get("id"));
            rows.add(r);
        }
        return rows;
    }

    private static JsonObject attachments(JsonObject project) {
        JsonObject a = new JsonObject();
        for (String f : ATTACHMENTS) {
            if (project.has(f)) {
                a.add(f, project.get(f));
            }
        }
        return a;
    }

    /**
     * A step of a task: allowed only from the given status (and finish status, when given); sets
     * the new ones and keeps the texts sent with it.
     */
    private static JsonObject task(BackendServer s, Request req, String status, String finish, String newStatus, String newFinish) {
        req.me();
        JsonObject t = row(s, "projectTasks", req.need("tid"), "任务不存在");
        if (!status.equals(str(t, "status")) || finish != null && !finish.equals(str(t, "apply_finish_status"))) {
            throw new Fail("任务当前状态不能进行此操作");
        }
        JsonObject change = new JsonObject();
        for (String f : new String[]{"apply_desc", "audit_comment", "refuse_reason", "objection", "content"}) {
            if (req.param(f) != null) {
                change.addProperty(f, req.param(f));
            }
        }
        if (newStatus != null) {
            change.addProperty("status", newStatus);
        }
        if (newFinish != null) {
            change.addProperty("apply_finish_status", newFinish);
        }
        s.store().update("projectTasks", t.get("id").getAsLong(), change);
        return ok(true);
    }

    private static JsonObject ownItem(BackendServer s, Request req) {
        JsonObject item = row(s, "todoItems", req.need("id"), "待办事项不存在");
        if (!str(item, "userId").equals(str(req.me(), "id"))) {
            throw new Fail("待办事项不存在");
        }
        return item;
    }
}
