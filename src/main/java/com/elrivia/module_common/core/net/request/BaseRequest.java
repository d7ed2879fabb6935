package com.elrivia.module_common.core.net.request;

import android.text.TextUtils;

import app.api.ApiUrls;
import app.network.NetworkConfigBuilder;

import com.elrivia.module_common.core.net.core.func.GsonBodyConverter;
import com.elrivia.module_common.core.net.core.func.RetryFunction;

import service.ApiService;

import callback.RequestCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import http.HttpConfig;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * des:基本的请求类,用于扩展自己的请求方式
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> extends BaseRequest2<R> {

    /**
     * Stays "" when the constructor gets null or an empty string.
     */
    protected String url2 = "";
    /**
     * Keeps insertion order. addParam drops null keys and values; addParams and setParams do not
     * filter.
     */
    protected Map<String, Object> params = new LinkedHashMap<>();

    /**
     * Zero or negative means the config default is used, filled in by buildRetrofit.
     */
    protected int retryCount;
    protected int retryDelay;
    protected ApiService apiService;


    public BaseRequest() {
    }

    public BaseRequest(String url2) {
        if (!TextUtils.isEmpty(url2)) {
            this.url2 = url2;
        }
    }


    @SuppressWarnings("unchecked")
    public R addParam(String key, Object value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R addParams(Map<String, Object> params) {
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
     * Writes the static HttpConfig.timeout, affecting every request built afterwards.
     */
    public R setTimeout(int millis) {
        HttpConfig.timeout = millis;
        return (R) this;
    }


    @Override
    @SuppressWarnings("unchecked")
    protected void buildRetrofit(Map<String, Object> pairs) {
        super.buildRetrofit(pairs);
        // The common parameters are put after the caller's params, so they replace caller values
        // with the same key. This happens again on every observe or execute.
        NetworkConfigBuilder config = NetworkConfigBuilder.Companion.getInstance();
        //添加通用公共参数
        params.putAll(config.getGlobalParams());
        // Only non-positive values are replaced, so setRetryCount(0) still gets the config count.
        if (retryCount <= 0)
            retryCount = config.getRetryCount();
        if (retryDelay <= 0)
            retryDelay = config.getRetryDelayMillis();

        apiService = retrofit.create(ApiService.class);
    }

    @SuppressWarnings("unchecked")
    public R removeParam(String key) {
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
            // putAll replaces caller values that share a key.
            params.putAll(ApiUrls.Companion.commonParams());
        }
        return (R) this;
    }



    /**
     * 获取Observable
     */
    public <T> Observable<T> observe(Type type) {
        // buildRetrofit must run before createObservable, because apiService and the retry
        // defaults are only set there.
        configureClient();
        buildRetrofit(params);
        return createObservable(type);
    }


    /**
     * 异步执行
     */
    public <T> void execute(RequestCallback<T> callback) {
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

        // Uses the same threading and retry as applySchedulers, but maps the body with
        // GsonBodyConverter instead of unwrapping an ApiResponse.
        return new ObservableTransformer<ResponseBody, T>() {

            @Override
            public ObservableSource<T> apply(Observable<ResponseBody> upstream) {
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
            // Keeps the caller's map itself, so later addParam calls and the common parameters
            // write into it.
            this.params = params;
        }
        return (R) this;
    }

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
        return url2;
    }
}
