package com.rentenix.library.widget.customview.toast;

import android.content.Context;

import turing.goldrats.com.goldrats_library.R;

/**
 * The TPrompt notice in the error colour, with a cross before the text.
 */
public class TPromptError extends TPrompt {

    public TPromptError(Context context) {
        super(context, R.layout.layout_tprompt_error);
    }
}
