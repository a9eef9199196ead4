/*
 * Describes the request for the translation channel list and its languages, sent as JSON to
 * ApiPath.translateGetChannelAndLanguageList with userUid and the app's current language. The
 * nested Response holds one channel with its id, name, qps and language table.
 */
package com.ab.jimsdk.api;

import androidx.annotation.NonNull;

import com.ab.jimsdk.language.MultiLanguageUtil;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;
import java.util.Objects;

public class TranslateGetChannelAndLanguageListApi implements IRequestApi, IRequestType {
    private String userUid;
    /**
     * Read once when the request object is created, so a language switch after construction isn't
     * seen by this instance.
     */
    private String currentLang = MultiLanguageUtil.getInstance().getCurrentLanguage();

    public TranslateGetChannelAndLanguageListApi setUserUid(String pUserUid) {
        this.userUid = pUserUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.translateGetChannelAndLanguageList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {

        private String id;
        private String name;
        private int qps;
        private List<LangTableDTO> lang_table;

        public String getId() {
            return id;
        }

        public List<LangTableDTO> getLangTable() {
            return lang_table;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }


        /**
         * Equality rests only on id: two channels with the same id but different names or language
         * tables are equal, so a HashSet keeps just one of them.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Response response = (Response) o;
            return Objects.equals(id, response.id);
        }

        @Override
        public int hashCode() {
            // Matches equals: a null id hashes to 0 and equals only another null id.
            return id != null ? id.hashCode() : 0;
        }

        public static class LangTableDTO {
            private String name;
            private String slug;
            private boolean target;
            private boolean popular;
            private String inner;

            public String getName() {
                return name;
            }

            public String getSlug() {
                return slug;
            }
        }
    }

}
