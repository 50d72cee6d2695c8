/*
 * Shows a full-width sheet pinned to the bottom of the window with four choices. onCreate sends
 * taps on all four to this dialog's onClick, which first closes the sheet and then, if a listener
 * is set, calls the method that matches the tapped view. The listener is read only at click time,
 * so it may be set before or after show().
 */
package com.rentenix.library.widget.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import turing.goldrats.com.goldrats_library.R;

/**
 * Bottom sheet that lets the user choose how to pay: Alipay, WeChat or the account balance.
 * Choosing closes the sheet and tells the listener; cancel only closes it.
 */
public class PayInfoDialog extends Dialog implements View.OnClickListener {

    private OnClickItemListener onClickItemListener;

    public PayInfoDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_info);
        Window window = getWindow();
        if (window != null) {
            // Gravity and layout are set after setContentView so that the window spans the screen
            // width and is only as tall as its content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.pay_alipay).setOnClickListener(this);
        findViewById(R.id.pay_wxpay).setOnClickListener(this);
        findViewById(R.id.pay_balance).setOnClickListener(this);
        findViewById(R.id.pay_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing comes before the null check, so a tap on cancel, or on any choice while no
        // listener is set, still closes the sheet.
        dismiss();
        if (onClickItemListener == null) {
            return;
        }
        // pay_cancel matches none of the branches below, so a tap on it ends after the dismiss.
        int id = v.getId();
        if (id == R.id.pay_alipay) {
            onClickItemListener.onAliPay();
        } else if (id == R.id.pay_wxpay) {
            onClickItemListener.onWxPay();
        } else if (id == R.id.pay_balance) {
            onClickItemListener.onBalance();
        }
    }

    public interface OnClickItemListener {
        void onAliPay();

        void onWxPay();

        void onBalance();
    }
}
