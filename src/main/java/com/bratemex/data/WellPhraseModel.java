/*
 * Mutable holder of content, title and author Strings and an int poetryId. The setters store
 * values unchanged; poetryId reads 0 until set, so a 0 here cannot be told apart from an id that
 * was never filled in.
 */
package com.bratemex.data;

public class WellPhraseModel {
    private String content;
    private String title;
    private String author;
    private int poetryId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getPoetryId() {
        return poetryId;
    }

    public void setPoetryId(int poetryId) {
        this.poetryId = poetryId;
    }
}
