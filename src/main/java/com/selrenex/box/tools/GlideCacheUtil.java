package com.selrenex.box.tools;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Sizes of the picture cache and of the download folder, and their clearing.
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /** The size of Glide's disk cache, as text (e.g. "1.50MB"). */
    public String getCacheSize(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        return StringUtils.fileSizeFormat(dir == null ? 0 : folderSize(dir));
    }

    /** The size of the folder at the path, as text. */
    public String getFileCacheSize(String path) {
        return StringUtils.fileSizeFormat(folderSize(new File(path)));
    }

    /** Deletes what the folder holds, and the folder too when deleteThisPath is set. */
    public void deleteFolderFile(String path, boolean deleteThisPath) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        if (deleteThisPath || !file.isDirectory()) {
            file.delete();
        }
    }

    private long folderSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += folderSize(child);
        }
        return size;
    }
}
