/*
 * Mutable holder for app-wide settings: five integer switches and counts, one boolean, two strings
 * and two lists, each reached through a plain getter and setter.
 */
package com.bratemex.data;

import java.util.List;

public class GlobalModel {
    /**
     * The int fields read 0 when they are never set, so an absent value cannot be told apart from
     * an explicit 0.
     */
    private int freePage;
    private int freeTestNum;
    private int pyGlobal;
    private int showExpert;
    private int showPayType;
    /**
     * The getter is isShowGood() and the setter setShowGood(), while the field itself keeps the is
     * prefix.
     */
    private boolean isShowGood;
    private String updateTime;
    private String contactUrl;
    /**
     * Both lists are null, not empty, until they are set, so callers must check before iterating.
     */
    private List<VipPrivilegeListDTO> vipPrivilegeList;
    /**
     * Holds the list object as it was passed in, so later changes made to that list show through
     * getIgnoreList.
     */
    private List<String> ignoreList;

    public int getFreePage() {
        return freePage;
    }

    public void setFreePage(int freePage) {
        this.freePage = freePage;
    }

    public int getFreeTestNum() {
        return freeTestNum;
    }

    public void setFreeTestNum(int freeTestNum) {
        this.freeTestNum = freeTestNum;
    }

    public int getPyGlobal() {
        return pyGlobal;
    }

    public void setPyGlobal(int pyGlobal) {
        this.pyGlobal = pyGlobal;
    }

    public int getShowExpert() {
        return showExpert;
    }

    public void setShowExpert(int showExpert) {
        this.showExpert = showExpert;
    }

    public int getShowPayType() {
        return showPayType;
    }

    public void setShowPayType(int showPayType) {
        this.showPayType = showPayType;
    }

    public boolean isShowGood() {
        return isShowGood;
    }

    public void setShowGood(boolean isShowGood) {
        this.isShowGood = isShowGood;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getContactUrl() {
        return contactUrl;
    }

    public void setContactUrl(String contactUrl) {
        this.contactUrl = contactUrl;
    }

    public List<VipPrivilegeListDTO> getVipPrivilegeList() {
        return vipPrivilegeList;
    }

    public void setVipPrivilegeList(List<VipPrivilegeListDTO> vipPrivilegeList) {
        this.vipPrivilegeList = vipPrivilegeList;
    }

    public List<String> getIgnoreList() {
        return ignoreList;
    }

    public void setIgnoreList(List<String> ignoreList) {
        this.ignoreList = ignoreList;
    }
}
