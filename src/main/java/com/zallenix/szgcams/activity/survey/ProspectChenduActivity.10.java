package com.zallenix.szgcams.activity.survey;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.beans.City;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Collects the survey form's checkbox answers into one comma-joined string per section, and loads
 * the city list from the server.
 */
public class ProspectChenduActivity extends BaseActivity implements View.OnClickListener{
	private CheckBox checkbox_wqqz,checkbox_wqmsk,checkbox_wqtl,checkbox_wqqsq	,checkbox_wqlfb,checkbox_wqmssc,checkbox_wqsss,checkbox_wqno;
	private EditText et_wyshuru;
	//天花
	private CheckBox checkbox_ktthrjq,checkbox_ktthqz,checkbox_ktthsb,checkbox_ktthmp,checkbox_ktthjbzxdd,checkbox_kttsgdjx,checkbox_ktthmdjx,checkbox_Gypsumceiling,checkbox_ktthgzn,checkbox_ktthw;
	private EditText et_ktthshuru;
	//内墙
		private CheckBox checkbox_ktnqrjq,checkbox_ktnqqz,checkbox_ktnsb,checkbox_ktnqbmqq,checkbox_diatom,checkbox_ktnqmp,checkbox_wallcovering,checkbox_ktnqw;
		private EditText et_ktnqshuru;
		//地面
		private CheckBox checkbox_ktdmdzdm,checkbox_ktdmsmdb,checkbox_ktdmfhmdb,checkbox_ktdmmgb,checkbox_ktdmsms,checkbox_ktdmsnd,checkbox_ktdmmp,checkbox_brick,checkbox_ktdmmdb,checkbox_ktdmw;
		private EditText et_ktdmshuru;
		private CheckBox checkbox_lake,checkbox_mountain,checkbox_region,checkbox_park,checkbox_landscape;
		private CheckBox checkbox_soleunit,checkbox_detachedhouse,checkbox_single;
		private CheckBox checkbox_streetnumber,checkbox_roomnumber,checkbox_cellnumber;
		private CheckBox checkbox_movie,checkbox_streetNumbers;
		private CheckBox checkbox_pillars,checkbox_inconsistent;
		private CheckBox checkbox_roomNumbers;
		private CheckBox checkbox_providedhave,checkbox_providednot;
		private CheckBox checkbox_Propertyaddress;
		
