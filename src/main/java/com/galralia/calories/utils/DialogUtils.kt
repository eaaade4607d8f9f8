/*
 * Shows modal MaterialDialog alerts and routes server failures to the right alert. The public
 * helpers all end in one of three showDialog overloads. Those overloads return silently on a null
 * context, make the dialog non-cancelable so that only its buttons close it, log the title and
 * message to Crashlytics after showing, and swallow RuntimeExceptions. The error helpers take
 * their texts from string resources and fall back to a generic server-error message when none is
 * given. genericOnFailure uses the response text and the throwable message to choose between a
 * re-login dialog, a server-error dialog and nothing. The re-login button clears stored login and
 * user data before it returns to the splash screen.
 */
package com.galralia.calories.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.garlalio.innovationstudio.sandboxbridge.SandboxBridge
import com.galralia.calories.R
import com.galralia.calories.common.datastore.PreferencesManager
import com.galralia.calories.services.IntercomService
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.facebook.login.LoginManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.jvm.JvmStatic

object DialogUtils {

    // Public
    const val REWARDS: Int = 1
    const val CHALLENGES: Int = 2

    // Private
    private const val ERROR_CODE_PENDING_CONFIRM_EMAIL = 5004

    @JvmStatic
    @JvmOverloads
    fun showDialog(
        context: Context?,
        title: String?,
        message: String?,
        onClickButtonCallback: MaterialDialog.SingleButtonCallback =
            MaterialDialog.SingleButtonCallback { dialog, _ -> dialog.dismiss() }
    ) {
        if (context != null) {
            try {
                MaterialDialog.Builder(context)
                    .title(title.orEmpty())
                    .content(message.orEmpty())
                    .cancelable(false)
                    .positiveText(context.getString(R.string.ok))
                    .onPositive(onClickButtonCallback)
                    .show()

                val crashlytics = FirebaseCrashlytics.getInstance()
                // String.format prints a null title or message as the text null. For example,
                // title "Error" with a null message logs "showDialog: Error - null".
                crashlytics.log(String.format("%s: %s - %s", "showDialog", title, message))
            } catch (e: RuntimeException) {
                // Any RuntimeException from building, showing or logging is printed and dropped.
                // If show() throws, the Crashlytics log is skipped.
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showDialog(
        context: Context?,
        title: String?,
        message: String?,
        buttonText: String?,
        onClickPositiveButtonCallback: MaterialDialog.SingleButtonCallback,
        negativeText: String?,
        onClickNegativeButtonCallback: MaterialDialog.SingleButtonCallback,
        onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    ) {
        if (context != null) {
            try {
                val dialogBuilder = MaterialDialog.Builder(context)
                    .title(title.orEmpty())
                    .cancelable(false)
                    .positiveText(buttonText.orEmpty())
                    .onPositive(onClickPositiveButtonCallback)
                    .negativeText(negativeText.orEmpty())
                    .negativeColorRes(R.color.cta)
                    .onNegative(onClickNegativeButtonCallback)

                // Unlike the other overloads, a null message leaves the content unset instead of
                // making it empty.
                if (message != null) {
                    dialogBuilder.content(message)
                }

                // The checkbox appears only when a listener is given. It starts unchecked and uses
                // the dont_ask_again label.
                if (onCheckedChangeListener != null) {
                    dialogBuilder.checkBoxPrompt(
                        context.resources.getString(R.string.dont_ask_again),
                        false,
                        onCheckedChangeListener
                    )
                }

                dialogBuilder.show()
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log(String.format("%s: %s - %s", "showDialog", title, message))
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This resolves to the five-parameter showDialog below, because the two-button overload has no
     * defaults for its negative button.
     */
    fun showDialogWithOneAction(
        context: Context?,
        title: String?,
        message: String?,
        positiveText: String?,
        onClickPositiveButtonCallback: MaterialDialog.SingleButtonCallback,
    ) = showDialog(context, title, message, positiveText, onClickPositiveButtonCallback)

    fun showDialog(
        context: Context?,
        title: String?,
        message: String?,
        buttonText: String?,
        onClickButtonCallback: MaterialDialog.SingleButtonCallback
    ) {
        if (context != null) {
            try {
                MaterialDialog.Builder(context)
                    .title(title.orEmpty())
                    .content(message.orEmpty())
                    .cancelable(false)
                    .positiveText(buttonText.orEmpty())
                    .onPositive(onClickButtonCallback)
                    .show()

                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log(String.format("%s: %s - %s", "showDialog", title, message))
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The default throwable is a new Throwable with a null message. So when withGenericAction is
     * false and no throwable is passed, no dialog appears.
     */
    @JvmStatic
    @JvmOverloads
    fun genericOnFailure(
        context: Context,
        res: String?,
        throwable: Throwable? = Throwable(),
        withGenericAction: Boolean = true,
        withFinish: Boolean = false
    ) {
        // Null when throwable is null or carries no message.
        val error = throwable?.message

        // A null res shows nothing and logs nothing, whatever the throwable holds.
        if (res != null) {
            // Server reports an expired session
            if (res.contains("Su sesion ha expirado")) {
                // The marker match takes priority over every other check, so withGenericAction and
                // the throwable are ignored on this path.
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log("genericOnFailure - res: $res")
                showMessageLoginAgainDialog(context)
            } else {
                // With withGenericAction true, the server-error dialog always shows. Otherwise it
                // shows only when the throwable message contains one of the network-failure
                // substrings below, such as an unresolved-host text. Any other failure ends
                // silently.
                if (
                    withGenericAction ||
                    (
                        !TextUtils.isEmpty(error) &&
                        error != null &&
                        (
                            error.contains("custom Retrofit Garlalio error") ||
                            error.contains("connect failed: ENETUNREACH (Network is unreachable)") ||
                            error.contains("No address associated with") ||
                            error.contains("UnknownHostException exception: Unable to resolve host")
                        )
                    )
                ) {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.log("genericOnFailure - error: $error")
                    showErrorServerDialog(context, withFinish = withFinish)
                }
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showErrorServerDialog(context: Context, withFinish: Boolean = false) {
        showDialog(
            context,
            context.resources.getString(R.string.connection),
            context.resources.getString(R.string.text_error_server_donation),
            MaterialDialog.SingleButtonCallback { dialog, _ ->
                dialog.dismiss()
                // Finishing needs a FragmentActivity. For any other Context the flag does nothing
                // beyond dismissing.
                if (withFinish && context is FragmentActivity) context.finish()
            }
        )
    }

    @JvmStatic
    @JvmOverloads
    fun showErrorServerDialog(context: Context?, message: String?, withFinish: Boolean = false) {
        if (context != null) {
            // TextUtils.isEmpty treats null and "" alike, so both fall back to the generic
            // server-error text.
            val errorMessage =
                if (TextUtils.isEmpty(message)) context.resources.getString(R.string.text_error_server_donation)
                else message

            showDialog(
                context,
                context.resources.getString(R.string.text_attention),
                errorMessage,
                MaterialDialog.SingleButtonCallback { dialog, _ ->
                    dialog.dismiss()
                    if (withFinish && context is FragmentActivity) context.finish()
                }
            )
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showErrorServerDialog(context: Context?, message: String?, errorCode: Int, withFinish: Boolean = false) {
        if (context != null) {

            // Only code 5004 gets a two-button dialog with confirm-email and OK buttons. Every
            // other code goes to the message overload above, with withFinish passed on.
            when (errorCode) {
                ERROR_CODE_PENDING_CONFIRM_EMAIL -> {
                    // The named arguments select the two-button overload. The checkbox listener
                    // stays null, so no checkbox appears.
                    showDialog(
                        context = context,
                        title = context.resources.getString(R.string.text_attention),
                        message = message,
                        buttonText = context.getString(R.string.confirm_email),
                        onClickPositiveButtonCallback = { dialog, action ->
                            dialog.dismiss()
                        },
                        negativeText = context.getString(R.string.ok),
                        onClickNegativeButtonCallback = { dialog, action ->
                            dialog.dismiss()
                        }
                    )
                }
                else -> {
                    showErrorServerDialog(context, message, withFinish)
                }
            }

        }
    }

    /**
     * Uses the same message fallback as the message overload, but the caller supplies the title
     * and the button only dismisses; the host is never finished.
     */
    @JvmStatic
    fun showInactiveOrganizationDialog(context: Context?, message: String?, title: String?) {
        if (context != null) {
            val errorMessage =
                if (TextUtils.isEmpty(message)) context.resources.getString(R.string.text_error_server_donation)
                else message

            showDialog(
                context,
                title,
                errorMessage,
                MaterialDialog.SingleButtonCallback { dialog, _ ->
                    dialog.dismiss()
                }
            )
        }
    }

    /**
     * Re-login dialog for genericOnFailure. Its button clears state in this order: Facebook
     * logout, shared preferences, datastore user data, Intercom and SandboxBridge, then navigation
     * to the splash screen.
     */
    @JvmStatic
    fun showMessageLoginAgainDialog(context: Context) {
        showDialog(
            context,
            context.resources.getString(R.string.text_attention),
            context.resources.getString(R.string.text_user_session_error),
            MaterialDialog.SingleButtonCallback { _, _ ->
                LoginManager.getInstance().logOut()
                SharedPreferencesUtils.deleteSharedPreferences(context)
                // runBlocking waits for its launched child, so the calling thread blocks until the
                // datastore deletion finishes. Navigation therefore starts only after the user
                // data is gone.
                runBlocking {
                    launch {
                        PreferencesManager(context).deleteAllUserPreferencesData()
                    }
                }
                IntercomService.logout()
                SandboxBridge.clear()

                NavigationUtils.goToSplashScreen(false, context)
            }
        )
    }

    /**
     * Back-press confirmation. Yes calls finishAffinity, which closes this activity and those
     * below it in the task that share its affinity; no only dismisses.
     */
    @JvmStatic
    fun showExitOnBackDialog(activity: Activity) {
        showDialog(
            activity,
            activity.getString(R.string.text_attention),
            activity.getString(R.string.are_you_sure_quit),
            activity.getString(R.string.text_yes),
            { dialog, which ->
                run {
                    activity.finishAffinity()
                }
            },
            activity.getString(R.string.text_no),
            { dialog, which ->
                run {
                    dialog.dismiss()
                }
            }
        )
    }
}
