package com.zallenix.szgcams.activity.survey;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * Survey page whose radio groups store the checked button's text into fields as soon as it
 * changes. The checkbox sections are turned into comma-joined strings only when their build
 * methods run.
 */
public class ProspectGzActivity extends BaseActivity implements View.OnClickListener {

    /* 噪音 */
    private RadioGroup radiogroup_noise;
    private RadioButton noise_jc, noise_smaller, noise_ordinary, noise_well;
    /* 空气 */
    private RadioGroup radiogroup_air;
    private RadioButton air_have, air_no;

    /* 使用状态 */
    private RadioGroup radiogroup_status, radiogroup_syxzwu;
    private RadioButton radio_oneself, radio_rent, radio_vacancy,
            radio_syxzno;
    private EditText et_ktthinput, et_ktthshuru, et_floorshuru, et_roomshuru,
            et_cfmoqshuru, et_door_input, et_syxzshuru;
    /* 装修 */
    private RadioGroup radiogroup_decoration,
            radiogroup_decoration1;
    private RadioButton ventilate_blank,
            lighting_Spackag, ventilate_hardcover, ventilate_loading,
            ventilate_Howe;
    /* 客厅天花板 */
    private CheckBox checkbox_t, checkbox_ktthno, checkbox_ktthdpd,
            checkbox_ktthykm, checkbox_ktthsmb, checkbox_ktth1rjq,
            checkbox_ktthhjsb, checkbox_ktthlsb, checkbox_ktthmp;
    /* 客厅墙体、踢脚线 */
    private CheckBox checkbox_ktthrjq, checkbox_ktthqz, checkbox_ktthw,
            checkbox_ktthsb, checkbox_ktthjbzxdd, checkbox_kttsgdjx,
            checkbox_ktthmdjx;
    /* 客厅地面 */
    private CheckBox checkbox_ktdm, checkbox_hgy, checkbox_tdmmdb,
            checkbox_floorpgz, checkbox_floornmz, checkbox_floormt,
            checkbox_floorsms, checkbox_floorsnsj, checkbox_floormp,
            checkbox_floorw;
    /* 房间天花板 */
    private CheckBox checkbox_roomltdd, checkbox_rth, checkbox_kwxm,
            checkbox_roomsmb, checkbox_roomrjq, checkbox_roomwjsb,
            checkbox_roomslb, checkbox_roommp, checkbox_roomthw;
    /* 房间墙体、踢脚线 */
    private CheckBox checkbox_cfbmqq, checkbox_roomdpd, checkbox_cfrjq,
            checkbox_rnqsmb, checkbox_rjsb, checkbox_rqm, checkbox_cfnot;

    /* 房间地面 */
    private CheckBox checkbox_roomdndls, checkbox_roomjgy, checkbox_roommdb,
            checkbox_roompgz, checkbox_roomrfmq, checkbox_roomdt,
            checkbox_roomsms, checkbox_roomr_snsj, checkbox_roomdmmp,
            checkbox_roomno;
    /* 门 */
    private CheckBox checkbox_door_fd, checkbox_door_blm, checkbox_door_gzm,
            checkbox_door_tm, checkbox_door_jbm, checkbox_door_smm,
            checkbox_door_no;
    /**
     * Each of these holds the checked box labels of one section joined by commas. They are rebuilt
     * from scratch by the matching method below, never appended across calls.
     */
    String ktth = "";
    String ktnq = "";
    String ktdm = "";
    String fjth = "";
    String fjnq = "";
    String fjdm = "";
    String door = "";
    /**
     * "NO" stands until a noise button is checked. air and decoration start empty instead.
     */
    String noise = "NO";
    String air = "";
    /* 使用状态 */
    String usestate = "NO";
    /* 装修 */
    String decoration = "";

