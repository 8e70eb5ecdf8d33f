package com.zallenix.szgcams.activity.survey;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * Survey form screen. Each field below holds the answer for one question as a string and is filled
 * only by the listeners registered in the methods of this class.
 */
public class ProspectFuZhouActivity extends BaseActivity implements View.OnClickListener {

    private CheckBox CheckBox_lutai;
    private CheckBox CheckBox_tiantai;
    private CheckBox CheckBox_huayuan;
    private CheckBox CheckBox_tgyt;
    private CheckBox CheckBox_dcyt;

    private RadioGroup group_jxzxn;

    private RadioGroup radiogroup_hx1;
    private RadioGroup radiogroup_hx2;
    private RadioGroup radiogroup_hx3;
    private RadioGroup radiogroup_hx4;

    private RadioGroup radiogroup_wq1;
    private RadioGroup radiogroup_wq2;
    private RadioGroup radiogroup_wq3;

    private RadioGroup radiogroup_rhm1;
    private RadioGroup radiogroup_rhm2;
    private RadioGroup radiogroup_rhm3;

    private RadioGroup radiogroup_syxz1;
    private RadioGroup radiogroup_syxz2;

    private RadioButton radio_hxpm;
    private RadioButton radio_hxptfs;
    private RadioButton radio_hxdsgy;
    private RadioButton radio_hxys;
    private RadioButton radio_hxzkfs;
    private RadioButton radio_hxccyfs;
    private RadioButton radio_hxsp;
    private RadioButton radio_hxlpbs;
    private RadioButton radio_hxtpbs;
    private RadioButton radio_hxyf;
    private RadioButton radio_hxdlbs;

    private RadioButton radio_wqqz;
    private RadioButton radio_wqmsk;
    private RadioButton radio_wqtl;
    private RadioButton radio_qsq;
    private RadioButton radio_lhb;
    private RadioButton radio_mszc;
    private RadioButton radio_wqw;
    private RadioButton radio_wqsss;

    private RadioButton radio_rhmptfhm;
    private RadioButton radio_rhmfdm;
    private RadioButton radio_rhmsmm;
    private RadioButton radio_rhmmjbm;
    private RadioButton radio_rhmgjfdm;
    private RadioButton radio_rhmw;

    private RadioButton radio_syxzzy;
    private RadioButton radio_syxzcz;
    private RadioButton radio_syxzkz;
    private RadioButton radio_syxzzxz;
    private RadioButton radio_syxzmp;

    private RadioButton radio_cxlnew;
    private RadioButton radio_cxl9;
    private RadioButton radio_cxl8;
    private RadioButton radio_cxl7;
    private RadioButton radio_cxl6;

    /**
     * Every answer starts as "" and changes only when the user touches the matching control. So ""
     * means never answered, which is different from "0" or "NO".
     */
    String wq = "";
    String temp = "";
    String syxz = "";
    String jgcxl = "";
    String hx = "";
    String ytno = "";
    String tggs = "";
    String ltno = "";
    String ytdno = "";
    String hyno = "";

