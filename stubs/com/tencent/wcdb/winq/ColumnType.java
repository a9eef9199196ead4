// Stand-in for WCDB 2 (com.tencent.wcdb, Tencent/wcdb Java API) on android.database.sqlite.
package com.tencent.wcdb.winq;

public enum ColumnType {
    Null("NULL"), Integer("INTEGER"), Float("REAL"), Text("TEXT"), BLOB("BLOB");

    private final String sqlName;

    ColumnType(String sqlName) {
        this.sqlName = sqlName;
    }

    public String getSqlName() {
        return sqlName;
    }
}
