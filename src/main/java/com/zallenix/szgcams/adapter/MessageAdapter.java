/*
 * Backs a ListView of MessageEntity rows. getView reuses recycled rows through a tagged ViewHolder
 * and fills the title and date from the entry at that position. getCount returns 0 for a null
 * list.
 */
package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.MessageEntity;

import java.util.ArrayList;

/**
 * Message list (消息) for the pull-to-refresh ListView: one row per message with its title and
 * date. The list is the caller's own, so pages the caller appends show after a notify.
 */
public class MessageAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<MessageEntity> list;

    public MessageAdapter(Context context, ArrayList<MessageEntity> list) {
        this.context = context;
        this.list = list;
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
        // The position doubles as the id, so ids do not stay with a message when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row inflates its layout and looks up its views; the holder is stored as the
        // tag, so a recycled row skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_messageadapter, parent, false);
            holder = new ViewHolder();
            holder.tv_title = (TextView) convertView.findViewById(R.id.message_title);
            holder.tv_date = (TextView) convertView.findViewById(R.id.message_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every call, so no stale text survives in a recycled row.
        MessageEntity info = list.get(position);
        holder.tv_title.setText(UiUtil.toUTF8(info.getTitle()));//标题
        holder.tv_date.setText(UiUtil.toUTF8(info.getInfoDate()));//日期
        return convertView;
    }

    static class ViewHolder {
        TextView tv_title;
        TextView tv_date;
    }
}
