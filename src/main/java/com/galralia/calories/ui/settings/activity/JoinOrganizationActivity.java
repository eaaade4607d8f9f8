/*
 * Lets the user enter an organization code, accept a checkbox and send the code to the server,
 * then reacts to the reply. Text and checkbox changes feed setStatusBtn, which enables the next
 * button only while both conditions hold. The activity passes itself to ApiFacade, so the reply
 * arrives in its onSuccess or onFailure. A wrong-code reply swaps the form for an error panel, and
 * the next edit swaps it back; other replies open a dialog or store the returned profile.
 */
package com.galralia.calories.ui.settings.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galralia.calories.R;
import com.galralia.calories.common.activity.LokaliseAppCompatActivity;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.common.view.BTFInputText;
import com.galralia.calories.utils.DialogUtils;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinOrganizationActivity extends LokaliseAppCompatActivity implements IApiFacadeListener {

    private BTFInputText mBTFInputCode;
    /**
     * Starts true, so until the checkbox reports a change the button depends only on whether a
     * code is entered.
     */
    private boolean mStatusCb = true;
    private Button mBtnNext;
    /**
     * Length of the code field's current text, refreshed on every text change; zero keeps the next
     * button disabled.
     */
    private int mCountCodeEnterprise = 0;
    public static final int ERROR_WRONG_CODE_TO_JOIN = 5007;
    private CheckBox mCbInfo;
    private LinearLayout mLlContentErrorCodeView;
    private TextView mTvTerms;
    /**
     * True while the wrong-code error panel is shown; configureErrorView reads it to decide
     * whether to show or hide the panel.
     */
    private boolean mIsErrorViewShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_join_organization);
        initViews();
    }

    private void initViews() {
        mLlContentErrorCodeView = findViewById(R.id.ll_content_error_code_view);
        ImageView mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvBack.setOnClickListener(view -> {
            if (!isFinishing()) {
                onBackPressed();
            }
        });
        mBtnNext = (Button) findViewById(R.id.btn_next);
        mBTFInputCode = (BTFInputText) findViewById(R.id.tiet_code_organization);
        mBTFInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any edit while the error panel is up hides it again, and the setStatusBtn call
                // that follows re-evaluates the button.
                if (mIsErrorViewShow) {
                    configureErrorView();
                }
                mCountCodeEnterprise = charSequence.length();
                setStatusBtn();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mBtnNext.setOnClickListener(view -> {
            // The emptiness check uses the raw text but the trimmed text is sent; the activity
            // fills both arguments, so its own onSuccess and onFailure receive the reply.
            if (mBTFInputCode.getText() != null && mBTFInputCode.getText().toString().length() > 0) {
                ApiFacade.sendCodeToJoinAOrganization(this, this, mBTFInputCode.getText().toString().trim());
            }
        });
        mTvTerms = (TextView) findViewById(R.id.tv_checkBox);
        mCbInfo = (CheckBox) findViewById(R.id.cb_join_organization);
        mCbInfo.setOnCheckedChangeListener((button, statusCb) -> {
            mStatusCb = statusCb;
            setStatusBtn();
        });
    }

    private void setStatusBtn() {
        //Enabled only when a code is entered and the checkbox is checked
        mBtnNext.setEnabled(mCountCodeEnterprise != 0 && mStatusCb);
    }

    @Override
    public void onSuccess(int statusCode, String res) {
        try {
            JSONObject object = new JSONObject(res);
            // Checked in order: error_code 5003 opens the inactive-organization dialog with the
            // server's message, ERROR_WRONG_CODE_TO_JOIN shows the error panel, and only after
            // both does ApiFacade.wasSuccess decide whether the rest is read.
            if (!object.isNull("error_msg") && !object.isNull("error_code") && object.getInt("error_code") == 5003) {
                DialogUtils.showInactiveOrganizationDialog(this, object.getString("error_msg"), getResources().getString(R.string.text_title_organization_inactive));
            } else if (!object.isNull("error_msg") && !object.isNull("error_code") && object.getInt("error_code") == ERROR_WRONG_CODE_TO_JOIN) {
                configureErrorView();
            } else if (ApiFacade.wasSuccess(this, res)) {
                // getBoolean throws if error is absent, which lands in the catch below; an error
                // flag with no response shows the message, while any non-null response is stored
                // as the profile.
                if (object.getBoolean("error") && object.isNull("response")) {
                    showErrorMessage(object.getString("error_msg"));
                } else if (!object.isNull("response")) {
                    SharedPreferencesUtils.setProfile(this, object.getJSONObject("response"));
                }
            }
        } catch (JSONException e) {
            // Malformed replies are reported to the user through the generic failure handling.
            e.printStackTrace();
            ApiFacade.genericOnFailure(this, res, e, true);
        }
    }

    @Override
    public void onFailure(int statusCode, String res, Throwable t) {
        ApiFacade.genericOnFailure(this, res, t, true);
    }

    /**
     * Toggles the panel: if it is hidden and the activity is not finishing, it shows the panel,
     * hides the button, terms and checkbox, and sets the field error; otherwise it hides the panel
     * and restores those views without re-enabling the button.
     */
    private void configureErrorView() {
        if (!isFinishing() && !mIsErrorViewShow) {
            mIsErrorViewShow = true;
            mLlContentErrorCodeView.setVisibility(View.VISIBLE);
            mBtnNext.setVisibility(View.GONE);
            mTvTerms.setVisibility(View.GONE);
            mCbInfo.setVisibility(View.GONE);
            mBTFInputCode.setError(getResources().getString(R.string.text_wrong_code_to_join_organization));
            mBtnNext.setEnabled(false);
        } else {
            mIsErrorViewShow = false;
            mLlContentErrorCodeView.setVisibility(View.GONE);
            mBtnNext.setVisibility(View.VISIBLE);
            mTvTerms.setVisibility(View.VISIBLE);
            mCbInfo.setVisibility(View.VISIBLE);
        }
    }

    private void showErrorMessage(String content) {
        // Skips the dialog once the activity is finishing; the dialog cannot be cancelled and
        // closes only through its positive button.
        if (!isFinishing()) {
            new MaterialDialog.Builder(this)
                    .title(getResources().getString(R.string.text_title_error_join_organization))
                    .content(content)
                    .cancelable(false)
                    .positiveText(getString(R.string.ok))
                    .onPositive((dialog, which) -> dialog.dismiss())
                    .show();
        }
    }
}
