package com.zallenix.szgcams.activity.survey;

import android.view.View;
import com.zallenix.szgcams.activity.other.BaseActivity;
import java.util.ArrayList;
import java.util.List;

public class ProspectChenduActivity extends BaseActivity implements View.OnClickListener {
	

	private List<String> HouseType_list = new ArrayList<String>();
	private List<String> Sources = new ArrayList<String>();
	private List<String> Ratio = new ArrayList<String>();
	private List<String> Street = new ArrayList<String>();
	private List<String> Environment = new ArrayList<String>();
	private List<String> Cultural = new ArrayList<String>();
	private List<String> EstateDistance = new ArrayList<String>();
	private List<String> Development = new ArrayList<String>();
	private List<String> Infrastructure = new ArrayList<String>();
	private List<String> Publicservice = new ArrayList<String>();
	private List<String> Vehicle = new ArrayList<String>();
	private List<String> Reside = new ArrayList<String>();
	private List<String> Roadcondition = new ArrayList<String>();
	private List<String> Environmental = new ArrayList<String>();
	private List<String> Property = new ArrayList<String>();


	/**
	 * 初始化调查记录
	 */
	private void initSpinner() {
		// Entries are only appended and never cleared, so calling this method twice would list
		// every option twice.
		Sources.add("调查来源(无)");
		Sources.add("市调");
		Sources.add("配电箱");
		Sources.add("竣工牌");
		Sources.add("产权证年代");

		Ratio.add("较高");
		Ratio.add("一般");
		Ratio.add("较低");
		// Six entries in all: the three bare grades come first, then the same grades with
		// percentage ranges.
		Ratio.add("较高  (80%以上)");
		Ratio.add("一般  (60%-80%)");
		Ratio.add("较低  (60%以下)");

		Street.add("临街");
		Street.add("不临街");
		
		Reside.add("好");
		Reside.add("较好");
		Reside.add("一般");
		Reside.add("较劣");
		Reside.add("劣");
		
		EstateDistance.add("地理位置好");
		EstateDistance.add("地理位置较好");
		EstateDistance.add("地理位置一般");
		EstateDistance.add("地理位置较差");

		Infrastructure
				.add("宗地外六通（给水、排水、通电、通路、通讯、通天然气），宗地内六通一平");
		Infrastructure.add("宗地外五通（给水、排水、通电、通路、通讯），宗地内土地平整");
		
		Publicservice.add("完善");
		Publicservice.add("较完善");
		Publicservice.add("不完善");

		Vehicle.add("好");
		Vehicle.add("较好");
		Vehicle.add("一般");
		Vehicle.add("较劣");
		Vehicle.add("劣");

		Roadcondition.add("好");
		Roadcondition.add("较好");
		Roadcondition.add("一般");
		Roadcondition.add("较劣");
		Roadcondition.add("劣");

		Development.add("地上已建成住宅物业");
		Development.add("地上已建成商服物业");
		Development.add("地上已建成住宅、商服物业");

		// Not ranked best-first like Reside; index here does not follow grade.
		Environment.add("自然环境较好");
		Environment.add("自然环境一般");
		Environment.add("自然环境好");

		Cultural.add("人文环境较好");
		Cultural.add("人文环境一般");
		Cultural.add("人文环境好");

		HouseType_list.add("好");
		HouseType_list.add("较好");
		HouseType_list.add("一般");
		// Uses 较差/差 where the other five-grade lists use 较劣/劣; compare by each list's own wording.
		HouseType_list.add("较差");
		HouseType_list.add("差");

		Environmental.add("好");
		Environmental.add("较好");
		Environmental.add("一般");
		Environmental.add("较劣");
		Environmental.add("劣");

		Property.add("专业物业管理");
		Property.add("自行管理");
		Property.add("门卫");
		Property.add("无物管");
		// Runs only after every list above is filled.
		LoadNodeName();

	}
	
	}
