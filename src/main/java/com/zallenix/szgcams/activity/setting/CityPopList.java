/*
 * Shows a drop-down PopupWindow of City rows under a TextView. Picking a row writes its CityName
 * into that TextView, passes the City to the registered CityPopListListener if there is one, and
 * closes the window. The window, its ListView and its adapter are built on the first
 * showPopupWindow call and reused after that. tv is replaced on every call, so the click handler
 * writes to the TextView passed in most recently.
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
import com.zallenix.szgcams.beans.City;

import java.util.List;

/**
 * 城市弹出列表
 */
public class CityPopList {

    private PopupWindow mPopupWindow;
    private ListView listView;
    private TextView tv;
    private CityPopListListener listener;

    /**
     * The popup width is fixed to v's width at the first call. Later calls only re-anchor the
     * window below the new v. The citiesList of a later call is not shown, because the adapter is
     * set only when the window is first created.
     */
    public void showPopupWindow(Context context, TextView v, List<City> citiesList) {
        tv = v;
        if (mPopupWindow == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.poplist, null);
            listView = (ListView) view.findViewById(R.id.listView);
            MyAdapter adapter = new MyAdapter(context, citiesList);
            listView.setAdapter(adapter);
            mPopupWindow = new PopupWindow(view, v.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());// 加这一个点击空白处也能关闭
            mPopupWindow.setFocusable(true);// 设置能获取焦点
        }
        mPopupWindow.showAsDropDown(v);// 设置按钮显示的位置
    }

    /**
     * 成员变量list 的适配器
     */
    public class MyAdapter extends BaseAdapter {

        public List<City> cityList;
        public Context context;

        public MyAdapter(Context c, List<City> cityList) {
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
            // Each inflated row keeps its Viewholder in its tag, so a recycled convertView reuses
            // the looked-up views instead of calling findViewById again.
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
            holder.tv_name.setText(cityList.get(position).CityName);
            // The listener is attached again on every bind, because a recycled row now shows a
            // different position and the captured final position must match it.
            holder.ll_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text goes into the field tv, not the clicked row. The listener then gets
                    // the same City, and the window is dismissed last.
                    tv.setText(cityList.get(position).CityName);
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
     * The listener is read only at click time, so it may be set before or after showing. When it
     * is null, a click only updates the TextView.
     */
    public void setPopListListener(CityPopListListener listener) {
        this.listener = listener;
    }
}
