/*
 * Loads a full image URL into a zoomable PhotoView and lets the user rotate it, then saves the
 * rotated image and returns its file path. The Glide callback stores the loaded bitmap, which is
 * the single source for every rotation; until it arrives, the rotate and seek handlers do nothing.
 * Each press of the round button rotates that original by a further 90° and records the copy in
 * resizedBitmap. The seek bar rotates the original by arbitrary degrees for display only. The save
 * button writes resizedBitmap to storage and finishes with result code 1 and the path under
 * KEY_USER_ID.
 */
package com.zallenix.szgcams.activity.function;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.chrisbanes.photoview.PhotoView;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.ui.EaseTitleBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class ImageRotationActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private static final String TAG = "PictureActivity";

    public static final String KEY_TAG = "KEY_TAG";
    /**
     * Relative to the app's internal files directory; it is used only when external storage is not
     * mounted.
     */
    private static final String IN_PATH = "/dskqxt/pic/";
    private static final String SD_PATH = "/sdcard/dskqxt/pic/";
    public static final String KEY_USER_ID = "KEY_USER_ID";
    private SeekBar seekBar1;
    private ImageView imageView;
    private Bitmap bitmap;
    Bitmap rotatedBitmap;
    private Button round;
    private Button save;
    private Button save1;
    /**
     * The number of processed clicks, fed to getRoll; a round click made before the image loads
     * returns before this is incremented.
     */
    private int clickCount;
    private SeekBar seekBar2;
    String imgurl;
    private PhotoView photo_view;
    Bitmap resizedBitmap = null;
    /**
     * Set to 1 by the first successful round click; saving is refused while it is 0.
     */
    private int index = 0;
    private int minWidth = 80;
    /**
     * Reused by the seek bar handler; onClick uses its own local Matrix.
     */
    private Matrix matrix = new Matrix();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xz);
        imgurl = getIntent().getStringExtra("imgurl");
        Log.d(TAG, "imgurl" + imgurl);
        // initView1 assigns titleBar, so it must run before the null check below.
        initView1(imgurl);
        init();
        if (titleBar!=null){
            setTitleBar(titleBar);
        }
    }

    private void init() {


        //滑竿2
        seekBar2 = (SeekBar) findViewById(R.id.seekbar2);
        seekBar2.setOnSeekBarChangeListener(this);
        seekBar2.setBackgroundColor(Color.parseColor("#FFFFFF"));

        save1 = (Button) findViewById(R.id.save1);
        // R.id.save1 has no case in onClick, so its clicks only advance clickCount, which shifts
        // the next round rotation by 90°.
        save1.setOnClickListener(this);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    public void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("详情图");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Unlike initView1, this gives the URL straight to the view, so bitmap stays null and the
     * rotate and seek handlers return early.
     */
    private void initView(String imgurl) {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        photo_view = (PhotoView) findViewById(R.id.photo_view);
        round = (Button) findViewById(R.id.round);
        save = (Button) findViewById(R.id.save);
        round.setOnClickListener(this);
        photo_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        round.setOnClickListener(this);
        if (imgurl.length() > 0) {
            Glide.with(this).load(imgurl).placeholder(R.drawable.progess).error(R.drawable.icon_images).crossFade().into(photo_view);
        } else {
            Toast.makeText(this, "没有相关图像信息", Toast.LENGTH_LONG).show();
        }
    }

    private void initView1(String imgurl) {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        photo_view = (PhotoView) findViewById(R.id.photo_view);
        photo_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        round = (Button) findViewById(R.id.round);
        save = (Button) findViewById(R.id.save);
        save.setOnClickListener(this);
        round.setOnClickListener(this);
        displayImages(imgurl);
    }

    private void displayImages(String imgurl) {
        // The URL is loaded as given, with no base prefix.
        if (imgurl.length() > 0) {
            Glide.with(this).load(imgurl).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    Display display = getWindowManager().getDefaultDisplay();
                    // This assignment enables rotation; the display and bitmap sizes below are
                    // only logged.
                    ImageRotationActivity.this.bitmap = bitmap;
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    Log.d(TAG, "width " + width);
                    Log.d(TAG, "height " + height);
                    int w = display.getWidth();
                    int h = display.getHeight();
                    Log.d(TAG, "屏幕的宽" + w);
                    Log.d(TAG, "屏幕的高" + h);
                    photo_view.setImageBitmap(bitmap);
                }
            });
        } else {
            Toast.makeText(this, "没有相关图像信息", Toast.LENGTH_LONG).show();
        }
    }

    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        // For example, angle 2 gives 2 % 4 = 2, which means 270°.
        matrix.setRotate(getRoll(angle));
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the source itself when no transform is needed, so recycling is
        // skipped in that case to keep the returned bitmap usable.
        if (resizedBitmap != bitmap && bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return resizedBitmap;
    }

    public static int getRoll(int i) {
        int roll;
        // Results cycle 90, 180, 270, 0 for i = 0, 1, 2, 3; the default of 360 is reached only by
        // a negative i, since Java's % keeps the sign.
        switch (i % 4) {
            case 0:
                roll = 90;
                break;
            case 1:
                roll = 180;
                break;
            case 2:
                roll = 270;
                break;
            case 3:
                roll = 0;
                break;
            default:
                roll = 360;
                break;
        }
        return roll;
    }


    @Override
    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        switch (seekbar.getId()) {
            case R.id.seekbar2:
                if (bitmap == null) {
                    break;
                }
                // progress is used directly as degrees, and each change rotates the untouched
                // original, so angles do not add up.
                matrix.setRotate(progress);
                // rotatedBitmap is only displayed; the save path uses resizedBitmap, so seek-bar
                // rotations are not saved.
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                photo_view.setImageBitmap(rotatedBitmap);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public void onClick(View v) {//点击旋转图片并且展示在view中
        switch (v.getId()) {
            case R.id.round:
                if (bitmap == null) {
                    return;
                }
                index = 1;
                Matrix matrix = new Matrix();
                // Because the original is rotated each time, clicks 0, 1, 2 and 3 show 90°, 180°,
                // 270° and 0°, which reads as a further quarter turn per press.
                matrix.setRotate(getRoll(clickCount));
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width,
                        height, matrix, true);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(resizedBitmap);
                photo_view.setImageDrawable(bitmapDrawable);
                break;
            case R.id.save:
                // Saving needs a prior round click; the save button also counts as a click, so a
                // refused save advances the next rotation.
                if (index == 1) {
                    if (resizedBitmap != null) {
                        String imgpath = saveBitmap(this, resizedBitmap);
                        if (imgpath == null) {
                            UiUtil.toast(this, "图片保存失败！");
                            break;
                        }
                        Intent intent = new Intent();
                        intent.putExtra(KEY_USER_ID, imgpath);
                        // imgpath is null when writing failed; that case stays on this screen
                        // and the caller receives result code 1 only with a path.
                        setResult(1, intent);
                        finish();
                    }

                } else {
                    UiUtil.toast(this, "首先要选择旋转才能保存！");
                }
                break;

        }
        // This is reached for save and unmatched ids as well, not only for round.
        clickCount++;
    }


    private static String generateFileName() {
        return UUID.randomUUID().toString();
    }


    public static String saveBitmap(Context context, Bitmap mBitmap) {
        String savePath;
        // When external storage is mounted, the file goes to the fixed SD_PATH; otherwise it goes
        // under the app's files directory.
        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            savePath = SD_PATH;
        } else {
            savePath = context.getApplicationContext().getFilesDir()
                    .getAbsolutePath()
                    + IN_PATH;
        }
        File filePic;
        try {
            // A random UUID name means repeated saves never overwrite each other.
            filePic = new File(savePath + generateFileName() + ".png");
            if (!filePic.exists()) {
                // Creates any missing directories in the path before the empty file is created.
                filePic.getParentFile().mkdirs();
                filePic.createNewFile();
            }
            FileOutputStream fos;
            fos = new FileOutputStream(filePic);
            // The data is encoded as JPEG at quality 100, whatever the extension.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A null return tells the caller the write failed; the caller then stays on this
            // screen.
            return null;
        }
        return filePic.getAbsolutePath();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees only the round-button copy; the Glide bitmap and rotatedBitmap are not released
        // here.
        if (resizedBitmap != null) {
            resizedBitmap.recycle();
            resizedBitmap = null;
        }
    }
}
