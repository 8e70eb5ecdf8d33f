package com.zallenix.szgcams.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with a message, shown while a screen loads: show() opens it, close() dismisses it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String message) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setGravity(Gravity.CENTER);
        layout.addView(text);
        setContentView(layout);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Dismisses the dialog if it is showing; a later close (a second response) does nothing.
     */
    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }
}
