/*
 * Screen for uploading extra property-document photos for one record. It reads id, EstateName and
 * SurveyType from the Intent, lets the user pick up to nine images into path, shows them in a
 * two-column grid, and lets the user replace one image via ImageRotationActivity. Upload is
 * sequential: uploadpic(n) compresses image n and posts it. Each successful response sends
 * progress code 4 and calls uploadpic(n+1). When n reaches the list size, code 1 shows the
 * completion dialog. Results from OkHttp's thread reach the UI through mHandler's codes 1–4.
 */
package com.zallenix.szgcams.activity.survey;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.function.ImageRotationActivity;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.adapter.ImageAdapter;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.utils.buttonUtils;
import com.zallenix.szgcams.view.GlideLoader;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ProspectHouActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code used when opening ImageRotationActivity. onActivityResult also requires
     * resultCode 1 from that screen.
     */
    public static final int REQUSET = 1;
    private TextView tv_serial_number;
    private Button but_twotable, but_uplodemap;
    /**
     * Starting index handed to uploadpic. This class never changes it, so every upload begins at
     * the first image.
     */
    public int num = 0;
    /**
     * The same list object is handed to ImageAdapter and to the selector's pathList. This class
     * only mutates it in place (clear, addAll, set, add) and then calls notifyDataSetChanged.
     */
    private ArrayList<String> path = new ArrayList<>();
    private RecyclerView recycler;
    private ImageAdapter adapter;
    /**
     * Holds the most recently decoded image. Each String2byte call resets it first.
     */
    public Bitmap bitmap;
    private String id;
    private String EstateName;
    private String SurveyType;
    /**
     * Index of the grid item last sent for editing, or -1 if none has been tapped. It decides
     * between replace and append when the edited image returns. It is not reset afterwards.
     */
    private int tag = -1;
    private static final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
    /**
     * Created on each upload click. The handler cases dismiss it, so those messages assume an
     * upload was started.
     */
    ProgressDialog progressdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housecard);
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("id");
        EstateName = mIntent.getStringExtra("EstateName");
        SurveyType = mIntent.getStringExtra("SurveyType");
        Log.e("补传房产证获取的参数", "id:" + id + "[物业名称]：" + EstateName + "[数据类型]:" + SurveyType);
        initView();
        // initView assigns titleBar from the layout, so this check must follow it.
        if( titleBar != null ){
            setTitleBar(titleBar);
        }
    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("补传房产证") ;
        titleBar.setLeftImageResource( R.drawable.back_icon );
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化View
     */
    @SuppressLint("WrongConstant")
    private void initView() {
        titleBar = (EaseTitleBar) findViewById( R.id.title_bar ) ;
        recycler = (RecyclerView) super.findViewById(R.id.recycler);
        tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);
        tv_serial_number.setText(EstateName);
        but_twotable = (Button) findViewById(R.id.but_twotable);
        but_uplodemap = (Button) findViewById(R.id.but_uplodemap);
        but_twotable.setOnClickListener(this);
        but_uplodemap.setOnClickListener(this);
        //图片设置
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(gridLayoutManager);
        adapter = new ImageAdapter(this, path);
        recycler.setAdapter(adapter);
        //图片设置点击事件
        adapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (path != null || path.size() > 0) {
                    // The position is remembered so that the edited image returned later replaces
                    // this entry.
                    tag = position;
                    Intent intent = new Intent(ProspectHouActivity.this, ImageRotationActivity.class);
                    Bundle bundle = new Bundle();
                    // The image goes out under the key "imgurl". The edited path comes back under
                    // "KEY_USER_ID".
                    bundle.putString("imgurl", path.get(position));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUSET);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_twotable:
                //调用ImageSelector加载图片
                ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                        // 状态栏的颜色
                        .steepToolBarColor(getResources().getColor(R.color.blue))
                        // 标题的背景颜色
                        .titleBgColor(getResources().getColor(R.color.blue))
                        // 提交按钮字体的颜色
                        .titleSubmitTextColor(getResources().getColor(R.color.white))
                        // 标题颜色
                        .titleTextColor(getResources().getColor(R.color.white))
                        // 开启多选
                        .mutiSelect()
                        // 多选时的最大数量
                        .mutiSelectMaxSize(9)
                        // 开启拍照功能
                        .showCamera()
                        // 已选择的图片路径
                        .pathList(path)
                        // 拍照后存放的图片路径
                        .filePath("/ImageSelector/Pictures")
                        .build();
                // The selector opens with the current path preselected. Its chosen list returns to
                // onActivityResult as "select_result".
                ImageSelector.open(ProspectHouActivity.this, imageConfig);
                break;
            case R.id.but_uplodemap:
                if (buttonUtils.isFastClick()) {
                    // An empty path shows a toast and starts no request.
                    if (path.size() > 0) {
                        progressdialog = new ProgressDialog(this);
                        progressdialog.setMessage("图片正在上传中...");
                        progressdialog.setCancelable(false);
                        progressdialog.setCanceledOnTouchOutside(false);
                        // The maximum is the image count, and each successful upload adds one. For
                        // example, with 3 images the bar goes 0, 1, 2, 3 of 3.
                        progressdialog.setMax(path.size());
                        progressdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        // Adding the negative of the current progress sets the bar back to zero.
                        progressdialog.incrementProgressBy(-progressdialog.getProgress());
                        progressdialog.show();

                        //上传图片到服务器
                        uploadpic(num);
                    } else {
                        UiUtil.toast(this, "没有选择图片，不能上传！");
                    }
                }
                break;
        }
    }


    /*
     * 一张一张上传照片
     */
    private void uploadpic(int num) {
        // Base case of the chain. With 3 images, uploadpic(3) is reached only after responses for
        // indexes 0, 1 and 2 succeed, and it sends code 1.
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
            //压缩bitmap,将bitmap变为byte[]
            byte[] bytes = String2byte(mpic);
            // An image that cannot be decoded stops the chain with code 3, so the remaining images
            // are not sent.
            if (bytes == null) {
                mHandler.sendEmptyMessage(3);
                return;
            }
            //发送数据
            postpicRequest(bytes, num);
        }
    }


    /*
    * 压缩bitmap,返回byte[]数组
    * @param path 图片路径
    * @return  byte[]数组
    */
    public byte[] String2byte(String path) {
        // The file is decoded at full size. An OutOfMemoryError is caught and handled like an
        // unreadable file, by returning null.
        bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        //格式化为byte类型
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, bos);
        byte[] bytes = bos.toByteArray();
        return bytes;
    }

    /*
     * 发送数据
     */
    private void postpicRequest(byte[] picBytes, final int num) {
        String url = VolleyUtil.getAbsoluteUrl("Order/DoAdditionalImage");
        MultipartBody.Builder builder = new MultipartBody.Builder()
                //表单类型
                .setType(MultipartBody.FORM);
        //构建表单-id
        builder.addFormDataPart("Id", id);
        //构建表单-SurveyType
        builder.addFormDataPart("DataType", SurveyType);
        builder.addFormDataPart("HouseFileList", picBytes + "", RequestBody.create(MEDIA_TYPE_JPG, picBytes));
        Log.e("XXX", picBytes + "");
        //构造请求体
        MultipartBody requestBody = builder.build();
        Request request = new Request.Builder().url(url).post(requestBody).build();
        // A new client is built for each image, with 60-second connect, write and read timeouts.
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        //设置超时
        OkHttpClient okHttpClient = httpBuilder
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        // enqueue returns at once, and the callbacks run on an OkHttp background thread. That is
        // why results are posted to mHandler.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("request = " + call.request().url());
                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                progressdialog.dismiss();
                Message message = new Message();
                message.what = 3;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once as a string. A missing "status" or "data" key throws
                // JSONException, which ends the chain with code 3.
                String response1 = response.body().string();
                Log.e("服务器返回数据格式",response1);
                try {
                    JSONObject jsonObject = new JSONObject(response1);
                    String status = jsonObject.getString("status");
                    String data = jsonObject.getString("data");
                    Log.e("服务器返回 satus",status + "");
                    Log.e("服务器返回 data",data + "");
                    // Only status "1" advances the chain. The next request is enqueued from this
                    // callback, so images go out one at a time, each after the previous reply.
                    if (status.equals("1")) {
                        Message message = new Message();
                        message.what = 4;
                        message.obj = num;
                        mHandler.sendMessage(message);
                        uploadpic(num + 1);
                        Log.e("服务器返回num",num+"");
                    } else {
                        // Any other status sends the server's data text as code 2 and stops, so
                        // the later images are not uploaded.
                        Message message = new Message();
                        message.what = 2;
                        message.obj = data;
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
     * A Handler built without a Looper binds to the creating thread's Looper. This field is set
     * during activity construction, on the main thread. Codes: 1 all done, 2 server rejection, 3
     * failure, 4 one more image sent.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        Thread.sleep(800);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    progressdialog.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(ProspectHouActivity.this);
                    builder.setTitle("温馨提示");
                    builder.setCancelable(false);
                    builder.setMessage("\t\t\t\t\t上传图片完成!");
                    // The dialog is not cancelable, so this button is its only exit. It empties
                    // the list and closes the activity.
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            path.clear();
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                            finish();
                        }
                    }).create().show();
                    break;
                case 2:
                    progressdialog.dismiss();
                    String data = (String) msg.obj;
                    Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
                    break;
                case 3:
                    progressdialog.dismiss();
                    Toast.makeText(getApplicationContext(), "上传失败!", Toast.LENGTH_LONG).show();
                    break;
                case 4:
                    //设置进度
                    progressdialog.incrementProgressBy(1);
                    // obj is the index of the image just sent. It is used only for logging.
                    int i = (int) msg.obj;
                    Log.e(i + "增加:", "1");
                    break;
            }

        }
    };

    /*
     * 获得选择List集合
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("选择个几个图片", "" + path.size());
        // When path is empty, the returned data is not read here. A fresh adapter on the same list
        // is set instead.
        if (path.size() == 0) {
            adapter = new ImageAdapter(this, path);
            recycler.setAdapter(adapter);
        } else if (resultCode == RESULT_OK) {
            // The selector result replaces the whole list in place, so the adapter keeps the same
            // list object.
            List<String> pathList = data.getStringArrayListExtra("select_result");
            for (String path : pathList) {
                Log.e("ImagePathList", path);
                Log.e("已选择图片的路径为-----", path);
            }
            path.clear();
            path.addAll(pathList);
            adapter.notifyDataSetChanged();
        } else {
            // RESULT_OK is -1, so the edit screen's resultCode 1 falls through to this branch.
            if (requestCode == REQUSET && resultCode == 1) {
                String imagepath = data.getStringExtra("KEY_USER_ID");
                Log.e("Imagepath", imagepath);
                //移除上一张图片
                if (tag != -1) {
                    // The new image takes the place of the old entry, so the order is kept. For
                    // example, [a,b,c] with tag 1 becomes [a,b',c].
                    path.set(tag, imagepath);
                }
                Log.e("222vvvvvvvvvvvvvvvvvvvvvvvvvvvv" + tag, "" + path.size());
                //在添加这一张修改好的图片
                if (tag == -1) {
                    path.add(imagepath);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
}
