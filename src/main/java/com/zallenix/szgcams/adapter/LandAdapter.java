package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.LandEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Land counterpart of HouseAadpter: edits a list of LandEntity rows in place, one item_asessadded
 * row each. Text edits and the district choice write straight back into the entities of the list
 * passed in, which the caller reads when it saves the land details.
 */
public class LandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<LandEntity> list;
    private List<String> areas;
    /**
     * Last district chosen in any row; addNewItem gives it to the new row.
     */
    String districtname = "";

    public LandAdapter(ArrayList<LandEntity> list, Context context, List<String> areas) {
        this.list = list;
        this.context = context;
        this.areas = areas;
    }

    /**
     * Only rows bound after this call use the new list; the caller notifies afterwards.
     */
    public void setAreas(List<String> areas) {
        this.areas = areas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_asessadded, parent, false);
        return new LandViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final LandEntity info = list.get(position);
        if (info == null || !(holder instanceof LandViewHolder)) {
            return;
        }
        final LandViewHolder vh = (LandViewHolder) holder;
        // The watchers write into vh.info, so it is cleared while the row's own values are put in.
        vh.info = null;
        vh.et_groundposition.setText(info.getEstateName());//宗地位置
        vh.et_Parcelnumber.setText(info.getLandNo());//宗地号
        vh.et_landuse.setText(info.getCertificateNo());//权证号
        vh.et_landperson.setText(info.getHolderName());//房地产权人
        vh.et_landobject.setText(info.getEstateUse());//物业用途
        vh.et_ratio.setText(info.getPlotRatio());//容积率
        vh.et_original.setText(info.getOriginalSum());//原土地购价
        vh.et_durable.setText(info.getOddYears());//剩余年限
        vh.et_arealand.setText(info.getLandArea());//土地面积
        vh.et_buildingarea.setText(info.getGfa());//建筑面积
        vh.et_remark.setText(info.getDetailRemark());//备注
        vh.info = info;

        //所在行政区: the stored district goes first, because a Spinner starts on its first item and
        // its first onItemSelected then writes that same value back.
        String xzq = info.getDistrictName();
        final ArrayList<String> listsz = new ArrayList<String>();
        if (areas != null) {
            listsz.addAll(areas);
        }
        if (!TextUtils.isEmpty(xzq)) {
            listsz.remove(xzq);
            listsz.add(0, xzq);
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, listsz);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        vh.spin_district.setAdapter(arrayAdapter);
        vh.spin_district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                districtname = listsz.get(arg2);
                info.setDistrictName(districtname);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        //删除按钮
        vh.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, because inserts and removals shift rows after binding.
                int pos = vh.getAdapterPosition();
                // The last remaining row cannot be deleted.
                if (list.size() < 2 && list.size() != 0) {
                    Toast.makeText(context, "默认的不能删除", Toast.LENGTH_SHORT).show();
                } else if (pos != RecyclerView.NO_POSITION) {
                    removeData(pos);
                }
            }
        });
    }

    /**
     * 新增子项: a blank land row at position, with the last chosen district. Every field is "" so
     * that the save can send each one.
     */
    public void addNewItem(int position) {
        if (list == null) {
            list = new ArrayList<>();
        }
        LandEntity landEntity = new LandEntity();
        landEntity.setEstateName("");
        landEntity.setDistrictName(districtname);
        landEntity.setLandNo("");
        landEntity.setCertificateNo("");
        landEntity.setHolderName("");
        landEntity.setEstateUse("");
        landEntity.setPlotRatio("");
        landEntity.setOriginalSum("");
        landEntity.setOddYears("");
        landEntity.setLandArea("");
        landEntity.setGfa("");
        landEntity.setDetailRemark("");
        list.add(position, landEntity);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, list.size() - position);
    }

    /**
     * 删除自己
     */
    public void removeData(int position) {
        if (list != null && !list.isEmpty()) {
            list.remove(position);
            notifyItemRemoved(position);
            if (position != list.size()) {
                notifyItemRangeChanged(position, getItemCount());
            }
        }
    }

    /**
     * Calls changed with the new text after every edit.
     */
    abstract static class TextChanged implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            changed(s.toString());
        }

        abstract void changed(String text);
    }

    /**
     * 子项的布局. The watchers are added once here and write into info, the entity the row is
     * currently bound to, so a recycled row never writes into the entity it showed before.
     */
    class LandViewHolder extends RecyclerView.ViewHolder {
        LandEntity info;
        private EditText et_groundposition;//宗地位置
        private Spinner spin_district;//所在行政区
        private EditText et_Parcelnumber;//宗地号
        private EditText et_landuse;//权证号
        private EditText et_landperson;//房地产权人
        private EditText et_landobject;//物业用途
        private EditText et_ratio;//容积率
        private EditText et_original;//原土地购价
        private EditText et_durable;//剩余年限
        private EditText et_arealand;//土地面积
        private EditText et_buildingarea;//建筑面积
        private EditText et_remark;//备注
        private ImageView img_delete;//删除按钮

        public LandViewHolder(View itemView) {
            super(itemView);
            et_groundposition = (EditText) itemView.findViewById(R.id.et_groundposition);
            spin_district = (Spinner) itemView.findViewById(R.id.spin_district);
            et_Parcelnumber = (EditText) itemView.findViewById(R.id.et_Parcelnumber);
            et_landuse = (EditText) itemView.findViewById(R.id.et_landuse);
            et_landperson = (EditText) itemView.findViewById(R.id.et_landperson);
            et_landobject = (EditText) itemView.findViewById(R.id.et_landobject);
            et_ratio = (EditText) itemView.findViewById(R.id.et_ratio);
            et_original = (EditText) itemView.findViewById(R.id.et_original);
            et_durable = (EditText) itemView.findViewById(R.id.et_durable);
            et_arealand = (EditText) itemView.findViewById(R.id.et_arealand);
            et_buildingarea = (EditText) itemView.findViewById(R.id.et_buildingarea);
            et_remark = (EditText) itemView.findViewById(R.id.et_remark);
            img_delete = (ImageView) itemView.findViewById(R.id.img_delete);
            //可带小数点的"数字"
            et_ratio.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            et_original.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            et_durable.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            et_arealand.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            et_buildingarea.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            et_groundposition.addTextChangedListener(new TextChanged() {
                @Override
                void changed(String text) {
                    if (info != null) info.setEstateName(text);
                }
            });
            et_Parcelnumber.addTextChangedListener(new TextChanged() {
                @Override
                void changed(String text) {
                    if (info != null) info.setLandNo(text);
                }
            });
            et_landuse.addTextChangedListener(new TextChanged() {
                @Override
                void changed(String text) {
                    if (info != null) info.setCertificateNo(text);
                }
            });
            et_landperson.addTextChangedListener(new TextChanged() {
                @Override
                void changed(String text) {
                    if (info != null) info.setHolderName(text);
                }
            });
            et_landobject.addTextChangedListener(new TextChanged() {
                @Override
                void changed(String text) {
                    if (info != null) info.setEstateUse(text);
                }
            });
            et_ratio.addTextChangedListener(new TextChanged() {
                @Override
                void changed(String text) {
                    if (info != null) info.setPlotRatio(text);
                }
            });
            et_original.addTextChangedListener(new TextChanged() {
                @Override
                void changed(String text) {
                    if (info != null) info.setOriginalSum(text);
                }
            });
            et_durable.addTextChangedListener(new TextChanged() {
                @Override
                void changed(String text) {
                    if (info != null) info.setOddYears(text);
                }
            });
            et_arealand.addTextChangedListener(new TextChanged() {
                @Override
                void changed(String text) {
                    if (info != null) info.setLandArea(text);
                }
            });
            et_buildingarea.addTextChangedListener(new TextChanged() {
                @Override
                void changed(String text) {
                    if (info != null) info.setGfa(text);
                }
            });
            et_remark.addTextChangedListener(new TextChanged() {
                @Override
                void changed(String text) {
                    if (info != null) info.setDetailRemark(text);
                }
            });
        }
    }
}
