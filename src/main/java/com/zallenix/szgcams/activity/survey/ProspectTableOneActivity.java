/*
 * Loads one saved survey record from the Survey/DetailMain endpoint, fills a large form of radio
 * groups, check boxes and text fields from it, and posts the edited form back to
 * Survey/DoSaveSurveyMain. Single-choice questions are often spread over several RadioGroups whose
 * listeners clear each other and copy the chosen label into a String field. Multi-choice questions
 * become comma-separated strings, some rebuilt by listeners as boxes change and some only when the
 * finish button is pressed. Loading sets widgets from code, so the same listeners fire then too,
 * and the String fields come to mirror the server data. onCreate must run initView before the load
 * request, and onClick recomputes the remaining strings, checks them in a fixed order and only
 * then submits.
 */
package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View.OnClickListener;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import com.android.volley.Request.Method;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

/**
 * Registered as the click listener of but_finish alone, so onClick is the submit path and never
 * looks at which view was clicked. Most answers live twice, once in a widget and once in a String
 * field. The submit code reads the String fields for the single-choice and listener-built answers,
 * and reads counts, areas and free text straight from the EditTexts.
 */
public class ProspectTableOneActivity extends BaseActivity implements
        OnClickListener {
    private static final int MAX_CHECK_COUNT = 2;
    /**
     * Labels compared against hx in onClick. A match sets type to 1, and a type-1 form is only
     * sent when at least one of the four floor-count fields (et_tier1..et_tier4) holds text. The
     * escaped literals must equal the button text that the hx() listeners copy into hx, or the
     * match never happens.
     */
    private static final String[] HouseTypeArray1 = {"\u5e73\u9762", "\u8dc3\u5f0f", "\u5355\u8eab\u516c\u5bd3",
            "\u53cc\u62fc", "\u4e09\u62fc"};
    /**
     * Scanned after HouseTypeArray1, so a label listed in both arrays ends with type 2. A type-2
     * form needs at least two of the four floor-count fields filled: with three or four left blank
     * onClick shows a toast and sends nothing.
     */
    private static final String[] HouseTypeArray2 = {"\u9519\u6210\u8dc3\u590d\u5f0f", "\u4e2d\u7a7a\u590d\u5f0f",
            "\u666e\u901a\u590d\u5f0f", "\u8054\u6392\u522b\u5885", "\u72ec\u7acb\u522b\u5885",
            "\u53e0\u62fc\u522b\u5885", "\u6d0b\u623f"};
    private CheckBox checkbox_workblank,
            checkbox_xi, checkbox_shower, checkbox_seatingtoilet;
    private RadioButton radio_zxdczgd, radio_zxdcjy, radio_zxdcpt, radio_zxdcmp, radio_zxdchh;
    private TextView tv_serial_number;
    private CheckBox CheckBox_chfang;
    /**
     * Hall height and other-floor height. The save overload overwrites both with the trimmed text
     * of et_cgt and et_cgqt before building the request, so the initial "0" is never sent.
     */
    String tg = "0";
    String qt = "0";
    /**
     * Snapshots of the balcony count and area, high balcony count and area, kitchen count,
     * terrace, rooftop and garden area fields. All of them are refreshed from their EditTexts at
     * the top of the save overload, right before the request map is filled.
     */
    String ytgs = "";
    String tgytmm = "";
    String tiaogao = "";
    String tgmj = "";
    String cfgs = "";
    String ltmiji = "";
    String ytdmiji = "";
    String hymiji = "";
    /**
     * Fire-lift and passenger-lift counts copied from et_firelift and et_passenger at save time.
     * Unlike the neighbouring text fields they are not trimmed, so spaces typed around a number
     * are sent unchanged.
     */
    String dcnumber = "";
    String ktnumber = "";
    /**
     * Both come from the DetailMain response. EstateName is shown in tv_serial_number as the
     * screen's heading value, while branchId is only logged in this class.
     */
    String EstateName = "";
    String branchId = "";
    /**
     * The only group holding the structure new-rate buttons. jgcxl() listens on it and has no
     * sibling group to clear, unlike most single-choice questions here.
     */
    private RadioGroup group_jxzxn;

    /**
     * Fixes the title text and makes the left title-bar area call finish(), leaving without saving
     * anything. It is only called when BaseActivity's titleBar field was found by initView.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("查勘表1");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The order matters. initView must bind every widget and attach every listener before the load
     * request goes out, because the response handler ticks widgets and relies on those listeners
     * to fill the answer fields. The loading dialog is shown before the request and is closed by
     * the response or error callback, or right away when there is no id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tableone);

        Intent mIntent = getIntent();
        // ckid is the survey record id. It is passed through Base64Utils.encryptBASE64 when the
        // record is requested, and sent as OrderSurveyId when the form is saved.
        id = mIntent.getStringExtra("ckid");// 取出查勘ID
        // Compared in onClick with the real name stored for the logged-in user; only when they are
        // equal can the form be submitted.
        ToRealName = mIntent.getStringExtra("ToRealName");// 取出姓名
        initView();
        loddialog.show();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }

        // An empty id skips the request entirely; the form then starts blank and the dialog is
        // closed at once instead of waiting for a callback.
        if (!"".equals(id)) {
            loadData(id);// 查勘ID
        } else {
            loddialog.close();
        }
    }



    private CheckBox checkbox_dong, checkbox_nan, checkbox_bei;//方位
    private CheckBox checkbox_lake, checkbox_mountain, checkbox_park, checkbox_landscape, checkbox_jzw;//周边环境

    private CheckBox checkbox_cfdmdzdm, checkbox_cfdmsk, checkbox_cfdmsnd, checkbox_cfdmmp, checkbox_cfdmmb, checkbox_cfdmw,checkbox_cfdmbrick;//厨房地面
    private CheckBox checkbox_cfqmdd, checkbox_cfqmqqm, checkbox_cfqmqq, checkbox_cfqmsb, checkbox_cfqmmp, checkbox_cfqmw;//厨房墙面
    private CheckBox checkbox_cfthrjq, checkbox_cfthlhjth, checkbox_cfthslkbth, checkbox_cfthbxg, checkbox_cfthsgb, checkbox_cfthsb, checkbox_cfthdd, checkbox_cfthwu;//厨房天花
    private CheckBox CheckBox_fjdidzdm, CheckBox_fjdmsmdb, CheckBox_fjdmfhmdb, CheckBox_fjdmmgb, CheckBox_fjdsms, CheckBox_fjdsnd, CheckBox_fjdmmp,CheckBox_fjdmdb,CheckBox_fjdmw, CheckBox_fjdmbrick;//房间-地面


    private Button but_finish;//完成

    /**
     * Outer-wall answer written by the wq() listeners: one of seven fixed labels, or "NO" when the
     * free-text option radio_wqw is chosen. onClick refuses to submit while it is still empty.
     */
    String wq = "";

    /**
     * Binds every widget section by section and attaches listeners right after the widgets they
     * use are bound. Each setup helper such as wq(), Ruhumen() or hx() calls
     * setOnCheckedChangeListener on fields bound just above it. Moving a helper above those
     * findViewById lines would dereference a null field and crash.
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
        syxz();
        //      方位

        checkbox_dong = findViewById(R.id.checkbox_dong);
        checkbox_nan = findViewById(R.id.checkbox_nan);
        checkbox_xi = findViewById(R.id.checkbox_xi);
        checkbox_bei = findViewById(R.id.checkbox_bei);
        // The four direction boxes go into mcbList in this order. The same order decides how their
        // labels are concatenated into Toward at save time, and which boxes CheckSelectedListener3
        // disables.
        mcbList.add(checkbox_dong);
        mcbList.add(checkbox_nan);
        mcbList.add(checkbox_xi);
        mcbList.add(checkbox_bei);
        // Each box gets its own CheckSelectedListener3 instance, but every instance updates the
        // shared mCheckcount and walks the shared mcbList. The two-tick limit therefore applies
        // across all four boxes, not per box.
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
        // Every scenery box gets a CheckSelectedListener14 that rebuilds jg from all seven boxes
        // on any change. jg therefore always reflects the full current selection, whether a box
        // was ticked by hand or by loadData.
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
        jgcxl();
        check_cgt = findViewById(R.id.check_cgt);
        check_cgqt = findViewById(R.id.check_cgqt);
        et_cgt = findViewById(R.id.et_cgt);
        // Hall height accepts a decimal number keyboard. Its text is sent trimmed as
        // LayerHighParlour, and the cg() watcher attached below can tick check_cgt as the text
        // changes.
        et_cgt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_cgqt = findViewById(R.id.et_cgqt);
        et_cgqt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        cg();
        qicg();
        // The decoration new-rate answer spans the zxcxl and zxcx2 groups. zxcxl() keeps the two
        // groups mutually exclusive and stores the chosen text in the zxcxl field.
        zxcxlgroup = findViewById(R.id.zxcxl);
        zxcxlgroup1 = findViewById(R.id.zxcx2);
        radio_jgcxlnew = findViewById(R.id.radio_jgcxlnew);
        radio_jgcxl9 = findViewById(R.id.radio_jgcxl9);
        radio_jgcxl8 = findViewById(R.id.radio_jgcxl8);
        radio_jgcxl7 = findViewById(R.id.radio_jgcxl7);
        radio_jgcxl6 = findViewById(R.id.radio_jgcxl6);
        radio_jgcxlblank = findViewById(R.id.radio_jgcxlblank);
        zxcxl();
        //装修等次
        radiogroup_zxdc = findViewById(R.id.radiogroup_zxdc);
        radio_zxdchh = findViewById(R.id.radio_zxdchh);
        radio_zxdczgd = findViewById(R.id.radio_zxdczgd);
        radio_zxdcpt = findViewById(R.id.radio_zxdcpt);
        radio_zxdcjy = findViewById(R.id.radio_zxdcjy);
        radio_zxdcmp = findViewById(R.id.radio_zxdcmp);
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


        // The two balcony boxes feed ytno and tggs through dcyt() and tiao(). Their count and area
        // fields are read on their own at save time, whatever the box state.
        CheckBox_dcyt = findViewById(R.id.CheckBox_dcyt);
        CheckBox_tgyt = findViewById(R.id.CheckBox_tgyt);

        et_dcyt = findViewById(R.id.et_dcyt);
        et_tgytmm = findViewById(R.id.et_tgytmm);
        et_tgytmm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_tgyt = findViewById(R.id.et_tgyt);
        et_tgytm = findViewById(R.id.et_tgytm);
        et_tgytm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dcyt();
        tiao();
        //露台 天台 花园
        CheckBox_chfang = findViewById(R.id.CheckBox_chfang);
        CheckBox_lutai = findViewById(R.id.CheckBox_lutai);
        CheckBox_tiantai = findViewById(R.id.CheckBox_tiantai);
        CheckBox_huayuan = findViewById(R.id.CheckBox_huayuan);

        et_chufang = findViewById(R.id.et_chufang);
        et_lutai = findViewById(R.id.et_lutai);
        et_lutai.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_tiantai = findViewById(R.id.et_tiantai);
        et_tiantai.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_huyuan = findViewById(R.id.et_huyuan);
        et_huyuan.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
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

        // Free text for the room ceiling. roomTianhua uses it only when CheckBox_fjthw is ticked
        // and the text is not empty; loadData writes any unrecognised RoomCeiling piece into it.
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
        // An extra room-floor option. roomFloor joins its label like the others, and loadData
        // ticks it for the piece "地毯".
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
        // Free text for the interior door, sent as RoomDoorOther on every save. loadData fills it
        // when RoomDoor matches none of the five known door labels.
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
        // A RadioButton, going by its field type, that the radiogroup_cfzt2 listener tests
        // alongside radio_cfztjddj. loadData checks it for the KitchenTable value "大理石水泥灶台".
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
        // The free-text option of the toilet-floor question. Choosing it makes wsjdm "NO", and
        // et_wsjtshuru supplies ToiletGroundOther.
        radio_nothing=findViewById(R.id.radio_nothing);
        et_wsjtshuru = findViewById(R.id.et_wsjtshuru);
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
        // All eight sanitary-ware boxes share the rebuild logic in CheckSelectedListener11. k is
        // recomputed from every box whenever any one of them changes.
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
        // Both lift listeners are registered only after both boxes are bound. xftno and ktno stay
        // empty strings until a box actually changes state, whether through a tap or through
        // loadData.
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
        // The nine boxes wired here each get their own CheckSelectedListener12 instance.
        checkbox_tel.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_cableTV.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_bandwidth.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_Talkback.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_pipeline.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_shower.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_smoke.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_Smart.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_depot.setOnCheckedChangeListener(new CheckSelectedListener12());
        //其他
        et_propertyname = findViewById(R.id.et_propertyname);
        et_manage = findViewById(R.id.et_manage);
        et_Pathwidthname = findViewById(R.id.et_Pathwidthname);
        et_Pathwidth = findViewById(R.id.et_Pathwidth);
        et_flow = findViewById(R.id.et_flow);
        et_control = findViewById(R.id.et_control);
        et_coveredarea = findViewById(R.id.et_coveredarea);
        // The building-area field is the one free-text value onClick requires. A blank value stops
        // submission before the floor-count checks even run.
        et_coveredarea.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_facility = findViewById(R.id.et_facility);


        et_Notes = findViewById(R.id.et_Notes);
        but_finish = findViewById(R.id.but_finish);
        // The activity itself handles this click, and onClick does not check the view, so adding
        // the activity as listener to another view would also trigger a submit.
        but_finish.setOnClickListener(this);
        // Binds the traffic-control boxes last, still before loadData is called, so their
        // listeners are in place when the response ticks them.
        initViewnew();
    }


	private CheckBox checkbox_traffic;
	/**
	 * Lift flags sent as HasLiftFire and HasLiftCust: "1" once the box is ticked, "0" once it is
	 * unticked, and empty if the box never changed state.
	 */
	String xftno = "";
	String ktno = "";
	
	/**
	 * Kitchen-counter options spread over the three cfzt groups. Only radio_cfztw maps to "NO",
	 * the free-text marker.
	 */
	private RadioButton radio_cfztzhcj, radio_cfztsnzt, radio_cfztw,
			radio_cfztjddj, radio_cfztqt;
	// 窗户
	private RadioButton radio_aluminum, radio_chthjc, radio_chsgc, radio_chgc,
			radio_chw, radio_chblc;
	private RadioButton radio_cp, radio_qunqiao, radio_nothing;
	// 墙面
	private RadioButton radio_skirtwall, radio_shuabai, radio_workblank;
	private RadioButton radio_wsjsnd, radio_wsjdzdm, radio_wsjbrick,
			radio_wsjsk, radio_wsjmaopei, radio_wsjth;
	private RadioButton radio_wu, radio_stainlesssteel, radio_furred,
			radio_Board, radio_mineralwool, radio_limewash, radio_emulsionvarnish,
			radio_write, radio_rough;
	/**
	 * Toilet ceiling groups. wsjth() keeps these four mutually exclusive so that the question has
	 * a single answer.
	 */
	private RadioGroup radiogroup_bathroom1, radiogroup_bathroom2,
			radiogroup_bathroom3, radiogroup_bathroom4;
	// 墙面
	private RadioGroup radiogroup_Toiletmetope1, radiogroup_Toiletmetope2,
			radiogroup_Toiletmetope3;
	private RadioGroup radiogroup_Toilet1, radiogroup_Toilet2;

	private RadioGroup radiogroup_cfzt1, radiogroup_cfzt2, radiogroup_cfzt3;

	// 窗户
	private RadioGroup radiogroup_ch1, radiogroup_ch2;
	private RadioButton radiogroup_griotte;

	/**
	 * Each of the three traffic-control boxes gets its own CheckSelectedListener13. That listener
	 * rebuilds Z from all three boxes, so the order of Z's entries is fixed by the listener, not
	 * by click order.
	 */
	private void initViewnew() {
		checkbox_Patch = (CheckBox) findViewById(R.id.checkbox_Patch);
		checkbox_traffic = (CheckBox) findViewById(R.id.checkbox_traffic);
		checkbox_control = (CheckBox) findViewById(R.id.checkbox_control);
		checkbox_Patch.setOnCheckedChangeListener(new CheckSelectedListener13());
		checkbox_traffic.setOnCheckedChangeListener(new CheckSelectedListener13());
		checkbox_control.setOnCheckedChangeListener(new CheckSelectedListener13());
	}
	
	/**
	 * Attaches a watcher to the hall-height field that can tick check_cgt from afterTextChanged.
	 * The watcher never unticks the box, and the value sent comes from et_cgt itself, not from the
	 * box.
	 */
	private void cg() {
		et_cgt.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() > 2.7) {
					check_cgt.setChecked(true);
				}
			}
		});

	}

	/**
	 * Same pattern as cg(), applied to the other-floor height field and check_cgqt.
	 */
	private void qicg() {

		et_cgqt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() > 2.8) {
					check_cgqt.setChecked(true);

				}
			}
		});
	}

	/**
	 * Mirrors checkbox_firelift into xftno as "1" or "0". The listener reads the box state
	 * directly instead of the isChecked argument, which carries the same value when the callback
	 * runs.
	 */
	private void xft() {
		checkbox_firelift
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (checkbox_firelift.isChecked()) {
							xftno = "1";
						} else {
							xftno = "0";
						}
					}
				});

	}

	/**
	 * Mirrors checkbox_passenger into ktno the same way. loadData ticks the box when HasLiftCust
	 * is "1", which runs this listener and sets ktno to "1".
	 */
	private void kt() {
		checkbox_passenger
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (checkbox_passenger.isChecked()) {
							ktno = "1";
						} else {
							ktno = "0";
						}
					}
				});

	}

	/**
	 * 卫生间天花
	 */
	private void wsjth() {

		// Each of the four groups, when one of its own buttons is checked, clears the other three
		// and stores a value in wsjth. clearCheck fires a sibling's listener with no button
		// checked. The isChecked guard at the top of each listener keeps that cleared group from
		// overwriting wsjth.
		radiogroup_bathroom1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_emulsionvarnish.isChecked()
								|| radio_rough.isChecked()
								|| radio_wsjth.isChecked()) {
							radiogroup_bathroom2.clearCheck();
							radiogroup_bathroom3.clearCheck();
							radiogroup_bathroom4.clearCheck();

							// Chooses the label by comparing the checked id. The final else covers
							// radio_wsjth, the only guarded option left once the first two ids
							// fail.
							if (radio_emulsionvarnish.getId() == chekid) {
								wsjth = radio_emulsionvarnish.getText()
										.toString();
							} else if (radio_rough.getId() == chekid) {
								wsjth = radio_rough.getText().toString();
							} else {
								wsjth = radio_wsjth.getText().toString();
							}
						}

					}
				});

		radiogroup_bathroom2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_stainlesssteel.isChecked()
								|| radio_furred.isChecked()) {
							radiogroup_bathroom1.clearCheck();
							radiogroup_bathroom3.clearCheck();
							radiogroup_bathroom4.clearCheck();
							if (radio_stainlesssteel.getId() == chekid) {
								wsjth = radio_stainlesssteel.getText()
										.toString();
							} else if (radio_furred.getId() == chekid) {
								wsjth = radio_furred.getText().toString();
							}

						}

					}
				});

		// This group's two options are tested as separate ifs rather than else-if. Only one id can
		// match, so the outcome is the same.
		radiogroup_bathroom3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {

						if (radio_mineralwool.isChecked()
								|| radio_Board.isChecked()) {
							radiogroup_bathroom1.clearCheck();
							radiogroup_bathroom2.clearCheck();
							radiogroup_bathroom4.clearCheck();
							if (radio_mineralwool.getId() == chekid) {
								wsjth = radio_mineralwool.getText().toString();
							}
							if (radio_Board.getId() == chekid) {
								wsjth = radio_Board.getText().toString();
							}
							
						}

					}
				});

		// radio_limewash stores its own label. radio_write, the other guarded option, stores "NO",
		// the marker for the free-text ceiling whose text et_wsjthhuru sends as
		// ToiletCeilingOther.
		radiogroup_bathroom4
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_limewash.isChecked()
								|| radio_write.isChecked()) {
							radiogroup_bathroom1.clearCheck();
							radiogroup_bathroom2.clearCheck();
							radiogroup_bathroom3.clearCheck();

							if (radio_limewash.getId() == chekid) {
								wsjth = radio_limewash.getText().toString();
							} else {
								wsjth = "NO";
							}
						}
					}
				});

	}

	/**
	 * 卫生间墙面
	 */
	private void wsjqm() {
		// The toilet-wall answer wsjqm spans three groups. As with the ceiling, the guard stops
		// the callbacks of the cleared groups from resetting it.
		radiogroup_Toiletmetope1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {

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

		radiogroup_Toiletmetope2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {

						if (radio_skirtwall.isChecked()
								|| radio_shuabai.isChecked()) {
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
		radiogroup_Toiletmetope3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {

						// radio_wu stores "NO". loadData checks radio_wu for any unrecognised
						// ToiletWall and puts the raw value in et_wsjqmshuru. Example: a saved
						// wall "abc" reloads as radio_wu plus "abc" and is saved again as
						// ToiletWall "NO" with ToiletWallOther "abc".
						if (radio_workblank.isChecked()
								|| radio_wu.isChecked()) {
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
	 * 卫生间地面
	 */
	private void wsjdm() {
		// Two groups share wsjdm. Group one holds three concrete floor labels; group two holds two
		// labels plus radio_nothing, whose branch stores "NO".
		radiogroup_Toilet1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {

						if (radio_wsjdzdm.isChecked() || radio_wsjsk.isChecked()
								|| radio_wsjsnd.isChecked()) {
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
		radiogroup_Toilet2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {

						// The final else covers radio_nothing, so it stores "NO" rather than the
						// button text; its typed value goes out as ToiletGroundOther.
						if (radio_wsjmaopei.isChecked()
								|| radio_wsjbrick.isChecked()
								|| radio_nothing.isChecked()) {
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
	 * The three cfzt groups act as one choice: picking in one clears the others.
	 */
	private void cfzt() {

		// Group one holds the two labels loadData maps to combined cabinets and tiled concrete
		// counters. Choosing either clears groups two and three and stores the button text in
		// cfzt.
		radiogroup_cfzt1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {

						if (radio_cfztzhcj.isChecked()
								|| radio_cfztsnzt.isChecked()) {
							radiogroup_cfzt2.clearCheck();
							radiogroup_cfzt3.clearCheck();
							if (radio_cfztzhcj.getId() == chekid) {
								cfzt = radio_cfztzhcj.getText().toString();
							} else {
								cfzt = radio_cfztsnzt.getText().toString();
							}
						}
					}
				});
		radiogroup_cfzt2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {

						if (radio_cfztjddj.isChecked()
								|| radiogroup_griotte.isChecked()) {
							radiogroup_cfzt1.clearCheck();
							radiogroup_cfzt3.clearCheck();
							if (radio_cfztjddj.getId() == chekid) {
								cfzt = radio_cfztjddj.getText().toString();
							} else {
								cfzt = radiogroup_griotte.getText().toString();
							}
						}
					}
				});
		radiogroup_cfzt3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {

						// radio_cfztw maps to "NO" while radio_cfztqt keeps its own text. That
						// makes radio_cfztw alone the free-text marker, with et_cfztshuru
						// supplying KitchenTableOther.
						if (radio_cfztw.isChecked()
								|| radio_cfztqt.isChecked()) {
							radiogroup_cfzt1.clearCheck();
							radiogroup_cfzt2.clearCheck();
							if (radio_cfztw.getId() == chekid) {
								cfzt = "NO";
							} else {
								cfzt = radio_cfztqt.getText().toString();
							}
						}
					}
				});

	}

	/**
	 * 窗户材料
	 */
	private void ch() {

		// The window answer ch spans two groups. The first holds three labelled frames; in the
		// second, radio_chw is the free-text option stored as "NO", and chms carries its text on
		// save.
		radiogroup_ch1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {

						if (radio_chthjc.isChecked()
								|| radio_chsgc.isChecked()
								|| radio_chgc.isChecked()) {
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

		radiogroup_ch2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {

						if (radio_aluminum.isChecked()
								|| radio_chblc.isChecked()
								|| radio_chw.isChecked()) {
							radiogroup_ch1.clearCheck();
							if (radio_aluminum.getId() == chekid) {
								ch = radio_aluminum.getText().toString();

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
     * Several single-choice questions split their buttons across these groups. The set-up methods
     * below make the groups of each question behave as one choice.
     */
    private RadioGroup radiogroup_syxz1, radiogroup_syxz2, radiogroup_hx1, radiogroup_hx2, radiogroup_hx3,// 户型名称，户型等开始
            radiogroup_hx4, radiogroup_rhm1, radiogroup_rhm2, radiogroup_rhm3, radiogroup_wq2,
            radiogroup_wq3, radiogroup_wnmw3, radiogroup_wnmw1, radiogroup_wnmw2, radiogroup_wq1;

    private RadioButton radio_syxzzy, radio_syxzcz, radio_syxzzxz, radio_syxzkz, radio_syxzmp, // 使用性质开始

            radio_hxpm, radio_hxdsgy, radio_hxptfs, radio_hxys, radio_hxzkfs, // 户型名称，户型等开始
            radio_hxccyfs, radio_hxsp, radio_hxlpbs, radio_hxtpbs, radio_hxyf,
            radio_hxdlbs, radio_kinds,
            radio_rhmptfhm,radio_rhmfdm,radio_rhmmjbm,radio_rhmgjfdm,radio_rhmsmm,radio_rhmw,
            radio_nmmjbm,radio_nmlhjblm,radio_nmxblmm,radio_nmzsmm,radio_nmsmm,radio_wonmw,
            radio_wqqz,radio_wqmsk,radio_wqtl,radio_qsq,radio_lhb,radio_mszc,radio_wqsss,radio_wqw;

    /**
     * Yes/no flags written by the listeners in dcyt, tiao, lutai, tiantai and huayuan; cfno
     * instead receives a label from cf(). Each starts empty and stays empty until its box changes
     * state.
     */
    String ytno = "", tggs = "", cfno = "", ltno = "", ytdno = "", hyno = "";

    /**
     * Interior-door answer from nm(): a door label, or "NO" for the free-text option. onClick
     * requires it to be non-empty.
     */
    String hm = "";

    // One choice is spread over several radio groups; checking a button in one group clears the others.
    private void nm() {
        radiogroup_wnmw1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_nmmjbm.isChecked() || radio_nmlhjblm.isChecked()) {
                    radiogroup_wnmw2.clearCheck();
                    radiogroup_wnmw3.clearCheck();
                    if (radio_nmmjbm.getId() == chekid) {
                        hm = radio_nmmjbm.getText().toString();
                    } else {
                        hm = radio_nmlhjblm.getText().toString();
                    }

                }
            }


        });
        radiogroup_wnmw2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_nmxblmm.isChecked() || radio_nmzsmm.isChecked()) {
                    radiogroup_wnmw1.clearCheck();
                    radiogroup_wnmw3.clearCheck();
                    if (radio_nmxblmm.getId() == chekid) {
                        hm = radio_nmxblmm.getText().toString();
                    } else if (radio_nmzsmm.getId() == chekid) {
                        hm = radio_nmzsmm.getText().toString();
                    }

                }
            }
        });
        radiogroup_wnmw3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // radio_wonmw is the free-text door. Its branch stores "NO", and et_nmshuru
                // carries the typed text as RoomDoorOther.
                if (radio_nmsmm.isChecked() || radio_wonmw.isChecked()) {
                    radiogroup_wnmw1.clearCheck();
                    radiogroup_wnmw2.clearCheck();
                    if (radio_nmsmm.getId() == chekid) {
                        hm = radio_nmsmm.getText().toString();
                    } else
                        hm = "NO";

                }
            }
        });

    }


    /**
     * Copies the kitchen box's label into cfno when it is ticked. Unticking leaves the earlier
     * value in place, because there is no else branch.
     */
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
     * ltno follows the terrace box as "1" or "0" and is sent as HasTerrace. loadData ticks the box
     * when HasTerrace is "1", which runs this listener.
     */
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
     * ytdno follows the rooftop box and is sent as HasRooftop. loadData calling setChecked(false)
     * on a box that is already unticked changes nothing, so the flag keeps its prior value.
     */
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
     * hyno follows the garden box and is sent as HasGarden; the garden area comes separately from
     * et_huyuan.
     */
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
     * tggs follows the high-balcony box and is sent as HasBalconyHigh; its count and area come
     * from et_tgyt and et_tgytm.
     */
    private void tiao() {
        CheckBox_tgyt
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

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
     * ytno follows the single-balcony box and is sent as HasBalconySingle; its count and area come
     * from et_dcyt and et_tgytmm.
     */
    private void dcyt() {
        CheckBox_dcyt
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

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

    // 户型开始
    private void hx() {
        // The four rows of house-type buttons share hx. Choosing in any row clears the other
        // three. onClick later matches the stored label against HouseTypeArray1 and
        // HouseTypeArray2 to decide how many floor rows must be filled.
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
        // Row four holds radio_hxyf, radio_hxdlbs and radio_kinds. loadData checks radio_hxyf for
        // any HouseType it does not recognise, so such a value reloads as radio_hxyf's label.
        radiogroup_hx4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_hxyf.isChecked() || radio_hxdlbs.isChecked()
                        || radio_kinds.isChecked()) {
                    radiogroup_hx1.clearCheck();
                    radiogroup_hx2.clearCheck();
                    radiogroup_hx3.clearCheck();
                    if (radio_hxyf.getId() == chekid) {
                        hx = radio_hxyf.getText().toString();
                    } else if (radio_hxdlbs.getId() == chekid) {
                        hx = radio_hxdlbs.getText().toString();
                    } else {
                        hx = radio_kinds.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Stores literal labels instead of reading button text. These literals must match the strings
     * loadData compares OutWall against, or a saved wall would not reload into the right button;
     * radio_wqw stores "NO".
     */
    private void wq() {
        radiogroup_wq1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_wqqz.isChecked() || radio_wqmsk.isChecked()
                        || radio_wqtl.isChecked()) {
                    radiogroup_wq2.clearCheck();
                    radiogroup_wq3.clearCheck();
                    if (radio_wqqz.getId() == chekid) {
                        wq = "墙砖";
                    } else if (radio_wqmsk.getId() == chekid) {
                        wq = "马赛克";
                    } else if (radio_wqtl.getId() == chekid) {
                        wq = "涂料";
                    }
                }
            }
        });
        radiogroup_wq2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_qsq.isChecked() || radio_lhb.isChecked()
                        || radio_mszc.isChecked()) {
                    radiogroup_wq1.clearCheck();
                    radiogroup_wq3.clearCheck();
                    if (radio_qsq.getId() == chekid) {
                        wq = "清水墙";
                    } else if (radio_lhb.getId() == chekid) {
                        wq = "铝复板";
                    } else {
                        wq = "毛石装材";
                    }
                }
            }


        });
        radiogroup_wq3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_wqw.isChecked() || radio_wqsss.isChecked()) {
                    radiogroup_wq1.clearCheck();
                    radiogroup_wq2.clearCheck();
                    if (radio_wqw.getId() == chekid) {
                        wq = "NO";
                    } else {
                        wq = "水刷石";
                    }
                }
            }
        });

    }

    /**
     * The entrance-door answer goes into temp. The first option stores its button text, the others
     * store literals matching loadData's MainDoor comparisons, and radio_rhmw stores "NO" so that
     * its text goes out as MainDoorOther.
     */
    private void Ruhumen() {
        radiogroup_rhm1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_rhmptfhm.isChecked() || radio_rhmfdm.isChecked()
                        || radio_rhmsmm.isChecked()) {
                    radiogroup_rhm2.clearCheck();
                    radiogroup_rhm3.clearCheck();
                    if (radio_rhmptfhm.getId() == chekid) {
                        temp = radio_rhmptfhm.getText().toString();
                    } else if (radio_rhmfdm.getId() == chekid) {
                        temp = "防盗门";
                    } else {
                        temp = "实木门";
                    }
                }
            }

        });
        radiogroup_rhm2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_rhmmjbm.isChecked() || radio_rhmgjfdm.isChecked()) {
                    radiogroup_rhm1.clearCheck();
                    radiogroup_rhm3.clearCheck();
                    if (radio_rhmmjbm.getId() == chekid) {
                        temp = "木夹板门";
                    } else if (radio_rhmgjfdm.getId() == chekid) {
                        temp = "高级防火防盗门";
                    }
                }
            }


        });
        radiogroup_rhm3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // The third row has a single option, so this listener only reacts to radio_rhmw
                // and ignores the -1 callback caused by clearing.
                if (radio_rhmw.isChecked()) {
                    radiogroup_rhm1.clearCheck();
                    radiogroup_rhm2.clearCheck();
                    if (radio_rhmw.getId() == chekid) {
                        temp = "NO";
                    }
                }
            }
        });
    }

    // 使用性质开始
    private void syxz() {
        // Usage-state values are literals that match loadData's UseState comparisons. Group two
        // holds only radio_syxzmp, so choosing it clears group one and choosing anything in group
        // one clears it.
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
                    } else {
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


    private RadioButton radio_cxl6;
    private RadioButton radio_cxl7;
    private RadioButton radio_cxl8;
    private RadioButton radio_cxl9;
    private RadioButton radio_cxlnew;

    private RadioButton radio_jgcxl6;
    private RadioButton radio_jgcxl7;
    private RadioButton radio_jgcxl8;
    private RadioButton radio_jgcxl9;
    private RadioButton radio_jgcxlnew;
    private RadioButton radio_jgcxlblank;


    private RadioGroup radiogroup_zxdc;
    private RadioGroup zxcxlgroup;
    private RadioGroup zxcxlgroup1;



    /**
     * A single group, so there is nothing to clear. jgcxl takes the chosen button's text, and the
     * guard ignores a callback in which none of the five buttons is checked.
     */
    private void jgcxl() {
        group_jxzxn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkeId) {

                if (radio_cxlnew.isChecked() || radio_cxl9.isChecked() || radio_cxl8.isChecked() || radio_cxl7.isChecked() || radio_cxl6.isChecked()) {
                    if (radio_cxlnew.getId() == checkeId) {
                        jgcxl = radio_cxlnew.getText().toString();
                    } else if (radio_cxl9.getId() == checkeId) {
                        jgcxl = radio_cxl9.getText().toString();
                    } else if (radio_cxl8.getId() == checkeId) {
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

    /**
     * zxcxlgroup holds four buttons and zxcxlgroup1 holds two. Choosing in either clears the
     * other, and zxcxl takes the chosen button's text. The guards keep the clear-triggered
     * callback from touching zxcxl.
     */
    private void zxcxl() {
        zxcxlgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkeId) {

                if (radio_jgcxlnew.isChecked() || radio_jgcxl9.isChecked() || radio_jgcxl8.isChecked() || radio_jgcxl7.isChecked()) {
                    zxcxlgroup1.clearCheck();
                    if (radio_jgcxlnew.getId() == checkeId) {
                        zxcxl = radio_jgcxlnew.getText().toString();
                    } else if (radio_jgcxl9.getId() == checkeId) {
                        zxcxl = radio_jgcxl9.getText().toString();
                    } else if (radio_jgcxl8.getId() == checkeId) {
                        zxcxl = radio_jgcxl8.getText().toString();
                    } else if (radio_jgcxl7.isChecked()) {
                        zxcxl = radio_jgcxl7.getText().toString();
                    }
                }

            }
        });
        zxcxlgroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkeId) {

                if (radio_jgcxl6.isChecked() || radio_jgcxlblank.isChecked()) {
                    zxcxlgroup.clearCheck();
                    if (radio_jgcxl6.getId() == checkeId) {
                        zxcxl = radio_jgcxl6.getText().toString();
                    } else if (radio_jgcxlblank.getId() == checkeId) {
                        zxcxl = radio_jgcxlblank.getText().toString();
                    }
                }

            }
        });
    }

    /**
     * A single group for decoration grade. Each branch copies the chosen button's text into zxdc;
     * the guard skips callbacks in which no grade is checked.
     */
    private void zxdc() {
        radiogroup_zxdc.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (radio_zxdchh.isChecked() || radio_zxdczgd.isChecked() || radio_zxdcpt.isChecked() || radio_zxdcjy.isChecked() || radio_zxdcmp.isChecked()) {
                    if (radio_zxdchh.getId() == checkedId) {
                        zxdc = radio_zxdchh.getText().toString();
                    } else if (radio_zxdczgd.getId() == checkedId) {
                        zxdc = radio_zxdczgd.getText().toString();
                    } else if (radio_zxdcpt.getId() == checkedId) {
                        zxdc = radio_zxdcpt.getText().toString();
                    } else if (radio_zxdcjy.isChecked()) {
                        zxdc = radio_zxdcjy.getText().toString();
                    } else {
                        zxdc = radio_zxdcmp.getText().toString();
                    }
                }
            }
        });
    }

    private CheckBox  CheckBox_carpet;// 复选框

    private EditText et_fjdm;

    //地面打钩分析
    private void roomFloor()
    {
        // Rebuilds RoomGround from scratch on every submit: the label of each ticked box plus a
        // comma, in the fixed order below. Example: ticking the first box and the carpet box gives
        // "L1,carpet," and then "L1,carpet" after trimming.
        RoomGround="";
        if (CheckBox_fjdidzdm.isChecked()) {
            RoomGround =RoomGround+  CheckBox_fjdidzdm.getText() + ",";
        }
        if (CheckBox_fjdmsmdb.isChecked()) {
            RoomGround =RoomGround+  CheckBox_fjdmsmdb.getText() + ",";
        }
        if (CheckBox_fjdmfhmdb.isChecked()) {
            RoomGround =RoomGround+   CheckBox_fjdmfhmdb.getText() + ",";
        }
        if (CheckBox_fjdmmgb.isChecked()) {
            RoomGround =RoomGround+   CheckBox_fjdmmgb.getText() + ",";
        }
        if (CheckBox_fjdsms.isChecked()) {
            RoomGround =RoomGround+  CheckBox_fjdsms.getText() + ",";
        }
        if (CheckBox_fjdsnd.isChecked()) {
            RoomGround =RoomGround+  CheckBox_fjdsnd.getText() + ",";
        }
        if (CheckBox_fjdmmp.isChecked()) {
            RoomGround =RoomGround+   CheckBox_fjdmmp.getText() + ",";
        }
        if (CheckBox_fjdmdb.isChecked()) {
            RoomGround =RoomGround+   CheckBox_fjdmdb.getText() + ",";
        }
        if (CheckBox_fjdmbrick.isChecked()) {
            RoomGround =RoomGround+   CheckBox_fjdmbrick.getText() + ",";
        }
        if (CheckBox_carpet.isChecked()) {
            RoomGround =RoomGround+   CheckBox_carpet.getText() + ",";
        }
        // The 'other' box adds the typed text of et_fjdm instead of its own label, and adds
        // nothing while that field is empty. Ticking only this box with no text leaves RoomGround
        // empty, and onClick then stops with the room-floor message.
        if (CheckBox_fjdmw.isChecked()) {
            if (!TextUtils.isEmpty(et_fjdm.getText().toString())) {
                RoomGround = RoomGround + et_fjdm.getText().toString() + ",";
            }
        }
        //去除最后一个,
        if (RoomGround.length() > 0) {
            // Every entry ends with a comma, so cutting the last character removes exactly the
            // trailing separator.
            RoomGround = RoomGround.substring(0, RoomGround.length() - 1);
        } else {
            // With nothing selected the string is already empty, and substring(0, 0) leaves it
            // empty.
            RoomGround = RoomGround.substring(0, RoomGround.length());
        }
    }

    private EditText et_cfshuru;

    /**
     * Kitchen floor into h, using the same join-and-trim scheme as roomFloor. checkbox_cfdmw adds
     * et_cfshuru's text, and only when that text is not empty.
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
            h = h +checkbox_cfdmmp.getText() + ",";
        }
        if (checkbox_cfdmbrick.isChecked()) {
            h = h + checkbox_cfdmbrick.getText() + ",";
        }
        if (checkbox_cfdmw.isChecked()) {
            if (!TextUtils.isEmpty(et_cfshuru.getText().toString())) {
                h = h + et_cfshuru.getText().toString() + ",";
            }
        }
        //去除最后一个,
        if (h.length() > 0) {
            h = h.substring(0, h.length() - 1);
        } else {
            h = h.substring(0, h.length());
        }
    }

    private EditText et_cfqmsshuru;

    /**
     * Kitchen walls into cfqmi, same scheme; checkbox_cfqmw is the free-text option backed by
     * et_cfqmsshuru.
     */
    private void cfqm() {
        cfqmi = "";
        if (checkbox_cfqmdd.isChecked()) {
           cfqmi = cfqmi + checkbox_cfqmdd.getText() + ",";
        }
        if (checkbox_cfqmqqm.isChecked()) {
            cfqmi = cfqmi+ checkbox_cfqmqqm.getText() + ",";
        }
        if (checkbox_cfqmqq.isChecked()) {
            cfqmi = cfqmi + checkbox_cfqmqq.getText() + ",";
        }
        if (checkbox_cfqmsb.isChecked()) {
            cfqmi = cfqmi + checkbox_cfqmsb.getText() + ",";
        }
        if (checkbox_cfqmmp.isChecked()) {
            cfqmi = cfqmi  +checkbox_cfqmmp.getText() + ",";
        }
        if (checkbox_cfqmw.isChecked()) {
            if(!TextUtils.isEmpty(et_cfqmsshuru.getText().toString())) {
                cfqmi = cfqmi + et_cfqmsshuru.getText().toString() + ",";
            }
        }
        //去除最后一个,
        if (cfqmi.length() > 0) {
            cfqmi = cfqmi.substring(0, cfqmi.length() - 1);
        } else {
            cfqmi = cfqmi.substring(0, cfqmi.length());
        }
    }
    private EditText et_cfthshuru;
    /**
     * Kitchen ceiling into cfthj. checkbox_workblank is an ordinary labelled option here, while
     * checkbox_cfthwu is the free-text one backed by et_cfthshuru.
     */
    private void cfth() {
        cfthj = "";
        if (checkbox_cfthrjq.isChecked()) {
            cfthj = cfthj + checkbox_cfthrjq.getText() + ",";
        }
        if (checkbox_cfthlhjth.isChecked()) {
            cfthj = cfthj+ checkbox_cfthlhjth.getText() + ",";
        }
        if (checkbox_cfthslkbth.isChecked()) {
            cfthj = cfthj + checkbox_cfthslkbth.getText() + ",";
        }
        if (checkbox_cfthbxg.isChecked()) {
            cfthj = cfthj + checkbox_cfthbxg.getText() + ",";
        }
        if (checkbox_cfthsgb.isChecked()) {
            cfthj = cfthj+ checkbox_cfthsgb.getText() + ",";
        }
        if (checkbox_cfthsb.isChecked()) {
            cfthj = cfthj+ checkbox_cfthsb.getText() + ",";
        }
        if (checkbox_cfthdd.isChecked()) {
            cfthj = cfthj  +checkbox_cfthdd.getText() + ",";
        }
        if (checkbox_workblank.isChecked()) {
            cfthj = cfthj  + checkbox_workblank.getText() + ",";
        }
        if (checkbox_cfthwu.isChecked()) {
            if(!TextUtils.isEmpty(et_cfthshuru.getText().toString())) {
                cfthj = cfthj + et_cfthshuru.getText().toString() + ",";
            }
        }
        //去除最后一个,
        if (cfthj.length() > 0) {
            cfthj = cfthj.substring(0, cfthj.length() - 1);
        } else {
            cfthj = cfthj.substring(0, cfthj.length());
        }

    }

	/**
	 * 实勘表
	 * 
	 */
	private CheckBox checkbox_ktthmdjx, checkbox_kttsgdjx, checkbox_ktthmp, checkbox_ktthjbzxdd,
			checkbox_ktthqz, checkbox_ktthsb, checkbox_ktthw;// 客厅屋顶
	private CheckBox checkbox_batheroom, checkbox_bathcrock, checkbox_knead, checkbox_general, checkbox_basin,
			checkbox_Squattoilet, checkbox_nothing;// 卫生洁具
	private CheckBox checkbox_firelift, checkbox_passenger;// 电梯
	private CheckBox checkbox_cableTV, checkbox_bandwidth, checkbox_Talkback, checkbox_pipeline,
			checkbox_Smart, checkbox_depot;// 配套
	private CheckBox checkbox_control, checkbox_Patch;// 小区交通管制
	private CheckBox check_cgt, check_cgqt;// 层高
	private CheckBox CheckBox_fjnqw, CheckBox_fjnqmp, CheckBox_fjnqbmqq, CheckBox_fjnqqz,
			CheckBox_fjnqsb;// 卧室内墙
	private CheckBox CheckBox_dcyt, CheckBox_tgyt, CheckBox_lutai, CheckBox_tiantai, CheckBox_huayuan;// 阳台

	/**
	 * 加载主页面各控件数据
	 * 
	 * @param id 实勘数据的Id
	 */
	private void loadData(String id) {
		// Builds the DetailMain request: the id goes through Base64Utils.encryptBASE64, and the
		// job number and real name are read through UiUtil.getInformation. The request is queued
		// and returns at once; the response listener later fills the form.
		HashMap<String, String> mMap = new HashMap<String, String>();
		String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
		String realname = UiUtil.getInformation(this, Setting.RealName);
		String encodedId = Base64Utils.encryptBASE64(id);
		mMap.put("Id", encodedId);
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);
		String url = VolleyUtil.getAbsoluteUrl("Survey/DetailMain");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							String status = response.getString("status");
							// The dialog closes before the status check, so it also goes away when
							// the parsing below throws and ends in the catch block.
							loddialog.close();
							// Status "0" means the server refused. data then holds a URL-encoded
							// message, decoded as UTF-8 and shown in a long toast.
							if (status.equals("0")) {
								String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
								Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
							} else {
								// On success, data is itself a JSON string that is parsed a second
								// time. getString throws for a missing key, and the whole block
								// shares one catch, so one absent field stops the filling at that
								// point.
								JSONObject jsonobj = new JSONObject(response.getString("data"));
								jsonobj.getString("OrderSurveyId");
								branchId = jsonobj.getString("BranchId");
								Log.e("分公司id", branchId);
								EstateName = jsonobj.getString("EstateName");
								tv_serial_number.setText(EstateName);
								// 外墙
								String OutWall = jsonobj.getString("OutWall");
								// A value outside the seven known labels selects radio_wqw and is
								// copied into et_wyshuru. The wq() listener then records "NO", so
								// a later save sends OutWall "NO" with the original text as
								// OutWallOther.
								if (!OutWall.equals("null")) {
									if (OutWall.equals("墙砖")) {
										radio_wqqz.setChecked(true);
									} else if (OutWall.equals("马赛克")) {
										radio_wqmsk.setChecked(true);
									} else if (OutWall.equals("涂料")) {
										radio_wqtl.setChecked(true);
									} else if (OutWall.equals("水刷石")) {
										radio_wqsss.setChecked(true);
									} else if (OutWall.equals("清水墙")) {
										radio_qsq.setChecked(true);
									} else if (OutWall.equals("铝复板")) {
										radio_lhb.setChecked(true);
									} else if (OutWall.equals("毛石装材")) {
										radio_mszc.setChecked(true);
									} else {
										radio_wqw.setChecked(true);
										et_wyshuru.setText(OutWall);
									}
								}
								// 入户门
								String MainDoor = jsonobj.getString("MainDoor");
								// Empty strings are skipped as well as nulls. An unknown door goes
								// to radio_rhmw and et_rhmshuru, which Ruhumen() turns into "NO"
								// plus MainDoorOther on save.
								if (!MainDoor.equals("null") && !MainDoor.equals("")) {
									if (MainDoor.equals("普通防火门")) {
										radio_rhmptfhm.setChecked(true);
									} else if (MainDoor.equals("防盗门")) {
										radio_rhmfdm.setChecked(true);
									} else if (MainDoor.equals("实木门")) {
										radio_rhmsmm.setChecked(true);
									} else if (MainDoor.equals("木夹板门")) {
										radio_rhmmjbm.setChecked(true);
									} else if (MainDoor.equals("高级防火防盗门")) {
										radio_rhmgjfdm.setChecked(true);
									} else {
										radio_rhmw.setChecked(true);
										et_rhmshuru.setText(MainDoor);
									}
								}
								// 客厅天花
								String ParlourCeiling = jsonobj.getString("ParlourCeiling");
								// Multi-value fields are stored comma-separated, and split("[,]")
								// cuts them at each comma. Each known piece ticks its box. An
								// unknown piece ticks checkbox_ktthw and replaces et_ktthshuru, so
								// with two unknown pieces only the last one stays in the field.
								String[] Parray = ParlourCeiling.split("[,]");
								for (int i = 0; i < Parray.length; i++) {
									if (!Parray[i].equals("null")) {
										if (Parray[i].equals("乳胶漆")) {
											checkbox_ktthrjq.setChecked(true);
										} else if (Parray[i].equals("墙纸")) {
											checkbox_ktthqz.setChecked(true);
										} else if (Parray[i].equals("刷白")) {
											checkbox_ktthsb.setChecked(true);
										} else if (Parray[i].equals("毛坯")) {
											checkbox_ktthmp.setChecked(true);
										} else if (Parray[i].equals("夹板造型吊顶")) {
											checkbox_ktthjbzxdd.setChecked(true);
										} else if (Parray[i].equals("石膏吊角线")) {
											checkbox_kttsgdjx.setChecked(true);
										} else if (Parray[i].equals("木吊角线")) {
											checkbox_ktthmdjx.setChecked(true);
										} else {
											checkbox_ktthw.setChecked(true);
											et_ktthshuru.setText(Parray[i]);
										}
									}
								}
								// 客厅内墙
								String ParlourWall = jsonobj.getString("ParlourWall");
								// Same piece-by-piece scheme for the parlour walls; unknown pieces
								// go to checkbox_ktnqw and et_ktnqshuru.
								String[] ParlourWallarray = ParlourWall.split("[,]");
								for (int i = 0; i < ParlourWallarray.length; i++) {
									if (!ParlourWallarray[i].equals("null")) {
										if (ParlourWallarray[i].equals("乳胶漆")) {
											checkbox_ktnqrjq.setChecked(true);
										} else if (ParlourWallarray[i].equals("墙纸")) {
											checkbox_ktnqqz.setChecked(true);
										} else if (ParlourWallarray[i].equals("瓷砖墙面")) {
											checkbox_ktnsb.setChecked(true);
										} else if (ParlourWallarray[i].equals("毛坯")) {
											checkbox_ktnqmp.setChecked(true);
										} else if (ParlourWallarray[i].equals("包木墙裙")) {
											checkbox_ktnqbmqq.setChecked(true);
										} else {
											checkbox_ktnqw.setChecked(true);
											et_ktnqshuru.setText(ParlourWallarray[i]);
										}
									}
								}
								// 客厅地面
								String ParlourGround = jsonobj.getString("ParlourGround");
								// Parlour floor, nine known labels; anything else ticks
								// checkbox_ktdmw with the piece as its text.
								String[] Parlourarray = ParlourGround.split("[,]");
								for (int i = 0; i < Parlourarray.length; i++) {
									if (!Parlourarray[i].equals("null")) {
										if (Parlourarray[i].equals("地砖地面")) {
											checkbox_ktdmdzdm.setChecked(true);
										} else if (Parlourarray[i].equals("实木地板")) {
											checkbox_ktdmsmdb.setChecked(true);
										} else if (Parlourarray[i].equals("复合木地板")) {
											checkbox_ktdmfhmdb.setChecked(true);
										} else if (Parlourarray[i].equals("木板革")) {
											checkbox_ktdmmgb.setChecked(true);
										} else if (Parlourarray[i].equals("水磨石")) {
											checkbox_ktdmsms.setChecked(true);
										} else if (Parlourarray[i].equals("水泥地")) {
											checkbox_ktdmsnd.setChecked(true);
										} else if (Parlourarray[i].equals("毛坯")) {
											checkbox_ktdmmp.setChecked(true);
										} else if (Parlourarray[i].equals("木地板")) {
											checkbox_ktdmmdb.setChecked(true);
										} else if (Parlourarray[i].equals("抛光砖")) {
											checkbox_brick.setChecked(true);
										} else {// 其他
											checkbox_ktdmw.setChecked(true);
											et_ktdmshuru.setText(Parlourarray[i]);
										}
									}
								}
								// 使用性质
								String UseState = jsonobj.getString("UseState");
								// Only the five known labels select a button. Any other value
								// leaves both usage groups untouched and syxz empty, so onClick
								// will demand a choice.
								if (!UseState.equals("null")) {
									if (UseState.equals("自用")) {
										radio_syxzzy.setChecked(true);
									} else if (UseState.equals("出租")) {
										radio_syxzcz.setChecked(true);
									} else if (UseState.equals("空置")) {
										radio_syxzkz.setChecked(true);
									} else if (UseState.equals("装修中")) {
										radio_syxzzxz.setChecked(true);
									} else if (UseState.equals("毛坯")) {
										radio_syxzmp.setChecked(true);
									}
								}
								// 朝向
								String Toward = jsonobj.getString("Toward");
								Log.d("Toward的值为：", Toward);
								// Matching by substring lets a combined value such as "西南" tick
								// both the xi and the nan box. Each tick runs
								// CheckSelectedListener3, which counts it and disables the
								// remaining boxes once two are ticked.
								if (Toward.contains("东")) {
									checkbox_dong.setChecked(true);
								}
								if (Toward.contains("西")) {
									checkbox_xi.setChecked(true);
								}
								if (Toward.contains("南")) {
									checkbox_nan.setChecked(true);
								}
								if (Toward.contains("北")) {
									checkbox_bei.setChecked(true);
								}
								// 景观
								String Scenery = jsonobj.getString("Scenery");
								String[] Sceneryarray = Scenery.split("[,]");
								// Known scenery pieces tick their own boxes. Anything else ticks
								// checkbox_jzw without keeping the text, and every tick rebuilds
								// jg through CheckSelectedListener14.
								for (int i = 0; i < Sceneryarray.length; i++) {
									if (!Sceneryarray[i].equals("null")) {
										if (Sceneryarray[i].equals("海、湖、河景")) {
											checkbox_lake.setChecked(true);
										} else if (Sceneryarray[i].equals("山景")) {
											checkbox_mountain.setChecked(true);
										} else if (Sceneryarray[i].equals("小区绿地")) {
											checkbox_region.setChecked(true);
										} else if (Sceneryarray[i].equals("游泳池")) {
											checkbox_pool.setChecked(true);
										} else if (Sceneryarray[i].equals("城市公园")) {
											checkbox_park.setChecked(true);
										} else if (Sceneryarray[i].equals("无特殊景观")) {
											checkbox_landscape.setChecked(true);
										} else {
											checkbox_jzw.setChecked(true);
										}
									}
								}
								// 结构成新率
								String StructNewrate = jsonobj.getString("StructNewrate");
								Log.d("结构成新率", StructNewrate);
								// Five labels map onto group_jxzxn, and checking one runs
								// jgcxl()'s listener, which sets jgcxl. An unmatched value leaves
								// the group and jgcxl unchanged.
								if (!StructNewrate.equals("null")) {
									if (StructNewrate.equals("新建")) {
										radio_cxlnew.setChecked(true);
									} else if (StructNewrate.equals("九成")) {
										radio_cxl9.setChecked(true);
									} else if (StructNewrate.equals("八成")) {
										radio_cxl8.setChecked(true);
									} else if (StructNewrate.equals("七成")) {
										radio_cxl7.setChecked(true);
									} else if (StructNewrate.equals("六成")) {
										radio_cxl6.setChecked(true);
									}
								}
								String LayerHighParlour = jsonobj.getString("LayerHighParlour");
								// A non-null height ticks check_cgt and fills et_cgt; JSON null
								// unticks the box and clears the field. The text set here also
								// passes through cg()'s watcher.
								if (LayerHighParlour.length() >= 0 && !LayerHighParlour.equals("null")) {
									check_cgt.setChecked(true);
									et_cgt.setText(LayerHighParlour);
								} else {
									check_cgt.setChecked(false);
									et_cgt.setText("");
								}
								// 其他层高
								String LayerHighOther = jsonobj.getString("LayerHighOther");
								if (LayerHighOther.length() >= 0 && !LayerHighOther.equals("null")) {
									check_cgqt.setChecked(true);
									et_cgqt.setText(LayerHighOther);
								} else {
									check_cgqt.setChecked(false);
									et_cgqt.setText("");
								}
								// 装修成新率
								String DecorateNewrate = jsonobj.getString("DecorateNewrate");
								// Six labels spread over zxcxlgroup and zxcxlgroup1. Checking one
								// runs zxcxl()'s listener, which clears the other group and sets
								// zxcxl.
								if (!DecorateNewrate.equals("null")) {
									if (DecorateNewrate.equals("新建")) {
										radio_jgcxlnew.setChecked(true);
									} else if (DecorateNewrate.equals("九成")) {
										radio_jgcxl9.setChecked(true);
									} else if (DecorateNewrate.equals("八成")) {
										radio_jgcxl8.setChecked(true);
									} else if (DecorateNewrate.equals("七成")) {
										radio_jgcxl7.setChecked(true);
									} else if (DecorateNewrate.equals("六成")) {
										radio_jgcxl6.setChecked(true);
									} else if (DecorateNewrate.equals("毛坯")) {
										radio_jgcxlblank.setChecked(true);
									}
								}
								// 装修等级
								String DecorateLevel = jsonobj.getString("DecorateLevel");
								if (!DecorateLevel.equals("null")) {
									if (DecorateLevel.equals("豪华")) {
										radio_zxdchh.setChecked(true);
									} else if (DecorateLevel.equals("中高档")) {
										radio_zxdczgd.setChecked(true);
									} else if (DecorateLevel.equals("普通")) {
										radio_zxdcpt.setChecked(true);
									} else if (DecorateLevel.equals("简易")) {
										radio_zxdcjy.setChecked(true);
									} else if (DecorateLevel.equals("毛坯")) {
										radio_zxdcmp.setChecked(true);
									}
								}
								// 户型
								String HouseType = jsonobj.getString("HouseType");
								// Eleven labels are matched here. Any other non-null value checks
								// radio_hxyf, and the hx() listener then stores radio_hxyf's text
								// in hx.
								if (!HouseType.equals("null")) {
									if (HouseType.equals("平面")) {
										radio_hxpm.setChecked(true);
									} else if (HouseType.equals("跃式")) {
										radio_hxys.setChecked(true);
									} else if (HouseType.equals("单身公寓")) {
										radio_hxdsgy.setChecked(true);
									} else if (HouseType.equals("错层跃复式")) {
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
									} else if (HouseType.equals("双拼")) {
										radio_hxsp.setChecked(true);
									} else if (HouseType.equals("三拼")) {
										radio_kinds.setChecked(true);
									} else {
										radio_hxyf.setChecked(true);
									}
								}
								// 第一种户型层
								String FlatLayer1 = jsonobj.getString("FlatLayer1");
								// "0" is what the save path sends for a blank floor field, so it
								// is shown as blank again and a blank field stays blank across a
								// save and reload.
								if (!FlatLayer1.equals("null") && !FlatLayer1.equals("0")) {
									et_tier1.setText(FlatLayer1);
								} else {
									et_tier1.setText("");
								}
								// 第一种户型几房间
								String FlatRoom1 = jsonobj.getString("FlatRoom1");
								if (FlatRoom1.equals("0")) {
									et_room1.setText("");
								} else {
									et_room1.setText(FlatRoom1);
								}
								// 第一种户型几间厅
								String FlatHall1 = jsonobj.getString("FlatHall1");
								if (FlatHall1.equals("0")) {
									et_hall1.setText("");
								} else {
									et_hall1.setText(FlatHall1);
								}
								String FlatToilet1 = jsonobj.getString("FlatToilet1");
								if (FlatToilet1.equals("0")) {
									et_guard1.setText("");
								} else {
									et_guard1.setText(FlatToilet1);
								}
								// 第二种户型层
								String FlatLayer2 = jsonobj.getString("FlatLayer2");
								if (!FlatLayer2.equals("null") && !FlatLayer2.equals("0")) {
									et_tier2.setText(FlatLayer2);
								} else {
									et_tier2.setText("");
								}

								// 第二种户型几房间
								String FlatRoom2 = jsonobj.getString("FlatRoom2");
								if (FlatRoom2.equals("0")) {
									et_room2.setText("");
								} else {
									et_room2.setText(FlatRoom2);
								}
								// 第二种户型几间厅
								String FlatHall2 = jsonobj.getString("FlatHall2");
								if (FlatHall2.equals("0")) {
									et_hall2.setText("");
								} else {
									et_hall2.setText(FlatHall2);
								}
								// 第二种户型几个卫
								String FlatToilet2 = jsonobj.getString("FlatToilet2");
								if (FlatToilet2.equals("0")) {
									et_guard2.setText("");
								} else {
									et_guard2.setText(FlatToilet2);
								}

								// 第三种户型层
								String FlatLayer3 = jsonobj.getString("FlatLayer3");
								if (!FlatLayer3.equals("null") && !FlatLayer3.equals("0")) {
									et_tier3.setText(FlatLayer3);
								} else {
									et_tier3.setText("");
								}
								// 第三种户型几房间
								String FlatRoom3 = jsonobj.getString("FlatRoom3");
								if (!FlatRoom3.equals("null") && !FlatRoom3.equals("0")) {
									et_room3.setText(FlatRoom3);
								} else {
									et_room3.setText("");
								}
								// 第三种户型几间厅
								String FlatHall3 = jsonobj.getString("FlatHall3");
								if (FlatHall3.equals("0")) {
									et_hall3.setText("");
								} else {
									et_hall3.setText(FlatHall3);
								}
								String FlatToilet3 = jsonobj.getString("FlatToilet3");
								if (FlatToilet3.equals("0")) {
									et_guard3.setText("");
								} else {
									et_guard3.setText(FlatToilet3);
								}

								// 第四种户型层
								String FlatLayer4 = jsonobj.getString("FlatLayer4");
								if (!FlatLayer4.equals("null") && !FlatLayer4.equals("0")) {
									et_tier4.setText(FlatLayer4);
								} else {
									et_tier4.setText("");
								}
								// 第四种户型几房间
								String FlatRoom4 = jsonobj.getString("FlatRoom4");
								if (FlatRoom4.equals("0")) {
									et_room4.setText("");
								} else {
									et_room4.setText(FlatRoom4);
								}
								// 第四种户型几间厅
								String FlatHall4 = jsonobj.getString("FlatHall4");
								if (FlatHall4.equals("0")) {
									et_hall4.setText("");
								} else {
									et_hall4.setText(FlatHall4);
								}
								// 第四种户型几个卫
								String FlatToilet4 = jsonobj.getString("FlatToilet4");
								if (FlatToilet4.equals("0")) {
									et_guard4.setText("");
								} else {
									et_guard4.setText(FlatToilet4);
								}
								// 有无独立阳台
								String HasBalconySingle = jsonobj.getString("HasBalconySingle");
								// "1" ticks the box, which runs dcyt()'s listener and sets ytno to
								// "1"; any other value unticks it.
								if (HasBalconySingle.equals("1")) {
									CheckBox_dcyt.setChecked(true);
								} else {
									CheckBox_dcyt.setChecked(false);
								}
								// 独立阳台个数
								String BalconySingleCount = jsonobj.getString("BalconySingleCount");
								// Counts treat "0" as blank, whereas the area fields below treat
								// only "null" as blank, so an area of "0" is shown as typed.
								if (BalconySingleCount.equals("0")) {
									et_dcyt.setText("");
								} else {
									et_dcyt.setText(BalconySingleCount);
								}
								// 独立面积
								String BalconySingleArea = jsonobj.getString("BalconySingleArea");
								if (BalconySingleArea.equals("null")) {
									et_tgytmm.setText("");
								} else {
									et_tgytmm.setText(BalconySingleArea);
								}
								// 有无挑高阳台
								String HasBalconyHigh = jsonobj.getString("HasBalconyHigh");
								if (HasBalconyHigh.equals("1")) {
									CheckBox_tgyt.setChecked(true);
								} else {
									CheckBox_tgyt.setChecked(false);
								}
								// 挑高阳台个数
								String BalconyHighCount = jsonobj.getString("BalconyHighCount");
								if (BalconyHighCount.equals("0")) {
									et_tgyt.setText("");
								} else {
									et_tgyt.setText(BalconyHighCount);
								}
								// 挑高阳台面积
								String BalconyHighArea = jsonobj.getString("BalconyHighArea");
								if (BalconyHighArea.equals("null")) {
									et_tgytm.setText("");
								} else {
									et_tgytm.setText(BalconyHighArea);
								}
								// 厨房数量
								String KitchenCount = jsonobj.getString("KitchenCount");
								if (KitchenCount.equals("0")) {
									et_chufang.setText("");
								} else {
									et_chufang.setText(KitchenCount);
								}

								// Terrace, rooftop and garden follow the same flag-then-area
								// pattern. Ticking a box here runs lutai(), tiantai() or
								// huayuan(), which sets the matching flag sent on save.
								String HasTerrace = jsonobj.getString("HasTerrace");
								if (HasTerrace.equals("1")) {
									CheckBox_lutai.setChecked(true);
								} else {
									CheckBox_lutai.setChecked(false);
								}
								String TerraceArea = jsonobj.getString("TerraceArea");
								if (TerraceArea.equals("null")) {
									et_lutai.setText("");
								} else {
									et_lutai.setText(TerraceArea);
								}
								String HasRooftop = jsonobj.getString("HasRooftop");
								if (HasRooftop.equals("1")) {
									CheckBox_tiantai.setChecked(true);
								} else {
									CheckBox_tiantai.setChecked(false);
								}

								String RooftopArea = jsonobj.getString("RooftopArea");
								if (RooftopArea.equals("null")) {
									et_tiantai.setText("");
								} else {
									et_tiantai.setText(RooftopArea);
								}
								String HasGarden = jsonobj.getString("HasGarden");
								if (HasGarden.equals("1")) {
									CheckBox_huayuan.setChecked(true);
								} else {
									CheckBox_huayuan.setChecked(false);
								}
								String GardenArea = jsonobj.getString("GardenArea");
								if (GardenArea.equals("null")) {
									et_huyuan.setText("");
								} else {
									et_huyuan.setText(GardenArea);
								}
								// 卧室屋顶
								String RoomCeiling = jsonobj.getString("RoomCeiling");
								// Room-ceiling pieces, same scheme as the parlour ceiling; unknown
								// text goes to CheckBox_fjthw and et_rhfj.
								String[] RoomCeilingarray = RoomCeiling.split("[,]");
								for (int i = 0; i < RoomCeilingarray.length; i++) {
									if (!RoomCeilingarray[i].equals("null")) {
										if (RoomCeilingarray[i].equals("乳胶漆")) {
											CheckBox_fjthrjq.setChecked(true);
										} else if (RoomCeilingarray[i].equals("墙纸")) {
											CheckBox_fjthqz.setChecked(true);
										} else if (RoomCeilingarray[i].equals("刷白")) {
											CheckBox_fjthsb.setChecked(true);
										} else if (RoomCeilingarray[i].equals("毛坯")) {
											CheckBox_fjthmp.setChecked(true);
										} else if (RoomCeilingarray[i].equals("夹板造型吊顶")) {
											CheckBox_fjthjbzxdd.setChecked(true);
										} else if (RoomCeilingarray[i].equals("石膏吊角线")) {
											CheckBox_fjthsgdjx.setChecked(true);
										} else if (RoomCeilingarray[i].equals("木吊角线")) {
											CheckBox_fjthmdjx.setChecked(true);
										} else {
											CheckBox_fjthw.setChecked(true);
											et_rhfj.setText(RoomCeilingarray[i]);
										}
									}
								}
								// 卧室墙面
								String RoomWall = jsonobj.getString("RoomWall");
								// Room-wall pieces; unknown text goes to CheckBox_fjnqw and
								// et_rhnq.
								String[] RoomWallarray = RoomWall.split("[,]");
								for (int i = 0; i < RoomWallarray.length; i++) {
									if (!RoomWallarray[i].equals("null")) {
										if (RoomWallarray[i].equals("乳胶漆")) {
											CheckBox_fjnqrjq.setChecked(true);
										} else if (RoomWallarray[i].equals("墙纸")) {
											CheckBox_fjnqqz.setChecked(true);
										} else if (RoomWallarray[i].equals("瓷砖墙面")) {
											CheckBox_fjnqsb.setChecked(true);
										} else if (RoomWallarray[i].equals("毛坯")) {
											CheckBox_fjnqmp.setChecked(true);
										} else if (RoomWallarray[i].equals("包木墙裙")) {
											CheckBox_fjnqbmqq.setChecked(true);
										} else {
											CheckBox_fjnqw.setChecked(true);
											et_rhnq.setText(RoomWallarray[i]);
										}
									}
								}
								// 卧室地面
								String RoomGround = jsonobj.getString("RoomGround");
								String[] Roomarray = RoomGround.split("[,]");
								for (int i = 0; i < Roomarray.length; i++) {
									// Empty pieces are skipped as well as "null". An empty
									// RoomGround, which split turns into one empty piece,
									// therefore ticks nothing.
									if (!Roomarray[i].equals("null") && !Roomarray[i].equals("")) {
										if (Roomarray[i].equals("地砖地面")) {
											CheckBox_fjdidzdm.setChecked(true);
										} else if (Roomarray[i].equals("实木地板")) {
											CheckBox_fjdmsmdb.setChecked(true);
										} else if (Roomarray[i].equals("复合木地板")) {
											CheckBox_fjdmfhmdb.setChecked(true);
										} else if (Roomarray[i].equals("木板革")) {
											CheckBox_fjdmmgb.setChecked(true);
										} else if (Roomarray[i].equals("水磨石")) {
											CheckBox_fjdsms.setChecked(true);
										} else if (Roomarray[i].equals("水泥地")) {
											CheckBox_fjdsnd.setChecked(true);
										} else if (Roomarray[i].equals("毛坯")) {
											CheckBox_fjdmmp.setChecked(true);
										} else if (Roomarray[i].equals("木地板")) {
											CheckBox_fjdmdb.setChecked(true);
										} else if (Roomarray[i].equals("抛光砖")) {
											CheckBox_fjdmbrick.setChecked(true);
										} else if (Roomarray[i].equals("地毯")) {
											CheckBox_carpet.setChecked(true);
										} else {
											CheckBox_fjdmw.setChecked(true);
											et_fjdm.setText(Roomarray[i]);
										}
									}
								}
								// 卧室门
								String RoomDoor = jsonobj.getString("RoomDoor");
								// Five known door labels. Anything else selects radio_wonmw and
								// fills et_nmshuru, which nm() turns into hm "NO".
								if (!RoomDoor.equals("null")) {
									if (RoomDoor.equals("木夹板门")) {
										radio_nmmjbm.setChecked(true);
									} else if (RoomDoor.equals("实木门")) {
										radio_nmsmm.setChecked(true);
									} else if (RoomDoor.equals("铝合金玻璃门")) {
										radio_nmlhjblm.setChecked(true);
									} else if (RoomDoor.equals("镶玻璃木门")) {
										radio_nmxblmm.setChecked(true);
									} else if (RoomDoor.equals("装饰木门")) {
										radio_nmzsmm.setChecked(true);
									} else {
										radio_wonmw.setChecked(true);
										et_nmshuru.setText(RoomDoor);
									}
								}
								// 窗户
								String Window = jsonobj.getString("Window");
								// Empty and null are both skipped. Unknown window types select
								// radio_chw and fill et_chshuru.
								if (!Window.equals("null") && !Window.equals("")) {
									if (Window.equals("钛合金窗")) {
										radio_chthjc.setChecked(true);
									} else if (Window.equals("塑钢窗")) {
										radio_chsgc.setChecked(true);
									} else if (Window.equals("钢窗")) {
										radio_chgc.setChecked(true);
									} else if (Window.equals("玻璃窗")) {
										radio_chblc.setChecked(true);
									} else if (Window.equals("铝合金窗")) {
										radio_aluminum.setChecked(true);
									} else {
										radio_chw.setChecked(true);
										et_chshuru.setText(Window);
									}
								}
								// 厨房地面
								String KitchenGround = jsonobj.getString("KitchenGround");
								// Kitchen-floor pieces. An unknown piece ticks checkbox_cfdmw, and
								// its text reaches cfdm() again on the next submit.
								String[] Groundarray = KitchenGround.split("[,]");
								for (int i = 0; i < Groundarray.length; i++) {
									if (!Groundarray[i].equals("null")) {
										if (Groundarray[i].equals("地砖地面")) {
											checkbox_cfdmdzdm.setChecked(true);
										} else if (Groundarray[i].equals("赛克")) {
											checkbox_cfdmsk.setChecked(true);
										} else if (Groundarray[i].equals("水泥地")) {
											checkbox_cfdmsnd.setChecked(true);
										} else if (Groundarray[i].equals("毛坯")) {
											checkbox_cfdmmp.setChecked(true);
										} else if (Groundarray[i].equals("木地板")) {
											checkbox_cfdmmb.setChecked(true);
										} else if (Groundarray[i].equals("防滑砖")) {
											checkbox_cfdmbrick.setChecked(true);
										} else {
											checkbox_cfdmw.setChecked(true);
											et_cfshuru.setText(Groundarray[i]);
										}
									}
								}
								// 厨房墙面
								String KitchenWall = jsonobj.getString("KitchenWall");
								String[] Wallarray = KitchenWall.split("[,]");
								for (int i = 0; i < Wallarray.length; i++) {
									if (!Wallarray[i].equals("null")) {
										if (Wallarray[i].equals("瓷片到顶")) {
											checkbox_cfqmdd.setChecked(true);
										} else if (Wallarray[i].equals("1.5米瓷片墙裙")) {
											checkbox_cfqmqqm.setChecked(true);
										} else if (Wallarray[i].equals("1.8米瓷片墙裙")) {
											checkbox_cfqmqq.setChecked(true);
										} else if (Wallarray[i].equals("刷白")) {
											checkbox_cfqmsb.setChecked(true);
										} else if (Wallarray[i].equals("毛坯")) {
											checkbox_cfqmmp.setChecked(true);
										} else {
											checkbox_cfqmw.setChecked(true);
											et_cfqmsshuru.setText(Wallarray[i]);
										}
									}
								}
								// 厨房天花
								String KitchenCeiling = jsonobj.getString("KitchenCeiling");
								String[] Kitchenarray = KitchenCeiling.split("[,]");
								for (int i = 0; i < Kitchenarray.length; i++) {
									// Empty pieces are skipped here, like in the room-floor loop.
									// The eighth label ticks checkbox_workblank, which cfth()
									// treats as a normal option.
									if (!Kitchenarray[i].equals("null") && !Kitchenarray[i].equals("")) {
										if (Kitchenarray[i].equals("乳胶漆")) {
											checkbox_cfthrjq.setChecked(true);
										} else if (Kitchenarray[i].equals("铝扣板天花")) {
											checkbox_cfthlhjth.setChecked(true);
										} else if (Kitchenarray[i].equals("塑料扣板天花")) {
											checkbox_cfthslkbth.setChecked(true);
										} else if (Kitchenarray[i].equals("不锈钢扣板")) {
											checkbox_cfthbxg.setChecked(true);
										} else if (Kitchenarray[i].equals("石膏板吊顶")) {
											checkbox_cfthsgb.setChecked(true);
										} else if (Kitchenarray[i].equals("刷白")) {
											checkbox_cfthsb.setChecked(true);
										} else if (Kitchenarray[i].equals("矿棉板吊顶")) {
											checkbox_cfthdd.setChecked(true);
										} else if (Kitchenarray[i].equals("毛坯")) {
											checkbox_workblank.setChecked(true);
										} else {
											checkbox_cfthwu.setChecked(true);
											et_cfthshuru.setText(Kitchenarray[i]);
										}
									}
								}
								// 橱柜操作台
								String KitchenTable = jsonobj.getString("KitchenTable");
								Log.d("KitchenTable", KitchenTable);
								// Known counter labels map to the three cfzt groups. Anything else
								// selects radio_cfztw with the raw text in et_cfztshuru, so cfzt
								// becomes "NO".
								if (!KitchenTable.equals("null") && !KitchenTable.equals("")) {
									if (KitchenTable.equals("组合橱柜")) {
										radio_cfztzhcj.setChecked(true);
									} else if (KitchenTable.equals("贴瓷片水泥灶台")) {
										radio_cfztsnzt.setChecked(true);
									} else if (KitchenTable.equals("简易搭建")) {
										radio_cfztjddj.setChecked(true);
									} else if (KitchenTable.equals("其它")) {
										radio_cfztqt.setChecked(true);
									} else if (KitchenTable.equals("大理石水泥灶台")) {
										radiogroup_griotte.setChecked(true);
									} else {
										radio_cfztw.setChecked(true);
										et_cfztshuru.setText(KitchenTable);
									}

								}
								// 卫生间地面
								String ToiletGround = jsonobj.getString("ToiletGround");
								// Five known floor labels; anything else selects radio_nothing,
								// making wsjdm "NO", and keeps the text in et_wsjtshuru.
								if (!ToiletGround.equals("null")) {
									if (ToiletGround.equals("地砖地面")) {
										radio_wsjdzdm.setChecked(true);
									} else if (ToiletGround.equals("赛克")) {
										radio_wsjsk.setChecked(true);
									} else if (ToiletGround.equals("水泥地")) {
										radio_wsjsnd.setChecked(true);
									} else if (ToiletGround.equals("毛坯")) {
										radio_wsjmaopei.setChecked(true);
									} else if (ToiletGround.equals("防滑砖")) {
										radio_wsjbrick.setChecked(true);
									} else {
										radio_nothing.setChecked(true);
										et_wsjtshuru.setText(ToiletGround);
									}
								}
								// 卫生间墙面
								String ToiletWall = jsonobj.getString("ToiletWall");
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
								// 卫生间天花
								String ToiletCeiling = jsonobj.getString("ToiletCeiling");

								// Seven known ceiling labels spread over four groups; anything
								// else selects radio_write, making wsjth "NO", and keeps the text
								// in et_wsjthhuru.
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
									} else {
										radio_write.setChecked(true);
										et_wsjthhuru.setText(ToiletCeiling);
									}
								}
								// 卫生洁具
								String ToiletSanitaryWare = jsonobj.getString("ToiletSanitaryWare");
								// Unknown sanitary-ware pieces tick checkbox_nothing without
								// keeping their text. Each tick rebuilds k through
								// CheckSelectedListener11.
								String[] Toiletarray = ToiletSanitaryWare.split("[,]");
								for (int i = 0; i < Toiletarray.length; i++) {
									if (!Toiletarray[i].equals("null")) {
										if (Toiletarray[i].equals("沐浴房")) {
											checkbox_batheroom.setChecked(true);
										} else if (Toiletarray[i].equals("普通浴缸")) {
											checkbox_bathcrock.setChecked(true);
										} else if (Toiletarray[i].equals("按摩浴缸")) {
											checkbox_knead.setChecked(true);
										} else if (Toiletarray[i].equals("普通洗面盆")) {
											checkbox_general.setChecked(true);
										} else if (Toiletarray[i].equals("高档洗面盆")) {
											checkbox_basin.setChecked(true);
										} else if (Toiletarray[i].equals("坐厕")) {
											checkbox_seatingtoilet.setChecked(true);
										} else if (Toiletarray[i].equals("蹲厕")) {
											checkbox_Squattoilet.setChecked(true);
										} else {
											checkbox_nothing.setChecked(true);
										}
									}
								}
								// 消防梯
								String LiftFireCount = jsonobj.getString("LiftFireCount");
								// HasLiftFire decides both the box and whether the count is shown.
								// With "1" the tick runs xft()'s listener and xftno becomes "1".
								String HasLiftFire = jsonobj.getString("HasLiftFire");
								if (HasLiftFire.equals("1")) {
									checkbox_firelift.setChecked(true);
									et_firelift.setText(LiftFireCount);
								} else {
									checkbox_firelift.setChecked(false);
									et_firelift.setText("");
								}
								String HasLiftCust = jsonobj.getString("HasLiftCust");
								String LiftCustCount = jsonobj.getString("LiftCustCount");
								if (HasLiftCust.equals("1")) {
									checkbox_passenger.setChecked(true);
									et_passenger.setText(LiftCustCount);
								} else {
									checkbox_passenger.setChecked(false);
									et_passenger.setText("");
								}
								String LiftBrand = jsonobj.getString("LiftBrand");
								if (LiftBrand.equals("null")) {
									et_elevator.setText("");
								} else {
									et_elevator.setText(LiftBrand);
								}
								String Equipment = jsonobj.getString("Equipment");
								// Equipment pieces outside the nine labels are ignored, since this
								// list has no free-text box. Each tick rebuilds L through
								// CheckSelectedListener12.
								String[] strarray = Equipment.split("[,]");
								Log.e("拆分字符串", strarray + "");
								for (int i = 0; i < strarray.length; i++) {
									System.out.println(strarray[i]);
									Log.e("拆分字符串", strarray[i] + "");
									if (!strarray[i].equals("null")) {
										if (strarray[i].equals("电话")) {
											checkbox_tel.setChecked(true);
										} else if (strarray[i].equals("有限电视")) {
											checkbox_cableTV.setChecked(true);
										} else if (strarray[i].equals("专用宽带")) {
											checkbox_bandwidth.setChecked(true);
										} else if (strarray[i].equals("对讲系统")) {
											checkbox_Talkback.setChecked(true);
										} else if (strarray[i].equals("管道燃气")) {
											checkbox_pipeline.setChecked(true);
										} else if (strarray[i].equals("自动喷淋")) {
											checkbox_shower.setChecked(true);
										} else if (strarray[i].equals("烟感报警")) {
											checkbox_smoke.setChecked(true);
										} else if (strarray[i].equals("智能系统")) {
											checkbox_Smart.setChecked(true);
										} else if (strarray[i].equals("停车场")) {
											checkbox_depot.setChecked(true);
										}
									}
								}
								String PropertyCorp = jsonobj.getString("PropertyCorp");
								if (PropertyCorp.equals("null")) {
									et_propertyname.setText("");
								} else {
									et_propertyname.setText(PropertyCorp);
								}
								String PropertyFee = jsonobj.getString("PropertyFee");
								// Fee and building area treat "0" like null and show a blank
								// field; the remaining text fields only blank out on null.
								if (!PropertyFee.equals("null") && !PropertyFee.equals("0")) {
									et_manage.setText(PropertyFee);
								} else {
									et_manage.setText("");
								}
								String Gfa = jsonobj.getString("Gfa");
								Log.d("建筑面积", Gfa);
								if (!Gfa.equals("null") && !Gfa.equals("0")) {
									et_coveredarea.setText(Gfa);
								} else {
									et_coveredarea.setText("");
								}
								String SideRoadName = jsonobj.getString("SideRoadName");
								if (SideRoadName.equals("null")) {
									et_Pathwidthname.setText("");
								} else {
									et_Pathwidthname.setText(SideRoadName);
								}

								String SideRoadWidth = jsonobj.getString("SideRoadWidth");
								if (SideRoadWidth.equals("null")) {
									et_Pathwidth.setText("");
								} else {
									et_Pathwidth.setText(SideRoadWidth);
								}
								String VehicleFlux = jsonobj.getString("VehicleFlux");
								if (VehicleFlux.equals("null")) {
									et_flow.setText("");
								} else {
									et_flow.setText(VehicleFlux);
								}
								String PublicTraffic = jsonobj.getString("PublicTraffic");
								if (PublicTraffic.equals("null")) {
									et_control.setText("");
								} else {
									et_control.setText(PublicTraffic);
								}
								String PublicEquipment = jsonobj.getString("PublicEquipment");
								if (PublicEquipment.equals("null")) {
									et_facility.setText("");
								} else {
									et_facility.setText(PublicEquipment);
								}
								String Specialnotes = jsonobj.getString("Specialnotes");
								if (Specialnotes.equals("null")) {
									et_Notes.setText("");
								} else {
									et_Notes.setText(Specialnotes);
								}
								// 交通管制
								String TrafficControl = jsonobj.getString("TrafficControl");
								// Pieces other than the two known labels tick checkbox_control,
								// and each tick rebuilds Z through CheckSelectedListener13.
								String[] ControlArray = TrafficControl.split("[,]");
								Log.e("拆分字符串", ControlArray + "");
								for (int i = 0; i < ControlArray.length; i++) {
									if (!ControlArray[i].equals("null")) {
										if (ControlArray[i].equals("临时交通管制")) {
											checkbox_Patch.setChecked(true);
										} else if (ControlArray[i].equals("无交通管制")) {
											checkbox_traffic.setChecked(true);
										} else {
											checkbox_control.setChecked(true);
										}
									}
								}
							}
						} catch (Exception e) {
							// Any parsing error stops the filling at the failing key and is only
							// printed; widgets filled before it keep their values.
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						// Network or HTTP failures close the loading dialog and show the net_error
						// string. The form keeps whatever it held before.
						loddialog.close();
						// Uses the activity as the toast context rather than the application
						// context used elsewhere; the message is the same net_error string
						// resource.
						UiUtil.toast(ProspectTableOneActivity.this, R.string.net_error);
					}
				});
		// The request is only queued here, so the screen stays interactive while the dialog is
		// shown and the response arrives later.
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}


    /**
     * Free text for the outer wall. It is sent as OutWallOther on every save, whichever wall
     * option is selected.
     */
    private EditText et_wyshuru;
    String wqshu = "";
    //入户门
    String temp = "";
    /**
     * Free text for the entrance door, sent as MainDoorOther on every save.
     */
    private EditText et_rhmshuru;
    String rus = "";
    //客餐厅内墙
    String a;
    //客餐厅地面
    String b;
    //使用现状
    String syxz = "";
    //朝向
    private List<CheckBox> mcbList = new ArrayList<>();
    /**
     * The number of ticked direction boxes, kept by CheckSelectedListener3 for taps and for ticks
     * made by loadData alike. onClick treats 0 as a missing direction.
     */
    private int mCheckcount = 0;
    //查勘人
    String ToRealName;
    //景观
    String jg = "";
    //结构成新率
    String jgcxl = "";
    /**
     * The survey id taken from the launching Intent. Both the load request and the OrderSurveyId
     * sent on save use it.
     */
    private String id;
    //厅高
    private EditText et_cgt;
    //其他层高
    private EditText et_cgqt;
    //装修成新率
    String zxcxl = "";
    //装修档次
    String zxdc = "";
    //户型
    String hx = "";
    //房间天花
    String w;
    //房间内墙
    String g;
    //房间地面
    String RoomGround = "";
    private EditText et_nmshuru;
    String nmms = "";
    //窗户
    String ch = "";
    private EditText et_chshuru;
    String chms = "";
    //厨房地面
    String h;
    //厨房墙面
    String cfqmi;
    //厨房天花
    String cfthj;
    //厨房灶台
    String cfzt = "";
    private EditText et_cfztshuru;
    String cfztms = "";
    //卫生间地面
    String wsjdm = "";
    private EditText et_wsjtshuru;
    String wsjms = "";
    //卫生间墙面
    String wsjqm = "";
    private EditText et_wsjqmshuru;
    String wsjqmms = "";
    //卫生间天花
    String wsjth = "";
    private EditText et_wsjthhuru;
    String wsjthms = "";
    //卫生洁具
    String k = "";
    //设备设施
    String L = "";
    //交通管制
    String Z = "";

    /**
     * Building area field. Its trimmed text is required by onClick and sent as Gfa; loadData shows
     * a server "0" as blank.
     */
    private EditText et_coveredarea;//建筑面积
    /*
     * 楼层信息
     */
    private EditText et_tier1, et_tier2, et_tier3, et_tier4;
    private EditText et_room1, et_hall1, et_guard1, et_room2, et_hall2, et_guard2,
            et_room3, et_hall3, et_guard3, et_room4, et_hall4, et_guard4;

    /**
     * Trimmed floor counts, refreshed in onClick right before the type check and then passed on to
     * the save overload.
     */
    String tier1, tier2, tier3, tier4;
    //阳台、露台、屋顶平台、花园、厨房
    private EditText et_chufang, et_tgyt, et_lutai, et_tgytm, et_tgytmm, et_dcyt, et_huyuan, et_tiantai;
    //电梯
    private EditText et_firelift, et_passenger, et_elevator;
    //物业、道路、交通、设施
    private EditText et_propertyname, et_manage;
    private EditText et_flow, et_control, et_Pathwidth, et_Pathwidthname, et_facility, et_Notes;

    /**
     * Set to 1 or 2 when hx matches one of the label arrays; a house type in neither array leaves
     * it unchanged. While it is 0, the floor-count check is skipped.
     */
    private int type = 0;

    /**
     * Runs the nine collector methods first, so r, a, b, w, g, RoomGround, h, cfqmi and cfthj
     * reflect the current boxes; the other answers were kept current by listeners. Only the user
     * whose stored real name equals ToRealName may submit. The checks then run in a fixed order
     * and stop at the first empty answer, showing only that answer's message.
     */
    @Override
    public void onClick(View v) {
        //获取当前用户名
        String realname = UiUtil.getInformation(ProspectTableOneActivity.this, Setting.RealName);

        Log.d("获取的名字", realname + ToRealName);
        tianhua();
        neiQian();
        dimian();
        roomTianhua();
        roomnq();
        roomFloor();
        cfdm();
        cfqm();
        cfth();

        String coveredarea = et_coveredarea.getText().toString().trim();

        //判断接收人是否为当前用户用户名
        if (realname.equals(ToRealName)) {
            if (wq.equals("")) {
                UiUtil.toast(getApplicationContext(), "外墙不能为空！");

            } else if (temp.equals("")) {
                UiUtil.toast(getApplicationContext(), "入户门不能为空！");

            } else if (r.equals("")) {
                UiUtil.toast(getApplicationContext(), "客餐厅天花不能为空！");

            } else if (a.equals("")) {
                UiUtil.toast(getApplicationContext(), "客餐厅内墙不能为空！");

            } else if (b.equals("")) {
                UiUtil.toast(getApplicationContext(), "客餐厅地面不能为空！");

            } else if (syxz.equals("")) {
                UiUtil.toast(getApplicationContext(), "使用现状不能为空！");

            } else if (mCheckcount == 0) {
                UiUtil.toast(getApplicationContext(), "朝向不能为空！");

            } else if (jg.equals("")) {
                UiUtil.toast(getApplicationContext(), "景观不能为空！");

            } else if (jgcxl.equals("")) {
                UiUtil.toast(getApplicationContext(), "结构成新率不能为空！");

            } else if (zxcxl.equals("")) {
                UiUtil.toast(getApplicationContext(), "装修成新率不能为空！");

            } else if (zxdc.equals("")) {
                UiUtil.toast(getApplicationContext(), "装修档次不能为空！");

            } else if (hx.equals("")) {
                UiUtil.toast(getApplicationContext(), "户型不能为空！");

            } else if (w.equals("")) {
                UiUtil.toast(getApplicationContext(), "房间天花不能为空！");

            } else if (g.equals("")) {
                UiUtil.toast(getApplicationContext(), "房间内墙不能为空！");

            } else if (RoomGround.equals("")) {
                UiUtil.toast(getApplicationContext(), "房间地面不能为空！");

            } else if (hm.equals("")) {
                UiUtil.toast(getApplicationContext(), "内门不能为空！");

            } else if (ch.equals("")) {
                UiUtil.toast(getApplicationContext(), "窗户不能为空！");

            } else if (h.equals("")) {
                UiUtil.toast(getApplicationContext(), "厨房地面不能为空！");

            } else if (cfqmi.equals("")) {
                UiUtil.toast(getApplicationContext(), "厨房墙面不能为空！");

            } else if (cfthj.equals("")) {
                UiUtil.toast(getApplicationContext(), "厨房天花不能为空！");

            } else if (cfzt.equals("")) {
                UiUtil.toast(getApplicationContext(), "厨房灶台不能为空！");

            } else if (wsjdm.equals("")) {
                UiUtil.toast(getApplicationContext(), "卫生间地面不能为空！");

            } else if (wsjqm.equals("")) {
                UiUtil.toast(getApplicationContext(), "卫生间墙面不能为空！");

            } else if (wsjth.equals("")) {
                UiUtil.toast(getApplicationContext(), "卫生间天花不能为空！");

            } else if (k.equals("")) {
                UiUtil.toast(getApplicationContext(), "卫生洁具不能为空！");
            } else if (L.equals("")) {
                UiUtil.toast(getApplicationContext(), "设备设施不能为空！");
            } else if (Z.equals("")) {
                UiUtil.toast(getApplicationContext(), "交通管制不能为空！");
            } else {
                // Building area is checked last, after every choice; a blank value shows its own
                // message and skips the floor-count rules.
                if (!TextUtils.isEmpty(coveredarea)) {

                    tier1 = et_tier1.getText().toString().trim();
                    tier2 = et_tier2.getText().toString().trim();
                    tier3 = et_tier3.getText().toString().trim();
                    tier4 = et_tier4.getText().toString().trim();

                    // The two loops run one after the other, so a label in both arrays ends as
                    // type 2, and a label in neither keeps whatever type already holds.
                    for (int i = 0; i < HouseTypeArray1.length; i++) {
                        if (hx.equals(HouseTypeArray1[i])) {
                            type = 1;
                            break;
                        }
                    }
                    for (int j = 0; j < HouseTypeArray2.length; j++) {
                        if (hx.equals(HouseTypeArray2[j])) {
                            type = 2;
                            break;
                        }
                    }

                    // 统计未填写的层数
                    int FlatLayerNumber = 0;
                    // Counts the empty floor fields. Example: a type-2 house with only tier1
                    // filled gives 3 empty and the two-floor message; filling tier2 as well gives
                    // 2, and the form is sent.
                    if (tier1.equals(""))
                        FlatLayerNumber++;
                    if (tier2.equals("")) {
                        FlatLayerNumber++;
                    }
                    if (tier3.equals("")) {
                        FlatLayerNumber++;
                    }
                    if (tier4.equals("")) {
                        FlatLayerNumber++;
                    }
                    Log.d("FlatLayerNumber", FlatLayerNumber + "");
                    if (type == 1) {
                        // For type 1, all four fields blank is the only case that blocks; one
                        // filled field is enough.
                        if (FlatLayerNumber == 4) {
                            UiUtil.toast(getApplicationContext(), "至少需要填写一层户型信息！");
                        } else {
                            loadData(wq, temp, r, a, b, syxz, jg,
                                    jgcxl, zxcxl, zxdc, hx, w, g, RoomGround, hm, ch, h,
                                    cfqmi, cfthj, cfzt, wsjdm, wsjqm, wsjth, k, L, Z,
                                    tier1, tier2, tier3, tier4, coveredarea);
                        }
                    } else if (type == 2) {
                        if (FlatLayerNumber >= 3) {
                            UiUtil.toast(getApplicationContext(), "至少需要填写两层户型信息！");
                        } else {
                            loadData(wq, temp, r, a, b, syxz, jg,
                                    jgcxl, zxcxl, zxdc, hx, w, g, RoomGround, hm, ch, h,
                                    cfqmi, cfthj, cfzt, wsjdm, wsjqm, wsjth, k, L, Z,
                                    tier1, tier2, tier3, tier4, coveredarea);
                        }
                    } else {
                        // House types in neither array are sent without any floor-count check.
                        loadData(wq, temp, r, a, b, syxz, jg,
                                jgcxl, zxcxl, zxdc, hx, w, g, RoomGround, hm, ch, h,
                                cfqmi, cfthj, cfzt, wsjdm, wsjqm, wsjth, k, L, Z,
                                tier1, tier2, tier3, tier4, coveredarea);
                    }
                } else {
                    UiUtil.toast(getApplicationContext(), "建筑面积不能为空！");
                }
            }

        } else {
            // Any user other than the assigned one is only told they may not edit; nothing is
            // validated or sent.
            UiUtil.toast(this, "您不是查勘人不允许对查勘表进行修改操作！");
        }

    }

    /**
     * Posts the whole form to Survey/DoSaveSurveyMain. Most single-choice and list answers arrive
     * as parameters, while counts, areas, free-text entries and the property and road fields are
     * read from the widgets here. The parameters shadow the fields of the same names, so the
     * values sent are exactly those onClick passed.
     */
    private void loadData(String wq, String temp, String r,
                          String a, String b,
                          String syxz, String jg, String jgcxl, String zxcxl,
                          String zxdc, String hx, String w, String g,
                          String RoomGround, String hm, String ch, String h,
                          String cfqmi, String cfthj, String cfzt, String wsjdm,
                          String wsjqm, String wsjth, String k, String L,
                          String Z,
                          String tier1, String tier2, String tier3, String tier4, String coveredarea) {
        String room1 = et_room1.getText().toString().trim();
        String hall1 = et_hall1.getText().toString().trim();
        String guard1 = et_guard1.getText().toString().trim();
        String room2 = et_room2.getText().toString().trim();
        String hall2 = et_hall2.getText().toString().trim();
        String guard2 = et_guard2.getText().toString().trim();
        String room3 = et_room3.getText().toString().trim();
        String hall3 = et_hall3.getText().toString().trim();
        String guard3 = et_guard3.getText().toString().trim();
        String room4 = et_room4.getText().toString().trim();
        String hall4 = et_hall4.getText().toString().trim();
        String guard4 = et_guard4.getText().toString().trim();
        // Every free-text 'other' entry is read on each save whichever option is chosen, so text
        // left in such a field is sent along with any answer.
        wqshu = et_wyshuru.getText().toString().trim();
        rus = et_rhmshuru.getText().toString().trim();
        ytgs = et_dcyt.getText().toString().trim();
        tgytmm = et_tgytmm.getText().toString().trim();
        tiaogao = et_tgyt.getText().toString().trim();
        tgmj = et_tgytm.getText().toString().trim();
        cfgs = et_chufang.getText().toString().trim();
        ltmiji = et_lutai.getText().toString().trim();
        ytdmiji = et_tiantai.getText().toString().trim();
        hymiji = et_huyuan.getText().toString().trim();
        nmms = et_nmshuru.getText().toString().trim();
        chms = et_chshuru.getText().toString().trim();
        cfztms = et_cfztshuru.getText().toString().trim();
        wsjms = et_wsjtshuru.getText().toString().trim();
        wsjqmms = et_wsjqmshuru.getText().toString().trim();
        wsjthms = et_wsjthhuru.getText().toString().trim();

        String propertyname = et_propertyname.getText().toString().trim();//物业管理单位
        String manage = et_manage.getText().toString().trim();//物业费
        String Pathwidthname = et_Pathwidthname.getText().toString().trim();//道路名称
        String Pathwidth = et_Pathwidth.getText().toString().trim();//道路宽度
        String flow = et_flow.getText().toString().trim();//车流量
        String control = et_control.getText().toString().trim();//公共交通
        String facility = et_facility.getText().toString().trim();//公共设施
        String Notes = et_Notes.getText().toString().trim();//特别说明
        dcnumber = et_firelift.getText().toString();//消防电梯
        ktnumber = et_passenger.getText().toString();//客梯
        String elevator = et_elevator.getText().toString().trim();//电梯品牌
        tg = et_cgt.getText().toString().trim();//厅高
        qt = et_cgqt.getText().toString().trim();//其他层高
        HashMap<String, String> mMap = new HashMap<String, String>();
        // The map keys are the same field names DetailMain returns, which is what lets loadData
        // restore a saved form key by key.
        mMap.put("OrderSurveyId", id);// 订单查勘id
        mMap.put("OutWall", wq);// 外墙
        mMap.put("OutWallOther", wqshu);// 外墙 - 其他
        mMap.put("MainDoor", temp);// 入户门
        mMap.put("MainDoorOther", rus);// 入户门 - 其他
        mMap.put("ParlourCeiling", r);// 客餐厅 - 天花
        // The Other keys of the multi-choice sections are sent empty; for those sections a typed
        // value travels inside the comma-separated list itself.
        mMap.put("ParlourCeilingOther", "");// 客餐厅 - 天花 - 其他
        mMap.put("ParlourWall", a);// 客餐厅 - 内墙
        mMap.put("ParlourWallOther", "");// 客餐厅 - 内墙 - 其他
        mMap.put("ParlourGround", b);// 客餐厅 - 地面
        mMap.put("ParlourGroundOther", "");// 客餐厅 - 地面 - 其他
        mMap.put("UseState", syxz);// 使用现状
        // Joins the labels of the ticked direction boxes with no separator, in mcbList order dong,
        // nan, xi, bei. Ticking nan and xi therefore yields "南西", which is rewritten to "西南";
        // loadData reads any of these back with contains.
        StringBuilder sb = new StringBuilder();
        for (CheckBox cb : mcbList) {
            if (cb.isChecked()) {
                String s = cb.getText().toString();
                sb.append(s);
            }
        }
        String Toward = sb.toString();
        if (Toward.equals("南西")) {
            Toward = "西南";
        }
        Log.d("获取上传的值为：", Toward);
        mMap.put("Toward", Toward);// 朝向
        mMap.put("Scenery", jg);// 景观
        mMap.put("StructNewrate", jgcxl);// 结构成新率
        mMap.put("LayerHighParlour", tg);// 厅高
        mMap.put("LayerHighOther", qt);// 其他层高
        mMap.put("DecorateNewrate", zxcxl);// 装修成新率
        mMap.put("DecorateLevel", zxdc);// 装修档次
        // Each floor field below is sent as "0" when blank, the value loadData turns back into an
        // empty field on the next load.
        mMap.put("HouseType", hx);// 户型
        // 户型层
        if (tier1.equals(""))
            mMap.put("FlatLayer1", "0");
        else
            mMap.put("FlatLayer1", tier1);// 第一层
        // 户型房间数
        if (room1.equals(""))
            mMap.put("FlatRoom1", "0");
        else
            mMap.put("FlatRoom1", room1);// 房间数
        // 户型厅数
        if (hall1.equals(""))
            mMap.put("FlatHall1", "0");
        else
            mMap.put("FlatHall1", hall1);// 第一层厅
        // 户型卫生间数
        if (guard1.equals(""))
            mMap.put("FlatToilet1", "0");
        else
            mMap.put("FlatToilet1", guard1);// 第一层卫
        // 户型层
        if (tier2.equals(""))
            mMap.put("FlatLayer2", "0");
        else
            mMap.put("FlatLayer2", tier2);// 第二层
        // 户型房间数
        if (room2.equals(""))
            mMap.put("FlatRoom2", "0");
        else
            mMap.put("FlatRoom2", room2);// 第二层房间
        // 户型厅数
        if (hall2.equals(""))
            mMap.put("FlatHall2", "0");
        else
            mMap.put("FlatHall2", hall2);// 第二层厅
        // 户型卫生间数
        if (guard2.equals(""))
            mMap.put("FlatToilet2", "0");
        else
            mMap.put("FlatToilet2", guard2);// 第二层卫
        // 户型层
        if (tier3.equals(""))
            mMap.put("FlatLayer3", "0");
        else
            mMap.put("FlatLayer3", tier3);// 第三层
        // 户型房间数
        if (room3.equals(""))
            mMap.put("FlatRoom3", "0");
        else
            mMap.put("FlatRoom3", room3);// 第三层房间
        // 户型厅数
        if (hall3.equals(""))
            mMap.put("FlatHall3", "0");
        else
            mMap.put("FlatHall3", hall3);// 第三层厅
        // 户型卫生间数
        if (guard3.equals(""))
            mMap.put("FlatToilet3", "0");
        else
            mMap.put("FlatToilet3", guard3);// 第三层卫
        // 户型层
        if (tier4.equals(""))
            mMap.put("FlatLayer4", "0");
        else
            mMap.put("FlatLayer4", tier4);// 第四层
        // 户型房间数
        if (room4.equals(""))
            mMap.put("FlatRoom4", "0");
        else
            mMap.put("FlatRoom4", room4);// 第四层房间
        // 户型厅数
        if (hall4.equals(""))
            mMap.put("FlatHall4", "0");
        else
            mMap.put("FlatHall4", hall4);// 第四层厅
        // 户型卫生间数
        if (guard4.equals(""))
            mMap.put("FlatToilet4", "0");
        else
            mMap.put("FlatToilet4", guard4);// 第四层卫
        // The flags come from the check-box listeners and are empty if a box never changed state.
        // The counts and areas are the trimmed field texts captured at the top of this method.
        mMap.put("HasBalconySingle", ytno);// 是否设置单身阳台
        mMap.put("BalconySingleCount", ytgs);// 单身阳台个数
        mMap.put("BalconySingleArea", tgytmm);// 单身阳台面积
        mMap.put("HasBalconyHigh", tggs);// 是否设置跃式阳台
        mMap.put("BalconyHighCount", tiaogao);// 跃式阳台个数
        mMap.put("BalconyHighArea", tgmj);// 跃式阳台面积
        mMap.put("KitchenCount", cfgs);// 厨房个数
        mMap.put("HasTerrace", ltno);// 是否设置露台
        mMap.put("TerraceArea", ltmiji);// 露台面积
        mMap.put("RooftopArea", ytdmiji);// 屋顶平台面积
        mMap.put("HasRooftop", ytdno);// 是否设置屋顶平台
        mMap.put("HasGarden", hyno);// 是否有花园
        mMap.put("GardenArea", hymiji);// 花园面积
        mMap.put("RoomCeiling", w);// 房间 - 天花
        mMap.put("RoomCeilingOther", "");// 房间 - 天花 - 其他
        mMap.put("RoomWall", g);// 房间 - 内墙
        mMap.put("RoomWallOther", "");// 房间 - 内墙 - 其他
        mMap.put("RoomGround", RoomGround);// 房间 - 地面
        mMap.put("RoomGroundOther", "");// 房间 - 地面 - 其他
        mMap.put("RoomDoor", hm);// 房间 - 门窗 - 内门
        mMap.put("RoomDoorOther", nmms);// 房间 - 门窗 - 内门 - 其他
        mMap.put("Window", ch);// 房间 - 门窗 - 窗户
        mMap.put("WindowOther", chms);// 房间 - 门窗 - 窗户 - 其他
        mMap.put("KitchenGround", h);// 厨卫 - 厨房 - 地面
        mMap.put("KitchenGroundOther", "");// 厨卫 - 厨房 - 地面 - 其他
        mMap.put("KitchenWall", cfqmi);// 厨卫 - 厨房 - 墙面
        mMap.put("KitchenWallOther", "");// 厨卫 - 厨房 - 墙面 - 其他
        mMap.put("KitchenCeiling", cfthj);// 厨卫 - 厨房 - 天花
        mMap.put("KitchenCeilingOther", "");// 厨卫 - 厨房 - 天花 - 其他
        mMap.put("KitchenTable", cfzt);// 厨卫 - 厨房 - 灶台
        mMap.put("KitchenTableOther", cfztms);// 厨卫 - 厨房 - 灶台 - 其他
        mMap.put("ToiletGround", wsjdm);// 厨卫 - 卫生间 - 地面
        mMap.put("ToiletGroundOther", wsjms);// 厨卫 - 卫生间 - 地面 - 其他
        mMap.put("ToiletWall", wsjqm);// 厨卫 - 卫生间 - 墙面
        mMap.put("ToiletWallOther", wsjqmms);// 厨卫 - 卫生间 - 墙面 - 其他
        mMap.put("ToiletCeiling", wsjth);// 厨卫 - 卫生间 - 天花
        mMap.put("ToiletCeilingOther", wsjthms);// 厨卫 - 卫生间 - 天花 - 其他
        mMap.put("ToiletSanitaryWare", k);// 厨卫 - 卫生间 - 卫生洁具
        mMap.put("HasLiftFire", xftno);// 消防电梯
        mMap.put("LiftFireCount", dcnumber);// 消防电梯 - 个数
        mMap.put("HasLiftCust", ktno);// 客梯
        mMap.put("LiftCustCount", ktnumber);// 客梯 - 部数
        mMap.put("LiftBrand", elevator);// 电梯品牌
        mMap.put("Equipment", L);// 设备设施
        mMap.put("PropertyCorp", propertyname);// 物业管理单位
        mMap.put("PropertyFee", manage);// 物业费
        mMap.put("SideRoadName", Pathwidthname);// 道路名称
        mMap.put("SideRoadWidth", Pathwidth);// 道路宽度
        mMap.put("VehicleFlux", flow);// 车流量
        mMap.put("PublicTraffic", control);// 公共交通
        mMap.put("PublicEquipment", facility);// 公共设施
        mMap.put("Specialnotes", Notes);//特别说明
        mMap.put("TrafficControl", Z);//交通管制
        mMap.put("Gfa", coveredarea);//建筑面积

        // The save request is queued without showing the loading dialog, so a double tap on finish
        // can queue two saves.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyMain");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
                Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Status "0" shows the server's URL-decoded message and keeps the
                            // screen open so the user can correct the form.
                            if (response.getString("status").equals("0")) {
                                String data = response.getString("data");
                                String string = URLDecoder.decode(data, "UTF-8");

                                Toast.makeText(getApplicationContext(),
                                        string, Toast.LENGTH_LONG)
                                        .show();
                            } else {
                                String data = response.getString("data");

                                URLDecoder.decode(data, "UTF-8");
                                // Any other status shows a dialog that cannot be dismissed by back
                                // or outside taps. Its only button closes the screen, so the user
                                // has to confirm the success message before leaving.
                                AlertDialog.Builder builder = new AlertDialog.Builder(
                                        ProspectTableOneActivity.this);
                                builder.setTitle("温馨提示");
                                builder.setCancelable(false);
                                builder.setMessage("\t\t\t\t\t提交成功!");
                                builder.setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int which) {

                                                finish();

                                                dialog.dismiss();
                                            }
                                        });
                                builder.create().show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            // A network failure only shows a toast. There is no dialog to close on this path, and
            // the form keeps its state for another try.
            @Override
            public void onErrorResponse(VolleyError error) {
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }


	private CheckBox checkbox_tel,
			checkbox_smoke;
	private CheckBox checkbox_region,
			checkbox_pool;

	// 房间天花
	private CheckBox CheckBox_fjthrjq;
	private CheckBox CheckBox_fjthqz;
	private CheckBox CheckBox_fjthsb;
	private CheckBox CheckBox_fjthmp;
	private CheckBox CheckBox_fjthjbzxdd;
	private CheckBox CheckBox_fjthsgdjx;
	private CheckBox CheckBox_fjthmdjx;
	private CheckBox CheckBox_fjthw;
	private EditText et_rhfj;
	// 大厅天花
	private CheckBox checkbox_ktthrjq;
	private EditText et_ktthshuru;

	// 房间内墙
	private CheckBox CheckBox_fjnqrjq;
	private EditText et_rhnq;
	// 大厅内墙
	private CheckBox checkbox_ktnqrjq;
	private CheckBox checkbox_ktnqqz;
	private CheckBox checkbox_ktnsb;
	private CheckBox checkbox_ktnqbmqq;
	private CheckBox checkbox_ktnqmp;
	private CheckBox checkbox_ktnqw;
	private EditText et_ktnqshuru;

	// 大厅地面
	private CheckBox checkbox_ktdmdzdm;
	private CheckBox checkbox_ktdmsmdb;
	private CheckBox checkbox_ktdmfhmdb;
	private CheckBox checkbox_ktdmmgb;
	private CheckBox checkbox_ktdmsms;
	private CheckBox checkbox_ktdmsnd;
	private CheckBox checkbox_ktdmmp;
	private CheckBox checkbox_brick;
	private CheckBox checkbox_ktdmmdb;
	private CheckBox checkbox_ktdmw;
	private EditText et_ktdmshuru;

	/**
	 * Parlour ceiling list built by tianhua(). Like a, b, w and g it stays null until the first
	 * submit, and onClick always runs the collectors before reading it.
	 */
	String r;// 大厅天花

	/**
	 * Same join-and-trim scheme as roomFloor: labels of ticked boxes in this fixed order, the
	 * typed text standing in for checkbox_ktthw, then the trailing comma removed. Example: two
	 * ticked boxes give "X,Y".
	 */
	private void tianhua() {
		/* 大厅天花多选判断 */
		r = "";
		if (checkbox_ktthrjq.isChecked()) {
			r += checkbox_ktthrjq.getText() + ",";
		}
		if (checkbox_ktthqz.isChecked()) {
			r += checkbox_ktthqz.getText() + ",";
		}
		if (checkbox_ktthsb.isChecked()) {
			r += checkbox_ktthsb.getText() + ",";
		}
		if (checkbox_ktthmp.isChecked()) {
			r += checkbox_ktthmp.getText() + ",";
		}
		if (checkbox_ktthjbzxdd.isChecked()) {
			r += checkbox_ktthjbzxdd.getText() + ",";
		}
		if (checkbox_kttsgdjx.isChecked()) {
			r += checkbox_kttsgdjx.getText() + ",";
		}
		if (checkbox_ktthmdjx.isChecked()) {
			r += checkbox_ktthmdjx.getText() + ",";
		}
		if (checkbox_ktthw.isChecked()) {
			if (!TextUtils.isEmpty(et_ktthshuru.getText().toString())) {
				String kt = et_ktthshuru.getText().toString() + ",";
				r += kt;
			}
		}
		if (r.length() > 0) {
			r = r.substring(0,
					r.length() - 1);
		} else {
			r = r
					.substring(0, r.length());
		}
	}

	/**
	 * Parlour walls into a. checkbox_ktnqw contributes et_ktnqshuru's text only when that text is
	 * not empty.
	 */
	private void neiQian() {
		/* 大厅内墙多选判断 */
		a = "";
		if (checkbox_ktnqrjq.isChecked()) {
			a += checkbox_ktnqrjq.getText() + ",";
		}
		if (checkbox_ktnqqz.isChecked()) {
			a += checkbox_ktnqqz.getText() + ",";
		}
		if (checkbox_ktnsb.isChecked()) {
			a += checkbox_ktnsb.getText() + ",";
		}
		if (checkbox_ktnqbmqq.isChecked()) {
			a += checkbox_ktnqbmqq.getText() + ",";
		}
		if (checkbox_ktnqmp.isChecked()) {
			a += checkbox_ktnqmp.getText() + ",";
		}
		if (checkbox_ktnqw.isChecked()) {
			if (!TextUtils.isEmpty(et_ktnqshuru.getText().toString())) {
				String kt = et_ktnqshuru.getText().toString() + ",";
				a += kt;
			}
		}

		if (a.length() > 0) {
			a = a.substring(0,
					a.length() - 1);
		} else {
			a = a
					.substring(0, a.length());
		}
	}

	/**
	 * Parlour floor into b over ten boxes; checkbox_ktdmw contributes et_ktdmshuru's text instead
	 * of its label.
	 */
	private void dimian() {
		/* 大厅地面多选判断 */
		b = "";
		if (checkbox_ktdmdzdm.isChecked()) {
			b += checkbox_ktdmdzdm.getText() + ",";
		}
		if (checkbox_ktdmsmdb.isChecked()) {
			b += checkbox_ktdmsmdb.getText() + ",";
		}
		if (checkbox_ktdmfhmdb.isChecked()) {
			b += checkbox_ktdmfhmdb.getText() + ",";
		}
		if (checkbox_ktdmmgb.isChecked()) {
			b += checkbox_ktdmmgb.getText() + ",";
		}
		if (checkbox_ktdmsms.isChecked()) {
			b += checkbox_ktdmsms.getText() + ",";
		}
		if (checkbox_ktdmsnd.isChecked()) {
			b += checkbox_ktdmsnd.getText() + ",";
		}
		if (checkbox_ktdmmp.isChecked()) {
			b += checkbox_ktdmmp.getText() + ",";
		}
		if (checkbox_brick.isChecked()) {
			b += checkbox_brick.getText() + ",";
		}
		if (checkbox_ktdmmdb.isChecked()) {
			b += checkbox_ktdmmdb.getText() + ",";
		}
		if (checkbox_ktdmw.isChecked()) {
			if (!TextUtils.isEmpty(et_ktdmshuru.getText().toString())) {
				String kt = et_ktdmshuru.getText().toString() + ",";
				b += kt;
			}
		}
		if (b.length() > 0) {
			b = b.substring(0,
					b.length() - 1);
		} else {
			b = b.substring(0, b.length());
		}
	}

	/**
	 * Room ceiling into w; CheckBox_fjthw contributes et_rhfj's text instead of its label.
	 */
	private void roomTianhua() {
		/* 房间天花多选判断 */
		w = "";
		if (CheckBox_fjthrjq.isChecked()) {
			w += CheckBox_fjthrjq.getText() + ",";
		}
		if (CheckBox_fjthqz.isChecked()) {
			w += CheckBox_fjthqz.getText() + ",";
		}
		if (CheckBox_fjthsb.isChecked()) {
			w += CheckBox_fjthsb.getText() + ",";
		}
		if (CheckBox_fjthmp.isChecked()) {
			w += CheckBox_fjthmp.getText() + ",";
		}
		if (CheckBox_fjthjbzxdd.isChecked()) {
			w += CheckBox_fjthjbzxdd.getText() + ",";
		}
		if (CheckBox_fjthsgdjx.isChecked()) {
			w += CheckBox_fjthsgdjx.getText() + ",";
		}
		if (CheckBox_fjthmdjx.isChecked()) {
			w += CheckBox_fjthmdjx.getText() + ",";
		}
		if (CheckBox_fjthw.isChecked()) {
			if (!TextUtils.isEmpty(et_rhfj.getText().toString())) {
				String kt = et_rhfj.getText().toString() + ",";
				w += kt;
			}
		}
		if (w.length() > 0) {
			w = w.substring(0,
					w.length() - 1);
		} else {
			w = w.substring(0, w.length());
		}
	}

	/**
	 * Room walls into g; CheckBox_fjnqw contributes et_rhnq's text instead of its label.
	 */
	private void roomnq() {
		/* 房间内墙多选判断 */
		g = "";
		if (CheckBox_fjnqrjq.isChecked()) {
			g += CheckBox_fjnqrjq.getText() + ",";
		}
		if (CheckBox_fjnqqz.isChecked()) {
			g += CheckBox_fjnqqz.getText() + ",";
		}
		if (CheckBox_fjnqsb.isChecked()) {
			g += CheckBox_fjnqsb.getText() + ",";
		}
		if (CheckBox_fjnqmp.isChecked()) {
			g += CheckBox_fjnqmp.getText() + ",";
		}
		if (CheckBox_fjnqbmqq.isChecked()) {
			g += CheckBox_fjnqbmqq.getText() + ",";
		}
		if (CheckBox_fjnqw.isChecked()) {
			if (!TextUtils.isEmpty(et_rhnq.getText().toString())) {
				String kt = et_rhnq.getText().toString() + ",";
				g += kt;
			}
		}

		if (g.length() > 0) {
			g = g.substring(0,
					g.length() - 1);
		} else {
			g = g
					.substring(0, g.length());
		}
	}

	/**
	 * Rebuilds jg from all seven scenery boxes on every change, so the result does not depend on
	 * which box fired. checkbox_jzw contributes its label, since this list has no free-text field.
	 */
	class CheckSelectedListener14 implements CompoundButton.OnCheckedChangeListener {

		/* 景观多选判断 */
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			jg = "";
			if (checkbox_lake.isChecked()) {
				jg += checkbox_lake.getText() + ",";
			}
			if (checkbox_mountain.isChecked()) {
				jg += checkbox_mountain.getText() + ",";
			}
			if (checkbox_region.isChecked()) {
				jg += checkbox_region.getText() + ",";
			}
			if (checkbox_pool.isChecked()) {
				jg += checkbox_pool.getText() + ",";
			}
			if (checkbox_park.isChecked()) {
				jg += checkbox_park.getText() + ",";
			}
			if (checkbox_landscape.isChecked()) {
				jg += checkbox_landscape.getText() + ",";
			}
			if (checkbox_jzw.isChecked()) {
				jg += checkbox_jzw.getText() + ",";
			}
			// Trimming the trailing comma gives, for example, "A,B" from "A,B,"; with nothing
			// ticked jg stays empty and onClick blocks the submit.
			if (jg.length() > 0) {
				jg = jg.substring(0,
						jg.length() - 1);
			} else {
				jg = jg.substring(0,
						jg.length());
			}
		}
	}

	/**
	 * Rebuilds Z from the three traffic-control boxes in fixed order; with none ticked Z becomes
	 * empty and onClick refuses to submit.
	 */
	class CheckSelectedListener13 implements CompoundButton.OnCheckedChangeListener {

		/* 小区交通、管理多选判断 */
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			Z = "";
			if (checkbox_Patch.isChecked()) {
				Z += checkbox_Patch.getText().toString() + ",";
			}
			if (checkbox_traffic.isChecked()) {
				Z += checkbox_traffic.getText().toString() + ",";
			}
			if (checkbox_control.isChecked()) {
				Z += checkbox_control.getText().toString() + ",";
			}

			if (Z.length() > 0) {
				Z = Z.substring(0,
						Z.length() - 1);
			} else {
				Z = Z.substring(0,
						Z.length());
			}
		}
	}

	/**
	 * Rebuilds L from all nine equipment boxes whenever any one changes. Entries always appear in
	 * the order of the checks below, never in tap order.
	 */
	class CheckSelectedListener12 implements CompoundButton.OnCheckedChangeListener {

		/* 设备设施多选判断 */
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			L = "";
			if (checkbox_tel.isChecked()) {
				L += checkbox_tel.getText().toString() + ",";
			}
			if (checkbox_cableTV.isChecked()) {
				L += checkbox_cableTV.getText().toString() + ",";
			}
			if (checkbox_bandwidth.isChecked()) {
				L += checkbox_bandwidth.getText().toString() + ",";
			}
			if (checkbox_Talkback.isChecked()) {
				L += checkbox_Talkback.getText().toString() + ",";
			}
			if (checkbox_pipeline.isChecked()) {
				L += checkbox_pipeline.getText().toString() + ",";
			}
			if (checkbox_shower.isChecked()) {
				L += checkbox_shower.getText().toString() + ",";
			}
			if (checkbox_smoke.isChecked()) {
				L += checkbox_smoke.getText().toString() + ",";
			}
			if (checkbox_Smart.isChecked()) {
				L += checkbox_Smart.getText().toString() + ",";
			}
			if (checkbox_depot.isChecked()) {
				L += checkbox_depot.getText().toString() + ",";
			}
			if (L.length() > 0) {
				L = L.substring(0, L.length() - 1);
			} else {
				L = L.substring(0, L.length());
			}
		}
	}

	/**
	 * Rebuilds k from all eight sanitary-ware boxes. checkbox_nothing adds its label like any
	 * other box, so ticking it alone still makes k non-empty.
	 */
	class CheckSelectedListener11 implements CompoundButton.OnCheckedChangeListener {

		/* 卫生间多选判断 */
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			k = "";
			if (checkbox_batheroom.isChecked()) {
				k += checkbox_batheroom.getText() + ",";
			}
			if (checkbox_bathcrock.isChecked()) {
				k += checkbox_bathcrock.getText() + ",";
			}
			if (checkbox_knead.isChecked()) {
				k += checkbox_knead.getText() + ",";
			}
			if (checkbox_general.isChecked()) {
				k += checkbox_general.getText() + ",";
			}
			if (checkbox_basin.isChecked()) {
				k += checkbox_basin.getText() + ",";
			}
			if (checkbox_seatingtoilet.isChecked()) {
				k += checkbox_seatingtoilet.getText() + ",";
			}
			if (checkbox_Squattoilet.isChecked()) {
				k += checkbox_Squattoilet.getText() + ",";
			}
			if (checkbox_nothing.isChecked()) {
				k += checkbox_nothing.getText() + ",";
			}
			if (k.length() > 0) {
				k = k.substring(0,
						k.length() - 1);
			} else {
				k = k.substring(0,
						k.length());
			}
		}
	}

	/**
	 * Caps the direction boxes at two ticks through the shared mCheckcount. Example: ticking dong
	 * takes the count from 0 to 1; ticking nan takes it to 2 and disables xi and bei. Unticking
	 * nan takes it back to 1 and re-enables every box.
	 */
	class CheckSelectedListener3 implements CompoundButton.OnCheckedChangeListener {

		/* 最多允许勾选两项，达到上限后禁用其余未勾选的选项 */
		@Override
		public void onCheckedChanged(CompoundButton compoundButton,
				boolean isChecked) {
			if (isChecked == true) {
				if (mCheckcount < 1) {
					mCheckcount++;
				} else {
					mCheckcount++;
					// Disabling stops taps but not setChecked calls, so loadData can still tick
					// any box; each such tick also passes through here and raises the count.
					for (int j = 0; j < mcbList.size(); j++) {
						if (mcbList.get(j).isChecked() == false) {
							if (mcbList.get(j).isEnabled()) {
								mcbList.get(j).setEnabled(false);
							}
						}
					}
				}
			} else {
				// Any untick re-enables every box, since the count has then dropped below the
				// limit.
				mCheckcount--;
				for (CheckBox cb : mcbList) {
					if (!cb.isEnabled()) {
						cb.setEnabled(true);
					}
				}
			}
			Log.d("usher", "onchechedChenged:" + mCheckcount);
		}
	}
}
