package com.elrivia.module_common.core.net.request;

import android.net.Uri;
import android.text.TextUtils;

import com.elrivia.module_common.core.net.core.func.ResponseMapper;
import com.elrivia.module_common.core.net.core.subscriber.CallbackSubscriber;
import com.elrivia.module_common.utils.ParamUtils;

import service.RequestManager;

import callback.RequestCallback;

import io.reactivex.rxjava3.core.Observable;

import http.HttpConfig;
import http.MediaTypes;

import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * des:json请求类:如:请求中body串是json格式的字符串
 */

public class JsonRequest extends ScheduledRequest<JsonRequest> {

    //body中的字符串
    protected String bodyString;

    //body 中的内容类型
    protected MediaType mediaType;

    //拼接在url后面的参数 eg:get?aa=1&bb=2
    protected StringBuilder queryBuilder = new StringBuilder();

    protected RequestBody requestBody;


    public JsonRequest(String url) {
        super(url);
    }

    /**
     * 需要拼接在url后面的参数
     */
    public JsonRequest addQuery(String key, String value) {
        if (key != null && value != null) {
            // The first query gets "?", later ones "&". For example, addQuery("a","1") then
            // addQuery("b","2") gives "?a=1&b=2". Keys and values are URL-encoded.
            if (queryBuilder.length() == 0) {
                queryBuilder.append("?");
            } else {
                queryBuilder.append("&");
            }
            queryBuilder.append(Uri.encode(key)).append("=").append(Uri.encode(value));
        }
        return this;
    }

    @Override
    public JsonRequest setTimeout(int millis) {
        // Writes the static HttpConfig.timeout, so it applies to every request built afterwards,
        // not only this one.
        HttpConfig.timeout = millis;
        return this;
    }

    public JsonRequest setTextBody(String json) {
        this.bodyString = json;
        mediaType = MediaTypes.JSON;
        // Only this setter builds requestBody at once; the other body setters leave that to
        // createObservable.
        requestBody = RequestBody.create(mediaType, json);
        return this;
    }

    public JsonRequest setPlainBody(String content) {
        this.bodyString = content;
        mediaType = MediaTypes.TEXT;
        return this;
    }

    public JsonRequest setRequestBody(RequestBody body) {
        this.requestBody = body;
        return this;
    }

    public JsonRequest setJsonArray(JSONArray body) {
        this.bodyString = body.toString();
        mediaType = MediaTypes.JSON;
        return this;
    }

    public JsonRequest setJsonObject(JSONObject body) {
        this.bodyString = body.toString();
        mediaType = MediaTypes.JSON;
        return this;
    }

    public JsonRequest setJsonString(String json) {
        this.bodyString = json;
        mediaType = MediaTypes.JSON;
        return this;
    }

    public JsonRequest setTypedBody(String content, MediaType mediaType) {
        this.bodyString = content;
        this.mediaType = mediaType;
        return this;
    }


    @Override
    protected <T> Observable<T> createObservable(Type type) {

        if (queryBuilder.length() > 0) {
            url = url + queryBuilder.toString();
        }
        // params already holds the common parameters from buildRetrofit. Without a body they are
        // posted as a form; with one, they are merged into the body below.
        if (params != null && params.size() > 0 && requestBody == null && bodyString == null) {
            return apiService.post(url, params).map(new ResponseMapper<T>(type)).compose(this.<T>applySchedulers());

        } else if (requestBody != null) { //请求带有RequestBody
            try {
                // Without a bodyString, the given RequestBody is posted unchanged.
                if (bodyString != null && !TextUtils.isEmpty(bodyString)) {
                    // A bodyString that is not a JSON object, such as an array or plain text,
                    // throws here, and the branch below posts it as it is.
                    JSONObject jsonObject = new JSONObject(bodyString);
                    jsonObject = ParamUtils.merge(jsonObject, ParamUtils.fromMap(params)); //把 params 放进body中
                    requestBody = RequestBody.create(mediaType, jsonObject.toString());
                }
                return apiService.postBody(url, requestBody).map(new ResponseMapper<T>(type)).compose(this.<T>applySchedulers());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Runs when no requestBody was set or the branch above threw. A body that is not a JSON
        // object (an array or plain text) is posted as it is, without the params.
        if (bodyString != null && mediaType != null) {
            try {
                JSONObject jsonObject = new JSONObject(bodyString);
                jsonObject = ParamUtils.merge(jsonObject, ParamUtils.fromMap(params)); //把 params 放进body中
                requestBody = RequestBody.create(mediaType, jsonObject.toString());
                return apiService.postBody(url, requestBody).map(new ResponseMapper<T>(type)).compose(this.<T>applySchedulers());
            } catch (Exception e) {
                e.printStackTrace();
                return apiService.postBody(url, RequestBody.create(mediaType, bodyString)).map(new ResponseMapper<T>(type)).compose(this.<T>applySchedulers());
            }
        }
        return apiService.post(url, params).map(new ResponseMapper<T>(type)).compose(this.<T>applySchedulers());
    }

    @Override
    protected <T> void subscribeTo(RequestCallback<T> callback) {
        CallbackSubscriber<T> subscriber = new CallbackSubscriber<>(callback);
        if (null != tag) {
            RequestManager.getInstance().add(tag, subscriber);
        }

        this.<T>createObservable(resolveType(callback)).subscribe(subscriber);
    }
}
