/*
 * Checks conversions and formatters in FormatUtils, LegacyFormatUtils and CalculationUtils, and
 * one text built from string resources on a Robolectric activity. The default locale is fixed to
 * US before each test, so the expected strings use a comma for grouping and a dot for decimals.
 */
package com.galralia.calories.utils

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.galralia.calories.R
import java.util.Locale
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Units the profile forms convert between, and the number and percentage rules the cards and bars show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NumberAndUnitRulesTest {

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
    }

    @Test
    fun heightAndWeightConvertBetweenUnitSystems() {
        // 180 cm is 70.866 inches, and the array holds the fractional feet, 5.9055, then the
        // inches left after 5 whole feet, 10.8661.
        assertArrayEquals(doubleArrayOf(5.9055, 10.8661), FormatUtils.cmToFeetAndInches(180.0), 0.0001)
        // 10 lb giving 4.54 kg within 1e-9 pins the factor at 0.454 per pound.
        assertEquals(4.54, FormatUtils.poundToKg(10.0), 1e-9)
        assertEquals(154.3236, FormatUtils.kgToPound(70.0), 0.0001)
    }

    @Test
    fun numbersAreGroupedOrShortened() {
        // 1234.9 is truncated, not rounded, to 1,234, and an Int input gives the same text.
        assertEquals("1,234", LegacyFormatUtils.getGlobalNumberFormat(1234.9, "bettercoins_available"))
        assertEquals("1,234", LegacyFormatUtils.getGlobalNumberFormat(1234, "bettercoins_available"))
        // The compact key keeps one decimal and a lowercase suffix: 12345 gives 12.3k and 2500000
        // gives 2.5m.
        assertEquals("12.3k", LegacyFormatUtils.getGlobalNumberFormat(12345, "compact"))
        assertEquals("2.5m", LegacyFormatUtils.getGlobalNumberFormat(2500000, "compact"))
        // With an empty key the Double comes back as 12.0, with no grouping.
        assertEquals("12.0", LegacyFormatUtils.getGlobalNumberFormat(12.0, ""))
    }

    @Test
    fun serverTimeWithMicrosecondsReadsAsItsMilliseconds() {
        // Six fractional digits and three must give the same result, so the digits 456 are dropped
        // rather than read as 123456 milliseconds.
        assertEquals(
            LegacyFormatUtils.formatDateTimezone("2024-03-05 23:50:00.123+0000"),
            LegacyFormatUtils.formatDateTimezone("2024-03-05 23:50:00.123456+0000")
        )
    }

    @Test
    fun percentagesTruncateAndProgressIsClamped() {
        // 2 of 3 is 66.67%, truncated to 66. The second argument is the part and the first is the
        // whole, and a part of 0 gives 0.
        assertEquals(66, CalculationUtils.calculatePercentage(3, 2))
        assertEquals(0, CalculationUtils.calculatePercentage(0, 2))
        // Progress is clamped to 0..100, so 140 gives 100 and -3 gives 0.
        assertEquals(100f, FormatUtils.calculateProgress(140f))
        assertEquals(0f, FormatUtils.calculateProgress(-3f))
    }

    @Test
    fun challengeCardRewardShowsKilometresWithDecimalsAndCoinsOnlyWhenWon() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val goal = "10 km"
        // For kms the Double 12.5 is shown with its decimal and the goal 10 becomes 10 km. For
        // trees, below, the Int 12 is shown instead. The 1500.0 coins appear as 1,500 after a
        // middle dot.
        val won = FormatUtils.setBetterCoinRewardText(true, 10, "kms", 12, 12.5, 1500.0, false, false, activity)
        assertEquals(
            activity.getString(R.string.challenge_card_expired_goal, "12.5", goal) + " \u00B7 " +
                activity.getString(R.string.challenge_card_bettercoins_earned, "1,500"),
            won
        )
        // a group challenge that is won shows no coins
        assertEquals(
            activity.getString(R.string.challenge_card_expired_goal, "12", "10 árboles"),
            FormatUtils.setBetterCoinRewardText(true, 10, "trees", 12, 12.5, 1500.0, true, true, activity)
        )
    }
}
