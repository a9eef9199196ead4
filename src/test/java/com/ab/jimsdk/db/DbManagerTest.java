/*
 * Checks that subsets written through DbManager's subset manager persist in the per-user database
 * file. Two subsets are saved and one is renamed, then the database is closed and reopened for the
 * same host and uid. The rows must come back with Family first and the rename kept. Reopening for
 * another uid yields an empty list, so each uid has its own file.
 */
package com.ab.jimsdk.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ab.jimsdk.db.entity.SubsetEntity;
import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** The user's own database (databases/host/uid/wcdb.db) through DbManager and its table managers. */
@RunWith(RobolectricTestRunner.class)
public class DbManagerTest {

    private static SubsetEntity subset(String uuid, String name, long order) {
        SubsetEntity e = new SubsetEntity();
        e.setUgUuid(uuid);
        e.setUgName(name);
        e.setUgOrder(order);
        return e;
    }

    @Test
    public void subsetsSurviveClosingAndReopeningTheUsersDatabase() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DbManager db = DbManager.getInstance();
        db.init(app, "127.0.0.1:18080", "300000001");
        // Saved with order 2 ahead of order 1, so the read-back, which puts Family (order 1)
        // first, is not simply insertion order.
        db.getSubsetManager().saveSubsets(List.of(subset("g2", "Work", 2), subset("g1", "Family", 1)));
        db.getSubsetManager().updateSubsetName("g2", "Office");
        // Closing the open database before the second init makes the read below come from the file
        // on disk.
        db.database.close();

        db.init(app, "127.0.0.1:18080", "300000001");
        List<SubsetEntity> back = db.getSubsetManager().getAllSubsets();

        assertEquals(2, back.size());
        assertEquals("Family", back.get(0).getUgName());
        assertEquals("Office", back.get(1).getUgName());
        assertEquals(2, back.get(1).getUgOrder());
        assertTrue(new File(app.getDatabasePath("127.0.0.1:18080"), "300000001/wcdb.db").exists());

        db.database.close();
        db.init(app, "127.0.0.1:18080", "300000002");
        assertTrue(db.getSubsetManager().getAllSubsets().isEmpty());
        db.database.close();
    }
}
