/*
 * Binds a User to a row of four texts, writing the login to both tvName and tvContenttext.
 * tvDatetime and tvNotes are bound but never written, so they keep their layout text or whatever
 * an earlier bind left in them.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.User;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;

public class ReproItemHolder extends BaseHolder<User> {

    TextView tvName;
    TextView tvDatetime;
    TextView tvContenttext;
    TextView tvNotes;

    public ReproItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(User data, int position) {


        Observable.just(data.getLogin())
                .subscribe(RxTextView.text(tvName));

        Observable.just(data.getLogin())
                .subscribe(RxTextView.text(tvContenttext));
    }

}
