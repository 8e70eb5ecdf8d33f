package com.zallenix.szgcams.activity.survey;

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
 * 查勘项_中山
 */
public class ProspectZhonShanActivity extends BaseActivity implements View.OnClickListener{

    private TextView tv_serial_number;
    private Button but_finish;
    private EditText et_east;// 东
    private EditText et_south;// 南
    private EditText et_floors;//楼层
    private EditText et_west;
    private EditText et_north;
    private RadioGroup radiogroup_scenery;//景观单选组
    private RadioButton radio_scenerycha,radio_sceneryjc,radio_sceneryyb,radio_scenerywell,radio_sceneryfchh;//景观单选项
    private EditText et_room;//房间数
    private EditText et_hall;//客厅数
    private EditText et_guard;//卫数
    private EditText et_kitchen;//厨数
    private EditText et_veranda;// 阳台数
    private EditText et_pminput;
    private EditText et_lutai;//露台
    private EditText et_tiantai;//天台
    private EditText et_huyuan;//户外花园
    private EditText et_garden;//花园
    private CheckBox CheckBox_lutai,CheckBox_tiantai;//露台,天台
    private RadioGroup radiogroup_hx,radiogroup_hx1,radiogroup_hx2,radiogroup_hx3,radiogroup_hx4,radiogroup_hx5;//户型单选组
    private RadioButton radio_toilet, radio_dc, radio_pc, radio_ys, radio_dsgy;
    private RadioButton radio_ccyfs, radio_ptfs, radio_zkfu, radio_lpbs, radio_sp;
    private RadioButton radio_dlbs, radio_dpbs, radio_jfs, radio_wu;
    private EditText et_busstation;//公交站点
    private EditText et_bank;//银行
    private EditText et_market;//卖场
    private EditText et_hospit;//医院
    private EditText ed_pack;
    private EditText ed_school;//学校
    private EditText ed_surrounding;//周边环境
    private RadioGroup radiogroup_hj1;//周边环境单选组1
    private RadioButton radio_hjc;
    private RadioButton radio_hjjc;
    private RadioButton radio_hjwell;
    private RadioButton radio_hjjh;
    private RadioButton radio_hjyb;
    private RadioGroup radiogroup_hj2;//周边环境单选组2
    private EditText ed_heigh;
    private EditText et_stairs;
    private EditText ed_family;
    private EditText ed_weiyu;
    private EditText et_lift;//电梯
    private EditText et_cargo;// 货梯
    private EditText et_escalator;// 扶梯
    private EditText et_unitprice;//单价
    private EditText et_Price2;
    private EditText et_dealprice;//挂牌价
    private EditText et_cxfw;
    private EditText et_Ledpeople;//引路人
    private EditText et_Surveyaddress;//查勘地址
    private EditText ed_cxinput;
    private RadioGroup radiogroup_rhm1;//入户门
    private RadioGroup radiogroup_rhm2;//入户门
    private RadioGroup radiogroup_rhm3;//入户门
    private RadioGroup radiogroup_rhm4;//入户门
    private RadioButton radio_rhmptfhm,radio_rhmfdm,radio_rhmsmm,radio_wml,radio_wnq,radio_wlh,radio_sykk,radio_wyl,radio_rhmw;
    private RadioButton radio_ping,radio_pingdt;
    private RadioButton radio_Servicecha,radio_Servicejc,radio_Serviceyb,radio_jbj,radio_bj;//公共服务设施
    private RadioButton radio_area,radio_city,radio_group;//地域归属
    private RadioButton radio_sfjc,radio_sfcsc,radio_sfyb,radio_sfsh,radio_sfjfb,radio_sffb;
    private RadioButton radio_trafficpoor,radio_trafficjc,radio_trafficyb,radio_trafficjbj,radio_trafficbj;//交通
    private RadioGroup radiogroup_pingu,radiogroup_traffic1,radiogroup_traffic2,radiogroup_syxz1;
    private RadioGroup radiogroup_Service,radiogroup_Service1;
    private RadioGroup radiogroup_Belong;
    private RadioGroup radiogroup_sf1,radiogroup_sf2;
    /**
     * Each of these strings starts as "NO" and keeps that value until something assigns it.
     */
    String pgc = "NO";
    String traffic = "NO";
    String Service = "NO";
    String sy = "NO";
    String environment = "NO";
    String jg = "NO";
    String cs = "NO";
    private String EstateName;

