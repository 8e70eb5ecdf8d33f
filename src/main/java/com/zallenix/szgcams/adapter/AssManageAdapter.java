package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.NextnodeEntity;

import java.util.ArrayList;

/**
 * Spinner adapter for the next workflow nodes of a project (下一步节点). Each row shows the node
 * name; getList hands back the same list, so a spinner position indexes it directly.
 */
public class AssManageAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<NextnodeEntity> list;

    public AssManageAdapter(Context context, ArrayList<NextnodeEntity> list) {
        this.context = context;
        this.list = list;
    }

    public ArrayList<NextnodeEntity> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_assmanageadapter, parent, false);
        }
        TextView tv_name = (TextView) convertView.findViewById(R.id.assmanage_name);
        tv_name.setText(UiUtil.toUTF8(list.get(position).getNodeName()));//节点名称
        return convertView;
    }
}
