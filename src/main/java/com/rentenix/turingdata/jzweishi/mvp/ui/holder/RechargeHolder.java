/*
 * Shows one recharge option: its activity name in rechargeName, plus a hot badge that the isHot
 * flag shows or removes. rechargeName and rechargeLayout are public so code outside the package
 * can reach them; setData itself does not touch rechargeLayout.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.RechargeList;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zhy.autolayout.AutoRelativeLayout;

import rx.Observable;

public class RechargeHolder extends BaseHolder<RechargeList> {

    public TextView rechargeName;
    public AutoRelativeLayout rechargeLayout;

    ImageView imageHot;
    public RechargeHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(RechargeList user, int position) {

        Observable.just(user.getActivityName())
                .subscribe(RxTextView.text(rechargeName));



        if (user.isHot()){

            imageHot.setVisibility(View.VISIBLE);
        }else{
            // GONE rather than INVISIBLE also frees the badge's space in the layout.
            imageHot.setVisibility(View.GONE);

        }
    }

}
