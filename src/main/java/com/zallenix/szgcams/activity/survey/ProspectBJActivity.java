package com.zallenix.szgcams.activity.survey;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Beijing survey form screen. It reads the ckid, EstateName and ToRealName extras from the
 * starting Intent. The activity itself is the click listener for the date field and for the save
 * and finish buttons.
 */
public class ProspectBJActivity extends BaseActivity implements View.OnClickListener {

    //序号
    private EditText et_serial_number;
    //时间
    private TextView tv_data;
    //日历
    private Calendar calendar;
    private DatePickerDialog dialog;
    //小区地址
    private EditText et_EstateAddress;
    //小区名称
    private TextView tv_EstateName;
    //绿化率
    private EditText et_GreeningRate;
    //容积率
    private EditText et_PlotRatio;
    //物业费
    private EditText et_propertyfee;
    private EditText et_tier1;
    private EditText et_room;
    private EditText et_FlatRoom;
    //厅数
    private EditText et_FlatHall1;
    //厨房数
    private EditText et_KitchenCount;
    //卫生间
    private EditText et_FlatToilet1;
    private EditText et_cxl;
    //封闭阳台数量
    private EditText et_BalconySingleCount;
    //露台数量
    private EditText et_HasTerrace;
    //地下室数量
    private EditText et_Basement;
    //院落数量
    private EditText et_YardCount;
    //阁楼
    private EditText et_attic;
    private EditText et_Sunroom;

    private EditText et_coatroom;
    private EditText et_carport;
    private EditText et_LayerHighParlour;
    private EditText et_lift;
    private EditText et_East;
    private EditText et_west;
    private EditText et_South;
    private EditText et_North;
    private EditText et_busstation;
    private EditText et_subway;
    private EditText et_long;
    private EditText et_EAddress;
    private EditText et_MajorMan;
    private EditText et_Notes;
    private EditText et_money;
    private EditText et_facilities;
    private Button but_save;
    private Button but_finish;
    private Spinner sp_bearing;
    private String id;
    private String EstateName;
    int zhiweiid;

    String ToRealName;
    //物业管理形式
    String CommunityManageForm = "";
    //楼栋结构
    String BuildingForm = "";
    //交通形式
    String TrafficsForm = "";
    //停车条件
    String ParkingSpace = "";
    //楼栋形式
    String BuildingType = "";
    //景观类
    String Scenery = "";
    //临街类
    String NearStreet = "";
    //房屋类型
    String HouseType = "";
    //通风采光
    String VentilationLighting = "";
    //装修情况
    String DecorateLevel = "";
    //装修新旧率
    String DecorateNewrate = "";
    //房屋用途
    String HouseUse = "";
    //使用状况
    String UseState = "";
    //外墙立面
    String OutWall = "";
    //门厅-地面
    String FoyerGround = "";
    //门厅-墙面
    String FoyerWall = "";
    //门厅-顶面
    String FoyerCeiling = "";
    //走廊-地面
    String CorridorGround = "";
    //走廊-墙面
    String CorridorWall = "";
    //走廊-顶面
    String CorridorCeiling = "";
    //电梯-地面
    String LiftGround = "";
    //电梯-墙面
    String LiftWall = "";
    //电梯-顶面
    String LiftCeiling = "";
    //客厅-墙面
    String ParlourWall = "";
    //客厅-顶面
    String ParlourCeiling = "";
    //客厅-地面
    String ParlourGround = "";
    //室内房间-地面
    String RoomGround = "";

    //户门
    String MainDoor = "";
    //房门
    String RoomDoor = "";
    //窗户
    String Window = "";
    //厨房地面
    String KitchenGround = "";
    String KitchenWall = "";
    String KitchenCeiling = "";
    String KitchenTable = "";
    String ToiletGround = "";
    String ToiletWall = "";
    String ToiletCeiling = "";
    String ToiletSanitaryWare = "";
    String Equipment = "";
    /**
     * Starts empty and is filled only by initSpinner.
     */
    private List<String> bearingName = new ArrayList<>();

    //方位
    String bearing = "";
    //取暖方式
    String HeatingType = "0";
    //水
    String water = "无";
    //燃气
    String gas = "无";

    String PublicEquipment = "";
    String TrafficDegree = "";
    String TrafficControl = "";

    public String one = "";


    String FinishedDate = "0";
    String PropertyCorp = "";
    String EstateAddress = "";
    String GreeningRate = "";
    String PlotRatio = "";
    String PropertyFee = "";
    /**
     * Count-type fields start as "0" and free-text fields as "". Either way, a field the user
     * never touches still holds a non-null string rather than null.
     */
    String LayerHighParlour = "0";
    String FlatRoom1 = "0";
    String StructNewrate = "";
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

