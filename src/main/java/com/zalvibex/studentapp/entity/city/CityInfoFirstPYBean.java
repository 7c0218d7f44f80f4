/*
 * Groups CityInfoBean entries under the first-pinyin letter held in FirstPy; the setter stores the
 * list as given.
 */
package com.zalvibex.studentapp.entity.city;

import java.util.List;

public class CityInfoFirstPYBean {
    private String FirstPy;
    private List<CityInfoBean> cityInfoBeanList;

    public String getFirstPy() {
        return FirstPy;
    }

    public void setFirstPy(String firstPy) {
        FirstPy = firstPy;
    }

    public List<CityInfoBean> getCityInfoBeanList() {
        return cityInfoBeanList;
    }

    public void setCityInfoBeanList(List<CityInfoBean> cityInfoBeanList) {
        this.cityInfoBeanList = cityInfoBeanList;
    }
}
