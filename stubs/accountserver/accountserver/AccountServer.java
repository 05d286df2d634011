/*
 * Stands in for the account server (a sign-in service) that com.selrenex.common.http.ApiService,
 * HttpHelper and the screens reach at the addresses of com.selrenex.box.config.AppConfig: sign-in,
 * sign-up, verification codes, profile, box binding (rosters), messages, feedback and version
 * checks, the boxes' daily share gold and this phone's public address (/myip: the caller's address
 * as the server sees it). A plain stand-in for the tests and the start command: it keeps in memory
 * the accounts, boxes, gold records and messages it is given, answers in the JSON shapes the app parses ({"code":200,"msg":..}
 * or an error code of tools/HttpErrorMsgUtils) and refuses wrong passwords, codes and tokens. It
 * sends no SMS or mail: a code it would send is read with lastCode(mobileOrMail).
 *
 * A request's path is the AppConfig member's name (AppConfig.userinfo -> /userinfo); parameters
 * come from the query and from a form body. The service's MQTT broker (MqttManage's public one:
 * the boxes' and apps' online states) is a Moquette broker run beside it, where each box the
 * server knows is online. start() listens on 127.0.0.1 and free ports and sets the system
 * properties selrenex.account.url (http://127.0.0.1:PORT) and selrenex.account.mqtt.url
 * (tcp://127.0.0.1:PORT); stop() clears them.
 */
package accountserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class AccountServer {
    public static final String PROPERTY = "selrenex.account.url";
    public static final String MQTT_PROPERTY = "selrenex.account.mqtt.url";

    private static final class User {
        String name, pwd, mobile = "", email = "", nick = "", wechat = "", avatar = "";
        final Map<String, String> device = new HashMap<>();
    }

    private static final class Box {
        String name, type, admin = "", code, shared = "0";
        /** Bound users, in binding order, with the nickname each gave the box. */
        final LinkedHashMap<String, String> users = new LinkedHashMap<>();
        final Map<String, String> disk = new HashMap<>();
        /** Gold earned by the box's sharing, by day (yyyy-MM-dd). */
        final TreeMap<String, Double> gold = new TreeMap<>();
    }

    /** A message as UserMsgList reads it; its box is not sent. */
    private static final class Msg {
        String mid, userName, content, dateTime;
        transient String box;
        int type, state;
    }

    /** A refusal: the error code of HttpErrorMsgUtils and its text. */
    private static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final Server broker = new Server();
    private int mqttPort;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Box> boxes = new LinkedHashMap<>();
    private final List<Msg> messages = new ArrayList<>();
    private final List<String> feedback = new ArrayList<>();
    private final Map<String, Integer> firmware = new HashMap<>();
    private int latestApp;
    private int nextMid = 1;

    private AccountServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts a server on 127.0.0.1 and a free port, and points selrenex.account.url at it. */
    public static AccountServer start() throws IOException {
        AccountServer server = new AccountServer();
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        // A free port chosen here: the broker's getPort() reads 0 until its bind listener has run.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            server.mqttPort = free.getLocalPort();
        }
        p.setProperty("port", String.valueOf(server.mqttPort));
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.epoll", "false");
        server.broker.startServer(new MemoryConfig(p));
        server.http.start();
        System.setProperty(PROPERTY, server.url());
        System.setProperty(MQTT_PROPERTY, server.mqttUrl());
        return server;
    }

    public void stop() {
        http.stop(0);
        broker.stopServer();
        if (url().equals(System.getProperty(PROPERTY))) System.clearProperty(PROPERTY);
        if (mqttUrl().equals(System.getProperty(MQTT_PROPERTY))) System.clearProperty(MQTT_PROPERTY);
    }

    public String mqttUrl() {
        return "tcp://127.0.0.1:" + mqttPort;
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The last verification code sent to (or, for SendCode, chosen by the app for) a number or mail. */
    public synchronized String lastCode(String mobileOrMail) {
        return codes.get(mobileOrMail);
    }

    /** An account, as if it had signed up. */
    public synchronized void addUser(String userName, String pwd, String mobile, String email) {
        User u = new User();
        u.name = userName;
        u.pwd = pwd;
        u.mobile = mobile == null ? "" : mobile;
        u.email = email == null ? "" : email;
        users.put(userName, u);
    }

    /** A user bound to a box, as after createRoster (the first is its admin). */
    public synchronized void bind(String userName, String boxName) {
        Box b = boxes.get(boxName);
        if (b.users.isEmpty()) b.admin = userName;
        b.users.put(userName, b.name);
    }

    /** A box the service knows (as when a box registers itself), ready to be bound with createRoster. */
    public synchronized void addBox(String boxName, String boxType) {
        Box b = new Box();
        b.name = boxName;
        b.type = boxType;
        b.code = String.format("%06d", random.nextInt(1000000));
        boxes.put(boxName, b);
        // The box is online: its retained state on remote/box/NAME/online (as MqttManage subscribes it).
        broker.internalPublish(MqttMessageBuilders.publish().topicName("remote/box/" + boxName.toLowerCase() + "/online")
                .retained(true).qos(MqttQoS.AT_LEAST_ONCE).payload(Unpooled.wrappedBuffer(new byte[]{'1'})).build(), "service");
    }

    /** Gold a box earned by sharing on a day (yyyy-MM-dd), added to that day's record. */
    public synchronized void addGold(String boxName, String day, double amount) {
        boxes.get(boxName).gold.merge(day, amount, Double::sum);
    }

    /** A message for a user (type 1 box notices, 2 replies, 3 system notices, 4 private). */
    public synchronized void addMessage(String userName, int type, String boxName, String content) {
        Msg m = new Msg();
        m.mid = String.valueOf(nextMid++);
        m.userName = userName;
        m.type = type;
        m.box = boxName == null ? "" : boxName;
        m.content = content;
        m.dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        messages.add(m);
    }

    /** The latest box firmware the service offers for a box type (1010 unless set). */
    public synchronized void setFirmware(String boxType, int version) {
        firmware.put(boxType, version);
    }

    /** The latest app version the service offers (0: none). */
    public synchronized void setLatestApp(int verCode) {
        latestApp = verCode;
    }

    /** Whether that password signs the user in now. */
    public synchronized boolean passwordIs(String userName, String pwd) {
        return users.containsKey(userName) && users.get(userName).pwd.equals(pwd);
    }

    /** Whether the user holds a token the service has not been told is signed out. */
    public synchronized boolean hasSession(String userName) {
        return tokens.containsValue(userName);
    }

    /** The bodies of the feedback sent so far. */
    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), p);
        }
        String contentType = "application/json; charset=utf-8";
        String answer;
        int status = 200;
        try {
            synchronized (this) {
                Object reply = route(path, p, body, ex.getRemoteAddress().getAddress().getHostAddress());
                if (reply == null) {
                    status = 404;
                    answer = "";
                } else if (reply instanceof JsonObject) {
                    answer = reply.toString();
                } else {
                    answer = reply.toString();
                    contentType = answer.startsWith("<") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8";
                }
            }
        } catch (Refused r) {
            JsonObject o = new JsonObject();
            o.addProperty("code", r.code);
            o.addProperty("msg", r.getMessage());
            answer = o.toString();
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private Object route(String path, Map<String, String> p, byte[] body, String caller) {
        switch (path) {
            // codes, sign-up and sign-in
            case "/LoginSendCode": {
                String target = p.getOrDefault("param", "");
                codes.put(target, String.format("%06d", random.nextInt(1000000)));
                return ok();
            }
            case "/SendCode":
                codes.put(p.getOrDefault("param", ""), p.getOrDefault("code", ""));
                return ok();
            case "/registerMobile":
            case "/registerEmail":
                return register(p, path.equals("/registerMobile") ? "mobile" : "email");
            case "/mailOrPhone":
                return ok("data", byMobileOrMail(p.getOrDefault("param", "")).name);
            case "/CheckMailServlet": {
                JsonObject o = new JsonObject();
                User u = findByMobileOrMail(p.getOrDefault("param", ""));
                o.addProperty("response", String.valueOf(u != null));
                if (u != null) {
                    JsonObject result = new JsonObject();
                    result.addProperty("userName", u.name);
                    o.add("result", result);
                }
                return o;
            }
            case "/resetPwd": {
                User u = users.get(p.getOrDefault("userName", ""));
                if (u == null) throw new Refused(1010, "用户名不存在");
                checkCode(p.get("param"), p.get("code"));
                u.pwd = p.getOrDefault("password", "");
                return ok();
            }
            case "/transitAuthCheck":
                return signIn(p);
            case "/transitAuthLogout":
                tokens.remove(p.getOrDefault("token", ""));
                return ok();
            case "/cancel": {
                // userName comes encrypted: the account is the token's.
                User u = signedIn(p, false);
                users.remove(u.name);
                tokens.values().removeIf(u.name::equals);
                for (Box b : boxes.values()) unbind(b, u.name);
                return ok();
            }
            // profile
            case "/userinfo": {
                User u = signedIn(p, true);
                JsonObject d = new JsonObject();
                d.addProperty("username", u.name);
                d.addProperty("mobile", u.mobile);
                d.addProperty("nickname", u.nick);
                d.addProperty("email", u.email);
                d.addProperty("openid", u.wechat);
                return ok("data", d);
            }
            case "/modifyPwd": {
                User u = signedIn(p, true);
                checkCode(p.get("param"), p.get("code"));
                u.pwd = p.getOrDefault("password", "");
                return ok();
            }
            case "/modifyNick": {
                User u = signedIn(p, true);
                String nick = p.getOrDefault("nickName", "");
                if (nick.isEmpty()) throw new Refused(1023, "昵称修改失败");
                u.nick = nick;
                return ok();
            }
            case "/modifyMobile": {
                User u = signedIn(p, true);
                String mobile = p.getOrDefault("mobile", "");
                User other = findByMobileOrMail(mobile);
                if (other != null && other != u) throw new Refused(1027, "手机号已注册");
                checkCode(mobile, p.get("mobileCode"));
                u.mobile = mobile;
                return ok();
            }
            case "/modifyMail": {
                User u = signedIn(p, true);
                String mail = p.getOrDefault("mail", "");
                User other = findByMobileOrMail(mail);
                if (!mail.isEmpty() && other != null && other != u) throw new Refused(1015, "邮箱已被绑定");
                u.email = mail;
                return ok();
            }
            case "/modifyWechat": {
                User u = signedIn(p, true);
                String wx = p.getOrDefault("weCode", "");
                for (User other : users.values()) {
                    if (other != u && !wx.isEmpty() && wx.equals(other.wechat)) throw new Refused(1016, "微信已绑定");
                }
                u.wechat = wx;
                return ok();
            }
            case "/avatar": {
                User u = users.get(p.getOrDefault("userName", ""));
                if (u == null) throw new Refused(1010, "用户名不存在");
                return ok("data", u.avatar);
            }
            case "/modifyAvatar":
                signedIn(p, true).avatar = p.getOrDefault("avatar", "");
                return ok();
            case "/sendAdvice":
                feedback.add(new String(body, StandardCharsets.UTF_8));
                return ok();
            case "/deviceInfo":
                signedIn(p, true).device.putAll(p);
                return ok();
            case "/deviceVersion": {
                signedIn(p, true);
                JsonObject d = new JsonObject();
                d.addProperty("version", String.valueOf(firmware.getOrDefault(p.getOrDefault("deviceType", ""), 1010)));
                d.addProperty("remarks", "");
                return ok("data", d);
            }
            // boxes and their users
            case "/friends": {
                User u = signedIn(p, true);
                JsonArray list = new JsonArray();
                for (Box b : boxes.values()) {
                    if (!b.users.containsKey(u.name)) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("jid", b.name + "@box.example");
                    o.addProperty("nick", b.users.get(u.name));
                    o.addProperty("boxType", b.type);
                    o.addProperty("isUpgrade", false);
                    o.addProperty("online", true);
                    list.add(o);
                }
                return ok("data", list);
            }
            case "/createRoster": {
                User u = signedIn(p, true);
                Box b = box(p);
                if (b.users.containsKey(u.name)) throw new Refused(1021, "用户已绑定盒子");
                if (!b.users.isEmpty() && !b.code.equals(p.get("invitationCode"))) throw new Refused(1022, "邀请码错误");
                if (b.users.size() >= 20) throw new Refused(1029, "盒子绑定用户数已达最多20");
                if (b.users.isEmpty()) b.admin = u.name;
                b.users.put(u.name, b.name);
                for (String member : b.users.keySet()) addMessage(member, 1, b.name, u.name + " 绑定了云盒 " + b.name);
                return ok();
            }
            case "/removeRoster": {
                User u = signedIn(p, true);
                Box b = boxes.get(p.getOrDefault("targetBox", ""));
                if (b == null) throw new Refused(1026, "设备不存在");
                String target = p.getOrDefault("targetUser", "");
                if (!target.equals(u.name) && !u.name.equals(b.admin)) throw new Refused(1020, "管理员校验失败");
                if (!b.users.containsKey(target)) throw new Refused(1024, "解除失败");
                unbind(b, target);
                return ok();
            }
            case "/boxRoster": {
                signedIn(p, true);
                Box b = memberBox(p);
                JsonArray list = new JsonArray();
                for (String name : b.users.keySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("userName", name);
                    o.addProperty("avatar", users.containsKey(name) ? users.get(name).avatar : "");
                    o.addProperty("spaceUsage", "");
                    list.add(o);
                }
                return ok("data", list);
            }
            case "/admin":
                signedIn(p, true);
                return ok("data", memberBox(p).admin);
            case "/modifyAdmin": {
                User u = signedIn(p, true);
                Box b = memberBox(p);
                String admin = p.getOrDefault("admin", "");
                if (!b.admin.isEmpty() && !b.admin.equals(u.name)) throw new Refused(1020, "管理员校验失败");
                if (!b.users.containsKey(admin)) throw new Refused(1010, "用户名不存在");
                b.admin = admin;
                return ok();
            }
            case "/queryBoxCode":
                signedIn(p, true);
                return ok("data", memberBox(p).code);
            case "/modifybox": {
                User u = signedIn(p, true);
                Box b = memberBox(p);
                if (!u.name.equals(b.admin)) throw new Refused(1020, "管理员校验失败");
                b.code = p.getOrDefault("invitationCode", "");
                return ok();
            }
            case "/modifyBoxRosterNick": {
                User u = signedIn(p, true);
                memberBox(p).users.put(u.name, p.getOrDefault("nick", ""));
                return ok();
            }
            case "/changeShared":
                signedIn(p, true);
                memberBox(p).shared = p.getOrDefault("share", "");
                return ok();
            case "/diskInfo":
                signedIn(p, true);
                memberBox(p).disk.putAll(p);
                return ok();
            case "/boxGoldDailyInfo": {
                // All the box's gold, today's still frozen (settled when the day ends), and the
                // month's (yearMonth yyyy-MM) days, the latest first.
                signedIn(p, true);
                Box b = memberBox(p);
                String month = p.getOrDefault("yearMonth", ""), today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                double total = 0, freeze = 0, monthTotal = 0;
                JsonArray list = new JsonArray();
                for (Map.Entry<String, Double> day : b.gold.descendingMap().entrySet()) {
                    total += day.getValue();
                    if (day.getKey().compareTo(today) >= 0) freeze += day.getValue();
                    if (!day.getKey().startsWith(month + "-")) continue;
                    monthTotal += day.getValue();
                    JsonObject o = new JsonObject();
                    o.addProperty("date", day.getKey());
                    o.addProperty("gold", String.format(Locale.ROOT, "%.2f", day.getValue()));
                    o.addProperty("remark", "云盒 " + b.name);
                    o.addProperty("title", "星光计划收益");
                    list.add(o);
                }
                JsonObject d = new JsonObject();
                d.addProperty("total", String.format(Locale.ROOT, "%.2f", total));
                d.addProperty("freeze", String.format(Locale.ROOT, "%.2f", freeze));
                d.addProperty("monthTotal", String.format(Locale.ROOT, "%.2f", monthTotal));
                d.add("list", list);
                return ok("data", d);
            }
            // messages
            case "/userMessages": {
                User u = signedIn(p, true);
                int pageNo = Math.max(1, Integer.parseInt(p.getOrDefault("pageNo", "1")));
                int pageSize = Math.max(1, Integer.parseInt(p.getOrDefault("pageSize", "20")));
                List<Msg> mine = new ArrayList<>();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    Msg m = messages.get(i);
                    if (m.userName.equals(u.name) && ofType(m, p)) mine.add(m);
                }
                JsonArray list = new JsonArray();
                for (int i = (pageNo - 1) * pageSize; i < Math.min(mine.size(), pageNo * pageSize); i++) {
                    list.add(new Gson().toJsonTree(mine.get(i)));
                }
                JsonObject d = new JsonObject();
                d.add("list", list);
                d.addProperty("pageNo", pageNo);
                d.addProperty("pageSize", pageSize);
                d.addProperty("total", mine.size());
                d.addProperty("totalPage", (mine.size() + pageSize - 1) / pageSize);
                return ok("data", d);
            }
            case "/unreadMessage": {
                User u = signedIn(p, true);
                boolean unread = false;
                for (Msg m : messages) {
                    if (m.userName.equals(u.name) && m.state == 0 && ofType(m, p)) unread = true;
                }
                return ok("data", unread);
            }
            case "/modifyMesState": {
                User u = signedIn(p, true);
                for (Msg m : messages) if (m.userName.equals(u.name) && m.mid.equals(p.get("mid"))) m.state = 1;
                return ok();
            }
            case "/modifyStateByType": {
                User u = signedIn(p, true);
                for (Msg m : messages) if (m.userName.equals(u.name) && ofType(m, p)) m.state = 1;
                return ok();
            }
            case "/deleteMessage": {
                User u = signedIn(p, true);
                messages.removeIf(m -> m.userName.equals(u.name) && m.mid.equals(p.get("mid")));
                return ok();
            }
            // app and firmware versions, web pages
            case "/app/android/versions.json": {
                JsonObject o = new JsonObject();
                o.addProperty("VerCode", String.valueOf(latestApp));
                o.addProperty("Message", "");
                o.addProperty("ForceVerCode", "0");
                o.addProperty("isShowDialog", latestApp > 0);
                return o;
            }
            case "/BOX_CONFIG":
                return "IceBox.Version=1.0." + firmware.getOrDefault("N2", 1010) + "\nIceBox.Description=\n";
            case "/BLACKLIST_CONFIG":
                return "";
            case "/myip":
                // In the form of the public page the app reads: 当前 IP：ADDRESS  来自于：PLACE
                return "当前 IP：" + caller + "  来自于：未知";
            case "/HELP":
            case "/MORE_PRODUCT":
            case "/PRODUCT_BOOK":
            case "/WIN_DOWNLINK":
            case "/GoldStore":
                return "<html><body>" + path.substring(1) + "</body></html>";
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- rules

    private JsonObject register(Map<String, String> p, String by) {
        String name = p.getOrDefault("userName", "");
        String target = p.getOrDefault(by, "");
        if (name.isEmpty()) throw new Refused(1018, "用户名为空");
        if (users.containsKey(name)) throw new Refused(1006, "用户名已存在");
        if (findByMobileOrMail(target) != null) {
            throw by.equals("mobile") ? new Refused(1027, "手机号已注册") : new Refused(1028, "邮箱已注册");
        }
        checkCode(target, p.get("code"));
        addUser(name, p.getOrDefault("pwd", ""), by.equals("mobile") ? target : "", by.equals("email") ? target : "");
        return ok();
    }

    private JsonObject signIn(Map<String, String> p) {
        User u;
        switch (p.getOrDefault("logintype", "1")) {
            case "1": {
                String name = p.getOrDefault("userName", "");
                u = users.containsKey(name) ? users.get(name) : findByMobileOrMail(name);
                if (u == null) throw new Refused(1010, "用户名不存在");
                if (!u.pwd.equals(p.get("pwd"))) throw new Refused(1009, "密码错误");
                break;
            }
            case "2":
            case "3": {
                String target = p.getOrDefault(p.get("logintype").equals("2") ? "mobile" : "email", "");
                u = byMobileOrMail(target);
                checkCode(target, p.get("code"));
                break;
            }
            case "4": {
                String wx = p.getOrDefault("vxcode", "");
                u = null;
                for (User c : users.values()) if (!wx.isEmpty() && wx.equals(c.wechat)) u = c;
                if (u == null) throw new Refused(1011, "微信未绑定");
                break;
            }
            default:
                throw new Refused(1000, "应用秘钥验证失败");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.name);
        JsonObject o = ok("token", token);
        o.addProperty("userName", u.name);
        o.add("mqttctrl", new JsonArray());
        o.add("mrnet_server", new JsonArray());
        return o;
    }

    /** The account of the request's token; with checkName, userName must name that account. */
    private User signedIn(Map<String, String> p, boolean checkName) {
        User u = users.get(tokens.get(p.getOrDefault("token", "")));
        if (u == null || (checkName && !u.name.equals(p.get("userName")))) {
            throw new Refused(1001, "身份校验失败,请重新登录");
        }
        return u;
    }

    private void checkCode(String target, String code) {
        String sent = codes.get(target == null ? "" : target);
        if (sent == null || !sent.equals(code)) throw new Refused(1007, "验证码错误");
        codes.remove(target);
    }

    private User findByMobileOrMail(String mobileOrMail) {
        for (User u : users.values()) {
            if (!mobileOrMail.isEmpty() && (mobileOrMail.equals(u.mobile) || mobileOrMail.equals(u.email))) return u;
        }
        return null;
    }

    private User byMobileOrMail(String mobileOrMail) {
        User u = findByMobileOrMail(mobileOrMail);
        if (u == null) throw mobileOrMail.contains("@") ? new Refused(1005, "邮箱尚未注册") : new Refused(1004, "手机号尚未注册");
        return u;
    }

    private Box box(Map<String, String> p) {
        Box b = boxes.get(p.getOrDefault("boxName", ""));
        if (b == null) throw new Refused(1026, "设备不存在");
        return b;
    }

    /** The request's box, which its user must be bound to. */
    private Box memberBox(Map<String, String> p) {
        Box b = box(p);
        if (!b.users.containsKey(p.get("userName"))) throw new Refused(1025, "查询失败");
        return b;
    }

    private void unbind(Box b, String name) {
        if (b.users.remove(name) == null) return;
        if (name.equals(b.admin)) b.admin = "";
        for (String member : b.users.keySet()) addMessage(member, 1, b.name, name + " 解除了云盒 " + b.name + " 的绑定");
    }

    /** type 0 is every type; box notices (type 1) count for the request's box only. */
    private static boolean ofType(Msg m, Map<String, String> p) {
        String type = p.getOrDefault("type", "0");
        if (!type.equals("0") && !type.equals(String.valueOf(m.type))) return false;
        return m.type != 1 || !p.containsKey("boxName") || m.box.equals(p.get("boxName"));
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "success");
        return o;
    }

    private static JsonObject ok(String key, Object value) {
        JsonObject o = ok();
        o.add(key, new Gson().toJsonTree(value));
        return o;
    }
}
