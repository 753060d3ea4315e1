/*
 * Binder stub for IFileProvider, which declares nothing beyond asBinder. Attaching under the class
 * name lets queryLocalInterface return this stub within the same process.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IFileProvider extends IInterface {
    abstract class Stub extends Binder implements IFileProvider {
        public Stub() {
            attachInterface(this, IFileProvider.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IFileProvider asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(IFileProvider.class.getName());
            // The remote case yields only a wrapper whose asBinder hands back the original binder.
            return local instanceof IFileProvider ? (IFileProvider) local : () -> obj;
        }
    }
}
