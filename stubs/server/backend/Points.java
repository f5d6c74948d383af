/*
 * The backend stand-in's older points-mall and training-comment calls (ISalaryLogic
 * ousu.xld.integral/goods/order/orders/shippingaddress, IContractLogic ousu.xld.thereeducate
 * comments). Tables: "integral" (a user's point records; the balance is their sum), "invitations"
 * (who a user invited), "goods" (the mall's items, set up by the back office), "addresses",
 * "orders" (an exchange: Otype 4 待审核, 5 审核未通过, 6 待发货, 7 待收货, 8 已完成; the back office
 * moves it on), "discuss" (first-level comments of a content), "replies" and "likes".
 */
package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.okList;

import backend.BackendServer.Fail;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class Points {

    private static final String[] ORDER_TIPS = {"", "", "", "", "待审核", "审核未通过", "待发货", "待收货", "已完成"};

    private Points() {
    }

    static void register(BackendServer s) {
        Store db = s.store();
        s.post("ousu.xld.integral.getmyintegralrecordlist", req -> {
            List<JsonObject> rows = db.where("integral", "userId", req.me().get("id"));
            JsonObject page = new JsonObject();
            page.addProperty("AllIntegralNum", balance(db, req.me()));
            Collections.reverse(rows);
            page.add("RecordList", BackendServer.GSON.toJsonTree(req.page(rows)));
            return ok(page);
        });
        s.post("ousu.xld.integral.getrecommendrecord",
                req -> okList(req.page(db.where("invitations", "userId", req.me().get("id")))));

        s.post("ousu.xld.shippingaddress.myshippingaddresslist",
                req -> okList(req.page(db.where("addresses", "userId", req.me().get("id")))));
        s.post("ousu.xld.shippingaddress.myshippingaddressdetail", req -> ok(address(req, db, "Id")));
        s.post("ousu.xld.shippingaddress.addorupdateshippingaddress", req -> {
            JsonObject a = new JsonObject();
            a.addProperty("s_receiver", req.need("Receiver"));
            a.addProperty("s_tel", req.need("Tel"));
            for (String f : new String[]{"Provicecode", "Provicename", "Citycode", "Cityname", "Countycode", "Countyname"}) {
                a.addProperty("s_" + f.toLowerCase(), req.param(f));
            }
            a.addProperty("s_address", req.need("Address"));
            a.addProperty("s_isdefault", req.intParam("Isdefault", 0));
            a.addProperty("last_modify_time", now());
            if (req.intParam("Id", 0) == 0) {
                a.add("userId", req.me().get("id"));
                a.addProperty("create_time", now());
                db.insert("addresses", a);
            } else {
                a = db.update("addresses", address(req, db, "Id").get("id").getAsLong(), a);
            }
            if (a.get("s_isdefault").getAsInt() == 1) {
                makeDefault(db, a);
            }
            return ok(a, "保存成功");
        });
        s.post("ousu.xld.shippingaddress.updateaddresstodefault", req -> {
            makeDefault(db, address(req, db, "Id"));
            return ok("设置成功");
        });
        s.post("ousu.xld.shippingaddress.deleteaddress", req -> {
            long id = address(req, db, "Id").get("id").getAsLong();
            db.delete("addresses", row -> Store.matches(row, "id", id));
            return ok("删除成功");
        });

        s.post("ousu.xld.goods.exchange.getgoodsaddressinfo", req -> {
            JsonObject goods = goods(req, db, "Id");
            JsonObject info = new JsonObject();
            info.add("GoodsId", goods.get("id"));
            for (String f : new String[]{"Pic", "Name", "Desc", "Price", "AfterService", "ShipMethod"}) {
                info.add(f, goods.get(f));
            }
            info.addProperty("MyIntegralNum", balance(db, req.me()));
            List<JsonObject> mine = db.where("addresses", "userId", req.me().get("id"));
            JsonObject a = null;
            for (JsonObject row : mine) {
                if (a == null || row.get("s_isdefault").getAsInt() == 1) {
                    a = row;
                }
            }
            info.addProperty("AddressId", a == null ? 0 : a.get("id").getAsLong());
            if (a != null) {
                info.add("Receiver", a.get("s_receiver"));
                info.add("Tel", a.get("s_tel"));
                info.add("Address", a.get("s_address"));
            }
            return ok(info);
        });
        s.post("ousu.xld.order.confirmexchangeorder", req -> {
            JsonObject a = address(req, db, "AddressId");
            JsonObject goods = goods(req, db, "GoodsId");
            int num = req.intParam("EcNum", 0);
            if (num <= 0) {
                throw new Fail("兑换数量有误");
            }
            if (goods.get("StockNum").getAsInt() < num) {
                throw new Fail("库存不足");
            }
            int price = goods.get("Price").getAsInt() * num;
            if (balance(db, req.me()) < price) {
                throw new Fail("积分不足");
            }
            goods.addProperty("StockNum", goods.get("StockNum").getAsInt() - num);
            point(db, req.me().get("id").getAsLong(), "兑换" + goods.get("Name").getAsString(), -price);
            JsonObject o = new JsonObject();
            o.add("userId", req.me().get("id"));
            o.addProperty("OrderSn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + db.all("orders").size());
            setType(o, 4);
            o.add("Pic", goods.get("Pic"));
            o.add("Name", goods.get("Name"));
            o.addProperty("Price", price);
            o.addProperty("Color", req.param("Color"));
            o.addProperty("Gnum", num);
            o.addProperty("CreateTime", now());
            o.addProperty("AfterServiceTip", req.intParam("AfterService", 0) == 2 ? "支持退换" : "不可退换");
            o.addProperty("ShipMethodTip", req.intParam("ShipMethod", 0) == 2 ? "线上充值" : "快递包邮");
            for (String f : new String[]{"Receiver", "Tel", "Provicename", "Cityname", "Countyname", "Address"}) {
                o.add(f, a.get("s_" + f.toLowerCase()));
            }
            db.insert("orders", o);
            o.add("Oid", o.get("id"));
            o.add("Odid", o.get("id"));
            return ok("兑换成功");
        });

        s.post("ousu.xld.orders.getorderlist", req -> {
            int type = req.intParam("Otype", 0);
            List<JsonObject> rows = db.find("orders", o -> Store.matches(o, "userId", req.me().get("id"))
                    && (type == 0 || type == o.get("Otype").getAsInt()
                    || type == 78 && o.get("Otype").getAsInt() >= 7));
            Collections.reverse(rows);
            return okList(req.page(rows));
        });
        s.post("ousu.xld.orders.getorderdetail", req -> ok(order(req, db, "Odid")));
        s.post("ousu.xld.orders.deleteorder", req -> {
            JsonObject o = order(req, db, "Oid");
            if (o.get("Otype").getAsInt() != 5 && o.get("Otype").getAsInt() != 8) {
                throw new Fail("该订单不能删除");
            }
            db.delete("orders", row -> row == o);
            return ok(null, "删除成功");
        });
        s.post("ousu.xld.orders.confirmereceive", req -> {
            JsonObject o = order(req, db, "Oid");
            if (o.get("Otype").getAsInt() != 7) {
                throw new Fail("订单未发货，不能确认收货");
            }
            setType(o, 8);
            return ok("确认收货成功");
        });

        s.post("ousu.xld.thereeducate.contentdiscussnum.r", req -> {
            JsonObject num = new JsonObject();
            num.addProperty("discuss_num", db.where("discuss", "content_id", req.need("content_id")).size());
            num.add("profile_photo", req.me().get("avatar"));
            return ok(num);
        });
        s.post("ousu.xld.thereeducate.contentdiscusslist.r", req -> {
            long me = req.me().get("id").getAsLong();
            List<JsonObject> rows = req.page(db.where("discuss", "content_id", req.need("content_id")));
            for (JsonObject d : rows) {
                d.add("discuss_id", d.get("id"));
                d.addProperty("reply_total", db.where("replies", "discuss_id", d.get("id")).size());
                view(db, d, me, 1);
            }
            return okList(rows);
        });
        s.post("ousu.xld.thereeducate.contentreplylist.r", req -> {
            long me = req.me().get("id").getAsLong();
            List<JsonObject> rows = req.page(db.where("replies", "discuss_id", req.need("discuss_id")));
            for (JsonObject r : rows) {
                r.add("reply_id", r.get("id"));
                view(db, r, me, 2);
            }
            return okList(rows);
        });
        s.post("ousu.xld.thereeducate.contentreply.c", req -> {
            JsonObject d = db.get("discuss", Long.parseLong(req.need("discuss_id")));
            if (d == null) {
                throw new Fail("评论不存在");
            }
            JsonObject r = new JsonObject();
            r.add("discuss_id", d.get("id"));
            r.add("content_id", d.get("content_id"));
            r.add("uid", req.me().get("id"));
            r.add("nick_name", req.me().get("realName"));
            r.add("profile_photo", req.me().get("avatar"));
            r.addProperty("reply_date", now());
            r.addProperty("second_content", req.need("reply_content"));
            r.addProperty("up_user_name", req.param("up_user_name"));
            db.insert("replies", r);
            return ok("评论成功");
        });
        s.post("ousu.xld.thereeducate.discussreplylike.cu", req -> {
            long me = req.me().get("id").getAsLong();
            int type = req.intParam("do_type", 1);
            String id = req.need("do_id");
            if (db.get(type == 1 ? "discuss" : "replies", Long.parseLong(id)) == null) {
                throw new Fail("评论不存在");
            }
            List<JsonObject> mine = db.find("likes", l -> Store.matches(l, "userId", me)
                    && Store.matches(l, "do_type", type) && Store.matches(l, "do_id", id));
            JsonObject like = new JsonObject();
            if (req.intParam("is_state", 1) == 2) {
                db.delete("likes", mine::contains);
                like.addProperty("is_state", 1);
            } else {
                if (!mine.isEmpty()) {
                    throw new Fail("已经点过赞了");
                }
                like.addProperty("userId", me);
                like.addProperty("do_type", type);
                like.addProperty("do_id", id);
                db.insert("likes", like);
                like.addProperty("is_state", 2);
            }
            like.add("result_id", like.get("id"));
            return ok(like);
        });
        s.post("ousu.xld.thereeducate.contentreplyordiscuss.d", req -> {
            boolean first = req.intParam("do_type", 1) == 1;
            JsonObject row = db.get(first ? "discuss" : "replies", Long.parseLong(req.need("do_id")));
            if (row == null) {
                throw new Fail("评论不存在");
            }
            if (!Store.matches(row, "uid", req.me().get("id"))) {
                throw new Fail("只能删除自己的评论");
            }
            db.delete(first ? "discuss" : "replies", r -> r == row);
            if (first) {
                db.delete("replies", r -> Store.matches(r, "discuss_id", row.get("id")));
            }
            return ok("删除成功");
        });
    }

    /** Adds a points record for the user: what it was for and the points (negative when spent). */
    public static JsonObject point(Store db, long userId, String tip, int num) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", userId);
        r.addProperty("ExpendTypeTip", tip);
        r.addProperty("ExpendTime", now());
        r.addProperty("IntegralNum", num);
        return db.insert("integral", r);
    }

    private static int balance(Store db, JsonObject user) {
        int sum = 0;
        for (JsonObject r : db.where("integral", "userId", user.get("id"))) {
            sum += r.get("IntegralNum").getAsInt();
        }
        return sum;
    }

    private static JsonObject address(Request req, Store db, String field) {
        JsonObject a = db.get("addresses", Long.parseLong(req.need(field)));
        if (a == null || !Store.matches(a, "userId", req.me().get("id"))) {
            throw new Fail("收货地址不存在");
        }
        return a;
    }

    private static void makeDefault(Store db, JsonObject a) {
        for (JsonObject row : db.where("addresses", "userId", a.get("userId"))) {
            row.addProperty("s_isdefault", row == a ? 1 : 0);
        }
    }

    private static JsonObject goods(Request req, Store db, String field) {
        JsonObject g = db.get("goods", Long.parseLong(req.need(field)));
        if (g == null) {
            throw new Fail("商品不存在");
        }
        return g;
    }

    private static JsonObject order(Request req, Store db, String field) {
        JsonObject o = db.get("orders", Long.parseLong(req.need(field)));
        if (o == null || !Store.matches(o, "userId", req.me().get("id"))) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    /** Sets an order's status and its label. */
    public static void setType(JsonObject order, int type) {
        order.addProperty("Otype", type);
        order.addProperty("OtypeTip", ORDER_TIPS[type]);
    }

    /** The caller's view of a comment or reply: its likes, whether the caller liked it and may delete it. */
    private static void view(Store db, JsonObject row, long me, int type) {
        List<JsonObject> likes = db.find("likes", l -> Store.matches(l, "do_type", type)
                && Store.matches(l, "do_id", row.get("id")));
        row.addProperty("like_num", likes.size());
        boolean liked = false;
        for (JsonObject l : likes) {
            liked |= Store.matches(l, "userId", me);
        }
        row.addProperty("is_state", liked ? 2 : 1);
        row.addProperty("can_delete", Store.matches(row, "uid", me) ? 1 : 0);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
