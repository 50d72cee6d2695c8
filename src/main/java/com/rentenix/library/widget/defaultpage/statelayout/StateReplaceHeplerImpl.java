package com.rentenix.library.widget.defaultpage.statelayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps a content view for another view at the same place in its parent, with the content
 * view's layout params, and back. The parent is looked up at the first swap, so the helper may be
 * made before the content view is attached.
 */
public class StateReplaceHeplerImpl {

    private final View view;
    private ViewGroup parentView;
    private int viewIndex;
    private ViewGroup.LayoutParams params;
    private View currentView;

    public StateReplaceHeplerImpl(View view) {
        this.view = view;
    }

    private void init() {
        params = view.getLayoutParams();
        parentView = (ViewGroup) view.getParent();
        viewIndex = parentView.indexOfChild(view);
        currentView = view;
    }

    public Context getContext() {
        return view.getContext();
    }

    public View inflate(int layoutId) {
        return LayoutInflater.from(getContext()).inflate(layoutId, null, false);
    }

    /** Puts layout where the content view (or the page shown instead of it) is. */
    public void showLayout(View layout) {
        if (parentView == null) {
            init();
        }
        if (currentView == layout) {
            return;
        }
        ViewGroup parent = (ViewGroup) layout.getParent();
        if (parent != null) {
            parent.removeView(layout);
        }
        parentView.removeViewAt(viewIndex);
        parentView.addView(layout, viewIndex, params);
        currentView = layout;
    }

    /** Puts the content view back. */
    public void restoreView() {
        showLayout(view);
    }
}
