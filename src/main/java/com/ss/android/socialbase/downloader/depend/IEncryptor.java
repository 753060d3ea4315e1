/*
 * Binder stub for an interface with no methods of its own. The constructor attaches the stub under
 * IEncryptor's class name, so local lookups find it.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IEncryptor extends IInterface {
    abstract class Stub extends Binder implements IEncryptor {
        public Stub() {
            attachInterface(this, IEncryptor.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IEncryptor asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(IEncryptor.class.getName());
            // A local binder returns the stub; otherwise a lambda whose asBinder returns the given
            // binder.
            return local instanceof IEncryptor ? (IEncryptor) local : () -> obj;
        }
    }
}
