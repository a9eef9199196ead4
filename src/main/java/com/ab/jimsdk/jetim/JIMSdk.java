/*
 * Holds the SDK's ConfigManager, created in the constructor. MessageModelBuilder calls getHost and
 * getUserInfo on it through getInstance().
 */
package com.ab.jimsdk.jetim;

import com.ab.jimsdk.jetim.manager.ConfigManager;

public class JIMSdk {
    public ConfigManager configManager;
    public String tag = "⌈ JIMSDK ⌋";
    public static JIMSdk instance;

    public JIMSdk() {
        configManager = new ConfigManager();
    }

    public static JIMSdk getInstance() {
        if (instance == null) {
            synchronized (JIMSdk.class) {
                instance = new JIMSdk();
            }
        }
        return instance;
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }
}
