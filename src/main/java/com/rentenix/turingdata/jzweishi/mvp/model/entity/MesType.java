package com.rentenix.turingdata.jzweishi.mvp.model.entity;

/**
 * One message category with its newest message, as the message centre lists them.
 */
public class MesType {

    /**
     * msgType : 3
     * msgTitle : 系统消息
     * msgContent : 欢迎使用
     * msgSendTime : 1512700242000
     * msgStatus : 1
     */

    /**
     * 1 充值, 2 消费, 3 系统.
     */
    private int msgType;
    private String msgTitle;
    private String msgContent;
    /**
     * Epoch milliseconds as text, e.g. "1512700242000".
     */
    private String msgSendTime;
    /**
     * 1 while the category holds an unread message, 2 once all are read.
     */
    private int msgStatus;

    public int getMsgType() {
        return msgType;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgSendTime() {
        return msgSendTime;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }
}
