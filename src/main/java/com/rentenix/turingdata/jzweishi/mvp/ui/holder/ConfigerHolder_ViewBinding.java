/*
 * Connects the five view fields of a ConfigerHolder to views in its row layout by id, then
 * releases them. The constructor must run before the holder binds data. unbind drops the stored
 * holder and nulls each field it set.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class ConfigerHolder_ViewBinding implements Unbinder {
    private ConfigerHolder target;

    @UiThread
    public ConfigerHolder_ViewBinding(ConfigerHolder target, View source) {
        this.target = target;

        // A required lookup throws if the layout lacks the id. The quoted field name appears in
        // the message, and no later field is assigned.
        target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);

        // viewLine is typed View, so no cast type is passed.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");

        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);

        target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", ImageView.class);

        target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ConfigerHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.versionName = null;
        target.viewLine = null;
        target.tv_detail = null;
        target.profile_image = null;
        target.ll_detail = null;
    }
}
