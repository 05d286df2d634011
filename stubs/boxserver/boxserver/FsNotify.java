/*
 * Stands in for the storage box's file service (POST /fsnotify of BoxServer): the paged folder
 * list FSLIST, and the "everything" app that keeps a record of each file of the folders a user
 * watches (WDADD) and hands the changes out in order (FSDIFF): each new, changed or removed file
 * gets the next operation id (opid), removed ones with stat "1". The app mirrors these records
 * in its fs_diff table for albums, search and categories. Pictures get no EXIF or thumbnail
 * extraction (IESET is accepted and does nothing): the app falls back to the file's time and
 * the original file.
 */
package boxserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrenex.box.config.FileType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import static boxserver.BoxServer.Refused;
import static boxserver.BoxServer.ok;
import static boxserver.BoxServer.param;

final class FsNotify {
    /** The box's file type codes: the ordinals of the app's FileType, which it reads them with. */
    static final int FOLDER = FileType.Folder.ordinal(), AUDIO = FileType.Audio.ordinal(), VIDEO = FileType.Video.ordinal(),
            IMAGE = FileType.Image.ordinal(), DOCUMENT = FileType.Document.ordinal(), LINK = FileType.SoftLink.ordinal(),
            OTHER = FileType.Unknown.ordinal();
    private static final Map<String, Integer> SUFFIX = new HashMap<>();

    static {
        for (String s : "mp3 wav flac aac m4a ogg wma ape amr".split(" ")) SUFFIX.put(s, AUDIO);
        for (String s : "mp4 mkv avi mov wmv flv 3gp ts rmvb mpg mpeg m4v".split(" ")) SUFFIX.put(s, VIDEO);
        for (String s : "jpg jpeg png gif bmp webp heic dng tif tiff".split(" ")) SUFFIX.put(s, IMAGE);
        for (String s : "txt pdf doc docx xls xlsx ppt pptx md csv rtf wps".split(" ")) SUFFIX.put(s, DOCUMENT);
    }

    /** One file's record in a user's index. */
    private static final class Rec {
        long id, pid, opid, size, mtime, ctime;
        boolean folder, removed;
        String name, md = "", labels = "";
    }

    /** A user's "everything" app: its state, filter rules, registers, watched folders and records. */
    private static final class App {
        int status;
        final List<String[]> rules = new ArrayList<>();
        final Map<String, String> registers = new HashMap<>();
        final List<String[]> wds = new ArrayList<>();
        final Map<String, Rec> recs = new LinkedHashMap<>();
        String opversion = String.valueOf(System.nanoTime());
        long opid;
    }

    private final BoxServer box;
    private final Map<String, App> apps = new LinkedHashMap<>();

    FsNotify(BoxServer box) {
        this.box = box;
    }

