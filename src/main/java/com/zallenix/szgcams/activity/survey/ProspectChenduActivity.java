/*
 * Edits one survey record on a form screen. On create it binds the widgets, attaches listeners
 * that copy each choice into a string field, fills the spinner option lists and requests the
 * record for the intent's ckid. The JSON reply is mapped back onto the widgets, and checking them
 * fires those same listeners, so the string fields fill during loading too. Save, continue and
 * submit rebuild the multi-choice sections, gather every field into one POST map and send it to
 * one of two endpoints picked by type. A separate request fills the city list behind the city and
 * district pickers.
 */
package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.android.volley.Request;
import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.activity.setting.CityPopList;
import com.zallenix.szgcams.activity.setting.CityPopListListener;
import com.zallenix.szgcams.activity.setting.DistrictPopList;
import com.zallenix.szgcams.activity.setting.DistrictPopListListener;
import com.zallenix.szgcams.beans.City;
import com.zallenix.szgcams.ui.EaseTitleBar;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All form state lives in instance fields: widget references, spinner option lists with their
 * adapters, and one string per section holding its current answer. Listener methods write those
 * strings whenever a widget changes, whether the user or loadData changed it. The upload overload
 * of loadData reads them, plus the edit fields and the sections it joins on demand. Both network
 * callbacks run on the main thread, where Volley delivers responses, so these fields are only
 * touched from that one thread.
 */
public class ProspectChenduActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Title text; loadData(String) puts the record's EstateName here once the record arrives.
	 */
	private TextView tv_serial_number;
	/**
	 * Both are filled from the record's EstateName and BranchId keys while the survey loads;
	 * because getString throws for an absent key, a record without either key ends the loading at
	 * that point.
	 */
	String EstateName, branchId;

	/**
	 * Order matters here: initView builds every view reference and listener before initSpinner
	 * fills the option lists, and loadData is started last, so its reply, which runs later on the
	 * main thread, finds every widget, adapter and list already in place.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chendu);
		// ckid is the record id sent to Survey/DetailMain and later uploaded as OrderSurveyId;
		// ToRealName is the name onClick compares against the stored real name before it lets the
		// user save, continue or submit.
		id = getIntent().getStringExtra("ckid");
		ToRealName = getIntent().getStringExtra("ToRealName");
		// The loading dialog stays up until loadData's reply or error callback closes it; the
		// city-list request started from initSpinner never touches it.
		loddialog.show();
		// initViewnew, reached from inside initView, builds the spinner adapters over the option
		// lists while they are still empty; initSpinner then appends the labels to those same list
		// objects, so the adapters show them without being rebuilt.
		initView();
		initViewarea();
		initSpinner();
		loadData(id);
	}

	

	/**
	 * Option lists that each back one spinner adapter. The list object is the adapter's data, so
	 * loadData can move a stored answer to index 0 and notify the adapter instead of creating a
	 * new one. Every list built in initSpinner holds distinct labels.
	 */
	private List<String> EstateDistance = new ArrayList<String>();
	private List<String> Development = new ArrayList<String>();
	private List<String> Infrastructure = new ArrayList<String>();
	private List<String> Publicservice = new ArrayList<String>();
	private List<String> Vehicle = new ArrayList<String>();
	private List<String> Roadcondition = new ArrayList<String>();
	private List<String> Environmental = new ArrayList<String>();
	private List<String> Property = new ArrayList<String>();


	/**
	 * 初始化调查记录
	 */
	private void initSpinner() {
		// Labels are appended in display order, and every spinner listener stores position + 1 as
		// its id, so this order decides each label's number: the second entry sits at position 1
		// and gives surveyid 2. The first entry stands for no source.
		Sources.add("调查来源(无)");
		Sources.add("市调");
		Sources.add("配电箱");
		Sources.add("竣工牌");
		Sources.add("产权证年代");

		// Six distinct labels: three bare grades and three with percentage ranges. Because all six
		// differ, loadData's search for the stored OccupancyRate can match at most one of them
		// before the stored text is re-inserted at the head of the list.
		Ratio.add("较高");
		Ratio.add("一般");
		Ratio.add("较低");
		Ratio.add("较高  (80%以上)");
		Ratio.add("一般  (60%-80%)");
		Ratio.add("较低  (60%以下)");

		Street.add("临街");
		Street.add("不临街");
		
		Reside.add("好");
		Reside.add("较好");
		Reside.add("一般");
		Reside.add("较劣");
		Reside.add("劣");
		
		EstateDistance.add("地理位置好");
		EstateDistance.add("地理位置较好");
		EstateDistance.add("地理位置一般");
		EstateDistance.add("地理位置较差");

		// Only two infrastructure options exist here; a stored BaseEquipment text that matches
		// neither is still shown, because loadData inserts the stored text at index 0 whether or
		// not it was in the list.
		Infrastructure
				.add("宗地外六通（给水、排水、通电、通路、通讯、通天然气），宗地内六通一平");
		Infrastructure.add("宗地外五通（给水、排水、通电、通路、通讯），宗地内土地平整");
		
		Publicservice.add("完善");
		Publicservice.add("较完善");
		Publicservice.add("不完善");

		Vehicle.add("好");
		Vehicle.add("较好");
		Vehicle.add("一般");
		Vehicle.add("较劣");
		Vehicle.add("劣");

		Roadcondition.add("好");
		Roadcondition.add("较好");
		Roadcondition.add("一般");
		Roadcondition.add("较劣");
		Roadcondition.add("劣");

		// Development backs sp_developmentlevel through developmentlevelBriefType; the chosen text
		// is uploaded as LandDegree.
		Development.add("地上已建成住宅物业");
		Development.add("地上已建成商服物业");
		Development.add("地上已建成住宅、商服物业");

		Environment.add("自然环境较好");
		Environment.add("自然环境一般");
		Environment.add("自然环境好");

		Cultural.add("人文环境较好");
		Cultural.add("人文环境一般");
		Cultural.add("人文环境好");

		// HouseType_list backs sp_housetype; the chosen text travels as HouseTypeBrief, and
		// loadData puts a stored HouseTypeBrief first.
		HouseType_list.add("好");
		HouseType_list.add("较好");
		HouseType_list.add("一般");
		HouseType_list.add("较差");
		HouseType_list.add("差");

		Environmental.add("好");
		Environmental.add("较好");
		Environmental.add("一般");
		Environmental.add("较劣");
		Environmental.add("劣");

		// Property backs sp_property; its chosen text is uploaded under the key EstateSecurity.
		Property.add("专业物业管理");
		Property.add("自行管理");
		Property.add("门卫");
		Property.add("无物管");
		// Starts the city-list request while the record request begun in onCreate may still be
		// running; neither reply waits for the other, and the city picker only has entries once
		// this one has arrived.
		LoadNodeName();

	}


	/**
	 * Room ceiling, wall and floor checkboxes. They carry no listeners: roomTianhua, roomnq and
	 * roomFloor read their checked state only when an upload is built, and loadData ticks them
	 * from the stored lists.
	 */
	private CheckBox CheckBox_tgyt,
			CheckBox_chfang, CheckBox_pencraft,CheckBox_hovel,
			CheckBox_fjthrjq,CheckBox_fjthqz,CheckBox_fjthsb,CheckBox_fjthmp,CheckBox_fjthjbzxdd,CheckBox_fjthsgdjx,CheckBox_fjthmdjx,CheckBox_fjthw,
			CheckBox_fjnqrjq,CheckBox_fjnqqz,CheckBox_fjnqsb,CheckBox_fjnqmp,CheckBox_fjnqw,
			CheckBox_fjdmsmdb,CheckBox_fjdmfhmdb,CheckBox_fjdmmgb,CheckBox_fjdsms,CheckBox_fjdsnd,CheckBox_fjdmmp,CheckBox_fjdmdb,CheckBox_fjdmw, CheckBox_fjdmbrick;
	/**
	 * All three buttons route to onClick, which tells them apart by view id and sets type and num
	 * before it uploads.
	 */
	private Button but_continue, but_finish, but_save;
	/**
	 * Sanitary-ware and equipment checkboxes; each gets a rebuild listener in initView, so
	 * bathroomSelection and equipment always reflect every box in the section, not only the one
	 * that was toggled.
	 */
	private CheckBox checkbox_Video, checkbox_Water,
			checkbox_basin, checkbox_bathcrock, checkbox_batheroom,
			checkbox_electricity, checkbox_elevator, checkbox_firelift,
			checkbox_gas, checkbox_general, checkbox_knead,
			checkbox_lake;

	/**
	 * Binds every widget, and after each section's views are assigned it calls that section's
	 * wiring method, because those methods register listeners on the fields straight away and
	 * would throw on a null reference if they ran before the binding.
	 */
	private void initView() {
		tv_city = (TextView) findViewById(R.id.tv_city);
		tv_district = (TextView) findViewById(R.id.tv_district);
		// Both labels open pop-up pickers through onClick; the district picker offers the
		// districts of whichever city name is current in cityname.
		tv_city.setOnClickListener(this);
		tv_district.setOnClickListener(this);
		
		titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
		tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);
		// Three groups laid out as one entry-door question; Ruhumen makes a check in any of them
		// clear the other two and records the choice in temp.
		radiogroup_rhm1 = (RadioGroup) findViewById(R.id.radiogroup_rhm1);
		radiogroup_rhm2 = (RadioGroup) findViewById(R.id.radiogroup_rhm2);
		radiogroup_rhm3 = (RadioGroup) findViewById(R.id.radiogroup_rhm3);
		radio_rhmptfhm = (RadioButton) findViewById(R.id.radio_rhmptfhm);
		radio_rhmfdm = (RadioButton) findViewById(R.id.radio_rhmfdm);
		radio_rhmsmm = (RadioButton) findViewById(R.id.radio_rhmsmm);
		radio_rhmmjbm = (RadioButton) findViewById(R.id.radio_rhmmjbm);
		radio_rhmgjfdm = (RadioButton) findViewById(R.id.radio_rhmgjfdm);
		radio_rhmw = (RadioButton) findViewById(R.id.radio_rhmw);
		Ruhumen();
		// Free text for the exterior wall; siding appends it only when checkbox_wqno is checked
		// and the text is not empty, and loadData writes unmatched stored items into it.
		et_wyshuru = (EditText) findViewById(R.id.et_wyshuru);
	 // Exterior wall options have no listener; siding joins them when the upload is built, and
	 // loadData ticks them from the stored OutWall list.
	 checkbox_wqqz = (CheckBox) findViewById(R.id.checkbox_wqqz);
	 checkbox_wqmsk = (CheckBox) findViewById(R.id.checkbox_wqmsk);
	 checkbox_wqtl = (CheckBox) findViewById(R.id.checkbox_wqtl);
	 checkbox_wqqsq = (CheckBox) findViewById(R.id.checkbox_wqqsq);
	 checkbox_wqlfb = (CheckBox) findViewById(R.id.checkbox_wqlfb);
	 checkbox_wqmssc = (CheckBox) findViewById(R.id.checkbox_wqmssc);
	 checkbox_wqsss = (CheckBox) findViewById(R.id.checkbox_wqsss);
	 checkbox_wqno = (CheckBox) findViewById(R.id.checkbox_wqno);

	    et_rhmshuru = (EditText) findViewById(R.id.et_rhmshuru);

		// Living-room ceiling boxes; tianhua joins them into r at upload, with checkbox_ktthw
		// standing for a typed value held in et_ktthshuru.
		checkbox_ktthrjq = (CheckBox) findViewById(R.id.checkbox_ktthrjq);
	 checkbox_ktthqz = (CheckBox) findViewById(R.id.checkbox_ktthqz);
	 checkbox_ktthsb = (CheckBox) findViewById(R.id.checkbox_ktthsb);
	 checkbox_ktthmp = (CheckBox) findViewById(R.id.checkbox_ktthmp);
	 checkbox_ktthjbzxdd = (CheckBox) findViewById(R.id.checkbox_ktthjbzxdd);
	 checkbox_kttsgdjx = (CheckBox) findViewById(R.id.checkbox_kttsgdjx);
	 checkbox_ktthmdjx = (CheckBox) findViewById(R.id.checkbox_ktthmdjx);
	 checkbox_ktthgzn = (CheckBox) findViewById(R.id.checkbox_ktthgzn);
	 checkbox_Gypsumceiling = (CheckBox) findViewById(R.id.checkbox_Gypsumceiling);
	 checkbox_ktthw = (CheckBox) findViewById(R.id.checkbox_ktthw);
	 et_ktthshuru = (EditText) findViewById(R.id.et_ktthshuru);

	 // Living-room wall boxes, joined by neiQian into a at upload; checkbox_ktnqw pairs with the
	 // typed text in et_ktnqshuru.
	 checkbox_ktnqrjq = (CheckBox) findViewById(R.id.checkbox_ktnqrjq);
	 checkbox_ktnqqz = (CheckBox) findViewById(R.id.checkbox_ktnqqz);
	 checkbox_ktnsb = (CheckBox) findViewById(R.id.checkbox_ktnsb);
	 checkbox_ktnqmp = (CheckBox) findViewById(R.id.checkbox_ktnqmp);
	 checkbox_ktnqbmqq = (CheckBox) findViewById(R.id.checkbox_ktnqbmqq);
	 checkbox_ktnqw = (CheckBox) findViewById(R.id.checkbox_ktnqw);
	 checkbox_diatom = (CheckBox) findViewById(R.id.checkbox_diatom);
	 checkbox_wallcovering = (CheckBox) findViewById(R.id.checkbox_wallcovering);
	 et_ktnqshuru = (EditText) findViewById(R.id.et_ktnqshuru);

	 // Living-room floor boxes, joined by dimian into b at upload; checkbox_ktdmw pairs with the
	 // typed text in et_ktdmshuru.
	 checkbox_ktdmdzdm = (CheckBox) findViewById(R.id.checkbox_ktdmdzdm);
	 checkbox_ktdmsmdb = (CheckBox) findViewById(R.id.checkbox_ktdmsmdb);
	 checkbox_ktdmfhmdb = (CheckBox) findViewById(R.id.checkbox_ktdmfhmdb);
	 checkbox_ktdmmgb = (CheckBox) findViewById(R.id.checkbox_ktdmmgb);
	 checkbox_ktdmsms = (CheckBox) findViewById(R.id.checkbox_ktdmsms);
	 checkbox_ktdmsnd = (CheckBox) findViewById(R.id.checkbox_ktdmsnd);
	 checkbox_ktdmmp = (CheckBox) findViewById(R.id.checkbox_ktdmmp);
	 checkbox_ktdmmdb = (CheckBox) findViewById(R.id.checkbox_ktdmmdb);
	 checkbox_ktdmw = (CheckBox) findViewById(R.id.checkbox_ktdmw);
	 checkbox_brick = (CheckBox) findViewById(R.id.checkbox_brick);
	 et_ktdmshuru = (EditText) findViewById(R.id.et_ktdmshuru);
		// Usage groups: the first holds four choices and the second only radio_syxzmp, and syxz()
		// keeps the two groups mutually exclusive.
		radiogroup_syxz1 = (RadioGroup) findViewById(R.id.radiogroup_syxz1);
		radiogroup_syxz2 = (RadioGroup) findViewById(R.id.radiogroup_syxz2);
		radio_syxzzy = (RadioButton) findViewById(R.id.radio_syxzzy);
		radio_syxzcz = (RadioButton) findViewById(R.id.radio_syxzcz);
		radio_syxzkz = (RadioButton) findViewById(R.id.radio_syxzkz);
		radio_syxzzxz = (RadioButton) findViewById(R.id.radio_syxzzxz);
		radio_syxzmp = (RadioButton) findViewById(R.id.radio_syxzmp);
		syxz();

		// A single facing group; its listener stores the checked label in Toward. loadData may
		// check several buttons in a row, and the group keeps only the last one checked.
		radiogroup_towards = (RadioGroup) findViewById(R.id.radiogroup_towards);
		radio_east = (RadioButton) findViewById(R.id.radio_east);
		radio_south = (RadioButton) findViewById(R.id.radio_south);
		radio_west = (RadioButton) findViewById(R.id.radio_west);
		radio_north = (RadioButton) findViewById(R.id.radio_north);
		Towards();

		// Scenery boxes. Each gets its own CheckSelectedListener14, but every instance rebuilds jg
		// from all five boxes, so which instance fires does not change the result.
		checkbox_lake = (CheckBox) findViewById(R.id.checkbox_lake);
		checkbox_mountain = (CheckBox) findViewById(R.id.checkbox_mountain);
		checkbox_region = (CheckBox) findViewById(R.id.checkbox_region);
		checkbox_park = (CheckBox) findViewById(R.id.checkbox_park);
		checkbox_landscape = (CheckBox) findViewById(R.id.checkbox_landscape);

		checkbox_lake.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_mountain.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_region.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_park.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_landscape.setOnCheckedChangeListener(new CheckSelectedListener14());

		// Structure newness group, wired by jgcxl(); the checked label becomes StructNewrate at
		// upload.
		group_jxzxn = (RadioGroup) findViewById(R.id.group_jxzxn);
		radio_cxlnew = (RadioButton) findViewById(R.id.radio_cxlnew);
		radio_cxl9 = (RadioButton) findViewById(R.id.radio_cxl9);
		radio_cxl8 = (RadioButton) findViewById(R.id.radio_cxl8);
		radio_cxl7 = (RadioButton) findViewById(R.id.radio_cxl7);
		radio_cxl6 = (RadioButton) findViewById(R.id.radio_cxl6);
		jgcxl();
		// Floor-height choices split over two groups; floor() clears the other group on each pick
		// so only one height is ever checked.
		group_floor1 = (RadioGroup) findViewById(R.id.group_floor1);
		group_floor2 = (RadioGroup) findViewById(R.id.group_floor2);
		three_meter = (RadioButton) findViewById(R.id.three_meter);
		four_meter  = (RadioButton) findViewById(R.id.four_meter);
		five_meter = (RadioButton) findViewById(R.id.five_meter);
		six_meter = (RadioButton) findViewById(R.id.six_meter);
		floor();
		// Decoration newness: four choices in zxcxlgroup and two in zxcxlgroup1, kept to one
		// answer by zxcxl().
		zxcxlgroup = (RadioGroup) findViewById(R.id.zxcxl);
		zxcxlgroup1 = (RadioGroup) findViewById(R.id.zxcx2);
		radio_jgcxlnew = (RadioButton) findViewById(R.id.radio_jgcxlnew);
		radio_jgcxl9 = (RadioButton) findViewById(R.id.radio_jgcxl9);
		radio_jgcxl8 = (RadioButton) findViewById(R.id.radio_jgcxl8);
		radio_jgcxl7 = (RadioButton) findViewById(R.id.radio_jgcxl7);
		radio_jgcxl6 = (RadioButton) findViewById(R.id.radio_jgcxl6);
		radio_jgcxlblank = (RadioButton) findViewById(R.id.radio_jgcxlblank);
		zxcxl();
		// Decoration level choices over two groups, kept to one answer by zxdc().
		radiogroup_zxdc = (RadioGroup) findViewById(R.id.radiogroup_zxdc);
		radiogroup_zxdc1 = (RadioGroup) findViewById(R.id.radiogroup_zxdc1);
		radio_zxdchh = (RadioButton) findViewById(R.id.radio_zxdchh);
		radio_zxdczgd = (RadioButton) findViewById(R.id.radio_zxdczgd);
		radio_zxdcpt = (RadioButton) findViewById(R.id.radio_zxdcpt);
		radio_zxdcjy = (RadioButton) findViewById(R.id.radio_zxdcjy);
		radio_zxdcmp = (RadioButton) findViewById(R.id.radio_zxdcmp);
		zxdc();
		// House type spread over four groups; hx() keeps only one button checked across all of
		// them. sp_housetype is bound here, before initViewnew's HouseType() gives it an adapter,
		// which is why that call has to come later.
		radiogroup_hx1 = (RadioGroup) findViewById(R.id.radiogroup_hx1);
		radiogroup_hx2 = (RadioGroup) findViewById(R.id.radiogroup_hx2);
		radiogroup_hx3 = (RadioGroup) findViewById(R.id.radiogroup_hx3);
		radiogroup_hx4 = (RadioGroup) findViewById(R.id.radiogroup_hx4);
		radio_hxpm = (RadioButton) findViewById(R.id.radio_hxpm);
		radio_hxys = (RadioButton) findViewById(R.id.radio_hxys);
		radio_hxdsgy = (RadioButton) findViewById(R.id.radio_hxdsgy);
		radio_hxccyfs = (RadioButton) findViewById(R.id.radio_hxccyfs);
		radio_hxzkfs = (RadioButton) findViewById(R.id.radio_hxzkfs);
		radio_hxptfs = (RadioButton) findViewById(R.id.radio_hxptfs);
		radio_hxlpbs = (RadioButton) findViewById(R.id.radio_hxlpbs);
		radio_hxdlbs = (RadioButton) findViewById(R.id.radio_hxdlbs);
		radio_hxtpbs = (RadioButton) findViewById(R.id.radio_hxtpbs);
		radio_hxsp = (RadioButton) findViewById(R.id.radio_hxsp);
		radio_hxyf = (RadioButton) findViewById(R.id.radio_hxyf);
		sp_housetype = (Spinner) findViewById(R.id.sp_housetype);
		hx();

		// Layout grid for up to four floors: each row has floor, room, hall and toilet counts,
		// uploaded as typed under FlatLayerN, FlatRoomN, FlatHallN and FlatToiletN.
		et_tier1 = (EditText) findViewById(R.id.et_tier1);
		et_tier2 = (EditText) findViewById(R.id.et_tier2);
		et_tier3 = (EditText) findViewById(R.id.et_tier3);
		et_tier4 = (EditText) findViewById(R.id.et_tier4);
		et_room1 = (EditText) findViewById(R.id.et_room1);
		et_room2 = (EditText) findViewById(R.id.et_room2);
		et_room3 = (EditText) findViewById(R.id.et_room3);
		et_room4 = (EditText) findViewById(R.id.et_room4);
		et_hall1 = (EditText) findViewById(R.id.et_hall1);
		et_hall2 = (EditText) findViewById(R.id.et_hall2);
		et_hall3 = (EditText) findViewById(R.id.et_hall3);
		et_hall4 = (EditText) findViewById(R.id.et_hall4);
		et_guard1 = (EditText) findViewById(R.id.et_guard1);
		et_guard2 = (EditText) findViewById(R.id.et_guard2);
		et_guard3 = (EditText) findViewById(R.id.et_guard3);
		et_guard4 = (EditText) findViewById(R.id.et_guard4);

		// Balcony section: one checkbox and two fields for each kind; the checkbox states go up as
		// HasBalconySingle and HasBalconyHigh through ytno and tggs.
		CheckBox_dcyt = (CheckBox) findViewById(R.id.CheckBox_dcyt);
		CheckBox_tgyt = (CheckBox) findViewById(R.id.CheckBox_tgyt);
		et_dcyt = (EditText) findViewById(R.id.et_dcyt);
		et_tgytmm = (EditText) findViewById(R.id.et_tgytmm);
		// Area fields accept decimal numbers only; the same input type is set on the terrace,
		// rooftop and garden area fields below.
		et_tgytmm.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_tgyt = (EditText) findViewById(R.id.et_tgyt);
		et_tgytm = (EditText) findViewById(R.id.et_tgytm);
		et_tgytm.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		// The listeners go on only after both balcony checkboxes are bound, since dcyt() and
		// tiao() dereference them at once.
		dcyt();
		tiao();

		// Extra-room checkboxes with their count or area fields; the terrace, rooftop and garden
		// boxes report 1 or 0 through lutai(), tiantai() and huayuan().
		CheckBox_chfang = (CheckBox) findViewById(R.id.CheckBox_chfang);
		CheckBox_pencraft = (CheckBox) findViewById(R.id.CheckBox_pencraft);
		CheckBox_hovel = (CheckBox) findViewById(R.id.CheckBox_hovel);
		CheckBox_lutai = (CheckBox) findViewById(R.id.CheckBox_lutai);
		CheckBox_tiantai = (CheckBox) findViewById(R.id.CheckBox_tiantai);
		CheckBox_huayuan = (CheckBox) findViewById(R.id.CheckBox_huayuan);
		et_chufang = (EditText) findViewById(R.id.et_chufang);
		et_pencraft = (EditText) findViewById(R.id.et_pencraft);
		et_hovel = (EditText) findViewById(R.id.et_hovel);
		et_lutai = (EditText) findViewById(R.id.et_lutai);
		et_lutai.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_tiantai = (EditText) findViewById(R.id.et_tiantai);
		et_tiantai.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_huyuan = (EditText) findViewById(R.id.et_huyuan);
		et_huyuan.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		cf();
		lutai();
		tiantai();
		huayuan();

		// Room ceiling boxes; CheckBox_fjthw is the typed-value option paired with et_rhfj.
		CheckBox_fjthrjq = (CheckBox) findViewById(R.id.CheckBox_fjthrjq);
		CheckBox_fjthqz = (CheckBox) findViewById(R.id.CheckBox_fjthqz);
		CheckBox_fjthsb = (CheckBox) findViewById(R.id.CheckBox_fjthsb);
		CheckBox_fjthmp = (CheckBox) findViewById(R.id.CheckBox_fjthmp);
		CheckBox_fjthjbzxdd = (CheckBox) findViewById(R.id.CheckBox_fjthjbzxdd);
		CheckBox_fjthsgdjx = (CheckBox) findViewById(R.id.CheckBox_fjthsgdjx);
		CheckBox_fjthmdjx = (CheckBox) findViewById(R.id.CheckBox_fjthmdjx);
		CheckBox_fjthgzn = (CheckBox) findViewById(R.id.CheckBox_fjthgzn);
		CheckBox_Gypsum = (CheckBox) findViewById(R.id.CheckBox_Gypsum);
		CheckBox_fjthw = (CheckBox) findViewById(R.id.CheckBox_fjthw);
		et_rhfj = (EditText) findViewById(R.id.et_rhfj);

		// Room wall boxes; CheckBox_fjnqw is the typed-value option paired with et_rhnq.
		CheckBox_fjnqrjq = (CheckBox) findViewById(R.id.CheckBox_fjnqrjq);
		CheckBox_fjnqqz = (CheckBox) findViewById(R.id.CheckBox_fjnqqz);
		CheckBox_fjnqsb = (CheckBox) findViewById(R.id.CheckBox_fjnqsb);
		CheckBox_fjnqmp = (CheckBox) findViewById(R.id.CheckBox_fjnqmp);
		CheckBox_fjnqbmqq = (CheckBox) findViewById(R.id.CheckBox_fjnqbmqq);
		CheckBox_diatom = (CheckBox) findViewById(R.id.CheckBox_diatom);
		CheckBox_wallcloth = (CheckBox) findViewById(R.id.CheckBox_wallcloth);
		CheckBox_fjnqw = (CheckBox) findViewById(R.id.CheckBox_fjnqw);
		et_rhnq = (EditText) findViewById(R.id.et_rhnq);

		// Room floor boxes; CheckBox_fjdmw pairs with et_fjdm, and roomFloor reads all of them at
		// upload.
		CheckBox_fjdidzdm = (CheckBox) findViewById(R.id.CheckBox_fjdidzdm);
		CheckBox_fjdmsmdb = (CheckBox) findViewById(R.id.CheckBox_fjdmsmdb);
		CheckBox_fjdmfhmdb = (CheckBox) findViewById(R.id.CheckBox_fjdmfhmdb);
		CheckBox_fjdmmgb = (CheckBox) findViewById(R.id.CheckBox_fjdmmgb);
		CheckBox_fjdsms = (CheckBox) findViewById(R.id.CheckBox_fjdsms);
		CheckBox_fjdsnd = (CheckBox) findViewById(R.id.CheckBox_fjdsnd);
		CheckBox_fjdmmp = (CheckBox) findViewById(R.id.CheckBox_fjdmmp);
		CheckBox_fjdmdb = (CheckBox) findViewById(R.id.CheckBox_fjdmdb);
		CheckBox_fjdmbrick = (CheckBox) findViewById(R.id.CheckBox_fjdmbrick);
		CheckBox_fjdmw = (CheckBox) findViewById(R.id.CheckBox_fjdmw);
		et_fjdm = (EditText) findViewById(R.id.et_fjdm);

