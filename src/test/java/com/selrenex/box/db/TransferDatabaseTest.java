/*
 * Each test runs the DAOs of TransferDatabase against a fresh in-memory Room database, so no rows
 * carry from one test to the next. The tests walk a download row through its progress and finish,
 * check the ordering and deletion of search history, and move a box task from waiting to running
 * to finished, or to an error. Main-thread queries are allowed, so each DAO call runs inline on
 * the test thread.
 */
package com.selrenex.box.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.selrenex.box.dao.HistoryDao;
import com.selrenex.box.dao.OptTaskDao;
import com.selrenex.box.dao.TransferDownDao;
import com.selrenex.box.data.entity.HistoryEntity;
import com.selrenex.box.data.entity.OptTaskEntity;
import com.selrenex.box.data.entity.TransferDownEntity;
import com.selrenex.box.state.TransferState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The transfer lists, the search history and the box's task list, on the app's Room database. */
@RunWith(RobolectricTestRunner.class)
public class TransferDatabaseTest {
    private TransferDatabase db;

    @Before
    public void open() {
        // allowMainThreadQueries is needed because Room refuses queries on the main thread, which
        // is where these tests call the DAOs.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TransferDatabase.class)
                .allowMainThreadQueries().build();
    }

    @Test
    public void aFinishedDownloadKeepsItsRowButLeavesTheRunningList() {
        TransferDownDao dao = db.getTransferDownDao();
        TransferDownEntity row = new TransferDownEntity();
        row.setAppUrl("/sdcard/a.mp4");
        row.setBoxUrl("/mnt/sda1/a.mp4");
        dao.insert(row);

        // The four-argument update sets the progress to 40 and the state to the ordinal of
        // Transfering for that appUrl.
        dao.update("/sdcard/a.mp4", 40, TransferState.Transfering.ordinal(), 0);
        assertEquals(40, dao.getAppUrlAndTransfer("/sdcard/a.mp4").getLoadResult());

        // Progress goes to 100 and the state to Finished. The later update to 7 does not overwrite
        // the row, and getAll still shows 100.
        dao.update("/sdcard/a.mp4", 100);
        dao.updateState("/sdcard/a.mp4", TransferState.Finished.ordinal());
        dao.update("/sdcard/a.mp4", 7);
        // getAppUrlAndTransfer returns no row once the download is marked Finished.
        assertNull(dao.getAppUrlAndTransfer("/sdcard/a.mp4"));
        assertEquals(100, dao.getAll().get(0).getLoadResult());

        // The only row is finished, so delDownFinish leaves the table empty.
        dao.delDownFinish();
        assertEquals(0, dao.getAll().size());
    }

    @Test
    public void searchHistoryListsTheNewestFirstAndForgetsAKeyword() {
        HistoryDao dao = db.getHistoryDao();
        // Id 0 lets Room generate each key, so the two "photos" inserts are kept as separate rows.
        dao.insert(new HistoryEntity(0, "photos"));
        dao.insert(new HistoryEntity(0, "music"));
        dao.insert(new HistoryEntity(0, "photos"));

        // getData returns the newest row first, which is the second "photos".
        assertEquals("photos", dao.getData().get(0).getKey());
        // deleteKey removes both "photos" rows, leaving one row, "music".
        dao.deleteKey("photos");
        assertEquals(1, dao.getAll().size());
        assertEquals("music", dao.getData().get(0).getKey());
    }

    @Test
    public void aBoxTaskWaitsRunsUnderItsTaskIdAndFinishes() {
        OptTaskDao dao = db.getOptTaskDao();
        OptTaskEntity task = new OptTaskEntity();
        task.setCmd("COPY");
        task.setBoxUrl("/mnt/sda1/a.txt");
        // insert returns the generated row id, which updateStateRunning and the id check below
        // use.
        long id = dao.insert(task);

        assertEquals(1, dao.queryTaskWaiting().size());
        assertEquals(1, dao.getIsOpt("/mnt/sda1/a.txt"));

        // The task id goes in as the string "42" but is queried below as the number 42; both must
        // match the same row.
        dao.updateStateRunning(id, "42");
        assertEquals(0, dao.queryTaskWaiting().size());
        assertEquals(id, dao.queryTaskIdAndRunning(42).get(0).getId());

        dao.updateStateFinish("42");
        assertEquals(0, dao.getTaskWaitOrRunningCount());
        assertEquals(0, dao.queryTaskIdAndRunning(42).size());
        dao.deleteOptFinished();
        assertEquals(0, dao.getInOptData().size());
    }

    @Test
    public void aFailedBoxTaskKeepsItsMessageAndLeavesTheRunningList() {
        OptTaskDao dao = db.getOptTaskDao();
        OptTaskEntity task = new OptTaskEntity();
        task.setCmd("COPY");
        long id = dao.insert(task);

        // An error takes the task out of both the waiting and the running counts and stores its
        // message for the finished list.
        dao.updateStateError(id, "目标文件已存在");
        assertEquals(0, dao.getTaskWaitOrRunningCount());
        assertEquals("目标文件已存在", dao.getFinishOptAll().get(0).getErrorMsg());
    }
}
