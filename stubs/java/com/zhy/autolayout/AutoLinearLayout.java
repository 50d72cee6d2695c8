/*
 * Stand-in for AutoLinearLayout of AutoLayout (com.zhy.autolayout), which no registry serves
 * here. A plain LinearLayout: the screen-size scaling of the original is not done; layouts keep
 * their own sizes.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
