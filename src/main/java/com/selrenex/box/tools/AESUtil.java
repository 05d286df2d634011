/*
 * Encrypts text with AES in ECB mode and PKCS5 padding, keyed by the UTF-8 bytes of KEY, and
 * returns the result as Base64 without line breaks.
 */
package com.selrenex.box.tools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with the key the account server shares, as Base64 text.
 */
public class AESUtil {
    private static final String KEY = "YOUR_AES_KEY_16B";

    public static String encryptByAES(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any cipher failure, such as a key that isn't 16, 24 or 32 bytes, surfaces unchecked.
            throw new IllegalStateException(e);
        }
    }
}
