package com.zallenix.szgcams.activity.survey;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * Survey form whose questions spread their options over several RadioGroups. The listeners below
 * make each question's groups act as one single choice: checking an option clears the question's
 * other groups, and the chosen label is kept in a String field.
 */
public class ProspectGzActivity extends BaseActivity implements View.OnClickListener{

    private EditText ed_cxinput;

    private RadioButton radio_hjc;
    private RadioButton radio_hjjc;
    private RadioButton radio_hjwell;
    private  RadioButton radio_hjjh;
    private RadioButton radio_hjyb;
    private RadioButton radio_hjfb;
    private RadioGroup radiogroup_hj1;
    private RadioGroup radiogroup_hj2;

    private RadioButton radio_wsjdm_fhdz;
    private RadioButton radio_wsjdm_dz;
    private RadioButton radio_wsjdm_mskdm;
    private RadioButton radio_wsjdm_nmz;
    private RadioButton radio_wsjdm_mp;
    private RadioButton  radio_wsjdm_no;
    private RadioGroup radiogroup_wsjdm1;
    private RadioGroup radiogroup_wsjdm2;

    private  RadioButton radio_wsjth_thb;
    private  RadioButton radio_wsjth_sjb;
    private  RadioButton radio_wsjth_bdd;
    private  RadioButton radio_wsjth_sjsb;
    private  RadioButton radio_wsjth_hjsb;
    private  RadioButton radio_wsjth_no;
    private  RadioGroup radiogroup_wsjth1;
    private  RadioGroup radiogroup_wsjth2;
    private  RadioGroup radiogroup_wsjth3;

    private  RadioButton radio_wsjqm_cpdd;
    private  RadioButton radio_wsjqm_cpqq;
    private  RadioButton radio_wsjqm_rjq;
    private  RadioButton radio_wsjqm_sjsb;
    private  RadioButton radio_wsjqm_mp;
    private  RadioButton radio_wsjqm_no;
    private  RadioGroup radiogroup_wsjqm1;
    private  RadioGroup radiogroup_wsjqm2;

    private RadioButton radio_xf_yg;
    private RadioButton radio_xf_auto;
    private RadioButton radio_xf_xfs;
    private RadioButton radio_xf_no;
    private RadioGroup radiogroup_xf1;
    private RadioGroup radiogroup_xf2;

    private RadioButton radio_rhmptfhm;
    private RadioButton radio_rhmfdm;
    private RadioButton radio_rhmsmm;
    private RadioButton radio_wml;
    private RadioButton radio_wnq;
    private RadioButton radio_wlh;
    private RadioButton radio_sykk;
    private RadioButton radio_wyl;
    private RadioButton radio_rhmw;
    private RadioGroup radiogroup_rhm1;
    private RadioGroup radiogroup_rhm2;
    private RadioGroup radiogroup_rhm3;
    private RadioGroup radiogroup_rhm4;

    private RadioButton radio_scenerycha;
    private RadioButton radio_sceneryjc;
    private RadioButton radio_sceneryyb;
    private RadioButton radio_scenerywell;
    private RadioButton radio_sceneryfchh;
    private RadioGroup radiogroup_scenery;
    private RadioGroup radiogroup_syxz1;

    private RadioButton radio_toilet;
    private RadioButton radio_dc;
    private RadioGroup radiogroup_hx;

    /**
     * Answers, one per question. Each keeps its initial value until an option is checked. Clearing
     * a group never resets it, so the last real choice stays. Several "none" options store the
     * same literal "NO" used as the initial value here.
     */
    String environment="NO";//环境
    String towardS="NO";
    String jg="NO";//景观
    String cs="NO";//厕所
    String wsjdm="";
    String wsjqm="";
    String wsjth="";
    String fire="";//消防设施