    private RadioGroup radiogroup_BuildingForm1;
    private RadioGroup radiogroup_BuildingForm2;
    private RadioGroup radiogroup_TrafficsForm;

    private CheckBox checkbox_rgdz;
    private CheckBox checkbox_rgfhdb;
    private CheckBox checkbox_pcsg;
    private CheckBox checkbox_pcrjq;
    private CheckBox checkbox_pchgy;
    private CheckBox checkbox_pcqz;
    private CheckBox checkbox_pccp;
    private CheckBox checkbox_pcsnd;
    private CheckBox checkbox_pcdz;
    private CheckBox checkbox_pcdls;
    private CheckBox checkbox_pcdls1;
    private CheckBox checkbox_pcsms;
    private CheckBox checkbox_pcsms1;
    private CheckBox checkbox_pcmgb;
    private CheckBox checkbox_pcdt;
    private CheckBox checkbox_pcfh;
    private CheckBox checkbox_pcdjx;
    private CheckBox checkbox_pcsmdb;

    private CheckBox checkbox_PWcp;
    private CheckBox checkbox_PWsb;
    private CheckBox checkbox_pcjbdd;
    private CheckBox checkbox_mdsmm;
    private CheckBox checkbox_mdmjbm;
    private CheckBox checkbox_nzsmm;
    private CheckBox checkbox_mdfdm;
    private CheckBox checkbox_mdfhm;
    private CheckBox checkbox_rgsmdb;
    private CheckBox checkbox_nnhjblm;
    private CheckBox checkbox_rdsmm;
    private CheckBox checkbox_rdzsmm;
    private CheckBox checkbox_traffic;
    private CheckBox checkbox_control;
    private CheckBox checkbox_Wareno;
    private CheckBox checkbox_PWbm;
    private CheckBox checkbox_pchgy1;
    private CheckBox checkbox_pwqz;
    private CheckBox checkbox_pwrjq1;
    private CheckBox checkbox_pcsnd1;
    private CheckBox checkbox_concrete;

    private CheckBox checkbox_tsdc;
    private CheckBox checkbox_tsqrxmp;
    private CheckBox checkbox_tswamyg;
    private CheckBox checkbox_tswmyf;
    private CheckBox checkbox_tswpg;
    private CheckBox checkbox_tsxmp;
    private CheckBox checkbox_tszc;

    ArrayAdapter<String> adapter;
    private CheckBox checkbox_Lgsnd;
    private CheckBox checkbox_Lgsdz;
    private CheckBox checkbox_Lgdls;
    private CheckBox checkbox_Lgsms;
    private CheckBox checkbox_Lcrkm;
    private CheckBox checkbox_Lcrnb;
    private CheckBox checkbox_Lcrsg;
    private CheckBox checkbox_Lcrjb;
    private CheckBox checkbox_Lcrjq;
    private CheckBox checkbox_Lghgy;
    private CheckBox checkbox_kgsnd;
    private CheckBox checkbox_kgdls;
    private CheckBox checkbox_kgsms;
    private CheckBox checkbox_kwsb;
    private CheckBox checkbox_kwcp;
    private CheckBox checkbox_kgdz;
    private CheckBox checkbox_kwcqq;
    private CheckBox checkbox_kghgy;
    private CheckBox checkbox_kgmsk;
    private CheckBox checkbox_nmnoth;
    private CheckBox checkbox_xblmn;
    private CheckBox checkbox_kwqq;
    private CheckBox checkbox_kcnqq;
    private CheckBox checkbox_kcbxg;
    private CheckBox checkbox_kcslkb;
    private CheckBox checkbox_kcnkb;
    private CheckBox checkbox_kcsb;
    private CheckBox checkbox_sb;
    private CheckBox checkbox_FoyerGrounddz;
    private CheckBox checkbox_FoyerGrounddls;
    private CheckBox checkbox_FoyerGroundsms;
    private CheckBox checkbox_FoyerGroundhgy;
    private CheckBox checkbox_FoyerGrounddt;
    private CheckBox checkbox_FoyerWalldls;
    private CheckBox checkbox_FoyerWalldrjq;
    private CheckBox checkbox_FoyerWalldhgy;
    private CheckBox checkbox_FoyerWallct;
    private CheckBox checkbox_FoyerWallbmqq;
    private CheckBox checkbox_FoyerCeilingnb;
    private CheckBox checkbox_FoyerCeilingkm;
    private CheckBox checkbox_FoyerCeilingrjq;
    private CheckBox checkbox_FoyerCeilingjb;
    private CheckBox checkbox_FoyerCeilingsg;
    private CheckBox checkbox_CCrjb;
    private CheckBox checkbox_CCsgb;
    private CheckBox checkbox_CCrkm;
    private CheckBox checkbox_CCrjq;
    private CheckBox checkbox_CCrnb;
    private CheckBox checkbox_Cwrcp;
    private CheckBox checkbox_Cwrqz;
    private CheckBox checkbox_Cwrjq;
    private CheckBox checkbox_Cwrct;
    private CheckBox checkbox_Cwrbmqq;
    private CheckBox checkbox_Cgsnd;
    private CheckBox checkbox_Cgdz;
    private CheckBox checkbox_Cgdls;
    private CheckBox checkbox_Cgsms;
    private CheckBox checkbox_Cwrblgd;
    private CheckBox checkbox_Cghgy;
    private CheckBox checkbox_LiftWallrjq;
    private CheckBox checkbox_LiftWallqz;
    private CheckBox checkbox_LiftWallct;
    private CheckBox checkbox_LiftWallcp;
    private CheckBox checkbox_LiftWallbmqq;
    private CheckBox checkbox_LiftWallblgd;
    private CheckBox checkbox_OutWallblmq;
    private CheckBox checkbox_OutWallqszq;
    private CheckBox checkbox_OutWallzz;
    private CheckBox checkbox_OutWallsc;
    private CheckBox checkbox_OutWallhgy;
    private CheckBox checkbox_OutWalldls;
    private CheckBox checkbox_OutWallqz;
    private CheckBox checkbox_OutWalltl;
    private CheckBox checkbox_OutWallsss;
    private CheckBox checkbox_Patch;
    private CheckBox checkbox_North;
    private CheckBox checkbox_South;
    private CheckBox checkbox_West;
    private CheckBox checkbox_East;

