/*
 * The backend stand-in's calls of the landlord's houses and tenants (ILandlordLogic) and of the
 * boss's rentals (IBossRentingLogic, the deposit of IBossCommonLogic), plus the image upload
 * (IBossCommonLogic.uploadImage, reached at Rest/UploadFiles through the "debugUrl" setting; served by Uploads).
 * A landlord's house is a "houses" row (userId = the landlord, address, floor, region codes); a
 * boss's rental is his company row (Core), which binding to a house fills with houseId, floor,
 * landlordId, homeowners and homeownersPhone. Deposits are "deposits" rows (companyId, bond,
 * payContractUrl); the landlord sees their images as the tenant's payment records.
 */
package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.records;

import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Houses {

    private Houses() {
    }

    static void register(BackendServer s) {
        // ---- landlord: houses
        s.get("homeownersRentalHouses/list", req -> {
            JsonObject me = req.me();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject house : req.page(housesOf(s, me))) {
                rows.add(houseView(house, me));
            }
            return records(rows);
        });
        s.get("homeownersRentalHouses/addressList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject house : housesOf(s, req.me())) {
                JsonObject row = new JsonObject();
                row.add("houseId", house.get("id"));
                row.add("address", house.get("address"));
                rows.add(row);
            }
            return records(rows);
        });
        s.post("homeownersRentalHouses/addHouseInfo2", req -> {
            JsonObject me = req.me();
            int floor = req.intParam("floor", 0);
            if (floor < 1) {
                throw new Fail("请选择层数");
            }
            JsonObject house = new JsonObject();
            house.addProperty("userId", me.get("id").getAsLong());
            house.addProperty("address", req.need("address"));
            house.addProperty("floor", floor);
            regions(s, req, house, "cityCode", "countyCode", "townCode", "villageCode");
            String houseId = req.param("houseId");
            JsonObject row = houseId == null || houseId.isEmpty()
                    ? s.store().insert("houses", house) : s.store().update("houses", myHouse(s, me, houseId).get("id").getAsLong(), house);
            JsonObject page = new JsonObject();
            page.add("records", new JsonArray());
            page.getAsJsonArray("records").add(houseView(row, me));
            return ok(page, "添加成功");
        });
        s.get("homeownersRentalHouses/isCanDeleteHouse", req -> {
            deletable(s, myHouse(s, req.me(), req.need("houseId")));
            return ok(null, "可以删除");
        });
        s.get("homeownersRentalHouses/deleteHouse", req -> {
            JsonObject house = deletable(s, myHouse(s, req.me(), req.need("houseId")));
            s.store().delete("houses", house.get("id").getAsLong());
            return ok(null, "删除成功");
        });

        // ---- landlord: tenants
        s.get("homeownersCompanys/list", req -> {
            JsonObject house = myHouse(s, req.me(), req.need("houseId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject company : s.store().where("companies", "houseId", house.get("id").getAsLong())) {
                rows.add(tenantView(s, company));
            }
            return records(rows);
        });
        s.get("homeownersCompanys/findHomeownersCompany", req -> {
            JsonObject company = s.store().get("companies", Long.parseLong(req.need("companyId")));
            if (company == null || !bound(company)) {
                throw new Fail("个体户不存在");
            }
            myHouse(s, req.me(), company.get("houseId").getAsString());
            return ok(tenantView(s, company));
        });

        // ---- boss: rentals
        s.get("v2/renting/findRentListV3", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject company : req.page(Core.companiesOf(s, req.me().get("id").getAsLong()))) {
                JsonObject row = company.deepCopy();
                row.addProperty("status", bound(company) ? 1 : 0);
                rows.add(row);
            }
            return records(rows);
        });
        s.post("v2/renting/addRentingInfo", req -> {
            JsonObject company = new JsonObject();
            company.addProperty("companyName", req.need("companyName"));
            company.addProperty("payday", payday(req));
            company.addProperty("updatePaydayCount", 0);
            company.addProperty("workshopRegisterStatus", 0);
            Core.newCompany(s, req.me().get("id").getAsLong(), company);
            return ok(null, "添加成功");
        });
        s.post("v2/renting/updateRentingInfo", req -> {
            JsonObject company = myCompany(s, req);
            JsonObject house = s.store().get("houses", Long.parseLong(req.need("houseId")));
            if (house == null || !req.need("landlordId").equals(house.get("userId").getAsString())) {
                throw new Fail("二维码信息有误，房屋不存在");
            }
            String floor = req.need("floor");
            for (String f : floor.split(",")) {
                int n = Integer.parseInt(f.trim());
                if (n < 1 || n > house.get("floor").getAsInt()) {
                    throw new Fail("该房屋没有" + n + "层");
                }
            }
            JsonObject landlord = s.store().get("users", house.get("userId").getAsLong());
            JsonObject bind = new JsonObject();
            bind.add("address", house.get("address"));
            bind.addProperty("floor", floor);
            bind.add("houseId", house.get("id"));
            bind.add("landlordId", house.get("userId"));
            bind.addProperty("homeowners", landlord.has("realName") ? landlord.get("realName").getAsString() : "");
            bind.add("homeownersPhone", landlord.get("userName"));
            s.store().update("companies", company.get("id").getAsLong(), bind);
            return ok(null, "绑定成功");
        });
        s.post("v2/renting/updateRentingInfoV3", req -> {
            JsonObject company = myCompany(s, req);
            JsonObject change = new JsonObject();
            change.addProperty("address", req.need("address"));
            regions(s, req, change, "cityCode", "countyCode", "townCode", "villageCode");
            change.addProperty("workshopRegisterStatus", req.intParam("workshopRegisterStatus", 0));
            s.store().update("companies", company.get("id").getAsLong(), change);
            return ok(null, "修改成功");
        });
        s.post("bossCompanies/updatePaydayTime", req -> {
            JsonObject company = myCompany(s, req);
            int count = company.has("updatePaydayCount") ? company.get("updatePaydayCount").getAsInt() : 0;
            if (count > 0) {
                throw new Fail("发薪日期只能修改一次");
            }
            JsonObject change = new JsonObject();
            change.addProperty("payday", payday(req));
            change.addProperty("updatePaydayCount", count + 1);
            s.store().update("companies", company.get("id").getAsLong(), change);
            return ok(null, "修改成功");
        });
        s.post("userDeposits/add", req -> {
            JsonObject company = myCompany(s, req);
            long bond = Long.parseLong(req.need("bond"));
            if (bond <= 0) {
                throw new Fail("请输入正确的金额");
            }
            JsonObject deposit = new JsonObject();
            deposit.add("companyId", company.get("id"));
            deposit.addProperty("bond", bond);
            deposit.addProperty("payContractUrl", req.need("payContractUrl"));
            s.store().insert("deposits", deposit);
            return ok(null, "提交成功");
        });
    }

    private static List<JsonObject> housesOf(BackendServer s, JsonObject landlord) {
        return s.store().where("houses", "userId", landlord.get("id").getAsLong());
    }

    private static JsonObject myHouse(BackendServer s, JsonObject me, String houseId) {
        JsonObject house = s.store().get("houses", Long.parseLong(houseId));
        if (house == null || !house.get("userId").getAsString().equals(me.get("id").getAsString())) {
            throw new Fail("房屋不存在");
        }
        return house;
    }

    private static boolean bound(JsonObject company) {
        return company.has("houseId") && !company.get("houseId").isJsonNull() && !company.get("houseId").getAsString().isEmpty();
    }

    /** A house with a tenant bound to it stays. */
    private static JsonObject deletable(BackendServer s, JsonObject house) {
        if (!s.store().where("companies", "houseId", house.get("id").getAsLong()).isEmpty()) {
            throw new Fail("该房屋已有个体户入驻，不可删除");
        }
        return house;
    }

    private static JsonObject myCompany(BackendServer s, Request req) {
        JsonObject company = Core.company(s, Long.parseLong(req.need("companyId")));
        if (!company.get("bossId").getAsString().equals(req.me().get("id").getAsString())) {
            throw new Fail("无权操作该公司");
        }
        return company;
    }

    /** The pay day the rental screens offer: the 15th to the 28th. */
    private static int payday(Request req) {
        int day = req.intParam("payday", 0);
        if (day < 15 || day > 28) {
            throw new Fail("发薪日期须在每月15日至28日之间");
        }
        return day;
    }

    /**
     * Copies the region codes, each of which must lie under the one before it; the first is
     * needed and the last ones may be left out.
     */
    private static void regions(BackendServer s, Request req, JsonObject row, String... names) {
        String parent = req.need(names[0]);
        row.addProperty(names[0], parent);
        for (int i = 1; i < names.length; i++) {
            String code = i == 1 ? req.need(names[i]) : req.param(names[i]);
            if (code == null || code.isEmpty()) {
                return;
            }
            List<JsonObject> path = s.regionPath(code);
            if (path.size() < 2 || !path.get(path.size() - 2).get("code").getAsString().equals(parent)) {
                throw new Fail("所选辖区不存在");
            }
            row.addProperty(names[i], code);
            parent = code;
        }
    }

    /** The house as HouseEntity reads it. */
    private static JsonObject houseView(JsonObject house, JsonObject landlord) {
        JsonObject view = house.deepCopy();
        view.add("houseId", house.get("id"));
        view.addProperty("homeowners", landlord.has("realName") ? landlord.get("realName").getAsString() : "");
        view.add("homeownersPhone", landlord.get("userName"));
        return view;
    }

    /** The tenant company as SelfEmployedEntity reads it: its boss's person and its records. */
    private static JsonObject tenantView(BackendServer s, JsonObject company) {
        JsonObject boss = s.store().get("users", company.get("bossId").getAsLong());
        JsonObject view = new JsonObject();
        view.add("companyId", company.get("id"));
        view.add("companyName", company.get("companyName"));
        view.add("address", company.get("address"));
        view.add("level", company.get("floor"));
        view.add("contactName", boss.get("realName"));
        view.add("contactPhone", boss.get("userName"));
        view.add("idCardNo", boss.get("idCard"));
        view.add("birthday_F", boss.get("birthday"));
        view.add("nativePlace", boss.get("birthPlace"));
        List<String> paid = new ArrayList<>();
        for (JsonObject deposit : s.store().where("deposits", "companyId", company.get("id").getAsLong())) {
            paid.add(deposit.get("payContractUrl").getAsString());
        }
        view.addProperty("payContractUrl", String.join(",", paid));
        view.add("contractUrl", company.has("contractUrl") ? company.get("contractUrl") : new JsonArray());
        return view;
    }
}
