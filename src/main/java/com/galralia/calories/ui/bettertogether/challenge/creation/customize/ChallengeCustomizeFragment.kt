/*
 * Collects a challenge's name, description, cover image and content-review consent, then writes
 * them into the activity-wide creation view model and navigates on. onViewCreated logs a page view
 * and asks ChallengeCustomizeViewModel for image options. Its Loading, Error and Success states
 * drive a loading dialog, a retry snackbar, or showSuccessView, which sets up text counters, text
 * watchers and a horizontal image list. Every input writes one flag into a shared
 * CustomizeValidationManager and pushes it back to the view model, whose fieldValidation LiveData
 * enables the main button. In edit mode, the existing image and description arrive later through
 * separate LiveData and prefill the form.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galralia.calories.R
import com.galralia.calories.common.dialog.BTFLoadingDialog
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.FragmentChallengeCustomizeBinding
import com.galralia.calories.designsystem.extension.configureBackArrow
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.showErrorSnackBar
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.windowSecondary
import com.galralia.calories.designsystem.view.bottomsheet.BTFDialog
import com.galralia.calories.ui.bettertogether.challenge.creation.CreateChallengeViewModel
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.adapter.ChallengeImageAdapter
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.adapter.ChallengeImageViewItem
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.dialog.ChallengeContentReviewDialog
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.CustomizeValidationManager
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.ResponseChallengeImagesViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.viewmodel.ChallengeCustomizeViewModel
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChallengeCustomizeFragment :
    Hilt_ChallengeCustomizeFragment() {

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    /**
     * Set in onCreateView and cleared in onDestroyView, so listeners and observers reach views
     * through safe calls and do nothing once the view is gone.
     */
    private var binding: FragmentChallengeCustomizeBinding? = null
    /**
     * Scoped to the activity, so what this screen writes here (title, description, image URL,
     * isDismiss) is still there after navigating to another destination in the same activity.
     */
    private val viewModel: CreateChallengeViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it owns the image list, the selection and the validation LiveData.
     */
    private val customizeViewModel: ChallengeCustomizeViewModel by viewModels()
    private val challengeImageAdapter: ChallengeImageAdapter by lazy { ChallengeImageAdapter() }
    /**
     * Created only on first use, which is the first Loading emission or the first dismiss call.
     */
    private val btfLoadingDialog: BTFLoadingDialog by lazy { BTFLoadingDialog(activity) }
    /**
     * The same mutable instance is changed in place and passed to setFieldValidation after every
     * change, so each push carries all four flags, not only the one just changed.
     */
    private var customizeValidationManager = CustomizeValidationManager()

    /**
     * These lazies capture the shared view model's values on first read and never refresh. If
     * selectedMetric is null then, it stays "" for this fragment instance even if the shared value
     * is set later.
     */
    val selectedMetric: String by lazy { viewModel.selectedMetric ?: "" }
    val startDate: String by lazy { viewModel.startDate ?: "" }
    val endDate: String by lazy { viewModel.endDate ?: "" }
    /**
     * A missing goal is reported to tracking as 0.
     */
    val goal: Int by lazy { viewModel.goal ?: 0 }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered with the view's lifecycle, so the system back press always goes through
        // goBack and its tracking call, and the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            goBack()
        }
        activity.windowSecondary()
        binding = FragmentChallengeCustomizeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        // Without a request, no page view is logged and no image data is requested, so the loading
        // dialog never appears and the image list stays empty.
        viewModel.request?.let {
            eventDispatcher
                .appPageViewSetNameCoverCreateChallenge(
                    it.id,
                    typeChallenge = selectedMetric,
                    startDate = startDate,
                    endDate = endDate,
                    goal = goal
                )
            customizeViewModel.getCustomizeChallengeInfo(it, viewModel.selectedMetric ?: "")
        }
    }

    private fun initViews() {
        binding?.apply {

            toolbar.configureBackArrow(activity as AppCompatActivity) {
                goBack()
            }

            // A null isEdit is treated the same as false, which means create mode.
            if (viewModel.isEdit == true) {
                tvTitle.setText(R.string.edit_challenge_title)
                bDismissChallenge.visible()
                bCreateChallenge.setText(R.string.create_challenge_save_changes)
            } else {
                tvTitle.setText(R.string.create_challenge_title)
                bDismissChallenge.gone()
                bCreateChallenge.setText(R.string.create_challenge_final_button)
            }

            // Checking the box opens the review dialog every time. Unchecking only clears the
            // flag, which disables the main button.
            cbContentReview.setOnCheckedChangeListener { _, isChecked ->
                customizeValidationManager.isTermsAccepted = isChecked
                customizeViewModel.setFieldValidation(customizeValidationManager)
                if (isChecked) {
                    eventDispatcher.appClickCheckContentCreateChallenge(
                        selectedMetric,
                        startDate,
                        endDate,
                        goal,
                        customizeValidationManager
                    )
                    val challengeContentReviewDialog = ChallengeContentReviewDialog()
                    challengeContentReviewDialog.show(childFragmentManager, TAG)
                }
            }
            // In edit mode the save goes through a confirmation dialog. In create mode it goes
            // straight to goToNextScreen.
            bCreateChallenge.setOnClickListener {
                if (viewModel.isEdit == true) showEditDialog() else
                    goToNextScreen()
            }

            bDismissChallenge.setOnClickListener {
                showDismissDialog()

            }
        }
    }

    private fun showEditDialog() {
        context?.let {

            val dialog = BTFDialog.Builder(it)
                .setTitle(R.string.create_challenge_save_changes_confirmation)
                .setDescription(R.string.create_challenge_save_changes_confirmation_description)
                .setIcon(R.drawable.ic_alert_circle)
                .setPositiveButton(R.string.create_challenge_save_changes_confirmation_save) { popupDialog ->
                    popupDialog.dismiss()
                    // Only the positive button continues. The negative button just closes the
                    // dialog and leaves the form as it is.
                    goToNextScreen()
                }
                .setNegativeButton(R.string.create_challenge_save_changes_confirmation_back) { popupDialog ->
                    popupDialog.dismiss()
                }
                .create()
            dialog.show(childFragmentManager, TAG)
        }
    }

    private fun showDismissDialog() {
        context?.let {
            val dialog = BTFDialog.Builder(it)
                .setTitle(R.string.create_challenge_discard_changes_title)
                .setDescription(R.string.create_challenge_discard_changes_subtitle)
                .setIcon(R.drawable.ic_alert_circle)
                .setPositiveButton(R.string.create_challenge_save_changes_confirmation_discard) { popupDialog ->
                    popupDialog.dismiss()
                    // Set before navigating. Unlike goToNextScreen, the form's title, description
                    // and image are not copied into the shared view model on this path.
                    viewModel.isDismiss = true
                    val action = ChallengeCustomizeFragmentDirections
                        .actionChallengeCustomizeFragmentToChallengeSuccessFragment()
                    findNavController().navigate(action)
                }
                .setNegativeButton(R.string.create_challenge_save_changes_confirmation_back) { popupDialog ->
                    popupDialog.dismiss()
                }
                .create()
            dialog.show(childFragmentManager, TAG)
        }
    }

    private fun goToNextScreen() {
        // No selected image is stored as an empty string, not null.
        viewModel.imageUrl = customizeViewModel.selectedImageUrl ?: ""
        // Surrounding whitespace is dropped on save, so "  Run  " is stored as "Run". Validation,
        // however, counted the untrimmed length.
        viewModel.challengeTitle = binding?.etChallengeName?.editText?.text.toString().trim()
        viewModel.challengeDescription = binding?.etChallengeDescription?.editText?.text.toString()
                .trim()
        val action =
            ChallengeCustomizeFragmentDirections.actionChallengeCustomizeFragmentToChallengeSuccessFragment()
        findNavController().navigate(action)
    }

    private fun initObservers() {
        // Error dismisses the loading dialog and offers a retry that re-sends the same request,
        // using the captured selectedMetric.
        customizeViewModel.responseChallengeImagesViewData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    btfLoadingDialog.dismiss()
                    showErrorView {
                        viewModel.request?.let { userRegisteredChallengeParamsDataEntity ->
                            customizeViewModel.getCustomizeChallengeInfo(
                                userRegisteredChallengeParamsDataEntity,
                                selectedMetric
                            )
                        }
                    }
                }

                is Resource.Loading -> {
                    // Shown on every Loading emission. It is dismissed by the Error branch or by
                    // showSuccessView.
                    btfLoadingDialog.show()
                }

                is Resource.Success -> {
                    // Only non-null data reaches showSuccessView, which is also where the loading
                    // dialog is dismissed.
                    it.data?.let { data -> showSuccessView(data) }
                }
            }
        }
        customizeViewModel.recyclerViewItems.observe(viewLifecycleOwner) {
            // An empty list is ignored, so the adapter keeps its previous items.
            if (it.isNotEmpty()) {
                challengeImageAdapter.items = it
            }
        }
        customizeViewModel.fieldValidation.observe(viewLifecycleOwner) {
            // The main button is enabled only when all four flags are true. A single false flag,
            // for example the unchecked review box, disables it.
            binding?.bCreateChallenge?.isEnabled =
                it.isTitleValid && it.isDescriptionValid && it.isImageSelected && it.isTermsAccepted
        }
        customizeViewModel.cloudCurrentImageUrl.observe(viewLifecycleOwner) {
            // The saved image is preselected only while the user has not picked one, so a later
            // emission cannot override the user's choice. The returned position is used to scroll
            // the list to that item.
            if (viewModel.isEdit == true && customizeViewModel.selectedImageUrl == null) {
                it?.let { currImgUrl ->
                    val position =
                        customizeViewModel.modifySelectedRecyclerItems(ChallengeImageViewItem(currImgUrl, true))
                    binding?.rvChallengeImages?.smoothScrollToPosition(position)
                    updateImageValidation()
                }
            }
        }
        customizeViewModel.cloudCurrentDescription.observe(viewLifecycleOwner) {
            // The description is prefilled only while currentDescription is null. setText fires
            // the description watcher, if it is already attached, so the prefilled text is
            // validated.
            if (viewModel.isEdit == true && customizeViewModel.currentDescription == null) {
                it?.let { currentDescription ->
                    if (binding != null && viewModel.isEdit == true) {
                        binding?.etChallengeDescription?.editText?.setText(currentDescription)
                    }
                }
            }
        }
    }

    private fun showSuccessView(data: ResponseChallengeImagesViewData) {
        btfLoadingDialog.dismiss()
        binding?.apply {
            // The counters, both text watchers and the edit-mode title prefill are set up only
            // when titleMaxLength is positive. With 0, none of them are attached, so typing never
            // updates the title or description flags.
            if (data.titleMaxLength > 0) {

                etChallengeName.apply {
                    counterMaxLength = data.titleMaxLength
                    isCounterEnabled = true
                }
                etChallengeName.editText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        text: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        text?.let {
                            val length = it.length
                            // With titleMaxLength 30, lengths 0 and 31 are invalid and 1 to 30 are
                            // valid, so an empty title always disables the button.
                            customizeValidationManager.isTitleValid =
                                length in 1..data.titleMaxLength
                            customizeViewModel.setFieldValidation(customizeValidationManager)
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })

                etChallengeDescription.apply {
                    counterMaxLength = data.descriptionMaxLength
                    isCounterEnabled = true
                }

                etChallengeDescription.editText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        text: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        text?.let {
                            val length = it.length
                            customizeValidationManager.isDescriptionValid =
                                data.descriptionMaxLength == 0 || length in 0..data.descriptionMaxLength
                            customizeViewModel.setFieldValidation(customizeValidationManager)

                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })

                if (viewModel.isEdit == true) {
                    // setText triggers the title watcher added above, so the prefilled title is
                    // validated right away.
                    etChallengeName.editText?.setText(viewModel.challengeTitle)
                }
            }
            rvChallengeImages.layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            rvChallengeImages.adapter = challengeImageAdapter
            // A tap updates the selection in the view model, scrolls to the tapped item and marks
            // an image as chosen.
            challengeImageAdapter.itemClickListener = { _, selectedItem, selectedItemPosition ->
                customizeViewModel.modifySelectedRecyclerItems(selectedItem)
                rvChallengeImages.smoothScrollToPosition(selectedItemPosition)
                updateImageValidation()
            }
            // The images reach the adapter indirectly, through the recyclerViewItems observer.
            customizeViewModel.setChallengeImageViewItem(data.images)
            if (viewModel.isEdit == true) {
                // In edit mode, the saved image is requested only after the list is filled. A
                // missing challengeId is sent as 0.
                viewModel.request?.let {
                    customizeViewModel.getCurrentChallengeImage(
                        it,
                        viewModel.challengeId ?: 0, viewModel.selectedMetric ?: ""
                    )
                }
            }
        }
    }

    private fun updateImageValidation() {
        // Only ever set to true here. Once any image has been chosen, the flag stays true.
        customizeValidationManager.isImageSelected = true
        customizeViewModel.setFieldValidation(customizeValidationManager)
    }

    private fun showErrorView(onClicked: () -> Unit) {
        // If the view is already gone, no snackbar is shown and the retry cannot be triggered.
        view?.showErrorSnackBar(
            getString(R.string.snackbar_error_text),
            getString(R.string.error_general_retry_button),
            action = onClicked
        )
    }

    private fun goBack() {
        // Logs the current validation state before leaving, so the event reflects which fields
        // were complete at that moment.
        eventDispatcher.appClickReturnSetNameCoverCreateChallenge(
            selectedMetric,
            startDate,
            endDate,
            goal,
            customizeValidationManager
        )
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so this fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    companion object {
        /**
         * Used as the tag for every dialog shown on childFragmentManager.
         */
        private const val TAG = "ChallengeCustomizeFragment"
    }
}
