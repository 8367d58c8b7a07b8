/*
 * Registers the fuel card, station, order, recharge, transfer and voucher routes on the server and
 * keeps all their state in memory lists that the handlers scan in full by id or owner. Order
 * payments go through pay, which checks every listed card's share before it takes any. Transfers
 * move balance between cards under a shared id counter. Station results come from the fixed
 * STATIONS list, filtered, then sorted by distance or by lowest price.
 */
package com.wellazo.logistics.server;

import static com.wellazo.logistics.server.StandInServer.content;
import static com.wellazo.logistics.server.StandInServer.fail;
import static com.wellazo.logistics.server.StandInServer.needLogin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fuel cards, stations and fuel payments (part of the server stand-in). The fuel hosts send the
 * user's oilCardToken as Authorization, which the stand-in turns into req.user. Money is kept in
 * BigDecimal; a card's balance moves only by a paid order, a transfer or a paid recharge.
 */
public class FuelRoutes {

    /** A gas station (fixed reference data). */
    static class Station {
        int gasStationId, way, brandType;
        String name, address, provider, sellType, cityId;
        double lat, lng;
        String[][] prices; // oilName, price

        Station(int id, String name, String address, String cityId, double lat, double lng, int way, int brandType,
                String provider, String sellType, String[][] prices) {
            this.gasStationId = id;
            this.name = name;
            this.address = address;
            this.cityId = cityId;
            this.lat = lat;
            this.lng = lng;
            this.way = way;
            this.brandType = brandType;
            this.provider = provider;
            this.sellType = sellType;
            this.prices = prices;
        }

        BigDecimal minPrice() {
            BigDecimal min = null;
            for (String[] p : prices) {
                BigDecimal v = new BigDecimal(p[1]);
                if (min == null || v.compareTo(min) < 0) min = v;
            }
            return min;
        }
    }

    public static class Card {
        public int gasCardId, type, ownerId;
        public Integer fromUserId;
        public String no;
        public BigDecimal balance = BigDecimal.ZERO;
    }

    /** A refuel order, a recharge or a transfer (the app reads all three with one bean). */
    public static class Record {
        public int id, userId, state;
        String no, addTime, category, oilName, gunNo, payment;
        public BigDecimal price = BigDecimal.ZERO, gasPrice = BigDecimal.ZERO, balancePrice = BigDecimal.ZERO;
        Station station;
        Card fromCard, toCard;
        Integer toUserId;
        String remark;
        JSONArray gasCards = new JSONArray();
    }

    public static final List<Station> STATIONS = Arrays.asList(
            new Station(1, "中石化北京五环加油站", "北京市朝阳区东五环路18号", "110105", 39.9289, 116.5180, 1, 1, "czb", "[userss]",
                    new String[][]{{"92#", "7.21"}, {"95#", "7.68"}, {"0#", "6.89"}}),
            new Station(2, "中石油朝阳路加油站", "北京市朝阳区朝阳路66号", "110105", 39.9150, 116.4900, 2, 2, "zyw", "[oilerqr, userss]",
                    new String[][]{{"92#", "7.15"}, {"95#", "7.60"}, {"0#", "6.80"}}),
            new Station(3, "壳牌京沪高速服务区加油站", "河北省廊坊市京沪高速服务区", "131000", 39.5200, 116.7000, 1, 3, "wjy", "[userss]",
                    new String[][]{{"0#", "6.75"}, {"-10#", "7.05"}}),
            new Station(4, "山东高速济南东加油站", "山东省济南市历城区京沪高速济南东", "370112", 36.6900, 117.1700, 1, 1, "etcsd", "[oilerqr]",
                    new String[][]{{"92#", "7.05"}, {"0#", "6.70"}, {"CNG", "4.20"}}));

    public final List<Card> cards = new CopyOnWriteArrayList<>();
    public final List<Record> orders = new CopyOnWriteArrayList<>();
    public final List<Record> recharges = new CopyOnWriteArrayList<>();
    final List<Record> transfers = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> bills = new CopyOnWriteArrayList<>();
    public final Map<String, Map<String, Object>> vouchers = new LinkedHashMap<>();
    final AtomicInteger ids = new AtomicInteger(1);

