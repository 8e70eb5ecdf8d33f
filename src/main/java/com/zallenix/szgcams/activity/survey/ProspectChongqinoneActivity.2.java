package com.zallenix.szgcams.activity.survey;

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
 * Screen for one survey form. It is its own click listener, so tv_city, tv_district and but_finish
 * all send their clicks to this class's onClick.
 */
public class ProspectChongqinoneActivity extends BaseActivity implements View.OnClickListener {

    private CheckBox CheckBox_chfang, CheckBox_dcyt, checkbox_mountain,
            checkbox_lake, checkbox_jzw, checkbox_greenbelt, checkbox_dong,
            checkbox_landscape, checkbox_other,
            checkbox_nan, checkbox_bei, CheckBox_tgyt, CheckBox_lutai, CheckBox_tiantai, CheckBox_huayuan, CheckBox_fjthrjq, CheckBox_fjthqz, CheckBox_fjthsb, CheckBox_fjthmp, CheckBox_fjthjbzxdd, CheckBox_fjthsgdjx, CheckBox_fjthmdjx, CheckBox_fjthw,
            CheckBox_fjnqrjq, CheckBox_fjnqqz, CheckBox_fjnqsb, CheckBox_fjnqmp, CheckBox_fjnqbmqq, CheckBox_fjnqw, CheckBox_fjdidzdm, CheckBox_fjdmsmdb, CheckBox_fjdmfhmdb, CheckBox_fjdmmgb, CheckBox_fjdsms, CheckBox_fjdsnd, CheckBox_fjdmmp, CheckBox_fjdmdb, CheckBox_fjdmbrick, CheckBox_fjdmw;
    /**
     * These are RadioButtons despite the check_ prefix. They are found and set up together with
     * group_floor1 and group_floor2 in initView.
     */
    private RadioButton check_cgt, check_cgqt;
    private Button but_finish;
    private CheckBox checkbox_cfdmdzdm, checkbox_cfdmsk, checkbox_cfdmsnd, checkbox_cfdmmp, checkbox_cfdmmb, checkbox_cfdmw, checkbox_cfdmbrick,
            checkbox_ktthrjq, checkbox_ktthqz, checkbox_ktthsb, checkbox_ktthmp, checkbox_ktthjbzxdd, checkbox_kttsgdjx, checkbox_ktthmdjx, checkbox_ktthw,
            checkbox_cfqmdd, checkbox_cfqmqqm, checkbox_cfqmqq, checkbox_cfqmsb, checkbox_cfqmmp, checkbox_cfqmw,
            checkbox_cfthrjq, checkbox_cfthlhjth, checkbox_cfthslkbth, checkbox_cfthbxg, checkbox_cfthsgb, checkbox_cfthsb, checkbox_cfthdd, checkbox_cfthwu,
            checkbox_knead, checkbox_batheroom, checkbox_bathcrock, checkbox_basin, checkbox_general,
            checkbox_firelift, checkbox_passenger, checkbox_nothing, checkbox_Squattoilet,
            checkbox_cableTV, checkbox_bandwidth, checkbox_Talkback, checkbox_pipeline,
            checkbox_Smart, checkbox_depot, checkbox_brick,
            checkbox_ktnqrjq, checkbox_ktnqqz, checkbox_ktnsb, checkbox_ktnqmp, checkbox_ktnqbmqq, checkbox_ktnqw,
            checkbox_ktdmdzdm, checkbox_ktdmsmdb, checkbox_ktdmfhmdb, checkbox_ktdmmgb, checkbox_ktdmsms, checkbox_ktdmsnd, checkbox_ktdmmp, checkbox_ktdmmdb, checkbox_ktdmw;

