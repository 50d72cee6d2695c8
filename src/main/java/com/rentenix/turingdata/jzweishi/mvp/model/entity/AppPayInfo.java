package com.rentenix.turingdata.jzweishi.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat prepay data for one order, copied as it is into the WeChat PayReq.
 */
public class AppPayInfo {

    /**
     * partnerid : 1900000109
     * prepayid : wx201711211411558d3ec5daf80867011469
     * noncestr : 5K8264ILTKCH16CQ2502SI8ZNMTM67VS
     * timestamp : 1511245915
     * package : Sign=WXPay
     * sign : C380BEC2BFD727A4B6845133519F3AD6
     */

    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * The JSON key is "package", a Java keyword, hence the field name.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
