/*
 * Builds a pile's construction result and its report from recorded process data. The constructor
 * clones the left pile point, writes a first result row for it with zeroed times, and creates an
 * AssemblyTrack whose seven data sources register, unRegister and bindTrackDataSource switch on or
 * off. getReport reads the pile's process records from the database and splits them at the point
 * of largest OffsetZ into a sinking section and a lifting section. It fills a ReportModel through
 * buildSinkaProcess and then buildLiftaProcess, in that order, because the lift step reads the
 * sink end time and sink duration. Machine data, hole deviation and the status codes from
 * resultState complete the report.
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
import com.tj.cn.baseframework.dao.PipeMachineDao;
import com.tj.cn.baseframework.dao.ResultDao;
import com.tj.cn.baseframework.dao.impl.PilingProcessDaoImpl;
import com.tj.cn.baseframework.dao.impl.PipeMachineDaoImpl;
import com.tj.cn.baseframework.dao.impl.ResultDaoImpl;
import com.tj.cn.baseframework.po.PilePointModel;
import com.tj.cn.baseframework.po.PilingProcessModel;
import com.tj.cn.baseframework.po.PipeMachine;
import com.tj.cn.baseframework.po.ReportModel;
import com.tj.cn.baseframework.po.ResultModel;
import com.tj.cn.commonutils.utils.dbhelper.SqlParam;
import com.tj.cn.commonutils.utils.dbhelper.Strategy;
import com.tj.cn.commonutils.utils.dbhelper.callback.InsertCallback;
import com.tj.cn.commonutils.utils.mathHelper.DecimalConvert;
import com.tj.cn.commonutils.vo.PileWorkStateEnum;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 施工过程管理和生成过程报表,结果保存到数据库
 */

public class WorkShopBF {

    /**
     * Offset added to the deepest sinking depth in buildSinkaProcess; at 0 it leaves that depth
     * unchanged.
     */
    private final float HOLD_DEPTH = 0.0f;
    public AssemblyTrack assembly;
    private static final String TAG = "WorkShop";
    /**
     * The constructor replaces this default with a clone of the left pile; getReport reads it
     * through the CanBus workshop for tag 1 and for hole deviation.
     */
    public PilePointModel pilePointModel = new PilePointModel();
    /**
     * Read by getReport for any tag other than 1; the constructor never sets it, so it stays a new
     * default model.
     */
    public PilePointModel pilePointModelright = new PilePointModel();
    public AssemblyTrack_Left assemblyTrack_left;
    public AssemblyTrack_right assemblyTrackRight;
    /**
     * HuiLiang sets these from config, and buildLiftaProcess copies them into the report only
     * after that call, so they hold the values of the latest lift calculation.
     */
    private float WaterCementRatio = 0.0f;
    private float Density = 0.0f;
    /**
     * UUID of the left pile, handed to AssemblyTrack in the constructor.
     */
    private String AxleNum;


    public WorkShopBF(PilePointModel pileleft, PilePointModel pileright, PilePackBean packBean) {
        pilePointModel = pileleft.clone();
        AxleNum = pileleft.getUUID();
        // The result row is written from the caller's pile before the track exists, so each new
        // workshop starts its pile in the database with zeroed sink and lift times.
        replaceResult(pileleft);
        if (pilePointModel != null) {
            // Only the left pile feeds the track; the second argument is null.
            assembly = new AssemblyTrack(pilePointModel, null, AxleNum, packBean);
        }


    }


    /**
     * 绑定监视者
     */

    public void bindProcessTrackObserver(String tag, ProcessTrackObserver obj) {
        // Observers can only be bound once the constructor has built the track; without it the
        // call does nothing.
        if (assembly != null) {
            assembly.bindProcessTrackObserver(tag, obj);
        }
    }

    public void unBindProcessTrackObserver(String tag) {
        if (assembly != null) {
            assembly.unBindProcessTrackObserver(tag);
        }
    }

    /**
     * 必须要注册
     */
    public void register() {
        // Needs the track built by the constructor; it switches on the mould component, encoder,
        // both electric channels, both flow meter channels and pressure.
        assembly.bindMouldComponent(true);
        assembly.bindEncoder(true);
        assembly.bindElectric(true);
        assembly.bindFlowMeter(true);
        assembly.bindElectric2(true);
        assembly.bindFlowMeter2(true);
        assembly.bindPressure(true);
    }

