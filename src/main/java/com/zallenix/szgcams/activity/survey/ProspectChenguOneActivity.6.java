package com.zallenix.szgcams.activity.survey;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Survey form screen: each method turns radio, checkbox or spinner choices into a string field
 * and, for spinners, a 1-based id field.
 */
public class ProspectChenguOneActivity extends BaseActivity implements View.OnClickListener {

    private RadioGroup radiogroup_zxdc, radiogroup_zxdc1;
    private RadioButton radio_zxdchh, radio_zxhighrange, radio_zxdczgd, radio_Masstige, radio_zxdcpt, radio_zxdcjy,
            radio_zxdcmp, radio_zxdecoration;
    private CheckBox checkbox_cfdmdzdm, checkbox_cfdmsk, checkbox_cfdmsnd, checkbox_cfdmmb, checkbox_cfdmmp,
            checkbox_cfdmbrick, checkbox_cfdmw;
    private CheckBox checkbox_cfqmdd, checkbox_cfqmqqm, checkbox_cfqmqq, checkbox_cfqmsb, checkbox_cfqmmp,
            checkbox_cfqmw;
    private CheckBox checkbox_cfthrjq, checkbox_cfthlhjth, checkbox_cfthslkbth, checkbox_cfthbxg, checkbox_cfthsgb,
            checkbox_cfthsb, checkbox_cfthdd, checkbox_cfthwu;
    private CheckBox CheckBox_fjdidzdm, CheckBox_fjdmsmdb, CheckBox_fjdmfhmdb, CheckBox_fjdmmgb, CheckBox_fjdsms,
            CheckBox_fjdsnd, CheckBox_fjdmmp, CheckBox_fjdmdb, CheckBox_fjdmbrick, CheckBox_fjdmw;
    private EditText et_cfshuru, et_cfthshuru, et_cfqmsshuru, et_fjdm;
    /**
     * Comma-joined checkbox texts built by cfdm, cfqm and cfth; null until those methods run, ""
     * when nothing is checked.
     */
    String h, i, j;
    /**
     * Text of the checked radio button from either group; stays "" until one is picked.
     */
    String zxdc = "";
    String RoomGround = "";
    private Spinner sp_xqjl, sp_ljzk, sp_ndtc, sp_rate, sp_jzjjd;
    ArrayAdapter<String> adapter;
    private List<String> assess2 = new ArrayList<String>();
    String EstateDistanceBrief = "";
    /**
     * 1-based position of the sp_xqjl choice, so 0 means nothing has been picked yet.
     */
    int zhiweiid;
    ArrayAdapter<String> adapter_Sources;
    private List<String> Sources = new ArrayList<String>();
    String YearSurveySource = "";
    int surveyid;
    ArrayAdapter<String> adapter_Ratio;
    private List<String> Ratio = new ArrayList<String>();
    String Ratio1 = "";
    int Ratioid;
    ArrayAdapter<String> adapter_Street;
    private List<String> Street = new ArrayList<String>();
    String Street1 = "";
    int Streetid;
    ArrayAdapter<String> adapter_Reside;
    private List<String> Reside = new ArrayList<String>();
    String Reside1 = "";
    int Resideid;