    private RadioGroup radiogroup_rl;
    private RadioGroup radiogroup_gas;
    private RadioGroup radiogroup_water;
    private RadioGroup radiogroup_TrafficDegree;
    private RadioGroup radiogroup_DecorateLevel;
    private RadioGroup radiogroup_Window;
    private RadioGroup radiogroup_KitchenTable1;
    private RadioGroup radiogroup_KitchenTable2;
    private RadioGroup radiogroup_KitchenTable3;
    private RadioGroup radiogroup_Scenery1;
    private RadioGroup radiogroup_Scenery2;
    private RadioGroup radiogroup_NearStreet;
    private RadioGroup radiogroup_DecorateLeve2;
    private RadioGroup radiogroup_DecorateLeve3;
    private RadioGroup radiogroup_DecorateNewrate1;
    private RadioGroup radiogroup_DecorateNewrate2;
    private RadioGroup radiogroup_HouseUse1;
    private RadioGroup radiogroup_UseState1;
    private RadioGroup radiogroup_ToiletCeiling1;
    private RadioGroup radiogroup_ToiletCeiling2;
    private RadioGroup radiogroup_ToiletWall1;
    private RadioGroup radiogroup_ToiletWall2;
    private RadioGroup radiogroup_ToiletGround1;
    private RadioGroup radiogroup_ToiletGround2;
    private RadioGroup radiogroup_BuildingType1;
    private RadioGroup radiogroup_BuildingType2;
    private RadioGroup radiogroup_HouseType1;
    private RadioGroup radiogroup_HouseType2;
    private RadioGroup radiogroup_HouseType3;


    private RadioGroup radiogroup_VentilationLighting;
    private RadioGroup radiogroup_HouseUse;

    private RadioGroup radiogroup_UseState;
    private RadioGroup radiogroup_ManageForm;

    private CheckBox checkbox_packds;
    private CheckBox checkbox_packdsyd;
    private CheckBox checkbox_packdsdx;

    private CheckBox checkbox_emxfs;
    private CheckBox checkbox_emds;
    private CheckBox checkbox_emkd;
    private CheckBox checkbox_emygbj;
    private CheckBox checkbox_emmj;
    private CheckBox checkbox_emaoto;

    private RadioButton radio_tgsms;
    private RadioButton radio_tgsnd;
    private RadioButton radio_tgdls;
    private RadioButton radio_tgdz;
    private RadioButton radio_tgrjq;
    private RadioButton radio_tgslkb;
    private RadioButton radio_tgnkb;
    private RadioButton radio_tgsb;
    private RadioButton radio_tgbxgkb;
    private RadioButton radio_tgmsk;
    private RadioButton radio_gd;
    private RadioButton radio_wsg;
    private RadioButton radio_tdc;
    private RadioButton radio_tdwell;
    private RadioButton radio_zz;
    private RadioButton radio_sy;
    private RadioButton radio_pack;
    private RadioButton radio_semi;
    private RadioButton radio_non;
    private RadioButton radio_enclosed;

