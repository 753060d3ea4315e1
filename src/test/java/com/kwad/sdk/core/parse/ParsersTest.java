/*
 * Runs model parsers over small JSON objects built with KEY: JSON null read as an empty string,
 * zeroes and empty strings left out on writing, lists of text and of models, nested models,
 * parsers taken from ParserHolder's registry, and a model that falls back to its public fields
 * under their own names. Each test parses, checks the fields, then writes back with toJson and
 * checks the output.
 */
package com.kwad.sdk.core.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.core.internal.wb.a_2;

import com.kwad.components.ad.module.model.data.entity.ParamPair;
import com.kwad.components.ad.reward.RewardPageHolder;
import com.kwad.components.ad.reward.data.task.TaskInfo;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList;
import com.kwad.components.core.webview.tachikoma.model.TachikomaActionInfo;
import com.kwad.sdk.commercial.model.StringListModel;
import com.kwad.sdk.core.config.FeatureGate;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The parsers' keys are hidden strings; with the stand-in decoder every field reads and writes KEY.
@RunWith(RobolectricTestRunner.class)
public class ParsersTest {
    /**
     * Computed once and used both to build every input and to look up every output.
     */
    private static final String KEY = a_2.a("", "");

    @Test
    public void jsonNullTextBecomesEmptyAndEmptyTextIsLeftOut() throws Exception {
        TachikomaActionInfo info = new TachikomaActionInfo();
        // JSON null yields "" for both text fields, and toJson leaves empty text out, giving an
        // object of length 0.
        info.parseJson(new JSONObject().put(KEY, JSONObject.NULL));
        assertEquals("", info.data);
        assertEquals("", info.extraInfo);
        assertEquals(0, info.toJson().length());

        info.parseJson(new JSONObject().put(KEY, "x"));
        assertEquals("x", info.toJson().getString(KEY));
    }

    @Test
    public void numbersAreReadAndZeroesLeftOutOnWriting() throws Exception {
        ParamPair pair = new ParamPair();
        // A fresh pair has both numbers at 0, so nothing is written.
        assertEquals(0, pair.toJson().length());
        pair.parseJson(new JSONObject().put(KEY, 7));
        assertEquals(7, pair.first);
        assertEquals(7, pair.second);
        // first is 0 and left out, yet KEY still reads 7 because second's 7 is written under the
        // same key.
        pair.first = 0;
        assertEquals(7, pair.toJson().getInt(KEY));
    }

    @Test
    public void listsOfTextAndOfModelsGoBothWays() throws Exception {
        StringListModel.Data data = new StringListModel.Data();
        // A string array becomes a List in order and goes back out as the same array.
        data.parseJson(new JSONObject().put(KEY, new JSONArray().put("a").put("b")));
        assertEquals(Arrays.asList("a", "b"), data.items);
        assertEquals("[\"a\",\"b\"]", data.toJson().getJSONArray(KEY).toString());

        AdLiveMessageInfoList list = new AdLiveMessageInfoList();
        // Each array element is an object handed to its own model parser, which reads content from
        // it.
        list.parseJson(new JSONObject().put(KEY, new JSONArray().put(new JSONObject().put(KEY, "hi"))));
        assertEquals(1, list.adLiveMessageInfos.size());
        assertEquals("hi", list.adLiveMessageInfos.get(0).content);
        assertEquals("hi", list.toJson().getJSONArray(KEY).getJSONObject(0).getString(KEY));
    }

    @Test
    public void nestedModelsGoThroughTheirOwnParser() throws Exception {
        AdInfo.UnDownloadConf conf = new AdInfo.UnDownloadConf();
        // The inner object is parsed into unDownloadRegionConf and written back as a nested
        // object.
        conf.parseJson(new JSONObject().put(KEY, new JSONObject().put(KEY, 2)));
        assertEquals(2, conf.unDownloadRegionConf.actionBarType);
        assertEquals(2, conf.toJson().getJSONObject(KEY).getInt(KEY));
    }

    @Test
    public void rewardModelsParseThroughTheRegistryParsers() throws Exception {
        // The registry maps TaskInfo to TaskInfoParser; PageInfo then reads the number 3 both as
        // an int and, for tips, as the text "3".
        assertTrue(ParserHolder.getParsers().get(TaskInfo.class) instanceof TaskInfoParser);
        RewardPageHolder.PageInfo page = new RewardPageHolder.PageInfo();
        page.parseJson(new JSONObject().put(KEY, 3));
        assertEquals(3, page.style);
        assertEquals("3", page.tips);
    }

    @Test
    public void ksJsonModelWithoutParserReadsAndWritesItsPublicFields() throws Exception {
        FeatureGate.FeatureConfig config = new FeatureGate.FeatureConfig();
        // Real key names here: null disabledModels and absent disabledDevices both end as empty
        // lists, not null.
        config.parseJson(new JSONObject("{\"disabledBrands\":[\"acme\"],\"minVersionCode\":5,"
                + "\"disabledModels\":null}"));
        assertEquals(Arrays.asList("acme"), config.disabledBrands);
        assertEquals(5, config.minVersionCode);
        assertTrue(config.disabledModels.isEmpty());
        assertTrue(config.disabledDevices.isEmpty());
        JSONObject json = config.toJson();
        assertEquals("acme", json.getJSONArray("disabledBrands").getString(0));
        assertEquals(5, json.getInt("minVersionCode"));
    }
}
