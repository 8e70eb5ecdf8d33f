/*
 * Activity with three TextViews for province, city and county. Tapping the province field opens a
 * CityPickerView, and the picker's three-level result fills all three fields. On creation, if the
 * stored BRANCHID value equals one fixed code, the fields are prefilled instead, with the county
 * set to a single space. Only the province field has a click listener, so city and county change
 * only through the picker result or this prefill.
 */
package com.zallenix.szgcams.activity.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.airsaid.pickerviewlibrary.CityPickerView;
import com.airsaid.pickerviewlibrary.listener.OnSimpleCitySelectListener;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * 选择城市
 */
public class CitySelector extends BaseActivity {
    public static final String TAG = "CitySelector";
    private TextView et_province;
    private TextView et_city;
    private TextView et_county;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_city_select);
        init();
        //成都市直接选择
        if(UiUtil.getInformation(this,Setting.BRANCHID).equals("10106")){
            et_province.setText("四川省");
            et_city.setText("成都市");
            et_county.setText(" ");
        }
    }

    /**
     * Only et_province gets a listener. Tapping city or county does nothing.
     */
    private void init() {
        et_province = (TextView) findViewById(R.id.et_province);
        et_city = (TextView) findViewById(R.id.et_city);
        et_county = (TextView) findViewById(R.id.et_county);
        et_province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
            }
        });

    }


    /**
     * A new picker is built on every tap, so each tap starts with these settings and no earlier
     * selection state.
     */
    private void initView() {

        //创建对象
        CityPickerView mCityPickerView = new CityPickerView(this);
        // 设置取消按钮是否可用
        mCityPickerView.setCancelable(true);
        // 设置滚轮文字大小
        mCityPickerView.setTextSize(25);

        //设置头部信息
        mCityPickerView.setTitle("请选择省份");
        // 设置取消按钮文字
        mCityPickerView.setCancelText("取消");
        // 设置取消按钮文字颜色
        mCityPickerView.setCancelTextColor(Color.GRAY);
        // 设置取消按钮文字大小
        mCityPickerView.setCancelTextSize(18);
        // 设置确定按钮文字
        mCityPickerView.setSubmitText("确定");
        // 设置确定按钮文字颜色
        mCityPickerView.setSubmitTextColor(Color.BLACK);
        // 设置确定按钮文字大小
        mCityPickerView.setSubmitTextSize(18);
        // 设置头布局背景颜色
        mCityPickerView.setHeadBackgroundColor(Color.RED);
        //设置监听选择
        mCityPickerView.setOnCitySelectListener(new OnSimpleCitySelectListener() {
            @Override
            public void onCitySelect(String province,String city,String area) {
                Log.e(TAG ,"省: "+ province +" 市: "+ city +" 区: "+ area);
                et_province.setText(province);
                et_city.setText(city);
                et_county.setText(area);
            }
            @Override
            public void onCitySelect(String slected) {
                Toast.makeText(CitySelector.this, "选择了："+slected, Toast.LENGTH_SHORT).show();
            }
        });
        //显示
        mCityPickerView.show();
    }
}
