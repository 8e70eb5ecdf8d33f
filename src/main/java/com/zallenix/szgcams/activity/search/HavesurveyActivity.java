/*
 * Shows a paged, scrollable list of survey records requested with State "2" from the Survey/List
 * endpoint, with search by estate name, pull-to-refresh and load-more on scroll. Every fetch goes
 * through loadData, whose response handler parses one page into lists, appends it to newlist and
 * notifies the adapter, which draws newlist plus one footer row. The paging fields curPages,
 * totalPage and pageSize are overwritten by each successful response, and onLoadMore reads them to
 * decide whether another page exists. Refresh, search and a RESULT_OK return from a detail screen
 * each clear both lists and ask for page 1 again.
 */
package com.zallenix.szgcams.activity.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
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
import com.zallenix.szgcams.activity.survey.ProspectBJDetailsActivity;
import com.zallenix.szgcams.activity.survey.ProspectCdDuDetailsActivity;
import com.zallenix.szgcams.activity.survey.ProspectSZDetailsActivity;
import com.zallenix.szgcams.entity.ExplorationEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.ui.EndlessRecyclerOnScrollListener;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class HavesurveyActivity extends BaseActivity implements View.OnClickListener {
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    /**
     * Both type and state feed the State request value; refresh, load-more and result reloads pass
     * the literal "2" instead of either field.
     */
    private String type = "2";
    private ArrayList<ExplorationEntity> lists;
    private EditText edit_sousuo;
    private Button btn_sousuo;
    /**
     * Current estate-name filter, empty for no filter. Search sets it and refresh clears it, while
     * load-more and result reloads reuse it, so later pages keep the same filter.
     */
    private String input;
    /**
     * Static, so one flag is shared by every instance of this activity. Load-more sets it to 1 so
     * the next successful response rebinds the adapter to newlist, which then resets it to 0.
     */
    private static int index = 0;
    private ExplorationAdapter adapter;
    /**
     * These three are overwritten from TotalPage, PageIndex and PageSize on each successful
     * response. pageSize starts at 0, so the first request sends 0 and later requests send
     * whatever the server last returned.
     */
    int totalPage = 0;
    int curPages = 1;
    int pageSize = 0;
    int state = 2;
    /**
     * Every row loaded so far, in page order. The adapter holds this same list object, so clearing
     * or appending to it changes what is drawn once the adapter is notified.
     */
    private ArrayList<ExplorationEntity> newlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_havesurvey);
        input = "";
        // The loading dialog stays up until the first response or error arrives; both listeners
        // close it.
        loddialog.show();
        initView();
        // titleBar is looked up inside initView, so the title can only be set after that call.
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("已查勘");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        lists = new ArrayList<>();
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        init();
        edit_sousuo = (EditText) findViewById(R.id.edit_sousuo);
        btn_sousuo = (Button) findViewById(R.id.btn_sousuo);
        btn_sousuo.setOnClickListener(this);
    }

    private void init() {
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout.setColorSchemeColors(Color.parseColor("#4DB6AC"));
        // The first page is requested before the adapter exists; the adapter wraps newlist itself,
        // so rows appended later appear once it is notified.
        loadData(input, type, curPages, pageSize);
        adapter = new ExplorationAdapter(this, newlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Refresh does not reset curPages directly; the PageIndex in the page-1 response
                // puts it back to 1.
                if (lists != null) {
                    lists.clear();
                }
                if (newlist != null) {
                    newlist.clear();
                }
                input = "";
                loadData(input, "2", 1, pageSize);
                adapter.notifyDataSetChanged();
                // The spinner is stopped after one second whether or not the response has arrived;
                // the list updates on its own when it does.
                swipeLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeLayout != null && swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                adapter.setLoadState(adapter.LOADING);

                // Fewer than 10 rows means at most one partial page was loaded, so nothing more is
                // fetched. The footer uses the same threshold of 10.
                if (newlist.size() >= 10) {
                    Log.e("多少条", "" + newlist.size());
                    // Smallest possible total row count, reached when the last page holds one row.
                    // With pageSize 10 and totalPage 3 this is 30 - 9 = 21: at 20 rows page 3 is
                    // fetched, and after it arrives newlist has at least 21 rows, so the footer
                    // switches to the end state.
                    int totalnumber = pageSize * totalPage - (pageSize - 1);
                    if (newlist.size() < totalnumber) {
                        Log.e("多少条", "" + newlist.size());
                        Log.e("多少页", "" + totalnumber);
                        // TimerTask runs on the Timer's own background thread, so the task cancels
                        // the Timer to end that thread and moves the list and request work onto
                        // the UI thread.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // lists only buffers the page being parsed. It is cleared
                                        // here, and each response clears it again before adding
                                        // its page, so addAll appends just the new rows to newlist.
                                        lists.clear();
                                        // curPages is raised before the request is sent; if the
                                        // request fails, the error listener lowers it again so the
                                        // next scroll retries the same page.
                                        curPages++;
                                        index = 1;
                                        loadData(input, "2", curPages, pageSize);
                                        // The footer is marked complete as soon as the request is
                                        // queued, before the page actually arrives.
                                        adapter.setLoadState(adapter.LOADING_COMPLETE);
                                    }
                                });

                            }
                        }, 1000);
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
     * Builds the form parameters from the stored user and branch settings plus the filter and
     * paging values, then queues a POST through the shared Volley queue. Results are handled only
     * in the two listeners below.
     */
    private void loadData(String input, String type, int curPage, int pagSize) {
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String branchid = UiUtil.getInformation(this, Setting.BRANCHID);
        Map<String, String> mMap = new HashMap<>();
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        mMap.put("EatateName", input);
        mMap.put("State", type);
        mMap.put("BranchId", branchid);
        mMap.put("PageIndex", "" + curPage);
        mMap.put("PageSize", pagSize + " ");
        Log.d("列表数据", jobnumber + ";" + realname + ":" + input + ";" + type + ";" + branchid + ":" + curPage + pagSize);
        String url = VolleyUtil.getAbsoluteUrl("Survey/List");
        // Kept final so the error listener can tell whether the failed request was the load-more
        // page that raised curPages.
        final int requestedPage = curPage;
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
                Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {

                    public void onResponse(JSONObject response) {
                        try {


                            String status = response.getString("status");

                             /*解析JSON*/
                            loddialog.close();
                            // Status "0" means data holds a URL-encoded error message; any other
                            // status is parsed as a page of results.
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                            } else {
                                // data is a JSON string nested inside the response, so it is
                                // parsed a second time.
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                totalPage = jsonobj.getInt("TotalPage");
                                curPages = jsonobj.getInt("PageIndex");
                                pageSize = jsonobj.getInt("PageSize");
                                 /*获取JSON数组*/
                                String dataList = jsonobj.getString("DataList");
                                JSONArray jsonArray = new JSONArray(dataList);
                                lists.clear();

                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jo = (JSONObject) jsonArray.get(j);
                                    ExplorationEntity repairEntity = new ExplorationEntity();
                                    repairEntity.setId(jo.getString("Id"));
                                    // Name, estate, assignee and time arrive URL-encoded and are
                                    // decoded here; the ids and code fields are stored as sent.
                                    repairEntity.setProjectName(URLDecoder.decode(jo.getString("ProjectName"), "UTF-8"));
                                    repairEntity.setEstateName(URLDecoder.decode(jo.getString("EstateName"), "UTF-8"));
                                    repairEntity.setBusinessType(jo.getString("BusinessType"));
                                    repairEntity.setSurveyType(jo.getString("SurveyType"));
                                    repairEntity.setAssignRealName(URLDecoder.decode(jo.getString("AssignRealName"), "utf-8"));

                                    repairEntity.setAssignTime(URLDecoder.decode(jo.getString("AssignTime"), "utf-8"));
                                    repairEntity.setSurveyState(jo.getString("SurveyState"));
                                    //返回功能
                                    repairEntity.setIsreturn(jo.getString("Isreturn"));
                                    repairEntity.setFormType(jo.getString("FormType"));
                                    lists.add(repairEntity);

                                    Log.e("多少条", "" + lists.size());
                                }
                                // Rows are appended only after the whole page parses, so a failed
                                // page leaves newlist as it was.
                                newlist.addAll(lists);
                                Log.e("多少条1", "" + newlist.size());
                                // Any empty page, including an empty later page, shows the no-data
                                // toast.
                                if (lists.size() == 0) {
                                    Toast.makeText(HavesurveyActivity.this, "本用户没有相关数据信息！", Toast.LENGTH_SHORT).show();
                                }
                                // Only a load-more response rebinds and clears the flag; the other
                                // paths rely on the notify in initAdapter.
                                if (index == 1) {
                                    adapter.setList(newlist);
                                    adapter.notifyDataSetChanged();
                                    index = 0;
                                }
                                initAdapter();
                            }

                        } catch (Exception e) {
                            // Any missing key or decoding failure jumps here before addAll. The
                            // rows parsed so far are dropped and the user is told.
                            e.printStackTrace();
                            Toast.makeText(HavesurveyActivity.this, "数据解析失败！", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                loddialog.close();//关闭对话狂
                // Example: scrolling raised curPages from 2 to 3 and the page-3 request failed, so
                // curPages goes back to 2. A failed page-1 request leaves curPages alone.
                if (requestedPage > 1 && curPages == requestedPage) {
                    curPages--;
                }
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);


    }

    /**
     * Creates the adapter if it does not exist yet, otherwise just redraws it from newlist.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new ExplorationAdapter(this, newlist);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows one row per record followed by a single footer row whose text depends on the row count
     * and the load state.
     */
    class ExplorationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private final int TYPE_ITEM = 1;
        private final int TYPE_FOOTER = 2;
        private List<ExplorationEntity> list;


        public ExplorationAdapter(Context context, ArrayList<ExplorationEntity> list) {
            mContext = context;
            this.list = list;
        }

        /**
         * Replaces the backing list reference; the caller must notify afterwards for the change to
         * show.
         */
        public void setList(List<ExplorationEntity> list) {
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (viewType == TYPE_ITEM) {
                View view = View.inflate(mContext, R.layout.item_survey,
                        null);
                holder = new ItemViewHolder(view);

            } else if (viewType == TYPE_FOOTER) {
                View view = View.inflate(mContext,
                        R.layout.recycler_load_more_layout, null);
                holder = new FootViewHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemViewHolder) {
                final ExplorationEntity info = list.get(position);
                if (info != null) {
                    ItemViewHolder viewHolder = (ItemViewHolder) holder;
                    //返回
                    String istask = info.getIsreturn();
                    Log.d("STATE:", istask);
                    // Isreturn "0" draws the project name in black; any other value draws it in
                    // red.
                    if (istask.equals("0")) {
                        viewHolder.tv_ProjectName.setText(UiUtil.toUTF8(info.getProjectName()));
                        viewHolder.tv_ProjectName.setTextColor(Color.parseColor("#000000"));
                    } else {
                        viewHolder.tv_ProjectName.setText(UiUtil.toUTF8(info.getProjectName()));
                        viewHolder.tv_ProjectName.setTextColor(Color.parseColor("#FF0000"));
                    }
                    // Numbers rows from 1 by adapter position, so the numbering continues across
                    // pages.
                    viewHolder.tv_number.setText(String.valueOf(position + 1) + ".");
                    Log.e("项目的条数", String.valueOf(position + 1));
                    viewHolder.tvtitle.setText(UiUtil.toUTF8(info.getEstateName()));
                    String formType = info.getFormType();
                    // Form type codes 1 to 5 map to a bracketed label; any other code adds
                    // nothing.
                    if (formType.equals("1")) {
                        formType = "(住宅)";
                    } else if (formType.equals("2")) {
                        formType = "(办公)";
                    } else if (formType.equals("3")) {
                        formType = "(厂房及宿舍)";
                    } else if (formType.equals("4")) {
                        formType = "(商业)";
                    } else if (formType.equals("5")) {
                        formType = "(土地)";
                    } else {
                        formType = "";
                    }
                    String bustype = info.getBusinessType();
                    // Only codes 1 and 2 have their own label; every other business type code
                    // shows "资产".
                    if (bustype.equals("1")) {
                        bustype = "对公";
                    } else if (bustype.equals("2")) {
                        bustype = "个贷";
                    } else {
                        bustype = "资产";
                    }
                    String surveyType = info.getSurveyType();
                    // Survey type codes other than 1 and 2 are shown as the raw code.
                    if (surveyType.equals("1")) {
                        surveyType = "预估";
                    } else if (surveyType.equals("2")) {
                        surveyType = "报告";
                    }
                    String str = bustype + surveyType + formType;
                    viewHolder.tvreport.setText(str);
                    viewHolder.tvname.setText(UiUtil.toUTF8(info.getAssignRealName()));
                    // SurveyState "1" shows the pending label; any other value shows the surveyed
                    // label.
                    if (info.getSurveyState().equals("1")) {
                        viewHolder.tvexplore.setText("[待查勘]");
                    } else {
                        viewHolder.tvexplore.setText("[已查勘]");
                    }
                    viewHolder.tvtime.setText(UiUtil.toUTF8(info.getAssignTime()));
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Context context = v.getContext();
                            Intent intent = new Intent();
                            // The detail screen gets the record id and business type; the screen
                            // is picked from the branch id stored in settings.
                            intent.putExtra("id", info.getId());
                            intent.putExtra("BusinessType", info.getBusinessType());
                            String branchid = UiUtil.getInformation(context, Setting.BRANCHID);
                            // Branch ids 10103 and 10120 share one detail screen, 10106 has its
                            // own, and any other id falls through to the last one.
                            if (branchid.equals("10103")) {
                                intent.setClass(context, ProspectBJDetailsActivity.class);

                                // Request code 0 is not checked on return; onActivityResult reacts
                                // only to the result code.
                                startActivityForResult(intent, 0);
                            } else if (branchid.equals("10120")) {
                                intent.setClass(context, ProspectBJDetailsActivity.class);
                                startActivityForResult(intent, 0);
                            } else if (branchid.equals("10106")) {
                                intent.setClass(context, ProspectCdDuDetailsActivity.class);
                                startActivityForResult(intent, 0);
                            } else {

                                intent.setClass(context, ProspectSZDetailsActivity.class);
                                startActivityForResult(intent, 0);
                            }


                        }
                    });
                }
            } else if (holder instanceof FootViewHolder) {
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // The footer's position equals the row count. With no rows it is blank; with 1 to
                // 9 rows it shows the end text without looking at loadState.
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
                    // With 10 or more rows the footer follows loadState as set by onLoadMore.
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
            // One extra slot for the footer; a null list gives 0, so not even the footer is shown.
            return list != null ? list.size() + 1 : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the last position is the footer, so with an empty list position 0 is the
            // footer.
            return (position + 1) == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
        }

        public final int LOADING = 1;// 正在加载
        public final int LOADING_COMPLETE = 2;// 加载完成
        public final int LOADING_END = 3;// 加载到底
        /**
         * Starts as complete, so the footer shows the done text until the first load-more call
         * changes it.
         */
        private int loadState = LOADING_COMPLETE;

        /**
         * Redraws the whole list, not just the footer, on every state change.
         */
        public void setLoadState(int loadState) {
            this.loadState = loadState;
            notifyDataSetChanged();
        }


        /**
         * Holds the text views of one record row, looked up once per inflated view.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            public final TextView tvtitle;
            public final TextView tvreport;
            public final TextView tvname;
            public final TextView tvexplore;
            public final TextView tvtime;
            public final TextView tv_number;
            public final TextView tv_ProjectName;

            public ItemViewHolder(View itemView) {
                super(itemView);
                tv_ProjectName = (TextView) itemView.findViewById
                        (R.id.tv_ProjectName);
                tvtitle = (TextView) itemView.findViewById(R.id.tv_title);
                tvreport = (TextView) itemView.findViewById(R.id.tv_report);
                tvname = (TextView) itemView.findViewById(R.id.tv_name);
                tvexplore = (TextView) itemView.findViewById(R.id.tv_explore);
                tvtime = (TextView) itemView.findViewById(R.id.tv_time);
                tv_number = (TextView) itemView.findViewById(R.id.tv_number);
            }
        }

        /**
         * Holds the footer's progress bar, status text and the two lines drawn beside the end
         * text.
         */
        public class FootViewHolder extends RecyclerView.ViewHolder {
            private ProgressBar mProgressBar;
            private TextView tv_state;
            private TextView tv_line1;
            private TextView tv_line2;

            public FootViewHolder(View itemView) {
                super(itemView);
                mProgressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
                tv_state = (TextView) itemView.findViewById(R.id.foot_view_item_tv);
                tv_line1 = (TextView) itemView.findViewById(R.id.tv_line1);
                tv_line2 = (TextView) itemView.findViewById(R.id.tv_line2);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the search button is handled; other views fall through to the default case.
        switch (v.getId()) {
            case R.id.btn_sousuo:
                input = edit_sousuo.getText().toString().trim();
                // An empty or whitespace-only query shows a toast and leaves the current list and
                // filter in place.
                if (!TextUtils.isEmpty(input)) {
                    if (lists != null) {
                        lists.clear();
                    }
                    if (newlist != null) {
                        newlist.clear();
                    }
                    adapter.notifyDataSetChanged();
                    curPages = 1;
                    // Search always restarts at page 1 with the state field's value 2.
                    loadData(input, String.valueOf(state), curPages, pageSize);
                    Log.d("SHUR", input);
                } else {
                    UiUtil.toast(this, "查询的内容不能为空！");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK reloads page 1 with the current filter; RESULT_CANCELED and any other
        // result code leave the list as it is.
        switch (resultCode) {
            case RESULT_OK:
                //更新页面数据
                if (lists != null) {
                    lists.clear();
                }
                if (newlist != null) {
                    newlist.clear();
                }
                curPages = 1;
                loadData(input, "2", curPages, pageSize);
                adapter.notifyDataSetChanged();
                break;
            case RESULT_CANCELED:
                break;

        }
        // The base class is called after the reload is queued, for every result code.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
