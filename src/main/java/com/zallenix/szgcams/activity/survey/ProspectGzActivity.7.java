package com.zallenix.szgcams.activity.survey;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import com.zallenix.szgcams.activity.other.BaseActivity;

public class ProspectGzActivity extends BaseActivity implements
        View.OnClickListener {
	private CheckBox checkbox_kitchenfhdm, checkbox_cddz, checkbox_cfmskdm,
			checkbox_cfdmnmz, checkbox_cfno;
	private CheckBox checkbox_ktnqw, checkbox_ktnqbmqq;
	private EditText etcfdmmshuru, et_ktnqshuru;
	private CheckBox checkbox_cfqmcpdj, checkbox_cfnjq, checkbox_cfdmsnd,checkbox_cfhjsb,checkbox_cfqmmp, checkbox_cfwu;
	private EditText et_cfshuru;
	private CheckBox checkbox_cfdmdzdm, checkbox_cfdmsk,checkbox_cfdmmb, checkbox_cfmp, checkbox_cfkbdj;
	String cfdm = "", cfqm = "", cfth = "";
	// Collects the checked kitchen options, plus the free-text input when the "other" box is
	// checked, into a comma-separated string without a trailing comma.
	private void kitchenDm(){
		// Reset first so repeated calls rebuild the string instead of appending to the last
		// result.
		cfdm = "";
		// Values appear in the fixed order of these checks, not the order the user ticked them.
		if (checkbox_kitchenfhdm.isChecked()) {
			cfdm += checkbox_kitchenfhdm.getText() + ",";
		}
		if (checkbox_cddz.isChecked()) {
			cfdm += checkbox_cddz.getText() + ",";
		}
		if (checkbox_cfmskdm.isChecked()) {
			cfdm += checkbox_cfmskdm.getText() + ",";
		}
		if (checkbox_cfdmnmz.isChecked()) {
			cfdm += checkbox_cfdmnmz.getText() + ",";
		}
		if (checkbox_ktnqbmqq.isChecked()) {
			cfdm += checkbox_ktnqbmqq.getText() + ",";
		}
		// With the "other" box checked but the field blank or only spaces, nothing is added, so
		// the result can stay empty.
		if (checkbox_cfno.isChecked()) {
			checkbox_cfno.getText().toString();
			String inputStr = etcfdmmshuru.getText().toString().trim();
			if (!TextUtils.isEmpty(inputStr)) {
				inputStr = inputStr + ",";
				cfdm += inputStr;
			}
		}
		// Every piece ends in a comma, so cutting one character removes only the final separator,
		// e.g. "A,B," becomes "A,B". The length check keeps substring from getting -1 when nothing
		// was picked.
		if(cfdm.length() > 0){
			cfdm = cfdm.substring(0, cfdm.length() - 1);
		} else{
			cfdm = cfdm.substring(0, cfdm.length());
		}
	}
	/**
	 * Joins the checked options and optional free text into cfqm, with the same comma rule as
	 * kitchenDm.
	 */
	private void kitchenQm(){
		cfqm = "";
		if (checkbox_cfqmcpdj.isChecked()) {
			cfqm += checkbox_cfqmcpdj.getText() + ",";
		}
		if (checkbox_cfnjq.isChecked()) {
			cfqm += checkbox_cfnjq.getText() + ",";
		}
		if (checkbox_cfdmsnd.isChecked()) {
			cfqm += checkbox_cfdmsnd.getText() + ",";
		}
		if (checkbox_cfhjsb.isChecked()) {
			cfqm += checkbox_cfhjsb.getText() + ",";
		}
		if (checkbox_cfqmmp.isChecked()) {
			cfqm += checkbox_cfqmmp.getText() + ",";
		}
		if (checkbox_cfwu.isChecked()) {
			checkbox_cfwu.getText().toString();
			String inputStr = et_cfshuru.getText().toString().trim();
			if (!TextUtils.isEmpty(inputStr)) {
				inputStr = inputStr + ",";
				cfqm += inputStr;
			}
		}
		if(cfqm.length() > 0){
			cfqm = cfqm.substring(0, cfqm.length() - 1);
		} else{
			cfqm = cfqm.substring(0, cfqm.length());
		}
	}
	/**
	 * Joins the checked options and optional free text into cfth, with the same comma rule.
	 */
	private void kitchenTh(){
		cfth = "";
		if (checkbox_cfdmdzdm.isChecked()) {
			cfth += checkbox_cfdmdzdm.getText() + ",";
		}
		if (checkbox_cfdmsk.isChecked()) {
			cfth += checkbox_cfdmsk.getText() + ",";
		}
		if (checkbox_cfdmmb.isChecked()) {
			cfth += checkbox_cfdmmb.getText() + ",";
		}
		if (checkbox_cfmp.isChecked()) {
			cfth += checkbox_cfmp.getText() + ",";
		}
		if (checkbox_cfkbdj.isChecked()) {
			cfth += checkbox_cfkbdj.getText() + ",";
		}
		if (checkbox_ktnqw.isChecked()) {
			checkbox_ktnqw.getText().toString();
			String inputStr = et_ktnqshuru.getText().toString().trim();
			if (!TextUtils.isEmpty(inputStr)) {
				inputStr = inputStr + ",";
				cfth += inputStr ;
			}
		}
		if(cfth.length() > 0){
			cfth = cfth.substring(0, cfth.length() - 1);
		} else{
			cfth = cfth.substring(0, cfth.length());
		}
	}
	
	private CheckBox checkbox_parkoutdoor, checkbox_parkndoor, checkbox_parknot, checkbox_parkno;
	private EditText et_parkshuru;
	String park = "";
	/**
	 * Joins the checked parking options and optional free text into park, comma-separated without
	 * a trailing comma.
	 */
	private void park(){
		park = "";
		if (checkbox_parkoutdoor.isChecked()) {
			park += checkbox_parkoutdoor.getText() + ",";
		}
		if (checkbox_parkndoor.isChecked()) {
			park += checkbox_parkndoor.getText() + ",";
		}
		if (checkbox_parknot.isChecked()) {
			park += checkbox_parknot.getText() + ",";
		}
		if (checkbox_parkno.isChecked()) {
			checkbox_parkno.getText().toString();
			String inputStr = et_parkshuru.getText().toString().trim();
			if (!TextUtils.isEmpty(inputStr)) {
				inputStr = inputStr + ",";
				park += inputStr;
			}
		}
		if(park.length() > 0){
			park = park.substring(0, park.length() - 1);
		} else{
			park = park.substring(0, park.length());
		}
	}
}
