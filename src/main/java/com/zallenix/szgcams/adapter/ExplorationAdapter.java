/*
 * Feeds a RecyclerView with survey assignment rows followed by one footer row that reports paging
 * state. getItemCount adds one slot to the list size, and getItemViewType marks that last slot as
 * the footer, so onCreateViewHolder and onBindViewHolder choose between ItemViewHolder and
 * FootViewHolder by position. Item rows turn coded business, survey and state fields into display
 * text. Tapping an item row notifies the optional OnItemClickListener and then opens a details
 * screen chosen by a stored branch setting. The paging state set through setLoadState is read by
 * the footer binding only once the list holds ten or more entries.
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

import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.survey.ProspectBJDetailsActivity;
import com.zallenix.szgcams.activity.survey.ProspectSZDetailsActivity;
import com.zallenix.szgcams.entity.ExplorationEntity;

import java.util.ArrayList;
import java.util.List;

public class ExplorationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Context used to inflate both row layouts in onCreateViewHolder.
     */
    private Context mContext;
    /**
     * View type codes returned by getItemViewType; TYPE_FOOTER is given only to the final
     * position.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    /**
     * Current footer state, one of LOADING, LOADING_COMPLETE or LOADING_END; it starts at 2, which
     * is LOADING_COMPLETE, so the footer shows the completed text until setLoadState changes it.
     */
    private int loadState = 2;
    public final int LOADING = 1;// 正在加载
    public final int LOADING_COMPLETE = 2;// 加载完成
    /**
     * Marks that no more pages remain; the footer then shows the end-of-list text between two
     * divider lines.
     */
    public final int LOADING_END = 3;
    /**
     * Backing data; when null the adapter reports zero rows, so not even the footer appears.
     */
    private List<ExplorationEntity> list;

    /**
     * Keeps the caller's list reference, so later changes to that list show up after the next
     * notify call.
     */
    public ExplorationAdapter(Context context, ArrayList<ExplorationEntity> list) {
        mContext = context;
        this.list = list;
    }

    /**
     * Swaps the backing list without calling any notify method, so the caller must trigger a
     * refresh (for example setLoadState, which calls notifyDataSetChanged) before the new rows
     * appear.
     */
    public void setList(List<ExplorationEntity> list){
        this.list = list;
    }
    //recyclerview 点击监听接口
    protected OnItemClickListener mOnItemClickListener;
    /**
     * item点击回调
     */
    public interface OnItemClickListener {
        /**
         * 单击
         */
        void setOnItemClick(View view, int position);

        /**
         * 长按
         */
        void setOnLongItemClick(View view, int position);
    }

    /**
     * Registers the listener used by both click paths; with null the callbacks stop, but tapping
     * an item row still opens the details screen.
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two type codes from getItemViewType reach here; any other value would leave
        // holder null.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM){
            // Inflating with a null parent means the layout's root layout params are not taken
            // from the RecyclerView.
            View view = View.inflate(mContext, R.layout.item_exploration, null);
            holder = new ItemViewHolder(view);
        }else if (viewType == TYPE_FOOTER){
            View view = View.inflate(mContext, R.layout.recycler_load_more_layout, null);
            FootViewHolder footViewHolder = new FootViewHolder(view);
            holder = footViewHolder;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Runs before the branches below. A view holds only one click listener, so the item
        // row's listener set below replaces this click listener and forwards the tap itself.
        initClick(holder, position);
        if (holder instanceof ItemViewHolder){
            // position is below list.size() here, because only the last position, which equals the
            // list size, is the footer.
            final ExplorationEntity info = list.get(position);
            if (info == null) {
                return;
            }

            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.tvtitle.setText(UiUtil.toUTF8(info.getEstateName()));
            // Business type "1" becomes corporate and "2" personal loan; every other value becomes
            // assets. equals is called on the value, so it must not be null.
            String bustype = info.getBusinessType();
            if (bustype.equals("1")){
                bustype="对公";
            } else if(bustype.equals("2")){
                bustype="个贷";
            } else {
                bustype="资产";
            }
            // Survey type "1" becomes estimate and "2" report; any other code is kept as is.
            // Example: business "2" with survey "1" gives 个贷预估, while survey "3" would give 个贷3.
            String surveyType = info.getSurveyType();
            if (surveyType.equals("1")){
                surveyType = "预估";
            } else if(surveyType.equals("2")){
                surveyType = "报告";
            }
            String str = bustype + surveyType;
            viewHolder.tvreport.setText(str);

            viewHolder.tvname.setText(UiUtil.toUTF8(info.getAssignRealName()));
            // Survey state "1" shows the pending-survey marker; any other value shows the surveyed
            // marker.
            if (info.getSurveyState().equals("1")) {
                viewHolder.tvexplore.setText("[待查勘]");
            } else {
                viewHolder.tvexplore.setText("[已查勘]");
            }
            viewHolder.tvtime.setText(UiUtil.toUTF8(info.getAssignTime()));

            // info and position are final captures from this bind, so a tap uses the entry that
            // was bound here.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.setOnItemClick(v, position);
                    }
                    Context context = v.getContext();
                    Intent intent = new Intent();
                    // The details screen receives the entry id and the raw business type code, not
                    // the mapped label.
                    intent.putExtra("id", info.getId());
                    intent.putExtra("BusinessType",info.getBusinessType());
                    // A stored branch id of "10103" opens ProspectBJDetailsActivity; any other
                    // value opens ProspectSZDetailsActivity.
                    if(UiUtil.getInformation(context,Setting.BRANCHID).equals("10103")){
                        intent.setClass(context, ProspectBJDetailsActivity.class);
                        context.startActivity(intent);
                    }else{
                        intent.setClass(context, ProspectSZDetailsActivity.class);
                        context.startActivity(intent);
                    }
                }
            });

        }
        else if(holder instanceof FootViewHolder){
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // The footer position equals the list size, so position < 10 means fewer than ten
            // entries, and the end-of-list text is shown whatever loadState is. Example: 4 entries
            // put the footer at 4.
            if (position < 10){
                // Empty list: the footer sits at position 0 and everything in it is hidden or
                // cleared, so nothing is drawn.
                if (position == 0){
                    footViewHolder.mProgressBar.setVisibility(View.GONE);
                    footViewHolder.tv_line1.setVisibility(View.GONE);
                    footViewHolder.tv_line2.setVisibility(View.GONE);
                    footViewHolder.tv_state.setText("");
                }else {
                    footViewHolder.mProgressBar.setVisibility(View.GONE);
                    footViewHolder.tv_line1.setVisibility(View.VISIBLE);
                    footViewHolder.tv_line2.setVisibility(View.VISIBLE);
                    footViewHolder.tv_state.setText("我是有底线的");
                    footViewHolder.tv_state.setTextColor(Color.parseColor("#CCCCCC"));
                }
            }else {
                // With ten or more entries the footer follows loadState; a value outside the three
                // constants matches no case and leaves the views as last bound.
                switch(loadState) {
                    case LOADING: // 正在加载
                        footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                        footViewHolder.tv_line1.setVisibility(View.GONE);
                        footViewHolder.tv_line2.setVisibility(View.GONE);
                        footViewHolder.tv_state.setText("正在加载...");
                        footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                        break;
                    case LOADING_COMPLETE:
                        // INVISIBLE keeps the progress bar's space in the layout, unlike the GONE
                        // used in the other states.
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
     * Attaches tap and long-press handlers that only forward to mOnItemClickListener with the
     * bound position; it runs for footer holders too, so the footer also reports taps and long
     * presses.
     */
    protected void initClick(RecyclerView.ViewHolder holder, final int position) {
        /**
         * 单击
         */
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.setOnItemClick(v, position);
                }
            }
        });
        /**
         * 长按
         */
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.setOnLongItemClick(v, position);
                }
                // Returning true consumes the long press even when no listener is set, so no
                // ordinary click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the footer: 3 entries give 4 rows.
        return list != null ? list.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with 3 entries, position 3 gives 3 + 1 == 4.
        if ((position+1) == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }

    }

    /**
     * Caches the item row's text views once so binding does no view lookups.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvtitle, tvreport, tvname, tvexplore, tvtime ;

        public ItemViewHolder(View itemView) {
            super(itemView);

            tvtitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvreport = (TextView) itemView.findViewById(R.id.tv_report);
            tvname = (TextView) itemView.findViewById(R.id.tv_name);
            tvexplore = (TextView) itemView.findViewById(R.id.tv_explore);
            tvtime = (TextView) itemView.findViewById(R.id.tv_time);

        }
    }

    /**
     * Returns the raw entry; callers must pass a position below the list size, since the footer
     * position has no entry.
     */
    public ExplorationEntity getIntegralDetailAt(int position) {
        return list.get(position);
    }

    /**
     * Stores the state and rebinds every row, which redraws the footer; the state only shows when
     * the list holds ten or more entries.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }
    //footview viewholder
    public static class FootViewHolder extends RecyclerView.ViewHolder {

        private ProgressBar mProgressBar; //圆圈
        private TextView tv_state;
        private TextView tv_line1;
        private TextView tv_line2;

        /**
         * Looks up the footer widgets from recycler_load_more_layout once, so binding only toggles
         * visibility, text and colour.
         */
        public FootViewHolder(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
            tv_state = (TextView) itemView.findViewById(R.id.foot_view_item_tv);
            tv_line1 = (TextView) itemView.findViewById(R.id.tv_line1);
            tv_line2 = (TextView) itemView.findViewById(R.id.tv_line2);

        }
    }

}
