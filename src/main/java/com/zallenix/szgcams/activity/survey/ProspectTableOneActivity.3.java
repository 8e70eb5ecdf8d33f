package com.zallenix.szgcams.activity.survey;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * Survey form screen that copies each grouped choice into the String fields below. Each field
 * stays "" until its first choice is made.
 */
public class ProspectTableOneActivity extends BaseActivity implements View.OnClickListener {

	private EditText et_cgqt, et_cgt;
	private CheckBox checkbox_control, check_cgqt, check_cgt;
	private CheckBox checkbox_Patch, checkbox_traffic, checkbox_firelift;
	private CheckBox checkbox_passenger;
	/**
	 * These hold the label text of the chosen option, "NO" for some options, or "" before any
	 * choice.
	 */
	String ch = "";
	String cfzt = "";
	String wsjdm = "";
	String wsjqm = "";
	String wsjth = "";
	/**
	 * xftno and ktno become "1" or "0" once their checkbox is first toggled, and stay "" until
	 * then.
	 */
	String xftno = "";
	String ktno = "";
	
	private RadioButton radio_cfztzhcj, radio_cfztsnzt, radio_cfztw,
			radio_cfztjddj, radio_cfztqt;
	// 窗户
	private RadioButton radio_aluminum, radio_chthjc, radio_chsgc, radio_chgc,
			radio_chw, radio_chblc;
	private RadioButton radio_cp, radio_qunqiao, radio_nothing;
	// 墙面
	private RadioButton radio_skirtwall, radio_shuabai, radio_workblank;
	private RadioButton radio_wsjsnd, radio_wsjdzdm, radio_wsjbrick,
			radio_wsjsk, radio_wsjmaopei, radio_wsjth;
	private RadioButton radio_wu, radio_stainlesssteel, radio_furred,
			radio_Board, radio_mineralwool, radio_limewash, radio_emulsionvarnish,
			radio_write, radio_rough;
	private RadioGroup radiogroup_bathroom1, radiogroup_bathroom2,
			radiogroup_bathroom3, radiogroup_bathroom4;
	// 墙面
	private RadioGroup radiogroup_Toiletmetope1, radiogroup_Toiletmetope2,
			radiogroup_Toiletmetope3;
	private RadioGroup radiogroup_Toilet1, radiogroup_Toilet2;

	private RadioGroup radiogroup_cfzt1, radiogroup_cfzt2, radiogroup_cfzt3;

	// 窗户
	private RadioGroup radiogroup_ch1, radiogroup_ch2;
	private RadioButton radiogroup_griotte;

	private void initViewnew() {
		checkbox_Patch = (CheckBox) findViewById(R.id.checkbox_Patch);
		checkbox_traffic = (CheckBox) findViewById(R.id.checkbox_traffic);
		checkbox_control = (CheckBox) findViewById(R.id.checkbox_control);
		checkbox_Patch.setOnCheckedChangeListener(new CheckSelectedListener13());
		checkbox_traffic.setOnCheckedChangeListener(new CheckSelectedListener13());
		checkbox_control.setOnCheckedChangeListener(new CheckSelectedListener13());
	}
	