    // Finds the survey form widgets, wires their listeners and runs each section's setup.
    private void initView() {
        // The loading dialog is shown before any lookup, and this method does not dismiss it.
        loddialog.show();
        // Activity.findViewById only searches the current content view, so this method has to run
        // after the layout is set. An id missing from that layout gives null, and the
        // setOnClickListener calls below would then throw.
        tv_city = (TextView) findViewById(R.id.tv_city);
        tv_district = (TextView) findViewById(R.id.tv_district);
        // City and district clicks go to this activity's onClick rather than to separate
        // listeners.
        tv_city.setOnClickListener(this);
        tv_district.setOnClickListener(this);
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);

        radiogroup_wq1 = (RadioGroup) findViewById(R.id.radiogroup_wq1);
        radiogroup_wq2 = (RadioGroup) findViewById(R.id.radiogroup_wq2);
        radiogroup_wq3 = (RadioGroup) findViewById(R.id.radiogroup_wq3);
        radio_wqqz = (RadioButton) findViewById(R.id.radio_wqqz);
        radio_wqmsk = (RadioButton) findViewById(R.id.radio_wqmsk);
        radio_wqtl = (RadioButton) findViewById(R.id.radio_wqtl);
        radio_wqsss = (RadioButton) findViewById(R.id.radio_wqsss);
        radio_qsq = (RadioButton) findViewById(R.id.radio_qsq);
        radio_lhb = (RadioButton) findViewById(R.id.radio_lhb);
        radio_mszc = (RadioButton) findViewById(R.id.radio_mszc);
        radio_wqw = (RadioButton) findViewById(R.id.radio_wqw);
        // wq() is called only after the three wq groups and their radio buttons are assigned. Any
        // section call moved above its own lookups would see whatever the fields held before.
        wq();
        et_wyshuru = (EditText) findViewById(R.id.et_wyshuru);

        radiogroup_rhm1 = (RadioGroup) findViewById(R.id.radiogroup_rhm1);
        radiogroup_rhm2 = (RadioGroup) findViewById(R.id.radiogroup_rhm2);
        radiogroup_rhm3 = (RadioGroup) findViewById(R.id.radiogroup_rhm3);
        radio_rhmptfhm = (RadioButton) findViewById(R.id.radio_rhmptfhm);
        radio_rhmfdm = (RadioButton) findViewById(R.id.radio_rhmfdm);
        radio_rhmsmm = (RadioButton) findViewById(R.id.radio_rhmsmm);
        radio_rhmmjbm = (RadioButton) findViewById(R.id.radio_rhmmjbm);
        radio_rhmgjfdm = (RadioButton) findViewById(R.id.radio_rhmgjfdm);
        radio_rhmw = (RadioButton) findViewById(R.id.radio_rhmw);
        // Ruhumen() runs after the rhm groups and buttons above have been assigned.
        Ruhumen();
        et_rhmshuru = (EditText) findViewById(R.id.et_rhmshuru);

        checkbox_ktthrjq = (CheckBox) findViewById(R.id.checkbox_ktthrjq);
        checkbox_ktthqz = (CheckBox) findViewById(R.id.checkbox_ktthqz);
        checkbox_ktthsb = (CheckBox) findViewById(R.id.checkbox_ktthsb);
        checkbox_ktthmp = (CheckBox) findViewById(R.id.checkbox_ktthmp);
        checkbox_ktthjbzxdd = (CheckBox) findViewById(R.id.checkbox_ktthjbzxdd);
        checkbox_kttsgdjx = (CheckBox) findViewById(R.id.checkbox_kttsgdjx);
        checkbox_ktthmdjx = (CheckBox) findViewById(R.id.checkbox_ktthmdjx);
        checkbox_ktthw = (CheckBox) findViewById(R.id.checkbox_ktthw);
        et_ktthshuru = (EditText) findViewById(R.id.et_ktthshuru);

        checkbox_ktnqrjq = (CheckBox) findViewById(R.id.checkbox_ktnqrjq);
        checkbox_ktnqqz = (CheckBox) findViewById(R.id.checkbox_ktnqqz);
        checkbox_ktnsb = (CheckBox) findViewById(R.id.checkbox_ktnsb);
        checkbox_ktnqmp = (CheckBox) findViewById(R.id.checkbox_ktnqmp);
        checkbox_ktnqbmqq = (CheckBox) findViewById(R.id.checkbox_ktnqbmqq);
        checkbox_ktnqw = (CheckBox) findViewById(R.id.checkbox_ktnqw);
        et_ktnqshuru = (EditText) findViewById(R.id.et_ktnqshuru);

