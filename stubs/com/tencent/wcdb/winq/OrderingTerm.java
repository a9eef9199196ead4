// Stand-in for WCDB 2 (com.tencent.wcdb, Tencent/wcdb Java API) on android.database.sqlite.
package com.tencent.wcdb.winq;

public class OrderingTerm {
    private final String sql;

    public OrderingTerm(Column column, Order order) {
        this.sql = column.getName() + (order == Order.Desc ? " DESC" : " ASC");
    }

    public String getDescription() {
        return sql;
    }
}
