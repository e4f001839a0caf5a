/*
 * Mutable holder of five description Strings and proMap, a map from String keys to Integer values.
 * The setters keep the given references, so the map passed to setProMap is the same object
 * getProMap returns, and changes made through either are seen by both.
 */
package com.bratemex.data;

import java.util.Map;

public class XysBean {
    private String sltjDes;
    private String strengthSameDes;
    private String strengthDiffDes;
    private String zhwsDes;
    private String xyZsDes;
    /**
     * Values are boxed Integer: get on an absent key returns null, and unboxing that into an int
     * throws NullPointerException.
     */
    private Map<String, Integer> proMap;

    public String getSltjDes() {
        return sltjDes;
    }

    public void setSltjDes(String sltjDes) {
        this.sltjDes = sltjDes;
    }

    public String getStrengthSameDes() {
        return strengthSameDes;
    }

    public void setStrengthSameDes(String strengthSameDes) {
        this.strengthSameDes = strengthSameDes;
    }

    public String getStrengthDiffDes() {
        return strengthDiffDes;
    }

    public void setStrengthDiffDes(String strengthDiffDes) {
        this.strengthDiffDes = strengthDiffDes;
    }

    public String getZhwsDes() {
        return zhwsDes;
    }

    public void setZhwsDes(String zhwsDes) {
        this.zhwsDes = zhwsDes;
    }

    public String getXyZsDes() {
        return xyZsDes;
    }

    public void setXyZsDes(String xyZsDes) {
        this.xyZsDes = xyZsDes;
    }

    public Map<String, Integer> getProMap() {
        return proMap;
    }

    public void setProMap(Map<String, Integer> proMap) {
        this.proMap = proMap;
    }
}
