/*
 * Tests moving files between Baidu netdisk and the box, starting from the tools page. A
 * BaiduServer serves a temp netdisk folder that starts with 资料/notes.txt. The test signs in, opens
 * tools and then the Baidu login page. browse follows the sign-in redirects until that page
 * finishes. The test then downloads notes.txt into the box's Baidu folder and uploads photo.txt
 * from the box into the netdisk's app folder. Teardown stops the Baidu server before the app's
 * servers.
 */
package com.selrenex.box.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.ui.baiducloud.activity.BaiDuLoginActivity;
import com.selrenex.box.ui.baiducloud.activity.BaiduDownTipsActivity;
import com.selrenex.box.ui.baiducloud.activity.BaiduFileBrowseActivity;
import com.selrenex.box.ui.baiducloud.activity.BaiduUpFileSelectActivity;
import com.selrenex.box.ui.instrument.activity.InstrumentActivity;
import com.selrenex.box.ui.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import baiduserver.BaiduServer;

/** Baidu netdisk from the tools page: the user signs the box in to Baidu, browses, moves a file down to the box and one up. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaiduCloudTest {
    private AppRun run;
    private BaiduServer baidu;
    private File netdisk;

    @Before
    public void setUp() throws Exception {
        run = AppRun.startServers();
        // A fresh temp folder serves as the netdisk's storage, so uploads can be read back from
        // disk.
        netdisk = Files.createTempDirectory("netdisk").toFile();
        new File(netdisk, "资料").mkdirs();
        Files.writeString(new File(netdisk, "资料/notes.txt").toPath(), "from baidu");
        baidu = BaiduServer.start(netdisk);
    }

    @After
    public void tearDown() {
        baidu.stop();
        run.stop();
    }

    @Test
    public void signingInMovesAFileDownToTheBoxAndOneUp() throws Exception {
        MainActivity main = run.signIn();
        // photo.txt is written straight into the user's home on the box, as the file that will be
        // uploaded.
        Files.writeString(new File(run.boxFolder, "usb1/" + AppRun.USER + "/photo.txt").toPath(), "from the box");
        AppRun.row(main, R.id.rcv, "工具").performClick();
        Activity tools = run.nextUntil(InstrumentActivity.class, 5000);
        AppRun.click(tools, R.id.rl_baidu);
        Activity login = run.nextUntil(BaiDuLoginActivity.class, 5000);
        browse(login);
        Activity files = run.nextUntil(BaiduFileBrowseActivity.class, 5000);

        AppRun.row(files, R.id.rcv, "资料").performClick();
        // The row's check box selects the file; clicking the row itself would open it instead.
        AppRun.row(files, R.id.rcv, "notes.txt").findViewById(R.id.check).performClick();
        AppRun.click(files, R.id.rl_down);
        AppRun.click(files, R.id.tv_confirm); // the tips
        Activity tips = run.nextUntil(BaiduDownTipsActivity.class, 5000);
        AppRun.click(tips, R.id.tv_down);
        File down = new File(run.boxFolder, "usb1/" + AppRun.USER + "/百度网盘/notes.txt");
        // "from baidu" is 10 bytes, so waiting for that length waits for the whole file, not just
        // its creation.
        assertTrue(AppRun.waitFor(() -> down.length() == 10, 10000));
        assertEquals("from baidu", Files.readString(down.toPath()));

        AppRun.click(files, R.id.img_add);
        Activity up = run.nextUntil(BaiduUpFileSelectActivity.class, 5000);
        AppRun.row(up, R.id.rcv, "photo.txt").findViewById(R.id.check).performClick();
        AppRun.click(up, R.id.tv_upload);
        AppRun.click(up, R.id.tv_confirm); // the tips
        File upped = new File(netdisk, "apps/拾光坞/photo.txt");
        // "from the box" is 12 bytes, so the wait ends only once the whole upload is written.
        assertTrue(AppRun.waitFor(() -> upped.length() == 12, 10000));
        assertEquals("from the box", Files.readString(upped.toPath()));
    }

    /** The web view's part: follows the sign-in page's redirects, telling the page each address it starts. */
    private static void browse(Activity login) throws Exception {
        WebView web = login.findViewById(R.id.webview);
        // Robolectric's WebView loads nothing; the shadow keeps the URL the app asked for, which
        // is where the walk starts.
        String url = shadowOf(web).getLastLoadedUrl();
        // The loop ends once the login activity finishes, which it does after seeing the address
        // it waits for.
        while (!login.isFinishing()) {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // Redirects are not followed automatically, so that each Location can be passed to the
            // page in turn.
            c.setInstanceFollowRedirects(false);
            // Each hop must be a 302; any other response fails the test.
            assertEquals(302, c.getResponseCode());
            url = c.getHeaderField("Location");
            // The app's WebViewClient is told each address as if the page had started loading it.
            shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
            // idle runs the app's main-thread work, so it can react to the address and finish
            // before the loop checks again.
            AppRun.idle();
        }
    }
}
