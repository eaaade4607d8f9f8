/*
 * Signs a user in, either with an email-or-username and password or through the Facebook SDK, and
 * then routes them onward. Both paths end in the shared mListener, which parses the server reply.
 * On error it logs out of the Facebook SDK and shows a message. On success it stores the profile,
 * starts the Intercom and AppsFlyer sessions, and opens either the username editor (first login)
 * or the splash screen. The Facebook path first runs a Graph request for the user's fields and
 * collects them with the token in mFacebookJO, which mListener also reads to tell the two paths
 * apart. onActivityResult forwards results to the callback manager created on the Facebook tap so
 * the SDK can deliver its login result.
 */
package com.galralia.calories.common.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.appsflyer.AppsFlyerLib;
import com.galralia.calories.R;
import com.galralia.calories.common.api.ApiFacade;
import com.galralia.calories.common.controller.AuthUserController;
import com.galralia.calories.common.model.Profile;
import com.galralia.calories.common.view.BTFInputText;
import com.galralia.calories.services.IntercomService;
import com.galralia.calories.ui.betterme.activity.EditUsernameActivity;
import com.galralia.calories.utils.DialogUtils;
import com.galralia.calories.utils.SharedPreferencesUtils;
import com.galralia.calories.utils.navigation.NavigationUtils;
import com.galralia.calories.utils.tracking.EventDispatcher;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class LoginActivity extends Hilt_LoginActivity {

    /**
     * Substring looked for in Facebook error messages. When present, the raw message is shown
     * instead of the generic Graph error text.
     */
    private static final String FACEBOOK_ERROR_KEY = "1340031";

    /**
     * Filled by Hilt through LoginActivity_MembersInjector. That class assigns the field directly,
     * so the field must not be private.
     */
    @Inject
    EventDispatcher eventDispatcher;

    private AppCompatButton mAcbLogin;
    private BTFInputText mBTFItEmailOrUser;
    private BTFInputText mBTFItPassword;
    /**
     * Created anew on each Facebook tap. It stays null until the first tap, which onActivityResult
     * checks for.
     */
    private CallbackManager mCallbackManager;
    /**
     * Payload for the server's Facebook login. Only the Facebook path sets it and nothing here
     * clears it. mListener treats a non-empty value as a Facebook attempt.
     */
    private JSONObject mFacebookJO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        configureToolbar();
        initViews();
    }

    /**
     * Installs the layout toolbar as the action bar, hides its title and sets a custom back icon.
     * Taps on that icon reach onBackPressed through onSupportNavigateUp.
     */
    private void configureToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Guarded because getSupportActionBar is nullable.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable homeAsUpIndicator = ResourcesCompat.getDrawable(
                    getResources(), R.drawable.ic_back_transparent, null);
            getSupportActionBar().setHomeAsUpIndicator(homeAsUpIndicator);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void initViews() {
        final TextView tvForgot = findViewById(R.id.tv_forgot);
        tvForgot.setOnClickListener(view -> goToResetPasswordScreen());
        mAcbLogin = findViewById(R.id.acb_login);
        final AppCompatButton mAcbFacebook = findViewById(R.id.acb_login_facebook);

        // One watcher serves both fields, so any edit to either field re-checks the login button.
        final TextWatcher validationTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkLoginButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };

        mBTFItEmailOrUser = findViewById(R.id.b2g_it_email_or_user);
        mBTFItPassword = findViewById(R.id.b2g_it_password);
        mBTFItEmailOrUser.addTextChangedListener(validationTextWatcher);
        mBTFItPassword.addTextChangedListener(validationTextWatcher);

        // Builds a hidden LoginButton on each tap and clicks it in code, so the app's own button
        // starts the SDK login. Only the "email" permission is requested.
        mAcbFacebook.setOnClickListener(view -> {
            mCallbackManager = CallbackManager.Factory.create();
            LoginButton loginButton = new LoginButton(LoginActivity.this);
            loginButton.setPermissions("email");
            loginButton.registerCallback(
                    mCallbackManager, new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            // A fresh payload replaces any earlier attempt. The token and
                            // application id go in first, and the Graph callback adds the profile
                            // fields later.
                            mFacebookJO = new JSONObject();
                            String applicationID = loginResult.getAccessToken().getApplicationId();
                            String token = loginResult.getAccessToken().getToken();
                            try {
                                mFacebookJO.put("token", token);
                                mFacebookJO.put("applicationId", applicationID);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Runs after the async Graph request. A null user object shows the
                            // Graph error dialog, and no server login happens.
                            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                                    (jRespObjUser, response) -> {
                                        if (jRespObjUser != null) {
                                            try {
                                                // id, name, first_name and last_name are required.
                                                // If any is missing, getString throws, the trace is
                                                // printed and neither a server login nor a dialog
                                                // follows. Email is optional and becomes "" when
                                                // absent or null.
                                                String idUser = jRespObjUser.getString("id");
                                                String nameUser = jRespObjUser.getString("name");
                                                String firstNameUser = jRespObjUser.getString("first_name");
                                                String lastNameUser = jRespObjUser.getString("last_name");
                                                String emailUser;
                                                if (jRespObjUser.isNull("email")) {
                                                    emailUser = "";
                                                } else {
                                                    emailUser = jRespObjUser.getString("email");
                                                }

                                                // putOpt skips null values, but getString never
                                                // returns null and email is at least "", so all five
                                                // keys are set.
                                                mFacebookJO.putOpt("id_user", idUser);
                                                mFacebookJO.putOpt("name_user", nameUser);
                                                mFacebookJO.putOpt("first_name_user", firstNameUser);
                                                mFacebookJO.putOpt("last_name_user", lastNameUser);
                                                mFacebookJO.putOpt("email_user", emailUser);
                                                loginInServerWithFacebook();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            String messagePositive = getResources().getString(
                                                    R.string.error_graph_facebook);
                                            DialogUtils.showErrorServerDialog(LoginActivity.this, messagePositive);
                                        }
                                    });
                            // The fields parameter limits what the Graph reply contains. Gender
                            // and birthday are requested, but the callback above does not read
                            // them.
                            Bundle parametersLogin = new Bundle();
                            parametersLogin.putString("fields",
                                    "id, name, first_name, last_name, email, gender, birthday");
                            request.setParameters(parametersLogin);
                            request.executeAsync();
                        }

                        private void loginInServerWithFacebook() {
                            ApiFacade.loginFacebook(mFacebookJO, LoginActivity.this, mListener);
                        }

                        @Override
                        public void onCancel() {
                            String messagePositive = getResources().getString(
                                    R.string.cancel_register_facebook);
                            DialogUtils.showErrorServerDialog(LoginActivity.this, messagePositive);
                        }

                        @Override
                        public void onError(FacebookException exception) {
                            // Messages containing FACEBOOK_ERROR_KEY are shown as they are. Every
                            // other error, including one with a null message, gets the generic
                            // Graph error text.
                            if (exception.getMessage() != null && exception.getMessage().contains(FACEBOOK_ERROR_KEY)) {
                                DialogUtils.showErrorServerDialog(LoginActivity.this, exception.getMessage());
                            } else {
                                DialogUtils.showErrorServerDialog(LoginActivity.this, getString(R.string.error_graph_facebook));
                            }
                        }
                    });
            // callOnClick runs the button's own listener, which starts the SDK login. The result
            // comes back through onActivityResult into mCallbackManager.
            loginButton.callOnClick();
        });
        mAcbLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The submit event is sent before validation, so invalid attempts are tracked too.
                eventDispatcher.loginSubmit();
                if (validData()) {
                    loginInServer();
                }
            }

            private void loginInServer() {
                // Both values, the password included, are trimmed before sending. validData checks
                // the untrimmed text.
                String emailOrUser = mBTFItEmailOrUser.getText().toString().trim();
                String password = mBTFItPassword.getText().toString().trim();
                ApiFacade.loginBtf(emailOrUser, password, LoginActivity.this, mListener);
            }

            // Marks each empty field with an inline error and returns true only when both fields
            // have text. For example, with both fields empty countErrors reaches 2 and an extra
            // attention dialog appears; with one empty field only its inline error shows.
            private boolean validData() {
                String messageNegativeRequiredFields = getResources().getString(R.string.error_required_field);
                String messageError = getResources().getString(R.string.alert_fields_login);
                int countErrors = 0;

                boolean isValid = true;
                if (TextUtils.isEmpty(mBTFItEmailOrUser.getText().toString())) {
                    mBTFItEmailOrUser.setError(messageNegativeRequiredFields);
                    isValid = false;
                    countErrors++;
                } else {
                    // Clears an error left over from an earlier attempt.
                    mBTFItEmailOrUser.setErrorEnabled(false);
                }
                if (TextUtils.isEmpty(mBTFItPassword.getText().toString())) {
                    mBTFItPassword.setError(messageNegativeRequiredFields);
                    isValid = false;
                    countErrors++;
                } else {
                    mBTFItPassword.setErrorEnabled(false);
                }
                if (countErrors == 2) {
                    DialogUtils.showDialog(LoginActivity.this,
                            getResources().getString(R.string.text_attention), messageError);
                }
                return isValid;
            }
        });
    }

    /**
     * Reply handler shared by the password and Facebook logins. The reply must carry a boolean
     * "error". A missing key or a non-JSON body throws, and the exception is only printed, so the
     * user sees nothing.
     */
    private final ApiFacade.IApiFacadeListener mListener = new ApiFacade.IApiFacadeListener() {
        @Override
        public void onSuccess(int statusCode, String res) {
            JSONObject jo;
            try {
                jo = new JSONObject(res);
                if (jo.getBoolean("error")) {
                    // error_msg must exist when error is true. Otherwise getString throws before
                    // any logout or dialog.
                    String errorMessage = jo.getString("error_msg");
                    // The SDK session is ended on every server error, whichever login path was
                    // used.
                    LoginManager.getInstance().logOut();

                    // A non-empty mFacebookJO marks a Facebook attempt, and the server's message
                    // is replaced by an account-not-found dialog. For a password login, error_msg
                    // is shown only when it is non-empty.
                    if (mFacebookJO != null && mFacebookJO.length() > 0) {
                        showFacebookMessageError();
                        LoginManager.getInstance().logOut();
                    } else if (!TextUtils.isEmpty(errorMessage)){
                        DialogUtils.showErrorServerDialog(LoginActivity.this, errorMessage);
                    }
                } else {
                    // An empty response object is ignored, with no dialog and no navigation.
                    JSONObject jsonUser = jo.getJSONObject("response");

                    if (jsonUser.length() > 0) {
                        whenUserLogged(jsonUser);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Yes finishes this activity, and No only dismisses the dialog.
        private void showFacebookMessageError() {
            String messagePositive = getResources().getString(R.string.unregister_user_error);
            String messageNegative = getResources().getString(R.string.text_yes);
            String messageNeutral = getResources().getString(R.string.text_no);

            DialogUtils.showDialog(LoginActivity.this, getString(R.string.cant_find_this_account),
                    messagePositive,
                    messageNegative, (dialog, which) -> finish(),
                    messageNeutral, (dialog, which) -> dialog.dismiss());
        }

        // The profile must be saved before goToNextScreen, because that method reads it back from
        // shared preferences.
        private void whenUserLogged(JSONObject jsonUser) {
            // AppsFlyer gets the profile id only when a profile object is present. A failure to
            // read the id is printed, and login continues.
            if (!jsonUser.isNull("profile")) {
                try {
                    AppsFlyerLib.getInstance().setCustomerIdAndLogSession(
                            jsonUser.getJSONObject("profile").get("id").toString(), LoginActivity.this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            SharedPreferencesUtils.setProfile(LoginActivity.this, jsonUser);

            IntercomService.INSTANCE.login(LoginActivity.this);

            goToNextScreen();
        }

        private void goToNextScreen() {
            Profile profile = SharedPreferencesUtils.getProfile(LoginActivity.this);

            // On a first login, the name and surname are copied into the auth user, the
            // first-login flag is saved and the username editor opens, with this activity left on
            // the back stack. Otherwise NavigationUtils opens the splash screen with false as its
            // argument.
            if (profile.isFirstLoginApp()) {
                AuthUserController.getInstance().getAuthUser().setName(profile.getName());
                AuthUserController.getInstance().getAuthUser().setSurname(profile.getSurname());

                SharedPreferencesUtils.saveIsFirstLogin(LoginActivity.this, true);
                Intent intent = new Intent(LoginActivity.this, EditUsernameActivity.class);
                LoginActivity.this.startActivity(intent);
            } else {
                NavigationUtils.goToSplashScreen(false, LoginActivity.this);
            }
        }

        @Override
        public void onFailure(int statusCode, String res, Throwable t) {
            // Every transport failure goes to the generic handler, with no check on res.
            ApiFacade.genericOnFailure(LoginActivity.this, res, t, true);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Login stays disabled until both fields have any text. validData checks them again on click.
     */
    private void checkLoginButtonState() {
        Boolean isEmailUserValid = !TextUtils.isEmpty(mBTFItEmailOrUser.getText().toString());
        Boolean isPasswordValid = !TextUtils.isEmpty(mBTFItPassword.getText().toString());
        mAcbLogin.setEnabled(isEmailUserValid && isPasswordValid);
    }

    private void goToResetPasswordScreen() {
        Intent intent = new Intent(this, ForgotPasswordActivity.class);
        startActivity(intent);
    }
}
