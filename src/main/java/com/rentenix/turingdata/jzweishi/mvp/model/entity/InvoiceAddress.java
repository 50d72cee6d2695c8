package com.rentenix.turingdata.jzweishi.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One saved address that invoices are posted to; passed between screens as a Serializable.
 */
public class InvoiceAddress implements Serializable {

    /**
     * id : 12
     * reciName : 张三
     * phoneNo : 13800138000
     * zipCode : 518000
     * reciAddr : ["广东省","深圳市","南山区","科技园1号"]
     * isDefault : 1
     */

    private String id;
    private String reciName;
    private String phoneNo;
    private String zipCode;
    /**
     * Province, city, district and street, in that order.
     */
    private List<String> reciAddr;
    /**
     * 1 for the default address, 0 otherwise.
     */
    private int isDefault;

    public String getId() {
        return id;
    }

    public String getReciName() {
        return reciName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getZipCode() {
        return zipCode;
    }

    public List<String> getReciAddr() {
        return reciAddr;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
