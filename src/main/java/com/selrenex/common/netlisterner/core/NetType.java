package com.selrenex.common.netlisterner.core;

/**
 * The kind of the phone's active network.
 */
public enum NetType {
    NONE,
    WIFI,
    MOBILE,
    OTHER
}
