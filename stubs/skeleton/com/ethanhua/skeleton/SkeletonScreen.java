/*
 * Stand-in for the Skeleton library (com.ethanhua.skeleton, not served by the registry): a
 * placeholder shown while the real content loads.
 */
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
