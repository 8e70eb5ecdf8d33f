/*
 * Captures a handwritten signature and uploads it as a PNG for one survey. onCreate reads the
 * survey id and the signer type from the intent. The title follows the signer type, and a SignView
 * is added to fill the sign layout. Submitting requires hasSign; it then shows the inherited
 * loading dialog, renders the strokes to PNG bytes and posts them with OkHttp. The OkHttp callback
 * runs off the main thread and only sends a result code to mHandler, which closes the dialog,
 * shows a toast and finishes the screen on success.
 */
package com.zallenix.szgcams.activity.function;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.ui.EaseTitleBar;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 手写签字并上传。打开时带 "ckid"（查勘ID）和 "ImageType"：1 查勘人，2 领勘人，3 估价委托人。
 * 上传成功后关闭，查勘详情重新读取签字图片的路径。
 */
public class ChenDuSignatureActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Content type of the uploaded file part; toPng produces PNG bytes to match it.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    private LinearLayout layout_sign;
    private SignView signView;
    private Button but_clear;
    private Button but_submit;
    private String ckid;
    private String ImageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chendusignature);
        Intent mIntent = getIntent();
        ckid = mIntent.getStringExtra("ckid");
        ImageType = mIntent.getStringExtra("ImageType");
        // initView has to run before the title check, because initView is what assigns the
        // inherited titleBar from the layout.
        initView();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
    }

    private void setTitleBar(EaseTitleBar titleBar) {
        // Any value other than "1" or "2" falls through to the third title.
        if (ImageType.equals("1")) {
            titleBar.setTitle("查勘人签字");
        } else if (ImageType.equals("2")) {
            titleBar.setTitle("领勘人签字");
        } else {
            titleBar.setTitle("估价委托人签字");
        }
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
        layout_sign = (LinearLayout) findViewById(R.id.layout_sign);
        // The pad is built in code and stretched to fill the layout, so the exported PNG takes
        // whatever size the layout gives it.
        signView = new SignView(this);
        layout_sign.addView(signView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        but_clear = (Button) findViewById(R.id.but_clear);
        but_submit = (Button) findViewById(R.id.but_submit);
        but_clear.setOnClickListener(this);
        but_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_clear://清除
                signView.clear();
                break;
            case R.id.but_submit://提交
                // With an empty pad only a toast appears: no dialog and no request.
                if (!signView.hasSign) {
                    UiUtil.toast(this, "请先签字！");
                } else {
                    // The dialog stays up until mHandler receives a result code, and every code
                    // closes it.
                    loddialog.show();
                    postSignRequest(signView.toPng());
                }
                break;
        }
    }

    // 上传签字图片
    private void postSignRequest(byte[] imageBytes) {
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSignImage");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The survey id is sent under the name OrderSurveyId, and the PNG bytes as file part
        // sign.png.
        builder.addFormDataPart("OrderSurveyId", ckid);
        builder.addFormDataPart("ImageType", ImageType);
        builder.addFormDataPart("SignImage", "sign.png", RequestBody.create(MEDIA_TYPE_PNG, imageBytes));
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        // A new client with 60-second connect, write and read timeouts is built for each upload.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("签字上传失败", "" + e.getLocalizedMessage());
                mHandler.sendEmptyMessage(3);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An OkHttp body can be read only once, so it is kept as a string for both the log
                // and the parse.
                String body = response.body().string();
                Log.e("服务器返回数据格式", body);
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    Message message = new Message();
                    // Only status "1" becomes code 1; any other status, for example "0", becomes
                    // code 2 with the server's data as the message. A missing status or data key
                    // throws JSONException and becomes code 3.
                    message.what = jsonObject.getString("status").equals("1") ? 1 : 2;
                    message.obj = jsonObject.getString("data");
                    mHandler.sendMessage(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(3);
                }
            }
        });
    }

    /**
     * OkHttp 的回调不在主线程，经这里回到主线程：1 上传成功，2 服务器拒绝（data 为编码后的提示），3 上传失败。
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loddialog.close();
            switch (msg.what) {
                case 1:
                    Toast.makeText(getApplicationContext(), "签字上传成功！", Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case 2:
                    try {
                        // The code-2 message arrives URL-encoded in msg.obj; if decoding throws,
                        // only the stack trace is printed and no toast appears.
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

    /**
     * 签字板：手指划过的笔迹画成黑线，toPng 把它画在白底上导出。
     */
    static class SignView extends View {
        /**
         * Every stroke since the last clear collects in this one path, which is drawn both on
         * screen and into the exported bitmap.
         */
        private final Path path = new Path();
        private final Paint paint = new Paint();
        /**
         * Set by the first move or lift after a touch-down and reset only by clear(); the submit
         * button checks it.
         */
        boolean hasSign = false;

        SignView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Touch-down starts a new sub-path, so separate strokes are not joined by a
                    // connecting line.
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                // A lift is handled like a move, so a single tap adds a zero-length segment and
                // still counts as signed.
                case MotionEvent.ACTION_UP:
                    path.lineTo(event.getX(), event.getY());
                    hasSign = true;
                    break;
            }
            invalidate();
            // Returning true keeps the move and up events of the gesture coming to this view.
            return true;
        }

        void clear() {
            path.reset();
            hasSign = false;
            invalidate();
        }

        byte[] toPng() {
            // The bitmap matches the view's current size. It gets its own white fill because the
            // view background is not part of the path.
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            return bos.toByteArray();
        }
    }
}
