package com.zallenix.szgcams.activity.survey;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * Survey form screen. initView() binds every survey control to its field, so it must run after the
 * content view is set. Before that, Activity.findViewById has no layout to search and returns
 * null.
 */
public class ProspectTableOneActivity extends BaseActivity implements View.OnClickListener {

    private CheckBox  checkbox_ktthrjq,checkbox_ktthqz,checkbox_ktthsb,checkbox_ktthmp,checkbox_ktthjbzxdd,checkbox_kttsgdjx,checkbox_ktthmdjx,
            checkbox_ktthw;//客堂（厅）- 天花
    private CheckBox checkbox_ktnqrjq,checkbox_ktnqqz,checkbox_ktnsb,checkbox_ktnqmp,checkbox_ktnqbmqq,checkbox_ktnqw;//客堂（厅）- 内墙
    private CheckBox checkbox_ktdmdzdm,checkbox_ktdmsmdb,checkbox_ktdmfhmdb,checkbox_ktdmmgb,checkbox_ktdmsms,checkbox_ktdmsnd,
            checkbox_ktdmmp,checkbox_ktdmmdb,checkbox_ktdmw,checkbox_brick;//客堂（厅）- 地面

    private CheckBox checkbox_dong, checkbox_nan, checkbox_bei;//方位
    private CheckBox checkbox_lake, checkbox_mountain, checkbox_park, checkbox_landscape, checkbox_jzw;//周边环境
    private CheckBox check_cgt, check_cgqt;

    private CheckBox checkbox_cfdmdzdm, checkbox_cfdmsk, checkbox_cfdmsnd, checkbox_cfdmmp, checkbox_cfdmmb, checkbox_cfdmw,checkbox_cfdmbrick;//厨房地面
    private CheckBox checkbox_cfqmdd, checkbox_cfqmqqm, checkbox_cfqmqq, checkbox_cfqmsb, checkbox_cfqmmp, checkbox_cfqmw;//厨房墙面
    private CheckBox checkbox_cfthrjq, checkbox_cfthlhjth, checkbox_cfthslkbth, checkbox_cfthbxg, checkbox_cfthsgb, checkbox_cfthsb, checkbox_cfthdd, checkbox_cfthwu;//厨房天花
    private CheckBox checkbox_batheroom,checkbox_bathcrock, checkbox_knead,checkbox_general,checkbox_basin, checkbox_Squattoilet,checkbox_nothing;
    private CheckBox CheckBox_dcyt, CheckBox_tgyt;
    private CheckBox CheckBox_chfang, CheckBox_lutai, CheckBox_tiantai,CheckBox_huayuan,CheckBox_carpet;
    private CheckBox CheckBox_fjthrjq, CheckBox_fjthqz, CheckBox_fjthsb, CheckBox_fjthmp, CheckBox_fjthjbzxdd, CheckBox_fjthsgdjx, CheckBox_fjthmdjx, CheckBox_fjthw;//房间-天花
    private CheckBox CheckBox_fjnqrjq, CheckBox_fjnqqz, CheckBox_fjnqsb, CheckBox_fjnqmp, CheckBox_fjnqbmqq, CheckBox_fjnqw;//房间-内墙
    private CheckBox CheckBox_fjdidzdm, CheckBox_fjdmsmdb, CheckBox_fjdmfhmdb, CheckBox_fjdmmgb, CheckBox_fjdsms, CheckBox_fjdsnd, CheckBox_fjdmmp,CheckBox_fjdmdb,CheckBox_fjdmw, CheckBox_fjdmbrick;//房间-地面

    private CheckBox checkbox_firelift, checkbox_passenger,checkbox_cableTV,checkbox_bandwidth,checkbox_Talkback,
            checkbox_pipeline,checkbox_Smart,checkbox_depot;//消防梯 客梯

    private Button but_finish;//完成

