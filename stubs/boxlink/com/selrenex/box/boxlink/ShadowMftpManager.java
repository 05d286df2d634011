package com.selrenex.box.boxlink;

import com.selrenex.box.mftp.MftpManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the box link's native library "native-lib" behind MftpManager's external
 * functions, which can't be had: its other end is the storage box, a device. Robolectric puts it
 * in place (robolectric.properties), and MftpManager's System.loadLibrary is then a no-op.
 *
 * It answers as a box that is signed in, reachable and mapped to a local port: the port of the
 * box stand-in whose base URL the setting selrenex.box.url gives (without it there is no box: the
 * mapping and the session fail). A LAN search finds no box: the stand-in is reached only through
 * the mapping (relay mode), whose ports AppConfig.mappedPort gives. Transfers go
 * to that server over HTTP, a download as GET and an upload as PUT of the box path less its
 * leading "/mnt", and report through MftpManager's callbacks as the library does: on_ready,
 * on_ack, then on_finish or on_error, and on_release; a cancelled one (cancel) stops and ends
 * with on_release alone.
 */
@Implements(MftpManager.class)
public class ShadowMftpManager {
    private static final int CMD_UP = 3;

    /** Transfers under way, and the box jid mapped last. */
    private static final Set<Task> tasks = ConcurrentHashMap.newKeySet();
    private static volatile String mappedJid = "";

    @RealObject
    private MftpManager real;

    private static final class Task {
        final long fileId;
        final int cmd;
        volatile boolean cancelled;

        Task(long fileId, int cmd) {
            this.fileId = fileId;
            this.cmd = cmd;
        }
    }

    private static URI box() {
        String url = System.getProperty("selrenex.box.url");
        return url == null ? null : URI.create(url);
    }

    @Implementation
    protected int srvmapClientLogin(String host, String service, String name, String psw, int ttl) {
        return 0;
    }

    @Implementation
    protected void srvmap_client_logout() {
    }

    @Implementation
    protected int srvmapClientStart(String boxJid, int remotePort, int localPort) {
        URI box = box();
        if (box == null) {
            return -1;
        }
        mappedJid = boxJid;
        return box.getPort();
    }

    @Implementation
    protected int srvmapLinkClientStart(String boxJid, int remotePort, int localPort) {
        URI box = box();
        return box == null ? -1 : box.getPort();
    }

    @Implementation
    protected void srvmap_client_stop(String boxJid) {
        if (boxJid.equals(mappedJid)) {
            mappedJid = "";
        }
    }

    @Implementation
    protected long getP2psession(String boxJid) {
        return box() == null ? -1 : 1;
    }

    @Implementation
    protected void eshellSearch() {
        real.eshell_device_search_on_done();
    }

    @Implementation
    protected int cancel(long fileId, int cmd) {
        for (Task task : tasks) {
            if (task.cmd == cmd && (fileId == 0 || task.fileId == fileId)) {
                task.cancelled = true;
            }
        }
        return 0;
    }

    @Implementation
    protected int creatTask(String host, String serverPort, String localPath, String remotePath, int cmd,
            long fileId, long fileSize, String username, int xmppCmd, String xmppParams, long mtime) {
        Task task = new Task(fileId, cmd);
        tasks.add(task);
        Thread thread = new Thread(() -> {
            int state = 0;
            try {
                String path = remotePath.startsWith("/mnt/") ? remotePath.substring(4) : remotePath;
                HttpURLConnection c = (HttpURLConnection) URI.create(new URI("http", null, host, Integer.parseInt(serverPort),
                        path, null, null).toASCIIString()).toURL().openConnection();
                File file = new File(localPath);
                if (cmd == CMD_UP) {
                    c.setRequestMethod("PUT");
                    c.setDoOutput(true);
                    c.setFixedLengthStreamingMode(file.length());
                    real.on_ready(fileId, file.length(), localPath, cmd);
                    try (InputStream in = new FileInputStream(file); OutputStream out = c.getOutputStream()) {
                        copy(task, in, out, file.length(), localPath);
                    }
                    check(c);
                } else {
                    check(c);
                    long size = c.getContentLengthLong();
                    real.on_ready(fileId, size, localPath, cmd);
                    file.getAbsoluteFile().getParentFile().mkdirs();
                    try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        copy(task, in, out, size, localPath);
                    }
                }
                if (task.cancelled) {
                    state = -1;
                } else {
                    real.on_finish(fileId, localPath, remotePath, cmd);
                }
            } catch (Exception e) {
                state = -1;
                // A cancelled upload's PUT, closed short, fails: that is the cancel, not an error.
                if (!task.cancelled) try {
                    real.on_error(fileId, state, e instanceof HttpError ? ((HttpError) e).code : -1, localPath, cmd,
                            xmppParams, remotePath);
                } catch (InterruptedException ignored) {
                }
            } finally {
                tasks.remove(task);
                real.on_release(fileId, localPath, remotePath, cmd, state, xmppCmd, xmppParams, fileId, mtime);
            }
        });
        thread.setDaemon(true);
        thread.start();
        return 0;
    }

    private static final class HttpError extends IOException {
        final int code;

        HttpError(int code) {
            super("HTTP " + code);
            this.code = code;
        }
    }

    private static void check(HttpURLConnection c) throws IOException {
        if (c.getResponseCode() / 100 != 2) {
            throw new HttpError(c.getResponseCode());
        }
    }

    /**
     * Copies until the end or a cancel, telling the progress at most every 200 ms and at the end;
     * at most as fast as the link's rate, the bytes a second that the setting selrenex.box.link.rate
     * gives (without it, as fast as the host goes).
     */
    private void copy(Task task, InputStream in, OutputStream out, long size, String localPath) throws IOException {
        long rate = Long.getLong("selrenex.box.link.rate", 0);
        long start = System.currentTimeMillis();
        byte[] buffer = new byte[65536];
        long done = 0;
        long told = 0;
        int n;
        while (!task.cancelled && (n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
            done += n;
            long wait = rate > 0 ? start + done * 1000 / rate - System.currentTimeMillis() : 0;
            if (wait > 0) {
                try {
                    Thread.sleep(wait);
                } catch (InterruptedException e) {
                    throw new InterruptedIOException();
                }
            }
            if (!task.cancelled && System.currentTimeMillis() - told > 200) {
                told = System.currentTimeMillis();
                real.on_ack(task.fileId, size, done, localPath, task.cmd);
            }
        }
        if (!task.cancelled) {
            real.on_ack(task.fileId, size, done, localPath, task.cmd);
        }
    }
}
