package com.zallenix.szgcams.activity.survey;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import com.zallenix.szgcams.activity.other.BaseActivity;
import java.util.ArrayList;
import java.util.List;

public class ProspectFuZhouActivity extends BaseActivity implements View.OnClickListener{
    private Spinner sp_orientation;//朝向
    private Spinner sp_xqjl;//小区简述
    private Spinner sp_ndtc;
    private Spinner sp_ljzk;
    private Spinner sp_jzjjd;
    private Spinner sp_rate;
    ArrayAdapter<String> adapter;
    ArrayAdapter<String> adapter_Sources;
    ArrayAdapter<String> adapter_Street;
    ArrayAdapter<String> adapter_Reside;
    ArrayAdapter<String> adapter_Ratio;
    ArrayAdapter<String> adapter_toward;
    private RadioGroup group_floor1,group_floor2;
    private RadioGroup zxcxlgroup,zxcxlgroup1;
    private RadioGroup radiogroup_zxdc;
    private RadioButton radio_jgcxlnew,radio_jgcxl9,radio_jgcxl8,radio_jgcxl7;
    private RadioButton radio_jgcxl6,radio_jgcxlblank;
    private RadioButton radio_zxdczgd,radio_zxdcmp,radio_zxdcjy,radio_zxdcpt,radio_zxdchh;
    private RadioButton check_cgt,check_cgqt;
    private CheckBox CheckBox_fjdidzdm,CheckBox_fjdmsmdb,CheckBox_fjdmfhmdb,CheckBox_fjdmmgb,
            CheckBox_fjdsms,CheckBox_fjdsnd,CheckBox_fjdmmp,CheckBox_fjdmdb,CheckBox_fjdmbrick,CheckBox_fjdmw;//房间地面（多选）

    private EditText et_fjdm,et_cfshuru,et_cfqmsshuru,et_cfthshuru;

    private CheckBox checkbox_cfdmdzdm,checkbox_cfdmsk,checkbox_cfdmsnd,checkbox_cfdmmb;//厨房地面（多选）
    private CheckBox checkbox_cfdmmp,checkbox_cfdmbrick,checkbox_cfdmw;
    private CheckBox checkbox_cfqmdd,checkbox_cfqmqqm,checkbox_cfqmqq,checkbox_cfqmsb,checkbox_cfqmmp,checkbox_cfqmw;//厨房墙面（多选）
    private CheckBox checkbox_cfthrjq,checkbox_cfthlhjth,checkbox_cfthslkbth,checkbox_cfthbxg;//厨房天花（多选）
    private CheckBox checkbox_cfthsgb,checkbox_cfthsb,checkbox_cfthdd,checkbox_cfthwu;

    String h;//厨房地面
    String i;//厨房墙面
    String j;//厨房天花


    private List<String> Toward = new ArrayList<String>();
    String Toward1 = "";
    int towardid;

    String floor="";//楼层
    String zxcxl = "";//装修程度
    String zxdc= "";
    String RoomGround= "";

    private List<String> assess2 = new ArrayList<>();
    int zhiweiid;
    String EstateDistanceBrief="";
    private List<String> Sources= new ArrayList<>();
    int surveyid;
    String YearSurveySource="";
     private List<String> Ratio= new ArrayList<>();
    int Ratioid;
    String Ratio1="";
    private List<String> Street= new ArrayList<>();
    int Streetid;
    String Street1="";
    private List<String> Reside= new ArrayList<>();
    int Resideid;
    String Reside1="";