    /**
     * Joins the two environment groups into one choice. The same pattern repeats in every method
     * below.
     */
    private void environment() {
        radiogroup_hj1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // clearCheck() on a sibling group calls that group's listener with id -1 and
                // nothing checked. This guard turns that call into a no-op. Without it, the
                // sibling's listener would clear this group in turn and undo the user's pick.
                if(radio_hjc.isChecked()||radio_hjjc.isChecked()||radio_hjwell.isChecked()||radio_hjjh.isChecked()){
                    // Cleared only after a real selection here is confirmed. The nested callback
                    // this triggers on the sibling is stopped by the sibling's own guard.
                    radiogroup_hj2.clearCheck();
                    if(radio_hjc.getId()==chekid){
                        environment=radio_hjc.getText().toString();
                    }else if(radio_hjjc.getId()==chekid){
                        environment=radio_hjjc.getText().toString();
                    }else if(radio_hjwell.getId()==chekid){
                        environment=radio_hjwell.getText().toString();
                    }else{
                        environment=radio_hjjh.getText().toString();
                    }
                }
            }
        });
        radiogroup_hj2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_hjyb.isChecked()||radio_hjfb.isChecked()){
                    radiogroup_hj1.clearCheck();
                    if(radio_hjyb.getId()==chekid){
                        environment=radio_hjyb.getText().toString();
                    }else {
                        environment=radio_hjfb.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Same two-group pattern for wsjdm. The second group's "none" option stores "NO" rather than
     * its label.
     */
    private void wsjdm() {
        radiogroup_wsjdm1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_wsjdm_fhdz.isChecked()||radio_wsjdm_dz.isChecked()||radio_wsjdm_mskdm.isChecked()){
                    radiogroup_wsjdm2.clearCheck();
                    if(radio_wsjdm_fhdz.getId()==chekid){
                        wsjdm=radio_wsjdm_fhdz.getText().toString();
                    }else if(radio_wsjdm_dz.getId() == chekid){
                        wsjdm=radio_wsjdm_dz.getText().toString();
                    }else{
                        wsjdm=radio_wsjdm_mskdm.getText().toString();
                    }
                }
            }
        });
        radiogroup_wsjdm2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_wsjdm_nmz.isChecked()||radio_wsjdm_mp.isChecked()||radio_wsjdm_no.isChecked()) {
                    radiogroup_wsjdm1.clearCheck();
                    if (radio_wsjdm_nmz.isChecked()) {
                        wsjdm=radio_wsjdm_nmz.getText().toString();
                    }else if (radio_wsjdm_mp.getId() == chekid) {
                        wsjdm=radio_wsjdm_mp.getText().toString();
                    }else{
                        // Literal "NO" instead of the button text, the same form as the initial
                        // values of environment, towardS, jg and cs.
                        wsjdm="NO";
                    }
                }
            }
        });
    }

    /**
     * Three groups form one choice here, so each listener clears both of the others.
     */
    private void wsjth() {
        radiogroup_wsjth1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Same guard: clearing this group from either sibling fires this listener with -1
                // and must not change wsjth.
                if(radio_wsjth_thb.isChecked()||radio_wsjth_bdd.isChecked()){
                    radiogroup_wsjth2.clearCheck();
                    radiogroup_wsjth3.clearCheck();
                    if(radio_wsjth_thb.getId()==chekid){
                        wsjth=radio_wsjth_thb.getText().toString();
                    }else{
                        wsjth=radio_wsjth_bdd.getText().toString();
                    }
                }
            }
        });
        radiogroup_wsjth2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_wsjth_hjsb.isChecked()||radio_wsjth_sjb.isChecked()){
                    radiogroup_wsjth1.clearCheck();
                    radiogroup_wsjth3.clearCheck();
                    if(radio_wsjth_hjsb.getId()==chekid){
                        wsjth=radio_wsjth_hjsb.getText().toString();
                    }else{
                        wsjth=radio_wsjth_sjb.getText().toString();
                    }
                }
            }
        });
        radiogroup_wsjth3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_wsjth_sjsb.isChecked()||radio_wsjth_no.isChecked()){
                    radiogroup_wsjth1.clearCheck();
                    radiogroup_wsjth2.clearCheck();
                    if(radio_wsjth_sjsb.getId()==chekid){
                        wsjth=radio_wsjth_sjsb.getText().toString();
                    }else{
                        // Literal "NO" rather than the label, as in wsjdm.
                        wsjth="NO";
                    }
                }
            }
        });
    }

    /**
     * Same two-group pattern for wsjqm, with "none" stored as "NO".
     */
    private void wsjqm() {
        radiogroup_wsjqm1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_wsjqm_cpdd.isChecked()||radio_wsjqm_cpqq.isChecked()||radio_wsjqm_rjq.isChecked()){
                    radiogroup_wsjqm2.clearCheck();
                    if(radio_wsjqm_cpdd.getId()==chekid){
                        wsjqm=radio_wsjqm_cpdd.getText().toString();
                    }else if(radio_wsjqm_cpqq.getId()==chekid){
                        wsjqm=radio_wsjqm_cpqq.getText().toString();
                    }else{
                        wsjqm=radio_wsjqm_rjq.getText().toString();
                    }
                }
            }
        });
        radiogroup_wsjqm2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_wsjqm_sjsb.isChecked()||radio_wsjqm_mp.isChecked()||radio_wsjqm_no.isChecked()){
                    radiogroup_wsjqm1.clearCheck();
                    if(radio_wsjqm_sjsb.getId()==chekid){
                        wsjqm=radio_wsjqm_sjsb.getText().toString();
                    }else if(radio_wsjqm_mp.getId()==chekid){
                        wsjqm=radio_wsjqm_mp.getText().toString();
                    }else{
                        // Literal "NO" rather than the label, as in wsjdm and wsjth.
                        wsjqm="NO";
                    }
                }
            }
        });
    }

    /**
     * Same two-group pattern. Unlike wsjdm, wsjth and wsjqm, the "none" option here stores its
     * button label, not "NO".
     */
    private void fire() {
        radiogroup_xf1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_xf_yg.isChecked()||radio_xf_auto.isChecked()){
                    radiogroup_xf2.clearCheck();
                    if(radio_xf_yg.getId()==chekid){
                        fire=radio_xf_yg.getText().toString();
                    }else{
                        fire=radio_xf_auto.getText().toString();
                    }
                }
            }
        });
        radiogroup_xf2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_xf_xfs.isChecked()||radio_xf_no.isChecked()){
                    radiogroup_xf1.clearCheck();
                    if(radio_xf_xfs.getId()==chekid){
                        fire=radio_xf_xfs.getText().toString();
                    }else{
                        fire=radio_xf_no.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Four groups form one choice, so each listener clears the other three. The fourth group holds
     * the single "other" option, whose answer comes from ed_cxinput.
     */
    private void toward() {
        radiogroup_rhm1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_rhmptfhm.isChecked()||radio_rhmfdm.isChecked()||radio_rhmsmm.isChecked()){
                    radiogroup_rhm2.clearCheck();
                    radiogroup_rhm3.clearCheck();
                    radiogroup_rhm4.clearCheck();
                    if(radio_rhmptfhm.getId()==chekid){
                        towardS=radio_rhmptfhm.getText().toString();
                    }else if(radio_rhmfdm.getId()==chekid){
                        towardS=radio_rhmfdm.getText().toString();
                    }else{
                        towardS=radio_rhmsmm.getText().toString();
                    }
                }
            }
        });
        radiogroup_rhm2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_wml.isChecked()||radio_wnq.isChecked()||radio_wlh.isChecked()){
                    radiogroup_rhm1.clearCheck();
                    radiogroup_rhm3.clearCheck();
                    radiogroup_rhm4.clearCheck();
                    if(radio_wml.getId()==chekid){
                        towardS=radio_wml.getText().toString();
                    }else if(radio_wnq.getId()==chekid){
                        towardS=radio_wnq.getText().toString();
                    }else{
                        towardS=radio_wlh.getText().toString();
                    }
                }
            }
        });
        radiogroup_rhm3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Two options only, and no fallback branch. If the id matches neither, towardS
                // keeps its previous value.
                if (radio_sykk.isChecked()||radio_wyl.isChecked()) {
                    radiogroup_rhm1.clearCheck();
                    radiogroup_rhm2.clearCheck();
                    radiogroup_rhm4.clearCheck();
                    if (radio_sykk.getId() == chekid) {
                        towardS=radio_sykk.getText().toString();
                    }else if(radio_wyl.getId()==chekid){
                        towardS=radio_wyl.getText().toString();
                    }
                }
            }
        });
        radiogroup_rhm4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // the "other" choice takes its value from the free-text input
                String input = ed_cxinput.getText().toString().trim();
                // The text is read once, at the moment the option is checked. Edits made to
                // ed_cxinput afterwards do not update towardS until the option is checked again.
                if (radio_rhmw.isChecked()) {
                    radiogroup_rhm1.clearCheck();
                    radiogroup_rhm2.clearCheck();
                    radiogroup_rhm3.clearCheck();
                    if (radio_rhmw.getId() == chekid) {
                        // Stores the trimmed input, not the button label.
                        towardS=input;
                    }
                }
            }
        });
    }

    /**
     * The single fchh option sits alone in radiogroup_syxz1 and is mutually exclusive with the
     * four options in radiogroup_scenery.
     */
    private void jg() {
        radiogroup_scenery.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Same guard as the other questions: clearing this group from radiogroup_syxz1
                // fires this listener with -1 and must leave jg unchanged.
                if (radio_scenerycha.isChecked()||radio_sceneryjc.isChecked()
                        ||radio_sceneryyb.isChecked()||radio_scenerywell.isChecked()){
                    radiogroup_syxz1.clearCheck();
                    if (radio_scenerycha.getId() == chekid) {
                        jg=radio_scenerycha.getText().toString();
                    }else if (radio_sceneryjc.getId() == chekid) {
                        jg=radio_sceneryjc.getText().toString();
                    }else if (radio_sceneryyb.getId() == chekid) {
                        jg=radio_sceneryyb.getText().toString();
                    }else{
                        jg=radio_scenerywell.getText().toString();
                    }
                }
            }
        });
        radiogroup_syxz1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // One option, so its own clear by radiogroup_scenery is the only -1 case this
                // guard has to skip.
                if (radio_sceneryfchh.isChecked()) {
                    radiogroup_scenery.clearCheck();
                    if (radio_sceneryfchh.getId() == chekid) {
                        jg=radio_sceneryfchh.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * A single group, so there is no sibling to clear. The guard still ignores an id of -1 from a
     * cleared group, leaving cs unchanged.
     */
    private void cs() {
        radiogroup_hx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_toilet.isChecked()|| radio_dc.isChecked()) {
                    if (radio_toilet.getId() == chekid) {
                        cs=radio_toilet.getText().toString();
                    }else {
                        cs=radio_dc.getText().toString();
                    }
                }
            }
        });
    }

}
