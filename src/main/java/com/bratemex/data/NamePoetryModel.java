/*
 * Mutable holder for one poem picked for a name, pairing poem fields with a username and a pingFen
 * string.
 */
package com.bratemex.data;

public class NamePoetryModel {
    /**
     * The int fields poetryId, authorId and star read 0 when they are never set.
     */
    private int poetryId;
    /**
     * Every string field here is null until it is set.
     */
    private String username;
    private String verse;
    private String title;
    private String author;
    private String dynasty;
    /**
     * Has the same field name and type as authorId in PoetEntity and PoetryEntity.
     */
    private int authorId;
    private int star;
    /**
     * tags is a single string, not a list, so any splitting is up to the caller.
     */
    private String tags;
    /**
     * pingFen is a string here, as it also is in NameRequestBean and NameTabBean.
     */
    private String pingFen;

    public int getPoetryId() {
        return poetryId;
    }

    public void setPoetryId(int poetryId) {
        this.poetryId = poetryId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVerse() {
        return verse;
    }

    public void setVerse(String verse) {
        this.verse = verse;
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

    public String getDynasty() {
        return dynasty;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getPingFen() {
        return pingFen;
    }

    public void setPingFen(String pingFen) {
        this.pingFen = pingFen;
    }
}
