/*
 * Owns the app's single encrypted WCDB database and the table managers built on it. init stores
 * the context, opens the file under prefix and gid through setupDatabase, then hands the same
 * Database to each manager. The get...Manager methods return null until init has run. Corruption
 * starts a background retrieve, and exceptions and retrieve progress are only logged.
 */
package com.ab.jimsdk.db;

import android.content.Context;

import com.ab.jimsdk.db.entity.DBContactEntity;
import com.ab.jimsdk.db.entity.DBFriendApplyEntity;
import com.ab.jimsdk.db.entity.DBGroupListEntity;
import com.ab.jimsdk.db.entity.DBMessageTempEntity;
import com.ab.jimsdk.db.entity.DBSensitiveWordEntity;
import com.ab.jimsdk.db.entity.DBSubsetEntity;
import com.ab.jimsdk.db.interfaces.IContactManager;
import com.ab.jimsdk.db.interfaces.IFriendApplyManager;
import com.ab.jimsdk.db.interfaces.IGroupListManager;
import com.ab.jimsdk.db.interfaces.IMessageTempManager;
import com.ab.jimsdk.db.interfaces.ISensitiveWordManager;
import com.ab.jimsdk.db.interfaces.ISubsetManager;
import com.ab.jimsdk.db.wcdb.ContactManager;
import com.ab.jimsdk.db.wcdb.FriendApplyManager;
import com.ab.jimsdk.db.wcdb.GroupListManager;
import com.ab.jimsdk.db.wcdb.MessageTempManager;
import com.ab.jimsdk.db.wcdb.SensitiveWordManager;
import com.ab.jimsdk.db.wcdb.SubsetManager;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtil;
import com.tencent.wcdb.base.WCDBException;
import com.tencent.wcdb.core.Database;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DbManager {

    public static DbManager instance;

    /**
     * Lazily creates the shared instance; the class lock keeps two first callers from each
     * creating one.
     */
    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager();
                }
            }
        }
        return instance;
    }

    public Context context;
    public Database database;
    public Map<String, String> keyValues = new HashMap<>();

    public ContactManager contactManager;
    public FriendApplyManager friendApplyManager;
    public MessageTempManager messageTempManager;
    public GroupListManager groupListManager;
    public SubsetManager subsetManager;
    public SensitiveWordManager sensitiveWordManager;

    /**
     * context must be assigned before setupDatabase, which reads it to locate the file, and the
     * managers are built afterwards because they need the opened database. Calling init again
     * replaces the database and all managers.
     */
    public void init(Context context, String prefix, String gid) {

        this.context = context;
        setupDatabase(prefix, gid);

        contactManager = new ContactManager(database);
        friendApplyManager = new FriendApplyManager(database);
        messageTempManager = new MessageTempManager(database);
        groupListManager = new GroupListManager(database);
        subsetManager = new SubsetManager(database);
        sensitiveWordManager = new SensitiveWordManager(database);

    }

    public IContactManager getContactManager() {
        return contactManager;
    }

    public IFriendApplyManager getFriendApplyManager() {
        return friendApplyManager;
    }

    public IMessageTempManager getMessageTempManager() {
        return messageTempManager;
    }

    public ISensitiveWordManager getSensitiveWordManager() {
        return sensitiveWordManager;
    }

    public IGroupListManager getGroupListManager() {
        return groupListManager;
    }

    public ISubsetManager getSubsetManager() {
        return subsetManager;
    }

    /**
     * Builds the path prefix/gid/name under the app's database directory; for example prefix "im",
     * gid "g1" and name "wcdb.db" give im/g1/wcdb.db there. Only the prefix folder is created
     * here.
     */
    public final File getDatabaseFile(Context context, String prefix, String gid, String name) {
        File folder = context.getDatabasePath(prefix);

        if (!folder.exists()) {
            folder.mkdirs();
        }

        StringBuffer buffer = new StringBuffer();

        buffer.append(folder.getPath())
                .append(File.separator)
                .append(gid)
                .append(File.separator)
                .append(name);

        return new File(buffer.toString());
    }


    public final void setupDatabase(String prefix, String gid) {
        File dbFile = getDatabaseFile(context, prefix, gid, "wcdb.db");
        database = new Database(dbFile.getPath());
        // The key comes from the stored "keyDao" preference; the same value must be stored for
        // every later open, or the encrypted file can't be read.
        String key = SPUtil.getInstance().getString("keyDao");
        database.setCipherKey(key.getBytes());
        database.traceException(DbManager::traceException);
        // Auto backup keeps the backup data that retrieve draws on after corruption.
        database.enableAutoBackup(true);
        // 设置数据库损坏回调
        // Set the callback of database corruption
        database.setNotificationWhenCorrupted(this::onDatabaseCorrupted);

        database.setCompression(DbManager::configureCompression);

        // Runs on every setup; WCDB's createTable creates a missing table and adds columns missing
        // from an existing one, so opening an older file updates its schema.
        database.createTable("contact", DBContactEntity.INSTANCE);
        database.createTable("friend_apply", DBFriendApplyEntity.INSTANCE);
        database.createTable("group_list", DBGroupListEntity.INSTANCE);
        database.createTable("message_temp", DBMessageTempEntity.INSTANCE);

        database.createTable("subset", DBSubsetEntity.INSTANCE);
        database.createTable("sensitive", DBSensitiveWordEntity.INSTANCE);
    }


    /**
     * Logs each WCDB exception at debug level under the WCDB TRACE tag; nothing is rethrown here.
     */
    public static void traceException(WCDBException e) {
        LogUtils.dTag("WCDB TRACE", "traceException", e.toStringForLog());
    }


    /**
     * Called by WCDB when corruption is detected; retrieval moves to a new thread so this callback
     * returns at once.
     */
    private void onDatabaseCorrupted(Database database) {
        LogUtils.dTag("WCDB TRACE", "setNotificationWhenCorrupted", database.getPath());
        // 后台异步尽可能多地恢复数据
        // Retrieve as much data as possible in the background
        startRetrieveThread();
    }

    /**
     * ZSTD-compresses only the contact table's nickname column; other columns are stored as they
     * are.
     */
    public static void configureCompression(Database.CompressionInfo compressionInfo) {
        // 压缩联系人表的昵称字段
        // Compress the nickname field of the contact table
        compressionInfo.addZSTDNormalCompress(DBContactEntity.nickname);
    }

    /**
     * Starts a fresh thread on every call, so repeated corruption notices each start their own
     * retrieve.
     */
    public final void startRetrieveThread() {
        // 启动异步线程恢复数据
        // Start an asynchronous thread to retrieve data
        new Thread(this::registerRetrieveListener).start();
    }

    /**
     * Receives the total and step progress of retrieve and only logs them; true is handed back to
     * WCDB on every step.
     */
    public static boolean onRetrieveProgress(double percentage, double increment) {
        // 在这里处理恢复进度回调
        // Processing retrieval progress callback here
        LogUtils.dTag("WCDB TRACE", "wcdbRetrieve", "percentage= " + percentage + ", increment= " + increment);
        return true;
    }

    private void registerRetrieveListener() {
        database.retrieve(DbManager::onRetrieveProgress);
    }

}
