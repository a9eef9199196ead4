/*
 * Carries a track service, an attribute map and a log topic string to code that holds this
 * Callback.
 */
package unnamed;

import com.tencent.qcloud.track.service.ClsTrackService;
import com.tencentcloudapi.cls.android.producer.Callback;

import java.util.Map;

public final class ClsTrackCallback implements Callback {
    public final Map attributes;
    public final String logTopic;
    public final ClsTrackService trackService;

    /**
     * All three fields are final, so these references are fixed for the object's lifetime.
     */
    public ClsTrackCallback(ClsTrackService clsTrackService, Map map, String str) {
        this.trackService = clsTrackService;
        this.attributes = map;
        this.logTopic = str;
    }
}
