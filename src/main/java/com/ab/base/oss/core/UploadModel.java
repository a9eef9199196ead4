/*
 * Carries everything one upload needs: the oss type code, credentials, bucket, endpoint, region,
 * local file, target object key, the tag that identifies the upload, and a params map. A Builder
 * collects the identity and file fields, and build() copies them into a new model. Credentials and
 * the expiration or custom-domain fields are then set on the model itself through setters that
 * return this, so calls can be chained. Many getters and setters are aliases over one field; for
 * example, getTag, getTaskId, getItemId and getKey all read key.
 */
package com.ab.base.oss.core;

import com.ab.base.oss.core.internal.OssType;

import java.util.HashMap;
import java.util.Map;

public class UploadModel {
    /**
     * Builder defaults this to "0" and rejects null or empty values, but the model's own
     * ossConfigType and setType accept anything.
     */
    public String type;
    public String bucket;
    public String accessKey;
    public String accessKeySecret;
    public String securityToken;
    public String filePath;
    public String policy;
    public String region;
    public String endpoint;
    public boolean enabled;
    public String callbackUrl;
    /**
     * This is the same map instance the Builder filled, not a copy; AliUploader reads a "path"
     * entry from it to override filePath.
     */
    public Map<String, Object> params;
    public String objectKey;
    /**
     * Callbacks receive this value as their tag, and Upload2SeverInterceptor looks up the exchange
     * under it.
     */
    public String key;
    /**
     * The constructor never fills expiration, cname, cnameDomain or accelerateDomain, so they stay
     * null or false until a setter or a direct assignment changes them.
     */
    public String expiration;
    public boolean cname;
    public String cnameDomain;
    public String accelerateDomain;

    /**
     * Reads the builder through its static accessors. Reassigning a builder field afterwards does
     * not reach this model, but adding entries to params does.
     */
    public UploadModel(Builder builder) {
        this.type = Builder.getType(builder);
        this.filePath = Builder.getFilePath(builder);
        this.objectKey = Builder.getObjectKey(builder);
        this.key = Builder.getKey(builder);
        this.accessKey = Builder.getAccessKey(builder);
        this.accessKeySecret = Builder.getAccessKeySecret(builder);
        this.securityToken = Builder.getSecurityToken(builder);
        this.endpoint = Builder.getEndpoint(builder);
        this.bucket = Builder.getBucket(builder);
        this.region = Builder.getRegion(builder);
        this.policy = Builder.getPolicy(builder);
        this.enabled = Builder.isEnabled(builder);
        this.callbackUrl = Builder.getCallbackUrl(builder);
        // Because the map is shared, a putParam on the same builder after build() also appears
        // here and in every other model built from that builder.
        this.params = Builder.getParams(builder);
        // An explicit setObjectKey wins; otherwise uploadPath is used. For example,
        // uploadPath("images/2") with no object key gives objectKey "images/2", and with neither
        // set objectKey stays null.
        if (this.objectKey == null) {
            this.objectKey = builder.uploadPath;
        }
    }

    /**
     * The upload's identity (its tag): callbacks, exchanges and tasks are keyed by it.
     */
    public String getTag() {
        return key;
    }

    /**
     * getTaskId and getItemId are further aliases of the tag and always return the same value as
     * getKey.
     */
    public String getTaskId() {
        return key;
    }

    public String getItemId() {
        return key;
    }

    /**
     * The oss configuration type: "0" none (the server's own store), "1" Aliyun, "2" MinIO S3,
     * "3" Tencent COS, "4" Huawei OBS.
     */
    public String getOssConfigType() {
        return type;
    }

    /**
     * Reads the same field as getFilePath; AliUploader uses it only when params holds no "path"
     * entry.
     */
    public String getLocalFilePath() {
        return filePath;
    }

    /**
     * Values handed along the upload chain ("type", "path", "name"); the same map as getParams.
     */
    public Map<String, Object> getExtras() {
        return params;
    }

    /**
     * Where the object goes in the bucket: a folder, or a folder plus object name.
     */
    public String getUploadDir() {
        return objectKey;
    }

    /**
     * Alias pairs: getAccessKeyId/getAccessKey, getAccessSecret/getAccessKeySecret,
     * getBucketName/getBucket and getEndPoint/getEndpoint each read one shared field.
     */
    public String getAccessKeyId() {
        return accessKey;
    }

    public String getAccessSecret() {
        return accessKeySecret;
    }

    public String getBucketName() {
        return bucket;
    }

    public String getEndPoint() {
        return endpoint;
    }

    /**
     * End of validity of the temporary credentials, ISO-8601 UTC.
     */
    public String getExpiration() {
        return expiration;
    }

    /**
     * Whether uploads go to the custom domain (getCnameDomain) instead of the endpoint.
     */
    public boolean isCname() {
        return cname;
    }

    public String getCnameDomain() {
        return cnameDomain;
    }

    public String getAccelerateDomain() {
        return accelerateDomain;
    }

    /**
     * The oss-prefixed setters write the same fields as the set-prefixed ones below; for example,
     * ossAccessId and setAccessKey both write accessKey, and the last call wins.
     */
    public UploadModel ossAccessId(String accessKeyId) {
        this.accessKey = accessKeyId;
        return this;
    }

