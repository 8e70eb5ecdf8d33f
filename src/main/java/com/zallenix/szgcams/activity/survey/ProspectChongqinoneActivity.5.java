package com.zallenix.szgcams.activity.survey;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.activity.other.BaseActivity;

// Survey form activity. The listeners below keep the radio groups of each survey item mutually
// exclusive and record the selected text.
public class ProspectChongqinoneActivity extends BaseActivity implements View.OnClickListener {

    private RadioGroup radiogroup_syxz1;
    private RadioButton radio_syxzzy;//自用
    private RadioButton radio_syxzcz;//出租
    private RadioButton radio_syxzkz;//空置
    private RadioButton radio_syxzzxz;//装修中
    private RadioButton radio_syxzmp;//毛坯
    private RadioGroup radiogroup_syxz2;
    /**
     * Each selection field starts as "" and keeps the last value picked. Clearing a radio group
     * never resets it, so "" means nothing has been chosen yet.
     */
    String jgcxl="";
    String floor="";
    String hx="";
    String wq="";

    /**
     * Holds the entry-door choice written by Ruhumen().
     */
    String temp="";
    String syxz="";


    private RadioGroup radiogroup_rhm1;
    private RadioButton radio_rhmptfhm;
    private RadioButton radio_rhmfdm;//防盗门
    private RadioButton radio_rhmsmm;//实木门
    private RadioGroup radiogroup_rhm2;
    private RadioButton radio_rhmmjbm;//木夹板门
    private RadioButton radio_rhmgjfdm;//高级防盗门
    private RadioGroup radiogroup_rhm3;
    private RadioButton radio_rhmw;//无

    private RadioGroup radiogroup_wq1;
    private RadioButton radio_wqqz;//墙砖
    private RadioButton radio_wqmsk;//马赛克
    private RadioButton radio_wqtl;//涂料

    private RadioGroup radiogroup_wq2;
    private RadioButton radio_qsq;//清水墙
    private RadioButton radio_lhb;//铝复板
    private RadioButton radio_mszc;//毛石装材

    private RadioGroup radiogroup_wq3;
    private RadioButton radio_wqw;//无
    private RadioButton radio_wqsss;//水刷石

    private RadioGroup radiogroup_hx1;
    private RadioButton radio_hxpm;
    private RadioButton radio_hxptfs;
    private RadioButton radio_hxdsgy;

    private RadioGroup radiogroup_hx2;
    private RadioButton radio_hxys;
    private RadioButton radio_hxzkfs;
    private RadioButton radio_hxccyfs;

    private RadioGroup radiogroup_hx3;
    private RadioButton radio_hxsp;
    private RadioButton radio_hxlpbs;
    private RadioButton radio_hxtpbs;

    private RadioGroup radiogroup_hx4;
    private RadioButton radio_hxyf;
    private RadioButton radio_hxdlbs;

    private RadioButton radio_cxlnew;
    private RadioButton radio_cxl9;
    private RadioButton radio_cxl8;
    private RadioButton radio_cxl7;
    private RadioButton radio_cxl6;
    private RadioGroup group_jxzxn;
    private RadioGroup group_floor1;
    private RadioButton check_cgt;
    private RadioGroup group_floor2;
    private RadioButton check_cgqt;



