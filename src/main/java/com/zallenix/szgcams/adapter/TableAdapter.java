/*
 * Shows a list of EstimateDetailsEntity records as a table of process steps, one item_table row
 * per element, with the step name, handler, result and handling time. The constructor resolves the
 * theme's selectableItemBackground to a resource id, and onCreateViewHolder sets that id on each
 * new row as its background. Each ViewHolder records its views' default text colors when it is
 * created, and onBindViewHolder restores them before applying the colors for the record's node
 * state.
 */
package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.EstimateDetailsEntity;

import java.util.ArrayList;

public class TableAdapter extends RecyclerView.Adapter<TableAdapter.ViewHolder> {
    private ArrayList<EstimateDetailsEntity> lists;
    private final TypedValue mTypedValue = new TypedValue();
    private int mBackground;
    private Context mContext;

    public TableAdapter( Context context,ArrayList<EstimateDetailsEntity> arrayList) {
        // Resolved once from the theme, so every row created later reuses the same resource id
        // instead of querying the theme again.
        context.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
        mBackground = mTypedValue.resourceId;
        lists=arrayList;
        mContext=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table, parent, false);
        view.setBackgroundResource(mBackground);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final EstimateDetailsEntity info = lists.get(position);
        if (info == null) {
            return;
        }
            holder.name.setText(UiUtil.toUTF8(info.getNodeName()));
            // Handler text that reads exactly "null" shows 无 (none); the comparison is made before
            // toUTF8 is applied.
            String dealRealName = info.getDealRealName();
           if(dealRealName.equals("null")){
               holder.couductor.setText("无");
           }else {
               holder.couductor.setText(UiUtil.toUTF8(dealRealName));
           }
        // Resetting to the colors captured in the ViewHolder is needed because holders are
        // recycled. Without it, a row last bound to state "0" would keep its red text when reused
        // for another state.
        holder.Result.setTextColor(holder.resultColors);
        holder.couductor.setTextColor(holder.couductorColors);
        holder.handletime.setTextColor(holder.handletimeColors);
        String nodeState=info.getNodeState();
            // State "0" (待处理, pending) turns the result, handler and time red. State "1" (通过,
            // passed) colors only the result #d4965b. States "2", "3" and "4" change the text only
            // and keep the default colors. For any other state no branch matches, so the result
            // text is not set in this call.
            if(nodeState.equals("0")){
                holder.Result.setText("待处理");
                holder.Result.setTextColor(Color.parseColor("#ff0000"));
                holder.couductor.setTextColor(Color.parseColor("#ff0000"));
                holder.handletime.setTextColor(Color.parseColor("#ff0000"));
            }
            if(nodeState.equals("1")){
                holder.Result.setText("通过");
                holder.Result.setTextColor(Color.parseColor("#d4965b"));
            }

            if(nodeState.equals("2")){
                holder.Result.setText("跳过");
            }
            if(nodeState.equals("3")){
                holder.Result.setText("退回");
            }
        if(nodeState.equals("4")){
            holder.Result.setText("退回后提交直接通过");
        }
            holder.handletime.setText(info.getDealDate());
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        private TextView name;
        private TextView couductor;
        private TextView Result;
        private TextView handletime;
        /**
         * Default text colors read from the inflated layout, used to undo the state colors when
         * the holder is bound again.
         */
        private ColorStateList couductorColors;
        private ColorStateList resultColors;
        private ColorStateList handletimeColors;

        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

            name =(TextView)itemView.findViewById(R.id.tv_Process_name);
            couductor =(TextView)itemView.findViewById(R.id.tv_conductor);
            Result = (TextView)itemView.findViewById(R.id.tv_Result);
            handletime = (TextView)itemView.findViewById(R.id.tv_handle_time);
            couductorColors = couductor.getTextColors();
            resultColors = Result.getTextColors();
            handletimeColors = handletime.getTextColors();



        }

    }
}
