/*
 * Wraps xUtils HTTP calls (a JSON-body POST, a GET and a multipart image upload), each reporting
 * back through a caller-supplied callback tagged with an int so one listener can tell requests
 * apart. The constructor chosen decides which callback field is set: the HttpUtilHelperCallback
 * one leaves scheduleCallback null, the UploadScheduleCallback one leaves mCallback null.
 * doCommandHttp and doGetHttp call mCallback without a null check, so they need the first
 * constructor, while uploadImg checks both fields. uploadImg keeps its Cancelable so that
 * cancelPost can stop it.
 */
package com.zallenix.szgcams.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 网络请求帮助类
 * 采用 XUtils
 */
public class HttpUtilHelper {

    private Context context;
    private HttpUtilHelperCallback mCallback;
    private UploadScheduleCallback scheduleCallback;
    /**
     * Set only by uploadImg and replaced by each new upload, so cancelPost reaches the most recent
     * one.
     */
    private Callback.Cancelable cancelable;

    /**
     * 网络请求返回数据
     */
    public interface HttpUtilHelperCallback {
        /**
         * tab is the value the caller passed to the request method, handed back unchanged; result
         * is the raw response body.
         */
        public void successCallback(int tab, String result);

        /**
         * No error detail is passed, only the tab of the failed request.
         */
        public void errorCallback(int tab);
    }

    /**
     * 上传进度
     *
     * @param context
     * @param callback
     */
    public HttpUtilHelper(Context context, UploadScheduleCallback callback) {
        this.context = context;
        this.scheduleCallback = callback;
    }

    /**
     * 网络上传进度返回数据
     */
    public interface UploadScheduleCallback {
        /**
         * total and current come straight from xUtils onLoading; filePath tells concurrent uploads
         * apart.
         */
        public void uploadScheduleCallback(long total, long current, String filePath);

        public void uploadErrorCallback(String filePath);
    }

    /**
     * Needed for doCommandHttp and doGetHttp; scheduleCallback stays null, so uploadImg on this
     * instance reports no progress.
     */
    public HttpUtilHelper(Context context, HttpUtilHelperCallback callback) {
        this.context = context;
        this.mCallback = callback;
    }

    //默认网络请求
    public void doCommandHttp(HashMap<String, String> maps, String URL, final int tab) {
        //把参数存入并生成json
        JSONObject jsonObject = new JSONObject();
        // Every value is put as a string, so a map of page to 1 is sent as {"page":"1"}; on
        // Android a null value drops that key.
        try {
            Set<String> keys = maps.keySet();
            Iterator<String> iteratorKey = keys.iterator();
            while (iteratorKey.hasNext()) {
                String key = iteratorKey.next();
                jsonObject.put(key, maps.get(key));
            }
        } catch (JSONException e) {
            // The failure is only logged and the request still goes out with the keys added so
            // far.
            e.printStackTrace();
        }

        RequestParams params = new RequestParams(URL);
        // The built string becomes the raw JSON request body rather than form fields.
        params.setAsJsonContent(true);
        params.setConnectTimeout(2000);
        Log.i("Http", "json-->" + jsonObject.toString());
        params.setBodyContent(jsonObject.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                mCallback.successCallback(tab, result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                mCallback.errorCallback(tab);
            }

            // Cancellation and completion are ignored, so a cancelled request notifies the caller
            // of nothing.
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 默认Get请求
     *
     * @param URL
     * @param tab
     */
    public void doGetHttp(String URL, final int tab) {

        RequestParams params = new RequestParams(URL);
        // Only the URL is sent, so any query parameters must already be in it.
        params.setConnectTimeout(2000);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                mCallback.successCallback(tab, result);
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("Http", "ex.getMessage()" + ex.getMessage());
                mCallback.errorCallback(tab);
            }
        });
    }

    public void uploadImg(String url, final String filePath, final int tab) {
        RequestParams params = new RequestParams(url);
        params.setConnectTimeout(3000);

        params.setMultipart(true);
        // Lets cancelPost interrupt an upload that is already transferring.
        params.setCancelFast(true);
        // The file goes in the part named "image"; the fields below are sent as further parts of
        // the same form.
        params.addBodyParameter(
                "image",
                new File(filePath), "multipart/form-data");
        // This is sent as an ordinary form field named Content-Type, not as a request header.
        params.addBodyParameter("Content-Type", "application/x-www-form-urlencoded");
        params.addBodyParameter("detect_direction", "false");
        params.addBodyParameter("probability", "false");
        params.addBodyParameter("language_type", "CHN_ENG");
        params.addBodyParameter("detect_language", "false");

        cancelable = x.http().post(params, new Callback.ProgressCallback<String>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Progress is reported only when the instance was built with the
                // UploadScheduleCallback constructor.
                if (scheduleCallback != null) {
                    scheduleCallback.uploadScheduleCallback(total, current, filePath);
                }
            }

            @Override
            public void onSuccess(String result) {
                Log.i("uploadImg", "result-->" + result);
                // With the upload constructor mCallback is null, so the response body is only
                // logged.
                if (mCallback != null) {
                    mCallback.successCallback(tab, result);
                }
            }

            // Whichever callbacks are set are told, so both constructors see the failure.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("uploadImg", "ex-->" + ex.getMessage());
                if (mCallback != null) {
                    mCallback.errorCallback(tab);
                }
                if (scheduleCallback != null) {
                    scheduleCallback.uploadErrorCallback(filePath);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // Cancellation is only logged; neither callback fires.
                Log.i("upload", "onCancelled");
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 取消上传
     */
    public void cancelPost() {
        // Throws NullPointerException if uploadImg has not been called on this instance yet.
        cancelable.cancel();
    }
}
