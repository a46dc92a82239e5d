/*
 * Computes lowercase hex MD5 digests, and as an ObjectFactory produces a new TreeMap on each
 * create call.
 */
package app.report;

import util.ObjectFactory;

import java.security.MessageDigest;
import java.util.TreeMap;

public final class Md5Util implements ObjectFactory {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public Md5Util() {
    }

    /**
     * Returns 32 hex characters for the 16-byte digest; on failure prints the stack trace and
     * returns null.
     */
    public static String md5Hex(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data);
            byte[] md5Bytes = digest.digest();
            char[] chars = new char[(md5Bytes.length << 1)];
            int index = 0;
            for (byte md5Byte : md5Bytes) {
                // The byte is sign-extended to int, but masking with 15 keeps the right nibble,
                // e.g. 0xA7 writes 'a' then '7', high nibble first.
                chars[index++] = HEX_DIGITS[md5Byte >>> 4 & 15];
                chars[index++] = HEX_DIGITS[md5Byte & 15];
            }
            return new String(chars);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public Object create() {
        return new TreeMap();
    }
}
