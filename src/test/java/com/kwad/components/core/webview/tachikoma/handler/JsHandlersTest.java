package com.kwad.components.core.webview.tachikoma.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import com.kwad.components.core.webview.tachikoma.model.MuteStatusModel;
import com.kwad.components.core.webview.tachikoma.model.ShowInfoModel;
import com.kwad.components.core.webview.tachikoma.model.ToggleModel;
import com.kwad.sdk.core.webview.bridge.JsCallback;
import com.kwad.sdk.core.webview.bridge.JsHandler;
import com.kwad.sdk.service.ServiceProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsHandlersTest {
    private final List<Object> got = new ArrayList<>();
    private final JsCallback callback = got::add;

    @Test
    public void parsingHandlersHandTheModelOnOnlyForGoodJson() {
        ResultCallbackHandler result = new ResultCallbackHandler();
        result.setResultListener(got::add);
        InfoResponseHandler info = new InfoResponseHandler();
        info.setInfoListener(got::add);
        ParsedJsonHandler parsed = new ParsedJsonHandler() {
            @Override
            public void onResult(ShowInfoModel model) {
                got.add(model);
            }
        };
        for (JsHandler handler : new JsHandler[] {result, info, parsed}) {
            handler.handle("{\"muted\":true}", callback);
            handler.handle("not json", callback);
        }
        assertEquals(3, got.size());
        assertTrue(((MuteStatusModel) got.get(1)).muted);

        result.onDestroy();
        info.onDestroy();
        result.handle("{}", callback);
        info.handle("{}", callback);
        assertEquals(3, got.size());
    }

    @Test
    public void errorAndResponseHandlersAnswerEvenBadJson() {
        ErrorResponseHandler error = new ErrorResponseHandler();
        error.setErrorListener(got::add);
        ResponseHandler response = new ResponseHandler();
        response.setResponseListener(got::add);
        error.handle("{\"errorCode\":7,\"errorMsg\":\"x\"}", callback);
        error.handle("bad", callback);
        response.handle("bad", callback);
        assertEquals(3, got.size());
        assertEquals(7, ((ErrorResponseHandler.ErrorResponse) got.get(0)).errorCode);
        assertEquals("x", ((ErrorResponseHandler.ErrorResponse) got.get(0)).errorMsg);
    }

    @Test
    public void shopItemReachesListenerOnMainThread() {
        ShopItemHandler handler = new ShopItemHandler(got::add);
        handler.handle("{}", callback);
        handler.handle("bad", callback);
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        handler.handle("{}", callback);
        handler.onDestroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
    }

    @Test
    public void muteAndToggleAnswerThroughTheKeptCallback() {
        MuteStatusHandler mute = new MuteStatusHandler();
        mute.setMuteChecker(() -> true);
        mute.handle("{}", callback);
        assertTrue(((MuteStatusModel) got.get(0)).muted);
        MuteStatusModel later = new MuteStatusModel();
        mute.sendMuteStatus(later);
        assertEquals(later, got.get(1));

        ToggleHandler toggle = new ToggleHandler();
        ToggleModel model = new ToggleModel();
        toggle.dispatchEvent(model);
        toggle.handle("{}", callback);
        toggle.dispatchEvent(model);
        toggle.onDestroy();
        toggle.dispatchEvent(model);
        assertEquals(3, got.size());
        assertEquals(model, got.get(2));
    }

    @Test
    public void audioConflictFollowsAudioFocus() {
        Context context = RuntimeEnvironment.getApplication();
        ServiceProvider.init(context);
        AudioConflictHandler handler = new AudioConflictHandler();
        handler.handle("{}", callback);
        AudioManager.OnAudioFocusChangeListener focus = shadowOf((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
                .getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        handler.onDestroy();
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);

        assertEquals(3, got.size());
        int[] states = {1, 2, 3};
        boolean[] available = {true, false, true};
        for (int i = 0; i < 3; i++) {
            AudioConflictHandler.AudioConflictInfo state = (AudioConflictHandler.AudioConflictInfo) got.get(i);
            assertEquals(states[i], state.state);
            assertEquals(available[i], state.available);
        }
    }
}
