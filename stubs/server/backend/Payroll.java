/*
 * The backend stand-in's payroll calls: monthly salary statements (sent by the boss, confirmed or
 * returned by the staff member, withdrawn, edited), their payment with vouchers, and the staff
 * member's résumé and payroll. The boss's companies and the image upload are Staff's calls.
 *
 *   salaryStatements  one statement for one employee and month: salaryCode (= id, the code the
 *                     screens pass), salarysCode (the send it came in), companyId, employeeId
 *                     (employees.id), userId (users.id), belongMonth (yyyy-MM), accountingTime,
 *                     calculateWay, payableMoney, bonus, bonusRemark, deductMoney, deductRemark,
 *                     realMoney, credential (the boss's images), status (1 awaiting confirmation,
 *                     2 returned for correction, 3 withdrawn, 4 confirmed), payStatus (1 unpaid,
 *                     2 paid), credentials (the payment vouchers), payTime.
 *   salarySends       one send of statements (its id is their salarysCode).
 */
package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.records;

import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

final class Payroll {

    private static final String TABLE = "salaryStatements";

    private Payroll() {
    }

    static void register(BackendServer s) {
        // ---- the boss: statements
        s.get("v2/salaryStatements/queryPersonnelNotIssued", req -> {
            JsonObject company = ownCompany(s, req, req.need("param"));
            String month = month();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : Core.employeesOf(s, company.get("id").getAsLong())) {
                if (inService(e) && issued(s, e.get("id").getAsLong(), month) == null) {
                    JsonObject row = e.deepCopy();
                    row.add("workCode", e.get("workCodeName"));
                    rows.add(row);
                }
            }
            return records(req.page(rows));
        });
        s.post("v2/salaryStatements/salaryAccounting", req -> {
            JsonObject company = ownCompany(s, req, req.need("companyId"));
            JsonArray ids = req.fields().has("employeIdList") ? req.fields().getAsJsonArray("employeIdList") : new JsonArray();
            if (ids.size() == 0) {
                throw new Fail("请先选择员工");
            }
            String month = month();
            List<JsonObject> employees = new ArrayList<>();
            for (JsonElement id : ids) {
                JsonObject e = s.store().get("employees", id.getAsLong());
                if (e == null || !Store.matches(e, "companyId", company.get("id").getAsLong()) || !inService(e)) {
                    throw new Fail("员工不存在或已离职");
                }
                if (issued(s, e.get("id").getAsLong(), month) != null) {
                    throw new Fail(e.get("realName").getAsString() + "本月的薪资已核算");
                }
                employees.add(e);
            }
            JsonObject send = s.store().insert("salarySends", new JsonObject());
            for (JsonObject e : employees) {
                JsonObject row = amounts(req);
                row.addProperty("salarysCode", send.get("id").getAsLong());
                row.add("companyId", company.get("id"));
                row.add("employeeId", e.get("id"));
                row.add("userId", e.get("userId"));
                row.addProperty("belongMonth", month);
                row.addProperty("calculateWay", req.intParam("calculateWay", 1));
                row.addProperty("status", 1);
                row.addProperty("payStatus", 1);
                s.store().insert(TABLE, row).add("salaryCode", row.get("id"));
            }
            return ok(null, "发送成功");
        });
        s.get("v2/salaryStatements/querysalaryStatementsPage", req -> {
            JsonObject company = ownCompany(s, req, req.need("companyId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject st : s.store().find(TABLE, r -> Store.matches(r, "companyId", company.get("id").getAsLong())
                    && Store.matches(r, "status", req.need("status")))) {
                JsonObject row = view(s, st);
                row.add("reward", st.get("bonus"));
                rows.add(row);
            }
            return records(req.page(rows));
        });
        s.get("v2/salaryStatements/getSalaryAccountingDetails", req -> ok(bossView(s, ownStatement(s, req, req.need("param")))));
        s.get("v2/salaryStatements/cancelSalaryAccounting", req -> {
            JsonObject st = ownStatement(s, req, req.need("param"));
            if (!Store.matches(st, "status", 1)) {
                throw new Fail("只有待确认的薪资单可以撤回");
            }
            st.addProperty("status", 3);
            return ok(null, "撤回成功");
        });
        s.post("v2/salaryStatements/updateSalaryAccounting", req -> {
            JsonObject st = ownStatement(s, req, req.need("salarysCode"));
            if (!Store.matches(st, "status", 2)) {
                throw new Fail("只有待修改的薪资单可以修改");
            }
            s.store().update(TABLE, st.get("id").getAsLong(), amounts(req));
            st.addProperty("status", 1);
            return ok(null, "发送成功");
        });

