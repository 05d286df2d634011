package com.selrenex.box;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.mqtt.MqttManage;
import com.selrenex.box.ui.common.activity.BrowseFileHttpActivity;
import com.selrenex.box.ui.login.activity.LoginActivity;
import com.selrenex.box.ui.main.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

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
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    private AppRun(AccountServer account, BoxServer box, File boxFolder) {
        this.account = account;
        this.box = box;
        this.boxFolder = boxFolder;
    }

    /** Starts the stand-ins and points the app's settings at them (before the app reads them). */
    public static AppRun startServers() throws IOException {
        // The phone's shared storage, as a device has it.
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The user grants what the app asks for.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // A fresh process of the app: its process-wide box link holds no client of an earlier run.
        MqttManage.INSTANCE.setMqttClient(null);
        MqttManage.INSTANCE.setBoxMqttConnState(false);
        try { // nor its album backup of an earlier run's application
            java.lang.reflect.Field backup = com.selrenex.box.tools.BackupUtils.class.getDeclaredField("instance");
            backup.setAccessible(true);
            backup.set(null, null);
            // nor the roots its FileProvider read under an earlier run's folders
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        File folder = Files.createTempDirectory("box").toFile();
        AccountServer account = AccountServer.start();
        account.addUser(USER, PASSWORD, MOBILE, "tester@mail.example");
        account.addBox(BOX, "N2");
        BoxServer box = BoxServer.start(folder, BOX);
        // The box's ports as the box link maps them to this phone: its HTTP (80 -> 8089), its API
        // (7000 -> 9001) and its MQTT broker (1883 -> 9002).
        String http = String.valueOf(java.net.URI.create(box.url()).getPort());
        System.setProperty("selrenex.box.port.8089", http);
        System.setProperty("selrenex.box.port.9001", http);
        System.setProperty("selrenex.box.port.9002", String.valueOf(java.net.URI.create(box.mqttUrl()).getPort()));
        return new AppRun(account, box, folder);
    }

    public void stop() {
        for (ActivityController<? extends Activity> c : started) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        started.clear();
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

    /**
     * The next activity of the app that the app asked to start, started; null when none. Intents
     * for other programs (the system's settings pages, pickers) are passed over.
     */
    public Activity next() throws ClassNotFoundException {
        Intent intent;
        do {
            intent = shadowOf(app()).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null
                || !intent.getComponent().getPackageName().equals(app().getPackageName())));
        return intent == null ? null : start(intent);
    }

    /**
     * Follows the activities the app starts (letting app time pass) until one of that class starts;
     * returns it, or fails after timeoutMs.
     */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T nextUntil(Class<T> cls, long timeoutMs) throws ClassNotFoundException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            Activity a = next();
            if (cls.isInstance(a)) return (T) a;
            if (a == null) waitFor(() -> false, 200);
        }
        throw new AssertionError(cls.getSimpleName() + " did not start");
    }

    /** From the launcher: the agreement accepted, the splash passed, the sign-in screen. */
    public Activity openSignIn() throws ClassNotFoundException {
        Activity logo = launch();
        click(logo, R.id.ll_check);
        click(logo, R.id.tv_confirm);
        return nextUntil(LoginActivity.class, 10000);
    }

    /** Signs in as USER (bound to BOX) from the launcher and returns the main tabs. */
    public MainActivity signIn() throws ClassNotFoundException {
        account.bind(USER, BOX);
        Activity login = openSignIn();
        ((EditText) find(login, R.id.edit_username)).setText(USER);
        ((EditText) find(login, R.id.edit_pwd)).setText(PASSWORD);
        click(login, R.id.tv_login);
        MainActivity main = nextUntil(MainActivity.class, 20000);
        // Signed in once the box's notifications (its MQTT: tasks, record changes) reach the app.
        waitFor(() -> MqttManage.INSTANCE.getBxoMqttIsConnected(), 10000);
        return main;
    }

    /** Lets the main looper run, and time pass, until the condition holds (at most timeoutMs of app time). */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /** Runs what the main looper holds; an activity that finished is destroyed, as Android does. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<? extends Activity> c : new ArrayList<>(started)) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** The view of that id in the dialog showing over the activity, else in the activity's window. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Activity activity, int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            View v = dialog.getWindow().getDecorView().findViewById(id);
            if (v != null) return (T) v;
        }
        return (T) activity.findViewById(id);
    }

    /** Clicks the view of that id (see find) and lets the app answer. */
    public static void click(Activity activity, int id) {
        View v = find(activity, id);
        if (v == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        v.performClick();
        idle();
    }

    /** The text of the last toast the app showed (ReminderToast puts it in its own view). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        TextView v = t.getView() == null ? null : t.getView().findViewById(R.id.TextViewInfo);
        return v != null ? v.getText().toString() : ShadowToast.getTextOfLatestToast();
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
    /** The visible texts of a view and its children. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * The row of the list (RecyclerView listId under root) that shows the text, scrolled into view;
     * waits for the list to show it (at most 5 s of app time), fails when it doesn't.
     */
    public static View row(View root, int listId, String text) {
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(listId);
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                if (list.findViewHolderForAdapterPosition(i) == null) {
                    list.scrollToPosition(i);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                }
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && texts(holder.itemView).contains(text)) {
                    found[0] = holder.itemView;
                    return true;
                }
            }
            return false;
        }, 5000);
        if (found[0] == null) throw new AssertionError("no row shows " + text);
        return found[0];
    }

    /** The row at that position of the list (RecyclerView listId under root); waits for it (at most 5 s). */
    public static View row(View root, int listId, int position) {
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null, 5000);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    /** The window of the dialog showing now (the latest), or null. */
    public static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.getWindow() != null ? dialog.getWindow().getDecorView() : null;
    }


    /**
     * The row of the list of that id (see find) that shows the text, the list scrolled to it as
     * the user would; fails when none does.
     */
    public static View row(Activity activity, int listId, String text) {
        RecyclerView list = find(activity, listId);
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int p = 0; p <= count; p++) {
            waitFor(() -> false, 100);
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> shown = new ArrayList<>();
                collect(list.getChildAt(i), shown);
                if (shown.contains(text)) return list.getChildAt(i);
            }
            if (p < count) list.scrollToPosition(p);
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * The phone as at home: on the Wi-Fi (on mobile data the app asks before a transfer) and with
     * free room in its storage (1 GB).
     */
    public static void homeWifi() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 262144, 262144, 262144);
    }

    /** The activity comes back to the front (onPause, onResume), as when the screen over it closes. */
    public static void resume(Activity activity) {
        for (ActivityController<? extends Activity> c : started) {
            if (c.get() == activity) c.pause().resume();
        }
        idle();
    }

    /** Taps the tab at index of a tab bar (flyco's CommonTabLayout: its tabs in its first child). */
    public static void tab(Activity activity, int id, int index) {
        ((ViewGroup) ((ViewGroup) find(activity, id)).getChildAt(0)).getChildAt(index).performClick();
        idle();
    }

    /** Clicks the view showing that text, or its nearest parent that takes clicks (a list's row). */
    public static void clickText(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = dialog != null && dialog.isShowing() ? withText(dialog.getWindow().getDecorView(), text) : null;
        if (v == null) v = withText(activity.getWindow().getDecorView(), text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing to click shows " + text);
        v.performClick();
        idle();
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Waits (at most 10 s of app time) until the app's mirror of the box's file index (fs_diff,
     * which the main screen keeps in step) holds a file of that name; true when it does.
     */
    public static boolean synced(String name) {
        return waitFor(() -> com.selrenex.box.db.DatabaseManager.INSTANCE.getDb().getFsDiffDao().getAll().stream()
                .anyMatch(e -> e.getName().equals(name)), 10000);
    }

    /** A small picture of one colour (PNG), with that modification time, as a camera leaves it. */
    public static void picture(File file, int color, long mtime) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(mtime);
    }

    /** Clicks the tab at that position of a tab bar (CommonTabLayout, SegmentTabLayout) of that id. */
    public static void tab(View root, int id, int position) {
        ((ViewGroup) ((ViewGroup) root.findViewById(id)).getChildAt(0)).getChildAt(position).performClick();
        idle();
    }

    /** The visible view showing that text, in the dialog over the activity first; null when none. */
    public static View findText(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = dialog != null && dialog.isShowing() ? withText(dialog.getWindow().getDecorView(), text) : null;
        return v != null ? v : withText(activity.getWindow().getDecorView(), text);
    }

    /** From the main tabs: the cloud tab, once it shows the box's disk, and its internal disk (the user's home folder). */
    public BrowseFileHttpActivity openHome(MainActivity main) throws ClassNotFoundException {
        clickText(main, "云盘");
        waitFor(() -> String.valueOf(((TextView) main.findViewById(R.id.tv_internal_info)).getText()).contains("GB"), 10000);
        click(main, R.id.rl_internal_disk);
        return nextUntil(BrowseFileHttpActivity.class, 10000);
    }

    /** The row of a list (the RecyclerView's child) that shows that text. */
    public static View rowOf(Activity activity, String text) {
        View v = findText(activity, text);
        if (v == null) throw new AssertionError("no text " + text + " in " + texts(activity));
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Whether the view shows on the screen: visible with its parents, and some of it inside the window. */
    public static boolean onScreen(View view) {
        return view != null && view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /**
     * Types the text into the field as the keyboard does (a tap, then the text committed through
     * the field's input connection); fails when the field doesn't show on the screen.
     */
    public static void type(EditText field, String text) {
        if (!onScreen(field)) throw new AssertionError("the field is not on the screen");
        field.performClick();
        field.requestFocus();
        field.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(text, 1);
        idle();
    }

    /** A provider of the phone's own data, which the app only reads: its query is each test's. */
    public abstract static class PhoneProvider extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The texts of every toast the app has shown, oldest first (see toast()). */
    public static List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (Toast t : shadowOf(app()).getShownToasts()) {
            TextView v = t.getView() == null ? null : t.getView().findViewById(R.id.TextViewInfo);
            if (v != null) out.add(v.getText().toString());
        }
        return out;
    }
}
