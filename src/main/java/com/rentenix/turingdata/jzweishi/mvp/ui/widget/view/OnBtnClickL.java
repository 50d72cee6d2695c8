/*
 * No-argument callback that is invoked when a button is clicked.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.widget.view;

public interface OnBtnClickL {

    /**
     * 监听器
     */
    public void onBtnClick();
}
