/*
 * Gives each test class a fresh app state and helpers for driving a pile. Before every test it
 * reopens the database, sets the terminal and machine ids, and writes the settings that fix how an
 * encoder reading becomes a depth. The helpers reach the CanBus components by name, build piles
 * and packs, and read a pile's stored records back in order. The observer collects published
 * records in records and displayed ones in displayed, for the tests to check afterwards.
 */
package com.tj.cn.baseframework;

import android.content.Context;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.tj.cn.baseframework.api.SysOperator;
import com.tj.cn.baseframework.bean.PilePackBean;
import com.tj.cn.baseframework.bus.base.CanBus;
import com.tj.cn.baseframework.bus.mould.MouldTrack;
import com.tj.cn.baseframework.bus.process.ProcessNode;
import com.tj.cn.baseframework.bus.process.ProcessTrackObserver;
import com.tj.cn.baseframework.bus.sensor.base.config.ConfigUtil;
import com.tj.cn.baseframework.bus.sensor.expand.electric.ElectricServer;
import com.tj.cn.baseframework.bus.sensor.expand.encoder.EncoderServer;
import com.tj.cn.baseframework.bus.sensor.expand.flowmeter.FlowMeterServer;
import com.tj.cn.baseframework.bus.sensor.expand.pressure.PressureServer;
import com.tj.cn.baseframework.dao.impl.PilingProcessDaoImpl;
import com.tj.cn.baseframework.po.PilePointModel;
import com.tj.cn.baseframework.po.PilingProcessModel;
import com.tj.cn.commonutils.utils.dbhelper.DBHelper;
import com.tj.cn.commonutils.utils.dbhelper.SqlParam;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * What the tests share: the app's part (context, settings, ids), a pile, the rig's readings and
 * an observer that keeps the records.
 */
public abstract class PileTestBase {
    /**
     * A zero pack, so tests that start with it get records numbered from 1.
     */
    protected PilePackBean pack = pack(0, 0, 0, 0);
    /**
     * JUnit creates a new instance for each test, so both lists start empty every time.
     */
    protected final List<PilingProcessModel> records = new ArrayList<>();
    protected final List<PilingProcessModel> displayed = new ArrayList<>();
    protected final ProcessTrackObserver observer = new ProcessTrackObserver() {
        @Override
        public void processTrack(PilingProcessModel model) {
            records.add(model);
        }

        @Override
        public void displayTrack(PilingProcessModel model, int tag) {
            displayed.add(model);
        }
    };

    @Before
    public void setUpApp() {
        Context context = RuntimeEnvironment.getApplication();
        // Reopens the database and clears its set of created tables.
        DBHelper.init(context);
        ConfigUtil.init(context);
        SysOperator.setTerminalId("T-01");
        SysOperator.setMachineId("M-01");
        // altitude 20 - clearance 2 - (reading - steel 3) gives a depth of 21 - reading
        setting("Eetterrain_clearance", "2");
        setting("RunOfSteel", "3");
        setting("ElectricLength", "2");
    }

    protected static void setting(String name, String value) {
        // Values are stored as strings, numbers included. commit writes synchronously, so the
        // setting is in place before the code under test reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString(name, value).commit();
    }

    protected static PilePointModel pile(String uuid) {
        PilePointModel pile = new PilePointModel();
        pile.setUUID(uuid);
        pile.setPileName("P-" + uuid);
        pile.setDpLength(10);
        pile.setDesignLength(10);
        pile.setPileDiameter(600);
        pile.setDesignX(100);
        pile.setDesignY(200);
        pile.setDesignH(5);
        // The actual position is off the design by 0.126 in X and 0.05 in Y, and InfactH is 0.5
        // above DesignH.
        pile.setInfactX(100.126);
        pile.setInfactY(200.05);
        pile.setInfactH(5.5);
        return pile;
    }

    protected static ProcessNode processNode() {
        // The cast relies on the PROCESS entry being a ProcessNode.
        return (ProcessNode) CanBus.Instance().get("PROCESS");
    }

    protected static List<PilingProcessModel> stored(String uuid) {
        // Returns every stored record for uuid, in ascending OrderNumber.
        return new PilingProcessDaoImpl().queryAll(new SqlParam.Builder(PilingProcessModel.class)
                .selection("UUID = ?", new String[]{uuid}).orderBy("OrderNumber").build());
    }

    protected static void mould(double x, double y) {
        // Every call sends the same values apart from x and y; the first record's CurrentX is
        // expected to equal x.
        CanBus.Instance().getMould().getMould().mouldTrackNotify(new MouldTrack(x, y, 30, 20, 0.3f, 1, 2));
    }

    /**
     * Moves the time past the 5 s between records, then hands the mould component a track.
     */
    protected static void tick() {
        SystemClock.sleep(6000);
        mould(1, 2);
    }

    /**
     * Moves the time past the 5 s between records, then hands the encoder a depth (RTK fixed).
     */
    protected static void depth(float depth) {
        SystemClock.sleep(6000);
        // With the setUpApp settings, a reading of 21 - depth gives back depth. The 4 is GpsEnum's
        // RTK_FIXED index.
        encoder().notifyHight(21 - depth, 4);
    }

    protected static EncoderServer encoder() {
        return (EncoderServer) CanBus.Instance().getSsm().get("SSM_ENCODER");
    }

    protected static ElectricServer electric() {
        return (ElectricServer) CanBus.Instance().getSsm().get("SSM_ELECTRIC");
    }

    protected static FlowMeterServer flowMeter() {
        return (FlowMeterServer) CanBus.Instance().getSsm().get("SSM_FLOWMETER");
    }

    protected static PressureServer pressure() {
        return (PressureServer) CanBus.Instance().getSsm().get("SSM_PRESSURE");
    }

    /**
     * The starting values for a pile: pack(7, 0, 1.5f, 0) gives a first record numbered 8 and a
     * starting cement of 1.5.
     */
    protected static PilePackBean pack(int order, float depth, float flow, int stirringTime) {
        PilePackBean pack = new PilePackBean();
        pack.setOrderleft(order);
        pack.setDepthleft(depth);
        pack.setFlowleft(flow);
        pack.setStringtime(stirringTime);
        return pack;
    }
}
