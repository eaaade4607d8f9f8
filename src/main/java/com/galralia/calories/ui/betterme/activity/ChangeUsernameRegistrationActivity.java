/*
 * Screen for choosing a username. It prefills the field from an intent extra, or else from the
 * signed-in user's name and surname with spaces removed and emoji stripped. A text watcher keeps
 * spaces out of the field and enables the save button, while the suggestion fragment can put a
 * picked item into the field. Saving checks the name is not blank, then asks ApiFacade whether it
 * is free. When it is, the screen shows "available", sends a tracking event and finishes with the
 * trimmed name as the "result" extra. In editing mode the button starts disabled and stays
 * disabled while the text equals the starting name.
 */
package com.galralia.calories.ui.betterme.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.galralia.calories.R;
import com.galralia.calories.common.controller.AuthUserController;
import com.galralia.calories.common.fragment.SuggestedItemsFragment;
import com.galralia.calories.common.view.BTFInputText;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding;
import com.galralia.calories.utils.DialogUtils;
import com.galralia.calories.utils.FormatUtils;

import javax.inject.Inject;

import org.json.JSONException;

public class ChangeUsernameRegistrationActivity extends Hilt_ChangeUsernameRegistrationActivity implements SuggestedItemsFragment.OnListFragmentInteractionListener {

    /**
     * Intent extra key whose value, when present, is used as the starting username instead of the
     * one built from the user's name.
     */
    public static final String PROVISIONAL_USERNAME = "prov_name";

    /**
     * mUsername is the starting name, also handed to the suggestion fragment through getUsername.
     * mModifyUsername is the trimmed text last sent for checking and returned as the result.
     */
    private String mUsername, mModifyUsername;
    private BTFInputText mItUsername;

    @Inject
    EventDispatcherOnboarding eventDispatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_change_username_registration);

        ImageButton bBack = (ImageButton) findViewById(R.id.iv_back);
        bBack.setOnClickListener(view -> {
            onBackPressed();
            eventDispatcher.onReturn("change username");
        });

        if(getIntent() != null && getIntent().hasExtra(PROVISIONAL_USERNAME)){
            mUsername = getIntent().getStringExtra(PROVISIONAL_USERNAME);
        }else {
            // Example: name "Ana Maria" and surname "Lopez" give "AnaMariaLopez".
            mUsername = (AuthUserController.getInstance().getAuthUser().getName() + AuthUserController.getInstance().getAuthUser().getSurname()).replace(" ", "");
        }

        mItUsername = (BTFInputText) findViewById(R.id.it_username);
        mItUsername.setInputFilterOnlyText();
        mItUsername.setText(FormatUtils.Companion.getTextWithoutEmoji(mUsername));
        mItUsername.setExtraTextColor(getResources().getColor(R.color.text_body));

        // The fragment lookup can return null, which is why the watcher checks it before use.
        final SuggestedItemsFragment suggestedItemsFragment = (SuggestedItemsFragment) getSupportFragmentManager().findFragmentById(R.id.f_suggested);
        final AppCompatButton acbSave = (AppCompatButton) findViewById(R.id.acb_save);
        TextView tvHeaderTitle = (TextView) findViewById(R.id.tv_head_title);
        // In editing mode the unchanged prefilled name must not be savable, so the button starts
        // disabled.
        if(getIntent() != null && getIntent().getBooleanExtra("extra_is_editing", false)) {
            acbSave.setEnabled(false);
            tvHeaderTitle.setText(R.string.choose_your_new_username);
        }else{
            tvHeaderTitle.setText(R.string.sure_lets_change_your_username);
        }
        mItUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                if (suggestedItemsFragment != null)
                    suggestedItemsFragment.clearSelectionIfNeeded(editable.toString());
                // Any edit drops the label from an earlier check, so a stale "available" never
                // sits next to new text.
                mItUsername.setExtraText("");

                // Only inner spaces trigger the rewrite: "ana lopez" becomes "analopez". Calling
                // setText re-enters this watcher, which finds no spaces and moves on. Leading or
                // trailing spaces alone stay in the field, but every check uses the trimmed text.
                String trim = mItUsername.getText().toString().trim();
                if(trim.length() > 0 && trim.contains(" ")){
                    trim = mItUsername.getText().toString().replaceAll(" ","");
                    mItUsername.setText(trim);
                    mItUsername.setSelection(mItUsername.getText().length());
                }

               // In editing mode the button stays disabled while the trimmed text equals the
               // starting name. Otherwise any non-blank text enables it.
               if(getIntent() != null && getIntent().getBooleanExtra("extra_is_editing", false)){
                   if(mUsername.equals(trim)){
                       acbSave.setEnabled(false);
                   }else{
                       acbSave.setEnabled(!TextUtils.isEmpty(trim));
                   }
                }else{
                   acbSave.setEnabled(!TextUtils.isEmpty(trim));
               }
            }
        });
        acbSave.setOnClickListener(view -> {
            if(validateData()){

                mItUsername.setExtraText(R.string.checking);
                // The trimmed text is both what the server checks and what is returned, so both
                // always match.
                mModifyUsername = mItUsername.getText().toString().trim();
                ApiFacade.isUsernameValid(mModifyUsername, this, new IApiFacadeListener() {
                    @Override
                    public void onSuccess(int statusCode, String res) {
                        try {
                            // If wasSuccess throws JSONException, the server error dialog is shown
                            // and the "checking" label is cleared.
                            if(ApiFacade.wasSuccess(ChangeUsernameRegistrationActivity.this, res, false)){
                                // The 750 ms delay keeps the "available" label on screen before
                                // the activity finishes with RESULT_OK.
                                mItUsername.setExtraText(R.string.available);
                                eventDispatcher.onBoardingChangeUsername();
                                new Handler().postDelayed(() -> {
                                    Intent intent = new Intent();
                                    intent.putExtra("result", mModifyUsername);
                                    setResult(Activity.RESULT_OK, intent);
                                    ChangeUsernameRegistrationActivity.this.finish();
                                },750);
                            } else {
                                mItUsername.setExtraText(R.string.not_available);
                            }
                        } catch (JSONException e) {
                            DialogUtils.showErrorServerDialog(ChangeUsernameRegistrationActivity.this);
                            mItUsername.setExtraText("");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String res, Throwable t) {
                        try {
                            if(!ApiFacade.wasSuccess(ChangeUsernameRegistrationActivity.this, res, false)){
                                mItUsername.setExtraText(R.string.not_available);
                            }
                        } catch (JSONException e) {
                            DialogUtils.showErrorServerDialog(ChangeUsernameRegistrationActivity.this);
                            mItUsername.setExtraText("");
                            e.printStackTrace();
                        }
                    }
                });
            }else{
                // validateData has already put the error on the field, so only the label is
                // cleared here.
                mItUsername.setExtraText("");
            }
       });

        // Sends the screen-view event once per onCreate, after all listeners are attached.
        eventDispatcher.onBoardingScreenViewChangeUserName();
    }

    /**
     * Validate data
     * @return true if the username is not empty
     */
    private boolean validateData(){
        boolean isValid = true;

        // Text made only of whitespace counts as empty.
        if (mItUsername.getText().toString().trim().isEmpty()) {
            mItUsername.setError(getString(R.string.error_required_field));
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void onSuggestedItemSelected(String item) {
        // Calling setText runs the watcher, so the button state and label update just as they do
        // for typed input.
        mItUsername.setText(item);
    }

    @Override
    public String getUsername() {
        // Returns the starting name, not the current field text.
        return mUsername;
    }

}
