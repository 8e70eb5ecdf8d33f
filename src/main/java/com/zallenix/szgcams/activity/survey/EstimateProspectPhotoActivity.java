/*
 * Lets a user pick local photos for a re-survey order, upload them one at a time, and manage the
 * photos already on the server. Picked paths go into `path`, which is shown in a three-column grid
 * and uploaded in sequence by `uploadpic` and `postpicRequest`, with `mHandler` driving the
 * progress bar and the final dialog. `loadData` fetches the order's uploaded images into `list`,
 * and `BitMapAdapter` shows them with a per-photo name spinner whose choices come from
 * `VarietiesName` through `ImgName`. The names chosen and any "其它" text are kept in
 * `selectedNames` and on each entity, and `HttpPostData` posts them as JSON. Deleting a photo
 * reloads the list, and `loadMap` reports completion for the whole order.
 */
package com.zallenix.szgcams.activity.survey;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.function.PictureActivity;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.adapter.Adapter1;
import com.zallenix.szgcams.beans.DoSaveTextImage;
import com.zallenix.szgcams.entity.BitmapEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.ui.TitlebarView;
import com.zallenix.szgcams.utils.buttonUtils;
import com.zallenix.szgcams.view.GlideLoader;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EstimateProspectPhotoActivity extends BaseActivity implements View.OnClickListener {
	private LinearLayout layout_selec_timage;
	private LinearLayout layout_upload_pictures;
	private LinearLayout layout_Save_imagename;
	private LinearLayout layout_Picture_upload;
	private LinearLayout layout_back_home;
	Bitmap bitmap;
	private RecyclerView recycler;
	private RecyclerView recycler1;
	private Adapter1 adapter;
	private TextView tv_serial_number;
	private TextView textView_wen;// 暂无图片标志
	private Spinner sp_loaddown;
	/**
	 * Overwritten on every bind in `BitMapAdapter`, so it holds the URL of the most recently bound
	 * row, not the one clicked; it is only logged.
	 */
	String Mapurl;// 图片路径

	// 品种适配器
	ArrayAdapter<String> sub_adapter;
	/**
	 * Adapter for the page-level spinner `sp_loaddown`, built over the same `ImgName` array, so
	 * spinner positions index straight into `ImgName`.
	 */
	ArrayAdapter<String> assess_adapter;
	// 品种
	String ImgName[];
	/**
	 * Image name of the most recently bound row; `onBindViewHolder` overwrites it before moving it
	 * to the top of that row's spinner list.
	 */
	String nameType;

	String EstateName;
	String branchId;
	private String id;
	private String ckid;
	/**
	 * OrderSurveyId taken from the `loadData` response. It stays null until that request succeeds,
	 * and `deleceMap`, `loadMap` and `HttpPostData` all send it.
	 */
	String serialid;
	/**
	 * A value of 1 lets a tap on an uploaded photo offer deletion; any other value only shows a
	 * toast.
	 */
	int SurveyState;
	String tpid;

	/**
	 * Written by the OkHttp callback thread for each upload response. `data` is what `mHandler`
	 * case 2 shows when the server rejects an image.
	 */
	String status = null;
	String data = null;
	/**
	 * Name sent as ImageName with every uploaded image, updated by `SpinnerSelectedListener2`.
	 * While it equals "其它", the upload starts without the confirmation dialog.
	 */
	String imgname = "其它";
	private BitMapAdapter mapadapter;
	/**
	 * Part type for the image bytes; it matches the JPEG output of `String2byte`.
	 */
	private static final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");

	/**
	 * Name chosen in each uploaded photo's spinner, indexed by the entity index set in `loadData`.
	 * A null slot makes `HttpPostData` fall back to the server's name; there are 100 slots.
	 */
	String[] selectedNames = new String[100];// 每张图片选中的名称
	/**
	 * Local file paths of the picked images. The same list object is shared with `Adapter1` and
	 * passed to the selector as its preselected list, so it is cleared and refilled in place
	 * rather than replaced.
	 */
	private ArrayList<String> path = new ArrayList<String>();
	/**
	 * Images already on the server. `BitMapAdapter` keeps this same reference, so clearing or
	 * refilling it here changes what the adapter shows once it is notified.
	 */
	private ArrayList<BitmapEntity> list = new ArrayList<BitmapEntity>();
	private DoSaveTextImage bean = new DoSaveTextImage();

	/**
	 * Start index handed to `uploadpic`; at 0 an upload run begins with the first picked path.
	 */
	public int num = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_three);
		// loddialog is closed when loadData's request returns, or below when there is no id.
		loddialog.show();

		Intent mIntent = EstimateProspectPhotoActivity.this.getIntent();
		// A missing extra reads as null, and a null `id` or `branchId` still passes the
		// `"".equals` checks below, so the requests are still sent.
		ckid = mIntent.getStringExtra("ckid");
		id = mIntent.getStringExtra("id");
		EstateName = mIntent.getStringExtra("EstateName");
		branchId = mIntent.getStringExtra("BranchId");
		SurveyState = mIntent.getIntExtra("SurveyState", 0);
		Log.d("SurveyState", SurveyState + "");

		initView();
		setTitleBar();

		// The spinner names load in parallel with the image list; whichever returns second
		// determines when rows get their full spinner choices.
		if (!"".equals(branchId)) {
			VarietiesName(branchId);
		}

		if (!"".equals(id)) {
			loadData(id);
		} else {
			loddialog.close();
		}

	}

	/**
	 * The left title button closes the page; the right button does nothing.
	 */
	private void setTitleBar() {

		TitlebarView titlebarView = (TitlebarView) findViewById(R.id.bartitle);
		titlebarView.setTitleSize(18);
		titlebarView.setTitle("复估查勘图片");
		titlebarView.setLeftDrawable(R.drawable.back_icon);
		titlebarView.setOnViewClick(new TitlebarView.onViewClick() {

			@Override
			public void rightClick() {

			}

			@Override
			public void leftClick() {
				finish();
			}
		});
	}

	private void initView() {
		titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
		recycler = (RecyclerView) super.findViewById(R.id.recycler);
		recycler1 = (RecyclerView) super.findViewById(R.id.recycler1);
		tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);
		tv_serial_number.setText(EstateName);

		layout_selec_timage = (LinearLayout) findViewById(R.id.layout_selec_timage);
		layout_upload_pictures = (LinearLayout) findViewById(R.id.layout_upload_pictures);
		layout_Save_imagename = (LinearLayout) findViewById(R.id.layout_Save_imagename);
		layout_Picture_upload = (LinearLayout) findViewById(R.id.layout_Picture_upload);
		layout_back_home = (LinearLayout) findViewById(R.id.layout_back_home);

		layout_selec_timage.setOnClickListener(this);
		layout_upload_pictures.setOnClickListener(this);
		layout_Save_imagename.setOnClickListener(this);
		layout_Picture_upload.setOnClickListener(this);
		layout_back_home.setOnClickListener(this);

		textView_wen = (TextView) findViewById(R.id.textView_wen);
		sp_loaddown = (Spinner) findViewById(R.id.sp_loaddown);

		// Three columns for the local selection. `Adapter1` receives `path` itself, so a later
		// `notifyDataSetChanged` after changing `path` refreshes this grid.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
		recycler.setLayoutManager(gridLayoutManager);
		adapter = new Adapter1(EstimateProspectPhotoActivity.this, path);
		recycler.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_selec_timage:
			// Multi-select of up to 25 images with a camera option; `pathList(path)` passes the
			// current selection as preselected. The result comes back in `onActivityResult`.
			final ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
					// 修改状态栏 默认透明色
					.steepToolBarColor(getResources().getColor(R.color.blue)).titleBgColor(getResources().getColor(R.color.blue)).titleSubmitTextColor(getResources().getColor(R.color.white))
					.titleTextColor(getResources().getColor(R.color.white)).mutiSelect().mutiSelectMaxSize(25).showCamera().pathList(path).filePath("/ImageSelector/Pictures").build();
			ImageSelector.open(EstimateProspectPhotoActivity.this, imageConfig);
			break;

		case R.id.layout_upload_pictures:
			// The default name "其它" uploads at once; any other chosen name first asks for
			// confirmation through `completed`, which starts the same upload path.
			if (imgname.equals("其它")) {
				// Upload starts only when `buttonUtils.isFastClick` returns true.
				if (buttonUtils.isFastClick() == true) {
					if (path.size() > 0) {
						progressdialog = new ProgressDialog(this);
						progressdialog.setMessage("图片正在上传中...");
						progressdialog.setCancelable(false);// 设置是否可以通过点击Back键取消
						progressdialog.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
						// The maximum equals the number of images; each successful upload adds 1
						// through `mHandler` case 4. For 3 images the bar goes 1, 2, 3 and then
						// case 1 follows.
						progressdialog.setMax(path.size());
						progressdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
						// 重置进度条,Android默认进度条是瞬间加满
						progressdialog.incrementProgressBy(-progressdialog.getProgress());
						progressdialog.show();

						uploadpic(num);
					} else {
						UiUtil.toast(EstimateProspectPhotoActivity.this, "你当前没有可上传的图片！");
					}
				}
			} else {
				completed();// 选中下拉列表的提醒框，提醒后台工作人员所选的是哪个下拉列表的项。
			}
			break;

		case R.id.layout_Save_imagename:// 上传备注按钮
			// Sends only the names and "其它" text of photos already uploaded, not image data.
			HttpPostData();
			break;

		case R.id.layout_Picture_upload:
			// Reports the whole order's photos as finished to the server.
			loadMap();
			break;

		case R.id.layout_back_home:
			finish();
			break;

		default:
			break;
		}
	}

	// 选中下拉列表的提醒框
	private void completed() {
		// Shows the chosen `imgname` so the user can confirm it before every picked image is
		// uploaded under that one name. "确定" repeats the upload start used in `onClick`; "取消" only
		// closes the dialog.
		AlertDialog dialog = new AlertDialog.Builder(this).setTitle("温馨提示")// 设置对话框标题
				.setMessage("选择要上传的图片名称为:" + imgname).setCancelable(false)// 屏幕外点击无效
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {// 确定按钮的响应事件
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (buttonUtils.isFastClick() == true) {
							if (path.size() > 0) {
								progressdialog = new ProgressDialog(EstimateProspectPhotoActivity.this);
								progressdialog.setMessage("图片正在上传中...");
								progressdialog.setCancelable(false);// 设置是否可以通过点击Back键取消
								progressdialog.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
								progressdialog.setMax(path.size());
								progressdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
								// 重置进度条,Android默认进度条是瞬间加满
								progressdialog.incrementProgressBy(-progressdialog.getProgress());
								progressdialog.show();

								uploadpic(num);
							} else {
								UiUtil.toast(EstimateProspectPhotoActivity.this, "你当前没有可上传的图片！");
							}
						}
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {// 取消响应事件

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create();
		dialog.show();

		// An AlertDialog creates its buttons during `show()`, so `getButton` is called only after
		// that.
		dialog.getButton(dialog.BUTTON_POSITIVE).setTextSize(20.0f);
		dialog.getButton(dialog.BUTTON_NEGATIVE).setTextSize(20.0f);

		// 修改Alertdialog 对应提醒字样的字体大小和字体颜色
		try {
			// Reads private fields of the framework AlertDialog by reflection to restyle the title
			// and message. If the fields are not found, the exceptions are caught and the dialog
			// keeps its default look.
			Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
			mAlert.setAccessible(true);
			Object mAlertController = mAlert.get(dialog);
			Field mTitle = mAlertController.getClass().getDeclaredField("mTitleView");
			mTitle.setAccessible(true);
			TextView mTitleView = (TextView) mTitle.get(mAlertController);
			mTitleView.setTextSize(24.0f);
			mTitleView.setTextColor(Color.parseColor("#4a83c2"));

			Field mMessage = mAlertController.getClass().getDeclaredField("mMessageView");
			mMessage.setAccessible(true);
			TextView mMessageView = (TextView) mMessage.get(mAlertController);
			mMessageView.setTextSize(18.0f);
			mMessageView.setTextColor(Color.RED);

		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}

	}

	// 逐张上传图片，全部上传后通知完成
	private void uploadpic(int num) {
		// Runs as a chain: each successful response calls this again with `num + 1` from the
		// OkHttp callback thread. Once the index reaches the list size, message 1 reports
		// completion. Example: for 3 paths, images 0, 1 and 2 are sent, then `uploadpic(3)` sends
		// message 1.
		if (num >= path.size()) {
			for (int i = 0; i < path.size(); i++) {
				String mp = path.get(i);
				Log.e("DFS", mp);
			}

			Message message = new Message();
			message.what = 1;
			mHandler.sendMessage(message);
		} else {
			String mpic = path.get(num);
			Log.e("DFS", "" + path);
			// Decodes and compresses on whichever thread calls this: the main thread for the first
			// image and the OkHttp callback thread for later ones.
			byte[] p = String2byte(mpic);
			postpicRequest(p, num);
		}
	}

	// 上传单张图片，成功后继续上传下一张
	private void postpicRequest(byte[] s, int num) {

		// Each part carries the plain `id` (unlike the Base64-encoded ids in the Volley calls),
		// the single `imgname`, and the compressed JPEG bytes.
		String url = VolleyUtil.getAbsoluteUrl("/ReSurvey/DoSaveReOrderSurveyImage");
		MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
		// 添加表单中的文本参数
		builder.addFormDataPart("OrderSurveyId", id);
		builder.addFormDataPart("ImageName", imgname);
		MultipartBody mb = builder.addFormDataPart("ImageList", s + "", RequestBody.create(MEDIA_TYPE_JPG, s)).build();

		Log.e("XXX", s + "");
		MultipartBody requestBody = mb;
		Request request = new Request.Builder().url(url).post(requestBody).build();
		OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
		// A new client with 60-second connect, write and read timeouts is built for every image.
		OkHttpClient okHttpClient = httpBuilder.connectTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();
		// `enqueue` is asynchronous and its callbacks run off the main thread, which is why
		// results reach the UI through `mHandler` messages.
		okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
			@Override
			public void onFailure(Call call, final IOException e) {
				System.out.println("request = " + call.request().url());
				System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
				progressdialog.dismiss();

				Message message = new Message();
				message.what = 3;
				mHandler.sendMessage(message);
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				String response1 = response.body().string();
				Log.e("服务器返回数据格式", response1);

				try {
					JSONObject jsonObject = new JSONObject(response1);
					status = jsonObject.getString("status");
					data = jsonObject.getString("data");
					Log.e("服务器返回 satus", status + "");
					Log.e("服务器返回 data", data + "");

					// Status "1" reports progress and starts the next image. Any other status
					// stops the chain with message 2, which shows `data`. A body that is not JSON
					// stops it with message 3.
					if (status.equals("1")) {
						Message message = new Message();
						message.what = 4;
						// The progress message is sent before the next upload starts, so the bar
						// counts finished images.
						message.obj = num;
						mHandler.sendMessage(message);
						uploadpic(num + 1);

						Log.e("服务器返回num", num + "");
					} else {
						Message message = new Message();
						message.what = 2;
						mHandler.sendMessage(message);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					Message message = new Message();
					message.what = 3;
					mHandler.sendMessage(message);
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
		// Handles every request code. When `path` is empty, the adapter is rebuilt over it;
		// otherwise an OK result replaces the contents of `path` with the selector's
		// "select_result" list.
		super.onActivityResult(requestCode, resultCode, data);
		Log.e("选择个几个图片", "" + path.size());
		if (path.size() == 0) {
			adapter = new Adapter1(EstimateProspectPhotoActivity.this, path);
			recycler.setAdapter(adapter);
		} else if (resultCode == RESULT_OK) {
			List<String> pathList = data.getStringArrayListExtra("select_result");
			for (String path : pathList) {
				Log.e("ImagePathList", path);
				Log.e("已选择图片的路径为-----", path);

			}
			// Clearing and refilling keeps the same list object that `Adapter1` and the selector
			// hold.
			path.clear();
			path.addAll(pathList);
			adapter.notifyDataSetChanged();
		}
	}

	// 旋转图片
	public Bitmap toturn(String path, int denum) {
		BitmapFactory.Options bitmapoptions = new BitmapFactory.Options();
		bitmapoptions.inSampleSize = 0;
		Bitmap bitmap = BitmapFactory.decodeFile(path, bitmapoptions);
		// 按指定角度旋转图片，用Matrix
		Matrix matrix = new Matrix();
		matrix.postRotate(denum);

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		return bitmap2;
	}

	/**
	 * Decodes the whole file and re-encodes it as JPEG at quality 30, so the uploaded bytes are a
	 * recompressed copy, not the original file.
	 */
	public byte[] String2byte(String path) {
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 30, bos);
		byte[] bytes = bos.toByteArray();
		return bytes;
	}

	// 加载上传的图片列表
	private void loadData(String id) {
		// Sends the order id Base64-encoded, together with the stored job number and real name. On
		// success it rebuilds `list`, `serialid` and the uploaded-images grid.
		HashMap<String, String> mMap = new HashMap<>();
		String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
		String realname = UiUtil.getInformation(this, Setting.RealName);
		String encryptedId = Base64Utils.encryptBASE64(id);
		mMap.put("id", encryptedId);
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);
		String url = VolleyUtil.getAbsoluteUrl("ReSurvey/DetailReOrderSurveyImage");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap, new com.android.volley.Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {

				try {
					String status = response.getString("status");
					// The loading dialog shown in `onCreate` is closed before the status check, so
					// both the error and success branches close it.
					loddialog.close();
					if (status.equals("0")) {
						// Status "0" means the server put a URL-encoded error text in `data`.
						String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
						Toast.makeText(EstimateProspectPhotoActivity.this.getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
					} else {
						// On success, `data` is itself a JSON string holding OrderSurveyId and an
						// ImageList array.
						JSONObject jsonobj = new JSONObject(response.getString("data"));
						serialid = jsonobj.getString("OrderSurveyId");
						String branchId = jsonobj.getString("BranchId");
						String EstateName = jsonobj.getString("EstateName");
						String ImageList = jsonobj.getString("ImageList");
						if (list != null) {
							list.clear();
						}
						JSONArray jsonArray1 = new JSONArray(ImageList);
						for (int i = 0; i < jsonArray1.length(); i++) {
							JSONObject jo = jsonArray1.getJSONObject(i);
							BitmapEntity mapEntity = new BitmapEntity();
							mapEntity.setId(jo.getString("Id"));
							mapEntity.setImgType(jo.getString("ImgType"));
							mapEntity.setImgName(jo.getString("ImgName"));
							// The position in the response becomes the entity's index, and that is
							// the slot its spinner choice uses in `selectedNames` and that
							// `HttpPostData` reads.
							mapEntity.setIndex(i);
							// Removes every backslash from the URL, for example "a\/b.jpg" becomes
							// "a/b.jpg".
							String ur = jo.getString("ImgUrl").replace("\\", "");
							mapEntity.setImgUrl(ur);
							list.add(mapEntity);
							Log.e("zhude", list.size() + "");
						}

						// The "no image" label is shown here for an empty list; it is hidden again
						// only after a finished upload in `mHandler` case 1.
						if (list.size() == 0) {
							textView_wen.setVisibility(View.VISIBLE);
						}
						// Two columns; a new adapter is created on every load, over the same
						// `list` object.
						GridLayoutManager gridLayoutManager = new GridLayoutManager(EstimateProspectPhotoActivity.this, 2);
						recycler1.setLayoutManager(gridLayoutManager);
						// 实例化一个适配器类
						mapadapter = new BitMapAdapter(EstimateProspectPhotoActivity.this, list);
						// 为recycler设置adapter
						recycler1.setAdapter(mapadapter);
					}
					mapadapter.notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, new com.android.volley.Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				loddialog.close();
				UiUtil.toast(EstimateProspectPhotoActivity.this, R.string.net_error);

			}
		});
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}

	// 品种下拉获取数据
	private void VarietiesName(String branchId) {
		// Loads the selectable image names for the branch into `ImgName`, binds them to
		// `sp_loaddown`, preselects "其它", and then lets selections set `imgname`.
		final Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("branchId", branchId);
		String url = VolleyUtil.getAbsoluteUrl("ReSurvey/GetSurveyImageEnumList");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap, new com.android.volley.Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					if (response.getString("status").equals("0")) {
						String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");// 解码
						Toast.makeText(EstimateProspectPhotoActivity.this.getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
					} else {
						JSONArray jsonArray = new JSONArray(response.getString("data"));
						Log.d("下拉的数据", jsonArray.toString());
						ImgName = new String[jsonArray.length()];
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject jsonobj = (JSONObject) jsonArray.get(i);
							// The single-argument `URLDecoder.decode` uses the platform default
							// encoding, unlike the UTF-8 calls elsewhere in this class.
							ImgName[i] = URLDecoder.decode(jsonobj.getString("ImgName"));
						}
						// Spinner
						assess_adapter = new ArrayAdapter<String>(EstimateProspectPhotoActivity.this, android.R.layout.simple_spinner_item, ImgName);
						// 设置下拉列表的风格
						assess_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						// 将adapter 添加到spinner中
						sp_loaddown.setAdapter(assess_adapter);
						// 默认选中“其它”
						spAdper(sp_loaddown);
						// 添加事件Spinner事件监听
						sp_loaddown.setOnItemSelectedListener(new SpinnerSelectedListener2());
						// 名称到达后重新绑定已显示的图片行
						if (mapadapter != null) {
							mapadapter.notifyDataSetChanged();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();

				}
			}
		}, new com.android.volley.Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				UiUtil.toast(EstimateProspectPhotoActivity.this, R.string.net_error);
			}
		});

		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}

	// 添加spinner一进来就显示“其它”
	private void spAdper(Spinner sp_loaddown) {
		// Scans the adapter's items and selects the first one equal to "其它". If no item matches,
		// the spinner keeps its default position 0.
		SpinnerAdapter apsAdapter = sp_loaddown.getAdapter();
		int k = apsAdapter.getCount();
		for (int i = 0; i < k; i++) {
			if ("其它".equals(apsAdapter.getItem(i).toString())) {
				sp_loaddown.setSelection(i, true);// 默认选中“其它”所在的项
				break;
			}
		}
	}

	// RecyclerView 展示图片部分
	class BitMapAdapter extends RecyclerView.Adapter<BitMapAdapter.ViewHolder> {

		/**
		 * Shows the images from `list` with a name spinner and an "other" text field per row. It
		 * writes the choices into the activity's `selectedNames` and onto each entity.
		 */
		private static final String TAG = "Adapter";
		private LayoutInflater mLayoutInflater;
		/**
		 * The same list object as the activity's `list`, so clearing it there empties this adapter
		 * too.
		 */
		private List<BitmapEntity> list;
		private Context context;
		ArrayAdapter<String> tupian_adapter;

		public BitMapAdapter(Context context, List<BitmapEntity> list) {
			mLayoutInflater = LayoutInflater.from(context);
			this.context = context;
			this.list = list;
		}

		@Override
		public BitMapAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Inflating with a null parent means the layout parameters on the item root are not
			// applied.
			return new ViewHolder(mLayoutInflater.inflate(R.layout.image, null));
		}

		@Override
		public void onBindViewHolder(final BitMapAdapter.ViewHolder holder, int position) {

			// Rows with an empty URL get only the click and long-click handlers, with no image,
			// spinner or text watcher.
			final BitmapEntity info = list.get(position);

			if (info != null) {
				final ViewHolder viewHolder = holder;
				String img_path = info.getImgUrl();
				Log.e("图片路径", img_path + "");
				if (img_path.length() > 0) {
					// Loads a 1% thumbnail first, skips the disk cache, and shows the progress
					// drawable while loading and the images icon on failure.
					Glide.with(EstimateProspectPhotoActivity.this).load(img_path).thumbnail(0.01f).dontAnimate().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE)
							.placeholder(R.drawable.progess).error(R.drawable.icon_images).into(holder.image);

					nameType = info.getImgName();
					Mapurl = info.getImgUrl();
					Log.e("图片删除ID", tpid + "");

					// 拿到接口里面返回的数据，配对spinner里面的品种数据
					List<String> lists = new ArrayList<String>();
					// `ImgName` is null until `VarietiesName` returns, so until then a row's
					// spinner holds only its own name. When the names arrive, that callback
					// rebinds the rows.
					for (int i = 0; ImgName != null && i < ImgName.length; i++) {
						lists.add(ImgName[i]);
						Log.e("SFSDFSDDSFFDSFDSFDSSDFD", i + "");
					}

					// 删除与当前图片名称相同的项，再把当前名称放到第一位
					for (int j = 0; j < lists.size(); j++) {
						if (lists.get(j).equals(nameType)) {
							lists.remove(j);
							Log.e("SFSDFSDDSF", j + "");
						}
					}
					lists.add(0, nameType);

					System.out.print(list + " ");
					tupian_adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, lists);
					tupian_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					viewHolder.spinner2.setAdapter(tupian_adapter);// 设置spinner其它选项。

					// Holders are reused between rows. The previous watcher is kept in the tag and
					// removed first, so typing in a reused field does not also write into the
					// entity of the earlier row.
					if (viewHolder.et_qita.getTag() instanceof TextWatcher) {
						viewHolder.et_qita.removeTextChangedListener((TextWatcher) viewHolder.et_qita.getTag());
					}
					TextWatcher otherWatcher = new TextWatcher() {

						public void onTextChanged(CharSequence s, int start, int before, int count) {
						}

						public void beforeTextChanged(CharSequence s, int start, int count, int after) {
						}

						@Override
						public void afterTextChanged(Editable s) {// 当文本变化的时候
							// Stored on the entity and sent as Other by `HttpPostData`.
							info.setOther(s.toString());// 保存“其它”的填写内容
						}
					};
					viewHolder.et_qita.addTextChangedListener(otherWatcher);
					viewHolder.et_qita.setTag(otherWatcher);
					// Records the chosen name in the slot of this row's entity. Choosing "其它"
					// reveals the text field for a free-text name.
					viewHolder.spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
							// 获取当前图片的序号
							int i = info.getIndex();
							if (i <= list.size()) {
								selectedNames[i] = (String) viewHolder.spinner2.getItemAtPosition(position);
								Log.e("名称对应的ID", i + "");
								if (!TextUtils.isEmpty(selectedNames[i])) {
									if (selectedNames[i].equals("其它")) {
										viewHolder.et_qita.setVisibility(View.VISIBLE);
									}
								}

							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {

						}
					});

				}

				// A long press opens `PictureActivity` with the image URL, type "1" and titleType
				// "0", but only when the entity has an id. Returning true consumes the press, so
				// the click handler does not also run.
				holder.image.setOnLongClickListener(new View.OnLongClickListener() {

					@Override
					public boolean onLongClick(View v) {

						String tpid = info.getId();
						if (!TextUtils.isEmpty(tpid)) {
							Intent intent = new Intent(context, PictureActivity.class);
							intent.putExtra("imgurl", info.getImgUrl());
							intent.putExtra("type", "1");
							intent.putExtra("titleType", "0");

							Log.e("放大照片的路径", Mapurl);
							context.startActivity(intent);
						}
						return true;
					}
				});
				holder.image.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// 单击图片，并在弹出的对话框中选择
						if (SurveyState == 1) {
							AlertDialog.Builder builder = new AlertDialog.Builder(EstimateProspectPhotoActivity.this);
							builder.setTitle("温馨提示");
							builder.setMessage("\t\t\t\t\t是否删除该照片!");
							builder.setCancelable(false);
							// 创建对话框
							builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// The list shared with this adapter is cleared only when
									// deleceMap succeeds, just before it calls loadData.
									String tpid = info.getId();
									if (!TextUtils.isEmpty(tpid)) {

										deleceMap(tpid);
									}
									Log.e("名称对应删除的ID", tpid);
								}
							});
							builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});

							builder.create().show();

						} else {
							Toast.makeText(context, "已查勘状态不能删除此照片！", Toast.LENGTH_SHORT).show();
						}
					}
				});

			}

		}

		@Override
		public int getItemCount() {
			return list.size();
		}

		/**
		 * `spinner2` is bound to the `spinner1` view id in the item layout; `et_qita` holds the
		 * free-text name for "其它".
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {

			ImageView image;
			ImageView tv_delete;
			final EditText et_qita;
			Spinner spinner2;

			public ViewHolder(View itemView) {
				super(itemView);
				image = (ImageView) itemView.findViewById(R.id.image);
				spinner2 = (Spinner) itemView.findViewById(R.id.spinner1);
				// 其它文本填写内容
				et_qita = (EditText) itemView.findViewById(R.id.et_qita);
				tv_delete = (ImageView) itemView.findViewById(R.id.tv_delete);

			}
		}

	}

	class SpinnerSelectedListener2 implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
			// Positions match `ImgName` because `assess_adapter` was built over that same array.
			imgname = ImgName[position];
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	// 删除已经上传的图片
	private void deleceMap(String tpid) {
		// Sends both the photo id and the order id Base64-encoded. On success the list is emptied
		// and fetched again; on status "0" the decoded error is shown.
		HashMap<String, String> params = new HashMap<String, String>();
		String surveyid = Base64Utils.encryptBASE64(serialid);
		String tuid = Base64Utils.encryptBASE64(tpid);
		params.put("id", tuid);
		params.put("orderSurveyId", surveyid);
		String url = VolleyUtil.getAbsoluteUrl("ReSurvey/DoDeleteSurveyImg");
		MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, params, new com.android.volley.Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					if (response.getString("status").equals("0")) {
						String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
						Toast.makeText(EstimateProspectPhotoActivity.this.getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
					} else {
						list.clear();
						mapadapter.notifyDataSetChanged();
						loadData(id);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, new com.android.volley.Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				UiUtil.toast(EstimateProspectPhotoActivity.this, R.string.net_error);
			}
		});
		VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);
	}

	// string 转 inputStream
	public static InputStream getStringStream(String sInputString) {
		// Returns null for a null or blank string, for example "  ". Otherwise it returns the
		// string's bytes in the platform default encoding.
		if (sInputString != null && !sInputString.trim().equals("")) {
			try {
				ByteArrayInputStream tInputStringStream = new ByteArrayInputStream(sInputString.getBytes());
				return tInputStringStream;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return null;
	}

	// 提交图片完成
	private void loadMap() {
		// Sends the Base64-encoded `serialid`. Both outcomes show the URL-decoded `data`, and
		// success adds the "上传成功！" suffix.
		HashMap<String, String> mMap = new HashMap<>();
		String serial = Base64Utils.encryptBASE64(serialid);
		mMap.put("OrderSurveyId", serial);
		String url = VolleyUtil.getAbsoluteUrl("ReSurvey/DoFinishedImageBJ");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap, new com.android.volley.Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					if (response.getString("status").equals("0")) {
						String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
						Toast.makeText(EstimateProspectPhotoActivity.this.getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
					} else {
						String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
						Toast.makeText(EstimateProspectPhotoActivity.this.getApplicationContext(), errorMessage + "上传成功！", Toast.LENGTH_LONG).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, new com.android.volley.Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				UiUtil.toast(EstimateProspectPhotoActivity.this, R.string.net_error);
			}
		});

		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

	}

	private void HttpPostData() {
		// Runs the blocking HttpClient call off the main thread. Results go to visitHandler: 1
		// with the body on HTTP 200, 2 on any other status or on an exception.
		new Thread(new Runnable() {

			@Override
			public void run() {

				HttpClient httpclient = new DefaultHttpClient();
				try {
					String url = VolleyUtil.getAbsoluteUrl("ReSurvey/DoSaveImageJSONBJ");
					HttpPost httppost = new HttpPost(url);
					httppost.addHeader("Content-Type", "application/json");
					// Every request carries a fixed User-Agent value.
					httppost.addHeader("User-Agent", "imgfornote");

					// 传递JSON 参数
					JSONArray array = new JSONArray();
					JSONObject object = new JSONObject();
					object.put("OrderSurveyId", serialid);
					// Builds one entry per uploaded photo, in `list` order. ImgName is
					// `selectedNames[i]` when that slot is set, otherwise the server's name.
					// Example: a photo switched to "其它" with text "x" gives {"ImgName":"其它",
					// "ImgUrl":…, "Other":"x"}, while an untouched photo keeps its loaded name.
					for (int i = 0; i < list.size(); i++) {
						Log.e("下面的list集合数据", list.toString());
						JSONObject object11 = new JSONObject();

						String qtinput = list.get(i).getOther();
						if ("其它".equals(selectedNames[i])) {
							if (selectedNames[i].equals("其它")) {
								object11.put("ImgName", "其它");
							} else {
								object11.put("ImgName", list.get(i).getImgName());
							}
							object11.put("ImgUrl", list.get(i).getImgUrl());
							object11.put("Other", qtinput);
						} else {
							object11.put("ImgName", selectedNames[i] != null ? selectedNames[i] : list.get(i).getImgName());
							object11.put("ImgUrl", list.get(i).getImgUrl());
							object11.put("Other", qtinput);
						}
						array.put(object11);
					}
					object.put("ImageList", array);
					Log.e("sdfdsfdsfdsfdsfdsfdsf", object.toString());
					// 设置编码格式
					httppost.setEntity(new StringEntity(object.toString(), "UTF-8"));

					HttpResponse httpResponse = httpclient.execute(httppost);
					// Only HTTP 200 is treated as a reply worth parsing; every other status is
					// reported as failure 2.
					if (httpResponse.getStatusLine().getStatusCode() == 200) {
						/** 读返回数据 **/
						String strResult = EntityUtils.toString(httpResponse.getEntity());
						Message msg = new Message();
						msg.obj = strResult;
						msg.what = 1;
						visitHandler.sendMessage(msg);
					} else {
						Message message = new Message();
						message.what = 2;
						visitHandler.sendMessage(message);
					}

				} catch (ClientProtocolException e) {
					e.printStackTrace();
					visitHandler.sendEmptyMessage(2);

				} catch (IOException e) {
					e.printStackTrace();
					visitHandler.sendEmptyMessage(2);

				} catch (Exception e) {
					e.printStackTrace();
					visitHandler.sendEmptyMessage(2);

				} finally {
					// Runs on every path, so the client's connections are released after success
					// and after failure.
					httpclient.getConnectionManager().shutdown();
				}

			}
		}).start();
	}

	/********** 图片上传表 返回信息处理和 表单上传到服务器后的返回处理 ***********/
	// 表单上传到服务器，只将图片名称存入服务器，不传输图片
	Handler visitHandler = new Handler() {
		// Overrides `dispatchMessage` instead of `handleMessage`, so every message is handled here
		// directly. It was created during activity construction, so it runs on the main thread.
		// Case 1 parses the body, and case 2 shows the failure dialog.
		@Override
		public void dispatchMessage(android.os.Message msg) {
			AlertDialog.Builder builder = new AlertDialog.Builder(EstimateProspectPhotoActivity.this);
			switch (msg.what) {
			case 1:/** 上传成功 **/
				try {
					String jsonstr = (String) msg.obj;
					JSONObject object = new JSONObject(jsonstr);
					String status = object.getString("status");
					String errorMessage = object.getString("data");

					// Unlike the Volley callbacks, this error text is shown without URL decoding.
					if (status.equals("0")) {
						Toast.makeText(EstimateProspectPhotoActivity.this.getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
					} else {
						builder.setTitle("温馨提示");
						builder.setCancelable(false);
						builder.setMessage("\t\t\t\t\t提交成功!");
						builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Confirming the success dialog fetches the list again so the
								// saved names show up.
								if (!"".equals(id)) {
									loadData(id);
								}
								dialog.dismiss();
							}
						});
						builder.create().show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;

			case 2:
				builder.setTitle("温馨提示");
				builder.setMessage("\t\t\t\t\t提交失败!");
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						dialog.dismiss();
					}
				});
				builder.create().show();
				break;
			}

		};
	};

	// 图片上传进度与结果处理
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		// Message codes from the upload chain are: 1 all images done, 2 server rejected an image,
		// 3 network or parse failure, and 4 one image done, with its index in `obj`.
		@Override
		public void handleMessage(Message msg) {

			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				try {
					// Waits 800 ms on this thread before closing the progress dialog and showing
					// the completion dialog.
					Thread.sleep(800);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				textView_wen.setVisibility(View.GONE);
				progressdialog.dismiss();

				AlertDialog.Builder builder = new AlertDialog.Builder(EstimateProspectPhotoActivity.this);
				builder.setTitle("温馨提示");
				builder.setCancelable(false);
				builder.setMessage("\t\t\t\t\t上传图片完成!");
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Emptying `path` clears the local selection grid and the selector's
						// preselection, and the server list is then fetched again to include the
						// new images.
						path.clear();
						if (!"".equals(id)) {
							loadData(id);
						}
						adapter.notifyDataSetChanged();
						dialog.dismiss();
					}
				});
				builder.create().show();

				break;
			case 2:
				progressdialog.dismiss();
				// Shows the `data` text saved from the rejected upload response.
				Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
				break;
			case 3:
				progressdialog.dismiss();
				Toast.makeText(getApplicationContext(), "上传失败!", Toast.LENGTH_LONG).show();
				break;
			case 4:
				progressdialog.incrementProgressBy(1); // 让进度条增加1
				int i = (Integer) msg.obj;
				Log.e(i + "增加:", "1");
			}
		};
	};
	/**
	 * A new instance is created each time an upload starts; the upload callbacks and `mHandler`
	 * close it.
	 */
	ProgressDialog progressdialog;

	/***************** Back key handling ***********************/
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first back press (repeat count 0) closes the page and consumes the key; other keys
		// and repeated back events go to the default handling.
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// 按返回键时直接关闭当前页面
			result = true;
			finish();
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

}
