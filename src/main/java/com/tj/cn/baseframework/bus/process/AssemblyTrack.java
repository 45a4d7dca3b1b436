/*
 * Collects readings from the rig's CAN bus sensors (mould position and tilt, encoder height,
 * flowmeters, pressure and current) into shared fields, and turns them into PilingProcessModel
 * records for the left pile. Each bind method adds or removes an observer, keyed by TAG, on a
 * sensor server fetched from CanBus. Most observers only store values. The mould and encoder
 * callbacks also derive depth, drill speed, cement volume and per-metre amounts, then hand a
 * record to sendleft. sendleft forwards at most one record per INTERVAL to the
 * ProcessTrackSubject, whose listeners are added through bindProcessTrackObserver. Right-hand
 * flowmeter and current readings are kept in separate fields.
 */
package com.tj.cn.baseframework.bus.process;

import android.util.Log;

import com.tj.cn.baseframework.bean.PilePackBean;
import com.tj.cn.baseframework.bus.base.CanBus;
import com.tj.cn.baseframework.bus.mould.MouldComponent;
import com.tj.cn.baseframework.bus.mould.MouldNode;
import com.tj.cn.baseframework.bus.mould.MouldObserver;
import com.tj.cn.baseframework.bus.mould.MouldTrack;
import com.tj.cn.baseframework.bus.sensor.SsmNode;
import com.tj.cn.baseframework.bus.sensor.base.config.ConfigUtil;
import com.tj.cn.baseframework.bus.sensor.base.ntp.NTP;
import com.tj.cn.baseframework.bus.sensor.expand.electric.ElectricObserver;
import com.tj.cn.baseframework.bus.sensor.expand.electric.ElectricServer;
import com.tj.cn.baseframework.bus.sensor.expand.electric2.ElectricObserver2;
import com.tj.cn.baseframework.bus.sensor.expand.electric2.ElectricServer2;
import com.tj.cn.baseframework.bus.sensor.expand.encoder.EncoderObserver;
import com.tj.cn.baseframework.bus.sensor.expand.encoder.EncoderServer;
import com.tj.cn.baseframework.bus.sensor.expand.flowmeter.FlowMeterObserver;
import com.tj.cn.baseframework.bus.sensor.expand.flowmeter.FlowMeterServer;
import com.tj.cn.baseframework.bus.sensor.expand.flowmeter2.FlowMeterObserver2;
import com.tj.cn.baseframework.bus.sensor.expand.flowmeter2.FlowMeterServer2;
import com.tj.cn.baseframework.bus.sensor.expand.pressure.PressureObserver;
import com.tj.cn.baseframework.bus.sensor.expand.pressure.PressureServer;
import com.tj.cn.baseframework.po.PilePointModel;
import com.tj.cn.baseframework.po.PilingProcessModel;
import com.tj.cn.baseframework.utils.Frequent;
import com.tj.cn.commonutils.utils.filter.RecycleQueue;
import com.tj.cn.commonutils.vo.GpsEnum;
import com.tj.cn.commonutils.vo.PileWorkStateEnum;

import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each instance serves one left and one right pile point; the left point also supplies the design
 * depth for records of either side.
 */
public class AssemblyTrack implements IAssembly {
    private ProcessTrackSubject subject;
    private MouldTrack track;
    private final static String TAG = "AssemblyTrack";
    /**
     * Filled from the left pile model in init and written only into left-side records.
     */
    private String LonLatStr = "";//中心坐标
    private String AxleNum = "";//轨道编号
    /**
     * Current depth below ground, positive going down, computed by the encoder callback and
     * compared with the left pile's design depth to decide when stirring time accumulates.
     */
    private float InEncode;//深度
    //mould数据
    private double CurrentX;
    private double CurrentY;
    private double CurrentH;
    private float vertical;//垂直度
    private float degreeX;
    private float degreeY;
    /**
     * Offset of the mould position from the design point (infectX, infectY), recomputed on every
     * mould notification.
     */
    private float dltaX;
    private float dltaY;
    /**
     * Depth at which the last movement of at least DISTANCE was accepted; it also picks the bucket
     * in addLinearMeter. Starts from the saved left-side value in the pack bean.
     */
    private float offsetZ = 0; //入土深度
    private float drillSpeed = 0;//钻进速度
    /**
     * Raw drilling speeds pass through autoFilter here before they are stored in drillSpeed.
     */
    private RecycleQueue speedQueue = new RecycleQueue(5, 3);
    private PileWorkStateEnum isUp = PileWorkStateEnum.DOWN;//钻头状态
    private float runofsteel;   //钢筋笼长度
    private float flowMeter_integer = 0;//流量计整数值

