/*
 * Butter Knife binding that fills LocationAddressActivity's list and title fields from the layout
 * and clears them on unbind.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LocationAddressActivity_ViewBinding implements Unbinder {
    private LocationAddressActivity target;

    public LocationAddressActivity_ViewBinding(LocationAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LocationAddressActivity_ViewBinding(LocationAddressActivity target, View source) {
        this.target = target;

        // The list is optional: findOptionalViewAsType leaves recycleLocation null if the id is
        // absent. The title below is required and throws if it is missing.
        target.recycleLocation = Utils.findOptionalViewAsType(source, R.id.recycle_location, "field 'recycleLocation'", XRecyclerView.class);
        target.tool_title = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'tool_title'", TextView.class);
    }

    @Override
    public void unbind() {
        LocationAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw.
        this.target = null;

        target.recycleLocation = null;
        target.tool_title = null;
    }
}
