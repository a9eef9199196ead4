// Stand-in for Logan (com.dianping.logan, Meituan-Dianping log library): settings of the log writer.
package com.dianping.logan;

public class LoganConfig {

    String cachePath;
    String path;
    byte[] encryptKey;
    byte[] encryptIv;
    String header;

    private LoganConfig() {
    }

    public static class Builder {
        private final LoganConfig config = new LoganConfig();

        /** Folder of the pending-record cache. */
        public Builder setCachePath(String cachePath) {
            config.cachePath = cachePath;
            return this;
        }

        /** Folder of the daily log files. */
        public Builder setPath(String path) {
            config.path = path;
            return this;
        }

        public Builder setEncryptKey(byte[] key) {
            config.encryptKey = key;
            return this;
        }

        public Builder setEncryptIv(byte[] iv) {
            config.encryptIv = iv;
            return this;
        }

        /** Record written first into each new daily file. */
        public Builder setHeader(String header) {
            config.header = header;
            return this;
        }

        public LoganConfig build() {
            return config;
        }
    }
}
