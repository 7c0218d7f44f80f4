/*
 * Maps one named parameter to a row of the ORMLite table Config. Its value is always held as a
 * String in Value, and ValueTypes holds a CONFIG_VALUE_TYPE code saying how to read it. The typed
 * constructors convert the value to text and set the matching code. Fields without @DatabaseField
 * are not stored.
 */
package com.zalvibex.tools.parameter;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 用于参数配置
 *
 */
@DatabaseTable(tableName = "Config")
public class Config implements Serializable {

    /**
     * 参数取值类型
     * STRING＝0,INTEGER＝1,FLOAT＝2,BOOLEAN=3,SPINNER=4,SOUND_PATH=5,HIGHT_POINTS=6,BASE_LIGHT_CODE=7
     */
    public enum CONFIG_VALUE_TYPE {

        /**
         * ValueTypes persists these explicit numbers, so they must stay the same for rows that are
         * already stored.
         */
        STRING(0),

        INTEGER(1),

        FLOAT(2),

        BOOLEAN(3),

        SPINNER(4),

        SOUND_PATH(5),

        HIGHT_POINTS(6),

        BASE_LIGHT_CODE(7);

        private int mIntValue;

        private CONFIG_VALUE_TYPE(int pIntValue) {
            this.mIntValue = pIntValue;
        }

        public int getValue() {
            return mIntValue;
        }
    }

    public String DeductCode;

    /**
     * The database generates this id. transient leaves it out of Java serialization, so a
     * deserialized copy has ID 0.
     */
    @DatabaseField(columnName = "ID", dataType = DataType.INTEGER, generatedId = true)
    public transient int ID;

    public String ParameterHelp;

    /**
     * 描述字段 如视频直流和乘警每次参加考试的分数不同。
     */
    @DatabaseField(columnName = "Description", dataType = DataType.STRING)
    public String Description;

    /**
     * 参数名(英文描述) 保持缓存跟服务器数据同步 camera=1_black_10 camera为参数 1_black_10为参数指
     */
    @DatabaseField(columnName = "Name", dataType = DataType.STRING)
    public String Name;

    /**
     * 参数值
     */
    @DatabaseField(columnName = "Value", dataType = DataType.STRING)
    public String Value;

    /**
     * 配置值类型 0=String,1=Integer,2=Float, 3=Boolean
     */
    @DatabaseField(columnName = "ValueTypes", dataType = DataType.INTEGER)
    public int ValueTypes;

    /**
     * 参数选项
     */
    @DatabaseField(columnName = "OptionValues", dataType = DataType.STRING)
    public String OptionValues;

    public String getName() {
        return Name;
    }

    /**
     * ORMLite uses the no-argument constructor to build objects for rows it reads.
     */
    public Config() {
    }

    /**
     * 生成String 对应的type
     *
     * @param Description 描述
     * @param key         key
     * @param Value       值
     */
    public Config(String Description, String key, String Value) {
        this.Description = Description;
        this.Name = key;
        this.Value = Value;
        this.ValueTypes = CONFIG_VALUE_TYPE.STRING.getValue();
    }

    public Config(String Description, String key, int Value) {
        this.Description = Description;
        this.Name = key;
        // For example, Value 5 is stored as "5" with ValueTypes 1.
        this.Value = Integer.toString(Value);
        this.ValueTypes = CONFIG_VALUE_TYPE.INTEGER.getValue();
    }

    public Config(String Description, String key, double Value) {
        this.Description = Description;
        this.Name = key;
        // For example, 1.5 is stored as "1.5" with code 2, but 1e7 is stored as "1.0E7", so
        // readers must accept exponent form.
        this.Value = Double.toString(Value);
        this.ValueTypes = CONFIG_VALUE_TYPE.FLOAT.getValue();
    }

    /**
     * Config
     *
     * @param Description     描述
     * @param key             key
     * @param Value           值
     * @param mConfigValueType 值类型
     * @param OptionValues    参数选项
     */
    public Config(String Description, String key, int Value,
                  CONFIG_VALUE_TYPE mConfigValueType, String OptionValues) {
        this.Description = Description;
        this.Name = key;
        this.Value = Integer.toString(Value);
        // A null type falls back to INTEGER, which matches the int value stored as text above.
        if (mConfigValueType == null) {
            mConfigValueType = CONFIG_VALUE_TYPE.INTEGER;
        }
        this.ValueTypes = mConfigValueType.getValue();
        this.OptionValues = OptionValues;
    }
}
