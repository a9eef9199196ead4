/*
 * Maps SubsetEntity objects to a six-column WCDB table keyed by the text column ugUuid. The static
 * block registers ugUuid, ugName and ugUpdateDateTime as Text, and ugOrder, ugType and delFlag as
 * Integer, on a shared Binding. bindField and extractObject dispatch on Field ids 1 to 6 to copy
 * single values between an object and a prepared statement.
 */
package com.ab.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

public class DBSubsetEntity implements TableBinding<SubsetEntity> {
    private static final Binding baseBinding = new Binding();
    /**
     * Declared above the Fields so it is non-null when each Field constructor receives it.
     */
    public static final DBSubsetEntity INSTANCE = new DBSubsetEntity();

    /**
     * Each id here must match its case in bindField and extractObject. The last flag is true only
     * on ugUuid, the primary key column.
     */
    public static final Field<SubsetEntity> ugUuid = new Field<>("ugUuid", INSTANCE, 1, false, true);
    public static final Field<SubsetEntity> ugName = new Field<>("ugName", INSTANCE, 2, false, false);
    public static final Field<SubsetEntity> ugUpdateDateTime = new Field<>("ugUpdateDateTime", INSTANCE, 3, false, false);
    public static final Field<SubsetEntity> ugOrder = new Field<>("ugOrder", INSTANCE, 4, false, false);
    public static final Field<SubsetEntity> ugType = new Field<>("ugType", INSTANCE, 5, false, false);
    public static final Field<SubsetEntity> delFlag = new Field<>("delFlag", INSTANCE, 6, false, false);

    // Column definitions of the table; the primary key column carries extra constraints
    static {
        ColumnDef ugUuidDef = new ColumnDef(ugUuid, ColumnType.Text);
        ugUuidDef.constraint(new ColumnConstraint().primaryKey());
        ugUuidDef.constraint(new ColumnConstraint().notNull());
        baseBinding.addColumnDef(ugUuidDef);
        baseBinding.addColumnDef(new ColumnDef(ugName, ColumnType.Text));
        // ugUpdateDateTime is stored as Text, not as a numeric time.
        baseBinding.addColumnDef(new ColumnDef(ugUpdateDateTime, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(ugOrder, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(ugType, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(delFlag, ColumnType.Integer));
    }
    
    public static Field<SubsetEntity>[] allFields(){
        return new Field[]{ugUuid, ugName, ugUpdateDateTime, ugOrder, ugType, delFlag};
    }

    @Override
    public Field<SubsetEntity>[] allBindingFields() {
        return allFields();
    }

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    @Override
    public Class<SubsetEntity> bindingType() {
        return SubsetEntity.class;
    }

    @Override
    public boolean isAutoIncrement(SubsetEntity object) {
        // ugUuid is supplied by the caller, so no generated row id is copied back and
        // setLastInsertRowId stays empty.
        return false;
    }

    @Override
    public void setLastInsertRowId(SubsetEntity object, long lastInsertRowId) {

    }

    @Override
    public void bindField(SubsetEntity object, Field<SubsetEntity> field, int index, PreparedStatement statement) {
        // Strings bind SQL NULL when null, the three integer columns bind directly, and an unknown
        // id binds nothing.
        switch (field.getFieldId()){
            case 1:
                if(object.ugUuid != null) {statement.bindText(object.ugUuid, index);} else { statement.bindNull(index); };
                break;
            case 2:
                if(object.ugName != null) {statement.bindText(object.ugName, index);} else { statement.bindNull(index); };
                break;
            case 3:
                if(object.ugUpdateDateTime != null) {statement.bindText(object.ugUpdateDateTime, index);} else { statement.bindNull(index); };
                break;
            case 4:
                statement.bindInteger(object.ugOrder, index);
                break;
            case 5:
                statement.bindInteger(object.ugType, index);
                break;
            case 6:
                statement.bindInteger(object.delFlag, index);
                break;
            default:
                break;
        }
    }

    @Override
    public <R extends SubsetEntity> R extractObject(Field<SubsetEntity>[] fields, PreparedStatement statement, Class<R> cls) throws ReflectiveOperationException {
        // Requires an accessible no-arg constructor on cls; failures propagate as
        // ReflectiveOperationException.
        R object = (R)cls.newInstance();
        // index is the result column position and rises once per entry of fields. A partial
        // selection such as {ugName, delFlag} reads ugName from column 0 and delFlag from column
        // 1.
        int index = 0;
        for(Field<SubsetEntity> item : fields){
            switch (item.getFieldId()){
                case 1:
                    // NULL text columns are skipped, leaving the field as the constructor set it.
                    if(statement.getColumnType(index) != ColumnType.Null){
                        object.ugUuid = statement.getText(index);
                    }
                    break;
                case 2:
                    if(statement.getColumnType(index) != ColumnType.Null){
                        object.ugName = statement.getText(index);
                    }
                    break;
                case 3:
                    if(statement.getColumnType(index) != ColumnType.Null){
                        object.ugUpdateDateTime = statement.getText(index);
                    }
                    break;
                case 4:
                    // ugOrder is read with getLong, while ugType and delFlag use getInt. None of
                    // the three checks for NULL.
                    object.ugOrder = statement.getLong(index);
                    break;
                case 5:
                    object.ugType = (int)statement.getInt(index);
                    break;
                case 6:
                    object.delFlag = (int)statement.getInt(index);
                    break;
                default:
                    break;
            }
            ++index;
        }
        return object;
    }
}