    /**
     * One hx choice is spread over four RadioGroup rows. Checking a button in any row clears the
     * other three rows and stores that button's label text in hx, so at most one button across all
     * rows stays checked.
     */
    private void hx(){
        radiogroup_hx1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid){
                // This guard is needed because clearCheck() on a sibling row calls that row's
                // listener with checkedId -1. All of that row's buttons are then unchecked, so the
                // call is skipped and neither clears back nor overwrites hx.
                if (radio_hxpm.isChecked()||radio_hxptfs.isChecked()||radio_hxdsgy.isChecked()){
                    // The sibling listeners run inside these calls, but the guard makes them do
                    // nothing.
                    radiogroup_hx2.clearCheck();
                    radiogroup_hx3.clearCheck();
                    radiogroup_hx4.clearCheck();

                    if(radio_hxpm.getId() == chekid){
                        hx=radio_hxpm.getText().toString();

                    }else if(radio_hxptfs.getId() == chekid){
                        hx=radio_hxptfs.getText().toString();
                    }else{
                        hx=radio_hxdsgy.getText().toString();
                    }
                }
            }
        });
        radiogroup_hx2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid){
                if (radio_hxys.isChecked()||radio_hxzkfs.isChecked()||radio_hxccyfs.isChecked() ){
                    radiogroup_hx1.clearCheck();
                    radiogroup_hx3.clearCheck();
                    radiogroup_hx4.clearCheck();

                    if(radio_hxys.getId() == chekid){
                        hx=radio_hxys.getText().toString();

                    }else if(radio_hxzkfs.getId() == chekid){
                        hx=radio_hxzkfs.getText().toString();
                    }else{
                        hx=radio_hxccyfs.getText().toString();
                    }
                }
            }
        });
        radiogroup_hx3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid){
                if (radio_hxsp.isChecked()||radio_hxlpbs.isChecked()||radio_hxtpbs.isChecked()){
                    radiogroup_hx1.clearCheck();
                    radiogroup_hx2.clearCheck();
                    radiogroup_hx4.clearCheck();


                    if(radio_hxsp.getId() == chekid){
                        hx=radio_hxsp.getText().toString();

                    }else if(radio_hxlpbs.getId() == chekid){
                        hx=radio_hxlpbs.getText().toString();
                    }else{
                        hx=radio_hxtpbs.getText().toString();
                    }

                }
            }
        });
        radiogroup_hx4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid){
                // This row has only two buttons, so the else branch covers the second one.
                if (radio_hxyf.isChecked()||radio_hxdlbs.isChecked()){
                    radiogroup_hx1.clearCheck();
                    radiogroup_hx2.clearCheck();
                    radiogroup_hx3.clearCheck();


                    if(radio_hxyf.getId() == chekid){
                        hx=radio_hxyf.getText().toString();

                    }else{
                        hx=radio_hxdlbs.getText().toString();
                    }


                }
            }
        });

    }


    /**
     * Wall-finish choice over three rows, cleared the same way as hx(). Fixed Chinese literals are
     * stored instead of the button labels, so changing a label in the layout does not change wq.
     */
    private void wq() {
        radiogroup_wq1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid){
                if (radio_wqqz.isChecked()||radio_wqmsk.isChecked()||radio_wqtl.isChecked()){
                    radiogroup_wq2.clearCheck();
                    radiogroup_wq3.clearCheck();

                   if(radio_wqqz.getId() == chekid){
                        wq="墙砖";

                    }else if(radio_wqmsk.getId() == chekid){
                        wq="马赛克";
                    }else if(radio_wqtl.getId() == chekid){
                       wq="涂料";
                   }


                }
            }
        });
        radiogroup_wq2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid){
                if (radio_qsq.isChecked()||radio_lhb.isChecked()||radio_mszc.isChecked()){
                    radiogroup_wq1.clearCheck();
                    radiogroup_wq3.clearCheck();


                    if(radio_qsq.getId() == chekid){
                        wq="清水墙";

                    }else if(radio_lhb.getId() == chekid){
                        wq="铝复板";
                    }else{
                        wq="毛石装材";
                    }


                }
            }
        });
        radiogroup_wq3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid){
                if (radio_wqw.isChecked()||radio_wqsss.isChecked()){
                    radiogroup_wq1.clearCheck();
                    radiogroup_wq2.clearCheck();

                    if(radio_wqw.getId() == chekid){
                        // "NO" marks the explicit none option, keeping it distinct from ""
                        // (nothing picked).
                        wq="NO";

                    }else{
                        wq="水刷石";
                    }


                }
            }
        });
    }

    /**
     * Entry-door choice over three rows, stored in temp. The first button stores its label text,
     * while the others store fixed literals. The third row holds only the none option, recorded as
     * "NO".
     */
    private void  Ruhumen(){

        radiogroup_rhm1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid){
                if (radio_rhmptfhm.isChecked()||radio_rhmfdm.isChecked()||radio_rhmsmm.isChecked()){
                    radiogroup_rhm2.clearCheck();
                    radiogroup_rhm3.clearCheck();
                    if(radio_rhmptfhm.getId() == chekid){
                        temp=radio_rhmptfhm.getText().toString();

                    }else if(radio_rhmfdm.getId() == chekid){
                        temp="防盗门";
                    }else{
                        temp="实木门";
                    }


                }
            }
        });

        radiogroup_rhm2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid){
                if (radio_rhmmjbm.isChecked()||radio_rhmgjfdm.isChecked()){
                    radiogroup_rhm1.clearCheck();
                    radiogroup_rhm3.clearCheck();


                    if(radio_rhmmjbm.getId() == chekid){
                        temp="木夹板门";

                    }else if(radio_rhmgjfdm.getId() == chekid){
                        // With neither button matching, temp keeps its previous value.
                        temp="高级防盗门";
                    }


                }
            }
        });

        radiogroup_rhm3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid){
                if (radio_rhmw.isChecked()){
                    radiogroup_rhm1.clearCheck();
                    radiogroup_rhm2.clearCheck();


                    if(radio_rhmw.getId() == chekid){
                        temp="NO";

                    }
                }
            }
        });


    }
    /**
     * Usage status over two groups: the first holds four options and the second only the mp
     * option. Checking either group clears the other.
     */
    private void  syxz(){
        radiogroup_syxz1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(radio_syxzzy.isChecked()|| radio_syxzcz.isChecked()|| radio_syxzkz.isChecked()|| radio_syxzzxz.isChecked()){
                    radiogroup_syxz2.clearCheck();
                    if(radio_syxzzy.getId()==checkedId){
                        syxz="自用";
                    }else if(radio_syxzcz.getId()==checkedId){
                        syxz="出租";
                    }else if(radio_syxzkz.getId()==checkedId){
                        syxz="空置";
                    }else{
                        syxz="装修中";
                    }
                }
            }
        });
        radiogroup_syxz2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same guard as the other listeners: it ignores the -1 callback caused by the
                // first group's clearCheck().
                if(radio_syxzmp.isChecked()){
                    radiogroup_syxz1.clearCheck();
                    if(radio_syxzmp.getId()==checkedId){
                        syxz="毛坯";
                    }
                }
            }
        });
    }

    /**
     * A single group with no sibling to clear, so only the checked button's label text is recorded
     * in jgcxl.
     */
    private void  jgcxl(){

        group_jxzxn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The guard skips the callback made when no button in the group is checked.
                if(radio_cxlnew.isChecked()|| radio_cxl9.isChecked()|| radio_cxl8.isChecked()|| radio_cxl7.isChecked()|| radio_cxl6.isChecked()){
                    if(radio_cxlnew.getId()==checkedId){
                        jgcxl=radio_cxlnew.getText().toString();
                    }else if(radio_cxl9.getId()==checkedId){
                        jgcxl=radio_cxl9.getText().toString();
                    }else if(radio_cxl8.getId()==checkedId){
                        jgcxl=radio_cxl8.getText().toString();
                    }else if(radio_cxl7.isChecked()){
                        jgcxl=radio_cxl7.getText().toString();
                    }else{
                        jgcxl=radio_cxl6.getText().toString();
                    }
                }
            }
        });
    }
    /**
     * Floor choice split over two groups of one button each. Checking one clears the other, so the
     * pair acts as one two-way choice stored in floor.
     */
    private void floor(){
        group_floor1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(check_cgt.isChecked()){
                    group_floor2.clearCheck();
                    // The id check keeps floor unchanged on any callback not caused by this
                    // button.
                    if(check_cgt.getId()==checkedId){
                        floor=check_cgt.getText().toString();
                    }


                }
            }
        });

        group_floor2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(check_cgqt.isChecked()){
                    group_floor1.clearCheck();

                    if(check_cgqt.getId()==checkedId){
                        floor=check_cgqt.getText().toString();

                    }
                }
            }
        });
    }

}
