package com.rentenix.library.widget.customview.toast;

import android.content.Context;

import turing.goldrats.com.goldrats_library.R;

/**
 * The TPrompt notice in the success colour, with a tick before the text.
 */
public class TPromptSuccess extends TPrompt {

    public TPromptSuccess(Context context) {
        super(context, R.layout.layout_tprompt_success);
    }
}
