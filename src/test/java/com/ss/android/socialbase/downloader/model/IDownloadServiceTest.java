/*
 * Tests the binder interface IDownloadService. Stub.asInterface returns a local stub itself.
 * Stub.Proxy sends each call through the binder's transact into the stub's onTransact and reads
 * the reply. Binder interfaces passed back, such as the listener and the segment, come back as the
 * same objects. When the binder does not handle a call, the proxy falls back to the static
 * defaultImpl, which tearDown clears.
 */
package com.ss.android.socialbase.downloader.model;

import static org.junit.Assert.*;

import android.os.Binder;

import com.ss.android.socialbase.downloader.depend.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IDownloadServiceTest {
    /**
     * Empty stubs whose identity is compared after the round trip through the proxy.
     */
    private final IDownloadListener listener = new IDownloadListener.Stub() { };
    private final ISegment segment = new ISegment.Stub() { };

    /**
     * Gives a distinct fixed answer per call so each round trip can be told apart. getStatus
     * returns id × 10, and getSegment answers only for index 2 and segment id 5.
     */
    private class Service extends IDownloadService.Stub {
        public DownloadInfo getDownloadInfo() { return new DownloadInfo(7, "u", "a.apk", "/p"); }
        public IDownloadListener getListener() { return listener; }
        public ISettings getSettings() { return null; }
        public INetworkProvider getNetworkProvider() { return null; }
        public IIoHandler getIoHandler() { return null; }
        public ILogger getLogger() { return null; }
        public IRetryPolicy getRetryPolicy() { return null; }
        public IPermissionChecker getPermissionChecker() { return null; }
        public IFileProvider getFileProvider() { return null; }
        public IEncryptor getEncryptor() { return null; }
        public IProgressListener getProgressListener() { return null; }
        public int getActiveCount() { return 3; }
        public ISegment getStorage(int index) { return null; }
        public IMonitor getMonitor(int status) { return null; }
        public int getStatus(int id) { return id * 10; }
        public ISegment getSegment(int idx, int segmentId) { return idx == 2 && segmentId == 5 ? segment : null; }
    }

    @After
    public void tearDown() {
        // defaultImpl is static, so leaving it set would affect other tests.
        IDownloadService.Stub.Proxy.defaultImpl = null;
    }

    @Test
    public void callsLocallyAndAcrossTheBinder() throws Exception {
        Service service = new Service();
        assertSame(service, IDownloadService.Stub.asInterface(service));

        // Even around a local stub, the proxy goes through transact and onTransact.
        IDownloadService proxy = new IDownloadService.Stub.Proxy(service);
        DownloadInfo info = proxy.getDownloadInfo();
        assertEquals(7, info.getId());
        assertEquals("a.apk", info.getName());
        assertSame(listener, proxy.getListener());
        assertSame(segment, proxy.getSegment(2, 5));
        assertNull(proxy.getSegment(2, 6));
        assertNull(proxy.getLogger());
        // getStatus(4) returns 4 × 10 = 40 from the service.
        assertEquals(40, proxy.getStatus(4));
    }

    @Test
    public void unhandledTransactionFallsBackToDefaultImpl() throws Exception {
        // A plain Binder handles none of this interface's calls, so the proxy falls back to
        // defaultImpl.
        IDownloadService proxy = new IDownloadService.Stub.Proxy(new Binder());
        IDownloadService.Stub.Proxy.defaultImpl = new Service();
        // The 3 comes from Service.getActiveCount through defaultImpl.
        assertEquals(3, proxy.getActiveCount());
    }
}
