package com.zallenix.szgcams.activity.survey;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * Survey form screen. Each choice that spans several radio groups is stored as a string field, and
 * the checkboxes are stored as flag strings. Every field starts as "" until the user picks
 * something.
 */
public class ProspectTableOneActivity extends BaseActivity implements View.OnClickListener {
    private RadioGroup radiogroup_syxz1, radiogroup_syxz2, radiogroup_hx1, radiogroup_hx2, radiogroup_hx3,// 户型名称，户型等开始
            radiogroup_hx4, radiogroup_rhm1, radiogroup_rhm2, radiogroup_rhm3, radiogroup_wq2,
            radiogroup_wq3, radiogroup_wnmw3, radiogroup_wnmw1, radiogroup_wnmw2, radiogroup_wq1;

    private RadioButton radio_syxzzy, radio_syxzcz, radio_syxzzxz, radio_syxzkz, radio_syxzmp, // 使用性质开始

            radio_hxpm, radio_hxdsgy, radio_hxptfs, radio_hxys, radio_hxzkfs, // 户型名称，户型等开始
            radio_hxccyfs, radio_hxsp, radio_hxlpbs, radio_hxtpbs, radio_hxyf,
            radio_hxdlbs, radio_kinds,
            radio_rhmptfhm,radio_rhmfdm,radio_rhmmjbm,radio_rhmgjfdm,radio_rhmsmm,radio_rhmw,
            radio_nmmjbm,radio_nmlhjblm,radio_nmxblmm,radio_nmzsmm,radio_nmsmm,radio_wonmw,
            radio_wqqz,radio_wqmsk,radio_wqtl,radio_qsq,radio_lhb,radio_mszc,radio_wqsss,radio_wqw;
    private CheckBox CheckBox_chfang, CheckBox_lutai, CheckBox_tiantai,
            CheckBox_huayuan, CheckBox_tgyt, CheckBox_dcyt;
   /**
    * wq, temp, syxz and hx hold the current text of one multi-group choice each. Clearing a group
    * never resets them, so each keeps the last value chosen.
    */
   String wq = "", temp = "", syxz = "", hx = "";

    /**
     * ytno, tggs, ltno, ytdno and hyno are "1" when checked and "0" when unchecked. They stay ""
     * until their box is first toggled. cfno holds the checkbox label instead of a flag.
     */
    String ytno = "", tggs = "", cfno = "", ltno = "", ytdno = "", hyno = "";

    /**
     * Holds the choice made through the radiogroup_wnmw1..3 groups. It is "NO" when radio_wonmw is
     * picked.
     */
    String hm = "";

