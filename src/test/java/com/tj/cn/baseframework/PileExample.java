/*
 * Runs one pile from start to finish and prints what it produces, with no assertions. It opens the
 * database, sets the ids and stores the machine row. It then starts pile A-017 through the PROCESS
 * node with an observer that prints each displayed record, and feeds eleven rounds of readings 6 s
 * apart to the electric, pressure, flowmeter and encoder servers. Last, it prints two reports for
 * the same pile: one from the started WorkShopBF and one from a new WorkShop.
 */
package com.tj.cn.baseframework;

import android.content.Context;
import android.os.SystemClock;

import com.tj.cn.baseframework.api.SysOperator;
import com.tj.cn.baseframework.bean.PilePackBean;
import com.tj.cn.baseframework.bus.base.CanBus;
import com.tj.cn.baseframework.bus.mould.MouldTrack;
import com.tj.cn.baseframework.bus.process.ProcessNode;
import com.tj.cn.baseframework.bus.process.ProcessTrackObserver;
import com.tj.cn.baseframework.bus.process.WorkShop;
import com.tj.cn.baseframework.bus.process.WorkShopBF;
import com.tj.cn.baseframework.bus.sensor.SsmNode;
import com.tj.cn.baseframework.bus.sensor.base.config.ConfigUtil;
import com.tj.cn.baseframework.bus.sensor.expand.electric.ElectricServer;
import com.tj.cn.baseframework.bus.sensor.expand.encoder.EncoderServer;
import com.tj.cn.baseframework.bus.sensor.expand.flowmeter.FlowMeterServer;
import com.tj.cn.baseframework.bus.sensor.expand.pressure.PressureServer;
import com.tj.cn.baseframework.dao.impl.PipeMachineDaoImpl;
import com.tj.cn.baseframework.po.PilePointModel;
import com.tj.cn.baseframework.po.PilingProcessModel;
import com.tj.cn.baseframework.po.PipeMachine;
import com.tj.cn.baseframework.po.ReportModel;
import com.tj.cn.commonutils.utils.dbhelper.DBHelper;
import com.tj.cn.commonutils.utils.dbhelper.SqlParam;
import com.tj.cn.commonutils.utils.dbhelper.Strategy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An example, not a test: one pile from start to report. Robolectric is the Android host, and the
 * example stands in for the rig's CAN devices, handing the mould component and the sensor servers
 * a short drilling cycle of made-up readings. Run it with: mvn -B -ntp -q test -Dtest=PileExample
 */
@RunWith(RobolectricTestRunner.class)
public class PileExample {

