/*
 * Single-method callback taking one int position, with the same shape as OnClickLabel.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.adapter;

public interface OnClickLabelAdapter {
    void onClickLabelAdapter(int position);
}
