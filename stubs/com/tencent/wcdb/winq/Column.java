// Stand-in for WCDB 2 (com.tencent.wcdb, Tencent/wcdb Java API) on android.database.sqlite.
package com.tencent.wcdb.winq;

public class Column extends ExpressionOperable {
    private final String name;

    public Column(String name) {
        super(name, null);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public OrderingTerm order(Order order) {
        return new OrderingTerm(this, order);
    }
}
