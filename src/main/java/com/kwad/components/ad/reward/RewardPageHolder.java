/*
 * Only a container for PageInfo, a JSON model made of one int style and nine public String fields
 * for a page's text.
 */
package com.kwad.components.ad.reward;

import com.kwad.sdk.core.JsonModel;

public class RewardPageHolder {
    public static class PageInfo implements JsonModel {
        public int style;
        public String title;
        public String subTitle;
        public String content;
        public String detail;
        public String actionText;
        public String label;
        public String hint;
        public String tips;
        public String extraText;
    }
}
