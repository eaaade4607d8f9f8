/*
 * Shows the last screen of the challenge creation or edit flow. It sends a create or update
 * request through ChallengeSuccessViewModel, or sends nothing when the user discarded their
 * changes. While the request is loading it loops part of an animation; on success it plays the
 * animation in full and shows the text. Two seconds later it either finishes the activity or moves
 * on to the invite screen. The inputs and the isEdit and isDismiss flags come from the
 * activity-scoped CreateChallengeViewModel. onViewCreated registers the observer before
 * manageUserChallenge starts the request, so the loading state is seen.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.success

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galralia.calories.R
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.FragmentChallengeSuccessBinding
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.windowTertiary
import com.galralia.calories.ui.bettertogether.challenge.creation.CreateChallengeViewModel
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.CustomizeValidationManager
import com.galralia.calories.ui.bettertogether.challenge.creation.success.viewmodel.ChallengeSuccessViewModel
import com.galralia.calories.utils.messagebus.ConsumableEvent
import com.galralia.calories.utils.messagebus.LiveDataBus
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChallengeSuccessFragment : Hilt_ChallengeSuccessFragment() {

    companion object {
        /**
         * While loading, the animation loops only up to 42% of its length; startFinalAnimation
         * then raises the limit to 1f.
         */
        const val ANIM_MAX_PROGRESS_LOADING = 0.42f
        /**
         * Delay in milliseconds between the end of the animation and leaving the screen.
         */
        const val DEFAULT_WAITING_SUCCESS_TIME = 2000L
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses ?. so callbacks that
     * arrive after the view is gone do nothing.
     */
    private var binding: FragmentChallengeSuccessBinding? = null

    /**
     * Kept so the delayed exit can be cancelled before it is rescheduled and when the view is
     * destroyed.
     */
    private var successTimer: Timer? = null

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    /**
     * Scoped to the activity, so it carries what earlier screens of the flow collected;
     * successViewModel lives only as long as this fragment.
     */
    internal val viewModel by activityViewModels<CreateChallengeViewModel>()
    private val successViewModel by viewModels<ChallengeSuccessViewModel>()

    private var customizeValidationManager = CustomizeValidationManager()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This empty callback is tied to the view lifecycle and swallows back presses while the
        // screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {}
        windowTertiary(this.activity)
        binding = FragmentChallengeSuccessBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        // Cancelling here keeps a pending task from finishing the activity or navigating after the
        // view is gone.
        successTimer?.cancel()
        successTimer = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservers()

        // Discarded changes send no request: the final animation runs at once with the existing
        // id, and nothing happens if that id is null.
        if (viewModel.isDismiss == true) {
            viewModel.challengeId?.let {
                startFinalAnimation(it)
            }
        } else {
            manageUserChallenge()
        }
    }


    private fun initViews() {
        binding?.apply {
            // isDismiss is checked first, so a discarded edit shows the discarded text rather than
            // "modified".
            when {
                viewModel.isDismiss == true -> tvSuccess.setText(R.string.create_challenge_save_changes_discarded_changes)
                viewModel.isEdit == true -> tvSuccess.setText(R.string.challenge_modified)
                else -> tvSuccess.setText(R.string.challenge_created)
            }
        }
    }

    private fun initObservers() {
        successViewModel.responseCreateUserChallengeViewData.observe(
            viewLifecycleOwner
        ) {
            // A Success whose data or challengeId is null leaves the loading loop running. Error
            // returns to the previous screen.
            when (it) {
                is Resource.Loading -> {
                    binding?.successAnimation?.apply {
                        setMaxProgress(ANIM_MAX_PROGRESS_LOADING)
                        repeatCount = ValueAnimator.INFINITE
                        playAnimation()
                    }
                }

                is Resource.Success -> {
                    it.data?.challengeId?.let { challengeId ->
                        startFinalAnimation(challengeId)
                    }
                }

                is Resource.Error -> {
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun startFinalAnimation(challengeId: Int) {
        binding?.successAnimation?.apply {
            // Pausing, then setting full length and zero repeats, turns the looping loading
            // segment into one complete play.
            pauseAnimation()
            setMaxProgress(1f)
            repeatCount = 0
            // A new listener is added on each call; its onAnimationEnd runs the exit sequence.
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding?.tvSuccess?.visible()
                    // Any earlier timer is cancelled, so only one delayed exit is pending.
                    successTimer?.cancel()
                    successTimer = Timer()
                    successTimer?.schedule(object : TimerTask() {
                        // This runs on the Timer's own thread, which is why the navigation branch
                        // launches a coroutine on Dispatchers.Main.
                        override fun run() {
                            when {
                                // Edit with discard only closes the activity. Edit alone also
                                // publishes the refresh event. Creation goes on to the invite
                                // screen.
                                viewModel.isEdit == true && viewModel.isDismiss == true -> activity?.finish()

                                viewModel.isEdit == true -> {
                                    activity?.finish()
                                    sendLiveDataBusForUpdateDetailList()
                                }

                                else -> {
                                    // If the view has been destroyed, the value is null and
                                    // navigation is skipped; the coroutine is also tied to that
                                    // view's lifecycle.
                                    viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
                                        val action =
                                            ChallengeSuccessFragmentDirections.actionChallengeSuccessFragmentToChallengeInviteFragmentFromCreateChallenge(
                                                challengeIdentifier = challengeId, isFromCreateChallenge = true
                                            )
                                        findNavController().navigate(action)
                                    }
                                }
                            }
                        }
                    }, DEFAULT_WAITING_SUCCESS_TIME)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            playAnimation()
        }
    }

    private fun manageUserChallenge(
    ) {
        // Missing values fall back to empty strings and a goal of 0. The campaign id and
        // description are passed as they are.
        val metric = viewModel.selectedMetric ?: ""
        val startDate = viewModel.startDate ?: ""
        // The end date is passed in the target-days argument position.
        val targetDays = viewModel.endDate ?: ""
        val challengeTarget = viewModel.goal ?: 0
        val challengeImageUrl = viewModel.imageUrl ?: ""
        val challengeTitle = viewModel.challengeTitle ?: ""
        val challengeCampaignId = viewModel.campaignId
        val challengeDescription = viewModel.challengeDescription

        // Both paths need request, and editing also needs challengeId; if either is null, nothing
        // is sent and the observer gets no state.
        if (viewModel.isEdit == true) {
            viewModel.request?.let { request ->
                viewModel.challengeId?.let { challengeId ->
                    successViewModel.updateUserChallenge(
                        request,
                        metric,
                        challengeTarget,
                        challengeImageUrl,
                        challengeTitle,
                        challengeDescription,
                        startDate,
                        targetDays,
                        challengeId,
                        challengeCampaignId
                    )
                }
            }
        } else {
            // This tracking event fires only for creation, before the request is sent, even if
            // request turns out to be null.
            eventDispatcher.appClickNextSetNameCoverCreateChallenge(
                typeChallenge = metric,
                startDate = startDate,
                endDate = targetDays,
                goal = challengeTarget.toInt(),
                customizeValidationManager = customizeValidationManager
            )
            viewModel.request?.let { request ->
                successViewModel.createUserChallenge(
                    request,
                    metric,
                    challengeTarget,
                    challengeImageUrl,
                    challengeTitle,
                    challengeDescription,
                    startDate,
                    targetDays,
                    challengeCampaignId
                )
            }
        }
    }

    /**
     * Publishes a one-time true event under this key for any subscriber listening on it.
     */
    internal fun sendLiveDataBusForUpdateDetailList() {
        LiveDataBus.publish("live_data_bus_challenge_detail_action", ConsumableEvent(true))
    }
}
