/*
 * Shows the user's avatar from a JSON response whose "data" field holds the image as Base64. The
 * bytes are decoded to a bitmap, which Glide loads into the header image, cropped to a circle,
 * with the default head drawable as placeholder. Errors leave the current image as it is.
 */
package com.selrenex.box.ui.main.fragment

import android.graphics.BitmapFactory
import android.util.Base64

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonObject
import com.selrenex.box.R
import com.selrenex.box.tools.GsonUtils
import com.selrenex.common.http.MySubscriber

import io.reactivex.disposables.CompositeDisposable

class UserAvatarSubscriber internal constructor(
    private val fragment: MainFragment, activity: FragmentActivity, disposable: CompositeDisposable
) : MySubscriber<String>(activity, disposable) {
    override fun onComplete() {
    }

    override fun _onError(code: String?, msg: String?) {
    }

    override fun _onNext(t: String) {
        val result = GsonUtils.fromJson(t, JsonObject::class.java)
        val imgByte = Base64.decode(result.get("data").asString, Base64.NO_WRAP)
        // decodeByteArray returns null if the bytes are not a supported image format.
        val imgBitmap = BitmapFactory.decodeByteArray(imgByte, 0, imgByte.size)
        Glide.with(fragment.mContext).asBitmap().load(imgBitmap).apply(
            RequestOptions()
                .placeholder(R.drawable.ic_default_head)
                .circleCrop()
        ).into(fragment.mBinding.imgHead)

    }
}
