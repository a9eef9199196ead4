package com.owen.im.internal.model.message;

/**
 * 群公告消息的扩展内容
 */
public class GroupNoticeExtBean {

    /**
     * 群公告消息的 json 内容: 原文与译文
     */
    public static class GroupNoticeExtInnerBean {
        private String content;
        private String translateContent;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTranslateContent() {
            return translateContent;
        }

        public void setTranslateContent(String translateContent) {
            this.translateContent = translateContent;
        }
    }
}
