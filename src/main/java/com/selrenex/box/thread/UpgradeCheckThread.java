/*
 * Decides on a background thread whether an app update is available and posts the result to a UI
 * handler. run compares the installed versionCode from the package manager with the version string
 * passed in. Only when the passed version is higher does it fetch the server's version JSON. The
 * handler then gets UPGRADE with the raw JSON text, or NO_UPGRADE with the passed version string.
 */
package com.selrenex.box.thread;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Check upgrade running on the BackgroundThread
 */
public class UpgradeCheckThread extends Thread {
    private final static String TAG = "UpgradeThread";
    private static final String HTTP_URL = "http://update.example/app/android/versions.json";
    /**
     * Milliseconds, applied both to connecting and to waiting for data.
     */
    private static final int TIME_OUT = 3000;

    /**
     * Message what codes for mUIHandler. UPGRADE carries the JSON text as obj, and NO_UPGRADE
     * carries the version string.
     */
    public static final int NO_UPGRADE = 100;
    public static final int UPGRADE = 101;
    public static final int UPGRADED = 102;

    private static int INSTALLED = 0;
    private static int UNINSTALLED = 1;
    private static int INSTALLED_UPDATE = 2;

    private Context mContext;
    /**
     * mJson and mVersionInfor stay empty unless getServiceVersion parses a response.
     */
    private String mVersion = "";
    private String mJson = "";
    private String mVersionInfor = "";
    private Handler mUIHandler;

    /**
     * Constructs the UpgradeCheckThread objects.
     *
     * @param context
     * @param h       The UI activity message handler.
     * @param ver     The server version code.
     */
    public UpgradeCheckThread(Context context, Handler h, String ver) {
        mContext = context;// 初始化
        mUIHandler = h;
        mVersion = ver;
    }

    /**
     * 获取服务器上的版本号.
     *
     * @return the server version code, 0 if it could not be read
     */
    private int getServiceVersion() {
        int curVersion = 0;
        String jsonStr = "";
        try {
            HttpClient httpClient = new DefaultHttpClient();
            HttpParams httpParams = httpClient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, TIME_OUT);
            HttpConnectionParams.setSoTimeout(httpParams, TIME_OUT);
            HttpGet httpGet = new HttpGet(HTTP_URL);
            HttpResponse httpResponse = httpClient.execute(httpGet);
            // Only a 200 response is read. Any other status, or an exception, leaves jsonStr
            // empty, so the method returns 0.
            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                char[] buff = new char[1024];
                InputStreamReader inputStreamReader =
                        new InputStreamReader(httpResponse.getEntity().getContent(), "UTF-8");
                int readCount = 0;
                // Each read takes at most 1023 chars into the 1024-char buffer, decoded as UTF-8,
                // and appends them to jsonStr.
                while ((readCount = inputStreamReader.read(buff, 0, buff.length - 1)) > 0) {
                    jsonStr = jsonStr + new String(buff, 0, readCount);
                }
                Log.i(TAG, "getServiceVersion -> json =" + jsonStr);
            }

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

        if (jsonStr != null && jsonStr.length() > 0) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                // verCode must hold an integer string: "12" gives 12. A non-numeric value throws
                // NumberFormatException, which the JSONException catch does not handle. If Message
                // is missing, curVersion and mJson are already set, so the version is still
                // returned and mVersionInfor stays empty.
                curVersion = Integer.parseInt(jsonObject.getString("verCode"));

                mJson = jsonStr;
                mVersionInfor = jsonObject.getString("Message");

                Log.i(TAG, "getServiceVersion -> verCode =" + curVersion);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return curVersion;
    }

    public void run() {
        super.run();

        int currentVersion = getVersion();
        // mVersion must be a decimal integer string, otherwise parseInt throws and the thread ends
        // without a message. Example: with installed version 5, "6" sends UPGRADE and "5" sends
        // NO_UPGRADE.
        int serviceVersion = Integer.parseInt(mVersion);
        if (serviceVersion > currentVersion) {
            Log.i(TAG, "run _-> Upgrade");
            // Called to fill mJson; its returned code is not compared again. If the fetch fails,
            // UPGRADE is sent with an empty string.
            getServiceVersion();
            if (null != mUIHandler) {
                mUIHandler.sendMessage(mUIHandler.obtainMessage(UpgradeCheckThread.UPGRADE, mJson));
            }
        }
        else {
            if (null != mUIHandler && null != mVersion) {
                mUIHandler.sendMessage(mUIHandler.obtainMessage(UpgradeCheckThread.NO_UPGRADE, mVersion));
            }
        }
    }

    /**
     * Returns the installed app's versionCode, or 0 if the lookup throws, in which case any
     * positive passed version counts as newer.
     */
    private int getVersion() {
        int versionCode = 0;
        PackageManager pm = mContext.getPackageManager();
        PackageInfo pInfo = null;
        try {
            pInfo = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);

            if (pInfo != null) {
                versionCode = pInfo.versionCode;

                Log.i(TAG, "verCode =======================" + versionCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
