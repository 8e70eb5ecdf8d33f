/*
 * Lists CarEntity records in a RecyclerView, with a trailing footer row that shows loading or
 * end-of-list status. getItemCount reserves one slot past the list, and getItemViewType marks that
 * last slot as the footer. The create and bind methods therefore branch on the view type or holder
 * class. Tapping a data row opens CarDetailsActivity for that record. The owner switches the
 * footer between LOADING_MORE and NO_MORE through changeState, which rebinds the whole list.
 */
package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.function.CarDetailsActivity;
import com.zallenix.szgcams.entity.CarEntity;

import java.util.ArrayList;
import java.util.List;

public class CarAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * TYPE_* values are view types and LOADING_MORE/NO_MORE are footer states; TYPE_FOOTER and
     * LOADING_MORE share the value 1 but are never compared with each other.
     */
    static final int TYPE_ITEM = 0;
    static final int TYPE_FOOTER = 1;
    static final int LOADING_MORE = 1;
    static final int NO_MORE = 2;
    /**
     * Starts at NO_MORE, so a non-empty list shows the end-of-list line until
     * changeState(LOADING_MORE) is called.
     */
    int footer_state = NO_MORE;
    private Context mContext;
    private List<CarEntity> list;

    public CarAdapter(Context context, ArrayList<CarEntity> list) {
        this.mContext = context;
        this.list = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            View view = View.inflate(mContext, R.layout.item_car, null);
             holder = new MyViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = View.inflate(mContext, R.layout.recycler_load_more_layout, null);
            FootViewHolder footViewHolder = new FootViewHolder(view);
             holder = footViewHolder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder){
            // Only data rows reach this branch, so position is below list.size(); a null entry
            // returns without touching the recycled views.
            final  CarEntity  info= list.get(position);
            if (info == null) {
                return;
            }
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.tv_Source.setText(UiUtil.toUTF8(info.getCustomerName()));//来源
            // "1" labels the row 预估 and "2" labels it 报告. Other values clear the label.
            String type=info.getDataType();
            if(type.equals("1")){
                viewHolder.tv_Report.setText("[预估]");
            }else if (type.equals("2")){
                viewHolder.tv_Report.setText("[报告]");
            }else {
                viewHolder.tv_Report.setText("");
            }
            viewHolder.tv_carnumbers.setText(UiUtil.toUTF8(info.getVehicleNo()));//车牌号
            viewHolder.tv_Estimatenumber.setText(UiUtil.toUTF8(info.getBillNo()));//预估/报告编号
            viewHolder.tv_regime.setText(UiUtil.toUTF8(info.getNodeName()));//流程环节
            viewHolder.tv_handler.setText(UiUtil.toUTF8(info.getHandler()));//经办人
            // The entity is captured on each bind, so a tap opens details for the record shown at
            // that moment; the extras carry its id and data type, plus a fixed bztype of "2".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = v.getContext();
                    Intent intent = new Intent(context,CarDetailsActivity.class);
                    intent.putExtra("id",info.getId());
                    intent.putExtra("datatype",info.getDataType());
                    intent.putExtra("bztype","2");
                    context.startActivity(intent);
                }
            });
        }else if (holder instanceof FootViewHolder){
            FootViewHolder footViewHolder = (FootViewHolder) holder;

            // The footer sits at position 0 only when the list is empty, and then it is blanked
            // entirely instead of showing a status.
            if (position == 0){
                footViewHolder.mProgressBar.setVisibility(View.GONE);
                footViewHolder.tv_line1.setVisibility(View.GONE);
                footViewHolder.tv_line2.setVisibility(View.GONE);
                footViewHolder.tv_state.setText("");
            }
            else{
                    // Otherwise footer_state decides. LOADING_MORE shows the spinner and 正在加载...,
                    // and NO_MORE shows tv_line1, tv_line2 and grey 我是有底线的. Any other value leaves
                    // the footer as it was last bound.
                    switch (footer_state) {
                        case LOADING_MORE:
                            footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                            footViewHolder.tv_line1.setVisibility(View.GONE);
                            footViewHolder.tv_line2.setVisibility(View.GONE);
                            footViewHolder.tv_state.setText("正在加载...");
                            // Restores the colours captured in FootViewHolder, undoing the grey
                            // that the NO_MORE branch may have set on this recycled footer.
                            footViewHolder.tv_state.setTextColor(footViewHolder.defaultStateColors);
                            break;
                        case NO_MORE:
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
        // With 8 cars the count is 9; a null list gives 0 and so no footer at all.
        return list != null ? list.size()+1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position+1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }
        class MyViewHolder extends RecyclerView.ViewHolder{
            TextView tv_Source;
            public final TextView tv_Report;
            public final TextView tv_carnumbers;
            public final TextView tv_Estimatenumber;
            public final TextView tv_regime;
            public final TextView tv_handler;


            public MyViewHolder(View itemView) {
                super(itemView);
                tv_Source = (TextView) itemView.findViewById(R.id.tv_Source);
                tv_Report = (TextView) itemView.findViewById(R.id.tv_Report);
                tv_carnumbers = (TextView) itemView.findViewById(R.id.tv_carnumbers);
                tv_Estimatenumber = (TextView) itemView.findViewById(R.id.tv_Estimatenumber);
                tv_regime = (TextView) itemView.findViewById(R.id.tv_regime);
                tv_handler = (TextView) itemView.findViewById(R.id.tv_handler);

        }

    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        private ProgressBar mProgressBar;
        private TextView tv_state,tv_line1,tv_line2;
        /**
         * Text colours read from the layout before any bind changes them, so the loading state can
         * switch back to them.
         */
        private ColorStateList defaultStateColors;

        public FootViewHolder(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
            tv_state = (TextView) itemView.findViewById(R.id.foot_view_item_tv);
            defaultStateColors = tv_state.getTextColors();
            tv_line1 = (TextView) itemView.findViewById(R.id.tv_line1);
            tv_line2 = (TextView) itemView.findViewById(R.id.tv_line2);
        }
    }
    /**
     * Returns the data entry at position; only positions below list.size() are valid, because the
     * footer slot has no entry.
     */
    public CarEntity getIntegralDetailAt(int position) {
        return list.get(position);
    }

    /**
     * Stores the footer state and calls notifyDataSetChanged, which rebinds every row so the
     * footer redraws.
     */
    public void changeState(int state) {
        this.footer_state = state;
        notifyDataSetChanged();
    }

}
