/*
 * Builds a paged RecyclerView list of documents in which the position after the last entry is the
 * footer. getItemViewType marks that last slot, onCreateViewHolder inflates either the entry
 * layout or the load-more layout, and onBindViewHolder fills the row fields or sets the footer
 * from its position and loadState. The caller owns the list and its refresh: setList only replaces
 * the reference, while setLoadState stores the paging state and calls notifyDataSetChanged so the
 * footer redraws. Taps start the details screen directly from mContext rather than going through a
 * listener.
 */
package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.function.ApprovalDetailsActivity;
import com.zallenix.szgcams.entity.LotusEntity;

import java.util.List;

/**
 * Official document approval list (公文审批): one LotusEntity row per document plus one footer row
 * after them that shows the paging state. Tapping a row opens that document in
 * ApprovalDetailsActivity, which reads its id from the "id" extra.
 */
public class ApprovalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder switches on them.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;  //脚布局
    private Context mContext;
    /**
     * Held by reference; getItemCount and onBindViewHolder read it on each call, so changes show
     * only after a notify.
     */
    private List<LotusEntity> list;

    /**
     * The list may be null; getItemCount then reports no rows and no footer.
     */
    public ApprovalAdapter(Context mContext, List<LotusEntity> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Only swaps the reference; the caller notifies afterwards.
     */
    public void setList(List<LotusEntity> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Anything but TYPE_ITEM, in practice TYPE_FOOTER, gets the load-more layout.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_approvaladapter, parent, false);
            return new ItemViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_load_more_layout, parent, false);
        return new FootViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // Declared final so the click listener below can capture it; only positions below
            // list.size() reach this branch.
            final LotusEntity info = list.get(position);
            if (info == null) {
                return;
            }
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // One-based numbering: position 4 shows "5.".
            viewHolder.tv_num.setText(String.valueOf(position + 1) + ".");//序号
            viewHolder.tv_subject.setText(UiUtil.toUTF8(info.getApplySubject()));//申报主体
            viewHolder.tv_branch.setText(UiUtil.toUTF8(info.getBranchName()));//大区
            viewHolder.tv_department.setText(UiUtil.toUTF8(info.getDepatementName()));//分行
            viewHolder.tv_controller.setText(UiUtil.toUTF8(info.getControllerName()));//管辖客户经理
            viewHolder.tv_employee.setText(UiUtil.toUTF8(info.getEmployeeName()));//申请人
            viewHolder.tv_date.setText(UiUtil.toUTF8(info.getApplyDate()));//申请时间
            // The listener captures the entity from this bind, so a tap opens the document this
            // row was last bound to, identified by getId().
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ApprovalDetailsActivity.class);
                    intent.putExtra("id", info.getId());
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // The footer position equals the number of rows. Below one page (10 rows) loadState
            // is ignored: blank for an empty list, the bottom line otherwise.
            if (position < 10) {
                // Position 0 means an empty list: every footer part is hidden and the text is
                // cleared.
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
                // Example: 20 entries put the footer at position 20, and after setLoadState(1) it
                // shows the progress bar and the loading text. Values outside 1 to 3 leave the
                // footer as last bound.
                switch (loadState) {
                    case LOADING:
                        footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                        footViewHolder.tv_line1.setVisibility(View.GONE);
                        footViewHolder.tv_line2.setVisibility(View.GONE);
                        footViewHolder.tv_state.setText("正在加载...");
                        footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                        break;
                    case LOADING_COMPLETE:
                        // INVISIBLE keeps the bar's space in the layout, unlike GONE in the other
                        // two states.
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
     * A null list gives 0 slots; an empty list gives 1, the footer alone at position 0.
     */
    @Override
    public int getItemCount() {
        // One extra slot for the footer.
        return list != null ? list.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 10 entries give a count of 11, so position 10 is the footer and 0 to 9 are
        // entries.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_num;
        public final TextView tv_subject;
        public final TextView tv_branch;
        public final TextView tv_department;
        public final TextView tv_controller;
        public final TextView tv_employee;
        public final TextView tv_date;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_num = (TextView) itemView.findViewById(R.id.approval_num);
            tv_subject = (TextView) itemView.findViewById(R.id.approval_subject);
            tv_branch = (TextView) itemView.findViewById(R.id.approval_branch);
            tv_department = (TextView) itemView.findViewById(R.id.approval_department);
            tv_controller = (TextView) itemView.findViewById(R.id.approval_controller);
            tv_employee = (TextView) itemView.findViewById(R.id.approval_employee);
            tv_date = (TextView) itemView.findViewById(R.id.approval_date);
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
     * Default state; it takes effect only once there are at least 10 entries.
     */
    private int loadState = LOADING_COMPLETE;

    // 设置上拉加载状态
    public void setLoadState(int loadState) {
        // The whole list is rebound, not only the footer, so the new state appears at once.
        this.loadState = loadState;
        notifyDataSetChanged();
    }
}
