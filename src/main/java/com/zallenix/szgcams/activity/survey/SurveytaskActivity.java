/*
 * Shows a paged list of survey task counts for the real name read from stored settings, over a
 * time range picked from a two-entry spinner. Picking a range, pulling to refresh, or scrolling to
 * the end calls loadData, which POSTs the range, name, page index and page size. Each response is
 * parsed into SurveytaskEntity rows in lists, which are then appended to newlist, the list object
 * the inner adapter displays. The page fields from the latest response decide whether scrolling
 * asks for another page, and the adapter's load state picks what the footer row below the rows
 * shows.
 */
package com.zallenix.szgcams.activity.survey;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.entity.SurveytaskEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.ui.EndlessRecyclerOnScrollListener;
import com.zallenix.szgcams.ui.TitlebarView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 查勘任务量
 */
public class SurveytaskActivity extends BaseActivity {


    private TextView tv_headname;
    private Spinner sp_time;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeLayout;
    private ExplorationAdapter adapter;
    /**
     * Holds only the rows parsed from the latest response. It is cleared before every request and
     * then appended to newlist, so its size is the size of one page.
     */
    private ArrayList<SurveytaskEntity> lists;
    /**
     * totalPage, curPages and pageSize are overwritten from each successful response. pageSize
     * starts at 0, so the first request sends a page size of 0, and later requests reuse the size
     * the server returned.
     */
    int totalPage = 0;
    int curPages = 1;
    int pageSize = 0;
    int state = 1;
    /**
     * Set to 1 by the load-more timer so the next response re-binds the adapter and marks loading
     * complete, then reset to 0. It is static, so every instance of this activity shares it.
     */
    private static int index = 0;
    /**
     * Every row on screen. The adapter is built with this same list object, so it is cleared and
     * appended in place rather than replaced.
     */
    private ArrayList<SurveytaskEntity> newlist = new ArrayList<SurveytaskEntity>();
    // 当天 和 近三天
    private List<String> times = new ArrayList<String>();
    ArrayAdapter<String> adapter_time;
    String timedata = "";
    /**
     * Spinner position plus one, sent as SurveyDate: 1 for the first entry and 2 for the second.
     */
    int timeid = 1;
    /**
     * Created on the first load-more request and reused for later ones.
     */
    private Timer loadTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surveytask);
        initView();
        setTitleBar();
    }

    @Override
    protected void onDestroy() {
        // Cancelling drops any pending load-more task, so loadData is not called after the
        // activity is destroyed.
        if (loadTimer != null) {
            loadTimer.cancel();
            loadTimer = null;
        }
        super.onDestroy();
    }

    private void setTitleBar() {
        final TitlebarView titlebarView = (TitlebarView) findViewById(R.id.bartitle);
        titlebarView.setTitleSize(18);
        titlebarView.setTitle("查勘任务量");
        titlebarView.setLeftDrawable(R.drawable.back_icon);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Both the success and the error listener in loadData close this dialog.
        loddialog.show();
        lists = new ArrayList<SurveytaskEntity>();
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        tv_headname = (TextView) findViewById(R.id.tv_headname);
        sp_time = (Spinner) findViewById(R.id.sp_time);
        // init must run before timeType, because the spinner's first selection event triggers
        // loadData and notifies the adapter that init creates.
        init();
        String realname = UiUtil.getInformation(SurveytaskActivity.this, Setting.RealName);
        tv_headname.setText(realname);
        times.add("当天");
        times.add("近三天");
        timeType();
    }

    /**
     * 上拉和下拉加载
     */
    private void init() {
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout.setColorSchemeColors(Color.parseColor("#4DB6AC"));
        adapter = new ExplorationAdapter(this, newlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh drops all shown rows before reloading from page 1.
                if (lists != null) {
                    lists.clear();
                }
                if (newlist != null) {
                    newlist.clear();
                }
                // pageSize here is whatever the last response returned, or 0 if none has arrived
                // yet.
                loadData(timeid, 1, pageSize);
                // Notifying straight away removes the cleared rows from the screen before the new
                // page arrives.
                adapter.notifyDataSetChanged();
                // 1秒后停止刷新动画
                swipeLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeLayout != null && swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(false);
                        }
                    }
                }, 1 * 1000);
            }
        });

        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // The footer shows its loading state at once. The branches below replace it with
                // the end state when no further page is requested.
                adapter.setLoadState(adapter.LOADING);
                // Fewer than 10 rows in total is treated as the whole result, matching the 10-row
                // rule in the footer binding.
                if (newlist.size() >= 10) {
                    Log.e("多少条", "" + newlist.size());
                    // This is the row count at which the last page has at least one row loaded.
                    // With pageSize 10 and totalPage 3 it is 30 - 9 = 21, so with 20 rows shown
                    // page 3 is still requested, and with 21 or more the footer shows the end
                    // state.
                    int totalnumber = pageSize * totalPage - (pageSize - 1);
                    if (newlist.size() < totalnumber) {
                        Log.e("多少条", "" + newlist.size());
                        Log.e("多少页", "" + totalnumber);
                        if (loadTimer == null) {
                            loadTimer = new Timer();
                        }
                        // The task runs one second later on the timer's own thread. The work is
                        // posted to the UI thread because it touches lists, the page counter and
                        // the adapter.
                        loadTimer.schedule(new TimerTask() {
                            public void run() {
                                runOnUiThread(new Runnable() { // UI thread
                                    @Override
                                    public void run() {
                                        lists.clear();
                                        curPages += 1;
                                        // Marks the coming response as a load-more page, so
                                        // onResponse sets the footer to loading complete.
                                        index = 1;
                                        loadData(timeid, curPages, pageSize);
                                    }
                                });
                            }
                        }, 1 * 1000);
                    } else {
                        adapter.setLoadState(adapter.LOADING_END);
                    }
                } else {
                    adapter.setLoadState(adapter.LOADING_END);
                }
            }
        });
    }

    /**
     * 当天和近三天的选择
     */
    private void timeType() {
        adapter_time = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, times);
        adapter_time.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_time.setAdapter(adapter_time);
        sp_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Changing the range starts again from page 1, using the last pageSize the server
                // returned.
                timedata = times.get(position);
                timeid=position + 1;
                Log.e("TIME","" + timeid);
                // The Spinner reports its initial selection after the adapter is set, and that is
                // what triggers the first load. Both lists are emptied so results for the other
                // range do not mix in, and the range is shown from page 1.
                if (lists != null) {
                    lists.clear();
                }
                if (newlist != null) {
                    newlist.clear();
                }
                loadData(timeid, 1, pageSize);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 请求数据
     */
    private void loadData(int timeid, int curPage, int pagSize) {
        String realname = UiUtil.getInformation(SurveytaskActivity.this, Setting.RealName);
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("SurveyDate", timeid + "");
        mMap.put("Surveyname", realname);
        // PageIndex is 1-based: every fresh load passes 1, and load-more passes curPages + 1.
        mMap.put("PageIndex", "" + curPage);
        mMap.put("PageSize", pagSize+" ");
        Log.d("上传的参数为：", timeid + realname);
        String url = VolleyUtil.getAbsoluteUrl("Survey/GetSurveyStateList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST,
                url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    loddialog.close();
                    // A status of "0" means failure. In that case data holds a URL-encoded
                    // message, which is decoded and toasted, and no rows are added.
                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        // data is a JSON string, so it is parsed a second time to reach the paging
                        // fields and DataList.
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        // These three values are what onLoadMore uses to decide whether another
                        // page exists.
                        totalPage = jsonobj.getInt("TotalPage");
                        curPages = jsonobj.getInt("PageIndex");
                        pageSize = jsonobj.getInt("PageSize");
                        Log.d("页面", jsonobj.toString());

                        String dataList = jsonobj.getString("DataList");
                        JSONArray jsonArray = new JSONArray(dataList);
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jo = (JSONObject) jsonArray.get(j);
                            SurveytaskEntity repairEntity = new SurveytaskEntity();
                            // Survey and Surveyed arrive URL-encoded and are decoded here.
                            // SumSurvey and SurveyName are stored as received and converted when
                            // bound.
                            repairEntity.setSurvey(URLDecoder.decode(jo.getString("Survey"), "UTF-8"));
                            repairEntity.setSurveyed(URLDecoder.decode(jo.getString("Surveyed"), "UTF-8"));
                            repairEntity.setSumSurvey(jo.getString("SumSurvey"));
                            repairEntity.setSurveyName(jo.getString("SurveyName"));
                            lists.add(repairEntity);
                            Log.e("多少条", "" + lists.size());
                        }
                        // Appends this page to the rows already shown. Fresh loads have emptied
                        // newlist beforehand, so page 1 replaces the old rows.
                        newlist.addAll(lists);
                        Log.e("多少条1", "" + newlist.size());

                        // The check looks only at this page, so an empty later page also shows the
                        // no-data toast.
                        if (lists.size() == 0) {
                            Toast.makeText(SurveytaskActivity.this, "本用户没有相关数据信息！", Toast.LENGTH_SHORT).show();
                        }
                        // setList passes the same newlist object the adapter already holds. The
                        // effect is to move the footer to loading complete and redraw.
                        if (index == 1) {
                            adapter.setList(newlist);
                            adapter.setLoadState(adapter.LOADING_COMPLETE);
                            adapter.notifyDataSetChanged();
                            index = 0;
                        }

                        //返回数据然后数据处理
                        initAdapter();
                    }
                } catch (Exception e) {
                    // A JSON or decoding failure is only printed. The dialog was already closed at
                    // the top of the try block, and rows parsed before the failure stay in lists
                    // without reaching newlist.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error no rows are added, and the current footer state stays as it
                // was.
                loddialog.close();
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(SurveytaskActivity.this).addToRequestQueue(myJsonObjectRequest);
    }


    private void initAdapter() {
        // init always creates the adapter before any request, so in practice this only notifies
        // it.
        if (adapter == null) {
            adapter = new ExplorationAdapter(this, newlist);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 自定义的适配器
     */
    class ExplorationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Data rows and the single trailing footer row use separate layouts, chosen by
         * getItemViewType.
         */
        private final int TYPE_ITEM = 1; // 普通Item View
        private final int TYPE_FOOTER = 2; // 底部FootView
        private Context mContext;
        private List<SurveytaskEntity> list;

        public void setList(List<SurveytaskEntity> list) {
            this.list = list;
        }

        public ExplorationAdapter(Context context, ArrayList<SurveytaskEntity> list) {
            mContext = context;
            this.list = list;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Stays null only for an unknown view type, which getItemViewType never returns.
            RecyclerView.ViewHolder holder = null;
            if (viewType == TYPE_ITEM) {
                View view = View.inflate(mContext, R.layout.item_survetask, null);
                holder = new ItemViewHolder(view);
            } else if (viewType == TYPE_FOOTER) {
                View view = View.inflate(mContext, R.layout.recycler_load_more_layout, null);
                FootViewHolder footViewHolder = new FootViewHolder(view);
                holder = footViewHolder;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof ItemViewHolder) {
                SurveytaskEntity info = list.get(position);
                if (info != null) {
                    ItemViewHolder viewHolder = (ItemViewHolder) holder;
                    // The delay column shows Survey, and the have column shows SumSurvey minus
                    // Survey.
                    viewHolder.tv_surveyorName.setText(UiUtil.toUTF8(info.getSurveyName()));
                    viewHolder.tv_surveyorTask.setText(UiUtil.toUTF8(info.getSumSurvey()));
                    viewHolder.tv_surveyordelay.setText(UiUtil.toUTF8(info.getSurvey()));
                    // Both values must parse as integers, or Integer.valueOf throws while binding.
                    // For example, SumSurvey "8" and Survey "3" show 5 in the have column.
                    int sumsurvey = Integer.valueOf(info.getSumSurvey());
                    int surveyordelay = Integer.valueOf(info.getSurvey());
                    int sun = sumsurvey - surveyordelay;
                    viewHolder.tv_surveyorhave.setText("" + sun);
                }

            } else if (holder instanceof FootViewHolder) {
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // The footer sits at the position equal to the row count, so this branch covers
                // fewer than 10 rows. With 0 rows the footer is blank, and with 1–9 it always
                // shows the end state, since onLoadMore never pages below 10 rows.
                if (position < 10) {
                    if (position == 0) {
                        footViewHolder.mProgressBar.setVisibility(View.GONE);
                        footViewHolder.tv_line1.setVisibility(View.GONE);
                        footViewHolder.tv_line2.setVisibility(View.GONE);
                        footViewHolder.tv_state.setText("");
                    } else {
                        footViewHolder.mProgressBar.setVisibility(View.GONE);
                        footViewHolder.tv_line1.setVisibility(View.VISIBLE);
                        footViewHolder.tv_line2.setVisibility(View.VISIBLE);
                        footViewHolder.tv_state.setText("我是有底线的");
                        footViewHolder.tv_state.setTextColor(Color.parseColor("#CCCCCC"));
                    }
                } else {

                    // From 10 rows upward the footer follows loadState, which is set by
                    // setLoadState.
                    switch (loadState) {
                        case LOADING:
                            footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                            footViewHolder.tv_line1.setVisibility(View.GONE);
                            footViewHolder.tv_line2.setVisibility(View.GONE);
                            footViewHolder.tv_state.setText("正在加载...");
                            footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                            break;
                        case LOADING_COMPLETE:
                            footViewHolder.mProgressBar.setVisibility(View.INVISIBLE);
                            footViewHolder.tv_line1.setVisibility(View.GONE);
                            footViewHolder.tv_line2.setVisibility(View.GONE);
                            footViewHolder.tv_state.setText("加载完成...");
                            footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                            break;
                        case LOADING_END:
                            footViewHolder.mProgressBar.setVisibility(View.GONE);
                            footViewHolder.tv_line1.setVisibility(View.VISIBLE);
                            footViewHolder.tv_line2.setVisibility(View.VISIBLE);
                            footViewHolder.tv_state.setText("我是有底线的");
                            footViewHolder.tv_state.setTextColor(Color.parseColor("#CCCCCC"));
                            break;
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // Adds one slot for the footer. A null list shows nothing, not even the footer.
            return list != null ? list.size() + 1 : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the last position, which is the footer, gets TYPE_FOOTER.
            return (position + 1) == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            public final TextView tv_surveyorName;
            public final TextView tv_surveyorTask;
            public final TextView tv_surveyorhave;
            public final TextView tv_surveyordelay;

            public ItemViewHolder(View itemView) {
                super(itemView);
                tv_surveyorName = (TextView) itemView.findViewById(R.id.tv_surveyorName);
                tv_surveyorTask = (TextView) itemView.findViewById(R.id.tv_surveyorTask);
                tv_surveyorhave = (TextView) itemView.findViewById(R.id.tv_surveyorhave);
                tv_surveyordelay = (TextView) itemView.findViewById(R.id.tv_surveyordelay);
            }
        }

        public class FootViewHolder extends RecyclerView.ViewHolder {
            private ProgressBar mProgressBar;
            private TextView tv_state, tv_line1, tv_line2;

            public FootViewHolder(View itemView) {
                super(itemView);
                mProgressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
                tv_state = (TextView) itemView.findViewById(R.id.foot_view_item_tv);
                tv_line1 = (TextView) itemView.findViewById(R.id.tv_line1);
                tv_line2 = (TextView) itemView.findViewById(R.id.tv_line2);
            }
        }

        /**
         * Starts as LOADING_COMPLETE.
         */
        private int loadState = 2;
        public final int LOADING = 1; // 正在加载
        public final int LOADING_COMPLETE = 2; // 加载完成
        public final int LOADING_END = 3; // 加载到底

        /**
         * 设置上拉加载状态
         *
         * @param loadState 1.正在加载 2.加载完成 3.加载到底
         */
        public void setLoadState(int loadState) {
            this.loadState = loadState;
            // Re-binds every row so that the footer picks up the new state.
            notifyDataSetChanged();
        }

    }


}
