/*
 * Has no body: being a concrete class, it must inherit queryAll and insert from
 * DBHelper<PilingProcessModel>.
 */
package com.tj.cn.baseframework.dao.impl;

import com.tj.cn.baseframework.dao.PilingProcessDao;
import com.tj.cn.baseframework.po.PilingProcessModel;
import com.tj.cn.commonutils.utils.dbhelper.DBHelper;

public class PilingProcessDaoImpl extends DBHelper<PilingProcessModel> implements PilingProcessDao {
}
