/*
 * Maps SensitiveWordEntity objects to a seven-column WCDB table keyed by an integer id. The static
 * Fields carry ids 1 to 7. The static block declares id, filterType, sceneType and status as
 * Integer columns, and updateTime, wordText and server as Text. bindField and extractObject
 * dispatch on those ids to move one value at a time between an object and a prepared statement.
 * The Binding and INSTANCE are static and shared by every use of the class.
 */
package com.ab.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

public class DBSensitiveWordEntity implements TableBinding<SensitiveWordEntity> {
    private static final Binding baseBinding = new Binding();
    /**
     * Created before the Fields that take it as their owner; moving it below them would pass null.
     */
    public static final DBSensitiveWordEntity INSTANCE = new DBSensitiveWordEntity();
    /**
     * The last flag is true only for id, the column given primary key and not null below. The
     * third argument is the id the switch statements match.
     */
    public static final Field<SensitiveWordEntity> id = new Field<>("id", INSTANCE, 1, false, true);
    public static final Field<SensitiveWordEntity> filterType = new Field<>("filterType", INSTANCE, 2, false, false);
    public static final Field<SensitiveWordEntity> sceneType = new Field<>("sceneType", INSTANCE, 3, false, false);
    public static final Field<SensitiveWordEntity> status = new Field<>("status", INSTANCE, 4, false, false);
    public static final Field<SensitiveWordEntity> updateTime = new Field<>("updateTime", INSTANCE, 5, false, false);
    public static final Field<SensitiveWordEntity> wordText = new Field<>("wordText", INSTANCE, 6, false, false);
    public static final Field<SensitiveWordEntity> server = new Field<>("server", INSTANCE, 7, false, false);

    // Column definitions of the table; the primary key column carries extra constraints
    static {
        // id is an Integer primary key, but isAutoIncrement returns false, so each insert binds
        // the object's own id value.
        ColumnDef idDef = new ColumnDef(id, ColumnType.Integer);
        idDef.constraint(new ColumnConstraint().primaryKey());
        idDef.constraint(new ColumnConstraint().notNull());
        baseBinding.addColumnDef(idDef);
        baseBinding.addColumnDef(new ColumnDef(filterType, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(sceneType, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(status, ColumnType.Integer));
        // updateTime is stored as Text, not as a number.
        baseBinding.addColumnDef(new ColumnDef(updateTime, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(wordText, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(server, ColumnType.Text));
    }

    public static Field<SensitiveWordEntity>[] allFields(){
        return new Field[]{id, filterType, sceneType, status, updateTime, wordText, server};
    }

    @Override
    public Field<SensitiveWordEntity>[] allBindingFields() {
        return allFields();
    }

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    @Override
    public Class<SensitiveWordEntity> bindingType() {
        return SensitiveWordEntity.class;
    }

    @Override
    public boolean isAutoIncrement(SensitiveWordEntity object) {
        return false;
    }

    @Override
    public void setLastInsertRowId(SensitiveWordEntity object, long lastInsertRowId) {
        //未设置为自增主键
    }

    @Override
    public void bindField(SensitiveWordEntity object, Field<SensitiveWordEntity> field, int index, PreparedStatement statement) {
        // The four integer columns bind without a null check. The three text columns bind SQL NULL
        // when the string is null, and unknown ids fall to default and bind nothing.
        switch (field.getFieldId()){
            case 1:
                statement.bindInteger(object.id, index);
                break;
            case 2:
                statement.bindInteger(object.filterType, index);
                break;
            case 3:
                statement.bindInteger(object.sceneType, index);
                break;
            case 4:
                statement.bindInteger(object.status, index);
                break;
            case 5:
                if(object.updateTime != null) {statement.bindText(object.updateTime, index);} else { statement.bindNull(index); }
                break;
            case 6:
                if(object.wordText != null) {statement.bindText(object.wordText, index);} else { statement.bindNull(index); }
                break;
            case 7:
                if(object.server != null) {statement.bindText(object.server, index);} else { statement.bindNull(index); }
                break;
            default:
                break;
        }
    }

    @Override
    public <R extends SensitiveWordEntity> R extractObject(Field<SensitiveWordEntity>[] fields, PreparedStatement statement, Class<R> cls) throws ReflectiveOperationException {
        // Needs a no-arg constructor on cls; reflective failures propagate as
        // ReflectiveOperationException.
        R object = (R)cls.newInstance();
        // index tracks the result column position and advances once per entry in fields, whatever
        // its id. For fields {wordText, status}, column 0 is read as text into wordText and column
        // 1 as an integer into status.
        int index = 0;
        for(Field<SensitiveWordEntity> item : fields){
            switch (item.getFieldId()){
                case 1:
                    // id is read as a long, while the three integer columns after it use getInt.
                    // None of these four checks for NULL.
                    object.id = statement.getLong(index);
                    break;
                case 2:
                    object.filterType = (int)statement.getInt(index);
                    break;
                case 3:
                    object.sceneType = (int)statement.getInt(index);
                    break;
                case 4:
                    object.status = (int)statement.getInt(index);
                    break;
                case 5:
                    // A NULL text column leaves the field at its constructed value.
                    if(statement.getColumnType(index) != ColumnType.Null){
                        object.updateTime = statement.getText(index);
                    }
                    break;
                case 6:
                    if(statement.getColumnType(index) != ColumnType.Null){
                        object.wordText = statement.getText(index);
                    }
                    break;
                case 7:
                    if(statement.getColumnType(index) != ColumnType.Null){
                        object.server = statement.getText(index);
                    }
                    break;
                default:
                    break;
            }
            ++index;
        }
        return object;
    }
}
