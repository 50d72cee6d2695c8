package com.rentenix.turingdata.jzweishi.mvp.model.entity;

/**
 * A user as the cached user list holds it.
 */
public class User {

    /**
     * login : 13800138000
     */

    private String login;

    public String getLogin() {
        return login;
    }
}
