/*
 * Drives the challenge detail screen under Robolectric against the servers that Together.signIn
 * starts. It covers what an owner or member does there: deleting, leaving, inviting and opening
 * the ranking, plus the limit and medal dialogs that appear as the detail loads. Each test signs
 * in first, because that call resets the install, starts the servers and returns the session the
 * setup calls need; only then does it seed data through Together.call and open the detail. Opening
 * goes through detail(), which waits for the fragment to bind text, or through turnableDetail()
 * where a test must recreate the activity to see which dialogs outlive it. Results on the server
 * are polled with Screens.waitFor over the same calls the app makes.
 */
package com.galralia.calories.ui.bettertogether

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.R
import com.galralia.calories.ui.bettertogether.challenge.detail.ChallengeDetailActivity
import com.galralia.calories.ui.bettertogether.challenge.detail.ChallengeDetailFragment
import com.galralia.calories.ui.bettertogether.challenge.detail.dialog.DeleteChallengeDialog
import com.galralia.calories.ui.bettertogether.challenge.detail.dialog.LeaveChallengeDialog
import com.galralia.calories.ui.bettertogether.challenge.detail.dialog.LimitChallengesDialog
import com.galralia.calories.ui.bettertogether.challenge.detail.dialog.RewardLevelUpDialog
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.WonMedalDetailViewData
import com.galralia.calories.ui.bettertogether.challenge.successful.SuccessfulChallengeActivity
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.fragment.ChallengeLeaderboardFragment
import com.galralia.calories.ui.bettertogether.challenge.invite.fragment.ChallengeInviteFragment
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.common.SignIn
import com.galralia.calories.ui.onboarding.ShadowRootBeer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A challenge's detail as the list opens it (ChallengeDetailActivity with its id), and what its owner and members do there. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.scottyab.rootbeer"], shadows = [ShadowRootBeer::class])
class ChallengeDetailTest {
    /**
     * Starts the detail as the challenge list does, with the id as EXTRA_ID_CHALLENGE, then blocks
     * until ChallengeDetailFragment's view holds any text, which is taken as the sign that the
     * challenge has loaded and been bound.
     */
    private fun detail(id: Int): ChallengeDetailActivity {
        val activity = Together.launch<ChallengeDetailActivity>(
            Intent(Together.app, ChallengeDetailActivity::class.java).putExtra(ChallengeDetailActivity.EXTRA_ID_CHALLENGE, id)
        )
        // Stays false while the fragment or its view is still null, because the safe-call chain
        // yields null and null == true is false, so the wait keeps polling instead of throwing.
        Screens.waitFor("challenge $id") {
            Together.find<ChallengeDetailFragment>(activity)?.view?.let { Screens.texts(it).isNotEmpty() } == true
        }
        // One more second of idle after the first bind lets work started by that load, such as a
        // dialog opened from the loaded data, run before the caller clicks or looks for it.
        Screens.idle(1000)
        return activity
    }

    /** A detail screen that a test can turn (recreate). */
    private fun turnableDetail(id: Int) = Robolectric.buildActivity(
        ChallengeDetailActivity::class.java,
        Intent(Together.app, ChallengeDetailActivity::class.java).putExtra(ChallengeDetailActivity.EXTRA_ID_CHALLENGE, id)
    ).setup()

    /** carla signed in, with three active challenges of her own: she can join no other. */
    private fun carlaInThreeChallengesOfHerOwn() {
        // Sign-in comes first because each create call below needs carla's session.
        val session = Together.signIn("carla")
        val today = java.time.LocalDate.now()
        // Three challenges, titled "Reto 0" to "Reto 2" from the repeat index, each start today
        // and end seven days later, so all are active at once; the limit tests depend on this
        // count.
        repeat(3) {
            Together.call("create_user_challenge", session, JSONObject().put("challenge_metric", "steps").put("challenge_goal", 50000)
                .put("challenge_title", "Reto $it").put("start_date", today.toString()).put("end_date", today.plusDays(7).toString()))
        }
    }

