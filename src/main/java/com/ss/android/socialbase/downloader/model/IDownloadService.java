package com.ss.android.socialbase.downloader.model;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.appcompat.app.core.internal.wb.a_2;

import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.IEncryptor;
import com.ss.android.socialbase.downloader.depend.IFileProvider;
import com.ss.android.socialbase.downloader.depend.ILogger;
import com.ss.android.socialbase.downloader.depend.IIoHandler;
import com.ss.android.socialbase.downloader.depend.IMonitor;
import com.ss.android.socialbase.downloader.depend.INetworkProvider;
import com.ss.android.socialbase.downloader.depend.IPermissionChecker;
import com.ss.android.socialbase.downloader.depend.IProgressListener;
import com.ss.android.socialbase.downloader.depend.IRetryPolicy;
import com.ss.android.socialbase.downloader.depend.ISegment;
import com.ss.android.socialbase.downloader.depend.ISettings;

public interface IDownloadService extends IInterface {
   DownloadInfo getDownloadInfo() throws RemoteException;

   IDownloadListener getListener() throws RemoteException;

   ISettings getSettings() throws RemoteException;

   INetworkProvider getNetworkProvider() throws RemoteException;

   IIoHandler getIoHandler() throws RemoteException;

   ILogger getLogger() throws RemoteException;

   IRetryPolicy getRetryPolicy() throws RemoteException;

   IPermissionChecker getPermissionChecker() throws RemoteException;

   IFileProvider getFileProvider() throws RemoteException;

   IEncryptor getEncryptor() throws RemoteException;

   IProgressListener getProgressListener() throws RemoteException;

   int getActiveCount() throws RemoteException;

   ISegment getStorage(int index) throws RemoteException;

   IMonitor getMonitor(int status) throws RemoteException;

   int getStatus(int id) throws RemoteException;

   ISegment getSegment(int idx, int segmentId) throws RemoteException;

   abstract class Stub extends Binder implements IDownloadService {
      public Stub() {
         this.attachInterface(this, a_2.a("", ""));
      }

      public static IDownloadService asInterface(IBinder obj) {
         if (obj == null) {
            return null;
         } else {
            IInterface iin = obj.queryLocalInterface(a_2.a("", ""));
            return iin != null && iin instanceof IDownloadService ? (IDownloadService)iin : new Proxy(obj);
         }
      }

      public IBinder asBinder() {
         return this;
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         String descriptor = a_2.a("", "");
         switch (code) {
            case 1:
               data.enforceInterface(descriptor);
               DownloadInfo _result = this.getDownloadInfo();
               reply.writeNoException();
               if (_result != null) {
                  reply.writeInt(1);
                  _result.writeToParcel(reply, 1);
               } else {
                  reply.writeInt(0);
               }

               return true;
            case 2:
               data.enforceInterface(descriptor);
               IDownloadListener _result0 = this.getListener();
               reply.writeNoException();
               reply.writeStrongBinder(_result0 != null ? _result0.asBinder() : null);
               return true;
            case 3:
               data.enforceInterface(descriptor);
               int id = data.readInt();
               int _result5 = this.getStatus(id);
               reply.writeNoException();
               reply.writeInt(_result5);
               return true;
            case 4:
               data.enforceInterface(descriptor);
               int idx = data.readInt();
               int segmentId = data.readInt();
               ISegment _result4 = this.getSegment(idx, segmentId);
               reply.writeNoException();
               reply.writeStrongBinder(_result4 != null ? _result4.asBinder() : null);
               return true;
            case 5:
               data.enforceInterface(descriptor);
               int index = data.readInt();
               ISegment _result8 = this.getStorage(index);
               reply.writeNoException();
               reply.writeStrongBinder(_result8 != null ? _result8.asBinder() : null);
               return true;
            case 6:
               data.enforceInterface(descriptor);
               ISettings _result1 = this.getSettings();
               reply.writeNoException();
               reply.writeStrongBinder(_result1 != null ? _result1.asBinder() : null);
               return true;
            case 7:
               data.enforceInterface(descriptor);
               INetworkProvider _result6 = this.getNetworkProvider();
               reply.writeNoException();
               reply.writeStrongBinder(_result6 != null ? _result6.asBinder() : null);
               return true;
            case 8:
               data.enforceInterface(descriptor);
               IIoHandler _result2 = this.getIoHandler();
               reply.writeNoException();
               reply.writeStrongBinder(_result2 != null ? _result2.asBinder() : null);
               return true;
            case 9:
               data.enforceInterface(descriptor);
               ILogger _result7 = this.getLogger();
               reply.writeNoException();
               reply.writeStrongBinder(_result7 != null ? _result7.asBinder() : null);
               return true;
            case 10:
               data.enforceInterface(descriptor);
               IRetryPolicy _result13 = this.getRetryPolicy();
               reply.writeNoException();
               reply.writeStrongBinder(_result13 != null ? _result13.asBinder() : null);
               return true;
            case 11:
               data.enforceInterface(descriptor);
               IPermissionChecker _result35 = this.getPermissionChecker();
               reply.writeNoException();
               reply.writeStrongBinder(_result35 != null ? _result35.asBinder() : null);
               return true;
            case 12:
               data.enforceInterface(descriptor);
               IFileProvider _result34 = this.getFileProvider();
               reply.writeNoException();
               reply.writeStrongBinder(_result34 != null ? _result34.asBinder() : null);
               return true;
            case 13:
               data.enforceInterface(descriptor);
               IEncryptor _result33 = this.getEncryptor();
               reply.writeNoException();
               reply.writeStrongBinder(_result33 != null ? _result33.asBinder() : null);
               return true;
            case 14:
               data.enforceInterface(descriptor);
               IProgressListener _result32 = this.getProgressListener();
               reply.writeNoException();
               reply.writeStrongBinder(_result32 != null ? _result32.asBinder() : null);
               return true;
            case 15:
               data.enforceInterface(descriptor);
               int _result31 = this.getActiveCount();
               reply.writeNoException();
               reply.writeInt(_result31);
               return true;
            case 16:
               data.enforceInterface(descriptor);
               int status = data.readInt();
               IMonitor _result30 = this.getMonitor(status);
               reply.writeNoException();
               reply.writeStrongBinder(_result30 != null ? _result30.asBinder() : null);
               return true;
            case INTERFACE_TRANSACTION:
               // interface transaction: answer with the descriptor
               reply.writeString(descriptor);
               return true;
            default:
               return super.onTransact(code, data, reply, flags);
         }
      }

