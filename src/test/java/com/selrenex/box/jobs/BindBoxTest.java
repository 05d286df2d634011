package com.selrenex.box.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.ui.bindcloud.activity.AllocationWiFiActivity;
import com.selrenex.box.ui.bindcloud.activity.AllocationWiFiLoadActivity;
import com.selrenex.box.ui.bindcloud.activity.BindCloudActivity;
import com.selrenex.box.ui.bindcloud.activity.ScanningActivity;
import com.selrenex.box.ui.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetwork;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Binding a box: a signed-in user with no box scans the box's code and the account server binds
 * them. The camera is a device this host has not: the code comes in as a picture picked from the
 * gallery, the scanning screen's other way in, and is read the same way.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BindBoxTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.startServers();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void scanningTheBoxCodeBindsTheBox() throws Exception {
        run.account.addBox("n2_box", "N2");
        Activity login = run.openSignIn();
        wifiSetUp(login);
        ((EditText) AppRun.find(login, R.id.edit_username)).setText(AppRun.USER);
        ((EditText) AppRun.find(login, R.id.edit_pwd)).setText(AppRun.PASSWORD);
        AppRun.click(login, R.id.tv_login);
        Activity bind = run.nextUntil(BindCloudActivity.class, 20000);
        AppRun.click(bind, R.id.tv_line);
        Activity scan = run.nextUntil(ScanningActivity.class, 5000);

        pick(scan, "N2:nobox:1"); // a box the service does not know
        AppRun.waitFor(() -> "设备不存在".equals(AppRun.toast()), 5000);
        assertEquals("设备不存在", AppRun.toast());

        pick(scan, "N2:n2:1"); // the box n2_box
        run.nextUntil(MainActivity.class, 20000);
        String token = ((HybroadApplication) AppRun.app()).token;
        try (InputStream in = new URL(run.account.url() + "/friends?userName=" + AppRun.USER + "&devtype=android&token=" + token).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"jid\":\"n2_box@box.example\""));
        }
    }

    /** The box's Wi-Fi set-up: the phone joins the box's hotspot and the app sends the box the home network. */
    private void wifiSetUp(Activity login) throws Exception {
        AppRun.click(login, R.id.tv_wifi);
        Activity wifi = run.nextUntil(AllocationWiFiActivity.class, 5000);
        ((EditText) AppRun.find(wifi, R.id.edit_wifi)).setText("home");
        ((EditText) AppRun.find(wifi, R.id.edit_wifi_pwd)).setText("homepass");
        AppRun.click(wifi, R.id.tv_next);
        AppRun.click(wifi, R.id.tv_confirm);
        ConnectivityManager cm = (ConnectivityManager) AppRun.app().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback c : shadowOf(cm).getNetworkCallbacks()) c.onAvailable(ShadowNetwork.newInstance(1));
        run.nextUntil(AllocationWiFiLoadActivity.class, 5000);
        assertTrue(AppRun.waitFor(() -> boxWifi().contains("\"ssid\":\"home\""), 5000));
    }

    /** The Wi-Fi networks the box holds, as its eshell lists them. */
    private String boxWifi() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(run.box.url() + "/eshell").openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write("{\"cmd\":\"WIFILISTCFG\"}".getBytes(StandardCharsets.UTF_8));
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The user picks a picture of that QR code. */
    private static void pick(Activity scan, String code) throws Exception {
        AppRun.click(scan, R.id.tv_photo);
        BitMatrix m = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) b.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        File png = File.createTempFile("code", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        AppRun.idle();
    }
}
