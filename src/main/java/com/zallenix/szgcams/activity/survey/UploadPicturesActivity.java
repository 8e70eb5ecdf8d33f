/*
 * Uploads survey pictures and manages those already on the server. onCreate starts two requests:
 * VarietiesName fills the picture-name spinner for the branch, and loadData fetches the stored
 * images and their OrderSurveyId into list for the lower grid. Chosen local files collect in path.
 * The upload button sends them one at a time through uploadpic and postpicRequest on OkHttp, and
 * each run ends in mHandler on the main thread, which trims path, shows a message and may reload.
 * Tapping a stored picture deletes it after confirmation, a long press opens it full size, and the
 * finish button posts the stored OrderSurveyId.
 */
package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.function.PictureActivity;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.adapter.Adapter1;
import com.zallenix.szgcams.entity.BitmapEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.view.GlideLoader;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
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

/**
 * 上传查勘图片（用户设置 IsDeleteImage 为 "1" 时代替查勘表3）：从图册或相机选图，按选定的图片名称上传，
 * 已上传的图片点击即可删除（不看查勘状态），长按看大图。接口与查勘表3（ProspectTableBjActivity）相同。
 */
public class UploadPicturesActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Content type of every multipart image part; String2byte always produces JPEG bytes.
     */
    private static final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
    private TextView tv_serial_number;
    private Spinner sp_loaddown;
    private RecyclerView recycler;
    private RecyclerView recycler1;
    private Button but_select, but_upload, but_finish;
    private Adapter1 adapter;
    private PictureAdapter mapadapter;
    /** 选中待上传的本地图片，与图片选择器共用 */
    private ArrayList<String> path = new ArrayList<>();
    /** 服务器上已有的图片 */
    private ArrayList<BitmapEntity> list = new ArrayList<>();
    /**
     * Picture names from VarietiesName, in spinner order; the spinner listener maps a position
     * back to a name through this array.
     */
    String[] ImgName;
    /**
     * The name sent as ImageName with every uploaded image; it stays "其它" until the spinner
     * listener replaces it with the selected entry.
     */
    String imgname = "其它";
    /**
     * id is the survey id used for loading and uploading; EstateName is only displayed; branchId
     * selects the list of picture names.
     */
    private String id, EstateName, branchId;
    /** Survey/DetailImage 返回的 OrderSurveyId，删除和完成上传用它 */
    private String serialid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uploadpictures);
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("id");
        EstateName = mIntent.getStringExtra("EstateName");
        branchId = mIntent.getStringExtra("BranchId");
        initView();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // The name list is requested only for a non-empty branch id; otherwise imgname keeps its
        // default and the spinner stays empty.
        if (!"".equals(branchId)) {
            VarietiesName(branchId);
        }
        // The dialog is shown only when a load actually starts, because the load callbacks are
        // what close it.
        if (!"".equals(id)) {
            loddialog.show();
            loadData(id);
        }
    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("上传图片");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);
        tv_serial_number.setText(EstateName);
        sp_loaddown = (Spinner) findViewById(R.id.sp_loaddown);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler1 = (RecyclerView) findViewById(R.id.recycler1);
        but_select = (Button) findViewById(R.id.but_select);
        but_upload = (Button) findViewById(R.id.but_upload);
        but_finish = (Button) findViewById(R.id.but_finish);
        but_select.setOnClickListener(this);
        but_upload.setOnClickListener(this);
        but_finish.setOnClickListener(this);
        // Upper grid: local files waiting to upload, shown by Adapter1 over the same path list.
        // Lower grid: images on the server, taken from list.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new Adapter1(this, path);
        recycler.setAdapter(adapter);
        recycler1.setLayoutManager(new GridLayoutManager(this, 3));
        mapadapter = new PictureAdapter();
        recycler1.setAdapter(mapadapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_select://选择图片
                // The selector opens with path as its preselection, allows up to 20 images plus a
                // camera entry, and stores camera shots under /ImageSelector/Pictures.
                ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                        .steepToolBarColor(getResources().getColor(R.color.blue))
                        .titleBgColor(getResources().getColor(R.color.blue))
                        .titleSubmitTextColor(getResources().getColor(R.color.white))
                        .titleTextColor(getResources().getColor(R.color.white))
                        .mutiSelect()
                        .mutiSelectMaxSize(20)
                        .showCamera()
                        .pathList(path)
                        .filePath("/ImageSelector/Pictures")
                        .build();
                ImageSelector.open(UploadPicturesActivity.this, imageConfig);
                break;
            case R.id.but_upload://上传图片
                // Every upload run starts at index 0; after a partial failure, the handler has
                // already removed the images that went through.
                if (path.size() > 0) {
                    loddialog.show();
                    uploadpic(0);
                } else {
                    UiUtil.toast(this, "你当前没有可上传的图片！");
                }
                break;
            case R.id.but_finish://完成上传
                // Sends the completion notice with serialid, which only loadData sets.
                loadMap();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result that carries data replaces the pending list; a cancelled selector leaves
        // the list as it was.
        if (resultCode == RESULT_OK && data != null) {
            // 选择器带着 path 打开，返回的是全部已选图片，所以替换而不是追加
            List<String> pathList = data.getStringArrayListExtra("select_result");
            path.clear();
            path.addAll(pathList);
            adapter.notifyDataSetChanged();
        }
    }

    // 逐张上传：上一张成功后才传下一张，传完发 1
    private void uploadpic(int num) {
        // num is the index of the next file. When each upload succeeds, three images run
        // uploadpic(0), (1) and (2), then uploadpic(3) posts message 1. Calls after the first come
        // from the OkHttp callback thread, which is why results travel through mHandler.
        if (num < path.size()) {
            byte[] bytes = String2byte(path.get(num));
            // A file that cannot be decoded stops the chain with message 3 and its index, so the
            // images before it count as uploaded.
            if (bytes == null) {
                mHandler.obtainMessage(3, num, 0).sendToTarget();
                return;
            }
            postpicRequest(bytes, num);
        } else {
            mHandler.sendEmptyMessage(1);
        }
    }

    // 图片压缩成 JPEG
    public byte[] String2byte(String path) {
        Bitmap bitmap;
        try {
            // The whole file is decoded at full size; running out of memory is caught and treated
            // like an unreadable file.
            bitmap = BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // JPEG at quality 30 keeps the upload small; the bitmap is recycled once the bytes are
        // written, since only the byte array is needed after that.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, bos);
        bitmap.recycle();
        return bos.toByteArray();
    }

    private void postpicRequest(byte[] s, final int num) {
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyImage");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The form carries the survey id unencoded, the current imgname for this image, and the
        // bytes as the file part ImageList named image<num>.jpg; for example, the third file is
        // image2.jpg.
        builder.addFormDataPart("OrderSurveyId", id);
        builder.addFormDataPart("ImageName", imgname);
        builder.addFormDataPart("ImageList", "image" + num + ".jpg", RequestBody.create(MEDIA_TYPE_JPG, s));
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        // A new client with 60-second connect, write and read timeouts is built for each image.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        // enqueue returns at once; the callbacks below run on an OkHttp background thread and must
        // not touch views directly.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("上传失败", "" + e.getLocalizedMessage());
                // A network error becomes message 3 carrying the index that failed.
                mHandler.obtainMessage(3, num, 0).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                Log.e("服务器返回数据格式", body);
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    // Status "1" continues with the next index directly from this thread; any
                    // other status ends the chain with message 2, which carries the still-encoded
                    // data text.
                    if (jsonObject.getString("status").equals("1")) {
                        uploadpic(num + 1);
                    } else {
                        Message message = new Message();
                        message.what = 2;
                        message.arg1 = num;
                        message.obj = jsonObject.getString("data");
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that is not JSON is reported as a failed upload at this index.
                    mHandler.obtainMessage(3, num, 0).sendToTarget();
                }
            }
        });
    }

    /**
     * OkHttp 的回调不在主线程，经这里回到主线程：1 全部上传完成，2 服务器拒绝（data 为编码后的提示），3 上传失败。
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message ends an upload run, so the dialog is closed before the message type is
            // checked.
            loddialog.close();
            // arg1 is the index where the run stopped, so the first arg1 entries went through. For
            // example, with [a, b, c] and a failure on b, arg1 is 1, so a is removed and the next
            // upload starts with b. Message 1 is excluded because case 1 clears the whole list.
            if (msg.what != 1 && msg.arg1 > 0) {
                // 中途失败时去掉已传成功的图片，再次上传从失败的那张开始
                path.subList(0, msg.arg1).clear();
                adapter.notifyDataSetChanged();
            }
            switch (msg.what) {
                case 1:
                    // Every file went through, so the pending grid is emptied and the server list
                    // is reloaded to show the new images.
                    path.clear();
                    adapter.notifyDataSetChanged();
                    Toast.makeText(getApplicationContext(), "上传图片完成!", Toast.LENGTH_LONG).show();
                    loadData(id);
                    break;
                case 2:
                    try {
                        // Decoded here on the main thread; the upload callback passed on the raw
                        // data text.
                        Toast.makeText(getApplicationContext(), URLDecoder.decode((String) msg.obj, "UTF-8"), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    Toast.makeText(getApplicationContext(), "上传失败!", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };

    // 已上传的图片：点击删除，长按看大图
    class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each item is inflated from item_adapter1 and shows one ImageView.
            return new ViewHolder(LayoutInflater.from(UploadPicturesActivity.this).inflate(R.layout.item_adapter1, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // info is final so the listeners below keep the entry bound at this position.
            final BitmapEntity info = list.get(position);
            // Glide shows a placeholder while the image loads and a fallback icon if the URL
            // fails.
            Glide.with(UploadPicturesActivity.this)
                    .load(info.getImgUrl())
                    .placeholder(R.drawable.progess)
                    .error(R.drawable.icon_images)
                    .centerCrop()
                    .into(holder.image);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(UploadPicturesActivity.this);
                    builder.setTitle("温馨提示");
                    builder.setMessage("\t\t\t\t\t是否删除该照片!");
                    builder.setCancelable(false);
                    builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Deletion needs the image's server id; the grid refreshes only after
                            // the server confirms.
                            deleceMap(info.getId());
                        }
                    });
                    builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
            holder.image.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Opens the full-size view with the image URL; the type and titleType extras
                    // are passed as the fixed strings "1" and "0".
                    Intent intent = new Intent(UploadPicturesActivity.this, PictureActivity.class);
                    intent.putExtra("imgurl", info.getImgUrl());
                    intent.putExtra("type", "1");
                    intent.putExtra("titleType", "0");
                    startActivity(intent);
                    // Returning true consumes the long press, so it does not also count as a click
                    // that would offer deletion.
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView image;

            ViewHolder(View itemView) {
                super(itemView);
                image = (ImageView) itemView.findViewById(R.id.adapter1_image);
            }
        }
    }

    // 删除一张已上传的图片
    private void deleceMap(String tpid) {
        HashMap<String, String> params = new HashMap<>();
        // Both the image id and the serialid from the last load are passed through
        // Base64Utils.encryptBASE64.
        params.put("id", Base64Utils.encryptBASE64(tpid));
        params.put("orderSurveyId", Base64Utils.encryptBASE64(serialid));
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoDeleteImg");
        MyJsonObjectRequest request = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, params,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                // Success reloads the whole list from the server rather than
                                // removing the item locally.
                                loadData(id);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                UiUtil.toast(UploadPicturesActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(request);
    }

    // 获取已上传的图片
    private void loadData(String id) {
        HashMap<String, String> mMap = new HashMap<>();
        // The key here is lower-case id; it carries the encoded survey id, alongside the user's
        // job number and real name.
        mMap.put("id", Base64Utils.encryptBASE64(id));
        mMap.put("UserName", UiUtil.getInformation(this, Setting.JOBNUMBER));
        mMap.put("RealName", UiUtil.getInformation(this, Setting.RealName));
        String url = VolleyUtil.getAbsoluteUrl("Survey/DetailImage");
        MyJsonObjectRequest request = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Closed first, so both the error branch and the success branch end
                            // the loading state.
                            loddialog.close();
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                // Stored for deleceMap and loadMap, which send this value rather
                                // than id.
                                serialid = jsonobj.getString("OrderSurveyId");
                                JSONArray jsonArray = new JSONArray(jsonobj.getString("ImageList"));
                                // Cleared just before refilling, so a reload replaces the grid's
                                // contents instead of adding to them.
                                list.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jo = jsonArray.getJSONObject(i);
                                    BitmapEntity mapEntity = new BitmapEntity();
                                    mapEntity.setId(jo.getString("Id"));
                                    mapEntity.setImgName(jo.getString("ImgName"));
                                    // Every backslash is removed from the URL, so an escaped path
                                    // such as a\/b.jpg becomes a/b.jpg.
                                    mapEntity.setImgUrl(jo.getString("ImgUrl").replace("\\", ""));
                                    list.add(mapEntity);
                                }
                                mapadapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loddialog.close();
                UiUtil.toast(UploadPicturesActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(request);
    }

    // 获取图片名称
    private void VarietiesName(String branchId) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("branchId", branchId);
        String url = VolleyUtil.getAbsoluteUrl("Survey/GetSurveyImageEnumList");
        MyJsonObjectRequest request = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                JSONArray jsonArray = new JSONArray(response.getString("data"));
                                // Names arrive URL-encoded and are decoded once into ImgName,
                                // whose order matches the spinner positions.
                                ImgName = new String[jsonArray.length()];
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    ImgName[i] = URLDecoder.decode(jsonArray.getJSONObject(i).getString("ImgName"), "UTF-8");
                                }
                                ArrayAdapter<String> assess_adapter = new ArrayAdapter<>(UploadPicturesActivity.this,
                                        android.R.layout.simple_spinner_item, ImgName);
                                assess_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                sp_loaddown.setAdapter(assess_adapter);
                                // 默认选中 "其它"
                                for (int i = 0; i < ImgName.length; i++) {
                                    // If the default name appears more than once, the last match
                                    // is selected; if it is absent, the spinner keeps its first
                                    // entry.
                                    if (ImgName[i].equals("其它")) {
                                        sp_loaddown.setSelection(i);
                                    }
                                }
                                // The listener keeps imgname equal to the name at the selected
                                // position, so later uploads use the chosen label.
                                sp_loaddown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
                                        imgname = ImgName[position];
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                UiUtil.toast(UploadPicturesActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(request);
    }

    // 完成上传
    private void loadMap() {
        HashMap<String, String> mMap = new HashMap<>();
        // Uses the OrderSurveyId returned by the last loadData, encoded.
        mMap.put("OrderSurveyId", Base64Utils.encryptBASE64(serialid));
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoFinishedImage");
        MyJsonObjectRequest request = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // data is decoded before the status check because both toasts show it;
                            // on success a success note is appended to the text.
                            String message = URLDecoder.decode(response.getString("data"), "UTF-8");
                            if (response.getString("status").equals("0")) {
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getApplicationContext(), message + "上传成功！", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                UiUtil.toast(UploadPicturesActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(request);
    }
}
