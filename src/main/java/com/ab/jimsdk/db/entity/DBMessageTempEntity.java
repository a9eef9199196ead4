/*
 * Binds MessageTempEntity objects to a two-column WCDB table in which chatId is ordinary text and
 * fp is the primary key. Field ids 1 and 2 link the static Field constants to the cases in
 * bindField and extractObject. The static block registers both columns as Text on the shared
 * Binding.
 */
package com.ab.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

public class DBMessageTempEntity implements TableBinding<MessageTempEntity> {
    private static final Binding baseBinding = new Binding();
    /**
     * Declared above the Fields because each Field constructor takes it, and static initialization
     * runs top to bottom.
     */
    public static final DBMessageTempEntity INSTANCE = new DBMessageTempEntity();
    public static final Field<MessageTempEntity> chatId = new Field<>("chatId", INSTANCE, 1, false, false);
    public static final Field<MessageTempEntity> fp = new Field<>("fp", INSTANCE, 2, false, true);

    // Column definitions of the table; the primary key column carries extra constraints
    static {
        baseBinding.addColumnDef(new ColumnDef(chatId, ColumnType.Text));
        // Only fp gets the primary-key and not-null constraints. chatId is registered before it,
        // matching field-id order.
        ColumnDef fpDef = new ColumnDef(fp, ColumnType.Text);
        fpDef.constraint(new ColumnConstraint().primaryKey());
        fpDef.constraint(new ColumnConstraint().notNull());
        baseBinding.addColumnDef(fpDef);
    }

    public static Field<MessageTempEntity>[] allFields(){
        return new Field[]{chatId, fp};
    }

    @Override
    public Field<MessageTempEntity>[] allBindingFields() {
        return allFields();
    }

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    @Override
    public Class<MessageTempEntity> bindingType() {
        return MessageTempEntity.class;
    }

    @Override
    public boolean isAutoIncrement(MessageTempEntity object) {
        // fp is a caller-supplied text key, so setLastInsertRowId has nothing to write back.
        return false;
    }

    @Override
    public void setLastInsertRowId(MessageTempEntity object, long lastInsertRowId) {

    }

    @Override
    public void bindField(MessageTempEntity object, Field<MessageTempEntity> field, int index, PreparedStatement statement) {
        // A null string binds SQL NULL. An id other than 1 or 2 matches no case and binds nothing.
        switch (field.getFieldId()){
            case 1:
                if(object.chatId != null) {statement.bindText(object.chatId, index);} else { statement.bindNull(index); };
                break;
            case 2:
                if(object.fp != null) {statement.bindText(object.fp, index);} else { statement.bindNull(index); };
                break;
        }
    }

    @Override
    public <R extends MessageTempEntity> R extractObject(Field<MessageTempEntity>[] fields, PreparedStatement statement, Class<R> cls) throws ReflectiveOperationException {
        R object = (R)cls.newInstance();
        // index counts result columns in the order of the fields array, so a query selecting only
        // fp reads it from column 0. NULL columns leave the field as the constructor set it.
        int index = 0;
        for(Field<MessageTempEntity> item : fields){
            switch (item.getFieldId()){
                case 1:
                    if(statement.getColumnType(index) != ColumnType.Null){
                        object.chatId = statement.getText(index);
                    }
                    break;
                case 2:
                    if(statement.getColumnType(index) != ColumnType.Null){
                        object.fp = statement.getText(index);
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
