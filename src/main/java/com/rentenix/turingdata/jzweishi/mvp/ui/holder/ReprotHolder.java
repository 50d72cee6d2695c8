/*
 * Shows a plain String as the report name, set synchronously through RxTextView. The ivIcon field
 * is bound, but setData leaves it as the layout defines it.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentenix.library.base.BaseHolder;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;

public class ReprotHolder extends BaseHolder<String> {


    ImageView ivIcon;
    TextView tvReportName;

    public ReprotHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(String data, int position) {


        Observable.just(data)
                .subscribe(RxTextView.text(tvReportName));

    }

}
