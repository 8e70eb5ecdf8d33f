package com.zallenix.szgcams.activity.survey;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Survey form screen: handles the button clicks, the date picker for the finish date,
 * and the validation of the form before submission.
 */
public class ProspectBJActivity extends BaseActivity implements View.OnClickListener {


    private DatePickerDialog dialog;

    private TextView tv_data;
    private Calendar calendar;

    private EditText et_EstateAddress;//小区名称
    private EditText et_GreeningRate; //绿化率
    private EditText et_PlotRatio; //容积率
    private EditText et_propertyfee;//物业费
    private EditText et_tier1;
    private EditText et_room;
    private EditText et_cxl; //结构成新率
    private EditText et_FlatRoom;//户型（室）
    private EditText et_FlatHall1;//户型（厅）
    private EditText et_KitchenCount;//户型（厨）
    private EditText et_FlatToilet1;//户型（卫）
    private EditText et_BalconySingleCount;//户型（阳台）
    private EditText et_HasTerrace;//凸阳台
    private EditText et_Basement;//地下室
    private EditText et_YardCount;//前花园
    private EditText et_LayerHighParlour;//层高
    private EditText et_west;//西至
    private EditText et_East;//东至
    private EditText et_South;//南至
    private EditText et_North;//北至
    private EditText et_lift;//电梯载荷
    private EditText et_busstation;//公交站
    private EditText et_subway;//地铁
    private EditText et_long;//距离下位
    private EditText et_EAddress;//周边物业名称
    private EditText et_MajorMan;//主要联系人
    private EditText et_serial_number;//物管公司
    private EditText et_money;//查询结果
    private EditText et_Notes;//备注
    private EditText et_facilities;//小区公共设施名称
    private EditText et_Sunroom;//阳光房
    private EditText et_attic;//阁楼
    private EditText et_coatroom;//衣帽间
    private EditText et_carport;//车库


    /**
     * These selection values are not read from the form in onClick. They stay empty by default and
     * block submission until they are set.
     */
    String  CommunityManageForm = "";
    String  ParkingSpace = "";
    String  BuildingType = "";
    String  Scenery = "";
    String  NearStreet = "";
    String  VentilationLighting = "";
    String  HouseUse = "";
    String  UseState = "";
    String  CorridorGround = "";
    String  CorridorWall = "";
    String  CorridorCeiling = "";
    String  RoomDoor = "";
    String  KitchenGround = "";
    String  KitchenWall = "";
    String  KitchenCeiling = "";
    String  KitchenTable = "";
    String  ToiletGround = "";
    String  ToiletWall = "";
    String  ToiletCeiling = "";
    String  ToiletSanitaryWare = "";
    /**
     * A non-empty default, so the heating check passes unless this is cleared.
     */
    String  HeatingType = "0";
    /**
     * Non-empty defaults, so the water and gas checks pass unless these are cleared.
     */
    String  water = "无";
    String  gas = "无";
    String  PublicEquipment = "";
    String  TrafficDegree = "";
    /**
     * Holds the last picked year as text. It is also written to tv_data.
     */
    public String  one = "";
    /**
     * Replaced by the date label's text when finish is tapped.
     */
    String FinishedDate = "0";
    String PropertyCorp = "";
    String EstateAddress = "";
    String GreeningRate = "";
    String PlotRatio = "";
    String PropertyFee = "";
    String LayerHighParlour = "0";
    String FlatRoom1 = "0";
    String StructNewrate = "";//结构成新率
    String LiftCount = "0";
    String FamilyCount = "0";
    String FlatHall1 = "0";
    String FlatToilet1 = "0";
    String KitchenCount = "0";
    String BalconySingleCount = "0";
    String West = "";
    String East = "";
    String South = "";
    String North = "";
    String HasTerrace = "0";
    String Basement = "0";
    String YardCount = "0";
    String LiftCustCount = "";
    String LoftCount = "0";
    String WinterGardenCount = "0";
    String CloakroomCount = "0";
    String GarageCount = "0";
    String PavementDistances = "";
    String EstateDistance = "";
    String PublicTraffic = "";
    String AroundEstateName = "";
    String MajorMan = "";
    String SurveyPutremark = "";
    String RentResult = "";

