/*
 * Stores configuration strings per share platform, one key-value map for each ShareType, indexed
 * by the enum's ordinal in a SparseArray. setConfig builds a fresh map from alternating key and
 * value arguments and replaces any earlier map for that platform. getConfig returns that map, or
 * null when none was set.
 */
package com.elrivia.module_common.core.share.core;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

import share.ShareType;

/**
 * 平台配置信息
 */
public class PlatformConfig {

    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_APP_KEY = "app_key";
    public static final String KEY_REDIRECT_URL = "redirect_url";
    public static final String KEY_SCOPE = "scope";
    /**
     * Keyed by ShareType ordinal, with one map per platform.
     */
    private SparseArray<Map<String, String>> configs = new SparseArray<>();


    private void putConfigMap(ShareType platform, HashMap<String, String> configMap) {
        configs.put(platform.ordinal(), configMap);
    }

    public void setConfig(ShareType platform, String... keyValues) {
        // A null array, or an odd count such as a lone KEY_APP_ID, is rejected. An empty array
        // passes and stores an empty map.
        if (keyValues == null || keyValues.length % 2 != 0) throw new RuntimeException("Please check your share app config info");
        HashMap<String, String> configMap = new HashMap<>();
        int keyCount = keyValues.length / 2;
        for (int i = 0; i < keyCount; i++) {
            // Pairs are read as indexes 2i and 2i+1. For (app_id, x, scope, y), keyCount is 2 and
            // both pairs are stored, and a repeated key keeps its later value.
            configMap.put(keyValues[2*i], keyValues[2*i + 1]);
        }
        putConfigMap(platform, configMap);
    }

    public Map<String, String> getConfig(ShareType platform) {
        return configs.get(platform.ordinal());
    }

    /**
     * Counts registered platforms, including those whose map is empty.
     */
    public boolean hasConfig() {
        return configs.size() > 0;
    }



}