    private RadioButton radio_green;
    private RadioButton radio_overlook;
    private RadioButton radio_range;
    private RadioButton radio_jc;
    private RadioButton radio_qc;
    private RadioButton radio_bg;

    private RadioButton radio_lake;
    private RadioButton radio_zgd;
    private RadioButton radio_tdz;
    private RadioButton radio_tdl;
    private RadioButton radio_tdlie;
    private RadioButton radio_hh;
    private RadioButton radio_wg;
    private RadioButton radio_blank;

    private RadioButton radio_new;
    private RadioButton radio_newzxz;
    private RadioButton radio_loft;
    private RadioButton radio_mp;
    private RadioButton radio_being;
    private RadioButton radio_bfdd;
    private RadioButton radio_bfgc;
    private RadioButton radio_kz;
    private RadioButton radio_maopi;
    private RadioButton radio_bflp;
    private RadioButton radio_ztnothing;
    private RadioButton radio_emrs;
    private RadioButton radio_decorated;
    private RadioButton radio_lc;
    private RadioButton radio_whj;

    private RadioButton radio_ktdg;
    private RadioButton radio_ktdls;
    private RadioButton radio_kttc;
    private RadioButton radio_ktzhcg;

    private RadioButton radio_cz;
    private RadioButton radio_waterno;
    private RadioButton radio_gas;
    private RadioButton radio_gasno;
    private RadioButton radio_heatingno;

    private RadioButton radio_bfdc;

    private RadioButton radio_zy;
    private RadioButton radio_zxz;
    private RadioButton radio_rldl;
    private RadioButton radio_rljz;

    private RadioButton radio_twsb;
    private RadioButton radio_twqq;
    private RadioButton radio_twqqc;
    private RadioButton radio_twcpdd;

    private RadioButton radio_vlgood;
    private RadioButton radio_vlyb;
    private RadioButton radio_vljh;
    private RadioButton radio_vlgcha;

    private RadioButton radio_pt;
    private RadioButton radio_pc;
    private RadioButton radio_qt;

    private RadioButton radio_trafficfl;
    private RadioButton radio_trafficbf;
    private RadioButton radio_trafficno;

    private RadioButton radio_Buildingbtbs;
    private RadioButton radio_Buildingbtjh;
    private RadioButton radio_Buildingbthx;

    private RadioButton radio_Housefs;
    private RadioButton radio_Housedd;
    private RadioButton radio_Housesp;
    private RadioButton radio_Housepc;
    private RadioButton radio_Occopant;
    private RadioButton radio_Houseyc;

    private RadioButton radio_UseStateqt;
    private RadioButton radio_Buildingtl;

    private RadioButton radio_Housedp;
    private RadioButton radio_Houselp;
    private RadioButton radio_NearStreetwell;
    private RadioButton radio_NearStreetyb;
    private RadioButton radio_NearStreetc;

    private RadioButton radio_Housecc;
    private RadioButton radio_Buildingbl;

    private final static int MAX_CHECK_COUNT = 2;
    private List<CheckBox> mcbList = new ArrayList<>();
    private int mCheckcount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here. setContentView must come before initView, because every
        // findViewById there looks up views in activity_bjtable1. initView must come before
        // setTitleBar and initSpinner, because those rely on views it assigns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bjtable1);
        // Any of these extras may be absent, in which case getStringExtra leaves the field null
        // rather than "".
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("ckid");
        EstateName = mIntent.getStringExtra("EstateName");
        ToRealName = mIntent.getStringExtra("ToRealName");
        initView();
        loddialog.show();
        // titleBar is assigned only inside initView, so this check must come after initView. The
        // null check covers a layout without a title_bar view; without it, setTitleBar would throw
        // on setTitle.
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // Loading is skipped only when ckid is exactly the empty string. If the extra is absent,
        // getStringExtra returns null, "".equals(null) is false, and loadData is still called,
        // with null.
        if (!"".equals(id)) {
            loadData(id);
        }

