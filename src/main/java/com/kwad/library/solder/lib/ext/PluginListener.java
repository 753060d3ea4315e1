/*
 * Declares the callbacks for the stages of a plugin request (start, download, install, load) and
 * for how it ends (success with the plugin info, cancel, failure with a PluginError, and
 * completion).
 */
package com.kwad.library.solder.lib.ext;

import com.kwad.library.solder.lib.core.PluginInfo;
import com.kwad.library.solder.lib.core.PluginRequest;

public interface PluginListener<P extends PluginInfo, R extends PluginRequest<P>> {
    void notifySuccess(R request, P pluginInfo);

    void notifyDownload(R request);

    void notifyInstall(R request);

    void notifyStart(R request);

    void notifyLoad(R request);

    void notifyCancel(R request);

    void notifyFailure(R request, PluginError error);

    void notifyComplete(R request);
}
