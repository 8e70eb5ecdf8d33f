/*
 * Binds survey assignment entries into item_exploration rows through BaseQuickAdapter, whose
 * convert callback fills one row per entry using the same code-to-text mapping as
 * ExplorationAdapter's item rows, with no footer and no click handling.
 */
package com.zallenix.szgcams.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.ExplorationEntity;

import java.util.List;

public class ExplorationHlepAdapter extends BaseQuickAdapter<ExplorationEntity, BaseViewHolder>{

    public ExplorationHlepAdapter(List<ExplorationEntity> data) {
        super(R.layout.item_exploration,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExplorationEntity item) {

        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvreport = helper.getView(R.id.tv_report);
        TextView tvname = helper.getView(R.id.tv_name);
        TextView tvexplore =  helper.getView(R.id.tv_explore);
        TextView tvtime = helper.getView(R.id.tv_time);
        // A null estate name is shown as empty text; the other fields go to UiUtil.toUTF8 without
        // that check.
        tvTitle.setText(item.getEstateName()==null?"":UiUtil.toUTF8(item.getEstateName()));
        String bustype = item.getBusinessType();
        // "1" and "2" pick corporate and personal loan, other codes assets; survey type "1" and
        // "2" become estimate and report, and other codes are appended unchanged. getBusinessType
        // and getSurveyType must not be null.
        if (bustype.equals("1")){
            bustype="对公";
        } else if(bustype.equals("2")){
            bustype="个贷";
        } else {
            bustype="资产";
        }
        String surveyType = item.getSurveyType();
        if (surveyType.equals("1")){
            surveyType = "预估";
        } else if(surveyType.equals("2")){
            surveyType = "报告";
        }
        String str = bustype + surveyType;
        if(str==null){
            str="";
        }
        tvreport.setText(str);

        tvname.setText(UiUtil.toUTF8(item.getAssignRealName()));
        if (item.getSurveyState().equals("1")) {
            tvexplore.setText("[待查勘]");
        } else {
            tvexplore.setText("[已查勘]");
        }
        tvtime.setText(UiUtil.toUTF8(item.getAssignTime()));

    }

}
