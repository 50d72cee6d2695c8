package com.rentenix.turingdata.jzweishi.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The report templates in full, with the inputs each asks for, and the user's balance.
 */
public class TemplateInfo {

    /**
     * acctBal : 0.00
     * tplList : [{"tplId":"1","tplName":"入职背景调查","chargeAmt":"30.00","displayMode":"0",
     * "customSummary":"","childrenTemplate":"","items":[{"itemName":"身份核验"}],
     * "inputs":[{"id":"1170325144050945000","ioCode":"name","ioName":"姓名","ioFormat":"1"}]}]
     */

    private String acctBal;
    private List<TplListBean> tplList;

    public String getAcctBal() {
        return acctBal;
    }

    public List<TplListBean> getTplList() {
        return tplList;
    }

    /**
     * One template; handed between screens as a Serializable, its inputs carrying the typed
     * values.
     */
    public static class TplListBean implements Serializable {
        /**
         * tplId : 1
         * tplName : 入职背景调查
         * chargeAmt : 30.00
         * displayMode : 0
         * customSummary :
         * childrenTemplate :
         */

        private String tplId;
        private String tplName;
        /**
         * Price text, e.g. "30.00".
         */
        private String chargeAmt;
        /**
         * "1" shows customSummary ("A;b,c") as the labels, any other value the item names.
         */
        private String displayMode;
        private String customSummary;
        private String childrenTemplate;
        private List<ItemsBean> items;
        private List<InputsBean> inputs;

        public String getTplId() {
            return tplId;
        }

        public String getTplName() {
            return tplName;
        }

        public String getChargeAmt() {
            return chargeAmt;
        }

        public String getDisplayMode() {
            return displayMode;
        }

        public String getCustomSummary() {
            return customSummary;
        }

        public String getChildrenTemplate() {
            return childrenTemplate;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public List<InputsBean> getInputs() {
            return inputs;
        }

        public void setInputs(List<InputsBean> inputs) {
            this.inputs = inputs;
        }

        /**
         * One item the template's report covers.
         */
        public static class ItemsBean implements Serializable {
            /**
             * itemName : 身份核验
             */

            private String itemName;

            public String getItemName() {
                return itemName;
            }
        }

        /**
         * One input of the query form; ioCode is the request key its ioValue is sent under.
         */
        public static class InputsBean implements Serializable {
            /**
             * id : 1170325144050945000
             * ioCode : name
             * ioName : 姓名
             * ioFormat : 1
             */

            private String id;
            private String ioCode;
            private String ioName;
            /**
             * 1 name, 2 ID number, 3 mobile, 4 bank card, 5 VIN, 6 plate number.
             */
            private String ioFormat;
            /**
             * The value typed in; not sent by the server.
             */
            private String ioValue;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIoCode() {
                return ioCode;
            }

            public void setIoCode(String ioCode) {
                this.ioCode = ioCode;
            }

            public String getIoName() {
                return ioName;
            }

            public void setIoName(String ioName) {
                this.ioName = ioName;
            }

            public String getIoFormat() {
                return ioFormat;
            }

            public void setIoFormat(String ioFormat) {
                this.ioFormat = ioFormat;
            }

            public String getIoValue() {
                return ioValue;
            }

            public void setIoValue(String ioValue) {
                this.ioValue = ioValue;
            }
        }
    }
}
