/*
 * Catalogues gear-ratio limit tables as enum constants, each pairing a display name and an integer
 * car type id with a CarGearRatio. An anonymous subclass's instance initializer fills that ratio's
 * inherited gearRatio list with a minimum and a maximum Config for gears one to five. The enum
 * constructor then stamps the id and name onto the ratio object. Callers either hold a constant
 * and read its name, id or ratio, or resolve an integer id through the static lookups, which scan
 * in declaration order and fall back to DEFAULT_LOCAL or a fixed placeholder name.
 */
package com.rennoto.signal.gearratio;

import com.zalvibex.tools.parameter.Config;

import java.util.List;

/**
 * Many constants take their id from the same CarGearRatio getter, so an id need not pick out one
 * constant. The lookups below settle this by declaration order, which makes reordering the
 * constants a change in behaviour.
 */
public enum RatioType {
    /**
     * Double-brace pattern: the anonymous subclass runs this initializer after the CarGearRatio
     * constructor, so the inherited gearRatio list must already exist by then. Entries go in gear
     * order, minimum before maximum, ten in all. Declared first, this constant wins every lookup
     * by the id getCCarTypeId() returns.
     */
    Jetta("捷达/桑塔拉/通用", CarGearRatio.getCCarTypeId(), new CarGearRatio() {
        {
            // The local alias only shortens the add calls; entries still land in this ratio
            // object's own list.
            List<Config> gearRatio = this.gearRatio;
            gearRatio.add(new Config("1档传动比最小值", "Gear1MinRatio", 11.81));
            gearRatio.add(new Config("1档传动比最大值", "Gear1MaxRatio", 30.93));
            gearRatio.add(new Config("2档传动比最小值", "Gear2MinRatio", 6.5));
            gearRatio.add(new Config("2档传动比最大值", "Gear2MaxRatio", 8.9));
            gearRatio.add(new Config("3档传动比最小值", "Gear3MinRatio", 4.1));
            gearRatio.add(new Config("3档传动比最大值", "Gear3MaxRatio", 5.55));
            gearRatio.add(new Config("4档传动比最小值", "Gear4MinRatio", 3.01));
            gearRatio.add(new Config("4档传动比最大值", "Gear4MaxRatio", 3.86));
            gearRatio.add(new Config("5档传动比最小值", "Gear5MinRatio", 2.56));
            gearRatio.add(new Config("5档传动比最大值", "Gear5MaxRatio", 2.83));
            // Called only after all ten entries are added, so it sees the complete table; moving
            // it above the adds would hide every entry from it.
            setHighLowGearRatioSame();
        }
    }),

    /**
     * Takes its id from the same getter as the first constant. As long as that getter returns the
     * same value each time, a lookup by that id stops at the first constant, so this one is
     * reached only by naming the constant directly.
     */
    LaoSangTaLa("老桑塔纳", CarGearRatio.getCCarTypeId(), new CarGearRatio() {
        {
            List<Config> gearRatio = this.gearRatio;
            gearRatio.add(new Config("1档传动比最小值", "Gear1MinRatio", 11.9));
            gearRatio.add(new Config("1档传动比最大值", "Gear1MaxRatio", 30.9));
            gearRatio.add(new Config("2档传动比最小值", "Gear2MinRatio", 6.5));
            gearRatio.add(new Config("2档传动比最大值", "Gear2MaxRatio", 8.9));
            gearRatio.add(new Config("3档传动比最小值", "Gear3MinRatio", 4.1));
            gearRatio.add(new Config("3档传动比最大值", "Gear3MaxRatio", 5.55));
            gearRatio.add(new Config("4档传动比最小值", "Gear4MinRatio", 3.01));
            gearRatio.add(new Config("4档传动比最大值", "Gear4MaxRatio", 3.86));
            gearRatio.add(new Config("5档传动比最小值", "Gear5MinRatio", 2.56));
            gearRatio.add(new Config("5档传动比最大值", "Gear5MaxRatio", 2.83));
            setHighLowGearRatioSame();
        }
    }),

