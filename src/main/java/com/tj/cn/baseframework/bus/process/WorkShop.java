/*
 * Keeps the pile-point state for one construction run and hands it to an AssemblyTrack, which is
 * built from a clone of the left pile point. The constructor first writes an initial result row
 * for that pile and then creates the track. register, unRegister and bindTrackDataSource switch
 * all seven of the track's data sources together, so they never end up in mixed states. getReport
 * reads the ProcessNode registered in CanBus under "PROCESS" and the piling-process rows stored
 * for the chosen pile. From these it builds a ReportModel with times, cement figures, average
 * pressure, hole deviation and status codes.
 */
package com.tj.cn.baseframework.bus.process;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Log;

import com.tj.cn.baseframework.api.SysOperator;
import com.tj.cn.baseframework.bean.PilePackBean;
import com.tj.cn.baseframework.bus.base.CanBus;
import com.tj.cn.baseframework.bus.sensor.base.config.ConfigUtil;
import com.tj.cn.baseframework.dao.PilingProcessDao;
import com.tj.cn.baseframework.dao.ResultDao;
import com.tj.cn.baseframework.dao.impl.PilingProcessDaoImpl;
import com.tj.cn.baseframework.dao.impl.ResultDaoImpl;
import com.tj.cn.baseframework.po.PilePointModel;
import com.tj.cn.baseframework.po.PilingProcessModel;
import com.tj.cn.baseframework.po.ReportModel;
import com.tj.cn.baseframework.po.ResultModel;
import com.tj.cn.commonutils.utils.dbhelper.SqlParam;
import com.tj.cn.commonutils.utils.dbhelper.Strategy;
import com.tj.cn.commonutils.utils.dbhelper.callback.InsertCallback;
import com.tj.cn.commonutils.utils.mathHelper.DecimalConvert;

import java.util.List;

public class WorkShop {

    private static final String TAG = "WorkShop";

    /**
     * The constructor replaces this model with a clone of the left pile; getReport and the manual
     * deviation branch read it through the process node's workshop.
     */
    public PilePointModel pilePointModel = new PilePointModel();
    /**
     * getReport reads this model when its tag is anything other than 1.
     */
    public PilePointModel pilePointModelright = new PilePointModel();

    /**
     * Holds the left pile's UUID, which is passed to AssemblyTrack.
     */
    private String AxleNum;
    private final float HOLD_DEPTH = 0;//成孔深度

    // 水灰比
    private float WaterCementRatio = 0;
    // 水泥密度
    private float Density = 0;

    /**
     * Clones the left pile for tracking, writes the initial result record from the original left
     * pile, then builds the track with a null second argument and this UUID.
     */
    public WorkShop(PilePointModel pileleft, PilePointModel pileright, PilePackBean currentPilePackBean) {

        pilePointModel = pileleft.clone();
        AxleNum = pileleft.getUUID();
        replaceResult(pileleft);

        // If the clone yields null, assembly stays null; the observer methods guard against that,
        // but register, unRegister and bindTrackDataSource do not.
        if (pilePointModel != null) {
            assembly = new AssemblyTrack(pilePointModel, null, AxleNum,currentPilePackBean);
        }

    }

    public AssemblyTrack assembly;
    public AssemblyTrack_right assemblyTrackRight;
    public AssemblyTrack_Left assemblyTrack_left;

    /**
     * 绑定过程数据观察者
     *
     * @param tag
     * @param observer
     */
    public void bindProcessTrackObserver(String tag, ProcessTrackObserver observer) {
        // Without a track there is nowhere to attach the observer, so the call does nothing.
        if (assembly != null) {
            assembly.bindProcessTrackObserver(tag, observer);
        }
    }

    public void unBindProcessTrackObserver(String tag) {
        if (assembly != null) {
            assembly.unBindProcessTrackObserver(tag);
        }
    }

    public void register() {
        // Turns on the mould component, encoder, both electric and flow-meter channels and
        // pressure; unRegister turns off the same seven in the same order.
        assembly.bindMouldComponent(true);
        assembly.bindEncoder(true);
        assembly.bindElectric(true);
        assembly.bindFlowMeter(true);
        assembly.bindElectric2(true);
        assembly.bindFlowMeter2(true);
        assembly.bindPressure(true);
    }

