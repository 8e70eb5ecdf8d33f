package com.zallenix.szgcams.activity.survey;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.activity.other.BaseActivity;

public class ProspectZhonShanActivity extends BaseActivity  implements View.OnClickListener{


    //吊顶的情况
    private CheckBox checkbox_t, checkbox_ktthdpd, checkbox_ktthykm, checkbox_ktthsmb, checkbox_ktth1rjq
            , checkbox_ktthhjsb, checkbox_ktthlsb, checkbox_ktthmp, checkbox_gypsumline, checkbox_ktthno;
    /**
     * Comma-joined labels of the checked ceiling boxes, rebuilt by sittingThua.
     */
    String ktth = "";
    //吊顶情况的其他输入
    private EditText et_ktthinput;
    //管道
    private RadioButton ventilate_pipeline,ventilate_tube;
    private RadioGroup RadioGroup_embryo;
    private RadioButton ventilate_range,ventilate_have;
    private RadioGroup RadioGroup_range;
    /**
     * "NO" marks pipe, ventilation, lighting, noise and use state as not yet answered. air,
     * decoration, management, Scenario and managementmode start as "".
     */
    String mp = "NO";
    String range = "0";
    //自然通风
    private RadioButton  ventilate_no,lighting_yb,ventilate_well;
    private RadioGroup radiogroup_ventilate;
    String ventilate = "NO";
    //采光
    private RadioButton lighting_jc,lighting_jordinary,lighting_well;
    String lighting = "NO";
    private RadioGroup radiogroup_lighting;
    //噪音
    private RadioGroup radiogroup_noise;
    private RadioButton noise_jc,noise_smaller,noise_ordinary,noise_well;
    String noise = "NO";
    //是否有空调
    private RadioGroup radiogroup_air;
    private RadioButton air_have,air_no;
    String air = "";
    //使用性质
    private RadioGroup radiogroup_syxzwu;
    private RadioButton radio_syxzno;
    private EditText et_syxzshuru;
    private RadioButton radio_oneself, radio_rent,radio_vacancy,radio_live;
    private RadioGroup radiogroup_status;
    String usestate = "NO";
    //装修情况
    private RadioButton ventilate_blank,lighting_Spackag,ventilate_loading,ventilate_hardcover
            ,ventilate_Howe;
    private RadioGroup radiogroup_decoration;
    String decoration = "";
    private RadioGroup radiogroup_decoration1;

    //管理状态
    private RadioButton radio_errand,radio_poor,radio_well,radio_good,radio_general;
    private RadioGroup  radiogroup_management,radiogroup_management1;
    String management = "";
    //小区内情况
    private RadioButton  radio_Community,radio_compound,radio_Building,radio_Street,radio_nothing;
    private RadioGroup radiogroup_managementmode,radiogroup_managementmode1;
    String Scenario = "";
    //小区间情景
    private RadioButton radio_cha, radio_jcha,radio_yiban,radio_jhao,radio_hao;
    private RadioGroup  radiogroup_Scenario,radiogroup_Scenario1;
    String managementmode = "";

