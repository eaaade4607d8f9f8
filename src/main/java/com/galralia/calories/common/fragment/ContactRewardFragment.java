/*
 * Form screen that collects email, name and company and posts them to the server. onCreateView
 * inflates the layout, wires the back icon and send button to onClick, pre-fills email and name
 * from the stored user JSON, and hides the soft keyboard. A send click runs validData, which
 * copies valid field values into the string fields. sendForm then builds the JSON body from those
 * strings and hands it to ApiFacade with this fragment as listener. onSuccess and onFailure clear
 * the in-flight flag, then show the outcome.
 */
package com.galralia.calories.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galralia.calories.R;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.common.view.BTFInputText;
import com.galralia.calories.utils.DialogUtils;
import com.galralia.calories.utils.FormatUtils;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
@Deprecated
public class ContactRewardFragment extends Fragment implements View.OnClickListener, IApiFacadeListener {

    private BTFInputText mEtMail;
    private BTFInputText mEtName;
    private BTFInputText mEtCompany;
    /**
     * These three strings are written only by validData when the matching field is valid, and read
     * by createJsonObject to build the request body.
     */
    private String mStringEmail;
    private String mStringName;
    private String mStringCompanyName;

    private ProgressBar mProgress;
    /**
     * Set just before a request is sent and cleared in both onSuccess and onFailure; while it is
     * true, further send clicks start no request.
     */
    private boolean isSendingData;
    private AppCompatButton mAcbSendForm;
    private ImageView mImageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.fragment_contact_reward, container, false);

        initViews(rootView);

        // Pre-filling happens only when a stored user exists; otherwise the fields stay empty.
        JSONObject jsonObject = SharedPreferencesUtils.getUser(getActivity());
        if (jsonObject != null) {
            showDataUser(jsonObject);
        }

        // The keyboard is hidden using the activity window's decor view token, and only when the
        // activity and the input service are both available.
        View view = getActivity() != null ? getActivity().getWindow().getDecorView() : null;
        if (view != null && getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        return rootView;
    }

    private void initViews(View rootView) {

        mEtMail = (BTFInputText) rootView.findViewById(R.id.et_mail);
        mEtName = (BTFInputText) rootView.findViewById(R.id.et_name);
        mEtCompany = (BTFInputText) rootView.findViewById(R.id.et_company);
        mProgress = (ProgressBar) rootView.findViewById(R.id.progress_bar_send_data);

        mImageView = rootView.findViewById(R.id.iv_back);
        mImageView.setVisibility(View.VISIBLE);
        mImageView.setOnClickListener(this);

        TextView mTvTitle = rootView.findViewById(R.id.tv_title);
        if (getActivity() != null) {
            mTvTitle.setText(getActivity().getString(R.string.text_title_contact_reward));
        }

        mAcbSendForm = rootView.findViewById(R.id.acb_send_form);
        mAcbSendForm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        if (view == mImageView && getActivity() != null) {
            getActivity().onBackPressed();
        } else if (view == mAcbSendForm) {
            // validData is evaluated before the flag, so field errors are still shown on a click
            // made while a request is in flight.
            if (validData() && !isSendingData) {
                isSendingData = true;
                sendForm();
            }
        }
    }

    /**
     * A key that is missing, null or empty contributes nothing, and a field is only set when its
     * value is non-empty. For example, first "A" with last "B" gives the name "A B", and only
     * first "A" gives "A". A JSONException aborts the remaining pre-fill.
     */
    private void showDataUser(JSONObject jsonObject) {

        try {
            String email = "";
            if (!jsonObject.isNull("user_email") &&
                    jsonObject.getString("user_email").length() > 0) {
                email = jsonObject.getString("user_email");
            }

            String firstName = "";
            if (!jsonObject.isNull("user_first_name") &&
                    (jsonObject.getString("user_first_name").length() > 0)) {
                firstName = jsonObject.getString("user_first_name");
            }

            String lastName = "";
            if (!jsonObject.isNull("user_last_name") &&
                    (jsonObject.getString("user_last_name").length() > 0)) {
                lastName = jsonObject.getString("user_last_name");
            }

            String name = "";
            if (firstName.length() > 0 && lastName.length() > 0) {
                name = firstName + " " + lastName;
            } else if (firstName.length() > 0) {
                name = firstName;
            } else if (lastName.length() > 0) {
                name = lastName;
            }

            if (email.length() > 0) {
                mEtMail.setText(email);
            }

            if (name.length() > 0) {
                mEtName.setText(name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Checks every field so that all invalid ones show an error
    private boolean validData() {

        // Every check runs even after one fails, and valid only stays true if all three pass; the
        // email must also pass isValidEmail, not just be non-empty.
        boolean valid = true;

        if (mEtMail.getText() != null && FormatUtils.Companion.isValidEmail(mEtMail.getText())) {
            mStringEmail = mEtMail.getText().toString();
        } else {
            mEtMail.setError(getString(R.string.error_required_field));
            valid = false;
        }

        if (mEtName.getText() != null && mEtName.getText().length() > 0) {
            mStringName = mEtName.getText().toString();
        } else {
            mEtName.setError(getString(R.string.error_required_field));
            valid = false;
        }

        if (mEtCompany.getText() != null && mEtCompany.getText().length() > 0) {
            mStringCompanyName = mEtCompany.getText().toString();
        } else {
            mEtCompany.setError(getString(R.string.error_required_field));
            valid = false;
        }

        return valid;
    }

    /**
     * The request goes out only when a body was built, and its result arrives in this fragment's
     * onSuccess or onFailure.
     */
    private void sendForm() {
        JSONObject jsonObject = createJsonObject();
        if (jsonObject != null) {
            ApiFacade.sendForm(getContext(), this, jsonObject);
        }
    }

    private JSONObject createJsonObject() {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("name", mStringName);
            jsonObject.put("email", mStringEmail);
            jsonObject.put("company_name", mStringCompanyName);
            // The company detail is always sent as an empty string, since the form has no field
            // for it.
            jsonObject.put("company_detail", "");

            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    //<editor-fold desc="ON Response for Send Object"  defaultstate="collapsed">
    @Override
    public void onSuccess(int responseCode, String response) {

        // The flag is cleared first, so a new submission is allowed whatever the response holds,
        // even if parsing below fails.
        isSendingData = false;
        try {
            JSONObject jsonObject = new JSONObject(response);

            // When "error" is true, the progress bar is hidden and the button label restored. A
            // body containing "User has no" leads to the login-again dialog, and any other error
            // shows the server's error_msg.
            if (jsonObject.getBoolean("error")) {
                mProgress.setVisibility(View.GONE);
                mAcbSendForm.setText(getString(R.string.text_send_contact));
                if (response.contains("User has no")) {
                    DialogUtils.showMessageLoginAgainDialog(getActivity());
                } else {
                    String msg = jsonObject.getString("error_msg");
                    if (getActivity() != null) {
                        DialogUtils.showErrorServerDialog(getActivity(), msg);
                    }
                }
            } else {
                // The "response" boolean chooses between the success text and the literal "Error",
                // and either one is shown in the thanks dialog.
                boolean s = jsonObject.getBoolean("response");

                String msg = (s) ? getString(R.string.text_success_contact_reward) : "Error";
                showMessage(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int responseCode, String errorResponse, Throwable throwable) {
        isSendingData = false;
        ApiFacade.genericOnFailure(getActivity(), errorResponse, throwable, true);
    }
    //</editor-fold>

    private void showMessage(String message) {
        // The dialog cannot be cancelled, so only the OK button closes it, and that also navigates
        // back from this screen.
        if (getActivity() != null) {
            new MaterialDialog.Builder(getActivity())
                    .title(getActivity().getString(R.string.thanks))
                    .content(message)
                    .cancelable(false)
                    .positiveText(getActivity().getString(R.string.ok))
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                        getActivity().onBackPressed();
                    })
                    .show();
        }
    }
}
