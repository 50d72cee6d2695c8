/*
 * Full record for one invoice, as against the summary in Invoice. It holds the amount, status,
 * release type and acquisition mode; the company's tax number, bank, account, address and phone;
 * the recipient's name, address, phone and postcode; and the courier name and tracking number. It
 * is a plain bean with one getter and setter per field for JSON mapping. Unlike the other entities
 * in this package, it does not implement Serializable, so it cannot be passed as a Serializable
 * extra in an Intent or Bundle.
 */
package com.rentenix.turingdata.jzweishi.mvp.model.entity;

public  class InvoiceDetail {


    /**
     * reciName :
     * invAmt : 444.00000000
     * payTaxNo : 1234
     * openBank : 中国银行
     * corpName :
     * invStatus : 1
     * invReleaseType : 1
     * invHeader :
     * phoneNo :
     * corpAddress : 1233
     * reciAddr : 5666
     * corpMobile :
     * bankAccount : 2345
     * expressName :
     * acquMode : 1
     * createTime : 1511234766000
     * id : jzin20171121000030
     */

    private String reciName;
    /**
     * The amount stays a String because the sample sends a fixed-scale decimal such as
     * "444.00000000". Parsing it and trimming it for display are left to callers.
     */
    private String invAmt;
    /**
     * The tax number, bank account and similar identifiers are Strings, so leading zeros and long
     * runs of digits survive, which a numeric type could lose.
     */
    private String payTaxNo;
    private String openBank;
    private String corpName;
    private int invStatus;
    /**
     * The release type is an int code here, while Invoice keeps the same field as a String.
     */
    private int invReleaseType;
    private String invHeader;
    private String phoneNo;
    private String corpAddress;
    private String reciAddr;
    private String corpMobile;
    private String bankAccount;
    private String expressName;
    private int acquMode;
    /**
     * A long because the 13-digit sample timestamp is beyond the int range.
     */
    private long createTime;
    private String id;
    /**
     * expressNo and zipCode do not appear in the sample field list above; any field that is
     * missing from a response stays null.
     */
    private String expressNo;
    private String zipCode;

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getInvAmt() {
        return invAmt;
    }

    public void setInvAmt(String invAmt) {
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

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getReciName() {
        return reciName;
    }

    public void setReciName(String reciName) {
        this.reciName = reciName;
    }


    public String getPayTaxNo() {
        return payTaxNo;
    }

    public void setPayTaxNo(String payTaxNo) {
        this.payTaxNo = payTaxNo;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public int getInvReleaseType() {
        return invReleaseType;
    }

    public void setInvReleaseType(int invReleaseType) {
        this.invReleaseType = invReleaseType;
    }


    public String getInvHeader() {
        return invHeader;
    }

    public void setInvHeader(String invHeader) {
        this.invHeader = invHeader;
    }

    public String getCorpAddress() {
        return corpAddress;
    }

    public void setCorpAddress(String corpAddress) {
        this.corpAddress = corpAddress;
    }

    public String getCorpMobile() {
        return corpMobile;
    }

    public void setCorpMobile(String corpMobile) {
        this.corpMobile = corpMobile;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReciAddr() {
        return reciAddr;
    }

    public void setReciAddr(String reciAddr) {
        this.reciAddr = reciAddr;
    }
}
