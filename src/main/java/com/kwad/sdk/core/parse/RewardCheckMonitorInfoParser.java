/*
 * Adds nothing: parses and writes through KsJsonParser's reflection over public fields.
 */
package com.kwad.sdk.core.parse;

public final class RewardCheckMonitorInfoParser extends KsJsonParser {
}
