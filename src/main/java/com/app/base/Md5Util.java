/*
 * Turns text or bytes into lowercase 32-character hexadecimal MD5 digests. md5WithKey hashes the
 * key bytes followed by the text bytes, both as UTF-8, while md5HexOfBytes hashes raw bytes using
 * a lookup table. Both return null instead of throwing when hashing fails.
 */
package com.app.base;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    public static String md5WithKey(String encKey, String encText) {
        String extBackString = "";

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // Feeding the key first makes the digest equal MD5 of key and text concatenated, so
            // key "a" with text "bc" hashes the same as key "ab" with text "c".
            messageDigest.update(encKey.getBytes(StandardCharsets.UTF_8));
            byte[] extBytes = messageDigest.digest(encText.getBytes(StandardCharsets.UTF_8));

            for(int number = 0; number < extBytes.length; ++number) {
                // Force eight hex digits so the last two are always present
                String plainText = Integer.toHexString(255 & extBytes[number] | 0xffffff00);
                // Example: byte 0x0a gives "ffffff0a", and substring(6) keeps "0a".
                extBackString = extBackString + plainText.substring(6);
            }

            return extBackString;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached on any exception, including a null key or text.
        return null;
    }

    public static final String md5HexOfString(String text) {
        // Uses the platform default charset, unlike md5WithKey's fixed UTF-8.
        return md5HexOfBytes(text.getBytes());
    }

    public static final String md5HexOfBytes(byte[] bytes) {
        char[] digits = new char[16];
        digits[0] = '0';
        digits[1] = '1';
        digits[2] = '2';
        digits[3] = '3';
        digits[4] = '4';
        digits[5] = '5';
        digits[6] = '6';
        digits[7] = '7';
        digits[8] = '8';
        digits[9] = '9';
        digits[10] = 'a';
        digits[11] = 'b';
        digits[12] = 'c';
        digits[13] = 'd';
        digits[14] = 'e';
        digits[15] = 'f';
        char[] hexDigits = digits;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            int length = digest.length;
            char[] hexChars = new char[length * 2];
            int k = 0;
            for (int i = 0; i < length; i++) {
                int m = digest[i];
                int highIndex = (k++);
                // Because >>> binds tighter than &, the mask drops the sign-extended bits: byte -1
                // gives m = 0xffffffff, both nibbles are 15, and the output is "ff".
                hexChars[highIndex] = hexDigits[(m >>> 4 & 0xF)];
                hexChars[(k++)] = hexDigits[(m & 0xF)];
            }
            return new String(hexChars);
        } catch (Exception e) {
        }
        return null;
    }

    public static void selfTest(String[] args) {
        // Hashes a fixed string and discards the result; args is not read.
        md5HexOfString("cXV0dDE0ODVmNzkyMzlmNDQ5ZTBiNzFkNGMzZDExZGY2MDJjYjEuMS4xYW5kcm9pZEhPTk9SMTU2MDc2NTE5OQ==dklhanns154s54df");
    }
}
