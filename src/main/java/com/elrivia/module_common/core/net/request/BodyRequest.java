/*
 * Builds a POST request whose body is a form, a ready RequestBody or a string with a media type.
 * The setters record bodyString, mediaType and requestBody. createObservable picks one of four
 * calls based on which of these are set, merges params into the body when that body is a JSON
 * object behind a RequestBody, and maps the result through ResponseMapper and applySchedulers.
 * subscribeTo resolves the response type from the callback, registers the subscriber under tag and
 * subscribes.
 */
package com.elrivia.module_common.core.net.request;

import android.net.Uri;
import android.text.TextUtils;

import com.elrivia.module_common.core.net.core.func.ResponseMapper;
import com.elrivia.module_common.core.net.core.subscriber.CallbackSubscriber;
import com.elrivia.module_common.utils.ParamUtils;

import service.RequestManager;

import callback.RequestCallback;

import io.reactivex.rxjava3.core.Observable;

import http.MediaTypes;

import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class BodyRequest extends ScheduledRequest<BodyRequest> {

    //body中的字符串
    protected String bodyString;

    //body 中的内容类型
    protected MediaType mediaType;

    //拼接在url后面的参数 eg:get?aa=1&bb=2
    protected StringBuilder queryBuilder = new StringBuilder();

    /**
     * When set, createObservable takes the RequestBody branch; setFormBody and setRequestBody fill
     * it.
     */
    protected RequestBody requestBody;


    public BodyRequest(String url) {
        super(url);
    }


    /**
     * 需要拼接在url后面的参数
     */
    public BodyRequest addQuery(String key, String value) {
        if (key != null && value != null) {
            // The first query gets "?", later ones "&". Keys and values are URL-encoded.
            if (queryBuilder.length() == 0) {
                queryBuilder.append("?");
            } else {
                queryBuilder.append("&");
            }
            queryBuilder.append(Uri.encode(key)).append("=").append(Uri.encode(value));
        }
        return this;
    }




    /**
     * 把String作为body体提交上来
     */
    public BodyRequest setFormBody(String stringBody) {
        // Sets both bodyString and requestBody, so a JSON object string later gets params merged
        // into it.
        this.bodyString = stringBody;
        mediaType = MediaTypes.JSON;
        requestBody = RequestBody.create(mediaType, stringBody);
        return this;
    }

    /**
     * 把String作为body体提交上来
     */
    public BodyRequest setPlainBody(String stringBody) {
        // No requestBody is built, so the text goes out unchanged at the bodyString branch,
        // without params.
        this.bodyString = stringBody;
        mediaType = MediaTypes.TEXT;
        return this;
    }

    /**
     * 需要自己创建完整的 RequestBody
     */
    public BodyRequest setRequestBody(RequestBody body) {
        // If a bodyString is also set, createObservable builds a new body from that string and
        // this one is not sent.
        this.requestBody = body;
        return this;
    }

    /**
     * 把json数组作为body体提交上来
     */
    public BodyRequest setArrayBody(JSONArray jsonArray) {
        this.bodyString = jsonArray.toString();
        mediaType = MediaTypes.JSON;
        return this;
    }

    /**
     * 把json对象作为body体提交上来
     */
    public BodyRequest setObjectBody(JSONObject jsonObject) {
        // Without a requestBody this goes out at the bodyString branch, so params are not merged
        // into it.
        this.bodyString = jsonObject.toString();
        mediaType = MediaTypes.JSON;
        return this;
    }

    /**
     * 把String作为body体提交上来
     */
    public BodyRequest setStringBody(String stringBody) {
        this.bodyString = stringBody;
        mediaType = MediaTypes.JSON;
        return this;
    }

    /**
     * 设置任意格式的请求
     */
    public BodyRequest setTypedBody(String bodyString, MediaType mediaType) {
        this.bodyString = bodyString;
        this.mediaType = mediaType;
        return this;
    }

    @Override
    protected <T> Observable<T> createObservable(Type type) {

        // The query is appended here, after all setters, so addQuery may be called in any order.
        if (queryBuilder.length() > 0) {
            url = url + queryBuilder.toString();
        }

        // Non-empty params, which include the common parameters from buildRetrofit, are sent as a
        // form when no body is set; with a JSON object body they are merged into it below.
        if (params != null && params.size() > 0 && requestBody == null && bodyString == null) {
            // Reached only when no body of either kind is set; params go out as a form post.
            return apiService.post(url, params).map(new ResponseMapper<T>(type)).compose(this.<T>applySchedulers());

        } else if (requestBody != null) { //请求带有RequestBody
            try {
                if (bodyString != null && !TextUtils.isEmpty(bodyString)) {
                    JSONObject jsonObject = new JSONObject(bodyString);
                    jsonObject = ParamUtils.merge(jsonObject, ParamUtils.fromMap(params)); //把 params 放进body中
                    requestBody = RequestBody.create(mediaType, jsonObject.toString());
                }
                return apiService.postBody(url, requestBody).map(new ResponseMapper<T>(type)).compose(this.<T>applySchedulers());
            } catch (Exception e) {
                // A bodyString that is not a JSON object lands here and falls through to the
                // bodyString branch, which sends it without params.
                e.printStackTrace();
            }

        }
        if (bodyString != null && mediaType != null) {
            requestBody = RequestBody.create(mediaType, bodyString);
            return apiService.postBody(url, requestBody).map(new ResponseMapper<T>(type)).compose(this.<T>applySchedulers());
        }
        // Reached when no body is set and params is empty or null.
        return apiService.send(url, params).map(new ResponseMapper<T>(type)).compose(this.<T>applySchedulers());
    }

    @Override
    protected <T> void subscribeTo(RequestCallback<T> callback) {
        CallbackSubscriber<T> subscriber = new CallbackSubscriber<>(callback);
        if (null != tag) {
            RequestManager.getInstance().add(tag, subscriber);
        }

        // resolveType reads T from the callback's generic superclass.
        this.<T>createObservable(resolveType(callback)).subscribe(subscriber);
    }
}
