/*
 * Copies the challenge extras from the launching intent into the activity's
 * CreateChallengeViewModel, then inflates the creation layout. The extras are stored before
 * setContentView, so they are already set when that layout is inflated. Callers must use the keys
 * in the companion object.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.galralia.calories.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateChallengeActivity : Hilt_CreateChallengeActivity() {

    private val viewModel: CreateChallengeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle Extras
        viewModel.isEdit = intent.getBooleanExtra(EXTRA_IS_EDIT, false)

        val id = intent.getIntExtra(EXTRA_ID, 0)
        // Only a positive id is stored; a missing extra reads as 0, which leaves challengeId null.
        if (id > 0) viewModel.challengeId = id

        viewModel.isActive = intent.getBooleanExtra(EXTRA_IS_ACTIVE, false)
        viewModel.startDate = intent.getStringExtra(EXTRA_START_DATE)
        viewModel.endDate = intent.getStringExtra(EXTRA_END_DATE)
        viewModel.challengeTitle = intent.getStringExtra(EXTRA_NAME)
        setContentView(R.layout.activity_create_challenge)
    }

    companion object {

        const val EXTRA_ID = "extraId"
        const val EXTRA_IS_ACTIVE = "extraIsActive"
        const val EXTRA_START_DATE = "extraStartDate"
        const val EXTRA_END_DATE = "extraEndType"
        const val EXTRA_IS_EDIT = "extraIsEdit"
        const val EXTRA_NAME = "extraName"

    }
}
