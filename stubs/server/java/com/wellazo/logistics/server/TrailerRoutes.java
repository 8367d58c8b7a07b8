package com.wellazo.logistics.server;

import static com.wellazo.logistics.server.StandInServer.fail;
import static com.wellazo.logistics.server.StandInServer.needLogin;
import static com.wellazo.logistics.server.StandInServer.ok;
import static com.wellazo.logistics.server.StandInServer.page;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Trailer purchase and the used-vehicle market (part of the server stand-in): trailer companies,
 * the trailers they post, price enquiries, custom-trailer orders, used-vehicle posts and their
 * uploaded pictures. Items are kept as maps whose keys are the JSON keys the app reads.
 */
class TrailerRoutes {
    /** Trailer types by code (the app's DefaultData.bancheType1 ids; code n is entry n - 1). */
    static final String[] FLATBED_TYPES = {"二桥", "三桥", "三线六轴", "四线八轴", "五线十轴", "四桥", "五桥", "六桥", "七桥"};
    static final String[] EMISSION = {"国三", "国四", "国五", "国六"};
    static final String[] DRIVE = {"单驱", "双驱", "全驱"};
    static final String[] HEAD_BRANDS = {"解放", "东风", "重汽", "陕汽", "福田欧曼", "红岩", "北奔", "沃尔沃", "奔驰", "斯堪尼亚"};
    static final String[] FLATBED_BRANDS = {"梁山华宇", "中集", "东岳", "通华", "鲁中", "华骏", "新飞", "齐星"};
    static final String IMG = "https://img.logistics.example/";

    final List<Map<String, Object>> companies = Collections.synchronizedList(new ArrayList<>());
    final List<Map<String, Object>> flatbeds = Collections.synchronizedList(new ArrayList<>());
    final List<Map<String, Object>> enquiries = Collections.synchronizedList(new ArrayList<>());
    final List<Map<String, Object>> customOrders = Collections.synchronizedList(new ArrayList<>());
    final List<Map<String, Object>> usedVehicles = Collections.synchronizedList(new ArrayList<>());
    /** uploaded picture key -> its bytes */
    final Map<String, byte[]> pictures = new java.util.concurrent.ConcurrentHashMap<>();
    private Store store;

