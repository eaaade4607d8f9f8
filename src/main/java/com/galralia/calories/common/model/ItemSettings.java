/*
 * Row model for a settings list. Each item has a fixed type from the TYPE_ constants, which tells
 * the list whether the row is a title, parent, child or separator, plus a title, checked state and
 * visibility. A parent row owns its child rows in a list that addChild appends to.
 */
package com.galralia.calories.common.model;

import java.util.ArrayList;

public class ItemSettings {

    public static final int TYPE_TITLE = 1;
    public static final int TYPE_PARENT = 2;
    public static final int TYPE_CHILD = 3;
    public static final int TYPE_SMALL_SEPARATOR = 4;
    public static final int TYPE_BIG_SEPARATOR = 5;
    private final int mType;
    private String mTitle;
    private String mDescription;
    private boolean mChecked;
    private boolean mVisible;
    private String mId;


    private final ArrayList<ItemSettings> mChildren = new ArrayList<>();

    /**
     * Only the type is set; title, id and description stay null, and checked and visible stay
     * false.
     */
    public ItemSettings(int type) {
        mType = type;
    }

    public ItemSettings(int type, String title) {
        this(type);
        mTitle = title;
    }

    /**
     * Visibility starts equal to the checked state, so an item built unchecked with this
     * constructor starts hidden.
     */
    public ItemSettings(int type, String title, boolean isChecked) {
        this(type, title);
        mChecked = isChecked;
        mVisible = isChecked;
    }

    /**
     * Id-bearing constructor: the item is always visible whatever isChecked is, unlike the
     * three-argument form.
     */
    public ItemSettings(String id, int type, String title, String description, boolean isChecked) {
        this(type, title);
        mChecked = isChecked;
        mVisible = true;
        mId = id;
        mDescription = description;
    }


    public int getType() {
        return mType;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean mChecked) {
        this.mChecked = mChecked;
    }

    public void addChild(ItemSettings item) {
        mChildren.add(item);
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in this item.
     */
    public ArrayList<ItemSettings> getChildren() {
        return mChildren;
    }

    public void setVisible(boolean mVisible) {
        this.mVisible = mVisible;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public String getId() {
        return mId;
    }
}
