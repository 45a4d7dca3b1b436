/*
 * Carries a model class, plus an optional selection with its arguments and an optional order, from
 * Builder to DBHelper, which reads them through the getters. Only the model is required, and any
 * part left unset stays null.
 */
package com.tj.cn.commonutils.utils.dbhelper;

/**
 * A query or insert on the table of one model class: its selection with arguments and its order.
 */
public class SqlParam {
    private final Class<?> model;
    private final String selection;
    private final String[] selectionArgs;
    private final String orderBy;

    private SqlParam(Builder builder) {
        model = builder.model;
        selection = builder.selection;
        selectionArgs = builder.selectionArgs;
        orderBy = builder.orderBy;
    }

    public Class<?> getModel() {
        return model;
    }

    public String getSelection() {
        return selection;
    }

    public String[] getSelectionArgs() {
        return selectionArgs;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public static class Builder {
        private final Class<?> model;
        private String selection;
        private String[] selectionArgs;
        private String orderBy;

        /**
         * The model's simple name is the table name.
         */
        public Builder(Class<?> model) {
            this.model = model;
        }

        /**
         * Each ? in selection takes the next element of selectionArgs, for example "UUID = ?" with
         * {"L1"}.
         */
        public Builder selection(String selection, String[] selectionArgs) {
            this.selection = selection;
            this.selectionArgs = selectionArgs;
            return this;
        }

        /**
         * The ORDER BY clause without the keyword, for example "OrderNumber".
         */
        public Builder orderBy(String orderBy) {
            this.orderBy = orderBy;
            return this;
        }

        public SqlParam build() {
            return new SqlParam(this);
        }
    }
}
