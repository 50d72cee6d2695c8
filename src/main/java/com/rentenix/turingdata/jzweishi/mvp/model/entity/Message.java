package com.rentenix.turingdata.jzweishi.mvp.model.entity;

/**
 * One message of a category; visoble and isclick are screen state only, never sent by the server.
 */
public class Message {

    /**
     * id : 1024
     * msgTitle : 充值成功
     * msgContent : 您已成功充值100.00元
     * msgSendTime : 1512700242000
     */

    private String id;
    private String msgTitle;
    private String msgContent;
    /**
     * Epoch milliseconds as text, e.g. "1512700242000".
     */
    private String msgSendTime;
    /**
     * Whether the selection box is shown.
     */
    private boolean visoble;
    /**
     * Whether the row is checked for deletion.
     */
    private boolean isclick;

    public String getId() {
        return id;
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

    public boolean isVisoble() {
        return visoble;
    }

    public void setVisoble(boolean visoble) {
        this.visoble = visoble;
    }

    public boolean isclick() {
        return isclick;
    }

    public void setIsclick(boolean isclick) {
        this.isclick = isclick;
    }
}
