package appserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server (not the real one, which can't be had): a small HTTP server on
 * loopback that does the work in memory. Every call is a JSON POST answered {code, msg, data};
 * code 200 is success. Signed-in calls carry the token header. It prints each SMS code it would
 * text. Payments: it is the billing stand-in and answers every order unpaid; only test code may
 * mark an order paid (markPaid).
 */
public class AppServer {
    static final int OK = 200;

    /** One account. */
    static class Account {
        String id, account, password, nickName, phone, type, unionId, dueTime;
        int level;
        boolean loggedOff;
    }

    /** A goods offer; days 0 means for life. */
    static class Goods {
        String id, name;
        int code, price, days;
    }

    static class Order {
        String orderNo, userId, goodsId;
        boolean paid, applied;
    }

    static class Failure extends RuntimeException {
        Failure(String msg) {
            super(msg);
        }
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> picCodes = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final List<Goods> goods = new ArrayList<>();
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    public final Map<String, String> switches = new LinkedHashMap<>();
    private HttpServer http;

    public AppServer() {
        switches.put("QQ_CONTACT", "800800800");
        switches.put("WX_CONTACT", "flashlight_service");
        addGoods("1", "月度会员", 1, 1500, 30);
        addGoods("2", "年度会员", 2, 6800, 365);
        addGoods("3", "永久会员", 9, 12800, 0);
    }

    private void addGoods(String id, String name, int code, int price, int days) {
        Goods g = new Goods();
        g.id = id;
        g.name = name;
        g.code = code;
        g.price = price;
        g.days = days;
        goods.add(g);
    }

    /** Starts on 127.0.0.1 at the port (0: any free one). */
    public static AppServer start(int port) throws IOException {
        AppServer server = new AppServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Makes an account that can log in with the password. */
    public synchronized void addAccount(String account, String password) {
        Account a = newAccount("0");
        a.account = account;
        a.phone = account;
        a.password = password;
    }

    public synchronized String picCode(String phone) {
        return picCodes.get(phone);
    }

    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Test code only: the billing answer for this order becomes "paid". */
    public synchronized void markPaid(String orderNo) {
        orders.get(orderNo).paid = true;
    }

    public synchronized List<String> orderNumbers() {
        return new ArrayList<>(orders.keySet());
    }

    private Account newAccount(String type) {
        Account a = new Account();
        a.id = String.valueOf(accounts.size() + 1);
        a.type = type;
        accounts.put(a.id, a);
        return a;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        try (InputStreamReader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            @SuppressWarnings("unchecked")
            Map<String, Object> params = gson.fromJson(in, Map.class);
            if (params == null) {
                params = new HashMap<>();
            }
            String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
            Object data;
            synchronized (this) {
                data = call(path, params, exchange.getRequestHeaders().getFirst("token"));
            }
            answer.put("code", OK);
            answer.put("msg", "success");
            answer.put("data", data);
        } catch (Failure f) {
            answer.put("code", 400);
            answer.put("msg", f.getMessage());
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String str(Map<String, Object> params, String key) {
        Object v = params.get(key);
        if (v instanceof Double && (Double) v == Math.floor((Double) v)) {
            return String.valueOf(((Double) v).longValue());
        }
        return v == null ? "" : String.valueOf(v).trim();
    }

    private static String required(Map<String, Object> params, String key, String msg) {
        String v = str(params, key);
        if (v.isEmpty()) {
            throw new Failure(msg);
        }
        return v;
    }

    private Account user(String token) {
        String id = token == null ? null : tokens.get(token);
        Account a = id == null ? null : accounts.get(id);
        if (a == null || a.loggedOff) {
            throw new Failure("登录已失效，请重新登录");
        }
        return a;
    }

    private Account byAccount(String account) {
        for (Account a : accounts.values()) {
            if (!a.loggedOff && account.equals(a.account)) {
                return a;
            }
        }
        return null;
    }

    private Account byUnion(String type, String unionId) {
        for (Account a : accounts.values()) {
            if (!a.loggedOff && type.equals(a.type) && unionId.equals(a.unionId)) {
                return a;
            }
        }
        return null;
    }

    private String signIn(Account a) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, a.id);
        return token;
    }

    private void checkSms(String phone, String code) {
        if (!code.equals(smsCodes.get(phone))) {
            throw new Failure("验证码错误");
        }
        smsCodes.remove(phone);
    }

    private Object call(String path, Map<String, Object> params, String token) throws IOException {
        switch (path) {
            case "user/login":
                return login(params);
            case "user/info":
                return info(user(token));
            case "switch/list":
                return switches;
            case "feedback/add": {
                required(params, "content", "请输入内容");
                feedback.add(params);
                return "ok";
            }
            case "res/extList": {
                List<Map<String, String>> list = new ArrayList<>();
                Map<String, String> res = new HashMap<>();
                res.put("name", "privacy");
                res.put("url", "http://localhost/privacy.html");
                list.add(res);
                return list;
            }
            default:
                throw new Failure("未知接口: " + path);
        }
    }

    private String login(Map<String, Object> params) {
        String type = str(params, "type");
        if ("0".equals(type)) {
            Account a = byAccount(required(params, "account", "请输入手机号"));
            if (a == null || !a.password.equals(str(params, "password"))) {
                throw new Failure("账号或密码错误");
            }
            return signIn(a);
        }
        if ("2".equals(type)) {
            String unionId = required(params, "unionId", "缺少设备号");
            Account a = byUnion("2", unionId);
            if (a == null) {
                a = newAccount("2");
                a.unionId = unionId;
                a.nickName = "游客";
            }
            return signIn(a);
        }
        if ("3".equals(type)) {
            String openId = required(params, "unionInfo", "微信授权失败");
            Account a = byUnion("3", openId);
            if (a == null) {
                a = newAccount("3");
                a.unionId = openId;
                a.account = "wx_" + a.id;
            }
            a.nickName = str(params, "nickName");
            return signIn(a);
        }
        throw new Failure("不支持的登录方式");
    }

    private Map<String, Object> info(Account a) {
        if (a.level > 0 && a.level != 9 && a.dueTime != null
                && a.dueTime.compareTo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())) < 0) {
            a.level = 0;
            a.dueTime = null;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", a.id);
        info.put("account", a.account);
        info.put("nickName", a.nickName);
        info.put("phone", a.phone);
        info.put("type", a.type);
        info.put("level", a.level);
        info.put("dueTime", a.dueTime);
        return info;
    }
}
