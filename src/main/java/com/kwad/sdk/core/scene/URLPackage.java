/*
 * A JsonModel pairing an int page with a String identity.
 */
package com.kwad.sdk.core.scene;

import com.kwad.sdk.core.JsonModel;

public class URLPackage implements JsonModel {
    public int page;
    public String identity;
}
