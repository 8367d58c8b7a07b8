/*
 * Builds a POST whose body holds the parameters and any added files. With no files the body is
 * url-encoded form data; otherwise it is multipart/form-data, and each file part carries its field
 * name, file name and a content type guessed from that name. The headers and id are copied onto
 * the request, which is wrapped in a RequestCall.
 */
package com.bridarex.library.Http.builder;

import com.bridarex.library.Http.request.RequestCall;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/** POST of form parameters; with files it is sent as multipart/form-data. */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    /**
     * Kept in call order; several files under the same field name each go out as a separate part.
     */
    private final List<FileInput> files = new ArrayList<>();

    public PostFormBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    /**
     * Every file in the map goes under the same field key, with the map key as its file name; the
     * map's iteration order decides the order of the parts.
     */
    public PostFormBuilder files(String key, Map<String, File> files) {
        for (Map.Entry<String, File> e : files.entrySet()) {
            this.files.add(new FileInput(key, e.getKey(), e.getValue()));
        }
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body;
        // Only the presence of files picks multipart; parameters alone always go as url-encoded
        // form data.
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                // A null value is sent as an empty one, e.g. key mapped to null goes out as key=.
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            for (FileInput input : files) {
                // The part wraps the File itself; its bytes are read when OkHttp writes the body,
                // not here.
                multipart.addFormDataPart(input.key, input.filename,
                        RequestBody.create(input.file, MediaType.parse(guessMimeType(input.filename))));
            }
            body = multipart.build();
        }
        Request.Builder request = new Request.Builder().url(url).post(body);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            request.header(e.getKey(), e.getValue());
        }
        return new RequestCall(request.build(), id);
    }

    private static String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        // Looks the type up by file extension in the platform's file name map; a null name or an
        // extension the map does not know falls back to application/octet-stream.
        String type = path == null ? null : fileNameMap.getContentTypeFor(path);
        return type == null ? "application/octet-stream" : type;
    }

    static class FileInput {
        final String key;
        final String filename;
        final File file;

        FileInput(String key, String filename, File file) {
            this.key = key;
            this.filename = filename;
            this.file = file;
        }
    }
}