    /**
     * 装修程度
     */
    private void zxcxl() {
        // zxcxlgroup and zxcxlgroup1 split one set of decoration levels across two groups.
        // Checking in one clears the other, so at most one level stays checked and zxcxl holds its
        // text.
        zxcxlgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // clearCheck on the other group fires that group's listener with no button
                // checked. This guard makes that callback do nothing, so the value just stored is
                // not overwritten and clearing never resets zxcxl to empty.
                if (radio_jgcxlnew.isChecked() || radio_jgcxl9.isChecked() || radio_jgcxl8.isChecked() || radio_jgcxl7.isChecked()) {
                    zxcxlgroup1.clearCheck();
                    if(radio_jgcxlnew.getId()==chekid){
                        zxcxl=radio_jgcxlnew.getText().toString();
                    }else if(radio_jgcxl9.getId()==chekid){
                        zxcxl=radio_jgcxl9.getText().toString();
                    }else if(radio_jgcxl8.getId()==chekid){
                        zxcxl=radio_jgcxl8.getText().toString();
                    }else if(radio_jgcxl7.isChecked()){
                        zxcxl=radio_jgcxl7.getText().toString();
                    }
                }
            }
        });
        zxcxlgroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Same guard as in the first group, so the clear coming from zxcxlgroup leaves
                // zxcxl alone.
                if (radio_jgcxl6.isChecked() || radio_jgcxlblank.isChecked()) {
                    zxcxlgroup.clearCheck();
                    if(radio_jgcxl6.getId()==chekid){
                        zxcxl=radio_jgcxl6.getText().toString();
                    }else if(radio_jgcxlblank.getId()==chekid){
                        zxcxl=radio_jgcxlblank.getText().toString();
                    }
                }
            }
        });
    }

    private void zxdc() {
        radiogroup_zxdc.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Fires on every change, including a clearCheck with no button checked; the guard
                // leaves zxdc unchanged then.
                if (radio_zxdchh.isChecked() || radio_zxdczgd.isChecked() || radio_zxdcpt.isChecked() || radio_zxdcjy.isChecked() || radio_zxdcmp.isChecked()) {
                    if(radio_zxdchh.getId()==chekid){
                        zxdc=radio_zxdchh.getText().toString();
                    }else if(radio_zxdczgd.getId()==chekid){
                        zxdc=radio_zxdczgd.getText().toString();
                    }else if(radio_zxdcpt.getId()==chekid){
                        zxdc=radio_zxdcpt.getText().toString();
                    }else if(radio_zxdcjy.isChecked()){
                        zxdc=radio_zxdcjy.getText().toString();
                    }else{
                        zxdc=radio_zxdcmp.getText().toString();

                    }
                }
            }
        });
    }

    /**
     * 房间地面
     */
    private void roomFloor() {
        // Rebuilt from empty on each call, so repeated calls do not pile up labels.
        RoomGround= "";
        // Each checked label is appended with a trailing comma, in the fixed order of these
        // checks, not the order the user ticked them.
        if (CheckBox_fjdidzdm.isChecked()) {
            RoomGround=RoomGround+CheckBox_fjdidzdm.getText()+",";
        }
        if (CheckBox_fjdmsmdb.isChecked()) {
            RoomGround=RoomGround+CheckBox_fjdmsmdb.getText()+",";
        }
        if (CheckBox_fjdmfhmdb.isChecked()) {
            RoomGround=RoomGround+CheckBox_fjdmfhmdb.getText()+",";
        }
        if (CheckBox_fjdmmgb.isChecked()) {
            RoomGround=RoomGround+CheckBox_fjdmmgb.getText()+",";
        }
        if (CheckBox_fjdsms.isChecked()) {
            RoomGround=RoomGround+CheckBox_fjdsms.getText()+",";
        }
        if (CheckBox_fjdsnd.isChecked()) {
            RoomGround=RoomGround+CheckBox_fjdsnd.getText()+",";
        }
        if (CheckBox_fjdmmp.isChecked()) {
            RoomGround=RoomGround+CheckBox_fjdmmp.getText()+",";
        }
        if (CheckBox_fjdmdb.isChecked()) {
            RoomGround=RoomGround+CheckBox_fjdmdb.getText()+",";
        }
        if (CheckBox_fjdmbrick.isChecked()) {
            RoomGround=RoomGround+CheckBox_fjdmbrick.getText()+",";
        }
        // The other box adds its label with no comma. Typed text from et_fjdm follows directly,
        // then a comma.
        if (CheckBox_fjdmw.isChecked()) {
            RoomGround=RoomGround+CheckBox_fjdmw.getText();
        }
        if (CheckBox_fjdmw.isChecked()) {
            CheckBox_fjdmw.getText().toString();
            if (!TextUtils.isEmpty(et_fjdm.getText().toString())) {
                String shuru=et_fjdm.getText().toString()+",";
                String kt=shuru;
                RoomGround=RoomGround+kt;
            }
        }
        // Drops the final character, which is the trailing comma in these cases. Boxes A and B
        // checked give "A,B," then "A,B". A plus the other box W with typed "x" give "A,Wx," then
        // "A,Wx". With nothing checked RoomGround stays "" and the else branch returns it
        // unchanged.
        if (RoomGround.length() >0) {
            RoomGround=RoomGround.substring(0, RoomGround.length() - 1);
        } else {
            RoomGround=RoomGround.substring(0, RoomGround.length());
        }

    }
    /*
     *  厨房地面
     *
     * */
    private void cfdm() {
        // Builds h from the kitchen floor boxes the same way roomFloor builds RoomGround: fixed
        // order, a comma after each label, and the checkbox_cfdmw label followed by the et_cfshuru
        // text.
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
            h = h + checkbox_cfdmmp.getText() + ",";
        }
        if (checkbox_cfdmbrick.isChecked()) {
            h = h + checkbox_cfdmbrick.getText() + ",";
        }
        if (checkbox_cfdmw.isChecked()) {
            h = h + checkbox_cfdmw.getText();
        }
        if (checkbox_cfdmw.isChecked()) {
            checkbox_cfdmw.getText().toString();
            if (!TextUtils.isEmpty(et_cfshuru.getText().toString())) {
                String shuru = et_cfshuru.getText().toString() + ",";
                String kt=shuru;
                h = h + kt;
            }
        }
        // Two boxes P and Q give "P,Q," then "P,Q". With none checked h stays "".
        if (h.length() >0) {
            h = h.substring(0, h.length() - 1);
        } else {
            h = h.substring(0, h.length());
        }

    }
    /*
     *  厨房墙面
     *
     * */
    private void cfqm() {
        // Builds i from the kitchen wall boxes in fixed order. Unlike the floor lists, the
        // checkbox_cfqmw label itself is never added, only the text typed into et_cfqmsshuru.
        i = "";
        if (checkbox_cfqmdd.isChecked()) {
            i = i + checkbox_cfqmdd.getText() + ",";
        }
        if (checkbox_cfqmqqm.isChecked()) {
            i = i + checkbox_cfqmqqm.getText() + ",";
        }
        if (checkbox_cfqmqq.isChecked()) {
            i = i + checkbox_cfqmqq.getText() + ",";
        }
        if (checkbox_cfqmsb.isChecked()) {
            i = i + checkbox_cfqmsb.getText() + ",";
        }
        if (checkbox_cfqmmp.isChecked()) {
            i = i + checkbox_cfqmmp.getText() + ",";
        }
        // P checked plus checkbox_cfqmw with typed "x" give "P,x," then "P,x". checkbox_cfqmw with
        // empty text adds nothing.
        if (checkbox_cfqmw.isChecked()) {
            checkbox_cfqmw.getText().toString();
            if (!TextUtils.isEmpty(et_cfqmsshuru.getText().toString())) {
                String shuru = et_cfqmsshuru.getText().toString() + ",";
                String kt=shuru;
                i = i + kt;
            }
        }
        if (i.length() >0) {
            i = i.substring(0, i.length() - 1);
        } else {
            i = i.substring(0, i.length());
        }

    }
    /*
     *  厨房天花
     *
     * */
    private void cfth() {
        // Builds j like i: checkbox_cfthwu adds only the typed et_cfthshuru text, not its own
        // label.
        j = "";
        if (checkbox_cfthrjq.isChecked()) {
            j = j + checkbox_cfthrjq.getText() + ",";
        }
        if (checkbox_cfthlhjth.isChecked()) {
            j = j + checkbox_cfthlhjth.getText() + ",";
        }
        if (checkbox_cfthslkbth.isChecked()) {
            j = j + checkbox_cfthslkbth.getText() + ",";
        }
        if (checkbox_cfthbxg.isChecked()) {
            j = j + checkbox_cfthbxg.getText() + ",";
        }
        if (checkbox_cfthsgb.isChecked()) {
            j = j + checkbox_cfthsgb.getText() + ",";
        }
        if (checkbox_cfthsb.isChecked()) {
            j = j + checkbox_cfthsb.getText() + ",";
        }
        if (checkbox_cfthdd.isChecked()) {
            j = j + checkbox_cfthdd.getText() + ",";
        }
        if (checkbox_cfthwu.isChecked()) {
            checkbox_cfthwu.getText().toString();
            if (!TextUtils.isEmpty(et_cfthshuru.getText().toString())) {
                String shuru = et_cfthshuru.getText().toString() + ",";
                String kt=shuru;
                j = j + kt;
            }
        }
        if (j.length() >0) {
            j = j.substring(0, j.length() - 1);
        } else {
            j = j.substring(0, j.length());
        }

    }
    /**
     * 楼层
     */
    private void floor() {
        // Each floor group holds one button. Checking one clears the other group so floor names a
        // single choice, and the isChecked guard ignores the callback caused by that clear.
        group_floor1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (check_cgt.isChecked()) {
                    group_floor2.clearCheck();
                    if(check_cgt.getId()==chekid){
                        floor=check_cgt.getText().toString();
                    }
                }
            }
        });
        group_floor2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (check_cgqt.isChecked()) {
                    group_floor1.clearCheck();
                    if(check_cgqt.getId()==chekid){
                        floor=check_cgqt.getText().toString();
                    }
                }
            }
        });
    }
