package com.ab.base.utils;

import com.ab.jimsdk.model.OssInfo;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson type token for a HashMap from String to OssInfo, kept as a named class so the generic type
 * survives erasure.
 */
class SpManager$1 extends TypeToken<HashMap<String, OssInfo>> {
}
