/*
 * Binder stub for ILogger, which adds no methods. The stub attaches itself under the class name,
 * and asInterface converts binders back to ILogger.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ILogger extends IInterface {
    abstract class Stub extends Binder implements ILogger {
        public Stub() {
            attachInterface(this, ILogger.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static ILogger asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(ILogger.class.getName());
            // Returns the local stub when present, or else a lambda proxy that exposes only the
            // binder.
            return local instanceof ILogger ? (ILogger) local : () -> obj;
        }
    }
}
