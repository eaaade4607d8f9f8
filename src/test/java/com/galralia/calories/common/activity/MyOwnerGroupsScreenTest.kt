/*
 * Signs in, opens the owner's groups screen for member 3, selects the second listed group and
 * sends the invitation. It then reads the groups back from the servers through get_my_owner_groups
 * to see which group's state changed.
 */
package com.galralia.calories.common.activity

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The owner of groups invites a member to them, against the servers' stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyOwnerGroupsScreenTest {
    /**
     * Session from sign-in, reused by groupsFor to query the servers directly instead of through
     * the screen.
     */
    private lateinit var session: String

    @Before
    fun signIn() {
        session = StandIn.signIn(ApplicationProvider.getApplicationContext()).getString("session")
    }

    /**
     * Reads the member's state in each of the owner's groups straight from the servers,
     * independent of what the list shows.
     */
    private fun groupsFor(member: Int): JSONArray =
        StandIn.call("get_my_owner_groups", session, JSONObject().put("external_athlete_id", member))
            .getJSONObject("response").getJSONArray("groups")

    @Test
    fun ownerListsGroupsAndInvitesTheMember() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MyOwnerGroupsActivity::class.java)
            .putExtra("idMember", 3)
        val activity = Robolectric.buildActivity(MyOwnerGroupsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_my_groups)
        // Waits for two groups, then measures and lays out the list by hand so
        // findViewHolderForAdapterPosition has a laid-out view holder to return.
        StandIn.await { list.adapter?.itemCount == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        val walks = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Caminatas del viernes", walks.findViewById<TextView>(R.id.tv_title).text.toString())
        walks.findViewById<android.view.View>(R.id.btn_join).performClick()
        activity.findViewById<android.view.View>(R.id.btn_send_invitation).performClick()

        // Position 1 moving to pending_accepted shows the invitation went out for the selected
        // group, while position 0 keeps its earlier state.
        StandIn.await { groupsFor(3).getJSONObject(1).optString("external_athlete_org_group_state") == "pending_accepted" }
        // the member already belongs to the other group; nothing was sent for it
        assertEquals("accepted", groupsFor(3).getJSONObject(0).getString("external_athlete_org_group_state"))
    }
}
