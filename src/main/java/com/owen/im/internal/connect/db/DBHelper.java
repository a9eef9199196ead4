/*
 * Runs numbered SQL scripts from the app's "sql" assets folder against a user's database and
 * remembers, per user in shared preferences, the highest script version applied. upgrade reads the
 * saved level with getUpgradeIndex and loads every script with loadUpgradeSqls. It sorts the
 * scripts by version, runs those above the level and stores the new level with saveUpgradeIndex.
 * The open helper's own version stays at 1 and its create and upgrade callbacks do nothing, so
 * this class changes the schema only through the asset scripts.
 */
package com.owen.im.internal.connect.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.owen.im.logger.SDKLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * name is passed on as the database name, and DBManager gives a full file path here; no cursor
     * factory is used.
     */
    public DBHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * 获取升级数据库到第几个版本
     *
     * @param context
     * @param uId
     * @return
     */
    public long getUpgradeIndex(Context context, String uId) {
        // With no context the level reads as 0, so every script with a version above 0 runs.
        if (context == null) {
            return 0;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("im_db_version", Context.MODE_PRIVATE);
        // The key is per user, e.g. uId "42" reads "42_db_upgrade_index"; a user who was never
        // upgraded gets 0.
        return sharedPreferences.getLong(uId + "_db_upgrade_index", 0);
    }

    /**
     * Each asset file name, minus ".sql", must parse as the version number, e.g. "3.sql" gives
     * version 3, and the file body becomes that version's statement list. The list comes back in
     * assets.list order, which is why upgrade sorts it.
     */
    public final List<UpgradeSql> loadUpgradeSqls(Context context) {
        List<UpgradeSql> upgradeSqlList = new ArrayList<>();
        AssetManager assets = context.getAssets();
        if (assets != null) {
            try {
                String[] files = assets.list("sql");
                if (files == null || files.length == 0) {
                    SDKLogger.e("Failed to read SQL");
                }
                for (String fileName : files) {
                    StringBuilder out = new StringBuilder();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open("sql/" + fileName)));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Lines are joined with no separator, so a statement that spans lines
                        // needs a space at a line end or line start to keep its words apart.
                        out.append(line);
                    }
                    String sqlVersion = fileName.replaceAll(".sql", "");
                    List<String> sqls = new ArrayList<>();
                    // Splitting on ';' gives one entry per statement; split drops trailing empty
                    // pieces, and upgrade skips inner empty ones. A file with no ';' becomes a
                    // single statement.
                    if (out.toString().contains(";")) {
                        sqls = Arrays.asList(out.toString().split(";"));
                    } else {
                        sqls.add(out.toString());
                    }
                    upgradeSqlList.add(new UpgradeSql(Long.parseLong(sqlVersion), sqls));
                }
            } catch (IOException e) {
                SDKLogger.e("getExecSQL error, e= " + e);
            }
        }
        return upgradeSqlList;
    }

    /**
     * 升级数据库指令
     *
     * @param context
     * @param db
     */
    public void upgrade(Context context, SQLiteDatabase db, String uId) {
        // Every script above the stored level runs, in version order, in one transaction. The
        // stored level then becomes the highest version run. If execSQL throws, the changes are
        // rolled back and nothing is saved, so the same scripts run again on the next open.
        long upgrade = getUpgradeIndex(context, uId);
        List<UpgradeSql> upgradeSqlList = loadUpgradeSqls(context);
        // Sorts ascending by version, e.g. files 5.sql, 1.sql and 3.sql run as 1, 3, 5.
        Collections.sort(upgradeSqlList, new Comparator<UpgradeSql>() {
            @Override
            public int compare(UpgradeSql a, UpgradeSql b) {
                return a.version < b.version ? -1 : (a.version == b.version ? 0 : 1);
            }
        });
        // Worked case: saved level 2 and scripts 1, 3 and 5 means 1 is skipped, 3 and 5 run, and 5
        // is saved. With nothing above the level, the old level is written back unchanged.
        long maxVersion = upgrade;
        db.beginTransaction();
        try {
            for (int i = 0; i < upgradeSqlList.size(); i++) {
                if (upgradeSqlList.get(i).version > upgrade) {
                    // A version with a null or empty statement list is skipped and doesn't raise
                    // the saved level.
                    if (upgradeSqlList.get(i).sqls == null || upgradeSqlList.get(i).sqls.isEmpty()) {
                        continue;
                    }
                    List<String> sqls = upgradeSqlList.get(i).sqls;
                    for (String sql : sqls) {
                        if (!TextUtils.isEmpty(sql)) {
                            db.execSQL(sql);
                        }
                    }
                    if (upgradeSqlList.get(i).version > maxVersion) {
                        maxVersion = upgradeSqlList.get(i).version;
                    }
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        saveUpgradeIndex(context, uId, maxVersion);
    }

    /**
     * commit writes synchronously, so the level is stored before upgrade returns. With no context
     * nothing is saved, and the same scripts run again on the next open.
     */
    public void saveUpgradeIndex(Context context, String uId, long version) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("im_db_version", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(uId + "_db_upgrade_index", version);
        editor.commit();
    }

    /**
     * One script: its version, taken from the file name, and its statements in file order.
     */
    public static class UpgradeSql {
        public UpgradeSql(long version, List<String> sqls) {
            this.version = version;
            this.sqls = sqls;
        }

        public long version;
        public List<String> sqls;
    }

}
