/*
 * Checks TimeUtils' conversions between epoch milliseconds, the dash-separated text the lists show
 * and the colon-separated text photos carry. The default zone is forced to UTC so the expected
 * strings hold on any machine.
 */
package com.selrenex.box.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.TimeZone;

/** The file lists show the box's times, and a photo's date goes to the box and back as text. */
public class TimeUtilsTest {
    private TimeZone zone;

    @Before
    public void utc() {
        zone = TimeZone.getDefault();
        // The old default is saved first and restored after each test, since the zone is JVM-wide.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void theBoxSecondsShowAsADate() {
        // The box's seconds get three zeros appended, making a millisecond stamp for stampToDate.
        assertEquals("2023-11-14 22:13:20", TimeUtils.stampToDate("1700000000" + "000"));
    }

    @Test
    public void aPhotoDateGoesToTheBoxAndBack() {
        // dataToTime accepts the colon-separated form, and further down the dash-separated form as
        // well.
        long taken = TimeUtils.dataToTime("2023:11:14 22:13:20");
        String createdate = TimeUtils.stampToDate(taken);
        assertEquals("2023-11-14 22:13:20", createdate);
        // read back from the box's exif info
        assertTrue(TimeUtils.validDateTime(createdate));
        assertEquals(taken, TimeUtils.dataToTime(createdate));
        assertEquals(createdate, TimeUtils.timeToStampYMDHMSSFormat(createdate));
        assertEquals("2023-11-14", TimeUtils.dateFormatYMD(createdate));
        // no date
        assertEquals(0, TimeUtils.dataToTime("no date"));
        // validDateTime rejects the colon form that dataToTime still accepts.
        assertFalse(TimeUtils.validDateTime("2023:11:14 22:13:20"));
    }

    @Test
    public void aPlayPositionShowsAsHoursMinutesSeconds() {
        // 3723000 ms is 3723 s, which is 1 h, 2 min and 3 s.
        assertEquals("01:02:03", TimeUtils.parseString(3723000));
    }
}
