/*
 * Fills each row of a BaseQuickAdapter list with an EstimateEntity's business type, project name,
 * branch, node and handler. The library inflates item_tempo for each row and calls convert to bind
 * it.
 */
package com.zallenix.szgcams.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.EstimateEntity;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<EstimateEntity,BaseViewHolder>{

    public RankAdapter(List<EstimateEntity> data) {
        super(R.layout.item_tempo,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EstimateEntity item) {
       TextView tvNumber = helper.getView(R.id.tv_number);
       TextView tvTitle = helper.getView(R.id.tv_title);
       TextView tv_company = helper.getView(R.id.tv_company);
       TextView tv_regime = helper.getView(R.id.tv_regime);
       TextView tv_handler = helper.getView(R.id.tv_handler);

        // Null fields show as empty text. The business type is wrapped in brackets with a unit
        // character, so 3 becomes "[3套]", but a null type stays empty.
        tvNumber.setText(item.getBusinessType() == null?"":"["+item.getBusinessType()+"套]");
        tvTitle.setText(item.getProjectName() == null?"":item.getProjectName());
        tv_company.setText(item.getBranchName() == null?"":item.getBranchName());
        tv_regime.setText(item.getNodeName() == null?"":item.getNodeName());
        tv_handler.setText(item.getHandler() == null?"":item.getHandler());
    }
}
