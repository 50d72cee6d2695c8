/*
 * Holds the red theme colour as an int, parsed once at class load.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.widget.utils;

import android.graphics.Color;

public class ColorData {

    public static int RED_THEME = Color.parseColor("#eb2127");


}
