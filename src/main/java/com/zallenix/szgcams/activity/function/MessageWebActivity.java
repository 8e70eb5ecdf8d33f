/*
 * Shows a message's web page. It reads the "web" extra, cuts it from its first "http" onward and
 * loads the result into a WebView, closing the screen if the text holds no "http". A WebViewClient
 * keeps followed links inside the same WebView.
 */
package com.zallenix.szgcams.activity.function;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.ui.EaseTitleBar;

public class MessageWebActivity extends BaseActivity {
    private WebView webView;
    String weburl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mesweb);
        Intent intent = getIntent();

        // getStringExtra gives null when the extra is missing; TextUtils.isEmpty then skips
        // loading and the screen stays blank.
        weburl = intent.getStringExtra("web");
        Log.e("浏览器的网站：",String.valueOf(weburl));
        initView();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("消息详情");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initView() {
        this.titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        webView = (WebView) findViewById(R.id.webView);

        if (!TextUtils.isEmpty(weburl)) {
            if(weburl.toString().indexOf("http") != -1) {
                // Text before the first "http" is dropped. For example, five characters followed
                // by an address give loc 5, and the substring keeps everything from index 5.
                int loc = weburl.indexOf("http");
                String newWeb = weburl.substring(loc, weburl.length());
                Log.e("截取浏览器的网站：", newWeb);
                webView.loadUrl(newWeb);
                //设置Web视图
                webView.setWebViewClient(new webViewClient());
            }else{
                finish();
            }
        }

    }

    //Web视图
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation in this WebView instead of
            // handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }
}
