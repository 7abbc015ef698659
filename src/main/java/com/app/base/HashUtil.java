package com.app.base;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 signatures of request strings, as lowercase hex (the "v3" signature of the Youdao API).
 */
public class HashUtil {

    /**
     * @param charsetName the charset of the text's bytes; null means UTF-8
     */
    public static String hash(String text, String charsetName) {
        Charset charset = charsetName == null ? StandardCharsets.UTF_8 : Charset.forName(charsetName);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(charset));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
