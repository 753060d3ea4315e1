/*
 * Carries the fields of a task-schedule report request (account, user, data id, eCPM, item code,
 * product id, business type) in mutable properties with no validation. Every field except
 * businessType starts as null until its setter is called.
 */
package com.evtelin.connect.dto.request;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

import java.math.BigDecimal;

public class ScheduleReportRequestDto {

    private String accountWzId;

    private String appUserId;

    private String dataId;

    /**
     * The eCPM stays a BigDecimal so the amount is kept exactly, and it is null when no value has
     * been set.
     */
    private BigDecimal ecpm;

    private String itemCode;

    private String productId;

    /**
     * Each new instance gets this decoded default as its business type, so callers that never call
     * setBusinessType still send a value. The decode runs once per object construction, and
     * setBusinessType overwrites it, including with null.
     */
    private String businessType = StringDecoder.decode("", "");

    public String getAccountWzId() {
        return accountWzId;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getDataId() {
        return dataId;
    }

    public BigDecimal getEcpm() {
        return ecpm;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getProductId() {
        return productId;
    }

    public void setAccountWzId(String accountWzId) {
        this.accountWzId = accountWzId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setEcpm(BigDecimal ecpm) {
        this.ecpm = ecpm;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
