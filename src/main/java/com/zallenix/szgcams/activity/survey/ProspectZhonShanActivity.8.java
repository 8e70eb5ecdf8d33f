package com.zallenix.szgcams.activity.survey;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * Turns the survey form's checkbox choices into one comma-separated string per area, one builder
 * method per field. Each builder starts by resetting its own field, so calling it again rebuilds
 * the value instead of adding to it.
 */
public class ProspectZhonShanActivity extends BaseActivity implements View.OnClickListener {

    //客厅天花
    private CheckBox
            checkbox_ktthrjq,
            checkbox_ktthqz,
            checkbox_ktthqmp,
            checkbox_ktthmdjx,
            checkbox_ktthjbzxdd,
            checkbox_kttsgdjx,
            checkbox_ktthsb,
            checkbox_tilef,
            checkbox_ktthw;

    /**
     * Read only while checkbox_ktthw is checked.
     */
    private EditText et_ktthshuru;


    //客厅地面
    private CheckBox
            checkbox_ktdm,
            checkbox_hgy,
            checkbox_tdmmdb,
            checkbox_floorpgz,
            checkbox_floornmz,
            checkbox_floormt,
            checkbox_floorsms,
            checkbox_floorsnsj,
            checkbox_floormp,
            checkbox_tile,
            checkbox_floorw;

    private EditText et_floorshuru;

    //房间天花
    private CheckBox
            checkbox_roomltdd,
            checkbox_rth,
            checkbox_kwxm,
            checkbox_roomsmb,
            checkbox_roomrjq,
            checkbox_roomwjsb,
            checkbox_roomslb,
            checkbox_roommp,
            checkbox_xgx,
            checkbox_roomthw;
    private EditText et_roomshuru;

    //房间墙面
    private CheckBox
            checkbox_cfbmqq,
            checkbox_roomdpd,
            checkbox_cfrjq,
            checkbox_rnqsmb,
            checkbox_rjsb,
            checkbox_rnqsmp,
            checkbox_rqm,
            checkbox_tzz,
            checkbox_cfnot;
    private EditText et_cfmoqshuru;

    //房间地面
    private CheckBox
            checkbox_roomdndls,
            checkbox_roomjgy,
            checkbox_roommdb,
            checkbox_roompgz,
            checkbox_roomrfmq,
            checkbox_roomdt,
            checkbox_roomsms,
            checkbox_roomno,
            checkbox_roomr_snsj,
            checkbox_roomdmmp,
            checkbox_ddizg;

    //厨房地面
    private CheckBox
                    checkbox_kitchenfhdm,
                    checkbox_cddz,
                    checkbox_cfmskdm,
                    checkbox_cfdmnmz,
                    checkbox_ktnqbmqq,
                    checkbox_cfno;

    private EditText etcfdmmshuru;
    //厨房墙面
    private CheckBox checkbox_cfqmcpdj,
            checkbox_cfnjq,
            checkbox_cfdmsnd,
            checkbox_cfhjsb,

            checkbox_cfqmmp,
            checkbox_cfwu;

    private EditText  et_cfshuru;
    //厨房天花

    private CheckBox checkbox_cfdmdzdm,
            checkbox_cfdmsk,
            checkbox_cfdmmb,
            checkbox_cfmp,

            checkbox_cfkbdj,

            checkbox_ktnqw;

    private EditText et_ktnqshuru;

    //门
    private CheckBox checkbox_door_fd,
            checkbox_door_blm,
            checkbox_door_gzm,


            checkbox_door_tm,
            checkbox_door_jbm,
            checkbox_door_smm,


            checkbox_door_no;
    private EditText et_door_input;

    //车位
    private EditText et_parkshuru;
    private CheckBox
     checkbox_parkoutdoor,
            checkbox_parkndoor,
            checkbox_parknot,
            checkbox_undergroundpark,
            checkbox_parkno;

