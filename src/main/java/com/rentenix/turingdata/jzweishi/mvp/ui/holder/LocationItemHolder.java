/*
 * Shows a location's name in one TextView. setData emits getName once through Observable.just, so
 * RxTextView sets the text during the bind.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Location;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;

public class LocationItemHolder extends BaseHolder<Location> {
    TextView tv_loaction;
    public LocationItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Location data, int position) {
        Observable.just(data.getName()).subscribe(RxTextView.text(tv_loaction));
    }
}
