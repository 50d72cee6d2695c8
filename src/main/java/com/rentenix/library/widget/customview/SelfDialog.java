/*
 * The setters store the title, message, button texts, listeners and no-button visibility in
 * fields. onCreate applies them to the views once, when the dialog is first created. Setters
 * called after that change only the fields, so the texts on screen stay as they were. Each button
 * passes its tap to its own listener, if one is set.
 */
package com.rentenix.library.widget.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import turing.goldrats.com.goldrats_library.R;

/**
 * Dialog with a title, a message and a yes and a no button. The texts and listeners are set
 * before show(); a text left unset keeps the layout's. Neither button closes the dialog by
 * itself: the listeners decide.
 */
public class SelfDialog extends Dialog {

    private Button yes;
    private Button no;
    private View line;
    private TextView titleTv;
    private TextView messageTv;
    private String titleStr;
    private String messageStr;
    private String yesStr;
    private String noStr;
    /**
     * Starts as true, so the no button and its divider line show unless
     * setBtCancelVisibility(false) was called first.
     */
    private boolean btCancelVisible = true;

    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;

    public SelfDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        // A null text keeps the label set before, so the listener can be replaced without changing
        // the button's text.
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    /**
     * Unlike the button setters, this stores null as given, and onCreate then leaves the layout's
     * own title. A call with a String argument picks this overload over Dialog's
     * setTitle(CharSequence).
     */
    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String message) {
        messageStr = message;
    }

    /**
     * False hides the no button, leaving only the yes button.
     */
    public void setBtCancelVisibility(boolean visible) {
        btCancelVisible = visible;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_self);
        // A tap outside leaves the dialog up, but the back key still cancels it.
        setCanceledOnTouchOutside(false);
        yes = (Button) findViewById(R.id.dialog_yes);
        no = (Button) findViewById(R.id.dialog_no);
        line = findViewById(R.id.dialog_button_line);
        titleTv = (TextView) findViewById(R.id.dialog_title);
        messageTv = (TextView) findViewById(R.id.dialog_message);

        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        if (messageStr != null) {
            messageTv.setText(messageStr);
        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
        // GONE takes the no button and the divider out of the layout, not only out of sight.
        no.setVisibility(btCancelVisible ? View.VISIBLE : View.GONE);
        line.setVisibility(btCancelVisible ? View.VISIBLE : View.GONE);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