    /* 噪音 */
    private void noise() {
        radiogroup_noise
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

                        // A cleared group reports no checked button. This guard then keeps the
                        // last noise value, or "NO" if nothing was ever picked.
                        if (noise_jc.isChecked() || noise_smaller.isChecked()
                                || noise_ordinary.isChecked()
                                || noise_well.isChecked()) {

                            if (noise_jc.getId() == chekid) {
                                noise = noise_jc.getText().toString();
                            } else if (noise_smaller.getId() == chekid) {
                                noise = noise_smaller.getText().toString();
                            } else if (noise_ordinary.getId() == chekid) {
                                noise = noise_ordinary.getText().toString();
                            } else {
                                noise = noise_well.getText().toString();
                            }
                        }
                    }
                });
    }

    /* 空气 */
    private void air() {
        radiogroup_air
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                        // Same guard as noise: a cleared group leaves air unchanged, empty by
                        // default.
                        if (air_have.isChecked() || air_no.isChecked()) {
                            if (air_have.getId() == chekid) {
                                air = air_have.getText().toString();
                            } else {
                                air = air_no.getText().toString();
                            }
                        }
                    }
                });

    }

    /* 装修 */
    private void decoration() {
        radiogroup_decoration
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                        // Only these three buttons belong to this group's guard. Clearing the
                        // group skips the block and keeps decoration.
                        if (ventilate_blank.isChecked()
                                || lighting_Spackag.isChecked()
                                || ventilate_loading.isChecked()) {
                            // The two decoration groups act as one choice, so picking here clears
                            // the other group. That clear fires the other group's listener with no
                            // button checked, and its guard then leaves decoration as set here.
                            radiogroup_decoration1.clearCheck();
                            if (ventilate_blank.getId() == chekid) {
                                decoration = ventilate_blank.getText()
                                        .toString();
                            } else if (lighting_Spackag.getId() == chekid) {
                                decoration = lighting_Spackag.getText()
                                        .toString();
                            } else if (ventilate_loading.isChecked()) {
                                decoration = ventilate_loading.getText()
                                        .toString();
                            }
                        }
                    }
                });

        radiogroup_decoration1
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

                        if (ventilate_hardcover.isChecked()
                                || ventilate_Howe.isChecked()) {
                            // Mirrors the clear in the first decoration group. Clearing
                            // radiogroup_decoration calls its listener with nothing checked, so
                            // its guard fails and the value chosen here stays.
                            radiogroup_decoration.clearCheck();
                            if (ventilate_hardcover.getId() == chekid) {
                                decoration = ventilate_hardcover.getText()
                                        .toString();
                            } else {
                                decoration = ventilate_Howe.getText()
                                        .toString();
                            }
                        }
                    }
                });
    }

    /* 房屋使用状态 */
    private void status() {
        radiogroup_status
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                        if (radio_oneself.isChecked()
                                || radio_rent.isChecked()
                                || radio_vacancy.isChecked()) {
                            // Status and the "other" status group are one choice between them.
                            // Clearing radiogroup_syxzwu fires its listener while radio_syxzno is
                            // unchecked, so usestate is not overwritten.
                            radiogroup_syxzwu.clearCheck();

                            if (radio_oneself.getId() == chekid) {
                                usestate = radio_oneself.getText().toString();
                            } else if (radio_rent.getId() == chekid) {

                                usestate = radio_rent.getText().toString();
                            } else if (radio_vacancy.getId() == chekid) {
                                usestate = radio_vacancy.getText().toString();

                            }
                        }
                    }
                });

        /* 其他使用状态：取输入框内容 */
        radiogroup_syxzwu
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                        // The text is read only when this group's check changes, so text typed
                        // after radio_syxzno is already checked is not picked up until the button
                        // is checked again. Blank input sets usestate to an empty string,
                        // replacing "NO".
                        String input = et_syxzshuru.getText().toString().trim();
                        if (radio_syxzno.isChecked()) {
                            radiogroup_status.clearCheck();
                            if (radio_syxzno.getId() == chekid) {

                                usestate = input;
                            }
                        }
                    }
                });
    }

    /* 客厅天花板 */
    private void sittingThua() {
        // Reset first so calling this again does not append the labels twice.
        ktth = "";

        // Labels are appended in this fixed order, each followed by a comma. For example, two
        // boxes labelled A and B give "A,B,", which the end trims to "A,B".
        if (checkbox_t.isChecked()) {
            ktth += checkbox_t.getText() + ",";
        }
        if (checkbox_ktthdpd.isChecked()) {
            ktth += checkbox_ktthdpd.getText() + ",";
        }
        if (checkbox_ktthykm.isChecked()) {
            ktth += checkbox_ktthykm.getText() + ",";
        }
        if (checkbox_ktthsmb.isChecked()) {
            ktth += checkbox_ktthsmb.getText() + ",";
        }
        if (checkbox_ktth1rjq.isChecked()) {
            ktth += checkbox_ktth1rjq.getText() + ",";
        }
        if (checkbox_ktthhjsb.isChecked()) {
            ktth += checkbox_ktthhjsb.getText() + ",";
        }
        if (checkbox_ktthlsb.isChecked()) {
            ktth += checkbox_ktthlsb.getText() + ",";
        }
        if (checkbox_ktthmp.isChecked()) {
            ktth += checkbox_ktthmp.getText() + ",";
        }
        // The "other" box adds the typed text, not its own label. Blank or whitespace-only input
        // adds nothing even when the box is checked.
        if (checkbox_ktthno.isChecked()) {
            String ParlourCeilingOther = checkbox_ktthno.getText().toString();
            ParlourCeilingOther = et_ktthinput.getText().toString().trim();
            if (!TextUtils.isEmpty(ParlourCeilingOther)) {
                String shuru = ParlourCeilingOther + ",";
                String kt = shuru;
                ktth += kt;
            }
        }
        // Drops the trailing comma. With nothing checked the string stays empty.
        if (ktth.length() > 0) {
            ktth = ktth.substring(0, ktth.length() - 1);
        } else {
            ktth = ktth.substring(0, ktth.length());
        }
    }

    /* 客厅墙体、踢脚线 */
    private void sittingTnq() {
        // Reset first so repeated calls start from an empty list.
        ktnq = "";
        if (checkbox_ktthrjq.isChecked()) {
            ktnq += checkbox_ktthrjq.getText() + ",";
        }
        if (checkbox_ktthqz.isChecked()) {
            ktnq += checkbox_ktthqz.getText() + ",";
        }
        if (checkbox_ktthsb.isChecked()) {
            ktnq += checkbox_ktthsb.getText() + ",";
        }
        if (checkbox_ktthjbzxdd.isChecked()) {
            ktnq += checkbox_ktthjbzxdd.getText() + ",";
        }
        if (checkbox_kttsgdjx.isChecked()) {
            ktnq += checkbox_kttsgdjx.getText() + ",";
        }
        if (checkbox_ktthmdjx.isChecked()) {
            ktnq += checkbox_ktthmdjx.getText() + ",";
        }
        if (checkbox_ktthw.isChecked()) {
            ktnq += checkbox_ktthw.getText();
        }

        if (checkbox_ktthw.isChecked()) {
            String ParlourCeilingOther = checkbox_ktthw.getText().toString();
            ParlourCeilingOther = et_ktthshuru.getText().toString().trim();
            if (!TextUtils.isEmpty(ParlourCeilingOther)) {
                String shuru = ParlourCeilingOther + ",";
                String kt = shuru;
                ktnq += kt;
            }
        }

        if (ktnq.length() > 0) {
            ktnq = ktnq.substring(0, ktnq.length() - 1);
        } else {
            ktnq = ktnq.substring(0, ktnq.length());
        }
    }

    /* 客厅地面 */
    private void sittingDimuan() {
        // Reset first. Labels then follow the checkbox order below, comma-separated.
        ktdm = "";

        if (checkbox_ktdm.isChecked()) {
            ktdm += checkbox_ktdm.getText() + ",";
        }
        if (checkbox_hgy.isChecked()) {
            ktdm += checkbox_hgy.getText() + ",";
        }
        if (checkbox_tdmmdb.isChecked()) {
            ktdm += checkbox_tdmmdb.getText() + ",";
        }
        if (checkbox_floorpgz.isChecked()) {
            ktdm += checkbox_floorpgz.getText() + ",";
        }
        if (checkbox_floornmz.isChecked()) {
            ktdm += checkbox_floornmz.getText() + ",";
        }
        if (checkbox_floormt.isChecked()) {
            ktdm += checkbox_floormt.getText() + ",";
        }
        if (checkbox_floorsms.isChecked()) {
            ktdm += checkbox_floorsms.getText() + ",";
        }
        if (checkbox_floorsnsj.isChecked()) {
            ktdm += checkbox_floorsnsj.getText() + ",";
        }
        if (checkbox_floormp.isChecked()) {
            ktdm += checkbox_floormp.getText() + ",";
        }
        // Adds the trimmed text from et_floorshuru in place of the box label. Empty input adds
        // nothing.
        if (checkbox_floorw.isChecked()) {
            String ParlourCeilingOther = checkbox_floorw.getText().toString();
            ParlourCeilingOther = et_floorshuru.getText().toString().trim();
            if (!TextUtils.isEmpty(ParlourCeilingOther)) {
                String shuru = ParlourCeilingOther + ",";
                String kt = shuru;
                ktdm += kt;
            }
        }

        // Removes the final comma. An empty result stays empty.
        if (ktdm.length() > 0) {
            ktdm = ktdm.substring(0, ktdm.length() - 1);
        } else {
            ktdm = ktdm.substring(0, ktdm.length());
        }
    }

    /* 房间天花板 */
    private void roomth() {
        // Reset first so repeated calls do not stack labels.
        fjth = "";

        if (checkbox_roomltdd.isChecked()) {
            fjth += checkbox_roomltdd.getText() + ",";
        }
        if (checkbox_rth.isChecked()) {
            fjth += checkbox_rth.getText() + ",";
        }
        if (checkbox_kwxm.isChecked()) {
            fjth += checkbox_kwxm.getText() + ",";
        }
        if (checkbox_roomsmb.isChecked()) {
            fjth += checkbox_roomsmb.getText() + ",";
        }
        if (checkbox_roomrjq.isChecked()) {
            fjth += checkbox_roomrjq.getText() + ",";
        }
        if (checkbox_roomwjsb.isChecked()) {
            fjth += checkbox_roomwjsb.getText() + ",";
        }
        if (checkbox_roomslb.isChecked()) {
            fjth += checkbox_roomslb.getText() + ",";
        }
        if (checkbox_roommp.isChecked()) {
            fjth += checkbox_roommp.getText() + ",";
        }
        // Adds the typed text from et_roomshuru when this box is checked and the text is not
        // blank.
        if (checkbox_roomthw.isChecked()) {
            String roomOther = checkbox_roomthw.getText().toString();
            roomOther = et_roomshuru.getText().toString().trim();
            if (!TextUtils.isEmpty(roomOther)) {
                String shuru = roomOther + ",";
                String kt = shuru;
                fjth += kt;
            }
        }
        // Trims the trailing comma. With no boxes checked the string stays empty.
        if (fjth.length() > 0) {
            fjth = fjth.substring(0, fjth.length() - 1);
        } else {
            fjth = fjth.substring(0, fjth.length());
        }
    }

    /* 房间墙体、踢脚线 */
    private void roomnq() {
        // Reset first. Each checked box adds its label and a comma.
        fjnq = "";

        if (checkbox_cfbmqq.isChecked()) {
            fjnq += checkbox_cfbmqq.getText() + ",";
        }
        if (checkbox_roomdpd.isChecked()) {
            fjnq += checkbox_roomdpd.getText() + ",";
        }
        if (checkbox_cfrjq.isChecked()) {
            fjnq += checkbox_cfrjq.getText() + ",";
        }
        if (checkbox_rnqsmb.isChecked()) {
            fjnq += checkbox_rnqsmb.getText() + ",";
        }
        if (checkbox_rjsb.isChecked()) {
            fjnq += checkbox_rjsb.getText() + ",";
        }
        if (checkbox_rqm.isChecked()) {
            fjnq += checkbox_rqm.getText() + ",";
        }
        // Adds the trimmed text from et_cfmoqshuru instead of the label. Blank input adds nothing.
        if (checkbox_cfnot.isChecked()) {
            String cfnot = checkbox_cfnot.getText().toString();
            cfnot = et_cfmoqshuru.getText().toString().trim();
            if (!TextUtils.isEmpty(cfnot)) {
                String cfnotSrt = cfnot + ",";
                String kt = cfnotSrt;
                fjnq += kt;
            }
        }

        if (fjnq.length() > 0) {
            fjnq = fjnq.substring(0, fjnq.length() - 1);
        } else {
            fjnq = fjth.substring(0, fjnq.length());
        }
    }

    /* 门 */
    private void door() {
        // Reset first. For example, two checked doors X and Y end up as "X,Y".
        door = "";
        if (checkbox_door_fd.isChecked()) {
            door += checkbox_door_fd.getText() + ",";
        }
        if (checkbox_door_blm.isChecked()) {
            door += checkbox_door_blm.getText() + ",";
        }
        if (checkbox_door_gzm.isChecked()) {
            door += checkbox_door_gzm.getText() + ",";
        }
        if (checkbox_door_tm.isChecked()) {
            door += checkbox_door_tm.getText() + ",";
        }
        if (checkbox_door_jbm.isChecked()) {
            door += checkbox_door_jbm.getText() + ",";
        }
        if (checkbox_door_smm.isChecked()) {
            door += checkbox_door_smm.getText() + ",";
        }
        // Adds the typed text from et_door_input when the box is checked. Blank input contributes
        // nothing.
        if (checkbox_door_no.isChecked()) {
            String ktythOther = checkbox_door_no.getText().toString();
            ktythOther = et_door_input.getText().toString().trim();
            if (!TextUtils.isEmpty(ktythOther)) {
                String shuru = ktythOther + ",";
                String kt = shuru;
                door += kt;
            }
        }
        // Strips the trailing comma left by the last entry. An empty string stays empty.
        if (door.length() > 0) {
            door = door.substring(0, door.length() - 1);
        } else {
            door = door.substring(0, door.length());
        }
    }

    /* 房间地面 */
    private void roomFloor() {
        // Reset first so earlier results are not carried over.
        fjdm = "";
        if (checkbox_roomdndls.isChecked()) {
            fjdm += checkbox_roomdndls.getText() + ",";
        }
        if (checkbox_roomjgy.isChecked()) {
            fjdm += checkbox_roomjgy.getText() + ",";
        }
        if (checkbox_roommdb.isChecked()) {
            fjdm += checkbox_roommdb.getText() + ",";
        }
        if (checkbox_roompgz.isChecked()) {
            fjdm += checkbox_roompgz.getText() + ",";
        }
        if (checkbox_roomrfmq.isChecked()) {
            fjdm += checkbox_roomrfmq.getText() + ",";
        }
        if (checkbox_roomdt.isChecked()) {
            fjdm += checkbox_roomdt.getText() + ",";
        }
        if (checkbox_roomsms.isChecked()) {
            fjdm += checkbox_roomsms.getText() + ",";
        }
        if (checkbox_roomr_snsj.isChecked()) {
            fjdm += checkbox_roomr_snsj.getText() + ",";
        }
        if (checkbox_roomdmmp.isChecked()) {
            fjdm += checkbox_roomdmmp.getText() + ",";
        }
        if (checkbox_roomno.isChecked()) {
            String roomnoOther = checkbox_roomno.getText().toString();
            roomnoOther = et_roomshuru.getText().toString().trim();
            if (!TextUtils.isEmpty(roomnoOther)) {
                String shuru = roomnoOther + ",";
                String kt = shuru;
                fjdm += kt;
            }
        }
        // Removes the final comma. With nothing checked, fjdm stays empty.
        if (fjdm.length() > 0) {
            fjdm = fjdm.substring(0, fjdm.length() - 1);
        } else {
            fjdm = fjdm.substring(0, fjdm.length());
        }
    }

}
