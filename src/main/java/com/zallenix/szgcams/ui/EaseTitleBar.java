/*
 * Builds the title bar in code with no layout file: a RelativeLayout holding a padded left frame,
 * a centred single-line title and a right frame that starts hidden. Callers fill it through the
 * setters. The click listeners go on the frames, not the images, so the padding around each image
 * is part of the tap area. setRightImageResource is the only call that shows the right frame.
 */
package com.zallenix.szgcams.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallenix.szgcams.R;

/**
 * The screens' title bar: a clickable image area on the left (back), the title in the middle and
 * a clickable image area on the right, shown once an image is set for it.
 */
public class EaseTitleBar extends RelativeLayout {
    private FrameLayout leftLayout;
    private ImageView leftImage;
    private FrameLayout rightLayout;
    private ImageView rightImage;
    private TextView titleView;

    public EaseTitleBar(Context context) {
        this(context, null);
    }

    public EaseTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12dp in pixels, used as the side padding of both frames and, four times over, as the
        // minimum bar height of 48dp.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        // a layout gives the bar wrap_content height: keep it a touchable bar
        setMinimumHeight(4 * padding);
        // The blue colour resource fills the whole bar.
        setBackgroundResource(R.color.blue);

        leftLayout = new FrameLayout(context);
        leftLayout.setPadding(padding, 0, padding, 0);
        leftImage = new ImageView(context);
        // Each image is centred inside its frame, which wraps only the image plus the side
        // padding.
        leftLayout.addView(leftImage, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftLayout, leftParams);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred on the whole bar, not on the space between the side areas, so a long title can
        // run under them.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightLayout = new FrameLayout(context);
        rightLayout.setPadding(padding, 0, padding, 0);
        rightImage = new ImageView(context);
        rightLayout.addView(rightImage, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // GONE rather than INVISIBLE, so the empty area takes no space and cannot be tapped until
        // an image is set.
        rightLayout.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightLayout, rightParams);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Sets only the image; the left frame is shown from the start, so even with no image its 24dp
     * of padding can be tapped.
     */
    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
    }

    /** Shows the right area with this image. */
    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
        rightLayout.setVisibility(VISIBLE);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }

    /**
     * Can be set while the right area is hidden; taps reach it only after setRightImageResource
     * shows the frame.
     */
    public void setRightLayoutClickListener(OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }
}
