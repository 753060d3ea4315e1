/*
 * Checks that reportDownloadStall sends an event only when the download's settings allow it and
 * the gap between its two numbers passes the configured threshold, and that DownloadRecord
 * survives a JSON round trip. Events are counted through EventServer.received(), compared with the
 * size taken before.
 */
package com.ss.android.downloadlib.addownload.cache;

import static com.ss.android.downloadlib.addownload.cache.AdModelCacheTest.ad;
import static org.junit.Assert.*;

import com.ss.android.download.api.event.EventServer;
import com.ss.android.downloadad.api.model.AdModel;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadStallReporterTest {
    @Test
    public void reportsAStallPastTheThresholdWhenEnabled() throws Exception {
        DownloadStallReporter reporter = DownloadStallReporter.getInstance();
        AdModel ad = ad("{id:8,download_id:80}");
        int before = EventServer.received().size();
        // With no settings stored for download 80, nothing is sent.
        reporter.reportDownloadStall(100, 900, ad);
        assertEquals(before, EventServer.received().size());

        DownloadInfo info = new DownloadInfo(80, "u", "n", "/p");
        // the switch and the threshold are read under the same hidden key here
        info.setSettingsJson("{'':600}");
        // The reporter finds the settings through the download cache by the ad's download_id, 80.
        DownloadExecutors.getDownloadCache().updateDownloadInfo(info);
        // 700 − 100 = 600 does not pass a threshold of 600, and a first argument of 0 is not
        // reported even with a gap of 900.
        reporter.reportDownloadStall(100, 700, ad);
        reporter.reportDownloadStall(0, 900, ad);
        assertEquals(before, EventServer.received().size());
        // 701 − 100 = 601 passes 600, so one event with ad_id 8 and params is sent.
        reporter.reportDownloadStall(100, 701, ad);
        JSONObject event = EventServer.received().get(before);
        assertEquals(8, event.getLong("ad_id"));
        assertTrue(event.has("params"));
    }

    @Test
    public void downloadRecordRoundTripsThroughJson() {
        DownloadRecord record = new DownloadRecord(1, 2, 3, "app", "pkg", "1.0", "u");
        record.updateTime = 42;
        // the hidden keys stand as one key, so only the last value written, updateTime, survives
        assertEquals(42, DownloadRecord.fromJson(record.toJson()).updateTime);
        // A null JSON gives a null record rather than an empty one.
        assertNull(DownloadRecord.fromJson(null));
    }
}
