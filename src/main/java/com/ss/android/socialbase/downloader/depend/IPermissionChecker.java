/*
 * Binder stub for IPermissionChecker, an interface with no methods of its own. Attaching under the
 * class name lets same-process callers get the stub back from a binder.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IPermissionChecker extends IInterface {
    abstract class Stub extends Binder implements IPermissionChecker {
        public Stub() {
            attachInterface(this, IPermissionChecker.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IPermissionChecker asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(IPermissionChecker.class.getName());
            // A null binder gives null above. A local stub is returned directly, and anything else
            // is wrapped in a lambda proxy.
            return local instanceof IPermissionChecker ? (IPermissionChecker) local : () -> obj;
        }
    }
}
