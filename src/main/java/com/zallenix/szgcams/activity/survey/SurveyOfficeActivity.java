/*
 * Shows an office-property survey form, fills it from the server's Survey/DetailMain answer for
 * the order id in the intent extra "ckid", and posts the edited form to Survey/DoSaveSurveyMainBG
 * when the finish button is pressed. Radio groups report the chosen label through listeners into
 * String fields. Fourteen checkbox groups are each joined into a comma-separated string by their
 * own builder method, run just before saving. Loading works the other way round: single values
 * pick a radio button by a fixed Chinese label, and comma lists tick the matching checkboxes, with
 * unknown entries going to the group's free-text field. Both requests go through Volley with a
 * HashMap of parameters, and only the load shows the inherited loading dialog.
 */
package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.ui.EaseTitleBar;

import java.net.URLDecoder;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Activity that owns every widget of the office survey form. It is also the click listener for
 * both the completion-date text and the finish button, and onClick tells the two apart by view id.
 */
public class SurveyOfficeActivity extends BaseActivity  implements View.OnClickListener {

	/**
	 * Most of these inputs are filled from a DetailMain key and sent back by loadData under the
	 * same key. The fields ending in shuru hold the typed text for the open-ended option of a
	 * radio or checkbox group.
	 */
	private EditText et_loan_principal,et_holder,et_Business_people,et_Appraisal_purpose,et_Loan_bank;
	private EditText et_Expected_charge,et_total_floor,et_Evaluation_layer,et_toward,et_floor;
	private EditText et_basementfloor;
	private EditText et_rateshuru,et_occupancy,et_wqshuru,et_structureshuru;
	private EditText et_dtdmshuru,et_dtnqshuru,et_ktdmshuru,et_thshuru,et_groundcorridorshuru,et_corridorwallshuru;
	private EditText et_ceilingshuru,et_corridorshuru,et_officeshuru,et_toiletground,et_toiletmetope;
	private EditText et_toiletop,et_toilefacilities,et_doorshuru,et_windowshuru,et_facilitiesshuru;
	private EditText et_lift,et_ladder,et_escalator,et_brand,et_parkinglot,et_groundlot,et_arearatio;
	private EditText et_east,et_south,et_west,et_north,et_company,et_rent,et_cost,et_Roadname,
	et_roasting,et_trafficflow,et_Trafficcontrol,et_vehicle,et_luminous;

	/**
	 * The checkboxes fall into fourteen groups, one per building part. Each group has one
	 * open-ended box whose own label is never sent; when it is ticked, the text of its paired
	 * shuru field is sent instead.
	 */
	private CheckBox checkbox_framework,checkbox_shear,checkbox_drum,checkbox_structure,checkbox_structureno,checkbox_blmq,checkbox_fhb,
	checkbox_txz,checkbox_msk,checkbox_coating,checkbox_wqno,checkbox_grounddz,checkbox_grounddls,checkbox_granitehgy,checkbox_granitedt,checkbox_granitesms,
	checkbox_dtdmno,checkbox_FoyerWallct,checkbox_FoyerWalldls,checkbox_FoyerWalldhgy,checkbox_FoyerWalldrjq,checkbox_FoyerWallbmqq,checkbox_dtnqno,
	checkbox_FoyerCeilingsg,checkbox_FoyerCeilingjb,checkbox_FoyerCeilingrjq,checkbox_FoyerCeilingnb,checkbox_FoyerCeilingkm,checkbox_ktdmw,checkbox_Floortile,checkbox_marble,checkbox_granite,
	checkbox_carpet,checkbox_terrazzo,checkbox_groundconcrete,checkbox_groundcorridorno,checkbox_wallpaper,checkbox_color,checkbox_Glass,checkbox_paint,checkbox_wooden,checkbox_corridorwallno,checkbox_modelling,checkbox_Ceiling,
	checkbox_paintrjq,checkbox_Mingaluminum,checkbox_Plasterboard,checkbox_ceilingno,checkbox_FoyerGrounddz,checkbox_FoyerGrounddls,
	checkbox_FoyerGroundhgy,checkbox_FoyerGrounddt,checkbox_FoyerGroundsms,checkbox_concrete,checkbox_corridorno,checkbox_officerjq,checkbox_officeqz,checkbox_officeblmgs,checkbox_officecp,checkbox_officebmqj,checkbox_officeno,checkbox_officebllhj,
	checkbox_thSplincondole,checkbox_thpaint,checkbox_thwallpaper,checkbox_thceiling,checkbox_thsupports,checkbox_thAluminum,checkbox_thno,
	checkbox_doorsm,checkbox_doormjb,checkbox_doorxq,checkbox_doorbxg,checkbox_doorlhj,checkbox_doornot,checkbox_window,checkbox_steewindow,checkbox_windowno,checkbox_conditioning,checkbox_spray,
	checkbox_Smokealarm,checkbox_network,checkbox_system,checkbox_monitoring,checkbox_facilitiesnot;

	private Button but_finish;
	/**
	 * tv_Completion_date is set by the date picker that opens when it is tapped, and by the loaded
	 * EstateFinishedDate; loadData reads its text back. tv_serialname only displays the estate
	 * name.
	 */
	private TextView tv_serialname,tv_Completion_date;

	private Calendar calendar;

	/**
	 * Three questions are split over two RadioGroups each: rate with rate1, decoraterate with
	 * decoraterate1, and sight with sight1. Their listeners clear the partner group, so only one
	 * answer stays selected across each pair.
	 */
	private RadioGroup radiogroup_UseState,radiogroup_rate,radiogroup_rate1 ,radiogroup_decoraterate,
	radiogroup_decoraterate1, radiogroup_toilet,radiogroup_sight,radiogroup_sight1;
	private RadioButton radio_cz,radio_zy,radio_kz,radio_zxz ,radio_new,radio_jc,radio_bc,
	radio_qc,radio_lc,radio_ratenew,radio_ratejc,radio_ratebc,radio_rateqc,radio_ratelc,
	radio_rateqt ,radio_public,radio_independent,radio_Ocean,radio_mountain,radio_visionary,radio_landscape;
	public String one = "";
	/**
	 * Survey order id from the "ckid" extra. Loading sends it as Id after
	 * Base64Utils.encryptBASE64; saving sends it as received under OrderSurveyId.
	 */
	private String id;

	/**
	 * Comma-joined results written by the builder methods of the same names. loadData runs the
	 * builders right before copying these fields into the request, so they are only current at
	 * that moment.
	 */
	String structure,siding,ground,lobbyground,lobbywall,corridorwall,corridorceiling,
	Officeground,Officewall,Officesmallpox,door,window,facility,lobbyceiling;
	// 单选结果：使用状况、新旧程度、装修新旧程度、卫生间类型、景观
	String UseState = "",rate = "",decoraterate = "",toilet = "",sight = "";

