/*
 * Loads, edits and submits one survey record: lobby ceiling, wall and floor finishes as checkboxes
 * with a free-text option each, surrounding-area text fields, and six yes/no questions. onCreate
 * reads the survey id from the Intent, binds the views and attaches the radio listeners, then,
 * unless the id is the empty string, posts to Survey/DetailSurveyJH and writes the saved values
 * back into the widgets. The six radio listeners keep string fields set to "1" or "0", so both
 * taps and loaded values reach them. On the submit button, three builders join the checked
 * finishes into comma-separated strings, onClick checks the required fields, and uploadData posts
 * everything to Survey/DoSaveSurveyJH.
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
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.ui.EaseTitleBar;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 建行查勘表
 */
public class CcbActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Finish options per lobby section: the ktth boxes belong to the ceiling, the ktn boxes plus
     * checkbox_diatom to the inner wall, and the dt boxes plus checkbox_dano to the floor. In each
     * section the last box (ktthw, ktnqw, dano) stands for a value typed into the matching
     * EditText rather than its own label.
     */
    private CheckBox checkbox_ktthrjq, checkbox_ktthqz, checkbox_ktthsb, checkbox_ktthmdjx, checkbox_ktthgzn, checkbox_ktthw, checkbox_ktnqrjq, checkbox_ktnqqz,
            checkbox_ktnsb, checkbox_ktnqbmqq, checkbox_diatom, checkbox_ktnqw, checkbox_dtdm, checkbox_dtsnd, checkbox_dtsms, checkbox_dtsz, checkbox_dtnothing, checkbox_dano;
    /**
     * Shopping and subway are required on submit; facilities is sent as IsOtherFacilities but
     * never checked for content.
     */
    public EditText et_Shopping, et_subway, et_facilities;
    /**
     * Free-text companions of the three "other" boxes, plus shop type and shop price; the price
     * box gets a decimal number keyboard in initView.
     */
    private EditText et_ktnqshuru, et_ktthshuru, et_dtinput, et_Storetype, et_ShopsMoney;
    /**
     * One group per yes/no question; each holds exactly the yes and no buttons declared on the
     * next line, which the listeners compare against.
     */
    private RadioGroup radiogroup_haunted, radiogroup_substation, radiogroup_wasteyard, radiogroup_tower, radiogroup_lighting, radiogroup_stuffiness;
    private RadioButton radio_hauntedyes, radio_hauntedno, radio_substationyes, radio_substationno, radio_wasteyardyes, radio_wasteyardno, radio_toweryes,
            radio_towerno, radio_lightingyes, radio_lightingno, radio_stuffinessyes, radio_stuffinessno;
    /**
     * Comma-joined finish strings, rebuilt from scratch by tianhua, neiQian and dimian on every
     * submit tap; they are fields so onClick can validate them after the builders run.
     */
    String ceilingDecoration, wallDecoration, floorDecoration;
    /**
     * Answer fields hold "1" for yes and "0" for no, written only by the radio listeners and sent
     * unchanged by uploadData; each stays "0" if its group never gets a checked button, whether by
     * tap or by load.
     */
    String haunted = "0";
    String substation = "0";
    String wasteyard = "0";
    String tower = "0";
    String light = "0";
    String stuffiness = "0";
    private Button but_hpictable;
    /**
     * Survey id from the "ckid" extra; loadData passes it through Base64Utils.encryptBASE64 before
     * sending, while uploadData sends it as read.
     */
    private String id;
    private String EstateName;
    String serialid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ccb);
        // The loading dialog opens before any request and is closed by either loadData callback,
        // or at once below when there is nothing to load.
        loddialog.show();
        // 从上一个页面获取传过来的查勘id
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("ckid");
        EstateName = mIntent.getStringExtra("EstateName");
        // initView must come before the title bar setup and before loadData: it assigns titleBar
        // and registers the radio listeners, so radios that loadData checks also update the answer
        // fields.
        initView();

        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // Only the exact empty string skips loading; any other value, null from a missing extra
        // included, goes to loadData.
        if (!"".equals(id)) {
            loadData(id);
        } else {
            loddialog.close();
        }
    }


    //用EaseTitleBar设置标题栏
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("建行查勘表");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        // The back arrow finishes the activity without saving anything typed.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initView() {
        // titleBar is an inherited field; onCreate tests it for null before configuring it.
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        // 大堂天花
        checkbox_ktthrjq = (CheckBox) findViewById(R.id.checkbox_ktthrjq);
        checkbox_ktthqz = (CheckBox) findViewById(R.id.checkbox_ktthqz);
        checkbox_ktthsb = (CheckBox) findViewById(R.id.checkbox_ktthsb);
        checkbox_ktthmdjx = (CheckBox) findViewById(R.id.checkbox_ktthmdjx);
        checkbox_ktthgzn = (CheckBox) findViewById(R.id.checkbox_ktthgzn);
        checkbox_ktthw = (CheckBox) findViewById(R.id.checkbox_ktthw);
        et_ktthshuru = (EditText) findViewById(R.id.et_ktthshuru);
        //大堂内墙
        checkbox_ktnqrjq = (CheckBox) findViewById(R.id.checkbox_ktnqrjq);
        checkbox_ktnqqz = (CheckBox) findViewById(R.id.checkbox_ktnqqz);
        checkbox_ktnsb = (CheckBox) findViewById(R.id.checkbox_ktnsb);
        checkbox_ktnqbmqq = (CheckBox) findViewById(R.id.checkbox_ktnqbmqq);
        checkbox_diatom = (CheckBox) findViewById(R.id.checkbox_diatom);
        checkbox_ktnqw = (CheckBox) findViewById(R.id.checkbox_ktnqw);
        et_ktnqshuru = (EditText) findViewById(R.id.et_ktnqshuru);
        //大堂地面
        checkbox_dtdm = (CheckBox) findViewById(R.id.checkbox_dtdm);
        checkbox_dtsnd = (CheckBox) findViewById(R.id.checkbox_dtsnd);
        checkbox_dtsms = (CheckBox) findViewById(R.id.checkbox_dtsms);
        checkbox_dtsz = (CheckBox) findViewById(R.id.checkbox_dtsz);
        checkbox_dtnothing = (CheckBox) findViewById(R.id.checkbox_dtnothing);
        checkbox_dano = (CheckBox) findViewById(R.id.checkbox_dano);
        et_dtinput = (EditText) findViewById(R.id.et_dtinput);
        // 购物条件
        et_Shopping = (EditText) findViewById(R.id.et_Shopping);
        // 地铁
        et_subway = (EditText) findViewById(R.id.et_subway);
        // 周边配套设施
        et_facilities = (EditText) findViewById(R.id.et_facilities);
        //按钮
        but_hpictable = (Button) findViewById(R.id.but_hpictable);
        // The submit button is the only view wired to this activity's onClick.
        but_hpictable.setOnClickListener(this);
        // 商铺业态
        et_Storetype = (EditText) findViewById(R.id.et_Storetype);
        // 商铺价格
        et_ShopsMoney = (EditText) findViewById(R.id.et_ShopsMoney);
        // Number class with the decimal flag, so a price such as 12.5 can be typed but letters
        // cannot.
        et_ShopsMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        //--------------------------各种选是或否
        initButton();

    }

    //--------------------------各种选是或否---------------------------
    private void initButton() {
        //是否被认为是鬼屋，灵屋，凶宅
        radiogroup_haunted = (RadioGroup) findViewById(R.id.radiogroup_haunted);
        radio_hauntedyes = (RadioButton) findViewById(R.id.radio_hauntedyes);
        radio_hauntedno = (RadioButton) findViewById(R.id.radio_hauntedno);
        // Each helper only attaches a listener that reads the two buttons, so it must run after
        // that group's findViewById calls.
        haunted();
        //变电站
        radiogroup_substation = (RadioGroup) findViewById(R.id.radiogroup_substation);
        radio_substationyes = (RadioButton) findViewById(R.id.radio_substationyes);
        radio_substationno = (RadioButton) findViewById(R.id.radio_substationno);
        substation();
        //垃圾填埋场所
        radiogroup_wasteyard = (RadioGroup) findViewById(R.id.radiogroup_wasteyard);
        radio_wasteyardyes = (RadioButton) findViewById(R.id.radio_wasteyardyes);
        radio_wasteyardno = (RadioButton) findViewById(R.id.radio_wasteyardno);
        wasteyard();
        //发射塔附近
        radiogroup_tower = (RadioGroup) findViewById(R.id.radiogroup_tower);
        radio_toweryes = (RadioButton) findViewById(R.id.radio_toweryes);
        radio_towerno = (RadioButton) findViewById(R.id.radio_towerno);
        tower();
        //约一百米范围有主干道高架桥地铁轨道
        radiogroup_lighting = (RadioGroup) findViewById(R.id.radiogroup_lighting);
        radio_lightingyes = (RadioButton) findViewById(R.id.radio_lightingyes);
        radio_lightingno = (RadioButton) findViewById(R.id.radio_lightingno);
        lighting();
        //有殡仪馆、火葬场、墓地等嫌恶设施
        radiogroup_stuffiness = (RadioGroup) findViewById(R.id.radiogroup_stuffiness);
        radio_stuffinessyes = (RadioButton) findViewById(R.id.radio_stuffinessyes);
        radio_stuffinessno = (RadioButton) findViewById(R.id.radio_stuffinessno);
        stuffiness();
    }

    //选择所有勾选的checkbox里的文字--------------天花--------------------------------------------------------------------------------------------
    private void tianhua() {
        // Starts empty on each call, so repeated submit taps never stack values from earlier taps.
        ceilingDecoration = "";
        if (checkbox_ktthrjq.isChecked()) {
            // Each checked box appends its label and a comma, in fixed box order; with the first
            // and third boxes labelled A and C checked, the string reaches "A,C," before the
            // trailing comma is cut.
            ceilingDecoration += checkbox_ktthrjq.getText() + ",";
        }
        if (checkbox_ktthqz.isChecked()) {
            ceilingDecoration += checkbox_ktthqz.getText() + ",";
        }
        if (checkbox_ktthsb.isChecked()) {
            ceilingDecoration += checkbox_ktthsb.getText() + ",";
        }
        if (checkbox_ktthmdjx.isChecked()) {
            ceilingDecoration += checkbox_ktthmdjx.getText() + ",";
        }
        if (checkbox_ktthgzn.isChecked()) {
            ceilingDecoration += checkbox_ktthgzn.getText() + ",";
        }
        // For the other box, what gets appended is the typed text, not the box label; with the
        // text box empty nothing is appended, so checking only this box without typing leaves the
        // string empty and submit is refused.
        if (checkbox_ktthw.isChecked()) {
            String kt = checkbox_ktthw.getText().toString();
            if (!TextUtils.isEmpty(et_ktthshuru.getText().toString())) {
                kt = et_ktthshuru.getText().toString() + ",";
                ceilingDecoration += kt;
            }
        }
        // Cuts the one trailing comma: "A,C," becomes "A,C". An empty string is left empty.
        if (ceilingDecoration.length() > 0) {
            ceilingDecoration = ceilingDecoration.substring(0, ceilingDecoration.length() - 1);
        } else {
            ceilingDecoration = ceilingDecoration.substring(0, ceilingDecoration.length());
        }
    }

    //选择所有勾选的checkbox里的文字--------------内墙--------------------------------------------------------------------------------------------
    private void neiQian() {
        // Same fold as tianhua, over the inner-wall boxes in their declared order.
        wallDecoration = "";
        if (checkbox_ktnqrjq.isChecked()) {
            wallDecoration += checkbox_ktnqrjq.getText() + ",";
        }
        if (checkbox_ktnqqz.isChecked()) {
            wallDecoration += checkbox_ktnqqz.getText() + ",";
        }
        if (checkbox_ktnsb.isChecked()) {
            wallDecoration += checkbox_ktnsb.getText() + ",";
        }
        if (checkbox_ktnqbmqq.isChecked()) {
            wallDecoration += checkbox_ktnqbmqq.getText() + ",";
        }
        if (checkbox_diatom.isChecked()) {
            wallDecoration += checkbox_diatom.getText() + ",";
        }
        // As in tianhua, only non-empty typed text is added for the wall's other box.
        if (checkbox_ktnqw.isChecked()) {
            String kt = checkbox_ktnqw.getText().toString();
            if (!TextUtils.isEmpty(et_ktnqshuru.getText().toString())) {
                kt = et_ktnqshuru.getText().toString() + ",";
                wallDecoration += kt;
            }
        }
        // Removes the trailing comma; empty stays empty and later fails the wall check in onClick.
        if (wallDecoration.length() > 0) {
            wallDecoration = wallDecoration.substring(0, wallDecoration.length() - 1);
        } else {
            wallDecoration = wallDecoration.substring(0, wallDecoration.length());
        }
    }

    //选择所有勾选的checkbox里的文字--------------地面--------------------------------------------------------------------------------------------
    private void dimian() {
        // Same fold as tianhua, over the floor boxes, including the explicit none option.
        floorDecoration = "";
        if (checkbox_dtdm.isChecked()) {
            floorDecoration += checkbox_dtdm.getText() + ",";
        }
        if (checkbox_dtsnd.isChecked()) {
            floorDecoration += checkbox_dtsnd.getText() + ",";
        }
        if (checkbox_dtsms.isChecked()) {
            floorDecoration += checkbox_dtsms.getText() + ",";
        }
        if (checkbox_dtsz.isChecked()) {
            floorDecoration += checkbox_dtsz.getText() + ",";
        }
        if (checkbox_dtnothing.isChecked()) {
            floorDecoration += checkbox_dtnothing.getText() + ",";
        }
        // For the floor's other box, only non-empty typed text is added.
        if (checkbox_dano.isChecked()) {
            String kt = checkbox_dano.getText().toString();
            if (!TextUtils.isEmpty(et_dtinput.getText().toString())) {
                kt = et_dtinput.getText().toString() + ",";
                floorDecoration += kt;
            }
        }
        // Removes the trailing comma so the value round-trips through the comma split in loadData.
        if (floorDecoration.length() > 0) {
            floorDecoration = floorDecoration.substring(0, floorDecoration.length() - 1);
        } else {
            floorDecoration = floorDecoration.substring(0, floorDecoration.length());
        }
    }


    //是否被认为是鬼屋，灵屋，凶宅
    private void haunted() {

        // Stores "1" when the newly checked button is the yes button and "0" when it is any other
        // button.
        radiogroup_haunted.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // If neither button is checked, as after the group is cleared, the field keeps its
                // previous value.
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

    //变电站
    private void substation() {

        radiogroup_substation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Same rule as haunted: yes gives "1", no gives "0", and a cleared group leaves
                // substation unchanged.
                if (radio_substationyes.isChecked() || radio_substationno.isChecked()) {
                    if (radio_substationyes.getId() == chekid) {
                        substation = "1";
                    } else {

                        substation = "0";
                    }
                }
            }
        });

    }

    //垃圾填埋场所
    private void wasteyard() {

        radiogroup_wasteyard.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Same yes/no mapping for wasteyard, sent later as IsLandfill.
                if (radio_wasteyardyes.isChecked() || radio_wasteyardno.isChecked()) {
                    if (radio_wasteyardyes.getId() == chekid) {
                        wasteyard = "1";
                    } else {

                        wasteyard = "0";
                    }
                }
            }
        });

    }

    //发射塔附近
    private void tower() {
        radiogroup_tower.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

                // Same yes/no mapping for tower, sent later as IsLaunchTower.
                if (radio_toweryes.isChecked() || radio_towerno.isChecked()) {
                    if (radio_toweryes.getId() == chekid) {
                        tower = "1";
                    } else {
                        tower = "0";
                    }
                }
            }
        });

    }

    //约一百米范围有主干道高架桥地铁轨道
    private void lighting() {
        radiogroup_lighting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Same yes/no mapping for light, sent later as IsViaduct.
                if (radio_lightingyes.isChecked() || radio_lightingno.isChecked()) {
                    if (radio_lightingyes.getId() == chekid) {
                        light = "1";
                    } else {

                        light = "0";
                    }
                }
            }
        });

    }

    //有殡仪馆、火葬场、墓地等嫌恶设施
    private void stuffiness() {
        radiogroup_stuffiness.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Same yes/no mapping for stuffiness, sent later as IsFuneralFacility.
                if (radio_stuffinessyes.isChecked() || radio_stuffinessno.isChecked()) {
                    if (radio_stuffinessyes.getId() == chekid) {
                        stuffiness = "1";
                    } else {

                        stuffiness = "0";
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //全部表格上传
            case R.id.but_hpictable:
                // Trimmed, so a field holding only spaces, such as the single space loadData
                // writes for a missing value, counts as empty.
                String Shopping = et_Shopping.getText().toString().trim();// 购物条件
                String subway = et_subway.getText().toString().trim();// 地铁
                // The three builders must run before the checks below, because those checks read
                // the fields they fill.
                tianhua();
                neiQian();
                dimian();
                // Checks stop at the first empty required value and show one toast for it; nothing
                // is sent until all five pass. Shop type, price and facilities are optional.
                if (TextUtils.isEmpty(ceilingDecoration)) {
                    UiUtil.toast(getApplicationContext(), "大堂天花不能为空！");
                } else if (TextUtils.isEmpty(wallDecoration)) {
                    UiUtil.toast(getApplicationContext(), "大堂内墙不能为空！");
                } else if (TextUtils.isEmpty(floorDecoration)) {
                    UiUtil.toast(getApplicationContext(), "大堂地面不能为空！");
                } else if (TextUtils.isEmpty(Shopping)) {
                    UiUtil.toast(getApplicationContext(), "购物条件不能为空！");
                } else if (TextUtils.isEmpty(subway)) {
                    UiUtil.toast(getApplicationContext(), "地铁不能为空！");
                } else {
                    // The yes/no answers and optional fields are not passed in; uploadData reads
                    // them from fields and views itself.
                    uploadData(ceilingDecoration, wallDecoration, floorDecoration, Shopping, subway);
                }
                break;
            default:
                break;
        }

    }

    // 查询请求
    private void loadData(String id) {
        Map<String, String> mMap = new HashMap<String, String>();

        // The request key is the same OrderSurveyId that uploadData uses, but here the value is
        // the encoded id.
        String encryptedId = Base64Utils.encryptBASE64(id);

        mMap.put("OrderSurveyId", encryptedId);
        String url = VolleyUtil.getAbsoluteUrl("Survey/DetailSurveyJH");

        // POST with the map as request parameters; Volley delivers both callbacks on the main
        // thread, so they may touch the views directly.
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    // Closed right after status is read, so both the error and the success branch
                    // dismiss the loading dialog.
                    loddialog.close();
                    // Status "0" marks failure, with data holding a URL-encoded message decoded as
                    // UTF-8; any other status means data is a JSON object encoded as a string,
                    // parsed again on the next branch.
                    if (status.equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        Log.d("接收的数据", jsonobj.toString());
                        // 大堂天花-----------------------------拆解数据

                        String LobbyDecoration = jsonobj.getString("LobbyDecoration");
                        // Splits on single commas, undoing the join in tianhua: "A,,B" yields A,
                        // an empty piece and B, and trailing empty pieces are dropped; empty
                        // pieces and the text null, which getString returns for a JSON null, are
                        // skipped.
                        String[] Parlourarray = LobbyDecoration.split("[,]");
                        for (int i = 0; i < Parlourarray.length; i++) {
                            if (!Parlourarray[i].equals("null") && !TextUtils.isEmpty(Parlourarray[i])) {
                                // Known labels check their box; any other piece checks the other
                                // box and fills its text field, so with several unknown pieces the
                                // last one stays in the field.
                                if (Parlourarray[i].equals("乳胶漆")) {
                                    checkbox_ktthrjq.setChecked(true);
                                } else if (Parlourarray[i].equals("刷白")) {
                                    checkbox_ktthqz.setChecked(true);
                                } else if (Parlourarray[i].equals("装饰吊顶")) {
                                    checkbox_ktthsb.setChecked(true);
                                } else if (Parlourarray[i].equals("涂料")) {
                                    checkbox_ktthmdjx.setChecked(true);
                                } else if (Parlourarray[i].equals("无")) {
                                    checkbox_ktthgzn.setChecked(true);
                                } else {
                                    checkbox_ktthw.setChecked(true);
                                    et_ktthshuru.setText(Parlourarray[i]);
                                }

                            }
                        }

                        // 大堂内墙
                        String LobbyDecorationWall = jsonobj.getString("LobbyDecorationWall");
                        String[] Lobbyarray = LobbyDecorationWall.split("[,]");
                        for (int i = 0; i < Lobbyarray.length; i++) {
                            // Same matching as the ceiling, against the wall labels; an unmatched
                            // piece goes to the wall's free-text field.
                            if (!Lobbyarray[i].equals("null") && !Lobbyarray[i].equals("")) {
                                if (Lobbyarray[i].equals("乳胶漆")) {
                                    checkbox_ktnqrjq.setChecked(true);
                                } else if (Lobbyarray[i].equals("刷白")) {
                                    checkbox_ktnqqz.setChecked(true);
                                } else if (Lobbyarray[i].equals("墙砖")) {
                                    checkbox_ktnsb.setChecked(true);
                                } else if (Lobbyarray[i].equals("1米墙裙")) {
                                    checkbox_ktnqbmqq.setChecked(true);
                                } else if (Lobbyarray[i].equals("无")) {
                                    checkbox_diatom.setChecked(true);
                                } else {
                                    checkbox_ktnqw.setChecked(true);
                                    et_ktnqshuru.setText(Lobbyarray[i]);
                                }
                            }
                        }

                        // 大堂地面
                        String LobbyDecorationGround = jsonobj.getString("LobbyDecorationGround");
                        String[] Groundarray = LobbyDecorationGround.split("[,]");
                        for (int i = 0; i < Groundarray.length; i++) {
                            // Only the text null is skipped before matching here; an empty piece
                            // reaches the branch that unchecks the other box instead.
                            if (!Groundarray[i].equals("null")) {
                                if (Groundarray[i].equals("地砖地面")) {
                                    checkbox_dtdm.setChecked(true);
                                } else if (Groundarray[i].equals("水泥地")) {
                                    checkbox_dtsnd.setChecked(true);
                                } else if (Groundarray[i].equals("水磨石")) {
                                    checkbox_dtsms.setChecked(true);
                                } else if (Groundarray[i].equals("环氧树脂")) {
                                    checkbox_dtsz.setChecked(true);
                                } else if (Groundarray[i].equals("无")) {
                                    checkbox_dtnothing.setChecked(true);
                                } else if (Groundarray[i].equals("")) {
                                    checkbox_dano.setChecked(false);
                                } else {
                                    checkbox_dano.setChecked(true);
                                    et_dtinput.setText(Groundarray[i]);
                                }

                            }
                        }

                        // 购物条件
                        String ShoppingConditions = jsonobj.getString("ShoppingConditions");
                        // The text null or the none label shows as a single space; onClick trims
                        // it to empty, so submit stays blocked until real text is entered. Other
                        // values pass through UiUtil.toUTF8 first.
                        if (ShoppingConditions.equals("null") || ShoppingConditions.equals("无")) {
                            et_Shopping.setText(" ");
                        } else {
                            et_Shopping.setText(UiUtil.toUTF8(ShoppingConditions));
                        }

                        // 地铁
                        String Metro = jsonobj.getString("Metro");
                        // Only the text null is replaced by a space here; any other value is shown
                        // through UiUtil.toUTF8.
                        if (Metro.equals("null")) {
                            et_subway.setText(" ");
                        } else {
                            et_subway.setText(UiUtil.toUTF8(Metro));
                        }
                        // 商铺业态
                        String ShopsType = jsonobj.getString("ShopsType");
                        // Optional field: the space shown for null is trimmed to an empty string
                        // on upload rather than blocking submit.
                        if (ShopsType.equals("null")) {
                            et_Storetype.setText(" ");
                        } else {
                            et_Storetype.setText(UiUtil.toUTF8(ShopsType));
                        }
                        // 商铺价格
                        String ShopsMoney = jsonobj.getString("ShopsMoney");
                        // The price box accepts only numeric input from the keyboard, but setText
                        // places whatever the server returned.
                        if (ShopsMoney.equals("null")) {
                            et_ShopsMoney.setText(" ");
                        } else {
                            et_ShopsMoney.setText(UiUtil.toUTF8(ShopsMoney));
                        }
                        // 是否有其他配套
                        String IsOtherFacilities = jsonobj.getString("IsOtherFacilities");
                        if (IsOtherFacilities.equals("null")) {
                            et_facilities.setText(" ");
                        } else {
                            et_facilities.setText(UiUtil.toUTF8(IsOtherFacilities));
                        }

                        // 变电站
                        String IsSubstation = jsonobj.getString("IsSubstation");
                        // Any value other than "1", null included, checks the no button;
                        // setChecked fires the group listener attached in initButton, which copies
                        // the answer into the substation field.
                        if (IsSubstation.equals("1")) {
                            radio_substationyes.setChecked(true);
                        } else {
                            radio_substationno.setChecked(true);
                        }
                        // 垃圾填埋场所
                        String IsLandfill = jsonobj.getString("IsLandfill");
                        // Same yes-only-on-"1" rule; the listener updates wasteyard.
                        if (IsLandfill.equals("1")) {
                            radio_wasteyardyes.setChecked(true);
                        } else {
                            radio_wasteyardno.setChecked(true);
                        }
                        // 发射塔附近
                        String IsLaunchTower = jsonobj.getString("IsLaunchTower");
                        // Same rule; the listener updates tower.
                        if (IsLaunchTower.equals("1")) {
                            radio_toweryes.setChecked(true);
                        } else {
                            radio_towerno.setChecked(true);
                        }
                        // 是否被认为是鬼屋，灵屋，凶宅
                        String IsUnluckyAbode = jsonobj.getString("IsUnluckyAbode");
                        // Same rule; the listener updates haunted.
                        if (IsUnluckyAbode.equals("1")) {
                            radio_hauntedyes.setChecked(true);
                        } else {
                            radio_hauntedno.setChecked(true);
                        }
                        // 约一百米范围有主干道高架桥地铁轨道
                        String IsViaduct = jsonobj.getString("IsViaduct");
                        // Same rule; the listener updates light.
                        if (IsViaduct.equals("1")) {
                            radio_lightingyes.setChecked(true);
                        } else {
                            radio_lightingno.setChecked(true);
                        }

                        // 有殡仪馆、火葬场、墓地等嫌恶设施
                        String IsFuneralFacility = jsonobj.getString("IsFuneralFacility");
                        // Same rule; the listener updates stuffiness.
                        if (IsFuneralFacility.equals("1")) {
                            radio_stuffinessyes.setChecked(true);
                        } else {
                            radio_stuffinessno.setChecked(true);
                        }
                        // 拆解数据结束-----------------------------------------------------------
                    }
                } catch (Exception e) {
                    // Any exception, such as a missing key making getString throw, ends the fill:
                    // widgets set before it keep their loaded values and the rest stay untouched.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or server failures close the loading dialog and show a toast. The form
                // keeps whatever it already shows.
                loddialog.close();
                UiUtil.toast(CcbActivity.this, R.string.net_error);
            }
        });
        // 将请求加入到请求队列中
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

    }


