// Stand-in for WCDB 2 (com.tencent.wcdb, Tencent/wcdb Java API) on android.database.sqlite.
package com.tencent.wcdb.winq;

import java.util.ArrayList;
import java.util.List;

public class ColumnDef {
    private final Column column;
    private final ColumnType type;
    private final List<ColumnConstraint> constraints = new ArrayList<>();

    public ColumnDef(Column column, ColumnType type) {
        this.column = column;
        this.type = type;
    }

    public ColumnDef constraint(ColumnConstraint constraint) {
        constraints.add(constraint);
        return this;
    }

    public String getName() {
        return column.getName();
    }

    public ColumnType getType() {
        return type;
    }

    public String getDescription() {
        StringBuilder sb = new StringBuilder(column.getName()).append(' ').append(type.getSqlName());
        for (ColumnConstraint c : constraints) {
            sb.append(' ').append(c.getDescription());
        }
        return sb.toString();
    }
}
