/*
 * Reuses the nearby-places screen of BaiduCircumActivity unchanged, except that the stored
 * location is read from ReSurvey/GetMap.
 */
package com.zallenix.szgcams.activity.other;

/**
 * 预估定位周边信息：同 BaiduCircumActivity，定位从预估查勘读取
 */
public class EstimateCircumActivity extends BaiduCircumActivity {

	@Override
	protected String getMapPath() {
		return "ReSurvey/GetMap";
	}
}
