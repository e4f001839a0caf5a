/*
 * The search criteria for generating names: surname, gender, length, birth data, filters,
 * five-element settings, a page number and a pingFen string. It implements Serializable so a whole
 * request can be carried as one object. No serialVersionUID is declared, so Java derives one from
 * the class's members, and adding or removing a member stops older serialized copies from being
 * read back.
 */
package com.bratemex.data;

import java.util.Map;
import java.io.Serializable;

public class NameRequestBean implements Serializable {
    private String surname;
    private String username;
    /**
     * The int fields gender, wordSize, filerIndex and page read 0 when they are never set.
     */
    private int gender;
    private int wordSize;
    /**
     * birthday and timeDes are free strings; this class does not check their format.
     */
    private String birthday;
    private String timeDes;
    private String city;
    /**
     * Public, yet it also has isNeedPy and setNeedPy, so it can be written either way with the
     * same effect.
     */
    public boolean needPy;
    /**
     * filerIndex and filerWord are separate fields that this class never links.
     */
    private int filerIndex;
    private String filerWord;
    private String notWord;
    private String wxFirst;
    private String wxSecond;
    /**
     * Null until set, and stored without a copy, so the map's keys and counts stay whatever the
     * caller puts in.
     */
    private Map<String, Integer> wxMap;
    /**
     * Starts at 0; each caller that pages through results sets it explicitly.
     */
    private int page;
    private String pingFen;

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getWordSize() {
        return wordSize;
    }

    public void setWordSize(int wordSize) {
        this.wordSize = wordSize;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getTimeDes() {
        return timeDes;
    }

    public void setTimeDes(String timeDes) {
        this.timeDes = timeDes;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean isNeedPy() {
        return needPy;
    }

    public void setNeedPy(boolean needPy) {
        this.needPy = needPy;
    }

    public int getFilerIndex() {
        return filerIndex;
    }

    public void setFilerIndex(int filerIndex) {
        this.filerIndex = filerIndex;
    }

    public String getFilerWord() {
        return filerWord;
    }

    public void setFilerWord(String filerWord) {
        this.filerWord = filerWord;
    }

    public String getNotWord() {
        return notWord;
    }

    public void setNotWord(String notWord) {
        this.notWord = notWord;
    }

    public String getWxFirst() {
        return wxFirst;
    }

    public void setWxFirst(String wxFirst) {
        this.wxFirst = wxFirst;
    }

    public String getWxSecond() {
        return wxSecond;
    }

    public void setWxSecond(String wxSecond) {
        this.wxSecond = wxSecond;
    }

    public Map<String, Integer> getWxMap() {
        return wxMap;
    }

    public void setWxMap(Map<String, Integer> wxMap) {
        this.wxMap = wxMap;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getPingFen() {
        return pingFen;
    }

    public void setPingFen(String pingFen) {
        this.pingFen = pingFen;
    }
}