        checkbox_ktdmdzdm = (CheckBox) findViewById(R.id.checkbox_ktdmdzdm);
        checkbox_ktdmsmdb = (CheckBox) findViewById(R.id.checkbox_ktdmsmdb);
        checkbox_ktdmfhmdb = (CheckBox) findViewById(R.id.checkbox_ktdmfhmdb);
        checkbox_ktdmmgb = (CheckBox) findViewById(R.id.checkbox_ktdmmgb);
        checkbox_ktdmsms = (CheckBox) findViewById(R.id.checkbox_ktdmsms);
        checkbox_ktdmsnd = (CheckBox) findViewById(R.id.checkbox_ktdmsnd);
        checkbox_ktdmmp = (CheckBox) findViewById(R.id.checkbox_ktdmmp);
        checkbox_ktdmmdb = (CheckBox) findViewById(R.id.checkbox_ktdmmdb);
        checkbox_ktdmw = (CheckBox) findViewById(R.id.checkbox_ktdmw);
        // checkbox_brick is looked up in the kt floor block, next to the ktdm boxes, even though
        // its name has no kt prefix.
        checkbox_brick = (CheckBox) findViewById(R.id.checkbox_brick);
        et_ktdmshuru = (EditText) findViewById(R.id.et_ktdmshuru);

        radiogroup_syxz1 = (RadioGroup) findViewById(R.id.radiogroup_syxz1);
        radiogroup_syxz2 = (RadioGroup) findViewById(R.id.radiogroup_syxz2);
        radio_syxzzy = (RadioButton) findViewById(R.id.radio_syxzzy);
        radio_syxzcz = (RadioButton) findViewById(R.id.radio_syxzcz);
        radio_syxzkz = (RadioButton) findViewById(R.id.radio_syxzkz);
        radio_syxzzxz = (RadioButton) findViewById(R.id.radio_syxzzxz);
        radio_syxzmp = (RadioButton) findViewById(R.id.radio_syxzmp);
        // syxz() runs after both syxz groups and their five buttons are found.
        syxz();

        checkbox_dong = (CheckBox) findViewById(R.id.checkbox_dong);
        checkbox_nan = (CheckBox) findViewById(R.id.checkbox_nan);
        checkbox_xi = (CheckBox) findViewById(R.id.checkbox_xi);
        checkbox_bei = (CheckBox) findViewById(R.id.checkbox_bei);
        // Each direction box gets a fresh CheckSelectedListener3 instance. Any field such a
        // listener keeps is therefore not shared between the four boxes.
        checkbox_dong.setOnCheckedChangeListener(new CheckSelectedListener3());
        checkbox_nan.setOnCheckedChangeListener(new CheckSelectedListener3());
        checkbox_xi.setOnCheckedChangeListener(new CheckSelectedListener3());
        checkbox_bei.setOnCheckedChangeListener(new CheckSelectedListener3());
        checkbox_lake = (CheckBox) findViewById(R.id.checkbox_lake);
        checkbox_mountain = (CheckBox) findViewById(R.id.checkbox_mountain);
        checkbox_region = (CheckBox) findViewById(R.id.checkbox_region);
        checkbox_pool = (CheckBox) findViewById(R.id.checkbox_pool);
        checkbox_landscape = (CheckBox) findViewById(R.id.checkbox_landscape);
        checkbox_jzw = (CheckBox) findViewById(R.id.checkbox_jzw);
        checkbox_greenbelt = (CheckBox) findViewById(R.id.checkbox_greenbelt);
        checkbox_other = (CheckBox) findViewById(R.id.checkbox_other);
        // Every view box gets its own CheckSelectedListener14 instance, as the direction boxes do
        // above.
        checkbox_lake.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_mountain.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_region.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_pool.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_landscape.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_jzw.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_greenbelt.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_other.setOnCheckedChangeListener(new CheckSelectedListener14());

