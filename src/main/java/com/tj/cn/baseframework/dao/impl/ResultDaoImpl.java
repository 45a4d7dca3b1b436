/*
 * Empty body, so DBHelper<ResultModel> must provide queryAll and insert.
 */
package com.tj.cn.baseframework.dao.impl;

import com.tj.cn.baseframework.dao.ResultDao;
import com.tj.cn.baseframework.po.ResultModel;
import com.tj.cn.commonutils.utils.dbhelper.DBHelper;

public class ResultDaoImpl extends DBHelper<ResultModel> implements ResultDao {
}
