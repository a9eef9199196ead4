/*
 * Maps GroupListEntity objects to and from rows of a WCDB table through the TableBinding
 * interface. The static Field constants give each column a name and a numeric id. The static block
 * registers the column types on a shared Binding. bindField and extractObject switch on those ids
 * to copy one object value into a statement parameter, or one result column back into an object.
 * All uses share the static Binding, and INSTANCE is the owner handed to every Field.
 */
package com.ab.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

public class DBGroupListEntity implements TableBinding<GroupListEntity> {
    /**
     * Shared holder for the column definitions. It is declared first so it exists before the
     * static block fills it and before baseBinding() returns it.
     */
    private static final Binding baseBinding = new Binding();

    /**
     * Must stay above the Field constants. Static fields initialize in textual order, so a Field
     * created earlier would receive a null INSTANCE.
     */
    public static final DBGroupListEntity INSTANCE = new DBGroupListEntity();

    /**
     * The third argument is the id that bindField and extractObject switch on, so each id here
     * must match a case there. The last flag is true only on groupId, the column the static block
     * makes the primary key.
     */
    public static final Field<GroupListEntity> groupId = new Field<>("groupId", INSTANCE, 1, false, true);

    public static final Field<GroupListEntity> groupName = new Field<>("groupName", INSTANCE, 2, false, false);

    public static final Field<GroupListEntity> groupAvatar = new Field<>("groupAvatar", INSTANCE, 3, false, false);

    public static final Field<GroupListEntity> pinyin = new Field<>("pinyin", INSTANCE, 4, false, false);

    public static final Field<GroupListEntity> jianpin = new Field<>("jianpin", INSTANCE, 5, false, false);

    public static final Field<GroupListEntity> word = new Field<>("word", INSTANCE, 6, false, false);

    public static final Field<GroupListEntity> groupStatus = new Field<>("groupStatus", INSTANCE, 7, false, false);

    public static final Field<GroupListEntity> msgTop = new Field<>("msgTop", INSTANCE, 8, false, false);

    public static final Field<GroupListEntity> msgNoPromt = new Field<>("msgNoPromt", INSTANCE, 9, false, false);

    public static final Field<GroupListEntity> leaveGroupStatus = new Field<>("leaveGroupStatus", INSTANCE, 10, false, false);

