/*
 * Stand-in for the picker library's CityPickerView: a dialog with a head row (cancel, title,
 * confirm) over three framework NumberPicker wheels: province, then the cities of that province,
 * then the districts of that city, from the small list below. Confirm closes it and tells the
 * listener the three names, then the three joined; cancel only closes.
 */
package com.airsaid.pickerviewlibrary;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.airsaid.pickerviewlibrary.listener.OnSimpleCitySelectListener;

/**
 * Offers only the six provinces in DATA, each with a few cities and districts, whereas the
 * library's picker covers every province of China, so a region outside this list cannot be picked
 * here.
 */
public class CityPickerView {
    /** One province a line: province|city:district,district;city:district,... */
    private static final String[] DATA = {
            "北京市|北京市:东城区,西城区,朝阳区,海淀区,丰台区",
            "上海市|上海市:黄浦区,徐汇区,静安区,浦东新区",
            "重庆市|重庆市:渝中区,江北区,南岸区,沙坪坝区,九龙坡区",
            "四川省|成都市:锦江区,青羊区,金牛区,武侯区,成华区;绵阳市:涪城区,游仙区",
            "广东省|广州市:越秀区,天河区,海珠区,白云区;深圳市:福田区,罗湖区,南山区,宝安区,龙岗区;中山市:石岐区,东区,西区,南区",
            "福建省|福州市:鼓楼区,台江区,仓山区,晋安区;厦门市:思明区,湖里区",
    };

    private final Context context;
    private final Dialog dialog;
    private final TextView cancel;
    private final TextView title;
    private final TextView submit;
    private final LinearLayout head;
    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private final NumberPicker areaWheel;
    private OnSimpleCitySelectListener listener;

    public CityPickerView(Context context) {
        this.context = context;
        head = new LinearLayout(context);
        head.setGravity(Gravity.CENTER_VERTICAL);
        cancel = headText("取消");
        title = headText("");
        title.setGravity(Gravity.CENTER);
        submit = headText("确定");
        head.addView(cancel);
        head.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        head.addView(submit);

        provinceWheel = wheel();
        cityWheel = wheel();
        areaWheel = wheel();
        String[] provinces = new String[DATA.length];
        for (int i = 0; i < DATA.length; i++)
            provinces[i] = DATA[i].split("\\|")[0];
        fill(provinceWheel, provinces);
        fillCities();
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities();
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillAreas();
            }
        });
        LinearLayout wheels = new LinearLayout(context);
        for (NumberPicker w : new NumberPicker[]{provinceWheel, cityWheel, areaWheel})
            wheels.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(head);
        root.addView(wheels);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String prov = selected(provinceWheel);
                String city = selected(cityWheel);
                String area = selected(areaWheel);
                if (listener != null) {
                    listener.onCitySelect(prov, city, area);
                    listener.onCitySelect(prov + city + area);
                }
            }
        });
    }

    private TextView headText(String text) {
        TextView view = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        return view;
    }

    private NumberPicker wheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        return wheel;
    }

    private static void fill(NumberPicker wheel, String[] values) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(0);
    }

    private static String selected(NumberPicker wheel) {
        return wheel.getDisplayedValues()[wheel.getValue()];
    }

    private String[] cities() {
        return DATA[provinceWheel.getValue()].split("\\|")[1].split(";");
    }

    private void fillCities() {
        String[] cities = cities();
        String[] names = new String[cities.length];
        for (int i = 0; i < cities.length; i++)
            names[i] = cities[i].split(":")[0];
        fill(cityWheel, names);
        fillAreas();
    }

    private void fillAreas() {
        fill(areaWheel, cities()[cityWheel.getValue()].split(":")[1].split(","));
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    /** Text size of the wheels in sp (the framework wheel takes a size from Android 10 on). */
    public void setTextSize(float size) {
        if (Build.VERSION.SDK_INT >= 29) {
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    context.getResources().getDisplayMetrics());
            provinceWheel.setTextSize(px);
            cityWheel.setTextSize(px);
            areaWheel.setTextSize(px);
        }
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setCancelText(String text) {
        cancel.setText(text);
    }

    public void setCancelTextColor(int color) {
        cancel.setTextColor(color);
    }

    public void setCancelTextSize(float size) {
        cancel.setTextSize(size);
    }

    public void setSubmitText(String text) {
        submit.setText(text);
    }

    public void setSubmitTextColor(int color) {
        submit.setTextColor(color);
    }

    public void setSubmitTextSize(float size) {
        submit.setTextSize(size);
    }

    public void setHeadBackgroundColor(int color) {
        head.setBackgroundColor(color);
    }

    public void setOnCitySelectListener(OnSimpleCitySelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}
