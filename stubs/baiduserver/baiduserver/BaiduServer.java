/*
 * Stands in for Baidu netdisk (a sign-in service, not rebuilt) as the app's Baidu screens reach it:
 * a small server over a local folder, the netdisk's files.
 *
 *   GET  /oauth/2.0/authorize  the web sign-in: it signs in at once and redirects to
 *        /oauth/2.0/login_success#access_token=TOKEN, or with response_type=code to
 *        redirect_uri?code=CODE&state=STATE (the box, which keeps the sign-in);
 *   POST /oauth/2.0/token  form grant_type=authorization_code, code: {"access_token":..,"expires_in":..}
 *        for a code it gave, once;
 *   GET  /rest/2.0/xpan/file?method=list&access_token=&dir=&start=&limit=[&folder=1]  a folder's entries
 *        ({"errno":0,"list":[..]}, folders first, by name; folder=1 lists folders only);
 *   GET  /rest/2.0/xpan/file?method=uinfo&access_token=  the account ({"errno":0,"baidu_name":..,"vip_type":0});
 *   POST /rest/2.0/xpan/file?method=create&access_token=  form path, isdir=1: makes the folder;
 *   GET  /rest/2.0/pcs/file?method=download&access_token=&path=  the file's bytes;
 *   POST /rest/2.0/pcs/file?method=upload&access_token=&path=  the body becomes the file (its folders made).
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
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class BaiduServer {
    public static final String PROPERTY = "selrenex.baidu.url";

    private final File root;
    private final HttpServer http;
    /** The token the sign-in gave. */
    public final String token = UUID.randomUUID().toString().replace("-", "");
    /** The sign-in codes given and not yet exchanged. */
    private final Set<String> codes = new HashSet<>();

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
        if (path.equals("/rest/2.0/pcs/file")) {
            pcs(ex, q);
            return;
        }
        if ("POST".equals(ex.getRequestMethod())) {
            q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        if (path.equals("/oauth/2.0/authorize") && "code".equals(q.get("response_type"))) {
            String code = UUID.randomUUID().toString().replace("-", "");
            synchronized (codes) {
                codes.add(code);
            }
            String back = q.getOrDefault("redirect_uri", "");
            ex.getResponseHeaders().add("Location", back + (back.contains("?") ? "&" : "?") + "code=" + code
                    + "&state=" + java.net.URLEncoder.encode(q.getOrDefault("state", ""), StandardCharsets.UTF_8));
            send(ex, 302, "");
        } else if (path.equals("/oauth/2.0/token")) {
            boolean given;
            synchronized (codes) {
                given = codes.remove(q.getOrDefault("code", ""));
            }
            send(ex, given ? 200 : 400, given ? "{\"access_token\":\"" + token + "\",\"expires_in\":2592000,\"scope\":\"basic netdisk\"}"
                    : "{\"error\":\"invalid_grant\",\"error_description\":\"authorization code is invalid\"}");
        } else if (path.equals("/oauth/2.0/authorize")) {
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

    /** A file's bytes down, or up into the file (HTTP 404 with errno 31066 when there is no such file). */
    private void pcs(HttpExchange ex, Map<String, String> q) throws IOException {
        File f = new File(root, q.getOrDefault("path", ""));
        if (!token.equals(q.get("access_token")) || !f.toPath().normalize().startsWith(root.toPath().normalize())) {
            send(ex, 403, "{\"errno\":-6,\"errmsg\":\"access token invalid\"}");
        } else if ("upload".equals(q.get("method"))) {
            f.getParentFile().mkdirs();
            Files.copy(ex.getRequestBody(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            JsonObject o = new JsonObject();
            o.addProperty("errno", 0);
            o.addProperty("path", q.get("path"));
            o.addProperty("size", f.length());
            send(ex, 200, o.toString());
        } else if (f.isFile()) {
            ex.getResponseHeaders().add("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(200, f.length() == 0 ? -1 : f.length());
            try (OutputStream out = ex.getResponseBody()) {
                Files.copy(f.toPath(), out);
            }
        } else {
            send(ex, 404, "{\"errno\":31066,\"errmsg\":\"file does not exist\"}");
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
