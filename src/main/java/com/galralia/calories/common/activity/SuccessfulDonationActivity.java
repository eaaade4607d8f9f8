/*
 * Shows a thank-you screen after a donation, filled from the extras of the intent that started it.
 * onCreate sets the layout, then getExtraAndShowData wires the back button and passes the extras
 * to showDonationData. showDonationData wires the share button and sets each image or text only
 * when its extra is present and non-empty. If the intent has no extras, the screen backs out at
 * once. Pressing back on a first login clears the first-login flag and returns RESULT_CANCELED.
 */
package com.galralia.calories.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galralia.calories.R;
import com.galralia.calories.ui.myactivity.activity.ShareActivity;
import com.galralia.calories.designsystem.utils.BTFGlideApp;
import com.galralia.calories.utils.FormatUtils;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;

public class SuccessfulDonationActivity extends LokaliseAppCompatActivity {

    /**
     * Keys of the intent extras read below. Extras are looked up by each string value, which
     * differs from the constant's name; for example EXTRA_TOTAL_DONATED is "count".
     */
    public static final String EXTRA_IMAGE_CAUSE = "campaign_image_info";
    public static final String EXTRA_ICON_ORGANIZATION = "foundation_icon";
    public static final String EXTRA_TOTAL_DONATED = "count";
    public static final String EXTRA_TYPE_DONATED = "campaign_donation_type";
    public static final String EXTRA_ORGANIZATION_DESCRIPTION = "foundation_name";
    public static final String EXTRA_ORGANIZATION_NAME = "campaign_name";
    public static final String EXTRA_IS_A_REWARD_EXCHANGE = "is_exchange_reward";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before getExtraAndShowData, because that method finds views by
        // id.
        setContentView(R.layout.activity_successful_donation);
        getExtraAndShowData();
    }

    private void getExtraAndShowData() {
        // getExtras returns null when the intent carried no extras; that case backs out below
        // without binding anything.
        final Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            findViewById(R.id.iv_back).setOnClickListener(v -> {
                // On a first login, the first-login flag is cleared and the screen closes with
                // RESULT_CANCELED. Otherwise normal back handling runs.
                if(FormatUtils.Companion.verifyFirstLogin(getApplicationContext())){
                    SharedPreferencesUtils.saveIsFirstLogin(getApplicationContext(), false);
                    setResult(RESULT_CANCELED, new Intent());
                    finish();
                }else {
                    onBackPressed();
                }
            });
            showDonationData(bundle);
        } else {
            onBackPressed();
        }
    }

    private void showDonationData(Bundle bundle) {
        if(bundle !=null) {
            // No view is bound once the activity is already finishing.
            if (!isFinishing()) {
                findViewById(R.id.ib_share).setOnClickListener(v -> {
                    // The share button does nothing unless a point id was passed. The int id and
                    // the String code are forwarded to ShareActivity under the same keys.
                    if(bundle.containsKey("extra_btf_point_id")) {
                        final Intent intent = new Intent(this, ShareActivity.class);
                        intent.putExtra("extra_btf_point_id", bundle.getInt("extra_btf_point_id"));
                        intent.putExtra("extra_btf_point_code", bundle.getString("extra_btf_point_code"));
                        startActivity(intent);
                    }
                });

                // The share area is shown whenever binding runs, even when no point id was passed.
                findViewById(R.id.cl_share).setVisibility(View.VISIBLE);

                // Each optional extra below is applied only when present and non-empty, so a view
                // without data keeps its layout default.
                if(bundle.containsKey(EXTRA_IMAGE_CAUSE) && !TextUtils.isEmpty(bundle.getString(EXTRA_IMAGE_CAUSE))) {
                    final ImageView image_cause = findViewById(R.id.iv_cause);
                    BTFGlideApp.with(this)
                            .load(bundle.getString(EXTRA_IMAGE_CAUSE))
                            .into(image_cause);
                }

                if(bundle.containsKey(EXTRA_TOTAL_DONATED) && bundle.containsKey(EXTRA_TYPE_DONATED)
                        && !TextUtils.isEmpty(bundle.getString(EXTRA_TYPE_DONATED))) {
                    final TextView thanks_message = findViewById(R.id.tv_total_donated);
                    // The type "generic" uses a fixed thanks text and ignores the count. Any other
                    // type fills the template with the count and the label FormatUtils.getTypeGoal
                    // returns for that count and type; a count of 3 puts 3 in the first
                    // placeholder.
                    thanks_message.setText(
                            bundle.getString(EXTRA_TYPE_DONATED).equals("generic")
                                    ? getString(R.string.thanks_message_successful_donation_generic_cause)
                                    : String.format(
                                    getString(R.string.thanks_message_successful_donation),
                                    bundle.getInt(EXTRA_TOTAL_DONATED)
                                    ,FormatUtils.Companion.getTypeGoal(
                                            bundle.getInt(EXTRA_TOTAL_DONATED)
                                            ,bundle.getString(EXTRA_TYPE_DONATED)
                                            ,SuccessfulDonationActivity.this)
                            )
                    );
                }

                if(bundle.containsKey(EXTRA_ICON_ORGANIZATION) && !TextUtils.isEmpty(bundle.getString(EXTRA_ICON_ORGANIZATION))) {
                    final ImageView organization_logo_image = findViewById(R.id.iv_organization);
                    BTFGlideApp.with(this)
                            .load(bundle.getString(EXTRA_ICON_ORGANIZATION))
                            .into(organization_logo_image);
                }

                // The campaign_name extra fills the organization name view, and the
                // foundation_name extra fills the description view below.
                if(bundle.containsKey(EXTRA_ORGANIZATION_NAME) && !TextUtils.isEmpty(bundle.getString(EXTRA_ORGANIZATION_NAME))) {
                    final TextView mTvOrganizationTitle = findViewById(R.id.tv_organization_name);
                    mTvOrganizationTitle.setText(bundle.getString(EXTRA_ORGANIZATION_NAME));
                }

                if(bundle.containsKey(EXTRA_ORGANIZATION_DESCRIPTION) && !TextUtils.isEmpty(bundle.getString(EXTRA_ORGANIZATION_DESCRIPTION))) {
                    final TextView mTvOrganizationDescription = findViewById(R.id.tv_organization_description);
                    mTvOrganizationDescription.setText(bundle.getString(EXTRA_ORGANIZATION_DESCRIPTION));
                }
            }
        }
    }
}