    public UploadModel ossSecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
        return this;
    }

    public UploadModel ossBucketName(String bucketName) {
        this.bucket = bucketName;
        return this;
    }

    public UploadModel ossEndPoint(String endPoint) {
        this.endpoint = endPoint;
        return this;
    }

    public UploadModel ossRegionId(String regionId) {
        this.region = regionId;
        return this;
    }

    public UploadModel securityToken(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    public UploadModel ossExpiration(String expiration) {
        this.expiration = expiration;
        return this;
    }

    /**
     * Unlike Builder.ossConfigType, no null or empty check is made here.
     */
    public UploadModel ossConfigType(String ossConfigType) {
        this.type = ossConfigType;
        return this;
    }

    /**
     * Only stores the flag; the URL that AliUploader builds is formed from the endpoint whatever
     * this value is.
     */
    public UploadModel useCustomDomain(boolean useCustomDomain) {
        this.cname = useCustomDomain;
        return this;
    }

    public UploadModel customDomainGet(String customDomain) {
        this.cnameDomain = customDomain;
        return this;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getBucket() {
        return bucket;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getPolicy() {
        return policy;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public String getRegion() {
        return region;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public UploadModel setAccessKey(String accessKey) {
        this.accessKey = accessKey;
        return this;
    }

    public UploadModel setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
        return this;
    }

    public UploadModel setBucket(String bucket) {
        this.bucket = bucket;
        return this;
    }

    public UploadModel setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public UploadModel setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public UploadModel setPolicy(String policy) {
        this.policy = policy;
        return this;
    }

    public UploadModel setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
        return this;
    }

    public UploadModel setType(String type) {
        this.type = type;
        return this;
    }

    public UploadModel setRegion(String region) {
        this.region = region;
        return this;
    }

    public UploadModel setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    public String getKey() {
        return key;
    }


    /**
     * Collects the construction-time fields. Its setters return this for chaining, and its static
     * getX(builder) accessors are how the UploadModel constructor reads them.
     */
    public static class Builder {
        /**
         * Defaults to "0", so a builder that never sets a type builds a model of type "0".
         */
        @OssType
        public String type = "0";
        public String filePath;
        public String bucket;
        public String accessKey;
        public String accessKeySecret;
        public String securityToken;
        public String region;
        public String policy;
        public String endpoint;
        public boolean enabled;
        public String callbackUrl;
        public String objectKey;
        public String key;
        /**
         * Read only as the fallback for objectKey when setObjectKey was never called.
         */
        public String uploadPath;
        public Map<String, Object> params = new HashMap<>();

        public static String getType(Builder builder) {
            return builder.type;
        }

        public static String getFilePath(Builder builder) {
            return builder.filePath;
        }

        public static String getPolicy(Builder builder) {
            return builder.policy;
        }

        public static boolean isEnabled(Builder builder) {
            return builder.enabled;
        }

        public static String getCallbackUrl(Builder builder) {
            return builder.callbackUrl;
        }

        /**
         * Returns the raw Map type, so the constructor's assignment to Map<String, Object> is
         * unchecked.
         */
        public static Map getParams(Builder builder) {
            return builder.params;
        }

        public static String getObjectKey(Builder builder) {
            return builder.objectKey;
        }

        public static String getKey(Builder builder) {
            return builder.key;
        }

        public static String getAccessKey(Builder builder) {
            return builder.accessKey;
        }

        public static String getAccessKeySecret(Builder builder) {
            return builder.accessKeySecret;
        }

        public static String getSecurityToken(Builder builder) {
            return builder.securityToken;
        }

        public static String getEndpoint(Builder builder) {
            return builder.endpoint;
        }

        public static String getBucket(Builder builder) {
            return builder.bucket;
        }

        public static String  getRegion(Builder builder) {
            return builder.region;
        }

        /**
         * Backed by HashMap.put, so a repeated key replaces the earlier value; addParam makes
         * exactly this call.
         */
        public Builder putParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        /**
         * Each call makes a new model, but all models from one builder share its params map.
         */
        public UploadModel build() {
            return new UploadModel(this);
        }

        /**
         * localPath and setFilePath write the same field, as do tag and setKey.
         */
        public Builder localPath(String localPath) {
            this.filePath = localPath;
            return this;
        }

        public Builder tag(String tag) {
            this.key = tag;
            return this;
        }

        /**
         * Both ossConfigType and setType end in checkAndSetType.
         */
        public Builder ossConfigType(@OssType String ossConfigType) {
            return setType(ossConfigType);
        }

        public Builder uploadPath(String uploadPath) {
            this.uploadPath = uploadPath;
            return this;
        }

        public Builder addParam(String key, Object value) {
            return putParam(key, value);
        }

        public Builder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder setObjectKey(String objectKey) {
            this.objectKey = objectKey;
            return this;
        }

        public Builder setType(@OssType String type) {
            checkAndSetType(type);
            return this;
        }


        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        /**
         * Cannot be overridden. Null throws NullPointerException and "" throws
         * IllegalArgumentException, and in both cases type keeps its previous value.
         */
        public final Builder checkAndSetType(@OssType String type) {
            if (type == null) {
                throw new NullPointerException("type == null");
            }
            if (type.length() == 0) {
                throw new IllegalArgumentException("type.length() == 0");
            }
            this.type = type;
            return this;
        }
    }
}
