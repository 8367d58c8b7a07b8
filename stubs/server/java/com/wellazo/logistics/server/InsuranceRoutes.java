/*
 * Registers the insurance, certificate and temporary plate routes, keeping every order in memory
 * lists guarded by synchronized blocks. Each order is stored unpaid with state 0. Payment way 2
 * answers prepay parameters built from the order number, and way 1 answers a message that the
 * balance is too low. A freight premium must equal the insured amount divided by 10,000 times the
 * programme rate: for example, 100000 at rate 2.5 gives 25.
 */
package com.wellazo.logistics.server;

import static com.wellazo.logistics.server.StandInServer.content;
import static com.wellazo.logistics.server.StandInServer.fail;
import static com.wellazo.logistics.server.StandInServer.needLogin;
import static com.wellazo.logistics.server.StandInServer.ok;
import static com.wellazo.logistics.server.StandInServer.page;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Insurance, certificates and temporary plates (part of the server stand-in). */
class InsuranceRoutes {
    /** Fixed reference data: the freight insurance programmes on offer (rates in yuan per 10,000 yuan insured). */
    private static final Object[][] PROGRAMMES = {
            {1, "国内公路货物运输保险", "按保额投保", "大件设备专属", "保额10万起", "2.5", "4.0"},
            {2, "大件设备运输综合险", "按票投保", "全程保障", "超限货物可保", "3.0", "5.0"},
    };
    /** Fixed reference data: temporary plate services by province code (the renewal, then by vehicle); other provinces have none. */
    private static final Object[][] TEM_LICENCES = {
            {1, "临牌换证", "50", "320000"},
            {2, "牵引车", "200", "320000"},
            {3, "挂车", "150", "320000"},
            {4, "临牌换证", "60", "330000"},
            {5, "牵引车", "260", "330000"},
    };
    /** The share of the premium a buyer with a rebate pays (getFinalFee). */
    private static final BigDecimal REBATE = new BigDecimal("0.9");

    /** freight insurance orders, newest first */
    private final List<Map<String, Object>> policies = new ArrayList<>();
    /** liability insurance orders */
    private final List<Map<String, Object>> drivePolicies = new ArrayList<>();
    /** published certificate services (BanzhengAddActivity) */
    private final List<Map<String, Object>> certServices = new ArrayList<>();
    /** certificate items on offer, two per published service: {id, certName, price, placeCode} */
    private final List<Map<String, Object>> certs = new ArrayList<>();
    private final List<Map<String, Object>> certOrders = new ArrayList<>();
    private final List<Map<String, Object>> licenceOrders = new ArrayList<>();
    private final List<Map<String, Object>> enquiries = new ArrayList<>();

