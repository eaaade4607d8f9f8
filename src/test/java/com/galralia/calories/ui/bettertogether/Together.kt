package com.galralia.calories.ui.bettertogether

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.common.activity.MainActivity
import com.galralia.calories.settings.featureflags.FeatureFlagManager
import com.galralia.calories.support.Servers
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.galralia.calories.ui.bettertogether.main.fragment.BetterTogetherFragment
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.common.SignIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/**
 * The better-together screens as the athlete reaches them: signed in on the servers' stand-in, from the
 * main screen's tab, or from the intents those screens start.
 */
object Together {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Signs "ana" in (or [username]) and returns her session. The app's remote feature flags (Firestore's
     * "feature_flag" collection) turn the challenges tab and user-made challenges on, and are read afresh,
     * as a new process of the app reads them.
     */
    fun signIn(username: String = "ana"): String {
        Screens.asOnTheDevice()
        Screens.freshInstall()
        Servers.start()
        for (flag in listOf("challenge_tab", "create_user_challenge")) {
            Firebase.firestore.collection("feature_flag").document(flag).set(mapOf("enabled_android" to true))
        }
        FeatureFlagManager::class.java.getDeclaredField("isAlreadyCalledFeatureFlag").apply { isAccessible = true }.set(null, false)
        return SignIn.athlete(app, username).getString("session")
    }

    /** The main screen with the better-together tab selected and its pages built from the initial ranking. */
    fun openTab(): MainActivity {
        val activity = Screens.open(MainActivity::class.java)
        Screens.waitFor("main screen") { activity.findViewById<View>(R.id.nav_view) != null }
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.betterTogetherFragment
        Screens.waitFor("better-together pages") {
            find<BetterTogetherFragment>(activity)?.view?.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp2_better_together)?.adapter != null
        }
        return activity
    }

    /** Launches the activity an intent names, as the system would after startActivity. */
    fun <A : Activity> launch(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Screens.open(type, intent)
    }

    /** The next activity a screen started (waiting for it). */
    fun nextStarted(activity: Activity): Intent {
        var next: Intent? = null
        Screens.waitFor("next screen from ${activity.javaClass.simpleName}") {
            next = shadowOf(activity).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** The first fragment of type F anywhere under the activity (resumed or not). */
    inline fun <reified F : Fragment> find(activity: FragmentActivity): F? = find(activity.supportFragmentManager, F::class.java)

    fun <F : Fragment> find(fm: FragmentManager, type: Class<F>): F? {
        for (f in fm.fragments) {
            if (type.isInstance(f)) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** Rows a recycler view holds once it has some. */
    fun rows(list: () -> RecyclerView?, what: String): RecyclerView {
        Screens.waitFor(what) { (list()?.adapter?.itemCount ?: 0) > 0 }
        return list()!!
    }

    /** Lays out a recycler view and clicks the row at [position] (on its view [target] where the row listens there). */
    fun clickRow(list: RecyclerView, position: Int, target: Int = View.NO_ID) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (target == View.NO_ID) row else row.findViewById(target)).performClick()
    }

    /** A monolith operation on the stand-in as [session]; returns its "response". */
    fun call(name: String, session: String, args: JSONObject = JSONObject()): JSONObject =
        SignIn.call(name, session, args).getJSONObject("response")

    /** Sets one of the stand-in's switches (as its /admin/state takes them). */
    fun serverState(json: String) {
        val connection = java.net.URL(Servers.start().url() + "/admin/state").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(json.toByteArray()) }
        check(connection.responseCode == 200)
        connection.disconnect()
    }
}
