package com.tj.cn.baseframework.bus.process;

import com.tj.cn.baseframework.bean.PilePackBean;
import com.tj.cn.baseframework.dao.PilingProcessDao;
import com.tj.cn.baseframework.dao.impl.PilingProcessDaoImpl;
import com.tj.cn.baseframework.po.PilePointModel;
import com.tj.cn.baseframework.po.PilingProcessModel;
import com.tj.cn.commonutils.utils.dbhelper.DBHelper;
import com.tj.cn.commonutils.utils.dbhelper.SqlParam;
import com.tj.cn.commonutils.utils.dbhelper.Strategy;

/**
 * The process node of the bus: it starts the pile under way and stores every record of its track.
 */
public class ProcessNode implements ProcessTrackObserver {
    private static final String TAG = "ProcessNode";
    private final PilingProcessDao processDao = new PilingProcessDaoImpl();
    private WorkShopBF workShop;

    /**
     * Starts a pile: its workshop takes over the data sources from any pile started before.
     */
    public WorkShopBF start(PilePointModel pileleft, PilePointModel pileright, PilePackBean packBean) {
        workShop = new WorkShopBF(pileleft, pileright, packBean);
        workShop.bindProcessTrackObserver(TAG, this);
        workShop.register();
        return workShop;
    }

    public WorkShopBF getWorkShop() {
        return workShop;
    }

    @Override
    public void processTrack(PilingProcessModel model) {
        processDao.insert(new SqlParam.Builder(PilingProcessModel.class).build(), Strategy.REPLACE,
                index -> DBHelper.contentValues(model));
    }

    @Override
    public void displayTrack(PilingProcessModel model, int tag) {
        // display is the app's observers' part
    }
}