    /** 两组单选互斥，选中项文本存入 zxdc */
    private void zxdc() {
        // Both groups act as one choice. Checking a button in one group clears the other group.
        radiogroup_zxdc.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // When the other group's listener calls clearCheck on this group, this listener
                // also fires with an id of -1. No button here is checked then, so this guard keeps
                // zxdc from being changed or reset.
                if (radio_zxdchh.isChecked() || radio_zxhighrange.isChecked() || radio_zxdczgd.isChecked()
                        || radio_Masstige.isChecked()) {
                    // Clearing the other group re-enters that group's listener. Its own guard
                    // stops it there, because all of its buttons are now unchecked.
                    radiogroup_zxdc1.clearCheck();
                    if (radio_zxdchh.getId() == chekid) {
                        zxdc = radio_zxdchh.getText().toString();
                    } else if (radio_zxhighrange.getId() == chekid) {
                        zxdc = radio_zxhighrange.getText().toString();
                    } else if (radio_zxdczgd.getId() == chekid) {
                        zxdc = radio_zxdczgd.getText().toString();
                    } else if (radio_Masstige.isChecked()) {
                        zxdc = radio_Masstige.getText().toString();
                    }
                }
            }
        });
        radiogroup_zxdc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_zxdcpt.isChecked() || radio_zxdcjy.isChecked() || radio_zxdcmp.isChecked()
                        || radio_zxdecoration.isChecked()) {
                    // Mirrors the first group. The isChecked guard above is what stops this clear
                    // from bouncing back.
                    radiogroup_zxdc.clearCheck();
                    if (radio_zxdcpt.getId() == chekid) {
                        zxdc = radio_zxdcpt.getText().toString();
                    } else if (radio_zxdcjy.getId() == chekid) {
                        zxdc = radio_zxdcjy.getText().toString();
                    } else if (radio_zxdcmp.getId() == chekid) {
                        zxdc = radio_zxdcmp.getText().toString();
                    } else if (radio_zxdecoration.isChecked()) {
                        zxdc = radio_zxdecoration.getText().toString();
                    }
                }
            }
        });
    }

    /** 房间地面：拼接所选复选框文本，以逗号分隔 */
    private void roomFloor() {
        // Reset on every call so repeated calls do not pile up old choices.
        RoomGround = "";
        if (CheckBox_fjdidzdm.isChecked()) {
            RoomGround = RoomGround + CheckBox_fjdidzdm.getText() + ",";
        }
        if (CheckBox_fjdmsmdb.isChecked()) {
            RoomGround = RoomGround + CheckBox_fjdmsmdb.getText() + ",";
        }
        if (CheckBox_fjdmfhmdb.isChecked()) {
            RoomGround = RoomGround + CheckBox_fjdmfhmdb.getText() + ",";
        }
        if (CheckBox_fjdmmgb.isChecked()) {
            RoomGround = RoomGround + CheckBox_fjdmmgb.getText() + ",";
        }
        if (CheckBox_fjdsms.isChecked()) {
            RoomGround = RoomGround + CheckBox_fjdsms.getText() + ",";
        }
        if (CheckBox_fjdsnd.isChecked()) {
            RoomGround = RoomGround + CheckBox_fjdsnd.getText() + ",";
        }
        if (CheckBox_fjdmmp.isChecked()) {
            RoomGround = RoomGround + CheckBox_fjdmmp.getText() + ",";
        }
        if (CheckBox_fjdmdb.isChecked()) {
            RoomGround = RoomGround + CheckBox_fjdmdb.getText() + ",";
        }
        if (CheckBox_fjdmbrick.isChecked()) {
            RoomGround = RoomGround + CheckBox_fjdmbrick.getText() + ",";
        }
        if (CheckBox_fjdmw.isChecked()) {
            // This box adds its text without a trailing comma, so the result may or may not end in
            // one.
            RoomGround = RoomGround + CheckBox_fjdmw.getText();
        }
        // The free text is added only when this box is checked and the field is not empty.
        if (CheckBox_fjdmw.isChecked()) {
            CheckBox_fjdmw.getText().toString();
            if (!TextUtils.isEmpty(et_fjdm.getText().toString())) {
                String shuru = et_fjdm.getText().toString() + ",";
                String kt = shuru;
                RoomGround = RoomGround + kt;
            }
        }
        // Strips the single trailing comma left by the last piece. Example: "A," + "B," gives
        // "A,B". With no comma at the end the string stays unchanged, and "" stays "".
        if (RoomGround.endsWith(",")) {
            RoomGround = RoomGround.substring(0, RoomGround.length() - 1);
        } else {
            RoomGround = RoomGround.substring(0, RoomGround.length());
        }
    }

    /** 拼接所选复选框文本到 h，以逗号分隔 */
    private void cfdm() {
        // Reset on every call so earlier choices are not kept.
        h = "";
        if (checkbox_cfdmdzdm.isChecked()) {
            h = h + checkbox_cfdmdzdm.getText() + ",";
        }
        if (checkbox_cfdmsk.isChecked()) {
            h = h + checkbox_cfdmsk.getText() + ",";
        }
        if (checkbox_cfdmsnd.isChecked()) {
            h = h + checkbox_cfdmsnd.getText() + ",";
        }
        if (checkbox_cfdmmb.isChecked()) {
            h = h + checkbox_cfdmmb.getText() + ",";
        }
        if (checkbox_cfdmmp.isChecked()) {
            h = h + checkbox_cfdmmp.getText() + ",";
        }
        if (checkbox_cfdmbrick.isChecked()) {
            h = h + checkbox_cfdmbrick.getText() + ",";
        }
        if (checkbox_cfdmw.isChecked()) {
            h = h + checkbox_cfdmw.getText();
        }
        if (checkbox_cfdmw.isChecked()) {
            checkbox_cfdmw.getText().toString();
            if (!TextUtils.isEmpty(et_cfshuru.getText().toString())) {
                String shuru = et_cfshuru.getText().toString() + ",";
                String kt = shuru;
                h = h + kt;
            }
        }
        // Trims a trailing comma only when one is present, because the checkbox_cfdmw text is
        // added without one.
        if (h.endsWith(",")) {
            h = h.substring(0, h.length() - 1);
        } else {
            h = h.substring(0, h.length());
        }
    }

    /** 拼接所选复选框文本到 i，以逗号分隔 */
    private void cfqm() {
        // Reset on every call so earlier choices are not kept.
        i = "";
        if (checkbox_cfqmdd.isChecked()) {
            i = i + checkbox_cfqmdd.getText() + ",";
        }
        if (checkbox_cfqmqqm.isChecked()) {
            i = i + checkbox_cfqmqqm.getText() + ",";
        }
        if (checkbox_cfqmqq.isChecked()) {
            i = i + checkbox_cfqmqq.getText() + ",";
        }
        if (checkbox_cfqmsb.isChecked()) {
            i = i + checkbox_cfqmsb.getText() + ",";
        }
        if (checkbox_cfqmmp.isChecked()) {
            i = i + checkbox_cfqmmp.getText() + ",";
        }
        if (checkbox_cfqmw.isChecked()) {
            checkbox_cfqmw.getText().toString();
            if (!TextUtils.isEmpty(et_cfqmsshuru.getText().toString())) {
                String shuru = et_cfqmsshuru.getText().toString() + ",";
                String kt = shuru;
                i = i + kt;
            }
        }
        // Every piece added above ends in ",", so any non-empty value has a trailing comma to cut.
        // Example: "A,B," becomes "A,B". With nothing checked, i stays "".
        if (i.length() > 0) {
            i = i.substring(0, i.length() - 1);
        } else {
            i = i.substring(0, i.length());
        }
    }

    /** 拼接所选复选框文本到 j，以逗号分隔 */
    private void cfth() {
        // Reset on every call so earlier choices are not kept.
        j = "";
        if (checkbox_cfthrjq.isChecked()) {
            j = j + checkbox_cfthrjq.getText() + ",";
        }
        if (checkbox_cfthlhjth.isChecked()) {
            j = j + checkbox_cfthlhjth.getText() + ",";
        }
        if (checkbox_cfthslkbth.isChecked()) {
            j = j + checkbox_cfthslkbth.getText() + ",";
        }
        if (checkbox_cfthbxg.isChecked()) {
            j = j + checkbox_cfthbxg.getText() + ",";
        }
        if (checkbox_cfthsgb.isChecked()) {
            j = j + checkbox_cfthsgb.getText() + ",";
        }
        if (checkbox_cfthsb.isChecked()) {
            j = j + checkbox_cfthsb.getText() + ",";
        }
        if (checkbox_cfthdd.isChecked()) {
            j = j + checkbox_cfthdd.getText() + ",";
        }
        if (checkbox_cfthwu.isChecked()) {
            checkbox_cfthwu.getText().toString();
            if (!TextUtils.isEmpty(et_cfthshuru.getText().toString())) {
                String shuru = et_cfthshuru.getText().toString() + ",";
                String kt = shuru;
                j = j + kt;
            }
        }
        // Every piece ends in ",", so a length above 0 means the last character is a comma.
        // Example: "A," becomes "A".
        if (j.length() > 0) {
            j = j.substring(0, j.length() - 1);
        } else {
            j = j.substring(0, j.length());
        }
    }

    /** 下拉框：记录选中文本与序号（从1起） */
    private void bxType() {
        // The adapter is built over assess2 itself. After later changes to that list,
        // notifyDataSetChanged must be called before the spinner shows them.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, assess2);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_xqjl.setAdapter(adapter);
        sp_xqjl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                // The position indexes assess2 directly because it is the adapter's own list. The
                // id adds 1, so position 0 gives id 1.
                EstateDistanceBrief = assess2.get(position);
                zhiweiid = position + 1;
            }

            // Leaves the last recorded text and id as they are.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** 下拉框：记录选中文本与序号（从1起） */
    private void SourcesType() {
        adapter_Sources = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Sources);
        adapter_Sources.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_ndtc.setAdapter(adapter_Sources);
        sp_ndtc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                // Position 2 stores Sources.get(2) and sets surveyid to 3.
                YearSurveySource = Sources.get(position);
                surveyid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    /** 下拉框 sp_rate：记录选中文本与序号（从1起） */
    private void StreetType() {
        adapter_Ratio = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Ratio);
        adapter_Ratio.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_rate.setAdapter(adapter_Ratio);
        sp_rate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                // Reads from Ratio, the list behind adapter_Ratio, so the position always matches
                // the shown item.
                Ratio1 = Ratio.get(position);
                Ratioid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** 下拉框 sp_ljzk：记录选中文本与序号（从1起） */
    private void RatioType() {
        adapter_Street = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Street);
        adapter_Street.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_ljzk.setAdapter(adapter_Street);
        sp_ljzk.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                // Reads from Street, the list behind adapter_Street; Streetid is position + 1.
                Street1 = Street.get(position);
                Streetid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** 下拉框 sp_jzjjd：记录选中文本与序号（从1起） */
    private void ResideType() {
        adapter_Reside = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Reside);
        adapter_Reside.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_jzjjd.setAdapter(adapter_Reside);
        sp_jzjjd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                // Reads from Reside, the list behind adapter_Reside; Resideid is position + 1.
                Reside1 = Reside.get(position);
                Resideid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

}
