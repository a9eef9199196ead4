/*
 * Stores contact records in a WCDB table and moves them between ContactEntity objects and SQL
 * statements. Class loading builds one shared Binding holding 26 column definitions: friendUserUID
 * is a non-null text primary key, and the rest are plain Text or Integer columns. When writing,
 * WCDB calls bindField once per column, and the numeric field id picks which entity member is
 * bound. When reading, extractObject creates a fresh entity and walks the requested fields in step
 * with the result columns. The ids 1 to 26 given in the Field declarations must match the case
 * labels in both switches.
 */
package com.ab.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

/**
 * A single instance, INSTANCE, is shared by every Field below and by callers. All per-table data
 * lives in static fields, so the instance carries no state of its own.
 */
public class DBContactEntity implements TableBinding<ContactEntity> {
    /**
     * Shared by every statement on this table. The static block below fills it once at class load,
     * and baseBinding() hands out this same object.
     */
    private static final Binding baseBinding = new Binding();
    /**
     * Must be initialised before the Field constants, because each one passes INSTANCE to its
     * constructor. Moving this line below them would give them null as their table binding.
     */
    public static final DBContactEntity INSTANCE = new DBContactEntity();
    /**
     * The integer argument is the field id that bindField and extractObject switch on. The final
     * true appears only here, matching the primary-key constraint the static block puts on this
     * column.
     */
    public static final Field<ContactEntity> friendUserUID  = new Field<>("friendUserUID", INSTANCE, 1, false,true);
    public static final Field<ContactEntity> nickname  = new Field<>("nickname", INSTANCE, 2, false,false);
    public static final Field<ContactEntity> remarks  = new Field<>("remarks", INSTANCE, 3, false,false);
    public static final Field<ContactEntity> descRemark  = new Field<>("descRemark", INSTANCE, 4, false,false);
    public static final Field<ContactEntity> userName  = new Field<>("userName", INSTANCE, 5, false,false);
    public static final Field<ContactEntity> avatar  = new Field<>("avatar", INSTANCE, 6, false,false);
    public static final Field<ContactEntity> msgTop  = new Field<>("msgTop", INSTANCE, 7, false,false);
    public static final Field<ContactEntity> msgNoPromt  = new Field<>("msgNoPromt", INSTANCE, 8, false,false);
    public static final Field<ContactEntity> pinyin  = new Field<>("pinyin", INSTANCE, 9, false,false);
    public static final Field<ContactEntity> jianpin  = new Field<>("jianpin", INSTANCE, 10, false,false);
    public static final Field<ContactEntity> word  = new Field<>("word", INSTANCE, 11, false,false);
    public static final Field<ContactEntity> disableStatus  = new Field<>("disableStatus", INSTANCE, 12, false,false);
    public static final Field<ContactEntity> userType  = new Field<>("userType", INSTANCE, 13, false,false);
    public static final Field<ContactEntity> onlineStatus  = new Field<>("onlineStatus", INSTANCE, 14, false,false);
    public static final Field<ContactEntity> ugUuid  = new Field<>("ugUuid", INSTANCE, 15, false,false);
    public static final Field<ContactEntity> roleName  = new Field<>("roleName", INSTANCE, 16, false,false);
    public static final Field<ContactEntity> roleNameEn  = new Field<>("roleNameEn", INSTANCE, 17, false,false);
    public static final Field<ContactEntity> headWearUrl  = new Field<>("headWearUrl", INSTANCE, 18, false,false);
    public static final Field<ContactEntity> status  = new Field<>("status", INSTANCE, 19, false,false);
    public static final Field<ContactEntity> roleId  = new Field<>("roleId", INSTANCE, 20, false,false);
    public static final Field<ContactEntity> userSessionStatus  = new Field<>("userSessionStatus", INSTANCE, 21, false,false);
    public static final Field<ContactEntity> updateTime  = new Field<>("updateTime", INSTANCE, 22, false,false);
    public static final Field<ContactEntity> nicknamePinyin  = new Field<>("nicknamePinyin", INSTANCE, 23, false,false);
    public static final Field<ContactEntity> remarksPinyin  = new Field<>("remarksPinyin", INSTANCE, 24, false,false);
    public static final Field<ContactEntity> latestIp  = new Field<>("latestIp", INSTANCE, 25, false,false);
    public static final Field<ContactEntity> latestArea  = new Field<>("latestArea", INSTANCE, 26, false,false);

