/*
 * Tests MessageSender.sendMessage, which turns a MessageRequest into a broadcast intent. The
 * intent carries the action and the bundle's extras, plus a signature extra from
 * SignatureHelper.buildSignature. It is sent through sendBroadcast with the request's permission.
 * The wrapping context records each intent and permission instead of broadcasting. Log output is
 * counted through ShadowLog.
 */
package com.tencent.mm.opensdk.channel.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageSenderTest {
    private final List<Intent> intents = new ArrayList<>();
    private final List<String> permissions = new ArrayList<>();
    /**
     * Overrides only the two-argument sendBroadcast; the sender's broadcasts arrive here.
     */
    private final Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
        @Override
        public void sendBroadcast(Intent intent, String permission) {
            intents.add(intent);
            permissions.add(permission);
        }
    };

    /**
     * Every request carries the content "abc" and a bundle with k set to v.
     */
    private static MessageSender.MessageRequest request(String action, String permission) {
        MessageSender.MessageRequest request = new MessageSender.MessageRequest();
        request.action = action;
        request.permission = permission;
        request.content = "abc";
        request.bundle = new Bundle();
        request.bundle.putString("k", "v");
        return request;
    }

    /**
     * Counts the captured log entries of one priority, such as Log.DEBUG or Log.ERROR.
     */
    private static int logged(int type) {
        return (int) ShadowLog.getLogs().stream().filter(item -> item.type == type).count();
    }

    @Test
    public void sendMessageBroadcastsTheSignedRequest() {
        assertTrue(MessageSender.sendMessage(context, request("com.example.ACTION", "com.example.PERM")));
        Intent intent = intents.get(0);
        assertEquals("com.example.ACTION", intent.getAction());
        assertEquals("v", intent.getStringExtra("k"));
        // Rebuilds the expected signature from the content, 638067200 and the package name. The
        // loop passes if any extra holds exactly these bytes, whatever its key.
        byte[] signature = SignatureHelper.buildSignature("abc", 638067200, context.getPackageName());
        boolean signed = false;
        for (String key : intent.getExtras().keySet()) {
            signed |= Arrays.equals(signature, intent.getByteArrayExtra(key));
        }
        assertTrue(signed);
        // The permission passed on starts with the requested one and may carry more after it.
        assertTrue(permissions.get(0).startsWith("com.example.PERM"));
        // A successful send writes exactly one debug log.
        assertEquals(1, logged(Log.DEBUG));

        assertTrue(MessageSender.sendMessage(context, request("com.example.ACTION", "")));
        // An empty permission is passed to sendBroadcast as null.
        assertNull(permissions.get(1));
    }

    @Test
    public void sendMessageNeedsAContextAndAnAction() {
        // A null context or a null action gives false, sends nothing and writes one error log
        // each, making two in all.
        assertFalse(MessageSender.sendMessage(null, request("com.example.ACTION", null)));
        assertFalse(MessageSender.sendMessage(context, request(null, null)));
        assertTrue(intents.isEmpty());
        assertEquals(2, logged(Log.ERROR));
    }

    @Test
    public void signatureIsTheDigestOfASliceOfTheJoinedText() {
        // md5("abc638067200com.x".substring(1, 9))
        assertArrayEquals("a1a4f96d520c10e7b5a35dde337d4b6b".getBytes(),
                SignatureHelper.buildSignature("abc", 638067200, "com.x"));
    }
}
