package com.zallenix.szgcams.activity.survey;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import com.zallenix.szgcams.activity.other.BaseActivity;
import java.util.ArrayList;
import java.util.List;

// Drop-down spinners for the survey's property details: each one is given its adapter and a listener that records the chosen text and its 1-based position.
public class ProspectChenduActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each spinner must be bound to its view before its setup method runs. Otherwise setAdapter is
     * called on null and throws.
     */
    private Spinner sp_Community, sp_housetype, sp_developmentlevel, sp_infrastructure, sp_publicservice, sp_vehicle,
            sp_roadcondition, sp_Environmental, sp_property;
    /**
     * While a list is empty, its spinner has nothing to select. Its text field stays "" and its ID
     * stays 0.
     */
    private List<String> HouseType_list = new ArrayList<String>();
    ArrayAdapter<String> adapter_house;
    private List<String> EstateDistance =
            new ArrayList<String>();
    private List<String> Development =
            new ArrayList<String>();
    private List<String> Infrastructure =
            new ArrayList<String>();
    private List<String> Publicservice =
            new ArrayList<String>();
    private List<String> Vehicle =
            new ArrayList<String>();
    private List<String> Roadcondition =
            new ArrayList<String>();
    private List<String> Environmental =
            new ArrayList<String>();
    private List<String> Property =
            new ArrayList<String>();
    /**
     * Each text field is paired with the ID just below it. Both are written together by the same
     * listener, so they always describe the same row.
     */
    String developmentleveled = "";         //发展程度值
    int developmentlevelid;               //发展程度ID
    String infrastructure = "";             //基础设施值
    int infrastructureid;                 //基础设施ID
    String Roadcon = "";                    //道路状况值
    int Roadconditionid;                  //道路状况ID
    String Vehic = "";                      //车辆出入值
    int Vehicleid;                        //车辆出入ID
    String Public = "";                     //公共服务值
    int Publicserviceid;                  //公共服务ID
    String propertyed = "";                 //物业管理值
    int propertyid;                       //物业管理ID
    String environmentaled = "";            //环境状况值
    int environmentalid;                  //环境状况ID
    String Communityed = "";                //距商业区距离值
    int Communityid;                      //距商业区距离ID
    /**
     * Building type chosen in sp_housetype. HouseTypeid follows the same 1-based rule as the other
     * IDs.
     */
    String House = "";
    int HouseTypeid;
    ArrayAdapter<String> adapter_Community, adapter_developmentlevel, adapter_infrastructure, adapter_Roadcondition, adapter_Environmental,
            adapter_Publicservice, adapter_Vehicle, adapter_property;

    /**
     * 小区距离商业
     */
    private void EstateDistanceBriefType() {
        // The adapter wraps the EstateDistance list itself. Items added to that list later only
        // appear after the adapter is told its data changed.
        adapter_Community = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, EstateDistance);
        // The drop-down rows use the single-choice layout, so the current choice shows as checked
        // when the list is open.
        adapter_Community.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_Community.setAdapter(adapter_Community);
        // A Spinner reports position 0 as selected once its adapter has items. The fields can hold
        // the first entry even if the user never touches the control.
        sp_Community.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The text is read from the backing list by position. Keep the list and the
                // adapter showing the same items, or the text and ID will not match the displayed
                // row.
                Communityed = EstateDistance.get(position);
                // The stored ID is 1-based, so position 2 in the list is saved as 3. An ID of 0
                // (the int default) therefore means no item has been selected yet.
                Communityid = position + 1;
            }

            // Leaving this empty keeps the last recorded text and ID when the selection is
            // cleared. It does not reset them to "" and 0.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 发展程度
     */
    private void developmentlevelBriefType() {
        adapter_developmentlevel = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Development);
        adapter_developmentlevel.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_developmentlevel.setAdapter(adapter_developmentlevel);
        sp_developmentlevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                developmentleveled = Development.get(position);
                developmentlevelid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 基础设施
     */
    private void InfrastructureType() {
        adapter_infrastructure = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Infrastructure);
        adapter_infrastructure.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_infrastructure.setAdapter(adapter_infrastructure);
        sp_infrastructure.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                infrastructure = Infrastructure.get(position);
                infrastructureid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 公共服务
     */
    private void PublicserviceType() {
        adapter_Publicservice = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Publicservice);
        adapter_Publicservice.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_publicservice.setAdapter(adapter_Publicservice);
        sp_publicservice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Public = Publicservice.get(position);
                Publicserviceid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 车辆出入
     */
    private void VehicleType() {
        adapter_Vehicle = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Vehicle);
        adapter_Vehicle.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_vehicle.setAdapter(adapter_Vehicle);
        sp_vehicle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Vehic = Vehicle.get(position);
                Vehicleid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 道路状况
     */
    private void RoadconditionType() {
        adapter_Roadcondition = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Roadcondition);
        adapter_Roadcondition.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_roadcondition.setAdapter(adapter_Roadcondition);
        sp_roadcondition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Roadcon = Roadcondition.get(position);
                Roadconditionid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 楼栋类型
     */
    private void HouseType() {
        // Building type is set up in the same way as the other spinners. Only its list and its two
        // fields differ.
        adapter_house = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, HouseType_list);
        adapter_house.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_housetype.setAdapter(adapter_house);
        sp_housetype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                House = HouseType_list.get(position);
                HouseTypeid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 小区环境
     */
    private void Environmental() {
        adapter_Environmental = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Environmental);
        adapter_Environmental.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_Environmental.setAdapter(adapter_Environmental);
        sp_Environmental.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                environmentaled = Environmental.get(position);
                environmentalid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 物业
     */
    private void Property() {
        adapter_property = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Property);
        adapter_property.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_property.setAdapter(adapter_property);
        sp_property.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                propertyed = Property.get(position);
                propertyid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
