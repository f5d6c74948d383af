/*
 * The backend stand-in's calls of the staff area: a boss's staff (lists, profile, removal,
 * resignations), task orders (publish, lists, detail, the worker's confirmation), joining a
 * company by its QR code and signing the employment contract (with the signature upload), and the
 * boss's contract check, with the contract served as a PDF made from its data.
 *
 * Employees (Core's shared table) have status 1 in service, 2 resignation asked for, 3 left; the
 * boss's in-service list shows 1 and 2. Task orders ("taskOrders", one per chosen worker) have
 * status 2 unfinished and 3 finished (confirmed by the worker). Contracts ("contracts") have
 * status 2 waiting for the boss's check and 3 confirmed; htqx 1 is a daily wage, 2 a monthly one.
 */
package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.records;

import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

final class Staff {

    static final int IN_SERVICE = 1;
    static final int LEAVING = 2;
    static final int LEFT = 3;

    private Staff() {
    }

    static void register(BackendServer s) {
        registerStaff(s);
        registerTasks(s);
        registerJoining(s);
        registerContracts(s);
    }

    // ---- a boss's companies and staff

    private static void registerStaff(BackendServer s) {
        s.get("bossCompanies/queryCompanies", req -> records(Core.companiesOf(s, req.me().get("id").getAsLong())));
        s.get("bossCompanies/queryEmployees", req -> records(req.page(staffOf(s, req))));
        s.get("bossCompanies/designatedEmployees", req -> records(req.page(staffOf(s, req))));
        s.get("bossCompanies/getEmployeesInfo", req -> {
            JsonObject employee = employeeOfMine(s, req);
            JsonObject user = s.store().get("users", employee.get("userId").getAsLong());
            JsonObject info = new JsonObject();
            info.add("realName", employee.get("realName"));
            String sex = text(user, "sex");
            info.addProperty("sex", "男".equals(sex) ? 0 : "女".equals(sex) ? 1 : 2);
            info.addProperty("idCard", text(user, "idCard"));
            info.addProperty("birthday", text(user, "birthday"));
            info.addProperty("nativePlace", text(user, "birthPlace"));
            info.add("phoneNumber", employee.get("phoneNumber"));
            info.addProperty("contactName", text(user, "contactName"));
            info.addProperty("contactPhone", text(user, "contactPhone"));
            info.add("workCodeName", employee.get("workCodeName"));
            info.addProperty("jobStatus", jobStatus(employee));
            JsonArray history = new JsonArray();
            for (JsonObject job : Core.employmentsOf(s, user.get("id").getAsLong())) {
                JsonObject company = Core.company(s, job.get("companyId").getAsLong());
                JsonObject row = new JsonObject();
                row.addProperty("companyName", text(company, "companyName"));
                row.addProperty("address", text(company, "address"));
                row.addProperty("workDate", workDate(job));
                row.add("entryTime", job.get("entryTime"));
                row.addProperty("jobStatus", jobStatus(job));
                history.add(row);
            }
            info.add("resumeDTOList", history);
            return ok(info);
        });
        s.get("userCompanys/agreeLeave", req -> {
            JsonObject employee = employeeOfMine(s, req);
            if (employee.get("status").getAsInt() != LEAVING) {
                throw new Fail("该员工没有申请离职");
            }
            leave(employee);
            return ok(null, "已同意该员工离职");
        });
        s.get("bossCompanies/deleteEmployees", req -> {
            JsonObject employee = employeeOfMine(s, req);
            if (employee.get("status").getAsInt() == LEFT) {
                throw new Fail("该员工已离职");
            }
            leave(employee);
            return ok(null, "移除成功");
        });
        s.get("v2/salaryStatements/viewEmployeePayroll", req -> records(req.page(Payroll.confirmedOf(s, employeeOfMine(s, req)))));
        s.get("employee/departure", req -> {
            JsonObject me = req.me();
            if (req.intParam("param", 0) != me.get("id").getAsLong()) {
                throw new Fail("只能为自己申请离职");
            }
            JsonObject current = null;
            for (JsonObject job : Core.employmentsOf(s, me.get("id").getAsLong())) {
                if (job.get("status").getAsInt() == LEAVING) {
                    throw new Fail("已提交离职申请，请等待老板审核");
                }
                if (job.get("status").getAsInt() == IN_SERVICE) {
                    current = job;
                }
            }
            if (current == null) {
                throw new Fail("您目前没有在职的公司");
            }
            current.addProperty("status", LEAVING);
            return ok(null, "离职申请已提交");
        });
    }