		private CheckBox CheckBox_fjthrjq,CheckBox_fjthqz,CheckBox_fjthsb,CheckBox_fjthmp,CheckBox_fjthjbzxdd,CheckBox_fjthsgdjx,CheckBox_fjthmdjx,CheckBox_Gypsum,CheckBox_fjthgzn,CheckBox_fjthw;
		private EditText et_rhfj;//房间天花
		private CheckBox CheckBox_fjnqrjq,CheckBox_fjnqqz,CheckBox_fjnqsb,CheckBox_fjnqmp,CheckBox_fjnqbmqq,CheckBox_diatom,CheckBox_wallcloth,CheckBox_fjnqw;
		private EditText et_rhnq;//房间内墙
		/**
		 * wq, jg and Survey start as "", so reading them before their builder or listener runs
		 * gives an empty answer. r, a, b, w and g stay null until their method first runs.
		 */
		String wq = "";
		String jg = "";
		String Survey = "";
		String i;
		private ArrayList<City> lists;
		// Joins the texts of the checked boxes with commas; the last box adds the typed text instead
		private void siding(){
			wq="";
			if (checkbox_wqqz.isChecked()){
					wq = wq+checkbox_wqqz.getText()+",";
			}
	 		if (checkbox_wqmsk.isChecked()){
	 			wq = wq+checkbox_wqmsk.getText()+",";
	 		}
	 		if (checkbox_wqtl.isChecked()){
	 			wq = wq+checkbox_wqtl.getText()+",";
	 		}
	 		if (checkbox_wqqsq.isChecked()){
	 			wq = wq+checkbox_wqqsq.getText()+",";
	 		}
	 		if (checkbox_wqlfb.isChecked()){
	 			wq = wq+checkbox_wqlfb.getText()+",";
	 		}
	 		if (checkbox_wqmssc.isChecked()){
	 			wq = wq+checkbox_wqmssc.getText()+",";
	 		}
	 		if (checkbox_wqsss.isChecked()){
	 			wq = wq+checkbox_wqsss.getText()+",";
	 		}
	 		// The last box adds the typed text in place of its own label. When the text field is
	 		// blank it adds nothing, even though it is checked.
	 		if (checkbox_wqno.isChecked()){
					String kt=checkbox_wqno.getText().toString();
					if ( TextUtils.isEmpty( et_wyshuru.getText().toString())){
						
					}else{
						kt=et_wyshuru.getText().toString()+",";
						wq = wq+kt;
					}
	 			
				
	 		}
	        // Every piece ends with a comma, so dropping the last character joins them. For
	        // example, two checked boxes labelled A and B give "A,B". With nothing checked, wq
	        // stays "".
	        if (wq.length()>0){
	        	wq=wq.substring(0,wq.length()-1);
			}else{
				wq=wq.substring(0,wq.length());
			}
		}
		String r;
		//天花
		private void tianhua(){
			r="";
	 		if (checkbox_ktthrjq.isChecked()){
	 			r = r+checkbox_ktthrjq.getText()+",";
			}
	 		if (checkbox_ktthqz.isChecked()){
	 			r = r+checkbox_ktthqz.getText()+",";
	 		}
	 		if (checkbox_ktthsb.isChecked()){
	 			r = r+checkbox_ktthsb.getText()+",";
	 		}
	 		if (checkbox_ktthmp.isChecked()){
	 			r = r+checkbox_ktthmp.getText()+",";
	 		}
	 		if (checkbox_ktthjbzxdd.isChecked()){
	 			r = r+checkbox_ktthjbzxdd.getText()+",";
	 		}
	 		if (checkbox_kttsgdjx.isChecked()){
	 			r = r+checkbox_kttsgdjx.getText()+",";
	 		}
	 		if (checkbox_ktthmdjx.isChecked()){
	 			r = r+checkbox_ktthmdjx.getText()+",";
	 		}
	 		if (checkbox_Gypsumceiling.isChecked()){
	 			r = r+checkbox_Gypsumceiling.getText()+",";
	 		}	
	 		if (checkbox_ktthgzn.isChecked()){
	 			r = r+checkbox_ktthgzn.getText()+",";
	 		}
	 		// Checked with an empty et_ktthshuru, this box adds nothing to r.
	 		if (checkbox_ktthw.isChecked()){
					String kt=checkbox_ktthw.getText().toString();
					if ( TextUtils.isEmpty( et_ktthshuru.getText().toString())){
						
					}else{
						kt=et_ktthshuru.getText().toString()+",";
						r = r+kt;
					}
	 		}
			
	        // Removes the trailing comma. With nothing checked, r is "".
	        if (r.length()>0){
	        	r=r.substring(0,r.length()-1);
			}else{
				r=r.substring(0,r.length());
			}
		}
		String a;
		//内墙
		private void neiQian(){
			a="";
	 		if (checkbox_ktnqrjq.isChecked()){
	 			a = a+checkbox_ktnqrjq.getText()+",";
			}
	 		if (checkbox_ktnqqz.isChecked()){
	 			a = a+checkbox_ktnqqz.getText()+",";
	 		}
	 		if (checkbox_ktnsb.isChecked()){
	 			a = a+checkbox_ktnsb.getText()+",";
	 		}
	 		if (checkbox_ktnqbmqq.isChecked()){
	 			a = a+checkbox_ktnqbmqq.getText()+",";
	 		}
	 		if (checkbox_diatom.isChecked()){
	 			a = a+checkbox_diatom.getText()+",";
	 		}
	 		if (checkbox_ktnqmp.isChecked()){
	 			a = a+checkbox_ktnqmp.getText()+",";
	 		}
	 		if (checkbox_wallcovering.isChecked()){
	 			a = a+checkbox_wallcovering.getText()+",";
	 		}
	 		if (checkbox_ktnqw.isChecked()){
					String kt=checkbox_ktnqw.getText().toString();
					if ( TextUtils.isEmpty( et_ktnqshuru.getText().toString())){
						
					}else{
						kt=et_ktnqshuru.getText().toString()+",";
						a = a+kt;
					}
	 		}		
			
	        if (a.length()>0){
	        	a=a.substring(0,a.length()-1);
			}else{
				a=a.substring(0,a.length());
			}
		}
		String b;
		//地面
		private void dimian(){
			b="";
	 		if (checkbox_ktdmdzdm.isChecked()){
	 			b = b+checkbox_ktdmdzdm.getText()+",";
			}
	 		if (checkbox_ktdmsmdb.isChecked()){
	 			b = b+checkbox_ktdmsmdb.getText()+",";
	 		}
	 		if (checkbox_ktdmfhmdb.isChecked()){
	 			b = b+checkbox_ktdmfhmdb.getText()+",";
	 		}
	 		if (checkbox_ktdmmgb.isChecked()){
	 			b = b+checkbox_ktdmmgb.getText()+",";
	 		}
	 		if (checkbox_ktdmsms.isChecked()){
	 			b = b+checkbox_ktdmsms.getText()+",";
	 		}
	 		if (checkbox_ktdmsnd.isChecked()){
	 			b = b+checkbox_ktdmsnd.getText()+",";
	 		}
	 		if (checkbox_ktdmmp.isChecked()){
	 			b = b+checkbox_ktdmmp.getText()+",";
	 		}
	 		if (checkbox_brick.isChecked()){
	 			b = b+checkbox_brick.getText()+",";
	 		}
	 		if (checkbox_ktdmmdb.isChecked()){
	 			b = b+checkbox_ktdmmdb.getText()+",";
	 		}
	 		if (checkbox_ktdmw.isChecked()){
					String kt=checkbox_ktdmw.getText().toString();
					if ( TextUtils.isEmpty( et_ktdmshuru.getText().toString() )){
					}else{
						kt=et_ktdmshuru.getText().toString()+",";
						b = b+kt;
					}
		 	}			
			
	        if (b.length()>0){
	        	b=b.substring(0,b.length()-1);
			}else{
				b=b.substring(0,b.length());
			}
		}
		String w;
		//房间天花
		private void roomTianhua(){
			w="";
	 		if (CheckBox_fjthrjq.isChecked()){
	 			w = w+ CheckBox_fjthrjq.getText()+",";
			}
	 		if (CheckBox_fjthqz.isChecked()){
	 			w = w+ CheckBox_fjthqz.getText()+",";
	 		}
	 		if (CheckBox_fjthsb.isChecked()){
	 			w = w+ CheckBox_fjthsb.getText()+",";
	 		}
	 		if (CheckBox_fjthmp.isChecked()){
	 			w = w+ CheckBox_fjthmp.getText()+",";
	 		}
	 		if (CheckBox_fjthjbzxdd.isChecked()){
	 			w = w+ CheckBox_fjthjbzxdd.getText()+",";
	 		}
	 		if (CheckBox_fjthsgdjx.isChecked()){
	 			w = w+ CheckBox_fjthsgdjx.getText()+",";
	 		}
	 		if (CheckBox_fjthmdjx.isChecked()){
	 			w = w+CheckBox_fjthmdjx.getText()+",";
	 		}
	 		if (CheckBox_fjthgzn.isChecked()){
	 			w = w+CheckBox_fjthgzn.getText()+",";
	 		}
	 		if (CheckBox_Gypsum.isChecked()){
	 			w = w+CheckBox_Gypsum.getText()+",";
	 		}	
	 		if (CheckBox_fjthw.isChecked()){
					String kt= CheckBox_fjthw.getText().toString();
					if ( TextUtils.isEmpty( et_rhfj.getText().toString())  ){
					}else{
						kt= et_rhfj.getText().toString()+",";
						w = w+kt;
					}
	 		}
	 		
			
	        if (w.length()>0){
	        	w=w.substring(0,w.length()-1);
			}else{
				w =w.substring(0,w.length());
			}
		}
		String g;
		//房间内墙
		private void roomnq(){
			g="";
	 		if (CheckBox_fjnqrjq.isChecked()){
	 			g =g+ CheckBox_fjnqrjq.getText()+",";
			}
	 		if (CheckBox_fjnqqz.isChecked()){
	 			g =g+ CheckBox_fjnqqz.getText()+",";
	 		}
	 		if (CheckBox_fjnqsb.isChecked()){
	 			g =g+ CheckBox_fjnqsb.getText()+",";
	 		}
	 		if (CheckBox_fjnqmp.isChecked()){
	 			g =g+ CheckBox_fjnqmp.getText()+",";
	 		}
	 		if (CheckBox_fjnqbmqq.isChecked()){
	 			g =g+ CheckBox_fjnqbmqq.getText()+",";
	 		}
	 		if (CheckBox_diatom.isChecked()){
	 			g =g+CheckBox_diatom.getText()+",";
	 		}
	 		if (CheckBox_wallcloth.isChecked()){
	 			g =g+CheckBox_wallcloth.getText()+",";
	 		}
	 		if (CheckBox_fjnqw.isChecked()){
					String kt= CheckBox_fjnqw.getText().toString();
					if ( TextUtils.isEmpty( et_rhnq.getText().toString())  ){
					}else{
						kt= et_rhnq.getText().toString()+",";
						g =g+kt;
					}
	 		}
			
	        if (g.length()>0){
	        	g=g.substring(0,g.length()-1);
			}else{
				g =g.substring(0,g.length());
			}
		}
		/**
		 * Posts to /Home/GetCityList and fills lists later, when the response comes in. The method
		 * returns before any city is added.
		 */
		private void LoadNodeName(){
			// The request body is an empty map, so the server gets no parameters.
			HashMap<String, String> mMap = new HashMap<String, String>();
			String url= VolleyUtil.getAbsoluteUrl("/Home/GetCityList");
			MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest
					(Request.Method.POST,url,mMap
							, new Response.Listener<JSONObject>() {
								@Override
								public void onResponse(JSONObject response) {
									try {
										// A status of "0" means data holds a URL-encoded error
										// message, which is decoded as UTF-8 and shown as a long
										// toast. Any other status is treated as success.
										if(response.getString("status").equals("0")){
											String errorMessage= URLDecoder.decode(response.getString("data"),"UTF-8");
											Toast.makeText(getApplicationContext(),errorMessage, Toast.LENGTH_LONG).show();
										}else{
											// On success, data is itself a JSON array sent as a
											// string, so it is parsed a second time. Each element
											// must carry CityId, CityName and DistrictName, or
											// getString throws.
											JSONArray jsonArray = new JSONArray(response.getString("data"));
											for (int i = 0, n = jsonArray.length(); i < n; i++) {
												JSONObject jsonobj = (JSONObject) jsonArray.get(i);
												City c=new City();
												c.setCityId(jsonobj.getString("CityId")); 
												c.setCityName(jsonobj.getString("CityName"));
												c.setDistrictName(jsonobj.getString("DistrictName")); 
												// Entries are only appended and never cleared here.
												// So lists must already exist when the response
												// arrives, and every call adds another copy of the
												// rows.
												lists.add(c);
											}
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							},new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
						}
					});
			VolleyUtil.getInstance(ProspectChenduActivity.this ).addToRequestQueue(myJsonObjectRequest);
		}
	     /**
	      * Rebuilds jg from all five boxes on any change, so the order follows the checks below,
	      * not the click order. buttonView and isChecked are not read.
	      */
	     class CheckSelectedListener14 implements CompoundButton.OnCheckedChangeListener{
	 		@Override
	 		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
	 			jg = "";
	 			if (checkbox_lake.isChecked()) {
	 				jg=jg+checkbox_lake.getText()+",";
	 			}
	 			if (checkbox_mountain.isChecked()) {
	 				jg =jg+checkbox_mountain.getText()+",";
	 			}
	 			if (checkbox_region.isChecked()) {
	 				jg =jg+checkbox_region.getText()+",";
	 			}
	 			if (checkbox_park.isChecked()) {
	 				jg =jg+checkbox_park.getText()+",";
	 			}
	 			if (checkbox_landscape.isChecked()) {
	 				jg =jg+checkbox_landscape.getText()+",";
	 			}
	 	        // Removes the trailing comma. With no box checked, jg is "".
	 	        if (jg.length()>0){
	 	        	jg=jg.substring(0,jg.length()-1);
	 			}else{
	 				jg=jg.substring(0,jg.length());
	 			}
	 		}
	 	}
	     //CheckBox监听事件
	     class CheckSelectedListener15 implements CompoundButton.OnCheckedChangeListener{
	 		@Override
	 		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
	 			Survey = "";
	 			if (checkbox_soleunit.isChecked()) {
	 				Survey = Survey+ checkbox_soleunit.getText()+",";
	 		}
	 			if (checkbox_detachedhouse.isChecked()) {
	 				Survey =Survey+ checkbox_detachedhouse.getText()+",";
	 			}
	 			if (checkbox_single.isChecked()) {
	 				Survey =Survey+ checkbox_single.getText()+",";
	 			}
	 			if (checkbox_streetnumber.isChecked()) {
	 				Survey =Survey+ checkbox_streetnumber.getText()+",";
	 			}
	 			if (checkbox_roomnumber.isChecked()) {
	 				Survey =Survey+ checkbox_roomnumber.getText()+",";
	 			}
	 			if (checkbox_cellnumber.isChecked()) {
	 				Survey =Survey+ checkbox_cellnumber.getText()+",";
	 			}
	 			if (checkbox_movie.isChecked()) {
	 				Survey =Survey+ checkbox_movie.getText()+",";
	 			}
	 			if (checkbox_streetNumbers.isChecked()) {
	 				Survey =Survey+ checkbox_streetNumbers.getText()+",";
	 			}
	 			if (checkbox_pillars.isChecked()) {
	 				Survey =Survey+ checkbox_pillars.getText()+",";
	 			}
	 			if (checkbox_inconsistent.isChecked()) {
	 				Survey =Survey+ checkbox_inconsistent.getText()+",";
	 			}
	 			if (checkbox_roomNumbers.isChecked()) {
	 				Survey =Survey+ checkbox_roomNumbers.getText()+",";
	 			}
	 			if (checkbox_providedhave.isChecked()) {
	 				Survey =Survey+ checkbox_providedhave.getText()+",";
	 			}	
	 			if (checkbox_providednot.isChecked()) {
	 				Survey =Survey+ checkbox_providednot.getText()+",";
	 			}
	 			if (checkbox_Propertyaddress.isChecked()) {
	 				Survey =Survey+ checkbox_Propertyaddress.getText()+",";
	 			}
	 	        // Removes the trailing comma. With no box checked, Survey is "".
	 	        if (Survey.length()>0){
	 	        	Survey=Survey.substring(0,Survey.length()-1);
	 			}else{
	 				Survey=Survey.substring(0,Survey.length());
	 			}
	 		}
	 	}
}
