/*
 * Feeds hand-written JSON replies through the home cards' mappers and checks how each one treats
 * missing, partial and empty blocks. reply decodes a string into BaseResponseData of the mapper's
 * input type, so each test exercises decoding and mapping together.
 */
package com.galralia.calories.ui.home.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home cards' mappers over replies decoded as ApiModule's Moshi decodes them. */
class HomeMappersTest {
    private val moshi = Moshi.Builder().build()

    /**
     * T is inferred from the mapper's parameter, and the parameterized type is built from it so
     * Moshi decodes the inner response as that type; the !! turns a JSON null reply into a test
     * failure.
     */
    private inline fun <reified T> reply(json: String): BaseResponseData<T> =
        moshi.adapter<BaseResponseData<T>>(
            Types.newParameterizedType(BaseResponseData::class.java, T::class.java)
        ).fromJson(json)!!

    @Test
    fun dailyActivityWithoutBlockIsEmptyAndMissingLevelStaysNull() {
        // A reply with an empty response maps to no view data and an empty error message.
        val none = DailyActivityMapper().executeMapping(reply("""{"error":false,"id":3,"response":{}}"""))
        assertNull(none.dailyActivityViewData)
        assertEquals("", none.errorMsg)

        val partial = DailyActivityMapper().executeMapping(
            reply("""{"response":{"daily_activity":{"earned_points_today":12,"limit_daily_points":100}}}""")
        ).dailyActivityViewData!!
        assertEquals(12, partial.earnedPointsToday)
        // With 12 earned of a 100 limit the percentage still reads 0.0, so it is not derived from
        // those two fields.
        assertEquals(0.0, partial.percentage, 0.0)
        assertNull(partial.levelViewData)
        assertNull(partial.earnedCoverageToday)
    }

    @Test
    fun coinCardAlwaysShownWhileCoverageAndExpiryOnlyWhenSent() {
        // Without a cards block the coin card still exists with zero coins and no donating, while
        // the other two cards stay null.
        val empty = BtcCoverageMapper().executeMapping(reply("""{"response":{}}"""))
        assertEquals(0, empty.bettercoinBlueCard.totalBettercoinsAvailable)
        assertEquals(false, empty.bettercoinBlueCard.canDonate)
        assertNull(empty.coverageBlueCard)
        assertNull(empty.expiredBettercoins)

        val full = BtcCoverageMapper().executeMapping(
            reply(
                """{"response":{"cards":{"total_bettercoins_available":80,"can_donate":true,"min_btc_to_donate":50,
                |"total_coverage":{"value":"8.000","currency_symbol":"$"},"btg_points_to_expire":{"expiration_date":"2030-01-31"}}}}""".trimMargin()
            )
        )
        assertEquals(80, full.bettercoinBlueCard.totalBettercoinsAvailable)
        assertEquals("8.000", full.coverageBlueCard!!.value)
        // The expiry block carries only a date, so the expiring amount falls back to 0.0 while the
        // date passes through unchanged.
        assertEquals(0.0, full.expiredBettercoins!!.value, 0.0)
        assertEquals("2030-01-31", full.expiredBettercoins!!.expirationDate)
    }

    @Test
    fun benefitsListIsEmptyWhenNotSentWhileChallengesTellMissingFromEmpty() {
        val benefits = HomeBenefitMapper().executeMapping(reply("""{"response":{"available_benefits":{}}}"""))
        assertTrue(benefits.availableBenefits.listBenefits.isEmpty())

        // A missing home_challenges gives null, while an empty array gives an empty list, so
        // callers can tell the two apart.
        assertNull(HomeChallengesMapper().executeMapping(reply("""{"response":{}}""")).listChallengeViewData)
        assertEquals(
            emptyList<Any>(),
            HomeChallengesMapper().executeMapping(reply("""{"response":{"home_challenges":[]}}""")).listChallengeViewData
        )
    }
}
