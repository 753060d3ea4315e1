package com.kwad.sdk.core.adlog.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.appcompat.app.core.internal.wb.a_2;

import com.kwad.sdk.core.adlog.extra.AdLogExtra;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.track.AdTrackLog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLogBuilderTest {
    @Test
    public void settersFillTheParamsAndTrackCallbacksShareOneExtra() {
        AdTemplate ad = new AdTemplate();
        List<AdTrackLog> handed = new ArrayList<>();
        AdLogParams params = new AdLogBuilder().setSourceType(4).setContentUrl("http://c").setPrice(1.5)
                .setPageSize(320, 480)
                .addTrackCallback(ad, "show", "http://t", handed::add)
                .addTrackCallback(ad, "click", "http://u", null)
                .getParams();
        assertEquals(4, params.sourceType);
        assertEquals("http://c", params.contentUrl);
        assertEquals(1.5, params.price, 0);
        // the format is a hidden string
        assertEquals(String.format(a_2.a("", ""), 320, 480), params.pageSize);
        AdLogExtra extra = params.extra;
        assertEquals(2, extra.trackLogs.size());
        assertSame(extra.trackLogs.get(0), handed.get(0));
        assertSame(ad, handed.get(0).adTemplate);
        assertEquals("click", extra.trackLogs.get(1).event);
    }
}
