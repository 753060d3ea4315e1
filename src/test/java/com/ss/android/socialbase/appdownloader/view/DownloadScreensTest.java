/*
 * Robolectric tests for three download screens: the task delete activity, the unknown-source jump
 * activity and UnknownSourceFragment. Each test builds its screen with Robolectric and checks the
 * result: whether the screen finishes, what the dialog shows, which events reach EventServer, and
 * which settings intent is started. The jump test replaces the dialog factory in DownloadSettings
 * with a proxy that records calls into this class's fields. It resets the factory in a finally
 * block so that other tests build real dialogs.
 */
package com.ss.android.socialbase.appdownloader.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.ss.android.download.api.event.EventServer;
import com.ss.android.socialbase.appdownloader.DownloadSettings;
import com.ss.android.socialbase.appdownloader.UnknownSourceJumper;
import com.ss.android.socialbase.appdownloader.depend.AlertDialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.DownloadAlertDialog;
import com.ss.android.socialbase.appdownloader.util.InstallPermissionHelper;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.List;

// Extra keys are hidden strings: the decoder stand-in hands the code "" for each of them.
@RunWith(RobolectricTestRunner.class)
public class DownloadScreensTest {
    /**
     * Filled in by the proxy dialog builder in the jump test. JUnit makes a new test instance for
     * each method, so these start empty in every test.
     */
    private String message;
    private DialogInterface.OnClickListener positive;
    private DialogInterface.OnClickListener negative;
    private boolean shown;

    /**
     * Sets DownloadExecutors' static appContext to the Robolectric application by reflection, then
     * returns an explicit intent for the given class. Some callers use it only for the context
     * side effect.
     */
    private Intent start(Class<?> screen) {
        ReflectionHelpers.setStaticField(DownloadExecutors.class, "appContext", RuntimeEnvironment.getApplication());
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void deleteScreenEndsWhenItsStringsAreHidden() {
        // Id 7 is cached so the delete screen can look the task up by the id it gets in the
        // intent.
        DownloadInfo info = new DownloadInfo(7, "http://127.0.0.1/a.apk", "a.apk", "/tmp");
        info.setTitle("A");
        DownloadExecutors.getDownloadCache().updateDownloadInfo(info);
        Intent intent = start(DownloadTaskDeleteActivity.class).putExtra("", 7);
        // The screen is already finishing once setup() returns.
        assertTrue(Robolectric.buildActivity(DownloadTaskDeleteActivity.class, intent).setup().get().isFinishing());
        // The cached task was not moved into a finished state, so ending the screen did nothing to
        // the download.
        assertFalse(info.isDownloadOverStatus());
    }

    @Test
    public void jumpScreenShowsThePayloadAndReportsConfirmAndCancel() throws Exception {
        // Started with no intent extras, the jump screen finishes at once.
        assertTrue(Robolectric.buildActivity(JumpUnknownSourceActivity.class).setup().get().isFinishing());

        // a dialog builder that records what the screen sets, as an app's own factory would give
        DownloadSettings.getInstance().setAlertDialogFactory(context -> (AlertDialogBuilder) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{AlertDialogBuilder.class, DownloadAlertDialog.class}, (p, m, args) -> {
                    // The listeners are taken from args[1] because args[0] of each button call is
                    // its label.
                    if (m.getName().equals("setMessage")) message = (String) args[0];
                    if (m.getName().equals("setPositiveButton")) positive = (DialogInterface.OnClickListener) args[1];
                    if (m.getName().equals("setNegativeButton")) negative = (DialogInterface.OnClickListener) args[1];
                    if (m.getName().equals("show")) shown = true;
                    // isShowing reports whether show was called. Every other call returns the
                    // proxy itself, so chained builder calls keep recording on the same object.
                    // Because the proxy implements both interfaces, a dialog obtained from the
                    // builder is the same recorder.
                    return m.getName().equals("isShowing") ? (Object) shown : p;
                }));
        // The payload is a JSON object whose only value is the message text the dialog should
        // show.
        Intent intent = start(JumpUnknownSourceActivity.class).putExtra("", "{\"\":\"Allow installs\"}");
        try {
            Activity activity = Robolectric.buildActivity(JumpUnknownSourceActivity.class, intent).setup().get();
            assertTrue(shown);
            assertEquals("Allow installs", message);
            // The created activity is registered with UnknownSourceJumper. takeActivity hands it
            // out once and returns null on the next call.
            assertSame(activity, UnknownSourceJumper.getInstance().takeActivity());
            assertNull(UnknownSourceJumper.getInstance().takeActivity());
            // Events logged before the clicks are counted so that only the two caused by the
            // clicks are checked below.
            int before = EventServer.received().size();
            // Confirming finishes the screen.
            positive.onClick(null, 0);
            assertTrue(activity.isFinishing());

            // A second instance is needed for the cancel path because the first one is already
            // finishing.
            activity = Robolectric.buildActivity(JumpUnknownSourceActivity.class, intent).setup().get();
            negative.onClick(null, 0);
            assertTrue(activity.isFinishing());
            // the payload names no settings page to jump to: confirm, then cancel; the id extra's hidden name
            // stands as the payload's, so the id reads as -1
            List<JSONObject> events = EventServer.received().subList(before, EventServer.received().size());
            assertEquals(2, events.size());
            assertEquals("confirm", events.get(0).getString("tag"));
            assertEquals("cancel", events.get(1).getString("tag"));
            JSONObject params = events.get(1).getJSONObject("params");
            assertEquals(-1, params.getInt("download_id"));
            assertEquals("Allow installs", params.getJSONObject("payload").getString(""));
        } finally {
            // Clears the recording factory even when an assertion fails, so later tests get normal
            // dialogs.
            DownloadSettings.getInstance().setAlertDialogFactory(null);
        }
    }

    @Test
    public void openSettingsFallsBackAndReportsPermission() {
        // Used here only to set the static app context; the returned intent is discarded.
        start(Activity.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UnknownSourceFragment fragment = new UnknownSourceFragment();
        // commitNow attaches the fragment at once, so openSettings can start activities through
        // the host.
        host.getFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        // Robolectric does not check whether activities resolve by default, so the first intent
        // openSettings tries is started.
        fragment.openSettings();
        // the permission intent's last extra is the app's uid
        assertEquals(host.getApplicationInfo().uid,
                shadowOf(host).getNextStartedActivityForResult().intent.getIntExtra("", -1));

        // only the package Uri intent resolves: the two before it fail
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The package Uri intent is made resolvable by borrowing the resolve info of an intent for
        // the plain Activity class.
        Intent packageUri = fragment.buildPackageUriIntent();
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(packageUri,
                host.getPackageManager().resolveActivity(new Intent(host, Activity.class), 0));
        fragment.openSettings();
        // With resolution checks on, openSettings moves past the two unresolvable intents and
        // starts the package Uri one.
        assertEquals(packageUri.getData(), shadowOf(host).getNextStartedActivityForResult().intent.getData());

        boolean[] granted = new boolean[1];
        // The callback stores the result so it can be checked after onActivityResult.
        InstallPermissionHelper.setCallback(result -> granted[0] = result);
        // Once the package manager reports that installs may be requested, the result handler
        // passes true to the callback.
        shadowOf(host.getPackageManager()).setCanRequestPackageInstalls(true);
        fragment.onActivityResult(1000, Activity.RESULT_OK, null);
        assertTrue(granted[0]);
    }
}
