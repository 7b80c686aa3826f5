/*
 * Serves JSON POSTs on loopback and routes each path through one synchronized dispatch over
 * in-memory accounts, tokens, codes and orders. Every reply is sent with HTTP 200, and failures
 * are reported only through code 400 and the message. A login issues a random token that maps to
 * an account id. A picture code must be sent back to obtain an SMS code, and that SMS code then
 * gates register, password reset, phone binding and logoff. An order grants membership once, on
 * the first query after test code has marked it paid.
 */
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
        reset();
    }

    /** Test code only: forgets all it was told, as a new server would. */
    public synchronized void reset() {
        accounts.clear();
        tokens.clear();
        picCodes.clear();
        smsCodes.clear();
        orders.clear();
        switches.clear();
        goods.clear();
        feedback.clear();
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

    public synchronized Map<String, String> smsCodes() {
        return smsCodes;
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
            case "code/pic": {
                String phone = required(params, "phone", "请输入手机号");
                String code = String.format("%04d", random.nextInt(10000));
                picCodes.put(phone, code);
                return picture(code);
            }
            case "code/sms": {
                String phone = required(params, "phone", "请输入手机号");
                if (!str(params, "picCode").equals(picCodes.remove(phone))) {
                    throw new Failure("图片验证码错误");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("[server] SMS to " + phone + ": your code is " + code);
                return "ok";
            }
            case "user/register": {
                String phone = required(params, "phone", "请输入手机号");
                if (byAccount(phone) != null) {
                    throw new Failure("该手机号已注册");
                }
                checkSms(phone, str(params, "verifyCode"));
                Account a = newAccount("0");
                a.account = phone;
                a.phone = phone;
                a.password = required(params, "password", "请输入密码");
                return signIn(a);
            }
            case "user/resetPwd": {
                Account a = byAccount(required(params, "phone", "请输入手机号"));
                if (a == null) {
                    throw new Failure("该手机号未注册");
                }
                checkSms(a.account, str(params, "verifyCode"));
                a.password = required(params, "password", "请输入密码");
                return "ok";
            }
            case "user/bindPhone": {
                Account a = user(token);
                String phone = required(params, "phone", "请输入手机号");
                checkSms(phone, str(params, "verifyCode"));
                a.phone = phone;
                return "ok";
            }
            case "user/logoff": {
                Account a = user(token);
                if (!a.id.equals(str(params, "userId"))) {
                    throw new Failure("账号不一致");
                }
                checkSms(required(params, "phone", "请输入手机号"), str(params, "verifyCode"));
                a.loggedOff = true;
                tokens.values().remove(a.id);
                return "ok";
            }
            case "goods/list": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Goods g : goods) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", g.id);
                    item.put("name", g.name);
                    item.put("code", g.code);
                    item.put("price", g.price);
                    item.put("heavenPrice", g.days == 0 ? 0 : Math.round(g.price / (double) g.days) / 100.0);
                    list.add(item);
                }
                return list;
            }
            case "order/create": {
                Order order = new Order();
                order.userId = user(token).id;
                order.goodsId = required(params, "goodsId", "请选择会员套餐");
                order.orderNo = "NO" + (orders.size() + 1000);
                orders.put(order.orderNo, order);
                return order.orderNo;
            }
            case "order/query": {
                Account a = user(token);
                Order order = orders.get(str(params, "orderNo"));
                if (order == null || !order.userId.equals(a.id)) {
                    throw new Failure("订单不存在");
                }
                if (order.paid && !order.applied) {
                    order.applied = true;
                    for (Goods g : goods) {
                        if (g.id.equals(order.goodsId)) {
                            grant(a, g);
                        }
                    }
                }
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("orderNo", order.orderNo);
                answer.put("paid", order.paid);
                return answer;
            }
            default:
                throw new Failure("未知接口: " + path);
        }
    }

    /** The code drawn as seven-segment digits on a PNG, base64-encoded. */
    private static String picture(String code) throws IOException {
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] bars = {{4, 0, 16, 4}, {20, 4, 4, 16}, {20, 24, 4, 16}, {4, 40, 16, 4}, {0, 24, 4, 16}, {0, 4, 4, 16}, {4, 20, 16, 4}};
        BufferedImage image = new BufferedImage(140, 60, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF5F5F5));
        g.fillRect(0, 0, 140, 60);
        g.setColor(new Color(0x1E3A8A));
        for (int i = 0; i < code.length(); i++) {
            int on = segments[code.charAt(i) - '0'];
            for (int b = 0; b < 7; b++) {
                if ((on >> b & 1) != 0) {
                    g.fillRect(10 + i * 32 + bars[b][0], 8 + bars[b][1], bars[b][2], bars[b][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** A paid goods raises the level: 9 for life, else 1 until the due time, days later. */
    private static void grant(Account a, Goods g) {
        if (g.code == 9 || a.level == 9) {
            a.level = 9;
            a.dueTime = null;
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long from = System.currentTimeMillis();
        try {
            from = a.level > 0 ? Math.max(from, format.parse(a.dueTime).getTime()) : from;
        } catch (java.text.ParseException e) {
            throw new Failure("会员到期时间有误");
        }
        a.level = 1;
        a.dueTime = format.format(new Date(from + g.days * 86_400_000L));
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
