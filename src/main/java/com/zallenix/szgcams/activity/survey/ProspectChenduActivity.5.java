package com.zallenix.szgcams.activity.survey;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * Wires the radio groups and checkboxes to listeners that store the selected
 * choice text in string fields.
 */
public class ProspectChenduActivity extends BaseActivity implements View.OnClickListener {

	private CheckBox CheckBox_chfang;
	private CheckBox CheckBox_dcyt;
	private CheckBox CheckBox_huayuan;
	private CheckBox CheckBox_lutai;
	private CheckBox CheckBox_tgyt;
	private CheckBox CheckBox_tiantai;
	private RadioGroup group_jxzxn;
	private RadioButton radio_Doorway;
	private RadioButton radio_cxl6;
	private RadioButton radio_cxl7;
	private RadioButton radio_cxl8;
	private RadioButton radio_cxl9;
	private RadioButton radio_cxlnew;
	private RadioButton radio_hxccyfs;
	private RadioButton radio_hxdlbs;
	private RadioButton radio_hxdsgy;
	private RadioButton radio_hxlpbs;
	private RadioButton radio_hxpm;
	private RadioButton radio_hxptfs;
	private RadioButton radio_hxsp;
	private RadioButton radio_hxtpbs;
	private RadioButton radio_hxyf;
	private RadioButton radio_hxys;
	private RadioButton radio_hxzkfs;
	private RadioButton radio_insidedoor;
	private RadioButton radio_nmlhjblm;
	private RadioButton radio_nmmjbm;
	private RadioButton radio_nmsmm;
	private RadioButton radio_nmxblmm;
	private RadioButton radio_nmzsmm;
	private RadioButton radio_rhmfdm;
	private RadioButton radio_rhmgjfdm;
	private RadioButton radio_rhmmjbm;
	private RadioButton radio_rhmptfhm;
	private RadioButton radio_rhmsmm;
	private RadioButton radio_rhmw;
	private RadioButton radio_syxzcz;
	private RadioButton radio_syxzkz;
	private RadioButton radio_syxzmp;
	private RadioButton radio_syxzzxz;
	private RadioButton radio_syxzzy;
	private RadioButton radio_wonmw;
	private RadioGroup radiogroup_hx1;
	private RadioGroup radiogroup_hx2;
	private RadioGroup radiogroup_hx3;
	private RadioGroup radiogroup_hx4;
	private RadioGroup radiogroup_rhm1;
	private RadioGroup radiogroup_rhm2;
	private RadioGroup radiogroup_rhm3;
	private RadioGroup radiogroup_syxz1;
	private RadioGroup radiogroup_syxz2;
	private RadioGroup radiogroup_wnmw1;
	private RadioGroup radiogroup_wnmw2;
	private RadioGroup radiogroup_wnmw3;
	private RadioGroup radiogroup_wnmw4;
	String hm = "";

