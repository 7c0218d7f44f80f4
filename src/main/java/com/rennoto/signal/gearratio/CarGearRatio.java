/*
 * Holds one car type's gear-ratio settings: an id, a name, and two lists of Config entries for the
 * high and low gearbox. Gson fills these objects from stored JSON, and copy() builds a new holder
 * whose lists hold the same Config objects, so a Value changed through either holder shows in
 * both. setHighLowGearRatioSame rebuilds the low list from the high one. Two static counters hand
 * out ids.
 */
package com.rennoto.signal.gearratio;

import com.zalvibex.tools.parameter.Config;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CarGearRatio {
    /**
     * Each counter is read and then advanced by its getter, so the first getABCarTypeId() call
     * returns 1000 and the next returns 1001.
     */
    private static int abCarTypeId = 1000;
    private static int cCarTypeId = 0;
    public int carTypeId;
    public String carTypeName;
    public List<Config> gearRatio = new ArrayList<>();
    public List<Config> gearRatioLow = new ArrayList<>();

    public CarGearRatio() {
    }

    /**
     * Only the lists are new; their Config elements are shared with this object.
     */
    public CarGearRatio copy() {
        CarGearRatio carGearRatio = new CarGearRatio();
        carGearRatio.setCarTypeId(this.carTypeId);
        carGearRatio.setCarTypeName(this.carTypeName);
        Iterator iterator = this.gearRatio.iterator();

        while (iterator.hasNext()) {
            Config config = (Config) iterator.next();
            carGearRatio.gearRatio.add(config);
        }

        iterator = this.gearRatioLow.iterator();

        while (iterator.hasNext()) {
            Config config = (Config) iterator.next();
            carGearRatio.gearRatioLow.add(config);
        }

        return carGearRatio;
    }

    public void setCarTypeId(int carTypeId) {
        this.carTypeId = carTypeId;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    /**
     * Replaces gearRatioLow with a new list built from the high list, keeping the values. Only the
     * ten names Gear1MinRatio through Gear5MaxRatio are carried over, so any other entry is
     * dropped from the low side. A null gearRatio leaves gearRatioLow as it was.
     */
    public void setHighLowGearRatioSame() {
        if (this.gearRatio == null) {
            return;
        }
        this.gearRatioLow = new ArrayList();
        Iterator iterator = this.gearRatio.iterator();

        while (iterator.hasNext()) {
            Config config = (Config) iterator.next();
            if ("Gear1MinRatio".equals(config.Name)) {
                // For example, Gear1MinRatio with Value "3.2" becomes a new Config named
                // LowGear1MinRatio with Value "3.2", and the high entry is left unchanged.
                this.gearRatioLow.add(new Config("低变速箱1档传动比最小值", "LowGear1MinRatio", config.Value));
            } else if ("Gear1MaxRatio".equals(config.Name)) {
                this.gearRatioLow.add(new Config("低变速箱1档传动比最大值", "LowGear1MaxRatio", config.Value));
            } else if ("Gear2MinRatio".equals(config.Name)) {
                this.gearRatioLow.add(new Config("低变速箱2档传动比最小值", "LowGear2MinRatio", config.Value));
            } else if ("Gear2MaxRatio".equals(config.Name)) {
                this.gearRatioLow.add(new Config("低变速箱2档传动比最大值", "LowGear2MaxRatio", config.Value));
            } else if ("Gear3MinRatio".equals(config.Name)) {
                this.gearRatioLow.add(new Config("低变速箱3档传动比最小值", "LowGear3MinRatio", config.Value));
            } else if ("Gear3MaxRatio".equals(config.Name)) {
                this.gearRatioLow.add(new Config("低变速箱3档传动比最大值", "LowGear3MaxRatio", config.Value));
            } else if ("Gear4MinRatio".equals(config.Name)) {
                this.gearRatioLow.add(new Config("低变速箱4档传动比最小值", "LowGear4MinRatio", config.Value));
            } else if ("Gear4MaxRatio".equals(config.Name)) {
                this.gearRatioLow.add(new Config("低变速箱4档传动比最大值", "LowGear4MaxRatio", config.Value));
            } else if ("Gear5MinRatio".equals(config.Name)) {
                this.gearRatioLow.add(new Config("低变速箱5档传动比最小值", "LowGear5MinRatio", config.Value));
            } else if ("Gear5MaxRatio".equals(config.Name)) {
                this.gearRatioLow.add(new Config("低变速箱5档传动比最大值", "LowGear5MaxRatio", config.Value));
            }
        }

    }

    /**
     * Post-increment, so the first call returns 0 and each later call returns one more.
     */
    public static int getCCarTypeId() {
        return cCarTypeId++;
    }

    public static int getABCarTypeId() {
        return abCarTypeId++;
    }
}
