// Stand-in for WCDB 2 (com.tencent.wcdb, Tencent/wcdb Java API) on android.database.sqlite.
package com.tencent.wcdb.base;

public class WCDBException extends RuntimeException {
    private final String path;
    private final String sql;

    public WCDBException(String message, String path, String sql, Throwable cause) {
        super(message, cause);
        this.path = path;
        this.sql = sql;
    }

    public String getPath() {
        return path;
    }

    public String getSQL() {
        return sql;
    }

    public String toStringForLog() {
        return "[WCDB] message: " + getMessage() + ", path: " + path + ", sql: " + sql;
    }
}