	/**
	 * Treats the four wnmw groups as one choice spread over several rows. Picking a button in any
	 * row clears the other three rows and stores that choice in hm.
	 */
	private void nm() {
		radiogroup_wnmw1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

				// The guard skips callbacks where this group has no checked button, as after
				// another group clears it. So clearing never resets hm, and it keeps the last
				// stored choice.
				if (radio_nmmjbm.isChecked() || radio_nmlhjblm.isChecked()) {
					// clearCheck fires each cleared group's own listener with id -1. That
					// listener's isChecked guard finds nothing checked there, so it leaves hm
					// alone and this group's choice wins.
					radiogroup_wnmw2.clearCheck();
					radiogroup_wnmw3.clearCheck();
					radiogroup_wnmw4.clearCheck();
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

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_nmxblmm.isChecked() || radio_nmzsmm.isChecked()) {
							radiogroup_wnmw1.clearCheck();
							radiogroup_wnmw3.clearCheck();
							radiogroup_wnmw4.clearCheck();
							if (radio_nmxblmm.getId() == chekid) {
								hm = radio_nmxblmm.getText().toString();
							}else if ((radio_nmzsmm.getId() == chekid)) {
								hm = radio_nmzsmm.getText().toString();
							}
						}
					}
					
				});

		radiogroup_wnmw3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_nmsmm.isChecked() || radio_Doorway.isChecked()) {
							radiogroup_wnmw1.clearCheck();
							radiogroup_wnmw2.clearCheck();
							radiogroup_wnmw4.clearCheck();
							if (radio_nmsmm.getId() == chekid) {
								hm = radio_nmsmm.getText().toString();
							}else if (radio_Doorway.getId() == chekid) {
								hm = radio_Doorway.getText().toString();
							}
						}
					}
				});

		radiogroup_wnmw4
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_insidedoor.isChecked() || radio_wonmw.isChecked()) {
							radiogroup_wnmw1.clearCheck();
							radiogroup_wnmw2.clearCheck();
							radiogroup_wnmw3.clearCheck();
                            if(radio_insidedoor.getId() == chekid){
                                hm = radio_insidedoor.getText().toString();
                            }else if (radio_wonmw.getId() == chekid) {
                                // Stores the fixed marker "NO" instead of the button's label, so
                                // renaming radio_wonmw does not change the stored value.
                                hm = "NO";
                            }
						}
					}
				});

	}

	/**
	 * Stays "" until the box is first checked.
	 */
	String cfno = "";

	private void cf() {
		CheckBox_chfang
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Unchecking does not reset cfno, so it keeps the label from the last time
						// the box was checked.
						if (CheckBox_chfang.isChecked()) {
							cfno = CheckBox_chfang.getText().toString();
						}
					}
				});
	}

	/**
	 * "" until the first toggle, then "1" for checked and "0" for unchecked. The tiantai, huayuan,
	 * tgyt and dcyt flags below follow the same rule.
	 */
	String ltno = "";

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

	String ytdno = "";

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

	String hyno = "";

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

	String tggs = "";

	private void tiao() {
		CheckBox_tgyt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (CheckBox_tgyt.isChecked()) {
					tggs = "1";
				} else {
					tggs = "0";
				}
			}
		});
	}

	String ytno = "";

	private void dcyt() {
		CheckBox_dcyt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (CheckBox_dcyt.isChecked()) {
					ytno = "1";
				} else {
					ytno = "0";
				}
			}
		});
	}

	String hx = "";

	/**
	 * Same scheme as nm(): four rows behave as one choice and store the picked label in hx.
	 * Picking in one row clears the other three.
	 */
	private void hx() {
		radiogroup_hx1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

				if (radio_hxpm.isChecked() || radio_hxptfs.isChecked()
						|| radio_hxdsgy.isChecked()) {
					radiogroup_hx2.clearCheck();
					radiogroup_hx3.clearCheck();
					radiogroup_hx4.clearCheck();
					if (radio_hxpm.getId() == chekid) {
						hx = radio_hxpm.getText().toString();
					} else if (radio_hxptfs.getId() == chekid) {
						hx = radio_hxptfs.getText().toString();
					} else {
						hx = radio_hxdsgy.getText().toString();
					}
				}

			}
		});
		radiogroup_hx2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_hxys.isChecked() || radio_hxzkfs.isChecked()
						|| radio_hxccyfs.isChecked()) {
					radiogroup_hx1.clearCheck();
					radiogroup_hx3.clearCheck();
					radiogroup_hx4.clearCheck();
					if (radio_hxys.getId() == chekid) {
						hx = radio_hxys.getText().toString();
					} else if (radio_hxzkfs.getId() == chekid) {
						hx = radio_hxzkfs.getText().toString();
					} else {
						hx = radio_hxccyfs.getText().toString();
					}
				}
			}
		});

		radiogroup_hx3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_hxsp.isChecked() || radio_hxlpbs.isChecked()
						|| radio_hxtpbs.isChecked()) {
					radiogroup_hx1.clearCheck();
					radiogroup_hx2.clearCheck();
					radiogroup_hx4.clearCheck();
					if (radio_hxsp.getId() == chekid) {
						hx = radio_hxsp.getText().toString();
					} else if (radio_hxlpbs.getId() == chekid) {
						hx = radio_hxlpbs.getText().toString();
					} else {
						hx = radio_hxtpbs.getText().toString();
					}
				}
			}
		});

		radiogroup_hx4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// Unlike the rows above, this row has no final else. An id matching neither button
				// leaves hx unchanged.
				if (radio_hxyf.isChecked() || radio_hxdlbs.isChecked()) {
					radiogroup_hx1.clearCheck();
					radiogroup_hx2.clearCheck();
					radiogroup_hx3.clearCheck();
					if (radio_hxyf.getId() == chekid) {
						hx = radio_hxyf.getText().toString();
					} else if (radio_hxdlbs.getId() == chekid) {
						hx = radio_hxdlbs.getText().toString();
					}
				}
			}
		});

	}

	String temp = "";

	/**
	 * Three rows act as one choice stored in temp. Only radio_rhmptfhm stores its own label. The
	 * other buttons store fixed literals, so editing their labels does not change the stored
	 * value.
	 */
	private void Ruhumen() {
		radiogroup_rhm1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {

						if (radio_rhmptfhm.isChecked()
								|| radio_rhmfdm.isChecked()
								|| radio_rhmsmm.isChecked()) {
							radiogroup_rhm2.clearCheck();
							radiogroup_rhm3.clearCheck();
							if (radio_rhmptfhm.getId() == chekid) {
								temp = radio_rhmptfhm.getText().toString();
							} else if (radio_rhmfdm.getId() == chekid) {
								temp = "防盗门";
							} else {
								temp = "实木门";
							}
						}

					}
				});
		radiogroup_rhm2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_rhmmjbm.isChecked() || radio_rhmgjfdm.isChecked()) {
							radiogroup_rhm1.clearCheck();
							radiogroup_rhm3.clearCheck();
							if (radio_rhmmjbm.getId() == chekid) {
								temp = "木夹板门";
							} else if(radio_rhmgjfdm.getId() == chekid){
								temp = "高级防盗门";
							}
						}
					}
				});

		radiogroup_rhm3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						// This row holds only radio_rhmw, which stores the marker "NO", the same
						// one nm() uses.
						if (radio_rhmw.isChecked()) {
							radiogroup_rhm1.clearCheck();
							radiogroup_rhm2.clearCheck();
							if (radio_rhmw.getId() == chekid) {
								temp = "NO";
							}
						}
					}
				});

	}

	String syxz = "";

	/**
	 * Two rows act as one choice stored in syxz. Every option stores a fixed literal rather than
	 * the button's label.
	 */
	private void syxz() {
		radiogroup_syxz1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_syxzzy.isChecked() || radio_syxzcz.isChecked()
						|| radio_syxzkz.isChecked() || radio_syxzzxz.isChecked()) {
					radiogroup_syxz2.clearCheck();
					if (radio_syxzzy.getId() == chekid) {
						syxz = "自用";
					} else if (radio_syxzcz.getId() == chekid) {
						syxz = "出租";
					} else if (radio_syxzkz.getId() == chekid) {
						syxz = "空置";
					}else{
						syxz = "装修中";
					}
				}
			}
		});

		radiogroup_syxz2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_syxzmp.isChecked()) {
					radiogroup_syxz1.clearCheck();
					if (radio_syxzmp.getId() == chekid) {
						syxz = "毛坯";
					}
				}
			}
		});

	}

	String jgcxl = "";

	/**
	 * There is a single group, so no other group needs clearing. RadioGroup already keeps one
	 * button checked, and jgcxl takes that button's label.
	 */
	private void jgcxl() {
		group_jxzxn
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_cxlnew.isChecked() || radio_cxl9.isChecked()
								|| radio_cxl8.isChecked()
								|| radio_cxl7.isChecked()
								|| radio_cxl6.isChecked()) {
							if (radio_cxlnew.getId() == chekid) {
								jgcxl = radio_cxlnew.getText().toString();
							} else if (radio_cxl9.getId() == chekid) {
								jgcxl = radio_cxl9.getText().toString();
							} else if (radio_cxl8.getId() == chekid) {
								jgcxl = radio_cxl8.getText().toString();
							} else if (radio_cxl7.isChecked()) {
								jgcxl = radio_cxl7.getText().toString();
							} else {
								jgcxl = radio_cxl6.getText().toString();
							}
						}
					}
				});
	}

}
