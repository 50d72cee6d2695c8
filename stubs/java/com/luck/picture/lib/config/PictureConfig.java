/*
 * Stand-in for PictureConfig of PictureSelector 2.x (com.luck.picture.lib), which no registry
 * serves here. Holds the request code the licence screen starts the picker with.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** Request code for a picture selection. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
