/*
 * Answers the app's freight-line, driver-post, business-network, feedback, application and shop
 * requests from lists and maps held in memory for each server, so nothing outlives the process and
 * no payment is ever completed.
 */
package com.wellazo.logistics.server;

import static com.wellazo.logistics.server.StandInServer.fail;
import static com.wellazo.logistics.server.StandInServer.needLogin;
import static com.wellazo.logistics.server.StandInServer.ok;
import static com.wellazo.logistics.server.StandInServer.page;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** Dedicated freight lines, driver jobs, business network, shop (part of the server stand-in). */
public class LineRoutes {
    private static final Map<StandInServer, LineRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());
    static final String IMAGES = "https://images.freight.example/";
    /** dedicated lines as the app sends them, plus owner, number, views, authentication */
    final List<JSONObject> lines = new CopyOnWriteArrayList<>();
    /** promotion orders (creatPopularizeOrder); none is ever paid here */
    final List<Map<String, Object>> popularizeOrders = new CopyOnWriteArrayList<>();
    /** recruitment posts and job-wanted posts */
    final List<Map<String, Object>> recruits = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> jobWanted = new CopyOnWriteArrayList<>();
    /** uploaded pictures by key, feedback reports, franchise applications, recommended customers */
    final Map<String, byte[]> pictures = new LinkedHashMap<>();
    public final List<Map<String, Object>> reports = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> joins = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> recommends = new CopyOnWriteArrayList<>();
    /** last position each user sent with a network query (lng, lat) */
    final Map<Integer, double[]> positions = new LinkedHashMap<>();
    private final AtomicInteger seq = new AtomicInteger(1);
    private final Random random = new Random();

    /** The shop's goods: fixed catalogue (title, price, size in inches, material, sold). */
    static final String[][] GOODS = {
            {"轮胎 12R22.5 全钢子午线", "1580", "22.5", "钢丝/橡胶", "126"},
            {"轮胎 315/80R22.5 低平板专用", "1820", "22.5", "钢丝/橡胶", "88"},
            {"轮毂 22.5x9.00 钢圈", "560", "22.5", "钢", "64"},
            {"捆绑带 10吨 10米", "95", "0", "涤纶", "412"},
            {"行车记录仪 双镜头", "399", "3", "塑料", "57"},
    };

    /** This area's data on the given server. */
    public static LineRoutes of(StandInServer s) {
        return BY_SERVER.get(s);
    }

    void register(StandInServer s) {
        BY_SERVER.put(s, this);
        Store store = s.store;

        // ---- dedicated lines ----
        s.on("POST", "App-qiniuAccountcloud/uploadAdvertPic", req -> upload(req, "uploadFile/"));
        s.on("POST", "App-qiniuAccountcloud/uploadLogoPic", req -> upload(req, "file/"));
        s.on("POST", "App-delicatedLine/addDelicatedLine", req -> {
            if (req.user == null) return needLogin();
            JSONObject line = JSON.parseObject(req.body);
            if (line == null) return fail(1, "参数错误");
            for (String key : new String[]{"loadPlaceCode", "unloadPlaceCode", "companyName", "contactUser", "companyAddress", "logoKey", "advertKey"}) {
                if (line.getString(key) == null || line.getString(key).isEmpty()) return fail(1, "缺少参数" + key);
            }
            if (line.getIntValue("transportDays") <= 0) return fail(1, "运输时效有误");
            line.put("id", seq.incrementAndGet());
            line.put("dedicatedLineNum", "ZX" + System.currentTimeMillis() + line.getIntValue("id"));
            line.put("ownerId", req.user.userId);
            line.put("views", 0);
            line.put("authentication", false);
            line.put("logoPic", IMAGES + line.getString("logoKey"));
            List<String> pics = new ArrayList<>();
            for (String key : line.getString("advertKey").split(",")) pics.add(IMAGES + key);
            line.put("advertPics", pics);
            if (line.getJSONArray("dedicatedLineBranches") == null) line.put("dedicatedLineBranches", new JSONArray());
            lines.add(0, line);
            return ok("添加成功", null);
        });
        s.on("POST", "App-delicatedLine/getDedicatedLines", req -> {
            String company = req.p("companyName"), from = req.p("loadPlaceCode"), to = req.p("unloadPlaceCode");
            List<Map<String, Object>> out = new ArrayList<>();
            for (JSONObject line : lines) {
                if (!line.getString("companyName").contains(company)) continue;
                boolean route = routeMatches(line, from, to);
                JSONArray branches = line.getJSONArray("dedicatedLineBranches");
                for (int k = 0; !route && k < branches.size(); k++) route = routeMatches(branches.getJSONObject(k), from, to);
                if (route) out.add(summary(line));
            }
            return ok("查询成功", page(out, req));
        });
        s.on("GET", "App-delicatedLine/GetDedicatedLineDetail/*", req -> {
            JSONObject line = line(req.var(0));
            return line == null ? fail(1, "专线不存在") : ok("查询成功", line);
        });
        s.on("GET", "App-delicatedLine/addDedicatedLineViews/*", req -> {
            JSONObject line = line(req.var(0));
            if (line == null) return fail(1, "专线不存在");
            line.put("views", line.getIntValue("views") + 1);
            return ok("成功", null);
        });
        s.on("POST", "App-delicatedLine/getMyDedicatedLines", req -> {
            if (req.user == null) return needLogin();
            List<Map<String, Object>> out = new ArrayList<>();
            for (JSONObject line : lines) if (line.getIntValue("ownerId") == req.user.userId) out.add(summary(line));
            return ok("查询成功", page(out, req));
        });
        s.on("GET", "App-delicatedLine/deleteMyDedicatedLine/*", req -> {
            if (req.user == null) return needLogin();
            JSONObject line = line(req.var(0));
            if (line == null || line.getIntValue("ownerId") != req.user.userId) return fail(1, "专线不存在");
            lines.remove(line);
            return ok("删除成功", null);
        });
        s.on("POST", "App-delicatedLine/creatPopularizeOrder", req -> {
            if (req.user == null) return needLogin();
            if (!Arrays.asList("180", "360").contains(req.p("amount"))) return fail(1, "金额有误");
            if (!Arrays.asList("1", "2").contains(req.p("paymentWay"))) return fail(1, "请选择支付方式");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("orderNum", "TG" + System.currentTimeMillis() + seq.incrementAndGet());
            order.put("userId", req.user.userId);
            order.put("amount", req.p("amount"));
            order.put("paymentWay", req.p("paymentWay"));
            order.put("popularizeType", req.p("popularizeType"));
            order.put("paid", false);
            popularizeOrders.add(order);
            // Payment way 1 always ends in a failure after the order has been stored, and no route
            // here ever sets paid to true.
            if (req.p("paymentWay").equals("1")) return fail(1, "支付未完成");
            Map<String, Object> pay = new LinkedHashMap<>();
            // Unlike real WeChat Pay app parameters, sign here is a random token rather than a
            // signature computed over the other fields, appid and partnerid are fixed values, and
            // the package field is absent, so these parameters cannot start a real payment.
            pay.put("appid", "YOUR_WECHAT_APP_ID");
            pay.put("partnerid", "0000000000");
            pay.put("prepayid", "wx" + order.get("orderNum"));
            pay.put("noncestr", StandInServer.newToken());
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.put("sign", StandInServer.newToken().toUpperCase());
            return ok("下单成功", pay);
        });

        // ---- driver recruitment and job wanted ----
        postRoutes(s, recruits, "DriverRecruit", new String[]{"title", "job", "workArea", "workAreaCode", "salary", "vehicleType", "remarks", "phoneNumber", "name"});
        postRoutes(s, jobWanted, "DriverJobWanted", new String[]{"title", "job", "workArea", "workAreaCode", "salary", "age", "driveAge", "remarks", "phoneNumber", "name"});

        // ---- business network ----
        s.on("POST", "App-userAccount/getUsers", req -> {
            double[] me = null;
            try {
                me = new double[]{Double.parseDouble(req.p("lng")), Double.parseDouble(req.p("lat"))};
                if (req.user != null) positions.put(req.user.userId, me);
            } catch (NumberFormatException e) {
                // no position sent
            }
            List<Store.User> users = new ArrayList<>(store.users.values());
            users.sort((a, b) -> b.userId - a.userId);
            if (req.i("sortType", 1) == 1 && me != null) {
                final double[] here = me;
                users.sort((a, b) -> Double.compare(distance(here, positions.get(a.userId)), distance(here, positions.get(b.userId))));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.User u : users) {
                if (!req.p("tag").isEmpty() && !req.p("tag").equals(Store.ROLE_NAMES[u.userRole])) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", u.userId);
                m.put("userRealName", u.userRealName != null ? u.userRealName : u.phoneNumber);
                m.put("userShowName", u.userRealName != null ? u.userRealName : u.phoneNumber);
                m.put("userRoleName", Store.ROLE_NAMES[u.userRole]);
                m.put("headPortraitUrl", "");
                m.put("imUserName", "u" + u.userId);
                out.add(m);
            }
            return ok("查询成功", page(out, req));
        });

        // ---- feedback, franchise application, recommend a customer ----
        s.on("POST", "App-qiniuAccountcloud/uploadReport", req -> {
            if (req.p("report").isEmpty()) return fail(1, "请输入建议内容");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("userId", req.user == null ? 0 : req.user.userId);
            r.put("report", req.p("report"));
            r.put("pictures", req.files.size());
            reports.add(r);
            return ok("提交成功，感谢您的反馈", null);
        });
        for (final String kind : new String[]{"join", "recommend"}) {
            final List<Map<String, Object>> into = kind.equals("join") ? joins : recommends;
            s.on("GET", "App-Sms/" + kind + "/*", req -> {
                String code = String.format("%06d", random.nextInt(1000000));
                store.smsCodes.put(req.var(0), code);
                store.lastSmsCode = code;
                System.out.println("[stand-in server] SMS code for " + req.var(0) + ": " + code);
                return ok("验证码已发送", null);
            });
            s.on("POST", "App-user/" + kind, req -> {
                if (req.user == null) return needLogin();
                for (String key : new String[]{"companyName", "memberName", "memberTel"}) {
                    if (req.p(key).isEmpty()) return fail(1, "缺少参数" + key);
                }
                String code = store.smsCodes.get(req.p("memberTel"));
                if (req.p("verifyCode").isEmpty() || !req.p("verifyCode").equals(code)) return fail(1, "验证码错误");
                store.smsCodes.remove(req.p("memberTel"));
                Map<String, Object> m = new LinkedHashMap<>(req.params);
                m.remove("verifyCode");
                into.add(m);
                return ok(kind.equals("join") ? "申请已提交" : "推荐成功", null);
            });
        }

        // ---- shop ----
        s.on("POST", "App-order/getGoods", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int k = 0; k < GOODS.length; k++) {
                if (!GOODS[k][0].contains(req.p("title"))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", k + 1);
                m.put("title", GOODS[k][0]);
                m.put("price", GOODS[k][1]);
                m.put("size", GOODS[k][2]);
                m.put("material", GOODS[k][3]);
                m.put("sellNum", GOODS[k][4]);
                m.put("pictureUrls", Arrays.asList(IMAGES + "goods/" + (k + 1) + ".png"));
                out.add(m);
            }
            return ok("查询成功", page(out, req));
        });
    }

    /** Stores the uploaded pictures of one field; imgkey is their keys joined by commas. */
    private Object upload(StandInServer.Req req, String field) {
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : req.files.entrySet()) {
            if (!f.getKey().startsWith(field)) continue;
            String key = StandInServer.newToken() + f.getKey().substring(f.getKey().lastIndexOf('.'));
            synchronized (pictures) {
                pictures.put(key, f.getValue());
            }
            keys.add(key);
        }
        if (keys.isEmpty()) return fail(1, "请选择图片");
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("imgkey", String.join(",", keys));
        return ok("上传成功", value);
    }

    private JSONObject line(String num) {
        for (JSONObject line : lines) if (line.getString("dedicatedLineNum").equals(num)) return line;
        return null;
    }

    private static boolean routeMatches(JSONObject route, String from, String to) {
        return (from.isEmpty() || from.equals(route.getString("loadPlaceCode")))
                && (to.isEmpty() || to.equals(route.getString("unloadPlaceCode")));
    }

    private static Map<String, Object> summary(JSONObject line) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : new String[]{"id", "dedicatedLineNum", "companyName", "companyAddress", "loadPlace", "unloadPlace",
                "transportDays", "heavyUnitPrice", "bubbleUnitPrice", "logoPic", "views", "authentication"}) {
            m.put(key, line.get(key));
        }
        m.put("contactTelephone", line.get("contactMobile"));
        m.put("distance", 0);
        return m;
    }

    /** km between two positions (lng, lat); unknown positions sort last */
    private static double distance(double[] a, double[] b) {
        if (b == null) return Double.MAX_VALUE;
        double dLat = Math.toRadians(b[1] - a[1]), dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** Public list, my list, publish, update and delete of one kind of post (recruitment or job wanted). */
    private void postRoutes(StandInServer s, List<Map<String, Object>> posts, String kind, String[] fields) {
        s.on("POST", "App-userAccount/get" + kind + "List", req -> {
            String area = req.p("workAreaCode"), job = req.p("job");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : posts) {
                String code = String.valueOf(p.get("workAreaCode"));
                boolean inArea = area.isEmpty() || Store.sameArea(area, code);
                if (inArea && (job.isEmpty() || job.equals(p.get("job")))) out.add(p);
            }
            return ok("查询成功", list(page(out, req)));
        });
        s.on("POST", "App-userAccount/getMy" + kind + "List", req -> {
            if (req.user == null) return needLogin();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : posts) if (p.get("userId").equals(req.user.userId)) out.add(p);
            return ok("查询成功", list(page(out, req)));
        });
        s.on("POST", "App-userAccount/release" + kind, req -> {
            if (req.user == null) return needLogin();
            String missing = check(req);
            if (missing != null) return fail(1, missing);
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", seq.incrementAndGet());
            p.put("userId", req.user.userId);
            fill(p, req, fields);
            posts.add(0, p);
            return ok("发布成功", null);
        });
        s.on("POST", "App-userAccount/update" + kind, req -> {
            if (req.user == null) return needLogin();
            Map<String, Object> p = mine(posts, req.p("id"), req.user);
            if (p == null) return fail(1, "信息不存在");
            String missing = check(req);
            if (missing != null) return fail(1, missing);
            fill(p, req, fields);
            return ok("修改成功", null);
        });
        s.on("GET", "App-userAccount/delete" + kind + "/*", req -> {
            if (req.user == null) return needLogin();
            Map<String, Object> p = mine(posts, req.var(0), req.user);
            if (p == null) return fail(1, "信息不存在");
            posts.remove(p);
            return ok("删除成功", null);
        });
    }

    private static String check(StandInServer.Req req) {
        if (req.p("title").isEmpty()) return "请输入标题";
        if (req.p("job").isEmpty()) return "请选择职务";
        if (req.p("workArea").isEmpty()) return "请选择工作地区";
        if (req.p("salary").isEmpty()) return "请输入薪资待遇";
        return null;
    }

    private static void fill(Map<String, Object> p, StandInServer.Req req, String[] fields) {
        for (String f : fields) p.put(f, req.p(f));
        p.put("userRealName", req.p("name"));
        p.put("releaseTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
    }

    private static Map<String, Object> mine(List<Map<String, Object>> posts, String id, Store.User user) {
        for (Map<String, Object> p : posts) {
            if (String.valueOf(p.get("id")).equals(id) && p.get("userId").equals(user.userId)) return p;
        }
        return null;
    }

    private static Map<String, Object> list(List<Map<String, Object>> items) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", items);
        return m;
    }
}
