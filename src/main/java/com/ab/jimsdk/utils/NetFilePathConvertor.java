/*
 * Turns a relative path into a full URL by prefixing the base URL from SpManager, but only after
 * setEntity has stored a non-null entity. Until then, or after null is set, the path is returned
 * unchanged. Only whether the entity is present is checked.
 */
package com.ab.jimsdk.utils;

import com.welnetia.network.entity.RaceHttpResultEntity;

public class NetFilePathConvertor {

  public static volatile NetFilePathConvertor instance;
  public RaceHttpResultEntity entity;

  public static NetFilePathConvertor getInstance() {
    if (instance == null) {
      synchronized (NetFilePathConvertor.class) {
        if (instance == null) {
          instance = new NetFilePathConvertor();
        }
      }
    }
    return instance;
  }

  public String convertPath(String path) {
    if (entity == null) {
      return path;
    }
    return SpManager.getInstance().getBaseUrl() + path;
  }

  public void setEntity(RaceHttpResultEntity entity) {
    this.entity = entity;
  }
}
