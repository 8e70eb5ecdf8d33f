/*
 * Loads one survey record from the server into a long form of text fields, radio groups and
 * checkboxes, lets the surveyor edit it, and posts it back. onCreate looks up every view and
 * attaches the listeners before loadData(id) sends its request. When the response checks buttons,
 * those listeners copy each choice's text into String fields such as traffic, wq or usestate, just
 * as a tap would. Many single choices are split over two to five RadioGroups whose listeners clear
 * one another, so one button stays checked across the set. Multi-choice areas travel as
 * comma-separated labels: the response splits them into checkboxes, and onClick's submit path
 * rejoins the checked boxes with the builder methods, reads the text fields and posts everything
 * in one map.
 */
package com.zallenix.szgcams.activity.survey;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import android.text.InputType;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.CompoundButton;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import java.net.URLDecoder;
import java.util.HashMap;
import org.json.JSONObject;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * 查勘表
 * */
public class ProspectZhonShanActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * The one view this activity registers itself on as click listener. Its onClick checks the
	 * current user against ToRealName before gathering and posting the form.
	 */
	private Button but_finish;
	/**
	 * Shows the EstateName extra passed in by the caller; nothing else in this class writes to it
	 * after initView.
	 */
	private TextView tv_serial_number;
	/**
	 * Survey id taken from the "ckid" extra. loadData(String) sends it Base64-encoded as Id, while
	 * the submit path sends it unchanged as OrderSurveyId, so both requests refer to the same
	 * record.
	 */
	private String id;
	/**
	 * Only displayed in tv_serial_number; it is not sent with either request.
	 */
	private String EstateName;
	/**
	 * Raw texts from the last load, kept as received, including the markers "null" and "NO".
	 */
	//户型,景观
	String HouseType,Scenery;
	/**
	 * Text of the checked button in radiogroup_Belong, written by Belong's listener. It stays
	 * "NO", and is posted as "NO" under CommercialNetwork, if none of that group's buttons is ever
	 * checked by a tap or by the load.
	 */
	String shuyu="NO";
	String hyno="0";
	/**
	 * Plain-text values shared by the load and the submit. The response handler stores raw server
	 * strings, possibly the text "null", in several of them. The submit path overwrites most from
	 * their EditTexts before posting, so these initial values are posted only where the submit
	 * path does not reassign the field.
	 */
	String air="",CurrentFloor="",AroundHospitals="",AroundSchools="",
		   Surrounding="",Toward="",FlatRoom1="",AroundBank="",AroundMarket="",AroundPark="",FamilyCount="0",LiftCount="0",FlatHall1="0",FlatToilet1="0",
		   KitchenCount="0",BalconySingleCount="0",OutWallOther="",MainDoorOther="",WindowOther="",KitchenGroundOther="",KitchenWallOther="",KitchenCeilingOther="",ToiletGroundOther="",ToiletWallOther="",ToiletCeilingOther="",
		   TerraceArea="0",RooftopArea="0",garden="0",GardenArea="0",West="",East="",South="",North="",BusStation="",BuswayStation="",Liftgoodscount="0";
	/**
	 * Escalator is shown in and read back from et_lift, and Stairs from et_escalator, in both the
	 * load and the submit. Each value therefore returns to the same box after a save and a reload.
	 */
	String Escalator="",Stairs="0",CellLocation="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every findViewById in initView and its helpers depends on this layout being set first. A
		// missing id yields null, and the listener setup that dereferences the group right away
		// would then throw.
		setContentView(R.layout.activity_tablezs);
		
		Intent mIntent = getIntent();
		// Read once here. The same id keys both the detail request and the later submit, so it
		// must not change while the screen is open.
		id = mIntent.getStringExtra("ckid");
		EstateName = mIntent.getStringExtra("EstateName");
		// Name of the surveyor assigned to this record. onClick lets only a user whose stored
		// RealName equals this value submit changes; everyone else gets a toast.
		ToRealName = mIntent.getStringExtra("ToRealName");
		// Must run before setTitleBar, which needs the titleBar found here, and before loadData.
		// The listeners attached here are what turn the checks made by the loaded data into the
		// String fields that are later posted.
		this.initView();
		// The loading dialog stays up until the response or error callback closes it, or it is
		// closed right below when there is no id to load.
		this.loddialog.show();
		// titleBar is null when the layout has no R.id.title_bar, so the header setup is skipped
		// instead of dereferencing null.
		if (this.titleBar != null) {
			this.setTitleBar(this.titleBar);
		}
		// "".equals(id) is false for any non-empty id and also for null, so only an empty string
		// skips the request. In that case the form stays blank, with its "NO" and "0" defaults.
		if(!"".equals(id)){
			loadData(id);
		}else{
			loddialog.close();
		}
	}
	/**
	 * Sets the fixed heading and a back arrow. The arrow closes the screen without going through
	 * onClick.
	 */
	private void setTitleBar(EaseTitleBar titleBar) {
		titleBar.setTitle("查勘表1");
		titleBar.setLeftImageResource(R.drawable.back_icon);
		titleBar.setLeftLayoutClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closes without posting anything; edits made since the load are discarded.
				ProspectZhonShanActivity.this.finish();
			}
		});
	}

