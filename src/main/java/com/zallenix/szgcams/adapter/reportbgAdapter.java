/*
 * Shows PendingEntity rows with one trailing footer that reports whether more pages exist. hasMore
 * is static, so all instances share it: the constructor and updateData set it, and the footer's
 * delayed task resets it to true. When the footer binds with no more data and a non-empty list, it
 * shows an end message and clears it a second later, setting fadeTips, which isFadeTips exposes to
 * callers. Tapping a row opens ApprovalReDetailsActivity with the entity's id and code.
 */
package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.function.ApprovalReDetailsActivity;
import com.zallenix.szgcams.entity.PendingEntity;

import java.util.List;

public class reportbgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PendingEntity> list;

    /**
     * The view type compared in onCreateViewHolder; any other value builds a footer.
     */
    private int normalType = 0; // 第一种ViewType，正常的item
    private int footType = 1; // 第二种ViewType，底部的提示View
    /**
     * Static, so creating or updating one adapter changes the footer of every other instance of
     * this class.
     */
    private static boolean hasMore = true; // 变量，是否有更多数据

    /**
     * Set to true only by the delayed task after the end message, and set back to false whenever a
     * footer binds while hasMore is true.
     */
    private boolean fadeTips = false; // 变量，是否隐藏了底部的提示

    /**
     * Keeps the given list reference; a null list yields zero rows and no footer.
     */
    public reportbgAdapter(Context mContext, List<PendingEntity> list, boolean mHasMore) {
        this.mContext = mContext;
        this.list = list;
        hasMore = mHasMore;
    }

    /**
     * Replaces the list reference as a whole and redraws every row, footer included, under the new
     * hasMore.
     */
    public void updateData(List<PendingEntity> list, boolean mHasMore) {
        this.list = list;
        hasMore = mHasMore;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        // Any type other than normalType falls to the footer branch, which covers footType.
        if (viewType == normalType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_pendingrepot, parent, false);
            holder = new ItemViewHolder(view);
        } else {
            // Inflating against parent without attaching keeps the layout's params; RecyclerView
            // attaches the view itself.
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_load_more_layout, parent, false);
            holder = new FootViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {
            // Only the last slot is the footer, so position is below list.size() here.
            final PendingEntity info = list.get(position);
            if (info != null) {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                viewHolder.tvtitle.setText(UiUtil.toUTF8(info.getProjectName()));
                viewHolder.tv_conmany.setText(UiUtil.toUTF8(info.getBranchName()));
                viewHolder.tv_branch.setText(UiUtil.toUTF8(info.getNodeName()));
                viewHolder.tv_backname.setText(UiUtil.toUTF8(info.getCustomerName()));
                viewHolder.tv_hander.setText(UiUtil.toUTF8(info.getHandler()));

                // The listener captures this row's entity, so a recycled holder opens the current
                // row's id and code.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Context context = v.getContext();
                        Intent intent = new Intent(context, ApprovalReDetailsActivity.class);
                        intent.putExtra("id", info.getId());
                        intent.putExtra("coid", info.getCode());
                        context.startActivity(intent);
                    }
                });
            }
        } else {
            final FootViewHolder footViewHolder = (FootViewHolder) holder;
            // 如果有更多数据
            if (hasMore == true) {
                // 保证footView是隐藏的
                fadeTips = false;
                // With an empty list the footer is the only row, and this branch leaves it as last
                // drawn.
                if (list.size() > 0) {
                    // 隐藏提示条
                    footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                    footViewHolder.tv_line1.setVisibility(View.GONE);
                    footViewHolder.tv_line2.setVisibility(View.GONE);

                    footViewHolder.tv_state.setText("正在加载...");
                    footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                }

            } else {
                // With an empty list no end message is shown and no delayed reset is scheduled.
                if (list.size() > 0) {
                    // 显示提示条
                    footViewHolder.mProgressBar.setVisibility(View.GONE);
                    footViewHolder.tv_line1.setVisibility(View.VISIBLE);
                    footViewHolder.tv_line2.setVisibility(View.VISIBLE);
                    footViewHolder.tv_state.setText("我是有底线的");
                    footViewHolder.tv_state.setTextColor(Color.parseColor("#CCCCCC"));
                    // new Handler() uses the binding thread's looper, the main thread here; after
                    // 1000 ms it blanks the footer, sets fadeTips and sets the shared hasMore back
                    // to true, so the next footer bind shows loading again unless updateData
                    // passes false.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            footViewHolder.mProgressBar.setVisibility(View.GONE);
                            footViewHolder.tv_line1.setVisibility(View.GONE);
                            footViewHolder.tv_line2.setVisibility(View.GONE);
                            footViewHolder.tv_state.setText("");
                            fadeTips = true;
                            hasMore = true;
                        }
                    }, 1000);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // With 3 entities this returns 4, the footer sitting at position 3.
        return list == null ? 0 : list.size() + 1;

    }

    /**
     * 返回数据集的长度，即底部提示View所在的位置
     */
    public int getRealLastPosition() {
        // Equals the footer's index: 3 entities give 3, and a null list throws
        // NullPointerException here.
        return list.size();
    }

    /**
     * 本来应该是是否添加底部View 此处的作用是将最后一个item的位置，设置为底部提示View的位置
     */
    @Override
    public int getItemViewType(int position) {
        // With count 4, only position 3 becomes the footer.
        return position == getItemCount() - 1 ? footType : normalType;
    }

    /**
     * Tells callers whether the end message has already been shown and cleared.
     */
    public boolean isFadeTips() {
        return fadeTips;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvtitle;
        public final TextView tv_conmany;
        public final TextView tv_branch;
        public final TextView tv_backname;
        public final TextView tv_hander;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvtitle = (TextView) itemView.findViewById(R.id.tv_title);
            tv_conmany = (TextView) itemView.findViewById(R.id.tv_conmany);
            tv_branch = (TextView) itemView.findViewById(R.id.tv_branch);
            tv_backname = (TextView) itemView.findViewById(R.id.tv_backname);
            tv_hander = (TextView) itemView.findViewById(R.id.tv_hander);

        }
    }

    /**
     * Holds the shared load-more layout's progress bar, status text and two divider lines, which
     * onBindViewHolder toggles.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {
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


}
