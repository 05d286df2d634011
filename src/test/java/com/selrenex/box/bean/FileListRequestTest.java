/*
 * Checks both directions of a file-list page with Gson: the request bean and its nested listing
 * parameters are serialized to JSON, and a sample reply is turned into typed cloud entries. Each
 * test builds its data in place, so no shared state or call order joins them.
 */
package com.selrenex.box.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrenex.box.data.CloudFolderData;
import com.selrenex.box.data.CloudObjectData;
import com.selrenex.box.data.CloudVideoData;
import com.selrenex.box.tools.FsListToCloudUtils;
import com.selrenex.box.tools.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The file list pages through the box's FSLIST: a request body with its parameters as JSON text. */
@RunWith(RobolectricTestRunner.class)
public class FileListRequestTest {

    @Test
    public void aLaterPageAsksForTheEntriesAfterTheLastOne() {
        MftpHttpFiileListParamBean bean = new MftpHttpFiileListParamBean();
        bean.setVersion(1);
        bean.setUsername("alice");
        bean.setToken("123456");
        bean.setCmd("FSLIST");
        bean.setParams(new String[]{""});
        MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO last = new MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO();
        last.setName("b.mp4");
        last.setId(7L);
        MftpHttpFiileListParamBean.JsonparamDTO param = new MftpHttpFiileListParamBean.JsonparamDTO();
        param.setPath("/mnt/usb1/");
        param.setHasbaseinfo(true);
        param.setLimit(20);
        param.setDesc(true);
        param.setBaseinfo(last);
        // The listing parameters are stored as JSON text, not as a nested object, so the request
        // body carries them as a string field.
        bean.setJsonparam(GsonUtils.toJson(param));

        JsonObject body = JsonParser.parseString(GsonUtils.toJson(bean)).getAsJsonObject();
        assertEquals("FSLIST", body.get("cmd").getAsString());
        assertEquals("alice", body.get("username").getAsString());
        // jsonparam comes back as a string and has to be parsed a second time to reach its fields.
        JsonObject sent = JsonParser.parseString(body.get("jsonparam").getAsString()).getAsJsonObject();
        assertEquals("/mnt/usb1/", sent.get("path").getAsString());
        assertTrue(sent.get("hasbaseinfo").getAsBoolean());
        assertEquals(20, sent.get("limit").getAsInt());
        // The last entry's id, 7, reaches the box inside baseinfo, next to hasbaseinfo set to
        // true.
        assertEquals(7, sent.getAsJsonObject("baseinfo").get("id").getAsLong());
    }

    @Test
    public void theReplyBecomesEntriesByTheirKind() {
        CloudFileBean reply = GsonUtils.fromJson("{\"error\":0,\"file_list\":["
                + "{\"name\":\"docs\",\"type\":5,\"id\":3,\"ctime\":\"1\",\"mtime\":\"2\"},"
                + "{\"name\":\"b.mp4\",\"type\":2,\"size\":10,\"id\":7,\"ctime\":\"1\",\"mtime\":\"2\"}]}", CloudFileBean.class);
        // The second argument is the folder that was listed; the video entry takes it as its path,
        // as the last assertion checks.
        List<CloudObjectData> entries = FsListToCloudUtils.fsListToCloud(reply.getFileList(), "/mnt/usb1");
        // Entries keep the reply's order: type 5 gives the folder here and type 2 gives the video.
        assertTrue(entries.get(0) instanceof CloudFolderData);
        assertTrue(entries.get(1) instanceof CloudVideoData);
        assertEquals(10, entries.get(1).getSize());
        assertEquals("/mnt/usb1", entries.get(1).getPath());
    }
}
