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
import com.zallenix.szgcams.entity.ReportChargeEntity;

import java.util.List;

/**
 * Search suggestions for the charge screen (报告收费) in an AutoCompleteTextView. projectid is the
 * search type: 1 searches by report number and shows BillNo, 2 searches by project name and shows
 * ProjectName. The server already matched the typed text, so the filter passes every entry through
 * and a dropdown position indexes getList() directly.
 */
public class ReportChargeAdapter extends BaseAdapter implements Filterable {
    private Context context;
    private List<ReportChargeEntity> list;
    private int projectid;
    private Filter filter;

    public ReportChargeAdapter(Context context, List<ReportChargeEntity> list, int projectid) {
        this.context = context;
        this.list = list;
        this.projectid = projectid;
    }

    public List<ReportChargeEntity> getList() {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_reportchargeadapter, parent, false);
        }
        TextView tv_name = (TextView) convertView.findViewById(R.id.reportcharge_name);
        tv_name.setText(textOf(list.get(position)));
        return convertView;
    }

    private String textOf(ReportChargeEntity entity) {
        if (projectid == 1) {
            return UiUtil.toUTF8(entity.getBillNo());//报告号
        }
        return UiUtil.toUTF8(entity.getProjectName());//项目名称
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();
                    results.values = list;
                    results.count = getCount();
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    if (results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }

                // A picked suggestion fills the field with the text its row shows.
                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    return textOf((ReportChargeEntity) resultValue);
                }
            };
        }
        return filter;
    }
}
