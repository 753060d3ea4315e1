/*
 * A parser class that adds nothing, so it behaves exactly as KsJsonParser.
 */
package com.kwad.sdk.core.parse;

public final class NoticeInfoParser extends KsJsonParser {
}
