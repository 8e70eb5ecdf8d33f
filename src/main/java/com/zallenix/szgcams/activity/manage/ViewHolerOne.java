/*
 * Groups the widgets of one land-mortgage valuation entry form: one Spinner for the district and
 * eleven EditText fields, plus an int id. Every member is public, and each getter or setter only
 * reads or assigns the reference, so callers may use either the field or the method. The class
 * holds no logic, reads no text and never creates views, so whoever builds the form must assign
 * each widget before other code reads from it.
 */
package com.zallenix.szgcams.activity.manage;

import android.widget.EditText;
import android.widget.Spinner;

import java.io.Serializable;

/**土地抵押评估
 */
public class ViewHolerOne implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Has a setter but no getter; code that needs the id reads the public field directly.
	 */
	public int id; // id
	public EditText et_groundposition;//宗地位置
	/**
	 * The only widget here that is not a text field, so callers read its selection rather than
	 * typed text.
	 */
	public Spinner spin_district;//所在行政区
	public EditText et_Parcelnumber;//宗地号
	public EditText et_landuse;//权证号
	public EditText et_landperson;//房地产权人
	public EditText et_landobject;//物业用途
	public EditText et_ratio;//容积率
	public EditText et_durable;//剩余年限
	public EditText et_arealand;//土地面积
	public EditText et_original;//原土地购价
	public EditText et_buildingarea;//建筑面积
	public EditText et_remark;//详细信息

	public void setId(int id) {
		this.id = id;
	}

	public EditText getEt_groundposition() {
		return et_groundposition;
	}

	public void setEt_groundposition(EditText et_groundposition) {
		this.et_groundposition = et_groundposition;
	}

	public Spinner getSpin_district() {
		return spin_district;
	}

	public void setSpin_district(Spinner spin_district) {
		this.spin_district = spin_district;
	}

	public EditText getEt_Parcelnumber() {
		return et_Parcelnumber;
	}

	public void setEt_Parcelnumber(EditText et_Parcelnumber) {
		this.et_Parcelnumber = et_Parcelnumber;
	}

	public EditText getEt_landuse() {
		return et_landuse;
	}

	public void setEt_landuse(EditText et_landuse) {
		this.et_landuse = et_landuse;
	}

	public EditText getEt_landperson() {
		return et_landperson;
	}

	public void setEt_landperson(EditText et_landperson) {
		this.et_landperson = et_landperson;
	}

	public EditText getEt_landobject() {
		return et_landobject;
	}

	public void setEt_landobject(EditText et_landobject) {
		this.et_landobject = et_landobject;
	}

	public EditText getEt_ratio() {
		return et_ratio;
	}

	public void setEt_ratio(EditText et_ratio) {
		this.et_ratio = et_ratio;
	}

	public EditText getEt_durable() {
		return et_durable;
	}

	public void setEt_durable(EditText et_durable) {
		this.et_durable = et_durable;
	}

	public EditText getEt_arealand() {
		return et_arealand;
	}

	public void setEt_arealand(EditText et_arealand) {
		this.et_arealand = et_arealand;
	}

	public EditText getEt_original() {
		return et_original;
	}

	public void setEt_original(EditText et_original) {
		this.et_original = et_original;
	}

	public EditText getEt_buildingarea() {
		return et_buildingarea;
	}

	public void setEt_buildingarea(EditText et_buildingarea) {
		this.et_buildingarea = et_buildingarea;
	}

	public EditText getEt_remark() {
		return et_remark;
	}

	public void setEt_remark(EditText et_remark) {
		this.et_remark = et_remark;
	}
}