    void register(StandInServer s) {
        Store store = s.store;

        s.on("GET", "api/account", req -> {
            if (req.user == null) return needLogin();
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("userId", req.user.userId);
            user.put("type", Store.ROLE_NAMES[req.user.userRole]);
            user.put("mobile", req.user.phoneNumber);
            Map<String, Object> m = content("成功", null);
            m.put("user", user);
            return m;
        });
        s.on("POST", "api/account/find", req -> {
            if (req.user == null) return needLogin();
            Store.User u = store.byPhone(JSON.parseObject(req.body).getString("username"));
            if (u == null) return code0("该用户不存在");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("userId", u.userId);
            c.put("nickname", nickname(u));
            return content("成功", c);
        });

        // ---- cards
        for (String path : new String[]{"api/user/gas-cards"}) {
            s.on("GET", path, req -> {
                if (req.user == null) return needLogin();
                ownCard(req.user);
                List<Card> mine = new ArrayList<>();
                for (Card c : cards) if (c.ownerId == req.user.userId) mine.add(c);
                Comparator<Card> byType = Comparator.comparingInt(c -> c.type);
                mine.sort("type,desc".equals(req.p("sort")) ? byType.reversed() : byType);
                return content("成功", cardList(store, mine));
            });
        }
        s.on("GET", "api/gas-cards", req -> {
            if (req.user == null) return needLogin();
            int from = req.i("fromUserId", -1);
            List<Card> sent = new ArrayList<>();
            for (Card c : cards) if (c.fromUserId != null && c.fromUserId == from) sent.add(c);
            return content("成功", cardList(store, sent));
        });
        s.on("GET", "api/user/gas-bills", req -> {
            if (req.user == null) return needLogin();
            int cardId = req.i("gasCardId", -1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int k = bills.size() - 1; k >= 0; k--) {
                if (bills.get(k).get("gasCardId").equals(cardId)) list.add(bills.get(k));
            }
            return content("成功", zeroPage(list, req, "size"));
        });

        // ---- stations
        s.on("GET", "api/gas-stations", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Station st : STATIONS) {
                if (!in(req.p("ways"), st.way) || !in(req.p("brandTypes"), st.brandType)) continue;
                if (!req.p("cityId").isEmpty() && !Store.sameArea(st.cityId, req.p("cityId"))) continue;
                String oilNo = req.p("oilNo");
                if (!oilNo.isEmpty() && !oilNo.equals("0") && price(st, oilNo) == null) continue;
                list.add(stationRow(st, req));
            }
            if ("2".equals(req.p("sortType"))) list.sort(Comparator.comparing(m -> (BigDecimal) m.get("minPrice")));
            else list.sort(Comparator.comparingDouble(m -> Double.parseDouble((String) m.get("distance"))));
            Map<String, Object> m = content("成功", zeroPage(list, req, "size"));
            m.put("status", 0);
            return m;
        });
        s.on("GET", "api/gas-station/*", req -> {
            Station st = station(Integer.parseInt(req.var(0)));
            if (st == null) return fail(1, "油站不存在");
            Map<String, Object> c = stationRow(st, req);
            c.put("logoSmall", "https://publicfile.logistics.example/gas_logo_" + st.brandType + ".png");
            c.put("selectProvider", st.provider);
            c.put("sellType", st.sellType);
            c.put("wjyStationId", "wjy" + st.gasStationId);
            List<Map<String, Object>> prices = new ArrayList<>();
            for (String[] p : st.prices) {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("oilName", p[0]);
                g.put("price", new BigDecimal(p[1]));
                g.put("gunPrice", new BigDecimal(p[1]).add(new BigDecimal("0.30")));
                g.put("officialPrice", new BigDecimal(p[1]).add(new BigDecimal("0.50")));
                g.put("providerPrice", new BigDecimal(p[1]));
                g.put("zywGunName", "1-4号枪");
                g.put("zywSkuCode", "sku" + st.gasStationId + p[0]);
                g.put("zywStationId", "zyw" + st.gasStationId);
                g.put("wjyFuelNo", p[0].replace("#", ""));
                List<Map<String, Object>> guns = new ArrayList<>();
                for (int n = 1; n <= 4; n++) guns.add(map("gunNo", String.valueOf(n)));
                g.put("gunNos", guns);
                prices.add(g);
            }
            c.put("gasPrices", prices);
            Map<String, Object> m = content("成功", c);
            m.put("status", 0);
            return m;
        });
        s.on("GET", "page/amap/routes", req -> {
            double oLat = Double.parseDouble(req.p("originLat")), oLng = Double.parseDouble(req.p("originLng"));
            double tLat = Double.parseDouble(req.p("targetLat")), tLng = Double.parseDouble(req.p("targetLng"));
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("polyline", oLng + "," + oLat + ";" + tLng + "," + tLat);
            line.put("distance", (int) distanceKm(oLat, oLng, tLat, tLng) * 1000);
            line.put("isselected", 1);
            List<Map<String, Object>> along = new ArrayList<>();
            for (Station st : STATIONS) {
                if (!in(req.p("ways"), st.way) || !in(req.p("brandTypes"), st.brandType)) continue;
                if (offRouteKm(st, oLat, oLng, tLat, tLng) > 30) continue;
                Map<String, Object> g = stationRow(st, req);
                g.put("inLine", "1");
                g.put("way", st.way);
                g.put("brandType", st.brandType);
                StringBuilder nos = new StringBuilder();
                for (String[] p : st.prices) nos.append(nos.length() > 0 ? "," : "").append(p[0].replace("#", ""));
                g.put("oilNos", nos.toString());
                along.add(g);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", 0);
            m.put("lines", java.util.Collections.singletonList(line));
            m.put("gasStations", along);
            return m;
        });

        // ---- pay at a station from card balance (车主帮)
        s.on("POST", "api/gas-order", req -> {
            if (req.user == null) return needLogin();
            JSONObject b = JSON.parseObject(req.body);
            Station st = station(b.getIntValue("gasStationId"));
            JSONArray used = JSON.parseArray(b.getString("gasCards"));
            if (st == null || b.getString("oilName") == null || used == null || used.isEmpty()) return fail(1, "订单信息不完整");
            Record o = gasOrder("GO", req.user, st, b.getString("oilName"), b.getString("gunNo"), used);
            orders.add(o);
            return content("下单成功", JSON.toJSONString(map("gasOrderId", o.id)));
        });
        s.on("POST", "api/gas-order/*/pay", req -> {
            if (req.user == null) return needLogin();
            Record o = find(orders, Integer.parseInt(req.var(0)));
            if (o == null || o.userId != req.user.userId) return fail(1, "订单不存在");
            if (o.state != 0) return code0("订单已支付");
            if (!"油卡余额".equals(JSON.parseObject(req.body).getString("payment"))) return code0("支付未完成");
            String refused = pay(o, req.user, "加油:" + o.station.name);
            if (refused != null) return code0(refused);
            o.payment = "油卡余额";
            o.state = 1;
            return content("支付成功", null);
        });
        s.on("GET", "api/gas-order/*/cancel", req -> {
            if (req.user == null) return needLogin();
            Record o = find(orders, Integer.parseInt(req.var(0)));
            boolean ok = o != null && o.userId == req.user.userId && o.state == 0;
            if (ok) o.state = -1;
            return map("success", ok);
        });
        // 找油网 pump payment: order and card payment in one call
        s.on("POST", "api/gas-zyw-order", req -> {
            if (req.user == null) return needLogin();
            JSONObject b = JSON.parseObject(req.body);
            Station st = station(b.getIntValue("gasStationId"));
            JSONArray used = JSON.parseArray(b.getString("gasCards"));
            JSONObject bean = b.getJSONObject("priceBean");
            if (st == null || used == null || used.isEmpty() || bean == null) return fail(1, "订单信息不完整");
            Record o = gasOrder("ZY", req.user, st, bean.getString("oilName"), bean.getString("zywGunName"), used);
            String refused = pay(o, req.user, "加油:" + st.name);
            if (refused != null) return code0(refused);
            o.payment = "油卡余额";
            o.state = 1;
            orders.add(o);
            return content("支付成功", map("resUrl", "https://service.example/zyw/result/" + o.no));
        });
        s.on("GET", "api/gas-orders", req -> {
            if (req.user == null) return needLogin();
            return content("成功", zeroPage(rows(orders, req.user.userId), req, "size"));
        });

        // ---- recharge (WeChat Pay: the stand-in never reports it paid)
        s.on("POST", "api/recharge", req -> {
            if (req.user == null) return needLogin();
            JSONObject b = JSON.parseObject(req.body);
            Card card = card(b.getIntValue("gasCardId"));
            BigDecimal price = b.getBigDecimal("price");
            if (card == null || card.ownerId != req.user.userId) return code0("油卡不存在");
            if (price == null || price.signum() <= 0) return code0("请输入充值金额");
            Record r = new Record();
            r.id = ids.getAndIncrement();
            r.no = "CZ" + System.currentTimeMillis() + r.id;
            r.addTime = now();
            r.userId = req.user.userId;
            r.category = b.getString("category");
            r.payment = b.getString("payment");
            r.price = price;
            r.toCard = card;
            recharges.add(r);
            return content("提交成功", JSON.toJSONString(map("rechargeId", r.id)));
        });
        // InvestActivity sends this path with a doubled slash
        s.on("POST", "/api/recharge/*/pay", req -> {
            if (req.user == null) return needLogin();
            Record r = find(recharges, Integer.parseInt(req.var(0)));
            if (r == null || r.userId != req.user.userId) return code0("充值单不存在");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("appId", "wx-stand-in");
            c.put("partnerId", "stand-in");
            c.put("prepayId", "prepay" + r.no);
            c.put("nonceStr", StandInServer.newToken());
            c.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            c.put("sign", StandInServer.newToken());
            return content("成功", c);
        });
        s.on("GET", "api/recharges", req -> {
            if (req.user == null) return needLogin();
            return content("成功", zeroPage(rows(recharges, req.user.userId), req, "size"));
        });
        s.on("GET", "api/recharge/find", req -> {
            if (req.user == null) return needLogin();
            for (Record r : recharges) {
                if (r.no.equals(req.p("no")) && r.userId == req.user.userId) {
                    Map<String, Object> c = row(r);
                    c.put("awardPrice", BigDecimal.ZERO);
                    c.put("user", map("mobile", req.user.phoneNumber));
                    return content("成功", c);
                }
            }
            return code0("充值单不存在");
        });

        // ---- transfer balance to another user
        s.on("POST", "api/gas-transfer/transfer", req -> {
            if (req.user == null) return needLogin();
            JSONObject b = JSON.parseObject(req.body);
            Card from = card(b.getIntValue("fromGasCardId"));
            Store.User to = store.users.get(b.getIntValue("toUserId"));
            BigDecimal price = b.getBigDecimal("price");
            if (from == null || from.ownerId != req.user.userId) return code0("油卡不存在");
            if (to == null) return code0("收款用户不存在");
            if (to.userId == req.user.userId) return code0("不能转给自己");
            if (price == null || price.signum() <= 0) return code0("请输入转账金额");
            if (from.balance.compareTo(price) < 0) return code0("油卡余额不足");
            Card toCard = null;
            for (Card c : cards) {
                if (c.ownerId == to.userId && c.fromUserId != null && c.fromUserId == req.user.userId) toCard = c;
            }
            if (toCard == null) {
                toCard = newCard(to.userId, 3);
                toCard.fromUserId = req.user.userId;
            }
            Record t = new Record();
            t.id = ids.getAndIncrement();
            t.no = "ZZ" + System.currentTimeMillis() + t.id;
            t.addTime = now();
            t.userId = req.user.userId;
            t.category = b.getString("category");
            t.price = price;
            t.remark = b.getString("remark");
            t.fromCard = from;
            t.toCard = toCard;
            t.toUserId = to.userId;
            t.state = 1;
            from.balance = from.balance.subtract(price);
            toCard.balance = toCard.balance.add(price);
            bill(from, "转账", "转给" + to.phoneNumber, null, price);
            bill(toCard, "充值", "收到" + req.user.phoneNumber + "转账", price, null);
            transfers.add(t);
            return content("转账成功", null);
        });
        s.on("GET", "api/gas-transfers", req -> {
            if (req.user == null) return needLogin();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int k = transfers.size() - 1; k >= 0; k--) {
                Record t = transfers.get(k);
                if (t.userId != req.user.userId) continue;
                Map<String, Object> m = row(t);
                Store.User to = store.users.get(t.toUserId);
                m.put("toUser", person(to));
                m.put("fromUser", person(req.user));
                m.put("toGasCard", map("no", t.toCard.no, "remark", t.remark == null ? "" : t.remark));
                m.put("fromGasCard", map("no", t.fromCard.no));
                list.add(m);
            }
            return content("成功", zeroPage(list, req, "size"));
        });
        s.on("GET", "api/withdraws", req -> {
            if (req.user == null) return needLogin();
            return content("成功", new ArrayList<>()); // the app has no screen that asks for a withdrawal
        });

        // ---- payment codes and vouchers
        s.on("GET", "etcsd/qrcode", req -> req.user == null ? needLogin() : content("成功", payCode("SD", req.user)));
        s.on("GET", "zyw/qrcode", req -> req.user == null ? needLogin() : content("成功", payCode("ZY", req.user)));
        s.on("GET", "wjy/station/*/payment", req -> {
            Station st = null;
            for (Station x : STATIONS) if (("wjy" + x.gasStationId).equals(req.var(0))) st = x;
            if (st == null) return fail(1, "油站不存在");
            return content("成功", map("is_input_money", 1));
        });
        s.on("GET", "wjy/refuel", req -> {
            if (req.user == null) return needLogin();
            BigDecimal money;
            try {
                money = new BigDecimal(req.p("money"));
            } catch (NumberFormatException e) {
                return code0("请输入加油金额");
            }
            if (req.p("stationId").isEmpty() || req.p("fuel_no").isEmpty()) return code0("请选择油品");
            String no = "WJY" + System.currentTimeMillis() + ids.getAndIncrement();
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("voucherNo", no);
            v.put("userId", req.user.userId);
            v.put("stationId", req.p("stationId"));
            v.put("fuel_no", req.p("fuel_no"));
            v.put("money", money);
            v.put("refuel_img_url", "https://gas-api.example/wjy/voucher/" + no + ".png");
            v.put("audio_url", "https://gas-api.example/wjy/voucher/" + no + ".mp3");
            synchronized (vouchers) {
                vouchers.put(no, v);
            }
            return content("成功", v);
        });
    }

    // ---- helpers

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    private static Map<String, Object> code0(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("status", 0);
        m.put("message", message);
        return m;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String nickname(Store.User u) {
        return u.userRealName != null ? u.userRealName : u.phoneNumber;
    }

    private static Map<String, Object> person(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mobile", u.phoneNumber);
        m.put("nickname", nickname(u));
        m.put("realname", nickname(u));
        return m;
    }

    /** Every user has an own card, issued at the first card request. */
    public Card ownCard(Store.User u) {
        for (Card c : cards) if (c.ownerId == u.userId && c.type == 1) return c;
        return newCard(u.userId, 1);
    }

    private synchronized Card newCard(int ownerId, int type) {
        Card c = new Card();
        c.gasCardId = ids.getAndIncrement();
        c.no = String.format("9100%08d", c.gasCardId);
        c.ownerId = ownerId;
        c.type = type;
        cards.add(c);
        return c;
    }

    private Card card(int id) {
        for (Card c : cards) if (c.gasCardId == id) return c;
        return null;
    }

    private List<Map<String, Object>> cardList(Store store, List<Card> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Card c : list) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gasCardId", c.gasCardId);
            m.put("no", c.no);
            m.put("type", c.type);
            m.put("balance", c.balance);
            m.put("user", person(store.users.get(c.ownerId)));
            if (c.fromUserId != null) m.put("fromUser", person(store.users.get(c.fromUserId)));
            out.add(m);
        }
        return out;
    }

    private void bill(Card c, String category, String text, BigDecimal receive, BigDecimal outlay) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gasCardId", c.gasCardId);
        m.put("category", category);
        m.put("content", text);
        m.put("addTime", now());
        m.put("receive", receive == null ? "0" : receive.toPlainString());
        m.put("outlay", outlay == null ? "0" : outlay.toPlainString());
        bills.add(m);
    }

    private static BigDecimal total(JSONArray used) {
        BigDecimal sum = BigDecimal.ZERO;
        for (int k = 0; k < used.size(); k++) sum = sum.add(used.getJSONObject(k).getBigDecimal("price"));
        return sum;
    }

    /** Takes each card's share of the order; refuses (and takes nothing) if a card is not the payer's or is short. */
    private synchronized String pay(Record o, Store.User user, String text) {
        List<Card> payCards = new ArrayList<>();
        for (int k = 0; k < o.gasCards.size(); k++) {
            JSONObject u = o.gasCards.getJSONObject(k);
            Card c = card(u.getIntValue("gasCardId"));
            BigDecimal share = u.getBigDecimal("price");
            if (c == null || c.ownerId != user.userId) return "油卡不存在";
            if (share == null || share.signum() < 0) return "支付金额有误"; // an empty card's share is 0
            if (c.balance.compareTo(share) < 0) return "油卡余额不足";
            payCards.add(c);
        }
        for (int k = 0; k < payCards.size(); k++) {
            BigDecimal share = o.gasCards.getJSONObject(k).getBigDecimal("price");
            payCards.get(k).balance = payCards.get(k).balance.subtract(share);
            bill(payCards.get(k), "消费", text, null, share);
        }
        return null;
    }

    /** A refuel order at a station, paid with the given cards' shares. */
    private Record gasOrder(String prefix, Store.User user, Station st, String oilName, String gunNo, JSONArray used) {
        Record o = new Record();
        o.id = ids.getAndIncrement();
        o.no = prefix + System.currentTimeMillis() + o.id;
        o.addTime = now();
        o.userId = user.userId;
        o.station = st;
        o.oilName = oilName;
        o.gunNo = gunNo;
        o.gasCards = used;
        o.gasPrice = total(used);
        return o;
    }

    private static Record find(List<Record> list, int id) {
        for (Record r : list) if (r.id == id) return r;
        return null;
    }

    private static Map<String, Object> row(Record r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("no", r.no);
        m.put("addTime", r.addTime);
        m.put("state", r.state);
        m.put("category", r.category);
        m.put("payment", r.payment);
        m.put("price", r.price);
        m.put("gasPrice", r.gasPrice);
        m.put("balancePrice", r.balancePrice);
        if (r.oilName != null) {
            m.put("oilName", r.oilName);
            m.put("gunNo", r.gunNo);
            BigDecimal unit = new BigDecimal(price(r.station, r.oilName.replace("#", "")));
            m.put("gunPrice", unit);
            m.put("litre", r.gasPrice.divide(unit, 2, BigDecimal.ROUND_HALF_UP));
            m.put("gasStation", map("name", r.station.name, "address", r.station.address));
        }
        return m;
    }

    private static List<Map<String, Object>> rows(List<Record> list, int userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int k = list.size() - 1; k >= 0; k--) if (list.get(k).userId == userId) out.add(row(list.get(k)));
        return out;
    }

    /** page is 0-based, as the fuel API counts. */
    private static <T> List<T> zeroPage(List<T> all, StandInServer.Req req, String sizeName) {
        int size = req.i(sizeName, 10), num = Math.max(0, req.i("page", 0));
        int from = Math.min(all.size(), num * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static boolean in(String csv, int value) {
        if (csv == null || csv.isEmpty()) return true;
        return Arrays.asList(csv.split(",")).contains(String.valueOf(value));
    }

    private static Station station(int id) {
        for (Station st : STATIONS) if (st.gasStationId == id) return st;
        return null;
    }

    /** The price of a fuel grade ("92", "0", "-10", "CNG") at a station, or null. */
    private static String price(Station st, String oilNo) {
        for (String[] p : st.prices) if (p[0].replace("#", "").equals(oilNo)) return p[1];
        return null;
    }

    private static Map<String, Object> stationRow(Station st, StandInServer.Req req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gasStationId", st.gasStationId);
        m.put("name", st.name);
        m.put("address", st.address);
        m.put("headPic", "https://publicfile.logistics.example/gas_logo_" + st.brandType + ".png");
        m.put("minPrice", st.minPrice());
        m.put("lat", st.lat);
        m.put("lng", st.lng);
        m.put("way", st.way);
        double km = 0;
        try {
            km = distanceKm(Double.parseDouble(req.p("lat")), Double.parseDouble(req.p("lng")), st.lat, st.lng);
        } catch (NumberFormatException ignored) {
            // no position sent: distance unknown
        }
        m.put("distance", String.format("%.1f", km));
        return m;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** Distance of a station from the straight route, in km (flat approximation). */
    private static double offRouteKm(Station st, double oLat, double oLng, double tLat, double tLng) {
        double dx = tLng - oLng, dy = tLat - oLat, len = dx * dx + dy * dy;
        double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((st.lng - oLng) * dx + (st.lat - oLat) * dy) / len));
        return distanceKm(st.lat, st.lng, oLat + t * dy, oLng + t * dx);
    }

    private static String payCode(String prefix, Store.User u) {
        return prefix + String.format("%08d", u.userId) + (System.currentTimeMillis() / 60000);
    }
}
