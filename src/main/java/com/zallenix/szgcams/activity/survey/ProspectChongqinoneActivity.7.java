package com.zallenix.szgcams.activity.survey;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;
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

import java.net.URLDecoder;
import java.util.HashMap;
import org.json.JSONObject;

/**
 * Survey form screen. loadData fills its checkboxes, radio buttons, text fields and spinner lists
 * from the server's detail record.
 */
public class ProspectChongqinoneActivity extends BaseActivity implements
      View.OnClickListener {
   private CheckBox CheckBox_dcyt, CheckBox_tgyt, CheckBox_lutai, CheckBox_tiantai, CheckBox_huayuan;
   private CheckBox CheckBox_fjthrjq, CheckBox_fjthqz, CheckBox_fjthsb, CheckBox_fjthmp, CheckBox_fjthjbzxdd,
         CheckBox_fjthsgdjx, CheckBox_fjthmdjx, CheckBox_fjthw;
   private CheckBox CheckBox_fjnqrjq, CheckBox_fjnqqz, CheckBox_fjnqsb, CheckBox_fjnqmp, CheckBox_fjnqbmqq, CheckBox_fjnqw;
   private CheckBox CheckBox_fjdidzdm, CheckBox_fjdmsmdb, CheckBox_fjdmfhmdb, CheckBox_fjdmmgb, CheckBox_fjdsms,
         CheckBox_fjdsnd, CheckBox_fjdmmp, CheckBox_fjdmdb, CheckBox_fjdmbrick, CheckBox_fjdmw;
   private CheckBox checkbox_cfdmdzdm, checkbox_cfdmsk, checkbox_cfdmsnd, checkbox_cfdmmp, checkbox_cfdmmb,
         checkbox_cfdmw, checkbox_cfdmbrick;
   private CheckBox checkbox_cfqmdd, checkbox_cfqmqq, checkbox_cfqmqqm, checkbox_cfqmsb, checkbox_cfqmmp, checkbox_cfqmw;
   private CheckBox checkbox_cfthdd, checkbox_cfthsb, checkbox_cfthslkbth, checkbox_cfthlhjth, checkbox_cfthbxg,
         checkbox_cfthsgb, checkbox_cfthrjq, checkbox_cfthwu;
   private CheckBox checkbox_batheroom, checkbox_bathcrock, checkbox_knead, checkbox_general, checkbox_basin,
         checkbox_Squattoilet;
   private CheckBox checkbox_firelift;
   private CheckBox checkbox_cableTV,checkbox_bandwidth,checkbox_Talkback,checkbox_Smart,checkbox_depot;
   private CheckBox checkbox_ktdmw,checkbox_ktdmdzdm,checkbox_ktdmsms,checkbox_ktdmsnd,checkbox_ktdmmp,checkbox_ktdmmgb,checkbox_ktdmfhmdb,checkbox_ktdmsmdb,checkbox_ktdmmdb,checkbox_brick;
   private CheckBox checkbox_ktnqw,checkbox_ktnqqz,checkbox_ktnsb,checkbox_ktnqmp,checkbox_ktnqbmqq,checkbox_ktnqrjq;
   private CheckBox checkbox_ktthw,checkbox_ktthqz,checkbox_ktthsb,checkbox_ktthmp,checkbox_ktthmdjx,checkbox_ktthjbzxdd,checkbox_ktthrjq,checkbox_kttsgdjx;
   private CheckBox checkbox_dong,checkbox_bei;
   private CheckBox checkbox_lake,checkbox_landscape,checkbox_jzw,checkbox_greenbelt;
   private CheckBox checkbox_Patch,checkbox_control;
   private RadioButton check_cgt,check_cgqt;
   ArrayAdapter<String> adapter;
   ArrayAdapter<String> adapter_Ratio;
   ArrayAdapter<String> adapter_Reside;
   ArrayAdapter<String> adapter_Sources;
   ArrayAdapter<String> adapter_Street;

   /**
    * Requests one survey's detail record by id and fills the form from it. The id is sent
    * Base64-encoded together with the stored job number and real name. Checkbox states set here
    * only add to whatever the form already shows.
    */
   private void loadData(String id) {

      // 请求数据
      HashMap<String, String> mMap = new HashMap<String, String>();

      // Both values come from locally stored settings and are sent as UserName and RealName.
      String jobnumber =UiUtil.getInformation(this,Setting.JOBNUMBER);
      String realname = UiUtil.getInformation(this, Setting.RealName);
      // The id is sent Base64-encoded under the "Id" key.
      String encodedId = Base64Utils.encryptBASE64(id);

      mMap.put("Id", encodedId);
      mMap.put("UserName", jobnumber);
      mMap.put("RealName", realname);


      // This is a relative path that VolleyUtil resolves to the full request URL.
      String url = VolleyUtil.getAbsoluteUrl("Survey/DetailMain");
      MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
            Request.Method.POST, url, mMap,
         new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
               try {
                  String status = response.getString("status");
                  // The dialog is closed before the status branch, so it goes away for both the
                  // failure and the success response.
                  loddialog.close();// 取消加载对话框
                  // Status "0" marks a failure. In that case data holds a URL-encoded message
                  // instead of JSON.
                  if (status.equals("0")) {

                     // URLDecoder also turns '+' into a space. Decoding as UTF-8 keeps the Chinese
                     // text intact.
                     String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                     Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                  } else {
                     // The data field holds a JSON object encoded as a string, so it is parsed a
                     // second time here. Every getString below throws when its key is absent. That
                     // jumps to the catch at the end and leaves all later widgets untouched, so
                     // each key read from here on must be present in the response. For a JSON
                     // null, getString returns the text "null", which is why fields are compared
                     // with "null" rather than tested for null.
                     JSONObject jsonobj = new JSONObject(response.getString("data"));
                     jsonobj.getString("OrderSurveyId");


                     branchId=jsonobj.getString("BranchId");
                     Log.e("分公司id",branchId);

                     // 调查编号
                     EstateName = jsonobj.getString("EstateName");
                     tv_serial_number.setText(EstateName);

                     String OutWall= jsonobj.getString("OutWall");
                     // Single-choice field, so the whole string is compared with no splitting.
                     // Known values pick their radio button. Any other non-null value picks the
                     // other option, and the raw text is shown in its input.
                     if(!OutWall.equals("null")){
                        if(OutWall.equals("墙砖")){
                           radio_wqqz.setChecked(true);
                        }else if(OutWall.equals("马赛克")){
                           radio_wqmsk.setChecked(true);
                        }else if(OutWall.equals("涂料")){
                           radio_wqtl.setChecked(true);
                        }else if(OutWall.equals("水刷石")){
                           radio_wqsss.setChecked(true);
                        }else if(OutWall.equals("清水墙")){
                           radio_qsq.setChecked(true);
                        }else if(OutWall.equals("铝复板")){
                           radio_lhb.setChecked(true);
                        }else if(OutWall.equals("毛石饰材")){
                           radio_mszc.setChecked(true);
                        }else{
                           radio_wqw.setChecked(true);
                           et_wyshuru.setText(OutWall);
                        }
                     }
                     String MainDoor=jsonobj.getString("MainDoor");
                     // Same rule as the outer wall: an unknown door type selects the other option
                     // and shows the raw text.
                     if(!MainDoor.equals("null")){
                        if(MainDoor.equals("普通防火门")){
                           radio_rhmptfhm.setChecked(true);
                        }else if(MainDoor.equals("防盗门")){
                           radio_rhmfdm.setChecked(true);
                        }else if(MainDoor.equals("实木门")){
                           radio_rhmsmm.setChecked(true);
                        }else if(MainDoor.equals("木夹板门")){
                           radio_rhmmjbm.setChecked(true);
                        }else if(MainDoor.equals("高级防盗门")){
                           radio_rhmgjfdm.setChecked(true);
                        }else{
                           radio_rhmw.setChecked(true);
                           et_rhmshuru.setText(MainDoor);
                        }
                     }
                     String ParlourCeiling=jsonobj.getString("ParlourCeiling");
                     // split takes a regex, and "[,]" matches a single ASCII comma. Trailing empty
                     // tokens are dropped, but an empty field yields one empty token. That token
                     // is not "null", so it reaches the final else branch.
                     String Parray[]=ParlourCeiling.split("[,]");
                     // Multi-choice field. Each known token ticks its own box, and any other token
                     // ticks the other box and goes into its text. Boxes are only ever set here,
                     // never cleared. Because setText overwrites, only the last unknown token
                     // stays: "乳胶漆,abc,def" ticks checkbox_ktthrjq and checkbox_ktthw and leaves
                     // "def" in et_ktthshuru.
                     for (int i = 0; i < Parray.length; i++){
                        if(!Parray[i].equals("null")) {
                           if (Parray[i].equals("乳胶漆")) {
                              checkbox_ktthrjq.setChecked(true);
                           } else if (Parray[i].equals("墙纸")) {
                              checkbox_ktthqz.setChecked(true);
                           } else if (Parray[i].equals("刷白")) {
                              checkbox_ktthsb.setChecked(true);
                           }  else if (Parray[i].equals("毛坯")) {
                              checkbox_ktthmp.setChecked(true);
                           }else if (Parray[i].equals("夹板造型吊顶")) {
                              checkbox_ktthjbzxdd.setChecked(true);
                           }else if (Parray[i].equals("石膏吊角线")) {
                              checkbox_kttsgdjx.setChecked(true);
                           }else if (Parray[i].equals("木吊角线")) {
                              checkbox_ktthmdjx.setChecked(true);
                           }else {
                              checkbox_ktthw.setChecked(true);
                              et_ktthshuru.setText(Parray[i]);
                           }
                        }
                     }
                     String ParlourWall=jsonobj.getString("ParlourWall");
                     String ParlourWallarray[]=ParlourWall.split("[,]");
                     for (int i = 0; i < ParlourWallarray.length; i++){
                        if(!ParlourWallarray[i].equals("null")) {//第i个元素不是null
                           if (ParlourWallarray[i].equals("乳胶漆")) {
                              checkbox_ktnqrjq.setChecked(true);
                           } else if (ParlourWallarray[i].equals("墙纸")) {
                              checkbox_ktnqqz.setChecked(true);
                           } else if (ParlourWallarray[i].equals("刷白")) {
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
                     String ParlourGround=jsonobj.getString("ParlourGround");
                     String Parlourarray[]=ParlourGround.split("[,]");
                     for (int i = 0; i < Parlourarray.length; i++){
                        if(!Parlourarray[i].equals("null")) {
                           if (Parlourarray[i].equals("地砖地面")) {
                              checkbox_ktdmdzdm.setChecked(true);
                           } else if (Parlourarray[i].equals("实木地板")) {
                              checkbox_ktdmsmdb.setChecked(true);
                           } else if (Parlourarray[i].equals("复合木地板")) {
                              checkbox_ktdmfhmdb.setChecked(true);
                           } else if (Parlourarray[i].equals("地板革")) {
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
                           } else {
                              checkbox_ktdmw.setChecked(true);
                              et_ktdmshuru.setText(Parlourarray[i]);
                           }
                        }
                     }
                     String UseState=jsonobj.getString("UseState");
                     // Unknown values select nothing here, because this group has no other option.
                     if(!UseState.equals("null")){
                        if(UseState.equals("自用")){
                           radio_syxzzy.setChecked(true);
                        }else if(UseState.equals("出租")){
                           radio_syxzcz.setChecked(true);
                        }else if(UseState.equals("空置")){
                           radio_syxzkz.setChecked(true);
                        }else if(UseState.equals("装修中")){
                           radio_syxzzxz.setChecked(true);
                        }else if(UseState.equals("毛坯")){
                           radio_syxzmp.setChecked(true);
                        }
                     }
                     String Toward=jsonobj.getString("Toward");
                     String Towardarray[]=Toward.split("[,]");
                     // Several directions can be set at once; for example, "东,南" ticks both boxes.
                     // Tokens that are not one of the four directions are ignored.
                     for (int i = 0; i < Towardarray.length; i++){
                        if(!Towardarray[i].equals("null")) {
                           if (Towardarray[i].equals("东")) {
                              checkbox_dong.setChecked(true);
                           } else if (Towardarray[i].equals("南")) {
                              checkbox_nan.setChecked(true);
                           } else if (Towardarray[i].equals("西")) {
                              checkbox_xi.setChecked(true);
                           } else if (Towardarray[i].equals("北")) {
                              checkbox_bei.setChecked(true);
                           }
                        }
                     }
                     String Scenery=jsonobj.getString("Scenery");
                     String Sceneryarray[]=Scenery.split("[,]");
                     // Each known scenery token ticks its box, "其它" has its own box, and any other
                     // token is ignored.
                     for (int i = 0; i < Sceneryarray.length; i++){
                        if(!Sceneryarray[i].equals("null")) {
                           if (Sceneryarray[i].equals("朝江")) {
                              checkbox_lake.setChecked(true);
                           } else if (Sceneryarray[i].equals("朝湖")) {
                              checkbox_mountain.setChecked(true);
                           } else if (Sceneryarray[i].equals("朝公园")) {
                              checkbox_region.setChecked(true);
                           } else if (Sceneryarray[i].equals("朝小区中庭")) {
                              checkbox_pool.setChecked(true);
                           } else if (Sceneryarray[i].equals("朝公路")) {
                              checkbox_landscape.setChecked(true);
                           } else if (Sceneryarray[i].equals("朝山景")) {
                              checkbox_jzw.setChecked(true);
                           } else if (Sceneryarray[i].equals("朝绿地")) {
                              checkbox_greenbelt.setChecked(true);
                           } else if (Sceneryarray[i].equals("其它")) {
                              checkbox_other.setChecked(true);
                           }
                        }
                     }
                     String StructNewrate=jsonobj.getString("StructNewrate");
                     // Only the five listed values select a radio button; anything else leaves the
                     // group as it was.
                     if(!StructNewrate.equals("null")){
                        if(StructNewrate.equals("新建")){
                           radio_cxlnew.setChecked(true);
                        }else if(StructNewrate.equals("九成")){
                           radio_cxl9.setChecked(true);
                        }else if(StructNewrate.equals("八成")){
                           radio_cxl8.setChecked(true);
                        }else if(StructNewrate.equals("七成")){
                           radio_cxl7.setChecked(true);
                        }else if(StructNewrate.equals("六成")){
                           radio_cxl6.setChecked(true);
                        }
                     }
                     String LayerHighParlour=jsonobj.getString("LayerHighParlour");
                     // "3" selects check_cgt, and "0" leaves the current state as it is.
                     if(LayerHighParlour.equals("3")){
                        check_cgt.setChecked(true);
                     }else if(LayerHighParlour.equals("0")){
                        //保持默认
                     }else if(LayerHighParlour.length()>=0&&!LayerHighParlour.equals("null")){
                        // Reached for every value other than "3", "0" and "null". For example,
                        // "2.8" checks the other-height option and shows 2.8 in et_cgqt.
                        check_cgqt.setChecked(true);
                        et_cgqt.setText(LayerHighParlour);
                     }else{
                        // Only "null" arrives here, and it clears the other-height option and its
                        // text.
                        check_cgqt.setChecked(false);
                        et_cgqt.setText("");
                     }
                     jsonobj.getString("LayerHighOther");

                     String maintenance = jsonobj.getString("Maintenance");
                     if (!maintenance.equals("null")) {
                        if (maintenance.equals("较好")) {
                           radio_mGood.setChecked(true);
                        } else if (maintenance.equals("一般")) {
                           radio_mGeneral.setChecked(true);
                        } else if (maintenance.equals("差")) {
                           radio_mPoor.setChecked(true);
                        }
                     }
                     String flatshapebuilding=jsonobj.getString("Flatshapebuilding");
                     if(!flatshapebuilding.equals("null")){
                        if(flatshapebuilding.equals("条形")){
                           radio_bar.setChecked(true);
                        }else if(flatshapebuilding.equals("其他")){
                           radio_notBar.setChecked(true);
                        }
                     }
                     String damageState=jsonobj.getString("DamageState");
                     if(!damageState.equals("null")){
                        if(damageState.equals("完好")){
                           radio_dGood.setChecked(true);
                        }else if(damageState.equals("基本")){
                           radio_dBasic.setChecked(true);
                        }else if(damageState.equals("一般")){
                           radio_dGeneral.setChecked(true);
                        }else if(damageState.equals("严重")){
                           radio_dSerious.setChecked(true);
                        }
                     }
                     String specialnotes=jsonobj.getString("Specialnotes");
                     // "null" is shown as a blank field.
                     if(specialnotes.equals("null")){
                        et_AddressNotes.setText("");
                     }else{
                        et_AddressNotes.setText(specialnotes);

                     }
                     String DecorateNewrate=jsonobj.getString("DecorateNewrate");
                     // Unlike the structure rate above, this group also accepts "毛坯". Unknown
                     // values select nothing.
                     if(!DecorateNewrate.equals("null")) {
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
                        }else if (DecorateNewrate.equals("毛坯")) {
                           radio_jgcxlblank.setChecked(true);
                        }
                     }
                     String DecorateLevel=jsonobj.getString("DecorateLevel");
                     if(!DecorateLevel.equals("null")) {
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
                     String HouseType=jsonobj.getString("HouseType");
                     // Every non-null value outside the list selects radio_hxyf, and no text is
                     // shown for it.
                     if(!HouseType.equals("null")){
                        if(HouseType.equals("平面")){
                           radio_hxpm.setChecked(true);
                        }else if(HouseType.equals("跃式")){
                           radio_hxys.setChecked(true);
                        }else if(HouseType.equals("单身公寓")){
                           radio_hxdsgy.setChecked(true);
                        }else if(HouseType.equals("错层跃复式")){
                           radio_hxccyfs.setChecked(true);
                        }else if(HouseType.equals("中空复式")){
                           radio_hxzkfs.setChecked(true);
                        }else if(HouseType.equals("普通复式")){
                           radio_hxptfs.setChecked(true);
                        }else if(HouseType.equals("联排别墅")){
                           radio_hxlpbs.setChecked(true);
                        }else if(HouseType.equals("独立别墅")){
                           radio_hxdlbs.setChecked(true);
                        }else if(HouseType.equals("叠拼别墅")){
                           radio_hxtpbs.setChecked(true);
                        }else if(HouseType.equals("双拼")){
                           radio_hxsp.setChecked(true);
                        }else{
                           radio_hxyf.setChecked(true);
                        }
                     }
                     String FlatLayer1=jsonobj.getString("FlatLayer1");
                     // "0" and "null" are both shown as a blank field, so a zero layer count never
                     // appears.
                     if(FlatLayer1.equals("0")||FlatLayer1.equals("null")){
                        //保持默认
                        et_tier1.setText("");
                     }else{
                        et_tier1.setText(FlatLayer1);
                     }
                     String FlatRoom1=jsonobj.getString("FlatRoom1");
                     // Only "0" is turned into a blank here.
                     if(FlatRoom1.equals("0")){
                        et_room1.setText("");
                     }else{
                        et_room1.setText(FlatRoom1);
                     }
                     String FlatHall1=jsonobj.getString("FlatHall1");
                     if(FlatHall1.equals("0")){
                        et_hall1.setText("");
                     }else{
                        et_hall1.setText(FlatHall1);
                     }
                     String FlatToilet1=jsonobj.getString("FlatToilet1");
                     if(FlatToilet1.equals("0")){
                        et_guard1.setText("");
                     }else{
                        et_guard1.setText(FlatToilet1);
                     }
                     String FlatLayer2=jsonobj.getString("FlatLayer2");
                     if(FlatLayer2.equals("0")||FlatLayer2.equals("null")){
                        //保持默认
                        et_tier2.setText("");
                     }else{
                        et_tier2.setText(FlatLayer2);
                     }
                     String FlatRoom2=jsonobj.getString("FlatRoom2");
                     if(FlatRoom2.equals("0")){
                        et_room2.setText("");
                     }else{
                        et_room2.setText(FlatRoom2);
                     }
                     String FlatHall2=jsonobj.getString("FlatHall2");
                     if(FlatHall2.equals("0")){
                        et_hall2.setText("");
                     }else{
                        et_hall2.setText(FlatHall2);
                     }
                     String FlatToilet2=jsonobj.getString("FlatToilet2");
                     if(FlatToilet2.equals("0")){
                        et_guard2.setText("");
                     }else{
                        et_guard2.setText(FlatToilet2);
                     }
                     String FlatLayer3=jsonobj.getString("FlatLayer3");
                     if(FlatLayer3.equals("0")||FlatLayer3.equals("null")){//如果是0或者是默认值
                        //保持默认
                        et_tier3.setText("");
                     }else{
                        et_tier3.setText(FlatLayer3);
                     }
                     String FlatRoom3=jsonobj.getString("FlatRoom3");
                     // Both "null" and "0" are shown as blank.
                     if(FlatRoom3.equals("null")||FlatRoom3.equals("0")){
                        et_room3.setText("");
                     }else{
                        et_room3.setText(FlatRoom3);
                     }
                     String FlatHall3=jsonobj.getString("FlatHall3");
                     if(FlatHall3.equals("0")){
                        et_hall3.setText("");
                     }else{
                        et_hall3.setText(FlatHall3);
                     }
                     String FlatToilet3=jsonobj.getString("FlatToilet3");
                     if(FlatToilet3.equals("0")){
                        et_guard3.setText("");
                     }else{
                        et_guard3.setText(FlatToilet3);
                     }
                     String FlatLayer4=jsonobj.getString("FlatLayer4");
                     if(FlatLayer4.equals("0")||FlatLayer4.equals("null")){
                        //保持默认
                        et_tier4.setText("");
                     }else{
                        et_tier4.setText(FlatLayer4);
                     }
                     String FlatRoom4=jsonobj.getString("FlatRoom4");
                     if(FlatRoom4.equals("0")){
                        et_room4.setText("");
                     }else{
                        et_room4.setText(FlatRoom4);
                     }
                     String FlatHall4=jsonobj.getString("FlatHall4");
                     if(FlatHall4.equals("0")){
                        et_hall4.setText("");
                     }else{
                        et_hall4.setText(FlatHall4);
                     }
                     String FlatToilet4=jsonobj.getString("FlatToilet4");
                     if(FlatToilet4.equals("0")){
                        et_guard4.setText("");
                     }else{
                        et_guard4.setText(FlatToilet4);
                     }
                     String HasBalconySingle=jsonobj.getString("HasBalconySingle");
                     // Only "1" ticks the box; "0", "null" or any other text clears it.
                     if(HasBalconySingle.equals("1")){
                        CheckBox_dcyt.setChecked(true);
                     }else{
                        CheckBox_dcyt.setChecked(false);
                     }
                     String BalconySingleCount=jsonobj.getString("BalconySingleCount");
                     // A count of "0" is shown as blank.
                     if(BalconySingleCount.equals("0")){
                        et_dcyt.setText("");
                     }else{
                        et_dcyt.setText(BalconySingleCount);
                     }
                     String BalconySingleArea=jsonobj.getString("BalconySingleArea");
                     // The area fields use "null", not "0", as their blank marker.
                     if(BalconySingleArea.equals("null")){
                        et_tgytmm.setText("");
                     }else{
                        et_tgytmm.setText(BalconySingleArea);
                     }
                     String HasBalconyHigh=jsonobj.getString("HasBalconyHigh");
                     if(HasBalconyHigh.equals("1")){
                        CheckBox_tgyt.setChecked(true);
                     }else{
                        CheckBox_tgyt.setChecked(false);
                     }
                     String BalconyHighCount=jsonobj.getString("BalconyHighCount");
                     if(BalconyHighCount.equals("0")){
                        et_tgyt.setText("");
                     }else{
                        et_tgyt.setText(BalconyHighCount);
                     }
                     String BalconyHighArea=jsonobj.getString("BalconyHighArea");
                     if(BalconyHighArea.equals("null")){
                        et_tgytm.setText("");
                     }else{
                        et_tgytm.setText(BalconyHighArea);
                     }
                     String KitchenCount=jsonobj.getString("KitchenCount");
                     if(KitchenCount.equals("0")){
                        et_chufang.setText("");
                     }else{
                        et_chufang.setText(KitchenCount);
                     }
                     String HasTerrace=jsonobj.getString("HasTerrace");
                     if(HasTerrace.equals("1")){
                        CheckBox_lutai.setChecked(true);
                     }else{
                        CheckBox_lutai.setChecked(false);
                     }
                     String TerraceArea=jsonobj.getString("TerraceArea");
                     if(TerraceArea.equals("null")){
                        et_lutai.setText("");
                     }else{
                        et_lutai.setText(TerraceArea);
                     }
                     String HasRooftop=jsonobj.getString("HasRooftop");
                     if(HasRooftop.equals("1")){
                        CheckBox_tiantai.setChecked(true);
                     }else{
                        CheckBox_tiantai.setChecked(false);
                     }
                     String RooftopArea=jsonobj.getString("RooftopArea");
                     if(RooftopArea.equals("null")){
                        et_tiantai.setText("");
                     }else{
                        et_tiantai.setText(RooftopArea);
                     }
                     String HasGarden=jsonobj.getString("HasGarden");
                     if(HasGarden.equals("1")){
                        CheckBox_huayuan.setChecked(true);
                     }else{
                        CheckBox_huayuan.setChecked(false);
                     }
                     String GardenArea=jsonobj.getString("GardenArea");
                     if(GardenArea.equals("null")){
                        et_huyuan.setText("");
                     }else{
                        et_huyuan.setText(GardenArea);
                     }
                     String RoomCeiling=jsonobj.getString("RoomCeiling");
                     String RoomCeilingarray[]=RoomCeiling.split("[,]");
                     // Same multi-choice rule as the parlour ceiling, applied to the room boxes
                     // and et_rhfj.
                     for (int i = 0; i < RoomCeilingarray.length; i++){
                        if(!RoomCeilingarray[i].equals("null")) {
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
                     String RoomWall=jsonobj.getString("RoomWall");
                     String RoomWallarray[]=RoomWall.split("[,]");
                     // Same multi-choice rule as the parlour wall. The last unknown token is what
                     // stays in et_rhnq.
                     for (int i = 0; i < RoomWallarray.length; i++){
                        if(!RoomWallarray[i].equals("null")) {
                           if (RoomWallarray[i].equals("乳胶漆")) {
                              CheckBox_fjnqrjq.setChecked(true);
                           } else if (RoomWallarray[i].equals("墙纸")) {
                              CheckBox_fjnqqz.setChecked(true);
                           } else if (RoomWallarray[i].equals("刷白")) {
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
                     String RoomGround=jsonobj.getString("RoomGround");
                     String Roomarray[]=RoomGround.split("[,]");
                     // Same multi-choice rule as the parlour ground, applied to the room ground
                     // boxes and et_fjdm.
                     for (int i = 0; i < Roomarray.length; i++){
                        if(!Roomarray[i].equals("null")) {
                           if (Roomarray[i].equals("地砖地面")) {
                              CheckBox_fjdidzdm.setChecked(true);
                           } else if (Roomarray[i].equals("实木地板")) {
                              CheckBox_fjdmsmdb.setChecked(true);
                           } else if (Roomarray[i].equals("复合木地板")) {
                              CheckBox_fjdmfhmdb.setChecked(true);
                           } else if (Roomarray[i].equals("地板革")) {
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
                           } else {
                              CheckBox_fjdmw.setChecked(true);
                              et_fjdm.setText(Roomarray[i]);
                           }
                        }
                     }
                     String RoomDoor=jsonobj.getString("RoomDoor");
                     if(!RoomDoor.equals("null")){
                        if(RoomDoor.equals("木夹板门")){
                           radio_nmmjbm.setChecked(true);
                        }else if(RoomDoor.equals("实木门")){
                           radio_nmsmm.setChecked(true);
                        }else if(RoomDoor.equals("铝合金玻璃门")){
                           radio_nmlhjblm.setChecked(true);
                        }else if(RoomDoor.equals("镶玻璃木门")){
                           radio_nmxblmm.setChecked(true);
                        }else if(RoomDoor.equals("装饰木门")){
                           radio_nmzsmm.setChecked(true);
                        }else{
                           radio_wonmw.setChecked(true);
                           et_nmshuru.setText(RoomDoor);
                        }
                     }
                     String Window=jsonobj.getString("Window");
                     Log.d("Window",Window);
                     if(!Window.equals("null")){
                        if(Window.equals("钛合金窗")){
                           radio_chthjc.setChecked(true);
                        }else if(Window.equals("塑钢窗")){
                           radio_chsgc.setChecked(true);
                        }else if(Window.equals("钢窗")){
                           radio_chgc.setChecked(true);
                        }else if(Window.equals("玻璃窗")){
                           radio_chblc.setChecked(true);
                        }else if(Window.equals("铝合金窗")){
                           radio_challoy.setChecked(true);
                        }else{
                           radio_chw.setChecked(true);
                           et_chshuru.setText(Window);
                        }
                     }
                     String KitchenGround=jsonobj.getString("KitchenGround");
                     String Groundarray[]=KitchenGround.split("[,]");
                     // Kitchen ground is multi-choice. An unknown token ticks checkbox_cfdmw and
                     // its text replaces any earlier one.
                     for (int i = 0; i < Groundarray.length; i++){
                        if(!Groundarray[i].equals("null")) {
                           if (Groundarray[i].equals("地砖地面")) {
                              checkbox_cfdmdzdm.setChecked(true);
                           } else if (Groundarray[i].equals("马赛克")) {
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
                     String KitchenWall=jsonobj.getString("KitchenWall");
                     String Wallarray[]=KitchenWall.split("[,]");
                     // Kitchen wall is multi-choice, unlike the toilet wall further down, which is
                     // matched as one whole string.
                     for (int i = 0; i < Wallarray.length; i++){
                        if(!Wallarray[i].equals("null")) {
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
                     String KitchenCeiling=jsonobj.getString("KitchenCeiling");
                     String Kitchenarray[]=KitchenCeiling.split("[,]");
                     // Same multi-choice rule for the kitchen ceiling, with checkbox_cfthwu as the
                     // other box.
                     for (int i = 0; i < Kitchenarray.length; i++){
                        if(!Kitchenarray[i].equals("null")) {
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
                           } else {
                              checkbox_cfthwu.setChecked(true);
                              et_cfthshuru.setText(Kitchenarray[i]);
                           }
                        }
                     }
                     String KitchenTable=jsonobj.getString("KitchenTable");
                     // "其他" has its own radio button, separate from the free-text option used for
                     // any other value.
                     if(!KitchenTable.equals("null")){
                        if(KitchenTable.equals("组合橱柜")){
                           radio_cfztzhcj.setChecked(true);
                        }else if(KitchenTable.equals("贴瓷片水泥灶台")){
                           radio_cfztsnzt.setChecked(true);
                        }else if(KitchenTable.equals("简易搭建")){
                           radio_cfztjddj.setChecked(true);
                        }else if(KitchenTable.equals("其他")){
                           radio_cfztqt.setChecked(true);
                        }else{
                           radio_cfztw.setChecked(true);
                           et_cfztshuru.setText(KitchenTable);
                        }
                     }
                     String ToiletGround=jsonobj.getString("ToiletGround");//卫生间地面
                     // Toilet ground is single-choice. A comma-separated value matches no option
                     // and appears whole in et_wsjtshuru.
                     if(!ToiletGround.equals("null")){
                        if(ToiletGround.equals("地砖地面")){
                           radio_wsjdzdm.setChecked(true);
                        }else if(ToiletGround.equals("马赛克")){
                           radio_wsjsk.setChecked(true);
                        }else if(ToiletGround.equals("水泥地")){
                           radio_wsjsnd.setChecked(true);
                        }else if(ToiletGround.equals("毛坯")){
                           radio_wsjmaopei.setChecked(true);
                        }else if(ToiletGround.equals("防滑砖")){
                           radio_wsjbrick.setChecked(true);
                        }else{
                           radio_nothing.setChecked(true);
                           et_wsjtshuru.setText(ToiletGround);
                        }
                     }
                     String ToiletWall=jsonobj.getString("ToiletWall");//卫生间墙面
                     Log.d("卫生间墙面：",ToiletWall);
                     // Single-choice here, even though the kitchen wall accepts a list, so "刷白,毛坯"
                     // goes whole into et_wsjqmshuru.
                     if(!ToiletWall.equals("null")){
                        if(ToiletWall.equals("瓷片到顶")){
                           radio_cp.setChecked(true);
                        }else if(ToiletWall.equals("1.5米瓷片墙裙")){
                           radio_qunqiao.setChecked(true);
                        }else if(ToiletWall.equals("1.8米瓷片墙裙")){
                           radio_skirtwall.setChecked(true);
                        }else if(ToiletWall.equals("刷白")){
                           radio_shuabai.setChecked(true);
                        }else if(ToiletWall.equals("毛坯")){
                           radio_workblank.setChecked(true);
                        }else{
                           radio_wu.setChecked(true);
                           et_wsjqmshuru.setText(ToiletWall);
                        }
                     }
                     String ToiletCeiling=jsonobj.getString("ToiletCeiling");//卫生间天花
                     // Single-choice with a free-text fallback. An unknown ceiling is shown raw in
                     // et_wsjthhuru.
                     if(!ToiletCeiling.equals("null")){
                        if(ToiletCeiling.equals("乳胶漆")){
                           radio_emulsionvarnish.setChecked(true);
                        }else if(ToiletCeiling.equals("铝扣板天花")){
                           radio_Board.setChecked(true);
                        }else if(ToiletCeiling.equals("塑料扣板天花")){
                           radio_wsjth.setChecked(true);
                        }else if(ToiletCeiling.equals("不锈钢扣板")){
                           radio_stainlesssteel.setChecked(true);
                        }else if(ToiletCeiling.equals("石膏板吊顶")){
                           radio_furred.setChecked(true);
                        }else if(ToiletCeiling.equals("刷白")){
                           radio_limewash.setChecked(true);
                        }else if(ToiletCeiling.equals("矿棉板吊顶")){
                           radio_mineralwool.setChecked(true);
                        }else{
                           radio_write.setChecked(true);
                           et_wsjthhuru.setText(ToiletCeiling);
                        }
                     }
                     String ToiletSanitaryWare=jsonobj.getString("ToiletSanitaryWare");
                     String Toiletarray[]=ToiletSanitaryWare.split("[,]");
                     // Multi-choice. An unknown sanitary ware token ticks checkbox_nothing without
                     // recording its text.
                     for (int i = 0; i < Toiletarray.length; i++){
                        if(!Toiletarray[i].equals("null")) {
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
                     // The count is read before the flag, so its key must exist even when the lift
                     // flag is not "1".
                     String LiftFireCount=jsonobj.getString("LiftFireCount");
                     String HasLiftFire=jsonobj.getString("HasLiftFire");
                     // The count is shown only together with the flag. For example, flag "1" with
                     // count "2" shows 2, while flag "0" clears the field whatever the count is.
                     if(HasLiftFire.equals("1")){
                        checkbox_firelift.setChecked(true);
                        et_firelift.setText(LiftFireCount);
                     }else{
                        checkbox_firelift.setChecked(false);
                        et_firelift.setText("");
                     }
                     String HasLiftCust=jsonobj.getString("HasLiftCust");
                     String LiftCustCount=jsonobj.getString("LiftCustCount");
                     // Same rule as the fire lift: the passenger count is shown only when the flag
                     // is "1".
                     if(HasLiftCust.equals("1")){
                        checkbox_passenger.setChecked(true);
                        et_passenger.setText(LiftCustCount);
                     }else{
                        checkbox_passenger.setChecked(false);
                        et_passenger.setText("");
                     }
                     String LiftBrand=jsonobj.getString("LiftBrand");
                     // "null" is shown as blank; any other text, including an empty one, is shown
                     // as received.
                     if(LiftBrand.equals("null")){
                        et_elevator.setText("");
                     }else{
                        et_elevator.setText(LiftBrand);
                     }
                     String Equipment=jsonobj.getString("Equipment");
                     String strarray[]=Equipment.split("[,]");
                     Log.e("拆分字符串",strarray+"");
                     for (int i = 0; i < strarray.length; i++) {
                        System.out.println(strarray[i]);
                        Log.e("拆分字符串", "" + strarray[i]);
                        // Unknown equipment tokens are skipped, because this list has no other
                        // box.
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
                     String PropertyCorp=jsonobj.getString("PropertyCorp");//物业公司
                     if(PropertyCorp.equals("null")){
                        et_propertyname.setText("");
                     }else{
                        et_propertyname.setText(PropertyCorp);
                     }
                     String PropertyFee=jsonobj.getString("PropertyFee");//物管费
                     if(PropertyFee.equals("null")){
                        et_manage.setText("");
                     }else{
                        et_manage.setText(PropertyFee);
                     }
                     String SideRoadName=jsonobj.getString("SideRoadName");//主侧道路名称
                     if(SideRoadName.equals("null")){
                        et_Pathwidthname.setText("");
                     }else{
                        et_Pathwidthname.setText(SideRoadName);
                     }
                     String SideRoadWidth=jsonobj.getString("SideRoadWidth");//主侧道路宽度
                     if(SideRoadWidth.equals("null")){
                        et_Pathwidth.setText("");
                     }else{
                        et_Pathwidth.setText(SideRoadWidth);
                     }
                     jsonobj.getString("VehicleFlux");//车流量
                     String PublicTraffic=jsonobj.getString("PublicTraffic");//公共交通管制
                     if(PublicTraffic.equals("null")){
                        et_control.setText("");
                     }else{
                        et_control.setText(PublicTraffic);
                     }
                     String PublicEquipment=jsonobj.getString("PublicEquipment");//公共设施
                     if(PublicEquipment.equals("null")){
                        et_facility.setText("");
                     }else{
                        et_facility.setText(PublicEquipment);
                     }
                     String SurveyPutremark=jsonobj.getString("SurveyPutremark");//补充说明
                     if(SurveyPutremark.equals("null")){
                        et_Notes.setText("");
                     }else{
                        et_Notes.setText(SurveyPutremark);
                     }
                     String ParkingConvenienceDegree=jsonobj.getString("ParkingConvenienceDegree");//停车便利度
                     // Only the five listed degrees select a radio button; other values leave the
                     // group untouched.
                     if(!ParkingConvenienceDegree.equals("null")){
                        if(ParkingConvenienceDegree.equals("停车便利度好")){
                           radio_packwell.setChecked(true);
                        }else if(ParkingConvenienceDegree.equals("停车便利度较好")){
                           radio_packjhao.setChecked(true);
                        }else if(ParkingConvenienceDegree.equals("停车便利度差")){
                           radio_pakcbad.setChecked(true);
                        }else if(ParkingConvenienceDegree.equals("停车便利度较差")){
                           radio_packjbad.setChecked(true);
                        }else if(ParkingConvenienceDegree.equals("停车便利度一般")){
                           radio_packgeneral.setChecked(true);
                        }
                     }
                     String EstateLocation=jsonobj.getString("EstateLocation");//坐落
                     if(EstateLocation.equals("null")){
                        et_ocated.setText("");
                     }else{
                        et_ocated.setText(EstateLocation);
                     }
                     String EstateBuildroom=jsonobj.getString("EstateBuildroom");//栋室
                     if(EstateBuildroom.equals("null")){
                        et_building.setText("");
                     }else{
                        et_building.setText(EstateBuildroom);
                     }
                     //位置、与干道距离、人行道距离只读取，不显示
                     jsonobj.getString("EstateDirection");
                     jsonobj.getString("EstateDistance");
                     jsonobj.getString("PavementDistances");
                     String AroundSchools=jsonobj.getString("AroundSchools");//周边学校
                     if(AroundSchools.equals("null")){
                        et_school.setText("");
                     }else{
                        et_school.setText(AroundSchools);
                     }
                     String AroundHospitals=jsonobj.getString("AroundHospitals");//周边医院
                     if(AroundHospitals.equals("null")){
                        et_hospital.setText("");
                     }else{
                        et_hospital.setText(AroundHospitals);
                     }
                     jsonobj.getString("AroundEstateName");//周边小区名称
                     String TrafficControl=jsonobj.getString("TrafficControl");
                     String ControlArray[]=TrafficControl.split("[,]");
                     Log.e("拆分字符串",ControlArray+"");
                     for (int i = 0; i < ControlArray.length; i++){
                        // The third option contains a full-width comma. Splitting on the ASCII
                        // comma therefore keeps it as one token, and it can still be matched
                        // whole.
                        if(!ControlArray[i].equals("null")) {
                           if(ControlArray[i].equals("临时交通管制")){
                              checkbox_Patch.setChecked(true);
                           }else if(ControlArray[i].equals("无交通管制")){
                              checkbox_traffic.setChecked(true);
                           }else if(ControlArray[i].equals("工作日，第一绕城高速内车辆尾号限行")){
                              checkbox_control.setChecked(true);
                           }
                        }
                     }

                     //获取服务器里存的相邻干道距离的值
                     EstateDistanceBrief=jsonobj.getString("EstateDistanceBrief");
                     Log.d("服务器EstateDistanceBrief：",EstateDistanceBrief);
                     // An empty string and JSON null both skip the reordering, so the list keeps
                     // its existing order.
                     if (!TextUtils.isEmpty(EstateDistanceBrief) && !"null".equals(EstateDistanceBrief)){
                        // Equal entries are removed before the value is inserted at index 0, so it
                        // heads the list once. For example, [A, B, C] with value B becomes [B, A,
                        // C], and a value D not yet in the list gives [D, A, B, C].
                        for (int i=0;i<assess2.size();i++){
                           if (assess2.get(i).equals(EstateDistanceBrief)){
                              assess2.remove(i);
                           }
                        }
                        assess2.add(0,EstateDistanceBrief);
                        // Notifies the adapter after the list change so the views bound to it
                        // refresh.
                        adapter.notifyDataSetChanged();//干道数据
                        Log.d("LioN操作后的list",assess2.toString());
                     }else {
                        Log.d("服务器EstateDistanceBrief：","空");
                        adapter.getItem(1);
                        adapter.notifyDataSetChanged();//干道数据
                     }

                     //年代来源的值

                     YearSurveySource = jsonobj.getString("YearSurveySource");
                     Log.d("服务器获取的值YearSurveySource",YearSurveySource);
                     if (!TextUtils.isEmpty(YearSurveySource) && !"null".equals(YearSurveySource)){
                        // Same move-to-front step as the distance list, so the stored source
                        // appears first and only once.
                        for (int i=0;i<Sources.size();i++){
                           if (Sources.get(i).equals(YearSurveySource)){
                              Sources.remove(i);
                           }
                        }
                        Sources.add(0,YearSurveySource);
                        adapter_Sources.notifyDataSetChanged();
                     }else {
                        Log.d("YearSurveySource 的实际值为：","空");
                        adapter_Sources.getItem(1);
                        adapter_Sources.notifyDataSetChanged();
                     }

                     //获取服务器入住率的值
                     String OccupancyRate = jsonobj.getString("OccupancyRate");
                     Log.d("服务器获取的值OccupancyRate为：",OccupancyRate);
                     // Same move-to-front step: the stored occupancy rate ends up at index 0 of
                     // Ratio.
                     if (!TextUtils.isEmpty(OccupancyRate) && !"null".equals(OccupancyRate)){
                        for (int i=0;i<Ratio.size();i++){
                           if (Ratio.get(i).equals(OccupancyRate)){
                              Ratio.remove(i);
                           }
                        }
                        Ratio.add(0,OccupancyRate);
                        adapter_Ratio.notifyDataSetChanged();
                     }else {//如果是null
                        Log.d("服务器获取的值OccupancyRate为","空");
                        adapter_Ratio.getItem(1);
                        adapter_Ratio.notifyDataSetChanged();
                     }

                     //获取服务器人流，车流
                     String NearStreet = jsonobj.getString("NearStreet");
                     Log.d("服务器获取的值NearStreet为：",NearStreet);
                     // Same move-to-front step for the street value in Street.
                     if (!TextUtils.isEmpty(NearStreet) && !"null".equals(NearStreet)){
                        for (int i=0;i<Street.size();i++){
                           if (Street.get(i).equals(NearStreet)){
                              Street.remove(i);
                           }
                        }
                        Street.add(0,NearStreet);
                        adapter_Street.notifyDataSetChanged();
                     }else {//如果是null
                        Log.d("服务器获取的值NearStreet为","空");
                        adapter_Street.getItem(1);
                        adapter_Street.notifyDataSetChanged();
                     }

                     String AggregationDegreeBrief=jsonobj.getString("AggregationDegreeBrief");
                     Log.d("服务器Aggregation",AggregationDegreeBrief);
                     // Same move-to-front step for the aggregation value in Reside.
                     if (!TextUtils.isEmpty(AggregationDegreeBrief) && !"null".equals(AggregationDegreeBrief)){
                        for (int i=0;i<Reside.size();i++){
                           if (Reside.get(i).equals(AggregationDegreeBrief)){
                              Reside.remove(i);
                           }
                        }
                        Reside.add(0,AggregationDegreeBrief);
                        adapter_Reside.notifyDataSetChanged();
                     }else {
                        Log.d("服务器Aggregation","空");
                        adapter_Reside.getItem(1);
                        adapter_Reside.notifyDataSetChanged();
                     }
                     // City and district are stored in fields and shown exactly as received,
                     // including the text "null" when the server sends JSON null.
                     cityname = jsonobj.getString("CityName");
                     Log.e("aaa",cityname);
                     tv_city.setText(cityname);
                     districtname = jsonobj.getString("DistrictName");
                     Log.e("aaa",districtname);
                     tv_district.setText(districtname);
                  }
               } catch (Exception e) {
                  // Any exception in the handler stops filling at the failing field, whether it
                  // comes from parsing, decoding or a widget. Widgets set before that point keep
                  // their new values, and the user sees no message.
                  e.printStackTrace();
               }
            }
         },
         new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
               // Network and HTTP failures show only the generic network error toast; the form is
               // left as it was.
               UiUtil.toast(ProspectChongqinoneActivity.this, R.string.net_error);

            }
         });

      // 将请求加入全局队列中
      VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
   }
}
