/*
 * Binds a list of DetailEntity records to a RecyclerView of editable form rows. onCreateViewHolder
 * chooses, by view type, between the item_orderone layout with OneViewHolder and the
 * item_asessadded layout with TwoViewHolder. onBindViewHolder copies the entity's text fields into
 * a OneViewHolder's inputs. Holders look up their views once when constructed, so binding only
 * sets text.
 */
package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.DetailEntity;

import java.util.ArrayList;

public class DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<DetailEntity> lists;
    private Context mContext;
    /**
     * View-type codes checked in onCreateViewHolder: ONE_ITEM selects item_orderone, and TWO_ITEM
     * selects item_asessadded.
     */
    public static final int ONE_ITEM = 1;
    public static final int TWO_ITEM = 2;

    public DetailAdapter(ArrayList<DetailEntity> lists, Context mContext){
        this.lists = lists;
        this.mContext = mContext;
    }
    @Override
    public int getItemViewType(int position) {
        return -1;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        if(viewType == ONE_ITEM){
            // Inflating against parent with attachToRoot false applies the RecyclerView's layout
            // params without adding the view, since RecyclerView attaches it itself.
            View v = mInflater.inflate(R.layout.item_orderone, parent, false);
            holder = new OneViewHolder(v);
        }else if(viewType == TWO_ITEM){
            View v = mInflater.inflate(R.layout.item_asessadded, parent, false);
            holder = new TwoViewHolder(v);
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entity is read before the holder type is checked; a null entry returns early and
        // leaves the recycled row's previous text in place.
        DetailEntity out_info = lists.get(position);
        if (out_info == null){
            return;
        }
        if(holder instanceof OneViewHolder){/*离线编辑*/

            String Estatename =  out_info.getEstateName();
            // The literal string "null" is shown as an empty field, so a value stored as that text
            // does not appear as the word null.
            if (Estatename.equals("null")){
                ((OneViewHolder) holder).et_tenement_name.setText("");
            }else {
                ((OneViewHolder) holder).et_tenement_name.setText(Estatename);
            }
            ((OneViewHolder) holder).et_covered_area.setText(out_info.getGfa());
            ((OneViewHolder) holder).et_acreage.setText(out_info.getLandArea());
            ((OneViewHolder) holder).et_purchasing.setText(out_info.getOriginalSum());

            ((OneViewHolder) holder).et_obligee.setText(out_info.getHolderName());

            ((OneViewHolder) holder).tv_completion_year.setText(out_info.getFinishedYear());

            ((OneViewHolder) holder).et_remark.setText(out_info.getDetailRemark());


        }else if(holder instanceof TwoViewHolder){/*离线编辑*/

        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return lists == null ? 0 : lists.size();
    }

    /**
     * Holds the inputs of item_orderone; onBindViewHolder writes text to seven of its fields and
     * does not touch the two spinners.
     */
    class OneViewHolder extends RecyclerView.ViewHolder{
        private EditText et_tenement_name;/* 楼盘  */
        private Spinner spin_xzq1;/* 行政区 */
        private EditText et_covered_area;/* 建筑面积  */
        private EditText et_acreage;/* 占地面积  */
        private EditText et_purchasing;/*  购入时原值 */
        private EditText et_obligee;/* 权利人 */
        private Spinner sp_droittype;/* 产权类型*/
        private TextView tv_completion_year;/* 竣工年份  */
        private TextView et_remark;/* 备注  */
        /**
         * Same view as itemView, kept in a public field.
         */
        public View mView;
        public OneViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            et_tenement_name = (EditText) itemView.findViewById(R.id.et_tenement_name);
            spin_xzq1 = (Spinner) itemView.findViewById(R.id.spin_xzq1);
           et_covered_area = (EditText) itemView.findViewById(R.id.et_covered_area);
           et_acreage = (EditText) itemView.findViewById(R.id.et_acreage);
           et_purchasing = (EditText) itemView.findViewById(R.id.et_purchasing);
           et_obligee= (EditText) itemView.findViewById(R.id.et_obligee);
            sp_droittype = (Spinner) itemView.findViewById(R.id.sp_droittype);
            tv_completion_year= (TextView) itemView.findViewById(R.id.tv_completion_year);
            et_remark = (EditText) itemView.findViewById(R.id.et_remark);
        }
    }
    /**
     * Holds the inputs of item_asessadded, a district spinner and eleven text fields, each found
     * once in the constructor.
     */
    class TwoViewHolder extends RecyclerView.ViewHolder{
        private EditText et_groundposition;
        private Spinner spin_district;
        private EditText et_Parcelnumber;
        private EditText et_landuse;
        private EditText et_landperson;
        private EditText et_landobject;
        private EditText et_ratio;
        private EditText et_original;
        private EditText et_durable;
        private EditText et_arealand;
        private EditText et_buildingarea;
        private TextView et_remark;
        public TwoViewHolder(View itemView) {
            super(itemView);
            et_groundposition = (EditText) itemView.findViewById(R.id.et_groundposition);
           spin_district = (Spinner) itemView.findViewById(R.id.spin_district);
           et_Parcelnumber = (EditText) itemView.findViewById(R.id.et_Parcelnumber);
            et_landuse = (EditText) itemView.findViewById(R.id.et_landuse);
            et_landperson= (EditText) itemView.findViewById(R.id.et_landperson);
            et_landobject= (EditText) itemView.findViewById(R.id.et_landobject);
            et_ratio = (EditText) itemView.findViewById(R.id.et_ratio);
            et_original = (EditText) itemView.findViewById(R.id.et_original);
            et_durable = (EditText) itemView.findViewById(R.id.et_durable);
            et_arealand= (EditText) itemView.findViewById(R.id.et_arealand);
            et_buildingarea = (EditText) itemView.findViewById(R.id.et_buildingarea);
            // et_remark is typed TextView here, as in OneViewHolder, although the found view is
            // cast to EditText.
            et_remark= (EditText) itemView.findViewById(R.id.et_remark);
        }
    }

}
