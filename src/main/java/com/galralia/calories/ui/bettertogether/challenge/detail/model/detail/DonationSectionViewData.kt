/*
 * Holds the donation section state for the challenge detail and makes it Parcelable, so
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.model.detail

import android.os.Parcel
import android.os.Parcelable

data class DonationSectionViewData(
    val isDisabled: Boolean,
    val availableBtgPoints: Double,
    val productId: Int,
    val campaignBannerViewData: CampaignBannerViewData?,
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: a nonzero int becomes true, and a
     * leading 0 marker means there is no banner.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else CampaignBannerViewData.CREATOR.createFromParcel(parcel),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isDisabled) 1 else 0)
        parcel.writeDouble(availableBtgPoints)
        parcel.writeInt(productId)
        // A 0 or 1 marker comes before the optional banner, so the reader knows whether banner
        // data follows.
        if (campaignBannerViewData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            campaignBannerViewData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DonationSectionViewData> {
            override fun createFromParcel(parcel: Parcel): DonationSectionViewData {
                return DonationSectionViewData(parcel)
            }

            override fun newArray(size: Int): Array<DonationSectionViewData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
