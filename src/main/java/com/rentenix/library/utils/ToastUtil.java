/*
 * Shows plain and animated toasts plus a loading dialog through static state. The three animated
 * variants each lazily create one prompt and share one 500 ms throttle, so an animated toast of
 * any kind within half a second of the last one shown is dropped. showLoading and hideLoading
 * manage a single SweetAlertDialog held in a static field.
 */
package com.rentenix.library.utils;

import android.content.Context;
import android.widget.Toast;

import com.rentenix.library.widget.customview.dialog.SweetAlertDialog;
import com.rentenix.library.widget.customview.toast.TPrompt;
import com.rentenix.library.widget.customview.toast.TPromptError;
import com.rentenix.library.widget.customview.toast.TPromptSuccess;

public class ToastUtil {

    private static SweetAlertDialog dialog;
    protected static long lastClickTime;
    public static TPrompt tPrompt;
    public static TPromptError tPromptError;
    public static TPromptSuccess tPromptSuccess;

    public static void showToast(Context context, String msg){
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showAnimToast(Context context, String msg){
        if (!isFastDoubleClick()){
            // The prompt is built with the first caller's context and reused for every later
            // caller.
            if (tPrompt == null){
                tPrompt = new TPrompt(context);
            }
            tPrompt.showToast(msg);
        }
    }

    public static void showAnimSuccessToast(Context context, String msg){
        if (!isFastDoubleClick()){
            if (tPromptSuccess == null){
                tPromptSuccess = new TPromptSuccess(context);
            }
            tPromptSuccess.showToast(msg);
        }
    }

    public static void showAnimErrorToast(Context context, String msg){
        if (!isFastDoubleClick()){
            if (tPromptError == null){
                tPromptError = new TPromptError(context);
            }
            tPromptError.showToast(msg);
        }
    }

    /**
     * lastClickTime is only updated when the call is accepted, so the window counts from the last
     * shown toast: calls at 0, 300 and 600 ms show at 0 and 600.
     */
    protected static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }


    public static void showLoading(String title, Context context){
        // Any visible loading dialog is dismissed before a new one replaces it, so only one stays
        // on screen.
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        dialog = new SweetAlertDialog(context);
        if(!dialog.isShowing()){
            dialog.setTitleText(title);
            dialog.dismiss();
            dialog.show();
        }
    }

    public static void hideLoading(){
        // Cancels the most recently created dialog. The reference is kept, so repeated calls
        // cancel that same dialog again.
        if(dialog != null){
            dialog.cancel();
        }
    }
}