/**
 * 查勘项_中山
 */
    private EditText et_east;// 东
    private EditText et_south;// 南
    /**
     * Holds CurrentFloor, both when loading and when posting under that key.
     */
    private EditText et_floors;//楼层
    /**
     * Together with radiogroup_syxz1 this is one five-way choice. jg() stores its text in jg,
     * which is posted as EstateDirection; loadData checks it from the EstateDirection key, not
     * from Scenery.
     */
    private RadioGroup radiogroup_scenery;//景观单选组
    private RadioButton radio_scenerycha,radio_sceneryjc,radio_sceneryyb,radio_scenerywell,radio_sceneryfchh;//景观单选项
    /**
     * FlatHall1 in both directions. A loaded "0" shows as an empty box, and an empty box is posted
     * as "".
     */
    private EditText et_hall;//客厅数
    /**
     * FlatToilet1 in both directions, with the same rule that a loaded "0" shows as empty.
     */
    private EditText et_guard;//卫数
    /**
     * KitchenCount in both directions; a loaded "0" or "null" leaves it empty.
     */
    private EditText et_kitchen;//厨数
    /**
     * BalconySingleCount in both directions; a loaded "0" or "null" leaves it empty.
     */
    private EditText et_veranda;// 阳台数
    /**
     * Free text for a house type that matches no button. The hx5 listener copies it into pcbj at
     * the moment radio_wu becomes checked, so text typed afterwards is not picked up unless the
     * button is checked again.
     */
    private EditText et_pminput;
    /**
     * Terrace area, posted as TerraceArea. A non-zero loaded value also checks CheckBox_lutai,
     * whatever HasTerrace said.
     */
    private EditText et_lutai;//露台
    /**
     * Garden area, posted as GardenArea. A loaded "0" or "null" shows as empty.
     */
    private EditText et_huyuan;//户外花园
    /**
     * Their listeners turn the checked state into "1" or "0" in ltno and ytdno, which are posted
     * as HasTerrace and HasRooftop.
     */
    private CheckBox CheckBox_lutai,CheckBox_tiantai;//露台,天台
    /**
     * radiogroup_hx stands alone and feeds cs, posted as ToiletSanitaryWare. hx1 to hx5 are one
     * choice spread over five groups, each listener clearing the other four, and they feed pcbj,
     * posted as HouseType.
     */
    private RadioGroup radiogroup_hx,radiogroup_hx1,radiogroup_hx2,radiogroup_hx3,radiogroup_hx4,radiogroup_hx5;//户型单选组
    private RadioButton radio_toilet, radio_dc, radio_pc, radio_ys, radio_dsgy;
    private RadioButton radio_ccyfs, radio_ptfs, radio_zkfu, radio_lpbs, radio_sp;
    private RadioButton radio_dlbs, radio_dpbs, radio_jfs, radio_wu;
    /**
     * Plain text posted and loaded as BusStation.
     */
    private EditText et_busstation;//公交站点
    /**
     * Plain text posted and loaded as AroundBank.
     */
    private EditText et_bank;//银行
    /**
     * Plain text posted and loaded as AroundMarket.
     */
    private EditText et_market;//卖场
    /**
     * Plain text posted and loaded as AroundHospitals.
     */
    private EditText et_hospit;//医院
    /**
     * Goes through the Surrounding field and is posted and loaded under the AroundEstateName key.
     */
    private EditText ed_surrounding;//周边环境
    /**
     * hj1 and hj2 form one choice feeding environment, which is posted as ROEnvironment. Each
     * group's listener clears the other.
     */
    private RadioGroup radiogroup_hj1;//周边环境单选组1
    private RadioGroup radiogroup_hj2;//周边环境单选组2
    /**
     * Filled from the loaded Escalator value and read back into Escalator on submit.
     */
    private EditText et_lift;//电梯
    /**
     * Filled from LiftGoodsCount and read into Liftgoodscount on submit, which is posted under
     * LiftGoodsCount.
     */
    private EditText et_cargo;// 货梯
    /**
     * Filled from the loaded Stairs value and read back into Stairs on submit.
     */
    private EditText et_escalator;// 扶梯
    /**
     * Posted and loaded under the Price key; the input type set in initView limits it to decimal
     * digits.
     */
    private EditText et_dealprice;//挂牌价
    /**
     * Posted and loaded under MajorMan.
     */
    private EditText et_Ledpeople;//引路人
    /**
     * Free text used as the Scenery value when radio_rhmw is checked. loadData writes Scenery text
     * that matches none of the eight named buttons into it.
     */
    private EditText ed_cxinput;
    /**
     * The four rhm groups are one choice across nine buttons. toward() keeps one of them checked
     * and stores its text in towardS, which is posted under Scenery.
     */
    private RadioGroup radiogroup_rhm1;//入户门
    private RadioGroup radiogroup_rhm2;//入户门
    private RadioGroup radiogroup_rhm3;//入户门
    private RadioGroup radiogroup_rhm4;//入户门
    private RadioButton radio_rhmptfhm,radio_rhmfdm,radio_rhmsmm,radio_wml,radio_wnq,radio_wlh,radio_sykk,radio_wyl,radio_rhmw;
    private RadioButton radio_ping,radio_pingdt;
    /**
     * One choice over radiogroup_Service and radiogroup_Service1. The chosen text is stored in
     * Service and posted as PublicEquipment.
     */
    private RadioButton radio_Servicecha,radio_Servicejc,radio_Serviceyb,radio_jbj,radio_bj;//公共服务设施
    /**
     * Stored in shuyu and posted as CommercialNetwork.
     */
    private RadioButton radio_area,radio_city,radio_group;//地域归属
    /**
     * Spread over traffic1 and traffic2. traffic() stores the chosen text in traffic, which is
     * posted as TrafficDegree.
     */
    private RadioButton radio_trafficpoor,radio_trafficjc,radio_trafficyb,radio_trafficjbj,radio_trafficbj;//交通
    /**
     * radiogroup_pingu feeds pgc, posted as StairsType. radiogroup_syxz1 is the second half of the
     * EstateDirection choice.
     */
    private RadioGroup radiogroup_pingu,radiogroup_traffic1,radiogroup_traffic2,radiogroup_syxz1;
    private RadioGroup radiogroup_Service,radiogroup_Service1;
    private RadioGroup radiogroup_Belong;
    /**
     * One choice over two groups, feeding sy, which is posted as Bustling.
     */
    private RadioGroup radiogroup_sf1,radiogroup_sf2;

    /**
     * 初始化view
     ***/
    private void initView() {
        // titleBar is a field of the base class. onCreate's setTitleBar call depends on this
        // assignment having run.
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        but_finish = (Button) findViewById(R.id.but_finish);
        // This is the only view given this activity as click listener, so onClick does not need to
        // check which view was tapped.
        but_finish.setOnClickListener(this);
        tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);
        // Shows the EstateName extra as passed; the field is not changed later.
        tv_serial_number.setText(EstateName);
        //查勘位置
        et_east = (EditText) findViewById(R.id.et_east);
        // Each section below first looks up its group and buttons and then calls its wiring
        // method. The wiring method dereferences the group right away, so the lookup must come
        // first; the buttons are only read when a listener fires.
        et_south = (EditText) findViewById(R.id.et_south);
        et_floors = (EditText) findViewById(R.id.et_floors);
        et_west = (EditText) findViewById(R.id.et_west);
        et_north = (EditText) findViewById(R.id.et_north);
        radiogroup_pingu = (RadioGroup)findViewById(R.id.radiogroup_pingu);
        radio_ping = (RadioButton)findViewById(R.id.radio_ping);
        radio_pingdt = (RadioButton)findViewById(R.id.radio_pingdt);
        // Attaches the StairsType listener; both buttons it reads are already assigned.
        pgc();
        //交通
        radiogroup_traffic1 = (RadioGroup)findViewById(R.id.radiogroup_traffic1);
        // Both traffic groups must be found before traffic() runs, because that method attaches
        // listeners to each and each listener clears the other.
        radiogroup_traffic2 = (RadioGroup)findViewById(R.id.radiogroup_traffic2);
        radio_trafficpoor = (RadioButton)findViewById(R.id.radio_trafficpoor);
        radio_trafficjc = (RadioButton)findViewById(R.id.radio_trafficjc);
        radio_trafficyb = (RadioButton)findViewById(R.id.radio_trafficyb);
        radio_trafficjbj = (RadioButton)findViewById(R.id.radio_trafficjbj);
        radio_trafficbj = (RadioButton)findViewById(R.id.radio_trafficbj);
        traffic();
        // Plain text posted as BusStation.
        et_busstation = (EditText) findViewById(R.id.et_busstation);
        //公共服务设施
        radiogroup_Service = (RadioGroup)findViewById(R.id.radiogroup_Service);
        // Second half of the PublicEquipment choice; Service() wires both halves together.
        radiogroup_Service1 = (RadioGroup)findViewById(R.id.radiogroup_Service1);
        radio_Servicecha = (RadioButton)findViewById(R.id.radio_Servicecha);
        radio_Servicejc = (RadioButton)findViewById(R.id.radio_Servicejc);
        radio_Serviceyb = (RadioButton)findViewById(R.id.radio_Serviceyb);
        radio_jbj = (RadioButton)findViewById(R.id.radio_jbj);
        radio_bj = (RadioButton)findViewById(R.id.radio_bj);
        Service();
        // First half of the Bustling choice; the six buttons below are spread over sf1 and sf2.
        radiogroup_sf1 = (RadioGroup)findViewById(R.id.radiogroup_sf1);
        radiogroup_sf2 = (RadioGroup)findViewById(R.id.radiogroup_sf2);
        radio_sfjc = (RadioButton)findViewById(R.id.radio_sfjc);
        radio_sfcsc = (RadioButton)findViewById(R.id.radio_sfcsc);
        radio_sfyb = (RadioButton)findViewById(R.id.radio_sfyb);
        radio_sfsh = (RadioButton)findViewById(R.id.radio_sfsh);
        radio_sfjfb = (RadioButton)findViewById(R.id.radio_sfjfb);
        radio_sffb = (RadioButton)findViewById(R.id.radio_sffb);
        // Wires sf1 and sf2 once all six of their buttons are assigned, since both listeners read
        // those buttons.
        sy();
        //地域归属
        radiogroup_Belong = (RadioGroup)findViewById(R.id.radiogroup_Belong);
        // The three CommercialNetwork buttons are looked up before Belong() attaches their group's
        // listener.
        radio_city = (RadioButton)findViewById(R.id.radio_city);
        radio_area = (RadioButton)findViewById(R.id.radio_area);
        radio_group = (RadioButton)findViewById(R.id.radio_group);
        Belong();
        // 银行信息
        et_bank = (EditText) findViewById(R.id.et_bank);
        // Plain text posted and loaded as AroundMarket.
        et_market = (EditText) findViewById(R.id.et_market);
        et_hospit = (EditText) findViewById(R.id.et_hospit);
        // Holds AroundPark in both directions.
        ed_pack = (EditText) findViewById(R.id.ed_pack);
        // Holds AroundSchools in both directions.
        ed_school = (EditText) findViewById(R.id.ed_school);//学校
        ed_surrounding = (EditText) findViewById(R.id.ed_surrounding);//周边环境
        // hj1 and its partner hj2 below must both exist before environment() runs, as each
        // listener clears the other.
        radiogroup_hj1 = (RadioGroup) findViewById(R.id.radiogroup_hj1);//周边环境单选组1
        radiogroup_hj2 = (RadioGroup) findViewById(R.id.radiogroup_hj2);//周边环境单选组2
        radio_hjc =(RadioButton)findViewById(R.id.radio_hjc);
        radio_hjjc =(RadioButton)findViewById(R.id.radio_hjjc);
        radio_hjwell =(RadioButton)findViewById(R.id.radio_hjwell);
        radio_hjjh =(RadioButton)findViewById(R.id.radio_hjjh);
        radio_hjyb =(RadioButton)findViewById(R.id.radio_hjyb);
        environment();
        // Holds LayerHighParlour. A loaded "0" shows as empty, and an empty box is posted as "".
        ed_heigh = (EditText) findViewById(R.id.ed_heigh);
        // Holds LiftCount in both directions, with the same rule for "0".
        et_stairs = (EditText) findViewById(R.id.et_stairs);
        // Holds FamilyCount, with the same rule for "0".
        ed_family = (EditText) findViewById(R.id.ed_family);
        // Holds CellLocation in both directions.
        ed_weiyu = (EditText) findViewById(R.id.ed_weiyu);
        et_lift = (EditText) findViewById(R.id.et_lift);
        et_cargo = (EditText) findViewById(R.id.et_cargo);
        et_escalator = (EditText) findViewById(R.id.et_escalator);

        // 单价
        et_unitprice = (EditText) findViewById(R.id.et_unitprice);
        // Numeric keyboard with a decimal point and no sign flag, so "8500.5" can be typed but a
        // minus sign is not offered. The text is posted as Price1 without any parsing.
        et_unitprice.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_Price2 = (EditText) findViewById(R.id.et_Price2);
        // Same input type; the text is posted as Price2.
        et_Price2.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // 挂牌价
        et_dealprice = (EditText) findViewById(R.id.et_dealprice);
        // Same input type; the text is posted as Price.
        et_dealprice.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Plain text posted as MajorMan.
        et_Ledpeople = (EditText) findViewById(R.id.et_Ledpeople);//引路人
        // Plain text posted and loaded as EstateLocation.
        et_Surveyaddress = (EditText) findViewById(R.id.et_Surveyaddress);//查勘地址
        // These three finish the setup. All run synchronously inside onCreate, so every listener
        // exists before the network response can arrive.
        initViewButton();
        initViewCheckbox();
        initviewGroup();
    }


    /**
     * 初始化控件
     **/
    private void initViewButton(){
        // Plain text posted and loaded as Toward.
        et_cxfw = (EditText) findViewById(R.id.et_cxfw);
        //入户门
        radiogroup_rhm1 = (RadioGroup) findViewById(R.id.radiogroup_rhm1);
        // The four rhm groups must all exist before toward() runs, because each listener clears
        // the other three.
        radiogroup_rhm2 = (RadioGroup) findViewById(R.id.radiogroup_rhm2);
        radiogroup_rhm3 = (RadioGroup) findViewById(R.id.radiogroup_rhm3);
        radiogroup_rhm4 = (RadioGroup) findViewById(R.id.radiogroup_rhm4);
        radio_rhmptfhm = (RadioButton) findViewById(R.id.radio_rhmptfhm);
        radio_rhmfdm = (RadioButton) findViewById(R.id.radio_rhmfdm);
        radio_rhmsmm = (RadioButton) findViewById(R.id.radio_rhmsmm);
        radio_wml = (RadioButton) findViewById(R.id.radio_wml);
        radio_wnq = (RadioButton) findViewById(R.id.radio_wnq);
        radio_wlh = (RadioButton) findViewById(R.id.radio_wlh);
        radio_sykk = (RadioButton) findViewById(R.id.radio_sykk);
        radio_wyl = (RadioButton) findViewById(R.id.radio_wyl);
        radio_rhmw = (RadioButton) findViewById(R.id.radio_rhmw);
        // Read by the rhm4 listener at the moment radio_rhmw is checked.
        ed_cxinput = (EditText) findViewById(R.id.ed_cxinput);
        // toward() dereferences the four rhm groups now, but reads ed_cxinput only when a callback
        // fires.
        toward();
        //景观
        radiogroup_scenery = (RadioGroup)findViewById(R.id.radiogroup_scenery);
        // Second half of the EstateDirection choice, holding only radio_sceneryfchh according to
        // jg()'s guards.
        radiogroup_syxz1 = (RadioGroup)findViewById(R.id.radiogroup_syxz1);
        radio_scenerycha = (RadioButton)findViewById(R.id.radio_scenerycha);
        radio_sceneryjc = (RadioButton)findViewById(R.id.radio_sceneryjc);
        radio_sceneryyb = (RadioButton)findViewById(R.id.radio_sceneryyb);
        radio_scenerywell = (RadioButton)findViewById(R.id.radio_scenerywell);
        radio_sceneryfchh = (RadioButton)findViewById(R.id.radio_sceneryfchh);
        // Attaches the EstateDirection listeners after all five buttons are assigned.
        jg();

        //房屋信息
        et_room = (EditText) findViewById(R.id.et_room);
        // The room-count boxes below are plain text; their loaded "0" values show as empty.
        et_hall = (EditText) findViewById(R.id.et_hall);
        et_guard = (EditText) findViewById(R.id.et_guard);
        et_kitchen = (EditText) findViewById(R.id.et_kitchen);
        et_veranda = (EditText) findViewById(R.id.et_veranda);
        et_lutai = (EditText) findViewById(R.id.et_lutai);
        // Decimal area. A non-zero value loaded here also checks CheckBox_lutai.
        et_lutai.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_tiantai = (EditText) findViewById(R.id.et_tiantai);
        // Decimal area posted as RooftopArea. A non-zero loaded value also checks
        // CheckBox_tiantai.
        et_tiantai.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_huyuan = (EditText) findViewById(R.id.et_huyuan);
        // Decimal area posted as GardenArea.
        et_huyuan.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_garden = (EditText) findViewById(R.id.et_garden);
        // Its text is posted as HasGarden, and loadData fills it from HasGarden unless that value
        // is "null" or "0".
        et_garden.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        radiogroup_hx = (RadioGroup) findViewById(R.id.radiogroup_hx);
        // hx1 to hx5 carry the twelve HouseType buttons below; hx alone carries the two toilet
        // buttons.
        radiogroup_hx1 = (RadioGroup) findViewById(R.id.radiogroup_hx1);
        radiogroup_hx2 = (RadioGroup) findViewById(R.id.radiogroup_hx2);
        radiogroup_hx3 = (RadioGroup) findViewById(R.id.radiogroup_hx3);
        radiogroup_hx4 = (RadioGroup) findViewById(R.id.radiogroup_hx4);
        radiogroup_hx5 = (RadioGroup) findViewById(R.id.radiogroup_hx5);
        radio_toilet = (RadioButton) findViewById(R.id.radio_toilet);
        radio_dc = (RadioButton) findViewById(R.id.radio_dc);
        radio_pc = (RadioButton) findViewById(R.id.radio_pc);
        radio_ys = (RadioButton) findViewById(R.id.radio_ys);
        radio_dsgy = (RadioButton) findViewById(R.id.radio_dsgy);
        radio_ccyfs = (RadioButton) findViewById(R.id.radio_ccyfs);
        radio_ptfs = (RadioButton) findViewById(R.id.radio_ptfs);
        radio_zkfu = (RadioButton) findViewById(R.id.radio_zkfu);
        radio_lpbs = (RadioButton) findViewById(R.id.radio_lpbs);
        radio_sp = (RadioButton) findViewById(R.id.radio_sp);
        radio_dlbs = (RadioButton) findViewById(R.id.radio_dlbs);
        radio_dpbs = (RadioButton) findViewById(R.id.radio_dpbs);
        radio_jfs = (RadioButton) findViewById(R.id.radio_jfs);
        radio_wu = (RadioButton) findViewById(R.id.radio_wu);
        et_pminput = (EditText) findViewById(R.id.et_pminput);
        // cs() wires only radiogroup_hx, while pmbj() wires hx1 to hx5 together.
        cs();
        pmbj();
        //露台,天台复选框
        CheckBox_lutai = (CheckBox) findViewById(R.id.CheckBox_lutai);
        // Looked up before tiantai() attaches its listener.
        CheckBox_tiantai = (CheckBox) findViewById(R.id.CheckBox_tiantai);
        // These listeners also fire on the setChecked calls loadData makes, so ltno and ytdno
        // follow the loaded flags without a tap.
        lutai();
        tiantai();
    }

	/**
	 * The four outwall groups are one eleven-button choice. wq() stores the chosen text, or "NO"
	 * for the free-text button, in wq, which is posted as OutWall.
	 */
	private RadioGroup radiogroup_outwall1;
	private RadioGroup radiogroup_outwall2;
	private RadioGroup radiogroup_outwall3;
	private RadioGroup radiogroup_outwall4;
	/**
	 * radiogroup_window and radiogroup_no form one choice feeding ch, which is posted as Window.
	 */
	private RadioGroup radiogroup_window;
	private RadioGroup radiogroup_no;
	/**
	 * Feeds writer, which is posted as Water.
	 */
	private RadioGroup radiogroup_water;
	/**
	 * Feeds electricity, which is posted as Electric.
	 */
	private RadioGroup RadioGroup_electricity;
	/**
	 * Feeds mp, which is posted as Gas.
	 */
	private RadioGroup RadioGroup_embryo;
	/**
	 * Feeds range as "1" or "0", which is posted as NaturalGas.
	 */
	private RadioGroup RadioGroup_range;
	/**
	 * Feeds ventilate, which is posted as Ventilation.
	 */
	private RadioGroup radiogroup_ventilate;
	/**
	 * Feeds lighting, which is posted as Lighting.
	 */
	private RadioGroup radiogroup_lighting;
	/**
	 * The free-text use-state button. Its listener copies et_syxzshuru's text into usestate when
	 * it becomes checked.
	 */
	private RadioButton radio_syxzno;
	private EditText et_syxzshuru;
	/**
	 * Together with radiogroup_syxzwu this is one choice feeding usestate, which is posted as
	 * UseState.
	 */
	private RadioGroup radiogroup_status;
	/**
	 * wsjdm1 and wsjdm2 feed wsjdm, which is posted as ToiletGround.
	 */
	private RadioGroup radiogroup_wsjdm1;
	private RadioGroup radiogroup_wsjdm2;
	/**
	 * wsjqm1 and wsjqm2 feed wsjqm, which is posted as ToiletWall.
	 */
	private RadioGroup radiogroup_wsjqm1;
	private RadioGroup radiogroup_wsjqm2;
	/**
	 * wsjth1 to wsjth3 feed wsjth, which is posted as ToiletCeiling.
	 */
	private RadioGroup radiogroup_wsjth1;
	private RadioGroup radiogroup_wsjth2;
	private RadioGroup radiogroup_wsjth3;
	/**
	 * xf1 and xf2 feed fire, which is posted as Firefighting.
	 */
	private RadioGroup radiogroup_xf1;
	private RadioGroup radiogroup_xf2;
	/**
	 * Filled on load with Firefighting text that matches none of the three named buttons.
	 */
	private EditText et_xf_input;
	/**
	 * decoration1 and decoration feed the decoration field, which is posted as DecorateLevel.
	 */
	private RadioGroup radiogroup_decoration1;
	private RadioGroup radiogroup_decoration;

	// Looks up each section's views, then wires that section up
	private void initviewGroup() {
		// 外墙
		radiogroup_outwall1 = (RadioGroup) findViewById(R.id.radiogroup_outwall);
		// The numbers in the field names run one ahead of the layout ids: radiogroup_outwall1 is
		// R.id.radiogroup_outwall, this one is R.id.radiogroup_outwall1, and so on up to
		// radiogroup_outwall4.
		radiogroup_outwall2 = (RadioGroup) findViewById(R.id.radiogroup_outwall1);
		radiogroup_outwall3 = (RadioGroup) findViewById(R.id.radiogroup_outwall2);
		radiogroup_outwall4 = (RadioGroup) findViewById(R.id.radiogroup_outwall3);
		radio_outwallfb = (RadioButton) findViewById(R.id.radio_outwallfb);
		radio_outwallblmq = (RadioButton) findViewById(R.id.radio_outwallblmq);
		radio_outcz = (RadioButton) findViewById(R.id.radio_outcz);
		radio_outwall_xfz = (RadioButton) findViewById(R.id.radio_outwall_xfz);
		radio_outwall_tl = (RadioButton) findViewById(R.id.radio_outwall_tl);
		radio_outwall_msk = (RadioButton) findViewById(R.id.radio_outwall_msk);
		radio_outwallpt = (RadioButton) findViewById(R.id.radio_outwallpt);
		radio_outwallhgy = (RadioButton) findViewById(R.id.radio_outwallhgy);
		radio_outwalldls = (RadioButton) findViewById(R.id.radio_outwalldls);
		radio_outwallsus = (RadioButton) findViewById(R.id.radio_outwallsus);
		radio_outwallno = (RadioButton) findViewById(R.id.radio_outwallno);
		// Filled on load with OutWall text that matches no button. It is read on submit and posted
		// as OutWallOther.
		et_outwallinput = (EditText) findViewById(R.id.et_outwallinput);
		// Wires the four outwall groups after all eleven buttons are assigned.
		wq();
		// 窗户
		radiogroup_window = (RadioGroup) findViewById(R.id.radiogroup_window);
		radiogroup_no = (RadioGroup) findViewById(R.id.radiogroup_no);
		radio_windowhc = (RadioButton) findViewById(R.id.radio_windowhc);
		radio_rhmsdc = (RadioButton) findViewById(R.id.radio_rhmsdc);
		radio_tbz = (RadioButton) findViewById(R.id.radio_tbz);
		radio_chno = (RadioButton) findViewById(R.id.radio_chno);
		// Holds free window text, posted as WindowOther.
		et_chshuru = (EditText) findViewById(R.id.et_chshuru);
		// Wires the window pair after its four buttons are assigned.
		ch();
		// 水
		radiogroup_water = (RadioGroup) findViewById(R.id.radiogroup_water);
		// The two Water buttons; the response checks one of them for the text 明装 or 暗装.
		water_installation = (RadioButton) findViewById(R.id.water_installation);
		water_dorj = (RadioButton) findViewById(R.id.water_dorj);
		water();
		// 电
		RadioGroup_electricity = (RadioGroup) findViewById(R.id.RadioGroup_electricity);
		// The two Electric buttons, matched on load against the same two texts as Water.
		electricity_installation = (RadioButton) findViewById(R.id.electricity_installation);
		electricity_Dark = (RadioButton) findViewById(R.id.electricity_Dark);
		electricity();
		// The Gas choice; mp() writes the chosen text to mp.
		RadioGroup_embryo = (RadioGroup) findViewById(R.id.RadioGroup_embryo);
		ventilate_pipeline = (RadioButton) findViewById(R.id.ventilate_pipeline);
		ventilate_tube = (RadioButton) findViewById(R.id.ventilate_tube);
		mp();
		// The NaturalGas yes/no choice; range() turns it into "1" or "0".
		RadioGroup_range = (RadioGroup) findViewById(R.id.RadioGroup_range);
		ventilate_have = (RadioButton) findViewById(R.id.ventilate_have);
		ventilate_no = (RadioButton) findViewById(R.id.ventilate_no);
		range();
		// This group's buttons are ventilate_range, lighting_yb and ventilate_well, and tf() maps
		// them to ventilate.
		radiogroup_ventilate = (RadioGroup) findViewById(R.id.radiogroup_ventilate);
		ventilate_range = (RadioButton) findViewById(R.id.ventilate_range);
		lighting_yb = (RadioButton) findViewById(R.id.lighting_yb);
		ventilate_well = (RadioButton) findViewById(R.id.ventilate_well);
		tf();
		radiogroup_lighting = (RadioGroup) findViewById(R.id.radiogroup_lighting);
		lighting_jc = (RadioButton) findViewById(R.id.lighting_jc);
		lighting_jordinary = (RadioButton) findViewById(R.id.lighting_jordinary);
		lighting_well = (RadioButton) findViewById(R.id.lighting_well);
		lighting();
		// The Noise choice, with four buttons read by noise().
		radiogroup_noise = (RadioGroup) findViewById(R.id.radiogroup_noise);
		noise_jc = (RadioButton) findViewById(R.id.noise_jc);
		noise_smaller = (RadioButton) findViewById(R.id.noise_smaller);
		noise_ordinary = (RadioButton) findViewById(R.id.noise_ordinary);
		noise_well = (RadioButton) findViewById(R.id.noise_well);
		noise();
		// The air choice, read by air() into the air field.
		radiogroup_air = (RadioGroup) findViewById(R.id.radiogroup_air);
		air_have = (RadioButton) findViewById(R.id.air_have);
		air_no = (RadioButton) findViewById(R.id.air_no);
		air();
		// 房屋使用状况
		radiogroup_status = (RadioGroup) findViewById(R.id.radiogroup_status);
		// Second half of the use-state choice, holding radio_syxzno.
		radiogroup_syxzwu = (RadioGroup) findViewById(R.id.radiogroup_syxzwu);
		radio_oneself = (RadioButton) findViewById(R.id.radio_oneself);
		radio_rent = (RadioButton) findViewById(R.id.radio_rent);
		radio_vacancy = (RadioButton) findViewById(R.id.radio_vacancy);
		radio_live = (RadioButton) findViewById(R.id.radio_live);
		radio_syxzno = (RadioButton) findViewById(R.id.radio_syxzno);
		et_syxzshuru = (EditText) findViewById(R.id.et_syxzshuru);
		status();
		radiogroup_wsjdm1 = (RadioGroup) findViewById(R.id.radiogroup_wsjdm1);
		radiogroup_wsjdm2 = (RadioGroup) findViewById(R.id.radiogroup_wsjdm2);
		radio_wsjdm_fhdz = (RadioButton) findViewById(R.id.radio_wsjdm_fhdz);
		radio_wsjdm_dz = (RadioButton) findViewById(R.id.radio_wsjdm_dz);
		radio_wsjdm_mskdm = (RadioButton) findViewById(R.id.radio_wsjdm_mskdm);
		radio_wsjdm_nmz = (RadioButton) findViewById(R.id.radio_wsjdm_nmz);
		radio_wsjdm_mp = (RadioButton) findViewById(R.id.radio_wsjdm_mp);
		radio_wsjdm_no = (RadioButton) findViewById(R.id.radio_wsjdm_no);
		// Text posted as ToiletGroundOther when the free-text toilet-ground button is chosen.
		et_wsjdm_input = (EditText) findViewById(R.id.et_wsjdm_input);
		wsjdm();
		radiogroup_wsjqm1 = (RadioGroup) findViewById(R.id.radiogroup_wsjqm1);
		radiogroup_wsjqm2 = (RadioGroup) findViewById(R.id.radiogroup_wsjqm2);
		radio_wsjqm_cpdd = (RadioButton) findViewById(R.id.radio_wsjqm_cpdd);
		radio_wsjqm_cpqq = (RadioButton) findViewById(R.id.radio_wsjqm_cpqq);
		radio_wsjqm_rjq = (RadioButton) findViewById(R.id.radio_wsjqm_rjq);
		radio_wsjqm_sjsb = (RadioButton) findViewById(R.id.radio_wsjqm_sjsb);
		radio_wsjqm_mp = (RadioButton) findViewById(R.id.radio_wsjqm_mp);
		radio_wsjqm_no = (RadioButton) findViewById(R.id.radio_wsjqm_no);
		// Text posted as ToiletWallOther.
		et_wsjqm_input = (EditText) findViewById(R.id.et_wsjqm_input);
		wsjqm();
		radiogroup_wsjth1 = (RadioGroup) findViewById(R.id.radiogroup_wsjth1);
		radiogroup_wsjth2 = (RadioGroup) findViewById(R.id.radiogroup_wsjth2);
		radiogroup_wsjth3 = (RadioGroup) findViewById(R.id.radiogroup_wsjth3);
		radio_wsjth_thb = (RadioButton) findViewById(R.id.radio_wsjth_thb);
		radio_wsjth_bdd = (RadioButton) findViewById(R.id.radio_wsjth_bdd);
		radio_wsjth_hjsb = (RadioButton) findViewById(R.id.radio_wsjth_hjsb);
		radio_wsjth_sjb = (RadioButton) findViewById(R.id.radio_wsjth_sjb);
		radio_wsjth_sjsb = (RadioButton) findViewById(R.id.radio_wsjth_sjsb);
		radio_wsjth_no = (RadioButton) findViewById(R.id.radio_wsjth_no);
		// Text posted as ToiletCeilingOther.
		et_wsjth_input = (EditText) findViewById(R.id.et_wsjth_input);
		wsjth();
		radiogroup_xf1 = (RadioGroup) findViewById(R.id.radiogroup_xf1);
		radiogroup_xf2 = (RadioGroup) findViewById(R.id.radiogroup_xf2);
		radio_xf_yg = (RadioButton) findViewById(R.id.radio_xf_yg);
		radio_xf_auto = (RadioButton) findViewById(R.id.radio_xf_auto);
		radio_xf_xfs = (RadioButton) findViewById(R.id.radio_xf_xfs);
		radio_xf_no = (RadioButton) findViewById(R.id.radio_xf_no);
		et_xf_input = (EditText) findViewById(R.id.et_xf_input);
		fire();
		// 装修
		radiogroup_decoration = (RadioGroup) findViewById(R.id.radiogroup_decoration);
		// The two decoration groups form one five-button choice, with each listener clearing the
		// other.
		radiogroup_decoration1 = (RadioGroup) findViewById(R.id.radiogroup_decoration1);
		ventilate_blank = (RadioButton) findViewById(R.id.ventilate_blank);
		lighting_Spackag = (RadioButton) findViewById(R.id.lighting_Spackag);
		ventilate_loading = (RadioButton) findViewById(R.id.ventilate_loading);
		ventilate_hardcover = (RadioButton) findViewById(R.id.ventilate_hardcover);
		ventilate_Howe = (RadioButton) findViewById(R.id.ventilate_Howe);
		decoration();
		// management() joins these two groups into one choice posted as PropertyManagement.
		radiogroup_management = (RadioGroup) findViewById(R.id.radiogroup_management);
		radiogroup_management1 = (RadioGroup) findViewById(R.id.radiogroup_management1);
		radio_errand = (RadioButton) findViewById(R.id.radio_errand);
		radio_poor = (RadioButton) findViewById(R.id.radio_poor);
		radio_general = (RadioButton) findViewById(R.id.radio_general);
		radio_good = (RadioButton) findViewById(R.id.radio_good);
		radio_well = (RadioButton) findViewById(R.id.radio_well);
		management();
		// Scenario() joins these two groups into one choice posted as Planningprospect.
		radiogroup_Scenario = (RadioGroup) findViewById(R.id.radiogroup_Scenario);
		radiogroup_Scenario1 = (RadioGroup) findViewById(R.id.radiogroup_Scenario1);
		radio_cha = (RadioButton) findViewById(R.id.radio_cha);
		radio_jcha = (RadioButton) findViewById(R.id.radio_jcha);
		radio_yiban = (RadioButton) findViewById(R.id.radio_yiban);
		radio_jhao = (RadioButton) findViewById(R.id.radio_jhao);
		radio_hao = (RadioButton) findViewById(R.id.radio_hao);
		Scenario();
		// managementmode() joins these two groups into one choice posted as Management.
		radiogroup_managementmode = (RadioGroup) findViewById(R.id.radiogroup_managementmode);
		radiogroup_managementmode1 = (RadioGroup) findViewById(R.id.radiogroup_managementmode1);
		radio_Community = (RadioButton) findViewById(R.id.radio_Community);
		radio_compound = (RadioButton) findViewById(R.id.radio_compound);
		radio_Building = (RadioButton) findViewById(R.id.radio_Building);
		radio_Street = (RadioButton) findViewById(R.id.radio_Street);
		radio_nothing = (RadioButton) findViewById(R.id.radio_nothing);
		managementmode();
		
	}

    /**
     * Text of the chosen PublicEquipment button. It stays "NO" until a button in either Service
     * group is checked.
     */
    String Service = "NO";

    /**
     * Free text for the parlour-floor "other" box. sittingDimuan adds it to ktdm only when that
     * box is checked and the text is not blank.
     */
    private EditText et_floorshuru;

    /**
     * Free texts for the room ground, room ceiling and kitchen-area "other" boxes, used by
     * roomFloor, roomth and roomnq.
     */
    private EditText et_roomshuru, et_roomthshuru, et_cfmoqshuru;

    /**
     * Free text for the kitchen-ceiling "other" box, used by kitchenTh.
     */
    private EditText et_ktnqshuru;

    /**
     * Parking choices. Several may be checked at once, and park() joins their texts with commas.
     */
    private CheckBox checkbox_parkoutdoor, checkbox_parkndoor, checkbox_parknot,
            checkbox_undergroundpark, checkbox_parkno;

    /**
     * Looks up each multi-choice area's checkboxes, its trailing "other" box and that box's
     * EditText. No listeners are attached here, because the builder methods read the boxes' state
     * only when the form is submitted.
     */
    private void initViewCheckbox() {
        // Door boxes, joined by door() into the door field and posted as MainDoor.
        checkbox_door_fd = (CheckBox) findViewById(R.id.checkbox_door_fd);
        checkbox_door_blm = (CheckBox) findViewById(R.id.checkbox_door_blm);
        checkbox_door_gzm = (CheckBox) findViewById(R.id.checkbox_door_gzm);
        checkbox_door_tm = (CheckBox) findViewById(R.id.checkbox_door_tm);
        checkbox_door_jbm = (CheckBox) findViewById(R.id.checkbox_door_jbm);
        checkbox_door_smm = (CheckBox) findViewById(R.id.checkbox_door_smm);
        checkbox_door_no = (CheckBox) findViewById(R.id.checkbox_door_no);
        // Also read on its own on submit and posted as MainDoorOther.
        et_door_input = (EditText) findViewById(R.id.et_door_input);

        // Parlour-ceiling boxes, joined by sittingThua into ktth.
        checkbox_t = (CheckBox) findViewById(R.id.checkbox_t);
        checkbox_ktthdpd = (CheckBox) findViewById(R.id.checkbox_ktthdpd);
        checkbox_ktthykm = (CheckBox) findViewById(R.id.checkbox_ktthykm);
        checkbox_ktthsmb = (CheckBox) findViewById(R.id.checkbox_ktthsmb);
        checkbox_ktth1rjq = (CheckBox) findViewById(R.id.checkbox_ktth1rjq);
        checkbox_ktthhjsb = (CheckBox) findViewById(R.id.checkbox_ktthhjsb);
        checkbox_ktthlsb = (CheckBox) findViewById(R.id.checkbox_ktthlsb);
        checkbox_ktthmp = (CheckBox) findViewById(R.id.checkbox_ktthmp);
        checkbox_gypsumline = (CheckBox) findViewById(R.id.checkbox_gypsumline);
        checkbox_ktthno = (CheckBox) findViewById(R.id.checkbox_ktthno);
        et_ktthinput = (EditText) findViewById(R.id.et_ktthinput);

        // Parlour-wall boxes, joined by sittingTnq into ktnq.
        checkbox_ktthrjq = (CheckBox) findViewById(R.id.checkbox_ktthrjq);
        checkbox_ktthqz = (CheckBox) findViewById(R.id.checkbox_ktthqz);
        checkbox_ktthsb = (CheckBox) findViewById(R.id.checkbox_ktthsb);
        checkbox_ktthjbzxdd = (CheckBox) findViewById(R.id.checkbox_ktthjbzxdd);
        checkbox_kttsgdjx = (CheckBox) findViewById(R.id.checkbox_kttsgdjx);
        checkbox_ktthmdjx = (CheckBox) findViewById(R.id.checkbox_ktthmdjx);
        checkbox_ktthqmp = (CheckBox) findViewById(R.id.checkbox_ktthqmp);
        checkbox_tilef = (CheckBox) findViewById(R.id.checkbox_tilef);
        checkbox_ktthw = (CheckBox) findViewById(R.id.checkbox_ktthw);
        et_ktthshuru = (EditText) findViewById(R.id.et_ktthshuru);

        // The parlour-ground boxes start here and continue with the floor boxes below;
        // sittingDimuan joins all of them into ktdm.
        checkbox_ktdm = (CheckBox) findViewById(R.id.checkbox_ktdm);
        checkbox_hgy = (CheckBox) findViewById(R.id.checkbox_hgy);
        checkbox_tdmmdb = (CheckBox) findViewById(R.id.checkbox_tdmmdb);

        checkbox_floorpgz = (CheckBox) findViewById(R.id.checkbox_floorpgz);
        checkbox_floornmz = (CheckBox) findViewById(R.id.checkbox_floornmz);
        checkbox_floormt = (CheckBox) findViewById(R.id.checkbox_floormt);
        checkbox_floorsms = (CheckBox) findViewById(R.id.checkbox_floorsms);
        checkbox_floorsnsj = (CheckBox) findViewById(R.id.checkbox_floorsnsj);
        checkbox_floormp = (CheckBox) findViewById(R.id.checkbox_floormp);
        checkbox_tile = (CheckBox) findViewById(R.id.checkbox_tile);
        checkbox_floorw = (CheckBox) findViewById(R.id.checkbox_floorw);
        et_floorshuru = (EditText) findViewById(R.id.et_floorshuru);

        // Room-ceiling boxes, joined by roomth into fjth.
        checkbox_roomltdd = (CheckBox) findViewById(R.id.checkbox_roomltdd);
        checkbox_rth = (CheckBox) findViewById(R.id.checkbox_rth);
        checkbox_kwxm = (CheckBox) findViewById(R.id.checkbox_kwxm);
        checkbox_roomsmb = (CheckBox) findViewById(R.id.checkbox_roomsmb);
        checkbox_roomrjq = (CheckBox) findViewById(R.id.checkbox_roomrjq);
        checkbox_roomwjsb = (CheckBox) findViewById(R.id.checkbox_roomwjsb);
        checkbox_roomslb = (CheckBox) findViewById(R.id.checkbox_roomslb);
        checkbox_roommp = (CheckBox) findViewById(R.id.checkbox_roommp);
        checkbox_xgx = (CheckBox) findViewById(R.id.checkbox_xgx);
        checkbox_roomthw = (CheckBox) findViewById(R.id.checkbox_roomthw);
        et_roomthshuru = (EditText) findViewById(R.id.et_roomthshuru);

        // Room-wall boxes, joined by roomnq into fjnq.
        checkbox_cfbmqq = (CheckBox) findViewById(R.id.checkbox_cfbmqq);
        checkbox_roomdpd = (CheckBox) findViewById(R.id.checkbox_roomdpd);
        checkbox_cfrjq = (CheckBox) findViewById(R.id.checkbox_cfrjq);
        checkbox_rnqsmb = (CheckBox) findViewById(R.id.checkbox_rnqsmb);
        checkbox_rjsb = (CheckBox) findViewById(R.id.checkbox_rjsb);
        checkbox_rqm = (CheckBox) findViewById(R.id.checkbox_rqm);
        checkbox_rnqsmp = (CheckBox) findViewById(R.id.checkbox_rnqsmp);
        checkbox_tzz = (CheckBox) findViewById(R.id.checkbox_tzz);
        checkbox_cfnot = (CheckBox) findViewById(R.id.checkbox_cfnot);
        et_cfmoqshuru = (EditText) findViewById(R.id.et_cfmoqshuru);

        // Room-ground boxes, joined by roomFloor into fjdm.
        checkbox_roomdndls = (CheckBox) findViewById(R.id.checkbox_roomdndls);
        checkbox_roomjgy = (CheckBox) findViewById(R.id.checkbox_roomjgy);
        checkbox_roommdb = (CheckBox) findViewById(R.id.checkbox_roommdb);
        checkbox_roompgz = (CheckBox) findViewById(R.id.checkbox_roompgz);
        checkbox_roomrfmq = (CheckBox) findViewById(R.id.checkbox_roomrfmq);
        checkbox_roomdt = (CheckBox) findViewById(R.id.checkbox_roomdt);
        checkbox_roomsms = (CheckBox) findViewById(R.id.checkbox_roomsms);
        checkbox_roomr_snsj = (CheckBox) findViewById(R.id.checkbox_roomr_snsj);
        checkbox_roomdmmp = (CheckBox) findViewById(R.id.checkbox_roomdmmp);
        checkbox_ddizg = (CheckBox) findViewById(R.id.checkbox_ddizg);
        checkbox_roomno = (CheckBox) findViewById(R.id.checkbox_roomno);
        et_roomshuru = (EditText) findViewById(R.id.et_roomshuru);

        // Kitchen-ground boxes, joined by kitchenDm into cfdm.
        checkbox_kitchenfhdm = (CheckBox) findViewById(R.id.checkbox_kitchenfhdm);
        checkbox_cddz = (CheckBox) findViewById(R.id.checkbox_cddz);
        checkbox_cfmskdm = (CheckBox) findViewById(R.id.checkbox_cfmskdm);
        checkbox_cfdmnmz = (CheckBox) findViewById(R.id.checkbox_cfdmnmz);
        checkbox_ktnqbmqq = (CheckBox) findViewById(R.id.checkbox_ktnqbmqq);
        checkbox_cfno = (CheckBox) findViewById(R.id.checkbox_cfno);
        // Its text is also posted on its own as KitchenGroundOther.
        etcfdmmshuru = (EditText) findViewById(R.id.etcfdmmshuru);
        // Kitchen-wall boxes, joined by kitchenQm into cfqm.
        checkbox_cfqmcpdj = (CheckBox) findViewById(R.id.checkbox_cfqmcpdj);
        checkbox_cfnjq = (CheckBox) findViewById(R.id.checkbox_cfnjq);
        checkbox_cfdmsnd = (CheckBox) findViewById(R.id.checkbox_cfdmsnd);
        checkbox_cfqmmp = (CheckBox) findViewById(R.id.checkbox_cfqmmp);
        checkbox_cfhjsb = (CheckBox) findViewById(R.id.checkbox_cfhjsb);
        checkbox_cfwu = (CheckBox) findViewById(R.id.checkbox_cfwu);
        // Its text is also posted on its own as KitchenWallOther.
        et_cfshuru = (EditText) findViewById(R.id.et_cfshuru);
        // Kitchen-ceiling boxes, joined by kitchenTh into cfth.
        checkbox_cfdmdzdm = (CheckBox) findViewById(R.id.checkbox_cfdmdzdm);
        checkbox_cfdmsk = (CheckBox) findViewById(R.id.checkbox_cfdmsk);
        checkbox_cfdmmb = (CheckBox) findViewById(R.id.checkbox_cfdmmb);
        checkbox_cfmp = (CheckBox) findViewById(R.id.checkbox_cfmp);
        checkbox_cfkbdj = (CheckBox) findViewById(R.id.checkbox_cfkbdj);
        checkbox_ktnqw = (CheckBox) findViewById(R.id.checkbox_ktnqw);
        et_ktnqshuru = (EditText) findViewById(R.id.et_ktnqshuru);

        // Parking boxes, joined by park() into the park field.
        checkbox_parkoutdoor = (CheckBox) findViewById(R.id.checkbox_parkoutdoor);
        checkbox_parkndoor = (CheckBox) findViewById(R.id.checkbox_parkndoor);
        checkbox_parknot = (CheckBox) findViewById(R.id.checkbox_parknot);
        checkbox_undergroundpark = (CheckBox) findViewById(R.id.checkbox_undergroundpark);
        checkbox_parkno = (CheckBox) findViewById(R.id.checkbox_parkno);
        et_parkshuru = (EditText) findViewById(R.id.et_parkshuru);
    }

    /**
     * Stores the chosen StairsType text in pgc. No other group shares this choice, so nothing is
     * cleared.
     */
    private void pgc() {
        radiogroup_pingu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // A callback with neither button checked leaves pgc as it was rather than
                // overwriting it.
                if (radio_ping.isChecked() || radio_pingdt.isChecked()) {
                    if (radio_ping.getId() == chekid) {
                        pgc = radio_ping.getText().toString();
                    } else if (radio_pingdt.getId() == chekid) {
                        pgc = radio_pingdt.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Writes shuyu. Inside the guard, any id other than radio_city or radio_area falls to the else
     * branch and takes radio_group's text.
     */
    private void Belong() {
        radiogroup_Belong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_city.isChecked() || radio_area.isChecked() || radio_group.isChecked()){
                    if (radio_city.getId() == chekid){
                        shuyu = radio_city.getText().toString();
                    } else if(radio_area.getId() == chekid){
                        shuyu = radio_area.getText().toString();
                    } else {
                        shuyu = radio_group.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * traffic spans two groups, and each listener clears the other before writing. After a tap in
     * traffic2, the traffic1 selection disappears and traffic holds only the newest choice.
     */
    private void traffic() {
        radiogroup_traffic1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // The guard matters because clearing this group from traffic2's listener makes
                // RadioGroup call this listener with id -1. With nothing here checked, the branch
                // is skipped and the value traffic2 writes survives.
                if (radio_trafficpoor.isChecked() || radio_trafficjc.isChecked() || radio_trafficyb.isChecked()){
                    // Clearing happens before the write below. traffic2's listener therefore runs
                    // first, finds nothing checked, and cannot overwrite the value about to be
                    // stored.
                    radiogroup_traffic2.clearCheck();
                    if (radio_trafficpoor.getId() == chekid){
                        traffic = radio_trafficpoor.getText().toString();
                    } else if (radio_trafficjc.getId() == chekid){
                        traffic = radio_trafficjc.getText().toString();
                    } else if (radio_trafficyb.getId() == chekid){
                        traffic = radio_trafficyb.getText().toString();
                    } else {
                        traffic = radio_trafficjbj.getText().toString();
                    }
                }
            }
        });

        radiogroup_traffic2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Inside this guard, any checked id other than radio_trafficbj ends in the else
                // branch and writes radio_trafficjbj's text.
                if (radio_trafficbj.isChecked() || radio_trafficjbj.isChecked()){
                    radiogroup_traffic1.clearCheck();
                    if (radio_trafficbj.getId() == chekid){
                        traffic = radio_trafficbj.getText().toString();
                    } else {
                        traffic = radio_trafficjbj.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Same two-group pattern: radiogroup_Service covers four grades and radiogroup_Service1 only
     * radio_bj. For example, loadData checks radio_bj for 优秀; Service1's listener clears
     * radiogroup_Service, whose callback sees none of its four checked and does nothing, and then
     * Service becomes radio_bj's text.
     */
    private void Service(){
        radiogroup_Service.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_Servicecha.isChecked() || radio_Servicejc.isChecked() || radio_Serviceyb.isChecked() ||
                        radio_jbj.isChecked()){
                    // Clearing the partner group first keeps only one PublicEquipment button
                    // checked across both groups.
                    radiogroup_Service1.clearCheck();
                    if (radio_Servicecha.getId() == chekid){
                        Service = radio_Servicecha.getText().toString();
                    } else if (radio_Servicejc.getId() == chekid){
                        Service = radio_Servicejc.getText().toString();
                    } else if (radio_Serviceyb.getId() == chekid){
                        Service = radio_Serviceyb.getText().toString();
                    } else {
                        Service = radio_jbj.getText().toString();
                    }
                }
            }
        });

        radiogroup_Service1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Only radio_bj is tested, so a cleared Service1 reports id -1 here and leaves
                // Service untouched.
                if (radio_bj.isChecked()){
                    radiogroup_Service.clearCheck();
                    if (radio_bj.getId() == chekid){
                        Service = radio_bj.getText().toString();
                    }
                }
            }
        });
    }

