/*
 * The backend stand-in's older calls of the message, contacts and legacy contract screens
 * (IMessageLogic, IContractLogic, the work groups of IBulletinLogic and IBasicDataLogic,
 * IUserLogic's card and portal, IJobOpportunityLogic's ID card, ISalaryLogic's e-sign
 * certification, ICommonLogic.upload).
 * Tables, fields named as the beans read them:
 *   interviewMessages  a user's messages (MessageBean): uid, info_group (1 important, 2 normal),
 *                      type (2 invitation, 3 employment, 4 signature request, others plain),
 *                      ishandle (2 = handled), bus_id (the contract's no), extendData.
 *   employeeSigns      a hand signature given for a message: messageId, uid, sign_path, contractNo.
 *   workGroups         a company's work groups (WorkGroupBean): cid (companies.id), group_name.
 *   groupMembers       a user in a group: groupId, uid, type ("emp" or "lab"), description.
 *   contractModels     a company's contract templates (ContractBean): cid, name, company_name...
 *   oldContracts       contracts (ContractBean): uid (the employee), cid, rid (the recruitment),
 *                      no, product_no, status (6 waiting for my signature, 2 valid, 3 invalid).
 *   econtractAuths     a user's personal e-sign certification: uid, product_no.
 * A user's ID card pictures are kept on the users row (id_card_face_photo, id_card_back_photo).
 */
package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.okList;

import backend.BackendServer.Fail;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

final class OldMessages {

    private OldMessages() {
    }