    /**
     * Limits are per constant even though the keys repeat: here gear 1 accepts 10.2 to 45.0 and
     * gear 2 accepts 5.5 to 7.7, whereas the first constant allows 11.81 to 30.93 for gear 1.
     */
    JiLiYuanJing("吉利远景", CarGearRatio.getCCarTypeId(), new CarGearRatio() {
        {
            List<Config> gearRatio = this.gearRatio;
            gearRatio.add(new Config("1档传动比最小值", "Gear1MinRatio", 10.2));
            gearRatio.add(new Config("1档传动比最大值", "Gear1MaxRatio", 45.0));
            gearRatio.add(new Config("2档传动比最小值", "Gear2MinRatio", 5.5));
            gearRatio.add(new Config("2档传动比最大值", "Gear2MaxRatio", 7.7));
            gearRatio.add(new Config("3档传动比最小值", "Gear3MinRatio", 3.7));
            gearRatio.add(new Config("3档传动比最大值", "Gear3MaxRatio", 4.4));
            gearRatio.add(new Config("4档传动比最小值", "Gear4MinRatio", 2.5));
            gearRatio.add(new Config("4档传动比最大值", "Gear4MaxRatio", 3.2));
            gearRatio.add(new Config("5档传动比最小值", "Gear5MinRatio", 2.3));
            gearRatio.add(new Config("5档传动比最大值", "Gear5MaxRatio", 2.5));
            setHighLowGearRatioSame();
        }
    }),

    JiLiYingLungJingGang("吉利英伦金刚", CarGearRatio.getCCarTypeId(), new CarGearRatio() {
        {
            List<Config> gearRatio = this.gearRatio;
            gearRatio.add(new Config("1档传动比最小值", "Gear1MinRatio", 10.2));
            gearRatio.add(new Config("1档传动比最大值", "Gear1MaxRatio", 40.0));
            gearRatio.add(new Config("2档传动比最小值", "Gear2MinRatio", 6.0));
            gearRatio.add(new Config("2档传动比最大值", "Gear2MaxRatio", 10.1));
            gearRatio.add(new Config("3档传动比最小值", "Gear3MinRatio", 4.30));
            gearRatio.add(new Config("3档传动比最大值", "Gear3MaxRatio", 6.3));
            gearRatio.add(new Config("4档传动比最小值", "Gear4MinRatio", 3.05));
            gearRatio.add(new Config("4档传动比最大值", "Gear4MaxRatio", 4.3));
            gearRatio.add(new Config("5档传动比最小值", "Gear5MinRatio", 2.68));
            gearRatio.add(new Config("5档传动比最大值", "Gear5MaxRatio", 2.87));
            setHighLowGearRatioSame();
        }
    }),

    JiLiJingGang("吉利金刚", CarGearRatio.getCCarTypeId(), new CarGearRatio() {
        {
            List<Config> gearRatio = this.gearRatio;
            gearRatio.add(new Config("1档传动比最小值", "Gear1MinRatio", 9.8));
            // The integer literal 20 is passed to the same Config parameter that takes decimals in
            // the other entries.
            gearRatio.add(new Config("1档传动比最大值", "Gear1MaxRatio", 20));
            gearRatio.add(new Config("2档传动比最小值", "Gear2MinRatio", 6.0));
            gearRatio.add(new Config("2档传动比最大值", "Gear2MaxRatio", 7.9));
            gearRatio.add(new Config("3档传动比最小值", "Gear3MinRatio", 3.8));
            gearRatio.add(new Config("3档传动比最大值", "Gear3MaxRatio", 4.7));
            gearRatio.add(new Config("4档传动比最小值", "Gear4MinRatio", 2.8));
            gearRatio.add(new Config("4档传动比最大值", "Gear4MaxRatio", 3.4));
            gearRatio.add(new Config("5档传动比最小值", "Gear5MinRatio", 2.2));
            gearRatio.add(new Config("5档传动比最大值", "Gear5MaxRatio", 2.6));
            setHighLowGearRatioSame();
        }
    }),

    YiWuKaLuoLa("15款卡罗拉", CarGearRatio.getCCarTypeId(), new CarGearRatio() {
        {
            List<Config> gearRatio = this.gearRatio;
            gearRatio.add(new Config("1档传动比最小值", "Gear1MinRatio", 10.2));
            gearRatio.add(new Config("1档传动比最大值", "Gear1MaxRatio", 29.0));
            gearRatio.add(new Config("2档传动比最小值", "Gear2MinRatio", 6.02));
            gearRatio.add(new Config("2档传动比最大值", "Gear2MaxRatio", 9.7));
            gearRatio.add(new Config("3档传动比最小值", "Gear3MinRatio", 3.91));
            gearRatio.add(new Config("3档传动比最大值", "Gear3MaxRatio", 5.73));
            gearRatio.add(new Config("4档传动比最小值", "Gear4MinRatio", 3.0));
            gearRatio.add(new Config("4档传动比最大值", "Gear4MaxRatio", 3.89));
            gearRatio.add(new Config("5档传动比最小值", "Gear5MinRatio", 2.57));
            gearRatio.add(new Config("5档传动比最大值", "Gear5MaxRatio", 2.83));
            setHighLowGearRatioSame();
        }
    }),

