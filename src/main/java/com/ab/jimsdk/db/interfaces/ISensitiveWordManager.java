/*
 * Declares saving and reading sensitive word lists, with each call scoped by a server string.
 */
package com.ab.jimsdk.db.interfaces;

import com.ab.jimsdk.db.entity.SensitiveWordEntity;

import java.util.List;

public interface ISensitiveWordManager {

    void saveSensitiveWords(String server, List<SensitiveWordEntity> words);

    List<SensitiveWordEntity> getSensitiveWords(String server);
}
