/*
 * Serializable comment entry. Gson maps JSON "name" to author, "body" to comment and "source" to a
 * CommentSource, while contactType, date, spammer and time use their field names. It only stores
 * these values and keeps both a text date and a numeric time, with nothing deriving one from the
 * other.
 */
package com.elmetia.android.model.v4.report.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class Comment implements Serializable{

    /**
     * The JSON key is "name", not "author", so renaming this field leaves the key unchanged.
     */
    @SerializedName("name")
    private String author;

    /**
     * Read from "body"; the getter for the text is getComment, not getBody.
     */
    @SerializedName("body")
    private String comment;

    private java.lang.String contactType;

    private String date;

    @SerializedName("source")
    private CommentSource source;

    /**
     * A string rather than a boolean, so callers test its text value.
     */
    private String spammer;

    /**
     * A primitive long, so it reads 0 when the key is missing.
     */
    private long time;

    public String getAuthor() {
        return author;
    }

    public String getComment() {
        return comment;
    }

    public java.lang.String getContactType() {
        return contactType;
    }

    public String getDate() {
        return date;
    }

    public CommentSource getSource() {
        return source;
    }

    public String getSpammer() {
        return spammer;
    }

    public long getTime() {
        return time;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContactType(java.lang.String contactType) {
        this.contactType = contactType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSource(CommentSource source) {
        this.source = source;
    }

    public void setSpammer(String spammer) {
        this.spammer = spammer;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