//朝向
    private void TwordType() {
        // The adapter wraps the Toward list itself, so entries added later show only after the
        // adapter is told of the change.
        adapter_toward = new ArrayAdapter<String>(ProspectFuZhouActivity.this, android.R.layout.simple_spinner_item, Toward);
        adapter_toward.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_orientation.setAdapter(adapter_toward);
        sp_orientation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long row) {
                // Spinner reports position 0 once the adapter is set with a non-empty list, so
                // Toward1 defaults to the first entry and towardid to 1. Ids are 1-based: position
                // 2 gives id 3.
                Toward1 = Toward.get(position);
                towardid=position+1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void ResideType() {
        // Binds the Reside list to sp_jzjjd; Resideid is position+1 and Reside1 the entry at that
        // position.
        adapter_Reside = new ArrayAdapter<String>(ProspectFuZhouActivity.this, android.R.layout.simple_spinner_item, Reside);
        adapter_Reside.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_jzjjd.setAdapter(adapter_Reside);
        sp_jzjjd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long row) {
                Reside1 = Reside.get(position);
                Resideid=position+1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void  RatioType(){
        // This method binds the Street list to sp_ljzk, and StreetType binds Ratio to sp_rate.
        // Callers must go by the bodies, not the method names.
        adapter_Street = new ArrayAdapter<String>(ProspectFuZhouActivity.this, android.R.layout.simple_spinner_item, Street);
        adapter_Street.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_ljzk.setAdapter(adapter_Street);
        sp_ljzk.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long row) {
                Street1 = Street.get(position);
                Streetid=position+1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void  StreetType(){
        // Binds the Ratio list to sp_rate; Ratioid is position+1 and Ratio1 the entry at that
        // position.
        adapter_Ratio = new ArrayAdapter<String>(ProspectFuZhouActivity.this, android.R.layout.simple_spinner_item, Ratio);
        adapter_Ratio.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_rate.setAdapter(adapter_Ratio);
        sp_rate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long row) {
                Ratio1 = Ratio.get(position);
                Ratioid=position+1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    //来源
    private void SourcesType() {
        // YearSurveySource and surveyid come from the Sources list, with the id 1-based.
        adapter_Sources = new ArrayAdapter<String>(ProspectFuZhouActivity.this, android.R.layout.simple_spinner_item, Sources);
        adapter_Sources.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_ndtc.setAdapter(adapter_Sources);
        sp_ndtc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long row) {
                YearSurveySource = Sources.get(position);
                surveyid=position+1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    //小区简述
    private void bxType() {
        // The shared field adapter is used here for assess2. EstateDistanceBrief and zhiweiid come
        // from that list, with the id 1-based.
        adapter = new ArrayAdapter<String>(ProspectFuZhouActivity.this, android.R.layout.simple_spinner_item, assess2);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_xqjl.setAdapter(adapter);
        sp_xqjl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long row) {
                EstateDistanceBrief = assess2.get(position);
                zhiweiid=position+1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
