package com.zallenix.szgcams.activity.survey;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import com.zallenix.szgcams.activity.other.BaseActivity;
import java.util.ArrayList;
import java.util.List;

public class ProspectTableOneActivity extends BaseActivity implements View.OnClickListener {

	private CheckBox checkbox_tel, checkbox_cableTV, checkbox_bandwidth,
			checkbox_Talkback, checkbox_pipeline, checkbox_shower,
			checkbox_smoke, checkbox_Smart, checkbox_depot;
	private CheckBox checkbox_Patch, checkbox_traffic, checkbox_control;
	private CheckBox checkbox_lake, checkbox_mountain, checkbox_region,
			checkbox_pool, checkbox_park, checkbox_landscape, checkbox_jzw;
	private CheckBox checkbox_batheroom, checkbox_bathcrock, checkbox_knead,
			checkbox_general, checkbox_basin, checkbox_seatingtoilet,
			checkbox_Squattoilet, checkbox_nothing;
	/**
	 * Each holds the last result of its listener. They start as "", so reading one before any box
	 * in its group changes gives an empty string.
	 */
	String k = "";
	String L = "";
	String Z = "";
	String jg = "";

	// 房间天花
	private CheckBox CheckBox_fjthrjq;
	private CheckBox CheckBox_fjthqz;
	private CheckBox CheckBox_fjthsb;
	private CheckBox CheckBox_fjthmp;
	private CheckBox CheckBox_fjthjbzxdd;
	private CheckBox CheckBox_fjthsgdjx;
	private CheckBox CheckBox_fjthmdjx;
	private CheckBox CheckBox_fjthw;
	private EditText et_rhfj;
	// 大厅天花
	private CheckBox checkbox_ktthrjq;
	private CheckBox checkbox_ktthqz;
	private CheckBox checkbox_ktthsb;
	private CheckBox checkbox_ktthmp;
	private CheckBox checkbox_ktthjbzxdd;
	private CheckBox checkbox_kttsgdjx;
	private CheckBox checkbox_ktthmdjx;
	private CheckBox checkbox_ktthw;
	private EditText et_ktthshuru;

	// 房间内墙
	private CheckBox CheckBox_fjnqrjq;
	private CheckBox CheckBox_fjnqqz;
	private CheckBox CheckBox_fjnqsb;
	private CheckBox CheckBox_fjnqmp;
	private CheckBox CheckBox_fjnqbmqq;
	private CheckBox CheckBox_fjnqw;
	private EditText et_rhnq;
	// 大厅内墙
	private CheckBox checkbox_ktnqrjq;
	private CheckBox checkbox_ktnqqz;
	private CheckBox checkbox_ktnsb;
	private CheckBox checkbox_ktnqbmqq;
	private CheckBox checkbox_ktnqmp;
	private CheckBox checkbox_ktnqw;
	private EditText et_ktnqshuru;

	// 大厅地面
	private CheckBox checkbox_ktdmdzdm;
	private CheckBox checkbox_ktdmsmdb;
	private CheckBox checkbox_ktdmfhmdb;
	private CheckBox checkbox_ktdmmgb;
	private CheckBox checkbox_ktdmsms;
	private CheckBox checkbox_ktdmsnd;
	private CheckBox checkbox_ktdmmp;
	private CheckBox checkbox_brick;
	private CheckBox checkbox_ktdmmdb;
	private CheckBox checkbox_ktdmw;
	private EditText et_ktdmshuru;

	/**
	 * Unlike the fields above, these stay null until their building method has run once.
	 */
	String r;// 大厅天花
	String w;// 房子天花
	String a;// 内墙
	String g;// 房间内墙
	String b;// 地面

