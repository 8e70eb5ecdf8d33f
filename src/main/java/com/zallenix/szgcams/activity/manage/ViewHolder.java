/*
 * Holds references to the input widgets of one property-mortgage assessment entry, plus an integer
 * id and a droittype string. The same values are reachable both as public fields and through plain
 * getters and setters, so code may use either form.
 */
package com.zallenix.szgcams.activity.manage;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.Serializable;

/**房地抵押评估
 */
public class ViewHolder implements Serializable{
	/**
	 * Fixed version id for Java serialization of this Serializable type.
	 */
	private static final long serialVersionUID = 1L;
	public int id; // id
	public EditText et_tenement_name;//楼盘名称
	public EditText et_covered_area;//证载面积
	public EditText et_acreage;//占地面积
	public Spinner spin_xzq1;//行政区
	public EditText et_purchasing;//坐落楼号
	public EditText et_obligee;//权利人
	public EditText et_Obligee_nature;//房间号
	public Spinner sp_roomtype;//厅室
	public Spinner sp_use;//用途
	public TextView tv_completion_year;//完工年份
	public TextView tv_recorddate;//权证年限
	public EditText et_remark;//备注
	/**
	 * A plain string kept alongside the widgets; nothing in this class reads or interprets it.
	 */
	public String droittype;
	/**
	 * Each accessor returns or replaces its public field directly, so reading the field and
	 * calling the getter give the same reference.
	 */
	public TextView getTv_recorddate() {
		return tv_recorddate;
	}

	public void setTv_recorddate(TextView tv_recorddate) {
		this.tv_recorddate = tv_recorddate;
	}

	public Spinner getSp_roomtype() {
		return sp_roomtype;
	}

	public void setSp_roomtype(Spinner sp_roomtype) {
		this.sp_roomtype = sp_roomtype;
	}

	public Spinner getSp_use() {
		return sp_use;
	}

	public void setSp_use(Spinner sp_use) {
		this.sp_use = sp_use;
	}

	public String getDroittype() {
		return droittype;
	}

	public void setDroittype(String droittype) {
		this.droittype = droittype;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public EditText getEt_tenement_name() {
		return et_tenement_name;
	}

	public void setEt_tenement_name(EditText et_tenement_name) {
		this.et_tenement_name = et_tenement_name;
	}

	public EditText getEt_covered_area() {
		return et_covered_area;
	}

	public void setEt_covered_area(EditText et_covered_area) {
		this.et_covered_area = et_covered_area;
	}

	public EditText getEt_acreage() {
		return et_acreage;
	}

	public void setEt_acreage(EditText et_acreage) {
		this.et_acreage = et_acreage;
	}

	public Spinner getSpin_xzq1() {
		return spin_xzq1;
	}

	public void setSpin_xzq1(Spinner spin_xzq1) {
		this.spin_xzq1 = spin_xzq1;
	}

	public EditText getEt_purchasing() {
		return et_purchasing;
	}

	public void setEt_purchasing(EditText et_purchasing) {
		this.et_purchasing = et_purchasing;
	}

	public EditText getEt_obligee() {
		return et_obligee;
	}

	public void setEt_obligee(EditText et_obligee) {
		this.et_obligee = et_obligee;
	}

	public EditText getEt_Obligee_nature() {
		return et_Obligee_nature;
	}

	public void setEt_Obligee_nature(EditText et_Obligee_nature) {
		this.et_Obligee_nature = et_Obligee_nature;
	}

	public TextView getTv_completion_year() {
		return tv_completion_year;
	}

	public void setTv_completion_year(TextView tv_completion_year) {
		this.tv_completion_year = tv_completion_year;
	}

	public EditText getEt_remark() {
		return et_remark;
	}

	public void setEt_remark(EditText et_remark) {
		this.et_remark = et_remark;
	}
}