    /**
     * Dereferences CheckBox_lutai, so call this only after the view is bound. Registering a
     * listener does not fire it, so a box already checked by the layout leaves ltno at "" until it
     * is toggled. The four methods below follow the same rule.
     */
    private void lutai() {
        CheckBox_lutai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the box's own state instead of isChecked. Both agree inside this callback,
                // so ltno is always "1" or "0" after the first toggle.
                if (CheckBox_lutai.isChecked()) {
                    ltno = "1";
                } else {
                    ltno = "0";
                }
            }
        });
    }

    private void tiantai() {
        CheckBox_tiantai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (CheckBox_tiantai.isChecked()) {
                    ytdno = "1";
                } else {
                    ytdno = "0";
                }
            }
        });
    }

    private void huayuan() {
        CheckBox_huayuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (CheckBox_huayuan.isChecked()) {
                    hyno = "1";
                } else {
                    hyno = "0";
                }
            }
        });
    }

    private void tiao() {
        CheckBox_tgyt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (CheckBox_tgyt.isChecked()) {
                    tggs = "1";
                } else {
                    tggs = "0";
                }
            }
        });
    }

    private void dcyt() {
        CheckBox_dcyt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (CheckBox_dcyt.isChecked()) {
                    ytno = "1";
                } else {
                    ytno = "0";
                }
            }
        });
    }

    // The groups act as one choice: a pick in one group clears the others.
    private void hx() {
        radiogroup_hx1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // clearCheck() on a group fires that group's listener with id -1. This guard makes
                // those calls do nothing, so clearing another group never overwrites hx. Without
                // it, the final else would store the last button's text on every clear.
                if (radio_hxpm.isChecked() || radio_hxptfs.isChecked() || radio_hxdsgy.isChecked()) {
                    radiogroup_hx2.clearCheck();
                    radiogroup_hx3.clearCheck();
                    radiogroup_hx4.clearCheck();
                    if (radio_hxpm.getId() == chekid) {
                        hx = radio_hxpm.getText().toString();
                    } else if (radio_hxptfs.getId() == chekid) {
                        hx = radio_hxptfs.getText().toString();
                    } else {
                        hx = radio_hxdsgy.getText().toString();
                    }
                }
            }
        });

        radiogroup_hx2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_hxys.isChecked() || radio_hxzkfs.isChecked() || radio_hxccyfs.isChecked()) {
                    radiogroup_hx1.clearCheck();
                    radiogroup_hx3.clearCheck();
                    radiogroup_hx4.clearCheck();
                    if (radio_hxys.getId() == chekid) {
                        hx = radio_hxys.getText().toString();
                    } else if (radio_hxzkfs.getId() == chekid) {
                        hx = radio_hxzkfs.getText().toString();
                    } else {
                        hx = radio_hxccyfs.getText().toString();
                    }
                }
            }
        });

        radiogroup_hx3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_hxsp.isChecked() || radio_hxlpbs.isChecked() || radio_hxtpbs.isChecked()) {
                    radiogroup_hx1.clearCheck();
                    radiogroup_hx2.clearCheck();
                    radiogroup_hx4.clearCheck();
                    if (radio_hxsp.getId() == chekid) {
                        hx = radio_hxsp.getText().toString();
                    } else if (radio_hxlpbs.getId() == chekid) {
                        hx = radio_hxlpbs.getText().toString();
                    } else {
                        hx = radio_hxtpbs.getText().toString();
                    }
                }
            }
        });

        radiogroup_hx4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // This group has only two buttons, so the final else stands for radio_hxdlbs.
                if (radio_hxyf.isChecked() || radio_hxdlbs.isChecked()) {
                    radiogroup_hx1.clearCheck();
                    radiogroup_hx2.clearCheck();
                    radiogroup_hx3.clearCheck();

                    if (radio_hxyf.getId() == chekid) {
                        hx = radio_hxyf.getText().toString();
                    } else {
                        hx = radio_hxdlbs.getText().toString();
                    }
                }
            }
        });
    }

    private void wq() {
        radiogroup_wq1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_wqqz.isChecked() || radio_wqmsk.isChecked() || radio_wqtl.isChecked()) {
                    radiogroup_wq2.clearCheck();
                    radiogroup_wq3.clearCheck();
                    if (radio_wqqz.getId() == chekid) {
                        // Stores fixed strings rather than the button text, so relabelling these
                        // buttons in the layout does not change the stored value.
                        wq = "墙砖";
                    } else if (radio_wqmsk.getId() == chekid) {
                        wq = "马赛克";
                    } else if (radio_wqtl.getId() == chekid) {
                        wq = "涂料";
                    }
                }
            }
        });

        radiogroup_wq2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_qsq.isChecked() || radio_lhb.isChecked() || radio_mszc.isChecked()) {
                    radiogroup_wq1.clearCheck();
                    radiogroup_wq3.clearCheck();
                    if (radio_qsq.getId() == chekid) {
                        wq = "清水墙";
                    } else if (radio_lhb.getId() == chekid) {
                        wq = "铝复板";
                    } else {
                        wq = "毛石装材";
                    }
                }
            }
        });

        radiogroup_wq3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_wqw.isChecked() || radio_wqsss.isChecked()) {
                    radiogroup_wq1.clearCheck();
                    radiogroup_wq2.clearCheck();
                    if (radio_wqw.getId() == chekid) {
                        // This button stores the literal "NO", which stays distinct from "" (never
                        // answered).
                        wq = "NO";
                    } else {
                        wq = "水刷石";
                    }
                }
            }
        });
    }

    private void Ruhumen() {
        radiogroup_rhm1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_rhmptfhm.isChecked() || radio_rhmfdm.isChecked() || radio_rhmsmm.isChecked()) {
                    radiogroup_rhm2.clearCheck();
                    radiogroup_rhm3.clearCheck();
                    if (radio_rhmptfhm.getId() == chekid) {
                        // Only this option takes its value from the button text. The other door
                        // choices store fixed strings, so a label change affects this one alone.
                        temp = radio_rhmptfhm.getText().toString();
                    } else if (radio_rhmfdm.getId() == chekid) {
                        temp = "防盗门";
                    } else {
                        temp = "实木门";
                    }
                }
            }
        });
        radiogroup_rhm2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Here too, no final else. An id that matches neither button leaves temp
                // unchanged.
                if (radio_rhmmjbm.isChecked() || radio_rhmgjfdm.isChecked()) {
                    radiogroup_rhm1.clearCheck();
                    radiogroup_rhm3.clearCheck();
                    if (radio_rhmmjbm.getId() == chekid) {
                        temp = "木夹板门";
                    } else if (radio_rhmgjfdm.getId() == chekid) {
                        temp = "高级防盗门";
                    }
                }
            }
        });
        radiogroup_rhm3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // This group has a single button, so this listener only acts when that button
                // becomes checked. When it is cleared from rhm1 or rhm2, the callback gets id -1
                // and is skipped.
                if (radio_rhmw.isChecked()) {
                    radiogroup_rhm1.clearCheck();
                    radiogroup_rhm2.clearCheck();
                    if (radio_rhmw.getId() == chekid) {
                        temp = "NO";
                    }
                }
            }
        });
    }

    private void syxz() {
        radiogroup_syxz1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // All four buttons are tested here, so the last else always means radio_syxzzxz.
                if (radio_syxzzy.isChecked() || radio_syxzcz.isChecked() || radio_syxzkz.isChecked() || radio_syxzzxz.isChecked()) {
                    radiogroup_syxz2.clearCheck();
                    if (radio_syxzzy.getId() == chekid) {
                        syxz = "自用";
                    } else if (radio_syxzcz.getId() == chekid) {
                        syxz = "出租";
                    } else if (radio_syxzkz.getId() == chekid) {
                        syxz = "空置";
                    } else {
                        syxz = "装修中";
                    }
                }
            }
        });
        radiogroup_syxz2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // A one-button group. Picking it clears syxz1. Clearing it from syxz1 is skipped
                // by this guard, so the value set by syxz1 stays.
                if (radio_syxzmp.isChecked()) {
                    radiogroup_syxz1.clearCheck();
                    if (radio_syxzmp.getId() == chekid) {
                        syxz = "毛坯";
                    }
                }
            }
        });
    }

    /**
     * A single group, so the radio group itself keeps one choice and nothing needs clearing. If
     * none of the five is checked, jgcxl keeps its last value.
     */
    private void jgcxl() {
        group_jxzxn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_cxlnew.isChecked() || radio_cxl9.isChecked() || radio_cxl8.isChecked() || radio_cxl7.isChecked() || radio_cxl6.isChecked()) {
                    if (radio_cxlnew.getId() == chekid) {
                        // Stores the button text, so the saved value follows the layout labels.
                        jgcxl = radio_cxlnew.getText().toString();
                    } else if (radio_cxl9.getId() == chekid) {
                        jgcxl = radio_cxl9.getText().toString();
                    } else if (radio_cxl8.getId() == chekid) {
                        jgcxl = radio_cxl8.getText().toString();
                    } else if (radio_cxl7.isChecked()) {
                        jgcxl = radio_cxl7.getText().toString();
                    } else {
                        jgcxl = radio_cxl6.getText().toString();
                    }
                }
            }
        });
    }

}
