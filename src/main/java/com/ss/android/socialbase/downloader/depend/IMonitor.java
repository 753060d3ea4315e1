/*
 * Binder stub for IMonitor, an interface with no methods besides asBinder, registered under its
 * class name for local lookup.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IMonitor extends IInterface {
    abstract class Stub extends Binder implements IMonitor {
        public Stub() {
            attachInterface(this, IMonitor.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IMonitor asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(IMonitor.class.getName());
            // A same-process binder gives the stub itself. Any other binder is wrapped so that
            // asBinder returns it.
            return local instanceof IMonitor ? (IMonitor) local : () -> obj;
        }
    }
}