    @Test
    public void runOnePile() {
        // the app's part: context, terminal ids, a machine row
        Context context = RuntimeEnvironment.getApplication();
        // Must come before any DAO call, because the shared database stays null until init runs.
        DBHelper.init(context);
        ConfigUtil.init(context);
        SysOperator.setTerminalId("T-01");
        // The same machine id as the machine row stored below.
        SysOperator.setMachineId("M-01");
        PipeMachine machine = new PipeMachine();
        machine.setMachineId("M-01");
        machine.setPipeDiameter(600);
        // The callback ignores its index, because insert only asks for index 0.
        new PipeMachineDaoImpl().insert(new SqlParam.Builder(PipeMachine.class).build(), Strategy.REPLACE,
                index -> DBHelper.contentValues(machine));

        PilePointModel pile = new PilePointModel();
        pile.setUUID("A-017");
        pile.setPileName("A-017");
        pile.setDpLength(8);
        pile.setDesignLength(8);
        pile.setPileDiameter(600);
        pile.setDesignX(3520.40);
        pile.setDesignY(1288.10);
        // The actual position is off the design by +0.06 in X and -0.08 in Y. The mould track
        // below reports this actual position.
        pile.setInfactX(3520.46);
        pile.setInfactY(1288.02);

        ProcessNode process = (ProcessNode) CanBus.Instance().get("PROCESS");
        // A new, all-zero pack, so numbering and cement start from nothing.
        WorkShopBF workShop = process.start(pile, null, new PilePackBean());
        workShop.bindProcessTrackObserver("screen", new ProcessTrackObserver() {
            @Override
            public void processTrack(PilingProcessModel model) {
            }

            @Override
            public void displayTrack(PilingProcessModel model, int tag) {
                // Prints each displayed record; IsUp 0 is printed as sinking and anything else as
                // lifting.
                System.out.printf("#%d %s depth %.2f m (deepest %.2f) speed %.2f m/min current %.0f A (hold %.0f) cement %.2f pressure %.1f%n",
                        model.getOrderNumber(), model.getIsUp() == 0 ? "sinking" : "lifting", model.getOffsetZ(),
                        model.getDrillingDepth(), model.getDrillingSpeed(), model.getElectric(),
                        model.getHoldingElectric(), model.getCementVolume(), model.getPressure());
            }
        });

        // the rig's CAN devices: altitude 20 m, so an encoder height h gives a depth of 20 - h
        SsmNode ssm = CanBus.Instance().getSsm();
        // X and Y equal the pile's InfactX and InfactY.
        CanBus.Instance().getMould().getMould().mouldTrackNotify(new MouldTrack(3520.46, 1288.02, 20, 20, 0.4f, 0.2f, 0.3f));
        // Indexes 0 to 5 sink to 8.2, which is 0.2 past the design length of 8; indexes 6 to 10
        // lift back up to 0.2.
        float[] depths = {0.5f, 2, 3.5f, 5, 6.5f, 8.2f, 7, 5, 3, 1, 0.2f};
        // flow climbs 0.45, 0.8, 1.15 and so on up to 3.95, and its whole part, passed first, goes
        // 0 twice, then 1, 2 and 3 three times each.
        float flow = 0.1f;
        for (int i = 0; i < depths.length; i++) {
            // Sleeps before each round so every reading comes after the 5 s between records.
            // Current goes 40, 45 and so on up to 65 at i = 5 and then stays at 65, while pressure
            // cycles 1.5, 1.7, 1.9.
            SystemClock.sleep(6000);
            ((ElectricServer) ssm.get("SSM_ELECTRIC")).notifyElectric(40 + 5 * Math.min(i, 5));
            ((PressureServer) ssm.get("SSM_PRESSURE")).notifyPressure(1.5f + i % 3 * 0.2f);
            flow += 0.35f;
            ((FlowMeterServer) ssm.get("SSM_FLOWMETER")).notifyFm((int) flow, flow);
            ((EncoderServer) ssm.get("SSM_ENCODER")).notifyHight(20 - depths[i], 4);
        }

        ReportModel report = workShop.getReport(pile, 1);
        // Report times are in milliseconds and are printed as whole seconds.
        System.out.printf("Report by segments: depth %.2f m, sinking %d s, lifting %d s, total %d s, lift speed %.2f m/min%n",
                report.getPileDrillDepth(), report.getSinkaTime() / 1000, report.getLiftaTime() / 1000,
                report.getTimesTamp() / 1000, report.getAvliftspd());
        System.out.printf("  mean current %.1f A, hold current %.1f A, drill %.0f mm, cement %.2f (%.2f t), pressure %.2f%n",
                report.getAvgElectirc(), report.getHoldingI(), report.getDrillDiameter(), report.getCementVolume(),
                report.getWeigh(), report.getPressure());
        System.out.println("  status " + report.getStatus() + " " + report.getConclusion());
        // A fresh WorkShop built on the same pile with a new pack produces the time-based report.
        report = new WorkShop(pile, null, new PilePackBean()).getReport(pile, 1);
        System.out.printf("Report by time: %d s, cement %.2f (%.2f t), mean pressure %.2f, deviation %d/%d mm, status %s %s%n",
                report.getTimesTamp() / 1000, report.getCementVolume(), report.getWeigh(), report.getPressure(),
                report.getHoleDeviationX(), report.getHoleDeviationY(), report.getStatus(), report.getConclusion());
    }
}
