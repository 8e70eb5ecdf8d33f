/*
 * Shows forecast valuation details, one item_forecast row per ForecastDetailsEntity.
 * onBindViewHolder runs each text field through UiUtil.toUTF8 and blanks the view when the result
 * is the literal text "null". The adjustment state code selects one of two fixed labels. A null
 * list counts as empty.
 */
package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.ForecastDetailsEntity;

import java.util.ArrayList;

public class ForecastAdapter extends RecyclerView.Adapter<ForecastAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Holds the caller's list reference; the adapter offers no setter, so the owner changes this
     * list and notifies the adapter itself.
     */
    ArrayList<ForecastDetailsEntity> forlists;

    public ForecastAdapter(Context context, ArrayList<ForecastDetailsEntity> list) {
        mContext = context;
        forlists = list;
    }

    @Override
    public ForecastAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but attachToRoot false applies the RecyclerView's layout
        // params and leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_forecast, viewGroup, false);
        return new ForecastAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ForecastAdapter.ViewHolder holder, final int position) {
        // position stays below forlists.size() because getItemCount adds no extra rows.
        final ForecastDetailsEntity info = forlists.get(position);
        if (info == null) {
            return;
        }
        ViewHolder viewHolder= (ViewHolder) holder;
        // The check compares with the four-letter text "null", so only that exact result is shown
        // blank; any other result, an empty string included, is displayed as is.
        if(UiUtil.toUTF8(info.getEstateName()).equals("null")){
            viewHolder.tv_tenement_name.setText("");
        }else {
            viewHolder.tv_tenement_name.setText(UiUtil.toUTF8(info.getEstateName()));
        }
        if(UiUtil.toUTF8(info.getBuildingNo()).equals("null")){
            viewHolder.tv_Building_number.setText("");
        }else {
            viewHolder.tv_Building_number.setText(UiUtil.toUTF8(info.getBuildingNo()));
        }
        if (UiUtil.toUTF8(info.getRoomNo()).equals("null")){
            viewHolder.tv_Room_number.setText("");
        }else {
            viewHolder.tv_Room_number.setText(UiUtil.toUTF8(info.getRoomNo()));
        }
        if (UiUtil.toUTF8(info.getGfa()).equals("null")){
            viewHolder.tv_area.setText("");
        }else {
            viewHolder.tv_area.setText(UiUtil.toUTF8(info.getGfa()));
        }
        if(UiUtil.toUTF8(info.getEvaluateUnitPrice()).equals("null")){
            viewHolder.tv_price.setText("");
        }else {
            viewHolder.tv_price .setText(UiUtil.toUTF8(info.getEvaluateUnitPrice()));
        }
        // Adjust state "0" shows none; every other value shows price adjustment under review.
        // equals is called on the value, so it must not be null.
        if(info.getAdjustState().equals("0")){
            viewHolder.tv_pricestate.setText("无");
        }else {
            viewHolder.tv_pricestate.setText("调价审核中");
        }

        // The total is converted once and that one result serves both the check and the display.
        String EvaluateTotalSum = UiUtil.toUTF8(info.getEvaluateTotalSum());

        if(EvaluateTotalSum.equals("null")){
            viewHolder.tv_total_value.setText("");
        }else {
            viewHolder.tv_total_value.setText(EvaluateTotalSum);
        }
        if(UiUtil.toUTF8(info.getShouldGetLandPrice()).equals("null")){
            viewHolder.tv_Should_fill.setText("");
        }else {
            viewHolder.tv_Should_fill.setText(UiUtil.toUTF8(info.getShouldGetLandPrice()));
        }
        if(UiUtil.toUTF8(info.getEvaluateTaxSum()).equals("null")){
            viewHolder.tv_Taxes.setText("");
        }else {
            viewHolder.tv_Taxes.setText(UiUtil.toUTF8(info.getEvaluateTaxSum()));
        }
        if(UiUtil.toUTF8(info.getEvaluateNetSum()).equals("null")){
            viewHolder.tv_net_value.setText("");
        }else {
            viewHolder.tv_net_value.setText(UiUtil.toUTF8(info.getEvaluateNetSum()));
        }
        if(UiUtil.toUTF8(info.getFinishedYear()).equals("null")){
            viewHolder.tv_decade.setText("");
        }else {
            viewHolder.tv_decade.setText(UiUtil.toUTF8(info.getFinishedYear()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called for it.
        return forlists == null ? 0 : forlists.size();
    }

    /**
     * Caches the eleven TextViews of item_forecast once so binding does no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_tenement_name;         //物业名称
        private TextView tv_Building_number;       //楼号
        private TextView tv_Room_number;           //房号
        private TextView tv_area;                  //面积
        private TextView tv_price;                 //单价/LPM
        private TextView tv_total_value;           //总值
        private TextView tv_Should_fill;           //应补地价
        private TextView tv_Taxes;                 //营业税费
        private TextView tv_net_value;             //净值
        private TextView tv_decade;                //年代
        private TextView tv_pricestate;                //调价状态

        public ViewHolder(View itemView) {
            super(itemView);

            tv_tenement_name =(TextView) itemView.findViewById(R.id.tv_tenement_name);
            tv_Building_number =(TextView) itemView.findViewById(R.id.tv_Building_number);
            tv_Room_number =(TextView) itemView.findViewById(R.id.tv_Room_number);
            tv_area =(TextView) itemView.findViewById(R.id.tv_area);
            tv_price =(TextView) itemView.findViewById(R.id.tv_price);
            tv_total_value= (TextView)itemView.findViewById(R.id.tv_total_value);
            tv_Should_fill =(TextView) itemView.findViewById(R.id.tv_Should_fill);
            tv_Taxes =(TextView) itemView.findViewById(R.id.tv_Taxes);
            tv_net_value =(TextView) itemView.findViewById(R.id.tv_net_value);
            tv_decade =(TextView) itemView.findViewById(R.id.tv_decade);
            tv_pricestate=(TextView) itemView.findViewById(R.id.tv_pricestate);

        }
    }

}
