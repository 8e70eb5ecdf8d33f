package com.zallenix.szgcams.activity.survey;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * Survey form screen. Each radio group listener stores the chosen button's label text in a string
 * field, and each checkbox method rebuilds a comma-joined string from the ticked boxes.
 */
public class ProspectTableOneActivity extends BaseActivity implements View.OnClickListener {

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

    private RadioButton radio_zxdchh;
    private RadioButton radio_zxdczgd;
    private RadioButton radio_zxdcpt;
    private RadioButton radio_zxdcjy;
    private RadioButton radio_zxdcmp;

    private RadioGroup radiogroup_zxdc;
    private RadioGroup group_jxzxn;
    private RadioGroup zxcxlgroup;
    private RadioGroup zxcxlgroup1;

    /**
     * Each holds a label text, or "" until a choice is made. Clearing a group does not reset it.
     */
    String jgcxl = "";
    String zxcxl = "";
    String zxdc = "";
    String RoomGround = "";


    private void jgcxl() {
        group_jxzxn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkeId) {

                // A clearCheck call fires this with id -1 and nothing checked, so the guard skips
                // it and jgcxl keeps its previous value.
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
                        // Any checked id not matched above takes radio_cxl6's text.
                        jgcxl = radio_cxl6.getText().toString();
                    }
                }

            }
        });

    }

    /**
     * zxcxlgroup and zxcxlgroup1 act as one choice split over two groups. A pick in either group
     * clears the other, and both groups write zxcxl.
     */
    private void zxcxl() {
        zxcxlgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkeId) {

                // This fires again with id -1 when zxcxlgroup1 clears this group. The guard then
                // fails because no button here is checked, so the value set from the other group
                // survives.
                if (radio_jgcxlnew.isChecked() || radio_jgcxl9.isChecked() || radio_jgcxl8.isChecked() || radio_jgcxl7.isChecked()) {
                    // Must stay inside the guard. Clearing the other group on this group's own -1
                    // event would wipe the pick just made there.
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

                // Same guard as above: it ignores the -1 event sent when zxcxlgroup clears this
                // group.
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

    private void zxdc() {
        radiogroup_zxdc.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The guard skips the -1 event from a cleared group, so zxdc keeps its last value.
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


    private CheckBox  CheckBox_fjdidzdm;// 复选框
    private CheckBox  CheckBox_fjdmsmdb;// 复选框
    private CheckBox  CheckBox_fjdmfhmdb;// 复选框
    private CheckBox  CheckBox_fjdmmgb;// 复选框
    private CheckBox  CheckBox_fjdsms;// 复选框
    private CheckBox CheckBox_fjdsnd;// 复选框
    private CheckBox  CheckBox_fjdmmp;// 复选框
    private CheckBox  CheckBox_fjdmdb;// 复选框
    private CheckBox CheckBox_fjdmbrick;// 复选框
    private CheckBox  CheckBox_fjdmw;// 复选框
    private CheckBox  CheckBox_carpet;// 复选框

    private EditText et_fjdm;

    //地面打钩分析
    private void roomFloor()
    {
        // Rebuilt from scratch on each call. Ticked boxes are joined in field order, each followed
        // by a comma; e.g. boxes "A" and "B" give "A,B," and then "A,B" after the final cut.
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
        if (CheckBox_fjdmw.isChecked()) {
            RoomGround =RoomGround+   CheckBox_fjdmw.getText() ;
        }
        if (CheckBox_carpet.isChecked()) {
            RoomGround =RoomGround+   CheckBox_carpet.getText() + ",";
        }
        if (CheckBox_fjdmw.isChecked()) {
            CheckBox_fjdmw.getText().toString();
            // The entry text is added only when fjdmw is ticked and the field is not empty; e.g.
            // entry "X" adds "X,".
            if (!TextUtils.isEmpty(et_fjdm.getText().toString())) {
                String shuru = et_fjdm.getText().toString() + ",";
                String kt = shuru;
                RoomGround = RoomGround +kt;
            }
        }
        //去除最后一个,
        if (RoomGround.length() > 0) {
            // Cuts the final character. The length check keeps substring from getting an end index
            // of -1 on an empty string, which would throw.
            RoomGround = RoomGround.substring(0, RoomGround.length() - 1);
        } else {
            RoomGround = RoomGround.substring(0, RoomGround.length());
        }
    }


    private CheckBox checkbox_cfdmdzdm;// 复选框
    private CheckBox  checkbox_cfdmsk;// 复选框
    private CheckBox checkbox_cfdmsnd;// 复选框
    private CheckBox checkbox_cfdmmb;// 复选框
    private CheckBox  checkbox_cfdmmp;// 复选框
    private CheckBox  checkbox_cfdmbrick;// 复选框
    private CheckBox  checkbox_cfdmw;// 复选框
    private EditText et_cfshuru;

    String h;
    /**
     * Same joining rule as roomFloor, written to h. A ticked checkbox_cfdmw adds its own label
     * and, when et_cfshuru is not empty, the entry text as well.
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
            h = h + checkbox_cfdmw.getText();
        }
        if (checkbox_cfdmw.isChecked()) {
            checkbox_cfdmw.getText().toString();
            if (!TextUtils.isEmpty(et_cfshuru.getText().toString())) {
                String shuru = et_cfshuru.getText().toString() + ",";
                String kt = shuru;
                h = h + kt;
            }
        }
        //去除最后一个,
        if (h.length() > 0) {
            h = h.substring(0, h.length() - 1);
        } else {
            h = h.substring(0, h.length());
        }
    }

    private CheckBox checkbox_cfqmdd;// 复选框
    private CheckBox  checkbox_cfqmqqm;// 复选框
    private CheckBox checkbox_cfqmqq;// 复选框
    private CheckBox checkbox_cfqmsb;// 复选框
    private CheckBox  checkbox_cfqmmp;// 复选框
    private CheckBox  checkbox_cfqmw;// 复选框
    private EditText et_cfqmsshuru;

    String cfqmi;
    /**
     * Rebuilds cfqmi. The label of checkbox_cfqmw itself is never added, only the non-empty text
     * of et_cfqmsshuru when that box is ticked.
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
            checkbox_cfqmw.getText().toString();
            // e.g. only cfqmdd ticked with label "A" and entry "X" gives "A,X," and then "A,X".
            if(!TextUtils.isEmpty(et_cfqmsshuru.getText().toString())) {
                String shuru = et_cfqmsshuru.getText().toString() + ",";
                String kt = shuru;
                cfqmi = cfqmi + kt;
            }
        }
        //去除最后一个,
        if (cfqmi.length() > 0) {
            cfqmi = cfqmi.substring(0, cfqmi.length() - 1);
        } else {
            cfqmi = cfqmi.substring(0, cfqmi.length());
        }
    }
    private CheckBox checkbox_cfthrjq;// 复选框
    private CheckBox checkbox_cfthlhjth;// 复选框
    private CheckBox checkbox_cfthslkbth;// 复选框
    private CheckBox checkbox_cfthbxg;// 复选框
    private CheckBox checkbox_cfthsgb;// 复选框
    private CheckBox checkbox_cfthsb;// 复选框
    private CheckBox checkbox_cfthdd;// 复选框
    private CheckBox checkbox_workblank;// 复选框
    private CheckBox checkbox_cfthwu;// 复选框
    private EditText et_cfthshuru;
    String cfthj;
    /**
     * Rebuilds cfthj the same way. A ticked checkbox_cfthwu adds only the non-empty entry text of
     * et_cfthshuru, never its own label.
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
            checkbox_cfthwu.getText().toString();
            if(!TextUtils.isEmpty(et_cfthshuru.getText().toString())) {
                String shuru = et_cfthshuru.getText().toString() + ",";
                String kt = shuru;
                cfthj = cfthj + kt;
            }
        }
        //去除最后一个,
        if (cfthj.length() > 0) {
            // With nothing ticked the string stays "", and the length check skips the cut.
            cfthj = cfthj.substring(0, cfthj.length() - 1);
        } else {
            cfthj = cfthj.substring(0, cfthj.length());
        }

    }

}
