package com.ab.jimsdk.http;

import com.hjq.http.model.ResponseClass;

class InnerClassOfCustomResponse extends ResponseClass<String> {
}
