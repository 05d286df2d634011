/*
 * Screen for editing a nickname, sent through the app's XMPP manager and confirmed asynchronously.
 * Save is enabled only while the field has text; tapping it checks the text for spaces and for a
 * length of 2 to 16, then sends it as command 117 and remembers it. authentication receives
 * replies, and a successful type 119 reply posts to the UI handler, which shows a toast, stores
 * the remembered nickname in the application and closes the screen.
 */
package com.selrenex.box.ui;

import a_vcard.android.util.Log;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.selrenex.box.R;
import com.selrenex.box.base.AuthenticationActivity;
import com.selrenex.box.inface.XMPPCallback;
import com.selrenex.box.ui.toast.ReminderToast;
import com.selrenex.box.xmpp.ParseAppCommand;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改昵称
 */
public class ModifyNicknameActivity extends AuthenticationActivity implements View.OnClickListener {

    /**
     * Posted from authentication so that the success toast and finish run on the handler's thread.
     */
    private static final int MESSAGE_NICKNAME_SUCCESS = 0X1001;
    private EditText mEditText;
    private Button mBtnBack;
    private Button mBtnSave;
    private Context mContext;
    private ImageView imageViewClean;
    /**
     * Set only when a request is sent; the handler stores this value rather than rereading the
     * field, so edits made after tapping save do not change what is stored.
     */
    private String mSentNickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

       setContentView(R.layout.fragment_modify_nickname);
        super.onCreate(savedInstanceState);
        this.mContext = this;
        initView();
    }

    private void initView() {
        mBtnBack = (Button) findViewById(R.id.fragment_modifynickname_back);
        mBtnSave = (Button) findViewById(R.id.save_modifynickname);
        imageViewClean=(ImageView) findViewById(R.id.fragment_modifynickname_clean);

        mEditText = (EditText) findViewById(R.id.modify_input);

        // Starts disabled because the field starts empty.
        mBtnSave.setEnabled(false);

        mBtnBack.setOnClickListener(this);
        imageViewClean.setOnClickListener(this);
        mBtnSave.setOnClickListener(this);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String nickName = editable.toString();
                Log.i("zhangsan",nickName);
                // Any non-empty text enables save; the length and space rules are checked only on
                // tap.
                if(nickName.length() >0 ){
                    mBtnSave.setEnabled(true);
                }else {
                    mBtnSave.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_modifynickname_back: {
                finish();
                break;
            }
            case R.id.fragment_modifynickname_clean:{
               // Clearing the text fires afterTextChanged, which disables save again.
               mEditText.getText().clear();
               break;
            }
            case R.id.save_modifynickname: {
                //昵称不能含空格，长度为2到16个字符
                String nickName = mEditText.getText().toString();
                // Rules are checked in order: "a b" gets the space toast, "a" the too-short toast,
                // and seventeen characters the too-long toast; length counts Java chars.
                if (nickName.contains(" ")) {
                    ReminderToast.show(mContext, R.string.regis_sign_cloudname_error_space);
                } else if (nickName.length() < 2) {
                    ReminderToast.show(mContext, R.string.login_sign_nick_small);
                } else if (nickName.length() > 16) {
                    ReminderToast.show(mContext, R.string.login_sign_nick_biggst);
                } else {
                    mSentNickName = nickName;
                    // Nothing else happens here; success arrives later through authentication.
                    mAppliation.getXmppInteractiveManager().sendMessageXpp(117, nickName);
                }
                break;
            }
            default :
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (MESSAGE_NICKNAME_SUCCESS == msg.what) {
                ReminderToast.show(ModifyNicknameActivity.this, R.string.modifynickname_success);
                mAppliation.setBoxNickName(mSentNickName);
                finish();
            }
        }
    };

    @Override
    public void authentication(XMPPCallback.CallbackState state, String response) {
        // The base class handles every reply before this screen checks for its own type.
        super.authentication(state, response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            int type = ParseAppCommand.getType(jsonObject);
            // Other types are ignored, and a failed 119 reply leaves the screen open; unparsable
            // JSON is printed and dropped.
            if (119 == type) {
                if (XMPPCallback.CallbackState.SUCCESSED == state) {
                    mUIHandler.sendEmptyMessage(MESSAGE_NICKNAME_SUCCESS);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
