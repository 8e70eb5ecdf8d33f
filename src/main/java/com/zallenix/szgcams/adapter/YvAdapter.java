/*
 * Feeds wyEntity suggestions to an AutoCompleteTextView. The caller fills the list, the widget
 * runs getFilter when the typed text changes, and the filter only reports the current list, so
 * getView draws every entry. getList returns the same list object, which lets the caller read the
 * picked row by its dropdown position.
 */
package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.wyEntity;

import java.util.ArrayList;

/**
 * Suggestion list of business sources (业务来源) for an AutoCompleteTextView. The server already
 * matched the typed text, so the filter passes every entry through and a dropdown position indexes
 * getList() directly. Each row shows the customer name.
 */
public class YvAdapter extends BaseAdapter implements Filterable {
    private Context context;
    private ArrayList<wyEntity> list;
    private Filter filter;

    public YvAdapter(Context context, ArrayList<wyEntity> list) {
        this.context = context;
        this.list = list;
    }

    public ArrayList<wyEntity> getList() {
        return list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, which makes the filter report a count of 0 and invalidate
        // the data.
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
        // A recycled row is reused, but the text view is looked up again on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_yvadapter, parent, false);
        }
        TextView tv_name = (TextView) convertView.findViewById(R.id.yv_name);
        tv_name.setText(UiUtil.toUTF8(list.get(position).getCustomerName()));//业务来源名称
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // The filter is built on the first request and then reused; it reads the list field
        // whenever it runs, so it sees the list current at that time.
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // performFiltering runs off the main thread, so it only hands back the list
                    // reference and its size; the constraint is ignored.
                    FilterResults results = new FilterResults();
                    results.values = list;
                    results.count = getCount();
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Runs on the main thread: a non-empty result refreshes the rows, and an empty
                    // one reports the data as invalid.
                    if (results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }

                // A picked suggestion fills the field with its name.
                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    return UiUtil.toUTF8(((wyEntity) resultValue).getCustomerName());
                }
            };
        }
        return filter;
    }
}
