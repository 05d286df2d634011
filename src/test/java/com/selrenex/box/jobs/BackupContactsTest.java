/*
 * Tests the contact backup against a fake contacts provider registered under
 * ContactsContract.AUTHORITY. The fake holds three people, and one of them has no number. The
 * first test opens the backup page through startAction, waits for a local count of 2, uploads,
 * then waits for the box count and reads the vCard file from the box folder. The second test swaps
 * in a provider whose only contact has no number. It places an existing card on the box, and
 * checks that the export fails and the box file stays byte-for-byte the same.
 */
package com.selrenex.box.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.widget.TextView;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.ui.backups.activity.BackupsActivity;
import com.selrenex.box.ui.backups.activity.BackupsLinkmanActivity;
import com.selrenex.box.ui.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Backing up the phone's contacts: a vCard of those with a number, put in the user's box folder. */
@RunWith(RobolectricTestRunner.class)
public class BackupContactsTest {
    private AppRun run;

    /** The phone's contacts (the system contacts app's provider): names, numbers and vCards. */
    public static class PhoneContacts extends AppRun.PhoneProvider {
        static final String[][] PEOPLE = {{"1", "Alice", "138-0000 0001"}, {"2", "Bob", "13900000002"}, {"3", "Carol", null}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // For Contacts.CONTENT_URI every person is returned: HAS_PHONE_NUMBER is "1" or "0"
            // depending on the number, and each lookup key is "key" plus the id.
            if (uri.equals(Contacts.CONTENT_URI)) {
                MatrixCursor c = new MatrixCursor(new String[]{Contacts._ID, Contacts.DISPLAY_NAME,
                        Contacts.HAS_PHONE_NUMBER, Contacts.LOOKUP_KEY});
                for (String[] p : PEOPLE) c.addRow(new Object[]{p[0], p[1], p[2] == null ? "0" : "1", "key" + p[0]});
                return c;
            }
            // Any other URI is answered as a phone-number query. The selection must equal
            // "contact_id=N" exactly, so "contact_id=2" yields (2, 13900000002), and Carol yields
            // no row.
            MatrixCursor c = new MatrixCursor(new String[]{Phone.CONTACT_ID, Phone.NUMBER});
            for (String[] p : PEOPLE) {
                if (p[2] != null && selection.equals(Phone.CONTACT_ID + "=" + p[0])) c.addRow(new Object[]{p[0], p[2]});
            }
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            for (String[] p : PEOPLE) {
                if (uri.getLastPathSegment().equals("key" + p[0])) {
                    try {
                        File card = File.createTempFile("card", ".vcf");
                        Files.write(card.toPath(), ("BEGIN:VCARD\r\nVERSION:2.1\r\nFN:" + p[1] + "\r\nTEL;CELL:" + p[2]
                                + "\r\nEND:VCARD\r\n").getBytes(StandardCharsets.UTF_8));
                        return ParcelFileDescriptor.open(card, ParcelFileDescriptor.MODE_READ_ONLY);
                    } catch (IOException e) {
                        // openFile may only throw FileNotFoundException, so a write failure is
                        // wrapped in one.
                        throw new java.io.FileNotFoundException(e.toString());
                    }
                }
            }
            // A lookup key that matches no person is reported as a missing file.
            throw new java.io.FileNotFoundException(uri.toString());
        }
    }

    /** A phone whose one contact has no number: nothing to export. */
    public static class NoNumbers extends PhoneContacts {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{Contacts._ID, Contacts.DISPLAY_NAME,
                    Contacts.HAS_PHONE_NUMBER, Contacts.LOOKUP_KEY});
            if (uri.equals(Contacts.CONTENT_URI)) c.addRow(new Object[]{"3", "Carol", "0", "key3"});
            return c;
        }
    }

    @Before
    public void setUp() throws Exception {
        run = AppRun.startServers();
        // This registers the fake for every test; the second test registers NoNumbers under the
        // same authority to take its place.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void contactsWithANumberGoToTheBoxAsAVcard() throws Exception {
        MainActivity main = run.signIn();
        // No screen of this version opens the backup page (the home's 备份 opens the backup
        // settings): it is opened as its startAction does; from there the app's own buttons.
        BackupsActivity.Companion.startAction(main);
        BackupsActivity backups = run.nextUntil(BackupsActivity.class, 5000);
        // rl_linkman opens the contacts backup page from the backup page.
        AppRun.click(backups, R.id.rl_linkman);
        BackupsLinkmanActivity linkman = run.nextUntil(BackupsLinkmanActivity.class, 5000);
        // Carol has no number: she is left out.
        assertTrue(AppRun.waitFor(() -> "2".equals(((TextView) AppRun.find(linkman, R.id.tv_local)).getText().toString()), 5000));

        AppRun.click(linkman, R.id.rl_cloud);
        AppRun.click(linkman, R.id.tv_confirm);
        // Once uploaded, the page reads the box's copy back: 2 contacts there.
        assertTrue(AppRun.waitFor(() -> "2".equals(((TextView) AppRun.find(linkman, R.id.tv_service)).getText().toString()), 20000));
        // The box copy goes under the user's folder, in "来自手机-" followed by the device model and
        // then "联系人".
        File vcf = new File(run.boxFolder, "usb1/" + AppRun.USER + "/来自手机-" + Build.MODEL + "/联系人/contacts.vcf");
        String cards = new String(Files.readAllBytes(vcf.toPath()), StandardCharsets.UTF_8);
        // Numbers are written to the card exactly as the provider gave them, with the hyphen and
        // space.
        assertTrue(cards.contains("FN:Alice\r\nTEL;CELL:138-0000 0001"));
        assertTrue(cards.contains("FN:Bob\r\nTEL;CELL:13900000002"));
        assertFalse(cards.contains("Carol"));
    }

    @Test
    public void aBackupWithNothingToExportKeepsTheBoxCopy() throws Exception {
        Robolectric.setupContentProvider(NoNumbers.class, ContactsContract.AUTHORITY);
        File vcf = new File(run.boxFolder, "usb1/" + AppRun.USER + "/来自手机-" + Build.MODEL + "/联系人/contacts.vcf");
        // The folders are made so that an existing box copy can be placed before signing in.
        vcf.getParentFile().mkdirs();
        byte[] card = "BEGIN:VCARD\r\nVERSION:2.1\r\nFN:Alice\r\nTEL;CELL:13800000001\r\nEND:VCARD\r\n".getBytes(StandardCharsets.UTF_8);
        Files.write(vcf.toPath(), card);
        MainActivity main = run.signIn();
        BackupsActivity.Companion.startAction(main);
        BackupsActivity backups = run.nextUntil(BackupsActivity.class, 5000);
        AppRun.click(backups, R.id.rl_linkman);
        BackupsLinkmanActivity linkman = run.nextUntil(BackupsLinkmanActivity.class, 5000);
        // The one contact has no number, so the local count shows "0".
        assertTrue(AppRun.waitFor(() -> "0".equals(((TextView) AppRun.find(linkman, R.id.tv_local)).getText().toString()), 5000));

        AppRun.click(linkman, R.id.rl_cloud);
        AppRun.click(linkman, R.id.tv_confirm);
        // With no contact to export, the confirm click leads to the toast "联系人导出失败".
        assertTrue(AppRun.waitFor(() -> "联系人导出失败".equals(AppRun.toast()), 5000));
        AppRun.waitFor(() -> false, 3000); // no upload follows
        // The box file must still hold exactly the card written above.
        assertArrayEquals(card, Files.readAllBytes(vcf.toPath()));
    }
}
