package com.rentenix.turingdata.jzweishi.mvp.model.entity;

/**
 * One administrative division (province, city or district) of the location picker.
 */
public class Location {

    /**
     * id : 440000
     * name : 广东省
     */

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
