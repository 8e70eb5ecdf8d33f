/*
 * Shows the signed-in user's messages as a paged list, with pull-to-refresh, scroll-to-load-more
 * and a "mark all read" action. messageMethod posts the stored user fields plus a page number and
 * parses the returned JSON array into MessageEntity objects. It collects them in lists for that
 * page and appends them to newlist, which the inner MessageAdapter renders with one extra footer
 * row. Refresh clears both lists and restarts at page 1; load-more waits one second, advances
 * curPages and requests the next page. MarkRead clears newlist and re-requests once the server
 * confirms, and the footer's text comes from loadState unless fewer than ten rows are shown.
 */
package com.zallenix.szgcams.activity.function;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.zallenix.szgcams.entity.MessageEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.ui.EndlessRecyclerOnScrollListener;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class Message1Activity extends BaseActivity {
    /**
     * Rows of the most recent page response only; cleared before each page is parsed and before
     * each load-more request, then copied into newlist.
     */
    private ArrayList<MessageEntity> lists;
    private MessageAdapter adapter;//适配器
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    /**
     * Static flag: load-more sets it to 1 so the next successful response passes newlist to the
     * adapter again and resets it to 0.
     */
    private static int index=0;
    /**
     * Derived in messageMethod from the row count, not sent by the server; compared against
     * newlist's size to decide whether load-more may request another page.
     */
    int totalPage=0;//总页数
    int curPages=1;//页码
    /**
     * With the value 1, the load-more formula pageSize*totalPage-(pageSize-1) reduces to totalPage
     * itself.
     */
    int pageSize=1;//每页条数
    /**
     * All rows loaded so far across pages; the adapter is built on this same list, so clearing or
     * appending here changes what it renders after a notify.
     */
    private ArrayList<MessageEntity> newlist=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // initView shows the loading dialog and finds the title bar before init sends the first
        // request, so titleBar is set when the check below runs.
        initView();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }

    }

    /**
     * The left button finishes the activity; the right button opens the confirmation that marks
     * every message read.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("消息");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setRightImageResource(R.drawable.inon_yd);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message1Activity.this.finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNormalDialog();
            }
        });
    }

    private void initView() {
        // The dialog is closed in the response and error listeners of messageMethod.
        loddialog.show();
        lists = new ArrayList<>();
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        init();
    }
    private void init() {
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout.setColorSchemeColors(Color.parseColor("#4DB6AC"));
        //调用接口获取相关数据
        messageMethod(curPages);
        // The request above is answered through a listener, not inline, so this adapter is built
        // on newlist here; when the response appends rows, initAdapter notifies it.
        adapter = new MessageAdapter(this,newlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        //下拉刷新
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both lists are emptied before the request, so the response rebuilds newlist from
                // the first page again.
                curPages=1;
                if(Message1Activity.this.lists!=null){
                    Message1Activity.this.lists.clear();
                }
                if(Message1Activity.this.newlist!=null){
                    Message1Activity.this.newlist.clear();
                }
                messageMethod(curPages);
                // Notifies at once so the cleared list shows empty until the new page arrives.
                adapter.notifyDataSetChanged();
                // Stops the spinner after one second whatever the request's outcome; the response
                // handler does not touch swipeLayout.
                swipeLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(swipeLayout!=null&&swipeLayout.isRefreshing()){
                            swipeLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
        //上拉加载
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // The footer switches to "loading" at once; the branches below then replace it
                // with complete or end.
                adapter.setLoadState(adapter.LOADING);
                // Fewer than ten rows means the first page was not full, so no further page is
                // requested.
                if (newlist.size()>=10) {
                    Log.e("多少条",""+newlist.size());
                    // Worked example: ten rows from one full page give totalPage 11, so
                    // totalnumber is 11 and 10 < 11 requests page 2; if page 2 brings 4 rows,
                    // newlist holds 14, totalPage becomes 14 and 14 < 14 ends loading.
                    int totalnumber=(pageSize*totalPage)-(pageSize-1);
                    if (newlist.size()<totalnumber) {
                        Log.e("多少条",""+newlist.size());
                        Log.e("多少页",""+totalnumber);
                        // The one-shot timer delays the request by one second and cancels itself
                        // in its task; the work then moves to the UI thread because setLoadState
                        // notifies the adapter, which redraws views.
                        final Timer mTimer=new Timer();
                        mTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                mTimer.cancel();
                                Message1Activity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Message1Activity.this.lists.clear();
                                        ++curPages;
                                        index=1;
                                        messageMethod(curPages);
                                        // Set right after the request is queued, before its
                                        // response has arrived.
                                        adapter.setLoadState(adapter.LOADING_COMPLETE);
                                    }
                                });
                            }
                        }, 1000);
                    }else{
                        adapter.setLoadState(adapter.LOADING_END);
                    }
                }else {
                    adapter.setLoadState(adapter.LOADING_END);
                }
            }
        });

    }
    /**
     * 弹出选择框，是否需要将所有消息设置为已读
     */
    private void showNormalDialog() {
        // The positive button calls MarkRead with page 1; the negative button only dismisses.
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setTitle("温馨提示");
        normalDialog.setMessage("将所有消息设置为已读！");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MarkRead(1);
                    }
                });
        normalDialog.setNegativeButton("关闭",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // 显示
        normalDialog.show();
    }

    //我的消息接口
    private void messageMethod(int curPages){
        // The three identity values are read from stored settings; only the user id is
        // Base64-encoded before being sent.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String userid = UiUtil.getInformation(this, Setting.USERID);
        String id = Base64Utils.encryptBASE64(userid);
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("userid", id);
        mMap.put("name", jobnumber);
        mMap.put("realname", realname);
        // Page numbers start at 1; refresh resets to 1 and each load-more adds one.
        mMap.put("Page",""+curPages);
        String url= VolleyUtil.getAbsoluteUrl("Home/GetShortList");
        MyJsonObjectRequest myJsonObjectRequest=new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            // The dialog is closed once status is read, for both failure and
                            // success statuses.
                            loddialog.close();
                            // Status "0" means failure, with a URL-encoded message in data; any
                            // other status carries a JSON array string in data.
                            if (status.equals("0")) {
                                String str = response.getString("data");
                                String errorMessage= URLDecoder.decode(str,"UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            }else {
                                String data = response.getString("data");
                                // lists holds one page only, so earlier rows survive only in
                                // newlist.
                                if (lists != null) {
                                    lists.clear();
                                }
                                JSONArray jsonArray = new JSONArray(data);
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jo = (JSONObject) jsonArray.get(j);
                                    MessageEntity messageEntity = new MessageEntity();
                                    // Id, ToUserId and ReadState are stored as received; the text
                                    // fields are URL-decoded as UTF-8.
                                    messageEntity.setId(jo.getString("Id"));//id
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
                                newlist.addAll(lists);
                                // No total comes with the page: one more may follow while the last page was full.
                                totalPage = newlist.size() + (lists.size() < 10 ? 0 : 1);
                                Log.e("多少条1",""+newlist.size());
                                // An empty page still reaches the notify below, so a refresh that
                                // yields nothing leaves just the footer on screen.
                                if (lists.size() == 0) {
                                    Toast.makeText(Message1Activity.this, "本用户没有相关数据信息！", Toast.LENGTH_SHORT).show();
                                }
                                // Only true after a load-more; on first load and refresh the
                                // adapter was built on newlist and already holds it.
                                if (index == 1) {
                                    adapter.setList(newlist);
                                    adapter.notifyDataSetChanged();
                                    index=0;
                                }
                                initAdapter();
                            }
                        }catch (Exception e){
                            // A failure while parsing leaves newlist unchanged, since rows are
                            // appended only after the whole array is read; no message is shown.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Any network or server error closes the dialog and shows the generic
                // network-error text.
                loddialog.close();
                UiUtil.toast(getApplicationContext(),R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
    /**
     * Builds the adapter over newlist only when none exists; otherwise redraws it from the current
     * contents of its list.
     */
    private void initAdapter(){
        if(adapter==null){
            adapter = new MessageAdapter(this,newlist);
            recyclerView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks Home/UpdateShort to mark all of this user's messages read, then drops the rows shown
     * and fetches the page given again (1 from the dialog), as MessageActivity does.
     */
    private void MarkRead(int curPages){
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String userid = UiUtil.getInformation(this, Setting.USERID);
        String id = Base64Utils.encryptBASE64(userid);
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("userid", id);
        mMap.put("name", jobnumber);
        mMap.put("realname", realname);
        String url= VolleyUtil.getAbsoluteUrl("Home/UpdateShort");
        MyJsonObjectRequest myJsonObjectRequest=new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            loddialog.close();
                            if (status.equals("0")) {
                                String str = response.getString("data");
                                String errorMessage= URLDecoder.decode(str,"UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            }else {
                                String data = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), data+"提交成功！", Toast.LENGTH_LONG).show();
                                // Cleared before the re-request so the fetched page replaces the
                                // rows shown instead of extending them; curPages here is the
                                // parameter, not the field.
                                newlist.clear();
                                messageMethod(curPages);
                                // Runs before the new page arrives, so the list briefly shows only
                                // the footer.
                                adapter.notifyDataSetChanged();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Failure only shows the network-error text; the list is left as it was.
                UiUtil.toast(getApplicationContext(),R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * Renders each MessageEntity as a row and appends one footer row after the last; the footer's
     * look depends on loadState and on how many rows there are.
     */
    class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        private List<MessageEntity> list;
        private final int TYPE_ITEM = 1;// 条目类型
        private final int TYPE_FOOTER = 2;// 底部FootView
        /**
         * Starts at 2, the LOADING_COMPLETE value.
         */
        private int loadState = 2;
        public final int LOADING = 1; // 正在加载
        public final int LOADING_COMPLETE = 2; // 加载完成
        public final int LOADING_END = 3; // 加载到底

        /**
         * Keeps the passed list by reference, so changes the activity makes to it show after a
         * notify call.
         */
        public MessageAdapter(Context context, ArrayList<MessageEntity> list) {
            this.mContext = context;
            this.list = list;
        }

        /**
         * Replaces the list reference without notifying; the caller must call
         * notifyDataSetChanged.
         */
        public void setList(List<MessageEntity> list) {
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            // viewType comes from getItemViewType, which returns only TYPE_ITEM or TYPE_FOOTER.
            if (viewType == TYPE_ITEM) {
                View view = View.inflate(mContext, R.layout.item_message, null);
                holder = new ItemViewHolder(view);
                return holder;
            } else if (viewType == TYPE_FOOTER) {
                View view = View.inflate(mContext, R.layout.recycler_load_more_layout, null);
                FootViewHolder footViewHolder = new FootViewHolder(view);
                holder = footViewHolder;
                return holder;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemViewHolder) {
                final MessageEntity info = list.get(position);
                if (info != null) {
                    ItemViewHolder viewHolder = (ItemViewHolder) holder;
                    viewHolder.tv_count.setText(UiUtil.toUTF8(info.getContent()));
                    viewHolder.tv_data.setText(info.getInfoDate());
                    // A tap opens MessageWebActivity with the entity's content under the key
                    // "web", without the UiUtil.toUTF8 conversion used for the row text.
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            v.getContext();
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putString("web", info.getContent());
                            intent.putExtras(bundle);
                            intent.setClass(Message1Activity.this, MessageWebActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            } else if (holder instanceof FootViewHolder) {
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // The footer's position equals the row count, so this branch covers fewer than ten
                // rows and ignores loadState.
                if(position<10){
                    // Position 0 means there are no rows, so the footer is left blank.
                    if(position==0){
                        footViewHolder.mProgressBar.setVisibility(View.GONE);
                        footViewHolder.tv_line1.setVisibility(View.GONE);
                        footViewHolder.tv_line2.setVisibility(View.GONE);
                        footViewHolder.tv_state.setText("");
                    }else{
                        footViewHolder.mProgressBar.setVisibility(View.GONE);
                        footViewHolder.tv_line1.setVisibility(View.VISIBLE);
                        footViewHolder.tv_line2.setVisibility(View.VISIBLE);
                        footViewHolder.tv_state.setText("我是有底线的");
                        footViewHolder.tv_state.setTextColor(Color.parseColor("#CCCCCC"));
                    }
                }else{
                    // With ten or more rows, loadState, set by the scroll listener, picks the
                    // spinner, the "complete" text or the end-of-list lines.
                    switch (loadState) {
                        case LOADING: // 正在加载
                            footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                            footViewHolder.tv_line1.setVisibility(View.GONE);
                            footViewHolder.tv_line2.setVisibility(View.GONE);
                            footViewHolder.tv_state.setText("正在加载...");
                            footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                            break;
                        case LOADING_COMPLETE: // 加载完成
                            footViewHolder.mProgressBar.setVisibility(View.INVISIBLE);
                            footViewHolder.tv_line1.setVisibility(View.GONE);
                            footViewHolder.tv_line2.setVisibility(View.GONE);
                            footViewHolder.tv_state.setText("加载完成...");
                            footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                            break;
                        case LOADING_END: // 加载到底
                            footViewHolder.mProgressBar.setVisibility(View.GONE);
                            footViewHolder.tv_line1.setVisibility(View.VISIBLE);//显示底部横线
                            footViewHolder.tv_line2.setVisibility(View.VISIBLE);
                            footViewHolder.tv_state.setText("我是有底线的");
                            footViewHolder.tv_state.setTextColor(Color.parseColor("#CCCCCC"));
                            break;
                        default:

                            break;
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // One extra slot holds the footer; with a null list nothing is shown, not even the
            // footer. Example: 12 rows give 13 items.
            return list != null ? list.size() + 1 : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Example: with 12 rows getItemCount is 13, so only position 12 is the footer.
            return (position + 1) == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
        }

        /**
         * Redraws the whole list, not just the footer, so the new state shows at once.
         */
        public void setLoadState(int loadState) {
            this.loadState = loadState;
            notifyDataSetChanged();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            public final ImageView img_map;
            public final TextView tv_count;
            public final TextView tv_data;

            public ItemViewHolder(View itemView) {
                super(itemView);
                img_map = (ImageView) itemView.findViewById(R.id.img_map);
                tv_count = (TextView) itemView.findViewById(R.id.tv_count);
                tv_data = (TextView) itemView.findViewById(R.id.tv_datatime);
            }
        }

        public class FootViewHolder extends RecyclerView.ViewHolder {
            private ProgressBar mProgressBar;
            private TextView tv_state;
            private TextView tv_line1,tv_line2;

            public FootViewHolder(View itemView) {
                super(itemView);
                mProgressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
                tv_state = (TextView) itemView.findViewById(R.id.foot_view_item_tv);
                tv_line1 = (TextView) itemView.findViewById(R.id.tv_line1);
                tv_line2 = (TextView) itemView.findViewById(R.id.tv_line2);
            }
        }
    }

}
