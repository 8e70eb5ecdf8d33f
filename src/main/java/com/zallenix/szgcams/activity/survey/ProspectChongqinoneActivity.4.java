package com.zallenix.szgcams.activity.survey;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.activity.other.BaseActivity;

/*
 * Listeners that wire the survey's radio groups and check boxes to the stored
 * answer fields.
 */
public class ProspectChongqinoneActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Answer fields start as "" and keep it until the matching control is first touched. For the
     * check-box fields, "" therefore means "never toggled", which is distinct from "0".
     */
    String tggs = "";
    String cfno = "";
    String ltno = "";
    String ytdno = "";
    String hyno = "";
    String wsjdm = "";
    String wsjqm = "";

    private RadioGroup radiogroup_Toilet1, radiogroup_Toilet2, radiogroup_Toiletmetope1,
            radiogroup_Toiletmetope2,
            radiogroup_Toiletmetope3, radiogroup_cfzt1, radiogroup_cfzt2, radiogroup_cfzt3,
            radiogroup_ch1, radiogroup_ch2,
            radiogroup_wnmw1, radiogroup_wnmw2, radiogroup_wnmw3;

    private RadioButton radio_wsjdzdm, radio_wsjsk, radio_wsjsnd, radio_wsjmaopei, radio_wsjbrick,
            radio_nothing,
            radio_cp, radio_qunqiao, radio_skirtwall, radio_shuabai, radio_workblank, radio_wu,
            radio_cfztzhcj,
            radio_cfztsnzt, radio_cfztjddj, radio_cfztqt, radio_cfztw, radio_chthjc, radio_chsgc,
            radio_chgc, radio_challoy,
            radio_chblc, radio_chw, radio_nmmjbm, radio_nmlhjblm, radio_nmxblmm, radio_nmzsmm,
            radio_nmsmm, radio_wonmw;
    private CheckBox CheckBox_dcyt, CheckBox_tgyt, CheckBox_chfang, CheckBox_lutai, CheckBox_tiantai, CheckBox_huayuan;

    /**
     * The three Toiletmetope groups act as one question split across rows. Checking a button in
     * any row clears the other two, so at most one button is checked and wsjqm holds that one
     * choice.
     */
    private void wsjqm() {
        radiogroup_Toiletmetope1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // clearCheck() on another group fires that group's listener with -1 and none of
                // its buttons checked. This guard makes such a cleared group's callback a no-op,
                // so it cannot overwrite wsjqm with a stale or empty value.
                if (radio_cp.isChecked() || radio_qunqiao.isChecked()) {
                    // Clearing here triggers the guarded callbacks of groups 2 and 3, which leave
                    // wsjqm alone. The assignment below then stands.
                    radiogroup_Toiletmetope2.clearCheck();
                    radiogroup_Toiletmetope3.clearCheck();
                    if (radio_cp.getId() == chekid) {
                        wsjqm = radio_cp.getText().toString();
                    } else {
                        wsjqm = radio_qunqiao.getText().toString();
                    }
                }
            }
        });
        radiogroup_Toiletmetope2
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                        if (radio_skirtwall.isChecked() || radio_shuabai.isChecked()) {
                            radiogroup_Toiletmetope1.clearCheck();
                            radiogroup_Toiletmetope3.clearCheck();
                            if (radio_skirtwall.getId() == chekid) {
                                wsjqm = radio_skirtwall.getText().toString();
                            } else if (radio_shuabai.getId() == chekid) {
                                wsjqm = radio_shuabai.getText().toString();
                            }
                        }
                    }
                });

        radiogroup_Toiletmetope3
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                        if (radio_workblank.isChecked() || radio_wu.isChecked()) {
                            radiogroup_Toiletmetope1.clearCheck();
                            radiogroup_Toiletmetope2.clearCheck();
                            if (radio_workblank.getId() == chekid) {
                                wsjqm = radio_workblank.getText().toString();
                            } else {
                                // The "none" choice is stored as the fixed value "NO", not as the
                                // button's label.
                                wsjqm = "NO";
                            }
                        }
                    }
                });
    }

    /**
     * The two Toilet groups form one question. Checking in either clears the other, so wsjdm
     * reflects only the last button checked.
     */
    private void wsjdm() {
        radiogroup_Toilet1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // A cleared group reaches this listener with none of these buttons checked, so the
                // guard skips it.
                if (radio_wsjdzdm.isChecked() || radio_wsjsk.isChecked()
                        || radio_wsjsnd.isChecked()) {
                    radiogroup_Toilet2.clearCheck();
                    if (radio_wsjdzdm.getId() == chekid) {
                        wsjdm = radio_wsjdzdm.getText().toString();
                    } else if (radio_wsjsk.getId() == chekid) {
                        wsjdm = radio_wsjsk.getText().toString();
                    } else {
                        wsjdm = radio_wsjsnd.getText().toString();
                    }
                }
            }
        });
        radiogroup_Toilet2
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                        if (radio_wsjmaopei.isChecked() || radio_wsjbrick.isChecked()
                                || radio_nothing.isChecked()) {
                            radiogroup_Toilet1.clearCheck();
                            if (radio_wsjmaopei.getId() == chekid) {
                                wsjdm = radio_wsjmaopei.getText().toString();
                            } else if (radio_wsjbrick.getId() == chekid) {
                                wsjdm = radio_wsjbrick.getText().toString();
                            } else {
                                // The "none" choice in this group is stored as "NO" rather than
                                // its label.
                                wsjdm = "NO";
                            }
                        }
                    }
                });
    }

    /**
     * cfzt is written only by the three cfzt groups, which clear one another in the same way as
     * the toilet groups.
     */
    String cfzt = "";

    private void cfzt() {
        radiogroup_cfzt1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_cfztzhcj.isChecked() || radio_cfztsnzt.isChecked()) {
                    radiogroup_cfzt2.clearCheck();
                    radiogroup_cfzt3.clearCheck();
                    if (radio_cfztzhcj.getId() == chekid) {
                        cfzt = radio_cfztzhcj.getText().toString();
                    } else {
                        cfzt = radio_cfztsnzt.getText().toString();
                    }
                }
            }
        });
        radiogroup_cfzt2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_cfztjddj.isChecked() || radio_cfztqt.isChecked()) {
                    radiogroup_cfzt1.clearCheck();
                    radiogroup_cfzt3.clearCheck();
                    if (radio_cfztjddj.getId() == chekid) {
                        cfzt = radio_cfztjddj.getText().toString();
                    } else {
                        cfzt = radio_cfztqt.getText().toString();
                    }
                }
            }
        });
        radiogroup_cfzt3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // This group has a single button, so the only value it can write is "NO".
                if (radio_cfztw.isChecked()) {
                    radiogroup_cfzt1.clearCheck();
                    radiogroup_cfzt2.clearCheck();
                    if (radio_cfztw.getId() == chekid) {
                        cfzt = "NO";
                    }
                }
            }
        });
    }

    /**
     * ch starts as "NO", unlike the other fields. An unanswered window question therefore reads
     * the same as the "NO" values written elsewhere.
     */
    String ch = "NO";

    /**
     * The two ch groups form one question and clear each other. Each listener's guard ignores the
     * callback caused by that clearing.
     */
    private void window() {
        radiogroup_ch1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_chthjc.isChecked() || radio_chsgc.isChecked()
                        || radio_chgc.isChecked()) {
                    radiogroup_ch2.clearCheck();
                    if (radio_chthjc.getId() == chekid) {
                        ch = radio_chthjc.getText().toString();
                    } else if (radio_chsgc.getId() == chekid) {
                        ch = radio_chsgc.getText().toString();
                    } else {
                        ch = radio_chgc.getText().toString();
                    }
                }
            }
        });
        radiogroup_ch2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_challoy.isChecked() || radio_chblc.isChecked()
                        || radio_chw.isChecked()) {
                    radiogroup_ch1.clearCheck();
                    if (radio_challoy.getId() == chekid) {
                        ch = radio_challoy.getText().toString();
                    } else if (radio_chblc.getId() == chekid) {
                        ch = radio_chblc.getText().toString();
                    } else {
                        // radio_chw stores its own label, whereas the "none" buttons in the other
                        // questions store "NO".
                        ch = radio_chw.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * hm is written only by the three wnmw groups set up in nm().
     */
    String hm = "";

    /**
     * The three wnmw groups act as one question. Checking in any of them clears the other two, and
     * the guards drop the resulting -1 callbacks.
     */
    private void nm() {
        radiogroup_wnmw1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_nmmjbm.isChecked() || radio_nmlhjblm.isChecked()) {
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
                    } else {
                        // radio_wonmw is stored as "NO", not as its label.
                        hm = "NO";
                    }
                }
            }
        });
    }

    /**
     * Only the checked state writes cfno, and it is set to the box's label. Nothing in this
     * listener writes cfno when the box is unchecked.
     */
    private void cf() {
        CheckBox_chfang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (CheckBox_chfang.isChecked()) {
                    cfno = CheckBox_chfang.getText().toString();
                }
            }
        });
    }

    /**
     * The box state is stored as "1" when checked and "0" when unchecked. The field stays "" until
     * the first toggle.
     */
    private void lutai() {
        CheckBox_lutai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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

    /**
     * huayuan uses the same "1"/"0" encoding, written to hyno.
     */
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

    /**
     * tiao() writes the tgyt box state to tggs as "1"/"0".
     */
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

    /**
     * ytno is written by dcyt() and is separate from ytdno, which tiantai() writes.
     */
    String ytno = "";

    /**
     * The dcyt box state is stored as "1"/"0" in ytno. It stays "" until the box is first toggled.
     */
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

}