        group_jxzxn = (RadioGroup) findViewById(R.id.group_jxzxn);
        radio_cxlnew = (RadioButton) findViewById(R.id.radio_cxlnew);
        radio_cxl9 = (RadioButton) findViewById(R.id.radio_cxl9);
        radio_cxl8 = (RadioButton) findViewById(R.id.radio_cxl8);
        radio_cxl7 = (RadioButton) findViewById(R.id.radio_cxl7);
        radio_cxl6 = (RadioButton) findViewById(R.id.radio_cxl6);
        // jgcxl() runs once group_jxzxn and the five cxl buttons are assigned.
        jgcxl();

        group_floor1 = (RadioGroup) findViewById(R.id.group_floor1);
        group_floor2 = (RadioGroup) findViewById(R.id.group_floor2);
        check_cgt = (RadioButton) findViewById(R.id.check_cgt);
        check_cgqt = (RadioButton) findViewById(R.id.check_cgqt);
        // floor() runs before et_cgqt is looked up on the next line.
        floor();
        et_cgqt = (EditText) findViewById(R.id.et_cgqt);
        // 8194 is InputType.TYPE_CLASS_NUMBER (2) plus TYPE_NUMBER_FLAG_DECIMAL (8192). The result
        // is a numeric keyboard that allows a decimal point, so "12.5" can be typed but a minus
        // sign cannot.
        et_cgqt.setInputType(8194);

        // The field names and ids differ: zxcxlgroup is bound to R.id.zxcxl and zxcxlgroup1 to
        // R.id.zxcx2.
        zxcxlgroup = (RadioGroup) findViewById(R.id.zxcxl);
        zxcxlgroup1 = (RadioGroup) findViewById(R.id.zxcx2);
        radio_jgcxlnew = (RadioButton) findViewById(R.id.radio_jgcxlnew);
        radio_jgcxl9 = (RadioButton) findViewById(R.id.radio_jgcxl9);
        radio_jgcxl8 = (RadioButton) findViewById(R.id.radio_jgcxl8);
        radio_jgcxl7 = (RadioButton) findViewById(R.id.radio_jgcxl7);
        radio_jgcxl6 = (RadioButton) findViewById(R.id.radio_jgcxl6);
        radio_jgcxlblank = (RadioButton) findViewById(R.id.radio_jgcxlblank);
        // zxcxl() runs after both groups and all six jgcxl buttons are assigned, including
        // radio_jgcxlblank.
        zxcxl();

        radiogroup_zxdc = (RadioGroup) findViewById(R.id.radiogroup_zxdc);
        radio_zxdchh = (RadioButton) findViewById(R.id.radio_zxdchh);
        radio_zxdczgd = (RadioButton) findViewById(R.id.radio_zxdczgd);
        radio_zxdcpt = (RadioButton) findViewById(R.id.radio_zxdcpt);
        radio_zxdcjy = (RadioButton) findViewById(R.id.radio_zxdcjy);
        radio_zxdcmp = (RadioButton) findViewById(R.id.radio_zxdcmp);
        // zxdc() runs after radiogroup_zxdc and its five buttons are found.
        zxdc();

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
        // hx() runs after all four hx groups and the eleven hx buttons are assigned.
        hx();

        // The four tier, room, hall and guard fields are indexed 1 to 4. This method only looks
        // them up and attaches no listener or input type to them.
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

        CheckBox_dcyt = (CheckBox) findViewById(R.id.CheckBox_dcyt);
        CheckBox_tgyt = (CheckBox) findViewById(R.id.CheckBox_tgyt);
        et_dcyt = (EditText) findViewById(R.id.et_dcyt);
        et_tgytmm = (EditText) findViewById(R.id.et_tgytmm);
        // Same decimal number input (8194) as et_cgqt. et_dcyt and et_tgyt keep their layout input
        // type.
        et_tgytmm.setInputType(8194);
        et_tgyt = (EditText) findViewById(R.id.et_tgyt);
        et_tgytm = (EditText) findViewById(R.id.et_tgytm);
        // et_tgytm also takes decimal numbers only.
        et_tgytm.setInputType(8194);

