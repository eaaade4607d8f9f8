/*
 * Shows a full-screen error for either a rooted device or server maintenance, chosen by the
 * boolean extra "is_rooted", and keeps asking the profile endpoint whether the screen can be left.
 * onCreate binds the layout, pads it for the system bars and fills the error view with the rooted
 * or the maintenance content. The profile check runs in onStart and again each time the error
 * view's action fires. On a successful answer it sends a non-rooted user to the splash screen,
 * while back press only offers the exit dialog.
 */
package com.galralia.calories.common.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galralia.calories.R
import com.galralia.calories.data.legacy.ApiFacade
import com.galralia.calories.data.legacy.IApiFacadeListener
import com.galralia.calories.databinding.ActivityMaintenanceBinding
import com.galralia.calories.designsystem.view.BTFErrorFullScreen
import com.galralia.calories.designsystem.view.UIErrorContent
import com.galralia.calories.utils.DialogUtils
import com.galralia.calories.utils.navigation.NavigationUtils

class MaintenanceActivity : LokaliseAppCompatActivity(), BTFErrorFullScreen.OnBTFErrorScreenListener {

    private lateinit var binding: ActivityMaintenanceBinding
    /**
     * Read once in onCreate; stays false when the intent has no extras or no "is_rooted" key, and
     * false selects the maintenance content.
     */
    var isRooted: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Top and bottom padding follow the system bar insets while horizontal padding is kept;
        // returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }
        // getting extra data from intent
        intent.extras?.let { bundle ->
            isRooted = bundle.getBoolean("is_rooted")
        }

        binding.btfError.setListener(this)
        if (isRooted) {
            // The rooted variant gets no retry or check-connection texts, unlike the maintenance
            // one below.
            binding.btfError.setContentData(
                UIErrorContent.Rooted(
                    title = getString(R.string.transversal_error_jailbreak_title),
                    description = getString(R.string.transversal_error_jailbreak_description),
                    drawable = ContextCompat.getDrawable(
                        this,
                        R.drawable.rb_ic_error_without_connection
                    )
                )
            )
        } else {
            binding.btfError.setContentData(
                UIErrorContent.Maintenance(
                    title = getString(R.string.error_maintenance_title),
                    description = getString(R.string.error_maintenance_description),
                    textRetry = getString(R.string.retry),
                    textCheckConnection = getString(R.string.check_internet_connection),
                    drawable = ContextCompat.getDrawable(
                        this,
                        R.drawable.rb_ic_error_without_connection
                    )
                )
            )
        }
    }

    /**
     * Back never navigates away directly; leaving goes through the exit dialog.
     */
    override fun onBackPressed() {
        DialogUtils.showExitOnBackDialog(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, so coming back from another app checks again
        // whether the maintenance has ended.
        checkProfile()
    }

    private fun checkProfile() {
        ApiFacade.getOnlyProfile(this, object : IApiFacadeListener {
            // A failed request leaves the error screen as it is; the next try comes from onStart
            // or from the retry action.
            override fun onFailure(statusCode: Int, res: String?, t: Throwable?) {
            }

            override fun onSuccess(statusCode: Int, res: String?) {
                // Both a successful response and a non-rooted device are required, so a rooted
                // user stays on this screen even when the server answers.
                if (ApiFacade.wasSuccess(
                        this@MaintenanceActivity,
                        res
                    ) && !isRooted
                ) {
                    NavigationUtils.goToSplashScreen(
                        isUserRegister = false,
                        context = this@MaintenanceActivity
                    )
                }
            }
        })
    }

    /**
     * The connection-error flag is ignored; every action simply repeats the profile check.
     */
    override fun actionBTFErrorScreen(isConnectionError: Boolean) {
        checkProfile()
    }

}
