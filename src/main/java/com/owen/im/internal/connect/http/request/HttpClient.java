/*
 * Sends requests described by RequestParams through a shared OkHttpClient and turns the server's
 * JSON envelope into typed results. setOkHttpClient and setBaseUrl must be called first, because
 * each of the three request methods checks for the client and builds its URL from the base URL.
 * execute sends form params as a POST and any other params as a GET query string. enqueue and
 * executeBlocking always POST, using a form body, a preset body or the params as JSON. Each hands
 * its RequestParams back to the pool once the OkHttp request is built, and each decodes the reply
 * through parseBody, which treats code 10000 as success and unwraps the data field.
 */
package com.owen.im.internal.connect.http.request;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClient {
    // 存储OkHttpClient实例
    public static OkHttpClient okHttpClient;

    // 存储基础URL
    public static String baseUrl;

    /**
     * Shared by parseBody, the JSON request bodies and query building, so all of them follow one
     * Gson configuration from GsonFactory.
     */
    public static final Gson gson = GsonFactory.getSingletonGson();

    public static Gson prettyGson = new GsonBuilder().setPrettyPrinting().create();

    // 定义异步请求的回调接口
    public interface Callback<T> {
        /**
         * Receives the decoded data, which is null when data is JSON null. onFailure receives
         * network errors, non-2xx statuses, FailHttpCodeException for a non-10000 code, and parse
         * errors. Both run on OkHttp's callback thread.
         */
        void onSuccess(T  result);

        void onFailure(Exception  e);
    }

    // 设置OkHttpClient实例
    public static void setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
    }

    // 设置基础URL
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /**
     * Reads T from the callback's own class, which is how enqueue knows what type to decode into
     * without a TypeToken.
     */
    public static Type getResponseType(Callback<?> callback) {
        return extractCallbackType(callback);
    }

    public static Object parseResponse(String responseBody, Type responseType) throws FailHttpCodeException {
        return parseBody(responseBody, responseType);
    }

    /**
     * Each value becomes text through String.valueOf, so a null value is sent as the text null and
     * any other object as its toString.
     */
    public static FormBody toFormBody(Map<String, Object> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build();
    }

    /**
     * Keys and values are appended without URL encoding. Numbers keep their JSON text, so 5
     * stays "5". For example, base "a?x=1" with {"k":"v"} gives "a?x=1&k=v".
     */
    public static String appendQueryParams(String url, String jsonParams) {
        // A null or empty JSON string leaves url unchanged. With an empty object {}, the separator
        // added below is removed again by the trailing-character trim, so "a" becomes "a?" and
        // then "a" again. A base ending in "&" loses that "&" the same way.
        if (jsonParams != null && !jsonParams.isEmpty()) {
            // Convert JSON string to a JsonObject
            JsonObject params = JsonParser.parseString(jsonParams).getAsJsonObject();

            StringBuilder urlBuilder = new StringBuilder(url);
            if (!url.contains("?")) {
                urlBuilder.append("?");
            } else if (!url.endsWith("&")) {
                urlBuilder.append("&");
            }

            for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
                urlBuilder.append(entry.getKey());
                urlBuilder.append("=");
                // Strings lose their quotes through getAsString. Arrays, objects and JSON null are
                // written as their JSON text, so a list [1,2] becomes k=[1,2].
                urlBuilder.append(entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : entry.getValue());
                urlBuilder.append("&");
            }
            // Remove the trailing '&' character
            urlBuilder.deleteCharAt(urlBuilder.length() - 1);

            return urlBuilder.toString();
        }
        return url;
    }

    /**
     * Works only when the callback's class lists Callback<X> with a concrete X as its first
     * implemented interface, as an anonymous new Callback<X>() does. A raw Callback yields a plain
     * Class, and the cast throws ClassCastException. A subclass that implements no interface
     * directly leaves this array empty.
     */
    public static <T> Type extractCallbackType(Callback<T> callback) {
        // 获取回调接口的具体类型参数
        ParameterizedType type = (ParameterizedType) callback.getClass().getGenericInterfaces()[0];
        return type.getActualTypeArguments()[0];
    }

    /**
     * Joins base and endpoint with no separator, so one of them must supply the slash: base api
     * plus endpoint /x gives api/x.
     */
    public static String buildUrl(String endPoint) {
        if (baseUrl == null || baseUrl.isEmpty()) {
            throw new IllegalArgumentException("使用前请先调用setBaseUrl方法");
        }
        return String.format("%s%s", baseUrl, endPoint);
    }

    // 同步请求：表单参数用POST，其余参数拼接到URL后用GET
    public static <T> T execute(RequestParams params, TypeToken<T> typeToken) throws IOException {
        if (okHttpClient == null) {
            throw new IllegalArgumentException("使用前请先调用setOkhttpClient方法");
        }

        String url = buildUrl(params.getPath());

        final Request request;

        // Only FORM takes the POST branch. Any other type, including null, sends the params as a
        // GET query string and ignores any preset body.
        if (params.getParamType() == ParamType.FORM) {
            // Create FormBody
            FormBody formBody = toFormBody(params.getParams());
            // Create POST request with FormBody
            request = new Request.Builder()
                    .url(url)
                    .post(formBody)
                    .build();
        } else {
            String jsonParams = gson.toJson(params.getParams());
            // Append JSON params to URL
            String updatedUrl = appendQueryParams(url, jsonParams);
            // Create GET request
            request = new Request.Builder()
                    .url(updatedUrl)
                    .build();
        }

        String.format("request url: %s\nrequest params: %s", url, prettyGson.toJson(params.getParams()));
        // Recycling clears the params map and returns the object to the pool. It therefore has to
        // come after the URL and body are built, and nothing may use params afterwards.
        params.recycle();
        // Execute the request and handle the response
        try (Response response = okHttpClient.newCall(request).execute()) {
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected code " + response);
            }
            try {
                // JsonParser throws on a body that is not JSON; the HTTP status has already been
                // checked above.
                String.format("response url: %s\nresponse content: %s", url, prettyGson.toJson(JsonParser.parseString(body)));

                return parseBody(body, typeToken.getType());

            } catch (Exception e) {
                // Every failure in this block, including FailHttpCodeException from parseBody and
                // a parse error on a body that is not JSON, reaches the caller as an IOException
                // with the original as its cause.
                throw new IOException(e.getMessage(), e);
            }

        }
    }

    /**
     * Success requires code 10000, and any other code throws FailHttpCodeException with the
     * envelope's message. If the code or message key is missing, get returns null and the next
     * call throws NullPointerException.
     */
    public static <T> T parseBody(String json, Type type) throws FailHttpCodeException {
        JsonObject rootObject = gson.fromJson(json, JsonObject.class);
        int code = rootObject.get("code").getAsInt();
        if (code != 10000) {
            String message = rootObject.get("message").getAsString();
            throw new FailHttpCodeException(code, message);
        }

        // A data key holding JSON null returns null. A missing data key decodes the literal true,
        // so a Boolean caller gets true and a String caller gets "true".
        if (rootObject.has("data")) {
            JsonElement dataElement = rootObject.get("data");
            if (dataElement.isJsonNull()) {
                return null;
            }
            return gson.fromJson(dataElement, type);
        }
        return gson.fromJson("true", type);
    }


    // 发起异步请求并指定请求的泛型类型
    public static <T> void enqueue(RequestParams params, final Callback<T> callback) {
        if (okHttpClient == null) {
            throw new IllegalArgumentException("使用前请先调用setOkhttpClient方法");
        }
        // For non-FORM requests a preset body takes priority, and the params map is turned into a
        // JSON body only when no body was set.
        RequestBody body;
        if (params.getParamType() == ParamType.FORM) {
            body = toFormBody(params.getParams());
        } else {
            body = params.getBody();
            if (body == null) {
                body = RequestBody.create(gson.toJson(params.getParams()), MediaType.parse("application/json; charset=utf-8"));
            }
        }

        String url = buildUrl(params.getPath());
        String.format("request url: %s\nrequest params: %s", url, prettyGson.toJson(params.getParams()));

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        // Recycling happens before the call is queued. The callback below uses only the local url
        // and callback, never params.
        params.recycle();

        // 发起异步请求
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String content = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    callback.onFailure(new IOException("Unexpected code " + response));
                    return;
                }
                try {
                    String.format("response url: %s\nresponse content: %s", url, prettyGson.toJson(JsonParser.parseString(content)));
                    // The target type comes from the callback's generic signature. The cast to T
                    // is unchecked, so a mismatch surfaces only where the caller uses the result.
                    // Code and parse failures go to onFailure instead of escaping.
                    Object result = parseResponse(content, getResponseType(callback));
                    callback.onSuccess((T) result);
                } catch (Exception e) {
                    callback.onFailure(e);
                }
            }
        });
    }

    /**
     * Unlike execute, this always POSTs and does not wrap FailHttpCodeException, which reaches the
     * caller unchanged.
     */
    public static <T> T executeBlocking(RequestParams params, TypeToken<T> token) throws Exception {
        if (okHttpClient == null) {
            throw new IllegalArgumentException("使用前请先调用setOkhttpClient方法");
        }
        RequestBody body;
        if (params.getParamType() == ParamType.FORM) {
            body = toFormBody(params.getParams());
        } else {
            body = params.getBody();
            if (body == null) {
                body = RequestBody.create(gson.toJson(params.getParams()), MediaType.parse("application/json; charset=utf-8"));
            }
        }
        String url = buildUrl(params.getPath());

        String.format("request url: %s\nrequest params: %s", url, prettyGson.toJson(params.getParams()));

        Request request = new Request.Builder().url(url).post(body).build();

        params.recycle();

        T result = null;
        try (Response response = okHttpClient.newCall(request).execute()) {
            final String content = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected code " + response);
            }
            // A body that is not JSON throws from this parse, outside the inner try, so that
            // exception leaves the method directly.
            String.format("response url: %s\nresponse content: %s", url, prettyGson.toJson(JsonParser.parseString(content)));

            try {
                result = parseBody(content, token.getType());
            } catch (FailHttpCodeException e) {
                e.printStackTrace();
                throw e;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
