/*
 * Pairs a reportStuffId string with an imageUrl, which the sample shows as empty. It is a
 * two-field bean with getters and setters for JSON mapping.
 */
package com.rentenix.turingdata.jzweishi.mvp.model.entity;

public class ReportStuffId {

    /**
     * imageUrl :
     * reportStuffId : 9d29554aef908b1efc27198772f8fd78
     */

    private String imageUrl;
    private String reportStuffId;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getReportStuffId() {
        return reportStuffId;
    }

    public void setReportStuffId(String reportStuffId) {
        this.reportStuffId = reportStuffId;
    }
}
