/*
 * Lists charge records in a RecyclerView followed by one footer row, using the same footer rules
 * as the order list but with no click handling. getItemCount adds the footer slot, or returns 0
 * when the list is null. getItemViewType marks the last position as the footer, and
 * onBindViewHolder fills either a charge row or the footer. setList swaps the data without
 * refreshing, while setLoadState stores the footer state and rebinds everything, so callers that
 * replace the data rely on a later notify call.
 */
package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.OrderListEntity;

import java.util.List;

public class OrderChargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * May be null; the adapter then reports zero rows, not even a footer.
     */
    private List<OrderListEntity> list;
    private Context mContext;
    //the type of  item
    private final int TYPE_ITEM = 1;
    //the type of footitem
    private final int TYPE_FOOTER = 2;
    //当前加载状态,默认为加载完成
    private int loadState = 2;
    //正在加载
    public final int LOADING = 1;
    //加载完成
    public final int LOADING_COMPLETE = 2;
    //加载结束
    public final int LOADING_END = 3;
    /**
     * Takes the list first, then the context, and keeps the list by reference.
     */
    public OrderChargeAdapter(List<OrderListEntity> entityList, Context context) {
       this.list = entityList;
       this.mContext = context;
    }

    /**
     * Makes no notify call; the change appears after the next rebind, for example through
     * setLoadState.
     */
    public void setList(List<OrderListEntity> mlist) {
        this.list = mlist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            View view = View.inflate(mContext, R.layout.item_reportcharge, null);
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
            // Position is a direct data index because the footer sits after the last item. A null
            // entry returns early, and the recycled row keeps its previous text.
            OrderListEntity info = list.get(position);
            if (info == null){
                return;
            }
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // 1-based serial; for example, position 4 shows "5.".
            viewHolder.tv_num.setText(String.valueOf(position + 1) + ".");
            viewHolder.tv_ProjectName.setText(UiUtil.toUTF8(info.getProjectName()));
            viewHolder.tv_reportno.setText(UiUtil.toUTF8(info.getBillNo()));
            viewHolder.tv_payitems.setText(UiUtil.toUTF8(info.getItemName()));
            viewHolder.tv_date.setText(UiUtil.toUTF8(info.getChargeDate()));
            viewHolder.tv_chargeamount.setText(UiUtil.toUTF8(info.getChargeSum()));

        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // The footer position equals the number of records. With 0 records the footer is
            // blanked, with 1 to 9 the end text and lines show, and with 10 or more loadState
            // decides. Example: 12 records put the footer at position 12, so the switch handles
            // it.
            if (position < 10){
                //加载第一页时 底线不可见 并且底部为空
                if (position == 0){
                    footViewHolder.mProgressBar.setVisibility(View.GONE);
                    footViewHolder.tv_line1.setVisibility(View.GONE);
                    footViewHolder.tv_line2.setVisibility(View.GONE);
                    footViewHolder.tv_state.setText("");
                }else {
                    //其余加载页时 底线可见 并且底部为-我是有底线的
                    footViewHolder.mProgressBar.setVisibility(View.GONE);
                    footViewHolder.tv_line1.setVisibility(View.VISIBLE);
                    footViewHolder.tv_line2.setVisibility(View.VISIBLE);
                    footViewHolder.tv_state.setText("我是有底线的");
                    footViewHolder.tv_state.setTextColor(Color.parseColor("#CCCCCC"));
                }
            }else {
                //只有大于第一页时 加载条才可见
                switch (loadState) {
                    // Values outside 1 to 3 match no case and leave the footer as it was last
                    // bound.
                    case LOADING:
                        //正在加载
                        footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                        footViewHolder.tv_line1.setVisibility(View.GONE);
                        footViewHolder.tv_line2.setVisibility(View.GONE);
                        footViewHolder.tv_state.setText("正在加载...");
                        footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                        break;
                    // INVISIBLE keeps the progress bar's space, unlike the GONE used in the other
                    // states.
                    case LOADING_COMPLETE:
                        //加载完成
                        footViewHolder.mProgressBar.setVisibility(View.INVISIBLE);
                        footViewHolder.tv_line1.setVisibility(View.GONE);
                        footViewHolder.tv_line2.setVisibility(View.GONE);
                        footViewHolder.tv_state.setText("加载完成...");
                        footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                        break;
                    case LOADING_END:
                        //加载到底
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
        // With 5 records this returns 6; with a null list it returns 0, so no footer is drawn.
        return list!=null?list.size()+1:0;
    }


    @Override
    public int getItemViewType(int position) {
        // The last position is the footer; when getItemCount is 0, no position is ever asked for.
        return (position + 1 == getItemCount()) ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * Triggers a full rebind, which also draws any list swapped in through setList.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }
    /**
     * An inner (non-static) holder, so each instance keeps a reference to the adapter;
     * onBindViewHolder reads its private fields directly.
     */
    public class FootViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_state;
        private ProgressBar mProgressBar;
        private TextView tv_line1,tv_line2;
        public FootViewHolder(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
            tv_state  = (TextView) itemView.findViewById(R.id.foot_view_item_tv);
            tv_line1 =  (TextView) itemView.findViewById(R.id.tv_line1);
            tv_line2 =  (TextView) itemView.findViewById(R.id.tv_line2);




        }

    }
    /**
     * Caches the six text views of a charge row.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_num;
        public final TextView tv_ProjectName;
        public final TextView tv_reportno;
        public final TextView tv_payitems;
        public final TextView tv_date;
        public final TextView tv_chargeamount;
        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_ProjectName = (TextView) itemView.findViewById(R.id.tv_ProjectName);
            tv_reportno = (TextView) itemView.findViewById(R.id.tv_reportno);
            tv_payitems = (TextView) itemView.findViewById(R.id.tv_payitems);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_chargeamount = (TextView) itemView.findViewById(R.id.tv_chargeamount);

        }
    }
}
