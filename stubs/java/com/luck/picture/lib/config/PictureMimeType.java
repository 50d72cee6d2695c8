/*
 * Stand-in for PictureMimeType of PictureSelector 2.x (com.luck.picture.lib), which no registry
 * serves here. Names the kind of media a selection is for.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    /** Selection of images. */
    public static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
