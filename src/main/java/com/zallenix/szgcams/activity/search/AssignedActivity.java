/*
 * Shows a paged, searchable list of survey records fetched from the server and opens a record's
 * details on tap. loadData1 posts the search text, page index and page size, decodes the returned
 * rows into lists, and appends them to newlist. The nested ExplorationAdapter renders newlist plus
 * one trailing footer row. Pull-to-refresh and the search button clear both lists and restart at
 * page 1, while scrolling to the end fetches the next page after a one-second delay. totalPage,
 * curPages and pageSize are overwritten by each successful response and drive the load-more
 * decision, and loadingMore blocks another page request until the pending one answers.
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
import com.zallenix.szgcams.activity.function.EstimateDetailsActivity;
import com.zallenix.szgcams.activity.other.BaseActivity;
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

//待分配列表页面
public class AssignedActivity extends BaseActivity implements View.OnClickListener {
    private SwipeRefreshLayout swipeLayout;//下拉刷新
    private RecyclerView recyclerView;
    private ExplorationAdapter adapter;
    /**
     * Holds only the rows of the latest response, because every path that starts a request clears
     * it first; adding it to newlist therefore appends exactly one page.
     */
    private ArrayList<ExplorationEntity> lists;
    private EditText edit_sousuo;
    private Button btn_sousuo;
    /**
     * Page count from the last successful response; it stays 0 until one arrives.
     */
    int totalPage=0;
    /**
     * Page to request next. It is reset to 1 on refresh and search, raised by load-more, replaced
     * by the server's PageIndex on success, and stepped back when a later-page request fails.
     */
    int curPages=1;
    /**
     * Sent as 0 on the first request, then replaced by the PageSize the server reports.
     */
    int pageSize=0;
    /**
     * Every row shown so far across pages. The adapter holds this same list object, so changes
     * here appear after a notify call.
     */
    private ArrayList<ExplorationEntity> newlist=new ArrayList<ExplorationEntity>();
    /**
     * Set to 1 by load-more so the next successful response rebinds the adapter to newlist and
     * then resets it to 0; being static, it is shared by every instance of this activity.
     */
    private static int index=0;
    /**
     * Current search text, sent as ProjectName. It carries into later pages of a search and is
     * emptied by pull-to-refresh.
     */
    private String input="";
    /**
     * True from the moment a delayed page fetch is scheduled until its response or error arrives,
     * so scroll callbacks in between do nothing.
     */
    private boolean loadingMore=false;
    /**
     * Shows loddialog before the first request is sent; both the response and the error handler
     * close it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assigned);
        loddialog.show();
        initView();
        // titleBar is only assigned inside initView, so the bar can be set up only after that
        // call.
        if (titleBar!= null) {
            setTitleBar(titleBar);
        }
    }

    /**
     * Sets the title and back icon; tapping the left area finishes this activity.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("待分配");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

    //实例化控件
    private void initView() {
        // Created before init because init already sends the first request, whose response adds to
        // this list.
        lists = new ArrayList<ExplorationEntity>();
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        init();
        edit_sousuo=(EditText)findViewById(R.id.edit_sousuo);
        btn_sousuo=(Button)findViewById(R.id.btn_sousuo);
        btn_sousuo.setOnClickListener(this);
    }

    /**
     * Wires the refresh and scroll listeners and sends the first request for page 1 with no search
     * text.
     */
    private void init() {
        swipeLayout = (SwipeRefreshLayout) this.findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout.setColorSchemeColors(Color.parseColor("#4DB6AC"));//刷新的颜色
        // The first request is sent before the adapter below is created and attached; its response
        // arrives asynchronously and is handled in loadData1's listeners.
        loadData1(input,curPages,pageSize);
        adapter = new ExplorationAdapter(this, newlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing both lists makes the response append a fresh first page instead of
                // adding to the old rows.
                if (lists != null) {
                    lists.clear();
                }
                if (newlist != null) {
                    newlist.clear();
                }
                input="";
                curPages=1;
                loadData1(input,curPages,pageSize);
                // Redraws the now empty list at once; the new rows appear when the response calls
                // initAdapter.
                adapter.notifyDataSetChanged();//刷新列表显示
                // The spinner is stopped after one second whether or not the request has answered.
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
                // A page fetch is already pending, so this scroll event is dropped.
                if (loadingMore) {
                    return;
                }
                // The footer shows the loading state first; the branches below then replace it
                // with the completed or the end state.
                adapter.setLoadState(adapter.LOADING);//先把上啦加载置为可加载状态
                // Fewer than 10 rows means the first page already held everything, so the footer
                // goes straight to the end state.
                if(newlist.size()>=10) {//小于10条的时候全部正在加载玩
                    Log.e("多少条", newlist.size() + "");
                    // This is the position of the first row on the last page. With pageSize 10 and
                    // totalPage 3 it is 10*3-9 = 21, so 20 loaded rows trigger page 3, while 21 or
                    // more mean the last page is in.
                    int totalnumber = pageSize * totalPage - (pageSize - 1);//整个界面能显示的数量
                    if (newlist.size() < totalnumber) {//对剩下的数量和一整数比较
                        Log.e("多少条", newlist.size() + "");
                        Log.e("多少页", totalnumber + "");
                        // Set before the delay so scroll callbacks during the wait and the request
                        // are ignored.
                        loadingMore = true;
                        // The one-shot timer fires after one second on its own thread and cancels
                        // itself; the work then moves to the UI thread because it touches the
                        // lists and the adapter.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Emptied so the response adds only the new page to
                                        // newlist.
                                        lists.clear();
                                        // Asks for the page after the one the server last
                                        // reported.
                                        curPages++;
                                        index = 1;
                                        loadData1(input, curPages, pageSize);
                                        // The footer switches to the completed state as soon as
                                        // the request is queued, not when its rows arrive.
                                        adapter.setLoadState(adapter.LOADING_COMPLETE);
                                    }
                                });
                            }
                        }, 1000);
                    }else{
                        // The loaded rows already reach into the last page, so nothing more is
                        // requested.
                        adapter.setLoadState(adapter.LOADING_END);
                        }
                    }
                else{
                    adapter.setLoadState(adapter.LOADING_END);
                }
                }

        });
    }
    //获取待分配数据
    private void loadData1(String input,int curPage,int pagSize) {
        // RealName and the Isgrouplearder value come from stored settings and go out with every
        // request, along with the search text and paging values.
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String Isgrouplearder= UiUtil.getInformation(this,Setting.ISGROUPLEARDERR);
        Log.d("是否是组长",Isgrouplearder);
        Map<String,String> mMap = new HashMap<String, String>();
        mMap.put("RealName",realname);
        mMap.put("ProjectName", input );
        mMap.put("Isgrouplearder",Isgrouplearder);
        mMap.put("PageIndex", curPage+"");
        mMap.put("PageSize", pagSize+" ");
        String url = VolleyUtil.getAbsoluteUrl("Survey/GetclassificationList");
        // Captured so the error handler can tell whether curPages still points at the page this
        // request asked for.
        final int requestedPage = curPage;
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST,url,mMap,new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Cleared first so the next page can be requested whatever happens below.
                loadingMore = false;
                try {
                    loddialog.close();
                    // A status of "0" marks a failed call; data then carries a URL-encoded message
                    // that is decoded and shown, and no rows are touched.
                    if(response.getString("status").equals("0")) {
                        String errorMessage = java.net.URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                    }else {
                        // data is itself a JSON string holding the paging fields, and DataList is
                        // a JSON array string inside it, so each is parsed in its own step.
                        JSONObject jsonobj=new JSONObject(response.getString("data"));
                        totalPage = jsonobj.getInt("TotalPage");
                        // The server's paging values replace the local ones, so the next load-more
                        // check uses what the server says it returned.
                        curPages = jsonobj.getInt("PageIndex");
                        pageSize = jsonobj.getInt("PageSize");
                        String Datalist=jsonobj.getString("DataList");
                        JSONArray jsonArray=new JSONArray(Datalist);
                        // Project, estate, assignee and time are URL-decoded as UTF-8, while the
                        // code fields are stored as received. A missing key throws into the catch
                        // below, leaving earlier rows of this page in lists but not in newlist.
                        for (int j = 0; j <jsonArray.length();j++) {
                            JSONObject jo=(JSONObject) jsonArray.get(j);
                            ExplorationEntity repairEntity=new ExplorationEntity();
                                repairEntity.setId(jo.getString("Id"));
                            repairEntity.setProjectName( java.net.URLDecoder.decode(jo.getString("ProjectName"), "UTF-8"));
                            repairEntity.setEstateName(java.net.URLDecoder.decode(jo.getString("EstateName"), "UTF-8"));
                            repairEntity.setBusinessType(jo.getString("BusinessType") );
                            repairEntity.setSurveyType(jo.getString("SurveyType"));
                            repairEntity.setAssignRealName(URLDecoder.decode(jo.getString("AssignRealName"), "utf-8"));
                            repairEntity.setAssignTime(URLDecoder.decode(jo.getString("AssignTime"), "utf-8"));
                            repairEntity.setSurveyState(jo.getString("SurveyState"));
                            repairEntity.setIsreturn(jo.getString("Isreturn"));
                            repairEntity.setFormType(jo.getString("FormType"));
                            lists.add(repairEntity);
                            Log.e("多少条",lists.size()+"");
                        }
                        // Because lists was cleared before the request, this appends exactly the
                        // rows of this response.
                        newlist.addAll(lists);//每次新增lsit里面的数据
                        Log.e("多少条1",""+newlist.size());
                        // The check covers this page only, so a later page that comes back empty
                        // also shows the no-data message.
                        if (lists.size() == 0) {
                            Toast.makeText(AssignedActivity.this, "本用户没有相关数据信息！", Toast.LENGTH_SHORT).show();
                        }
                        // Set only by load-more. The adapter already holds newlist, so the rebind
                        // mainly forces a full redraw, and the flag is reset for the next page.
                        if(index==1) {
                            adapter.setList(newlist);
                            adapter.notifyDataSetChanged();
                            index=0;
                        }
                        // Redraws the list so the appended rows appear.
                        initAdapter();
                    }
                } catch (Exception e) {
                    // Any JSON or decoding failure ends here with a toast, and the rows already
                    // shown stay as they were.
                    e.printStackTrace();
                    Toast.makeText(AssignedActivity.this, "数据解析失败！", Toast.LENGTH_SHORT).show();
                }
            }
        } ,new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network failure the flag is cleared so that scrolling can retry.
                loadingMore = false;
                loddialog.close();
                // Undoes the page increase from load-more, but only if no refresh or search has
                // reset curPages since. For example, curPages 2 becomes 3 for the request; the
                // request fails and curPages returns to 2, so the next scroll asks for page 3
                // again.
                if (requestedPage > 1 && curPages == requestedPage) {
                    curPages--;
                }
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        // Only queues the request; the listeners above run later, after this method has returned.
        VolleyUtil.getInstance(AssignedActivity.this).addToRequestQueue(myJsonObjectRequest);
    }
    //下啦数据的处理
    private void initAdapter() {
        // Builds and attaches an adapter on newlist if none exists yet; otherwise it only notifies
        // the existing one.
        if (adapter==null){
            adapter=new ExplorationAdapter(this,newlist);
            recyclerView.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btn_sousuo:
                // Only a non-empty trimmed text starts a new search, and it stays in input so
                // later pages keep the same filter.
                input=edit_sousuo.getText().toString().trim();
                if(!TextUtils.isEmpty(input)) {
                    if (lists != null) {
                        lists.clear();
                    }
                    if (newlist != null) {
                        newlist.clear();
                    }
                    // Search restarts at page 1. The cleared list is redrawn at once, and the
                    // rows come back when the response reaches initAdapter.
                    adapter.notifyDataSetChanged();
                    curPages=1;
                    loadData1(input,curPages,pageSize);
                    Log.d("SHUR1",input);
                }
                else{
                    UiUtil.toast(this,"查询的内容不能为空！");
                }
                break;
        }
    }


    /**
     * Binds one row per ExplorationEntity and adds one footer row after them, whose look depends
     * on the row count and loadState. As an inner class, it starts the details screen through the
     * enclosing activity.
     */
    class ExplorationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Refers to the activity's newlist, so rows added there are seen without copying.
         */
        private List<ExplorationEntity> list;
        private Context mContext;

        public ExplorationAdapter(Context context, ArrayList<ExplorationEntity> list) {
            this.mContext = context;
            this.list = list;
        }
        /**
         * Replaces the backing list without notifying; the caller notifies afterwards.
         */
        public void setList(List<ExplorationEntity> lists) {
            this.list = lists;
        }
        private final int TYPE_ITEM = 1;//普通的列表数据
        private final int TYPE_FOOTER = 2;//加载更多的数据
        /**
         * Starts at 2, the LOADING_COMPLETE value, and changes only through setLoadState.
         */
        private int loadState = 2;//判断是否显示还有最后，点击显示正在加载时，和加载完成的字段
        public final int LOADING = 1;//正在加载的状态
        public final int LOADING_COMPLETE = 2;//加载完成
        public final int LOADING_END = 3;//全部加载完成
        /**
         * Item rows inflate item_survey and the footer inflates the load-more layout, each wrapped
         * in its own holder type that onBindViewHolder tells apart.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (viewType == TYPE_ITEM) {
                View view = View.inflate(mContext, R.layout.item_survey,null);
                holder = new ItemViewHolder(view);
            } else if (viewType == TYPE_FOOTER) {
                View view = View.inflate(mContext, R.layout.recycler_load_more_layout,null);
                FootViewHolder footViewHolder = new FootViewHolder(view);
                holder = footViewHolder;
            }
            return holder;
        }
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemViewHolder) {
               // Here position is below list.size(), since the last position belongs to the
               // footer.
               final ExplorationEntity info = list.get(position);
                if (info != null) {
                    ItemViewHolder viewHolder = (ItemViewHolder) holder;
                    String istask = info.getIsreturn();
                    Log.d("STATE:",istask);
                    // An Isreturn of "0" draws the project name in black; any other value draws it
                    // in red.
                    if(istask.equals("0")){
                        viewHolder.tv_ProjectName.setText(UiUtil.toUTF8(info.getProjectName()));
                        viewHolder.tv_ProjectName.setTextColor(Color.parseColor("#000000"));
                    }else{
                        viewHolder.tv_ProjectName.setText(UiUtil.toUTF8(info.getProjectName()));
                        viewHolder.tv_ProjectName.setTextColor(Color.parseColor("#FF0000"));
                    }
                    // Row numbers are 1-based, so position 0 shows "1.".
                    viewHolder.tv_number.setText(String.valueOf(position+1)+".");
                    Log.e("项目的条数",String.valueOf(position+1));
                    viewHolder.tvtitle.setText(UiUtil.toUTF8(info.getEstateName()));
                    // Code fields become labels. BusinessType 1 and 2 have their own labels and
                    // anything else gets the third; SurveyType 1 and 2 are mapped, and another
                    // value shows as its raw code; FormType 1 to 5 adds a bracketed suffix, and
                    // anything else adds nothing. For BusinessType "2", SurveyType "1" and
                    // FormType "9", the text is the second business label plus the first survey
                    // label, with no suffix.
                    String formType=info.getFormType();
                    if(formType.equals("1")){
                        formType="(住宅)";
                    }else if(formType.equals("2")){
                        formType="(办公)";
                    }else if(formType.equals("3")){
                        formType="(厂房及宿舍)";
                    }else if(formType.equals("4")){
                        formType="(商业)";
                    }else if(formType.equals("5")){
                        formType="(土地)";
                    }else{
                        formType="";
                    }
                    String bustype = info.getBusinessType();
                    if(bustype.equals("1")){
                        bustype="对公";
                    }else if(bustype.equals("2")){
                        bustype="个贷";
                    }else{
                        bustype="资产";
                    }
                    String surveyType = info.getSurveyType();
                    if(surveyType.equals("1")){
                        surveyType ="预估";
                    }else if(surveyType.equals("2")){
                        surveyType ="报告";
                    }
                    String str=bustype+surveyType+formType;
                    viewHolder.tvreport.setText(str);
                    viewHolder.tvname.setText(UiUtil.toUTF8(info.getAssignRealName()));
                    // SurveyState "1" shows the pending-survey tag; every other value shows the
                    // surveyed tag.
                    if(info.getSurveyState().equals("1")){
                        viewHolder.tvexplore.setText("[待查勘]");
                    }else{
                        viewHolder.tvexplore.setText("[已查勘]");
                    }
                    viewHolder.tvtime.setText(UiUtil.toUTF8(info.getAssignTime()));
                    // Tapping a row opens EstimateDetailsActivity with the row's id and
                    // BusinessType as extras.
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Context context = v.getContext();
                            Intent intent=new Intent();
                            intent.putExtra("id",info.getId());
                            intent.putExtra("BusinessType",info.getBusinessType());
                            intent.setClass(context,EstimateDetailsActivity.class);
                            startActivity(intent);

                        }
                    });
                }
            } else if (holder instanceof FootViewHolder) {//上啦显示加载刷新
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // The footer's position equals the row count, so under 10 rows no further page is
                // expected. An empty list shows a blank footer, and 1 to 9 rows show the end
                // marker.
                if (position <10) {
                    if (position == 0){
                        footViewHolder.mProgressBar.setVisibility(View.GONE);
                        footViewHolder.tv_line1.setVisibility(View.GONE);
                        footViewHolder.tv_line2.setVisibility(View.GONE);
                        footViewHolder.tv_state.setText("");
                        }else {
                        footViewHolder.mProgressBar.setVisibility(View.GONE);
                        footViewHolder.tv_line1.setVisibility(View.VISIBLE);
                        footViewHolder.tv_line2.setVisibility(View.VISIBLE);
                        footViewHolder.tv_state.setText("我是有底线的");
                        footViewHolder.tv_state.setTextColor(Color.parseColor("#CCCCCC"));
                    }
                } else {
                    // With 10 or more rows the footer follows loadState: a spinner while loading,
                    // the completed text, or the end marker with its two lines.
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
                        default:
                            break;
                    }
                }
            }
        }
        @Override
        public int getItemCount() {
            // One extra position for the footer; a null list gives no rows at all, not even the
            // footer.
            return list != null ? list.size() + 1 : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the final position is the footer; all others are data rows.
            return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
        }
        /**
         * 设置上拉加载状态
         */
        public void setLoadState(int loadState) {
            // Uses a full notify, so every row is redrawn, not only the footer.
            this.loadState = loadState;
            notifyDataSetChanged();
        }
        /**
         * Holds the footer's progress bar, its state text and the two line views that frame the
         * end marker.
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
                tv_line1=(TextView) itemView.findViewById(R.id.tv_line1);
                tv_line2=(TextView) itemView.findViewById(R.id.tv_line2);
            }
        }
        /**
         * Caches the seven text views of one row so that binding does not look them up again.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            public final TextView tv_ProjectName;
            public final TextView tvtitle;

            public final TextView tvreport;

            public final TextView tvname;

            public final TextView tvexplore;
            public final TextView tvtime;
            public final TextView tv_number;

            public ItemViewHolder(View itemView) {
                super(itemView);
                tv_ProjectName=(TextView)itemView.findViewById(R.id.tv_ProjectName);
                tvtitle = (TextView) itemView.findViewById(R.id.tv_title);
                tvreport = (TextView) itemView.findViewById(R.id.tv_report);
                tvname = (TextView) itemView.findViewById(R.id.tv_name);
                tvexplore = (TextView) itemView.findViewById(R.id.tv_explore);
                tvtime = (TextView) itemView.findViewById(R.id.tv_time);
                tv_number=(TextView)itemView.findViewById(R.id.tv_number);

            }
        }
    }
}
