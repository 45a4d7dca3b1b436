/*
 * Queries and inserts PilingProcessModel rows; PilingProcessDaoImpl gets both methods from
 * DBHelper, and ProcessNode calls insert with Strategy.REPLACE for each record.
 */
package com.tj.cn.baseframework.dao;

import com.tj.cn.baseframework.po.PilingProcessModel;
import com.tj.cn.commonutils.utils.dbhelper.SqlParam;
import com.tj.cn.commonutils.utils.dbhelper.Strategy;
import com.tj.cn.commonutils.utils.dbhelper.callback.InsertCallback;

import java.util.List;

public interface PilingProcessDao {
    List<PilingProcessModel> queryAll(SqlParam sqlParam);

    void insert(SqlParam sqlParam, Strategy strategy, InsertCallback callback);
}
