/*
 * Shows pricing rows whose adjusted unit price the user can edit, and writes each edit straight
 * back into the PricingEntity held in the list. onBindViewHolder fills the read-only texts,
 * detaches the watcher left from the holder's previous binding, sets the field from the entity,
 * and then attaches a new watcher tied to this row's entity. After editing, the caller's list
 * therefore holds the entered prices.
 */
package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.PricingEntity;

import java.util.ArrayList;

public class PricingAdapter extends RecyclerView.Adapter<PricingAdapter.ViewHolder> {
   private Context mContext;
   /**
    * Shared with the caller by reference; edits in the price field change its entities in place.
    */
   ArrayList<PricingEntity> forlists;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pricing, viewGroup, false);
        return new ViewHolder(view);
    }
    public PricingAdapter(Context mContext,ArrayList<PricingEntity> forlists) {
        this.mContext = mContext;
        this.forlists = forlists;
    }
    /**
     * Keeps the last attached TextWatcher, so a recycled holder can detach it before it is
     * rebound.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        //房产名
        private TextView tv_property_name;
        //单价
        private TextView tv_unit_price;
        //总价值
        private TextView tv_total_value;
        //调整后评估单价
        private TextView et_newunit_price;
        //当前绑定到调整单价输入框的监听
        private TextWatcher priceWatcher;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_property_name = (TextView) itemView.findViewById(R.id.tv_property_name);
            tv_unit_price = (TextView) itemView.findViewById(R.id.tv_unit_price);
            tv_total_value = (TextView) itemView.findViewById(R.id.tv_total_value);
            et_newunit_price = (TextView) itemView.findViewById(R.id.et_newunit_price);
            // Restricts the keyboard to digits with an optional decimal point.
            et_newunit_price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry binds nothing, so a recycled row keeps its previous text and watcher.
        final PricingEntity info=forlists.get(position);
        if (info != null) {
            ViewHolder viewHolder = (ViewHolder) holder;
            String estname=UiUtil.toUTF8(info.getEstateName());
            // The literal text "null" is shown as an empty field.
            if(estname.equals("null")){
                viewHolder.tv_property_name.setText("");
            }else{
                viewHolder.tv_property_name.setText(estname);
            }
            String unitprice=UiUtil.toUTF8(info.getEvaluateUnitPrice());
            if(unitprice.equals("null")){
                viewHolder.tv_unit_price.setText("");
            }else{
                viewHolder.tv_unit_price.setText(unitprice);
            }
            String totalsum=UiUtil.toUTF8(info.getEvaluateTotalSum());
            if(totalsum.equals("null")){
                viewHolder.tv_total_value.setText("");
            }else{
                viewHolder.tv_total_value.setText(totalsum);
            }
            String  detaid=UiUtil.toUTF8(info.getDetailId());
            String adjustprice=UiUtil.toUTF8(info.getAdjustPrice());
            //复用的条目先移除上一条数据的监听
            if (viewHolder.priceWatcher != null) {
                viewHolder.et_newunit_price.removeTextChangedListener(viewHolder.priceWatcher);
            }
            // Both "null" and an empty value leave the field blank.
            if(adjustprice.equals("null")||adjustprice.equals("")){
                viewHolder.et_newunit_price.setText("");
            }else{
                viewHolder.et_newunit_price.setText(adjustprice);
            }
            final PricingEntity pricingEntity=new PricingEntity();
            pricingEntity.setEstateName(viewHolder.tv_property_name.getText().toString());
            pricingEntity.setDetailId(detaid);
            pricingEntity.setEvaluateUnitPrice(viewHolder.tv_unit_price.getText().toString());
            pricingEntity.setEvaluateTotalSum(viewHolder.tv_total_value.getText().toString());
            pricingEntity.setAdjustPrice(viewHolder.et_newunit_price.getText().toString());
           // Created after setText, so setting the initial value does not trigger a write-back;
           // only later edits do.
           viewHolder.priceWatcher = new TextWatcher() {
               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {

               }

               @Override
               public void onTextChanged(CharSequence s, int start, int before, int count) {

               }

               @Override
               public void afterTextChanged(Editable s) {
                   // Stores the raw text, so an empty or partial value such as "12." is saved as
                   // it is.
                   info.setAdjustPrice(s.toString());
               }
           };
           viewHolder.et_newunit_price.addTextChangedListener(viewHolder.priceWatcher);


        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return forlists==null?0:forlists.size();
    }
}
