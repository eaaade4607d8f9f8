/*
 * Wraps a campaign name plus a foundation name and icon as a Parcelable; writeToParcel stores the
 * three strings in order and Creator reads them back in that same order.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.model.detail

import android.os.Parcel
import android.os.Parcelable

data class CampaignBannerViewData(
    val campaignName: String,
    val foundationName: String,
    val foundationIcon: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaignName)
        parcel.writeString(foundationName)
        parcel.writeString(foundationIcon)
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CampaignBannerViewData> {
        override fun createFromParcel(parcel: Parcel): CampaignBannerViewData {
            return CampaignBannerViewData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        /**
         * Supplies a null-filled array of the requested size for the parcel framework to fill.
         */
        override fun newArray(size: Int): Array<CampaignBannerViewData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignBannerViewData> = Creator()
    }
}
