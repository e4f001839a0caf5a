/*
 * Holds one tag String behind a getter and setter; it reads null until setTag is called.
 */
package com.bratemex.data;

public class PoetryTagEntity {
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
