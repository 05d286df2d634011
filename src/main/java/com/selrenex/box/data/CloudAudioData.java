package com.selrenex.box.data;

/**
 * 音频的文件浏览器的实体类型，继承了CloudFileData
 */
public class CloudAudioData extends CloudFileData {

}
