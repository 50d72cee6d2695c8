/*
 * Binds OrderActivity's seven view fields and its select_auth click handler from a root view, and
 * clears them again on unbind.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class OrderActivity_ViewBinding implements Unbinder {
    private OrderActivity target;

    private View selectAuthView;

    public OrderActivity_ViewBinding(OrderActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
    }

    public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // description names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'mRecyclerView'", RecyclerView.class);
    target.recycleDetail = Utils.findRequiredViewAsType(source, R.id.recycle_detail, "field 'recycleDetail'", RecyclerView.class);
    target.btSelection = Utils.findRequiredViewAsType(source, R.id.bt_selection, "field 'btSelection'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.textConfirm = Utils.findRequiredViewAsType(source, R.id.text_confirm, "field 'textConfirm'", TextView.class);
    target.authType = Utils.findRequiredViewAsType(source, R.id.auth_type, "field 'authType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_auth, "method 'onClick'");
    selectAuthView = view;
    // Clicks arriving in quick succession are debounced before onClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View clicked) {
    target.onClick(clicked);
    }
    });
    }

    @Override
    public void unbind() {
    OrderActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.recycleDetail = null;
    target.btSelection = null;
    target.tvVersion = null;
    target.tvMoney = null;
    target.textConfirm = null;
    target.authType = null;

    // The listener is removed so the view no longer calls back into the activity after unbinding.
    selectAuthView.setOnClickListener(null);
    selectAuthView = null;
    }
}
