package com.zallenix.szgcams.activity.survey;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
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

/**
 * Survey form screen titled "查勘表1". It reads its record id and estate name from the launching
 * Intent, binds the views of activity_tablegz, and handles the finish button's clicks itself
 * through View.OnClickListener.
 */
public class ProspectGzActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_serial_number;
    private Button but_finish;
    private RadioGroup RadioGroup_range;
    private EditText et_room, et_hall, et_guard, et_kitchen;
    private EditText et_Ledpeople;//带看人
    private EditText et_Surveyaddress;//带看地址
    private EditText ed_bus, et_busstation;//巴士站、公交站
    private RadioGroup radiogroup_scenery, radiogroup_traffic1, radiogroup_traffic2, radiogroup_Service;
    private RadioGroup radiogroup_Service1, radiogroup_sf1, radiogroup_sf2, radiogroup_Belong;
    private RadioGroup radiogroup_hj1, radiogroup_hj2, radiogroup_ventilate, radiogroup_lighting;
    private RadioGroup radiogroup_noise, RadioGroup_electricity;
    private RadioGroup radiogroup_pingu, RadioGroup_embryo, radiogroup_decoration, radiogroup_decoration1;
    private RadioButton radio_sceneryjc, radio_scenerywell, radio_sceneryyb, radio_scenerycha, radio_sceneryfchh;
    private RadioButton radio_trafficpoor, radio_trafficjc, radio_trafficyb, radio_trafficjbj, radio_trafficbj, radio_trafficfb;
    private RadioButton radio_Servicecha, radio_Servicejc, radio_Serviceyb, radio_jbj, radio_bj, radio_fb;
    private RadioButton radio_sfjc, radio_sfcsc, radio_sfyb, radio_sfsh, radio_sfjfb, radio_sffb;
    private RadioButton radio_city, radio_area, radio_group;
    private RadioButton radio_hjc, radio_hjjc, radio_hjwell, radio_hjjh, radio_hjyb, radio_hjfb;
    private RadioButton ventilate_have, ventilate_no, ventilate_range, ventilate_Howe;
    private RadioButton ventilate_blank, ventilate_hardcover, ventilate_loading, ventilate_pipeline, ventilate_tube, ventilate_well;
    private RadioButton lighting_Spackag, lighting_jc, lighting_well, lighting_jordinary, lighting_yb;
    private RadioButton noise_smaller, noise_jc, noise_well, noise_ordinary;
    private RadioButton electricity_Dark, electricity_installation;
    private RadioButton radio_ping, radio_pingdt;
    private RadioGroup radiogroup_status, radiogroup_air, radiogroup_water;
    private RadioButton radio_vacancy, radio_rent, radio_oneself;
    private RadioButton air_have, air_no;
    private RadioButton water_installation, water_dorj;
    private RadioGroup radiogroup_hx1, radiogroup_hx2, radiogroup_hx3, radiogroup_hx4, radiogroup_hx5, radiogroup_no;
    private RadioButton radio_ys, radio_wyl, radio_wml, radio_dlbs, radio_lpbs, radio_chno, radio_syxzno;

    //卫生间
    private RadioGroup radiogroup_wsjth1, radiogroup_wsjth2, radiogroup_wsjth3, radiogroup_wsjqm1, radiogroup_wsjqm2, radiogroup_wsjdm1, radiogroup_wsjdm2;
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
    private CheckBox CheckBox_huayuan, CheckBox_lutai, CheckBox_tiantai;
    private CheckBox checkbox_hgy;
    private CheckBox checkbox_t;
    //客厅节点
    private CheckBox checkbox_rnqsmb, checkbox_ktdm, checkbox_ktthdpd, checkbox_ktthlsb, checkbox_ktthjbzxdd,
            checkbox_ktthw, checkbox_ktthhjsb, checkbox_ktthsmb, checkbox_ktthykm, checkbox_ktthsb, checkbox_ktthmdjx,
            checkbox_kttsgdjx, checkbox_ktthqz, checkbox_ktnqbmqq, checkbox_ktth1rjq, checkbox_ktnqw, checkbox_ktthrjq, checkbox_ktthmp, checkbox_ktthno;
    private CheckBox checkbox_floorw, checkbox_floormt, checkbox_floormp, checkbox_floorpgz,
            checkbox_floorsms, checkbox_floornmz, checkbox_floorsnsj;
    //房间节点
    private CheckBox checkbox_rjsb, checkbox_roomthw, checkbox_roompgz, checkbox_roommp,
            checkbox_roommdb, checkbox_roomjgy, checkbox_roomdpd,
            checkbox_roomltdd, checkbox_roomrjq, checkbox_roomrfmq, checkbox_roomslb, checkbox_roomsmb,
            checkbox_kwxm, checkbox_roomwjsb, checkbox_roomdmmp, checkbox_roomsms, checkbox_roomdndls,
            checkbox_roomdt, checkbox_roomr_snsj, checkbox_roomno;
    //厨房节点
    private CheckBox checkbox_cfmp, checkbox_kitchenfhdm, checkbox_rth, checkbox_cfnjq, checkbox_cfqmcpdj, checkbox_cfqmmp, checkbox_cfmskdm, checkbox_cfnot,
            checkbox_cfrjq, checkbox_cfhjsb, checkbox_cfdmdzdm, checkbox_tdmmdb, checkbox_cfdmsnd, checkbox_cfdmnmz, checkbox_cfdmmb, checkbox_cfdmsk,
            checkbox_cfno, checkbox_cfwu, checkbox_cfbmqq, checkbox_cfkbdj, checkbox_cddz;
    //其他
    private CheckBox checkbox_parknot, checkbox_parkndoor, checkbox_parkoutdoor, checkbox_parkno,
            checkbox_rqm,
            checkbox_door_jbm, checkbox_door_gzm, checkbox_door_blm, checkbox_door_smm, checkbox_door_tm, checkbox_door_fd, checkbox_door_no;

    //文本框
    private EditText et_xf_input;
    private EditText et_huyuan;
    private EditText et_lutai;
    private EditText et_tiantai;
    private EditText et_veranda;
    private EditText ed_cxinput;
    private EditText et_cxfw, et_ktnqshuru, et_ktthinput, et_ktthshuru, et_door_input, et_wsjth_input, et_wsjqm_input,
            et_wsjdm_input, et_cfshuru, et_cfmoqshuru, et_roomthshuru, et_outwallinput, et_syxzshuru, et_floorshuru, et_chshuru,
            et_roomshuru, et_parkshuru, et_pminput, etcfdmmshuru;
    private EditText et_east, et_south, et_west, et_north, et_floors;
    private EditText et_bank, et_market, et_hospit, ed_pack, ed_school, ed_surrounding;
    private EditText ed_heigh, et_stairs, ed_family, ed_weiyu, et_lift, et_cargo, et_escalator;
    private EditText et_unitprice, et_Price2, et_dealprice;
    //判断是否“无”
    String pgc = "NO", traffic = "NO", Service = "NO", sy = "NO", shuyu = "NO", environment = "NO", HouseType, towardS = "NO", jg = "NO", cs = "NO", pcbj = "NO";
    /**
     * These start as "0" rather than "NO", unlike the flags on the line above.
     */
    String ltno = "0", ytdno = "0", hyno = "0";
    String Scenery;//景观
    String wq = "", ktth = "", ktnq = "", ktdm = "", fjth = "", fjnq = "", fjdm = "", door = "", ch = "", cfdm = "", cfqm = "", cfth = "", wsjdm = "", wsjqm = "", wsjth = "";
    String writer = "NO";
    String electricity = "NO";//电力
    String mp = "NO";
    String range = "0", ventilate = "NO", lighting = "NO", noise = "NO";
    String fire = "", air = "", usestate = "NO", park = "";
    String decoration = "";
    private String id;
    private String EstateName, ToRealName;
    String ustae;
    String TotalFloor = "";
    String AroundHospitals = "";
    String AroundSchools = "";
    String Surrounding = "";
    /**
     * Count and area fields start at "0" and free-text fields at "", so each holds a non-null
     * string before any input is read into it.
     */
    String LayerHighParlour = "0";
    String Toward = "";
    String FlatRoom1 = "";
    String AroundBank = "";
    String AroundMarket = "";
    String AroundPark = "";

    String LiftCount = "0";
    String FamilyCount = "0";
    String FlatLayer1 = "0";
    String FlatHall1 = "0";
    String FlatToilet1 = "0";
    String KitchenCount = "0";
    String BalconySingleCount = "0";
    String OutWallOther = "";
    String MainDoorOther = "";
    String WindowOther = "";
    String KitchenGroundOther = "";
    String KitchenWallOther = "";
    String KitchenCeilingOther = "";
    String ToiletGroundOther = "";
    String ToiletWallOther = "";
    String ToiletCeilingOther = "";
    String TerraceArea = "0";
    String RooftopArea = "0";
    String GardenArea = "0";
    String West = "";//西
    String East = "";//东
    String South = "";//南
    String North = "";//北
    String BusStation = "";//巴士
    String BuswayStation = "";//公交站点
    String Liftgoodscount = "0";//货梯
    String Escalator = "";//自动扶梯
    String Stairs = "0";//楼梯
    String CellLocation = "";//房间位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablegz);
        Intent mIntent = getIntent();
        // The extra key "ckid" must match the key the launching screen uses; a missing extra
        // leaves id null.
        id = mIntent.getStringExtra("ckid");
        // EstateName has to be read before initView(), which writes it into tv_serial_number;
        // reading it afterwards would show an empty or null title.
        EstateName = mIntent.getStringExtra("EstateName");
        ToRealName = mIntent.getStringExtra("ToRealName");
        // initView() must run before the title-bar block below, because it is what assigns
        // titleBar; called earlier, the null check would always skip setTitleBar().
        initView();
        loddialog.show();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }

        // Only an empty id skips loading. A null id, from a missing "ckid" extra, is not equal to
        // "" and still reaches loadData().
        if (!"".equals(id)) {
            loadData(id);
        }
    }

    /**
     * Sets the fixed title and makes the back icon close this screen through finish().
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


    private void initView() {
        // titleBar is an inherited field. It is assigned here and stays null if the layout has no
        // R.id.title_bar, which is why onCreate checks it before use.
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        but_finish = (Button) findViewById(R.id.but_finish);
        but_finish.setOnClickListener(this);
        tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);
        // EstateName is already set at this point because onCreate reads it before calling
        // initView().
        tv_serial_number.setText(EstateName);
        et_east = (EditText) findViewById(R.id.et_east);
        et_south = (EditText) findViewById(R.id.et_south);
        et_floors = (EditText) findViewById(R.id.et_floors);
        et_west = (EditText) findViewById(R.id.et_west);
        et_north = (EditText) findViewById(R.id.et_north);

        radiogroup_pingu = (RadioGroup) findViewById(R.id.radiogroup_pingu);
        radio_ping = (RadioButton) findViewById(R.id.radio_ping);
        radio_pingdt = (RadioButton) findViewById(R.id.radio_pingdt);

        // Called only after radiogroup_pingu, radio_ping and radio_pingdt are bound, so any use of
        // them inside sees the found views rather than null.
        pgc();

        radiogroup_traffic1 = (RadioGroup) findViewById(R.id.radiogroup_traffic1);
        radiogroup_traffic2 = (RadioGroup) findViewById(R.id.radiogroup_traffic2);
        radio_trafficpoor = (RadioButton) findViewById(R.id.radio_trafficpoor);
        radio_trafficjc = (RadioButton) findViewById(R.id.radio_trafficjc);
        radio_trafficyb = (RadioButton) findViewById(R.id.radio_trafficyb);
        radio_trafficjbj = (RadioButton) findViewById(R.id.radio_trafficjbj);
        radio_trafficbj = (RadioButton) findViewById(R.id.radio_trafficbj);
        radio_trafficfb = (RadioButton) findViewById(R.id.radio_trafficfb);
        // Same ordering rule as pgc(): all six traffic buttons and both traffic groups are bound
        // first.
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
        // Runs after both service groups and all six service buttons are looked up.
        Service();

        radiogroup_sf1 = (RadioGroup) findViewById(R.id.radiogroup_sf1);
        radiogroup_sf2 = (RadioGroup) findViewById(R.id.radiogroup_sf2);
        radio_sfjc = (RadioButton) findViewById(R.id.radio_sfjc);
        radio_sfcsc = (RadioButton) findViewById(R.id.radio_sfcsc);
        radio_sfyb = (RadioButton) findViewById(R.id.radio_sfyb);
        radio_sfsh = (RadioButton) findViewById(R.id.radio_sfsh);
        radio_sfjfb = (RadioButton) findViewById(R.id.radio_sfjfb);
        radio_sffb = (RadioButton) findViewById(R.id.radio_sffb);
        // Runs after radiogroup_sf1/sf2 and the six sf buttons are bound.
        sy();

        radiogroup_Belong = (RadioGroup) findViewById(R.id.radiogroup_Belong);
        radio_city = (RadioButton) findViewById(R.id.radio_city);
        radio_area = (RadioButton) findViewById(R.id.radio_area);
        radio_group = (RadioButton) findViewById(R.id.radio_group);
        // Runs after radiogroup_Belong and its three buttons are bound.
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
        // Runs after both hj groups and their six buttons are bound.
        environment();

        ed_heigh = (EditText) findViewById(R.id.ed_heigh);

        et_stairs = (EditText) findViewById(R.id.et_stairs);
        ed_family = (EditText) findViewById(R.id.ed_family);
        ed_weiyu = (EditText) findViewById(R.id.ed_weiyu);


        et_lift = (EditText) findViewById(R.id.et_lift);
        et_cargo = (EditText) findViewById(R.id.et_cargo);
        et_escalator = (EditText) findViewById(R.id.et_escalator);
        et_unitprice = (EditText) findViewById(R.id.et_unitprice);
        // Set in code, so this overrides any inputType given in the layout. The keypad allows
        // digits and one decimal point, for example 12500.5, but no minus sign because the signed
        // flag is not set.
        et_unitprice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_Price2 = (EditText) findViewById(R.id.et_Price2);
        // Same numeric, unsigned, decimal input rule as et_unitprice.
        et_Price2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_dealprice = (EditText) findViewById(R.id.et_dealprice);
        // Same numeric, unsigned, decimal input rule as et_unitprice.
        et_dealprice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_Ledpeople = (EditText) findViewById(R.id.et_Ledpeople);
        et_Surveyaddress = (EditText) findViewById(R.id.et_Surveyaddress);
        // The remaining buttons, check boxes and groups are bound in these helpers. They run last,
        // after every view field assigned above.
        initViewButton();
        initViewCheckbox();
        initviewGroup();
    }
}
