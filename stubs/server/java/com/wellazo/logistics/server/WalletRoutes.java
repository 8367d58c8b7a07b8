package com.wellazo.logistics.server;

import static com.wellazo.logistics.server.StandInServer.content;
import static com.wellazo.logistics.server.StandInServer.fail;
import static com.wellazo.logistics.server.StandInServer.needLogin;
import static com.wellazo.logistics.server.StandInServer.ok;
import static com.wellazo.logistics.server.StandInServer.page;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wallet and account, personal center and settings (part of the server stand-in): balance, bank
 * cards, recharge orders (paid by no one: payment is a service the stand-in can't be), withdrawals,
 * statements, profile and avatar, business cards, version check, account deletion, payment
 * password reset, leaderboards, invitations and rewards.
 */
public class WalletRoutes {
    /** The banks a card can be added for (reference data): id, name, card colour. */
    static final Object[][] BANKS = {
            {1, "中国工商银行", "#C7000B"}, {2, "中国农业银行", "#00855F"}, {3, "中国银行", "#A71E32"},
            {4, "中国建设银行", "#0066B3"}, {5, "招商银行", "#D7000F"}, {6, "交通银行", "#1D2088"}};
    /** The newest app version the stand-in offers. */
    static final int LATEST_VERSION_CODE = 2;
    static final String LATEST_VERSION_NAME = "1.1.0";
    static final String[] REWARD_KINDS = {"", "油卡", "保险", "发票", "办证"};

    public static class Card {
        public int id, userId, bankId, cardType;
        public String cardNumber, cardHolderName, phoneNumber;
    }

    public static class Recharge {
        public int id, userId;
        public BigDecimal amount;
        public String status = "未支付";
        public long time = System.currentTimeMillis();
    }

    public static class Withdrawal {
        public int id, userId;
        public BigDecimal amount;
        public String cardNumber, state = "审核中";
        public long time = System.currentTimeMillis();
    }

    /** A bill line: type 1 paid out, type 2 received. */
    public static class Bill {
        public int userId, type;
        public BigDecimal amount;
        public String userInfo, placeInfo = "", operation;
        public long time = System.currentTimeMillis();
    }

    /** A money transfer into the user's account (转卡). */
    public static class TransferIn {
        public int userId;
        public BigDecimal amount;
        public String remitUserRealName;
        public long time = System.currentTimeMillis();
    }

    /** A rebate paid to toUserId for business (base) done by fromUserId; kind 1 油卡 2 保险 3 发票 4 办证. */
    public static class Reward {
        public int toUserId, fromUserId, kind;
        public BigDecimal base = BigDecimal.ZERO, amount = BigDecimal.ZERO;
        public long time = System.currentTimeMillis();
    }

    public final List<Card> cards = new CopyOnWriteArrayList<>();
    public final List<Recharge> recharges = new CopyOnWriteArrayList<>();
    public final List<Withdrawal> withdrawals = new CopyOnWriteArrayList<>();
    public final List<Bill> bills = new CopyOnWriteArrayList<>();
    public final List<TransferIn> transfersIn = new CopyOnWriteArrayList<>();
    public final List<Reward> rewards = new CopyOnWriteArrayList<>();
    /** business cards as saved, by user id */
    public final Map<Integer, JSONObject> businessCards = new ConcurrentHashMap<>();
    /** uploaded pictures by key */
    public final Map<String, byte[]> pictures = new ConcurrentHashMap<>();

    private static final Map<StandInServer, WalletRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());
    private final Random random = new Random();
    private Store store;

    /** This area's data on the given server. */
    public static WalletRoutes of(StandInServer s) {
        return BY_SERVER.get(s);
    }

    void register(StandInServer s) {
        BY_SERVER.put(s, this);
        store = s.store;

        // ---- personal center ----
        s.on("GET", "App-userAccount/userCenter", req -> {
            if (req.user == null) return needLogin();
            Store.User u = req.user;
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("userName", u.userName != null ? u.userName : u.phoneNumber);
            v.put("phoneNumber", u.phoneNumber);
            v.put("emailAddress", u.emailAddress != null ? u.emailAddress : "");
            v.put("headPortraitKey", u.headPortraitKey != null ? u.headPortraitKey : "");
            v.put("headPortraitUrl", pictureUrl(u.headPortraitKey));
            v.put("balance", u.balance);
            v.put("integral", rewardSum(u.userId, 0, false));
            v.put("rechargeReward", rewardSum(u.userId, 1, false));
            v.put("inviteNum", invitees(u).size());
            v.put("oilCardAwardPrice", rewardSum(u.userId, 1, false));
            v.put("insuranceReturn", rewardSum(u.userId, 2, false));
            v.put("invoiceReturn", rewardSum(u.userId, 3, false));
            v.put("ctoReturn", rewardSum(u.userId, 4, false));
            return ok("", v);
        });
        s.on("POST", "App-qiniuAccountcloud/uploadheadportrait", req -> {
            if (req.user == null) return needLogin();
            for (Map.Entry<String, byte[]> f : req.files.entrySet()) {
                if (f.getKey().startsWith("file/") && f.getValue().length > 0) {
                    String key = "head/" + req.user.userId + "/" + System.nanoTime() + ".jpg";
                    pictures.put(key, f.getValue());
                    Map<String, Object> v = new LinkedHashMap<>();
                    v.put("imgkey", key);
                    return ok("上传成功", v);
                }
            }
            return fail(1, "请选择图片");
        });
        s.on("POST", "App-userAccount/saveUserInfo", req -> {
            if (req.user == null) return needLogin();
            if (req.p("userName").trim().isEmpty()) return fail(1, "请输入昵称");
            if (!pictures.containsKey(req.p("headPortraitKey"))) return fail(1, "请选择头像");
            req.user.userName = req.p("userName");
            req.user.emailAddress = req.p("emailAddress");
            req.user.headPortraitKey = req.p("headPortraitKey");
            return ok("保存成功", null);
        });

        // ---- settings ----
        s.on("POST", "App-user/androidVersionCheck", req -> {
            if (req.i("versionCode", 0) >= LATEST_VERSION_CODE) return ok("已是最新版本", null);
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("versionCode", LATEST_VERSION_CODE);
            v.put("versionName", LATEST_VERSION_NAME);
            v.put("apkUrl", "https://download.logistics.example/app-" + LATEST_VERSION_NAME + ".apk");
            v.put("newContent", "1. 优化钱包和个人中心\n2. 修复已知问题");
            Map<String, Object> m = fail(111, "发现新版本");
            m.put("value", JSON.toJSONString(v));
            return m;
        });
        s.on("GET", "App-user/privacy_agreement", req -> html("隐私协议", "我们仅为提供货运服务收集和使用您的手机号、位置和订单信息，不会向第三方出售您的个人信息。"));
        s.on("GET", "App-user/user_agreement", req -> html("用户服务协议", "使用本平台发布货源、下单和支付，即表示您同意遵守平台的交易规则和相关法律法规。"));
        s.on("GET", "App-userAccount/userWriteOff", req -> {
            if (req.user == null) return needLogin();
            store.users.remove(req.user.userId);
            store.smsCodes.remove(req.user.phoneNumber);
            cards.removeIf(c -> c.userId == req.user.userId);
            businessCards.remove(req.user.userId);
            return ok("账号已注销", null);
        });

        // ---- payment password (the /api backend: {code, message}) ----
        s.on("POST", "api/captcha/send", req -> {
            String phone = JSON.parseObject(req.body).getString("mobile");
            if (phone == null || store.byPhone(phone) == null) return apiFail("该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            store.smsCodes.put(phone, code);
            store.lastSmsCode = code;
            System.out.println("[stand-in server] SMS code for " + phone + ": " + code);
            return content("验证码已发送", null);
        });
        s.on("POST", "api/account/forget-password/pay", req -> {
            JSONObject p = JSON.parseObject(req.body);
            Store.User u = store.byPhone(p.getString("username"));
            if (u == null) return apiFail("该手机号未注册");
            String code = p.getString("code");
            if (code == null || !code.equals(store.smsCodes.get(u.phoneNumber))) return apiFail("验证码错误");
            String pwd = p.getString("password");
            if (pwd == null || pwd.length() < 6 || pwd.length() > 12) return apiFail("密码长度应为6-12位");
            u.payPassword = pwd;
            store.smsCodes.remove(u.phoneNumber);
            return content("支付密码重置成功", null);
        });

        // ---- bank cards ----
        s.on("GET", "App-userAccount/getBanks", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] b : BANKS) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", b[0]);
                m.put("bankName", b[1]);
                list.add(m);
            }
            return ok("", list);
        });
        s.on("GET", "App-userAccount/getMyBankCards", req -> {
            if (req.user == null) return needLogin();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Card c : cards) if (c.userId == req.user.userId) list.add(cardJson(c));
            return ok("", list);
        });
        s.on("POST", "App-userAccount/addBankCard", req -> {
            if (req.user == null) return needLogin();
            Object[] bank = bank(req.i("bankId", 0));
            if (bank == null) return fail(1, "请选择开户银行");
            int type = req.i("cardType", 0);
            if (type != 1 && type != 2) return fail(1, "请选择卡类型");
            String number = req.p("cardNumber").replace(" ", "");
            if (!number.matches("\\d{12,19}")) return fail(1, "银行卡卡号有误");
            if (req.p("cardHolderName").trim().isEmpty()) return fail(1, "请输入持卡人姓名");
            if (!req.p("phoneNumber").matches("\\d{11}")) return fail(1, "请输入正确的预留手机号");
            for (Card c : cards) {
                if (c.userId == req.user.userId && c.cardNumber.equals(number)) return fail(1, "该银行卡已绑定");
            }
            Card c = new Card();
            c.id = store.ids.incrementAndGet();
            c.userId = req.user.userId;
            c.bankId = (Integer) bank[0];
            c.cardType = type;
            c.cardNumber = number;
            c.cardHolderName = req.p("cardHolderName");
            c.phoneNumber = req.p("phoneNumber");
            cards.add(c);
            return ok("添加成功", null);
        });
        s.on("GET", "App-userAccount//deleteBankCard/*", req -> {
            if (req.user == null) return needLogin();
            Card c = myCard(req.user, req.var(0));
            if (c == null) return fail(1, "银行卡不存在");
            cards.remove(c);
            return ok("删除成功", null);
        });

        // ---- recharge and withdrawal ----
        s.on("POST", "App-userAccount/userAccountRecharge", req -> {
            if (req.user == null) return needLogin();
            if (!req.p("rechargeType").equals("2")) return fail(1, "不支持的充值方式");
            BigDecimal amount = amount(req.p("amount"));
            if (amount == null) return fail(1, "请输入正确的充值金额");
            Recharge r = new Recharge();
            r.id = store.ids.incrementAndGet();
            r.userId = req.user.userId;
            r.amount = amount;
            recharges.add(r);
            // the WeChat prepay order: the stand-in's payment never completes, so the recharge stays unpaid
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("appid", "wx0000000000000000");
            v.put("partnerid", "1900000000");
            v.put("prepayid", "wx" + r.id + Long.toHexString(r.time));
            v.put("noncestr", StandInServer.newToken().substring(0, 16));
            v.put("timestamp", String.valueOf(r.time / 1000));
            // The sign is a random token, not a signature over the other fields made with the
            // merchant's key, and appid and partnerid are fixed values. The order also has no
            // package field, which WeChat Pay's app payment expects as "Sign=WXPay". So the WeChat
            // SDK would reject this order, whereas a real WeChat Pay prepay order carries a valid
            // signature.
            v.put("sign", StandInServer.newToken().toUpperCase());
            return ok("订单已生成", v);
        });
        s.on("POST", "App-userAccount/userAccountWidthdrawal", req -> {
            if (req.user == null) return needLogin();
            if (!req.p("withdrawalType").equals("1")) return fail(1, "不支持的提现方式");
            Card c = myCard(req.user, req.p("bankCardId"));
            if (c == null) return fail(1, "请选择银行卡");
            BigDecimal amount = amount(req.p("amount"));
            if (amount == null) return fail(1, "请输入正确的提现金额");
            synchronized (req.user) {
                if (amount.compareTo(req.user.balance) > 0) return fail(1, "余额不足");
                req.user.balance = req.user.balance.subtract(amount);
            }
            Withdrawal w = new Withdrawal();
            w.id = store.ids.incrementAndGet();
            w.userId = req.user.userId;
            w.amount = amount;
            w.cardNumber = c.cardNumber;
            withdrawals.add(w);
            Bill b = new Bill();
            b.userId = req.user.userId;
            b.type = 1;
            b.amount = amount;
            b.userInfo = bank(c.bankId)[1] + "(" + c.cardNumber.substring(c.cardNumber.length() - 4) + ")";
            b.operation = "余额提现";
            bills.add(b);
            return ok("提现申请已提交", null);
        });

        // ---- statements (newest first) ----
        s.on("POST", "App-userAccount/getRecords", req -> {
            if (req.user == null) return needLogin();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Bill b : bills) {
                if (b.userId != req.user.userId) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", b.type);
                m.put("amount", b.amount.toPlainString());
                m.put("userInfo", b.userInfo);
                m.put("placeInfo", b.placeInfo);
                m.put("operation", b.operation);
                m.put("creatTime", time(b.time, false));
                list.add(0, m);
            }
            return ok("", page(list, req));
        });
        s.on("POST", "App-userAccount/getRechargeRecord", req -> {
            if (req.user == null) return needLogin();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Recharge r : recharges) {
                if (r.userId != req.user.userId) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", r.id);
                m.put("amount", r.amount);
                m.put("rechargeTypeName", "微信充值");
                m.put("rechargeTime", time(r.time, true));
                m.put("rechargeStatus", r.status);
                list.add(0, m);
            }
            return ok("", listValue(page(list, req)));
        });
        s.on("POST", "App-userAccount/getWithdrawalRecord", req -> {
            if (req.user == null) return needLogin();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Withdrawal w : withdrawals) {
                if (w.userId != req.user.userId) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("amount", w.amount.toPlainString());
                m.put("withdrawalTypeName", "银行卡提现");
                m.put("withdrawalTime", time(w.time, true));
                m.put("stateName", w.state);
                m.put("cardNumber", w.cardNumber);
                list.add(0, m);
            }
            return ok("", listValue(page(list, req)));
        });
        s.on("POST", "App-userAccount/getSiphoninRecord", req -> {
            if (req.user == null) return needLogin();
            List<Map<String, Object>> list = new ArrayList<>();
            for (TransferIn t : transfersIn) {
                if (t.userId != req.user.userId) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("amount", t.amount.toPlainString());
                m.put("remitUserRealName", t.remitUserRealName);
                m.put("recordTime", time(t.time, false));
                list.add(0, m);
            }
            return ok("", listValue(page(list, req)));
        });

        // ---- business cards ----
        s.on("GET", "App-userAccount/getMyBusinessCard", req -> {
            if (req.user == null) return needLogin();
            return ok("", businessCard(req.user));
        });
        s.on("GET", "App-userAccount/getUserBusinessCard/*", req -> {
            if (req.user == null) return needLogin();
            Store.User u;
            try {
                u = store.users.get(Integer.parseInt(req.var(0)));
            } catch (NumberFormatException e) {
                u = null;
            }
            if (u == null) return fail(1, "该用户不存在");
            return ok("", businessCard(u));
        });
        s.on("POST", "App-userAccount/saveMyBusinessCard", req -> {
            if (req.user == null) return needLogin();
            JSONObject card = JSON.parseObject(req.body);
            if (card == null || card.getString("phoneNumber") == null || card.getString("phoneNumber").isEmpty()) {
                return fail(1, "请输入手机号码");
            }
            if (card.getString("tags") == null || card.getString("tags").isEmpty()) return fail(1, "请选择标签");
            String color = card.getString("color");
            if (color != null && !color.isEmpty() && !color.matches("#[0-9A-Fa-f]{6}")) return fail(1, "名片颜色有误");
            String key = card.getString("headPortraitKey");
            if (key != null && !key.isEmpty() && !pictures.containsKey(key)) return fail(1, "头像不存在");
            businessCards.put(req.user.userId, card);
            return ok("保存成功", null);
        });

        // ---- leaderboards, invitations, rewards ----
        s.on("POST", "App-userAccount/getRechargeRankList", req -> {
            long since = since(req.i("rank", 2));
            Map<Integer, BigDecimal> sums = new LinkedHashMap<>();
            for (Recharge r : recharges) {
                if (r.status.equals("已支付") && r.time >= since) sums.merge(r.userId, r.amount, BigDecimal::add);
            }
            return ok("", page(ranking(sums, "sumRecharge"), req));
        });
        s.on("POST", "App-userAccount/getIntegralRankList", req -> {
            long since = since(req.i("rank", 2));
            Map<Integer, BigDecimal> sums = new LinkedHashMap<>();
            for (Reward r : rewards) if (r.time >= since) sums.merge(r.toUserId, r.amount, BigDecimal::add);
            return ok("", page(ranking(sums, "sumIntegral"), req));
        });
        s.on("POST", "App-userAccount/getInviteRankList", req -> {
            // rank 1/2/3 are the tabs (week, month, all time): invitees who signed up since then
            long since = since(req.i("rank", 3) - 1);
            Map<Integer, BigDecimal> counts = new LinkedHashMap<>();
            for (Store.User u : store.users.values()) {
                long n = invitees(u).stream().filter(c -> c.signUpTime >= since).count();
                if (n > 0) counts.put(u.userId, BigDecimal.valueOf(n));
            }
            return ok("", page(ranking(counts, "inviteNums"), req));
        });
        s.on("GET", "App-userAccount/getInviteChild", req -> {
            if (req.user == null) return needLogin();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.User child : invitees(req.user)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("headPortraitUrl", pictureUrl(child.headPortraitKey));
                m.put("userName", showName(child));
                String[] keys = {"oilCardAwardPriceList", "insuranceReturnList", "invoiceReturnList", "ctoReturnList"};
                for (int kind = 1; kind <= 4; kind++) {
                    BigDecimal base = BigDecimal.ZERO, amount = BigDecimal.ZERO;
                    for (Reward r : rewards) {
                        if (r.toUserId == req.user.userId && r.fromUserId == child.userId && r.kind == kind) {
                            base = base.add(r.base);
                            amount = amount.add(r.amount);
                        }
                    }
                    m.put(keys[kind - 1], new String[]{REWARD_KINDS[kind] + "金额：" + base.toPlainString(), "返利：" + amount.toPlainString()});
                }
                list.add(m);
            }
            return ok("", list);
        });
        s.on("GET", "App-userAccount/getMyAward", req -> {
            if (req.user == null) return needLogin();
            int me = req.user.userId;
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("headPortraitUrl", pictureUrl(req.user.headPortraitKey));
            v.put("userName", showName(req.user));
            v.put("oilCardRecharge", rewardSum(me, 1, true));
            v.put("oilCardAwardPrice", rewardSum(me, 1, false));
            v.put("insuranceAmount", rewardSum(me, 2, true));
            v.put("insuranceReturn", rewardSum(me, 2, false));
            v.put("transInvoice", rewardSum(me, 3, true));
            v.put("invoiceReturn", rewardSum(me, 3, false));
            v.put("ctoPrice", rewardSum(me, 4, true));
            v.put("ctoReturn", rewardSum(me, 4, false));
            return ok("", v);
        });
    }

    private static Map<String, Object> apiFail(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("status", 0);
        m.put("message", message);
        return m;
    }

    private static String html(String title, String text) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
    }

    private static Map<String, Object> listValue(List<?> list) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("list", list);
        return v;
    }

    private static String time(long t, boolean withT) {
        return new SimpleDateFormat(withT ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    /** A positive amount with at most two decimals, or null. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal a = new BigDecimal(text.trim());
            return a.signum() > 0 && a.scale() <= 2 ? a : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** rank 0 this week, 1 this month, anything else all time. */
    private static long since(int rank) {
        long day = 24L * 3600 * 1000;
        return rank == 0 ? System.currentTimeMillis() - 7 * day : rank == 1 ? System.currentTimeMillis() - 30 * day : 0;
    }

    private static Object[] bank(int id) {
        for (Object[] b : BANKS) if ((Integer) b[0] == id) return b;
        return null;
    }

    private Card myCard(Store.User u, String id) {
        for (Card c : cards) if (String.valueOf(c.id).equals(id) && c.userId == u.userId) return c;
        return null;
    }

    private static Map<String, Object> cardJson(Card c) {
        Object[] bank = bank(c.bankId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("bankName", bank[1]);
        m.put("cardNumber", c.cardNumber);
        m.put("typeName", c.cardType == 1 ? "借记卡" : "信用卡");
        m.put("color", bank[2]);
        m.put("logoUrl", "https://img.logistics.example/bank/" + bank[0] + ".png");
        m.put("logoUrlApp", "https://img.logistics.example/bank/" + bank[0] + "_app.png");
        return m;
    }

    private static String pictureUrl(String key) {
        return key == null || key.isEmpty() ? "" : "https://img.logistics.example/" + key;
    }

    private List<Store.User> invitees(Store.User u) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User c : store.users.values()) {
            if (u.phoneNumber.equals(c.inviteSuperior)) list.add(c);
        }
        return list;
    }

    private static String showName(Store.User u) {
        if (u.userRealName != null && !u.userRealName.isEmpty()) return u.userRealName;
        return u.userName != null && !u.userName.isEmpty() ? u.userName : u.phoneNumber;
    }

    /** kind 0 = every kind; base = the business amounts instead of the rebates. */
    private String rewardSum(int userId, int kind, boolean base) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Reward r : rewards) {
            if (r.toUserId == userId && (kind == 0 || r.kind == kind)) sum = sum.add(base ? r.base : r.amount);
        }
        return sum.toPlainString();
    }

    private List<Map<String, Object>> ranking(Map<Integer, BigDecimal> values, String key) {
        List<Map.Entry<Integer, BigDecimal>> entries = new ArrayList<>(values.entrySet());
        entries.sort((a, b) -> b.getValue().compareTo(a.getValue()));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, BigDecimal> e : entries) {
            Store.User u = store.users.get(e.getKey());
            if (u == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userRealName", showName(u));
            m.put("headPortraitUrl", pictureUrl(u.headPortraitKey));
            m.put(key, e.getValue().toPlainString());
            list.add(m);
        }
        return list;
    }

    /** The saved card, or a blank one with the account's phone; every text field is present. */
    private JSONObject businessCard(Store.User u) {
        JSONObject saved = businessCards.get(u.userId);
        JSONObject card = new JSONObject(true);
        for (String k : new String[]{"name", "email", "locationAddress", "tags", "color", "headPortraitKey"}) {
            card.put(k, saved != null && saved.getString(k) != null ? saved.getString(k) : "");
        }
        card.put("phoneNumber", saved != null ? saved.getString("phoneNumber") : u.phoneNumber);
        card.put("headPortraitUrl", pictureUrl(card.getString("headPortraitKey")));
        card.put("userRole", saved != null && saved.getInteger("userRole") != null ? saved.getInteger("userRole") : u.userRole);
        card.put("company", fields(saved == null ? null : saved.getJSONObject("company"), "companyName", "job", "industry", "businessPic", "companyPic"));
        card.put("vehicleOwner", fields(saved == null ? null : saved.getJSONObject("vehicleOwner"), "carriagePic", "carriageRange", "vehicleIntroduce", "regularRoute"));
        return card;
    }

    private static JSONObject fields(JSONObject from, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) o.put(k, from != null && from.getString(k) != null ? from.getString(k) : "");
        return o;
    }
}