        // dcyt() and tiao() run only after both checkboxes and all four related EditTexts are
        // assigned.
        dcyt();
        tiao();

        CheckBox_chfang = (CheckBox) findViewById(R.id.CheckBox_chfang);
        CheckBox_lutai = (CheckBox) findViewById(R.id.CheckBox_lutai);
        CheckBox_tiantai = (CheckBox) findViewById(R.id.CheckBox_tiantai);
        CheckBox_huayuan = (CheckBox) findViewById(R.id.CheckBox_huayuan);
        et_chufang = (EditText) findViewById(R.id.et_chufang);
        et_lutai = (EditText) findViewById(R.id.et_lutai);
        // Terrace, roof-terrace and garden fields take decimal numbers (8194). et_chufang keeps
        // its layout input type.
        et_lutai.setInputType(8194);
        et_tiantai = (EditText) findViewById(R.id.et_tiantai);
        et_tiantai.setInputType(8194);
        et_huyuan = (EditText) findViewById(R.id.et_huyuan);
        et_huyuan.setInputType(8194);

        // The four section calls follow the lookups of CheckBox_chfang, CheckBox_lutai,
        // CheckBox_tiantai, CheckBox_huayuan and their EditTexts.
        cf();
        lutai();
        tiantai();
        huayuan();

        // The fj checkbox groups in this part of the method are only looked up. No listener or
        // section call is attached to them here.
        CheckBox_fjthrjq = (CheckBox) findViewById(R.id.CheckBox_fjthrjq);
        CheckBox_fjthqz = (CheckBox) findViewById(R.id.CheckBox_fjthqz);
        CheckBox_fjthsb = (CheckBox) findViewById(R.id.CheckBox_fjthsb);
        CheckBox_fjthmp = (CheckBox) findViewById(R.id.CheckBox_fjthmp);
        CheckBox_fjthjbzxdd = (CheckBox) findViewById(R.id.CheckBox_fjthjbzxdd);
        CheckBox_fjthsgdjx = (CheckBox) findViewById(R.id.CheckBox_fjthsgdjx);
        CheckBox_fjthmdjx = (CheckBox) findViewById(R.id.CheckBox_fjthmdjx);
        CheckBox_fjthw = (CheckBox) findViewById(R.id.CheckBox_fjthw);
        et_rhfj = (EditText) findViewById(R.id.et_rhfj);

        CheckBox_fjnqrjq = (CheckBox) findViewById(R.id.CheckBox_fjnqrjq);
        CheckBox_fjnqqz = (CheckBox) findViewById(R.id.CheckBox_fjnqqz);
        CheckBox_fjnqsb = (CheckBox) findViewById(R.id.CheckBox_fjnqsb);
        CheckBox_fjnqmp = (CheckBox) findViewById(R.id.CheckBox_fjnqmp);
        CheckBox_fjnqbmqq = (CheckBox) findViewById(R.id.CheckBox_fjnqbmqq);
        CheckBox_fjnqw = (CheckBox) findViewById(R.id.CheckBox_fjnqw);
        et_rhnq = (EditText) findViewById(R.id.et_rhnq);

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

        radiogroup_wnmw1 = (RadioGroup) findViewById(R.id.radiogroup_wnmw1);
        radiogroup_wnmw2 = (RadioGroup) findViewById(R.id.radiogroup_wnmw2);
        radiogroup_wnmw3 = (RadioGroup) findViewById(R.id.radiogroup_wnmw3);
        radio_nmmjbm = (RadioButton) findViewById(R.id.radio_nmmjbm);
        radio_nmsmm = (RadioButton) findViewById(R.id.radio_nmsmm);
        radio_nmlhjblm = (RadioButton) findViewById(R.id.radio_nmlhjblm);
        radio_nmxblmm = (RadioButton) findViewById(R.id.radio_nmxblmm);
        radio_wonmw = (RadioButton) findViewById(R.id.radio_wonmw);
        radio_nmzsmm = (RadioButton) findViewById(R.id.radio_nmzsmm);
        et_nmshuru = (EditText) findViewById(R.id.et_nmshuru);
        // nm() runs after the three wnmw groups, the six buttons and et_nmshuru are all assigned.
        nm();

