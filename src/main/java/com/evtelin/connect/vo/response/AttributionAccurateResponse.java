/*
 * Filled by Gson from the attribution answer's data; it carries only appUserId, which is
 * read-only.
 */
package com.evtelin.connect.vo.response;

public class AttributionAccurateResponse {

    private String appUserId;

    public String getAppUserId() {
        return appUserId;
    }
}
