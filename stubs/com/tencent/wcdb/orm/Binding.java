// Stand-in for WCDB 2 (com.tencent.wcdb, Tencent/wcdb Java API) on android.database.sqlite.
package com.tencent.wcdb.orm;

import com.tencent.wcdb.winq.ColumnDef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The column definitions of one ORM class, from which its table is created.
 */
public class Binding {
    private final List<ColumnDef> columnDefs = new ArrayList<>();

    public Binding addColumnDef(ColumnDef def) {
        columnDefs.add(def);
        return this;
    }

    public List<ColumnDef> getColumnDefs() {
        return Collections.unmodifiableList(columnDefs);
    }

    public String getCreateTableSQL(String tableName) {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName).append('(');
        for (int i = 0; i < columnDefs.size(); i++) {
            if (i > 0) sb.append(", ");
            sb.append(columnDefs.get(i).getDescription());
        }
        return sb.append(')').toString();
    }
}