	/**
	 * Rebuilds r from scratch on each call, so items follow this fixed order of checks, not the
	 * order the boxes were ticked.
	 */
	private void tianhua() {
		/* 大厅天花多选判断 */
		r = "";
		if (checkbox_ktthrjq.isChecked()) {
			r += checkbox_ktthrjq.getText() + ",";
		}
		if (checkbox_ktthqz.isChecked()) {
			r += checkbox_ktthqz.getText() + ",";
		}
		if (checkbox_ktthsb.isChecked()) {
			r += checkbox_ktthsb.getText() + ",";
		}
		if (checkbox_ktthmp.isChecked()) {
			r += checkbox_ktthmp.getText() + ",";
		}
		if (checkbox_ktthjbzxdd.isChecked()) {
			r += checkbox_ktthjbzxdd.getText() + ",";
		}
		if (checkbox_kttsgdjx.isChecked()) {
			r += checkbox_kttsgdjx.getText() + ",";
		}
		if (checkbox_ktthmdjx.isChecked()) {
			r += checkbox_ktthmdjx.getText() + ",";
		}
		// The "other" box adds the typed text in place of its own label, and adds nothing while
		// that field is empty.
		if (checkbox_ktthw.isChecked()) {
			checkbox_ktthw.getText().toString();
			if (!TextUtils.isEmpty(et_ktthshuru.getText().toString())) {
				String kt = et_ktthshuru.getText().toString() + ",";
				r += kt;
			}
		}
		// Every piece appended ends with a comma, so a nonempty r always ends with one; dropping
		// it turns "A,B," into "A,B". An empty r stays "".
		if (r.length() > 0) {
			r = r.substring(0,
					r.length() - 1);
		} else {
			r = r
					.substring(0, r.length());
		}
	}

	/**
	 * Same pattern as tianhua for the hall walls: "other" adds et_ktnqshuru text, and the trailing
	 * comma is removed.
	 */
	private void neiQian() {
		/* 大厅内墙多选判断 */
		a = "";
		if (checkbox_ktnqrjq.isChecked()) {
			a += checkbox_ktnqrjq.getText() + ",";
		}
		if (checkbox_ktnqqz.isChecked()) {
			a += checkbox_ktnqqz.getText() + ",";
		}
		if (checkbox_ktnsb.isChecked()) {
			a += checkbox_ktnsb.getText() + ",";
		}
		if (checkbox_ktnqbmqq.isChecked()) {
			a += checkbox_ktnqbmqq.getText() + ",";
		}
		if (checkbox_ktnqmp.isChecked()) {
			a += checkbox_ktnqmp.getText() + ",";
		}
		if (checkbox_ktnqw.isChecked()) {
			checkbox_ktnqw.getText().toString();
			if (!TextUtils.isEmpty(et_ktnqshuru.getText().toString())) {
				String kt = et_ktnqshuru.getText().toString() + ",";
				a += kt;
			}
		}

		if (a.length() > 0) {
			a = a.substring(0,
					a.length() - 1);
		} else {
			a = a
					.substring(0, a.length());
		}
	}

	/**
	 * Same pattern for the hall floor. The "other" text from et_ktdmshuru always comes last.
	 */
	private void dimian() {
		/* 大厅地面多选判断 */
		b = "";
		if (checkbox_ktdmdzdm.isChecked()) {
			b += checkbox_ktdmdzdm.getText() + ",";
		}
		if (checkbox_ktdmsmdb.isChecked()) {
			b += checkbox_ktdmsmdb.getText() + ",";
		}
		if (checkbox_ktdmfhmdb.isChecked()) {
			b += checkbox_ktdmfhmdb.getText() + ",";
		}
		if (checkbox_ktdmmgb.isChecked()) {
			b += checkbox_ktdmmgb.getText() + ",";
		}
		if (checkbox_ktdmsms.isChecked()) {
			b += checkbox_ktdmsms.getText() + ",";
		}
		if (checkbox_ktdmsnd.isChecked()) {
			b += checkbox_ktdmsnd.getText() + ",";
		}
		if (checkbox_ktdmmp.isChecked()) {
			b += checkbox_ktdmmp.getText() + ",";
		}
		if (checkbox_brick.isChecked()) {
			b += checkbox_brick.getText() + ",";
		}
		if (checkbox_ktdmmdb.isChecked()) {
			b += checkbox_ktdmmdb.getText() + ",";
		}
		if (checkbox_ktdmw.isChecked()) {
			checkbox_ktdmw.getText().toString();
			if (!TextUtils.isEmpty(et_ktdmshuru.getText().toString())) {
				String kt = et_ktdmshuru.getText().toString() + ",";
				b += kt;
			}
		}
		if (b.length() > 0) {
			b = b.substring(0,
					b.length() - 1);
		} else {
			b = b.substring(0, b.length());
		}
	}