/**
 * Survey form activity. The radio-group listeners link the survey's radio buttons together,
 * clearing the related groups when a choice is made and storing the chosen text.
 */
	private RadioButton radio_hjc,radio_hjjc,radio_hjyb,radio_hjjh,radio_hjwell;//环境
	
	/**
	 * The four buttons tested by sf1's listener.
	 */
	private RadioButton radio_sfjc,radio_sfcsc,radio_sfyb,radio_sfsh;//水、电
	/**
	 * The two buttons tested by sf2's listener.
	 */
	private RadioButton radio_sfjfb,radio_sffb;//水、电
	
	/**
	 * The first three are tested by wsjdm1's listener and the last three by wsjdm2's listener.
	 */
	private RadioButton radio_wsjdm_fhdz,radio_wsjdm_dz,radio_wsjdm_mskdm,
									radio_wsjdm_nmz,radio_wsjdm_mp,radio_wsjdm_no;
	
	/**
	 * cpdd, cpqq and rjq are tested by wsjqm1's listener; sjsb, mp and no by wsjqm2's listener.
	 */
	private RadioButton radio_wsjqm_cpdd,radio_wsjqm_cpqq,radio_wsjqm_rjq,
									radio_wsjqm_sjsb,radio_wsjqm_mp,radio_wsjqm_no;
	
	/**
	 * thb and bdd are tested by wsjth1's listener, hjsb and sjb by wsjth2's, and sjsb and no by
	 * wsjth3's.
	 */
	private RadioButton  radio_wsjth_thb,radio_wsjth_bdd,radio_wsjth_hjsb,radio_wsjth_sjb,radio_wsjth_sjsb,radio_wsjth_no;
	
	/**
	 * yg and auto are tested by xf1's listener; xfs and no by xf2's listener.
	 */
	private RadioButton radio_xf_yg,radio_xf_auto,radio_xf_xfs,radio_xf_no;// 消防
	
	
	
	
	
	//判断水、电单选按钮选中状态并设置
		private void sy(){
			
			
			
			// sf1 covers four grades. It clears sf2, then stores the chosen text in sy, which is
			// posted as Bustling.
			radiogroup_sf1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_sfjc.isChecked() || radio_sfcsc.isChecked() || radio_sfyb.isChecked()||radio_sfsh.isChecked()) {
						
						// Clearing sf2 fires its listener with id -1; that guard finds neither of
						// its two buttons checked and leaves sy alone.
						radiogroup_sf2.clearCheck(); 
						
						if (radio_sfjc.getId()==chekid) {
							
							sy=radio_sfjc.getText().toString();
							
						}else if (radio_sfcsc.getId()==chekid) {
							
							sy=radio_sfcsc.getText().toString();
							
						}else if (radio_sfyb.getId()==chekid) {
							
							sy=radio_sfyb.getText().toString();
							
						} else {
							
							// Inside the guard, an id matching none of the first three takes
							// radio_sfsh's text.
							sy=radio_sfsh.getText().toString();
						}
					}
				}
			});
			
			// sf2 holds the two remaining grades. loadData checks radio_sffb for any non-null
			// Bustling text that none of the other five branches match.
			radiogroup_sf2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					// This uses the same guard as sf1, and writes the same field sy.
					if (radio_sfjfb.isChecked() || radio_sffb.isChecked()) {
					
						// Clearing sf1 first means sf1's listener sees none of its four buttons
						// checked and leaves sy as it was.
						radiogroup_sf1.clearCheck();
						
						if (radio_sfjfb.getId()==chekid) {
							
							sy=radio_sfjfb.getText().toString();
							
						}else{
							
							sy=radio_sffb.getText().toString();
						}
					}
				}
			});
			
			
		}
		
		//判断环境单选按钮选中状态并设置
		private void environment() {
			
			
			
			
			
			// environment spans hj1 and hj2. For example, a loaded 优秀 checks radio_hjwell, and
			// hj2's listener clears hj1 before environment becomes that button's text.
			radiogroup_hj1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_hjc.isChecked() || radio_hjjc.isChecked() || radio_hjyb.isChecked()||radio_hjjh.isChecked()) {
						
						// Clearing hj2 fires its listener with id -1, which finds radio_hjwell
						// unchecked and writes nothing.
						radiogroup_hj2.clearCheck(); 
						
						if (radio_hjc.getId()==chekid) {
							
							environment=radio_hjc.getText().toString();
						}else if (radio_hjjc.getId()==chekid) {
							
							environment=radio_hjjc.getText().toString();
						}else if (radio_hjyb.getId()==chekid) {
							
							environment=radio_hjyb.getText().toString();
						}else {
								
							// Inside the guard, any id other than the first three takes
							// radio_hjjh's text.
							environment=radio_hjjh.getText().toString();
							
						}
					}
				}
			});
			
			radiogroup_hj2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					// hj2 holds only radio_hjwell, so a cleared hj2 makes no change.
					if (radio_hjwell.isChecked()) {
						
						radiogroup_hj1.clearCheck(); 
						
						if (radio_hjwell.getId()==chekid) {
							
							environment=radio_hjwell.getText().toString();
						}
							
					}
				}
			});
		}
		
		//判断wsjdm单选按钮选中状态并设置
		private void wsjdm() {
			
			
			// wsjdm spans two groups. The named materials store their button text, while the
			// free-text button stores "NO" and leaves the typed text to be sent as
			// ToiletGroundOther.
			radiogroup_wsjdm1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_wsjdm_fhdz.isChecked() || radio_wsjdm_dz.isChecked()|| radio_wsjdm_mskdm.isChecked()) {
						
						// Clearing the partner group first keeps one toilet-ground button checked
						// across both groups.
						radiogroup_wsjdm2.clearCheck(); 
						
						if (radio_wsjdm_fhdz.getId()==chekid) {
							
							wsjdm=radio_wsjdm_fhdz.getText().toString();
						}else if (radio_wsjdm_dz.getId()==chekid) {
							
							wsjdm=radio_wsjdm_dz.getText().toString();
						} else {
							
							// Inside the guard, any id other than fhdz or dz takes
							// radio_wsjdm_mskdm's text.
							wsjdm=radio_wsjdm_mskdm.getText().toString();
						}
					}
				}
			});
			
			radiogroup_wsjdm2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_wsjdm_nmz.isChecked() || radio_wsjdm_mp.isChecked() ||radio_wsjdm_no.isChecked()) {
						
						radiogroup_wsjdm1.clearCheck(); 
						
						// Only one button in a RadioGroup can be checked, so testing the state
						// here picks the same button that comparing ids would.
						if (radio_wsjdm_nmz.isChecked()) {
							
							wsjdm=radio_wsjdm_nmz.getText().toString();
							
						}else if (radio_wsjdm_mp.getId()==chekid) {
							
							wsjdm=radio_wsjdm_mp.getText().toString();
						} else {
							
							// "NO" marks the free-text choice. The text itself is read from
							// et_wsjdm_input on submit and posted separately.
							wsjdm="NO";
						}
					}
				}
			});
		}
		
		
		//判断wsjth单选按钮选中状态并设置
		private void wsjth() {
		
			// wsjth spans three groups, and each listener clears the other two before writing.
			radiogroup_wsjth1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_wsjth_thb.isChecked() || radio_wsjth_bdd.isChecked()) {
						
						radiogroup_wsjth2.clearCheck(); 
						// Both cleared groups call back with id -1; their guards find nothing
						// checked and leave wsjth unchanged.
						radiogroup_wsjth3.clearCheck(); 
						
						if (radio_wsjth_thb.getId()==chekid) {
							
							wsjth=radio_wsjth_thb.getText().toString();
						}else {
							
							wsjth=radio_wsjth_bdd.getText().toString();
						}
					} 
				}
			});
			
		radiogroup_wsjth2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_wsjth_hjsb.isChecked()||radio_wsjth_sjb.isChecked()) {
						
						// Clearing wsjth1 and wsjth3 first keeps one toilet-ceiling button checked
						// across all three groups.
						radiogroup_wsjth1.clearCheck(); 
						radiogroup_wsjth3.clearCheck(); 
						
						if (radio_wsjth_hjsb.getId()==chekid) {
							
							wsjth=radio_wsjth_hjsb.getText().toString();
							
						}else {
							
							wsjth=radio_wsjth_sjb.getText().toString();
						}
					}
				}
			});
		
		radiogroup_wsjth3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

				// Third group: the 毛坯 button and the free-text button.
				if (radio_wsjth_sjsb.isChecked() ||radio_wsjth_no.isChecked()) {
					
					radiogroup_wsjth1.clearCheck(); 
					radiogroup_wsjth2.clearCheck(); 
					
					if (radio_wsjth_sjsb.getId()==chekid) {
						
						wsjth=radio_wsjth_sjsb.getText().toString();
						
					}else{
					
						// The same "NO" marker for the free-text choice; the typed text goes out
						// as ToiletCeilingOther.
						wsjth="NO";
					}
				}
			}
		});
		}
		
		
		//判断wsjqm单选按钮选中状态并设置
		private void wsjqm() {
			
			// wsjqm spans two groups, using the same clear-then-write pattern as wsjdm.
			radiogroup_wsjqm1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_wsjqm_cpdd.isChecked() || radio_wsjqm_cpqq.isChecked() || radio_wsjqm_rjq.isChecked()) {
						
						radiogroup_wsjqm2.clearCheck(); 
						
						if (radio_wsjqm_cpdd.getId()==chekid) {
							
							wsjqm=radio_wsjqm_cpdd.getText().toString();
							
						}else if (radio_wsjqm_cpqq.getId()==chekid) {
							
							wsjqm=radio_wsjqm_cpqq.getText().toString();
						}else {

							// Inside the guard, any id other than cpdd or cpqq takes
							// radio_wsjqm_rjq's text.
							wsjqm=radio_wsjqm_rjq.getText().toString();
						}
					}
				}
			});
			
			radiogroup_wsjqm2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_wsjqm_sjsb.isChecked() || radio_wsjqm_mp.isChecked()|| radio_wsjqm_no.isChecked()) {
						
						radiogroup_wsjqm1.clearCheck(); 
						
						if (radio_wsjqm_sjsb.getId()==chekid) {

							wsjqm=radio_wsjqm_sjsb.getText().toString();
							
						}else if (radio_wsjqm_mp.getId()==chekid) {

							wsjqm=radio_wsjqm_mp.getText().toString();
						}else {

							// "NO" marks free text, which is posted separately as ToiletWallOther.
							wsjqm="NO";
						}
					}
				}
			});
		}
		
		
		//判断消防单选按钮选中状态并设置
		private void fire() {

			// fire spans xf1 and xf2, and each listener clears the other first.
			radiogroup_xf1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_xf_yg.isChecked() || radio_xf_auto.isChecked()) {
						
						radiogroup_xf2.clearCheck();
						
						if (radio_xf_yg.getId()==chekid) {
							
							fire=radio_xf_yg.getText().toString();
						}else {
							
							fire=radio_xf_auto.getText().toString();
						}
					}
				}
			});
			
			radiogroup_xf2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_xf_xfs.isChecked() || radio_xf_no.isChecked()) {
						
						radiogroup_xf1.clearCheck();
						
						if (radio_xf_xfs.getId()==chekid) {
							
							fire=radio_xf_xfs.getText().toString();
						}else {

							// Unlike the other free-text buttons, this one stores the button's own
							// text rather than "NO".
							fire=radio_xf_no.getText().toString();
						}
					}
				}
			});
		}
		
		//判断入户门单选按钮选中状态并设置
		private void toward() {

			// toward spans four groups and nine buttons. It stores the value in towardS, which is
			// posted under Scenery, and loadData maps the Scenery key onto these buttons.
			radiogroup_rhm1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_rhmptfhm.isChecked() || radio_rhmfdm.isChecked()|| radio_rhmsmm.isChecked()) {
						
						// Each of these three clearCheck calls fires that group's listener with id
						// -1. Their guards find nothing checked, so towardS is written only by
						// this listener.
						radiogroup_rhm2.clearCheck();
						radiogroup_rhm3.clearCheck();
						radiogroup_rhm4.clearCheck();
						
						if (radio_rhmptfhm.getId()==chekid) {
							
							towardS=radio_rhmptfhm.getText().toString();
							
						}else if (radio_rhmfdm.getId()==chekid) {
							
							towardS=radio_rhmfdm.getText().toString();
						}else {

							towardS=radio_rhmsmm.getText().toString();
						}
					}
				}
			});
			
			radiogroup_rhm2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_wml.isChecked() || radio_wnq.isChecked()|| radio_wlh.isChecked()) {
						
						// The same clearing of the other three groups, so one Scenery button stays
						// checked across all nine.
						radiogroup_rhm1.clearCheck();
						radiogroup_rhm3.clearCheck();
						radiogroup_rhm4.clearCheck();
						
						if (radio_wml.getId() == chekid) {
							
							towardS=radio_wml.getText().toString();
						}else if (radio_wnq.getId()==chekid) {
							
							towardS=radio_wnq.getText().toString();
						}else {

							towardS=radio_wlh.getText().toString();
						}
					}
				}
			});
			
			radiogroup_rhm3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_sykk.isChecked() || radio_wyl.isChecked()) {
						
						radiogroup_rhm1.clearCheck();
						radiogroup_rhm2.clearCheck();
						radiogroup_rhm4.clearCheck();
						
						// If the id matches neither button, towardS keeps its previous value.
						if (radio_sykk.getId() == chekid) {
							
							towardS=radio_sykk.getText().toString();
						}else if (radio_wyl.getId() == chekid) {
							
							towardS=radio_wyl.getText().toString();
						}
					}
				}
			});
			
			radiogroup_rhm4.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
					
					// Read on every callback of this group, including the id -1 callback caused by
					// another group's clearCheck, where the value is simply not used.
					String input=ed_cxinput.getText().toString().trim();

					if (radio_rhmw.isChecked()) {
						
						radiogroup_rhm1.clearCheck();
						radiogroup_rhm2.clearCheck();
						radiogroup_rhm3.clearCheck();
						
						if (radio_rhmw.getId() == chekid) {
							
							// Takes a snapshot of the box at check time. If the box is empty then,
							// towardS becomes "" and the submit path posts the raw loaded Scenery
							// text instead.
							towardS=input;
						}
					}
				}
			});
		}

	private RadioButton radio_outwallfb,radio_outwallblmq,radio_outcz,radio_outwall_xfz,radio_outwall_tl,radio_outwall_msk,radio_outwallpt,radio_outwallhgy
			,radio_outwalldls,radio_outwallsus,radio_outwallno,water_installation,water_dorj,electricity_installation,electricity_Dark;
	private RadioButton radio_windowhc,radio_rhmsdc,radio_tbz,radio_chno;
	//景观
	private void jg(){
		// jg spans radiogroup_scenery (four grades) and radiogroup_syxz1 (radio_sceneryfchh).
		// loadData checks radio_sceneryfchh for any non-null EstateDirection other than the four
		// named grades.
		radiogroup_scenery.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_scenerycha.isChecked() || radio_sceneryjc.isChecked() || radio_sceneryyb.isChecked() || radio_scenerywell.isChecked()){
					// Clearing syxz1 first fires its listener with id -1; with radio_sceneryfchh
					// unchecked, it writes nothing.
					radiogroup_syxz1.clearCheck();
					if (radio_scenerycha.getId()== chekid){
						jg=radio_scenerycha.getText().toString();
					}else if (radio_sceneryjc.getId()== chekid){
						jg=radio_sceneryjc.getText().toString();
					}else if (radio_sceneryyb.getId()== chekid){
						jg=radio_sceneryyb.getText().toString();	
					}else{
						jg=radio_scenerywell.getText().toString();
					}
				}
			}	
		});
		radiogroup_syxz1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// The only button of this group, so a cleared syxz1 leaves jg untouched.
				if (radio_sceneryfchh.isChecked()){
					radiogroup_scenery.clearCheck();
					if (radio_sceneryfchh.getId()== chekid){
						jg=radio_sceneryfchh.getText().toString();
					}
				}
			}	
		});
	}
	//厕所
	private void cs(){
		// A single group, so nothing is cleared. A callback with neither button checked keeps cs
		// as it was.
		radiogroup_hx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_toilet.isChecked() || radio_dc.isChecked()){
					if (radio_toilet.getId()== chekid){
						cs=radio_toilet.getText().toString();
					}else{
						cs=radio_dc.getText().toString();
					}
				}
			}	
		});
	}
	/**
	 * pmbj spans hx1 to hx5 with twelve buttons. Each listener clears the four other groups before
	 * writing pcbj, which is posted as HouseType.
	 */
	private void pmbj(){
		// pcbj only gets et_pminput's text when radio_wu is checked.
		radiogroup_hx1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_pc.isChecked() || radio_ys.isChecked() ||radio_dsgy.isChecked()){
					// The four clearCheck callbacks report id -1 and find their own buttons
					// unchecked, so only this listener writes pcbj.
					radiogroup_hx2.clearCheck();
					radiogroup_hx3.clearCheck();
					radiogroup_hx4.clearCheck();
					radiogroup_hx5.clearCheck();
					if (radio_pc.getId()== chekid){
						pcbj=radio_pc.getText().toString();
					}else if (radio_ys.getId()== chekid){
						pcbj=radio_ys.getText().toString();	
					}else{
						// Inside the guard, any id other than pc or ys takes radio_dsgy's text.
						pcbj=radio_dsgy.getText().toString();
					}
				}
			}	
		});
		radiogroup_hx2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_ccyfs.isChecked() || radio_ptfs.isChecked()){
					radiogroup_hx1.clearCheck();
					radiogroup_hx3.clearCheck();
					radiogroup_hx4.clearCheck();
					radiogroup_hx5.clearCheck();
					if (radio_ccyfs.getId()== chekid){
						pcbj=radio_ccyfs.getText().toString();
					}else{
						pcbj=radio_ptfs.getText().toString();
					}
				}
			}	
		});
		radiogroup_hx3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_zkfu.isChecked() || radio_lpbs.isChecked() ||radio_sp.isChecked()){
					radiogroup_hx1.clearCheck();
					radiogroup_hx2.clearCheck();
					radiogroup_hx4.clearCheck();
					radiogroup_hx5.clearCheck();
					if (radio_zkfu.getId()== chekid){
						pcbj=radio_zkfu.getText().toString();
					}else if (radio_lpbs.getId()== chekid){
						pcbj=radio_lpbs.getText().toString();	
					}else{
						pcbj=radio_sp.getText().toString();
					}
				}
			}	
		});
		radiogroup_hx4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_dlbs.isChecked() || radio_dpbs.isChecked() ||radio_jfs.isChecked()){
					radiogroup_hx1.clearCheck();
					radiogroup_hx2.clearCheck();
					radiogroup_hx3.clearCheck();
					radiogroup_hx5.clearCheck();
					if (radio_dlbs.getId()== chekid){
						pcbj=radio_dlbs.getText().toString();
					}else if (radio_dpbs.getId()== chekid){
						pcbj=radio_dpbs.getText().toString();	
					}else{
						pcbj=radio_jfs.getText().toString();
					}
				}
			}	
		});
		radiogroup_hx5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// Read at callback time, so it reflects the box as it is when this group changes.
				String input = et_pminput.getText().toString().trim();
				if (radio_wu.isChecked() ){
					radiogroup_hx1.clearCheck();
					radiogroup_hx2.clearCheck();
					radiogroup_hx3.clearCheck();
					radiogroup_hx4.clearCheck();
					if (radio_wu.getId()== chekid){
						// Snapshot of the box, as with towardS. An empty box gives pcbj "", and
						// the submit path then posts the raw loaded HouseType instead.
						pcbj=input;
					}else{
						pcbj="NO";
					}
				}
			}
		});
	}
	//露台
	private void lutai(){
		// A CheckBox listener rather than a group listener. It fires on taps and also on
		// loadData's setChecked calls.
		CheckBox_lutai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				if (CheckBox_lutai.isChecked()){
					// "1" and "0" are the values HasTerrace is compared with on load, so a saved
					// "1" reloads as checked.
					ltno="1";
				}else{
					ltno="0";
				}
			}	
		});
	}
	//天台
	private void tiantai(){
		// Same pattern for the rooftop flag posted as HasRooftop.
		CheckBox_tiantai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				if (CheckBox_tiantai.isChecked()){
					// Any loaded HasRooftop other than "1" unchecks the box and gives "0", unless
					// a non-zero RooftopArea checks it again.
					ytdno="1";
				}else{
					ytdno="0";
				}
			}	
		});
	}
	//外墙
	private void wq(){
		// wq spans four groups. For example, radio_outwallhgy in outwall3 clears the other three
		// groups, and wq takes its text.
		radiogroup_outwall1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_outwallfb.isChecked() || radio_outwallblmq.isChecked() ||radio_outcz.isChecked()){
					// Clearing the other three first means their listeners see nothing checked and
					// leave wq alone.
					radiogroup_outwall2.clearCheck();
					radiogroup_outwall3.clearCheck();
					radiogroup_outwall4.clearCheck();
					if (radio_outwallfb.getId()== chekid){
						wq=radio_outwallfb.getText().toString();
					}else if (radio_outwallblmq.getId()== chekid){
						wq=radio_outwallblmq.getText().toString();	
					}else{
						wq=radio_outcz.getText().toString();
					}
				}
			}	
		});
		radiogroup_outwall2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_outwall_xfz.isChecked() || radio_outwall_tl.isChecked() ||radio_outwall_msk.isChecked()){
					radiogroup_outwall1.clearCheck();
					radiogroup_outwall3.clearCheck();
					radiogroup_outwall4.clearCheck();
					if (radio_outwall_xfz.getId()== chekid){
						wq=radio_outwall_xfz.getText().toString();
					}else if (radio_outwall_tl.getId()== chekid){
						wq=radio_outwall_tl.getText().toString();	
					}else{
						wq=radio_outwall_msk.getText().toString();
					}
				}
			}	
		});
		radiogroup_outwall3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_outwallpt.isChecked() || radio_outwallhgy.isChecked() ||radio_outwalldls.isChecked()){
					radiogroup_outwall1.clearCheck();
					radiogroup_outwall2.clearCheck();
					radiogroup_outwall4.clearCheck();
					if (radio_outwallpt.getId()== chekid){
						wq=radio_outwallpt.getText().toString();
					}else if (radio_outwallhgy.getId()== chekid){
						wq=radio_outwallhgy.getText().toString();	
					}else{
						wq=radio_outwalldls.getText().toString();
					}
				}
			}	
		});
		radiogroup_outwall4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_outwallsus.isChecked() || radio_outwallno.isChecked()){
					radiogroup_outwall1.clearCheck();
					radiogroup_outwall2.clearCheck();
					radiogroup_outwall3.clearCheck();
					if (radio_outwallsus.getId()== chekid){
						wq=radio_outwallsus.getText().toString();
					}else{
						// "NO" marks the free-text wall; the typed text is posted as OutWallOther.
						wq="NO";
					}
				}
			}
		});
	}
	//窗户渗水
	private void ch(){
		// ch spans radiogroup_window and radiogroup_no.
		radiogroup_window.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_windowhc.isChecked() || radio_rhmsdc.isChecked() ||radio_tbz.isChecked()){
					radiogroup_no.clearCheck();
					if (radio_windowhc.getId()== chekid){
						ch=radio_windowhc.getText().toString();
					}else if (radio_rhmsdc.getId()== chekid){
						ch=radio_rhmsdc.getText().toString();	
					}else if (radio_tbz.getId()== chekid){
						// If none of the three ids matches, ch keeps its previous value.
						ch=radio_tbz.getText().toString();	
					}
				}
			}	
		});
		radiogroup_no.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_chno.isChecked()){
					radiogroup_window.clearCheck();
					if (radio_chno.getId()== chekid){
						// "NO" marks free window text, which is posted as WindowOther.
						ch="NO";
					}
				}
			}	
		});
	}
	//是否有管道渗水
	private void water(){
		// Stores the Water choice in writer. A single group needs no clearing.
		radiogroup_water.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (water_installation.isChecked() || water_dorj.isChecked()){
					if (water_installation.getId()== chekid){
						writer=water_installation.getText().toString();
					}else{
						writer=water_dorj.getText().toString();
					}
				}
			}	
		});
	}
	//是否有电线裸露现象
	private void electricity(){
		// Stores the Electric choice in electricity.
		RadioGroup_electricity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (electricity_installation.isChecked() || electricity_Dark.isChecked()){
					if (electricity_installation.getId()== chekid){
						electricity=electricity_installation.getText().toString();
					}else{
						electricity=electricity_Dark.getText().toString();
					}
				}
			}	
		});
	}

    //吊顶的情况
    private CheckBox checkbox_t, checkbox_ktthdpd, checkbox_ktthykm, checkbox_ktthsmb, checkbox_ktth1rjq
            , checkbox_ktthhjsb, checkbox_ktthlsb, checkbox_ktthmp, checkbox_gypsumline, checkbox_ktthno;
    //吊顶情况的其他输入
    private EditText et_ktthinput;
    //管道
    private RadioButton ventilate_pipeline,ventilate_tube;
    /**
     * Together they form the NaturalGas yes/no pair used by range().
     */
    private RadioButton ventilate_range,ventilate_have;
    //自然通风
    private RadioButton  ventilate_no,lighting_yb,ventilate_well;
    //采光
    private RadioButton lighting_jc,lighting_jordinary,lighting_well;
    //噪音
    private RadioGroup radiogroup_noise;
    /**
     * Mapped by loadData from 幽静, 较小 and 一般; any other non-null Noise text checks noise_well.
     */
    private RadioButton noise_jc,noise_smaller,noise_ordinary,noise_well;
    //是否有空调
    private RadioGroup radiogroup_air;
    /**
     * Feeds the air field through air().
     */
    private RadioButton air_have,air_no;
    //使用性质
    private RadioGroup radiogroup_syxzwu;
    /**
     * The four fixed use states in radiogroup_status.
     */
    private RadioButton radio_oneself, radio_rent,radio_vacancy,radio_live;
    //装修情况
    private RadioButton ventilate_blank,lighting_Spackag,ventilate_loading,ventilate_hardcover
            ,ventilate_Howe;

    //管理状态
    private RadioButton radio_errand,radio_poor,radio_well,radio_good,radio_general;
    private RadioGroup  radiogroup_management,radiogroup_management1;
    //小区内情况
    private RadioButton  radio_Community,radio_compound,radio_Building,radio_Street,radio_nothing;
    private RadioGroup radiogroup_managementmode,radiogroup_managementmode1;
    //小区间情景
    private RadioButton radio_cha, radio_jcha,radio_yiban,radio_jhao,radio_hao;
    private RadioGroup  radiogroup_Scenario,radiogroup_Scenario1;

    //管道选择
    private void mp(){

        // Stores the Gas choice in mp. A loaded Gas text other than the two named ones checks
        // neither button, so mp keeps "NO".
        RadioGroup_embryo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(ventilate_pipeline.isChecked() || ventilate_tube.isChecked() ){
                    if(ventilate_pipeline.getId() == chekid){
                        mp = ventilate_pipeline.getText().toString();
                    }else{
                        mp = ventilate_tube.getText().toString();
                    }
                }
            }
        });
    }

    private void range(){
        // Maps the yes/no pair to "1" or "0" in range.
        RadioGroup_range.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(ventilate_have.isChecked() || ventilate_no.isChecked() ){

                    if(ventilate_have.getId() == chekid){
                        // "1" is what loadData compares NaturalGas with, so a saved "1" reloads as
                        // ventilate_have; every other stored value reloads as ventilate_no.
                        range = "1";
                    }else{
                        range = "0";
                    }
                }
            }
        });
    }

    /*自然通风 */
    private void tf(){

        // Stores the Ventilation choice in ventilate.
        radiogroup_ventilate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(ventilate_range.isChecked() || lighting_yb.isChecked() || ventilate_well.isChecked() ){
                    if(ventilate_range.getId() == chekid){
                       ventilate = ventilate_range.getText().toString();
                    }else if(lighting_yb.getId() == chekid){
                        ventilate = lighting_yb.getText().toString();
                    }else{
                        ventilate = ventilate_well.getText().toString();
                    }
                }
            }
        });
    }

    //采光
    private void lighting(){
        // Stores the Lighting choice in lighting. A non-null loaded value other than 较差 or 一般
        // checks lighting_well.
        radiogroup_lighting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(lighting_jc.isChecked() || lighting_jordinary.isChecked() || lighting_well.isChecked()){
                    if(lighting_jc.getId() == chekid){
                        lighting = lighting_jc.getText().toString();
                    }else if(lighting_jordinary.getId() == chekid){
                        lighting = lighting_jordinary.getText().toString();
                    }else{
                        lighting = lighting_well.getText().toString();
                    }
                }
            }
        });
    }

    //噪音
    private void noise(){
        // Stores the Noise choice in noise.
        radiogroup_noise.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(noise_jc.isChecked() || noise_smaller.isChecked() || noise_ordinary.isChecked() || noise_well.isChecked() ){
                    if(noise_jc.getId() == chekid){
                        noise = noise_jc.getText().toString();
                    }else if(noise_smaller.getId() == chekid){
                        noise = noise_smaller.getText().toString();
                    }else if(noise_ordinary.getId() == chekid){
                        noise = noise_ordinary.getText().toString();
                    }else{
                        noise = noise_well.getText().toString();
                    }
                }
            }
        });
    }

    //空调
    private void air(){
        // Stores the chosen air button's text in the air field.
        radiogroup_air.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(air_have.isChecked() || air_no.isChecked() ){
                    if(air_have.getId() == chekid){
                        air = air_have.getText().toString();
                    }else{
                        air = air_no.getText().toString();
                    }
                }
            }
        });
    }


    //装修情况
    private void decoration(){
        // decoration spans two groups: three levels here, hardcover and Howe in decoration1.
        radiogroup_decoration.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(ventilate_blank.isChecked() ||lighting_Spackag.isChecked() || ventilate_loading.isChecked() ){
                    radiogroup_decoration1.clearCheck();
                    if(ventilate_blank.getId() == chekid){
                        decoration = ventilate_blank.getText().toString();
                    }else if(lighting_Spackag.getId() == chekid){
                        decoration = lighting_Spackag.getText().toString();
                    }else  if(ventilate_loading.isChecked()){
                        decoration = ventilate_loading.getText().toString();
                    }
                }
            }
        });
        // The partner group clears radiogroup_decoration before writing, so its id -1 callback
        // finds nothing checked.
        radiogroup_decoration1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(ventilate_hardcover.isChecked() || ventilate_Howe.isChecked() ){
                    radiogroup_decoration.clearCheck();
                    if(ventilate_hardcover.getId() == chekid){
                        decoration = ventilate_hardcover.getText().toString();
                    }else{
                        decoration = ventilate_Howe.getText().toString();
                    }
                }
            }
        });

    }

    //管理状态
    private void management(){

        // management spans two groups with the same clear-then-write pattern. A loaded 较好 checks
        // radio_good in the second group.
        radiogroup_management.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_errand.isChecked() || radio_poor.isChecked() || radio_general.isChecked() ){
                    radiogroup_management1.clearCheck();
                    if(radio_errand.getId() == chekid){
                        management = radio_errand.getText().toString();
                    }else if(radio_poor.getId() == chekid){
                        management = radio_poor.getText().toString();
                    }else if(radio_general.isChecked()){
                        management = radio_general.getText().toString();
                    }
                }
            }
        });
        radiogroup_management1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_good.isChecked() || radio_well.isChecked() ){
                    // Clearing the first group first keeps its callback from replacing the value
                    // about to be written.
                    radiogroup_management.clearCheck();
                    if(radio_good.getId() == chekid){
                        management = radio_good.getText().toString();
                    }else {
                        management =  radio_well.getText().toString();
                    }
                }
            }
        });
    }
    //小区间情景
    private void Scenario(){

        // Scenario spans two groups. loadData checks these five buttons from PlanningProspect.
        radiogroup_Scenario.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_cha.isChecked() || radio_jcha.isChecked()|| radio_yiban.isChecked() ){
                    radiogroup_Scenario1.clearCheck();
                    if(radio_cha.getId() == chekid){
                        Scenario = radio_cha.getText().toString();
                    }else if(radio_jcha.getId() == chekid){
                        Scenario = radio_jcha.getText().toString();
                    }else if(radio_yiban.isChecked()){
                        Scenario = radio_yiban.getText().toString();
                    }
                }
            }
        });
        radiogroup_Scenario1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_jhao.isChecked() || radio_hao.isChecked() ){
                    radiogroup_Scenario.clearCheck();
                    if(radio_jhao.getId() == chekid){
                        Scenario = radio_jhao.getText().toString();
                    }else {
                        Scenario = radio_hao.getText().toString();
                    }
                }
            }
        });

    }
    //小区内情况
    private void managementmode(){
        // managementmode spans two groups. A loaded 无 checks radio_nothing in the second group.
        radiogroup_managementmode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_Community.isChecked() || radio_compound.isChecked()|| radio_Building.isChecked() ){
                    radiogroup_managementmode1.clearCheck();
                    if(radio_Community.getId() == chekid){
                        managementmode = radio_Community.getText().toString();
                    }else if(radio_compound.getId() == chekid){
                        managementmode = radio_compound.getText().toString();
                    }else if(radio_Building.isChecked()){
                        managementmode = radio_Building.getText().toString();
                    }
                }
            }
        });
        radiogroup_managementmode1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_Street.isChecked() || radio_nothing.isChecked() ){
                    radiogroup_managementmode.clearCheck();
                    if(radio_Street.getId() == chekid){
                        managementmode = radio_Street.getText().toString();
                    }else {
                        managementmode = radio_nothing.getText().toString();
                    }
                }
            }
        });

    }

    //使用性质
    private void status(){

        // usestate spans radiogroup_status (four fixed states) and radiogroup_syxzwu (free text).
        radiogroup_status.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_oneself.isChecked() ||radio_rent.isChecked() || radio_vacancy.isChecked() || radio_live.isChecked()){
                    // Clearing syxzwu fires its listener with id -1; radio_syxzno is then
                    // unchecked, so usestate is not replaced.
                    radiogroup_syxzwu.clearCheck();
                    if(radio_oneself.getId() == chekid){
                        usestate = radio_oneself.getText().toString();
                    }else if(radio_rent.getId() == chekid){
                        usestate = radio_rent.getText().toString();
                    }else if(radio_vacancy.getId() == chekid){
                        usestate = radio_vacancy.getText().toString();
                    }else{
                        usestate = radio_live.getText().toString();
                    }
                }
            }
        });
        radiogroup_syxzwu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Read at callback time, so the value stored is the box's text when the button is
                // checked.
                String  input = et_syxzshuru.getText().toString().trim();
                if(radio_syxzno.isChecked()){
                    radiogroup_status.clearCheck();
                    if(radio_syxzno.getId() == chekid){
                        // An empty box gives usestate "", and the submit path then posts the raw
                        // loaded ustae instead.
                        usestate = input;
                    }
                }
            }
        });
    }


    //吊顶的情况，选中项以逗号连接
    private void sittingThua(){
        // Reset first, so a second submit rebuilds ktth instead of appending to the first result.
        // Example: with only checkbox_t and checkbox_gypsumline checked, ktth grows to "A,B,"
        // using their texts, then loses the last comma.
        ktth = "";
        if(checkbox_t.isChecked()) {
            ktth = ktth + checkbox_t.getText() + ",";
        }
        if(checkbox_ktthdpd.isChecked()) {
            ktth = ktth + checkbox_ktthdpd.getText() + ",";
        }
        if(checkbox_ktthykm.isChecked()) {
            ktth = ktth + checkbox_ktthykm.getText() + ",";
        }
        if(checkbox_ktthsmb.isChecked()) {
            ktth = ktth + checkbox_ktthsmb.getText() + ",";
        }
        if(checkbox_ktth1rjq.isChecked()) {
            ktth = ktth + checkbox_ktth1rjq.getText() + ",";
        }
        if(checkbox_ktthhjsb.isChecked()) {
            ktth = ktth + checkbox_ktthhjsb.getText() + ",";
        }
        if(checkbox_ktthlsb.isChecked()) {
            ktth = ktth + checkbox_ktthlsb.getText() + ",";
        }
        if(checkbox_ktthmp.isChecked()) {
            ktth = ktth + checkbox_ktthmp.getText() + ",";
        }
        if(checkbox_gypsumline.isChecked()) {
            ktth = ktth + checkbox_gypsumline.getText() + ",";
        }
        // The "other" box adds only its trimmed EditText text. A checked box with a blank box adds
        // nothing, not even the checkbox's label.
        if(checkbox_ktthno.isChecked()) {
            String ParlourCeilingOther = et_ktthinput.getText().toString().trim();
            if(!TextUtils.isEmpty(ParlourCeilingOther)){
                ktth = ktth + ParlourCeilingOther + ",";
            }
        }
        // Drops the trailing comma every added item carries. For example, "A,B," of length 4
        // becomes substring(0, 3), which is "A,B".
        if(ktth.length()>0){
           ktth = ktth.substring(0, ktth.length() - 1);
        }else{
            // With nothing checked, ktth stays "", which is what gets posted as ParlourCeiling.
            ktth = ktth.substring(0, ktth.length());
        }
    }

