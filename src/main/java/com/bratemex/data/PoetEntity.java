/*
 * One poet: an author id, a name, a dynasty name and a phrase, each with a plain getter and
 * setter.
 */
package com.bratemex.data;

public class PoetEntity {
    private int authorId;
    /**
     * Initialised when the object is created, so getPoetName never returns null unless the setter
     * is passed null.
     */
    private String poetName = "";
    private String dynastyName;
    /**
     * dynastyName and wellPhrase are null until they are set.
     */
    private String wellPhrase;

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public String getPoetName() {
        return poetName;
    }

    public void setPoetName(String poetName) {
        this.poetName = poetName;
    }

    public String getDynastyName() {
        return dynastyName;
    }

    public void setDynastyName(String dynastyName) {
        this.dynastyName = dynastyName;
    }

    public String getWellPhrase() {
        return wellPhrase;
    }

    public void setWellPhrase(String wellPhrase) {
        this.wellPhrase = wellPhrase;
    }
}
