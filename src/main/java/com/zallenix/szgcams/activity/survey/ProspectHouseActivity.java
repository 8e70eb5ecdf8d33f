/*
 * Lets the user pick up to nine photos for the record whose id, estate name and survey type arrive
 * in the launching Intent, shows them in a two-column grid, and uploads them to the server one at
 * a time. The list `path` is shared by the picker config, `Adapter1` and the upload chain, so it
 * is changed in place rather than replaced. Uploading is a chain: `uploadpic` encodes one image,
 * `postpicRequest` sends it, and a success response calls `uploadpic` with the next index until
 * the index passes the end. The network callbacks report to `mHandler` with codes 1 (all done), 2
 * (server refused), 3 (failure) and 4 (one image accepted).
 */
package com.zallenix.szgcams.activity.survey;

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
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.adapter.Adapter1;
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

public class ProspectHouseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Index the upload chain starts from; the shown code never changes it, so each upload run
     * begins with the first selected image.
     */
    public int num=0;//用来表示上传标识
    private RecyclerView recycler;
    private Adapter1 adapter;
    private TextView tv_serial_number;
    private Button but_twotable;
    private Button but_uplodemap;
    private String id;
    private String EstateName;
    private String SurveyType;
    ProgressDialog progressdialog;
    public Bitmap bitmap;
    /**
     * Selected image file paths; `Adapter1` is built on this same list object, so the grid only
     * reflects changes made to this instance.
     */
    private ArrayList<String> path =new ArrayList<>();
    private static final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housecard);
        //接受跳转页面传过来的参数代码
        Intent mIntent =getIntent();
        // `id` and `SurveyType` are later sent as the `Id` and `DataType` form fields of every
        // upload.
        id  = mIntent.getStringExtra("id");
        EstateName = mIntent.getStringExtra("EstateName");
        SurveyType = mIntent.getStringExtra("SurveyType");
        Log.e("补传房产证获取的参数", "id:"+id+"[物业名称]："+EstateName+"[数据类型]:"+SurveyType);

        // Must run before `setTitleBar`, because `initView` is what assigns `titleBar`.
        initView();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
    }
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("补传房产证");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProspectHouseActivity.this.finish();
            }
        });
    }

    private void initView() {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        recycler = (RecyclerView) super.findViewById(R.id.recycler);
        tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);
        tv_serial_number.setText(EstateName);
        but_twotable = (Button) findViewById(R.id.but_twotable);
        but_uplodemap = (Button) findViewById(R.id.but_uplodemap);
        but_twotable.setOnClickListener(this);
        but_uplodemap.setOnClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(gridLayoutManager);
        //1. 创建
        adapter = new Adapter1(this, path);
        recycler.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_twotable:// 启动相册
                // Passing `path` as the picker's path list preselects the current choices; the
                // picker's result is delivered to `onActivityResult`.
                ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                        .steepToolBarColor(getResources().getColor(R.color.blue))
                        .titleBgColor(getResources().getColor(R.color.blue))
                        .titleSubmitTextColor(getResources().getColor(R.color.white))
                        .titleTextColor(getResources().getColor(R.color.white))
                        //开启多选、设置最大选择图片数
                        .mutiSelect()
                        .mutiSelectMaxSize(9)
                        .showCamera()
                        // 原生多选的时候起作用
                        .pathList(path)
                        .filePath("/ImageSelector/Pictures")
                        .build();
                ImageSelector.open(ProspectHouseActivity.this, imageConfig);
                break;
            case R.id.but_uplodemap:
                // The upload only proceeds when `buttonUtils.isFastClick()` returns true;
                // otherwise the tap is ignored.
                if (buttonUtils.isFastClick()){
                    if (path.size()>0){
                        /**
                         * 等待进度圈
                         */
                        progressdialog = new ProgressDialog(ProspectHouseActivity. this);
                        progressdialog.setMessage("图片正在上传中...");
                        progressdialog.setCancelable(false);
                        progressdialog.setCanceledOnTouchOutside(false);
                        // One progress unit per image: with 3 selected images the bar has maximum
                        // 3 and each accepted upload adds 1.
                        progressdialog.setMax(path.size());
                        progressdialog.setProgressStyle(ProgressDialog. STYLE_HORIZONTAL);
                        //进度还原，这里设置0表示初始状态
                        int p = progressdialog.getProgress(); //当前进度
                        // Subtracting the current value puts the bar back at 0 before a new run.
                        progressdialog.incrementProgressBy(-p);//但调用incrementProgressBy()的时候还会回回到当前进度0
                        progressdialog.show();
                        uploadpic(num);
                    }else {
                        UiUtil.toast(ProspectHouseActivity.this, "没有选择图片，不能上传！");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Recursive step of the upload chain, called first from the button and then from each success
     * callback. With 3 images it runs for indices 0, 1 and 2, and the call with 3 sends code 1. An
     * empty list never reaches here because the button checks the size first.
     */
    private void uploadpic(int num) {
        if (num >= path.size()) {
            for (int i=0;i<path.size();i++){
                String mp = path.get(i);
                Log.e("DFS",mp);
            }
            Message message = new Message();
            message.what = 1;
            mHandler.sendMessage(message);

        } else {
            String mpic  =  path.get(num);
            Log.e("DFS",""+path);
            byte[] picBytes=String2byte(mpic);
            // An image that cannot be decoded stops the chain with the generic failure message,
            // and later images are not sent.
            if (picBytes == null) {
                mHandler.sendEmptyMessage(3);
                return;
            }
            postpicRequest(picBytes,num);
        }
    }
    //String转byteArray
    public byte[] String2byte(String path) {
        bitmap = null;
        try {
            // 二、进行加载图片
            bitmap = BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, bos);
        byte[] bytes = bos.toByteArray();
        return bytes;
    }

    //上传图片请求
    private void postpicRequest(byte[] imageBytes, final int num) {
        String url = VolleyUtil.getAbsoluteUrl("Order/DoAdditionalImage");
        // Multipart form with three parts: the record id, the survey type, and the JPEG bytes
        // under `HouseFileList`.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("Id", id);
        builder.addFormDataPart("DataType", SurveyType);
        builder.addFormDataPart("HouseFileList", ""+imageBytes,RequestBody.create(MEDIA_TYPE_JPG, imageBytes));
        Log.e("XXX",""+imageBytes);
        MultipartBody requestBody = builder.build();
        final Request request = new Request.Builder().url(url).post(requestBody).build();
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        // A new client with 60-second connect, write and read timeouts is built for every image.
        OkHttpClient okHttpClient = httpBuilder.connectTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();
        // `enqueue` runs the callbacks on a background thread, so results are passed to `mHandler`
        // as messages.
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
                // The body is expected to be JSON with `status` and `data`; a body that is not
                // JSON or lacks either key throws JSONException and ends in code 3.
                String response1 = response.body().string();
                Log.e("服务器返回数据格式",response1);
                try {
                    JSONObject jsonObject = new JSONObject(response1);
                    String status = jsonObject.getString("status");
                    String data = jsonObject.getString("data");
                    Log.e("服务器返回 satus", ""+status);
                    Log.e("服务器返回 data", ""+data);
                    // The progress message is sent before the next upload starts, so the bar
                    // advances once for each accepted image.
                    if (status.equals("1")) {//上传图片成功
                        Message message = new Message();
                        message.what = 4;
                        message.obj = num;
                        mHandler.sendMessage(message);
                        uploadpic(num + 1);
                        Log.e("服务器返回num", ""+num);

                    } else {
                        // The server's `data` text is shown to the user, and the chain stops at
                        // this image.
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
     * 消息  handle处理
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://图片上传完成
                    try {
                        // Pauses 800 ms before closing the progress dialog, blocking the handler's
                        // thread for that time.
                        Thread.sleep(800);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    progressdialog.dismiss();
                    final AlertDialog.Builder builder = new AlertDialog.Builder(ProspectHouseActivity.this);
                    builder.setTitle("温馨提示");
                    builder.setCancelable(false);
                    builder.setMessage("\t\t\t\t\t上传图片完成!");
                    // Confirming clears the selection, refreshes the grid and closes the activity;
                    // the dialog cannot be dismissed any other way because it is not cancelable.
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            path.clear();
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                            ProspectHouseActivity.this.finish();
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
                    progressdialog.incrementProgressBy(1);//进度条当前值加1
                    // `obj` holds the boxed index of the accepted image and is used only for
                    // logging.
                    int i = (int) msg.obj;
                    Log.e(i+"增加:","1");
                    break;
            }
        }
    };
    /**
     * 选择完要显示图片的数量放到   List<String> pathList=new ArrayList<>();
     * 覆盖 重写 onActivityResult方法，在里面处理数据
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("选择个几个图片",""+path.size());
        if(path.size() == 0){
            //1. 创建
            adapter = new Adapter1(this, path);
            recycler.setAdapter(adapter);
        } else if (resultCode == RESULT_OK) {
            // The picker returns its full current selection under `select_result`, not just the
            // newly added images.
            List<String> pathList = data.getStringArrayListExtra("select_result");
            for(String path : pathList){
                Log.e("ImagePathList", path);
                Log.e("已选择图片的路径为-----", path);
            }
            //每次都要清空List集合，要不然会重复
            path.clear();
            // Copying into the existing list, rather than assigning `pathList`, keeps the adapter
            // and the next picker launch working on the same object.
            path.addAll(pathList);
            adapter.notifyDataSetChanged();
        }
    }
}
