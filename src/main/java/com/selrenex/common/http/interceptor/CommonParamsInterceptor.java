package com.selrenex.common.http.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the query parameter every request of the app carries, devtype=android, unless the
 * request names its own.
 */
public class CommonParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.url().queryParameter("devtype") != null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder().addQueryParameter("devtype", "android").build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
