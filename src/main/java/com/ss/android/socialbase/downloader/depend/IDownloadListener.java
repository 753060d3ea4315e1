/*
 * Binder stub for a listener interface that adds no methods beyond asBinder. The stub registers
 * itself under the interface's class name, and asInterface turns any binder into an
 * IDownloadListener.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IDownloadListener extends IInterface {
    abstract class Stub extends Binder implements IDownloadListener {
        public Stub() {
            attachInterface(this, IDownloadListener.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IDownloadListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(IDownloadListener.class.getName());
            // A same-process binder yields the stub itself. A binder from another process is
            // wrapped in a lambda whose asBinder returns that binder.
            return local instanceof IDownloadListener ? (IDownloadListener) local : () -> obj;
        }
    }
}
