/*
 * Shows the user's progress through donation levels: a medal, a card for the current level, and a
 * card with one row per level. When the view is created, the fragment sets up the toolbar, starts
 * its observers and asks the view model for progress. Each emission of the user preferences flow
 * builds a fresh request from the session and athlete id and asks again. Responses arrive as
 * Resource values through LiveData, and only Success draws anything: first the medal, then the
 * level card and the per-level rows. While the rows are drawn, they can fill or half-fill the
 * progress bars of lower levels, so the order of the level list decides the final state of those
 * bars.
 */
package com.galralia.calories.ui.betterme.myprogress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galralia.calories.R
import com.galralia.calories.common.activity.levelup.LevelUpType
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.FragmentMyProgressDetailBinding
import com.galralia.calories.designsystem.databinding.ViewItemProgressLevelBinding
import com.galralia.calories.designsystem.extension.configureBackArrow
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.invisible
import com.galralia.calories.designsystem.extension.setMyProgressEnabled
import com.galralia.calories.designsystem.extension.setProgressFull
import com.galralia.calories.designsystem.extension.setProgressHalf
import com.galralia.calories.designsystem.utils.loadGlideImage
import com.galralia.calories.ui.betterme.model.LevelsArrayViewData
import com.galralia.calories.ui.betterme.myprogress.model.MyLevelProgressViewData
import com.galralia.calories.ui.betterme.myprogress.model.MyLevelViewData
import com.galralia.calories.ui.betterme.myprogress.model.ResponseMyProgressViewData
import com.galralia.calories.ui.betterme.myprogress.viewmodel.MyProgressDetailViewModel
import com.galralia.calories.utils.InAppBrowserUtils
import com.galralia.calories.utils.LegacyFormatUtils
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyProgressDetailFragment : Hilt_MyProgressDetailFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through a safe call, so
     * drawing after the view is destroyed does nothing instead of touching dead views.
     */
    private var binding: FragmentMyProgressDetailBinding? = null

    internal val viewModel: MyProgressDetailViewModel by viewModels()

    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentMyProgressDetailBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        // Runs after the observers are attached, so its result reaches the LiveData observer. The
        // preferences collector calls it again once it has put a request on the view model.
        viewModel.getMyProgress()
    }

    private fun initViews() {
        binding?.apply {
            // The close icon finishes the whole host activity rather than popping the fragment.
            // The cast throws if the host is not an AppCompatActivity.
            toolbarMyProgress.configureBackArrow((activity as AppCompatActivity), R.drawable.rb_ic_over_flat_default_close) {
                activity?.finish()
            }
            tvMyProgressTitle.setText(R.string.myprogress_title_section)
        }
    }

    private fun initObservers() {
        // Runs on the view's lifecycleScope, so it ends with the view. Each new preferences emission
        // replaces the request with the current session and athlete id and fetches the progress.
        viewLifecycleOwner.lifecycleScope.launch {
            localDataSource.getUserPreferences().collect { userPreferences ->
                viewModel.request =
                    GenericBodyRequest(session = userPreferences.userSession, id = userPreferences.athleteId)
                viewModel.getMyProgress()
            }
        }
        // Bound to the view lifecycle. Error and Loading leave the screen as it is, and only
        // Success draws.
        viewModel.responseMyProgressViewData.observe(viewLifecycleOwner) {
            when(it) {
                is Resource.Error -> handleResponseError()
                is Resource.Loading -> handleResponseLoading()
                is Resource.Success -> handleResponseSuccess(it)
            }
        }
    }

    private fun handleResponseError() {
    }

    private  fun handleResponseLoading() {
    }

    private fun handleResponseSuccess(successData: Resource.Success<ResponseMyProgressViewData>) {
        // Data may be null. In that case showSuccessData returns before drawing anything.
        showSuccessData(successData.data?.myLevelProgressViewData)
    }

    private fun showSuccessData(myLevelProgressViewData: MyLevelProgressViewData?) {
        myLevelProgressViewData ?: return
        // The view model maps the current level code to a LevelUpType, and that type's
        // myProgressLevelIcon is the drawable shown as the medal.
        drawMedalIcon(viewModel.checkCurrentLevel(myLevelProgressViewData.myLevel.actualLevelCode))
        drawMyLevelCard(myLevelProgressViewData.myLevel, myLevelProgressViewData.levelsArray)
    }

    private fun drawMedalIcon(levelType: LevelUpType) {
        binding?.ivMedal?.setImageResource(levelType.myProgressLevelIcon)
    }

    private fun drawMyLevelCard(myLevelViewData: MyLevelViewData?, levelArray: List<LevelsArrayViewData>) {
        // When myLevel is null, the whole level card, the rows and the more-info button are
        // skipped.
        myLevelViewData?.let { level ->
            binding?.apply {
                ivLevelUser.loadGlideImage(imageUrl = level.actualLevelIconUrl)
                tvLevelName.text = level.actualLevelName
                progressLevel.progress = level.userLevelProgress
                tvLevelPercentage.text = level.formattedActualLevelProgress
                tvContentCard.text = level.nextLevelRequirement
                cvMyProgressLevels.apply {
                    // Run only for its side effects, in list order, and a later row can overwrite
                    // bars that an earlier row set. For example, with ROOKIE then GIVER both
                    // having donations above 0, the rookie bar is set to half and then to full by
                    // GIVER. In the reverse order, the rookie bar would end at half.
                    levelArray.map { initLevelsView(it) }
                    // The rookie name is styled as enabled whatever its percentage is, unlike the
                    // other rows.
                    clLevelRookie.tvLevelName.setMyProgressEnabled()
                }
                // Each Success replaces the listener, so the button opens the landing URL from the
                // latest level data and reports the click first.
                cvMyProgressHowTo.btnMyProgressMoreInfo.setOnClickListener {
                    eventDispatcher.appClickLevelsInfo("myprogress", "page")
                    InAppBrowserUtils.openInAppBrowser(activity, level.levelLandingUrl)
                }
            }
        }
    }

    private fun initLevelsView(levelData: LevelsArrayViewData) {
        binding?.cvMyProgressLevels?.let { levelsCard ->
            when(LevelUpType.find(levelData.levelCode)) {
                LevelUpType.ROOKIE -> levelsCard.clLevelRookie.setUpItemLevelView(
                    levelData = levelData,
                    whenFirstBetterJoule = { levelsCard.clLevelRookie.progressLevel.setProgressHalf() },
                )
                LevelUpType.GIVER -> levelsCard.clLevelGiver.setUpItemLevelView(
                    levelData = levelData,
                    whenFirstBetterJoule = {
                        levelsCard.clLevelRookie.progressLevel.setProgressFull()
                        levelsCard.clLevelGiver.progressLevel.setProgressHalf()
                    }
                )
                LevelUpType.SUPER_GIVER -> levelsCard.clLevelSuperGiver.setUpItemLevelView(
                    levelData = levelData,
                    whenFirstBetterJoule = {
                        levelsCard.clLevelRookie.progressLevel.setProgressFull()
                        levelsCard.clLevelGiver.progressLevel.setProgressFull()
                        levelsCard.clLevelSuperGiver.progressLevel.setProgressHalf()
                    }
                )
                LevelUpType.ULTIMATE_GIVER -> levelsCard.clLevelUltimateGiver.setUpItemLevelView(
                    levelData = levelData,
                    whenFirstBetterJoule = {
                        levelsCard.clLevelRookie.progressLevel.setProgressFull()
                        levelsCard.clLevelGiver.progressLevel.setProgressFull()
                        levelsCard.clLevelSuperGiver.progressLevel.setProgressFull()
                        levelsCard.clLevelUltimateGiver.progressLevel.setProgressHalf()
                    }
                )
                LevelUpType.BETTERFLYER -> {
                    // This row's own bar is never half-filled. It is made invisible, keeping its
                    // space, when the percentage is above 0, and gone otherwise. Its callback
                    // fills only the four lower bars.
                    if (levelData.levelPercentage > 0) {
                        levelsCard.clLevelBetterflyer.progressLevel.invisible()
                    } else {
                        levelsCard.clLevelBetterflyer.progressLevel.gone()
                    }
                    levelsCard.clLevelBetterflyer.setUpItemLevelView(
                        levelData = levelData,
                        whenFirstBetterJoule = {
                            levelsCard.clLevelRookie.progressLevel.setProgressFull()
                            levelsCard.clLevelGiver.progressLevel.setProgressFull()
                            levelsCard.clLevelSuperGiver.progressLevel.setProgressFull()
                            levelsCard.clLevelUltimateGiver.progressLevel.setProgressFull()
                        }
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Fills one level row's icon, name and donation line. It then applies the donation and
     * percentage rules that drive the progress bars and the name style.
     */
    private fun ViewItemProgressLevelBinding.setUpItemLevelView(levelData: LevelsArrayViewData, whenFirstBetterJoule: () -> Unit) {
        ivLevelImage.loadGlideImage(levelData.levelIcon)
        tvLevelName.text = levelData.levelName
        // Above 0, the formatted number is put into the yearly donations string. At 0 or below,
        // the text is set empty, so a reused row shows no old value.
        tvLevelBtcDonated.text = if (levelData.bettercoinsDonated > 0) {
            String.format(getString(R.string.progress_donations_this_year), LegacyFormatUtils.getGlobalNumberFormat(levelData.bettercoinsDonated, "bettercoins_available"))
        } else {
            String.empty()
        }
        // Same threshold as the text: a level with 0 coins donated leaves every bar untouched.
        if (levelData.bettercoinsDonated > 0) {
            whenFirstBetterJoule.invoke()
        }
        // At 0 or below, the name keeps whatever style the layout or an earlier draw gave it.
        if (levelData.levelPercentage > 0) {
            tvLevelName.setMyProgressEnabled()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so any draw that arrives later finds null and does nothing.
        this.binding = null
    }

}
