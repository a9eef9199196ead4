/*
 * Records requests that end in a non-2xx response, or in an exception from the rest of the chain,
 * to both LoganHelper and RecordHelper. Each record holds the URL, the method, a readable
 * rendering of the request body and the request's ZTID value in the header field. Successful
 * responses pass through without any record. An exception is logged and then rethrown, so callers
 * still see the original failure.
 */
package com.ab.jimsdk.http.interceptor;

import androidx.annotation.NonNull;

import com.hjq.http.body.JsonBody;
import com.drasano.LoganHelper;
import com.drasano.RecordHelper;

import java.io.IOException;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestFailInterceptor implements Interceptor {

  /**
   * Header names are matched case-insensitively, so a header sent as ztid is still found; the
   * empty string is returned when none is present.
   */
  public final String getZtid(Request request) {
    Headers headers = request.headers();
    Set<String> names = headers.names();
    for (String name : names) {
      if ("ZTID".equalsIgnoreCase(name)) {
        return headers.get(name);
      }
    }
    return "";
  }

  /**
   * Renders form fields as [name:value] joined by commas, multipart parts as {Part
   * #i,Content-Type: ...,Body: ...} with each part's body rendered recursively, JSON bodies as
   * their JSON text, other bodies via toString, and null as the empty string. For example, a form
   * with a=1 and b=2 gives [a:1],[b:2].
   */
  public final String bodyToString(RequestBody requestBody) {
    StringBuilder stringBuilder = new StringBuilder();
    if (requestBody instanceof FormBody) {
      FormBody formBody = (FormBody) requestBody;
      for (int i = 0; i < formBody.size(); i++) {
        stringBuilder.append("[")
            .append(formBody.name(i)).append(":")
            .append(formBody.value(i))
            .append("]");
        if (i < formBody.size() - 1) {
          stringBuilder.append(",");
        }
      }
    } else if (requestBody instanceof MultipartBody) {
      MultipartBody multipartBody = (MultipartBody) requestBody;
      for (int i = 0; i < multipartBody.size(); i++) {
        MultipartBody.Part part = multipartBody.part(i);
        RequestBody body = part.body();
        stringBuilder.append("{")
            .append("Part #")
            .append(i).append(",")
            .append("Content-Type: ").append(body.contentType()).append(",")
            .append("Body: ").append(bodyToString(body))
            .append("}");
        if (i < multipartBody.size() - 1) {
          stringBuilder.append(",");
        }
      }
    } else if (requestBody instanceof JsonBody) {
      JsonBody jsonBody = (JsonBody) requestBody;
      stringBuilder.append(jsonBody.getJson());
    } else if (requestBody != null) {
      stringBuilder.append(requestBody);
    }
    return stringBuilder.toString();
  }

  /**
   * The response field is built from the exception message, and RecordHelper receives a null
   * response together with the exception itself.
   */
  public final void logFailure(Request request, Exception e) {
    HttpUrl url = request.url();
    String method = request.method();
    String requestBodyString = bodyToString(request.body());
    String requestHeader = getZtid(request);
    String responseBodyString = e != null ? "exception: " + e.getMessage() : "";
    LoganHelper.getSingleton()
        .logHttpWithExtra("\u300eIM-BUSINESS\u300f", url.toString(), method, requestBodyString,
            requestHeader, responseBodyString);
    RecordHelper.getInstance()
        .recordHttp(url.toString(), method, requestBodyString, requestHeader, null, e);
  }

  public final void logResponse(Request request, Response response) {
    HttpUrl url = request.url();
    String method = request.method();
    String requestBodyString = bodyToString(request.body());
    String requestHeader = getZtid(request);
    // Response.toString describes protocol, code, message and URL rather than the body, so the
    // response body stays unread for the callers that follow.
    String responseBodyString = response.toString();
    LoganHelper.getSingleton()
        .logHttpWithResponse("\u300eIM-BUSINESS\u300f", url.toString(), method, requestBodyString,
            requestHeader, responseBodyString);
    RecordHelper.getInstance()
        .recordHttp(url.toString(), method, requestBodyString, requestHeader, responseBodyString,
            null);
  }

  @NonNull
  @Override
  public Response intercept(@NonNull Chain chain) throws IOException {
    Request request = chain.request();
    Response response;
    try {
        response = chain.proceed(request);
        // only unsuccessful responses are recorded
        if (!response.isSuccessful()) {
            logResponse(request, response);
        }
    } catch (Exception e) {
       logFailure(request, e);
       // Rethrowing hands the same exception to upstream interceptors and the caller; the log is
       // only a side effect.
       throw e;
    }
    return response;
  }

}
