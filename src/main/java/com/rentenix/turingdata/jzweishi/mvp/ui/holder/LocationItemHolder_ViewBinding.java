/*
 * Attaches the single TextView of a LocationItemHolder by id and releases it in unbind. A second
 * unbind throws IllegalStateException.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class LocationItemHolder_ViewBinding implements Unbinder {
    private LocationItemHolder target;

    @UiThread
    public LocationItemHolder_ViewBinding(LocationItemHolder target, View source) {
        this.target = target;

        // This lookup is optional, unlike the required ones for the other holders. If the layout
        // has no such id, the field stays null instead of the lookup throwing.
        target.tv_loaction = Utils.findOptionalViewAsType(source, R.id.tv_loaction, "field 'tv_loaction'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LocationItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_loaction = null;
    }
}
