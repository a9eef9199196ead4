// Stand-in for WCDB 2 (com.tencent.wcdb, Tencent/wcdb Java API) on android.database.sqlite.
package com.tencent.wcdb.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteStatement;

import com.tencent.wcdb.base.WCDBException;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.Column;
import com.tencent.wcdb.winq.Expression;
import com.tencent.wcdb.winq.OrderingTerm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * ORM operations on one table; every value, of objects and of conditions, is a bound parameter.
 */
public class Table<T> {
    private final Database database;
    private final String tableName;
    private final TableBinding<T> binding;

    Table(Database database, String tableName, TableBinding<T> binding) {
        this.database = database;
        this.tableName = tableName;
        this.binding = binding;
    }

    public String getTableName() {
        return tableName;
    }

    public TableBinding<T> getBinding() {
        return binding;
    }

    public Database getDatabase() {
        return database;
    }

    // ---- insert

    public void insertObject(T object) throws WCDBException {
        insert("INSERT", Collections.singletonList(object));
    }

    public void insertObjects(Collection<T> objects) throws WCDBException {
        insert("INSERT", objects);
    }

    public void insertOrReplaceObject(T object) throws WCDBException {
        insert("INSERT OR REPLACE", Collections.singletonList(object));
    }

    public void insertOrReplaceObjects(Collection<T> objects) throws WCDBException {
        insert("INSERT OR REPLACE", objects);
    }

    public void insertOrReplaceObjects(T[] objects) throws WCDBException {
        insert("INSERT OR REPLACE", Arrays.asList(objects));
    }

    public void insertOrIgnoreObject(T object) throws WCDBException {
        insert("INSERT OR IGNORE", Collections.singletonList(object));
    }

    public void insertOrIgnoreObjects(Collection<T> objects) throws WCDBException {
        insert("INSERT OR IGNORE", objects);
    }

