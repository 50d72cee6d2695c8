/*
 * Stand-in for AutoFrameLayout of AutoLayout (com.zhy.autolayout), which no registry serves
 * here. A plain FrameLayout: the screen-size scaling of the original is not done; layouts keep
 * their own sizes.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AutoFrameLayout extends FrameLayout {

    public AutoFrameLayout(Context context) {
        super(context);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