    static void register(BackendServer s) {
        Store db = s.store();
        // ---- messages
        s.post("ousu.salarypay.interview.list", req -> {
            long me = uid(req);
            int type = req.intParam("type", 0);
            return okList(req.page(db.find("interviewMessages", m -> Store.matches(m, "uid", me)
                    && Store.matches(m, "info_group", req.need("info_group"))
                    && (type == 0 || Store.matches(m, "type", type)))));
        });
        s.post("ousu.salarypay.interview.info", req -> ok(message(req.need("id"), uid(req), db)));
        s.post("ousu.salarypay.employeesigin.add", req -> {
            JsonObject m = message(req.need("information_id"), uid(req), db);
            if (m.get("type").getAsInt() != 4) {
                throw new Fail("该消息无需签名");
            }
            if (m.get("ishandle").getAsInt() == 2) {
                throw new Fail("该消息已处理");
            }
            JsonObject sign = new JsonObject();
            sign.add("messageId", m.get("id"));
            sign.add("uid", m.get("uid"));
            sign.addProperty("sign_path", req.need("sign_path"));
            sign.add("contractNo", m.get("bus_id"));
            db.insert("employeeSigns", sign);
            m.addProperty("ishandle", 2);
            return ok(null, "签名成功");
        });
        s.post("upload", req -> {
            req.me();
            for (Request.Part part : req.parts()) {
                if (part.fileName != null && part.bytes.length > 0) {
                    JsonObject reply = new JsonObject();
                    reply.addProperty("code", 200);
                    reply.addProperty("msg", "上传成功");
                    reply.addProperty("uploadKey", s.saveFile(part) + ";" + part.fileName);
                    return reply;
                }
            }
            throw new Fail("请选择要上传的文件");
        });
        // ---- contacts
        s.post("ousu.salarypay.structure.list", req -> {
            long me = uid(req);
            return okList(db.find("workGroups", g -> member(db, g, me) || boss(s, g.get("cid").getAsLong(), me)));
        });
        s.post("ousu.salarypay.basicdata.companygroup.get", req -> {
            long me = uid(req);
            long cid = req.intParam("cid", 0);
            String search = req.param("search") == null ? "" : req.param("search");
            if (!boss(s, cid, me) && db.find("workGroups", g -> Store.matches(g, "cid", cid) && member(db, g, me)).isEmpty()) {
                throw new Fail("您不在该公司中");
            }
            return okList(db.find("workGroups", g -> Store.matches(g, "cid", cid) && text(g, "group_name").contains(search)));
        });
        s.post("ousu.salarypay.department.list", req -> {
            long me = uid(req);
            JsonObject g = db.get("workGroups", req.intParam("id", 0));
            if (g == null || !Store.matches(g, "cid", req.need("cid"))) {
                throw new Fail("组织不存在");
            }
            if (!member(db, g, me) && !boss(s, g.get("cid").getAsLong(), me)) {
                throw new Fail("您不在该组织中");
            }
            List<JsonObject> members = db.find("groupMembers", r -> Store.matches(r, "groupId", g.get("id"))
                    && Store.matches(r, "type", req.need("type")));
            for (JsonObject r : members) {
                r.addProperty("real_name", text(db.get("users", r.get("uid").getAsLong()), "realName"));
            }
            return okList(members);
        });
        // ---- contract templates and contracts
        s.post("ousu.salarypay.contract.model.indo", req -> {
            JsonObject model = db.get("contractModels", req.intParam("busno", 0));
            if (model == null || !Store.matches(model, "cid", req.need("cid"))) {
                throw new Fail("合同模板不存在");
            }
            return ok(model);
        });
        s.post("ousu.salarypay.contract.info.list", req -> {
            long me = uid(req);
            return ok(db.find("oldContracts", c -> Store.matches(c, "rid", req.need("rid")) && mayRead(s, c, me)));
        });
        s.post("ousu.salarypay.contract.info", req -> ok(readable(s, req, db.first("oldContracts", "no", req.need("busno")))));
        s.post("ousu.salarypay.contract.info.dto", req -> ok(readable(s, req, db.get("oldContracts", req.intParam("id", 0)))));
        s.post("ousu.salarypay.contract.user.list", req -> {
            long me = uid(req);
            int type = req.intParam("type", 0);
            return okList(req.page(db.find("oldContracts", c -> Store.matches(c, "uid", me)
                    && (type == 0 || Store.matches(c, "status", type)))));
        });
        s.post("ousu.salarypay.contract.judge", req -> {
            long me = uid(req);
            String no = req.need("BusNo");
            return ok(db.find("oldContracts", c -> Store.matches(c, "uid", me) && Store.matches(c, "cid", req.need("cid"))
                    && Store.matches(c, "status", 2) && !Store.matches(c, "no", no)).isEmpty() ? 0 : 1);
        });
        s.post("ousu.salarypay.contract.sign", req -> {
            JsonObject me = req.me();
            JsonObject c = db.get("oldContracts", req.intParam("id", 0));
            if (c == null || !Store.matches(c, "uid", me.get("id")) || !Store.matches(c, "no", req.need("BusNo"))) {
                throw new Fail("合同不存在");
            }
            if (c.get("status").getAsInt() != 6) {
                throw new Fail("该合同不可签署");
            }
            if (text(me, "id_card_face_photo").isEmpty() || text(me, "id_card_back_photo").isEmpty()) {
                throw new Fail("请上传身份证照片");
            }
            for (JsonObject old : db.find("oldContracts", o -> Store.matches(o, "uid", me.get("id"))
                    && Store.matches(o, "cid", c.get("cid")) && Store.matches(o, "status", 2))) {
                old.addProperty("status", 3);
            }
            c.addProperty("emp_sigin_path", req.need("emp_sigin_path"));
            c.addProperty("sigin_data", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            c.addProperty("status", 2);
            return ok(c.get("no").getAsString(), "合同签署成功");
        });
        // ---- ID card pictures
        s.post("ousu.salarypay.user.myportal.get", req -> {
            JsonObject me = req.me();
            JsonObject portal = new JsonObject();
            portal.add("id_card_face_photo", me.get("id_card_face_photo"));
            portal.add("id_card_back_photo", me.get("id_card_back_photo"));
            portal.addProperty("contract_count", db.where("oldContracts", "uid", me.get("id")).size());
            return ok(portal);
        });
        s.post("ousu.salarypay.jobopportunity.bool", req -> {
            JsonObject me = req.me();
            JsonObject photos = new JsonObject();
            if (!text(me, "id_card_face_photo").isEmpty() && !text(me, "id_card_back_photo").isEmpty()) {
                JsonObject pair = new JsonObject();
                pair.add("id_card_face_photo", me.get("id_card_face_photo"));
                pair.add("id_card_back_photo", me.get("id_card_back_photo"));
                photos.add("1", pair);
            }
            JsonObject bool = new JsonObject();
            bool.add("bool_hoto", photos);
            return ok(bool);
        });
        s.post("ousu.salarypay.idcard.add", req -> {
            JsonObject me = req.me();
            if (!me.get("id").getAsString().equals(req.need("uid"))) {
                throw new Fail("无权修改该用户");
            }
            for (String side : new String[]{"id_card_face_photo", "id_card_back_photo"}) {
                if (req.param(side) != null) {
                    me.addProperty(side, req.param(side));
                }
            }
            return ok(null, "上传成功");
        });
        // ---- personal e-sign certification
        s.post("hw.xld.econtract.ischeckpersonalauth", req -> {
            long me = mine(db, req).get("uid").getAsLong();
            JsonObject auth = new JsonObject();
            auth.addProperty("is_auth", db.find("econtractAuths", a -> Store.matches(a, "uid", me)).size() > 0);
            auth.addProperty("auth_mode", "personal");
            return ok(auth);
        });
        s.post("hw.xld.econtract.personalcertification", req -> {
            JsonObject c = mine(db, req);
            if (db.first("econtractAuths", "uid", c.get("uid")) != null) {
                throw new Fail("已完成个人认证");
            }
            JsonObject auth = new JsonObject();
            auth.add("uid", c.get("uid"));
            auth.add("product_no", c.get("product_no"));
            db.insert("econtractAuths", auth);
            return ok(new JsonObject(), "认证成功");
        });
    }

    private static long uid(Request req) {
        return req.me().get("id").getAsLong();
    }

    private static JsonObject message(String id, long me, Store db) {
        JsonObject m = null;
        try {
            m = db.get("interviewMessages", Long.parseLong(id));
        } catch (NumberFormatException e) {
            // not an id: no such message
        }
        if (m == null || !Store.matches(m, "uid", me)) {
            throw new Fail("消息不存在");
        }
        return m;
    }

    private static boolean member(Store db, JsonObject group, long me) {
        return !db.find("groupMembers", r -> Store.matches(r, "groupId", group.get("id")) && Store.matches(r, "uid", me)).isEmpty();
    }

    private static boolean boss(BackendServer s, long cid, long me) {
        JsonObject c = s.store().get("companies", cid);
        return c != null && Store.matches(c, "bossId", me);
    }

    /** The employee and the boss of the contract's company may read it. */
    private static boolean mayRead(BackendServer s, JsonObject c, long me) {
        return Store.matches(c, "uid", me) || boss(s, c.get("cid").getAsLong(), me);
    }

    private static JsonObject readable(BackendServer s, Request req, JsonObject c) {
        if (c == null || !mayRead(s, c, uid(req))) {
            throw new Fail("合同不存在");
        }
        return c;
    }

    /** The caller's contract of that product number. */
    private static JsonObject mine(Store db, Request req) {
        long me = uid(req);
        JsonObject c = db.first("oldContracts", "product_no", req.need("product_no"));
        if (c == null || !Store.matches(c, "uid", me)) {
            throw new Fail("合同不存在");
        }
        return c;
    }

    private static String text(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
