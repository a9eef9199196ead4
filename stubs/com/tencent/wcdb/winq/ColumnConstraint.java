// Stand-in for WCDB 2 (com.tencent.wcdb, Tencent/wcdb Java API) on android.database.sqlite.
package com.tencent.wcdb.winq;

public class ColumnConstraint {
    private final StringBuilder sql = new StringBuilder();
    private boolean primaryKey;

    public ColumnConstraint primaryKey() {
        primaryKey = true;
        return append("PRIMARY KEY");
    }

    public ColumnConstraint autoIncrement() {
        return append("AUTOINCREMENT");
    }

    public ColumnConstraint notNull() {
        return append("NOT NULL");
    }

    public ColumnConstraint unique() {
        return append("UNIQUE");
    }

    private ColumnConstraint append(String part) {
        if (sql.length() > 0) sql.append(' ');
        sql.append(part);
        return this;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public String getDescription() {
        return sql.toString();
    }
}
