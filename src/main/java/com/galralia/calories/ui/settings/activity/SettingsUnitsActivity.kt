/*
 * Lets the user pick metric or imperial units and saves the choice to the server. onCreate
 * inflates the layout, pads the root for the system bars, and calls configureToolbar and initViews
 * in that order. The stored unit system picks the starting row. selectMetric and selectImperial
 * both write the shared selectedValue and restyle the two rows. The save button stays disabled
 * until a row is tapped. It sends selectedValue through ApiFacade, stores any returned profile and
 * closes the screen.
 */
package com.galralia.calories.ui.settings.activity

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.widget.TextViewCompat
import com.galralia.calories.R
import com.galralia.calories.common.activity.LokaliseAppCompatActivity
import com.galralia.calories.data.legacy.ApiFacade
import com.galralia.calories.data.legacy.IApiFacadeListener
import com.galralia.calories.databinding.ActivitySettingsUnitsBinding
import com.galralia.calories.designsystem.extension.configureBackArrow
import com.galralia.calories.designsystem.extension.invisible
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.utils.DialogUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import org.json.JSONException
import org.json.JSONObject

class SettingsUnitsActivity : LokaliseAppCompatActivity() {

    // region Init Data
    private lateinit var binding: ActivitySettingsUnitsBinding
    /**
     * Request parameter string for the chosen system, written only by selectMetric and
     * selectImperial and read by the save handler; null until one of them has run.
     */
    private var selectedValue: String? = null
    // endregion

    // region Lifecycle Events
    /**
     * Inflate the layout, apply the window insets and set up the views
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsUnitsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Configure the Insets for the root view
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply the top and bottom insets as padding
            view.updatePadding(top = systemBars.top, bottom = systemBars.bottom)

            // Returning CONSUMED keeps the insets from reaching child views, so only the root gets
            // the system-bar padding.
            WindowInsetsCompat.CONSUMED
        }

        // configureToolbar disables save before initViews applies the stored selection, so the
        // initial selection alone never enables saving; only a row tap does.
        configureToolbar()
        initViews()
    }
    // endregion

    // region Listeners
    /**
     * Init values views
     */
    private fun initViews() {
        try {
            val unitSystem = SharedPreferencesUtils.getCurrentUnitSystem(this)
            // Any stored value other than the imperial label, including null, falls through to
            // metric.
            if (unitSystem != null && unitSystem == getString(R.string.imperial)) {
                selectImperial()
            } else {
                selectMetric()
            }
        } catch (e: JSONException) {
            // If reading the stored unit system throws, neither select method runs, so
            // selectedValue stays null and neither row shows a check mark.
            e.printStackTrace()
        }
        binding.vImperial.setOnClickListener {
            selectImperial()
            // Tapping a row enables save even if that row was already selected.
            binding.tvSave.isEnabled = true
        }
        binding.vMetric.setOnClickListener {
            selectMetric()
            binding.tvSave.isEnabled = true
        }
        binding.tvSave.setOnClickListener {
            ApiFacade.setUnitSystem(
                selectedValue,
                this,
                object : IApiFacadeListener {
                    override fun onSuccess(statusCode: Int, res: String) {
                        try {
                            val response = JSONObject(res)
                            // getBoolean throws JSONException when "error" is missing; the catch
                            // below only logs it, so no dialog appears and the screen stays open.
                            val error = response.getBoolean("error")
                            if (error) {
                                val errorMsg = response.getString("error_msg")
                                DialogUtils.showErrorServerDialog(
                                    this@SettingsUnitsActivity,
                                    errorMsg
                                )
                            } else {
                                val responseData = response.getJSONObject("response")
                                // An empty "response" object leaves the stored profile unchanged,
                                // but the screen still closes.
                                if (responseData.length() > 0) {
                                    SharedPreferencesUtils.setProfile(
                                        this@SettingsUnitsActivity,
                                        responseData
                                    )
                                }
                                finish()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                        // This listener does not call finish on failure, so the user stays on the
                        // screen and can tap save again.
                        ApiFacade.genericOnFailure(this@SettingsUnitsActivity, res, t, true)
                    }
                }
            )
        }
    }

    /**
     * Configure toolbar
     */
    private fun configureToolbar() {
        val toolbar = binding.toolbar
        toolbar.configureBackArrow(this) { onBackPressed() }
        binding.tvTitle.text = getString(R.string.units_of_measure)
        binding.tvSave.isEnabled = false
    }

    /**
     * Select Metric Unit
     */
    private fun selectMetric() {
        // selectImperial mirrors this method, swapping the text styles and check marks. The two
        // must stay symmetric so exactly one row looks selected.
        selectedValue = getString(R.string.mks_param)
        TextViewCompat.setTextAppearance(binding.tvImperial, R.style.SXS_Body2)
        TextViewCompat.setTextAppearance(binding.tvMetric, R.style.SXS_Highlight_Body2)
        binding.ivCheckImperial.invisible()
        binding.ivCheckMetric.visible()
    }

    /**
     * Select Imperial Unit
     */
    private fun selectImperial() {
        selectedValue = getString(R.string.imperial_param)
        TextViewCompat.setTextAppearance(binding.tvImperial, R.style.SXS_Highlight_Body2)
        TextViewCompat.setTextAppearance(binding.tvMetric, R.style.SXS_Body2)
        binding.ivCheckImperial.visible()
        binding.ivCheckMetric.invisible()
    }
    // endregion
}