    /**
     * Each field holds the labels of the checked boxes, joined by "," with no trailing comma, or
     * "" when nothing contributed. They start as "", so reading one before its builder runs gives
     * an empty string, never null.
     */
    String ktnq="",ktdm="",fjth="",fjnq="",fjdm="",door="",cfdm="",cfqm="",cfth="",park="";
    /**
     * Parts follow the order of the if blocks below, not the order of the field declarations.
     */
    private void sittingTnq(){
        ktnq="";
        if(checkbox_ktthrjq.isChecked()){
            ktnq=ktnq+checkbox_ktthrjq.getText()+",";
        }
        if(checkbox_ktthqz.isChecked()){
            ktnq=ktnq+checkbox_ktthqz.getText()+",";
        }
        if(checkbox_ktthsb.isChecked()){
            ktnq=ktnq+checkbox_ktthsb.getText()+",";
        }
        if(checkbox_ktthjbzxdd.isChecked()){
            ktnq=ktnq+checkbox_ktthjbzxdd.getText()+",";
        }
        if(checkbox_kttsgdjx.isChecked()){
            ktnq=ktnq+checkbox_kttsgdjx.getText()+",";
        }
        if(checkbox_ktthmdjx.isChecked()){
            ktnq=ktnq+checkbox_ktthmdjx.getText()+",";
        }
        if(checkbox_ktthqmp.isChecked()){
            ktnq=ktnq+checkbox_ktthqmp.getText()+",";
        }
        if(checkbox_ktthw.isChecked()){
            ktnq=ktnq+checkbox_ktthw.getText()+",";
        }
        if(checkbox_tilef.isChecked()){
            ktnq=ktnq+checkbox_tilef.getText()+",";
        }
        // This block adds only the typed text, and only while the box is checked.
        if(checkbox_ktthw.isChecked()){
            String ParlourCeilingOther=  checkbox_ktthw.getText().toString();
            String  otherCeiling = et_ktthshuru.getText().toString().trim();
            // The input is trimmed first, so text made only of spaces counts as empty and adds
            // nothing.
            if(!TextUtils.isEmpty(otherCeiling)){
                ParlourCeilingOther=otherCeiling+",";
                ktnq=ktnq+ParlourCeilingOther;
            }


        }

        // Every piece appended above ends in ",", so cutting the last character removes exactly
        // the trailing separator. Example: labels "A" and "B" build "A,B,", which becomes "A,B".
        // Any new piece added without its own "," would lose its last character here.
        if(ktnq.length()>0){
            ktnq=ktnq.substring(0,ktnq.length()-1);
        }else{
            // Reached only when nothing was appended, so the field stays "".
            ktnq=ktnq.substring(0,ktnq.length());
        }

    }

    /**
     * Same building rule as the other builders: the output follows if-block order and drops the
     * final comma.
     */
    private void sittingDimuan(){
        ktdm="";
      //客厅地面
        if(checkbox_ktdm.isChecked()){
            ktdm=ktdm+checkbox_ktdm.getText()+",";
        }
        if(checkbox_hgy.isChecked()){
            ktdm=ktdm+checkbox_hgy.getText()+",";
        }
        if(checkbox_tdmmdb.isChecked()){
            ktdm=ktdm+checkbox_tdmmdb.getText()+",";
        }
        if(checkbox_floorpgz.isChecked()){
            ktdm=ktdm+checkbox_floorpgz.getText()+",";
        }
        if(checkbox_floornmz.isChecked()){
            ktdm=ktdm+checkbox_floornmz.getText()+",";
        }
        if(checkbox_floormt.isChecked()){
            ktdm=ktdm+checkbox_floormt.getText()+",";
        }
        if(checkbox_floorsms.isChecked()){
            ktdm=ktdm+checkbox_floorsms.getText()+",";
        }
        if(checkbox_floorsnsj.isChecked()){
            ktdm=ktdm+checkbox_floorsnsj.getText()+",";
        }
        if(checkbox_floormp.isChecked()){
            ktdm=ktdm+checkbox_floormp.getText()+",";
        }
        if(checkbox_tile.isChecked()){
            ktdm=ktdm+checkbox_tile.getText()+",";
        }
        // For the "other" box its label is never added. Only the trimmed typed text goes in, so a
        // checked box with a blank input contributes nothing.
        if(checkbox_floorw.isChecked()){
            String ParlourCeilingOther=  checkbox_floorw.getText().toString();
            String  otherCeiling = et_floorshuru.getText().toString().trim();
            if(!TextUtils.isEmpty(otherCeiling)){
                ParlourCeilingOther=otherCeiling+",";
                ktdm=ktdm+ParlourCeilingOther;
            }

        }

        // Safe only because every piece above ends with ",".
        if(ktdm.length()>0){
            ktdm=ktdm.substring(0,ktdm.length()-1);
        }else{
            ktdm=ktdm.substring(0,ktdm.length());
        }
    }
    /**
     * Builds fjth with the same rule: checked labels in if-block order, then optional typed text.
     */
    private void roomth(){
        //房间天花
        fjth="";
        if(checkbox_roomltdd.isChecked()){
            fjth=fjth+checkbox_roomltdd.getText()+",";
        }
        if(checkbox_rth.isChecked()){
            fjth=fjth+checkbox_rth.getText()+",";
        }
        if(checkbox_kwxm.isChecked()){
            fjth=fjth+checkbox_kwxm.getText()+",";
        }
        if(checkbox_roomsmb.isChecked()){
            fjth=fjth+checkbox_roomsmb.getText()+",";
        }
        if(checkbox_roomrjq.isChecked()){
            fjth=fjth+checkbox_roomrjq.getText()+",";
        }
        if(checkbox_roomwjsb.isChecked()){
            fjth=fjth+checkbox_roomwjsb.getText()+",";
        }
        if(checkbox_roomslb.isChecked()){
            fjth=fjth+checkbox_roomslb.getText()+",";
        }
        if(checkbox_roommp.isChecked()){
            fjth=fjth+checkbox_roommp.getText()+",";
        }
        if(checkbox_xgx.isChecked()){
            fjth=fjth+checkbox_xgx.getText()+",";
        }
        // Typed text counts only while checkbox_roomthw is checked and the trimmed input is
        // non-empty.
        if(checkbox_roomthw.isChecked()){
            String ParlourCeilingOther=checkbox_roomthw.getText().toString();
            String  otherCeiling = et_roomshuru.getText().toString().trim();
            if(!TextUtils.isEmpty(otherCeiling)){
                ParlourCeilingOther=otherCeiling+",";
                fjth=fjth+ParlourCeilingOther;
            }
        }
        if(fjth.length()>0){
            fjth= fjth.substring(0,fjth.length()-1);
        }else{
            fjth=fjth.substring(0,fjth.length());
        }
    }

