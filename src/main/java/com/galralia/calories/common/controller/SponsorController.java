/*
 * Holds a shared list of sponsors and cycles through it, handing out one sponsor per
 * getNextSponsor call and wrapping back to the start after the last one.
 */
package com.galralia.calories.common.controller;

import com.galralia.calories.common.model.Sponsor;

import java.util.List;

public class SponsorController {

    private static SponsorController sInstance;

    private List<Sponsor> mSponsors;
    private int mCurrentSponsorIndex;

    public static SponsorController getInstance() {
        if (sInstance == null) sInstance = new SponsorController();
        return sInstance;
    }

    public void setSponsors(List<Sponsor> sponsors) {
        this.mSponsors = sponsors;
    }

    public List<Sponsor> getSponsors() {
        return mSponsors;
    }

    /**
     * Advances the counter before it checks the list, so on a fresh instance the first call
     * returns the element at index 1. With three sponsors, successive calls return indexes 1, 2,
     * 0, 1, and so on, because an index that reaches the size resets the counter to 0. A null list
     * returns null although the counter still moves, and an empty list resets the counter and
     * returns null.
     */
    public Sponsor getNextSponsor() {
        int nextIndex = ++mCurrentSponsorIndex;
        if (mSponsors == null) return null;
        if (nextIndex >= mSponsors.size())
            mCurrentSponsorIndex = 0;
        return mSponsors.isEmpty() ? null : mSponsors.get(mCurrentSponsorIndex);
    }

}
