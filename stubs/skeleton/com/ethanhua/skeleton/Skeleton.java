/*
 * Stand-in for the Skeleton library (com.ethanhua.skeleton, not served by the registry): binds a
 * placeholder list to a RecyclerView, see RecyclerViewSkeletonScreen.
 */
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
