/*
 * Checks how a started pile turns sensor readings into process records that are both stored and
 * published, and checks the speed filter on its own. Each pile test starts a pile through the
 * PROCESS node with a pack, binds the base class's observer and feeds readings through the sensor
 * servers. It then compares what the observer collected with what the database holds for that
 * UUID.
 */
package com.tj.cn.baseframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.tj.cn.baseframework.bus.process.WorkShopBF;
import com.tj.cn.baseframework.po.PilingProcessModel;
import com.tj.cn.commonutils.utils.filter.RecycleQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AssemblyTrackTest extends PileTestBase {

    @Test
    public void liveTrackingStoresARecordEveryFiveSeconds() {
        setting("Meter", "1");
        // The pack's order 7 makes the first record number 8, and its flow of 1.5 is the starting
        // cement that the asserted 1.5 + 1.06 builds on.
        processNode().start(pile("L1"), null, pack(7, 0, 1.5f, 0)).bindProcessTrackObserver("test", observer);
        mould(100.5, 200.75);
        pressure().notifyPressure(2.5f);
        flowMeter().notifyFm(0, 0.3f);
        flowMeter().notifyFm(0, 1.3f);
        electric().notifyElectric(10);
        depth(0.5f);
        electric().notifyElectric(13);
        depth(1.5f);
        electric().notifyElectric(40);
        depth(1.2f);
        SystemClock.sleep(6000);
        // After these three readings only one more row is expected: the fourth, at 6 m, numbered
        // 11.
        encoder().notifyHight(21 - 5, 1);
        encoder().notifyHight(21 - 6, 4);
        encoder().notifyHight(21 - 7, 4);

        List<PilingProcessModel> rows = stored("L1");
        // The database and the observer have to agree on the number of records.
        assertEquals(4, rows.size());
        assertEquals(4, records.size());
        PilingProcessModel first = rows.get(0);
        assertEquals(8, first.getOrderNumber());
        assertEquals(0.5, first.getOffsetZ(), 1e-6);
        assertEquals(100.5, first.getCurrentX(), 1e-9);
        assertEquals(0.3, first.getVerticality(), 1e-6);
        assertEquals(0, first.getIsUp());
        assertEquals(2.5, first.getPressure(), 1e-6);
        assertEquals(1.5 + 1.06, first.getCementVolume(), 1e-5);
        assertEquals(0, first.getHoldingElectric(), 0);
        assertTrue(first.getLinearMeterString().startsWith("1.272,0.0,"));
        assertEquals(1.5, rows.get(1).getDrillingDepth(), 1e-6);
        assertEquals(5, rows.get(1).getDrillingSpeed(), 1e-3);
        assertEquals(11, rows.get(1).getHoldingElectric(), 0);
        // The 6000 ms gap is the sleep inside depth(0.5f)'s successor, depth(1.5f).
        assertEquals(6000, rows.get(1).getTimetemp() - first.getTimetemp());
        PilingProcessModel lifting = rows.get(2);
        // Moving up from 1.5 to 1.2 makes the record a lifting one, while DrillingDepth keeps the
        // deepest value, 1.5.
        assertEquals(1, lifting.getIsUp());
        assertEquals(1.2, lifting.getOffsetZ(), 1e-5);
        assertEquals(1.5, lifting.getDrillingDepth(), 1e-6);
        assertEquals(11, lifting.getHoldingElectric(), 0);
        assertEquals(6, rows.get(3).getOffsetZ(), 1e-5);
        assertEquals(11, rows.get(3).getOrderNumber());
    }

    /**
     * Each ces call is expected to publish, display and store one record with no sensor input and
     * no waiting. With the zero pack, the third record is numbered 3.
     */
    @Test
    public void simulatedCyclePublishesOnEveryCall() {
        WorkShopBF workShop = processNode().start(pile("C1"), null, pack);
        workShop.bindProcessTrackObserver("test", observer);
        for (int i = 0; i < 3; i++) {
            workShop.assembly.ces();
        }
        assertEquals(3, records.size());
        assertEquals(3, displayed.size());
        assertEquals(3, records.get(2).getOrderNumber());
        assertEquals(3, stored("C1").size());
    }

    @Test
    public void flowAddsForwardStepsAndRebaselinesOnADrop() {
        processNode().start(pile("F1"), null, pack).bindProcessTrackObserver("test", observer);
        // The expected 0.4 is (0.5 - 0.3) + (0.4 - 0.2). The first reading sets the baseline, and
        // each drop, to 0.2, to 0 and to -1, only sets a new baseline.
        for (float reading : new float[]{0.3f, 0.5f, 0.2f, 0.4f, 0, -1}) {
            flowMeter().notifyFm(0, reading);
        }
        tick();
        assertEquals(0.4, records.get(0).getCementVolume(), 1e-6);
    }

    @Test
    public void flowGoesToTheBucketOfItsMetre() {
        processNode().start(pile("D1"), null, pack).bindProcessTrackObserver("test", observer);
        mould(100, 200);
        flowMeter().notifyFm(0, 1);
        flowMeter().notifyFm(0, 2);
        depth(18.5f);
        String[] buckets = records.get(0).getLinearMeterString().split(",");
        // A depth of 18.5 lies in the 19th metre, so the list has 19 entries and the flow is in
        // the last one, index 18.
        assertEquals(19, buckets.length);
        assertEquals("1.2", buckets[18]);
        assertEquals(6, records.get(0).getStirringTime());
        flowMeter().notifyFm(0, 3);
        depth(1);
        // The next flow, read at depth 1, is expected in the first metre's entry.
        assertEquals("1.2", records.get(1).getLinearMeterString().split(",")[0]);
    }

    @Test
    public void speedFilterDropsTheExtremesOnceFull() {
        // size 5 and keep 3 drop (5 - 3) / 2 = 1 value from each end once the queue is full.
        RecycleQueue queue = new RecycleQueue(5, 3);
        assertEquals(1, queue.autoFilter(1), 1e-9);
        // Not full yet, so the result is the plain mean: (1 + 2) / 2 = 1.5.
        assertEquals(1.5, queue.autoFilter(2), 1e-9);
        queue.autoFilter(3);
        queue.autoFilter(10);
        // The window is full at [1, 2, 3, 10, 100]; dropping 1 and 100 gives (2 + 3 + 10) / 3 = 5.
        assertEquals(5, queue.autoFilter(100), 1e-9);
        // 1 leaves the window and 4 enters: sorted [2, 3, 4, 10, 100], keeping 3 + 4 + 10 = 17,
        // divided by 3.
        assertEquals(17 / 3.0, queue.autoFilter(4), 1e-9);
    }
}
