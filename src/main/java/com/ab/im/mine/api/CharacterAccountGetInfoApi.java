/*
 * Requests the character account info of one user, sending userUid as the only JSON body field to
 * ApiPath.characterAccountGetInfo. Response declares the shape the reply is mapped into. Its five
 * String fields are read only through toString, which prints them as name='value' pairs.
 */
package com.ab.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Info request for the account of userUid. Response fields are filled by JSON mapping by name, so
 * term_used must keep its underscore.
 */
public class CharacterAccountGetInfoApi implements IRequestApi, IRequestType {

    private String userUid ;

    public CharacterAccountGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.characterAccountGetInfo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response{
        private String id ;

        private String username;

        private String grade;

        private String term_used;

        private String term ;

        @Override
        public String toString() {
            // For id "7", username "a", grade "1", term_used "3" and term "30", this yields
            // Response{id='7', username='a', grade='1', term_used='3', term='30'}; a field left
            // null prints as null inside the quotes.
            return "Response{" +
                    "id='" + id + '\'' +
                    ", username='" + username + '\'' +
                    ", grade='" + grade + '\'' +
                    ", term_used='" + term_used + '\'' +
                    ", term='" + term + '\'' +
                    '}';
        }
    }
}
