/*
 * Base RxJava 2 observer that hands each result straight through and turns any failure into a
 * status string plus a readable message. onSubscribe registers the subscription with an optional
 * CompositeDisposable so its owner can dispose of it together with others. onNext forwards to
 * _onNext, and onError picks a status by the Throwable's type and calls _onError once. Subclasses
 * implement _onNext and _onError, and also onComplete, which this class does not define.
 */
package com.selrenex.common.http;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.selrenex.common.http.interceptor.BaiduApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Subscriber基类,统一处理请求错误
 */

public abstract class MySubscriber<T> implements Observer<T> {
    /**
     * 连接异常
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * 约定异常
     */
    private static final String RESPONSE_ERROR = "res_err"; // 相应错误 (状态码 错误)
    /**
     * These status strings are matched by the string switch in onError, which compares with
     * equals, so the exact text matters.
     */
    private static final String CUR_REQUEST_ERROR = "900000"; // 相应错误 (状态码 错误)
    private static final String CONNECT_ERROR = "CUR_47"; // 连接失败
    private static final String PARSE_ERROR = "CUR_46";// 解析数据失败
    private static final String INTENT_ERROR = "CUR_45"; // 网络异常
    private static final String UNKNOW_ERROR = "UNK_1"; // 未知错误

    /**
     * 百度接口返回的错误码
     */
    public static final String BAIDU_ERRNO = "errno";


    private Context mContext;
    private boolean isShowDialog;//是否显示Dialog
    private String dialogMsg = "加载中...";//Dialog提示内容
    private CompositeDisposable mCompositeDisposable;


    public MySubscriber(Context context) {
        this.mContext = context;
    }

    public MySubscriber(Context context, CompositeDisposable compositeDisposable) {
        this.mContext = context;
        this.mCompositeDisposable = compositeDisposable;
    }

    public MySubscriber(CompositeDisposable compositeDisposable) {
        this.mCompositeDisposable = compositeDisposable;
    }

    /**
     * Only this constructor sets isShowDialog, and it replaces the default "加载中..." message; the
     * constructors without a Context leave mContext null.
     */
    public MySubscriber(Context context, CompositeDisposable compositeDisposable, String dialogMsg) {
        this.mContext = context;
        this.mCompositeDisposable = compositeDisposable;
        this.isShowDialog = true;
        this.dialogMsg = dialogMsg;
    }

    public MySubscriber() {
    }

    @Override
    public void onError(Throwable e) {
        // Every HTTP status code ends in the same INTENT_ERROR callback below; for example, both a
        // 404 and a 503 report "服务器连接失败".
        if (e instanceof HttpException) {//HTTP错误
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            switch (code) {
                case BAD_GATEWAY:
                    break;
                case INTERNAL_SERVER_ERROR:
                    break;
                case NOT_FOUND:
                    break;
                case REQUEST_TIMEOUT:
                    break;
                case GATEWAY_TIMEOUT:
                    break;
                case FORBIDDEN:
                    break;
                case UNAUTHORIZED:
                    break;
                case SERVICE_UNAVAILABLE:
                    break;
                default:
                    break;
            }
            _onError(INTENT_ERROR, "服务器连接失败");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {//解析错误
            // Gson, org.json and java.text parse failures all map to PARSE_ERROR (CUR_46).
            _onError(PARSE_ERROR, "解析错误");
        } else if (e instanceof ConnectException) {//连接失败
            // Only ConnectException is matched here; other I/O failures, such as a
            // SocketTimeoutException, fall through to the UNKNOW_ERROR branch.
            _onError(CONNECT_ERROR, "网络连接失败");
        } else if (e instanceof ApiException) {
            // Server business errors keep their own status; each case passes the exception's
            // status and message on unchanged, including statuses outside the two named constants.
            ApiException serverException = (ApiException) e;
            switch (serverException.getStatus()) {
                case RESPONSE_ERROR:
                    _onError(RESPONSE_ERROR, serverException.getMsg());
                    break;
                case CUR_REQUEST_ERROR:
                    _onError(CUR_REQUEST_ERROR, serverException.getMsg());
                    break;
                default:
                    _onError(serverException.getStatus(), serverException.getMsg());
            }
        } else if (e instanceof BaiduApiException) {
            // Baidu API errors are also passed on with their own status and message.
            BaiduApiException serverException = (BaiduApiException) e;
            _onError(serverException.getStatus(), serverException.getMsg());
        } else {
            // Any other Throwable is reported as UNK_1 with a generic message.
            _onError(UNKNOW_ERROR, "请求异常");
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // When no CompositeDisposable was given, this class keeps no reference to the Disposable.
        if (mCompositeDisposable != null)
            mCompositeDisposable.add(d);
    }

    @Override
    public void onNext(final T t) {
        _onNext(t);
    }

    protected abstract void _onNext(T t);

    /**
     * @param status 规范使用之后以（CUR_ + 例如 40）
     * @param msg    规范使用之后 参考："格式错误"
     */
    protected abstract void _onError(String status, String msg);
}
