/*
 * Edits the profile of a second seed athlete through EditProfileActivity and each field's own
 * editing screen, then checks the values on the stub server and in a newly built profile screen.
 * The change helper handles one field: it taps the field's extra button, builds the screen that
 * was started for a result, lets the test fill it in, waits for it to finish, and delivers its
 * result back to the profile. The other tests start each editor directly with provisional extras,
 * check which inputs keep the next or save button disabled, and check the result string that is
 * returned.
 */
package com.galralia.calories.ui.betterme

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.common.view.BTFInputText
import com.galralia.calories.ui.betterme.activity.ChangeUsernameRegistrationActivity
import com.galralia.calories.ui.betterme.activity.EditBornActivity
import com.galralia.calories.ui.betterme.activity.EditGenderActivity
import com.galralia.calories.ui.betterme.activity.EditHeightActivity
import com.galralia.calories.ui.betterme.activity.EditPasswordActivity
import com.galralia.calories.ui.betterme.activity.EditWeightActivity
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.common.SignIn
import com.galralia.calories.ui.settings.activity.EditProfileActivity
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Editing the profile (athlete "bruno", whose profile is put back afterwards): each field's own
 * screen, the save to the servers' stand-in, and the values shown again; and the values the
 * screens refuse.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Used to read the saved profile straight from the server with SignIn.call, independently of
     * what the app has stored.
     */
    private lateinit var session: String

    @Before
    fun signIn() {
        session = Athlete.signIn(app, "bruno").getString("session")
    }

    /**
     * A shortcut used on the profile and on every editor; findViewById's type is inferred from the
     * BTFInputText return type.
     */
    private fun Activity.input(id: Int): BTFInputText = findViewById(id)

    /** Taps a field's "change" button, runs the screen it opens with [edit], and hands its result back. */
    private fun <T : Activity> EditProfileActivity.change(field: Int, screen: Class<T>, edit: (T) -> Unit) {
        // b_extra is looked up inside the field's own BTFInputText, so the click reaches that
        // field's button and no other.
        input(field).findViewById<View>(R.id.b_extra).performClick()
        // The recorded request keeps its intent, and the same intent is passed to receiveResult
        // below so Robolectric can match the result to that request.
        val started = shadowOf(this).nextStartedActivityForResult
        assertEquals(screen.name, started.intent.component?.className)
        val child = Robolectric.buildActivity(screen, started.intent).setup().get()
        edit(child)
        // Each editor finishes itself after its button is clicked; waiting on isFinishing makes
        // sure resultCode and resultIntent are set before they are read.
        Screens.waitFor("${screen.simpleName} to finish") { child.isFinishing }
        // Hands the child's result to the profile as the system would on return; without it the
        // profile would keep its old value.
        shadowOf(this).receiveResult(started.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    @Test
    fun editedFieldsAreSavedAndShownBack() {
        // from the "Me" tab's edit icon
        val (main, _) = Athlete.mainTab(R.id.betterMeFragment)
        main.findViewById<View>(R.id.iv_edit_profile).performClick()
        val profile = Athlete.opened(main, EditProfileActivity::class.java)
        // The seed height is shown in metres before any edit.
        assertEquals("1.78", profile.input(R.id.b2g_it_height_user).text.toString())

        profile.change(R.id.b2g_it_height_user, EditHeightActivity::class.java) {
            it.input(R.id.b2g_it_height_metric).setText("1.85")
            it.findViewById<View>(R.id.acb_next).performClick()
        }
        profile.change(R.id.b2g_it_weight_user, EditWeightActivity::class.java) {
            it.input(R.id.b2g_it_weight).setText("82")
            it.findViewById<View>(R.id.acb_next).performClick()
        }
        profile.change(R.id.b2g_it_sex, EditGenderActivity::class.java) {
            // The gender screen returns as soon as an option is chosen, with no next button.
            it.findViewById<View>(R.id.v_female).performClick()
        }
        profile.change(R.id.b2g_it_age_user, EditBornActivity::class.java) {
            it.input(R.id.b2g_it_year).setText("1991")
            it.input(R.id.b2g_it_month).setText("6")
            it.input(R.id.b2g_it_day).setText("15")
            it.findViewById<View>(R.id.acb_next).performClick()
        }
        profile.change(R.id.b2g_it_username, ChangeUsernameRegistrationActivity::class.java) {
            it.input(R.id.it_username).setText("bruno.d")
            it.findViewById<View>(R.id.acb_save).performClick()
        }
        // The profile is saved only here, after all five fields have been changed on screen.
        profile.findViewById<TextView>(R.id.tv_option).performClick()

        // The new username reaching the user stored by SharedPreferencesUtils marks the save as
        // done; only after that is the server read.
        Screens.waitFor("the saved profile") { SharedPreferencesUtils.getUser(app)?.optString("user_username") == "bruno.d" }
        val saved = SignIn.call("get_profile", session).getJSONObject("response")
        // The screen shows metres while the server holds centimetres: 1.85 entered becomes 185.0,
        // with 0.01 allowed for rounding.
        assertEquals(185.0, saved.getDouble("height"), 0.01)
        assertEquals(82.0, saved.getDouble("weight"), 0.01)
        assertEquals("F", saved.getString("gender"))
        // Year 1991, month 6 and day 15, typed separately, are sent as one date with a zero-padded
        // month.
        assertEquals("1991-06-15", saved.getString("birthdate"))

        // A newly built screen reads the stored profile, so these checks show that the values
        // outlast the instance that edited them.
        val shownBack = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        assertEquals("1.85", shownBack.input(R.id.b2g_it_height_user).text.toString())
        assertEquals("82", shownBack.input(R.id.b2g_it_weight_user).text.toString())
        assertEquals(app.getString(R.string.female), shownBack.input(R.id.b2g_it_sex).text.toString())
        // The same birthdate is shown day first with slashes and zero padding.
        assertEquals("15/06/1991", shownBack.input(R.id.b2g_it_age_user).text.toString())
        assertEquals("bruno.d", shownBack.input(R.id.b2g_it_username).text.toString())
    }

    @Test
    fun aStoredProfileWithoutBirthdateOpens() {
        val user = SharedPreferencesUtils.getUser(app)!!
        user.remove("birthdate")
        // The stored user is written back without its birthdate, wrapped under "profile" for
        // setProfile.
        SharedPreferencesUtils.setProfile(app, JSONObject().put("profile", user))
        val profile = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        // Height still shows, so the missing birthdate does not stop the screen from filling in
        // the other fields.
        assertEquals("1.78", profile.input(R.id.b2g_it_height_user).text.toString())
    }

    @Test
    fun heightOutsideItsRangeIsRefused() {
        val intent = Intent(app, EditHeightActivity::class.java)
            .putExtra(EditHeightActivity.PROVISIONAL_HEIGHT, "1.78").putExtra(EditHeightActivity.PROVISIONAL_HEIGHT_UNIT_SYSTEM, "metric")
        val screen = Robolectric.buildActivity(EditHeightActivity::class.java, intent).setup().get()
        val next = screen.findViewById<View>(R.id.acb_next)
        // Worked bounds: 2.6 is refused as too tall, 0.7 as too short, and empty text is refused,
        // while 2.5 enables next, so the upper limit lies between 2.5 and 2.6 metres.
        screen.input(R.id.b2g_it_height_metric).setText("2.6")
        assertFalse(next.isEnabled)
        screen.input(R.id.b2g_it_height_metric).setText("0.7")
        assertFalse(next.isEnabled)
        screen.input(R.id.b2g_it_height_metric).setText("")
        assertFalse(next.isEnabled)
        screen.input(R.id.b2g_it_height_metric).setText("2.5")
        assertTrue(next.isEnabled)
    }

    @Test
    fun imperialHeightIsReturnedInFeet() {
        val intent = Intent(app, EditHeightActivity::class.java)
            .putExtra(EditHeightActivity.PROVISIONAL_HEIGHT, "5.5").putExtra(EditHeightActivity.PROVISIONAL_HEIGHT_UNIT_SYSTEM, "imperial")
        val screen = Robolectric.buildActivity(EditHeightActivity::class.java, intent).setup().get()
        // A provisional 5.5 feet splits into 5 ft and 0.5 × 12 = 6 in.
        assertEquals("5", screen.input(R.id.b2g_it_height_imperial_ft).text.toString())
        assertEquals("6", screen.input(R.id.b2g_it_height_imperial_in).text.toString())
        screen.input(R.id.b2g_it_height_imperial_in).setText("9")
        screen.findViewById<View>(R.id.acb_next).performClick()
        // 5 ft 9 in comes back as 5 + 9/12 = 5.75 feet, returned as a string.
        assertEquals("5.75", shadowOf(screen).resultIntent.getStringExtra("result"))
    }

    @Test
    fun aLoneDecimalPointInTheImperialHeightKeepsNextDisabled() {
        val intent = Intent(app, EditHeightActivity::class.java)
            .putExtra(EditHeightActivity.PROVISIONAL_HEIGHT, "5.5").putExtra(EditHeightActivity.PROVISIONAL_HEIGHT_UNIT_SYSTEM, "imperial")
        val screen = Robolectric.buildActivity(EditHeightActivity::class.java, intent).setup().get()
        // A lone "." does not parse as a number, so next must stay disabled.
        screen.input(R.id.b2g_it_height_imperial_in).setText(".")
        assertFalse(screen.findViewById<View>(R.id.acb_next).isEnabled)
    }

    @Test
    fun weightOutsideItsRangeIsRefused() {
        val intent = Intent(app, EditWeightActivity::class.java).putExtra(EditWeightActivity.PROVISIONAL_WEIGHT, "80")
            .putExtra(EditWeightActivity.PROVISIONAL_WEIGHT_UNIT_SYSTEM, "metric").putExtra("extra_is_new_activity", true)
        val screen = Robolectric.buildActivity(EditWeightActivity::class.java, intent).setup().get()
        val next = screen.findViewById<View>(R.id.acb_next)
        // 500 is refused as too heavy and empty text is refused; "075" is accepted and comes back
        // as "75", without the leading zero.
        screen.input(R.id.b2g_it_weight).setText("500")
        assertFalse(next.isEnabled)
        screen.input(R.id.b2g_it_weight).setText("")
        assertFalse(next.isEnabled)
        screen.input(R.id.b2g_it_weight).setText("075")
        assertTrue(next.isEnabled)
        next.performClick()
        assertEquals("75", shadowOf(screen).resultIntent.getStringExtra("result"))
    }

    @Test
    fun aReceivedWeightOutsideItsRangeKeepsNextDisabled() {
        val intent = Intent(app, EditWeightActivity::class.java).putExtra(EditWeightActivity.PROVISIONAL_WEIGHT, "500")
            .putExtra(EditWeightActivity.PROVISIONAL_WEIGHT_UNIT_SYSTEM, "metric").putExtra("extra_is_new_activity", true)
        val screen = Robolectric.buildActivity(EditWeightActivity::class.java, intent).setup().get()
        // The provisional value is validated as soon as the screen opens: 500 arrives pre-filled
        // and next stays disabled.
        assertFalse(screen.findViewById<View>(R.id.acb_next).isEnabled)
    }

    @Test
    fun passwordsThatDoNotMatchAreRefused() {
        val screen = Robolectric.buildActivity(EditPasswordActivity::class.java).setup().get()
        val next = screen.findViewById<View>(R.id.acb_next)
        // "abc" alone keeps next disabled; a longer password with a confirmation that does not
        // match leaves the screen open after the click.
        screen.input(R.id.it_password).setText("abc")
        assertFalse(next.isEnabled)
        screen.input(R.id.it_password).setText("secret1")
        screen.input(R.id.it_confirm_password).setText("secret2")
        next.performClick()
        assertFalse(screen.isFinishing)
        screen.input(R.id.it_confirm_password).setText("secret1")
        next.performClick()
        // Once both fields match, the result carries the password itself.
        assertEquals("secret1", shadowOf(screen).resultIntent.getStringExtra("result"))
    }

    @Test
    fun aTakenOrEmptyUsernameIsRefused() {
        val intent = Intent(app, ChangeUsernameRegistrationActivity::class.java).putExtra("prov_name", "bruno")
            .putExtra(EditProfileActivity.EXTRA_IS_EDITING, true)
        val screen = Robolectric.buildActivity(ChangeUsernameRegistrationActivity::class.java, intent).setup().get()
        val save = screen.findViewById<View>(R.id.acb_save)
        // A name made only of spaces counts as empty and keeps save disabled.
        screen.input(R.id.it_username).setText("   ")
        assertFalse(save.isEnabled)
        // A username already held by another seed athlete is refused by the server; the refusal
        // arrives asynchronously, so the test waits for the not_available text and the screen
        // stays open.
        screen.input(R.id.it_username).setText("ana")
        save.performClick()
        Screens.waitFor("the name to be refused") {
            Screens.texts(screen.window.decorView).contains(app.getString(R.string.not_available))
        }
        assertFalse(screen.isFinishing)
    }
}
