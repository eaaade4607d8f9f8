/*
 * Shows one switch that sets whether the profile appears in the leaderboard, with
 * SettingsRankingViewModel LiveData as its state. onCreate registers the observers first and then
 * asks the view model to load the profile. The observers set the switch's checked and enabled
 * state and the description text. Switching on saves at once. Switching off first asks for
 * confirmation in a dialog, which saves false only when confirmed. Every click is reported to
 * eventDispatcher before any save or dialog.
 */
package com.galralia.calories.ui.settings.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galralia.calories.R
import com.galralia.calories.databinding.ActivitySettingsRankingBinding
import com.galralia.calories.designsystem.extension.configureBackArrow
import com.galralia.calories.designsystem.view.dialog.BTFSimpleDialog
import com.galralia.calories.ui.settings.viewmodel.SettingsRankingViewModel
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsRankingActivity : Hilt_SettingsRankingActivity() {
    private val viewModel: SettingsRankingViewModel by viewModels()
    private lateinit var binding: ActivitySettingsRankingBinding

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsRankingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The root takes top and bottom padding from the system bars, and CONSUMED stops the
        // insets from reaching its children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft,
                systemBarInsets.top,
                v.paddingRight,
                systemBarInsets.bottom
            )
            WindowInsetsCompat.CONSUMED
        }

        configureToolbar()

        // A click listener is used, not a checked-change listener, so setting isChecked in the
        // observer below causes no event and no save.
        binding.switchRanking.setOnClickListener {
            // By the time a click runs, the switch has already toggled, so this is the new state.
            val isChecked = (it as SwitchCompat).isChecked
            eventDispatcher.appClickSettingsRankingSwitch(isChecked)
            if (isChecked) {
                viewModel.setShowInLeaderboard(true)
            } else {
                // The switch shows off while the dialog is open, but nothing is saved yet.
                showDialog()
            }
        }

        viewModel.showInLeaderboard.observe(this) {
            // A null value leaves the switch as it is.
            it?.let {
                binding.switchRanking.isChecked = it
            }
        }
        viewModel.daysToShowInLeaderboard.observe(this) {
            // For example, 3 picks the plural form for 3, and format places 3 into its
            // placeholder. Null, 0 or a negative count shows the general description.
            if (it != null && it > 0) {
                val message = resources.getQuantityString(
                    R.plurals.settings_ranking_days_to_show,
                    it
                )
                binding.tvDescription.text = message.format(it)
            } else {
                binding.tvDescription.setText(R.string.settings_ranking_description)
            }
        }
        viewModel.canEnabledShowInLeaderboard.observe(this) {
            it?.let {
                // The view model's value alone decides whether the user can toggle the switch.
                binding.switchRanking.isEnabled = it
            }
        }
        // This starts the load whose results the observers above apply to the views.
        viewModel.getOnlyProfile()
    }

    private fun showDialog() {
        BTFSimpleDialog(this).apply {
            setTitle(R.string.settings_ranking_tooltip_title)
            setDescription(R.string.settings_ranking_tooltip_description)
            setOnClickPositiveButton(R.string.settings_ranking_tooltip_button) {
                // The save's reply shows the new value; a reload on this dismissal could answer after it with the old one.
                setOnDismissListener(null)
                viewModel.setShowInLeaderboard(false)
                dismiss()
            }
            setOnClickNegativeButton(R.string.settings_ranking_back_button) {
                // This dismissal goes through the dismiss listener, which reloads the value and
                // turns the switch back on.
                dismiss()
            }
            // Runs on every other dismissal, including the back button, and reloads the stored value, so
            // a cancelled switch-off shows as on again.
            setOnDismissListener {
                viewModel.getOnlyProfile()
            }
            show()
        }
    }

    private fun configureToolbar() = with(binding) {
        // The back arrow calls onBackPressed, the same as the system back button.
        toolbar.configureBackArrow(
            appCompatActivity = this@SettingsRankingActivity,
        ) { onBackPressed() }

        tvTitle.setText(R.string.settings_ranking)
    }
}