    void register(StandInServer s) {
        store = s.store;
        // ---- trailer market ----
        s.on("GET", "App-qiniucloud/FlatbedHomePagePics", req -> {
            List<String> urls = new ArrayList<>();
            for (Map<String, Object> f : snapshot(flatbeds)) {
                List<String> pics = strings(f.get("pictureUrls"));
                if (isOn(f) && !pics.isEmpty() && urls.size() < 5) urls.add(pics.get(0));
            }
            return ok("", urls);
        });
        s.on("GET", "App-vehicle/getFlatbedCompanys", req -> ok("", companyRows(snapshot(companies))));
        s.on("GET", "App-vehicle/getFlatbedCompanysByUser", req -> {
            if (req.user == null) return needLogin();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> c : snapshot(companies)) if (owned(c, req.user)) mine.add(c);
            return ok("", companyRows(mine));
        });
        s.on("POST", "App-qiniuAccountcloud/uploadFlatbedCompanyLogo", req -> {
            if (req.user == null) return needLogin();
            return upload(req, false);
        });
        s.on("POST", "App-vehicle/addFlatbedCompany", req -> {
            if (req.user == null) return needLogin();
            for (String k : new String[]{"companyName", "contactName", "companyLogo", "companyIntroduce"}) {
                if (req.p(k).trim().isEmpty()) return fail(1, "请填写完整的商家信息");
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", store.ids.incrementAndGet());
            c.put("ownerId", req.user.userId);
            c.put("companyName", req.p("companyName"));
            c.put("contactName", req.p("contactName"));
            c.put("contactNumber", req.p("contactNumber"));
            c.put("companyLogo", req.p("companyLogo"));
            c.put("companyLogoUrl", IMG + req.p("companyLogo"));
            c.put("companyIntroduce", req.p("companyIntroduce"));
            companies.add(c);
            return ok("入驻成功", null);
        });
        s.on("GET", "App-vehicle/getFlatbedTypePriceByType/*", req -> {
            int type = parse(req.var(0));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : snapshot(companies)) {
                if (!onSale(c, type).isEmpty()) rows.add(companyRow(c));
            }
            return ok("", rows);
        });
        s.on("GET", "App-vehicle/getFlatbedTypesByCompany/*", req -> {
            Map<String, Object> c = byId(companies, parse(req.var(0)));
            if (c == null) return fail(1, "该商家不存在");
            List<Map<String, Object>> types = new ArrayList<>();
            for (int code = 1; code <= FLATBED_TYPES.length; code++) {
                List<Map<String, Object>> on = onSale(c, code);
                if (on.isEmpty()) continue;
                Map<String, Object> t = new LinkedHashMap<>();
                // the row's id names the company's first trailer on sale of the type: the type page
                // lists by it and sends it as the enquiry's flatbedId
                t.put("id", on.get(0).get("id"));
                t.put("typeName", FLATBED_TYPES[code - 1]);
                t.put("price", priceRange(on));
                List<String> pics = strings(on.get(0).get("pictureUrls"));
                t.put("typePicUrl", pics.isEmpty() ? "" : pics.get(0));
                types.add(t);
            }
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("company", companyRow(c));
            value.put("types", types);
            return ok("", value);
        });
        s.on("GET", "App-vehicle/getFlatBedsByCompanyAndType/*/*", req -> {
            Map<String, Object> c = byId(companies, parse(req.var(0)));
            if (c == null) return fail(1, "该商家不存在");
            Map<String, Object> f = byId(flatbeds, parse(req.var(1)));
            if (f == null) return fail(1, "该板车不存在");
            return ok("", onSale(c, (Integer) f.get("flatbedType")));
        });
        s.on("POST", "App-vehicle/getFlatbeds", req -> {
            // type 1: in stock (trait 现货), type 2: special price (trait 特价)
            String trait = "2".equals(req.p("type")) ? "特价" : "现货";
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : snapshot(flatbeds)) if (isOn(f) && trait.equals(f.get("trait"))) rows.add(f);
            Collections.reverse(rows);
            return ok("", page(rows, req));
        });
        s.on("POST", "App-vehicle/addFlatbedEnquiryPrice", req -> {
            if (req.p("name").trim().isEmpty()) return fail(1, "请输入姓名");
            if (!req.p("phoneNumber").matches("\\d{11}")) return fail(1, "请输入正确的手机号");
            Map<String, Object> f = byId(flatbeds, parse(req.p("flatbedId")));
            if (f == null) return fail(1, "该板车不存在");
            String phone = req.p("phoneNumber");
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("ownerId", f.get("ownerId"));
            e.put("flatbedId", f.get("id"));
            e.put("name", req.p("name"));
            e.put("phoneNumber", phone);
            e.put("phoneNumberShow", phone.substring(0, 3) + "****" + phone.substring(7));
            e.put("bridge", f.get("bridge"));
            e.put("length", String.valueOf(f.get("length")));
            e.put("weight", String.valueOf(f.get("weight")));
            e.put("weightBearing", String.valueOf(f.get("weightBearing")));
            enquiries.add(0, e);
            return ok("询价成功，商家会尽快联系您", null);
        });
        s.on("POST", "App-vehicle/getMyFlatbedEnquiryPriceList", req -> {
            if (req.user == null) return needLogin();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> e : snapshot(enquiries)) if (owned(e, req.user)) mine.add(e);
            return ok("", page(mine, req));
        });
        s.on("POST", "App-qiniuAccountcloud/uploadFlatbedPic", req -> {
            if (req.user == null) return needLogin();
            return upload(req, true);
        });
        s.on("POST", "App-vehicle/addFlatbed", req -> {
            if (req.user == null) return needLogin();
            Map<String, Object> c = byId(companies, parse(req.p("companyId")));
            if (c == null || !owned(c, req.user)) return fail(1, "请选择您入驻的公司");
            String missing = missing(req, "length", "width", "height", "weight", "weightBearing", "gooseneckType", "ladderType",
                    "steel", "bridge", "price_lower", "price_upper", "pictures", "dealerName", "dealerAddress", "dealerPhone", "platformType");
            if (missing != null) return fail(1, "请填写完整的板车信息: " + missing);
            int type = parse(req.p("flatbedType"));
            if (type < 1 || type > FLATBED_TYPES.length) return fail(1, "请选择板车类型");
            Map<String, Object> f = spec(req, type);
            f.put("id", store.ids.incrementAndGet());
            f.put("ownerId", req.user.userId);
            f.put("companyId", c.get("id"));
            f.put("companyName", c.get("companyName"));
            f.put("price_lower", new BigDecimal(req.p("price_lower")));
            f.put("price_upper", new BigDecimal(req.p("price_upper")));
            f.put("price", req.p("price_lower") + "~" + req.p("price_upper") + "万元");
            f.put("pictures", req.p("pictures"));
            List<String> urls = new ArrayList<>();
            for (String key : req.p("pictures").split(",")) urls.add(IMG + key);
            f.put("pictureUrls", urls);
            f.put("dealerName", req.p("dealerName"));
            f.put("dealerAddress", req.p("dealerAddress"));
            f.put("dealerPhone", req.p("dealerPhone"));
            f.put("enabled", 1);
            f.put("createTime", now());
            flatbeds.add(f);
            return ok("发布成功", null);
        });
        s.on("POST", "App-vehicle/getFlatbedsByUser", req -> {
            if (req.user == null) return needLogin();
            int enabled = req.i("enabled", 1);
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> f : snapshot(flatbeds)) {
                if (owned(f, req.user) && f.get("enabled").equals(enabled)) mine.add(f);
            }
            Collections.reverse(mine);
            return ok("", page(mine, req));
        });
        s.on("GET", "App-vehicle/deleteFlatbed/*", req -> {
            if (req.user == null) return needLogin();
            Map<String, Object> f = byId(flatbeds, parse(req.var(0)));
            if (f == null || !owned(f, req.user)) return fail(1, "该板车不存在");
            // A trailer on sale is taken down (it moves to 已下架); one already down is removed.
            if (isOn(f)) f.put("enabled", 0);
            else flatbeds.remove(f);
            return ok("删除成功", null);
        });
        s.on("POST", "App-vehicle/addFlatbedCustommade", req -> {
            if (req.user == null) return needLogin();
            String missing = missing(req, "length", "width", "height", "weight", "weightBearing", "platformHeight",
                    "backPlatformheight", "gooseneckType", "ladderType", "steel", "bridge", "platformType");
            if (missing != null) return fail(1, "请填写完整的定制信息: " + missing);
            int type = parse(req.p("flatbedType"));
            if (type < 1 || type > FLATBED_TYPES.length) return fail(1, "请选择板车类型");
            Map<String, Object> order = spec(req, type);
            order.put("id", store.ids.incrementAndGet());
            order.put("ownerId", req.user.userId);
            order.put("createTime", now());
            customOrders.add(order);
            return ok("提交成功", null);
        });

        // ---- used vehicles ----
        s.on("GET", "App-vehicles/getAllHeadBrand", req -> ok("", brands(HEAD_BRANDS)));
        s.on("GET", "App-vehicles/getAllFlatbedBrand", req -> ok("", brands(FLATBED_BRANDS)));
        s.on("POST", "App-qiniuAccountcloud/uploadUsedVehiclePic", req -> {
            if (req.user == null) return needLogin();
            return upload(req, false);
        });
        s.on("POST", "App-vehicle/releaseUsedVehicle", req -> {
            if (req.user == null) return needLogin();
            int type = req.i("type", 0);
            if (type < 1 || type > 3) return fail(1, "请选择发布类型");
            Map<String, Object> v = new LinkedHashMap<>();
            if (type != 3) {
                String missing = missing(req, "head_horsepower", "head_registrationDateApp", "head_kilometers");
                int brand = req.i("head_brand", 0), em = req.i("head_emissionStandard", 0), drive = req.i("head_driveForm", 0);
                if (missing != null || brand < 1 || brand > HEAD_BRANDS.length || em < 1 || em > EMISSION.length
                        || drive < 1 || drive > DRIVE.length) {
                    return fail(1, "请填写完整的车头信息");
                }
                v.put("head_brand", brand);
                v.put("headBrandName", HEAD_BRANDS[brand - 1]);
                v.put("head_horsepower", req.i("head_horsepower", 0));
                v.put("head_driveForm", drive);
                v.put("driveFormName", DRIVE[drive - 1]);
                v.put("head_emissionStandard", em);
                v.put("standardName", EMISSION[em - 1]);
                v.put("head_registrationDate", req.p("head_registrationDateApp"));
                v.put("head_kilometers", req.i("head_kilometers", 0));
            }
            if (type != 2) {
                String missing = missing(req, "flatbed_registrationDateApp", "flatbed_length", "flatbed_weightBearing");
                int brand = req.i("flatbed_brand", 0), ftype = req.i("flatbed_type", 0);
                if (missing != null || brand < 1 || brand > FLATBED_BRANDS.length || ftype < 1 || ftype > FLATBED_TYPES.length) {
                    return fail(1, "请填写完整的板车信息");
                }
                v.put("flatbed_brand", brand);
                v.put("flatbedBrandName", FLATBED_BRANDS[brand - 1]);
                v.put("flatbed_registrationDate", req.p("flatbed_registrationDateApp"));
                v.put("flatbed_length", Float.parseFloat(req.p("flatbed_length")));
                v.put("flatbed_type", ftype);
                v.put("flatbedTypeName", FLATBED_TYPES[ftype - 1]);
                v.put("flatbed_weightBearing", req.i("flatbed_weightBearing", 0));
            }
            if (req.p("pictureKey").isEmpty()) return fail(1, "请上传车辆图片");
            if (req.p("location").isEmpty()) return fail(1, "请选择车源所在地");
            List<String> urls = new ArrayList<>();
            for (String key : req.p("pictureKey").split(",")) urls.add(IMG + key);
            v.put("type", type);
            v.put("usedVehicleNum", "SV" + store.ids.incrementAndGet());
            v.put("releaseUser", req.user.userId);
            v.put("userRealName", req.user.userRealName);
            v.put("phoneNumber", req.user.phoneNumber);
            v.put("location", req.p("location"));
            v.put("locationCode", req.p("locationCode"));
            v.put("pictureKey", req.p("pictureKey"));
            v.put("pictureUrl", urls);
            v.put("remarks", req.p("wishPrice").isEmpty() ? "" : "期望价格" + req.p("wishPrice") + "万元");
            v.put("sellSeparately", "1".equals(req.p("sellSeparately")));
            v.put("releaseTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
            usedVehicles.add(0, v);
            return ok("发布成功", null);
        });
        s.on("POST", "App-vehicle/getUsedVehicles", req -> {
            int type = req.i("type", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> v : snapshot(usedVehicles)) if (type == 0 || v.get("type").equals(type)) rows.add(v);
            return ok("", page(rows, req));
        });
        s.on("POST", "App-vehicle/getMyUsedVehicles", req -> {
            if (req.user == null) return needLogin();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> v : snapshot(usedVehicles)) if (v.get("releaseUser").equals(req.user.userId)) rows.add(v);
            return ok("", page(rows, req));
        });
        s.on("GET", "App-vehicle/deleteUsedVehicles/*", req -> {
            if (req.user == null) return needLogin();
            for (Map<String, Object> v : snapshot(usedVehicles)) {
                if (v.get("usedVehicleNum").equals(req.var(0)) && v.get("releaseUser").equals(req.user.userId)) {
                    usedVehicles.remove(v);
                    return ok("删除成功", null);
                }
            }
            return fail(1, "该车源不存在");
        });
    }

    /** Stores the uploaded pictures; value.imgkey is their keys joined by commas. */
    private Object upload(StandInServer.Req req, boolean valueAsString) {
        if (req.files.isEmpty()) return fail(1, "请选择图片");
        List<String> keys = new ArrayList<>();
        for (byte[] data : req.files.values()) {
            String key = StandInServer.newToken() + ".jpg";
            pictures.put(key, data);
            keys.add(key);
        }
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("imgkey", String.join(",", keys));
        return ok("上传成功", valueAsString ? JSON.toJSONString(value) : value);
    }

    /** The trailer fields a posted trailer and a custom order share. */
    private static Map<String, Object> spec(StandInServer.Req req, int type) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("flatbedType", type);
        f.put("typeName", FLATBED_TYPES[type - 1]);
        f.put("platformType", req.p("platformType"));
        for (String k : new String[]{"length", "width", "height", "weight", "weightBearing", "platformHeight", "backPlatformheight"}) {
            f.put(k, req.p(k).isEmpty() ? 0f : Float.parseFloat(req.p(k)));
        }
        f.put("tyre", "1".equals(req.p("tyre")));
        f.put("splicing", "1".equals(req.p("splicing")));
        f.put("pulling", "1".equals(req.p("pulling")));
        for (String k : new String[]{"gooseneckType", "ladderType", "steel", "bridge", "trait"}) f.put(k, req.p(k));
        return f;
    }

    private static String missing(StandInServer.Req req, String... keys) {
        for (String k : keys) if (req.p(k).trim().isEmpty()) return k;
        return null;
    }

    /** A company's trailers on sale of one type code. */
    private List<Map<String, Object>> onSale(Map<String, Object> c, int type) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> f : snapshot(flatbeds)) {
            if (isOn(f) && f.get("companyId").equals(c.get("id")) && f.get("flatbedType").equals(type)) rows.add(f);
        }
        return rows;
    }

    private static String priceRange(List<Map<String, Object>> rows) {
        BigDecimal low = null, high = null;
        for (Map<String, Object> f : rows) {
            BigDecimal l = (BigDecimal) f.get("price_lower"), h = (BigDecimal) f.get("price_upper");
            if (low == null || l.compareTo(low) < 0) low = l;
            if (high == null || h.compareTo(high) > 0) high = h;
        }
        return low.toPlainString() + "~" + high.toPlainString() + "万元";
    }

    private static List<Map<String, Object>> companyRows(List<Map<String, Object>> list) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : list) rows.add(companyRow(c));
        return rows;
    }

    /** A company as the lists read it; companyLogo is shown as an image, so it carries the URL. */
    private static Map<String, Object> companyRow(Map<String, Object> c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.get("id"));
        m.put("companyName", c.get("companyName"));
        m.put("companyLogo", c.get("companyLogoUrl"));
        m.put("companyLogoUrl", c.get("companyLogoUrl"));
        m.put("companyIntroduce", c.get("companyIntroduce"));
        return m;
    }

    private static List<Map<String, Object>> brands(String[] names) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i + 1);
            m.put("brandName", names[i]);
            rows.add(m);
        }
        return rows;
    }

    private static boolean isOn(Map<String, Object> f) {
        return Integer.valueOf(1).equals(f.get("enabled"));
    }

    private static boolean owned(Map<String, Object> item, Store.User u) {
        return Integer.valueOf(u.userId).equals(item.get("ownerId"));
    }

    private static Map<String, Object> byId(List<Map<String, Object>> list, int id) {
        for (Map<String, Object> m : snapshot(list)) if (Integer.valueOf(id).equals(m.get("id"))) return m;
        return null;
    }

    private static List<Map<String, Object>> snapshot(List<Map<String, Object>> list) {
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> strings(Object o) {
        return o == null ? new ArrayList<>() : (List<String>) o;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