//上传数据----------------------------------------------------------
    private void uploadData(String ceilingDecoration, String wallDecoration, String floorDecoration, String Shopping, String subway) {

        // Optional values are read here rather than in onClick; empty strings are sent as they
        // are.
        String facilities = et_facilities.getText().toString().trim();// 周边配套设施
        String storetype = et_Storetype.getText().toString().trim();// 商铺业态
        String shopsmoney = et_ShopsMoney.getText().toString().trim();// 商铺价格


        Map<String, String> mMap = new HashMap<String, String>();
        // The id goes out exactly as received from the Intent.
        mMap.put("OrderSurveyId", id);
        mMap.put("LobbyDecoration", ceilingDecoration);
        mMap.put("LobbyDecorationWall", wallDecoration);
        Log.d("LobbyDecorationWall", wallDecoration);
        mMap.put("LobbyDecorationGround", floorDecoration);
        Log.d("LobbyDecorationGround", floorDecoration);
        mMap.put("ShoppingConditions", Shopping);
        mMap.put("Metro", subway);
        // Each answer is "1" or "0", taken from the radio listeners, or the "0" default if its
        // group never got a checked button.
        mMap.put("IsSubstation", substation);
        mMap.put("IsLandfill", wasteyard);
        mMap.put("IsLaunchTower", tower);
        mMap.put("IsUnluckyAbode", haunted);
        mMap.put("IsViaduct", light);
        mMap.put("IsFuneralFacility", stuffiness);
        mMap.put("IsOtherFacilities", facilities);
        mMap.put("ShopsType", storetype);
        mMap.put("ShopsMoney", shopsmoney);

        // Save endpoint; the map goes as POST parameters just like in loadData.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyJH");

        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Same status convention as loadData: "0" carries a URL-encoded error message
                    // to decode and show, and the form stays open for another try.
                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        // Success shows a confirmation dialog instead of a toast; the form is
                        // closed only from its button.
                        AlertDialog.Builder builder = new AlertDialog.Builder(CcbActivity.this);
                        builder.setTitle("温馨提示");
                        builder.setMessage("\t\t\t\t\t提交成功!");
                        builder.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        // finish() on OK closes the form after saving; the dialog
                                        // is then dismissed.
                                        finish();
                                        dialog.dismiss();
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
                // A network failure keeps the form and its values on screen, so the user can tap
                // submit again.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        // 将请求加入到请求队列中
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

    }
}
