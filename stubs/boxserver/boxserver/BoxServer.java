/*
 * Stands in for the storage box (a device) as the app reaches it over HTTP through the box link:
 * a small server over a local folder that does the box's work on that folder. The folder stands
 * for the box's /mnt: its sub-folder usb1 is the main disk partition (/mnt/usb1), any other
 * sub-folder but sys is one more partition, and a box path /mnt/X is the file <folder>/X.
 *
 *   POST /eshell, /fsnotify, /asynctaskmanager, /offlinetask: the JSON commands {"cmd":..,
 *        "params":[..], "username":..} of boxmanager.BoxAppManage and the screens; the answer is
 *        {"error":0,..} or {"error":N,"info":..} with the error codes of tools/HttpBoxErrorMsgUtils.
 *   POST /oauth (MQTT token), /jsonrpc (aria2 JSON-RPC, see Aria2), /baidunetdisk (the box's Baidu
 *        netdisk module, see Baidu), /player (HDMI player).
 *   GET  /baidunetdisk?code=..  the Baidu web sign-in's return to the box (see Baidu);
 *   GET  /X  the file /mnt/X (what the app loads for pictures, music, video and downloads);
 *   PUT  /X  writes the request body to /mnt/X (uploads), creating its folders.
 *
 * The box's MQTT messages (task results, file-record changes) go through a Moquette broker that
 * start() runs beside the HTTP server. Its set-up hotspot's Wi-Fi socket takes one line a
 * connection, {"Function":"ConfigureWifi","SSID":..,"Password":..}, and joins that network as
 * WIFISET does. The box's share plans (SHARESERVER*) are the ones it can run, each installed on
 * a share of the disk or not. start() listens on 127.0.0.1 and free ports and sets the system
 * properties selrenex.box.url (http://127.0.0.1:PORT), selrenex.box.mqtt.url (tcp://127.0.0.1:PORT)
 * and selrenex.box.ap.wifi (127.0.0.1:PORT, the hotspot's socket); stop() clears them.
 */
package boxserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

public final class BoxServer {
    public static final String BOX_PROPERTY = "selrenex.box.url";
    public static final String MQTT_PROPERTY = "selrenex.box.mqtt.url";
    public static final String WIFI_PROPERTY = "selrenex.box.ap.wifi";

