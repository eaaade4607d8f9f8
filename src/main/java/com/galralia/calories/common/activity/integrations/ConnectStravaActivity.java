/*
 * Asks the backend for a Strava authorization URL, clears WebView cookies, and loads that URL in a
 * WebView. It then watches navigations for a "strava_authorization" redirect that carries a "code"
 * query parameter. That code goes to the backend through stravaAccessToken; on success the
 * returned profile is stored and a dialog appears whose button marks permission as granted and
 * closes the screen. Facebook or Google sign-in links are moved into a second WebView whose
 * handler watches for the same redirect. The code field and the progress bar are shared by both
 * WebViews' handlers and the network callbacks, and every exit goes through onBackPressed, which
 * returns RESULT_OK with an "isPermissionAllow" flag.
 */
package com.galralia.calories.common.activity.integrations;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.galralia.calories.R;
import com.galralia.calories.common.activity.LokaliseAppCompatActivity;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.utils.DialogUtils;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;
import com.github.ybq.android.spinkit.style.Wave;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectStravaActivity extends LokaliseAppCompatActivity {

    private static final String TAG = "ConnectStravaActivity";

    private WebView mWebView;
    /**
     * Takes over from mWebView for Facebook or Google sign-in; the two are shown one at a time.
     */
    private WebView mWebViewFacebookOrGoogle;
    private ProgressBar mProgressBarLoadWebView;
    /**
     * Overwritten on every intercepted navigation, so it is null after any URL that has no "code"
     * parameter.
     */
    private String mCodeUri;
    /**
     * Becomes true only in goToSyncExternalAppScreen, that is, after the success dialog's button
     * is pressed.
     */
    private boolean mIsPermissionAllow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_connect_strava);

        View rootView = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), systemBars.top, v.getPaddingRight(), systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // Load webView in screen
        mWebView = findViewById(R.id.webView_strava);
        mWebViewFacebookOrGoogle = findViewById(R.id.webView_facebook);

        mProgressBarLoadWebView = findViewById(R.id.progressBar_load_webView);
        // Swaps the progress bar's indeterminate animation for a SpinKit wave.
        Wave waveDrawable = new Wave();
        mProgressBarLoadWebView.setIndeterminateDrawable(waveDrawable);

        // Initialize the WebView
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setSupportMultipleWindows(true);

        // Force links to be opened inside WebView and not in Default Browser
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {}

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);

                // The code is read before any branch runs, so each branch sees the value for this
                // URL.
                mCodeUri = uri.getQueryParameter("code");

                // The login URL is loaded directly and true is returned, so the WebView does not
                // load it a second time.
                if (url.equals("https://www.strava.com/login")) {
                    mWebView.loadUrl("https://www.strava.com/login");
                    return true;
                }
                else if (url.contains("strava_authorization") && mCodeUri != null) {
                    mProgressBarLoadWebView.setVisibility(View.VISIBLE);
                    sendStravaAuthorization(mCodeUri);
                } else if (url.contains("access_denied")) {
                    onBackPressed();
                } else if (url.contains("facebook")) {
                    mWebView.setVisibility(View.GONE);
                    mWebViewFacebookOrGoogle.setVisibility(View.VISIBLE);

                    mWebViewFacebookOrGoogle.loadUrl(url);
                    mWebViewFacebookOrGoogle.getSettings().setJavaScriptEnabled(true);
                    mWebViewFacebookOrGoogle.getSettings().setDomStorageEnabled(true);
                    mWebViewFacebookOrGoogle.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            Uri uri = Uri.parse(url);

                            mCodeUri = uri.getQueryParameter("code");

                            // Unlike the main view, this handler also skips an empty code. It
                            // always returns false, so the second view keeps loading every page
                            // itself.
                            if (url.contains("strava_authorization")) {
                                if (mCodeUri != null) {
                                    if (mCodeUri.length() != 0) {
                                        mProgressBarLoadWebView.setVisibility(View.VISIBLE);
                                        sendStravaAuthorization(mCodeUri);
                                    }
                                }
                            }

                            return false;
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {}
                    });

                    return true;
                } else if (url.contains("google")) {
                    mWebView.setVisibility(View.GONE);
                    mWebViewFacebookOrGoogle.setVisibility(View.VISIBLE);

                    mWebViewFacebookOrGoogle.loadUrl(url);
                    // Only the Google branch replaces the user agent string on the second WebView.
                    mWebViewFacebookOrGoogle.getSettings().setUserAgentString("GalraLia");
                    mWebViewFacebookOrGoogle.getSettings().setJavaScriptEnabled(true);
                    mWebViewFacebookOrGoogle.getSettings().setDomStorageEnabled(true);
                    mWebViewFacebookOrGoogle.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            Uri uri = Uri.parse(url);

                            mCodeUri = uri.getQueryParameter("code");

                            if (url.contains("strava_authorization")) {
                                if (mCodeUri != null) {
                                    if (mCodeUri.length() != 0) {
                                        mProgressBarLoadWebView.setVisibility(View.VISIBLE);
                                        sendStravaAuthorization(mCodeUri);
                                    }
                                }
                            }

                            return false;
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {}
                    });
                    return true;
                }

                return false;
            }
        });

        // The spinner stays visible until the getStravaUrl callback hides it.
        mProgressBarLoadWebView.setVisibility(View.VISIBLE);

        // Cookies are cleared before the URL is fetched, so the authorization page starts without
        // earlier WebView sessions.
        clearCookies(ConnectStravaActivity.this);
        getStravaUrl();
    }

    /**
     * Removes cookies for every site in the app's WebViews, not just Strava, and flush writes the
     * removal to storage.
     */
    public static void clearCookies(Context context) {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    public void getStravaUrl() {
        // On a reply, the main view is shown and the spinner hidden before the body is checked, so
        // a body that is not a success leaves the view blank. JSON errors are only logged to
        // Crashlytics, and transport failures go to the shared failure handler.
        ApiFacade.stravaAuthorizationUrl(ConnectStravaActivity.this, new IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String result) {
                mWebView.setVisibility(View.VISIBLE);
                mProgressBarLoadWebView.setVisibility(View.GONE);

                try {
                    boolean wasSuccess = ApiFacade.wasSuccess(ConnectStravaActivity.this, result);

                    if (wasSuccess) {
                        JSONObject jsonObject = new JSONObject(result);

                        String urlConnect = jsonObject
                                .getJSONObject("response")
                                .getString("url");

                        mWebView.loadUrl(urlConnect);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log(String.format("stravaAuthorizationUrl connection failed! %s", e.getMessage()));
                }
            }

            @Override
            public void onFailure(int statusCode, String result, Throwable error) {
                mProgressBarLoadWebView.setVisibility(View.GONE);
                ApiFacade.genericOnFailure(ConnectStravaActivity.this, result, error, true);
            }

        });
    }

    public void sendStravaAuthorization(final String code) {
        // Every outcome hides the spinner, but only a successful, parseable reply stores the
        // profile and shows the dialog.
        ApiFacade.stravaAccessToken(ConnectStravaActivity.this, new IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String result) {
                try {
                    boolean wasSuccess = ApiFacade.wasSuccess(ConnectStravaActivity.this, result);

                    if (wasSuccess) {
                        JSONObject jsonObject = new JSONObject(result);
                        mProgressBarLoadWebView.setVisibility(View.GONE);

                        SharedPreferencesUtils.setProfile(ConnectStravaActivity.this, jsonObject.getJSONObject("response"));
                        showMessageSuccessful();
                    } else {
                        mProgressBarLoadWebView.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    mProgressBarLoadWebView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String result, Throwable error) {
                mProgressBarLoadWebView.setVisibility(View.GONE);
                ApiFacade.genericOnFailure(ConnectStravaActivity.this, result, error, true);
            }

        }, code);
    }

    public void showMessageSuccessful() {
        // Both WebViews are hidden so only the dialog remains, even if the activity is already
        // finishing.
        mWebView.setVisibility(View.GONE);
        mWebViewFacebookOrGoogle.setVisibility(View.GONE);

        if (!isFinishing()) {
            String title  = getString(R.string.sync_success_title);
            // The description template is filled with the workout and Strava names, in that order.
            String description = String.format(
                    getString(R.string.sync_success_description),
                    getString(R.string.activity_tracking_workout),
                    getString(R.string.text_name_strava)
            );

            // Pressing the dialog button is the only path that reports permission as granted.
            DialogUtils.showDialog(this, title, description, ((dialog, which) ->
                    goToSyncExternalAppScreen()
            ));
        }
    }

    @Override
    public void onBackPressed() {
        // The result is always RESULT_OK; grant state is carried only by the extra.
        Intent intent = new Intent();
        intent.putExtra("isPermissionAllow", mIsPermissionAllow);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    private void goToSyncExternalAppScreen() {
        // The flag must be set before onBackPressed, because that is where it is copied into the
        // result.
        mIsPermissionAllow = true;
        onBackPressed();
    }

}
