/*
 * Holds a position and a participant count and makes them Parcelable by writing two ints that the
 * Parcel constructor reads back in the same order.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.model.detail

import android.os.Parcel
import android.os.Parcelable

data class RankingResumeViewData(
    val position: Int,
    val totalParticipants: Int,
) : Parcelable {
    /**
     * The order must match writeToParcel: position first, then totalParticipants; swapping either
     * side would silently exchange the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeInt(totalParticipants)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RankingResumeViewData> {
            override fun createFromParcel(parcel: Parcel): RankingResumeViewData {
                return RankingResumeViewData(parcel)
            }

            override fun newArray(size: Int): Array<RankingResumeViewData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
