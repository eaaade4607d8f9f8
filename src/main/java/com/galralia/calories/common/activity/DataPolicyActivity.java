/*
 * Shows the data policy screen. It has a back button, a text view whose string resource is
 * rendered through FormatUtils, and a send button that opens a mail app addressed to the support
 * inbox.
 */
package com.galralia.calories.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.galralia.calories.R;
import com.galralia.calories.utils.FormatUtils;

public class DataPolicyActivity extends LokaliseAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_policy);
        ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(v->onBackPressed());

        TextView textView = findViewById(R.id.tv_link);
        FormatUtils.Companion.setSpannedTextModeCompact(textView, getString(R.string.you_can_do));

        ((AppCompatButton) findViewById(R.id.acb_send)).setOnClickListener( v -> {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a mailto: URI limits the handlers to mail apps. If no app can
            // handle it, the click does nothing, because of the resolveActivity check below.
            emailIntent.setData(Uri.parse("mailto:support@helpdesk.example"));

            // Verify that there is an app to handle the intent before starting the activity.
            if (emailIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(emailIntent);
            }
        });
    }
}
