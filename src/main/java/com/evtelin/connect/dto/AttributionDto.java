/*
 * Carries the device's Android ID, which MainActivity sets before registering the app user.
 */
package com.evtelin.connect.dto;

public class AttributionDto {

    private String androidId;

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }
}
