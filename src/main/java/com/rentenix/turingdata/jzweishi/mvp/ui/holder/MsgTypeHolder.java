/*
 * Binds a MesType row: the title, the content, the send time formatted to the day only, and an
 * icon chosen from the pair of message type and status. Types 3, 1 and 2 each have two icons:
 * status 1 selects the one whose resource name ends in "point", and status 2 selects the plain
 * one.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.utils.DateUtil;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.MesType;

public class MsgTypeHolder extends BaseHolder<MesType> {


    TextView tvMsgtypeTitle;
    TextView tvMsgtypedate;
    TextView tvMessageMessage;
    ImageView imageMsgtype;

    public MsgTypeHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(MesType data, int position) {

        tvMsgtypeTitle.setText(data.getMsgTitle());
        tvMsgtypedate.setText(DateUtil.formatdate(Long.valueOf(data.getMsgSendTime()),"yyyy-MM-dd" ));
        tvMessageMessage.setText(data.getMsgContent());
        // Any other type, or a status other than 1 or 2, sets no image, so the ImageView keeps
        // whatever drawable it already held, including one from an earlier bind of a recycled row.
        if (data.getMsgType() == 3){
            if (data.getMsgStatus() == 1){
                imageMsgtype.setImageResource(R.mipmap.icon_xitongpoint);
            }else if( data.getMsgStatus() == 2){
                imageMsgtype.setImageResource(R.mipmap.icon_xitong);
            }

        }else if (data.getMsgType() == 1){
            if (data.getMsgStatus() == 1){
                imageMsgtype.setImageResource(R.mipmap.icon_chongpoint);
            }else if( data.getMsgStatus() == 2){
                imageMsgtype.setImageResource(R.mipmap.icon_chong);
            }
        }else if (data.getMsgType() == 2){
            if (data.getMsgStatus() == 1){
                imageMsgtype.setImageResource(R.mipmap.icon_xiaofeipoint);
            }else if( data.getMsgStatus() == 2){
                imageMsgtype.setImageResource(R.mipmap.icon_xiaofei);
            }
        }


    }

}
