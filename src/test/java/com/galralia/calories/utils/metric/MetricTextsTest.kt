/*
 * Checks how MetricFactory maps metric keys to metric classes, and the texts a metric builds from
 * the resources of a Robolectric FragmentActivity. The locale is fixed to US before each test so
 * the grouped 1,500 and the month name March 2024 come out as expected.
 */
package com.galralia.calories.utils.metric

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.galralia.calories.R
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The per-metric texts that challenge cards, rankings and rewards show, picked by the server's metric key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MetricTextsTest {

    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        // A new activity is built for each test to supply resources and format arguments.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @Test
    fun metricKeysPickTheirTexts() {
        val factory = MetricFactory()
        assertTrue(factory.getMetric("bike_kms") is KmsMetric)
        assertTrue(factory.getMetric("trees") is TreesMetric)
        // an unknown key falls back to the generic cause instead of failing
        assertTrue(factory.getMetric("unknown") is GenericCauseMetric)
    }

    @Test
    fun goalWordFollowsTheCount() {
        val trees = MetricFactory().getMetric("trees")
        // A count of 1 takes the singular and a count of 3 the plural.
        assertEquals("árbol", trees.getTypeGoal(1, activity))
        assertEquals("árboles", trees.getTypeGoal(3, activity))
        // With the quantity included, the count is grouped first, so 1500 becomes 1,500.
        assertEquals("1,500 árboles", trees.getTypeGoalWithQuantity(1500, activity))
        // no screen to read resources from: an empty text, not a failure
        assertEquals("", trees.getTypeGoal(3, null))
    }

    @Test
    fun challengeProgressUsesTheFinishedOrRunningWording() {
        val trees = MetricFactory().getMetric("trees")
        // The Boolean picks the finished or the running wording. The Int goal 12 fills the goal
        // text, the Double 0.0 does not appear, and a null goal shows as 0.
        assertEquals(
            activity.getString(R.string.challenge_finished_progress_donate, "2", "12 árboles"),
            trees.getTypeChallengeUserDonations(2, 0.0, 12, true, activity)
        )
        assertEquals(
            activity.getString(R.string.challenge_detail_progress_donate, "2", "0 árboles"),
            trees.getTypeChallengeUserDonations(2, 0.0, null, false, activity)
        )
    }

    @Test
    fun rankingPeriodNamesTheMonthOrAllTime() {
        val trees = MetricFactory().getMetric("trees")
        // Only the date fields are set, since the time of day does not change the month name.
        val march = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 10) }.time
        assertEquals(
            activity.getString(R.string.trees_donated_in, "March 2024"),
            trees.getUpperMetricCategoriesBetterTogether(march, activity)
        )
        // A null date gives the to-date wording instead of a month.
        assertEquals(
            activity.getString(R.string.trees_donated_to_date),
            trees.getUpperMetricCategoriesBetterTogether(null, activity)
        )
    }
}
