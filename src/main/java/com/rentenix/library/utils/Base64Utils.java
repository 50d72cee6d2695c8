package com.rentenix.library.utils;

import android.util.Base64;

/**
 * Standard Base64 (RFC 4648) of bytes, without line breaks.
 */
public class Base64Utils {

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    /**
     * Line breaks and other whitespace in the input are skipped.
     *
     * @throws IllegalArgumentException if the input is not Base64
     */
    public static byte[] decode(byte[] data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
