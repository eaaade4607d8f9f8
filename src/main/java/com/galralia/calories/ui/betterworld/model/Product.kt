/*
 * Holds one donation-campaign product built from a JSON object, and lets it pass between Android
 * components as a Parcelable. fromJson starts from an empty instance and sets only the keys that
 * are present and not JSON null, so everything else stays null. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order. Each nullable number is preceded
 * by a presence int (1 or 0), while strings and the avatar list rely on Parcel's own null
 * handling, so reordering or adding a field means changing both sides together.
 */
package com.galralia.calories.ui.betterworld.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject

/**
 * Every property is a nullable var that defaults to null, which lets fromJson create a blank
 * instance and fill in only what the JSON supplies.
 */
data class Product(
    var id: Int? = null,
    var points: Double? = null,
    var campaignName: String? = null,
    var title: String? = null,
    var foundationName: String? = null,
    var extraInfoTitle: String? = null,
    var imageInfo: String? = null,
    var participants: Long? = null,
    var avatarsList: ArrayList<String>? = null,
    var totalBtgPointsDonated: Int? = null,
    var goal: Int? = null,
    var bettercoinsEquivalence: Int? = null,
    var campaignEndDate: String? = null,
    var campaignDonationType: String? = null,
    var totalDonations: Int? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Product> {
            override fun createFromParcel(source: Parcel) = Product(source)

            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(productJSONObject: JSONObject): Product {
            val product = Product()

            if (!productJSONObject.isNull("id")) {
                product.id = productJSONObject.getInt("id")
            }

            if (!productJSONObject.isNull("btg_points")) {
                product.points = productJSONObject.getDouble("btg_points")
            }

            if (!productJSONObject.isNull("campaign_name")) {
                product.campaignName = productJSONObject.getString("campaign_name")
            }

            if (!productJSONObject.isNull("product_title")) {
                product.title = productJSONObject.getString("product_title")
            }

            if (!productJSONObject.isNull("foundation_name")) {
                product.foundationName = productJSONObject.getString("foundation_name")
            }

            if (!productJSONObject.isNull("campaign_image_info")) {
                product.imageInfo = productJSONObject.getString("campaign_image_info")
            }

            if (!productJSONObject.isNull("campaign_extra_info_title")) {
                product.extraInfoTitle = productJSONObject.getString("campaign_extra_info_title")
            }

            if (!productJSONObject.isNull("participants")) {
                product.participants = productJSONObject.getLong("participants")
            }

            if (!productJSONObject.isNull("materialized_image_avatars")) {
                // An empty JSON array gives an empty list rather than null, so callers can tell an
                // empty avatar list from one the server never sent.
                val jsonArray = productJSONObject.getJSONArray("materialized_image_avatars")
                val list = ArrayList<String>()
                for (i in 0 until jsonArray.length()) {
                    list.add(jsonArray.getString(i))
                }
                product.avatarsList = list
            }

            if (!productJSONObject.isNull("total_btg_points_donated")) {
                product.totalBtgPointsDonated = productJSONObject.getInt("total_btg_points_donated")
            }

            if (!productJSONObject.isNull("goal")) {
                product.goal = productJSONObject.getInt("goal")
            }

            if (!productJSONObject.isNull("bettercoins_equivalence")) {
                product.bettercoinsEquivalence = productJSONObject.getInt("bettercoins_equivalence")
            }

            if (!productJSONObject.isNull("campaign_end_date")) {
                product.campaignEndDate = productJSONObject.getString("campaign_end_date")
            }

            if (!productJSONObject.isNull("campaign_donation_type")) {
                product.campaignDonationType = productJSONObject.getString("campaign_donation_type")
            }

            if (!productJSONObject.isNull("total_donations")) {
                product.totalDonations = productJSONObject.getInt("total_donations")
            }

            return product
        }
    }

    // Nullable numbers are preceded by a presence flag (0 = null), matching writeToParcel
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readDouble(),
        source.readString(),//campaignname
        source.readString(),//product title
        source.readString(),//foundation name
        source.readString(),//extra info title
        source.readString(),//image info
        if (source.readInt() == 0) null else source.readLong(),//participants
        source.createStringArrayList(),//avatarsList
        if (source.readInt() == 0) null else source.readInt(),//total btg points
        if (source.readInt() == 0) null else source.readInt(),//goal
        if (source.readInt() == 0) null else source.readInt(),//bettercoinequivalence
        source.readString(),//campaignenddate
        source.readString(),//campaignDonationType
        if (source.readInt() == 0) null else source.readInt()//totalDonations
    )

    /**
     * Returning 0 declares that the parcel contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * As an example, id = 5 writes the ints 1 then 5, while id = null writes only 0. The
     * constructor then reads a single int and skips the value read, keeping the two sides in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }

        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(points!!)
        }

        // Writing participants inside this block still puts its flag and long after the five
        // strings, which matches the eighth argument of the Parcel constructor.
        with(parcel) {
            writeString(campaignName)
            writeString(title)
            writeString(foundationName)
            writeString(extraInfoTitle)
            writeString(imageInfo)
            if (participants == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(participants!!)
            }
        }
        // writeStringList accepts a null list and marks it in the parcel, so createStringArrayList
        // on the reading side gives null back instead of an empty list.
        parcel.writeStringList(avatarsList)

        if (totalBtgPointsDonated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalBtgPointsDonated!!)
        }

        if (goal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goal!!)
        }

        if (bettercoinsEquivalence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bettercoinsEquivalence!!)
        }
        // These two strings sit between bettercoinsEquivalence and totalDonations, in the same
        // position the constructor reads them, because a misplaced read would shift every later
        // field.
        parcel.writeString(campaignEndDate)
        parcel.writeString(campaignDonationType)

        // totalDonations is the last field written, so a new property has to be appended both here
        // and at the end of the Parcel constructor.
        if (totalDonations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalDonations!!)
        }
    }
}
