package com.wellazo.logistics.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The stand-in server's data, in memory (part of the server stand-in). */
public class Store {
    public static final String[] ROLE_NAMES = {"", "车主", "货主", "专线", "厂家", "商家"};

    public static class User {
        public int userId;
        public String phoneNumber;
        public String password;
        public int userRole;
        public String inviteSuperior;
        public long signUpTime = System.currentTimeMillis();
        public String userRealName;
        public String token;
        public String oilCardToken;
        public String payPassword;
        /** wallet balance and personal center */
        public java.math.BigDecimal balance = java.math.BigDecimal.ZERO;
        public String userName, emailAddress, headPortraitKey;
    }

    public final AtomicInteger ids = new AtomicInteger(1000);
    public final Map<Integer, User> users = new ConcurrentHashMap<>();
    /** the last SMS code sent to each phone number */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public volatile String lastSmsCode = "";

    /**
     * Whether two 6-digit area codes (province XX0000, city XXXX00, district XXXXXX) name the same
     * area or one lies within the other: one code's significant prefix starts the other's.
     */
    public static boolean sameArea(String a, String b) {
        String x = a.replaceAll("(00)+$", ""), y = b.replaceAll("(00)+$", "");
        return x.startsWith(y) || y.startsWith(x);
    }

    public User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phoneNumber.equals(phone)) return u;
        }
        return null;
    }

    /** The signed-in user as the login answer gives it (the app stores it as its LoginBeanDB row). */
    public static Map<String, Object> loginValue(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("phoneNumber", u.phoneNumber);
        m.put("userName", u.phoneNumber);
        m.put("userRealName", u.userRealName);
        m.put("showName", u.userRealName != null ? u.userRealName : u.phoneNumber);
        m.put("userRole", u.userRole);
        m.put("roleId", u.userRole);
        m.put("roleName", u.userRole == 1 ? "司机" : ROLE_NAMES[u.userRole]); // the account type (LoginBeanDB.getType): a vehicle owner drives
        m.put("userRoleName", ROLE_NAMES[u.userRole]);
        m.put("token", u.token);
        m.put("oilCardToken", u.oilCardToken);
        m.put("imUserName", "u" + u.userId);
        m.put("imPassword", u.token.substring(0, 8));
        return m;
    }
}