    private void insert(String verb, Collection<T> objects) {
        if (objects.isEmpty()) return;
        Field<T>[] fields = binding.allBindingFields();
        StringBuilder sql = new StringBuilder(verb).append(" INTO ").append(tableName).append('(').append(names(fields)).append(") VALUES(");
        for (int i = 0; i < fields.length; i++) sql.append(i == 0 ? "?" : ", ?");
        String text = sql.append(')').toString();
        database.run(text, db -> {
            SQLiteStatement statement = db.compileStatement(text);
            PreparedStatement prepared = new PreparedStatement(statement);
            db.beginTransaction();
            try {
                for (T object : objects) {
                    statement.clearBindings();
                    boolean auto = binding.isAutoIncrement(object);
                    for (int i = 0; i < fields.length; i++) {
                        if (auto && fields[i].isAutoIncrement()) {
                            statement.bindNull(i + 1);
                        } else {
                            binding.bindField(object, fields[i], i + 1, prepared);
                        }
                    }
                    long rowId = statement.executeInsert();
                    if (auto) binding.setLastInsertRowId(object, rowId);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                statement.close();
            }
            return null;
        });
    }

    // ---- delete

    public void deleteObjects() throws WCDBException {
        execute("DELETE FROM " + tableName, null, Collections.emptyList());
    }

    public void deleteObjects(Expression condition) throws WCDBException {
        execute("DELETE FROM " + tableName + " WHERE " + condition.getDescription(), null, condition.getArgs());
    }

    // ---- update

    public void updateObject(T object, Expression condition) throws WCDBException {
        updateObject(object, binding.allBindingFields(), condition);
    }

    public void updateObject(T object, Field<T> field, Expression condition) throws WCDBException {
        updateObject(object, fieldArray(field), condition);
    }

    public void updateObject(T object, Field<T>[] fields, Expression condition) throws WCDBException {
        StringBuilder sql = new StringBuilder("UPDATE ").append(tableName).append(" SET ");
        for (int i = 0; i < fields.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(fields[i].getName()).append(" = ?");
        }
        sql.append(" WHERE ").append(condition.getDescription());
        execute(sql.toString(), statement -> {
            PreparedStatement prepared = new PreparedStatement(statement);
            for (int i = 0; i < fields.length; i++) binding.bindField(object, fields[i], i + 1, prepared);
            return fields.length;
        }, condition.getArgs());
    }

    public void updateValue(String value, Column column, Expression condition) throws WCDBException {
        updateValue((Object) value, column, condition);
    }

    public void updateValue(long value, Column column, Expression condition) throws WCDBException {
        updateValue((Object) value, column, condition);
    }

    public void updateValue(double value, Column column, Expression condition) throws WCDBException {
        updateValue((Object) value, column, condition);
    }

    private void updateValue(Object value, Column column, Expression condition) {
        String sql = "UPDATE " + tableName + " SET " + column.getName() + " = ? WHERE " + condition.getDescription();
        execute(sql, statement -> {
            PreparedStatement.bindValues(statement, 1, Collections.singletonList(value));
            return 1;
        }, condition.getArgs());
    }

    interface Binder {
        /** Binds the leading parameters and returns how many it bound. */
        int bind(SQLiteStatement statement);
    }

    private void execute(String sql, Binder binder, List<Object> conditionArgs) {
        database.run(sql, db -> {
            SQLiteStatement statement = db.compileStatement(sql);
            try {
                int bound = binder == null ? 0 : binder.bind(statement);
                PreparedStatement.bindValues(statement, bound + 1, conditionArgs);
                return statement.executeUpdateDelete();
            } finally {
                statement.close();
            }
        });
    }

    // ---- select

    public T getFirstObject() throws WCDBException {
        return first(select(binding.allBindingFields(), null, null, 1));
    }

    public T getFirstObject(Expression condition) throws WCDBException {
        return first(select(binding.allBindingFields(), condition, null, 1));
    }

    public T getFirstObject(Expression condition, OrderingTerm order) throws WCDBException {
        return first(select(binding.allBindingFields(), condition, order, 1));
    }

    public T getFirstObject(Field<T>[] fields, Expression condition) throws WCDBException {
        return first(select(fields, condition, null, 1));
    }

    public List<T> getAllObjects() throws WCDBException {
        return select(binding.allBindingFields(), null, null, -1);
    }

    public List<T> getAllObjects(Expression condition) throws WCDBException {
        return select(binding.allBindingFields(), condition, null, -1);
    }

    public List<T> getAllObjects(OrderingTerm order) throws WCDBException {
        return select(binding.allBindingFields(), null, order, -1);
    }

    public List<T> getAllObjects(Expression condition, OrderingTerm order) throws WCDBException {
        return select(binding.allBindingFields(), condition, order, -1);
    }

    public List<T> getAllObjects(Expression condition, OrderingTerm order, long limit) throws WCDBException {
        return select(binding.allBindingFields(), condition, order, limit);
    }

    public List<T> getAllObjects(Field<T>[] fields, Expression condition) throws WCDBException {
        return select(fields, condition, null, -1);
    }

    private T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private List<T> select(Field<T>[] fields, Expression condition, OrderingTerm order, long limit) {
        StringBuilder sql = new StringBuilder("SELECT ").append(names(fields)).append(" FROM ").append(tableName);
        List<Object> args = new ArrayList<>();
        if (condition != null) {
            sql.append(" WHERE ").append(condition.getDescription());
            args.addAll(condition.getArgs());
        }
        if (order != null) sql.append(" ORDER BY ").append(order.getDescription());
        if (limit >= 0) {
            sql.append(" LIMIT ?");
            args.add(limit);
        }
        String text = sql.toString();
        return database.run(text, db -> {
            List<T> result = new ArrayList<>();
            try (Cursor cursor = db.rawQueryWithFactory((d, driver, editTable, query) -> {
                PreparedStatement.bindValues(query, 1, args);
                return new SQLiteCursor(driver, editTable, query);
            }, text, null, null)) {
                PreparedStatement prepared = new PreparedStatement(cursor);
                while (cursor.moveToNext()) {
                    result.add(binding.extractObject(fields, prepared, binding.bindingType()));
                }
            } catch (ReflectiveOperationException e) {
                throw new WCDBException(e.toString(), database.getPath(), text, e);
            }
            return result;
        });
    }

    private static String names(Field<?>[] fields) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(fields[i].getName());
        }
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T> Field<T>[] fieldArray(Field<T> field) {
        return new Field[]{field};
    }
}
