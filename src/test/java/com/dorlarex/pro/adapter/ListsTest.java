/*
 * Tests the Wi-Fi and app-list adapters and the auto-scroll helper on a plain Activity, whose
 * content is replaced by a new RecyclerView for each adapter. Wi-Fi rows are checked for signal
 * image, connected marker, click routing and moveItemToFirst. App rows are checked for icon,
 * label, level and last-row divider, and the helper for jumping back once scrolling reaches the
 * end.
 */
package com.dorlarex.pro.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.core.internal.a8.StatusBarUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.pro.R;
import com.dorlarex.pro.activity.SecurityDetectionActivity;
import com.dorlarex.pro.bean.AppInfo;
import com.dorlarex.pro.bean.ScanResultsBean;
import com.dorlarex.pro.helper.ScrollRecyclerViewHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private RecyclerView list;

    private void show(RecyclerView.Adapter<?> adapter) {
        // A new RecyclerView per call keeps layout state from leaking between adapters. The idle()
        // that follows runs the first layout so view holders exist.
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String text(int position, int id) {
        return ((TextView) row(position, id)).getText().toString();
    }

    private void assertImage(int expected, int position, int id) {
        // Drawables loaded from one resource share a ConstantState, so assertSame on it shows
        // which image was set without comparing pixels.
        assertSame(activity.getDrawable(expected).getConstantState(), row(position, id).getBackground().getConstantState());
    }

    @Test
    public void wifiRowsShowSignalSecurityAndClicks() {
        SpeedConnectWifiAdapter adapter = new SpeedConnectWifiAdapter(activity);
        // Levels are -50, -60, -70, -90 and -40. Row 0 is connected and shows the four-level
        // "wifi" image. The others use the "not_wifi" set: -60 gives three, -70 two and -90 one.
        adapter.setScanResults(Arrays.asList(new ScanResultsBean("home", "-50"), new ScanResultsBean("a", "-60"),
                new ScanResultsBean("b", "-70"), new ScanResultsBean("c", "-90"), new ScanResultsBean("d", "-40")));
        adapter.setConnect(true);
        List<String> clicks = new ArrayList<>();
        adapter.setItemOnClickListener((position, name) -> clicks.add(position + name));
        adapter.setFreeConnectionOnClick(name -> clicks.add("free " + name));
        show(adapter);

        assertImage(R.mipmap.speed_connect_wifi_four_level, 0, R.id.wifi_status_img);
        assertImage(R.mipmap.speed_connect_adapter_security_detection_img, 0, R.id.security_detection_img_status);
        assertEquals(View.VISIBLE, row(0, R.id.wifi_status_text).getVisibility());
        assertImage(R.mipmap.speed_connect_not_wifi_three_level, 1, R.id.wifi_status_img);
        assertImage(R.mipmap.speed_connect_not_wifi_two_level, 2, R.id.wifi_status_img);
        assertImage(R.mipmap.speed_connect_not_wifi_one_level, 3, R.id.wifi_status_img);
        // The last row hides both its security area and its divider.
        assertEquals(View.GONE, row(4, R.id.security_detection_layout).getVisibility());
        assertEquals(View.GONE, row(4, R.id.view).getVisibility());

        // On the connected row the security area starts SecurityDetectionActivity. On other rows
        // it calls the free-connection listener with the name, and a row click passes position
        // plus name, so row 2 gives "2b".
        row(0, R.id.security_detection_layout).performClick();
        assertEquals(SecurityDetectionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row(1, R.id.security_detection_layout).performClick();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(Arrays.asList("free a", "2b"), clicks);

        // Only the final order is checked: the last moved name, "c", takes row 0 and "home" is
        // pushed to row 1.
        adapter.moveItemToFirst("a", 3);
        adapter.moveItemToFirst("c", 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("c", text(0, R.id.device_name));
        assertEquals("home", text(1, R.id.device_name));

        // With setConnect(false), no row shows the connected status text, including the first.
        adapter.setConnect(false);
        adapter.setScanResults(Arrays.asList(new ScanResultsBean("e", "-50"), new ScanResultsBean("f", "-60"),
                new ScanResultsBean("g", "-70"), new ScanResultsBean("h", "-90"), new ScanResultsBean("i", "-40")));
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 5; i++) {
            assertEquals(View.GONE, row(i, R.id.wifi_status_text).getVisibility());
        }
    }

    @Test
    public void appRowsShowIconLabelLevelAndDividers() {
        List<AppInfo> apps = Arrays.asList(new AppInfo(activity.getDrawable(R.mipmap.speed_connect_wifi_one_level), "Mail", 7),
                new AppInfo(activity.getDrawable(R.mipmap.speed_connect_wifi_two_level), "Maps", 3));
        ConsumptionAdapter consumption = new ConsumptionAdapter(activity);
        consumption.setAppInfoList(apps);
        show(consumption);
        assertEquals("Maps", text(1, R.id.label));
        // The third AppInfo argument is shown as the row's number text.
        assertEquals("3", text(1, R.id.num));
        assertImage(R.mipmap.speed_connect_wifi_two_level, 1, R.id.icon);

        PhoneCoolsAdapter cools = new PhoneCoolsAdapter(activity);
        cools.setAppInfoList(apps);
        show(cools);
        assertImage(R.mipmap.speed_connect_wifi_one_level, 0, R.id.icon);
        // PhoneCoolsAdapter hides the last divider with INVISIBLE, which keeps its space, whereas
        // the Wi-Fi adapter uses GONE.
        assertEquals(View.INVISIBLE, row(1, R.id.view).getVisibility());
    }

    @Test
    public void autoScrollJumpsBackToTheSecondRowAtTheEnd() {
        List<AppInfo> apps = new ArrayList<>();
        // Forty rows make the list far taller than the screen, so there is an end to scroll past.
        for (int i = 0; i < 40; i++) {
            apps.add(new AppInfo(null, "app " + i, i));
        }
        PhoneCoolsAdapter cools = new PhoneCoolsAdapter(activity);
        cools.setAppInfoList(apps);
        show(cools);
        ScrollRecyclerViewHelper.setupAutoScroll(list);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();

        // A small scroll moves exactly 100 px, with no jump.
        list.scrollBy(0, 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, list.computeVerticalScrollOffset());
        // Scrolling far past the end makes the helper jump back, leaving row 1's top at the
        // status-bar height.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StatusBarUtil.getHeight(), layout.findViewByPosition(1).getTop());
    }
}