    /** The staff of a company of the caller's with the status asked for (1 includes 2). */
    private static List<JsonObject> staffOf(BackendServer s, Request req) {
        JsonObject company = companyOfMine(s, req, req.need("companyId"));
        int status = req.intParam("status", IN_SERVICE);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : Core.employeesOf(s, company.get("id").getAsLong())) {
            int st = e.get("status").getAsInt();
            if (st == status || status == IN_SERVICE && st == LEAVING) {
                rows.add(e);
            }
        }
        return rows;
    }

    private static int jobStatus(JsonObject employee) {
        return employee.get("status").getAsInt() == LEFT ? 1 : 0;
    }

    private static void leave(JsonObject employee) {
        employee.addProperty("status", LEFT);
        employee.addProperty("leaveTime", now("yyyy-MM-dd"));
    }

    private static JsonObject companyOfMine(BackendServer s, Request req, String companyId) {
        JsonObject company;
        try {
            company = Core.company(s, Long.parseLong(companyId));
        } catch (NumberFormatException e) {
            throw new Fail("公司不存在");
        }
        if (company.get("bossId").getAsLong() != req.me().get("id").getAsLong()) {
            throw new Fail("无权查看该公司");
        }
        return company;
    }

    /** The employee (employeId) of the caller's company (companyId). */
    /** An employment's dates as the résumés show them; one with no leave time runs to today. */
    static String workDate(JsonObject job) {
        String left = text(job, "leaveTime");
        return text(job, "entryTime") + " 至 " + (left.isEmpty() ? "今" : left);
    }

    private static JsonObject employeeOfMine(BackendServer s, Request req) {
        JsonObject company = companyOfMine(s, req, req.need("companyId"));
        JsonObject employee = s.store().get("employees", req.intParam("employeId", 0));
        if (employee == null || employee.get("companyId").getAsLong() != company.get("id").getAsLong()) {
            throw new Fail("员工不存在");
        }
        return employee;
    }

    // ---- task orders

    private static void registerTasks(BackendServer s) {
        s.post("v2/bossTaskOrders/addTaskOrders", req -> {
            JsonObject company = companyOfMine(s, req, req.need("companyId"));
            JsonArray workers = req.fields().getAsJsonArray("employeIdList");
            JsonArray styles = req.fields().getAsJsonArray("taskOrdersList");
            if (workers == null || workers.size() == 0) {
                throw new Fail("请选择员工");
            }
            if (styles == null || styles.size() == 0) {
                throw new Fail("请添加款式信息");
            }
            BigDecimal pieces = BigDecimal.ZERO;
            BigDecimal money = BigDecimal.ZERO;
            JsonArray lines = new JsonArray();
            for (JsonElement e : styles) {
                JsonObject style = e.getAsJsonObject();
                BigDecimal piece = number(style, "piece");
                BigDecimal price = number(style, "price");
                if (piece.signum() <= 0 || price.signum() <= 0) {
                    throw new Fail("请填写每个款式的件数和工价");
                }
                pieces = pieces.add(piece);
                money = money.add(piece.multiply(price));
                JsonObject line = new JsonObject();
                line.addProperty("modelName", text(style, "modelName"));
                line.addProperty("piece", piece.toPlainString());
                line.addProperty("price", price);
                lines.add(line);
            }
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonElement id : workers) {
                JsonObject employee = s.store().get("employees", id.getAsLong());
                if (employee == null || employee.get("companyId").getAsLong() != company.get("id").getAsLong()) {
                    throw new Fail("员工不存在");
                }
                if (employee.get("status").getAsInt() == LEFT) {
                    throw new Fail(employee.get("realName").getAsString() + "已离职，不可指派任务");
                }
                chosen.add(employee);
            }
            for (JsonObject employee : chosen) {
                JsonObject order = new JsonObject();
                order.add("companyId", company.get("id"));
                order.add("employeId", employee.get("id"));
                order.add("userId", employee.get("userId"));
                order.add("realName", employee.get("realName"));
                order.add("employeeName", employee.get("realName"));
                order.add("phoneNumber", employee.get("phoneNumber"));
                order.add("avatar", employee.get("avatar"));
                order.addProperty("requirement", text(req.fields(), "requirement"));
                order.addProperty("stylesNum", lines.size());
                order.addProperty("pieceCount", pieces.setScale(0, RoundingMode.HALF_UP).longValue());
                order.addProperty("piece", pieces.toPlainString());
                order.addProperty("price", money);
                order.add("taskOrderStyleVOS", lines.deepCopy());
                order.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
                order.addProperty("status", 2);
                JsonObject row = s.store().insert("taskOrders", order);
                row.add("orderCode", row.get("id"));
            }
            return ok(null, "发布成功");
        });
        // A boss's orders of one company; anyone else's company lists none.
        s.get("v2/bossTaskOrders/findTaskOrderList", req -> {
            long me = req.me().get("id").getAsLong();
            long companyId = Long.parseLong(req.need("companyId"));
            JsonObject company = s.store().get("companies", companyId);
            List<JsonObject> rows = new ArrayList<>();
            if (company != null && company.get("bossId").getAsLong() == me) {
                rows = orders(s, "companyId", companyId, req.intParam("orderStatus", 2));
            }
            return records(req.page(rows));
        });
        s.get("v2/userTaskOrders/pageMyTaskOrder", req ->
                records(req.page(orders(s, "userId", req.me().get("id"), req.intParam("status", 2)))));
        s.get("v2/userTaskOrders/detail", req -> {
            JsonObject order = orderFor(s, req, false);
            JsonObject detail = order.deepCopy();
            JsonArray types = new JsonArray();
            JsonObject employee = s.store().get("employees", order.get("employeId").getAsLong());
            String names = employee == null ? "" : text(employee, "workCodeName");
            for (String name : names.split(",")) {
                if (!name.trim().isEmpty()) {
                    types.add(name.trim());
                }
            }
            detail.add("workTypeNames", types);
            return ok(detail);
        });
        s.get("v2/userTaskOrders/confirmation", req -> {
            JsonObject order = orderFor(s, req, true);
            if (order.get("status").getAsInt() != 2) {
                throw new Fail("该任务单已确认");
            }
            order.addProperty("status", 3);
            order.addProperty("finishTime", now("yyyy-MM-dd HH:mm:ss"));
            return ok(null, "确认成功");
        });
    }

    private static List<JsonObject> orders(BackendServer s, String field, Object value, int status) {
        List<JsonObject> rows = s.store().find("taskOrders",
                o -> Store.matches(o, field, value) && o.get("status").getAsInt() == status);
        Collections.reverse(rows);
        return rows;
    }

    /** The order (param) as its worker, or (unless workerOnly) its company's boss, may see it. */
    private static JsonObject orderFor(BackendServer s, Request req, boolean workerOnly) {
        JsonObject order = s.store().get("taskOrders", req.intParam("param", 0));
        if (order == null) {
            throw new Fail("任务单不存在");
        }
        long me = req.me().get("id").getAsLong();
        boolean worker = order.get("userId").getAsLong() == me;
        boolean boss = Core.company(s, order.get("companyId").getAsLong()).get("bossId").getAsLong() == me;
        if (!worker && (workerOnly || !boss)) {
            throw new Fail("无权操作该任务单");
        }
        return order;
    }

    // ---- joining a company and signing the contract

    private static void registerJoining(BackendServer s) {
        s.get("employee/confirmationInfo", req -> {
            JsonObject me = req.me();
            JsonObject company = Core.company(s, req.intParam("param", 0));
            notInService(s, me, company);
            JsonObject boss = s.store().get("users", company.get("bossId").getAsLong());
            JsonObject info = new JsonObject();
            info.addProperty("joinDate", now("yyyy-MM-dd"));
            info.addProperty("companyName", text(company, "companyName"));
            info.addProperty("address", text(company, "address"));
            info.addProperty("realName", text(boss, "realName"));
            info.addProperty("phoneNumber", text(boss, "userName"));
            info.addProperty("employeeType", req.intParam("employeeType", 2));
            return ok(info);
        });
        // The upload server keeps any file it is sent, as the app uploads before and after login.
        s.get("employee/confirmation", req -> {
            JsonObject me = req.me();
            JsonObject company = Core.company(s, req.intParam("companyId", 0));
            notInService(s, me, company);
            int employeeType = req.intParam("employeeType", 2);
            int htqx = req.intParam("htqx", 0);
            if (htqx != 1 && htqx != 2) {
                throw new Fail("结算方式不正确");
            }
            String start = req.need("htkssj");
            String end = htqx == 2 ? req.need("htjssj") : null;
            if (end != null && end.compareTo(start) <= 0) {
                throw new Fail("合同结束时间需要大于开始时间");
            }
            int payday = htqx == 2 ? req.intParam("fxsj", 0) : 0;
            if (htqx == 2 && (payday < 1 || payday > 31)) {
                throw new Fail("请选择每月发薪时间");
            }
            int salary = req.intParam("salary", 0);
            if (salary <= 0) {
                throw new Fail("请输入工资");
            }
            String signature = req.need("signatureUrl");
            JsonObject fields = new JsonObject();
            fields.addProperty("workCodeName", text(me, "workType").replace("、", ","));
            fields.addProperty("employeeType", employeeType);
            fields.addProperty("status", IN_SERVICE);
            fields.addProperty("entryTime", start);
            fields.addProperty("leaveTime", "");
            fields.add("avatar", me.get("avatar"));
            JsonObject employee = Core.newEmployee(s, company.get("id").getAsLong(), me, fields);
            JsonObject contract = new JsonObject();
            contract.add("companyId", company.get("id"));
            contract.add("workerId", me.get("id"));
            contract.add("employeId", employee.get("id"));
            contract.add("workerName", employee.get("realName"));
            contract.add("workerPhone", employee.get("phoneNumber"));
            contract.add("avatar", me.get("avatar"));
            contract.addProperty("employeeType", employeeType);
            contract.addProperty("htqx", htqx);
            contract.addProperty("htkssj", start);
            contract.addProperty("htjssj", end);
            contract.addProperty("fxsj", payday == 0 ? null : String.valueOf(payday));
            contract.addProperty("salary", salary);
            contract.addProperty("signatureUrl", signature);
            contract.addProperty("updateTime", req.param("updateTime"));
            contract.addProperty("status", 2);
            s.store().insert("contracts", contract);
            return ok(null, "签约成功");
        });
    }

    private static void notInService(BackendServer s, JsonObject me, JsonObject company) {
        for (JsonObject job : Core.employmentsOf(s, me.get("id").getAsLong())) {
            if (job.get("companyId").getAsLong() == company.get("id").getAsLong() && job.get("status").getAsInt() != LEFT) {
                throw new Fail("您已是该公司的员工");
            }
        }
    }

    // ---- the boss's contract check

    private static void registerContracts(BackendServer s) {
        s.get("contract/boss-list", req -> {
            long me = req.me().get("id").getAsLong();
            int status = req.intParam("status", 2);
            List<JsonObject> rows = s.store().find("contracts", c -> c.get("status").getAsInt() == status
                    && Core.company(s, c.get("companyId").getAsLong()).get("bossId").getAsLong() == me);
            Collections.reverse(rows);
            return records(req.page(rows));
        });
        s.get("contract/view", req -> {
            JsonObject contract = contractFor(s, req.me(), req.intParam("id", 0));
            JsonObject view = contract.deepCopy();
            view.addProperty("contractUrl", s.baseUrl() + "/contract/pdf/" + contract.get("id").getAsLong() + ".pdf");
            return ok(view);
        });
        s.get("contract/pdf/*", req -> {
            String name = req.path().substring("contract/pdf/".length()).replace(".pdf", "");
            JsonObject contract;
            try {
                contract = s.store().get("contracts", Long.parseLong(name));
            } catch (NumberFormatException e) {
                contract = null;
            }
            if (contract == null) {
                throw new Fail("合同不存在");
            }
            return new Request.Part("file", name + ".pdf", "application/pdf",
                    contractPdf(contract, Core.company(s, contract.get("companyId").getAsLong())));
        });
        s.post("contract/audit", req -> {
            JsonObject me = req.me();
            JsonObject contract = contractFor(s, me, req.intParam("id", 0));
            if (contract.get("companyId").getAsLong() != req.intParam("companyId", 0)
                    || !contract.get("workerId").getAsString().equals(req.param("employeeId"))) {
                throw new Fail("合同信息不符");
            }
            if (Core.company(s, contract.get("companyId").getAsLong()).get("bossId").getAsLong() != me.get("id").getAsLong()) {
                throw new Fail("无权审核该合同");
            }
            if (contract.get("status").getAsInt() != 2) {
                throw new Fail("该合同已审核");
            }
            contract.addProperty("status", 3);
            contract.addProperty("auditTime", now("yyyy-MM-dd HH:mm:ss"));
            return ok(null, "审批成功");
        });
    }

    /** The contract, which its company's boss and its worker may see. */
    private static JsonObject contractFor(BackendServer s, JsonObject me, long id) {
        JsonObject contract = s.store().get("contracts", id);
        if (contract == null) {
            throw new Fail("合同不存在");
        }
        long bossId = Core.company(s, contract.get("companyId").getAsLong()).get("bossId").getAsLong();
        if (bossId != me.get("id").getAsLong() && contract.get("workerId").getAsLong() != me.get("id").getAsLong()) {
            throw new Fail("无权查看该合同");
        }
        return contract;
    }

    /**
     * The contract as a one-page PDF written by hand: its text lines in the Adobe-GB1 font
     * STSong-Light (a standard CJK font that readers supply), encoded as UCS-2.
     */
    static byte[] contractPdf(JsonObject contract, JsonObject company) {
        boolean daily = contract.get("htqx").getAsInt() == 1;
        List<String> lines = new ArrayList<>();
        lines.add("劳动合同");
        lines.add("用人单位：" + text(company, "companyName"));
        lines.add("劳动者：" + text(contract, "workerName") + "  电话：" + text(contract, "workerPhone"));
        lines.add("合同开始日期：" + text(contract, "htkssj"));
        if (!daily) {
            lines.add("合同结束日期：" + text(contract, "htjssj"));
            lines.add("发薪日：每月" + text(contract, "fxsj") + "日");
        }
        lines.add((daily ? "日薪工资：" : "月薪工资：") + text(contract, "salary") + (daily ? " 元/日" : " 元/月"));
        lines.add("签约日期：" + text(contract, "updateTime"));
        lines.add("状态：" + (contract.get("status").getAsInt() == 3 ? "已确认" : "待确认"));
        StringBuilder content = new StringBuilder("BT /F1 16 Tf 24 TL 56 780 Td\n");
        for (String line : lines) {
            content.append('<');
            for (char c : line.toCharArray()) {
                content.append(String.format("%04X", (int) c));
            }
            content.append("> Tj T*\n");
        }
        content.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                        + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 7 0 R >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880]"
                        + " /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    // ---- helpers

    private static String text(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static BigDecimal number(JsonObject row, String field) {
        try {
            return new BigDecimal(text(row, field).isEmpty() ? "0" : text(row, field));
        } catch (NumberFormatException e) {
            throw new Fail("数字格式不正确");
        }
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
