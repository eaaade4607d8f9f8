/*
 * Shows the web page named by the launching intent's "garmin_url" extra in a WebView so the user
 * can grant access, and checks each finished page URL for an OAuth verifier. Once a usable
 * verifier appears, it records the grant and fetches the user's profile through ApiFacade, saving
 * the "response" object to shared preferences. Back navigation returns RESULT_OK with an
 * "isPermissionAllow" boolean, so the caller can tell whether access was granted. If the intent
 * has no extras, the screen closes straight away.
 */
package com.galralia.calories.common.activity.integrations;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.galralia.calories.R;
import com.galralia.calories.common.activity.LokaliseAppCompatActivity;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectGarminActivity extends LokaliseAppCompatActivity {

    private WebView mWebView;
    /**
     * Filled at most once, from the "oauth_token" query parameter of the first "garmin_welcome"
     * URL; later matching URLs leave it unchanged.
     */
    private String mOauthToken;
    /**
     * Stays false until a valid verifier is seen, and is the value onBackPressed reports to the
     * caller.
     */
    private boolean mIsPermissionAllow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_garmin);

        View rootView = findViewById(android.R.id.content);
        // Pads the top and bottom by the system bar sizes while keeping the existing left and
        // right padding; returning CONSUMED stops the insets from being passed on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), systemBars.top, v.getPaddingRight(), systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // With no extras there is no URL to load, so the screen closes through onBackPressed,
        // which still reports false.
        if (getIntent().getExtras() != null) {
            String url =  getIntent().getExtras().getString("garmin_url");

            mWebView = findViewById(R.id.webView_garmin);
            // Initialize the WebView
            mWebView.loadUrl(url);
            mWebView.setWebChromeClient(new WebChromeClient());
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setSupportMultipleWindows(true);

            // Force links to be opened inside WebView and not in Default Browser
            mWebView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    Uri uri = Uri.parse(url);

                    // The cheap text check runs first, then the parsed parameter must be non-null,
                    // non-empty and not the text "null". For example, "...?oauth_verifier=abc"
                    // sets the flag and refreshes, while "oauth_verifier=" or
                    // "oauth_verifier=NULL" does neither.
                    if (uri != null && url.contains("oauth_verifier")) {
                        if (uri.getQueryParameter("oauth_verifier") != null && Objects.requireNonNull(uri.getQueryParameter("oauth_verifier"))
                                .length() > 0 && !Objects.requireNonNull(uri.getQueryParameter("oauth_verifier"))
                                .equalsIgnoreCase("null")) {
                            mIsPermissionAllow = true;
                            refreshUserData();
                        }
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true stops the WebView from loading the login URL and sends it to
                    // the confirm page instead.
                    if (url.equals("https://connect.garmin.com/login")) {
                        mWebView.loadUrl("https://connect.garmin.com/oauthConfirm");
                        return true;
                    }
                    if (url.contains("garmin_welcome")) {
                        if (mOauthToken == null) {
                            Uri uri = Uri.parse(url);
                            mOauthToken = uri.getQueryParameter("oauth_token");
                        }
                    }
                    // Every other URL, including the welcome page, loads normally inside this
                    // WebView.
                    return false;
                }

            });
        } else {
            onBackPressed();
        }
    }

    public void refreshUserData() {
        // On success the WebView is made visible and the profile is stored, while a failure is
        // ignored. A malformed response shows a toast only if the activity is still open.
        ApiFacade.getOnlyProfile(ConnectGarminActivity.this, new IApiFacadeListener() {

            @Override
            public void onSuccess(int statusCode, String result) {
                mWebView.setVisibility(View.VISIBLE);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The activity may be closing when the async reply comes back, so nothing is
                    // saved in that case.
                    if (!isFinishing()) {
                        SharedPreferencesUtils.setProfile(ConnectGarminActivity.this, jsonObject.getJSONObject("response"));
                    }
                } catch (JSONException e) {
                    if (!isFinishing()) {
                        Toast.makeText(ConnectGarminActivity.this, "Error onSuccess: " + e, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String result, Throwable error) {}

        });
    }

    @Override
    public void onBackPressed() {
        // The result is always RESULT_OK; whether access was granted travels only in the extra.
        Intent intent = new Intent();
        intent.putExtra("isPermissionAllow", mIsPermissionAllow);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
