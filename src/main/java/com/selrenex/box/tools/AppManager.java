package com.selrenex.box.tools;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The app's open screens, oldest first: each screen adds itself when created and removes itself
 * when destroyed.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> mActivities = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /** The screen on top; null when none is open. */
    public Activity currentActivity() {
        return mActivities.isEmpty() ? null : mActivities.lastElement();
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            mActivities.remove(activity);
            activity.finish();
        }
    }

    /** Closes every open screen of the class. */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass() == cls) {
                finishActivity(activity);
            }
        }
    }

    /** Closes the first open screen of the class and every screen opened after it. */
    public void finishGroupActivity(Class<?> cls) {
        List<Activity> activities = new ArrayList<>(mActivities);
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i).getClass() == cls) {
                for (Activity activity : activities.subList(i, activities.size())) {
                    finishActivity(activity);
                }
                return;
            }
        }
    }

    /** The open screen of the class; null when there is none. */
    public Activity returnOpenedActivity(Class<?> cls) {
        for (Activity activity : mActivities) {
            if (activity.getClass() == cls) {
                return activity;
            }
        }
        return null;
    }

    /** Closes every open screen but those of the class. */
    public void wipeOffFinishAll(Class<?> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass() != cls) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            finishActivity(activity);
        }
    }

    /** Closes every screen; unless the app is to stay in the background, also ends its process. */
    public void AppExit(Context context, boolean isBackground) {
        finishAllActivity();
        if (!isBackground) {
            Process.killProcess(Process.myPid());
        }
    }
}
