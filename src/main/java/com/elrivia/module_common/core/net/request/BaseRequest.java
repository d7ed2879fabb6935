/*
 * Holds the options for one HTTP call and turns them into a Retrofit service when it is sent.
 * Callers chain setters, then call observe or execute. Both run configureClient, which fills and
 * applies the shared HttpClient config, and then buildRetrofit, which builds a per-request OkHttp
 * client and Retrofit and creates apiService. They then hand off to the subclass's
 * createObservable or subscribeTo. Params, retry settings, timeouts, interceptors and the base URL
 * belong to the instance, while the config builder, Retrofit builder and client builder come from
 * HttpClient and are shared by all requests. resolveType and resolveEntityType read the response
 * type from a callback's generic superclass.
 */
package com.elrivia.module_common.core.net.request;

import android.text.TextUtils;

import app.api.ApiUrls;
import app.network.NetConfig;
import app.network.NetworkConfigBuilder;

import com.elrivia.module_common.core.net.core.ApiCookie;
import com.elrivia.module_common.core.net.core.convert.ConverterFactories;
import com.elrivia.module_common.core.net.core.func.GsonBodyConverter;
import com.elrivia.module_common.core.net.core.func.RetryFunction;
import com.elrivia.module_common.utils.SslHelper;

import service.ApiService;

import callback.ProgressListener;
import callback.RequestCallback;

import interceptor.ParamsInterceptor;
import interceptor.ProgressInterceptor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import http.HttpClient;
import http.HttpConfig;

