/*
 * Holds the fields of an eCPM report request (user id, code location, eCPM value, product id) in
 * mutable properties; it has no validation or constructor, so unset fields stay null.
 */
package com.evtelin.connect.dto.request;

import java.math.BigDecimal;

public class ReportEcpmRequestDto {

    private String appUserId;

    private String codeLoc;

    /**
     * BigDecimal keeps the reported eCPM in exact decimal form, and a value that was never set
     * reads back as null rather than zero.
     */
    private BigDecimal ecpm;

    private String productId;

    public String getAppUserId() {
        return appUserId;
    }

    public String getCodeLoc() {
        return codeLoc;
    }

    public BigDecimal getEcpm() {
        return ecpm;
    }

    public String getProductId() {
        return productId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setCodeLoc(String codeLoc) {
        this.codeLoc = codeLoc;
    }

    public void setEcpm(BigDecimal ecpm) {
        this.ecpm = ecpm;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
