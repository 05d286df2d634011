package com.selrenex.box.tools;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The image loader handed to the photo album (EasyPhotos); ImageEngine asks it for nothing.
 */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine getInstance() {
        return INSTANCE;
    }
}
