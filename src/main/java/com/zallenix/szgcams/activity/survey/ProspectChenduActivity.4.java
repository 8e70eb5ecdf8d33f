package com.zallenix.szgcams.activity.survey;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.activity.other.BaseActivity;

/*
 * Radio button and radio group fields, and the listeners that keep related survey choices in
 * step: haunted, traffic, facing direction, parking, toilet, wall and window answers.
 */
public class ProspectChenduActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Each related question is spread across several groups, and the listeners below clear the
     * sibling groups so only one answer in the set stays checked.
     */
    private RadioGroup radiogroup_through, radiogroup_Patch, radiogroup_towards, radiogroup_Park1,
            radiogroup_Park2, radiogroup_Park3, radiogroup_Park4, radiogroup_Park5,
            radiogroup_Toiletmetope1, radiogroup_Toiletmetope2, radiogroup_Toiletmetope3, radiogroup_Toilet1, radiogroup_Toilet2,
            radiogroup_ch1, radiogroup_ch2, radiogroup_cfzt1, radiogroup_cfzt2, radiogroup_cfzt3;
    private RadioButton radio_east, radio_south, radio_west, radio_north,
            radio_wsjbrick, radio_wsjsk, radio_wsjdzdm, radio_wsjsnd,
            radio_wsjmaopei, radio_shuabai,
            radio_cp, radio_nothing, radio_qunqiao, radio_skirtwall, radio_workblank, radio_wu,
            radio_chw, radio_chgc,
            radio_chsgc, radio_chthjc, radio_challoy, radio_chblc,radio_cfztjddj,radio_cfztqt,radio_cfztnothing,
            radio_cfztw,radio_cfztzhcj,radio_cfztsnzt,
            radio_hauntedyes, radio_hauntedno, radio_packwell, radio_packjhao, radio_pakcbad, radio_packjbad, radio_packgeneral,
            radio_havetraffic,
            radio_trafficno;
    /**
     * Answers are kept as strings. An empty string means nothing has been picked yet, except ch,
     * which starts as "NO". The "none" options store "NO" instead of their label.
     */
    String Toward = "", ch = "NO", cfzt = "", wsjdm = "", wsjqm = "", traffic = "", packing = "", haunted = "";

    /**
     * Stores "1" for the yes button and "0" for any other checked id, rather than the button text.
     */
    private void haunted() {
        radiogroup_through.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // clearCheck() on a group calls this listener with id -1. Assigning only while one
                // of the listed buttons is checked leaves the stored answer alone on that call.
                if (radio_hauntedyes.isChecked() || radio_hauntedno.isChecked()) {
                    if (radio_hauntedyes.getId() == chekid) {
                        haunted = "1";
                    } else {
                        haunted = "0";
                    }
                }
            }
        });
    }


    /**
     * Same encoding as haunted(): "1" for radio_havetraffic, otherwise "0".
     */
    private void Patch() {
        radiogroup_Patch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_havetraffic.isChecked() || radio_trafficno.isChecked()) {
                    if (radio_havetraffic.getId() == chekid) {
                        traffic = "1";
                    } else {
                        traffic = "0";
                    }
                }
            }
        });
    }


    /**
     * Stores the label of the checked direction, so the value follows the button text rather than
     * a fixed code.
     */
    private void Towards() {
        radiogroup_towards.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_east.isChecked() || radio_south.isChecked() || radio_west.isChecked() || radio_north.isChecked()) {
                    if (radio_east.getId() == chekid) {
                        Toward = radio_east.getText().toString();
                    } else if (radio_south.getId() == chekid) {
                        Toward = radio_south.getText().toString();
                    } else if (radio_west.getId() == chekid) {
                        Toward = radio_west.getText().toString();
                    } else {
                        Toward = radio_north.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Park1 to Park5 behave as a single choice split over five groups. Picking in one clears the
     * other four, and packing keeps the label of the last pick. Clearing a group never resets
     * packing.
     */
    private void Parking() {
        radiogroup_Park1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // A group's own callback fires again with id -1 when another group clears it. This
                // check stops that call from clearing the rest and from writing packing.
                if (radio_packwell.isChecked()) {
                    // Clearing comes before the assignment, so any write from a cleared group's
                    // callback is replaced by this group's value.
                    radiogroup_Park2.clearCheck();
                    radiogroup_Park3.clearCheck();
                    radiogroup_Park4.clearCheck();
                    radiogroup_Park5.clearCheck();

                    if (radio_packwell.getId() == chekid) {
                        packing = radio_packwell.getText().toString();
                    }

                }
            }
        });
        radiogroup_Park2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_packjhao.isChecked()) {
                    radiogroup_Park1.clearCheck();
                    radiogroup_Park3.clearCheck();
                    radiogroup_Park4.clearCheck();
                    radiogroup_Park5.clearCheck();

                    if (radio_packjhao.getId() == chekid) {
                        packing = radio_packjhao.getText().toString();
                    }

                }
            }
        });
        radiogroup_Park3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_pakcbad.isChecked()) {
                    radiogroup_Park1.clearCheck();
                    radiogroup_Park2.clearCheck();
                    radiogroup_Park4.clearCheck();
                    radiogroup_Park5.clearCheck();

                    if (radio_pakcbad.getId() == chekid) {
                        packing = radio_pakcbad.getText().toString();
                    }
                }
            }
        });
        radiogroup_Park4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_packjbad.isChecked()) {
                    radiogroup_Park1.clearCheck();
                    radiogroup_Park2.clearCheck();
                    radiogroup_Park3.clearCheck();
                    radiogroup_Park5.clearCheck();

                    if (radio_packjbad.getId() == chekid) {
                        packing = radio_packjbad.getText().toString();
                    }
                }
            }
        });
        radiogroup_Park5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_packgeneral.isChecked()) {
                    radiogroup_Park1.clearCheck();
                    radiogroup_Park2.clearCheck();
                    radiogroup_Park3.clearCheck();
                    radiogroup_Park4.clearCheck();

                    if (radio_packgeneral.getId() == chekid) {
                        packing = radio_packgeneral.getText().toString();
                    }

                }
            }
        });
    }

    /**
     * Wall answer set spread across Toiletmetope1 to Toiletmetope3. The newest pick clears the
     * other two and sets wsjqm.
     */
    private void wsjqm() {
        radiogroup_Toiletmetope1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_cp.isChecked() || radio_qunqiao.isChecked()) {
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
        radiogroup_Toiletmetope2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // There is no fallback branch here. A checked id other than these two buttons
                // leaves wsjqm unchanged.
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

        radiogroup_Toiletmetope3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_workblank.isChecked() || radio_wu.isChecked()) {
                    radiogroup_Toiletmetope1.clearCheck();
                    radiogroup_Toiletmetope2.clearCheck();

                    if (radio_workblank.getId() == chekid) {
                        wsjqm = radio_workblank.getText().toString();
                    } else {
                        // The option that is not radio_workblank records "NO" instead of its
                        // label.
                        wsjqm = "NO";
                    }
                }
            }
        });
    }

    /**
     * Floor answer set split over two groups. Each listener clears the other one before setting
     * wsjdm.
     */
    private void wsjdm() {
        radiogroup_Toilet1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_wsjdzdm.isChecked() || radio_wsjsk.isChecked() || radio_wsjsnd.isChecked()) {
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
        radiogroup_Toilet2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_wsjmaopei.isChecked() || radio_wsjbrick.isChecked() || radio_nothing.isChecked()) {
                    radiogroup_Toilet1.clearCheck();

                    if (radio_wsjmaopei.getId() == chekid) {
                        wsjdm = radio_wsjmaopei.getText().toString();
                    } else if (radio_wsjbrick.getId() == chekid) {
                        wsjdm = radio_wsjbrick.getText().toString();
                    } else {
                        // Anything other than radio_wsjmaopei or radio_wsjbrick records "NO", the
                        // same marker used for the other "none" options.
                        wsjdm = "NO";
                    }
                }
            }
        });
    }

    /**
     * cfzt1 to cfzt3 form one choice. Only radio_cfztw in cfzt3 is tracked, and it stores "NO"
     * rather than its label.
     */
    private void cfzt() {

        radiogroup_cfzt1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_cfztzhcj.isChecked() || radio_cfztsnzt.isChecked()) {
                    radiogroup_cfzt2.clearCheck();
                    radiogroup_cfzt3.clearCheck();

                    // Any checked id other than radio_cfztzhcj takes radio_cfztsnzt's label.
                    if (radio_cfztzhcj.getId() == checkedId) {
                        cfzt = radio_cfztzhcj.getText().toString();
                    } else {
                        cfzt = radio_cfztsnzt.getText().toString();
                    }
                }
            }
        });
        radiogroup_cfzt2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_cfztjddj.isChecked() || radio_cfztqt.isChecked() || radio_cfztnothing.isChecked()) {
                    radiogroup_cfzt1.clearCheck();
                    radiogroup_cfzt3.clearCheck();

                    if (radio_cfztjddj.getId() == checkedId) {
                        cfzt = radio_cfztjddj.getText().toString();
                    } else if (radio_cfztqt.getId() == checkedId) {
                        cfzt = radio_cfztqt.getText().toString();
                    } else {
                        cfzt = radio_cfztnothing.getText().toString();
                    }
                }
            }
        });
        radiogroup_cfzt3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_cfztw.isChecked()) {
                    radiogroup_cfzt1.clearCheck();
                    radiogroup_cfzt2.clearCheck();

                    // Only radio_cfztw's own id writes cfzt. Other ids leave the last answer in
                    // place.
                    if (radio_cfztw.getId() == checkedId) {
                        cfzt = "NO";
                    }
                }
            }
        });
    }


    /**
     * Window answers split over ch1 and ch2. ch starts as "NO", so it already reads as no window
     * before any pick.
     */
    private void window() {
        radiogroup_ch1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_chthjc.isChecked() || radio_chsgc.isChecked() || radio_chgc.isChecked()) {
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
                if (radio_challoy.isChecked() || radio_chblc.isChecked() || radio_chw.isChecked()) {
                    radiogroup_ch1.clearCheck();

                    if (radio_challoy.getId() == chekid) {
                        ch = radio_challoy.getText().toString();
                    } else if (radio_chblc.getId() == chekid) {
                        ch = radio_chblc.getText().toString();
                    } else {
                        // Any id other than the alloy or radio_chblc buttons stores "NO", which
                        // matches ch's starting value.
                        ch = "NO";
                    }
                }
            }
        });
    }


}
