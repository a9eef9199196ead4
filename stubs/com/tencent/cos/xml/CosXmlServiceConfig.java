// Stand-in for the Tencent Cloud COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core): uploads over OkHttp.
package com.tencent.cos.xml;

/**
 * Where objects go. The host is the bucket's COS domain for the region
 * (https://BUCKET.cos.REGION.myqcloud.com/KEY, or cos.accelerate.myqcloud.com when accelerated).
 * A region given as a URL (http://host:port) names the service itself, and objects are put
 * path-style under it: URL/BUCKET/KEY.
 */
public class CosXmlServiceConfig {
    private final String region;
    private final boolean https;
    private final boolean accelerate;

    private CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
        this.https = builder.https;
        this.accelerate = builder.accelerate;
    }

    /** The URL an object is stored at. */
    public String getObjectUrl(String bucket, String key) {
        String path = key.startsWith("/") ? key : "/" + key;
        if (region != null && (region.startsWith("http://") || region.startsWith("https://"))) {
            String base = region.endsWith("/") ? region.substring(0, region.length() - 1) : region;
            return base + "/" + bucket + path;
        }
        String host = accelerate ? bucket + ".cos.accelerate.myqcloud.com" : bucket + ".cos." + region + ".myqcloud.com";
        return (https ? "https://" : "http://") + host + path;
    }

    public static class Builder {
        private String region;
        private boolean https;
        private boolean accelerate;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public Builder setAccelerate(boolean accelerate) {
            this.accelerate = accelerate;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
