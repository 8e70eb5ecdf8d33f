package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.EstimateDetailsEntity;

import java.util.ArrayList;

/**
 * Workflow log of an official document (公文审批详情): one row per node with the node name, its
 * handler and the result. The document detail carries no handling time, so unlike TableAdapter
 * there is no time column.
 */
public class ApproTableAdapter extends RecyclerView.Adapter<ApproTableAdapter.ViewHolder> {
    private ArrayList<EstimateDetailsEntity> lists;
    private Context mContext;

    public ApproTableAdapter(Context context, ArrayList<EstimateDetailsEntity> arrayList) {
        this.mContext = context;
        this.lists = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approtableadapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EstimateDetailsEntity info = lists.get(position);
        if (info == null) {
            return;
        }
        holder.name.setText(UiUtil.toUTF8(info.getNodeName()));
        String dealRealName = UiUtil.toUTF8(info.getDealRealName());
        // The text "null" means the node has no handler yet.
        if (dealRealName.equals("null")) {
            holder.conductor.setText("无");
        } else {
            holder.conductor.setText(dealRealName);
        }
        // Same node states as TableAdapter: 0 pending (red), 1 passed, 2 skipped, 3 returned,
        // 4 submitted after a return and passed directly.
        String nodeState = UiUtil.toUTF8(info.getNodeState());
        int color = Color.parseColor("#333333");
        if (nodeState.equals("0")) {
            holder.result.setText("待处理");
            color = Color.parseColor("#ff0000");
        } else if (nodeState.equals("1")) {
            holder.result.setText("通过");
        } else if (nodeState.equals("2")) {
            holder.result.setText("跳过");
        } else if (nodeState.equals("3")) {
            holder.result.setText("退回");
        } else if (nodeState.equals("4")) {
            holder.result.setText("退回后提交直接通过");
        } else {
            holder.result.setText(nodeState);
        }
        holder.result.setTextColor(color);
        holder.conductor.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView conductor;
        private TextView result;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.approtable_node);
            conductor = (TextView) itemView.findViewById(R.id.approtable_handler);
            result = (TextView) itemView.findViewById(R.id.approtable_result);
        }
    }
}