    static {
        // Runs after all Field constants exist, because each ColumnDef wraps one of them.
        ColumnDef def;
        def = new ColumnDef(friendUserUID, ColumnType.Text);
        def.constraint(new ColumnConstraint().primaryKey());
        // SQLite lets a non-INTEGER primary key hold NULL unless NOT NULL is added. This
        // constraint is what makes a contact with a null friendUserUID fail on insert rather than
        // be stored without a key.
        def.constraint(new ColumnConstraint().notNull());
        baseBinding.addColumnDef(def);
        baseBinding.addColumnDef(new ColumnDef(nickname, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(remarks, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(descRemark, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(userName, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(avatar, ColumnType.Text));
        // The Integer columns map to members that bindField writes with bindInteger and
        // extractObject reads with getInt or getLong. Their Text neighbours go through bindText
        // and getText.
        baseBinding.addColumnDef(new ColumnDef(msgTop, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(msgNoPromt, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(pinyin, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(jianpin, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(word, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(disableStatus, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(userType, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(onlineStatus, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(ugUuid, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(roleName, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(roleNameEn, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(headWearUrl, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(status, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(roleId, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(userSessionStatus, ColumnType.Integer));
        // updateTime is declared Integer like the status columns. SQLite stores integers in up to
        // 64 bits, and the getLong read in extractObject keeps that full width.
        baseBinding.addColumnDef(new ColumnDef(updateTime, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(nicknamePinyin, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(remarksPinyin, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(latestIp, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(latestArea, ColumnType.Text));
    }

    /**
     * Builds a new array on every call, listing the fields in id order 1 to 26, so a caller may
     * reorder or trim its copy without affecting later calls.
     */
    public static Field<ContactEntity>[] allFields() {
        return new Field[] {friendUserUID, nickname, remarks, descRemark, userName, avatar, msgTop, msgNoPromt, pinyin, jianpin, word, disableStatus, userType, onlineStatus, ugUuid, roleName, roleNameEn, headWearUrl, status, roleId, userSessionStatus, updateTime, nicknamePinyin, remarksPinyin, latestIp, latestArea};
    }

    @Override
    public Field<ContactEntity>[] allBindingFields() {
        // Returns the same 26 fields in the same order as allFields(), also as a fresh array each
        // time.
        return new Field[] {friendUserUID, nickname, remarks, descRemark, userName, avatar, msgTop, msgNoPromt, pinyin, jianpin, word, disableStatus, userType, onlineStatus, ugUuid, roleName, roleNameEn, headWearUrl, status, roleId, userSessionStatus, updateTime, nicknamePinyin, remarksPinyin, latestIp, latestArea};
    }

    @Override
    public Binding baseBinding() {
        // Returns the single shared Binding, not a copy, so every table operation sees the column
        // definitions added in the static block.
        return baseBinding;
    }

    @Override
    public Class<ContactEntity> bindingType() {
        // Names the mapped class; extractObject itself instantiates whatever subclass is passed as
        // its type argument.
        return ContactEntity.class;
    }

    @Override
    public boolean isAutoIncrement(ContactEntity object) {
        // Returns false for every contact, because the key is the caller-supplied friendUserUID
        // rather than a generated row id.
        return false;
    }

    /**
     * Left empty: with isAutoIncrement always false, there is no generated row id to copy back
     * onto the entity.
     */
    @Override
    public void setLastInsertRowId(ContactEntity object, long rowId) {
    }

    @Override
    public void bindField(ContactEntity entity, Field<ContactEntity> field, int index, PreparedStatement statement) {
        // Binds exactly one member per call, chosen by field id, at the given parameter position.
        // Text members are checked for null and bound as SQL NULL in that case, while integer
        // members are bound directly. For example, a contact whose remarks is null gets NULL at
        // that index, while a msgTop value goes in unchanged.
        switch (field.getFieldId()) {
        case 1: {
            String res = entity.friendUserUID;
            if (res != null) {
                statement.bindText(res, index);
            } else {
                // For id 1, this NULL meets the NOT NULL constraint on the primary key, so the
                // write fails instead of storing a keyless row.
                statement.bindNull(index);
            }
        }
        break;
        case 2: {
            String res = entity.nickname;
            if (res != null) {
                statement.bindText(res, index);
            } else {
                statement.bindNull(index);
            }
        }
        break;
        case 3: {
            String res = entity.remarks;
            if (res != null) {
                statement.bindText(res, index);
            } else {
                statement.bindNull(index);
            }
        }
        break;
        case 4: {
            String res = entity.descRemark;
            if (res != null) {
                statement.bindText(res, index);
            } else {
                statement.bindNull(index);
            }
        }
        break;
        case 5: {
            String res = entity.userName;
            if (res != null) {
                statement.bindText(res, index);
            } else {
                statement.bindNull(index);
            }
        }
        break;
        case 6: {
            String res = entity.avatar;
            if (res != null) {
                statement.bindText(res, index);
            } else {
                statement.bindNull(index);
            }
        }
        break;
        case 7: {
            // Unlike the text cases, there is no null check: the value is bound as an integer as
            // it stands.
            statement.bindInteger(entity.msgTop, index);
        }
        break;
        case 8: {
            statement.bindInteger(entity.msgNoPromt, index);
        }
        break;
        case 9: {
            String res = entity.pinyin;
            if (res != null) {
                statement.bindText(res, index);
            } else {
                statement.bindNull(index);
            }
        }
        break;
        case 10: {
            String res = entity.jianpin;
            if (res != null) {
                statement.bindText(res, index);
            } else {
                statement.bindNull(index);
            }
        }
        break;
        case 11: {
            String res = entity.word;
            if (res != null) {
                statement.bindText(res, index);
            } else {
                statement.bindNull(index);
            }
        }
        break;
        case 12: {
            statement.bindInteger(entity.disableStatus, index);
        }
        break;
        case 13: {
            statement.bindInteger(entity.userType, index);
        }
        break;
        case 14: {
            statement.bindInteger(entity.onlineStatus, index);
        }
        break;
        case 15: {
            String res = entity.ugUuid;
            if (res != null) {
                statement.bindText(res, index);
            } else {
                statement.bindNull(index);
            }
        }
        break;
        case 16: {
            String res = entity.roleName;
            if (res != null) {
                statement.bindText(res, index);
            } else {
                statement.bindNull(index);
            }
        }
        break;
        case 17: {
            String res = entity.roleNameEn;
            if (res != null) {
                statement.bindText(res, index);
            } else {
                statement.bindNull(index);
            }
        }
        break;
        case 18: {
            String res = entity.headWearUrl;
            if (res != null) {
                statement.bindText(res, index);
            } else {
                statement.bindNull(index);
            }
        }
        break;
        case 19: {
            statement.bindInteger(entity.status, index);
        }
        break;
        case 20: {
            statement.bindInteger(entity.roleId, index);
        }
        break;
        case 21: {
            statement.bindInteger(entity.userSessionStatus, index);
        }
        break;
        case 22: {
            statement.bindInteger(entity.updateTime, index);
        }
        break;
        case 23: {
            String res = entity.nicknamePinyin;
            if (res != null) {
                statement.bindText(res, index);
            } else {
                statement.bindNull(index);
            }
        }
        break;
        case 24: {
            String res = entity.remarksPinyin;
            if (res != null) {
                statement.bindText(res, index);
            } else {
                statement.bindNull(index);
            }
        }
        break;
        case 25: {
            String res = entity.latestIp;
            if (res != null) {
                statement.bindText(res, index);
            } else {
                statement.bindNull(index);
            }
        }
        break;
        case 26: {
            String res = entity.latestArea;
            if (res != null) {
                statement.bindText(res, index);
            } else {
                statement.bindNull(index);
            }
        }
        break;
        // An id outside 1 to 26 binds nothing for that parameter position.
        default:
            break;
        }
    }

    @Override
    public <R extends ContactEntity> R extractObject(Field<ContactEntity>[] fields, PreparedStatement statement, Class<R> type) throws ReflectiveOperationException {
        // newInstance needs an accessible no-argument constructor on type. If it is missing or
        // inaccessible, the ReflectiveOperationException propagates to the caller. Members not
        // filled from the row keep the values that constructor gives them.
        R object = (R) (type.newInstance());
        // index is the result column position and advances once per entry in fields, so the
        // statement's columns must come in the same order as the fields array; for example, the
        // third field is read from column 2.
        int index = 0;
        // Only the requested fields are assigned. A query selecting just friendUserUID and
        // nickname returns an entity whose other 24 members keep their constructed values.
        for (Field<ContactEntity> field : fields) {
            switch (field.getFieldId()) {
            case 1: {
                // A NULL text column is skipped rather than read, so the member keeps its
                // constructed value. With a NULL remarks column, for example, object.remarks stays
                // as the constructor left it.
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.friendUserUID = statement.getText(index);
                }
            }
            break;
            case 2: {
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.nickname = statement.getText(index);
                }
            }
            break;
            case 3: {
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.remarks = statement.getText(index);
                }
            }
            break;
            case 4: {
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.descRemark = statement.getText(index);
                }
            }
            break;
            case 5: {
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.userName = statement.getText(index);
                }
            }
            break;
            case 6: {
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.avatar = statement.getText(index);
                }
            }
            break;
            case 7: {
                // Integer columns are read without a NULL check, so the member always receives
                // whatever getInt returns for this column.
                object.msgTop = statement.getInt(index);
            }
            break;
            case 8: {
                object.msgNoPromt = statement.getInt(index);
            }
            break;
            case 9: {
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.pinyin = statement.getText(index);
                }
            }
            break;
            case 10: {
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.jianpin = statement.getText(index);
                }
            }
            break;
            case 11: {
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.word = statement.getText(index);
                }
            }
            break;
            case 12: {
                object.disableStatus = statement.getInt(index);
            }
            break;
            case 13: {
                object.userType = statement.getInt(index);
            }
            break;
            case 14: {
                object.onlineStatus = statement.getInt(index);
            }
            break;
            case 15: {
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.ugUuid = statement.getText(index);
                }
            }
            break;
            case 16: {
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.roleName = statement.getText(index);
                }
            }
            break;
            case 17: {
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.roleNameEn = statement.getText(index);
                }
            }
            break;
            case 18: {
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.headWearUrl = statement.getText(index);
                }
            }
            break;
            case 19: {
                object.status = statement.getInt(index);
            }
            break;
            case 20: {
                object.roleId = statement.getInt(index);
            }
            break;
            case 21: {
                object.userSessionStatus = statement.getInt(index);
            }
            break;
            case 22: {
                // getLong keeps the full 64-bit SQLite integer for updateTime, whereas the other
                // integer members go through getInt and are narrowed to an int.
                object.updateTime = statement.getLong(index);
            }
            break;
            case 23: {
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.nicknamePinyin = statement.getText(index);
                }
            }
            break;
            case 24: {
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.remarksPinyin = statement.getText(index);
                }
            }
            break;
            case 25: {
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.latestIp = statement.getText(index);
                }
            }
            break;
            case 26: {
                if (statement.getColumnType(index) != ColumnType.Null) {
                    object.latestArea = statement.getText(index);
                }
            }
            break;
            }
            // Sits outside the switch, so a field id with no matching case still uses up one
            // column position and later fields stay aligned.
            index++;
        }
        // Returns the filled object typed as the requested subclass R. An empty fields array
        // yields a freshly constructed entity with nothing read.
        return object;
    }
}
