package com.galralia.calories.common.activity

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.common.activity.levelup.LevelUpActivity
import com.galralia.calories.ui.betterworld.activities.CauseDetailActivity
import com.galralia.calories.ui.betterworld.activities.CauseShareActivity
import com.galralia.calories.ui.common.SignIn
import com.galralia.calories.ui.common.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A donation that takes the athlete past the next level's threshold opens the level-up screen (athlete "dora"). */
@RunWith(RobolectricTestRunner::class)
class LevelUpScreenTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun aDonationReachingGiverOpensTheLevelUpScreenWithThatLevel() {
        val levelUp = levelUpOfADonationReachingGiver()
        assertEquals(app.getString(R.string.level_2_name), levelUp.findViewById<TextView>(R.id.tv_level_name).text.toString())
        assertEquals(app.getString(R.string.excellent_job), levelUp.findViewById<TextView>(R.id.tv_level_title).text.toString())
        assertEquals(app.getString(R.string.you_completed_15_donations), levelUp.findViewById<TextView>(R.id.tv_description).text.toString())
    }

    @Test
    fun closingADonationsLevelUpScreenHandsItOverToTheShareScreen() {
        val levelUp = levelUpOfADonationReachingGiver()
        levelUp.findViewById<View>(R.id.iv_close).performClick()

        Screens.started(levelUp, CauseShareActivity::class.java)
        // back from the share screen leads past the level-up screen, not into it (where back opened another share screen)
        assertTrue("the level-up screen is left", levelUp.isFinishing)
    }

    private fun levelUpOfADonationReachingGiver(): LevelUpActivity {
        Screens.asOnTheDevice()
        // Dora has donated 400 coins this year (Rookie); Giver starts at 500, and the first cause costs 100
        SignIn.athlete(app, "dora")
        val intent = Intent(app, CauseDetailActivity::class.java).putExtra(CauseDetailActivity.EXTRA_CAUSE_ID, 1)
        val detail = Screens.open(CauseDetailActivity::class.java, intent)
        val donate = detail.findViewById<View>(R.id.btn_action_social_cause_detail)
        assertTrue("the cause", Screens.waitUntil { donate.isEnabled })
        donate.performClick()
        return Screens.next(detail, LevelUpActivity::class.java)
    }
}
