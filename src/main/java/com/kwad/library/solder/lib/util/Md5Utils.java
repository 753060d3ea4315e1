package com.kwad.library.solder.lib.util;

import com.tencent.mm.opensdk.utils.CryptoUtil;

import java.nio.charset.StandardCharsets;

public final class Md5Utils {
    /** MD5 of the text's UTF-8 bytes as lowercase hex. */
    public static String getMD5(String text) {
        return CryptoUtil.digest(text.getBytes(StandardCharsets.UTF_8));
    }
}
