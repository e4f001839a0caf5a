/*
 * One poem record: an id, a title, the content, author details, a dynasty, an integer genre, a
 * star count and a tags string.
 */
package com.bratemex.data;

public class PoetryEntity {
    /**
     * poetryId, authorId, genre and star are ints and read 0 when they are never set.
     */
    private int poetryId;
    private String title;
    /**
     * The poem text is held in content here, while NamePoetryModel holds it in verse.
     */
    private String content;
    private String author;
    private int authorId;
    /**
     * The dynasty is a plain string here, not a DynastyEntity.
     */
    private String dynasty;
    private int genre;
    private int star;
    /**
     * A single string, not a list, so any splitting is up to the caller.
     */
    private String tags;

    public int getPoetryId() {
        return poetryId;
    }

    public void setPoetryId(int poetryId) {
        this.poetryId = poetryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public String getDynasty() {
        return dynasty;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    public int getGenre() {
        return genre;
    }

    public void setGenre(int genre) {
        this.genre = genre;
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
}
