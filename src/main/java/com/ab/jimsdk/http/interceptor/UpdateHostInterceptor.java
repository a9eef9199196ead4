/*
 * Fails over to another server node when a request times out, cannot connect or fails its TLS
 * handshake. switchHost asks IDNodeCache for another domain for the current enterprise, points the
 * global EasyConfig server and client at it, and rewrites the host and port of the failed
 * request's URL. The rewritten request is tried once, and a failure of that retry propagates. When
 * no node can be used, the failure is logged and NoAvailableNodeException is thrown. Other
 * exceptions pass through unchanged.
 */
package com.ab.jimsdk.http.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ab.imsdk.BuildConfig;
import com.ab.jimsdk.dynamic.IDNodeCache;
import com.ab.jimsdk.http.core.RequestServer;
import com.ab.jimsdk.http.exception.NoAvailableNodeException;
import com.ab.jimsdk.utils.SpManager;
import com.welnetia.network.https.HttpsManager;
import com.hjq.http.EasyConfig;
import com.hjq.http.body.JsonBody;
import com.drasano.LoganHelper;
import com.drasano.Logger;
import com.drasano.RecordHelper;

import java.io.IOException;
import java.net.ConnectException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UpdateHostInterceptor implements Interceptor {

  /**
   * Same case-insensitive ZTID lookup as RequestFailInterceptor, returning the empty string when
   * the header is absent.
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
   * Uses the same body rendering as RequestFailInterceptor.bodyToString, recursing into multipart
   * part bodies.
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
   * Called only when no node is available, with a NoAvailableNodeException standing as the
   * failure.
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

  // Picks another node for the failed host, reconfigures the client and rewrites the request url;
  // returns null when no usable node is available.
  public final Request switchHost(Request request) {
    // The failed host and the enterprise id are passed to pickDomain; an empty result returns null
    // before any global setting changes.
    final String oldHost = request.url().host();
    String enterpriseId = SpManager.getInstance().getEnterpriseId();
    final String newHost = IDNodeCache.getInstance().pickDomain(enterpriseId, oldHost);
    if (TextUtils.isEmpty(newHost)) {
      return null;
    }
    // The global server and client are replaced before the port check below, so they have already
    // switched even when that check makes this method return null.
    EasyConfig.getInstance().setServer(new RequestServer(newHost));
    // The client is rebuilt from the current one so its other settings carry over; the proxy is
    // cleared only when FLAG_ON_COPY is set.
    OkHttpClient.Builder clientBuilder = EasyConfig.getInstance().getClient().newBuilder();
    if (BuildConfig.FLAG_ON_COPY) {
      clientBuilder.proxy(Proxy.NO_PROXY);
    }
    HttpsManager.getInstance().ignoreOkHttpHttpsVerify(clientBuilder);
    EasyConfig.getInstance().setClient(clientBuilder.build());

    String hostAndPort = newHost.trim();
    if (hostAndPort.startsWith("http://") || hostAndPort.startsWith("https://")) {
      hostAndPort = hostAndPort.replace("http://", "").replace("https://", "");
    }
    int index = hostAndPort.indexOf('/');
    if (index != -1) {
      hostAndPort = hostAndPort.substring(0, index);
    }
    hostAndPort = hostAndPort.replace("/", "").trim();

    HttpUrl.Builder builder = request.url().newBuilder();
    // A value with a colon is split into host and port. A non-numeric port makes parseInt throw
    // NumberFormatException, while a port such as 0 or 70000 returns null. Without a colon, the
    // URL keeps its original port.
    if (hostAndPort.contains(":")) {
      String[] split = hostAndPort.split(":");
      String host = split[0];
      int intPort = Integer.parseInt(split[1]);
      if (intPort < 1 || intPort > 65535) {
        Logger.logHttpRaw("newHost: " + hostAndPort + "====Invalid port: " + intPort);
        return null;
      }
      builder.host(host).port(intPort);
    } else {
      builder.host(hostAndPort);
    }
    // Only host and port change; the scheme, path, query, method, body and headers, including the
    // original ZTID, carry over.
    HttpUrl httpUrl = builder.build();
    Request newRequest = request.newBuilder()
        .url(httpUrl)
        .build();

    return newRequest;
  }

  @NonNull
  @Override
  public Response intercept(@NonNull Chain chain) throws IOException {
    Request request = chain.request();
    Response response;
    try {
      // A successful call returns directly; only the three caught exception types below start
      // failover.
      response = chain.proceed(request);
      return response;
    } catch (SocketTimeoutException e) {
      Logger.logHttpRaw("UpdateHostInterceptor Request timed out: " + e.getMessage());
      Request newRequest = switchHost(request);
      if (newRequest == null) {
        String message = "There are currently no available nodes";
        logFailure(request, new NoAvailableNodeException(message));
        throw new NoAvailableNodeException(message);
      }
      // The retry runs through the rest of the chain and is not caught here, so a second failure
      // reaches the caller.
      response = chain.proceed(newRequest);
      return response;
    } catch (ConnectException e) {
      Logger.logHttpRaw("UpdateHostInterceptor  Connection failed: " + e.getMessage());
      // Connection failures take the same single failover path as a timeout.
      Request newRequest = switchHost(request);
      if (newRequest == null) {
        String message = "There are currently no available nodes";
        logFailure(request, new NoAvailableNodeException(message));
        throw new NoAvailableNodeException(message);
      }
      response = chain.proceed(newRequest);
      return response;
    } catch (SSLHandshakeException e) {
      Logger.logHttpRaw(
          "UpdateHostInterceptor SSLHandshakeException Connection failed: " + e.getMessage());
      // TLS handshake failures also switch node and retry once.
      Request newRequest = switchHost(request);
      if (newRequest == null) {
        String message = "There are currently no available nodes";
        logFailure(request, new NoAvailableNodeException(message));
        throw new NoAvailableNodeException(message);
      }
      response = chain.proceed(newRequest);
      return response;
    }
  }

}
