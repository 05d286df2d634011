package com.selrenex.box;

import android.app.Activity;

import com.selrenex.common.tools.SPUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the stand-ins on 127.0.0.1, launches the app's launcher
 * through its manifest and Application, lets it run its start-up, and for each screen it reaches
 * writes a PNG (start.screens, default target/screens) and prints its visible texts. With
 * -Dstart.signedIn=true the phone holds a saved sign-in (agreement accepted, user and password
 * remembered, a default box), so the start-up signs in by itself and reaches the main tabs;
 * otherwise the user accepts the agreement and the start-up stops at the sign-in screen.
 * Named so that a plain `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        File screens = new File(System.getProperty("start.screens", "target/screens"));
        boolean signedIn = Boolean.getBoolean("start.signedIn");
        AppRun run = AppRun.startServers();
        try {
            if (signedIn) {
                run.account.bind(AppRun.USER, AppRun.BOX);
                SPUtils.put("user_agree_plan", true);
                SPUtils.put("n2_user", AppRun.USER);
                SPUtils.put("n2_password", AppRun.PASSWORD);
                SPUtils.put("n2_cloud_default_cloud", AppRun.BOX + "@box.example");
            }
            Activity screen = run.launch();
            int n = 1;
            show(screen, screens, n++);
            if (!signedIn) {
                AppRun.click(screen, R.id.ll_check);
                AppRun.click(screen, R.id.tv_confirm);
            }
            long end = System.currentTimeMillis() + 30000;
            while (System.currentTimeMillis() < end) {
                Activity next = run.next();
                if (next == null) {
                    AppRun.waitFor(() -> false, 300);
                    continue;
                }
                screen = next;
                AppRun.waitFor(() -> false, 1000);
                show(screen, screens, n++);
                end = System.currentTimeMillis() + 8000;
            }
        } finally {
            run.stop();
        }
    }

    private static void show(Activity screen, File screens, int n) throws Exception {
        File png = new File(screens, String.format("%02d-%s.png", n, screen.getClass().getSimpleName()));
        AppRun.screenshot(screen, png);
        System.out.println("== " + screen.getClass().getName() + "  (" + png + ")");
        for (String text : AppRun.texts(screen)) {
            System.out.println("   " + text);
        }
    }
}
