/*
 * Shows a paged, pull-to-refresh list of survey-task counts for the real name stored in settings,
 * filtered by a two-entry time-range spinner. Three listeners call loadData, which sends the range
 * id, name, page index and page size to Survey/GetSurveyStateList: the spinner selection listener,
 * the swipe-refresh listener and the endless-scroll listener. Before calling it they clear the row
 * lists or prepare the next page. The response handler copies the server's paging numbers into
 * totalPage, curPages and pageSize, then appends the decoded rows to newlist. It then refreshes
 * ExplorationAdapter, which renders newlist plus one trailing footer whose text follows the load
 * state. The adapter holds newlist by reference, so newlist must stay the same object and is only
 * cleared or appended to.
 */
package com.zallenix.szgcams.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.SurveytaskEntity;
import com.zallenix.szgcams.ui.EndlessRecyclerOnScrollListener;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpotFragment extends Fragment {
    private static SpotFragment  mSpotFragment;
    /**
     * Static flag shared by all instances: set to 1 just before a load-more request so that
     * request's response marks the footer complete, then reset to 0 there.
     */
    private static int index = 0;
    /**
     * Per-request buffer: one response's parsed rows go here and are then appended to newlist, so
     * it is cleared before every request; otherwise earlier pages would be appended again.
     */
    private ArrayList<SurveytaskEntity> lists;
    private ExplorationAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeLayout;
    private TextView tv_headname;
    /**
     * Paging numbers overwritten by every successful response; pageSize stays 0 until the first
     * response arrives, so the first request sends 0.
     */
    int totalPage = 0;
    int curPages = 1;
    int pageSize = 0;
    private Spinner sp_time;
    ArrayAdapter<String> adapter_time;
    /**
     * Every row shown so far, across all loaded pages; the adapter renders this list directly.
     */
    private ArrayList<SurveytaskEntity> newlist = new ArrayList<>();
    private List<String> times = new ArrayList<>();
    String timedata ="";
    /**
     * 1-based spinner position sent as SurveyDate; position 0 maps to 1 and position 1 to 2.
     */
    int timeid=1;
    /**
     * Returns the one instance kept in the static field until it is destroyed, so every caller
     * gets the same fragment and its paging state.
     */
    public static SpotFragment getInstance() {
        if (mSpotFragment==null){
            mSpotFragment = new SpotFragment();
        }
        return mSpotFragment;
    }

    /**
     * Clears the static holder only if it still points at this fragment, so a newer instance
     * already handed out by getInstance is not dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSpotFragment == this) {
            mSpotFragment = null;
        }
    }

    public SpotFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_surveytask, container, false);
        initView(view);
        return view;
    }
    /**
     * Finds the views, then runs init before timeType because the spinner's selection callback
     * calls adapter.notifyDataSetChanged and needs the adapter to exist.
     */
    private void initView(View view) {
        lists = new ArrayList<SurveytaskEntity>();
        tv_headname = (TextView) view.findViewById(R.id.tv_headname);
        sp_time = (Spinner) view.findViewById(R.id.sp_time);
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        init();
        String realname = UiUtil.getInformation(getActivity(), Setting.RealName);
        tv_headname.setText(realname);
        // times is a field that outlives the view, so it is emptied before the two labels are
        // added; a recreated view would otherwise list four entries.
        times.clear();
        times.add("当天");
        times.add("近三天");
        timeType();
    }

    private void timeType() {
        adapter_time = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, times);
        adapter_time.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_time.setAdapter(adapter_time);
        // Besides refresh and scrolling, a selection is the only path that calls loadData. Each
        // change drops all shown rows and restarts the chosen range at page 1.
        sp_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                timedata = times.get(position);
                timeid = position+1;
                Log.e("TIME",""+timeid);
                if (lists != null) {
                    lists.clear();
                }
                if (newlist != null) {
                    newlist.clear();
                }
                // The request is asynchronous and asks for the range's page 1; the notify below
                // only shows the cleared list, and rows arrive later in onResponse.
                loadData(timeid,1, pageSize);
                adapter.notifyDataSetChanged();

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }


    /**
     * Wires newlist to the adapter and sets up the refresh and endless-scroll listeners that drive
     * paging.
     */
    private void init() {
        swipeLayout.setColorSchemeColors(Color.parseColor("#4DB6AC"));
        adapter = new ExplorationAdapter(getActivity(), newlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //清空集合数据
                if (lists != null) {
                    lists.clear();
                }
                if (newlist != null) {
                    newlist.clear();
                }
                loadData(timeid,1, pageSize);
                adapter.notifyDataSetChanged();
                // Hides the refresh indicator after a fixed 1000 ms, whether or not the response
                // has arrived by then.
                swipeLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeLayout != null) {
                            if (swipeLayout.isRefreshing()) {
                                swipeLayout.setRefreshing(false);
                            }
                        }
                    }
                }, 1000);
            }
        });
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {

            @Override
            public void onLoadMore() {
                // Shows the progress footer first; the branches below may replace it at once with
                // the end state.
                adapter.setLoadState(adapter.LOADING);
                // Fewer than 10 rows means the first page was not full, so no further page is
                // requested.
                if (newlist.size() >= 10) {//当加载的数据不少于10条的时候
                    Log.e("多少条", "" + newlist.size());
                    // Example: pageSize 10 and totalPage 3 give 30 - 9 = 21. More pages are
                    // fetched while fewer than 21 rows are shown, that is, until the last page has
                    // delivered at least one row.
                    int totalnumber = pageSize * totalPage - (pageSize - 1);
                     if (newlist.size() < totalnumber) {
                        Log.e("多少条", "" + newlist.size());
                        Log.e("多少页", "" + totalnumber);
                        // After a 1000 ms wait, empties the per-request buffer, advances to the
                        // next page and sets index, so the response moves the footer to the
                        // complete state.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                lists.clear();
                                curPages+=1;
                                index=1;//加载更多
                                loadData(timeid,curPages, pageSize);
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
      * Builds the form map from the range id, stored real name and paging values, then queues the
      * request on the shared Volley queue. The listeners below handle the result asynchronously,
      * after this method has returned.
      */
     private void loadData(int timeid, final int curPage, int pagSize) {
        String realname = UiUtil.getInformation(getActivity(), Setting.RealName);
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("SurveyDate", timeid + "");
        mMap.put("Surveyname", realname);
        mMap.put("PageIndex", curPage + "");
        mMap.put("PageSize", pagSize + " ");
        Log.d("上传的参数为：", timeid+realname);
        String url = VolleyUtil.getAbsoluteUrl("Survey/GetSurveyStateList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(1, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A status of "0" carries a URL-encoded message in data; it is decoded
                            // as UTF-8 and toasted, and no rows change.
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
                            } else {
                                JSONObject jsonobj = new JSONObject(
                                        response.getString("data"));
                                // These server values replace the local paging state, so curPages
                                // follows the page the server actually returned, including page 1
                                // after a refresh.
                                totalPage = jsonobj.getInt("TotalPage");//总页数
                                curPages = jsonobj.getInt("PageIndex");//当前页
                                pageSize = jsonobj.getInt("PageSize");
                                Log.d("页面", jsonobj.toString());
                                String dataList = jsonobj.getString("DataList");
                                JSONArray jsonArray = new JSONArray(dataList);
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jo = (JSONObject) jsonArray.get(j);
                                    SurveytaskEntity repairEntity = new SurveytaskEntity();
                                    // Survey and Surveyed arrive URL-encoded and are decoded here;
                                    // SumSurvey and SurveyName are stored exactly as received.
                                    repairEntity.setSurvey(URLDecoder.decode(jo.getString("Survey"), "UTF-8"));
                                    repairEntity.setSurveyed(URLDecoder.decode(jo.getString("Surveyed"), "UTF-8"));
                                    repairEntity.setSumSurvey(jo.getString("SumSurvey"));
                                    repairEntity.setSurveyName(jo.getString("SurveyName"));
                                    lists.add(repairEntity);
                                    Log.e("多少条", ""+lists.size());
                                }
                                // lists holds only this response's rows, so this appends exactly
                                // one page to newlist.
                                newlist.addAll(lists);
                                Log.e("多少条1", ""+newlist.size());
                                if(lists.size()==0) {
                                }
                                // Only a load-more response takes this branch. It moves the footer
                                // to the complete state and resets the flag, so later responses
                                // from refresh or the spinner skip it.
                                if (index==1){
                                    adapter.setList(newlist);
                                    adapter.setLoadState(adapter.LOADING_COMPLETE);
                                    adapter.notifyDataSetChanged();
                                    index=0;
                                }
                                initAdapter();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failure only shows a toast; rows and paging state stay as they were.
                UiUtil.toast(getActivity(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(getActivity()).addToRequestQueue(myJsonObjectRequest);

    }

    /**
     * Once init has run, adapter is non-null and this only notifies; the null branch rebuilds the
     * adapter around newlist.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new ExplorationAdapter(getActivity(), newlist);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Renders the rows followed by one footer row; the footer's look depends on how many rows
     * precede it and on loadState.
     */
    class ExplorationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int TYPE_ITEM = 1;
        private final int TYPE_FOOTER = 2;
        private Context mContext;
        private List<SurveytaskEntity> list;
        /**
         * Starts at 2, the same value as LOADING_COMPLETE.
         */
        private int loadState = 2;
        public final int LOADING = 1;
        public final int LOADING_COMPLETE = 2;
        public final int LOADING_END = 3;

        public ExplorationAdapter(Context context, ArrayList<SurveytaskEntity> list) {
            this.mContext = context;
            this.list = list;
        }

        public void setList(List<SurveytaskEntity> list) {
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
                    viewHolder.tv_surveyorName.setText(UiUtil.toUTF8(info.getSurveyName()));
                    viewHolder.tv_surveyorTask.setText(UiUtil.toUTF8(info.getSumSurvey()));
                    viewHolder.tv_surveyordelay.setText(UiUtil.toUTF8(info.getSurvey()));

                    // Both counts must parse as integers; the last column shows SumSurvey minus
                    // Survey, e.g. 8 and 3 give 5.
                    int sumsurvey= Integer.valueOf(info.getSumSurvey());
                    int surveyordelay=Integer.valueOf(info.getSurvey());

                    int sun =  sumsurvey-surveyordelay;
                    viewHolder.tv_surveyorhave.setText(sun + "");//已查勘
                }
            } else if (holder instanceof FootViewHolder) {
                final FootViewHolder footViewHolder = (FootViewHolder) holder;
                // The footer's position equals the row count: 0 rows give a blank footer, 1 to 9
                // rows the end marker, and only 10 or more rows use loadState.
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
                    switch (loadState) {
                        case LOADING: //正在加载
                            footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                            footViewHolder.tv_line1.setVisibility(View.GONE);
                            footViewHolder.tv_line2.setVisibility(View.GONE);
                            footViewHolder.tv_state.setText("正在加载...");
                            footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                            break;
                        case LOADING_COMPLETE: //加载完成
                            footViewHolder.mProgressBar.setVisibility(View.INVISIBLE);
                            footViewHolder.tv_line1.setVisibility(View.GONE);
                            footViewHolder.tv_line2.setVisibility(View.GONE);
                            footViewHolder.tv_state.setText("加载完成...");
                            footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                            break;
                        case LOADING_END: //加载到底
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
            // One extra slot for the footer; a null list shows nothing, not even the footer.
            return list != null ? list.size() + 1 : 0;
        }


        /**
         * The last position, equal to the row count, is the footer; with 25 rows, positions 0 to
         * 24 are items and 25 is the footer.
         */
        @Override
        public int getItemViewType(int position) {
            // 最后一个item设置为footerView
            return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
        }

        /**
         * Rebinds every row so the footer picks up the new state at once.
         */
        public void setLoadState(int loadState) {
            this.loadState = loadState;
            notifyDataSetChanged();
        }

        public class FootViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_state;
            private ProgressBar mProgressBar;
            private TextView tv_line1, tv_line2;

            public FootViewHolder(View itemView) {
                super(itemView);
                mProgressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
                tv_state = (TextView) itemView.findViewById(R.id.foot_view_item_tv);

                tv_line1 = (TextView) itemView.findViewById(R.id.tv_line1);
                tv_line2 = (TextView) itemView.findViewById(R.id.tv_line2);
            }

        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            public final TextView tv_surveyorName;
            public final TextView tv_surveyorTask;
            public final TextView tv_surveyordelay;
            public final TextView tv_surveyorhave;

            public ItemViewHolder(View itemView) {
                super(itemView);
                tv_surveyorName = (TextView) itemView.findViewById(R.id.tv_surveyorName);
                tv_surveyorTask = (TextView) itemView.findViewById(R.id.tv_surveyorTask);
                tv_surveyorhave = (TextView) itemView.findViewById(R.id.tv_surveyorhave);
                tv_surveyordelay = (TextView) itemView.findViewById(R.id.tv_surveyordelay);
            }
        }
    }
}