    /**
     * 初始化view
     ***/
    private void initView() {
        // titleBar is not declared in this class, so the field assigned here is inherited from
        // BaseActivity.
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        but_finish = (Button) findViewById(R.id.but_finish);
        // The activity is the click listener, so taps on the finish button arrive in this class's
        // onClick.
        but_finish.setOnClickListener(this);
        tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);
        // EstateName must be assigned before initView runs; while it is still null, the
        // serial-number label shows empty text.
        tv_serial_number.setText(EstateName);
        //查勘位置
        et_east = (EditText) findViewById(R.id.et_east);
        et_south = (EditText) findViewById(R.id.et_south);
        et_floors = (EditText) findViewById(R.id.et_floors);
        et_west = (EditText) findViewById(R.id.et_west);
        et_north = (EditText) findViewById(R.id.et_north);
        // pgc() is called only after the group and both of its buttons are looked up, so those
        // fields are already assigned when it runs.
        radiogroup_pingu = (RadioGroup)findViewById(R.id.radiogroup_pingu);
        radio_ping = (RadioButton)findViewById(R.id.radio_ping);
        radio_pingdt = (RadioButton)findViewById(R.id.radio_pingdt);
        pgc();
        //交通
        radiogroup_traffic1 = (RadioGroup)findViewById(R.id.radiogroup_traffic1);
        radiogroup_traffic2 = (RadioGroup)findViewById(R.id.radiogroup_traffic2);
        radio_trafficpoor = (RadioButton)findViewById(R.id.radio_trafficpoor);
        radio_trafficjc = (RadioButton)findViewById(R.id.radio_trafficjc);
        radio_trafficyb = (RadioButton)findViewById(R.id.radio_trafficyb);
        radio_trafficjbj = (RadioButton)findViewById(R.id.radio_trafficjbj);
        radio_trafficbj = (RadioButton)findViewById(R.id.radio_trafficbj);
        traffic();
        et_busstation = (EditText) findViewById(R.id.et_busstation);
        //公共服务设施
        radiogroup_Service = (RadioGroup)findViewById(R.id.radiogroup_Service);
        radiogroup_Service1 = (RadioGroup)findViewById(R.id.radiogroup_Service1);
        radio_Servicecha = (RadioButton)findViewById(R.id.radio_Servicecha);
        radio_Servicejc = (RadioButton)findViewById(R.id.radio_Servicejc);
        radio_Serviceyb = (RadioButton)findViewById(R.id.radio_Serviceyb);
        radio_jbj = (RadioButton)findViewById(R.id.radio_jbj);
        radio_bj = (RadioButton)findViewById(R.id.radio_bj);
        Service();
        // The sf buttons also span two groups. sy() is called after radiogroup_sf2 and every sf
        // button are found.
        radiogroup_sf1 = (RadioGroup)findViewById(R.id.radiogroup_sf1);
        radiogroup_sf2 = (RadioGroup)findViewById(R.id.radiogroup_sf2);
        radio_sfjc = (RadioButton)findViewById(R.id.radio_sfjc);
        radio_sfcsc = (RadioButton)findViewById(R.id.radio_sfcsc);
        radio_sfyb = (RadioButton)findViewById(R.id.radio_sfyb);
        radio_sfsh = (RadioButton)findViewById(R.id.radio_sfsh);
        radio_sfjfb = (RadioButton)findViewById(R.id.radio_sfjfb);
        radio_sffb = (RadioButton)findViewById(R.id.radio_sffb);
        sy();
        //地域归属
        radiogroup_Belong = (RadioGroup)findViewById(R.id.radiogroup_Belong);
        radio_city = (RadioButton)findViewById(R.id.radio_city);
        radio_area = (RadioButton)findViewById(R.id.radio_area);
        radio_group = (RadioButton)findViewById(R.id.radio_group);
        Belong();
        // 银行信息
        et_bank = (EditText) findViewById(R.id.et_bank);
        et_market = (EditText) findViewById(R.id.et_market);
        et_hospit = (EditText) findViewById(R.id.et_hospit);
        ed_pack = (EditText) findViewById(R.id.ed_pack);
        ed_school = (EditText) findViewById(R.id.ed_school);//学校
        ed_surrounding = (EditText) findViewById(R.id.ed_surrounding);//周边环境
        // The environment choices are split across two groups, and environment() runs after all
        // five hj buttons are found.
        radiogroup_hj1 = (RadioGroup) findViewById(R.id.radiogroup_hj1);//周边环境单选组1
        radiogroup_hj2 = (RadioGroup) findViewById(R.id.radiogroup_hj2);//周边环境单选组2
        radio_hjc =(RadioButton)findViewById(R.id.radio_hjc);
        radio_hjjc =(RadioButton)findViewById(R.id.radio_hjjc);
        radio_hjwell =(RadioButton)findViewById(R.id.radio_hjwell);
        radio_hjjh =(RadioButton)findViewById(R.id.radio_hjjh);
        radio_hjyb =(RadioButton)findViewById(R.id.radio_hjyb);
        environment();
        ed_heigh = (EditText) findViewById(R.id.ed_heigh);
        et_stairs = (EditText) findViewById(R.id.et_stairs);
        ed_family = (EditText) findViewById(R.id.ed_family);
        ed_weiyu = (EditText) findViewById(R.id.ed_weiyu);
        et_lift = (EditText) findViewById(R.id.et_lift);
        et_cargo = (EditText) findViewById(R.id.et_cargo);
        et_escalator = (EditText) findViewById(R.id.et_escalator);

