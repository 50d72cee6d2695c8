package com.rentenix.library.widget.defaultpage.statelayout;

import android.view.View;
import android.widget.TextView;

import turing.goldrats.com.goldrats_library.R;

/**
 * Shows the default pages of a list screen in place of its content view: loading, empty, error
 * and network error. Each page carries its message, and the empty and error pages a button that
 * runs the screen's retry. restore() brings the content view back.
 */
public class StateViewHelperController {

    private final StateReplaceHeplerImpl helper;

    public StateViewHelperController(StateReplaceHeplerImpl helper) {
        this.helper = helper;
    }

    public void showStateLoading(String msg) {
        View layout = helper.inflate(R.layout.state_loading);
        setMessage(layout, msg);
        helper.showLayout(layout);
    }

    public void showStateEmpty(String msg, View.OnClickListener onClickListener) {
        showPage(R.layout.state_empty, msg, onClickListener);
    }

    public void showStateError(String msg, View.OnClickListener onClickListener) {
        showPage(R.layout.state_error, msg, onClickListener);
    }

    /** The page says the network is not connected; its message is the layout's. */
    public void showStateNetworkError(View.OnClickListener onClickListener) {
        showPage(R.layout.state_network_error, null, onClickListener);
    }

    public void restore() {
        helper.restoreView();
    }

    private void showPage(int layoutId, String msg, View.OnClickListener onClickListener) {
        View layout = helper.inflate(layoutId);
        setMessage(layout, msg);
        layout.findViewById(R.id.state_button).setOnClickListener(onClickListener);
        helper.showLayout(layout);
    }

    private void setMessage(View layout, String msg) {
        if (msg != null) {
            ((TextView) layout.findViewById(R.id.state_message)).setText(msg);
        }
    }
}
