package com.galralia.calories.ui.betterme

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.common.activity.inviteandwin.InviteAndWinActivity
import com.galralia.calories.ui.betterme.activity.YearLevelActivity
import com.galralia.calories.ui.betterme.mymedals.MedalDetailActivity
import com.galralia.calories.ui.betterme.mymedals.MyMedalsActivity
import com.galralia.calories.ui.betterme.myprogress.MyProgressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The better me screens as the app opens them, against the servers' stand-in (athlete "ana"). */
@RunWith(RobolectricTestRunner::class)
class BetterMeScreensTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun signIn() {
        Athlete.signIn(app)
    }

    @Test
    fun betterMeShowsProfileAndLevelAndOpensMyProgress() {
        val activity = Robolectric.buildActivity(BetterMeActivity::class.java).setup().get()
        Athlete.waitFor("the level card") { Athlete.texts(activity.window.decorView).contains("Rookie") }
        assertTrue(Athlete.texts(activity.window.decorView).contains("Acme"))

        activity.findViewById<View>(R.id.btn_show_progress).performClick()
        assertEquals(MyProgressActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun myProgressShowsTheLevel() {
        val activity = Robolectric.buildActivity(MyProgressActivity::class.java).setup().get()
        Athlete.waitFor("the level") { activity.findViewById<TextView>(R.id.tv_level_name).text.toString() == "Rookie" }
    }

    @Test
    fun aMedalOpensItsDetail() {
        val medals = Robolectric.buildActivity(MyMedalsActivity::class.java).setup().get()
        val list = medals.findViewById<RecyclerView>(R.id.rv_my_medals)
        Athlete.waitFor("the medal table") { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        val row = list.getChildAt(0)
        val opened = listOf(R.id.iv_gold_medal, R.id.iv_silver_medal, R.id.iv_bronze_medal).firstNotNullOfOrNull {
            row.findViewById<View>(it).performClick()
            shadowOf(medals).nextStartedActivity
        }
        assertNotNull("no earned medal opened its detail", opened)
        assertEquals(MedalDetailActivity::class.java.name, opened!!.component?.className)

        val detail = Robolectric.buildActivity(MedalDetailActivity::class.java, opened).setup().get()
        assertTrue(detail.findViewById<TextView>(R.id.tv_title_medal).text.isNotEmpty())
        assertTrue(!detail.isFinishing)
    }

    @Test
    fun yearLevelShowsLastYearsLevel() {
        val intent = Intent(app, YearLevelActivity::class.java).putExtra("code", "giver")
        val activity = Robolectric.buildActivity(YearLevelActivity::class.java, intent).setup().get()
        val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1
        assertEquals(
            app.getString(R.string.newyear_giver_title, lastYear.toString()),
            activity.findViewById<TextView>(R.id.tv_title).text.toString()
        )
    }

    @Test
    fun yearLevelWithoutALevelCloses() {
        val activity = Robolectric.buildActivity(YearLevelActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun referralsShowTheInviteLink() {
        val activity = Robolectric.buildActivity(InviteAndWinActivity::class.java).setup().get()
        Athlete.waitFor("the invite link") {
            activity.findViewById<TextView>(R.id.tv_link_to_shared).text.endsWith("invite?code=ana")
        }
    }
}
