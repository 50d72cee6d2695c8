package com.rentenix.turingdata.jzweishi.mvp.model.entity;

/**
 * Login answer: the token every later request of the user carries.
 */
public class Token {

    /**
     * token : 4f9c2d1e8b7a6c5d4e3f2a1b0c9d8e7f
     */

    private String token;

    public String getToken() {
        return token;
    }
}