        initSpinner();
    }

    /**
     * bearingName is an instance field, so each call appends the three entries again. Only
     * onCreate calls this, once per activity instance, so the list holds exactly these three items
     * in this order before bxType runs.
     */
    private void initSpinner() {
        bearingName.add("5环内");
        bearingName.add("5-6环");
        bearingName.add("6环外");
        bxType();
    }

    /**
     * Sets the fixed title "北京查勘表" and makes the left icon close the screen.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("北京查勘表");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        // The back icon only calls finish(). This handler saves nothing from the form, so values
        // entered but not saved through but_save or but_finish are dropped when the screen closes.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Looks up and casts each view from activity_bjtable1. Each cast assumes the view with that id
     * has that type; a mismatch throws ClassCastException. A missing id gives null, which then
     * throws on the next call, such as setOnClickListener or setInputType.
     */
    private void initView() {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        et_serial_number = (EditText) findViewById(R.id.et_serial_number);
        tv_data = (TextView) findViewById(R.id.tv_data);
        // Clicks on the date text and on both buttons go to this activity's onClick, so that
        // method must tell them apart by view.
        tv_data.setOnClickListener(this);
        et_EstateAddress = (EditText) findViewById(R.id.et_EstateAddress);
        tv_EstateName = (TextView) findViewById(R.id.tv_EstateName);
        et_GreeningRate = (EditText) findViewById(R.id.et_GreeningRate);
        et_PlotRatio = (EditText) findViewById(R.id.et_PlotRatio);
        et_propertyfee = (EditText) findViewById(R.id.et_propertyfee);
        // TYPE_NUMBER_FLAG_DECIMAL without TYPE_NUMBER_FLAG_SIGNED allows digits and a decimal
        // point but no minus sign. Values like 3.5 can be typed; -3.5 cannot. The same applies to
        // et_cxl, et_long and et_money.
        et_propertyfee.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_tier1 = (EditText) findViewById(R.id.et_tier1);
        et_room = (EditText) findViewById(R.id.et_room);
        et_FlatRoom = (EditText) findViewById(R.id.et_FlatRoom);
        et_FlatHall1 = (EditText) findViewById(R.id.et_FlatHall1);
        et_KitchenCount = (EditText) findViewById(R.id.et_KitchenCount);
        et_FlatToilet1 = (EditText) findViewById(R.id.et_FlatToilet1);
        et_cxl = (EditText) findViewById(R.id.et_cxl);
        et_cxl.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_BalconySingleCount = (EditText) findViewById(R.id.et_BalconySingleCount);
        et_HasTerrace = (EditText) findViewById(R.id.et_HasTerrace);
        et_Basement = (EditText) findViewById(R.id.et_Basement);
        et_YardCount = (EditText) findViewById(R.id.et_YardCount);
        et_attic = (EditText) findViewById(R.id.et_attic);
        et_Sunroom = (EditText) findViewById(R.id.et_Sunroom);
        et_coatroom = (EditText) findViewById(R.id.et_coatroom);
        et_carport = (EditText) findViewById(R.id.et_carport);
        et_LayerHighParlour = (EditText) findViewById(R.id.et_LayerHighParlour);
        et_lift = (EditText) findViewById(R.id.et_lift);
        et_East = (EditText) findViewById(R.id.et_East);
        et_west = (EditText) findViewById(R.id.et_west);
        et_South = (EditText) findViewById(R.id.et_South);
        et_North = (EditText) findViewById(R.id.et_North);
        et_busstation = (EditText) findViewById(R.id.et_busstation);
        et_subway = (EditText) findViewById(R.id.et_subway);
        et_long = (EditText) findViewById(R.id.et_long);
        et_long.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_EAddress = (EditText) findViewById(R.id.et_EAddress);
        et_MajorMan = (EditText) findViewById(R.id.et_MajorMan);
        et_Notes = (EditText) findViewById(R.id.et_Notes);
        but_finish = (Button) findViewById(R.id.but_finish);
        but_save = (Button) findViewById(R.id.but_save);
        // but_save and but_finish share one listener. The action for each button depends on the
        // view passed to onClick.
        but_save.setOnClickListener(this);
        but_finish.setOnClickListener(this);
        et_money = (EditText) findViewById(R.id.et_money);
        et_money.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);



        initRadio();
        initRadioButton();
        ininChock();
        // sp_bearing is assigned here, inside initView. Code that reads it must run after
        // initView, which is why initSpinner comes last in onCreate.
        sp_bearing= (Spinner) findViewById(R.id.sp_bearing);

        // Long-pressing the estate name copies its current text to the system clipboard.
        // android.text.ClipboardManager is the older clipboard API; setText replaces whatever was
        // on the clipboard.
        tv_EstateName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //获取系统剪贴板
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // TextView.getText returns an empty sequence rather than null, so an empty name
                // puts an empty string on the clipboard.
                cm.setText(tv_EstateName.getText().toString());
                // Returning false leaves the long click unconsumed, so the view's normal
                // long-press handling (such as a context menu) still runs after the copy.
                // Returning true would stop it.
                return false;
            }
        });

    }

}
