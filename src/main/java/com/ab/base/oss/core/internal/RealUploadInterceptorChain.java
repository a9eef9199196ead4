/*
 * Walks a list of upload interceptors. Each chain node holds its position, and proceed hands the
 * interceptor at that position a node for the next position, so the list runs in order.
 */
package com.ab.base.oss.core.internal;

import com.ab.base.oss.core.UploadInterceptor;
import com.ab.base.oss.core.UploadModel;

import java.util.List;

/**
 * 上传拦截器链接
 */
public class RealUploadInterceptorChain implements UploadInterceptor.UploadChain {
  public final List<UploadInterceptor> interceptors;
  public final int index;
  public final UploadModel model;

  public RealUploadInterceptorChain(List<UploadInterceptor> interceptors, int index, UploadModel model) {
    this.interceptors = interceptors;
    this.index = index;
    this.model = model;
  }

  @Override
  public void proceed(UploadModel model) throws Exception {
    // An empty list or an index past the end raises AssertionError.
    if (!(index < interceptors.size())) throw new AssertionError();
    UploadInterceptor interceptor = interceptors.get(index);
    // The last interceptor receives this same node, which carries the model stored at
    // construction, not the proceed argument. For example, with three interceptors, node 0 passes
    // node 1 to interceptor 0, and node 2 passes itself to interceptor 2.
    if (index == interceptors.size() - 1) {
      interceptor.intercept(this);
    } else {
      RealUploadInterceptorChain next = new RealUploadInterceptorChain(interceptors, index + 1, model);
      interceptor.intercept(next);
    }
  }

  @Override
  public UploadModel getModel() {
    return model;
  }
}
