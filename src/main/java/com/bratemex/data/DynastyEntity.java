/*
 * Carries a single dynasty name, which stays null until the setter is called.
 */
package com.bratemex.data;

public class DynastyEntity {
    private String dynastyName;

    public String getDynastyName() {
        return dynastyName;
    }

    public void setDynastyName(String dynastyName) {
        this.dynastyName = dynastyName;
    }
}
