/*
 * Shows combined valuation figures for a set of properties chosen before this screen opens.
 * onCreate reads the property IDs from the intent, joins them with commas and hands them to
 * loadData, which posts them Base64-encoded to the server. The reply fills the heading totals and
 * is parsed into one OralEntity per property in lists_out, plus that property's tax rows in
 * taxLists at the same index. TatleAdapter binds one card per property from these two shared lists
 * and also writes the summed unit price into the heading. ListsAdapter fills each card's nested
 * tax ListView.
 */
package com.zallenix.szgcams.activity.function;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.entity.OralEntity;
import com.zallenix.szgcams.entity.OralSmallEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.utils.FullLinearLayout;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class VerbaltotalActivity extends BaseActivity {



    /**
     * Parsed properties, one per element of the reply's Detail array. The card adapter reads this
     * same list object, so clearing and refilling it changes what the adapter shows.
     */
    private ArrayList<OralEntity> lists_out;         //临时集合
    /**
     * Tax rows of the property currently being parsed. It is replaced by a new list for each
     * property, and each of those lists is also kept in taxLists.
     */
    private ArrayList<OralSmallEntity> lists;         //临时集合
    /**
     * Tax rows per property, kept in the same order and size as lists_out so that the card at
     * position n reads taxLists.get(n).
     */
    private ArrayList<ArrayList<OralSmallEntity>> taxLists = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Property IDs passed in under the "ID" extra. onCreate calls size() on it without a null
     * check, so the extra must be present.
     */
    private ArrayList id;
    private TatleAdapter adapter;
    private LinearLayout linear_heji;
    private TextView tv_equity, tv_totle;
    private TextView tv_totalarea;
    private TextView tv_univalence;
    private TextView tv_totalprice;
    private TextView tv_collateralvalue;
    private TextView tv_Expectedtax;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verbaltotal);
        id = this.getIntent().getStringArrayListExtra("ID");
        Log.e("SDFSD", "" + id);
        initView();
        // initView must run before this check because it is what assigns titleBar.
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // Joins the IDs with commas. For example, ["12", "34"] builds "12,34," and the trailing
        // comma is then cut to give "12,34".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < id.size(); i++) {
            sb.append(id.get(i) + ",");
        }
        String ids = sb.toString();
        if (ids.length() > 0) {
            ids = ids.substring(0, ids.length() - 1);
        } else {
            ids = ids.substring(0, ids.length());
        }
        // An empty ID list leaves ids empty, so no request is sent and the screen keeps its layout
        // defaults.
        if (!"".equals(ids)) {
            loadData(ids);

        }
        Log.e("SDFSDs", "" + ids);
    }


    private void initView() {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        tv_equity = (TextView) this.findViewById(R.id.tv_equity);     //净值
        tv_totle = (TextView) this.findViewById(R.id.tv_totle);       //多少套房合计
        tv_totalarea = (TextView) this.findViewById(R.id.tv_totalarea);   //面积
        tv_univalence = (TextView) this.findViewById(R.id.tv_univalence);   //单价
        tv_totalprice = (TextView) this.findViewById(R.id.tv_totalprice);   //总价
        tv_collateralvalue = (TextView) this.findViewById(R.id.tv_collateralvalue); //抵押值
        tv_Expectedtax = (TextView) this.findViewById(R.id.tv_Expectedtax);     //预计税费

        recyclerView = (RecyclerView) findViewById(R.id.recycler);          //房产信息
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A plain vertical layout manager is used until loadData replaces it once the cards
        // arrive.
        recyclerView.setLayoutManager(mLayoutManager);
        // Both lists are created here, so the parsing code can treat them as non-null.
        lists_out = new ArrayList<>();
        lists = new ArrayList<>();
        linear_heji = (LinearLayout) this.findViewById(R.id.linear_heji);
    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("合计查看");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Sends the comma-joined IDs, Base64-encoded, as the "ids" field of a POST to Oral/Many, then
     * fills the heading and the cards from the JSON reply.
     */
    private void loadData(String id) {
        HashMap<String, String> mMap = new HashMap<>();
        String ids = Base64Utils.encryptBASE64(id);
        mMap.put("ids", ids);
        Log.e("SDFSDaa", "" + ids);

        String url = VolleyUtil.getAbsoluteUrl("Oral/Many");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // A status of "0" means failure. In that case data holds a URL-encoded
                            // message, which is shown as a toast, and nothing else on the screen
                            // changes.
                            if (response.getString("status").equals("0")) {

                                String mess = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), mess, Toast.LENGTH_LONG).show();

                            } else {

                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                String TotalGfa = jsonobj.getString("TotalGfa");  //面积
                                String TotalSum = jsonobj.getString("TotalSum");  //总价
                                String TotalTaxSum = jsonobj.getString("TotalTaxSum");    //预计税费
                                String TotalNetSum = jsonobj.getString("TotalNetSum");    //净值
                                // Each empty total is shown as "0" instead of leaving the field
                                // blank.
                                if (TotalGfa.equals("")) {
                                    tv_totalarea.setText("0");
                                } else {
                                    tv_totalarea.setText(TotalGfa);
                                }
                                // The total price fills both the total and the collateral value
                                // fields.
                                if (TotalSum.equals("")) {
                                    tv_totalprice.setText("0");
                                    tv_collateralvalue.setText("0");
                                } else {
                                    tv_totalprice.setText(TotalSum);
                                    tv_collateralvalue.setText(TotalSum);
                                }
                                if (TotalTaxSum.equals("")) {
                                    tv_Expectedtax.setText("0");
                                } else {
                                    tv_Expectedtax.setText(TotalTaxSum);
                                }
                                if (TotalNetSum.equals("")) {
                                    tv_equity.setText("0");
                                } else {
                                    tv_equity.setText(TotalNetSum);
                                }

                                // Detail arrives as a JSON array inside a string. An empty string
                                // skips the cards, but the totals above have already been shown.
                                String StepList = jsonobj.getString("Detail");
                                if (!StepList.equals("")) {
                                    // Both lists are cleared before refilling, so a repeat reply
                                    // does not add to old cards and taxLists stays aligned with
                                    // lists_out.
                                    if (lists_out != null) {
                                        lists_out.clear();
                                    }
                                    taxLists.clear();
                                    JSONArray jsonArray1 = new JSONArray(StepList);
                                    for (int i = 0; i < jsonArray1.length(); i++) {
                                        JSONObject jo = (JSONObject) jsonArray1.get(i);
                                        OralEntity repairEntity = new OralEntity();
                                        // Only the name, district and area are URL-decoded. The
                                        // other fields are stored as received.
                                        repairEntity.setEstateName(URLDecoder.decode(jo.getString("EstateName"), "UTF-8"));   //房产名称
                                        repairEntity.setDistrictName(URLDecoder.decode(jo.getString("DistrictName"), "UTF-8"));//分区名称
                                        repairEntity.setGfa(URLDecoder.decode(jo.getString("Gfa"), "UTF-8")); //面积
                                        repairEntity.setOriginalSum(jo.getString("OriginalSum"));//总楼面价
                                        repairEntity.setEquityKind(jo.getString("EquityKind"));   //权证性质
                                        repairEntity.setBuyDate(jo.getString("BuyDate"));     //购买时间
                                        repairEntity.setEstateUse(jo.getString("EstateUse"));    //房产用途
                                        repairEntity.setHouseKind(jo.getString("HouseKind"));      //房屋类型
                                        String ev = jo.getString("EvaluateUnitPrice");
                                        // Any "null" text in the price becomes "0", so a JSON null
                                        // read back as "null" adds zero in the adapter's
                                        // unit-price sum.
                                        String evalte = ev.replace("null", "0");
                                        repairEntity.setEvaluateUnitPrice(evalte);//评估单价
                                        repairEntity.setEvaluateTotalSum(jo.getString("EvaluateTotalSum"));//评估总价
                                        repairEntity.setEvaluateTaxSum(jo.getString("EvaluateTaxSum")); //评估税费
                                        repairEntity.setEvaluateNetSum(jo.getString("EvaluateNetSum")); //评估净值
                                        lists_out.add(repairEntity);

                                        // lists is never null after initView, so each property
                                        // gets a new list, and the previous one stays reachable
                                        // through taxLists.
                                        if (lists != null) {
                                            lists = new ArrayList<>();
                                        }
                                        // The list is added before it is filled. The loop below
                                        // fills the same object, so taxLists sees these rows.
                                        taxLists.add(lists);
                                        JSONArray entitys = jo.getJSONArray("DetailTaxList");
                                        for (int k = 0; k < entitys.length(); k++) {
                                            JSONObject entity = entitys.getJSONObject(k);
                                            OralSmallEntity oralSmallEntity = new OralSmallEntity();
                                            String TaxName = entity.getString("TaxName");   //名称
                                            oralSmallEntity.setTaxName(TaxName);

                                            String TaxSum = entity.getString("TaxSum");   //金额
                                            oralSmallEntity.setTaxSum(TaxSum);
                                            lists.add(oralSmallEntity);
                                        }
                                        System.out.println("1111    " + lists.toString());
                                        Log.e("解析数据：", lists.toString());
                                        Log.e("解析数据out：", lists_out.toString());
                                        // The adapter is rebuilt on each pass. Because it holds
                                        // lists_out itself, the one left after the final pass
                                        // covers every parsed property.
                                        adapter = new TatleAdapter(lists_out, lists, VerbaltotalActivity.this);
                                        recyclerView.setAdapter(adapter);
                                        recyclerView.setLayoutManager(new FullLinearLayout(VerbaltotalActivity.this, 8));
                                        recyclerView.setHasFixedSize(true);
                                        adapter.notifyDataSetChanged();
                                    }
                                }

                            }

                        } catch (Exception e) {
                            // A parse or decode failure stops here. It leaves whichever fields and
                            // cards were already set, and nothing is shown to the user.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // A network or server error only shows a generic message, and the screen keeps its
                // prior contents.
                UiUtil.toast(VerbaltotalActivity.this, R.string.net_error);
            }
        });


        // The listeners above run only after the queued request completes.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

    }


    /**
     * Binds one card per element of out_list. It takes each card's tax rows from the activity's
     * taxLists and, as a side effect, writes the activity's heading count and summed unit price.
     */
    class TatleAdapter extends RecyclerView.Adapter<TatleAdapter.ViewHolder> {
        /**
         * Only logged in onBindViewHolder. The per-card tax rows come from taxLists instead.
         */
        private ArrayList<OralSmallEntity> list;
        private ArrayList<OralEntity> out_list;
        private Context mContext;

        public TatleAdapter(ArrayList<OralEntity> out_list, ArrayList<OralSmallEntity> list, Context mContext) {
            this.out_list = out_list;
            this.list = list;
            this.mContext = mContext;

        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_totle, viewGroup, false);
            ViewHolder ViewHolder = new ViewHolder(view);
            return ViewHolder;
        }


        /**
         * Sum of all rows' unit prices, recomputed on every bind and written to the heading's
         * unit-price field. For example, rows priced "1200" and "800" show 2000.0.
         */
        private double total = 0.00;

        /**
         * Fills one card. A field holding the text "null" shows "0", and every value is shown in
         * red in both branches.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ViewHolder hld = holder;
            OralEntity out_info = out_list.get(position);
            if (out_info != null) {
                hld.tv_property_name.setText(out_info.getEstateName());    //房产名称
                hld.tv_area.setText(out_info.getGfa());    //面积
                String UnitPrice = out_info.getEvaluateUnitPrice();
                if (UnitPrice.equals("null")) {
                    hld.tv_unitprice.setText("0");     //单价
                    hld.tv_unitprice.setTextColor(Color.parseColor("#FF0000"));
                } else {
                    hld.tv_unitprice.setText(UnitPrice);     //单价
                    hld.tv_unitprice.setTextColor(Color.parseColor("#FF0000"));
                }

                try {

                    // Double.valueOf throws on non-numeric text. It is caught, so the row still
                    // binds and that price is left out of the total.
                    total = 0.00;
                    for (OralEntity item : out_list) {
                        try {
                            total = total + Double.valueOf(item.getEvaluateUnitPrice());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    tv_univalence.setText(total + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String TotalSum = out_info.getEvaluateTotalSum();
                // The evaluated total fills both the total and the collateral fields of the card,
                // the same pairing used for the heading.
                if (TotalSum.equals("null")) {
                    hld.tv_totalvalue.setText("0");     //总价
                    hld.tv_totalvalue.setTextColor(Color.parseColor("#FF0000"));

                    hld.tv_collateralvalue.setText("0");     //抵押
                    hld.tv_collateralvalue.setTextColor(Color.parseColor("#FF0000"));

                } else {
                    hld.tv_totalvalue.setText(TotalSum);     //总价
                    hld.tv_totalvalue.setTextColor(Color.parseColor("#FF0000"));

                    hld.tv_collateralvalue.setText(TotalSum);     //抵押
                    hld.tv_collateralvalue.setTextColor(Color.parseColor("#FF0000"));
                }

                // getEvaluateTaxSum and getEvaluateNetSum are compared without a null check, so
                // the entity must hold a string for each; loadData always sets them from
                // getString.
                if (out_info.getEvaluateTaxSum().equals("null")) {
                    hld.tv_Expectedtax.setText("0");    //预计税费
                    hld.tv_Expectedtax.setTextColor(Color.parseColor("#FF0000"));
                } else {
                    hld.tv_Expectedtax.setText(out_info.getEvaluateTaxSum());    //预计税费
                    hld.tv_Expectedtax.setTextColor(Color.parseColor("#FF0000"));
                }
                if (out_info.getEvaluateNetSum().equals("null")) {
                    hld.tv_equity.setText("0");      //净值
                    hld.tv_equity.setTextColor(Color.parseColor("#FF0000"));
                } else {
                    hld.tv_equity.setText(out_info.getEvaluateNetSum());      //净值
                    hld.tv_equity.setTextColor(Color.parseColor("#FF0000"));
                }

                // Shows the number of properties in the heading, e.g. three properties show "3 套合计
                // :".
                tv_totle.setText(out_list.size() + " 套合计 :");
                Log.e("总套数", out_list.size() + "");
                // The totals heading is made visible only for more than one property, and this
                // method never hides it again.
                if (out_list.size() > 1) {
                    linear_heji.setVisibility(View.VISIBLE);
                }
                // The nested list is disabled, so its tax rows do not react to clicks.
                hld.listviwe.setEnabled(false);
                // position indexes taxLists directly, which relies on it matching out_list in size
                // and order.
                ListsAdapter adapter = new ListsAdapter(mContext, taxLists.get(position));
                hld.listviwe.setAdapter(adapter);
                // Sizing has to follow setAdapter, because it measures the rows that the new
                // adapter creates.
                setListViewHeightBasedOnChildren(hld.listviwe);  // 让嵌套的ListView显示全部子项
                adapter.notifyDataSetChanged();
                Log.e("LIST", list.toString());

            }


        }


        /**
         * Sets the ListView's height to fit all of its rows, so every tax row of a card is laid
         * out at once instead of inside a smaller scrolling list.
         */
        public void setListViewHeightBasedOnChildren(ListView listView) {
            // 获取ListView对应的Adapter
            if (listView != null) {
                // Does nothing when the list or its adapter is null.
                ListAdapter listAdapter = listView.getAdapter();
                if (listAdapter != null) {
                    int totalHeight = 0;
                    for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
                        // Passing a null convertView makes the adapter build a fresh row for each
                        // measurement.
                        View listItem = listAdapter.getView(i, null, listView);
                        // measure(0, 0) passes unspecified measure specs, so each row reports its
                        // natural size.
                        listItem.measure(0, 0); // 计算子项View 的宽高
                        totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
                    }

                    ViewGroup.LayoutParams params = listView.getLayoutParams();
                    // Dividers sit only between rows. For example, three 40-pixel rows with a
                    // 2-pixel divider give 120 + 2×2 = 124, and no rows give a height of 0.
                    params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
                    // listView.getDividerHeight()获取子项间分隔符占用的高度
                    // params.height最后得到整个ListView完整显示需要的高度
                    listView.setLayoutParams(params);
                }
            }
        }

        @Override
        public int getItemCount() {
            // One card per parsed property.
            return out_list.size();
        }


        /**
         * Holds the views of one item_totle card, looked up once when the holder is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            public View mView;
            private TextView tv_property_name;
            private TextView tv_area;       //面积
            private TextView tv_unitprice;
            private TextView tv_collateralvalue; //抵押值
            private TextView tv_totalvalue;
            private TextView tv_Expectedtax;      //预计税费
            private TextView tv_equity;           //净值
            private ListView listviwe;             //税费标准


            public ViewHolder(View itemView) {
                super(itemView);
                this.mView = itemView;
                tv_property_name = (TextView) itemView.findViewById(R.id.tv_property_name);    //名称
                tv_area = (TextView) itemView.findViewById(R.id.tv_area);                       //面积
                tv_unitprice = (TextView) itemView.findViewById(R.id.tv_unitprice);                //单价
                tv_collateralvalue = (TextView) itemView.findViewById(R.id.tv_collateralvalue);   //抵押
                tv_totalvalue = (TextView) itemView.findViewById(R.id.tv_totalvalue);      //总价
                tv_Expectedtax = (TextView) itemView.findViewById(R.id.tv_Expectedtax);   //税费
                tv_equity = (TextView) itemView.findViewById(R.id.tv_equity);
                listviwe = (ListView) itemView.findViewById(R.id.listview1);
            }


        }

    }

    /**
     * Lists one property's tax rows, with a name and an amount per row, inside that property's
     * card.
     */
    class ListsAdapter extends BaseAdapter {
        private ArrayList<OralSmallEntity> list;
        private LayoutInflater inflater;
        private Context mcontext;


        public ListsAdapter(Context context, ArrayList<OralSmallEntity> list) {
            this.list = list;
            inflater = LayoutInflater.from(context);
            mcontext = context;


        }


        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row already carries its holder in its tag, so only a new row is inflated
            // and has its views looked up.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(R.layout.item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            OralSmallEntity info = list.get(position);

            holder.tv_name.setText(info.getTaxName());  //税种名称
            holder.tv_sfvalue.setText(info.getTaxSum());      //税费值

            return convertView;
        }


        /**
         * Caches the name and amount text views of one tax row so that getView does not search for
         * them again.
         */
        class ViewHolder {
            TextView tv_name;
            TextView tv_sfvalue;


            public ViewHolder(View view) {
                tv_name = (TextView) view.findViewById(R.id.tv_name);
                tv_sfvalue = (TextView) view.findViewById(R.id.tv_sfvalue);

            }
        }

    }


}
