/*
 * Shows the user profile kept by SharedPreferencesUtils in editable fields and sends edits to the
 * server through ApiFacade. The two name fields are edited in place. Age, sex, username, weight
 * and height are changed on separate screens, whose results onActivityResult writes back. onCreate
 * calls displayDataProfile, which fills the fields and sets the baselines mFirstName, mLastName,
 * mUsername, mWeight, mHeight and mAge. Sub-screen results raise mInformationChanged when they
 * differ from those baselines. Save and back both call checkChanges, which combines that flag with
 * a check of the name fields. validDataEdit then clamps weight and height, validates username,
 * first name and email, and calls updateUserProfile; its success dialog is what closes the screen.
 */
package com.galralia.calories.ui.settings.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.galralia.calories.R;
import com.galralia.calories.common.view.BTFInputText;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.ui.betterme.activity.ChangeUsernameRegistrationActivity;
import com.galralia.calories.ui.betterme.activity.EditBornActivity;
import com.galralia.calories.ui.betterme.activity.EditGenderActivity;
import com.galralia.calories.ui.betterme.activity.EditHeightActivity;
import com.galralia.calories.ui.betterme.activity.EditWeightActivity;
import com.galralia.calories.utils.Constants;
import com.galralia.calories.utils.DialogUtils;
import com.galralia.calories.utils.FormatUtils;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;
import com.galralia.calories.utils.tracking.EventDispatcher;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class EditProfileActivity extends Hilt_EditProfileActivity {
    /**
     * Public Intent key, put as true on each Intent that instantiateViews starts for a sub-screen.
     */
    public static final String EXTRA_IS_EDITING = "extra_is_editing";
    /**
     * Put only on the weight Intent.
     */
    public static final String EXTRA_IS_NEW_ACTIVITY = "extra_is_new_activity";

    /**
     * Request codes sent to startActivityForResult. onActivityResult picks its branch by code plus
     * RESULT_OK alone, so each code must stay distinct.
     */
    private static final int CHANGE_SEX_REQUEST_CODE = 1;      //  Change sex request code
    private static final int CHANGE_USERNAME_REQUEST_CODE = 2;      //  Change username request code
    private static final int CHANGE_AGE_REQUEST_CODE = 4;      //  Change age request code
    private static final int CHANGE_WEIGHT_REQUEST_CODE = 5;    //  Change weight request code
    private static final int CHANGE_HEIGHT_REQUEST_CODE = 6;    //  Change height request code
    /**
     * Passed as a fixed argument to ApiFacade.updateProfile on every update; no field on this
     * screen sets it.
     */
    private static final int EMPTY_ID_NATIONALITY = 9999;       //  Empty id nationality

    /**
     * Written by EditProfileActivity_MembersInjector.injectEventDispatcher and used by the Save
     * click in configureToolbar.
     */
    @Inject
    EventDispatcher eventDispatcher;

    /**
     * Sent together with mIsGenderSet. mIsGenderSet becomes true only after the API gives a
     * non-empty gender or the sex screen returns RESULT_OK.
     */
    private boolean mIsSexMale = false;
    /**
     * Once true, this flag never goes back to false. checkChanges returns true whenever the flag
     * is set, and every assignment to it is either true or that result.
     */
    private boolean mInformationChanged;
    private boolean mIsGenderSet;
    /**
     * Set to false in onCreate and passed unchanged to updateProfile; validDataEdit also reads it
     * before touching the email field.
     */
    private boolean isRegisterFacebook;

    /**
     * mWeight and mHeight stay null until the JSON carries a usable "m" value. They hold the text
     * shown in the field and are sent to the sub-screens as "prov_weight" and "prov_height".
     */
    private String mWeight = null;
    private String mHeight = null;
    /**
     * Holds the date in dd/MM/yyyy form. It starts as "" so that the first date set from the API
     * differs, but setAgeText does not flag that load as a change.
     */
    private String mAge = "";
    /**
     * Null when the JSON lacks unit_system. Every imperial check compares R.string.imperial_param
     * against this field, so null falls through to the metric branch.
     */
    private String mUnitSystem;
    /**
     * Replaced in displayDataProfile by a resource unit that depends on mUnitSystem, then sent to
     * updateProfile.
     */
    private String mWeightUnit;
    private String mHeightUnit;
    private String mEmail;
    /**
     * Baselines that checkChanges compares against the name fields. The default "" compares
     * cleanly against an empty field.
     */
    private String mFirstName = "";
    private String mLastName = "";
    private String mUsername;
    /**
     * Trimmed first-name text, captured in validDataEdit and passed to updateProfile.
     */
    private String mNameCompleteBtf;

    private BTFInputText mBTFItFirstName;
    private BTFInputText mBTFItLastName;
    private BTFInputText mBTFItEmail;
    private BTFInputText mBTFItUsername;
    private BTFInputText mBTFItAge;
    private BTFInputText mBTFItWeight;
    private BTFInputText mBTFItHeight;
    private BTFInputText mBTFItSex;

    /*   INHERITANCE METHODS   */

    /**
     * Performed when launching the activity, configures the default values
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        // Pads the root by the system bars at top and bottom and keeps its own left and right
        // padding. Returning CONSUMED stops child views from receiving these insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), systemBars.top, v.getPaddingRight(), systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        isRegisterFacebook = false;

        configureToolbar();

        // Must run before displayDataProfile, which writes into the fields looked up here.
        instantiateViews();

        // The stored user is turned back into a JSONObject from its toString. A JSONException only
        // logs, which leaves every field empty.
        if (SharedPreferencesUtils.getUser(this) != null) {
            String timeLine = (Objects.requireNonNull(SharedPreferencesUtils.getUser(this))).toString();
            try {
                displayDataProfile(new JSONObject(timeLine));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /*   CONFIGURE ACTION BAR   */

    /**
     * <h>configureToolbar</h>
     * <p>
     * This method set the different items to the action bar.
     * </p>
     */
    private void configureToolbar() {
        // Hides the built-in title and uses the layout's tv_title instead. tv_option becomes the
        // Save button.
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.rb_ic_over_flat_default_back);

            TextView tv = findViewById(R.id.tv_title);
            tv.setText(getResources().getString(R.string.profile_edit_profile));

            TextView tvOption = findViewById(R.id.tv_option);
            tvOption.setVisibility(View.VISIBLE);
            tvOption.setText(getString(R.string.save));
            tvOption.setOnClickListener(
                    view -> {
                        validDataEdit();
                        // The tracking call runs on every tap, whether validDataEdit finished
                        // early, found invalid input or started a request.
                        eventDispatcher.updateProfile();
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // The result is stored back into mInformationChanged, so a name edit detected here stays
        // flagged afterwards.
        mInformationChanged = checkChanges();
        if (!mInformationChanged) {
            super.onBackPressed();
        } else {
            // Save runs validDataEdit; the screen stays open until its success dialog is
            // dismissed. No leaves without sending anything.
            DialogUtils.showDialog(
                    this,
                    getString(R.string.text_save_change_question),
                    getString(R.string.you_didnt_save_the_changes),
                    getString(R.string.save),
                    (dialog, which) -> validDataEdit(),
                    getString(R.string.no),
                    (dialog, which) -> {
                        // The qualified super call skips this override, so leaving does not open
                        // the dialog again.
                        EditProfileActivity.super.onBackPressed();
                    });
        }
    }

    /**
     * <h>checkChanges</h>
     *
     * <p>
     *     Checks if the user has changed any of the fields of his profile
     * </p>
     * @return true if it has changed any field
     */
    private boolean checkChanges() {
        // The flag short-circuits the check. Otherwise each baseline goes through the same
        // getTextWithoutEmoji call used when the field was filled, so an untouched field compares
        // equal. Field text is compared untrimmed, so an added trailing space counts as a change.
        // Only the names are compared here; the other fields count as changed through the flag.
        if (!mInformationChanged) {
            if (!FormatUtils.Companion.getTextWithoutEmoji(mFirstName).equals(mBTFItFirstName.getText().toString())) {
                return true;
            }
            if (!FormatUtils.Companion.getTextWithoutEmoji(mLastName).equals(mBTFItLastName.getText().toString())) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * <h>instantiateViews</h>
     * <p>
     * In this method we instantiate the elements of the layout.
     * </p>
     */
    private void instantiateViews() {
        mBTFItFirstName = findViewById(R.id.b2g_it_name_user);
        mBTFItFirstName.setContentDescription("b2g_it_name_user");
        // Both name fields get the text-only input filter; the email field does not.
        mBTFItFirstName.setInputFilterOnlyText();
        mBTFItLastName = findViewById(R.id.b2g_it_last_name_user);
        mBTFItLastName.setContentDescription("b2g_it_last_name_user");
        mBTFItLastName.setInputFilterOnlyText();
        mBTFItEmail = findViewById(R.id.b2g_it_email_user);
        mBTFItEmail.setContentDescription("b2g_it_email_user");

        mBTFItAge = findViewById(R.id.b2g_it_age_user);
        mBTFItAge.setContentDescription("b2g_it_age_user");
        mBTFItAge.setExtraText(getString(R.string.change));
        mBTFItAge.setContentDescriptionButton("change_age");
        // The field's dd/MM/yyyy text goes out as "prov_date". The returned "result" is parsed by
        // setAgeText as yyyy-MM-dd, so the date screen must answer in that form.
        mBTFItAge.setOnExtraClickListener(view -> {
            Intent intent = new Intent(EditProfileActivity.this, EditBornActivity.class);
            intent.putExtra(EXTRA_IS_EDITING, true);
            intent.putExtra("prov_date", mBTFItAge.getText().toString());
            startActivityForResult(intent, CHANGE_AGE_REQUEST_CODE);
        });

        mBTFItSex = findViewById(R.id.b2g_it_sex);
        mBTFItSex.setContentDescription("b2g_it_sex");
        mBTFItSex.setExtraText(getString(R.string.change));
        mBTFItSex.setContentDescriptionButton("change_sex");
        mBTFItSex.setOnExtraClickListener(view -> {
            Intent intent = new Intent(EditProfileActivity.this, EditGenderActivity.class);
            intent.putExtra(EXTRA_IS_EDITING, true);
            startActivityForResult(intent, CHANGE_SEX_REQUEST_CODE);
        });

        mBTFItUsername = findViewById(R.id.b2g_it_username);
        mBTFItUsername.setContentDescription("b2g_it_username");
        mBTFItUsername.setExtraText(getString(R.string.change));
        mBTFItUsername.setContentDescriptionButton("change_username");
        mBTFItUsername.setOnExtraClickListener(view -> {
            Intent intent = new Intent(EditProfileActivity.this, ChangeUsernameRegistrationActivity.class);
            intent.putExtra(EXTRA_IS_EDITING, true);
            // Sends mUsername rather than the field text. Both match after load and after a
            // username result.
            intent.putExtra("prov_name", mUsername);
            startActivityForResult(intent, CHANGE_USERNAME_REQUEST_CODE);
        });


        mBTFItWeight = findViewById(R.id.b2g_it_weight_user);
        mBTFItWeight.setContentDescription("b2g_it_weight_user");
        mBTFItWeight.setExtraText(getString(R.string.change));
        mBTFItWeight.setContentDescriptionButton("change_weight");
        mBTFItWeight.setOnExtraClickListener(view -> {
            Intent intent = new Intent(EditProfileActivity.this, EditWeightActivity.class);
            intent.putExtra(EXTRA_IS_EDITING, true);
            // Passes the current value and unit system so the weight screen can start from them.
            // EXTRA_IS_NEW_ACTIVITY is added only here.
            intent.putExtra("prov_weight", mWeight);
            intent.putExtra("prov_unit_system", mUnitSystem);
            intent.putExtra(EXTRA_IS_NEW_ACTIVITY, true);
            startActivityForResult(intent, CHANGE_WEIGHT_REQUEST_CODE);
        });

        mBTFItHeight = findViewById(R.id.b2g_it_height_user);
        mBTFItHeight.setContentDescription("b2g_it_height_user");
        mBTFItHeight.setExtraText(getString(R.string.change));
        mBTFItHeight.setContentDescriptionButton("change_height");
        mBTFItHeight.setOnExtraClickListener(view -> {
            Intent intent = new Intent(EditProfileActivity.this, EditHeightActivity.class);
            intent.putExtra(EXTRA_IS_EDITING, true);
            intent.putExtra("prov_height", mHeight);
            intent.putExtra("prov_unit_system", mUnitSystem);
            startActivityForResult(intent, CHANGE_HEIGHT_REQUEST_CODE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch needs RESULT_OK; a cancelled result or an unknown code goes to super. The
        // extras are read from data without a null check. Picking a sex always flags a change,
        // even when it is the same as before.
        if (requestCode == CHANGE_SEX_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mIsSexMale = data.getBooleanExtra("isSexMale", false);
            if (mIsSexMale) {
                mBTFItSex.setText(getString(R.string.male));
            } else {
                mBTFItSex.setText(getString(R.string.female));
            }

            mIsGenderSet = true;
            this.mInformationChanged = true;
        } else if (requestCode == CHANGE_USERNAME_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                String oldUserName = mUsername;
                // The field shows the returned value even when it is null. The flag rises only for
                // a non-null value that differs from the old one.
                this.mUsername = data.getStringExtra("result");
                mBTFItUsername.setText(this.mUsername);
                if(this.mUsername != null && !this.mUsername.equals(oldUserName)){
                    this.mInformationChanged = true;
                }
        }else if (requestCode == CHANGE_WEIGHT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String oldWeight = mWeight;
                // Same rule as username: for example, "70" returned over "70" leaves the flag
                // unchanged, while "72" sets it.
                this.mWeight = data.getStringExtra("result");
                mBTFItWeight.setText(this.mWeight);
                if(this.mWeight != null && !this.mWeight.equals(oldWeight))
                {
                    this.mInformationChanged = true;
                }
        }else if (requestCode == CHANGE_HEIGHT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String oldHeight = mHeight;
            this.mHeight = data.getStringExtra("result");
            mBTFItHeight.setText(this.mHeight);
            if(this.mHeight != null && !this.mHeight.equals(oldHeight))
            {
                this.mInformationChanged = true;
            }
        }else if (requestCode == CHANGE_AGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // comesFromApi=false makes a new date count as a change.
            this.setAgeText(data.getStringExtra("result"),false);
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /*   BTF   */

    /**
     * <h>displayDataProfile</h>
     *
     * <p>
     *     Configure the Views to establish the data of the user
     * </p>
     * @param jsonObjectAthlete is the data of the user
     */
    public void displayDataProfile(JSONObject jsonObjectAthlete) {

        // A null object leaves the screen untouched.
        if (jsonObjectAthlete != null) {

            /*
             *   SHOW CURRENT DATA OF THE KIND OF SYSTEM OF MEASURE.
             */

            String age = "";
            String genre = "";
            String email = "";

            try {

                /*
                 *   UNIT SYSTEM
                 */

                if (!jsonObjectAthlete.isNull("unit_system")) {
                    mUnitSystem = jsonObjectAthlete.getString("unit_system");
                }


                /*
                 *   WEIGHT
                 */

                if (!jsonObjectAthlete.isNull("weight_qty")) {

                    // weight_qty is read as an object with "m" and "u". A missing or empty "m", or
                    // the literal text "null", leaves mWeight null.
                    String weight = jsonObjectAthlete.getJSONObject("weight_qty").getString("m");

                    if (!TextUtils.isEmpty(weight) && !weight.equals("null")) {
                        mWeight = jsonObjectAthlete.getJSONObject("weight_qty").getString("m");
                        mWeightUnit = jsonObjectAthlete.getJSONObject("weight_qty").getString("u");
                    }

                    // The unit used for the title and the request comes from unit_system and
                    // replaces the "u" value read above. Any value other than imperial_param
                    // selects the metric unit and hint.
                    if (!jsonObjectAthlete.isNull("unit_system") && jsonObjectAthlete.getString("unit_system").equals(getString(R.string.imperial_param))){
                        mWeightUnit = getString(R.string.imperial_weight_unit_param);
                        mBTFItWeight.setHint(getString(R.string.text_example_weight_imperial));
                    }
                    else{
                        mWeightUnit = getString(R.string.kg);
                        mBTFItWeight.setHint(getString(R.string.text_example_weight_mks));
                    }

                    // Formats the field title with the chosen unit.
                    mBTFItWeight.setTitle(String.format(getString(R.string.field_weight), mWeightUnit));

                }


                /*
                 *   HEIGHT
                 */


                if (!jsonObjectAthlete.isNull("height_qty")) {

                    // Same handling as weight, but with feet for imperial and metres otherwise.
                    String height = jsonObjectAthlete.getJSONObject("height_qty").getString("m");

                    if (!TextUtils.isEmpty(height) && !height.equals("null")) {
                        mHeight = jsonObjectAthlete.getJSONObject("height_qty").getString("m");
                        mHeightUnit = jsonObjectAthlete.getJSONObject("height_qty").getString("u");
                    }

                    if (!jsonObjectAthlete.isNull("unit_system") && jsonObjectAthlete.getString("unit_system").equals(getString(R.string.imperial_param))){
                        mHeightUnit = getString(R.string.ft);
                        mBTFItHeight.setHint(getString(R.string.text_example_height_imperial));
                    }
                    else{
                        mHeightUnit = getString(R.string.mts);
                        mBTFItHeight.setHint(getString(R.string.text_example_height_mks));
                    }

                    mBTFItHeight.setTitle(String.format(getString(R.string.field_height), mHeightUnit));
                }


                //  AGE OR BIRTHDATE
                age = jsonObjectAthlete.getString("birthdate");

                //  EMAIL
                email = jsonObjectAthlete.getString("user_email");

                //  Get user's username
                mUsername = jsonObjectAthlete.getString("user_username");

                //  Get user's first name
                mFirstName = jsonObjectAthlete.getString("user_first_name");

                //  Get user's last name
                mLastName = jsonObjectAthlete.getString("user_last_name");

                //  GENDER
                genre = jsonObjectAthlete.getString("gender");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Writes the value into the field and reads it back, so mWeight matches whatever text
            // the field kept.
            if (mWeight != null) {
                mBTFItWeight.setText(mWeight);
                if (mBTFItWeight.getText() != null && !TextUtils.isEmpty(mBTFItWeight.getText().toString()))
                    mWeight = mBTFItWeight.getText().toString();
            }
            if (mHeight != null) {
                mBTFItHeight.setText(mHeight);
                if (mBTFItHeight.getText() != null && !TextUtils.isEmpty(mBTFItHeight.getText().toString()))
                    mHeight = mBTFItHeight.getText().toString();
            }
            // Only "F" and "M" set the text. Any other non-empty value, such as "X", marks the
            // gender as set while leaving mIsSexMale at its previous value.
            if (!genre.equals("null") && genre.length() > 0) {
                mIsGenderSet = true;
                if (genre.equals("F")) {
                    mIsSexMale = false;
                    mBTFItSex.setText(getString(R.string.female));
                } else if (genre.equals("M")) {
                    mIsSexMale = true;
                    mBTFItSex.setText(getString(R.string.male));
                }
            }
            if (age.length() > 0 && !age.equals("null")) {
                // comesFromApi=true so that loading the stored date does not count as an edit.
                setAgeText(age, true);
            }
            if (email.length() > 0) {
                mBTFItEmail.setText(email);
                // A loaded email is shown disabled, so the user cannot edit it here.
                mBTFItEmail.setEnabled(false);
            }
            if (mUsername != null && mUsername.length() > 0) {
                mBTFItUsername.setText(mUsername);
            }
            if (mFirstName.length() > 0) {
                // Uses the same getTextWithoutEmoji call that checkChanges applies to the
                // baselines.
                mBTFItFirstName.setText(FormatUtils.Companion.getTextWithoutEmoji(mFirstName));
            }
            if (mLastName.length() > 0) {
                mBTFItLastName.setText(FormatUtils.Companion.getTextWithoutEmoji(mLastName));
            }

        }
    }

    /**
     * Converts an API-style date to the display form; for example, "1990-04-07" becomes
     * "07/04/1990". The parser is lenient by default, so "1990-13-01" rolls over to "01/01/1991".
     * On ParseException the field, mAge and the flag all stay as they were.
     */
    private void setAgeText(String age, boolean comesFromApi){
        SimpleDateFormat simpleDateFormatApi = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        try {
            Date date = simpleDateFormatApi.parse(age);
            if(date!= null){
                String ageString = simpleDateFormat.format(date);
                mBTFItAge.setText(ageString);
                String oldAge = mAge;
                mAge = ageString;
                // Changes flag only for user-chosen dates that differ from the current mAge.
                if(!comesFromApi && !mAge.equals(oldAge)){
                    this.mInformationChanged = true;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /*   VALIDATIONS   */

    /**
     * <h>getWeight</h>
     *
     * @return the weight of the user
     */
    private double getWeight() {
        // Returns 0 for an empty field, which makes validDataEdit skip clamping. The field is
        // expected to hold a number, since the text goes straight to Double.parseDouble.
        if (mBTFItWeight != null && !TextUtils.isEmpty(mBTFItWeight.getText().toString())) {
            return Double.parseDouble(mBTFItWeight.getText().toString().trim());
        }
        return 0;
    }

    /**
     * <h>getHeight</h>
     *
     * @return the height of the user
     */
    private double getHeight() {
        // Same contract as getWeight, applied to the height field.
        if (mBTFItHeight != null && !TextUtils.isEmpty(mBTFItHeight.getText().toString())) {
            return Double.parseDouble(mBTFItHeight.getText().toString().trim());
        }
        return 0;
    }

    /**
     * <h>validDataEdit</h>
     *
     * <p>
     *     Check the validity of the data
     * </p>
     */
    private void validDataEdit() {
        // With nothing changed, the screen closes and no request is sent.
        mInformationChanged = checkChanges();
        if (!mInformationChanged) {
            this.finish();
        } else {
            boolean valid = true;

            String error_f = getResources().getString(R.string.error_required_field);
            String error_email = getResources().getString(R.string.error_invalid_field_mail);

            //  Doesn't make the validation for the weight, clamps it instead
           /*  Rule: The weight must be between 30 and 200 kilograms or 66 and 440 pounds.  */
            double weight = getWeight();
            // Clamping writes the bound into the field, not into a local variable.
            // updateUserProfile reads the field, so the clamped value is what gets sent. For
            // example, with metric units, 25 below METRIC_WEIGHT_MIN_KG is rewritten to that
            // constant. This happens before validation, so the adjusted value stays visible even
            // when a later check fails.
            if (weight != 0) {
                if (!getString(R.string.imperial_param).equals(mUnitSystem)) {
                    if (weight < Constants.METRIC_WEIGHT_MIN_KG) {
                        mBTFItWeight.setText(String.valueOf(Constants.METRIC_WEIGHT_MIN_KG));
                    } else if (weight > Constants.METRIC_WEIGHT_MAX_KG) {
                        mBTFItWeight.setText(String.valueOf(Constants.METRIC_WEIGHT_MAX_KG));
                    }
                } else {
                    if (weight < Constants.IMPERIAL_WEIGHT_MIN_LB) {
                        mBTFItWeight.setText(String.valueOf(Constants.IMPERIAL_WEIGHT_MIN_LB));
                    } else if (weight > Constants.IMPERIAL_WEIGHT_MAX_LB) {
                        mBTFItWeight.setText(String.valueOf(Constants.IMPERIAL_WEIGHT_MAX_LB));
                    }
                }
            }

            //  Doesn't make the validation for the height, clamps it instead
           /*  Rule: The height must be between 100 and 250 centimeters or 40 and 100 inches. */
            double height = getHeight();
            // The height field holds metres or feet. It is converted to centimetres or inches for
            // the bounds check, and the bound is converted back before it is written into the
            // field.
            if (height != 0) {
                if (!getString(R.string.imperial_param).equals(mUnitSystem)) {
                    double heightCM = FormatUtils.Companion.mToCm(height);
                    if (heightCM < Constants.METRIC_HEIGHT_MIN_CM) {
                        mBTFItHeight.setText(String.valueOf(FormatUtils.Companion.cmToM(Constants.METRIC_HEIGHT_MIN_CM)));
                    } else if (heightCM > Constants.METRIC_HEIGHT_MAX_CM) {
                        mBTFItHeight.setText(String.valueOf(FormatUtils.Companion.cmToM(Constants.METRIC_HEIGHT_MAX_CM)));
                    }
                } else {
                    double heightIn = FormatUtils.Companion.ftToInches(height);
                    if (heightIn < Constants.IMPERIAL_HEIGHT_MIN_INCHES) {
                        mBTFItHeight.setText(String.valueOf(FormatUtils.Companion.inchesToFt(Constants.IMPERIAL_HEIGHT_MIN_INCHES)));
                    } else if (heightIn > Constants.IMPERIAL_HEIGHT_MAX_INCHES) {
                        mBTFItHeight.setText(String.valueOf(FormatUtils.Companion.inchesToFt(Constants.IMPERIAL_HEIGHT_MAX_INCHES)));
                    }
                }

            }

            // Every check runs, so all failing fields show their error in one pass. The last name
            // is not required.
            if (TextUtils.isEmpty(mBTFItUsername.getText().toString().trim())) {
                mBTFItUsername.setError(error_f);
                valid = false;
            }

            mNameCompleteBtf = mBTFItFirstName.getText().toString().trim();
            if (TextUtils.isEmpty(mNameCompleteBtf)) {
                mBTFItFirstName.setError(error_f);
                valid = false;
            }

            // The email must be non-empty and match Patterns.EMAIL_ADDRESS, even when the field
            // was disabled on load.
            String email = mBTFItEmail.getText().toString().trim();
            if (email.length() == 0) {
                mBTFItEmail.setError(error_f);
                valid = false;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                mBTFItEmail.setError(error_email);
                valid = false;
            }

            //  Doesn't edit email for a facebook user
            if (isRegisterFacebook && (email.length() != 0)) {
                mBTFItEmail.setEnabled(false);
            }

            // Stored before the validity result, then read by updateUserProfile.
            mEmail = email;

            //  UPDATES THE PROFILE
            if (valid) {
                // When invalid, the screen stays open with the errors shown.
                updateUserProfile();
            }

        }
    }

    /*   WEB SERVICE   */

    /**
     * <h>updateUserProfile</h>
     *
     * <p>
     *     Request the web service to update the profile.
     * </p>
     */
    public void updateUserProfile() {
        // Without a stored user, nothing is sent.
        if(SharedPreferencesUtils.getUser(this) == null) return;
        try {
            String weight = mBTFItWeight.getText().toString().trim();
            String height = mBTFItHeight.getText().toString().trim();
            // The age is sent as the displayed dd/MM/yyyy text.
            String age = mBTFItAge.getText().toString().trim();
            String name = mBTFItFirstName.getText().toString().trim();
            String last_name = mBTFItLastName.getText().toString().trim();
            String user_username = mBTFItUsername.getText().toString().trim();
            String unitSystem = mUnitSystem;
            ApiFacade.updateProfile(this, weight, height, unitSystem, age, name, last_name, user_username, isRegisterFacebook, mEmail, EMPTY_ID_NATIONALITY, mIsSexMale, mIsGenderSet, mNameCompleteBtf, mWeightUnit, mHeightUnit,
                    new IApiFacadeListener() {

                        @Override
                        public void onSuccess(int statusCode, String res) {
                            try {
                                // Only a body that ApiFacade.wasSuccess accepts is stored. Its
                                // "response" object replaces the saved profile before the success
                                // dialog opens.
                                if(ApiFacade.wasSuccess(EditProfileActivity.this, res)) {

                                    JSONObject js = new JSONObject(res);
                                    SharedPreferencesUtils.setProfile(EditProfileActivity.this, js.getJSONObject("response"));

                                    showMessageSuccessful();

                                }
                            } catch (JSONException e){
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(int statusCode, String res, Throwable t) {
                            // Failure handling is left wholly to ApiFacade.genericOnFailure.
                            ApiFacade.genericOnFailure(EditProfileActivity.this, res, t, true);
                        }
                    });
        } catch (Exception e) {
            // Any exception raised while building or starting the request is only logged, and the
            // screen stays open.
            e.printStackTrace();
        }
    }

    /*   MESSAGES   */

    /**
     * <h>showMessageSuccessful</h>
     *
     * <p>
     *     Displays a success message, when the request has been completed
     * </p>
     */
    private void showMessageSuccessful()
    {
        // Dismissing this dialog is the only path that closes the screen after a save.
        DialogUtils.showDialog(
                this,
                getResources().getString(R.string.alert_success_update_profile),
                getResources().getString(R.string.alert_success_update_profile_description),
                (dialog, which) -> {
                    EditProfileActivity.this.finish();
                });
    }
}
