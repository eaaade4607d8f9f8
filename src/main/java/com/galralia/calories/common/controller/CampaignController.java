/*
 * Keeps one shared instance that passes a campaign chosen for a detail view, and a flag about a
 * charity change, between callers. getInstance creates the instance on its first call and returns
 * the same one after that.
 */
package com.galralia.calories.common.controller;

import com.galralia.calories.common.model.Campaign;

public class CampaignController {

    private static CampaignController sInstance;
    private boolean mIsCharityChange;
    private Campaign mCampaign;

    public static CampaignController getInstance() {
        if (sInstance == null) sInstance = new CampaignController();
        return sInstance;
    }

    /**
     * Stores the reference as given, so passing null clears the campaign for detail.
     */
    public void setCampaignForDetail(Campaign mCampaign) {
        this.mCampaign = mCampaign;
    }

    public Campaign getCampaignForDetail() {
        return mCampaign;
    }

    public void setStatusCharity(boolean is_charity_change){
        this.mIsCharityChange = is_charity_change;
    }

    public boolean isStatusCharity() {
        return mIsCharityChange;
    }
}
