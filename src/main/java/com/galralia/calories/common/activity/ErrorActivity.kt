/*
 * Shows a full-screen error made of a fixed session title, the caller's message or a default
 * subtitle, and one action button. When the button is pressed, the activity reads the user
 * preferences. If there is no session, the activity just closes. Otherwise it enqueues a logout
 * work request tagged "logOutWorkName". An observer on the work infos for that tag is registered
 * in onCreate; once this activity's request succeeds, it opens the splash screen as an
 * unregistered user and finishes.
 */
package com.galralia.calories.common.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.galralia.calories.R
import com.galralia.calories.common.dialog.BTFLoadingDialog
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.databinding.ActivityErrorBinding
import com.galralia.calories.designsystem.view.BTFErrorFullScreen
import com.galralia.calories.designsystem.view.UIErrorContent
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.workmanager.logout.LogOutWorker
import com.galralia.calories.utils.workmanager.startOneTimeRequestWork
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ErrorActivity : Hilt_ErrorActivity(), BTFErrorFullScreen.OnBTFErrorScreenListener {

    private var btfLoadingDialog: BTFLoadingDialog? = null

    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    @Inject
    lateinit var workManager: WorkManager

    private lateinit var binding: ActivityErrorBinding

    /**
     * Built once per activity instance, so its id picks out this instance's logout among all work
     * infos that share the same tag.
     */
    val logOutRequest = OneTimeWorkRequest.Builder(LogOutWorker::class.java)
        .addTag("logOutWorkName")
        .build()

    /**
     * Lazy so the LiveData is only requested on first access in initObserver, after Hilt has
     * injected workManager, rather than when the activity is constructed.
     */
    val logOutWorkInfos: LiveData<List<WorkInfo>> by lazy {
        workManager.getWorkInfosByTagLiveData("logOutWorkName")
    }

    private var description = String.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets and consumes them, so the content sits between
        // the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                top = systemBars.top,
                bottom = systemBars.bottom
            )
            WindowInsetsCompat.CONSUMED
        }

        // Any extra stored under ERROR_MESSAGE is turned into text with toString; a missing extra
        // gives an empty description, which the subtitle below replaces with the default text.
        description = intent.extras?.get(ERROR_MESSAGE)?.toString() ?: String.empty()

        // Registered before the button listener is set, so a logout finishing at any point after
        // the tap is observed.
        initObserver()

        btfLoadingDialog = BTFLoadingDialog(this)
        binding.btfError.apply {
            this.setListener(this@ErrorActivity)
            val title = getString(R.string.test_user_session_title)
            val subtitle = description.ifEmpty { getString(R.string.test_user_session_subtitle) }
            val primaryButtonText = getString(R.string.test_user_session_button)
            val secondaryButtonText = String.empty()
            val drawable = ContextCompat.getDrawable(
                this@ErrorActivity,
                R.drawable.rb_ic_error_failed_client_registration
            )
            this.setContentData(
                UIErrorContent.Generic(
                    title = title,
                    description = subtitle,
                    textRetry = primaryButtonText,
                    textCheckConnection = secondaryButtonText,
                    drawable = drawable
                )
            )
        }
    }

    /**
     * Only the non-connection action does anything; since the secondary text is empty, the
     * connection action is left without a handler here.
     */
    override fun actionBTFErrorScreen(isConnectionError: Boolean) {
        if (!isConnectionError) {
            this.lifecycleScope.launch {
                localDataSource.getUserPreferences().collect {
                    // An empty session means there is nothing to log out, so the screen just
                    // closes.
                    if (it.userSession.isEmpty()) {
                        finish()
                    } else {
                        // Uses the same tag that logOutWorkInfos watches, so the observer sees
                        // this request's state changes.
                        workManager.startOneTimeRequestWork(logOutRequest, "logOutWorkName")
                    }
                }
            }
        }
    }

    private fun initObserver() {
        logOutWorkInfos.observe(this, Observer {
            // Matches only this instance's request by id; every state other than SUCCEEDED is
            // ignored.
            it?.find { it.id == logOutRequest.id }?.let { logOutRequestInfo ->
                when (logOutRequestInfo.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        NavigationUtils.goToSplashScreen(isUserRegister = false, context = this)
                        finish()
                    }
                    else -> Unit // in the default case, do nothing
                }
            }
        })
    }

    /**
     * The empty body swallows back presses, so the only way out is through the error button.
     */
    override fun onBackPressed() {
    }

    companion object {
        const val ERROR_MESSAGE = "error_message"
    }
}
