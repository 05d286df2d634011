/*
 * Stands in for the storage box's task services (POST /asynctaskmanager and /offlinetask of
 * BoxServer): copy, move, remove, the safe box's encrypting and decrypting moves (EMOVE, DMOVE:
 * here plain moves, the box's encryption is not reproduced), folder creation and the firmware
 * UPGRADE run on the folder one after the other, each a moment after its answer
 * {"error":0,"taskid":".."}. When a task ends the box reports it over MQTT, as the app's
 * protobuf message taskinfo (id, status 5 on success or the command's error status, cmd), on
 * box/asynctaskmanager/USER/taskrelease or box/offlinetask/USER/taskrelease. LISTTASK, QRYTASKNUM,
 * DELTASK and DELTASKS list, count and drop them (list types: 0 waiting, 1 running, 2 ended,
 * 3 not ended).
 */
package boxserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static boxserver.BoxServer.Refused;
import static boxserver.BoxServer.ok;
import static boxserver.BoxServer.param;

final class Tasks {
    /** A task as LISTTASK shows it (the fields of TaskBaseInfoBeanTask). */
    private static final class Task {
        String id, cmd;
        List<String> params = new ArrayList<>();
        int status = 1;
        long total_sz, completed_sz;
        boolean cancel_flag;
        transient String user;
        transient boolean offline;
    }

    private final BoxServer box;
    private final Map<String, Task> tasks = new LinkedHashMap<>();
    private final ScheduledExecutorService runner = Executors.newSingleThreadScheduledExecutor();
    private long nextId = 1;

    Tasks(BoxServer box) {
        this.box = box;
    }

    void stop() {
        runner.shutdownNow();
    }

    JsonObject async(String cmd, JsonArray params) {
        if (cmd.equals("LISTTASK")) return list(param(params, 0), params);
        return add(cmd, params, false);
    }

    JsonObject offline(String cmd, JsonArray params) {
        switch (cmd) {
            case "ADDTASK": {
                JsonElement inner = params.size() > 1 ? params.get(1) : null;
                if (inner != null && inner.isJsonPrimitive()) inner = JsonParser.parseString(inner.getAsString());
                if (inner == null || !inner.isJsonObject()) throw new Refused(4, "参数错误");
                JsonObject task = inner.getAsJsonObject();
                return add(task.get("cmd").getAsString(), task.getAsJsonArray("params"), true);
            }
            case "LISTTASK":
                return list(param(params, 0), params);
            case "QRYTASKNUM":
                return ok("tasknum", String.valueOf(count(param(params, 0), param(params, 1))));
            case "DELTASK":
                tasks.remove(param(params, 0));
                return ok();
            case "DELTASKS": {
                String user = param(params, 0), type = param(params, 1);
                tasks.values().removeIf(t -> t.offline && t.user.equals(user) && ofType(t, type));
                return ok();
            }
            default:
                throw new Refused(3, "指令错误");
        }
    }

    private JsonObject add(String cmd, JsonArray params, boolean offline) {
        if (!List.of("COPY", "MOVE", "REMOVE", "DMOVE", "EMOVE", "MKDIR", "UPGRADE").contains(cmd)) {
            throw new Refused(3, "指令错误");
        }
        Task t = new Task();
        t.id = String.valueOf(nextId++);
        t.cmd = cmd;
        for (JsonElement e : params) t.params.add(e.getAsString());
        if (t.params.isEmpty()) throw new Refused(4, "参数错误");
        t.user = t.params.get(0);
        t.offline = offline;
        tasks.put(t.id, t);
        runner.schedule(() -> run(t), 300, TimeUnit.MILLISECONDS);
        return ok("taskid", t.id);
    }

    private void run(Task t) {
        int status, left;
        synchronized (box) {
            if (!tasks.containsKey(t.id) && t.offline) return;
            t.status = 2;
            status = execute(t);
            t.status = status;
            left = count(t.user, "3");
            box.changed();
        }
        String topic = "box/" + (t.offline ? "offlinetask" : "asynctaskmanager") + "/" + t.user + "/taskrelease";
        String type = (t.offline ? "offlinetask.Offlinetask" : "asynctaskmanager.Asynctaskmanager") + "$taskinfo";
        try {
            box.publish(topic, TaskInfo.bytes(type, Long.parseLong(t.id), status, t.cmd, left), false);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /** Does the task on the folder; the status it ends with. */
    private int execute(Task t) {
        try {
            if (t.cmd.equals("UPGRADE")) {
                box.setVersion(t.params.get(1));
                return 5;
            }
            File from = box.file(t.params.get(1));
            File to = t.params.size() > 2 ? box.file(t.params.get(2)) : null;
            switch (t.cmd) {
                case "MKDIR":
                    (to != null ? to : from).mkdirs();
                    return 5;
                case "REMOVE":
                    if (!from.exists() && !java.nio.file.Files.isSymbolicLink(from.toPath())) return 9;
                    t.total_sz = t.completed_sz = BoxServer.size(from);
                    BoxServer.delete(from);
                    return 5;
                default:
                    if (!from.exists() || to == null) return 7;
                    if (to.exists()) return t.cmd.equals("COPY") || t.cmd.equals("MOVE") ? 9 : 8;
                    t.total_sz = BoxServer.size(from);
                    to.getParentFile().mkdirs();
                    if (t.cmd.equals("COPY")) BoxServer.copy(from, to);
                    else BoxServer.rename(from, to);
                    t.completed_sz = t.total_sz;
                    return 5;
            }
        } catch (Refused r) {
            return t.cmd.equals("REMOVE") ? 8 : t.cmd.endsWith("MOVE") && !t.cmd.equals("MOVE") ? 9 : 10;
        } catch (Exception e) {
            return t.cmd.equals("COPY") ? 13 : 6;
        }
    }

    private JsonObject list(String user, JsonArray params) {
        int limit = Integer.parseInt(param(params, 1)), offset = Integer.parseInt(param(params, 2));
        String type = param(params, 3);
        List<Task> mine = new ArrayList<>();
        for (Task t : tasks.values()) if (t.user.equals(user) && ofType(t, type)) mine.add(t);
        JsonArray out = new JsonArray();
        for (int i = offset; i < Math.min(mine.size(), offset + limit); i++) out.add(new Gson().toJsonTree(mine.get(i)));
        return ok("task_list", out);
    }

    private int count(String user, String type) {
        int n = 0;
        for (Task t : tasks.values()) if (t.offline && t.user.equals(user) && ofType(t, type)) n++;
        return n;
    }

    private static boolean ofType(Task t, String type) {
        switch (type) {
            case "0":
                return t.status == 1;
            case "1":
                return t.status == 2;
            case "2":
                return t.status > 2;
            default:
                return t.status <= 2;
        }
    }
}
