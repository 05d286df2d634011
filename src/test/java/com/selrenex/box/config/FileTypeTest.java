package com.selrenex.box.config;

import static org.junit.Assert.assertEquals;

import com.selrenex.box.db.DataType;
import com.selrenex.box.tools.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Lists, icons, the database and the uploads sort files by the kind their name gives. */
@RunWith(RobolectricTestRunner.class)
public class FileTypeTest {

    @Test
    public void aFileKindComesFromItsNameAndItsCode() {
        assertEquals(FileType.Video, FileType.getType(StringUtils.getFsDiffFileType("/mnt/usb1/movie.MP4")));
        assertEquals(FileType.Document, FileType.getType(StringUtils.getFsDiffFileType("notes.txt")));
        assertEquals(FileType.Unknown, FileType.getType(StringUtils.getFsDiffFileType("/a.b/README")));
        // a safe box file keeps its kind under the encryption suffix
        assertEquals(FileType.Image, FileType.getType(StringUtils.getFsDiffSafeBoxFileType("Photo.JPG.hyencrypt_v3")));
        // codes the box sends: a folder, and one of no kind
        assertEquals(FileType.Folder, FileType.getType(5));
        assertEquals(FileType.Unknown, FileType.getType(42));
        // the database's DataType reads the same codes
        assertEquals(DataType.Audio, DataType.getType(FileType.Audio.ordinal()));
        assertEquals(DataType.Image, DataType.getType(FileType.Image.ordinal()));
    }
}
