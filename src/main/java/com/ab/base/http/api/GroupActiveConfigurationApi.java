/*
 * Requests a group's activity configuration with a parameterless JSON call and describes the reply
 * in Result. Result holds a daily limit, a list of scored action types and a list of levels, each
 * with an alias and a minimum score; the getters return the stored lists themselves, not copies.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupActiveConfigurationApi implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public String getApi() {
        return Api.groupActiveConfiguration;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * id and gid are parsed into the object but have no getters, so only dailyLimit, actions and
     * levels are visible to callers.
     */
    public static class Result {
        private int id;
        private int gid;
        private int dailyLimit;
        private List<ActionsDTO> actions;
        private List<LevelsDTO> levels;

        public List<ActionsDTO> getActions() {
            return actions;
        }

        public int getDailyLimit() {
            return dailyLimit;
        }

        public List<LevelsDTO> getLevels() {
            return levels;
        }

        public static class ActionsDTO {
            private String actionType;
            private long score;

            public String getActionType() {
                return actionType;
            }

            public long getScore() {
                return score;
            }
        }

        public static class LevelsDTO {
            private String level;
            private String alias;
            /**
             * A long, the same type as ActionsDTO.score, so a score and a threshold compare
             * without conversion.
             */
            private long minScore;

            public String getAlias() {
                return alias;
            }

            public String getLevel() {
                return level;
            }

            public long getMinScore() {
                return minScore;
            }
        }
    }
}