    // One choice is spread over several radio groups; checking a button in one group clears the others.
    private void nm() {
        radiogroup_wnmw1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // This guard is needed because clearCheck() from a sibling group fires this
                // listener with id -1. Without it, the else branch would write radio_nmlhjblm's
                // text into hm even though nothing in this group is checked.
                if (radio_nmmjbm.isChecked() || radio_nmlhjblm.isChecked()) {
                    // The cleared groups' listeners fire here with -1. Their own guards find no
                    // button checked, so they leave hm alone.
                    radiogroup_wnmw2.clearCheck();
                    radiogroup_wnmw3.clearCheck();
                    if (radio_nmmjbm.getId() == chekid) {
                        hm = radio_nmmjbm.getText().toString();
                    } else {
                        hm = radio_nmlhjblm.getText().toString();
                    }

                }
            }


        });
        radiogroup_wnmw2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_nmxblmm.isChecked() || radio_nmzsmm.isChecked()) {
                    radiogroup_wnmw1.clearCheck();
                    radiogroup_wnmw3.clearCheck();
                    if (radio_nmxblmm.getId() == chekid) {
                        hm = radio_nmxblmm.getText().toString();
                    } else if (radio_nmzsmm.getId() == chekid) {
                        hm = radio_nmzsmm.getText().toString();
                    }

                }
            }
        });
        radiogroup_wnmw3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_nmsmm.isChecked() || radio_wonmw.isChecked()) {
                    radiogroup_wnmw1.clearCheck();
                    radiogroup_wnmw2.clearCheck();
                    if (radio_nmsmm.getId() == chekid) {
                        hm = radio_nmsmm.getText().toString();
                    } else
                        hm = "NO";

                }
            }
        });

    }


    /**
     * cfno takes the checkbox label when it is checked. The listener only acts on checked, so
     * unchecking leaves cfno as it was.
     */
    private void cf() {

        CheckBox_chfang
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (CheckBox_chfang.isChecked()) {
                            cfno = CheckBox_chfang.getText().toString();
                        }
                    }
                });

    }

    /**
     * The same "1"/"0" pattern is used by tiantai, huayuan, tiao and dcyt, each writing its own
     * field.
     */
    private void lutai() {
        CheckBox_lutai
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (CheckBox_lutai.isChecked()) {
                            ltno = "1";
                        } else {
                            ltno = "0";
                        }

                    }
                });

    }

    private void tiantai() {
        CheckBox_tiantai
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (CheckBox_tiantai.isChecked()) {
                            ytdno = "1";
                        } else {
                            ytdno = "0";
                        }

                    }
                });

    }

    private void huayuan() {
        CheckBox_huayuan
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (CheckBox_huayuan.isChecked()) {
                            hyno = "1";
                        } else {
                            hyno = "0";
                        }

                    }
                });

    }

    private void tiao() {
        CheckBox_tgyt
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (CheckBox_tgyt.isChecked()) {
                            tggs = "1";
                        } else {
                            tggs = "0";
                        }

                    }
                });

    }

    private void dcyt() {
        CheckBox_dcyt
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (CheckBox_dcyt.isChecked()) {
                            ytno = "1";
                        } else {
                            ytno = "0";
                        }

                    }
                });

    }

    // 户型开始
    private void hx() {
        // Four groups act as one choice for hx. Checking a button in any group clears the other
        // three, and hx takes the button's label.
        radiogroup_hx1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // The trailing else relies on this guard. Only the three listed buttons can reach
                // it, so the else means radio_hxdsgy. The guard also ignores the -1 callback
                // caused by a sibling's clearCheck().
                if (radio_hxpm.isChecked() || radio_hxptfs.isChecked()
                        || radio_hxdsgy.isChecked()) {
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
                if (radio_hxys.isChecked() || radio_hxzkfs.isChecked()
                        || radio_hxccyfs.isChecked()) {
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
                if (radio_hxsp.isChecked() || radio_hxlpbs.isChecked()
                        || radio_hxtpbs.isChecked()) {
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
                // radio_kinds belongs to this choice even though it lacks the hx prefix. Adding a
                // button to radiogroup_hx4 requires listing it here and in the else-if chain.
                if (radio_hxyf.isChecked() || radio_hxdlbs.isChecked()
                        || radio_kinds.isChecked()) {
                    radiogroup_hx1.clearCheck();
                    radiogroup_hx2.clearCheck();
                    radiogroup_hx3.clearCheck();
                    if (radio_hxyf.getId() == chekid) {
                        hx = radio_hxyf.getText().toString();
                    } else if (radio_hxdlbs.getId() == chekid) {
                        hx = radio_hxdlbs.getText().toString();
                    } else {
                        hx = radio_kinds.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Three groups act as one choice for wq. Unlike hx, wq is set from fixed strings rather than
     * from button labels, so changing a button's text does not change the stored value.
     */
    private void wq() {
        radiogroup_wq1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_wqqz.isChecked() || radio_wqmsk.isChecked()
                        || radio_wqtl.isChecked()) {
                    radiogroup_wq2.clearCheck();
                    radiogroup_wq3.clearCheck();
                    if (radio_wqqz.getId() == chekid) {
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
                if (radio_qsq.isChecked() || radio_lhb.isChecked()
                        || radio_mszc.isChecked()) {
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
                        // "NO" marks the explicit "none" option, the same marker used for hm and
                        // temp.
                        wq = "NO";
                    } else {
                        wq = "水刷石";
                    }
                }
            }
        });

    }

    /**
     * Entry-door choice stored in temp, spread over three groups. radiogroup_rhm1 uses the first
     * button's label but fixed strings for the other two.
     */
    private void Ruhumen() {
        radiogroup_rhm1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_rhmptfhm.isChecked() || radio_rhmfdm.isChecked()
                        || radio_rhmsmm.isChecked()) {
                    radiogroup_rhm2.clearCheck();
                    radiogroup_rhm3.clearCheck();
                    if (radio_rhmptfhm.getId() == chekid) {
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
                // There is no final else here. If the guard passes but chekid matches neither
                // button, temp keeps its previous value.
                if (radio_rhmmjbm.isChecked() || radio_rhmgjfdm.isChecked()) {
                    radiogroup_rhm1.clearCheck();
                    radiogroup_rhm3.clearCheck();
                    if (radio_rhmmjbm.getId() == chekid) {
                        temp = "木夹板门";
                    } else if (radio_rhmgjfdm.getId() == chekid) {
                        temp = "高级防火防盗门";
                    }
                }
            }


        });
        radiogroup_rhm3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // radiogroup_rhm3 has a single button, so the guard only filters the -1 callback
                // that follows a sibling's clearCheck().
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

    // 使用性质开始
    private void syxz() {
        // Usage choice stored in syxz across two groups. The four buttons in the guard of
        // radiogroup_syxz1 map to fixed strings, and the final else stands for radio_syxzzxz.
        radiogroup_syxz1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_syxzzy.isChecked() || radio_syxzcz.isChecked()
                        || radio_syxzkz.isChecked() || radio_syxzzxz.isChecked()) {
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
                // The only button in radiogroup_syxz2. Checking it clears radiogroup_syxz1, whose
                // listener then sees no checked button and leaves syxz untouched.
                if (radio_syxzmp.isChecked()) {
                    radiogroup_syxz1.clearCheck();
                    if (radio_syxzmp.getId() == chekid) {
                        syxz = "毛坯";
                    }
                }
            }
        });

    }
}
