/*
 * AdMatrixInfo only groups three nested JsonModel holders; all of them carry a long, and
 * ComponentParam adds endPageId beside its pageId.
 */
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;

public class AdMatrixInfo {
    public static class ActionBarInfoNew implements JsonModel {
        public long maxTimeOut;
        public int cardType;
    }

    public static class ComponentParam implements JsonModel {
        public long pageId;
        public long endPageId;
    }

    public static class ComponentTemplateInfo implements JsonModel {
        public long pageId;
    }
}
