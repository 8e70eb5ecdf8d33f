/*
 * Shows pricing rows read-only: the property name, unit price and adjusted unit price, each taken
 * from the PricingEntity at the row's position. No listeners are attached, so nothing is written
 * back to the list.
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
import com.zallenix.szgcams.entity.PricingEntity;

import java.util.ArrayList;

public class PricingdetailsAdapter extends RecyclerView.Adapter<PricingdetailsAdapter.ViewHolder> {

    private Context mContext;
            /**
             * Held by reference; a null list gives zero rows.
             */
            ArrayList<PricingEntity> forlists;


    public PricingdetailsAdapter(Context mContext, ArrayList<PricingEntity> forlists) {
        this.mContext = mContext;
        this.forlists = forlists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pricingdetails, viewGroup, false);
        return new ViewHolder(view);
    }
    /**
     * Caches the three text views of a row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        //房产名
        private TextView tv_property_name;
        //单价
        private TextView tv_unit_price;
        //调整后评估单价
        private TextView tv_newunit_price;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_property_name = (TextView) itemView.findViewById(R.id.tv_property_name);
            tv_unit_price = (TextView) itemView.findViewById(R.id.tv_unit_price);
            tv_newunit_price = (TextView) itemView.findViewById(R.id.tv_newunit_price);

        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry skips binding, and the recycled row keeps its old text.
        final PricingEntity info=forlists.get(position);
        if (info != null) {
            ViewHolder viewHolder = (ViewHolder) holder;
            String estname=UiUtil.toUTF8(info.getEstateName());
            // The literal text "null" becomes an empty field.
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
            String  detaid=UiUtil.toUTF8(info.getDetailId());
            String adjustprice=UiUtil.toUTF8(info.getAdjustPrice());
            // Only "null" is blanked here; any other value, including an empty one, is shown as it
            // is.
            if(adjustprice.equals("null")){
                viewHolder.tv_newunit_price.setText("");
            }else{
                viewHolder.tv_newunit_price.setText(adjustprice);
            }
            final PricingEntity pricingEntity=new PricingEntity();
            pricingEntity.setEstateName(viewHolder.tv_property_name.getText().toString());
            pricingEntity.setDetailId(detaid);
            pricingEntity.setEvaluateUnitPrice(viewHolder.tv_unit_price.getText().toString());
            pricingEntity.setAdjustPrice(viewHolder.tv_newunit_price.getText().toString());

        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list.
        return forlists==null?0:forlists.size();
    }
}