    BiYaDiF3("比亚迪F3", CarGearRatio.getCCarTypeId(), new CarGearRatio() {
        {
            List<Config> gearRatio = this.gearRatio;
            gearRatio.add(new Config("1档传动比最小值", "Gear1MinRatio", 8.38));
            gearRatio.add(new Config("1档传动比最大值", "Gear1MaxRatio", 30.0));
            gearRatio.add(new Config("2档传动比最小值", "Gear2MinRatio", 5.4));
            gearRatio.add(new Config("2档传动比最大值", "Gear2MaxRatio", 8.12));
            gearRatio.add(new Config("3档传动比最小值", "Gear3MinRatio", 4.02));
            gearRatio.add(new Config("3档传动比最大值", "Gear3MaxRatio", 5.32));
            gearRatio.add(new Config("4档传动比最小值", "Gear4MinRatio", 3.3));
            gearRatio.add(new Config("4档传动比最大值", "Gear4MaxRatio", 4.0));
            gearRatio.add(new Config("5档传动比最小值", "Gear5MinRatio", 2.57));
            gearRatio.add(new Config("5档传动比最大值", "Gear5MaxRatio", 2.36));
            setHighLowGearRatioSame();
        }
    }),

    /**
     * A narrow first-gear band compared with its neighbours: 12.0 to 17.8 here, against 10.2 to
     * 29.0 in the constant above.
     */
    QiRuiAiZeRui5("奇瑞艾瑞泽5", CarGearRatio.getCCarTypeId(), new CarGearRatio() {
        {
            List<Config> gearRatio = this.gearRatio;
            gearRatio.add(new Config("1档传动比最小值", "Gear1MinRatio", 12.0));
            gearRatio.add(new Config("1档传动比最大值", "Gear1MaxRatio", 17.8));
            gearRatio.add(new Config("2档传动比最小值", "Gear2MinRatio", 6.8));
            gearRatio.add(new Config("2档传动比最大值", "Gear2MaxRatio", 9.3));
            gearRatio.add(new Config("3档传动比最小值", "Gear3MinRatio", 4.7));
            gearRatio.add(new Config("3档传动比最大值", "Gear3MaxRatio", 6.0));
            gearRatio.add(new Config("4档传动比最小值", "Gear4MinRatio", 3.2));
            gearRatio.add(new Config("4档传动比最大值", "Gear4MaxRatio", 4.7));
            gearRatio.add(new Config("5档传动比最小值", "Gear5MinRatio", 2.8));
            gearRatio.add(new Config("5档传动比最大值", "Gear5MaxRatio", 3.6));
            setHighLowGearRatioSame();
        }
    }),

    AiLiShe("爱丽舍", CarGearRatio.getCCarTypeId(), new CarGearRatio() {
        {
            List<Config> gearRatio = this.gearRatio;
            gearRatio.add(new Config("1档传动比最小值", "Gear1MinRatio", 11.8));
            gearRatio.add(new Config("1档传动比最大值", "Gear1MaxRatio", 30));
            gearRatio.add(new Config("2档传动比最小值", "Gear2MinRatio", 6.5));
            gearRatio.add(new Config("2档传动比最大值", "Gear2MaxRatio", 8.9));
            gearRatio.add(new Config("3档传动比最小值", "Gear3MinRatio", 4.1));
            gearRatio.add(new Config("3档传动比最大值", "Gear3MaxRatio", 5.55));
            gearRatio.add(new Config("4档传动比最小值", "Gear4MinRatio", 3.01));
            gearRatio.add(new Config("4档传动比最大值", "Gear4MaxRatio", 3.86));
            gearRatio.add(new Config("5档传动比最小值", "Gear5MinRatio", 2.87));
            gearRatio.add(new Config("5档传动比最大值", "Gear5MaxRatio", 2.99));
            setHighLowGearRatioSame();
        }
    }),

    LaoAiLiShe("老爱丽舍", CarGearRatio.getCCarTypeId(), new CarGearRatio() {
        {
            List<Config> gearRatio = this.gearRatio;
            gearRatio.add(new Config("1档传动比最小值", "Gear1MinRatio", 17.57));
            gearRatio.add(new Config("1档传动比最大值", "Gear1MaxRatio", 18));
            gearRatio.add(new Config("2档传动比最小值", "Gear2MinRatio", 6.5));
            gearRatio.add(new Config("2档传动比最大值", "Gear2MaxRatio", 8.5));
            gearRatio.add(new Config("3档传动比最小值", "Gear3MinRatio", 4.1));
            gearRatio.add(new Config("3档传动比最大值", "Gear3MaxRatio", 5.5));
            gearRatio.add(new Config("4档传动比最小值", "Gear4MinRatio", 3.3));
            gearRatio.add(new Config("4档传动比最大值", "Gear4MaxRatio", 4.2));
            gearRatio.add(new Config("5档传动比最小值", "Gear5MinRatio", 2.8));
            gearRatio.add(new Config("5档传动比最大值", "Gear5MaxRatio", 3.1));
            setHighLowGearRatioSame();
        }
    }),

