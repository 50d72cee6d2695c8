/*
 * Lets DefaultAdapter show Translist records: every row, whatever its view type, inflates
 * recycle_consume_info and is bound by a new ConsumeInfoHolder. Because viewType is ignored, all
 * rows share one layout and one holder type.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.adapter;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Translist;
import com.rentenix.turingdata.jzweishi.mvp.ui.holder.ConsumeInfoHolder;

import java.util.List;

public class ConsumeInfoAdapter extends DefaultAdapter<Translist> {

    public ConsumeInfoAdapter(List<Translist> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Translist> getHolder(View v, int viewType) {
        ConsumeInfoHolder holder = new ConsumeInfoHolder(v);
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_consume_info;
    }
}
