/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by the registry): the image
 * loader that the caller hands to the album. The stand-in album is the system's picker, which
 * loads its own images, so it calls nothing on it.
 */
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
