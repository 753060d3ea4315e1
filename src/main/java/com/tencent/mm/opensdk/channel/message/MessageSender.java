package com.tencent.mm.opensdk.channel.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.core.internal.wb.a_2;

import com.tencent.mm.opensdk.utils.Log;
import com.tencent.mm.opensdk.utils.Util;

public final class MessageSender {
    public static boolean sendMessage(Context context, MessageRequest messageReq) {
        String tag;
        String msg;

        if (context == null)
        {
            tag = a_2.a("", "");
            msg = a_2.a("", "");
        }
        else if (Util.isNullOrEmpty(messageReq.action))
        {
            tag = a_2.a("", "");
            msg = a_2.a("", "");
        }
        else
        {
            String permission = null;
            if (!Util.isNullOrEmpty(messageReq.permission))
                permission = androidx.appcompat.app.core.internal.h.HiddenSuffixAppender.append(new StringBuilder(), messageReq.permission,
                        "F04HgEyAMzJQUQzcbKQfDHxtMbNmrA==\n", "OT5i8iHpQEE=\n");
            Intent intent = new Intent(messageReq.action);
            if (messageReq.bundle != null) {
                intent.putExtras(messageReq.bundle);
            }
            String pkgName = context.getPackageName();
            intent.putExtra(a_2.a("", ""), 638067200);
            intent.putExtra(a_2.a("", ""), pkgName);
            intent.putExtra(a_2.a("", ""), messageReq.content);
            intent.putExtra(a_2.a("", ""), messageReq.timestamp);
            intent.putExtra(a_2.a("", ""),
                    SignatureHelper.buildSignature(messageReq.content, 638067200, pkgName));
            context.sendBroadcast(intent, permission);

            tag = a_2.a("", "");
            msg = new StringBuilder().append(a_2.a("", "")).append(intent)
                    .append(a_2.a("", "")).append(permission).toString();
            Log.d(tag, msg);
            return true;
        }
        Log.e(tag, msg);
        return false;
    }

    public static final class MessageRequest {
        public Bundle bundle;
        public String content;
        public String action;
        public String permission;
        public long timestamp;
    }
}
