package com.rentenix.turingdata.jzweishi.mvp.ui.widget.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialog of the app's download: {@link com.rentenix.turingdata.jzweishi.app.utils.DownloadTask}
 * counts its progress in kilobytes.
 */
public class CommonProgressDialog extends ProgressDialog {

    public CommonProgressDialog(Context context) {
        super(context);
        setProgressNumberFormat("%1d KB/%2d KB");
    }
}
