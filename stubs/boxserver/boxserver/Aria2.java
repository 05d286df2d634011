/*
 * Stands in for the aria2 download manager that runs on the storage box (POST /jsonrpc of
 * BoxServer, JSON-RPC 2.0 as ui/air2/config/Aria2Json sends it): addUri downloads an http(s) URL
 * into its dir on the box's folder, and tellActive, tellWaiting, tellStopped, pause, unpause,
 * remove, removeDownloadResult, purgeDownloadResult, getGlobalOption and changeGlobalOption
 * report and steer the downloads. addTorrent reads the torrent (base64 of its bencoded file): its
 * name and files become a task in its dir that waits for peers; there is no swarm here, so it
 * stays at 0 until paused or removed. An error answers HTTP 400 with {"error":{"code":1,"message":..}}, as aria2.
 */
package boxserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Aria2 {
    /** An aria2 error answer. */
    static final class RpcError extends RuntimeException {
        final JsonObject reply = new JsonObject();

        RpcError(String message) {
            super(message);
            JsonObject error = new JsonObject();
            error.addProperty("code", 1);
            error.addProperty("message", message);
            // The id is always "1" here, where aria2 echoes the id of the request that failed.
            reply.addProperty("id", "1");
            reply.addProperty("jsonrpc", "2.0");
            reply.add("error", error);
        }
    }

    private static final class Download {
        String gid, uri, dir, name, status = "active", error = "";
        volatile long total, done;
        /** A torrent's files (path under dir, length); null for a URI. */
        Map<String, Long> files;
    }

    private final BoxServer box;
    private final Map<String, Download> downloads = new LinkedHashMap<>();
    private final JsonObject options = new JsonObject();
    private long nextGid = 1;

    Aria2(BoxServer box) {
        this.box = box;
        options.addProperty("max-overall-download-limit", "0");
        options.addProperty("seed-ratio", "1.0");
        options.addProperty("seed-time", "0");
        options.addProperty("bt-tracker", "");
    }

    synchronized JsonElement call(JsonObject req) {
        JsonArray params = req.has("params") ? req.getAsJsonArray("params") : new JsonArray();
        JsonElement result;
        switch (req.get("method").getAsString()) {
            case "aria2.addUri": {
                Download d = new Download();
                // GIDs count up here, so the first is 0000000000000001, while aria2 draws each GID
                // at random.
                d.gid = String.format("%016x", nextGid++);
                // Index 0, the token, is skipped and never checked, and only the first URI is
                // fetched, where aria2 takes every URI as a source of the same file.
                d.uri = params.get(1).getAsJsonArray().get(0).getAsString();
                // Only the dir option is read, and without options the file goes to /mnt/usb1,
                // where aria2 would use its global dir option.
                d.dir = params.size() > 2 ? params.get(2).getAsJsonObject().get("dir").getAsString() : "/mnt/usb1";
                String path = d.uri.replaceAll("[?#].*", "");
                d.name = path.substring(path.lastIndexOf('/') + 1).isEmpty() ? "index.html" : path.substring(path.lastIndexOf('/') + 1);
                File target = new File(box.file(d.dir), d.name);
                downloads.put(d.gid, d);
                new Thread(() -> fetch(d, target), "aria2-" + d.gid).start();
                result = new com.google.gson.JsonPrimitive(d.gid);
                break;
            }
            case "aria2.addTorrent": {
                Download d = new Download();
                d.gid = String.format("%016x", nextGid++);
                d.dir = params.size() > 3 ? params.get(3).getAsJsonObject().get("dir").getAsString() : "/mnt/usb1";
                torrent(d, java.util.Base64.getMimeDecoder().decode(params.get(1).getAsString()));
                downloads.put(d.gid, d);
                result = new com.google.gson.JsonPrimitive(d.gid);
                break;
            }
            case "aria2.tellActive":
                result = statuses("active");
                break;
            case "aria2.tellWaiting":
                result = statuses("waiting", "paused");
                break;
            case "aria2.tellStopped":
                result = statuses("complete", "error", "removed");
                break;
            case "aria2.pause":
            case "aria2.unpause":
            case "aria2.remove": {
                Download d = download(params);
                String method = req.get("method").getAsString();
                // Any download takes the new status whatever it was, while aria2 refuses to pause
                // or unpause one in the wrong state, and its unpause makes a download waiting, not
                // active.
                d.status = method.equals("aria2.pause") ? "paused" : method.equals("aria2.unpause") ? "active" : "removed";
                notifyAll();
                result = new com.google.gson.JsonPrimitive(d.gid);
                break;
            }
            case "aria2.removeDownloadResult":
                // Any download is dropped here, active ones too, while aria2 drops only a
                // complete, error or removed result.
                downloads.remove(download(params).gid);
                result = new com.google.gson.JsonPrimitive("OK");
                break;
            case "aria2.purgeDownloadResult":
                downloads.values().removeIf(d -> !d.status.equals("active") && !d.status.equals("paused"));
                result = new com.google.gson.JsonPrimitive("OK");
                break;
            case "aria2.getGlobalOption":
                result = options.deepCopy();
                break;
            case "aria2.changeGlobalOption":
                for (Map.Entry<String, JsonElement> e : params.get(1).getAsJsonObject().entrySet()) options.add(e.getKey(), e.getValue());
                result = new com.google.gson.JsonPrimitive("OK");
                break;
            case "aria2.saveSession":
            case "aria2.shutdown":
                // Nothing is saved and the server keeps running, unlike aria2, whose shutdown
                // stops it.
                result = new com.google.gson.JsonPrimitive("OK");
                break;
            default:
                throw new RpcError("No such method");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("id", req.has("id") ? req.get("id").getAsString() : "1");
        reply.addProperty("jsonrpc", "2.0");
        reply.add("result", result);
        return reply;
    }

    private Download download(JsonArray params) {
        Download d = downloads.get(params.get(1).getAsString());
        if (d == null) throw new RpcError("GID is not found");
        return d;
    }

    /**
     * Offsets, counts and key lists in the parameters are ignored, so every matching download
     * comes back in full, where aria2 pages tellWaiting and tellStopped and trims each entry to
     * the asked keys.
     */
    private JsonArray statuses(String... states) {
        JsonArray list = new JsonArray();
        for (Download d : downloads.values()) {
            if (!java.util.Arrays.asList(states).contains(d.status)) continue;
            JsonArray files = new JsonArray();
            for (Map.Entry<String, Long> f : (d.files != null ? d.files : Map.of(d.name, d.total)).entrySet()) {
                JsonObject file = new JsonObject();
                file.addProperty("index", String.valueOf(files.size() + 1));
                file.addProperty("path", d.dir + "/" + f.getKey());
                file.addProperty("length", String.valueOf(f.getValue()));
                file.addProperty("completedLength", String.valueOf(d.files != null ? 0 : d.done));
                file.addProperty("selected", "true");
                JsonArray uris = new JsonArray();
                if (d.uri != null) {
                    JsonObject uri = new JsonObject();
                    uri.addProperty("uri", d.uri);
                    uri.addProperty("status", "used");
                    uris.add(uri);
                }
                file.add("uris", uris);
                files.add(file);
            }
            JsonObject o = new JsonObject();
            o.addProperty("gid", d.gid);
            o.addProperty("status", d.status);
            o.addProperty("dir", d.dir);
            o.addProperty("totalLength", String.valueOf(d.total));
            o.addProperty("completedLength", String.valueOf(d.done));
            o.addProperty("downloadSpeed", "0");
            o.addProperty("uploadSpeed", "0");
            if (!d.error.isEmpty()) o.addProperty("errorMessage", d.error);
            o.add("files", files);
            if (d.files != null) {
                // A torrent: no peer has been found.
                JsonObject info = new JsonObject();
                info.addProperty("name", d.name);
                JsonObject bt = new JsonObject();
                bt.add("info", info);
                o.add("bittorrent", bt);
                o.addProperty("connections", "0");
                o.addProperty("numSeeders", "0");
            }
            list.add(o);
        }
        return list;
    }

    /** The name and files of a torrent (a bencoded dictionary whose info holds name, and length or files). */
    private static void torrent(Download d, byte[] data) {
        Object decoded;
        try {
            decoded = bdecode(java.nio.ByteBuffer.wrap(data));
        } catch (RuntimeException e) {
            throw new RpcError("Bad torrent file");
        }
        Object info = decoded instanceof Map ? ((Map<?, ?>) decoded).get("info") : null;
        if (!(info instanceof Map) || !(((Map<?, ?>) info).get("name") instanceof String)) throw new RpcError("Bad torrent file");
        Map<?, ?> i = (Map<?, ?>) info;
        d.name = (String) i.get("name");
        d.files = new LinkedHashMap<>();
        if (i.get("files") instanceof List) {
            for (Object f : (List<?>) i.get("files")) {
                List<?> path = (List<?>) ((Map<?, ?>) f).get("path");
                StringBuilder p = new StringBuilder(d.name);
                for (Object part : path) p.append('/').append(part);
                d.files.put(p.toString(), (Long) ((Map<?, ?>) f).get("length"));
            }
        } else {
            d.files.put(d.name, (Long) i.get("length"));
        }
        for (long length : d.files.values()) d.total += length;
    }

    /** One bencoded value: a Long, a String (UTF-8), a List or a Map. */
    private static Object bdecode(java.nio.ByteBuffer in) {
        byte c = in.get(in.position());
        if (c == 'i' || Character.isDigit(c)) {
            if (c == 'i') in.get();
            StringBuilder n = new StringBuilder();
            for (byte b; (b = in.get()) != 'e' && b != ':'; ) n.append((char) b);
            if (c == 'i') return Long.parseLong(n.toString());
            byte[] bytes = new byte[Integer.parseInt(n.toString())];
            in.get(bytes);
            return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
        }
        in.get();
        if (c == 'l') {
            List<Object> list = new java.util.ArrayList<>();
            while (in.get(in.position()) != 'e') list.add(bdecode(in));
            in.get();
            return list;
        }
        if (c != 'd') throw new IllegalArgumentException("bencode " + (char) c);
        Map<String, Object> map = new LinkedHashMap<>();
        while (in.get(in.position()) != 'e') map.put((String) bdecode(in), bdecode(in));
        in.get();
        return map;
    }

    /** Downloads the URL into the target file, waiting while paused and stopping when removed. */
    private void fetch(Download d, File target) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(d.uri).openConnection();
            target.getParentFile().mkdirs();
            try (InputStream in = c.getInputStream(); OutputStream out = Files.newOutputStream(target.toPath())) {
                d.total = Math.max(0, c.getContentLengthLong());
                byte[] buf = new byte[64 * 1024];
                for (int n; (n = in.read(buf)) > 0; ) {
                    synchronized (this) {
                        while (d.status.equals("paused")) wait();
                        if (d.status.equals("removed")) return;
                    }
                    out.write(buf, 0, n);
                    d.done += n;
                }
            }
            synchronized (this) {
                d.total = d.done;
                d.status = "complete";
            }
            synchronized (box) {
                box.changed();
            }
        } catch (Exception e) {
            synchronized (this) {
                d.status = "error";
                d.error = String.valueOf(e.getMessage());
            }
        }
    }
}
