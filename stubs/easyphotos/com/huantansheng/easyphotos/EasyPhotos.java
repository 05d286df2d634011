/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by the registry), whose album
 * screen is a program of its own: here the album is the system's image picker, see AlbumBuilder.
 */
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    /** The result's extra: an ArrayList of models.album.entity.Photo. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    /** The flags choose a camera button and the album's sizing; the system picker has neither. */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean showCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }
}
