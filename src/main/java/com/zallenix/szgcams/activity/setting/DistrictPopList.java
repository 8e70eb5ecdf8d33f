/*
 * Shows a drop-down PopupWindow of district names under a TextView. Choosing a row writes the name
 * into that TextView, passes it to the DistrictPopListListener if one is set, and closes the
 * window. The window and ListView are created once and reused. Unlike CityPopList, a new adapter
 * is built on every showPopupWindow call, so each call shows the list it was given. tv is replaced
 * each call, so clicks write to the latest TextView.
 */
package com.zallenix.szgcams.activity.setting;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zallenix.szgcams.R;

import java.util.List;

/**
 * 区县弹出列表
 */
public class DistrictPopList {

    private PopupWindow mPopupWindow;
    private ListView listView;
    private TextView tv;
    private DistrictPopListListener listener;

    public void showPopupWindow(Context context, TextView v, List<String> districtList) {
        tv = v;
        if (mPopupWindow == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.poplist, null);
            listView = (ListView) view.findViewById(R.id.listView);
            // The width comes from v at the first creation only. Later calls reuse this width even
            // when anchored to a wider or narrower view.
            mPopupWindow = new PopupWindow(view, v.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());// 加这一个点击空白处也能关闭
            mPopupWindow.setFocusable(true);// 设置能获取焦点
        }
        // The adapter is rebuilt outside the creation block, so a second call with a different
        // districtList replaces the rows shown by the first call.
        MyAdapter adapter = new MyAdapter(context, districtList);
        listView.setAdapter(adapter);
        mPopupWindow.showAsDropDown(v);// 设置按钮显示的位置
    }

    /**
     * 成员变量list 的适配器
     */
    public class MyAdapter extends BaseAdapter {

        public List<String> cityList;
        public Context context;

        public MyAdapter(Context c, List<String> cityList) {
            this.cityList = cityList;
            this.context = c;

        }

        @Override
        public int getCount() {
            return this.cityList.size();
        }

        @Override
        public Object getItem(int position) {
            return cityList.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each row view stores its Viewholder as its tag, so recycled rows skip findViewById.
            Viewholder holder = null;
            if (convertView == null) {
                holder = new Viewholder();
                convertView = View.inflate(context, R.layout.city_itemes, null);
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv);
                holder.ll_all = (LinearLayout) convertView.findViewById(R.id.ll_all);
                convertView.setTag(holder);

            } else {
                holder = (Viewholder) convertView.getTag();
            }
            holder.tv_name.setText(cityList.get(position));
            // The click handler is rebound on each bind, because the captured position changes
            // when the row is recycled.
            holder.ll_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same string is written to the anchor TextView and passed to the
                    // listener. The window then closes.
                    tv.setText(cityList.get(position));
                    if (listener != null) {
                        listener.onclickListener(cityList.get(position));
                    }
                    mPopupWindow.dismiss();
                }
            });
            return convertView;
        }

        class Viewholder {
            TextView tv_name;
            LinearLayout ll_all;
        }
    }

    /**
     * The listener is read at click time. When it is null, choosing a row only updates the
     * TextView.
     */
    public void setPopListListener(DistrictPopListListener listener) {
        this.listener = listener;
    }
}
