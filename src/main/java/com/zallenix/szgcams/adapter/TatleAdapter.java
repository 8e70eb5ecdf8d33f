/*
 * Shows one card per property in a list, filling text fields from an OralEntity and filling a
 * Spinner from a shared list of strings. Each row reads list and out_list at the same position,
 * but the row count comes from list alone, so out_list must hold at least as many entries. The
 * entry from list only decides whether the row is filled; every shown value comes from out_list.
 * The evaluation figures get one fixed text colour, and the count label is rewritten from
 * out_list's size on every bind.
 */
package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.OralEntity;
import com.zallenix.szgcams.entity.OralSmallEntity;

import java.util.ArrayList;

/**
 * 总价
 */

public class TatleAdapter extends RecyclerView.Adapter<TatleAdapter.ViewHolder> {
    /**
     * Used only to build each row's Spinner adapter.
     */
    private Context mContext;
    /**
     * Sets the row count; a null entry skips all binding for its row.
     */
    private ArrayList<OralSmallEntity> list;
    /**
     * Supplies every displayed value, read at the same index as list.
     */
    private ArrayList<OralEntity> out_list;
    /**
     * One instance backs every row's Spinner, so changes to it show up on the next bind of any
     * row.
     */
    private ArrayList<String> nature;

    /**
     * Keeps the caller's list references as given, so later changes to those lists reach the
     * adapter once rows rebind.
     */
    public TatleAdapter(ArrayList<OralEntity> out_list, ArrayList<OralSmallEntity> list, ArrayList<String> nature, Context mContext) {
        this.out_list = out_list;
        this.list = list;
        this.nature = nature;
        this.mContext = mContext;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the layout's own params without
        // attaching, since RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tatleoral_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Both lists are indexed by adapter position; if out_list is shorter than list this throws
        // IndexOutOfBoundsException.
        final OralSmallEntity info = list.get(position);
        OralEntity out_info = out_list.get(position);
        if (info != null) {
            ViewHolder viewHolder = holder;
            viewHolder.et_tenement_name1.setText(out_info.getEstateName());//物业名称
            viewHolder.tv_xzq.setText(out_info.DistrictName);//行政区
            viewHolder.tv_gfa.setText(out_info.getGfa());//总面积
            viewHolder.tv_xzq1.setText(out_info.getOriginalSum());//总价格
            viewHolder.et_data.setText(out_info.getBuyDate());//购买日期
            viewHolder.tv_use.setText(out_info.getEstateUse());//物业用途
            viewHolder.tv_nature.setText(out_info.getHouseKind());//产权性质
            // The four evaluation figures from here to the net value share one fixed colour,
            // applied again on every bind so a recycled row keeps it.
            viewHolder.tv_unit.setText(out_info.getEvaluateUnitPrice());
            viewHolder.tv_unit.setTextColor(Color.parseColor("#CD2626"));
            viewHolder.tv_tatle.setText(out_info.getEvaluateTotalSum());//评估总价
            viewHolder.tv_tatle.setTextColor(Color.parseColor("#CD2626"));
            viewHolder.tv_feisui.setText(out_info.getEvaluateTaxSum());//房屋费税
            viewHolder.tv_feisui.setTextColor(Color.parseColor("#CD2626"));
            viewHolder.tv_jzvalue.setText(out_info.getEvaluateNetSum());//净值价格
            viewHolder.tv_jzvalue.setTextColor(Color.parseColor("#CD2626"));
            // Each pass overwrites the label, so only the last one stays. With 3 entries it reads
            // "3套合计:", and one line is logged per entry.
            for (int i = 0; i < out_list.size(); i++) {
                viewHolder.tv_totle.setText((i + 1) + "套合计:");
                Log.e("总套数", i + "");
            }
            viewHolder.et_tenement_name1.setText(out_info.getEstateName());
            // A new ArrayAdapter over nature is built on each bind, so the Spinner shows the
            // list's contents at that moment.
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, nature);
            //选择的下拉框样式
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            //通知适配器更新
            arrayAdapter.notifyDataSetChanged();
            //为Spinner设置适配器
            viewHolder.SP_gr.setAdapter(arrayAdapter);
        }

    }

    /**
     * The row count ignores out_list, so out_list's length must keep pace with list.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up every view once per inflated row, so binding never searches the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        private TextView et_tenement_name1, tv_xzq, tv_gfa, tv_xzq1, et_data, tv_use, tv_nature, tv_unit, tv_tatle,
                tv_feisui, tv_jzvalue, tv_totle, tv_tatlegaf, tv_antipate, tv_value,tv_hejz;
        private Spinner SP_gr;

        /**
         * Each cast assumes the view type in tatleoral_item; an id bound to a different type
         * throws ClassCastException when the holder is created.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            et_tenement_name1 = (TextView) itemView.findViewById(R.id.et_tenement_name1);//物业名称
            tv_xzq = (TextView) itemView.findViewById(R.id.tv_xzq);//地区
            tv_gfa = (TextView) itemView.findViewById(R.id.et_gfa);//面积
            tv_xzq1 = (TextView) itemView.findViewById(R.id.tv_xzq1);//总价格
            SP_gr = (Spinner) itemView.findViewById(R.id.SP_gr);//产权名称
            et_data = (TextView) itemView.findViewById(R.id.et_data);//购买日期
            tv_use = (TextView) itemView.findViewById(R.id.tv_use);//物业的用途
            tv_nature = (TextView) itemView.findViewById(R.id.tv_nature);//产权性质
            tv_unit = (TextView) itemView.findViewById(R.id.tv_unit);//评估单价
            tv_tatle = (TextView) itemView.findViewById(R.id.tv_tatle);//评估总价
            tv_feisui = (TextView) itemView.findViewById(R.id.tv_feisui);//房屋费税
            tv_jzvalue = (TextView) itemView.findViewById(R.id.tv_jzvalue);//评估净价
            tv_totle = (TextView) itemView.findViewById(R.id.tv_totle);//总价后面的总套数
            tv_tatlegaf = (TextView) itemView.findViewById(R.id.tv_tatlegaf);//合计面积
            tv_antipate = (TextView) itemView.findViewById(R.id.tv_antipate);//预准价
            tv_value = (TextView) itemView.findViewById(R.id.tv_value);//评估总值
            tv_hejz = (TextView) itemView.findViewById(R.id.tv_hejz);//合计价值
        }
    }
}
