/*
 * Shows the contact reward screen by inflating its layout and adds no behaviour of its own.
 */
package com.galralia.calories.common.activity;

import android.os.Bundle;

import com.galralia.calories.R;

public class ContactRewardActivity extends LokaliseAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_reward);
    }
}
