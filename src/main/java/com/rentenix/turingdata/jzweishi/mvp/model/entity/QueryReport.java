/*
 * Result of one report query: the total cost, a report id, the counts of successful and failed
 * items, and the lists of those items. Each successful entry is a SuccQueryListBean with an item
 * name and its own cost, so callers can show a breakdown for each item next to the total.
 */
package com.rentenix.turingdata.jzweishi.mvp.model.entity;

import java.util.List;

public class QueryReport {

    /**
     * queryCost : 1
     * failQueryNum : 0
     * reportId : fedd1784571b5c5338943db1d7ddf1c01527e232f68f4f013e345dc5fc594836351bdb429eb6ea9e
     * succQueryList : [{"itemName":"基础信息","queryCost":"1"}]
     * succQueryNum : 1
     * failQueryList : []
     */

    private String queryCost;
    private String reportId;
    private String failQueryNum;
    private String succQueryNum;
    private List<SuccQueryListBean> succQueryList;
    /**
     * The failure list has a wildcard element type, so its items can only be read as Object; the
     * sample shows it empty.
     */
    private List<?> failQueryList;

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getQueryCost() {
        return queryCost;
    }

    public void setQueryCost(String queryCost) {
        this.queryCost = queryCost;
    }

    public String getSuccQueryNum() {
        return succQueryNum;
    }

    public void setSuccQueryNum(String succQueryNum) {
        this.succQueryNum = succQueryNum;
    }

    public String getFailQueryNum() {
        return failQueryNum;
    }

    public void setFailQueryNum(String failQueryNum) {
        this.failQueryNum = failQueryNum;
    }

    public List<SuccQueryListBean> getSuccQueryList() {
        return succQueryList;
    }

    public void setSuccQueryList(List<SuccQueryListBean> succQueryList) {
        this.succQueryList = succQueryList;
    }

    public List<?> getFailQueryList() {
        return failQueryList;
    }

    public void setFailQueryList(List<?> failQueryList) {
        this.failQueryList = failQueryList;
    }

    /**
     * One entry of the success list, mapped from objects shaped like the sample entry. It is
     * static so a mapper can create it without an enclosing QueryReport.
     */
    public static class SuccQueryListBean {
        /**
         * itemName : 基础信息
         * queryCost : 1
         */

        private String itemName;
        private String queryCost;

        public String getQueryCost() {
            return queryCost;
        }

        public void setQueryCost(String queryCost) {
            this.queryCost = queryCost;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }
}
