/*
 * Forwards plugin lifecycle callbacks to a primary listener, and sends failures to a secondary
 * listener as well. Each callback checks its listener for null before delegating, so either slot
 * may be left empty. Only notifyFailure reaches the secondary listener, and it does so after the
 * primary. Both fields are public and mutable, so callers can swap listeners between callbacks.
 */
package com.kwad.library.solder.lib;

import com.kwad.library.solder.lib.core.PluginInfo;
import com.kwad.library.solder.lib.core.PluginRequest;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.PluginListener;

public class ChainedPluginListener<P extends PluginInfo, R extends PluginRequest<P>> implements
        PluginListener<P, R> {
    public PluginListener<P, R> primaryListener;
    /**
     * Receives only failure callbacks; every other event goes to primaryListener alone.
     */
    public PluginListener<P, R> secondaryListener;

    /**
     * Either argument may be null; a null slot simply skips its callbacks.
     */
    public ChainedPluginListener(PluginListener<P, R> primaryListener,
                                 PluginListener<P, R> secondaryListener) {
        this.primaryListener = primaryListener;
        this.secondaryListener = secondaryListener;
    }

    @Override
    public final void notifySuccess(R request, P pluginInfo) {
        if (primaryListener != null) {
            primaryListener.notifySuccess(request, pluginInfo);
        }
    }

    @Override
    public final void notifyDownload(R request) {
        if (primaryListener != null) {
            primaryListener.notifyDownload(request);
        }
    }

    @Override
    public final void notifyInstall(R request) {
        if (primaryListener != null) {
            primaryListener.notifyInstall(request);
        }
    }

    @Override
    public final void notifyStart(R request) {
        if (primaryListener != null) {
            primaryListener.notifyStart(request);
        }
    }

    @Override
    public final void notifyLoad(R request) {
        if (primaryListener != null) {
            primaryListener.notifyLoad(request);
        }
    }

    @Override
    public final void notifyCancel(R request) {
        if (primaryListener != null) {
            primaryListener.notifyCancel(request);
        }
    }

    /**
     * The only non-final callback, so subclasses can change how failures are handled. The primary
     * hears about the failure first, then the secondary.
     */
    @Override
    public void notifyFailure(R request, PluginError error) {
        if (primaryListener != null) {
            primaryListener.notifyFailure(request, error);
        }

        if (secondaryListener != null) {
            secondaryListener.notifyFailure(request, error);
        }
    }

    @Override
    public final void notifyComplete(R request) {
        if (primaryListener != null) {
            primaryListener.notifyComplete(request);
        }
    }
}