    /**
     * Running total of increases in the small flowmeter reading; drops and non-positive readings
     * add nothing.
     */
    private float difference = 0; //流量计差值
    /**
     * Flow total restored from the pack bean; the encoder path adds the live difference to it, so
     * the reported cement volume continues from the saved value.
     */
    private float flowdata = 0;//流量计前一次保存的值
    private float groundcle;//地面高度
    /**
     * A value of 1 makes the flow total be scaled by 1.06; any other value leaves it unscaled.
     */
    private int CalibrationValue = 0;//流量计标定类型
    private int StirringTime = 0; //搅拌时间
    private float WaterCementRatio;//水灰比
    private float MinuteCementVolume = 0; //流量计差值每分钟
    public float electric = 0;//电流
    public float holdElectric = 0;
    private PilePointModel modelsleft;
    private PilePointModel modelsright;
    private float infectX;
    private float infectY;
    /**
     * Deepest accepted offsetZ so far; it only grows, and reaching a new depth triggers a
     * hold-current sample.
     */
    private float drillDepth;
    /**
     * Incremented once per record sent, so records are numbered consecutively after the saved
     * order number.
     */
    private AtomicInteger orderNum;
    private float Density;//密度
    private float Pressure = 0;//压力
    float depthRecord = 0;
    /**
     * Flow total at the previous addLinearMeter call; only the increase since then is added to a
     * bucket.
     */
    float flowRecord = 0;
    /**
     * uploadLast limits how often sendleft forwards records, and uploadjb marks the previous call
     * so stirring time can add the seconds in between.
     */
    private long uploadLast = NTP.currentTimeMillis();
    private long uploadjb = NTP.currentTimeMillis();
    /**
     * Flow total at the previous rate calculation; zero means no baseline has been taken yet.
     */
    private float MomentbeforeSprayAmount = 0;//前一时刻喷浆量
    private float fillingVolumeMinute = 0;//每分钟填充量
    /**
     * This restores the per-metre amounts from a comma-separated string and expects at least 19
     * numbers, one for each one-metre bucket. A null or empty string leaves the zeros from initData.
     */
    private void initlinearmeterstr(String linerCementVolume) {
        if(linerCementVolume != null && !linerCementVolume.isEmpty()) {
            linearmeterstr = linerCementVolume.split(",");
            // The loop runs over the 19 buckets, so entries after the nineteenth are ignored.
            for (int i = 0; i < linearmeter.length; i++) {
                this.linearmeter[i] = Float.parseFloat(linearmeterstr[i]);
            }
        }
    }
    private Long timeflow = NTP.currentTimeMillis();
    private float MomentbeforeSprayAmountright = 0;
    private float fillingVolumeMinuteright = 0;
    private Long timeflowright = NTP.currentTimeMillis();
    float depthdata = 0;
    private int cyclePhase = 0;
    private Random random;
    /**
     * The order below matters. init reads modelsleft, so the models must be assigned first.
     * initData must allocate the arrays before initlinearmeterstr writes saved amounts into them.
     */
    public AssemblyTrack(PilePointModel model,PilePointModel modelright, String axleNum,PilePackBean pilePackBean) {
        this.modelsleft = model;
        this.modelsright = modelright;
        this.AxleNum = axleNum;
        this.infectX=pilePackBean.getInfectX();
        this.infectY=pilePackBean.getInfectY();
        // Depth, offset, flow, order number and stirring time are restored from the left-side
        // values of the pack bean.
        this.drillDepth=pilePackBean.getDepthleft();
        this.offsetZ=pilePackBean.getOffsetZleft();
        this.flowdata=pilePackBean.getFlowleft();
        this.orderNum=new AtomicInteger(pilePackBean.getOrderleft());
        this.StirringTime=pilePackBean.getStringtime();
        this.subject = new ProcessTrackSubject();
        random=new Random();
        init();
        initData();
        initlinearmeterstr(pilePackBean.getLinerCementVolume());

    }

