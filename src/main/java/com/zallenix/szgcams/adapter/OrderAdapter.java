/*
 * Shows a list of orders in a RecyclerView, with one extra footer row after the data whose look
 * depends on how many orders there are and on a load state set from outside. getItemCount adds the
 * footer slot and getItemViewType marks the last position as the footer. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills either an order row or the footer.
 * setList swaps the data without refreshing, while setLoadState stores the state and rebinds every
 * row, so a caller that replaces the list and then calls setLoadState gets both changes drawn.
 * Clicks and long clicks go to an optional OnItemClickListener.
 */
package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.OrderEntity;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Backing data, kept by reference: index i is shown at adapter position i, and position
     * list.size() is the footer.
     */
    private List<OrderEntity> list;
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
     * Keeps the passed list itself as the backing data; it must not be null, because getItemCount
     * calls size() on it.
     */
    public OrderAdapter(Context context, ArrayList<OrderEntity> newlist) {
        this.mContext=context;
        this.list=newlist;
    }

    /**
     * 刷新时，数据重置
     *
     * @param list
     */
    public void setList(List<OrderEntity> list){
        // Replaces the backing data without calling any notify method, so the RecyclerView keeps
        // showing the old rows until something such as setLoadState triggers a rebind.
        this.list = list;
    }

    /**
     * Optional; while it is null, clicks and long clicks are still received but ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(
            OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer. Example: with 3 orders getItemCount is 4, so
        // positions 0 to 2 are items and position 3 is the footer; with an empty list, position 0
        // is the footer.
        return (position + 1 == getItemCount()) ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            View view = View.inflate(mContext, R.layout.item_order, null);
            holder = new ItemViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = View.inflate(mContext, R.layout.recycler_load_more_layout, null);
             FootViewHolder  footViewHolder = new FootViewHolder(view);
            holder = footViewHolder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // Item positions run from 0 to list.size()-1, so position indexes the data list
            // directly. A null entry returns before initClick, so the recycled row keeps the text
            // and listeners from its last binding.
            OrderEntity info = list.get(position);
            if (info == null){
                return;
            }
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // The suite count is wrapped in brackets with a trailing unit character; for example,
            // 2 becomes "[2套]".
            viewHolder.tvnumber.setText("["+info.getEstateSuits()+"套]");
            String state = info.getIsReturn();
            // String.valueOf logs the text "null" when the flag is absent.
            Log.d("STATE:",String.valueOf(state));
            // Only the exact value "0" gives a black title; any other value, including null, turns
            // it red. Both branches set the same text, so only the colour differs.
            if("0".equals(state)){
                viewHolder.tvtitle.setText(UiUtil.toUTF8(info.getProjectName()));viewHolder.tvtitle.setTextColor(Color.parseColor("#000000"));
            }else{
                viewHolder.tvtitle.setText(UiUtil.toUTF8(info.getProjectName()));viewHolder.tvtitle.setTextColor(Color.parseColor("#FF0000"));
            }
            // The serial number is 1-based, so position 0 shows "1.".
            viewHolder.tv_serial.setText(String.valueOf(position + 1) + ".");
            viewHolder.tvcompany.setText(UiUtil.toUTF8(info.getBranchName()));
            viewHolder.tvregime.setText(UiUtil.toUTF8(info.getNodeName()));
            viewHolder.tvhandler.setText(UiUtil.toUTF8(info.getHandler()));
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // Here position equals list.size(), so this tests the number of orders. With none, the
            // footer is blanked; with 1 to 9, the end lines and text show; with 10 or more,
            // loadState decides. Example: 25 orders put the footer at position 25, which goes to
            // the switch.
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
                    // A loadState outside 1 to 3 matches no case and leaves the footer as it was
                    // last bound. In the loading state, the progress bar shows and the end lines
                    // are hidden.
                    case LOADING:
                        //正在加载
                        footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                        footViewHolder.tv_line1.setVisibility(View.GONE);
                        footViewHolder.tv_line2.setVisibility(View.GONE);
                        footViewHolder.tv_state.setText("正在加载...");
                        footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                        break;
                    // INVISIBLE keeps the progress bar's space in the layout, unlike GONE, which
                    // the other states use.
                    case LOADING_COMPLETE:
                        //加载完成
                        footViewHolder.mProgressBar.setVisibility(View.INVISIBLE);
                        footViewHolder.tv_line1.setVisibility(View.GONE);
                        footViewHolder.tv_line2.setVisibility(View.GONE);
                        footViewHolder.tv_state.setText("加载完成...");
                        footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                        break;
                    // Same look as the footer for 1 to 9 orders above.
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

        // Runs for the footer too, so it also gets listeners that report its position. When a
        // listener is set, the click listener from initClick is replaced by the one below, which
        // reads getLayoutPosition at click time instead of using the position captured during
        // binding. The long-click listener from initClick stays.
        initClick(holder, position);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.setOnItemClick(holder.itemView, pos);
                }
            });
        }
    }

    /**
     * Installs click and long-click listeners that report the position passed at bind time. The
     * long click always returns true, which consumes the event even when no listener is set.
     */
    protected  void initClick(RecyclerView.ViewHolder holder, final int position){
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.setOnItemClick(v,position);
                }
            }
        });
       holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
           @Override
           public boolean onLongClick(View v) {
               if(mOnItemClickListener!=null){
                   mOnItemClickListener.setOnLongItemClick(v,position);
               }
               return true;
           }
       });
    }

    /**
     * Holds the footer's progress bar, status text and two line views. The fields are private, but
     * the enclosing adapter reads them directly.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_state;
        private ProgressBar mProgressBar;
        private TextView tv_line1, tv_line2;
        public FootViewHolder(final View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
           tv_state  = (TextView) itemView.findViewById(R.id.foot_view_item_tv);
            tv_line1 =  (TextView) itemView.findViewById(R.id.tv_line1);
            tv_line2 =  (TextView) itemView.findViewById(R.id.tv_line2);


        }
    }

    /**
     * Caches the six text views of an order row, so binding does not repeat findViewById.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_serial;
        public final TextView tvnumber;
        public final TextView tvtitle;
        public final TextView tvcompany;
        public final TextView tvregime;
        public final TextView tvhandler;
        public ItemViewHolder(View view) {
            super(view);
            tv_serial = (TextView) view.findViewById(R.id.tv_serial);
            tvnumber = (TextView) view.findViewById(R.id.tv_number);
            tvtitle = (TextView) view.findViewById(R.id.tv_title);
            tvcompany = (TextView) view.findViewById(R.id.tv_company);
            tvregime = (TextView) view.findViewById(R.id.tv_regime);
            tvhandler = (TextView) view.findViewById(R.id.tv_handler);
        }
    }
    @Override
    public int getItemCount() {
        // One more than the data size, for the footer.
        return list.size() + 1;
    }

    /**
     * Returns the order at a data index. Valid indexes are 0 to list.size()-1, so the footer
     * position has no entry.
     */
    public OrderEntity getIntegralDetailAt(int position) {
        return list.get(position);
    }

    /**
     * Both callbacks receive the row's view and its adapter position. Despite the set prefix, they
     * are called as event callbacks.
     */
    public interface OnItemClickListener {

        void setOnItemClick(View view, int position);
        void setOnLongItemClick(View view,int position);
    }
    //修改加载状态并刷新列表
    public void setLoadState(int loadState) {
        // notifyDataSetChanged rebinds every row, not only the footer, so this also draws any data
        // swapped in through setList.
        this.loadState = loadState;
        notifyDataSetChanged();
    }
}
