/*
 * A RecyclerView subclass that adds no behaviour of its own: each of its three constructors passes
 * its arguments straight to the matching RecyclerView constructor, so it can be created from XML
 * or from code.
 */
package com.rentenix.library.widget.customview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class CustomerRecycleView extends RecyclerView {

    public CustomerRecycleView(Context context) {
        super(context);
    }

    public CustomerRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

}
