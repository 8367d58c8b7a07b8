/*
 * Keeps cargo postings, carriers' offers and platform orders in three in-memory lists, so they are
 * lost when the server stops. A posting made with a carrierId, or passed to a carrier by
 * pointCarry, only records that carrier and turns DISPATCHED. pointCarry with carrier 0 also adds
 * a platform order waiting for a driver, priced at the posting's purposePrice or, when that is
 * zero, at referencePrice. Cancelling such an order while it still waits puts the posting back to
 * PUBLISHED.
 */
package com.wellazo.logistics.server;

import static com.wellazo.logistics.server.StandInServer.content;
import static com.wellazo.logistics.server.StandInServer.fail;
import static com.wellazo.logistics.server.StandInServer.needLogin;
import static com.wellazo.logistics.server.StandInServer.ok;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Home screen, posting cargo and my postings (part of the server stand-in): the shipper's cargo
 * postings (App-supply/*), the carriers' offers on them, the carrier search by phone, and the
 * platform orders a dispatched posting becomes (api/my-shippingOrders, api/shippingOrder/{id}/cancel).
 */
class CargoRoutes {
    /** Vehicle types as the app lists them (id, name). */
    static final Object[][] VEHICLE_TYPES = {{1, "平板车"}, {2, "高栏车"}, {3, "抽拉板"}, {4, "三线六桥"},
            {5, "四线八桥"}, {6, "框架车"}, {7, "爬梯车"}, {8, "轴线车"}, {11, "冷藏"}, {12, "高低板"},
            {24, "集装箱车"}, {28, "厢式挂车"}};
    /** Posting states: 1 published, 2 dispatched or assigned, 3 done, 4 closed. */
    static final int PUBLISHED = 1, DISPATCHED = 2;
    /** Platform order state asked for by the app as appStatus=7: waiting for a driver. */
    static final int WAIT_DRIVER = 7, CANCELLED = 9;

    static final String[] FIELDS = {"loadPlace", "loadPlaceCode", "loadPlaceDetail", "unloadPlace", "unloadPlaceCode",
            "unloadPlaceDetail", "useMode", "vehicleType", "vehicleLength", "vehicleHeight", "goodsName", "goodsType",
            "goodsWeight_lower", "goodsWeight_upper", "goodsVolume_lower", "goodsVolume_upper", "goodsLength",
            "goodsWide", "goodsHeight", "goodsDiameter", "loadMode", "purposePrice", "deliveryDataApp", "deliveryTime",
            "goodsRemarks", "packType"};

    static class Supply {
        String supplyNum;
        int ownerId;
        int status = PUBLISHED;
        int carrierId;
        long time = System.currentTimeMillis();
        int views;
        final Map<String, String> f = new LinkedHashMap<>();
    }

    static class Offer {
        String supplyNum;
        int carrierId;
        String price;
    }

    static class ShippingOrder {
        int id;
        String supplyNum;
        int ownerId;
        int state = WAIT_DRIVER;
        double price;
        String addTime;
    }

    final List<Supply> supplies = new CopyOnWriteArrayList<>();
    final List<Offer> offers = new CopyOnWriteArrayList<>();
    final List<ShippingOrder> orders = new CopyOnWriteArrayList<>();
    private final AtomicInteger numbers = new AtomicInteger(1);

    void register(StandInServer s) {
        Store store = s.store;
        s.on("GET", "App-user/serachCarrier/*", req -> {
            if (req.user == null) return needLogin();
            Store.User u = store.byPhone(req.var(0));
            if (u == null || u.userRole != 1) return fail(1, "未找到该承运人");
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("carrierName", name(u));
            v.put("carrierId", u.userId);
            return ok("已找到承运人", v);
        });
        s.on("POST", "App-supply/getReferencePrice", req -> {
            if (req.user == null) return needLogin();
            if (req.p("loadPlaceCode").isEmpty() || req.p("unloadPlaceCode").isEmpty()) return fail(1, "请选择装卸货地址");
            return ok("获取成功", referencePrice(req.params));
        });
        s.on("POST", "App-supply/realseSupply", req -> {
            if (req.user == null) return needLogin();
            String missing = missing(req.params);
            if (missing != null) return fail(1, missing);
            Supply sp = newSupply(req.user, req.params);
            int carrierId = req.i("carrierId", -1);
            if (carrierId > 0) {
                Store.User c = store.users.get(carrierId);
                if (c == null || c.userRole != 1) return fail(1, "承运人不存在");
                sp.carrierId = carrierId;
                sp.status = DISPATCHED;
            }
            supplies.add(sp);
            return ok("发布成功", new LinkedHashMap<>());
        });
        s.on("POST", "App-supply/updateSupplyInfo", req -> {
            if (req.user == null) return needLogin();
            Supply sp = mine(req.user, req.p("supplyNum"));
            if (sp == null) return fail(1, "货源不存在");
            String missing = missing(req.params);
            if (missing != null) return fail(1, missing);
            for (String k : FIELDS) sp.f.put(k, req.p(k));
            return ok("修改成功", null);
        });
        s.on("POST", "App-supply/redeliver", req -> {
            if (req.user == null) return needLogin();
            if (mine(req.user, req.p("supplyNum")) == null) return fail(1, "货源不存在");
            String missing = missing(req.params);
            if (missing != null) return fail(1, missing);
            supplies.add(newSupply(req.user, req.params));
            return ok("发布成功", null);
        });
        s.on("POST", "App-supply/getMySupplies", req -> {
            if (req.user == null) return needLogin();
            List<String> states = java.util.Arrays.asList(req.p("appSupplyStatus").split(","));
            List<Supply> list = new ArrayList<>();
            for (Supply sp : supplies) {
                if (sp.ownerId == req.user.userId && states.contains(String.valueOf(sp.status))) list.add(sp);
            }
            list.sort(Comparator.comparingLong((Supply sp) -> -sp.time));
            if (req.p("sortType").equals("3")) {
                list.sort(Comparator.comparingInt((Supply sp) -> -sameRoute(sp)));
            }
            return ok("获取成功", rows(StandInServer.page(list, req), store));
        });
        s.on("POST", "App-supply/getMySuppliesWithOffer", req -> {
            if (req.user == null) return needLogin();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Supply sp : supplies) {
                if (sp.ownerId != req.user.userId) continue;
                for (Offer o : offers) {
                    if (!o.supplyNum.equals(sp.supplyNum)) continue;
                    Store.User c = store.users.get(o.carrierId);
                    Map<String, Object> row = row(sp, store);
                    row.put("offerMsg", name(c) + " 报价 " + o.price + "元");
                    row.put("phoneNumber", c.phoneNumber);
                    rows.add(0, row);
                }
            }
            return ok("获取成功", StandInServer.page(rows, req));
        });
        // the carrier's side: quote a price on a published posting
        s.on("POST", "App-supply/offerPrice", req -> {
            if (req.user == null) return needLogin();
            if (req.user.userRole != 1) return fail(1, "只有车主可以报价");
            Supply sp = find(req.p("supplyNum"));
            if (sp == null || sp.status != PUBLISHED) return fail(1, "货源不存在或已成交");
            if (num(req.p("price")) <= 0) return fail(1, "请输入报价");
            Offer o = new Offer();
            o.supplyNum = sp.supplyNum;
            o.carrierId = req.user.userId;
            o.price = req.p("price");
            offers.add(o);
            return ok("报价成功", null);
        });
        s.on("GET", "App-supply/pointCarry/*/*", req -> {
            if (req.user == null) return needLogin();
            Supply sp = mine(req.user, req.var(0));
            if (sp == null) return fail(1, "货源不存在");
            if (sp.status != PUBLISHED) return fail(1, "该货源已派车");
            int carrierId = Integer.parseInt(req.var(1));
            if (carrierId == 0) {
                ShippingOrder o = new ShippingOrder();
                o.id = store.ids.incrementAndGet();
                o.supplyNum = sp.supplyNum;
                o.ownerId = sp.ownerId;
                double purpose = num(sp.f.get("purposePrice"));
                o.price = purpose > 0 ? purpose : referencePrice(sp.f);
                o.addTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
                orders.add(o);
            } else {
                Store.User c = store.users.get(carrierId);
                if (c == null || c.userRole != 1) return fail(1, "承运人不存在");
                sp.carrierId = carrierId;
            }
            sp.status = DISPATCHED;
            return ok(carrierId == 0 ? "派车成功，平台正在为您匹配司机" : "已指定承运人" + name(store.users.get(carrierId)), null);
        });
        s.on("GET", "App-supply/deletMysupply/*", req -> {
            if (req.user == null) return needLogin();
            Supply sp = mine(req.user, req.var(0));
            if (sp == null) return fail(1, "货源不存在");
            supplies.remove(sp);
            offers.removeIf(o -> o.supplyNum.equals(sp.supplyNum));
            return ok("删除成功", null);
        });
        s.on("POST", "api/my-shippingOrders", req -> {
            if (req.user == null) return needLogin();
            // the platform orders tab asks appStatus=7, the information-fee list status=1,2
            List<String> states = java.util.Arrays.asList((req.p("appStatus").isEmpty() ? req.p("status") : req.p("appStatus")).split(","));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int k = orders.size() - 1; k >= 0; k--) {
                ShippingOrder o = orders.get(k);
                if (o.ownerId == req.user.userId && states.contains(String.valueOf(o.state))) list.add(s.orders.shipping(o, this, store));
            }
            return content("获取成功", StandInServer.page(list, req));
        });
        s.on("POST", "api/shippingOrder/*/cancel", req -> {
            if (req.user == null) return needLogin();
            for (ShippingOrder o : orders) {
                if (String.valueOf(o.id).equals(req.var(0)) && o.ownerId == req.user.userId) {
                    if (o.state != WAIT_DRIVER) return content("订单已无法取消", null);
                    o.state = CANCELLED;
                    Supply sp = find(o.supplyNum);
                    if (sp != null) sp.status = PUBLISHED;
                    return content("订单已取消", null);
                }
            }
            return fail(1, "订单不存在");
        });
    }

    private Supply newSupply(Store.User owner, Map<String, String> p) {
        Supply sp = new Supply();
        // The counter lives only in this process: it starts at 0001 when the server starts and
        // does not restart each day, so the date part and the count move independently.
        sp.supplyNum = "HY" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", numbers.getAndIncrement());
        sp.ownerId = owner.userId;
        for (String k : FIELDS) sp.f.put(k, p.getOrDefault(k, ""));
        return sp;
    }

    /** The first field a posting can't do without, as the app words it; null when all are there. */
    private static String missing(Map<String, String> p) {
        String[][] need = {{"loadPlace", "请选择发件地址"}, {"unloadPlace", "请选择收件地址"}, {"deliveryDataApp", "请选择装货时间"},
                {"goodsName", "请选择货物信息"}, {"useMode", "请选择车型车长"}, {"vehicleType", "请选择车型车长"}};
        for (String[] n : need) {
            if (p.getOrDefault(n[0], "").trim().isEmpty()) return n[1];
        }
        return null;
    }

    private Supply find(String supplyNum) {
        for (Supply sp : supplies) {
            if (sp.supplyNum.equals(supplyNum)) return sp;
        }
        return null;
    }

    Supply mine(Store.User u, String supplyNum) {
        Supply sp = find(supplyNum);
        return sp != null && sp.ownerId == u.userId ? sp : null;
    }

    private int sameRoute(Supply a) {
        int n = 0;
        for (Supply b : supplies) {
            if (b.ownerId == a.ownerId && b.f.get("loadPlace").equals(a.f.get("loadPlace"))
                    && b.f.get("unloadPlace").equals(a.f.get("unloadPlace"))) n++;
        }
        return n;
    }

    /** An estimate from the goods: a base fare plus weight, volume and size. */
    static int referencePrice(Map<String, String> p) {
        double weight = Math.max(num(p.get("goodsWeight_lower")), num(p.get("goodsWeight_upper")));
        double volume = Math.max(num(p.get("goodsVolume_lower")), num(p.get("goodsVolume_upper")));
        double size = num(p.get("goodsLength")) + num(p.get("goodsWide")) + num(p.get("goodsHeight"));
        return (int) Math.round(800 + weight * 120 + volume * 40 + size * 150);
    }

    static double num(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s.split(",")[0]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String name(Store.User u) {
        return u.userRealName != null ? u.userRealName : u.phoneNumber;
    }

    private List<Map<String, Object>> rows(List<Supply> list, Store store) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Supply sp : list) rows.add(row(sp, store));
        return rows;
    }

    /** One posting as FahuoListBean.DataBean reads it. */
    private Map<String, Object> row(Supply sp, Store store) {
        Map<String, String> f = sp.f;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("supplyNum", sp.supplyNum);
        for (String k : new String[]{"loadPlace", "loadPlaceCode", "loadPlaceDetail", "unloadPlace", "unloadPlaceCode",
                "unloadPlaceDetail", "useMode", "vehicleLength", "vehicleHeight", "goodsName", "goodsType", "goodsRemarks", "packType"}) {
            m.put(k, f.get(k));
        }
        m.put("vehicleTypeId", f.get("vehicleType"));
        m.put("vehicleType", typeNames(f.get("vehicleType")));
        for (String k : new String[]{"goodsWeight_lower", "goodsWeight_upper", "goodsVolume_lower", "goodsVolume_upper",
                "goodsLength", "goodsWide", "goodsHeight", "goodsDiameter"}) {
            m.put(k, num(f.get(k)));
        }
        double wl = num(f.get("goodsWeight_lower")), wu = num(f.get("goodsWeight_upper"));
        m.put("goodsWeight", wu > 0 ? (wl > 0 ? plain(wl) + "~" + plain(wu) : plain(wu)) : wl > 0 ? plain(wl) : "0");
        m.put("loadModeId", (int) num(f.get("loadMode")));
        m.put("purposePrice", BigDecimal.valueOf(num(f.get("purposePrice"))));
        m.put("referencePrice", BigDecimal.valueOf(referencePrice(f)));
        m.put("deliveryData", f.get("deliveryDataApp"));
        m.put("deliveryTime", f.get("deliveryTime"));
        m.put("releaseTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(sp.time)));
        long minutes = (System.currentTimeMillis() - sp.time) / 60000;
        m.put("timeAgo", minutes < 1 ? "刚刚" : minutes < 60 ? minutes + "分钟前" : minutes / 60 + "小时前");
        m.put("loadPlaceShow", show(f.get("loadPlace")));
        m.put("unloadPlaceShow", show(f.get("unloadPlace")));
        m.put("loadPlaceCity", city(f.get("loadPlace")));
        m.put("unloadPlaceCity", city(f.get("unloadPlace")));
        m.put("mySupplyMsg", f.get("goodsName") + "/" + f.get("packType") + " " + m.get("goodsWeight") + "吨 "
                + m.get("vehicleType") + " " + f.get("vehicleLength") + "米 " + (sp.status == PUBLISHED ? "发布中" : "已派车"));
        m.put("haveContacted", (int) offers.stream().filter(o -> o.supplyNum.equals(sp.supplyNum)).count());
        m.put("supplyViews", sp.views);
        Store.User owner = store.users.get(sp.ownerId);
        m.put("userRealName", owner == null ? "" : name(owner));
        m.put("userid", sp.ownerId);
        return m;
    }

    private static String typeNames(String ids) {
        StringBuilder b = new StringBuilder();
        for (String id : (ids == null ? "" : ids).split(",")) {
            for (Object[] t : VEHICLE_TYPES) {
                if (String.valueOf(t[0]).equals(id.trim())) b.append(b.length() > 0 ? "," : "").append(t[1]);
            }
        }
        return b.toString();
    }

    /** "省/市/区" → "市区"; the city is the middle part. */
    private static String show(String place) {
        String[] p = (place == null ? "" : place).split("/");
        return p.length >= 3 ? p[1] + p[2] : place;
    }

    private static String city(String place) {
        String[] p = (place == null ? "" : place).split("/");
        return p.length >= 2 ? p[1] : place;
    }

    private static String plain(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
