/*
 * Lists VerBalEntity rows followed by one footer row that reports paging state. getItemCount adds
 * one slot past the data, and getItemViewType marks that last slot as the footer, so
 * onCreateViewHolder and onBindViewHolder pick item or footer holders by type. Tapping an item
 * opens ProspectSZDetailsActivity with the entity's id. The footer shows a progress bar or an
 * end-of-list message according to footer_state, which changeState sets before redrawing the whole
 * list.
 */
package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.survey.ProspectSZDetailsActivity;
import com.zallenix.szgcams.entity.VerBalEntity;

import java.util.ArrayList;
import java.util.List;

public class VerBalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<VerBalEntity> list;
    static final int TYPE_ITEM = 0;//普通Item View
    static final int TYPE_FOOTER = 1;//底部FooterView
    /**
     * Footer mode, LOADING_MORE or NO_MORE; it starts at LOADING_MORE so a new list shows the
     * loading bar, and any other value leaves the footer as last drawn.
     */
    int footer_state = 1;
    /**
     * Values callers pass to changeState.
     */
    static final int LOADING_MORE = 1;
    static final int NO_MORE = 2;

    public VerBalAdapter(Context mContext, ArrayList<VerBalEntity> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a type other than the two constants, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            // With a null root the row gets no layout params from the parent, so RecyclerView
            // applies its layout manager's defaults.
            View view = View.inflate(mContext, R.layout.item_verbal, null);
            holder = new VerBalAdapter.ItemViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = View.inflate(mContext, R.layout.recycler_load_more_layout, null);
            holder = new VerBalAdapter.FootViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The branch follows the holder's class, which onCreateViewHolder chose from the view type
        // of this position.
        if (holder instanceof VerBalAdapter.ItemViewHolder) {
            // Safe to index because only the last slot, position list.size(), is the footer.
            final VerBalEntity info = list.get(position);
            if (info != null) {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                // The listener captures this row's entity, so a recycled holder gets a fresh
                // listener on each bind and opens the current id.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Context context = v.getContext();
                        Intent intent = new Intent(context, ProspectSZDetailsActivity.class);
                        intent.putExtra("id", info.getId());
                        context.startActivity(intent);
                    }
                });
            }
        } else if (holder instanceof VerBalAdapter.FootViewHolder) {
            final VerBalAdapter.FootViewHolder footViewHolder = (VerBalAdapter.FootViewHolder) holder;
            // Position 0 holds the footer only when the list is empty; the views are cleared, but
            // the switch below still applies footer_state afterwards.
            if (position == 0) {
                footViewHolder.mProgressBar.setVisibility(View.GONE);
                footViewHolder.tv_line1.setVisibility(View.GONE);
                footViewHolder.tv_line2.setVisibility(View.GONE);
                footViewHolder.tv_state.setText("");
            }
            // For example, after changeState(NO_MORE) the bar hides, both lines show and the end
            // text is drawn in grey.
            switch (footer_state) {
                case LOADING_MORE:
                    footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                    footViewHolder.tv_line1.setVisibility(View.GONE);
                    footViewHolder.tv_line2.setVisibility(View.GONE);
                    footViewHolder.tv_state.setText("正在加载...");
                    footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                    break;
                case NO_MORE:
                    footViewHolder.mProgressBar.setVisibility(View.GONE);
                    footViewHolder.tv_line1.setVisibility(View.VISIBLE);
                    footViewHolder.tv_line2.setVisibility(View.VISIBLE);
                    footViewHolder.tv_state.setText("我是有底线的");
                    footViewHolder.tv_state.setTextColor(Color.parseColor("#CCCCCC"));

                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public int getItemCount() {
        // With 3 entities this returns 4, slot 3 being the footer; a null list gives 0 rows and no
        // footer.
        return list != null ? list.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With count 4, position 3 gives 3 + 1 == 4 and becomes the footer, while positions 0 to 2
        // are items.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvreport;
        public final TextView tv_entrust;
        public final TextView tvname;
        public final TextView tvexplore;
        public final TextView tvtime;
        public final TextView tvtitle;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvtitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvreport = (TextView) itemView.findViewById(R.id.tv_report);
            tv_entrust = (TextView) itemView.findViewById(R.id.tv_entrust);
            tvname = (TextView) itemView.findViewById(R.id.tv_name);
            tvexplore = (TextView) itemView.findViewById(R.id.tv_explore);
            tvtime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Holds the shared load-more layout's progress bar, status text and two divider lines.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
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
     * 返回指定位置的数据
     */
    public VerBalEntity getIntegralDetailAt(int position) {
        // Indexes list directly, so the footer position list.size() is out of range and throws.
        return list.get(position);
    }

    /**
     * 上拉时，更改状态
     */
    public void changeState(int state) {

        // notifyDataSetChanged rebinds every row, not only the footer, to redraw the new state.
        this.footer_state = state;
        notifyDataSetChanged();
    }
}
