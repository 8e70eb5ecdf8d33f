/*
 * Shows a paged list of price adjustment reviews with a footer row after the last entry.
 * getItemCount adds one slot and getItemViewType marks the final position as the footer.
 * onCreateViewHolder picks the layout by that type, and onBindViewHolder fills either an entry row
 * or the footer. The caller replaces data with setList and then notifies, and it reports paging
 * progress with setLoadState, which rebinds everything. The footer's look depends on both the row
 * count and that state.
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
import com.zallenix.szgcams.entity.DueauditEntity;

import java.util.List;

/**
 * Price adjustment review list (调价审核): one DueauditEntity row per entry plus one footer row
 * after them that shows the paging state. Taps on a row go to the caller's listener.
 */
public class DueAuditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the view type codes returned by getItemViewType and tested in onCreateViewHolder;
     * their values only need to differ.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;  //脚布局
    private Context mContext;
    private List<DueauditEntity> list;
    /**
     * Stays null until setOnItemClickListener is called; taps before that are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

    //点击监听
    public interface OnItemClickListener {
        /**
         * position is the row's layout position at the moment of the tap. It is also the row's
         * index in list, because the footer comes last.
         */
        void onItemClick(View view, int position);
    }

    /**
     * The list is kept by reference, not copied, so the caller's later changes show after a
     * notify.
     */
    public DueAuditAdapter(List<DueauditEntity> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Only swaps the reference; the caller notifies afterwards.
     */
    public void setList(List<DueauditEntity> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type other than TYPE_ITEM gets the load-more footer layout.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_dueauditadapter, parent, false);
            return new ItemViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_load_more_layout, parent, false);
        return new FootViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // Only entry rows reach here, so position is below list.size(). A null entry is
            // skipped without touching the row's views.
            DueauditEntity info = list.get(position);
            if (info == null) {
                return;
            }
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Numbers are one-based: position 0 shows "1." and position 9 shows "10.".
            viewHolder.tv_num.setText(String.valueOf(position + 1) + ".");//序号
            viewHolder.tv_title.setText(UiUtil.toUTF8(info.getProjectName()));//项目名称
            viewHolder.tv_orderid.setText(UiUtil.toUTF8(info.getOrderId()));//订单编号
            viewHolder.tv_node.setText(UiUtil.toUTF8(info.getNodeName()));//节点名称
            viewHolder.tv_handler.setText(UiUtil.toUTF8(info.getHandler()));//经办人
            // AuditStatus codes: 0 未选择, 1 同意, 2 不同意, 3 不清楚, 4 暂缓. Any other value is shown as
            // received.
            String status = UiUtil.toUTF8(info.getAuditStatus());
            if (status.equals("0")) {
                viewHolder.tv_status.setText("未选择");
            } else if (status.equals("1")) {
                viewHolder.tv_status.setText("同意");
            } else if (status.equals("2")) {
                viewHolder.tv_status.setText("不同意");
            } else if (status.equals("3")) {
                viewHolder.tv_status.setText("不清楚");
            } else if (status.equals("4")) {
                viewHolder.tv_status.setText("暂缓");
            } else {
                viewHolder.tv_status.setText(status);
            }
            viewHolder.tv_adjustname.setText(UiUtil.toUTF8(info.getAdjustRealName()));//调价经办人
            viewHolder.tv_adjusttime.setText(UiUtil.toUTF8(info.getAdjustTime()));//调价时间
            // A new listener replaces the one from the view's previous use on each bind. The
            // position is read when the row is tapped, so it still matches the list after rows
            // shift.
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
                    footViewHolder.mProgressBar.setVisibility(View.GONE);
                    footViewHolder.tv_line1.setVisibility(View.VISIBLE);
                    footViewHolder.tv_line2.setVisibility(View.VISIBLE);
                    footViewHolder.tv_state.setText("我是有底线的");
                    footViewHolder.tv_state.setTextColor(Color.parseColor("#CCCCCC"));
                }
            } else {
                // From ten rows on, the footer follows loadState. A value other than the three
                // constants matches no case and leaves the footer views as its previous bind set
                // them.
                switch (loadState) {
                    case LOADING:
                        footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                        footViewHolder.tv_line1.setVisibility(View.GONE);
                        footViewHolder.tv_line2.setVisibility(View.GONE);
                        footViewHolder.tv_state.setText("正在加载...");
                        footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                        break;
                    case LOADING_COMPLETE:
                        // INVISIBLE, unlike GONE, keeps the progress bar's space in the layout.
                        footViewHolder.mProgressBar.setVisibility(View.INVISIBLE);
                        footViewHolder.tv_line1.setVisibility(View.GONE);
                        footViewHolder.tv_line2.setVisibility(View.GONE);
                        footViewHolder.tv_state.setText("加载完成...");
                        footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                        break;
                    case LOADING_END:
                        // LOADING_END shows the same grey bottom-line footer as a list shorter
                        // than ten rows.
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
     * A null list gives 0, so neither rows nor a footer appear. An empty list gives 1, which is
     * the footer alone.
     */
    @Override
    public int getItemCount() {
        // One extra slot for the footer.
        return list != null ? list.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with 3 rows getItemCount is 4, so position 3 is
        // TYPE_FOOTER and positions 0 to 2 are TYPE_ITEM.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * Holds the eight text views of one entry row, looked up once when the row is created so each
     * bind does not search the layout again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_num;
        public final TextView tv_title;
        public final TextView tv_orderid;
        public final TextView tv_node;
        public final TextView tv_handler;
        public final TextView tv_status;
        public final TextView tv_adjustname;
        public final TextView tv_adjusttime;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_num = (TextView) itemView.findViewById(R.id.dueaudit_num);
            tv_title = (TextView) itemView.findViewById(R.id.dueaudit_title);
            tv_orderid = (TextView) itemView.findViewById(R.id.dueaudit_orderid);
            tv_node = (TextView) itemView.findViewById(R.id.dueaudit_node);
            tv_handler = (TextView) itemView.findViewById(R.id.dueaudit_handler);
            tv_status = (TextView) itemView.findViewById(R.id.dueaudit_status);
            tv_adjustname = (TextView) itemView.findViewById(R.id.dueaudit_adjustname);
            tv_adjusttime = (TextView) itemView.findViewById(R.id.dueaudit_adjusttime);
        }
    }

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
     * Starts as LOADING_COMPLETE, so a list of ten or more rows shows 加载完成... until setLoadState
     * is first called.
     */
    private int loadState = LOADING_COMPLETE;

    // 设置上拉加载状态
    public void setLoadState(int loadState) {
        // notifyDataSetChanged rebinds every row, not only the footer.
        this.loadState = loadState;
        notifyDataSetChanged();
    }
}
