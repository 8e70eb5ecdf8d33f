package com.zallenix.szgcams.activity.survey;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * Wires up the radio groups for building, traffic, scenery, street, house,
 * ventilation and decoration answers, so that checking one option clears its
 * linked groups and stores the chosen option's text in the matching string field.
 */
public class ProspectBJActivity extends BaseActivity implements View.OnClickListener {

    //建筑形式
    private RadioGroup radiogroup_BuildingForm1, radiogroup_BuildingForm2;
    private RadioButton radio_bfdc, radio_bfgc, radio_bflp, radio_bfdd;
    /**
     * Empty until an option is checked; these listeners never set it back to empty, not even when
     * they clear a group.
     */
    String BuildingForm = "";

    /**
     * Call only after the building-form groups and buttons are bound, since both listeners are
     * attached here and read the buttons on every change. The four options are split across two
     * groups that do not exclude each other, so each listener clears the other group to keep a
     * single answer.
     */
    private void Building() {
        radiogroup_BuildingForm1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // When the other listener clears this group, clearCheck fires this callback with
                // checkedId -1 and nothing checked; this guard skips it, so the answer just picked
                // in the other group is not overwritten.
                if (radio_bfdc.isChecked() || radio_bfgc.isChecked()) {
                    // Clearing comes before the assignment, so the nested callback it triggers can
                    // never be the last write to BuildingForm.
                    radiogroup_BuildingForm2.clearCheck();
                    if (radio_bfdc.getId() == checkedId) {
                        // The stored value is the button's display text, so renaming a label in
                        // the layout changes what gets saved.
                        BuildingForm = radio_bfdc.getText().toString();
                    } else {
                        BuildingForm = radio_bfgc.getText().toString();
                    }
                }
            }
        });
        radiogroup_BuildingForm2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_bflp.isChecked() || radio_bfdd.isChecked()) {
                    radiogroup_BuildingForm1.clearCheck();
                    if (radio_bflp.getId() == checkedId) {
                        BuildingForm = radio_bflp.getText().toString();
                    } else {
                        BuildingForm = radio_bfdd.getText().toString();
                    }
                }
            }
        });
    }

    //交通状况
    private RadioGroup radiogroup_TrafficsForm;
    private RadioButton radio_trafficfl, radio_trafficno, radio_trafficbf;
    String TrafficsForm = "";

    /**
     * One group holds all three options, so the group itself keeps a single answer and nothing
     * else needs clearing.
     */
    private void Traffics() {
        radiogroup_TrafficsForm.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Skips callbacks where nothing in the group is checked, such as the -1 delivered
                // when the group is cleared.
                if (radio_trafficfl.isChecked() || radio_trafficbf.isChecked()
                        || radio_trafficno.isChecked()) {
                    if (radio_trafficfl.getId() == checkedId) {
                        TrafficsForm = radio_trafficfl.getText().toString();
                    } else if (radio_trafficbf.getId() == checkedId) {
                        TrafficsForm = radio_trafficbf.getText().toString();
                    } else {
                        // Reached only for radio_trafficno, the one listed option left once the
                        // guard passes. A button added to this group stores nothing until it is
                        // added to the guard and given its own branch.
                        TrafficsForm = radio_trafficno.getText().toString();
                    }
                }
            }
        });
    }

    //建筑类别
    private RadioGroup radiogroup_BuildingType1;
    private RadioButton radio_Buildingtl, radio_Buildingbl, radio_Buildingbthx, radio_Buildingbtbs, radio_Buildingbtjh;
    private RadioGroup radiogroup_BuildingType2;
    String BuildingType = "";

    /**
     * Three options sit in the first group and two in the second. Checking either side clears the
     * other, so BuildingType reflects one choice across all five buttons.
     */
    private void BuildingType() {
        radiogroup_BuildingType1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This guard ignores the -1 callback that radiogroup_BuildingType2's listener
                // causes when it clears this group.
                if (radio_Buildingbl.isChecked() || radio_Buildingtl.isChecked()
                        || radio_Buildingbtjh.isChecked()) {
                    radiogroup_BuildingType2.clearCheck();
                    if (radio_Buildingbl.getId() == checkedId) {
                        BuildingType = radio_Buildingbl.getText().toString();
                    } else if (radio_Buildingtl.getId() == checkedId) {
                        BuildingType = radio_Buildingtl.getText().toString();
                    } else {
                        // Falls through to radio_Buildingbtjh, the third listed option, because
                        // the guard has already ruled out anything else.
                        BuildingType = radio_Buildingbtjh.getText().toString();
                    }
                }
            }
        });
        radiogroup_BuildingType2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_Buildingbthx.isChecked() || radio_Buildingbtbs.isChecked()) {
                    radiogroup_BuildingType1.clearCheck();
                    if (radio_Buildingbthx.getId() == checkedId) {
                        BuildingType = radio_Buildingbthx.getText().toString();
                    } else {
                        BuildingType = radio_Buildingbtbs.getText().toString();
                    }
                }
            }
        });
    }

    //景观朝向
    private RadioGroup radiogroup_Scenery1, radiogroup_Scenery2;
    private RadioButton radio_lake, radio_green, radio_overlook, radio_pack;
    String Scenery = "";

    /**
     * radiogroup_Scenery2 holds only radio_pack. It is still cleared, and it still clears the
     * first group, so lake, green, overlook and pack stay mutually exclusive.
     */
    private void Scenery() {
        radiogroup_Scenery1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_lake.isChecked() || radio_green.isChecked()
                        || radio_overlook.isChecked()) {
                    radiogroup_Scenery2.clearCheck();
                    if (radio_lake.getId() == checkedId) {
                        Scenery = radio_lake.getText().toString();
                    } else if (radio_green.getId() == checkedId) {
                        Scenery = radio_green.getText().toString();
                    } else {
                        Scenery = radio_overlook.getText().toString();
                    }
                }
            }
        });
        radiogroup_Scenery2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // With one listed option, passing this guard already means radio_pack is the
                // checked button.
                if (radio_pack.isChecked()) {
                    radiogroup_Scenery1.clearCheck();
                    if (radio_pack.getId() == checkedId) {
                        Scenery = radio_pack.getText().toString();
                    }
                }
            }
        });
    }

    //临街状况
    private RadioGroup radiogroup_NearStreet;
    private RadioButton radio_NearStreetwell, radio_NearStreetc, radio_NearStreetyb;
    String NearStreet = "";

    private void NearStreet() {
        radiogroup_NearStreet.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_NearStreetwell.isChecked() || radio_NearStreetyb.isChecked()
                        || radio_NearStreetc.isChecked()) {
                    if (radio_NearStreetwell.getId() == checkedId) {
                        NearStreet = radio_NearStreetwell.getText().toString();
                    } else if (radio_NearStreetyb.getId() == checkedId) {
                        NearStreet = radio_NearStreetyb.getText().toString();
                    } else {
                        NearStreet = radio_NearStreetc.getText().toString();
                    }
                }
            }
        });
    }

    //户型
    private RadioGroup radiogroup_HouseType1, radiogroup_HouseType2, radiogroup_HouseType3;
    private RadioButton radio_Housepc, radio_Housefs, radio_Houseyc, radio_Housecc, radio_Housedd,
            radio_Houselp, radio_Housedp, radio_Housesp, radio_loft;
    /**
     * Empty until an option is checked; switching groups replaces the text rather than appending
     * to it.
     */
    String HouseType = "";

    /**
     * Three groups hold nine options. Each listener clears the other two, so one check leaves
     * exactly one house type selected.
     */
    private void HouseType() {
        radiogroup_HouseType1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_Housepc.isChecked() || radio_Housefs.isChecked() || radio_Houseyc.isChecked() || radio_Housecc.isChecked()) {
                    // Each cleared group fires its own callback with -1; its guard fails, so
                    // HouseType keeps the value set below.
                    radiogroup_HouseType2.clearCheck();
                    radiogroup_HouseType3.clearCheck();
                    if (radio_Housepc.getId() == checkedId) {
                        HouseType = radio_Housepc.getText().toString();
                    } else if (radio_Housefs.getId() == checkedId) {
                        HouseType = radio_Housefs.getText().toString();
                    } else if (radio_Houseyc.getId() == checkedId) {
                        HouseType = radio_Houseyc.getText().toString();
                    } else {
                        HouseType = radio_Housecc.getText().toString();
                    }
                }
            }
        });
        radiogroup_HouseType2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_Housedd.isChecked() || radio_Houselp.isChecked() || radio_Housedp.isChecked() || radio_Housesp.isChecked()) {
                    radiogroup_HouseType1.clearCheck();
                    radiogroup_HouseType3.clearCheck();
                    if (radio_Housedd.getId() == checkedId) {
                        HouseType = radio_Housedd.getText().toString();
                    } else if (radio_Houselp.getId() == checkedId) {
                        HouseType = radio_Houselp.getText().toString();
                    } else if (radio_Housedp.getId() == checkedId) {
                        HouseType = radio_Housedp.getText().toString();
                    } else {
                        HouseType = radio_Housesp.getText().toString();
                    }
                }
            }
        });
        radiogroup_HouseType3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // radiogroup_HouseType3 holds only radio_loft, so this guard alone decides the
                // loft answer.
                if (radio_loft.isChecked() ) {
                    radiogroup_HouseType1.clearCheck();
                    radiogroup_HouseType2.clearCheck();
                    if (radio_loft.getId() == checkedId) {
                        HouseType = radio_loft.getText().toString();
                    }
                }
            }
        });
    }

    //通风采光
    private RadioGroup radiogroup_VentilationLighting;
    private RadioButton radio_vlgood, radio_vljh, radio_vlyb, radio_vlgcha;
    String VentilationLighting = "";

    /**
     * One group holds all four options, so no other group is cleared here.
     */
    private void VentilationLighting() {
        radiogroup_VentilationLighting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_vlgood.isChecked() || radio_vljh.isChecked()
                        || radio_vlyb.isChecked() || radio_vlgcha.isChecked()) {
                    if (radio_vlgood.getId() == checkedId) {
                        VentilationLighting = radio_vlgood.getText().toString();
                    } else if (radio_vljh.getId() == checkedId) {
                        VentilationLighting = radio_vljh.getText().toString();
                    } else if (radio_vlyb.getId() == checkedId) {
                        VentilationLighting = radio_vlyb.getText().toString();
                    } else {
                        VentilationLighting = radio_vlgcha.getText().toString();
                    }
                }
            }
        });
    }

    //装修水平
    private RadioGroup radiogroup_DecorateLevel, radiogroup_DecorateLeve2, radiogroup_DecorateLeve3;
    private RadioButton radio_zgd, radio_gd, radio_hh, radio_pt, radio_mp, radio_range, radio_being;
    String DecorateLevel = "";

    /**
     * This uses the same three-group pattern as HouseType for the seven decoration levels. Each
     * listener clears both other groups before storing its text in DecorateLevel.
     */
    private void DecorateLeve() {
        radiogroup_DecorateLevel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_hh.isChecked() || radio_gd.isChecked() || radio_zgd.isChecked()) {
                    // Both clears run before the assignment. Their -1 callbacks fail their guards
                    // and leave DecorateLevel untouched.
                    radiogroup_DecorateLeve2.clearCheck();
                    radiogroup_DecorateLeve3.clearCheck();
                    if (radio_hh.getId() == checkedId) {
                        DecorateLevel = radio_hh.getText().toString();
                    } else if (radio_gd.getId() == checkedId) {
                        DecorateLevel = radio_gd.getText().toString();
                    } else {
                        DecorateLevel = radio_zgd.getText().toString();
                    }
                }
            }
        });

        radiogroup_DecorateLeve2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_pt.isChecked() || radio_mp.isChecked() || radio_range.isChecked()) {
                    radiogroup_DecorateLevel.clearCheck();
                    radiogroup_DecorateLeve3.clearCheck();
                    if (radio_pt.getId() == checkedId) {
                        DecorateLevel = radio_pt.getText().toString();
                    } else if (radio_mp.getId() == checkedId) {
                        DecorateLevel = radio_mp.getText().toString();
                    } else {
                        DecorateLevel = radio_range.getText().toString();
                    }
                }
            }
        });

        radiogroup_DecorateLeve3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // radio_being is alone in its group, yet checking it must still clear the other
                // two groups, or two levels would show as selected.
                if (radio_being.isChecked()) {
                    radiogroup_DecorateLevel.clearCheck();
                    radiogroup_DecorateLeve2.clearCheck();
                    if (radio_being.getId() == checkedId) {
                        DecorateLevel = radio_being.getText().toString();
                    }
                }
            }
        });
    }

    //装修新旧程度
    private RadioGroup radiogroup_DecorateNewrate1, radiogroup_DecorateNewrate2;
    private RadioButton radio_lc, radio_new, radio_newzxz, radio_pc, radio_jc, radio_qc;
    String DecorateNewrate = "";

    /**
     * Two groups of three options share DecorateNewrate. Each listener clears the other so only
     * one rating stays checked.
     */
    private void DecorateNewrate() {
        radiogroup_DecorateNewrate1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This guard rejects the -1 callback produced when radiogroup_DecorateNewrate2's
                // listener clears this group.
                if (radio_lc.isChecked() || radio_qc.isChecked() || radio_pc.isChecked()) {
                    radiogroup_DecorateNewrate2.clearCheck();
                    if (radio_lc.getId() == checkedId) {
                        DecorateNewrate = radio_lc.getText().toString();
                    } else if (radio_qc.getId() == checkedId) {
                        DecorateNewrate = radio_qc.getText().toString();
                    } else {
                        DecorateNewrate = radio_pc.getText().toString();
                    }
                }
            }
        });
        radiogroup_DecorateNewrate2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The order of checks here differs from the declaration order, but each branch
                // compares against checkedId, so the order does not change the result.
                if (radio_jc.isChecked() || radio_new.isChecked() || radio_newzxz.isChecked()) {
                    radiogroup_DecorateNewrate1.clearCheck();
                    if (radio_jc.getId() == checkedId) {
                        DecorateNewrate = radio_jc.getText().toString();
                    } else if (radio_new.getId() == checkedId) {
                        DecorateNewrate = radio_new.getText().toString();
                    } else {
                        DecorateNewrate = radio_newzxz.getText().toString();
                    }
                }
            }
        });
    }


}
