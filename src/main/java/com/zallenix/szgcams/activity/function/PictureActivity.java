/*
 * Shows one image full-screen in a zoomable PhotoView, loaded with Glide from the "imgurl" extra.
 * The "type" extra decides whether that value is used as it is or appended to
 * Setting.PICTUREDOWNLOADURL. Two static helpers produce scaled bitmaps: one decodes a local file
 * with a sample size based on its height, the other downloads an image and stretches it to 200 by
 * 200.
 */
package com.zallenix.szgcams.activity.function;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.ui.EaseTitleBar;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PictureActivity extends BaseActivity {

	String imgurl,titleType;
	private PhotoView photo_view;
	private static final String TAG = "PictureActivity";

	//"1": imgurl is a full URL, otherwise a path under PICTUREDOWNLOADURL
	String type = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_picture);
		Intent mIntent = getIntent();
		imgurl = mIntent.getStringExtra("imgurl");
		// The extra replaces the "0" default, so this value decides which branch initView takes.
		type = mIntent.getStringExtra("type");
		titleType = mIntent.getStringExtra("titleType");
		Log.d(TAG,"imgurl"+imgurl);
		initView(imgurl);
		if(this.titleBar != null){
			setTitleBar(this.titleBar);
		}
	}

	public void setTitleBar(EaseTitleBar titleBar){
		titleBar.setTitle("详情图");
		titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * 初始化界面
	 *
	 * @param imgurl
	 */
	private void initView(String imgurl) {
		this.titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
		photo_view = (PhotoView) findViewById(R.id.photo_view);
		// Glide shows the progress drawable while loading and the icon drawable if loading fails;
		// an empty imgurl shows a toast and leaves the view blank.
		if(type.equals("1")){
			if (imgurl.length()>0) {
				Glide.with(PictureActivity.this).load(imgurl)
						.placeholder(R.drawable.progess)
						.error(R.drawable.icon_images)
						.crossFade()
						.into(photo_view);
			} else {
				Toast.makeText(PictureActivity.this,
						"没有相关图像信息", Toast.LENGTH_LONG).show();
			}
		}else {
			if (imgurl.length() > 0) {
				Glide.with(PictureActivity.this)
						.load(Setting.PICTUREDOWNLOADURL + imgurl)
						.placeholder(R.drawable.progess)
						.error(R.drawable.icon_images)
						.crossFade()
						.into(photo_view);
			} else {
				Toast.makeText(PictureActivity.this,
						"没有相关图像信息", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Works like initView with the two cases of type the other way round: "1" prepends
	 * PICTUREDOWNLOADURL and any other value loads imgurl as it is. It does not look up
	 * photo_view, so it relies on a view found earlier, and for "1" with an empty imgurl it shows
	 * no toast.
	 */
	private void initView1(String imgurl) {
		this.titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
		if(type.equals("1")){
			if (imgurl.length()>0) {
				Glide.with(PictureActivity.this)
						.load(Setting.PICTUREDOWNLOADURL + imgurl)
						.placeholder(R.drawable.progess)
						.error(R.drawable.icon_images)
						.crossFade()
						.into(photo_view);
			}
		}else {
			if (imgurl.length() > 0) {
				Glide.with(PictureActivity.this)
						.load(imgurl)
						.placeholder(R.drawable.progess)
						.error(R.drawable.icon_images)
						.crossFade()
						.into(photo_view);
			} else {
				Toast.makeText(PictureActivity.this,
						"没有相关图像信息", Toast.LENGTH_LONG).show();
			}
		}
	}

	public static Bitmap getNativeImage(String imagePath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first decode reads only the dimensions, so the image size is known before any pixel
		// memory is used.
		options.inJustDecodeBounds = true;
		// 只读取尺寸, 填充 outHeight
		BitmapFactory.decodeFile(imagePath, options);
		// The sample size is the height divided by 200, rounded to the nearest whole number and at
		// least 1. For example, height 1100 gives 5 with remainder 100, and 0.5 rounds it up to 6;
		// height 150 gives 0, which becomes 1.
		int be = (int) (options.outHeight / 200);
		int ys = options.outHeight % 200;// 求余数
		float fe = ys / 200f;
		if (fe >= 0.5)
			be = be + 1;
		if (be <= 0)
			be = 1;
		options.inSampleSize = be;
		options.inJustDecodeBounds = false;
		Bitmap myBitmap = BitmapFactory.decodeFile(imagePath, options);
		return myBitmap;
	}


	/**
	 * 获取网络图片,并按指定的宽度和高度进行缩放
	 *
	 * @param src
	 *            网络图片网址
	 * @return 网络图片
	 */
	public static Bitmap netPicToBmp(String src) {
		// Downloads and decodes the image on the calling thread, then scales it to exactly 200 by
		// 200 without keeping the aspect ratio. It returns null if decoding yields nothing or an
		// IOException occurs.
		Bitmap bitmap = null;
		HttpURLConnection connection = null;
		try {
			Log.d("FileUtil", src);
			URL url = new URL(src);
			connection = (HttpURLConnection) url.openConnection();
			connection.setDoInput(true);
			connection.connect();
			InputStream input = connection.getInputStream();
			Bitmap myBitmap;
			try {
				myBitmap = BitmapFactory.decodeStream(input);
			} finally {
				// The stream is closed even when decoding throws; the connection is released in
				// the outer finally.
				input.close();
			}
			if (myBitmap == null) {
				return null;
			}
			float newWidth = 200;
			float newHeigth = 200;
			int width = myBitmap.getWidth();
			int height = myBitmap.getHeight();
			// Each axis gets its own factor. For example, a 400 by 100 image gives 0.5 across and
			// 2.0 down, and both come out at 200.
			float scaleWidth = (float) newWidth / width;
			float scaleHeigth = (float) newHeigth / height;
			Matrix matrix = new Matrix();
			matrix.postScale(scaleWidth, scaleHeigth); // 长和宽放大缩小的比例
			// 根据放大或者缩小的比例,生成放大或缩小后的图
			bitmap = Bitmap.createBitmap(myBitmap, 0, 0, width, height, matrix,
					true);
		} catch (IOException e) {
			e.printStackTrace();
			Log.v("异常", e.toString());

		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return bitmap;
	}

}
