/*
 * Tests DatabaseManager and HDatabase. The first test writes a version-1 transfer.db by hand with
 * raw SQL, with one download row and one history row, at the per-user, per-box path. It then lets
 * DatabaseManager.INSTANCE.initDb open that file through Room and checks that the rows survive and
 * the task table exists. The second test drives the backup record of HDatabase through a total
 * count, a pause and a resume.
 */
package com.selrenex.box.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.selrenex.box.config.HybroadApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The transfer database of the signed-in user's box, as the main screen opens it; the album backup's record. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    @Test
    public void aDatabaseOfTheFirstVersionKeepsItsRowsThroughEveryMigration() {
        HybroadApplication app = (HybroadApplication) RuntimeEnvironment.getApplication();
        // The user name and the box jid go into the database path below, so they have to be set
        // before that path is built.
        app.setUserName("alice");
        app.setIcebxoJid("box1@box.example");
        // initDb reads this file only if the user, the jid and the file name line up with the
        // values set above.
        File file = new File(app.getFilesDir().getParent() + "/database/alice/box1@box.example/transfer.db");
        // openOrCreateDatabase does not create missing directories, so the folders are made first.
        file.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        String columns = "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, appUrl TEXT NOT NULL, boxUrl TEXT NOT NULL,"
                + " folderID TEXT NOT NULL, mntdir TEXT NOT NULL, cmdType INTEGER NOT NULL, loadResult INTEGER NOT NULL,"
                + " name TEXT NOT NULL, size TEXT NOT NULL, time TEXT NOT NULL, isPause INTEGER NOT NULL,"
                + " fileType INTEGER NOT NULL, songId INTEGER NOT NULL, albumId INTEGER NOT NULL, state INTEGER NOT NULL,"
                + " encrypt INTEGER NOT NULL";
        v1.execSQL("CREATE TABLE transfer_down (" + columns + ")");
        v1.execSQL("CREATE TABLE transfer_upload (" + columns + ")");
        v1.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL)");
        // Values follow the column order above: id 1, the two URLs, folderID '0', mntdir, cmdType
        // 202, loadResult 40, then name 'a.mp4'. The assertions below read back the name and the
        // 40.
        v1.execSQL("INSERT INTO transfer_down VALUES (1, '/sdcard/a.mp4', '/mnt/usb1/a.mp4', '0', '/mnt/usb1', 202, 40,"
                + " 'a.mp4', '100', '2024-01-01', 1, 2, 0, 0, 0, 0)");
        v1.execSQL("INSERT INTO history VALUES (1, 'photos')");
        // Stamping version 1 makes Room see an old schema and run its migrations on open.
        v1.setVersion(1);
        // The raw handle is closed so that Room is the only one with the file open.
        v1.close();

        DatabaseManager.INSTANCE.initDb();

        TransferDatabase db = DatabaseManager.db;
        assertEquals("a.mp4", db.getTransferDownDao().getAll().get(0).getName());
        assertEquals(40, db.getTransferDownDao().getAll().get(0).getLoadResult());
        assertEquals("photos", db.getHistoryDao().getAll().get(0).getKey());
        // The hand-made file has no task table, so a count of 0 here shows that migration created
        // it empty.
        assertEquals(0, db.getOptTaskDao().getTaskWaitOrRunningCount());
        db.close();
    }

    @Test
    public void anAlbumBackupResumedAfterAPauseKeepsItsCount() {
        HybroadApplication app = (HybroadApplication) RuntimeEnvironment.getApplication();
        app.setUserName("alice");
        app.setIcebxoJid("box1@box.example");
        HDatabase.BackupDatabase backup = HDatabase.getIntance(app).BackupDatabase;
        backup.recordInit();
        backup.recordTotalCount(5);
        // Pausing and then resuming must leave the total of 5 in place; the array reads back {5,
        // 0, 0}.
        backup.recordPause(1);
        backup.recordPause(0);
        assertArrayEquals(new int[]{5, 0, 0}, backup.getProgress());
        HDatabase.clear();
    }
}
