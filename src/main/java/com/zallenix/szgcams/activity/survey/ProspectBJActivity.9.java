package com.zallenix.szgcams.activity.survey;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import com.zallenix.szgcams.activity.other.BaseActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Each category field below holds a comma-joined string of the labels of the checked boxes in that
 * group. It is rebuilt by that group's listener whenever any box in the group changes.
 */
public class ProspectBJActivity extends BaseActivity implements View.OnClickListener {

    private CheckBox checkbox_Patch;
    private CheckBox checkbox_Wareno;
    private CheckBox checkbox_control;
    private CheckBox checkbox_emaoto;
    private CheckBox checkbox_emds;
    private CheckBox checkbox_emkd;
    private CheckBox checkbox_emmj;
    private CheckBox checkbox_emxfs;
    private CheckBox checkbox_emygbj;
    private CheckBox checkbox_kcbxg;
    private CheckBox checkbox_kcnkb;
    private CheckBox checkbox_kcnqq;
    private CheckBox checkbox_kcsb;
    private CheckBox checkbox_kcslkb;
    private CheckBox checkbox_kwcp;
    private CheckBox checkbox_kwcqq;
    private CheckBox checkbox_kwqq;
    private CheckBox checkbox_kwsb;
    private CheckBox checkbox_mdfdm;
    private CheckBox checkbox_mdfhm;
    private CheckBox checkbox_mdmjbm;
    private CheckBox checkbox_mdsmm;
    private CheckBox checkbox_nmnoth;
    private CheckBox checkbox_nnhjblm;

    private CheckBox checkbox_nzsmm;
    private CheckBox checkbox_packds;
    private CheckBox checkbox_packdsdx;
    private CheckBox checkbox_packdsyd;
    private CheckBox checkbox_rdsmm;
    private CheckBox checkbox_rdzsmm;
    private CheckBox checkbox_traffic;
    private CheckBox checkbox_tsdc;
    private CheckBox checkbox_tsqrxmp;
    private CheckBox checkbox_tswamyg;
    private CheckBox checkbox_tswmyf;
    private CheckBox checkbox_tswpg;
    private CheckBox checkbox_tsxmp;
    private CheckBox checkbox_tszc;
    private CheckBox checkbox_xblmn;
    /**
     * Each of these fields stays "" until a box in its group is toggled, and goes back to "" when
     * every box in the group is unchecked.
     */
    String ParkingSpace = "";// 停车位
    String MainDoor = "";// 主门
    String RoomDoor = "";// 房间门
    String KitchenWall = "";// 厨房墙
    String KitchenCeiling = "";// 厨房天花板
    String ToiletSanitaryWare = "";// 卫生间卫生设备
    String Equipment = "";// 设备
    String TrafficControl = "";// 交通管制
    /**
     * Boxes limited by CheckSelectedListener20. It only reads this list and never fills it.
     */
    private List<CheckBox> mcbList = new ArrayList<CheckBox>();;
    /**
     * Kept equal to the number of boxes in mcbList that are checked. It rises and falls only in
     * CheckSelectedListener20.
     */
    private int mCheckcount = 0;
    /**
     * 房间门的选择监听器
     */
    class CheckSelectedListener24 implements CompoundButton.OnCheckedChangeListener {

