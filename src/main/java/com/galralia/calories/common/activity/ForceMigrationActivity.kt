package com.galralia.calories.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.galralia.calories.R
import com.galralia.calories.common.model.Profile
import com.galralia.calories.databinding.ActivityForceMigrationBinding
import com.galralia.calories.utils.DialogUtils
import com.galralia.calories.utils.InAppBrowserUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Blocking screen shown when a banner requires the user to move to the new app (the Garlalio one
 * when isBetterflyer is set). The go button opens that app's page; close and back offer to leave
 * the app, as on the force update screen.
 */
@AndroidEntryPoint
class ForceMigrationActivity : Hilt_ForceMigrationActivity() {

    private lateinit var binding: ActivityForceMigrationBinding

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    private var isBetterflyer = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForceMigrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                top = systemBars.top,
                bottom = systemBars.bottom
            )
            WindowInsetsCompat.CONSUMED
        }
        isBetterflyer = intent.getBooleanExtra(EXTRA_IS_BETTERFLYER, false)
        initViews()
        eventDispatcher.appPageviewForceMigration()
    }

    private fun initViews() {
        showTitle()

        binding.bttnGo.setOnClickListener {
            eventDispatcher.appClickForceMigration()
            InAppBrowserUtils.openInAppBrowser(
                this,
                getString(
                    if (isBetterflyer) R.string.force_migration_url_garlalio
                    else R.string.force_migration_url
                )
            )
        }

        binding.imgClose.setOnClickListener {
            DialogUtils.showExitOnBackDialog(this)
        }
    }

    /**
     * Greets the user by name, as the migration bottom sheets do. Without a saved profile the
     * layout's own title stays.
     */
    private fun showTitle() {
        val profile: Profile = runCatching {
            SharedPreferencesUtils.getProfile(this)
        }.getOrNull() ?: return

        binding.txtTitle.text = getString(
            if (isBetterflyer) R.string.modal_migration_title_garlalio
            else R.string.modal_migration_title,
            profile.name
        )
    }

    /**
     * Back offers an exit dialog instead of returning to the previous screen.
     */
    override fun onBackPressed() {
        DialogUtils.showExitOnBackDialog(this)
    }

    companion object {
        private const val EXTRA_IS_BETTERFLYER = "extra_is_betterflyer"

        @JvmStatic
        fun startActivity(context: Context, isBetterflyer: Boolean) {
            val intent = Intent(context, ForceMigrationActivity::class.java)
            intent.putExtra(EXTRA_IS_BETTERFLYER, isBetterflyer)
            context.startActivity(intent)
        }
    }
}