    //管道选择
    private void mp(){

        // Each setup method only registers listeners. The view fields must already be bound, and a
        // repeat call replaces the earlier listener on the same group.
        RadioGroup_embryo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // The outer isChecked guard skips the callback fired when the group is cleared, so
                // mp keeps its last value then.
                if(ventilate_pipeline.isChecked() || ventilate_tube.isChecked() ){
                    if(ventilate_pipeline.getId() == chekid){
                        mp = ventilate_pipeline.getText().toString();
                    }else{
                        mp = ventilate_tube.getText().toString();
                    }
                }
            }
        });
    }

    private void range(){
        RadioGroup_range.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // This test reads ventilate_no, which is declared with the natural ventilation
                // buttons, not with ventilate_have. If it is not checked, picking the other choice
                // in this group leaves range unchanged.
                if(ventilate_have.isChecked() || ventilate_no.isChecked() ){

                    if(ventilate_have.getId() == chekid){
                        // range holds the codes "1" or "0" rather than a button label, and stays
                        // "0" until a choice is made.
                        range = "1";
                    }else{
                        range = "0";
                    }
                }
            }
        });
    }

    /*自然通风 */
    private void tf(){

        radiogroup_ventilate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // With one of the three checked, any id other than the first two must belong to
                // ventilate_well.
                if(ventilate_range.isChecked() || lighting_yb.isChecked() || ventilate_well.isChecked() ){
                    if(ventilate_range.getId() == chekid){
                       ventilate = ventilate_range.getText().toString();
                    }else if(lighting_yb.getId() == chekid){
                        ventilate = lighting_yb.getText().toString();
                    }else{
                        ventilate = ventilate_well.getText().toString();
                    }
                }
            }
        });
    }

    //采光
    private void lighting(){
        radiogroup_lighting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(lighting_jc.isChecked() || lighting_jordinary.isChecked() || lighting_well.isChecked()){
                    if(lighting_jc.getId() == chekid){
                        lighting = lighting_jc.getText().toString();
                    }else if(lighting_jordinary.getId() == chekid){
                        lighting = lighting_jordinary.getText().toString();
                    }else{
                        lighting = lighting_well.getText().toString();
                    }
                }
            }
        });
    }

    //噪音
    private void noise(){
        radiogroup_noise.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // The final else covers noise_well. Labels come from the buttons' displayed text,
                // so changing that text changes the stored value.
                if(noise_jc.isChecked() || noise_smaller.isChecked() || noise_ordinary.isChecked() || noise_well.isChecked() ){
                    if(noise_jc.getId() == chekid){
                        noise = noise_jc.getText().toString();
                    }else if(noise_smaller.getId() == chekid){
                        noise = noise_smaller.getText().toString();
                    }else if(noise_ordinary.getId() == chekid){
                        noise = noise_ordinary.getText().toString();
                    }else{
                        noise = noise_well.getText().toString();
                    }
                }
            }
        });
    }

    //空调
    private void air(){
        radiogroup_air.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(air_have.isChecked() || air_no.isChecked() ){
                    if(air_have.getId() == chekid){
                        air = air_have.getText().toString();
                    }else{
                        air = air_no.getText().toString();
                    }
                }
            }
        });
    }


    //装修情况
    private void decoration(){
        radiogroup_decoration.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(ventilate_blank.isChecked() ||lighting_Spackag.isChecked() || ventilate_loading.isChecked() ){
                    // Because the choices are split over two RadioGroups, each listener clears the
                    // partner group so only one choice across both stays checked. clearCheck calls
                    // the partner's listener with no checked id; its isChecked guard then finds
                    // none of its own buttons checked and leaves decoration as just set.
                    radiogroup_decoration1.clearCheck();
                    if(ventilate_blank.getId() == chekid){
                        decoration = ventilate_blank.getText().toString();
                    }else if(lighting_Spackag.getId() == chekid){
                        decoration = lighting_Spackag.getText().toString();
                    }else  if(ventilate_loading.isChecked()){
                        decoration = ventilate_loading.getText().toString();
                    }
                }
            }
        });
        radiogroup_decoration1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(ventilate_hardcover.isChecked() || ventilate_Howe.isChecked() ){
                    // This mirrors the clear in the first decoration listener. Switching between
                    // the two groups always leaves decoration holding the label of the last button
                    // checked.
                    radiogroup_decoration.clearCheck();
                    if(ventilate_hardcover.getId() == chekid){
                        decoration = ventilate_hardcover.getText().toString();
                    }else{
                        decoration = ventilate_Howe.getText().toString();
                    }
                }
            }
        });

    }

    //管理状态
    private void management(){

        radiogroup_management.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_errand.isChecked() || radio_poor.isChecked() || radio_general.isChecked() ){
                    // Same two-group scheme as decoration: checking here clears
                    // radiogroup_management1, and its listener then skips because none of its
                    // buttons is checked.
                    radiogroup_management1.clearCheck();
                    if(radio_errand.getId() == chekid){
                        management = radio_errand.getText().toString();
                    }else if(radio_poor.getId() == chekid){
                        management = radio_poor.getText().toString();
                    }else if(radio_general.isChecked()){
                        management = radio_general.getText().toString();
                    }
                }
            }
        });
        radiogroup_management1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_good.isChecked() || radio_well.isChecked() ){
                    radiogroup_management.clearCheck();
                    if(radio_good.getId() == chekid){
                        management = radio_good.getText().toString();
                    }else {
                        management =  radio_well.getText().toString();
                    }
                }
            }
        });
    }
    //小区间情景
    private void Scenario(){

        radiogroup_Scenario.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_cha.isChecked() || radio_jcha.isChecked()|| radio_yiban.isChecked() ){
                    // Same two-group scheme: radiogroup_Scenario and radiogroup_Scenario1 act as
                    // one choice, and Scenario keeps the label of the last button checked in
                    // either group.
                    radiogroup_Scenario1.clearCheck();
                    if(radio_cha.getId() == chekid){
                        Scenario = radio_cha.getText().toString();
                    }else if(radio_jcha.getId() == chekid){
                        Scenario = radio_jcha.getText().toString();
                    }else if(radio_yiban.isChecked()){
                        Scenario = radio_yiban.getText().toString();
                    }
                }
            }
        });
        radiogroup_Scenario1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_jhao.isChecked() || radio_hao.isChecked() ){
                    radiogroup_Scenario.clearCheck();
                    if(radio_jhao.getId() == chekid){
                        Scenario = radio_jhao.getText().toString();
                    }else {
                        Scenario = radio_hao.getText().toString();
                    }
                }
            }
        });

    }
    //小区内情况
    private void managementmode(){
        radiogroup_managementmode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_Community.isChecked() || radio_compound.isChecked()|| radio_Building.isChecked() ){
                    // Same two-group scheme for radiogroup_managementmode and
                    // radiogroup_managementmode1, with managementmode as the shared result.
                    radiogroup_managementmode1.clearCheck();
                    if(radio_Community.getId() == chekid){
                        managementmode = radio_Community.getText().toString();
                    }else if(radio_compound.getId() == chekid){
                        managementmode = radio_compound.getText().toString();
                    }else if(radio_Building.isChecked()){
                        managementmode = radio_Building.getText().toString();
                    }
                }
            }
        });
        radiogroup_managementmode1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_Street.isChecked() || radio_nothing.isChecked() ){
                    radiogroup_managementmode.clearCheck();
                    if(radio_Street.getId() == chekid){
                        managementmode = radio_Street.getText().toString();
                    }else {
                        managementmode = radio_nothing.getText().toString();
                    }
                }
            }
        });

    }

    //使用性质
    private void status(){

        radiogroup_status.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_oneself.isChecked() ||radio_rent.isChecked() || radio_vacancy.isChecked() || radio_live.isChecked()){
                    // The four fixed choices and radio_syxzno form one choice. Clearing
                    // radiogroup_syxzwu hands usestate back to the fixed label.
                    radiogroup_syxzwu.clearCheck();
                    if(radio_oneself.getId() == chekid){
                        usestate = radio_oneself.getText().toString();
                    }else if(radio_rent.getId() == chekid){
                        usestate = radio_rent.getText().toString();
                    }else if(radio_vacancy.getId() == chekid){
                        usestate = radio_vacancy.getText().toString();
                    }else{
                        usestate = radio_live.getText().toString();
                    }
                }
            }
        });
        radiogroup_syxzwu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // The free text is read only when radio_syxzno becomes checked. Edits made
                // afterwards do not reach usestate unless the button is checked again, and empty
                // input sets usestate to "".
                String  input = et_syxzshuru.getText().toString().trim();
                if(radio_syxzno.isChecked()){
                    radiogroup_status.clearCheck();
                    if(radio_syxzno.getId() == chekid){
                        usestate = input;
                    }
                }
            }
        });
    }


    //吊顶的情况，选中项以逗号连接
    private void sittingThua(){
        // Reset first so every call rebuilds the list from the current boxes instead of appending
        // to the last result.
        ktth = "";
        if(checkbox_t.isChecked()) {
            ktth = ktth + checkbox_t.getText() + ",";
        }
        if(checkbox_ktthdpd.isChecked()) {
            ktth = ktth + checkbox_ktthdpd.getText() + ",";
        }
        if(checkbox_ktthykm.isChecked()) {
            ktth = ktth + checkbox_ktthykm.getText() + ",";
        }
        if(checkbox_ktthsmb.isChecked()) {
            ktth = ktth + checkbox_ktthsmb.getText() + ",";
        }
        if(checkbox_ktth1rjq.isChecked()) {
            ktth = ktth + checkbox_ktth1rjq.getText() + ",";
        }
        if(checkbox_ktthhjsb.isChecked()) {
            ktth = ktth + checkbox_ktthhjsb.getText() + ",";
        }
        if(checkbox_ktthlsb.isChecked()) {
            ktth = ktth + checkbox_ktthlsb.getText() + ",";
        }
        if(checkbox_ktthmp.isChecked()) {
            ktth = ktth + checkbox_ktthmp.getText() + ",";
        }
        if(checkbox_gypsumline.isChecked()) {
            ktth = ktth + checkbox_gypsumline.getText() + ",";
        }
        // The "other" box adds the typed text only when it is non-blank after trim. Checked with
        // an empty field, it adds nothing.
        if(checkbox_ktthno.isChecked()) {
            checkbox_ktthno.getText().toString();
            String ParlourCeilingOther = et_ktthinput.getText().toString().trim();
            if(!TextUtils.isEmpty(ParlourCeilingOther)){
                String shuru = ParlourCeilingOther + ",";
                String kt = shuru;
                ktth = ktth + kt;
            }
        }
        // Every entry ends with ",", so dropping the last character removes only the trailing
        // separator. With boxes "A" and "B" checked, "A,B," becomes "A,B". With nothing checked,
        // ktth stays "".
        if(ktth.length()>0){
           ktth = ktth.substring(0, ktth.length() - 1);
        }else{
            ktth = ktth.substring(0, ktth.length());
        }
    }


}
