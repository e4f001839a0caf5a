/*
 * Summary of one name for a tab: surname, name, four score strings, a birthday and an integer
 * inPage, kept Serializable so it can be passed as one object.
 */
package com.bratemex.data;

import java.io.Serializable;

public class NameTabBean implements Serializable {
    private String surname;
    private String username;
    /**
     * The score fields are strings, so any number parsing or comparing is left to the caller.
     */
    private String pingFen;
    private String wxFen;
    private String wgFeng;
    private String scFeng;
    /**
     * A free-form string, null until it is set.
     */
    private String birthday;
    /**
     * Reads 0 when it is never set.
     */
    private int inPage;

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

    public String getPingFen() {
        return pingFen;
    }

    public void setPingFen(String pingFen) {
        this.pingFen = pingFen;
    }

    public String getWxFen() {
        return wxFen;
    }

    public void setWxFen(String wxFen) {
        this.wxFen = wxFen;
    }

    public String getWgFeng() {
        return wgFeng;
    }

    public void setWgFeng(String wgFeng) {
        this.wgFeng = wgFeng;
    }

    public String getScFeng() {
        return scFeng;
    }

    public void setScFeng(String scFeng) {
        this.scFeng = scFeng;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getInPage() {
        return inPage;
    }

    public void setInPage(int inPage) {
        this.inPage = inPage;
    }
}
