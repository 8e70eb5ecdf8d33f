package com.zallenix.szgcams.activity.survey;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * Survey screen whose checkbox groups are each folded into one comma-separated String field. Each
 * group has its own listener class, and every checkbox in that group must be assigned before any
 * listener can fire. Otherwise the first isChecked() call on a missing box throws
 * NullPointerException.
 */
public class ProspectBJActivity extends BaseActivity implements View.OnClickListener {

	//外墙处
	private CheckBox checkbox_OutWallzz, checkbox_OutWalltl, checkbox_OutWallsss, checkbox_OutWallqszq, checkbox_OutWallblmq, checkbox_OutWalldls, checkbox_OutWallqz, checkbox_OutWallhgy, checkbox_OutWallsc;
	//进户门
	//地面 //墙面 //天花板
	private CheckBox checkbox_FoyerGrounddz, checkbox_FoyerGrounddls, checkbox_FoyerGroundhgy, checkbox_FoyerGrounddt, checkbox_FoyerGroundsms;
	private CheckBox checkbox_FoyerWallct, checkbox_FoyerWalldls, checkbox_FoyerWalldhgy, checkbox_FoyerWalldrjq, checkbox_FoyerWallbmqq;
	private CheckBox checkbox_FoyerCeilingsg, checkbox_FoyerCeilingjb, checkbox_FoyerCeilingkm, checkbox_FoyerCeilingnb, checkbox_FoyerCeilingrjq;
	//公共走道
	//走道 //走道墙面 //走道天花板
	private CheckBox checkbox_Cgsnd, checkbox_Cgdz, checkbox_Cgdls, checkbox_Cgsms, checkbox_Cghgy;
	private CheckBox checkbox_Cwrjq, checkbox_Cwrct, checkbox_Cwrblgd, checkbox_Cwrbmqq, checkbox_Cwrqz, checkbox_Cwrcp;
	private CheckBox checkbox_CCrjq, checkbox_CCsgb, checkbox_CCrjb, checkbox_CCrkm, checkbox_CCrnb;
	//电梯间
	private CheckBox checkbox_Lgsnd, checkbox_Lgsdz, checkbox_Lgdls, checkbox_Lgsms, checkbox_Lghgy;


	private CheckBox checkbox_concrete;//混泥土

	/**
	 * Each field holds the checked labels of one group in fixed code order, joined by commas, with
	 * no trailing comma. It is "" when nothing in the group is checked. The listeners overwrite
	 * these fields on every change, so any value set elsewhere is lost at the next click in that
	 * group.
	 */
	String OutWall = "";
	String FoyerGround = "", FoyerWall = "", FoyerCeiling = "";
	String CorridorGround = "", CorridorWall = "", CorridorCeiling = "";
	String LiftGround = "";


	//监听
	class CheckSelectedListener implements CompoundButton.OnCheckedChangeListener {