        radiogroup_ch1 = (RadioGroup) findViewById(R.id.radiogroup_ch1);
        radiogroup_ch2 = (RadioGroup) findViewById(R.id.radiogroup_ch2);
        radio_chthjc = (RadioButton) findViewById(R.id.radio_chthjc);
        radio_chsgc = (RadioButton) findViewById(R.id.radio_chsgc);
        radio_chgc = (RadioButton) findViewById(R.id.radio_chgc);
        radio_chblc = (RadioButton) findViewById(R.id.radio_chblc);
        radio_chw = (RadioButton) findViewById(R.id.radio_chw);
        radio_challoy = (RadioButton) findViewById(R.id.radio_challoy);
        et_chshuru = (EditText) findViewById(R.id.et_chshuru);
        // window() runs after both ch groups, the six ch buttons and et_chshuru are found.
        window();

        // The cf floor, wall and ceiling checkboxes are only looked up here, with no listener
        // attached.
        checkbox_cfdmdzdm = (CheckBox) findViewById(R.id.checkbox_cfdmdzdm);
        checkbox_cfdmsk = (CheckBox) findViewById(R.id.checkbox_cfdmsk);
        checkbox_cfdmsnd = (CheckBox) findViewById(R.id.checkbox_cfdmsnd);
        checkbox_cfdmmp = (CheckBox) findViewById(R.id.checkbox_cfdmmp);
        checkbox_cfdmmb = (CheckBox) findViewById(R.id.checkbox_cfdmmb);
        checkbox_cfdmw = (CheckBox) findViewById(R.id.checkbox_cfdmw);
        checkbox_cfdmbrick = (CheckBox) findViewById(R.id.checkbox_cfdmbrick);
        et_cfshuru = (EditText) findViewById(R.id.et_cfshuru);

        checkbox_cfqmdd = (CheckBox) findViewById(R.id.checkbox_cfqmdd);
        checkbox_cfqmqqm = (CheckBox) findViewById(R.id.checkbox_cfqmqqm);
        checkbox_cfqmqq = (CheckBox) findViewById(R.id.checkbox_cfqmqq);
        checkbox_cfqmsb = (CheckBox) findViewById(R.id.checkbox_cfqmsb);
        checkbox_cfqmmp = (CheckBox) findViewById(R.id.checkbox_cfqmmp);
        checkbox_cfqmw = (CheckBox) findViewById(R.id.checkbox_cfqmw);
        et_cfqmsshuru = (EditText) findViewById(R.id.et_cfqmsshuru);

        checkbox_cfthrjq = (CheckBox) findViewById(R.id.checkbox_cfthrjq);
        checkbox_cfthlhjth = (CheckBox) findViewById(R.id.checkbox_cfthlhjth);
        checkbox_cfthslkbth = (CheckBox) findViewById(R.id.checkbox_cfthslkbth);
        checkbox_cfthbxg = (CheckBox) findViewById(R.id.checkbox_cfthbxg);
        checkbox_cfthsgb = (CheckBox) findViewById(R.id.checkbox_cfthsgb);
        checkbox_cfthsb = (CheckBox) findViewById(R.id.checkbox_cfthsb);
        checkbox_cfthdd = (CheckBox) findViewById(R.id.checkbox_cfthdd);
        checkbox_cfthwu = (CheckBox) findViewById(R.id.checkbox_cfthwu);
        et_cfthshuru = (EditText) findViewById(R.id.et_cfthshuru);

