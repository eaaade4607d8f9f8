/*
 * Carries medal names, an icon and remaining amounts as a Parcelable, writing five fields in a
 * fixed order that Creator reads back in the same order to rebuild an equal instance.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.model.detail

import android.os.Parcel
import android.os.Parcelable

data class BannerDetailViewData(
    val wonMedalName: String,
    val wonMedalIcon: String,
    val currentMedalName: String,
    val remainingAmount: Int,
    val remainingAmountFloat: Double,
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel exactly, because a parcel
     * stores values by position and not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wonMedalName)
        parcel.writeString(wonMedalIcon)
        parcel.writeString(currentMedalName)
        parcel.writeInt(remainingAmount)
        parcel.writeDouble(remainingAmountFloat)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BannerDetailViewData> {
        /**
         * Each !! throws if a string slot reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): BannerDetailViewData {
            return BannerDetailViewData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<BannerDetailViewData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerDetailViewData> = Creator()
    }
}