		/**
		 * Ignores buttonView and isChecked and rebuilds the whole string from the current state of
		 * every box in the group. The order is therefore the order of these checks, not the order
		 * of clicking. Repeated or duplicate events give the same result.
		 */
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Reset first, so a box that was just unchecked drops out instead of staying from the
			// last build.
			OutWall = "";
			if (checkbox_OutWallzz.isChecked() == true) {
				OutWall = OutWall + checkbox_OutWallzz.getText() + ",";
			}
			if (checkbox_OutWalltl.isChecked() == true) {
				OutWall = OutWall + checkbox_OutWalltl.getText() + ",";
			}
			if (checkbox_OutWallsss.isChecked() == true) {
				OutWall = OutWall + checkbox_OutWallsss.getText() + ",";
			}
			if (checkbox_OutWallqszq.isChecked() == true) {
				OutWall = OutWall + checkbox_OutWallqszq.getText() + ",";
			}
			if (checkbox_OutWallblmq.isChecked() == true) {
				OutWall = OutWall + checkbox_OutWallblmq.getText() + ",";
			}
			if (checkbox_OutWalldls.isChecked() == true) {
				OutWall = OutWall + checkbox_OutWalldls.getText() + ",";
			}
			if (checkbox_OutWallqz.isChecked() == true) {
				OutWall = OutWall + checkbox_OutWallqz.getText() + ",";
			}
			if (checkbox_OutWallhgy.isChecked() == true) {
				OutWall = OutWall + checkbox_OutWallhgy.getText() + ",";
			}
			if (checkbox_OutWallsc.isChecked() == true) {
				OutWall = OutWall + checkbox_OutWallsc.getText() + ",";
			}
			// Every appended label ends with a comma, so dropping the last character removes only
			// the final separator. For example, boxes labelled "A" and "C" checked give "A,C," and
			// then "A,C". A label that itself contains a comma cannot be told apart from a
			// separator in the joined text.
			if (OutWall.length() > 0) {
				OutWall = OutWall.substring(0, (OutWall.length() - 1));
			} else {
				// Only reached when nothing is checked; the empty string is kept as "".
				OutWall = OutWall.substring(0, (OutWall.length()));

			}
		}
	}


	class CheckSelectedListener1 implements CompoundButton.OnCheckedChangeListener {


		/**
		 * Same rebuild rule as the outer-wall listener, applied to the foyer floor group.
		 */
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			FoyerGround = "";
			if (checkbox_FoyerGrounddz.isChecked() == true) {
				FoyerGround = FoyerGround + checkbox_FoyerGrounddz.getText() + ",";
			}
			if (checkbox_FoyerGrounddls.isChecked() == true) {
				FoyerGround = FoyerGround + checkbox_FoyerGrounddls.getText() + ",";
			}
			if (checkbox_FoyerGroundhgy.isChecked() == true) {
				FoyerGround = FoyerGround + checkbox_FoyerGroundhgy.getText() + ",";
			}
			if (checkbox_FoyerGrounddt.isChecked() == true) {
				FoyerGround = FoyerGround + checkbox_FoyerGrounddt.getText() + ",";
			}
			if (checkbox_FoyerGroundsms.isChecked() == true) {
				FoyerGround = FoyerGround + checkbox_FoyerGroundsms.getText() + ",";
			}
			// checkbox_concrete is declared apart from the foyer floor boxes but is read here. Its
			// label therefore joins FoyerGround, always after the other five.
			if (checkbox_concrete.isChecked() == true) {
				FoyerGround = FoyerGround + checkbox_concrete.getText() + ",";
			}
			if (FoyerGround.length() > 0) {
				FoyerGround = FoyerGround.substring(0, (FoyerGround.length() - 1));
			} else {
				FoyerGround = FoyerGround.substring(0, (FoyerGround.length()));

			}
		}
	}


	class CheckSelectedListener2 implements CompoundButton.OnCheckedChangeListener {


		/**
		 * Same rebuild rule, applied to the foyer wall group.
		 */
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			FoyerWall = "";
			if (checkbox_FoyerWallct.isChecked() == true) {
				FoyerWall = FoyerWall + checkbox_FoyerWallct.getText() + ",";
			}
			if (checkbox_FoyerWalldls.isChecked() == true) {
				FoyerWall = FoyerWall + checkbox_FoyerWalldls.getText() + ",";
			}
			if (checkbox_FoyerWalldhgy.isChecked() == true) {
				FoyerWall = FoyerWall + checkbox_FoyerWalldhgy.getText() + ",";
			}
			if (checkbox_FoyerWalldrjq.isChecked() == true) {
				FoyerWall = FoyerWall + checkbox_FoyerWalldrjq.getText() + ",";
			}
			if (checkbox_FoyerWallbmqq.isChecked() == true) {
				FoyerWall = FoyerWall + checkbox_FoyerWallbmqq.getText() + ",";
			}
			if (FoyerWall.length() > 0) {
				FoyerWall = FoyerWall.substring(0, (FoyerWall.length() - 1));
			} else {
				FoyerWall = FoyerWall.substring(0, (FoyerWall.length()));

			}
		}
	}


	class CheckSelectedListener3 implements CompoundButton.OnCheckedChangeListener {


		/**
		 * Same rebuild rule, applied to the foyer ceiling group.
		 */
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			FoyerCeiling = "";
			if (checkbox_FoyerCeilingsg.isChecked() == true) {
				FoyerCeiling = FoyerCeiling + checkbox_FoyerCeilingsg.getText() + ",";
			}
			if (checkbox_FoyerCeilingjb.isChecked() == true) {
				FoyerCeiling = FoyerCeiling + checkbox_FoyerCeilingjb.getText() + ",";
			}
			if (checkbox_FoyerCeilingkm.isChecked() == true) {
				FoyerCeiling = FoyerCeiling + checkbox_FoyerCeilingkm.getText() + ",";
			}
			if (checkbox_FoyerCeilingnb.isChecked() == true) {
				FoyerCeiling = FoyerCeiling + checkbox_FoyerCeilingnb.getText() + ",";
			}
			if (checkbox_FoyerCeilingrjq.isChecked() == true) {
				FoyerCeiling = FoyerCeiling + checkbox_FoyerCeilingrjq.getText() + ",";
			}
			if (FoyerCeiling.length() > 0) {
				FoyerCeiling = FoyerCeiling.substring(0, (FoyerCeiling.length() - 1));
			} else {
				FoyerCeiling = FoyerCeiling.substring(0, (FoyerCeiling.length()));

			}
		}
	}


	class CheckSelectedListener4 implements CompoundButton.OnCheckedChangeListener {


		/**
		 * Same rebuild rule, applied to the corridor floor group.
		 */
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			CorridorGround = "";
			if (checkbox_Cgsnd.isChecked() == true) {
				CorridorGround = CorridorGround + checkbox_Cgsnd.getText() + ",";
			}
			if (checkbox_Cgdz.isChecked() == true) {
				CorridorGround = CorridorGround + checkbox_Cgdz.getText() + ",";
			}
			if (checkbox_Cgdls.isChecked() == true) {
				CorridorGround = CorridorGround + checkbox_Cgdls.getText() + ",";
			}
			if (checkbox_Cgsms.isChecked() == true) {
				CorridorGround = CorridorGround + checkbox_Cgsms.getText() + ",";
			}

			if (checkbox_Cghgy.isChecked() == true) {
				CorridorGround = CorridorGround + checkbox_Cghgy.getText() + ",";
			}

			if (CorridorGround.length() > 0) {
				CorridorGround = CorridorGround.substring(0, (CorridorGround.length() - 1));
			} else {
				CorridorGround = CorridorGround.substring(0, (CorridorGround.length()));

			}
		}
	}


	class CheckSelectedListener5 implements CompoundButton.OnCheckedChangeListener {


		/**
		 * Same rebuild rule, applied to the six corridor wall boxes.
		 */
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			CorridorWall = "";
			if (checkbox_Cwrjq.isChecked() == true) {
				CorridorWall = CorridorWall + checkbox_Cwrjq.getText() + ",";
			}
			if (checkbox_Cwrct.isChecked() == true) {
				CorridorWall = CorridorWall + checkbox_Cwrct.getText() + ",";
			}
			if (checkbox_Cwrblgd.isChecked() == true) {
				CorridorWall = CorridorWall + checkbox_Cwrblgd.getText() + ",";
			}
			if (checkbox_Cwrbmqq.isChecked() == true) {
				CorridorWall = CorridorWall + checkbox_Cwrbmqq.getText() + ",";
			}
			if (checkbox_Cwrqz.isChecked() == true) {
				CorridorWall = CorridorWall + checkbox_Cwrqz.getText() + ",";
			}
			if (checkbox_Cwrcp.isChecked() == true) {
				CorridorWall = CorridorWall + checkbox_Cwrcp.getText() + ",";
			}
			if (CorridorWall.length() > 0) {
				CorridorWall = CorridorWall.substring(0, (CorridorWall.length() - 1));
			} else {
				CorridorWall = CorridorWall.substring(0, (CorridorWall.length()));

			}
		}
	}


	class CheckSelectedListener6 implements CompoundButton.OnCheckedChangeListener {


		/**
		 * Same rebuild rule, applied to the corridor ceiling group.
		 */
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			CorridorCeiling = "";
			if (checkbox_CCrjq.isChecked() == true) {
				CorridorCeiling = CorridorCeiling + checkbox_CCrjq.getText() + ",";
			}
			if (checkbox_CCsgb.isChecked() == true) {
				CorridorCeiling = CorridorCeiling + checkbox_CCsgb.getText() + ",";
			}
			if (checkbox_CCrjb.isChecked() == true) {
				CorridorCeiling = CorridorCeiling + checkbox_CCrjb.getText() + ",";
			}
			if (checkbox_CCrkm.isChecked() == true) {
				CorridorCeiling = CorridorCeiling + checkbox_CCrkm.getText() + ",";
			}
			if (checkbox_CCrnb.isChecked() == true) {
				CorridorCeiling = CorridorCeiling + checkbox_CCrnb.getText() + ",";
			}
			if (CorridorCeiling.length() > 0) {
				CorridorCeiling = CorridorCeiling.substring(0, (CorridorCeiling.length() - 1));
			} else {
				CorridorCeiling = CorridorCeiling.substring(0, (CorridorCeiling.length()));

			}
		}
	}

	class CheckSelectedListener7 implements CompoundButton.OnCheckedChangeListener {


		/**
		 * Same rebuild rule, applied to the lift lobby floor group.
		 */
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			LiftGround = "";
			if (checkbox_Lgsnd.isChecked() == true) {
				LiftGround = LiftGround + checkbox_Lgsnd.getText() + ",";
			}
			if (checkbox_Lgsdz.isChecked() == true) {
				LiftGround = LiftGround + checkbox_Lgsdz.getText() + ",";
			}
			if (checkbox_Lgdls.isChecked() == true) {
				LiftGround = LiftGround + checkbox_Lgdls.getText() + ",";
			}
			if (checkbox_Lgsms.isChecked() == true) {
				LiftGround = LiftGround + checkbox_Lgsms.getText() + ",";
			}
			if (checkbox_Lghgy.isChecked() == true) {
				LiftGround = LiftGround + checkbox_Lghgy.getText() + ",";
			}
			if (LiftGround.length() > 0) {
				LiftGround = LiftGround.substring(0, (LiftGround.length() - 1));
			} else {
				LiftGround = LiftGround.substring(0, (LiftGround.length()));

			}
		}
	}
}
