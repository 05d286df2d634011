/*
 * Registers Glide's OkHttp integration, so GlideUrl loads into an InputStream go through one
 * OkHttp client instead of Glide's default network stack.
 */
package com.selrenex.box.http;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public class MyOkHttpGlideModule extends AppGlideModule {

  @Override public void registerComponents(Context context, Glide glide, Registry registry) {

      OkHttpClient okHttpClient = new OkHttpClient.Builder()
              .build();

      // Caps this client's dispatcher at three concurrent asynchronous calls. Further calls wait
      // in its queue until one finishes.
      okHttpClient.dispatcher().setMaxRequests(3);

      Log.d("glidelog", "registerComponents");

      registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
  }
}
