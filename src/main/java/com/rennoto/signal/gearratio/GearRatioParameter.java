/*
 * Singleton that reads the set of per-car gear-ratio entries from a Parameter store and serves
 * values from the one entry selected there. init must be called first with the store, and it
 * clears three caches that later calls fill lazily. getCarGearRatios parses the JSON under
 * "CarGearRatio" and sorts it, getEnableCarGearRatio picks the entry whose id equals
 * "EnableCarGearRatioId", and getValue and setValue look up Configs by name in a map built from
 * that entry. setValue edits the cached Config in place and returns the whole list as JSON without
 * storing it itself.
 */
package com.rennoto.signal.gearratio;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.tools.parameter.Config;
import com.zalvibex.tools.parameter.Parameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GearRatioParameter {
    private static GearRatioParameter sInstance;
    private List<CarGearRatio> carGearRatios = null;
    private CarGearRatio enableCarGearRatio;
    private Parameter mParameter;
    /**
     * Set to null by init; getValue and setValue take null as the signal to rebuild the map from
     * the selected entry.
     */
    private Map<String, Config> enableCarGearRatioConfigMap = new HashMap();

    public static GearRatioParameter getInstance() {
        if (sInstance == null) {
            synchronized (GearRatioParameter.class) {
                if (sInstance == null) {
                    sInstance = new GearRatioParameter();
                }
            }
        }

        return sInstance;
    }

    public void init(Parameter parameter) {
        try {
            this.mParameter = parameter;
            // Clearing all three caches makes the next read reparse from the new store instead of
            // serving data from a previous one.
            this.carGearRatios = null;
            this.enableCarGearRatio = null;
            this.enableCarGearRatioConfigMap = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Empty results are new lists that are not cached, so while the stored JSON is empty or absent
     * each call reads the store again.
     */
    public List<CarGearRatio> getCarGearRatios() {
        try {
            if (this.carGearRatios != null) {
                return this.carGearRatios;
            } else if (this.mParameter == null) {
                return new ArrayList();
            } else {
                String jsonData = this.mParameter.getValue("CarGearRatio", "");
                if (TextUtils.isEmpty(jsonData)) {
                    return new ArrayList();
                } else {
                    Gson gson = new Gson();
                    this.carGearRatios = (List) gson.fromJson(jsonData, (new TypeToken<List<CarGearRatio>>() {
                    }).getType());
                    if (this.carGearRatios == null) {
                        return new ArrayList();
                    } else {
                        // Sort the entries by car type id
                        TreeMap<Integer, CarGearRatio> treeMap = new TreeMap();
                        Iterator iterator = this.carGearRatios.iterator();

                        while (iterator.hasNext()) {
                            CarGearRatio carGearRatio = (CarGearRatio) iterator.next();
                            treeMap.put(carGearRatio.carTypeId, carGearRatio);
                        }

                        // The list Gson returned is cleared and refilled, so carGearRatios keeps
                        // the same list object.
                        this.carGearRatios.clear();
                        iterator = treeMap.keySet().iterator();

                        while (iterator.hasNext()) {
                            int key = (Integer) iterator.next();
                            this.carGearRatios.add(treeMap.get(key));
                        }

                        return this.carGearRatios;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    /**
     * A found entry is cached until init. When no id matches, null is returned and not cached, so
     * later calls scan again.
     */
    public CarGearRatio getEnableCarGearRatio() {
        try {
            if (this.enableCarGearRatio != null) {
                return this.enableCarGearRatio;
            } else {
                List<CarGearRatio> data = this.getCarGearRatios();
                if (this.mParameter != null && data != null && data.size() != 0) {
                    // When the id is not stored it defaults to 0, which matches only an entry
                    // whose carTypeId is 0.
                    int carTypeId = this.mParameter.getValue("EnableCarGearRatioId", 0);
                    Iterator iterator = this.carGearRatios.iterator();

                    while (iterator.hasNext()) {
                        CarGearRatio carGearRatio = (CarGearRatio) iterator.next();
                        if (carTypeId == carGearRatio.carTypeId) {
                            this.enableCarGearRatio = carGearRatio;
                        }
                    }

                    return this.enableCarGearRatio;
                } else {
                    return null;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return this.enableCarGearRatio;
        }
    }

    /**
     * Reads the stored id directly, so it can return an id for which getEnableCarGearRatio finds
     * no entry.
     */
    public int getEnableCarGearRatioId() {
        return this.mParameter == null ? 0 : this.mParameter.getValue("EnableCarGearRatioId", 0);
    }

    /**
     * The map is built once, from gearRatio and then from gearRatioLow, so on a shared name the
     * low entry wins. Value is a string parsed with Double.valueOf. If a stored "2.5" is found it
     * returns 2.5, an unknown name returns defValue, and a value that fails to parse throws inside
     * the try and also returns defValue.
     */
    public double getValue(String name, double defValue) {
        try {
            if (this.mParameter == null) {
                return defValue;
            } else {
                CarGearRatio carGearRatio = this.getEnableCarGearRatio();
                if (carGearRatio == null) {
                    return defValue;
                } else {
                    if (this.enableCarGearRatioConfigMap == null) {
                        this.enableCarGearRatioConfigMap = new HashMap();
                        Iterator iterator = carGearRatio.gearRatio.iterator();

                        while (iterator.hasNext()) {
                            Config config = (Config) iterator.next();
                            this.enableCarGearRatioConfigMap.put(config.Name, config);
                        }

                        iterator = carGearRatio.gearRatioLow.iterator();

                        while (iterator.hasNext()) {
                            Config config = (Config) iterator.next();
                            this.enableCarGearRatioConfigMap.put(config.Name, config);
                        }
                    }

                    Config config = this.enableCarGearRatioConfigMap.get(name);
                    return config == null ? defValue : Double.valueOf(config.Value);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return defValue;
        }
    }

    /**
     * Returns "" when there is no store, no selected entry, or no Config of that name. Otherwise
     * it returns the JSON of the whole list.
     */
    public String setValue(String name, double value) {
        try {
            if (this.mParameter == null) {
                return "";
            } else {
                CarGearRatio carGearRatio = this.getEnableCarGearRatio();
                if (carGearRatio == null) {
                    return "";
                } else {
                    if (this.enableCarGearRatioConfigMap == null) {
                        this.enableCarGearRatioConfigMap = new HashMap();
                        Iterator iterator = carGearRatio.gearRatio.iterator();

                        while (iterator.hasNext()) {
                            Config config = (Config) iterator.next();
                            this.enableCarGearRatioConfigMap.put(config.Name, config);
                        }

                        iterator = carGearRatio.gearRatioLow.iterator();

                        while (iterator.hasNext()) {
                            Config config = (Config) iterator.next();
                            this.enableCarGearRatioConfigMap.put(config.Name, config);
                        }
                    }

                    Config config = this.enableCarGearRatioConfigMap.get(name);
                    if (config == null) {
                        return "";
                    } else {
                        // The Config here is the same object held in carGearRatios, so the
                        // serialization below already contains the new value. A value of 3.0 is
                        // stored as "3.0".
                        config.Value = String.valueOf(value);
                        Gson gson = new Gson();
                        String jsonData = gson.toJson(this.carGearRatios);
                        return !TextUtils.isEmpty(jsonData) ? jsonData : "";
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Does not trigger loading, so it returns "" until getCarGearRatios has parsed a list. Edits
     * made by setValue are included.
     */
    public String getCarGearRatioConfigJson() {
        if (this.carGearRatios == null) {
            return "";
        } else {
            Gson gson = new Gson();
            return gson.toJson(this.carGearRatios);
        }
    }
}
