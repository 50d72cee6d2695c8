/*
 * Summary row for one invoice: header text, creation time, amount, status and acquisition-mode
 * codes, an id and a release type. Getters and setters map one-to-one to the fields so a JSON
 * mapper can fill it, and toString prints every field for logging. The amount is a double and the
 * release type a String here, while InvoiceDetail uses a String and an int for the same names, so
 * values passed between the two need converting.
 */
package com.rentenix.turingdata.jzweishi.mvp.model.entity;

import java.io.Serializable;

public class Invoice implements Serializable{

    /**
     * invHeader : 发发发更改测试
     * createTime : 1510648384000
     * invAmt : 110
     * invStatus : 1
     * acquMode : 1
     * id : '任务ID', jzin20171113000010'
     * invReleaseType : '发票类别'
     */

    private String invHeader;
    /**
     * Kept as a long because the 13-digit sample value, 1510648384000, is larger than the int
     * maximum of 2147483647.
     */
    private long createTime;
    private double invAmt;
    private int invStatus;
    private int acquMode;
    private String id;
    private String invReleaseType;

    public String getInvReleaseType() {
        return invReleaseType;
    }

    public void setInvReleaseType(String invReleaseType) {
        this.invReleaseType = invReleaseType;
    }

    public String getInvHeader() {
        return invHeader;
    }

    public void setInvHeader(String invHeader) {
        this.invHeader = invHeader;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getInvAmt() {
        return invAmt;
    }

    public void setInvAmt(double invAmt) {
        this.invAmt = invAmt;
    }

    public int getInvStatus() {
        return invStatus;
    }

    public void setInvStatus(int invStatus) {
        this.invStatus = invStatus;
    }

    public int getAcquMode() {
        return acquMode;
    }

    public void setAcquMode(int acquMode) {
        this.acquMode = acquMode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // The printed label reads DataBean, not Invoice, so searches through logs must look for
        // that word.
        return "DataBean{" +
                "invHeader='" + invHeader + '\'' +
                ", createTime=" + createTime +
                ", invAmt=" + invAmt +
                ", invStatus=" + invStatus +
                ", acquMode=" + acquMode +
                ", id='" + id + '\'' +
                ", invReleaseType='" + invReleaseType + '\'' +
                '}';
    }
}
