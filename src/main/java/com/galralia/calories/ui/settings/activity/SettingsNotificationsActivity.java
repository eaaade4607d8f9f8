/*
 * Shows the notifications settings screen and sends each settings item change to the server.
 * onCreate pads the root for the system bars, sets the title and wires a back icon. The activity
 * acts as ItemSettingsFragment's interaction listener, and each interaction calls
 * updateSettingsItem, where only error responses produce visible output.
 */
package com.galralia.calories.ui.settings.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.galralia.calories.R;
import com.galralia.calories.common.activity.LokaliseAppCompatActivity;
import com.galralia.calories.common.fragment.ItemSettingsFragment;
import com.galralia.calories.common.model.ItemSettings;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.utils.DialogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsNotificationsActivity extends LokaliseAppCompatActivity implements ItemSettingsFragment.OnListFragmentInteractionListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_notifications);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), systemBars.top, v.getPaddingRight(), systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        ((TextView) findViewById(R.id.tv_title)).setText(R.string.notifications);
        ImageView imageViewBack = (ImageView) findViewById(R.id.iv_back);
        imageViewBack.setVisibility(View.VISIBLE);
        imageViewBack.setOnClickListener(view -> onBackPressed());


    }

    @Override
    public void onItemSettingsListInteraction(ItemSettings item) {
        // A body with error true shows its error_msg in a dialog. A body without an error changes
        // nothing here, and one lacking the error key throws JSONException, which is only logged.
        ApiFacade.updateSettingsItem(item, this, new IApiFacadeListener() {
            @Override
            public void onSuccess(int responseCode, String strBody) {
                try {
                    JSONObject responseObj = new JSONObject(strBody);
                    boolean hasError = responseObj.getBoolean("error");
                    if (hasError) {
                        String msgError = responseObj.getString("error_msg");
                        DialogUtils.showErrorServerDialog(SettingsNotificationsActivity.this, msgError);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int responseCode, String strBody, Throwable error) {
                // Network or HTTP failures go to the shared failure handler.
                ApiFacade.genericOnFailure(SettingsNotificationsActivity.this, strBody, error, true);
            }
        });
    }
}
