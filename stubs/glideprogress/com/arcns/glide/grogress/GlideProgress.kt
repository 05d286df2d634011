// Stands in for com.arcns.glide.grogress (a Glide load-progress library): loadWithProgress hands
// the load on to Glide (served) and its OkHttp integration, reports the bytes read so far while
// the image downloads, then success or failure, to a GlideProgressListener on the main thread.
package com.arcns.glide.grogress

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

abstract class GlideProgressListener<T> {
    /** percentage runs from 0 to 100; total is -1 while the size is unknown. */
    abstract fun onProgress(current: Long, total: Long, percentage: Float)

    abstract fun onSuccess(resource: T?, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean)

    abstract fun onFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean)
}

fun RequestManager.loadWithProgress(
    context: Context,
    url: String,
    listener: GlideProgressListener<Drawable>
): RequestBuilder<Drawable> {
    ProgressUrl.register(context)
    val key = ProgressUrl.key(url)
    ProgressUrl.listeners[key] = { current, total ->
        val percentage = if (total > 0) current * 100f / total else 0f
        ProgressUrl.main.post { listener.onProgress(current, total, percentage) }
    }
    return load(ProgressUrl(url)).addListener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            ProgressUrl.listeners.remove(key)
            listener.onFailed(e, url, target, isFirstResource)
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            ProgressUrl.listeners.remove(key)
            listener.onSuccess(resource, url, target, dataSource, isFirstResource)
            return false
        }
    })
}

/** The model of a load with progress: fetched like a GlideUrl, through an OkHttp client that counts the bytes. */
private class ProgressUrl(val url: String) {

    companion object {
        val main = Handler(Looper.getMainLooper())
        val listeners = ConcurrentHashMap<String, (Long, Long) -> Unit>()
        private var registered = false

        /** The URL as OkHttp requests it. */
        fun key(url: String): String = GlideUrl(url).toStringUrl().let { it.toHttpUrlOrNull()?.toString() ?: it }

        @Synchronized
        fun register(context: Context) {
            if (registered) return
            val client = OkHttpClient.Builder().addNetworkInterceptor { chain ->
                val response = chain.proceed(chain.request())
                val report = listeners[chain.request().url.toString()]
                val body = response.body
                if (report == null || body == null) response
                else response.newBuilder().body(ProgressBody(body, report)).build()
            }.build()
            Glide.get(context).registry.prepend(ProgressUrl::class.java, InputStream::class.java, Factory(client))
            registered = true
        }
    }

    private class Factory(private val client: OkHttpClient) : ModelLoaderFactory<ProgressUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ProgressUrl, InputStream> {
            val loader = OkHttpUrlLoader(client)
            return object : ModelLoader<ProgressUrl, InputStream> {
                override fun buildLoadData(model: ProgressUrl, width: Int, height: Int, options: Options) =
                    loader.buildLoadData(GlideUrl(model.url), width, height, options)

                override fun handles(model: ProgressUrl) = true
            }
        }

        override fun teardown() {}
    }

    private class ProgressBody(private val body: ResponseBody, private val report: (Long, Long) -> Unit) : ResponseBody() {
        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                var read = 0L
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val n = super.read(sink, byteCount)
                    if (n > 0) read += n
                    report(read, body.contentLength())
                    return n
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()
        override fun contentLength(): Long = body.contentLength()
        override fun source(): BufferedSource = source
    }
}
