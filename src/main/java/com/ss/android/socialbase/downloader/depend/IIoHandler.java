/*
 * Binder stub for an interface with only asBinder. The descriptor is IIoHandler's class name,
 * which asInterface uses to find a same-process stub.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IIoHandler extends IInterface {
    abstract class Stub extends Binder implements IIoHandler {
        public Stub() {
            attachInterface(this, IIoHandler.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IIoHandler asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(IIoHandler.class.getName());
            // A null binder gives null above. A local stub is returned as is, and a remote binder
            // is wrapped.
            return local instanceof IIoHandler ? (IIoHandler) local : () -> obj;
        }
    }
}
