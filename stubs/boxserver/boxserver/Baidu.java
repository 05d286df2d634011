/*
 * Stands in for the box's Baidu netdisk module (BoxServer's /baidunetdisk, the commands of the
 * app's ui/baiducloud screens): it keeps the Baidu sign-in of each box user (a node) and moves
 * files between the box's folder and Baidu netdisk, which it reaches at selrenex.baidu.url (the
 * Baidu stand-in), as tasks.
 *
 *   GET /baidunetdisk?code=..&state=USER  the web sign-in's return (BaiDuLoginActivity sends the box
 *       as redirect_uri): the code is exchanged at Baidu for the user's token, kept as the user's
 *       node, and the page goes on to Baidu's login_success#access_token=.., where the app reads it.
 *   LISTNODE  {"node_list":[{"uid":USER},..]}; GETTOKEN [user]  {"access":TOKEN}; DELETENODE [user].
 *   CREATETASK [user, type, box path, netdisk path, isdir]  type 1 downloads the netdisk path to the
 *       box path, 0 uploads the box path to the netdisk path (a folder with what it holds); each
 *       task runs at once on its own thread.
 *   LISTTASK [user, type, state, offset, limit]  {"task_list":[..]} of that type and state (0 waiting,
 *       1 transferring, 2 failed, 3 finished); DELETETASK [user, taskid, root id]  drops the task,
 *       or every task of that root id when it is not -1.
 * A user with no node is refused as the box refuses it: {"error":3,"info":"百度网盘账号未登录"}.
 */
package boxserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

final class Baidu {
    private static final class Task {
        long taskid, root_id, complete, size, isdir;
        int type, state;
        String local_path, yunpan_path;
        transient String user;
    }

    private final BoxServer box;
    /** The access token of each box user signed in to Baidu. */
    private final Map<String, String> nodes = new LinkedHashMap<>();
    private final List<Task> tasks = new ArrayList<>();
    private long nextId = 1;

    Baidu(BoxServer box) {
        this.box = box;
    }