	/**
	 * Same pattern for the room ceiling, using et_rhfj for the "other" text.
	 */
	private void roomTianhua() {
		/* 房间天花多选判断 */
		w = "";
		if (CheckBox_fjthrjq.isChecked()) {
			w += CheckBox_fjthrjq.getText() + ",";
		}
		if (CheckBox_fjthqz.isChecked()) {
			w += CheckBox_fjthqz.getText() + ",";
		}
		if (CheckBox_fjthsb.isChecked()) {
			w += CheckBox_fjthsb.getText() + ",";
		}
		if (CheckBox_fjthmp.isChecked()) {
			w += CheckBox_fjthmp.getText() + ",";
		}
		if (CheckBox_fjthjbzxdd.isChecked()) {
			w += CheckBox_fjthjbzxdd.getText() + ",";
		}
		if (CheckBox_fjthsgdjx.isChecked()) {
			w += CheckBox_fjthsgdjx.getText() + ",";
		}
		if (CheckBox_fjthmdjx.isChecked()) {
			w += CheckBox_fjthmdjx.getText() + ",";
		}
		if (CheckBox_fjthw.isChecked()) {
			CheckBox_fjthw.getText().toString();
			if (!TextUtils.isEmpty(et_rhfj.getText().toString())) {
				String kt = et_rhfj.getText().toString() + ",";
				w += kt;
			}
		}
		if (w.length() > 0) {
			w = w.substring(0,
					w.length() - 1);
		} else {
			w = w.substring(0, w.length());
		}
	}

	/**
	 * Same pattern for the room walls, using et_rhnq for the "other" text.
	 */
	private void roomnq() {
		/* 房间内墙多选判断 */
		g = "";
		if (CheckBox_fjnqrjq.isChecked()) {
			g += CheckBox_fjnqrjq.getText() + ",";
		}
		if (CheckBox_fjnqqz.isChecked()) {
			g += CheckBox_fjnqqz.getText() + ",";
		}
		if (CheckBox_fjnqsb.isChecked()) {
			g += CheckBox_fjnqsb.getText() + ",";
		}
		if (CheckBox_fjnqmp.isChecked()) {
			g += CheckBox_fjnqmp.getText() + ",";
		}
		if (CheckBox_fjnqbmqq.isChecked()) {
			g += CheckBox_fjnqbmqq.getText() + ",";
		}
		if (CheckBox_fjnqw.isChecked()) {
			CheckBox_fjnqw.getText().toString();
			if (!TextUtils.isEmpty(et_rhnq.getText().toString())) {
				String kt = et_rhnq.getText().toString() + ",";
				g += kt;
			}
		}

		if (g.length() > 0) {
			g = g.substring(0,
					g.length() - 1);
		} else {
			g = g
					.substring(0, g.length());
		}
	}

	class CheckSelectedListener14 implements CompoundButton.OnCheckedChangeListener {

