/*
 * Lists the media kinds a file can have; getType maps an ordinal back to its constant, and any
 * other index, including 0 or an out-of-range value, gives Unknow.
 */
package com.selrenex.box.db;

public enum  DataType {
    Unknow,
    Audio,
    Video,
    Image,
    Document;

    public static DataType getType(int index){
        if(index == Audio.ordinal()){
            return Audio;
        }else if(index == Video.ordinal()){
            return Video;
        }else if(index == Image.ordinal()){
            return Image;
        }else if(index == Document.ordinal()){
            return Document;
        }
        return Unknow;
    }
}
