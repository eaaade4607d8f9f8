/*
 * Runs a profile screen: a header with name, organization and avatar, plus a card list that the
 * view model builds. Each resume, the retry button and each stored-preferences emission start a
 * load behind a shimmer. One LiveData of Resource results sends errors, whether failed calls or
 * error flags inside a success payload, to the retry view, and sends successes into the header and
 * the list the adapter shows. requestPermissions starts the avatar flow: it checks runtime
 * permissions, opens the gallery or camera, shows the image at once, then uploads it in a
 * multipart POST. isNewAvatar makes the next onResume skip one reload. currentPhotoPath survives
 * recreation through saved state.
 */
package com.galralia.calories.ui.betterme.fragment

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galralia.calories.R
import com.galralia.calories.common.activity.BTFNavBarActivity
import com.galralia.calories.common.activity.MainActivity
import com.galralia.calories.common.activity.MainNavigationType
import com.galralia.calories.common.appsync.SyncExternalAppsController
import com.galralia.calories.common.dialog.BTFGenericFragmentBottomSheetDialog
import com.galralia.calories.common.dialog.BTFSurveyDialogFragment
import com.galralia.calories.common.model.ExternalApp
import com.galralia.calories.data.api.ServerUrl
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.legacy.ApiFacade
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.model.betterme.detail.AthleteIntegrationsData
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.FragmentBettermeBinding
import com.galralia.calories.designsystem.extension.disableView
import com.galralia.calories.designsystem.extension.enableView
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.getResourceDrawable
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.loadGlideCircleImage
import com.galralia.calories.ui.betterme.adapter.BetterMeAdapter
import com.galralia.calories.ui.betterme.adapter.BetterMeAdapterListener
import com.galralia.calories.ui.betterme.dialog.TooltipDialog
import com.galralia.calories.ui.betterme.model.B2cReportViewData
import com.galralia.calories.ui.betterme.model.BetterMeDetail
import com.galralia.calories.ui.betterme.model.BetterMeDetailViewData
import com.galralia.calories.ui.betterme.model.BetterMeHeaderViewData
import com.galralia.calories.ui.betterme.viewmodel.BetterMeViewModel
import com.galralia.calories.utils.BitmapUtils
import com.galralia.calories.utils.InAppBrowserUtils
import com.galralia.calories.utils.LegacyFormatUtils
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.lineBreak
import com.galralia.calories.utils.returnBreak
import com.galralia.calories.utils.underscore
import com.galralia.calories.utils.messagebus.ConsumableEvent
import com.galralia.calories.utils.messagebus.LiveDataBus
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import com.galralia.calories.utils.tracking.LoggerManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.RequestParams
import com.loopj.android.http.TextHttpResponseHandler
import com.surveysparrow.ss_android_sdk.SsSurvey
import com.surveysparrow.ss_android_sdk.SurveySparrow
import cz.msebera.android.httpclient.Header
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Hilt injects the two lateinit fields when the fragment attaches, so they are ready before
 * onViewCreated and onResume use them.
 */