        radiogroup_cfzt1 = (RadioGroup) findViewById(R.id.radiogroup_cfzt1);
        radiogroup_cfzt2 = (RadioGroup) findViewById(R.id.radiogroup_cfzt2);
        radiogroup_cfzt3 = (RadioGroup) findViewById(R.id.radiogroup_cfzt3);
        radio_cfztzhcj = (RadioButton) findViewById(R.id.radio_cfztzhcj);
        radio_cfztsnzt = (RadioButton) findViewById(R.id.radio_cfztsnzt);
        radio_cfztjddj = (RadioButton) findViewById(R.id.radio_cfztjddj);
        radio_cfztqt = (RadioButton) findViewById(R.id.radio_cfztqt);
        radio_cfztw = (RadioButton) findViewById(R.id.radio_cfztw);
        et_cfztshuru = (EditText) findViewById(R.id.et_cfztshuru);
        // cfzt() runs after its three groups, five buttons and et_cfztshuru are assigned.
        cfzt();

        radiogroup_Toilet1 = (RadioGroup) findViewById(R.id.radiogroup_Toilet1);
        radiogroup_Toilet2 = (RadioGroup) findViewById(R.id.radiogroup_Toilet2);
        radio_wsjdzdm = (RadioButton) findViewById(R.id.radio_wsjdzdm);
        radio_wsjsk = (RadioButton) findViewById(R.id.radio_wsjsk);
        radio_wsjsnd = (RadioButton) findViewById(R.id.radio_wsjsnd);
        radio_wsjmaopei = (RadioButton) findViewById(R.id.radio_wsjmaopei);
        radio_nothing = (RadioButton) findViewById(R.id.radio_nothing);
        radio_wsjbrick = (RadioButton) findViewById(R.id.radio_wsjbrick);
        et_wsjtshuru = (EditText) findViewById(R.id.et_wsjtshuru);
        // wsjdm() runs after both Toilet groups, the six buttons and et_wsjtshuru are found.
        wsjdm();

        radiogroup_Toiletmetope1 = (RadioGroup) findViewById(R.id.radiogroup_Toiletmetope1);
        radiogroup_Toiletmetope2 = (RadioGroup) findViewById(R.id.radiogroup_Toiletmetope2);
        radiogroup_Toiletmetope3 = (RadioGroup) findViewById(R.id.radiogroup_Toiletmetope3);
        radio_cp = (RadioButton) findViewById(R.id.radio_cp);
        radio_qunqiao = (RadioButton) findViewById(R.id.radio_qunqiao);
        radio_skirtwall = (RadioButton) findViewById(R.id.radio_skirtwall);
        radio_shuabai = (RadioButton) findViewById(R.id.radio_shuabai);
        radio_workblank = (RadioButton) findViewById(R.id.radio_workblank);
        radio_wu = (RadioButton) findViewById(R.id.radio_wu);
        et_wsjqmshuru = (EditText) findViewById(R.id.et_wsjqmshuru);
        // wsjqm() runs after the three Toiletmetope groups, six buttons and et_wsjqmshuru are
        // assigned.
        wsjqm();

        radiogroup_bathroom1 = (RadioGroup) findViewById(R.id.radiogroup_bathroom1);
        radiogroup_bathroom2 = (RadioGroup) findViewById(R.id.radiogroup_bathroom2);
        radiogroup_bathroom3 = (RadioGroup) findViewById(R.id.radiogroup_bathroom3);
        radiogroup_bathroom4 = (RadioGroup) findViewById(R.id.radiogroup_bathroom4);
        radio_emulsionvarnish = (RadioButton) findViewById(R.id.radio_emulsionvarnish);
        radio_Board = (RadioButton) findViewById(R.id.radio_Board);
        radio_wsjth = (RadioButton) findViewById(R.id.radio_wsjth);
        radio_stainlesssteel = (RadioButton) findViewById(R.id.radio_stainlesssteel);
        radio_furred = (RadioButton) findViewById(R.id.radio_furred);
        radio_limewash = (RadioButton) findViewById(R.id.radio_limewash);
        radio_mineralwool = (RadioButton) findViewById(R.id.radio_mineralwool);
        radio_write = (RadioButton) findViewById(R.id.radio_write);
        et_wsjthhuru = (EditText) findViewById(R.id.et_wsjthhuru);
        // wsjth() runs after the four bathroom groups, eight buttons and et_wsjthhuru are found.
        wsjth();