		/* 景观多选判断 */
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			// Rebuilds jg from all seven boxes on every change, not only the toggled one, so the
			// stored text always matches the current checked set.
			jg = "";
			if (checkbox_lake.isChecked()) {
				jg += checkbox_lake.getText() + ",";
			}
			if (checkbox_mountain.isChecked()) {
				jg += checkbox_mountain.getText() + ",";
			}
			if (checkbox_region.isChecked()) {
				jg += checkbox_region.getText() + ",";
			}
			if (checkbox_pool.isChecked()) {
				jg += checkbox_pool.getText() + ",";
			}
			if (checkbox_park.isChecked()) {
				jg += checkbox_park.getText() + ",";
			}
			if (checkbox_landscape.isChecked()) {
				jg += checkbox_landscape.getText() + ",";
			}
			if (checkbox_jzw.isChecked()) {
				jg += checkbox_jzw.getText() + ",";
			}
			// A nonempty jg always ends with a comma here, which is dropped; with nothing checked
			// jg stays "".
			if (jg.length() > 0) {
				jg = jg.substring(0,
						jg.length() - 1);
			} else {
				jg = jg.substring(0,
						jg.length());
			}
		}
	}

	class CheckSelectedListener13 implements CompoundButton.OnCheckedChangeListener {

		/* 小区交通、管理多选判断 */
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			// Rebuilt in full on each change; items keep the order Patch, traffic, control.
			Z = "";
			if (checkbox_Patch.isChecked()) {
				Z += checkbox_Patch.getText().toString() + ",";
			}
			if (checkbox_traffic.isChecked()) {
				Z += checkbox_traffic.getText().toString() + ",";
			}
			if (checkbox_control.isChecked()) {
				Z += checkbox_control.getText().toString() + ",";
			}

			if (Z.length() > 0) {
				Z = Z.substring(0,
						Z.length() - 1);
			} else {
				Z = Z.substring(0,
						Z.length());
			}
		}
	}

	class CheckSelectedListener12 implements CompoundButton.OnCheckedChangeListener {

		/* 设备设施多选判断 */
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			// Rebuilt in full on each change from all nine facility boxes, then trimmed of its
			// trailing comma.
			L = "";
			if (checkbox_tel.isChecked()) {
				L += checkbox_tel.getText().toString() + ",";
			}
			if (checkbox_cableTV.isChecked()) {
				L += checkbox_cableTV.getText().toString() + ",";
			}
			if (checkbox_bandwidth.isChecked()) {
				L += checkbox_bandwidth.getText().toString() + ",";
			}
			if (checkbox_Talkback.isChecked()) {
				L += checkbox_Talkback.getText().toString() + ",";
			}
			if (checkbox_pipeline.isChecked()) {
				L += checkbox_pipeline.getText().toString() + ",";
			}
			if (checkbox_shower.isChecked()) {
				L += checkbox_shower.getText().toString() + ",";
			}
			if (checkbox_smoke.isChecked()) {
				L += checkbox_smoke.getText().toString() + ",";
			}
			if (checkbox_Smart.isChecked()) {
				L += checkbox_Smart.getText().toString() + ",";
			}
			if (checkbox_depot.isChecked()) {
				L += checkbox_depot.getText().toString() + ",";
			}
			if (L.length() > 0) {
				L = L.substring(0, L.length() - 1);
			} else {
				L = L.substring(0, L.length());
			}
		}
	}

	class CheckSelectedListener11 implements CompoundButton.OnCheckedChangeListener {

		/* 卫生间多选判断 */
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			// Rebuilt in full on each change. The "nothing" box is only one more item, so it can
			// appear next to other checked items.
			k = "";
			if (checkbox_batheroom.isChecked()) {
				k += checkbox_batheroom.getText() + ",";
			}
			if (checkbox_bathcrock.isChecked()) {
				k += checkbox_bathcrock.getText() + ",";
			}
			if (checkbox_knead.isChecked()) {
				k += checkbox_knead.getText() + ",";
			}
			if (checkbox_general.isChecked()) {
				k += checkbox_general.getText() + ",";
			}
			if (checkbox_basin.isChecked()) {
				k += checkbox_basin.getText() + ",";
			}
			if (checkbox_seatingtoilet.isChecked()) {
				k += checkbox_seatingtoilet.getText() + ",";
			}
			if (checkbox_Squattoilet.isChecked()) {
				k += checkbox_Squattoilet.getText() + ",";
			}
			if (checkbox_nothing.isChecked()) {
				k += checkbox_nothing.getText() + ",";
			}
			if (k.length() > 0) {
				k = k.substring(0,
						k.length() - 1);
			} else {
				k = k.substring(0,
						k.length());
			}
		}
	}

	class CheckSelectedListener3 implements CompoundButton.OnCheckedChangeListener {

		/* 最多允许勾选两项，达到上限后禁用其余未勾选的选项 */
		@Override
		public void onCheckedChanged(CompoundButton compoundButton,
				boolean isChecked) {
			// Counts checks among the boxes in mcbList. The count is right only if this listener
			// is attached to those boxes alone and they all start unchecked, since mCheckcount
			// starts at 0.
			if (isChecked == true) {
				if (mCheckcount < 1) {
					mCheckcount++;
				} else {
					mCheckcount++;
					for (int j = 0; j < mcbList.size(); j++) {
						if (mcbList.get(j).isChecked() == false) {
							if (mcbList.get(j).isEnabled()) {
								mcbList.get(j).setEnabled(false);
							}
						}
					}
				}
			} else {
				// Any uncheck drops the count below the limit of two, so every box is enabled
				// again; for example, going from 2 to 1 re-enables the rest.
				mCheckcount--;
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
	 * The group limited to two checked boxes by CheckSelectedListener3. It has to match the boxes
	 * that carry that listener, or mCheckcount drifts.
	 */
	private List<CheckBox> mcbList = new ArrayList<CheckBox>();
	private int mCheckcount = 0;
}
