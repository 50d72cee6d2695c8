/*
 * Shows version template rows, using the recycle_configer layout and a ConfigerHolder for every
 * view type. Each new holder gets a callback that forwards a label click's position to whatever
 * listener the adapter holds at click time, so the listener may be set after the rows exist.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.adapter;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.RecyclerDefaultAdapter;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.VersionList;
import com.rentenix.turingdata.jzweishi.mvp.ui.holder.ConfigerHolder;

import java.util.List;

public class ConfigerAdapter extends RecyclerDefaultAdapter<VersionList.TplListBean> {
    OnClickLabel onClickLabel;

    public ConfigerAdapter(List<VersionList.TplListBean> infos) {
        super(infos);
    }

    public OnClickLabel getOnClickLabel() {
        return onClickLabel;
    }

    public void setOnClickLabel(OnClickLabel onClickLabel) {
        this.onClickLabel = onClickLabel;
    }

    @Override
    public BaseHolder<VersionList.TplListBean> getHolder(View v, int viewType) {
        ConfigerHolder holder = new ConfigerHolder(v);
        holder.setOnClickLabel(new OnClickLabelAdapter() {
            @Override
            public void onClickLabelAdapter(int position) {
                // When no listener is set, label clicks are dropped.
                if (onClickLabel != null) onClickLabel.onClickLabel(position);
            }
        });
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_configer;
    }
}
