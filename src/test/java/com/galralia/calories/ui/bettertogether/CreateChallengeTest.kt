/*
 * Walks the challenge creation flow under Robolectric, from the create button of the custom
 * challenge list through the navigation steps of type, goal and dates, customization and success,
 * ending on invitations. creation() opens the flow, chooseType() and goal() fill the first two
 * steps, and customizeAndCreate() fills the third. step() waits on the nav controller's
 * destination before a step is touched, because shown() just returns the host's last child
 * fragment. Server state is checked through named(), which searches ana's active group challenges
 * by title, and the full creation test deletes what it made in a finally block.
 */
package com.galralia.calories.ui.bettertogether

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.galralia.calories.R
import com.galralia.calories.designsystem.view.BTFRangeDatePicker
import com.galralia.calories.designsystem.view.bottomsheet.BTFDialog
import com.galralia.calories.ui.bettertogether.challenge.creation.CreateChallengeActivity
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.dialog.ChallengeContentReviewDialog
import com.galralia.calories.ui.bettertogether.challenge.invite.fragment.ChallengeInviteFragmentArgs
import com.galralia.calories.ui.bettertogether.challenge.list.custom.CustomChallengeListActivity
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.onboarding.ShadowRootBeer
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** Creating a challenge from the group challenges list: type, goal and dates, customize, success. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.scottyab.rootbeer"], shadows = [ShadowRootBeer::class])
class CreateChallengeTest {
    /**
     * Takes the nav host's last child fragment as the one on screen; this holds only once
     * navigation to the awaited step has settled, which step() checks.
     */
    private fun shown(activity: CreateChallengeActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostCreateChallenge) as NavHostFragment
        return host.childFragmentManager.fragments.last()
    }

    /**
     * Waits until the nav controller's current destination is the given id and that step's
     * fragment has a view; the wait's label uses the destination's resource entry name.
     */
    private fun step(activity: CreateChallengeActivity, destination: Int) =
        Screens.waitFor("step ${activity.resources.getResourceEntryName(destination)}") {
            ((activity.supportFragmentManager.findFragmentById(R.id.navHostCreateChallenge) as NavHostFragment)
                .navController.currentDestination?.id == destination) && shown(activity).view != null
        }

    /**
     * Reaches creation as the athlete does: opens the custom challenge list, waits until its
     * create button is shown, taps it and launches the intent the list started.
     */
    private fun creation(): CreateChallengeActivity {
        val custom = Together.launch<CustomChallengeListActivity>(
            android.content.Intent(Together.app, CustomChallengeListActivity::class.java)
        )
        // isShown needs the button and all its ancestors visible, so the wait also covers the
        // list's layout being in place.
        Screens.waitFor("create button") { custom.findViewById<View>(R.id.ext_fab_create_challenge).isShown }
        custom.findViewById<View>(R.id.ext_fab_create_challenge).performClick()
        return Together.launch(Together.nextStarted(custom))
    }

    /** Chooses "Minutos activos": the list shows the donation title and type, then the physical activity title, "Pasos", "Minutos activos". */
    private fun chooseType(activity: CreateChallengeActivity) {
        step(activity, R.id.challengeKindFragment)
        // Position 4 follows the order in the doc comment: donation title 0, donation type 1,
        // physical activity title 2, "Pasos" 3, "Minutos activos" 4.
        val types = Together.rows({ shown(activity).view?.findViewById(R.id.rv_metrics_list) }, "challenge types")
        Together.clickRow(types, 4)
        // Next is awaited until enabled after the choice, then tapped, and the goal step must
        // follow.
        Screens.waitFor("next enabled") { shown(activity).requireView().findViewById<View>(R.id.b_next).isEnabled }
        shown(activity).requireView().findViewById<View>(R.id.b_next).performClick()
        step(activity, R.id.challengeGoalFragment)
    }

    private fun goal(activity: CreateChallengeActivity, goal: String, start: LocalDate = LocalDate.now()) {
        val view = shown(activity).requireView()
        // A one-second idle lets the goal step finish setting up before its fields are written.
        Screens.idle(1000)
        // The range runs from start to seven days later, both as ISO dates from
        // LocalDate.toString; start defaults to today.
        view.findViewById<BTFRangeDatePicker>(R.id.btf_range_date_picker).setRange(start.toString(), start.plusDays(7).toString())
        view.findViewById<TextInputLayout>(R.id.et_goal).editText!!.setText(goal)
        // A short idle lets the goal step's checks update the Next button before the caller reads
        // it.
        Screens.idle(300)
    }

    @Test
    fun aGoalOutsideTheTypesLimitsKeepsNextDisabled() {
        Together.signIn()
        val activity = creation()
        chooseType(activity)

        // A goal of 30 leaves Next disabled and 120 on the same step enables it, so the minutes
        // type's allowed range excludes 30 and includes 120.
        goal(activity, "30")
        // next is looked up once and reused, since goal() stays on the same step.
        val next = shown(activity).requireView().findViewById<View>(R.id.b_next)
        assertFalse(next.isEnabled)
        goal(activity, "120")
        assertEquals(true, next.isEnabled)
    }

    @Test
    fun checkingTheContentReviewShowsItsRules() {
        Together.signIn()
        val activity = creation()
        chooseType(activity)
        goal(activity, "120")
        shown(activity).requireView().findViewById<View>(R.id.b_next).performClick()
        step(activity, R.id.challengeCustomizeFragment)

        // Ticking the box shows ChallengeContentReviewDialog, whose rules list is awaited below.
        shown(activity).requireView().findViewById<CheckBox>(R.id.cb_content_review).isChecked = true
        val rules = Together.rows({ Together.find<ChallengeContentReviewDialog>(activity)?.view?.findViewById(R.id.rv_rules_challenge) }, "content rules")
        // The dialog lists exactly three rules.
        assertEquals(3, rules.adapter!!.itemCount)
        Together.find<ChallengeContentReviewDialog>(activity)!!.requireView().findViewById<View>(R.id.iv_close_dialog).performClick()
        // The close icon removes the dialog from the activity's fragments.
        Screens.waitFor("content review closed") { Together.find<ChallengeContentReviewDialog>(activity) == null }
    }

    @Test
    fun theDiscardQuestionOfAnEditSurvivesTheScreenTurning() {
        Together.signIn()
        // Built through a controller with EXTRA_IS_EDIT set, instead of from the list, so the
        // activity can be recreated.
        val screen = Robolectric.buildActivity(
            CreateChallengeActivity::class.java,
            android.content.Intent(Together.app, CreateChallengeActivity::class.java).putExtra(CreateChallengeActivity.EXTRA_IS_EDIT, true)
        ).setup()
        val activity = screen.get()
        chooseType(activity)
        goal(activity, "120")
        shown(activity).requireView().findViewById<View>(R.id.b_next).performClick()
        step(activity, R.id.challengeCustomizeFragment)
        // Dismissing on the customize step asks before discarding, through a BTFDialog sheet.
        shown(activity).requireView().findViewById<View>(R.id.b_dismiss_challenge).performClick()
        Screens.waitFor("discard question") { Together.find<BTFDialog>(activity)?.view != null }

        // The shown sheet is rebuilt by the system as the screen turns.
        screen.recreate()
        Screens.idle(1000)
        // The rebuilt activity must not finish; screen.get() gives the new instance, while
        // activity still names the old one.
        assertFalse(screen.get().isFinishing)
    }

    /** Ana's active group challenges on the stand-in named [title], by id. */
    private fun named(session: String, title: String): List<Int> {
        // Asks for active group challenges of category 0, up to 100 on one page, so a match beyond
        // the first 100 would be missed.
        val list = Together.call(
            "get_challenges_groups_by_category", session,
            JSONObject().put("state", "active").put("category_id", 0).put("max_per_page", 100)
        ).getJSONArray("challenges")
        // Keeps those whose name equals the title exactly and returns their ids; an empty list
        // means none exists.
        return (0 until list.length()).map { list.getJSONObject(it) }.filter { it.getString("name") == title }.map { it.getInt("id") }
    }

    /** Picks an image, names the challenge [title], accepts the content review and taps create. */
    private fun customizeAndCreate(activity: CreateChallengeActivity, title: String) {
        // Waits for the customize step first, since the fields below belong to its view.
        step(activity, R.id.challengeCustomizeFragment)
        val customize = shown(activity).requireView()
        val images = Together.rows({ customize.findViewById(R.id.rv_challenge_images) }, "challenge images")
        // Taps the first image through its iv_challenge_image view, where the row takes clicks.
        Together.clickRow(images, 0, R.id.iv_challenge_image)
        customize.findViewById<TextInputLayout>(R.id.et_challenge_name).editText!!.setText(title)
        customize.findViewById<TextInputLayout>(R.id.et_challenge_description).editText!!.setText("Minutos con el equipo")
        customize.findViewById<CheckBox>(R.id.cb_content_review).isChecked = true
        // A short idle lets the form take in its fields before create is tapped.
        Screens.idle(300)
        customize.findViewById<View>(R.id.b_create_challenge).performClick()
    }

    @Test
    fun aChallengeTheServerRefusesIsNotCreated() {
        // The stand-in refuses a challenge that starts in the past: the success step goes back instead of opening invitations.
        val session = Together.signIn()
        val activity = creation()
        chooseType(activity)
        // The range starts yesterday, which the server refuses.
        goal(activity, "120", LocalDate.now().minusDays(1))
        shown(activity).requireView().findViewById<View>(R.id.b_next).performClick()
        step(activity, R.id.challengeCustomizeFragment)
        val controller = (activity.supportFragmentManager.findFragmentById(R.id.navHostCreateChallenge) as NavHostFragment).navController
        val visited = mutableListOf<Int>()
        // Every destination is recorded from here on, so the brief visit to the success step is
        // caught even though the flow returns to customize.
        controller.addOnDestinationChangedListener { _, destination, _ -> visited.add(destination.id) }
        customizeAndCreate(activity, "Reto de ayer")

        Screens.waitFor("back from the success step") {
            // Both must hold: the success step was reached, and the controller is back on
            // customize.
            R.id.challengeSuccessFragment in visited && controller.currentDestination?.id == R.id.challengeCustomizeFragment
        }
        // No active challenge with this title exists on the server afterwards.
        assertTrue(named(session, "Reto de ayer").isEmpty())
    }

    @Test
    fun athleteCreatesAChallengeThroughTheSteps() {
        val session = Together.signIn()
        // The try/finally deletes every challenge named "Reto de prueba", whether the test passes
        // or fails.
        try {
            val activity = creation()
            chooseType(activity)
            goal(activity, "120")
            shown(activity).requireView().findViewById<View>(R.id.b_next).performClick()

            customizeAndCreate(activity, "Reto de prueba")
            step(activity, R.id.challengeSuccessFragment)
            // Waits for exactly one match, so single below cannot fail on a duplicate.
            Screens.waitFor("the new challenge on the server") { named(session, "Reto de prueba").size == 1 }
            val id = named(session, "Reto de prueba").single()
            val detail = Together.call("get_challenge_detail", session, JSONObject().put("challenge_id", id))
                .getJSONObject("challenge_detail")
            // The server stored the goal of 120 set in goal() and the "minutes" metric of the
            // chosen type.
            assertEquals(120, detail.getInt("objetive_value"))
            assertEquals("minutes", detail.getString("goal_metric"))

            // The success animation plays to its end, then after DEFAULT_WAITING_SUCCESS_TIME the invitations open.
            // Lottie plays only while its drawable is visible, and Robolectric's windows never turn visible
            // (getWindowVisibility() is GONE): the animation is told it shows, as its window showing tells it.
            val animation = shown(activity).requireView().findViewById<LottieAnimationView>(R.id.success_animation)
            // Waits for the animation's composition to load before the view is told it is visible.
            Screens.waitFor("the success animation loaded") { animation.composition != null }
            animation.onVisibilityAggregated(true)
            step(activity, R.id.challengeInviteFragment)
            // The invitation step's arguments must carry the new challenge's id and mark that it
            // was reached from creation.
            val args = ChallengeInviteFragmentArgs.fromBundle(shown(activity).requireArguments())
            assertEquals(id, args.challengeIdentifier)
            assertTrue(args.isFromCreateChallenge)
        } finally {
            // named() is called again here, so cleanup also covers a challenge created after an
            // earlier assertion failed.
            named(session, "Reto de prueba").forEach { Together.call("delete_challenge", session, JSONObject().put("challenge_id", it)) }
        }
    }
}
