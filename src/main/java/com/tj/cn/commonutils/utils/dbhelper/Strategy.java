package com.tj.cn.commonutils.utils.dbhelper;

import android.database.sqlite.SQLiteDatabase;

/**
 * What an insert does when its row clashes with a unique column.
 */
public enum Strategy {
    REPLACE(SQLiteDatabase.CONFLICT_REPLACE);

    private final int conflict;

    Strategy(int conflict) {
        this.conflict = conflict;
    }

    public int getConflict() {
        return conflict;
    }
}