        /**
         * One instance can serve all six room-door boxes, because the result depends only on their
         * current states.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The string is built again from scratch rather than patched. It does not matter which
            // box fired, and the labels always come out in the order written here, not in click
            // order.
            RoomDoor = "";
            if (checkbox_rdsmm.isChecked()) {
                RoomDoor += checkbox_rdsmm.getText().toString()  + ",";
            }
            if (checkbox_xblmn.isChecked()) {
                RoomDoor += checkbox_xblmn.getText().toString() + ",";
            }
            if (checkbox_rdzsmm.isChecked()) {
                RoomDoor += checkbox_rdzsmm.getText().toString() + ",";
            }
            if (checkbox_nzsmm.isChecked()) {
                RoomDoor += checkbox_nzsmm.getText().toString() + ",";
            }
            if (checkbox_nnhjblm.isChecked()) {
                RoomDoor += checkbox_nnhjblm.getText().toString() + ",";

            }
            if (checkbox_nmnoth.isChecked()) {
                RoomDoor += checkbox_nmnoth.getText().toString() + ",";
            }
            // Every label adds a trailing comma, so the last one is cut off. For example, "A,B,"
            // of length 4 becomes "A,B".
            if (RoomDoor.length() > 0) {
                RoomDoor = RoomDoor.substring(0, RoomDoor.length() - 1);
            } else {
                // Nothing was checked, so the string is empty. Taking substring(0, 0) leaves it as
                // "".
                RoomDoor = RoomDoor.substring(0, RoomDoor.length());
            }
        }

    }

    /**
     * 主门的选择监听器
     */
    class CheckSelectedListener23 implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The four main-door boxes are joined in this fixed order.
            MainDoor = "";
            if (checkbox_mdfdm.isChecked()) {
                MainDoor += checkbox_mdfdm.getText().toString() + ",";
            }
            if (checkbox_mdfhm.isChecked()) {
                MainDoor += checkbox_mdfhm.getText().toString() + ",";
            }
            if (checkbox_mdsmm.isChecked()) {
                MainDoor += checkbox_mdsmm.getText().toString() + ",";
            }
            if (checkbox_mdmjbm.isChecked()) {
                MainDoor += checkbox_mdmjbm.getText().toString() + ",";
            }
            if (MainDoor.length() > 0) {
                MainDoor = MainDoor.substring(0, MainDoor.length() - 1);
            } else {
                MainDoor = MainDoor.substring(0, MainDoor.length());
            }
        }

    }

    /**
     * 停车位的选择监听器
     */
    class CheckSelectedListener21 implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Parking labels are joined in this fixed order. The plain `getText() + ","` still
            // yields a String through concatenation.
            ParkingSpace = "";
            if (checkbox_packds.isChecked()) {
                ParkingSpace += checkbox_packds.getText() + ",";
            }
            if (checkbox_packdsdx.isChecked()) {
                ParkingSpace += checkbox_packdsdx.getText() + ",";
            }
            if (checkbox_packdsyd.isChecked()) {
                ParkingSpace += checkbox_packdsyd.getText() + ",";
            }
            if (ParkingSpace.length() > 0) {
                ParkingSpace = ParkingSpace.substring(0, ParkingSpace.length() - 1);
            } else {
                ParkingSpace = ParkingSpace.substring(0, ParkingSpace.length());
            }
        }
    }

    /**
     * 限制选中数量：选中两个后禁用其余未选中的复选框，取消选中时全部恢复可用
     */
    class CheckSelectedListener20 implements CompoundButton.OnCheckedChangeListener {

        /**
         * Both arguments come from the box that fired, but the count is shared by every box in
         * mcbList, so all of them must use this one listener instance.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // Worked example: the first check takes the count from 0 to 1 and changes nothing
                // else. The second takes it from 1 to 2 and disables the rest.
                if (mCheckcount < 1) {
                    mCheckcount++;
                } else {
                    // Every further check also lands here. Only boxes that are unchecked and still
                    // enabled are switched off, so a checked box always stays usable for
                    // unchecking.
                    mCheckcount++;
                    for (int j = 0; j < mcbList.size(); j++) {
                        if (!mcbList.get(j).isChecked() && mcbList.get(j).isEnabled()) {
                            mcbList.get(j).setEnabled(false);
                        }
                    }

                }
            } else {
                // Any uncheck re-enables every box in mcbList, whatever the count. Going from 2 to
                // 1 frees all the others again.
                mCheckcount--;
                // The loop only calls setEnabled, which does not change checked state, so it
                // cannot re-enter this listener.
                for (CheckBox cb : mcbList) {
                    if (!cb.isEnabled()) {
                        cb.setEnabled(true);
                    }
                }
            }
            Log.d("usher", "onchechedChenged:" + mCheckcount);
        }
    }

    /**
     * 设备的选择监听器
     */
    class CheckSelectedListener17 implements CompoundButton.OnCheckedChangeListener {

        /**
         * The six equipment boxes are read in this fixed order.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Equipment = "";
            if (checkbox_emxfs.isChecked()) {
                Equipment += checkbox_emxfs.getText() + ",";
            }
            if (checkbox_emygbj.isChecked()) {
                Equipment += checkbox_emygbj.getText() + ",";
            }
            if (checkbox_emaoto.isChecked()) {
                Equipment += checkbox_emaoto.getText() + ",";
            }
            if (checkbox_emmj.isChecked()) {
                Equipment += checkbox_emmj.getText() + ",";
            }
            if (checkbox_emds.isChecked()) {
                Equipment += checkbox_emds.getText() + ",";
            }
            if (checkbox_emkd.isChecked()) {
                Equipment += checkbox_emkd.getText() + ",";
            }

            if (Equipment.length() > 0) {
                Equipment = Equipment.substring(0, Equipment.length() - 1);
            } else {
                Equipment = Equipment.substring(0, Equipment.length());
            }
        }
    }

    /**
     * 卫生间卫生设备的选择监听器
     */
    class CheckSelectedListener16 implements CompoundButton.OnCheckedChangeListener {

        /**
         * There are eight sanitary-ware boxes, including checkbox_Wareno. They are joined in this
         * order.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ToiletSanitaryWare = "";
            if (checkbox_tswmyf.isChecked()) {
                ToiletSanitaryWare += checkbox_tswmyf.getText() + ",";
            }
            if (checkbox_tswpg.isChecked()) {
                ToiletSanitaryWare += checkbox_tswpg.getText() + ",";
            }
            if (checkbox_tswamyg.isChecked()) {
                ToiletSanitaryWare += checkbox_tswamyg.getText() + ",";
            }
            if (checkbox_tsxmp.isChecked()) {
                ToiletSanitaryWare += checkbox_tsxmp.getText() + ",";
            }
            if (checkbox_tsqrxmp.isChecked()) {
                ToiletSanitaryWare += checkbox_tsqrxmp.getText() + ",";
            }
            if (checkbox_tszc.isChecked()) {
                ToiletSanitaryWare += checkbox_tszc.getText() + ",";
            }
            if (checkbox_tsdc.isChecked()) {
                ToiletSanitaryWare += checkbox_tsdc.getText() + ",";
            }
            if (checkbox_Wareno.isChecked()) {
                ToiletSanitaryWare += checkbox_Wareno.getText() + ",";
            }
            if (ToiletSanitaryWare.length() > 0) {
                ToiletSanitaryWare = ToiletSanitaryWare.substring(0, ToiletSanitaryWare.length() - 1);
            } else {
                ToiletSanitaryWare = ToiletSanitaryWare.substring(0, ToiletSanitaryWare.length());
            }


        }

    }

    /**
     * 厨房天花板的选择监听器
     */
    class CheckSelectedListener15 implements CompoundButton.OnCheckedChangeListener {

        /**
         * The five ceiling boxes are read in this fixed order.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            KitchenCeiling = "";
            if (checkbox_kcnkb.isChecked()) {
                KitchenCeiling += checkbox_kcnkb.getText() + ",";
            }

            if (checkbox_kcslkb.isChecked()) {
                KitchenCeiling += checkbox_kcslkb.getText() + ",";
            }

            if (checkbox_kcbxg.isChecked()) {
                KitchenCeiling += checkbox_kcbxg.getText() + ",";
            }
            if (checkbox_kcsb.isChecked()) {
                KitchenCeiling += checkbox_kcsb.getText() + ",";
            }
            if (checkbox_kcnqq.isChecked()) {
                KitchenCeiling += checkbox_kcnqq.getText() + ",";
            }

            if (KitchenCeiling.length() > 0) {
                KitchenCeiling = KitchenCeiling.substring(0, KitchenCeiling.length() - 1);
            } else {
                KitchenCeiling = KitchenCeiling.substring(0, KitchenCeiling.length());

            }
        }


    }

    /**
     * 厨房墙的选择监听器
     */
    class CheckSelectedListener14 implements CompoundButton.OnCheckedChangeListener {

        /**
         * The four wall boxes are joined in this fixed order.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            KitchenWall = "";
            if (checkbox_kwcp.isChecked()) {
                KitchenWall += checkbox_kwcp.getText() + ",";
            }

            if (checkbox_kwqq.isChecked()) {
                KitchenWall += checkbox_kwqq.getText() + ",";
            }

            if (checkbox_kwcqq.isChecked()) {
                KitchenWall += checkbox_kwcqq.getText() + ",";
            }
            if (checkbox_kwsb.isChecked()) {
                KitchenWall += checkbox_kwsb.getText() + ",";
            }
            if (KitchenWall.length() > 0) {
                KitchenWall = KitchenWall.substring(0, KitchenWall.length() - 1);
            } else {
                KitchenWall = KitchenWall.substring(0, KitchenWall.length());
            }
        }

    }
    /**
     * 交通管制的选择监听器
     */
    class CheckSelectedListener22 implements CompoundButton.OnCheckedChangeListener {

        /**
         * The three traffic boxes are joined in this fixed order. An empty result means none is
         * checked.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            TrafficControl = "";
            if (checkbox_Patch.isChecked()) {
                TrafficControl += checkbox_Patch.getText().toString() + ",";
            }

            if (checkbox_traffic.isChecked()) {
                TrafficControl += checkbox_traffic.getText().toString() + ",";
            }

            if (checkbox_control.isChecked()) {
                TrafficControl += checkbox_control.getText().toString() + ",";
            }
            if (TrafficControl.length() > 0) {
                TrafficControl = TrafficControl.substring(0, TrafficControl.length() - 1);
            } else {
                TrafficControl = TrafficControl.substring(0, TrafficControl.length());
            }
        }

    }
}
