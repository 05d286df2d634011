/*
 * Serves as an abstract base activity that attaches itself to the application's XMPP interactive
 * manager and reacts to a few XMPP events, leaving the rest to subclasses. onCreate caches the
 * application object, and onResume, which runs after it, registers this activity as the callback.
 * Only dataBase and authentication change shared state: the first stores a safety-box password in
 * the application, the second sets the application's login flag. The other callbacks have empty
 * bodies here.
 */
package com.selrenex.box.base;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.data.CloudObjectData;
import com.selrenex.box.inface.XMPPCallback;
import com.selrenex.box.ui.view.SuspendView;
import com.selrenex.box.xmpp.ParseAppCommand;
import com.selrenex.box.xmpp.XmppConstant;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AuthenticationActivity extends AppCompatActivity implements
        XMPPCallback{
    /**
     * Null until onCreate runs, so the callbacks that touch the application depend on creation
     * having happened first.
     */
    public HybroadApplication mApplication;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the app's Application class is
        // HybroadApplication.
        mApplication = (HybroadApplication) getApplication();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the registration is renewed whenever this activity comes back
        // to the foreground; it relies on mApplication having been set in onCreate.
        mApplication.getXmppInteractiveManager().setXMPPCallback(this);
    }

    @Override
    public void version2Callback(int state, String result) {

    }

    @Override
    public void callback(CallbackState state, int code, String result) {
    }

    @Override
    public void transfer(CallbackState state, String message) {
    }

    @Override
    public void transferDownAllFinished(CallbackState state, String result) {

    }

    @Override
    public void transferDownUpLoadAllFinished(CallbackState state,
                                              String result) {
    }
    @Override
    public void dataBase(CallbackState state, String result) {
    	// A JSON parse error, or a matching message with no "SafeKey" entry, throws JSONException,
    	// which is swallowed and leaves the stored password as it was.
    	try {
			JSONObject json = new JSONObject(result);
			// 318: safety box password command
			if (ParseAppCommand.getType(json) == XmppConstant.DataBase_GetSafeKey) {
				String safepwd = json.getString("SafeKey");
				mApplication.SetSafetyBoxPassword(safepwd);
			}
		} catch (JSONException e) {
			
		}
    }

    @Override
    public void player(CallbackState state,String message) {
        SuspendView suspendView = mApplication.getSuspendView();
        // The player event is not acted on either way; the null case only adds a log line before
        // returning.
        if(suspendView == null){
            Log.i("AuthenticationActivity", "SuspendView is null or state is :" +state);
            return;
        }

    }

    @Override
    public void thunder(CallbackState state,String mes) {

    }

    @Override
    public void system(CallbackState state, String result) {
    }

    @Override
    public void updateData(int userID, List<CloudObjectData> list) {

    }

    @Override
    public void updateData(CloudObjectData object) {
    }
    
    @Override
    public void authentication(CallbackState state, String result) {
        // For example, a result of "user.db" with SUCCESSED sets the login state to true.
        // "user.txt", a null result or any other state leaves it untouched, because this method
        // never sets it to false.
        if(result != null && result.endsWith(".db")
                && CallbackState.SUCCESSED == state){
            mApplication.setLoginState(true);

        }
    }

    @Override
    public void aria2(int type, String result) {
    }

    @Override
    public void eshellCallback(int type, int key, String lpath) {
    }

    @Override
    public void mftpTransferCallback(CallbackState callbackState,
                                     int windowID, String taskName, String backString) {
    }
}
