/*
 * Scans external storage on a background thread for document files and reports each match to a UI
 * handler as soon as it is found. run gets the root paths from getSDCardPath and walks each one
 * depth-first with browserFiles. It sends one CALLBACK_DATA message carrying a LocalFileData per
 * matching file. setStop may be called from another thread to end the walk early. getSDCardPath
 * and getDownloadPath are static helpers that find storage roots and can be used without a thread.
 */
package com.selrenex.box.thread;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.selrenex.box.data.LocalFileData;
import com.selrenex.box.db.DataType;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class DocumentScanThread extends Thread {
    private static final String TAG = "DocumentScanThread";
    public static final int CALLBACK_DATA = 1000;

    // 文件类型
    private static final String EXNAME = ".txt|.chm|.mobi|.epub|.azw3|.doc|.ppt|.xls|.pdf|.rar";

    /**
     * Applied with find() to a file's suffix, so the pattern may match anywhere inside it, and
     * each '.' matches any character. A suffix such as ".docx" matches through ".doc". Case is
     * ignored.
     */
    private Pattern mPattern = Pattern.compile(EXNAME, Pattern.CASE_INSENSITIVE);

    private Handler mHandler;

    /**
     * Volatile, so a stop set on another thread is seen by the scanning loop.
     */
    private volatile boolean mStop = false;

    public DocumentScanThread(Context c, Handler h) {
        mHandler = h;
    }

    public void run() {
        super.run();
        List<String> sdPaths = getSDCardPath();
        File file;
        if (sdPaths != null) {
            for (int i = 0; i < sdPaths.size(); i++) {
                file = new File(sdPaths.get(i));

                Log.i(TAG, "run -> path:" + file.getAbsolutePath());
                browserFiles(file);
            }
        }
    }

    private void browserFiles(File file) {
        if (file != null) {
            File[] files = file.listFiles();
            if (files == null) {
                Log.d(TAG, "files == null.");
                return;
            }
            for (File f : files) {
                if (f.isDirectory()) {
                    browserFiles(f);
                } else {
                    // Hidden or unreadable files are skipped; directories are entered whether
                    // hidden or not.
                    if (f.isHidden() || !f.canRead()) {
                        continue;
                    }
                    // index > 0 ignores names with no dot, and names whose only dot is the first
                    // character, such as ".nomedia".
                    int index = f.getName().lastIndexOf(".");
                    if (index > 0) {
                        String type = f.getName().substring(index);
                        Log.d(TAG, "file name: " + type);
                        if (mPattern.matcher(type).find()) {
                            LocalFileData data = new LocalFileData();
                            data.setName(f.getName());
                            data.setPath(f.getAbsolutePath());
                            data.setSize(f.length());
                            data.setTime(f.lastModified());
                            data.setFileType(DataType.Document);
                            // Each match is sent at once, so the handler receives results one at a
                            // time rather than as a finished list.
                            mHandler.sendMessage(mHandler.obtainMessage(CALLBACK_DATA, data));
                        }
                    }
                }
                // Checked after every entry, including after a recursive call returns, so a stop
                // unwinds each level of the walk in turn.
                if (mStop)
                    return;
            }
        }
    }

    public void setStop() {
        mStop = true;
    }

    // 获取SD卡路径
    public static List<String> getSDCardPath() {
        // The primary external storage directory is always the first entry, even if the mount scan
        // fails.
        String inPath = Environment.getExternalStorageDirectory().getAbsolutePath();

        List<String> sdcards = new ArrayList<String>();
        File inFile = new File(inPath);
        long inFreeSize = inFile.getFreeSpace();
        Log.i(TAG, "inPath:" + inPath + " FreeSize:" + inFreeSize);
        sdcards.add(inPath);
        Process process = null;
        try {
            // 运行mount命令，获取命令的输出，得到系统中挂载的所有目录
            process = Runtime.getRuntime().exec("mount");
            BufferedReader bReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String lineStr;
            while ((lineStr = bReader.readLine()) != null) {
                Log.i(TAG, "line:" + lineStr);
                if (lineStr.contains("sdcard")) {
                    // Takes the second space-separated field as the mount point: "dev
                    // /storage/sdcard1 vfat rw" gives "/storage/sdcard1".
                    String path = lineStr.split(" ")[1];

                    Log.i(TAG, "path:" + path);
                    // 如果可用空间为0, 则表示此磁盘不能使用.
                    if (!inPath.equals(path)) {
                        File file = new File(path);
                        long size = file.getFreeSpace();
                        Log.i(TAG, "size:" + file.getFreeSpace());
                        // A candidate must be readable and writable, with free space above zero
                        // that differs from the primary's; a path with exactly the same free space
                        // is skipped. The break keeps at most one extra path, so the list holds
                        // one or two entries.
                        if (file.canWrite() && file.canRead() && size != inFreeSize && size > 0) {
                            Log.i(TAG, "path:" + path);
                            sdcards.add(path);
                            break;
                        }
                    }
                }

            }

        } catch (Exception e) {
            // Failures while running or reading mount are only printed, and the primary path is
            // still returned.
            e.printStackTrace();
        } finally {
            if (process != null) {
                // The process is destroyed in finally, whether or not reading finished.
                process.destroy();
            }
        }
        Log.d(TAG, "sdcard:" + sdcards.toString());
        return sdcards;
    }

    // 获取系统所有能存放下载文件的路径
    public static List<String> getDownloadPath(Context context) {
        // A secondary path without the app's Android/data/<package> folder is removed, and the
        // method returns right after. Because getSDCardPath returns at most one secondary path,
        // that early return skips no other entry.
        List<String> sdcard = getSDCardPath();
        for (int i = 0; i < sdcard.size(); i++) {
            String sdcardPath = sdcard.get(i);
            if (!sdcardPath.equals(Environment.getExternalStorageDirectory().getAbsolutePath())) {

                context.getExternalFilesDir("");

                File file = new File(sdcardPath + "/Android/data/" + context.getPackageName());
                if (!file.exists()) {
                    sdcard.remove(i);
                    return sdcard;
                }
            }
        }
        return sdcard;
    }
}
