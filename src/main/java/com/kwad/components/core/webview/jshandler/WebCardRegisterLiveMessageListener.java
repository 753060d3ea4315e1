/*
 * Only a container for AdLiveMessageInfoList, a JSON model holding a list of
 * AdLiveMessageItemInfo, each a user name with its message content.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import java.util.List;

public class WebCardRegisterLiveMessageListener {
    public static class AdLiveMessageInfoList implements JsonModel {
        public List<AdLiveMessageItemInfo> adLiveMessageInfos;

        public static class AdLiveMessageItemInfo implements JsonModel {
            public String userName;
            public String content;
        }
    }
}
