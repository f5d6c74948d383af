/*
 * The backend stand-in's calls of the first (v1) task and salary flow: the worker's task list,
 * accepting and confirming an order, the boss's order list by status and its cancellation, the
 * wage settlement of an order, the worker's answer to it, its payment and the worker's
 * confirmation that it arrived, and the worker's payslip by month.
 *
 * Orders are Staff's "taskOrders" (same rows the v2 screens read); the v1 flow adds status 1
 * published (waiting to be accepted) and 4 cancelled to its 2 unfinished and 3 finished.
 *   taskSalaries  one wage settlement of one order: orderCode, companyId, userId, employeId,
 *                 payableMoney, deductMoney, realMoney, certUrl, pieceNumber, stylesNum,
 *                 rejectNumber, rejectPrice, remark, settlementDate (yyyy-MM-dd), status (1
 *                 waiting for the worker, 2 returned as wrong, 4 confirmed), payStatus (1 unpaid,
 *                 2 paid), payTime, credentials, reward, rewardRemark, acceptStatus (when paid: 1
 *                 not arrived, 2 arrived). Its id is the salaryCode and statementCode the screens pass.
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
import java.util.Collections;
import java.util.Date;
import java.util.List;

final class OldTasks {

    private static final String ORDERS = "taskOrders";
    private static final String SALARIES = "taskSalaries";

    private OldTasks() {
    }

    static void register(BackendServer s) {
        // ---- the worker's orders
        s.get("userTaskOrders/pageMyTaskOrder", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : orders(s, "userId", req.me().get("id"), req.intParam("status", 2))) {
                rows.add(listRow(s, o));
            }
            return records(req.page(rows));
        });
        s.get("userTaskOrders/detail", req -> ok(detail(s, order(s, req, req.need("param"), false))));
        s.get("userTaskOrders/acceptTask", req -> {
            step(order(s, req, req.need("param"), true), 1, 2, "该任务已接受或已取消");
            return ok(null, "接单成功");
        });
        s.get("userTaskOrders/confirmation", req -> {
            step(order(s, req, req.need("param"), true), 2, 3, "该任务单不是进行中状态");
            return ok(null, "确认成功");
        });
        s.get("userTaskOrders/salaryConfirmation", req -> {
            JsonObject salary = salaryOf(s, order(s, req, req.need("orderCode"), true));
            int answer = req.intParam("salaryConfirmation", 0);
            if (answer != 1 && answer != 2) {
                throw new Fail("请确认工资是否正确");
            }
            if (salary == null || salary.get("status").getAsInt() != 1) {
                throw new Fail("该任务单没有待确认的工资");
            }
            salary.addProperty("status", answer == 1 ? 4 : 2);
            return ok(null, "确认成功");
        });

        // ---- the boss's orders
        s.get("bossTaskOrders/findTaskOrderList", req -> {
            JsonObject company = s.store().get("companies", Long.parseLong(req.need("companyId")));
            List<JsonObject> rows = new ArrayList<>();
            if (company != null && company.get("bossId").getAsLong() == req.me().get("id").getAsLong()) {
                for (JsonObject o : orders(s, "companyId", company.get("id"), req.intParam("orderStatus", 2))) {
                    JsonObject row = listRow(s, o);
                    row.add("realName", o.get("realName"));
                    row.add("workCode", row.get("workType"));
                    row.add("pieceCount", o.get("pieceCount"));
                    JsonObject salary = salaryOf(s, o);
                    row.addProperty("payStatus", salary == null ? 0 : salary.get("status").getAsInt() == 2 ? 2 : 1);
                    rows.add(row);
                }
            }
            return records(req.page(rows));
        });
        s.get("bossTaskOrders/delete", req -> {
            JsonObject o = bossOrder(s, req, req.need("orderCode"));
            int status = o.get("status").getAsInt();
            if (status == 3 || status == 4) {
                throw new Fail(status == 3 ? "任务单已完成，不能取消" : "任务单已取消");
            }
            o.addProperty("status", 4);
            return ok(null, "取消成功");
        });

        // ---- wage settlement of an order
        s.post("userSalaryStatements/wageSettlement", req -> {
            JsonObject o = bossOrder(s, req, req.need("orderCode"));
            if (o.get("status").getAsInt() == 4) {
                throw new Fail("任务单已取消");
            }
            if (salaryOf(s, o) != null) {
                throw new Fail("该任务单已结算");
            }
            JsonObject salary = new JsonObject();
            salary.add("orderCode", o.get("id"));
            salary.add("companyId", o.get("companyId"));
            salary.add("userId", o.get("userId"));
            salary.add("employeId", o.get("employeId"));
            salary.addProperty("settlementDate", now("yyyy-MM-dd"));
            salary.addProperty("payStatus", 1);
            settle(req, s.store().insert(SALARIES, salary));
            return ok(null, "结算成功");
        });
        s.post("userSalaryStatements/updateSalary", req -> {
            JsonObject salary = salaryOf(s, bossOrder(s, req, req.need("orderCode")));
            if (salary == null || !Store.matches(salary, "id", req.need("salaryCode"))) {
                throw new Fail("结算单不存在");
            }
            if (salary.get("status").getAsInt() == 4) {
                throw new Fail("员工已确认工资，不能修改");
            }
            settle(req, salary);
            return ok(null, "修改成功");
        });
        s.get("userSalaryStatements/getSettlementDetails", req -> {
            JsonObject salary = s.store().get(SALARIES, Long.parseLong(req.need("statementCode")));
            if (salary == null) {
                throw new Fail("结算单不存在");
            }
            bossOrder(s, req, salary.get("orderCode").getAsString());
            JsonObject row = salary.deepCopy();
            row.add("salaryCode", salary.get("id"));
            return ok(row);
        });

        // ---- the boss: paying confirmed salaries
        s.get("userSalaryStatements/querySalaryPayment", req -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonObject company = s.store().get("companies", Long.parseLong(req.need("companyId")));
            if (company != null && company.get("bossId").getAsLong() == req.me().get("id").getAsLong()) {
                for (JsonObject salary : s.store().where(SALARIES, "companyId", company.get("id").getAsLong())) {
                    if (salary.get("status").getAsInt() != 4) {
                        continue;
                    }
                    JsonObject o = s.store().get(ORDERS, salary.get("orderCode").getAsLong());
                    JsonObject row = new JsonObject();
                    row.add("salaryCode", salary.get("id"));
                    row.add("realName", o.get("realName"));
                    row.add("phoneNumber", o.get("phoneNumber"));
                    row.add("salaryTime", salary.get("settlementDate"));
                    row.add("payStatus", salary.get("payStatus"));
                    row.addProperty("realMoney", received(salary));
                    rows.add(row);
                }
            }
            return records(req.page(rows));
        });
        s.get("userSalaryStatements/salaryPaymentDetails", req -> {
            JsonObject salary = s.store().get(SALARIES, id(req.need("salaryCode")));
            if (salary == null) {
                throw new Fail("薪资单不存在");
            }
            bossOrder(s, req, salary.get("orderCode").getAsString());
            return ok(paidView(s, salary));
        });
        s.post("userSalaryStatements/payment", req -> {
            JsonObject salary = s.store().get(SALARIES, id(req.need("salaryCode")));
            if (salary == null) {
                throw new Fail("薪资单不存在");
            }
            bossOrder(s, req, salary.get("orderCode").getAsString());
            if (salary.get("status").getAsInt() != 4) {
                throw new Fail("员工还未确认工资");
            }
            if (Store.matches(salary, "payStatus", 2)) {
                throw new Fail("该工资已支付");
            }
            if (text(req.fields(), "credential").isEmpty()) {
                throw new Fail("请提交上传凭证");
            }
            salary.addProperty("payStatus", 2);
            salary.addProperty("payTime", now("yyyy-MM-dd"));
            salary.addProperty("credentials", req.need("credential"));
            salary.addProperty("reward", number(req.fields(), "reward"));
            salary.addProperty("rewardRemark", text(req.fields(), "rewardRemark"));
            salary.addProperty("acceptStatus", 1);
            return ok(null, "支付成功");
        });

        // ---- the worker: salaries paid, and the payslip
        s.get("userSalarys/pageSalaryToAccountConfirmation", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject salary : paid(s, req)) {
                JsonObject company = Core.company(s, salary.get("companyId").getAsLong());
                JsonObject boss = s.store().get("users", company.get("bossId").getAsLong());
                JsonObject row = new JsonObject();
                row.add("salaryCode", salary.get("id"));
                row.add("companyName", company.get("companyName"));
                row.add("contactName", boss.get("realName"));
                row.add("contactPhone", boss.get("userName"));
                row.add("taskOrderTime", salary.get("payTime"));
                row.addProperty("realMoney", received(salary));
                row.add("payStatus", salary.get("payStatus"));
                row.addProperty("status", salary.get("acceptStatus").getAsInt() == 2 ? 1 : 0);
                rows.add(row);
            }
            return records(req.page(rows));
        });
        s.get("userSalarys/salaryToAccountConfirmationDetail", req -> ok(paidView(s, mySalary(s, req))));
        s.get("userSalarys/salaryToAccountConfirmation", req -> {
            JsonObject salary = mySalary(s, req);
            int answer = req.intParam("salaryConfirmation", 0);
            if (answer != 1 && answer != 2) {
                throw new Fail("请确认工资是否到账");
            }
            if (salary.get("acceptStatus").getAsInt() == 2) {
                throw new Fail("已确认到账");
            }
            salary.addProperty("acceptStatus", answer);
            return ok(null, answer == 2 ? "已确认到账" : "已反馈未到账");
        });
        s.get("employee/myResumePayroll", req -> {
            String month = String.format("%s-%02d", req.need("year"), req.intParam("mouth", 0));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject salary : s.store().where(SALARIES, "userId", req.me().get("id").getAsLong())) {
                if (!Store.matches(salary, "companyId", req.need("companyCode")) || !text(salary, "settlementDate").startsWith(month)) {
                    continue;
                }
                JsonObject boss = s.store().get("users", Core.company(s, salary.get("companyId").getAsLong()).get("bossId").getAsLong());
                JsonObject row = new JsonObject();
                row.add("id", salary.get("id"));
                row.add("salaryCode", salary.get("id"));
                row.add("employeId", salary.get("employeId"));
                row.addProperty("orderCode", salary.get("orderCode").getAsString());
                row.add("salary", salary.get("payableMoney"));
                row.add("deductSalary", salary.get("deductMoney"));
                row.add("realSalary", salary.get("realMoney"));
                row.add("payDate", salary.get("payTime"));
                row.add("remark", salary.get("remark"));
                row.add("userName", boss.get("realName"));
                row.add("contactPhone", boss.get("userName"));
                row.addProperty("salaryConfirmation", salary.get("status").getAsInt() == 4 ? 2 : 1);
                row.addProperty("acceptStatus", Store.matches(salary, "payStatus", 2) ? salary.get("acceptStatus").getAsInt() : 0);
                row.add("credentials", list(text(salary, "credentials")));
                rows.add(row);
            }
            return records(req.page(rows));
        });
    }

    // ---- orders

    private static List<JsonObject> orders(BackendServer s, String field, Object value, int status) {
        List<JsonObject> rows = s.store().find(ORDERS,
                o -> Store.matches(o, field, value) && o.get("status").getAsInt() == status);
        Collections.reverse(rows);
        return rows;
    }

    /** The order, as its worker or (unless workerOnly) its company's boss may reach it. */
    private static JsonObject order(BackendServer s, Request req, String code, boolean workerOnly) {
        JsonObject o = s.store().get(ORDERS, id(code));
        if (o == null) {
            throw new Fail("任务单不存在");
        }
        long me = req.me().get("id").getAsLong();
        boolean boss = Core.company(s, o.get("companyId").getAsLong()).get("bossId").getAsLong() == me;
        if (o.get("userId").getAsLong() != me && (workerOnly || !boss)) {
            throw new Fail("无权操作该任务单");
        }
        return o;
    }

    private static JsonObject bossOrder(BackendServer s, Request req, String code) {
        JsonObject o = order(s, req, code, false);
        if (Core.company(s, o.get("companyId").getAsLong()).get("bossId").getAsLong() != req.me().get("id").getAsLong()) {
            throw new Fail("无权操作该任务单");
        }
        return o;
    }

    private static void step(JsonObject o, int from, int to, String refused) {
        if (o.get("status").getAsInt() != from) {
            throw new Fail(refused);
        }
        o.addProperty("status", to);
    }

    private static JsonObject listRow(BackendServer s, JsonObject o) {
        JsonObject company = Core.company(s, o.get("companyId").getAsLong());
        JsonObject boss = s.store().get("users", company.get("bossId").getAsLong());
        JsonObject salary = salaryOf(s, o);
        JsonObject row = new JsonObject();
        row.add("orderCode", o.get("id"));
        row.add("status", o.get("status"));
        row.add("createTime", o.get("createTime"));
        row.addProperty("stylesNum", text(o, "stylesNum"));
        row.add("piece", o.get("piece"));
        row.add("avatar", o.get("avatar"));
        row.add("companyName", company.get("companyName"));
        row.add("address", company.get("address"));
        row.add("bossName", boss.get("realName"));
        row.add("userName", boss.get("realName"));
        row.addProperty("workType", workType(s, o));
        row.addProperty("salaryCode", salary == null ? 0 : salary.get("id").getAsLong());
        row.addProperty("salaryStatus", salary == null ? 0 : salary.get("status").getAsInt());
        boolean paid = salary != null && Store.matches(salary, "payStatus", 2);
        row.addProperty("payStatus", paid ? salary.get("acceptStatus").getAsInt() : 0);
        return row;
    }

    private static JsonObject detail(BackendServer s, JsonObject o) {
        JsonObject company = Core.company(s, o.get("companyId").getAsLong());
        JsonObject boss = s.store().get("users", company.get("bossId").getAsLong());
        JsonObject d = listRow(s, o);
        for (String f : new String[]{"id", "companyId", "userId", "realName", "requirement", "remark", "price"}) {
            d.add(f, o.get(f));
        }
        d.addProperty("stylesNum", o.get("stylesNum").getAsInt());
        d.add("contactName", boss.get("realName"));
        d.add("contactPhone", boss.get("userName"));
        d.add("phoneNumber", boss.get("userName"));
        JsonArray params = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("taskOrderStyleVOS")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("workCodeName", d.get("workType").getAsString());
            params.add(p);
        }
        d.add("taskOrdersParams", params);
        JsonObject salary = salaryOf(s, o);
        int confirmation = 0;
        if (salary != null) {
            int status = salary.get("status").getAsInt();
            boolean arrived = Store.matches(salary, "acceptStatus", 2);
            confirmation = status == 1 ? 1 : status == 2 ? 3 : arrived ? 5 : 4;
            d.addProperty("statementCode", salary.get("id").getAsString());
            d.add("settlementDate", salary.get("settlementDate"));
            d.add("salary", salary.get("payableMoney"));
            d.add("deductSalary", salary.get("deductMoney"));
            d.add("realSalary", salary.get("realMoney"));
            d.addProperty("salaryPiece", number(salary, "pieceNumber").intValue());
            d.add("salaryStylesNum", salary.get("stylesNum"));
            d.add("incompleteNum", salary.get("rejectNumber"));
            d.add("incompletePrice", salary.get("rejectPrice"));
            d.add("salaryDate", salary.get("payTime"));
            d.add("imCompleteCerts", list(text(salary, "certUrl")));
            d.add("credentials", list(text(salary, "credentials")));
        }
        d.addProperty("salaryConfirmation", confirmation);
        return d;
    }

    private static String workType(BackendServer s, JsonObject o) {
        JsonObject employee = s.store().get("employees", o.get("employeId").getAsLong());
        return employee == null ? "" : text(employee, "workCodeName");
    }

    private static String styles(JsonObject o) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("taskOrderStyleVOS")) {
            names.add(text(e.getAsJsonObject(), "modelName"));
        }
        return String.join(",", names);
    }

    // ---- salaries

    private static JsonObject salaryOf(BackendServer s, JsonObject o) {
        return s.store().first(SALARIES, "orderCode", o.get("id").getAsLong());
    }

    /** Writes the settlement form into the salary, which then waits for the worker again. */
    private static void settle(Request req, JsonObject salary) {
        BigDecimal real = number(req.fields(), "realMoney");
        BigDecimal deduct = number(req.fields(), "deductMoney");
        if (real.signum() <= 0 || deduct.signum() < 0) {
            throw new Fail("请填写正确的金额");
        }
        salary.addProperty("realMoney", real);
        salary.addProperty("deductMoney", deduct);
        salary.addProperty("payableMoney", number(req.fields(), "payableMoney"));
        for (String f : new String[]{"pieceNumber", "rejectNumber", "rejectPrice", "remark", "stylesNum"}) {
            salary.addProperty(f, text(req.fields(), f));
        }
        String certs = text(req.fields(), "certUrl");
        salary.addProperty("certUrl", certs.endsWith(",") ? certs.substring(0, certs.length() - 1) : certs);
        salary.addProperty("status", 1);
    }

    private static List<JsonObject> paid(BackendServer s, Request req) {
        List<JsonObject> rows = s.store().find(SALARIES,
                r -> Store.matches(r, "userId", req.me().get("id").getAsLong()) && Store.matches(r, "payStatus", 2));
        Collections.reverse(rows);
        return rows;
    }

    private static JsonObject mySalary(BackendServer s, Request req) {
        JsonObject salary = s.store().get(SALARIES, id(req.need("salaryCode")));
        if (salary == null || salary.get("userId").getAsLong() != req.me().get("id").getAsLong()
                || !Store.matches(salary, "payStatus", 2)) {
            throw new Fail("没有该笔已支付的工资");
        }
        return salary;
    }

    /** A salary as its payment screens show it: what it comes to and the order it pays. */
    private static JsonObject paidView(BackendServer s, JsonObject salary) {
        JsonObject o = s.store().get(ORDERS, salary.get("orderCode").getAsLong());
        JsonObject company = Core.company(s, salary.get("companyId").getAsLong());
        JsonObject row = new JsonObject();
        row.add("salaryCode", salary.get("id"));
        row.add("acceptStatus", salary.get("acceptStatus"));
        row.add("companyName", company.get("companyName"));
        row.addProperty("belongMonth", text(salary, "settlementDate").substring(0, 7));
        row.add("credentials", list(text(salary, "credentials")));
        row.addProperty("reward", number(salary, "reward"));
        row.addProperty("salaryToAccount", received(salary));
        JsonObject line = new JsonObject();
        line.add("companyName", company.get("companyName"));
        line.addProperty("orderCode", salary.get("orderCode").getAsString());
        line.addProperty("modelName", styles(o));
        line.add("payableMoney", salary.get("payableMoney"));
        line.add("deductMoney", salary.get("deductMoney"));
        line.add("realSalary", salary.get("realMoney"));
        JsonArray lines = new JsonArray();
        lines.add(line);
        row.add("taskOrderList", lines);
        return row;
    }

    private static BigDecimal received(JsonObject salary) {
        return number(salary, "realMoney").add(number(salary, "reward"));
    }

    // ---- helpers

    private static long id(String code) {
        try {
            return Long.parseLong(code);
        } catch (NumberFormatException e) {
            throw new Fail("单号不正确");
        }
    }

    private static JsonArray list(String commaSeparated) {
        JsonArray a = new JsonArray();
        for (String v : commaSeparated.split(",")) {
            if (!v.trim().isEmpty()) {
                a.add(v.trim());
            }
        }
        return a;
    }

    private static String text(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static BigDecimal number(JsonObject row, String field) {
        try {
            return new BigDecimal(text(row, field).trim().isEmpty() ? "0" : text(row, field).trim());
        } catch (NumberFormatException e) {
            throw new Fail("数字格式不正确");
        }
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
