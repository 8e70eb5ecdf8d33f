package com.zallenix.szgcams.activity.survey;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * Holds the check-change listeners that rebuild the comma-separated summary strings for the
 * lift, parlour, room and kitchen surfaces.
 */
public class ProspectBJActivity extends BaseActivity implements View.OnClickListener {

    private CheckBox checkbox_LiftWallrjq, checkbox_LiftWallct, checkbox_LiftWallblgd,
            checkbox_LiftWallbmqq, checkbox_LiftWallqz, checkbox_LiftWallcp;

    private CheckBox checkbox_Lcrjq, checkbox_Lcrsg, checkbox_Lcrjb, checkbox_Lcrkm, checkbox_Lcrnb;

    private CheckBox checkbox_pcrjq, checkbox_pcsg, checkbox_pcqz, checkbox_pcjbdd,
            checkbox_pcdjx, checkbox_pccp, checkbox_sb;

    private CheckBox checkbox_pwrjq1, checkbox_pwqz, checkbox_PWcp, checkbox_PWbm, checkbox_PWsb;

    /**
     * Parlour ground boxes. The suffixes are mixed: this group uses checkbox_pcdls1 and
     * checkbox_pchgy1 but the unsuffixed checkbox_pcsms and checkbox_pcsnd. The room group on the
     * next line takes the opposite pairing, so renaming one of them moves that box into the other
     * summary.
     */
    private CheckBox checkbox_pcdz, checkbox_pcsmdb, checkbox_pcfh, checkbox_pcdls1,
            checkbox_pchgy1, checkbox_pcmgb, checkbox_pcsms, checkbox_pcsnd;

    private CheckBox checkbox_rgdz, checkbox_rgsmdb, checkbox_rgfhdb, checkbox_pcdls,
            checkbox_pchgy, checkbox_pcdt, checkbox_pcsms1, checkbox_pcsnd1;

    private CheckBox checkbox_kgdz, checkbox_kgdls, checkbox_kghgy, checkbox_kgsms,
            checkbox_kgmsk, checkbox_kgsnd;

    /**
     * Each summary lists the labels of the checked boxes in one group, joined by commas with no
     * trailing comma. It is empty when no box in the group is checked. The listeners below rewrite
     * these summaries whenever a box changes.
     */
    String LiftWall = "";
    String LiftCeiling = "";
    String ParlourWall = "";
    String ParlourCeiling = "";
    String ParlourGround = "";
    String RoomGround = "";
    String KitchenGround = "";

    /**
     * Rebuilds LiftCeiling from the five checkbox_Lcr* boxes.
     */
    class CheckSelectedListener9 implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The listener ignores buttonView and isChecked and starts again from empty on every
            // event. One instance can therefore serve every box in the group, and the result
            // depends only on the current box states, not on the order of clicks.
            LiftCeiling = "";
            // The checks run in a fixed order, so labels always appear in this order whatever
            // order the user ticked them in.
            if (checkbox_Lcrjq.isChecked()) {
                // A label that itself contains a comma would read as two entries in the summary.
                LiftCeiling += checkbox_Lcrjq.getText() + ",";
            }
            if (checkbox_Lcrsg.isChecked()) {
                LiftCeiling += checkbox_Lcrsg.getText() + ",";
            }
            if (checkbox_Lcrjb.isChecked()) {
                LiftCeiling += checkbox_Lcrjb.getText() + ",";
            }
            if (checkbox_Lcrkm.isChecked()) {
                LiftCeiling += checkbox_Lcrkm.getText() + ",";
            }
            if (checkbox_Lcrnb.isChecked()) {
                LiftCeiling += checkbox_Lcrnb.getText() + ",";
            }

