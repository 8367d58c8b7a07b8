/*
 * Stand-in for the app's backend, which can't be had: a small working server (the JDK's HTTP server,
 * data in memory) that answers the paths the app calls, with the parameters and JSON shapes the
 * app's code sends and reads. What one call stores, the next returns. The app reaches it when the
 * system property logistics.server points at it (see OkHttpUtils); the original host comes in the
 * X-Original-Host header. Run alone: java ... com.wellazo.logistics.server.StandInServer [port]
 */
package com.wellazo.logistics.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StandInServer {
    /** One request as the handlers see it. */
    public static class Req {
        public String method;
        public String host;
        public String path;
        public List<String> vars = new ArrayList<>();
        public Map<String, String> params = new LinkedHashMap<>();
        public Map<String, byte[]> files = new LinkedHashMap<>();
        public String body = "";
        public Store.User user;
        String setToken;

        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int i(String name, int dflt) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        public String var(int index) {
            return vars.get(index);
        }

        /** Signs this user in: the answer sets the session cookie. */
        public void signIn(Store.User u) {
            user = u;
            setToken = u.token;
        }
    }

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(Req req, String[] path) {
            if (!method.equals("*") && !method.equals(req.method)) return false;
            if (path.length != parts.length) return false;
            List<String> vars = new ArrayList<>();
            for (int k = 0; k < parts.length; k++) {
                if (parts[k].equals("*")) vars.add(path[k]);
                else if (!parts[k].equals(path[k])) return false;
            }
            req.vars = vars;
            return true;
        }
    }

    public final Store store = new Store();
    /** The cargo postings and platform orders; the order routes read them too. */
    final CargoRoutes cargo = new CargoRoutes();
    public final FuelRoutes fuel = new FuelRoutes();
    /** Orders and platform orders' detail; the platform order lists of CargoRoutes answer in its shape. */
    final OrderRoutes orders = new OrderRoutes();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    private HttpServer server;

    public StandInServer() {
        new AccountRoutes().register(this);
        cargo.register(this);
        orders.register(this);
        new VehicleRoutes().register(this);
        new WalletRoutes().register(this);
        new InsuranceRoutes().register(this);
        new TrailerRoutes().register(this);
        new LineRoutes().register(this);
        fuel.register(this);
    }

    /** pattern: a path without its leading slash, * stands for one segment (read with req.var). */
    public void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        Req req = new Req();
        int code = 200;
        Object answer;
        try {
            req.method = ex.getRequestMethod();
            req.host = ex.getRequestHeaders().getFirst("X-Original-Host");
            String raw = ex.getRequestURI().getRawPath();
            // a path sent with a doubled leading slash ("//api/...") parses as an authority
            if (ex.getRequestURI().getRawAuthority() != null) raw = "//" + ex.getRequestURI().getRawAuthority() + raw;
            req.path = raw.startsWith("/") ? raw.substring(1) : raw;
            parseQuery(ex.getRequestURI().getRawQuery(), req.params);
            readBody(ex, req);
            req.user = findUser(ex);
            String[] path = req.path.split("/");
            for (int k = 0; k < path.length; k++) path[k] = URLDecoder.decode(path[k], "UTF-8");
            Route route = null;
            for (Route r : routes) {
                if (r.matches(req, path)) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                code = 404;
                answer = "no such path: " + req.method + " " + req.path;
            } else {
                answer = route.handler.handle(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            answer = String.valueOf(e);
        }
        if (req.setToken != null) {
            sessions.put(req.setToken, req.user.userId);
            ex.getResponseHeaders().add("Set-Cookie", "SESSION=" + req.setToken + "; Path=/");
        }
        byte[] out = (answer instanceof String ? (String) answer
                : JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect))
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("X-Reqid", newToken()); // the Qiniu SDK counts an upload as done only with it
        ex.getResponseHeaders().add("Content-Type", answer instanceof String && code != 200
                ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The signed-in user: session cookie, the djwyToken header, or the fuel Authorization token. */
    private Store.User findUser(HttpExchange ex) {
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String line : cookies) {
                for (String c : line.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals("SESSION") && sessions.containsKey(kv[1])) {
                        return store.users.get(sessions.get(kv[1]));
                    }
                }
            }
        }
        for (String header : new String[]{"djwyToken", "Authorization"}) {
            String token = ex.getRequestHeaders().getFirst(header);
            if (token != null) {
                for (Store.User u : store.users.values()) {
                    if (token.equals(u.token) || token.equals(u.oilCardToken)) return u;
                }
            }
        }
        return null;
    }

    private static void readBody(HttpExchange ex, Req req) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null) type = "";
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9), req.params, req.files);
        } else {
            req.body = new String(body, StandardCharsets.UTF_8);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    public static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- answers in the two shapes the app reads ----

    /** App-* routes: {status: 0, message, value}. */
    public static Map<String, Object> ok(String message, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 0);
        m.put("message", message);
        m.put("needLogin", false);
        if (value != null) m.put("value", value);
        return m;
    }

    public static Map<String, Object> fail(int status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        m.put("needLogin", status == 401);
        return m;
    }

    /** A request that needs a signed-in user and has none. */
    public static Map<String, Object> needLogin() {
        return fail(401, "请先登录");
    }

    /** api/* routes: {code: 1, message, content}. */
    public static Map<String, Object> content(String message, Object content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("status", 1);
        m.put("message", message);
        if (content != null) m.put("content", content);
        return m;
    }

    /** One page of a list, as pageNum (1-based) and pageSize ask. */
    public static <T> List<T> page(List<T> all, Req req) {
        int size = req.i("pageSize", 10), num = req.i("pageNum", 1);
        int from = Math.min(all.size(), Math.max(0, (num - 1) * size));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public static void main(String[] args) throws IOException {
        int port = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server on http://127.0.0.1:" + port);
    }
}
