/*
 * One account transaction: an id, a creation time in milliseconds, a remark, an account balance, a
 * signed amount, a type code and a status. It is a plain bean with one getter and setter per field
 * for JSON mapping, and all amounts are kept as the server's text.
 */
package com.rentenix.turingdata.jzweishi.mvp.model.entity;

public class Translist {
    /**
     * id : 018180fd2ce74148426914cfb6e50c7665a38b9d0f6d25bed194704a002b1c78
     * transCreateTime : 1512700242000
     * transRemark : 查询费用
     * acctBal : 0.57
     * transAmt : -0.06
     * transType : 13
     * transStatus : 3
     */

    private String id;
    private long transCreateTime;
    private String transRemark;
    private String acctBal;
    /**
     * The amount is signed text, for example "-0.06" in the sample, so the sign must be kept when
     * parsing it.
     */
    private String transAmt;
    private int transType;
    /**
     * transType is an int but transStatus is a String, though the sample gives both as plain
     * numbers (13 and 3). Status must therefore be compared as text.
     */
    private String transStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTransType() {
        return transType;
    }

    public void setTransType(int transType) {
        this.transType = transType;
    }

    public String getAcctBal() {
        return acctBal;
    }

    public void setAcctBal(String acctBal) {
        this.acctBal = acctBal;
    }

    public String getTransRemark() {
        return transRemark;
    }

    public void setTransRemark(String transRemark) {
        this.transRemark = transRemark;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public long getTransCreateTime() {
        return transCreateTime;
    }

    public void setTransCreateTime(long transCreateTime) {
        this.transCreateTime = transCreateTime;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }
}
