/*
 * Feeds a list of ForecastDetailEntity records to a RecyclerView, one row per element, using two
 * row layouts. getItemViewType reads each record's getLandorEstate value to pick a layout.
 * onCreateViewHolder inflates that layout into a matching holder that caches its TextViews, and
 * onBindViewHolder copies the record's fields into those views as text. Both the type lookup and
 * the binding index into the same list the constructor received, so the caller must notify the
 * adapter after changing that list.
 */
package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.ForecastDetailEntity;

import java.util.ArrayList;

public class RvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for the first layout, item_forecastasset with ViewHolderOne; getItemViewType
     * returns it for every record whose type value is not 1.
     */
    static final int TYPE_ITEM = 0;// 普通Item View
    /**
     * View type for the second layout, item_forecastasset1 with ViewHolderTwo; despite the name it
     * marks an ordinary data row chosen when the type value is 1, and getItemCount adds no extra
     * row for it.
     */
    static final int TYPE_FOOTER = 1;
    private Context mContext;
    /**
     * Records to show, kept as the same list object the caller passed in; each element is one row.
     */
    private ArrayList<ForecastDetailEntity> lists;
    int footerCount=1;

    public RvAdapter(Context mContext, ArrayList<ForecastDetailEntity> arrayList) {
        this.mContext = mContext;
        lists = arrayList;
    }

    /**
     * Maps the view type from getItemViewType to a layout and a holder class. Views are inflated
     * with attachToRoot false because RecyclerView adds them to the parent itself. A view type
     * other than the two constants falls through the switch and returns null, but getItemViewType
     * only ever returns one of those two.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 进行判断显示类型，来创建返回不同的View
        RecyclerView.ViewHolder holder = null;
        View view ;
        switch (viewType) {
            case TYPE_ITEM:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_forecastasset, parent, false);
                holder = new ViewHolderOne(view);
                break;
            case TYPE_FOOTER:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_forecastasset1, parent, false);
                holder = new ViewHolderTwo(view);
                break;

        }
        return holder;
    }

    /**
     * Fills one holder for one position; the branch follows the holder's class, which matches the
     * view type chosen for the same position. Both layouts share the number, name, district, Gfa,
     * OriginalSum, certificate, land number, holder, equity kind, sum, price, use, house and
     * remark fields. Only the first has RentSum, EvaluateUnitPrice, BuyDate, HoldSource,
     * EstateAddress and FinishedYear. Only the second has PlotRatio, OddYears, LandArea,
     * GroundLandPrice and BuildLandPrice.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ForecastDetailEntity info = lists.get(position);
        // A null element binds nothing, so the reused holder keeps the text from whatever row it
        // showed before.
        if (info == null) {
            return;
        }
        if (holder instanceof ViewHolderOne) {
            final ViewHolderOne viewholder=(ViewHolderOne)holder;
            // Rows are numbered from 1: position 0 shows "1" and position 4 shows "5".
            viewholder.tv_number.setText(String.valueOf(position + 1));
            viewholder.tv_object.setText(UiUtil.toUTF8(info.getEstateName()));
            viewholder.tv_DistrictName.setText(UiUtil.toUTF8(info.getDistrictName()));
            viewholder.tv_Gfa.setText(UiUtil.toUTF8(info.getGfa()));
            String OriginalSum=UiUtil.toUTF8(info.getOriginalSum());
            // A value whose text is exactly "null" is shown blank instead of the word. Any other
            // text, including an empty string, is shown as it is.
            if(OriginalSum.equals("null")){
                viewholder.tv_OriginalSum.setText("");
            }else {
                viewholder.tv_OriginalSum.setText(UiUtil.toUTF8(info.getOriginalSum()));
            }
            viewholder.tv_CertificateNo.setText(UiUtil.toUTF8(info.getCertificateNo()));
            viewholder.tv_LandNo.setText(UiUtil.toUTF8(info.getLandNo()));
            viewholder.tv_HolderName.setText(UiUtil.toUTF8(info.getHolderName()));
            String EquityKind=UiUtil.toUTF8(info.getEquityKind());
            // Equity kind "1" shows 个人 (individual). Every other value, such as "2" or "", shows
            // 企业 (enterprise).
            if(EquityKind.equals("1")){
                viewholder.tv_EquityKind.setText("个人");
            }else {
                viewholder.tv_EquityKind.setText("企业");
            }
            viewholder.tv_ReOriginalSum.setText(UiUtil.toUTF8(info.getReOriginalSum()));
            viewholder.tv_ImproveInvest.setText(UiUtil.toUTF8(info.getImproveInvest()));
            String RentSum=UiUtil.toUTF8(info.getRentSum());
            // The rent figure, which only this layout has, gets the same blanking of the text
            // "null" as OriginalSum.
            if (RentSum.equals("null")){
                viewholder.tv_RentSum.setText("");
            }else{
                viewholder.tv_RentSum.setText(RentSum);
            }
            viewholder.tv_EvaluateTotalSum.setText(UiUtil.toUTF8(info.getEvaluateTotalSum()));
            viewholder.tv_EvaluateTaxSum.setText(UiUtil.toUTF8(info.getEvaluateTaxSum()));
            viewholder.tv_EvaluateNetSum.setText(UiUtil.toUTF8(info.getEvaluateNetSum()));
            viewholder.tv_ShouldGetLandPrice.setText(UiUtil.toUTF8(info.getShouldGetLandPrice()));
            viewholder.tv_EvaluateUnitPrice.setText(UiUtil.toUTF8(info.getEvaluateUnitPrice()));
            viewholder.tv_BuyDate.setText(UiUtil.toUTF8(info.getBuyDate()));
            viewholder.tv_HoldSource.setText(UiUtil.toUTF8(info.getHoldSource()));
            viewholder.tv_EstateUse.setText(UiUtil.toUTF8(info.getEstateUse()));
            viewholder.tv_HouseType.setText(UiUtil.toUTF8(info.getHouseType()));
            viewholder.tv_HouseKind.setText(UiUtil.toUTF8(info.getHouseKind()));
            viewholder.tv_EstateAddress.setText(UiUtil.toUTF8(info.getEstateAddress()));
            viewholder.tv_FinishedYear.setText(UiUtil.toUTF8(info.getFinishedYear()));
            viewholder.tv_DetailRemark.setText(UiUtil.toUTF8(info.getDetailRemark()));

        }else  {
            // Reached for every holder that is not a ViewHolderOne, so this branch relies on
            // onCreateViewHolder creating only the two holder types; any other holder class would
            // make this cast throw ClassCastException.
            final ViewHolderTwo viewholder=(ViewHolderTwo)holder;
            // Numbered from position like the first layout, so numbering runs across both row types.
            viewholder.tv_number1.setText(String.valueOf(position + 1));
            viewholder.tv_object.setText(UiUtil.toUTF8(info.getEstateName()));
            viewholder.tv_DistrictName.setText(UiUtil.toUTF8(info.getDistrictName()));
            viewholder.tv_Gfa.setText(UiUtil.toUTF8(info.getGfa()));
            String OriginalSum=UiUtil.toUTF8(info.getOriginalSum());
            if(OriginalSum.equals("null")){
                viewholder.tv_OriginalSum.setText("");
            }else {
                viewholder.tv_OriginalSum.setText(UiUtil.toUTF8(info.getOriginalSum()));
            }
            viewholder.tv_CertificateNo.setText(UiUtil.toUTF8(info.getCertificateNo()));
            viewholder.tv_LandNo.setText(UiUtil.toUTF8(info.getLandNo()));
            viewholder.tv_HolderName.setText(UiUtil.toUTF8(info.getHolderName()));
            String EquityKind=UiUtil.toUTF8(info.getEquityKind());
            // Same mapping as the first layout: "1" gives 个人 and anything else gives 企业.
            if(EquityKind.equals("1")){
                viewholder.tv_EquityKind.setText("个人");
            }else {
                viewholder.tv_EquityKind.setText("企业");
            }
            viewholder.tv_ReOriginalSum.setText(UiUtil.toUTF8(info.getReOriginalSum()));
            viewholder.tv_ImproveInvest.setText(UiUtil.toUTF8(info.getImproveInvest()));
            String PlotRatio=UiUtil.toUTF8(info.getPlotRatio());
            // PlotRatio exists only in the second layout and gets the same blanking of the text
            // "null".
            if (PlotRatio.equals("null")){
                viewholder.tv_PlotRatio.setText("");
            }else{
                viewholder.tv_PlotRatio.setText(PlotRatio);
            }
            viewholder.tv_EvaluateTotalSum.setText(UiUtil.toUTF8(info.getEvaluateTotalSum()));
            viewholder.tv_EvaluateTaxSum.setText(UiUtil.toUTF8(info.getEvaluateTaxSum()));
            viewholder.tv_EvaluateNetSum.setText(UiUtil.toUTF8(info.getEvaluateNetSum()));
            viewholder.tv_ShouldGetLandPrice.setText(UiUtil.toUTF8(info.getShouldGetLandPrice()));
            viewholder.tv_OddYears.setText(UiUtil.toUTF8(info.getOddYears()));
            viewholder.tv_LandArea.setText(UiUtil.toUTF8(info.getLandArea()));
            viewholder.tv_GroundLandPrice .setText(UiUtil.toUTF8(info.getGroundLandPrice()));
            viewholder.tv_EstateUse.setText(UiUtil.toUTF8(info.getEstateUse()));
            viewholder.tv_HouseType.setText(UiUtil.toUTF8(info.getHouseType()));
            viewholder.tv_HouseKind.setText(UiUtil.toUTF8(info.getHouseKind()));
            viewholder.tv_BuildLandPrice.setText(UiUtil.toUTF8(info.getBuildLandPrice()));
            viewholder.tv_DetailRemark.setText(UiUtil.toUTF8(info.getDetailRemark()));
        }
    }

    /**
     * Parses the record's getLandorEstate text as an integer. A value of 1 gives TYPE_FOOTER,
     * because the inner comparison with zero cannot match when type is 1. Any other integer, such
     * as 0 or 2, gives TYPE_ITEM. Text that is not a decimal integer, or null, makes
     * Integer.parseInt throw NumberFormatException, so every record needs a numeric value here.
     * Worked case: "1" selects item_forecastasset1 and "0" selects item_forecastasset.
     */
    @Override
    public int getItemViewType(int position) {
        int type=Integer.parseInt(lists.get(position).getLandorEstate());
        if (type == 1) {
            int two=0;
            if(type==two){
                return TYPE_ITEM;
            }else{
                return TYPE_FOOTER;
            }

        }

        return TYPE_ITEM;
    }

    /**
     * One row per list element, with no header or footer rows added.
     */
    @Override
    public int getItemCount() {
        return lists.size();
    }
    /**
     * Holds the TextViews of item_forecastasset, looked up once when the holder is created so that
     * binding does not search the view tree on every call. Every id used here must exist in that
     * layout; otherwise findViewById returns null and the matching setText in onBindViewHolder
     * throws NullPointerException.
     */
    class ViewHolderOne extends RecyclerView.ViewHolder{
        public TextView tv_number ;
        public TextView tv_object ;
        public TextView tv_DistrictName ;
        public TextView tv_Gfa ;
        public TextView tv_OriginalSum;
        public TextView tv_CertificateNo ;
        public TextView tv_LandNo ;
        public TextView tv_HolderName ;
        public TextView tv_EquityKind ;
        public TextView tv_ReOriginalSum ;
        public TextView tv_ImproveInvest ;
        public TextView tv_EvaluateUnitPrice;
        public TextView tv_EvaluateTotalSum ;
        public TextView tv_EvaluateTaxSum ;
        public TextView tv_EvaluateNetSum ;
        public TextView tv_ShouldGetLandPrice ;
        public TextView tv_RentSum;
        public TextView tv_BuyDate ;
        public TextView tv_HoldSource ;
        public TextView tv_EstateUse ;
        public TextView tv_HouseType ;
        public TextView tv_HouseKind ;
        public TextView tv_EstateAddress ;
        public TextView tv_FinishedYear ;
        public TextView tv_DetailRemark ;
        public ViewHolderOne(View itemView) {
            super(itemView);
            tv_number=(TextView)itemView.findViewById(R.id.tv_number);
            tv_object=(TextView)itemView.findViewById(R.id.tv_object);
            tv_DistrictName=(TextView)itemView.findViewById(R.id.tv_DistrictName);
            tv_Gfa=(TextView)itemView.findViewById(R.id.tv_Gfa);
            tv_OriginalSum=(TextView)itemView.findViewById(R.id.tv_OriginalSum);
            tv_CertificateNo=(TextView)itemView.findViewById(R.id.tv_CertificateNo);
            tv_LandNo=(TextView)itemView.findViewById(R.id.tv_LandNo);
            tv_HolderName=(TextView)itemView.findViewById(R.id.tv_HolderName);
            tv_EquityKind=(TextView)itemView.findViewById(R.id.tv_EquityKind);
            tv_ReOriginalSum=(TextView)itemView.findViewById(R.id.tv_ReOriginalSum);
            tv_ImproveInvest=(TextView)itemView.findViewById(R.id.tv_ImproveInvest);
            tv_EvaluateUnitPrice=(TextView)itemView.findViewById(R.id.tv_EvaluateUnitPrice);
            tv_EvaluateTotalSum=(TextView)itemView.findViewById(R.id.tv_EvaluateTotalSum);
            tv_EvaluateTaxSum=(TextView)itemView.findViewById(R.id.tv_EvaluateTaxSum);
            tv_EvaluateNetSum=(TextView)itemView.findViewById(R.id.tv_EvaluateNetSum);
            tv_ShouldGetLandPrice=(TextView)itemView.findViewById(R.id.tv_ShouldGetLandPrice);
            tv_RentSum=(TextView)itemView.findViewById(R.id.tv_RentSum);
            tv_BuyDate=(TextView)itemView.findViewById(R.id.tv_BuyDate);
            tv_HoldSource=(TextView)itemView.findViewById(R.id.tv_HoldSource);
            tv_EstateUse=(TextView)itemView.findViewById(R.id.tv_EstateUse);
            tv_HouseType=(TextView)itemView.findViewById(R.id.tv_HouseType);
            tv_HouseKind=(TextView)itemView.findViewById(R.id.tv_HouseKind);
            tv_EstateAddress=(TextView)itemView.findViewById(R.id.tv_EstateAddress);
            tv_FinishedYear=(TextView)itemView.findViewById(R.id.tv_FinishedYear);
            tv_DetailRemark=(TextView)itemView.findViewById(R.id.tv_DetailRemark);
        }
    }
    /**
     * Same caching for item_forecastasset1. Its number view uses the id tv_number1, and it holds
     * the PlotRatio, OddYears, LandArea, GroundLandPrice and BuildLandPrice views that
     * ViewHolderOne lacks. The same rule holds: each id must exist in this layout or binding
     * throws.
     */
    class ViewHolderTwo extends RecyclerView.ViewHolder{
        public TextView tv_number1;
        public TextView tv_object;
        public TextView tv_DistrictName;
        public TextView tv_LandNo;
        public TextView tv_CertificateNo;
        public TextView tv_HolderName;
        public TextView tv_EstateUse;
        public TextView tv_PlotRatio ;
        public TextView tv_OriginalSum;
        public TextView tv_OddYears;
        public TextView tv_LandArea;
        public TextView tv_GroundLandPrice;
        public TextView tv_Gfa;
        public TextView tv_BuildLandPrice;
        public TextView tv_EvaluateTotalSum;
        public TextView tv_EvaluateTaxSum;
        public TextView tv_EvaluateNetSum;
        public TextView tv_ShouldGetLandPrice;
        public TextView tv_EquityKind ;
        public TextView tv_ReOriginalSum ;
        public TextView tv_ImproveInvest;
        public TextView tv_DetailRemark ;
        public TextView tv_HouseType;
        public TextView tv_HouseKind ;
        public ViewHolderTwo(View itemView) {
            super(itemView);
            tv_number1=(TextView)itemView.findViewById(R.id.tv_number1);
            tv_object=(TextView)itemView.findViewById(R.id.tv_object);
            tv_DistrictName=(TextView)itemView.findViewById(R.id.tv_DistrictName);
            tv_LandNo=(TextView)itemView.findViewById(R.id.tv_LandNo);
            tv_CertificateNo=(TextView)itemView.findViewById(R.id.tv_CertificateNo);
            tv_HolderName=(TextView)itemView.findViewById(R.id.tv_HolderName);
            tv_EstateUse=(TextView)itemView.findViewById(R.id.tv_EstateUse);
            tv_PlotRatio=(TextView)itemView.findViewById(R.id.tv_PlotRatio);
            tv_OriginalSum=(TextView)itemView.findViewById(R.id.tv_OriginalSum);
            tv_OddYears=(TextView)itemView.findViewById(R.id.tv_OddYears);
            tv_LandArea=(TextView)itemView.findViewById(R.id.tv_LandArea);
            tv_GroundLandPrice=(TextView)itemView.findViewById(R.id.tv_GroundLandPrice);
            tv_Gfa=(TextView)itemView.findViewById(R.id.tv_Gfa);
            tv_BuildLandPrice=(TextView)itemView.findViewById(R.id.tv_BuildLandPrice);
            tv_EvaluateTotalSum=(TextView)itemView.findViewById(R.id.tv_EvaluateTotalSum);
            tv_EvaluateTaxSum=(TextView)itemView.findViewById(R.id.tv_EvaluateTaxSum);
            tv_EvaluateNetSum=(TextView)itemView.findViewById(R.id.tv_EvaluateNetSum);
            tv_ShouldGetLandPrice=(TextView)itemView.findViewById(R.id.tv_ShouldGetLandPrice);
            tv_EquityKind=(TextView)itemView.findViewById(R.id.tv_EquityKind);
            tv_ReOriginalSum=(TextView)itemView.findViewById(R.id.tv_ReOriginalSum);
            tv_ImproveInvest=(TextView)itemView.findViewById(R.id.tv_ImproveInvest);
            tv_DetailRemark=(TextView)itemView.findViewById(R.id.tv_DetailRemark);
            tv_HouseType=(TextView)itemView.findViewById(R.id.tv_HouseType);
            tv_HouseKind=(TextView)itemView.findViewById(R.id.tv_HouseKind);
        }
    }
}
