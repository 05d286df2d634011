/*
 * Builds one shared Retrofit client and exposes its ApiService proxy. The nested Holder class
 * creates the instance the first time getDefault reads it. The constructor sets up OkHttp with
 * 30-second timeouts, basic request logging and a request-limiting dispatcher. It then builds
 * Retrofit to turn calls into RxJava 2 observables and to convert bodies with a FastJson converter
 * factory.
 */
package com.selrenex.common.http;

import com.selrenex.common.http.converter.FastJsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpHelper {
    public ApiService apiService;
    public Retrofit retrofit;
    /**
     * Both values are milliseconds: 30 * 1000 = 30000 ms, which is why they are passed with
     * TimeUnit.MILLISECONDS below.
     */
    public static final int CONNECT_TIME_OUT = 30 * 1000; // 连接时间  毫秒
    public static final int READ_TIME_OUT = 30 * 1000; // 读取时间

    private static class Holder {
        private static HttpHelper mInstance = new HttpHelper();
    }

    private HttpHelper() {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        Dispatcher dispatcher = new Dispatcher();
        // Calls OkHttp runs asynchronously are capped at 3 per host and 10 overall; further
        // enqueued calls wait until one finishes.
        dispatcher.setMaxRequestsPerHost(3);
        dispatcher.setMaxRequests(10);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .addInterceptor(logInterceptor)            // 日志拦截器  (可以注释掉不打印日志)
                .dispatcher(dispatcher)                   // 设置最大连接数
                .build();
        // 赋值
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                // the account server, from the setting selrenex.account.url (requests give whole urls)
                .baseUrl(System.getProperty("selrenex.account.url", "http://api.cloudservice.example"))
                .build();
        // Retrofit generates a proxy that turns each annotated ApiService method into an HTTP
        // request; each @Url argument is resolved against the base URL, so an absolute URL
        // replaces it.
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * 获取单例对象
     */
    public static ApiService getDefault() {
        // Reading Holder.mInstance triggers Holder's class initialization on first use, which runs
        // the private constructor once; later calls return the same apiService.
        HttpHelper httpHelper = HttpHelper.Holder.mInstance;
        if (Holder.mInstance == null) {
            httpHelper = new HttpHelper();
        }
        return httpHelper.apiService;
    }

}
