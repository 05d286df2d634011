/*
 * Downloads a url with an OkHttp async call and streams the body into saveDir, named by the text
 * after the url's last slash. A failure to connect, a non-2xx reply, an empty body or a folder
 * that can't be made all end in onDownloadFailed. Progress comes after each 8 KB read when the
 * length is known.
 */
package com.selrenex.box.tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file (the app's update) into a folder, under the last segment of its url. The
 * listener is told on the download's own thread.
 */
public class DownloadTools {
    private static final DownloadTools INSTANCE = new DownloadTools();
    /**
     * One client serves every download, shared through the singleton.
     */
    private final OkHttpClient client = new OkHttpClient();

    public interface DownloadListener {
        void onDownloadSuccess(String path);

        /** Percent done. */
        void onDownloading(int progress);

        void onDownloadFailed();
    }

    public static DownloadTools get() {
        return INSTANCE;
    }

    public void download(String url, String saveDir, DownloadListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(saveDir);
                // A url ending in "/update.apk" is saved as update.apk.
                File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null || !(dir.isDirectory() || dir.mkdirs())) {
                        listener.onDownloadFailed();
                        return;
                    }
                    // The length is -1 when the server sends none, and then onDownloading is never
                    // called.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            if (total > 0) {
                                // Multiplies in long before dividing, so 4096 of 16384 bytes gives
                                // 25.
                                listener.onDownloading((int) (done * 100 / total));
                            }
                        }
                    }
                    // Reached only after both streams are closed, so the file is complete on disk.
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } catch (IOException e) {
                    // Catches errors while reading or writing; the outer try closes the body.
                    listener.onDownloadFailed();
                }
            }
        });
    }
}