    /**
     * Loads constants from ConfigUtil. An exception is printed, and every assignment after the
     * failing one keeps its default; that includes the current queue, which is created last.
     */
    private void init() {
        try {
            groundcle = ConfigUtil.getInstance().getEetterrain_clearance();
            runofsteel = ConfigUtil.getInstance().getRunOfSteel();
            WaterCementRatio = ConfigUtil.getInstance().getWaterRatio();
            LonLatStr = Frequent.getInstance().getLonLat(modelsleft);
            CalibrationValue = ConfigUtil.getInstance().getMeter().getIndex();
            Density = ConfigUtil.getInstance().getDensity();
            // The configured length is parsed from a string and sets both the averaging window and
            // the queue capacity used by getCalculateElectric.
            lengthelectric = Integer.parseInt(ConfigUtil.getInstance().getElectricLength());
            QueueElectric = new LinkedBlockingQueue<>(lengthelectric);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private float[] linearmeter ;//线浆量
    private  String[] linearmeterstr;
    /**
     * Allocates 19 zeroed one-metre buckets for each side; ces calls it again to clear the buckets
     * when a simulated cycle ends.
     */
    private void initData() {
         linearmeter = new float[19];
         linearmeterstr = new String[19];
        linearmeterright = new float[19];
        for (int i = 0; i < 19; i++) {
            this.linearmeter[i] = 0;
            this.linearmeterright[i] = 0;
        }
    }

    @Override
    public void bindProcessTrackObserver(String tag, ProcessTrackObserver observer) {
        // The subject is created in the constructor, so the null check only matters if
        // construction was cut short.
        if (subject != null) {
            subject.addObserver(tag, observer);
        }
    }

    @Override
    public void unBindProcessTrackObserver(String tag) {
        if (subject != null) {
            subject.removeObserver(tag);
        }
    }

    /**
     * With tag 1 the record takes its identity and coordinates string from the left model, and
     * with any other tag from the right model. Minute volume and stir count start at zero;
     * sendleft fills in minute volume later.
     */
    private PilingProcessModel getPilingProcess(int tag,double cx,double cy,double cz,int isUp,float dx,float dy,float offsetZ,float drillDepth,float x,float y,float v,float electric,float speed,float HoldingElectric,float CementVolume,int stirringTime,String LinerMeterStr) {
        PilingProcessModel model = new PilingProcessModel();
        if(tag==1) {
            model.setUUID(modelsleft.getUUID());
            model.setDesignDepth(modelsleft.getDpLength());
            model.setPileName(modelsleft.getPileName());
            model.setLonAndLat(LonLatStr);

        }else{
            model.setUUID(modelsright.getUUID());
            model.setDesignDepth(modelsleft.getDpLength());
            model.setPileName(modelsright.getPileName());
        }
        model.setIsUp(isUp);
        model.setOffsetX(dx);
        model.setOffsetY(dy);
        model.setOffsetZ(offsetZ);
        model.setDrillingDepth(drillDepth);
        model.setDegreeX(x);
        model.setDegreeY(y);
        model.setElectric(electric);
        model.setDrillingSpeed(speed);
        model.setCurrentX(cx);
        model.setCurrentY(cy);
        model.setCurrentH((float) cz);
        model.setTimetemp(NTP.currentTimeMillis());
        model.setHoldingElectric(HoldingElectric);
        model.setCementVolume(CementVolume);
        model.setMinuteCementVolume(0);
        model.setStirCount(0);
        model.setPressure(Pressure);
        model.setDensity(Density);
        model.setAxleNum(AxleNum);
        // Weight is the cement volume converted by HuiLiang, so it follows the configured density
        // and water-cement ratio.
        model.setWeigh((float) HuiLiang(CementVolume));
        model.setEmptyStirDepth(0);
        model.setWaterCementRatio(WaterCementRatio);
        model.setStirringTime(stirringTime);
        model.setLinearMeterString(LinerMeterStr);
        model.setVerticality(v);
        return model;
    }

    //绑定钻机模块

    @Override
    public void bindMouldComponent(boolean isBind) {
        // If the mould node or its component is missing, nothing is bound or unbound.
        MouldNode mouldNode = CanBus.Instance().getMould();
        if (mouldNode != null) {
            MouldComponent component = mouldNode.getMould();
            if (component != null) {
                if (isBind) {
                    component.bindSubject(TAG, new MouldObserver() {
                        @Override
                        public void mouldTrackNotify(MouldTrack track) {
                            try{
                                // Stored so the encoder callback can read the GPS altitude; until
                                // the first notification arrives, track stays null.
                                AssemblyTrack.this.track = track;
                                CurrentX = track.getMouldX();
                                CurrentY = track.getMouldY();
                                CurrentH = track.getMouldH();
                                // For example, CurrentX 100.5 with infectX 100.2 gives dltaX of
                                // about 0.3 after the cast to float.
                                dltaX = (float) (CurrentX -infectX);
                                dltaY = (float) (CurrentY - infectY);
                                vertical = AssemblyTrack.this.track.getVerticality();
                                degreeX = AssemblyTrack.this.track.getDegreeX();
                                degreeY = AssemblyTrack.this.track.getDegreeY();
                                // Every mould update produces a record through setdata, even when
                                // the depth has not changed.
                                setdata();
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    component.unBindSubject(TAG);
                }
            }
        }
    }

    @Override
    public void bindFlowMeter(boolean isBind) {
        SsmNode ssmNode = CanBus.Instance().getSsm();
        if (ssmNode != null) {
            FlowMeterServer component = (FlowMeterServer) ssmNode.get("SSM_FLOWMETER");
            if (component != null) {
                if (isBind) {
                    component.bindSubject(TAG, new FlowMeterObserver() {
                        @Override
                        public void notifyFmInteger(float value) {
                            // The integer reading is only stored and logged; the totals below are
                            // built from the small reading alone.
                            flowMeter_integer = value;
                            Log.i(TAG, "流水线中的高压注浆泵整数值为" + flowMeter_integer);
                        }

                        @Override
                        public void notifyFmSmall(float value) {
                            // The first positive reading sets the baseline. A lower reading is
                            // taken as a counter restart and only moves the baseline; a higher one
                            // adds the increase. For example, readings 0.3, 0.5, 0.2, 0.6 add 0.2
                            // and then 0.4, giving a difference of 0.6.
                            if (value > 0) {
                                if (flowMeter_small == 0) {
                                    flowMeter_small = value;
                                } else if (value < flowMeter_small) {
                                    flowMeter_small = value;
                                }

                                else {
                                    difference = difference + (value - flowMeter_small);
                                    flowMeter_small = value;
                                }
                                Log.i(TAG, "流水线中的高压注浆泵小数值为" + difference);
                            }
                        }

                    });
                } else {
                    component.unBindSubject(TAG);
                }
            }
        }
    }

    public void bindPressure(boolean isBind) {
        SsmNode ssmNode = CanBus.Instance().getSsm();
        if (ssmNode != null) {
            PressureServer component = (PressureServer) ssmNode.get("SSM_PRESSURE");
            if (component != null) {
                if (isBind) {
                    component.bindSubject(TAG, new PressureObserver() {
                        @Override
                        public void notifyPressure(float value) {
                            // The latest pressure is copied into every record built by
                            // getPilingProcess.
                            Pressure = value;
                            Log.i(TAG, "流水线中的压力为：" + value);
                        }

                    });
                } else {
                    component.unBindSubject(TAG);
                }
            }
        }
    }

    private float flowMeter_small = 0;//流量计小数值
    //绑定流量计
    private float flowMeter_integerright = 0;//流量计整数值

    private float differenceright = 0; //流量计差值
    private float flowMeter_smallright=0;
    @Override
    public void bindFlowMeter2(boolean isBind) {
        SsmNode ssmNode = CanBus.Instance().getSsm();
        if (ssmNode != null) {
            FlowMeterServer2 component = (FlowMeterServer2) ssmNode.get("SSM_FLOWMETER2");
            if (component != null) {
                if (isBind) {
                    component.bindSubject(TAG, new FlowMeterObserver2() {
                        @Override
                        public void notifyFmInteger2(float value) {
                            flowMeter_integerright = value;
                            Log.i(TAG, "流水线中的高压注浆泵整数值为" + flowMeter_integerright);
                        }

                        @Override
                        public void notifyFmSmall2(float value) {
                            if (value > 0) {
                                if (flowMeter_smallright == 0) {
                                    flowMeter_smallright = value;
                                } else if (value < flowMeter_smallright) {
                                    flowMeter_smallright = value;
                                }

                                else {
                                    differenceright = differenceright + (value - flowMeter_smallright);
                                    flowMeter_smallright = value;
                                }
                                Log.i(TAG, "流水线中的高压注浆泵小数值为" + differenceright);
                            }
                        }

                    });
                } else {
                    component.unBindSubject(TAG);
                }
            }
        }
    }

     float depthRecordright = 0;
     float flowRecordright = 0;
    private String linearmeterdataright = "";
    private float[] linearmeterright;//线浆量

    /**
     * Because the bucket ranges never overlap, at most one bucket grows per call.
     */
    private String addLinearMeter(float drDepth, float flow) {
        // Flow is spread into one-metre buckets: index i collects depths in (i, i + 1], and
        // anything up to 1, including negative depths, goes to index 0. The flow delta since the
        // last call is converted to weight before it is added. For example, at depth 3.4 an extra
        // 0.5 of flow is added to linearmeter[3].
        if (drDepth<= 1  ) {
            linearmeter[0] = (float) (linearmeter[0] + HuiLiang(flow - flowRecord));
        }
        if (drDepth > 1 && drDepth <= 2) {
            linearmeter[1] = (float) (linearmeter[1] + HuiLiang(flow - flowRecord));
        }
        if (drDepth > 2 && drDepth <= 3) {
            linearmeter[2] = (float) (linearmeter[2] + HuiLiang(flow - flowRecord));
        }
        if (drDepth > 3 && drDepth <= 4) {
            linearmeter[3] = (float) (linearmeter[3] + HuiLiang(flow - flowRecord));
        }
        if (drDepth > 4 && drDepth <= 5) {
            linearmeter[4] = (float) (linearmeter[4] + HuiLiang(flow - flowRecord));
        }
        if (drDepth > 5 && drDepth <= 6) {
            linearmeter[5] = (float) (linearmeter[5] + HuiLiang(flow - flowRecord));
        }
        if (drDepth > 6 && drDepth <= 7) {
            linearmeter[6] = (float) (linearmeter[6] + HuiLiang(flow - flowRecord));
        }
        if (drDepth > 7 && drDepth <= 8) {
            linearmeter[7] = (float) (linearmeter[7] + HuiLiang(flow - flowRecord));
        }
        if (drDepth > 8 && drDepth <= 9) {
            linearmeter[8] = (float) (linearmeter[8] + HuiLiang(flow - flowRecord));
        }
        if (drDepth > 9 && drDepth <= 10) {
            linearmeter[9] = (float) (linearmeter[9] + HuiLiang(flow - flowRecord));
        }
        if (drDepth > 10 && drDepth <= 11) {
            linearmeter[10] = (float) (linearmeter[10] + HuiLiang(flow - flowRecord));
        }
        if (drDepth > 11 && drDepth <= 12) {
            linearmeter[11] = (float) (linearmeter[11] + HuiLiang(flow - flowRecord));
        }
        if (drDepth > 12 && drDepth <= 13) {
            linearmeter[12] = (float) (linearmeter[12] + HuiLiang(flow - flowRecord));
        }
        if (drDepth > 13 && drDepth <= 14) {
            linearmeter[13] = (float) (linearmeter[13] + HuiLiang(flow - flowRecord));
        }
        if (drDepth > 14 && drDepth <= 15) {
            linearmeter[14] = (float) (linearmeter[14] + HuiLiang(flow - flowRecord));
        }
        if (drDepth > 15 && drDepth <= 16) {
            linearmeter[15] = (float) (linearmeter[15] + HuiLiang(flow - flowRecord));
        }
        if (drDepth > 16 && drDepth <= 17) {
            linearmeter[16] = (float) (linearmeter[16] + HuiLiang(flow - flowRecord));
        }
        if (drDepth > 17 && drDepth <= 18) {
            linearmeter[17] = (float) (linearmeter[17] + HuiLiang(flow - flowRecord));
        }
        if (drDepth > 18 && drDepth <= 19) {
            linearmeter[18] = (float) (linearmeter[18] + HuiLiang(flow - flowRecord));
        }
        // flowRecord advances on every call, even at depths beyond 19 where no bucket matches, so
        // flow passed at those depths is not carried into a later bucket.
        flowRecord=flow;
        // Returns the string form of all 19 buckets, which becomes the record's linear-metre
        // string.
        return Frequent.getInstance().parseListToStr(linearmeter);
    }

    private double HuiLiang(double sp) {
        // Algebraically this equals Density * sp / (1 + ratio). For example, density 1.5, flow 3
        // and ratio 0.5 give 4.5 / 1.5 = 3.0. The result is rounded to three decimals.
        double huiliang = Density * sp / (1 / WaterCementRatio + 1) * (1 / WaterCementRatio);
        // 保留三位小数
        return Math.round(huiliang * 1000) / 1000f;
    }

    /**
     * DISTANCE is the smallest depth change, in the encoder's units, that counts as movement;
     * INTERVAL is the minimum gap in milliseconds between forwarded records.
     */
    private final static float DISTANCE = 0.07f;
    private final static int INTERVAL = 5 * 1000;
    /**
     * A value of -1 means there is no reference depth yet, so the first computed depth becomes the
     * reference.
     */
    private float lastEncode = -1;
    private long lastGnssTime = -1;
    private String linearmeterdata = "";

    //绑定码盘传感器,滤波
    @Override

    public void bindEncoder(boolean isBind) {
        SsmNode ssmNode = CanBus.Instance().getSsm();
        if (ssmNode != null) {
            EncoderServer component = (EncoderServer) ssmNode.get("SSM_ENCODER");
            if (component != null) {
                if (isBind) {
                    component.bindSubject(TAG, new EncoderObserver() {
                        @Override
                        public void NotifyHight(double value, int positionType) {
                            // Heights are only processed while the position type is RTK fixed;
                            // other fixes are ignored.
                            if (positionType == GpsEnum.Gps1PositionType.RTK_FIXED.getIndex()) {

                                if (positionType == GpsEnum.Gps1PositionType.RTK_FIXED.getIndex()) {
                                    try {
                                        // For example, a value of 50 with a cage length of 12
                                        // gives a drill point of 38. An altitude of 45 with a
                                        // clearance of 2 gives ground at 43, so the depth is 43 -
                                        // 38 = 5.
                                        float drillpoint = (float) (value - runofsteel);//钢筋笼长度
                                        // track comes from the mould observer; before its first
                                        // notification this line throws, the catch prints the
                                        // error, and no record is built.
                                        float ground = (float) (track.getAltGps() - groundcle);
                                        //地面高度设置-护筒顶标高
                                        InEncode = ground - drillpoint;
                                        //钻进深度
                                        if (lastEncode < 0) {
                                            lastEncode = InEncode;
                                        }
                                        float length = InEncode - lastEncode;
                                        float dis = Math.abs(length);
                                        // Jumps of more than 100 are discarded without moving
                                        // lastEncode, so the next reading is compared with the
                                        // same reference.
                                        if (dis > 100) {
                                            return;
                                        }
                                        int upload = 0;
                                        int el= (int)electric;
                                        // Smaller moves still produce a record, but offsetZ,
                                        // direction and speed keep their previous values and the
                                        // reference depth stays put.
                                        if (dis >= DISTANCE) {
                                            offsetZ = InEncode;
                                            // Hold current is sampled only while the drill reaches
                                            // or passes its deepest point so far.
                                            if(drillDepth<=offsetZ){
                                                drillDepth=offsetZ;
                                                holdElectric = getCalculateElectric(1,el);
                                            }
                                            lastEncode = InEncode;
                                            long currentTime = NTP.currentTimeMillis();
                                            // A growing depth means the drill is going down; a
                                            // shrinking one means it is coming up.
                                            isUp = length > 0 ? PileWorkStateEnum.DOWN : PileWorkStateEnum.UP;
                                            // Distance per elapsed millisecond, scaled to per
                                            // minute; for example, 0.1 over 3000 ms gives 2.0 per
                                            // minute.
                                            float speed = dis / Math.abs(currentTime - lastGnssTime) * 60000f;
                                            // A zero time gap gives infinity from the division,
                                            // which is replaced by 0 before filtering.
                                            if (speed == Float.NEGATIVE_INFINITY || speed == Float.POSITIVE_INFINITY ||
                                                    speed == Float.MAX_VALUE || speed == Float.MIN_VALUE) {
                                                speed = 0;
                                            }
                                            drillSpeed = (float) speedQueue.autoFilter(speed);
                                            lastGnssTime = currentTime;
                                            upload = 1;
                                        }
                                        float flowmeterSum = 0;
                                        String linearmeter = "";
                                        // For example, a difference of 10 becomes 10.6 with
                                        // calibration 1 and 10.0 otherwise, after rounding to two
                                        // decimals.
                                        if (CalibrationValue == 1) {
                                            flowmeterSum = Math.round(difference * 1.06 * 100) / 100.0f;
                                            linearmeter = addLinearMeter(offsetZ, flowmeterSum);
                                        } else {
                                            flowmeterSum = Math.round(difference * 1 * 100) / 100f;
                                            linearmeter = addLinearMeter(offsetZ,flowmeterSum);
                                        }
                                        // Once the depth reaches the design depth, the seconds
                                        // since the previous call (uploadjb) are added to the
                                        // stirring time, truncated to whole seconds.
                                        if(InEncode>=modelsleft.getDpLength()){
                                            StirringTime=(int)(StirringTime+(Math.abs(NTP.currentTimeMillis()-uploadjb)/1000));//秒计时
                                            }
                                        // The record reports InEncode as the offset and the
                                        // restored flow plus the live sum as cement volume.
                                        PilingProcessModel model = getPilingProcess(1,CurrentX, CurrentY, CurrentH, isUp.getState(), dltaX, dltaY, InEncode, drillDepth, degreeX, degreeY, vertical, el, drillSpeed,holdElectric,flowdata+flowmeterSum,StirringTime,linearmeter);
                                        sendleft(model,flowmeterSum,upload);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        @Override
                        public void notifyLength(float value) {

                        }
                    });
                } else {
                    component.unBindSubject(TAG);
                }
            }
        }
    }
    /**
     * Called from the mould observer, it reuses the last InEncode, so the record carries fresh
     * position and tilt with offset and drill depth set to zero. The per-metre buckets and
     * stirring time still update.
     */
    private void setdata(){
        if (lastEncode < 0) {
            lastEncode = InEncode;
        }
        float length = InEncode - lastEncode;
        float dis = Math.abs(length);
        if (dis > 100) {
            return;
        }

        int upload = 0;
        int el= (int)electric;
        float flowmeterSum = 0;
        String linearmeter = "";
        if (CalibrationValue == 1) {
            flowmeterSum = Math.round(difference * 1.06 * 100) / 100.0f;
            linearmeter = addLinearMeter(offsetZ, flowmeterSum);
        } else {
            flowmeterSum = Math.round(difference * 1 * 100) / 100f;
            linearmeter = addLinearMeter(offsetZ,flowmeterSum);
        }
        if(InEncode>=modelsleft.getDpLength()){
            StirringTime=(int)(StirringTime+(Math.abs(NTP.currentTimeMillis()-uploadjb)/1000));//秒计时
                    }
        PilingProcessModel model = getPilingProcess(1,CurrentX, CurrentY, CurrentH, isUp.getState(), dltaX, dltaY, 0, 0, degreeX, degreeY, vertical, el, drillSpeed,holdElectric,flowdata+flowmeterSum,StirringTime,linearmeter);

        sendleft(model,flowmeterSum,upload);
    }
    /**
     * Records arriving within INTERVAL of the last forwarded one are dropped, but uploadjb is
     * reset on every call so stirring time keeps counting between calls.
     */
    private void sendleft(PilingProcessModel model,float flowmeterSum,int upload){
        if ( NTP.currentTimeMillis() - uploadLast > INTERVAL) {

            if (subject != null) {
                // The rate is computed only for forwarded records, so it spans the time between
                // two sent records.
                model.setMinuteCementVolume(CalculateSprayAmount(1,flowmeterSum));//每分钟喷浆量
                model.setOrderNumber(orderNum.incrementAndGet());
                subject.processTrack(model);

            }
            if (subject != null && model != null) {
                subject.displayTrack(model, 1);
            }
            uploadLast = NTP.currentTimeMillis();
        }
        uploadjb = NTP.currentTimeMillis();
    }

    private int lengthelectric;//用于计算保持电流的数据条数
    private LinkedBlockingQueue<Integer> QueueElectric;

    /**
     * Returns a moving average of the last lengthelectric current samples, or 0 until that many
     * have arrived. For example, with a window of 3 and samples 10, 20 and 31, the third call
     * returns 61 / 3 = 20 and drops the 10.
     */
    private float getCalculateElectric(int tag, int electric) {
        float holdElectricreckon = 0;
        if (tag == 1) {
            try {
                // After the queue reaches its capacity one element is polled, so between calls it
                // holds fewer than lengthelectric items and put does not wait.
                QueueElectric.put(electric);
                if (QueueElectric.size() >= lengthelectric) {
                    int count = 0;
                    int sumElectric = 0;
                    for (Iterator<Integer> it = QueueElectric.iterator(); it.hasNext(); ) {
                        int electricnext = it.next();
                        sumElectric += electricnext;
                        count++;
                    }
                    QueueElectric.poll();
                    if (sumElectric > 0) {
                        if (count == 0) {
                            count = 1;
                        }
                        // Integer division, so the average is truncated before it is stored as a
                        // float.
                        holdElectricreckon = sumElectric / count;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return holdElectricreckon;
    }

    private ElectricServer electricServer;
    private ElectricServer2 electricServerright;
    public float electricright=0;

    @Override
    public void bindElectric(boolean isBind) {
        SsmNode ssmNode = CanBus.Instance().getSsm();
        if (ssmNode != null) {
            electricServer = (ElectricServer) ssmNode.get("SSM_ELECTRIC");
            if (electricServer != null) {
                if (isBind) {
                    electricServer.bindSubject(TAG, new ElectricObserver() {
                        @Override
                        public void notifyElectric(float value) {

                            // Stored as a float and truncated to an int when records are built.
                            electric = value;
                        }
                    });
                } else {
                    electricServer.unBindSubject(TAG);
                }
            }
        }
    }
    @Override
    public void bindElectric2(boolean isBind) {
        SsmNode ssmNode = CanBus.Instance().getSsm();
        if (ssmNode != null) {
            electricServerright = (ElectricServer2) ssmNode.get("SSM_ELECTRIC2");
            if (electricServerright != null) {
                if (isBind) {
                    electricServerright.bindSubject(TAG, new ElectricObserver2() {

                        @Override
                        public void notifyElectric2(float value) {

                            electricright= value;
                        }

                    }
                    );
                } else {
                    electricServerright.unBindSubject(TAG);
                }
            }
        }
    }
    /**
     * Returns the flow rate per minute between successive calls with tag 1; any other tag returns
     * 0. The first call with a non-zero amount only records a baseline and reports 0.
     */
    private float CalculateSprayAmount(int tag,float SprayAmount) {
        float volumeMinute = 0;
        if (tag == 1) {
            if (MomentbeforeSprayAmount >= 0) {
                if (MomentbeforeSprayAmount == 0) {
                    MomentbeforeSprayAmount = SprayAmount;
                    fillingVolumeMinute = 0;
                } else {
                    // For example, going from 10 to 12 over 30000 ms gives 2 / 0.5 = 4 per minute.
                    fillingVolumeMinute = (SprayAmount - MomentbeforeSprayAmount) / (Math.abs(NTP.currentTimeMillis() - timeflow) / 60000f);
                    MomentbeforeSprayAmount = SprayAmount;
                }
            }
            timeflow = NTP.currentTimeMillis();
            volumeMinute = fillingVolumeMinute;
        }
        return volumeMinute;

    }
 /**
  * Drives the pipeline with random values. Depth rises in small steps until it passes 8, then
  * falls back below 0. Random currents, pressure and flow increments are produced along the way,
  * and a record is sent on every call.
  */
 public void ces() {
    float draw=random.nextFloat();
    // Later checks override earlier ones, so the step is 0.03 above 0.6, 0.02 above 0.4 and 0.01
    // above 0.2. At or below 0.2 the previous step is kept, which is 0 before the first
    // assignment.
    if(draw>0.2){
        depthdata=0.01f;
    }
     if(draw>0.4){
         depthdata=0.02f;
     }
     if(draw>0.6){
         depthdata=0.03f;
     }
     if(cyclePhase==0) {

         InEncode += depthdata;
         electric = random.nextFloat()*40;
         electricright = random.nextFloat()*50;
         difference+=random.nextFloat();
         differenceright+=random.nextFloat();
         Pressure=random.nextFloat()*20;
         if(InEncode>8){
             cyclePhase=1;
         }
     }if(cyclePhase==1){
         // Once the depth drops below zero the cycle restarts, with flow totals and per-metre
         // buckets cleared.
         InEncode -= depthdata;
         electric = random.nextFloat()*40;
         Pressure=random.nextFloat()*20;
         electricright = random.nextFloat()*20;
         difference+=random.nextFloat();
         differenceright+=random.nextFloat();
         if(InEncode<0){
             cyclePhase=0;
             difference=0;
             differenceright=0;
             initData();
         }
     }
     Log.i(TAG,"+++"+InEncode);
     if (lastEncode < 0) {
         lastEncode = InEncode;
     }
     float length = InEncode - lastEncode;
     float dis = Math.abs(length);

     int el= (int)electric;
     // Same movement handling as the encoder callback, except that drillDepth is updated only on a
     // strictly greater depth.
     if (dis >= DISTANCE) {
         offsetZ = InEncode;
         if(drillDepth<offsetZ){
             drillDepth=offsetZ;
             holdElectric = getCalculateElectric(1,el);
         }
         lastEncode = InEncode;
         long currentTime = NTP.currentTimeMillis();
         isUp = length > 0 ? PileWorkStateEnum.DOWN : PileWorkStateEnum.UP;
         float speed = dis / Math.abs(currentTime - lastGnssTime) * 60000f;
         if (speed == Float.NEGATIVE_INFINITY || speed == Float.POSITIVE_INFINITY ||
                 speed == Float.MAX_VALUE || speed == Float.MIN_VALUE) {
             speed = 0;
         }
         drillSpeed = (float) speedQueue.autoFilter(speed);
         lastGnssTime = currentTime;
     }
     float flowmeterSum = 0;
            // Unlike the encoder path, the restored flow total is included in the sum before
            // bucketing.
            flowmeterSum = Math.round((flowdata+difference) * 1 * 100) / 100f;
            linearmeterdata = addLinearMeter(offsetZ,flowmeterSum);
         if(offsetZ>=modelsleft.getDpLength()){
             StirringTime=(int)(StirringTime+(Math.abs(NTP.currentTimeMillis()-uploadjb)/1000));//秒计时
         }

     PilingProcessModel model = getPilingProcess(1,CurrentX, CurrentY, CurrentH, isUp.getState(), dltaX, dltaY, 0, 0, degreeX, degreeY, vertical, el, drillSpeed,holdElectric,flowmeterSum,StirringTime,linearmeterdata);

            // This path skips sendleft's INTERVAL check, so each call forwards a record and
            // consumes an order number.
            if (subject != null) {
                model.setMinuteCementVolume(CalculateSprayAmount(1,flowmeterSum));//每分钟喷浆量
                model.setOrderNumber(orderNum.incrementAndGet());
                subject.processTrack(model);
                Log.i(TAG,"流水线数据触发"+model.getStirringTime());
            }
            if (subject != null && model != null) {
                subject.displayTrack(model, 1);
            }
            uploadLast = NTP.currentTimeMillis();
         uploadjb=NTP.currentTimeMillis();
 }
}
