/*
 * The backend stand-in's calls of the Mine tab and its settings: complaints (ICommonLogic),
 * account cancellation (IUserLogic) and the digital RMB area's links (IBasicThirdGenerationLogic,
 * from data.json's "digitalAreaLinks", name/value pairs as DigitalAreaDataBean reads them).
 * Complaints are kept in the "complaints" table; a cancelled account's user row and sessions go.
 */
package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.okList;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class Mine {

    private Mine() {
    }

    static void register(BackendServer s) {
        s.post("userComplaints/add", req -> {
            JsonObject complaint = new JsonObject();
            complaint.add("userId", req.me().get("id"));
            complaint.addProperty("respondentName", req.need("respondentName"));
            complaint.addProperty("content", req.need("content"));
            complaint.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.store().insert("complaints", complaint);
            return ok(null, "投诉成功");
        });
        s.get("system/user/profile/cancellationAccount", req -> {
            long userId = req.me().get("id").getAsLong();
            s.store().delete("sessions", row -> Store.matches(row, "userId", userId));
            s.store().delete("users", userId);
            return ok(true, "注销成功");
        });
        s.get("digitalMoney/getOpenUrl", req -> {
            req.me();
            return okList(s.data().getAsJsonArray("digitalAreaLinks"));
        });
    }
}
