/*
 * Plain holder of the signed-in user's profile fields, read and written only through getters and
 * setters that neither check nor convert anything.
 */
package com.rentenix.library.database;

/**
 * The signed-in user as cached by {@link UserHelper} and stored in the User table.
 * authStatus: 0 not verified, 1 waiting for review, 2 verified, 3 refused. authType: 1 person,
 * 2 organisation.
 */
public class UserInfoBean {
    /**
     * String fields start as null, so callers reading a freshly created object must allow for it.
     */
    private String mobile;
    private String email;
    /**
     * The balance is kept as text, so any arithmetic on it has to parse it first.
     */
    private String accBal;
    /**
     * A fresh object reads 0 here, which the class comment counts as not verified; the setter
     * accepts any int, including codes outside the four listed.
     */
    private int authStatus;
    /**
     * Defaults to 0, which is none of the listed types, until it is set.
     */
    private int authType;
    private String name;
    private String idNo;
    private String orgName;
    private String orgBusiAddr;
    private String failureReason;
    /**
     * Unread message count, 0 by default; negative values are not rejected.
     */
    private int unreadMsg;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccBal() {
        return accBal;
    }

    public void setAccBal(String accBal) {
        this.accBal = accBal;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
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

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public int getUnreadMsg() {
        return unreadMsg;
    }

    public void setUnreadMsg(int unreadMsg) {
        this.unreadMsg = unreadMsg;
    }
}
