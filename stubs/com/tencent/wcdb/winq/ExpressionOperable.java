// Stand-in for WCDB 2 (com.tencent.wcdb, Tencent/wcdb Java API) on android.database.sqlite.
package com.tencent.wcdb.winq;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Operand of a condition: its SQL text and the parameters that text binds.
 */
public abstract class ExpressionOperable {
    private final String sql;
    private final List<Object> args;

    protected ExpressionOperable(String sql, List<Object> args) {
        this.sql = sql;
        this.args = args == null ? Collections.emptyList() : Collections.unmodifiableList(args);
    }

    /**
     * Unlike WCDB, whose description writes each value into the SQL text as a literal, this text
     * holds a ? for each value, and getArgs carries the values in the same order.
     */
    public String getDescription() {
        return sql;
    }

    public List<Object> getArgs() {
        return args;
    }

    private Expression binary(String op, Object value) {
        List<Object> all = new ArrayList<>(args);
        all.add(value);
        return new Expression(sql + " " + op + " ?", all);
    }

    public Expression eq(String value) { return value == null ? isNull() : binary("=", value); }
    public Expression eq(long value) { return binary("=", value); }
    public Expression eq(double value) { return binary("=", value); }
    public Expression eq(boolean value) { return binary("=", value ? 1L : 0L); }
    public Expression notEq(String value) { return value == null ? notNull() : binary("!=", value); }
    public Expression notEq(long value) { return binary("!=", value); }
    public Expression notEq(boolean value) { return binary("!=", value ? 1L : 0L); }
    public Expression gt(long value) { return binary(">", value); }
    public Expression gt(String value) { return binary(">", value); }
    public Expression ge(long value) { return binary(">=", value); }
    public Expression lt(long value) { return binary("<", value); }
    public Expression lt(String value) { return binary("<", value); }
    public Expression le(long value) { return binary("<=", value); }
    public Expression like(String pattern) { return binary("LIKE", pattern); }

    public Expression isNull() {
        return new Expression(sql + " IS NULL", new ArrayList<>(args));
    }

    public Expression notNull() {
        return new Expression(sql + " IS NOT NULL", new ArrayList<>(args));
    }

    public Expression in(Collection<?> values) {
        List<Object> all = new ArrayList<>(args);
        StringBuilder sb = new StringBuilder(sql).append(" IN(");
        int i = 0;
        for (Object value : values) {
            sb.append(i++ == 0 ? "?" : ", ?");
            all.add(value instanceof Integer ? Long.valueOf((Integer) value) : value);
        }
        return new Expression(sb.append(")").toString(), all);
    }

    public Expression in(String... values) {
        List<Object> list = new ArrayList<>();
        Collections.addAll(list, values);
        return in(list);
    }

    public Expression notIn(Collection<?> values) {
        Expression in = in(values);
        return new Expression(in.getDescription().replaceFirst(" IN\\(", " NOT IN("), in.getArgs());
    }
}
