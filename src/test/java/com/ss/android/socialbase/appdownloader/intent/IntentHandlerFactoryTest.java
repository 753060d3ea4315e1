/*
 * Checks that IntentHandlerFactory picks a handler class from the type text and that each
 * handler's intent carries the download's file uri, folder uri or path extra. One type yields no
 * handler until the DownloadInfo holds the database JSON it needs; the JSON-configured handler
 * builds its action and typed extras from the config and can handle only once the intent resolves.
 * canHandleIntent gives different answers for the same resolvable intent under two ROM
 * manufacturers.
 */
package com.ss.android.socialbase.appdownloader.intent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ss.android.socialbase.appdownloader.DownloadFileHelper;
import com.ss.android.socialbase.appdownloader.ResourceUtils;
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.ss.android.socialbase.downloader.constants.RomConstants;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

// Types, keys and actions are the hidden texts as the decoder stand-in hands them to the code.
@RunWith(RobolectricTestRunner.class)
public class IntentHandlerFactoryTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final DownloadInfo info = new DownloadInfo(5, "http://127.0.0.1/a.apk", "a.apk", "/dl");

    /**
     * Throws if the factory returns null for the type.
     */
    private Intent build(String type, JSONObject config) {
        return IntentHandlerFactory.createIntentHandler(app, type, config, info).buildIntent();
    }

    /**
     * Makes the intent resolve to JumpUnknownSourceActivity's entry, which is what canHandle
     * needs.
     */
    private static void resolvable(Context context, Intent intent) {
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, context.getPackageManager()
                .resolveActivity(new Intent(context, JumpUnknownSourceActivity.class), 0));
    }

    @Test
    public void createPicksTheHandlerByTypeAndEachBuildsItsIntent() throws Exception {
        JSONObject none = new JSONObject();
        Uri apk = Uri.parse("file:///dl/a.apk");
        assertEquals(apk, build("S0s=\n", none).getData());
        assertEquals("/dl", build("ELE=\n", none).getStringExtra(IntentSource.EXTRA_FILE_PATH));
        assertEquals(Uri.parse("file:///dl"), build("mN0=\n", none).getData());
        assertEquals("/dl", build("Gow=\n", none).getStringExtra("t24SG7MlSmidaQ==\n"));
        assertEquals(Uri.parse("file:///dl"), build("tvY=\n", none).getData());
        // This type gives no handler until setDBJsonString stores a value on the info; afterwards
        // it builds the file uri.
        assertNull(IntentHandlerFactory.createIntentHandler(app, "p2w=\n", none, info));
        info.setDBJsonString("JPzbflDxFpQ28NlvUOcLkw==\n", "{}");
        assertEquals(apk, build("p2w=\n", none).getData());
        assertEquals(apk, build("+UiP\n", none).getData());

        // The action and the extras n=5 and s=v come from the config; the intent keeps 5 as an int
        // and v as a string.
        JSONObject config = new JSONObject().put("hd2WLclR\n", "x.OPEN")
                .put("5zaHb0U=\n", new JSONObject().put("n", 5).put("s", "v"))
                .put("0mabKoCe/43Hew==\n", new JSONObject().put("n", "AUoq\n").put("s", "94gSjxTH\n"));
        BaseIntentHandler json = IntentHandlerFactory.createIntentHandler(app, "b/3HWXrr\n", config, info);
        Intent intent = json.buildIntent();
        assertEquals("x.OPEN", intent.getAction());
        assertEquals(5, intent.getIntExtra("n", 0));
        assertEquals("v", intent.getStringExtra("s"));
        // False until the built intent is registered as resolvable.
        assertFalse(json.canHandle());
        resolvable(app, intent);
        assertTrue(json.canHandle());
    }

    @Test
    public void canHandleIntentChecksTheRomFamily() {
        // The static context must be set before getDefaultFilePath is called.
        ReflectionHelpers.setStaticField(DownloadExecutors.class, "appContext", app);
        resolvable(app, new TargetFileIntent(app, null, DownloadFileHelper.getDefaultFilePath()).buildIntent());
        // The intent is resolvable throughout, so only the manufacturer turns the answer from true
        // to false.
        ShadowBuild.setManufacturer(RomConstants.PRIMARY_ROM);
        assertTrue(IntentHandlerFactory.canHandleIntent(app, "nKo=\n", null, null));
        ShadowBuild.setManufacturer(RomConstants.SECONDARY_ROM);
        assertFalse(IntentHandlerFactory.canHandleIntent(app, "nKo=\n", null, null));
        // The application defines no string resource named app_name, so the lookup gives 0.
        assertEquals(0, ResourceUtils.getStringId(app, "app_name"));
    }
}
