/*
 * Supplies the two hooks DefaultAdapter overrides for a list of MesType items. Every row, whatever
 * its viewType, is inflated from recycle_msgtype and bound through a new MsgTypeHolder.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.adapter;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.MesType;
import com.rentenix.turingdata.jzweishi.mvp.ui.holder.MsgTypeHolder;

import java.util.List;

/**
 * description: 消息类型
 */
public class MsgTypeAdapter extends DefaultAdapter<MesType> {


    public MsgTypeAdapter(List<MesType> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_msgtype;
    }

    @Override
    public BaseHolder<MesType> getHolder(View v, int viewType) {
        BaseHolder holder = new MsgTypeHolder(v);
        return holder;
    }

}
