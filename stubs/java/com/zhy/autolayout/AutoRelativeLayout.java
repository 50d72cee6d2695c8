/*
 * Stand-in for AutoRelativeLayout of AutoLayout (com.zhy.autolayout), which no registry serves
 * here. A plain RelativeLayout: the screen-size scaling of the original is not done; layouts keep
 * their own sizes.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
