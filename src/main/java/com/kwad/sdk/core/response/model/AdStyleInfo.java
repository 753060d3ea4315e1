/*
 * AdStyleInfo and PlayDetailInfo only nest PatchAdInfo, a JsonModel of flat public fields that
 * come in two parallel sets, one prefixed weakStyle and one strongStyle, plus an int typePortrait.
 */
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;

public class AdStyleInfo {
    public static class PlayDetailInfo {
        public static class PatchAdInfo implements JsonModel {
            /**
             * Each set holds a title, an ad mark, an appear time, a show time and a close flag;
             * only the weak set has an icon and a downloading title.
             */
            public String weakStyleIcon;
            public String weakStyleTitle;
            public String weakStyleDownloadingTitle;
            public String weakStyleAdMark;
            public long weakStyleAppearTime;
            public boolean weakStyleEnableClose;
            public int typePortrait;
            public String strongStyleCardUrl;
            public long strongStyleAppearTime;
            public String strongStyleTitle;
            public String strongStyleSubTitle;
            public String strongStyleAdMark;
            public boolean strongStyleEnableClose;
            public long weakStyleShowTime;
            public long strongStyleShowTime;
        }
    }
}