    /** A refusal: {"error":code,"info":info}. */
    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String info) {
            super(info);
            this.code = code;
        }
    }

    final File root;
    final String boxName;
    final FsNotify fsnotify = new FsNotify(this);
    final Tasks tasks = new Tasks(this);
    final Aria2 aria2 = new Aria2(this);
    final Baidu baidu = new Baidu(this);
    private final HttpServer http;
    private final ServerSocket wifiSocket;
    private final Server broker = new Server();
    private int mqttPort;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Long> ids = new HashMap<>();
    private final Map<String, String> safebox = new HashMap<>();
    private final Map<String, List<String>> shares = new HashMap<>();
    private final List<JsonObject> talk = new ArrayList<>();
    private final Map<String, JsonObject> sharePlans = new LinkedHashMap<>();
    private final Map<String, String> smbUsers = new LinkedHashMap<>();
    private final List<JsonObject> wifi = new ArrayList<>();
    private final JsonObject player = new JsonObject();
    private String version = "1010";
    private String upgradeStart = "0", upgradeEnd = "0";
    private boolean frpc;

    private BoxServer(File root, String boxName) throws IOException {
        this.root = root;
        this.boxName = boxName;
        new File(root, "usb1/公共文件").mkdirs();
        new File(root, "sys/.sys").mkdirs();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        wifiSocket = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        // The share plans the box can run, none installed yet.
        for (String name : new String[]{"share1", "share2"}) {
            JsonObject plan = new JsonObject();
            plan.addProperty("created", false);
            plan.addProperty("name", name);
            plan.addProperty("running", false);
            plan.addProperty("storage_gb", 0);
            sharePlans.put(name, plan);
        }
        for (String k : new String[]{"cur_time", "total_time", "volume", "mute", "ch", "audio_track_idx",
                "audio_track_total", "subtitle_idx", "subtitle_total"}) {
            player.addProperty(k, 0);
        }
        player.addProperty("url", "");
    }

    /** Starts a box over the folder root (created if missing), named boxName (its jid is boxName@...). */
    public static BoxServer start(File root, String boxName) throws IOException {
        BoxServer box = new BoxServer(root, boxName);
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        // A free port chosen here: the broker's getPort() reads 0 until its bind listener has run.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            box.mqttPort = free.getLocalPort();
        }
        p.setProperty("port", String.valueOf(box.mqttPort));
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.epoll", "false");
        box.broker.startServer(new MemoryConfig(p));
        box.http.start();
        Thread wifi = new Thread(box::takeWifiLines, "box-wifi-setup");
        wifi.setDaemon(true);
        wifi.start();
        System.setProperty(BOX_PROPERTY, box.url());
        System.setProperty(MQTT_PROPERTY, box.mqttUrl());
        System.setProperty(WIFI_PROPERTY, box.wifiAddress());
        return box;
    }

    public void stop() {
        http.stop(0);
        broker.stopServer();
        tasks.stop();
        try {
            wifiSocket.close();
        } catch (IOException ignored) {
            // closed already
        }
        if (wifiAddress().equals(System.getProperty(WIFI_PROPERTY))) System.clearProperty(WIFI_PROPERTY);
        if (url().equals(System.getProperty(BOX_PROPERTY))) System.clearProperty(BOX_PROPERTY);
        if (mqttUrl().equals(System.getProperty(MQTT_PROPERTY))) System.clearProperty(MQTT_PROPERTY);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String mqttUrl() {
        return "tcp://127.0.0.1:" + mqttPort;
    }

    /** The set-up hotspot's Wi-Fi socket, host:port. */
    public String wifiAddress() {
        return "127.0.0.1:" + wifiSocket.getLocalPort();
    }

    /** Takes the ConfigureWifi lines sent to the hotspot's socket until it closes. */
    private void takeWifiLines() {
        while (!wifiSocket.isClosed()) {
            try (java.net.Socket s = wifiSocket.accept();
                 java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8))) {
                JsonObject line = JsonParser.parseString(String.valueOf(in.readLine())).getAsJsonObject();
                if (!"ConfigureWifi".equals(line.get("Function").getAsString())) continue;
                synchronized (this) {
                    wifiSet(line.get("SSID").getAsString(), "WPA-PSK", line.get("Password").getAsString());
                }
            } catch (IOException | RuntimeException e) {
                // a closed socket, or a line that is no ConfigureWifi
            }
        }
    }

    /** The file a box path (/mnt/...) stands for. */
    public File file(String boxPath) {
        if (boxPath == null || !(boxPath.equals("/mnt") || boxPath.startsWith("/mnt/"))) {
            throw new Refused(5, "参数不安全");
        }
        Path p = root.toPath().resolve(boxPath.substring(4).replaceAll("^/+", "")).normalize();
        if (!p.startsWith(root.toPath().normalize())) throw new Refused(5, "参数不安全");
        return p.toFile();
    }

    /** The box path (/mnt/...) of a file of the folder. */
    String boxPath(File f) {
        String rel = root.toPath().normalize().relativize(f.toPath().normalize()).toString().replace(File.separatorChar, '/');
        return rel.isEmpty() ? "/mnt" : "/mnt/" + rel;
    }

    /** The id the box gives a path, the same in file lists and in the record diff. */
    synchronized long idOf(String boxPath) {
        return ids.computeIfAbsent(boxPath, k -> (long) ids.size() + 1);
    }

    void publish(String topic, byte[] payload, boolean retained) {
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(retained)
                .qos(MqttQoS.AT_LEAST_ONCE).payload(Unpooled.wrappedBuffer(payload)).build(), "box");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        try {
            if (method.equals("GET") && path.equals("/baidunetdisk")) {
                ex.getResponseHeaders().set("Location", baidu.signIn(ex.getRequestURI().getRawQuery()));
                send(ex, 302, new byte[0], null);
                return;
            }
            if (method.equals("POST")) {
                byte[] body = ex.getRequestBody().readAllBytes();
                String answer;
                int status = 200;
                try {
                    JsonObject req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                    JsonElement reply = path.equals("/jsonrpc") ? aria2.call(req) : command(path, req);
                    if (reply == null) {
                        send(ex, 404, new byte[0], null);
                        return;
                    }
                    answer = reply.toString();
                } catch (Aria2.RpcError e) {
                    status = 400;
                    answer = e.reply.toString();
                } catch (Refused r) {
                    JsonObject o = new JsonObject();
                    o.addProperty("error", r.code);
                    o.addProperty("info", r.getMessage());
                    answer = o.toString();
                } catch (RuntimeException e) {
                    JsonObject o = new JsonObject();
                    o.addProperty("error", 4);
                    o.addProperty("info", String.valueOf(e));
                    answer = o.toString();
                }
                send(ex, status, answer.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
            } else if (method.equals("PUT")) {
                File f = file("/mnt" + path);
                f.getParentFile().mkdirs();
                try (InputStream in = ex.getRequestBody()) {
                    Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    f.delete(); // an upload cut short (cancelled) leaves no part of the file
                    throw e;
                }
                changed();
                send(ex, 200, new byte[0], null);
            } else {
                File f = file("/mnt" + path);
                if (!f.isFile()) {
                    send(ex, 404, new byte[0], null);
                    return;
                }
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                ex.sendResponseHeaders(200, f.length() == 0 ? -1 : f.length());
                try (OutputStream os = ex.getResponseBody()) {
                    if (!method.equals("HEAD")) Files.copy(f.toPath(), os);
                }
            }
        } catch (Refused r) {
            send(ex, 403, new byte[0], null);
        }
    }

    private static void send(HttpExchange ex, int status, byte[] out, String type) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized JsonObject command(String endpoint, JsonObject req) {
        String cmd = req.has("cmd") ? req.get("cmd").getAsString() : "";
        JsonArray params = req.has("params") && req.get("params").isJsonArray() ? req.getAsJsonArray("params") : new JsonArray();
        String user = req.has("username") ? req.get("username").getAsString() : "";
        switch (endpoint) {
            case "/eshell":
                return eshell(cmd, params, user);
            case "/fsnotify":
                return cmd.equals("BOXTALKDIFF") ? talkList(".*") : fsnotify.command(cmd, params, req);
            case "/asynctaskmanager":
                return tasks.async(cmd, params);
            case "/offlinetask":
                return tasks.offline(cmd, params);
            case "/oauth":
                return ok("token", Long.toHexString(random.nextLong()));
            case "/baidunetdisk":
                return baidu.command(cmd, params);
            case "/player":
                return tvPlayer(cmd, params);
            default:
                return null;
        }
    }

    /** After a change of the files: the users' apps re-read the record diff. */
    void changed() {
        fsnotify.notifyChange();
    }

    // ---------------------------------------------------------------- eshell

    private JsonObject eshell(String cmd, JsonArray params, String user) {
        switch (cmd) {
            case "GETBOXID":
                return ok("boxid", boxName);
            case "IPADDR": {
                // No LAN address: the stand-in is reached only through the box link's mapping.
                JsonObject dev = new JsonObject();
                dev.addProperty("dev", "eth0");
                dev.add("ipaddrs", new JsonArray());
                return ok("ipinfo_list", array(dev));
            }
            case "CREATEHOME": {
                File home = home(user);
                new File(home, ".Trash/files").mkdirs();
                new File(home, ".Trash/info").mkdirs();
                new File(home, "我的分享").mkdirs();
                new File(home, ".share2me").mkdirs();
                link(new File(home, "公共文件"), new File(root, "usb1/公共文件"));
                changed();
                return ok();
            }
            case "LISTDISKS": {
                JsonArray list = new JsonArray();
                for (File part : partitions()) list.add(partition(part));
                return ok("partition_list", list);
            }
            case "GETPRODUCTINFO": {
                Runtime rt = Runtime.getRuntime();
                JsonObject info = new JsonObject();
                // The host's CPU architecture as the JVM names it and the host's processor count,
                // not the box's.
                info.addProperty("cpu", System.getProperty("os.arch"));
                info.addProperty("cpu_core", String.valueOf(rt.availableProcessors()));
                // Sizes in KiB, as the box's /proc/meminfo gives them.
                info.addProperty("flash_total", String.valueOf(root.getTotalSpace() / 1024));
                // The JVM's heap, free and total, not the machine's memory that /proc/meminfo
                // reports.
                info.addProperty("mem_free", String.valueOf(rt.freeMemory() / 1024));
                info.addProperty("mem_total", String.valueOf(rt.totalMemory() / 1024));
                info.addProperty("name", "N2");
                info.addProperty("version", version);
                return ok("PRODUCTINFO", info);
            }
            case "GETHDDINFO": {
                JsonObject hdd = new JsonObject();
                // A fixed model name and a fixed temperature of 0, with a serial built from the
                // box name, none of them read from a disk.
                hdd.addProperty("device_model", "LOCAL-FOLDER");
                hdd.addProperty("form_factor", "");
                hdd.addProperty("rotation_rate", "0");
                hdd.addProperty("serial_number", boxName + "-usb1");
                hdd.addProperty("temperature_celsius", "0");
                return ok("HDDINFO", hdd);
            }
            case "GETNETWORKINFO": {
                JsonObject eth = new JsonObject();
                eth.addProperty("dev", "eth0");
                // Fixed loopback values, with no interface read.
                eth.addProperty("gateway", "127.0.0.1");
                eth.addProperty("ip", "127.0.0.1");
                eth.addProperty("mac", "00:00:00:00:00:00");
                eth.addProperty("speed", "1000");
                eth.addProperty("type", "0");
                eth.addProperty("up", true);
                JsonObject o = ok("ifinfo", array(eth));
                o.add("dns", array(new com.google.gson.JsonPrimitive("127.0.0.1")));
                return o;
            }
            case "MKDIR": {
                File dir = file(param(params, 0));
                if (dir.exists() || !dir.mkdirs()) throw new Refused(3, "失败");
                changed();
                return ok();
            }
            case "MOVE": {
                File from = file(param(params, 0)), to = file(param(params, 1));
                if (!Files.exists(from.toPath(), java.nio.file.LinkOption.NOFOLLOW_LINKS) || to.exists()) {
                    throw new Refused(15, "路径错误");
                }
                rename(from, to);
                changed();
                return ok();
            }
            case "REMOVE":
                delete(file(param(params, 0)));
                changed();
                return ok();
            case "TRASHIN":
                return trashIn(user, file(param(params, 0)));
            case "TRASHOUT":
                return trashOut(user, param(params, 0));
            case "DULIST": {
                JsonArray list = new JsonArray();
                File[] dirs = file(param(params, 0)).listFiles(File::isDirectory);
                for (File d : dirs == null ? new File[0] : dirs) {
                    JsonObject o = new JsonObject();
                    o.addProperty("dir", d.getName());
                    o.addProperty("sz_m", String.valueOf(size(d) / (1024 * 1024)));
                    list.add(o);
                }
                return ok("du_list", list);
            }
            case "SAFEBOXUSERADD":
                safebox.put(param(params, 0), param(params, 1));
                new File(home(param(params, 0)), ".safebox").mkdirs();
                changed();
                return ok();
            case "SAFEBOXGETPSW":
                if (!safebox.containsKey(param(params, 0))) throw new Refused(10, "用户没找到");
                return ok("psw", safebox.get(param(params, 0)));
            case "INNERSHAREUSERADD":
            case "INNERSHAREUSERDEL": {
                String dir = param(params, 0), other = param(params, 1);
                File shared = new File(home(user), "我的分享/" + dir);
                if (!shared.isDirectory() || !home(other).isDirectory()) throw new Refused(15, "路径错误");
                List<String> with = shares.computeIfAbsent(boxPath(shared), k -> new ArrayList<>());
                File link = new File(home(other), ".share2me/" + user + "/" + dir);
                if (cmd.equals("INNERSHAREUSERADD")) {
                    if (!with.contains(other)) with.add(other);
                    link(link, shared);
                } else {
                    with.remove(other);
                    link.delete();
                }
                changed();
                return ok();
            }
            case "INNERSHAREUSERLIST": {
                String path = param(params, 0);
                JsonObject o = ok("realpath", path);
                o.add("user_list", new Gson().toJsonTree(shares.getOrDefault(path, new ArrayList<>())));
                return o;
            }
            case "BOXTALKADD": {
                JsonObject m = new JsonObject();
                m.addProperty("rid", talk.size() + 1);
                m.addProperty("topic", param(params, 0));
                m.addProperty("msgstr", param(params, 1));
                talk.add(m);
                return ok();
            }
            case "BOXTALKLIST":
                return talkList(param(params, 0));
            case "SHARESERVERLIST":
                return ok("shareserver_list", new Gson().toJsonTree(sharePlans.values()));
            case "SHARESERVERCREATE": {
                JsonObject plan = plan(param(params, 0));
                plan.addProperty("created", true);
                // The size is only recorded, and no space is set aside on the disk.
                plan.addProperty("storage_gb", Integer.parseInt(param(params, 1)));
                return ok();
            }
            case "SHARESERVERDELETE": {
                JsonObject plan = plan(param(params, 0));
                plan.addProperty("created", false);
                plan.addProperty("running", false);
                plan.addProperty("storage_gb", 0);
                return ok();
            }
            case "SHARESERVERSTART":
            case "SHARESERVERSTOP":
                // Only the running flag changes, and nothing is started or stopped.
                plan(param(params, 0)).addProperty("running", cmd.equals("SHARESERVERSTART"));
                return ok();
            case "SMBUSERLIST":
                return ok("smb_list", new Gson().toJsonTree(smbUsers.keySet()));
            case "SMBUSERADD":
                // The password is kept only in this map, and no SMB account is made or changed.
                smbUsers.put(param(params, 0), param(params, 1));
                return ok();
            case "SMBUSERDEL":
                smbUsers.remove(param(params, 0));
                return ok();
            case "SMBGETPSW":
                if (!smbUsers.containsKey(param(params, 0))) throw new Refused(10, "用户没找到");
                return ok("psw", smbUsers.get(param(params, 0)));
            case "FRPCSTART":
            case "FRPCSTOP":
                // Only this flag changes, and nothing is started or stopped.
                frpc = cmd.equals("FRPCSTART");
                return ok();
            case "FRPCSTATUS":
                return ok("status", frpc ? "1" : "0");
            case "WIFILISTCFG":
                return ok("wificfg_list", new Gson().toJsonTree(wifi));
            case "WIFISET":
                // params: "0", ssid, key management, password
                wifiSet(param(params, 1), param(params, 2), param(params, 3));
                return ok();
            case "SYSDISKSET":
            case "HOMEDISKADD":
                // Only checks that the uuid names a partition, and nothing is moved or mounted.
                partitionOf(param(params, 0));
                return ok();
            case "SATADISKINIT": {
                // Formatting the main partition empties it.
                File[] all = new File(root, "usb1").listFiles();
                for (File f : all == null ? new File[0] : all) delete(f);
                new File(root, "usb1/公共文件").mkdirs();
                changed();
                return ok();
            }
            case "GETUPGRADETIME": {
                JsonObject o = ok("start", upgradeStart);
                o.addProperty("end", upgradeEnd);
                return o;
            }
            case "SETUPGRADETIME":
                upgradeStart = param(params, 0);
                upgradeEnd = param(params, 1);
                return ok();
            case "WIFIRESTART":
            case "SMBREBOOT":
            case "REBOOT":
            case "HOMEDISKCLEAN":
                // These answer success and do nothing: no service or device restarts and nothing
                // is cleaned.
                return ok();
            default:
                throw new Refused(2, "错误的指令");
        }
    }

    /** The network becomes the current one. */
    private void wifiSet(String ssid, String keymgmt, String passwd) {
        for (JsonObject w : wifi) w.addProperty("flags", "");
        wifi.removeIf(w -> w.get("ssid").getAsString().equals(ssid));
        JsonObject w = new JsonObject();
        w.addProperty("flags", "[CURRENT]");
        w.addProperty("id", wifi.size());
        w.addProperty("keymgmt", keymgmt);
        w.addProperty("passwd", passwd);
        w.addProperty("ssid", ssid);
        wifi.add(w);
    }

    File home(String user) {
        if (user == null || user.isEmpty() || user.contains("/") || user.startsWith(".")) throw new Refused(6, "用户未认证");
        return new File(root, "usb1/" + user);
    }

    /** The disk partitions: every folder of root but sys, usb1 (the main one) first. */
    List<File> partitions() {
        List<File> list = new ArrayList<>();
        File[] dirs = root.listFiles(f -> f.isDirectory() && !f.getName().equals("sys"));
        for (File d : dirs == null ? new File[0] : dirs) list.add(d);
        list.sort(Comparator.comparing((File f) -> !f.getName().equals("usb1")).thenComparing(File::getName));
        return list;
    }

    JsonObject partition(File part) {
        // The block size and the file counts below are fixed, not read from the file system as
        // statvfs would read them.
        long bsize = 4096;
        JsonObject o = new JsonObject();
        o.addProperty("bus", part.getName().equals("usb1") ? "sata" : "usb");
        o.addProperty("dev", "/dev/" + part.getName());
        o.addProperty("f_bavail", part.getUsableSpace() / bsize);
        o.addProperty("f_bfree", part.getFreeSpace() / bsize);
        o.addProperty("f_blocks", part.getTotalSpace() / bsize);
        o.addProperty("f_bsize", bsize);
        o.addProperty("f_favail", 1000000);
        o.addProperty("f_files", 1000000);
        o.addProperty("mntdir", "/mnt/" + part.getName());
        // Always ext4, whatever file system the host folder is on.
        o.addProperty("type", "ext4");
        o.addProperty("uuid", "uuid-" + part.getName());
        o.addProperty("label", part.getName());
        return o;
    }

    File partitionOf(String uuid) {
        for (File p : partitions()) if (("uuid-" + p.getName()).equals(uuid)) return p;
        throw new Refused(4, "参数错误");
    }

    /** Moves a file into the user's trash, recording where it came from (.Trash/info/NAME.trashinfo). */
    private JsonObject trashIn(String user, File f) {
        if (!f.exists()) throw new Refused(15, "路径错误");
        File trash = new File(home(user), ".Trash");
        new File(trash, "files").mkdirs();
        new File(trash, "info").mkdirs();
        String name = f.getName();
        for (int i = 2; new File(trash, "files/" + name).exists(); i++) name = f.getName() + "." + i;
        // DeletionDate holds Unix seconds here, where the desktop trash specification that this
        // [Trash Info] layout follows writes a local date and time as YYYY-MM-DDThh:mm:ss.
        String info = "[Trash Info]\nPath=" + boxPath(f) + "\nDeletionDate=" + (System.currentTimeMillis() / 1000) + "\n";
        write(new File(trash, "info/" + name + ".trashinfo"), info);
        rename(f, new File(trash, "files/" + name));
        changed();
        return ok();
    }

    private JsonObject trashOut(String user, String name) {
        File trash = new File(home(user), ".Trash");
        File f = new File(trash, "files/" + name), info = new File(trash, "info/" + name + ".trashinfo");
        String from = trashInfo(info, "Path");
        if (!f.exists() || from == null) throw new Refused(15, "路径错误");
        File to = file(from);
        if (to.exists()) throw new Refused(3, "失败");
        to.getParentFile().mkdirs();
        rename(f, to);
        info.delete();
        changed();
        return ok();
    }

    /** A key of a .trashinfo file, or null. */
    static String trashInfo(File info, String key) {
        try {
            for (String line : Files.readAllLines(info.toPath())) {
                if (line.startsWith(key + "=")) return line.substring(key.length() + 1);
            }
        } catch (IOException ignored) {
            // no such entry
        }
        return null;
    }

    private JsonObject talkList(String topicRegex) {
        JsonArray msgs = new JsonArray();
        for (JsonObject m : talk) if (m.get("topic").getAsString().matches(topicRegex)) msgs.add(m);
        JsonObject o = ok("msgs", msgs);
        o.addProperty("first_tid", talk.isEmpty() ? 0 : 1);
        o.addProperty("last_tid", talk.size());
        return o;
    }

    private JsonObject plan(String name) {
        JsonObject plan = sharePlans.get(name);
        if (plan == null) throw new Refused(4, "参数错误");
        return plan;
    }

    private JsonObject tvPlayer(String cmd, JsonArray params) {
        switch (cmd) {
            case "PLAYERSTREAMPLAY":
                player.addProperty("url", param(params, 0));
                player.addProperty("cur_time", 0);
                return ok();
            case "PLAYERSTREAMSTOP":
                player.addProperty("url", "");
                return ok();
            case "PLAYERSEEKTO":
                player.addProperty("cur_time", Integer.parseInt(param(params, 0)));
                return ok();
            case "PLAYERSETVOLUME":
            case "PLAYERSETMUTE":
            case "PLAYERSETAUDIOCHANNEL":
            case "PLAYERSETAUDIOTRACK":
            case "PLAYERSETSUBTITLE": {
                String key = Map.of("PLAYERSETVOLUME", "volume", "PLAYERSETMUTE", "mute", "PLAYERSETAUDIOCHANNEL", "ch",
                        "PLAYERSETAUDIOTRACK", "audio_track_idx", "PLAYERSETSUBTITLE", "subtitle_idx").get(cmd);
                player.addProperty(key, Long.parseLong(param(params, 0)));
                return ok();
            }
            case "PLAYERGETINFO":
                return ok("maininfo", player.deepCopy());
            case "PLAYERPAUSE":
            case "PLAYERRESUME":
                // Nothing changes and no stream plays, and cur_time moves only on PLAYERSTREAMPLAY
                // and PLAYERSEEKTO.
                return ok();
            default:
                throw new Refused(2, "错误的指令");
        }
    }

    /** The box installs a firmware version (UPGRADE task). */
    synchronized void setVersion(String v) {
        // Only the version that GETPRODUCTINFO reports changes, and no firmware is installed.
        version = v;
    }

    // ---------------------------------------------------------------- file helpers

    static void rename(File from, File to) {
        try {
            to.getParentFile().mkdirs();
            Files.move(from.toPath(), to.toPath());
        } catch (IOException e) {
            throw new Refused(3, "失败");
        }
    }

    static void delete(File f) {
        Path p = f.toPath();
        if (!Files.exists(p, java.nio.file.LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> all = Files.walk(p)) {
            for (Path x : (Iterable<Path>) all.sorted(Comparator.reverseOrder())::iterator) Files.delete(x);
        } catch (IOException e) {
            throw new Refused(3, "失败");
        }
    }

    static void copy(File from, File to) throws IOException {
        Path src = from.toPath();
        try (Stream<Path> all = Files.walk(src)) {
            for (Path x : (Iterable<Path>) all::iterator) {
                Path dst = to.toPath().resolve(src.relativize(x).toString());
                if (Files.isDirectory(x)) Files.createDirectories(dst);
                else Files.copy(x, dst);
            }
        }
    }

    static long size(File f) {
        try (Stream<Path> all = Files.walk(f.toPath())) {
            return all.filter(Files::isRegularFile).mapToLong(x -> x.toFile().length()).sum();
        } catch (IOException e) {
            return 0;
        }
    }

    static void link(File link, File target) {
        try {
            link.getParentFile().mkdirs();
            if (!Files.exists(link.toPath(), java.nio.file.LinkOption.NOFOLLOW_LINKS)) {
                Files.createSymbolicLink(link.toPath(), target.toPath().toAbsolutePath());
            }
        } catch (IOException e) {
            throw new Refused(3, "失败");
        }
    }

    static void write(File f, String text) {
        try {
            Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new Refused(3, "失败");
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    static String param(JsonArray params, int i) {
        if (params.size() <= i || params.get(i).isJsonNull()) throw new Refused(4, "参数错误");
        JsonElement e = params.get(i);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("error", 0);
        return o;
    }

    static JsonObject ok(String key, Object value) {
        JsonObject o = ok();
        o.add(key, value instanceof JsonElement ? (JsonElement) value : new Gson().toJsonTree(value));
        return o;
    }

    static JsonArray array(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
