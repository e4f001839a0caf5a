/*
 * Carries one idiom title; NameDetailsDto keeps a list of these.
 */
package com.bratemex.data;

public class IdiomModel {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
