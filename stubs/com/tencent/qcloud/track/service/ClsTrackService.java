// Stand-in for the Tencent Cloud COS SDK's CLS tracking service (com.tencent.qcloud.track): an
// analytics reporter; nothing is reported.
package com.tencent.qcloud.track.service;

public class ClsTrackService {
}
