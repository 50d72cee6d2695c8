package com.rentenix.library.widget.customview.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import turing.goldrats.com.goldrats_library.R;

/**
 * Short notice near the top of the screen whose box slides down into view. It holds the
 * application context only, so one instance serves every screen. TPromptSuccess and TPromptError
 * show the same notice in their own colours.
 */
public class TPrompt {

    private final Context context;
    private final int layoutId;
    private Toast toast;

    public TPrompt(Context context) {
        this(context, R.layout.layout_tprompt);
    }

    protected TPrompt(Context context, int layoutId) {
        this.context = context.getApplicationContext();
        this.layoutId = layoutId;
    }

    public void showToast(String msg) {
        // A notice still on screen is replaced by the new one.
        if (toast != null) {
            toast.cancel();
        }
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        ((TextView) view.findViewById(R.id.tprompt_text)).setText(msg);
        toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        view.findViewById(R.id.tprompt_box).startAnimation(AnimationUtils.loadAnimation(context, R.anim.tprompt_in));
        toast.show();
    }
}
