/*
 * Shows the user's messages from the server as a paged list: pulling down reloads from page 1,
 * pulling up appends the next page, and a title-bar button marks every message read. messageMethod
 * posts the stored job number, real name and Base64-encoded user id with a page number. Its
 * callback parses the returned array into MessageEntity items, appends them to lists and rebinds
 * the adapter. Pages and lists are shared by the refresh listener, messageMethod's callback and
 * MarkRead, so a caller wanting a fresh list must set Pages to 1 and clear lists before
 * requesting. Tapping a row opens MessageWebActivity with that message's content as its "web"
 * extra.
 */
package com.zallenix.szgcams.activity.function;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.adapter.MessageAdapter;
import com.zallenix.szgcams.entity.MessageEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageActivity extends BaseActivity {

    private PullToRefreshListView mPullRefreshListView;
    private MessageAdapter messageAdapter;
    /**
     * One list object holds every loaded row across pages; each adapter built here or in
     * messageMethod wraps this same list.
     */
    private ArrayList<MessageEntity> lists;
    /**
     * Page number last requested. It starts at 1, is reset to 1 on pull-down and goes up by one on
     * each pull-up, going back down by one when that page comes back empty.
     */
    private int Pages = 1;
    /**
     * Made visible when a successful load leaves the whole list empty, hidden otherwise.
     */
    private TextView tv_notag;
	

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        initView();
        // titleBar is only assigned inside initView, so initView has to run before this check.
        if (titleBar != null) {
            setTitleBar(this.titleBar);
        }

        // lists is still empty from initView, so this first request fills it with page 1.
        messageMethod(Pages);
    }


    public void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("消息");
        titleBar.setRightImageResource(R.drawable.inon_yd);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right button only asks for confirmation; the mark-read request is sent from the
        // dialog's positive button.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showNormalDialog();
            }
        });
    }

    private void showNormalDialog() {
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(this);
        normalDialog.setTitle("温馨提示");
        normalDialog.setMessage("将所有消息设置为已读！");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MarkRead();
                    }
                });
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // 显示
        normalDialog.show();
    }


    private void initView() {
        this.titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        lists = new ArrayList<MessageEntity>();
        messageAdapter = new MessageAdapter(MessageActivity.this, lists);
        mPullRefreshListView.setAdapter(messageAdapter);
        messageAdapter.notifyDataSetChanged();
        // BOTH enables the header and footer pulls, which map to onPullDownToRefresh and
        // onPullUpToRefresh.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.setScrollingWhileRefreshingEnabled(false); //刷新时禁止滑动
        //显示暂无数据标签
        tv_notag = (TextView) findViewById(R.id.tv_notag);
        // 刷新
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                setUpdateTime(refreshView);
                // Resetting the page and clearing the rows before the request makes page 1 replace
                // the old rows instead of being appended after them.
                Pages = 1;
                lists.clear();
                messageMethod(Pages);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                setUpdateTime(refreshView);
                // The page is raised before the request; the response lowers it again if the page
                // is empty. For example, with pages 1 to 3 shown, a pull-up asks for 4, and an
                // empty reply sets Pages back to 3, so the next pull-up asks for 4 again.
                Pages += 1;
                messageMethod(Pages);
            }
        });
        initListViewTipText();
    }

    private void initListViewTipText() {
        // The flags select the header layout here and the footer layout below, so each pull
        // direction gets its own labels.
        ILoadingLayout startLabels = mPullRefreshListView.getLoadingLayoutProxy(true, false);
        // 下拉时显示的提示信息
        startLabels.setPullLabel("下拉刷新...");
        // 释放时显示的提示信息
        startLabels.setReleaseLabel("放开立即刷新...");
        // refreshing时显示的提示信息
        startLabels.setRefreshingLabel("正在刷新...");
        ILoadingLayout endLabels = mPullRefreshListView.getLoadingLayoutProxy(false, true);
        // 上拉时显示的提示信息
        endLabels.setPullLabel("上拉加载更多...");
        // 释放时显示的提示信息
        endLabels.setReleaseLabel("放开加载更多...");
        // refreshing时显示的提示信息
        endLabels.setRefreshingLabel("正在加载...");
    }

    private void setUpdateTime(PullToRefreshBase<ListView> refreshView) {
        // Builds a short date-and-time label for now and shows it as the last-updated text on the
        // layout being pulled.
        String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        // 更新显示的Label
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    /**
     * The parameter shadows the Pages field; the response callback reads and changes the field
     * through MessageActivity.this.Pages.
     */
    private void messageMethod(int Pages) {

        String jobnumber = UiUtil.getInformation(MessageActivity.this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(MessageActivity.this, Setting.RealName);
        String userid = UiUtil.getInformation(MessageActivity.this, Setting.USERID);
        // Only the user id is Base64-encoded; job number and real name are sent as stored.
        String id = Base64Utils.encryptBASE64(userid);

        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("userid", id);
        mMap.put("name", jobnumber);
        mMap.put("realname", realname);
        mMap.put("Page", Pages + "");
        String url = VolleyUtil.getAbsoluteUrl("Home/GetShortList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    // The refresh indicator is stopped before any parsing, so a parse failure
                    // later in this block still ends the spinner.
                    mPullRefreshListView.onRefreshComplete();
                    // Status "0" carries URL-encoded text in data, which is shown as a toast while
                    // the list stays unchanged.
                    if (status.equals("0")) {
                        String data = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
                    } else {
                        String data = response.getString("data");
                        // Any other status carries data as a JSON array string, one object per
                        // message.
                        JSONArray jsonArray = new JSONArray(data);

                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jo = (JSONObject) jsonArray.get(j);
                            MessageEntity messageEntity = new MessageEntity();
                            // Id, ToUserId and ReadState are taken raw while the other fields are
                            // URL-decoded as UTF-8. A missing key throws, which ends the loop,
                            // keeps the rows already added and skips the adapter rebuild below.
                            messageEntity.setId(jo.getString("Id"));
                            messageEntity.setTitle(URLDecoder.decode(jo.getString("Title"), "UTF-8"));
                            messageEntity.setInfoDate(URLDecoder.decode(jo.getString("InfoDate"), "UTF-8"));
                            messageEntity.setFromUserName(URLDecoder.decode(jo.getString("FromUserName"), "UTF-8"));
                            messageEntity.setFromUserId(URLDecoder.decode(jo.getString("FromUserId"), "UTF-8"));
                            messageEntity.setToUserName(URLDecoder.decode(jo.getString("ToUserName"), "UTF-8"));
                            messageEntity.setToUserId(jo.getString("ToUserId"));
                            messageEntity.setContent(URLDecoder.decode(jo.getString("Content"), "UTF-8"));
                            messageEntity.setReadState(jo.getString("ReadState"));
                            lists.add(messageEntity);
                        }
                        // An empty page after the first means there is nothing more. An empty page
                        // 1 gives no toast; tv_notag is shown instead.
                        if (jsonArray.length() == 0 && MessageActivity.this.Pages > 1) {
                            MessageActivity.this.Pages -= 1;
                            Toast.makeText(MessageActivity.this, "没有更多数据了！", Toast.LENGTH_LONG).show();
                        }
                        messageAdapter = new MessageAdapter(MessageActivity.this, lists);
                        mPullRefreshListView.setAdapter(messageAdapter);
                        messageAdapter.notifyDataSetChanged();

                        // Visibility depends on the total list, not on this page, so an empty
                        // later page keeps the earlier rows and hides the label.
                        if (lists.size() == 0) {
                            tv_notag.setVisibility(View.VISIBLE);
                        } else {
                            tv_notag.setVisibility(View.GONE);
                        }

                        // The click listener is set again after every successful list response and
                        // reads rows from the shared list.
                        mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // position 0 is the pull-to-refresh header
                                String url = lists.get(position - 1).getContent();
                                // The message content is passed on as the page to open;
                                // MessageWebActivity loads it from its first "http" onward.
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putString("web", url);
                                intent.putExtras(bundle);
                                intent.setClass(MessageActivity.this, MessageWebActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any JSON or decoding failure is only logged; the user sees no message.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure ends the refresh indicator and shows the network error text.
                mPullRefreshListView.onRefreshComplete();
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });

        // Volley delivers both listeners on the main thread, so they can update views directly.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }


    /**
     * Sends the same identity fields as messageMethod, without a page, to the update endpoint, and
     * reloads page 1 when it succeeds.
     */
    private void MarkRead(){
        String jobnumber = UiUtil.getInformation(MessageActivity.this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(MessageActivity.this, Setting.RealName);
        String userid = UiUtil.getInformation(MessageActivity.this, Setting.USERID);
        String id = Base64Utils.encryptBASE64(userid);

        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("userid", id);
        mMap.put("name", jobnumber);
        mMap.put("realname", realname);
        String url = VolleyUtil.getAbsoluteUrl("Home/UpdateShort");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    // As in messageMethod, status "0" means the data text is shown and nothing
                    // else changes.
                    if (status.equals("0")) {
                        String data = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
                    } else {
                        String data = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), data+"提交成功！", Toast.LENGTH_LONG).show();
                        // Clearing before the reload makes the refreshed page 1, with updated read
                        // states, replace the old rows.
                        if(lists != null){
                            lists.clear();
                        }
                        // Resets the Pages field to 1 and requests that page.
                        Pages = 1;
                        messageMethod(Pages);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // No refresh indicator was started for this request, so only the error toast is
                // shown.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });

        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

}
