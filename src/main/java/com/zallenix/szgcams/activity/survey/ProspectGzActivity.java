/*
 * Runs a property survey form: it fetches one survey record by id, fills the choices and text
 * boxes from it, and posts the edited form back. initView binds every widget and registers the
 * choice listeners before the fetch starts, because the fetch fills the form with setChecked
 * calls, and the listener callbacks those calls fire are what copy loaded choices into the String
 * fields that submit sends. Single-choice answers live in String fields, and several RadioGroups
 * are chained so that a pick in one clears the others. Multi-choice checkboxes are read only at
 * submit, where helper methods join them into comma lists. A save starts only from the finish
 * button, and only when the stored real name equals the ToRealName extra.
 */
package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import java.util.HashMap;
import org.json.JSONObject;

/**
 * The OnClickListener is registered only on but_finish, so onClick is the single entry to the save
 * path. The two loadData overloads do different work: the one taking an id fetches and fills, and
 * the one with no arguments collects and saves.
 */
public class ProspectGzActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_serial_number;
    private Button but_finish;
    private EditText et_Ledpeople;//带看人
    private EditText et_Surveyaddress;//带看地址
    private EditText ed_bus, et_busstation;//巴士站、公交站
    /**
     * Most questions are split over two to five RadioGroups. Each group's listener clears the
     * sibling groups, so together they act as one single-choice question, and the answer is kept
     * in a String field rather than read back from the buttons.
     */
    private RadioGroup radiogroup_scenery, radiogroup_traffic1, radiogroup_traffic2, radiogroup_Service;
    private RadioGroup radiogroup_Service1, radiogroup_sf1, radiogroup_sf2, radiogroup_Belong;
    private RadioGroup radiogroup_hj1, radiogroup_hj2, radiogroup_ventilate, radiogroup_lighting;
    /**
     * Listeners compare these buttons by id and store their displayed text, and the fetch checks
     * them by matching the server text. Changing a label in the layout therefore changes both the
     * value saved and the value the load recognises.
     */
    private RadioButton radio_sceneryjc, radio_scenerywell, radio_sceneryyb, radio_scenerycha, radio_sceneryfchh;
    private RadioButton radio_trafficpoor, radio_trafficjc, radio_trafficyb, radio_trafficjbj, radio_trafficbj, radio_trafficfb;
    private RadioButton radio_Servicecha, radio_Servicejc, radio_Serviceyb, radio_jbj, radio_bj, radio_fb;
    private RadioButton radio_sfjc, radio_sfcsc, radio_sfyb, radio_sfsh, radio_sfjfb, radio_sffb;
    private RadioButton radio_city, radio_area, radio_group;
    private RadioButton radio_hjc, radio_hjjc, radio_hjwell, radio_hjjh, radio_hjyb, radio_hjfb;
    private RadioButton ventilate_have, ventilate_no, ventilate_range, ventilate_Howe;
    private RadioButton ventilate_blank, ventilate_hardcover, ventilate_loading, ventilate_pipeline, ventilate_tube, ventilate_well;
    private RadioButton lighting_Spackag, lighting_jc, lighting_well, lighting_jordinary;
    private RadioButton noise_smaller, noise_jc, noise_well, noise_ordinary;
    private RadioButton radio_ping, radio_pingdt;
    private RadioButton radio_vacancy, radio_rent, radio_oneself;
    private RadioGroup radiogroup_hx1, radiogroup_hx2, radiogroup_hx3, radiogroup_hx4, radiogroup_hx5, radiogroup_no;
    private RadioButton radio_ys, radio_wyl, radio_wml, radio_dlbs, radio_lpbs, radio_chno, radio_syxzno;

    //卫生间
    private RadioGroup radiogroup_wsjth1, radiogroup_wsjth2, radiogroup_wsjth3, radiogroup_wsjqm1, radiogroup_wsjqm2, radiogroup_wsjdm1, radiogroup_wsjdm2;
    /**
     * Toilet ground, wall and ceiling buttons. Each _no button stands for typed text: its listener
     * stores "NO" in the answer field, and submit sends the text from the matching input box under
     * the Other key.
     */
    private RadioButton radio_wsjdm_dz, radio_wsjdm_nmz, radio_wsjdm_no, radio_wsjth_thb, radio_wsjth_bdd, radio_wsjth_hjsb, radio_wsjth_sjb,
            radio_wsjth_sjsb, radio_wsjth_no, radio_wsjqm_cpdd, radio_wsjqm_sjsb, radio_wsjqm_no,
            radio_wsjdm_fhdz, radio_wsjdm_mp, radio_wsjdm_mskdm, radio_wsjqm_rjq, radio_wsjqm_cpqq, radio_wsjqm_mp;
    private RadioButton radio_sykk, radio_wu;
    private RadioButton radio_rhmfdm, radio_rhmptfhm, radio_rhmsmm, radio_rhmsdc, radio_rhmw;
    private RadioGroup radiogroup_rhm1, radiogroup_rhm2, radiogroup_rhm3, radiogroup_rhm4;
    private RadioGroup radiogroup_xf1, radiogroup_xf2;
    private RadioButton radio_xf_auto, radio_xf_yg, radio_xf_xfs, radio_xf_no;
    private RadioGroup radiogroup_outwall1, radiogroup_outwall2, radiogroup_outwall3, radiogroup_outwall4, radiogroup_window;
    private RadioButton radio_outwallno, radio_outwallfb, radio_outwallsus, radio_outwall_xfz, radio_outwall_msk, radio_outwall_tl,
            radio_outwallblmq, radio_outwalldls, radio_outwallpt, radio_outwallhgy, radio_outcz;
    private RadioButton radio_dpbs, radio_windowhc;
    private RadioGroup radiogroup_hx;
    private RadioButton radio_wnq, radio_wlh, radio_dsgy, radio_dc, radio_zkfu, radio_pc, radio_tbz, radio_sp, radio_toilet;
    private RadioGroup radiogroup_syxz1, radiogroup_syxzwu;
    private RadioButton radio_ptfs, radio_ccyfs, radio_jfs;
    /**
     * The lower-case checkbox_ fields get no listeners in this class. Their state matters only
     * when the join helpers read isChecked during submit, or when the fetch sets them with
     * setChecked.
     */
    private CheckBox checkbox_hgy;
    //客厅节点
    private CheckBox checkbox_ktdm;
    //房间节点
    private CheckBox checkbox_rjsb;
    //厨房节点
    private CheckBox checkbox_cfmp, checkbox_kitchenfhdm, checkbox_rth, checkbox_cfnjq, checkbox_cfqmcpdj, checkbox_cfqmmp, checkbox_cfmskdm, checkbox_cfnot,
            checkbox_cfrjq, checkbox_cfhjsb, checkbox_cfdmdzdm, checkbox_tdmmdb, checkbox_cfdmsnd, checkbox_cfdmnmz, checkbox_cfdmmb, checkbox_cfdmsk,
            checkbox_cfno, checkbox_cfwu, checkbox_cfbmqq, checkbox_cfkbdj, checkbox_cddz;
    //其他
    private CheckBox checkbox_parknot, checkbox_parkndoor, checkbox_parkoutdoor, checkbox_parkno,
            checkbox_rqm;

    //文本框
    private EditText et_xf_input;
    /**
     * et_lutai, et_tiantai and et_huyuan hold the terrace, rooftop and garden areas.
     * initViewButton switches them to decimal-number input. Submit sends their text as typed,
     * whether or not the matching checkbox is checked.
     */
    private EditText et_huyuan;
    private EditText et_lutai;
    private EditText et_tiantai;
    private EditText et_veranda;
    private EditText ed_cxinput;
    /**
     * Each of these boxes pairs with an "other" checkbox or radio button. For the checkbox lists,
     * the join helpers read a box only while its partner is checked, so text left in a box whose
     * partner is unchecked is not added to the list.
     */
    private EditText et_cxfw, et_ktnqshuru, et_ktthinput, et_ktthshuru, et_door_input, et_wsjth_input, et_wsjqm_input,
            et_wsjdm_input, et_cfshuru, et_cfmoqshuru, et_roomthshuru, et_outwallinput, et_syxzshuru, et_floorshuru, et_chshuru,
            et_roomshuru, et_parkshuru, et_pminput, etcfdmmshuru;
    /**
     * Filled from the West, East, South, North and TotalFloor keys at load, and read back into the
     * matching String fields at submit.
     */
    private EditText et_east, et_south, et_west, et_north, et_floors;
    private EditText et_bank, et_market, et_hospit, ed_pack, ed_school, ed_surrounding;
    private EditText ed_heigh, et_stairs, ed_family, ed_weiyu, et_lift, et_cargo, et_escalator;
    /**
     * Unit price, Price2 and deal price. They get decimal keyboards in initView and are sent as
     * typed under Price1, Price2 and Price.
     */
    private EditText et_unitprice, et_Price2, et_dealprice;
    //判断是否“无”
    String Service = "NO", sy = "NO";
    /**
     * Terrace, rooftop and garden flags. The checkbox listeners keep them at "1" or "0", and they
     * are sent as HasTerrace, HasRooftop and HasGarden.
     */
    String ltno = "0", ytdno = "0", hyno = "0";
    /**
     * Holds the Scenery text from the fetch. It stays null when no record was loaded, and it is
     * sent only when towardS is the empty string.
     */
    String Scenery;//景观
    String electricity = "NO";//电力
    String mp = "NO";
    /**
     * Survey record id taken from the ckid extra. It is used for the fetch and sent back unchanged
     * as OrderSurveyId.
     */
    private String id;
    /**
     * EstateName is shown in tv_serial_number. ToRealName is the name onClick compares with the
     * logged-in real name before it allows a save.
     */
    private String EstateName, ToRealName;
    /**
     * The surroundings and boundary strings are first filled from the fetched record, then
     * overwritten from their text boxes at submit. The submitted value is therefore the box text
     * at that moment.
     */
    String AroundHospitals = "";
    String AroundSchools = "";
    String Surrounding = "";
    String AroundBank = "";
    String AroundMarket = "";
    String AroundPark = "";

    String OutWallOther = "";
    /**
     * GardenArea only keeps the loaded value. Submit sends the current et_huyuan text through a
     * local variable instead.
     */
    String GardenArea = "0";
    String West = "";//西
    String East = "";//东
    String South = "";//南
    String North = "";//北
    String BusStation = "";//巴士
    String BuswayStation = "";//公交站点
    String CellLocation = "";//房间位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById there looks in this
        // content view.
        setContentView(R.layout.activity_tablegz);
        // The extras are read before initView because initView puts EstateName into
        // tv_serial_number. A missing EstateName leaves that header empty.
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("ckid");
        EstateName = mIntent.getStringExtra("EstateName");
        ToRealName = mIntent.getStringExtra("ToRealName");
        // Listener registration has to come before loadData, because the fetch fills choices with
        // setChecked, and the fired callbacks are what set fields such as pcbj, wq and usestate.
        initView();
        // The dialog is closed by the else branch below, or later by whichever fetch callback
        // runs.
        loddialog.show();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }

        // A missing ckid extra gives a null id. null does not equal the empty string, so that case
        // still goes to loadData. Only an explicitly empty id skips the fetch and closes the
        // dialog at once.
        if (!"".equals(id)) {
            loadData(id);
        } else {
            loddialog.close();
        }
    }

    /**
     * Sets the fixed title and makes the left button close the activity. Leaving this way saves
     * nothing, because saving happens only through onClick.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("查勘表1");

        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Binds each widget, and right after each group's views are found, calls the method that
     * registers that group's listener. The listener bodies dereference these fields when they
     * fire, so each field has to be bound before any setChecked call can reach its listener.
     */
    private void initView() {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        but_finish = (Button) findViewById(R.id.but_finish);
        but_finish.setOnClickListener(this);
        tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);
        tv_serial_number.setText(EstateName);
        et_east = (EditText) findViewById(R.id.et_east);
        et_south = (EditText) findViewById(R.id.et_south);
        et_floors = (EditText) findViewById(R.id.et_floors);
        et_west = (EditText) findViewById(R.id.et_west);
        et_north = (EditText) findViewById(R.id.et_north);

        // radiogroup_pingu is declared further down with pgc. It holds only the two stair-type
        // buttons, and pgc() listens on it.
        radiogroup_pingu = (RadioGroup) findViewById(R.id.radiogroup_pingu);
        radio_ping = (RadioButton) findViewById(R.id.radio_ping);
        radio_pingdt = (RadioButton) findViewById(R.id.radio_pingdt);

        // Registers the stair-type listener at once. The fetch checks radio_ping or radio_pingdt
        // later, and that fills pgc.
        pgc();

        radiogroup_traffic1 = (RadioGroup) findViewById(R.id.radiogroup_traffic1);
        radiogroup_traffic2 = (RadioGroup) findViewById(R.id.radiogroup_traffic2);
        radio_trafficpoor = (RadioButton) findViewById(R.id.radio_trafficpoor);
        radio_trafficjc = (RadioButton) findViewById(R.id.radio_trafficjc);
        radio_trafficyb = (RadioButton) findViewById(R.id.radio_trafficyb);
        radio_trafficjbj = (RadioButton) findViewById(R.id.radio_trafficjbj);
        radio_trafficbj = (RadioButton) findViewById(R.id.radio_trafficbj);
        radio_trafficfb = (RadioButton) findViewById(R.id.radio_trafficfb);
        // The traffic question spans two groups. traffic() wires both, so each one clears the
        // other when picked.
        traffic();

        et_busstation = (EditText) findViewById(R.id.et_busstation);
        ed_bus = (EditText) findViewById(R.id.ed_bus);

        radiogroup_Service = (RadioGroup) findViewById(R.id.radiogroup_Service);
        radiogroup_Service1 = (RadioGroup) findViewById(R.id.radiogroup_Service1);
        radio_Servicecha = (RadioButton) findViewById(R.id.radio_Servicecha);
        radio_Servicejc = (RadioButton) findViewById(R.id.radio_Servicejc);
        radio_Serviceyb = (RadioButton) findViewById(R.id.radio_Serviceyb);
        radio_jbj = (RadioButton) findViewById(R.id.radio_jbj);
        radio_bj = (RadioButton) findViewById(R.id.radio_bj);
        radio_fb = (RadioButton) findViewById(R.id.radio_fb);
        // Service() chains radiogroup_Service and radiogroup_Service1 the same way. Their answer
        // is sent as PublicEquipment.
        Service();

        radiogroup_sf1 = (RadioGroup) findViewById(R.id.radiogroup_sf1);
        radiogroup_sf2 = (RadioGroup) findViewById(R.id.radiogroup_sf2);
        radio_sfjc = (RadioButton) findViewById(R.id.radio_sfjc);
        radio_sfcsc = (RadioButton) findViewById(R.id.radio_sfcsc);
        radio_sfyb = (RadioButton) findViewById(R.id.radio_sfyb);
        radio_sfsh = (RadioButton) findViewById(R.id.radio_sfsh);
        radio_sfjfb = (RadioButton) findViewById(R.id.radio_sfjfb);
        radio_sffb = (RadioButton) findViewById(R.id.radio_sffb);
        // sy() chains the two commerce groups. The answer in sy is sent as Bustling.
        sy();

        radiogroup_Belong = (RadioGroup) findViewById(R.id.radiogroup_Belong);
        radio_city = (RadioButton) findViewById(R.id.radio_city);
        radio_area = (RadioButton) findViewById(R.id.radio_area);
        radio_group = (RadioButton) findViewById(R.id.radio_group);
        // Belong() handles a single three-button group. Its answer in shuyu is sent as
        // CommercialNetwork.
        Belong();

        et_bank = (EditText) findViewById(R.id.et_bank);
        et_market = (EditText) findViewById(R.id.et_market);
        et_hospit = (EditText) findViewById(R.id.et_hospit);
        ed_pack = (EditText) findViewById(R.id.ed_pack);
        ed_school = (EditText) findViewById(R.id.ed_school);
        ed_surrounding = (EditText) findViewById(R.id.ed_surrounding);

        radiogroup_hj1 = (RadioGroup) findViewById(R.id.radiogroup_hj1);
        radiogroup_hj2 = (RadioGroup) findViewById(R.id.radiogroup_hj2);
        radio_hjc = (RadioButton) findViewById(R.id.radio_hjc);
        radio_hjjc = (RadioButton) findViewById(R.id.radio_hjjc);
        radio_hjwell = (RadioButton) findViewById(R.id.radio_hjwell);
        radio_hjjh = (RadioButton) findViewById(R.id.radio_hjjh);
        radio_hjyb = (RadioButton) findViewById(R.id.radio_hjyb);
        radio_hjfb = (RadioButton) findViewById(R.id.radio_hjfb);
        // environment() chains radiogroup_hj1 and radiogroup_hj2. The answer is sent as
        // ROEnvironment.
        environment();

        ed_heigh = (EditText) findViewById(R.id.ed_heigh);

        et_stairs = (EditText) findViewById(R.id.et_stairs);
        ed_family = (EditText) findViewById(R.id.ed_family);
        ed_weiyu = (EditText) findViewById(R.id.ed_weiyu);


        et_lift = (EditText) findViewById(R.id.et_lift);
        et_cargo = (EditText) findViewById(R.id.et_cargo);
        et_escalator = (EditText) findViewById(R.id.et_escalator);
        et_unitprice = (EditText) findViewById(R.id.et_unitprice);
        // Decimal number keyboards for the three price boxes. This changes only how text is
        // entered; submit still sends the text as it stands.
        et_unitprice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_Price2 = (EditText) findViewById(R.id.et_Price2);
        et_Price2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_dealprice = (EditText) findViewById(R.id.et_dealprice);
        et_dealprice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_Ledpeople = (EditText) findViewById(R.id.et_Ledpeople);
        et_Surveyaddress = (EditText) findViewById(R.id.et_Surveyaddress);
        // The three helpers bind the remaining widgets. Each registers listeners only on views
        // bound inside the same helper, so their relative order does not matter.
        initViewButton();
        initViewCheckbox();
        initviewGroup();
    }

	
	/**
	 * Terrace, rooftop and garden checkboxes. lutai(), tiantai() and huayuan() attach listeners
	 * that keep ltno, ytdno and hyno in step with them.
	 */
	private CheckBox CheckBox_lutai, CheckBox_tiantai, CheckBox_huayuan;      //露台、天台、花园、
	
	
	/**
	 * RadioGroup_electricity holds the electric-wiring pair. RadioGroup_embryo holds the gas pair,
	 * whose buttons carry ventilate_ names.
	 */
	private RadioGroup  RadioGroup_electricity, RadioGroup_embryo; // 电线、胚带、灶台
	
	/**
	 * lighting_yb belongs to radiogroup_ventilate. tf() and the Ventilation branch of the fetch
	 * use it as the middle ventilation answer.
	 */
	private RadioButton lighting_yb; // 通风采光一般
	private RadioButton air_have, air_no; // 中央空调
	
	/**
	 * Room, hall, toilet and kitchen counts. A loaded "0" is shown as an empty box, and submit
	 * sends the box text.
	 */
	private EditText et_room,et_hall,et_guard,et_kitchen;
	
	// 绑定朝向、户型、盆面比例及露台、天台、花园的视图，并注册监听
	private void initViewButton() {
		et_cxfw = (EditText) findViewById(R.id.et_cxfw);
		radiogroup_rhm1 = (RadioGroup) findViewById(R.id.radiogroup_rhm1);
		radiogroup_rhm2 = (RadioGroup) findViewById(R.id.radiogroup_rhm2);
		radiogroup_rhm3 = (RadioGroup) findViewById(R.id.radiogroup_rhm3);
		radiogroup_rhm4 = (RadioGroup) findViewById(R.id.radiogroup_rhm4);
		radio_rhmptfhm = (RadioButton) findViewById(R.id.radio_rhmptfhm);
		radio_rhmfdm= (RadioButton) findViewById(R.id.radio_rhmfdm);
		radio_rhmsmm= (RadioButton) findViewById(R.id.radio_rhmsmm);
		radio_wml= (RadioButton) findViewById(R.id.radio_wml);
		radio_wnq= (RadioButton) findViewById(R.id.radio_wnq);
		radio_wlh= (RadioButton) findViewById(R.id.radio_wlh);
		radio_sykk= (RadioButton) findViewById(R.id.radio_sykk);
		radio_wyl= (RadioButton) findViewById(R.id.radio_wyl);
		radio_rhmw= (RadioButton) findViewById(R.id.radio_rhmw);
		ed_cxinput = (EditText) findViewById(R.id.ed_cxinput);
		// toward() needs all four rhm groups, their buttons and ed_cxinput bound first, because
		// its last listener reads ed_cxinput.
		toward();
		radiogroup_scenery = (RadioGroup) findViewById(R.id.radiogroup_scenery);
		radiogroup_syxz1 = (RadioGroup) findViewById(R.id.radiogroup_syxz1);
		radio_scenerycha = (RadioButton) findViewById(R.id.radio_scenerycha);
		radio_sceneryjc = (RadioButton) findViewById(R.id.radio_sceneryjc);
		radio_sceneryyb = (RadioButton) findViewById(R.id.radio_sceneryyb);
		radio_scenerywell = (RadioButton) findViewById(R.id.radio_scenerywell);
		radio_sceneryfchh = (RadioButton) findViewById(R.id.radio_sceneryfchh);
		// jg() also listens on radiogroup_syxz1, bound just above, which holds radio_sceneryfchh
		// as the second half of the estate-direction question.
		jg();
		et_room = (EditText) findViewById(R.id.et_room);
		et_hall = (EditText) findViewById(R.id.et_hall);
		et_guard = (EditText) findViewById(R.id.et_guard);
		et_kitchen = (EditText) findViewById(R.id.et_kitchen);
		et_veranda = (EditText) findViewById(R.id.et_veranda);
		et_lutai = (EditText) findViewById(R.id.et_lutai);
		// The three area boxes take decimal input only. A loaded area such as "12.5" is shown
		// unchanged.
		et_lutai.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_tiantai = (EditText) findViewById(R.id.et_tiantai);
		et_tiantai.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_huyuan = (EditText) findViewById(R.id.et_huyuan);
		et_huyuan.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
		radiogroup_hx = (RadioGroup) findViewById(R.id.radiogroup_hx);
		radiogroup_hx1 = (RadioGroup) findViewById(R.id.radiogroup_hx1);
		radiogroup_hx2 = (RadioGroup) findViewById(R.id.radiogroup_hx2);
		radiogroup_hx3 = (RadioGroup) findViewById(R.id.radiogroup_hx3);
		radiogroup_hx4 = (RadioGroup) findViewById(R.id.radiogroup_hx4);
		radiogroup_hx5 = (RadioGroup) findViewById(R.id.radiogroup_hx5);
		radio_toilet = (RadioButton) findViewById(R.id.radio_toilet);
		radio_dc= (RadioButton) findViewById(R.id.radio_dc);
		radio_pc= (RadioButton) findViewById(R.id.radio_pc);
		radio_ys= (RadioButton) findViewById(R.id.radio_ys);
		radio_dsgy= (RadioButton) findViewById(R.id.radio_dsgy);
		radio_ccyfs= (RadioButton) findViewById(R.id.radio_ccyfs);
		radio_ptfs= (RadioButton) findViewById(R.id.radio_ptfs);
		radio_zkfu= (RadioButton) findViewById(R.id.radio_zkfu);
		radio_lpbs= (RadioButton) findViewById(R.id.radio_lpbs);
		radio_sp= (RadioButton) findViewById(R.id.radio_sp);
		radio_dlbs= (RadioButton) findViewById(R.id.radio_dlbs);
		radio_dpbs= (RadioButton) findViewById(R.id.radio_dpbs);
		radio_jfs= (RadioButton) findViewById(R.id.radio_jfs);
		radio_wu= (RadioButton) findViewById(R.id.radio_wu);
		et_pminput = (EditText) findViewById(R.id.et_pminput);
		// cs() wires the two-button sanitary-ware group. pmbj() then chains radiogroup_hx1 to
		// radiogroup_hx5 into one house-type question.
		cs();
		
		pmbj();
		CheckBox_lutai = (CheckBox) findViewById(R.id.CheckBox_lutai);
		CheckBox_tiantai = (CheckBox) findViewById(R.id.CheckBox_tiantai);
		CheckBox_huayuan = (CheckBox) findViewById(R.id.CheckBox_huayuan);
		// Each checkbox listener only flips its "0"/"1" flag. It leaves the matching area box
		// alone, so an unchecked box can still send a typed area.
		lutai();
		tiantai();
		huayuan();
	}
	
	// 绑定外墙、车库、水电、通风采光、噪音、物业、消防、装修等选项组，并注册监听
	private void initviewGroup() {
		// Layout ids are shifted by one against the field names: radiogroup_outwall1 is bound to
		// R.id.radiogroup_outwall, radiogroup_outwall2 to R.id.radiogroup_outwall1, and so on.
		radiogroup_outwall1 = (RadioGroup) findViewById(R.id.radiogroup_outwall);
		radiogroup_outwall2 = (RadioGroup) findViewById(R.id.radiogroup_outwall1);
		radiogroup_outwall3 = (RadioGroup) findViewById(R.id.radiogroup_outwall2);
		radiogroup_outwall4 = (RadioGroup) findViewById(R.id.radiogroup_outwall3);
		radio_outwallfb = (RadioButton) findViewById(R.id.radio_outwallfb);
		radio_outwallblmq = (RadioButton) findViewById(R.id.radio_outwallblmq);
		radio_outcz = (RadioButton) findViewById(R.id.radio_outcz);
		radio_outwall_xfz = (RadioButton) findViewById(R.id.radio_outwall_xfz);
		radio_outwall_tl= (RadioButton) findViewById(R.id.radio_outwall_tl);
		radio_outwall_msk= (RadioButton) findViewById(R.id.radio_outwall_msk);
		radio_outwallpt = (RadioButton) findViewById(R.id.radio_outwallpt);
		radio_outwallhgy= (RadioButton) findViewById(R.id.radio_outwallhgy);
		radio_outwalldls= (RadioButton) findViewById(R.id.radio_outwalldls);
		radio_outwallsus = (RadioButton) findViewById(R.id.radio_outwallsus);
		radio_outwallno = (RadioButton) findViewById(R.id.radio_outwallno);
		et_outwallinput = (EditText) findViewById(R.id.et_outwallinput);
		wq();
		radiogroup_window = (RadioGroup) findViewById(R.id.radiogroup_window);
		radiogroup_no = (RadioGroup) findViewById(R.id.radiogroup_no);
		radio_windowhc = (RadioButton) findViewById(R.id.radio_windowhc);
		radio_rhmsdc= (RadioButton) findViewById(R.id.radio_rhmsdc);
		radio_tbz = (RadioButton) findViewById(R.id.radio_tbz);
		radio_chno = (RadioButton) findViewById(R.id.radio_chno);
		et_chshuru = (EditText) findViewById(R.id.et_chshuru);
		// ch() pairs radiogroup_window with radiogroup_no, which holds radio_chno, the
		// typed-window choice.
		ch();
		radiogroup_water = (RadioGroup) findViewById(R.id.radiogroup_water);
		water_installation = (RadioButton) findViewById(R.id.water_installation);
		water_dorj = (RadioButton) findViewById(R.id.water_dorj);
		water();
		RadioGroup_electricity = (RadioGroup) findViewById(R.id.RadioGroup_electricity);
		electricity_installation = (RadioButton) findViewById(R.id.electricity_installation);
		electricity_Dark = (RadioButton) findViewById(R.id.electricity_Dark);
		electricity();
		RadioGroup_embryo = (RadioGroup) findViewById(R.id.RadioGroup_embryo);
		ventilate_pipeline = (RadioButton) findViewById(R.id.ventilate_pipeline);
		ventilate_tube = (RadioButton) findViewById(R.id.ventilate_tube);
		mp();
		RadioGroup_range = (RadioGroup) findViewById(R.id.RadioGroup_range);
		ventilate_have = (RadioButton) findViewById(R.id.ventilate_have);
		ventilate_no = (RadioButton) findViewById(R.id.ventilate_no);
		range();
		radiogroup_ventilate = (RadioGroup) findViewById(R.id.radiogroup_ventilate);
		ventilate_range = (RadioButton) findViewById(R.id.ventilate_range);
		// lighting_yb is bound here because it lives in radiogroup_ventilate, which tf() listens
		// on.
		lighting_yb = (RadioButton) findViewById(R.id.lighting_yb);
		ventilate_well = (RadioButton) findViewById(R.id.ventilate_well);
		tf();
		radiogroup_lighting = (RadioGroup) findViewById(R.id.radiogroup_lighting);
		lighting_jc = (RadioButton) findViewById(R.id.lighting_jc);
		lighting_jordinary = (RadioButton) findViewById(R.id.lighting_jordinary);
		lighting_well = (RadioButton) findViewById(R.id.lighting_well);
		lighting();
		radiogroup_noise = (RadioGroup) findViewById(R.id.radiogroup_noise);
		noise_jc = (RadioButton) findViewById(R.id.noise_jc);
		noise_smaller = (RadioButton) findViewById(R.id.noise_smaller);
		noise_ordinary = (RadioButton) findViewById(R.id.noise_ordinary);
		noise_well = (RadioButton) findViewById(R.id.noise_well);
		noise();
		radiogroup_air = (RadioGroup) findViewById(R.id.radiogroup_air);
		air_have = (RadioButton) findViewById(R.id.air_have);
		air_no = (RadioButton) findViewById(R.id.air_no);
		air();
		radiogroup_status = (RadioGroup) findViewById(R.id.radiogroup_status);
		// radiogroup_syxzwu holds radio_syxzno, the typed use-state choice. status() chains it
		// with radiogroup_status.
		radiogroup_syxzwu = (RadioGroup) findViewById(R.id.radiogroup_syxzwu);
		radio_oneself = (RadioButton) findViewById(R.id.radio_oneself);
		radio_rent = (RadioButton) findViewById(R.id.radio_rent);
		radio_vacancy= (RadioButton) findViewById(R.id.radio_vacancy);
		radio_syxzno= (RadioButton) findViewById(R.id.radio_syxzno);
		et_syxzshuru = (EditText) findViewById(R.id.et_syxzshuru);
		status();
		radiogroup_wsjdm1 = (RadioGroup) findViewById(R.id.radiogroup_wsjdm1);
		radiogroup_wsjdm2 = (RadioGroup) findViewById(R.id.radiogroup_wsjdm2);
		radio_wsjdm_fhdz = (RadioButton) findViewById(R.id.radio_wsjdm_fhdz);
		radio_wsjdm_dz= (RadioButton) findViewById(R.id.radio_wsjdm_dz);
		radio_wsjdm_mskdm= (RadioButton) findViewById(R.id.radio_wsjdm_mskdm);
		radio_wsjdm_nmz= (RadioButton) findViewById(R.id.radio_wsjdm_nmz);
		radio_wsjdm_mp= (RadioButton) findViewById(R.id.radio_wsjdm_mp);
		radio_wsjdm_no= (RadioButton) findViewById(R.id.radio_wsjdm_no);
		et_wsjdm_input= (EditText) findViewById(R.id.et_wsjdm_input);
		wsjdm();
		radiogroup_wsjqm1 = (RadioGroup) findViewById(R.id.radiogroup_wsjqm1);
		radiogroup_wsjqm2 = (RadioGroup) findViewById(R.id.radiogroup_wsjqm2);
		radio_wsjqm_cpdd = (RadioButton) findViewById(R.id.radio_wsjqm_cpdd);
		radio_wsjqm_cpqq= (RadioButton) findViewById(R.id.radio_wsjqm_cpqq);
		radio_wsjqm_rjq= (RadioButton) findViewById(R.id.radio_wsjqm_rjq);
		radio_wsjqm_sjsb= (RadioButton) findViewById(R.id.radio_wsjqm_sjsb);
		radio_wsjqm_mp= (RadioButton) findViewById(R.id.radio_wsjqm_mp);
		radio_wsjqm_no= (RadioButton) findViewById(R.id.radio_wsjqm_no);
		et_wsjqm_input= (EditText) findViewById(R.id.et_wsjqm_input);
		wsjqm();
		radiogroup_wsjth1 = (RadioGroup) findViewById(R.id.radiogroup_wsjth1);
		radiogroup_wsjth2 = (RadioGroup) findViewById(R.id.radiogroup_wsjth2);
		radiogroup_wsjth3 = (RadioGroup) findViewById(R.id.radiogroup_wsjth3);
		radio_wsjth_thb = (RadioButton) findViewById(R.id.radio_wsjth_thb);
		radio_wsjth_bdd= (RadioButton) findViewById(R.id.radio_wsjth_bdd);
		radio_wsjth_hjsb= (RadioButton) findViewById(R.id.radio_wsjth_hjsb);
		radio_wsjth_sjb= (RadioButton) findViewById(R.id.radio_wsjth_sjb);
		radio_wsjth_sjsb= (RadioButton) findViewById(R.id.radio_wsjth_sjsb);
		radio_wsjth_no= (RadioButton) findViewById(R.id.radio_wsjth_no);
		et_wsjth_input= (EditText) findViewById(R.id.et_wsjth_input);
		wsjth();
		radiogroup_xf1 = (RadioGroup) findViewById(R.id.radiogroup_xf1);
		radiogroup_xf2 = (RadioGroup) findViewById(R.id.radiogroup_xf2);
		radio_xf_yg = (RadioButton) findViewById(R.id.radio_xf_yg);
		radio_xf_auto= (RadioButton) findViewById(R.id.radio_xf_auto);
		radio_xf_xfs= (RadioButton) findViewById(R.id.radio_xf_xfs);
		radio_xf_no= (RadioButton) findViewById(R.id.radio_xf_no);
		et_xf_input= (EditText) findViewById(R.id.et_xf_input);
		fire();
		radiogroup_decoration = (RadioGroup) findViewById(R.id.radiogroup_decoration);
		radiogroup_decoration1 = (RadioGroup) findViewById(R.id.radiogroup_decoration1);
		// The ventilate_blank, lighting_Spackag and ventilate_loading buttons belong to
		// radiogroup_decoration, and ventilate_hardcover and ventilate_Howe to
		// radiogroup_decoration1. decoration() joins the two groups into one five-level question.
		ventilate_blank = (RadioButton) findViewById(R.id.ventilate_blank);
		lighting_Spackag = (RadioButton) findViewById(R.id.lighting_Spackag);
		ventilate_loading = (RadioButton) findViewById(R.id.ventilate_loading);
		ventilate_hardcover = (RadioButton) findViewById(R.id.ventilate_hardcover);
		ventilate_Howe = (RadioButton) findViewById(R.id.ventilate_Howe);
		decoration();
	}

	/**
	 * jg keeps the EstateDirection answer and cs keeps the ToiletSanitaryWare answer. Both stay
	 * "NO" until a button is checked by the user or by the fetch.
	 */
	String jg="NO",cs="NO";


	private RadioGroup radiogroup_pingu;
	/**
	 * pgc keeps StairsType, traffic keeps TrafficDegree and shuyu keeps CommercialNetwork. Each
	 * keeps "NO" until its listener stores a label.
	 */
	String pgc="NO";
	String traffic="NO";
	String shuyu="NO";

	// 查看勾高清单
	private void initViewCheckbox() {
		//门
		checkbox_door_fd = (CheckBox) findViewById(R.id.checkbox_door_fd);
		// Binding only, with no listeners. The door boxes feed door(), and et_door_input is both
		// the typed door part and the separate MainDoorOther value.
		checkbox_door_blm = (CheckBox) findViewById(R.id.checkbox_door_blm);
		checkbox_door_gzm = (CheckBox) findViewById(R.id.checkbox_door_gzm);
		checkbox_door_tm = (CheckBox) findViewById(R.id.checkbox_door_tm);
		checkbox_door_jbm = (CheckBox) findViewById(R.id.checkbox_door_jbm);
		checkbox_door_smm = (CheckBox) findViewById(R.id.checkbox_door_smm);
		checkbox_door_no = (CheckBox) findViewById(R.id.checkbox_door_no);
		et_door_input = (EditText) findViewById(R.id.et_door_input);
		
		// Despite the shared prefix, checkbox_t to checkbox_ktthno feed ktth (the parlour
		// ceiling), and checkbox_ktthrjq to checkbox_ktthw below feed ktnq (the parlour wall).
		checkbox_t = (CheckBox) findViewById(R.id.checkbox_t);
		checkbox_ktthdpd = (CheckBox) findViewById(R.id.checkbox_ktthdpd);
		checkbox_ktthykm = (CheckBox) findViewById(R.id.checkbox_ktthykm);
		checkbox_ktthsmb = (CheckBox) findViewById(R.id.checkbox_ktthsmb);
		checkbox_ktth1rjq = (CheckBox) findViewById(R.id.checkbox_ktth1rjq);
		checkbox_ktthhjsb = (CheckBox) findViewById(R.id.checkbox_ktthhjsb);
		checkbox_ktthlsb = (CheckBox) findViewById(R.id.checkbox_ktthlsb);
		checkbox_ktthmp = (CheckBox) findViewById(R.id.checkbox_ktthmp);
		checkbox_ktthno = (CheckBox) findViewById(R.id.checkbox_ktthno);
		et_ktthinput = (EditText) findViewById(R.id.et_ktthinput);
		checkbox_ktthrjq = (CheckBox) findViewById(R.id.checkbox_ktthrjq);
		checkbox_ktthqz = (CheckBox) findViewById(R.id.checkbox_ktthqz);
		checkbox_ktthsb = (CheckBox) findViewById(R.id.checkbox_ktthsb);
		checkbox_ktthjbzxdd = (CheckBox) findViewById(R.id.checkbox_ktthjbzxdd);
		checkbox_kttsgdjx = (CheckBox) findViewById(R.id.checkbox_kttsgdjx);
		checkbox_ktthmdjx = (CheckBox) findViewById(R.id.checkbox_ktthmdjx);
		checkbox_ktthw = (CheckBox) findViewById(R.id.checkbox_ktthw);
		et_ktthshuru = (EditText) findViewById(R.id.et_ktthshuru);
		// checkbox_ktdm, checkbox_hgy and checkbox_tdmmdb lead the parlour floor list built by
		// sittingDimuan, ahead of the checkbox_floor entries.
		checkbox_ktdm = (CheckBox) findViewById(R.id.checkbox_ktdm);
		checkbox_hgy = (CheckBox) findViewById(R.id.checkbox_hgy);
		checkbox_tdmmdb = (CheckBox) findViewById(R.id.checkbox_tdmmdb);
		//客厅
		checkbox_floorpgz = (CheckBox) findViewById(R.id.checkbox_floorpgz);
		checkbox_floornmz = (CheckBox) findViewById(R.id.checkbox_floornmz);
		checkbox_floormt = (CheckBox) findViewById(R.id.checkbox_floormt);
		checkbox_floorsms = (CheckBox) findViewById(R.id.checkbox_floorsms);
		checkbox_floorsnsj = (CheckBox) findViewById(R.id.checkbox_floorsnsj);
		checkbox_floormp = (CheckBox) findViewById(R.id.checkbox_floormp);
		checkbox_floorw = (CheckBox) findViewById(R.id.checkbox_floorw);
		et_floorshuru = (EditText) findViewById(R.id.et_floorshuru);

		// 房间
		checkbox_roomltdd = (CheckBox) findViewById(R.id.checkbox_roomltdd);
		// checkbox_rth is part of the room ceiling list in roomth, and the fetch checks it for the
		// second ceiling label.
		checkbox_rth = (CheckBox) findViewById(R.id.checkbox_rth);
		checkbox_kwxm = (CheckBox) findViewById(R.id.checkbox_kwxm);
		checkbox_roomsmb = (CheckBox) findViewById(R.id.checkbox_roomsmb);
		checkbox_roomrjq = (CheckBox) findViewById(R.id.checkbox_roomrjq);
		checkbox_roomwjsb = (CheckBox) findViewById(R.id.checkbox_roomwjsb);
		checkbox_roomslb = (CheckBox) findViewById(R.id.checkbox_roomslb);
		checkbox_roommp = (CheckBox) findViewById(R.id.checkbox_roommp);
		checkbox_roomthw = (CheckBox) findViewById(R.id.checkbox_roomthw);
		et_roomthshuru = (EditText) findViewById(R.id.et_roomthshuru);
		// 厨房
		checkbox_cfbmqq = (CheckBox) findViewById(R.id.checkbox_cfbmqq);
		// Despite their prefixes, checkbox_cfbmqq, checkbox_cfrjq, checkbox_rjsb, checkbox_rqm and
		// checkbox_cfnot feed the room wall list built by roomnq. et_cfmoqshuru is that list's
		// typed part.
		checkbox_roomdpd = (CheckBox) findViewById(R.id.checkbox_roomdpd);
		checkbox_cfrjq = (CheckBox) findViewById(R.id.checkbox_cfrjq);
		checkbox_rnqsmb = (CheckBox) findViewById(R.id.checkbox_rnqsmb);
		checkbox_rjsb = (CheckBox) findViewById(R.id.checkbox_rjsb);
		checkbox_rqm = (CheckBox) findViewById(R.id.checkbox_rqm);
		checkbox_cfnot = (CheckBox) findViewById(R.id.checkbox_cfnot);
		et_cfmoqshuru = (EditText) findViewById(R.id.et_cfmoqshuru);
		// 小走廊
		checkbox_roomdndls = (CheckBox) findViewById(R.id.checkbox_roomdndls);
		// These nine boxes plus checkbox_roomno make up the room floor list read by roomFloor.
		checkbox_roomjgy = (CheckBox) findViewById(R.id.checkbox_roomjgy);
		checkbox_roommdb = (CheckBox) findViewById(R.id.checkbox_roommdb);
		checkbox_roompgz = (CheckBox) findViewById(R.id.checkbox_roompgz);
		checkbox_roomrfmq = (CheckBox) findViewById(R.id.checkbox_roomrfmq);
		checkbox_roomdt = (CheckBox) findViewById(R.id.checkbox_roomdt);
		checkbox_roomsms = (CheckBox) findViewById(R.id.checkbox_roomsms);
		checkbox_roomr_snsj = (CheckBox) findViewById(R.id.checkbox_roomr_snsj);
		checkbox_roomdmmp = (CheckBox) findViewById(R.id.checkbox_roomdmmp);
		checkbox_roomno = (CheckBox) findViewById(R.id.checkbox_roomno);
		et_roomshuru = (EditText) findViewById(R.id.et_roomshuru);
		//公共区域
		checkbox_kitchenfhdm = (CheckBox) findViewById(R.id.checkbox_kitchenfhdm);
		// This block forms the kitchen floor list built by kitchenDm. checkbox_ktnqbmqq is the box
		// the fetch checks for "毛坯".
		checkbox_cddz = (CheckBox) findViewById(R.id.checkbox_cddz);
		checkbox_cfmskdm = (CheckBox) findViewById(R.id.checkbox_cfmskdm);
		checkbox_cfdmnmz = (CheckBox) findViewById(R.id.checkbox_cfdmnmz);
		checkbox_ktnqbmqq = (CheckBox) findViewById(R.id.checkbox_ktnqbmqq);
		checkbox_cfno = (CheckBox) findViewById(R.id.checkbox_cfno);
		etcfdmmshuru = (EditText) findViewById(R.id.etcfdmmshuru);
		
		// Kitchen wall entries read by kitchenQm. checkbox_cfwu with et_cfshuru is the typed part.
		checkbox_cfqmcpdj = (CheckBox) findViewById(R.id.checkbox_cfqmcpdj);
		checkbox_cfnjq = (CheckBox) findViewById(R.id.checkbox_cfnjq);
		checkbox_cfdmsnd = (CheckBox) findViewById(R.id.checkbox_cfdmsnd);
		checkbox_cfqmmp = (CheckBox) findViewById(R.id.checkbox_cfqmmp);
		checkbox_cfhjsb = (CheckBox) findViewById(R.id.checkbox_cfhjsb);
		checkbox_cfwu = (CheckBox) findViewById(R.id.checkbox_cfwu);
		et_cfshuru = (EditText) findViewById(R.id.et_cfshuru);
		// Kitchen ceiling entries read by kitchenTh. checkbox_ktnqw with et_ktnqshuru is the typed
		// part.
		checkbox_cfdmdzdm = (CheckBox) findViewById(R.id.checkbox_cfdmdzdm);
		checkbox_cfdmsk = (CheckBox) findViewById(R.id.checkbox_cfdmsk);
		checkbox_cfdmmb = (CheckBox) findViewById(R.id.checkbox_cfdmmb);
		checkbox_cfmp = (CheckBox) findViewById(R.id.checkbox_cfmp);
		checkbox_cfkbdj = (CheckBox) findViewById(R.id.checkbox_cfkbdj);
		checkbox_ktnqw = (CheckBox) findViewById(R.id.checkbox_ktnqw);
		et_ktnqshuru = (EditText) findViewById(R.id.et_ktnqshuru);
		// Parking entries read by park(). checkbox_parkno with et_parkshuru is the typed part.
		checkbox_parkoutdoor = (CheckBox) findViewById(R.id.checkbox_parkoutdoor);
		checkbox_parkndoor = (CheckBox) findViewById(R.id.checkbox_parkndoor);
		checkbox_parknot = (CheckBox) findViewById(R.id.checkbox_parknot);
		checkbox_parkno = (CheckBox) findViewById(R.id.checkbox_parkno);
		et_parkshuru = (EditText) findViewById(R.id.et_parkshuru);

	}
	/**
	 * Stores the picked stair-type label in pgc. Nothing in this class calls clearCheck on
	 * radiogroup_pingu, so the guard only filters callbacks that arrive with no button checked.
	 */
	private void pgc() {
		radiogroup_pingu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int chekid) {
				if(radio_ping.isChecked()||radio_pingdt.isChecked()){
					if(radio_ping.getId()==chekid){
						pgc=radio_ping.getText().toString();
					}else if(radio_pingdt.getId()==chekid){
						pgc=radio_pingdt.getText().toString();
					}
				}
			}
		});
	}
	/**
	 * Any checked id other than city or area falls to radio_group. The guard has already ensured
	 * that one of the three is checked.
	 */
	private void Belong() {
		radiogroup_Belong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int chekid) {
				if(radio_city.isChecked()||radio_area.isChecked()||radio_group.isChecked()){
					if(radio_city.getId()==chekid){
						shuyu=radio_city.getText().toString();
					}else if(radio_area.getId()==chekid){
						shuyu=radio_area.getText().toString();
					}else{
						shuyu=radio_group.getText().toString();
					}
				}
			}
		});
	}
	/**
	 * The traffic scale is split over two groups. A pick in one clears the other, and clearCheck
	 * fires that group's listener with id -1 and none of its buttons checked, so its guard keeps
	 * it from overwriting traffic. Example: with radio_trafficbj picked, tapping radio_trafficyb
	 * clears traffic2, its callback stops at the guard, and traffic ends as radio_trafficyb's
	 * label.
	 */
	private void traffic() {
		radiogroup_traffic1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int chekid) {
				if(radio_trafficpoor.isChecked()||radio_trafficjc.isChecked()||radio_trafficyb.isChecked()||radio_trafficjbj.isChecked()){
					radiogroup_traffic2.clearCheck();
				if(radio_trafficpoor.getId()==chekid){
					traffic=radio_trafficpoor.getText().toString();
				}else if(radio_trafficjc.getId()==chekid){
					traffic=radio_trafficjc.getText().toString();
				}else if(radio_trafficyb.getId()==chekid){
					traffic=radio_trafficyb.getText().toString();
				}else{
					traffic=radio_trafficjbj.getText().toString();
				}
				}
			}
		});
		
		radiogroup_traffic2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int chekid) {
				if(radio_trafficbj.isChecked()||radio_trafficfb.isChecked()){
				radiogroup_traffic1.clearCheck();
				if(radio_trafficbj.getId()==chekid){
					traffic=radio_trafficbj.getText().toString();
				}else{
					traffic=radio_trafficfb.getText().toString();
				}
			}
		}});		
	}
	/**
	 * Same two-group pattern as traffic(), writing Service. The last else in each listener takes
	 * the remaining button, because the guard rules out an empty selection.
	 */
	private void Service() {
		radiogroup_Service.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int chekid) {
				if(radio_Servicecha.isChecked()||radio_Servicejc.isChecked()||radio_Serviceyb.isChecked()||radio_jbj.isChecked()){
					radiogroup_Service1.clearCheck();
				if(radio_Servicecha.getId()==chekid){
					Service=radio_Servicecha.getText().toString();
				}else if(radio_Servicejc.getId()==chekid){
					Service=radio_Servicejc.getText().toString();
				}else if(radio_Serviceyb.getId()==chekid){
					Service=radio_Serviceyb.getText().toString();
				}else{
					Service=radio_jbj.getText().toString();
				}
				}
			}
		});
		
		radiogroup_Service1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int chekid) {
				if(radio_bj.isChecked()||radio_fb.isChecked()){
				radiogroup_Service.clearCheck();
				if(radio_bj.getId()==chekid){
					Service=radio_bj.getText().toString();
				}else{
					Service=radio_fb.getText().toString();
				}
			}
		}});		
	}
	/**
	 * Same two-group pattern, writing sy. A clear caused by the other group reaches this listener
	 * with nothing checked and leaves sy alone.
	 */
	private void sy() {
		radiogroup_sf1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int chekid) {
				if(radio_sfjc.isChecked()||radio_sfcsc.isChecked()||radio_sfyb.isChecked()||radio_sfsh.isChecked()){
					radiogroup_sf2.clearCheck();
				if(radio_sfjc.getId()==chekid){
					sy=radio_sfjc.getText().toString();
				}else if(radio_sfcsc.getId()==chekid){
					sy=radio_sfcsc.getText().toString();
				}else if(radio_sfyb.getId()==chekid){
					sy=radio_sfyb.getText().toString();
				}else{
					sy=radio_sfsh.getText().toString();
				}
				}
			}
		});
		radiogroup_sf2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int chekid) {
				if(radio_sfjfb.isChecked()||radio_sffb.isChecked()){
				radiogroup_sf1.clearCheck();
				if(radio_sfjfb.getId()==chekid){
					sy=radio_sfjfb.getText().toString();
				}else{
					sy=radio_sffb.getText().toString();
				}
			}
		}});	}


    /**
     * environment is sent as ROEnvironment. Its first group holds four buttons and the second
     * holds radio_hjyb and radio_hjfb.
     */
    String environment="NO";//环境
    /**
     * towardS is the answer of the four rhm groups and is sent as Scenery. It starts as "NO", and
     * becomes the empty string only when radio_rhmw is picked with a blank box.
     */
    String towardS="NO";
    /**
     * The toilet answers and fire start empty, not "NO". An untouched question of these kinds is
     * sent as an empty string.
     */
    String wsjdm="";
    String wsjqm="";
    String wsjth="";
    String fire="";//消防设施

    /**
     * Two groups of four and two buttons. Each listener clears the other group first, and the
     * guard ignores the resulting -1 callback.
     */
    private void environment() {
        radiogroup_hj1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_hjc.isChecked()||radio_hjjc.isChecked()||radio_hjwell.isChecked()||radio_hjjh.isChecked()){
                    radiogroup_hj2.clearCheck();
                    if(radio_hjc.getId()==chekid){
                        environment=radio_hjc.getText().toString();
                    }else if(radio_hjjc.getId()==chekid){
                        environment=radio_hjjc.getText().toString();
                    }else if(radio_hjwell.getId()==chekid){
                        environment=radio_hjwell.getText().toString();
                    }else{
                        environment=radio_hjjh.getText().toString();
                    }
                }
            }
        });
        radiogroup_hj2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_hjyb.isChecked()||radio_hjfb.isChecked()){
                    radiogroup_hj1.clearCheck();
                    if(radio_hjyb.getId()==chekid){
                        environment=radio_hjyb.getText().toString();
                    }else {
                        environment=radio_hjfb.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Three buttons per group. Picking radio_wsjdm_no stores "NO" rather than its label, and
     * submit sends the typed ground text separately as ToiletGroundOther.
     */
    private void wsjdm() {
        radiogroup_wsjdm1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_wsjdm_fhdz.isChecked()||radio_wsjdm_dz.isChecked()||radio_wsjdm_mskdm.isChecked()){
                    radiogroup_wsjdm2.clearCheck();
                    if(radio_wsjdm_fhdz.getId()==chekid){
                        wsjdm=radio_wsjdm_fhdz.getText().toString();
                    }else if(radio_wsjdm_dz.getId() == chekid){
                        wsjdm=radio_wsjdm_dz.getText().toString();
                    }else{
                        wsjdm=radio_wsjdm_mskdm.getText().toString();
                    }
                }
            }
        });
        radiogroup_wsjdm2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_wsjdm_nmz.isChecked()||radio_wsjdm_mp.isChecked()||radio_wsjdm_no.isChecked()) {
                    radiogroup_wsjdm1.clearCheck();
                    // Tests the button state instead of the id. Within one single-choice group
                    // that picks the same branch, since only the checked button can match.
                    if (radio_wsjdm_nmz.isChecked()) {
                        wsjdm=radio_wsjdm_nmz.getText().toString();
                    }else if (radio_wsjdm_mp.getId() == chekid) {
                        wsjdm=radio_wsjdm_mp.getText().toString();
                    }else{
                        wsjdm="NO";
                    }
                }
            }
        });
    }

    /**
     * Three-way chain: each listener clears the other two groups before writing wsjth, so only one
     * group ever holds a checked button.
     */
    private void wsjth() {
        radiogroup_wsjth1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_wsjth_thb.isChecked()||radio_wsjth_bdd.isChecked()){
                    radiogroup_wsjth2.clearCheck();
                    radiogroup_wsjth3.clearCheck();
                    if(radio_wsjth_thb.getId()==chekid){
                        wsjth=radio_wsjth_thb.getText().toString();
                    }else{
                        wsjth=radio_wsjth_bdd.getText().toString();
                    }
                }
            }
        });
        radiogroup_wsjth2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_wsjth_hjsb.isChecked()||radio_wsjth_sjb.isChecked()){
                    radiogroup_wsjth1.clearCheck();
                    radiogroup_wsjth3.clearCheck();
                    if(radio_wsjth_hjsb.getId()==chekid){
                        wsjth=radio_wsjth_hjsb.getText().toString();
                    }else{
                        wsjth=radio_wsjth_sjb.getText().toString();
                    }
                }
            }
        });
        radiogroup_wsjth3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_wsjth_sjsb.isChecked()||radio_wsjth_no.isChecked()){
                    radiogroup_wsjth1.clearCheck();
                    radiogroup_wsjth2.clearCheck();
                    if(radio_wsjth_sjsb.getId()==chekid){
                        wsjth=radio_wsjth_sjsb.getText().toString();
                    }else{
                        wsjth="NO";
                    }
                }
            }
        });
    }

    /**
     * Three plus three buttons. radio_wsjqm_no stores "NO", and the typed wall text is sent as
     * ToiletWallOther.
     */
    private void wsjqm() {
        radiogroup_wsjqm1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_wsjqm_cpdd.isChecked()||radio_wsjqm_cpqq.isChecked()||radio_wsjqm_rjq.isChecked()){
                    radiogroup_wsjqm2.clearCheck();
                    if(radio_wsjqm_cpdd.getId()==chekid){
                        wsjqm=radio_wsjqm_cpdd.getText().toString();
                    }else if(radio_wsjqm_cpqq.getId()==chekid){
                        wsjqm=radio_wsjqm_cpqq.getText().toString();
                    }else{
                        wsjqm=radio_wsjqm_rjq.getText().toString();
                    }
                }
            }
        });
        radiogroup_wsjqm2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_wsjqm_sjsb.isChecked()||radio_wsjqm_mp.isChecked()||radio_wsjqm_no.isChecked()){
                    radiogroup_wsjqm1.clearCheck();
                    if(radio_wsjqm_sjsb.getId()==chekid){
                        wsjqm=radio_wsjqm_sjsb.getText().toString();
                    }else if(radio_wsjqm_mp.getId()==chekid){
                        wsjqm=radio_wsjqm_mp.getText().toString();
                    }else{
                        wsjqm="NO";
                    }
                }
            }
        });
    }

    /**
     * radio_xf_no stores its own label here. At submit the typed et_xf_input text replaces it when
     * that button is checked and the text is not blank.
     */
    private void fire() {
        radiogroup_xf1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_xf_yg.isChecked()||radio_xf_auto.isChecked()){
                    radiogroup_xf2.clearCheck();
                    if(radio_xf_yg.getId()==chekid){
                        fire=radio_xf_yg.getText().toString();
                    }else{
                        fire=radio_xf_auto.getText().toString();
                    }
                }
            }
        });
        radiogroup_xf2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_xf_xfs.isChecked()||radio_xf_no.isChecked()){
                    radiogroup_xf1.clearCheck();
                    if(radio_xf_xfs.getId()==chekid){
                        fire=radio_xf_xfs.getText().toString();
                    }else{
                        fire=radio_xf_no.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Four-way chain for the answer sent as Scenery. Each listener clears the three other groups,
     * and the guards skip the -1 callbacks those clears produce.
     */
    private void toward() {
        radiogroup_rhm1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_rhmptfhm.isChecked()||radio_rhmfdm.isChecked()||radio_rhmsmm.isChecked()){
                    radiogroup_rhm2.clearCheck();
                    radiogroup_rhm3.clearCheck();
                    radiogroup_rhm4.clearCheck();
                    if(radio_rhmptfhm.getId()==chekid){
                        towardS=radio_rhmptfhm.getText().toString();
                    }else if(radio_rhmfdm.getId()==chekid){
                        towardS=radio_rhmfdm.getText().toString();
                    }else{
                        towardS=radio_rhmsmm.getText().toString();
                    }
                }
            }
        });
        radiogroup_rhm2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_wml.isChecked()||radio_wnq.isChecked()||radio_wlh.isChecked()){
                    radiogroup_rhm1.clearCheck();
                    radiogroup_rhm3.clearCheck();
                    radiogroup_rhm4.clearCheck();
                    if(radio_wml.getId()==chekid){
                        towardS=radio_wml.getText().toString();
                    }else if(radio_wnq.getId()==chekid){
                        towardS=radio_wnq.getText().toString();
                    }else{
                        towardS=radio_wlh.getText().toString();
                    }
                }
            }
        });
        radiogroup_rhm3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_sykk.isChecked()||radio_wyl.isChecked()) {
                    radiogroup_rhm1.clearCheck();
                    radiogroup_rhm2.clearCheck();
                    radiogroup_rhm4.clearCheck();
                    // Both branches test the id, so a callback for any other id leaves towardS
                    // unchanged.
                    if (radio_sykk.getId() == chekid) {
                        towardS=radio_sykk.getText().toString();
                    }else if(radio_wyl.getId()==chekid){
                        towardS=radio_wyl.getText().toString();
                    }
                }
            }
        });
        radiogroup_rhm4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // the "other" choice takes its value from the free-text input
                String input = ed_cxinput.getText().toString().trim();
                // The text is read here and read again at submit, so later edits to ed_cxinput
                // are also picked up.
                if (radio_rhmw.isChecked()) {
                    radiogroup_rhm1.clearCheck();
                    radiogroup_rhm2.clearCheck();
                    radiogroup_rhm3.clearCheck();
                    if (radio_rhmw.getId() == chekid) {
                        towardS=input;
                    }
                }
            }
        });
    }

    /**
     * The estate-direction scale is split between radiogroup_scenery and radiogroup_syxz1, which
     * holds only radio_sceneryfchh. Picking that button clears radiogroup_scenery.
     */
    private void jg() {
        radiogroup_scenery.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_scenerycha.isChecked()||radio_sceneryjc.isChecked()
                        ||radio_sceneryyb.isChecked()||radio_scenerywell.isChecked()){
                    radiogroup_syxz1.clearCheck();
                    if (radio_scenerycha.getId() == chekid) {
                        jg=radio_scenerycha.getText().toString();
                    }else if (radio_sceneryjc.getId() == chekid) {
                        jg=radio_sceneryjc.getText().toString();
                    }else if (radio_sceneryyb.getId() == chekid) {
                        jg=radio_sceneryyb.getText().toString();
                    }else{
                        jg=radio_scenerywell.getText().toString();
                    }
                }
            }
        });
        radiogroup_syxz1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_sceneryfchh.isChecked()) {
                    radiogroup_scenery.clearCheck();
                    if (radio_sceneryfchh.getId() == chekid) {
                        jg=radio_sceneryfchh.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * A single two-button group with no sibling to clear. cs stays "NO" until one button is
     * checked.
     */
    private void cs() {
        radiogroup_hx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_toilet.isChecked()|| radio_dc.isChecked()) {
                    if (radio_toilet.getId() == chekid) {
                        cs=radio_toilet.getText().toString();
                    }else {
                        cs=radio_dc.getText().toString();
                    }
                }
            }
        });
    }


    /**
     * range() listens on this group and writes "1" or "0" into range, which submit sends as
     * NaturalGas.
     */
    private RadioGroup RadioGroup_range;//排油烟机
	/**
	 * The water and electricity buttons start null and are bound in initviewGroup before water()
	 * and electricity() run.
	 */
	private RadioButton water_installation = null;
    private RadioButton water_dorj = null;
	private RadioButton electricity_installation = null;
    private RadioButton electricity_Dark = null;
	/**
	 * pcbj holds the house-type answer from hx1 to hx5. It starts as "NO", and radio_wu replaces
	 * it with the typed et_pminput text.
	 */
	String 	pcbj = "NO";
	// 外墙
	String wq = "";
	// 窗户类型
	String ch = "";
	private RadioGroup radiogroup_water;
	   
	/*
    * 监听hx1到hx5，各组互斥，选中项写入pcbj
    */
	private void pmbj() {
		String pmdx = et_pminput.getText().toString().trim();
		// Five-group chain for the house type. Each listener clears the four other groups first,
		// and each guard ignores the -1 callbacks those clears trigger.
		radiogroup_hx1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,int chekid) {
						if (radio_pc.isChecked() || radio_ys.isChecked()||radio_dsgy.isChecked()) {
							radiogroup_hx2.clearCheck();
							radiogroup_hx3.clearCheck();
							radiogroup_hx4.clearCheck();
							radiogroup_hx5.clearCheck();
							if (radio_pc.getId() == chekid) {
								pcbj = radio_pc.getText().toString();
							} else if (radio_ys.getId() == chekid) {
								pcbj = radio_ys.getText().toString();
							}else{
								pcbj =radio_dsgy.getText().toString();
							}
						}
					}
				});
		
		radiogroup_hx2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,int chekid) {
						if (radio_ccyfs.isChecked() || radio_ptfs.isChecked()) {
							radiogroup_hx1.clearCheck();
							radiogroup_hx3.clearCheck();
							radiogroup_hx4.clearCheck();
							radiogroup_hx5.clearCheck();
							if (radio_ccyfs.getId() == chekid) {
								pcbj = radio_ccyfs.getText().toString();
							} else{
								pcbj =radio_ptfs.getText().toString();
							}
						}
					}
				});
		
		radiogroup_hx3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,int chekid) {
						if (radio_zkfu.isChecked() || radio_lpbs.isChecked()||radio_sp.isChecked()) {
							radiogroup_hx1.clearCheck();
							radiogroup_hx2.clearCheck();
							radiogroup_hx4.clearCheck();
							radiogroup_hx5.clearCheck();
							if (radio_zkfu.getId() == chekid) {
								pcbj = radio_zkfu.getText().toString();
							} else if (radio_lpbs.getId() == chekid){
								pcbj =radio_lpbs.getText().toString();
							}else{
								pcbj = radio_sp.getText().toString();
							}
						}
					}
				});
		
		radiogroup_hx4
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,int chekid) {
						if (radio_dlbs.isChecked() || radio_dpbs.isChecked()||radio_jfs.isChecked()) {
							radiogroup_hx1.clearCheck();
							radiogroup_hx2.clearCheck();
							radiogroup_hx3.clearCheck();
							radiogroup_hx5.clearCheck();
							if (radio_dlbs.getId() == chekid) {
								pcbj = radio_dlbs.getText().toString();
							} else if (radio_dpbs.getId() == chekid){
								pcbj =radio_dpbs.getText().toString();
							}else{
								pcbj =radio_jfs.getText().toString();
							}
						}
					}
				});
		radiogroup_hx5
		.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup,int chekid) {
				// The text is read when radio_wu is checked and read again at submit, so later
				// edits to et_pminput also reach pcbj.
				String input = et_pminput.getText().toString().trim();
				if (radio_wu.isChecked()) {
					radiogroup_hx1.clearCheck();
					radiogroup_hx2.clearCheck();
					radiogroup_hx3.clearCheck();
					radiogroup_hx4.clearCheck();
					if (radio_wu.getId() == chekid) {
						// Blank input makes pcbj the empty string. Submit then sends the loaded
						// HouseType instead, for example a fetched "平层" with the box left empty.
						pcbj = input;
					} else{
						pcbj="NO";
					}
				}
			}
		});

	}
	/**
	 * The listener checks the box state directly, so calls from the fetch's setChecked and from
	 * user taps set ltno the same way.
	 */
	private void lutai(){
        CheckBox_lutai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				if(CheckBox_lutai.isChecked()){
					ltno="1";
				}else {
					ltno="0";
				}
			}
		});
	}
	//天台
	private void tiantai(){
		// Same flag rule for the rooftop: ytdno is "1" while CheckBox_tiantai is checked and "0"
		// otherwise.
		CheckBox_tiantai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked){
				if(CheckBox_tiantai.isChecked()){
					ytdno="1";
				}else {
					ytdno="0";
				}
			}
		});
	}
	/**
	 * Same flag rule for the garden: hyno follows CheckBox_huayuan.
	 */
	private void huayuan(){
		CheckBox_huayuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked){
				if(CheckBox_huayuan.isChecked()){
					hyno="1";
				}else {
					hyno="0";
				}
			}
		});
	}
	// 判断外墙
	private void wq() {
		// Four-way chain for the outer wall. The groups hold three, three, three and two buttons,
		// and a cleared group's callback stops at its guard.
		radiogroup_outwall1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_outwallfb.isChecked()
								|| radio_outwallblmq.isChecked() || radio_outcz.isChecked()) {
							radiogroup_outwall2.clearCheck();
							radiogroup_outwall3.clearCheck();
							radiogroup_outwall4.clearCheck();
							if (radio_outwallfb.getId() == chekid) {
								wq = radio_outwallfb.getText().toString();
							} else if (radio_outwallblmq.getId() == chekid) {
								wq = radio_outwallblmq.getText().toString();
							}else {
								wq = radio_outcz.getText().toString();
							}
						}
					}
				});
		
		radiogroup_outwall2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_outwall_xfz.isChecked()
								|| radio_outwall_tl.isChecked() || radio_outwall_msk.isChecked()) {
							radiogroup_outwall1.clearCheck();
							radiogroup_outwall3.clearCheck();
							radiogroup_outwall4.clearCheck();
							if (radio_outwall_xfz.getId() == chekid) {
								wq = radio_outwall_xfz.getText().toString();
							} else if (radio_outwall_tl.getId() == chekid) {
								wq = radio_outwall_tl.getText().toString();
							}else {
								wq = radio_outwall_msk.getText().toString();
							}
						}
					}
				});
		
		radiogroup_outwall3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_outwallpt.isChecked()
								|| radio_outwallhgy.isChecked() || radio_outwalldls.isChecked()) {
							radiogroup_outwall1.clearCheck();
							radiogroup_outwall2.clearCheck();
							radiogroup_outwall4.clearCheck();
							if (radio_outwallpt.getId() == chekid) {
								wq = radio_outwallpt.getText().toString();
							} else if (radio_outwallhgy.getId() == chekid){
								wq = radio_outwallhgy.getText().toString();
							}else{
								wq = radio_outwalldls.getText().toString();
							}
						}
					}
				});
		
		radiogroup_outwall4
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_outwallsus.isChecked()
								|| radio_outwallno.isChecked()) {
							radiogroup_outwall1.clearCheck();
							radiogroup_outwall2.clearCheck();
							radiogroup_outwall3.clearCheck();
							if (radio_outwallsus.getId() == chekid) {
								wq = radio_outwallsus.getText().toString();
							}  else {
								// radio_outwallno stores "NO" instead of its label. The typed wall
								// text is sent separately as OutWallOther.
								wq = "NO";
							}
						}
					}
				});

	}
	/**
	 * Window answer in ch, which starts empty. radiogroup_no holds only radio_chno, which stores
	 * "NO", and the typed window text is sent as WindowOther.
	 */
	private void ch() {
		radiogroup_window
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_windowhc.isChecked()
								|| radio_rhmsdc.isChecked() || radio_tbz.isChecked()) {
							radiogroup_no.clearCheck();

							if (radio_windowhc.getId() == chekid) {
								ch = radio_windowhc.getText().toString();
							} else if (radio_rhmsdc.getId() == chekid) {
								ch = radio_rhmsdc.getText().toString();
							}else if (radio_tbz.getId() == chekid) {
								ch = radio_tbz.getText().toString();
							}
						}
					}
				});
		radiogroup_no
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_chno.isChecked()) {
							radiogroup_window.clearCheck();
							if (radio_chno.getId() == chekid) {
								ch = "NO";
							}
						}
					}
				});
	}
	/**
	 * 水
	 */
	private void water() {
		
		// writer holds the water answer and is sent under the Water key. It is the label of
		// water_installation or water_dorj.
		radiogroup_water
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (water_installation.isChecked()
								|| water_dorj.isChecked()) {
							if (water_installation.getId() == chekid) {
								writer = water_installation.getText().toString();
							} else {
								writer = water_dorj.getText().toString();
							}
						}
					}
				});
	}
	/**
	 * 电
	 */
	private void electricity() { 
		
		// electricity starts as "NO" and becomes one of the two button labels. It is sent as
		// Electric.
		RadioGroup_electricity
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (electricity_installation.isChecked()
								|| electricity_Dark.isChecked() ) {
							if (electricity_installation.getId() == chekid) {
								electricity = electricity_installation.getText().toString();
							} else  {
								electricity = electricity_Dark.getText().toString();
							}
						}
					}
				});

	}

	private void mp() { 
		
		// mp holds the gas answer and is sent as Gas. The two buttons carry ventilate_ names but
		// belong to RadioGroup_embryo.
		RadioGroup_embryo
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (ventilate_pipeline.isChecked()
								|| ventilate_tube.isChecked() ) {
							if (ventilate_pipeline.getId() == chekid) {
								mp = ventilate_pipeline.getText().toString();
							} else  {
								mp = ventilate_tube.getText().toString();
							}
						}
					}
				});

	}
	
	 /**
     * 排油烟机
     */
    private void range() {
		
		// Stores "1" for ventilate_have and "0" for ventilate_no rather than their labels. That
		// matches the fetch, which checks ventilate_have only for NaturalGas "1".
		RadioGroup_range
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (ventilate_have.isChecked()
								|| ventilate_no.isChecked() ) {
							if (ventilate_have.getId() == chekid) {
								
								range = "1";
							} else  {
								
								range = "0";
							}
						}
					}
				});

	}
	private void tf() { 
		
		// Ventilation answer in three buttons. lighting_yb is the middle choice, and any other
		// checked id falls to ventilate_well.
		radiogroup_ventilate
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (ventilate_range.isChecked()
								|| lighting_yb.isChecked() ||ventilate_well.isChecked()) {
							if (ventilate_range.getId() == chekid) {
								ventilate = ventilate_range.getText().toString();
							} else if(lighting_yb.getId() == chekid){
								ventilate = lighting_yb.getText().toString();
							}else  {
								ventilate = ventilate_well.getText().toString();
							}
						}
					}
				});

	}
	/**
	 * 照明
	 */
	private void lighting(){
		// Lighting answer. lighting_well takes every checked id other than the first two.
		radiogroup_lighting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (lighting_jc.isChecked()
						|| lighting_jordinary.isChecked() || lighting_well.isChecked()) {
					if (lighting_jc.getId() == chekid) {
						lighting = lighting_jc.getText().toString();
					} else if(lighting_jordinary.getId() == chekid){
						lighting = lighting_jordinary.getText().toString();
					}else  {
						lighting = lighting_well.getText().toString();
					}
				}
			}
		});
	}


    /* 噪音 */
    private RadioGroup radiogroup_noise;
    /* 空气 */
    private RadioGroup radiogroup_air;

    /* 使用状态 */
    private RadioGroup radiogroup_status;
    /* 装修 */
    private RadioGroup radiogroup_decoration,
            radiogroup_decoration1;
    /* 客厅天花板 */
    private CheckBox checkbox_t, checkbox_ktthno, checkbox_ktthdpd,
            checkbox_ktthykm, checkbox_ktthsmb, checkbox_ktth1rjq,
            checkbox_ktthhjsb, checkbox_ktthlsb, checkbox_ktthmp;
    /* 客厅墙体、踢脚线 */
    private CheckBox checkbox_ktthrjq, checkbox_ktthqz, checkbox_ktthw,
            checkbox_ktthsb, checkbox_ktthjbzxdd, checkbox_kttsgdjx,
            checkbox_ktthmdjx;
    /* 客厅地面 */
    private CheckBox checkbox_floorpgz, checkbox_floornmz, checkbox_floormt,
            checkbox_floorsms, checkbox_floorsnsj, checkbox_floormp,
            checkbox_floorw;
    /* 房间天花板 */
    private CheckBox checkbox_roomltdd, checkbox_kwxm,
            checkbox_roomsmb, checkbox_roomrjq, checkbox_roomwjsb,
            checkbox_roomslb, checkbox_roommp, checkbox_roomthw;
    /* 房间墙体、踢脚线 */
    private CheckBox checkbox_roomdpd,
            checkbox_rnqsmb;

    /* 房间地面 */
    private CheckBox checkbox_roomdndls, checkbox_roomjgy, checkbox_roommdb,
            checkbox_roompgz, checkbox_roomrfmq, checkbox_roomdt,
            checkbox_roomsms, checkbox_roomr_snsj, checkbox_roomdmmp,
            checkbox_roomno;
    /* 门 */
    private CheckBox checkbox_door_fd, checkbox_door_blm, checkbox_door_gzm,
            checkbox_door_tm, checkbox_door_jbm, checkbox_door_smm,
            checkbox_door_no;
    /**
     * The list strings are reset and rebuilt by their join helpers on each submit, so repeated
     * submits never carry entries from an earlier one.
     */
    String ktth = "";
    String ktnq = "";
    String ktdm = "";
    String fjth = "";
    String fjnq = "";
    String fjdm = "";
    String door = "";
    /**
     * noise and usestate start as "NO". Submit falls back to the fetched ustae only when usestate
     * is the empty string.
     */
    String noise = "NO";
    String air = "";
    /* 使用状态 */
    String usestate = "NO";
    /* 装修 */
    String decoration = "";

    /* 噪音 */
    private void noise() {
        // Four buttons in one group. noise_well takes any checked id that matches none of the
        // first three.
        radiogroup_noise
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

                        if (noise_jc.isChecked() || noise_smaller.isChecked()
                                || noise_ordinary.isChecked()
                                || noise_well.isChecked()) {

                            if (noise_jc.getId() == chekid) {
                                noise = noise_jc.getText().toString();
                            } else if (noise_smaller.getId() == chekid) {
                                noise = noise_smaller.getText().toString();
                            } else if (noise_ordinary.getId() == chekid) {
                                noise = noise_ordinary.getText().toString();
                            } else {
                                noise = noise_well.getText().toString();
                            }
                        }
                    }
                });
    }

    /* 空气 */
    private void air() {
        radiogroup_air
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                        if (air_have.isChecked() || air_no.isChecked()) {
                            if (air_have.getId() == chekid) {
                                air = air_have.getText().toString();
                            } else {
                                air = air_no.getText().toString();
                            }
                        }
                    }
                });

    }

    /* 装修 */
    private void decoration() {
        // Five decoration levels in two groups. Each listener clears the other group, and the
        // guard ignores that group's -1 callback.
        radiogroup_decoration
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                        if (ventilate_blank.isChecked()
                                || lighting_Spackag.isChecked()
                                || ventilate_loading.isChecked()) {
                            radiogroup_decoration1.clearCheck();
                            if (ventilate_blank.getId() == chekid) {
                                decoration = ventilate_blank.getText()
                                        .toString();
                            } else if (lighting_Spackag.getId() == chekid) {
                                decoration = lighting_Spackag.getText()
                                        .toString();
                            } else if (ventilate_loading.isChecked()) {
                                decoration = ventilate_loading.getText()
                                        .toString();
                            }
                        }
                    }
                });

        radiogroup_decoration1
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

                        if (ventilate_hardcover.isChecked()
                                || ventilate_Howe.isChecked()) {
                            radiogroup_decoration.clearCheck();
                            if (ventilate_hardcover.getId() == chekid) {
                                decoration = ventilate_hardcover.getText()
                                        .toString();
                            } else {
                                decoration = ventilate_Howe.getText()
                                        .toString();
                            }
                        }
                    }
                });
    }

    /* 房屋使用状态 */
    private void status() {
        // Picking a fixed state clears radiogroup_syxzwu, and picking radio_syxzno clears
        // radiogroup_status, so only one source writes usestate.
        radiogroup_status
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                        if (radio_oneself.isChecked()
                                || radio_rent.isChecked()
                                || radio_vacancy.isChecked()) {
                            radiogroup_syxzwu.clearCheck();

                            if (radio_oneself.getId() == chekid) {
                                usestate = radio_oneself.getText().toString();
                            } else if (radio_rent.getId() == chekid) {

                                usestate = radio_rent.getText().toString();
                            } else if (radio_vacancy.getId() == chekid) {
                                usestate = radio_vacancy.getText().toString();

                            }
                        }
                    }
                });

        /* 其他使用状态：取输入框内容 */
        radiogroup_syxzwu
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                        // The text is read when this group's check changes and again at submit,
                        // so text typed after radio_syxzno is checked is also picked up. Blank
                        // input sets usestate to an empty string, replacing "NO".
                        String input = et_syxzshuru.getText().toString().trim();
                        if (radio_syxzno.isChecked()) {
                            radiogroup_status.clearCheck();
                            if (radio_syxzno.getId() == chekid) {

                                usestate = input;
                            }
                        }
                    }
                });
    }

    /* 客厅天花板 */
    private void sittingThua() {
        // Rebuilds ktth from the checked parlour-ceiling boxes in a fixed order, each followed by
        // a comma, then drops the final comma. Example: checkbox_t and checkbox_ktthmp checked
        // gives "A,B," and then "A,B". With nothing checked ktth stays the empty string.
        ktth = "";

        if (checkbox_t.isChecked()) {
            ktth += checkbox_t.getText() + ",";
        }
        if (checkbox_ktthdpd.isChecked()) {
            ktth += checkbox_ktthdpd.getText() + ",";
        }
        if (checkbox_ktthykm.isChecked()) {
            ktth += checkbox_ktthykm.getText() + ",";
        }
        if (checkbox_ktthsmb.isChecked()) {
            ktth += checkbox_ktthsmb.getText() + ",";
        }
        if (checkbox_ktth1rjq.isChecked()) {
            ktth += checkbox_ktth1rjq.getText() + ",";
        }
        if (checkbox_ktthhjsb.isChecked()) {
            ktth += checkbox_ktthhjsb.getText() + ",";
        }
        if (checkbox_ktthlsb.isChecked()) {
            ktth += checkbox_ktthlsb.getText() + ",";
        }
        if (checkbox_ktthmp.isChecked()) {
            ktth += checkbox_ktthmp.getText() + ",";
        }
        // For the other box only the typed text counts. The box label read on the next line is
        // replaced at once, and blank text adds nothing even though the box is checked.
        if (checkbox_ktthno.isChecked()) {
            String ParlourCeilingOther = checkbox_ktthno.getText().toString();
            ParlourCeilingOther = et_ktthinput.getText().toString().trim();
            if (!TextUtils.isEmpty(ParlourCeilingOther)) {
                ktth += ParlourCeilingOther + ",";
            }
        }
        // Cuts the trailing comma. The else branch takes the whole, already empty, string, so the
        // result is still empty.
        if (ktth.length() > 0) {
            ktth = ktth.substring(0, ktth.length() - 1);
        } else {
            ktth = ktth.substring(0, ktth.length());
        }
    }

    /* 客厅墙体、踢脚线 */
    private void sittingTnq() {
        // Same build-and-trim rule for the parlour wall. et_ktthshuru supplies the typed part when
        // checkbox_ktthw is checked.
        ktnq = "";
        if (checkbox_ktthrjq.isChecked()) {
            ktnq += checkbox_ktthrjq.getText() + ",";
        }
        if (checkbox_ktthqz.isChecked()) {
            ktnq += checkbox_ktthqz.getText() + ",";
        }
        if (checkbox_ktthsb.isChecked()) {
            ktnq += checkbox_ktthsb.getText() + ",";
        }
        if (checkbox_ktthjbzxdd.isChecked()) {
            ktnq += checkbox_ktthjbzxdd.getText() + ",";
        }
        if (checkbox_kttsgdjx.isChecked()) {
            ktnq += checkbox_kttsgdjx.getText() + ",";
        }
        if (checkbox_ktthmdjx.isChecked()) {
            ktnq += checkbox_ktthmdjx.getText() + ",";
        }
        // Adds only the trimmed typed text. Text containing a comma will be split into several
        // parts the next time the record is loaded.
        if (checkbox_ktthw.isChecked()) {
            String ParlourCeilingOther = checkbox_ktthw.getText().toString();
            ParlourCeilingOther = et_ktthshuru.getText().toString().trim();
            if (!TextUtils.isEmpty(ParlourCeilingOther)) {
                ktnq += ParlourCeilingOther + ",";
            }
        }

        if (ktnq.length() > 0) {
            ktnq = ktnq.substring(0, ktnq.length() - 1);
        } else {
            ktnq = ktnq.substring(0, ktnq.length());
        }
    }

    /* 客厅地面 */
    private void sittingDimuan() {
        // Same rule for the parlour floor, starting with checkbox_ktdm, checkbox_hgy and
        // checkbox_tdmmdb and ending with the typed et_floorshuru part.
        ktdm = "";

        if (checkbox_ktdm.isChecked()) {
            ktdm += checkbox_ktdm.getText() + ",";
        }
        if (checkbox_hgy.isChecked()) {
            ktdm += checkbox_hgy.getText() + ",";
        }
        if (checkbox_tdmmdb.isChecked()) {
            ktdm += checkbox_tdmmdb.getText() + ",";
        }
        if (checkbox_floorpgz.isChecked()) {
            ktdm += checkbox_floorpgz.getText() + ",";
        }
        if (checkbox_floornmz.isChecked()) {
            ktdm += checkbox_floornmz.getText() + ",";
        }
        if (checkbox_floormt.isChecked()) {
            ktdm += checkbox_floormt.getText() + ",";
        }
        if (checkbox_floorsms.isChecked()) {
            ktdm += checkbox_floorsms.getText() + ",";
        }
        if (checkbox_floorsnsj.isChecked()) {
            ktdm += checkbox_floorsnsj.getText() + ",";
        }
        if (checkbox_floormp.isChecked()) {
            ktdm += checkbox_floormp.getText() + ",";
        }
        if (checkbox_floorw.isChecked()) {
            String ParlourCeilingOther = checkbox_floorw.getText().toString();
            ParlourCeilingOther = et_floorshuru.getText().toString().trim();
            if (!TextUtils.isEmpty(ParlourCeilingOther)) {
                ktdm += ParlourCeilingOther + ",";
            }
        }

        if (ktdm.length() > 0) {
            ktdm = ktdm.substring(0, ktdm.length() - 1);
        } else {
            ktdm = ktdm.substring(0, ktdm.length());
        }
    }

    /* 房间天花板 */
    private void roomth() {
        // Same rule for the room ceiling. The order of the checks fixes the order of labels in
        // fjth.
        fjth = "";

        if (checkbox_roomltdd.isChecked()) {
            fjth += checkbox_roomltdd.getText() + ",";
        }
        if (checkbox_rth.isChecked()) {
            fjth += checkbox_rth.getText() + ",";
        }
        if (checkbox_kwxm.isChecked()) {
            fjth += checkbox_kwxm.getText() + ",";
        }
        if (checkbox_roomsmb.isChecked()) {
            fjth += checkbox_roomsmb.getText() + ",";
        }
        if (checkbox_roomrjq.isChecked()) {
            fjth += checkbox_roomrjq.getText() + ",";
        }
        if (checkbox_roomwjsb.isChecked()) {
            fjth += checkbox_roomwjsb.getText() + ",";
        }
        if (checkbox_roomslb.isChecked()) {
            fjth += checkbox_roomslb.getText() + ",";
        }
        if (checkbox_roommp.isChecked()) {
            fjth += checkbox_roommp.getText() + ",";
        }
        // Adds the typed text from et_roomthshuru when this box is checked and the text is not
        // blank.
        if (checkbox_roomthw.isChecked()) {
            String roomOther = checkbox_roomthw.getText().toString();
            roomOther = et_roomthshuru.getText().toString().trim();
            if (!TextUtils.isEmpty(roomOther)) {
                fjth += roomOther + ",";
            }
        }
        if (fjth.length() > 0) {
            fjth = fjth.substring(0, fjth.length() - 1);
        } else {
            fjth = fjth.substring(0, fjth.length());
        }
    }

    /* 房间墙体、踢脚线 */
    private void roomnq() {
        // Same rule for the room wall, built from boxes whose fields carry cf and r prefixes.
        fjnq = "";

        if (checkbox_cfbmqq.isChecked()) {
            fjnq += checkbox_cfbmqq.getText() + ",";
        }
        if (checkbox_roomdpd.isChecked()) {
            fjnq += checkbox_roomdpd.getText() + ",";
        }
        if (checkbox_cfrjq.isChecked()) {
            fjnq += checkbox_cfrjq.getText() + ",";
        }
        if (checkbox_rnqsmb.isChecked()) {
            fjnq += checkbox_rnqsmb.getText() + ",";
        }
        if (checkbox_rjsb.isChecked()) {
            fjnq += checkbox_rjsb.getText() + ",";
        }
        if (checkbox_rqm.isChecked()) {
            fjnq += checkbox_rqm.getText() + ",";
        }
        // Adds only the typed et_cfmoqshuru text, with its comma. The label read on the next line
        // is replaced before use.
        if (checkbox_cfnot.isChecked()) {
            String cfnot = checkbox_cfnot.getText().toString();
            cfnot = et_cfmoqshuru.getText().toString().trim();
            if (!TextUtils.isEmpty(cfnot)) {
                String cfnotSrt = cfnot + ",";
                String kt = cfnotSrt;
                fjnq += kt;
            }
        }

        if (fjnq.length() > 0) {
            fjnq = fjnq.substring(0, fjnq.length() - 1);
        } else {
            // With fjnq empty, this takes a zero-length prefix of fjth, which is also the empty
            // string whatever fjth holds.
            fjnq = fjth.substring(0, fjnq.length());
        }
    }

    /* 门 */
    private void door() {
        // Same rule for the main door. et_door_input feeds both this list, when checkbox_door_no
        // is checked, and MainDoorOther in every case.
        door = "";
        if (checkbox_door_fd.isChecked()) {
            door += checkbox_door_fd.getText() + ",";
        }
        if (checkbox_door_blm.isChecked()) {
            door += checkbox_door_blm.getText() + ",";
        }
        if (checkbox_door_gzm.isChecked()) {
            door += checkbox_door_gzm.getText() + ",";
        }
        if (checkbox_door_tm.isChecked()) {
            door += checkbox_door_tm.getText() + ",";
        }
        if (checkbox_door_jbm.isChecked()) {
            door += checkbox_door_jbm.getText() + ",";
        }
        if (checkbox_door_smm.isChecked()) {
            door += checkbox_door_smm.getText() + ",";
        }
        if (checkbox_door_no.isChecked()) {
            String ktythOther = checkbox_door_no.getText().toString();
            ktythOther = et_door_input.getText().toString().trim();
            if (!TextUtils.isEmpty(ktythOther)) {
                door += ktythOther + ",";
            }
        }
        if (door.length() > 0) {
            door = door.substring(0, door.length() - 1);
        } else {
            door = door.substring(0, door.length());
        }
    }

    /* 房间地面 */
    private void roomFloor() {
        // Same rule for the room floor. checkbox_roomno with et_roomshuru is the typed part.
        fjdm = "";
        if (checkbox_roomdndls.isChecked()) {
            fjdm += checkbox_roomdndls.getText() + ",";
        }
        if (checkbox_roomjgy.isChecked()) {
            fjdm += checkbox_roomjgy.getText() + ",";
        }
        if (checkbox_roommdb.isChecked()) {
            fjdm += checkbox_roommdb.getText() + ",";
        }
        if (checkbox_roompgz.isChecked()) {
            fjdm += checkbox_roompgz.getText() + ",";
        }
        if (checkbox_roomrfmq.isChecked()) {
            fjdm += checkbox_roomrfmq.getText() + ",";
        }
        if (checkbox_roomdt.isChecked()) {
            fjdm += checkbox_roomdt.getText() + ",";
        }
        if (checkbox_roomsms.isChecked()) {
            fjdm += checkbox_roomsms.getText() + ",";
        }
        if (checkbox_roomr_snsj.isChecked()) {
            fjdm += checkbox_roomr_snsj.getText() + ",";
        }
        if (checkbox_roomdmmp.isChecked()) {
            fjdm += checkbox_roomdmmp.getText() + ",";
        }
        if (checkbox_roomno.isChecked()) {
            String roomnoOther = checkbox_roomno.getText().toString();
            roomnoOther = et_roomshuru.getText().toString().trim();
            if (!TextUtils.isEmpty(roomnoOther)) {
                fjdm += roomnoOther + ",";
            }
        }
        if (fjdm.length() > 0) {
            fjdm = fjdm.substring(0, fjdm.length() - 1);
        } else {
            fjdm = fjdm.substring(0, fjdm.length());
        }
    }

	/**
	 * checkbox_ktnqw belongs to the kitchen ceiling list and checkbox_ktnqbmqq to the kitchen
	 * floor list, despite their parlour-style prefix.
	 */
	private CheckBox checkbox_ktnqw, checkbox_ktnqbmqq;
	/**
	 * Kitchen floor, wall and ceiling lists, rebuilt by kitchenDm, kitchenQm and kitchenTh on
	 * every submit.
	 */
	String cfdm = "", cfqm = "", cfth = "";
	// Collects the checked kitchen options, plus the free-text input when the "other" box is
	// checked, into a comma-separated string without a trailing comma.
	private void kitchenDm(){
		cfdm = "";
		if (checkbox_kitchenfhdm.isChecked()) {
			cfdm += checkbox_kitchenfhdm.getText() + ",";
		}
		if (checkbox_cddz.isChecked()) {
			cfdm += checkbox_cddz.getText() + ",";
		}
		if (checkbox_cfmskdm.isChecked()) {
			cfdm += checkbox_cfmskdm.getText() + ",";
		}
		if (checkbox_cfdmnmz.isChecked()) {
			cfdm += checkbox_cfdmnmz.getText() + ",";
		}
		if (checkbox_ktnqbmqq.isChecked()) {
			cfdm += checkbox_ktnqbmqq.getText() + ",";
		}
		if (checkbox_cfno.isChecked()) {
			String inputStr = etcfdmmshuru.getText().toString().trim();
			if (!TextUtils.isEmpty(inputStr)) {
				inputStr = inputStr + ",";
				cfdm += inputStr;
			}
		}
		if(cfdm.length() > 0){
			cfdm = cfdm.substring(0, cfdm.length() - 1);
		} else{
			cfdm = cfdm.substring(0, cfdm.length());
		}
	}
	/**
	 * Kitchen wall list. The typed et_cfshuru text is added only while checkbox_cfwu is checked
	 * and the text is not blank.
	 */
	private void kitchenQm(){
		cfqm = "";
		if (checkbox_cfqmcpdj.isChecked()) {
			cfqm += checkbox_cfqmcpdj.getText() + ",";
		}
		if (checkbox_cfnjq.isChecked()) {
			cfqm += checkbox_cfnjq.getText() + ",";
		}
		if (checkbox_cfdmsnd.isChecked()) {
			cfqm += checkbox_cfdmsnd.getText() + ",";
		}
		if (checkbox_cfhjsb.isChecked()) {
			cfqm += checkbox_cfhjsb.getText() + ",";
		}
		if (checkbox_cfqmmp.isChecked()) {
			cfqm += checkbox_cfqmmp.getText() + ",";
		}
		if (checkbox_cfwu.isChecked()) {
			String inputStr = et_cfshuru.getText().toString().trim();
			if (!TextUtils.isEmpty(inputStr)) {
				inputStr = inputStr + ",";
				cfqm += inputStr;
			}
		}
		if(cfqm.length() > 0){
			cfqm = cfqm.substring(0, cfqm.length() - 1);
		} else{
			cfqm = cfqm.substring(0, cfqm.length());
		}
	}
	/**
	 * Kitchen ceiling list. Example: checkbox_cfmp checked plus typed "A" under checkbox_ktnqw
	 * gives "label,A".
	 */
	private void kitchenTh(){
		cfth = "";
		if (checkbox_cfdmdzdm.isChecked()) {
			cfth += checkbox_cfdmdzdm.getText() + ",";
		}
		if (checkbox_cfdmsk.isChecked()) {
			cfth += checkbox_cfdmsk.getText() + ",";
		}
		if (checkbox_cfdmmb.isChecked()) {
			cfth += checkbox_cfdmmb.getText() + ",";
		}
		if (checkbox_cfmp.isChecked()) {
			cfth += checkbox_cfmp.getText() + ",";
		}
		if (checkbox_cfkbdj.isChecked()) {
			cfth += checkbox_cfkbdj.getText() + ",";
		}
		if (checkbox_ktnqw.isChecked()) {
			String inputStr = et_ktnqshuru.getText().toString().trim();
			if (!TextUtils.isEmpty(inputStr)) {
				inputStr = inputStr + ",";
				cfth += inputStr ;
			}
		}
		if(cfth.length() > 0){
			cfth = cfth.substring(0, cfth.length() - 1);
		} else{
			cfth = cfth.substring(0, cfth.length());
		}
	}
	
	/**
	 * Rebuilds park with no "NO" default, so a form with no parking box checked sends an empty
	 * string.
	 */
	private void park(){
		park = "";
		if (checkbox_parkoutdoor.isChecked()) {
			park += checkbox_parkoutdoor.getText() + ",";
		}
		if (checkbox_parkndoor.isChecked()) {
			park += checkbox_parkndoor.getText() + ",";
		}
		if (checkbox_parknot.isChecked()) {
			park += checkbox_parknot.getText() + ",";
		}
		if (checkbox_parkno.isChecked()) {
			String inputStr = et_parkshuru.getText().toString().trim();
			if (!TextUtils.isEmpty(inputStr)) {
				inputStr = inputStr + ",";
				park += inputStr;
			}
		}
		if(park.length() > 0){
			park = park.substring(0, park.length() - 1);
		} else{
			park = park.substring(0, park.length());
		}
	}


	/**
	 * UseState text from the fetch. Submit sends it only when usestate is empty, and it stays null
	 * if no record was loaded.
	 */
	String ustae;
	
	/**
	 * Fetches one survey record by POST and fills the form from it. Every value is read with
	 * getString, which turns a JSON null into the text "null", hence the "null" comparisons. A
	 * missing key throws, the catch prints the trace, and the fields after that point keep their
	 * earlier state.
	 */
	private void loadData(String id) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		// UserName登录账号，RealName真实姓名
		// Id经Base64编码后提交
		String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
		String realname = UiUtil.getInformation(this, Setting.RealName);
		// The id is passed through Base64Utils.encryptBASE64 and sent as Id, together with the
		// logged-in job number as UserName and the real name as RealName.
		String Id = Base64Utils.encryptBASE64(id);
		mMap.put("Id", Id);
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);
		// The path is joined to the base address by VolleyUtil.getAbsoluteUrl, and the request
		// goes out as a POST with mMap as its parameters.
		String gcJsonUrl=VolleyUtil.getAbsoluteUrl("Survey/DetailFsMain");
			MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
					Request.Method.POST, gcJsonUrl, mMap,
					new Response.Listener<JSONObject>() {
						public void onResponse(JSONObject response) {
							try {
								// Closes the dialog before status is read, so every reply path
								// dismisses it, including one without a status key.
								loddialog.close();
								String status = response.getString("status");
								// Status "0" carries a URL-encoded error message in data. Any
								// other status carries the record as a JSON string, which is
								// parsed a second time.
								if (status.equals("0")) {// 失败
									String errormsg = response.getString("data");
									errormsg = URLDecoder.decode(errormsg, "UTF-8");
									Toast.makeText(getApplicationContext(), errormsg, Toast.LENGTH_LONG).show();
								} else {// 成功
									JSONObject jsonobj = new JSONObject(response.getString("data"));
                                    Log.d("广州详情数据", jsonobj.toString());
									String OrderSurveyId = jsonobj.getString("OrderSurveyId");// 订单id
									String EstateLocation = jsonobj.getString("EstateLocation");
									// Plain text fields follow one rule: "null" shows an empty
									// box, and anything else is shown as it came.
									if (EstateLocation.equals("null")) {
										et_Surveyaddress.setText("");
									}else{
										et_Surveyaddress.setText(EstateLocation);
									}
									// The boundary values are stored as well as shown, but submit
									// re-reads the boxes, so the stored copies matter only until
									// then.
									West=jsonobj.getString("West");//西
									if(West.equals("null")){
										et_west.setText("");
									}else{
										et_west.setText(West);
									}
									East=jsonobj.getString("East");//东
									if(East.equals("null")){
										et_east.setText("");
									}else{
										et_east.setText(East);
									}
									South=jsonobj.getString("South");//南
									if(South.equals("null")){
										et_south.setText("");
									}else{
										et_south.setText(South);
									}
									North=jsonobj.getString("North");//北
									if(North.equals("null")){
										et_north.setText("");
									}else{
										et_north.setText(North);
									}
									TotalFloor=jsonobj.getString("TotalFloor");//总楼层
									if(TotalFloor.equals("null")){
										et_floors.setText("");
									}else{
										et_floors.setText(TotalFloor);
									}
									// Only the two known stair labels check a button. Any other
									// text leaves radiogroup_pingu unselected and pgc at "NO".
									String StairsType=jsonobj.getString("StairsType");//楼梯类型
									if (!StairsType.equals("null")) {
										if(StairsType.equals("楼梯楼")){
											radio_ping.setChecked(true);
										}else if(StairsType.equals("电梯楼")){
											radio_pingdt.setChecked(true);
										}
									}
									// BusStation fills et_busstation and BuswayStation fills
									// ed_bus. Submit reads them back the same way, so each value
									// returns to its own key.
									BusStation=jsonobj.getString("BusStation");//公交站
									if(BusStation.equals("null")){
										et_busstation.setText("");
									}else{
										et_busstation.setText(BusStation);
									}
									BuswayStation=jsonobj.getString("BuswayStation");//巴士站
									if(BuswayStation.equals("null")){
										ed_bus.setText("");
									}else{
										ed_bus.setText(BuswayStation);
									}
									String PublicEquipment=jsonobj.getString("PublicEquipment");//公用配套设施
									// Six-level scale. Known labels map to the first five buttons,
									// and any other non-null text checks radio_fb. Each setChecked
									// fires the Service listeners, so Service ends as the checked
									// button's label.
									if(!PublicEquipment.equals("null")){
										if (PublicEquipment.equals("较差")) {
											radio_Servicecha.setChecked(true);
										}else if(PublicEquipment.equals("稍差")){
											radio_Servicejc.setChecked(true);
										}else if(PublicEquipment.equals("一般")){
											radio_Serviceyb.setChecked(true);
										}else if(PublicEquipment.equals("稍好")){
											radio_jbj.setChecked(true);
										}else if(PublicEquipment.equals("较方便")){
											radio_bj.setChecked(true);
										}else{
											radio_fb.setChecked(true);
										}
									}
									AroundBank=jsonobj.getString("AroundBank");//银行
									if(AroundBank.equals("null")){
										et_bank.setText("");
									}else{
										et_bank.setText(AroundBank);
									}
									AroundMarket=jsonobj.getString("AroundMarket");//市场
									if(AroundMarket.equals("null")){
										et_market.setText("");
									}else{
										et_market.setText(AroundMarket);
									}
									AroundHospitals=jsonobj.getString("AroundHospitals");//医院
									if(AroundHospitals.equals("null")){
										et_hospit.setText("");
									}else{
										et_hospit.setText(AroundHospitals);
									}
									AroundSchools=jsonobj.getString("AroundSchools");//学校
									if(AroundSchools.equals("null")){
										ed_school.setText("");
									}else{
										ed_school.setText(AroundSchools);
									}
									Surrounding=jsonobj.getString("AroundEstateName");//周边小区名
									if(Surrounding.equals("null")){
										ed_surrounding.setText("");
									}else{
										ed_surrounding.setText(Surrounding);
									}
									AroundPark=jsonobj.getString("AroundPark");//公园
									if(AroundPark.equals("null")){
										ed_pack.setText("");
									}else{
										ed_pack.setText(AroundPark);
									}
									
									// Same six-level mapping for Bustling. Unknown text checks
									// radio_sffb, in the second group, which clears
									// radiogroup_sf1.
									String Bustling=jsonobj.getString("Bustling");//商业繁华度
									if(!Bustling.equals("null")){
										if (Bustling.equals("较差")) {
											radio_sfjc.setChecked(true);
										}else if(Bustling.equals("稍差")){
											radio_sfcsc.setChecked(true);
										}else if(Bustling.equals("一般")){
											radio_sfyb.setChecked(true);
										}else if(Bustling.equals("稍好")){
											radio_sfsh.setChecked(true);
										}else if(Bustling.equals("较方便")){
											radio_sfjfb.setChecked(true);
										}else{
											radio_sffb.setChecked(true);
										}
									}
									// Any value other than 市 and 区 checks radio_group.
									String CommercialNetwork=jsonobj.getString("CommercialNetwork");//所属商圈
									if(!CommercialNetwork.equals("null")){
										if (CommercialNetwork.equals("市")) {
											radio_city.setChecked(true);
										}else if(CommercialNetwork.equals("区")){
											radio_area.setChecked(true);
										}else{
											radio_group.setChecked(true);
										}
									}
									// A loaded 一般 checks radio_hjyb in radiogroup_hj2, and 较好
									// checks radio_hjwell in radiogroup_hj1. Unknown text checks
									// radio_hjfb.
									String RoEnvironment=jsonobj.getString("ROEnvironment");//居住环境
									if(!RoEnvironment.equals("null")){
										if (RoEnvironment.equals("较差")) {
											radio_hjc.setChecked(true);
										}else if(RoEnvironment.equals("稍差")){
											radio_hjjc.setChecked(true);
										}else if(RoEnvironment.equals("一般")){
											radio_hjyb.setChecked(true);
										}else if(RoEnvironment.equals("稍好")){
											radio_hjjh.setChecked(true);
										}else if(RoEnvironment.equals("较好")){
											radio_hjwell.setChecked(true);
										}else{
											radio_hjfb.setChecked(true);
										}
									}
									// For counts and heights, a stored "0" is treated like "null"
									// and shown as an empty box. Submit then sends that empty text
									// rather than "0".
									LayerHighParlour=jsonobj.getString("LayerHighParlour");//客厅层高
									if (LayerHighParlour.equals("null")||LayerHighParlour.equals("0")) {
										ed_heigh.setText("");
									}else{
										ed_heigh.setText(LayerHighParlour);	
									}
									FlatLayer1=jsonobj.getString("FlatLayer1");//所在楼层
									if (FlatLayer1.equals("null")||FlatLayer1.equals("0")) {
										et_stairs.setText("");
									}else{
										et_stairs.setText(FlatLayer1);
									}
									LiftCount=jsonobj.getString("LiftCount");//共用电梯
									if (LiftCount.equals("null")||LiftCount.equals("0")) {
										ed_family.setText("");
									}else{
										ed_family.setText(LiftCount);
									}
									// Toward fills the et_cxfw text box. It is separate from the
									// rhm buttons, which are driven by the Scenery key below.
									String Toward=jsonobj.getString("Toward");//朝向
									if(Toward.equals("null")){
										et_cxfw.setText("");
									}else{
										et_cxfw.setText(Toward);
									}
									// A known house type checks its button, which fires an hx
									// listener and sets pcbj. "null" and "NO" leave every hx group
									// empty, so pcbj stays "NO". Any other text is treated as
									// typed input.
									HouseType=jsonobj.getString("HouseType");//户型
									if (HouseType.equals("null")||HouseType.equals("NO")) {
									}else{
										if (HouseType.equals("平层")) {
											radio_pc.setChecked(true);
										}else if(HouseType.equals("跃式")){
											radio_ys.setChecked(true);
										}else if(HouseType.equals("单身公寓")){
											radio_dsgy.setChecked(true);
										}else if(HouseType.equals("错层跃复式")){
											radio_ccyfs.setChecked(true);
										}else if(HouseType.equals("普通复式")){
											radio_ptfs.setChecked(true);
										}else if(HouseType.equals("中空复式")){
											radio_zkfu.setChecked(true);
										}else if(HouseType.equals("联拼别墅")){
											radio_lpbs.setChecked(true);
										}else if(HouseType.equals("双拼")){
											radio_sp.setChecked(true);
										}else if(HouseType.equals("独立别墅")){
											radio_dlbs.setChecked(true);
										}else if(HouseType.equals("叠拼别墅")){
											radio_dpbs.setChecked(true);
										}else if(HouseType.equals("假复式")){
											radio_jfs.setChecked(true);
										}else{
											// radio_wu is checked before et_pminput gets the text,
											// so its listener reads the earlier box content. The
											// re-read at submit picks up the loaded text.
											radio_wu.setChecked(true);
											et_pminput.setText(HouseType);//户型输入
										}
									}
									// The Scenery key drives the rhm groups, whose listeners write
									// towardS, and submit sends towardS back as Scenery.
									// EstateDirection below drives the jg groups instead.
									Scenery=jsonobj.getString("Scenery");//景观
									if (Scenery.equals("null")||Scenery.equals("NO")) {
									}else{
										if (Scenery.equals("望公园")) {
											radio_rhmptfhm.setChecked(true);
										}else if(Scenery.equals("望小区园景")){
											radio_rhmfdm.setChecked(true);
										}else if(Scenery.equals("望江景")){
											radio_rhmsmm.setChecked(true);
										}else if(Scenery.equals("望马路")){
											radio_wml.setChecked(true);
										}else if(Scenery.equals("望内街")){
											radio_wnq.setChecked(true);
										}else if(Scenery.equals("望绿化")){
											radio_wlh.setChecked(true);
										}else if(Scenery.equals("视野开阔")){
											radio_sykk.setChecked(true);
										}else if(Scenery.equals("望宇楼")){
											radio_wyl.setChecked(true);
										}else{
											// radio_rhmw is checked before ed_cxinput receives the
											// text, so towardS first holds the old box content.
											// The submit re-read corrects it.
											radio_rhmw.setChecked(true);
											ed_cxinput.setText(Scenery);//景观输入
										}	
									}
									
									// Unknown non-null text checks radio_sceneryfchh in
									// radiogroup_syxz1, and jg()'s listener then clears
									// radiogroup_scenery.
									String EstateDirection=jsonobj.getString("EstateDirection");//小区方向
									if(!EstateDirection.equals("null")){
										if (EstateDirection.equals("较差")) {
											radio_scenerycha.setChecked(true);
										}else if(EstateDirection.equals("稍差")){
											radio_sceneryjc.setChecked(true);
										}else if(EstateDirection.equals("一般")){
											radio_sceneryyb.setChecked(true);
										}else if(EstateDirection.equals("较好")){
											radio_scenerywell.setChecked(true);
										}else{
											radio_sceneryfchh.setChecked(true);
										}
									}
									CellLocation=jsonobj.getString("CellLocation");//单元位置
									if(CellLocation.equals("null")){
										ed_weiyu.setText("");
									}else{
										ed_weiyu.setText(CellLocation);
									}
									FlatRoom1=jsonobj.getString("FlatRoom1");//室
									if (FlatRoom1.equals("null")||FlatRoom1.equals("0")) {
										et_room.setText("");
									}else{
										et_room.setText(FlatRoom1);
									}
									FlatHall1=jsonobj.getString("FlatHall1");//厅
									if (FlatHall1.equals("null")||FlatHall1.equals("0")) {
										et_hall.setText("");
									}else{
										et_hall.setText(FlatHall1);
									}
									FlatToilet1=jsonobj.getString("FlatToilet1");//卫
									if (FlatToilet1.equals("null")||FlatToilet1.equals("0")) {
										et_guard.setText("");
									}else{
										et_guard.setText(FlatToilet1);
									}
									KitchenCount=jsonobj.getString("KitchenCount");//厨
									if (KitchenCount.equals("null")||KitchenCount.equals("0")) {
										et_kitchen.setText("");
									}else{
										et_kitchen.setText(KitchenCount);
									}
									BalconySingleCount=jsonobj.getString("BalconySingleCount");//阳台
									if (BalconySingleCount.equals("null")||BalconySingleCount.equals("0")) {
										et_veranda.setText("");
									}else{
										et_veranda.setText(BalconySingleCount);
									}
									
									// Only 坐厕 and 蹲厕 check a button. Anything else leaves cs at
									// "NO".
									String ToiletSanitaryWare=jsonobj.getString("ToiletSanitaryWare");//卫生器具
									if (!ToiletSanitaryWare.equals("null")) {
										if (ToiletSanitaryWare.equals("坐厕")) {
											radio_toilet.setChecked(true);
										}else if(ToiletSanitaryWare.equals("蹲厕")){
											radio_dc.setChecked(true);
										}
									}
									// HasTerrace sets the box first, then a non-zero TerraceArea
									// checks it again. Example: HasTerrace "0" with TerraceArea
									// "12.5" ends with the box checked and ltno "1".
									String HasTerrace=jsonobj.getString("HasTerrace");//露台
									if(HasTerrace.equals("1")){
										CheckBox_lutai.setChecked(true);
									}else{
										CheckBox_lutai.setChecked(false);
									}
									TerraceArea=jsonobj.getString("TerraceArea");
									if(TerraceArea.equals("null")||TerraceArea.equals("0")){
										et_lutai.setText("");
									}else{
										CheckBox_lutai.setChecked(true);
										et_lutai.setText(TerraceArea);
									}
									String HasRooftop=jsonobj.getString("HasRooftop");//天台
									if(HasRooftop.equals("1")){
										CheckBox_tiantai.setChecked(true);
									}else{
										CheckBox_tiantai.setChecked(false);
									}
									RooftopArea=jsonobj.getString("RooftopArea");
									if(RooftopArea.equals("null")||RooftopArea.equals("0")){
										et_tiantai.setText("");
									}else{
										CheckBox_tiantai.setChecked(true);
										et_tiantai.setText(RooftopArea);
									}
									String HasGarden=jsonobj.getString("HasGarden");//花园
									if(HasGarden.equals("1")){
										CheckBox_huayuan.setChecked(true);
									}else{
										CheckBox_huayuan.setChecked(false);
									}
									GardenArea=jsonobj.getString("GardenArea");
									if(GardenArea.equals("null")||GardenArea.equals("0")){
										et_huyuan.setText("");
									}else{
										CheckBox_huayuan.setChecked(true);
										et_huyuan.setText(GardenArea);
									}
									//外墙
									String OutWall=jsonobj.getString("OutWall");
									// OutWall has no leading "null" test. Known labels check their
									// button, and any other non-null text checks radio_outwallno
									// and fills et_outwallinput, so wq becomes "NO".
									if(OutWall.equals("复合铝板")){
										radio_outwallfb.setChecked(true);
									}else if(OutWall.equals("玻璃幕墙")){
										radio_outwallblmq.setChecked(true);
									}else if(OutWall.equals("条形瓷砖")){
										radio_outcz.setChecked(true);
									}else if(OutWall.equals("小方砖")){
										radio_outwall_xfz.setChecked(true);
									}else if(OutWall.equals("涂料")){
										radio_outwall_tl.setChecked(true);
									}else if(OutWall.equals("马赛克")){
										radio_outwall_msk.setChecked(true);
									}else if(OutWall.equals("喷涂")){
										radio_outwallpt.setChecked(true);
									}else if(OutWall.equals("花岗岩")){
										radio_outwallhgy.setChecked(true);
									}else if(OutWall.equals("大理石")){
										radio_outwalldls.setChecked(true);
									}else if(OutWall.equals("水刷石")){
										radio_outwallsus.setChecked(true);
									}else if(!OutWall.equals("null")){
										radio_outwallno.setChecked(true);
										et_outwallinput.setText(OutWall);
									}
									
									String OutWallOther=jsonobj.getString("OutWallOther");
									
									String ParlourCeiling=jsonobj.getString("ParlourCeiling");//厅天花
									String ParlourCeilingOther=jsonobj.getString("ParlourCeilingOther");
									// Lists arrive comma-joined and are split on commas. Each
									// known label checks its box, and each unknown part checks the
									// other box and overwrites its text. Example: "乳胶漆,A,B" checks
									// checkbox_ktth1rjq and checkbox_ktthno, and et_ktthinput ends
									// as "B". An empty string splits into one empty part, which
									// checks the other box with empty text.
									String[] Parray=ParlourCeiling.split("[,]");
									int i;
									for(i=0;i<Parray.length;i++){
										if (!Parray[i].equals("null")) {
											if (Parray[i].equals("立体吊顶")) {
												checkbox_t.setChecked(true);
											}else if(Parray[i].equals("吊平顶")){
												checkbox_ktthdpd.setChecked(true);
											}else if(Parray[i].equals("吸音矿棉板")){
												checkbox_ktthykm.setChecked(true);
											}else if(Parray[i].equals("石棉板")){
												checkbox_ktthsmb.setChecked(true);
											}else if(Parray[i].equals("乳胶漆")){
												checkbox_ktth1rjq.setChecked(true);
											}else if(Parray[i].equals("灰浆刷白")){
												checkbox_ktthhjsb.setChecked(true);
											}else if(Parray[i].equals("铝塑板")){
												checkbox_ktthlsb.setChecked(true);
											}else if(Parray[i].equals("毛坯")){
												checkbox_ktthmp.setChecked(true);
											}else{
												checkbox_ktthno.setChecked(true);
												et_ktthinput.setText(Parray[i]);
											}
										}
									}
									
									String ParlourWall=jsonobj.getString("ParlourWall");//厅墙面
									String ParlourWallOther=jsonobj.getString("ParlourWallOther");
									// Same split rule for the parlour wall into the ktnq boxes.
									// Unknown parts go to checkbox_ktthw and et_ktthshuru.
									String[] ParlourWallarray=ParlourWall.split("[,]");
									for(i=0;i<ParlourWallarray.length;i++){
										if (!ParlourWallarray[i].equals("null")) {
											if (ParlourWallarray[i].equals("木板墙裙")) {
												checkbox_ktthrjq.setChecked(true);
											}else if(ParlourWallarray[i].equals("墙纸")){
												checkbox_ktthqz.setChecked(true);
											}else if(ParlourWallarray[i].equals("乳胶漆")){
												checkbox_ktthsb.setChecked(true);
											}else if(ParlourWallarray[i].equals("彩喷")){
												checkbox_ktthjbzxdd.setChecked(true);
											}else if(ParlourWallarray[i].equals("灰浆刷白")){
												checkbox_kttsgdjx.setChecked(true);
											}else if(ParlourWallarray[i].equals("墙布")){
												checkbox_ktthmdjx.setChecked(true);
											}else{
												checkbox_ktthw.setChecked(true);
												et_ktthshuru.setText(ParlourWallarray[i]);
											}
										}
									}
									
									String ParlourGround=jsonobj.getString("ParlourGround");//厅地面
									// Same split rule for the parlour floor. 大理石, 花岗岩 and 木地板 map
									// to the three boxes that lead sittingDimuan's list.
									String[] Parlourarray=ParlourGround.split("[,]");
									for(i=0;i<Parlourarray.length;i++){
										if (!Parlourarray[i].equals("null")) {
											if (Parlourarray[i].equals("大理石")) {
												checkbox_ktdm.setChecked(true);
											}else if(Parlourarray[i].equals("花岗岩")){
												checkbox_hgy.setChecked(true);
											}else if(Parlourarray[i].equals("木地板")){
												checkbox_tdmmdb.setChecked(true);
											}else if(Parlourarray[i].equals("抛光砖")){
												checkbox_floorpgz.setChecked(true);
											}else if(Parlourarray[i].equals("耐磨砖")){
												checkbox_floornmz.setChecked(true);
											}else if(Parlourarray[i].equals("地毯")){
												checkbox_floormt.setChecked(true);
											}else if(Parlourarray[i].equals("水磨石")){
												checkbox_floorsms.setChecked(true);
											}else if(Parlourarray[i].equals("水泥砂浆")){
												checkbox_floorsnsj.setChecked(true);
											}else if(Parlourarray[i].equals("毛坯")){
												checkbox_floormp.setChecked(true);
											}else{
												checkbox_floorw.setChecked(true);
												et_floorshuru.setText(Parlourarray[i]);
											}
										}
									}
									
									String ParlourGroundOther=jsonobj.getString("ParlourGroundOther");
									String RoomCeiling=jsonobj.getString("RoomCeiling");//房天花
									// Same split rule for the room ceiling. Unknown parts go to
									// checkbox_roomthw and et_roomthshuru.
									String[] RoomCeilingarray=RoomCeiling.split("[,]");
									for(i=0;i<RoomCeilingarray.length;i++){
										if(!RoomCeilingarray[i].equals("null")){
											if (RoomCeilingarray[i].equals("立体吊顶")) {
												checkbox_roomltdd.setChecked(true);
											}else if(RoomCeilingarray[i].equals("吊平顶")){
												checkbox_rth.setChecked(true);
											}else if(RoomCeilingarray[i].equals("吸音矿棉板")){
												checkbox_kwxm.setChecked(true);
											}else if(RoomCeilingarray[i].equals("石棉板")){
												checkbox_roomsmb.setChecked(true);
											}else if(RoomCeilingarray[i].equals("乳胶漆")){
												checkbox_roomrjq.setChecked(true);
											}else if(RoomCeilingarray[i].equals("灰浆刷白")){
												checkbox_roomwjsb.setChecked(true);
											}else if(RoomCeilingarray[i].equals("铝塑板")){
												checkbox_roomslb.setChecked(true);
											}else if(RoomCeilingarray[i].equals("毛坯")){
												checkbox_roommp.setChecked(true);
											}else{
												checkbox_roomthw.setChecked(true);
												et_roomthshuru.setText(RoomCeilingarray[i]);
											}
										}
									}
									
									String RoomCeilingOther=jsonobj.getString("RoomCeilingOther");
									String RoomWallOther=jsonobj.getString("RoomWallOther");
									String RoomWall=jsonobj.getString("RoomWall");//房墙面
									// Same split rule for the room wall, using the cf- and
									// r-prefixed room boxes. Unknown parts go to checkbox_cfnot
									// and et_cfmoqshuru.
									String[] RoomWallarray=RoomWall.split("[,]");
									for(i=0;i<RoomWallarray.length;i++){
										if (!RoomWallarray[i].equals("null")) {
											if (RoomWallarray[i].equals("木板墙裙")) {
												checkbox_cfbmqq.setChecked(true);
											}else if(RoomWallarray[i].equals("墙纸")){
												checkbox_roomdpd.setChecked(true);
											}else if(RoomWallarray[i].equals("乳胶漆")){
												checkbox_cfrjq.setChecked(true);
											}else if(RoomWallarray[i].equals("彩喷")){
												checkbox_rnqsmb.setChecked(true);
											}else if(RoomWallarray[i].equals("灰浆刷白")){
												checkbox_rjsb.setChecked(true);
											}else if(RoomWallarray[i].equals("墙布")){
												checkbox_rqm.setChecked(true);
											}else{
												checkbox_cfnot.setChecked(true);
												et_cfmoqshuru.setText(RoomWallarray[i]);
											}
										}
									}
									
									String RoomGroundOther=jsonobj.getString("RoomGroundOther");
									String RoomGround=jsonobj.getString("RoomGround");//房地面
									// Same split rule for the room floor. Unknown parts go to
									// checkbox_roomno and et_roomshuru.
									String[] Roomarray=RoomGround.split("[,]");
									for(i=0;i<Roomarray.length;i++){
										if (!Roomarray[i].equals("null")) {
											if (Roomarray[i].equals("大理石")) {
												checkbox_roomdndls.setChecked(true);
											}else if(Roomarray[i].equals("花岗岩")){
												checkbox_roomjgy.setChecked(true);
											}else if(Roomarray[i].equals("木地板")){
												checkbox_roommdb.setChecked(true);
											}else if(Roomarray[i].equals("抛光砖")){
												checkbox_roompgz.setChecked(true);
											}else if(Roomarray[i].equals("耐磨砖")){
												checkbox_roomrfmq.setChecked(true);
											}else if(Roomarray[i].equals("地毯")){
												checkbox_roomdt.setChecked(true);
											}else if(Roomarray[i].equals("水磨石")){
												checkbox_roomsms.setChecked(true);
											}else if(Roomarray[i].equals("水泥砂浆")){
												checkbox_roomr_snsj.setChecked(true);
											}else if(Roomarray[i].equals("毛坯")){
												checkbox_roomdmmp.setChecked(true);
											}else{
												checkbox_roomno.setChecked(true);
												et_roomshuru.setText(Roomarray[i]);
											}
										}
									}
									
									String Window=jsonobj.getString("Window");//窗
									// Known window labels check their button, and any other
									// non-null text checks radio_chno and fills et_chshuru. ch
									// then becomes "NO", and the text travels as WindowOther.
									if(Window.equals("铝合金窗")){
										radio_windowhc.setChecked(true);
									}else if(Window.equals("塑钢窗")){
										radio_rhmsdc.setChecked(true);
									}else if(Window.equals("铁框窗")){
										radio_tbz.setChecked(true);
									}else if(!Window.equals("null")){
										radio_chno.setChecked(true);
										et_chshuru.setText(Window);
									}
									
									String WindowOther=jsonobj.getString("WindowOther");
									
									String KitchenGroundOther=jsonobj.getString("KitchenGroundOther");
									String KitchenGround=jsonobj.getString("KitchenGround");//厨房地面
									// Kitchen floor list. "毛坯" checks checkbox_ktnqbmqq, and
									// unknown parts go to checkbox_cfno and etcfdmmshuru.
									String[] Groundarray=KitchenGround.split("[,]");
									for(i=0;i<Groundarray.length;i++){
										if(!Groundarray[i].equals("null")){
											if (Groundarray[i].equals("防滑地砖")) {
												checkbox_kitchenfhdm.setChecked(true);
											}else if(Groundarray[i].equals("地砖")){
												checkbox_cddz.setChecked(true);
											}else if(Groundarray[i].equals("马赛克地面")){
												checkbox_cfmskdm.setChecked(true);
											}else if(Groundarray[i].equals("耐磨砖")){
												checkbox_cfdmnmz.setChecked(true);
											}else if(Groundarray[i].equals("毛坯")){
												checkbox_ktnqbmqq.setChecked(true);
											}else{
												checkbox_cfno.setChecked(true);
												etcfdmmshuru.setText(Groundarray[i]);
											}
										}
									}
									
									String KitchenWallOther=jsonobj.getString("KitchenWallOther");//厨墙面
									String KitchenWall=jsonobj.getString("KitchenWall");
									// Kitchen wall list. Unknown parts go to checkbox_cfwu and
									// et_cfshuru.
									String[] Wallarray=KitchenWall.split("[,]");
									for(i=0;i<Wallarray.length;i++){
										if (!Wallarray[i].equals("null")) {
											if (Wallarray[i].equals("瓷片到顶")) {
												checkbox_cfqmcpdj.setChecked(true);
											}else if(Wallarray[i].equals("瓷片墙裙")){
												checkbox_cfnjq.setChecked(true);
											}else if(Wallarray[i].equals("乳胶漆")){
												checkbox_cfdmsnd.setChecked(true);
											}else if(Wallarray[i].equals("灰浆刷白")){
												checkbox_cfhjsb.setChecked(true);
											}else if(Wallarray[i].equals("毛坯")){
												checkbox_cfqmmp.setChecked(true);
											}else{
												checkbox_cfwu.setChecked(true);
												et_cfshuru.setText(Wallarray[i]);
											}
										}
									}
									
									String KitchenCeilingOther=jsonobj.getString("KitchenCeilingOther");//厨天花
									String KitchenCeiling=jsonobj.getString("KitchenCeiling");
									// Kitchen ceiling list. Unknown parts go to checkbox_ktnqw and
									// et_ktnqshuru.
									String[] Kitchenarray=KitchenCeiling.split("[,]");
									for(i=0;i<Kitchenarray.length;i++){
										if (!Kitchenarray[i].equals("null")) {
											if (Kitchenarray[i].equals("乳胶漆天花板")) {
												checkbox_cfdmdzdm.setChecked(true);
											}else if(Kitchenarray[i].equals("铝合金扣板吊顶")){
												checkbox_cfdmsk.setChecked(true);
											}else if(Kitchenarray[i].equals("灰浆刷白")){
												checkbox_cfdmmb.setChecked(true);
											}else if(Kitchenarray[i].equals("塑胶扣板吊顶")){
												checkbox_cfkbdj.setChecked(true);
											}else if(Kitchenarray[i].equals("毛坯")){
												checkbox_cfmp.setChecked(true);
											}else{
												checkbox_ktnqw.setChecked(true);
												et_ktnqshuru.setText(Kitchenarray[i]);
											}
										}
									}
									
									String MainDoor=jsonobj.getString("MainDoor");//大门
									String MainDoorOther=jsonobj.getString("MainDoorOther");
									// Main door list. Unknown parts go to checkbox_door_no and
									// et_door_input.
									String[] MainDooarray=MainDoor.split("[,]");
									for(i=0;i<MainDooarray.length;i++){
										if (!MainDooarray[i].equals("null")) {
											if (MainDooarray[i].equals("外防盗门")) {
												checkbox_door_fd.setChecked(true);
											}else if(MainDooarray[i].equals("外玻璃门")){
												checkbox_door_blm.setChecked(true);
											}else if(MainDooarray[i].equals("外卷闸门")){
												checkbox_door_gzm.setChecked(true);
											}else if(MainDooarray[i].equals("铁门")){
												checkbox_door_tm.setChecked(true);
											}else if(MainDooarray[i].equals("夹板门")){
												checkbox_door_jbm.setChecked(true);
											}else if(MainDooarray[i].equals("实木门")){
												checkbox_door_smm.setChecked(true);
											}else{
												checkbox_door_no.setChecked(true);
												et_door_input.setText(MainDooarray[i]);
											}
										}
									}
									
									// Single-choice toilet ground. Known labels check their
									// button, and other non-null text checks radio_wsjdm_no and
									// fills et_wsjdm_input. That listener stores "NO", and submit
									// sends the text as ToiletGroundOther.
									String ToiletGround=jsonobj.getString("ToiletGround");//卫地面
									if(ToiletGround.equals("防滑地砖")){
										radio_wsjdm_fhdz.setChecked(true);
									}else if(ToiletGround.equals("地砖")){
										radio_wsjdm_dz.setChecked(true);
									}else if(ToiletGround.equals("马赛克地面")){
										radio_wsjdm_mskdm.setChecked(true);
									}else if(ToiletGround.equals("耐磨砖")){
										radio_wsjdm_nmz.setChecked(true);
									}else if(ToiletGround.equals("毛坯")){
										radio_wsjdm_mp.setChecked(true);
									}else if(!ToiletGround.equals("null")){
										radio_wsjdm_no.setChecked(true);
										et_wsjdm_input.setText(ToiletGround);
									}
									
									String ToiletWall=jsonobj.getString("ToiletWall");//卫墙面
									if(ToiletWall.equals("瓷片到顶")){
										radio_wsjqm_cpdd.setChecked(true);
									}else if(ToiletWall.equals("瓷片墙裙")){
										radio_wsjqm_cpqq.setChecked(true);
									}else if(ToiletWall.equals("乳胶漆")){
										radio_wsjqm_rjq.setChecked(true);
									}else if(ToiletWall.equals("灰浆刷白")){
										radio_wsjqm_sjsb.setChecked(true);
									}else if(ToiletWall.equals("毛坯")){
										radio_wsjqm_mp.setChecked(true);
									}else if(!ToiletWall.equals("null")){
										radio_wsjqm_no.setChecked(true);
										et_wsjqm_input.setText(ToiletWall);
									}
									
									String ToiletWallOther=jsonobj.getString("ToiletWallOther");
									String ToiletCeiling=jsonobj.getString("ToiletCeiling");//卫天花
									if(ToiletCeiling.equals("乳胶漆天花板")){
										radio_wsjth_thb.setChecked(true);
									}else if(ToiletCeiling.equals("铝合金扣板吊顶")){
										radio_wsjth_bdd.setChecked(true);
									}else if(ToiletCeiling.equals("灰浆刷白")){
										radio_wsjth_hjsb.setChecked(true);
									}else if(ToiletCeiling.equals("塑胶扣板吊顶")){
										radio_wsjth_sjb.setChecked(true);
									}else if(ToiletCeiling.equals("毛坯")){
										// For the toilet ceiling, "毛坯" maps to radio_wsjth_sjsb,
										// and unknown text goes to radio_wsjth_no and
										// et_wsjth_input.
										radio_wsjth_sjsb.setChecked(true);
									}else if(!ToiletCeiling.equals("null")){
										radio_wsjth_no.setChecked(true);
										et_wsjth_input.setText(ToiletCeiling);
									}
									
									String ToiletCeilingOther=jsonobj.getString("ToiletCeilingOther");
									
									// Only the two known labels check a water button. Other text
									// leaves writer at "NO".
									String Water=jsonobj.getString("Water");//水
									if (!Water.equals("null")) {
										if (Water.equals("明装")) {
											water_installation.setChecked(true);
										}else if(Water.equals("暗装")){
											water_dorj.setChecked(true);
										}
									}
									String Electric=jsonobj.getString("Electric");//电
									if (!Electric.equals("null")) {
										if (Electric.equals("明装")) {
											electricity_installation.setChecked(true);
										}else if(Electric.equals("暗装")){
											electricity_Dark.setChecked(true);
										}
									}
									String Gas=jsonobj.getString("Gas");//气
									if (!Gas.equals("null")) {
										if (Gas.equals("墙内预埋管线")) {
											ventilate_pipeline.setChecked(true);
										}else if(Gas.equals("未接外管")){
											ventilate_tube.setChecked(true);
										}
									}
									//天然气
									String NaturalGas=jsonobj.getString("NaturalGas");
									Log.d("天然气", NaturalGas);
									// Any value other than "1", including "null", checks
									// ventilate_no, so the natural-gas question is always answered
									// after a successful fetch.
									if(NaturalGas.equals("1")){
										ventilate_have.setChecked(true);
									}else{
										ventilate_no.setChecked(true);
									}
									String Ventilation=jsonobj.getString("Ventilation");//通风
									// Three-level scale. Any non-null text other than the first
									// two labels checks ventilate_well.
									if (!Ventilation.equals("null")) {
										if (Ventilation.equals("较差")) {
											ventilate_range.setChecked(true);
										}else if(Ventilation.equals("一般")){
											lighting_yb.setChecked(true);
										}else{
											ventilate_well.setChecked(true);
										}
									}
									String Lighting=jsonobj.getString("Lighting");//采光
									if (!Lighting.equals("null")) {
										if (Lighting.equals("较差")) {
											lighting_jc.setChecked(true);
										}else if(Lighting.equals("一般")){
											lighting_jordinary.setChecked(true);
										}else{
											lighting_well.setChecked(true);
										}
									}
									String Noise=jsonobj.getString("Noise");//噪音
									if (!Noise.equals("null")) {
										if (Noise.equals("幽静")) {
											noise_jc.setChecked(true);
										}else if(Noise.equals("较小")){
											noise_smaller.setChecked(true);
										}else if(Noise.equals("一般")){
											noise_ordinary.setChecked(true);
										}else{
											noise_well.setChecked(true);
										}
									}
									
									//消防
									String Firefighting=jsonobj.getString("Firefighting");
									// "null" and "NO" leave both fire groups empty, so fire stays
									// empty. Unknown text checks radio_xf_no and fills
									// et_xf_input, which submit prefers over the label.
									if (Firefighting.equals("null")||Firefighting.equals("NO")) {
									}else{
										if (Firefighting.equals("烟感报警系统")) {
											radio_xf_yg.setChecked(true);
										}else if(Firefighting.equals("自动喷淋系统")){
											radio_xf_auto.setChecked(true);
										}else if(Firefighting.equals("消防栓")){
											radio_xf_xfs.setChecked(true);
										}else{
											// radio_xf_no is checked before et_xf_input gets the
											// text. That order is harmless here, because submit
											// reads the box directly.
											radio_xf_no.setChecked(true);
											et_xf_input.setText(Firefighting);//消防输入
										}	
									}
									
									
									// Escalator fills et_lift and Stairs fills et_escalator, and
									// submit reads them back the same way, so each value returns
									// to the key it came from.
									Escalator=jsonobj.getString("Escalator");//电梯
									if (Escalator.equals("null")||Escalator.equals("0")) {
										et_lift.setText("");
									}else{
										et_lift.setText(Escalator);
									}
									
									Stairs=jsonobj.getString("Stairs");//楼梯
									if (Stairs.equals("null")||Stairs.equals("0")) {
										et_escalator.setText("");
									}else{
										et_escalator.setText(Stairs);
									}
									
									String LiftGoodsCount=jsonobj.getString("LiftGoodsCount");//货梯
									if (LiftGoodsCount.equals("null")||LiftGoodsCount.equals("0")) {
										et_cargo.setText("");
									}else{
										et_cargo.setText(LiftGoodsCount);
									}
									
									//使用现状
									ustae=jsonobj.getString("UseState");
									Log.d("UseState", ustae);
									// Empty or "null" only unchecks radio_syxzno. "NO" leaves
									// every use-state button unselected, so usestate stays "NO".
									if (ustae.equals("null")||ustae.equals("")) {
										radio_syxzno.setChecked(false);
									}else	if (ustae.equals("自用")) {
										radio_oneself.setChecked(true);
									}else if(ustae.equals("出租")){
										radio_rent.setChecked(true);
									}else if(ustae.equals("空置")){
										radio_vacancy.setChecked(true);
									}else{
										if (ustae.equals("NO")) {
										}else{
											// radio_syxzno is checked before et_syxzshuru gets the
											// text, so the listener first stores the earlier box
											// content in usestate.
											radio_syxzno.setChecked(true);
											et_syxzshuru.setText(ustae);
										}
									}
									
									String Parkinglot=jsonobj.getString("ParkingLot");//停车场
									// Parking list. Known labels check their boxes, and other
									// parts go to checkbox_parkno and et_parkshuru.
									String[] Parkinglotarray=Parkinglot.split("[,]");
									for(i=0;i<Parkinglotarray.length;i++){
										if(!Parkinglotarray[i].equals("null")){
											if (Parkinglotarray[i].equals("露天")) {
												checkbox_parkoutdoor.setChecked(true);
											}else if(Parkinglotarray[i].equals("室内")){
												checkbox_parkndoor.setChecked(true);
											}else if(Parkinglotarray[i].equals("无")){
												checkbox_parknot.setChecked(true);
											}else if(Parkinglotarray[i].equals("(null)")){
												et_parkshuru.setText("");
												checkbox_parkno.setChecked(false);
											}else{
												checkbox_parkno.setChecked(true);
												et_parkshuru.setText(Parkinglotarray[i]);
											}
										}
									}
									
									String TrafficDegree=jsonobj.getString("TrafficDegree");//交通
									if(!TrafficDegree.equals("null")){
										if (TrafficDegree.equals("较差")) {
											radio_trafficpoor.setChecked(true);
										}else if(TrafficDegree.equals("稍差")){
											radio_trafficjc.setChecked(true);
										}else if(TrafficDegree.equals("一般")){
											radio_trafficyb.setChecked(true);
										}else if(TrafficDegree.equals("稍好")){
											radio_trafficjbj.setChecked(true);
										}else if(TrafficDegree.equals("较方便")){
											radio_trafficbj.setChecked(true);
										}else{
											radio_trafficfb.setChecked(true);
										}
									}
									
									// Prices are shown as stored, with no number formatting. Only
									// the literal "null" gives an empty box.
									String price1=jsonobj.getString("Price1");//单价
									if (price1.equals("null")) {
										et_unitprice.setText("");
									}else{
										et_unitprice.setText(price1);
									}
									
									String price2=jsonobj.getString("Price2");//(售价)
									if (price2.equals("null")) {
										et_Price2.setText("");
									}else{
										et_Price2.setText(price2);
									}
									
									String price=jsonobj.getString("Price");//成交价格（房屋）
									if (price.equals("null")) {
										et_dealprice.setText("");
									}else{
										et_dealprice.setText(price);
									}
									
									String majorMan=jsonobj.getString("MajorMan");//主导人
									if (majorMan.equals("null")) {
										et_Ledpeople.setText("");
									}else{
										et_Ledpeople.setText(majorMan);
									}
									
									//室内装修
									String decorateLevel =jsonobj.getString("DecorateLevel");
									Log.d("室内装修", decorateLevel);
									// Only the five known labels check a decoration button. Other
									// text leaves decoration empty.
									if (!decorateLevel.equals("null")) {
										if (decorateLevel.equals("毛坯")) {
											ventilate_blank.setChecked(true);
										}else if(decorateLevel.equals("简装")){
											lighting_Spackag.setChecked(true);
										}else if(decorateLevel.equals("普装")){
											ventilate_loading.setChecked(true);
										}else if(decorateLevel.equals("精装")){
											ventilate_hardcover.setChecked(true);
										}else if(decorateLevel.equals("豪装")){
											ventilate_Howe.setChecked(true);
										}
									}
								}
							} catch (Exception e) {
								// Any parse error, including a missing key, stops filling at that
								// field. The loading dialog was already closed at the top of the
								// callback.
								e.printStackTrace();
							}
						}

					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							// Any network or server error closes the loading dialog and shows the
							// generic net_error toast; the form is left as it was.
							loddialog.close();
							UiUtil.toast(ProspectGzActivity.this, R.string.net_error);
						}
					});
			// The request is queued and runs asynchronously. onCreate returns with the dialog
			// still showing until one of the callbacks closes it.
			VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}

    /**
     * 登记表：楼盘现勘
     */

    @Override
    public void onClick(View v) {

        // The stored real name is compared with the ToRealName extra using equals, so the names
        // must match exactly, including case and spacing.
        String name = UiUtil.getInformation(ProspectGzActivity.this, Setting.RealName);
        Log.d("上传图片的名称",name + ToRealName);
        // 只有查勘人本人可以提交查勘表
        if (name.equals(ToRealName)) {
            // Calls the no-argument loadData, which collects the form and saves it. It is a
            // separate overload, not a reload of the record.
            loadData();
        } else {
            UiUtil.toast(ProspectGzActivity.this, "您不是查勘人不允许对查勘表进行修改操作！");
        }

    }


    /**
     * Water, natural-gas flag, ventilation and lighting answers start as "NO" or "0". park is
     * rebuilt on each submit.
     */
    String writer = "NO", // 水
            range = "0",
            ventilate = "NO", lighting = "NO", park = "";
    // 现场查勘表填写的字段

    String HouseType;

    // 楼盘概况
    // *总层数
    String TotalFloor = "";
    /**
     * These fields first receive loaded text and are then overwritten from their boxes at submit.
     * Their starting "0" or "" values are never sent, because submit always reads the boxes.
     */
    String LayerHighParlour = "0";
    // *小区朝向
    String Toward = ""; //CXFW
    // *电梯数
    String LiftCount = "0";
    // *梯户比
    String FamilyCount = "0";

    // 房屋构造(修缮类)
    // *楼层
    String FlatLayer1 = "0";
    // *房
    String FlatRoom1 = "";
    // *厅
    String FlatHall1 = "0";
    // *卫
    String FlatToilet1 = "0";
    // *厨房
    String KitchenCount = "0";
    // *阳台
    String BalconySingleCount = "0";
    // *主房门
    String MainDoorOther = "";
    // *窗户材质
    String WindowOther = "";
    // *厨房地面
    String KitchenGroundOther = "";
    // *厨房墙面
    String KitchenWallOther = "";
    // *厨房顶面
    String KitchenCeilingOther = "";
    // *卫生间地面
    String ToiletGroundOther = "";
    // *卫生间墙面
    String ToiletWallOther = "";
    // *卫生间顶面
    String ToiletCeilingOther = "";
    // *露台面积
    String TerraceArea = "0";
    // *天台面积
    String RooftopArea = "0";

    // *货运电梯(部)
    String Liftgoodscount = "0";
    // *自动扶梯(部)
    String Escalator = "";
    // *楼梯(部)
    String Stairs = "0";

    /**
     * Collects every input, builds a map keyed by the server field names and posts it. The join
     * helpers must run before the map is filled, because the puts read the lists they build. Their
     * order among themselves does not matter, since each resets and fills only its own field.
     */
    private void loadData() {
        TotalFloor = et_floors.getText().toString().trim();
        AroundHospitals = et_hospit.getText().toString().trim();
        AroundSchools = ed_school.getText().toString().trim();
        Surrounding = ed_surrounding.getText().toString().trim();
        AroundBank = et_bank.getText().toString().trim();
        AroundMarket = et_market.getText().toString().trim();
        AroundPark = ed_pack.getText().toString().trim();
        LayerHighParlour = ed_heigh.getText().toString().trim();

        LiftCount = ed_family.getText().toString().trim();
        FamilyCount = ed_family.getText().toString().trim();

        Toward = et_cxfw.getText().toString().trim();

        FlatLayer1 = et_stairs.getText().toString().trim();
        FlatRoom1 = et_room.getText().toString().trim();
        FlatHall1 = et_hall.getText().toString().trim();
        FlatToilet1 = et_guard.getText().toString().trim();
        KitchenCount = et_kitchen.getText().toString().trim();
        BalconySingleCount = et_veranda.getText().toString().trim();
        // The local OutWallOther hides the field of the same name, so only this fresh box text is
        // sent.
        String OutWallOther = et_outwallinput.getText().toString().trim();
        MainDoorOther = et_door_input.getText().toString().trim();
        WindowOther = et_chshuru.getText().toString().trim();
        KitchenGroundOther = etcfdmmshuru.getText().toString().trim();
        KitchenWallOther = et_cfshuru.getText().toString().trim();
        ToiletGroundOther = et_wsjdm_input.getText().toString().trim();
        ToiletWallOther = et_wsjqm_input.getText().toString().trim();
        ToiletCeilingOther = et_wsjth_input.getText().toString().trim();
        TerraceArea = et_lutai.getText().toString().trim();
        RooftopArea = et_tiantai.getText().toString().trim();
        // The garden area is read into a local and sent as GardenArea. The GardenArea field keeps
        // only the loaded value.
        String garden = et_huyuan.getText().toString().trim();
        West = et_west.getText().toString().trim();
        East = et_east.getText().toString().trim();
        South = et_south.getText().toString().trim();
        North = et_north.getText().toString().trim();
        BusStation = et_busstation.getText().toString().trim();
        BuswayStation = ed_bus.getText().toString().trim();
        Liftgoodscount = et_cargo.getText().toString().trim();
        Escalator = et_lift.getText().toString().trim();
        Stairs = et_escalator.getText().toString().trim();
        CellLocation = ed_weiyu.getText().toString().trim();

        String unitprice = et_unitprice.getText().toString().trim();
        String price2 = et_Price2.getText().toString().trim();
        String dealprice = et_dealprice.getText().toString().trim();
        String ledpop = et_Ledpeople.getText().toString().trim();
        String estateLocation = et_Surveyaddress.getText().toString().trim();

        // Each helper starts from an empty string, so these calls fully replace ktth, ktnq, ktdm,
        // fjth, fjnq, fjdm, door, cfdm, cfqm, cfth and park.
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
        // These re-reads make a typed choice reflect the box as it is now, covering text typed
        // after the button was picked and text set by the fetch after its setChecked call.
        if (radio_rhmw.isChecked()) {
            towardS = ed_cxinput.getText().toString().trim();
        }
        if (radio_wu.isChecked()) {
            pcbj = et_pminput.getText().toString().trim();
        }
        if (radio_syxzno.isChecked()) {
            usestate = et_syxzshuru.getText().toString().trim();
        }

        // Keys in this map are the server field names. Most mirror the keys read by the fetch, so
        // a loaded record can be saved back field by field.
        HashMap<String, String> mMap = new HashMap<String, String>();

        mMap.put("OrderSurveyId", id);

        mMap.put("West", West);
        mMap.put("East", East);
        mMap.put("South", South);
        mMap.put("North", North);

        mMap.put("TotalFloor", TotalFloor);
        mMap.put("StairsType", pgc);
        mMap.put("BusStation", BusStation);
        mMap.put("BuswayStation", BuswayStation);
        mMap.put("PublicEquipment", Service);
        mMap.put("AroundBank", AroundBank);
        mMap.put("AroundMarket", AroundMarket);

        mMap.put("AroundHospitals", AroundHospitals);
        mMap.put("AroundSchools", AroundSchools);
        mMap.put("AroundPark", AroundPark);
        mMap.put("AroundEstateName", Surrounding);
        mMap.put("Bustling", sy);
        mMap.put("CommercialNetwork", shuyu);
        mMap.put("ROEnvironment", environment);
        mMap.put("LayerHighParlour", LayerHighParlour);

        mMap.put("LiftCount", LiftCount);
        mMap.put("FamilyCount", FamilyCount);

        mMap.put("Toward", Toward);

        mMap.put("EstateDirection", jg);
        // An empty towardS comes only from radio_rhmw with blank text. The loaded Scenery is sent
        // instead, and that is null when no record was loaded.
        if (towardS.equals("")) {
            mMap.put("Scenery", Scenery);
        } else {
            mMap.put("Scenery", towardS);
        }
        mMap.put("CellLocation", CellLocation);

        mMap.put("FlatRoom1", FlatRoom1);
        mMap.put("FlatHall1", FlatHall1);
        mMap.put("FlatToilet1", FlatToilet1);
        mMap.put("KitchenCount", KitchenCount);
        mMap.put("BalconySingleCount", BalconySingleCount);
        mMap.put("FlatLayer1", FlatLayer1);

        mMap.put("HasTerrace", ltno);
        mMap.put("TerraceArea", TerraceArea);
        mMap.put("HasRooftop", ytdno);
        mMap.put("RooftopArea", RooftopArea);
        mMap.put("HasGarden", hyno);
        mMap.put("GardenArea", garden);
        mMap.put("ToiletSanitaryWare", cs);

        // Same fallback for the house type. An empty pcbj sends the fetched HouseType.
        if (pcbj.equals("")) {
            mMap.put("HouseType", HouseType);
        } else {
            mMap.put("HouseType", pcbj);
        }

        // wq is either a wall label, "NO" for the typed choice, or the empty string if no wall
        // button was ever checked.
        mMap.put("OutWall", wq);

        mMap.put("OutWallOther", OutWallOther);
        Log.d("上传的外墙描述", OutWallOther);
        // Parlour and room Other keys are always sent empty, because their typed text is already
        // part of the comma lists.
        mMap.put("ParlourCeiling", ktth);
        mMap.put("ParlourCeilingOther", "");
        mMap.put("ParlourWall", ktnq);
        mMap.put("ParlourWallOther", "");
        mMap.put("ParlourGround", ktdm);
        mMap.put("ParlourGroundOther", "");
        mMap.put("RoomCeiling", fjth);
        mMap.put("RoomCeilingOther", "");
        mMap.put("RoomWall", fjnq);
        mMap.put("RoomWallOther", "");
        mMap.put("RoomGround", fjdm);
        mMap.put("RoomGroundOther", "");
        mMap.put("MainDoor", door);
        mMap.put("MainDoorOther", MainDoorOther);
        mMap.put("Window", ch);
        mMap.put("WindowOther", WindowOther);
        // The kitchen Other keys carry the raw box text whether or not the matching other checkbox
        // is checked. When it is checked, the same text is also inside the list.
        mMap.put("KitchenGround", cfdm);
        mMap.put("KitchenGroundOther", KitchenGroundOther);
        mMap.put("KitchenWall", cfqm);
        mMap.put("KitchenWallOther", KitchenWallOther);
        mMap.put("KitchenCeiling", cfth);
        mMap.put("KitchenCeilingOther", KitchenCeilingOther);
        // Toilet answers are a label, "NO" for a typed value, or empty if untouched. The Other
        // keys always carry the current box text.
        mMap.put("ToiletGround", wsjdm);
        mMap.put("ToiletGroundOther", ToiletGroundOther);
        mMap.put("ToiletWall", wsjqm);
        mMap.put("ToiletWallOther", ToiletWallOther);
        mMap.put("ToiletCeiling", wsjth);
        mMap.put("ToiletCeilingOther", ToiletCeilingOther);
        // writer, electricity, mp and range come straight from the listeners. Nothing in this
        // method reads those radio buttons again.
        mMap.put("Water", writer);
        mMap.put("Electric", electricity);
        mMap.put("Gas", mp);
        mMap.put("NaturalGas", range);
        mMap.put("Ventilation", ventilate);
        mMap.put("Lighting", lighting);
        mMap.put("Noise", noise);
        String fireInput = et_xf_input.getText().toString().trim();
        // The typed fire text wins only when radio_xf_no is checked and the text is not blank.
        // Otherwise the listener value in fire is sent, which may be empty.
        mMap.put("Firefighting", radio_xf_no.isChecked() && !TextUtils.isEmpty(fireInput) ? fireInput : fire);
        mMap.put("Stairs", Stairs);
        mMap.put("LiftGoodsCount", Liftgoodscount);
        mMap.put("Escalator", Escalator);
        // usestate is empty only after radio_syxzno was picked with blank text. The fetched ustae
        // is then sent, for example "出租" when the record had it.
        if (usestate.equals("")) {
            mMap.put("UseState", ustae);
        } else {
            mMap.put("UseState", usestate);
        }
        mMap.put("Parkinglot", park);
        mMap.put("TrafficDegree", traffic);
        mMap.put("DecorateLevel", decoration);

        mMap.put("Price1", unitprice);
        mMap.put("Price2", price2);
        mMap.put("Price", dealprice);
        mMap.put("MajorMan", ledpop);
        mMap.put("EstateLocation", estateLocation);


        // The save goes to a different path from the fetch, with the same VolleyUtil base address.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyMainFS");

        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Status "0" means the save was refused. data holds a URL-encoded
                            // message, which is shown as a long toast while the form stays open
                            // for another try.
                            if (response.getString("status").equals("0")) {
                                String msg = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(ProspectGzActivity.this.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                            } else {
                                URLDecoder.decode(response.getString("data"), "UTF-8");
                                // A success shows a dialog. Only its button finishes the activity,
                                // so the form stays on screen until the user confirms.
                                AlertDialog.Builder buider = new AlertDialog.Builder(ProspectGzActivity.this);
                                buider.setTitle("温馨提示");
                                buider.setMessage("\t\t\t\t\t提交成功!");
                                buider.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                }).create().show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure only shows the generic toast. The activity stays open, and
                // this save path has no loading dialog to close.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        // Queued on the shared request queue. Tapping the button again before a reply arrives
        // sends another save with the same OrderSurveyId.
        VolleyUtil.getInstance(ProspectGzActivity.this).addToRequestQueue(myJsonObjectRequest);

    }
}
