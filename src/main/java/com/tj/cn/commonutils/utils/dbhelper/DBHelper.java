/*
 * Maps plain model classes onto SQLite by reflection over their instance fields, with one static
 * database shared by every DBHelper and its subclasses. init has to run first, since table uses
 * the static database. table creates a model's table lazily, the first time that class is queried
 * or inserted, and remembers which classes it has done. contentValues turns a model into a row,
 * and queryAll turns rows back into model objects; both walk the same field list, so fields and
 * columns line up by name.
 */
package com.tj.cn.commonutils.utils.dbhelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tj.cn.commonutils.utils.dbhelper.callback.InsertCallback;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Opens the app's SQLite database and keeps each model class in a table named after it, a column
 * for each field, named as the field and typed INTEGER, REAL or TEXT by the field's type. A model's
 * static UNIQUE names its unique column. The DAOs extend it for their model.
 */
public class DBHelper<T> {
    private static final String NAME = "baseframework.db";
    /**
     * null until init runs, so a query or insert made before init fails inside table.
     */
    private static SQLiteDatabase database;
    /**
     * Holds the classes whose CREATE TABLE has run since the last init.
     */
    private static final Set<Class<?>> tables = new HashSet<>();

    /**
     * Opens the database in the app's storage, in place of any opened before.
     */
    public static synchronized void init(Context context) {
        if (database != null) {
            database.close();
        }
        // Cleared so that each class runs its CREATE TABLE again against the newly opened
        // database. IF NOT EXISTS makes this harmless when the table is already there.
        tables.clear();
        database = context.openOrCreateDatabase(NAME, Context.MODE_PRIVATE, null);
    }

    /**
     * Example for ResultModel: CREATE TABLE IF NOT EXISTS ResultModel (TerminalId TEXT, ...,
     * DesignL REAL, ..., Row INTEGER, ..., LiftaTime INTEGER, UNIQUE (UUID)), with the columns in
     * the order getDeclaredFields returns.
     */
    private static synchronized SQLiteDatabase table(Class<?> model) {
        // add is false for a class already seen, so the SQL runs once per class per init. The
        // synchronized modifier keeps two threads from building the same table at once.
        if (tables.add(model)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + model.getSimpleName() + " (");
            for (Field field : fields(model)) {
                Class<?> type = field.getType();
                // Only primitive int and long map to INTEGER, and only primitive float and double
                // map to REAL. Boxed numbers, booleans and Strings all become TEXT.
                sql.append(field.getName()).append(type == int.class || type == long.class ? " INTEGER, "
                        : type == float.class || type == double.class ? " REAL, " : " TEXT, ");
            }
            try {
                // A class with no public UNIQUE field throws NoSuchFieldException here and gets no
                // unique clause.
                Object unique = model.getField("UNIQUE").get(null);
                sql.append("UNIQUE (").append(unique).append("), ");
            } catch (ReflectiveOperationException e) {
                // no unique column
            }
            // Drops the trailing ", " left by the last column or by the UNIQUE clause, then closes
            // the parenthesis.
            database.execSQL(sql.substring(0, sql.length() - 2) + ")");
        }
        return database;
    }

    /**
     * Skips static fields, such as UNIQUE, and synthetic ones. Only the class's own fields count,
     * not those of a superclass. setAccessible lets private fields be read and written.
     */
    private static List<Field> fields(Class<?> model) {
        List<Field> fields = new ArrayList<>();
        for (Field field : model.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * The values of a model's fields, by column.
     */
    public static ContentValues contentValues(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                Object value = field.get(model);
                // Every non-null value is stored as its text, and a null field becomes SQL NULL.
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    @SuppressWarnings("unchecked")
    public List<T> queryAll(SqlParam param) {
        List<T> list = new ArrayList<>();
        Class<?> model = param.getModel();
        List<Field> fields = fields(model);
        try (Cursor cursor = table(model).query(model.getSimpleName(), null, param.getSelection(),
                param.getSelectionArgs(), null, null, param.getOrderBy())) {
            while (cursor.moveToNext()) {
                Object row = model.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    // Throws IllegalArgumentException when a field has no column of its name in
                    // the existing table.
                    int column = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> type = field.getType();
                    if (type == int.class) {
                        field.setInt(row, cursor.getInt(column));
                    } else if (type == long.class) {
                        field.setLong(row, cursor.getLong(column));
                    } else if (type == float.class) {
                        field.setFloat(row, cursor.getFloat(column));
                    } else if (type == double.class) {
                        field.setDouble(row, cursor.getDouble(column));
                    } else {
                        // Any field type other than the four primitives is set from getString.
                        field.set(row, cursor.getString(column));
                    }
                }
                list.add((T) row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /**
     * Inserts the single row the callback returns for index 0, settling a clash on the unique
     * column by strategy's conflict rule. Only param's model class is used here; its selection and
     * order are ignored.
     */
    public void insert(SqlParam param, Strategy strategy, InsertCallback callback) {
        table(param.getModel()).insertWithOnConflict(param.getModel().getSimpleName(), null,
                callback.insertReal(0), strategy.getConflict());
    }
}
