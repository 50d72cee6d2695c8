package com.rentenix.turingdata.jzweishi.mvp.model.entity;

import java.util.List;

/**
 * The report templates of the home list, with the business mode that decides how orders are made.
 */
public class VersionList {

    /**
     * creditBizMode : 1
     * tplList : [{"tplName":"入职背景调查","childrenTemplate":"","items":[{"itemName":"身份核验"}]}]
     */

    /**
     * "1" for queries authorised by the candidate and paid per order; any other value for direct
     * (strategy) queries.
     */
    private String creditBizMode;
    private List<TplListBean> tplList;

    public String getCreditBizMode() {
        return creditBizMode;
    }

    public List<TplListBean> getTplList() {
        return tplList;
    }

    /**
     * One template; showDetail is screen state only (whether its items are unfolded).
     */
    public static class TplListBean {
        /**
         * tplName : 入职背景调查
         * childrenTemplate :
         * items : [{"itemName":"身份核验"}]
         */

        private String tplName;
        private String childrenTemplate;
        private List<ItemsBean> items;
        private boolean showDetail;

        public String getTplName() {
            return tplName;
        }

        public String getChildrenTemplate() {
            return childrenTemplate;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public boolean isShowDetail() {
            return showDetail;
        }

        public void setShowDetail(boolean showDetail) {
            this.showDetail = showDetail;
        }

        /**
         * One item the template's report covers.
         */
        public static class ItemsBean {
            /**
             * itemName : 身份核验
             */

            private String itemName;

            public String getItemName() {
                return itemName;
            }
        }
    }
}
