package com.zallenix.szgcams.activity.survey;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * 描述：现场勘查
 */

public class ProspectBJActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 图层指针标识，当前重点监控
     */

    private CheckBox checkbox_Patch, checkbox_control;
    /**
     * 外墙房屋原貌图
     */

    private CheckBox checkbox_OutWallzz, checkbox_OutWalltl, checkbox_OutWallsss, checkbox_OutWallqszq, checkbox_OutWallblmq,
            checkbox_OutWalldls, checkbox_OutWallqz, checkbox_OutWallhgy, checkbox_OutWallsc;

    /**
     * 一楼底层主辅抵押物
     */

    private CheckBox checkbox_FoyerGrounddz, checkbox_FoyerGrounddls, checkbox_FoyerGroundhgy, checkbox_FoyerGrounddt
            , checkbox_FoyerGroundsms, checkbox_concrete;
    /**
     * 一楼壁面主辅助抵押物
     */

    private CheckBox checkbox_FoyerWallct, checkbox_FoyerWalldls, checkbox_FoyerWalldhgy, checkbox_FoyerWalldrjq
            , checkbox_FoyerWallbmqq;
    /**
     * 一楼天花板主辅助抵押物
     */

    private CheckBox checkbox_FoyerCeilingsg, checkbox_FoyerCeilingjb, checkbox_FoyerCeilingkm,
            checkbox_FoyerCeilingnb, checkbox_FoyerCeilingrjq;
    /**
     * 抵押物
     */

    private CheckBox checkbox_Cgsnd, checkbox_Cgdz, checkbox_Cgdls, checkbox_Cgsms,
            checkbox_Cghgy;
    /**
     * 抵押物主辅抵押物
     */

    private CheckBox checkbox_Cwrjq, checkbox_Cwrct, checkbox_Cwrblgd, checkbox_Cwrbmqq, checkbox_Cwrqz,
            checkbox_Cwrcp;
    /**
     * 抵押物主辅助抵押物
     */

    private CheckBox checkbox_CCrjq, checkbox_CCsgb, checkbox_CCrjb, checkbox_CCrkm, checkbox_CCrnb;
    /**
     * 电梯电梯主助抵押物
     */

    private CheckBox checkbox_Lgsnd, checkbox_Lgsdz, checkbox_Lgdls, checkbox_Lgsms, checkbox_Lghgy;
    /**
     * 电梯外壁主辅抵押物
     */

    private CheckBox checkbox_LiftWallrjq, checkbox_LiftWallct, checkbox_LiftWallblgd, checkbox_LiftWallbmqq,
            checkbox_LiftWallqz, checkbox_LiftWallcp;
    /**
     * 电梯天花板主辅抵押物
     */

    private CheckBox checkbox_Lcrjq, checkbox_Lcrsg, checkbox_Lcrjb, checkbox_Lcrkm, checkbox_Lcrnb;
    /**
     * 抵押物保险柜
     */

    private CheckBox checkbox_PWcp, checkbox_PWbm, checkbox_PWsb;
    /**
     * 抵押品保险箱
     */

    private CheckBox checkbox_pcdjx, checkbox_pccp;

    /**
     * 抵押物辅助抵押物一
     */

    private CheckBox checkbox_pcdls;
    /**
     * 客观抵押物空间管线
     */

    private CheckBox checkbox_kgdz, checkbox_kgdls, checkbox_kghgy, checkbox_kgsms, checkbox_kgmsk, checkbox_kgsnd;
    /**
     * 空间屋内消防水系统
     */

    private CheckBox checkbox_kwcp, checkbox_kwqq, checkbox_kwcqq, checkbox_kwsb;
    /**
     * 空间车库消防水系统
     */

    private CheckBox checkbox_kcnkb, checkbox_kcslkb, checkbox_kcbxg, checkbox_kcsb, checkbox_kcnqq;
    /**
     * 坛子
     */

    private CheckBox checkbox_Wareno;

    /**
     * These six boxes form the 产品规范 group, which ininChock wires to CheckSelectedListener17.
     */
    private CheckBox checkbox_emxfs, checkbox_emygbj, checkbox_emaoto, checkbox_emmj, checkbox_emds,
            checkbox_emkd;

    /**
     * 楼盘配套设施
     */
    private CheckBox checkbox_East, checkbox_South, checkbox_West, checkbox_North;

    /**
     * 包干电梯
     */
    private CheckBox checkbox_packds, checkbox_packdsdx, checkbox_packdsyd;

    /**
     * 毛地配套设施
     */
    private CheckBox checkbox_mdfdm, checkbox_mdfhm, checkbox_mdsmm, checkbox_mdmjbm;
    /**
     * 人大数目名
     */
    private CheckBox checkbox_nzsmm,
            checkbox_nnhjblm, checkbox_nmnoth;


    /**
     * Binds every survey checkbox in the current content view and gives each one its group's
     * listener. This must run after the layout is set, because findViewById only searches views
     * already inflated. An id missing from that layout returns null, and the next
     * setOnCheckedChangeListener call on it throws NullPointerException. Each view found must
     * really be a CheckBox, or the cast throws ClassCastException. Within each group, every box is
     * looked up before any listener is attached.
     */
    private void ininChock() {
        //图层指针标识，当前重点监控
        checkbox_Patch = (CheckBox) findViewById(R.id.checkbox_Patch);
        // These three boxes form one group that shares the CheckSelectedListener22 class. The
        // listener numbers do not follow the order of groups, so match a new box to its group by
        // the class it uses, not by where it sits.
        checkbox_traffic = (CheckBox) findViewById(R.id.checkbox_traffic);
        checkbox_control = (CheckBox) findViewById(R.id.checkbox_control);
        // Each box gets its own new listener instance, so fields kept in one instance are not
        // shared with the other boxes of the group. Only the listener class ties the group
        // together.
        checkbox_Patch.setOnCheckedChangeListener(new CheckSelectedListener22());
        checkbox_traffic.setOnCheckedChangeListener(new CheckSelectedListener22());
        checkbox_control.setOnCheckedChangeListener(new CheckSelectedListener22());


        //外墙房屋原貌图---------------------------------------------------------
        checkbox_OutWallzz = (CheckBox) findViewById(R.id.checkbox_OutWallzz);
        // Field names match their R.id names one to one. Renaming an id in the layout without
        // renaming the R.id reference here stops the build.
        checkbox_OutWalltl = (CheckBox) findViewById(R.id.checkbox_OutWalltl);
        checkbox_OutWallsss = (CheckBox) findViewById(R.id.checkbox_OutWallsss);
        checkbox_OutWallqszq = (CheckBox) findViewById(R.id.checkbox_OutWallqszq);
        checkbox_OutWallblmq = (CheckBox) findViewById(R.id.checkbox_OutWallblmq);
        checkbox_OutWalldls = (CheckBox) findViewById(R.id.checkbox_OutWalldls);
        checkbox_OutWallqz = (CheckBox) findViewById(R.id.checkbox_OutWallqz);
        checkbox_OutWallhgy = (CheckBox) findViewById(R.id.checkbox_OutWallhgy);
        checkbox_OutWallsc = (CheckBox) findViewById(R.id.checkbox_OutWallsc);
        // OnCheckedChangeListener fires on user taps and also on setChecked calls that change the
        // state. Checked states restored after this point run these listeners; states set before
        // wiring do not.
        checkbox_OutWallzz.setOnCheckedChangeListener(new CheckSelectedListener());
        checkbox_OutWalltl.setOnCheckedChangeListener(new CheckSelectedListener());
        checkbox_OutWallsss.setOnCheckedChangeListener(new CheckSelectedListener());
        checkbox_OutWallqszq.setOnCheckedChangeListener(new CheckSelectedListener());
        checkbox_OutWallblmq.setOnCheckedChangeListener(new CheckSelectedListener());
        checkbox_OutWalldls.setOnCheckedChangeListener(new CheckSelectedListener());
        checkbox_OutWallqz.setOnCheckedChangeListener(new CheckSelectedListener());
        checkbox_OutWallhgy.setOnCheckedChangeListener(new CheckSelectedListener());
        checkbox_OutWallsc.setOnCheckedChangeListener(new CheckSelectedListener());


        //一楼底层主辅抵押物--------------------------------------------------
        checkbox_FoyerGrounddz = (CheckBox) findViewById(R.id.checkbox_FoyerGrounddz);
        // The floor-ground group is bound to CheckSelectedListener1.
        checkbox_FoyerGrounddls = (CheckBox) findViewById(R.id.checkbox_FoyerGrounddls);
        checkbox_FoyerGroundhgy = (CheckBox) findViewById(R.id.checkbox_FoyerGroundhgy);
        checkbox_FoyerGrounddt = (CheckBox) findViewById(R.id.checkbox_FoyerGrounddt);
        checkbox_FoyerGroundsms = (CheckBox) findViewById(R.id.checkbox_FoyerGroundsms);
        // checkbox_concrete does not carry the FoyerGround prefix, but it belongs to this group
        // and uses CheckSelectedListener1.
        checkbox_concrete = (CheckBox) findViewById(R.id.checkbox_concrete);
        checkbox_FoyerGrounddz.setOnCheckedChangeListener(new CheckSelectedListener1());
        checkbox_FoyerGrounddls.setOnCheckedChangeListener(new CheckSelectedListener1());
        checkbox_FoyerGroundhgy.setOnCheckedChangeListener(new CheckSelectedListener1());
        checkbox_FoyerGrounddt.setOnCheckedChangeListener(new CheckSelectedListener1());
        checkbox_FoyerGroundsms.setOnCheckedChangeListener(new CheckSelectedListener1());
        checkbox_concrete.setOnCheckedChangeListener(new CheckSelectedListener1());


        //一楼壁面主辅抵押物--------------------------------------------------
        checkbox_FoyerWallct = (CheckBox) findViewById(R.id.checkbox_FoyerWallct);
        // The foyer-wall group uses CheckSelectedListener2, and the foyer-ceiling group below uses
        // CheckSelectedListener3.
        checkbox_FoyerWalldls = (CheckBox) findViewById(R.id.checkbox_FoyerWalldls);
        checkbox_FoyerWalldhgy = (CheckBox) findViewById(R.id.checkbox_FoyerWalldhgy);
        checkbox_FoyerWalldrjq = (CheckBox) findViewById(R.id.checkbox_FoyerWalldrjq);
        checkbox_FoyerWallbmqq = (CheckBox) findViewById(R.id.checkbox_FoyerWallbmqq);
        checkbox_FoyerWallct.setOnCheckedChangeListener(new CheckSelectedListener2());
        checkbox_FoyerWalldls.setOnCheckedChangeListener(new CheckSelectedListener2());
        checkbox_FoyerWalldhgy.setOnCheckedChangeListener(new CheckSelectedListener2());
        checkbox_FoyerWalldrjq.setOnCheckedChangeListener(new CheckSelectedListener2());
        checkbox_FoyerWallbmqq.setOnCheckedChangeListener(new CheckSelectedListener2());


        //一楼天花板主辅助抵押物--------------------------------------------------
        checkbox_FoyerCeilingsg = (CheckBox) findViewById(R.id.checkbox_FoyerCeilingsg);
        checkbox_FoyerCeilingjb = (CheckBox) findViewById(R.id.checkbox_FoyerCeilingjb);
        checkbox_FoyerCeilingkm = (CheckBox) findViewById(R.id.checkbox_FoyerCeilingkm);
        checkbox_FoyerCeilingnb = (CheckBox) findViewById(R.id.checkbox_FoyerCeilingnb);
        checkbox_FoyerCeilingrjq = (CheckBox) findViewById(R.id.checkbox_FoyerCeilingrjq);
        checkbox_FoyerCeilingsg.setOnCheckedChangeListener(new CheckSelectedListener3());
        checkbox_FoyerCeilingjb.setOnCheckedChangeListener(new CheckSelectedListener3());
        checkbox_FoyerCeilingkm.setOnCheckedChangeListener(new CheckSelectedListener3());
        checkbox_FoyerCeilingnb.setOnCheckedChangeListener(new CheckSelectedListener3());
        checkbox_FoyerCeilingrjq.setOnCheckedChangeListener(new CheckSelectedListener3());


        //抵押物------------------------------------------------------
        checkbox_Cgsnd = (CheckBox) findViewById(R.id.checkbox_Cgsnd);
        // From here through the lift-ceiling group, the listener numbers run 4 to 9 in group
        // order. The next groups break that sequence.
        checkbox_Cgdz = (CheckBox) findViewById(R.id.checkbox_Cgdz);
        checkbox_Cgdls = (CheckBox) findViewById(R.id.checkbox_Cgdls);
        checkbox_Cgsms = (CheckBox) findViewById(R.id.checkbox_Cgsms);
        checkbox_Cghgy = (CheckBox) findViewById(R.id.checkbox_Cghgy);
        checkbox_Cgsnd.setOnCheckedChangeListener(new CheckSelectedListener4());
        checkbox_Cgdz.setOnCheckedChangeListener(new CheckSelectedListener4());
        checkbox_Cgdls.setOnCheckedChangeListener(new CheckSelectedListener4());
        checkbox_Cgsms.setOnCheckedChangeListener(new CheckSelectedListener4());
        checkbox_Cghgy.setOnCheckedChangeListener(new CheckSelectedListener4());


        //抵押物主辅抵押物-------------------------------------------------------------
        checkbox_Cwrjq = (CheckBox) findViewById(R.id.checkbox_Cwrjq);
        checkbox_Cwrct = (CheckBox) findViewById(R.id.checkbox_Cwrct);
        checkbox_Cwrblgd = (CheckBox) findViewById(R.id.checkbox_Cwrblgd);
        checkbox_Cwrbmqq = (CheckBox) findViewById(R.id.checkbox_Cwrbmqq);
        checkbox_Cwrqz = (CheckBox) findViewById(R.id.checkbox_Cwrqz);
        checkbox_Cwrcp = (CheckBox) findViewById(R.id.checkbox_Cwrcp);
        checkbox_Cwrjq.setOnCheckedChangeListener(new CheckSelectedListener5());
        checkbox_Cwrct.setOnCheckedChangeListener(new CheckSelectedListener5());
        checkbox_Cwrblgd.setOnCheckedChangeListener(new CheckSelectedListener5());
        checkbox_Cwrbmqq.setOnCheckedChangeListener(new CheckSelectedListener5());
        checkbox_Cwrqz.setOnCheckedChangeListener(new CheckSelectedListener5());
        checkbox_Cwrcp.setOnCheckedChangeListener(new CheckSelectedListener5());


        //抵押物主辅助抵押物------------------------------------------------
        checkbox_CCrjq = (CheckBox) findViewById(R.id.checkbox_CCrjq);
        checkbox_CCsgb = (CheckBox) findViewById(R.id.checkbox_CCsgb);
        checkbox_CCrjb = (CheckBox) findViewById(R.id.checkbox_CCrjb);
        checkbox_CCrkm = (CheckBox) findViewById(R.id.checkbox_CCrkm);
        checkbox_CCrnb = (CheckBox) findViewById(R.id.checkbox_CCrnb);
        checkbox_CCrjq.setOnCheckedChangeListener(new CheckSelectedListener6());
        checkbox_CCsgb.setOnCheckedChangeListener(new CheckSelectedListener6());
        checkbox_CCrjb.setOnCheckedChangeListener(new CheckSelectedListener6());
        checkbox_CCrkm.setOnCheckedChangeListener(new CheckSelectedListener6());
        checkbox_CCrnb.setOnCheckedChangeListener(new CheckSelectedListener6());


        //电梯电梯主助抵押物-----------------------------------------
        checkbox_Lgsnd = (CheckBox) findViewById(R.id.checkbox_Lgsnd);
        // This is the lift-ground group on CheckSelectedListener7. The field is spelled
        // checkbox_Lgsdz here, unlike checkbox_Cgdz in the mortgage group above.
        checkbox_Lgsdz = (CheckBox) findViewById(R.id.checkbox_Lgsdz);
        checkbox_Lgdls = (CheckBox) findViewById(R.id.checkbox_Lgdls);
        checkbox_Lgsms = (CheckBox) findViewById(R.id.checkbox_Lgsms);
        checkbox_Lghgy = (CheckBox) findViewById(R.id.checkbox_Lghgy);
        checkbox_Lgsnd.setOnCheckedChangeListener(new CheckSelectedListener7());
        checkbox_Lgsdz.setOnCheckedChangeListener(new CheckSelectedListener7());
        checkbox_Lgdls.setOnCheckedChangeListener(new CheckSelectedListener7());
        checkbox_Lgsms.setOnCheckedChangeListener(new CheckSelectedListener7());
        checkbox_Lghgy.setOnCheckedChangeListener(new CheckSelectedListener7());


        //电梯外壁主辅抵押物-----------------------------------------
        checkbox_LiftWallrjq = (CheckBox) findViewById(R.id.checkbox_LiftWallrjq);
        checkbox_LiftWallct = (CheckBox) findViewById(R.id.checkbox_LiftWallct);
        checkbox_LiftWallblgd = (CheckBox) findViewById(R.id.checkbox_LiftWallblgd);
        checkbox_LiftWallbmqq = (CheckBox) findViewById(R.id.checkbox_LiftWallbmqq);
        checkbox_LiftWallqz = (CheckBox) findViewById(R.id.checkbox_LiftWallqz);
        checkbox_LiftWallcp = (CheckBox) findViewById(R.id.checkbox_LiftWallcp);
        checkbox_LiftWallrjq.setOnCheckedChangeListener(new CheckSelectedListener8());
        checkbox_LiftWallct.setOnCheckedChangeListener(new CheckSelectedListener8());
        checkbox_LiftWallblgd.setOnCheckedChangeListener(new CheckSelectedListener8());
        checkbox_LiftWallbmqq.setOnCheckedChangeListener(new CheckSelectedListener8());
        checkbox_LiftWallqz.setOnCheckedChangeListener(new CheckSelectedListener8());
        checkbox_LiftWallcp.setOnCheckedChangeListener(new CheckSelectedListener8());


        //电梯天花板主辅抵押物-----------------------------------------------
        checkbox_Lcrjq = (CheckBox) findViewById(R.id.checkbox_Lcrjq);
        checkbox_Lcrsg = (CheckBox) findViewById(R.id.checkbox_Lcrsg);
        checkbox_Lcrjb = (CheckBox) findViewById(R.id.checkbox_Lcrjb);
        checkbox_Lcrkm = (CheckBox) findViewById(R.id.checkbox_Lcrkm);
        checkbox_Lcrnb = (CheckBox) findViewById(R.id.checkbox_Lcrnb);
        checkbox_Lcrjq.setOnCheckedChangeListener(new CheckSelectedListener9());
        checkbox_Lcrsg.setOnCheckedChangeListener(new CheckSelectedListener9());
        checkbox_Lcrjb.setOnCheckedChangeListener(new CheckSelectedListener9());
        checkbox_Lcrkm.setOnCheckedChangeListener(new CheckSelectedListener9());
        checkbox_Lcrnb.setOnCheckedChangeListener(new CheckSelectedListener9());


        //抵押物保险柜------------------------------------
        checkbox_pwrjq1 = (CheckBox) findViewById(R.id.checkbox_pwrjq1);
        // This group uses CheckSelectedListener19, although its neighbours use 9 and 10.
        checkbox_pwqz = (CheckBox) findViewById(R.id.checkbox_pwqz);
        checkbox_PWcp = (CheckBox) findViewById(R.id.checkbox_PWcp);
        checkbox_PWbm = (CheckBox) findViewById(R.id.checkbox_PWbm);
        checkbox_PWsb = (CheckBox) findViewById(R.id.checkbox_PWsb);
        checkbox_pwrjq1.setOnCheckedChangeListener(new CheckSelectedListener19());
        checkbox_pwqz.setOnCheckedChangeListener(new CheckSelectedListener19());
        checkbox_PWcp.setOnCheckedChangeListener(new CheckSelectedListener19());
        checkbox_PWbm.setOnCheckedChangeListener(new CheckSelectedListener19());
        checkbox_PWsb.setOnCheckedChangeListener(new CheckSelectedListener19());


        //抵押品保险箱---------------------------------------------
        checkbox_pcrjq = (CheckBox) findViewById(R.id.checkbox_pcrjq);
        checkbox_pcsg = (CheckBox) findViewById(R.id.checkbox_pcsg);
        checkbox_pcqz = (CheckBox) findViewById(R.id.checkbox_pcqz);
        checkbox_pcjbdd = (CheckBox) findViewById(R.id.checkbox_pcjbdd);
        checkbox_pcdjx = (CheckBox) findViewById(R.id.checkbox_pcdjx);
        checkbox_pccp = (CheckBox) findViewById(R.id.checkbox_pccp);
        // checkbox_sb has no pc prefix, but it is wired with the 保险箱 boxes to
        // CheckSelectedListener10.
        checkbox_sb = (CheckBox) findViewById(R.id.checkbox_sb);
        checkbox_pcrjq.setOnCheckedChangeListener(new CheckSelectedListener10());
        checkbox_pcsg.setOnCheckedChangeListener(new CheckSelectedListener10());
        checkbox_pcqz.setOnCheckedChangeListener(new CheckSelectedListener10());
        checkbox_pcjbdd.setOnCheckedChangeListener(new CheckSelectedListener10());
        checkbox_pcdjx.setOnCheckedChangeListener(new CheckSelectedListener10());
        checkbox_pccp.setOnCheckedChangeListener(new CheckSelectedListener10());
        checkbox_sb.setOnCheckedChangeListener(new CheckSelectedListener10());

        //抵押物主要抵押物
        checkbox_pcdz = (CheckBox) findViewById(R.id.checkbox_pcdz);
        // Near-twin names are split across two groups. checkbox_pcdls1, checkbox_pchgy1,
        // checkbox_pcsms and checkbox_pcsnd use CheckSelectedListener11 here. checkbox_pcdls,
        // checkbox_pchgy, checkbox_pcsms1 and checkbox_pcsnd1 use CheckSelectedListener12 below.
        // The presence or absence of the "1" suffix decides the group, so swapping them moves a
        // box to the other listener.
        checkbox_pcsmdb = (CheckBox) findViewById(R.id.checkbox_pcsmdb);
        checkbox_pcfh = (CheckBox) findViewById(R.id.checkbox_pcfh);
        checkbox_pcdls1 = (CheckBox) findViewById(R.id.checkbox_pcdls1);
        checkbox_pchgy1 = (CheckBox) findViewById(R.id.checkbox_pchgy1);
        checkbox_pcmgb = (CheckBox) findViewById(R.id.checkbox_pcmgb);
        checkbox_pcsms = (CheckBox) findViewById(R.id.checkbox_pcsms);
        checkbox_pcsnd = (CheckBox) findViewById(R.id.checkbox_pcsnd);
        checkbox_pcdz.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_pcsmdb.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_pcfh.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_pcdls1.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_pchgy1.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_pcmgb.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_pcsms.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_pcsnd.setOnCheckedChangeListener(new CheckSelectedListener11());


        //抵押物辅助抵押物一--------------------------------------
        checkbox_rgdz = (CheckBox) findViewById(R.id.checkbox_rgdz);
        checkbox_rgsmdb = (CheckBox) findViewById(R.id.checkbox_rgsmdb);
        checkbox_rgfhdb = (CheckBox) findViewById(R.id.checkbox_rgfhdb);
        // checkbox_pcdls is the field documented under 抵押物辅助抵押物一. It belongs to this
        // CheckSelectedListener12 group, not to the pc group above.
        checkbox_pcdls = (CheckBox) findViewById(R.id.checkbox_pcdls);
        checkbox_pchgy = (CheckBox) findViewById(R.id.checkbox_pchgy);
        checkbox_pcdt = (CheckBox) findViewById(R.id.checkbox_pcdt);
        checkbox_pcsms1 = (CheckBox) findViewById(R.id.checkbox_pcsms1);
        checkbox_pcsnd1 = (CheckBox) findViewById(R.id.checkbox_pcsnd1);
        checkbox_rgdz.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_rgsmdb.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_rgfhdb.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_pcdls.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_pchgy.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_pcdt.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_pcsms1.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_pcsnd1.setOnCheckedChangeListener(new CheckSelectedListener12());


        //客观抵押物空间管线-------------------------------------------------
        checkbox_kgdz = (CheckBox) findViewById(R.id.checkbox_kgdz);
        // The space-pipeline group uses CheckSelectedListener13. The indoor and garage fire-water
        // groups below use 14 and 15.
        checkbox_kgdls = (CheckBox) findViewById(R.id.checkbox_kgdls);
        checkbox_kghgy = (CheckBox) findViewById(R.id.checkbox_kghgy);
        checkbox_kgsms = (CheckBox) findViewById(R.id.checkbox_kgsms);
        checkbox_kgmsk = (CheckBox) findViewById(R.id.checkbox_kgmsk);
        checkbox_kgsnd = (CheckBox) findViewById(R.id.checkbox_kgsnd);
        checkbox_kgdz.setOnCheckedChangeListener(new CheckSelectedListener13());
        checkbox_kgdls.setOnCheckedChangeListener(new CheckSelectedListener13());
        checkbox_kghgy.setOnCheckedChangeListener(new CheckSelectedListener13());
        checkbox_kgsms.setOnCheckedChangeListener(new CheckSelectedListener13());
        checkbox_kgmsk.setOnCheckedChangeListener(new CheckSelectedListener13());
        checkbox_kgsnd.setOnCheckedChangeListener(new CheckSelectedListener13());



        //空间屋内消防水系统-------------------------------------------------
        checkbox_kwcp = (CheckBox) findViewById(R.id.checkbox_kwcp);
        checkbox_kwqq = (CheckBox) findViewById(R.id.checkbox_kwqq);
        checkbox_kwcqq = (CheckBox) findViewById(R.id.checkbox_kwcqq);
        checkbox_kwsb = (CheckBox) findViewById(R.id.checkbox_kwsb);
        checkbox_kwcp.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_kwqq.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_kwcqq.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_kwsb.setOnCheckedChangeListener(new CheckSelectedListener14());


        //空间车库消防水系统----------------------------------------------
        checkbox_kcnkb = (CheckBox) findViewById(R.id.checkbox_kcnkb);
        checkbox_kcslkb = (CheckBox) findViewById(R.id.checkbox_kcslkb);
        checkbox_kcbxg = (CheckBox) findViewById(R.id.checkbox_kcbxg);
        checkbox_kcsb = (CheckBox) findViewById(R.id.checkbox_kcsb);
        checkbox_kcnqq = (CheckBox) findViewById(R.id.checkbox_kcnqq);
        checkbox_kcnkb.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_kcslkb.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_kcbxg.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_kcsb.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_kcnqq.setOnCheckedChangeListener(new CheckSelectedListener15());


        //坛子-------------------------------------------------------
        checkbox_tswmyf = (CheckBox) findViewById(R.id.checkbox_tswmyf);
        checkbox_tswpg = (CheckBox) findViewById(R.id.checkbox_tswpg);
        checkbox_tswamyg = (CheckBox) findViewById(R.id.checkbox_tswamyg);
        checkbox_tsxmp = (CheckBox) findViewById(R.id.checkbox_tsxmp);
        checkbox_tsqrxmp = (CheckBox) findViewById(R.id.checkbox_tsqrxmp);
        checkbox_tszc = (CheckBox) findViewById(R.id.checkbox_tszc);
        checkbox_tsdc = (CheckBox) findViewById(R.id.checkbox_tsdc);
        // checkbox_Wareno is the only field documented under 坛子. It is wired with the seven ts
        // boxes to CheckSelectedListener16.
        checkbox_Wareno = (CheckBox) findViewById(R.id.checkbox_Wareno);
        checkbox_tswmyf.setOnCheckedChangeListener(new CheckSelectedListener16());
        checkbox_tswpg.setOnCheckedChangeListener(new CheckSelectedListener16());
        checkbox_tswamyg.setOnCheckedChangeListener(new CheckSelectedListener16());
        checkbox_tsxmp.setOnCheckedChangeListener(new CheckSelectedListener16());
        checkbox_tsqrxmp.setOnCheckedChangeListener(new CheckSelectedListener16());
        checkbox_tszc.setOnCheckedChangeListener(new CheckSelectedListener16());
        checkbox_tsdc.setOnCheckedChangeListener(new CheckSelectedListener16());
        checkbox_Wareno.setOnCheckedChangeListener(new CheckSelectedListener16());


        //产品规范
        checkbox_emxfs = (CheckBox) findViewById(R.id.checkbox_emxfs);
        checkbox_emygbj = (CheckBox) findViewById(R.id.checkbox_emygbj);
        checkbox_emaoto = (CheckBox) findViewById(R.id.checkbox_emaoto);
        checkbox_emmj = (CheckBox) findViewById(R.id.checkbox_emmj);
        checkbox_emds = (CheckBox) findViewById(R.id.checkbox_emds);
        checkbox_emkd = (CheckBox) findViewById(R.id.checkbox_emkd);
        checkbox_emxfs.setOnCheckedChangeListener(new CheckSelectedListener17());
        checkbox_emygbj.setOnCheckedChangeListener(new CheckSelectedListener17());
        checkbox_emaoto.setOnCheckedChangeListener(new CheckSelectedListener17());
        checkbox_emmj.setOnCheckedChangeListener(new CheckSelectedListener17());
        checkbox_emds.setOnCheckedChangeListener(new CheckSelectedListener17());
        checkbox_emkd.setOnCheckedChangeListener(new CheckSelectedListener17());

        // The facilities text field is looked up here but gets no listener in this method.
        et_facilities = (EditText) findViewById(R.id.et_facilities);

        checkbox_East = (CheckBox) findViewById(R.id.checkbox_East);
        checkbox_South = (CheckBox) findViewById(R.id.checkbox_South);
        checkbox_West = (CheckBox) findViewById(R.id.checkbox_West);
        checkbox_North = (CheckBox) findViewById(R.id.checkbox_North);
        // The four direction boxes are gathered in mcbList so that one loop can wire them. mcbList
        // must already be non-null when this runs, or add throws NullPointerException.
        mcbList.add(checkbox_East);
        mcbList.add(checkbox_South);
        mcbList.add(checkbox_West);
        mcbList.add(checkbox_North);
        // The loop walks all of mcbList, not just the four boxes added above. Anything placed in
        // mcbList earlier also gets a CheckSelectedListener20.
        for (CheckBox cb : mcbList) {
            cb.setOnCheckedChangeListener(new CheckSelectedListener20());
        }

        checkbox_packds = (CheckBox) findViewById(R.id.checkbox_packds);
        checkbox_packdsdx = (CheckBox) findViewById(R.id.checkbox_packdsdx);
        checkbox_packdsyd = (CheckBox) findViewById(R.id.checkbox_packdsyd);
        // The 包干电梯 group uses CheckSelectedListener21. Number 22 is taken by the top group, so the
        // next group here uses 23.
        checkbox_packds.setOnCheckedChangeListener(new CheckSelectedListener21());
        checkbox_packdsdx.setOnCheckedChangeListener(new CheckSelectedListener21());
        checkbox_packdsyd.setOnCheckedChangeListener(new CheckSelectedListener21());

        checkbox_mdfdm = (CheckBox) findViewById(R.id.checkbox_mdfdm);
        checkbox_mdfhm = (CheckBox) findViewById(R.id.checkbox_mdfhm);
        checkbox_mdsmm = (CheckBox) findViewById(R.id.checkbox_mdsmm);
        checkbox_mdmjbm = (CheckBox) findViewById(R.id.checkbox_mdmjbm);
        // The 毛地配套设施 boxes share CheckSelectedListener23.
        checkbox_mdfdm.setOnCheckedChangeListener(new CheckSelectedListener23());
        checkbox_mdfhm.setOnCheckedChangeListener(new CheckSelectedListener23());
        checkbox_mdsmm.setOnCheckedChangeListener(new CheckSelectedListener23());
        checkbox_mdmjbm.setOnCheckedChangeListener(new CheckSelectedListener23());

        checkbox_rdsmm = (CheckBox) findViewById(R.id.checkbox_rdsmm);
        checkbox_xblmn = (CheckBox) findViewById(R.id.checkbox_xblmn);
        checkbox_rdzsmm = (CheckBox) findViewById(R.id.checkbox_rdzsmm);
        checkbox_nzsmm = (CheckBox) findViewById(R.id.checkbox_nzsmm);
        checkbox_nnhjblm = (CheckBox) findViewById(R.id.checkbox_nnhjblm);
        checkbox_nmnoth = (CheckBox) findViewById(R.id.checkbox_nmnoth);
        // All six boxes share CheckSelectedListener24, whether their names start with rd, xb or n.
        checkbox_rdsmm.setOnCheckedChangeListener(new CheckSelectedListener24());
        checkbox_xblmn.setOnCheckedChangeListener(new CheckSelectedListener24());
        checkbox_rdzsmm.setOnCheckedChangeListener(new CheckSelectedListener24());
        checkbox_nzsmm.setOnCheckedChangeListener(new CheckSelectedListener24());
        checkbox_nnhjblm.setOnCheckedChangeListener(new CheckSelectedListener24());
        checkbox_nmnoth.setOnCheckedChangeListener(new CheckSelectedListener24());

    }
}
