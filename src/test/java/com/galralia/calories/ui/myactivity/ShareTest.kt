/*
 * Exercises sharing an entry: the path from my activity to the first entry's detail and its share
 * button, the share card, and the change-image sheet with its gallery and camera sources.
 * Permission prompts and picked results never go through a real system UI. The tests read the
 * permission request Robolectric recorded, answer it by calling onRequestPermissionsResult, and
 * read intents started for a result from the shadow's queue. startedForResult() drains that queue,
 * so each call sees only the intents started since the previous call.
 */
package com.galralia.calories.ui.myactivity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.common.SignIn
import com.galralia.calories.ui.myactivity.activity.BettercoinsDetailActivity
import com.galralia.calories.ui.myactivity.activity.MyActivityActivity
import com.galralia.calories.ui.myactivity.activity.ShareActivity
import com.galralia.calories.ui.myactivity.dialog.BTFGenericActivityBottomSheetDialog
import com.galralia.calories.ui.myactivity.dialog.ErrorPermissionDialog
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
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** Sharing an entry of my activity (from the entry's detail) and changing the shared picture, against the servers' stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Set by signIn before every test.
     */
    private lateinit var session: String

    @Before
    fun signIn() {
        Screens.asOnTheDevice()
        session = SignIn.athlete(app).getString("session")
    }

    /** My activity, then its first entry's detail. */
    private fun firstEntry(): BettercoinsDetailActivity {
        val list = Robolectric.buildActivity(MyActivityActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_points)
        Screens.waitFor("the entries") { rows.childCount > 0 }
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<View>(R.id.cv_content) }.first { it != null }.performClick()
        // The tapped row started the detail; consuming that intent here leaves the list's queue
        // empty.
        val detail = Robolectric.buildActivity(BettercoinsDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val title = detail.findViewById<TextView>(R.id.tv_title)
        Screens.waitFor("the entry's detail") { title.text.isNotEmpty() }
        return detail
    }

    /** My activity, its first entry's detail, then the detail's share button. */
    private fun openShare(): ShareActivity {
        val detail = firstEntry()
        detail.findViewById<View>(R.id.ib_share).performClick()
        // Consumed so the screen below is built from the intent the share button started.
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, opened.component?.className)
        return Robolectric.buildActivity(ShareActivity::class.java, opened).setup().get()
    }

    @Test
    fun sharingAnEntryShowsItsCoinsAndSendsThePicture() {
        val share = openShare()
        // The same id the screen received, read with -1 as the default, so the servers' answer
        // concerns the entry shown.
        val info = SignIn.call("get_share_information", session,
            JSONObject().put("btg_point_id", share.intent.getIntExtra(ShareActivity.EXTRA_BTF_POINT_ID, -1))).getJSONObject("response")
        val points = share.findViewById<TextView>(R.id.tv_btf_points)
        val card = share.findViewById<View>(R.id.cl_to_share)
        // Waits both for the points text and for the card to be laid out with a nonzero height,
        // before the share button is pressed.
        Screens.waitFor("the entry's card") { points.text.isNotEmpty() && card.height > 0 }
        assertEquals(info.getInt("btg_points").toString(), points.text.toString())

        share.findViewById<View>(R.id.b_share).performClick()
        val sent = shadowOf(share).nextStartedActivity
        // The chooser wraps the actual send intent; its image type is read from the inner
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, sent.action)
        assertEquals("image/*", sent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.type)
    }

    @Test
    fun aRecordedHabitsEntryOffersItsShare() {
        // the habit recorded today is the newest entry, first in my activity
        SignIn.call("new_routine_habit", session, JSONObject().put("habit_id", 1))
        // openShare is not used because this test only checks that the share section is visible on
        // the detail.
        assertEquals(View.VISIBLE, firstEntry().findViewById<View>(R.id.cl_share).visibility)
    }

    @Test
    fun changingTheImageFromTheGalleryShowsThePickedPicture() {
        val share = openShare()
        // Registered with the shadow content resolver below, so opening this URI returns the PNG
        // bytes built on the next line.
        val picked = Uri.parse("content://media/external/images/media/7")
        // A 4x4 ARGB bitmap compressed losslessly, enough for a readable image stream.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(png.toByteArray()))

        chooseGallery(share)
        // Robolectric records the permission request instead of showing a prompt; the test grants
        // every permission asked for by calling the result callback itself.
        val request = shadowOf(share).lastRequestedPermission
        share.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // single fails if the gallery was opened zero times or more than once.
        val gallery = startedForResult(share).single { it.intent.action == Intent.ACTION_PICK }
        // Hands the picked URI back as the gallery's result, as if the user had chosen it.
        shadowOf(share).receiveResult(gallery.intent, android.app.Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(picked, share.viewModel.imageUriLiveData.value)
    }

    @Test
    fun refusingTheGalleryPermissionExplainsInsteadOfOpeningTheGallery() {
        val share = openShare()
        chooseGallery(share)
        val request = shadowOf(share).lastRequestedPermission
        // The gallery choice must have asked for storage read access before this denial.
        assertTrue(request.requestedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE))
        share.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        Screens.waitFor("the permission notice") { share.supportFragmentManager.findFragmentByTag("NoticeDialogFragment") is ErrorPermissionDialog }
        // Drains the result queue, so an ACTION_PICK started at any point after the denial would
        // be found.
        assertTrue(startedForResult(share).none { it.intent.action == Intent.ACTION_PICK })
    }

    @Test
    fun takingAPictureHandsTheCameraAFileOfTheAppsProvider() {
        // Set before the screen opens, so the device reports a camera.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val share = openShare()
        chooseSource(share, R.id.tv_camera)
        val request = shadowOf(share).lastRequestedPermission
        share.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val camera = startedForResult(share).single { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
        val output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // The file handed to the camera must be a URI under this authority.
        assertEquals("com.galralia.calories.fragments", output.authority)
    }

    @Test
    fun shareTurnsWithTheImageSourcesOpen() {
        val detail = firstEntry()
        detail.findViewById<View>(R.id.ib_share).performClick()
        // The controller is kept so the activity can be recreated while the sheet is showing.
        val screen = Robolectric.buildActivity(ShareActivity::class.java, shadowOf(detail).nextStartedActivity).setup()
        screen.get().findViewById<View>(R.id.tv_change_image).performClick()
        Screens.waitFor("the image sources") { screen.get().supportFragmentManager.fragments.any { it is BTFGenericActivityBottomSheetDialog } }
        // The shown sheet is rebuilt by the system as the screen turns.
        screen.recreate()
        // Gives the rebuilt activity and sheet half a second to run before the check.
        Screens.idle(500)
        assertFalse(screen.get().isFinishing)
    }

    /**
     * Repeatedly takes the next intent started for a result until the queue returns null, so the
     * queue is empty afterwards.
     */
    private fun startedForResult(share: ShareActivity) = generateSequence { shadowOf(share).nextStartedActivityForResult }.toList()

    /** The change-image link, then the sheet's gallery choice. */
    private fun chooseGallery(share: ShareActivity) = chooseSource(share, R.id.tv_gallery)

    /** The change-image link, then one of the sheet's image sources. */
    private fun chooseSource(share: ShareActivity, source: Int) {
        share.findViewById<View>(R.id.tv_change_image).performClick()
        // Assigned inside the wait below as a side effect; it is read only after the wait has
        // returned.
        lateinit var sheet: BTFGenericActivityBottomSheetDialog
        Screens.waitFor("the image sources") {
            // Finding the sheet is not enough: its view must also exist, because requireView on
            // the next line throws otherwise.
            share.supportFragmentManager.fragments.filterIsInstance<BTFGenericActivityBottomSheetDialog>().firstOrNull()?.also { sheet = it }?.view != null
        }
        sheet.requireView().findViewById<View>(source).performClick()
    }
}
