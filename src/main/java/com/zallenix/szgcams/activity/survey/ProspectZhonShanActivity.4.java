package com.zallenix.szgcams.activity.survey;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * Survey form screen. Each radio choice is stored as the checked button's label text when the user
 * taps, so changing a label in the layout changes the stored value. Checkboxes and their free-text
 * fields are bound in initViewCheckbox.
 */
public class ProspectZhonShanActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the label text of the checked pgc button. It stays "NO" until the user first picks
     * one, and clearing the group does not restore "NO".
     */
    String pgc = "NO";
    /**
     * This works the same way for Service, but either radiogroup_Service or radiogroup_Service1
     * may write it, and the last pick wins.
     */
    String Service = "NO";

    private RadioGroup radiogroup_pingu;
    private RadioButton radio_ping, radio_pingdt, radio_city, radio_area,
            radio_group;
    private RadioGroup radiogroup_Belong;

    private CheckBox checkbox_floormp, checkbox_floormt, checkbox_floorpgz,
            checkbox_floornmz, checkbox_floorw, checkbox_floorsms,
            checkbox_floorsnsj, checkbox_tile;
    private EditText et_floorshuru;

    private CheckBox checkbox_roommp, checkbox_roompgz, checkbox_roommdb,
            checkbox_roomjgy, checkbox_roomsms, checkbox_roomr_snsj,
            checkbox_roomltdd, checkbox_roomdpd, checkbox_roomdmmp,
            checkbox_roomdt, checkbox_roomdndls, checkbox_roomsmb,
            checkbox_roomrfmq, checkbox_roomrjq, checkbox_roomwjsb,
            checkbox_roomslb, checkbox_roomthw, checkbox_roomno, checkbox_xgx,
            checkbox_ddizg, checkbox_rth, checkbox_kwxm, checkbox_tzz,
            checkbox_rqm, checkbox_rjsb, checkbox_rnqsmb, checkbox_rnqsmp,
            checkbox_cfrjq, checkbox_cfbmqq, checkbox_cfnot;

    private EditText et_roomshuru, et_roomthshuru, et_cfmoqshuru;

    private CheckBox checkbox_kitchenfhdm, checkbox_cddz, checkbox_cfqmmp, checkbox_cfmskdm,
            checkbox_cfno, checkbox_cfkbdj, checkbox_cfwu, checkbox_cfnjq,
            checkbox_cfhjsb, checkbox_cfdmsk, checkbox_cfdmsnd,
            checkbox_cfdmnmz, checkbox_cfmp, checkbox_cfdmdzdm,
            checkbox_cfqmcpdj, checkbox_cfdmmb;

    private EditText etcfdmmshuru, et_cfshuru;

    private CheckBox checkbox_ktnqbmqq, checkbox_ktnqw;
    private EditText et_ktnqshuru;

    private CheckBox checkbox_parkoutdoor, checkbox_parkndoor, checkbox_parknot,
            checkbox_undergroundpark, checkbox_parkno;
    private EditText et_parkshuru;

    private CheckBox checkbox_ktthsmb, checkbox_ktthykm, checkbox_ktthmp,
            checkbox_ktthqmp, checkbox_ktthw, checkbox_ktthno,
            checkbox_gypsumline, checkbox_tilef, checkbox_kttsgdjx,
            checkbox_ktthjbzxdd, checkbox_ktthmdjx, checkbox_ktthsb,
            checkbox_ktthqz, checkbox_hgy, checkbox_ktdm, checkbox_tdmmdb,
            checkbox_ktth1rjq, checkbox_ktthhjsb, checkbox_ktthrjq,
            checkbox_ktthlsb, checkbox_t, checkbox_ktthdpd;

    private EditText et_ktthinput, et_ktthshuru;

    private CheckBox checkbox_door_fd, checkbox_door_blm, checkbox_door_gzm,
            checkbox_door_tm, checkbox_door_jbm, checkbox_door_smm,
            checkbox_door_no;
    private EditText et_door_input;

    /**
     * Binds the checkbox and text fields by id. Call it only after the layout is set, because
     * before that findViewById returns null and any later use of these fields throws
     * NullPointerException.
     */
    private void initViewCheckbox() {
        checkbox_door_fd = (CheckBox) findViewById(R.id.checkbox_door_fd);
        checkbox_door_blm = (CheckBox) findViewById(R.id.checkbox_door_blm);
        checkbox_door_gzm = (CheckBox) findViewById(R.id.checkbox_door_gzm);
        checkbox_door_tm = (CheckBox) findViewById(R.id.checkbox_door_tm);
        checkbox_door_jbm = (CheckBox) findViewById(R.id.checkbox_door_jbm);
        checkbox_door_smm = (CheckBox) findViewById(R.id.checkbox_door_smm);
        checkbox_door_no = (CheckBox) findViewById(R.id.checkbox_door_no);
        et_door_input = (EditText) findViewById(R.id.et_door_input);

        checkbox_t = (CheckBox) findViewById(R.id.checkbox_t);
        checkbox_ktthdpd = (CheckBox) findViewById(R.id.checkbox_ktthdpd);
        checkbox_ktthykm = (CheckBox) findViewById(R.id.checkbox_ktthykm);
        checkbox_ktthsmb = (CheckBox) findViewById(R.id.checkbox_ktthsmb);
        checkbox_ktth1rjq = (CheckBox) findViewById(R.id.checkbox_ktth1rjq);
        checkbox_ktthhjsb = (CheckBox) findViewById(R.id.checkbox_ktthhjsb);
        checkbox_ktthlsb = (CheckBox) findViewById(R.id.checkbox_ktthlsb);
        checkbox_ktthmp = (CheckBox) findViewById(R.id.checkbox_ktthmp);
        checkbox_gypsumline = (CheckBox) findViewById(R.id.checkbox_gypsumline);
        checkbox_ktthno = (CheckBox) findViewById(R.id.checkbox_ktthno);
        et_ktthinput = (EditText) findViewById(R.id.et_ktthinput);

        checkbox_ktthrjq = (CheckBox) findViewById(R.id.checkbox_ktthrjq);
        checkbox_ktthqz = (CheckBox) findViewById(R.id.checkbox_ktthqz);
        checkbox_ktthsb = (CheckBox) findViewById(R.id.checkbox_ktthsb);
        checkbox_ktthjbzxdd = (CheckBox) findViewById(R.id.checkbox_ktthjbzxdd);
        checkbox_kttsgdjx = (CheckBox) findViewById(R.id.checkbox_kttsgdjx);
        checkbox_ktthmdjx = (CheckBox) findViewById(R.id.checkbox_ktthmdjx);
        checkbox_ktthqmp = (CheckBox) findViewById(R.id.checkbox_ktthqmp);
        checkbox_tilef = (CheckBox) findViewById(R.id.checkbox_tilef);
        checkbox_ktthw = (CheckBox) findViewById(R.id.checkbox_ktthw);
        et_ktthshuru = (EditText) findViewById(R.id.et_ktthshuru);

        checkbox_ktdm = (CheckBox) findViewById(R.id.checkbox_ktdm);
        checkbox_hgy = (CheckBox) findViewById(R.id.checkbox_hgy);
        checkbox_tdmmdb = (CheckBox) findViewById(R.id.checkbox_tdmmdb);

        checkbox_floorpgz = (CheckBox) findViewById(R.id.checkbox_floorpgz);
        checkbox_floornmz = (CheckBox) findViewById(R.id.checkbox_floornmz);
        checkbox_floormt = (CheckBox) findViewById(R.id.checkbox_floormt);
        checkbox_floorsms = (CheckBox) findViewById(R.id.checkbox_floorsms);
        checkbox_floorsnsj = (CheckBox) findViewById(R.id.checkbox_floorsnsj);
        checkbox_floormp = (CheckBox) findViewById(R.id.checkbox_floormp);
        checkbox_tile = (CheckBox) findViewById(R.id.checkbox_tile);
        checkbox_floorw = (CheckBox) findViewById(R.id.checkbox_floorw);
        et_floorshuru = (EditText) findViewById(R.id.et_floorshuru);

        checkbox_roomltdd = (CheckBox) findViewById(R.id.checkbox_roomltdd);
        checkbox_rth = (CheckBox) findViewById(R.id.checkbox_rth);
        checkbox_kwxm = (CheckBox) findViewById(R.id.checkbox_kwxm);
        checkbox_roomsmb = (CheckBox) findViewById(R.id.checkbox_roomsmb);
        checkbox_roomrjq = (CheckBox) findViewById(R.id.checkbox_roomrjq);
        checkbox_roomwjsb = (CheckBox) findViewById(R.id.checkbox_roomwjsb);
        checkbox_roomslb = (CheckBox) findViewById(R.id.checkbox_roomslb);
        checkbox_roommp = (CheckBox) findViewById(R.id.checkbox_roommp);
        checkbox_xgx = (CheckBox) findViewById(R.id.checkbox_xgx);
        checkbox_roomthw = (CheckBox) findViewById(R.id.checkbox_roomthw);
        et_roomthshuru = (EditText) findViewById(R.id.et_roomthshuru);

        checkbox_cfbmqq = (CheckBox) findViewById(R.id.checkbox_cfbmqq);
        checkbox_roomdpd = (CheckBox) findViewById(R.id.checkbox_roomdpd);
        checkbox_cfrjq = (CheckBox) findViewById(R.id.checkbox_cfrjq);
        checkbox_rnqsmb = (CheckBox) findViewById(R.id.checkbox_rnqsmb);
        checkbox_rjsb = (CheckBox) findViewById(R.id.checkbox_rjsb);
        checkbox_rqm = (CheckBox) findViewById(R.id.checkbox_rqm);
        checkbox_rnqsmp = (CheckBox) findViewById(R.id.checkbox_rnqsmp);
        checkbox_tzz = (CheckBox) findViewById(R.id.checkbox_tzz);
        checkbox_cfnot = (CheckBox) findViewById(R.id.checkbox_cfnot);
        et_cfmoqshuru = (EditText) findViewById(R.id.et_cfmoqshuru);

        checkbox_roomdndls = (CheckBox) findViewById(R.id.checkbox_roomdndls);
        checkbox_roomjgy = (CheckBox) findViewById(R.id.checkbox_roomjgy);
        checkbox_roommdb = (CheckBox) findViewById(R.id.checkbox_roommdb);
        checkbox_roompgz = (CheckBox) findViewById(R.id.checkbox_roompgz);
        checkbox_roomrfmq = (CheckBox) findViewById(R.id.checkbox_roomrfmq);
        checkbox_roomdt = (CheckBox) findViewById(R.id.checkbox_roomdt);
        checkbox_roomsms = (CheckBox) findViewById(R.id.checkbox_roomsms);
        checkbox_roomr_snsj = (CheckBox) findViewById(R.id.checkbox_roomr_snsj);
        checkbox_roomdmmp = (CheckBox) findViewById(R.id.checkbox_roomdmmp);
        checkbox_ddizg = (CheckBox) findViewById(R.id.checkbox_ddizg);
        checkbox_roomno = (CheckBox) findViewById(R.id.checkbox_roomno);
        et_roomshuru = (EditText) findViewById(R.id.et_roomshuru);

        checkbox_kitchenfhdm = (CheckBox) findViewById(R.id.checkbox_kitchenfhdm);
        checkbox_cddz = (CheckBox) findViewById(R.id.checkbox_cddz);
        checkbox_cfmskdm = (CheckBox) findViewById(R.id.checkbox_cfmskdm);
        checkbox_cfdmnmz = (CheckBox) findViewById(R.id.checkbox_cfdmnmz);
        checkbox_ktnqbmqq = (CheckBox) findViewById(R.id.checkbox_ktnqbmqq);
        checkbox_cfno = (CheckBox) findViewById(R.id.checkbox_cfno);
        etcfdmmshuru = (EditText) findViewById(R.id.etcfdmmshuru);
        checkbox_cfqmcpdj = (CheckBox) findViewById(R.id.checkbox_cfqmcpdj);
        checkbox_cfnjq = (CheckBox) findViewById(R.id.checkbox_cfnjq);
        checkbox_cfdmsnd = (CheckBox) findViewById(R.id.checkbox_cfdmsnd);
        checkbox_cfqmmp = (CheckBox) findViewById(R.id.checkbox_cfqmmp);
        checkbox_cfhjsb = (CheckBox) findViewById(R.id.checkbox_cfhjsb);
        checkbox_cfwu = (CheckBox) findViewById(R.id.checkbox_cfwu);
        et_cfshuru = (EditText) findViewById(R.id.et_cfshuru);
        checkbox_cfdmdzdm = (CheckBox) findViewById(R.id.checkbox_cfdmdzdm);
        checkbox_cfdmsk = (CheckBox) findViewById(R.id.checkbox_cfdmsk);
        checkbox_cfdmmb = (CheckBox) findViewById(R.id.checkbox_cfdmmb);
        checkbox_cfmp = (CheckBox) findViewById(R.id.checkbox_cfmp);
        checkbox_cfkbdj = (CheckBox) findViewById(R.id.checkbox_cfkbdj);
        checkbox_ktnqw = (CheckBox) findViewById(R.id.checkbox_ktnqw);
        et_ktnqshuru = (EditText) findViewById(R.id.et_ktnqshuru);

        checkbox_parkoutdoor = (CheckBox) findViewById(R.id.checkbox_parkoutdoor);
        checkbox_parkndoor = (CheckBox) findViewById(R.id.checkbox_parkndoor);
        checkbox_parknot = (CheckBox) findViewById(R.id.checkbox_parknot);
        checkbox_undergroundpark = (CheckBox) findViewById(R.id.checkbox_undergroundpark);
        checkbox_parkno = (CheckBox) findViewById(R.id.checkbox_parkno);
        et_parkshuru = (EditText) findViewById(R.id.et_parkshuru);
    }

    /**
     * This only registers a listener. radiogroup_pingu, radio_ping and radio_pingdt must already
     * be bound, or the call or a later callback throws NullPointerException.
     */
    private void pgc() {
        radiogroup_pingu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // The isChecked guard ignores a -1 callback from clearCheck. pgc then keeps the
                // last picked text instead of being reset to "NO".
                if (radio_ping.isChecked() || radio_pingdt.isChecked()) {
                    if (radio_ping.getId() == chekid) {
                        pgc = radio_ping.getText().toString();
                    } else if (radio_pingdt.getId() == chekid) {
                        pgc = radio_pingdt.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Needs radiogroup_Belong and its three buttons bound first. Until a button is picked, shuyu
     * keeps whatever value it had before.
     */
    private void Belong() {
        radiogroup_Belong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // The else below needs no id test. It runs only when one of the three is checked
                // and the id is neither city nor area, which leaves radio_group.
                if (radio_city.isChecked() || radio_area.isChecked() || radio_group.isChecked()){
                    if (radio_city.getId() == chekid){
                        shuyu = radio_city.getText().toString();
                    } else if(radio_area.getId() == chekid){
                        shuyu = radio_area.getText().toString();
                    } else {
                        shuyu = radio_group.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Needs both traffic groups and all their buttons bound first. The two listeners depend on
     * each other's guards, so register both together.
     */
    private void traffic() {
        radiogroup_traffic1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // The guard skips the callback that fires when the second group empties this one,
                // so traffic keeps the text that group just wrote.
                if (radio_trafficpoor.isChecked() || radio_trafficjc.isChecked() || radio_trafficyb.isChecked()){
                    // Both traffic groups act as one choice split across two RadioGroups, so a
                    // pick here empties the second group. That clear calls the second group's
                    // listener with id -1. Its isChecked guard finds nothing checked and leaves
                    // traffic alone, so the value set below is kept.
                    radiogroup_traffic2.clearCheck();
                    if (radio_trafficpoor.getId() == chekid){
                        traffic = radio_trafficpoor.getText().toString();
                    } else if (radio_trafficjc.getId() == chekid){
                        traffic = radio_trafficjc.getText().toString();
                    } else if (radio_trafficyb.getId() == chekid){
                        traffic = radio_trafficyb.getText().toString();
                    } else {
                        traffic = radio_trafficjbj.getText().toString();
                    }
                }
            }
        });

        radiogroup_traffic2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Only two buttons are tested here, so any checked state other than
                // radio_trafficbj reaches the else and is read as radio_trafficjbj.
                if (radio_trafficbj.isChecked() || radio_trafficjbj.isChecked()){
                    // This mirrors the clear in the first traffic group. The first group's guard
                    // turns the resulting -1 callback into a no-op, so the two listeners never
                    // overwrite each other.
                    radiogroup_traffic1.clearCheck();
                    if (radio_trafficbj.getId() == chekid){
                        traffic = radio_trafficbj.getText().toString();
                    } else {
                        traffic = radio_trafficjbj.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Needs radiogroup_Service, radiogroup_Service1 and their buttons bound first. Register both
     * listeners together so each group clears the other.
     */
    private void Service(){
        radiogroup_Service.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // radio_jbj has no branch of its own below. It is reached through the final else,
                // which runs only when one of these four is checked and the id matched none of the
                // first three.
                if (radio_Servicecha.isChecked() || radio_Servicejc.isChecked() || radio_Serviceyb.isChecked() ||
                        radio_jbj.isChecked()){
                    // Service and Service1 form one choice across two RadioGroups. Clearing
                    // Service1 sends its listener -1, and its radio_bj guard then fails, so
                    // Service is not overwritten.
                    radiogroup_Service1.clearCheck();
                    if (radio_Servicecha.getId() == chekid){
                        Service = radio_Servicecha.getText().toString();
                    } else if (radio_Servicejc.getId() == chekid){
                        Service = radio_Servicejc.getText().toString();
                    } else if (radio_Serviceyb.getId() == chekid){
                        Service = radio_Serviceyb.getText().toString();
                    } else {
                        Service = radio_jbj.getText().toString();
                    }
                }
            }
        });

        radiogroup_Service1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_bj.isChecked()){
                    // The clear sends radiogroup_Service's listener -1. None of its four buttons
                    // is checked then, so that listener leaves Service as radio_bj's text.
                    radiogroup_Service.clearCheck();
                    if (radio_bj.getId() == chekid){
                        Service = radio_bj.getText().toString();
                    }
                }
            }
        });
    }
}