      public static IDownloadService getDefaultImpl() {
         return Proxy.defaultImpl;
      }

      public static class Proxy implements IDownloadService {
         private IBinder remote;
         public static IDownloadService defaultImpl;

         public Proxy(IBinder remote) {
            this.remote = remote;
         }

         public DownloadInfo getDownloadInfo() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            DownloadInfo _result;
            try {
               _data.writeInterfaceToken(a_2.a("", ""));
               if (!this.remote.transact(1, _data, _reply, 0) && IDownloadService.Stub.getDefaultImpl() != null) {
                  return IDownloadService.Stub.getDefaultImpl().getDownloadInfo();
               }

               _reply.readException();
               if (_reply.readInt() != 0) {
                  _result = DownloadInfo.CREATOR.createFromParcel(_reply);
               } else {
                  _result = null;
               }
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _result;
         }

         public IDownloadListener getListener() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IDownloadListener _result;
            try {
               _data.writeInterfaceToken(a_2.a("", ""));
               if (!this.remote.transact(2, _data, _reply, 0) && IDownloadService.Stub.getDefaultImpl() != null) {
                  return IDownloadService.Stub.getDefaultImpl().getListener();
               }

               _reply.readException();
               _result = IDownloadListener.Stub.asInterface(_reply.readStrongBinder());
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _result;
         }

         public ISettings getSettings() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            ISettings _result;
            try {
               _data.writeInterfaceToken(a_2.a("", ""));
               if (!this.remote.transact(6, _data, _reply, 0) && IDownloadService.Stub.getDefaultImpl() != null) {
                  return IDownloadService.Stub.getDefaultImpl().getSettings();
               }

               _reply.readException();
               _result = ISettings.Stub.asInterface(_reply.readStrongBinder());
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _result;
         }

         public INetworkProvider getNetworkProvider() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            INetworkProvider _result;
            try {
               _data.writeInterfaceToken(a_2.a("", ""));
               if (!this.remote.transact(7, _data, _reply, 0) && IDownloadService.Stub.getDefaultImpl() != null) {
                  return IDownloadService.Stub.getDefaultImpl().getNetworkProvider();
               }

               _reply.readException();
               _result = INetworkProvider.Stub.asInterface(_reply.readStrongBinder());
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _result;
         }

         public IIoHandler getIoHandler() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IIoHandler _result;
            try {
               _data.writeInterfaceToken(a_2.a("", ""));
               if (!this.remote.transact(8, _data, _reply, 0) && IDownloadService.Stub.getDefaultImpl() != null) {
                  return IDownloadService.Stub.getDefaultImpl().getIoHandler();
               }

               _reply.readException();
               _result = com.ss.android.socialbase.downloader.depend.IIoHandler.Stub.asInterface(_reply.readStrongBinder());
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _result;
         }

         public ILogger getLogger() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            ILogger _result;
            try {
               _data.writeInterfaceToken(a_2.a("", ""));
               if (!this.remote.transact(9, _data, _reply, 0) && IDownloadService.Stub.getDefaultImpl() != null) {
                  return IDownloadService.Stub.getDefaultImpl().getLogger();
               }

               _reply.readException();
               _result = com.ss.android.socialbase.downloader.depend.ILogger.Stub.asInterface(_reply.readStrongBinder());
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _result;
         }

