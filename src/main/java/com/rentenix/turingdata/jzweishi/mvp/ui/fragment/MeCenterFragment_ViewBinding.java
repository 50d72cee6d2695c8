/*
 * Connects MeCenterFragment's view fields to an inflated view tree and later releases them. The
 * constructor looks up each @BindView id in the source view and assigns the result to the matching
 * field. unbind clears the same fields, so the fragment stops holding those views.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.RippleView;
import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.jzweishi.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MeCenterFragment_ViewBinding implements Unbinder {
    private MeCenterFragment target;

    public MeCenterFragment_ViewBinding(MeCenterFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted field name appears in that error message.
        target.imageMyHead = Utils.findRequiredViewAsType(source, R.id.image_my_head, "field 'imageMyHead'", ImageView.class);
        target.tvMyCompany = Utils.findRequiredViewAsType(source, R.id.tv_my_company, "field 'tvMyCompany'", TextView.class);
        target.tvMyPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tvMyPhone'", TextView.class);
        target.menuCurrentAccountmoney = Utils.findRequiredViewAsType(source, R.id.menu_current_accountmoney, "field 'menuCurrentAccountmoney'", MenuItem.class);
        target.miInviocimanager = Utils.findRequiredViewAsType(source, R.id.mi_inviocimanager, "field 'miInviocimanager'", MenuItem.class);
        target.miRechargelist = Utils.findRequiredViewAsType(source, R.id.mi_rechargelist, "field 'miRechargelist'", MenuItem.class);
        target.menuCurrentRealname = Utils.findRequiredViewAsType(source, R.id.menu_current_realname, "field 'menuCurrentRealname'", MenuItem.class);
        target.ivMeMessage = Utils.findRequiredViewAsType(source, R.id.iv_me_message, "field 'ivMeMessage'", ImageView.class);
        // The id rv_mecenter feeds the field rvMeMessage, so renaming either the id or the field
        // means changing it here as well as in the fragment's annotation.
        target.rvMeMessage = Utils.findRequiredViewAsType(source, R.id.rv_mecenter, "field 'rvMeMessage'", RippleView.class);
        target.mi_setting = Utils.findRequiredViewAsType(source, R.id.mi_setting, "field 'mi_setting'", MenuItem.class);
        target.now_services = Utils.findRequiredViewAsType(source, R.id.now_services, "field 'now_services'", MenuItem.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MeCenterFragment target = this.target;
        // Because target is cleared before the fields, a second unbind call throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageMyHead = null;
        target.tvMyCompany = null;
        target.tvMyPhone = null;
        target.menuCurrentAccountmoney = null;
        target.miInviocimanager = null;
        target.miRechargelist = null;
        target.menuCurrentRealname = null;
        target.ivMeMessage = null;
        target.rvMeMessage = null;
        target.mi_setting = null;
        target.now_services = null;
        target.mSwipeRefreshLayout = null;
    }
}
