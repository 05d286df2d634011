/*
 * Checks three list rules of the transfer screens under Robolectric. It filters a parsed aria2
 * task list down to one owner's tasks. It sorts a mix of phone files and folders by name without
 * regard to case. It selects every picture of an album at once through SelectAlbumPicDateAdapter.
 * Each test builds its own data, so none depends on another or on the order the tests run in.
 */
package com.selrenex.box.ui;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.gson.Gson;
import com.selrenex.box.bean.Aria2ResultBean;
import com.selrenex.box.bean.PicItemBean;
import com.selrenex.box.comparator.NameComparator;
import com.selrenex.box.data.LocalFileData;
import com.selrenex.box.data.LocalFolderData;
import com.selrenex.box.data.LocalObjectData;
import com.selrenex.box.ui.air2.tools.Aria2FilterDataUtils;
import com.selrenex.box.ui.transfer.adapter.SelectAlbumPicDateAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lists of the transfer screens: the box's offline downloads and the phone's files to upload. */
@RunWith(RobolectricTestRunner.class)
public class TransferListsTest {

    @Test
    public void theOfflineDownloadListsShowOnlyTheUsersOwnTasks() {
        // an aria2 answer as the download fragments parse it; each task's dir names its owner
        String answer = "{\"id\":\"1\",\"result\":[{\"gid\":\"a1\",\"dir\":\"/mnt/usb1/alice/down\"},"
                + "{\"gid\":\"b2\",\"dir\":\"/mnt/usb1/bob/down\"},{\"gid\":\"a3\",\"dir\":\"/mnt/usb2/alice\"}]}";
        // Gson maps the JSON result array onto the bean's result list, giving three tasks: a1 and
        // a3 lie under alice's directories on two different disks, and b2 lies under bob's.
        Aria2ResultBean bean = new Gson().fromJson(answer, Aria2ResultBean.class);
        ArrayList<Aria2ResultBean.ResultBean> mine =
                Aria2FilterDataUtils.Companion.getOwnerData("alice", new ArrayList<>(bean.getResult()));
        // The assertions expect b2 to be dropped and alice's two tasks to be kept in their input
        // order, a1 before a3.
        assertEquals(2, mine.size());
        assertEquals("a1", mine.get(0).getGid());
        assertEquals("a3", mine.get(1).getGid());
    }

    @Test
    public void thePhonesFilesAreListedByNameWhateverTheCase() {
        // The entries start out of order and mix a folder with files, so the sort must order them
        // by name alone. With case ignored the order is a.jpg, b.txt, DCIM. A case-sensitive order
        // would put DCIM first, because 'D' (68) sorts before 'a' (97).
        List<LocalObjectData> list = new ArrayList<>(Arrays.asList(entry(new LocalFileData(), "b.txt"),
                entry(new LocalFolderData(), "DCIM"), entry(new LocalFileData(), "a.jpg")));
        list.sort(new NameComparator());
        assertEquals("a.jpg", list.get(0).getName());
        assertEquals("b.txt", list.get(1).getName());
        assertEquals("DCIM", list.get(2).getName());
    }

    @Test
    public void selectAllTicksEveryPictureOfTheAlbumAtOnce() {
        // setup() takes the activity through create, start and resume, so the lifecycle scope
        // handed to the adapter belongs to a live lifecycle.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ArrayList<PicItemBean> pictures = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            PicItemBean picture = new PicItemBean();
            picture.setName(name);
            picture.setDataAdded("1700000000"); // as the phone's gallery gives it
            pictures.add(picture);
        }
        SelectAlbumPicDateAdapter adapter = new SelectAlbumPicDateAdapter(pictures, LifecycleOwnerKt.getLifecycleScope(activity));
        adapter.setSelectAll(true);
        assertEquals(2, adapter.getSelectCount()); // read at once, as the screen's title and upload do
        assertEquals(2, adapter.getSelectAll().size());
    }

    /**
     * Sets the name and returns the same object, so the test list can be built inline from fresh
     * file and folder entries.
     */
    private static LocalObjectData entry(LocalObjectData data, String name) {
        data.setName(name);
        return data;
    }
}