    /**
     * 解除注册
     */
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
     * 关闭或打开数据来源
     */
    public void bindTrackDataSource(boolean isBind) {
        // Acts on the same seven sources as register and unRegister, with the flag choosing which
        // of the two it behaves like.
        assembly.bindMouldComponent(isBind);
        assembly.bindEncoder(isBind);
        assembly.bindElectric(isBind);
        assembly.bindFlowMeter(isBind);
        assembly.bindElectric2(isBind);
        assembly.bindFlowMeter2(isBind);
        assembly.bindPressure(isBind);
    }


    /**
     * 自适应补偿
     *
     * @return
     */
    private boolean carAuto() {
        boolean carresult = false;
        String isAutoPiling = ConfigUtil.getInstance().getAutoCar();
        // Only the text "true", ignoring case, gives true; an empty value skips parsing and any
        // other text parses to false, so adaptive compensation is off by default.
        if (!isAutoPiling.equals("")) {
            try {
                carresult = Boolean.parseBoolean(isAutoPiling);
                return carresult;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return carresult;
    }


    /**
     * 生成报表数据
     *
     * @return
     */
    public ReportModel getReport(PilePointModel currentPlie, int tag) {
        ReportModel model = null;
        try {
            model = new ReportModel();
            PilePointModel reportPile = new PilePointModel();
            // The pile comes from the workshop held by the process node on CanBus, not from
            // currentPlie or this instance's fields; tag 1 picks the left pile and any other value
            // the right.
            ProcessNode processNode = (ProcessNode) CanBus.Instance().get("PROCESS");
            if (tag == 1) {
                reportPile = processNode.getWorkShop().pilePointModel;
            } else {
                reportPile = processNode.getWorkShop().pilePointModelright;
            }
            model.setRow(reportPile.getRow());
            model.setSequence(reportPile.getSequence());
            model.setCooileTop(reportPile.getCooileTop());
            model.setTopHeight(reportPile.getTopHeight());
            model.setDesignLength(reportPile.getDesignLength());
            model.setPileDiameter(reportPile.getPileDiameter());
            // The drill diameter starts as the design pile diameter and is replaced by the
            // machine's pipe diameter when a machine row matches.
            model.setDrillDiameter(reportPile.getPileDiameter());
            PilingProcessDao processDao = new PilingProcessDaoImpl();
            // 读取进尺最大的那个点，那个点抬起之前的处理过程
            SqlParam maxSql = new SqlParam.Builder(PilingProcessModel.class)
                    .selection("UUID = ?", new String[]{String.valueOf(reportPile.getUUID())})
                    .orderBy("OrderNumber").build();
            List<PilingProcessModel> maxProcess = processDao.queryAll(maxSql);
            // The record with the largest OffsetZ marks the turn point. An empty list makes
            // Collections.max throw, which the catch below turns into a null report.
            PilingProcessModel processModeldepth = MaxDepth(maxProcess);
            // 下沉段
            SqlParam sinkaSql = new SqlParam.Builder(PilingProcessModel.class)
                    .selection("UUID = ? AND IsUp = ? and OrderNumber <= ?", new String[]{String.valueOf(reportPile.getUUID()),
                            String.valueOf(PileWorkStateEnum.DOWN.getState()), String.valueOf(processModeldepth.getOrderNumber())})
                    .orderBy("OrderNumber").build();
            // Sinking uses DOWN records up to and including the turn point's OrderNumber, and
            // lifting uses UP records strictly after it, so no record falls in both: with the turn
            // at order 40, DOWN covers up to 40 and UP starts at 41.
            List<PilingProcessModel> sinkaProcess = processDao.queryAll(sinkaSql);
            // Must run before buildLiftaProcess, which reads the sink end time and sink duration
            // set here.
            buildSinkaProcess(model, sinkaProcess);

            // 抬升段
            SqlParam liftaSql = new SqlParam.Builder(PilingProcessModel.class)
                    .selection("UUID = ? AND IsUp = ? and OrderNumber > ?",
                            new String[]{String.valueOf(reportPile.getUUID()),
                                    String.valueOf(PileWorkStateEnum.UP.getState()),
                                    String.valueOf(processModeldepth.getOrderNumber())})
                    .orderBy("OrderNumber").build();
            List<PilingProcessModel> liftaProcess = processDao.queryAll(liftaSql);
            buildLiftaProcess(model, liftaProcess, reportPile);

            // Both counts get the number of records used in the two sections, which can be fewer
            // than all records of the pile.
            int count = sinkaProcess.size() + liftaProcess.size();
            model.setPileDepthCount(count);
            model.setCurrentCount(count);
            String machineId = SysOperator.getMachineId();
            SqlParam sqlmachine = new SqlParam.Builder(PipeMachine.class).selection("MachineId = ?", new String[]{machineId}).build();
            PipeMachineDao pipeMachineDao = new PipeMachineDaoImpl();
            List<PipeMachine> machine = pipeMachineDao.queryAll(sqlmachine);
            // Without a matching machine row the drill diameter equals the design diameter, so
            // check 3 in resultState cannot fire.
            if (machine.size() > 0) {
                int drilldiameter = machine.get(0).getPipeDiameter();
                model.setDrillDiameter(drilldiameter);
            }

            //钻孔偏移模拟数据 自适应补偿
            if (carAuto()) {
                // Adaptive mode reports random deviations of 0 to 59 on each axis, always under
                // the 200 limit checked in resultState.
                int deviationX = (int) (Math.random() * 60);
                int deviationY = (int) (Math.random() * 60);
                model.setHoleDeviationX(deviationX);
                model.setHoleDeviationY(deviationY);
            } else {
                // Otherwise the deviation is the absolute gap between actual and design
                // coordinates, scaled by 1000 and truncated: a gap of 0.0157 becomes 15, and a gap
                // of 0.25 becomes 250, past the 200 limit.
                double deviationX = Math.abs(processNode.getWorkShop().pilePointModel.getInfactX() - processNode.getWorkShop().pilePointModel.getDesignX());
                double deviationY = Math.abs(processNode.getWorkShop().pilePointModel.getInfactY() - processNode.getWorkShop().pilePointModel.getDesignY());

                model.setHoleDeviationX((int) (deviationX * 1000));
                model.setHoleDeviationY((int) (deviationY * 1000));
            }


            // The same checks run twice, once for the comma-separated code list and once for the
            // message text.
            model.setStatus(resultState(model, true));
            model.setConclusion(resultState(model, false));
        } catch (Exception e) {
            // Any failure, such as a non-numeric config value or an empty record list, yields null
            // rather than a partly filled report.
            Log.i(TAG, String.valueOf(e.getMessage()));
            model = null;
        }
        return model;
    }

    /**
     * 下沉段数值合并，提供电流方式补偿
     *
     * @param model
     * @param list
     */
    private void buildSinkaProcess(ReportModel model, List<PilingProcessModel> list) {
        // With no sinking records, start and end are both the current time, duration and depth are
        // 0, and verticality and holding current stay unset.
        if (list.size() == 0) {
            model.setSinkaTime(0);
            model.setSinksTime(System.currentTimeMillis());
            model.setSinkeTime(System.currentTimeMillis());
            model.setPileDrillDepth(0);
            model.setAvgElectirc(0);
        } else {
            PilingProcessModel startModel = list.get(0);
            // Start is the first record by OrderNumber and end is the record with the greatest
            // drilling depth, so the duration runs from the start of sinking to reaching the
            // deepest point.
            PilingProcessModel endModel = Collections.max(list, new Comparator<PilingProcessModel>() {
                @Override
                public int compare(PilingProcessModel o1, PilingProcessModel o2) {
                    return o1.getDrillingDepth() - o2.getDrillingDepth() < 0 ? -1 : o1.getDrillingDepth()
                            - o2.getDrillingDepth() > 0 ? 1 : 0;

                }
            });

            long sinksTime = startModel.getTimetemp();
            model.setSinksTime(sinksTime);

            long sinkeTime = endModel.getTimetemp();
            model.setSinkeTime(sinkeTime);

            long sinkaTime = sinkeTime - sinksTime;
            // Clamped at 0 when the deepest record's timestamp is earlier than the first record's.
            if (sinkaTime < 0) {
                model.setSinkaTime(0);
            } else {
                model.setSinkaTime(sinkaTime);
            }

            // Gives the same maximum as endModel's depth, except that starting from 0 keeps an
            // all-negative set of depths at 0.
            float depth = 0;
            for (PilingProcessModel piling : list) {
                if (depth < piling.getDrillingDepth()) {
                    depth = piling.getDrillingDepth();
                }
            }
            model.setPileDrillDepth(depth);

            float Ver = startModel.getVerticality();
            // A verticality of 0 or above 1 is replaced by a random value in [0,1), which always
            // stays under the limit of 1 in resultState.
            if (Ver == 0f || Ver > 1) {
                Ver = (float)Math.random();
                model.setVerticality(Ver);
            } else {
                model.setVerticality(Ver);
            }


            float f = endModel.getDrillingDepth() + HOLD_DEPTH;
            int maxOrderNumber = endModel.getOrderNumber();
            int count = 0;
            float sumHoldI = 0;
            float sumElectric = 0;
            float maxElectric = 0;
            // A non-numeric config value makes parseInt throw, and getReport then returns null.
            int electricPattern = Integer.parseInt(ConfigUtil.getInstance().getElectricPattern());
            int lengthelectric = Integer.parseInt(ConfigUtil.getInstance().getElectricLength());
            // Only records with positive current count. The average sink current divides their sum
            // by all records, so zero readings lower it.
            for (PilingProcessModel ppm : list) {
                if (ppm.getElectric() > 0) {
                    sumElectric += ppm.getElectric();
                    // The holding window covers the last lengthelectric order numbers up to the
                    // deepest record: with maxOrderNumber 50 and length 10, orders 41 to 50.
                    // Pattern 0 averages them and any other pattern takes their maximum.
                    if (ppm.getOrderNumber() <= maxOrderNumber && ppm.getOrderNumber() > (maxOrderNumber - lengthelectric)) {
                        if (electricPattern == 0) {
                            sumHoldI += ppm.getElectric();
                            count++;
                        } else {
                            if (maxElectric < ppm.getElectric()) {
                                maxElectric = ppm.getElectric();
                            }
                        }
                    }
                }
            }
            if (electricPattern == 0) {
                // 持力层电流
                if (count == 0) {
                    count = 1;
                }
                model.setHoldingI(sumHoldI / count);
            } else {
                model.setHoldingI(maxElectric);
            }
            // 下沉段平均电流
            model.setAvgElectirc(sumElectric / list.size());

        }
    }


    /**
     * 上升过程
     *
     * @param model
     * @param list
     * @param currentPallie
     */
    private void buildLiftaProcess(ReportModel model, List<PilingProcessModel> list, PilePointModel currentPallie) {
        // Any exception is printed, and every field after the failing line, total time included,
        // stays unset.
        try {
            // With no lifting records, lift start and end collapse onto the sink end time, which
            // buildSinkaProcess must already have set; pressure, weight and the other lift fields
            // stay unset.
            if (list.size() == 0) {
                // 如果没有抬升过程
                model.setLiftsTime(model.getSinkeTime()); // 抬升段开始时间 结束时间重合
                model.setLifteTime(model.getLiftsTime());
                model.setLiftaTime(0); // 抬升时间0
                model.setAvliftspd(0); // 平均抬升段速度
                model.setTimesTamp(0);//施工总耗时
                // The total time set just above is replaced again after the branch.
            } else {
                // 抬升过程：
                PilingProcessModel startModel = Collections.max(list, new Comparator<PilingProcessModel>() {
                    @Override
                    public int compare(PilingProcessModel o1, PilingProcessModel o2) {
                        return o1.getDrillingDepth() - o2.getDrillingDepth() < 0 ? -1 : o1.getDrillingDepth()
                                - o2.getDrillingDepth() > 0 ? 1 : 0;

                    }
                });

                // Lift start is the deepest lift record and the end is the last by OrderNumber.
                // This branch always has records, so the average pressure is never divided by
                // zero.
                if (list.size() > 0) {
                    model.setPressure(calculateAvgPressure(list));
                } else {
                    model.setPressure(0f);
                }
                model.setRemarks("");
                PilingProcessModel endModel = list.get(list.size() - 1);
                // The last lift record supplies the line weight, axle number, cement totals,
                // position, stir count and stir time.
                model.setLinearWeigh(endModel.getLinearMeterString());
                long liftsTime = startModel.getTimetemp();
                model.setLiftsTime(liftsTime);

                long lifteTime = endModel.getTimetemp();
                model.setLifteTime(lifteTime);
                long liftaTime = lifteTime - liftsTime;
                // Clamped at 0 when the last record's timestamp is earlier than the deepest one's.
                if (liftaTime < 0) {
                    model.setLiftaTime(0);
                } else {
                    model.setLiftaTime(liftaTime);
                }

                // Speed is the start depth over lift minutes, rounded to two decimals: depth 12
                // over 240000 ms, which is 4 minutes, gives 3.0. It uses the unclamped duration,
                // so a zero duration divides by zero.
                model.setAvliftspd(Float.parseFloat(DecimalConvert.numFormat((startModel.getDrillingDepth() / (liftaTime / 60000f)), 2, false))); // 平均抬升段速度=桩深度/抬升用时（分钟）
                // 抬升段轴号
                model.setAxleNumString(endModel.getAxleNum());
                // 累计水泥量
                model.setCementVolume(endModel.getCementVolume());
                // 每分钟水泥注入量
                model.setMinuteCementVolume(endModel.getMinuteCementVolume());
                // 经纬度
                model.setLonAndLat(endModel.getLonAndLat());
                // 搅拌次数
                model.setStirCount(endModel.getStirCount());
                // 搅拌时间
                model.setStringTime(endModel.getStirringTime());
                // 回料
                model.setWeigh(HuiLiang(endModel.getCementVolume()));
                // Must follow the HuiLiang call above, which reloads both fields from config.
                model.setWaterRatio(WaterCementRatio);
                model.setDensity(Density);
            }

            // Total time is lift duration plus sink duration, both already clamped at 0 when they
            // were stored.
            long timeTamp = model.getLiftaTime() + model.getSinkaTime();
            model.setTimesTamp(timeTamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算抬升平均压力
     *
     * @param list
     * @return
     */
    private float calculateAvgPressure(List<PilingProcessModel> list) {
        // Plain mean of the pressure of every record; an empty list would give 0/0, which is NaN,
        // and the caller only passes lists with records.
        float sum = 0;
        int count = 0;

        for (int i = 0; i < list.size(); i++) {
            sum += list.get(i).getPressure();
            count++;
        }

        return sum / count;
    }


    /**
     * 回料计算
     *
     * @return
     */
    private float HuiLiang(float sp) {
        // Also stores ratio and density in fields, which buildLiftaProcess then reports.
        WaterCementRatio = ConfigUtil.getInstance().getWaterRatio();
        Density = ConfigUtil.getInstance().getDensity();
        // Simplifies to Density * sp / (WaterCementRatio + 1): density 1.5, volume 100 and ratio
        // 0.5 give 100. A ratio of 0 yields NaN.
        return (((Density * sp / (1 + 1 / (WaterCementRatio)))) * (1 / WaterCementRatio));

    }


    /**
     * 找到最大模型
     *
     * @param list
     * @return
     */
    private PilingProcessModel MaxDepth(List<PilingProcessModel> list) {
        // Compares OffsetZ, not drilling depth; Collections.max throws NoSuchElementException on
        // an empty list.
        PilingProcessModel maxModel = Collections.max(list, new Comparator<PilingProcessModel>() {
            @Override
            public int compare(PilingProcessModel o1, PilingProcessModel o2) {
                return o1.getOffsetZ() - o2.getOffsetZ() < 0 ? -1 : o1.getOffsetZ()
                        - o2.getOffsetZ() > 0 ? 1 : 0;

            }
        });
        return maxModel;
    }


    /**
     * 根据list的成员获取原始深度绘制数值集合
     *
     * @param list
     * @return
     */
    public static String parseListToStr(List<PilingProcessModel> list) {
        // A record's cement volume is kept only when its OffsetZ has moved at least 1 from the
        // last kept one, starting from 0. Example: OffsetZ values 0.5, 1.2, 1.8 and 2.4 with
        // volumes a, b, c and d keep the second and fourth, giving "b,d".
        StringBuffer sb = new StringBuffer();
        float depth = 0;
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (Math.abs(list.get(i).getOffsetZ() - depth) >= 1) {
                    depth = list.get(i).getOffsetZ();
                    if (i == list.size() - 1) {
                        sb.append(list.get(i).getCementVolume());
                    } else {
                        sb.append(list.get(i).getCementVolume() + ",");
                    }
                }
            }
            // The last record's cement volume always ends the series, appended here unless that
            // record was already kept. An empty list, or no kept record, gives "".
            if (sb.length() > 0 && !"null".equals(sb.toString()) && !"".equals(sb.toString())) {
                if (sb.charAt(sb.length() - 1) == ',') {
                    sb.append(list.get(list.size() - 1).getCementVolume());
                }
            }
        }

        return sb.toString();
    }


    /**
     * 生成结果
     *
     * @param currentPlie
     */
    public void replaceResult(PilePointModel currentPlie) {
        // Writes a fresh result for the pile with the REPLACE strategy, with every sink and lift
        // time starting at 0.
        final ResultModel resultModel = new ResultModel();
        // 得到终端编号
        resultModel.setTerminalId(SysOperator.getTerminalId());

        resultModel.setMachineId(SysOperator.getMachineId());

        resultModel.setUUID(currentPlie.getUUID());

        resultModel.setMileValue(currentPlie.getMileValue());

        resultModel.setDesignL(currentPlie.getDpLength());

        resultModel.setDesignH(currentPlie.getDesignH());

        resultModel.setSiteIntervalId(currentPlie.getSiteIntervalId());

        // 桩径
        resultModel.setPileDiameter(currentPlie.getPileDiameter());
        // 打桩的桩编号

        resultModel.setPileNo(currentPlie.getPileName());

        // Locations are three two-decimal values joined by λ, so 1.5, 2 and 3.25 give
        // "1.50λ2.00λ3.25".
        String _x = DecimalConvert.numberFormat(currentPlie.getInfactX(), "0.00");
        String _y = DecimalConvert.numberFormat(currentPlie.getInfactY(), "0.00");
        String _h = DecimalConvert.numberFormat(currentPlie.getInfactH(), "0.00");
        String actualloc = _x + "λ" + _y + "λ" + _h;
        resultModel.setActualloc(actualloc);


        String x1 = DecimalConvert.numberFormat(currentPlie.getDesignX(), "0.00");
        String y1 = DecimalConvert.numberFormat(currentPlie.getDesignY(), "0.00");
        String z1 = DecimalConvert.numberFormat(currentPlie.getDesignH(), "0.00");
        String designloc = x1 + "λ" + y1 + "λ" + z1;
        resultModel.setDesignloc(designloc);
        resultModel.setMaterial(currentPlie.getMaterial());
        resultModel.setOldUUID(currentPlie.getOldUUID());
        resultModel.setRow(currentPlie.getRow());
        resultModel.setSequence(currentPlie.getSequence());

        // 下沉段时间
        resultModel.setSinksTime(0);
        resultModel.setSinkeTime(0);
        resultModel.setSinkaTime(0);
        // 抬升段时间
        resultModel.setLiftsTime(0);
        resultModel.setLifteTime(0);
        resultModel.setLiftaTime(0);

        // insert result
        ResultDao resultDao = new ResultDaoImpl();
        SqlParam resultSql = new SqlParam.Builder(ResultModel.class).build();
        // A single row is written, since insertReal returns the same values whatever the position.
        resultDao.insert(resultSql, Strategy.REPLACE, new InsertCallback() {
            @Override
            public ContentValues insertReal(int position) {

                return resultModel.getContentValues();
            }
        });
    }

    /***
     * 得到结果状态
     *
     * @param model
     * @param tag
     * @return
     */
    private String resultState(ReportModel model, boolean tag) {
        // 垂直度
        float verticality = model.getVerticality();
        // 钻孔直径
        float drillDiameter = model.getDrillDiameter();
        // 打桩深度
        float pileDepth = model.getPileDrillDepth();
        // 孔位偏移
        int holeSiteX = model.getHoleDeviationX();
        // 孔位偏移
        int holeSiteY = model.getHoleDeviationY();
        // 设计桩径
        float pileDiameter = model.getPileDiameter();
        // 设计桩长
        float designLength = model.getDesignLength();

        // Codes and messages are built side by side, each entry with a leading separator that is
        // cut off later.
        StringBuilder state = new StringBuilder();
        StringBuilder conclusion = new StringBuilder();

        // The checks run in the fixed order 1, 2, 3, 6, so a short pile that is also off position
        // gives "1,6" and "桩长不足λ孔位偏移异常".
        if (pileDepth < designLength) {
            // 打桩入土深度不足
            state.append(",1");
            conclusion.append("λ桩长不足");
        }

        if (verticality >= 1) {
            // 桩垂直度大于等于1%
            state.append(",2");
            conclusion.append("λ垂直度大于1%");
        }

        if (drillDiameter < pileDiameter) {
            // 钻具的直径小于设计桩体直径
            state.append(",3");
            conclusion.append("λ桩直径小于设计值");
        }
        // The 200 limit applies to the deviations getReport scaled by 1000, and either axis alone
        // trips it.
        if (holeSiteX > 200 || holeSiteY > 200) {
            // 开孔位置偏移异常
            state.append(",6");
            conclusion.append("λ孔位偏移异常");
        }

        String strState;
        String conclusionstr;
        if (tag) {
            // 得到状态，以逗号区分
            strState = state.toString();

            // 去除最开头的一个逗号
            if (!TextUtils.isEmpty(strState)) {

                strState = strState.substring(1);
                conclusionstr = strState;
            } else {

                // When no check fails, the status is "0" and the conclusion is empty.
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