    /**
     * Builds fjnq from the checked labels, then typed text from et_cfmoqshuru when checkbox_cfnot
     * is checked.
     */
    private void roomnq(){
        //房间墙面
        fjnq="";
        if(checkbox_cfbmqq.isChecked()){
            fjnq=fjnq+checkbox_cfbmqq.getText()+",";
        }
        if(checkbox_roomdpd.isChecked()){
            fjnq=fjnq+checkbox_roomdpd.getText()+",";
        }
        if(checkbox_cfrjq.isChecked()){
            fjnq=fjnq+checkbox_cfrjq.getText()+",";
        }
        if(checkbox_rnqsmb.isChecked()){
            fjnq=fjnq+checkbox_rnqsmb.getText()+",";
        }
        if(checkbox_rjsb.isChecked()){
            fjnq=fjnq+checkbox_rjsb.getText()+",";
        }
        if(checkbox_rnqsmp.isChecked()){
            fjnq=fjnq+checkbox_rnqsmp.getText()+",";
        }
        if(checkbox_rqm.isChecked()){
            fjnq=fjnq+checkbox_rqm.getText()+",";
        }
        if(checkbox_tzz.isChecked()){
            fjnq=fjnq+checkbox_tzz.getText()+",";
        }
        if(checkbox_cfnot.isChecked()){
            String ParlourCeilingOther=  checkbox_cfnot.getText().toString();
            String  otherCeiling = et_cfmoqshuru.getText().toString().trim();
            if(!TextUtils.isEmpty(otherCeiling)){
                ParlourCeilingOther=otherCeiling+",";
                fjnq=fjnq+ParlourCeilingOther;
            }



        }
        // Drops the trailing comma left by the last piece.
        if(fjnq.length()>0){
            fjnq=fjnq.substring(0,fjnq.length()-1);
        }else{
            fjnq=fjth.substring(0,fjnq.length());
        }
    }
    /**
     * Builds door. The last box takes the free text from et_door_input instead of its own label.
     */
    private void door(){
        door="";
        if(checkbox_door_fd.isChecked()){
            door=door+checkbox_door_fd.getText()+",";
        }

        if(checkbox_door_blm.isChecked()){
            door=door+checkbox_door_blm.getText()+",";
        }
        if(checkbox_door_gzm.isChecked()){
            door=door+checkbox_door_gzm.getText()+",";
        }
        if(checkbox_door_tm.isChecked()){
            door=door+checkbox_door_tm.getText()+",";
        }
        if(checkbox_door_jbm.isChecked()){
            door=door+checkbox_door_jbm.getText()+",";
        }
        if(checkbox_door_smm.isChecked()){
            door=door+checkbox_door_smm.getText()+",";
        }
        if(checkbox_door_no.isChecked()){
            String ParlourCeilingOther=  checkbox_door_no.getText().toString();
            String  otherCeiling = et_door_input.getText().toString().trim();
            if(!TextUtils.isEmpty(otherCeiling)){
                ParlourCeilingOther=otherCeiling+",";
                door=door+ParlourCeilingOther;
            }

        }
        // Every piece ends in ",", so removing one character leaves a clean list.
        if(door.length()>0){
            door=door.substring(0,door.length()-1);
        }else{
            door=door.substring(0,door.length());
        }
    }

