package com.rentenix.turingdata.jzweishi.mvp.model.entity;

import java.util.List;

/**
 * One page of the orders an invoice can still be asked for, with the total of all of them.
 */
public class GetInvoice {

    /**
     * amtSum : 1100.0
     * orderList : [{"orderId":"jzrc20171121000030","orderAmt":1100.0,"createTime":1511234766000}]
     */

    /**
     * Total of every order that can be invoiced, not only of this page.
     */
    private double amtSum;
    private List<OrderListBean> orderList;

    public double getAmtSum() {
        return amtSum;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    /**
     * One paid recharge order; isselected is screen state only.
     */
    public static class OrderListBean {
        /**
         * orderId : jzrc20171121000030
         * orderAmt : 1100.0
         * createTime : 1511234766000
         */

        private String orderId;
        private double orderAmt;
        /**
         * Epoch milliseconds.
         */
        private long createTime;
        private boolean isselected;

        public String getOrderId() {
            return orderId;
        }

        public double getOrderAmt() {
            return orderAmt;
        }

        public long getCreateTime() {
            return createTime;
        }

        public boolean isselected() {
            return isselected;
        }

        public void setIsselected(boolean isselected) {
            this.isselected = isselected;
        }
    }
}
