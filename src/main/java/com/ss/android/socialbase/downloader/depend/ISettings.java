/*
 * Binder stub for ISettings, an interface with nothing beyond asBinder. It registers under its
 * class name for same-process lookup.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ISettings extends IInterface {
    abstract class Stub extends Binder implements ISettings {
        public Stub() {
            attachInterface(this, ISettings.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static ISettings asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(ISettings.class.getName());
            // A null binder gives null above. A local stub is cast and returned, and a remote
            // binder is wrapped in a lambda.
            return local instanceof ISettings ? (ISettings) local : () -> obj;
        }
    }
}
