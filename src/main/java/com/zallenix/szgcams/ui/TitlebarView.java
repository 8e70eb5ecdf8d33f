/*
 * Builds a title bar in code: a left frame holding an image, a title centred on the bar and an
 * empty right frame, both frames the full bar height. The two frame click listeners are fixed in
 * the constructor and forward to whatever onViewClick is current, so a handler set or replaced
 * later takes effect without re-wiring. Unlike EaseTitleBar it sets no background or text colour,
 * and the right frame stays visible.
 */
package com.zallenix.szgcams.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A title bar with a left image, a centred title and a right area; taps on the two sides go to
 * the onViewClick given to setOnViewClick.
 */
public class TitlebarView extends RelativeLayout {
    private FrameLayout leftLayout;
    private ImageView leftImage;
    private FrameLayout rightLayout;
    private TextView titleView;
    /**
     * null until setOnViewClick is called; taps before that are ignored.
     */
    private onViewClick mClick;

    public TitlebarView(Context context) {
        this(context, null);
    }

    public TitlebarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitlebarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12dp in pixels: the side padding of both frames and, four times over, the bar's 48dp
        // minimum height.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        // a layout gives the bar wrap_content height: keep it a touchable bar
        setMinimumHeight(4 * padding);

        leftLayout = new FrameLayout(context);
        leftLayout.setPadding(padding, 0, padding, 0);
        leftImage = new ImageView(context);
        leftLayout.addView(leftImage, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // MATCH_PARENT height makes the tap area the whole height of the bar, not just the image.
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftLayout, leftParams);

        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightLayout = new FrameLayout(context);
        rightLayout.setPadding(padding, 0, padding, 0);
        // Has no child, so its width is only its 24dp of padding, and that strip at the right edge
        // is still tappable.
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightLayout, rightParams);

        leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClick != null) {
                    mClick.leftClick();
                }
            }
        });
        rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClick != null) {
                    mClick.rightClick();
                }
            }
        });
    }

    /** Title text size in sp. */
    public void setTitleSize(int size) {
        // Takes sp, so the title follows the user's font scale.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setLeftDrawable(int resId) {
        leftImage.setImageResource(resId);
    }

    /**
     * Passing null turns both sides back into no-ops.
     */
    public void setOnViewClick(onViewClick click) {
        this.mClick = click;
    }

    /** Taps on the left and right areas. */
    public interface onViewClick {
        void leftClick();

        void rightClick();
    }
}
