/*
 * Drives the image step of one survey order: it shows the order's stored images, uploads newly
 * picked local images, saves the name chosen for each stored image, deletes images and marks the
 * upload step finished. onCreate asks the server for the branch's image names (which fill the top
 * spinner and every grid cell's spinner) and for the order's stored images (which fill `list` and
 * the two-column grid). Local picks live in `path` and upload one at a time: each successful
 * OkHttp response starts the next file and sends a progress message to `mHandler`. `selectedTypes`
 * holds the name picked in each grid cell and is read by the JSON save. `serialid` comes from the
 * image-list response, so delete, save and finish depend on that response having arrived.
 */
package com.zallenix.szgcams.activity.survey;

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

public class ProspectTableBjActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Content type of every multipart image part; String2byte always produces JPEG bytes, so this
     * label matches the body.
     */
    private static final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
    String EstateName;
    /**
     * Name sent with every uploaded image. It starts as "其它" and is replaced by the top spinner
     * through SpinnerSelectedListener2. While it is still "其它", upload starts without the
     * confirmation dialog.
     */
    String imgname = "其它";
    private TextView tv_serial_number;
    private LinearLayout layout_selec_timage;
    private LinearLayout layout_upload_pictures;
    private LinearLayout layout_Save_imagename;
    private LinearLayout layout_Picture_upload;
    private LinearLayout layout_back_home;
    private TextView textView_wen;
    /**
     * A new dialog is built for each upload batch. mHandler and the OkHttp failure callback
     * dismiss it, and its maximum is the number of files in the batch.
     */
    ProgressDialog progressdialog;

    //图片名称选择
    private Spinner sp_loaddown;
    /**
     * Image names from VarietiesName, in server order. They stay null until that response is
     * parsed, and BitMapAdapter stops binding a cell early while they are null.
     */
    String[] ImgName;
    ArrayAdapter<String> assess_adapter;

    /**
     * Rebuilt by each successful loadData response around the shared `list`.
     */
    private BitMapAdapter mapadapter;
    private String ckid;
    /**
     * Survey id from the intent. It is sent as-is in the multipart upload and Base64-encoded in
     * loadData.
     */
    private String id;
    private RecyclerView recycler;
    private RecyclerView recycler1;
    private Adapter1 adapter;
    /**
     * Local file paths picked in the image selector. The same list object is handed to
     * ImageSelector as the preselection and to Adapter1, so changes show in the three-column grid
     * after notifyDataSetChanged.
     */
    private ArrayList<String> path = new ArrayList<>();
    /**
     * Name chosen in each stored image's cell, indexed by BitmapEntity.getIndex(), which is the
     * image's position in the last loadData response. Spinner callbacks write it and HttpPostData
     * reads it by list position, so both indexes agree only while `list` matches the last load.
     * The array has room for 100 images.
     */
    String[] selectedTypes = new String[100];
    /**
     * Stored images of the order. BitMapAdapter keeps this same object, so clearing it here or in
     * the adapter empties the grid's data at once.
     */
    private ArrayList<BitmapEntity> list = new ArrayList<>();
    private DoSaveTextImage bean = new DoSaveTextImage();

    String Mapurl;

    /**
     * Start index passed to uploadpic. Nothing in this class changes it from 0, so each batch
     * starts with the first picked file.
     */
    public int num = 0;
    /**
     * Written from the OkHttp callback thread in postpicRequest. `data` is read later by mHandler
     * case 2 as the toast text.
     */
    String status = null, data = null;
    Bitmap bitmap;
    ArrayAdapter<String> sub_adapter;
    /**
     * Overwritten on every bind with the values of the cell bound last, not of any particular
     * image. `tpid` is only logged.
     */
    String nameType, tpid;
    /**
     * From the intent, defaulting to 0. Only the value 1 lets a tap on a stored image offer
     * deletion.
     */
    int SurveyState;
    /**
     * OrderSurveyId from the loadData response. It is null until the first successful load, and
     * deleceMap, loadMap and HttpPostData all send it.
     */
    String branchId, serialid;


    /**
     * Reads the intent extras before initView, because initView writes EstateName into the header
     * text. It then starts the two independent requests. The loading dialog shown here is closed
     * only inside loadData's response handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three);
        loddialog.show();
        Intent mIntent = getIntent();
        ckid = mIntent.getStringExtra("ckid");
        id = mIntent.getStringExtra("id");
        EstateName = mIntent.getStringExtra("EstateName");
        branchId = mIntent.getStringExtra("BranchId");
        SurveyState = mIntent.getIntExtra("SurveyState", 0);
        Log.d("SurveyState", SurveyState + "");
        initView();
        setTitleBar();
        // Only an empty string skips the request. Any other value, including the default from a
        // missing extra, goes on to VarietiesName.
        if (!"".equals(branchId)) {
            VarietiesName(branchId);
        }
        // Same check for the order's image list. loadData's response is what sets `serialid` and
        // fills the stored-image grid.
        if (!"".equals(id)) {
            loadData(id);
        }
    }

    private void setTitleBar() {
        TitlebarView titlebarView = (TitlebarView) findViewById(R.id.bartitle);
        titlebarView.setTitleSize(18);
        titlebarView.setTitle("查勘表3");
        //设置返回图片
        titlebarView.setLeftDrawable(R.drawable.back_icon);
        // The left button closes the activity without going to the details page. The right button
        // has no action.
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                ProspectTableBjActivity.this.finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }


    /**
     * Binds the header, the five action buttons and both grids. The top spinner only gets its
     * adapter later, when VarietiesName's response arrives.
     */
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

        // Three columns for the local picks. The stored-image grid gets its own two-column manager
        // in loadData.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        //为RecyclerView 对象指定网格布局管理器
        recycler.setLayoutManager(gridLayoutManager);
        // Adapter1 receives the `path` list itself, so later clear/addAll calls on `path` followed
        // by notifyDataSetChanged redraw the grid.
        adapter = new Adapter1(ProspectTableBjActivity.this, path);
        recycler.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Each branch is tied to one clickable layout wired up in initView.
        switch (v.getId()) {
            case R.id.layout_selec_timage://选择图片
                // Allows up to 20 images plus a camera shot. It passes `path` as the current
                // selection, so reopening the picker keeps earlier picks, and the result comes
                // back through onActivityResult.
                ImageConfig imageConfig = new ImageConfig.Builder(
                        // GlideLoader 可用自己用的缓存库
                        new GlideLoader())
                        .steepToolBarColor(getResources().getColor(R.color.blue))
                        // 标题的背景颜色
                        .titleBgColor(getResources().getColor(R.color.blue))
                        // 提交按钮字体的颜色
                        .titleSubmitTextColor(getResources().getColor(R.color.white))
                        // 标题颜色
                        .titleTextColor(getResources().getColor(R.color.white))
                        // 开启多选
                        .mutiSelect()
                        // 多选图片的限制数量
                        .mutiSelectMaxSize(20)
                        //开启拍照功能
                        .showCamera()
                        // 已选择的图片路径
                        .pathList(path)
                        // 拍照后存放的图片路径
                        .filePath("/ImageSelector/Pictures")
                        .build();

                ImageSelector.open(ProspectTableBjActivity.this, imageConfig);

                break;
            case R.id.layout_upload_pictures://上传图片
                // With the default name the batch starts at once. With any other chosen name,
                // completed() first shows which name every image in the batch will get.
                if (imgname.equals("其它")) {
                    // The batch starts only when buttonUtils.isFastClick() returns true. Otherwise
                    // the tap does nothing.
                    if (buttonUtils.isFastClick()) {
                        if (path.size() > 0) {
                            progressdialog = new ProgressDialog(ProspectTableBjActivity.this);
                            progressdialog.setMessage("图片正在上传中...");
                            progressdialog.setCancelable(false);
                            progressdialog.setCanceledOnTouchOutside(false);
                            // One step per file. mHandler case 4 adds 1 after each accepted file,
                            // so three files run 0 → 3.
                            progressdialog.setMax(path.size());
                            progressdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                            // Adding the negative of the current progress brings the bar back to 0
                            // before the first file.
                            progressdialog.incrementProgressBy(-progressdialog.getProgress());
                            progressdialog.show();
                            // Starts the chain. Each later file is requested from the previous
                            // file's success callback, not from here.
                            uploadpic(num);
                        } else {
                            UiUtil.toast(ProspectTableBjActivity.this, "你当前没有可上传的图片！");
                        }
                    }
                } else {
                    completed();
                }

                break;
            case R.id.layout_Save_imagename://保存图片
                // Sends the per-image names and "other" texts of the stored images. The result
                // arrives on visitHandler.
                HttpPostData();
                break;
            case R.id.layout_Picture_upload://完成上传
                // Tells the server the image step is finished for `serialid`.
                loadMap();
                break;
            case R.id.layout_back_home://返回首页

                // Opens the details page for the same survey id and removes this page from the
                // back stack.
                Intent intent3 = new Intent();
                intent3.putExtra("id", id);
                intent3.setClass(ProspectTableBjActivity.this, ProspectBJDetailsActivity.class);
                startActivity(intent3);
                finish();

                break;
        }
    }

    /**
     * Confirmation path for uploads with a chosen name. The positive button repeats the same start
     * sequence as the direct path in onClick.
     */
    private void completed() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("选择要上传的图片名称为:" + imgname)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (buttonUtils.isFastClick()) {
                            if (path.size() > 0) {
                                progressdialog = new ProgressDialog(ProspectTableBjActivity.this);
                                progressdialog.setMessage("图片正在上传中...");
                                progressdialog.setCancelable(false);
                                progressdialog.setCanceledOnTouchOutside(false);
                                progressdialog.setMax(path.size());
                                progressdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                progressdialog.incrementProgressBy(-progressdialog.getProgress());
                                progressdialog.show();
                                uploadpic(num);
                            } else {
                                UiUtil.toast(ProspectTableBjActivity.this, "你当前没有可上传的图片！");
                            }
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        // The dialog must be shown before getButton, because AlertDialog creates its buttons only
        // when shown.
        dialog.show();
        //设置Button字体大小
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(20);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(20);

        //反射修改标题和内容的显示
        try {
            // Reaches the platform's private controller fields to restyle the title and message.
            // If a field is absent, the exception is printed and the dialog keeps its default
            // look.
            Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mAlertController = mAlert.get(dialog);
            //反射得到Title
            Field mTitle = mAlertController.getClass().getDeclaredField("mTitleView");
            mTitle.setAccessible(true);
            TextView mTitleView = (TextView) mTitle.get(mAlertController);
            mTitleView.setTextSize(24);
            mTitleView.setTextColor(Color.parseColor("#4a83c2"));

            //反射Message
            Field mMessage = mAlertController.getClass().getDeclaredField("mMessageView");
            mMessage.setAccessible(true);
            TextView mMessageView = (TextView) mMessage.get(mAlertController);
            mMessageView.setTextSize(18);
            mMessageView.setTextColor(Color.RED);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    //OKhttp上传图片接口
    private void uploadpic(final int num) {
        // Uploads file `num`, or reports that the batch is finished once `num` reaches the end.
        // Example with three paths: 0, 1 and 2 are posted in turn, each from the previous success,
        // and uploadpic(3) sends message 1. From the second file on this runs on the OkHttp
        // callback thread, not the main thread.
        if (num < path.size()) {
            String mpic = path.get(num);
            Log.e("DFS", "" + path);
            // Reads and recompresses the whole file. A file that does not decode sends message 3
            // and ends the chain, so no later file in the batch is sent.
            byte[] p = String2byte(mpic);
            if (p == null) {
                mHandler.sendEmptyMessage(3);
                return;
            }
            postpicRequest(p, num);
        } else {
            // Logging only. The end of the batch is signalled by message 1.
            for (int i = 0; i < path.size(); i++) {
                String mp = path.get(i);
                Log.e("DFS", mp);
            }
            Message message = new Message();
            message.what = 1;
            mHandler.sendMessage(message);
        }
    }

    private void postpicRequest(byte[] s, final int num) {
        // Builds one multipart form per file: the survey id sent as-is (unlike the Base64 id in
        // loadData), the current `imgname`, and the JPEG bytes.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyImage");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        builder.addFormDataPart("OrderSurveyId", id);
        builder.addFormDataPart("ImageName", imgname);
        // The part's filename is the array's default Object string, a type tag plus hash code, not
        // the source file name.
        builder.addFormDataPart("ImageList", s + "", RequestBody.create(MEDIA_TYPE_JPG, s));
        Log.e("XXX", s + "");

        MultipartBody requestBody = builder.build();
        //构建请求
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        //发送请求获取响应
        OkHttpClient.Builder builders = new OkHttpClient.Builder();
        // A new client with 60-second connect, write and read limits is built for every file in
        // the batch.
        OkHttpClient okHttpClient = builders
                //设置连接超时
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                //设置读超时
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        // enqueue returns at once and runs the callbacks on an OkHttp worker thread. That is why
        // the results reach the UI through mHandler messages.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //请求失败的处理
                System.out.println("request = " + call.request().url());
                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                progressdialog.dismiss();
                Message message = new Message();
                message.what = 3;
                mHandler.sendMessage(message);

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //请求成功的处理
                String response1 = response.body().string();
                Log.e("服务器返回数据格式", response1);

                try {
                    JSONObject jsonObject = new JSONObject(response1);
                    status = jsonObject.getString("status");
                    data = jsonObject.getString("data");
                    Log.e("服务器返回 satus", status + "");
                    Log.e("服务器返回 data", data + "");

                    // Only status "1" counts as accepted. It moves the progress bar and chains to
                    // the next index. Any other status sends message 2, which shows the server's
                    // `data` text and stops the batch.
                    if (status.equals("1")) {
                        Message message = new Message();
                        message.what = 4;
                        message.obj = num;
                        mHandler.sendMessage(message);
                        // This call is what makes the uploads strictly one after another. The next
                        // request starts only after this response has been parsed.
                        uploadpic(num + 1);
                        Log.e("服务器返回num", num + "");
                    } else {
                        Message message = new Message();
                        message.what = 2;
                        mHandler.sendMessage(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(3);
                }
            }
        });
    }

    /**
     * Built by a field initializer during activity construction on the main thread, so its
     * messages are handled on the main thread. Codes: 1 batch done, 2 server rejected a file, 3
     * failure, 4 one file accepted.
     */
    private Handler mHandler = new Handler() {// 创建消息处理器对象
        // 在主线程中处理从子线程发送过来的消息
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Waits 800 ms on the main thread before the done dialog. The bar's last
                    // increment (message 4) is queued before message 1 and so is already applied.
                    try {
                        Thread.sleep(800);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    textView_wen.setVisibility(View.GONE);//上传完成后文字提示消失
                    progressdialog.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(ProspectTableBjActivity.this);
                    builder.setTitle("温馨提示");
                    builder.setCancelable(false);
                    builder.setMessage("\t\t\t\t\t上传图片完成!");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming clears the local picks, reloads the stored images so the
                            // new uploads appear, and redraws the now-empty local grid.
                            path.clear();
                            if (!"".equals(id)) {
                                loadData(id);
                            }
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    }).create().show();
                    break;
                case 2:
                    progressdialog.dismiss();
                    // `data` is the text from the last rejected response, written on the OkHttp
                    // thread before this message was sent.
                    Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
                    break;
                case 3:
                    progressdialog.dismiss();
                    Toast.makeText(getApplicationContext(), "上传失败!", Toast.LENGTH_LONG).show();
                    break;
                case 4:
                    // `obj` carries the accepted file's index, which is only logged.
                    progressdialog.incrementProgressBy(1);
                    int i = (int) msg.obj;
                    Log.e(i + "增加:", "1");
                    break;
            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Receive the selected image address array
        Log.e("选择个几个图片", "" + path.size());
        // When `path` is empty the picker result is not read: the local grid only gets a fresh
        // adapter over the same list. Otherwise an OK result replaces `path` with the picker's
        // "select_result" list. The request code is not checked, so any OK result with that extra
        // is treated as a selection.
        if (path.size() == 0) {
            adapter = new Adapter1(ProspectTableBjActivity.this, path);
            recycler.setAdapter(adapter);
        } else {
            if (resultCode == RESULT_OK) {
                List<String> pathList = data.getStringArrayListExtra("select_result");
                for (String path : pathList) {
                    Log.e("ImagePathList", path);
                    Log.e("已选择图片的路径为-----", path);
                }
                // Clear-then-addAll keeps the same list object that Adapter1 and ImageSelector
                // hold, instead of assigning a new one.
                this.path.clear();
                this.path.addAll(pathList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 将图片进行旋转
     *
     * @param path
     * @param denum
     * @return
     */
    public Bitmap toturn(String path, int denum) {
        // Decodes the whole file and returns a copy rotated by `denum` degrees. An inSampleSize of
        // 0 is treated by BitmapFactory as 1, so the full image is decoded. Rotating a 400×300
        // image by 90 gives a 300×400 bitmap. The `true` flag filters the pixels when the angle is
        // not a multiple of 90.
        BitmapFactory.Options bitmapoptions = new BitmapFactory.Options();
        bitmapoptions.inSampleSize = 0;//原图
        Bitmap bitmap = BitmapFactory.decodeFile(path, bitmapoptions);
        Matrix matrix = new Matrix();
        matrix.postRotate(denum);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Bitmap convertBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return convertBitmap;
    }

    class SpinnerSelectedListener2 implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // The position maps straight to ImgName because the top spinner's adapter is built
            // from this same array in the same order.
            imgname = ImgName[arg2];
        }

        //未选择时的处理
        public void onNothingSelected(AdapterView<?> arg0) {
        }

    }

    /**
     * 将图片文件压缩为JPEG字节数组
     *
     * @param path
     * @return
     */
    public byte[] String2byte(String path) {
        // decodeFile returns null for a file that is no image, and null is then returned. Quality
        // 30 on the 0–100 scale is used whatever the source format.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }

        // The compressed bytes are built in memory and handed whole to postpicRequest as one
        // multipart part.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, bos);
        byte[] bytes = bos.toByteArray();

        return bytes;
    }

    /**
     * Binds stored images to the two-column grid. Each cell has the picture, a name spinner whose
     * first item is the image's current name, and a text field for "其它" details. Edits go into the
     * entity (`other`) and into the activity's `selectedTypes`, for HttpPostData to send.
     */
    class BitMapAdapter extends RecyclerView.Adapter<BitMapAdapter.ViewHolder> {

        private static final String TAG = "Adapter";
        ArrayAdapter<String> tupian_adapter;

        private LayoutInflater mLayoutInflater;
        private List<BitmapEntity> list;
        private Context context;

        public BitMapAdapter(Context context, List<BitmapEntity> list) {
            mLayoutInflater = LayoutInflater.from(context);
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the item root's layout_* attributes from XML are
            // not applied.
            return new ViewHolder(mLayoutInflater.inflate(R.layout.image, null));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final BitmapEntity info = list.get(position);
            if (info != null) {
                final ViewHolder viewHolder = holder;
                String img_path = info.getImgUrl();
                Log.e("图片路径", img_path+"");
                // Cells with an empty URL get no picture, spinner or text listener. They still get
                // the tap and long-press listeners below.
                if (img_path.length() > 0) {
                    //使用Glide加载网络图片
                    Glide.with(ProspectTableBjActivity.this)
                            .load(img_path)
                            .thumbnail(0.01f)
                            .dontAnimate()
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.progess)
                            .error(R.drawable.icon_images)
                            .into(holder.image);

                    nameType = info.getImgName();
                    Mapurl = info.getImgUrl();
                    Log.e("图片删除ID", tpid + "");
                    // Until VarietiesName has filled ImgName, binding returns here. This cell then
                    // also gets no tap or long-press listeners.
                    if (ImgName == null) return;
                    List<String> lists = new ArrayList<>();
                    for (int i = 0; i < ImgName.length; i++) {
                        lists.add(ImgName[i]);
                        Log.e("SFSDFSDDSFFDSFDSFDSSDFD", i + "");
                    }
                    // 移除当前图片名称，再将其放到首位
                    for (int j = 0; j < lists.size(); j++) {
                        if (lists.get(j).equals(nameType)) {
                            lists.remove(j);
                            Log.e("SFSDFSDDSF", j + "");
                        }
                    }
                    lists.add(0, nameType);
                    System.out.print(list + " ");
                    tupian_adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, lists);
                    //添加一个下拉列表项的样式
                    tupian_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    //为spinner绑定我们定义好的数据适配器
                    viewHolder.spinner2.setAdapter(tupian_adapter);
                    // The typed text is stored on this cell's entity. HttpPostData sends it as
                    // "Other" for that image.
                    viewHolder.et_qita.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            info.setOther(s.toString());
                        }
                    });
                    // Setting a new adapter makes the spinner report its first item once laid out,
                    // so `selectedTypes[index]` starts as the image's current name without any
                    // user action.
                    viewHolder.spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                            int i = info.getIndex();
                            // The index is the image's position in the loadData response, so for a
                            // freshly loaded list it is below list.size().
                            if (i <= list.size()) {
                                selectedTypes[i] = (String) viewHolder.spinner2.getItemAtPosition(arg2);
                                Log.e("名称对应的ID", i + "");
                                if (!TextUtils.isEmpty(selectedTypes[i])) {
                                    // Choosing "其它" reveals the free-text field. Nothing in this
                                    // class hides it again for that view.
                                    if (selectedTypes[i].equals("其它")) {
                                        viewHolder.et_qita.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {//什么都没选的时候触发事件
                        }
                    });
                }
                // A long press on an image with a server id opens it full-size. Returning true
                // consumes the gesture, so the tap listener does not also fire.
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
                        // Deletion is offered only when SurveyState is 1. Any other state shows a
                        // toast instead.
                        if (SurveyState == 1) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ProspectTableBjActivity.this);
                            builder.setTitle("温馨提示");
                            builder.setMessage("\t\t\t\t\t是否删除该照片!");
                            builder.setCancelable(false);
                            builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The shared list is emptied before the request, and the grid
                                    // redraws only when deleceMap's reload calls
                                    // notifyDataSetChanged. If the image has no id, nothing is
                                    // requested and the list stays empty.
                                    list.clear();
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
                          Toast.makeText(context,"已查勘状态不能删除此照片！",Toast.LENGTH_SHORT).show();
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
         * Looks up one cell's views once per inflated item. The spinner's layout id is spinner1.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView image, tv_delete;
            Spinner spinner2;
            final EditText et_qita;


            public ViewHolder(View itemView) {
                super(itemView);
                image = (ImageView) itemView.findViewById(R.id.image);
                spinner2 = (Spinner) itemView.findViewById(R.id.spinner1);
                et_qita = (EditText) itemView.findViewById(R.id.et_qita);
                tv_delete = (ImageView) itemView.findViewById(R.id.tv_delete);
            }

        }

    }

    //获得图片,执行删除方法
    private void deleceMap(String tpid) {
        // Both ids are Base64-encoded. `serialid` comes from the last loadData, so deleting before
        // that response gives no order id. Status "0" shows the URL-decoded server message; any
        // other status reloads the list, which refills the grid that the delete dialog emptied.
        HashMap<String, String> params = new HashMap<>();
        String surveyid = Base64Utils.encryptBASE64(serialid);
        String tuid = Base64Utils.encryptBASE64(tpid);
        params.put("id", tuid);
        params.put("orderSurveyId", surveyid);
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoDeleteImg");

        MyJsonObjectRequest updateJsonRequest =
                new MyJsonObjectRequest(com.android.volley.Request.Method.POST,
                        url, params,
                        new com.android.volley.Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    String status = response.getString("status");
                                    if (status.equals("0")) {
                                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();

                                    } else {
                                        loadData(id);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        UiUtil.toast(ProspectTableBjActivity.this, R.string.net_error);
                    }
                });

        VolleyUtil.getInstance(ProspectTableBjActivity.this).addToRequestQueue(updateJsonRequest);
    }

    //字符串转换成流
    public static InputStream getStringStream(String sInputString) {
        // Null, empty or whitespace-only input returns null. Otherwise the stream holds the
        // string's bytes in the platform default charset.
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

    // 查看逻辑，获取图片列表
    private void loadData(String id) {
        // Sends the Base64 survey id with the job number and real name kept in local settings.
        // Apart from the first load, this runs after an upload batch, a save and a delete.
        HashMap<String, String> mMap = new HashMap<>();
        String jobnumber = UiUtil.getInformation(ProspectTableBjActivity.this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(ProspectTableBjActivity.this, Setting.RealName);
        String encryptedId = Base64Utils.encryptBASE64(id);
        mMap.put("id", encryptedId);
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        String url = VolleyUtil.getAbsoluteUrl("Survey/DetailImage");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap,
                new com.android.volley.Response.Listener<JSONObject>() {
                    public void onResponse(JSONObject response) {
                        JSONObject jsonobj;

                        try {
                            String status = response.getString("status");

                            // Any response that reaches this point closes the loading dialog. A
                            // network error goes to the error listener, which leaves it open.
                            loddialog.close();
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                // "data" holds the order as a JSON string, so it is parsed a
                                // second time.
                                jsonobj = new JSONObject(response.getString("data"));
                                serialid = jsonobj.getString("OrderSurveyId");
                                // The values are discarded, but getString throws when a key is
                                // missing. The catch below then skips building the list.
                                jsonobj.getString("BranchId");
                                jsonobj.getString("EstateName");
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
                                    // The position in this response becomes the entity's index,
                                    // which keys `selectedTypes` and the HttpPostData loop.
                                    mapEntity.setIndex(i);
                                    // Every backslash is removed from the URL before Glide loads
                                    // it.
                                    String ur = jo.getString("ImgUrl").replace("\\", "");
                                    mapEntity.setImgUrl(ur);
                                    list.add(mapEntity);
                                    Log.e("zhude", list.size() + "");
                                }
                                // An empty order shows the hint text. mHandler case 1 hides it
                                // after a finished batch.
                                if (list.size() == 0) {
                                    textView_wen.setVisibility(View.VISIBLE);
                                }
                                // Every successful load installs a new layout manager and a new
                                // adapter over the same `list`.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(ProspectTableBjActivity.this, 2);
                                recycler1.setLayoutManager(gridLayoutManager);
                                mapadapter = new BitMapAdapter(ProspectTableBjActivity.this, list);
                                recycler1.setAdapter(mapadapter);
                            }
                            // This runs for both statuses. On a status "0" reply it redraws
                            // whatever adapter a previous load installed.
                            mapadapter.notifyDataSetChanged();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                UiUtil.toast(ProspectTableBjActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(ProspectTableBjActivity.this).addToRequestQueue(myJsonObjectRequest);
    }

    //获得图片名称
    private void VarietiesName(String branchId) {
        // Sends the branch id as-is. Each returned name is URL-decoded into ImgName, which then
        // serves both the top spinner and every grid cell's spinner.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("branchId", branchId);
        String url = VolleyUtil.getAbsoluteUrl("Survey/GetSurveyImageEnumList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap, new com.android.volley.Response.Listener<JSONObject>() {
            public void onResponse(JSONObject response) {
                JSONObject jsonobj;
                JSONArray jsonArray;
                try {
                    String status = response.getString("status");
                    if (status.equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        jsonArray = new JSONArray(response.getString("data"));
                        ImgName = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonobj = (JSONObject) jsonArray.get(i);
                            ImgName[i] = URLDecoder.decode(jsonobj.getString("ImgName"));
                        }
                        // The adapter wraps the ImgName array, so positions in the spinner match
                        // indexes in ImgName for SpinnerSelectedListener2.
                        assess_adapter = new ArrayAdapter<>(ProspectTableBjActivity.this, android.R.layout.simple_spinner_item, ImgName);
                        //添加一个下拉列表项的样式
                        assess_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
                        sp_loaddown.setAdapter(assess_adapter);
                        // Preselects "其它" so the default upload name matches the spinner.
                        spAdper(sp_loaddown);
                        sp_loaddown.setOnItemSelectedListener(new SpinnerSelectedListener2());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            // A network error is ignored: ImgName stays null and the spinners stay empty.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        VolleyUtil.getInstance(ProspectTableBjActivity.this).addToRequestQueue(myJsonObjectRequest);
    }

    private void spAdper(Spinner sp_loaddown) {
        // Selects the first item whose text equals "其它". If there is none, the selection is left
        // unchanged.
        SpinnerAdapter apsAdapter = sp_loaddown.getAdapter(); //得到SpinnerAdapter对象
        int k = apsAdapter.getCount();
        for (int i = 0; i < k; i++) {
            if ("其它".equals(apsAdapter.getItem(i).toString())) {
                sp_loaddown.setSelection(i, true);
                return;
            }
        }
    }

    //完成上传
    private void loadMap() {
        // Sends the Base64 `serialid`, so it needs a prior successful loadData. Both statuses show
        // the URL-decoded "data" text; success adds "上传成功！".
        HashMap<String, String> mMap = new HashMap<>();
        String serial = Base64Utils.encryptBASE64(serialid);
        mMap.put("OrderSurveyId", serial);
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoFinishedImage");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap, new com.android.volley.Response.Listener<JSONObject>() {
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if (status.equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage + "上传成功！", Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                UiUtil.toast(ProspectTableBjActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(ProspectTableBjActivity.this).addToRequestQueue(myJsonObjectRequest);
    }

    //链接后台 保存图片名称
    private void HttpPostData() {
        // Runs on its own thread because HttpClient.execute blocks. The result goes to
        // visitHandler. Exceptions are only printed, so a failure before a response sends no
        // message and shows no dialog.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveImageJSON");
                    HttpClient httpclient = new DefaultHttpClient();
                    HttpPost httppost = new HttpPost(url);
                    // The body is sent as JSON, and the User-Agent value is fixed.
                    httppost.addHeader("Content-Type", "application/json");
                    httppost.addHeader("User-Agent", "imgfornote");
                    JSONArray array = new JSONArray();
                    JSONObject object = new JSONObject();
                    // Unlike the form requests, the order id goes as plain `serialid` without
                    // Base64. The body shape is {"OrderSurveyId", "ImageList": [{"ImgName",
                    // "ImgUrl", "Other"}]}, one entry per stored image.
                    object.put("OrderSurveyId", serialid);
                    for (int i = 0; i < list.size(); i++) {
                        Log.e("下面的list集合数据", list.toString());
                        JSONObject object11 = new JSONObject();
                        // `other` is whatever the cell's text field last held, or whatever the
                        // entity already carried if nothing was typed.
                        String qtinput = list.get(i).getOther();
                        // The name sent is `selectedTypes[i]`, so it depends on cell i's spinner
                        // having been bound at least once. "其它" entries are written with that
                        // literal name.
                        if (selectedTypes[i].equals("其它")) {
                            if (selectedTypes[i].equals("其它")) {
                                object11.put("ImgName", "其它");
                            } else {
                                object11.put("ImgName", list.get(i).getImgName());
                            }
                            object11.put("ImgUrl", list.get(i).getImgUrl());
                            object11.put("Other", qtinput);
                        } else {
                            object11.put("ImgName", selectedTypes[i]);
                            object11.put("ImgUrl", list.get(i).getImgUrl());
                            object11.put("Other", qtinput);
                        }
                        array.put(object11);
                    }
                    object.put("ImageList", array);
                    Log.e("sdfdsfdsfdsfdsfdsfdsf", object.toString());
                    // UTF-8 keeps names such as "其它" intact in the body.
                    StringEntity se = new StringEntity(object.toString(), "UTF-8");
                    httppost.setEntity(se);
                    HttpResponse response = httpclient.execute(httppost);
                    // Only HTTP 200 passes the body on. Any other status code sends message 2 with
                    // no body.
                    if (response.getStatusLine().getStatusCode() == 200) {
                        String strResult = EntityUtils.toString(response.getEntity());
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
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    //保存接口回调方法
    Handler visitHandler = new Handler() {
        public void dispatchMessage(Message msg) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ProspectTableBjActivity.this);
            switch (msg.what) {
                case 1:
                    try {
                        // Status "0" shows "data" as it arrives, without the URL decoding the
                        // Volley handlers apply. Any other status shows the success dialog, and
                        // confirming it reloads the images.
                        String jsonstr = (String) msg.obj;
                        JSONObject object = new JSONObject(jsonstr);
                        String status = object.getString("status");
                        String errorMessage = object.getString("data");
                        if (status.equals("0")) {
                            Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                        } else {
                            builder.setTitle("温馨提示");
                            builder.setCancelable(false);
                            builder.setMessage("\t\t\t\t\t提交成功!");
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (!"".equals(id)) {
                                        loadData(id);
                                    }
                                    dialog.dismiss();
                                }
                            }).create().show();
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
                    }).create().show();
                    break;

            }
        }

    };

    //返回键
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event finishes the page, and it is consumed. Repeats from a held
        // key and all other keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
