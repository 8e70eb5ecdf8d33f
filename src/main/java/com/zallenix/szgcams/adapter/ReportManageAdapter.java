package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.NextHanderEntity;

import java.util.ArrayList;

/**
 * Spinner adapter for the handlers of the chosen next node (下一步处理人). Each row shows the
 * handler's real name; getList hands back the same list, so a spinner position indexes it
 * directly.
 */
public class ReportManageAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<NextHanderEntity> list;

    public ReportManageAdapter(Context context, ArrayList<NextHanderEntity> list) {
        this.context = context;
        this.list = list;
    }

    public ArrayList<NextHanderEntity> getList() {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_reportmanageadapter, parent, false);
        }
        TextView tv_name = (TextView) convertView.findViewById(R.id.reportmanage_name);
        tv_name.setText(UiUtil.toUTF8(list.get(position).getRealName()));//处理人姓名
        return convertView;
    }
}
