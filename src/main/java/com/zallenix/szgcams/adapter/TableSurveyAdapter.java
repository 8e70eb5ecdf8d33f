/*
 * Shows a list of SurveyEntity records, one item_surveytable row per element, with the survey
 * person, survey date and estate name. Rows get the theme's selectableItemBackground, resolved
 * once in the constructor. Each ViewHolder caches its three TextViews for onBindViewHolder to
 * fill.
 */
package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.SurveyEntity;

import java.util.ArrayList;

public class TableSurveyAdapter extends RecyclerView.Adapter<TableSurveyAdapter.ViewHolder> {
    private ArrayList<SurveyEntity> list_survey;
    private final TypedValue mTypedValue = new TypedValue();
    private int mBackground;
    private Context mContext;

    public TableSurveyAdapter(Context context, ArrayList<SurveyEntity> list_survey) {
        context.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
        mBackground = mTypedValue.resourceId;
        this.list_survey = list_survey;
        mContext=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_surveytable, parent, false);
        view.setBackgroundResource(mBackground);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final SurveyEntity info = list_survey.get(position);
        // A null element leaves the holder's earlier text in place.
        if (info == null) {
            return;
        }

        String survey = info.getSurveyMan();

        Log.d("dealRealName", survey);
        // Each of the three fields shows 无 (none) when its text is empty. Unlike TableAdapter, the
        // check is for an empty string, not for the text "null".
        if (survey.equals("")) {
            holder.tv_SurveyMan.setText("无");
        } else {
            holder.tv_SurveyMan.setText(survey);
        }
        String date = info.getSurveyDate();
        if (date.equals("")) {
            holder.tv_SurveyDate.setText("无");
        } else {
            holder.tv_SurveyDate.setText(date);
        }
        String estatename = info.getEstateName();
        if (estatename.equals("")) {
            holder.tv_EstateName.setText("无");
        } else {
            holder.tv_EstateName.setText(estatename);
        }
    }

    /**
     * Row count follows the list directly, so the caller must notify the adapter after changing
     * list_survey.
     */
    @Override
    public int getItemCount() {
        return list_survey.size();
    }

    /**
     * Looks up the three TextViews once per inflated row; mView keeps the row view itself.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        private TextView tv_SurveyMan;
        private TextView tv_SurveyDate;
        private TextView tv_EstateName;

        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

            tv_SurveyMan = (TextView) itemView.findViewById(R.id.tv_SurveyMan);
            tv_SurveyDate = (TextView) itemView.findViewById(R.id.tv_SurveyDate);
            tv_EstateName = (TextView) itemView.findViewById(R.id.tv_EstateName);

        }

    }
}