        // ---- the boss: payments
        // A company that is not the caller's has no rows for them (the staff's payment tab asks
        // this too, with no company of its own).
        s.get("v2/userSalarys/querySalaryPayment", req -> {
            JsonObject company = Core.companiesOf(s, req.me().get("id").getAsLong()).stream()
                    .filter(c -> Store.matches(c, "id", req.param("companyId"))).findFirst().orElse(null);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject st : company == null ? new ArrayList<JsonObject>() : s.store().find(TABLE,
                    r -> Store.matches(r, "companyId", company.get("id").getAsLong()) && Store.matches(r, "status", 4)
                            && Store.matches(r, "payStatus", req.need("payStatus")))) {
                JsonObject row = view(s, st);
                row.addProperty("realMoney", st.get("realMoney").getAsString());
                rows.add(row);
            }
            return records(req.page(rows));
        });
        s.get("v2/userSalaryStatements/salaryPaymentDetails", req -> ok(bossView(s, ownStatement(s, req, req.need("param")))));
        s.post("v2/userSalaryStatements/payment", req -> {
            JsonArray codes = req.fields().has("salaryCodeList") ? req.fields().getAsJsonArray("salaryCodeList") : new JsonArray();
            if (codes.size() == 0) {
                throw new Fail("没有要支付的薪资");
            }
            List<JsonObject> paid = new ArrayList<>();
            for (JsonElement code : codes) {
                JsonObject st = ownStatement(s, req, code.getAsString());
                if (!Store.matches(st, "status", 4)) {
                    throw new Fail("薪资单" + code.getAsString() + "还未确认");
                }
                if (!Store.matches(st, "payStatus", 1)) {
                    throw new Fail("薪资单" + code.getAsString() + "已支付");
                }
                paid.add(st);
            }
            for (JsonObject st : paid) {
                st.addProperty("payStatus", 2);
                st.addProperty("payTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                st.addProperty("credentials", req.param("credential") == null ? "" : req.param("credential"));
            }
            return ok(null, "支付成功");
        });

        // ---- the staff member
        s.get("employeeSalary/pageUnConfirm", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject st : mine(s, req, 1)) {
                JsonObject row = staffView(s, st);
                JsonArray types = new JsonArray();
                for (String type : row.get("workTypeNameStr").getAsString().split("[,、]")) {
                    if (!type.isEmpty()) {
                        types.add(type);
                    }
                }
                row.add("workTypeNames", types);
                rows.add(row);
            }
            return records(req.page(rows));
        });
        s.get("employeeSalary/unConfirmDetail", req -> ok(staffView(s, myStatement(s, req, req.need("param")))));
        s.get("employeeSalary/confirmSalary", req -> {
            JsonObject st = myStatement(s, req, req.need("salaryCode"));
            int answer = req.intParam("salaryConfirmation", 0);
            if (answer != 1 && answer != 2) {
                throw new Fail("请确认薪资是否正确");
            }
            if (!Store.matches(st, "status", 1)) {
                throw new Fail("该薪资单不是待确认状态");
            }
            st.addProperty("status", answer == 1 ? 4 : 2);
            return ok(null, "确认成功");
        });
        s.get("employeeSalary/pageSalaryPay", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject st : mine(s, req, 4)) {
                rows.add(staffView(s, st));
            }
            return records(req.page(rows));
        });
        s.get("employeeSalary/salaryPayDetail", req -> {
            JsonObject st = myStatement(s, req, req.need("param"));
            JsonObject row = staffView(s, st);
            row.add("bossPhoneNumber", row.get("contactPhone"));
            row.addProperty("buttonDisplay", Store.matches(st, "payStatus", 2));
            return ok(row);
        });
        s.get("employee/myResume", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : Core.employmentsOf(s, req.me().get("id").getAsLong())) {
                JsonObject company = Core.company(s, e.get("companyId").getAsLong());
                JsonObject row = new JsonObject();
                row.add("companyCode", company.get("id"));
                row.add("companyName", company.get("companyName"));
                row.add("address", company.get("address"));
                row.add("entryTime", e.get("entryTime"));
                row.addProperty("workDate", Staff.workDate(e));
                rows.add(row);
            }
            return records(rows);
        });
        s.get("employee/myResumePayrollV2", req -> {
            long me = req.me().get("id").getAsLong();
            String entry = req.param("entryTime");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : Core.employmentsOf(s, me)) {
                if (!Store.matches(e, "companyId", req.need("companyCode")) || entry != null && !Store.matches(e, "entryTime", entry)) {
                    continue;
                }
                rows.addAll(confirmedOf(s, e));
            }
            return records(req.page(rows));
        });
    }

    /** The confirmed statements (status 4) of one employment, as both sides list them. */
    static List<JsonObject> confirmedOf(BackendServer s, JsonObject employee) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : s.store().where(TABLE, "employeeId", employee.get("id").getAsLong())) {
            if (Store.matches(st, "status", 4)) {
                rows.add(view(s, st));
            }
        }
        return rows;
    }

    /** The amounts and remarks of a statement as the boss's form sends them, stamped now. */
    private static JsonObject amounts(Request req) {
        JsonObject row = new JsonObject();
        for (String money : Arrays.asList("payableMoney", "bonus", "deductMoney", "realMoney")) {
            try {
                row.addProperty(money, Double.parseDouble(req.param(money) == null ? "0" : req.param(money)));
            } catch (NumberFormatException e) {
                throw new Fail("金额格式错误");
            }
        }
        if (row.get("payableMoney").getAsDouble() <= 0) {
            throw new Fail("请输入薪资");
        }
        for (String text : Arrays.asList("bonusRemark", "deductRemark", "credential")) {
            row.addProperty(text, req.param(text) == null ? "" : req.param(text));
        }
        row.addProperty("accountingTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return row;
    }

    /**
     * A daily settlement of the 日结核算 page as a statement (calculateWay 3, 日结) that needs no
     * confirmation: the boss's pay screens list it unpaid.
     */
    static JsonObject dailyStatement(BackendServer s, JsonObject employee, BigDecimal amount) {
        JsonObject row = new JsonObject();
        row.add("salarysCode", s.store().insert("salarySends", new JsonObject()).get("id"));
        row.add("companyId", employee.get("companyId"));
        row.add("employeeId", employee.get("id"));
        row.add("userId", employee.get("userId"));
        row.addProperty("belongMonth", month());
        row.addProperty("accountingTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        row.addProperty("calculateWay", 3);
        row.addProperty("payableMoney", amount.doubleValue());
        row.addProperty("bonus", 0);
        row.addProperty("deductMoney", 0);
        row.addProperty("realMoney", amount.doubleValue());
        for (String text : Arrays.asList("bonusRemark", "deductRemark", "credential")) {
            row.addProperty(text, "");
        }
        row.addProperty("status", 4);
        row.addProperty("payStatus", 1);
        JsonObject st = s.store().insert(TABLE, row);
        st.add("salaryCode", st.get("id"));
        return st;
    }

    /** In service, or asked to leave and not yet gone (Staff's employee statuses). */
    private static boolean inService(JsonObject employee) {
        return Store.matches(employee, "status", Staff.IN_SERVICE) || Store.matches(employee, "status", Staff.LEAVING);
    }

    private static String month() {
        return new SimpleDateFormat("yyyy-MM").format(new Date());
    }

    /** The employee's monthly statement of the month that is not withdrawn, or null (daily ones aside). */
    private static JsonObject issued(BackendServer s, long employeeId, String month) {
        for (JsonObject st : s.store().where(TABLE, "employeeId", employeeId)) {
            if (Store.matches(st, "belongMonth", month) && !Store.matches(st, "status", 3) && !Store.matches(st, "calculateWay", 3)) {
                return st;
            }
        }
        return null;
    }

    private static JsonObject ownCompany(BackendServer s, Request req, String companyId) {
        JsonObject company = Core.company(s, Long.parseLong(companyId));
        if (!Store.matches(company, "bossId", req.me().get("id").getAsLong())) {
            throw new Fail("无权操作该公司");
        }
        return company;
    }

    private static JsonObject statement(BackendServer s, String code) {
        JsonObject st = s.store().get(TABLE, Long.parseLong(code));
        if (st == null) {
            throw new Fail("薪资单不存在");
        }
        return st;
    }

    /** A statement of one of the caller's companies. */
    private static JsonObject ownStatement(BackendServer s, Request req, String code) {
        JsonObject st = statement(s, code);
        ownCompany(s, req, st.get("companyId").getAsString());
        return st;
    }

    /** A statement made out to the caller. */
    private static JsonObject myStatement(BackendServer s, Request req, String code) {
        JsonObject st = statement(s, code);
        if (!Store.matches(st, "userId", req.me().get("id").getAsLong())) {
            throw new Fail("薪资单不存在");
        }
        return st;
    }

    /** The caller's statements in that status. */
    private static List<JsonObject> mine(BackendServer s, Request req, int status) {
        long me = req.me().get("id").getAsLong();
        return s.store().find(TABLE, r -> Store.matches(r, "userId", me) && Store.matches(r, "status", status));
    }

    /** A statement with its employee's name, phone and work types and its company's name. */
    private static JsonObject view(BackendServer s, JsonObject st) {
        JsonObject row = st.deepCopy();
        JsonObject e = s.store().get("employees", st.get("employeeId").getAsLong());
        JsonObject company = Core.company(s, st.get("companyId").getAsLong());
        row.add("realName", e.get("realName"));
        row.add("employeeName", e.get("realName"));
        row.add("employeId", e.get("id"));
        row.add("phoneNumber", e.get("phoneNumber"));
        row.add("workCode", e.get("workCodeName"));
        row.addProperty("workType", text(e, "workCodeName"));
        row.addProperty("workTypeNameStr", text(e, "workCodeName"));
        row.add("companyName", company.get("companyName"));
        row.add("address", company.get("address"));
        return row;
    }

    /** As the boss sees it: the contact is the employee. */
    private static JsonObject bossView(BackendServer s, JsonObject st) {
        JsonObject row = view(s, st);
        row.add("contactName", row.get("realName"));
        row.add("contactPhone", row.get("phoneNumber"));
        return row;
    }

    /** As the staff member sees it: the contact is the boss. */
    private static JsonObject staffView(BackendServer s, JsonObject st) {
        JsonObject row = view(s, st);
        JsonObject boss = s.store().get("users", Core.company(s, st.get("companyId").getAsLong()).get("bossId").getAsLong());
        row.add("contactName", boss.get("realName"));
        row.add("contactPhone", boss.get("userName"));
        return row;
    }

    private static String text(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
