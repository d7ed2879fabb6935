/*
 * Builds a multipart POST that carries form fields and file parts, with optional progress
 * reporting. The add part methods wrap bytes, files or a stream in a RequestBody, optionally
 * inside a ProgressRequestBody, and queue them in multipartParts. createObservable turns each
 * param into a text or file form field, appends the query to url and sends everything in one
 * upload call. A listener given to the constructor goes to the base class, which adds a
 * ProgressInterceptor, while a listener given to a part method wraps only that part's body.
 */
package com.elrivia.module_common.core.net.request;

import android.net.Uri;
import androidx.annotation.NonNull;

import com.elrivia.module_common.core.net.core.func.ResponseMapper;
import com.elrivia.module_common.core.net.core.subscriber.CallbackSubscriber;
import com.elrivia.module_common.core.net.core.subscriber.ProgressRequestBody;

import service.RequestManager;

import callback.ProgressListener;
import callback.RequestCallback;

import io.reactivex.rxjava3.core.Observable;

import http.MediaTypes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * des:上传进度请求类
 */

public class UploadRequest extends ScheduledRequest<UploadRequest> {

    /**
     * Keyed by param name and filled from params in createObservable; putting a key again replaces
     * its earlier part.
     */
    protected Map<String, RequestBody> formParts = new LinkedHashMap<>();
    /**
     * Keeps parts in the order they were added; each add call appends, with no check for a
     * repeated name.
     */
    protected List<MultipartBody.Part> multipartParts = new ArrayList<>();

    //拼接在url后面的参数 eg:get?aa=1&bb=2
    protected StringBuilder queryBuilder = new StringBuilder();


    public UploadRequest(String url) {
        super(url);
    }

    public UploadRequest(String url, ProgressListener listener) {
        super(url);
        // Stored in the base class, where createRetrofit adds a ProgressInterceptor for it.
        this.progressListener = listener;
    }


    /**
     * @param bytes      字节数组
     */
    public UploadRequest addBytePart(String name, byte[] bytes, String fileName) {
        return addBytePart(name, bytes, fileName, null);
    }