    JsonObject command(String cmd, JsonArray params, JsonObject req) {
        switch (cmd) {
            case "FSLIST":
                return list(req);
            case "APPROOTCHECK":
                return ok("status", 0);
            case "APPLIST": {
                JsonArray list = new JsonArray();
                for (Map.Entry<String, App> e : apps.entrySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("app_name", "everything");
                    o.addProperty("code", "");
                    o.addProperty("status", e.getValue().status);
                    o.addProperty("uid", e.getKey());
                    list.add(o);
                }
                return ok("app_list", list);
            }
            case "APPCREATE":
                if (apps.containsKey(param(params, 0))) throw new Refused(8, "应用创建失败，应用已经存在");
                box.home(param(params, 0));
                apps.put(param(params, 0), new App());
                return ok();
            case "APPDELETE":
                app(params).status = 0;
                apps.remove(param(params, 0));
                return ok();
            case "APPREBOOT": {
                // Rebuilds the index: a new record version, which makes the app start over.
                App app = app(params);
                app.recs.clear();
                app.opid = 0;
                app.opversion = String.valueOf(System.nanoTime());
                return ok();
            }
            case "NFADD":
                app(params).rules.add(new String[]{param(params, 2), param(params, 3), param(params, 4)});
                return ok();
            case "IESET":
                app(params);
                return ok();
            case "INTREGSET": {
                App app = app(params);
                if (params.size() > 3) app.registers.put(param(params, 2), param(params, 3));
                return ok("value", Integer.parseInt(app.registers.getOrDefault(param(params, 2), "0")));
            }
            case "RUN":
                app(params).status = 1;
                return ok();
            case "WDLIST": {
                JsonArray list = new JsonArray();
                for (String[] wd : app(params).wds) {
                    JsonObject o = new JsonObject();
                    o.addProperty("uuid", wd[0]);
                    o.addProperty("rpath", wd[1]);
                    list.add(o);
                }
                return ok("wd_list", list);
            }
            case "WDADD": {
                App app = app(params);
                box.partitionOf(param(params, 2));
                app.wds.removeIf(wd -> wd[0].equals(param(params, 2)) && wd[1].equals(param(params, 3)));
                app.wds.add(new String[]{param(params, 2), param(params, 3)});
                return ok();
            }
            case "WDDEL":
                app(params).wds.removeIf(wd -> wd[0].equals(param(params, 2)) && wd[1].equals(param(params, 3)));
                return ok();
            case "GETPARTITION_BYPATH":
                for (File part : box.partitions()) {
                    if (("/mnt/" + part.getName()).equals(param(params, 0))) {
                        return ok("partition_list", BoxServer.array(box.partition(part)));
                    }
                }
                throw new Refused(7, "错误的参数格式");
            case "FSDIFF":
                return diff(app(params), Integer.parseInt(param(params, 2)), Long.parseLong(param(params, 3)));
            case "SETLABEL": {
                App app = app(params);
                scan(app);
                for (Rec r : app.recs.values()) {
                    if (!r.removed && String.valueOf(r.pid).equals(param(params, 2)) && r.name.equals(param(params, 3))) {
                        r.labels = param(params, 4);
                        r.opid = ++app.opid;
                        return ok();
                    }
                }
                throw new Refused(6, "请求失败");
            }
            default:
                throw new Refused(2, "错误的指令");
        }
    }

    private App app(JsonArray params) {
        App app = apps.get(param(params, 0));
        if (app == null) throw new Refused(13, "应用未创建");
        return app;
    }

    /** Tells the users whose app runs that their records changed. */
    void notifyChange() {
        for (Map.Entry<String, App> e : apps.entrySet()) {
            if (e.getValue().status == 1) {
                box.publish("box/app/fsnotify/" + e.getKey() + "/everything/record_chg", new byte[]{'1'}, false);
            }
        }
    }

    // ---------------------------------------------------------------- FSLIST

    private JsonObject list(JsonObject req) {
        JsonElement jp = req.get("jsonparam");
        JsonObject q = jp == null ? new JsonObject()
                : jp.isJsonPrimitive() ? JsonParser.parseString(jp.getAsString()).getAsJsonObject() : jp.getAsJsonObject();
        String path = q.has("path") ? q.get("path").getAsString().replaceAll("(?<=.)/+$", "") : "";
        File dir = box.file(path);
        File[] files = dir.listFiles();
        if (files == null) throw new Refused(6, "请求失败");
        int type = intOf(q, "type");
        boolean withHidden = boolOf(q, "withhidden"), folderOnly = boolOf(q, "folderonly"), regOnly = boolOf(q, "regonly");
        boolean trash = dir.getName().equals("files") && dir.getParentFile().getName().equals(".Trash");
        List<JsonObject> entries = new ArrayList<>();
        for (File f : files) {
            if (!withHidden && f.getName().startsWith(".")) continue;
            JsonObject e = entry(f, trash);
            int t = e.get("type").getAsInt();
            boolean folder = f.isDirectory();
            if ((folderOnly && !folder) || (regOnly && (folder || t == LINK))) continue;
            if (type != 0 && (folder || t != type)) continue;
            entries.add(e);
        }
        Comparator<JsonObject> order = order(intOf(q, "order"), boolOf(q, "desc"));
        entries.sort(order);
        if (q.has("baseinfo") && q.get("baseinfo").isJsonObject()) {
            JsonObject after = q.getAsJsonObject("baseinfo");
            entries.removeIf(e -> order.compare(e, after) <= 0);
        }
        int limit = intOf(q, "limit");
        JsonArray out = new JsonArray();
        for (JsonObject e : entries) {
            if (limit > 0 && out.size() >= limit) break;
            out.add(e);
        }
        JsonObject o = ok("pathinfo", entry(dir, false));
        o.add("file_list", out);
        return o;
    }

