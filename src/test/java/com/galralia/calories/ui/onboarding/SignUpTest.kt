/*
 * Walks sign-up from the splash: the slides, the e-mail and password form, the identifier form and
 * its help, then benefits, policy, confirmation and username, each screen opened from the previous
 * one's recorded intent. signUpForm, fill and identifier are shared steps. The first test chains
 * them end to end, and the others stop at one screen to check its rules: slide titles, password
 * checks, the identifier format, or an e-mail already in use.
 */
package com.galralia.calories.ui.onboarding

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.galralia.calories.R
import com.galralia.calories.common.view.BTFInputText
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.betterme.activity.ChangeUsernameRegistrationActivity
import com.galralia.calories.ui.betterme.activity.EditUsernameActivity
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.common.SignIn
import com.galralia.calories.ui.onboarding.activities.OnboardingBenefitsActivity
import com.galralia.calories.ui.onboarding.activities.OnboardingMainActivity
import com.galralia.calories.ui.onboarding.activities.OnboardingPolicyActivity
import com.galralia.calories.ui.onboarding.activities.OnboardingSignUpConfirmedActivity
import com.galralia.calories.ui.onboarding.activities.ThanksRegistrationActivity
import com.galralia.calories.ui.onboarding.fragments.ExitFlowFragment
import com.galralia.calories.ui.onboarding.fragments.IdentifierFragment
import com.galralia.calories.ui.onboarding.fragments.OnboardingWelcomeFragment
import com.galralia.calories.ui.onboarding.fragments.SignUpFragment
import com.galralia.calories.ui.onboarding.fragments.SignUpSlidesFragment
import com.galralia.calories.ui.onboarding.viewmodels.SignUpConfirmedViewModel
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Sign-up from the app's start: slides, e-mail and password, identifier (and its help), benefits, policy, confirmation, username. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.scottyab.rootbeer"], shadows = [ShadowRootBeer::class])
class SignUpTest {

    @Before
    fun servers() {
        Screens.asOnTheDevice()
        Screens.freshInstall()
        Servers.start()
    }

    private fun signUpForm(main: OnboardingMainActivity): SignUpFragment {
        val welcome = Screens.shown(main) as OnboardingWelcomeFragment
        welcome.requireView().findViewById<View>(R.id.btn_onboarding_cover).performClick()
        val slides = Screens.shown(main) as SignUpSlidesFragment
        // Three presses: the first two move from slide 1 to slide 3, and the third, which by then
        // reads as the register button, opens the form.
        repeat(3) { slides.requireView().findViewById<View>(R.id.btn_continue_slide).performClick() }
        return Screens.shown(main) as SignUpFragment
    }

    private fun fill(form: SignUpFragment, email: String, password: String) {
        val view = form.requireView()
        view.findViewById<TextInputEditText>(R.id.input_email).setText(email)
        view.findViewById<TextInputEditText>(R.id.input_email_confirmation).setText(email)
        view.findViewById<TextInputEditText>(R.id.input_password).setText(password)
    }

    private fun identifier(main: OnboardingMainActivity, docType: Int, number: String): IdentifierFragment {
        val form = Screens.shown(main) as IdentifierFragment
        val spinner = form.requireView().findViewById<Spinner>(R.id.spinner)
        // The spinner's types load asynchronously, and more than one entry is needed before an
        // index such as 1 can be selected.
        assertTrue(Screens.waitUntil { spinner.adapter != null && spinner.adapter.count > 1 })
        spinner.setSelection(docType)
        // Gives the selection 300 ms to settle before the number is typed; the result of the wait
        // is ignored.
        Screens.waitUntil(300) { false }
        form.requireView().findViewById<TextInputEditText>(R.id.input_identifier).setText(number)
        return form
    }

    @Test
    fun newMemberSignsUpAndAcceptsThePolicy() {
        val main = Screens.onboardingFromSplash()
        val form = signUpForm(main)
        fill(form, "nuevo@example.com", "Secret123")
        val signUp = form.requireView().findViewById<Button>(R.id.btn_sign_up)
        // An e-mail typed twice and a password such as "Secret123" must be enough to enable
        // sign-up.
        assertTrue(signUp.isEnabled)
        signUp.performClick()

        assertTrue(Screens.waitUntil { Screens.shown(main) is IdentifierFragment })
        val id = identifier(main, 1, "333333333")
        val input = id.requireView().findViewById<TextInputEditText>(R.id.input_identifier)
        // With type 1 the typed digits "333333333" are shown as "33.333.333-3", with dots and a
        // dash before the last digit.
        assertEquals("33.333.333-3", input.text.toString())
        id.requireView().findViewById<View>(R.id.btn_continue).performClick()

        val benefits = Screens.next(main, OnboardingBenefitsActivity::class.java)
        val partners = benefits.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_partners)
        // Up to 15 s for the partners to load before continuing.
        assertTrue(Screens.waitUntil(15000) { (partners.adapter?.itemCount ?: 0) > 0 })
        benefits.findViewById<View>(R.id.btn_continue).performClick()

