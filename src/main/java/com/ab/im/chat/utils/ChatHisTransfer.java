/*
 * Holds chat-history data in memory so it can be handed between callers: a set of ids and a list
 * of ResultModel entries, reached through a lazily created singleton. The setters replace the
 * stored references instead of copying them, so callers share the same collections.
 */
package com.ab.im.chat.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 临时存储聊天记录数据
 */
public class ChatHisTransfer {

    public static volatile ChatHisTransfer instance;
    public Set<String> ids = new HashSet<>();
    public List<ResultModel> results = new ArrayList<>();

    /**
     * Equality and hash use only id. Two entries with the same id but a different name or time
     * therefore match in a HashSet, in contains and in remove.
     */
    public static class ResultModel {
        public String id;
        public String name;
        public String time;

        public ResultModel(String id, String name, String time) {
            this.id = id;
            this.name = name;
            this.time = time;
        }

        public String getTime() {
            return time;
        }

        public String getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ResultModel that = (ResultModel) o;
            return Objects.equals(id, that.id);
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }
    }

    /**
     * Double-checked locking on the volatile field, so threads racing on the first call still end
     * up with a single instance.
     */
    public static ChatHisTransfer getInstance() {
        if (instance == null) {
            synchronized (ChatHisTransfer.class) {
                if (instance == null) {
                    instance = new ChatHisTransfer();
                }
            }
        }
        return instance;
    }

    public Set<String> getIds() {
        return ids;
    }

    public List<ResultModel> getResults() {
        return results;
    }

    /**
     * Sets the list to null rather than emptying it, so getResults returns null until setResults
     * is called again.
     */
    public void clearResults() {
        results = null;
    }

    public void setIds(Set<String> ids) {
        this.ids = ids;
    }

    public void setResults(List<ResultModel> results) {
        this.results = results;
    }
}
