/*
 * The backend stand-in's shared tables, which several areas of the app read and write, so that
 * every call keeps them the same way. A row's fields are named as the app's beans name them (the
 * bean that lists the row), plus the link fields given here. Status codes are those the screens
 * compare (see each area's calls).
 *
 *   users      the accounts (LoginAndSign): id, userName (phone), password, userType
 *              (1 landlord, 2 boss, 3 staff), realName, idCard, ... as UserEntity reads them.
 *   companies  a boss's companies (CompanyListBean, RentingListBean): id = companyId, bossId
 *              (users.id), companyName, payday, status, and the rented workshop: address, floor,
 *              houseId, homeowners, homeownersPhone, updatePaydayCount.
 *   employees  a staff member in a company (StaffListBean): id = employeId, companyId, userId
 *              (users.id), realName, phoneNumber, workCodeName, employeeType, status, leaveTime.
 *   houses     a landlord's houses: id = houseId, userId (users.id), address, floors and the
 *              region codes.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.List;

public final class Core {

    private Core() {
    }

    /** A boss's new company, as sign-up or the rental screens create it. */
    public static JsonObject newCompany(BackendServer s, long bossId, JsonObject fields) {
        JsonObject c = fields.deepCopy();
        c.addProperty("bossId", bossId);
        JsonObject row = s.store().insert("companies", c);
        return s.store().update("companies", row.get("id").getAsLong(), companyId(row));
    }

    private static JsonObject companyId(JsonObject row) {
        JsonObject change = new JsonObject();
        change.addProperty("companyId", row.get("id").getAsLong());
        return change;
    }

    public static List<JsonObject> companiesOf(BackendServer s, long bossId) {
        return s.store().where("companies", "bossId", bossId);
    }

    public static JsonObject company(BackendServer s, long companyId) {
        JsonObject c = s.store().get("companies", companyId);
        if (c == null) {
            throw new BackendServer.Fail("公司不存在");
        }
        return c;
    }

    /** A staff member taken on by a company (joining by its QR code and signing the contract). */
    public static JsonObject newEmployee(BackendServer s, long companyId, JsonObject user, JsonObject fields) {
        JsonObject e = fields.deepCopy();
        e.addProperty("companyId", companyId);
        e.addProperty("userId", user.get("id").getAsLong());
        e.addProperty("realName", user.has("realName") ? user.get("realName").getAsString() : "");
        e.addProperty("phoneNumber", user.get("userName").getAsString());
        JsonObject row = s.store().insert("employees", e);
        JsonObject change = new JsonObject();
        change.addProperty("employeId", row.get("id").getAsLong());
        return s.store().update("employees", row.get("id").getAsLong(), change);
    }

    public static List<JsonObject> employeesOf(BackendServer s, long companyId) {
        return s.store().where("employees", "companyId", companyId);
    }

    public static List<JsonObject> employmentsOf(BackendServer s, long userId) {
        return s.store().where("employees", "userId", userId);
    }
}
