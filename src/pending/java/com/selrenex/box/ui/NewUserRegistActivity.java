/*
 * First registration step, which checks a phone number with a locally generated six-digit SMS
 * code. sendVerificationCode makes the code, records the number it belongs to and sends command
 * 111 through the XMPP manager. A successful type 111 reply in authentication starts a thread that
 * submits the number and code to an SMS web service and posts the outcome to mHandler. The handler
 * runs two one-second countdowns: a resend lockout on the button and a validity window that blanks
 * the stored code. checkNextStep compares the typed number and code with those recorded and opens
 * RegistrationActivity on a match.
 */
package com.selrenex.box.ui;

import a_vcard.android.util.Log;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.selrenex.box.R;
import com.selrenex.box.base.AuthenticationActivity;
import com.selrenex.box.inface.XMPPCallback;
import com.selrenex.box.ui.toast.ReminderToast;
import com.selrenex.box.utils.SendCheckCodeUtils;
import com.selrenex.box.xmpp.ParseAppCommand;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

/**
 * 新建用户
 */
public class NewUserRegistActivity extends AuthenticationActivity implements View.OnClickListener {

    private final static String TAG = "NewUserRegistActivity---------";
    /**
     * Four consecutive message codes: lockout tick, send success, send failure and validity tick.
     */
    private final static int MESSAGE_TIMEING = 0X10001;
    private final static int MESSAGE_SEND_SUCCESS = MESSAGE_TIMEING+1;
    private final static int MESSAGE_SEND_FAILED = MESSAGE_TIMEING+2;
    private final static int MESSAGE_DELAY = MESSAGE_TIMEING+3;

    private Button mBtnBack;

    private Button mSendVerificationCodeBtn;

    private Button mBtnNext;

    /**
     * Blanked when validity runs out; since checkNextStep demands six characters before comparing,
     * a blank code can never match.
     */
    private String mVerificationCodeSend ="";

    private Context mContext;

    private EditText mPhoneNumberEditText;

    private EditText mVerificationCodeEditText;

    /**
     * The number the current code was generated for; checkNextStep rejects the code if the field
     * has since been changed.
     */
    private String mPhoneNumberSendCode;

