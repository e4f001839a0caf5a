/*
 * Models a three-level place list for a picker: each entry has a name and cities, and each city
 * has a name and a list of area strings. Only the top level implements IPickerViewData, so its
 * name is the text the picker shows.
 */
package com.bratemex.name.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {

    private String name;
    /**
     * May be null until setCityList is called; the getter returns the stored list itself, so
     * callers share it.
     */
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // 返回显示在 PickerView 上的文字
    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }


    }
}
