/*
 * Shows the signed-in user's survey tasks that are still awaiting survey as a paged list, fetched
 * by POST from the Survey/List endpoint. loadData builds each request from stored user settings
 * and the current keyword. Its response parses one page into lists, appends it to newlist (the
 * list the inner adapter shows) and overwrites totalPage, curPages and pageSize with the server's
 * values. Pull-to-refresh, the search button and a RESULT_OK return from a detail screen each
 * clear both lists and request page one again, while scrolling to the end requests the next page
 * after a one-second delay. The adapter adds a footer row after the items, and tapping an item
 * opens a detail activity chosen by the stored branch id.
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
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

//待查勘
public class PendingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created once in init over newlist, so appending to newlist and notifying is enough to show
     * new rows.
     */
    private ExplorationAdapter adapter;
    /**
     * Scratch list for the rows of a single response, before they are copied into newlist.
     */
    private ArrayList<ExplorationEntity> lists;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Passed as the State parameter of the first request only; later calls pass "1" or the state
     * value directly.
     */
    private String type = "1";//1待查堪 2已查堪
    /**
     * totalPage, curPages and pageSize are overwritten by every successful response. pageSize
     * starts at 0, so the first request sends 0, and later requests reuse the size the server
     * reported.
     */
    int totalPage = 0;
    int curPages = 1;
    int pageSize = 0;
    /**
     * Refresh, load-more and result reloads only act when this is 1.
     */
    int state = 1;//1待查堪  2已查堪
    private EditText edit_sousuo;
    private Button btn_sousuo;
    /**
     * Static, so shared by every instance of this activity. Load-more sets it to 1 so that the
     * next successful response re-points the adapter at newlist and notifies it, and that response
     * resets it to 0.
     */
    private static int index=0;
    /**
     * Rows accumulated across all pages loaded since the last reset; this is the adapter's backing
     * list.
     */
    private ArrayList<ExplorationEntity> newlist = new ArrayList<>();
    /**
     * Last search keyword, sent as EatateName. It is kept so that load-more and result reloads
     * repeat the same search; refresh sets it back to empty.
     */
    private String input="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pendingsurvey);

        // Shown before initView starts the first request; the success and error handlers of each
        // request close it.
        loddialog.show();

        initView();
        // initView looks titleBar up; findViewById gives null when the layout lacks that view, and
        // then title setup is skipped.
        if (titleBar != null) {
            setTitleBar(titleBar);
        }

    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("待查勘");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        // Must exist before the first response arrives, since the response handler clears and
        // fills it.
        lists = new ArrayList<>();
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        init();
        edit_sousuo= (EditText) findViewById(R.id.edit_sousuo);
        btn_sousuo= (Button) findViewById(R.id.btn_sousuo);

        btn_sousuo.setOnClickListener(this);
    }

    private void init() {
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);//swipeLayout
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);//recyclerview
        swipeLayout.setColorSchemeColors(Color.parseColor("#4DB6AC"));

        // The request is queued before the adapter is created. Volley delivers responses later on
        // the main thread, so the adapter exists by the time the handler uses it.
        loadData(input,type, curPages, pageSize);//网络请求


        // Bound to the same newlist object that responses append to.
        adapter = new ExplorationAdapter(this, newlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        /**
         * 刷新监听,把数据加载从新加载
         */
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh drops every loaded row and any active search, then asks for page 1 with
                // an empty keyword.
                if (lists != null) {
                    lists.clear();
                }
                if (newlist != null) {
                    newlist.clear();
                }
                if (state == 1) {//待查勘
                    input="";
                    loadData(input,"1", 1, pageSize);
                    // Runs right after the request is queued, so the list empties at once; the new
                    // rows appear later through initAdapter's notify.
                    adapter.notifyDataSetChanged();
                }


                // The spinner is stopped after a fixed second, whether or not the response has
                // arrived.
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

        /**
         * 上拉加载监听
         */


        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {

            @Override
            public void onLoadMore() {
                adapter.setLoadState(adapter.LOADING);
                // Fewer than 10 rows means at most one short page has loaded, so the footer shows
                // the end state without any request.
                if (newlist.size() < 10) {
                    adapter.setLoadState(adapter.LOADING_END);
                } else {
                    Log.e("多少条", "" + newlist.size());
                    // Example: pageSize 10 and totalPage 3 give 30 - 9 = 21. With 20 rows (two
                    // full pages) another page is fetched, and once page 3 adds at least one row
                    // the count reaches 21 and loading stops.
                    int totalnumber=pageSize*totalPage-(pageSize-1);
                    if (newlist.size() < totalnumber) {
                        Log.e("多少条", "" + newlist.size());
                        Log.e("多少页", "" + totalnumber);
                        // A one-shot Timer delays the fetch by a second on its own thread.
                        // Cancelling it inside run ends that thread, and runOnUiThread moves the
                        // list and adapter work back to the main thread.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // lists holds only the page being fetched. It is emptied
                                        // here, and each response empties it again before adding
                                        // its page.
                                        lists.clear();
                                        curPages++;
                                        // Makes the coming response re-point the adapter at
                                        // newlist and notify it.
                                        index=1;
                                        if (state == 1) {
                                            loadData(input, "1", curPages, pageSize);
                                            // Set as soon as the request is queued, before any
                                            // response arrives.
                                            adapter.setLoadState(adapter.LOADING_COMPLETE);
                                        }

                                    }
                                });
                            }
                        }, 1000);
                    } else {
                        // Enough rows are already loaded for the page count the server reported,
                        // so no request is sent.
                        adapter.setLoadState(adapter.LOADING_END);

                    }
                }
            }


        });
    }

    private void loadData(String input,String type,int curPage,int pagSize) {
        // User name, real name and branch id come from stored settings on every call, not from
        // fields.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String branchid= UiUtil.getInformation(this, Setting.BRANCHID);

        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("UserName", jobnumber);//用户名
        mMap.put("RealName", realname);//真实姓名
        mMap.put("EatateName", input);//楼盘名称
        mMap.put("State", type);//查勘状态
        mMap.put("BranchId", branchid);//机构编号
        // The parameter keys must match the names the server reads, spelled as they stand.
        mMap.put("PageIndex", ""+curPage);//页码
        mMap.put("PageSize", pagSize + " ");//行数

        Log.d("列表数据",jobnumber+";"+realname+":"+input+";"+type+";"+branchid+":"+curPage+pagSize);

        String url = VolleyUtil.getAbsoluteUrl("Survey/List");
        // Captured so the error handler can tell whether curPages still points at the page that
        // failed.
        final int requestedPage = curPage;

        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A status of "0" means data holds a URL-encoded error message, shown
                            // as a toast. Any other status means data holds a JSON string with the
                            // paging values and DataList.
                            String status = response.getString("status");
                            // Closed once status is read, on both the error and data paths.
                            loddialog.close();

                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                            } else {
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                // The paging state follows what the server reports, not what was
                                // requested.
                                totalPage = jsonobj.getInt("TotalPage");
                                curPages = jsonobj.getInt("PageIndex");
                                pageSize = jsonobj.getInt("PageSize");
                                String dataList = jsonobj.getString("DataList");
                                JSONArray jsonArray = new JSONArray(dataList);
                                // Clearing first means only this response's rows get appended;
                                // without it, earlier pages would be added to newlist again.
                                lists.clear();
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jo = (JSONObject) jsonArray.get(j);
                                    ExplorationEntity repairEntity = new ExplorationEntity();
                                    //编号
                                    repairEntity.setId(jo.getString("Id"));
                                    //项目名称
                                    repairEntity.setProjectName(URLDecoder.decode(jo.getString("ProjectName"), "UTF-8"));
                                    //楼盘名称
                                    repairEntity.setEstateName(URLDecoder.decode(jo.getString("EstateName"), "UTF-8"));
                                    //业务类型
                                    repairEntity.setBusinessType(jo.getString("BusinessType"));
                                    //查勘类型
                                    repairEntity.setSurveyType(jo.getString("SurveyType"));
                                    //派工人员
                                    repairEntity.setAssignRealName(URLDecoder.decode(jo.getString("AssignRealName"), "utf-8"));
                                    //派工日期
                                    repairEntity.setAssignTime(URLDecoder.decode(jo.getString("AssignTime"), "utf-8"));
                                    //查勘状态
                                    repairEntity.setSurveyState(jo.getString("SurveyState"));
                                    //是否退回
                                    repairEntity.setIsreturn(jo.getString("Isreturn"));
                                    //1:住宅；2:办公；3:厂房及宿舍；4:商业；5:土地；
                                    repairEntity.setFormType(jo.getString("FormType"));

                                    lists.add(repairEntity);
                                    Log.e("多少条", "" + lists.size());
                                }
                                // Pages build up in the order their responses arrive.
                                newlist.addAll(lists);
                                Log.e("多少条1", "" + newlist.size());
                                // Shown for any empty page, including later pages of a longer
                                // list.
                                if (lists.size() == 0) {
                                    Toast.makeText(PendingActivity.this, "本用户没有相关数据信息！", Toast.LENGTH_SHORT).show();
                                }
                                // Only responses to a load-more request take this branch; refresh
                                // and search rely on initAdapter alone.
                                if(index==1){
                                    adapter.setList(newlist);
                                    adapter.notifyDataSetChanged();
                                    index=0;
                                }
                                // The adapter already exists here, so this just notifies it.
                                initAdapter();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(PendingActivity.this, "数据解析失败！", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loddialog.close();
                // Example: load-more moves curPages from 2 to 3, and the request for page 3 fails;
                // curPages goes back to 2 so the next scroll asks for page 3 again. Page 1 and
                // pages already overwritten by a response are left alone.
                if (requestedPage > 1 && curPages == requestedPage) {
                    curPages--;
                }
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });

        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Covers the case where a response arrives with no adapter, creating one over newlist.
        if (adapter == null) {
            adapter = new ExplorationAdapter(this, newlist);
            recyclerView.setAdapter(adapter);

        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows one row per entity plus one trailing footer whose content depends on the item count
     * and loadState.
     */
    class ExplorationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private  final int TYPE_ITEM = 1;
        private  final int TYPE_FOOTER = 2;
        /**
         * Starts at LOADING_COMPLETE (2).
         */
        private int loadState = 2;
        public final int LOADING = 1; // 正在加载
        public final int LOADING_COMPLETE = 2; // 加载完成
        public final int LOADING_END = 3; // 加载到底

        private Context mContext;
        /**
         * Starts as the list passed to the constructor; setList can point it at another list
         * without notifying.
         */
        private List<ExplorationEntity> list;

        public ExplorationAdapter(Context context, ArrayList<ExplorationEntity> list) {
            mContext = context;
            this.list = list;
        }
        public void setList(List<ExplorationEntity> list) {
            this.list = list;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (viewType== TYPE_ITEM) {
                // Inflated without a parent; the layout manager attaches the row.
                View view= View.inflate(mContext, R.layout.item_survey,null);
                holder = new ItemViewHolder(view);
            } else if (viewType ==TYPE_FOOTER) {
                View view=View.inflate(mContext, R.layout.recycler_load_more_layout,null);
                FootViewHolder footViewHolder=new FootViewHolder(view);
                holder=footViewHolder;
            }
            return  holder;
        }
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
            if(holder instanceof  ItemViewHolder) {
                // Rows with a null entity are left unbound.
                final ExplorationEntity info=list.get(position);
                if(info!=null) {
                    ItemViewHolder viewHolder=(ItemViewHolder)holder;

                    String istask=info.getIsreturn();
                    Log.d("STATE:",istask);
                    // Isreturn "0" shows the project name in black; any other value shows it in
                    // red.
                    if(istask.equals("0")){
                        viewHolder.tv_ProjectName.setText(UiUtil.toUTF8(info.getProjectName()));
                        //设置字体颜色
                        viewHolder.tv_ProjectName.setTextColor(Color.parseColor("#000000"));
                    }else{
                        viewHolder.tv_ProjectName.setText(UiUtil.toUTF8(info.getProjectName()));
                        //设置字体颜色
                        viewHolder.tv_ProjectName.setTextColor(Color.parseColor("#FF0000"));
                    }
                    //条数
                    viewHolder.tv_number.setText(position+1+".");
                    Log.e("项目的条数",position+1+"");
                    //楼盘名称
                    viewHolder.tvtitle.setText(UiUtil.toUTF8(info.getEstateName()));

                    //业务类型
                    String formType=info.getFormType();
                    // FormType codes 1 to 5 follow the mapping in the entity comments; any other
                    // code gives no suffix.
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
                    }else{
                        formType="";
                    }
                    String bustype=info.getBusinessType();
                    // Any business type other than "1" or "2" falls to 资产.
                    if(bustype.equals("1")){
                        bustype="对公";
                    }else if(bustype.equals("2")){
                        bustype="个贷";
                    }else{
                        bustype="资产";
                    }
                    String surveyType=info.getSurveyType();
                    // Survey types other than "1" or "2" keep their raw code. Example: business
                    // "1", survey "1" and form "1" produce 对公预估(住宅).
                    if(surveyType.equals("1")){
                        surveyType="预估";
                    }else if(surveyType.equals("2")){
                        surveyType="报告";
                    }
                    String Type=bustype+surveyType+formType;
                    viewHolder.tvreport.setText(Type);

                    //派工人员
                    viewHolder.tvname.setText(UiUtil.toUTF8(info.getAssignRealName()));
                    //查勘状态
                    if(info.getSurveyState().equals("1")){
                        viewHolder.tvexplore.setText("[待查勘]");
                    }else{
                        viewHolder.tvexplore.setText("[已查勘]");
                    }
                    //派工日期
                    viewHolder.tvtime.setText(UiUtil.toUTF8(info.getAssignTime()));
                    /**
                     * 列表点击事件
                     */
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The detail screen gets the item id and BusinessType and starts with
                            // request code 0. When it returns RESULT_OK, onActivityResult reloads
                            // the list.
                            Context context=v.getContext();
                            Intent intent=new Intent();
                            intent.putExtra("id",info.getId());
                            intent.putExtra("BusinessType",info.getBusinessType());

                            String branchid = UiUtil.getInformation(context, Setting.BRANCHID);
                            // The stored branch id picks the screen: 10103 and 10120 open
                            // ProspectBJDetailsActivity, 10106 opens ProspectCdDuDetailsActivity,
                            // and any other id opens ProspectSZDetailsActivity.
                            if (branchid.equals("10103")) {
                                intent.setClass(context, ProspectBJDetailsActivity.class);
                                startActivityForResult(intent, 0);
                            } else if(branchid.equals("10120")) {
                                intent.setClass(context, ProspectBJDetailsActivity.class);
                                startActivityForResult(intent, 0);
                            } else if(branchid.equals("10106")){
                                intent.setClass(context, ProspectCdDuDetailsActivity.class);
                                startActivityForResult(intent, 0);
                            }else{
                                intent.setClass(context, ProspectSZDetailsActivity.class);
                                startActivityForResult(intent, 0);
                            }

                        }
                    });


                }
            } else if (holder instanceof  FootViewHolder) {
                FootViewHolder footViewHolder=(FootViewHolder)holder;


                // The footer's position equals the item count. Below 10 items loadState is
                // ignored: with no items the footer is blank, and otherwise it shows the end line.
                if (position<10) {
                    if (position==0) {
                        //只有这一条的时候不显示
                        footViewHolder.mProgressBar.setVisibility(View.GONE);
                        footViewHolder.tv_line1.setVisibility(View.GONE);
                        footViewHolder.tv_line2.setVisibility(View.GONE);
                        footViewHolder.tv_state.setText("");
                    } else {
                        //加载完一页显示
                        footViewHolder.mProgressBar.setVisibility(View.GONE);
                        footViewHolder.tv_line1.setVisibility(View.VISIBLE);
                        footViewHolder.tv_line2.setVisibility(View.VISIBLE);
                        footViewHolder.tv_state.setText("我是有底线的");
                        footViewHolder.tv_state.setTextColor(Color.parseColor("#CCCCCC"));
                    }

                } else {
                    // From 10 items up, the footer follows loadState, which load-more sets.
                    switch (loadState) {
                        case LOADING:   //正在加载
                            footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                            footViewHolder.tv_line1.setVisibility(View.GONE);
                            footViewHolder.tv_line2.setVisibility(View.GONE);
                            footViewHolder.tv_state.setText("正在加载...");
                            footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));

                            break;
                        case LOADING_COMPLETE:  //加载完成
                            footViewHolder.mProgressBar.setVisibility(View.INVISIBLE);
                            footViewHolder.tv_line1.setVisibility(View.GONE);
                            footViewHolder.tv_line2.setVisibility(View.GONE);
                            footViewHolder.tv_state.setText("加载完成...");
                            footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                            break;
                        case LOADING_END:   //没有更多数据了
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
        /**
         * 获取列表数
         */
        @Override
        public int getItemCount() {
            // A null list shows nothing, not even the footer.
            return list !=null ? list.size()+1 : 0;
        }
        @Override
        public int getItemViewType(int position) {
            // Only the last position is the footer.
            return position+1 == getItemCount() ? TYPE_FOOTER:TYPE_ITEM;
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            public final TextView tvtitle, tvreport, tvname, tvexplore, tvtime ,tv_ProjectName,tv_number;
            public ItemViewHolder(View itemView) {
                super(itemView);
                tv_ProjectName= (TextView) itemView.findViewById(R.id.tv_ProjectName);
                tvtitle= (TextView) itemView.findViewById(R.id.tv_title);
                tvreport= (TextView) itemView.findViewById(R.id.tv_report);
                tvname= (TextView) itemView.findViewById(R.id.tv_name);
                tvexplore= (TextView) itemView.findViewById(R.id.tv_explore);
                tvtime= (TextView) itemView.findViewById(R.id.tv_time);
                tv_number= (TextView) itemView.findViewById(R.id.tv_number);

            }
        }

        public  class  FootViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_state,tv_line1,tv_line2;
            private ProgressBar mProgressBar;

            public FootViewHolder(View itemView) {
                super(itemView);
                mProgressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
                tv_state = (TextView) itemView.findViewById(R.id.foot_view_item_tv);
                tv_line1 = (TextView) itemView.findViewById(R.id.tv_line1);
                tv_line2 = (TextView) itemView.findViewById(R.id.tv_line2);
            }
        }
        /**
         * Redraws the whole list so the footer picks up the new state.
         */
        public void setLoadState(int loadState){
            this.loadState = loadState;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_sousuo://搜索
                input = edit_sousuo.getText().toString().trim();//得到关键字
                if (!TextUtils.isEmpty(input)) {
                    if (lists != null) {
                        lists.clear();
                    }
                    if (newlist != null) {
                        newlist.clear();
                    }
                    // Empties the view at once; the results arrive through the response handler.
                    adapter.notifyDataSetChanged();
                    curPages = 1;
                    loadData(input,String.valueOf(state), curPages, pageSize);
                    Log.d("SHUR", input);
                } else {
                    UiUtil.toast(PendingActivity.this, "查询的内容不能为空！");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode){
            case RESULT_OK:
                if(state==1){
                    if (lists != null) {
                        lists.clear();
                    }
                    if (newlist != null) {
                        newlist.clear();
                    }
                    curPages = 1;
                    loadData(input,"1", curPages, pageSize);
                    adapter.notifyDataSetChanged();
                }
            break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