    /**
     * The surveyor's name. Only a user whose stored real name matches it may submit the form.
     */
    String ToRealName;

    /**
     * Orientation checkboxes. Their order sets the order of the joined orientation text.
     */
    private List<CheckBox> mcbList = new ArrayList<>();




    /**
     * Handles the save, date and finish buttons. Only the finish button checks that the current
     * user is the surveyor, so save and the date picker work for anyone.
     */
    @Override
    public void onClick(View v)
    {

        // Read on every click, though only the finish branch compares it with ToRealName.
        String realname = UiUtil.getInformation(this, Setting.RealName);
        Log.d("上传图片的名称",realname+ToRealName);
        switch (v.getId())
        {

        case R.id.but_save:
            loadSave();//保存

            break;

            case R.id.tv_data://时间
            datadiag();
            break;

        case R.id.but_finish:
            // Only the user whose stored real name matches ToRealName may submit. While ToRealName
            // is null the comparison is false and the user gets the refusal toast.
            if (realname.equals(ToRealName)) {
                // Each trimmed text box overwrites its field's default, so a box left blank makes
                // a field such as FlatRoom1 an empty string rather than "0", which the checks
                // below reject.
                EstateAddress = et_EstateAddress.getText().toString().trim();// 小区地址
                GreeningRate = et_GreeningRate.getText().toString().trim();// 绿化率
                PlotRatio = et_PlotRatio.getText().toString().trim();// 容积率
                PropertyFee = et_propertyfee.getText().toString().trim();// 物业费
                LiftCount = et_tier1.getText().toString().trim();//层内梯户
                FamilyCount = et_room.getText().toString().trim();//栋户数
                StructNewrate = et_cxl.getText().toString().trim();//结构成新率
                FlatRoom1 = et_FlatRoom.getText().toString().trim();//户型（室）
                FlatHall1 = et_FlatHall1.getText().toString().trim();//户型（厅）
                KitchenCount = et_KitchenCount.getText().toString().trim();//户型（厨）
                FlatToilet1 = et_FlatToilet1.getText().toString().trim();//户型（卫）
                BalconySingleCount = et_BalconySingleCount.getText().toString().trim();//户型（阳台）
                HasTerrace = et_HasTerrace.getText().toString().trim();  //凸阳台
                Basement = et_Basement.getText().toString().trim();  //地下室
                YardCount = et_YardCount.getText().toString().trim(); //前花园
                LayerHighParlour = et_LayerHighParlour.getText().toString().trim();  //层高
                West = et_west.getText().toString().trim();  //西至
                East = et_East.getText().toString().trim();  //东至
                South = et_South.getText().toString().trim();  //南至
                North = et_North.getText().toString().trim();  //北至
                LiftCustCount = et_lift.getText().toString().trim();  //电梯载荷
                // The date label holds only the year written by datadiag, so FinishedDate is a
                // year string, or whatever text the label held before a date was picked.
                FinishedDate = tv_data.getText().toString().trim();  //竣工日期
                PublicTraffic = et_busstation.getText().toString().trim(); //公交站
                EstateDistance = et_subway.getText().toString().trim(); // 地铁站
                PavementDistances = et_long.getText().toString().trim();  // 距下位距离
                AroundEstateName = et_EAddress.getText().toString().trim();    //周边物业名称
                MajorMan = et_MajorMan.getText().toString().trim();   //主要联系人
                SurveyPutremark = et_Notes.getText().toString().trim();   //备注
                PropertyCorp= et_serial_number.getText().toString().trim(); //物业公司
                RentResult=et_money.getText().toString().trim(); //查询结果
                PublicEquipment=et_facilities.getText().toString().trim();  //小区公共设备
                LoftCount=et_attic.getText().toString().trim(); //阁楼
                WinterGardenCount=et_Sunroom.getText().toString().trim(); //阳光房
                CloakroomCount=et_coatroom.getText().toString().trim();
                GarageCount=et_carport.getText().toString().trim();


                // The orientation is the text of every checked box, joined in list order with no
                // separator. With no box checked it is empty and fails the orientation check.
                StringBuilder sb=new StringBuilder();
                for(CheckBox cb:mcbList){
                    if(cb.isChecked()){
                       String  value=cb.getText().toString();
                       sb.append(value);
            }
            }
                String Toward=sb.toString();  //朝向的值
                // The list order gives south before west, so the two-box combination is rewritten
                // to the form "西南".
                if(Toward.equals("南西")){
                    Toward="西南";
            }
                Log.d("获取上传的值为：",Toward);
                // The checks run in a fixed order and stop at the first empty value. The user sees
                // one toast per tap, and break leaves the switch without submitting.
                if (TextUtils.isEmpty(CommunityManageForm)){
                    UiUtil.toast(this, "管理形式不能为空！");
                    break;
                }  else if (TextUtils.isEmpty(FinishedDate))
                {
                    UiUtil.toast(this, "竣工日期不能为空！");
                    break;
            } else if (TextUtils.isEmpty(ParkingSpace)){
                    UiUtil.toast(this, "停车位不能为空！");
                    break;
                } else if (TextUtils.isEmpty(BuildingType)){
                    UiUtil.toast(this, "建筑形式不能为空！");
                    break;
                } else if (TextUtils.isEmpty(Scenery)) {
                    UiUtil.toast(this, "景观不能为空！");
                    break;
                } else if (TextUtils.isEmpty(NearStreet)) {
                    UiUtil.toast(this,"临街状况不能为空！");
                    break;
                } else if (TextUtils.isEmpty(FlatRoom1)) {
                    UiUtil.toast(this, "户型(室)不能为空！");
                    break;
                } else if (TextUtils.isEmpty(FlatHall1)) {
                    UiUtil.toast(this, "户型(厅)不能为空!");
                    break;
                } else if (TextUtils.isEmpty(KitchenCount)) {
                    UiUtil.toast(this, "户型(厨)不能为空!");
                    break;
                } else if (TextUtils.isEmpty(FlatToilet1)) {
                    UiUtil.toast(this, "户型(卫)不能为空");
                    break;
                } else if (TextUtils.isEmpty(Toward)) {
                    UiUtil.toast(this, "朝向不能为空!");
                    break;
                } else if (TextUtils.isEmpty(LayerHighParlour)) {
                    UiUtil.toast(this, "层高不能为空!");
                    break;
                } else if (TextUtils.isEmpty(VentilationLighting)){
                UiUtil.toast(this, "采光通风不能为空!");
                break;
            } else if (TextUtils.isEmpty(HouseUse)) {
                    UiUtil.toast(this, "使用用途不能为空!");
                    break;
                } else if (TextUtils.isEmpty(UseState)){
                    UiUtil.toast(this, "使用现状不能为空!");
                    break;
                } else if (TextUtils.isEmpty(CorridorGround)) {
                    UiUtil.toast(this,"楼道地面不能为空！");
                    break;
                } else if (TextUtils.isEmpty(CorridorWall)) {
                    UiUtil.toast(this,"楼道内墙不能为空！");
                    break;
                } else if (TextUtils.isEmpty(CorridorCeiling)) {
                    UiUtil.toast(this,"楼道天花不能为空！");
                    break;
                } else if (TextUtils.isEmpty(RoomDoor)) {
                    UiUtil.toast(this,"内门不能为空！");
                    break;
                } else if (TextUtils.isEmpty(KitchenGround)){
                    UiUtil.toast(this,"厨房地面不能为空！");
                    break;
                } else if (TextUtils.isEmpty(KitchenWall)) {
                    UiUtil.toast(this,"厨房墙面不能为空！");
                    break;
                } else if (TextUtils.isEmpty(KitchenCeiling)){
                    UiUtil.toast(this,"厨房天花不能为空！");
                    break;
                } else if (TextUtils.isEmpty(KitchenTable)){
                    UiUtil.toast(this,"厨房灶台不能为空！");
                    break;
                } else if (TextUtils.isEmpty(ToiletGround)){
                    UiUtil.toast(this,"卫生间地面不能为空！");
                    break;
                } else if (TextUtils.isEmpty(ToiletWall)){
                    UiUtil.toast(this,"卫生间内墙不能为空！");
                    break;
                } else if (TextUtils.isEmpty(ToiletCeiling)){
                    UiUtil.toast(this,"卫生间天花不能为空！");
                    break;
                } else if (TextUtils.isEmpty(ToiletSanitaryWare)){
                    UiUtil.toast(this,"卫生间洁具不能为空！");
                    break;
                } else if (TextUtils.isEmpty(East)){
                    UiUtil.toast(this,"东至不能为空");
                    break;
                }  else if (TextUtils.isEmpty(West)){
                    UiUtil.toast(this,"西至不能为空");
                    break;
                }  else if (TextUtils.isEmpty(South)){
                    UiUtil.toast(this,"南至不能为空");
                    break;
                }  else if (TextUtils.isEmpty(North)){
                    UiUtil.toast(this,"北至不能为空");
                    break;
                } else if (TextUtils.isEmpty(HeatingType)){
                    UiUtil.toast(this,"供暖不能为空");
                    break;
                } else if (TextUtils.isEmpty(water)){
                    UiUtil.toast(this,"供水不能为空");
                    break;
                } else if (TextUtils.isEmpty(gas)){
                    UiUtil.toast(this,"供气不能为空");
                    break;
                } else if (TextUtils.isEmpty(TrafficDegree)){
                    UiUtil.toast(this,"交通便捷度不能为空");
                    break;
                } else if (TextUtils.isEmpty(AroundEstateName)){
                    UiUtil.toast(this,"周边物业不能为空");
                    break;
                }  else {
                    // Reached only when every required value is non-empty. Fields read above but
                    // not listed here, such as GreeningRate or PropertyCorp, are not checked
                    // before this call.
                    loadSubmit(CommunityManageForm, FinishedDate, ParkingSpace, BuildingType, Scenery, NearStreet,
                            FlatRoom1,
                            FlatHall1, KitchenCount,
                            FlatToilet1, Toward, LayerHighParlour, VentilationLighting, HouseUse, UseState,
                            CorridorGround, CorridorWall, CorridorCeiling, RoomDoor,
                            KitchenGround, KitchenWall, KitchenCeiling, KitchenTable, ToiletGround,
                            ToiletWall, ToiletCeiling, ToiletSanitaryWare, East, West, South, North, HeatingType,
                            water, gas, TrafficDegree, AroundEstateName);

                }
            }else{
                // Shown to anyone but the surveyor. Nothing is read or sent in that case.
                UiUtil.toast(this,"您不是查勘人不允许对查勘表进行修改操作！");
            }
        }
    }

    //弹出时间选择器
    private void datadiag(){
        // Fetched fresh each time, so the picker always opens on today's date.
        calendar = Calendar.getInstance();

        // A new dialog is built on every tap of the date label and replaces the one held in the
        // field.
        dialog = new DatePickerDialog(this,new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                System.out.println("年-->"+year+"月-->"+monthOfYear+"日-->"+dayOfMonth);
                // The padded day is built here, but only the year reaches the label.
                String d = null;
                if(dayOfMonth<10){
                    d="0"+dayOfMonth;
                }else{
                    d=	"" + dayOfMonth;
                }
                // Only the year is kept. The month, which DatePicker counts from zero, and the day
                // are dropped.
                one = ""+year;
                tv_data.setText( one);
            }
        },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));

        dialog.show();

    }

}
