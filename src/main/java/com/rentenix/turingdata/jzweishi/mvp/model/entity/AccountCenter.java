/*
 * Holds one account-centre record: unread message count, contact and identity fields, organisation
 * details, a verification type and status with a failure reason, and the account balance. It is a
 * plain Serializable bean with one getter and setter per field, so a JSON mapper can fill it field
 * by field and it can travel as a Serializable extra. In this document only
 * AccountBalancePresenter reads it, and it uses just the balance.
 */
package com.rentenix.turingdata.jzweishi.mvp.model.entity;

import java.io.Serializable;

public class AccountCenter implements Serializable {

    /**
     * unreadMsg : 0
     * email :
     * authType : 1
     * orgName :
     * orgBusiAddr :
     * idNo :
     * authStatus : 1
     * failureReason : 我不知道
     * acctBal : 0.01
     * mobile :
     * name :
     */

    private int unreadMsg;
    private String email;
    private int authType;
    private String orgName;
    private String orgBusiAddr;
    private String idNo;
    /**
     * authType and authStatus are raw integer codes; this class defines no meaning for their
     * values.
     */
    private int authStatus;
    private String failureReason;
    /**
     * The balance stays a String as the server sends it, for example "0.01", so no floating-point
     * rounding happens here. Callers must parse it before doing any arithmetic.
     */
    private String acctBal;
    private String mobile;
    private String name;

    public int getUnreadMsg() {
        return unreadMsg;
    }

    public void setUnreadMsg(int unreadMsg) {
        this.unreadMsg = unreadMsg;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgBusiAddr() {
        return orgBusiAddr;
    }

    public void setOrgBusiAddr(String orgBusiAddr) {
        this.orgBusiAddr = orgBusiAddr;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAcctBal() {
        return acctBal;
    }

    public void setAcctBal(String acctBal) {
        this.acctBal = acctBal;
    }
}
