/*
 * Keeps a process-wide map from each model class to its JSON parser, filled once in the static
 * initializer and then extended by registerHolder. getParser looks up the exact class, so a
 * subclass does not inherit its parent's entry. A class with no entry falls back to the shared
 * KsJsonParser only if it is annotated with @KsJson; otherwise getParser throws. JsonModel's
 * default parseJson and toJson both go through getParser, so each model they handle needs an entry
 * or the annotation.
 */
package com.kwad.sdk.core.parse;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.module.model.data.entity.ParamPair;
import com.kwad.components.core.video.config.PlayerConfig;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener.AdLiveItemShopInfo;
import com.kwad.components.core.webview.model.WebViewModel;
import com.kwad.components.core.webview.tachikoma.model.TachikomaActionInfo;
import com.kwad.sdk.commercial.model.StringListModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.RequestModel;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.core.threads.ThreadConfig;
import com.kwad.sdk.core.threads.ThreadDelayConfig;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.module.ad.model.AdTemplateInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The parser of each model class. */
public final class ParserHolder {
    /**
     * getParsers hands out this same concurrent map, so any entry added through it is seen by
     * getParser from any thread.
     */
    private static final Map<Class<?>, JsonParser> PARSERS = new ConcurrentHashMap<>();
    private static final JsonParser FIELDS_PARSER = new KsJsonParser();

    static {
        PARSERS.put(ABParams.class, new AbParamsParser());
        PARSERS.put(AdMatrixInfo.ActionBarInfoNew.class, new ActionBarInfoNewParser());
        PARSERS.put(AdLabelImpl.class, new AdLabelParser());
        PARSERS.put(BlockEvent.StackSample.class, new BlockEventJsonParser());
        PARSERS.put(AdInfo.ComplianceInfo.class, new ComplianceInfoParser());
        PARSERS.put(AdMatrixInfo.ComponentParam.class, new ComponentParamParser());
        PARSERS.put(AdMatrixInfo.ComponentTemplateInfo.class, new ComponentTemplateInfoParser());
        PARSERS.put(AdTemplateInfo.class, new ElementInfoJsonParser());
        PARSERS.put(AdLiveMessageInfoList.AdLiveMessageItemInfo.class, new LiveMessageItemParser());
        PARSERS.put(AdLiveMessageInfoList.class, new LiveMessageListParser());
        PARSERS.put(AdLiveItemShopInfo.class, new LiveShopInfoParser());
        PARSERS.put(AdInfo.AdLiveTypeInfo.class, new LiveTypeParser());
        PARSERS.put(ParamPair.class, new ParamPairJsonParser());
        PARSERS.put(AdStyleInfo.PlayDetailInfo.PatchAdInfo.class, new PatchAdInfoJsonParser());
        PARSERS.put(PlayerConfig.class, new PlayerConfigJsonParser());
        PARSERS.put(RequestModel.class, new RequestModelParser());
        PARSERS.put(StringListModel.Data.class, new StringListJsonParser());
        PARSERS.put(TachikomaActionInfo.class, new TachikomaActionParser());
        PARSERS.put(ThreadConfig.class, new ThreadConfigJsonParser());
        PARSERS.put(ThreadDelayConfig.class, new ThreadDelayConfigJsonParser());
        PARSERS.put(AdInfo.UnDownloadConf.class, new UnDownloadConfJsonParser());
        PARSERS.put(AdInfo.UnDownloadRegionConf.class, new UnDownloadRegionConfJsonParser());
        PARSERS.put(URLPackage.class, new UrlPackageJsonParser());
        PARSERS.put(WebViewModel.WebViewInfo.class, new WebViewModelParser());
        // Runs after the fixed entries, so any entry it puts for a class already listed above
        // replaces that one.
        registerHolder();
    }

    // Runs the registrations whose @InvokeBy names this method.
    private static void registerHolder() {
        RewardParserRegistry.registerHolder();
    }

    public static Map<Class<?>, JsonParser> getParsers() {
        return PARSERS;
    }

    /** The registered parser, or for a @KsJson model without one the parser of its public fields. */
    public static JsonParser getParser(Class<?> modelClass) {
        // Exact-class lookup. For example, InstallMsg has no entry above and is annotated @KsJson,
        // so it gets FIELDS_PARSER.
        JsonParser parser = PARSERS.get(modelClass);
        if (parser != null) {
            return parser;
        }
        if (modelClass.isAnnotationPresent(KsJson.class)) {
            return FIELDS_PARSER;
        }
        // Failing here reports a model without a parser at its first parse or write, instead of
        // quietly leaving data out.
        throw new IllegalStateException("No JSON parser for " + modelClass.getName());
    }
}
