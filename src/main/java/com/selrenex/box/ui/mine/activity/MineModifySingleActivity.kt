/*
 * One screen edits one of two single-text account fields, chosen by the "type" extra: 0 edits the
 * nickname and 1 edits the email. initView reads the type once, and both the title and the confirm
 * action switch on it. Any other value keeps the layout's own title and makes the confirm button
 * do nothing. Each request closes the screen when it succeeds and shows the server's message when
 * it fails, with no loading dialog and no local checks on the text.
 */
package com.selrenex.box.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityMineNicknameBinding
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper

class MineModifySingleActivity : BaseActivity<ActivityMineNicknameBinding>(){
    companion object {
        fun startAction(context: Context,type:Int) {
            val intent = Intent(context, MineModifySingleActivity::class.java)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }
    /**
     * The default of 0 means a launch without the extra edits the nickname.
     */
    var type=0
    override fun getLayoutId(): Int {
        return R.layout.activity_mine_nickname
    }

    override fun initView() {
        mBinding.ttv.isShowLine(false)
        type=intent.getIntExtra("type",0)
        // There is no else branch, so any type other than 0 or 1 leaves the title unchanged.
        when(type){
            0->{
                mBinding.ttv.setTitle("修改昵称")
            }
            1->{
                mBinding.ttv.setTitle("修改邮箱")
            }
        }
        mBinding.ttv.tvRight.visibility= View.VISIBLE
        mBinding.ttv.tvRight.text="确定"
        // This listener is set here rather than in initClick because it depends on `type`, which
        // is read just above. The text is read and trimmed at tap time.
        mBinding.ttv.tvRight.setOnClickListener {
            when(type){
                0->{
                    //修改昵称
                    modifyNick(mBinding.editInput.text.toString().trim())
                }
                1->{
                    //修改邮箱
                    modifyMail(mBinding.editInput.text.toString().trim())

                }
            }
        }
    }

    override fun handlerData() {
    }

    override fun initClick() {
        mBinding.imgDel.setOnClickListener {
            mBinding.editInput.setText("")
        }
        // The clear icon is visible only while the field is non-empty.
        mBinding.editInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isNotEmpty()) {
                    mBinding.imgDel.visibility=View.VISIBLE
                } else {
                    mBinding.imgDel.visibility=View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }
    //修改邮箱
    fun modifyMail(email: String) {
        // The trimmed text is sent as it is, even when empty. A successful change closes the
        // screen without a message, and this method does not update the email held in the
        // application object.
        HttpHelper.getDefault()
            .modifyMail(AppConfig.modifyMail, mApplication.getUserName(), "android", mApplication.token, email)
            .compose(RxHelper.handleResultNew())
            .subscribe(object :
                MySubscriber<String>(this, mCompositeDisposable) {
                override fun _onNext(t: String) {
                    finish()
                }

                override fun onComplete() {

                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@MineModifySingleActivity, msg)
                }
            })
    }
    //修改昵称
    fun modifyNick(nickName: String) {
        // This mirrors modifyMail: the nickname goes out without any checks, success finishes the
        // activity, and a failure keeps the screen open with the server's message.
        HttpHelper.getDefault()
            .modifyNick(AppConfig.modifyNick, mApplication.getUserName(), "android", mApplication.token, nickName)
            .compose(RxHelper.handleResultNew())
            .subscribe(object :
                MySubscriber<String>(this, mCompositeDisposable) {
                override fun _onNext(t: String) {
                    finish()
                }

                override fun onComplete() {

                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@MineModifySingleActivity, msg)
                }
            })
    }

}