/**
 * Turns the survey form's checkbox choices into one comma-separated string per area, one builder
 * method per field. Each builder starts by resetting its own field, so calling it again rebuilds
 * the value instead of adding to it.
 */
    //客厅天花
    private CheckBox
            checkbox_ktthrjq,
            checkbox_ktthqz,
            checkbox_ktthqmp,
            checkbox_ktthmdjx,
            checkbox_ktthjbzxdd,
            checkbox_kttsgdjx,
            checkbox_ktthsb,
            checkbox_tilef,
            checkbox_ktthw;

    /**
     * Free text for the parlour-wall "other" box, read by sittingTnq.
     */
    private EditText et_ktthshuru;


    //客厅地面
    private CheckBox
            checkbox_ktdm,
            checkbox_hgy,
            checkbox_tdmmdb,
            checkbox_floorpgz,
            checkbox_floornmz,
            checkbox_floormt,
            checkbox_floorsms,
            checkbox_floorsnsj,
            checkbox_floormp,
            checkbox_tile,
            checkbox_floorw;

    //房间天花
    private CheckBox
            checkbox_roomltdd,
            checkbox_rth,
            checkbox_kwxm,
            checkbox_roomsmb,
            checkbox_roomrjq,
            checkbox_roomwjsb,
            checkbox_roomslb,
            checkbox_roommp,
            checkbox_xgx,
            checkbox_roomthw;

    //房间墙面
    private CheckBox
            checkbox_cfbmqq,
            checkbox_roomdpd,
            checkbox_cfrjq,
            checkbox_rnqsmb,
            checkbox_rjsb,
            checkbox_rnqsmp,
            checkbox_rqm,
            checkbox_tzz,
            checkbox_cfnot;

    //房间地面
    private CheckBox
            checkbox_roomdndls,
            checkbox_roomjgy,
            checkbox_roommdb,
            checkbox_roompgz,
            checkbox_roomrfmq,
            checkbox_roomdt,
            checkbox_roomsms,
            checkbox_roomno,
            checkbox_roomr_snsj,
            checkbox_roomdmmp,
            checkbox_ddizg;

    //厨房地面
    private CheckBox
                    checkbox_kitchenfhdm,
                    checkbox_cddz,
                    checkbox_cfmskdm,
                    checkbox_cfdmnmz,
                    checkbox_ktnqbmqq,
                    checkbox_cfno;

    //厨房墙面
    private CheckBox checkbox_cfqmcpdj,
            checkbox_cfnjq,
            checkbox_cfdmsnd,
            checkbox_cfhjsb,

            checkbox_cfqmmp,
            checkbox_cfwu;

    //厨房天花

    private CheckBox checkbox_cfdmdzdm,
            checkbox_cfdmsk,
            checkbox_cfdmmb,
            checkbox_cfmp,

            checkbox_cfkbdj,

            checkbox_ktnqw;

    //门
    private CheckBox checkbox_door_fd,
            checkbox_door_blm,
            checkbox_door_gzm,


            checkbox_door_tm,
            checkbox_door_jbm,
            checkbox_door_smm,


            checkbox_door_no;

    //车位
    private EditText et_parkshuru;

    /**
     * Builds ktnq, posted as ParlourWall, from the nine parlour-wall boxes in the fixed order
     * below. That order, not the order of ticking, sets the order of the labels.
     */
    private void sittingTnq(){
        // Reset so that repeated submits do not accumulate labels.
        ktnq="";
        if(checkbox_ktthrjq.isChecked()){
            ktnq=ktnq+checkbox_ktthrjq.getText()+",";
        }
        if(checkbox_ktthqz.isChecked()){
            ktnq=ktnq+checkbox_ktthqz.getText()+",";
        }
        if(checkbox_ktthsb.isChecked()){
            ktnq=ktnq+checkbox_ktthsb.getText()+",";
        }
        if(checkbox_ktthjbzxdd.isChecked()){
            ktnq=ktnq+checkbox_ktthjbzxdd.getText()+",";
        }
        if(checkbox_kttsgdjx.isChecked()){
            ktnq=ktnq+checkbox_kttsgdjx.getText()+",";
        }
        if(checkbox_ktthmdjx.isChecked()){
            ktnq=ktnq+checkbox_ktthmdjx.getText()+",";
        }
        if(checkbox_ktthqmp.isChecked()){
            ktnq=ktnq+checkbox_ktthqmp.getText()+",";
        }
        if(checkbox_tilef.isChecked()){
            ktnq=ktnq+checkbox_tilef.getText()+",";
        }
        if(checkbox_ktthw.isChecked()){
            // The box's own text is replaced, never added. Only non-blank typed text enters ktnq,
            // followed by a comma like the other items.
            String ParlourCeilingOther=  checkbox_ktthw.getText().toString();
            String  otherCeiling = et_ktthshuru.getText().toString().trim();
            if(!TextUtils.isEmpty(otherCeiling)){
                ParlourCeilingOther=otherCeiling+",";
                ktnq=ktnq+ParlourCeilingOther;
            }


        }

        // Removes the last comma. For example, "X,Y," becomes "X,Y", and "" stays "".
        if(ktnq.length()>0){
            ktnq=ktnq.substring(0,ktnq.length()-1);
        }else{
            ktnq=ktnq.substring(0,ktnq.length());
        }

    }

    /**
     * Builds ktdm, posted as ParlourGround, from ten named boxes plus the "other" box.
     */
    private void sittingDimuan(){
        ktdm="";
      //客厅地面
        if(checkbox_ktdm.isChecked()){
            // For a value to come back checked after a save and reload, this box's layout text
            // must equal the label loadData compares against for ParlourGround.
            ktdm=ktdm+checkbox_ktdm.getText()+",";
        }
        if(checkbox_hgy.isChecked()){
            ktdm=ktdm+checkbox_hgy.getText()+",";
        }
        if(checkbox_tdmmdb.isChecked()){
            ktdm=ktdm+checkbox_tdmmdb.getText()+",";
        }
        if(checkbox_floorpgz.isChecked()){
            ktdm=ktdm+checkbox_floorpgz.getText()+",";
        }
        if(checkbox_floornmz.isChecked()){
            ktdm=ktdm+checkbox_floornmz.getText()+",";
        }
        if(checkbox_floormt.isChecked()){
            ktdm=ktdm+checkbox_floormt.getText()+",";
        }
        if(checkbox_floorsms.isChecked()){
            ktdm=ktdm+checkbox_floorsms.getText()+",";
        }
        if(checkbox_floorsnsj.isChecked()){
            ktdm=ktdm+checkbox_floorsnsj.getText()+",";
        }
        if(checkbox_floormp.isChecked()){
            ktdm=ktdm+checkbox_floormp.getText()+",";
        }
        if(checkbox_tile.isChecked()){
            ktdm=ktdm+checkbox_tile.getText()+",";
        }
        // Typed text is added only while checkbox_floorw is checked and the text is non-blank.
        if(checkbox_floorw.isChecked()){
            String ParlourCeilingOther=  checkbox_floorw.getText().toString();
            String  otherCeiling = et_floorshuru.getText().toString().trim();
            if(!TextUtils.isEmpty(otherCeiling)){
                ParlourCeilingOther=otherCeiling+",";
                ktdm=ktdm+ParlourCeilingOther;
            }

        }

        // Strips the final comma, so "A," becomes "A".
        if(ktdm.length()>0){
            ktdm=ktdm.substring(0,ktdm.length()-1);
        }else{
            ktdm=ktdm.substring(0,ktdm.length());
        }
    }
    /**
     * Builds fjth, posted as RoomCeiling. It uses the same reset, append and trim steps as the
     * other builders.
     */
    private void roomth(){
        //房间天花
        fjth="";
        if(checkbox_roomltdd.isChecked()){
            fjth=fjth+checkbox_roomltdd.getText()+",";
        }
        if(checkbox_rth.isChecked()){
            fjth=fjth+checkbox_rth.getText()+",";
        }
        if(checkbox_kwxm.isChecked()){
            fjth=fjth+checkbox_kwxm.getText()+",";
        }
        if(checkbox_roomsmb.isChecked()){
            fjth=fjth+checkbox_roomsmb.getText()+",";
        }
        if(checkbox_roomrjq.isChecked()){
            fjth=fjth+checkbox_roomrjq.getText()+",";
        }
        if(checkbox_roomwjsb.isChecked()){
            fjth=fjth+checkbox_roomwjsb.getText()+",";
        }
        if(checkbox_roomslb.isChecked()){
            fjth=fjth+checkbox_roomslb.getText()+",";
        }
        if(checkbox_roommp.isChecked()){
            fjth=fjth+checkbox_roommp.getText()+",";
        }
        if(checkbox_xgx.isChecked()){
            fjth=fjth+checkbox_xgx.getText()+",";
        }
        // Only non-blank typed text from et_roomthshuru is added, with its own trailing comma.
        if(checkbox_roomthw.isChecked()){
            String ParlourCeilingOther=checkbox_roomthw.getText().toString();
            String  otherCeiling = et_roomthshuru.getText().toString().trim();
            if(!TextUtils.isEmpty(otherCeiling)){
                ParlourCeilingOther=otherCeiling+",";
                fjth=fjth+ParlourCeilingOther;
            }
        }
        // Removes the comma after the last label.
        if(fjth.length()>0){
            fjth= fjth.substring(0,fjth.length()-1);
        }else{
            fjth=fjth.substring(0,fjth.length());
        }
    }

    /**
     * Builds fjnq, posted as RoomWall, from eight named boxes and the "other" box.
     */
    private void roomnq(){
        //房间墙面
        fjnq="";
        if(checkbox_cfbmqq.isChecked()){
            fjnq=fjnq+checkbox_cfbmqq.getText()+",";
        }
        if(checkbox_roomdpd.isChecked()){
            fjnq=fjnq+checkbox_roomdpd.getText()+",";
        }
        if(checkbox_cfrjq.isChecked()){
            fjnq=fjnq+checkbox_cfrjq.getText()+",";
        }
        if(checkbox_rnqsmb.isChecked()){
            fjnq=fjnq+checkbox_rnqsmb.getText()+",";
        }
        if(checkbox_rjsb.isChecked()){
            fjnq=fjnq+checkbox_rjsb.getText()+",";
        }
        if(checkbox_rnqsmp.isChecked()){
            fjnq=fjnq+checkbox_rnqsmp.getText()+",";
        }
        if(checkbox_rqm.isChecked()){
            fjnq=fjnq+checkbox_rqm.getText()+",";
        }
        if(checkbox_tzz.isChecked()){
            fjnq=fjnq+checkbox_tzz.getText()+",";
        }
        // Only non-blank typed text from et_cfmoqshuru is added.
        if(checkbox_cfnot.isChecked()){
            String ParlourCeilingOther=  checkbox_cfnot.getText().toString();
            String  otherCeiling = et_cfmoqshuru.getText().toString().trim();
            if(!TextUtils.isEmpty(otherCeiling)){
                ParlourCeilingOther=otherCeiling+",";
                fjnq=fjnq+ParlourCeilingOther;
            }



        }
        if(fjnq.length()>0){
            fjnq=fjnq.substring(0,fjnq.length()-1);
        }else{
            // fjnq is empty here, so its length is 0, this takes an empty prefix, and fjnq stays
            // "".
            fjnq=fjth.substring(0,fjnq.length());
        }
    }
    /**
     * Builds door, posted as MainDoor. et_door_input's text is also posted separately as
     * MainDoorOther, so free text can appear under both keys.
     */
    private void door(){
        door="";
        if(checkbox_door_fd.isChecked()){
            door=door+checkbox_door_fd.getText()+",";
        }

        if(checkbox_door_blm.isChecked()){
            door=door+checkbox_door_blm.getText()+",";
        }
        if(checkbox_door_gzm.isChecked()){
            door=door+checkbox_door_gzm.getText()+",";
        }
        if(checkbox_door_tm.isChecked()){
            door=door+checkbox_door_tm.getText()+",";
        }
        if(checkbox_door_jbm.isChecked()){
            door=door+checkbox_door_jbm.getText()+",";
        }
        if(checkbox_door_smm.isChecked()){
            door=door+checkbox_door_smm.getText()+",";
        }
        // Only non-blank typed text from et_door_input is added.
        if(checkbox_door_no.isChecked()){
            String ParlourCeilingOther=  checkbox_door_no.getText().toString();
            String  otherCeiling = et_door_input.getText().toString().trim();
            if(!TextUtils.isEmpty(otherCeiling)){
                ParlourCeilingOther=otherCeiling+",";
                door=door+ParlourCeilingOther;
            }

        }
        // Removes the trailing comma.
        if(door.length()>0){
            door=door.substring(0,door.length()-1);
        }else{
            door=door.substring(0,door.length());
        }
    }

    /**
     * Builds fjdm, posted as RoomGround, from ten named boxes and the "other" box.
     */
    private void roomFloor(){
        //房间地面
        fjdm="";
        if(checkbox_roomdndls.isChecked()){
            fjdm=fjdm+checkbox_roomdndls.getText()+",";
        }
        if(checkbox_roomjgy.isChecked()){
            fjdm=fjdm+checkbox_roomjgy.getText()+",";
        }
        if(checkbox_roommdb.isChecked()){
            fjdm=fjdm+checkbox_roommdb.getText()+",";
        }
        if(checkbox_roompgz.isChecked()){
            fjdm=fjdm+checkbox_roompgz.getText()+",";
        }
        if(checkbox_roomrfmq.isChecked()){
            fjdm=fjdm+checkbox_roomrfmq.getText()+",";
        }
        if(checkbox_roomdt.isChecked()){
            fjdm=fjdm+checkbox_roomdt.getText()+",";
        }
        if(checkbox_roomsms.isChecked()){
            fjdm=fjdm+checkbox_roomsms.getText()+",";
        }

        if(checkbox_roomr_snsj.isChecked()){
            fjdm=fjdm+checkbox_roomr_snsj.getText()+",";
        }
        if(checkbox_roomdmmp.isChecked()){
            fjdm=fjdm+checkbox_roomdmmp.getText()+",";
        }
        if(checkbox_ddizg.isChecked()){
            fjdm=fjdm+checkbox_ddizg.getText()+",";
        }
        // Only non-blank typed text from et_roomshuru is added.
        if(checkbox_roomno.isChecked()){
            String ParlourCeilingOther=  checkbox_roomno.getText().toString();
            String  otherCeiling = et_roomshuru.getText().toString().trim();
            if(!TextUtils.isEmpty(otherCeiling)){
                ParlourCeilingOther=otherCeiling+",";
                fjdm=fjdm+ParlourCeilingOther;
            }
        }
        // Removes the trailing comma.
        if(fjdm.length()>0){
            fjdm=fjdm.substring(0,fjdm.length()-1);
        }else{
            fjdm=fjdm.substring(0,fjdm.length());
        }


    }
    /**
     * Builds cfdm, posted as KitchenGround. The same free text is also posted alone as
     * KitchenGroundOther.
     */
    private void kitchenDm(){
        // 厨房地面
        cfdm="";
        if(checkbox_kitchenfhdm.isChecked()){
            cfdm=cfdm+checkbox_kitchenfhdm.getText()+",";
        }
        if(checkbox_cddz.isChecked()){
            cfdm=cfdm+checkbox_cddz.getText()+",";
        }
        if(checkbox_cfmskdm.isChecked()){
            cfdm=cfdm+checkbox_cfmskdm.getText()+",";
        }
        if(checkbox_cfdmnmz.isChecked()){
            cfdm=cfdm+checkbox_cfdmnmz.getText()+",";
        }
        if(checkbox_ktnqbmqq.isChecked()){
            cfdm=cfdm+checkbox_ktnqbmqq.getText()+",";
        }
        // Only non-blank typed text from etcfdmmshuru is added.
        if(checkbox_cfno.isChecked()){
            String  ParlourCeilingOther=checkbox_cfno.getText().toString();
            String  otherCeiling = etcfdmmshuru.getText().toString().trim();
            if(!TextUtils.isEmpty(otherCeiling)){
                ParlourCeilingOther=otherCeiling+",";
                cfdm=cfdm+ParlourCeilingOther;
            }
        }
        // Removes the trailing comma.
        if(cfdm.length()>0){
            cfdm=cfdm.substring(0,cfdm.length()-1);
        }else{
            cfdm=cfdm.substring(0,cfdm.length());
        }
    }
    /**
     * Builds cfqm, posted as KitchenWall. The free text is also posted alone as KitchenWallOther.
     */
    private void kitchenQm(){
        //厨房墙面
        cfqm="";
        if(checkbox_cfqmcpdj.isChecked()){
            cfqm=cfqm+checkbox_cfqmcpdj.getText()+",";
        }
        if(checkbox_cfnjq.isChecked()){
            cfqm=cfqm+checkbox_cfnjq.getText()+",";
        }
        if(checkbox_cfdmsnd.isChecked()){
            cfqm=cfqm+checkbox_cfdmsnd.getText()+",";
        }
        if(checkbox_cfhjsb.isChecked()){
            cfqm=cfqm+checkbox_cfhjsb.getText()+",";
        }
        if(checkbox_cfqmmp.isChecked()){
            cfqm=cfqm+checkbox_cfqmmp.getText()+",";
        }
        // Only non-blank typed text from et_cfshuru is added.
        if(checkbox_cfwu.isChecked()){
            String  ParlourCeilingOther=checkbox_cfwu.getText().toString();
            String  otherCeiling = et_cfshuru.getText().toString().trim();
            if(!TextUtils.isEmpty(otherCeiling)){
                ParlourCeilingOther=otherCeiling+",";
                cfqm=cfqm+ParlourCeilingOther;
            }
        }
        // Removes the trailing comma.
        if(cfqm.length()>0){
            cfqm=cfqm.substring(0,cfqm.length()-1);
        }else{
            cfqm=cfqm.substring(0,cfqm.length());
        }
    }
    /**
     * Builds cfth, posted as KitchenCeiling, from five named boxes and the "other" box.
     */
    private void kitchenTh(){
        //厨房天花
        cfth="";
        if(checkbox_cfdmdzdm.isChecked()){
            cfth=cfth+checkbox_cfdmdzdm.getText()+",";
        }
        if(checkbox_cfdmsk.isChecked()){
            cfth=cfth+checkbox_cfdmsk.getText()+",";
        }
        if(checkbox_cfdmmb.isChecked()){
            cfth=cfth+checkbox_cfdmmb.getText()+",";
        }

        if(checkbox_cfmp.isChecked()){
            cfth=cfth+checkbox_cfmp.getText()+",";
        }
        if(checkbox_cfkbdj.isChecked()){
            cfth=cfth+checkbox_cfkbdj.getText()+",";
        }
        // Only non-blank typed text from et_ktnqshuru is added.
        if(checkbox_ktnqw.isChecked()){
            String ParlourCeilingOther =checkbox_ktnqw.getText().toString();
            String  otherCeiling = et_ktnqshuru.getText().toString().trim();
            if(!TextUtils.isEmpty(otherCeiling)){
                ParlourCeilingOther=otherCeiling+",";
                cfth=cfth+ParlourCeilingOther;
            }



        }
        // Removes the trailing comma.
        if(cfth.length()>0){
            cfth=cfth.substring(0,cfth.length()-1);
        }else{
            cfth=cfth.substring(0,cfth.length());
        }
    }
    /**
     * Builds park, posted under the Parkinglot key, from four named boxes and the "other" box. For
     * example, two checked boxes give "A,B".
     */
    private void park(){
        //车位
        park="";
        if(checkbox_parkoutdoor.isChecked()){
            park=park+checkbox_parkoutdoor.getText()+",";
        }
        if(checkbox_parkndoor.isChecked()){
            park=park+checkbox_parkndoor.getText()+",";
        }
        if(checkbox_parknot.isChecked()){
            park=park+checkbox_parknot.getText()+",";
        }
        if(checkbox_undergroundpark.isChecked()){
            park=park+checkbox_undergroundpark.getText()+",";
        }
        // Only non-blank typed text from et_parkshuru is added.
        if(checkbox_parkno.isChecked()){
            String paks=checkbox_parkno.getText().toString();
            String  otherPark = et_parkshuru.getText().toString().trim();
            if(!TextUtils.isEmpty(otherPark)){
                paks=otherPark+",";
                park=park+paks;
            }
        }
        // Removes the trailing comma, and "" stays "" when nothing is checked.
        if(park.length()>0){
            park=park.substring(0,park.length()-1);
        }else{
            park=park.substring(0,park.length());
        }
    }

	/**
	 * Raw UseState text from the last load. The submit path posts it when usestate is "".
	 */
	String ustae;

	// Loads the survey details for the given id and fills the form with them.
	private void loadData(String id) {
		// Request parameters for the detail lookup, posted as form fields by MyJsonObjectRequest.
		HashMap<String, String> mMap = new HashMap<String, String>();
		// The values UiUtil.getInformation returns for Setting.JOBNUMBER and Setting.RealName are
		// sent as UserName and RealName.
		String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
		String realname = UiUtil.getInformation(this, Setting.RealName);
		// The id is sent Base64-encoded here, while the submit path sends it unencoded.
		String encodedId = Base64Utils.encryptBASE64(id);
		mMap.put("Id", encodedId);
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);
		// Relative path resolved by VolleyUtil against its base address.
		String url = VolleyUtil.getAbsoluteUrl("Survey/DetailFsMain");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Request.Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							// getString throws when "status" is absent; the catch below then only
							// logs the exception.
							String status = response.getString("status");
							// Closing the dialog before anything else in the body means it also
							// closes when later parsing throws.
							loddialog.close();
							// Status "0" means failure. The message in "data" is URL-encoded UTF-8
							// and is decoded before being shown in a toast.
							if (status.equals("0")) {
								String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
								Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
							} else {
								// "data" holds a JSON document as a string, so it is parsed a
								// second time.
								JSONObject jsonobj = new JSONObject(response.getString("data"));
								Log.d("广州详情数据", jsonobj.toString());
								// Any key missing from the data makes getString throw, which stops
								// the fill at that point. Views filled earlier keep their values
								// and the rest keep their defaults.
								String  OrderSurveyId= jsonobj.getString("OrderSurveyId");

								String EstateLocation = jsonobj.getString("EstateLocation");
								// org.json's getString returns the text "null" for a JSON null,
								// which is why each value is compared with "null" before use.
								if( EstateLocation.equals("null")){
									et_Surveyaddress.setText("");
								}else{
									et_Surveyaddress.setText(EstateLocation);
								}
								// The raw text is kept in West. On submit it is replaced by
								// et_west's text, so a loaded "null" is not posted back.
								West = jsonobj.getString("West");
								if (West.equals("null")) {
									et_west.setText("");
								} else {
									et_west.setText(West);
								}
								East = jsonobj.getString("East");
								if (East.equals("null")) {
									et_east.setText("");
								} else {
									et_east.setText(East);
								}
								South = jsonobj.getString("South");
								if (South.equals("null")) {
									et_south.setText("");
								} else {
									et_south.setText(South);
								}
								North = jsonobj.getString("North");
								if (North.equals("null")) {
									et_north.setText("");
								} else {
									et_north.setText(North);
								}
								CurrentFloor = jsonobj.getString("CurrentFloor");
								if (CurrentFloor.equals("null")) {
									et_floors.setText("");
								} else {
									et_floors.setText(CurrentFloor);
								}
								// Checking a button here fires pingu's listener, which sets pgc. A
								// value other than the two named ones checks nothing, and pgc
								// stays "NO".
								String StairsType = jsonobj.getString("StairsType");
								if (!StairsType.equals("null")) {
									if (StairsType.equals("楼梯楼")) {
										radio_ping.setChecked(true);
									} else if (StairsType.equals("电梯楼")) {
										radio_pingdt.setChecked(true);
									}
								}
								// Shown in et_busstation unless it is "null".
								BusStation = jsonobj.getString("BusStation");
								if (BusStation.equals("null")) {
									et_busstation.setText("");
								} else {
									et_busstation.setText(BusStation);
								}
								String PublicEquipment = jsonobj.getString("PublicEquipment");
								// Each check below passes through Service()'s listeners, so
								// Service ends up holding the button's text rather than the raw
								// server string.
								if (!PublicEquipment.equals("null")) {
									if (PublicEquipment.equals("差")) {
										radio_Servicecha.setChecked(true);
									} else if (PublicEquipment.equals("较差")) {
										radio_Servicejc.setChecked(true);
									} else if (PublicEquipment.equals("一般")) {
										radio_Serviceyb.setChecked(true);
									} else if (PublicEquipment.equals("良好")) {
										radio_jbj.setChecked(true);
									} else if (PublicEquipment.equals("优秀")) {
										radio_bj.setChecked(true);
									}
								}
								// The Around fields follow one rule: a "null" shows as an empty
								// box, and anything else is shown as it is.
								AroundBank = jsonobj.getString("AroundBank");
								if (AroundBank.equals("null")) {
									et_bank.setText("");
								} else {
									et_bank.setText(AroundBank);
								}
								AroundMarket = jsonobj.getString("AroundMarket");
								if (AroundMarket.equals("null")) {
									et_market.setText("");
								} else {
									et_market.setText(AroundMarket);
								}
								AroundHospitals = jsonobj.getString("AroundHospitals");
								if (AroundHospitals.equals("null")) {
									et_hospit.setText("");
								} else {
									et_hospit.setText(AroundHospitals);
								}

								AroundSchools = jsonobj.getString("AroundSchools");
								if (AroundSchools.equals("null")) {
									ed_school.setText("");
								} else {
									ed_school.setText(AroundSchools);
								}
								// The server key is AroundEstateName and the field is Surrounding;
								// the submit path posts it back under AroundEstateName.
								Surrounding = jsonobj.getString("AroundEstateName");
								if (Surrounding.equals("null")) {
									ed_surrounding.setText("");
								} else {
									ed_surrounding.setText(Surrounding);
								}
								AroundPark = jsonobj.getString("AroundPark");
								if (AroundPark.equals("null")) {
									ed_pack.setText("");
								} else {
									ed_pack.setText(AroundPark);
								}
								// Any non-null value that none of the five named grades match
								// checks radio_sffb.
								String Bustling = jsonobj.getString("Bustling");
								if (!Bustling.equals("null")) {
									if (Bustling.equals("较差")) {
										radio_sfjc.setChecked(true);
									} else if (Bustling.equals("稍差")) {
										radio_sfcsc.setChecked(true);
									} else if (Bustling.equals("一般")) {
										radio_sfyb.setChecked(true);
									} else if (Bustling.equals("稍好")) {
										radio_sfsh.setChecked(true);
									} else if (Bustling.equals("较方便")) {
										radio_sfjfb.setChecked(true);
									} else {
										radio_sffb.setChecked(true);
									}
								}
								// Any non-null value other than 市 or 区 checks radio_group.
								String CommercialNetwork = jsonobj.getString("CommercialNetwork");
								if (!CommercialNetwork.equals("null")) {
									if (CommercialNetwork.equals("市")) {
										radio_city.setChecked(true);
									} else if (CommercialNetwork.equals("区")) {
										radio_area.setChecked(true);
									} else {
										radio_group.setChecked(true);
									}
								}
								// A non-null value outside the five named grades checks nothing,
								// so environment stays "NO".
								String ROEnvironment = jsonobj.getString("ROEnvironment");
								if (!ROEnvironment.equals("null")) {
									if (ROEnvironment.equals("差")) {
										radio_hjc.setChecked(true);
									} else if (ROEnvironment.equals("较差")) {
										radio_hjjc.setChecked(true);
									} else if (ROEnvironment.equals("一般")) {
										radio_hjyb.setChecked(true);
									} else if (ROEnvironment.equals("良好")) {
										radio_hjjh.setChecked(true);
									} else if (ROEnvironment.equals("优秀")) {
										radio_hjwell.setChecked(true);
									}
								}
								// "0" is treated like "null" and shows as an empty box.
								LayerHighParlour = jsonobj.getString("LayerHighParlour");
								if (LayerHighParlour.equals("null") || LayerHighParlour.equals("0")) {
									ed_heigh.setText("");
								} else {
									ed_heigh.setText(LayerHighParlour);
								}
								// LiftCount is shown in et_stairs, and on submit it is read back
								// from et_stairs.
								LiftCount = jsonobj.getString("LiftCount");
								if (LiftCount.equals("null") || LiftCount.equals("0")) {
									et_stairs.setText("");
								} else {
									et_stairs.setText(LiftCount);
								}
								FamilyCount = jsonobj.getString("FamilyCount");
								if (FamilyCount.equals("null") || FamilyCount.equals("0")) {
									ed_family.setText("");
								} else {
									ed_family.setText(FamilyCount);
								}
								// This local hides the Toward field; the field is set only on
								// submit, from et_cxfw.
								String Toward = jsonobj.getString("Toward");
								if (Toward.equals("null")) {
									et_cxfw.setText("");
								} else {
									et_cxfw.setText(Toward);
								}
								// Kept in the field so that the submit path can post it when pcbj
								// is "".
								HouseType = jsonobj.getString("HouseType");

								// "null" and "NO" leave every HouseType button unchecked, so pcbj
								// keeps its "NO" default.
								if (HouseType.equals("null") || HouseType.equals("NO")) {

								} else {
									if (HouseType.equals("平层")) {

										radio_pc.setChecked(true);
									} else if (HouseType.equals("跃式")) {

										radio_ys.setChecked(true);
									} else if (HouseType.equals("单身公寓")) {
										radio_dsgy.setChecked(true);
									} else if (HouseType.equals("错层跃复式")) {
										radio_ccyfs.setChecked(true);
									} else if (HouseType.equals("普通复式")) {
										radio_ptfs.setChecked(true);
									} else if (HouseType.equals("中空复式")) {
										radio_zkfu.setChecked(true);
									} else if (HouseType.equals("联拼别墅")) {
										radio_lpbs.setChecked(true);
									} else if (HouseType.equals("双拼")) {
										radio_sp.setChecked(true);
									} else if (HouseType.equals("独立别墅")) {
										radio_dlbs.setChecked(true);
									} else if (HouseType.equals("叠拼别墅")) {
										radio_dpbs.setChecked(true);
									} else if (HouseType.equals("假复式")) {
										radio_jfs.setChecked(true);
									} else {
										// Text matching no named type checks the free-text button
										// and copies the text into et_pminput.
										radio_wu.setChecked(true);
										et_pminput.setText(HouseType);
									}
								}
								// The Scenery key is mapped onto the rhm buttons, and toward()'s
								// listeners turn that into towardS.
								Scenery = jsonobj.getString("Scenery");
								Log.d("朝向",Scenery);
								if (Scenery.equals("null") || Scenery.equals("NO")) {

								} else {
									if (Scenery.equals("望公园")) {
										radio_rhmptfhm.setChecked(true);
									} else if (Scenery.equals("望小区园景")) {
										radio_rhmfdm.setChecked(true);
									} else if (Scenery.equals("望江景")) {
										radio_rhmsmm.setChecked(true);
									} else if (Scenery.equals("望马路")) {
										radio_wml.setChecked(true);
									} else if (Scenery.equals("望内街")) {
										radio_wnq.setChecked(true);
									} else if (Scenery.equals("望绿化")) {
										radio_wlh.setChecked(true);
									} else if (Scenery.equals("视野开阔")) {
										radio_sykk.setChecked(true);
									} else if (Scenery.equals("望宇楼")) {
										radio_wyl.setChecked(true);
									} else {
										// Text matching none of the eight named views checks
										// radio_rhmw and places the text in ed_cxinput.
										radio_rhmw.setChecked(true);
										ed_cxinput.setText(Scenery);
									}
								}
								// EstateDirection is mapped onto the scenery buttons, so jg()
								// stores it for the EstateDirection key.
								String EstateDirection = jsonobj.getString("EstateDirection");
								if (!EstateDirection.equals("null")) {
									if (EstateDirection.equals("较差")) {
										radio_scenerycha.setChecked(true);
									} else if (EstateDirection.equals("稍差")) {
										radio_sceneryjc.setChecked(true);
									} else if (EstateDirection.equals("一般")) {
										radio_sceneryyb.setChecked(true);
									} else if (EstateDirection.equals("较好")) {
										radio_scenerywell.setChecked(true);
									} else {
										// Any non-null value other than the four named grades
										// checks radio_sceneryfchh.
										radio_sceneryfchh.setChecked(true);
									}
								}
								CellLocation = jsonobj.getString("CellLocation");
								if (CellLocation.equals("null")) {
									ed_weiyu.setText("");
								} else {
									ed_weiyu.setText(CellLocation);
								}
								// The room counts below treat "0" like "null" and show an empty
								// box.
								FlatRoom1 = jsonobj.getString("FlatRoom1");
								if (FlatRoom1.equals("null") || FlatRoom1.equals("0")) {
									et_room.setText("");
								} else {
									et_room.setText(FlatRoom1);
								}
								FlatHall1 = jsonobj.getString("FlatHall1");
								if (FlatHall1.equals("null") || FlatHall1.equals("0")) {
									et_hall.setText("");
								} else {
									et_hall.setText(FlatHall1);

								}
								FlatToilet1 = jsonobj.getString("FlatToilet1");
								if (FlatToilet1.equals("null") || FlatToilet1.equals("0")) {
									et_guard.setText("");
								} else {
									et_guard.setText(FlatToilet1);
								}
								KitchenCount = jsonobj.getString("KitchenCount");
								if (KitchenCount.equals("null") || KitchenCount.equals("0")) {
									et_kitchen.setText("");
								} else {
									et_kitchen.setText(KitchenCount);
								}
								BalconySingleCount = jsonobj.getString("BalconySingleCount");
								if (BalconySingleCount.equals("null") || BalconySingleCount.equals("0")) {
									et_veranda.setText("");
								} else {
									et_veranda.setText(BalconySingleCount);
								}
								// A non-null value other than 坐厕 or 蹲厕 checks neither button, so
								// cs stays "NO".
								String ToiletSanitaryWare = jsonobj.getString("ToiletSanitaryWare");
								if (!ToiletSanitaryWare.equals("null")) {
									if (ToiletSanitaryWare.equals("坐厕")) {
										radio_toilet.setChecked(true);
									} else if (ToiletSanitaryWare.equals("蹲厕")) {
										radio_dc.setChecked(true);

									}
								}
								// Only the text "1" counts as having a terrace; anything else,
								// including "null", unchecks the box.
								String HasTerrace = jsonobj.getString("HasTerrace");
								if (HasTerrace.equals("1")) {
									CheckBox_lutai.setChecked(true);
								} else {
									CheckBox_lutai.setChecked(false);
								}
								TerraceArea = jsonobj.getString("TerraceArea");
								if (TerraceArea.equals("null") || TerraceArea.equals("0")) {
									et_lutai.setText("");
								} else {
									// A non-zero area checks the box as well. For example,
									// HasTerrace "0" with TerraceArea "12.5" still ends with the
									// box checked and ltno "1".
									CheckBox_lutai.setChecked(true);
									et_lutai.setText(TerraceArea);
								}
								String HasRooftop = jsonobj.getString("HasRooftop");
								if (HasRooftop.equals("1")) {
									CheckBox_tiantai.setChecked(true);
								} else {
									CheckBox_tiantai.setChecked(false);
								}
								RooftopArea = jsonobj.getString("RooftopArea");
								if (RooftopArea.equals("null") || RooftopArea.equals("0")) {
									et_tiantai.setText("");
								} else {
									CheckBox_tiantai.setChecked(true);
									et_tiantai.setText(RooftopArea);
								}
								// HasGarden is shown as text in et_garden rather than as a
								// checkbox, and it is posted back from that box unchanged.
								String HasGarden = jsonobj.getString("HasGarden");
								if (HasGarden.equals("null") || HasGarden.equals("0")) {
									et_garden.setText("");
								} else {
									et_garden.setText(HasGarden);
								}

								GardenArea = jsonobj.getString("GardenArea");
								if (GardenArea.equals("null") || GardenArea.equals("0")) {
									et_huyuan.setText("");
								} else {
									et_huyuan.setText(GardenArea);
								}
								// A single choice over eleven buttons. Text matching no named
								// material, other than "null", checks radio_outwallno and shows
								// the text in et_outwallinput.
								String OutWall = jsonobj.getString("OutWall");
								if (OutWall.equals("复合铝板")) {
									radio_outwallfb.setChecked(true);
								} else if (OutWall.equals("玻璃幕墙")) {
									radio_outwallblmq.setChecked(true);
								} else if (OutWall.equals("条形瓷砖")) {
									radio_outcz.setChecked(true);
								} else if (OutWall.equals("小方砖")) {
									radio_outwall_xfz.setChecked(true);
								} else if (OutWall.equals("涂料")) {
									radio_outwall_tl.setChecked(true);
								} else if (OutWall.equals("马赛克")) {
									radio_outwall_msk.setChecked(true);
								} else if (OutWall.equals("喷涂")) {
									radio_outwallpt.setChecked(true);
								} else if (OutWall.equals("花岗岩")) {
									radio_outwallhgy.setChecked(true);
								} else if (OutWall.equals("大理石")) {
									radio_outwalldls.setChecked(true);
								} else if (OutWall.equals("水刷石")) {
									radio_outwallsus.setChecked(true);
								} else {
									if (OutWall.equals("null")) {

									} else {
										radio_outwallno.setChecked(true);
										et_outwallinput.setText(OutWall);
									}
								}
								String OutWallOther = jsonobj.getString("OutWallOther");
								String ParlourCeiling = jsonobj.getString("ParlourCeiling");
								String ParlourCeilingOther = jsonobj.getString("ParlourCeilingOther");
								// The regex "[,]" matches a single comma. For example, "立体吊顶,石膏线"
								// splits into two tokens, which check checkbox_t and
								// checkbox_gypsumline.
								String[] Parray = ParlourCeiling.split("[,]");
								for (int i = 0; i < Parray.length; i++) {
									// A "null" token, which comes from a JSON null, checks
									// nothing.
									if (Parray[i].equals("null")) {

									} else {
										if (Parray[i].equals("立体吊顶")) {
											checkbox_t.setChecked(true);
										} else if (Parray[i].equals("吊平顶")) {
											checkbox_ktthdpd.setChecked(true);
										} else if (Parray[i].equals("吸音矿棉板")) {
											checkbox_ktthykm.setChecked(true);
										} else if (Parray[i].equals("石棉板")) {
											checkbox_ktthsmb.setChecked(true);
										} else if (Parray[i].equals("乳胶漆")) {
											checkbox_ktth1rjq.setChecked(true);
										} else if (Parray[i].equals("灰浆刷白")) {
											checkbox_ktthhjsb.setChecked(true);
										} else if (Parray[i].equals("铝塑板")) {
											checkbox_ktthlsb.setChecked(true);
										} else if (Parray[i].equals("毛坯")) {
											checkbox_ktthmp.setChecked(true);
										} else if (Parray[i].equals("石膏线")) {
											checkbox_gypsumline.setChecked(true);
										} else {
											// A token matching no named label checks the "other"
											// box and shows the token in et_ktthinput.
											checkbox_ktthno.setChecked(true);
											et_ktthinput.setText(Parray[i]);
										}
									}
								}
								String ParlourWall = jsonobj.getString("ParlourWall");
								String ParlourWallOther = jsonobj.getString("ParlourWallOther");
								String[] ParlourWallarray =ParlourWall.split("[,]");
								for(int i = 0; i < ParlourWallarray.length; i ++) {
									// Empty tokens are skipped here too. "".split gives one empty
									// token, and a doubled comma gives one between the commas.
									if(ParlourWallarray[i].equals("null") || ParlourWallarray[i].equals("")) {

									} else {
										if(ParlourWallarray[i].equals("木板墙裙")) {
											checkbox_ktthrjq.setChecked(true);
										} else if(ParlourWallarray[i].equals("墙纸")) {
											checkbox_ktthqz.setChecked(true);
										} else if(ParlourWallarray[i].equals("乳胶漆")) {
											checkbox_ktthsb.setChecked(true);
										} else if(ParlourWallarray[i].equals("彩喷")) {
											checkbox_ktthjbzxdd.setChecked(true);
										} else if(ParlourWallarray[i].equals("灰浆刷白")) {
											checkbox_kttsgdjx.setChecked(true);
										} else if(ParlourWallarray[i].equals("墙布")) {
											checkbox_ktthmdjx.setChecked(true);
										} else if(ParlourWallarray[i].equals("毛坯")) {
											checkbox_ktthqmp.setChecked(true);
										} else if(ParlourWallarray[i].equals("贴瓷砖")) {
											checkbox_tilef.setChecked(true);
										} else {
											// An unmatched token checks checkbox_ktthw and puts
											// the token in et_ktthshuru.
											checkbox_ktthw.setChecked(true);
											et_ktthshuru.setText(ParlourWallarray[i]);
										}
									}
								}
								String ParlourGround = jsonobj.getString("ParlourGround");
								// Same split-and-match pattern for the parlour floor. Unmatched
								// tokens go to checkbox_floorw and et_floorshuru.
								String[] Parlourarray = ParlourGround.split("[,]");
								for (int i = 0; i < Parlourarray.length; i ++) {
									if (Parlourarray[i].equals("null")) {

									} else {
										if (Parlourarray[i].equals("大理石")) {
											checkbox_ktdm.setChecked(true);
										} else if (Parlourarray[i].equals("花岗岩")) {
											checkbox_hgy.setChecked(true);
										} else if (Parlourarray[i].equals("木地板")) {
											checkbox_tdmmdb.setChecked(true);
										} else if (Parlourarray[i].equals("抛光砖")) {
											checkbox_floorpgz.setChecked(true);
										} else if (Parlourarray[i].equals("耐磨砖")) {
											checkbox_floornmz.setChecked(true);
										} else if (Parlourarray[i].equals("地毯")) {
											checkbox_floormt.setChecked(true);
										} else if (Parlourarray[i].equals("水磨石")) {
											checkbox_floorsms.setChecked(true);
										} else if (Parlourarray[i].equals("水泥砂浆")) {
											checkbox_floorsnsj.setChecked(true);
										} else if (Parlourarray[i].equals("毛坯")) {
											checkbox_floormp.setChecked(true);
										} else if (Parlourarray[i].equals("地砖")) {
											checkbox_tile.setChecked(true);
										} else {
											checkbox_floorw.setChecked(true);
											et_floorshuru.setText(Parlourarray[i]);
										}
									}
								}
								String ParlourGroundOther = jsonobj.getString("ParlourGroundOther");
								String RoomCeiling = jsonobj.getString("RoomCeiling");
								// Room ceiling uses the same labels as the parlour ceiling, mapped
								// onto the room checkboxes.
								String[] RoomCeilingarray = RoomCeiling.split("[,]");
								for (int i = 0; i < RoomCeilingarray.length; i ++) {
									if (RoomCeilingarray[i].equals("null")) {

									} else {
										if (RoomCeilingarray[i].equals("立体吊顶")) {
											checkbox_roomltdd.setChecked(true);
										} else if (RoomCeilingarray[i].equals("吊平顶")) {
											checkbox_rth.setChecked(true);
										} else if (RoomCeilingarray[i].equals("吸音矿棉板")) {
											checkbox_kwxm.setChecked(true);
										} else if (RoomCeilingarray[i].equals("石棉板")) {
											checkbox_roomsmb.setChecked(true);
										} else if (RoomCeilingarray[i].equals("乳胶漆")) {
											checkbox_roomrjq.setChecked(true);
										} else if (RoomCeilingarray[i].equals("灰浆刷白")) {
											checkbox_roomwjsb.setChecked(true);
										} else if (RoomCeilingarray[i].equals("铝塑板")) {
											checkbox_roomslb.setChecked(true);
										} else if (RoomCeilingarray[i].equals("毛坯")) {
											checkbox_roommp.setChecked(true);
										} else if (RoomCeilingarray[i].equals("石膏线")) {
											checkbox_xgx.setChecked(true);
										} else {
											checkbox_roomthw.setChecked(true);
											et_roomthshuru.setText(RoomCeilingarray[i]);
										}
									}
								}
								String RoomCeilingOther = jsonobj.getString("RoomCeilingOther");
								String RoomWallOther = jsonobj.getString("RoomWallOther");

								String RoomWall = jsonobj.getString("RoomWall");
								String[] RoomWallarray = RoomWall.split("[,]");
								for(int i =0 ; i < RoomWallarray.length; i ++) {
									// As with ParlourWall, empty tokens are skipped as well as
									// "null".
									if(RoomWallarray[i].equals("null") || RoomWallarray[i].equals("")) {

									} else {
										if(RoomWallarray[i].equals("木板墙裙")) {
											checkbox_cfbmqq.setChecked(true);
										} else if(RoomWallarray[i].equals("墙纸")) {
											checkbox_roomdpd.setChecked(true);
										} else if(RoomWallarray[i].equals("乳胶漆")) {
											checkbox_cfrjq.setChecked(true);
										} else if(RoomWallarray[i].equals("彩喷")) {
											checkbox_rnqsmb.setChecked(true);
										} else if(RoomWallarray[i].equals("灰浆刷白")) {
											checkbox_rjsb.setChecked(true);
										} else if(RoomWallarray[i].equals("墙布")) {
											checkbox_rqm.setChecked(true);
										} else if(RoomWallarray[i].equals("毛坯")) {
											checkbox_rnqsmp.setChecked(true);
										} else if(RoomWallarray[i].equals("贴瓷砖")) {
											checkbox_tzz.setChecked(true);
										} else {
											checkbox_cfnot.setChecked(true);
											et_cfmoqshuru.setText(RoomWallarray[i]);
										}
									}
								}
								String RoomGroundOther = jsonobj.getString("RoomGroundOther");
								String RoomGround = jsonobj.getString("RoomGround");
								// Room ground uses the same labels as the parlour ground.
								String[] Roomarray = RoomGround.split("[,]");
								for(int i = 0; i < Roomarray.length; i++) {
									if(Roomarray[i].equals("null")) {

									} else {
										if(Roomarray[i].equals("大理石")) {
											checkbox_roomdndls.setChecked(true);
										} else if(Roomarray[i].equals("花岗岩")) {
											checkbox_roomjgy.setChecked(true);
										} else if(Roomarray[i].equals("木地板")) {
											checkbox_roommdb.setChecked(true);
										} else if(Roomarray[i].equals("抛光砖")) {
											checkbox_roompgz.setChecked(true);
										} else if(Roomarray[i].equals("耐磨砖")) {
											checkbox_roomrfmq.setChecked(true);
										} else if(Roomarray[i].equals("地毯")) {
											checkbox_roomdt.setChecked(true);
										} else if(Roomarray[i].equals("水磨石")) {
											checkbox_roomsms.setChecked(true);
										} else if(Roomarray[i].equals("水泥砂浆")) {
											checkbox_roomr_snsj.setChecked(true);
										} else if(Roomarray[i].equals("毛坯")) {
											checkbox_roomdmmp.setChecked(true);
										} else if(Roomarray[i].equals("地砖")) {
											checkbox_ddizg.setChecked(true);
										} else {
											checkbox_roomno.setChecked(true);
											et_roomshuru.setText(Roomarray[i]);
										}
									}
								}
								// A single choice. Text other than the three named kinds and
								// "null" checks radio_chno, whose listener sets ch to "NO", and
								// shows the text in et_chshuru.
								String Window = jsonobj.getString("Window");
								if(Window.equals("铝合金窗")) {
									radio_windowhc.setChecked(true);
								} else if(Window.equals("塑钢窗")) {
									radio_rhmsdc.setChecked(true);
								} else if (Window.equals("铁框窗")) {
									radio_tbz.setChecked(true);
								} else {
									if(Window.equals("null")) {

									} else {
										radio_chno.setChecked(true);
										et_chshuru.setText(Window);
									}
								}
								String WindowOther = jsonobj.getString("WindowOther");
								String KitchenGroundOther = jsonobj.getString("KitchenGroundOther");
								String KitchenGround = jsonobj.getString("KitchenGround");
								// The kitchen-ground tokens; an unmatched token goes to
								// checkbox_cfno and etcfdmmshuru.
								String[] Groundarray = KitchenGround.split("[,]");
								for(int i = 0; i < Groundarray.length; i ++) {
									if(Groundarray[i].equals("null")) {

									} else {
										if(Groundarray[i].equals("防滑地砖")) {
											checkbox_kitchenfhdm.setChecked(true);
										} else if(Groundarray[i].equals("地砖")) {
											checkbox_cddz.setChecked(true);
										} else if(Groundarray[i].equals("马赛克地面")) {
											checkbox_cfmskdm.setChecked(true);
										} else if(Groundarray[i].equals("耐磨砖")) {
											checkbox_cfdmnmz.setChecked(true);
										} else if(Groundarray[i].equals("毛坯")) {
											checkbox_ktnqbmqq.setChecked(true);
										} else {
											checkbox_cfno.setChecked(true);
											etcfdmmshuru.setText(Groundarray[i]);
										}
									}
								}
								String KitchenWallOther = jsonobj.getString("KitchenWallOther");
								String KitchenWall = jsonobj.getString("KitchenWall");
								// The kitchen-wall tokens; an unmatched token goes to
								// checkbox_cfwu and et_cfshuru.
								String[] Wallarray = KitchenWall.split("[,]");
								for(int i = 0; i < Wallarray.length; i ++) {
									if(Wallarray[i].equals("null")) {

									} else {
										if(Wallarray[i].equals("瓷片到顶")) {
											checkbox_cfqmcpdj.setChecked(true);
										} else if(Wallarray[i].equals("瓷片墙裙")) {
											checkbox_cfnjq.setChecked(true);
										} else if(Wallarray[i].equals("乳胶漆")) {
											checkbox_cfdmsnd.setChecked(true);
										} else if(Wallarray[i].equals("灰浆刷白")) {
											checkbox_cfhjsb.setChecked(true);
										} else if(Wallarray[i].equals("毛坯")) {
											checkbox_cfqmmp.setChecked(true);
										} else {
											checkbox_cfwu.setChecked(true);
											et_cfshuru.setText(Wallarray[i]);
										}
									}
								}
								String KitchenCeilingOther = jsonobj.getString("KitchenCeilingOther");
								String KitchenCeiling = jsonobj.getString("KitchenCeiling");
								// The kitchen-ceiling tokens; an unmatched token goes to
								// checkbox_ktnqw and et_ktnqshuru.
								String[] Kitchenarray = KitchenCeiling.split("[,]");
								for(int i = 0; i < Kitchenarray.length; i ++) {
									if(Kitchenarray[i].equals("null")) {

									} else {
										if(Kitchenarray[i].equals("乳胶漆天花板")) {
											checkbox_cfdmdzdm.setChecked(true);
										} else if(Kitchenarray[i].equals("铝合金扣板吊顶")) {
											checkbox_cfdmsk.setChecked(true);
										} else if(Kitchenarray[i].equals("灰浆刷白")) {
											checkbox_cfdmmb.setChecked(true);
										} else if(Kitchenarray[i].equals("塑胶扣板吊顶")) {
											checkbox_cfkbdj.setChecked(true);
										} else if(Kitchenarray[i].equals("毛坯")) {
											checkbox_cfmp.setChecked(true);
										} else {
											checkbox_ktnqw.setChecked(true);
											et_ktnqshuru.setText(Kitchenarray[i]);
										}
									}
								}

								String MainDoor = jsonobj.getString("MainDoor");
								String MainDoorOther = jsonobj.getString("MainDoorOther");
								// The door tokens; an unmatched token goes to checkbox_door_no and
								// et_door_input.
								String[] MainDooarray = MainDoor.split("[,]");
								for(int i = 0; i < MainDooarray.length; i ++) {
									if(MainDooarray[i].equals("null")) {

									} else {
										if(MainDooarray[i].equals("外防盗门")) {
											checkbox_door_fd.setChecked(true);
										} else if(MainDooarray[i].equals("外玻璃门")) {
											checkbox_door_blm.setChecked(true);
										} else if(MainDooarray[i].equals("外卷闸门")) {
											checkbox_door_gzm.setChecked(true);
										} else if(MainDooarray[i].equals("铁门")) {
											checkbox_door_tm.setChecked(true);
										} else if(MainDooarray[i].equals("夹板门")) {
											checkbox_door_jbm.setChecked(true);
										} else if(MainDooarray[i].equals("实木门")) {
											checkbox_door_smm.setChecked(true);
										} else {
											checkbox_door_no.setChecked(true);
											et_door_input.setText(MainDooarray[i]);
										}
									}
								}
								// A single radio choice over two groups. Text matching no named
								// material checks radio_wsjdm_no, whose listener sets wsjdm to
								// "NO", and shows the text in et_wsjdm_input.
								String ToiletGround = jsonobj.getString("ToiletGround");
								if(ToiletGround.equals("防滑地砖")) {
									radio_wsjdm_fhdz.setChecked(true);
								} else if(ToiletGround.equals("地砖")) {
									radio_wsjdm_dz.setChecked(true);
								} else if(ToiletGround.equals("马赛克地面")) {
									radio_wsjdm_mskdm.setChecked(true);
								} else if(ToiletGround.equals("耐磨砖")) {
									radio_wsjdm_nmz.setChecked(true);
								} else if(ToiletGround.equals("毛坯")) {
									radio_wsjdm_mp.setChecked(true);
								} else {
									if(ToiletGround.equals("null")) {

									} else {
										radio_wsjdm_no.setChecked(true);
										et_wsjdm_input.setText(ToiletGround);
									}
								}
								// Same pattern for the toilet wall: unmatched text checks
								// radio_wsjqm_no and fills et_wsjqm_input.
								String ToiletWall = jsonobj.getString("ToiletWall");
								if(ToiletWall.equals("瓷片到顶")) {
									radio_wsjqm_cpdd.setChecked(true);
								} else if(ToiletWall.equals("瓷片墙裙")) {
									radio_wsjqm_cpqq.setChecked(true);
								} else if(ToiletWall.equals("乳胶漆")) {
									radio_wsjqm_rjq.setChecked(true);
								} else if(ToiletWall.equals("灰浆刷白")) {
									radio_wsjqm_sjsb.setChecked(true);
								} else if(ToiletWall.equals("毛坯")) {
									radio_wsjqm_mp.setChecked(true);
								} else {
									if(ToiletWall.equals("null")) {

									} else {
										radio_wsjqm_no.setChecked(true);
										et_wsjqm_input.setText(ToiletWall);
									}
								}
								String ToiletWallOther = jsonobj.getString("ToiletWallOther");
								// Same pattern across the three wsjth groups: unmatched text
								// checks radio_wsjth_no and fills et_wsjth_input.
								String ToiletCeiling = jsonobj.getString("ToiletCeiling");
								if(ToiletCeiling.equals("乳胶漆天花板")) {
									radio_wsjth_thb.setChecked(true);
								} else if(ToiletCeiling.equals("铝合金扣板吊顶")) {
									radio_wsjth_bdd.setChecked(true);
								} else if(ToiletCeiling.equals("灰浆刷白")) {
									radio_wsjth_hjsb.setChecked(true);
								} else if(ToiletCeiling.equals("塑胶扣板吊顶")) {
									radio_wsjth_sjb.setChecked(true);
								} else if(ToiletCeiling.equals("毛坯")) {
									radio_wsjth_sjsb.setChecked(true);
								} else {
									if(ToiletCeiling.equals("null")) {

									} else {
										radio_wsjth_no.setChecked(true);
										et_wsjth_input.setText(ToiletCeiling);
									}
								}
								String ToiletCeilingOther = jsonobj.getString("ToiletCeilingOther");
								// A non-null value other than 明装 or 暗装 checks neither button, so
								// writer stays "NO".
								String Water = jsonobj.getString("Water");
								if (!Water.equals("null")) {
									if (Water.equals("明装")) {
										water_installation.setChecked(true);
									} else if (Water.equals("暗装")) {
										water_dorj.setChecked(true);

									}
								}
								String Electric = jsonobj.getString("Electric");
								if (!Electric.equals("null")) {
									if (Electric.equals("明装")) {
										electricity_installation.setChecked(true);
									} else if (Electric.equals("暗装")) {
										electricity_Dark.setChecked(true);

									}
								}
								// Gas uses the same two-named-values pattern, feeding mp.
								String Gas = jsonobj.getString("Gas");
								if (!Gas.equals("null")) {
									if (Gas.equals("墙内预埋管线")) {
										ventilate_pipeline.setChecked(true);
									} else if (Gas.equals("未接外管")) {
										ventilate_tube.setChecked(true);

									}
								}
								String NaturalGas = jsonobj.getString("NaturalGas");
								Log.d("天然气",NaturalGas);
								// Every value except "1", including "null", checks ventilate_no,
								// so range becomes "0".
								if (NaturalGas.equals("1")) {
									ventilate_have.setChecked(true);
								} else {
									ventilate_no.setChecked(true);
								}
								// Any non-null value other than 较差 or 一般 checks ventilate_well.
								String Ventilation = jsonobj.getString("Ventilation");
								if (!Ventilation.equals("null")) {
									if (Ventilation.equals("较差")) {
										ventilate_range.setChecked(true);
									} else if (Ventilation.equals("一般")) {
										lighting_yb.setChecked(true);

									} else {
										ventilate_well.setChecked(true);
									}
								}
								String Lighting = jsonobj.getString("Lighting");
								if (!Lighting.equals("null")) {
									if (Lighting.equals("较差")) {
										lighting_jc.setChecked(true);
									} else if (Lighting.equals("一般")) {
										lighting_jordinary.setChecked(true);

									} else {
										lighting_well.setChecked(true);
									}
								}
								String Noise = jsonobj.getString("Noise");
								if (!Noise.equals("null")) {
									if (Noise.equals("幽静")) {
										noise_jc.setChecked(true);
									} else if (Noise.equals("较小")) {
										noise_smaller.setChecked(true);

									} else if (Noise.equals("一般")) {
										noise_ordinary.setChecked(true);

									} else {
										noise_well.setChecked(true);
									}
								}
								// "null" and "NO" check nothing. Unmatched text checks radio_xf_no
								// and fills et_xf_input.
								String Firefighting = jsonobj.getString("Firefighting");
								if (Firefighting.equals("null") || Firefighting.equals("NO")) {

								} else {
									if (Firefighting.equals("烟感报警系统")) {
										radio_xf_yg.setChecked(true);
									} else if (Firefighting.equals("自动喷淋系统")) {
										radio_xf_auto.setChecked(true);
									} else if (Firefighting.equals("消防栓")) {
										radio_xf_xfs.setChecked(true);
									} else {
										radio_xf_no.setChecked(true);
										et_xf_input.setText(Firefighting);
									}
								}
								// Escalator goes into et_lift, and the submit path reads Escalator
								// back from et_lift.
								Escalator = jsonobj.getString("Escalator");
								if (Escalator.equals("null") || Escalator.equals("0")) {
									et_lift.setText("");
								} else {
									et_lift.setText(Escalator);
								}
								// Stairs goes into et_escalator, and the submit path reads Stairs
								// back from et_escalator.
								Stairs = jsonobj.getString("Stairs");
								if (Stairs.equals("null") || Stairs.equals("0")) {
									et_escalator.setText("");
								} else {
									et_escalator.setText(Stairs);
								}

								// Shown in et_cargo, which the submit path reads into
								// Liftgoodscount.
								String LiftGoodsCount = jsonobj.getString("LiftGoodsCount");
								if (LiftGoodsCount.equals("null") || LiftGoodsCount.equals("0")) {
									et_cargo.setText("");
								} else {
									et_cargo.setText(LiftGoodsCount);
								}
								// Kept in ustae so that the submit path can post the raw text when
								// usestate is "".
								ustae = jsonobj.getString("UseState");
								Log.d("UseState",ustae);
								// An empty or "null" value only unchecks the free-text button; the
								// four fixed states are not touched.
								if(ustae.equals("null") || ustae.equals("")) {
									radio_syxzno.setChecked(false);
								} else {
									if(ustae.equals("自用")) {
										radio_oneself.setChecked(true);
									} else if(ustae.equals("出租")) {
										radio_rent.setChecked(true);
									} else if(ustae.equals("空置")) {
										radio_vacancy.setChecked(true);
									} else if(ustae.equals("居住")) {
										radio_live.setChecked(true);
									}else {
										// "NO" checks nothing, so usestate keeps its own "NO"
										// default.
										if(ustae.equals("NO")) {

										}else {
											radio_syxzno.setChecked(true);
											et_syxzshuru.setText(ustae);
										}
									}
								}
								// The response key is spelled ParkingLot here.
								String Parkinglot = jsonobj.getString("ParkingLot");
								String [] Parkinglotarray = Parkinglot.split("[,]");
								for(int i = 0; i < Parkinglotarray.length; i ++) {
									if(Parkinglotarray[i].equals("null")) {

									} else {
										if(Parkinglotarray[i].equals("露天")) {
											checkbox_parkoutdoor.setChecked(true);
										} else if(Parkinglotarray[i].equals("室内")) {
											checkbox_parkndoor.setChecked(true);
										} else if(Parkinglotarray[i].equals("地下车库")) {
											checkbox_undergroundpark.setChecked(true);
										} else if(Parkinglotarray[i].equals("无")) {
											checkbox_parknot.setChecked(true);
										}else if (Parkinglotarray[i].equals("(null)")){
											et_parkshuru.setText("");
											checkbox_parkno.setChecked(false);
										}else {
											checkbox_parkno.setChecked(true);
											et_parkshuru.setText(Parkinglotarray[i]);
										}
									}
								}
								// Empty and "null" check nothing. A non-empty value other than the
								// five named grades also checks nothing, so traffic stays "NO".
								String TrafficDegree = jsonobj.getString("TrafficDegree");
								if(TrafficDegree.equals("null") || TrafficDegree.equals("")) {

								} else {
									if(TrafficDegree.equals("差")) {
										radio_trafficpoor.setChecked(true);
									} else if(TrafficDegree.equals("较差")) {
										radio_trafficjc.setChecked(true);
									} else if(TrafficDegree.equals("一般")) {
										radio_trafficyb.setChecked(true);
									} else if(TrafficDegree.equals("较便捷")) {
										radio_trafficjbj.setChecked(true);
									} else if(TrafficDegree.equals("便捷")) {
										radio_trafficbj.setChecked(true);
									}
								}
								// The three prices are shown as text. Only "null" is blanked; "0"
								// is shown as it is.
								String price1 = jsonobj.getString("Price1");
								if (price1.equals("null")) {
									et_unitprice.setText("");
								} else {
									et_unitprice.setText(price1);
								}
								String price2 = jsonobj.getString("Price2");
								if (price2.equals("null")) {
									et_Price2.setText("");
								} else {
									et_Price2.setText(price2);
								}
								String price = jsonobj.getString("Price");
								if (price.equals("null")) {
									et_dealprice.setText("");
								} else {
									et_dealprice.setText(price);
								}
								String majorMan = jsonobj.getString("MajorMan");
								if (majorMan.equals("null")) {
									et_Ledpeople.setText("");
								} else {
									et_Ledpeople.setText(majorMan);

								}

								String decorateLevel = jsonobj.getString("DecorateLevel");
								Log.d("室内装修",decorateLevel);
								// A value other than the five named levels checks nothing, so
								// decoration stays "".
								if (!decorateLevel.equals("null")) {
									if (decorateLevel.equals("毛坯")) {
										ventilate_blank.setChecked(true);
									} else if (decorateLevel.equals("简装")) {
										lighting_Spackag.setChecked(true);
									} else if (decorateLevel.equals("普装")) {
										ventilate_loading.setChecked(true);
									} else if (decorateLevel.equals("精装")) {
										ventilate_hardcover.setChecked(true);
									} else if (decorateLevel.equals("豪装")) {
										ventilate_Howe.setChecked(true);
									}
								}
								String PropertyManagement = jsonobj
										.getString("PropertyManagement");
								Log.d("物业管理",PropertyManagement);
								// A non-null value other than the five named grades checks
								// nothing, so management stays "".
								if (!PropertyManagement.equals("null")) {
									if (PropertyManagement.equals("差")) {
										radio_errand.setChecked(true);
									} else if (PropertyManagement.equals("较差")) {
										radio_poor.setChecked(true);

									} else if (PropertyManagement.equals("一般")) {
										radio_general.setChecked(true);

									} else if (PropertyManagement.equals("较好")) {
										radio_good.setChecked(true);

									} else if (PropertyManagement.equals("好")) {
										radio_well.setChecked(true);
									}
								}
								String Planningprospect = jsonobj.getString("PlanningProspect");
								Log.d("规划前景",Planningprospect);
								// The same five grades as PropertyManagement, mapped onto the
								// Scenario buttons.
								if (!Planningprospect.equals("null")) {
									if (Planningprospect.equals("差")) {
										radio_cha.setChecked(true);
									} else if (Planningprospect.equals("较差")) {
										radio_jcha.setChecked(true);

									} else if (Planningprospect.equals("一般")) {
										radio_yiban.setChecked(true);

									} else if (Planningprospect.equals("较好")) {
										radio_jhao.setChecked(true);

									} else if (Planningprospect.equals("好")) {
										radio_hao.setChecked(true);
									}
								}
								String Management = jsonobj.getString("Management");
								Log.d("管理模式",Management);
								// Five named modes spread over two groups; any other value checks
								// nothing.
								if (!Management.equals("null")) {
									if (Management.equals("小区管理")) {
										radio_Community.setChecked(true);
									} else if (Management.equals("大院管理")) {
										radio_compound.setChecked(true);

									} else if (Management.equals("大厦管理")) {
										radio_Building.setChecked(true);

									} else if (Management.equals("街道管理")) {
										radio_Street.setChecked(true);

									} else if (Management.equals("无")) {
										radio_nothing.setChecked(true);
									}
								}
							}
						} catch (Exception e) {
							// Any exception in the body, from a missing key or bad JSON, ends the
							// fill here and is only logged.
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// On a network failure the dialog is closed and a generic error toast is
						// shown; the form keeps its defaults.
						loddialog.close();
						UiUtil.toast(ProspectZhonShanActivity.this, R.string.net_error);
					}
				});
		// Queued on the shared Volley queue. The callbacks arrive on the main thread, which is
		// what allows them to touch the views.
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

	}

	/**
	 * Holds West in both directions.
	 */
	private EditText et_west;//西
    /**
     * Holds LiftCount, despite also being the box loadData blanks for "0".
     */
    private EditText et_stairs;//梯户
	/**
	 * Holds FlatRoom1; a loaded "0" shows as empty.
	 */
	private EditText et_room;//输入居室
    /**
     * Read on submit and posted as OutWallOther.
     */
    private EditText et_outwallinput;//外墙手动输入框
    private EditText et_door_input;//门手动输入框
    private EditText et_chshuru;//窗户手动输入框
    private EditText etcfdmmshuru;//厨房地面
    private EditText et_cfshuru;//厨房墙面
    /**
     * Holds Toward as plain text.
     */
    private EditText et_cxfw;//朝向
    
    private EditText ed_pack;//公园
    private EditText ed_school;//附近学校
    private EditText et_north;//北
    /**
     * Holds EstateLocation in both directions.
     */
    private EditText et_Surveyaddress;// 调查小区位置
	private EditText ed_family;//人口
	private EditText ed_heigh;//层高
	private EditText et_wsjdm_input;//卫生间地面手动输入框
    private EditText et_wsjqm_input;//卫生间墙面手动输入框
    private EditText et_wsjth_input;//卫生间天花板手动输入框
	/**
	 * Decimal input posted as Price2.
	 */
	private EditText et_Price2;//保险公司承保价
	private EditText ed_weiyu;//楼层位域
	/**
	 * Decimal input posted as Price1.
	 */
	private EditText et_unitprice;//单位指导价
	private EditText et_tiantai;//天台面积
	
	/**
	 * Decimal input whose text is posted as HasGarden.
	 */
	private EditText et_garden;//有无花园
	/**
	 * Set from the intent in onCreate and compared in onClick; a null value never matches, so
	 * submitting is refused.
	 */
	String ToRealName;
    /**
     * "NO" is posted as the value when a choice was never made by a tap or by the load.
     */
    String pgc="NO";//电梯情况
    String traffic="NO";//交通情况
    String sy="NO";//商业
    String environment="NO";//成熟
    String towardS="NO";//景观
    String jg="NO";//楼向
    String cs="NO";//卫生间洁具设备
    String pcbj="NO";//屏蔽
    /**
     * "1" or "0" strings, posted as HasTerrace and HasRooftop.
     */
    String ltno="0";// 露台有无
    String ytdno="0";// 天台顶有无
    			
	/**
	 * These joined strings are rebuilt by the builder methods on every submit, or set by radio
	 * listeners for the single-choice fields.
	 */
	String wq="";//外墙
	String ktth="";//客厅天花板
	String ktnq="";//客厅内墙
	String ktdm="";//客厅地面
	String fjth="";//房间天花板
	String fjnq="";//房间内墙
	String fjdm="";//房间地面
	String door="";//门
	String ch="";//窗户
	String cfdm="";//厨房地面
	String cfqm="";//厨房墙面
	String cfth="";//厨房天花板
	String wsjdm="";//卫生间地面
	String wsjqm="";//卫生间墙面
	String wsjth="";//卫生间天花板
    /**
     * The four utility choices start at "NO" and take the chosen button's text once a button is
     * checked.
     */
    String writer="NO";//供水
    String electricity="NO";//供电
    String mp="NO";//供气
    /**
     * "0" unless ventilate_have is checked.
     */
    String range="0";//天然气
    String ventilate="NO";//通风
    String lighting="NO";//采光
    String noise="NO";//噪音
    /**
     * The fields initialised to "" are posted as "" when no choice is made.
     */
    String fire="";//消防
    String usestate="NO";//使用现状
    String park="";//停车位
    String decoration="";//装饰装修
    String management="";//物业管理
    String Scenario="";//规划前景
    String managementmode="";//管理方式
    /**
     * Overwritten from ed_heigh on every submit before it is posted.
     */
    String LayerHighParlour = "0";

	/**
	 * 提交按钮事件
	 */
	@Override
	public void onClick(View v) {
		// The same stored value that the detail request sent as RealName.
		String realname = UiUtil.getInformation(this, Setting.RealName);
        Log.d("上传图片的名称", realname+ToRealName);
        // Only the surveyor named in the intent may submit. realname must be non-null here, or
        // equals would throw.
        if (realname.equals(ToRealName)) {
    		// The no-argument overload collects and posts the form; it is different from
    		// loadData(String), which fetches.
    		loadData();
		} else {
			// Other users can view the form but cannot save their edits.
			UiUtil.toast(this, "您不是查勘人不允许对查勘表进行修改操作！");
		}	
	}

    /**
	 * 收集表单数据并提交
	 */
	private void loadData() {
		// Every plain text field is read and trimmed into its field first, so whatever was loaded
		// is replaced by what is on screen now.
		CurrentFloor = et_floors.getText().toString().trim();//	当前楼层
		AroundHospitals = et_hospit.getText().toString().trim();//	附近医院
		AroundSchools = ed_school.getText().toString().trim();//	附近学校
		Surrounding = ed_surrounding.getText().toString().trim();//	周边小区
		AroundBank = et_bank.getText().toString().trim();// 附近银行
		AroundMarket = et_market.getText().toString().trim();// 附近市场
		AroundPark = ed_pack.getText().toString().trim();// 附近公园
		LayerHighParlour = ed_heigh.getText().toString().trim();//  楼层高度
		FamilyCount = ed_family.getText().toString().trim();//  户人口
		Toward = et_cxfw.getText().toString().trim();//  朝向
		LiftCount = et_stairs.getText().toString().trim();// 电梯户
		FlatRoom1 = et_room.getText().toString().trim();// 居室
		FlatHall1 = et_hall.getText().toString().trim();// 大厅
		FlatToilet1 = et_guard.getText().toString().trim();// 卫生间
		KitchenCount = et_kitchen.getText().toString().trim();// 厨房
		BalconySingleCount = et_veranda.getText().toString().trim();// 阳台
		// A local is used here, and it is this value that goes out under OutWallOther.
		String OutWallOther = et_outwallinput.getText().toString().trim();// 外墙
		MainDoorOther = et_door_input.getText().toString().trim();// 门
		WindowOther = et_chshuru.getText().toString().trim();// 窗户
		KitchenGroundOther = etcfdmmshuru.getText().toString().trim();// 厨房地面
		KitchenWallOther = et_cfshuru.getText().toString().trim();//厨房墙面手动输入内容上传
		ToiletGroundOther = et_wsjdm_input.getText().toString().trim();//卫生间地面
		ToiletWallOther = et_wsjqm_input.getText().toString().trim();//卫生间墙面
		ToiletCeilingOther = et_wsjth_input.getText().toString().trim();//卫生间天花板
		TerraceArea = et_lutai.getText().toString().trim();//露台
		RooftopArea = et_tiantai.getText().toString().trim();//天台面积
		GardenArea = et_huyuan.getText().toString().trim();//花园面积
		garden = et_garden.getText().toString().trim();//有无花园
		West = et_west.getText().toString().trim();//西邻
		East = et_east.getText().toString().trim();
		South = et_south.getText().toString().trim();
		North = et_north.getText().toString().trim();//北
		BusStation = et_busstation.getText().toString().trim();//	巴士站
		Liftgoodscount = et_cargo.getText().toString().trim();//	货梯数
		Escalator = et_lift.getText().toString().trim();//	扶梯
		Stairs = et_escalator.getText().toString().trim();//	楼梯
		CellLocation =ed_weiyu.getText().toString().trim();//	楼层位域
		String unitprice = et_unitprice.getText().toString().trim();//	单位指导价
		String price2 = et_Price2.getText().toString().trim();//	保险公司承保价
		String dealprice = et_dealprice.getText().toString().trim();//	成交价
		String ledpop = et_Ledpeople.getText().toString().trim();//	带看人
		String estateLocation = et_Surveyaddress.getText().toString().trim();//	调查小区位置
		
		// The builders must run before the map is filled, since they reset and rebuild the joined
		// strings it reads.
		sittingThua();
		sittingTnq();
		sittingDimuan();
		roomth();
		roomnq();
		roomFloor();
		door();
		kitchenDm();
		kitchenQm();
		kitchenTh();
        park();

		// All values are posted as strings. Numeric boxes are sent as typed, and an empty box is
		// sent as "".
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("OrderSurveyId",id);//订单id
		mMap.put("West",West);//西邻
		mMap.put("East",East);//东邻
		mMap.put("South",South);//南邻
		mMap.put("North",North);//北邻
		mMap.put("CurrentFloor",CurrentFloor);//当前层
		// pgc and the other listener-driven fields hold button texts, or "NO" when nothing was
		// chosen.
		mMap.put("StairsType",pgc);//梯
		mMap.put("BusStation",BusStation);//巴士站
		mMap.put("PublicEquipment",Service);
		mMap.put("AroundBank",AroundBank);//附近银行
		mMap.put("AroundMarket",AroundMarket);//附近市场
		mMap.put("AroundHospitals",AroundHospitals);// 附近医院
		mMap.put("AroundSchools",AroundSchools);//附近学校
		mMap.put("AroundPark",AroundPark);//附近公园
		mMap.put("AroundEstateName",Surrounding);//周边小区
		mMap.put("Bustling",sy );//繁华
		mMap.put("CommercialNetwork",shuyu);//是否商业
		mMap.put("ROEnvironment",environment);//房地产环境
		mMap.put("LayerHighParlour",LayerHighParlour);//层高
		mMap.put("LiftCount",LiftCount);//电梯共多少户
		mMap.put("FamilyCount",FamilyCount);//户人口
		mMap.put("Toward",Toward);// 朝向
		mMap.put("EstateDirection",jg);// 楼向
        // towardS is "" only when the free-text Scenery button was checked with an empty box. The
        // raw loaded Scenery is then sent instead.
        if (towardS.equals("")) {//towardS为空时上传Scenery
        	mMap.put("Scenery",Scenery);//景观
		}else{
			mMap.put("Scenery", towardS);
		}
        mMap.put("CellLocation",CellLocation);//楼层位域
        // 室获取数量
        mMap.put("FlatRoom1",FlatRoom1);// 居室
		mMap.put("FlatHall1",FlatHall1);// 大厅
		mMap.put("FlatToilet1",FlatToilet1);// 卫生间数
		mMap.put("KitchenCount", KitchenCount);// 厨房间数
		mMap.put("BalconySingleCount",BalconySingleCount);// 阳台单间数
		mMap.put("HasTerrace",ltno);// 有无露台
		mMap.put("TerraceArea",TerraceArea);// 露台面积
		mMap.put("HasRooftop",ytdno);// 天台顶有无
		mMap.put("RooftopArea",RooftopArea);// 天台面积
		mMap.put("GardenArea",GardenArea);// 花园面积
		mMap.put("HasGarden",garden);// 有无花园
		mMap.put("ToiletSanitaryWare",cs);// 卫生洁具
		
		// pcbj is "" only when radio_wu was checked with an empty et_pminput, so the raw loaded
		// HouseType is sent.
		if (pcbj.equals("")) {//pcbj为空时上传HouseType
			mMap.put("HouseType",HouseType);// 房屋屏蔽"
		}else{
			mMap.put("HouseType",pcbj);// 房屋屏蔽"
		}
        // 房间状况
        mMap.put("OutWall",wq);// 外墙
		// Sent next to the "NO" that wq holds when the free-text wall button is chosen.
		mMap.put("OutWallOther",OutWallOther);// 外墙
		Log.d("上传的外墙描述", OutWallOther);
		mMap.put("ParlourCeiling",ktth);// 客厅天花
		// Typed "other" text for the parlour and room areas is already inside the joined value, so
		// these Other keys are sent empty.
		mMap.put("ParlourCeilingOther","");// 客厅天花手动输入上传
		mMap.put("ParlourWall", ktnq);// 客厅内墙
		mMap.put("ParlourWallOther","");// 客厅内墙手动输入上传
		mMap.put("ParlourGround", ktdm);// 客厅地面
		mMap.put("ParlourGroundOther",  "");// 客厅地面手动输入上传
		mMap.put("RoomCeiling",fjth);// 房间天花板
		mMap.put("RoomCeilingOther", "");// 房间天花板手动输入上传
		mMap.put("RoomWall", fjnq);// 房间内墙
		mMap.put("RoomWallOther","");// 房间内墙手动输入上传
		mMap.put("RoomGround",fjdm);// 房间地面
		mMap.put("RoomGroundOther","");// 房间地面手动输入上传
		mMap.put("MainDoor",door);// 门
		mMap.put("MainDoorOther",MainDoorOther);// 门手动输入上传
		// ch is "NO" for the free-text window, which pairs with WindowOther.
		mMap.put("Window",ch);// 窗户
		mMap.put("WindowOther",WindowOther);// 窗户手动输入上传
		mMap.put("KitchenGround",cfdm);// 厨房地面
		Log.d("厨房地面", cfdm);
		mMap.put("KitchenGroundOther",KitchenGroundOther);// 厨房地面手动输入上传
		mMap.put("KitchenWall",cfqm);// 厨房墙面
		mMap.put("KitchenWallOther", KitchenWallOther);// 厨房墙面手动
		mMap.put("KitchenCeiling",cfth);// 厨房天花
		mMap.put("KitchenCeilingOther",KitchenCeilingOther);// 厨房天花手动
		mMap.put("ToiletGround",wsjdm);// 卫生间地面
		Log.d("卫生间地面", wsjdm);
		mMap.put("ToiletGroundOther",ToiletGroundOther);// 卫生间地面手动
		mMap.put("ToiletWall",wsjqm);// 卫生间墙面
		mMap.put("ToiletWallOther",ToiletWallOther);// 卫生间墙面手动
		mMap.put("ToiletCeiling",wsjth);// 卫生间天花
		mMap.put("ToiletCeilingOther",ToiletCeilingOther);// 卫生间天花手动
		// 水电气安排
		mMap.put("Water",writer);// 供水
		// The utility values are button texts, except range, which is "1" or "0".
		mMap.put("Electric",electricity);// 供电
		mMap.put("Gas",mp);// 燃气
		mMap.put("NaturalGas",range);// 天然气
		mMap.put("Ventilation",ventilate);//通风
		mMap.put("Lighting",lighting);//采光
		mMap.put("Noise",noise);//噪音
		mMap.put("Firefighting",fire);//消防
		mMap.put("Stairs",Stairs);//楼梯
		mMap.put("LiftGoodsCount",Liftgoodscount);//货梯数
		mMap.put("Escalator",Escalator);//扶梯
        // usestate is "" only when radio_syxzno was checked with an empty et_syxzshuru, so the raw
        // loaded ustae is sent.
        if (usestate.equals("")) {//usestate为空时上传ustae
        	mMap.put("UseState",ustae);//使用现状
		}else{
			mMap.put("UseState",usestate);//使用现状
		}
		// The joined parking labels, sent under the key Parkinglot.
		mMap.put("Parkinglot",park);//停车位
		mMap.put("TrafficDegree",traffic);//交通情况
		mMap.put("DecorateLevel",decoration);//装饰装修
		mMap.put("PropertyManagement",management);//物业管理
		mMap.put("Planningprospect",Scenario);//规划前景
		mMap.put("Management",managementmode);// 管理模式

        // Price texts are sent exactly as typed, without any number parsing.
        mMap.put("Price1",unitprice);// 单位指导价
        mMap.put("Price2",price2);// 保险公司承保价
        mMap.put("Price",dealprice);// 成交价
        mMap.put("MajorMan",ledpop);//带看人
        mMap.put("EstateLocation",estateLocation);//调查小区位置

		// The save endpoint; the response uses the same status and data convention as the load.
		String url = VolleyUtil
				.getAbsoluteUrl("Survey/DoSaveSurveyMainFS");
		// 提交到服务器
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Request.Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							// No loading dialog is shown for the save, so the form stays usable
							// while the request is in flight.
							String status = response.getString("status");
							// Status "0" means the save failed. The decoded message is shown and
							// the screen stays open for another try.
							if (status.equals("0")) {
								String data = response.getString("data");
								String string = URLDecoder.decode(data, "UTF-8");
								Toast.makeText(getApplicationContext(), string, Toast.LENGTH_LONG).show();
							} else {
								String toJson = response.getString("data");
								URLDecoder.decode(toJson, "UTF-8");
						    	// On success, a dialog confirms the save, and its button both
						    	// dismisses the dialog and closes the activity.
						    	AlertDialog.Builder dialog=new AlertDialog.Builder(ProspectZhonShanActivity.this);
						    	dialog.setTitle("温馨提示");
						    	String content = "\t\t\t\t\t提交成功!";
						    	dialog.setMessage(content);
						    	dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
										// Closing here returns to the caller only after the user
										// acknowledges the success dialog.
										finish();
									}
								});
						    	dialog.create().show();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// On a network failure only a toast is shown; the form stays filled so the
						// user can submit again.
						UiUtil.toast(getApplicationContext(), R.string.net_error);
					}
				});
		// Uses the same shared queue as the detail request.
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}

}
