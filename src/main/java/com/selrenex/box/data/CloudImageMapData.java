package com.selrenex.box.data;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the photo timeline: a day's header (an ImageGroupData) or one of its pictures (a
 * CloudFileData).
 */
public class CloudImageMapData implements SectionEntity {
    private final boolean isHead;
    private final Object object;

    public CloudImageMapData(boolean isHead, Object object) {
        this.isHead = isHead;
        this.object = object;
    }

    public boolean isHead() {
        return isHead;
    }

    public Object getObject() {
        return object;
    }

    @Override
    public boolean isHeader() {
        return isHead;
    }

    @Override
    public int getItemType() {
        return isHead ? HEADER_TYPE : NORMAL_TYPE;
    }
}
