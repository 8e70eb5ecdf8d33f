package com.zallenix.szgcams.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.zallenix.szgcams.R;

/**
 * The workflow submit dialog: current and next node (et_current, et_next), the receiver
 * (sp_hander) and an urgent box (checkbox_urgent in linear_spik), with confirm and cancel buttons
 * whose listeners the screen sets. The content is set in the constructor, so the screen can look
 * its views up before show.
 */
public class CustomDialog2 extends Dialog {
    private Button positiveButton, negativeButton;

    public CustomDialog2(Context context) {
        super(context);
        setContentView(R.layout.custom_dialog2);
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