	private DatePickerDialog dialog;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activtiy_surveyoffice);
		// The extra is read once here, and the same id drives both the load request and the save.
		id = getIntent().getStringExtra("ckid");
		// The loading dialog goes up before the views are built. It is closed by the load
		// response, by the load error handler, or by the else branch below.
		loddialog.show();
		// initView assigns titleBar, so it has to run before the null check that follows it.
		initView();
		if (titleBar != null) {
			setTitleBar(titleBar);
		}
		// Any id other than the empty string starts the fetch. For an empty id the form stays
		// blank and the dialog is closed at once.
		if(!"".equals(id)){
			loadDataDetails(id);
		}else{
			loddialog.close();
		}
	}

	/**
	 * Sets the fixed title "办公查勘表" (office survey sheet) and a back icon. Its click finishes the
	 * activity without saving anything.
	 */
	private void setTitleBar(EaseTitleBar titleBar) {
		titleBar.setTitle("办公查勘表");
		titleBar.setLeftImageResource(R.drawable.back_icon);
		titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Looks up every widget in the layout and attaches the click listener. It hands the radio and
	 * checkbox lookups to initButton and initCheckBox, and both run here in onCreate, before the
	 * load request is queued, because the response handler ticks those widgets.
	 */
	private void initView() {

		// titleBar is not declared in this class. After this lookup, onCreate checks it for null
		// before setting the title.
		titleBar = (EaseTitleBar)findViewById(R.id.title_bar);


		tv_serialname = (TextView)findViewById(R.id.tv_serialname);


		tv_Completion_date = (TextView)findViewById(R.id.tv_Completion_date);
		// Tapping the date text goes through onClick to datadiag, which opens the picker.
		tv_Completion_date.setOnClickListener(this);


		 et_loan_principal = (EditText)findViewById(R.id.et_loan_principal);
		 et_holder = (EditText)findViewById(R.id.et_holder);
		 et_Business_people = (EditText)findViewById(R.id.et_Business_people);
		 et_Appraisal_purpose = (EditText)findViewById(R.id.et_Appraisal_purpose);
		 et_Loan_bank = (EditText)findViewById(R.id.et_Loan_bank);
		 et_Expected_charge = (EditText)findViewById(R.id.et_Expected_charge);
		 // The expected charge accepts only decimal numbers. Occupancy, rent and property fee get
		 // the same input type further down; the other fields keep whatever type the layout gives
		 // them.
		 et_Expected_charge.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		 et_total_floor = (EditText)findViewById(R.id.et_total_floor);
		 et_Evaluation_layer = (EditText)findViewById(R.id.et_Evaluation_layer);
		 et_toward = (EditText)findViewById(R.id.et_toward);
		 et_floor  = (EditText)findViewById(R.id.et_floor);
		 et_basementfloor = (EditText)findViewById(R.id.et_basementfloor);
		 et_rateshuru = (EditText)findViewById(R.id.et_rateshuru);
		 et_occupancy = (EditText)findViewById(R.id.et_occupancy);
		 et_occupancy.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		 et_structureshuru = (EditText)findViewById(R.id.et_structureshuru);
		 et_wqshuru = (EditText)findViewById(R.id.et_wqshuru);
		 et_dtdmshuru = (EditText)findViewById(R.id.et_dtdmshuru);
		 et_dtnqshuru = (EditText)findViewById(R.id.et_dtnqshuru);
		 et_ktdmshuru = (EditText)findViewById(R.id.et_ktdmshuru);
		 et_groundcorridorshuru = (EditText)findViewById(R.id.et_groundcorridorshuru);
		 et_corridorwallshuru = (EditText)findViewById(R.id.et_corridorwallshuru);
		 et_ceilingshuru = (EditText)findViewById(R.id.et_ceilingshuru);
		 et_corridorshuru = (EditText)findViewById(R.id.et_corridorshuru);
		 et_officeshuru = (EditText)findViewById(R.id.et_officeshuru);
		 et_thshuru = (EditText)findViewById(R.id.et_thshuru);
		 et_toiletground = (EditText)findViewById(R.id.et_toiletground);
		 et_toiletmetope = (EditText)findViewById(R.id.et_toiletmetope);
		 et_toiletop = (EditText)findViewById(R.id.et_toiletop);
		 et_toilefacilities = (EditText)findViewById(R.id.et_toilefacilities);
		 et_doorshuru = (EditText)findViewById(R.id.et_doorshuru);
		 et_windowshuru = (EditText)findViewById(R.id.et_windowshuru);
		 et_facilitiesshuru = (EditText)findViewById(R.id.et_facilitiesshuru);
		 et_lift = (EditText)findViewById(R.id.et_lift);
		 et_ladder = (EditText)findViewById(R.id.et_ladder);
		 et_escalator = (EditText)findViewById(R.id.et_escalator);
		 et_brand = (EditText)findViewById(R.id.et_brand);
		 et_parkinglot = (EditText)findViewById(R.id.et_parkinglot);
		 et_groundlot = (EditText)findViewById(R.id.et_groundlot);
		 et_arearatio = (EditText)findViewById(R.id.et_arearatio);
		 et_east = (EditText)findViewById(R.id.et_east);
		 et_south = (EditText)findViewById(R.id.et_south);
		 et_west = (EditText)findViewById(R.id.et_west);
		 et_north = (EditText)findViewById(R.id.et_north);
		 et_company = (EditText)findViewById(R.id.et_company);
		 et_rent = (EditText)findViewById(R.id.et_rent);
		 et_rent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		 et_cost = (EditText)findViewById(R.id.et_cost);
		 et_cost.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		 et_Roadname = (EditText)findViewById(R.id.et_Roadname);
		 et_roasting = (EditText)findViewById(R.id.et_roasting);
		 et_trafficflow = (EditText)findViewById(R.id.et_trafficflow);
		 et_Trafficcontrol = (EditText)findViewById(R.id.et_Trafficcontrol);
		 et_vehicle = (EditText)findViewById(R.id.et_vehicle);
		 et_luminous = (EditText)findViewById(R.id.et_luminous);
		 but_finish = (Button)findViewById(R.id.but_finish);

		 // The finish button calls loadData, which is the save path, not a load.
		 but_finish.setOnClickListener(this);

		 // initButton also attaches the radio listeners. initCheckBox attaches nothing, because
		 // checkbox states are read only when the builders run.
		 initButton();
		 initCheckBox();

	}

	/**
	 * For each question the group and its buttons are looked up first and the listener method is
	 * called right after. Each listener method calls setOnCheckedChangeListener on a group field
	 * that would still be null if the order were swapped.
	 */
	private void initButton() {

		radiogroup_UseState = (RadioGroup)findViewById(R.id.radiogroup_UseState);
		radio_cz = (RadioButton) findViewById(R.id.radio_cz);
		radio_zy = (RadioButton) findViewById(R.id.radio_zy);
		radio_kz = (RadioButton) findViewById(R.id.radio_kz);
		radio_zxz = (RadioButton) findViewById(R.id.radio_zxz);
		UseState();
		radiogroup_rate = (RadioGroup)findViewById(R.id.radiogroup_rate);
		radiogroup_rate1 = (RadioGroup)findViewById(R.id.radiogroup_rate1);
		radio_new =(RadioButton)findViewById(R.id.radio_new);
		radio_jc = (RadioButton)findViewById(R.id.radio_jc);
		radio_bc = (RadioButton)findViewById(R.id.radio_bc);
		radio_qc = (RadioButton)findViewById(R.id.radio_qc);
		radio_lc = (RadioButton)findViewById(R.id.radio_lc);
		newNess();
		radiogroup_decoraterate = (RadioGroup)findViewById(R.id.radiogroup_decoraterate);
		radiogroup_decoraterate1 = (RadioGroup)findViewById(R.id.radiogroup_decoraterate1);
		radio_ratenew =(RadioButton)findViewById(R.id.radio_ratenew);
		radio_ratejc = (RadioButton)findViewById(R.id.radio_ratejc);
		radio_ratebc = (RadioButton)findViewById(R.id.radio_ratebc);
		radio_rateqc = (RadioButton)findViewById(R.id.radio_rateqc);
		radio_ratelc = (RadioButton)findViewById(R.id.radio_ratelc);
		radio_rateqt = (RadioButton)findViewById(R.id.radio_rateqt);
		decoraterate();
		radiogroup_toilet = (RadioGroup)findViewById(R.id.radiogroup_toilet);
		radio_public = (RadioButton)findViewById(R.id.radio_public);
		radio_independent = (RadioButton)findViewById(R.id.radio_independent);
		toilet();
		radiogroup_sight = (RadioGroup)findViewById(R.id.radiogroup_sight);
		radiogroup_sight1 = (RadioGroup)findViewById(R.id.radiogroup_sight1);
		radio_Ocean = (RadioButton)findViewById(R.id.radio_Ocean);
		radio_mountain = (RadioButton)findViewById(R.id.radio_mountain);
		radio_visionary = (RadioButton)findViewById(R.id.radio_visionary);
		radio_landscape = (RadioButton)findViewById(R.id.radio_landscape);
		sight();

	}

	/**
	 * Looks up every checkbox used by the fourteen builder methods and by the load parser. No
	 * listeners are attached, and isChecked is read only inside the builders at save time.
	 */
	private void initCheckBox() {
		checkbox_framework = (CheckBox)findViewById(R.id.checkbox_framework);
		checkbox_shear = (CheckBox)findViewById(R.id.checkbox_shear);
		checkbox_drum = (CheckBox)findViewById(R.id.checkbox_drum);
		checkbox_structure = (CheckBox)findViewById(R.id.checkbox_structure);
		checkbox_structureno = (CheckBox)findViewById(R.id.checkbox_structureno);
		checkbox_framework = (CheckBox)findViewById(R.id.checkbox_framework);
		checkbox_framework = (CheckBox)findViewById(R.id.checkbox_framework);
		checkbox_blmq = (CheckBox)findViewById(R.id.checkbox_blmq);
		checkbox_fhb = (CheckBox)findViewById(R.id.checkbox_fhb);
		checkbox_txz = (CheckBox)findViewById(R.id.checkbox_txz);
		checkbox_msk = (CheckBox)findViewById(R.id.checkbox_msk);
		checkbox_coating = (CheckBox)findViewById(R.id.checkbox_coating);
		checkbox_wqno = (CheckBox)findViewById(R.id.checkbox_wqno);
		checkbox_grounddz = (CheckBox)findViewById(R.id.checkbox_grounddz);
		checkbox_grounddls = (CheckBox)findViewById(R.id.checkbox_grounddls);
		checkbox_granitehgy = (CheckBox)findViewById(R.id.checkbox_granitehgy);
		checkbox_granitedt = (CheckBox)findViewById(R.id.checkbox_granitedt);
		checkbox_granitesms = (CheckBox)findViewById(R.id.checkbox_granitesms);
		checkbox_dtdmno = (CheckBox)findViewById(R.id.checkbox_dtdmno);
		checkbox_granitehgy = (CheckBox)findViewById(R.id.checkbox_granitehgy);
		checkbox_granitedt = (CheckBox)findViewById(R.id.checkbox_granitedt);
		checkbox_FoyerWallct = (CheckBox)findViewById(R.id.checkbox_FoyerWallct);
		checkbox_FoyerWalldls = (CheckBox)findViewById(R.id.checkbox_FoyerWalldls);
		checkbox_FoyerWalldhgy = (CheckBox)findViewById(R.id.checkbox_FoyerWalldhgy);
		checkbox_FoyerWalldrjq = (CheckBox)findViewById(R.id.checkbox_FoyerWalldrjq);
		checkbox_FoyerWallbmqq = (CheckBox)findViewById(R.id.checkbox_FoyerWallbmqq);
		checkbox_dtnqno = (CheckBox)findViewById(R.id.checkbox_dtnqno);
		checkbox_FoyerCeilingsg = (CheckBox)findViewById(R.id.checkbox_FoyerCeilingsg);
		checkbox_FoyerCeilingjb = (CheckBox)findViewById(R.id.checkbox_FoyerCeilingjb);
		checkbox_FoyerCeilingrjq = (CheckBox)findViewById(R.id.checkbox_FoyerCeilingrjq);
		checkbox_FoyerCeilingnb = (CheckBox)findViewById(R.id.checkbox_FoyerCeilingnb);
		checkbox_FoyerCeilingkm = (CheckBox)findViewById(R.id.checkbox_FoyerCeilingkm);
		checkbox_ktdmw = (CheckBox)findViewById(R.id.checkbox_ktdmw);
		checkbox_Floortile = (CheckBox)findViewById(R.id.checkbox_Floortile);
		checkbox_marble = (CheckBox)findViewById(R.id.checkbox_marble);
		checkbox_granite = (CheckBox)findViewById(R.id.checkbox_granite);
		checkbox_carpet = (CheckBox)findViewById(R.id.checkbox_carpet);
		checkbox_terrazzo = (CheckBox)findViewById(R.id.checkbox_terrazzo);
		checkbox_groundconcrete = (CheckBox)findViewById(R.id.checkbox_groundconcrete);
		checkbox_groundcorridorno = (CheckBox)findViewById(R.id.checkbox_groundcorridorno);
		checkbox_wallpaper = (CheckBox)findViewById(R.id.checkbox_wallpaper);
		checkbox_color = (CheckBox)findViewById(R.id.checkbox_color);
		checkbox_Glass = (CheckBox)findViewById(R.id.checkbox_Glass);
		checkbox_paint = (CheckBox)findViewById(R.id.checkbox_paint);
		checkbox_wooden = (CheckBox)findViewById(R.id.checkbox_wooden);
		checkbox_corridorwallno = (CheckBox)findViewById(R.id.checkbox_corridorwallno);
		checkbox_modelling = (CheckBox)findViewById(R.id.checkbox_modelling);
		checkbox_Ceiling = (CheckBox)findViewById(R.id.checkbox_Ceiling);
		checkbox_paintrjq = (CheckBox)findViewById(R.id.checkbox_paintrjq);
		checkbox_Mingaluminum = (CheckBox)findViewById(R.id.checkbox_Mingaluminum);
		checkbox_Plasterboard = (CheckBox)findViewById(R.id.checkbox_Plasterboard);
		checkbox_ceilingno = (CheckBox)findViewById(R.id.checkbox_ceilingno);
		checkbox_FoyerGrounddz = (CheckBox)findViewById(R.id.checkbox_FoyerGrounddz);
		checkbox_FoyerGrounddls = (CheckBox)findViewById(R.id.checkbox_FoyerGrounddls);
		checkbox_FoyerGroundhgy = (CheckBox)findViewById(R.id.checkbox_FoyerGroundhgy);
		checkbox_FoyerGrounddt = (CheckBox)findViewById(R.id.checkbox_FoyerGrounddt);
		checkbox_FoyerGroundsms = (CheckBox)findViewById(R.id.checkbox_FoyerGroundsms);
		checkbox_concrete = (CheckBox)findViewById(R.id.checkbox_concrete);
		checkbox_corridorno = (CheckBox)findViewById(R.id.checkbox_corridorno);
		checkbox_officerjq = (CheckBox)findViewById(R.id.checkbox_officerjq);
		checkbox_officeqz = (CheckBox)findViewById(R.id.checkbox_officeqz);
		checkbox_officeblmgs = (CheckBox)findViewById(R.id.checkbox_officeblmgs);
		checkbox_officecp = (CheckBox)findViewById(R.id.checkbox_officecp);
		checkbox_officebmqj = (CheckBox)findViewById(R.id.checkbox_officebmqj);
		checkbox_officeno = (CheckBox)findViewById(R.id.checkbox_officeno);
		checkbox_officebllhj = (CheckBox)findViewById(R.id.checkbox_officebllhj);
		checkbox_thSplincondole = (CheckBox)findViewById(R.id.checkbox_thSplincondole);
		checkbox_thpaint = (CheckBox)findViewById(R.id.checkbox_thpaint);
		checkbox_thwallpaper = (CheckBox)findViewById(R.id.checkbox_thwallpaper);
		checkbox_thceiling = (CheckBox)findViewById(R.id.checkbox_thceiling);
		checkbox_thsupports = (CheckBox)findViewById(R.id.checkbox_thsupports);
		checkbox_thAluminum = (CheckBox)findViewById(R.id.checkbox_thAluminum);
		checkbox_thno = (CheckBox)findViewById(R.id.checkbox_thno);
		checkbox_doorsm = (CheckBox)findViewById(R.id.checkbox_doorsm);
		checkbox_doormjb = (CheckBox)findViewById(R.id.checkbox_doormjb);
		checkbox_doorxq = (CheckBox)findViewById(R.id.checkbox_doorxq);
		checkbox_doorbxg = (CheckBox)findViewById(R.id.checkbox_doorbxg);
		checkbox_doorlhj = (CheckBox)findViewById(R.id.checkbox_doorlhj);
		checkbox_doornot = (CheckBox)findViewById(R.id.checkbox_doornot);
		checkbox_window = (CheckBox)findViewById(R.id.checkbox_window);
		checkbox_steewindow = (CheckBox)findViewById(R.id.checkbox_steewindow);
		checkbox_windowno = (CheckBox)findViewById(R.id.checkbox_windowno);
		checkbox_conditioning = (CheckBox)findViewById(R.id.checkbox_conditioning);
		checkbox_spray = (CheckBox)findViewById(R.id.checkbox_spray);
		checkbox_Smokealarm = (CheckBox)findViewById(R.id.checkbox_Smokealarm);
		checkbox_network = (CheckBox)findViewById(R.id.checkbox_network);
		checkbox_system = (CheckBox)findViewById(R.id.checkbox_system);
		checkbox_monitoring = (CheckBox)findViewById(R.id.checkbox_monitoring);
		checkbox_facilitiesnot = (CheckBox)findViewById(R.id.checkbox_facilitiesnot);
	}

	/**
	 * Keeps the field UseState equal to the label text of the checked use-state button. This works
	 * whether the button is chosen by touch or by setChecked while loading.
	 */
	private void UseState() {
		//使用状况
		radiogroup_UseState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// The guard skips calls where none of the four buttons is checked, so UseState
				// keeps its last value in that case.
				if (radio_cz.isChecked()||radio_zy.isChecked()||radio_kz.isChecked()||radio_zxz.isChecked()) {

					if (radio_cz.getId()==chekid) {
						UseState = radio_cz.getText().toString();
					}else if (radio_zy.getId()==chekid) {
						UseState = radio_zy.getText().toString();
					}else if(radio_kz.getId()==chekid){
						UseState = radio_kz.getText().toString();
					}
					else {
						// This is reached only when one of the four is checked and the id matches
						// none of the first three, so the fourth button is the checked one.
						UseState = radio_zxz.getText().toString();
					}
				}
			}
		});
	}


	/**
	 * Wires the structural-newness question. Four buttons sit in radiogroup_rate and the fifth
	 * sits alone in radiogroup_rate1, and both listeners write the same field, rate.
	 */
	private void newNess() {
		//新旧程度
		//最后有一个radiogroup_rate1 作用是里面包含“六成”，因为只能点一个所有，所以作为局部的单选按钮来处理
		radiogroup_rate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// Trace for picking the fifth option: rate1's listener clears radiogroup_rate, and
				// this listener then fires with id -1. None of its four buttons is checked, so the
				// guard skips it, and rate ends up as the fifth label set by the other listener.
				if (radio_new.isChecked()||radio_jc.isChecked()||radio_bc.isChecked()||radio_qc.isChecked()) {
					// Clearing the partner group makes the pair act as one single-choice question.
					// It also fires the partner's listener, which does nothing because its own
					// button is no longer checked.
					radiogroup_rate1.clearCheck();
					if (radio_new.getId()==chekid) {
						rate = radio_new.getText().toString();
					}else if (radio_jc.getId()==chekid) {
						rate = radio_jc.getText().toString();
					}else if (radio_bc.getId()==chekid) {
						rate = radio_bc.getText().toString();
					}else {
						rate = radio_qc.getText().toString();
					}
				}
			}
		});

		// Mirror of the listener above for the lone fifth button. It clears the first group before
		// recording the label.
		radiogroup_rate1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// The guard ignores the -1 call that arrives when the first group's listener
				// clears this group, so rate is not overwritten with the fifth label.
				if (radio_lc.isChecked()) {
					radiogroup_rate.clearCheck();
					if (radio_lc.getId()==chekid) {
						rate = radio_lc.getText().toString();
					}
				}
			}
		});
	}

	/**
	 * Same pairing as newNess, applied to the decoration-newness question. Both listeners write
	 * decoraterate.
	 */
	private void decoraterate() {
		//装修新旧程度
		//radiogroup_decoraterate1 另含“六成”和其他选项，与radiogroup_decoraterate互斥处理
		radiogroup_decoraterate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// As with rate, the guard lets this listener ignore the call caused when the
				// second group clears it.
				if (radio_ratenew.isChecked()||radio_ratejc.isChecked()||radio_ratebc.isChecked()||radio_rateqc.isChecked()) {
					radiogroup_decoraterate1.clearCheck();
					if (radio_ratenew.getId()==chekid) {
						decoraterate = radio_ratenew.getText().toString();
					}else if (radio_ratejc.getId()==chekid) {
						decoraterate = radio_ratejc.getText().toString();
					}else if (radio_ratebc.getId()==chekid) {
						decoraterate = radio_ratebc.getText().toString();
					}else {
						decoraterate = radio_rateqc.getText().toString();
					}
				}
			}
		});
		radiogroup_decoraterate1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_ratelc.isChecked()||radio_rateqt.isChecked()) {
					// Clearing the first group fires its listener with nothing checked, so that
					// listener leaves the value chosen here untouched.
					radiogroup_decoraterate.clearCheck();
					if (radio_ratelc.getId()==chekid) {
						decoraterate = radio_ratelc.getText().toString();
					}else if(radio_rateqt.getId()==chekid){
						// Choosing the free option records an empty string here. loadData
						// replaces it with the text typed in et_rateshuru.
						decoraterate = "";
					}
				}
			}
		});
	}

	/**
	 * The toilet question is a single group with two buttons, so there is no partner to clear. The
	 * chosen label goes to toilet, which is sent as ToiletType.
	 */
	private void toilet() {
		//卫生间类型
		radiogroup_toilet.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_public.isChecked()||radio_independent.isChecked()) {
					if (radio_public.getId()==chekid) {
						toilet = radio_public.getText().toString();
					}else if (radio_independent.getId()==chekid) {
						toilet = radio_independent.getText().toString();
					}
				}
			}
		});
	}

	/**
	 * Scenery question. Three buttons sit in radiogroup_sight and the last option sits alone in
	 * radiogroup_sight1; the two groups clear each other like the newness pairs, and both write
	 * sight, sent as Scenery.
	 */
	private void sight() {
		radiogroup_sight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (radio_Ocean.isChecked()||radio_mountain.isChecked()||radio_visionary.isChecked()) {
					// Clearing sight1 fires its listener, which returns without change because
					// radio_landscape is then unchecked.
					radiogroup_sight1.clearCheck();
					if (radio_Ocean.getId() == checkedId) {
						sight = radio_Ocean.getText().toString();
					}else if (radio_mountain.getId() == checkedId) {
						sight = radio_mountain.getText().toString();
					}else if (radio_visionary.getId() == checkedId) {
						sight = radio_visionary.getText().toString();
					}
				}
			}
		});

		radiogroup_sight1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (radio_landscape.isChecked()) {
					// Done before recording the label, so the three buttons in the first group
					// lose their check and only this answer remains.
					radiogroup_sight.clearCheck();
					if (radio_landscape.getId() == checkedId) {
						sight = radio_landscape.getText().toString();
					}
				}
			}
		});
	}

	//建筑结构
	private void structure() {
		// Builds the building-structure string. Each checked fixed box appends its label and a
		// comma, and the open-ended box appends its typed text and a comma. Trace with two fixed
		// boxes labelled A and B ticked: "" → "A," → "A,B," → "A,B" after the cut below.
		structure = "";
		if (checkbox_framework.isChecked()) {
			structure = (String) (structure+checkbox_framework.getText()+",");
		}
		if (checkbox_shear.isChecked()) {
			structure = (String) (structure+checkbox_shear.getText()+",");
		}
		if (checkbox_drum.isChecked()) {
			structure = (String) (structure+checkbox_drum.getText()+",");
		}
		if (checkbox_structure.isChecked()) {
			structure = (String) (structure+checkbox_structure.getText()+",");
		}
		// Only a non-empty typed text is appended for the open-ended box. Ticked with an empty
		// field it adds nothing, and its label never reaches the result.
		if (checkbox_structureno.isChecked()) {
			String s1 = checkbox_structureno.getText().toString();
			if (!TextUtils.isEmpty(et_structureshuru.getText().toString())) {
				s1 = et_structureshuru.getText().toString()+",";
				String kt = (String) s1;
				structure = (String) (structure+kt);
			}
		}



		// Every appended piece ends in a comma, so a non-empty result loses exactly one trailing
		// character. An empty result stays "", which loadData sends as an empty BuildingStruct.
		if (structure.length()>0) {
			structure = (String) structure.substring(0,structure.length()-1);
		}else {
			structure = (String) structure.substring(0,structure.length());
		}


	}

	//外墙
	private void Wall() {
		// Outer-wall string: five fixed boxes, then checkbox_wqno with et_wqshuru as the
		// open-ended pair. The result lands in siding and is sent as OutWall.
		siding = "";
		if (checkbox_blmq.isChecked()) {
			siding = (String) (siding+checkbox_blmq.getText()+",");
		}
		if (checkbox_fhb.isChecked()) {
			siding = (String) (siding+checkbox_fhb.getText()+",");
		}
		if (checkbox_txz.isChecked()) {
			siding = (String) (siding+checkbox_txz.getText()+",");
		}
		if (checkbox_msk.isChecked()) {
			siding = (String) (siding+checkbox_msk.getText()+",");
		}
		if (checkbox_coating.isChecked()) {
			siding = (String) (siding+checkbox_coating.getText()+",");
		}
		// The typed outer-wall text is added last, after all fixed labels, whatever order the
		// boxes sit in on screen.
		if (checkbox_wqno.isChecked()) {
			String s1 = checkbox_wqno.getText().toString();
			if (!TextUtils.isEmpty(et_wqshuru.getText().toString())) {
				s1 = et_wqshuru.getText().toString()+",";
				String kt = (String) s1;
				siding = (String) (siding+kt);
			}
		}
		if (siding.length()>0) {
			siding = (String) siding.substring(0,siding.length()-1);
		}else {
			siding = (String) siding.substring(0,siding.length());
		}


	}

	//大堂地面
	private void lobbyGround() {
		// Lobby-floor string: five fixed boxes, then checkbox_dtdmno with et_dtdmshuru. It is sent
		// as FoyerGround, which the load parser reads back into these same boxes.
		lobbyground = "";
		if (checkbox_grounddz.isChecked()) {
			lobbyground = (String) (lobbyground+checkbox_grounddz.getText()+",");
		}
		if (checkbox_grounddls.isChecked()) {
			lobbyground = (String) (lobbyground+checkbox_grounddls.getText()+",");
		}
		if (checkbox_granitehgy.isChecked()) {
			lobbyground = (String) (lobbyground+checkbox_granitehgy.getText()+",");
		}
		if (checkbox_granitedt.isChecked()) {
			lobbyground = (String) (lobbyground+checkbox_granitedt.getText()+",");
		}
		if (checkbox_granitesms.isChecked()) {
			lobbyground = (String) (lobbyground+checkbox_granitesms.getText()+",");
		}
		if (checkbox_dtdmno.isChecked()) {
			String s1 = checkbox_dtdmno.getText().toString();
			if (!TextUtils.isEmpty(et_dtdmshuru.getText().toString())) {
				s1 = et_dtdmshuru.getText().toString()+",";
				String kt = (String) s1;
				lobbyground = (String) (lobbyground+kt);
			}
		}
		if (lobbyground.length()>0) {
			lobbyground = (String) lobbyground.substring(0,lobbyground.length()-1);
		}else {
			lobbyground = (String) lobbyground.substring(0,lobbyground.length());
		}


	}

	//大堂墙面
	private void lobbywall() {
		// Lobby-wall string: the FoyerWall boxes, then checkbox_dtnqno with et_dtnqshuru. It is
		// sent as FoyerWall.
		lobbywall = "";
		if (checkbox_FoyerWallct.isChecked()) {
			lobbywall = (String) (lobbywall+checkbox_FoyerWallct.getText()+",");
		}
		if (checkbox_FoyerWalldls.isChecked()) {
			lobbywall = (String) (lobbywall+checkbox_FoyerWalldls.getText()+",");
		}
		if (checkbox_FoyerWalldhgy.isChecked()) {
			lobbywall = (String) (lobbywall+checkbox_FoyerWalldhgy.getText()+",");
		}
		if (checkbox_FoyerWalldrjq.isChecked()) {
			lobbywall = (String) (lobbywall+checkbox_FoyerWalldrjq.getText()+",");
		}
		if (checkbox_FoyerWallbmqq.isChecked()) {
			lobbywall = (String) (lobbywall+checkbox_FoyerWallbmqq.getText()+",");
		}
		if (checkbox_dtnqno.isChecked()) {
			String s1 = checkbox_dtnqno.getText().toString();
			if (!TextUtils.isEmpty(et_dtnqshuru.getText().toString())) {
				s1 = et_dtnqshuru.getText().toString()+",";
				String kt = (String) s1;
				lobbywall = (String) (lobbywall+kt);
			}
		}
		if (lobbywall.length()>0) {
			lobbywall = (String) lobbywall.substring(0,lobbywall.length()-1);
		}else {
			lobbywall = (String) lobbywall.substring(0,lobbywall.length());
		}


	}

	//大堂天花
	private void lobbyceiling() {
		// Lobby-ceiling string: the FoyerCeiling boxes, then checkbox_ktdmw with et_ktdmshuru as
		// the open-ended pair. It is sent as FoyerCeiling.
		lobbyceiling = "";
		if (checkbox_FoyerCeilingsg.isChecked()) {
			lobbyceiling = (String) (lobbyceiling+checkbox_FoyerCeilingsg.getText()+",");
		}
		if (checkbox_FoyerCeilingjb.isChecked()) {
			lobbyceiling = (String) (lobbyceiling+checkbox_FoyerCeilingjb.getText()+",");
		}
		if (checkbox_FoyerCeilingrjq.isChecked()) {
			lobbyceiling = (String) (lobbyceiling+checkbox_FoyerCeilingrjq.getText()+",");
		}
		if (checkbox_FoyerCeilingnb.isChecked()) {
			lobbyceiling = (String) (lobbyceiling+checkbox_FoyerCeilingnb.getText()+",");
		}
		if (checkbox_FoyerCeilingkm.isChecked()) {
			lobbyceiling = (String) (lobbyceiling+checkbox_FoyerCeilingkm.getText()+",");
		}
		if (checkbox_ktdmw.isChecked()) {
			String s1 = checkbox_ktdmw.getText().toString();
			if (!TextUtils.isEmpty(et_ktdmshuru.getText().toString())) {
				s1 = et_ktdmshuru.getText().toString()+",";
				String kt = (String) s1;
				lobbyceiling = (String) (lobbyceiling+kt);
			}
		}
		if (lobbyceiling.length()>0) {
			lobbyceiling = (String) lobbyceiling.substring(0,lobbyceiling.length()-1);
		}else {
			lobbyceiling = (String) lobbyceiling.substring(0,lobbyceiling.length());
		}


	}

	//过道地面
	private void ground() {
		// Corridor-floor string: six fixed boxes from Floortile to groundconcrete, then
		// checkbox_groundcorridorno with et_groundcorridorshuru. It is sent as CorridorGround.
		ground = "";
		if (checkbox_Floortile.isChecked()) {
			ground = (String) (ground+checkbox_Floortile.getText()+",");
		}
		if (checkbox_marble.isChecked()) {
			ground = (String) (ground+checkbox_marble.getText()+",");
		}
		if (checkbox_granite.isChecked()) {
			ground = (String) (ground+checkbox_granite.getText()+",");
		}
		if (checkbox_carpet.isChecked()) {
			ground = (String) (ground+checkbox_carpet.getText()+",");
		}
		if (checkbox_terrazzo.isChecked()) {
			ground = (String) (ground+checkbox_terrazzo.getText()+",");
		}
		if (checkbox_groundconcrete.isChecked()) {
			ground = (String) (ground+checkbox_groundconcrete.getText()+",");
		}
		if (checkbox_groundcorridorno.isChecked()) {
			String s1 = checkbox_groundcorridorno.getText().toString();
			if (!TextUtils.isEmpty(et_groundcorridorshuru.getText().toString())) {
				s1 = et_groundcorridorshuru.getText().toString()+",";
				String kt = (String) s1;
				ground = (String) (ground+kt);
			}
		}
		if (ground.length()>0) {
			ground = (String) ground.substring(0,ground.length()-1);
		}else {
			ground = (String) ground.substring(0,ground.length());
		}


	}

	//过道墙面
	private void corridorwall() {
		// Corridor-wall string: five fixed boxes, then checkbox_corridorwallno with
		// et_corridorwallshuru. It is sent as CorridorWall.
		corridorwall = "";
		if (checkbox_wallpaper.isChecked()) {
			corridorwall = (String) (corridorwall+checkbox_wallpaper.getText()+",");
		}
		if (checkbox_color.isChecked()) {
			corridorwall = (String) (corridorwall+checkbox_color.getText()+",");
		}
		if (checkbox_Glass.isChecked()) {
			corridorwall = (String) (corridorwall+checkbox_Glass.getText()+",");
		}
		if (checkbox_paint.isChecked()) {
			corridorwall = (String) (corridorwall+checkbox_paint.getText()+",");
		}
		if (checkbox_wooden.isChecked()) {
			corridorwall = (String) (corridorwall+checkbox_wooden.getText()+",");
		}
		if (checkbox_corridorwallno.isChecked()) {
			String s1 = checkbox_corridorwallno.getText().toString();
			if (!TextUtils.isEmpty(et_corridorwallshuru.getText().toString())) {
				s1 = et_corridorwallshuru.getText().toString()+",";
				String kt = (String) s1;
				corridorwall = (String) (corridorwall+kt);
			}
		}
		if (corridorwall.length()>0) {
			corridorwall = (String) corridorwall.substring(0,corridorwall.length()-1);
		}else {
			corridorwall = (String) corridorwall.substring(0,corridorwall.length());
		}


	}

	//过道天花
	private void corridorceiling() {
		// Corridor-ceiling string: the boxes modelling, Ceiling, paintrjq, Mingaluminum and
		// Plasterboard, then checkbox_ceilingno with et_ceilingshuru. It is sent as
		// CorridorCeiling.
		corridorceiling = "";
		if (checkbox_modelling.isChecked()) {
			corridorceiling = (String) (corridorceiling+checkbox_modelling.getText()+",");
		}
		if (checkbox_Ceiling.isChecked()) {
			corridorceiling = (String) (corridorceiling+checkbox_Ceiling.getText()+",");
		}
		if (checkbox_paintrjq.isChecked()) {
			corridorceiling = (String) (corridorceiling+checkbox_paintrjq.getText()+",");
		}
		if (checkbox_Mingaluminum.isChecked()) {
			corridorceiling = (String) (corridorceiling+checkbox_Mingaluminum.getText()+",");
		}
		if (checkbox_Plasterboard.isChecked()) {
			corridorceiling = (String) (corridorceiling+checkbox_Plasterboard.getText()+",");
		}
		if (checkbox_ceilingno.isChecked()) {
			String s1 = checkbox_ceilingno.getText().toString();
			if (!TextUtils.isEmpty(et_ceilingshuru.getText().toString())) {
				s1 = et_ceilingshuru.getText().toString()+",";
				String kt = (String) s1;
				corridorceiling = (String) (corridorceiling+kt);
			}
		}
		if (corridorceiling.length()>0) {
			corridorceiling = (String) corridorceiling.substring(0,corridorceiling.length()-1);
		}else {
			corridorceiling = (String) corridorceiling.substring(0,corridorceiling.length());
		}


	}

	//办公地面
	private void Officeground() {
		// Office-floor string. Despite their names, the checkboxes called FoyerGround plus
		// checkbox_concrete and the pair checkbox_corridorno/et_corridorshuru belong to the office
		// floor. It is sent as OfficeGround, and the load parser fills these same boxes from that
		// key.
		Officeground = "";
		if (checkbox_FoyerGrounddz.isChecked()) {
			Officeground = (String) (Officeground+checkbox_FoyerGrounddz.getText()+",");
		}
		if (checkbox_FoyerGrounddls.isChecked()) {
			Officeground = (String) (Officeground+checkbox_FoyerGrounddls.getText()+",");
		}
		if (checkbox_FoyerGroundhgy.isChecked()) {
			Officeground = (String) (Officeground+checkbox_FoyerGroundhgy.getText()+",");
		}
		if (checkbox_FoyerGrounddt.isChecked()) {
			Officeground = (String) (Officeground+checkbox_FoyerGrounddt.getText()+",");
		}
		if (checkbox_FoyerGroundsms.isChecked()) {
			Officeground = (String) (Officeground+checkbox_FoyerGroundsms.getText()+",");
		}
		if (checkbox_concrete.isChecked()) {
			Officeground = (String) (Officeground+checkbox_concrete.getText()+",");
		}
		if (checkbox_corridorno.isChecked()) {
			String s1 = checkbox_corridorno.getText().toString();
			if (!TextUtils.isEmpty(et_corridorshuru.getText().toString())) {
				s1 = et_corridorshuru.getText().toString()+",";
				String kt = (String) s1;
				Officeground = (String) (Officeground+kt);
			}
		}
		if (Officeground.length()>0) {
			Officeground = (String) Officeground.substring(0,Officeground.length()-1);
		}else {
			Officeground = (String) Officeground.substring(0,Officeground.length());
		}


	}

	//办公墙面
	private void Officewall() {
		// Office-wall string: six fixed boxes, then checkbox_officeno with et_officeshuru. It is
		// sent as OfficeWall.
		Officewall = "";
		if (checkbox_officerjq.isChecked()) {
			Officewall = (String) (Officewall+checkbox_officerjq.getText()+",");
		}
		if (checkbox_officeqz.isChecked()) {
			Officewall = (String) (Officewall+checkbox_officeqz.getText()+",");
		}
		if (checkbox_officeblmgs.isChecked()) {
			Officewall = (String) (Officewall+checkbox_officeblmgs.getText()+",");
		}
		if (checkbox_officecp.isChecked()) {
			Officewall = (String) (Officewall+checkbox_officecp.getText()+",");
		}
		if (checkbox_officebmqj.isChecked()) {
			Officewall = (String) (Officewall+checkbox_officebmqj.getText()+",");
		}
		// officebllhj is tested after officebmqj, so its label comes last among the fixed labels
		// whenever both are ticked.
		if (checkbox_officebllhj.isChecked()) {
			Officewall = (String) (Officewall+checkbox_officebllhj.getText()+",");
		}
		if (checkbox_officeno.isChecked()) {
			String s1 = checkbox_officeno.getText().toString();
			if (!TextUtils.isEmpty(et_officeshuru.getText().toString())) {
				s1 = et_officeshuru.getText().toString()+",";
				String kt = (String) s1;
				Officewall = (String) (Officewall+kt);
			}
		}
		if (Officewall.length()>0) {
			Officewall = (String) Officewall.substring(0,Officewall.length()-1);
		}else {
			Officewall = (String) Officewall.substring(0,Officewall.length());
		}


	}

	//办公天花
	private void Officesmallpox() {
		// Office-ceiling string built from the th boxes, with checkbox_thno and et_thshuru as the
		// open-ended pair. It is sent as OfficeCeiling.
		Officesmallpox = "";
		if (checkbox_thSplincondole.isChecked()) {
			Officesmallpox = (String) (Officesmallpox+checkbox_thSplincondole.getText()+",");
		}
		if (checkbox_thpaint.isChecked()) {
			Officesmallpox = (String) (Officesmallpox+checkbox_thpaint.getText()+",");
		}
		if (checkbox_thwallpaper.isChecked()) {
			Officesmallpox = (String) (Officesmallpox+checkbox_thwallpaper.getText()+",");
		}
		if (checkbox_thceiling.isChecked()) {
			Officesmallpox = (String) (Officesmallpox+checkbox_thceiling.getText()+",");
		}
		if (checkbox_thsupports.isChecked()) {
			Officesmallpox = (String) (Officesmallpox+checkbox_thsupports.getText()+",");
		}
		if (checkbox_thAluminum.isChecked()) {
			Officesmallpox = (String) (Officesmallpox+checkbox_thAluminum.getText()+",");
		}
		if (checkbox_thno.isChecked()) {
			String s1 = checkbox_thno.getText().toString();
			if (!TextUtils.isEmpty(et_thshuru.getText().toString())) {
				s1 = et_thshuru.getText().toString()+",";
				String kt = (String) s1;
				Officesmallpox = (String) (Officesmallpox+kt);
			}
		}
		if (Officesmallpox.length()>0) {
			Officesmallpox = (String) Officesmallpox.substring(0,Officesmallpox.length()-1);
		}else {
			Officesmallpox = (String) Officesmallpox.substring(0,Officesmallpox.length());
		}


	}

	//大门
	private void door() {
		// Main-door string: five fixed boxes, then checkbox_doornot with et_doorshuru. It is sent
		// as MainDoor.
		door = "";
		if (checkbox_doorsm.isChecked()) {
			door = (String) (door+checkbox_doorsm.getText()+",");
		}
		if (checkbox_doormjb.isChecked()) {
			door = (String) (door+checkbox_doormjb.getText()+",");
		}
		if (checkbox_doorxq.isChecked()) {
			door = (String) (door+checkbox_doorxq.getText()+",");
		}
		if (checkbox_doorbxg.isChecked()) {
			door = (String) (door+checkbox_doorbxg.getText()+",");
		}
		if (checkbox_doorlhj.isChecked()) {
			door = (String) (door+checkbox_doorlhj.getText()+",");
		}
		if (checkbox_doornot.isChecked()) {
			String s1 = checkbox_doornot.getText().toString();
			if (!TextUtils.isEmpty(et_doorshuru.getText().toString())) {
				s1 = et_doorshuru.getText().toString()+",";
				String kt = (String) s1;
				door = (String) (door+kt);
			}
		}
		if (door.length()>0) {
			door = (String) door.substring(0,door.length()-1);
		}else {
			door = (String) door.substring(0,door.length());
		}


	}

	//窗
	private void window() {
		// Window string: only two fixed boxes, then checkbox_windowno with et_windowshuru. It is
		// sent as Window.
		window = "";
		if (checkbox_window.isChecked()) {
			window = (String) (window+checkbox_window.getText()+",");
		}
		if (checkbox_steewindow.isChecked()) {
			window = (String) (window+checkbox_steewindow.getText()+",");
		}
		if (checkbox_windowno.isChecked()) {
			String s1 = checkbox_windowno.getText().toString();
			if (!TextUtils.isEmpty(et_windowshuru.getText().toString())) {
				s1 = et_windowshuru.getText().toString()+",";
				String kt = (String) s1;
				window = (String) (window+kt);
			}
		}
		if (window.length()>0) {
			window = (String) window.substring(0,window.length()-1);
		}else {
			window = (String) window.substring(0,window.length());
		}


	}

	//设施设备
	private void facility() {
		// Facilities string: six fixed boxes, then checkbox_facilitiesnot with et_facilitiesshuru.
		// It is sent as Equipment.
		facility = "";
		if (checkbox_conditioning.isChecked()) {
			facility = (String) (facility+checkbox_conditioning.getText()+",");
		}
		if (checkbox_spray.isChecked()) {
			facility = (String) (facility+checkbox_spray.getText()+",");
		}
		if (checkbox_Smokealarm.isChecked()) {
			facility = (String) (facility+checkbox_Smokealarm.getText()+",");
		}
		if (checkbox_network.isChecked()) {
			facility = (String) (facility+checkbox_network.getText()+",");
		}
		if (checkbox_system.isChecked()) {
			facility = (String) (facility+checkbox_system.getText()+",");
		}
		if (checkbox_monitoring.isChecked()) {
			facility = (String) (facility+checkbox_monitoring.getText()+",");
		}
		if (checkbox_facilitiesnot.isChecked()) {
			String s1 = checkbox_facilitiesnot.getText().toString();
			if (!TextUtils.isEmpty(et_facilitiesshuru.getText().toString())) {
				s1 = et_facilitiesshuru.getText().toString()+",";
				String kt = (String) s1;
				facility = (String) (facility+kt);
			}
		}
		if (facility.length()>0) {
			facility = (String) facility.substring(0,facility.length()-1);
		}else {
			facility = (String) facility.substring(0,facility.length());
		}


	}

	/**
	 * Fetches the stored survey and fills the form with it. The request carries the encoded id and
	 * the user's job number and real name, read through UiUtil.getInformation. The response
	 * handler closes the loading dialog and then either toasts a server message or copies each
	 * field of data into its widget.
	 */
	private void loadDataDetails(String id) {
		final HashMap<String, String> mMap = new HashMap<>();
		String jobnumber = UiUtil.getInformation(SurveyOfficeActivity.this, Setting.JOBNUMBER);
		String realname = UiUtil.getInformation(SurveyOfficeActivity.this,Setting.RealName);

		// Loading sends the id through Base64Utils.encryptBASE64, while loadData sends the raw id,
		// so the two endpoints receive it in different forms.
		String encryptedId = Base64Utils.encryptBASE64(id);
		mMap.put("Id", encryptedId);
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);

		// The relative path is turned into a full address by VolleyUtil.getAbsoluteUrl.
		String url = VolleyUtil.getAbsoluteUrl("Survey/DetailMain");
		com.android.volley.Response.Listener<JSONObject> mListener = new com.android.volley.Response.Listener<JSONObject>()
		{
			@Override
			public void onResponse(JSONObject response)
			{
				String decodeString;
				try
				{
					// status arrives as a string. "0" marks a failure whose data is a URL-encoded
					// message; any other value is handled as success, with data holding the survey
					// as JSON text.
					String status = response.getString("status");

					// The dialog is closed before branching, so both the failure and success paths
					// dismiss it.
					loddialog.close();
					if(status.equals("0")){
						// URLDecoder turns %-escapes back into UTF-8 text, and plus signs into
						// spaces, before the message is shown.
						decodeString = URLDecoder.decode(response.getString("data"), "UTF-8");
						Toast.makeText(SurveyOfficeActivity.this.getApplicationContext(), decodeString, Toast.LENGTH_LONG).show();
					}else{
						//成功时data为JSON字符串，不用解码


						JSONObject jsonobj = new JSONObject(response.getString("data"));
						Log.d("获取的解析数据", jsonobj.toString());

						// getString throws a JSONException when OrderSurveyId is missing, which
						// jumps to the catch before any widget is filled.
						jsonobj.getString("OrderSurveyId");

						String branchId = jsonobj.getString("BranchId");
						Log.e("分公司id",branchId);
						String EstateName = jsonobj.getString("EstateName");
						// The estate name only fills the header text view. loadData never reads
						// that view, so the name is not sent on save.
						tv_serialname.setText(EstateName);
						String clientName = jsonobj.getString("ClientName");
						// org.json returns a JSON null as the text "null", and these checks show it
						// as an empty field instead.
						if (clientName.equals("null")) {
							et_loan_principal.setText("");
						}else {
							et_loan_principal.setText(clientName);
						}
						String SalesMan = jsonobj.getString("SalesMan");
						if (SalesMan.equals("null")) {
							et_Business_people.setText("");
						}else {
							et_Business_people.setText(SalesMan);
						}
						String HolderName = jsonobj.getString("HolderName");
						if (HolderName.equals("null")) {
							et_holder.setText("");
						}else {
							et_holder.setText(HolderName);
						}
						// The date is shown as the server sends it. loadData sends the text of
						// this view back unchanged unless the user picks a new date with the
						// picker.
						String EstateFinishedDate = jsonobj.getString("EstateFinishedDate");
						if (EstateFinishedDate.equals("null")) {
							tv_Completion_date.setText("");
						}else {
							tv_Completion_date.setText(EstateFinishedDate);
						}
						String Purpose = jsonobj.getString("Purpose");
						if (Purpose.equals("null")) {
							et_Appraisal_purpose.setText("");
						}else {
							et_Appraisal_purpose.setText(Purpose);
						}
						String CreditBank = jsonobj.getString("CreditBank");
						if (CreditBank.equals("null")) {
							et_Loan_bank.setText("");
						}else {
							et_Loan_bank.setText(CreditBank);
						}
						String ExpectedCharge = jsonobj.getString("ExpectedCharge");
						if (ExpectedCharge.equals("null")) {
							et_Expected_charge.setText("");
						}else {
							et_Expected_charge.setText(ExpectedCharge);
						}
						String totalfloor = jsonobj.getString("TotalFloor");
						if (totalfloor.equals("null")) {
							et_total_floor.setText("");
						}else {
							et_total_floor.setText(totalfloor);
						}
						String currentFloor = jsonobj.getString("CurrentFloor");
						if (currentFloor.equals("null")) {
							et_Evaluation_layer.setText("");
						}else {
							et_Evaluation_layer.setText(currentFloor);
						}
						String toward = jsonobj.getString("Toward");
						if (toward.equals("null")) {
							et_toward.setText("");
						}else {
							et_toward.setText(toward);
						}
						String PodiumBuilding = jsonobj.getString("PodiumBuilding");
						if (PodiumBuilding.equals("null")) {
							et_floor.setText("");
						}else {
							et_floor.setText(PodiumBuilding);
						}
						String Basement = jsonobj.getString("Basement");
						if (Basement.equals("null")) {
							et_basementfloor.setText("");
						}else {
							et_basementfloor.setText(Basement);
						}
						String OccupancyRate = jsonobj.getString("OccupancyRate");
						if (OccupancyRate.equals("null")) {
							et_occupancy.setText("");
						}else {
							et_occupancy.setText(OccupancyRate);
						}

						// This local UseState hides the field of the same name. The field is still
						// updated, because setChecked on a grouped button fires the listener set
						// in UseState(), and that listener copies the button's label.
						String UseState = jsonobj.getString("UseState");
						if(!UseState.equals("null")) {
							if (UseState.equals("出租")) {
								radio_cz.setChecked(true);
							} else if (UseState.equals("自用")) {
								radio_zy.setChecked(true);
							} else if (UseState.equals("空置")) {
								radio_kz.setChecked(true);
							} else if (UseState.equals("装修中")) {
								radio_zxz.setChecked(true);
							}
						}
						// "六成" checks radio_lc in the second group. Its listener then clears
						// radiogroup_rate and stores the label in rate.
						String StructNewrate = jsonobj.getString("StructNewrate");
						if(!StructNewrate.equals("null")) {
							if (StructNewrate.equals("新建")) {
								radio_new.setChecked(true);
							} else if (StructNewrate.equals("九成")) {
								radio_jc.setChecked(true);
							} else if (StructNewrate.equals("八成")) {
								radio_bc.setChecked(true);
							} else if (StructNewrate.equals("七成")) {
								radio_qc.setChecked(true);
							} else if (StructNewrate.equals("六成")) {
								radio_lc.setChecked(true);
							}
						}
						// Five known labels map to buttons. Any other non-empty text checks the
						// open-ended button and fills et_rateshuru, which is where loadData reads
						// that answer from at save time. An empty string selects nothing.
						String DecorateNewrate = jsonobj.getString("DecorateNewrate");
						if(!DecorateNewrate.equals("null")) {
							if (DecorateNewrate.equals("新建")) {
								radio_ratenew.setChecked(true);
							} else if (DecorateNewrate.equals("九成")) {
								radio_ratejc.setChecked(true);
							} else if (DecorateNewrate.equals("八成")) {
								radio_ratebc.setChecked(true);
							} else if (DecorateNewrate.equals("七成")) {
								radio_rateqc.setChecked(true);
							} else if (DecorateNewrate.equals("六成")) {
								radio_ratelc.setChecked(true);
							} else if (!DecorateNewrate.equals("")) {
								// Checking radio_rateqt runs its listener, which sets decoraterate
								// to ""; the text lives only in et_rateshuru until the next save.
								radio_rateqt.setChecked(true);
								et_rateshuru.setText(DecorateNewrate);
							}
						}

						// Multi-choice values are comma lists, as the builders produce them, so
						// splitting on the comma gives one piece per choice. A JSON null yields
						// the single piece "null", which is skipped.
						String BuildingStruct = jsonobj.getString("BuildingStruct");
						String[] buildingStruct = BuildingStruct.split("[,]");
						for (int i = 0; i <buildingStruct.length ; i++) {
							if (!buildingStruct[i].equals("null")) {
								if (buildingStruct[i].equals("框架")) {
									checkbox_framework.setChecked(true);
								} else if (buildingStruct[i].equals("框剪")) {
									checkbox_shear.setChecked(true);
								} else if (buildingStruct[i].equals("框筒")) {
									checkbox_drum.setChecked(true);
								} else if (buildingStruct[i].equals("钢结构")) {
									checkbox_structure.setChecked(true);
								} else {
									// A piece that matches no fixed label ticks the open-ended box
									// and is written into its field. If several pieces are
									// unknown, each one overwrites the field and the last one
									// remains.
									checkbox_structureno.setChecked(true);
									et_structureshuru.setText(buildingStruct[i]);
								}
							}
						}

						// The outer-wall list maps onto the five siding boxes, with unknown pieces
						// going to et_wqshuru.
						String OutWall = jsonobj.getString("OutWall");
						String[] outwall = OutWall.split("[,]");
						for (int i = 0; i <outwall.length ; i++) {
							if (!outwall[i].equals("null")) {
								if (outwall[i].equals("玻璃幕墙")) {
									checkbox_blmq.setChecked(true);
								} else if (outwall[i].equals("铝复板")) {
									checkbox_fhb.setChecked(true);
								} else if (outwall[i].equals("条形砖")) {
									checkbox_txz.setChecked(true);
								} else if (outwall[i].equals("马赛克")) {
									checkbox_msk.setChecked(true);
								} else if (outwall[i].equals("涂料")) {
									checkbox_coating.setChecked(true);
								} else {
									checkbox_wqno.setChecked(true);
									et_wqshuru.setText(outwall[i]);
								}
							}
						}


						// The lobby-floor list uses exact string matches, so a label that differs
						// by a single character from those compared here lands in et_dtdmshuru
						// instead of ticking a box.
						String FoyerGround = jsonobj.getString("FoyerGround");
						String[] Roomarray = FoyerGround.split("[,]");
						for (int i = 0; i <Roomarray.length ; i++) {
							if (!Roomarray[i].equals("null")) {
								if (Roomarray[i].equals("地砖")) {
									checkbox_grounddz.setChecked(true);
								} else if (Roomarray[i].equals("大理石")) {
									checkbox_grounddls.setChecked(true);
								} else if (Roomarray[i].equals("花岗石")) {
									checkbox_granitehgy.setChecked(true);
								} else if (Roomarray[i].equals("地毯")) {
									checkbox_granitedt.setChecked(true);
								} else if (Roomarray[i].equals("水磨石")) {
									checkbox_granitesms.setChecked(true);
								} else {
									checkbox_dtdmno.setChecked(true);
									et_dtdmshuru.setText(Roomarray[i]);
								}
							}
						}

						// The lobby-wall list fills the FoyerWall boxes, with unknown pieces going
						// to et_dtnqshuru.
						String FoyerWall = jsonobj.getString("FoyerWall");
						String[] foyerwall = FoyerWall.split("[,]");
						for (int i = 0; i < foyerwall.length; i++) {
							if (!foyerwall[i].equals("null")) {
								if (foyerwall[i].equals("瓷片")) {
									checkbox_FoyerWallct.setChecked(true);
								} else if (foyerwall[i].equals("大理石")) {
									checkbox_FoyerWalldls.setChecked(true);
								} else if (foyerwall[i].equals("花岗石")) {
									checkbox_FoyerWalldhgy.setChecked(true);
								} else if (foyerwall[i].equals("乳胶漆")) {
									checkbox_FoyerWalldrjq.setChecked(true);
								} else if (foyerwall[i].equals("包木墙裙")) {
									checkbox_FoyerWallbmqq.setChecked(true);
								} else {
									checkbox_dtnqno.setChecked(true);
									et_dtnqshuru.setText(foyerwall[i]);
								}
							}
						}

						// The lobby-ceiling list fills the FoyerCeiling boxes, with unknown pieces
						// going to et_ktdmshuru.
						String FoyerCeiling = jsonobj.getString("FoyerCeiling");
						String[] Parray = FoyerCeiling.split("[,]");
						for (int i = 0; i < Parray.length; i++) {
							if (!Parray[i].equals("null")) {
								if (Parray[i].equals("夹板造型吊顶")) {
									checkbox_FoyerCeilingsg.setChecked(true);
								} else if (Parray[i].equals("铝板吊顶")) {
									checkbox_FoyerCeilingjb.setChecked(true);
								} else if (Parray[i].equals("乳胶漆")) {
									checkbox_FoyerCeilingrjq.setChecked(true);
								} else if (Parray[i].equals("明铝矿棉吊顶")) {
									checkbox_FoyerCeilingnb.setChecked(true);
								} else if (Parray[i].equals("石膏板造型吊顶")) {
									checkbox_FoyerCeilingkm.setChecked(true);
								} else {
									checkbox_ktdmw.setChecked(true);
									et_ktdmshuru.setText(Parray[i]);
								}
							}
						}

						// The corridor-floor list fills the six boxes that ground() reads, with
						// unknown pieces going to et_groundcorridorshuru.
						String CorridorGround = jsonobj.getString("CorridorGround");
						String[] ParlourWallarray = CorridorGround.split("[,]");
						for (int i = 0; i < ParlourWallarray.length; i++) {
							if (!ParlourWallarray[i].equals("null")) {
								if (ParlourWallarray[i].equals("地砖")) {
									checkbox_Floortile.setChecked(true);
								} else if (ParlourWallarray[i].equals("大理石")) {
									checkbox_marble.setChecked(true);
								} else if (ParlourWallarray[i].equals("花岗石")) {
									checkbox_granite.setChecked(true);
								} else if (ParlourWallarray[i].equals("地毯")) {
									checkbox_carpet.setChecked(true);
								} else if (ParlourWallarray[i].equals("水磨石")) {
									checkbox_terrazzo.setChecked(true);
								} else if (ParlourWallarray[i].equals("水泥地")) {
									checkbox_groundconcrete.setChecked(true);
								} else {
									checkbox_groundcorridorno.setChecked(true);
									et_groundcorridorshuru.setText(ParlourWallarray[i]);
								}
							}
						}

						// The corridor-wall list fills the boxes read by corridorwall(), with
						// unknown pieces going to et_corridorwallshuru.
						String CorridorWall = jsonobj.getString("CorridorWall");
						String[] corridorwall = CorridorWall.split("[,]");
						for (int i = 0; i < corridorwall.length; i++) {
							if (!corridorwall[i].equals("null")) {
								if (corridorwall[i].equals("墙纸")) {
									checkbox_wallpaper.setChecked(true);
								} else if (corridorwall[i].equals("彩喷")) {
									checkbox_color.setChecked(true);
								} else if (corridorwall[i].equals("玻璃隔断")) {
									checkbox_Glass.setChecked(true);
								} else if (corridorwall[i].equals("乳胶漆")) {
									checkbox_paint.setChecked(true);
								} else if (corridorwall[i].equals("包木墙裙")) {
									checkbox_wooden.setChecked(true);
								} else {
									checkbox_corridorwallno.setChecked(true);
									et_corridorwallshuru.setText(corridorwall[i]);
								}
							}
						}

						// The corridor-ceiling list compares against the same five labels as the
						// lobby ceiling but ticks the corridor boxes.
						String CorridorCeiling = jsonobj.getString("CorridorCeiling");
						String[] corridorceiling = CorridorCeiling.split("[,]");
						for (int i = 0; i < corridorceiling.length; i++) {
							if (!corridorceiling[i].equals("null")) {
								if (corridorceiling[i].equals("夹板造型吊顶")) {
									checkbox_modelling.setChecked(true);
								} else if (corridorceiling[i].equals("铝板吊顶")) {
									checkbox_Ceiling.setChecked(true);
								} else if (corridorceiling[i].equals("乳胶漆")) {
									checkbox_paintrjq.setChecked(true);
								} else if (corridorceiling[i].equals("明铝矿棉吊顶")) {
									checkbox_Mingaluminum.setChecked(true);
								} else if (corridorceiling[i].equals("石膏板造型吊顶")) {
									checkbox_Plasterboard.setChecked(true);
								} else {
									checkbox_ceilingno.setChecked(true);
									et_ceilingshuru.setText(corridorceiling[i]);
								}
							}
						}

						// OfficeGround fills the boxes named FoyerGround, the same ones
						// Officeground() reads, so the office floor is saved and reloaded through
						// them.
						String OfficeGround = jsonobj.getString("OfficeGround");
						String[] officeGround = OfficeGround.split("[,]");
						for (int i = 0; i < officeGround.length; i++) {
							if (!officeGround[i].equals("null")) {
								if (officeGround[i].equals("地砖")) {
									checkbox_FoyerGrounddz.setChecked(true);
								} else if (officeGround[i].equals("大理石")) {
									checkbox_FoyerGrounddls.setChecked(true);
								} else if (officeGround[i].equals("花岗石")) {
									checkbox_FoyerGroundhgy.setChecked(true);
								} else if (officeGround[i].equals("地毯")) {
									checkbox_FoyerGrounddt.setChecked(true);
								} else if (officeGround[i].equals("水磨石")) {
									checkbox_FoyerGroundsms.setChecked(true);
								} else if (officeGround[i].equals("水泥地")) {
									checkbox_concrete.setChecked(true);
								} else {
									checkbox_corridorno.setChecked(true);
									et_corridorshuru.setText(officeGround[i]);
								}
							}
						}

						// The office-wall list has six fixed labels, and an unknown piece goes to
						// et_officeshuru.
						String OfficeWall = jsonobj.getString("OfficeWall");
						String[] officewall = OfficeWall.split("[,]");
						for (int i = 0; i < officewall.length; i++) {
							if (!officewall[i].equals("null")) {
								if (officewall[i].equals("乳胶漆")) {
									checkbox_officerjq.setChecked(true);
								} else if (officewall[i].equals("墙纸")) {
									checkbox_officeqz.setChecked(true);
								} else if (officewall[i].equals("玻璃木隔断")) {
									checkbox_officeblmgs.setChecked(true);
								} else if (officewall[i].equals("彩喷")) {
									checkbox_officecp.setChecked(true);
								} else if (officewall[i].equals("包木墙裙")) {
									checkbox_officebmqj.setChecked(true);
								} else if (officewall[i].equals("玻璃铝合金隔断")) {
									checkbox_officebllhj.setChecked(true);
								} else {
									checkbox_officeno.setChecked(true);
									et_officeshuru.setText(officewall[i]);
								}
							}
						}

						// The office-ceiling labels are matched exactly. This list compares
						// "石膏板吊顶", whereas the lobby and corridor lists compare "石膏板造型吊顶".
						String OfficeCeiling = jsonobj.getString("OfficeCeiling");
						String[] officeceiling = OfficeCeiling.split("[,]");
						for (int i = 0; i < officeceiling.length; i++) {
							if (!officeceiling[i].equals("null")) {
								if (officeceiling[i].equals("夹板造型吊顶")) {
									checkbox_thSplincondole.setChecked(true);
								} else if (officeceiling[i].equals("乳胶漆")) {
									checkbox_thpaint.setChecked(true);
								} else if (officeceiling[i].equals("墙纸")) {
									checkbox_thwallpaper.setChecked(true);
								} else if (officeceiling[i].equals("明铝矿棉吊顶")) {
									checkbox_thceiling.setChecked(true);
								} else if (officeceiling[i].equals("石膏板吊顶")) {
									checkbox_thsupports.setChecked(true);
								} else if (officeceiling[i].equals("铝板吊顶")) {
									checkbox_thAluminum.setChecked(true);
								} else {
									checkbox_thno.setChecked(true);
									et_thshuru.setText(officeceiling[i]);
								}
							}
						}

						// ToiletType has two known values. Any other string selects neither button
						// and leaves toilet empty.
						String ToiletType = jsonobj.getString("ToiletType");
						if(!ToiletType.equals("null")) {
							if (ToiletType.equals("公用")) {
								radio_public.setChecked(true);
							} else if (ToiletType.equals("独立")) {
								radio_independent.setChecked(true);
							}
						}

						// The toilet finishes are plain text fields rather than checkbox groups,
						// so they are copied as received, with only the "null" text blanked.
						String ToiletGround = jsonobj.getString("ToiletGround");
						if (ToiletGround.equals("null")) {
							et_toiletground.setText("");
						}else {
							et_toiletground.setText(ToiletGround);
						}

						String ToiletWall = jsonobj.getString("ToiletWall");
						if (ToiletWall.equals("null")) {
							et_toiletmetope.setText("");
						}else {
							et_toiletmetope.setText(ToiletWall);
						}

						String ToiletCeiling = jsonobj.getString("ToiletCeiling");
						if (ToiletCeiling.equals("null")) {
							et_toiletop.setText("");
						}else {
							et_toiletop.setText(ToiletCeiling);
						}

						String ToiletSanitaryWare = jsonobj.getString("ToiletSanitaryWare");
						if (ToiletSanitaryWare.equals("null")) {
							et_toilefacilities.setText("");
						}else {
							et_toilefacilities.setText(ToiletSanitaryWare);
						}

						// The main-door list fills the five door boxes, with unknown pieces going
						// to et_doorshuru.
						String MainDoor = jsonobj.getString("MainDoor");
						String[] maindoor = MainDoor.split("[,]");
						for (int i = 0; i < maindoor.length; i++) {
							if (!maindoor[i].equals("null")) {
								if (maindoor[i].equals("实木门")) {
									checkbox_doorsm.setChecked(true);
								} else if (maindoor[i].equals("木夹板门")) {
									checkbox_doormjb.setChecked(true);
								} else if (maindoor[i].equals("镶玻璃木门")) {
									checkbox_doorxq.setChecked(true);
								} else if (maindoor[i].equals("不锈钢全玻门")) {
									checkbox_doorbxg.setChecked(true);
								} else if (maindoor[i].equals("铝合金玻璃门")) {
									checkbox_doorlhj.setChecked(true);
								} else {
									checkbox_doornot.setChecked(true);
									et_doorshuru.setText(maindoor[i]);
								}
							}
						}
						// The window list has only two fixed labels, so any other piece lands in
						// et_windowshuru.
						String Window = jsonobj.getString("Window");
						String[] window = Window.split("[,]");
						for (int i = 0; i < window.length; i++) {
							if (!window[i].equals("null")) {
								if (window[i].equals("铝合金窗")) {
									checkbox_window.setChecked(true);
								} else if (window[i].equals("塑钢窗")) {
									checkbox_steewindow.setChecked(true);
								} else {
									checkbox_windowno.setChecked(true);
									et_windowshuru.setText(window[i]);
								}
							}
						}

						// Lift and escalator counts are shown as text exactly as received, and
						// loadData sends whatever text they hold.
						String LiftCustCount = jsonobj.getString("LiftCustCount");
						if (LiftCustCount.equals("null")) {
							et_lift.setText("");
						}else {
							et_lift.setText(LiftCustCount);
						}

						String LiftFireCount = jsonobj.getString("LiftFireCount");
						if (LiftFireCount.equals("null")) {
							et_ladder.setText("");
						}else {
							et_ladder.setText(LiftFireCount);
						}

						String EscalatorCount = jsonobj.getString("EscalatorCount");
						if (EscalatorCount.equals("null")) {
							et_escalator.setText("");
						}else {
							et_escalator.setText(EscalatorCount);
						}

						String LiftBrand = jsonobj.getString("LiftBrand");
						if (LiftBrand.equals("null")) {
							et_brand.setText("");
						}else {
							et_brand.setText(LiftBrand);
						}

						// The equipment list fills the six facility boxes, with unknown pieces
						// going to et_facilitiesshuru.
						String Equipment = jsonobj.getString("Equipment");
						String[] equipment = Equipment.split("[,]");
						for (int i = 0; i < equipment.length; i++) {
							if (!equipment[i].equals("null")) {
								if (equipment[i].equals("中央空调")) {
									checkbox_conditioning.setChecked(true);
								} else if (equipment[i].equals("自动喷淋")) {
									checkbox_spray.setChecked(true);
								} else if (equipment[i].equals("烟感报警")) {
									checkbox_Smokealarm.setChecked(true);
								} else if (equipment[i].equals("网络接线")) {
									checkbox_network.setChecked(true);
								} else if (equipment[i].equals("智能系统")) {
									checkbox_system.setChecked(true);
								} else if (equipment[i].equals("监控系统")) {
									checkbox_monitoring.setChecked(true);
								} else {
									checkbox_facilitiesnot.setChecked(true);
									et_facilitiesshuru.setText(equipment[i]);
								}
							}
						}

						String UndergroundParkLotCount = jsonobj.getString("UndergroundParkLotCount");
						if (UndergroundParkLotCount.equals("null")) {
							et_parkinglot.setText("");
						}else {
							et_parkinglot.setText(UndergroundParkLotCount);
						}

						String GroundParkLotCount = jsonobj.getString("GroundParkLotCount");
						if (GroundParkLotCount.equals("null")) {
							et_groundlot.setText("");
						}else {
							et_groundlot.setText(GroundParkLotCount);
						}

						String ParkLotAreaRatio = jsonobj.getString("ParkLotAreaRatio");
						if (ParkLotAreaRatio.equals("null")) {
							et_arearatio.setText("");
						}else {
							et_arearatio.setText(ParkLotAreaRatio);
						}

						String East = jsonobj.getString("East");
						if (East.equals("null")) {
							et_east.setText("");
						}else {
							et_east.setText(East);
						}

						String West = jsonobj.getString("West");
						if (West.equals("null")) {
							et_west.setText("");
						}else {
							et_west.setText(West);
						}

						String South = jsonobj.getString("South");
						if (South.equals("null")) {
							et_south.setText("");
						}else {
							et_south.setText(South);
						}

						String North = jsonobj.getString("North");
						if (North.equals("null")) {
							et_north.setText("");
						}else {
							et_north.setText(North);
						}

						// The fourth scenery value selects radio_landscape in the second group.
						// Its listener clears the first group and sets sight.
						String Scenery = jsonobj.getString("Scenery");
						if(!Scenery.equals("null")) {
							if (Scenery.equals("海景")) {
								radio_Ocean.setChecked(true);
							} else if (Scenery.equals("山景")) {
								radio_mountain.setChecked(true);
							} else if (Scenery.equals("视野开阔")) {
								radio_visionary.setChecked(true);
							} else if (Scenery.equals("无特别景观")) {
								radio_landscape.setChecked(true);
							}
						}


						String PropertyCorp = jsonobj.getString("PropertyCorp");
						if (PropertyCorp.equals("null")) {
							et_company.setText("");
						}else {
							et_company.setText(PropertyCorp);
						}

						String RentResult = jsonobj.getString("RentResult");
						if (RentResult.equals("null")) {
							et_rent.setText("");
						}else {
							et_rent.setText(RentResult);
						}

						String PropertyFee = jsonobj.getString("PropertyFee");
						Log.d("管理费",PropertyFee);
						if (PropertyFee.equals("null")) {
							et_cost.setText("");
						}else {
							et_cost.setText(PropertyFee);
						}

						String SideRoadName = jsonobj.getString("SideRoadName");
						if (SideRoadName.equals("null")) {
							et_Roadname.setText("");
						}else {
							et_Roadname.setText(SideRoadName);
						}

						String SideRoadWidth = jsonobj.getString("SideRoadWidth");
						if (SideRoadWidth.equals("null")) {
							et_roasting.setText("");
						}else {
							et_roasting.setText(SideRoadWidth);
						}

						String VehicleFlux = jsonobj.getString("VehicleFlux");
						if (VehicleFlux.equals("null")) {
							et_trafficflow.setText("");
						}else {
							et_trafficflow.setText(VehicleFlux);
						}

						String TrafficControl = jsonobj.getString("TrafficControl");
						if (TrafficControl.equals("null")) {
							et_Trafficcontrol.setText("");
						}else {
							et_Trafficcontrol.setText(TrafficControl);
						}

						String PublicTraffic = jsonobj.getString("PublicTraffic");
						if (PublicTraffic.equals("null")) {
							et_vehicle.setText("");
						}else {
							et_vehicle.setText(PublicTraffic);
						}


					}

				}
				catch (Exception e)
				{
					// Any exception in this block, such as a missing key or malformed data, stops
					// filling at that point. Widgets set earlier keep their values, and the user
					// sees only the partly filled form.
					e.printStackTrace();
				}
			}
		};

		// Volley calls this on network or HTTP failure instead of onResponse.
		com.android.volley.Response.ErrorListener mErrorListener = new com.android.volley.Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{

				// A network failure closes the loading dialog and shows a toast.
				loddialog.close();
				UiUtil.toast(SurveyOfficeActivity.this, R.string.net_error);

			}
		};
		// MyJsonObjectRequest posts mMap. It is queued on the queue from VolleyUtil.getInstance,
		// and Volley delivers the answer on the main thread, where the listeners touch views.
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Request.Method.POST, url, mMap, mListener, mErrorListener);
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}



	/**
	 * Dispatches by view id: the date text opens the picker, and the finish button saves.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_Completion_date:
		datadiag();

			break;
		case R.id.but_finish:
			loadData();

			break;

		default:
			break;
		}
	}

	/**
	 * Opens a DatePickerDialog and writes the picked date into tv_Completion_date as year, month
	 * and day joined by hyphens.
	 */
	private void datadiag() {

		// A fresh Calendar is the picker's starting point each time, so the picker opens at
		// today's date, not at the date already shown.
		Calendar calendar = Calendar.getInstance();
		DatePickerDialog dialog = new DatePickerDialog(SurveyOfficeActivity.this,
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year,
										  int monthOfYear, int dayOfMonth) {
						System.out.println("年-->" + year + "月-->" + monthOfYear
								+ "日-->" + dayOfMonth);
						String  ss;
						// Only the day is padded to two digits. For example, monthOfYear 2 and
						// dayOfMonth 5 give "-3-05" after the year, while monthOfYear 11 and
						// dayOfMonth 20 give "-12-20".
						if (dayOfMonth<10) {
							ss = "0"+ dayOfMonth;
						}else {
							ss =""+dayOfMonth;
						}
						// DatePicker counts months from 0, hence the +1.
						String one = year + "-" + (monthOfYear + 1) + "-" + ss;
						tv_Completion_date.setText(one);


					}
				}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		dialog.show();

	}

	/**
	 * Saves the form. It reads the text inputs, settles the open-ended decoration answer and runs
	 * the fourteen builders, then posts everything with OrderSurveyId. On success a dialog closes
	 * the activity; on a server error the message is toasted and the form stays open.
	 */
	private void loadData() {

		// Most inputs are trimmed, and empty inputs are sent as empty strings rather than left out
		// of the map.
		String Completiondate = tv_Completion_date.getText().toString().trim();
		String principal = et_loan_principal.getText().toString().trim();
		String holder = et_holder.getText().toString().trim();
		String Businesspeople = et_Business_people.getText().toString().trim();
		String purpose = et_Appraisal_purpose.getText().toString().trim();
		String loanbank = et_Loan_bank.getText().toString().trim();
		String Expectedcharge = et_Expected_charge.getText().toString().trim();
		String totalfloor = et_total_floor.getText().toString().trim();
		String Evaluationlayer = et_Evaluation_layer.getText().toString().trim();
		String toward = et_toward.getText().toString().trim();
		String floor = et_floor.getText().toString().trim();
		String basementfloor = et_basementfloor.getText().toString().trim();
		String occupancy = et_occupancy.getText().toString().trim();
		String lift = et_lift.getText().toString().trim();
		String ladder = et_ladder.getText().toString().trim();
		String escalator = et_escalator.getText().toString().trim();
		String brand = et_brand.getText().toString().trim();
		String toiletground = et_toiletground.getText().toString().trim();
		String toiletmotope = et_toiletmetope.getText().toString().trim();
		String toiletop = et_toiletop.getText().toString().trim();
		String toilefacilities = et_toilefacilities.getText().toString().trim();
		String parkinglot = et_parkinglot.getText().toString().trim();
		String groudlot = et_groundlot.getText().toString().trim();
		String arearatio = et_arearatio.getText().toString().trim();
		String east = et_east.getText().toString().trim();
		String south = et_south.getText().toString().trim();
		String west = et_west.getText().toString().trim();
		String north = et_north.getText().toString().trim();
		String company = et_company.getText().toString().trim();
		String rent = et_rent.getText().toString();
		String cost = et_cost.getText().toString();
		String roadname = et_Roadname.getText().toString().trim();
		String roasting = et_roasting.getText().toString().trim();
		String trafficflow = et_trafficflow.getText().toString().trim();
		String trafficcontrol = et_Trafficcontrol.getText().toString();
		String vehicle = et_vehicle.getText().toString();
		// The open-ended decoration answer is taken from et_rateshuru at save time, so edits made
		// after choosing the button are included.
		if (radio_rateqt.isChecked()) {
			decoraterate = et_rateshuru.getText().toString().trim();
		}
		// The builders must run before the map is filled, because they write the fields read
		// below. Each one starts from "", so pressing finish twice produces the same strings.
		structure();
		Wall();
		lobbyGround();
		lobbywall();
		lobbyceiling();
		ground();
		corridorwall();
		corridorceiling();
		Officeground();
		Officewall();
		Officesmallpox();
		door();
		window();
		facility();

		// The keys match the DetailMain names read by the load parser, so a saved form reloads
		// into the same widgets.
		final HashMap<String, String> mMap = new HashMap<>();
		mMap.put("OrderSurveyId",id);
		mMap.put("ClientName",principal);
		mMap.put("SalesMan",Businesspeople);
		mMap.put("HolderName",holder);
		mMap.put("EstateFinishedDate",Completiondate);
		mMap.put("Purpose",purpose);
		mMap.put("CreditBank",loanbank);
		mMap.put("TotalFloor",totalfloor);
		mMap.put("ExpectedCharge",Expectedcharge);
		mMap.put("CurrentFloor",Evaluationlayer);
		mMap.put("Toward",toward);
		Log.d("Toward",toward);
		mMap.put("PodiumBuilding",floor);
		mMap.put("Basement",basementfloor);
		// Radio answers come from the fields kept by the listeners, and are empty when a question
		// was never answered.
		mMap.put("UseState",UseState);
		mMap.put("StructNewrate",rate);
		mMap.put("DecorateNewrate",decoraterate);
		mMap.put("OccupancyRate",occupancy);
		mMap.put("BuildingStruct",structure);
		mMap.put("OutWall",siding);
		mMap.put("FoyerGround",lobbyground);
		mMap.put("FoyerWall",lobbywall);
		mMap.put("FoyerCeiling",lobbyceiling);
		mMap.put("CorridorGround",ground);
		mMap.put("CorridorWall",corridorwall);
		mMap.put("CorridorCeiling",corridorceiling);
		mMap.put("OfficeGround",Officeground);
		mMap.put("OfficeWall",Officewall);
		mMap.put("OfficeCeiling",Officesmallpox);
		mMap.put("ToiletType",toilet);
		mMap.put("ToiletGround",toiletground);
		mMap.put("ToiletWall",toiletmotope);
		mMap.put("ToiletCeiling",toiletop);
		mMap.put("ToiletSanitaryWare",toilefacilities);
		mMap.put("MainDoor",door);
		mMap.put("Window",window);
		mMap.put("LiftCustCount",lift);
		mMap.put("LiftFireCount",ladder);
		mMap.put("EscalatorCount",escalator);
		mMap.put("LiftBrand",brand);
		mMap.put("Equipment",facility);
		mMap.put("UndergroundParkLotCount",parkinglot);
		mMap.put("GroundParkLotCount",	groudlot);
		mMap.put("ParkLotAreaRatio",arearatio);
		mMap.put("East",east);
		mMap.put("West",west);
		mMap.put("South",south);
		mMap.put("North",north);
		mMap.put("Scenery",sight);
		mMap.put("PropertyCorp",company);
		mMap.put("RentResult",rent);
		Log.d("RentResult",rent);
		mMap.put("PropertyFee",cost);
		mMap.put("SideRoadName",roadname);
		mMap.put("SideRoadWidth",roasting);
		mMap.put("VehicleFlux",trafficflow);
		mMap.put("TrafficControl",trafficcontrol);
		mMap.put("PublicTraffic",	vehicle);

		// The save endpoint is resolved the same way as the load, through
		// VolleyUtil.getAbsoluteUrl.
		String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyMainBG");
		com.android.volley.Response.Listener<JSONObject> mListener = new com.android.volley.Response.Listener<JSONObject>()
		{
			@Override
			public void onResponse(JSONObject response)
			{
				String decodeString;
				try
				{
					String status = response.getString("status");

					// Same status convention as the load: "0" carries a URL-encoded error message,
					// which is toasted while the form stays open for correction.
					if(status.equals("0")){
						decodeString = URLDecoder.decode(response.getString("data"), "UTF-8");
						Toast.makeText(SurveyOfficeActivity.this.getApplicationContext(), decodeString, Toast.LENGTH_LONG).show();
					}else{
						URLDecoder.decode(response.getString("data"), "UTF-8");
						AlertDialog.Builder builder=new AlertDialog.Builder(SurveyOfficeActivity.this);
						builder.setTitle("温馨提示");
						// The success dialog cannot be dismissed with the back key or an outside
						// tap, so its button is the only way out, and that button finishes the
						// activity.
						builder.setCancelable(false);
						builder.setMessage("\t\t\t\t\t提交成功!");
						builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								finish();
								dialog.dismiss();
							}
						});
						builder.create().show();


					}

				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

			}
		};

		// On a network failure only a toast appears. No loading dialog was shown for the save, the
		// form keeps its contents, and it can be submitted again.
		com.android.volley.Response.ErrorListener mErrorListener = new com.android.volley.Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{
				UiUtil.toast(SurveyOfficeActivity.this.getApplicationContext(), R.string.net_error);

			}
		};
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Request.Method.POST, url, mMap, mListener, mErrorListener);
		VolleyUtil.getInstance(SurveyOfficeActivity.this).addToRequestQueue(myJsonObjectRequest);


	}




}
