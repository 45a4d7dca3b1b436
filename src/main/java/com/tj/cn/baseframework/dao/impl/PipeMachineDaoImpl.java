/*
 * Empty body, so DBHelper<PipeMachine> must provide both PipeMachineDao methods.
 */
package com.tj.cn.baseframework.dao.impl;

import com.tj.cn.baseframework.dao.PipeMachineDao;
import com.tj.cn.baseframework.po.PipeMachine;
import com.tj.cn.commonutils.utils.dbhelper.DBHelper;

public class PipeMachineDaoImpl extends DBHelper<PipeMachine> implements PipeMachineDao {
}
