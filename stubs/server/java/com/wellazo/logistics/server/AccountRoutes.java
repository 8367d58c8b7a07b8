/*
 * Accounts and SMS codes live only in the shared in-memory Store, and a verification code is
 * printed to standard output instead of being sent as an SMS, so a tester reads it from the
 * console.
 */
package com.wellazo.logistics.server;

import static com.wellazo.logistics.server.StandInServer.fail;
import static com.wellazo.logistics.server.StandInServer.ok;

import java.util.Random;

/** Sign-up, sign-in and password reset (part of the server stand-in). */
class AccountRoutes {
    private final Random random = new Random();

    void register(StandInServer s) {
        Store store = s.store;
        s.on("GET", "App-Sms/regist/*", req -> {
            String phone = req.var(0);
            if (store.byPhone(phone) != null) return fail(104, "该手机号已注册");
            return sendCode(store, phone);
        });
        s.on("GET", "App-Sms/resetPassWord/*", req -> {
            String phone = req.var(0);
            if (store.byPhone(phone) == null) return fail(1, "该手机号未注册");
            return sendCode(store, phone);
        });
        s.on("POST", "App-user/userRegist", req -> {
            String phone = req.p("phoneNumber");
            if (store.byPhone(phone) != null) return fail(104, "该手机号已注册，请找回密码");
            if (!checkCode(store, phone, req.p("verifyCode"))) return fail(1, "验证码错误");
            int role = req.i("userRole", 0);
            if (role < 1 || role >= Store.ROLE_NAMES.length) return fail(1, "请选择角色");
            if (req.p("password").length() < 6) return fail(1, "密码长度过短");
            Store.User u = new Store.User();
            u.userId = store.ids.incrementAndGet();
            u.phoneNumber = phone;
            u.password = req.p("password");
            u.userRole = role;
            u.inviteSuperior = req.p("inviteSuperior");
            store.users.put(u.userId, u);
            return ok("注册成功", null);
        });
        s.on("POST", "App-user/userlogin", req -> {
            Store.User u = store.byPhone(req.p("phoneNumber"));
            if (u == null || !u.password.equals(req.p("password"))) return fail(1, "手机号或密码错误");
            u.token = StandInServer.newToken();
            u.oilCardToken = StandInServer.newToken();
            req.signIn(u);
            return ok("登录成功", Store.loginValue(u));
        });
        s.on("POST", "App-user/resetPassword", req -> {
            Store.User u = store.byPhone(req.p("phoneNumber"));
            if (u == null) return fail(1, "该手机号未注册");
            if (!checkCode(store, u.phoneNumber, req.p("verifyCode"))) return fail(1, "验证码错误");
            u.password = req.p("passWord");
            u.token = null;
            return ok("密码修改成功", null);
        });
    }

    private Object sendCode(Store store, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        store.smsCodes.put(phone, code);
        store.lastSmsCode = code;
        System.out.println("[stand-in server] SMS code for " + phone + ": " + code);
        return ok("验证码已发送", null);
    }

    private static boolean checkCode(Store store, String phone, String code) {
        return !code.isEmpty() && code.equals(store.smsCodes.get(phone));
    }
}
