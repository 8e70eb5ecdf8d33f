/*
 * Shows a frameless dialog with five text inputs, two date fields and two buttons, and routes
 * their clicks to a listener supplied by the caller. newInstance stores that listener on the
 * instance. When initView runs, the listener is attached to both date fields and the query button,
 * while the retract button ends up with a listener that only dismisses the dialog. onCreate sets
 * the style, and onStart stretches the window once the dialog exists.
 */
package com.zallenix.szgcams.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zallenix.szgcams.R;

/**
 * Lint would flag this fragment; the click listener is passed through an instance field instead of
 * fragment arguments.
 */
@SuppressLint("ValidFragment")
public class WorksUploadDialog extends BasicDialogFragment {
    private EditText et_wyname;
    private EditText et_ygnumber;
    private EditText et_backname;
    private EditText et_backcontacts;
    private EditText et_principal;
    private TextView et_start_date;
    private TextView et_end_date;
    private Button but_retract;
    private Button but_query;
    /**
     * Held per instance; it is not restored when the fragment is recreated.
     */
    private View.OnClickListener mItemsOnclick;


    /**
     * Stores the listener on the new instance; it is only attached to views later, when initView
     * runs.
     */
    public static WorksUploadDialog newInstance(View.OnClickListener itemsOnClick) {
        WorksUploadDialog fragmentDialog = new WorksUploadDialog();
        fragmentDialog.mItemsOnclick=itemsOnClick;
        return fragmentDialog;
    }

    @Override
    protected int initLayout() {
        return R.layout.my_fragment_head_dialog;
    }

    @Override
    protected void initView(View view) {

        et_wyname= (EditText) view.findViewById(R.id.et_wyname);
        et_ygnumber= (EditText) view.findViewById(R.id.et_ygnumber);
        et_backname= (EditText) view.findViewById(R.id.et_backname);
        et_backcontacts= (EditText) view.findViewById(R.id.et_backcontacts);
        et_principal= (EditText) view.findViewById(R.id.et_principal);
        et_start_date= (TextView) view.findViewById(R.id.et_start_date);
        et_end_date= (TextView) view.findViewById(R.id.et_end_date);
        but_retract= (Button) view.findViewById(R.id.but_retract);
        but_query= (Button) view.findViewById(R.id.but_query);

        et_start_date.setOnClickListener(mItemsOnclick);
        et_end_date.setOnClickListener(mItemsOnclick);
        but_retract.setOnClickListener(mItemsOnclick);
        but_query.setOnClickListener(mItemsOnclick);

        // A view keeps a single click listener, so this replaces the caller's listener set just
        // above; retract only dismisses.
        but_retract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });


    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public boolean registEvent() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME,R.style.mydialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart; MATCH_PARENT width plus FILL_VERTICAL stretch it
        // across the screen, centred horizontally.
        Window window = getDialog().getWindow();
        if (window!=null){
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity= Gravity.CENTER_HORIZONTAL
                    | Gravity.FILL_VERTICAL;
            //设置宽度
            layoutParams.width=WindowManager.LayoutParams.MATCH_PARENT;
            //设置更新参数
            window.setAttributes(layoutParams);
        }
    }
}
