package com.galralia.calories.common.model;

/**
 * One "what's new" entry, as Mapper.jsonToAppNews reads it: the texts, its date, whether the
 * user has read it, and an optional "try now" action (an external link, an app destination in
 * goTo, or the store) with the text of its button.
 */
public class AppNews {

    private int id;
    private String title;
    private String description;
    private String date_new;
    private String state;
    private boolean is_read;
    private String image;
    private String type_try_now;
    private String text_try_now;
    private String link;
    private String goTo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate_new() {
        return date_new;
    }

    public void setDate_new(String date_new) {
        this.date_new = date_new;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isIs_read() {
        return is_read;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getType_try_now() {
        return type_try_now;
    }

    public void setType_try_now(String type_try_now) {
        this.type_try_now = type_try_now;
    }

    public String getText_try_now() {
        return text_try_now;
    }

    public void setText_try_now(String text_try_now) {
        this.text_try_now = text_try_now;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getGoTo() {
        return goTo;
    }

    public void setGoTo(String goTo) {
        this.goTo = goTo;
    }
}
