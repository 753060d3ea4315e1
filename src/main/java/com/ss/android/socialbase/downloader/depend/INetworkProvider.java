/*
 * Binder stub for INetworkProvider, which declares nothing beyond asBinder. The constructor
 * attaches the stub under the class name so asInterface can find it locally.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface INetworkProvider extends IInterface {
    abstract class Stub extends Binder implements INetworkProvider {
        public Stub() {
            attachInterface(this, INetworkProvider.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static INetworkProvider asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(INetworkProvider.class.getName());
            // A local stub is cast and returned. A remote binder becomes a lambda whose asBinder
            // returns that binder.
            return local instanceof INetworkProvider ? (INetworkProvider) local : () -> obj;
        }
    }
}
