package com.zallenix.szgcams.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.zallenix.szgcams.R;

/**
 * The workflow submit dialog: next workflow step (sp_step_next) and its handler (sp_step_hander),
 * with confirm and cancel buttons whose listeners the screen sets. The content is set in the
 * constructor, so the screen can look its views up before show.
 */
public class CustomDialog extends Dialog {
    private Button positiveButton, negativeButton;

    public CustomDialog(Context context) {
        super(context);
        setContentView(R.layout.custom_dialog);
        positiveButton = (Button) findViewById(R.id.positiveButton);
        negativeButton = (Button) findViewById(R.id.negativeButton);
    }

    public void setOnPositiveListener(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
    }

    public void setOnNegativeListener(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }
}
