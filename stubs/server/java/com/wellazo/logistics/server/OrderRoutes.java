package com.wellazo.logistics.server;

import static com.wellazo.logistics.server.StandInServer.content;
import static com.wellazo.logistics.server.StandInServer.fail;
import static com.wellazo.logistics.server.StandInServer.needLogin;
import static com.wellazo.logistics.server.StandInServer.ok;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Orders, order detail, finding goods and routes (part of the server stand-in).
 * <ul>
 * <li>Finding goods: the published postings of all shippers (CargoRoutes' supplies) with filters,
 * a posting's detail, its view and contact counts.</li>
 * <li>My orders (App-order/*): a posting given to a carrier (CargoRoutes' supply with a carrierId)
 * is an order between its shipper (userRole 2 for them) and the carrier (userRole 1). Its state
 * moves by the calls: 1 quoted → sign contract (2 one side signed, 4 both) → confirm loading 5 →
 * finish 6; cancel → 8. Payment always answers unpaid (balance too low).</li>
 * <li>Platform orders (api/shippingOrder/*, CargoRoutes' orders): detail, cancel, a driver assigned
 * to the cargo (state 1), receipt photos, the track (positions nothing in this app reports).</li>
 * <li>Regular routes, comments with photos, receipt uploads (also through Qiniu's form upload),
 * vehicle types, the transport agreement page and the insurance policy PDF.</li>
 * </ul>
 */
class OrderRoutes {
    /** My-order states (appStatus as the order tabs ask for them; 0 = all). */
    static final int QUOTED = 1, ONE_SIGNED = 2, SIGNED = 4, LOADED = 5, FINISHED = 6, CANCELLED = 8;
    /** Platform order state once a driver is assigned (InfoFeeActivity lists states 1 and 2). */
    static final int DRIVER_ASSIGNED = 1;

    static class Order {
        String orderNum;
        String supplyNum;
        int consignorId;
        int vehicleOwnerId;
        int status = QUOTED;
        boolean consignorSign, vehicleOwnerSign;
        /** what signContract sent last: it overrides the posting's fields */
        final Map<String, String> contract = new LinkedHashMap<>();
        String receipt = "";
        long time = System.currentTimeMillis();
    }

    static class Route {
        int id;
        int userId;
        final Map<String, String> f = new LinkedHashMap<>();
    }

    static class Comment {
        String orderNum;
        int userId;
        int aboutUserId;
        int grade;
        String comment;
        int photos;
    }

    /** orders by supply number */
    final Map<String, Order> orders = new ConcurrentHashMap<>();
    final List<Route> routes = new CopyOnWriteArrayList<>();
    final List<Comment> comments = new CopyOnWriteArrayList<>();
    /** receipt photos of platform orders, by shippingOrderId */
    final Map<Integer, String> shippingReceipts = new ConcurrentHashMap<>();
    /** platform order id → the driver assigned and his truck */
    final Map<Integer, int[]> assigned = new ConcurrentHashMap<>();
    /** platform order id → reported positions (lat, lng, addTime); nothing in this app reports them */
    final Map<Integer, List<Map<String, Object>>> tracks = new ConcurrentHashMap<>();
    /** files uploaded through Qiniu's form upload, by key */
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** views and contacts of each posting */
    final Map<String, int[]> counts = new ConcurrentHashMap<>();
    private final AtomicInteger routeIds = new AtomicInteger(1);

    void register(StandInServer s) {
        Store store = s.store;
        CargoRoutes cargo = s.cargo;

        // ---- finding goods ----
        s.on("POST", "App-supplies/getSuppliesByParam", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int k = cargo.supplies.size() - 1; k >= 0; k--) {
                CargoRoutes.Supply sp = cargo.supplies.get(k);
                if (sp.status != CargoRoutes.PUBLISHED) continue;
                if (!has(sp.f.get("loadPlace"), req.p("loadPlace")) || !has(sp.f.get("unloadPlace"), req.p("unloadPlace"))
                        || !has(sp.f.get("vehicleLength"), req.p("vehicleLength"))
                        || !has(typeNames(sp.f.get("vehicleType")), req.p("vehicleType"))) continue;
                list.add(supply(sp, store));
            }
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("list", StandInServer.page(list, req));
            v.put("total", list.size());
            return ok("获取成功", v);
        });
        s.on("GET", "App-supplies/getSupplyDetail/*", req -> {
            CargoRoutes.Supply sp = find(cargo, req.var(0));
            if (sp == null) {
                CargoRoutes.ShippingOrder o = shippingOrder(cargo, req.var(0));
                if (o != null) sp = find(cargo, o.supplyNum);
            }
            if (sp == null) return fail(1, "货源不存在");
            Map<String, Object> v = supply(sp, store);
            Store.User owner = store.users.get(sp.ownerId);
            v.put("phoneNumber", owner == null ? "" : owner.phoneNumber);
            int released = 0, dealt = 0;
            for (CargoRoutes.Supply b : cargo.supplies) {
                if (b.ownerId != sp.ownerId) continue;
                released++;
                if (b.status != CargoRoutes.PUBLISHED) dealt++;
            }
            v.put("releaseNum", released);
            v.put("transactionNum", dealt);
            v.put("companyName", "");
            return ok("获取成功", v);
        });
        s.on("GET", "App-supply/supplyViewsIncr/*", req -> {
            CargoRoutes.Supply sp = find(cargo, req.var(0));
            if (sp == null) return fail(1, "货源不存在");
            sp.views++;
            counts.computeIfAbsent(sp.supplyNum, k -> new int[2])[0]++;
            return ok("", null);
        });
        s.on("GET", "App-supplies/supplyContactIncr/*", req -> {
            CargoRoutes.Supply sp = find(cargo, req.var(0));
            if (sp == null) return fail(1, "货源不存在");
            counts.computeIfAbsent(sp.supplyNum, k -> new int[2])[1]++;
            return ok("", null);
        });
        s.on("GET", "App-vehicles/getAllVehicleTypes", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] t : CargoRoutes.VEHICLE_TYPES) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", t[0]);
                m.put("vehicleName", t[1]);
                list.add(m);
            }
            return ok("获取成功", list);
        });
        s.on("GET", "api/vehicle-specss", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] t : CargoRoutes.VEHICLE_TYPES) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("vehicleSpecsId", t[0]);
                m.put("vehicleName", t[1]);
                m.put("sequence", list.size() + 1);
                list.add(m);
            }
            return content("获取成功", list);
        });

        // ---- regular routes ----
        s.on("POST", "App-vehicle/addRegularRoute", req -> {
            if (req.user == null) return needLogin();
            if (req.p("departurePlace").isEmpty()) return fail(1, "请选择出发地");
            if (req.p("destinationPlace").isEmpty()) return fail(1, "请选择目的地");
            if (myRoutes(req.user).size() >= 10) return fail(1, "最多添加10条路线");
            Route r = new Route();
            r.id = routeIds.getAndIncrement();
            r.userId = req.user.userId;
            for (String k : new String[]{"departurePlace", "departurePlaceCode", "destinationPlace", "destinationPlaceCode",
                    "vehicleType", "vehicleLength"}) {
                r.f.put(k, req.p(k));
            }
            routes.add(r);
            return ok("添加成功", null);
        });
        s.on("GET", "App-vehicle/getMyRegularRoutes", req -> {
            if (req.user == null) return needLogin();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Route r : myRoutes(req.user)) {
                Map<String, Object> m = new LinkedHashMap<>(r.f);
                m.put("id", r.id);
                list.add(m);
            }
            return ok("获取成功", list);
        });
        s.on("GET", "App-vehicle/deleteMyRoute/*", req -> {
            if (req.user == null) return needLogin();
            for (Route r : myRoutes(req.user)) {
                if (String.valueOf(r.id).equals(req.var(0))) {
                    routes.remove(r);
                    return ok("删除成功", null);
                }
            }
            return fail(1, "路线不存在");
        });

        // ---- my orders ----
        s.on("POST", "App-order/getMyAppOrders", req -> {
            if (req.user == null) return needLogin();
            // one state or several (the waybill picker asks appStatus=1,2); 0 = all
            List<String> states = Arrays.asList(req.p("appStatus").split(","));
            List<Order> mine = new ArrayList<>();
            for (Order o : orders(cargo)) {
                if (o.consignorId != req.user.userId && o.vehicleOwnerId != req.user.userId) continue;
                if (states.contains("0") || states.contains(String.valueOf(o.status))) mine.add(o);
            }
            mine.sort((a, b) -> Long.compare(b.time, a.time));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Order o : StandInServer.page(mine, req)) list.add(order(o, req.user, cargo, store));
            return ok("获取成功", list);
        });
        s.on("GET", "App-order/getorderdetail/*", req -> {
            if (req.user == null) return needLogin();
            Order o = myOrder(cargo, req.user, req.var(0));
            if (o == null) return fail(1, "订单不存在");
            return ok("获取成功", order(o, req.user, cargo, store));
        });
        s.on("POST", "App-order/signContract", req -> {
            if (req.user == null) return needLogin();
            Order o = myOrder(cargo, req.user, req.p("orderNum"));
            if (o == null) return fail(1, "订单不存在");
            if (o.status != QUOTED && o.status != ONE_SIGNED) return fail(1, "该订单已无法签订协议");
            for (String k : new String[]{"totalFreightPrice", "latestPayDays", "carrierLicenseNum", "paymentOnline"}) {
                if (req.p(k).trim().isEmpty()) return fail(1, "请填写完整的协议内容");
            }
            for (String k : new String[]{"loadPlace", "loadPlaceCode", "loadPlaceDetail", "unloadPlace", "unloadPlaceCode",
                    "unloadPlaceDetail", "vehicleLength", "vehicleType", "goodsLength", "goodsWide", "goodsHeight",
                    "goodsDiameter", "goodsWeight_lower", "goodsWeight_upper", "goodsVolume_lower", "goodsVolume_upper",
                    "totalFreightPrice", "latestPayDays", "carrierLicenseNum", "paymentOnline", "paymentOilCard"}) {
                o.contract.put(k, req.p(k));
            }
            if (o.consignorId == req.user.userId) o.consignorSign = true;
            else o.vehicleOwnerSign = true;
            o.status = o.consignorSign && o.vehicleOwnerSign ? SIGNED : ONE_SIGNED;
            return ok(o.status == SIGNED ? "签订成功" : "签订成功，等待对方签订", null);
        });
        s.on("POST", "App-order/noSignContract", req -> {
            if (req.user == null) return needLogin();
            Order o = myOrder(cargo, req.user, req.p("orderNum"));
            if (o == null) return fail(1, "订单不存在");
            if (o.status != QUOTED && o.status != ONE_SIGNED) return fail(1, "该订单已无法拒签");
            o.status = CANCELLED;
            return ok("已拒绝签订，订单已取消", null);
        });
        s.on("GET", "App-order/confirmLoad/*", req -> {
            if (req.user == null) return needLogin();
            Order o = myOrder(cargo, req.user, req.var(0));
            if (o == null) return fail(1, "订单不存在");
            if (o.vehicleOwnerId != req.user.userId) return fail(1, "只有车主可以确认装货");
            if (o.status != QUOTED && o.status != ONE_SIGNED && o.status != SIGNED) return fail(1, "该订单无法确认装货");
            o.status = LOADED;
            return ok("确认装货成功", null);
        });
        s.on("GET", "App-order/finishOrder/*", req -> {
            if (req.user == null) return needLogin();
            Order o = myOrder(cargo, req.user, req.var(0));
            if (o == null) return fail(1, "订单不存在");
            if (o.status == FINISHED) return fail(1, "订单已完成");
            if (o.status == CANCELLED) return fail(1, "订单已取消");
            o.status = FINISHED;
            return ok("确认成功，订单已完成", null);
        });
        s.on("POST", "App-order/cancleOrder", req -> {
            if (req.user == null) return needLogin();
            Order o = myOrder(cargo, req.user, req.p("orderNum"));
            if (o == null) return fail(1, "订单不存在");
            if (o.status == LOADED || o.status == FINISHED) return fail(1, "货物已装车，无法取消订单");
            if (o.status == CANCELLED) return fail(1, "订单已取消");
            o.status = CANCELLED;
            return ok("订单已取消", null);
        });
        for (String path : new String[]{"App-order/orderPay", "App-order/securityBondPay"}) {
            s.on("POST", path, req -> {
                if (req.user == null) return needLogin();
                if (myOrder(cargo, req.user, req.p("orderNum")) == null && shippingOrder(cargo, req.p("orderNum")) == null) {
                    return fail(1, "订单不存在");
                }
                return fail(1, "余额不足，请先充值");
            });
        }
        for (String path : new String[]{"App-order/earnestMoneyRefund/*", "App-order/securityBondRefund/*"}) {
            s.on("GET", path, req -> {
                if (req.user == null) return needLogin();
                if (myOrder(cargo, req.user, req.var(0)) == null) return fail(1, "订单不存在");
                return fail(1, "未支付，无需退款");
            });
        }
        s.on("POST", "App-qiniuAccountcloud/receiptUpload", req -> {
            if (req.user == null) return needLogin();
            Order o = myOrder(cargo, req.user, req.p("orderNum"));
            if (o == null) return fail(1, "订单不存在");
            if (req.files.isEmpty()) return fail(1, "请选择回单图片");
            String name = req.files.keySet().iterator().next();
            String url = "https://images.freight.example/receipt/" + o.orderNum + "/" + name.substring(name.indexOf('/') + 1);
            uploads.put(url, req.files.get(name));
            o.receipt = url;
            return ok("上传成功", null);
        });
        s.on("POST", "App-qiniuAccountcloud/uploadEvaluate", req -> {
            if (req.user == null) return needLogin();
            String orderNum = req.p("orderNum");
            Order o = myOrder(cargo, req.user, orderNum);
            CargoRoutes.ShippingOrder so = o == null ? shippingOrder(cargo, orderNum) : null;
            if (o == null && so == null) return fail(1, "订单不存在");
            if (req.p("comment").trim().isEmpty()) return fail(1, "请输入评价内容");
            int grade = req.i("grade", 0);
            if (grade < 1 || grade > 10) return fail(1, "请选择评分");
            for (Comment c : comments) {
                if (c.orderNum.equals(orderNum) && c.userId == req.user.userId) return fail(1, "您已评价过该订单");
            }
            Comment c = new Comment();
            c.orderNum = orderNum;
            c.userId = req.user.userId;
            c.aboutUserId = req.i("userid", 0);
            c.grade = grade;
            c.comment = req.p("comment");
            c.photos = req.files.size();
            comments.add(c);
            return ok("评价成功", null);
        });

        // ---- platform orders ----
        s.on("GET", "api/shippingOrder/*", req -> {
            if (req.user == null) return needLogin();
            CargoRoutes.ShippingOrder o = shippingOrder(cargo, req.var(0));
            if (o == null) return fail(1, "订单不存在");
            return content("获取成功", shipping(o, cargo, store));
        });
        s.on("POST", "api/shippingOrder", req -> {
            if (req.user == null) return needLogin();
            CargoRoutes.ShippingOrder o = shippingOrder(cargo, req.p("orderNum"));
            if (o == null || o.ownerId != req.user.userId) return fail(1, "订单不存在");
            if (o.state == CargoRoutes.CANCELLED) return content("订单已取消", null);
            o.state = CargoRoutes.CANCELLED;
            CargoRoutes.Supply sp = find(cargo, o.supplyNum);
            if (sp != null) sp.status = CargoRoutes.PUBLISHED;
            return content("订单已取消", null);
        });
        s.on("PUT", "api/shippingOrder/*", req -> {
            if (req.user == null) return needLogin();
            CargoRoutes.ShippingOrder o = shippingOrder(cargo, req.var(0));
            if (o == null) return fail(1, "订单不存在");
            String receipt = JSON.parseObject(req.body).getString("receipt");
            if (receipt == null) return fail(1, "请上传回单");
            for (String url : receipt.split(",")) {
                if (!uploads.containsKey(url)) return fail(1, "回单图片未上传完成，请稍后再试");
            }
            shippingReceipts.put(o.id, receipt);
            return content("保存成功", null);
        });
        s.on("GET", "api/shippingOrder/*/track", req -> {
            if (req.user == null) return needLogin();
            CargoRoutes.ShippingOrder o = shippingOrder(cargo, req.var(0));
            if (o == null) return fail(1, "订单不存在");
            return content("获取成功", tracks.getOrDefault(o.id, new ArrayList<>()));
        });
        s.on("GET", "api/favorites", req -> {
            if (req.user == null) return needLogin();
            List<Map<String, Object>> list = new ArrayList<>();
            Store.User d = store.byPhone(req.p("mobile"));
            if (d != null && d.userRole == 1) {
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("userId", d.userId);
                Map<String, Object> driver = new LinkedHashMap<>();
                driver.put("name", d.userRealName != null ? d.userRealName : d.phoneNumber);
                driver.put("mobile", d.phoneNumber);
                driver.put("registerUser", user);
                Map<String, Object> trunk = new LinkedHashMap<>();
                trunk.put("trunkId", d.userId);
                Map<String, Object> fav = new LinkedHashMap<>();
                fav.put("type", "车辆");
                fav.put("driver", driver);
                fav.put("trunk", trunk);
                list.add(fav);
            }
            return content("获取成功", list);
        });
        s.on("PUT", "api/cargo/*/use-car", req -> {
            if (req.user == null) return needLogin();
            CargoRoutes.ShippingOrder o = shippingOrder(cargo, req.var(0));
            if (o == null || o.ownerId != req.user.userId) return fail(1, "货源不存在");
            if (o.state != CargoRoutes.WAIT_DRIVER) return fail(1, "该货源已指定司机");
            JSONObject body = JSON.parseObject(req.body);
            Store.User d = store.users.get(body.getIntValue("shippingUserId"));
            if (d == null || d.userRole != 1) return fail(1, "司机不存在");
            assigned.put(o.id, new int[]{d.userId, body.getIntValue("assignTrunkId")});
            o.state = DRIVER_ASSIGNED;
            return content("指定司机成功", null);
        });
        s.on("GET", "App-Sms/sendYXMsgWhenCall/*", req -> {
            if (req.user == null) return needLogin();
            if (store.byPhone(req.var(0)) == null) return fail(1, "该用户未注册");
            return content("已通知对方", null);
        });

        // ---- uploads, pages, documents ----
        s.on("GET", "api/qiniu/upToken", req -> {
            if (req.user == null) return needLogin();
            Map<String, Object> m = content("获取成功", null);
            // Qiniu's form: access key, signature, and the URL-safe base64 of the upload policy
            String policy = "{\"scope\":\"receipts\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
            // The middle part of this token is a random token rather than a signature, unlike
            // Qiniu, whose upload token carries the URL-safe base64 of an HMAC-SHA1 of the encoded
            // policy made with the secret key.
            m.put("upToken", "u" + req.user.userId + ":" + StandInServer.newToken() + ":"
                    + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            return m;
        });
        // Qiniu's form upload (the SDK posts token, key and file to the upload host's root)
        s.on("POST", "", req -> {
            // Only a leading "u" on the token is checked here, so the signature, the scope and the
            // deadline in the policy from upToken are never verified; Qiniu itself checks the
            // token's signature and deadline and refuses an upload that fails them with status
            // 401.
            if (!req.p("token").startsWith("u") || req.files.isEmpty()) return fail(401, "bad token");
            String key = req.p("key");
            uploads.put("https://images.freight.example/" + key, req.files.values().iterator().next());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("key", key);
            // The hash returned here is the hex of Arrays.hashCode over the file's bytes, unlike
            // Qiniu, whose hash in the upload answer is the file's content etag, a URL-safe base64
            // value built from SHA-1 digests of the data.
            m.put("hash", Integer.toHexString(Arrays.hashCode(req.files.values().iterator().next())));
            return m;
        });
        s.on("GET", "App-user/transport_agreement", req -> "<html><head><meta charset=\"utf-8\"><title>货物运输协议</title></head>"
                + "<body><h3>货物运输协议</h3><p>此电子协议经托运方与承运方双方确认后生效，并具有法律效力。</p></body></html>");
        s.on("GET", "App-order/getFreightElectronicPolicy/*", req -> {
            String no = req.var(0);
            if (no.isEmpty() || no.equals("null")) return fail(1, "保单不存在");
            return pdf("Policy No. " + no.replaceAll("[^A-Za-z0-9-]", ""));
        });
    }

    // ---- my orders ----

    /** The orders: every posting given to a carrier; its state lives here. */
    private List<Order> orders(CargoRoutes cargo) {
        List<Order> list = new ArrayList<>();
        for (CargoRoutes.Supply sp : cargo.supplies) {
            if (sp.carrierId <= 0) continue;
            Order o = orders.computeIfAbsent(sp.supplyNum, k -> {
                Order n = new Order();
                n.orderNum = "DD" + sp.supplyNum.substring(2);
                n.supplyNum = sp.supplyNum;
                n.consignorId = sp.ownerId;
                n.vehicleOwnerId = sp.carrierId;
                return n;
            });
            list.add(o);
        }
        return list;
    }

    private Order myOrder(CargoRoutes cargo, Store.User u, String orderNum) {
        for (Order o : orders(cargo)) {
            if (o.orderNum.equals(orderNum) && (o.consignorId == u.userId || o.vehicleOwnerId == u.userId)) return o;
        }
        return null;
    }

    /** One order as MyOrderDataBean.DataBean and OrderDeailsBean.DataValue read it, seen by user u. */
    private Map<String, Object> order(Order o, Store.User u, CargoRoutes cargo, Store store) {
        CargoRoutes.Supply sp = find(cargo, o.supplyNum);
        Map<String, String> f = new LinkedHashMap<>(sp.f);
        f.putAll(o.contract);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderNum", o.orderNum);
        m.put("supplyNum", o.supplyNum);
        m.put("userRole", o.vehicleOwnerId == u.userId ? 1 : 2);
        m.put("appStatus", o.status);
        for (String k : new String[]{"loadPlace", "loadPlaceCode", "loadPlaceDetail", "unloadPlace", "unloadPlaceCode",
                "unloadPlaceDetail", "useMode", "vehicleLength", "goodsName", "goodsType", "goodsRemarks", "loadMode",
                "carrierLicenseNum"}) {
            m.put(k, f.getOrDefault(k, ""));
        }
        m.put("vehicleTypeId", (int) CargoRoutes.num(f.get("vehicleType")));
        m.put("vehicleType", typeNames(f.get("vehicleType")));
        for (String k : new String[]{"goodsWeight_lower", "goodsWeight_upper", "goodsVolume_lower", "goodsVolume_upper"}) {
            m.put(k, CargoRoutes.num(f.get(k)));
        }
        for (String k : new String[]{"goodsLength", "goodsWide", "goodsHeight", "goodsDiameter"}) {
            m.put(k, plain(CargoRoutes.num(f.get(k))));
        }
        m.put("deliveryData", f.getOrDefault("deliveryDataApp", ""));
        m.put("deliveryTime", f.getOrDefault("deliveryTime", ""));
        m.put("arrivalData", "");
        m.put("arrivalTime", "");
        m.put("distance", 0);
        double price = o.contract.containsKey("totalFreightPrice") ? CargoRoutes.num(o.contract.get("totalFreightPrice"))
                : CargoRoutes.num(f.get("purposePrice")) > 0 ? CargoRoutes.num(f.get("purposePrice")) : CargoRoutes.referencePrice(f);
        m.put("totalFreightPrice", BigDecimal.valueOf(price));
        m.put("paymentOnline", BigDecimal.valueOf(CargoRoutes.num(f.get("paymentOnline"))));
        m.put("paymentOilCard", BigDecimal.valueOf(CargoRoutes.num(f.get("paymentOilCard"))).toPlainString());
        m.put("latestPayDays", o.contract.containsKey("latestPayDays") ? (int) CargoRoutes.num(o.contract.get("latestPayDays")) : 0);
        m.put("earnestMoney", BigDecimal.ZERO);
        m.put("securityBond", BigDecimal.ZERO);
        m.put("supplyPayStatus", 0);
        m.put("supplyOwnerPayStatus", 0);
        m.put("ifpay", false);
        m.put("consignorSign", o.consignorSign);
        m.put("vehicleOwnerSign", o.vehicleOwnerSign);
        m.put("orderReceiptPic", o.receipt);
        m.put("creatTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(o.time)));
        Store.User c = store.users.get(o.consignorId), v = store.users.get(o.vehicleOwnerId);
        m.put("consignorId", o.consignorId);
        m.put("consignorName", name(c));
        m.put("consignorPhone", c == null ? "" : c.phoneNumber);
        m.put("consignorHeadPortraitUrl", "");
        m.put("vehicleOwnerId", o.vehicleOwnerId);
        m.put("vehicleOwnerName", name(v));
        m.put("vehicleOwnerPhone", v == null ? "" : v.phoneNumber);
        m.put("vehicleOwnerHeadPortraitUrl", "");
        return m;
    }

    // ---- platform orders ----

    private static CargoRoutes.ShippingOrder shippingOrder(CargoRoutes cargo, String id) {
        for (CargoRoutes.ShippingOrder o : cargo.orders) {
            if (String.valueOf(o.id).equals(id)) return o;
        }
        return null;
    }

    /** One platform order as ShippingOrderDTO reads it. */
    Map<String, Object> shipping(CargoRoutes.ShippingOrder o, CargoRoutes cargo, Store store) {
        CargoRoutes.Supply sp = find(cargo, o.supplyNum);
        Map<String, String> f = sp != null ? sp.f : new LinkedHashMap<>();
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("cargoId", o.id);
        c.put("originPlace", f.getOrDefault("loadPlace", ""));
        c.put("originAddress", f.getOrDefault("loadPlaceDetail", ""));
        c.put("originDistrictId", f.getOrDefault("loadPlaceCode", ""));
        c.put("targetPlace", f.getOrDefault("unloadPlace", ""));
        c.put("targetAddress", f.getOrDefault("unloadPlaceDetail", ""));
        c.put("targetDistrictId", f.getOrDefault("unloadPlaceCode", ""));
        c.put("goodsName", f.getOrDefault("goodsName", ""));
        c.put("startWeight", CargoRoutes.num(f.get("goodsWeight_lower")));
        c.put("endWeight", CargoRoutes.num(f.get("goodsWeight_upper")));
        c.put("startVolume", CargoRoutes.num(f.get("goodsVolume_lower")));
        c.put("endVolume", CargoRoutes.num(f.get("goodsVolume_upper")));
        c.put("length", CargoRoutes.num(f.get("goodsLength")));
        c.put("width", CargoRoutes.num(f.get("goodsWide")));
        c.put("height", CargoRoutes.num(f.get("goodsHeight")));
        c.put("diameter", CargoRoutes.num(f.get("goodsDiameter")));
        c.put("distance", 0);
        c.put("trunkTypes", typeNames(f.get("vehicleType")));
        c.put("trunkLengths", f.getOrDefault("vehicleLength", ""));
        c.put("trunkHeights", f.getOrDefault("vehicleHeight", ""));
        c.put("loadingTime", f.getOrDefault("deliveryDataApp", ""));
        c.put("remark", f.getOrDefault("goodsRemarks", ""));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("shippingOrderId", o.id);
        m.put("no", o.supplyNum);
        m.put("addTime", o.addTime);
        m.put("price", o.price);
        m.put("state", o.state);
        m.put("freightCollectPayment", BigDecimal.ZERO);
        m.put("deposit", (double) deposit(o.price));
        m.put("payState", 0);
        m.put("consignorSign", false);
        m.put("vehicleSign", false);
        m.put("receipt", shippingReceipts.getOrDefault(o.id, ""));
        m.put("originAddress", c.get("originAddress"));
        m.put("targetAddress", c.get("targetAddress"));
        Store.User owner = store.users.get(o.ownerId);
        Map<String, Object> sendUser = new LinkedHashMap<>();
        sendUser.put("userId", o.ownerId);
        m.put("sendUser", sendUser);
        int[] a = assigned.get(o.id);
        Store.User driver = a == null ? null : store.users.get(a[0]);
        m.put("shippingName", driver != null ? name(driver) : name(owner));
        m.put("shippingPhone", driver != null ? driver.phoneNumber : owner == null ? "" : owner.phoneNumber);
        m.put("shippingNumber", driver != null ? String.valueOf(a[1]) : "");
        m.put("cargo", c);
        return m;
    }

    /** The deposit of a platform order: 500 up to 6000 yuan, 1000 above, 2000 above 20000. */
    static int deposit(double price) {
        return price > 20000 ? 2000 : price > 6000 ? 1000 : 500;
    }

    // ---- postings ----

    private static CargoRoutes.Supply find(CargoRoutes cargo, String supplyNum) {
        for (CargoRoutes.Supply sp : cargo.supplies) {
            if (sp.supplyNum.equals(supplyNum)) return sp;
        }
        return null;
    }

    /** One posting as GoodsListBean and GoodsDetailsBean read it. */
    private Map<String, Object> supply(CargoRoutes.Supply sp, Store store) {
        Map<String, String> f = sp.f;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("supplyNum", sp.supplyNum);
        m.put("id", sp.supplyNum.hashCode() & 0xffff);
        for (String k : new String[]{"loadPlace", "loadPlaceDetail", "unloadPlace", "unloadPlaceDetail", "useMode",
                "vehicleLength", "vehicleHeight", "goodsName", "goodsRemarks", "deliveryTime"}) {
            m.put(k, f.getOrDefault(k, ""));
        }
        m.put("vehicleType", typeNames(f.get("vehicleType")));
        double wl = CargoRoutes.num(f.get("goodsWeight_lower")), wu = CargoRoutes.num(f.get("goodsWeight_upper"));
        m.put("goodsWeight", wu > 0 ? (wl > 0 ? plain(wl) + "~" + plain(wu) : plain(wu)) : plain(wl));
        double vl = CargoRoutes.num(f.get("goodsVolume_lower")), vu = CargoRoutes.num(f.get("goodsVolume_upper"));
        m.put("goodsVolume", vu > 0 ? (vl > 0 ? plain(vl) + "~" + plain(vu) : plain(vu)) : plain(vl));
        for (String k : new String[]{"goodsLength", "goodsWide", "goodsHeight", "goodsDiameter"}) {
            m.put(k, CargoRoutes.num(f.get(k)));
        }
        m.put("loadMode", f.getOrDefault("loadMode", ""));
        m.put("deliveryData", f.getOrDefault("deliveryDataApp", ""));
        double purpose = CargoRoutes.num(f.get("purposePrice"));
        m.put("purposePrice", purpose > 0 ? BigDecimal.valueOf(purpose) : null);
        m.put("referencePrice", BigDecimal.valueOf(CargoRoutes.referencePrice(f)));
        m.put("distance", 0);
        m.put("releaseTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(sp.time)));
        m.put("supplyViews", sp.views);
        Store.User owner = store.users.get(sp.ownerId);
        m.put("userid", sp.ownerId);
        m.put("userName", owner == null ? "" : owner.phoneNumber);
        m.put("userRealName", name(owner));
        m.put("headPortraitUrl", "");
        return m;
    }

    private List<Route> myRoutes(Store.User u) {
        List<Route> list = new ArrayList<>();
        for (Route r : routes) {
            if (r.userId == u.userId) list.add(r);
        }
        return list;
    }

    // ---- helpers ----

    /** A filter value matches when it is empty or the field contains it. */
    private static boolean has(String field, String wanted) {
        return wanted == null || wanted.isEmpty() || (field != null && field.contains(wanted));
    }

    private static String typeNames(String ids) {
        StringBuilder b = new StringBuilder();
        for (String id : (ids == null ? "" : ids).split(",")) {
            for (Object[] t : CargoRoutes.VEHICLE_TYPES) {
                if (String.valueOf(t[0]).equals(id.trim())) b.append(b.length() > 0 ? "," : "").append(t[1]);
            }
        }
        return b.toString();
    }

    private static String name(Store.User u) {
        return u == null ? "" : u.userRealName != null ? u.userRealName : u.phoneNumber;
    }

    private static String plain(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** A one-page PDF showing the given line (ASCII only, so it travels as the answer's text). */
    static String pdf(String line) {
        String stream = "BT /F1 18 Tf 60 760 Td (" + line + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int k = 0; k < objs.length; k++) {
            offsets[k] = b.length();
            b.append(k + 1).append(" 0 obj\n").append(objs[k]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) b.append(String.format("%010d 00000 n \n", off));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString();
    }
}
