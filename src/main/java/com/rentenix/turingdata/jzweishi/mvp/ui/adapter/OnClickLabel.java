/*
 * Single-method callback taking an int position; each implementer decides what it means.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.adapter;

public interface OnClickLabel {
    void onClickLabel(int position);
}
