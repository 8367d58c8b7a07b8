package com.wellazo.logistics.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.wellazo.logistics.server.StandInServer.fail;
import static com.wellazo.logistics.server.StandInServer.needLogin;
import static com.wellazo.logistics.server.StandInServer.ok;

/**
 * Vehicles and drivers, identity and vehicle verification (part of the server stand-in).
 * Vehicles are registered (App-vehicle/registVehicle) by a vehicle owner verifying his own vehicle
 * or by a shipper adding a driver's vehicle as familiar; every registered vehicle is a vehicle
 * source. Photos are stored under the key the upload answers. Designating a carrier for a supply is
 * the shipper's trade with that vehicle's owner (the trade records list them).
 */
class VehicleRoutes {
    static final String[] UPLOADS = {"uploadDriverLicensePic", "uploadDrivingLicensePic", "uploadIdCardFront",
            "uploadIdCardReverse", "uploadBusinessLicense"};

    static class Vehicle {
        String vehicleNum;
        int registUserId;
        int addedBy;
        int vehicleReview;
        JSONObject f;
    }

    static class Carrier {
        String vehicleNum;
        CargoRoutes.Supply supply;
        int shipperId;
        String time;
    }

    final List<Vehicle> vehicles = new CopyOnWriteArrayList<>();
    /** each user's familiar vehicles (vehicle numbers, in the order added) */
    final Map<Integer, Set<String>> familiar = new ConcurrentHashMap<>();
    /** uploaded photos by image key */
    final Map<String, byte[]> photos = new ConcurrentHashMap<>();
    /** pushes sent to drivers (the body as the app sends it, plus the sender) */
    final List<JSONObject> pushes = new CopyOnWriteArrayList<>();
    final List<Carrier> carriers = new CopyOnWriteArrayList<>();
    /** each user's identity verification as submitted (subUserReview) */
    final Map<Integer, JSONObject> reviews = new ConcurrentHashMap<>();

