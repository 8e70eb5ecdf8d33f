/*
 * Feeds a RecyclerView whose last position is a footer whenever the list is set: getItemCount adds
 * one slot, getItemViewType marks that last slot, onCreateViewHolder inflates the matching layout
 * and onBindViewHolder fills either an entry row or the footer. The footer's look depends on two
 * shared inputs, the row count and loadState. The caller changes rows through setList and then
 * notifies; it changes the paging state through setLoadState, which refreshes every row itself. A
 * null list yields no positions at all, not even the footer.
 */
package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.EstimateEntity;

import java.util.List;

/**
 * Estimate and report lists (预估, 报告, 报告查询): one EstimateEntity row per entry plus one footer
 * row after them that shows the paging state. Taps on a row go to the caller's listener, if one is
 * set.
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type codes returned by getItemViewType; onCreateViewHolder treats any code other than
     * TYPE_ITEM as the footer.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;  //脚布局
    private Context mContext;
    /**
     * Read on every count and bind, so it must hold the same rows the RecyclerView was last
     * notified about.
     */
    private List<EstimateEntity> list;
    private OnItemClickListener mOnItemClickListener = null;

    //点击监听
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public LoadMoreAdapter(Context mContext, List<EstimateEntity> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Only swaps the reference; the caller notifies afterwards.
     */
    public void setList(List<EstimateEntity> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_loadmoreadapter, parent, false);
            return new ItemViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_load_more_layout, parent, false);
        return new FootViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Branches on the holder class rather than the view type; the two agree because
        // onCreateViewHolder builds one class per type.
        if (holder instanceof ItemViewHolder) {
            EstimateEntity info = list.get(position);
            // A null entry returns before any view is set, so that row keeps whatever its recycled
            // holder last showed.
            if (info == null) {
                return;
            }
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Numbers rows from 1: position 0 shows "1." and position 9 shows "10.".
            viewHolder.tv_num.setText(String.valueOf(position + 1) + ".");//序号
            viewHolder.tv_title.setText(UiUtil.toUTF8(info.getProjectName()));//项目名称
            viewHolder.tv_suits.setText("[" + UiUtil.toUTF8(info.getEstateSuits()) + "套]");//套数
            viewHolder.tv_billno.setText(UiUtil.toUTF8(info.getBillNo()));//报告号
            viewHolder.tv_branch.setText(UiUtil.toUTF8(info.getBranchName()));//分行
            viewHolder.tv_node.setText(UiUtil.toUTF8(info.getNodeName()));//节点名称
            viewHolder.tv_handler.setText(UiUtil.toUTF8(info.getHandler()));//经办人
            // The report query list does not load ChargeState, so it shows blank there.
            viewHolder.tv_charge.setText(UiUtil.toUTF8(info.getChargeState()));//收费状态
            // A new listener is set on each bind. It reads getLayoutPosition at click time, so the
            // reported index is the row's current place even if rows moved after binding. It does
            // nothing while no listener is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
                    }
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // The footer position equals the number of rows. Below one page (10 rows) loadState
            // is ignored: blank for an empty list, the bottom line otherwise.
            if (position < 10) {
                if (position == 0) {
                    footViewHolder.mProgressBar.setVisibility(View.GONE);
                    footViewHolder.tv_line1.setVisibility(View.GONE);
                    footViewHolder.tv_line2.setVisibility(View.GONE);
                    footViewHolder.tv_state.setText("");
                } else {
                    // For example, 4 rows put the footer at position 4, which lands here and shows
                    // the end text with its two lines.
                    footViewHolder.mProgressBar.setVisibility(View.GONE);
                    footViewHolder.tv_line1.setVisibility(View.VISIBLE);
                    footViewHolder.tv_line2.setVisibility(View.VISIBLE);
                    footViewHolder.tv_state.setText("我是有底线的");
                    footViewHolder.tv_state.setTextColor(Color.parseColor("#CCCCCC"));
                }
            } else {
                // With 10 or more rows the footer follows loadState; for example, 10 rows put the
                // footer at position 10, so this branch runs.
                switch (loadState) {
                    case LOADING:
                        footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                        footViewHolder.tv_line1.setVisibility(View.GONE);
                        footViewHolder.tv_line2.setVisibility(View.GONE);
                        footViewHolder.tv_state.setText("正在加载...");
                        footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                        break;
                    case LOADING_COMPLETE:
                        // INVISIBLE hides the bar but keeps its space, so the text stays where it
                        // sat while loading; the other cases use GONE and free that space.
                        footViewHolder.mProgressBar.setVisibility(View.INVISIBLE);
                        footViewHolder.tv_line1.setVisibility(View.GONE);
                        footViewHolder.tv_line2.setVisibility(View.GONE);
                        footViewHolder.tv_state.setText("加载完成...");
                        footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                        break;
                    case LOADING_END:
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
     * Returns 0 for a null list, so neither rows nor footer appear; an empty list gives 1, the
     * footer alone, bound at position 0.
     */
    @Override
    public int getItemCount() {
        // One extra slot for the footer.
        return list != null ? list.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position, count - 1, is the footer. For example, 3 rows give a count of 4, so
        // position 3 is TYPE_FOOTER and positions 0 to 2 are items.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * Caches the eight text views of one entry row, so binding needs no lookups.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_num;
        public final TextView tv_title;
        public final TextView tv_suits;
        public final TextView tv_billno;
        public final TextView tv_branch;
        public final TextView tv_node;
        public final TextView tv_handler;
        public final TextView tv_charge;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_num = (TextView) itemView.findViewById(R.id.loadmore_num);
            tv_title = (TextView) itemView.findViewById(R.id.loadmore_title);
            tv_suits = (TextView) itemView.findViewById(R.id.loadmore_suits);
            tv_billno = (TextView) itemView.findViewById(R.id.loadmore_billno);
            tv_branch = (TextView) itemView.findViewById(R.id.loadmore_branch);
            tv_node = (TextView) itemView.findViewById(R.id.loadmore_node);
            tv_handler = (TextView) itemView.findViewById(R.id.loadmore_handler);
            tv_charge = (TextView) itemView.findViewById(R.id.loadmore_charge);
        }
    }

    /**
     * Holds the footer's progress bar, its state text and the two line views that are shown only
     * with the end text.
     */
    public class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;
        private TextView tv_state, tv_line1, tv_line2;

        public FootViewHolder(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
            tv_state = (TextView) itemView.findViewById(R.id.foot_view_item_tv);
            tv_line1 = (TextView) itemView.findViewById(R.id.tv_line1);
            tv_line2 = (TextView) itemView.findViewById(R.id.tv_line2);
        }
    }

    /**
     * Values accepted by setLoadState: 1 loading, 2 loading complete, 3 no more pages.
     */
    public final int LOADING = 1;
    public final int LOADING_COMPLETE = 2;
    public final int LOADING_END = 3;
    /**
     * Starts as LOADING_COMPLETE, so with 10 or more rows a bind before any setLoadState call
     * shows the completed text.
     */
    private int loadState = LOADING_COMPLETE;

    // 设置上拉加载状态
    public void setLoadState(int loadState) {
        // notifyDataSetChanged rebinds every row, not just the footer; like any adapter notify, it
        // is meant to be called on the main thread.
        this.loadState = loadState;
        notifyDataSetChanged();
    }
}