    void register(StandInServer s) {
        Store store = s.store;

        s.on("GET", "App-order/getAllInsuranceProgrammes", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] p : PROGRAMMES) list.add(programme(p));
            return ok("查询成功", list);
        });

        s.on("GET", "App-user/insurance_agreement", req -> "<html><head><meta charset=\"utf-8\"><title>理赔条款</title></head>"
                + "<body><h3>理赔条款</h3><p>出险后请于24小时内报案，并提供保单号、运单、事故证明及损失清单。</p></body></html>");
        s.on("GET", "App-user/unInsurancedList", req -> "<html><head><meta charset=\"utf-8\"><title>不投保物品</title></head>"
                + "<body><h3>普通货物不投保以下物品</h3><p>金银、珠宝、货币、有价证券、文物、艺术品、活动物、危险品。</p></body></html>");

        s.on("GET", "App-order/getFinalFee/*", req -> {
            BigDecimal price;
            try {
                price = new BigDecimal(req.var(0));
            } catch (NumberFormatException e) {
                return fail(1, "保费有误");
            }
            return ok("查询成功", price.multiply(REBATE).setScale(2, RoundingMode.HALF_UP));
        });

        s.on("POST", "App-order/buyFreightInsurance", req -> {
            if (req.user == null) return needLogin();
            Object[] programme = null;
            for (Object[] p : PROGRAMMES) {
                if (String.valueOf(p[0]).equals(req.p("programme"))) programme = p;
            }
            if (programme == null) return fail(1, "请选择保险产品");
            String missing = firstEmpty(req, "policyHolder", "请填写投保人", "policyHolderIdNum", "请填写投保人证件号",
                    "policyHolderPhone", "请填写投保人手机号码", "insured", "请填写被保险人", "insuredIdNum", "请填写被保险人证件号",
                    "goodsName", "请填写货物名称", "goodsWeight", "请填写货物重量", "loadPlace", "请选择出发地",
                    "unloadPlace", "请选择目的地", "transportTimeApp", "请选择运输时间", "vehicleLicenseNum", "请填写车头车牌",
                    "receiveMobile", "请填写接收手机号码", "receiveEmail", "请填写保单邮箱");
            if (missing != null) return fail(1, missing);
            BigDecimal amount, premium;
            try {
                amount = new BigDecimal(req.p("insuranceAmount"));
                premium = new BigDecimal(req.p("paymentAmount"));
            } catch (NumberFormatException e) {
                return fail(1, "请填写保额");
            }
            if (amount.compareTo(new BigDecimal(50000)) < 0 || amount.compareTo(new BigDecimal(3000000)) > 0) {
                return fail(1, "保额最低5万,最高300万");
            }
            boolean basic = !"02".equals(req.p("insuranceType"));
            BigDecimal rate = new BigDecimal((String) programme[basic ? 5 : 6]);
            if (amount.divide(new BigDecimal(10000)).multiply(rate).compareTo(premium) != 0) return fail(1, "保费有误");
            String way = req.p("paymentWay");
            if (!way.equals("1") && !way.equals("2")) return fail(1, "请选择支付方式");

            Map<String, Object> p = new LinkedHashMap<>();
            p.put("insuranceNum", "BX" + System.currentTimeMillis() + store.ids.incrementAndGet());
            p.put("userId", req.user.userId);
            p.put("state", 0);
            p.put("programme", programme[0]);
            p.put("basic_rate", new BigDecimal((String) programme[5]));
            p.put("blanket_rate", new BigDecimal((String) programme[6]));
            for (String key : new String[]{"wayBill", "policyHolder", "policyHolderIdNum", "policyHolderPhone",
                    "insuredRelationship", "insuredType", "insured", "insuredIdNum", "insuredNumber", "goodsName",
                    "goodsType", "packType", "goodsValue", "loadPlace", "loadPlaceCode", "unloadPlace", "unloadPlaceCode",
                    "transferPlace", "transferPlaceCode", "transportTimeApp", "vehicleType", "vehicleLicenseNum",
                    "trailerLicenseNum", "receiveMobile", "receiveEmail"}) {
                p.put(key, req.p(key));
            }
            p.put("insuranceType", basic ? "01" : "02");
            p.put("goodsWeight", Float.parseFloat(req.p("goodsWeight")));
            p.put("goodsNumber", req.i("goodsNumber", 1));
            p.put("transportTime", req.p("transportTimeApp").replace(" ", "T"));
            p.put("insuranceAmount", amount);
            p.put("paymentAmount", premium);
            p.put("paymentWay", Integer.parseInt(way));
            p.put("creatTime", now());
            synchronized (policies) {
                policies.add(0, p);
            }
            return way.equals("2") ? ok("投保订单已提交，请完成支付", prepay((String) p.get("insuranceNum")))
                    : ok("投保订单已提交，账户余额不足，请在保险订单中支付", null);
        });

        s.on("POST", "App-order/getFreightInsuranceOrder", req -> {
            if (req.user == null) return needLogin();
            return ok("查询成功", page(mine(policies, req.user), req));
        });

        s.on("POST", "App-order/freightInsurancePay", req -> {
            if (req.user == null) return needLogin();
            Map<String, Object> p = null;
            for (Map<String, Object> q : mine(policies, req.user)) {
                if (q.get("insuranceNum").equals(req.p("insuranceNum"))) p = q;
            }
            if (p == null) return fail(1, "保险订单不存在");
            if ((Integer) p.get("state") == 1) return fail(1, "该订单已支付");
            if (req.p("paymentWay").equals("2")) return ok("请完成支付", prepay((String) p.get("insuranceNum")));
            return fail(1, "账户余额不足");
        });

        s.on("POST", "App-order/buyDriveInsurance", req -> {
            if (req.user == null) return needLogin();
            String missing = firstEmpty(req, "policyHolderType", "请选择投保人类型", "policyHolder", "请输入投保人姓名",
                    "policyHolderIdNum", "请输入投保人身份证", "policyHolderPhone", "请输入手机号码", "licenseNum", "请输入车牌号码",
                    "seats", "请输入座位数", "contactName", "请输入联系人姓名", "contactIdNum", "请输入联系人身份证",
                    "contactPhone", "请输入联系人电话", "activeDateApp", "请选择生效日期", "mailName", "请输入邮寄姓名",
                    "mailPhone", "请输入邮寄手机", "mailPlace", "请输入邮寄地址");
            if (missing != null) return fail(1, missing);
            if (!req.p("paymentAmount").equals("1200")) return fail(1, "保费有误");
            Map<String, Object> p = new LinkedHashMap<>(req.params);
            p.put("insuranceNum", "ZR" + System.currentTimeMillis() + store.ids.incrementAndGet());
            p.put("userId", req.user.userId);
            p.put("state", 0);
            p.put("creatTime", now());
            synchronized (drivePolicies) {
                drivePolicies.add(0, p);
            }
            return req.p("paymentWay").equals("2") ? ok("投保订单已提交，请完成支付", prepay((String) p.get("insuranceNum")))
                    : ok("投保订单已提交，账户余额不足，待支付", null);
        });

        // the plates this user has entered on insurance orders
        s.on("GET", "App-vehicle/getMyLicenseNubmers", req -> {
            if (req.user == null) return needLogin();
            Set<String> plates = new LinkedHashSet<>();
            for (Map<String, Object> p : mine(policies, req.user)) plates.add((String) p.get("vehicleLicenseNum"));
            for (Map<String, Object> p : mine(drivePolicies, req.user)) plates.add((String) p.get("licenseNum"));
            plates.remove("");
            return ok("查询成功", plates);
        });

        s.on("POST", "App-vehicle/subInsuranceEnquiry", req -> {
            if (req.user == null) return needLogin();
            if (req.p("licenseNumber").isEmpty()) return fail(1, "请输入车牌号码");
            if (!req.p("phoneNumber").matches("1\\d{10}")) return fail(1, "请输入正确的手机号码");
            Map<String, Object> e = new LinkedHashMap<>(req.params);
            e.put("userId", req.user.userId);
            e.put("creatTime", now());
            synchronized (enquiries) {
                enquiries.add(e);
            }
            return ok("询价已提交，稍后会有专人与您联系", null);
        });

        // ---- certificates (大件办证) ----

        s.on("POST", "api/certificates", req -> {
            if (req.user == null) return needLogin();
            Map<String, Object> body = com.alibaba.fastjson.JSON.parseObject(req.body);
            if (body == null) return fail(1, "参数错误");
            for (String[] f : new String[][]{{"name", "请输入联系人姓名"}, {"phone", "请输入联系人手机号"},
                    {"place", "请选择办证省市"}, {"placeCode", "请选择办证省市"}, {"price", "请输入一类证价格"}, {"price2", "请输入二类证价格"}}) {
                if (body.get(f[0]) == null || String.valueOf(body.get(f[0])).trim().isEmpty()) return fail(1, f[1]);
            }
            BigDecimal price, price2;
            try {
                price = new BigDecimal(String.valueOf(body.get("price")));
                price2 = new BigDecimal(String.valueOf(body.get("price2")));
            } catch (NumberFormatException e) {
                return fail(1, "价格有误");
            }
            Map<String, Object> service = new LinkedHashMap<>(body);
            service.put("id", store.ids.incrementAndGet());
            service.put("userId", req.user.userId);
            synchronized (certs) {
                certServices.add(service);
                certs.add(cert(store, "一类证(" + body.get("name") + ")", price, String.valueOf(body.get("placeCode"))));
                certs.add(cert(store, "二类证(" + body.get("name") + ")", price2, String.valueOf(body.get("placeCode"))));
            }
            return content("发布成功", service);
        });

        // the certificate items published for this province (codes share their first two digits)
        s.on("GET", "App-orders/getCerts/*", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (certs) {
                for (Map<String, Object> c : certs) {
                    if (sameProvince((String) c.get("placeCode"), req.var(0))) list.add(c);
                }
            }
            return ok("查询成功", list);
        });

        s.on("POST", "App-order/subCertOrder", req -> {
            if (req.user == null) return needLogin();
            Map<String, Object> cert = null;
            synchronized (certs) {
                for (Map<String, Object> c : certs) {
                    if (String.valueOf(c.get("id")).equals(req.p("certId"))) cert = c;
                }
            }
            if (cert == null) return fail(1, "办证项目不存在");
            BigDecimal integral, price;
            try {
                integral = new BigDecimal(req.p("integral"));
                price = new BigDecimal(req.p("price"));
            } catch (NumberFormatException e) {
                return fail(1, "参数错误");
            }
            if (integral.signum() < 0 || ((BigDecimal) cert.get("price")).subtract(integral).compareTo(price) != 0) {
                return fail(1, "金额有误");
            }
            return order(certOrders, store, req, "BZ", cert.get("id"), price);
        });

        // ---- temporary plates (车辆临牌) ----

        s.on("GET", "App-orders/getTemLicences/*", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] t : TEM_LICENCES) if (sameProvince((String) t[3], req.var(0))) list.add(licence(t));
            return ok("查询成功", list);
        });

        s.on("POST", "App-order/subTemLicenceOrder", req -> {
            if (req.user == null) return needLogin();
            Map<String, Object> licence = null;
            for (Object[] t : TEM_LICENCES) {
                if (String.valueOf(t[0]).equals(req.p("temLicenceId"))) licence = licence(t);
            }
            if (licence == null) return fail(1, "临牌项目不存在");
            BigDecimal price;
            try {
                price = new BigDecimal(req.p("price"));
            } catch (NumberFormatException e) {
                return fail(1, "金额有误");
            }
            if (((BigDecimal) licence.get("price")).compareTo(price) != 0) return fail(1, "金额有误");
            return order(licenceOrders, store, req, "LP", licence.get("id"), price);
        });
    }

    /** Stores an unpaid certificate/plate order; WeChat answers the prepay parameters, the balance is empty. */
    private Object order(List<Map<String, Object>> into, Store store, StandInServer.Req req, String prefix, Object item, BigDecimal price) {
        String way = req.p("paymentWay");
        if (!way.equals("1") && !way.equals("2")) return fail(1, "请选择支付方式");
        Map<String, Object> o = new LinkedHashMap<>(req.params);
        o.put("orderNum", prefix + System.currentTimeMillis() + store.ids.incrementAndGet());
        o.put("userId", req.user.userId);
        o.put("item", item);
        o.put("price", price);
        o.put("state", 0);
        o.put("creatTime", now());
        synchronized (into) {
            into.add(o);
        }
        return way.equals("2") ? ok("订单已提交，请完成支付", prepay((String) o.get("orderNum")))
                : ok("订单已提交，账户余额不足，待支付", null);
    }

    /** The WeChat prepay parameters (the WeChat stand-in never completes a payment). */
    private static Map<String, Object> prepay(String orderNum) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appid", "wx0000000000000000");
        m.put("partnerid", "1900000000");
        m.put("prepayid", "wx" + orderNum);
        m.put("noncestr", StandInServer.newToken().substring(0, 16));
        m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        m.put("sign", StandInServer.newToken().toUpperCase());
        return m;
    }

    private Map<String, Object> programme(Object[] p) {
        int bought = 0;
        synchronized (policies) {
            for (Map<String, Object> q : policies) if (p[0].equals(q.get("programme"))) bought++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p[0]);
        m.put("name", p[1]);
        m.put("mode", p[2]);
        m.put("trait", p[3]);
        m.put("describe", p[4]);
        m.put("basic_rate", new BigDecimal((String) p[5]));
        m.put("blanket_rate", new BigDecimal((String) p[6]));
        m.put("price_Lower", new BigDecimal((String) p[5]).multiply(BigDecimal.TEN));
        m.put("buyNumber", String.valueOf(bought));
        m.put("picture", "");
        return m;
    }

    private static Map<String, Object> licence(Object[] t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t[0]);
        m.put("licenceType", t[1]);
        m.put("price", new BigDecimal((String) t[2]));
        return m;
    }

    private static Map<String, Object> cert(Store store, String name, BigDecimal price, String placeCode) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", store.ids.incrementAndGet());
        m.put("certName", name);
        m.put("price", price);
        m.put("placeCode", placeCode);
        return m;
    }

    private static boolean sameProvince(String a, String b) {
        return a != null && b != null && a.length() >= 2 && b.length() >= 2 && a.substring(0, 2).equals(b.substring(0, 2));
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> all, Store.User user) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (all) {
            for (Map<String, Object> m : all) if (m.get("userId").equals(user.userId)) out.add(m);
        }
        return out;
    }

    /** pairs of (parameter, message): the message of the first parameter that is empty, or null */
    private static String firstEmpty(StandInServer.Req req, String... pairs) {
        for (int k = 0; k < pairs.length; k += 2) {
            if (req.p(pairs[k]).trim().isEmpty()) return pairs[k + 1];
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }
}
