/*
 * Shows a confirmation layout. Its yes button calls the listener given to setYesOnclickListener
 * and its no button dismisses the dialog. A tap outside does not close it, but the back key still
 * cancels it because the dialog stays cancelable.
 */
package com.rentenix.library.widget.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import turing.goldrats.com.goldrats_library.R;

/**
 * Asks the user to confirm that the entered information is right before going on. The yes
 * listener decides what confirming does; the cancel button closes the dialog.
 */
public class PromptDialog extends Dialog {

    private onYesOnclickListener yesOnclickListener;

    public PromptDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    public void setYesOnclickListener(onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.dialog_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The yes button never dismisses the dialog, so the listener must call dismiss()
                // if confirming should close it. With no listener set, the tap does nothing.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        findViewById(R.id.dialog_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }
}
