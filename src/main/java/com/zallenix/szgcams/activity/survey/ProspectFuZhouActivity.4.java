package com.zallenix.szgcams.activity.survey;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.activity.other.BaseActivity;

/*
 * Radio-group and checkbox fields of the survey form, and the listeners that keep each
 * group's choices mutually exclusive and record the chosen text into the form's string fields.
 */
public class ProspectFuZhouActivity extends BaseActivity implements View.OnClickListener {
	private RadioButton radio_packgeneral;
private RadioButton radio_packwell;
private RadioButton radio_packjhao;
private RadioButton radio_pakcbad;
private RadioButton radio_packjbad;
private RadioButton radio_cp;
private RadioButton radio_qunqiao;
private RadioButton radio_shuabai;
private RadioButton radio_skirtwall;
private RadioButton radio_workblank;
private RadioButton radio_wu;
private RadioButton radio_wsjdzdm;
private RadioButton radio_wsjsk;
private RadioButton radio_wsjsnd;
private RadioButton radio_wsjmaopei;
private RadioButton radio_wsjbrick;
private RadioButton radio_nothing;
private RadioButton radio_cfztzhcj;
private RadioButton radio_cfztsnzt;
private RadioButton radio_cfztjddj;
private RadioButton radio_cfztqt;
private RadioButton radio_cfztw;
private RadioButton radio_challoy;
private RadioButton radio_chblc;
private RadioButton radio_chw;
private RadioButton radio_chthjc;
private RadioButton radio_chsgc;
private RadioButton radio_chgc;
private RadioButton radio_nmmjbm;
private RadioButton radio_nmlhjblm;
private RadioButton radio_nmxblmm;
private RadioButton radio_nmzsmm;
private RadioButton radio_nmsmm;
private RadioButton radio_wonmw;
	/**
	 * These fields hold the text of the chosen button, or "NO" for the buttons mapped to it below.
	 * ch starts as "NO" and the others start empty. None of them is reset when its groups are
	 * cleared.
	 */
	String cfno="";
	String hm="";
	String ch="NO";
	String cfzt="";
	String wsjdm="";
	String wsjqm="";
	String packing="";

	private CheckBox CheckBox_chfang;
	

	private RadioGroup radiogroup_Park1;
	private RadioGroup radiogroup_Park2;
	private RadioGroup radiogroup_Park3;
	private RadioGroup radiogroup_Park4;
	private RadioGroup radiogroup_Park5;
	private RadioGroup radiogroup_Toilet1;
	private RadioGroup radiogroup_Toilet2;
	private RadioGroup radiogroup_Toiletmetope1;
	private RadioGroup radiogroup_Toiletmetope2;
	private RadioGroup radiogroup_Toiletmetope3;
	private RadioGroup radiogroup_wnmw1;
	private RadioGroup radiogroup_wnmw2;
	private RadioGroup radiogroup_wnmw3;
	private RadioGroup radiogroup_cfzt1;
	private RadioGroup radiogroup_cfzt2;
	private RadioGroup radiogroup_cfzt3;
	private RadioGroup radiogroup_ch1;
	private RadioGroup radiogroup_ch2;

