// Stand-in for WCDB 2 (com.tencent.wcdb, Tencent/wcdb Java API) on android.database.sqlite.
package com.tencent.wcdb.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteProgram;

import com.tencent.wcdb.winq.ColumnType;

import java.util.List;

/**
 * Binds values into a compiled statement (1-based indexes) or reads the current row of a query
 * (0-based column indexes).
 */
public class PreparedStatement {
    private final SQLiteProgram program;
    private final Cursor cursor;

    /**
     * A statement holds either a compiled program or a cursor, and the other field stays null, so
     * binding on a cursor-backed one or reading from a program-backed one throws
     * NullPointerException, unlike WCDB's PreparedStatement, which binds, steps and reads on one
     * object.
     */
    PreparedStatement(SQLiteProgram program) {
        this.program = program;
        this.cursor = null;
    }

    PreparedStatement(Cursor cursor) {
        this.program = null;
        this.cursor = cursor;
    }

    public void bindBool(boolean value, int index) {
        program.bindLong(index, value ? 1 : 0);
    }

    public void bindInteger(int value, int index) {
        program.bindLong(index, value);
    }

    public void bindInteger(long value, int index) {
        program.bindLong(index, value);
    }

    public void bindDouble(double value, int index) {
        program.bindDouble(index, value);
    }

    public void bindText(String value, int index) {
        if (value == null) program.bindNull(index); else program.bindString(index, value);
    }

    public void bindBLOB(byte[] value, int index) {
        if (value == null) program.bindNull(index); else program.bindBlob(index, value);
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }

    public ColumnType getColumnType(int index) {
        switch (cursor.getType(index)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return ColumnType.Integer;
            case Cursor.FIELD_TYPE_FLOAT:
                return ColumnType.Float;
            case Cursor.FIELD_TYPE_STRING:
                return ColumnType.Text;
            case Cursor.FIELD_TYPE_BLOB:
                return ColumnType.BLOB;
            default:
                return ColumnType.Null;
        }
    }

    public boolean getBool(int index) {
        return cursor.getLong(index) != 0;
    }

    public int getInt(int index) {
        return cursor.getInt(index);
    }

    public long getLong(int index) {
        return cursor.getLong(index);
    }

    public double getDouble(int index) {
        return cursor.getDouble(index);
    }

    public String getText(int index) {
        return cursor.getString(index);
    }

    public byte[] getBLOB(int index) {
        return cursor.getBlob(index);
    }

    /** Binds plain condition values, starting at the given 1-based index. */
    static void bindValues(SQLiteProgram program, int start, List<Object> values) {
        int index = start;
        for (Object value : values) {
            if (value == null) {
                program.bindNull(index);
            } else if (value instanceof Boolean) {
                program.bindLong(index, (Boolean) value ? 1 : 0);
            } else if (value instanceof Float || value instanceof Double) {
                program.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                program.bindLong(index, ((Number) value).longValue());
            } else if (value instanceof byte[]) {
                program.bindBlob(index, (byte[]) value);
            } else {
                program.bindString(index, value.toString());
            }
            index++;
        }
    }
}
