/*
 * Shows the terms and conditions screen: an underlined link that opens the terms page in the
 * in-app browser, and a toolbar whose up arrow acts as back.
 */
package com.galralia.calories.ui.settings.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galralia.calories.R;
import com.galralia.calories.common.activity.LokaliseAppCompatActivity;
import com.galralia.calories.utils.InAppBrowserUtils;

public class TermsAndConditionsActivity extends LokaliseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        TextView link = findViewById(R.id.tv_link);
        // The link view is optional in the layout; without it only the toolbar is set up.
        if (link != null) {
            // OR-ing keeps the paint flags the view already has and adds the underline.
            link.setPaintFlags(link.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // The text shown and the address opened come from two different string resources.
            link.setText(getString(R.string.garlalio_mask_url_terms_and_condition));
            link.setOnClickListener(v ->
                    InAppBrowserUtils.openInAppBrowser(this, getString(R.string.text_link_terms_and_condition)));
        }
        configureToolbar();
    }

    private void configureToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            // The action bar title is hidden and the title is written into the tv_title view
            // inside the toolbar instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            TextView textViewToolbarName = findViewById(R.id.tv_title);
            textViewToolbarName.setText(getString(R.string.text_term_and_condition_activity));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_transparent);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Returning true marks the up navigation as handled after delegating to the back
        // behaviour.
        return true;
    }
}
