/*
 * Wraps a Callable in beginTransaction, setTransactionSuccessful and endTransaction on one
 * SQLiteDatabase. runInTransaction and execute only forward to callInTransaction.
 */
package com.owen.im.internal.connect.db.transaction;

import android.database.sqlite.SQLiteDatabase;

import com.owen.im.logger.SDKLogger;

import java.util.concurrent.Callable;

/**
 * 在事务中执行数据库操作. 任务抛出异常时事务回滚, 异常只记录日志.
 */
public class DBTransaction {

    /**
     * 在事务中执行并返回结果; 数据库未打开或执行失败时返回 null
     */
    public <T> T callInTransaction(SQLiteDatabase db, Callable<T> task) {
        if (db == null || !db.isOpen()) {
            return null;
        }
        db.beginTransaction();
        try {
            T result = task.call();
            // The transaction is marked successful only after call() returns, so an exception
            // leaves it to roll back when endTransaction runs in finally.
            db.setTransactionSuccessful();
            return result;
        } catch (Exception e) {
            SDKLogger.e("db transaction error, e= " + e);
            e.printStackTrace();
            // A null here cannot be told apart from a task that returned null. Errors are not
            // caught and propagate after the rollback.
            return null;
        } finally {
            db.endTransaction();
        }
    }

    public void runInTransaction(SQLiteDatabase db, Callable<Void> task) {
        callInTransaction(db, task);
    }

    public void execute(SQLiteDatabase db, Callable<Void> task) {
        callInTransaction(db, task);
    }
}