//**************************内门窗栏************************//

		radiogroup_wnmw1 = (RadioGroup) findViewById(R.id.radiogroup_wnmw1);
		// Four inner-door groups acting as one question through nm(); radio_Doorway sits in the
		// third group and radio_insidedoor in the fourth.
		radiogroup_wnmw2 = (RadioGroup) findViewById(R.id.radiogroup_wnmw2);
		radiogroup_wnmw3 = (RadioGroup) findViewById(R.id.radiogroup_wnmw3);
		radiogroup_wnmw4 = (RadioGroup) findViewById(R.id.radiogroup_wnmw4);
		radio_nmmjbm = (RadioButton) findViewById(R.id.radio_nmmjbm);
		radio_nmsmm = (RadioButton) findViewById(R.id.radio_nmsmm);
		radio_nmlhjblm = (RadioButton) findViewById(R.id.radio_nmlhjblm);
		radio_nmxblmm = (RadioButton) findViewById(R.id.radio_nmxblmm);
		radio_wonmw = (RadioButton) findViewById(R.id.radio_wonmw);
		radio_nmzsmm = (RadioButton) findViewById(R.id.radio_nmzsmm);

		radio_Doorway =(RadioButton) findViewById(R.id.radio_Doorway);
		radio_insidedoor =(RadioButton) findViewById(R.id.radio_insidedoor);
		// Typed inner-door value, sent as RoomDoorOther whatever door choice is checked.
		et_nmshuru = (EditText) findViewById(R.id.et_nmshuru);
		nm();

		radiogroup_ch1 = (RadioGroup) findViewById(R.id.radiogroup_ch1);
		radiogroup_ch2 = (RadioGroup) findViewById(R.id.radiogroup_ch2);
		// Window choices in two groups; window() stores the label in ch, or NO for radio_chw,
		// whose typed value goes up separately as WindowOther.
		radio_chthjc = (RadioButton) findViewById(R.id.radio_chthjc);
		radio_chsgc = (RadioButton) findViewById(R.id.radio_chsgc);
		radio_chgc = (RadioButton) findViewById(R.id.radio_chgc);
		radio_chblc = (RadioButton) findViewById(R.id.radio_chblc);
		radio_chw = (RadioButton) findViewById(R.id.radio_chw);
		radio_challoy = (RadioButton) findViewById(R.id.radio_challoy);
		et_chshuru = (EditText) findViewById(R.id.et_chshuru);
		window();

//*************************厨房地面栏***************************//

		checkbox_cfdmdzdm = (CheckBox) findViewById(R.id.checkbox_cfdmdzdm);
		// Kitchen floor boxes with no listener; cfdm() joins them into h at upload, with
		// checkbox_cfdmw standing for the text in et_cfshuru.
		checkbox_cfdmsk = (CheckBox) findViewById(R.id.checkbox_cfdmsk);
		checkbox_cfdmsnd = (CheckBox) findViewById(R.id.checkbox_cfdmsnd);
		checkbox_cfdmmp = (CheckBox) findViewById(R.id.checkbox_cfdmmp);
		checkbox_cfdmmb = (CheckBox) findViewById(R.id.checkbox_cfdmmb);
		checkbox_cfdmw = (CheckBox) findViewById(R.id.checkbox_cfdmw);
		checkbox_cfdmbrick = (CheckBox) findViewById(R.id.checkbox_cfdmbrick);
		et_cfshuru = (EditText) findViewById(R.id.et_cfshuru);

//***************************厨房墙面栏******************************//

		checkbox_cfqmdd = (CheckBox) findViewById(R.id.checkbox_cfqmdd);
		// Kitchen wall boxes, joined by cfqm() into i at upload; checkbox_cfqmw stands for
		// et_cfqmsshuru's text.
		checkbox_cfqmqqm = (CheckBox) findViewById(R.id.checkbox_cfqmqqm);
		checkbox_cfqmqq = (CheckBox) findViewById(R.id.checkbox_cfqmqq);
		checkbox_cfqmsb = (CheckBox) findViewById(R.id.checkbox_cfqmsb);
		checkbox_cfqmmp = (CheckBox) findViewById(R.id.checkbox_cfqmmp);
		checkbox_cfqmw = (CheckBox) findViewById(R.id.checkbox_cfqmw);
		et_cfqmsshuru = (EditText) findViewById(R.id.et_cfqmsshuru);

//**************************厨房吊顶栏*********************************//

		checkbox_cfthrjq = (CheckBox) findViewById(R.id.checkbox_cfthrjq);
		// Kitchen ceiling boxes, joined by cfth() into j at upload; checkbox_cfthwu stands for
		// et_cfthshuru's text.
		checkbox_cfthlhjth = (CheckBox) findViewById(R.id.checkbox_cfthlhjth);
		checkbox_cfthslkbth = (CheckBox) findViewById(R.id.checkbox_cfthslkbth);
		checkbox_cfthblank = (CheckBox) findViewById(R.id.checkbox_cfthblank);
		checkbox_cfthbxg = (CheckBox) findViewById(R.id.checkbox_cfthbxg);
		checkbox_cfthsgb = (CheckBox) findViewById(R.id.checkbox_cfthsgb);
		checkbox_cfthsb = (CheckBox) findViewById(R.id.checkbox_cfthsb);
		checkbox_cfthdd = (CheckBox) findViewById(R.id.checkbox_cfthdd);
		checkbox_cfthwu = (CheckBox) findViewById(R.id.checkbox_cfthwu);
		et_cfthshuru = (EditText) findViewById(R.id.et_cfthshuru);

//*******************************厨房灶台***********************************//

		radiogroup_cfzt1 = (RadioGroup) findViewById(R.id.radiogroup_cfzt1);
		// Kitchen counter choices over three groups, kept to one answer by cfzt().
		radiogroup_cfzt2 = (RadioGroup) findViewById(R.id.radiogroup_cfzt2);
		radiogroup_cfzt3 = (RadioGroup) findViewById(R.id.radiogroup_cfzt3);
		radio_cfztzhcj = (RadioButton) findViewById(R.id.radio_cfztzhcj);
		radio_cfztsnzt = (RadioButton) findViewById(R.id.radio_cfztsnzt);
		radio_cfztjddj = (RadioButton) findViewById(R.id.radio_cfztjddj);
		radio_cfztqt = (RadioButton) findViewById(R.id.radio_cfztqt);
		radio_cfztw = (RadioButton) findViewById(R.id.radio_cfztw);
		radio_cfztnothing = (RadioButton) findViewById(R.id.radio_cfztnothing);
		et_cfztshuru = (EditText) findViewById(R.id.et_cfztshuru);
		cfzt();

//******************************卫生间地面栏********************************//

		radiogroup_Toilet1 = (RadioGroup) findViewById(R.id.radiogroup_Toilet1);
		// Toilet floor choices over two groups, kept to one answer by wsjdm().
		radiogroup_Toilet2 = (RadioGroup) findViewById(R.id.radiogroup_Toilet2);
		radio_wsjdzdm = (RadioButton) findViewById(R.id.radio_wsjdzdm);
		radio_wsjsk = (RadioButton) findViewById(R.id.radio_wsjsk);
		radio_wsjsnd = (RadioButton) findViewById(R.id.radio_wsjsnd);
		radio_wsjmaopei = (RadioButton) findViewById(R.id.radio_wsjmaopei);
		radio_nothing = (RadioButton) findViewById(R.id.radio_nothing);
		radio_wsjbrick = (RadioButton) findViewById(R.id.radio_wsjbrick);
		et_wsjtshuru = (EditText) findViewById(R.id.et_wsjtshuru);
		wsjdm();

//*********************************卫生间墙面栏*********************************//
		radiogroup_Toiletmetope1 = (RadioGroup) findViewById(R.id.radiogroup_Toiletmetope1);
		// Toilet wall choices over three groups, kept to one answer by wsjqm().
		radiogroup_Toiletmetope2 = (RadioGroup) findViewById(R.id.radiogroup_Toiletmetope2);
		radiogroup_Toiletmetope3 = (RadioGroup) findViewById(R.id.radiogroup_Toiletmetope3);
		radio_cp = (RadioButton) findViewById(R.id.radio_cp);
		radio_qunqiao = (RadioButton) findViewById(R.id.radio_qunqiao);
		radio_skirtwall = (RadioButton) findViewById(R.id.radio_skirtwall);
		radio_shuabai = (RadioButton) findViewById(R.id.radio_shuabai);
		radio_workblank = (RadioButton) findViewById(R.id.radio_workblank);
		radio_wu = (RadioButton) findViewById(R.id.radio_wu);
		et_wsjqmshuru = (EditText) findViewById(R.id.et_wsjqmshuru);
		wsjqm();