        val policy = Screens.next(benefits, OnboardingPolicyActivity::class.java)
        assertTrue(Screens.waitUntil { policy.findViewById<View>(R.id.cb_accept_policy).isShown })
        val accept = policy.findViewById<View>(R.id.btn_continue)
        // Continue stays disabled until the policy checkbox is ticked.
        assertFalse(accept.isEnabled)
        policy.findViewById<View>(R.id.cb_accept_policy).performClick()
        accept.performClick()

        val done = Screens.next(policy, OnboardingSignUpConfirmedActivity::class.java)
        // The confirmation text must name the address used to sign up.
        assertTrue(done.findViewById<TextView>(R.id.tv_info).text.contains("nuevo@example.com"))
        // The loading dialog covers the screen until the profile the username is proposed from arrives.
        val confirmed = ViewModelProvider(done)[SignUpConfirmedViewModel::class.java]
        // Waits on the view model's profile result, since the continue tap cannot take effect
        // until it has arrived.
        assertTrue(Screens.waitUntil { confirmed.getProfileLiveData.value is Resource.Success })
        done.findViewById<View>(R.id.btn_continue).performClick()

        // The field only shows the username proposed from the member's name (here from the e-mail); "Change" picks
        // another, which is the one sent, and the thanks screen follows (SyncAppsAfterSignUpTest goes on from there).
        val username = Screens.next(done, EditUsernameActivity::class.java)
        val field = username.findViewById<BTFInputText>(R.id.it_username)
        assertEquals("nuevo", field.text.toString())
        assertFalse(field.findViewById<View>(R.id.tiet_variable).isEnabled)
        field.findViewById<View>(R.id.b_extra).performClick()
        // The change screen is started for a result, so its intent is read from the for-result
        // queue.
        val started = shadowOf(username).nextStartedActivityForResult
        val change = Screens.open(ChangeUsernameRegistrationActivity::class.java, started.intent)
        change.findViewById<BTFInputText>(R.id.it_username).setText("corredora")
        change.findViewById<View>(R.id.acb_save).performClick()
        assertTrue(Screens.waitUntil { change.isFinishing })
        // Robolectric does not pass results between activities, so the change screen's result code
        // and intent are handed back by hand.
        shadowOf(username).receiveResult(started.intent, shadowOf(change).resultCode, shadowOf(change).resultIntent)
        assertEquals("corredora", field.text.toString())
        // Clears older intents, so the check below sees only what continue starts.
        shadowOf(username).clearNextStartedActivities()
        username.findViewById<View>(R.id.acb_continue).performClick()
        Screens.started(username, ThanksRegistrationActivity::class.java)
        // The chosen username must also be the one stored for the user.
        assertEquals("corredora", SharedPreferencesUtils.getUser(username)?.optString("user_username"))
    }

    @Test
    fun benefitsScreenTurnsWithTheTermsOpen() {
        SignIn.athlete(ApplicationProvider.getApplicationContext())
        // The controller is kept so recreate() can be called while the terms are open.
        val screen = Robolectric.buildActivity(OnboardingBenefitsActivity::class.java).setup()
        val partners = screen.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_partners)
        assertTrue(Screens.waitUntil(15000) { (partners.adapter?.itemCount ?: 0) > 0 })
        val terms = screen.get().findViewById<TextView>(R.id.tv_terms_and_condition)
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java)[0].onClick(terms)
        // Lets the terms sheet show before the screen turns.
        Screens.idle(500)
        // The shown terms sheet is rebuilt by the system as the screen turns.
        screen.recreate()
        Screens.idle(500)
        assertFalse(screen.get().isFinishing)
    }

    @Test
    fun slidesShowEachTitleAndTheLinkSkipsToTheForm() {
        val main = Screens.onboardingFromSplash()
        (Screens.shown(main) as OnboardingWelcomeFragment).requireView().findViewById<View>(R.id.btn_onboarding_cover).performClick()
        val view = (Screens.shown(main) as SignUpSlidesFragment).requireView()
        val pager = view.findViewById<ViewPager2>(R.id.b2g_vp_onboarding)
        val next = view.findViewById<Button>(R.id.btn_continue_slide)
        val link = view.findViewById<View>(R.id.tv_link_register)
        // Waits 300 ms, then finds the current slide by the tag "f" plus its index, which is how
        // ViewPager2's fragment adapter names its pages.
        fun title(): String {
            Screens.waitUntil(300) { false }
            val slide = main.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
            return slide.requireView().findViewById<TextView>(R.id.tv_title).text.toString()
        }

        assertEquals(main.getString(R.string.slider_title_1), title())
        assertTrue(link.isShown)
        next.performClick()
        assertEquals(main.getString(R.string.slider_title_2), title())
        next.performClick()
        assertEquals(main.getString(R.string.slider_title_3), title())
        // On the last slide the skip link is hidden and the button reads as register.
        assertFalse(link.isShown)
        assertEquals(main.getString(R.string.slider_register_primary_button), next.text.toString())

        // Going back to the first slide restores the continue label.
        pager.currentItem = 0
        assertEquals(main.getString(R.string.slider_title_1), title())
        assertEquals(main.getString(R.string.slider_continue_primary_button), next.text.toString())
        link.performClick()
        // The link skips the remaining slides and goes straight to the form.
        assertTrue(Screens.shown(main) is SignUpFragment)
    }

    @Test
    fun identifierHelpExplainsTheNumberAndReturns() {
        val main = Screens.onboardingFromSplash()
        val form = signUpForm(main)
        fill(form, "cuarto@example.com", "Secret123")
        form.requireView().findViewById<View>(R.id.btn_sign_up).performClick()
        assertTrue(Screens.waitUntil { Screens.shown(main) is IdentifierFragment })

        (Screens.shown(main) as IdentifierFragment).requireView().findViewById<View>(R.id.iv_help_id).performClick()
        // The help tap replaces the identifier form with this exit-flow fragment.
        val help = (Screens.shown(main) as ExitFlowFragment).requireView()
        assertEquals(main.getString(R.string.register_account_id_title3), help.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(help.findViewById<TextView>(R.id.tv_description).text.contains(main.getString(R.string.register_account_id_subtitle3)))
        // The bottom button returns to the identifier form.
        help.findViewById<View>(R.id.btn_bottom).performClick()
        assertTrue(Screens.shown(main) is IdentifierFragment)
    }

    @Test
    fun passwordStrengthChecksEachRule() {
        val main = Screens.onboardingFromSplash()
        val form = signUpForm(main)
        val view = form.requireView()
        val signUp = view.findViewById<Button>(R.id.btn_sign_up)
        val checks = listOf(R.id.include_first_checkmark, R.id.include_second_checkmark, R.id.include_third_checkmark)
            .map { view.findViewById<View>(it).findViewById<android.widget.ImageView>(R.id.img_checkmark) }
        // Drawables loaded from the same resource share a constant state, so comparing it shows
        // which rows display the success icon.
        val ok = form.requireContext().getDrawable(R.drawable.rb_ic_over_image_semantic_success_light_checkmark)!!.constantState
        fun passed() = checks.map { it.drawable?.constantState == ok }

        fill(form, "otro@example.com", "abc")
        // "abc" passes none of the three checks, and sign-up stays disabled.
        assertEquals(listOf(false, false, false), passed())
        assertFalse(signUp.isEnabled)
        view.findViewById<TextInputEditText>(R.id.input_password).setText("abcdefgh1")
        // "abcdefgh1" passes the first and third checks but not the second, so sign-up is still
        // disabled.
        assertEquals(listOf(true, false, true), passed())
        assertFalse(signUp.isEnabled)
        view.findViewById<TextInputEditText>(R.id.input_password).setText("Abcdefg1")
        // "Abcdefg1" adds an uppercase letter and passes all three, which enables sign-up.
        assertEquals(listOf(true, true, true), passed())
        assertTrue(signUp.isEnabled)
    }

    @Test
    fun usedEmailIsShownOnTheForm() {
        val main = Screens.onboardingFromSplash()
        val form = signUpForm(main)
        fill(form, "ana@example.com", "Secret123")
        form.requireView().findViewById<View>(R.id.btn_sign_up).performClick()

        val error = form.requireView().findViewById<TextView>(R.id.text_error_email)
        assertTrue(Screens.waitUntil { error.isShown && error.text.isNotEmpty() })
        // An address already in use keeps the form on screen with this error under the e-mail.
        assertEquals(main.getString(R.string.register_account_email_used), error.text.toString())
        assertTrue(Screens.shown(main) is SignUpFragment)
    }

    @Test
    fun identifierFormatsAndChecksTheDocumentPerCountry() {
        val main = Screens.onboardingFromSplash()
        val form = signUpForm(main)
        fill(form, "tercero@example.com", "Secret123")
        form.requireView().findViewById<View>(R.id.btn_sign_up).performClick()
        assertTrue(Screens.waitUntil { Screens.shown(main) is IdentifierFragment })

        val id = identifier(main, 1, "123456789")
        val view = id.requireView()
        // "123456789" is shown as "12.345.678-9", and the form treats it as not valid.
        assertEquals("12.345.678-9", view.findViewById<TextInputEditText>(R.id.input_identifier).text.toString())
        val message = view.findViewById<TextView>(R.id.text_error_message)
        assertTrue(message.isShown)
        assertEquals(main.getString(R.string.register_id_number_not_valid), message.text.toString())
        assertFalse(view.findViewById<View>(R.id.btn_continue).isEnabled)

        view.findViewById<TextInputEditText>(R.id.input_identifier).setText("123456785")
        // "123456785", which changes only the last digit, is formatted the same way and accepted.
        assertEquals("12.345.678-5", view.findViewById<TextInputEditText>(R.id.input_identifier).text.toString())
        assertFalse(message.isShown)
        assertTrue(view.findViewById<View>(R.id.btn_continue).isEnabled)
        // Even with a valid number, no activity starts until continue is tapped.
        assertEquals(null, shadowOf(main).peekNextStartedActivity())
    }
}
