package com.zallenix.szgcams.activity.survey;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.activity.other.BaseActivity;

// Related radio groups act as one choice: checking a button in one group clears the others,
// and the chosen text (or "NO") is kept in a string field.
public class ProspectChenguOneActivity extends BaseActivity implements View.OnClickListener {

	private CheckBox CheckBox_dcyt;
	private CheckBox CheckBox_tgyt;
	private CheckBox CheckBox_chfang;
	private CheckBox CheckBox_lutai;
	private CheckBox CheckBox_tiantai;
	private CheckBox CheckBox_huayuan;
	private RadioGroup radiogroup_wnmw1;
	private RadioGroup radiogroup_wnmw2;
	private RadioGroup radiogroup_wnmw3;
	private RadioGroup radiogroup_ch1;
	private RadioGroup radiogroup_ch2;
	private RadioGroup radiogroup_cfzt1;
	private RadioGroup radiogroup_cfzt2;
	private RadioGroup radiogroup_cfzt3;
	private RadioGroup radiogroup_Toilet1;
	private RadioGroup radiogroup_Toilet2;
	private RadioGroup radiogroup_Toiletmetope1;
	private RadioGroup radiogroup_Toiletmetope2;
	private RadioGroup radiogroup_Toiletmetope3;

	private RadioButton radio_nmmjbm;
	private RadioButton radio_nmlhjblm;
	private RadioButton radio_nmsmm;
	private RadioButton radio_nmxblmm;
	private RadioButton radio_nmzsmm;
	private RadioButton radio_wonmw;
	private RadioButton radio_chthjc;
	private RadioButton radio_chsgc;
	private RadioButton radio_chgc;
	private RadioButton radio_challoy;
	private RadioButton radio_chblc;
	private RadioButton radio_chw;
	private RadioButton radio_cfztzhcj;
	private RadioButton radio_cfztsnzt;
	private RadioButton radio_cfztjddj;
	private RadioButton radio_cfztqt;
	private RadioButton radio_cfztw;
	private RadioButton radio_wsjmaopei;
	private RadioButton radio_wsjbrick;
	private RadioButton radio_nothing;
	private RadioButton radio_wsjdzdm;
	private RadioButton radio_wsjsk;
	private RadioButton radio_wsjsnd;
	private RadioButton radio_cp;
	private RadioButton radio_qunqiao;
	private RadioButton radio_skirtwall;
	private RadioButton radio_shuabai;
	private RadioButton radio_workblank;
	private RadioButton radio_wu;

	/**
	 * These fields stay "" until their listener first fires. The check box flags then become "1"
	 * or "0", so "" means the box was never toggled.
	 */
	String ytno = "";
	String tggs = "";
	String cfno = "";
	String ltno = "";
	String ytdno = "";
	String hyno = "";
	String hm = "";// 内门
	String ch = "NO";// 窗户

	String cfzt = "";// 厨房状态
	String wsjdm = "";// 卫生间地面
	String wsjqm = "";// 卫生间墙面

	/**
	 * The three wall groups act as one choice: a pick in any group clears the other two and leaves
	 * the chosen button's text in wsjqm. This must run after the group and button fields are
	 * assigned.
	 */
	private void wsjqm() {

		radiogroup_Toiletmetope1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						// Clearing a group from another group's listener fires this listener again
						// with an id of -1 and none of its buttons checked. The isChecked guard
						// skips that call, so the value just written by the other group is kept.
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
		radiogroup_Toiletmetope2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_skirtwall.isChecked()
								|| radio_shuabai.isChecked()) {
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
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_workblank.isChecked() || radio_wu.isChecked()) {
							radiogroup_Toiletmetope1.clearCheck();
							radiogroup_Toiletmetope2.clearCheck();
							if (radio_workblank.getId() == chekid) {
								wsjqm = radio_workblank.getText().toString();
							} else {
								// radio_wu stores "NO" rather than its text, so "no wall finish"
								// reads the same as in the other fields.
								wsjqm = "NO";
							}
						}
					}
				});
	}

	/**
	 * The two floor groups act as one choice: a pick in either group clears the other and sets
	 * wsjdm.
	 */
	private void wsjdm() {

		radiogroup_Toilet1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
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
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_wsjmaopei.isChecked()
								|| radio_wsjbrick.isChecked()
								|| radio_nothing.isChecked()) {
							radiogroup_Toilet1.clearCheck();
							if (radio_wsjmaopei.getId() == chekid) {
								wsjdm = radio_wsjmaopei.getText().toString();
							} else if (radio_wsjbrick.getId() == chekid) {
								wsjdm = radio_wsjbrick.getText().toString();
							} else {
								// radio_nothing stores "NO" rather than its text.
								wsjdm = "NO";
							}
						}
					}
				});
	}

	/**
	 * The three kitchen state groups act as one choice and set cfzt. Group 3 holds only the "none"
	 * option.
	 */
	private void cfzt() {

		radiogroup_cfzt1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_cfztzhcj.isChecked()
								|| radio_cfztsnzt.isChecked()) {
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
		radiogroup_cfzt2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_cfztjddj.isChecked()
								|| radio_cfztqt.isChecked()) {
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
		radiogroup_cfzt3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_cfztw.isChecked()) {
							radiogroup_cfzt1.clearCheck();
							radiogroup_cfzt2.clearCheck();
							if (radio_cfztw.getId() == chekid) {
								// radio_cfztw stores "NO" rather than its text.
								cfzt = "NO";
							}
						}
					}
				});
	}

	/**
	 * The two window groups act as one choice. ch starts as "NO", so it reads as "none" until a
	 * button is picked, while the other choice fields start empty.
	 */
	private void window() {
		radiogroup_ch1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_chthjc.isChecked()
								|| radio_chsgc.isChecked()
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
		radiogroup_ch2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_challoy.isChecked()
								|| radio_chblc.isChecked()
								|| radio_chw.isChecked()) {
							radiogroup_ch1.clearCheck();
							if (radio_challoy.getId() == chekid) {
								ch = radio_challoy.getText().toString();
							} else if (radio_chblc.getId() == chekid) {
								ch = radio_chblc.getText().toString();
							} else {
								// radio_chw stores "NO" rather than its text.
								ch = "NO";
							}
						}
					}
				});
	}

	/**
	 * The three inner door groups act as one choice: a pick in any group clears the other two and
	 * sets hm.
	 */
	private void nm() {

		radiogroup_wnmw1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_nmmjbm.isChecked()
								|| radio_nmlhjblm.isChecked()) {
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
		radiogroup_wnmw2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_nmxblmm.isChecked()
								|| radio_nmzsmm.isChecked()) {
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
		radiogroup_wnmw3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_nmsmm.isChecked() || radio_wonmw.isChecked()) {
							radiogroup_wnmw1.clearCheck();
							radiogroup_wnmw2.clearCheck();
							if (radio_nmsmm.getId() == chekid) {
								hm = radio_nmsmm.getText().toString();
							} else {
								// radio_wonmw stores "NO" rather than its text.
								hm = "NO";
							}
						}
					}
				});
	}

	/**
	 * cfno takes the check box text when the box is checked. Unchecking does not change it.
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
	 * Stores "1" when checked and "0" when unchecked. The tiantai, huayuan, tiao and dcyt
	 * listeners follow the same rule for their own fields.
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
