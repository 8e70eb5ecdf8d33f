/*
 * Downloads a PDF from the URL in the "imgurl" extra and shows it in a PDFView. For a non-empty
 * URL, initView shows a non-cancelable progress dialog and starts findPdfRunnable on a worker
 * thread to run the HTTP GET. The worker posts to MyHandler on the main thread: message 1 carries
 * the response stream to loadPdf, and message 2 reports failure. The dialog is dismissed when
 * loading completes, on a render error, or on message 2.
 */
package com.zallenix.szgcams.activity.other;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.utils.ToastUtil;

import java.io.InputStream;
import java.lang.ref.WeakReference;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class PdfActivity extends BaseActivity {

    /**
     * Created while the activity is constructed, so it posts to the main thread's looper; this
     * lets the worker thread hand results back for UI work.
     */
    private MyHandler handler = new MyHandler(this);
    private ProgressDialog progressdialog;
    private PDFView pdfView;
    String imgurl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        imgurl = getIntent().getStringExtra("imgurl");
        Log.d("imgurl路径", imgurl);

        // initView assigns titleBar, so it must run before the null check that configures the
        // title.
        initView();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
    }


    public void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("查看PDF ");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    protected void initView() {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        // imgurl is read from the intent in onCreate before this runs; an empty URL only shows a
        // toast and leaves the view blank, with no dialog.
        if (imgurl.length() > 0) {

            infomessage();
        } else {
            UiUtil.toast(this, "没有可加载的pdf文件！");
        }

    }

    private void infomessage() {

        progressdialog = new ProgressDialog(this);

        progressdialog.setMessage("正在打开中,请稍候...");

        // 设置ProgressDialog 样式为圆形样式
        progressdialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // 是否不能响应back按键，即按back按键不消失
        progressdialog.setCancelable(false);
        // Back and outside taps cannot close the dialog, so it stays until the PDF finishes
        // loading, a render error occurs, or message 2 arrives.
        progressdialog.setCanceledOnTouchOutside(false);
        // 设置ProgressDialog 的标题
        progressdialog.setTitle("提示");
        // 显示Dialog
        progressdialog.show();
        findPdfRunnable runnable = new findPdfRunnable();
        Thread thread = new Thread(runnable);
        thread.start();
    }

    private void loadPdf(InputStream inputStream) {
        // Renders from the open network stream on the main thread, with vertical scrolling and
        // annotations not drawn.
        pdfView.fromStream(inputStream)
                .defaultPage(0)
                .swipeHorizontal(false)  //水平滑动开关
                .enableSwipe(true)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        progressdialog.dismiss();
                    }
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.show(PdfActivity.this, "加载失败,请重试！");
                        progressdialog.dismiss();
                    }
                })
                .load();
    }

    class findPdfRunnable implements Runnable {
        @Override
        public void run() {
            try {
                HttpClient client = new DefaultHttpClient();
                HttpGet get = new HttpGet(imgurl);
                HttpResponse response = client.execute(get);
                int statusCode = response.getStatusLine().getStatusCode();
                // Accepts only 2xx statuses. For example, 200 goes ahead, while 404 or 302 shuts
                // the client down and posts message 2.
                if (statusCode < HttpStatus.SC_OK || statusCode >= HttpStatus.SC_MULTIPLE_CHOICES) {
                    client.getConnectionManager().shutdown();
                    handler.sendEmptyMessage(2);
                    return;
                }
                HttpEntity resEntity = response.getEntity();
                resEntity.getContentLength();
                InputStream jsonis = resEntity.getContent();
                if (jsonis != null) {
                    Message msg = new Message();
                    msg.what = 1;
                    // The live response stream, not downloaded bytes, travels in msg.obj, and the
                    // PDFView reads from it after the handler runs.
                    msg.obj = jsonis;
                    handler.sendMessage(msg);
                } else {
                    handler.sendEmptyMessage(2);
                }


            } catch (Exception e) {
                e.printStackTrace();
                // Any exception during the request becomes message 2, the same as a bad status.
                handler.sendEmptyMessage(2);
            }
        }
    }

    class MyHandler extends Handler {
        WeakReference weakReference;

        public MyHandler(PdfActivity pdfActivity) {
            this.weakReference = new WeakReference(pdfActivity);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages are handled only while the referenced activity is still reachable;
            // otherwise they are dropped.
            if (weakReference.get() != null) {
                switch (msg.what) {
                    case 1:
                        InputStream jsonis = (InputStream) msg.obj;
                        loadPdf(jsonis);
                        break;

                    case 2:
                         ToastUtil.show(PdfActivity.this,"加载失败,请重试！");
                         progressdialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
