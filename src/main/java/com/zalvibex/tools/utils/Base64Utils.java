package com.zalvibex.tools.utils;

import android.util.Base64;

import java.io.File;
import java.nio.file.Files;

public class Base64Utils {

    /** Base64 without line breaks. */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encodeBase64File(String path) throws Exception {
        return encode(Files.readAllBytes(new File(path).toPath()));
    }
}