        checkbox_batheroom = (CheckBox) findViewById(R.id.checkbox_batheroom);
        checkbox_bathcrock = (CheckBox) findViewById(R.id.checkbox_bathcrock);
        checkbox_knead = (CheckBox) findViewById(R.id.checkbox_knead);
        checkbox_general = (CheckBox) findViewById(R.id.checkbox_general);
        checkbox_basin = (CheckBox) findViewById(R.id.checkbox_basin);
        checkbox_seatingtoilet = (CheckBox) findViewById(R.id.checkbox_seatingtoilet);
        checkbox_Squattoilet = (CheckBox) findViewById(R.id.checkbox_Squattoilet);
        checkbox_nothing = (CheckBox) findViewById(R.id.checkbox_nothing);
        // Each sanitary-ware box gets its own CheckSelectedListener11 instance.
        checkbox_batheroom.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_bathcrock.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_knead.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_general.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_basin.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_seatingtoilet.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_Squattoilet.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_nothing.setOnCheckedChangeListener(new CheckSelectedListener11());

        checkbox_firelift = (CheckBox) findViewById(R.id.checkbox_firelift);
        et_firelift = (EditText) findViewById(R.id.et_firelift);

        checkbox_passenger = (CheckBox) findViewById(R.id.checkbox_passenger);
        et_passenger = (EditText) findViewById(R.id.et_passenger);
        // xft() and kt() run after both lift checkbox and text pairs are found. et_elevator is
        // looked up only after these calls.
        xft();
        kt();

        et_elevator = (EditText) findViewById(R.id.et_elevator);

        checkbox_tel = (CheckBox) findViewById(R.id.checkbox_tel);
        checkbox_cableTV = (CheckBox) findViewById(R.id.checkbox_cableTV);
        checkbox_bandwidth = (CheckBox) findViewById(R.id.checkbox_bandwidth);
        checkbox_Talkback = (CheckBox) findViewById(R.id.checkbox_Talkback);
        checkbox_pipeline = (CheckBox) findViewById(R.id.checkbox_pipeline);
        checkbox_shower = (CheckBox) findViewById(R.id.checkbox_shower);
        checkbox_smoke = (CheckBox) findViewById(R.id.checkbox_smoke);
        checkbox_Smart = (CheckBox) findViewById(R.id.checkbox_Smart);
        checkbox_depot = (CheckBox) findViewById(R.id.checkbox_depot);
        // Each facility box gets its own CheckSelectedListener12 instance.
        checkbox_tel.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_cableTV.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_bandwidth.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_Talkback.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_pipeline.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_shower.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_smoke.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_Smart.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_depot.setOnCheckedChangeListener(new CheckSelectedListener12());
        et_propertyname = (EditText) findViewById(R.id.et_propertyname);
        et_manage = (EditText) findViewById(R.id.et_manage);
        et_Pathwidthname = (EditText) findViewById(R.id.et_Pathwidthname);
        et_Pathwidth = (EditText) findViewById(R.id.et_Pathwidth);
        et_control = (EditText) findViewById(R.id.et_control);
        et_facility = (EditText) findViewById(R.id.et_facility);
        et_Notes = (EditText) findViewById(R.id.et_Notes);
        et_AddressNotes = (EditText) findViewById(R.id.et_AddressNotes);
        but_finish = (Button) findViewById(R.id.but_finish);
        // The finish button routes to this activity's onClick, as the city and district views do.
        but_finish.setOnClickListener(this);

        // initViewnew() and initViewButton() run last, so they can rely on every field assigned
        // above in this method.
        initViewnew();
        initViewButton();
    }

}