    // Column definitions of the table; the primary key column carries extra constraints
    static {
        // groupId is Text, primary key and not null. The other nine columns carry no constraint:
        // the next five map to Text and the last four to Integer.
        ColumnDef groupIdDef = new ColumnDef(groupId, ColumnType.Text);
        groupIdDef.constraint(new ColumnConstraint().primaryKey());
        groupIdDef.constraint(new ColumnConstraint().notNull());
        baseBinding.addColumnDef(groupIdDef);
        baseBinding.addColumnDef(new ColumnDef(groupName, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(groupAvatar, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(pinyin, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(jianpin, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(word, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(groupStatus, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(msgTop, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(msgNoPromt, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(leaveGroupStatus, ColumnType.Integer));
    }

    public static Field<GroupListEntity>[] allFields() {
        // Builds a new array on each call, listed in field-id order, so one caller changing it
        // does not affect another.
        return new Field[] { DBGroupListEntity.groupId, DBGroupListEntity.groupName, DBGroupListEntity.groupAvatar, DBGroupListEntity.pinyin, DBGroupListEntity.jianpin, DBGroupListEntity.word, DBGroupListEntity.groupStatus, DBGroupListEntity.msgTop, DBGroupListEntity.msgNoPromt, DBGroupListEntity.leaveGroupStatus };
    }

    @Override
    public Field<GroupListEntity>[] allBindingFields() {
        // Lists the same ten columns as allFields, but builds its own array instead of delegating
        // to it.
        return new Field[] { DBGroupListEntity.groupId, DBGroupListEntity.groupName, DBGroupListEntity.groupAvatar, DBGroupListEntity.pinyin, DBGroupListEntity.jianpin, DBGroupListEntity.word, DBGroupListEntity.groupStatus, DBGroupListEntity.msgTop, DBGroupListEntity.msgNoPromt, DBGroupListEntity.leaveGroupStatus };
    }

    @Override
    public Binding baseBinding() {
        return DBGroupListEntity.baseBinding;
    }

    @Override
    public Class<GroupListEntity> bindingType() {
        return GroupListEntity.class;
    }

    @Override
    public boolean isAutoIncrement(GroupListEntity object) {
        // The primary key is a caller-supplied text id, so no row id is written back after an
        // insert and setLastInsertRowId stays empty.
        return false;
    }

    @Override
    public void setLastInsertRowId(GroupListEntity object, long lastInsertRowId) {
    }


    @Override
    public void bindField(GroupListEntity object, Field<GroupListEntity> field, int index, PreparedStatement statement) {
        // Writes one object value into the statement parameter at index. A null string binds SQL
        // NULL instead of text, and an unknown id binds nothing at all.
        switch (field.getFieldId()) {
            case 1:
                if (object.groupId != null) {
                    statement.bindText(object.groupId, index);
                    return;
                }
                else {
                    statement.bindNull(index);
                    return;
                }
            case 2:
                if (object.groupName != null) {
                    statement.bindText(object.groupName, index);
                    return;
                }
                else {
                    statement.bindNull(index);
                    return;
                }
            case 3:
                if (object.groupAvatar != null) {
                    statement.bindText(object.groupAvatar, index);
                    return;
                }
                else {
                    statement.bindNull(index);
                    return;
                }
            case 4:
                if (object.pinyin != null) {
                    statement.bindText(object.pinyin, index);
                    return;
                }
                else {
                    statement.bindNull(index);
                    return;
                }
            case 5:
                if (object.jianpin != null) {
                    statement.bindText(object.jianpin, index);
                    return;
                }
                else {
                    statement.bindNull(index);
                    return;
                }
            case 6:
                if (object.word != null) {
                    statement.bindText(object.word, index);
                    return;
                }
                else {
                    statement.bindNull(index);
                    return;
                }
            case 7:
                // The four integer columns have no null branch and bind their value as is.
                statement.bindInteger(object.groupStatus, index);
                return;
            case 8:
                statement.bindInteger(object.msgTop, index);
                return;
            case 9:
                statement.bindInteger(object.msgNoPromt, index);
                return;
            case 10:
                statement.bindInteger(object.leaveGroupStatus, index);
                return;
            default:
                return;
        }
    }


    @Override
    public <R extends GroupListEntity> R extractObject(Field<GroupListEntity>[] fields, PreparedStatement statement, Class<R> cls) throws ReflectiveOperationException {
        // Needs an accessible no-arg constructor on cls; creation failures surface as the declared
        // ReflectiveOperationException.
        GroupListEntity object = (GroupListEntity)cls.newInstance();
        // index is the column position in the result row and advances together with i, so columns
        // are read by their place in fields, not by field id. For fields {groupName, msgTop},
        // column 0 is read as text into groupName and column 1 as an integer into msgTop.
        for (int length = fields.length,index=0,i=0;i<length;++i,++index){
            switch (fields[i].getFieldId()) {
                case 1:
                    // A NULL text column is skipped, so the field keeps whatever value the new
                    // instance was constructed with.
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.groupId = statement.getText(index);
                        continue;
                    }
                    continue;
                case 2:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.groupName = statement.getText(index);
                        continue;
                    }
                    continue;
                case 3:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.groupAvatar = statement.getText(index);
                        continue;
                    }
                    continue;
                case 4:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.pinyin = statement.getText(index);
                        continue;
                    }
                    continue;
                case 5:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.jianpin = statement.getText(index);
                        continue;
                    }
                    continue;
                case 6:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.word = statement.getText(index);
                        continue;
                    }
                    continue;
                case 7:
                    // The integer columns are read without any NULL check.
                    object.groupStatus =  statement.getInt(index);
                    continue;
                case 8:
                    object.msgTop = statement.getInt(index);
                    continue;
                case 9:
                    object.msgNoPromt = statement.getInt(index);
                    continue;
                case 10:
                    object.leaveGroupStatus = statement.getInt(index);
                    continue;
                default:
                    continue;
            }
        }
        return (R) object;
    }
}