@AndroidEntryPoint
class BetterMeFragment : Hilt_BetterMeFragment(), BetterMeAdapterListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through ?. and does
     * nothing once the view is gone.
     */
    private var binding: FragmentBettermeBinding? = null
    private val viewModel: BetterMeViewModel by viewModels()

    /**
     * Given to the adapter when it is created and never reassigned. Loads clear and refill this
     * same instance and then call notifyDataSetChanged.
     */
    private val listBetterMeDetail = mutableListOf<BetterMeDetail>()
    private var betterMeAdapter: BetterMeAdapter? = null

    /**
     * The last result intent from the gallery or camera. For a gallery upload, its data URI is
     * turned into a file path.
     */
    private var imageGallery: Intent? = null
    /**
     * Absolute path of the temp file the camera writes into. createImageFile sets it, saved state
     * restores it, and the camera result uses it for both decoding and upload.
     */
    private var currentPhotoPath: String? = null
    /**
     * Set when a picked image is previewed. The next onResume then skips one reload and clears it
     * again.
     */
    private var isNewAvatar = false

    private var winMoreUrl: String? = null
    /**
     * Mirrors the stored "year_level" modal flag. It is also set locally before the store write
     * finishes, so a second success does not open the year-level screen again.
     */
    private var isLevelYearModelShow = false
    /**
     * Kept so each onResume cancels the previous collector instead of adding another.
     */
    private var yearLevelJob: Job? = null

    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    @Inject
    lateinit var eventDispatcher : EventDispatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentBettermeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        NavigationUtils.setStatusBarColor(activity, R.color.background_page_tertiary)
        (activity as? BTFNavBarActivity)?.configureToolbarAndBotNav(this)
        // Cleared on every new view, so a recreated view always loads on its first resume.
        isNewAvatar = false
        initGlobalViews()
        configureToolbar()
        initObservers()
        eventDispatcher.appScreenViewBaseScreen("BetterMe")

        // Runs after the views and observers are set up. Only the camera path is restored.
        restoreInstanceState(savedInstanceState)
    }

    private fun restoreInstanceState(savedInstanceState: Bundle?) {
        // Null on the first creation, when there is nothing to restore.
        savedInstanceState ?: return

        currentPhotoPath = savedInstanceState.getString(ARG_PHOTO_TAKEN_PATH)
    }

    override fun onResume() {
        super.onResume()
        showShimmer()
        if (!isNewAvatar) {
            // The free-user status is read again before each load, in the same order the retry
            // button uses.
            viewModel.isUserFree = isUserFree()
            viewModel.getBetterMe()
        } else {
            // Returning from the gallery or camera delivers onActivityResult before onResume, so
            // the flag is already set here. Skipping the load keeps the local preview, and
            // clearing the flag lets the following resume reload.
            hideShimmer()
            isNewAvatar = false
        }

        // track whether the year level modal was already shown
        yearLevelJob?.cancel()
        // Runs in lifecycleScope until this job is cancelled on the next resume, keeping
        // isLevelYearModelShow current for showBetterMeDetailSuccessView.
        yearLevelJob = lifecycleScope.launch {
            localDataSource.getModalPreferences("year_level").collect {
                isLevelYearModelShow = it.isShowed
            }
        }
    }

    private fun configureToolbar() {
        binding?.apply {
            activity?.let {
                ivMenu.setImageDrawable(it.getResourceDrawable(R.drawable.rb_ic_over_flat_inverse_back))
            }
        }
    }

    private fun initGlobalViews() {
        binding?.apply {
            ivMenu.setOnClickListener {
                // The toolbar icon acts as a back button. showShimmer disables it while a load is
                // running.
                activity?.onBackPressed()
            }

            ivEditProfile.setOnClickListener {
                eventDispatcher.tapMenu("section", "profile")
                NavigationUtils.goToEditProfileActivity(activity)
            }

            // Tapping the avatar opens the bottom sheet and records the tap.
            contentBetterme.includeHeader.clContentAvatar.setOnClickListener {
                openSheetDialog()
                eventDispatcher.tapProfileImage()
            }

            contentBetterme.apply {
                includeViewsData.root.visible()
                includeErrorViews.root.gone()

                includeViewsData.rvProfileData.apply {
                    layoutManager = LinearLayoutManager(activity)
                    setHasFixedSize(false)

                    // The fragment is passed to the adapter both as a constructor argument and as
                    // its listener, so card actions arrive in the navigate... overrides below.
                    betterMeAdapter = BetterMeAdapter(listBetterMeDetail, this@BetterMeFragment,eventDispatcher)
                    betterMeAdapter?.listener = this@BetterMeFragment
                    adapter = betterMeAdapter
                }
            }

            // Retry repeats the load that onResume runs, but without showing the shimmer.
            contentBetterme.includeErrorViews.btnRetryCallService.setOnClickListener {
                viewModel.isUserFree = isUserFree()
                viewModel.getBetterMe()
            }
        }

        // Keep the view model request in sync with the stored user preferences
        lifecycleScope.launch {
            // Each emission of the stored preferences replaces the view model request, so the
            // athlete id and session used by getBetterMe follow the latest stored values. The
            // stored values arrive after onResume, so the first load starts here; the session
            // cleared by the log-out loads nothing.
            localDataSource.getUserPreferences().collect {
                viewModel.request =
                    GenericBodyRequest(
                        id = it.athleteId,
                        session = it.userSession
                    )
                if (it.isUserLogged) viewModel.getBetterMe()
            }
        }
    }

    private fun initObservers() {
        // Observed with viewLifecycleOwner, so results stop arriving after onDestroyView. Loading
        // does nothing because onResume has already shown the shimmer.
        viewModel.betterMeLiveData.observe(viewLifecycleOwner) { resource ->
            when {
                (resource is Resource.Error) -> {
                    LoggerManager(activity).track("${TAG}: ${resource.errorTypeData.errorBodyData?.message}", null)
                    showErrorServerMessageWithUI()
                    hideShimmer()
                }

                (resource is Resource.Loading) -> { }

                (resource is Resource.Success) -> {
                    // A Success can still report failure through error flags in the header or the
                    // detail. Either flag shows the error view. The log always takes the header's
                    // errorMsg: with header error=false and detail error=true, the error view
                    // shows and the logged message comes from the header.
                    val headerError = resource.data?.betterMeHeaderViewData?.error == true
                    val detailError = resource.data?.betterMeDetailViewData?.error == true

                    if (headerError || detailError) {
                        LoggerManager(activity).track("${TAG}: ${resource.data?.betterMeHeaderViewData?.errorMsg}", null)
                        showErrorServerMessageWithUI()
                    } else {
                        showBetterMeSuccessView(resource.data?.betterMeHeaderViewData)
                        showBetterMeDetailSuccessView(resource.data?.betterMeDetailViewData, resource.data?.betterMeHeaderViewData?.b2cReport)
                    }
                    // The shimmer is hidden in both success branches, just as it is on Error.
                    hideShimmer()
                }
            }
        }
    }

    private fun showBetterMeSuccessView(data: BetterMeHeaderViewData?) {
        // Kept for showUrl. A missing header stores null, which showUrl treats as empty.
        winMoreUrl = data?.winMoreUrl

        activity?.apply {
            // Each header field is written only when it is non-null, so older text or avatars stay
            // when the server leaves one out.
            data?.name?.let { name ->
                binding?.contentBetterme?.includeHeader?.tvUsername?.text =
                    getString(R.string.at_sign).format(name)
            }

            data?.organizationName?.let { organizationName ->
                binding?.contentBetterme?.includeHeader?.tvOrganization?.text = organizationName
            }

            data?.avatar?.let { avatar ->
                binding?.contentBetterme?.includeHeader?.ivProfile?.loadGlideCircleImage(avatar)
            }
        }
        // The listener is attached again on every success. Its hideBanner only acts while the
        // banner is visible.
        binding?.contentBetterme?.includeBanner?.root?.setOnClickListener { hideBanner() }

        // The survey check runs after every successful header load, but manageSurveyDialog shows
        // the dialog at most once per changed token.
        manageSurveyDialog()
    }

    private fun showBetterMeDetailSuccessView(data: BetterMeDetailViewData?, b2cReportViewData: B2cReportViewData?) {
        binding?.contentBetterme?.apply {
            includeViewsData.root.visible()
            includeErrorViews.root.gone()
        }
        // Cleared and redrawn before any branch, so a null detail or the year-modal path leaves
        // the list empty.
        listBetterMeDetail.clear()
        betterMeAdapter?.notifyDataSetChanged()
        data?.let { detailViewData ->
            if (detailViewData.yearModalViewData.showYearModal
                && detailViewData.yearModalViewData.code.isNotEmpty()
                && !isLevelYearModelShow) {

                // lifecycleScope dispatches on Main.immediate, so the flag is set at once, before
                // the store write suspends.
                lifecycleScope.launch {
                    isLevelYearModelShow = true
                    // save current preference to local cache
                    localDataSource.setModalShowed("year_level")
                }

                // This checks for an attached activity but passes context to the navigation call.
                activity?.let {
                    NavigationUtils.goToYearLevelActivity(context, detailViewData.yearModalViewData.code)
                }
            } else {
                // The view model turns the detail, the integration list and the report into cards,
                // which are appended to the now-empty list.
                listBetterMeDetail.addAll(
                    viewModel.createListOfBetterMeCard(
                        detailViewData,
                        createExternalAppList(detailViewData.externalApp),
                        b2cReportViewData
                    )
                )
                betterMeAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * This only swaps the data and error views. Callers hide the shimmer themselves.
     */
    private fun showErrorServerMessageWithUI() {
        binding?.contentBetterme?.apply {
            includeViewsData.root.gone()
            includeErrorViews.root.visible()
        }
    }

    /**
     * While loading, the whole content is hidden and the back icon is disabled. hideShimmer
     * reverses all three steps.
     */
    private fun showShimmer() {
        binding?.apply {
            shimmerBetterme.apply {
                startShimmer()
                visible()
            }

            contentBetterme.root.gone()
            ivMenu.disableView()
        }
    }

    private fun hideShimmer() {
        binding?.apply {
            shimmerBetterme.apply {
                stopShimmer()
                gone()
            }
            contentBetterme.root.visible()
            ivMenu.enableView()
        }
    }

    /**
     * Each integration whose connect flag is true (null counts as false) adds one ExternalApp, in
     * a fixed order. Nothing is added if the activity is detached, so the list is empty. Example:
     * only the first flag and googleFitWorkoutsConnect are true, so the result has two entries.
     */
    private fun createExternalAppList(data: AthleteIntegrationsData): List<ExternalApp> {
        val externalAppList = mutableListOf<ExternalApp>()

        activity?.apply {

            if (data.garminConnect == true) {
                val garminApp = ExternalApp.getExternalApp(
                    this, SyncExternalAppsController.ExternalApp.GARMIN
                ).also {
                    it.lastSync = LegacyFormatUtils.getLastSync(
                        this, data.latestGarminSync
                    )
                }
                externalAppList.add(garminApp)
            }

            if (data.fitbitConnect == true) {
                val fitBitApp = ExternalApp.getExternalApp(
                    this, SyncExternalAppsController.ExternalApp.FITBIT
                ).also {
                    it.lastSync = LegacyFormatUtils.getLastSync(
                        this, data.latestFitbitSync
                    )
                }
                externalAppList.add(fitBitApp)
            }

            if (data.stravaConnect == true) {
                val stravaApp = ExternalApp.getExternalApp(
                    this, SyncExternalAppsController.ExternalApp.STRAVA
                ).also {
                    it.lastSync = LegacyFormatUtils.getLastSync(
                        this, data.latestStravaSync
                    )
                }
                externalAppList.add(stravaApp)
            }

            // Any of the three flags produces one entry, and each flag sets its own capability,
            // with null meaning false. Its lastSync is a fixed text made of two resource strings,
            // not a stored timestamp.
            if (data.googleFitConnect == true
                || data.googleFitSleepConnect == true
                || data.googleFitWorkoutsConnect == true
            ) {
                val googleFitApp = ExternalApp.getExternalApp(
                    this, SyncExternalAppsController.ExternalApp.GOOGLE_FIT
                )
                googleFitApp.setIsWorkout(data.googleFitWorkoutsConnect ?: false)
                googleFitApp.setIsSleep(data.googleFitSleepConnect ?: false)
                googleFitApp.setIsStep(data.googleFitConnect ?: false)

                val lastMessage: String = java.lang.String.format(
                    "%s %s",
                    getString(R.string.text_last_sync),
                    getString(R.string.text_today_sync)
                )

                googleFitApp.lastSync = lastMessage

                externalAppList.add(googleFitApp)
            }

            if (data.samsungHealthStepsConnect == true
                || data.samsungHealthConnect == true
            ) {
                val googleFitApp = ExternalApp.getExternalApp(
                    this, SyncExternalAppsController.ExternalApp.SAMSUNG_HEALTH
                )
                // When both flags are true, the workout sync time is assigned second and replaces
                // the steps time.
                if (data.samsungHealthStepsConnect == true) {
                    googleFitApp.lastSync = LegacyFormatUtils.getLastSync(
                        this, data.latestSamsungHealthStepsSync
                    )
                    googleFitApp.setIsStep(true)
                }
                if (data.samsungHealthConnect == true) {
                    googleFitApp.lastSync = LegacyFormatUtils.getLastSync(
                        this, data.latestSamsungHealthSync
                    )
                    googleFitApp.setIsWorkout(true)
                }

                externalAppList.add(googleFitApp)
            }

            if (data.huaweiHealthStepsConnect == true || data.huaweiHealthConnect == true) {
                val googleFitApp = ExternalApp.getExternalApp(
                    this, SyncExternalAppsController.ExternalApp.HUAWEI_HEALTH
                )
                // Here the order is the reverse of the block above: when both flags are true, the
                // steps sync time is assigned last and replaces the workout time.
                if (data.huaweiHealthConnect == true) {
                    googleFitApp.lastSync = LegacyFormatUtils.getLastSync(
                        this, data.latestHuaweiHealthSync
                    )
                    googleFitApp.setIsWorkout(true)
                }
                if (data.huaweiHealthStepsConnect == true) {
                    googleFitApp.lastSync = LegacyFormatUtils.getLastSync(
                        this, data.latestHuaweiHealthStepsSync
                    )
                    googleFitApp.setIsStep(true)
                }

                externalAppList.add(googleFitApp)
            }
        }

        // Returns a read-only copy of the built list.
        return externalAppList.toList()
    }

    private fun hideBanner() {
        val banner = binding?.contentBetterme?.includeBanner?.root
        // Only a visible banner is animated. It slides down by its own height while fading to
        // transparent over 300 ms, and is set to gone when the animation ends.
        if (banner?.visibility == View.VISIBLE) {
            banner.animate()
                .translationY(banner.height.toFloat())
                .alpha(0.0f)
                .setDuration(300L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        banner.gone()
                    }
                })
        }
    }

    private fun openSheetDialog() {
        activity?.let { BTFGenericFragmentBottomSheetDialog(it, this,eventDispatcher).show() }
    }

    private fun changeProfileImage(source: Int) {
        // AsyncHttpClient constructor arguments: the response-exception fix is off, with ports 80
        // for http and 443 for https.
        val client = AsyncHttpClient(false, 80, 443).apply {
            setTimeout(DEFAULT_TIMEOUT)
        }

        val params = RequestParams()
        val json = JSONObject()

        try {
            val args = JSONObject()
            // With no stored user, the method returns before building or sending any request.
            val user = SharedPreferencesUtils.getUser(activity) ?: return

            activity?.let {
                // CAMERA_REQUEST picks the camera temp file. Any other source resolves the gallery
                // URI through the media store.
                val imagePath: String? = if (source == CAMERA_REQUEST)
                    currentPhotoPath
                else
                    getRealPathFromURI(imageGallery?.data)

                // A null path still sends the request, with no avatar part and empty args.
                if (imagePath != null) {
                    val file = BitmapUtils.prepareImageToUpload(imagePath, it)

                    try {
                        params.put("avatar", file)
                        // The rotation is read from the prepared file and sent as
                        // avatar_orientation next to it.
                        val rotation: Int = BitmapUtils.getRotation(file)

                        args.put("avatar_orientation", rotation)
                    } catch (exception: FileNotFoundException) {
                        exception.printStackTrace()
                    }
                }
            }

            // The request id is the current time in milliseconds.
            json.put("id", System.currentTimeMillis())
            json.put("name", "update_avatar_profile")
            json.put("session", user.getString("session"))
            json.put("args", args)
        } catch (e: Exception) {
            // Any exception here is only printed. The request below is still posted with whatever
            // fields were already added to json.
            e.printStackTrace()
        }

        // Removes the String.lineBreak and String.returnBreak sequences from the serialized JSON
        // before sending it as the query field.
        val query = json.toString().replace(String.lineBreak, String.empty).replace(String.returnBreak, String.empty)

        params.put("query", query)
        // On success, the stored profile is replaced only when ApiFacade accepts the response and
        // the fragment still has a context and activity. A JSON error in the response is only
        // printed.
        client.post(ServerUrl.of("https://core.service.example/ws/call/"), params, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, res: String) {
                try {
                    if (ApiFacade.wasSuccess(activity, res)) {
                        val response = JSONObject(res)
                        if (context != null && activity != null) {
                            SharedPreferencesUtils.setProfile(
                                activity, response.getJSONObject("response")
                            )
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, res: String?, t: Throwable) {
                // Failures are handled by ApiFacade.genericOnFailure, with the activity, response
                // text and error.
                ApiFacade.genericOnFailure(activity, res, t, true)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick or capture changes nothing, so currentPhotoPath and imageGallery keep
        // their old values.
        if (resultCode == Activity.RESULT_CANCELED)
            return

        // Gallery case: the bitmap is decoded to check that the image loads and to preview it. The
        // upload starts before the preview here.
        if (resultCode == Activity.RESULT_OK && requestCode == GALLERY_PICTURE) {
            if (data != null) {
                imageGallery = data
                val contentURI = data.data

                try {
                    context?.let {
                        val bitmap = MediaStore.Images.Media.getBitmap(it.contentResolver, contentURI)
                        if (activity != null && bitmap != null) {
                            changeProfileImage(GALLERY_PICTURE)
                            showProfileImageSelected(bitmap)
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TAKE_PHOTO) {
            // For the camera, the photo comes from currentPhotoPath, not from this intent.
            imageGallery = data

            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            options.inJustDecodeBounds = false
            // Returns null if the file at currentPhotoPath cannot be decoded, in which case
            // nothing is shown or uploaded.
            var bitmap: Bitmap? = BitmapFactory.decodeFile(currentPhotoPath, options)

            try {
                val ei = ExifInterface(currentPhotoPath ?: "")
                // EXIF ROTATE_90, ROTATE_180 and ROTATE_270 rotate the bitmap by that many
                // degrees. Every other value leaves it unchanged. Example: ORIENTATION_ROTATE_90
                // calls rotateImage(bitmap, 90f).
                when (ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> bitmap = BitmapUtils.rotateImage(bitmap, 90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> bitmap = BitmapUtils.rotateImage(bitmap, 180f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> bitmap = BitmapUtils.rotateImage(bitmap, 270f)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // If the EXIF data cannot be read, the bitmap is dropped, so neither the preview
                // nor the upload happens.
                bitmap = null
            }

            if (bitmap != null && activity != null) {
                // The preview comes before the upload here, the reverse of the gallery order.
                showProfileImageSelected(bitmap)
                changeProfileImage(CAMERA_REQUEST)
            }

        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first result is checked, because each request in this class asks for a single
        // permission. An empty array counts as denied.
        val permissionAccepted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        // The request codes match those passed by handleTakePicture and handleChooseImage, so a
        // grant resumes the flow the user started.
        if (requestCode == CAMERA_REQUEST && permissionAccepted) {
            dispatchTakePictureIntent()
        }

        if (requestCode == GALLERY_PICTURE && permissionAccepted) {
            openGallery()
        }
    }

    /**
     * "gallery" opens the image picker, and any other string starts the camera flow. This
     * overloads the framework name with a String parameter.
     */
    fun requestPermissions(source: String) {
        if (source == "gallery")
            handleChooseImage()
        else
            handleTakePicture()
    }

    private fun handleChooseImage() {
        val activity: Activity = activity ?: return

        // Below API 33 (TIRAMISU) the gallery needs READ_EXTERNAL_STORAGE. From API 33 on, it
        // needs READ_MEDIA_IMAGES.
        val permission = if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_EXTERNAL_STORAGE
        else
            Manifest.permission.READ_MEDIA_IMAGES

        if (ContextCompat.checkSelfPermission(activity, permission)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // If the permission is granted, onRequestPermissionsResult calls openGallery under
            // GALLERY_PICTURE.
            requestPermissions(arrayOf(permission), GALLERY_PICTURE)
        } else {
            openGallery()
        }
    }

    private fun handleTakePicture() {
        val activity: Activity = activity ?: return
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // CAMERA_REQUEST is used as the permission code, while the capture result comes back
            // under REQUEST_TAKE_PHOTO.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
        } else {
            dispatchTakePictureIntent()
        }
    }

    private fun openGallery() {
        val pictureActionIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        startActivityForResult(pictureActionIntent, GALLERY_PICTURE)
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Verify that the device has a camera
        val activity = activity
        // Without an attached activity or any camera feature, nothing is launched.
        if (activity != null && activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                // Error occurred while creating the File
                ex.printStackTrace()
                null
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // FileProvider.getUriForFile requires the authority to match a provider declared
                // in the manifest whose paths cover the external pictures directory.
                val photoURI = FileProvider.getUriForFile(
                    activity,
                    "com.galralia.calories.fragments",
                    photoFile
                )
                // EXTRA_OUTPUT makes the camera write the full image to the file instead of
                // returning it in the result intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        }
    }

    /**
     * An IOException from createTempFile reaches dispatchTakePictureIntent, which records it. An
     * IllegalArgumentException is recorded here and gives null.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File? {
        val activity = activity
        if (activity != null) {
            try {
                // Create an image file name
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                val imageFileName = "JPEG_" + timeStamp + String.underscore
                val storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                // createTempFile adds random characters between the prefix and ".jpg", so two
                // captures in the same second still get different files.
                val image = File.createTempFile(imageFileName, ".jpg", storageDir)

                // The path is recorded before returning, so onActivityResult and
                // onSaveInstanceState can find the file.
                currentPhotoPath = image.absolutePath

                return image
            } catch (exception: IllegalArgumentException) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
        return null
    }

    private fun getRealPathFromURI(contentUri: Uri?): String? {
        val activity = activity
        if (activity != null) {
            var cursor: Cursor? = null
            try {
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                if (contentUri != null) {
                    cursor = activity.contentResolver.query(contentUri, proj, null, null, null)
                }
                // With a null URI there is no cursor: the index falls back to 0 and the method
                // returns null. The cursor is always closed in finally.
                val columnIndex = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA) ?: 0
                cursor?.moveToFirst()
                return cursor?.getString(columnIndex)
            } finally {
                cursor?.close()
            }
        }
        return null
    }

    private fun showProfileImageSelected(image: Bitmap) {
        // Set here so the onResume after this result skips reloading and keeps the preview.
        isNewAvatar = true
        binding?.contentBetterme?.includeHeader?.ivProfile?.loadGlideCircleImage(image)
    }

    fun showUrl() {
        // The link opens only when an activity is attached and the last header load gave a
        // non-empty winMoreUrl.
        if (activity != null && !TextUtils.isEmpty(winMoreUrl)) {
            eventDispatcher.bettercoinEarnMore("coverage")
            InAppBrowserUtils.openInAppBrowser(activity, winMoreUrl)
        }
    }

    /**
     * Manage Survey dialog
     */
    private fun manageSurveyDialog() {
        activity?.let { activity ->
            val surveyToken = SharedPreferencesUtils.getActiveSurveyToken(activity)
            // The dialog appears only when the stored changed flag is true and the token is
            // non-empty. The flag is cleared before showing, so it appears once per token change.
            if (SharedPreferencesUtils.getHasChangedSurveyToken(activity) && !TextUtils.isEmpty(surveyToken)) {
                val surveyDialogFragment = BTFSurveyDialogFragment()
                surveyDialogFragment.onSurveyBtnClickListener = {
                    val surveySparrowActivity = SurveySparrow(
                        activity,
                        SsSurvey("survey.example", surveyToken)
                    )

                    surveySparrowActivity.setActivityTheme(R.style.BTFTheme_Survey)
                        .setAppBarTitle(String.empty)
                        .enableBackButton(true)
                        .setWaitTime(SURVEY_SUCCESS_WAIT_TIME)
                        .startSurveyForResult(MainActivity.SURVEY_REQUEST_CODE)
                }
                SharedPreferencesUtils.saveHasChangedSurveyToken(activity, false)
                surveyDialogFragment.show(parentFragmentManager, TAG)
            }
        }
    }

    /**
     * Returns false when the fragment is detached.
     */
    private fun isUserFree(): Boolean = context?.let { SharedPreferencesUtils.isFreeUserStatus(it) } ?: false

    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            // Saved so a fragment recreated during the camera capture can still decode and upload
            // the photo.
            putString(ARG_PHOTO_TAKEN_PATH, currentPhotoPath)
        }

        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, so binding?. calls after this are no-ops.
        binding = null
    }

    /**
     * Publishes a consumable IMPACT event under the main return-action key, then finishes the host
     * activity.
     */
    override fun navigateToImpactView() {
        eventDispatcher.appClickImpact()

        LiveDataBus.publish(
            "live_data_bus_main_return_action", ConsumableEvent(MainNavigationType.IMPACT)
        )
        activity?.finish()
    }

    /**
     * Same pattern as navigateToImpactView, but with BETTER_TOGETHER.
     */
    override fun navigateToChallenges() {
        eventDispatcher.appClickGoToChallenges("BetterMe")
        LiveDataBus.publish(
            "live_data_bus_main_return_action", ConsumableEvent(MainNavigationType.BETTER_TOGETHER)
        )
        activity?.finish()
    }

    override fun navigateToMyMedalsActivity() {
        eventDispatcher.appClickMyMedals("BetterMe")
        NavigationUtils.goToMyMedalsActivity(activity)
    }

    override fun navigateToMarketDonationActivity() {
        eventDispatcher.tapDonate(true)
        NavigationUtils.goToMarketDonationActivity(activity)
    }

    override fun navigateToSyncApps() {
        eventDispatcher.tapSyncApp("BetterMe")
        NavigationUtils.goToSyncExternalAppScreen(activity)
    }

    override fun showExpiredBtcTooltip() {
        // The tooltip is shown only when a context exists and the drawable loads.
        val drawableInfo = context?.let { AppCompatResources.getDrawable(it, R.drawable.rb_ic_bettercoins_regular_accentuated_alert) }
        drawableInfo?.let {
            TooltipDialog(getString(R.string.expire_btc_info_title), getString(R.string.expire_btc_info_content), it, String.empty, "myprogress", getString(R.string.ok))
                .show(parentFragmentManager, String.empty)
        }
    }

    companion object {
        private const val TAG = "BetterMeFragment"
        /**
         * CAMERA_REQUEST is both the camera permission code and the source value that makes
         * changeProfileImage use currentPhotoPath.
         */
        private const val CAMERA_REQUEST = 0
        private const val GALLERY_PICTURE = 1
        private const val REQUEST_TAKE_PHOTO = 2

        /**
         * savedInstance(bundle) restore data value
         */
        private const val ARG_PHOTO_TAKEN_PATH = "ARG_PHOTO_PATH"
        /**
         * Passed as is to AsyncHttpClient.setTimeout in changeProfileImage.
         */
        private const val DEFAULT_TIMEOUT = 3000000

        const val TYPE_REPORT_DONATE = "donate"
        const val EXTRA_CODE_YEAR_LEVEL = "code"

        const val EXTRA_REPORT_URL = "url"
        /**
         * Passed to the survey's setWaitTime when the survey button is pressed.
         */
        const val SURVEY_SUCCESS_WAIT_TIME = 3000L
    }
}
