/*
 * Binds each DetailEntity in a list to one editable form row in a RecyclerView and writes user
 * edits straight back into that entity. onBindViewHolder fills the row's text fields, builds
 * option lists for four spinners with the entity's current value moved to the front, and attaches
 * listeners: text watchers and spinner selections update the entity, and the two date fields open
 * picker dialogs. The last value picked in any row's spinners is kept in shared adapter fields,
 * and addNewItem uses those values to seed a new row. removeData deletes a row and renotifies the
 * rows after it so their positions stay current.
 */
package com.zallenix.szgcams.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.androidlib.utils.DateUtil;
import com.zallenix.androidlib.utils.MonPickerDialog;
import com.zallenix.androidlib.utils.YearPickerDialog;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.DetailEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The entity list is stored as passed in, so edits made in rows change the caller's objects; the
 * option templates are filled once in the constructor and copied on every bind.
 */
public class HouseAadpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<DetailEntity> list;
    private List<String> areas;
    /**
     * Template labels for the owner-kind spinner; onBindViewHolder maps "个人" to code "1" and "企业"
     * to code "2".
     */
    private ArrayList<String> type = new ArrayList<>();
    private ArrayList<String> usetype = new ArrayList<>();
    private ArrayList<String> housekind = new ArrayList<>();
    /**
     * Scratch value shared by every bind; each pass of the owner-kind loop sets it from the
     * current label before comparing, so a value left by an earlier row does not affect the
     * comparison.
     */
    private int typeindex = 1;
    /**
     * These four strings hold the last spinner choice made in any row, not one per row, and
     * addNewItem copies them into a new entity.
     */
    String districtname = "";
    String nature = "";
    String use = "";
    String haskind = "";
    /**
     * Replaces the district source list used when rows are bound; it triggers no redraw, so rows
     * already on screen keep their old lists until they are bound again.
     */
    public void setAreas(List<String> areas) {
        this.areas = areas;
        Log.d("传递过来的区域","HouseAadpter:"+areas);
    }

    /**
     * The context is used to inflate rows and show dialogs and toasts; the label templates are
     * filled in a fixed order, which is the default spinner order when an entity has no matching
     * value.
     */
    public HouseAadpter(ArrayList<DetailEntity> list, Context context,List<String> areas) {
        this.context = context;
        this.list = list;
        this.areas = areas;
        type.add("个人");
        type.add("企业");
        housekind.add("住宅");
        housekind.add("非住宅");
        usetype.add("住宅");
        usetype.add("别墅");
        usetype.add("商业");
        usetype.add("商铺");
        usetype.add("商住");
        usetype.add("商业金融业");
        usetype.add("公寓");
        usetype.add("单身公寓");
        usetype.add("商务公寓");
        usetype.add("综合楼");
        usetype.add("酒店");
        usetype.add("办公");
        usetype.add("工业");
        usetype.add("仓储");
        usetype.add("仓库");
        usetype.add("厂房");
        usetype.add("宿舍");
        usetype.add("单身宿舍");
        usetype.add("工业配套");
        usetype.add("其它");

    }
    /**
     * Every row uses the same layout, so viewType is ignored; passing false lets RecyclerView
     * attach the inflated view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_orderone, parent, false);
        return new OneViewHolder(view);
    }

    /**
     * A null list counts as empty, so an adapter built before data arrives shows no rows.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Runs on every bind, including rebinds of recycled holders, and rebuilds the spinner lists
     * and listeners from the entity at this position; the listeners capture info, so each edit
     * updates the entity bound to the row at that moment.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final DetailEntity info = list.get(position);
        // A null entry or another holder type skips all binding, so the row keeps whatever an
        // earlier bind left in it.
        if (info != null && holder instanceof OneViewHolder) {
//楼盘名
            String Estatename = info.getEstateName();
            // A name equal to the literal text "null" is shown as an empty field.
            if (Estatename.equals("null")) {
                ((OneViewHolder) holder).et_tenement_name.setText("");
            } else {
                ((OneViewHolder) holder).et_tenement_name.setText(Estatename);
            }
            ((OneViewHolder) holder).et_covered_area.setText(info.getGfa());
            ((OneViewHolder) holder).et_acreage.setText(info.getLandArea());
            ((OneViewHolder) holder).et_purchasing.setText(info.getOriginalSum());
            ((OneViewHolder) holder).et_obligee.setText(info.getHolderName());
            ((OneViewHolder) holder).et_remark.setText(info.getDetailRemark());
            //建成年份
            ((OneViewHolder) holder).tv_completion_year.setText(info.getFinishedYear());
            ((OneViewHolder) holder). tv_completion_year.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker opens at today's date, not at the year already shown in the
                    // field.
                    final Calendar calendar = Calendar.getInstance();//日历对象
                    final DatePickerDialog dpd = new YearPickerDialog(context, 3, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // Only year and month are set and the "yyyy" format keeps just the
                            // year; the text set here passes through the completion-year
                            // TextWatcher below into the entity.
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, monthOfYear);
                            ((OneViewHolder) holder).tv_completion_year.setText(DateUtil.clanderTodatetime(calendar, "yyyy"));
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    dpd.show();//显示DatePickerDialog组件
                }
            });
            //记录日期 、月份
            ((OneViewHolder) holder). tv_recorddate.setText(info.getBuyDate());
            ((OneViewHolder) holder). tv_recorddate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Calendar calendar = Calendar.getInstance();//日历对象
                    final DatePickerDialog dpd = new MonPickerDialog(context, 3, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // All three parts are set so the "yyyy-MM-dd" string carries the
                            // picked day.
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, monthOfYear);
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            ((OneViewHolder) holder).tv_recorddate.setText(DateUtil.clanderTodatetime(calendar, "yyyy-MM-dd"));
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    dpd.show();//显示DatePickerDialog组件
                }
            });
            //权利人性质
            String equityKind = info.getEquityKind();
            Log.e("获取的权利人性质", equityKind + "");

            String xzq = info.getDistrictName();
            Log.e("获取的行政区域", xzq + "");
            // Built fresh on each bind so reordering never changes areas. Example: areas [A, B, C]
            // with district B becomes [A, C] after the removal loop, then [B, A, C], so B is the
            // first entry.
            final ArrayList<String> listsz = new ArrayList<String>();
            // With no district the list is a plain copy of areas; with a district but an empty
            // areas list, the list stays empty and the district is not added.
            if (xzq == null) {
                for (int i = 0; i < areas.size(); i++) {
                    listsz.add(areas.get(i));
                    Log.e("总行政区域的个数", i + "");
                }
            } else if (areas.size() > 0) {
                for (int i = 0; i < areas.size(); i++) {
                    listsz.add(areas.get(i));
                    Log.e("总行政区域的个数", i + "");
                }
                for (int i = 0; i < listsz.size(); i++) {
                    if (listsz.get(i).equals(xzq)) {
                        listsz.remove(i);
                        Log.e("行政区域", i + "");
                    }
                }
                // Putting the current value at index 0 makes it the spinner's default selection.
                listsz.add(0, xzq);
                System.out.print(xzq + "");
            }
            //spin_xzq
            ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, listsz);
            Log.d("onBindViewHolder: ", listsz.toString());
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();//更新数据适配器
            ((OneViewHolder) holder).spin_xzq1.setAdapter(arrayAdapter);
            ((OneViewHolder) holder).spin_xzq1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                           long arg3) {
                    // arg2 indexes listsz, the same list the adapter shows, so the position maps
                    // directly to the label. A Spinner also reports its initial position once laid
                    // out, so the front value is written back unchanged after a bind.
                    districtname = listsz.get(arg2);
                    Log.e("districtname", districtname);
                    info.setDistrictName(districtname);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
            //登记性质
            final List<String> list_type = new ArrayList<>();
            // Without an owner kind both labels appear in template order.
            if (equityKind == null) {
                list_type.addAll(type);
            } else {
                for (int i = 0; i < type.size(); i++) {
                    list_type.add(type.get(i));
                    Log.e("性质的个数", i + "");
                }

                // Drops the label whose code equals equityKind, and the branches after the loop
                // put that label back at the front. Example: "1" removes "个人" at index 0 leaving
                // ["企业"], then inserts "个人" at 0; "2" gives ["企业", "个人"]. Any other code removes
                // and adds nothing.
                for (int i = 0; i < list_type.size(); i++) {

                    if (list_type.get(i).equals("个人")) {
                        typeindex = 1;
                    }
                    if (list_type.get(i).equals("企业")) {
                        typeindex = 2;
                    }
                    if (String.valueOf(typeindex).equals(equityKind)) {
                        list_type.remove(i);
                    }
                }//与当前性质匹配的选项放在集合的第一位
                if (equityKind.equals("1")) {
                    list_type.add(0, "个人");
                } else if (equityKind.equals("2")) {
                    list_type.add(0, "企业");
                }
            }

            System.out.print(equityKind + "");
            Log.d("onBindViewHolder: ", list_type.toString());
            ArrayAdapter<String> house_adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list_type);
            house_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            ((OneViewHolder) holder).sp_droittype.setAdapter(house_adapter);
            ((OneViewHolder) holder).sp_droittype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                           long arg3) {
                    // The spinner shows labels but the entity stores codes, so the label is mapped
                    // back to "1" or "2"; the shared nature field keeps the label text.
                    nature = list_type.get(arg2);
                    Log.e("nature", nature);
                    if (nature.equals("个人")) {
                        info.setEquityKind("1");
                    } else if (nature.equals("企业")) {
                        info.setEquityKind("2");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            // Same front-moving scheme as the district list but with no null branch: the entity's
            // use is inserted at index 0 even when it matches no template entry. Example: "酒店" at
            // index 10 is removed and reinserted at 0, keeping 20 entries; an unknown value makes
            // 21.
            String estateUse = info.getEstateUse();
            final ArrayList<String> list_use = new ArrayList<String>();
            for (int i = 0; i < usetype.size(); i++) {
                list_use.add(usetype.get(i));
                Log.e("总个数", i + "");
            }
            for (int i = 0; i < list_use.size(); i++) {
                if (list_use.get(i).equals(estateUse)) {
                    list_use.remove(i);
                    Log.e("行政区域", i + "");
                }
            }
                list_use.add(0, estateUse);
            System.out.print(estateUse + "");
            ArrayAdapter arrayAdapter1 = new ArrayAdapter(context, android.R.layout.simple_spinner_item, list_use);
            arrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter1.notifyDataSetChanged();//更新数据适配器
            ((OneViewHolder) holder).sp_use.setAdapter(arrayAdapter1);
            ((OneViewHolder) holder).sp_use.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                           long arg3) {
                    // The chosen label is stored as is; use needs no code mapping.
                    use = list_use.get(arg2);
                    Log.e("use", use);
                    info.setEstateUse(use);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

//房屋类型
            String house = info.getHouseKind();
            // Same scheme for house kind: a known kind becomes the first of the two entries, while
            // any other value is added at the front as a third entry.
            final ArrayList<String> list_kind = new ArrayList<String>();
            for (int i = 0; i < housekind.size(); i++) {
                list_kind.add(housekind.get(i));
                Log.e("总个数", i + "");
            }
            for (int i = 0; i < list_kind.size(); i++) {
                if (list_kind.get(i).equals(house)) {
                    list_kind.remove(i);
                }
            }
                list_kind.add(0, house);
            System.out.print(house + "");
            ArrayAdapter arrayAdapter2 = new ArrayAdapter(context, android.R.layout.simple_spinner_item, list_kind);
            arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter2.notifyDataSetChanged();//更新数据适配器
            ((OneViewHolder) holder).sp_roomtype.setAdapter(arrayAdapter2);
            ((OneViewHolder) holder).sp_roomtype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                           long arg3) {
                    // Selection writes the label into the entity and the shared haskind field.
                    haskind = list_kind.get(arg2);
                    Log.e("haskind", haskind);
                    info.setHouseKind(haskind);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            // 楼盘名
            ((OneViewHolder) holder). et_tenement_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // afterTextChanged fires after every edit, so the entity holds the field's
                    // full current text; the watchers below follow the same pattern for their own
                    // setters.
                    info.setEstateName(s.toString());
                }
            });


            //建筑面积
            ((OneViewHolder) holder). et_covered_area.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Areas and sums are stored as raw text; nothing here parses or checks them as
                    // numbers.
                    info.setGfa(s.toString());

                }
            });

            //占地面积
            ((OneViewHolder) holder). et_acreage.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    info.setLandArea(s.toString());
                }
            });
            //原值
            ((OneViewHolder) holder). et_purchasing.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {
                    info.setOriginalSum(s.toString());


                }
            });

            //权利人
            ((OneViewHolder) holder).et_obligee.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    info.setHolderName(s.toString());
                }
            });
            //建成年份
            ((OneViewHolder) holder).tv_completion_year.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Catches text set by the year picker as well as any other setText on this
                    // view, keeping the finished year in step with the label.
                    info.setFinishedYear(s.toString());
                }
            });

            // 备注
            ((OneViewHolder) holder).et_remark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    info.setDetailRemark(s.toString());
                }
            });

            //删除按钮
            ((OneViewHolder) holder).img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The live adapter position is read at click time because the bound position
                    // goes stale once rows are added or removed above this one.
                    int pos = ((OneViewHolder) holder).getAdapterPosition();
                    // With exactly one row the delete is refused with a toast, so the list keeps
                    // at least one entry; NO_POSITION means the row is mid-removal or not laid
                    // out, and the click is ignored.
                    if (list.size() < 2 && list.size() != 0) {
                        Toast.makeText(context, "默认的不能删除", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (pos != RecyclerView.NO_POSITION)
                        removeData(pos);
                }
            });
            // Copies the widgets' current values into a new DetailEntity; spinner fields receive
            // the displayed labels, so the owner kind here is a label such as "个人" rather than a
            // code.
            DetailEntity detailEntity=new DetailEntity();
            detailEntity.setEstateName(((OneViewHolder) holder). et_tenement_name.getText().toString());
            detailEntity.setDistrictName((String) ((OneViewHolder) holder).spin_xzq1.getSelectedItem());
            detailEntity.setGfa(((OneViewHolder) holder).et_covered_area.getText().toString());
            detailEntity.setLandArea(((OneViewHolder) holder).et_acreage.getText().toString());
            detailEntity.setOriginalSum(((OneViewHolder) holder).et_purchasing.getText().toString());
            detailEntity.setHolderName( ((OneViewHolder) holder).et_obligee.getText().toString());
            detailEntity.setEquityKind((String) ((OneViewHolder) holder).sp_droittype.getSelectedItem());
            detailEntity.setFinishedYear(((OneViewHolder) holder).tv_completion_year.getText().toString());
            detailEntity.setDetailRemark( ((OneViewHolder) holder).et_remark.getText().toString());
            detailEntity.setBuyDate(((OneViewHolder) holder). tv_recorddate.getText().toString());
            detailEntity.setEstateUse((String) ((OneViewHolder) holder).sp_use.getSelectedItem());
            detailEntity.setHouseKind((String) ((OneViewHolder) holder).sp_roomtype.getSelectedItem());
        }
    }
    //去除重复的数据方法，保持唯一
    public static List removeDuplicate(List<String> list) {
        // Removes later copies in place, keeps each value's first occurrence and returns the same
        // list object. The inner loop runs from the end down to i+1 so a removal only shifts
        // entries already checked. Example: [a, b, a, c, b] becomes [a, b, c, b] at i=0 and [a, b,
        // c] at i=1. An empty list skips the loop since size-1 is -1.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    /**
     * 新增子项
     *
     * @param position
     */
    public void addNewItem(int position) {
        // A null list is replaced so the insert below has a target.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Text fields start empty, while district, owner kind, use and house kind come from the
        // last spinner choice in any row, or the initial empty strings if no spinner has reported
        // yet.
        DetailEntity detailEntity = new DetailEntity();
        detailEntity.setEstateName("");
        detailEntity.setDistrictName(districtname);
        detailEntity.setGfa("");
        detailEntity.setLandArea("");
        detailEntity.setOriginalSum("");
        detailEntity.setHolderName("");
        detailEntity.setEquityKind(nature);
        detailEntity.setFinishedYear("");
        detailEntity.setDetailRemark("");
        detailEntity.setBuyDate("");
        detailEntity.setEstateUse(use);
        detailEntity.setHouseKind(haskind);
        // position must lie between 0 and the current size inclusive, or ArrayList.add throws
        // IndexOutOfBoundsException.
        list.add(position, detailEntity);
        notifyItemInserted(position);
        // Rebinds the new row and every row after it so their listeners see the shifted entities.
        // Example: inserting at 1 into two rows gives size 3 and rebinds positions 1 and 2.
        notifyItemRangeChanged(position, list.size() - position);
    }

    /**
     * 删除自己
     *
     * @param position
     */
    public void removeData(int position) {
        // Does nothing on a null or empty list; position must be a valid index or remove throws.
        if (!(list == null) && !list.isEmpty()) {
            list.remove(position);
            notifyItemRemoved(position);
            // When the last row was removed there is nothing below it to refresh. Example:
            // removing index 1 of four rows leaves size 3, so later rows are rebound; removing
            // index 3 leaves size 3 and skips the call.
            if (position != (list.size())) {
                notifyItemRangeChanged(position, this.getItemCount());
            }
        }
    }
    /**
     * 子项的布局
     */
    class OneViewHolder extends RecyclerView.ViewHolder {
        /**
         * View references are looked up once per inflated row in the constructor and reused on
         * each bind of this holder.
         */
        private EditText et_tenement_name;//楼盘名
        private Spinner spin_xzq1;
        private EditText et_covered_area;//建筑面积
        private EditText et_acreage;//占地面积
        private EditText et_purchasing;//原值
        private EditText et_obligee;//权利人
        private Spinner sp_droittype;//权利人性质
        private TextView tv_completion_year;//建成年份
        private TextView et_remark;//备注
        private TextView tv_recorddate;//记录时间
        private ImageView img_delete;//删除按钮
        private Spinner sp_use;
        private Spinner sp_roomtype;
        public View mView;

        public OneViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            et_tenement_name = (EditText) itemView.findViewById(R.id.et_tenement_name);
            spin_xzq1 = (Spinner) itemView.findViewById(R.id.spin_xzq1);
            et_covered_area = (EditText) itemView.findViewById(R.id.et_covered_area);
            et_acreage = (EditText) itemView.findViewById(R.id.et_acreage);
            et_purchasing = (EditText) itemView.findViewById(R.id.et_purchasing);
            et_obligee = (EditText) itemView.findViewById(R.id.et_obligee);
            sp_droittype = (Spinner) itemView.findViewById(R.id.sp_droittype);
            tv_completion_year = (TextView) itemView.findViewById(R.id.tv_completion_year);
            et_remark = (EditText) itemView.findViewById(R.id.et_remark);
            img_delete = (ImageView) itemView.findViewById(R.id.img_delete);
            tv_recorddate = (TextView) itemView.findViewById(R.id.tv_recorddate);
            sp_use = (Spinner) itemView.findViewById(R.id.sp_use);
            sp_roomtype = (Spinner) itemView.findViewById(R.id.sp_roomtype);
        }
    }
}