//***********************************卫生间吊顶栏**********************************//

		radiogroup_bathroom1 = (RadioGroup) findViewById(R.id.radiogroup_bathroom1);
		// Toilet ceiling choices over four groups, kept to one answer by wsjth().
		radiogroup_bathroom2 = (RadioGroup) findViewById(R.id.radiogroup_bathroom2);
		radiogroup_bathroom3 = (RadioGroup) findViewById(R.id.radiogroup_bathroom3);
		radiogroup_bathroom4 = (RadioGroup) findViewById(R.id.radiogroup_bathroom4);
		radio_emulsionvarnish = (RadioButton) findViewById(R.id.radio_emulsionvarnish);
		radio_Board = (RadioButton) findViewById(R.id.radio_Board);
		radio_wsjth = (RadioButton) findViewById(R.id.radio_wsjth);
		radio_wsgerm = (RadioButton) findViewById(R.id.radio_wsgerm);
		radio_stainlesssteel = (RadioButton) findViewById(R.id.radio_stainlesssteel);
		radio_furred = (RadioButton) findViewById(R.id.radio_furred);
		radio_limewash = (RadioButton) findViewById(R.id.radio_limewash);
		radio_mineralwool = (RadioButton) findViewById(R.id.radio_mineralwool);
		radio_write = (RadioButton) findViewById(R.id.radio_write);
		et_wsjthhuru = (EditText) findViewById(R.id.et_wsjthhuru);
		wsjth();

		// Sanitary-ware boxes; loadData checks them from the stored ToiletSanitaryWare list, and
		// any entry it does not recognise ticks checkbox_nothing.
		checkbox_batheroom = (CheckBox) findViewById(R.id.checkbox_batheroom);
		checkbox_bathcrock = (CheckBox) findViewById(R.id.checkbox_bathcrock);
		checkbox_knead = (CheckBox) findViewById(R.id.checkbox_knead);
		checkbox_general = (CheckBox) findViewById(R.id.checkbox_general);
		checkbox_basin = (CheckBox) findViewById(R.id.checkbox_basin);
		checkbox_seatingtoilet = (CheckBox) findViewById(R.id.checkbox_seatingtoilet);
		checkbox_Squattoilet = (CheckBox) findViewById(R.id.checkbox_Squattoilet);
		checkbox_nothing = (CheckBox) findViewById(R.id.checkbox_nothing);

		// Each box gets a fresh CheckSelectedListener11; every instance rebuilds bathroomSelection
		// from all eight boxes, so the string follows the order of the if chain rather than the
		// order of clicks.
		checkbox_batheroom.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_bathcrock.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_knead.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_general.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_basin.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_seatingtoilet.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_Squattoilet.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_nothing.setOnCheckedChangeListener(new CheckSelectedListener11());

		// Fire lift and passenger lift: each checkbox gives a 1/0 flag through xft() and kt(),
		// while the count fields are read as typed when the upload is built.
		checkbox_firelift = (CheckBox) findViewById(R.id.checkbox_firelift);
		et_firelift = (EditText) findViewById(R.id.et_firelift);
		checkbox_passenger = (CheckBox) findViewById(R.id.checkbox_passenger);
		et_passenger = (EditText) findViewById(R.id.et_passenger);
		xft();
		kt();

		checkbox_Water = (CheckBox) findViewById(R.id.checkbox_Water);
		checkbox_electricity = (CheckBox) findViewById(R.id.checkbox_electricity);
		checkbox_gas = (CheckBox) findViewById(R.id.checkbox_gas);
		checkbox_Video = (CheckBox) findViewById(R.id.checkbox_Video);
		checkbox_session = (CheckBox) findViewById(R.id.checkbox_session);
		checkbox_elevator = (CheckBox) findViewById(R.id.checkbox_elevator);
		checkbox_optical = (CheckBox) findViewById(R.id.checkbox_optical);
		checkbox_monitoring = (CheckBox) findViewById(R.id.checkbox_monitoring);
		checkbox_firefighting = (CheckBox) findViewById(R.id.checkbox_firefighting);
		checkbox_depot = (CheckBox) findViewById(R.id.checkbox_depot);

		// Same rebuild pattern for equipment: any toggle recomputes the whole comma-joined list in
		// CheckSelectedListener12.
		checkbox_Water.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_electricity.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_gas.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_Video.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_session.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_elevator.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_optical.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_monitoring.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_firefighting.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_depot.setOnCheckedChangeListener(new CheckSelectedListener12());

		//物业名称
		et_propertyname = (EditText) findViewById(R.id.et_propertyname);
		et_Pathwidthname  = (EditText) findViewById(R.id.et_Pathwidthname);
		et_AddressNotes = (EditText) findViewById(R.id.et_AddressNotes);//备注

		but_finish = (Button) findViewById(R.id.but_finish);
		but_continue = (Button) findViewById(R.id.but_continue);
		but_save = (Button) findViewById(R.id.but_save);

		// All three buttons share this activity as listener; onClick switches on the view id.
		but_continue.setOnClickListener(this);
		but_save.setOnClickListener(this);
		but_finish.setOnClickListener(this);

		// initViewnew must follow the body above because HouseType() inside it needs sp_housetype,
		// bound earlier in this method; initViewButton then binds the parking, maintenance,
		// damage, shape, haunted and patch sections.
		initViewnew();
		initViewButton();
	}

    /**
     * Maintenance and damage radio buttons; their group listeners copy the label into maintenance
     * and damaged, which submit requires to be non-empty.
     */
    private RadioButton radio_mGood;
    private RadioButton radio_mGeneral;
    private RadioButton radio_mPoor;
    private RadioButton radio_dGood;
    private RadioButton radio_dBasic;
    private RadioButton radio_dGeneral;
    private RadioButton radio_dSerious;
    private RadioButton radio_bar;
    private RadioButton radio_notBar;
    /**
     * group_shape gets no listener: onClick reads radio_bar directly and, when it is not checked,
     * takes the typed shape from et_notBarshuru.
     */
    private RadioGroup group_condition;
    private RadioGroup group_damaged;
    private RadioGroup group_damaged1;
    private RadioGroup group_shape;

    private EditText et_ocated;//区域
    private EditText et_building;//楼盘名称
    private EditText et_Community;//小区名称
    private EditText et_school;//学校
    private EditText et_hospital;//医院
    private EditText et_Uplive;//本小区已住户数
    private EditText et_Outsupporting;//外部配套
    private EditText et_improvement;//完善情况
    private EditText et_illagefour;
    private EditText et_land;//土地用途
    private EditText et_landShape;//用地形状
    private EditText et_publicservice;//公共服务
    private EditText et_vehicle;//园区主要交通工具
    private EditText et_roadcondition;//临主干道路干道路况
    private EditText et_notBarshuru;
    private Spinner sp_infrastructure;//基础服务设施
    private Spinner sp_publicservice;//公共服务
    private Spinner sp_vehicle;//园区主要交通工具
    private Spinner sp_roadcondition;//临主干道路
    private Spinner sp_cultural;//所处区域的区域文化
    //Checkox
    private CheckBox checkbox_soleunit;//独栋建筑
    /**
     * Address-check boxes; all fourteen share CheckSelectedListener15, which rebuilds Survey from
     * every box on each toggle.
     */
    private CheckBox checkbox_detachedhouse;//独立屋
    private CheckBox checkbox_single;
    private CheckBox checkbox_pillars;//临街首层立柱
    private CheckBox checkbox_inconsistent;//房间户型不一致
    private CheckBox checkbox_roomNumbers;
    private CheckBox checkbox_Propertyaddress;//物业地址
    private CheckBox checkbox_passenger;
    /**
     * Lift flags: 1 while the box is checked, 0 after it is cleared, and empty until the box first
     * changes state, because CompoundButton reports only changes to its listener.
     */
    String xftno = "";
    String ktno = "";
    private RadioGroup radiogroup_bathroom1;
    private RadioGroup radiogroup_bathroom2;
    private RadioGroup radiogroup_bathroom3;
    private RadioGroup radiogroup_bathroom4;
    //厕所
    String wsjth = "";
    //物业维护状态
    String maintenance = "";
    /**
     * Damage answer; it stays empty until a damage radio is checked, and submit refuses to send
     * while it is empty.
     */
    String damaged = "";
    /**
     * City and district sent as CityName and DistrictName; the pickers set them, and the loaded
     * record overwrites both when it arrives.
     */
    String cityname = "";
    String districtname = "";
    /**
     * Comma-separated district names of the city picked in the city pop-up.
     */
    private String districtDes;
    //省.市.区弹出选择listview
    private CityPopList cityPopList;
    private DistrictPopList districtPopList;
    private TextView tv_district;
    /**
     * City entries added by LoadNodeName; the city picker shows them and onClick searches them by
     * city name to build the district list.
     */
    private ArrayList<City> lists;
    private RadioButton radio_emulsionvarnish, radio_wsjth, radio_wsgerm, radio_stainlesssteel, radio_furred, radio_mineralwool, radio_Board, radio_limewash, radio_write;


    /**
     * Binds the later radio sections and wires each one right after its buttons exist, for the
     * same null-reference reason as initView.
     */
    private void initViewButton() {
        radiogroup_Park1 = (RadioGroup) findViewById(R.id.radiogroup_Park1);
        radiogroup_Park2 = (RadioGroup) findViewById(R.id.radiogroup_Park2);
        radiogroup_Park3 = (RadioGroup) findViewById(R.id.radiogroup_Park3);
        radiogroup_Park4 = (RadioGroup) findViewById(R.id.radiogroup_Park4);
        radiogroup_Park5 = (RadioGroup) findViewById(R.id.radiogroup_Park5);
        radio_packwell = (RadioButton) findViewById(R.id.radio_packwell);
        radio_packjhao = (RadioButton) findViewById(R.id.radio_packjhao);
        radio_pakcbad = (RadioButton) findViewById(R.id.radio_pakcbad);
        radio_packjbad = (RadioButton) findViewById(R.id.radio_packjbad);
        radio_packgeneral = (RadioButton) findViewById(R.id.radio_packgeneral);
        // Five parking groups of one button each, turned into a single choice by Parking().
        Parking();
        //状况
        group_condition = (RadioGroup) findViewById(R.id.group_condition);
        radio_mGood = (RadioButton) findViewById(R.id.radio_mGood);
        radio_mGeneral = (RadioButton) findViewById(R.id.radio_mGeneral);
        radio_mPoor = (RadioButton) findViewById(R.id.radio_mPoor);
        Maintainingstate();
        //损坏程度
        group_damaged = (RadioGroup) findViewById(R.id.group_damaged);
        group_damaged1 = (RadioGroup) findViewById(R.id.group_damaged1);
        radio_dGood = (RadioButton) findViewById(R.id.radio_dGood);
        radio_dBasic = (RadioButton) findViewById(R.id.radio_dBasic);
        radio_dGeneral = (RadioButton) findViewById(R.id.radio_dGeneral);
        radio_dSerious = (RadioButton) findViewById(R.id.radio_dSerious);
        damaged();
        // Shape radios are bound without a listener; shape is worked out only when a button is
        // pressed.
        group_shape = (RadioGroup) findViewById(R.id.group_shape);
        radio_bar = (RadioButton) findViewById(R.id.radio_bar);
        radio_notBar = (RadioButton) findViewById(R.id.radio_notBar);
        et_notBarshuru = (EditText) findViewById(R.id.et_notBarshuru);
        radiogroup_through = (RadioGroup) findViewById(R.id.radiogroup_through);
        radio_hauntedyes = (RadioButton) findViewById(R.id.radio_hauntedyes);
        radio_hauntedno = (RadioButton) findViewById(R.id.radio_hauntedno);
        // haunted() turns this yes/no pair into the codes 1 and 0.
        haunted();
        //大面砖补块情况
        radiogroup_Patch = (RadioGroup) findViewById(R.id.radiogroup_Patch);
        radio_havetraffic = (RadioButton) findViewById(R.id.radio_havetraffic);
        radio_trafficno = (RadioButton) findViewById(R.id.radio_trafficno);
        Patch();
    }

    /**
     * Binds the area-description fields and spinners, puts CheckSelectedListener15 on the
     * address-check boxes, then gives every spinner its adapter and selection listener.
     */
    private void initViewnew() {
        et_ocated = (EditText) findViewById(R.id.et_ocated);
        et_building = (EditText) findViewById(R.id.et_building);
        et_Community = (EditText) findViewById(R.id.et_Community);
        et_school = (EditText) findViewById(R.id.et_school);
        et_hospital = (EditText) findViewById(R.id.et_hospital);
        et_Uplive = (EditText) findViewById(R.id.et_Uplive);
        et_Outsupporting = (EditText) findViewById(R.id.et_Outsupporting);
        et_improvement = (EditText) findViewById(R.id.et_improvement);
        et_illagefour = (EditText) findViewById(R.id.et_illagefour);
        et_land = (EditText) findViewById(R.id.et_land);
        et_landShape = (EditText) findViewById(R.id.et_landShape);
        et_publicservice = (EditText) findViewById(R.id.et_publicservice);
        et_vehicle = (EditText) findViewById(R.id.et_vehicle);
        et_roadcondition = (EditText) findViewById(R.id.et_roadcondition);
        sp_infrastructure = (Spinner) findViewById(R.id.sp_infrastructure);
        sp_publicservice = (Spinner) findViewById(R.id.sp_publicservice);
        sp_jzjjd = (Spinner) findViewById(R.id.sp_jzjjd);
        sp_vehicle = (Spinner) findViewById(R.id.sp_vehicle);
        sp_roadcondition = (Spinner) findViewById(R.id.sp_roadcondition);
        sp_ndtc = (Spinner) findViewById(R.id.sp_ndtc);
        sp_rate = (Spinner) findViewById(R.id.sp_rate);
        sp_ljzk = (Spinner) findViewById(R.id.sp_ljzk);
        sp_Community = (Spinner) findViewById(R.id.sp_Community);
        sp_developmentlevel = (Spinner) findViewById(R.id.sp_developmentlevel);
        sp_environment = (Spinner) findViewById(R.id.sp_environment);
        sp_cultural = (Spinner) findViewById(R.id.sp_cultural);
        sp_Environmental = (Spinner) findViewById(R.id.sp_Environmental);
        sp_property = (Spinner) findViewById(R.id.sp_property);
        //Checkox
        checkbox_soleunit = (CheckBox) findViewById(R.id.checkbox_soleunit);
        checkbox_detachedhouse = (CheckBox) findViewById(R.id.checkbox_detachedhouse);
        checkbox_single = (CheckBox) findViewById(R.id.checkbox_single);
        checkbox_streetnumber = (CheckBox) findViewById(R.id.checkbox_streetnumber);
        checkbox_roomnumber = (CheckBox) findViewById(R.id.checkbox_roomnumber);
        checkbox_cellnumber = (CheckBox) findViewById(R.id.checkbox_cellnumber);
        checkbox_movie = (CheckBox) findViewById(R.id.checkbox_movie);
        checkbox_streetNumbers = (CheckBox) findViewById(R.id.checkbox_streetNumbers);
        checkbox_pillars = (CheckBox) findViewById(R.id.checkbox_pillars);
        checkbox_inconsistent = (CheckBox) findViewById(R.id.checkbox_inconsistent);
        checkbox_roomNumbers = (CheckBox) findViewById(R.id.checkbox_roomNumbers);
        checkbox_providedhave = (CheckBox) findViewById(R.id.checkbox_providedhave);
        checkbox_providednot = (CheckBox) findViewById(R.id.checkbox_providednot);
        checkbox_Propertyaddress = (CheckBox) findViewById(R.id.checkbox_Propertyaddress);

        checkbox_soleunit.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_detachedhouse.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_single.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_streetnumber.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_roomnumber.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_cellnumber.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_movie.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_streetNumbers.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_pillars.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_inconsistent.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_roomNumbers.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_providedhave.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_providednot.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_Propertyaddress.setOnCheckedChangeListener(new CheckSelectedListener15());
        // Each of these calls binds one option list to one spinner; the pairing comes from the
        // method bodies, for example StreetType puts the Ratio list on sp_rate and RatioType puts
        // the Street list on sp_ljzk.
        SourcesType();
        RatioType();
        StreetType();
        ResideType();
        InfrastructureType();
        PublicserviceType();
        VehicleType();
        RoadconditionType();
        EstateDistanceBriefType();
        developmentlevelBriefType();
        EnvironmentType();
        CulturalType();
        HouseType();
        Environmental();
        Property();
    }

    /**
     * Creates the two pickers once; their listeners only update cityname, districtDes,
     * districtname and the district label, and the pickers themselves are shown from onClick.
     */
    private void initViewarea() {
        lists = new ArrayList<City>();
        cityPopList = new CityPopList();
        cityPopList
                .setPopListListener(new CityPopListListener() {
                    @Override
                    public void onclickListener(City list) {
                        // A picked city resets the district: its first listed district becomes
                        // districtname and the label text, so a DistrictName of A,B,C selects A.
                        cityname = list.CityName;//获取选项中的市名。
                        districtDes = list.DistrictName;//获取选项中的区名。
                        Log.d("拿到市数据", cityname + districtDes);
                        List<String> districts = Arrays.asList(
                                districtDes.split(","));
                        // split returns an empty array when the text is made only of commas, which
                        // this check guards; any other text yields at least one element, possibly
                        // an empty one.
                        if (districts.size() > 0) {
                            tv_district.setText(districts.get(0));
                            Log.d("拿到市数据", "" + districts.get(0));
                            districtname = districts.get(0);
                        }
                    }
                });

        districtPopList = new DistrictPopList();
        districtPopList.setPopListListener(new DistrictPopListListener() {
            @Override
            public void onclickListener(String district) {
                // The district picker's choice replaces districtname, which is the value the
                // upload sends as DistrictName.
                districtname = district;
                Log.e("拿到区数据", districtname);
            }
        });
    }

    private void xft() {
        // Stores 1 or 0 in xftno; setChecked calls from loadData reach this listener only when
        // they change the state, so a record without a fire lift leaves xftno empty.
        checkbox_firelift.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkbox_firelift.isChecked()) {
                    xftno = "1";
                } else {
                    xftno = "0";
                }

            }
        });
    }

    //电梯客梯
    private void kt() {
        // Same flag pattern for the passenger lift, written into ktno and sent as HasLiftCust.
        checkbox_passenger.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkbox_passenger.isChecked()) {
                    ktno = "1";
                } else {
                    ktno = "0";
                }
            }
        });
    }

    /**
     * The four ceiling groups act as one question. A listener acts only when one of its own
     * buttons is checked: it clears the other three groups and stores the label in wsjth. Each
     * clearCheck reports -1 to that group's listener; none of its buttons is checked then, so the
     * guard fails and wsjth keeps the value just set.
     */
    private void wsjth() {
        radiogroup_bathroom1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_emulsionvarnish.isChecked() || radio_wsjth.isChecked() || radio_wsgerm.isChecked()) {
                    radiogroup_bathroom2.clearCheck();
                    radiogroup_bathroom3.clearCheck();
                    radiogroup_bathroom4.clearCheck();
                    if (radio_emulsionvarnish.getId() == chekid) {
                        wsjth = radio_emulsionvarnish.getText().toString();
                    } else if (radio_wsjth.getId() == chekid) {
                        wsjth = radio_wsjth.getText().toString();
                    } else {
                        wsjth = radio_wsgerm.getText().toString();
                    }
                }
            }
        });
        radiogroup_bathroom2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_stainlesssteel.isChecked() || radio_furred.isChecked()) {
                    radiogroup_bathroom1.clearCheck();
                    radiogroup_bathroom3.clearCheck();
                    radiogroup_bathroom4.clearCheck();
                    if (radio_stainlesssteel.getId() == chekid) {
                        wsjth = radio_stainlesssteel.getText().toString();
                    } else if (radio_furred.getId() == chekid) {
                        wsjth = radio_furred.getText().toString();
                    }
                }
            }
        });
        radiogroup_bathroom3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_mineralwool.isChecked() || radio_Board.isChecked()) {
                    radiogroup_bathroom1.clearCheck();
                    radiogroup_bathroom2.clearCheck();
                    radiogroup_bathroom4.clearCheck();
                    // Two separate ifs rather than an else chain; only one button id can equal
                    // chekid, so the outcome is the same.
                    if (radio_mineralwool.getId() == chekid) {
                        wsjth = radio_mineralwool.getText().toString();
                    }
                    if (radio_Board.getId() == chekid) {
                        wsjth = radio_Board.getText().toString();
                    }
                }
            }
        });
        radiogroup_bathroom4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_limewash.isChecked() || radio_write.isChecked()) {
                    radiogroup_bathroom1.clearCheck();
                    radiogroup_bathroom2.clearCheck();
                    radiogroup_bathroom3.clearCheck();
                    if (radio_limewash.getId() == chekid) {
                        wsjth = radio_limewash.getText().toString();
                    } else {
                        // radio_write is the typed-value option: NO marks it here, and its text
                        // from et_wsjthhuru travels separately as ToiletCeilingOther.
                        wsjth = "NO";
                    }
                }
            }
        });
    }

    /**
     * One group only, so nothing needs clearing; maintenance holds the checked label and submit
     * rejects an empty one.
     */
    private void Maintainingstate() {
        group_condition.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_mGood.isChecked() || radio_mGeneral.isChecked() || radio_mPoor.isChecked()) {
                    if (radio_mGood.getId() == chekid) {//0
                        maintenance = radio_mGood.getText().toString();
                    } else if (radio_mGeneral.getId() == chekid) {//1
                        maintenance = radio_mGeneral.getText().toString();
                    } else if (radio_mPoor.getId() == chekid) {//2
                        maintenance = radio_mPoor.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Damage uses two groups; each clears the other so damaged always matches the single visible
     * choice. loadData's setChecked on any of the four buttons runs the same logic.
     */
    private void damaged() {
        group_damaged.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_dGood.isChecked() || radio_dBasic.isChecked()) {
                    group_damaged1.clearCheck();
                    if (radio_dGood.getId() == chekid) {
                        damaged = radio_dGood.getText().toString();
                    } else if (radio_dBasic.getId() == chekid) {
                        damaged = radio_dBasic.getText().toString();
                    }
                }
            }
        });
        group_damaged1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_dGeneral.isChecked() || radio_dSerious.isChecked()) {
                    group_damaged.clearCheck();
                    if (radio_dGeneral.getId() == chekid) {
                        damaged = radio_dGeneral.getText().toString();
                    } else {
                        damaged = radio_dSerious.getText().toString();
                    }
                }
            }
        });
    }

    /*
     * Radio button and radio group fields, and the listeners that keep related survey choices in
     * step: haunted, traffic, facing direction, parking, toilet, wall and window answers.
     */

    private RadioGroup radiogroup_through, radiogroup_Patch, radiogroup_towards, radiogroup_Park1,
            radiogroup_Park2, radiogroup_Park3, radiogroup_Park4, radiogroup_Park5,
            radiogroup_Toiletmetope1, radiogroup_Toiletmetope2, radiogroup_Toiletmetope3, radiogroup_Toilet1, radiogroup_Toilet2,
            radiogroup_ch1, radiogroup_ch2, radiogroup_cfzt1, radiogroup_cfzt2, radiogroup_cfzt3;
    /**
     * Radio buttons for facing, toilet floor and wall, window, kitchen counter, haunted, parking
     * and patch; each is compared by id inside its group's listener.
     */
    private RadioButton radio_east, radio_south, radio_west, radio_north,
            radio_wsjbrick, radio_wsjsk, radio_wsjdzdm, radio_wsjsnd,
            radio_wsjmaopei, radio_shuabai,
            radio_cp, radio_nothing, radio_qunqiao, radio_skirtwall, radio_workblank, radio_wu,
            radio_chw, radio_chgc,
            radio_chsgc, radio_chthjc, radio_challoy, radio_chblc,radio_cfztjddj,radio_cfztqt,radio_cfztnothing,
            radio_cfztw,radio_cfztzhcj,radio_cfztsnzt,
            radio_hauntedyes, radio_hauntedno, radio_packwell, radio_packjhao, radio_pakcbad, radio_packjbad, radio_packgeneral,
            radio_havetraffic,
            radio_trafficno;
    /**
     * Answer strings written by the listeners below and read at upload; a section nobody touched
     * is sent as an empty string.
     */
    String Toward = "", cfzt = "", wsjdm = "", wsjqm = "", traffic = "", packing = "", haunted = "";

    /**
     * Stored as 1 or 0 and sent as IsGetthrough, the same codes loadData reads back from that key,
     * so the answer round-trips.
     */
    private void haunted() {
        radiogroup_through.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_hauntedyes.isChecked() || radio_hauntedno.isChecked()) {
                    if (radio_hauntedyes.getId() == chekid) {
                        haunted = "1";
                    } else {
                        haunted = "0";
                    }
                }
            }
        });
    }


    /**
     * radio_havetraffic gives traffic 1 and radio_trafficno gives 0; the value is sent as
     * TrafficControl, matching what loadData checks for.
     */
    private void Patch() {
        radiogroup_Patch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_havetraffic.isChecked() || radio_trafficno.isChecked()) {
                    if (radio_havetraffic.getId() == chekid) {
                        traffic = "1";
                    } else {
                        traffic = "0";
                    }
                }
            }
        });
    }


    /**
     * Toward holds the label of the checked facing button; with a single group, a later check
     * simply replaces the earlier label.
     */
    private void Towards() {
        radiogroup_towards.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_east.isChecked() || radio_south.isChecked() || radio_west.isChecked() || radio_north.isChecked()) {
                    if (radio_east.getId() == chekid) {
                        Toward = radio_east.getText().toString();
                    } else if (radio_south.getId() == chekid) {
                        Toward = radio_south.getText().toString();
                    } else if (radio_west.getId() == chekid) {
                        Toward = radio_west.getText().toString();
                    } else {
                        Toward = radio_north.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Five one-button groups stand in for a single five-way choice: checking one clears the other
     * four, and the clears report -1 to their listeners, which fail the isChecked guard and leave
     * packing alone.
     */
    private void Parking() {
        radiogroup_Park1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_packwell.isChecked()) {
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
        radiogroup_Park2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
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
        radiogroup_Park3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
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
        radiogroup_Park4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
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
        radiogroup_Park5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_packgeneral.isChecked()) {
                    radiogroup_Park1.clearCheck();
                    radiogroup_Park2.clearCheck();
                    radiogroup_Park3.clearCheck();
                    radiogroup_Park4.clearCheck();

                    if (radio_packgeneral.getId() == chekid) {
                        packing = radio_packgeneral.getText().toString();
                    }

                }
            }
        });
    }

    /**
     * Three wall groups; the third holds the typed-value option radio_wu, stored as NO with its
     * text sent as ToiletWallOther.
     */
    private void wsjqm() {
        radiogroup_Toiletmetope1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_cp.isChecked() || radio_qunqiao.isChecked()) {
                    radiogroup_Toiletmetope2.clearCheck();
                    radiogroup_Toiletmetope3.clearCheck();

                    if (radio_cp.getId() == chekid) {
                        wsjqm = radio_cp.getText().toString();
                    } else {
                        wsjqm = radio_qunqiao.getText().toString();
                    }
                }
            }
        });
        radiogroup_Toiletmetope2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_skirtwall.isChecked() || radio_shuabai.isChecked()) {
                    radiogroup_Toiletmetope1.clearCheck();
                    radiogroup_Toiletmetope3.clearCheck();

                    if (radio_skirtwall.getId() == chekid) {
                        wsjqm = radio_skirtwall.getText().toString();
                    } else if (radio_shuabai.getId() == chekid) {
                        wsjqm = radio_shuabai.getText().toString();
                    }
                }
            }
        });

        radiogroup_Toiletmetope3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_workblank.isChecked() || radio_wu.isChecked()) {
                    radiogroup_Toiletmetope1.clearCheck();
                    radiogroup_Toiletmetope2.clearCheck();

                    if (radio_workblank.getId() == chekid) {
                        wsjqm = radio_workblank.getText().toString();
                    } else {
                        wsjqm = "NO";
                    }
                }
            }
        });
    }

    /**
     * Two floor groups; radio_nothing in the second is the typed-value option, stored as NO and
     * paired with ToiletGroundOther from et_wsjtshuru.
     */
    private void wsjdm() {
        radiogroup_Toilet1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_wsjdzdm.isChecked() || radio_wsjsk.isChecked() || radio_wsjsnd.isChecked()) {
                    radiogroup_Toilet2.clearCheck();

                    if (radio_wsjdzdm.getId() == chekid) {
                        wsjdm = radio_wsjdzdm.getText().toString();
                    } else if (radio_wsjsk.getId() == chekid) {
                        wsjdm = radio_wsjsk.getText().toString();
                    } else {
                        wsjdm = radio_wsjsnd.getText().toString();
                    }
                }
            }
        });
        radiogroup_Toilet2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_wsjmaopei.isChecked() || radio_wsjbrick.isChecked() || radio_nothing.isChecked()) {
                    radiogroup_Toilet1.clearCheck();

                    if (radio_wsjmaopei.getId() == chekid) {
                        wsjdm = radio_wsjmaopei.getText().toString();
                    } else if (radio_wsjbrick.getId() == chekid) {
                        wsjdm = radio_wsjbrick.getText().toString();
                    } else {
                        wsjdm = "NO";
                    }
                }
            }
        });
    }

    /**
     * Kitchen counter over three groups; radio_cfztw alone fills the third and stores NO, its text
     * going up as KitchenTableOther.
     */
    private void cfzt() {

        radiogroup_cfzt1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_cfztzhcj.isChecked() || radio_cfztsnzt.isChecked()) {
                    radiogroup_cfzt2.clearCheck();
                    radiogroup_cfzt3.clearCheck();

                    if (radio_cfztzhcj.getId() == checkedId) {
                        cfzt = radio_cfztzhcj.getText().toString();
                    } else {
                        cfzt = radio_cfztsnzt.getText().toString();
                    }
                }
            }
        });
        radiogroup_cfzt2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_cfztjddj.isChecked() || radio_cfztqt.isChecked() || radio_cfztnothing.isChecked()) {
                    radiogroup_cfzt1.clearCheck();
                    radiogroup_cfzt3.clearCheck();

                    if (radio_cfztjddj.getId() == checkedId) {
                        cfzt = radio_cfztjddj.getText().toString();
                    } else if (radio_cfztqt.getId() == checkedId) {
                        cfzt = radio_cfztqt.getText().toString();
                    } else {
                        cfzt = radio_cfztnothing.getText().toString();
                    }
                }
            }
        });
        radiogroup_cfzt3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_cfztw.isChecked()) {
                    radiogroup_cfzt1.clearCheck();
                    radiogroup_cfzt2.clearCheck();

                    if (radio_cfztw.getId() == checkedId) {
                        cfzt = "NO";
                    }
                }
            }
        });
    }


    /**
     * Two window groups writing ch; NO marks radio_chw, whose text is sent as WindowOther.
     */
    private void window() {
        radiogroup_ch1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_chthjc.isChecked() || radio_chsgc.isChecked() || radio_chgc.isChecked()) {
                    radiogroup_ch2.clearCheck();

                    if (radio_chthjc.getId() == chekid) {
                        ch = radio_chthjc.getText().toString();
                    } else if (radio_chsgc.getId() == chekid) {
                        ch = radio_chsgc.getText().toString();
                    } else {
                        ch = radio_chgc.getText().toString();
                    }
                }
            }
        });
        radiogroup_ch2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_challoy.isChecked() || radio_chblc.isChecked() || radio_chw.isChecked()) {
                    radiogroup_ch1.clearCheck();

                    if (radio_challoy.getId() == chekid) {
                        ch = radio_challoy.getText().toString();
                    } else if (radio_chblc.getId() == chekid) {
                        ch = radio_chblc.getText().toString();
                    } else {
                        ch = "NO";
                    }
                }
            }
        });
    }

	/**
	 * Wires the radio groups and checkboxes to listeners that store the selected
	 * choice text in string fields.
	 */

	private RadioGroup group_jxzxn;
	private RadioButton radio_Doorway;
	private RadioButton radio_cxl6;
	private RadioButton radio_cxl7;
	private RadioButton radio_cxl8;
	private RadioButton radio_cxl9;
	private RadioButton radio_cxlnew;
	private RadioButton radio_hxccyfs;
	private RadioButton radio_hxdlbs;
	private RadioButton radio_hxdsgy;
	private RadioButton radio_hxlpbs;
	private RadioButton radio_hxpm;
	private RadioButton radio_hxptfs;
	private RadioButton radio_hxsp;
	private RadioButton radio_hxtpbs;
	private RadioButton radio_hxyf;
	private RadioButton radio_hxys;
	private RadioButton radio_hxzkfs;
	private RadioButton radio_insidedoor;
	private RadioButton radio_nmlhjblm;
	private RadioButton radio_nmmjbm;
	private RadioButton radio_nmsmm;
	private RadioButton radio_nmxblmm;
	private RadioButton radio_nmzsmm;
	private RadioButton radio_rhmfdm;
	private RadioButton radio_rhmgjfdm;
	private RadioButton radio_rhmmjbm;
	private RadioButton radio_rhmptfhm;
	private RadioButton radio_rhmsmm;
	private RadioButton radio_rhmw;
	private RadioButton radio_syxzcz;
	private RadioButton radio_syxzkz;
	private RadioButton radio_syxzmp;
	private RadioButton radio_syxzzxz;
	private RadioButton radio_syxzzy;
	private RadioButton radio_wonmw;
	private RadioGroup radiogroup_hx1;
	private RadioGroup radiogroup_hx2;
	private RadioGroup radiogroup_hx3;
	private RadioGroup radiogroup_hx4;
	private RadioGroup radiogroup_rhm1;
	private RadioGroup radiogroup_rhm2;
	private RadioGroup radiogroup_rhm3;
	private RadioGroup radiogroup_syxz1;
	private RadioGroup radiogroup_syxz2;
	private RadioGroup radiogroup_wnmw1;
	private RadioGroup radiogroup_wnmw2;
	private RadioGroup radiogroup_wnmw3;
	private RadioGroup radiogroup_wnmw4;
	/**
	 * Inner-door answer written by nm() and uploaded as RoomDoor.
	 */
	String hm = "";

	/**
	 * Four groups, one choice: each listener clears the other three and writes hm; radio_wonmw
	 * yields NO, with et_nmshuru's text sent as RoomDoorOther.
	 */
	private void nm() {
		radiogroup_wnmw1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

				if (radio_nmmjbm.isChecked() || radio_nmlhjblm.isChecked()) {
					radiogroup_wnmw2.clearCheck();
					radiogroup_wnmw3.clearCheck();
					radiogroup_wnmw4.clearCheck();
					if (radio_nmmjbm.getId() == chekid) {
						hm = radio_nmmjbm.getText().toString();
					} else {
						hm = radio_nmlhjblm.getText().toString();
					}
				}

			}
		});
		radiogroup_wnmw2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_nmxblmm.isChecked() || radio_nmzsmm.isChecked()) {
							radiogroup_wnmw1.clearCheck();
							radiogroup_wnmw3.clearCheck();
							radiogroup_wnmw4.clearCheck();
							if (radio_nmxblmm.getId() == chekid) {
								hm = radio_nmxblmm.getText().toString();
							}else if ((radio_nmzsmm.getId() == chekid)) {
								hm = radio_nmzsmm.getText().toString();
							}
						}
					}
					
				});

		radiogroup_wnmw3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_nmsmm.isChecked() || radio_Doorway.isChecked()) {
							radiogroup_wnmw1.clearCheck();
							radiogroup_wnmw2.clearCheck();
							radiogroup_wnmw4.clearCheck();
							if (radio_nmsmm.getId() == chekid) {
								hm = radio_nmsmm.getText().toString();
							}else if (radio_Doorway.getId() == chekid) {
								hm = radio_Doorway.getText().toString();
							}
						}
					}
				});

		radiogroup_wnmw4
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_insidedoor.isChecked() || radio_wonmw.isChecked()) {
							radiogroup_wnmw1.clearCheck();
							radiogroup_wnmw2.clearCheck();
							radiogroup_wnmw3.clearCheck();
                            if(radio_insidedoor.getId() == chekid){
                                hm = radio_insidedoor.getText().toString();
                            }else if (radio_wonmw.getId() == chekid) {
                                hm = "NO";
                            }
						}
					}
				});

	}

	String cfno = "";

	private void cf() {
		CheckBox_chfang
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (CheckBox_chfang.isChecked()) {
							cfno = CheckBox_chfang.getText().toString();
						}
					}
				});
	}

	/**
	 * Terrace flag sent as HasTerrace: 1 or 0 after the first state change, empty before it.
	 */
	String ltno = "";

	private void lutai() {
		CheckBox_lutai
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (CheckBox_lutai.isChecked()) {
							ltno = "1";
						} else {
							ltno = "0";
						}
					}
				});
	}

	/**
	 * Rooftop flag sent as HasRooftop, following the same 1/0/empty rule.
	 */
	String ytdno = "";

	private void tiantai() {
		CheckBox_tiantai
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (CheckBox_tiantai.isChecked()) {
							ytdno = "1";
						} else {
							ytdno = "0";
						}
					}
				});
	}

	/**
	 * Garden flag sent as HasGarden, following the same 1/0/empty rule.
	 */
	String hyno = "";

	private void huayuan() {
		CheckBox_huayuan
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (CheckBox_huayuan.isChecked()) {
							hyno = "1";
						} else {
							hyno = "0";
						}
					}
				});
	}

	/**
	 * High-balcony flag sent as HasBalconyHigh, following the same 1/0/empty rule.
	 */
	String tggs = "";

	private void tiao() {
		CheckBox_tgyt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (CheckBox_tgyt.isChecked()) {
					tggs = "1";
				} else {
					tggs = "0";
				}
			}
		});
	}

	/**
	 * Single-balcony flag sent as HasBalconySingle, following the same 1/0/empty rule.
	 */
	String ytno = "";

	private void dcyt() {
		CheckBox_dcyt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (CheckBox_dcyt.isChecked()) {
					ytno = "1";
				} else {
					ytno = "0";
				}
			}
		});
	}

	/**
	 * House-type radio answer sent as HouseType, separate from the spinner text sent as
	 * HouseTypeBrief.
	 */
	String hx = "";

	/**
	 * Four groups, one answer: the checked group clears the other three. loadData's setChecked on
	 * any of the eleven buttons takes the same path, so hx is filled from the record too.
	 */
	private void hx() {
		radiogroup_hx1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

				if (radio_hxpm.isChecked() || radio_hxptfs.isChecked()
						|| radio_hxdsgy.isChecked()) {
					radiogroup_hx2.clearCheck();
					radiogroup_hx3.clearCheck();
					radiogroup_hx4.clearCheck();
					if (radio_hxpm.getId() == chekid) {
						hx = radio_hxpm.getText().toString();
					} else if (radio_hxptfs.getId() == chekid) {
						hx = radio_hxptfs.getText().toString();
					} else {
						hx = radio_hxdsgy.getText().toString();
					}
				}

			}
		});
		radiogroup_hx2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_hxys.isChecked() || radio_hxzkfs.isChecked()
						|| radio_hxccyfs.isChecked()) {
					radiogroup_hx1.clearCheck();
					radiogroup_hx3.clearCheck();
					radiogroup_hx4.clearCheck();
					if (radio_hxys.getId() == chekid) {
						hx = radio_hxys.getText().toString();
					} else if (radio_hxzkfs.getId() == chekid) {
						hx = radio_hxzkfs.getText().toString();
					} else {
						hx = radio_hxccyfs.getText().toString();
					}
				}
			}
		});

		radiogroup_hx3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_hxsp.isChecked() || radio_hxlpbs.isChecked()
						|| radio_hxtpbs.isChecked()) {
					radiogroup_hx1.clearCheck();
					radiogroup_hx2.clearCheck();
					radiogroup_hx4.clearCheck();
					if (radio_hxsp.getId() == chekid) {
						hx = radio_hxsp.getText().toString();
					} else if (radio_hxlpbs.getId() == chekid) {
						hx = radio_hxlpbs.getText().toString();
					} else {
						hx = radio_hxtpbs.getText().toString();
					}
				}
			}
		});

		radiogroup_hx4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_hxyf.isChecked() || radio_hxdlbs.isChecked()) {
					radiogroup_hx1.clearCheck();
					radiogroup_hx2.clearCheck();
					radiogroup_hx3.clearCheck();
					if (radio_hxyf.getId() == chekid) {
						hx = radio_hxyf.getText().toString();
					} else if (radio_hxdlbs.getId() == chekid) {
						hx = radio_hxdlbs.getText().toString();
					}
				}
			}
		});

	}

	/**
	 * Entry-door answer sent as MainDoor; the typed text in et_rhmshuru always goes along as
	 * MainDoorOther.
	 */
	String temp = "";

	/**
	 * The first choice takes the button's label, while the others store fixed strings; those
	 * strings equal the values loadData compares MainDoor against, so a saved door reloads onto
	 * the same button.
	 */
	private void Ruhumen() {
		radiogroup_rhm1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {

						if (radio_rhmptfhm.isChecked()
								|| radio_rhmfdm.isChecked()
								|| radio_rhmsmm.isChecked()) {
							radiogroup_rhm2.clearCheck();
							radiogroup_rhm3.clearCheck();
							if (radio_rhmptfhm.getId() == chekid) {
								temp = radio_rhmptfhm.getText().toString();
							} else if (radio_rhmfdm.getId() == chekid) {
								// Fixed text rather than the button label; loadData matches
								// MainDoor against exactly this string.
								temp = "防盗门";
							} else {
								temp = "实木门";
							}
						}

					}
				});
		radiogroup_rhm2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_rhmmjbm.isChecked() || radio_rhmgjfdm.isChecked()) {
							radiogroup_rhm1.clearCheck();
							radiogroup_rhm3.clearCheck();
							if (radio_rhmmjbm.getId() == chekid) {
								temp = "木夹板门";
							} else if(radio_rhmgjfdm.getId() == chekid){
								temp = "高级防盗门";
							}
						}
					}
				});

		radiogroup_rhm3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_rhmw.isChecked()) {
							radiogroup_rhm1.clearCheck();
							radiogroup_rhm2.clearCheck();
							if (radio_rhmw.getId() == chekid) {
								// NO marks the typed-value door; et_rhmshuru's text is sent beside
								// it as MainDoorOther.
								temp = "NO";
							}
						}
					}
				});

	}

	/**
	 * Usage answer written by syxz() and sent as UseState.
	 */
	String syxz = "";

	/**
	 * Stores fixed strings equal to the ones loadData matches, so a saved UseState reloads onto
	 * the same button; radio_syxzmp sits alone in the second group.
	 */
	private void syxz() {
		radiogroup_syxz1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_syxzzy.isChecked() || radio_syxzcz.isChecked()
						|| radio_syxzkz.isChecked() || radio_syxzzxz.isChecked()) {
					radiogroup_syxz2.clearCheck();
					if (radio_syxzzy.getId() == chekid) {
						syxz = "自用";
					} else if (radio_syxzcz.getId() == chekid) {
						syxz = "出租";
					} else if (radio_syxzkz.getId() == chekid) {
						syxz = "空置";
					}else{
						syxz = "装修中";
					}
				}
			}
		});

		radiogroup_syxz2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_syxzmp.isChecked()) {
					radiogroup_syxz1.clearCheck();
					if (radio_syxzmp.getId() == chekid) {
						syxz = "毛坯";
					}
				}
			}
		});

	}

	/**
	 * Structure newness answer sent as StructNewrate.
	 */
	String jgcxl = "";

	/**
	 * One group, so nothing needs clearing. radio_cxl7 is tested with isChecked rather than by id,
	 * which inside this guard has the same effect, and the final else can only be radio_cxl6.
	 */
	private void jgcxl() {
		group_jxzxn
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_cxlnew.isChecked() || radio_cxl9.isChecked()
								|| radio_cxl8.isChecked()
								|| radio_cxl7.isChecked()
								|| radio_cxl6.isChecked()) {
							if (radio_cxlnew.getId() == chekid) {
								jgcxl = radio_cxlnew.getText().toString();
							} else if (radio_cxl9.getId() == chekid) {
								jgcxl = radio_cxl9.getText().toString();
							} else if (radio_cxl8.getId() == chekid) {
								jgcxl = radio_cxl8.getText().toString();
							} else if (radio_cxl7.isChecked()) {
								jgcxl = radio_cxl7.getText().toString();
							} else {
								jgcxl = radio_cxl6.getText().toString();
							}
						}
					}
				});
	}


	private RadioGroup group_floor1,group_floor2,zxcxlgroup,zxcxlgroup1,radiogroup_zxdc,radiogroup_zxdc1;	//第一组，第二组，装修程序类
	private RadioButton three_meter,four_meter,five_meter,six_meter;	 			//三米，四米，五米，六米
	private RadioButton radio_jgcxlnew,radio_jgcxl9,radio_jgcxl8,radio_jgcxl7,radio_jgcxl6,radio_jgcxlblank;				//结构程序类
	private RadioButton radio_zxdchh,radio_zxdcpt,radio_zxdcjy,radio_zxdczgd,radio_zxdcmp;		 	//装修等次
	String floor = "";		//楼层类型
	String zxcxl = "";		//装修程序类
	String zxdc = "";		//装修等次
	/**
	 * Spinner ids, each set to position + 1 of the current pick, so the third entry gives 3.
	 */
	int surveyid,Ratioid,Streetid,Resideid,environmentid,culturalid;				//数据来源id
	private Spinner sp_ndtc,sp_rate,sp_ljzk,sp_jzjjd,sp_environment;
	/**年度调查来源**/
	private List<String> Sources = new ArrayList<String>();
	/**内部缴存率**/
	private List<String> Ratio = new ArrayList<String>();
	/**临街状况**/
	private List<String> Street = new ArrayList<String>();
	/**建筑结构**/
	private List<String> Reside = new ArrayList<String>(); 
	/**周边环境**/
	private List<String> Environment = new ArrayList<String>();
	/**附近文化场所**/
	private List<String> Cultural = new ArrayList<String>();
	private CheckBox checkbox_cfdmdzdm,checkbox_cfdmsk,checkbox_cfdmsnd,checkbox_cfdmmb,checkbox_cfdmmp,checkbox_cfdmbrick,checkbox_cfdmw;//厨房地面
	private CheckBox checkbox_cfqmdd,checkbox_cfqmqqm,checkbox_cfqmqq,checkbox_cfqmsb,checkbox_cfqmmp,checkbox_cfqmw;//厨房墙面

	private CheckBox checkbox_cfthrjq, checkbox_cfthlhjth,checkbox_cfthwu,checkbox_cfthslkbth,checkbox_cfthbxg,checkbox_cfthsgb,checkbox_cfthsb,checkbox_cfthdd;//厨房天花板
	private EditText et_fjdm,et_cfshuru,et_cfqmsshuru,et_cfthshuru;
	/**
	 * Joined room-floor answer, rebuilt from scratch by roomFloor at every upload and sent as
	 * RoomGround.
	 */
	String RoomGround = "";//房间地面
	/**
	 * Rebuilt from scratch by cfdm() at each upload and sent as KitchenGround.
	 */
	String h;//厨房地面
	/**
	 * Rebuilt from scratch by cfqm() at each upload and sent as KitchenWall.
	 */
	String i;//厨房墙面
	/**
	 * Rebuilt from scratch by cfth() at each upload and sent as KitchenCeiling.
	 */
	String j;//厨房天花板
	/**年度调查来源**/
	String YearSurveySource = "";
	/**内部缴存率**/
	String Ratio1 = "";
	/**临街状况**/
	String Street1 = "";
	/**建筑结构**/
	String Reside1 = ""; 
	/**周边环境**/
	String environmented = "";
	/**附近文化场所**/
	String Culturaled = "";
	
	/**
	 * three_meter and four_meter sit in group one, five_meter and six_meter in group two; floor
	 * holds the checked label and is uploaded as LayerHighParlour.
	 */
	private void floor(){// 楼层的楼类型选择
		group_floor1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (three_meter.isChecked() || four_meter.isChecked()) { 
					group_floor2.clearCheck();// 第二组选择清除
					if (three_meter.getId() == chekid) {  
						floor = three_meter.getText().toString();
					} else {
						floor = four_meter.getText().toString(); 
					}
				}
			}
		});
		group_floor2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (five_meter.isChecked() || six_meter.isChecked()) { 
					group_floor1.clearCheck();// 第一组选择清除
					if (five_meter.getId() == chekid) {
						floor = five_meter.getText().toString();
					} else {
						floor = six_meter.getText().toString();
					}
				}
			}
		});
	}
	/**
	 * Six decoration-newness buttons over two groups; zxcxl is uploaded as DecorateNewrate.
	 */
	private void zxcxl() {// 结构程序类的选择
		zxcxlgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_jgcxlnew.isChecked() || radio_jgcxl9.isChecked()
						|| radio_jgcxl8.isChecked()
						|| radio_jgcxl7.isChecked()) {
					// Clearing group two reports -1 to its listener, which finds neither of its
					// buttons checked and leaves zxcxl as just set.
					zxcxlgroup1.clearCheck();// 第二组选择清除
					if (radio_jgcxlnew.getId() == chekid) {
						zxcxl = radio_jgcxlnew.getText().toString();
					} else if(radio_jgcxl9.getId() == chekid) {
						zxcxl = radio_jgcxl9.getText().toString();
					} else if(radio_jgcxl8.getId() == chekid) {
						zxcxl = radio_jgcxl8.getText().toString();
					} else if (radio_jgcxl7.isChecked()) {
						zxcxl = radio_jgcxl7.getText().toString();
					} 
				}
			}
		});

		zxcxlgroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_jgcxl6.isChecked() || radio_jgcxlblank.isChecked()) {
					zxcxlgroup.clearCheck();// 第一组选择清除
					if (radio_jgcxl6.getId() == chekid) {
						zxcxl = radio_jgcxl6.getText().toString();
					} else if (radio_jgcxlblank.getId() == chekid) {
						zxcxl = radio_jgcxlblank.getText().toString();
					}
				}
			}
		});
	}
	/**
	 * Five decoration-level buttons over two groups; zxdc is uploaded as DecorateLevel.
	 */
	private void zxdc(){// 装修等次
		radiogroup_zxdc.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
						if (radio_zxdchh.isChecked() || radio_zxdcpt.isChecked()
								|| radio_zxdcjy.isChecked()) {
							radiogroup_zxdc1.clearCheck();// 第二组清除选择
							if (radio_zxdchh.getId() == chekid) {
								zxdc = radio_zxdchh.getText().toString();
							} else if (radio_zxdcpt.getId() == chekid) {
								zxdc = radio_zxdcpt.getText().toString();
							} else if (radio_zxdcjy.getId() == chekid) {
								zxdc = radio_zxdcjy.getText().toString();
							}
						}
					}
				});

		radiogroup_zxdc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
						if (radio_zxdczgd.isChecked()
								|| radio_zxdcmp.isChecked()) {
							radiogroup_zxdc.clearCheck();// 第一组清除选择
							if (radio_zxdczgd.getId() == chekid) {
								zxdc = radio_zxdczgd.getText().toString();
							} else if (radio_zxdcmp.getId() == chekid) {
								zxdc = radio_zxdcmp.getText().toString();
							} 
						}
					}
				});
	}
	//房间地面的选择
	private void roomFloor(){
		// Rebuilt from the current check states on every upload, in field order. Example: two
		// boxes labelled A and B checked, plus CheckBox_fjdmw with C typed in et_fjdm, give A,B,C,
		// before the trim below.
		RoomGround = "";
		if(CheckBox_fjdidzdm.isChecked()){ RoomGround +=  CheckBox_fjdidzdm.getText()+","; }
		if(CheckBox_fjdmsmdb.isChecked()){ RoomGround +=  CheckBox_fjdmsmdb.getText()+","; }
		if(CheckBox_fjdmfhmdb.isChecked()){ RoomGround +=  CheckBox_fjdmfhmdb.getText()+","; }
		if(CheckBox_fjdmmgb.isChecked()){ RoomGround +=  CheckBox_fjdmmgb.getText()+","; }
		if(CheckBox_fjdsms.isChecked()){ RoomGround +=  CheckBox_fjdsms.getText()+","; }
		if(CheckBox_fjdsnd.isChecked()){ RoomGround +=  CheckBox_fjdsnd.getText()+","; }
		if(CheckBox_fjdmmp.isChecked()){ RoomGround +=  CheckBox_fjdmmp.getText()+","; }
		if(CheckBox_fjdmdb.isChecked()){ RoomGround +=  CheckBox_fjdmdb.getText()+","; }
		if(CheckBox_fjdmbrick.isChecked()){ RoomGround +=  CheckBox_fjdmbrick.getText()+","; }
		// The other box adds only the typed text, never its own label.
		if(CheckBox_fjdmw.isChecked()){	
			// A checked typed-value box with an empty field contributes nothing, so no stray comma
			// is added.
			if(!TextUtils.isEmpty(et_fjdm.getText().toString())){
				String shuru = et_fjdm.getText().toString()+",";
				RoomGround += shuru;
			}
		}
		// Every piece ends in a comma, so dropping the last character turns A,B, into A,B; with
		// nothing selected the string is already empty and the else branch returns it unchanged.
		if(RoomGround.length()>0){
			RoomGround = RoomGround.substring(0, RoomGround.length()-1);
		}else{
			RoomGround = RoomGround.substring(0, RoomGround.length());
		}
	}
	//厨房地面
	private void cfdm(){
		// Same scheme as roomFloor for the kitchen floor: labels of checked boxes in field order,
		// the typed text for checkbox_cfdmw, trailing comma dropped, empty when nothing applies.
		h = "";
		if(checkbox_cfdmdzdm.isChecked()){ h +=  checkbox_cfdmdzdm.getText()+","; }
		if(checkbox_cfdmsk.isChecked()){ h +=  checkbox_cfdmsk.getText()+","; }
		if(checkbox_cfdmsnd.isChecked()){ h +=  checkbox_cfdmsnd.getText()+","; }
		if(checkbox_cfdmmb.isChecked()){ h +=  checkbox_cfdmmb.getText()+","; }
		if(checkbox_cfdmmp.isChecked()){ h +=  checkbox_cfdmmp.getText()+","; }
		if(checkbox_cfdmbrick.isChecked()){ h +=  checkbox_cfdmbrick.getText()+","; }

		if(checkbox_cfdmw.isChecked()){	
			if(!TextUtils.isEmpty(et_cfshuru.getText().toString())){
				String shuru = et_cfshuru.getText().toString()+",";
				h += shuru;
			}
		}
		if(h.length()>0){
			h = h.substring(0, h.length()-1);
		}else{
			h = h.substring(0, h.length());
		}
	}
	//厨房墙面
	private void cfqm(){
		// Same join for the kitchen wall: five label boxes in field order, then et_cfqmsshuru's
		// text when checkbox_cfqmw is checked.
		i = "";
		if(checkbox_cfqmdd.isChecked()){ i +=  checkbox_cfqmdd.getText()+","; }
		if(checkbox_cfqmqqm.isChecked()){ i +=  checkbox_cfqmqqm.getText()+","; }
		if(checkbox_cfqmqq.isChecked()){ i +=  checkbox_cfqmqq.getText()+","; }
		if(checkbox_cfqmsb.isChecked()){ i +=  checkbox_cfqmsb.getText()+","; }
		if(checkbox_cfqmmp.isChecked()){ i +=  checkbox_cfqmmp.getText()+","; }
		if(checkbox_cfqmw.isChecked()){	
			if(!TextUtils.isEmpty(et_cfqmsshuru.getText().toString())){
				String shuru = et_cfqmsshuru.getText().toString()+",";
				i += shuru;
			}
		}
		if(i.length()>0){
			i = i.substring(0, i.length()-1);
		}else{
			i = i.substring(0, i.length());
		}
	}
	//厨房天花板
	private void cfth(){
		// Same join for the kitchen ceiling: eight label boxes, with checkbox_cfthblank coming
		// third, then et_cfthshuru's text when checkbox_cfthwu is checked.
		j = "";
		if(checkbox_cfthrjq.isChecked()){ j +=  checkbox_cfthrjq.getText()+","; }
		if(checkbox_cfthlhjth.isChecked()){ j +=  checkbox_cfthlhjth.getText()+","; }
		if(checkbox_cfthblank.isChecked()){ j +=  checkbox_cfthblank.getText()+","; }
		if(checkbox_cfthslkbth.isChecked()){ j +=  checkbox_cfthslkbth.getText()+","; }
		if(checkbox_cfthbxg.isChecked()){ j +=  checkbox_cfthbxg.getText()+","; }
		if(checkbox_cfthsgb.isChecked()){ j +=  checkbox_cfthsgb.getText()+","; }
		if(checkbox_cfthsb.isChecked()){ j +=  checkbox_cfthsb.getText()+","; }
		if(checkbox_cfthdd.isChecked()){ j +=  checkbox_cfthdd.getText()+","; }
		if(checkbox_cfthwu.isChecked()){	
			if(!TextUtils.isEmpty(et_cfthshuru.getText().toString())){
				String shuru = et_cfthshuru.getText().toString()+",";
				j += shuru;
			}
		}
		if(j.length()>0){
			j = j.substring(0, j.length()-1);
		}else{
			j = j.substring(0, j.length());
		}
	}
	/**
	 * Binds Sources to sp_ndtc; a pick stores the label in YearSurveySource and position + 1 in
	 * surveyid, so the first entry gives 1.
	 */
	private void SourcesType() {
		adapter_Sources = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, Sources);
		adapter_Sources.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_ndtc.setAdapter(adapter_Sources);
		sp_ndtc.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						YearSurveySource = (String) Sources.get(position);
						surveyid = position + 1;
					}
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
	}
	/**
	 * Binds the Ratio list to sp_rate; a pick sets Ratio1, which is uploaded as OccupancyRate, and
	 * Ratioid.
	 */
	private void StreetType() {
		adapter_Ratio = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Ratio);
		adapter_Ratio
				.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_rate.setAdapter(adapter_Ratio);
		sp_rate.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						Ratio1 = (String) Ratio.get(position);
						Ratioid = position + 1;
					}
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
	}
	/**
	 * Binds the Street list to sp_ljzk; a pick sets Street1, which is uploaded as NearStreet, and
	 * Streetid.
	 */
	private void RatioType() {
		adapter_Street = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Street);
		adapter_Street
				.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_ljzk.setAdapter(adapter_Street);
		sp_ljzk.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						Street1 = (String) Street.get(position);
						Streetid = position + 1;
					}
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
	}
	/**
	 * Binds the Reside list to sp_jzjjd; Reside1 is uploaded as AggregationDegreeBrief.
	 */
	private void ResideType() {
		adapter_Reside = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Reside);
		adapter_Reside
				.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_jzjjd.setAdapter(adapter_Reside);
		sp_jzjjd.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						Reside1 = (String) Reside.get(position);
						Resideid = position + 1;
					}
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
	}
	/**
	 * Binds the Environment list to sp_environment; environmented is uploaded as
	 * NatureCultureDegree.
	 */
	private void EnvironmentType() {
		adapter_environment = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Environment);
		adapter_environment
				.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_environment.setAdapter(adapter_environment);
		sp_environment.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						environmented = (String) Environment.get(position);
						environmentid = position + 1;
					}
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
	}
	/**
	 * Binds the Cultural list to sp_cultural; Culturaled is uploaded as CultureEnvironmentDegree.
	 */
	private void CulturalType() {
		adapter_Cultural = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Cultural);
		adapter_Cultural
				.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_cultural.setAdapter(adapter_Cultural);
		sp_cultural.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						Culturaled = (String) Cultural.get(position);
						culturalid = position + 1;
					}
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
	}

    // Drop-down spinners for the survey's property details: each one is given its adapter and a listener that records the chosen text and its 1-based position.

    private Spinner sp_Community, sp_housetype, sp_developmentlevel,
            sp_Environmental, sp_property;
    /**
     * Listener-written spinner values. loadData also assigns most of these text fields directly
     * when the record carries a stored value, so a spinner the user never opens still uploads the
     * stored answer.
     */
    private List<String> HouseType_list = new ArrayList<String>();
    String developmentleveled = "";         //发展程度值
    int developmentlevelid;               //发展程度ID
    String infrastructure = "";             //基础设施值
    int infrastructureid;                 //基础设施ID
    String Roadcon = "";                    //道路状况值
    int Roadconditionid;                  //道路状况ID
    String Vehic = "";                      //车辆出入值
    int Vehicleid;                        //车辆出入ID
    String Public = "";                     //公共服务值
    int Publicserviceid;                  //公共服务ID
    String propertyed = "";                 //物业管理值
    int propertyid;                       //物业管理ID
    String environmentaled = "";            //环境状况值
    int environmentalid;                  //环境状况ID
    String Communityed = "";                //距商业区距离值
    int Communityid;                      //距商业区距离ID
    String House = "";
    int HouseTypeid;

    /**
     * 小区距离商业
     */
    private void EstateDistanceBriefType() {
        // EstateDistance on sp_Community; Communityed is uploaded as EstateDistanceBrief.
        adapter_Community = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, EstateDistance);
        adapter_Community.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_Community.setAdapter(adapter_Community);
        sp_Community.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Communityed = EstateDistance.get(position);
                Communityid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 发展程度
     */
    private void developmentlevelBriefType() {
        // Development on sp_developmentlevel; developmentleveled is uploaded as LandDegree.
        adapter_developmentlevel = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Development);
        adapter_developmentlevel.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_developmentlevel.setAdapter(adapter_developmentlevel);
        sp_developmentlevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                developmentleveled = Development.get(position);
                developmentlevelid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 基础设施
     */
    private void InfrastructureType() {
        // Infrastructure on sp_infrastructure; infrastructure is uploaded as BaseEquipment.
        adapter_infrastructure = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Infrastructure);
        adapter_infrastructure.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_infrastructure.setAdapter(adapter_infrastructure);
        sp_infrastructure.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                infrastructure = Infrastructure.get(position);
                infrastructureid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 公共服务
     */
    private void PublicserviceType() {
        // Publicservice on sp_publicservice; Public is uploaded as PublicEquipmentBrief.
        adapter_Publicservice = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Publicservice);
        adapter_Publicservice.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_publicservice.setAdapter(adapter_Publicservice);
        sp_publicservice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Public = Publicservice.get(position);
                Publicserviceid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 车辆出入
     */
    private void VehicleType() {
        // Vehicle on sp_vehicle; Vehic is uploaded as TrafficDegree.
        adapter_Vehicle = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Vehicle);
        adapter_Vehicle.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_vehicle.setAdapter(adapter_Vehicle);
        sp_vehicle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Vehic = Vehicle.get(position);
                Vehicleid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 道路状况
     */
    private void RoadconditionType() {
        // Roadcondition on sp_roadcondition; Roadcon is uploaded as RoadAccessDegree.
        adapter_Roadcondition = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Roadcondition);
        adapter_Roadcondition.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_roadcondition.setAdapter(adapter_Roadcondition);
        sp_roadcondition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Roadcon = Roadcondition.get(position);
                Roadconditionid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 楼栋类型
     */
    private void HouseType() {
        // HouseType_list on sp_housetype; House is uploaded as HouseTypeBrief.
        adapter_house = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, HouseType_list);
        adapter_house.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_housetype.setAdapter(adapter_house);
        sp_housetype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                House = HouseType_list.get(position);
                HouseTypeid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 小区环境
     */
    private void Environmental() {
        // Environmental on sp_Environmental; environmentaled is uploaded as
        // EnvironmentAdvantageDegree.
        adapter_Environmental = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Environmental);
        adapter_Environmental.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_Environmental.setAdapter(adapter_Environmental);
        sp_Environmental.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                environmentaled = Environmental.get(position);
                environmentalid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 物业
     */
    private void Property() {
        // Property on sp_property; propertyed is uploaded as EstateSecurity.
        adapter_property = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Property);
        adapter_property.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_property.setAdapter(adapter_property);
        sp_property.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                propertyed = Property.get(position);
                propertyid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    private CheckBox CheckBox_Gypsum;//房间天花石膏吊顶
    private CheckBox CheckBox_dcyt;//单层阳台
    private CheckBox CheckBox_diatom;//房间内墙硅藻泥
    //房间地面
    private CheckBox CheckBox_fjdidzdm;
    //房间内墙
    private CheckBox CheckBox_fjnqbmqq;
    //房间天花
    private CheckBox CheckBox_fjthgzn;
    private CheckBox CheckBox_huayuan;//花园
    private CheckBox CheckBox_lutai;//露台
    private CheckBox CheckBox_tiantai;//天台
    private CheckBox CheckBox_wallcloth;//房间内墙墙布

    /**
     * Adapters are kept as fields so loadData can call notifyDataSetChanged after it reorders the
     * lists they wrap.
     */
    ArrayAdapter<String>adapter_Community;
    ArrayAdapter<String>adapter_Cultural;
    ArrayAdapter<String>adapter_Environmental;
    ArrayAdapter<String>adapter_Publicservice;
    ArrayAdapter<String>adapter_Ratio;
    ArrayAdapter<String>adapter_Reside;
    ArrayAdapter<String>adapter_Roadcondition;
    ArrayAdapter<String>adapter_Sources;
    ArrayAdapter<String>adapter_Street;
    ArrayAdapter<String>adapter_Vehicle;
    ArrayAdapter<String>adapter_developmentlevel;
    ArrayAdapter<String>adapter_environment;
    ArrayAdapter<String>adapter_house;
    ArrayAdapter<String>adapter_infrastructure;
    ArrayAdapter<String>adapter_property;

    private CheckBox checkbox_Gypsumceiling;//客厅天花石膏吊顶
    private CheckBox checkbox_Squattoilet;//蹲厕
    private CheckBox checkbox_brick;//客厅地面抛光砖
    /*厨房天花*/
    private CheckBox checkbox_cfthblank;
    private CheckBox checkbox_diatom;//客厅内墙硅藻泥
    //客厅地面
    private CheckBox checkbox_ktdmdzdm;

	// 加载信息
	private void loadData(String id) {
		// Fetches one record and paints it onto the form. Every key is read with getString, which
		// throws for an absent key, and the single catch below then drops every field after the
		// failure; a JSON null reads as the text null, which is why most branches compare with
		// "null".
		HashMap<String, String> mMap = new HashMap<String, String>();
		String jobnumber = UiUtil.getInformation(ProspectChenduActivity.this,
				Setting.JOBNUMBER);
		String realname = UiUtil.getInformation(ProspectChenduActivity.this,
				Setting.RealName);
		// The record id goes through Base64Utils.encryptBASE64 before it is sent, while the job
		// number and real name come from stored settings.
		String encodedId = Base64Utils.encryptBASE64(id);
		mMap.put("Id", encodedId);
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);

		String url = VolleyUtil.getAbsoluteUrl("Survey/DetailMain");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Method.POST, url, mMap, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							// The dialog closes before parsing, so it goes away whether the parse
							// below succeeds or throws.
							loddialog.close();
							JSONObject jsonobjUser;
							String status = response.getString("status");
							// Status 0 carries a URL-encoded message in data, decoded as UTF-8 and
							// shown as a long toast; any other status carries the record.
							if (status.equals("0")) {
								String data = response.getString("data");
								data = URLDecoder.decode(data, "UTF-8");
								Toast.makeText(getApplicationContext(),
										data, Toast.LENGTH_LONG).show();
							} else {
								// data holds the record as JSON text, so it is parsed a second
								// time into an object.
								jsonobjUser = new JSONObject(response.getString("data"));
								Log.e("bbb",jsonobjUser.toString());

								jsonobjUser.getString("OrderSurveyId");
								branchId=jsonobjUser.getString("BranchId");
								Log.e("分公司id",branchId);
								//楼盘名称
								EstateName = jsonobjUser.getString("EstateName");
								tv_serial_number.setText(EstateName);//标题

                                jsonobjUser.getString("Gfa");

								//外墙
                                String OutWall = jsonobjUser.getString("OutWall");
                                // split takes a regex, and "[,]" is a single comma. Example:
                                // 墙砖,,涂料 gives three items with an empty middle one, which
                                // unchecks checkbox_wqno; split drops trailing empty items.
                                String[] OutWallParray = OutWall.split("[,]");
                                for (int i=0;i<OutWallParray.length;i++){
                                    if (!OutWallParray[i].equals("null")){
                                        if (OutWallParray[i].equals("墙砖")){
                                            checkbox_wqqz.setChecked(true);
                                        }else if (OutWallParray[i].equals("马赛克")){
                                            checkbox_wqmsk.setChecked(true);
                                        }else if (OutWallParray[i].equals("涂料")){
                                            checkbox_wqtl.setChecked(true);
                                        }else if (OutWallParray[i].equals("水刷石")){
                                            checkbox_wqsss.setChecked(true);
                                        }else if (OutWallParray[i].equals("清水墙")){
                                            checkbox_wqqsq.setChecked(true);
                                        }else if (OutWallParray[i].equals("铝复板")){
                                            checkbox_wqlfb.setChecked(true);
                                        }else if (OutWallParray[i].equals("毛石饰材")) {
                                            checkbox_wqmssc.setChecked(true);
                                        }else if (OutWallParray[i].equals("")){
                                            checkbox_wqno.setChecked(false);
                                        }else {
                                        	checkbox_wqno.setChecked(true);
                                            et_wyshuru.setText(OutWallParray[i]);
                                        }
                                    }
                                }

								//入户门
                                String MainDoor = jsonobjUser.getString("MainDoor");
                                // A stored door text that matches none of the fixed labels selects
                                // radio_rhmw and goes into the typed field; each setChecked here
                                // runs Ruhumen's listener, which fills temp.
                                if (!MainDoor.equals("null")){
                                    if (MainDoor.equals("普通防火门")) {
                                        radio_rhmptfhm.setChecked(true);
                                    }else if (MainDoor.equals("防盗门")) {
                                        radio_rhmfdm.setChecked(true);
                                    }else if (MainDoor.equals("实木门")) {
                                        radio_rhmsmm.setChecked(true);
                                    }else if (MainDoor.equals("木夹板门")) {
                                        radio_rhmmjbm.setChecked(true);
                                    }else if (MainDoor.equals("高级防盗门")) {
                                        radio_rhmgjfdm.setChecked(true);
                                    }else {
                                        radio_rhmw.setChecked(true);
                                        et_rhmshuru.setText(MainDoor);
                                    }
                                }

								//客厅天花
                                String ParlourCeiling = jsonobjUser.getString("ParlourCeiling");
                                // Same split-and-match scheme as OutWall for the living-room
                                // ceiling, with checkbox_ktthw as the typed-value box and
                                // et_ktthshuru as its field.
                                String[] Parray = ParlourCeiling.split("[,]");
                                for (int i=0;i<Parray.length;i++){
                                    if (!Parray[i].equals("null")){
                                        if (Parray[i].equals("乳胶漆")){
                                            checkbox_ktthrjq.setChecked(true);
                                        }else if (Parray[i].equals("墙纸")){
                                            checkbox_ktthqz.setChecked(true);
                                        }else if (Parray[i].equals("刷白")){
                                            checkbox_ktthsb.setChecked(true);
                                        }else if (Parray[i].equals("毛坯")){
                                            checkbox_ktthmp.setChecked(true);
                                        }else if (Parray[i].equals("夹板造型吊顶")){
                                            checkbox_ktthjbzxdd.setChecked(true);
                                        }else if (Parray[i].equals("石膏吊角线")){
                                            checkbox_kttsgdjx.setChecked(true);
                                        }else if (Parray[i].equals("木吊角线")){
                                            checkbox_ktthmdjx.setChecked(true);
                                        }else if (Parray[i].equals("硅藻泥")){
                                            checkbox_ktthgzn.setChecked(true);
                                        }else if (Parray[i].equals("石膏吊顶")){
                                            checkbox_Gypsumceiling.setChecked(true);
                                        } else if (Parray[i].equals("")){
                                            checkbox_ktthw.setChecked(false);
                                        }else {
                                            checkbox_ktthw.setChecked(true);
                                            et_ktthshuru.setText(Parray[i]);
                                        }
                                    }
                                }

								//客厅内墙
                                String ParlourWall = jsonobjUser.getString("ParlourWall");
                                // Same scheme for the living-room wall, with checkbox_ktnqw and
                                // et_ktnqshuru taking unmatched items.
                                String[] ParlourWallarray = ParlourWall.split("[,]");
                                for (int i=0;i<ParlourWallarray.length;i++){
                                    if (!ParlourWallarray[i].equals("null")){
                                        if (ParlourWallarray[i].equals("乳胶漆")){
                                            checkbox_ktnqrjq.setChecked(true);
                                        } else if (ParlourWallarray[i].equals("墙纸")){
                                            checkbox_ktnqqz.setChecked(true);
                                        } else if (ParlourWallarray[i].equals("刷白")){
                                            checkbox_ktnsb.setChecked(true);
                                        } else if (ParlourWallarray[i].equals("毛坯")){
                                            checkbox_ktnqmp.setChecked(true);
                                        } else if (ParlourWallarray[i].equals("包木墙裙")){
                                            checkbox_ktnqbmqq.setChecked(true);
                                        } else if (ParlourWallarray[i].equals("硅藻泥")){
                                            checkbox_diatom.setChecked(true);
                                        } else if (ParlourWallarray[i].equals("墙布")){
                                            checkbox_wallcovering.setChecked(true);
                                        }else if (ParlourWallarray[i].equals("")){
                                            checkbox_ktnqw.setChecked(false);
                                        }else {
                                            checkbox_ktnqw.setChecked(true);
                                            et_ktnqshuru.setText(ParlourWallarray[i]);
                                        }
                                    }
                                }
								//客厅地面
                                String ParlourGround = jsonobjUser.getString("ParlourGround");
                                // Same scheme for the living-room floor, with checkbox_ktdmw and
                                // et_ktdmshuru taking unmatched items.
                                String[] Parlourarray = ParlourGround.split("[,]");
                                for (int i=0;i<Parlourarray.length;i++){
                                    if (!Parlourarray[i].equals("null")){
                                        if (Parlourarray[i].equals("地砖地面")){
                                            checkbox_ktdmdzdm.setChecked(true);
                                        }else if (Parlourarray[i].equals("实木地板")){
                                            checkbox_ktdmsmdb.setChecked(true);
                                        }else if (Parlourarray[i].equals("复合木地板")){
                                            checkbox_ktdmfhmdb.setChecked(true);
                                        }else if (Parlourarray[i].equals("地板革")){
                                            checkbox_ktdmmgb.setChecked(true);
                                        }else if (Parlourarray[i].equals("水磨石")){
                                            checkbox_ktdmsms.setChecked(true);
                                        }else if (Parlourarray[i].equals("水泥地")){
                                            checkbox_ktdmsnd.setChecked(true);
                                        }else if (Parlourarray[i].equals("毛坯")){
                                            checkbox_ktdmmp.setChecked(true);
                                        }else if (Parlourarray[i].equals("木地板")){
                                            checkbox_ktdmmdb.setChecked(true);
                                        }else if (Parlourarray[i].equals("抛光砖")){
                                            checkbox_brick.setChecked(true);
                                        }else if (Parlourarray[i].equals("")){
                                            checkbox_ktdmw.setChecked(false);
                                        }else {
                                            checkbox_ktdmw.setChecked(true);
                                            et_ktdmshuru.setText(Parlourarray[i]);
                                        }
                                    }
                                }

                                //使用性质
								String UseState = jsonobjUser.getString("UseState");
								// Checking a usage button runs syxz()'s listener, so syxz gets the
								// same text a tap would give; an unmatched value checks nothing
								// and syxz stays empty.
								if (!UseState.equals("null")){
									if (UseState.equals("自用")){
										radio_syxzzy.setChecked(true);
									}else if (UseState.equals("出租")){
										radio_syxzcz.setChecked(true);
									}else if (UseState.equals("空置")){
										radio_syxzkz.setChecked(true);
									}else if (UseState.equals("装修中")){
										radio_syxzzxz.setChecked(true);
									}else if (UseState.equals("毛坯")){
										radio_syxzmp.setChecked(true);
									}
								}

                                //朝向与景观左边
								String Toward = jsonobjUser.getString("Toward");
                                // This local shadows the field Toward, which the Towards listener
                                // fills when the radios below are checked. Each contained
                                // character checks its button in the order east, west, south,
                                // north, and the single group keeps the last: 东南 ends with
                                // radio_south checked.
                                Log.d("Toward的值为：",Toward);
								if (Toward.contains("东")){
                                    radio_east.setChecked(true);
								}if (Toward.contains("西")){
                                    radio_west.setChecked(true);
								}if (Toward.contains("南")){
                                    radio_south.setChecked(true);
								}if (Toward.contains("北")){
                                    radio_north.setChecked(true);
								}

                                //朝向与景观右边
                                String Scenery = jsonobjUser.getString("Scenery");
                                // Only recognised scenery labels tick a box; empty and unknown
                                // items are skipped. Each tick runs CheckSelectedListener14, which
                                // rebuilds jg.
                                String[] Sceneryarray = Scenery.split("[,]");
                                for (int i=0;i<Sceneryarray.length;i++){
                                    if (!Sceneryarray[i].equals("null") && !Sceneryarray[i].equals("")){
                                        if (Sceneryarray[i].equals("河（湖）景")){
                                            checkbox_lake.setChecked(true);
                                        }else if (Sceneryarray[i].equals("山景")){
                                            checkbox_mountain.setChecked(true);
                                        }else if (Sceneryarray[i].equals("绿地")){
                                            checkbox_region.setChecked(true);
                                        }else if (Sceneryarray[i].equals("公园")){
                                            checkbox_park.setChecked(true);
                                        }else if (Sceneryarray[i].equals("无景观")){
                                            checkbox_landscape.setChecked(true);
                                        }
                                    }
                                }

								//结构新旧率
								String StructNewrate = jsonobjUser.getString("StructNewrate");
								// Each stored newness text selects one of five radios, and the
								// group listener copies that button's label into jgcxl.
								if (!StructNewrate.equals("null")) {
									if (StructNewrate.equals("新建")){
										radio_cxlnew.setChecked(true);
									} else if (StructNewrate.equals("九成")){
										radio_cxl9.setChecked(true);
									} else if (StructNewrate.equals("八成")){
										radio_cxl8.setChecked(true);
									} else if (StructNewrate.equals("七成")){
										radio_cxl7.setChecked(true);
									} else if (StructNewrate.equals("六成")){
										radio_cxl6.setChecked(true);
									}
								}

								//层高
                                String LayerHighParlour = jsonobjUser.getString("LayerHighParlour");
                                // Any non-empty value other than the first three labels selects
                                // six_meter, so an unexpected text still checks a height.
                                if (!LayerHighParlour.equals("null") && !LayerHighParlour.equals("")){
                                    if (LayerHighParlour.equals("3-4米")){
                                        three_meter.setChecked(true);
                                    }else if (LayerHighParlour.equals("4-5米")){
                                        four_meter.setChecked(true);
                                    }else if (LayerHighParlour.equals("5-6米")){
                                        five_meter.setChecked(true);
                                    }else {
                                        six_meter.setChecked(true);
                                    }
                                }
                                jsonobjUser.getString("LayerHighOther");

								//维护程度
								String maintenance = jsonobjUser.getString("Maintenance");
								// This local shadows the field maintenance; checking a radio here
								// runs Maintainingstate's listener, which puts the button label
								// into the field.
								if (!maintenance.equals("null")){
									if (maintenance.equals("较好")){
										radio_mGood.setChecked(true);
									} else if (maintenance.equals("一般")){
										radio_mGeneral.setChecked(true);
									} else if (maintenance.equals("差")){
										radio_mPoor.setChecked(true);
									}
								}

								//楼栋描述
								String flatshapebuilding = jsonobjUser.getString("Flatshapebuilding");
                                // 条形 selects radio_bar; any other stored text selects radio_notBar
                                // and fills et_notBarshuru, which onClick reads back as shape.
                                Log.d("楼房平面形状", flatshapebuilding);
								if (!flatshapebuilding.equals("null")){
                                    if (flatshapebuilding.equals("条形")){
                                        radio_bar.setChecked(true);
                                    }else {
                                        radio_notBar.setChecked(true);
                                        et_notBarshuru.setText(flatshapebuilding);
                                    }
                                }

								//完损状况
								String damageState = jsonobjUser.getString("DamageState");
								// Checking any of the four damage buttons runs the two-group
								// listener from damaged(), which fills the field damaged and
								// clears the other group.
								if (!damageState.equals("null")){
									if (damageState.equals("完好房")){
										radio_dGood.setChecked(true);
									}else if (damageState.equals("基本完好房")){
										radio_dBasic.setChecked(true);
									}else if (damageState.equals("一般损坏房")){
										radio_dGeneral.setChecked(true);
									}else if (damageState.equals("严重损坏房")){
										radio_dSerious.setChecked(true);
									}
								}

                                //装修新旧率
                                String DecorateNewrate = jsonobjUser.getString("DecorateNewrate");
                                // Six stored texts map onto the six newness radios across two
                                // groups; zxcxl() then stores the label.
                                if (!DecorateNewrate.equals("null")){
                                    if (DecorateNewrate.equals("新建")){
                                        radio_jgcxlnew.setChecked(true);
                                    }else if (DecorateNewrate.equals("九成")){
                                        radio_jgcxl9.setChecked(true);
                                    }else if (DecorateNewrate.equals("八成")){
                                        radio_jgcxl8.setChecked(true);
                                    }else if (DecorateNewrate.equals("七成")){
                                        radio_jgcxl7.setChecked(true);
                                    }else if (DecorateNewrate.equals("六成")){
                                        radio_jgcxl6.setChecked(true);
                                    }else if (DecorateNewrate.equals("毛坯")){
                                        radio_jgcxlblank.setChecked(true);
                                    }
                                }

								//装修档次
                                String DecorateLevel = jsonobjUser.getString("DecorateLevel");
                                // Five stored levels map onto the five level radios; zxdc() then
                                // stores the label.
                                if (!DecorateLevel.equals("null")){
                                    if (DecorateLevel.equals("高档装修")){
                                        radio_zxdchh.setChecked(true);
                                    }else if (DecorateLevel.equals("中高档装修")){
                                        radio_zxdczgd.setChecked(true);
                                    }else if (DecorateLevel.equals("普通装修")){
                                        radio_zxdcpt.setChecked(true);
                                    }else if (DecorateLevel.equals("简易装修")){
                                        radio_zxdcjy.setChecked(true);
                                    }else if (DecorateLevel.equals("清水")){
                                        radio_zxdcmp.setChecked(true);
                                    }
                                }

								//户型左边
                                String HouseType = jsonobjUser.getString("HouseType");
                                // Checks one of eleven house-type buttons; the hx() listener then
                                // clears the other groups and stores the label in hx. An unmatched
                                // text checks nothing.
                                if (!HouseType.equals("null")) {
                                    if (HouseType.equals("平面")) {
                                        radio_hxpm.setChecked(true);
                                    } else if (HouseType.equals("跃式")) {
                                        radio_hxys.setChecked(true);
                                    } else if (HouseType.equals("单身公寓")) {
                                        radio_hxdsgy.setChecked(true);
                                    } else if (HouseType.equals("错层")) {
                                        radio_hxccyfs.setChecked(true);
                                    } else if (HouseType.equals("中空复式")) {
                                        radio_hxzkfs.setChecked(true);
                                    } else if (HouseType.equals("普通复式")) {
                                        radio_hxptfs.setChecked(true);
                                    } else if (HouseType.equals("联排别墅")) {
                                        radio_hxlpbs.setChecked(true);
                                    } else if (HouseType.equals("独立别墅")) {
                                        radio_hxdlbs.setChecked(true);
                                    } else if (HouseType.equals("叠拼别墅")) {
                                        radio_hxtpbs.setChecked(true);
                                    }
                                    else if (HouseType.equals("双拼")){
                                        radio_hxsp.setChecked(true);
                                    }
                                    else if (HouseType.equals("洋房")) {
                                        radio_hxyf.setChecked(true);
                                    }
                                }

								//是否凶宅
								String IsGetthrough = jsonobjUser.getString("IsGetthrough");
								// 1 and 0 are the same codes haunted() writes, so the answer
								// round-trips; empty and null leave both radios clear.
								if (!IsGetthrough.equals("null") && !IsGetthrough.equals("")){
									if (IsGetthrough.equals("1")){
										radio_hauntedyes.setChecked(true);
									}else if (IsGetthrough.equals("0")){
										radio_hauntedno.setChecked(true);
									}
								}

								/*布局*/

								String FlatLayer1 = jsonobjUser.getString("FlatLayer1");
								// For floor counts both 0 and null show as an empty field; the
								// room, hall and toilet counts below blank only 0 (FlatRoom3 also
								// blanks null) and show any other text as received.
								if (!"0".equals(FlatLayer1) && !"null".equals(FlatLayer1)){
                                    et_tier1.setText(FlatLayer1);
								}else{
                                    et_tier1.setText("");
								}
								String FlatRoom1 = jsonobjUser.getString("FlatRoom1");
								if (FlatRoom1.equals("0")){
                                    et_room1.setText("");
								}else {
                                    et_room1.setText(FlatRoom1);
								}
								String FlatHall1 = jsonobjUser.getString("FlatHall1");
								if (FlatHall1.equals("0")){
                                    et_hall1.setText("");
								}else{
                                    et_hall1.setText(FlatHall1);
								}
								String FlatToilet1 = jsonobjUser.getString("FlatToilet1");
								if (FlatToilet1.equals("0")){
                                    et_guard1.setText("");
								}else {
                                    et_guard1.setText(FlatToilet1);
								}

								// The same three locals are reused for rows two to four; each is
								// overwritten before it is read.
								FlatLayer1 = jsonobjUser.getString("FlatLayer2");
								if (!"0".equals(FlatLayer1) && !"null".equals(FlatLayer1)){
                                    et_tier2.setText(FlatLayer1);
								}else{
                                    et_tier2.setText("");
								}
								FlatRoom1 = jsonobjUser.getString("FlatRoom2");
								if (FlatRoom1.equals("0")){
									et_room2.setText("");
								}else {
                                    et_room2.setText(FlatRoom1);
								}
								FlatHall1 = jsonobjUser.getString("FlatHall2");
								if (FlatHall1.equals("0")){
                                    et_hall2.setText("");
								}else{
                                    et_hall2.setText(FlatHall1);
								}
								FlatToilet1 = jsonobjUser.getString("FlatToilet2");
								if (FlatToilet1.equals("0")){
                                    et_guard2.setText("");
								}else {
                                    et_guard2.setText(FlatToilet1);
								}

                                FlatLayer1 = jsonobjUser.getString("FlatLayer3");
                                if (!"0".equals(FlatLayer1) && !"null".equals(FlatLayer1)){
                                    et_tier3.setText(FlatLayer1);
                                }else{
                                    et_tier3.setText("");
                                }
                                FlatRoom1 = jsonobjUser.getString("FlatRoom3");
                                if (FlatRoom1.equals("null") || FlatRoom1.equals("0")){
                                    et_room3.setText("");
                                }else {
                                    et_room3.setText(FlatRoom1);
                                }
                                FlatHall1 = jsonobjUser.getString("FlatHall3");
                                if (FlatHall1.equals("0")){
                                    et_hall3.setText("");
                                }else{
                                    et_hall3.setText(FlatHall1);
                                }
                                FlatToilet1 = jsonobjUser.getString("FlatToilet3");
                                if (FlatToilet1.equals("0")){
                                    et_guard3.setText("");
                                }else {
                                    et_guard3.setText(FlatToilet1);
                                }

                                FlatLayer1 = jsonobjUser.getString("FlatLayer4");
                                if (!"0".equals(FlatLayer1) && !"null".equals(FlatLayer1)){
                                    et_tier4.setText(FlatLayer1);
                                }else{
                                    et_tier4.setText("");
                                }
                                FlatRoom1 = jsonobjUser.getString("FlatRoom4");
                                if (FlatRoom1.equals("0")){
                                    et_room4.setText("");
                                }else {
                                    et_room4.setText(FlatRoom1);
                                }
                                FlatHall1 = jsonobjUser.getString("FlatHall4");
                                if (FlatHall1.equals("0")){
                                    et_hall4.setText("");
                                }else{
                                    et_hall4.setText(FlatHall1);
                                }
                                FlatToilet1 = jsonobjUser.getString("FlatToilet4");
                                if (FlatToilet1.equals("0")){
                                    et_guard4.setText("");
                                }else {
                                    et_guard4.setText(FlatToilet1);
                                }
                                String HasBalconySingle = jsonobjUser.getString("HasBalconySingle");
                                // A stored 1 checks the balcony box, which runs dcyt()'s listener
                                // and sets ytno to 1; setChecked(false) on a box that is already
                                // clear fires nothing.
                                if (HasBalconySingle.equals("1")){
                                    CheckBox_dcyt.setChecked(true);
                                }else {
                                    CheckBox_dcyt.setChecked(false);
                                }
                                String BalconySingleCount = jsonobjUser.getString("BalconySingleCount");
                                // A count of 0 shows as an empty field, which the upload then
                                // sends as an empty string.
                                if (BalconySingleCount.equals("0")){
                                    et_dcyt.setText("");
                                }else {
                                    et_dcyt.setText(BalconySingleCount);
                                }
                                String BalconySingleArea = jsonobjUser.getString("BalconySingleArea");
                                // Areas blank out for both 0 and null, so the decimal field starts
                                // empty rather than showing 0.
                                if (!"0".equals(BalconySingleArea) && !"null".equals(BalconySingleArea)){
                                    et_tgytmm.setText(BalconySingleArea);
                                }else{
                                    et_tgytmm.setText("");
                                }

                                String HasBalconyHigh = jsonobjUser.getString("HasBalconyHigh");
                                if (HasBalconyHigh.equals("1")){
                                    CheckBox_tgyt.setChecked(true);
                                }else {
                                    CheckBox_tgyt.setChecked(false);
                                }
                                String BalconyHighCount = jsonobjUser.getString("BalconyHighCount");
                                if (BalconyHighCount.equals("0")){
                                    et_tgyt.setText("");
                                }else {
                                    et_tgyt.setText(BalconyHighCount);
                                }
                                String BalconyHighArea = jsonobjUser.getString("BalconyHighArea");
                                if (!"0".equals(BalconyHighArea) && !"null".equals(BalconyHighArea)){
                                    et_tgytm.setText(BalconyHighArea);
                                }else{
                                    et_tgytm.setText("");
                                }
                                String KitchenCount = jsonobjUser.getString("KitchenCount");
                                if (KitchenCount.equals("0")){
                                    et_chufang.setText("");
                                }else {
                                    et_chufang.setText(KitchenCount);
                                }
                                String WinterGardenCount = jsonobjUser.getString("WinterGardenCount");
                                if (WinterGardenCount.equals("0")){
                                    et_pencraft.setText("");
                                }else {
                                    et_pencraft.setText(WinterGardenCount);
                                }
                                String CloakroomCount = jsonobjUser.getString("CloakroomCount");
                                if (CloakroomCount.equals("0")){
                                    et_hovel.setText("");
                                }else {
                                    et_hovel.setText(CloakroomCount);
                                }
                                String HasTerrace = jsonobjUser.getString("HasTerrace");
                                // Terrace, rooftop and garden follow the balcony pattern: a flag
                                // of 1 checks the box and fires its 1/0 listener, and the area
                                // shows unless it is 0 or null.
                                if (HasTerrace.equals("1")){
                                    CheckBox_lutai.setChecked(true);
                                }else {
                                    CheckBox_lutai.setChecked(false);
                                }
                                String TerraceArea = jsonobjUser.getString("TerraceArea");
                                if (!"0".equals(TerraceArea) && !"null".equals(TerraceArea)){
                                    et_lutai.setText(TerraceArea);
                                }else{
                                    et_lutai.setText("");
                                }
                                String HasRooftop = jsonobjUser.getString("HasRooftop");
                                if (HasRooftop.equals("1")){
                                    CheckBox_tiantai.setChecked(true);
                                }else {
                                    CheckBox_tiantai.setChecked(false);
                                }
                                String RooftopArea = jsonobjUser.getString("RooftopArea");
                                if (!"0".equals(RooftopArea) && !"null".equals(RooftopArea)){
                                    et_tiantai.setText(RooftopArea);
                                }else{
                                    et_tiantai.setText("");
                                }
                                String HasGarden = jsonobjUser.getString("HasGarden");
                                if (HasGarden.equals("1")){
                                    CheckBox_huayuan.setChecked(true);
                                }else {
                                    CheckBox_huayuan.setChecked(false);
                                }
                                String GardenArea = jsonobjUser.getString("GardenArea");
                                if (!"0".equals(GardenArea) && !"null".equals(GardenArea)){
                                    et_huyuan.setText(GardenArea);
                                }else{
                                    et_huyuan.setText("");
                                }


								//房间天花
								String RoomCeiling = jsonobjUser.getString("RoomCeiling");
                                // Same split-and-match scheme for the room ceiling, with
                                // CheckBox_fjthw and et_rhfj taking unmatched items.
                                String[] RoomCeilingarray = RoomCeiling.split("[,]");
                                for (int i=0;i<RoomCeilingarray.length;i++){
                                    if (!RoomCeilingarray[i].equals("null")){
                                        if (RoomCeilingarray[i].equals("乳胶漆")){
                                            CheckBox_fjthrjq.setChecked(true);
                                        }else if (RoomCeilingarray[i].equals("墙纸")){
                                            CheckBox_fjthqz.setChecked(true);
                                        }else if (RoomCeilingarray[i].equals("刷白")){
                                            CheckBox_fjthsb.setChecked(true);
                                        }else if (RoomCeilingarray[i].equals("毛坯")){
                                            CheckBox_fjthmp.setChecked(true);
                                        }else if (RoomCeilingarray[i].equals("夹板造型吊顶")){
                                            CheckBox_fjthjbzxdd.setChecked(true);
                                        }else if (RoomCeilingarray[i].equals("石膏吊角线")){
                                            CheckBox_fjthsgdjx.setChecked(true);
                                        }else if (RoomCeilingarray[i].equals("木吊角线")){
                                            CheckBox_fjthmdjx.setChecked(true);
                                        }else if (RoomCeilingarray[i].equals("硅藻泥")){
                                            CheckBox_fjthgzn.setChecked(true);
                                        }else if (RoomCeilingarray[i].equals("石膏吊顶")){
                                        	CheckBox_Gypsum.setChecked(true);
                                        } else if (RoomCeilingarray[i].equals("")){
                                        	CheckBox_fjthw.setChecked(false);
                                        }else {
                                        	CheckBox_fjthw.setChecked(true);
                                            et_rhfj.setText(RoomCeilingarray[i]);
                                        }
                                    }
                                }

                                //房间内墙
								String RoomWall = jsonobjUser.getString("RoomWall");
                                String[] RoomWallarray = RoomWall.split("[,]");
                                for (int i=0;i<RoomWallarray.length;i++){
                                    if (!RoomWallarray[i].equals("null")){
                                        if (RoomWallarray[i].equals("乳胶漆")){
                                            CheckBox_fjnqrjq.setChecked(true);
                                        } else if (RoomWallarray[i].equals("墙纸")){
                                            CheckBox_fjnqqz.setChecked(true);
                                        } else if (RoomWallarray[i].equals("刷白")){
                                            CheckBox_fjnqsb.setChecked(true);
                                        } else if (RoomWallarray[i].equals("毛坯")){
                                            CheckBox_fjnqmp.setChecked(true);
                                        } else if (RoomWallarray[i].equals("包木墙裙")){
                                            CheckBox_fjnqbmqq.setChecked(true);
                                        } else if (RoomWallarray[i].equals("硅藻泥")){
                                            CheckBox_diatom.setChecked(true);
                                        } else if (RoomWallarray[i].equals("墙布")){
                                            CheckBox_wallcloth.setChecked(true);
                                        }else if (!TextUtils.isEmpty(RoomWallarray[i])){
                                            CheckBox_fjnqw.setChecked(true);
                                            et_rhnq.setText(RoomWallarray[i]);
                                        }else{
                                        	CheckBox_fjnqw.setChecked(false);
                                        }
                                    }
                                }
								//房间地面
                                String RoomGround = jsonobjUser.getString("RoomGround");
                                // Room floors use the same non-empty test; unmatched text goes to
                                // CheckBox_fjdmw and et_fjdm.
                                String[] Roomarray = RoomGround.split("[,]");
                                for (int i=0;i<Roomarray.length;i++){
                                    if (!Roomarray[i].equals("null")){
                                        if (Roomarray[i].equals("地砖地面")){
                                            CheckBox_fjdidzdm.setChecked(true);
                                        }else if (Roomarray[i].equals("实木地板")){
                                            CheckBox_fjdmsmdb.setChecked(true);
                                        }else if (Roomarray[i].equals("复合木地板")){
                                            CheckBox_fjdmfhmdb.setChecked(true);
                                        }else if (Roomarray[i].equals("地板革")){
                                            CheckBox_fjdmmgb.setChecked(true);
                                        }else if (Roomarray[i].equals("水磨石")){
                                            CheckBox_fjdsms.setChecked(true);
                                        }else if (Roomarray[i].equals("水泥地")){
                                            CheckBox_fjdsnd.setChecked(true);
                                        }else if (Roomarray[i].equals("毛坯")){
                                            CheckBox_fjdmmp.setChecked(true);
                                        }else if (Roomarray[i].equals("木地板")){
                                            CheckBox_fjdmdb.setChecked(true);
                                        }else if (Roomarray[i].equals("抛光砖")){
                                            CheckBox_fjdmbrick.setChecked(true);
                                        }else if (!TextUtils.isEmpty(Roomarray[i])){
                                            CheckBox_fjdmw.setChecked(true);
                                            et_fjdm.setText(Roomarray[i]);
                                        }else{
                                        	CheckBox_fjdmw.setChecked(false);
                                        }
                                    }
                                }
								//房间门
								String RoomDoor = jsonobjUser.getString("RoomDoor");
								// 无 checks radio_insidedoor here; any other unmatched text checks
								// radio_wonmw and fills et_nmshuru. The nm() listener then sets hm
								// from the checked button.
								if (!RoomDoor.equals("null")){
									if (RoomDoor.equals("木夹板门")){
										radio_nmmjbm.setChecked(true);
									}else if (RoomDoor.equals("实木门")){
										radio_nmsmm.setChecked(true);
									}else if (RoomDoor.equals("铝合金玻璃门")){
										radio_nmlhjblm.setChecked(true);
									}else if (RoomDoor.equals("镶玻璃木门")){
										radio_nmxblmm.setChecked(true);
									}else if (RoomDoor.equals("装饰木门")){
										radio_nmzsmm.setChecked(true);
									}else if (RoomDoor.equals("预留门洞")){
										radio_Doorway.setChecked(true);
									}else if (RoomDoor.equals("无")){
										radio_insidedoor.setChecked(true);
									}else {
										radio_wonmw.setChecked(true);
										et_nmshuru.setText(RoomDoor);
									}
								}
                        /*窗户*/
								String Window = jsonobjUser.getString("Window");
                                // The window text selects one of five radios, or radio_chw with
                                // the text copied into et_chshuru; the window() listener sets ch
                                // to the label or NO.
                                Log.d("Window", Window);
								if (!Window.equals("null")){
									if (Window.equals("合金窗")){
										radio_chthjc.setChecked(true);
									}else if (Window.equals("塑钢窗")){
										radio_chsgc.setChecked(true);
									}else if (Window.equals("钢窗")){
										radio_chgc.setChecked(true);
									}else if (Window.equals("玻璃窗")){
										radio_chblc.setChecked(true);
									}else if (Window.equals("木窗")){
										radio_challoy.setChecked(true);
									}else {
										radio_chw.setChecked(true);
										et_chshuru.setText(Window);
									}
								}
                                 /*厨房地面*/
                                String KitchenGround = jsonobjUser.getString("KitchenGround");
                                // These boxes have no listeners, so ticking them changes no field
                                // until cfdm() reads them at upload.
                                String[] Groundarray = KitchenGround.split("[,]");
                                for (int i=0;i<Groundarray.length;i++){
                                    if (!Groundarray[i].equals("null")){
                                        if (Groundarray[i].equals("地砖地面")){
                                            checkbox_cfdmdzdm.setChecked(true);
                                        } else if (Groundarray[i].equals("马赛克")){
                                            checkbox_cfdmsk.setChecked(true);
                                        } else if (Groundarray[i].equals("水泥地")){
                                            checkbox_cfdmsnd.setChecked(true);
                                        } else if (Groundarray[i].equals("毛坯")){
                                            checkbox_cfdmmp.setChecked(true);
                                        } else if (Groundarray[i].equals("木地板")){
                                            checkbox_cfdmmb.setChecked(true);
                                        } else if (Groundarray[i].equals("防滑砖")){
                                            checkbox_cfdmbrick.setChecked(true);
                                        }
                                        else if (Groundarray[i].equals("")){
                                            checkbox_cfdmw.setChecked(false);
                                        }
                                        else {
                                            checkbox_cfdmw.setChecked(true);
                                            et_cfshuru.setText(Groundarray[i]);
                                        }
                                    }
                                }

                                /*厨房墙面*/
                                String KitchenWall = jsonobjUser.getString("KitchenWall");
                                // Same scheme for the kitchen wall; unmatched text goes to
                                // checkbox_cfqmw and et_cfqmsshuru.
                                String[] Wallarray = KitchenWall.split("[,]");
                                for (int i=0;i<Wallarray.length;i++){
                                    if (!Wallarray[i].equals("null")){
                                        if (Wallarray[i].equals("瓷片到顶")){
                                            checkbox_cfqmdd.setChecked(true);
                                        } else if (Wallarray[i].equals("1.5米瓷片墙裙")){
                                            checkbox_cfqmqqm.setChecked(true);
                                        } else if (Wallarray[i].equals("1.8米瓷片墙裙")){
                                            checkbox_cfqmqq.setChecked(true);
                                        }else if (Wallarray[i].equals("刷白")){
                                            checkbox_cfqmsb.setChecked(true);
                                        }else if (Wallarray[i].equals("毛坯")){
                                            checkbox_cfqmmp.setChecked(true);
                                        }
                                        else if (Wallarray[i].equals("")){
                                            checkbox_cfqmw.setChecked(false);
                                        }
                                        else {
                                            checkbox_cfqmw.setChecked(true);
                                            et_cfqmsshuru.setText(Wallarray[i]);
                                        }
                                    }
                                }
                                /*厨房天花*/
                                String KitchenCeiling = jsonobjUser.getString("KitchenCeiling");
                                // Same scheme for the kitchen ceiling; unmatched text goes to
                                // checkbox_cfthwu and et_cfthshuru.
                                String[] Kitchenarray = KitchenCeiling.split("[,]");
                                for (int i=0;i<Kitchenarray.length;i++){
                                    if (!Kitchenarray[i].equals("null")){
                                        if (Kitchenarray[i].equals("乳胶漆")){
                                            checkbox_cfthrjq.setChecked(true);
                                        }else if (Kitchenarray[i].equals("铝扣板天花")){
                                            checkbox_cfthlhjth.setChecked(true);
                                        }else if (Kitchenarray[i].equals("塑料扣板天花")){
                                            checkbox_cfthslkbth.setChecked(true);
                                        }else if (Kitchenarray[i].equals("毛坯")){
                                            checkbox_cfthblank.setChecked(true);
                                        }
                                        else if (Kitchenarray[i].equals("不锈钢扣板")){
                                            checkbox_cfthbxg.setChecked(true);
                                        }else if (Kitchenarray[i].equals("石膏板吊顶")){
                                            checkbox_cfthsgb.setChecked(true);
                                        }else if (Kitchenarray[i].equals("刷白")){
                                            checkbox_cfthsb.setChecked(true);
                                        }else if (Kitchenarray[i].equals("矿棉板吊顶")){
                                            checkbox_cfthdd.setChecked(true);
                                        }else if (Kitchenarray[i].equals("")){
                                            checkbox_cfthwu.setChecked(false);
                                        }
                                        else {
                                            checkbox_cfthwu.setChecked(true);
                                            et_cfthshuru.setText(Kitchenarray[i]);
                                        }
                                    }
                                }
                                /*厨房台子*/
                                String KitchenTable = jsonobjUser.getString("KitchenTable");
                                // 无 maps to radio_cfztnothing; only text matching no label selects
                                // radio_cfztw, whose listener stores NO.
                                if (!KitchenTable.equals("null")){
                                    if (KitchenTable.equals("组合橱柜")){
                                        radio_cfztzhcj.setChecked(true);
                                    }else if (KitchenTable.equals("贴瓷片水泥灶台")){
                                        radio_cfztsnzt.setChecked(true);
                                    }else if (KitchenTable.equals("简易搭建")){
                                        radio_cfztjddj.setChecked(true);
                                    }else if (KitchenTable.equals("其它")){
                                        radio_cfztqt.setChecked(true);
                                    }else if (KitchenTable.equals("无")){
                                        radio_cfztnothing.setChecked(true);
                                    }else {
                                        radio_cfztw.setChecked(true);
                                        et_cfztshuru.setText(KitchenTable);
                                    }
                                }

                                /*卫生间地面*/
                                String ToiletGround = jsonobjUser.getString("ToiletGround");
                                // Unmatched text picks radio_nothing, which the wsjdm() listener
                                // turns into NO, and the text goes into et_wsjtshuru.
                                if (!ToiletGround.equals("null")){
                                    if (ToiletGround.equals("地砖地面")){
                                        radio_wsjdzdm.setChecked(true);
                                    }else if (ToiletGround.equals("马赛克")){
                                        radio_wsjsk.setChecked(true);
                                    }else if (ToiletGround.equals("水泥地")){
                                        radio_wsjsnd.setChecked(true);
                                    }else if (ToiletGround.equals("毛坯")){
                                        radio_wsjmaopei.setChecked(true);
                                    }else if (ToiletGround.equals("防滑砖")){
                                        radio_wsjbrick.setChecked(true);
                                    }else {
                                        radio_nothing.setChecked(true);
                                        et_wsjtshuru.setText(ToiletGround);
                                    }
                                }

                                /*卫生间墙面*/
                                String ToiletWall = jsonobjUser.getString("ToiletWall");
                                // Unmatched text picks radio_wu, stored as NO by wsjqm(), and the
                                // text goes into et_wsjqmshuru.
                                Log.d("卫生间墙面：", ToiletWall);
                                if (!ToiletWall.equals("null")) {
                                    if (ToiletWall.equals("瓷片到顶")) {
                                        radio_cp.setChecked(true);
                                    } else if (ToiletWall.equals("1.5米瓷片墙裙")) {
                                        radio_qunqiao.setChecked(true);
                                    } else if (ToiletWall.equals("1.8米瓷片墙裙")) {
                                        radio_skirtwall.setChecked(true);
                                    } else if (ToiletWall.equals("刷白")) {
                                        radio_shuabai.setChecked(true);
                                    } else if (ToiletWall.equals("毛坯")) {
                                        radio_workblank.setChecked(true);
                                    } else {
                                        radio_wu.setChecked(true);
                                        et_wsjqmshuru.setText(ToiletWall);
                                    }
                                }

                               /*卫生间天花*/
                                String ToiletCeiling = jsonobjUser.getString("ToiletCeiling");
                                // Eight labels map to fixed radios across the four groups;
                                // anything else selects radio_write, stored as NO by wsjth()'s
                                // listener, with the text in et_wsjthhuru.
                                if (!ToiletCeiling.equals("null")) {
                                    if (ToiletCeiling.equals("乳胶漆")) {
                                        radio_emulsionvarnish.setChecked(true);
                                    } else if (ToiletCeiling.equals("铝扣板天花")) {
                                        radio_Board.setChecked(true);
                                    } else if (ToiletCeiling.equals("塑料扣板天花")) {
                                        radio_wsjth.setChecked(true);
                                    } else if (ToiletCeiling.equals("不锈钢扣板")) {
                                        radio_stainlesssteel.setChecked(true);
                                    } else if (ToiletCeiling.equals("石膏板吊顶")) {
                                        radio_furred.setChecked(true);
                                    } else if (ToiletCeiling.equals("刷白")) {
                                        radio_limewash.setChecked(true);
                                    } else if (ToiletCeiling.equals("矿棉板吊顶")) {
                                        radio_mineralwool.setChecked(true);
                                    }
                                    else if (ToiletCeiling.equals("毛坯")) {
                                        radio_wsgerm.setChecked(true);
                                    }
                                    else {
                                        radio_write.setChecked(true);
                                        et_wsjthhuru.setText(ToiletCeiling);
                                    }
                                }

                                /*卫生洁具*/
                                String ToiletSanitaryWare = jsonobjUser.getString("ToiletSanitaryWare");
                                // Here any item other than the seven labels and null, an empty
                                // item included, ticks checkbox_nothing. Each tick runs
                                // CheckSelectedListener11 and rebuilds bathroomSelection.
                                String[] Toiletarray = ToiletSanitaryWare.split("[,]");
                                for (int i=0;i<Toiletarray.length;i++){
                                    if (!Toiletarray[i].equals("null")){
                                        if (Toiletarray[i].equals("沐浴房")){
                                            checkbox_batheroom.setChecked(true);
                                        }else if (Toiletarray[i].equals("普通浴缸")){
                                            checkbox_bathcrock.setChecked(true);
                                        }else if (Toiletarray[i].equals("按摩浴缸")){
                                            checkbox_knead.setChecked(true);
                                        }else if (Toiletarray[i].equals("普通洗面盆")){
                                            checkbox_general.setChecked(true);
                                        }else if (Toiletarray[i].equals("高档洗面盆")){
                                            checkbox_basin.setChecked(true);
                                        }else if (Toiletarray[i].equals("坐厕")){
                                            checkbox_seatingtoilet.setChecked(true);
                                        }else if (Toiletarray[i].equals("蹲厕")){
                                            checkbox_Squattoilet.setChecked(true);
                                        } else{
                                            checkbox_nothing.setChecked(true);
                                        }
                                    }
                                }

                                /*电梯*/
                                String LiftFireCount = jsonobjUser.getString("LiftFireCount");
                                // Counts are shown only when the matching flag is 1; otherwise the
                                // box is cleared and the count field emptied, and clearing a box
                                // that is already clear fires no listener, so xftno and ktno keep
                                // their previous value.
                                String HasLiftFire = jsonobjUser.getString("HasLiftFire");
                                if (HasLiftFire.equals("1")){
                                    checkbox_firelift.setChecked(true);
                                    et_firelift.setText(LiftFireCount);
                                }else {
                                    checkbox_firelift.setChecked(false);
                                    et_firelift.setText("");
                                }
                                String HasLiftCust = jsonobjUser.getString("HasLiftCust");
                                String LiftCustCount = jsonobjUser.getString("LiftCustCount");
                                if (HasLiftCust.equals("1")){
                                    checkbox_passenger.setChecked(true);
                                    et_passenger.setText(LiftCustCount);
                                }else {
                                    checkbox_passenger.setChecked(false);
                                    et_passenger.setText("");
                                }
                                jsonobjUser.getString("LiftBrand");

                                //配备
                                String Equipment = jsonobjUser.getString("Equipment");
                                // Equipment labels tick their boxes and unknown items are ignored;
                                // each tick reruns CheckSelectedListener12 over all ten boxes.
                                String[] strarray = Equipment.split("[,]");
                                Log.e("拆分字符串",strarray+"");
                                for (int i=0;i<strarray.length;i++){
                                    System.out.println(strarray[i]);
                                    Log.e("拆分字符串",""+ strarray[i]);
                                    if (!strarray[i].equals("null")){
                                        if (strarray[i].equals("水")){
                                            checkbox_Water.setChecked(true);
                                        }else if (strarray[i].equals("电")){
                                            checkbox_electricity.setChecked(true);
                                        }else if (strarray[i].equals("气")){
                                            checkbox_gas.setChecked(true);
                                        }else if (strarray[i].equals("视")){
                                            checkbox_Video.setChecked(true);
                                        }else if (strarray[i].equals("讯")){
                                            checkbox_session.setChecked(true);
                                        }else if (strarray[i].equals("电梯")){
                                            checkbox_elevator.setChecked(true);
                                        }else if (strarray[i].equals("光纤")){
                                            checkbox_optical.setChecked(true);
                                        }else if (strarray[i].equals("监控")){
                                            checkbox_monitoring.setChecked(true);
                                        }else if (strarray[i].equals("消防")){
                                            checkbox_firefighting.setChecked(true);
                                        }else if (strarray[i].equals("停车场")){
                                            checkbox_depot.setChecked(true);
                                        }
                                    }
                                }
                                /*物业公司名称*/
                                String PropertyCorp = jsonobjUser.getString("PropertyCorp");
                                // A stored null becomes an empty field, so the text null is
                                // neither shown nor sent back on upload.
                                if (PropertyCorp.equals("null")){
                                    et_propertyname.setText("");
                                }else {
                                    et_propertyname.setText(PropertyCorp);
                                }

                                //物业费
                                jsonobjUser.getString("PropertyFee");
                                jsonobjUser.getString("SideRoadWidth");
                                jsonobjUser.getString("VehicleFlux");
                                //地址核查情况
                                String SurveyPutremark = jsonobjUser.getString("SurveyPutremark");
                                // This local array shadows the field Survey; ticking each matching
                                // box runs CheckSelectedListener15, which rebuilds the field from
                                // all fourteen boxes.
                                String[] Survey = SurveyPutremark.split("[,]");
                                Log.e("拆分字符串",Survey+"");
                                for (int i=0;i<Survey.length;i++){
                                    System.out.println(Survey[i]);
                                    Log.e("拆分字符串",""+ Survey[i]);
                                    if (!Survey[i].equals("null")){
                                        if (Survey[i].equals("独单元")){
                                            checkbox_soleunit.setChecked(true);
                                        }else if (Survey[i].equals("独栋")){
                                            checkbox_detachedhouse.setChecked(true);
                                        }else if (Survey[i].equals("独栋、独单元")){
                                            checkbox_single.setChecked(true);
                                        }else if (Survey[i].equals("未见街道号")){
                                            checkbox_streetnumber.setChecked(true);
                                        }else if (Survey[i].equals("未见房号")){
                                            checkbox_roomnumber.setChecked(true);
                                        }else if (Survey[i].equals("未见单元号")){
                                            checkbox_cellnumber.setChecked(true);
                                        }else if (Survey[i].equals("未见栋号")){
                                            checkbox_movie.setChecked(true);
                                        }else if (Survey[i].equals("街道号不一致")){
                                            checkbox_streetNumbers.setChecked(true);
                                        }else if (Survey[i].equals("栋号不一致")){
                                            checkbox_pillars.setChecked(true);
                                        }else if (Survey[i].equals("单元号不一致")){
                                            checkbox_inconsistent.setChecked(true);
                                        }else if (Survey[i].equals("房号不一致")){
                                            checkbox_roomNumbers.setChecked(true);
                                        }else if (Survey[i].equals("已提供地址证明")){
                                            checkbox_providedhave.setChecked(true);
                                        }else if (Survey[i].equals("未提供地址证明")){
                                            checkbox_providednot.setChecked(true);
                                        }else if (Survey[i].equals("（商业）产权地址与查勘地址不一致")){
                                            checkbox_Propertyaddress.setChecked(true);
                                        }
                                    }
                                }

                                /*地址证明情况备注*/
                                String specialnotes = jsonobjUser.getString("Specialnotes");
                                // Special notes reload into et_AddressNotes, which the upload
                                // sends back as Specialnotes.
                                if (specialnotes.equals("null")){
                                    et_AddressNotes.setText("");
                                }else {
                                    et_AddressNotes.setText(specialnotes);
                                }
								//停车便利度
								String ParkingConvenienceDegree = jsonobjUser.getString("ParkingConvenienceDegree");
								// Each match checks one of five single-button groups; Parking()'s
								// listener clears the other four and stores the label in packing.
								if (!ParkingConvenienceDegree.equals("null")){
									if (ParkingConvenienceDegree.equals("停车便利度好")){
										radio_packwell.setChecked(true);
									} else if (ParkingConvenienceDegree.equals("停车便利度较好")){
										radio_packjhao.setChecked(true);
									} else if (ParkingConvenienceDegree.equals("停车便利度差")){
										radio_pakcbad.setChecked(true);
									} else if (ParkingConvenienceDegree.equals("停车便利度较差")){
										radio_packjbad.setChecked(true);
									} else if (ParkingConvenienceDegree.equals("停车便利度一般")){
										radio_packgeneral.setChecked(true);
									}
								}

                                /*楼盘坐落*/
                                String EstateLocation = jsonobjUser.getString("EstateLocation");
                                // Location text is sent back as EstateLocation and is one of the
                                // fields submit requires.
                                if (EstateLocation.equals("null")){
                                    et_ocated.setText("");
                                }else {
                                    et_ocated.setText(EstateLocation);
                                }

                                /*城市*/
                                cityname = jsonobjUser.getString("CityName");
                                // These overwrite the picker-held names, so an upload without a
                                // new pick sends the record's city and district back.
                                Log.e("aaa",cityname);
								tv_city.setText(cityname);

								//区县
								districtname = jsonobjUser.getString("DistrictName");
								Log.e("aaa",districtname);
								tv_district.setText(districtname);

                                /*楼栋个数*/
                                String EstateBuildroom = jsonobjUser.getString("EstateBuildroom");
                                // Building text, sent as EstateBuildroom and required by submit.
                                if (EstateBuildroom.equals("null")){
                                    et_building.setText("");
                                }else {
                                    et_building.setText(EstateBuildroom);
                                }

                                /*小区方位*/
                                String EstateDirection = jsonobjUser.getString("EstateDirection");
                                // Direction text, sent as EstateDirection and required by submit.
                                if (EstateDirection.equals("null")){
                                    et_Community.setText("");
                                }else {
                                    et_Community.setText(EstateDirection);
                                }

                            /*户型*/
                                String HouseTypeBrief = jsonobjUser.getString("HouseTypeBrief");
                                Log.d("服务器HouseTypeBrief：", HouseTypeBrief);

                                // The stored brief is moved to the front: any matching entry is
                                // removed, the text inserted at index 0 and the adapter notified.
                                // House and HouseTypeid are set directly so the upload carries the
                                // stored value even if no selection callback follows.
                                if (!TextUtils.isEmpty(HouseTypeBrief) && !"null".equals(HouseTypeBrief)){
                                    for (int i = 0; i < HouseType_list.size(); i++) {
                                        if (HouseType_list.get(i).equals(HouseTypeBrief)) {
                                            HouseType_list.remove(i);
                                        }
                                    }
                                    HouseType_list.add(0,HouseTypeBrief);
                                    adapter_house.notifyDataSetChanged();
                                    House = HouseTypeBrief;
                                    HouseTypeid = 1;

                                }else {
									adapter_house.getItem(1);
									adapter_house.notifyDataSetChanged();
                                }


                                String EstateDistanceBrief = jsonobjUser.getString("EstateDistanceBrief");
                                Log.d("服务器EstateDistanceBrief：", EstateDistanceBrief);
                                /*小区距离*/
                                if (!TextUtils.isEmpty(EstateDistanceBrief) && !"null".equals(EstateDistanceBrief)){
                                    // Lists hold distinct labels, so at most one entry is removed
                                    // before the stored text goes to the front; a stored text
                                    // outside the list simply becomes a new first entry.
                                    for (int i = 0; i < EstateDistance.size(); i++) {
                                        if (EstateDistance.get(i).equals(EstateDistanceBrief)) {
                                            EstateDistance.remove(i);
                                        }
                                    }
                                    EstateDistance.add(0,EstateDistanceBrief);
                                    // Set directly so EstateDistanceBrief carries the stored text
                                    // without a new selection.
                                    Communityed = EstateDistanceBrief;
                                    adapter_Community.notifyDataSetChanged();
                                }else {
                                    adapter_Community.getItem(1);

                                    adapter_Community.notifyDataSetChanged();
                                }

                                jsonobjUser.getString("EstateDistance");
                                jsonobjUser.getString("PavementDistances");

							/*附近学校*/
                                String AroundSchools = jsonobjUser.getString("AroundSchools");
                                // School and hospital texts reload here and are both required by
                                // submit.
                                if (AroundSchools.equals("null")){
                                    et_school.setText("");
                                }else {
                                    et_school.setText(AroundSchools);
                                }
								/*附近医院*/
                                String AroundHospitals = jsonobjUser.getString("AroundHospitals");
                                if (AroundHospitals.equals("null")){
                                    et_hospital.setText("");
                                }else {
                                    et_hospital.setText(AroundHospitals);
                                }
								/*基础配套设施*/
                                String houseEquipment = jsonobjUser.getString("HouseEquipment");
                                if (houseEquipment.equals("null")){
                                    et_Outsupporting.setText("");
                                }else {
                                    // The equipment description is sent back as HouseEquipment,
                                    // read from the field without trimming.
                                    et_Outsupporting.setText(houseEquipment);
                                }
                            /*自然人文环境优劣*/
                                String NatureCultureDegree=jsonobjUser.getString("NatureCultureDegree");
                                // Same move-to-front step for the Environment list; environmented
                                // is also set for the upload.
                                Log.d("NatureCultureDegree",NatureCultureDegree);

                                if (!TextUtils.isEmpty(NatureCultureDegree) && !"null".equals(NatureCultureDegree)){
                                    for (int i = 0; i < Environment.size(); i++) {
                                        if (Environment.get(i).equals(NatureCultureDegree)) {
                                            Environment.remove(i);
                                        }
                                    }
                                    Environment.add(0,NatureCultureDegree);
                                    environmented = NatureCultureDegree;
                                    adapter_environment.notifyDataSetChanged();

                                }else {
                                    adapter_environment.getItem(1);

                                    adapter_environment.notifyDataSetChanged();
                                }

                                // Same move-to-front step for the Environmental list;
                                // environmentaled is also set for the upload.
                                String EnvironmentAdvantageDegree=jsonobjUser.getString("EnvironmentAdvantageDegree");
                                Log.d("EnvironmentAdvantageDegree ",EnvironmentAdvantageDegree);
                                /*环境优劣*/
                                if (!TextUtils.isEmpty(EnvironmentAdvantageDegree) && !"null".equals(EnvironmentAdvantageDegree)){
                                    for (int i = 0; i < Environmental.size(); i++) {
                                        if (Environmental.get(i).equals(EnvironmentAdvantageDegree)) {
                                            Environmental.remove(i);
                                        }
                                    }
                                    Environmental.add(0,EnvironmentAdvantageDegree);
                                    environmentaled = EnvironmentAdvantageDegree;
                                    adapter_Environmental.notifyDataSetChanged();

                                }else {
                                    adapter_Environmental.getItem(1);
                                    adapter_Environmental.notifyDataSetChanged();
                                }

                                // Same move-to-front step for the Property list; propertyed is
                                // also set for the upload.
                                String EstateSecurity=jsonobjUser.getString("EstateSecurity");
                                Log.d("EstateSecurity ",EstateSecurity);
                                /*小区物管*/
                                if (!TextUtils.isEmpty(EstateSecurity) && !"null".equals(EstateSecurity)){
                                    for (int i = 0; i < Property.size(); i++) {
                                        if (Property.get(i).equals(EstateSecurity)) {
                                            Property.remove(i);
                                        }
                                    }
                                    Property.add(0,EstateSecurity);
                                    propertyed = EstateSecurity;
                                    adapter_property.notifyDataSetChanged();

                                }else {
                                    adapter_property.getItem(1);
                                    adapter_property.notifyDataSetChanged();
                                }

                                // Same move-to-front step for the Cultural list; Culturaled is
                                // also set for the upload.
                                String CultureEnvironmentDegree=jsonobjUser.getString("CultureEnvironmentDegree");
                                /*文化氛围*/
                                if (!TextUtils.isEmpty(CultureEnvironmentDegree) && !"null".equals(CultureEnvironmentDegree)){
                                    for (int i = 0; i < Cultural.size(); i++) {
                                        if (Cultural.get(i).equals(CultureEnvironmentDegree)) {
                                            Cultural.remove(i);
                                        }
                                    }
                                    Cultural.add(0,CultureEnvironmentDegree);
                                    Culturaled = CultureEnvironmentDegree;
                                    adapter_Cultural.notifyDataSetChanged();

                                }else {
                                    adapter_Cultural.getItem(1);
                                    adapter_Cultural.notifyDataSetChanged();
                                }

                                String BaseEquipmentDegree=jsonobjUser.getString("BaseEquipmentDegree");
                                Log.d("基础设施完备程度",BaseEquipmentDegree);
                                /*基础设施完备程度*/
                                if (BaseEquipmentDegree.equals("null")){
                                    // Free-text fields use the same null-to-empty rule as the
                                    // other text fields.
                                    et_improvement.setText("");
                                }else {
                                    et_improvement.setText(BaseEquipmentDegree);
                                }
                                //小区四至
                                String VillageAllSide=jsonobjUser.getString("VillageAllSide");
                                if (VillageAllSide.equals("null")){
                                    et_illagefour.setText("");
                                }else {
                                    et_illagefour.setText(VillageAllSide);
                                }
                                //地块四至
                                String LandAllSide=jsonobjUser.getString("LandAllSide");
                                if (LandAllSide.equals("null")){
                                    et_land.setText("");
                                }else {
                                    et_land.setText(LandAllSide);
                                }

                                /*地块形状*/
                                String LandShape = jsonobjUser.getString("LandShape");
                                Log.d("LandShape",LandShape);
                                if (LandShape.equals("null")){
                                    et_landShape.setText("");
                                }else {
                                    et_landShape.setText(LandShape);
                                }
                                /*小区开发程度*/
                                String LandDegree=jsonobjUser.getString("LandDegree");

                                // Same move-to-front step for the Development list;
                                // developmentleveled is also set for the upload.
                                Log.d("LandDegree",LandDegree);

                                if (!TextUtils.isEmpty(LandDegree) && !"null".equals(LandDegree)){
                                    for (int i = 0; i < Development.size(); i++) {
                                        if (Development.get(i).equals(LandDegree)) {
                                            Development.remove(i);
                                        }
                                    }
                                    Development.add(0,LandDegree);
                                    developmentleveled = LandDegree;
                                    adapter_developmentlevel.notifyDataSetChanged();
                                }else {
                                    Log.d("服务器获取的值OccupancyRate为","空");
                                    adapter_developmentlevel.getItem(1);
                                    adapter_developmentlevel.notifyDataSetChanged();

                                }

                                /*小区四邻*/
                                String AroundEstateName=jsonobjUser.getString("AroundEstateName");
                                // This text fills et_Uplive, which onClick reads as Uplive and
                                // submit requires.
                                if (AroundEstateName.equals("null")){
                                    et_Uplive.setText("");
                                }else {
                                    et_Uplive.setText(AroundEstateName);
                                }
                                String TrafficControl=jsonobjUser.getString("TrafficControl");
                                // A TrafficControl of 1 or 0 checks the matching patch radio,
                                // whose listener sets traffic to the same code.
                                if (TrafficControl.equals("1")){
                                    radio_havetraffic.setChecked(true);
                                }else if (TrafficControl.equals("0")){
                                    radio_trafficno.setChecked(true);
                                }

								/*数据来源*/
                                YearSurveySource =jsonobjUser.getString("YearSurveySource");
                                // YearSurveySource is assigned straight from the record before the
                                // check, so the field holds the stored text, or the text null,
                                // even when the list is left alone.
                                Log.d("服务器获取的值YearSurveySource",YearSurveySource);

                                if (!TextUtils.isEmpty(YearSurveySource) && !"null".equals(YearSurveySource)){
                                    for (int i = 0; i < Sources.size(); i++) {
                                        if (Sources.get(i).equals(YearSurveySource)) {
                                            Sources.remove(i);
                                        }
                                    }
                                    Sources.add(0,YearSurveySource);
                                    adapter_Sources.notifyDataSetChanged();

                                }else {
                                    Log.d("YearSurveySource 的实际值为：","空");
                                    adapter_Sources.getItem(1);
                                    adapter_Sources.notifyDataSetChanged();
                                }
								/*入住率*/
                                String OccupancyRate=jsonobjUser.getString("OccupancyRate");
                                // Same move-to-front step for the Ratio list behind sp_rate;
                                // Ratio1 is also set for the upload.
                                Log.d("服务器获取的值OccupancyRate为：",OccupancyRate);

                                if (!TextUtils.isEmpty(OccupancyRate) && !"null".equals(OccupancyRate)){
                                    for (int i = 0; i < Ratio.size(); i++) {
                                        if (Ratio.get(i).equals(OccupancyRate)) {
                                            Ratio.remove(i);
                                        }
                                    }
                                    Ratio.add(0,OccupancyRate);
                                    Ratio1 = OccupancyRate;
                                    adapter_Ratio.notifyDataSetChanged();}else {
                                    Log.d("服务器获取的值OccupancyRate为","空");
                                    adapter_Ratio.getItem(1);

                                    adapter_Ratio.notifyDataSetChanged();
                                }

								/*临街情况*/
                                String NearStreet=jsonobjUser.getString("NearStreet");
                                // Same move-to-front step for the Street list behind sp_ljzk;
                                // Street1 is also set for the upload.
                                Log.d("服务器获取的值NearStreet为：",NearStreet);

                                if (!TextUtils.isEmpty(NearStreet) && !"null".equals(NearStreet)){
                                    for (int i = 0; i < Street.size(); i++) {
                                        if (Street.get(i).equals(NearStreet)) {
                                            Street.remove(i);
                                        }
                                    }
                                    Street.add(0,NearStreet);
                                    Street1 = NearStreet;
                                    adapter_Street.notifyDataSetChanged();

                                }else {
                                    Log.d("服务器获取的值NearStreet为","空");

                                    adapter_Street.getItem(1);

                                    adapter_Street.notifyDataSetChanged();
                                }

								/*基础设施*/
                                String BaseEquipment=jsonobjUser.getString("BaseEquipment");
                                // Same move-to-front step for the Infrastructure list;
                                // infrastructure is also set for the upload.
                                Log.d("服务器获取的值基础设施：",BaseEquipment);

                                if (!TextUtils.isEmpty(BaseEquipment) && !"null".equals(BaseEquipment)){
                                    for (int i = 0; i < Infrastructure.size(); i++) {
                                        if (Infrastructure.get(i).equals(BaseEquipment)) {
                                            Infrastructure.remove(i);
                                        }
                                    }
                                    Infrastructure.add(0,BaseEquipment);
                                    infrastructure = BaseEquipment;
                                    adapter_infrastructure.notifyDataSetChanged();

                                }else {
                                    Log.d("服务器获取的值基础设施","空");
                                    adapter_infrastructure.getItem(1);

                                    adapter_infrastructure.notifyDataSetChanged();
                                }

								/*公共服务配套设施*/
                                String PublicEquipmentBrief=jsonobjUser.getString("PublicEquipmentBrief");
                                // Same move-to-front step for the Publicservice list; Public is
                                // also set for the upload.
                                Log.d("服务器获取的值NearStreet为：",PublicEquipmentBrief);

                                if (!TextUtils.isEmpty(PublicEquipmentBrief) && !"null".equals(PublicEquipmentBrief)){
                                    for (int i = 0; i < Publicservice.size(); i++) {
                                        if (Publicservice.get(i).equals(PublicEquipmentBrief)) {
                                            Publicservice.remove(i);
                                        }
                                    }
                                    Publicservice.add(0,PublicEquipmentBrief);
                                    Public = PublicEquipmentBrief;
                                    adapter_Publicservice.notifyDataSetChanged();


                                }else {
                                    Log.d("服务器获取的值NearStreet为","空");
                                    adapter_Publicservice.getItem(1);

                                    adapter_Publicservice.notifyDataSetChanged();
                                }

                                String PublicEquipment=jsonobjUser.getString("PublicEquipment");
                                if (PublicEquipment.equals("null")){
                                    et_publicservice.setText("");
                                }else {
                                    et_publicservice.setText(PublicEquipment);
                                }

								/*公共交通*/
                                String TrafficDegree=jsonobjUser.getString("TrafficDegree");
                                // Same move-to-front step for the Vehicle list; Vehic is also set
                                // for the upload.
                                Log.d("服务器获取的值NearStreet为：",TrafficDegree);

                                if (!TextUtils.isEmpty(TrafficDegree) && !"null".equals(TrafficDegree)){
                                    for (int i = 0; i < Vehicle.size(); i++) {
                                        if (Vehicle.get(i).equals(TrafficDegree)) {
                                            Vehicle.remove(i);
                                        }
                                    }
                                    Vehicle.add(0,TrafficDegree);
                                    Vehic = TrafficDegree;
                                    adapter_Vehicle.notifyDataSetChanged();


                                }else {
                                    Log.d("服务器获取的值NearStreet为","空");
                                    adapter_Vehicle.getItem(1);

                                    adapter_Vehicle.notifyDataSetChanged();
                                }

                                String PublicTraffic=jsonobjUser.getString("PublicTraffic");
                                if (PublicTraffic.equals("null")){
                                    et_vehicle.setText("");
                                }else {
                                    et_vehicle.setText(PublicTraffic);
                                }

                                /*步行交通*/
                                String RoadAccessDegree=jsonobjUser.getString("RoadAccessDegree");
                                // Same move-to-front step for the Roadcondition list; Roadcon is
                                // also set for the upload.
                                Log.d("服务器获取的值NearStreet为：",RoadAccessDegree);

                                if (!TextUtils.isEmpty(RoadAccessDegree) && !"null".equals(RoadAccessDegree)){
                                    for (int i = 0; i < Roadcondition.size(); i++) {
                                        if (Roadcondition.get(i).equals(RoadAccessDegree)) {
                                            Roadcondition.remove(i);
                                        }
                                    }
                                    Roadcondition.add(0,RoadAccessDegree);
                                    Roadcon = RoadAccessDegree;
                                    adapter_Roadcondition.notifyDataSetChanged();

                                }else {
                                    Log.d("服务器获取的值NearStreet为","空");
                                    adapter_Roadcondition.getItem(1);

                                    adapter_Roadcondition.notifyDataSetChanged();
                                }


                                /*步行交通道路名称*/
                                String SideRoadName=jsonobjUser.getString("SideRoadName");
                                if (SideRoadName.equals("null")){
                                    et_roadcondition.setText("");
                                }else {
                                    et_roadcondition.setText(SideRoadName);
                                }

                                /*住宅聚合程度*/
                                String AggregationDegreeBrief=jsonobjUser.getString("AggregationDegreeBrief");
                                // Same move-to-front step for the Reside list behind sp_jzjjd;
                                // Reside1 is also set for the upload.
                                Log.d("服务器Aggregation",AggregationDegreeBrief);

                                if (!TextUtils.isEmpty(AggregationDegreeBrief) && !"null".equals(AggregationDegreeBrief)){
                                    for (int i = 0; i < Reside.size(); i++) {
                                        if (Reside.get(i).equals(AggregationDegreeBrief)) {
                                            Reside.remove(i);
                                        }
                                    }
                                    Reside.add(0,AggregationDegreeBrief);
                                    Reside1 = AggregationDegreeBrief;
                                    adapter_Reside.notifyDataSetChanged();

                                }else {
                                    Log.d("服务器Aggregation","空");
                                    adapter_Reside.getItem(1);

                                    adapter_Reside.notifyDataSetChanged();
                                }
                                
							}

						} catch (Exception e) {
							// Any exception, a missing key included, stops the population at that
							// point; widgets filled so far keep their values, and the dialog was
							// already closed.
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// A network failure closes the dialog and shows the generic error; the
						// form keeps its initial empty state.
						loddialog.close();
						UiUtil.toast(ProspectChenduActivity.this,
								R.string.net_error);
					}

				});
		// Queued on the shared Volley queue; the callbacks above run later on the main thread.
		VolleyUtil.getInstance(ProspectChenduActivity.this).addToRequestQueue(
				myJsonObjectRequest);
	}

    /**
     * 成都现勘调查表
     */

    String ToRealName;
    private EditText et_AddressNotes;
    private EditText et_Pathwidthname;
    private EditText et_cfztshuru;
    private EditText et_chshuru;
    private EditText et_chufang;
    private EditText et_dcyt;
    private EditText et_firelift;
    private EditText et_guard1;
    private EditText et_guard2;
    private EditText et_guard3;
    private EditText et_guard4;
    private EditText et_hall1;
    private EditText et_hall2;
    private EditText et_hall3;
    private EditText et_hall4;
    private EditText et_hovel;
    private EditText et_huyuan;
    private EditText et_lutai;
    private EditText et_nmshuru;
    private EditText et_passenger;
    private EditText et_pencraft;
    private EditText et_propertyname;
    private EditText et_rhmshuru;
    private EditText et_room1;
    private EditText et_room2;
    private EditText et_room3;
    private EditText et_room4;
    private EditText et_tgyt;
    private EditText et_tgytm;
    private EditText et_tgytmm;
    private EditText et_tiantai;
    private EditText et_tier1;
    private EditText et_tier2;
    private EditText et_tier3;
    private EditText et_tier4;
    private EditText et_wsjqmshuru;
    private EditText et_wsjthhuru;
    private EditText et_wsjtshuru;
    private EditText et_wyshuru;
    /**
     * Record id from the ckid extra; it is sent back raw as OrderSurveyId, whereas
     * loadData(String) sends it through Base64Utils.
     */
    private String id;
    private TextView tv_city;
    String wqshu = "";
    String rus = "";
    String ytgs = "";
    String tgytmm = "";
    String tiaogao = "";
    String tgmj = "";
    String cfgs = "";
    String pencraft = "";
    String hovel = "";
    String ltmiji = "";
    String ytdmiji = "";
    String hymiji = "";
    String nmms = "";
    /**
     * Starts as NO, so Window is sent as NO until a window radio is checked by the user or by
     * loadData.
     */
    String ch = "NO";
    String chms = "";
    String cfztms = "";
    String wsjms = "";
    String wsjqmms = "";
    String wsjthms = "";
    String dcnumber = "";
    String ktnumber = "";
    String shape = "";
    String ocated = "";
    String building = "";
    String Community = "";
    String school = "";
    String hospital = "";
    String Uplive = "";
    // 0：提交；1：保存
    private int type = 0;
    // 0：提交成功后关闭页面
    private int num = 0;

    /**
     * type picks the endpoint (0 for DoSaveSurveyMain, 1 for DoSaveSurveyCD) and num decides
     * whether the success dialog closes the screen (0) or keeps it open (1): save sets 1 and 0,
     * submit 0 and 0, continue 1 and 1. All three first require the stored real name to equal
     * ToRealName.
     */
    @Override
    public void onClick(View v) {
        // Read on every click; the city and district cases do not use it.
        String realname = UiUtil.getInformation(this, Setting.RealName);
        Log.d("上传图片的名称", realname + ToRealName);
        switch (v.getId()) {
            case R.id.but_save:
                // 保存
                if (realname.equals(ToRealName)) {
                    type = 1;
                    num = 0;
                    ocated = et_ocated.getText().toString().trim();
                    Community = et_Community.getText().toString().trim();
                    school = et_school.getText().toString().trim();
                    hospital = et_hospital.getText().toString().trim();
                    Uplive = et_Uplive.getText().toString().trim();
                    building = et_building.getText().toString().trim();//实勘楼栋
                    // Shape is radio_bar's label when that button is checked, otherwise the typed
                    // text, which may be empty.
                    if (radio_bar.isChecked()) {
                        shape = radio_bar.getText().toString();
                    } else {
                        shape = et_notBarshuru.getText().toString().trim();
                    }
                    loadData(shape, ocated, Community, school, hospital, Uplive, building);
                } else {
                    UiUtil.toast(this, "您不是查勘人不允许对查勘表进行修改操作！");
                }
                break;
            case R.id.but_finish:
                // 提交
                if (realname.equals(ToRealName)) {
                    type = 0;
                    num = 0;
                    ocated = et_ocated.getText().toString().trim();
                    building = et_building.getText().toString().trim();//实勘楼栋
                    Community = et_Community.getText().toString().trim();//小区方位
                    school = et_school.getText().toString().trim();
                    hospital = et_hospital.getText().toString().trim();
                    Uplive = et_Uplive.getText().toString().trim();
                    if (radio_bar.isChecked()) {
                        shape = radio_bar.getText().toString();
                    } else {
                        shape = et_notBarshuru.getText().toString().trim();
                    }
                    // Submit checks the required answers in this order and toasts only the first
                    // empty one; nothing is sent until all nine are present.
                    if (TextUtils.isEmpty(maintenance)) {
                        UiUtil.toast(this, "维护状况不能为空！");
                    } else if (TextUtils.isEmpty(damaged)) {
                        UiUtil.toast(this, "完损状况不能为空！");
                    } else if (TextUtils.isEmpty(shape)) {
                        UiUtil.toast(this, "楼房平面形状不能为空！");
                    } else if (TextUtils.isEmpty(ocated)) {
                        UiUtil.toast(this, "小区坐落不能为空！");
                    } else if (TextUtils.isEmpty(building)) {
                        UiUtil.toast(this, "实勘楼栋不能为空！");
                    } else if (TextUtils.isEmpty(Community)) {
                        UiUtil.toast(this, "小区方位不能为空！");
                    } else if (TextUtils.isEmpty(school)) {
                        UiUtil.toast(this, "周边学校不能为空！");
                    } else if (TextUtils.isEmpty(hospital)) {
                        UiUtil.toast(this, "周边医院不能为空！");
                    } else if (TextUtils.isEmpty(Uplive)) {
                        UiUtil.toast(this, "居住聚集度不能为空！");
                    } else {
                        loadData(shape, ocated, Community, school, hospital, Uplive, building);
                    }
                } else {
                    UiUtil.toast(this, "您不是查勘人不允许对查勘表进行修改操作！");
                }
                break;
            case R.id.tv_city:
                // The city picker lists whatever LoadNodeName has added so far; before that reply
                // the list is empty.
                cityPopList.showPopupWindow(this, tv_city, lists);
                break;
            case R.id.tv_district:
                String dd = "";
                // Scans every city; if names repeat, the last match supplies the districts. With
                // no match dd stays empty and split yields one empty entry.
                for (int i = 0; i < lists.size(); i++) {
                    if (cityname.equals(lists.get(i).getCityName())) {
                        dd = lists.get(i).getDistrictName();
                        Log.e("区域", "" + dd);
                    }
                }
                List<String> districtList = Arrays.asList(dd.split(","));
                districtPopList.showPopupWindow(this, tv_district, districtList);
                break;
            // Continue uploads through the save endpoint but leaves the screen open after success.
            case R.id.but_continue:
                // 继续
                if (realname.equals(ToRealName)) {
                    type = 1;
                    num = 1;
                    ocated = et_ocated.getText().toString().trim();
                    Community = et_Community.getText().toString().trim();
                    school = et_school.getText().toString().trim();
                    hospital = et_hospital.getText().toString().trim();
                    Uplive = et_Uplive.getText().toString().trim();
                    building = et_building.getText().toString().trim();//实勘楼栋
                    if (radio_bar.isChecked()) {
                        shape = radio_bar.getText().toString();
                    } else {
                        shape = et_notBarshuru.getText().toString().trim();
                    }
                    loadData(shape, ocated, Community, school, hospital, Uplive, building);
                } else {
                    UiUtil.toast(this, "您不是查勘人不允许对查勘表进行修改操作！");
                }
                break;
        }
    }

    /**
     * Builds and posts the full record. The parameters shadow the fields of the same names and are
     * what goes into the map. Plain edit fields are read now, radio answers come from
     * listener-kept fields, and the checkbox sections with typed extras are rebuilt here by the
     * ten join methods.
     */
    private void loadData(String shape, String ocated, String Community, String school, String hospital, String Uplive, String building) {

        // 外墙其他
        wqshu = et_wyshuru.getText().toString().trim();
        // 入户门其他
        rus = et_rhmshuru.getText().toString().trim();
        // 独立阳台个数
        ytgs = et_dcyt.getText().toString().trim();
        // 独立阳台平米
        tgytmm = et_tgytmm.getText().toString().trim();
        // 跳高阳台个数
        tiaogao = et_tgyt.getText().toString().trim();
        // 跳高阳台平米
        tgmj = et_tgytm.getText().toString().trim();

        // 厨房个数
        cfgs = et_chufang.getText().toString().trim();
        // 冬季花园个数
        pencraft = et_pencraft.getText().toString().trim();
        // 衣帽间个数
        hovel = et_hovel.getText().toString().trim();
        //配套设备
        String outsupporting = et_Outsupporting.getText().toString();
        // 露台数值
        ltmiji = et_lutai.getText().toString().trim();
        // 天台面积
        ytdmiji = et_tiantai.getText().toString().trim();
        // 花园平米
        hymiji = et_huyuan.getText().toString().trim();
        // 内门其他
        nmms = et_nmshuru.getText().toString().trim();
        // 窗户其他
        chms = et_chshuru.getText().toString().trim();
        // 厨房灶台其他
        cfztms = et_cfztshuru.getText().toString().trim();
        // 卫生间地面其他
        wsjms = et_wsjtshuru.getText().toString().trim();
        // 卫生间墙面其他
        wsjqmms = et_wsjqmshuru.getText().toString().trim();
        // 卫生间天花其他
        wsjthms = et_wsjthhuru.getText().toString().trim();


        // 户型平面：层、室、厅、卫
        String tier1 = et_tier1.getText().toString().trim();
        // Layout counts are sent exactly as typed and trimmed; an empty field becomes an empty
        // string, not 0.
        String room1 = et_room1.getText().toString().trim();
        String hall1 = et_hall1.getText().toString().trim();
        String guard1 = et_guard1.getText().toString().trim();

        String tier2 = et_tier2.getText().toString().trim();
        String room2 = et_room2.getText().toString().trim();
        String hall2 = et_hall2.getText().toString().trim();
        String guard2 = et_guard2.getText().toString().trim();

        String tier3 = et_tier3.getText().toString().trim();
        String room3 = et_room3.getText().toString().trim();
        String hall3 = et_hall3.getText().toString().trim();
        String guard3 = et_guard3.getText().toString().trim();

        String tier4 = et_tier4.getText().toString().trim();
        String room4 = et_room4.getText().toString().trim();
        String hall4 = et_hall4.getText().toString().trim();
        String guard4 = et_guard4.getText().toString().trim();

        // 物业名称
        String propertyname = et_propertyname.getText().toString().trim();
        // No path-width value is put into the map.
        // 临路名称
        String roadcondition = et_roadcondition.getText().toString().trim();
        // 基础设施完善度
        String improvement = et_improvement.getText().toString().trim();
        // 四邻状况
        String illagefour = et_illagefour.getText().toString().trim();
        String land = et_land.getText().toString().trim();
        // 地块形状
        String landShape = et_landShape.getText().toString().trim();
        // 公共配套设施
        String publicservice = et_publicservice.getText().toString().trim();
        // 公共交通
        String control = et_vehicle.getText().toString().trim();
        // 地址注释
        String addressnotes = et_AddressNotes.getText().toString().trim();

        // 消防梯部数
        dcnumber = et_firelift.getText().toString();
        // 客梯部数
        ktnumber = et_passenger.getText().toString();

        // These joins must run before the map is filled, because the map reads wq, r, a, b, w, g,
        // RoomGround, h, i and j; each restarts from an empty string, so repeated uploads never
        // accumulate text.
        siding();
        tianhua();
        neiQian();
        dimian();
        roomTianhua();
        roomnq();
        roomFloor();
        cfdm();
        cfqm();
        cfth();
        HashMap<String, String> mMap = new HashMap<>();
        // The raw id goes up here, not the Base64Utils form used when loading.
        mMap.put("OrderSurveyId", id);
        mMap.put("OutWall", wq);
        mMap.put("OutWallOther", wqshu);
        mMap.put("MainDoor", temp);
        mMap.put("MainDoorOther", rus);
        mMap.put("ParlourCeiling", r);
        // The Other keys of the joined sections carry empty strings because the typed text is
        // already merged into the joined value.
        mMap.put("ParlourCeilingOther", "");
        mMap.put("ParlourWall", a);
        mMap.put("ParlourWallOther", "");
        mMap.put("ParlourGround", b);
        mMap.put("ParlourGroundOther", "");
        mMap.put("UseState", syxz);
        mMap.put("Toward", Toward);
        Log.d("获取上传的值为：", Toward);
        mMap.put("Scenery", jg);
        mMap.put("StructNewrate", jgcxl);
        mMap.put("LayerHighParlour", floor);
        Log.d("厅层高", floor);
        mMap.put("DecorateNewrate", zxcxl);
        mMap.put("DecorateLevel", zxdc);
        mMap.put("HouseType", hx);
        // HouseType is the radio answer from hx(); HouseTypeBrief is the spinner text.
        mMap.put("HouseTypeBrief", House);
        mMap.put("FlatLayer1", tier1);
        mMap.put("FlatRoom1", room1);
        mMap.put("FlatHall1", hall1);
        mMap.put("FlatToilet1", guard1);
        mMap.put("FlatLayer2", tier2);
        mMap.put("FlatRoom2", room2);
        mMap.put("FlatHall2", hall2);
        mMap.put("FlatToilet2", guard2);
        mMap.put("FlatLayer3", tier3);
        mMap.put("FlatRoom3", room3);
        mMap.put("FlatHall3", hall3);
        mMap.put("FlatToilet3", guard3);
        mMap.put("FlatLayer4", tier4);
        mMap.put("FlatRoom4", room4);
        mMap.put("FlatHall4", hall4);
        mMap.put("FlatToilet4", guard4);
        // Flag fields are 1, 0 or empty, the empty case meaning the box never changed state since
        // the screen opened.
        mMap.put("HasBalconySingle", ytno);
        mMap.put("BalconySingleCount", ytgs);
        mMap.put("BalconySingleArea", tgytmm);
        mMap.put("HasBalconyHigh", tggs);
        mMap.put("BalconyHighCount", tiaogao);
        mMap.put("BalconyHighArea", tgmj);
        mMap.put("KitchenCount", cfgs);
        mMap.put("WinterGardenCount", pencraft);
        mMap.put("CloakroomCount", hovel);
        mMap.put("HasTerrace", ltno);
        mMap.put("TerraceArea", ltmiji);
        mMap.put("RooftopArea", ytdmiji);
        mMap.put("HasRooftop", ytdno);
        mMap.put("HasGarden", hyno);
        mMap.put("GardenArea", hymiji);
        mMap.put("RoomCeiling", w);
        mMap.put("RoomCeilingOther", "");
        mMap.put("RoomWall", g);
        mMap.put("RoomWallOther", "");
        mMap.put("RoomGround", RoomGround);
        mMap.put("RoomGroundOther", "");
        mMap.put("RoomDoor", hm);
        mMap.put("RoomDoorOther", nmms);
        mMap.put("Window", ch);
        mMap.put("WindowOther", chms);
        Log.d("SDS", chms);
        mMap.put("KitchenGround", h);
        mMap.put("KitchenGroundOther", "");
        mMap.put("KitchenWall", i);
        mMap.put("KitchenWallOther", "");
        mMap.put("KitchenCeiling", j);
        mMap.put("KitchenCeilingOther", "");
        mMap.put("KitchenTable", cfzt);
        mMap.put("KitchenTableOther", cfztms);
        mMap.put("ToiletGround", wsjdm);
        mMap.put("ToiletGroundOther", wsjms);
        mMap.put("ToiletWall", wsjqm);
        mMap.put("ToiletWallOther", wsjqmms);
        mMap.put("ToiletCeiling", wsjth);
        mMap.put("ToiletCeilingOther", wsjthms);
        // Listener-kept joins such as bathroomSelection, equipment, Survey and jg are current as
        // of the last box toggle, including toggles made by loadData.
        mMap.put("ToiletSanitaryWare", bathroomSelection);
        mMap.put("HasLiftFire", xftno);
        mMap.put("LiftFireCount", dcnumber);
        mMap.put("HasLiftCust", ktno);
        mMap.put("LiftCustCount", ktnumber);
        mMap.put("Equipment", equipment);
        mMap.put("PropertyCorp", propertyname);
        mMap.put("SurveyPutremark", Survey);
        mMap.put("TrafficControl", traffic);
        mMap.put("EstateLocation", ocated);
        mMap.put("EstateBuildroom", building);
        mMap.put("EstateDirection", Community);
        mMap.put("AroundSchools", school);
        mMap.put("AroundHospitals", hospital);
        mMap.put("HouseEquipment", outsupporting);
        mMap.put("AroundEstateName", Uplive);
        mMap.put("YearSurveySource", YearSurveySource);
        mMap.put("OccupancyRate", Ratio1);
        mMap.put("NearStreet", Street1);
        mMap.put("AggregationDegreeBrief", Reside1);
        mMap.put("BaseEquipment", infrastructure);
        mMap.put("EstateDistanceBrief", Communityed);
        mMap.put("ParkingConvenienceDegree", packing);
        mMap.put("Maintenance", maintenance);
        mMap.put("DamageState", damaged);
        mMap.put("Flatshapebuilding", shape);
        mMap.put("CityName", cityname);
        Log.d("提交的城市", cityname);
        mMap.put("DistrictName", districtname);
        Log.d("提交的区域", districtname);
        mMap.put("NatureCultureDegree", environmented);
        mMap.put("CultureEnvironmentDegree", Culturaled);
        mMap.put("BaseEquipmentDegree", improvement);
        mMap.put("VillageAllSide", illagefour);
        mMap.put("LandAllSide", land);
        mMap.put("Specialnotes", addressnotes);
        mMap.put("LandShape", landShape);
        mMap.put("LandDegree", developmentleveled);
        mMap.put("PublicEquipmentBrief", Public);
        mMap.put("PublicEquipment", publicservice);
        mMap.put("TrafficDegree", Vehic);
        mMap.put("PublicTraffic", control);
        mMap.put("RoadAccessDegree", Roadcon);
        mMap.put("SideRoadName", roadcondition);
        mMap.put("IsGetthrough", haunted);
        mMap.put("EnvironmentAdvantageDegree", environmentaled);
        mMap.put("EstateSecurity", propertyed);

        // type 0 posts to DoSaveSurveyMain and type 1 to DoSaveSurveyCD; onClick only ever sets
        // these two values before calling here.
        String url = "";
        if (type == 0) {
            url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyMain");
        } else if (type == 1) {
            url = VolleyUtil.getAbsoluteUrl("/Survey/DoSaveSurveyCD");
        }
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
                Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");// 状态
                            // Status 0 shows the server's decoded message; any other status counts
                            // as success.
                            if (status.equals("0")) {
                                String data = response.getString("data");
                                String decode = URLDecoder.decode(data, "UTF-8");
                                Toast.makeText(getApplicationContext(), decode, Toast.LENGTH_LONG).show();
                            } else {
                                String data = response.getString("data");
                                URLDecoder.decode(data, "UTF-8");
                                AlertDialog.Builder builder = new AlertDialog.Builder(ProspectChenduActivity.this);
                                builder.setTitle("温馨提示");
                                // The dialog cannot be dismissed by back or outside taps, so the
                                // confirm button is the only way on, and it applies the num rule.
                                builder.setCancelable(false);
                                builder.setMessage("\t\t\t\t\t提交成功!");
                                builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // num 0 (save, submit) finishes the activity; num 1
                                        // (continue) keeps the form open for more edits.
                                        if (num == 0) {
                                            finish();
                                        }


                                    }
                                })
                                        .create().show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError e) {
                // No dialog is shown for uploads, so a failure just toasts the generic network
                // error.
                UiUtil.toast(getApplicationContext(), R.string.net_error);

            }
        });
        // Queued on the same shared queue as the loading requests.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

	private CheckBox checkbox_wqqz,checkbox_wqmsk,checkbox_wqtl,checkbox_wqqsq	,checkbox_wqlfb,checkbox_wqmssc,checkbox_wqsss,checkbox_wqno;
	//天花
	private CheckBox checkbox_ktthrjq,checkbox_ktthqz,checkbox_ktthsb,checkbox_ktthmp,checkbox_ktthjbzxdd,checkbox_kttsgdjx,checkbox_ktthmdjx,checkbox_ktthgzn,checkbox_ktthw;
	private EditText et_ktthshuru;
	//内墙
		private CheckBox checkbox_ktnqrjq,checkbox_ktnqqz,checkbox_ktnsb,checkbox_ktnqbmqq,checkbox_ktnqmp,checkbox_wallcovering,checkbox_ktnqw;
		private EditText et_ktnqshuru;
		//地面
		private CheckBox checkbox_ktdmsmdb,checkbox_ktdmfhmdb,checkbox_ktdmmgb,checkbox_ktdmsms,checkbox_ktdmsnd,checkbox_ktdmmp,checkbox_ktdmmdb,checkbox_ktdmw;
		private EditText et_ktdmshuru;
		private CheckBox checkbox_mountain,checkbox_region,checkbox_park,checkbox_landscape;
		private CheckBox checkbox_streetnumber,checkbox_roomnumber,checkbox_cellnumber;
		private CheckBox checkbox_movie,checkbox_streetNumbers;
		private CheckBox checkbox_providedhave,checkbox_providednot;
		
		private EditText et_rhfj;//房间天花
		private EditText et_rhnq;//房间内墙
		/**
		 * Joined exterior-wall answer from siding(), sent as OutWall.
		 */
		String wq = "";
		/**
		 * Scenery join kept by CheckSelectedListener14, sent as Scenery.
		 */
		String jg = "";
		/**
		 * Address-check join kept by CheckSelectedListener15, sent as SurveyPutremark.
		 */
		String Survey = "";
		// Joins the texts of the checked boxes with commas; the last box adds the typed text instead
		private void siding(){
			// Example: two label boxes A and B plus checkbox_wqno with X typed give A,B,X after
			// the trim; checkbox_wqno with an empty field adds nothing.
			wq="";
			if (checkbox_wqqz.isChecked()){
					wq = wq+checkbox_wqqz.getText()+",";
			}
	 		if (checkbox_wqmsk.isChecked()){
	 			wq = wq+checkbox_wqmsk.getText()+",";
	 		}
	 		if (checkbox_wqtl.isChecked()){
	 			wq = wq+checkbox_wqtl.getText()+",";
	 		}
	 		if (checkbox_wqqsq.isChecked()){
	 			wq = wq+checkbox_wqqsq.getText()+",";
	 		}
	 		if (checkbox_wqlfb.isChecked()){
	 			wq = wq+checkbox_wqlfb.getText()+",";
	 		}
	 		if (checkbox_wqmssc.isChecked()){
	 			wq = wq+checkbox_wqmssc.getText()+",";
	 		}
	 		if (checkbox_wqsss.isChecked()){
	 			wq = wq+checkbox_wqsss.getText()+",";
	 		}
	 		if (checkbox_wqno.isChecked()){
					// kt first holds the box label but is replaced by the typed text, so the label
					// itself never enters wq.
					String kt=checkbox_wqno.getText().toString();
					if ( TextUtils.isEmpty( et_wyshuru.getText().toString())){
						
					}else{
						kt=et_wyshuru.getText().toString()+",";
						wq = wq+kt;
					}
	 			
				
	 		}
	        if (wq.length()>0){
	        	wq=wq.substring(0,wq.length()-1);
			}else{
				wq=wq.substring(0,wq.length());
			}
		}
		/**
		 * Living-room ceiling join from tianhua(), sent as ParlourCeiling.
		 */
		String r;
		//天花
		private void tianhua(){
			// Same join as siding over nine ceiling boxes; checkbox_Gypsumceiling is appended
			// before checkbox_ktthgzn, so that is their order in the result.
			r="";
	 		if (checkbox_ktthrjq.isChecked()){
	 			r = r+checkbox_ktthrjq.getText()+",";
			}
	 		if (checkbox_ktthqz.isChecked()){
	 			r = r+checkbox_ktthqz.getText()+",";
	 		}
	 		if (checkbox_ktthsb.isChecked()){
	 			r = r+checkbox_ktthsb.getText()+",";
	 		}
	 		if (checkbox_ktthmp.isChecked()){
	 			r = r+checkbox_ktthmp.getText()+",";
	 		}
	 		if (checkbox_ktthjbzxdd.isChecked()){
	 			r = r+checkbox_ktthjbzxdd.getText()+",";
	 		}
	 		if (checkbox_kttsgdjx.isChecked()){
	 			r = r+checkbox_kttsgdjx.getText()+",";
	 		}
	 		if (checkbox_ktthmdjx.isChecked()){
	 			r = r+checkbox_ktthmdjx.getText()+",";
	 		}
	 		if (checkbox_Gypsumceiling.isChecked()){
	 			r = r+checkbox_Gypsumceiling.getText()+",";
	 		}	
	 		if (checkbox_ktthgzn.isChecked()){
	 			r = r+checkbox_ktthgzn.getText()+",";
	 		}
	 		if (checkbox_ktthw.isChecked()){
					String kt=checkbox_ktthw.getText().toString();
					if ( TextUtils.isEmpty( et_ktthshuru.getText().toString())){
						
					}else{
						kt=et_ktthshuru.getText().toString()+",";
						r = r+kt;
					}
	 		}
			
	        if (r.length()>0){
	        	r=r.substring(0,r.length()-1);
			}else{
				r=r.substring(0,r.length());
			}
		}
		/**
		 * Living-room wall join from neiQian(), sent as ParlourWall.
		 */
		String a;
		//内墙
		private void neiQian(){
			// Same join over seven wall boxes; checkbox_diatom comes before checkbox_ktnqmp, and
			// et_ktnqshuru's text goes last.
			a="";
	 		if (checkbox_ktnqrjq.isChecked()){
	 			a = a+checkbox_ktnqrjq.getText()+",";
			}
	 		if (checkbox_ktnqqz.isChecked()){
	 			a = a+checkbox_ktnqqz.getText()+",";
	 		}
	 		if (checkbox_ktnsb.isChecked()){
	 			a = a+checkbox_ktnsb.getText()+",";
	 		}
	 		if (checkbox_ktnqbmqq.isChecked()){
	 			a = a+checkbox_ktnqbmqq.getText()+",";
	 		}
	 		if (checkbox_diatom.isChecked()){
	 			a = a+checkbox_diatom.getText()+",";
	 		}
	 		if (checkbox_ktnqmp.isChecked()){
	 			a = a+checkbox_ktnqmp.getText()+",";
	 		}
	 		if (checkbox_wallcovering.isChecked()){
	 			a = a+checkbox_wallcovering.getText()+",";
	 		}
	 		if (checkbox_ktnqw.isChecked()){
					String kt=checkbox_ktnqw.getText().toString();
					if ( TextUtils.isEmpty( et_ktnqshuru.getText().toString())){
						
					}else{
						kt=et_ktnqshuru.getText().toString()+",";
						a = a+kt;
					}
	 		}		
			
	        if (a.length()>0){
	        	a=a.substring(0,a.length()-1);
			}else{
				a=a.substring(0,a.length());
			}
		}
		/**
		 * Living-room floor join from dimian(), sent as ParlourGround.
		 */
		String b;
		//地面
		private void dimian(){
			// Same join over nine floor boxes; checkbox_brick comes before checkbox_ktdmmdb, and
			// et_ktdmshuru's text goes last.
			b="";
	 		if (checkbox_ktdmdzdm.isChecked()){
	 			b = b+checkbox_ktdmdzdm.getText()+",";
			}
	 		if (checkbox_ktdmsmdb.isChecked()){
	 			b = b+checkbox_ktdmsmdb.getText()+",";
	 		}
	 		if (checkbox_ktdmfhmdb.isChecked()){
	 			b = b+checkbox_ktdmfhmdb.getText()+",";
	 		}
	 		if (checkbox_ktdmmgb.isChecked()){
	 			b = b+checkbox_ktdmmgb.getText()+",";
	 		}
	 		if (checkbox_ktdmsms.isChecked()){
	 			b = b+checkbox_ktdmsms.getText()+",";
	 		}
	 		if (checkbox_ktdmsnd.isChecked()){
	 			b = b+checkbox_ktdmsnd.getText()+",";
	 		}
	 		if (checkbox_ktdmmp.isChecked()){
	 			b = b+checkbox_ktdmmp.getText()+",";
	 		}
	 		if (checkbox_brick.isChecked()){
	 			b = b+checkbox_brick.getText()+",";
	 		}
	 		if (checkbox_ktdmmdb.isChecked()){
	 			b = b+checkbox_ktdmmdb.getText()+",";
	 		}
	 		if (checkbox_ktdmw.isChecked()){
					String kt=checkbox_ktdmw.getText().toString();
					if ( TextUtils.isEmpty( et_ktdmshuru.getText().toString() )){
					}else{
						kt=et_ktdmshuru.getText().toString()+",";
						b = b+kt;
					}
		 	}			
			
	        if (b.length()>0){
	        	b=b.substring(0,b.length()-1);
			}else{
				b=b.substring(0,b.length());
			}
		}
		/**
		 * Room ceiling join from roomTianhua(), sent as RoomCeiling.
		 */
		String w;
		//房间天花
		private void roomTianhua(){
			// Same join over nine room-ceiling boxes, then et_rhfj's text when CheckBox_fjthw is
			// checked.
			w="";
	 		if (CheckBox_fjthrjq.isChecked()){
	 			w = w+ CheckBox_fjthrjq.getText()+",";
			}
	 		if (CheckBox_fjthqz.isChecked()){
	 			w = w+ CheckBox_fjthqz.getText()+",";
	 		}
	 		if (CheckBox_fjthsb.isChecked()){
	 			w = w+ CheckBox_fjthsb.getText()+",";
	 		}
	 		if (CheckBox_fjthmp.isChecked()){
	 			w = w+ CheckBox_fjthmp.getText()+",";
	 		}
	 		if (CheckBox_fjthjbzxdd.isChecked()){
	 			w = w+ CheckBox_fjthjbzxdd.getText()+",";
	 		}
	 		if (CheckBox_fjthsgdjx.isChecked()){
	 			w = w+ CheckBox_fjthsgdjx.getText()+",";
	 		}
	 		if (CheckBox_fjthmdjx.isChecked()){
	 			w = w+CheckBox_fjthmdjx.getText()+",";
	 		}
	 		if (CheckBox_fjthgzn.isChecked()){
	 			w = w+CheckBox_fjthgzn.getText()+",";
	 		}
	 		if (CheckBox_Gypsum.isChecked()){
	 			w = w+CheckBox_Gypsum.getText()+",";
	 		}	
	 		if (CheckBox_fjthw.isChecked()){
					String kt= CheckBox_fjthw.getText().toString();
					if ( TextUtils.isEmpty( et_rhfj.getText().toString())  ){
					}else{
						kt= et_rhfj.getText().toString()+",";
						w = w+kt;
					}
	 		}
	 		
			
	        if (w.length()>0){
	        	w=w.substring(0,w.length()-1);
			}else{
				w =w.substring(0,w.length());
			}
		}
		/**
		 * Room wall join from roomnq(), sent as RoomWall.
		 */
		String g;
		//房间内墙
		private void roomnq(){
			// Same join over seven room-wall boxes, then et_rhnq's text when CheckBox_fjnqw is
			// checked.
			g="";
	 		if (CheckBox_fjnqrjq.isChecked()){
	 			g =g+ CheckBox_fjnqrjq.getText()+",";
			}
	 		if (CheckBox_fjnqqz.isChecked()){
	 			g =g+ CheckBox_fjnqqz.getText()+",";
	 		}
	 		if (CheckBox_fjnqsb.isChecked()){
	 			g =g+ CheckBox_fjnqsb.getText()+",";
	 		}
	 		if (CheckBox_fjnqmp.isChecked()){
	 			g =g+ CheckBox_fjnqmp.getText()+",";
	 		}
	 		if (CheckBox_fjnqbmqq.isChecked()){
	 			g =g+ CheckBox_fjnqbmqq.getText()+",";
	 		}
	 		if (CheckBox_diatom.isChecked()){
	 			g =g+CheckBox_diatom.getText()+",";
	 		}
	 		if (CheckBox_wallcloth.isChecked()){
	 			g =g+CheckBox_wallcloth.getText()+",";
	 		}
	 		if (CheckBox_fjnqw.isChecked()){
					String kt= CheckBox_fjnqw.getText().toString();
					if ( TextUtils.isEmpty( et_rhnq.getText().toString())  ){
					}else{
						kt= et_rhnq.getText().toString()+",";
						g =g+kt;
					}
	 		}
			
	        if (g.length()>0){
	        	g=g.substring(0,g.length()-1);
			}else{
				g =g.substring(0,g.length());
			}
		}
		/**
		 * Posts an empty form to Home/GetCityList and appends one City per array element, copying
		 * CityId, CityName and DistrictName. Entries are appended and never cleared, and both
		 * failure paths leave lists as it was, so the city picker then has nothing to offer.
		 */
		private void LoadNodeName(){
			HashMap<String, String> mMap = new HashMap<String, String>();
			String url= VolleyUtil.getAbsoluteUrl("/Home/GetCityList");
			MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest
					(Request.Method.POST,url,mMap
							, new Response.Listener<JSONObject>() {
								@Override
								public void onResponse(JSONObject response) {
									try {
										// Status 0 carries a URL-encoded error text, shown as a
										// long toast.
										if(response.getString("status").equals("0")){
											String errorMessage= URLDecoder.decode(response.getString("data"),"UTF-8");
											Toast.makeText(getApplicationContext(),errorMessage, Toast.LENGTH_LONG).show();
										}else{
											// data holds the array as JSON text and is parsed a
											// second time.
											JSONArray jsonArray = new JSONArray(response.getString("data"));
											for (int i = 0, n = jsonArray.length(); i < n; i++) {
												JSONObject jsonobj = (JSONObject) jsonArray.get(i);
												City c=new City();
												c.setCityId(jsonobj.getString("CityId")); 
												c.setCityName(jsonobj.getString("CityName"));
												c.setDistrictName(jsonobj.getString("DistrictName")); 
												lists.add(c);
											}
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							},new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
						}
					});
			VolleyUtil.getInstance(ProspectChenduActivity.this ).addToRequestQueue(myJsonObjectRequest);
		}
	     /**
	      * Ignores which box fired and rebuilds jg from all five scenery boxes in field order,
	      * dropping the trailing comma. Example: lake and park checked give their two labels
	      * joined by one comma; nothing checked gives an empty string.
	      */
	     class CheckSelectedListener14 implements CompoundButton.OnCheckedChangeListener{
	 		@Override
	 		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
	 			jg = "";
	 			if (checkbox_lake.isChecked()) {
	 				jg=jg+checkbox_lake.getText()+",";
	 			}
	 			if (checkbox_mountain.isChecked()) {
	 				jg =jg+checkbox_mountain.getText()+",";
	 			}
	 			if (checkbox_region.isChecked()) {
	 				jg =jg+checkbox_region.getText()+",";
	 			}
	 			if (checkbox_park.isChecked()) {
	 				jg =jg+checkbox_park.getText()+",";
	 			}
	 			if (checkbox_landscape.isChecked()) {
	 				jg =jg+checkbox_landscape.getText()+",";
	 			}
	 	        if (jg.length()>0){
	 	        	jg=jg.substring(0,jg.length()-1);
	 			}else{
	 				jg=jg.substring(0,jg.length());
	 			}
	 		}
	 	}
	     //CheckBox监听事件
	     class CheckSelectedListener15 implements CompoundButton.OnCheckedChangeListener{
	 		/**
	 		 * Same rebuild for the fourteen address-check boxes into Survey; the order follows the
	 		 * if chain, not the order of clicks.
	 		 */
	 		@Override
	 		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
	 			Survey = "";
	 			if (checkbox_soleunit.isChecked()) {
	 				Survey = Survey+ checkbox_soleunit.getText()+",";
	 		}
	 			if (checkbox_detachedhouse.isChecked()) {
	 				Survey =Survey+ checkbox_detachedhouse.getText()+",";
	 			}
	 			if (checkbox_single.isChecked()) {
	 				Survey =Survey+ checkbox_single.getText()+",";
	 			}
	 			if (checkbox_streetnumber.isChecked()) {
	 				Survey =Survey+ checkbox_streetnumber.getText()+",";
	 			}
	 			if (checkbox_roomnumber.isChecked()) {
	 				Survey =Survey+ checkbox_roomnumber.getText()+",";
	 			}
	 			if (checkbox_cellnumber.isChecked()) {
	 				Survey =Survey+ checkbox_cellnumber.getText()+",";
	 			}
	 			if (checkbox_movie.isChecked()) {
	 				Survey =Survey+ checkbox_movie.getText()+",";
	 			}
	 			if (checkbox_streetNumbers.isChecked()) {
	 				Survey =Survey+ checkbox_streetNumbers.getText()+",";
	 			}
	 			if (checkbox_pillars.isChecked()) {
	 				Survey =Survey+ checkbox_pillars.getText()+",";
	 			}
	 			if (checkbox_inconsistent.isChecked()) {
	 				Survey =Survey+ checkbox_inconsistent.getText()+",";
	 			}
	 			if (checkbox_roomNumbers.isChecked()) {
	 				Survey =Survey+ checkbox_roomNumbers.getText()+",";
	 			}
	 			if (checkbox_providedhave.isChecked()) {
	 				Survey =Survey+ checkbox_providedhave.getText()+",";
	 			}	
	 			if (checkbox_providednot.isChecked()) {
	 				Survey =Survey+ checkbox_providednot.getText()+",";
	 			}
	 			if (checkbox_Propertyaddress.isChecked()) {
	 				Survey =Survey+ checkbox_Propertyaddress.getText()+",";
	 			}
	 	        if (Survey.length()>0){
	 	        	Survey=Survey.substring(0,Survey.length()-1);
	 			}else{
	 				Survey=Survey.substring(0,Survey.length());
	 			}
	 		}
	 	}


	private CheckBox checkbox_seatingtoilet,checkbox_nothing;
	private CheckBox checkbox_session,checkbox_optical,checkbox_monitoring;
	private CheckBox checkbox_firefighting,checkbox_depot;

	 /**
	  * Joins kept current by CheckSelectedListener11 and CheckSelectedListener12; sent as
	  * ToiletSanitaryWare and Equipment.
	  */
	 String bathroomSelection="";
	 String equipment="";

	/**
	 * Rebuild the comma-separated content of the bathroom facilities field.
	 */
	class CheckSelectedListener11 implements CompoundButton.OnCheckedChangeListener {
		/**
		 * Rebuilds bathroomSelection over eight boxes; checkbox_nothing's label is added like any
		 * other, so it can appear next to real items.
		 */
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			bathroomSelection="";
			if (checkbox_batheroom.isChecked())
				bathroomSelection+=checkbox_batheroom.getText()+",";
			if (checkbox_bathcrock.isChecked())
				bathroomSelection+=checkbox_bathcrock.getText()+",";
			if (checkbox_knead.isChecked())
				bathroomSelection+=checkbox_knead.getText()+",";
			if (checkbox_general.isChecked())
				bathroomSelection+=checkbox_general.getText()+",";
			if (checkbox_basin.isChecked())
				bathroomSelection+=checkbox_basin.getText()+",";
			if (checkbox_seatingtoilet.isChecked())
				bathroomSelection+=checkbox_seatingtoilet.getText()+",";
			if (checkbox_Squattoilet.isChecked())
				bathroomSelection+=checkbox_Squattoilet.getText()+",";
			if (checkbox_nothing.isChecked())
				bathroomSelection+=checkbox_nothing.getText()+",";
			if(bathroomSelection .length()>0)
			  	bathroomSelection=bathroomSelection.substring(0, bathroomSelection.length()-1);
			else
			   	bathroomSelection=bathroomSelection.substring(0, bathroomSelection.length());
		}
	}

	/**
	 * Rebuild the comma-separated content of the facilities field.
	 */
	class CheckSelectedListener12 implements CompoundButton.OnCheckedChangeListener {
		/**
		 * Equipment labels are taken with toString; one toggle, by tap or by loadData, recomputes
		 * all ten boxes into equipment.
		 */
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			equipment="";
			if (checkbox_Water.isChecked())
				equipment+=checkbox_Water.getText().toString()+",";
			if (checkbox_electricity.isChecked())
				equipment+=checkbox_electricity.getText().toString()+",";
			if (checkbox_gas.isChecked())
				equipment+=checkbox_gas.getText().toString()+",";
			if (checkbox_Video.isChecked())
				equipment+=checkbox_Video.getText().toString()+",";
			if (checkbox_session.isChecked())
				equipment+=checkbox_session.getText().toString()+",";
			if (checkbox_elevator.isChecked())
				equipment+=checkbox_elevator.getText().toString()+",";
			if (checkbox_optical.isChecked())
				equipment+=checkbox_optical.getText().toString()+",";
			if (checkbox_monitoring.isChecked())
				equipment+=checkbox_monitoring.getText().toString()+",";
			if (checkbox_firefighting.isChecked())
				equipment+=checkbox_firefighting.getText().toString()+",";
			if (checkbox_depot.isChecked())
				equipment+=checkbox_depot.getText().toString()+",";
			if(equipment .length()>0)
				equipment=equipment.substring(0, equipment.length()-1);
			else
				equipment=equipment.substring(0, equipment.length());
		}
	}
	
	}
