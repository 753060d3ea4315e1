/*
 * Binder stub for IProgressListener, which adds no methods. It registers under its class name, and
 * asInterface converts binders back to IProgressListener.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IProgressListener extends IInterface {
    abstract class Stub extends Binder implements IProgressListener {
        public Stub() {
            attachInterface(this, IProgressListener.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IProgressListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(IProgressListener.class.getName());
            // Same-process lookups return the stub itself. A remote binder is wrapped so that
            // asBinder returns it.
            return local instanceof IProgressListener ? (IProgressListener) local : () -> obj;
        }
    }
}