    /** Folders first, then by the order code (1 name, 2 creation, 3 change, 4 size, 5 deletion time). */
    private static Comparator<JsonObject> order(int code, boolean desc) {
        String key = code == 2 ? "ctime" : code == 3 ? "mtime" : code == 4 ? "size" : code == 5 ? "dtime" : "name";
        Comparator<JsonObject> c = key.equals("name")
                ? Comparator.comparing(FsNotify::nameOf)
                : Comparator.comparingLong((JsonObject e) -> e.has(key) ? e.get(key).getAsLong() : 0);
        if (desc) c = c.reversed();
        return Comparator.comparing((JsonObject e) -> e.has("type") && e.get("type").getAsInt() != FOLDER
                && e.get("type").getAsInt() != LINK).thenComparing(c)
                .thenComparing(FsNotify::nameOf);
    }

    private static String nameOf(JsonObject e) {
        return e.has("name") && !e.get("name").isJsonNull() ? e.get("name").getAsString() : "";
    }

    private JsonObject entry(File f, boolean trash) {
        JsonObject e = new JsonObject();
        String boxPath = box.boxPath(f);
        e.addProperty("name", f.getName());
        e.addProperty("type", typeOf(f));
        e.addProperty("size", f.isDirectory() ? 0 : f.length());
        e.addProperty("ctime", created(f));
        e.addProperty("mtime", f.lastModified() / 1000);
        e.addProperty("id", box.idOf(boxPath));
        String md = f.isFile() ? md512kb(f) : "";
        e.addProperty("md512kb", md);
        e.addProperty("md512kb_ori", md);
        File info = new File(f.getParentFile().getParentFile(), "info/" + f.getName() + ".trashinfo");
        String dtime = trash ? BoxServer.trashInfo(info, "DeletionDate") : null;
        e.addProperty("rpath", trash ? String.valueOf(BoxServer.trashInfo(info, "Path")) : boxPath);
        e.addProperty("dtime", dtime == null ? 0 : Long.parseLong(dtime));
        return e;
    }

    static int typeOf(File f) {
        if (Files.isSymbolicLink(f.toPath())) return LINK;
        if (f.isDirectory()) return FOLDER;
        String name = f.getName().toLowerCase(Locale.ROOT);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? OTHER : SUFFIX.getOrDefault(name.substring(dot + 1), OTHER);
    }

    private static long created(File f) {
        try {
            return Files.readAttributes(f.toPath(), BasicFileAttributes.class).creationTime().toMillis() / 1000;
        } catch (IOException e) {
            return f.lastModified() / 1000;
        }
    }

