package com.tencent.mm.opensdk.channel.message;

import androidx.appcompat.app.core.internal.wb.a_2;

import com.tencent.mm.opensdk.utils.CryptoUtil;

public final class SignatureHelper {
    public static byte[] buildSignature(String content, int sdkVersion, String pkgName) {
        StringBuffer buffer = new StringBuffer();
        if (content != null) {
            buffer.append(content);
        }
        buffer.append(sdkVersion).append(pkgName).append(a_2.a("", ""));
        return CryptoUtil.digest(buffer.toString().substring(1, 9)
                .getBytes()).getBytes();
    }
}
