package com.kwad.sdk.wrapper;

import android.content.Context;

public final class ContextWrapHelper {
    // The SDK is built into the app: the app's own context already has the SDK's classes and resources.
    public static Context wrapContextIfNeed(Context context) {
        return context;
    }
}
