/*
 * Hashes bytes with MD5 and writes the 16-byte digest as 32 lowercase hex characters.
 */
package com.tencent.mm.opensdk.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CryptoUtil {
    /** MD5 of the data as lowercase hex. */
    public static String digest(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                // Each byte gives two digits, high nibble first; masking with 0xf drops the sign
                // extension, e.g. byte -1 gives "ff".
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
