/*
 * Produces the lowercase hexadecimal MD5 of a string's UTF-8 bytes, always 32 characters from the
 * 16-byte digest.
 */
package com.alravo.core.segment;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.text.Charsets;

public final class Md5Hasher {

    public static final String md5(String key) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digestBytes = messageDigest.digest(key.getBytes(Charsets.UTF_8));

            StringBuffer sb = new StringBuffer();

            int length = digestBytes.length;
            for (int i = 0; i < length; i++) {
                byte b = digestBytes[i];
                // %02x prints a negative byte as its unsigned value, so 0xff prints "ff" and 0x0a
                // keeps its leading zero as "0a".
                sb.append(String.format("%02x", b));
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 must be present on every Java platform; the checked exception is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
