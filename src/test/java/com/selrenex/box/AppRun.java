package com.selrenex.box;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import accountserver.AccountServer;
import boxserver.BoxServer;

/**
 * Runs the app as Android starts it, under Robolectric, against the stand-ins of stubs/: the
 * account server and the box on 127.0.0.1, a user "tester" and a box "box1" that the service knows.
 * Used by the start command (AppStart) and the job tests.
 */
public final class AppRun {
    public static final String USER = "tester";
    public static final String PASSWORD = "secret123";
    public static final String MOBILE = "13800000000";
    public static final String BOX = "box1";

    public final AccountServer account;
    public final BoxServer box;
    public final File boxFolder;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    private AppRun(AccountServer account, BoxServer box, File boxFolder) {
        this.account = account;
        this.box = box;
        this.boxFolder = boxFolder;
    }

    /** Starts the stand-ins and points the app's settings at them (before the app reads them). */
    public static AppRun startServers() throws IOException {
        File folder = Files.createTempDirectory("box").toFile();
        AccountServer account = AccountServer.start();
        account.addUser(USER, PASSWORD, MOBILE, "tester@mail.example");
        account.addBox(BOX, "N2");
        BoxServer box = BoxServer.start(folder, BOX);
        return new AppRun(account, box, folder);
    }

    public void stop() {
        for (ActivityController<? extends Activity> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        box.stop();
        account.stop();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The launcher activity of the manifest, started with the launcher's intent. */
    public Activity launch() throws ClassNotFoundException {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /** The next activity the app asked to start, started; null when none. */
    public Activity next() throws ClassNotFoundException {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** Lets the main looper run, and time pass, until the condition holds (at most timeoutMs of app time). */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible texts of the activity's window and of a dialog showing over it. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t == null || t.length() == 0) t = ((TextView) view).getHint();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** A PNG of the activity's window (and a dialog over it), drawn by Robolectric's native graphics. */
    public static void screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((w - d.getWidth()) / 2f, (h - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