        // 单价
        et_unitprice = (EditText) findViewById(R.id.et_unitprice);
        // setInputType replaces the input type given in the layout. The keyboard offers digits and
        // a decimal point but no sign, so a minus cannot be typed.
        et_unitprice.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_Price2 = (EditText) findViewById(R.id.et_Price2);
        et_Price2.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // 挂牌价
        et_dealprice = (EditText) findViewById(R.id.et_dealprice);
        et_dealprice.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_Ledpeople = (EditText) findViewById(R.id.et_Ledpeople);//引路人
        et_Surveyaddress = (EditText) findViewById(R.id.et_Surveyaddress);//查勘地址
        // These three run last, so every field assigned above is already set when they start.
        initViewButton();
        initViewCheckbox();
        initviewGroup();
    }


    /**
     * 初始化控件
     **/
    private void initViewButton(){
        // Besides buttons, this also finds EditTexts and calls the per-section setup methods. Each
        // call comes after the views of its section.
        et_cxfw = (EditText) findViewById(R.id.et_cxfw);
        //入户门
        radiogroup_rhm1 = (RadioGroup) findViewById(R.id.radiogroup_rhm1);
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
        ed_cxinput = (EditText) findViewById(R.id.ed_cxinput);
        // toward() runs after ed_cxinput and all nine door buttons are found.
        toward();
        //景观
        radiogroup_scenery = (RadioGroup)findViewById(R.id.radiogroup_scenery);
        radiogroup_syxz1 = (RadioGroup)findViewById(R.id.radiogroup_syxz1);
        radio_scenerycha = (RadioButton)findViewById(R.id.radio_scenerycha);
        radio_sceneryjc = (RadioButton)findViewById(R.id.radio_sceneryjc);
        radio_sceneryyb = (RadioButton)findViewById(R.id.radio_sceneryyb);
        radio_scenerywell = (RadioButton)findViewById(R.id.radio_scenerywell);
        radio_sceneryfchh = (RadioButton)findViewById(R.id.radio_sceneryfchh);
        jg();

        //房屋信息
        et_room = (EditText) findViewById(R.id.et_room);
        et_hall = (EditText) findViewById(R.id.et_hall);
        et_guard = (EditText) findViewById(R.id.et_guard);
        et_kitchen = (EditText) findViewById(R.id.et_kitchen);
        et_veranda = (EditText) findViewById(R.id.et_veranda);
        et_lutai = (EditText) findViewById(R.id.et_lutai);
        et_lutai.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_tiantai = (EditText) findViewById(R.id.et_tiantai);
        et_tiantai.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_huyuan = (EditText) findViewById(R.id.et_huyuan);
        et_huyuan.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_garden = (EditText) findViewById(R.id.et_garden);
        et_garden.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The layout choices span six groups, so more than one button can be checked at a time
        // unless cs() or pmbj() link them.
        radiogroup_hx = (RadioGroup) findViewById(R.id.radiogroup_hx);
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
        // cs() and pmbj() run after et_pminput and all fourteen layout buttons are assigned.
        cs();
        pmbj();
        //露台,天台复选框
        CheckBox_lutai = (CheckBox) findViewById(R.id.CheckBox_lutai);
        CheckBox_tiantai = (CheckBox) findViewById(R.id.CheckBox_tiantai);
        lutai();
        tiantai();
    }
}
