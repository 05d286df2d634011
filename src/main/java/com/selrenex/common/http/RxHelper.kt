package com.selrenex.common.http

import com.selrenex.common.http.interceptor.BaiduApiException
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Turns a reply into its text, or into the failure its server reports, on an io thread; the
 * subscriber runs on the main thread. Each check has a second, typed form for the callers that
 * name the result type (handleResultNew<String>()).
 */
@Suppress("UNCHECKED_CAST")
object RxHelper {
    /** The reply's text as it is. */
    @JvmStatic
    fun handleResult(): ObservableTransformer<ResponseBody, String> = transformer { it }

    /** Account server: {"code":200,...} passes whole; another code fails as ApiException(code, msg). */
    @JvmStatic
    fun handleResultNew(): ObservableTransformer<ResponseBody, String> = transformer {
        val json = JSONObject(it)
        val code = json.optString("code")
        if (code != "200") throw ApiException(code, json.optString("msg"))
        it
    }

    /** The box's reply: {"error":0,...} passes whole; another error fails as ApiException(error, info). */
    @JvmStatic
    fun handleResultMftpHttp(): ObservableTransformer<ResponseBody, String> = transformer { boxChecked(it) }

    /** The box's reply to a task: another error than 0 fails as ApiException("res_err", error). */
    @JvmStatic
    fun handleResultMftpTaskHttp(): ObservableTransformer<ResponseBody, String> = transformer {
        val error = JSONObject(it).optInt("error")
        if (error != 0) throw ApiException("res_err", error.toString())
        it
    }

    /** Baidu netdisk: {"errno":0,...} passes whole; another errno fails as BaiduApiException(errno, errmsg). */
    @JvmStatic
    fun handleBaiduResult(): ObservableTransformer<ResponseBody, String> = transformer { baiduChecked(it) }

    /** The box's Baidu service: the box's error first, then Baidu's errno. */
    @JvmStatic
    fun handleResultBaiduMftpHttp(): ObservableTransformer<ResponseBody, String> =
        transformer { baiduChecked(boxChecked(it)) }

    @JvmStatic @JvmName("handleResultOf")
    fun <T : String?> handleResult(): ObservableTransformer<ResponseBody, T> =
        handleResult() as ObservableTransformer<ResponseBody, T>

    @JvmStatic @JvmName("handleResultNewOf")
    fun <T : String?> handleResultNew(): ObservableTransformer<ResponseBody, T> =
        handleResultNew() as ObservableTransformer<ResponseBody, T>

    @JvmStatic @JvmName("handleResultMftpHttpOf")
    fun <T : String?> handleResultMftpHttp(): ObservableTransformer<ResponseBody, T> =
        handleResultMftpHttp() as ObservableTransformer<ResponseBody, T>

    @JvmStatic @JvmName("handleResultMftpTaskHttpOf")
    fun <T : String?> handleResultMftpTaskHttp(): ObservableTransformer<ResponseBody, T> =
        handleResultMftpTaskHttp() as ObservableTransformer<ResponseBody, T>

    private fun boxChecked(text: String): String {
        val json = JSONObject(text)
        val error = json.optInt("error")
        if (error != 0) throw ApiException(error.toString(), json.optString("info"))
        return text
    }

    private fun baiduChecked(text: String): String {
        val json = JSONObject(text)
        val errno = json.optInt(MySubscriber.BAIDU_ERRNO)
        if (errno != 0) throw BaiduApiException(errno.toString(), json.optString("errmsg"))
        return text
    }

    private fun transformer(check: (String) -> String) = ObservableTransformer<ResponseBody, String> { upstream ->
        upstream.map { body -> body.use { check(it.string()) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
