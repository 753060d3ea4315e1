/*
 * Binder stub for ISegment, which declares no methods of its own. The stub attaches under the
 * class name so asInterface can find it locally.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ISegment extends IInterface {
    abstract class Stub extends Binder implements ISegment {
        public Stub() {
            attachInterface(this, ISegment.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static ISegment asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(ISegment.class.getName());
            // A local stub is returned as is, and a remote binder is wrapped.
            return local instanceof ISegment ? (ISegment) local : () -> obj;
        }
    }
}