         public IRetryPolicy getRetryPolicy() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IRetryPolicy _result;
            try {
               _data.writeInterfaceToken(a_2.a("", ""));
               if (!this.remote.transact(10, _data, _reply, 0) && IDownloadService.Stub.getDefaultImpl() != null) {
                  return IDownloadService.Stub.getDefaultImpl().getRetryPolicy();
               }

               _reply.readException();
               _result = com.ss.android.socialbase.downloader.depend.IRetryPolicy.Stub.asInterface(_reply.readStrongBinder());
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _result;
         }

         public IPermissionChecker getPermissionChecker() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IPermissionChecker _result;
            try {
               _data.writeInterfaceToken(a_2.a("", ""));
               if (!this.remote.transact(11, _data, _reply, 0) && IDownloadService.Stub.getDefaultImpl() != null) {
                  return IDownloadService.Stub.getDefaultImpl().getPermissionChecker();
               }

               _reply.readException();
               _result = com.ss.android.socialbase.downloader.depend.IPermissionChecker.Stub.asInterface(_reply.readStrongBinder());
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _result;
         }

         public IFileProvider getFileProvider() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IFileProvider _result;
            try {
               _data.writeInterfaceToken(a_2.a("", ""));
               if (!this.remote.transact(12, _data, _reply, 0) && IDownloadService.Stub.getDefaultImpl() != null) {
                  return IDownloadService.Stub.getDefaultImpl().getFileProvider();
               }

               _reply.readException();
               _result = com.ss.android.socialbase.downloader.depend.IFileProvider.Stub.asInterface(_reply.readStrongBinder());
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _result;
         }

         public IEncryptor getEncryptor() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IEncryptor _result;
            try {
               _data.writeInterfaceToken(a_2.a("", ""));
               if (!this.remote.transact(13, _data, _reply, 0) && IDownloadService.Stub.getDefaultImpl() != null) {
                  return IDownloadService.Stub.getDefaultImpl().getEncryptor();
               }

               _reply.readException();
               _result = com.ss.android.socialbase.downloader.depend.IEncryptor.Stub.asInterface(_reply.readStrongBinder());
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _result;
         }

         public IProgressListener getProgressListener() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IProgressListener _result;
            try {
               _data.writeInterfaceToken(a_2.a("", ""));
               if (!this.remote.transact(14, _data, _reply, 0) && IDownloadService.Stub.getDefaultImpl() != null) {
                  return IDownloadService.Stub.getDefaultImpl().getProgressListener();
               }

               _reply.readException();
               _result = com.ss.android.socialbase.downloader.depend.IProgressListener.Stub.asInterface(_reply.readStrongBinder());
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _result;
         }

         public int getActiveCount() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            int _result;
            try {
               _data.writeInterfaceToken(a_2.a("", ""));
               if (!this.remote.transact(15, _data, _reply, 0) && IDownloadService.Stub.getDefaultImpl() != null) {
                  return IDownloadService.Stub.getDefaultImpl().getActiveCount();
               }

               _reply.readException();
               _result = _reply.readInt();
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _result;
         }

         public ISegment getStorage(int index) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            ISegment _result;
            try {
               _data.writeInterfaceToken(a_2.a("", ""));
               _data.writeInt(index);
               if (!this.remote.transact(5, _data, _reply, 0) && IDownloadService.Stub.getDefaultImpl() != null) {
                  return IDownloadService.Stub.getDefaultImpl().getStorage(index);
               }

               _reply.readException();
               _result = com.ss.android.socialbase.downloader.depend.ISegment.Stub.asInterface(_reply.readStrongBinder());
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _result;
         }

         public IMonitor getMonitor(int status) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IMonitor _result;
            try {
               _data.writeInterfaceToken(a_2.a("", ""));
               _data.writeInt(status);
               if (!this.remote.transact(16, _data, _reply, 0) && IDownloadService.Stub.getDefaultImpl() != null) {
                  return IDownloadService.Stub.getDefaultImpl().getMonitor(status);
               }

               _reply.readException();
               _result = com.ss.android.socialbase.downloader.depend.IMonitor.Stub.asInterface(_reply.readStrongBinder());
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _result;
         }

         public int getStatus(int id) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            int _result;
            try {
               _data.writeInterfaceToken(a_2.a("", ""));
               _data.writeInt(id);
               if (!this.remote.transact(3, _data, _reply, 0) && IDownloadService.Stub.getDefaultImpl() != null) {
                  return IDownloadService.Stub.getDefaultImpl().getStatus(id);
               }

               _reply.readException();
               _result = _reply.readInt();
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _result;
         }

         public ISegment getSegment(int idx, int segmentId) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            ISegment _result;
            try {
               _data.writeInterfaceToken(a_2.a("", ""));
               _data.writeInt(idx);
               _data.writeInt(segmentId);
               if (!this.remote.transact(4, _data, _reply, 0) && IDownloadService.Stub.getDefaultImpl() != null) {
                  return IDownloadService.Stub.getDefaultImpl().getSegment(idx, segmentId);
               }

               _reply.readException();
               _result = com.ss.android.socialbase.downloader.depend.ISegment.Stub.asInterface(_reply.readStrongBinder());
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _result;
         }

         public IBinder asBinder() {
            return this.remote;
         }
      }
   }
}
