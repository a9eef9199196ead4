// Stand-in for WCDB 2 (com.tencent.wcdb, Tencent/wcdb Java API) on android.database.sqlite.
// The served SQLite has no cipher: the key is kept but the file is written in plain SQLite.
package com.tencent.wcdb.core;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.wcdb.base.WCDBException;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnDef;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Database {
    public interface ExceptionTracer {
        void onTrace(WCDBException exception);
    }

    public interface CorruptionNotification {
        void onCorrupted(Database database);
    }

    public interface ProgressMonitor {
        boolean onProgressUpdate(double percentage, double increment);
    }

    public interface CompressionFilter {
        void filterCompress(CompressionInfo info);
    }

    /** The columns of one table chosen for compression (recorded; values stay uncompressed). */
    public static class CompressionInfo {
        public String table;
        private final List<String> columns = new ArrayList<>();

        CompressionInfo(String table) {
            this.table = table;
        }

        public <T> void addZSTDNormalCompress(Field<T> field) {
            columns.add(field.getName());
        }

        public List<String> getColumns() {
            return columns;
        }
    }

    interface Work<R> {
        R run(SQLiteDatabase db);
    }

    private final String path;
    private SQLiteDatabase db;
    private byte[] cipherKey;
    private boolean autoBackup;
    private ExceptionTracer exceptionTracer;
    private CorruptionNotification corruptionNotification;
    private CompressionFilter compressionFilter;
    private final List<CompressionInfo> compressions = new ArrayList<>();

    public Database(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setCipherKey(byte[] key) {
        this.cipherKey = key;
    }

    public void traceException(ExceptionTracer tracer) {
        this.exceptionTracer = tracer;
    }

    /**
     * The flag is only stored and nothing in this stub reads it, so no backup is ever made,
     * whereas WCDB uses auto backup to keep data that a later retrieve can repair from.
     */
    public void enableAutoBackup(boolean enable) {
        this.autoBackup = enable;
    }

    public void setNotificationWhenCorrupted(CorruptionNotification notification) {
        this.corruptionNotification = notification;
    }

    public void setCompression(CompressionFilter filter) {
        this.compressionFilter = filter;
    }

    synchronized SQLiteDatabase getSQLiteDatabase() {
        if (db == null || !db.isOpen()) {
            File parent = new File(path).getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            db = SQLiteDatabase.openOrCreateDatabase(path, null, broken -> {
                if (corruptionNotification != null) corruptionNotification.onCorrupted(this);
            });
        }
        return db;
    }

    <R> R run(String sql, Work<R> work) {
        try {
            return work.run(getSQLiteDatabase());
        } catch (SQLException e) {
            WCDBException exception = new WCDBException(e.getMessage(), path, sql, e);
            if (exceptionTracer != null) exceptionTracer.onTrace(exception);
            throw exception;
        }
    }

    /**
     * Creates the table from the binding's column definitions, or adds the columns an existing
     * table lacks.
     */
    public <T> void createTable(String tableName, TableBinding<T> binding) throws WCDBException {
        String createSQL = binding.baseBinding().getCreateTableSQL(tableName);
        run(createSQL, database -> {
            database.execSQL(createSQL);
            Set<String> existing = new HashSet<>();
            try (Cursor c = database.rawQuery("PRAGMA table_info(" + tableName + ")", null)) {
                int nameIndex = c.getColumnIndexOrThrow("name");
                while (c.moveToNext()) existing.add(c.getString(nameIndex));
            }
            for (ColumnDef def : binding.baseBinding().getColumnDefs()) {
                if (!existing.contains(def.getName())) {
                    database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + def.getName() + " " + def.getType().getSqlName());
                }
            }
            return null;
        });
        if (compressionFilter != null) {
            CompressionInfo info = new CompressionInfo(tableName);
            compressionFilter.filterCompress(info);
            compressions.add(info);
        }
    }

    public <T> Table<T> getTable(String tableName, TableBinding<T> binding) {
        return new Table<>(this, tableName, binding);
    }

    /**
     * Checks the file and reports the share of it that reads back intact: 1 when the integrity
     * check passes, 0 when it does not.
     */
    public double retrieve(ProgressMonitor monitor) throws WCDBException {
        // Nothing is recovered in this stub: it only runs SQLite's integrity check and reports
        // progress once, at full, ignoring the monitor's return value, while WCDB's retrieve
        // rebuilds the database's contents from its backup and the pages it can still read.
        String sql = "PRAGMA integrity_check";
        double score = run(sql, database -> {
            try (Cursor c = database.rawQuery(sql, null)) {
                return c.moveToFirst() && "ok".equalsIgnoreCase(c.getString(0)) ? 1.0 : 0.0;
            }
        });
        if (monitor != null) monitor.onProgressUpdate(1.0, 1.0);
        return score;
    }

    public synchronized void close() {
        if (db != null) {
            db.close();
            db = null;
        }
    }
}
