package com.zallenix.androidlib.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Dialogs shared by the screens.
 */
public class DialogUtils {
    /** A spinner dialog for a screen to show while it loads. */
    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(true);
        return dialog;
    }
}
