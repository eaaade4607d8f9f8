/*
 * Shows a start/end date pair and lets the user pick it through Material date pickers hosted in
 * the supplied FragmentManager. Taps on the two tiles open either a range picker or, when the
 * start date is locked, a single-date picker for the end only. Both pickers share the optional
 * limits from setLimits and write the chosen epoch-millisecond values back to _startDate and
 * _endDate. setTexts then renders both values and flags isRangeSelected. setFragmentManager must
 * run before the first tap.
 */
package com.galralia.calories.designsystem.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.util.Pair
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galralia.calories.designsystem.R
import com.galralia.calories.designsystem.databinding.ViewBtfRangeDatePickerBinding
import com.galralia.calories.designsystem.extension.convertLongToFormattedDate
import com.galralia.calories.designsystem.extension.plusDays
import com.galralia.calories.designsystem.extension.visible
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CalendarConstraints.DateValidator
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class BTFRangeDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in init only when the context and rootView checks pass; every other method assumes
     * it exists.
     */
    private lateinit var binding: ViewBtfRangeDatePickerBinding
    /**
     * Must be set through setFragmentManager before any picker opens, or the lateinit access
     * throws.
     */
    private lateinit var fragmentManager: FragmentManager

    /**
     * Epoch milliseconds from the picker or from setRange; null until one of them assigns it.
     */
    private var _startDate: Long? = null
    val startDate get() = _startDate
    private var _endDate: Long? = null
    val endDate get() = _endDate

    /**
     * Only setTexts writes this, and it only ever posts true.
     */
    private val _isRangeSelected = MutableLiveData<Boolean>()
    val isRangeSelected: LiveData<Boolean> = _isRangeSelected

    /**
     * Chooses which click handlers configureColorsAndListeners installs and whether the start text
     * is greyed.
     */
    private var _isStartDateEnabled = true
    private var snackbarErrorText:String?=null
    /**
     * Lower picker bound from setLimits; the pickers use the bounds only when this and
     * limitDateOut are both non-null.
     */
    private var limitDateIn: Long? = null
    private var limitDateOut: Long? = null

    private var endText: String? = null
    /**
     * The start date's colours as first inflated, kept so enabling the start date again can
     * restore them after greying.
     */
    private var startDateTextColors: ColorStateList? = null

    init {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        if (context != null && rootView != null) {
            binding = ViewBtfRangeDatePickerBinding.inflate(
                LayoutInflater.from(context), this, true
            )
            val values = context.obtainStyledAttributes(
                attrs,
                R.styleable.BTFRangeDatePicker,
                defStyle, 0
            )

            val startText = values.getString(R.styleable.BTFRangeDatePicker_startText)
            this.endText = values.getString(R.styleable.BTFRangeDatePicker_endText)
            this.snackbarErrorText = values.getString(R.styleable.BTFRangeDatePicker_snackbarErrorText)

            binding.tvTitleStart.text = startText
            binding.tvTitleEnd.text = endText
            // Captured before configureColorsAndListeners can overwrite the colour with grey.
            this.startDateTextColors = binding.tvDateStart.textColors
            this.configureColorsAndListeners()
        }
    }

    /**
     * Re-run on each setIsStartDateEnabled call; setting new click listeners replaces the old
     * ones, so the tiles never keep handlers from the previous mode.
     */
    private fun configureColorsAndListeners() {
        if (this._isStartDateEnabled) {
            this.startDateTextColors?.let { binding.tvDateStart.setTextColor(it) }
            binding.clDateStart.setOnClickListener {
                this.showRangeCalendar()
            }
            binding.clDateEnd.setOnClickListener {
                this.showRangeCalendar()
            }
        } else {
            // With the start date locked, the start tile only explains why and the end tile edits
            // the end date alone.
            binding.tvDateStart.setTextColor(
                this.resources.getColor(
                    R.color.greyscale_40,
                    this.context.theme
                )
            )
            binding.clDateStart.setOnClickListener {
                this.showErrorView()
            }
            binding.clDateEnd.setOnClickListener {
                this.showEndDateCalendar()
            }
        }
    }

    /**
     * Does nothing when no snackbarErrorText attribute was given.
     */
    private fun showErrorView() {
        this.snackbarErrorText?.let { message ->
            BTFInfoOrErrorSnackbar.make(
                this,
                snackType = UIContentSnackbar.Error(message)
            ).apply {
                this.setDuration(Snackbar.LENGTH_INDEFINITE)
                this.show()
            }
        }
    }

    /**
     * Edits only _endDate and leaves _startDate as it was, for use when the start date is locked.
     */
    private fun showEndDateCalendar() {
        val builder = MaterialDatePicker.Builder.datePicker()
        endText?.let { endText ->
            builder.setTitleText(endText)
        }

        // Limits and preselection apply only when both limits are set; otherwise the picker opens
        // unconstrained and without a preselected date.
        if(limitDateIn!=null && limitDateOut!=null){
            val constraintsBuilder: CalendarConstraints.Builder = CalendarConstraints.Builder()
            val calendarConstraintsDateValidator: MutableList<DateValidator> = ArrayList()
            this.limitDateIn?.let {
                constraintsBuilder.setStart(it)
                calendarConstraintsDateValidator.add(DateValidatorPointForward.from(it))
            }
            this.limitDateOut?.let {
                constraintsBuilder.setEnd(it)
                calendarConstraintsDateValidator.add(DateValidatorPointBackward.before(it))
            }
            // allOf requires every validator to pass, so a day must satisfy both the forward and
            // the backward bound.
            constraintsBuilder.setValidator(CompositeDateValidator.allOf(calendarConstraintsDateValidator))
            this._endDate?.let {
                builder.setSelection(it)
            }
            builder.setCalendarConstraints(constraintsBuilder.build())
        }

        val picker = builder.build()
        picker.show(fragmentManager, "dateRangePicker")


        picker.addOnPositiveButtonClickListener { selection ->
            this._endDate = selection
            setTexts()
        }
    }

    private fun showRangeCalendar() {
        // Builds the same constraints as showEndDateCalendar but over a range selection.
        val builder = MaterialDatePicker.Builder.dateRangePicker()

        if(limitDateIn!=null && limitDateOut!=null){
            val constraintsBuilder: CalendarConstraints.Builder = CalendarConstraints.Builder()
            val calendarConstraintsDateValidator: MutableList<DateValidator> = ArrayList()
            this.limitDateIn?.let {
                constraintsBuilder.setStart(it)
                calendarConstraintsDateValidator.add(DateValidatorPointForward.from(it))
            }
            this.limitDateOut?.let {
                constraintsBuilder.setEnd(it)
                calendarConstraintsDateValidator.add(DateValidatorPointBackward.before(it))
            }
            constraintsBuilder.setValidator(CompositeDateValidator.allOf(calendarConstraintsDateValidator))
            // Preselects the current range only when both ends are known.
            if (this._startDate != null && this._endDate != null) {
                builder.setSelection(Pair(this._startDate, this._endDate))
            }
            builder.setCalendarConstraints(constraintsBuilder.build())
        }

        val picker = builder.build()
        picker.show(fragmentManager, "dateRangePicker")

        // Replaces both dates at once with the pair returned on confirm.
        picker.addOnPositiveButtonClickListener { selection ->
            this._startDate = selection.first
            this._endDate = selection.second
            setTexts()
        }
    }

    /**
     * A null date leaves its text null through the safe call, but the view is still made visible.
     */
    private fun setTexts() {
        binding.tvDateStart.text =
            this._startDate?.convertLongToFormattedDate("d/M/yy")
        binding.tvDateStart.visible()
        binding.tvDateEnd.text =
            this._endDate?.convertLongToFormattedDate("d/M/yy")
        binding.tvDateEnd.visible()
        this._isRangeSelected.value = true
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun setIsStartDateEnabled(isStartDateEnabled: Boolean) {
        this._isStartDateEnabled = isStartDateEnabled
        this.configureColorsAndListeners()
    }

    /**
     * Expects "yyyy-MM-dd" strings parsed in the default locale; the minimum goes through
     * plusDays(-1) before storing, the maximum is kept as parsed. If parsing throws, the exception
     * is swallowed and any limit not yet assigned keeps its previous value, so a bad maxDate can
     * leave a new limitDateIn beside an old limitDateOut.
     */
    fun setLimits(minDate:String,maxDate:String){
        val simpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        )

        try {
            this.limitDateIn = simpleDateFormat.parse(minDate)?.plusDays(-1)?.time
            this.limitDateOut = simpleDateFormat.parse(maxDate)?.time
        } catch(e:ParseException) { }
    }

    /**
     * Ignored unless both strings are non-null; uses the same "yyyy-MM-dd" format as setLimits.
     */
    fun setRange(startDate:String?,endDate:String?){
        if(startDate!=null && endDate!=null){
            val simpleDateFormat = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            )
            try {

                val parsedStart = simpleDateFormat.parse(startDate)?.time
                _startDate = parsedStart
                val parsedEnd = simpleDateFormat.parse(endDate)?.time
                // If parsing endDate throws, _startDate has already been replaced while _endDate
                // and the texts stay as before.
                _endDate = parsedEnd
                setTexts()
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

    }
}
