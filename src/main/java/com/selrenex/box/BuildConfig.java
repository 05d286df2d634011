package com.selrenex.box;

/**
 * APP构建配置，构造过程中自动生成
 */
public final class BuildConfig {
    /**
     * APK包名
     */
    public static final String APPLICATION_ID = "com.selrenex.box";
    /**
     * 构造类型
     */
    public static final String BUILD_TYPE = "release";
    /**
     * 调试模式标识
     */
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    /**
     * 日志调试开启
     */
    public static final boolean LOG_DEBUG = false;
    /**
     * 版本EC
     */
    public static final int VERSION_CODE = 20230505;
    /**
     * 版本号
     */
    public static final String VERSION_NAME = "4.1.5";
}
