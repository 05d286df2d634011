/*
 * Bridges Java and a native XMPP library. Loading the class loads "xmpp_jni" and runs its native
 * init, and the single shared instance registers itself with native code when it is constructed.
 * Outgoing messages have their type converted and are passed to native code. Results arriving at
 * receiveMessageFromXmpp are forwarded to the listener set by the most recent getSingleInstance
 * call.
 */
package com.selrenex.box.xmpp;

import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;

public class XmppManager {

	private static final String TAG = "XmppManager";
	private static final boolean BUG = true;
	private static XmppManager mXmppManager = null;

	private static XmppChangedListener mXmppChangedListener;

	private int mNativeContext;
	
	/**
	 * Checks both ABI fields, reading CPU_ABI2 by reflection on API 8 and later, then scans
	 * /proc/cpuinfo for a line containing "ARMv7"; a reflection failure returns false at once
	 * without the file scan.
	 */
	private static boolean isARMV7(){
		
		String cpuAbi = Build.CPU_ABI;
		String cpuAbi2 = "none";
		
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO ){
			try {
				Field field = Build.class.getDeclaredField("CPU_ABI2");
				cpuAbi2 = (String) field.get(null);
			} catch (Exception e) {
				return false;
			}
		}
		
		if (BUG) Log.i(TAG, "CPU_ABI:" + cpuAbi + "  CPU_ABI2:" + cpuAbi2);
		
		if (cpuAbi.equals("armeabi-v7a") || cpuAbi2.equals("armeabi-v7a")) {
			return true;
		}
		
		FileReader fr = null;
		try {
			fr = new FileReader("/proc/cpuinfo");
			BufferedReader br = new BufferedReader(fr);
			
			String inLine;

			while ((inLine = br.readLine()) != null ){
				if (inLine.contains("ARMv7")){
					return true;
				}
			}
			
			fr.close();
		} 
		catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			if (fr != null) {
				try {
					fr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return false;
	}

	static {
		
		// The result only decides whether to log; the same library is loaded either way, and
		// nativeinit runs before any instance can call nativesetup.
		if (isARMV7() == true){
			Log.i(TAG, "armeabi-v7a");
		}
		
		System.loadLibrary("xmpp_jni");
		nativeinit();
	}

	public interface XmppChangedListener {
		public void CheckResult(int cmd, int state, int errorcode, String paramString);
	}

	private XmppManager() {
		nativesetup(this);
	}

	/**
	 * The instance is created on the first call only, but every call replaces the static listener,
	 * so the latest caller receives all later results.
	 */
	public static XmppManager getSingleInstance(
			XmppChangedListener paramXmppChangedListener) {
		if (mXmppManager == null) {
			mXmppManager = new XmppManager();
		}

		mXmppChangedListener = paramXmppChangedListener;

		return mXmppManager;
	}

	public int sendMessageToXmpp(int srcType, String destName) {

		if (BUG) Log.i(TAG, "ssssssssssss=sendMessageToXmpp Type : " + srcType + "  Message:" + destName);
		
		// Integer division maps hundreds to a zero-based type: srcType 300 gives 300/100 − 1 = 2,
		// and 350 also gives 2 because the remainder is dropped.
		int type = (srcType / 100) - 1;
		int state  = 0;
		int errorcode = 0;		
		
		return xmppMangerSendMessage(type, state, errorcode, destName);
	}

	public void receiveMessageFromXmpp(int cmd, int state, int errorcode, String paramString) {
					
		if (BUG) Log.i(TAG, "ssssssssss=receiveMessageFromXmpp -> type:XmppManager  fileName:" + paramString + "errorcode:" + errorcode);
		
		// A null listener or an exception from the listener is caught and printed here, so nothing
		// is thrown back to the caller.
		try {
			mXmppChangedListener.CheckResult(cmd, state, errorcode, paramString);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static final native void nativeinit();
	private static final native void nativesetup(Object paramObject);
	private static final native int xmppMangerSendMessage(int type, int status, int errorcode ,String strParam);
}
