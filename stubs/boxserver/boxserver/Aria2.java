/*
 * Stands in for the aria2 download manager that runs on the storage box (POST /jsonrpc of
 * BoxServer, JSON-RPC 2.0 as ui/air2/config/Aria2Json sends it): addUri downloads an http(s) URL
 * into its dir on the box's folder, and tellActive, tellWaiting, tellStopped, pause, unpause,
 * remove, removeDownloadResult, purgeDownloadResult, getGlobalOption and changeGlobalOption
 * report and steer the downloads. Torrents (addTorrent) are refused: the stand-in has no
 * BitTorrent client. An error answers HTTP 400 with {"error":{"code":1,"message":..}}, as aria2.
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
            reply.addProperty("id", "1");
            reply.addProperty("jsonrpc", "2.0");
            reply.add("error", error);
        }
    }

    private static final class Download {
        String gid, uri, dir, name, status = "active", error = "";
        volatile long total, done;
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
                d.gid = String.format("%016x", nextGid++);
                d.uri = params.get(1).getAsJsonArray().get(0).getAsString();
                d.dir = params.size() > 2 ? params.get(2).getAsJsonObject().get("dir").getAsString() : "/mnt/usb1";
                String path = d.uri.replaceAll("[?#].*", "");
                d.name = path.substring(path.lastIndexOf('/') + 1).isEmpty() ? "index.html" : path.substring(path.lastIndexOf('/') + 1);
                File target = new File(box.file(d.dir), d.name);
                downloads.put(d.gid, d);
                new Thread(() -> fetch(d, target), "aria2-" + d.gid).start();
                result = new com.google.gson.JsonPrimitive(d.gid);
                break;
            }
            case "aria2.addTorrent":
                throw new RpcError("BitTorrent is not supported");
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
                d.status = method.equals("aria2.pause") ? "paused" : method.equals("aria2.unpause") ? "active" : "removed";
                notifyAll();
                result = new com.google.gson.JsonPrimitive(d.gid);
                break;
            }
            case "aria2.removeDownloadResult":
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

    private JsonArray statuses(String... states) {
        JsonArray list = new JsonArray();
        for (Download d : downloads.values()) {
            if (!java.util.Arrays.asList(states).contains(d.status)) continue;
            JsonObject uri = new JsonObject();
            uri.addProperty("uri", d.uri);
            uri.addProperty("status", "used");
            JsonObject file = new JsonObject();
            file.addProperty("index", "1");
            file.addProperty("path", d.dir + "/" + d.name);
            file.addProperty("length", String.valueOf(d.total));
            file.addProperty("completedLength", String.valueOf(d.done));
            file.addProperty("selected", "true");
            file.add("uris", BoxServer.array(uri));
            JsonObject o = new JsonObject();
            o.addProperty("gid", d.gid);
            o.addProperty("status", d.status);
            o.addProperty("dir", d.dir);
            o.addProperty("totalLength", String.valueOf(d.total));
            o.addProperty("completedLength", String.valueOf(d.done));
            o.addProperty("downloadSpeed", "0");
            o.addProperty("uploadSpeed", "0");
            if (!d.error.isEmpty()) o.addProperty("errorMessage", d.error);
            o.add("files", BoxServer.array(file));
            list.add(o);
        }
        return list;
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