            // Every appended label ends with a comma, so dropping the last character removes only
            // the final separator. For example, checking the first and third boxes with labels "A"
            // and "C" gives "A,C," and then "A,C". With nothing checked the string stays empty.
            if (LiftCeiling.length() > 0) {
                LiftCeiling = LiftCeiling.substring(0, LiftCeiling.length() - 1);
            } else {
                LiftCeiling = LiftCeiling.substring(0, LiftCeiling.length());
            }
        }
    }

    /**
     * Rebuilds ParlourCeiling from seven boxes, the last being checkbox_sb. The same reset, fixed
     * order and trailing-comma trim apply as in the lift ceiling listener.
     */
    class CheckSelectedListener10 implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ParlourCeiling = "";
            if (checkbox_pcrjq.isChecked()) {
                ParlourCeiling += checkbox_pcrjq.getText() + ",";
            }
            if (checkbox_pcsg.isChecked()) {
                ParlourCeiling += checkbox_pcsg.getText() + ",";
            }
            if (checkbox_pcqz.isChecked()) {
                ParlourCeiling += checkbox_pcqz.getText() + ",";
            }
            if (checkbox_pcjbdd.isChecked()) {
                ParlourCeiling += checkbox_pcjbdd.getText() + ",";
            }
            if (checkbox_pcdjx.isChecked()) {
                ParlourCeiling += checkbox_pcdjx.getText() + ",";
            }
            if (checkbox_pccp.isChecked()) {
                ParlourCeiling += checkbox_pccp.getText() + ",";
            }
            if (checkbox_sb.isChecked()) {
                ParlourCeiling += checkbox_sb.getText() + ",";
            }
            if (ParlourCeiling.length() > 0) {
                ParlourCeiling = ParlourCeiling.substring(0, ParlourCeiling.length() - 1);
            } else {
                ParlourCeiling = ParlourCeiling.substring(0, ParlourCeiling.length());
            }
        }
    }

    /**
     * Rebuilds ParlourGround from the eight boxes declared for the parlour ground, in declaration
     * order.
     */
    class CheckSelectedListener11 implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ParlourGround = "";
            if (checkbox_pcdz.isChecked()) {
                ParlourGround += checkbox_pcdz.getText() + ",";
            }
            if (checkbox_pcsmdb.isChecked()) {
                ParlourGround += checkbox_pcsmdb.getText() + ",";
            }
            if (checkbox_pcfh.isChecked()) {
                ParlourGround += checkbox_pcfh.getText() + ",";
            }
            if (checkbox_pcdls1.isChecked()) {
                ParlourGround += checkbox_pcdls1.getText() + ",";
            }
            if (checkbox_pchgy1.isChecked()) {
                ParlourGround += checkbox_pchgy1.getText() + ",";
            }
            if (checkbox_pcmgb.isChecked()) {
                ParlourGround += checkbox_pcmgb.getText() + ",";
            }
            if (checkbox_pcsms.isChecked()) {
                ParlourGround += checkbox_pcsms.getText() + ",";
            }
            if (checkbox_pcsnd.isChecked()) {
                ParlourGround += checkbox_pcsnd.getText() + ",";
            }
            if (ParlourGround.length() > 0) {
                ParlourGround = ParlourGround.substring(0, ParlourGround.length() - 1);
            } else {
                ParlourGround = ParlourGround.substring(0, ParlourGround.length());
            }
        }
    }

    /**
     * Rebuilds RoomGround. Besides the checkbox_rg* boxes it reads checkbox_pcdls, checkbox_pchgy,
     * checkbox_pcdt, checkbox_pcsms1 and checkbox_pcsnd1. Despite their prefix, these belong to
     * the room summary.
     */
    class CheckSelectedListener12 implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            RoomGround = "";
            if (checkbox_rgdz.isChecked()) {
                RoomGround += checkbox_rgdz.getText() + ",";
            }
            if (checkbox_rgsmdb.isChecked()) {
                RoomGround += checkbox_rgsmdb.getText() + ",";
            }
            if (checkbox_rgfhdb.isChecked()) {
                RoomGround += checkbox_rgfhdb.getText() + ",";
            }
            if (checkbox_pcdls.isChecked()) {
                RoomGround += checkbox_pcdls.getText() + ",";
            }
            if (checkbox_pchgy.isChecked()) {
                RoomGround += checkbox_pchgy.getText() + ",";
            }
            if (checkbox_pcdt.isChecked()) {
                RoomGround += checkbox_pcdt.getText() + ",";
            }
            if (checkbox_pcsms1.isChecked()) {
                RoomGround += checkbox_pcsms1.getText() + ",";
            }
            if (checkbox_pcsnd1.isChecked()) {
                RoomGround += checkbox_pcsnd1.getText() + ",";
            }
            if (RoomGround.length() > 0) {
                RoomGround = RoomGround.substring(0, RoomGround.length() - 1);
            } else {
                RoomGround = RoomGround.substring(0, RoomGround.length());
            }
        }
    }

    /**
     * Rebuilds KitchenGround from the six checkbox_kg* boxes.
     */
    class CheckSelectedListener13 implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            KitchenGround = "";
            if (checkbox_kgdz.isChecked()) {
                KitchenGround += checkbox_kgdz.getText() + ",";
            }
            if (checkbox_kgdls.isChecked()) {
                KitchenGround += checkbox_kgdls.getText() + ",";
            }
            if (checkbox_kghgy.isChecked()) {
                KitchenGround += checkbox_kghgy.getText() + ",";
            }
            if (checkbox_kgsms.isChecked()) {
                KitchenGround += checkbox_kgsms.getText() + ",";
            }
            if (checkbox_kgmsk.isChecked()) {
                KitchenGround += checkbox_kgmsk.getText() + ",";
            }
            if (checkbox_kgsnd.isChecked()) {
                KitchenGround += checkbox_kgsnd.getText() + ",";
            }
            if (KitchenGround.length() > 0) {
                KitchenGround = KitchenGround.substring(0, KitchenGround.length() - 1);
            } else {
                KitchenGround = KitchenGround.substring(0, KitchenGround.length());
            }
        }
    }

    /**
     * Rebuilds LiftWall from the six checkbox_LiftWall* boxes.
     */
    class CheckSelectedListener8 implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            LiftWall = "";
            if (checkbox_LiftWallrjq.isChecked()) {
                LiftWall += checkbox_LiftWallrjq.getText() + ",";
            }
            if (checkbox_LiftWallct.isChecked()) {
                LiftWall += checkbox_LiftWallct.getText() + ",";
            }
            if (checkbox_LiftWallblgd.isChecked()) {
                LiftWall += checkbox_LiftWallblgd.getText() + ",";
            }
            if (checkbox_LiftWallbmqq.isChecked()) {
                LiftWall += checkbox_LiftWallbmqq.getText() + ",";
            }
            if (checkbox_LiftWallqz.isChecked()) {
                LiftWall += checkbox_LiftWallqz.getText() + ",";
            }
            if (checkbox_LiftWallcp.isChecked()) {
                LiftWall += checkbox_LiftWallcp.getText() + ",";
            }
            if (LiftWall.length() > 0) {
                LiftWall = LiftWall.substring(0, LiftWall.length() - 1);
            } else {
                LiftWall = LiftWall.substring(0, LiftWall.length());
            }
        }
    }

    /**
     * Rebuilds ParlourWall from five boxes whose names mix the pw and PW spellings; all five feed
     * this one summary.
     */
    class CheckSelectedListener19 implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ParlourWall = "";
            if (checkbox_pwrjq1.isChecked()) {
                ParlourWall += checkbox_pwrjq1.getText() + ",";
            }
            if (checkbox_pwqz.isChecked()) {
                ParlourWall += checkbox_pwqz.getText() + ",";
            }
            if (checkbox_PWcp.isChecked()) {
                ParlourWall += checkbox_PWcp.getText() + ",";
            }
            if (checkbox_PWbm.isChecked()) {
                ParlourWall += checkbox_PWbm.getText() + ",";
            }
            if (checkbox_PWsb.isChecked()) {
                ParlourWall += checkbox_PWsb.getText() + ",";
            }
            if (ParlourWall.length() > 0) {
                ParlourWall = ParlourWall.substring(0, ParlourWall.length() - 1);
            } else {
                ParlourWall = ParlourWall.substring(0, ParlourWall.length());
            }
        }
    }
}
