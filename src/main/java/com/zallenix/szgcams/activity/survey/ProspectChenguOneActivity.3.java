package com.zallenix.szgcams.activity.survey;

import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.activity.setting.CityPopList;
import com.zallenix.szgcams.activity.setting.CityPopListListener;
import com.zallenix.szgcams.activity.setting.DistrictPopList;
import com.zallenix.szgcams.activity.setting.DistrictPopListListener;
import com.zallenix.szgcams.beans.City;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 查勘
 */
public class ProspectChenguOneActivity extends BaseActivity implements
		View.OnClickListener {

	/* 停车 */
	private RadioGroup radiogroup_Park1;
	private RadioGroup radiogroup_Park2;
	private RadioGroup radiogroup_Park3;
	private RadioGroup radiogroup_Park4;
	private RadioGroup radiogroup_Park5;
	private RadioButton radio_packwell;
	private RadioButton radio_packjhao;
	private RadioButton radio_pakcbad;
	private RadioButton radio_packjbad;
	private RadioButton radio_packgeneral;
	/* 维护 */
	private RadioGroup group_condition;
	private RadioButton radio_mGood;
	private RadioButton radio_mGeneral;
	private RadioButton radio_mPoor;
	/* 室内新旧 */
	private RadioGroup group_damaged;
	private RadioButton radio_dGood;
	private RadioButton radio_dBasic;
	private RadioButton radio_dGeneral;
	private RadioButton radio_dSerious;
	/* 外型 */
	private RadioGroup group_shape;
	private RadioButton radio_bar;
	private RadioButton radio_notBar;
	private EditText et_ocated;// 所在区域
	private EditText et_building;// 所在楼号
	private EditText et_Community;// 附近小区
	private EditText et_distance;// 距离公里
	private EditText et_meter;// 每平米
	private EditText et_school;// 附近学校距离
	private EditText et_hospital;// 附近医院距离
	private EditText et_Uplive;

	private Spinner sp_xqjl;
	private Spinner sp_rate;
	private Spinner sp_ndtc;

	private Spinner sp_ljzk;
	private Spinner sp_jzjjd;

	private CheckBox checkbox_Patch;
	private CheckBox checkbox_traffic;
	private CheckBox checkbox_control;
	private CheckBox checkbox_firelift;

	private CheckBox checkbox_passenger;
	/* 卫生间 */

	private RadioGroup radiogroup_bathroom1;
	private RadioGroup radiogroup_bathroom2;
	private RadioGroup radiogroup_bathroom3;
	private RadioGroup radiogroup_bathroom4;
	private RadioButton radio_emulsionvarnish;// 乳胶漆
	private RadioButton radio_wsjth;
	private RadioButton radio_stainlesssteel;// 不锈钢
	private RadioButton radio_furred;
	private RadioButton radio_mineralwool;// 矿绵
	private RadioButton radio_Board;
	private RadioButton radio_limewash;// 白灰水
	private RadioButton radio_write;
	/**
	 * Empty string means nothing has been chosen yet. Each listener replaces it with a button
	 * label, or with "1"/"0" for the two elevator flags.
	 */
	String wsjth = "";
	String xftno = "";
	String ktno = "";
	String packing = "";
	String maintenance = "";
	String damaged = "";
	String shape = "";

	private DistrictPopList districtPopList; // 区选择弹窗
	private CityPopList cityPopList; // 城市选择弹窗
	private TextView tv_district;
	String cityname = "";
	String districtname = "";
	private String districtDes;// 地区信息
	private ArrayList<City> lists;

	/**
	 * Each group's views are looked up before its binder runs, because the listeners read these
	 * fields when they fire. Binding first would leave them null.
	 */
	private void initViewButton() {
		// 停车
		radiogroup_Park1 = (RadioGroup) findViewById(R.id.radiogroup_Park1);
		radiogroup_Park2 = (RadioGroup) findViewById(R.id.radiogroup_Park2);
		radiogroup_Park3 = (RadioGroup) findViewById(R.id.radiogroup_Park3);
		radiogroup_Park4 = (RadioGroup) findViewById(R.id.radiogroup_Park4);
		radiogroup_Park5 = (RadioGroup) findViewById(R.id.radiogroup_Park5);
		radio_packwell = (RadioButton) findViewById(R.id.radio_packwell);// 好
		radio_packjhao = (RadioButton) findViewById(R.id.radio_packjhao);// 较好
		radio_pakcbad = (RadioButton) findViewById(R.id.radio_pakcbad);// 差
		radio_packjbad = (RadioButton) findViewById(R.id.radio_packjbad);// 较差
		radio_packgeneral = (RadioButton) findViewById(R.id.radio_packgeneral);// 一般
		// Parking() reads all five groups and buttons, so it must follow the lookups above.
		Parking();
		// 维护
		group_condition = (RadioGroup) findViewById(R.id.group_condition);
		radio_mGood = (RadioButton) findViewById(R.id.radio_mGood);
		radio_mGeneral = (RadioButton) findViewById(R.id.radio_mGeneral);
		radio_mPoor = (RadioButton) findViewById(R.id.radio_mPoor);
		Maintainingstate();
		// 室内新旧
		group_damaged = (RadioGroup) findViewById(R.id.group_damaged);
		radio_dGood = (RadioButton) findViewById(R.id.radio_dGood);
		radio_dBasic = (RadioButton) findViewById(R.id.radio_dBasic);
		radio_dGeneral = (RadioButton) findViewById(R.id.radio_dGeneral);
		radio_dSerious = (RadioButton) findViewById(R.id.radio_dSerious);
		damaged();
		// 外型
		group_shape = (RadioGroup) findViewById(R.id.group_shape);
		radio_bar = (RadioButton) findViewById(R.id.radio_bar);
		radio_notBar = (RadioButton) findViewById(R.id.radio_notBar);
		shape();
	}

	private void initViewnew() {
		et_ocated = (EditText) findViewById(R.id.et_ocated);
		et_building = (EditText) findViewById(R.id.et_building);
		et_Community = (EditText) findViewById(R.id.et_Community);
		et_distance = (EditText) findViewById(R.id.et_distance);
		et_meter = (EditText) findViewById(R.id.et_meter);
		// Per-square-metre values may carry decimals, so a numeric keyboard with a decimal point
		// is used.
		et_meter.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);// 数字键盘可输入小数
		et_school = (EditText) findViewById(R.id.et_school);
		et_hospital = (EditText) findViewById(R.id.et_hospital);
		et_Uplive = (EditText) findViewById(R.id.et_Uplive);

		sp_xqjl = (Spinner) findViewById(R.id.sp_xqjl);
		sp_ndtc = (Spinner) findViewById(R.id.sp_ndtc);
		sp_rate = (Spinner) findViewById(R.id.sp_rate);
		sp_ljzk = (Spinner) findViewById(R.id.sp_ljzk);
		sp_jzjjd = (Spinner) findViewById(R.id.sp_jzjjd);

		checkbox_Patch = (CheckBox) findViewById(R.id.checkbox_Patch);
		checkbox_traffic = (CheckBox) findViewById(R.id.checkbox_traffic);
		checkbox_control = (CheckBox) findViewById(R.id.checkbox_control);

		// Each box gets its own listener instance of the same type.
		checkbox_Patch.setOnCheckedChangeListener(new CheckSelectedListener13());
		checkbox_traffic.setOnCheckedChangeListener(new CheckSelectedListener13());
		checkbox_control.setOnCheckedChangeListener(new CheckSelectedListener13());

		bxType();
		SourcesType();
		RatioType();
		StreetType();
		ResideType();
	}

	/**
	 * 区域加载
	 */
	private void initViewarea() {
		// lists starts empty and is not filled by this method.
		lists = new ArrayList<City>();
		cityPopList = new CityPopList();// 实例化PopList
		/** 设置监听 **/
		cityPopList.setPopListListener(new CityPopListListener() {
			// 获取选中的城市，默认取其第一个区
			@Override
			public void onclickListener(City list) {
				// Picking a city resets the district to that city's first entry. tv_district must
				// already be assigned by then.
				cityname = list.CityName;
				districtDes = list.DistrictName;
				Log.d("拿到市数据", cityname + districtDes);
				// Example: DistrictName "A,B,C" gives ["A","B","C"], and "A" becomes the default
				// district.
				List<String> districtList = Arrays.asList(districtDes
						.split(","));
				// split() on a non-null string returns at least one element, so this check always
				// passes. An empty DistrictName yields [""], which shows an empty district. A null
				// DistrictName throws before this line.
				if (districtList.size() > 0) {
					tv_district.setText(districtList.get(0));
					Log.d("拿到市数据", "" + districtList.get(0));
					districtname = districtList.get(0);
				}
			}

		});
		districtPopList = new DistrictPopList();
		districtPopList
				.setPopListListener(new DistrictPopListListener() {

					@Override
					public void onclickListener(String district) {
						// Only the stored name changes here; tv_district is not updated by this
						// listener.
						districtname = district;
						Log.e("拿到区数据", districtname);
					}
				});
	}

	/**
	 * 消防梯
	 */
	private void xft() {
		// checkbox_firelift must be assigned before this is called. xftno stays "" until the box
		// is first toggled, then holds "1" for checked and "0" for unchecked.
		checkbox_firelift
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Reading the widget gives the same value as isChecked.
						if (checkbox_firelift.isChecked()) {
							xftno = "1";
						} else {
							xftno = "0";
						}

					}
				});
	}

	/**
	 * 客梯
	 */
	private void kt() {
		// checkbox_passenger must be assigned before this is called. ktno stays "" until the first
		// toggle, then holds "1" or "0".
		checkbox_passenger
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (checkbox_passenger.isChecked()) {
							ktno = "1";
						} else {
							ktno = "0";
						}
					}
				});

	}

	/**
	 * 卫生间墙面状况，四组单选互斥
	 */
	private void wsjth() {
		// The four bathroom groups hold two buttons each. Checking any button clears the other
		// three groups, so at most one of the eight buttons stays checked. wsjth keeps the value
		// from the last pick.
		radiogroup_bathroom1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_emulsionvarnish.isChecked()
								|| radio_wsjth.isChecked()) {
							// The cleared groups' listeners fire with -1 and fail their isChecked
							// guard. Because of that, only this group's pick writes wsjth.
							radiogroup_bathroom2.clearCheck();
							radiogroup_bathroom3.clearCheck();
							radiogroup_bathroom4.clearCheck();
							if (radio_emulsionvarnish.getId() == chekid) {
								wsjth = radio_emulsionvarnish.getText()
										.toString();
							} else {
								wsjth = radio_wsjth.getText().toString();
							}
						}
					}
				});
		radiogroup_bathroom2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_stainlesssteel.isChecked()
								|| radio_furred.isChecked()) {
							radiogroup_bathroom1.clearCheck();
							radiogroup_bathroom3.clearCheck();
							radiogroup_bathroom4.clearCheck();
							if (radio_stainlesssteel.getId() == chekid) {
								wsjth = radio_stainlesssteel.getText()
										.toString();
							} else {
								// A check on any other id leaves wsjth as it was.
								if (radio_furred.getId() == chekid) {
									wsjth = radio_furred.getText().toString();
								}
							}
						}
					}
				});
		radiogroup_bathroom3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_mineralwool.isChecked()
								|| radio_Board.isChecked()) {
							radiogroup_bathroom1.clearCheck();
							radiogroup_bathroom2.clearCheck();
							radiogroup_bathroom4.clearCheck();
							if (radio_mineralwool.getId() == chekid) {
								wsjth = radio_mineralwool.getText().toString();
							}
							if (radio_Board.getId() == chekid) {
								wsjth = radio_Board.getText().toString();
							}
						}
					}
				});
		radiogroup_bathroom4
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_limewash.isChecked()
								|| radio_write.isChecked()) {
							radiogroup_bathroom1.clearCheck();
							radiogroup_bathroom2.clearCheck();
							radiogroup_bathroom3.clearCheck();
							// Picking radio_write in this group stores the literal "NO", not the
							// button's label. Any code reading wsjth sees "NO" for that choice.
							if (radio_limewash.getId() == chekid) {
								wsjth = radio_limewash.getText().toString();
							} else
								wsjth = "NO";
						}
					}
				});

	}

	/**
	 * 维护状况
	 */
	private void Maintainingstate() {
		group_condition
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						// The guard skips the -1 callback sent when the group is cleared, so the
						// previous maintenance value is kept.
						if (radio_mGood.isChecked()
								|| radio_mGeneral.isChecked()
								|| radio_mPoor.isChecked()) {
							if (radio_mGood.getId() == chekid) {
								maintenance = radio_mGood.getText().toString();
							} else if (radio_mGeneral.getId() == chekid) {
								maintenance = radio_mGeneral.getText()
										.toString();
							} else if (radio_mPoor.getId() == chekid) {
								maintenance = radio_mPoor.getText().toString();
							}
						}
					}
				});
	}

	/**
	 * 室内新旧
	 */
	private void damaged() {
		group_damaged
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_dGood.isChecked()
								|| radio_dBasic.isChecked()
								|| radio_dGeneral.isChecked()
								|| radio_dSerious.isChecked()) {
							if (radio_dGood.getId() == chekid) {
								damaged = radio_dGood.getText().toString();
							} else if (radio_dBasic.getId() == chekid) {
								damaged = radio_dBasic.getText().toString();
							} else if (radio_dGeneral.getId() == chekid) {
								damaged = radio_dGeneral.getText().toString();
							} else {
								damaged = radio_dSerious.getText().toString();
							}
						}
					}
				});
	}

	/**
	 * 外型
	 */
	private void shape() {
		group_shape
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						// A cleared group leaves shape unchanged.
						if (radio_bar.isChecked()
								|| radio_notBar.isChecked()) {
							if (radio_bar.getId() == chekid) {
								shape = radio_bar.getText().toString();
							} else if (radio_notBar.getId() == chekid) {
								shape = radio_notBar.getText().toString();
							}
						}
					}
				});
	}

	/**
	 * 停车
	 */
	private void Parking() {
		// The five parking groups hold one button each, so RadioGroup alone cannot make them
		// exclusive. Checking a button in one group clears the other four, which gives a single
		// choice across all five groups. packing holds the label of the last button picked.
		radiogroup_Park1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_packwell.isChecked()) {
							// clearCheck() calls the cleared group's listener with an id of -1.
							// That listener's isChecked guard is false then, so packing is not
							// overwritten by the group being cleared.
							radiogroup_Park2.clearCheck();
							radiogroup_Park3.clearCheck();
							radiogroup_Park4.clearCheck();
							radiogroup_Park5.clearCheck();
							if (radio_packwell.getId() == chekid) {
								packing = radio_packwell.getText().toString();
							}
						}
					}
				});
		radiogroup_Park2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_packjhao.isChecked()) {
							radiogroup_Park1.clearCheck();
							radiogroup_Park3.clearCheck();
							radiogroup_Park4.clearCheck();
							radiogroup_Park5.clearCheck();
							if (radio_packjhao.getId() == chekid) {
								packing = radio_packjhao.getText().toString();
							}
						}
					}
				});
		radiogroup_Park3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_pakcbad.isChecked()) {
							radiogroup_Park1.clearCheck();
							radiogroup_Park2.clearCheck();
							radiogroup_Park4.clearCheck();
							radiogroup_Park5.clearCheck();
							if (radio_pakcbad.getId() == chekid) {
								packing = radio_pakcbad.getText().toString();
							}
						}
					}
				});
		radiogroup_Park4
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_packjbad.isChecked()) {
							radiogroup_Park1.clearCheck();
							radiogroup_Park2.clearCheck();
							radiogroup_Park3.clearCheck();
							radiogroup_Park5.clearCheck();
							if (radio_packjbad.getId() == chekid) {
								packing = radio_packjbad.getText().toString();
							}
						}
					}
				});
		radiogroup_Park5
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_packgeneral.isChecked()) {
							radiogroup_Park1.clearCheck();
							radiogroup_Park2.clearCheck();
							radiogroup_Park3.clearCheck();
							radiogroup_Park4.clearCheck();
							if (radio_packgeneral.getId() == chekid) {
								packing = radio_packgeneral.getText()
										.toString();
							}
						}
					}
				});
	}

}