    private String mPhoneNumber = null;
    // 发送间隔时间
    private int mTime = 90;
    //验证码有效时间
    private int mCodeUsefulTime = 300;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_new_user_regist);
        initView();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Each tick shows the remaining seconds, then counts down; from 90 it shows 90, 89 and
            // so on to 0, and the 91st tick, 90 s after the first, reaches -1 and re-enables the
            // button for resending.
            if(msg.what == MESSAGE_TIMEING){
                //剩余时间显示
                mSendVerificationCodeBtn.setText(String.format(getString(R.string.sms_timeing_sended), mTime));
                mTime--;
                if (mTime == 20) {
                    Log.w("TAG",TAG+mTime);
                }
                if(mTime <0) {
                    //重新点击发送验证码
                    mSendVerificationCodeBtn.setEnabled(true);
                    mSendVerificationCodeBtn.setText(getString(R.string.resend_message));

                }else {
                    //一秒钟更新一次
                    mHandler.sendEmptyMessageDelayed(MESSAGE_TIMEING,1000);
                }
            }
            else if(MESSAGE_SEND_SUCCESS==msg.what){
                ReminderToast.show(mContext,R.string.send_message_checkcode);
            }
            else if(MESSAGE_SEND_FAILED==msg.what){
                // obj holds a boxed int from both senders, unboxed by this cast.
                int errorCode = (int) msg.obj;
                //移除消息事件发送
                mHandler.removeMessages(MESSAGE_TIMEING);
                //发送验证码按钮恢复初始化状态
                mSendVerificationCodeBtn.setEnabled(true);
                mSendVerificationCodeBtn.setText(getString(R.string.get_repassword));
                if(errorCode == 30015){
                    ReminderToast.show(mContext, R.string.regis_phone_error);
                }
            }
            else if (MESSAGE_DELAY==msg.what){
                // The first tick is immediate and takes 300 to 299; the count reaches -1 on the
                // tick 300 s later, which blanks the code and stops the chain.
                mCodeUsefulTime--;
                if (mCodeUsefulTime == 20) {
                    Log.w("TAG",TAG+mCodeUsefulTime);
                }
                if(mCodeUsefulTime <0) {
                    mVerificationCodeSend = "";
                }else {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_DELAY,1000);
                }
            }
        }
    };

    private void initView() {
        mPhoneNumberEditText = (EditText)findViewById(R.id.mine_secret_phone);
        mPhoneNumberEditText.setFocusable(true);
        mPhoneNumberEditText.setFocusableInTouchMode(true);
        mVerificationCodeEditText = (EditText)findViewById(R.id.mine_secret_verification_code);
        mVerificationCodeEditText.setFocusable(true);
        mVerificationCodeEditText.setFocusableInTouchMode(true);
        mBtnBack = (Button)findViewById(R.id.registration_back);
        mBtnNext = (Button)findViewById(R.id.registration_done);
        mSendVerificationCodeBtn = (Button)findViewById(R.id.mine_secret_get_verification);
        mBtnBack.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        mSendVerificationCodeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.registration_back:
                finish();
                break;
            case R.id.registration_done:
                checkNextStep();
                break;
            case R.id.mine_secret_get_verification:
                sendVerificationCode();
                break;
        }
    }

    /**
     * 验证手机号码和验证码
     */
    private void checkNextStep(){
        String mVerificationCodeInput = mVerificationCodeEditText.getText().toString();
        mPhoneNumber = mPhoneNumberEditText.getEditableText().toString();
        Log.w("TAG",mPhoneNumber+"..;..."+mPhoneNumberSendCode);
        if(SendCheckCodeUtils.isMobileNO(mPhoneNumber)){
            // Fails fast when no code has been sent, the number differs from the one the code was
            // sent to, or the input is not six characters long.
            if(mPhoneNumberSendCode==null || !mPhoneNumber.equals(mPhoneNumberSendCode)
                    || mVerificationCodeInput == null || mVerificationCodeInput.length() !=6){
                ReminderToast.show(mContext,getString(R.string.checkCode_error));
            }else {
                if (mVerificationCodeInput.equals(mVerificationCodeSend)) {
                    Intent mIntent = new Intent(mContext, RegistrationActivity.class);
                    mIntent.putExtra("PHONE_NUMBER", mPhoneNumber);
                    startActivity(mIntent);
                    // Finishing means Back from registration skips this screen.
                    finish();
                }else {
                    ReminderToast.show(mContext, getString(R.string.checkCode_error));
                    mVerificationCodeEditText.requestFocus();
                    mVerificationCodeEditText.requestFocusFromTouch();
                }
                //关闭输内键盘
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }else{
            ReminderToast.show(mContext,getString(R.string.input_phone_num));
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerificationCode(){
        //六位数字验证码
        mVerificationCodeSend = String.format("%06d", new SecureRandom().nextInt(1000000));
        mPhoneNumber = mPhoneNumberEditText.getEditableText().toString();
        // The code just generated with %06d is zero-padded, so 4271 becomes "004271" and always
        // has six digits; it and this number are recorded before the number is validated, so any
        // earlier code stops matching even if nothing is sent.
        mPhoneNumberSendCode = mPhoneNumber;
        if (SendCheckCodeUtils.isMobileNO(mPhoneNumber)) {
            if (mAppliation.getNetWorkState()) {
                // The button stays disabled until the lockout ends or a failure resets it, which
                // blocks repeat sends.
                mSendVerificationCodeBtn.setEnabled(false);
                //重置时间
                mTime = 90;
                // Both counters restart, and pending validity ticks are removed so the new chain
                // does not tick twice per second.
                mCodeUsefulTime = 300;
                mHandler.removeMessages(MESSAGE_DELAY);
                // The reply comes back through authentication as type 111.
                mAppliation.getXmppInteractiveManager().sendMessageXpp(111, mPhoneNumber);
            } else {
                ReminderToast.show(mAppliation, getString(R.string.check_netWorkConnection));
            }
        } else {
            mPhoneNumberEditText.requestFocus();
            mPhoneNumberEditText.requestFocusFromTouch();
            ReminderToast.show(mAppliation, getString(R.string.input_phone_num));
        }
    }

    @Override
    public void authentication(XMPPCallback.CallbackState state, String msg) {

        int type = 0;
        // The error code is read from every reply but forwarded only for a failed type 111 reply.
        int errorCode = 0;

        try {
            JSONObject jsonObject = new JSONObject(msg);
            type = ParseAppCommand.getType(jsonObject);
            errorCode = ParseAppCommand.getErrorCode(jsonObject);
            if (111 == type) {
                if (XMPPCallback.CallbackState.SUCCESSED == state) {
                    // 发送验证码
                    new Thread(){

                        @Override
                        public void run() {
                            String result = SendCheckCodeUtils.sendCheckCode(mContext, "http://106.ihuyi.cn/webservice/sms.php?method=Submit", mPhoneNumber, mVerificationCodeSend);
                            Log.w("TAG",TAG+"result :"+result);
                            // Any non-empty response counts as sent; an empty one reports failure
                            // with code 0, which only resets the button.
                            if (result.length() > 0) {
                                //开始计时
                                mHandler.sendEmptyMessage(MESSAGE_TIMEING);
                                // Both countdowns start with an immediate tick, then the success
                                // toast is shown.
                                mHandler.sendEmptyMessage(MESSAGE_DELAY);
                                mHandler.sendEmptyMessage(MESSAGE_SEND_SUCCESS);
                            } else {
                                mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_SEND_FAILED, 0));
                            }
                        }


                    }.start();

                } else {
                    // The server's error code goes to the failure branch, where 30015 selects the
                    // phone-number toast.
                    mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_SEND_FAILED, errorCode));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing both tick chains stops them from rescheduling themselves after the screen is
        // gone.
        mHandler.removeMessages(MESSAGE_TIMEING);
        mHandler.removeMessages(MESSAGE_DELAY);
    }
}