    public UploadRequest addBytePart(String name, byte[] bytes, String fileName,
                                     ProgressListener listener) {
        // If any argument is null, nothing is added and no error is raised.
        if (name != null && bytes != null && fileName != null) {
            // The bytes are sent as MediaTypes.FILE, with fileName as the part's filename.
            RequestBody requestBody = RequestBody.create(MediaTypes.FILE, bytes);
            if (listener != null) {
                ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, listener);
                MultipartBody.Part part = MultipartBody.Part.createFormData(name, fileName, progressRequestBody);
                multipartParts.add(part);
            } else {
                MultipartBody.Part part = MultipartBody.Part.createFormData(name, fileName, requestBody);
                multipartParts.add(part);
            }
        }
        return this;
    }

    public UploadRequest addFilePart(String name, File file) {
        return addFilePart(name, file, null);
    }

    public UploadRequest addFilePart(String name, File file, ProgressListener listener) {
        if (name != null && file != null) {
            // Typed as MediaTypes.FILE; the filename sent is file.getName(), without its
            // directory.
            RequestBody requestBody = RequestBody.create(MediaTypes.FILE, file);
            if (listener != null) {
                ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, listener);
                MultipartBody.Part part = MultipartBody.Part.createFormData(name, file.getName(), progressRequestBody);
                multipartParts.add(part);
            } else {
                MultipartBody.Part part = MultipartBody.Part.createFormData(name, file.getName(), requestBody);
                multipartParts.add(part);
            }
        }
        return this;
    }

    public UploadRequest addFileParts(Map<String, File> files) {
        if (files == null) return this;
        for (Map.Entry<String, File> file : files.entrySet()) {
            // Each file goes through addFilePart with no listener, which skips a null key or file.
            addFilePart(file.getKey(), file.getValue());
        }
        return this;
    }

    public UploadRequest addTypedFilePart(String name, File file) {
        return addTypedFilePart(name, file, null);
    }

    public UploadRequest addTypedFilePart(String name, File file, ProgressListener listener) {
        if (name != null && file != null) {
            // Only the media type, MediaTypes.TYPED_FILE, differs from addFilePart.
            RequestBody requestBody = RequestBody.create(MediaTypes.TYPED_FILE, file);
            if (listener != null) {
                ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, listener);
                MultipartBody.Part part = MultipartBody.Part.createFormData(name, file.getName(), progressRequestBody);
                multipartParts.add(part);
            } else {
                MultipartBody.Part part = MultipartBody.Part.createFormData(name, file.getName(), requestBody);
                multipartParts.add(part);
            }
        }
        return this;
    }

    public UploadRequest addStreamPart(String name, InputStream inputStream, String fileName) {
        return addStreamPart(name, inputStream, fileName, null);
    }

    public UploadRequest addStreamPart(String name, InputStream inputStream, String fileName,
                                       ProgressListener listener) {
        if (name != null && inputStream != null && fileName != null) {
            // The stream is read when the body is first written, not here, so it must stay open
            // until the request is sent.
            RequestBody requestBody = createStreamBody(MediaTypes.FILE, inputStream);
            if (listener != null) {
                ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, listener);
                MultipartBody.Part part = MultipartBody.Part.createFormData(name, fileName, progressRequestBody);
                multipartParts.add(part);
            } else {
                MultipartBody.Part part = MultipartBody.Part.createFormData(name, fileName, requestBody);
                multipartParts.add(part);
            }
        }
        return this;
    }


    /**
     * 需要拼接在url后面的参数
     */
    public UploadRequest addQuery(String key, String value) {
        if (key != null && value != null) {
            if (queryBuilder.length() == 0) {
                queryBuilder.append("?");
            } else {
                queryBuilder.append("&");
            }
            queryBuilder.append(Uri.encode(key)).append("=").append(Uri.encode(value));
        }
        return this;
    }

    protected RequestBody createStreamBody(final MediaType mediaType,
                                           final InputStream inputStream) {
        return new RequestBody() {
            // The whole stream, read on the first write and kept, so a retry sends it again.
            private Buffer content;

            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                // Unknown until the stream has been read: available() can count less than the
                // whole stream.
                return content != null ? content.size() : -1;
            }

            @Override
            public void writeTo(@NonNull BufferedSink sink) throws IOException {
                Source source = null;
                try {
                    if (content == null) {
                        source = Okio.source(inputStream);
                        Buffer read = new Buffer();
                        read.writeAll(source);
                        content = read;
                    }
                    // snapshot copies the bytes, so writing does not consume content and it stays
                    // whole for the next write.
                    sink.write(content.snapshot());
                } finally {
                    // Closing the Okio source also closes the wrapped InputStream, so the caller's
                    // stream is closed after the first write.
                    okhttp3.internal.Util.closeQuietly(source);
                }
            }
        };
    }


    @Override
    protected <T> Observable<T> createObservable(Type type) {

        // The query is appended here, after all setters have run.
        if (queryBuilder.length() > 0) {
            url = url + queryBuilder.toString();
        }

        RequestBody requestBody;

        // Each param becomes a form part: a File uses MediaTypes.FILE and a Boolean becomes "1" or
        // "0". Any other value is sent as its text.
        if (params != null && params.size() > 0) {
            // Because formParts is a field, calling this again puts the same keys over the earlier
            // parts rather than adding new ones.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry != null) {
                    if (entry.getValue() instanceof File) {
                        File value = (File) entry.getValue();
                        if (value != null) {
                            requestBody = RequestBody.create(MediaTypes.FILE, value);
                            formParts.put(entry.getKey(), requestBody);
                        }
                    } else {
                        if (entry.getValue() instanceof Boolean) {
                            boolean value = (Boolean) entry.getValue();
                            requestBody = RequestBody.create(MediaTypes.TEXT, value ? "1" : "0");
                        } else {
                            // A null value, which setParams can supply, fails both instanceof
                            // checks and is sent as the text "null"; the number 42 is sent as
                            // "42".
                            requestBody = RequestBody.create(MediaTypes.TEXT, String.valueOf(entry.getValue()));
                        }
                        formParts.put(entry.getKey(), requestBody);
                    }
                }
            }
        }
        // Form parts and file parts go out together in one upload call; the query is already in
        // url.
        return apiService.upload(url, formParts, multipartParts).map(new ResponseMapper<T>(type)).compose(this.<T>applySchedulers());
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
