/*
 * Adapts a list of TemplateInfo.TplListBean.InputsBean entries for RecyclerDefaultAdapter by
 * giving it a row layout and a holder. Each row is inflated from recycle_order and bound through a
 * new OrderHolder. Both hooks ignore viewType, so every row shares one layout and one holder type.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.adapter;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.RecyclerDefaultAdapter;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.TemplateInfo;
import com.rentenix.turingdata.jzweishi.mvp.ui.holder.OrderHolder;

import java.util.List;

/**
 *  description: 模版订单
 */
public class OrderAdapter extends RecyclerDefaultAdapter<TemplateInfo.TplListBean.InputsBean>{
    public OrderAdapter(List<TemplateInfo.TplListBean.InputsBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<TemplateInfo.TplListBean.InputsBean> getHolder(View v, int viewType) {
        return new OrderHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_order;
    }
}
