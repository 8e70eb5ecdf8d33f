/*
 * Shows the property certificate images of one survey record in a two-column grid and opens each
 * one in a full viewer when tapped. onCreate reads the record id from the ckid extra, and loadData
 * posts it, Base64-encoded, to Survey/DetailShowImage. The response fills the shared list of
 * BitmapEntity rows, and a new HouseAdapter over that list is attached each time. HouseAdapter
 * sorts every URL into PDF, absolute URL or relative path, and the same order decides both how
 * Glide loads the thumbnail and which screen a tap opens.
 */
package com.zallenix.szgcams.activity.function;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.activity.other.PdfActivity;
import com.zallenix.szgcams.entity.BitmapEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 验房详情图片
 * Glide
 */
public class CheckActivity extends BaseActivity {
    private HouseAdapter mapadapter;
    private ArrayList<BitmapEntity> list;
    private RecyclerView recycler;
    private String ckid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkmap);
        initView();
        ckid = getIntent().getStringExtra("ckid");
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // An empty id skips the request, which leaves the grid without an adapter.
        if (!"".equals(ckid)) {
            loadData(ckid);
        }
    }

    private void initView() {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        list = new ArrayList<>();
    }

    public void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("查看房产证 ");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckActivity.this.finish();

            }
        });
    }

    private void loadData(String ckid) {
        HashMap<String, String> mMap = new HashMap<>();
        // The id is sent Base64-encoded through Base64Utils, not as plain text.
        String encryptedId = Base64Utils.encryptBASE64(ckid);
        mMap.put("Id", encryptedId);
        String url = VolleyUtil.getAbsoluteUrl("Survey/DetailShowImage");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(MyJsonObjectRequest.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Status "0" is a server error whose data field holds a URL-encoded message.
                    if (response.getString("status").equals("0")) {
                        //解析错误信息
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        String data = response.getString("data");
                        //先把原来的图片信息清空
                        if (list != null) {
                            list.clear();
                        }

                        // data is a JSON array string; each element's ImgUrl becomes one grid
                        // cell.
                        JSONArray jsonArray1 = new JSONArray(data);
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            JSONObject jo = jsonArray1.getJSONObject(i);
                            BitmapEntity mapEntity = new BitmapEntity();
                            // Index records the element's position in the response array.
                            mapEntity.setIndex(i);
                            // Backslashes are removed from the URL, so an escaped form such as
                            // a\/b.jpg becomes a/b.jpg.
                            String ur = jo.getString("ImgUrl").replace("\\", "");
                            mapEntity.setImgUrl(ur);
                            list.add(mapEntity);
                            Log.e("房产证图片", "" + list.toString());
                        }
                        // The layout manager and adapter are rebuilt on every successful load, and
                        // each new adapter reads the activity's list.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(CheckActivity.this, 2);
                        recycler.setLayoutManager(gridLayoutManager);

                        mapadapter = new HouseAdapter(CheckActivity.this, list);

                        recycler.setAdapter(mapadapter);
                    }
                    //如果图片为0，弹框提示！
                    if (list.size() == 0) {
                        // This check sits outside the status branch, so an error status before any
                        // image has loaded shows this toast as well as the server message.
                        Toast.makeText(CheckActivity.this, "没有相关图片信息！", Toast.LENGTH_SHORT).show();
                    }
                    // On an error status the previous adapter, if there is one, is refreshed. Its
                    // rows are unchanged because the list is cleared only on success.
                    if (mapadapter != null) {
                        mapadapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse failures are reported with the same network-error text as a failed
                    // request.
                    UiUtil.toast(CheckActivity.this, R.string.net_error);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                UiUtil.toast(CheckActivity.this, R.string.net_error);
            }
        });

        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * Binds each BitmapEntity to one image cell. It keeps the list passed in rather than copying
     * it, so getItemCount follows the activity's list.
     */
    class HouseAdapter extends RecyclerView.Adapter<HouseAdapter.ViewHolder> {
        private static final String TAG = "Adapter";
        private ArrayList<BitmapEntity> list;
        private LayoutInflater mLayoutInflater;
        private Context context;

        public HouseAdapter(Context context, ArrayList<BitmapEntity> list) {
            mLayoutInflater = LayoutInflater.from(context);
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(mLayoutInflater.inflate(R.layout.image1, null));
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final BitmapEntity info = list.get(position);
            if (info != null) {
                final ViewHolder viewHolder = holder;
                String imgurl = info.getImgUrl();
                Log.d("房产证路径", imgurl);
                // An empty URL loads nothing but still gets the click listener below. The .pdf
                // test comes first, so an http URL containing .pdf counts as a PDF; its thumbnail
                // falls back to the pdf1 drawable when Glide cannot decode it as a picture.
                if (imgurl.length() > 0) {
                    /**
                     * 判断后缀为.pdf的显示pdf图片的背景
                     */
                    if (imgurl.indexOf(".pdf") != -1) {
                        //显示pdf图片的背景
                        Glide.with(context)
                                .load(imgurl)
                                .placeholder(R.drawable.progess)
                                .error(R.drawable.pdf1)
                                .dontAnimate()
                                .centerCrop()
                                .into(holder.image);
                    } else if (imgurl.indexOf("http") != -1) {
                        // Reached only for non-PDF URLs that contain http; these are loaded as
                        // given.
                        Glide.with(context)
                                .load(imgurl)
                                .placeholder(R.drawable.progess)
                                .error(R.drawable.icon_images)
                                .dontAnimate()
                                .centerCrop()
                                .into(holder.image);
                    } else {
                        //前面加上地址
                        Glide.with(context)
                                .load(Setting.PICTUREDOWNLOADURL+imgurl)
                                .placeholder(R.drawable.progess)
                                .error(R.drawable.icon_images)
                                .dontAnimate()
                                .centerCrop()
                                .into(holder.image);
                    }
                }

                // The click follows the same order as the thumbnail. PDFs open PdfActivity; other
                // URLs open PictureActivity with type "1" for an http URL and "0" for a relative
                // path such as upload/a.jpg, which is passed without the PICTUREDOWNLOADURL
                // prefix.
                viewHolder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //判断后缀为.pdf的显示pdf图片的背景
                        if (info.getImgUrl().indexOf(".pdf") != -1) {
                            Intent intent = new Intent(context, PdfActivity.class);
                            intent.putExtra("imgurl", info.getImgUrl());
                            context.startActivity(intent);
                            Log.d("是pdf","0");
                        } else if (info.getImgUrl().indexOf("http") != -1) {
                            Intent intent = new Intent(context, PictureActivity.class);
                            intent.putExtra("imgurl", info.getImgUrl());
                            intent.putExtra("type","1");
                            intent.putExtra("titleType","0");
                            context.startActivity(intent);
                            Log.d("不是pdf","1");
                        } else {
                            Intent intent = new Intent(context, PictureActivity.class);
                            intent.putExtra("imgurl", info.getImgUrl());
                            intent.putExtra("type","0");
                            intent.putExtra("titleType","0");
                            context.startActivity(intent);
                            Log.d("不是pdf","2");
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
         * Holds the single ImageView found by R.id.image in the image1 layout.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView image;

            public ViewHolder(View itemView) {
                super(itemView);
                image = (ImageView) itemView.findViewById(R.id.image);
            }
        }
    }
}
