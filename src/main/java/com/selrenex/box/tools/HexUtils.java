/*
 * Turns text into upper-case hex of its UTF-8 bytes, two digits a byte, so "é" gives "C3A9".
 */
package com.selrenex.box.tools;

import java.nio.charset.StandardCharsets;

/**
 * Text as the hex digits of its UTF-8 bytes.
 */
public class HexUtils {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    public static String str2HexStr(String str) {
        StringBuilder hex = new StringBuilder();
        for (byte b : str.getBytes(StandardCharsets.UTF_8)) {
            // The mask drops the sign bits that the shift keeps for negative bytes.
            hex.append(DIGITS[(b >> 4) & 0x0f]).append(DIGITS[b & 0x0f]);
        }
        return hex.toString();
    }
}