    public void unRegister() {
        assembly.bindMouldComponent(false);
        assembly.bindEncoder(false);
        assembly.bindElectric(false);
        assembly.bindFlowMeter(false);
        assembly.bindElectric2(false);
        assembly.bindFlowMeter2(false);
        assembly.bindPressure(false);
    }


    /**
     * 将各个组件的绑定状态同一设置，不然就多个状态
     *
     * @param isBind
     */

    public void bindTrackDataSource(boolean isBind) {
        // Passing isBind straight to every source gives the same result as register when true and
        // unRegister when false.
        assembly.bindMouldComponent(isBind);
        assembly.bindEncoder(isBind);
        assembly.bindElectric(isBind);
        assembly.bindFlowMeter(isBind);
        assembly.bindElectric2(isBind);
        assembly.bindFlowMeter2(isBind);
        assembly.bindPressure(isBind);
    }

    /**
     * 是否自动施工
     */
    private boolean carAuto() {
        // An empty config value leaves the default false; Boolean.parseBoolean returns true only
        // for "true" in any letter case.
        boolean carresult = false;
        String isAutoPiling = ConfigUtil.getInstance().getAutoCar();
        if (!isAutoPiling.equals("")) {
            try {
                carresult = Boolean.parseBoolean(isAutoPiling);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return carresult;
    }


    /* 生成报表记录  */
    public ReportModel getReport(PilePointModel currentPile, int tag) {

        ReportModel Reportmodel;
        try {
            Reportmodel = new ReportModel();

            PilePointModel reportPile = new PilePointModel();
            // The pile is taken from the workshop held by the process node, not from currentPile;
            // tag 1 picks the left model.
            ProcessNode process = (ProcessNode) CanBus.Instance().get("PROCESS");

            if (tag == 1) {
                reportPile = process.getWorkShop().pilePointModel;
            } else {
                reportPile = process.getWorkShop().pilePointModelright;
            }

            Reportmodel.setRow(reportPile.getRow());
            Reportmodel.setSequence(reportPile.getSequence());
            Reportmodel.setCooileTop(reportPile.getCooileTop());
            Reportmodel.setTopHeight(reportPile.getTopHeight());
            Reportmodel.setDesignLength(reportPile.getDesignLength());
            Reportmodel.setPileDiameter(reportPile.getPileDiameter());
            Reportmodel.setDrillDiameter(reportPile.getPileDiameter());

            PilingProcessDao processDao = new PilingProcessDaoImpl();

            // Rows are sorted by Timetemp ascending, so index 0 is the earliest sample and the
            // last index is the latest.
            SqlParam sqlParam = new SqlParam.Builder(PilingProcessModel.class)
                    .selection("UUID = ?", new String[]{reportPile.getUUID()})
                    .orderBy("Timetemp").build();
            List<PilingProcessModel> pilings = processDao.queryAll(sqlParam);

            // An empty result makes get(0) throw; the catch below logs it and the method returns
            // null. Sink start, sink end and lift start all take this first timestamp.
            long sinksTime = pilings.get(0).getTimetemp();
            Reportmodel.setSinksTime(sinksTime);
            Reportmodel.setSinkeTime(pilings.get(0).getTimetemp());
            Reportmodel.setPileDrillDepth(0);
            Reportmodel.setVerticality(0);
            Reportmodel.setHoldingI(0);
            Reportmodel.setAvgElectirc(0);
            Reportmodel.setRemarks("");
            Reportmodel.setLinearWeigh("");
            Reportmodel.setLiftsTime(pilings.get(0).getTimetemp());

            // Lift end, axle number, cement volume, coordinates and per-minute volume all come
            // from the latest row.
            long lifteTime = pilings.get(pilings.size() - 1).getTimetemp();
            Reportmodel.setLifteTime(lifteTime);
            Reportmodel.setAvliftspd(0);
            Reportmodel.setAxleNumString(pilings.get(pilings.size() - 1).getAxleNum());
            Reportmodel.setCementVolume(pilings.get(pilings.size() - 1).getCementVolume());
            Reportmodel.setLonAndLat(pilings.get(pilings.size() - 1).getLonAndLat());
            Reportmodel.setStirCount(0);
            Reportmodel.setStringTime(0);
            // HuiLiang also reloads WaterCementRatio and Density from config, so it must run
            // before the next two lines copy those fields.
            Reportmodel.setWeigh(HuiLiang(pilings.get(pilings.size() - 1).getCementVolume()));
            Reportmodel.setWaterRatio(WaterCementRatio);
            Reportmodel.setDensity(Density);
            // Duration is the latest timestamp minus the earliest, e.g. 61000 − 1000 = 60000.
            long timeTamp = pilings.get(pilings.size() - 1).getTimetemp() - pilings.get(0).getTimetemp();
            Reportmodel.setTimesTamp(timeTamp);

            // Averages pressure over every row, e.g. 0.2, 0.4 and 0.6 give 1.2 / 3 = 0.4; size is
            // non-zero here because get(0) already succeeded.
            float sumPressure = 0;
            for (PilingProcessModel ppm : pilings) {
                sumPressure += ppm.getPressure();
            }
            Reportmodel.setMinuteCementVolume(pilings.get(pilings.size() - 1).getMinuteCementVolume());
            Reportmodel.setPressure(sumPressure / pilings.size());

            // In auto mode each deviation is a random int from 0 to 59. Otherwise it is |actual −
            // design| × 1000, truncated, taken from the left model whatever tag is; e.g. 100.25
            // against 100.0 gives 250.
            if (carAuto()) {
                int deviationX = (int) (Math.random() * 60);
                int deviationY = (int) (Math.random() * 60);
                Reportmodel.setHoleDeviationX(deviationX);
                Reportmodel.setHoleDeviationY(deviationY);
            } else {
                double deviationX = Math.abs(process.getWorkShop().pilePointModel.getInfactX() - process.getWorkShop().pilePointModel.getDesignX());
                double deviationY = Math.abs(process.getWorkShop().pilePointModel.getInfactY() - process.getWorkShop().pilePointModel.getDesignY());
                Reportmodel.setHoleDeviationX((int) (deviationX * 1000));
                Reportmodel.setHoleDeviationY((int) (deviationY * 1000));
            }
            // The same checks run twice: true yields the comma-separated code string and false the
            // λ-separated text.
            Reportmodel.setStatus(resultState(Reportmodel, true));
            Reportmodel.setConclusion(resultState(Reportmodel, false));

        } catch (Exception e) {
            Log.i(TAG, e.getMessage());
            Reportmodel = null;
        }
        return Reportmodel;
    }

    /*回浆比计算*/
    private float HuiLiang(float cementVolume) {
        WaterCementRatio = ConfigUtil.getInstance().getWaterRatio();
        Density = ConfigUtil.getInstance().getDensity();
        // Uses density × volume / (1/r + 1) × (1/r), which equals density × volume / (1 + r). E.g.
        // r = 0.5, density 1.5 and volume 10 give 15 / 3 × 2 = 10. With r = 0 the float division
        // gives infinity and the result is NaN.
        float result = Density * cementVolume / (1 / WaterCementRatio + 1) * (1 / WaterCementRatio);
        return result;
    }

    /**
     * 写入桩点的初始结果记录
     */
    public void replaceResult(PilePointModel currentPile) {
        // Builds the pile's result row with no construction data yet and inserts it with the
        // REPLACE strategy.
        final ResultModel resultModel = new ResultModel();

        resultModel.setTerminalId(SysOperator.getTerminalId());
        resultModel.setMachineId(SysOperator.getMachineId());
        resultModel.setUUID(currentPile.getUUID());
        resultModel.setMileValue(currentPile.getMileValue());
        resultModel.setDesignL(currentPile.getDpLength());

        resultModel.setDesignH(currentPile.getDesignH());
        resultModel.setSiteIntervalId(currentPile.getSiteIntervalId());
        resultModel.setPileDiameter(currentPile.getPileDiameter());
        resultModel.setPileNo(currentPile.getPileName());

        // Each coordinate is formatted with the "0.00" pattern and the parts are joined with λ,
        // e.g. 7.1, 3 and 0 become "7.10λ3.00λ0.00".
        String currentX = DecimalConvert.numberFormat(currentPile.getInfactX(), "0.00");
        String currentY = DecimalConvert.numberFormat(currentPile.getInfactY(), "0.00");
        String currentH = DecimalConvert.numberFormat(currentPile.getInfactH(), "0.00");
        String actualloc = currentX + "λ" + currentY + "λ" + currentH;
        resultModel.setActualloc(actualloc);

        String designX = DecimalConvert.numberFormat(currentPile.getDesignX(), "0.00");
        String designY = DecimalConvert.numberFormat(currentPile.getDesignY(), "0.00");
        String designH = DecimalConvert.numberFormat(currentPile.getDesignH(), "0.00");
        String designloc = designX + "λ" + designY + "λ" + designH;
        resultModel.setDesignloc(designloc);

        resultModel.setMaterial(currentPile.getMaterial());
        resultModel.setOldUUID(currentPile.getOldUUID());
        resultModel.setRow(currentPile.getRow());
        resultModel.setSequence(currentPile.getSequence());
        // All six sink and lift times start at 0 until construction data exists.
        resultModel.setSinksTime(0);
        resultModel.setSinkeTime(0);
        resultModel.setSinkaTime(0);
        resultModel.setLiftsTime(0);
        resultModel.setLifteTime(0);
        resultModel.setLiftaTime(0);

        ResultDao resultDao = new ResultDaoImpl();
        SqlParam resultSql = new SqlParam.Builder(ResultModel.class).build();
        // The callback returns the same ContentValues for any index it is asked for.
        resultDao.insert(resultSql, Strategy.REPLACE, new InsertCallback() {
            @Override
            public ContentValues insertReal(int index) {
                return resultModel.getContentValues();
            }
        });
    }


    /**
     * 结果处理
     *
     * @param model
     */
    private String resultState(ReportModel model, boolean tag) {
        // Each failed check appends a code and a message. With tag true it returns the codes
        // without the leading comma, or "0" when none fail. With tag false it returns the messages
        // without the leading λ, or "".
        float verticality = model.getVerticality();
        float drillDiameter = model.getDrillDiameter();
        float pileDepth = model.getPileDrillDepth();
        int holeSiteX = model.getHoleDeviationX();
        int holeSiteY = model.getHoleDeviationY();
        float pileDiameter = model.getPileDiameter();
        float designLength = model.getDesignLength();

        StringBuilder state = new StringBuilder("");
        StringBuilder conclusion = new StringBuilder("");

        // getReport sets drill depth 0, verticality 0 and drill diameter equal to pile diameter.
        // So from there only this check (when design length > 0) and the offset check can fire,
        // e.g. "1,6".
        if (pileDepth < designLength) {
            state.append(",1");
            conclusion.append("λ桩长不足");
        }
        if (verticality >= 1) {
            state.append(",2");
            conclusion.append("λ垂直度大于1%");
        }
        if (drillDiameter < pileDiameter) {
            state.append(",3");
            conclusion.append("λ桩直径小于设计值");
        }
        // The threshold is in the ×1000 units from getReport, e.g. a 0.25 offset gives 250 and
        // fails; the random auto-mode values (at most 59) never reach it.
        if (holeSiteX > 200 || holeSiteY > 200) {
            state.append(",6");
            conclusion.append("λ孔位偏移异常");
        }

        String conclusionstr;
        if (tag) {
            String strState = state.toString();
            if (!TextUtils.isEmpty(strState)) {
                conclusionstr = strState.substring(1);
            } else {
                conclusionstr = "0";
            }
        } else {
            conclusionstr = conclusion.toString();
            if (!TextUtils.isEmpty(conclusionstr)) {
                conclusionstr = conclusion.substring(1);
            } else {
                conclusionstr = "";
            }
        }
        return conclusionstr;
    }
}
