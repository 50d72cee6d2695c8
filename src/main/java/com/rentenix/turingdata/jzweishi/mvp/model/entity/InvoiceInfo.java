package com.rentenix.turingdata.jzweishi.mvp.model.entity;

import java.io.Serializable;

/**
 * The user's invoice settings: the invoice kind with its header, tax number and, for the special
 * VAT invoice, the company's billing details.
 */
public class InvoiceInfo implements Serializable {

    /**
     * invReleaseType : 1
     * invHeader :
     * payTaxNo : 91440300MA5D000000
     * corpName : 某某科技有限公司
     * corpAddress : 深圳市南山区科技园1号
     * corpMobile : 075512345678
     * openBank : 中国银行
     * bankAccount : 6216600000000000000
     */

    /**
     * 1 增值税专用发票, 2 增值税普通发票.
     */
    private int invReleaseType;
    private String invHeader;
    private String payTaxNo;
    private String corpName;
    private String corpAddress;
    private String corpMobile;
    private String openBank;
    private String bankAccount;

    public int getInvReleaseType() {
        return invReleaseType;
    }

    public String getInvHeader() {
        return invHeader;
    }

    public String getPayTaxNo() {
        return payTaxNo;
    }

    public String getCorpName() {
        return corpName;
    }

    public String getCorpAddress() {
        return corpAddress;
    }

    public String getCorpMobile() {
        return corpMobile;
    }

    public String getOpenBank() {
        return openBank;
    }

    public String getBankAccount() {
        return bankAccount;
    }
}
