/*
 * A JsonModel holding a list of strings; ParserHolder maps it to StringListJsonParser.
 */
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.JsonModel;
import java.util.List;

public class StringListModel {
    public static class Data implements JsonModel {
        public List<String> items;
    }
}
