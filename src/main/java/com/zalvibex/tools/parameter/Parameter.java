package com.zalvibex.tools.parameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 参数表: layers of Config rows read in order, the first layer holding a key wins. The judge
 * passes (system centre, project local, exam local, local system config), the most specific
 * first. The maps are kept by reference, so a caller that updates its map (TrainingParameter) is
 * read at once. Values set through setParameterValue sit above every layer and change no map.
 */
public class Parameter {

    private final Map<String, Config> mSetValues = new HashMap<>();

    private final List<Map<String, Config>> mLayers = new ArrayList<>();

    public Parameter() {
    }

    public Parameter(Map<String, Config> config) {
        addLayers(config);
    }

    public Parameter(Map<String, Config> first, Map<String, Config> second) {
        addLayers(first, second);
    }

    public Parameter(Map<String, Config> systemConfig, Map<String, Config> projectLocalConfig,
                     Map<String, Config> testLocalConfig, Map<String, Config> localConfig) {
        addLayers(systemConfig, projectLocalConfig, testLocalConfig, localConfig);
    }

    @SafeVarargs
    private final void addLayers(Map<String, Config>... layers) {
        for (Map<String, Config> layer : layers) {
            if (layer != null) {
                mLayers.add(layer);
            }
        }
    }

    /**
     * The stored text of the first layer holding the key, or null.
     */
    private String find(String key) {
        Config config = mSetValues.get(key);
        for (int i = 0; config == null && i < mLayers.size(); i++) {
            config = mLayers.get(i).get(key);
        }
        return config == null ? null : config.Value;
    }

    public int getValue(String key, int defaultValue) {
        String value = find(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            try {
                // a whole number stored as "2.0"
                return (int) Double.parseDouble(value.trim());
            } catch (NumberFormatException e2) {
                return defaultValue;
            }
        }
    }

    public double getValue(String key, double defaultValue) {
        String value = find(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String getValue(String key, String defaultValue) {
        String value = find(key);
        return value == null ? defaultValue : value;
    }

    public void setParameterValue(String name, int value) {
        mSetValues.put(name, new Config(null, name, value));
    }

    public void setParameterValue(String name, double value) {
        mSetValues.put(name, new Config(null, name, value));
    }

    public void setParameterValue(String name, String value) {
        mSetValues.put(name, new Config(null, name, value));
    }
}
