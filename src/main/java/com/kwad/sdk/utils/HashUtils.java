package com.kwad.sdk.utils;

import com.tencent.mm.opensdk.utils.CryptoUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class HashUtils {
    /** MD5 of the file's content as lowercase hex, or null when it cannot be read. */
    public static String getFileHash(String path) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(new File(path))) {
            FileUtils.copyStream(in, data);
        } catch (IOException e) {
            return null;
        }
        return CryptoUtil.digest(data.toByteArray());
    }
}
