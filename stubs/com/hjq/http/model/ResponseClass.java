// Stand-in for EasyHttp (com.hjq.http): names the result type of a synchronous request through its generic.
package com.hjq.http.model;

public class ResponseClass<T> {
}
