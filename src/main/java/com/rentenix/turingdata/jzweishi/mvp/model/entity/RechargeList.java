package com.rentenix.turingdata.jzweishi.mvp.model.entity;

/**
 * One recharge offer of the recharge screen.
 */
public class RechargeList {

    /**
     * id : 1
     * activityName : 充100元
     * hot : true
     */

    /**
     * Names the offer in a recharge request (activityId).
     */
    private String id;
    private String activityName;
    /**
     * True for the offer marked as popular.
     */
    private boolean hot;

    public String getId() {
        return id;
    }

    public String getActivityName() {
        return activityName;
    }

    public boolean isHot() {
        return hot;
    }
}
