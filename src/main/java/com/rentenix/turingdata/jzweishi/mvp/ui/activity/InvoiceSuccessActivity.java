/*
 * Shows the invoice-sent screen from its layout and closes it when its one button is tapped; no
 * component is built, so nothing is injected.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.jzweishi.R;

/**
 * Says that the invoice request has been sent; opened once the invoice is submitted, and closed
 * with its button.
 */
public class InvoiceSuccessActivity extends BaseActivity {

    private TextView btnFinish;

    /**
     * Left empty: the screen has no presenter to inject.
     */
    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_invoice_success, null, false);
        btnFinish = view.findViewById(R.id.btn_finish);
        return view;
    }

    @Override
    protected void initData() {
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // killMyself comes from the base class and closes this screen.
                killMyself();
            }
        });
    }
}