import urls.UrlConfig;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * des:基本的请求类,用于扩展自己的请求方式
 *
 * Fluent base for a request. R is the concrete subclass, so each setter casts this to R and keeps
 * a chain typed as that subclass.
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {

    /**
     * Stays "" unless the constructor gets a non-empty URL; subclasses append their query string
     * to it before sending.
     */
    protected String url = "";
    /**
     * Keeps insertion order; a repeated key replaces the value but keeps its first position.
     */
    protected Map<String, Object> params = new LinkedHashMap<>();

    /**
     * Zero or negative means the config default is used; buildRetrofit swaps it in.
     */
    protected int retryCount;
    protected int retryDelay;
    /**
     * Null until buildRetrofit runs; every subclass's createObservable calls it, so it must come
     * after buildRetrofit.
     */
    protected ApiService apiService;


    public BaseRequest() {
    }

    public BaseRequest(String url) {
        if (!TextUtils.isEmpty(url)) {
            this.url = url;
        }
    }


    @SuppressWarnings("unchecked")
    public R addParam(String key, Object value) {
        // A null key or value is dropped without error rather than stored.
        if (key != null && value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R addParams(Map<String, Object> params) {
        // The entries are copied into this request's own map; a null map is ignored.
        if (params != null) {
            this.params.putAll(params);
        }
        return (R) this;
    }

    /**
     * 异常重试机制
     */
    @SuppressWarnings("unchecked")
    public R setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    /**
     * 异常重试机制
     *
     * @param retryDelay         重试间隔时间
     */
    @SuppressWarnings("unchecked")
    public R setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
        return (R) this;
    }


    /**
     * Writes the static HttpConfig.timeout, so it changes a value shared by every request;
     * createRetrofit reads the per-request connect, read and write timeouts instead.
     */
    public R setTimeout(int millis) {
        HttpConfig.timeout = millis;
        return (R) this;
    }


    @SuppressWarnings("unchecked")
    protected void buildRetrofit(Map<String, Object> pairs) {
        // createRetrofit runs first and passes params to ParamsInterceptor before the common
        // parameters and retry defaults below are added.
        createRetrofit(pairs);
        // The common parameters are put after the caller's params, so they replace caller values
        // with the same key. This happens again on every observe or execute.
        //添加通用公共参数
        params.putAll(config.getGlobalParams());
        // Example: a retryCount of 0 with a config count of 3 becomes 3, while a caller value of 2
        // is kept.
        if (retryCount <= 0)
            retryCount = config.getRetryCount();
        if (retryDelay <= 0)
            retryDelay = config.getRetryDelayMillis();

        // Needs the retrofit built by createRetrofit above.
        apiService = retrofit.create(ApiService.class);
    }

    @SuppressWarnings("unchecked")
    public R removeParam(String key) {
        // A key that is also a global parameter comes back when buildRetrofit copies the global
        // parameters in again.
        if (key != null) {
            params.remove(key);
        }
        return (R) this;
    }


    /**
     * 添加固定参数某段
     */
    public R addCommonParams(boolean toUseCommonParams) {
        if (toUseCommonParams) {
            // Entries from commonParams overwrite caller values with the same key; a later
            // addParam overwrites them back.
            params.putAll(ApiUrls.Companion.commonParams());
        }
        return (R) this;
    }



    /**
     * 获取Observable
     */
    public <T> Observable<T> observe(Type type) {
        // Order matters: buildRetrofit reads config, which configureClient sets, and
        // createObservable uses apiService, which buildRetrofit creates.
        configureClient();
        buildRetrofit(params);
        return createObservable(type);
    }


    /**
     * 异步执行
     */
    public <T> void execute(RequestCallback<T> callback) {
        // Same order as observe; subscribeTo then resolves the response type from the callback and
        // subscribes.
        configureClient();
        buildRetrofit(params);
        subscribeTo(callback);
    }


    /**
     * 创建Observable
     */
    protected abstract <T> Observable<T> createObservable(Type type);

    /**
     * 调度方法执行
     */
    protected abstract <T> void subscribeTo(RequestCallback<T> callback);



    /*
     * 转换器
     */
    protected <T> ObservableTransformer<ResponseBody, T> convertTransformer(final Type type) {

        return new ObservableTransformer<ResponseBody, T>() {

            @Override
            public ObservableSource<T> apply(Observable<ResponseBody> upstream) {
                // The call and GsonBodyConverter run on the io scheduler and results arrive on the
                // Android main thread; retryWhen comes last, so a failure at any step resubscribes
                // the whole chain, request included. retryCount and retryDelay are read when apply
                // runs, so they must be set before compose is called.
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .map(new GsonBodyConverter<T>(type))
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen(new RetryFunction(retryCount, retryDelay));
            }
        };
    }


    @SuppressWarnings("unchecked")
    public R setParams(Map<String, Object> params) {
        if (params != null) {
            // The given map is used as it is, not copied, so buildRetrofit's putAll writes the
            // common parameters into the caller's map; a map that rejects changes makes that
            // putAll throw.
            this.params = params;
        }
        return (R) this;
    }

    /**
     * Returns the live map, so changes made through it reach this request.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getRetryDelay() {
        return retryDelay;
    }

    public String getUrl() {
        return url;
    }


    /**
     * When null, createRetrofit builds from the shared HttpClient Retrofit builder; when set, it
     * builds a separate Retrofit for this request.
     */
    protected String baseUrl;
    protected Retrofit retrofit;

    /**
     * Set by configureClient and null before the first observe or execute.
     */
    protected NetworkConfigBuilder config;

    //超时设置，单位ms
    protected long connectTimeout = 5000;
    /**
     * Milliseconds; createRetrofit applies each one only when it is above zero, otherwise the
     * client builder's value stays.
     */
    protected long readTimeout = 5000;
    protected long writeTimeout = 5000;

    /**
     * Added to the per-request client ahead of ParamsInterceptor, so as application interceptors
     * they run before it.
     */
    protected List<Interceptor> interceptors = new ArrayList<>();//拦截器
    protected List<Interceptor> networkInterceptors = new ArrayList<>();//拦截器
    /**
     * When set, createRetrofit adds a ProgressInterceptor for it as a network interceptor.
     */
    protected ProgressListener progressListener;
    /**
     * Subclasses register their subscriber with RequestManager under this tag; when it is null,
     * nothing is registered.
     */
    protected Object tag;

    public R setBaseUrl(String baseUrl) {
        // A null argument is ignored, so once set the base URL can't be cleared back to null.
        if (baseUrl != null) {
            this.baseUrl = baseUrl;
        }
        return (R) this;
    }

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

    public R setConnectTimeout(int connectTimeout) {
        // Widened to long; zero or negative leaves the client builder's timeout in place.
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
     * config without a null check.
     */
    protected void configureClient() {
        //公共参数
        config = HttpClient.getConfigBuilder();
        // config is shared, so a default filled in here stays for every later request.
        if (config.getBaseUrl() == null) {
            config.setBaseUrl(UrlConfig.defaultBaseUrl());
        }
        // Puts the base URL on the shared Retrofit builder, which is used when the request has no
        // baseUrl of its own.
        HttpClient.getRetrofitBuilder().baseUrl(config.getBaseUrl());


        //region gson
        if (config.getConverterFactory() == null) {
            config.setConverterFactory(ConverterFactories.defaultFactory());
        }
        HttpClient.getRetrofitBuilder().addConverterFactory(config.getConverterFactory());
        //endregion

        //region cookie
        if (config.isCookieEnabled() && config.getCookieManager() == null) {
            // Created once from HttpClient's cookie store and then kept on config.
            config.setCookieManager(new ApiCookie(HttpClient.getCookieStore()));
        }

        if (config.isCookieEnabled()) {
            HttpClient.getClientBuilder().cookieJar(config.getCookieManager());
        }
        //endregion

        //region callAdapter

        if (config.getCallAdapterFactory() == null) {
            //RxJava3CallAdapterFactory
            config.setCallAdapterFactory(RxJava3CallAdapterFactory.create());
        }

        HttpClient.getRetrofitBuilder().addCallAdapterFactory(config.getCallAdapterFactory());
        //endregion

        //region callFactory
        if (config.getCallFactory() != null) {
            HttpClient.getRetrofitBuilder().callFactory(config.getCallFactory());
        }
        //endregion

        //region https
        if (config.getHostnameVerifier() == null) {
            // The default verifier is built from config's base URL; createRetrofit uses one for
            // the request's own baseUrl when that is set.
            config.setHostnameVerifier(new SslHelper.BaseUrlVerifier(config.getBaseUrl()));
        }
        HttpClient.getClientBuilder().hostnameVerifier(config.getHostnameVerifier());

        if (config.getSslSocketFactory() == null) {
            config.setSslSocketFactory(SslHelper.createSocketFactory(null, null, null));
        }

        //获得证书信任管理器，对服务器证书进行校验
        HttpClient.getClientBuilder().sslSocketFactory(
                config.getSslSocketFactory(),
                systemTrustManager()
        );
        //endregion

        //region connectionPool
        if (config.getConnectionPool() == null)
            config.setConnectionPool(new ConnectionPool(5, 8, TimeUnit.SECONDS));

        // The default pool keeps up to 5 idle connections, each for 8 seconds.
        HttpClient.getClientBuilder().connectionPool(config.getConnectionPool());

        //endregion

        HttpClient.getClientBuilder()
                .readTimeout(NetConfig.DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(NetConfig.DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(NetConfig.DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);



    }

    /**
     * 系统默认的证书信任管理器
     */
    private static X509TrustManager systemTrustManager() {
        // A TrustManagerFactory initialized with a null KeyStore uses the platform's default trust
        // store; OkHttp needs this X509TrustManager to go with the socket factory.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The first X509 manager found is returned; if there is none, the loop ends and the
            // exception below is thrown.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Security failures are rethrown unchecked, so configureClient stops with an
            // exception.
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * 拼接完参数后，在这里创建retrofit.
     */
    protected void createRetrofit(Map<String, Object> params) {
        // newBuilder starts from the shared client's settings; the interceptors and timeouts added
        // below change only this copy.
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

        builder.addInterceptor(new ParamsInterceptor(params));
        if (progressListener != null) {
            builder.addNetworkInterceptor(new ProgressInterceptor(progressListener));
        }

        //超时时间
        if (connectTimeout > 0) {
            // Example: setConnectTimeout(3000) gives 3 seconds here; the default 5000 gives 5
            // seconds.
            builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        }

        if (readTimeout > 0) {

            builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        }

        if (writeTimeout > 0) {

            builder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        }

        if (baseUrl != null) {
            // A fresh builder: only config's converter, call-adapter and call factories carry over
            // from the shared setup.
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(baseUrl);

            if (config.getConverterFactory() != null) {
                retrofitBuilder.addConverterFactory(config.getConverterFactory());
            }

            if (config.getCallAdapterFactory() != null) {
                retrofitBuilder.addCallAdapterFactory(config.getCallAdapterFactory());
            }

            if (config.getCallFactory() != null) {
                retrofitBuilder.callFactory(config.getCallFactory());
            }
            // Host checks follow this request's base URL rather than config's.
            builder.hostnameVerifier(new SslHelper.BaseUrlVerifier(baseUrl));

            // The logging interceptor is added last, after ParamsInterceptor, and only on this
            // branch.
            retrofitBuilder.client(builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)).build());

            retrofit = retrofitBuilder.build();
        } else {
            // Sets the client on the shared builder, where it stays until the next request without
            // a baseUrl replaces it.
            retrofit = HttpClient.getRetrofitBuilder()
                    .client(builder.build())
                    .build();
        }

    }

    public String getBaseUrl() {
        return baseUrl;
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
        Type type;
        // Reads the generic superclass, not implemented interfaces, so t must be an instance of a
        // subclass of a parameterized class, otherwise the cast throws ClassCastException.
        Type[] genType = ((ParameterizedType) t.getClass().getGenericSuperclass()).getActualTypeArguments();
        type = genType[0];
        // Examples: Base<List<User>> gives User, Base<Resp<User>, X> gives User, and Base<User, X>
        // throws because User has no type argument.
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
        // Unlike resolveEntityType, a single argument is returned whole: Base<List<User>> gives
        // List<User>, while Base<Resp<User>, X> still gives User.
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
