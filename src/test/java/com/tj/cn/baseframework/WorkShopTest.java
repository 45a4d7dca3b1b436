/*
 * Robolectric tests that drive a pile's process node from start to report. Each test starts a pile
 * through processNode().start, then feeds it samples. The samples come either through the ticking
 * track sources or directly as PilingProcessModel rows. The test then checks the stored result
 * row, the records that reach bound observers, or the ReportModel that getReport builds from the
 * stored samples. The helpers at the bottom build sample rows, push them through processTrack and
 * insert pipe machines whose diameter the report reads. Settings changed with setting alter
 * reports requested afterwards.
 */
package com.tj.cn.baseframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tj.cn.baseframework.bus.process.ProcessTrackObserver;
import com.tj.cn.baseframework.bus.process.WorkShop;
import com.tj.cn.baseframework.bus.process.WorkShopBF;
import com.tj.cn.baseframework.dao.impl.PipeMachineDaoImpl;
import com.tj.cn.baseframework.dao.impl.ResultDaoImpl;
import com.tj.cn.baseframework.po.PilePointModel;
import com.tj.cn.baseframework.po.PilingProcessModel;
import com.tj.cn.baseframework.po.PipeMachine;
import com.tj.cn.baseframework.po.ReportModel;
import com.tj.cn.baseframework.po.ResultModel;
import com.tj.cn.commonutils.utils.dbhelper.DBHelper;
import com.tj.cn.commonutils.utils.dbhelper.SqlParam;
import com.tj.cn.commonutils.utils.dbhelper.Strategy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WorkShopTest extends PileTestBase {

    @Test
    public void startingAPileWritesOneResultRowAndResumesFromThePack() {
        pack = pack(7, 4, 1.5f, 100);
        // Nineteen comma-separated liner values, so the linear-meter string checked below must run
        // from 1.0 to 19.0.
        pack.setLinerCementVolume("1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19");
        new WorkShop(pile("R1"), null, pack);
        processNode().start(pile("R1"), null, pack).bindProcessTrackObserver("test", observer);

        List<ResultModel> rows = new ResultDaoImpl().queryAll(new SqlParam.Builder(ResultModel.class).build());
        assertEquals(1, rows.size());
        ResultModel row = rows.get(0);
        assertEquals("T-01", row.getTerminalId());
        assertEquals("M-01", row.getMachineId());
        assertEquals("100.13λ200.05λ5.50", row.getActualloc());
        assertEquals("100.00λ200.00λ5.00", row.getDesignloc());
        // A pile that has only just started is expected to have no sink or lift times yet, so the
        // four times add to zero.
        assertEquals(0, row.getSinksTime() + row.getSinkeTime() + row.getLiftsTime() + row.getLifteTime());

        mould(100, 200);
        depth(2);
        PilingProcessModel record = records.get(0);
        // The first record resumes from the numbers given to pack: order 8 follows 7, and depth 4,
        // cement 1.5 and stirring time 100 carry over unchanged.
        assertEquals(8, record.getOrderNumber());
        assertEquals(4, record.getDrillingDepth(), 1e-6);
        assertEquals(1.5f, record.getCementVolume(), 1e-6);
        assertEquals(100, record.getStirringTime());
        assertTrue(record.getLinearMeterString().startsWith("1.0,2.0,3.0,"));
        assertTrue(record.getLinearMeterString().endsWith(",19.0"));
    }

    @Test
    public void registerBindsEverySourceAndUnRegisterDropsThem() {
        WorkShopBF workShop = processNode().start(pile("B1"), null, pack);
        workShop.bindProcessTrackObserver("test", observer);
        electric().notifyElectric(12);
        pressure().notifyPressure(3);
        tick();
        assertEquals(1, records.size());
        assertEquals(12, records.get(0).getElectric(), 0);
        assertEquals(3, records.get(0).getPressure(), 0);

        workShop.unRegister();
        electric().notifyElectric(50);
        tick();
        // While unregistered, neither the new electric value nor the tick produces a record.
        assertEquals(1, records.size());

        workShop.bindTrackDataSource(true);
        tick();
        assertEquals(2, records.size());
        // After rebinding, the record still carries 12, so the 50 sent while unbound never reached
        // the workshop.
        assertEquals(12, records.get(1).getElectric(), 0);
    }

    @Test
    public void boundObserversGetEachRecordUntilUnbound() {
        List<PilingProcessModel> other = new ArrayList<>();
        WorkShopBF workShop = processNode().start(pile("O1"), null, pack);
        workShop.bindProcessTrackObserver("test", observer);
        workShop.bindProcessTrackObserver("other", new ProcessTrackObserver() {
            @Override
            public void processTrack(PilingProcessModel model) {
                other.add(model);
            }

            @Override
            public void displayTrack(PilingProcessModel model, int tag) {
            }
        });
        tick();
        assertEquals(1, records.size());
        assertEquals(1, displayed.size());
        assertEquals(1, other.size());

        workShop.unBindProcessTrackObserver("test");
        tick();
        assertEquals(1, records.size());
        assertEquals(1, displayed.size());
        // Unbinding "test" stops only that observer: "other" keeps receiving records and storage
        // continues, giving two stored rows.
        assertEquals(2, other.size());
        assertEquals(2, stored("O1").size());
    }

    @Test
    public void reportByTimeSpansTheStoredSamples() {
        processNode().start(pile("W1"), null, pack);
        WorkShop workShop = new WorkShop(pile("W1"), null, pack);
        PilingProcessModel first = record("W1", 1, 0, 1, 20, 1000);
        first.setPressure(2);
        PilingProcessModel last = record("W1", 2, 1, 2, 20, 61000);
        last.setPressure(4);
        last.setCementVolume(3);
        store(first, last);

        ReportModel report = workShop.getReport(pile("W1"), 1);
        // Sink start is the first sample's time and lift end the last one's, so the span is 61000
        // - 1000 = 60000 and the pressure is the mean of 2 and 4.
        assertEquals(1000, report.getSinksTime());
        assertEquals(61000, report.getLifteTime());
        assertEquals(60000, report.getTimesTamp());
        assertEquals(3, report.getPressure(), 1e-6);
        // Both weight expectations in this file are 1.2 times the last record's cement volume: 3
        // gives 3.6 here and 9 gives 10.8 below.
        assertEquals(3.6, report.getWeigh(), 1e-5);
        assertEquals(126, report.getHoleDeviationX());
        assertEquals(50, report.getHoleDeviationY());
        assertEquals("1", report.getStatus());
        assertEquals("桩长不足", report.getConclusion());
        // the right pile has no samples of its own
        assertNull(workShop.getReport(pile("W1"), 2));
    }

    @Test
    public void reportBySegmentsSplitsAtTheDeepestRecord() {
        WorkShopBF workShop = processNode().start(pile("S1"), null, pack);
        machine("M-01", 500);
        machine("M-02", 700);
        // Records 1 to 3 sink to depth 3 at 121000 and records 4 to 5 lift back to depth 1. Record
        // 6 sinks again after the lift ends.
        PilingProcessModel sinkStart = record("S1", 1, 0, 1, 20, 1000);
        sinkStart.setVerticality(1);
        PilingProcessModel liftEnd = record("S1", 5, 1, 1, 10, 241000);
        liftEnd.setCementVolume(9);
        store(sinkStart, record("S1", 2, 0, 2, 30, 61000),
                record("S1", 3, 0, 3, 40, 121000), record("S1", 4, 1, 2, 10, 181000), liftEnd,
                record("S1", 6, 0, 0.5f, 90, 301000));

        ReportModel report = workShop.getReport(pile("S1"), 1);
        assertEquals(1000, report.getSinksTime());
        // Sinking ends at the deepest record (order 3, depth 3). Its electric values 20, 30 and 40
        // average to 30.
        assertEquals(121000, report.getSinkeTime());
        assertEquals(3, report.getPileDrillDepth(), 0);
        assertEquals(35, report.getHoldingI(), 1e-6);
        assertEquals(30, report.getAvgElectirc(), 1e-6);
        assertEquals(181000, report.getLiftsTime());
        // The lift runs from record 4 at 181000 to record 5 at 241000, which is 60000.
        assertEquals(60000, report.getLiftaTime());
        assertEquals(180000, report.getTimesTamp());
        assertEquals(2, report.getAvliftspd(), 1e-6);
        assertEquals(10.8, report.getWeigh(), 1e-5);
        // The count is 5, not 6, so record 6, stored after the lift ended, is left out.
        assertEquals(5, report.getCurrentCount());
        // The expected 500 is M-01's diameter; the 700 of M-02 must not be picked.
        assertEquals(500, report.getDrillDiameter(), 0);
        assertEquals("1,2,3", report.getStatus());
        // Three status codes pair with three λ-joined conclusions. The second one appears because
        // sinkStart's verticality is 1 instead of the default 0.5.
        assertEquals("桩长不足λ垂直度大于1%λ桩直径小于设计值", report.getConclusion());

        setting("ElectricPattern", "1");
        // With ElectricPattern "1" the holding current becomes 40, the deepest sample's value,
        // instead of 35.
        assertEquals(40, workShop.getReport(pile("S1"), 1).getHoldingI(), 1e-6);
    }

    @Test
    public void reportWithoutLiftingEndsWhereSinkingEnds() {
        WorkShopBF workShop = processNode().start(pile("N1"), null, pack);
        store(record("N1", 1, 0, 1, 20, 1000), record("N1", 2, 0, 2, 30, 61000));
        ReportModel report = workShop.getReport(pile("N1"), 1);
        // With no lifting records, both lift times fall on the last sinking sample at 61000, and
        // the average is (20 + 30) / 2 = 25.
        assertEquals(61000, report.getLiftsTime());
        assertEquals(61000, report.getLifteTime());
        assertEquals(60000, report.getTimesTamp());
        assertEquals(25, report.getAvgElectirc(), 0);
    }

    @Test
    public void reportStatusThresholds() {
        PilePointModel pile = pile("T1");
        pile.setDesignLength(3);
        pile.setInfactX(100.2);
        machine("M-01", 600);
        WorkShopBF workShop = processNode().start(pile, null, pack);
        // Depth 3 meets the design length of 3, so the length conclusion is absent. With X at
        // 100.2 the report expects status "0" and an empty conclusion.
        store(record("T1", 1, 0, 1, 20, 1000), record("T1", 2, 0, 3, 30, 61000));
        ReportModel report = workShop.getReport(pile, 1);
        assertEquals("0", report.getStatus());
        assertEquals("", report.getConclusion());

        // Moving X to 100.25 alone switches the status to "6" with the hole-offset conclusion.
        pile.setInfactX(100.25);
        // A fresh start is needed so the report sees the changed X; the stored rows are reused.
        workShop = processNode().start(pile, null, pack);
        report = workShop.getReport(pile, 1);
        assertEquals("6", report.getStatus());
        assertEquals("孔位偏移异常", report.getConclusion());

        setting("AutoCar", "true");
        // AutoCar changes the deviation calculation without a new start, bringing X below 60 and
        // the status back to "0".
        report = workShop.getReport(pile, 1);
        assertTrue(report.getHoleDeviationX() < 60);
        assertEquals("0", report.getStatus());
    }

    @Test
    public void reportsWithoutRecordsOrWithABadSettingAreNull() {
        WorkShopBF workShop = processNode().start(pile("E1"), null, pack);
        assertNull(workShop.getReport(pile("E1"), 1));
        // a device's Log.i throws on a null message
        assertNotNull(ShadowLog.getLogsForTag("WorkShop").get(0).msg);
        // A WorkShop built directly, without processNode().start, also returns null.
        assertNull(new WorkShop(pile("E1"), null, pack).getReport(pile("E1"), 1));

        store(record("E1", 1, 0, 1, 20, 1000));
        setting("ElectricPattern", "mean");
        // A non-numeric ElectricPattern makes the report null even though a record exists.
        assertNull(workShop.getReport(pile("E1"), 1));
    }

    @Test
    public void cementPerMetreKeepsARecordEachMetre() {
        List<PilingProcessModel> list = new ArrayList<>();
        float[] depths = {0.5f, 1.2f, 1.8f, 2.4f};
        for (int i = 0; i < depths.length; i++) {
            PilingProcessModel model = record("C1", i + 1, 0, depths[i], 0, 0);
            model.setCementVolume(i + 1);
            list.add(model);
        }
        // Metre 1 is first reached by the record at 1.2 (volume 2) and metre 2 by the one at 2.4
        // (volume 4), giving "2.0,4.0". A single record at 0.5 crosses no metre and gives an empty
        // string.
        assertEquals("2.0,4.0", WorkShopBF.parseListToStr(list));
        assertEquals("", WorkShopBF.parseListToStr(list.subList(0, 1)));
    }

    /**
     * Builds a sample with offsetZ and drillingDepth both set to depth and verticality 0.5.
     * Callers override fields such as pressure, cement volume or verticality afterwards.
     */
    private static PilingProcessModel record(String uuid, int order, int isUp, float depth, float electric, long time) {
        PilingProcessModel model = new PilingProcessModel();
        model.setUUID(uuid);
        model.setOrderNumber(order);
        model.setIsUp(isUp);
        model.setOffsetZ(depth);
        model.setDrillingDepth(depth);
        model.setElectric(electric);
        model.setTimetemp(time);
        model.setVerticality(0.5f);
        return model;
    }

    /**
     * Sends rows through the same processTrack entry that live samples use, so they are stored as
     * if recorded.
     */
    private static void store(PilingProcessModel... models) {
        for (PilingProcessModel model : models) {
            processNode().processTrack(model);
        }
    }

    /**
     * Inserts one pipe machine row per call. The lambda supplies the ContentValues built from the
     * machine for each insert.
     */
    private static void machine(String id, int diameter) {
        PipeMachine machine = new PipeMachine();
        machine.setMachineId(id);
        machine.setPipeDiameter(diameter);
        new PipeMachineDaoImpl().insert(new SqlParam.Builder(PipeMachine.class).build(), Strategy.REPLACE,
                index -> DBHelper.contentValues(machine));
    }
}
