package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

import okhttp3.RequestBody;

public class MessageForwardApi extends RequestParams {

    /**
     * The body is sent as given; enqueue and executeBlocking only build a JSON body from the
     * params map when this is null, so the map stays empty and unused here.
     */
    public MessageForwardApi(RequestBody body) {
        setPath("/biz/message/messageForwarding");
        setParaType(ParamType.JSON);
        setBody(body);
    }

    /**
     * Shape of the "data" field that parseBody maps for this endpoint; Gson fills the fields by
     * name through reflection.
     */
    public static final class Response {
        /**
         * One inner list per forwarded message, read by the server field name sMsgId.
         */
        private List<List<String>> sMsgId;
        private List<String> failId;

        public List<String> getFailId() {
            return failId;
        }

        public List<List<String>> getsMsgId() {
            return sMsgId;
        }

        public void setFailId(List<String> failId) {
            this.failId = failId;
        }

        public void setsMsgId(List<List<String>> sMsgId) {
            this.sMsgId = sMsgId;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "sMsgId=" + sMsgId +
                    ", failId=" + failId +
                    '}';
        }
    }

}
