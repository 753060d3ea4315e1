/*
 * A JsonModel that forms a tree: each node names a template and its URLs, and children holds the
 * nested nodes.
 */
package com.kwad.sdk.module.ad.model;

import com.kwad.sdk.core.JsonModel;
import java.util.List;

public class AdTemplateInfo implements JsonModel {
    public String templateId;
    public String templateName;
    public String templateUrl;
    public List<String> templateUrls;
    public String fieldName;
    public String className;
    public List<AdTemplateInfo> children;
}