    /**
     * Builds fjdm. Only checkbox_roomno reads an input field. The other boxes add their labels.
     */
    private void roomFloor(){
        //房间地面
        fjdm="";
        if(checkbox_roomdndls.isChecked()){
            fjdm=fjdm+checkbox_roomdndls.getText()+",";
        }
        if(checkbox_roomjgy.isChecked()){
            fjdm=fjdm+checkbox_roomjgy.getText()+",";
        }
        if(checkbox_roommdb.isChecked()){
            fjdm=fjdm+checkbox_roommdb.getText()+",";
        }
        if(checkbox_roompgz.isChecked()){
            fjdm=fjdm+checkbox_roompgz.getText()+",";
        }
        if(checkbox_roomrfmq.isChecked()){
            fjdm=fjdm+checkbox_roomrfmq.getText()+",";
        }
        if(checkbox_roomdt.isChecked()){
            fjdm=fjdm+checkbox_roomdt.getText()+",";
        }
        if(checkbox_roomsms.isChecked()){
            fjdm=fjdm+checkbox_roomsms.getText()+",";
        }

        if(checkbox_roomr_snsj.isChecked()){
            fjdm=fjdm+checkbox_roomr_snsj.getText()+",";
        }
        if(checkbox_roomdmmp.isChecked()){
            fjdm=fjdm+checkbox_roomdmmp.getText()+",";
        }
        if(checkbox_ddizg.isChecked()){
            fjdm=fjdm+checkbox_ddizg.getText()+",";
        }
        if(checkbox_roomno.isChecked()){
            String ParlourCeilingOther=  checkbox_roomno.getText().toString();
            String  otherCeiling = et_roomshuru.getText().toString().trim();
            if(!TextUtils.isEmpty(otherCeiling)){
                ParlourCeilingOther=otherCeiling+",";
                fjdm=fjdm+ParlourCeilingOther;
            }
        }
        // Drops the trailing comma. An empty result stays "".
        if(fjdm.length()>0){
            fjdm=fjdm.substring(0,fjdm.length()-1);
        }else{
            fjdm=fjdm.substring(0,fjdm.length());
        }


    }
    /**
     * Builds cfdm from five fixed boxes plus optional typed text from etcfdmmshuru.
     */
    private void kitchenDm(){
        // 厨房地面
        cfdm="";
        if(checkbox_kitchenfhdm.isChecked()){
            cfdm=cfdm+checkbox_kitchenfhdm.getText()+",";
        }
        if(checkbox_cddz.isChecked()){
            cfdm=cfdm+checkbox_cddz.getText()+",";
        }
        if(checkbox_cfmskdm.isChecked()){
            cfdm=cfdm+checkbox_cfmskdm.getText()+",";
        }
        if(checkbox_cfdmnmz.isChecked()){
            cfdm=cfdm+checkbox_cfdmnmz.getText()+",";
        }
        if(checkbox_ktnqbmqq.isChecked()){
            cfdm=cfdm+checkbox_ktnqbmqq.getText()+",";
        }
        // The box label is not added. Only non-blank typed text is appended.
        if(checkbox_cfno.isChecked()){
            String  ParlourCeilingOther=checkbox_cfno.getText().toString();
            String  otherCeiling = etcfdmmshuru.getText().toString().trim();
            if(!TextUtils.isEmpty(otherCeiling)){
                ParlourCeilingOther=otherCeiling+",";
                cfdm=cfdm+ParlourCeilingOther;
            }
        }
        if(cfdm.length()>0){
            cfdm=cfdm.substring(0,cfdm.length()-1);
        }else{
            cfdm=cfdm.substring(0,cfdm.length());
        }
    }
    /**
     * Builds cfqm. The free text comes from et_cfshuru, but only while checkbox_cfwu is checked.
     */
    private void kitchenQm(){
        //厨房墙面
        cfqm="";
        if(checkbox_cfqmcpdj.isChecked()){
            cfqm=cfqm+checkbox_cfqmcpdj.getText()+",";
        }
        if(checkbox_cfnjq.isChecked()){
            cfqm=cfqm+checkbox_cfnjq.getText()+",";
        }
        if(checkbox_cfdmsnd.isChecked()){
            cfqm=cfqm+checkbox_cfdmsnd.getText()+",";
        }
        if(checkbox_cfhjsb.isChecked()){
            cfqm=cfqm+checkbox_cfhjsb.getText()+",";
        }
        if(checkbox_cfqmmp.isChecked()){
            cfqm=cfqm+checkbox_cfqmmp.getText()+",";
        }
        if(checkbox_cfwu.isChecked()){
            String  ParlourCeilingOther=checkbox_cfwu.getText().toString();
            String  otherCeiling = et_cfshuru.getText().toString().trim();
            if(!TextUtils.isEmpty(otherCeiling)){
                ParlourCeilingOther=otherCeiling+",";
                cfqm=cfqm+ParlourCeilingOther;
            }
        }
        // Drops the trailing comma so the result has no empty last item.
        if(cfqm.length()>0){
            cfqm=cfqm.substring(0,cfqm.length()-1);
        }else{
            cfqm=cfqm.substring(0,cfqm.length());
        }
    }
    /**
     * Builds cfth. The free text comes from et_ktnqshuru, but only while checkbox_ktnqw is
     * checked.
     */
    private void kitchenTh(){
        //厨房天花
        cfth="";
        if(checkbox_cfdmdzdm.isChecked()){
            cfth=cfth+checkbox_cfdmdzdm.getText()+",";
        }
        if(checkbox_cfdmsk.isChecked()){
            cfth=cfth+checkbox_cfdmsk.getText()+",";
        }
        if(checkbox_cfdmmb.isChecked()){
            cfth=cfth+checkbox_cfdmmb.getText()+",";
        }

        if(checkbox_cfmp.isChecked()){
            cfth=cfth+checkbox_cfmp.getText()+",";
        }
        if(checkbox_cfkbdj.isChecked()){
            cfth=cfth+checkbox_cfkbdj.getText()+",";
        }
        if(checkbox_ktnqw.isChecked()){
            String ParlourCeilingOther =checkbox_ktnqw.getText().toString();
            String  otherCeiling = et_ktnqshuru.getText().toString().trim();
            if(!TextUtils.isEmpty(otherCeiling)){
                ParlourCeilingOther=otherCeiling+",";
                cfth=cfth+ParlourCeilingOther;
            }



        }
        // Drops the trailing comma. An empty result stays "".
        if(cfth.length()>0){
            cfth=cfth.substring(0,cfth.length()-1);
        }else{
            cfth=cfth.substring(0,cfth.length());
        }
    }
    /**
     * Builds park. Several boxes can be checked together, and each checked one adds its label, so
     * the result can name more than one option.
     */
    private void park(){
        //车位
        park="";
        if(checkbox_parkoutdoor.isChecked()){
            park=park+checkbox_parkoutdoor.getText()+",";
        }
        if(checkbox_parkndoor.isChecked()){
            park=park+checkbox_parkndoor.getText()+",";
        }
        if(checkbox_parknot.isChecked()){
            park=park+checkbox_parknot.getText()+",";
        }
        if(checkbox_undergroundpark.isChecked()){
            park=park+checkbox_undergroundpark.getText()+",";
        }
        // Commas typed into the free text are kept as they are, so in the result they look the
        // same as separators.
        if(checkbox_parkno.isChecked()){
            String paks=checkbox_parkno.getText().toString();
            String  otherPark = et_parkshuru.getText().toString().trim();
            if(!TextUtils.isEmpty(otherPark)){
                paks=otherPark+",";
                park=park+paks;
            }
        }
        // Drops the trailing comma. With nothing checked and no text, park stays "".
        if(park.length()>0){
            park=park.substring(0,park.length()-1);
        }else{
            park=park.substring(0,park.length());
        }
    }
}
