package com.elrivia.module_common.core.net.request;

import com.elrivia.module_common.core.net.core.ApiCookie;
import com.elrivia.module_common.core.net.core.convert.ConverterFactories;
import com.elrivia.module_common.utils.SslHelper;

import http.HttpClient;
import app.network.NetworkConfigBuilder;
import interceptor.ParamsInterceptor;
import interceptor.ProgressInterceptor;
import callback.ProgressListener;
import urls.UrlConfig;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Fluent base for a request. R is the concrete subclass, so each setter casts this to R and keeps
 * a chain typed as that subclass.
 */
public abstract class BaseRequest2<R extends BaseRequest2> {

    protected String url;
    protected Retrofit retrofit;

    protected NetworkConfigBuilder baseUrl;

    //超时设置，单位ms
    protected long connectTimeout = 5000;
    protected long readTimeout = 5000;
    protected long writeTimeout = 5000;

    protected List<Interceptor> interceptors = new ArrayList<>();//拦截器
    protected List<Interceptor> networkInterceptors = new ArrayList<>();//拦截器
    protected ProgressListener interceptorProvider;
    protected Object tag;

    /**
     * A null argument leaves the earlier url in place. A non-null url makes buildRetrofit build a
     * separate Retrofit instead of reusing the shared builder.
     */
    public R setBaseUrl(String baseUrl) {
        if (baseUrl != null) {
            this.url = baseUrl;
        }
        return (R) this;
    }

    /**
     * Null is ignored. Interceptors are applied in the order they were added, before the params
     * interceptor.
     */
    public R addInterceptor(Interceptor interceptor) {
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
        return (R) this;
    }

    public R addNetworkInterceptor(Interceptor interceptor) {
        if (interceptor != null) {
            networkInterceptors.add(interceptor);
        }
        return (R) this;
    }

