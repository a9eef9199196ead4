// Stand-in for WCDB 2 (com.tencent.wcdb, Tencent/wcdb Java API) on android.database.sqlite.
package com.tencent.wcdb.winq;

import java.util.ArrayList;
import java.util.List;

/**
 * A SQL condition with its values kept apart as bound parameters.
 */
public class Expression extends ExpressionOperable {
    public Expression(String sql, List<Object> args) {
        super(sql, args);
    }

    public Expression and(Expression other) {
        return combine("AND", other);
    }

    public Expression or(Expression other) {
        return combine("OR", other);
    }

    private Expression combine(String op, Expression other) {
        List<Object> all = new ArrayList<>(getArgs());
        all.addAll(other.getArgs());
        return new Expression("(" + getDescription() + ") " + op + " (" + other.getDescription() + ")", all);
    }

    public Expression not() {
        return new Expression("NOT (" + getDescription() + ")", getArgs());
    }
}
