/*
 * Stand-in for the app's H5 web pages, which UserWanNengActivity shows (with "debugUrl" set the
 * app asks this server for them): plain HTML pages whose buttons call the app's JavaScript bridge
 * ("android.*").
 *
 *   pages/bossPayList/salaryAccounting?token=&param=companyId   日结核算: the boss's daily
 *       settlements of the company ("dailySettlements": companyId, employeId, realName, days,
 *       dailyWage, amount = days x dailyWage, salaryCode: the unpaid 日结 statement that Payroll
 *       makes of it for the pay screens), a form that settles a staff member's days (POST to
 *       the same address), and the bridge's entries (salary payment, payment detail, the social
 *       security card, the digital wallet, log-out).
 *   pages/bossPayList/recruit?companyId=   员工入职: the company's join QR code (the same
 *       "torlador://addWokers?companyId=" link as the app's QRCode) with a save button, and its
 *       staff.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.imageio.ImageIO;

final class H5Pages {

    private H5Pages() {
    }

    static void register(BackendServer s) {
        s.get("pages/bossPayList/salaryAccounting", req -> salaryAccounting(s, req, null));
        s.post("pages/bossPayList/salaryAccounting", req -> {
            JsonObject user = req.user();
            JsonObject company = user == null ? null : s.store().get("companies", longParam(req, "param"));
            if (company == null || !Store.matches(company, "bossId", user.get("id").getAsLong())) {
                return salaryAccounting(s, req, null);
            }
            JsonObject employee = s.store().get("employees", longParam(req, "employeId"));
            BigDecimal days = number(req.param("days"));
            BigDecimal wage = number(req.param("dailyWage"));
            if (employee == null || !Store.matches(employee, "companyId", company.get("id").getAsLong())) {
                return salaryAccounting(s, req, "请选择本公司的员工");
            }
            if (days == null || days.signum() <= 0 || wage == null || wage.signum() <= 0) {
                return salaryAccounting(s, req, "请填写正确的天数和日薪");
            }
            JsonObject row = new JsonObject();
            row.add("companyId", company.get("id"));
            row.add("employeId", employee.get("id"));
            row.add("realName", employee.get("realName"));
            row.addProperty("days", days);
            row.addProperty("dailyWage", wage);
            row.addProperty("amount", days.multiply(wage).setScale(2, RoundingMode.HALF_UP));
            row.add("salaryCode", Payroll.dailyStatement(s, employee, row.get("amount").getAsBigDecimal()).get("id"));
            s.store().insert("dailySettlements", row);
            return salaryAccounting(s, req, "已核算");
        });
        s.get("pages/bossPayList/recruit", req -> {
            JsonObject company = s.store().get("companies", longParam(req, "companyId"));
            if (company == null) {
                return page("员工入职", "<p>公司不存在</p>");
            }
            long id = company.get("id").getAsLong();
            String qr = s.baseUrl() + "/pages/bossPayList/recruit/qrcode/" + id + ".png";
            StringBuilder body = new StringBuilder("<h3>" + text(company, "companyName") + "</h3>"
                    + "<p>让员工扫描下列二维码</p><img src=\"" + qr + "\" width=\"240\">"
                    + "<p><button onclick=\"android.SaveImage('" + qr + "')\">保存二维码</button></p><h4>已入职员工</h4><ul>");
            for (JsonObject e : Core.employeesOf(s, id)) {
                body.append("<li>").append(text(e, "realName")).append(' ').append(text(e, "phoneNumber")).append("</li>");
            }
            return page("员工入职", body.append("</ul>").toString());
        });
        s.get("pages/bossPayList/recruit/qrcode/*", req -> {
            String name = req.path().substring(req.path().lastIndexOf('/') + 1);
            JsonObject company = s.store().get("companies", Long.parseLong(name.replace(".png", "")));
            if (company == null) {
                throw new BackendServer.Fail("公司不存在");
            }
            return new Request.Part("file", name, "image/png",
                    qrCode("torlador://addWokers?companyId=" + company.get("id").getAsLong()));
        });
    }

    private static Request.Part salaryAccounting(BackendServer s, Request req, String message) {
        JsonObject user = req.user();
        if (user == null) {
            return page("日结核算", "<p>登录信息已失效，请重新登录</p>"
                    + "<button onclick=\"android.LoginOut()\">重新登录</button>");
        }
        JsonObject company = s.store().get("companies", longParam(req, "param"));
        if (company == null || !Store.matches(company, "bossId", user.get("id").getAsLong())) {
            return page("日结核算", "<p>公司不存在</p>");
        }
        long id = company.get("id").getAsLong();
        StringBuilder body = new StringBuilder("<h3>" + text(company, "companyName") + " 日结核算</h3>");
        if (message != null) {
            body.append("<p>").append(escape(message)).append("</p>");
        }
        body.append("<table><tr><th>员工</th><th>天数</th><th>日薪</th><th>金额</th><th></th></tr>");
        for (JsonObject row : s.store().where("dailySettlements", "companyId", id)) {
            body.append("<tr><td>").append(text(row, "realName")).append("</td><td>").append(text(row, "days"))
                    .append("</td><td>").append(text(row, "dailyWage")).append("</td><td>").append(text(row, "amount"))
                    .append("</td><td><button onclick=\"android.JumpSalaryPaymentDetail(").append(row.get("salaryCode").getAsLong())
                    .append(")\">支付详情</button></td></tr>");
        }
        body.append("</table><form method=\"post\"><input type=\"hidden\" name=\"token\" value=\"").append(escape(req.token()))
                .append("\"><input type=\"hidden\" name=\"param\" value=\"").append(id).append("\"><select name=\"employeId\">");
        List<JsonObject> staff = Core.employeesOf(s, id);
        for (JsonObject e : staff) {
            body.append("<option value=\"").append(e.get("id").getAsLong()).append("\">").append(text(e, "realName")).append("</option>");
        }
        body.append("</select> 天数<input name=\"days\"> 日薪<input name=\"dailyWage\"><button type=\"submit\">核算</button></form>")
                .append("<p><button onclick=\"android.JumpSalaryPayment()\">薪资支付</button></p>")
                .append("<p><button onclick=\"android.JumpSocialSecurityCard('{&quot;isExchange&quot;:true}')\">申领第三代社保卡</button>")
                .append("<button onclick=\"android.JumpSocialSecurityCard('{&quot;isExchange&quot;:false}')\">社保卡兑换礼品</button></p>")
                .append("<p><button onclick=\"android.jumpToDigitalPayment()\">开通数字人民币钱包</button></p>")
                .append("<p><button onclick=\"android.LoginOut()\">退出登录</button></p>");
        return page("日结核算", body.toString());
    }

    /** An HTML page; the app calls updata() when it comes back to it, which reloads it. */
    private static Request.Part page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title>"
                + "<script>function updata() { location.reload(); }</script></head><body>" + body + "</body></html>";
        return new Request.Part("page", null, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static long longParam(Request req, String name) {
        try {
            return Long.parseLong(String.valueOf(req.param(name)).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static BigDecimal number(String text) {
        try {
            return text == null ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? escape(row.get(field).getAsString()) : "";
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    private static byte[] qrCode(String content) throws WriterException, IOException {
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
