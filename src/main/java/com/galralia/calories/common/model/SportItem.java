/*
 * One row of a sport list. It is either a header that carries a title, or a row that carries a
 * Sport tagged TYPE_SPORT or TYPE_RECENT_SPORT. The type is fixed when the row is built, but the
 * Sport can be replaced later.
 */
package com.galralia.calories.common.model;

public class SportItem {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_SPORT = 2;
    public static final int TYPE_RECENT_SPORT = 3;

    private final int mType;
    private Sport mSport;
    private String mTitle;

    /**
     * The type is not checked. Passing TYPE_HEADER here produces a header whose title is null.
     */
    public SportItem(int type, Sport sport) {
        mType = type;
        mSport = sport;
    }

    /**
     * A header never carries a sport, so getSport returns null until setSport is called.
     */
    public SportItem(String title) {
        mType = TYPE_HEADER;
        mTitle = title;
    }

    public void setSport(Sport sport) {
        mSport = sport;
    }

    public Sport getSport() {
        return mSport;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getType() {
        return mType;
    }
}