	/**
	 * Checks check_cgt once the text is long enough; nothing here ever unchecks it.
	 */
	private void cg() {
		et_cgt.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// This compares the character count, not the typed number. The int length widens
				// to double, so any text of three or more characters passes; for example "2.5" has
				// length 3 and checks the box.
				if (s.length() > 2.7) {
					check_cgt.setChecked(true);
				}
			}
		});

	}

	/**
	 * Checks check_cgqt once the text is long enough; nothing here ever unchecks it.
	 */
	private void qicg() {

		et_cgqt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// This has the same effect as a threshold of three characters, since no length
				// lies between 2.8 and 3.
				if (s.length() > 2.8) {
					check_cgqt.setChecked(true);

				}
			}
		});
	}

	private void xft() {
		checkbox_firelift
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Reads the checkbox rather than isChecked; both give the same state
						// inside this callback.
						if (checkbox_firelift.isChecked()) {
							xftno = "1";
						} else {
							xftno = "0";
						}
					}
				});

	}

	private void kt() {
		checkbox_passenger
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (checkbox_passenger.isChecked()) {
							ktno = "1";
						} else {
							ktno = "0";
						}
					}
				});

	}

	/**
	 * 卫生间天花
	 */
	private void wsjth() {

		// The four bathroom groups act as one choice for wsjth: picking in one clears the other
		// three.
		radiogroup_bathroom1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						// clearCheck on another group fires that group's listener with chekid -1.
						// With none of its buttons checked, this guard fails, so a cleared group
						// never overwrites wsjth.
						if (radio_emulsionvarnish.isChecked()
								|| radio_rough.isChecked()
								|| radio_wsjth.isChecked()) {
							radiogroup_bathroom2.clearCheck();
							radiogroup_bathroom3.clearCheck();
							radiogroup_bathroom4.clearCheck();

							if (radio_emulsionvarnish.getId() == chekid) {
								wsjth = radio_emulsionvarnish.getText()
										.toString();
							} else if (radio_rough.getId() == chekid) {
								wsjth = radio_rough.getText().toString();
							} else {
								// The guard leaves only radio_wsjth here, so chekid is not
								// compared.
								wsjth = radio_wsjth.getText().toString();
							}
						}

					}
				});

		radiogroup_bathroom2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_stainlesssteel.isChecked()
								|| radio_furred.isChecked()) {
							radiogroup_bathroom1.clearCheck();
							radiogroup_bathroom3.clearCheck();
							radiogroup_bathroom4.clearCheck();
							if (radio_stainlesssteel.getId() == chekid) {
								wsjth = radio_stainlesssteel.getText()
										.toString();
							} else if (radio_furred.getId() == chekid) {
								wsjth = radio_furred.getText().toString();
							}

						}

					}
				});

		radiogroup_bathroom3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {

						if (radio_mineralwool.isChecked()
								|| radio_Board.isChecked()) {
							radiogroup_bathroom1.clearCheck();
							radiogroup_bathroom2.clearCheck();
							radiogroup_bathroom4.clearCheck();
							if (radio_mineralwool.getId() == chekid) {
								wsjth = radio_mineralwool.getText().toString();
							}
							// These are two separate ifs; at most one can match because the ids
							// differ.
							if (radio_Board.getId() == chekid) {
								wsjth = radio_Board.getText().toString();
							}
							
						}

					}
				});

		radiogroup_bathroom4
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_limewash.isChecked()
								|| radio_write.isChecked()) {
							radiogroup_bathroom1.clearCheck();
							radiogroup_bathroom2.clearCheck();
							radiogroup_bathroom3.clearCheck();

							if (radio_limewash.getId() == chekid) {
								wsjth = radio_limewash.getText().toString();
							} else {
								// Any other checked button here is radio_write, which is stored as
								// "NO" rather than as its label.
								wsjth = "NO";
							}
						}
					}
				});

	}

	/**
	 * 卫生间墙面
	 */
	private void wsjqm() {
		// The three metope groups act as one choice for wsjqm. Clearing re-enters the other
		// listeners with -1, and their guards stop wsjqm from changing.
		radiogroup_Toiletmetope1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {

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

					@Override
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

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {

						if (radio_workblank.isChecked()
								|| radio_wu.isChecked()) {
							radiogroup_Toiletmetope1.clearCheck();
							radiogroup_Toiletmetope2.clearCheck();
							if (radio_workblank.getId() == chekid) {
								wsjqm = radio_workblank.getText().toString();
							} else {
								// radio_wu is stored as "NO" rather than as its label.
								wsjqm = "NO";
							}
						}

					}
				});

	}

	/**
	 * 卫生间地面
	 */
	private void wsjdm() {
		// The two toilet groups clear each other. The isChecked guard keeps the cleared group from
		// replacing wsjdm.
		radiogroup_Toilet1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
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

					@Override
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
								// Reaching here means radio_nothing is checked, which is stored as
								// "NO".
								wsjdm = "NO";
							}
						}
					}
				});

	}

	/**
	 * The three cfzt groups act as one choice: picking in one clears the others.
	 */
	private void cfzt() {

		radiogroup_cfzt1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {

						// Clearing cfzt2 and cfzt3 calls their listeners with -1; their guards
						// fail, so cfzt keeps the value set below.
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

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {

						if (radio_cfztjddj.isChecked()
								|| radiogroup_griotte.isChecked()) {
							radiogroup_cfzt1.clearCheck();
							radiogroup_cfzt3.clearCheck();
							if (radio_cfztjddj.getId() == chekid) {
								cfzt = radio_cfztjddj.getText().toString();
							} else {
								cfzt = radiogroup_griotte.getText().toString();
							}
						}
					}
				});
		radiogroup_cfzt3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {

						if (radio_cfztw.isChecked()
								|| radio_cfztqt.isChecked()) {
							radiogroup_cfzt1.clearCheck();
							radiogroup_cfzt2.clearCheck();
							if (radio_cfztw.getId() == chekid) {
								// radio_cfztw is stored as "NO" rather than as its label.
								cfzt = "NO";
							} else {
								cfzt = radio_cfztqt.getText().toString();
							}
						}
					}
				});

	}

	/**
	 * 窗户材料
	 */
	private void ch() {

		// The two window groups act as one choice for ch; each clears the other, and the guards
		// keep the cleared one from writing.
		radiogroup_ch1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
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

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {

						if (radio_aluminum.isChecked()
								|| radio_chblc.isChecked()
								|| radio_chw.isChecked()) {
							radiogroup_ch1.clearCheck();
							if (radio_aluminum.getId() == chekid) {
								ch = radio_aluminum.getText().toString();

							} else if (radio_chblc.getId() == chekid) {
								ch = radio_chblc.getText().toString();
							} else {
								// Reaching here means radio_chw is checked, which is stored as
								// "NO".
								ch = "NO";
							}
						}

					}
				});

	}
}
