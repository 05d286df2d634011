package com.selrenex.common.app;

import android.app.Application;
import android.content.Context;

/**
 * Base of the app's Application: keeps the application context for code that has none at hand
 * (SPUtils, image loads from adapters, request subscribers).
 */
public class BaseApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
