package com.rentenix.turingdata.jzweishi.mvp.model.entity;

/**
 * Answer to a new query or order: the order the payment refers to.
 */
public class ReportIdResponse {

    /**
     * orderId : jzor20171121000030
     */

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
