/*
 * Binder stub for IRetryPolicy, an interface with only asBinder. The class name serves as the
 * descriptor for local lookup.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IRetryPolicy extends IInterface {
    abstract class Stub extends Binder implements IRetryPolicy {
        public Stub() {
            attachInterface(this, IRetryPolicy.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IRetryPolicy asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(IRetryPolicy.class.getName());
            // Returns the local stub if one is attached, or else a lambda whose asBinder yields
            // the given binder.
            return local instanceof IRetryPolicy ? (IRetryPolicy) local : () -> obj;
        }
    }
}
