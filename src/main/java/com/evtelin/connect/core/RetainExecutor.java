/*
 * Runs a caller's action synchronously and then, at most once per date key, sends a retain report
 * through ConnectAppUser whose outcome is only logged. The daily gate needs cached attribution
 * data and a context in ContextLocal, since it reads and writes SharedLocal.
 */
package com.evtelin.connect.core;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

import com.evtelin.connect.ConnectAppUser;
import com.evtelin.connect.cache.ReadData;
import com.evtelin.connect.cache.data.business.AttributionData;
import com.evtelin.connect.db.SharedLocal;
import com.evtelin.connect.util.ConnectDateUtil;
import com.evtelin.connect.util.ConnectLogUtil;

public class RetainExecutor extends ReadData {

    public interface Callable {
        void call();
    }

    /**
     * The action runs before the gate check, so it executes even when no report is sent; any
     * exception from the action, the gate or starting the report is logged and rethrown wrapped in
     * RuntimeException.
     */
    public static void executeRetain(@Retain Callable callable) {
        try {
            callable.call();
            if (!reportVerification()) {
                return;
            }
            ConnectAppUser.reportRetain(new Callback<Void>() {
                @Override
                public void ok(Void data) {
                    ConnectLogUtil.output(StringDecoder.decode("", ""));
                }

                @Override
                public void error(Integer status, String message) {
                    ConnectLogUtil.output(StringDecoder.decode("", ""), message);
                }

                @Override
                public void warn(Integer status, String message) {
                    ConnectLogUtil.output(StringDecoder.decode("", ""), message);
                }
            });
        } catch (Exception exception) {
            ConnectLogUtil.output(exception, StringDecoder.decode("", ""));
            throw new RuntimeException(exception);
        }
    }

    // Allows a single retain report per date, remembered in shared preferences
    private static synchronized boolean reportVerification() {
        // Without attribution data nothing is sent and nothing is recorded, so a later call the
        // same day can still report.
        AttributionData attributionInfo = getAttributionInfo();
        if (attributionInfo == null) {
            return false;
        }
        String dateKey = ConnectDateUtil.toString(ConnectDateUtil.getCurrTimeToDate(), StringDecoder.decode("", ""));
        String key = String.format(StringDecoder.decode("", ""), dateKey);
        String value = SharedLocal.getStr(key);
        // The key is marked before the report is sent, so a failed report is not retried until the
        // date key changes; synchronized stops two concurrent callers from both passing this
        // check.
        if (value == null || value.isEmpty()) {
            SharedLocal.putStr(key, dateKey);
            return true;
        }
        return false;
    }
}
