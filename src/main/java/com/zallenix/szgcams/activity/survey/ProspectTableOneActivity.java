package com.zallenix.szgcams.activity.survey;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for the first survey table, opened with a survey ID in the "ckid" extra and a name in the
 * "ToRealName" extra. It implements OnClickListener so the form's buttons can report clicks to
 * this one activity.
 */
public class ProspectTableOneActivity extends BaseActivity implements
        OnClickListener {
    /**
     * Fixed limit of 2, kept beside mcbList and mCheckcount, which start empty and at zero.
     */
    private static final int MAX_CHECK_COUNT = 2;
    /**
     * First list of house-type labels, 5 entries. The order of entries is their index order.
     */
    private static final String[] HouseTypeArray1 = {"\u5e73\u9762", "\u8dc3\u5f0f", "\u5355\u8eab\u516c\u5bd3",
            "\u53cc\u62fc", "\u4e09\u62fc"};
    /**
     * Second list of house-type labels, 7 entries, kept apart from the first list.
     */
    private static final String[] HouseTypeArray2 = {"\u9519\u6210\u8dc3\u590d\u5f0f", "\u4e2d\u7a7a\u590d\u5f0f",
            "\u666e\u901a\u590d\u5f0f", "\u8054\u6392\u522b\u5885", "\u72ec\u7acb\u522b\u5885",
            "\u53e0\u62fc\u522b\u5885", "\u6d0b\u623f"};
    private RadioButton radiogroup_griotte, radio_hxdlbs, radio_hxlpbs,
            radio_hxtpbs, radio_hxzkfs, radio_hxptfs, radio_hxdsgy,
            radio_hxys, radio_hxpm, radio_hxyf, radio_hxccyfs, radio_hxsp;
    private CheckBox checkbox_workblank, checkbox_bei, checkbox_nan,
            checkbox_xi, checkbox_dong, checkbox_shower, checkbox_batheroom,
            checkbox_bathcrock, checkbox_bandwidth, checkbox_brick,
            checkbox_basin, checkbox_Squattoilet, checkbox_seatingtoilet;
    private CheckBox checkbox_Smart, checkbox_firelift, checkbox_passenger,
            checkbox_Talkback, checkbox_control, checkbox_depot,
            checkbox_landscape, checkbox_pool, checkbox_nothing,
            checkbox_general;
    private CheckBox checkbox_Patch, checkbox_cableTV, checkbox_park,
            checkbox_region, checkbox_traffic, checkbox_mountain,
            checkbox_lake, checkbox_pipeline, checkbox_knead, checkbox_tel,
            checkbox_smoke, checkbox_jzw, checkbox_cfthdd, checkbox_cfthbxg,
            checkbox_cfthlhjth, checkbox_cfthslkbth, checkbox_cfthrjq,
            checkbox_cfthsgb, checkbox_cfthwu, checkbox_cfthsb;
    private CheckBox checkbox_ktdmdzdm, checkbox_ktdmmp, checkbox_ktdmsmdb,
            checkbox_ktdmfhmdb, checkbox_ktdmsms, checkbox_ktdmsnd,
            checkbox_ktdmmgb, checkbox_ktdmw, checkbox_ktdmmdb;
    private CheckBox checkbox_ktnqbmqq, checkbox_ktnqrjq, checkbox_ktnqw,
            checkbox_ktnqmp, checkbox_ktnqqz, checkbox_ktnsb;
    private CheckBox checkbox_ktthw, checkbox_ktthmp, checkbox_ktthsb,
            checkbox_ktthmdjx, checkbox_ktthqz, checkbox_ktthjbzxdd,
            checkbox_ktthrjq, checkbox_kttsgdjx;
    private CheckBox checkbox_cfdmdzdm, checkbox_cfdmmp, checkbox_cfdmsk,
            checkbox_cfdmsnd, checkbox_cfdmbrick, checkbox_cfdmmb,
            checkbox_cfdmw, checkbox_cfqmqq, checkbox_cfqmqqm, checkbox_cfqmmp,
            checkbox_cfqmw, checkbox_cfqmsb, checkbox_cfqmdd;
    private RadioButton radio_qsq, radio_wqw, radio_chw, radio_wonmw,
            radio_rhmw, radio_wu, radio_qunqiao, radio_wqmsk, radio_rhmptfhm,
            radio_cp, radio_wqqz, radio_shuabai, radio_cfztw, radio_chgc,
            radio_wsjsk, radio_wsjmaopei, radio_nmzsmm,
            radio_wsjsnd, radio_syxzmp, radio_syxzzy, radio_syxzkz,
            radio_syxzcz, radio_syxzzxz, radio_chsgc, radio_wqsss;
    private RadioButton radio_zxdczgd, radio_zxdcjy, radio_zxdcpt, radio_zxdcmp, radio_zxdchh;
    private RadioButton radio_wqtl, radio_nmmjbm, radio_rhmmjbm,
            radio_wsjdzdm, radio_wsjbrick, radio_nmxblmm, radio_rhmgjfdm,
            radio_rhmfdm, radio_wsjth, radio_cfztzhcj, radio_cfztsnzt,
            radio_nmlhjblm, radio_rhmsmm, radio_nmsmm,
            radio_lhb, radio_Board, radio_aluminum, radio_limewash,
            radio_write, radio_rough, radio_mineralwool,
            radio_furred, radio_cxl9, radio_cxl6, radio_cxl7, radio_cxl8,
            radio_cxlnew, radio_jgcxl9, radio_jgcxl6, radio_jgcxl7,
            radio_jgcxl8, radio_jgcxlblank, radio_jgcxlnew, radio_chthjc,
            radio_chblc, radio_kinds, radio_skirtwall, radio_mszc, radio_cfztqt,
            radio_emulsionvarnish, radio_cfztjddj, radio_workblank,
            radio_nothing, radio_stainlesssteel;
    private TextView tv_serial_number;
    private EditText et_propertyname,
            et_wyshuru, et_facility, et_elevator, et_firelift, et_fjdm, et_nmshuru, et_rhfj, et_rhnq, et_rhmshuru,
            et_lutai, et_tiantai, et_ktnqshuru, et_ktdmshuru, et_ktthshuru, et_cfshuru, et_chufang, et_cfztshuru,
            et_cfqmsshuru, et_cfthshuru, et_tgyt, et_tgytm, et_tgytmm, et_chshuru, et_huyuan, et_wsjtshuru, et_wsjqmshuru, et_wsjthhuru;
    private EditText et_dcyt, et_control, et_manage, et_flow, et_passenger, et_room1, et_room2, et_room3, et_room4, et_tier1, et_tier2, et_tier3, et_tier4, et_guard1,
            et_guard2, et_guard3, et_guard4, et_hall1, et_hall2, et_hall3, et_hall4, et_Pathwidth, et_Pathwidthname, et_coveredarea, et_Notes;
    private EditText et_cgt, et_cgqt;
    private RadioGroup radiogroup_hx1, radiogroup_hx2, radiogroup_hx3, radiogroup_hx4, radiogroup_cfzt1, radiogroup_cfzt2, radiogroup_cfzt3, radiogroup_wq1, radiogroup_wq2, radiogroup_wq3, radiogroup_ch1, radiogroup_ch2, radiogroup_rhm1,
            radiogroup_rhm2, radiogroup_rhm3, radiogroup_wnmw1, radiogroup_wnmw2, radiogroup_wnmw3, radiogroup_bathroom1, radiogroup_bathroom2, radiogroup_bathroom3, radiogroup_bathroom4, radiogroup_Toiletmetope1, radiogroup_Toiletmetope2, radiogroup_Toiletmetope3, radiogroup_Toilet1, radiogroup_Toilet2, radiogroup_syxz1, radiogroup_syxz2, radiogroup_zxdc;
    private CheckBox check_cgt, check_cgqt;
    private CheckBox CheckBox_fjdsms, CheckBox_fjdsnd;
    private CheckBox CheckBox_fjdmsmdb, CheckBox_fjdmfhmdb, CheckBox_fjdmdb;
    private CheckBox CheckBox_tgyt, CheckBox_dcyt;
    private CheckBox CheckBox_chfang, CheckBox_fjthmdjx, CheckBox_fjthjbzxdd, CheckBox_fjthrjq;
    private CheckBox CheckBox_fjdidzdm;
    private CheckBox CheckBox_fjnqrjq, CheckBox_fjnqmp, CheckBox_fjnqqz, CheckBox_fjdmbrick, CheckBox_fjdmw, CheckBox_fjthsgdjx;
    private CheckBox CheckBox_fjthsb, CheckBox_fjthw;
    private CheckBox CheckBox_fjdmmp, CheckBox_fjthmp, CheckBox_fjnqbmqq;
    private CheckBox CheckBox_fjnqsb, CheckBox_fjnqw;
    private CheckBox CheckBox_fjdmmgb, CheckBox_fjthqz;
    private CheckBox CheckBox_carpet, CheckBox_huayuan, CheckBox_lutai, CheckBox_tiantai;
    private Button but_finish;
    /**
     * Unlike most String fields below, a and b have no initial value, so they stay null until
     * assigned.
     */
    String a;
    String b;
    private RadioGroup zxcxlgroup;
    private RadioGroup zxcxlgroup1;
    String wq = "";
    String wqshu = "";
    String temp = "";
    String rus = "";
    String syxz = "";
    private String id;
    private List<CheckBox> mcbList = new ArrayList<CheckBox>();
    private int mCheckcount = 0;
    String jg = "";
    /**
     * g, h, r and tier1 to tier4 have no initial value and stay null until assigned. The fields
     * set to "" start as empty text instead.
     */
    String g;
    String h;
    String r;
    String tier1;
    String tier2;
    String tier3;
    String tier4;
    String jgcxl = "";
    /**
     * tg and qt start at "0" instead of the empty string the other fields use.
     */
    String tg = "0";
    String qt = "0";
    String zxcxl = "";
    String zxdc = "";
    String hx = "";
    String ytgs = "";
    String tgytmm = "";
    String ytno = "";
    String tiaogao = "";
    String tgmj = "";
    String tggs = "";
    String cfno = "";
    String cfgs = "";
    String ltno = "";
    String ltmiji = "";
    String ytdno = "";
    String ytdmiji = "";
    String hyno = "";
    String hymiji = "";
    String RoomGround = "";
    String hm = "";
    String nmms = "";
    String ch = "";
    String chms = "";
    String cfzt = "";
    String cfztms = "";
    String wsjdm = "";
    String wsjms = "";
    String wsjqm = "";
    String wsjqmms = "";
    String wsjth = "";
    String wsjthms = "";
    String k = "";
    String dcnumber = "";
    String xftno = "";
    String ktnumber = "";
    String ktno = "";
    String L = "";
    String EstateName = "";
    String Z = "";
    String branchId = "";
    /**
     * Starts at 0 until changed.
     */
    private int type = 0;
    String cfqmi, cfthj;
    String w;
    private RadioGroup group_jxzxn;
    String ToRealName;

    /**
     * Sets the title and back icon, and makes the left area close this screen.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("查勘表1");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back only ends the activity. Nothing in this listener stores the form first.
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tableone);

        // getStringExtra gives null for an extra that was not passed, so id and ToRealName can be
        // null here.
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("ckid");// 取出查勘ID
        ToRealName = mIntent.getStringExtra("ToRealName");// 取出姓名
        // Views are bound before the dialog and title bar are used below.
        initView();
        // The loading dialog is shown before any data request starts, and before the title bar is
        // set up.
        loddialog.show();
        // The title bar is only configured when titleBar is non-null.
        if (titleBar != null) {
            setTitleBar(titleBar);
        }

        // Loading is skipped only when the ID is exactly the empty string. A null ID passes this
        // check.
        if (!"".equals(id)) {
            loadData(id);// 查勘ID
        }
    }

}
