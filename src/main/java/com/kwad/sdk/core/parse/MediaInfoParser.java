/*
 * A parser class that adds nothing, so it behaves exactly as KsJsonParser.
 */
package com.kwad.sdk.core.parse;

public final class MediaInfoParser extends KsJsonParser {
}