    /**
     * The first constant that takes its id from getABCarTypeId(). Assuming that getter is stable
     * and differs from the C id, lookups by that id return this constant. The three later
     * constants using the same getter are then reachable only directly.
     */
    DongFengTianJingB2("东风天锦B2", CarGearRatio.getABCarTypeId(), new CarGearRatio() {
        {
            List<Config> gearRatio = this.gearRatio;
            gearRatio.add(new Config("1档传动比最小值", "Gear1MinRatio", 23.0));
            gearRatio.add(new Config("1档传动比最大值", "Gear1MaxRatio", 78.0));
            gearRatio.add(new Config("2档传动比最小值", "Gear2MinRatio", 13.0));
            gearRatio.add(new Config("2档传动比最大值", "Gear2MaxRatio", 21.0));
            gearRatio.add(new Config("3档传动比最小值", "Gear3MinRatio", 7.2));
            gearRatio.add(new Config("3档传动比最大值", "Gear3MaxRatio", 11.0));
            gearRatio.add(new Config("4档传动比最小值", "Gear4MinRatio", 5.1));
            gearRatio.add(new Config("4档传动比最大值", "Gear4MaxRatio", 6.2));
            gearRatio.add(new Config("5档传动比最小值", "Gear5MinRatio", 3.5));
            gearRatio.add(new Config("5档传动比最大值", "Gear5MaxRatio", 3.5));
            setHighLowGearRatioSame();
        }
    }),

    DongFengKeChe("东风客车", CarGearRatio.getABCarTypeId(), new CarGearRatio() {
        {
            List<Config> gearRatio = this.gearRatio;
            gearRatio.add(new Config("1档传动比最小值", "Gear1MinRatio", 15.5));
            gearRatio.add(new Config("1档传动比最大值", "Gear1MaxRatio", 22.0));
            gearRatio.add(new Config("2档传动比最小值", "Gear2MinRatio", 8.8));
            gearRatio.add(new Config("2档传动比最大值", "Gear2MaxRatio", 14.1));
            gearRatio.add(new Config("3档传动比最小值", "Gear3MinRatio", 4.8));
            gearRatio.add(new Config("3档传动比最大值", "Gear3MaxRatio", 6.3));
            gearRatio.add(new Config("4档传动比最小值", "Gear4MinRatio", 2.8));
            gearRatio.add(new Config("4档传动比最大值", "Gear4MaxRatio", 3.6));
            gearRatio.add(new Config("5档传动比最小值", "Gear5MinRatio", 2.45));
            gearRatio.add(new Config("5档传动比最大值", "Gear5MaxRatio", 2.56));
            setHighLowGearRatioSame();
        }
    }),

    DongFengBiaoZhi301("东风标志301", CarGearRatio.getABCarTypeId(), new CarGearRatio() {
        {
            List<Config> gearRatio = this.gearRatio;
            gearRatio.add(new Config("1档传动比最小值", "Gear1MinRatio", 11.78));
            gearRatio.add(new Config("1档传动比最大值", "Gear1MaxRatio", 11.78));
            gearRatio.add(new Config("2档传动比最小值", "Gear2MinRatio", 6.47));
            gearRatio.add(new Config("2档传动比最大值", "Gear2MaxRatio", 8.92));
            gearRatio.add(new Config("3档传动比最小值", "Gear3MinRatio", 4.05));
            gearRatio.add(new Config("3档传动比最大值", "Gear3MaxRatio", 5.59));
            gearRatio.add(new Config("4档传动比最小值", "Gear4MinRatio", 3.45));
            gearRatio.add(new Config("4档传动比最大值", "Gear4MaxRatio", 3.99));
            gearRatio.add(new Config("5档传动比最小值", "Gear5MinRatio", 2.56));
            gearRatio.add(new Config("5档传动比最大值", "Gear5MaxRatio", 2.83));
            setHighLowGearRatioSame();
        }
    }),

