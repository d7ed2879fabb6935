/*
 * Retrofit turns each method into a call whose path comes from its @Url argument. The annotations
 * decide where the params travel: in the query, as form fields, as a raw body or as multipart
 * parts.
 */
package service;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Calls with the endpoint given per call (relative to the base url). Each returns the raw body,
 * which ResponseMapper reads.
 */
public interface ApiService {

    @GET
    Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Params as a form body.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> post(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * The body is sent as given, and its media type sets the Content-Type, for example
     * MediaTypes.JSON.
     */
    @POST
    Observable<ResponseBody> postBody(@Url String url, @Body RequestBody body);

    /**
     * POST with the params in the query and an empty body.
     */
    @POST
    Observable<ResponseBody> send(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * formParts become parts named by the map's keys; parts carries prebuilt parts, such as files,
     * which keep their own names.
     */
    @Multipart
    @POST
    Observable<ResponseBody> upload(@Url String url, @PartMap Map<String, RequestBody> formParts,
                                    @Part List<MultipartBody.Part> parts);
}