    /** The sign-in's return: exchanges the code for the user's token; the address the page goes on to. */
    String signIn(String rawQuery) throws IOException {
        Map<String, String> q = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        HttpURLConnection c = open("/oauth/2.0/token");
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("grant_type=authorization_code&code=" + enc(q.getOrDefault("code", ""))).getBytes(StandardCharsets.UTF_8));
        }
        JsonObject token = reply(c);
        if (!token.has("access_token")) throw new BoxServer.Refused(3, "百度网盘账号未登录");
        String access = token.get("access_token").getAsString();
        synchronized (box) {
            nodes.put(box.home(q.get("state")).getName(), access);
        }
        return baiduUrl() + "/oauth/2.0/login_success#access_token=" + access + "&expires_in=" + token.get("expires_in").getAsString();
    }

    /** A command of the app; called with the box locked. */
    JsonObject command(String cmd, JsonArray params) {
        switch (cmd) {
            case "LISTNODE": {
                JsonArray list = new JsonArray();
                for (String user : nodes.keySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("uid", user);
                    list.add(o);
                }
                return BoxServer.ok("node_list", list);
            }
            case "GETTOKEN":
                return BoxServer.ok("access", token(BoxServer.param(params, 0)));
            case "DELETENODE":
                nodes.remove(BoxServer.param(params, 0));
                return BoxServer.ok();
            case "CREATETASK": {
                Task t = new Task();
                t.user = BoxServer.param(params, 0);
                String access = token(t.user);
                t.taskid = nextId++;
                t.root_id = t.taskid;
                t.type = Integer.parseInt(BoxServer.param(params, 1));
                t.local_path = BoxServer.param(params, 2);
                t.yunpan_path = BoxServer.param(params, 3);
                t.isdir = Long.parseLong(BoxServer.param(params, 4));
                box.file(t.local_path);
                tasks.add(t);
                new Thread(() -> run(t, access), "baidu-task-" + t.taskid).start();
                return BoxServer.ok("taskid", t.taskid);
            }
            case "LISTTASK": {
                String user = BoxServer.param(params, 0);
                int type = Integer.parseInt(BoxServer.param(params, 1)), state = Integer.parseInt(BoxServer.param(params, 2));
                int offset = Integer.parseInt(BoxServer.param(params, 3)), limit = Integer.parseInt(BoxServer.param(params, 4));
                JsonArray list = new JsonArray();
                for (Task t : tasks) {
                    if (!t.user.equals(user) || t.type != type || t.state != state || offset-- > 0) continue;
                    if (list.size() < limit) list.add(new com.google.gson.Gson().toJsonTree(t));
                }
                return BoxServer.ok("task_list", list);
            }
            case "DELETETASK": {
                String user = BoxServer.param(params, 0), id = BoxServer.param(params, 1), root = BoxServer.param(params, 2);
                tasks.removeIf(t -> t.user.equals(user)
                        && (String.valueOf(t.taskid).equals(id) || (!root.equals("-1") && String.valueOf(t.root_id).equals(root))));
                return BoxServer.ok();
            }
            default:
                throw new BoxServer.Refused(2, "错误的指令");
        }
    }

    private String token(String user) {
        String access = nodes.get(user);
        if (access == null) throw new BoxServer.Refused(3, "百度网盘账号未登录");
        return access;
    }

    /** Moves the task's file or folder; transferring until done, then finished or failed. */
    private void run(Task t, String access) {
        synchronized (box) {
            t.state = 1;
        }
        try {
            File local = box.file(t.local_path);
            if (t.type == 1) {
                download(t, access, t.yunpan_path, local, t.isdir == 1);
                synchronized (box) {
                    box.changed();
                }
            } else {
                t.size = BoxServer.size(local);
                try (Stream<Path> all = Files.walk(local.toPath())) {
                    for (Path p : (Iterable<Path>) all::iterator) {
                        String to = t.yunpan_path + (p.equals(local.toPath()) ? "" : "/" + local.toPath().relativize(p).toString().replace(File.separatorChar, '/'));
                        if (Files.isDirectory(p)) {
                            call(open("/rest/2.0/xpan/file?method=create&access_token=" + access + "&path=" + enc(to) + "&isdir=1"), null);
                        } else {
                            call(open("/rest/2.0/pcs/file?method=upload&ondup=overwrite&access_token=" + access + "&path=" + enc(to)), p.toFile());
                            t.complete += p.toFile().length();
                        }
                    }
                }
            }
            synchronized (box) {
                t.state = 3;
            }
        } catch (IOException | RuntimeException e) {
            synchronized (box) {
                t.state = 2;
            }
        }
    }

    /** A netdisk file, or a folder and what it holds, to the box. */
    private void download(Task t, String access, String from, File to, boolean isdir) throws IOException {
        if (isdir) {
            to.mkdirs();
            JsonObject entries = reply(open("/rest/2.0/xpan/file?method=list&access_token=" + access + "&dir=" + enc(from)));
            if (entries.get("errno").getAsInt() != 0) throw new IOException("Baidu: " + entries);
            for (JsonElement e : entries.getAsJsonArray("list")) {
                JsonObject entry = e.getAsJsonObject();
                String name = entry.get("server_filename").getAsString();
                download(t, access, from + "/" + name, new File(to, name), entry.get("isdir").getAsInt() == 1);
            }
            return;
        }
        HttpURLConnection c = open("/rest/2.0/pcs/file?method=download&access_token=" + access + "&path=" + enc(from));
        if (c.getResponseCode() != 200) throw new IOException("HTTP " + c.getResponseCode() + " " + from);
        t.size += Math.max(0, c.getContentLengthLong());
        to.getParentFile().mkdirs();
        try (InputStream in = c.getInputStream()) {
            t.complete += Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** POSTs the file's bytes (or nothing) to Baidu; fails unless errno is 0. */
    private static void call(HttpURLConnection c, File body) throws IOException {
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            if (body != null) Files.copy(body.toPath(), out);
        }
        JsonObject r = reply(c);
        if (!r.has("errno") || r.get("errno").getAsInt() != 0) throw new IOException("Baidu: " + r);
    }

    private static JsonObject reply(HttpURLConnection c) throws IOException {
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        try (InputStream body = in) {
            return JsonParser.parseString(new String(body.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static HttpURLConnection open(String path) throws IOException {
        return (HttpURLConnection) new URL(baiduUrl() + path).openConnection();
    }

    private static String baiduUrl() {
        return System.getProperty("selrenex.baidu.url", "https://pan.baidu.com");
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
