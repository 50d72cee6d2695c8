package com.rentenix.turingdata.jzweishi.mvp.model.entity;

/**
 * One report order as the report and authorisation lists show it: candidate, template, price,
 * authorisation and report state.
 */
public class Report {

    /**
     * id : jzrp20171121000030
     * tplName : 入职背景调查
     * orderAmt : 30.00
     * name : 张三
     * idNo :
     * mobile : 13800138000
     * position : 销售经理
     * metaInput : {"name":"张三","idNo":"","mobile":"13800138000","position":"销售经理"}
     * status : 1
     * authType : 2
     * authStuffStatus : 0
     * reviewStatus : 1
     * socialRiskLevel : 无风险
     * authName : 李四
     * createTime : 1511234766000
     * completeTime : 1511234866000
     */

    private String id;
    private String tplName;
    private String orderAmt;
    private String name;
    private String idNo;
    private String mobile;
    private String position;
    /**
     * The query's inputs as a JSON object text.
     */
    private String metaInput;
    /**
     * 1 待授权, 2 已催候选人, 3 已取消, 4 已完成, 9 待完善信息.
     */
    private String status;
    /**
     * 1 后台采集, 2 线上授权 (SMS to the candidate), 3 线下授权 (photo of the signed letter).
     */
    private String authType;
    /**
     * State of the offline letter: 0 none, 2 accepted, 3 refused (to be taken again).
     */
    private String authStuffStatus;
    private String reviewStatus;
    private String socialRiskLevel;
    /**
     * Who started the query.
     */
    private String authName;
    /**
     * Epoch milliseconds as text; completeTime stays absent until the report is complete.
     */
    private String createTime;
    private String completeTime;

    public String getId() {
        return id;
    }

    public String getTplName() {
        return tplName;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public String getName() {
        return name;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPosition() {
        return position;
    }

    public String getMetaInput() {
        return metaInput;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getAuthStuffStatus() {
        return authStuffStatus;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public String getSocialRiskLevel() {
        return socialRiskLevel;
    }

    public String getAuthName() {
        return authName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }
}
