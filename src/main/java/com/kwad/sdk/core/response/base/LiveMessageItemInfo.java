package com.kwad.sdk.core.response.base;

import com.kwad.sdk.core.JsonModel;

/**
 * Base of the @KsJson models: without a parser of their own, ParserHolder hands them the parser that
 * reads and writes their public fields.
 */
public class LiveMessageItemInfo implements JsonModel {
}
