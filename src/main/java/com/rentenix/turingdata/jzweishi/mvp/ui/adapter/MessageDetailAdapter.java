/*
 * Lets DefaultAdapter show Message entries: every row, whatever its view type, inflates
 * recycle_message_detail and is bound by a new MessageDetailHolder. Because viewType is ignored,
 * all rows share one layout and one holder type.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.adapter;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Message;
import com.rentenix.turingdata.jzweishi.mvp.ui.holder.MessageDetailHolder;

import java.util.List;

public class MessageDetailAdapter extends DefaultAdapter<Message> {

    public MessageDetailAdapter(List<Message> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Message> getHolder(View v, int viewType) {
        MessageDetailHolder holder = new MessageDetailHolder(v);
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_message_detail;
    }
}
