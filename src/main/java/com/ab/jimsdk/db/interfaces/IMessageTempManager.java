/*
 * Declares a store of MessageTempEntity rows that can be added, removed one at a time, read in
 * full, or cleared.
 */
package com.ab.jimsdk.db.interfaces;

import com.ab.jimsdk.db.entity.MessageTempEntity;

import java.util.List;

public interface IMessageTempManager {

    void clearMessageTemps();

    void insertMessageTemp(MessageTempEntity entity);

    void deleteMessageTemp(MessageTempEntity entity);

    List<MessageTempEntity> getAll();
}
