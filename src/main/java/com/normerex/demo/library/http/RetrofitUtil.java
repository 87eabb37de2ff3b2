/*
 * Keeps one Retrofit instance for the process. init or the first getRetrofit call builds it with
 * an OkHttp client that has 30-second timeouts, a request filter interceptor, body logging on
 * debuggable builds, retry on connection failure and, when storage allows, a disk cache. Responses
 * convert through CustomGsonConverterFactory, and calls may return RxJava 2 types. The base URL
 * comes from whichever call creates the instance first; later init calls with another URL change
 * nothing.
 */
package com.normerex.demo.library.http;

import android.content.pm.ApplicationInfo;
import android.os.Environment;

import com.normerex.demo.framework.BaseApplication;
import com.normerex.demo.library.Config;
import com.normerex.demo.library.R;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * retrofit 工具类（单例模式）
 */
public class RetrofitUtil {
    public static final int HTTP_REQUEST_TIMEOUT = 30;//超时时间单位：秒
    private OkHttpClient mOkHttpClient;
    private Retrofit mRetrofit;
    private static RetrofitUtil instance;//单例

    public static void init(String baseUrl) {
        if (instance == null) {
            instance = new RetrofitUtil(baseUrl);
        }
    }

    public static Retrofit getRetrofit() {
        if (instance == null) {
            // Falls back to the configured API server URL when nothing called init first.
            init(Config.Instance.getApiServerUrl());
        }

        return instance.mRetrofit;
    }

    private RetrofitUtil(String baseUrl) {
        if (mRetrofit == null) {
            mOkHttpClient = getHttpClient();
            mRetrofit = new Retrofit.Builder().client(mOkHttpClient)
                    .addConverterFactory(CustomGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(baseUrl)
                    .build();
        }
    }

    private OkHttpClient getHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(HTTP_REQUEST_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(HTTP_REQUEST_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(HTTP_REQUEST_TIMEOUT, TimeUnit.SECONDS);
        // A network interceptor runs only for requests that reach the network, not for responses
        // served from the cache.
        builder.addNetworkInterceptor(new RequestFilterInterceptor());
        // BODY level logs full headers and bodies of every call, so it is added only to debuggable builds.
        if ((BaseApplication.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        }
        builder.retryOnConnectionFailure(true);

        // 设置缓存配置
        Cache cache = getCache();
        // Without a cache the client still works; it just stores no responses.
        if (cache != null) {
            builder.cache(cache);
        }

        return builder.build();
    }

    /**
     * 获取缓存
     *
     * @return Cache
     */
    private Cache getCache() {
        // Both sizes are byte counts, as OkHttp's Cache takes them, read from integer resources.
        int size = BaseApplication.getAppContext().getResources().getInteger(R.integer.http_cache_size);
        int sizeMin = BaseApplication.getAppContext().getResources().getInteger(R.integer.http_cache_min_size);

        Cache cache = null;
        // Only the removed state is excluded; other states still go on, and a null external cache
        // directory then ends with no cache.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_REMOVED)) {
            File cacheDir = BaseApplication.getAppContext().getExternalCacheDir();
            // 外部存储不可用时没有缓存目录
            if (cacheDir == null) {
                return null;
            }
            String cacheDirPath = cacheDir.toString();
            String dirName = BaseApplication.getAppContext().getResources().getString(R.string.http_cache_dir);
            cacheDir = new File(cacheDirPath, dirName);
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            long availableSize = getUsableSpace(cacheDir);
            // Example with made-up sizes of 10 MB and 5 MB: 8 MB free gives a 5 MB cache, 3 MB
            // free gives none, and exactly 10 MB free also gives 5 MB because both tests are
            // strict.
            if (availableSize > size) {
                cache = new Cache(cacheDir, size);
            } else if (availableSize > sizeMin) {
                cache = new Cache(cacheDir, sizeMin);
            }
        }
        return cache;
    }

    private long getUsableSpace(File cacheDir) {
        // Bytes this app can use on the directory's volume, which may be less than the volume's
        // total free space.
        return cacheDir.getUsableSpace();
    }
}
