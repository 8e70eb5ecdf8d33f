/*
 * Shows a list of ProjectEntity rows in a RecyclerView, followed by one extra footer row that
 * reports paging state. getItemCount adds one slot to the list size, and getItemViewType gives
 * that last slot the footer type. onCreateViewHolder and onBindViewHolder branch on that type to
 * build and fill either an ItemViewHolder or a FootViewHolder. Row taps go to an optional
 * OnItemClickListener together with the bound position. The footer's text depends on the row count
 * and on loadState, which the owner changes through setLoadState.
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
import com.zallenix.szgcams.entity.ProjectEntity;

import java.util.List;

public class AsessmangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes; getItemViewType only ever returns these two, so onCreateViewHolder always
     * finds a matching branch.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;  //脚布局
    private Context mContext;
    private List<ProjectEntity> list;
    /**
     * Null until setOnItemClickListener is called; the click handler checks for null, so taps do
     * nothing until then.
     */
    private OnItemClickListener mOnItemClickListener = null;
    //点击监听
    public interface OnItemClickListener {
        /**
         * Receives the tapped row view and the adapter position captured when that row was last
         * bound.
         */
        void onItemClick(View v, int position);

    }
    public AsessmangeAdapter(List<ProjectEntity> list, Context mContext ) {
        this.list = list;
        this.mContext = mContext;
    }
    public void setOnItemClickListener(OnItemClickListener Listener) {
        this.mOnItemClickListener = Listener;

    }
    /**
     * Replaces only the list reference and makes no notify call, so the owner must call
     * notifyDataSetChanged, or setLoadState, which notifies, before the new data shows.
     */
    public void setList(List<ProjectEntity> list) {
        this.list = list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            View view = View.inflate(mContext, R.layout.item_asessmange, null);
             holder = new ItemViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = View.inflate(mContext, R.layout.recycler_load_more_layout, null);
            FootViewHolder footViewHolder = new FootViewHolder(view);
             holder = footViewHolder;
        }


        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder) {
            // Only data rows reach this branch, so position is below list.size(); a null entry
            // returns early and skips every text and click update.
            final ProjectEntity info = list.get(position);
            if (info == null) {
                return;
            }
            final ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Row numbers are 1-based, so position 0 shows "1.".
            viewHolder.tv_num.setText(String.valueOf(position + 1) + ".");//序号
            viewHolder.tv_title.setText(UiUtil.toUTF8(info.getProjectName()));//楼盘名称
            viewHolder.tv_company.setText(UiUtil.toUTF8(info.getBranchName()));//分公司名称
            // The forecast state string picks the inquiry label: "0" gives 未提交, "1" gives 待处理,
            // "10" gives 已处理完成, and any other value gives 跳过.
            String Inquirytype=UiUtil.toUTF8(info.getOralForecastState());
            if (Inquirytype.equals("0")){
                viewHolder.tv_Inquiry.setText("未提交");
            }else if (Inquirytype.equals("1")){
                viewHolder.tv_Inquiry.setText("待处理");
            }else if (Inquirytype.equals("10")){
                viewHolder.tv_Inquiry.setText("已处理完成");
            }else {
                viewHolder.tv_Inquiry.setText("跳过");
            }

            viewHolder.tv_handler.setText(UiUtil.toUTF8(info.getOralReplyName()));//口价回复人
            viewHolder.tv_regime.setText(UiUtil.toUTF8(info.getForecastNodeName()));//预估环节
            viewHolder.tv_Report.setText(UiUtil.toUTF8(info.getBillinfoNodeName()));//报告环节
            viewHolder.tv_ForecastHandler.setText(UiUtil.toUTF8(info.getForecastHandler()));//预估环节经办人
            viewHolder.tv_BillinfoHandler.setText(UiUtil.toUTF8(info.getBillinfoHandler()));//报告环节经办人

            // A new listener is attached on every bind, so a recycled view reports the position of
            // the row it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //如果设置了回调，则回调点击事件
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // The footer's position equals the number of data rows, so position < 10 means fewer
            // than ten rows. Position 0 means the list is empty and the footer is blanked. With 1
            // to 9 rows the end-of-list line always shows, whatever loadState is.
            if (position < 10) {//个数填充不满一页时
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
                // With ten or more rows the footer follows loadState. For example, 25 rows put the
                // footer at position 25. LOADING shows the spinner, LOADING_COMPLETE hides it but
                // keeps its space (INVISIBLE), and LOADING_END shows grey 我是有底线的 with tv_line1 and
                // tv_line2.
                switch (loadState) {
                    case LOADING:
                        footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                        footViewHolder.tv_line1.setVisibility(View.GONE);
                        footViewHolder.tv_line2.setVisibility(View.GONE);
                        footViewHolder.tv_state.setText("正在加载...");
                        footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                        break;
                    case LOADING_COMPLETE:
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

    @Override
    public int getItemCount() {
        // Adds one slot for the footer; a null list yields 0, so no footer is shown, while an
        // empty list still yields one footer slot.
        return list != null ? list.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The last slot is the footer: with 3 items the count is 4, and position 3 returns
        // TYPE_FOOTER.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_num;
        public final TextView tv_title;
        public final TextView tv_company;
        public final TextView tv_Inquiry;
        public final TextView tv_handler;
        public final TextView tv_regime;
        public final TextView tv_Report;
        public final TextView tv_ForecastHandler;
        public final TextView tv_BillinfoHandler;


        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_company = (TextView) itemView.findViewById(R.id.tv_company);
            tv_Inquiry = (TextView) itemView.findViewById(R.id.tv_Inquiry);
            tv_handler = (TextView) itemView.findViewById(R.id.tv_handler);
            tv_regime = (TextView) itemView.findViewById(R.id.tv_regime);
            tv_Report = (TextView) itemView.findViewById(R.id.tv_Report);
            tv_ForecastHandler = (TextView) itemView.findViewById(R.id.tv_ForecastHandler);
            tv_BillinfoHandler = (TextView) itemView.findViewById(R.id.tv_BillinfoHandler);


        }
    }

    /**
     * Holds the spinner, the status text and the two line views of recycler_load_more_layout that
     * the footer branch toggles.
     */
    public class FootViewHolder extends RecyclerView.ViewHolder {

        private ProgressBar mProgressBar;
        private TextView tv_state,tv_line1,tv_line2;

        public FootViewHolder(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
            tv_state = (TextView) itemView.findViewById(R.id.foot_view_item_tv);
            tv_line1 = (TextView) itemView.findViewById(R.id.tv_line1);
            tv_line2 = (TextView) itemView.findViewById(R.id.tv_line2);
        }
    }
    /**
     * Footer states for setLoadState; they are only compared in the switch in onBindViewHolder,
     * which ignores any other value.
     */
    public final int LOADING = 1;
    public final int LOADING_COMPLETE = 2;
    public final int LOADING_END = 3;
    /**
     * Starts as LOADING_COMPLETE, so a list of ten or more rows shows 加载完成... until the owner sets
     * another state.
     */
    private int loadState = LOADING_COMPLETE;

    // 设置上拉加载状态
    public void setLoadState(int loadState) {
        // notifyDataSetChanged rebinds every row, not only the footer; that rebind is how the
        // footer picks up the new state.
        this.loadState = loadState;
        notifyDataSetChanged();
    }
}
