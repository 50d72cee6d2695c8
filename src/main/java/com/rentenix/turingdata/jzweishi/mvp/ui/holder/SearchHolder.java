/*
 * Shows a search entry string and reports taps on its icon to an optional listener. The click
 * handler is attached once in the constructor, but the listener is read at click time, so
 * setOnItemIconClickListener may be called at any point after construction.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentenix.library.base.BaseHolder;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;

public class SearchHolder extends BaseHolder<String> {


    TextView tvSearchName;
    ImageView ivIcon;

    public SearchHolder(View itemView) {
        super(itemView);
        //item 中图标的点击事件
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onIconClickListener != null) {
                    // The position reported is the one getPosition() returns at click time, not
                    // the one passed to setData.
                    onIconClickListener.onIconClick(view, getPosition());
                }
            }
        });
    }

    @Override
    public void setData(String data, int position) {

            Observable.just(data)
                    .subscribe(RxTextView.text(tvSearchName));

    }
    /** 定义 itemIcon 回调接口 */
    public interface OnIconClickListener {
        public void onIconClick(View view, int position);
    }
    /** item icon's click listener */
    protected OnIconClickListener onIconClickListener = null;

    public void setOnItemIconClickListener(OnIconClickListener listener) {
        this.onIconClickListener = listener;
    }
}