    /** MD5 of the first 512 KB: the key of a file's extracted information. */
    private static String md512kb(File f) {
        try (InputStream in = Files.newInputStream(f.toPath())) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(in.readNBytes(512 * 1024));
            StringBuilder sb = new StringBuilder();
            for (byte b : md5.digest()) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static int intOf(JsonObject q, String key) {
        return q.has(key) && !q.get(key).isJsonNull() ? q.get(key).getAsInt() : 0;
    }

    private static boolean boolOf(JsonObject q, String key) {
        return q.has(key) && !q.get(key).isJsonNull() && q.get(key).getAsBoolean();
    }

    // ---------------------------------------------------------------- FSDIFF

    private JsonObject diff(App app, int limit, long after) {
        scan(app);
        List<Rec> changes = new ArrayList<>();
        for (Rec r : app.recs.values()) if (r.opid > after) changes.add(r);
        changes.sort(Comparator.comparingLong(r -> r.opid));
        JsonArray list = new JsonArray();
        for (Rec r : changes) {
            if (limit > 0 && list.size() >= limit) break;
            JsonObject d = new JsonObject();
            d.addProperty("id", r.id);
            d.addProperty("pid", String.valueOf(r.pid));
            d.addProperty("name", r.name);
            d.addProperty("isfolder", String.valueOf(r.folder));
            d.addProperty("size", String.valueOf(r.size));
            d.addProperty("ctime", String.valueOf(r.ctime));
            d.addProperty("mtime", String.valueOf(r.mtime / 1000));
            d.addProperty("inode", String.valueOf(r.id));
            d.addProperty("mntid", "uuid-usb1");
            d.addProperty("mdstr", r.md);
            d.addProperty("labels", r.labels);
            d.addProperty("opid", String.valueOf(r.opid));
            d.addProperty("stat", r.removed ? "1" : "0");
            d.add("ieinfos", new JsonArray());
            list.add(d);
        }
        JsonObject o = ok("diff_list", list);
        o.addProperty("cur_opversion", app.opversion);
        o.addProperty("cur_opid", app.opid);
        return o;
    }

    /** Brings the app's records up to the files of its watched folders. */
    private void scan(App app) {
        Set<String> seen = new HashSet<>();
        for (String[] wd : app.wds) {
            File part = box.partitionOf(wd[0]);
            Rec top = record(app, part, 0, box.boxPath(part), seen);
            File dir = new File(part, wd[1]);
            if (!dir.isDirectory()) continue;
            Map<Path, Long> ids = new HashMap<>();
            ids.put(dir.toPath().getParent(), top.id);
            try (Stream<Path> all = Files.walk(dir.toPath())) {
                for (Path p : (Iterable<Path>) all::iterator) {
                    if (!ids.containsKey(p.getParent()) || Files.isSymbolicLink(p) || !included(app, p)) continue;
                    Rec r = record(app, p.toFile(), ids.get(p.getParent()), p.getFileName().toString(), seen);
                    if (r.folder) ids.put(p, r.id);
                }
            } catch (IOException e) {
                throw new Refused(6, "请求失败");
            }
        }
        for (Map.Entry<String, Rec> e : app.recs.entrySet()) {
            Rec r = e.getValue();
            if (!seen.contains(e.getKey()) && !r.removed) {
                r.removed = true;
                r.opid = ++app.opid;
            }
        }
    }

    /** The NFADD rules: the first whose kind (0 folder, 1 file) and name pattern match decides. */
    private static boolean included(App app, Path p) {
        String kind = Files.isDirectory(p, LinkOption.NOFOLLOW_LINKS) ? "0" : "1";
        for (String[] rule : app.rules) {
            if (rule[0].equals(kind) && p.getFileName().toString().matches(rule[1])) return rule[2].equals("1");
        }
        return true;
    }

    private Rec record(App app, File f, long pid, String name, Set<String> seen) {
        String path = box.boxPath(f);
        seen.add(path);
        Rec r = app.recs.get(path);
        boolean folder = f.isDirectory();
        long size = folder ? 0 : f.length(), mtime = f.lastModified();
        if (r != null && !r.removed && r.folder == folder && r.size == size && r.mtime == mtime) return r;
        if (r == null) {
            r = new Rec();
            app.recs.put(path, r);
        }
        r.id = box.idOf(path);
        r.pid = pid;
        r.name = name;
        r.folder = folder;
        r.size = size;
        r.mtime = mtime;
        r.ctime = created(f);
        r.md = folder ? "" : md512kb(f);
        r.removed = false;
        r.opid = ++app.opid;
        return r;
    }
}
