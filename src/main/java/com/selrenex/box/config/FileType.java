package com.selrenex.box.config;

/**
 * A file's kind, stored and sent as its ordinal: the box's listings give it as "type", and
 * StringUtils.getFsDiffFileType finds it from a file's name. The first five keep the order of
 * db.DataType, so the two agree on the codes they share.
 */
public enum FileType {
    Unknown,
    Audio,
    Video,
    Image,
    Document,
    Folder,
    SoftLink;

    /**
     * The kind of the given code; a code of no kind is Unknown.
     */
    public static FileType getType(int index) {
        FileType[] values = values();
        return index >= 0 && index < values.length ? values[index] : Unknown;
    }
}