    void register(StandInServer s) {
        Store store = s.store;

        for (String name : UPLOADS) {
            s.on("POST", "App-qiniuAccountcloud/" + name, req -> {
                if (req.user == null) return needLogin();
                if (req.files.isEmpty()) return fail(1, "请选择图片");
                String key = name + "/" + req.user.userId + "/" + StandInServer.newToken() + ".jpg";
                photos.put(key, req.files.values().iterator().next());
                Map<String, Object> value = new LinkedHashMap<>();
                value.put("imgkey", key);
                return ok("上传成功", value);
            });
        }

        s.on("POST", "App-vehicle/registVehicle", req -> {
            if (req.user == null) return needLogin();
            JSONObject b = JSON.parseObject(req.body);
            for (String k : new String[]{"ownerName", "licenseNum", "ownerPhoneNum", "stagnationCity"}) {
                if (b == null || b.getString(k) == null || b.getString(k).isEmpty()) return fail(1, "请填写完整的车辆信息");
            }
            if (!photos.containsKey(b.getString("driverLicensePic")) || !photos.containsKey(b.getString("drivingLicensePic"))) {
                return fail(1, "请上传驾驶证和行驶证");
            }
            if (b.getJSONArray("regularRoutes") == null || b.getJSONArray("regularRoutes").isEmpty()) {
                return fail(1, "请输入常跑路线");
            }
            Vehicle v = byPlate(b.getString("licenseNum"));
            if (v == null) {
                v = new Vehicle();
                v.vehicleNum = StandInServer.newToken().substring(0, 16);
                vehicles.add(v);
            }
            Store.User owner = store.byPhone(b.getString("ownerPhoneNum"));
            v.registUserId = owner != null ? owner.userId : v.registUserId != 0 ? v.registUserId : store.ids.incrementAndGet();
            v.addedBy = req.user.userId;
            v.vehicleReview = b.getIntValue("vehicleReview");
            v.f = b;
            // a shipper who registers a driver's vehicle has it among his familiar vehicles
            if (!b.getString("ownerPhoneNum").equals(req.user.phoneNumber)) mine(req.user).add(v.vehicleNum);
            return ok("提交成功", null);
        });

        s.on("POST", "App-vehicle/getAllvehicles", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int k = vehicles.size() - 1; k >= 0; k--) {
                Vehicle v = vehicles.get(k);
                if (matches(v, req)) rows.add(row(v, store, req.user));
            }
            return ok("获取成功", list(StandInServer.page(rows, req)));
        });

        s.on("POST", "App-vehicle/getMyFamiliarVehicles", req -> {
            if (req.user == null) return needLogin();
            List<String> nums = new ArrayList<>(mine(req.user));
            Collections.reverse(nums);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String num : nums) {
                Vehicle v = byNum(num);
                if (v != null && matches(v, req)) rows.add(row(v, store, req.user));
            }
            return ok("获取成功", list(StandInServer.page(rows, req)));
        });

        s.on("GET", "App-userAccount/addMyFamiliarVehicle/*", req -> {
            if (req.user == null) return needLogin();
            if (byNum(req.var(0)) == null) return fail(1, "车辆不存在");
            if (!mine(req.user).add(req.var(0))) return fail(1, "该车辆已是您的熟车");
            return ok("添加成功", null);
        });

        s.on("GET", "App-userAccount/deletMyFamiliarVehicle/*", req -> {
            if (req.user == null) return needLogin();
            if (!mine(req.user).remove(req.var(0))) return fail(1, "该车辆不是您的熟车");
            return ok("移除成功", null);
        });

        s.on("POST", "App-Sms/Jpush/pushToApp", req -> {
            if (req.user == null) return needLogin();
            JSONObject b = JSON.parseObject(req.body);
            if (b == null || b.getIntValue("userid") == 0) return fail(1, "推送对象不存在");
            JSONObject extrans = b.getJSONObject("extrans");
            if (extrans == null || extrans.getString("supplyNum") == null || extrans.getString("supplyNum").isEmpty()) {
                return fail(1, "请选择货源");
            }
            b.put("from", req.user.userId);
            pushes.add(b);
            return ok("推送成功", null);
        });

        s.on("GET", "App-vehicle/pointCarrier/*/*", req -> {
            if (req.user == null) return needLogin();
            if (byNum(req.var(0)) == null) return fail(1, "车辆不存在");
            CargoRoutes.Supply sp = s.cargo.mine(req.user, req.var(1));
            if (sp == null) return fail(1, "货源不存在");
            for (Carrier c : carriers) {
                if (c.supply == sp) return fail(1, "该货源已指定承运");
            }
            Carrier c = new Carrier();
            c.vehicleNum = req.var(0);
            c.supply = sp;
            c.shipperId = req.user.userId;
            c.time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
            carriers.add(c);
            return ok("指定承运成功", null);
        });

        s.on("POST", "App-order/getVehicleOwnerOrderRecords", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int k = carriers.size() - 1; k >= 0; k--) {
                Carrier c = carriers.get(k);
                Vehicle v = byNum(c.vehicleNum);
                if (v == null || !String.valueOf(v.registUserId).equals(req.p("vehicleOwnerId"))) continue;
                if (req.p("ifaboutUser").equals("1") && (req.user == null || c.shipperId != req.user.userId)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("loadPlace", c.supply.f.get("loadPlace"));
                m.put("unloadPlace", c.supply.f.get("unloadPlace"));
                m.put("consignorCfmFinTime", c.time);
                m.put("goodsName", c.supply.f.get("goodsName"));
                m.put("goodsType", c.supply.f.get("goodsType"));
                rows.add(m);
            }
            return ok("获取成功", list(StandInServer.page(rows, req)));
        });

        s.on("POST", "App-userAccount/subUserReview", req -> {
            if (req.user == null) return needLogin();
            JSONObject b = JSON.parseObject(req.body);
            if (b == null || b.getString("idCardNumber") == null || b.getString("idCardNumber").length() != 18) {
                return fail(1, "请输入正确的身份证号码");
            }
            JSONObject company = b.getJSONObject("userCompany");
            if (!photos.containsKey(b.getString("idCardFrontImgKey")) || !photos.containsKey(b.getString("idCardReverseImgKey"))
                    || company == null || !photos.containsKey(company.getString("businessLicense"))) {
                return fail(1, "请上传证件照片");
            }
            reviews.put(req.user.userId, b);
            req.user.userRealName = b.getString("userRealName");
            return ok("提交成功，请等待审核", null);
        });
    }

    Set<String> mine(Store.User u) {
        return familiar.computeIfAbsent(u.userId, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    Vehicle byNum(String num) {
        for (Vehicle v : vehicles) {
            if (v.vehicleNum.equals(num)) return v;
        }
        return null;
    }

    Vehicle byPlate(String plate) {
        for (Vehicle v : vehicles) {
            if (v.f.getString("licenseNum").equals(plate)) return v;
        }
        return null;
    }

    static List<Object> routes(Vehicle v) {
        JSONArray a = v.f.getJSONArray("regularRoutes");
        return a == null ? new ArrayList<>() : a;
    }

    /** the filters of the vehicle lists: vehicle type, length, height (lists of values) and route codes */
    static boolean matches(Vehicle v, StandInServer.Req req) {
        if (!oneOf(v.f.getString("vehicleType"), req.p("vehicleTypeId"))
                || !oneOf(v.f.getString("vehicleLength"), req.p("vehicleLength"))
                || !oneOf(v.f.getString("vehicleHeight"), req.p("vehicleHeight"))) return false;
        String from = req.p("departurePlaceCode"), to = req.p("destinationPlaceCode");
        if (from.isEmpty() && to.isEmpty()) return true;
        for (Object o : routes(v)) {
            Map<?, ?> r = (Map<?, ?>) o;
            if ((from.isEmpty() || sameRegion(from, r.get("departurePlaceCode")))
                    && (to.isEmpty() || sameRegion(to, r.get("destinationPlaceCode")))) return true;
        }
        return false;
    }

    /** a route to a city serves its counties and a county filter finds the routes of its city */
    static boolean sameRegion(String a, Object route) {
        String b = String.valueOf(route);
        return b.startsWith(region(a)) || a.startsWith(region(b));
    }

    static String region(String code) {
        if (code.endsWith("0000")) return code.substring(0, code.length() - 4);
        if (code.endsWith("00")) return code.substring(0, code.length() - 2);
        return code;
    }

    static boolean oneOf(String value, String wanted) {
        if (wanted.trim().isEmpty()) return true;
        for (String w : wanted.split(",")) {
            try {
                if (Float.parseFloat(w.trim()) == Float.parseFloat(value)) return true;
            } catch (NumberFormatException | NullPointerException e) {
                // not a number: no match
            }
        }
        return false;
    }

    /** one row as CheyuanListBean/ShucheListBean read it */
    Map<String, Object> row(Vehicle v, Store store, Store.User viewer) {
        JSONObject f = v.f;
        Map<String, Object> m = new LinkedHashMap<>();
        Store.User owner = store.users.get(v.registUserId);
        String type = f.getString("vehicleSort");
        for (Object[] t : CargoRoutes.VEHICLE_TYPES) {
            if (t[0].equals(f.getIntValue("vehicleType"))) type = (String) t[1];
        }
        StringBuilder msg = new StringBuilder();
        for (Object o : routes(v)) {
            Map<?, ?> r = (Map<?, ?>) o;
            msg.append(msg.length() > 0 ? "，" : "").append(r.get("departurePlace")).append("-").append(r.get("destinationPlace"));
        }
        int times = 0;
        for (Carrier c : carriers) {
            if (c.vehicleNum.equals(v.vehicleNum)) times++;
        }
        m.put("vehicleNum", v.vehicleNum);
        m.put("registUserId", v.registUserId);
        m.put("registUserName", owner != null && owner.userRealName != null ? owner.userRealName : f.getString("ownerName"));
        m.put("registUserPhone", f.getString("ownerPhoneNum"));
        m.put("ownerName", f.getString("ownerName"));
        m.put("licenseNum", f.getString("licenseNum"));
        m.put("stagnationCity", f.getString("stagnationCity"));
        m.put("headPortraitUrl", "");
        m.put("regularRoutes", routes(v));
        m.put("regularRoutesMsg", msg.toString());
        m.put("regularRoute", msg.toString());
        m.put("vehicleReview", v.vehicleReview);
        m.put("idReview", v.vehicleReview);
        m.put("vehicleLoad", f.getFloatValue("vehicleLoad"));
        m.put("vehicleLength", f.getFloatValue("vehicleLength"));
        m.put("vehicleHeight", f.getFloatValue("vehicleHeight"));
        m.put("vehicleType", type);
        m.put("locationMsg", "");
        m.put("cooperationTimes", times);
        m.put("userEvaluateRate", "暂无评价");
        m.put("ifFamilarVehicle", viewer != null && mine(viewer).contains(v.vehicleNum));
        return m;
    }

    static Map<String, Object> list(List<?> rows) {
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("list", rows);
        return value;
    }
}