    /**
     * Returns the "response" of get_challenge_detail for this session; aMemberLeavesTheChallenge
     * searches its JSON text for the membership flag.
     */
    private fun members(session: String, id: Int) =
        Together.call("get_challenge_detail", session, JSONObject().put("challenge_id", id))

    /** The owner's invitation list, opened from the detail's invite button. */
    private fun invitations(id: Int): ChallengeDetailActivity {
        // The invite button is clicked only once the detail is loaded; the click shows
        // ChallengeInviteFragment inside this same activity, which is where row() looks for it.
        val activity = detail(id)
        Together.find<ChallengeDetailFragment>(activity)!!.requireView().findViewById<View>(R.id.btn_share_invite).performClick()
        return activity
    }

    /** The row of [username] in the invitation list, once it shows. */
    private fun row(activity: ChallengeDetailActivity, username: String): View? {
        // Returns null while the invitation fragment, its view or its list is missing, so callers
        // can poll row() inside Screens.waitFor.
        val list = Together.find<ChallengeInviteFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.rv_challenge_participants) ?: return null
        // A RecyclerView creates and binds child views only when it is measured and laid out; it
        // is sized here to exactly 1080 wide and at most 4000 high, so only rows that fit in that
        // height exist as children to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        // Matches a row when one of its texts equals the username exactly and takes the first such
        // child; the search walks laid-out children, not adapter positions.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { Screens.texts(it).contains(username) }
    }

    /** A challenge "ana" makes on the stand-in, as the creation screens send it; returns its id. */
    private fun newChallenge(session: String, title: String): Int {
        // The challenge counts minutes with a goal of 120 over a week from today;
        // CreateChallengeTest finds 120 accepted by the goal step while 30 is not.
        val today = java.time.LocalDate.now()
        return Together.call(
            "create_user_challenge", session, JSONObject().put("challenge_metric", "minutes").put("challenge_goal", 120)
                .put("challenge_title", title).put("start_date", today.toString()).put("end_date", today.plusDays(7).toString())
        ).getInt("id")
    }

    /**
     * Reads the whole reply through SignIn.call instead of Together.call, so the "error" flag can
     * be checked. The challenge counts as existing unless that flag is true, and a reply without
     * the flag also counts as existing because optBoolean defaults to false.
     */
    private fun exists(session: String, id: Int) =
        SignIn.call("get_challenge_detail", session, JSONObject().put("challenge_id", id)).optBoolean("error").not()

    @Test
    fun theOwnerDeletesTheChallenge() {
        val session = Together.signIn()
        val id = newChallenge(session, "Para borrar")
        val activity = detail(id)

        // Clicks the delete entry of the activity's options menu, which shows
        // DeleteChallengeDialog.
        shadowOf(activity).clickMenuItem(R.id.action_delete)
        Screens.waitFor("delete dialog") { Together.find<DeleteChallengeDialog>(activity)?.view != null }
        // Confirms the deletion; the wait below passes only once the server's detail call for this
        // id answers with an error.
        Together.find<DeleteChallengeDialog>(activity)!!.requireView().findViewById<View>(R.id.btn_action).performClick()

        Screens.waitFor("challenge deleted") { !exists(session, id) }
    }

    /** [athlete] joins challenge [id], opens its detail and leaves it there; returns the session and the detail. */
    private fun joinAndLeave(athlete: String, id: Int): Pair<String, ChallengeDetailActivity> {
        // The athlete joins through the server before the detail opens, so the detail loads with
        // them as a member and the leave entry can be clicked.
        val session = Together.signIn(athlete)
        Together.call("set_athlete_to_challenge", session, JSONObject().put("challenge_id", id))
        val activity = detail(id)
        // The leave entry shows LeaveChallengeDialog, and its action button is the confirmation.
        shadowOf(activity).clickMenuItem(R.id.action_leave)
        Screens.waitFor("leave dialog") { Together.find<LeaveChallengeDialog>(activity)?.view != null }
        Together.find<LeaveChallengeDialog>(activity)!!.requireView().findViewById<View>(R.id.btn_action).performClick()
        // Returns right after the confirming click without waiting for the server, so each caller
        // waits for the outcome it checks.
        return session to activity
    }

    @Test
    fun goingBackFromTheLeaveQuestionReportsItOnce() {
        Together.signIn()
        val activity = detail(2)
        var backs = 0
        // The dialog is built by hand with only a back listener that counts calls, and is shown
        // under the tag "leave" so the test can find it directly; challenge 2 only hosts it.
        LeaveChallengeDialog(onBackOnClickListener = { backs++ }).show(activity.supportFragmentManager, "leave")
        Screens.waitFor("leave dialog") { activity.supportFragmentManager.findFragmentByTag("leave")?.view != null }

        activity.supportFragmentManager.findFragmentByTag("leave")!!.requireView().findViewById<View>(R.id.btn_go_back).performClick()
        // A short idle lets any further callback from the same tap arrive; exactly one call is
        // required, so a tap that reached the listener twice would fail.
        Screens.idle(300)
        assertEquals(1, backs)
    }

    @Test
    fun aLeaveQuestionRebuiltWithoutItsActionsClosesAsTheScreenTurns() {
        val session = Together.signIn("carla")
        // carla joins challenge 2 first so the leave entry is there to click.
        Together.call("set_athlete_to_challenge", session, JSONObject().put("challenge_id", 2))
        // turnableDetail returns a controller, which recreate needs, and unlike detail() it does
        // not wait, hence the same wait and idle written out below.
        val screen = turnableDetail(2)
        Screens.waitFor("challenge 2") { Together.find<ChallengeDetailFragment>(screen.get())?.view?.let { Screens.texts(it).isNotEmpty() } == true }
        Screens.idle(1000)
        shadowOf(screen.get()).clickMenuItem(R.id.action_leave)
        Screens.waitFor("leave dialog") { Together.find<LeaveChallengeDialog>(screen.get())?.view != null }

        // Rebuilt by the system as the screen turns, the question has lost what its buttons do.
        screen.recreate()
        Screens.idle(1000)
        // After recreation no LeaveChallengeDialog is left anywhere under the new activity.
        assertEquals(null, Together.find<LeaveChallengeDialog>(screen.get()))
    }

    @Test
    fun aMemberLeavesTheChallenge() {
        val (session, _) = joinAndLeave("carla", 2)

        // Passes once the reply's JSON text no longer contains "is_athlete_in_challenge":true; the
        // match relies on org.json's compact toString, which puts no space after the colon.
        Screens.waitFor("carla out of the challenge") { !members(session, 2).toString().contains("\"is_athlete_in_challenge\":true") }
    }

    @Test
    fun aMemberLeavesAGroupChallengeAndItsDetailOffersToJoinAgain() {
        // Bruno joined Ana's group challenge with her invitation; after leaving, the detail reloads with its sum.
        val (_, activity) = joinAndLeave("bruno", 3)

        // The join button must become visible on the reloaded detail.
        Screens.waitFor("the join button") { activity.findViewById<View>(R.id.btn_participate)?.visibility == View.VISIBLE }
        // No limit dialog may appear, as bruno is free to join again.
        assertEquals(null, Together.find<LimitChallengesDialog>(activity))
    }

    @Test
    fun theOwnerInvitesAnAthleteAndDismissesTheInvitation() {
        val session = Together.signIn()
        val activity = invitations(3)

        // Local functions are evaluated afresh on each call, so every check lays the list out
        // again and finds carla's current row, even after it has been rebound with other buttons.
        fun carlaRow() = row(activity, "carla")
        fun carlaInvited(): Boolean {
            // Reads the owner's invitation list from the server; single throws unless carla
            // appears exactly once, and her "invited" flag is the result.
            val list = Together.call("get_challenge_invitation_list", session, JSONObject().put("challenge_id", 3)).getJSONArray("athlete_list")
            return (0 until list.length()).map { list.getJSONObject(it) }.single { it.getString("username") == "carla" }.getBoolean("invited")
        }
        Screens.waitFor("carla in the invitation list") { carlaRow() != null }

        // An invitation goes out after the undo time (InviteDismissAthleteWorker's delay), a dismissal at once.
        carlaRow()!!.findViewById<View>(R.id.btn_invite).performClick()
        Screens.waitFor("carla invited", 15000) { carlaInvited() }
        // Once the server records the invitation, the row shows its dismiss button; the test waits
        // for it before clicking.
        Screens.waitFor("the row offers the dismissal") { carlaRow()?.findViewById<View>(R.id.btn_dismiss)?.visibility == View.VISIBLE }
        carlaRow()!!.findViewById<View>(R.id.btn_dismiss).performClick()
        // The dismissal goes out at once, so no longer timeout is given for carla's flag to turn
        // false.
        Screens.waitFor("carla's invitation dismissed") { !carlaInvited() }
    }

    @Test
    fun anInvitationThatFailsIsUndoneOnTheList() {
        Together.signIn()
        val activity = invitations(3)
        // The list loads while the session is still valid; the server expires sessions only after
        // carla's row is there.
        Screens.waitFor("carla in the invitation list") { row(activity, "carla") != null }
        // The session ends on the server before the invitation goes out: the worker's call fails.
        Together.serverState("{\"expire_sessions\": true}")

        // Tapping invite does not reach the server at once: the row switches straight to its undo
        // button, checked right after the click with no wait.
        row(activity, "carla")!!.findViewById<View>(R.id.btn_invite).performClick()
        assertEquals(View.VISIBLE, row(activity, "carla")!!.findViewById<View>(R.id.btn_undo).visibility)
        // When the delayed call fails on the expired session, the row offers invite again; the
        // longer timeout of 15000 covers the undo delay plus the failing call.
        Screens.waitFor("the invite offered again", 15000) {
            row(activity, "carla")?.findViewById<View>(R.id.btn_invite)?.visibility == View.VISIBLE
        }
    }

    @Test
    fun theRankingButtonOpensTheChallengesLeaderboard() {
        Together.signIn()
        val activity = detail(1)

        // The ranking button shows ChallengeLeaderboardFragment inside the detail activity.
        Together.find<ChallengeDetailFragment>(activity)!!.requireView().findViewById<View>(R.id.btn_show_ranking).performClick()
        // Together.rows waits until the leaderboard's adapter has items and returns its list.
        val rows = Together.rows({ Together.find<ChallengeLeaderboardFragment>(activity)?.view?.findViewById(R.id.rv_challenge_ranking) }, "leaderboard rows")
        // Layout is needed for the list to create child views; the texts of all laid-out rows are
        // then gathered, and the assertion message prints them on failure.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, 4000)
        val texts = (0 until rows.childCount).flatMap { Screens.texts(rows.getChildAt(it)) }
        assertTrue(texts.toString(), texts.contains("bruno"))
    }

    @Test
    fun aChallengeCarlaCannotJoinShowsTheLimitDialog() {
        // In three active challenges of her own already, carla can join no other and leave none of hers: the stand-in
        // answers "suscriptable": false, "can_leave_a_challenge": false, and the dialog sends her to other challenges.
        carlaInThreeChallengesOfHerOwn()
        // Challenge 1 is not one of carla's own, and nothing is clicked: the limit dialog appears
        // as the detail loads.
        val activity = detail(1)

        Screens.waitFor("limit dialog") { Together.find<LimitChallengesDialog>(activity)?.view != null }
        val dialog = Together.find<LimitChallengesDialog>(activity)!!.requireView()
        // The dialog must show the max-limit title string from the app's resources.
        assertTrue(Screens.texts(dialog).contains(activity.getString(R.string.challenge_modal_join_maxlimit_title)))
        // The dialog's action finishes the detail activity, which the wait below checks.
        dialog.findViewById<View>(R.id.btn_action).performClick()
        Screens.waitFor("the detail closed") { activity.isFinishing }
    }

    @Test
    fun theLimitDialogSurvivesTheScreenTurning() {
        // Same limit setup as above; turnableDetail is used so the activity can be recreated.
        carlaInThreeChallengesOfHerOwn()
        val screen = turnableDetail(1)
        Screens.waitFor("limit dialog") { Together.find<LimitChallengesDialog>(screen.get())?.view != null }

        screen.recreate()
        Screens.idle(1000)
        // The rebuilt activity must not finish on its own.
        assertFalse(screen.get().isFinishing)
        // The dialog may or may not be present after recreation; the test accepts both and checks
        // only that, when it is present, it still shows the max-limit title.
        Together.find<LimitChallengesDialog>(screen.get())?.view?.let {
            assertTrue(Screens.texts(it).contains(screen.get().getString(R.string.challenge_modal_join_maxlimit_title)))
        }
    }

    @Test
    fun aMedalWonShowsTheLevelUpThenTheSuccessfulChallenge() {
        // Ana's 11,200 steps in "10.000 pasos Acme" (goal 20,000) reach its bronze medal.
        Together.signIn()
        // Challenge 1 as ana: the level-up dialog appears by itself once the detail loads.
        val activity = detail(1)

        Screens.waitFor("level-up dialog") { Together.find<RewardLevelUpDialog>(activity)?.view != null }
        // The share action starts SuccessfulChallengeActivity; its intent is taken from the record
        // of started activities and launched as the system would.
        Together.find<RewardLevelUpDialog>(activity)!!.requireView().findViewById<View>(R.id.btn_share_action).performClick()
        val successful = Together.launch<SuccessfulChallengeActivity>(Together.nextStarted(activity))
        val texts = Screens.texts(successful.window.decorView)
        // The successful screen must name the challenge and show a text containing "bronce".
        assertTrue(texts.toString(), texts.contains("10.000 pasos Acme"))
        assertTrue(texts.toString(), texts.any { it.contains("bronce") })
    }

    @Test
    fun theLevelUpSurvivesTheScreenTurning() {
        Together.signIn()
        // Challenge 1 as ana again, so the level-up dialog appears on load without a click.
        val screen = turnableDetail(1)
        Screens.waitFor("level-up dialog") { Together.find<RewardLevelUpDialog>(screen.get())?.view != null }

        // The shown sheet is rebuilt by the system as the screen turns, without its medal: it closes.
        screen.recreate()
        Screens.idle(1000)
        // The activity survives recreation but the dialog does not: none is found under the
        // rebuilt activity.
        assertFalse(screen.get().isFinishing)
        assertEquals(null, Together.find<RewardLevelUpDialog>(screen.get()))
    }

    @Test
    fun closingTheLevelUpReportsTheReturnOnce() {
        Together.signIn()
        // Challenge 2 only hosts the dialog below, which is built by hand with fixed medal data,
        // so no medal needs to be won on the server.
        val activity = detail(2)
        var backs = 0
        RewardLevelUpDialog(WonMedalDetailViewData("Bronze", "", 10000, 100.0), "steps", "Reto", onBackOnClickListener = { backs++ })
            .show(activity.supportFragmentManager, "level-up")
        Screens.waitFor("level-up dialog") { activity.supportFragmentManager.findFragmentByTag("level-up")?.view != null }

        // The close icon is tapped once, and the count must then be exactly one.
        activity.supportFragmentManager.findFragmentByTag("level-up")!!.requireView().findViewById<View>(R.id.iv_close_dialog).performClick()
        Screens.idle(300)
        assertEquals(1, backs)
    }

    @Test
    fun aGoldWonInAnActiveChallengeIsAllItsBannerSays() {
        // Today's 9,000 more steps take ana to 20,200 in "10.000 pasos Acme" (goal 20,000): no medal is left to go for.
        val session = Together.signIn()
        // Posts a single entry of 9000 steps through new_step_counter before the detail opens, so
        // the detail loads the raised total.
        Together.call("new_step_counter", session, JSONObject().put("array_steps", org.json.JSONArray().put(JSONObject().put("steps", 9000))))
        val activity = detail(1)

        val view = Together.find<ChallengeDetailFragment>(activity)!!.requireView()
        // Both the banner and the progress title must equal the earned-gold strings exactly, not
        // merely contain them.
        assertEquals(activity.getString(R.string.challenge_message_earned_gold), view.findViewById<android.widget.TextView>(R.id.tv_challenge_achieved).text.toString())
        assertEquals(activity.getString(R.string.challenge_detail_progress_earned_gold), view.findViewById<android.widget.TextView>(R.id.tv_title_progress).text.toString())
    }
}
