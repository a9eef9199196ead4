/*
 * Holds one translation language entry (country, display name, language, language tag, map code)
 * as public fields, with plain getters and setters.
 */
package com.ab.im.chat.bean;

import androidx.annotation.Keep;

@Keep
public class TranslateLanguageBean {


    public String Country;

    public String DisplayName;

    public String language;

    public String LanguageTag;

    public String mapCode;

    public String getCountry() {
        return Country;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageTag() {
        return LanguageTag;
    }

    public String getMapCode() {
        return mapCode;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLanguageTag(String languageTag) {
        LanguageTag = languageTag;
    }

    public void setMapCode(String mapCode) {
        this.mapCode = mapCode;
    }
}
