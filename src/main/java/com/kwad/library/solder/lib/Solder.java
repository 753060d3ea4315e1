package com.kwad.library.solder.lib;

import android.content.Context;

import com.kwad.library.solder.lib.core.PluginEnvironment;
import com.kwad.library.solder.lib.ext.PluginConfig;

/** Builds a plugin environment with the default storage and manager; load through its manager. */
public final class Solder {
    public static PluginEnvironment createEnvironment(Context context, PluginConfig config,
                                                      PluginEnvironment.Listener listener) {
        return new PluginEnvironment(config, new DefaultPluginStorage(context, config),
                new DefaultPluginManager(context), listener);
    }
}
