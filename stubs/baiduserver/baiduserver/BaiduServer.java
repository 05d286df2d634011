/*
 * Stands in for Baidu netdisk (a sign-in service, not rebuilt) as the app's Baidu screens reach it:
 * a small server over a local folder, the netdisk's files.
 *
 *   GET  /oauth/2.0/authorize  the web sign-in: it signs in at once and redirects to
 *        /oauth/2.0/login_success#access_token=TOKEN, the address BaiDuLoginActivity reads the token from.
 *   GET  /rest/2.0/xpan/file?method=list&access_token=&dir=&start=&limit=[&folder=1]  a folder's entries
 *        ({"errno":0,"list":[..]}, folders first, by name; folder=1 lists folders only);
 *   GET  /rest/2.0/xpan/file?method=uinfo&access_token=  the account ({"errno":0,"baidu_name":..,"vip_type":0});
 *   POST /rest/2.0/xpan/file?method=create&access_token=  form path, isdir=1: makes the folder.
 * A request with another token than the one it gave is refused as Baidu refuses it: {"errno":-6}.
 * start() listens on 127.0.0.1 and a free port and sets the system property selrenex.baidu.url
 * (config.AppConfig builds the Baidu addresses from it); stop() clears it.
 */
package baiduserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class BaiduServer {
    public static final String PROPERTY = "selrenex.baidu.url";

    private final File root;
    private final HttpServer http;
    /** The token the sign-in gave. */
    public final String token = UUID.randomUUID().toString().replace("-", "");

    private BaiduServer(File root) throws IOException {
        this.root = root;
        root.mkdirs();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a netdisk over the folder root (created if missing). */
    public static BaiduServer start(File root) throws IOException {
        BaiduServer server = new BaiduServer(root);
        server.http.start();
        System.setProperty(PROPERTY, server.url());
        return server;
    }

    public void stop() {
        http.stop(0);
        if (url().equals(System.getProperty(PROPERTY))) System.clearProperty(PROPERTY);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = params(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod())) {
            q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        if (path.equals("/oauth/2.0/authorize")) {
            ex.getResponseHeaders().add("Location", url() + "/oauth/2.0/login_success#access_token=" + token + "&expires_in=2592000");
            send(ex, 302, "");
        } else if (path.equals("/oauth/2.0/login_success")) {
            send(ex, 200, "<html><body>OK</body></html>");
        } else if (path.equals("/rest/2.0/xpan/file")) {
            send(ex, 200, file(q).toString());
        } else {
            send(ex, 404, "");
        }
    }

    private JsonObject file(Map<String, String> q) {
        JsonObject o = new JsonObject();
        if (!token.equals(q.get("access_token"))) {
            o.addProperty("errno", -6);
            o.addProperty("errmsg", "access token invalid");
            return o;
        }
        o.addProperty("errno", 0);
        switch (q.getOrDefault("method", "")) {
            case "uinfo":
                o.addProperty("baidu_name", "netdisk");
                o.addProperty("uk", 1);
                o.addProperty("vip_type", 0);
                break;
            case "create":
                new File(root, q.getOrDefault("path", "")).mkdirs();
                o.addProperty("path", q.get("path"));
                o.addProperty("isdir", 1);
                break;
            case "list":
                o.add("list", list(q));
                break;
            default:
                o.addProperty("errno", 2);
        }
        return o;
    }

    private JsonArray list(Map<String, String> q) {
        String dir = q.getOrDefault("dir", "/");
        File[] files = new File(root, dir).listFiles();
        if (files == null) files = new File[0];
        Arrays.sort(files, Comparator.comparing((File f) -> !f.isDirectory()).thenComparing(File::getName));
        int start = Integer.parseInt(q.getOrDefault("start", "0"));
        int limit = Integer.parseInt(q.getOrDefault("limit", "1000"));
        JsonArray list = new JsonArray();
        for (File f : files) {
            if ("1".equals(q.get("folder")) && !f.isDirectory()) continue;
            if (start-- > 0) continue;
            if (list.size() == limit) break;
            JsonObject e = new JsonObject();
            e.addProperty("fs_id", Math.abs((long) f.getPath().hashCode()));
            e.addProperty("path", (dir.endsWith("/") ? dir : dir + "/") + f.getName());
            e.addProperty("server_filename", f.getName());
            e.addProperty("isdir", f.isDirectory() ? 1 : 0);
            e.addProperty("size", f.isDirectory() ? 0 : f.length());
            e.addProperty("server_mtime", f.lastModified() / 1000);
            e.addProperty("category", category(f.getName()));
            list.add(e);
        }
        return list;
    }

    /** Baidu's kind of a file by its name: 1 video, 2 audio, 3 picture, 4 document, 7 torrent, 6 other. */
    private static int category(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        for (String[] kind : new String[][]{{"1", "mp4", "mkv", "avi", "mov"}, {"2", "mp3", "flac", "wav", "aac"},
                {"3", "jpg", "jpeg", "png", "gif", "bmp"}, {"4", "txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx"},
                {"7", "torrent"}}) {
            if (Arrays.asList(kind).subList(1, kind.length).contains(ext)) return Integer.parseInt(kind[0]);
        }
        return 6;
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }
}
