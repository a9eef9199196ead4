/*
 * Holds one chat's translation settings as a map from user uid to TranslateEntity;
 * TranslateManager stores it as JSON per chat id and rewrites the whole map on each save.
 */
package com.ab.base.translate;

import java.util.Map;

public class TranslateChatEntity {

    private Map<String, TranslateEntity> translateEntityMap;

    public Map<String, TranslateEntity> getTranslateEntityMap() {
        return translateEntityMap;
    }

    public void setTranslateEntityMap(Map<String, TranslateEntity> translateEntityMap) {
        this.translateEntityMap = translateEntityMap;
    }

    @Override
    public String toString() {
        return "TranslateChatEntity{" +
                "translateEntityMap=" + translateEntityMap +
                '}';
    }
}
