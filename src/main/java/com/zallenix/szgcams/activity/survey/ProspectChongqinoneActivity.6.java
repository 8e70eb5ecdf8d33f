package com.zallenix.szgcams.activity.survey;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import com.zallenix.szgcams.activity.other.BaseActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Survey form screen: radio choices are kept as label text and checkbox choices are joined into
 * comma-separated strings by the builder methods below.
 */
public class ProspectChongqinoneActivity extends BaseActivity implements
		View.OnClickListener {
	private RadioButton radio_jgcxlnew,radio_jgcxl9,radio_jgcxl8,radio_jgcxl7,radio_jgcxl6,radio_jgcxlblank,radio_zxdchh, radio_zxdczgd, radio_zxdcpt,radio_zxdcjy, radio_zxdcmp;// 状况
	private CheckBox CheckBox_fjdidzdm, CheckBox_fjdmsmdb, CheckBox_fjdmfhmdb,CheckBox_fjdmmgb, CheckBox_fjdsms,
			                  CheckBox_fjdsnd, CheckBox_fjdmmp, CheckBox_fjdmdb,CheckBox_fjdmbrick, CheckBox_fjdmw;// 具体建筑构造
	private CheckBox checkbox_cfdmdzdm,checkbox_cfdmsk,checkbox_cfdmsnd,checkbox_cfdmmb,checkbox_cfdmmp,checkbox_cfdmbrick,
									 checkbox_cfdmw;
	private CheckBox checkbox_cfqmdd,checkbox_cfqmqqm,checkbox_cfqmqq,checkbox_cfqmsb,checkbox_cfqmmp,checkbox_cfqmw;
	private CheckBox checkbox_cfthrjq,checkbox_cfthlhjth,checkbox_cfthslkbth,checkbox_cfthbxg,checkbox_cfthsgb,checkbox_cfthsb
									,checkbox_cfthdd,checkbox_cfthwu;
	private EditText et_fjdm;// 具体建筑内的构造补充
	private EditText et_cfshuru,et_cfqmsshuru,et_cfthshuru;// 储藏室地面
	String zxcxl = "";
	String zxdc = "";
	String RoomGround = "";
	private Spinner sp_xqjl;
	private Spinner sp_ndtc;
	private Spinner sp_rate;
	private Spinner sp_ljzk;
	private Spinner sp_jzjjd;
	ArrayAdapter<String> adapter;
	ArrayAdapter<String> adapter_Sources;
	ArrayAdapter<String> adapter_Ratio;
	ArrayAdapter<String> adapter_Street;
	ArrayAdapter<String> adapter_Reside;
	private List<String> assess2 = new ArrayList<String>();
	String EstateDistanceBrief = "";
	private List<String> Sources = new ArrayList<String>();
	String YearSurveySource = "";
	private List<String> Ratio = new ArrayList<String>();
	String Ratio1 = "";
	private List<String> Street = new ArrayList<String>();
	String Street1 = "";
	private List<String> Reside = new ArrayList<String>();
	String Reside1 = "";
	// 储藏室地面
	String h;
	String i;
	String j;
	private RadioGroup zxcxlgroup,zxcxlgroup1;
	private RadioGroup radiogroup_zxdc;
	/**
	 * Each id is the selected spinner position plus one, so the first item gives 1; it stays 0
	 * until the spinner reports a selection.
	 */
	int zhiweiid;int surveyid;int Ratioid;int Streetid;int Resideid;


	/**
	 * The two groups act as one exclusive choice set: a pick in either group clears the other, and
	 * zxcxl holds the label of the pick.
	 */
	private void zxcxl() {
		zxcxlgroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
							if (radio_jgcxlnew.isChecked()
									|| radio_jgcxl9.isChecked()
									|| radio_jgcxl8.isChecked()
									|| radio_jgcxl7.isChecked()) {
								// clearCheck fires the other group's listener with checkedId -1;
								// there none of its buttons is checked, so its guard skips and
								// zxcxl keeps the value set here.
								zxcxlgroup1.clearCheck();
								if (radio_jgcxlnew.getId() == checkedId) {
									zxcxl = radio_jgcxlnew.getText().toString();
								} else if (radio_jgcxl9.getId() == checkedId) {
									zxcxl = radio_jgcxl9.getText().toString();
								} else if (radio_jgcxl8.getId() == checkedId) {
									zxcxl = radio_jgcxl8.getText().toString();
								} else if (radio_jgcxl7.isChecked()) {
									zxcxl = radio_jgcxl7.getText().toString();
								}
							}
						}
				});
		zxcxlgroup1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group,int checkedId) {
							if (radio_jgcxl6.isChecked()
									|| radio_jgcxlblank.isChecked()) {
								// Same mirror step: the first group's guard sees none of its
								// buttons checked after this clear, so zxcxl is not overwritten.
								zxcxlgroup.clearCheck();
								if (radio_jgcxl6.getId() == checkedId) {
									zxcxl = radio_jgcxl6.getText().toString();
								} else if (radio_jgcxlblank.getId() == checkedId) {
									zxcxl = radio_jgcxlblank.getText()
											.toString();
								}
							}
					}

				});
	}


	private void zxdc() {
		radiogroup_zxdc
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
							// Skips the callback when the group is cleared (checkedId -1), so zxdc
							// keeps the last picked label.
							if (radio_zxdchh.isChecked()
									|| radio_zxdczgd.isChecked()
									|| radio_zxdcpt.isChecked()
									|| radio_zxdcjy.isChecked()
									|| radio_zxdcmp.isChecked()) {
								if (radio_zxdchh.getId() == checkedId) {
									zxdc = radio_zxdchh.getText().toString();

								} else if (radio_zxdczgd.getId() == checkedId) {
									zxdc = radio_zxdczgd.getText().toString();

								} else if (radio_zxdcpt.getId() == checkedId) {
									zxdc = radio_zxdcpt.getText().toString();

								} else if (radio_zxdcjy.isChecked()) {
									zxdc = radio_zxdcjy.getText().toString();
								} else {
									zxdc = radio_zxdcmp.getText()
											.toString();
								}
							}
					}
				});
	}

	/**
	 * Rebuilds RoomGround from scratch on every call. Each checked box adds its label and a comma,
	 * then the last character is dropped: boxes labelled "A" and "B" give "A,B," and then "A,B".
	 */
	private void roomFloor() {
		RoomGround = "";
		if (CheckBox_fjdidzdm.isChecked()) {
			RoomGround = RoomGround + CheckBox_fjdidzdm.getText() + ",";
		}
		if (CheckBox_fjdmsmdb.isChecked()) {
			RoomGround = RoomGround + CheckBox_fjdmsmdb.getText() + ",";
		}
		if (CheckBox_fjdmfhmdb.isChecked()) {
			RoomGround = RoomGround + CheckBox_fjdmfhmdb.getText() + ",";
		}
		if (CheckBox_fjdmmgb.isChecked()) {
			RoomGround = RoomGround + CheckBox_fjdmmgb.getText() + ",";
		}
		if (CheckBox_fjdsms.isChecked()) {
			RoomGround = RoomGround + CheckBox_fjdsms.getText() + ",";
		}
		if (CheckBox_fjdsnd.isChecked()) {
			RoomGround = RoomGround + CheckBox_fjdsnd.getText() + ",";
		}
		if (CheckBox_fjdmmp.isChecked()) {
			RoomGround = RoomGround + CheckBox_fjdmmp.getText() + ",";
		}
		if (CheckBox_fjdmdb.isChecked()) {
			RoomGround = RoomGround + CheckBox_fjdmdb.getText() + ",";
		}
		if (CheckBox_fjdmbrick.isChecked()) {
			RoomGround = RoomGround + CheckBox_fjdmbrick.getText() + ",";
		}
		if (CheckBox_fjdmw.isChecked()) {
			RoomGround = RoomGround + CheckBox_fjdmw.getText();
		}
		// The typed text counts only while CheckBox_fjdmw is checked; text typed with the box
		// unchecked is ignored.
		if (CheckBox_fjdmw.isChecked()) {
			String tishi = CheckBox_fjdmw.getText().toString();
			if (!TextUtils.isEmpty(et_fjdm.getText().toString())) {
				String shuru = et_fjdm.getText().toString() + ",";
				RoomGround = RoomGround + shuru;
			}
		}
		// The length check keeps substring(0, -1) from throwing on an empty result; with nothing
		// checked RoomGround stays "".
		if (RoomGround.length() > 0) {
			RoomGround = RoomGround.substring(0, RoomGround.length() - 1);
		} else {
			RoomGround = RoomGround.substring(0, RoomGround.length());
		}
	}

	/**
	 * Same join-and-trim pattern as roomFloor; the result goes to h, and the typed text counts
	 * only while checkbox_cfdmw is checked.
	 */
	private void cfdm() {
		h = "";
		if (checkbox_cfdmdzdm.isChecked()) {
			h = h + checkbox_cfdmdzdm.getText() + ",";
		}
		if (checkbox_cfdmsk.isChecked()) {
			h = h + checkbox_cfdmsk.getText() + ",";
		}
		if (checkbox_cfdmsnd.isChecked()) {
			h = h + checkbox_cfdmsnd.getText() + ",";
		}
		if (checkbox_cfdmmb.isChecked()) {
			h = h + checkbox_cfdmmb.getText() + ",";
		}
		if (checkbox_cfdmmp.isChecked()) {
			h = h + checkbox_cfdmmp.getText() + ",";
		}
		if (checkbox_cfdmbrick.isChecked()) {
			h = h + checkbox_cfdmbrick.getText() + ",";
		}
		if (checkbox_cfdmw.isChecked()) {
			h = h + checkbox_cfdmw.getText();
		}
		if (checkbox_cfdmw.isChecked()) {
			String tishi = checkbox_cfdmw.getText().toString();
			if (!TextUtils.isEmpty(et_cfshuru.getText().toString())) {
				String shuru = et_cfshuru.getText().toString() + ",";
				h = h + shuru;
			}
		}
		if (h.length() > 0) {
			h = h.substring(0,
					h.length() - 1);
		}
		else
			{
			h = h.substring(0, h.length());
		}
	}

	/**
	 * Result goes to i. checkbox_cfqmw adds only the typed text and comma, never its own label,
	 * and adds nothing if the text box is empty.
	 */
	private void cfqm() {
		i = "";
		if (checkbox_cfqmdd.isChecked()) {
			i = i + checkbox_cfqmdd.getText() + ",";
		}
		if (checkbox_cfqmqqm.isChecked()) {
			i = i + checkbox_cfqmqqm.getText() + ",";
		}
		if (checkbox_cfqmqq.isChecked()) {
			i = i + checkbox_cfqmqq.getText() + ",";
		}
		if (checkbox_cfqmsb.isChecked()) {
			i = i + checkbox_cfqmsb.getText() + ",";
		}
		if (checkbox_cfqmmp.isChecked()) {
			i = i + checkbox_cfqmmp.getText() + ",";
		}
		if (checkbox_cfqmw.isChecked()) {
			String tishi = checkbox_cfqmw.getText().toString();
			if (!TextUtils.isEmpty(et_cfqmsshuru.getText().toString())) {
				String shuru = et_cfqmsshuru.getText().toString() + ",";
				i = i + shuru;
			}
		}
		if (i.length() > 0) {
			i = i.substring(0,
					i.length() - 1);
		}
		else
			{
			i = i.substring(0, i.length());
		}
	}
	/**
	 * Result goes to j. checkbox_cfthwu adds only the typed text and comma, never its own label.
	 */
	private void cfth(){
		j = "";
		if (checkbox_cfthrjq.isChecked()) {
			j = j + checkbox_cfthrjq.getText() + ",";
		}
		if (checkbox_cfthlhjth.isChecked()) {
			j = j + checkbox_cfthlhjth.getText() + ",";
		}
		if (checkbox_cfthslkbth.isChecked()) {
			j = j + checkbox_cfthslkbth.getText() + ",";
		}
		if (checkbox_cfthbxg.isChecked()) {
			j = j + checkbox_cfthbxg.getText() + ",";
		}
		if (checkbox_cfthsgb.isChecked()) {
			j = j + checkbox_cfthsgb.getText() + ",";
		}
		if (checkbox_cfthsb.isChecked()) {
			j = j + checkbox_cfthsb.getText() + ",";
		}
		if (checkbox_cfthdd.isChecked()) {
			j = j + checkbox_cfthdd.getText() + ",";
		}
		if (checkbox_cfthwu.isChecked()) {
			String tishi = checkbox_cfthwu.getText().toString();
			if (!TextUtils.isEmpty(et_cfthshuru.getText().toString())) {
				String shuru = et_cfthshuru.getText().toString() + ",";
				j = j + shuru;
			}
		}
		if (j.length() > 0) {
			j = j.substring(0,
					j.length() - 1);
		}
		else
			{
			j = j.substring(0, j.length());
		}
	}

	/**
	 * The adapter wraps assess2 itself, so get(arg2) reads the same list the spinner shows. A
	 * spinner with items reports position 0 once laid out, so the first entry becomes the default
	 * with id 1.
	 */
	private void bxType() {

		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, assess2);
		adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_xqjl.setAdapter(adapter);

		// 设置点击时调用的方法
		sp_xqjl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// 本例，关系的值就是数组中某个索引对应的值
				EstateDistanceBrief = assess2.get(arg2);
				zhiweiid = arg2 + 1;
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}
	private void SourcesType() {

		adapter_Sources = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Sources);
		adapter_Sources.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_ndtc.setAdapter(adapter_Sources);

		// 设置点击时调用的方法
		sp_ndtc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// 本例，关系的值就是数组中某个索引对应的值
				YearSurveySource = Sources.get(arg2);
				surveyid = arg2 + 1;
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}
	/**
	 * This method binds sp_rate to the Ratio list and sets Ratio1 and Ratioid.
	 */
	private void StreetType() {

		adapter_Ratio = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Ratio);
		adapter_Ratio.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_rate.setAdapter(adapter_Ratio);

		// 设置点击时调用的方法
		sp_rate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// 本例，关系的值就是数组中某个索引对应的值
				Ratio1 = Ratio.get(arg2);
				Ratioid = arg2 + 1;
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}
	/**
	 * This method binds sp_ljzk to the Street list and sets Street1 and Streetid.
	 */
	private void RatioType() {

		adapter_Street = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Street);
		adapter_Street.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_ljzk.setAdapter(adapter_Street);

		// 设置点击时调用的方法
		sp_ljzk.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// 本例，关系的值就是数组中某个索引对应的值
				Street1 = Street.get(arg2);
				Streetid = arg2 + 1;
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}
	/**
	 * The selection index maps straight into Reside, so this list must hold the same items, in the
	 * same order, as the adapter.
	 */
	private void ResideType() {

		adapter_Reside = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Reside);
		adapter_Reside.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_jzjjd.setAdapter(adapter_Reside);

		// 设置点击时调用的方法
		sp_jzjjd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// 本例，关系的值就是数组中某个索引对应的值
				Reside1 = Reside.get(arg2);
				Resideid = arg2 + 1;
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}
}