    /**
     * This field and the method wq() called below share a name. Java keeps fields and methods
     * apart, so the call with parentheses always means the method.
     */
    String wq = "";

    /**
     * Binding and wiring happen in one pass, and each helper such as wq(), Ruhumen() or nm() is
     * called right after its own group is bound. A field a helper reads is only assigned if its
     * findViewById line comes before the helper call, so moving a call upward can leave it seeing
     * unassigned fields.
     */
    private void initView() {
        titleBar = findViewById(R.id.title_bar);
        tv_serial_number = findViewById(R.id.tv_serial_number);
//         围墙
        radiogroup_wq1 = findViewById(R.id.radiogroup_wq1);
        radiogroup_wq2 = findViewById(R.id.radiogroup_wq2);
        radiogroup_wq3 = findViewById(R.id.radiogroup_wq3);
        radio_wqqz = findViewById(R.id.radio_wqqz);
        radio_wqmsk = findViewById(R.id.radio_wqmsk);
        radio_wqtl = findViewById(R.id.radio_wqtl);
        radio_wqsss = findViewById(R.id.radio_wqsss);
        radio_qsq = findViewById(R.id.radio_qsq);
        radio_lhb = findViewById(R.id.radio_lhb);
        radio_mszc = findViewById(R.id.radio_mszc);
        radio_wqw = findViewById(R.id.radio_wqw);
        // et_wyshuru is bound only after this call, so it is not yet assigned by initView while
        // wq() runs.
        wq();
        et_wyshuru = findViewById(R.id.et_wyshuru);
        //  入户门
        radiogroup_rhm1 = findViewById(R.id.radiogroup_rhm1);
        radiogroup_rhm2 = findViewById(R.id.radiogroup_rhm2);
        radiogroup_rhm3 = findViewById(R.id.radiogroup_rhm3);
        radio_rhmptfhm = findViewById(R.id.radio_rhmptfhm);
        radio_rhmfdm = findViewById(R.id.radio_rhmfdm);//防盗门
        radio_rhmsmm = findViewById(R.id.radio_rhmsmm);
        radio_rhmmjbm = findViewById(R.id.radio_rhmmjbm);
        radio_rhmgjfdm = findViewById(R.id.radio_rhmgjfdm);
        radio_rhmw = findViewById(R.id.radio_rhmw);
        // Same order as the wall group: et_rhmshuru is looked up after Ruhumen() runs.
        Ruhumen();
        et_rhmshuru = findViewById(R.id.et_rhmshuru);
        //  客堂（厅）- 天花
        checkbox_ktthrjq = findViewById(R.id.checkbox_ktthrjq);
        checkbox_ktthqz = findViewById(R.id.checkbox_ktthqz);
        checkbox_ktthsb = findViewById(R.id.checkbox_ktthsb);
        checkbox_ktthmp = findViewById(R.id.checkbox_ktthmp);
        checkbox_ktthjbzxdd = findViewById(R.id.checkbox_ktthjbzxdd);
        checkbox_kttsgdjx = findViewById(R.id.checkbox_kttsgdjx);
        checkbox_ktthmdjx = findViewById(R.id.checkbox_ktthmdjx);
        checkbox_ktthw = findViewById(R.id.checkbox_ktthw);//无
        et_ktthshuru = findViewById(R.id.et_ktthshuru);
        //  客堂（厅）- 内墙
        checkbox_ktnqrjq = findViewById(R.id.checkbox_ktnqrjq);
        checkbox_ktnqqz = findViewById(R.id.checkbox_ktnqqz);
        checkbox_ktnsb = findViewById(R.id.checkbox_ktnsb);
        checkbox_ktnqmp = findViewById(R.id.checkbox_ktnqmp);
        checkbox_ktnqbmqq = findViewById(R.id.checkbox_ktnqbmqq);
        checkbox_ktnqw = findViewById(R.id.checkbox_ktnqw);
        et_ktnqshuru = findViewById(R.id.et_ktnqshuru);
        //  客堂（厅）- 地面
        checkbox_ktdmdzdm = findViewById(R.id.checkbox_ktdmdzdm);
        checkbox_ktdmsmdb = findViewById(R.id.checkbox_ktdmsmdb);
        checkbox_ktdmfhmdb = findViewById(R.id.checkbox_ktdmfhmdb);
        checkbox_ktdmmgb = findViewById(R.id.checkbox_ktdmmgb);
        checkbox_ktdmsms = findViewById(R.id.checkbox_ktdmsms);
        checkbox_ktdmsnd = findViewById(R.id.checkbox_ktdmsnd);
        checkbox_ktdmmp = findViewById(R.id.checkbox_ktdmmp);
        checkbox_ktdmmdb = findViewById(R.id.checkbox_ktdmmdb);
        checkbox_ktdmw = findViewById(R.id.checkbox_ktdmw);
        checkbox_brick = findViewById(R.id.checkbox_brick);
        et_ktdmshuru = findViewById(R.id.et_ktdmshuru);
        // 使用性质
        radiogroup_syxz1 = findViewById(R.id.radiogroup_syxz1);
        radiogroup_syxz2 = findViewById(R.id.radiogroup_syxz2);
        radio_syxzzy = findViewById(R.id.radio_syxzzy);
        radio_syxzcz = findViewById(R.id.radio_syxzcz);
        radio_syxzkz = findViewById(R.id.radio_syxzkz);
        radio_syxzzxz = findViewById(R.id.radio_syxzzxz);
        radio_syxzmp = findViewById(R.id.radio_syxzmp);
        // syxz() runs once both use-type groups and all five of their buttons are bound.
        syxz();
        //      方位

        checkbox_dong = findViewById(R.id.checkbox_dong);
        checkbox_nan = findViewById(R.id.checkbox_nan);
        checkbox_xi = findViewById(R.id.checkbox_xi);
        checkbox_bei = findViewById(R.id.checkbox_bei);
        // mcbList is only appended to here, never cleared. A second initView() call would add the
        // four direction boxes again, giving eight entries. The list order is east, south, west,
        // north.
        mcbList.add(checkbox_dong);
        mcbList.add(checkbox_nan);
        mcbList.add(checkbox_xi);
        mcbList.add(checkbox_bei);
        // Every direction box gets its own CheckSelectedListener3 instance, so no listener object
        // is shared between boxes.
        for (CheckBox cb : mcbList) {
            cb.setOnCheckedChangeListener(new CheckSelectedListener3());
        }
        //周边环境
        checkbox_lake = findViewById(R.id.checkbox_lake);
        checkbox_mountain = findViewById(R.id.checkbox_mountain);
        checkbox_region = findViewById(R.id.checkbox_region);
        checkbox_pool = findViewById(R.id.checkbox_pool);
        checkbox_park = findViewById(R.id.checkbox_park);
        checkbox_landscape = findViewById(R.id.checkbox_landscape);
        checkbox_jzw = findViewById(R.id.checkbox_jzw);
        // All seven surroundings boxes get a separate CheckSelectedListener14. A box added to this
        // group without this call would not react to checking.
        checkbox_lake.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_mountain.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_region.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_pool.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_park.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_landscape.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_jzw.setOnCheckedChangeListener(new CheckSelectedListener14());
        group_jxzxn = findViewById(R.id.group_jxzxn);
        radio_cxlnew = findViewById(R.id.radio_cxlnew);
        radio_cxl9 = findViewById(R.id.radio_cxl9);
        radio_cxl8 = findViewById(R.id.radio_cxl8);
        radio_cxl7 = findViewById(R.id.radio_cxl7);
        radio_cxl6 = findViewById(R.id.radio_cxl6);
        // jgcxl() runs after the group and all five of its buttons are bound.
        jgcxl();
        check_cgt = findViewById(R.id.check_cgt);
        check_cgqt = findViewById(R.id.check_cgqt);
        et_cgt = findViewById(R.id.et_cgt);
        // Forcing the input type here overrides whatever the layout declares. The keyboard and key
        // listener then accept digits and a decimal point only. With no signed flag, a minus sign
        // cannot be typed, so values like 2.8 are possible but negative ones are not.
        et_cgt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_cgqt = findViewById(R.id.et_cgqt);
        et_cgqt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // cg() and qicg() run after both storey-height boxes and both numeric fields are bound and
        // typed, so both fields already reject non-numeric keys when these run.
        cg();
        qicg();
        zxcxlgroup = findViewById(R.id.zxcxl);
        zxcxlgroup1 = findViewById(R.id.zxcx2);
        radio_jgcxlnew = findViewById(R.id.radio_jgcxlnew);
        radio_jgcxl9 = findViewById(R.id.radio_jgcxl9);
        radio_jgcxl8 = findViewById(R.id.radio_jgcxl8);
        radio_jgcxl7 = findViewById(R.id.radio_jgcxl7);
        radio_jgcxl6 = findViewById(R.id.radio_jgcxl6);
        radio_jgcxlblank = findViewById(R.id.radio_jgcxlblank);
        // Both zxcxl groups and all six buttons, including the blank option, are bound before
        // zxcxl() is called.
        zxcxl();
        //装修等次
        radiogroup_zxdc = findViewById(R.id.radiogroup_zxdc);
        radio_zxdchh = findViewById(R.id.radio_zxdchh);
        radio_zxdczgd = findViewById(R.id.radio_zxdczgd);
        radio_zxdcpt = findViewById(R.id.radio_zxdcpt);
        radio_zxdcjy = findViewById(R.id.radio_zxdcjy);
        radio_zxdcmp = findViewById(R.id.radio_zxdcmp);
        // zxdc() runs after the grade group and its five buttons are bound.
        zxdc();
        //户型
        radiogroup_hx1 = findViewById(R.id.radiogroup_hx1);
        radiogroup_hx2 = findViewById(R.id.radiogroup_hx2);
        radiogroup_hx3 = findViewById(R.id.radiogroup_hx3);
        radiogroup_hx4 = findViewById(R.id.radiogroup_hx4);
        radio_hxpm = findViewById(R.id.radio_hxpm);
        radio_hxys = findViewById(R.id.radio_hxys);
        radio_hxdsgy = findViewById(R.id.radio_hxdsgy);
        radio_hxccyfs = findViewById(R.id.radio_hxccyfs);
        radio_hxzkfs = findViewById(R.id.radio_hxzkfs);
        radio_hxptfs = findViewById(R.id.radio_hxptfs);
        radio_hxlpbs = findViewById(R.id.radio_hxlpbs);
        radio_hxdlbs = findViewById(R.id.radio_hxdlbs);
        radio_hxtpbs = findViewById(R.id.radio_hxtpbs);
        radio_hxsp = findViewById(R.id.radio_hxsp);
        radio_hxyf = findViewById(R.id.radio_hxyf);
        radio_kinds = findViewById(R.id.radio_kinds);
        // All four layout-type groups and all twelve buttons are bound before hx() runs.
        hx();
        //层 室 厅 卫
        et_tier1=findViewById(R.id.et_tier1);
        et_tier2=findViewById(R.id.et_tier2);
        et_tier3=findViewById(R.id.et_tier3);
        et_tier4=findViewById(R.id.et_tier4);
        et_room1=findViewById(R.id.et_room1);
        et_room2=findViewById(R.id.et_room2);
        et_room3=findViewById(R.id.et_room3);
        et_room4=findViewById(R.id.et_room4);
        et_hall1=findViewById(R.id.et_hall1);
        et_hall2=findViewById(R.id.et_hall2);
        et_hall3=findViewById(R.id.et_hall3);
        et_hall4=findViewById(R.id.et_hall4);
        et_guard1=findViewById(R.id.et_guard1);
        et_guard2=findViewById(R.id.et_guard2);
        et_guard3=findViewById(R.id.et_guard3);
        et_guard4=findViewById(R.id.et_guard4);


        CheckBox_dcyt = findViewById(R.id.CheckBox_dcyt);
        CheckBox_tgyt = findViewById(R.id.CheckBox_tgyt);

        // et_dcyt and et_tgyt keep the layout's input type. Only the two measurement fields next
        // to them are forced to decimal numbers.
        et_dcyt = findViewById(R.id.et_dcyt);
        et_tgytmm = findViewById(R.id.et_tgytmm);
        et_tgytmm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_tgyt = findViewById(R.id.et_tgyt);
        et_tgytm = findViewById(R.id.et_tgytm);
        et_tgytm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // dcyt() and tiao() run after both balcony boxes and all four of their fields are bound.
        dcyt();
        tiao();
        //露台 天台 花园
        CheckBox_chfang = findViewById(R.id.CheckBox_chfang);
        CheckBox_lutai = findViewById(R.id.CheckBox_lutai);
        CheckBox_tiantai = findViewById(R.id.CheckBox_tiantai);
        CheckBox_huayuan = findViewById(R.id.CheckBox_huayuan);

        // et_chufang keeps the layout's input type. Only the terrace, roof and garden fields below
        // are restricted to decimal numbers.
        et_chufang = findViewById(R.id.et_chufang);
        et_lutai = findViewById(R.id.et_lutai);
        et_lutai.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_tiantai = findViewById(R.id.et_tiantai);
        et_tiantai.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_huyuan = findViewById(R.id.et_huyuan);
        et_huyuan.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The four helpers run after all four boxes and all four fields are bound and typed.
        cf();
        lutai();
        tiantai();
        huayuan();
        //房间-天花
        CheckBox_fjthrjq = findViewById(R.id.CheckBox_fjthrjq);
        CheckBox_fjthqz = findViewById(R.id.CheckBox_fjthqz);
        CheckBox_fjthsb = findViewById(R.id.CheckBox_fjthsb);
        CheckBox_fjthmp = findViewById(R.id.CheckBox_fjthmp);
        CheckBox_fjthjbzxdd = findViewById(R.id.CheckBox_fjthjbzxdd);
        CheckBox_fjthsgdjx = findViewById(R.id.CheckBox_fjthsgdjx);
        CheckBox_fjthmdjx = findViewById(R.id.CheckBox_fjthmdjx);
        CheckBox_fjthw = findViewById(R.id.CheckBox_fjthw);

        et_rhfj = findViewById(R.id.et_rhfj);
        //内墙
        CheckBox_fjnqrjq = findViewById(R.id.CheckBox_fjnqrjq);
        CheckBox_fjnqqz = findViewById(R.id.CheckBox_fjnqqz);
        CheckBox_fjnqsb = findViewById(R.id.CheckBox_fjnqsb);
        CheckBox_fjnqmp = findViewById(R.id.CheckBox_fjnqmp);
        CheckBox_fjnqbmqq = findViewById(R.id.CheckBox_fjnqbmqq);
        CheckBox_fjnqw = findViewById(R.id.CheckBox_fjnqw);
        et_rhnq = findViewById(R.id.et_rhnq);
        //地面
        CheckBox_fjdidzdm = findViewById(R.id.CheckBox_fjdidzdm);
        CheckBox_fjdmsmdb = findViewById(R.id.CheckBox_fjdmsmdb);
        CheckBox_fjdmfhmdb = findViewById(R.id.CheckBox_fjdmfhmdb);
        CheckBox_fjdmmgb = findViewById(R.id.CheckBox_fjdmmgb);
        CheckBox_fjdsms = findViewById(R.id.CheckBox_fjdsms);
        CheckBox_fjdsnd = findViewById(R.id.CheckBox_fjdsnd);
        CheckBox_fjdmmp = findViewById(R.id.CheckBox_fjdmmp);
        CheckBox_fjdmdb = findViewById(R.id.CheckBox_fjdmdb);
        CheckBox_fjdmw = findViewById(R.id.CheckBox_fjdmw);
        CheckBox_fjdmbrick = findViewById(R.id.CheckBox_fjdmbrick);
        // CheckBox_carpet is bound with the room-floor boxes, and the layout id is what ties it to
        // that section.
        CheckBox_carpet = findViewById(R.id.CheckBox_carpet);
        et_fjdm = findViewById(R.id.et_fjdm);
        //房间内门
        radiogroup_wnmw1 = findViewById(R.id.radiogroup_wnmw1);
        radiogroup_wnmw2 = findViewById(R.id.radiogroup_wnmw2);
        radiogroup_wnmw3 = findViewById(R.id.radiogroup_wnmw3);
        radio_nmmjbm = findViewById(R.id.radio_nmmjbm);
        radio_nmsmm = findViewById(R.id.radio_nmsmm);
        radio_nmlhjblm = findViewById(R.id.radio_nmlhjblm);
        radio_nmxblmm = findViewById(R.id.radio_nmxblmm);
        radio_wonmw = findViewById(R.id.radio_wonmw);
        radio_nmzsmm = findViewById(R.id.radio_nmzsmm);
        // Unlike the wall and entrance-door groups, the free-text field here is bound before nm()
        // runs.
        et_nmshuru = findViewById(R.id.et_nmshuru);
        nm();
        radiogroup_ch1 = findViewById(R.id.radiogroup_ch1);
        radiogroup_ch2 = findViewById(R.id.radiogroup_ch2);
        radio_chthjc = findViewById(R.id.radio_chthjc);
        radio_chsgc = findViewById(R.id.radio_chsgc);
        radio_chgc = findViewById(R.id.radio_chgc);
        radio_chblc = findViewById(R.id.radio_chblc);
        radio_chw = findViewById(R.id.radio_chw);
        radio_aluminum = findViewById(R.id.radio_aluminum);
        // et_chshuru is bound before ch() runs, like the inner-door group.
        et_chshuru = findViewById(R.id.et_chshuru);
        ch();
        //厨房
        checkbox_cfdmdzdm = findViewById(R.id.checkbox_cfdmdzdm);
        checkbox_cfdmsk = findViewById(R.id.checkbox_cfdmsk);
        checkbox_cfdmsnd = findViewById(R.id.checkbox_cfdmsnd);
        checkbox_cfdmmp = findViewById(R.id.checkbox_cfdmmp);
        checkbox_cfdmmb = findViewById(R.id.checkbox_cfdmmb);
        checkbox_cfdmw = findViewById(R.id.checkbox_cfdmw);
        checkbox_cfdmbrick = findViewById(R.id.checkbox_cfdmbrick);
        et_cfshuru = findViewById(R.id.et_cfshuru);
        checkbox_cfqmdd = findViewById(R.id.checkbox_cfqmdd);
        checkbox_cfqmqqm = findViewById(R.id.checkbox_cfqmqqm);
        checkbox_cfqmqq = findViewById(R.id.checkbox_cfqmqq);
        checkbox_cfqmsb = findViewById(R.id.checkbox_cfqmsb);
        checkbox_cfqmmp = findViewById(R.id.checkbox_cfqmmp);
        checkbox_cfqmw = findViewById(R.id.checkbox_cfqmw);
        et_cfqmsshuru = findViewById(R.id.et_cfqmsshuru);
        checkbox_cfthrjq = findViewById(R.id.checkbox_cfthrjq);
        checkbox_cfthlhjth = findViewById(R.id.checkbox_cfthlhjth);
        checkbox_cfthslkbth = findViewById(R.id.checkbox_cfthslkbth);
        checkbox_cfthbxg = findViewById(R.id.checkbox_cfthbxg);
        checkbox_cfthsgb = findViewById(R.id.checkbox_cfthsgb);
        checkbox_cfthsb = findViewById(R.id.checkbox_cfthsb);
        checkbox_cfthdd = findViewById(R.id.checkbox_cfthdd);
        checkbox_cfthwu = findViewById(R.id.checkbox_cfthwu);
        checkbox_workblank = findViewById(R.id.checkbox_workblank);
        et_cfthshuru = findViewById(R.id.et_cfthshuru);
        radiogroup_cfzt1 = findViewById(R.id.radiogroup_cfzt1);
        radiogroup_cfzt2 = findViewById(R.id.radiogroup_cfzt2);
        radiogroup_cfzt3 = findViewById(R.id.radiogroup_cfzt3);
        radio_cfztzhcj = findViewById(R.id.radio_cfztzhcj);
        radio_cfztsnzt = findViewById(R.id.radio_cfztsnzt);
        radio_cfztjddj = findViewById(R.id.radio_cfztjddj);
        radio_cfztqt = findViewById(R.id.radio_cfztqt);
        radio_cfztw = findViewById(R.id.radio_cfztw);
        // radiogroup_griotte is bound together with the cooking-counter groups, so it is already
        // assigned when cfzt() runs.
        radiogroup_griotte=findViewById(R.id.radiogroup_griotte);

        et_cfztshuru = findViewById(R.id.et_cfztshuru);
        cfzt();

        //卫生间地面
        radiogroup_Toilet1 = findViewById(R.id.radiogroup_Toilet1);
        radiogroup_Toilet2 = findViewById(R.id.radiogroup_Toilet2);
        radio_wsjdzdm = findViewById(R.id.radio_wsjdzdm);
        radio_wsjsk = findViewById(R.id.radio_wsjsk);
        radio_wsjsnd = findViewById(R.id.radio_wsjsnd);
        radio_wsjmaopei = findViewById(R.id.radio_wsjmaopei);
        radio_wsjbrick = findViewById(R.id.radio_wsjbrick);
        radio_nothing=findViewById(R.id.radio_nothing);
        et_wsjtshuru = findViewById(R.id.et_wsjtshuru);
        // wsjdm() runs after both floor groups, all six buttons and the text field are bound.
        wsjdm();
        //卫生间墙面
        radiogroup_Toiletmetope1 = findViewById(R.id.radiogroup_Toiletmetope1);
        radiogroup_Toiletmetope2 = findViewById(R.id.radiogroup_Toiletmetope2);
        radiogroup_Toiletmetope3 = findViewById(R.id.radiogroup_Toiletmetope3);
        radio_cp = findViewById(R.id.radio_cp);
        radio_qunqiao = findViewById(R.id.radio_qunqiao);
        radio_skirtwall = findViewById(R.id.radio_skirtwall);
        radio_shuabai = findViewById(R.id.radio_shuabai);
        radio_workblank = findViewById(R.id.radio_workblank);
        radio_wu = findViewById(R.id.radio_wu);
        et_wsjqmshuru = findViewById(R.id.et_wsjqmshuru);
        // All three wall groups, the six buttons and the text field are bound before wsjqm() runs.
        wsjqm();
        //卫生间天花
        radiogroup_bathroom1 = findViewById(R.id.radiogroup_bathroom1);
        radiogroup_bathroom2 = findViewById(R.id.radiogroup_bathroom2);
        radiogroup_bathroom3 = findViewById(R.id.radiogroup_bathroom3);
        radiogroup_bathroom4 = findViewById(R.id.radiogroup_bathroom4);
        radio_emulsionvarnish = findViewById(R.id.radio_emulsionvarnish);
        radio_Board = findViewById(R.id.radio_Board);
        radio_wsjth = findViewById(R.id.radio_wsjth);
        radio_stainlesssteel = findViewById(R.id.radio_stainlesssteel);
        radio_furred = findViewById(R.id.radio_furred);
        radio_limewash = findViewById(R.id.radio_limewash);
        radio_rough = findViewById(R.id.radio_rough);
        radio_mineralwool = findViewById(R.id.radio_mineralwool);
        radio_write = findViewById(R.id.radio_write);
        et_wsjthhuru = findViewById(R.id.et_wsjthhuru);
        // All four ceiling groups, nine buttons and the text field are bound before wsjth() runs.
        wsjth();
        //卫生间设施
        checkbox_batheroom = findViewById(R.id.checkbox_batheroom);
        checkbox_bathcrock = findViewById(R.id.checkbox_bathcrock);
        checkbox_knead = findViewById(R.id.checkbox_knead);
        checkbox_general = findViewById(R.id.checkbox_general);
        checkbox_basin = findViewById(R.id.checkbox_basin);
        checkbox_seatingtoilet = findViewById(R.id.checkbox_seatingtoilet);
        checkbox_Squattoilet = findViewById(R.id.checkbox_Squattoilet);
        checkbox_nothing = findViewById(R.id.checkbox_nothing);
        // All eight bathroom-fixture boxes, including checkbox_nothing, share the same listener
        // class. Each box gets its own CheckSelectedListener11 instance.
        checkbox_batheroom.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_bathcrock.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_knead.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_general.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_basin.setOnCheckedChangeListener(new CheckSelectedListener11());

        checkbox_seatingtoilet.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_Squattoilet.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_nothing.setOnCheckedChangeListener(new CheckSelectedListener11());
        //消防梯
        checkbox_firelift = findViewById(R.id.checkbox_firelift);
        et_firelift = findViewById(R.id.et_firelift);
        //客梯
        checkbox_passenger = findViewById(R.id.checkbox_passenger);
        et_passenger = findViewById(R.id.et_passenger);
        // xft() and kt() run after both lift boxes and their fields are bound. et_elevator and the
        // equipment boxes below are not yet assigned by initView at this point.
        xft();
        kt();
        et_elevator = findViewById(R.id.et_elevator);
        checkbox_tel = findViewById(R.id.checkbox_tel);
        checkbox_cableTV = findViewById(R.id.checkbox_cableTV);
        checkbox_bandwidth = findViewById(R.id.checkbox_bandwidth);
        checkbox_Talkback = findViewById(R.id.checkbox_Talkback);
        checkbox_pipeline = findViewById(R.id.checkbox_pipeline);
        checkbox_shower = findViewById(R.id.checkbox_shower);
        checkbox_smoke = findViewById(R.id.checkbox_smoke);
        checkbox_Smart = findViewById(R.id.checkbox_Smart);
        checkbox_depot = findViewById(R.id.checkbox_depot);
        // The eight boxes wired here each get their own CheckSelectedListener12 instance.
        checkbox_tel.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_cableTV.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_bandwidth.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_Talkback.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_pipeline.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_shower.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_smoke.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_Smart.setOnCheckedChangeListener(new CheckSelectedListener12());
        //其他
        et_propertyname = findViewById(R.id.et_propertyname);
        et_manage = findViewById(R.id.et_manage);
        et_Pathwidthname = findViewById(R.id.et_Pathwidthname);
        et_Pathwidth = findViewById(R.id.et_Pathwidth);
        et_flow = findViewById(R.id.et_flow);
        et_control = findViewById(R.id.et_control);
        et_coveredarea = findViewById(R.id.et_coveredarea);
        // The covered-area field takes the same decimal-only input as the other measurement
        // fields.
        et_coveredarea.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_facility = findViewById(R.id.et_facility);


        et_Notes = findViewById(R.id.et_Notes);
        but_finish = findViewById(R.id.but_finish);
        // The activity itself implements View.OnClickListener, so the finish button's clicks go to
        // this class's onClick.
        but_finish.setOnClickListener(this);
        // This runs last, so every field bound above is already assigned when it runs.
        initViewnew();
    }
}
