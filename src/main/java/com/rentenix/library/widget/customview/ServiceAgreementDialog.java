package com.rentenix.library.widget.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import turing.goldrats.com.goldrats_library.R;

/**
 * Asks the user to accept the user agreement and the privacy policy before using the app. The two
 * titles in the text open the documents through the yes listener and leave the dialog up; the yes
 * and no buttons report the choice. It cannot be closed by tapping outside or going back.
 */
public class ServiceAgreementDialog extends Dialog {

    private String yesStr;
    private String noStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public ServiceAgreementDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_service_agreement);
        setCancelable(false);
        Button yes = (Button) findViewById(R.id.dialog_yes);
        Button no = (Button) findViewById(R.id.dialog_no);
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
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
        findViewById(R.id.agreement_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onContentClick();
                }
            }
        });
        findViewById(R.id.agreement_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onAgreementPrivacyClick();
                }
            }
        });
    }

    public interface onYesOnclickListener {
        void onYesClick();

        /** The user agreement's title was tapped. */
        void onContentClick();

        /** The privacy policy's title was tapped. */
        void onAgreementPrivacyClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