    ErYiYuTongB1("21款宇通B1", CarGearRatio.getABCarTypeId(), new CarGearRatio() {
        {
            List<Config> gearRatio = this.gearRatio;
            gearRatio.add(new Config("1档传动比最小值", "Gear1MinRatio", 23.0));
            gearRatio.add(new Config("1档传动比最大值", "Gear1MaxRatio", 79.0));
            gearRatio.add(new Config("2档传动比最小值", "Gear2MinRatio", 14.0));
            gearRatio.add(new Config("2档传动比最大值", "Gear2MaxRatio", 18.8));
            gearRatio.add(new Config("3档传动比最小值", "Gear3MinRatio", 8.4));
            gearRatio.add(new Config("3档传动比最大值", "Gear3MaxRatio", 9.95));
            gearRatio.add(new Config("4档传动比最小值", "Gear4MinRatio", 5.45));
            gearRatio.add(new Config("4档传动比最大值", "Gear4MaxRatio", 6.15));
            gearRatio.add(new Config("5档传动比最小值", "Gear5MinRatio", 3.5));
            gearRatio.add(new Config("5档传动比最大值", "Gear5MaxRatio", 3.92));
            setHighLowGearRatioSame();
        }
    }),

    /**
     * Uses the literal id 9998 rather than a CarGearRatio getter. Its table repeats the first
     * constant's values exactly, for example gear 3 from 4.1 to 5.55, so an edit to one table is
     * not mirrored in the other.
     */
    LocalTemp("本机/临时/测试", 9998, new CarGearRatio() {{
        List<Config> gearRatio = this.gearRatio;
        gearRatio.add(new Config("1档传动比最小值", "Gear1MinRatio", 11.81));
        gearRatio.add(new Config("1档传动比最大值", "Gear1MaxRatio", 30.93));
        gearRatio.add(new Config("2档传动比最小值", "Gear2MinRatio", 6.5));
        gearRatio.add(new Config("2档传动比最大值", "Gear2MaxRatio", 8.9));
        gearRatio.add(new Config("3档传动比最小值", "Gear3MinRatio", 4.1));
        gearRatio.add(new Config("3档传动比最大值", "Gear3MaxRatio", 5.55));
        gearRatio.add(new Config("4档传动比最小值", "Gear4MinRatio", 3.01));
        gearRatio.add(new Config("4档传动比最大值", "Gear4MaxRatio", 3.86));
        gearRatio.add(new Config("5档传动比最小值", "Gear5MinRatio", 2.56));
        gearRatio.add(new Config("5档传动比最大值", "Gear5MaxRatio", 2.83));
        setHighLowGearRatioSame();
    }}),

    // Default
    DEFAULT_LOCAL("旧版/原本地配置", 9999, new CarGearRatio());

    /**
     * All three fields are assigned only in the constructor and read through the getters; mRatio
     * is the very object built in the constant's declaration.
     */
    private String mName;
    private int mValue;
    private CarGearRatio mRatio;

    /**
     * Runs after the ratio argument is fully built, so the Config entries and the
     * setHighLowGearRatioSame call come before the id and name are set. ratio and mRatio refer to
     * one instance, so both setter calls reach the same object. DEFAULT_LOCAL's plain CarGearRatio
     * gets id 9999 and its name here, but no entries from this file.
     */
    RatioType(String name, int value, CarGearRatio ratio) {
        this.mName = name;
        this.mValue = value;
        this.mRatio = ratio;
        ratio.setCarTypeId(value);
        mRatio.setCarTypeName(mName);
    }

    public String getName() {
        return mName;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Returns the shared instance held by the constant, not a copy, so a change a caller makes
     * through it is seen by every later caller, including those reaching it through getRatioType.
     */
    public CarGearRatio getRatio() {
        return this.mRatio;
    }

    /**
     * Scans values(), which builds a fresh array on each call, and the first match in declaration
     * order wins. For example, 9998 gives LocalTemp's name, while an id that no constant carries
     * gives the fixed placeholder string rather than null.
     */
    public static String getName(int value) {
        for (RatioType type : RatioType.values()) {
            if (type.mValue == value) return type.mName;
        }
        return "未知";
    }

    /**
     * Performs the same scan as getName(int) but never returns null. An unmatched id, such as
     * 12345 when no constant uses it, yields DEFAULT_LOCAL, whose ratio gets no gear entries in
     * this file. Callers therefore cannot tell a miss from a genuine lookup of 9999.
     */
    public static RatioType getRatioType(int value) {
        for (RatioType type : RatioType.values()) {
            if (type.mValue == value) return type;
        }
        return RatioType.DEFAULT_LOCAL;
    }
}
