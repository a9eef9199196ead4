/*
 * Stores friend-application records in a WCDB table and moves them back into FriendApplyEntity
 * objects. A single shared Binding lists four columns, with hashKey as the non-null text primary
 * key. bindField writes one member per call, chosen by field id, and extractObject rebuilds an
 * entity by reading the requested fields in the order given. Unlike the contact binding, the two
 * integer members are Integer objects, so they are checked for null when bound and skipped when
 * their column is NULL on read.
 */
package com.ab.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

public class DBFriendApplyEntity implements TableBinding<FriendApplyEntity> {
    private static final Binding baseBinding = new Binding();
    /**
     * Declared before the Field constants, which take it as their table binding, so it must stay
     * above them.
     */
    public static final DBFriendApplyEntity INSTANCE = new DBFriendApplyEntity();
    public static final Field<FriendApplyEntity> hashKey  = new Field<>("hashKey", INSTANCE, 1, false,true);
    public static final Field<FriendApplyEntity> beStatus  = new Field<>("beStatus", INSTANCE, 2, false,false);
    public static final Field<FriendApplyEntity> latestUpdateTime  = new Field<>("latestUpdateTime", INSTANCE, 3, false,false);
    public static final Field<FriendApplyEntity> isRead  = new Field<>("isRead", INSTANCE, 4, false,false);

    static {
        ColumnDef def;
        def = new ColumnDef(hashKey, ColumnType.Text);
        def.constraint(new ColumnConstraint().primaryKey());
        // Without NOT NULL, SQLite would accept NULL in this text primary key. With it, an entity
        // whose hashKey is null, which bindField binds as NULL, is rejected on insert.
        def.constraint(new ColumnConstraint().notNull());
        baseBinding.addColumnDef(def);
        baseBinding.addColumnDef(new ColumnDef(beStatus, ColumnType.Integer));
        // latestUpdateTime is stored as Text rather than Integer, so it is bound with bindText and
        // read with getText, like hashKey.
        baseBinding.addColumnDef(new ColumnDef(latestUpdateTime, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(isRead, ColumnType.Integer));
    }

    /**
     * Returns a fresh array on each call, in field-id order 1 to 4.
     */
    public static Field<FriendApplyEntity>[] allFields() {
        return new Field[] {hashKey, beStatus, latestUpdateTime, isRead};
    }

    @Override
    public Field<FriendApplyEntity>[] allBindingFields() {
        return new Field[] {hashKey, beStatus, latestUpdateTime, isRead};
    }

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    @Override
    public Class<FriendApplyEntity> bindingType() {
        return FriendApplyEntity.class;
    }

    /**
     * Always false: rows are keyed by the caller-supplied hashKey, so setLastInsertRowId below has
     * nothing to record.
     */
    @Override
    public boolean isAutoIncrement(FriendApplyEntity object) {
        return false;
    }

    @Override
    public void setLastInsertRowId(FriendApplyEntity object, long rowId) {
    }

    @Override
    public void bindField(FriendApplyEntity entity, Field<FriendApplyEntity> field, int index, PreparedStatement statement) {
        switch (field.getFieldId()) {
        case 1: {
            String res = entity.hashKey;
            if (res != null) {
                statement.bindText(res, index);
            } else {
                statement.bindNull(index);
            }
        }
        break;
        case 2: {
            // beStatus is an Integer object here, so a null value is bound as SQL NULL rather than
            // unboxed.
            Integer res = entity.beStatus;
            if (res != null) {
                statement.bindInteger(res, index);
            } else {
                statement.bindNull(index);
            }
        }
        break;
        case 3: {
            String res = entity.latestUpdateTime;
            if (res != null) {
                statement.bindText(res, index);
            } else {
                statement.bindNull(index);
            }
        }
        break;
        case 4: {
            Integer res = entity.isRead;
            if (res != null) {
                statement.bindInteger(res, index);
            } else {
                statement.bindNull(index);
            }
        }
        break;
        default:
            break;
        }
    }

    @Override
    public <R extends FriendApplyEntity> R extractObject(Field<FriendApplyEntity>[] fields, PreparedStatement statement, Class<R> type) throws ReflectiveOperationException {
        // Needs an accessible no-argument constructor on type; reflection failures propagate as
        // ReflectiveOperationException.
        R object = (R) (type.newInstance());
        int index = 0;
        for (Field<FriendApplyEntity> field : fields) {
            switch (field.getFieldId()) {
            case 1: {
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.hashKey = statement.getText(index);
                }
            }
            break;
            case 2: {
                // A NULL beStatus column is skipped, leaving the member at the value the
                // constructor gave it.
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.beStatus = statement.getInt(index);
                }
            }
            break;
            case 3: {
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.latestUpdateTime = statement.getText(index);
                }
            }
            break;
            case 4: {
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.isRead = statement.getInt(index);
                }
            }
            break;
            }
            // Advances for every field, matched or not, so field i is always read from result
            // column i.
            index++;
        }
        return object;
    }
}