    /**
     * Zero or negative values are stored but skipped by buildRetrofit, so the client keeps its
     * existing timeout.
     */
    public R setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return (R) this;
    }

    public R setTag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return (R) this;
    }

    public R setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
        return (R) this;
    }

    /**
     * Fills every unset option on the shared config with a default and writes it back, so
     * buildRetrofit reads the same objects. This must run before buildRetrofit, which reads
     * baseUrl without a null check.
     */
    protected void configureClient() {
        //公共参数
        baseUrl = HttpClient.getConfigBuilder();
        if (baseUrl.getBaseUrl() == null) {
            baseUrl.setBaseUrl(UrlConfig.defaultBaseUrl());
        }
        HttpClient.getRetrofitBuilder().baseUrl(baseUrl.getBaseUrl());


        //region gson
        if (baseUrl.getConverterFactory() == null) {
            baseUrl.setConverterFactory(ConverterFactories.defaultFactory());
        }
        HttpClient.getRetrofitBuilder().addConverterFactory(baseUrl.getConverterFactory());
        //endregion

        //region cookie
        if (baseUrl.isCookieEnabled() && baseUrl.getCookieManager() == null) {
            baseUrl.setCookieManager(new ApiCookie(HttpClient.getCookieStore()));
        }

        if (baseUrl.isCookieEnabled()) {
            HttpClient.getClientBuilder().cookieJar(baseUrl.getCookieManager());
        }
        //endregion

        //region callAdapter

        if (baseUrl.getCallAdapterFactory() == null) {
            //RxJava3CallAdapterFactory
            baseUrl.setCallAdapterFactory(RxJava3CallAdapterFactory.create());
        }

        HttpClient.getRetrofitBuilder().addCallAdapterFactory(baseUrl.getCallAdapterFactory());
        //endregion

        //region callFactory
        if (baseUrl.getCallFactory() != null) {
            HttpClient.getRetrofitBuilder().callFactory(baseUrl.getCallFactory());
        }
        //endregion

        //region https
        if (baseUrl.getHostnameVerifier() == null) {
            // The default verifier is bound to the base url known at this point. buildRetrofit
            // replaces it when a per-request url is set.
            baseUrl.setHostnameVerifier(new SslHelper.BaseUrlVerifier(baseUrl.getBaseUrl()));
        }
        HttpClient.getClientBuilder().hostnameVerifier(baseUrl.getHostnameVerifier());

        // The socket factory is handed to the client together with the platform trust manager
        // below, as OkHttp takes them as a pair.
        if (baseUrl.getSslSocketFactory() == null) {
            baseUrl.setSslSocketFactory(SslHelper.createSocketFactory(null, null, null));
        }

        //获得证书信任管理器，对服务器证书进行校验
        HttpClient.getClientBuilder().sslSocketFactory(
                baseUrl.getSslSocketFactory(),
                systemTrustManager()
        );
        //endregion

        //region connectionPool
        if (baseUrl.getConnectionPool() == null)
            baseUrl.setConnectionPool(new ConnectionPool(5, 8, TimeUnit.SECONDS));

        // The default pool keeps at most 5 idle connections, each alive for 8 seconds.
        HttpClient.getClientBuilder().connectionPool(baseUrl.getConnectionPool());

        //endregion

        HttpClient.getClientBuilder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS);



    }

    /**
     * 系统默认的证书信任管理器
     */
    private static X509TrustManager systemTrustManager() {
        // Returns the first X509 trust manager for the default algorithm. A null key store makes
        // the factory use the platform's default trusted certificates. Throws
        // IllegalStateException when the factory fails or has no X509 manager.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * 拼接完参数后，在这里创建retrofit.
     */
    protected void buildRetrofit(Map<String, Object> params) {
        // Starts from a copy of the shared client's builder, so per-request interceptors and
        // timeouts do not change the shared client.
        OkHttpClient.Builder builder = HttpClient.getClient().newBuilder();
        if (!interceptors.isEmpty()) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        if (!networkInterceptors.isEmpty()) {
            for (Interceptor interceptor : networkInterceptors) {
                builder.addNetworkInterceptor(interceptor);
            }
        }

        // Added after the caller's interceptors and carries this call's params map.
        builder.addInterceptor(new ParamsInterceptor(params));
        if (interceptorProvider != null) {
            builder.addNetworkInterceptor(new ProgressInterceptor(interceptorProvider));
        }

        //超时时间
        if (connectTimeout > 0) {
            builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        }

        if (readTimeout > 0) {

            builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        }

        if (writeTimeout > 0) {

            builder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        }

        // With a per-request url, a fresh Retrofit reuses the config's converter, call adapter and
        // call factory. Without one, the shared builder is reused with this client.
        if (url != null) {
            Retrofit.Builder b = new Retrofit.Builder();
            b.baseUrl(url);

            if (baseUrl.getConverterFactory() != null) {
                b.addConverterFactory(baseUrl.getConverterFactory());
            }

            if (baseUrl.getCallAdapterFactory() != null) {
                b.addCallAdapterFactory(baseUrl.getCallAdapterFactory());
            }

            if (baseUrl.getCallFactory() != null) {
                b.callFactory(baseUrl.getCallFactory());
            }
            // The hostname verifier follows the per-request url rather than the config base url.
            builder.hostnameVerifier(new SslHelper.BaseUrlVerifier(url));

            b.client(builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)).build());

            retrofit = b.build();
        } else {
            // The shared builder keeps this client until the next call sets another one.
            retrofit = HttpClient.getRetrofitBuilder()
                    .client(builder.build())
                    .build();
        }

    }

    public String getBaseUrl() {
        return url;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * 获取父类的第一个泛型参数；有多个泛型参数时，第一个必须带泛型，取其第一个泛型参数；
     * 只有一个泛型参数且带泛型时，同样取其第一个泛型参数
     *
     * @return 表示要解析的实体类型
     */
    protected <T> Type resolveEntityType(T t) {
        // t's class must directly extend a parameterized type, or the cast throws
        // ClassCastException. Foo<User> gives User, Foo<Result<User>> gives User, and
        // Foo<Result<User>, X> gives User. Foo<User, X> throws IllegalStateException.
        Type type;
        Type[] genType = ((ParameterizedType) t.getClass().getGenericSuperclass()).getActualTypeArguments();
        type = genType[0];
        if (genType.length > 1) {
            if (!(type instanceof ParameterizedType)) {
                throw new IllegalStateException("没有填写泛型参数");
            }

            type = ((ParameterizedType) type).getActualTypeArguments()[0];
        } else {
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return type;
    }


    protected <T> Type resolveType(T t) {
        Type type;
        // Unlike resolveEntityType, a single argument is returned as is, so Foo<Result<User>>
        // gives Result<User>. With two or more arguments, the first must be parameterized.
        Type[] genType = ((ParameterizedType) t.getClass().getGenericSuperclass()).getActualTypeArguments();
        type = genType[0];
        if (genType.length > 1) {
            if (!(type instanceof ParameterizedType)) {
                throw new IllegalStateException("没有填写泛型参数");
            }

            type = ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return type;
    }


    public long getReadTimeout() {
        return readTimeout;
    }
}
