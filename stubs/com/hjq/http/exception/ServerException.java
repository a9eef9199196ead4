// Stand-in for EasyHttp (com.hjq.http): the server failed or gave an unusable reply.
package com.hjq.http.exception;

public class ServerException extends HttpException {

    public ServerException(String message) {
        super(message);
    }

    public ServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
