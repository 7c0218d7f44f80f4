/*
 * City or district record read by Gson that nests child areas in areaInfoBean and derives the
 * pinyin of its name and that pinyin's first letter through the TinyPinyin library. getNamePy must
 * run before getFirstPinYin, because the latter reads the namePy field that getNamePy rebuilds.
 */
package com.zalvibex.studentapp.entity.city;

import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CityInfoBean implements Serializable {
    @SerializedName("FLetter")
    private String fLetter;
    @SerializedName("Name")
    private String name;
    @SerializedName("Code")
    private String code;
    @SerializedName("ParentCode")
    private String parentCode;
    @SerializedName("namePy")
    private String namePy;
    @SerializedName("firstPinYin")
    private String firstPinYin;
    /**
     * cityName, cityCode and areaInfoBean have no SerializedName, so Gson matches them by field
     * name; the constructors set them directly.
     */
    private String cityName;
    private String cityCode;
    private List<CityInfoBean> areaInfoBean;

    public List<CityInfoBean> getAreaInfoBean() {
        return areaInfoBean;
    }

    public void setAreaInfoBean(List<CityInfoBean> areaInfoBean) {
        this.areaInfoBean = areaInfoBean;
    }

    /**
     * Builds an entry with its own code and name plus a city name and code, leaving areaInfoBean
     * null.
     */
    public CityInfoBean(String code, String name, String cityName, String cityCode) {
        this.code = code;
        this.name = name;
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    /**
     * Builds an entry with its child areas and no city fields.
     */
    public CityInfoBean(String code, String name, List<CityInfoBean> areaInfoBean) {
        this.code = code;
        this.name = name;
        this.areaInfoBean = areaInfoBean;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFLetter() {
        return fLetter;
    }

    public void setFLetter(String fLetter) {
        this.fLetter = fLetter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    /**
     * Recomputes namePy from name on every call, overwriting any value from setNamePy or JSON;
     * name must not be null.
     */
    public String getNamePy() {
        namePy = transformPinYin(name);
        return namePy;
    }

    public void setNamePy(String namePy) {
        this.namePy = namePy;
    }

    /**
     * Reads the stored namePy, so it throws if namePy is null or empty; for the name 北京, after
     * getNamePy sets namePy to BEIJING, this returns B.
     */
    public String getFirstPinYin() {
        firstPinYin = namePy.substring(0, 1);
        return firstPinYin;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    //拼音转化方法
    public String transformPinYin(String chinese) {
        // Joins each character's pinyin with no separator; TinyPinyin returns non-Chinese
        // characters unchanged.
        StringBuffer pybf = new StringBuffer();
        char[] arr = chinese.toCharArray();
        for (int i = 0; i < arr.length; i++) {
            pybf.append(Pinyin.toPinyin(arr[i]));
        }
        return pybf.toString();

    }
}
