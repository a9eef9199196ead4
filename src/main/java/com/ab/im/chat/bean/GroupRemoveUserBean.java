/*
 * Carries the list of users that a group-removal operation acted on. Only the list and each user's
 * uid can be read here, and nothing in this class sets them.
 */
package com.ab.im.chat.bean;

import java.util.List;

public class GroupRemoveUserBean {

    private List<OperatedUsersDTO> operatedUsers;

    public List<OperatedUsersDTO> getOperatedUsers() {
        return operatedUsers;
    }

    public static class OperatedUsersDTO {
        private String uid;
        private String name;

        public String getUid() {
            return uid;
        }
    }
}
