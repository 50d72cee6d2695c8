/*
 * Fills one message row: the title and content text, the send time formatted down to the minute,
 * and a status image whose visibility and picture both come from flags on the Message.
 * MessageDetailHolder_ViewBinding assigns the four view fields, and it must have run before
 * setData is called.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.utils.DateUtil;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Message;

public class MessageDetailHolder extends BaseHolder<Message> {

    TextView tvMessageTitle;
    TextView tvMessageMessage;
    TextView tvDate;
    ImageView imageRecyclemes;

    public MessageDetailHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(Message data, int position) {

        tvMessageTitle.setText(data.getMsgTitle());
        tvMessageMessage.setText( data.getMsgContent());
        tvDate.setText( DateUtil.formatdate(Long.valueOf(data.getMsgSendTime()), "yyyy-MM-dd HH:mm"));
       // Each flag sets a value on both of its branches, so a recycled row never keeps the
       // previous message's visibility or icon.
       if (data.isVisoble()){
           imageRecyclemes.setVisibility(View.VISIBLE);
       }else{

           imageRecyclemes.setVisibility(View.GONE);
       }
        if (data.isclick()){
            //对号
            imageRecyclemes.setImageResource( R.mipmap.ic_mes_dui);
        }else{
            imageRecyclemes.setImageResource( R.mipmap.ic_mes_not);
        }

    }

}