	/**
	 * Treats the five packing groups as a single choice. Checking the watched button in any one
	 * group clears the other four and stores that button's text in packing.
	 */
	private void Parking() {
		radiogroup_Park1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// Clearing a group calls its listener back with no button checked, so this guard
				// fails and the cleared group does not clear the others in turn. Without the
				// guard, the groups would keep re-triggering each other through clearCheck.
				if (radio_packwell.isChecked() == true) {
					radiogroup_Park2.clearCheck();
					radiogroup_Park3.clearCheck();
					radiogroup_Park4.clearCheck();
					radiogroup_Park5.clearCheck();
					// The id check ties the stored text to the button that fired this change, not
					// just one that happens to be checked.
					if (radio_packwell.getId() == chekid)
						packing = radio_packwell.getText().toString();
				}

			}
		});
		radiogroup_Park2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_packjhao.isChecked() == true) {
					radiogroup_Park1.clearCheck();
					radiogroup_Park3.clearCheck();
					radiogroup_Park4.clearCheck();
					radiogroup_Park5.clearCheck();
					if (radio_packjhao.getId() == chekid)
						packing = radio_packjhao.getText().toString();
				}

			}
		});
		radiogroup_Park3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_pakcbad.isChecked() == true) {
					radiogroup_Park1.clearCheck();
					radiogroup_Park2.clearCheck();
					radiogroup_Park4.clearCheck();
					radiogroup_Park5.clearCheck();
					if (radio_pakcbad.getId() == chekid)
						packing = radio_pakcbad.getText().toString();
				}

			}
		});
		radiogroup_Park4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_packjbad.isChecked() == true) {
					radiogroup_Park1.clearCheck();
					radiogroup_Park2.clearCheck();
					radiogroup_Park3.clearCheck();
					radiogroup_Park5.clearCheck();
					if (radio_packjbad.getId() == chekid)
						packing = radio_packjbad.getText().toString();
				}

			}
		});
		radiogroup_Park5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_packgeneral.isChecked() == true) {
					radiogroup_Park1.clearCheck();
					radiogroup_Park2.clearCheck();
					radiogroup_Park3.clearCheck();
					radiogroup_Park4.clearCheck();
					if (radio_packgeneral.getId() == chekid)
						packing = radio_packgeneral.getText().toString();
				}

			}
		});

	}

	/**
	 * Three groups form one choice for wsjqm. Selecting in one clears the other two, and radio_wu
	 * stores "NO" instead of its text.
	 */
	private void wsjqm() {
		radiogroup_Toiletmetope1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_cp.isChecked() == true
								|| radio_qunqiao.isChecked() == true) {
							radiogroup_Toiletmetope2.clearCheck();
							radiogroup_Toiletmetope3.clearCheck();
							// The else branch relies on the guard: if radio_cp's id is not chekid,
							// radio_qunqiao must be the checked button.
							if (radio_cp.getId() == chekid)
								wsjqm = radio_cp.getText().toString();
							else
								wsjqm = radio_qunqiao.getText().toString();

						}

					}
				});
		radiogroup_Toiletmetope2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_skirtwall.isChecked() == true
								|| radio_shuabai.isChecked() == true) {
							radiogroup_Toiletmetope1.clearCheck();
							radiogroup_Toiletmetope3.clearCheck();

							// With else-if, a chekid that matches neither button leaves wsjqm as
							// it was.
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
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_workblank.isChecked() == true
								|| radio_wu.isChecked() == true) {
							radiogroup_Toiletmetope1.clearCheck();
							radiogroup_Toiletmetope2.clearCheck();
							if (radio_workblank.getId() == chekid)
								wsjqm = radio_workblank.getText().toString();
							else
								wsjqm =  "NO";

						}

					}
				});
	}

	/**
	 * Two groups form one choice for wsjdm, and each clears the other. radio_nothing stores "NO"
	 * instead of its text.
	 */
	private void wsjdm() {
		radiogroup_Toilet1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_wsjdzdm.isChecked() == true
						|| radio_wsjsk.isChecked() == true
						|| radio_wsjsnd.isChecked() == true) {
					radiogroup_Toilet2.clearCheck();
					// The final else covers radio_wsjsnd, the only button the guard leaves.
					if (radio_wsjdzdm.getId() == chekid)
						wsjdm = radio_wsjdzdm.getText().toString();
					else if (radio_wsjsk.getId() == chekid)
						wsjdm = radio_wsjsk.getText().toString();
					else
						wsjdm = radio_wsjsnd.getText().toString();

				}

			}
		});
		radiogroup_Toilet2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_wsjmaopei.isChecked() == true
						|| radio_wsjbrick.isChecked() == true
						|| radio_nothing.isChecked() == true) {
					radiogroup_Toilet1.clearCheck();
					if (radio_wsjmaopei.getId() == chekid)
						wsjdm = radio_wsjmaopei.getText().toString();
					else if (radio_wsjbrick.getId() == chekid)
						wsjdm = radio_wsjbrick.getText().toString();
					else
						wsjdm = "NO";

				}

			}
		});
	}

	/**
	 * Three groups form one choice for cfzt. radio_cfztw stores "NO", and the other buttons store
	 * their text.
	 */
	private void cfzt() {
		radiogroup_cfzt1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_cfztzhcj.isChecked() == true|| radio_cfztsnzt.isChecked() == true) {
					radiogroup_cfzt2.clearCheck();
					radiogroup_cfzt3.clearCheck();
					if (radio_cfztzhcj.getId() == chekid)
						cfzt = radio_cfztzhcj.getText().toString();
					else
						cfzt = radio_cfztsnzt.getText().toString();

				}

			}
		});
		radiogroup_cfzt2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_cfztjddj.isChecked() == true
						|| radio_cfztqt.isChecked() == true) {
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
				if (radio_cfztw.isChecked() == true) {
					radiogroup_cfzt1.clearCheck();
					radiogroup_cfzt2.clearCheck();
					// If the id does not match, cfzt keeps its previous value even though the
					// other two groups were cleared.
					if (radio_cfztw.getId() == chekid)
						cfzt = "NO";

				}

			}
		});
	}

	/**
	 * Two groups form one choice for ch. Every button stores its own text, so ch keeps its initial
	 * "NO" until one of these six buttons is chosen.
	 */
	private void window() {
		radiogroup_ch1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_chthjc.isChecked() == true
						|| radio_chsgc.isChecked() == true
						|| radio_chgc.isChecked() == true) {
					radiogroup_ch2.clearCheck();
					if (radio_chthjc.getId() == chekid)
						ch = radio_chthjc.getText().toString();
					else if (radio_chsgc.getId() == chekid)
						ch = radio_chsgc.getText().toString();
					else
						ch = radio_chgc.getText().toString();

				}

			}
		});
		radiogroup_ch2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_challoy.isChecked() == true
						|| radio_chblc.isChecked() == true
						|| radio_chw.isChecked() == true) {
					radiogroup_ch1.clearCheck();
					if (radio_challoy.getId() == chekid)
						ch = radio_challoy.getText().toString();
					else if (radio_chblc.getId() == chekid)
						ch = radio_chblc.getText().toString();
					else
						ch = radio_chw.getText().toString();

				}

			}
		});
	}

	/**
	 * Three groups form one choice for hm. Selecting in one clears the other two, and radio_wonmw
	 * stores "NO" instead of its text.
	 */
	private void nm() {
		radiogroup_wnmw1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_nmmjbm.isChecked() == true
						|| radio_nmlhjblm.isChecked() == true) {
					radiogroup_wnmw2.clearCheck();
					radiogroup_wnmw3.clearCheck();
					if (radio_nmmjbm.getId() == chekid)
						hm = radio_nmmjbm.getText().toString();
					else
						hm = radio_nmlhjblm.getText().toString();

				}

			}
		});
		radiogroup_wnmw2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_nmxblmm.isChecked() == true
						|| radio_nmzsmm.isChecked() == true) {
					radiogroup_wnmw1.clearCheck();
					radiogroup_wnmw3.clearCheck();
					// Unlike the neighbouring groups, this uses else-if, so a chekid matching
					// neither button leaves hm unchanged.
					if (radio_nmxblmm.getId() == chekid)
						hm = radio_nmxblmm.getText().toString();
					else if (radio_nmzsmm.getId() == chekid)
						hm = radio_nmzsmm.getText().toString();

				}

			}
		});
		radiogroup_wnmw3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_nmsmm.isChecked() == true
						|| radio_wonmw.isChecked() == true) {
					radiogroup_wnmw1.clearCheck();
					radiogroup_wnmw2.clearCheck();
					if (radio_nmsmm.getId() == chekid)
						hm = radio_nmsmm.getText().toString();
					else
						hm = "NO";

				}

			}
		});
	}

	/**
	 * cfno takes the checkbox's text whenever the box becomes checked.
	 */
	private void cf() {
		CheckBox_chfang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Reads the box's own state rather than isChecked. Both reflect the same change
				// here.
				if (CheckBox_chfang.isChecked()) {
					cfno =  CheckBox_chfang.getText().toString();
				} 
				
			}

		});
	}

}
