/*
 * Only a container for WebViewInfo, a JSON model of a url and package name.
 */
package com.kwad.components.core.webview.model;

import com.kwad.sdk.core.JsonModel;

public class WebViewModel {
    public static class WebViewInfo implements JsonModel {
        public String url;
        public String packageName;
    }
}
