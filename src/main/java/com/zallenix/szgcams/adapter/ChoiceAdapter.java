/*
 * Backs a ListView of VerBalEntity rows, each with price figures and a checkbox whose checked
 * state is stored on the entity itself. getView reuses row views through a ViewHolder kept in the
 * view tag, and binds text and checkbox from the entity at that position. setList swaps in a new
 * list and rebuilds the static position-to-Boolean map isSelected, which every instance shares.
 * When the static isloadMore flag is set, existing map entries are kept instead of reset, and the
 * flag is then cleared.
 */
package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.VerBalEntity;
import com.zallenix.szgcams.ui.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class ChoiceAdapter extends BaseAdapter {
    private ArrayList<VerBalEntity> newlist;
    private LayoutInflater inflater = null;
    private Context context;
    /**
     * Static and public, so a caller sets it before setList to keep map selections across a
     * load-more; initSelected sets it back to false after use.
     */
    public  static boolean isloadMore=false;

    public ChoiceAdapter(Context context,ArrayList<VerBalEntity> newlist) {
       this.context=context;
        this.inflater = LayoutInflater.from(context);
        this.newlist=newlist;
    }


    /**
     * With isloadMore set and a map present, each index below size is first set to false and then
     * restored to its prior value; Boolean.TRUE.equals turns a missing or null entry into false.
     * For example, a map {0:true} grown to size 3 ends as {0:true,1:false,2:false}. Otherwise a
     * new map of size false entries replaces the old one.
     */
    private void initSelected(int size) {


        if (isSelected != null&&isloadMore==true){

            for (int i=0;i<size;i++){
                boolean wasSelected = Boolean.TRUE.equals(isSelected.get(i));
                getIsSelected().put(i, false);
                int length=newlist.size();
                //将之前的被选中的位置还原
                for (int j=0;j<length;j++){
                    if(j==i&&wasSelected){
                        getIsSelected().put(i, true);

                    }

                }
            }

            isloadMore=false;
        }else {
            isSelected= new HashMap<Integer, Boolean>();
            for (int i=0;i<size;i++){
                getIsSelected().put(i, false);
            }
        }


    }
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        ChoiceAdapter.isSelected = isSelected;
    }

    //这个集合用来保存checkbox选择的状态
    private static HashMap<Integer, Boolean> isSelected ;




    /**
     * Calls initSelected but not notifyDataSetChanged, so the owner must refresh the ListView
     * itself.
     */
    public void setList(ArrayList<VerBalEntity> newlist){
        this.newlist=newlist;
        final int size = newlist.size();
        initSelected(size);

    }
    //重写四大方法
    @Override
    public int getCount() {
        Log.e("item长度",String.valueOf(newlist.size()));
        return newlist.size();
    }

    @Override
    public Object getItem(int position) {
        return newlist.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    //得到更新后的状态
    public ArrayList<VerBalEntity> stateValue() {
        return newlist;
    }
    // 自定义视图
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {

            holder = new ViewHolder();

            convertView = inflater.inflate(R.layout.item_verbal, null);
            holder.tvtitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_area = (TextView) convertView.findViewById(R.id.tv_area);
            holder.tv_entrust= (TextView) convertView.findViewById(R.id.tv_entrust);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_total = (TextView) convertView.findViewById(R.id.tv_total);
            holder.tv_value = (TextView) convertView.findViewById(R.id.tv_value);
            holder.checkbox = (CheckBox) convertView.findViewById(R.id.checkbox_person);
            convertView.setTag(holder);//绑定ViewHolder对象
        }
        else {
            holder = (ViewHolder)convertView.getTag();//取出ViewHolder对象
        }
        //给view添加内容

        final VerBalEntity contactEntity = newlist.get(position);
        holder.tvtitle.setText(contactEntity.getProjectName());//楼盘名称
        holder.tv_area.setText("["+contactEntity.getGfa()+"]");//建筑面积
        // An isReplied value of "0" labels the row [接收委托]; any other value labels it [已处理].
        if(contactEntity.getIsReplied().equals("0")){//判断是否已处理 0未处理
            holder.tv_entrust.setText("[接收委托]");
        }else{
            holder.tv_entrust.setText("[已处理]");
        }
        holder.tv_price.setText(contactEntity.getEvaluateUnitPrice());//评估单价
        holder.tv_total.setText(contactEntity.getEvaluateTotalSum());//评估总值
        holder.tv_value.setText(contactEntity.getEvaluateNetSum());//评估净值
        Log.e("位置",""+position);

        // The listener is replaced before setChecked runs. The checked change made by binding is
        // therefore written to this row's entity, not to the entity a recycled view showed
        // earlier.
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               contactEntity.setIsSelected(isChecked);

            }
        });

        holder.checkbox.setChecked(contactEntity.isSelected());

        return convertView;
    }
}
