/*
 * Makes a challenge reward Parcelable so it can be passed between Android components.
 * writeToParcel and the secondary constructor must stay in the same field order, because a parcel
 * has no field names. Any field added to the class needs a matching write and read at the same
 * position in both.
 */
package com.galralia.calories.common.model

import android.os.Parcel
import android.os.Parcelable

data class AthleteChallengeReward(
   val goalMetric: String,
   val objectiveValue: Int,
   val btfPoints: Double,
   val challengeId: Int,
   val challengeName: String,
   val rewardIcon: String,
   val rewardType: String,
   val isFromChallengeDetail: Boolean = false,
   val isFromMyActivity: Boolean = false
): Parcelable {
    /**
     * Reads the fields back in the exact order writeToParcel wrote them. Each string read uses !!,
     * so a parcel with a null string where one is expected throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goalMetric)
        parcel.writeInt(objectiveValue)
        parcel.writeDouble(btfPoints)
        parcel.writeInt(challengeId)
        parcel.writeString(challengeName)
        parcel.writeString(rewardIcon)
        parcel.writeString(rewardType)
        // Booleans travel as ints: true is written as 1 and false as 0. The constructor turns any
        // nonzero value back into true.
        parcel.writeInt(if(isFromChallengeDetail) 1 else 0)
        parcel.writeInt(if(isFromMyActivity) 1 else 0)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances, so the companion must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<AthleteChallengeReward> {
        override fun createFromParcel(parcel: Parcel): AthleteChallengeReward {
            return AthleteChallengeReward(parcel)
        }

        override fun newArray(size: Int): Array<AthleteChallengeReward?> {
            return arrayOfNulls(size)
        }
    }


}
