/*
 * Keeps the title in a field so it can be set before the view exists. onCreate inflates the layout
 * and then applies the stored text through setTitleText. Neither the back key nor a tap outside
 * closes the dialog.
 */
package com.rentenix.library.widget.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import turing.goldrats.com.goldrats_library.R;

/**
 * Loading dialog: a spinning progress indicator above a title such as "正在加载...". It stays
 * until dismissed or cancelled in code.
 */
public class SweetAlertDialog extends Dialog {

    private TextView mTitleTextView;
    private String mTitleText;

    public SweetAlertDialog(Context context) {
        super(context, R.style.BaseDialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sweet_alert);
        mTitleTextView = (TextView) findViewById(R.id.title_text);
        setTitleText(mTitleText);
    }

    public SweetAlertDialog setTitleText(String text) {
        mTitleText = text;
        // Before onCreate the view is null and the text is only stored. A null text leaves the
        // layout's own title unchanged.
        if (mTitleTextView != null && mTitleText != null) {
            mTitleTextView.setText(mTitleText);
        }
        return this;
    }
}
