/*
 * Stateless helpers for the app's UI. They turn numbers, durations, dates and challenge results
 * into display strings, convert units and screen measures, style TextView text, wrap HTML
 * fragments in a styled page, and flatten Bundles into JSON or maps. Everything lives in the
 * companion object and keeps no state; the only stored data read is SharedPreferences, directly or
 * through SharedPreferencesUtils. Metric-specific units, labels and icons come from a new
 * MetricFactory on each call, and the challenge date helpers run their input through
 * LegacyFormatUtils.formatDateTimezone before parsing it. Several helpers return String.empty()
 * instead of null when a context or input is missing.
 */
package com.galralia.calories.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Patterns
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.galralia.calories.R
import com.galralia.calories.ui.bettercoin.model.CoinHome
import com.galralia.calories.ui.init.model.CoverageViewData
import com.galralia.calories.utils.extension.milesFormat
import com.galralia.calories.utils.metric.MetricFactory
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesConstants
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no instance state; callers reach every helper through the companion, as
 * FormatUtils.name(...).
 */
class FormatUtils {
    companion object{
        /**
         * Always prints two decimals and uses the default locale's decimal separator, so 1.8
         * prints as "1.80" or "1,80" depending on the device.
         */
        fun formatHeightIntToMksString(value:Double):String{
            return  String.format(Locale.getDefault(), "%.2f", value)
        }

        /**
         * The emptiness check short-circuits, so an empty sequence returns false without running
         * the Android EMAIL_ADDRESS pattern, which must match the whole input.
         */
        fun isValidEmail(email: CharSequence): Boolean {
            return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

        }

        /**
         * Whether this is the user's first login, as SharedPreferencesUtils.saveIsFirstLogin saved
         * it; false until something saves it.
         */
        fun verifyFirstLogin(context: Context): Boolean =
            context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getBoolean(SharedPreferencesConstants.FIRST_LOGIN_APP, false)

        /**
         * Returns the default locale's lowercase language code only, without country, and
         * getLinkPrivacyPolicy branches on this value.
         */
        fun getLanguage():String{
            return Locale.getDefault().language
        }

        /**
         * Joins the three padded parts with colons; 3725 seconds gives hours 1, minutes 2 and
         * seconds 5, each padded to two characters.
         */
        fun getReadableTimeFromSecondsAuto(seconds: Long):String{
            return String.format("%s:%s:%s",getHours(seconds),getMinutes(seconds),getSeconds(seconds))
        }

        /**
         * Takes the remainder within the current minute, 0 to 59 for non-negative input, and
         * prefixes String.zero() to single-digit values only.
         */
        fun getSeconds(seconds:Long): String{
            val value = (seconds % 60).toInt()
            var result = String.empty() + value
            if(result.length==1){
                result=String.zero() + value
            }
            return result
        }

        /**
         * Drops whole seconds, then keeps the remainder within the hour; 3725 / 60 = 62, and 62 %
         * 60 = 2.
         */
        fun getMinutes(seconds:Long): String{
            val value = ((seconds /60) % 60 ).toInt()
            var result = String.empty() + value
            if(result.length==1){
                result=String.zero() + value
            }
            return result
        }

        /**
         * Hours are taken modulo 24, so whole days drop out: 90061 seconds is 25 hours, which
         * gives an hour value of 1.
         */
        fun getHours(seconds:Long): String{
            val value = ((seconds / 3600 ) % 24 ).toInt()
            var result = String.empty() + value
            if(result.length==1){
                result=String.zero() + value
            }
            return result
        }


        /**
         * TimeUnit.convert truncates toward zero, so a 36-hour gap counts as 1 day, and an end
         * before the start gives a negative count.
         */
        fun getDaysBetweenDates(startDate: Date, endDate: Date):Long{
            val diff:Long = endDate.time - startDate.time
            return TimeUnit.DAYS.convert(diff,TimeUnit.MILLISECONDS)

        }

        /**
         * Clamps into 0..100: -5 gives 0, 150 gives 100, and 42.5 passes through unchanged. NaN
         * fails the "< 0" test and comes back as NaN.
         */
        fun calculateProgress(progress: Float): Float {
            return if (progress < 0) {
                0F
            } else {
                progress.coerceAtMost(100F)
            }
        }

        /**
         * toInt truncates the fraction before the plus sign is added, so 12.9 becomes "+12".
         */
        fun formatGlobePoints(points: Double): String {
            return String.format("+%s", points.toInt())
        }

        /**
         * Scales dp by the system display's xdpi divided by the 160 dpi baseline, then rounds to
         * the nearest pixel. It reads Resources.getSystem(), so it needs no Context.
         */
        fun dpToPx(dp: Float): Int {
            return (dp * (Resources.getSystem().displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
        }

        /**
         * Divides by the logical density factor from the given context; with density 2.0, 48 px
         * gives 24 dp.
         */
        fun pxToDp(context: Context, px: Float): Float {
            return px / context.resources.displayMetrics.density
        }

        /**
         * getIdentifier returns 0 when the platform has no "navigation_bar_height" dimen, and in
         * that case the height falls back to 48 dp converted with dpToPx.
         */
        fun getNavigationBarSize(context: Context): Int {
            val resources: Resources = context.resources
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                dpToPx(48f)
            }
        }

        /**
         * Does nothing when the view or text is null, or when the text is empty, so the view keeps
         * its previous content. Otherwise it parses the HTML in compact mode and attaches a
         * LinkTransformationMethod.
         */
        fun setSpannedTextModeCompact(textView: TextView?, text: String?) {
            text?.let {
                textView?.let {
                    if (text.isNotEmpty()) {
                        textView.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
                        textView.transformationMethod = LinkTransformationMethod(7)
                    }
                }
            }
        }

        /**
         * Pure delegation; callers get the same null and empty handling as
         * setSpannedTextModeCompact.
         */
        fun translateAndShowHtmlText(textView: TextView?, text: String?) {
            setSpannedTextModeCompact(textView, text)
        }

        /**
         * Removes only the literal, case-sensitive "<p>" and "</p>" tags, every occurrence; a tag
         * with attributes such as "<p class=x>" is left in place.
         */
        fun removeParagraphHtmlTag(text:String):String{
            var result = text
            if (result.isNotEmpty()){
                result = result.replace(Regex("<p>"),String.empty())
                result = result.replace(Regex("</p>"),String.empty())

            }
            return result
        }

        /**
         * Keeps a char only if it is a letter, a digit or a Unicode space, so punctuation is
         * dropped along with emoji. Emoji are surrogate pairs, and neither half counts as a
         * letter. "Hi, 5!" becomes "Hi 5", and null input gives String.empty().
         */
        fun getTextWithoutEmoji(text:String?):String{
            if (text != null) {
                val result = StringBuilder(text.length)
                for(i in text.indices) {
                    val c = text.get(i)
                    if (Character.isLetterOrDigit(c) || Character.isSpaceChar(c)) {
                        result.append(c)
                    }
                }
                return result.toString()
            }

            return String.empty()
        }

        /**
         * The singular resource is used only for exactly 1; every other count, including 0, is
         * inserted into the plural format string.
         */
        fun formatParticipantsProduct(participants: Long, context: FragmentActivity):String{
            return if (participants == 1L){
                context.getString(R.string.participant_product)
            }else{
                String.format(context.getString(R.string.participants_product), participants)
            }
        }

        /**
         * Stays String.empty() when the activity is null, when the package has no versionName, or
         * when the lookup throws NameNotFoundException; that exception is only logged.
         */
        fun getVersionApp(fragmentActivity: FragmentActivity?):String{
            var version = String.empty()
            if (fragmentActivity != null) {
                try {
                    val pInfo: PackageInfo? = fragmentActivity.packageManager.getPackageInfo(fragmentActivity.packageName, 0)
                    if (pInfo?.versionName!=null) {
                        version = String.format(fragmentActivity.getString(R.string.text_version),pInfo.versionName)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

            }
            return version
        }

        /**
         * The Spanish and Portuguese language codes each get their own page; any other language
         * gets the English page.
         */
        fun getLinkPrivacyPolicy():String{
            return when(getLanguage()){
                "es" -> {
                    "https://app.example/privacy_policy/?lang=es"
                }
                "pt" -> {
                    "https://app.example/pt/privacy-policy-platform/"
                }
                else -> {
                    "https://app.example/privacy_policy/?lang=en"
                }
            }
        }

        /**
         * Exact, case-sensitive match; null and empty input return false.
         */
        fun isStepsChallenge(metric : String?): Boolean {
            if(metric.isNullOrEmpty()) return false
            return metric == "steps"
        }

        /**
         * Same exact, case-sensitive matching as isStepsChallenge, with "minutes" also accepted.
         */
        fun isStepsOrMinutesChallenge(metric : String?): Boolean {
            if(metric.isNullOrEmpty()) return false
            return metric == "steps" || metric == "minutes"
        }

        /**
         * Returns String.empty() unless a context and both date strings are given and both parse
         * to non-null dates. Month names are the long names for the default locale. A
         * ParseException from SimpleDateFormat.parse is not caught here and reaches the caller.
         */
        fun getFormatChallengeDate(startDateString: String?, endDateString: String?, context: Context?): String {
            var result = String.empty()
            if (context != null && !startDateString.isNullOrEmpty() && !endDateString.isNullOrEmpty()) {
                val simpleFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // Each string is normalized by LegacyFormatUtils.formatDateTimezone before it is
                // parsed as "yyyy-MM-dd".
                val firstDate: Date? = simpleFormat.parse(LegacyFormatUtils.formatDateTimezone(startDateString))
                val secondDate: Date? = simpleFormat.parse(LegacyFormatUtils.formatDateTimezone(endDateString))

                if (firstDate != null && secondDate != null) {
                    val calendarFirstDate = Calendar.getInstance()
                    calendarFirstDate.time = firstDate
                    val firstDay = calendarFirstDate[Calendar.DAY_OF_MONTH]
                    var firstMonth = calendarFirstDate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
                    // getDisplayName can return null, so the month is replaced with "" before the
                    // year is appended to it.
                    if (firstMonth == null) {
                        firstMonth = ""
                    }
                    val firstYear = calendarFirstDate[Calendar.YEAR]


                    val calendarSecondDate = Calendar.getInstance()
                    calendarSecondDate.time = secondDate
                    val secondDay = calendarSecondDate[Calendar.DAY_OF_MONTH]
                    var secondMonth = calendarSecondDate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
                    if (secondMonth == null) {
                        secondMonth = ""
                    }
                    val secondYear = calendarSecondDate[Calendar.YEAR]

                    // The end date always shows its year; the start date only when the years differ
                    if (firstYear != secondYear) {
                        firstMonth += " $firstYear"
                    }
                    secondMonth += " $secondYear"
                    // The four values are inserted into challenge_detail_date in order: first day,
                    // first month (with its year when the years differ), second day, and second
                    // month with its year.
                    result = String.format(context.getString(R.string.challenge_detail_date), firstDay.toString(), firstMonth, secondDay.toString(), secondMonth)
                }
            }
            return result
        }

        /**
         * Formats only the end date. Day, long month name and year fill
         * challenge_expired_date_format, and that result then fills challenge_card_expired_date.
         * The empty-result and parse-error rules match getFormatChallengeDate.
         */
        fun getFormatChallengeListDate(endDateString: String?, context: Context?): String {
            var result = String.empty()
            if (context != null && !endDateString.isNullOrEmpty()) {
                val simpleFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val endCalendarDate: Date? = simpleFormat.parse(LegacyFormatUtils.formatDateTimezone(endDateString))

                if(endCalendarDate != null){
                    val calendarEndDate = Calendar.getInstance()
                    calendarEndDate.time = endCalendarDate
                    val secondDay = calendarEndDate[Calendar.DAY_OF_MONTH]
                    var secondMonth = calendarEndDate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
                    if (secondMonth == null) {
                        secondMonth = ""
                    }
                    val secondYear = calendarEndDate[Calendar.YEAR]

                    val endChallengeFormat = String.format(context.getString(R.string.challenge_expired_date_format), secondDay.toString(),secondMonth,secondYear.toString())
                    result = String.format(context.getString(R.string.challenge_card_expired_date),endChallengeFormat)
                }
            }
            return result
        }

        /**
         * Builds a challenge card summary: the achieved total, then the objective value with its
         * metric unit, and optionally a coin note after a " · " separator. The won and lost
         * branches build the goal line the same way and differ only in which coin note is added
         * and when.
         */
        fun setBetterCoinRewardText(won: Boolean, objectiveValue: Int, goalMetric: String, sumObjectiveValue: Int, sumObjectiveValueFloat: Double, btgPoints: Double, showEarnedBettercoinsText: Boolean, isChallengeGroup: Boolean, activity: FragmentActivity): String {
            var result: String

            if (won) {
                // The unit text comes from the metric for goalMetric, passed objectiveValue and
                // the activity.
                val goalFormat = "${objectiveValue.milesFormat()} ${
                    MetricFactory().
                    getMetric(goalMetric).
                    getTypeGoal(objectiveValue, activity)
                }"
                // A "kms" goal shows the Double total with the named two-decimal format; every
                // other metric shows the Int total.
                result = if (goalMetric == "kms") {
                    String.format(
                        activity.getString(R.string.challenge_card_expired_goal),
                        sumObjectiveValueFloat.milesFormat(
                            "decimal_format_general_two_decimal_kms"
                        ),
                        goalFormat
                    )
                } else {
                    String.format(
                        activity.getString(R.string.challenge_card_expired_goal),
                        sumObjectiveValue.milesFormat(),
                        goalFormat
                    )
                }

                // When won, the earned-coins note is added only for non-group challenges.
                result = if(!isChallengeGroup)
                    "$result \u00B7 " + String.format(
                        activity.getString(R.string.challenge_card_bettercoins_earned),
                        btgPoints.milesFormat()
                    ) else result

            } else {
                val goalFormat = "${objectiveValue.milesFormat()} ${
                    MetricFactory().getMetric(goalMetric).getTypeGoal(objectiveValue, activity)
                }"
                result = if (goalMetric == "kms") {
                    String.format(
                        activity.getString(R.string.challenge_card_expired_goal),
                        sumObjectiveValueFloat.milesFormat(
                            "decimal_format_general_two_decimal_kms"
                        ),
                        goalFormat
                    )
                } else {
                    String.format(
                        activity.getString(R.string.challenge_card_expired_goal),
                        sumObjectiveValue.milesFormat(),
                        goalFormat
                    )
                }

                // When not won, the reward note is added only when showEarnedBettercoinsText is
                // true, whatever isChallengeGroup is.
                result = if(showEarnedBettercoinsText)
                    "$result \u00B7 " + String.format(
                        activity.getString(R.string.challenge_card_bettercoin_reward),
                        btgPoints.milesFormat()
                    ) else result
            }
            return result
        }

        /**
         * Passes through the metric's goal label unchanged, null included.
         */
        fun getTypeGoal(donationCount: Int, metricType: String, activity: FragmentActivity?): String? =
            MetricFactory().getMetric(metricType).getTypeGoal(donationCount, activity)

        fun getUpperMetricBetterTogether(metricType: String, context: Context?): String? =
            MetricFactory().getMetric(metricType).getUpperMetricBetterTogether(context)

        fun getIconMetric(metricType: String, context: Context?): Drawable? =
            MetricFactory().getMetric(metricType).getIconMetric(context)

        /**
         * Returns String.empty() when the context is null or metricType is empty, without asking
         * MetricFactory.
         */
        fun getMedalsMetricFormat(metricType: String, context: Context?, isTrackAction: Boolean): String {
            return if(context != null && metricType.isNotEmpty()){
                MetricFactory().
                getMetric(metricType).
                getMedalsMetricFormat(context,isTrackAction)
            }else{
                String.empty()
            }

        }

        /**
         * JSONObject.wrap converts collections, arrays and maps into JSON types and returns null
         * for values it cannot wrap. Putting null drops that key. A key whose put throws
         * JSONException is logged and skipped, and the rest still convert.
         */
        fun bundleToJson(bundle: Bundle): JSONObject {
            val result = JSONObject()
            for (key in bundle.keySet()) {
                try {
                    result.put(key, JSONObject.wrap(bundle.get(key)))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            return result
        }

        /**
         * Makes a shallow copy: values keep their original types, and keys with null values stay
         * in the map.
         */
        fun bundleToMap(bundle: Bundle): Map<String, Any?> {
            val map = hashMapOf<String, Any?>()
            bundle.keySet().forEach { key ->
                val value = bundle.get(key)
                map[key] = value
            }
            return map
        }

        /**
         * Drops entries with null values and stringifies the rest; a=1, b=null, c="x" gives a="1"
         * and c="x".
         */
        fun convertMapToStringMap(inputMap: Map<String, Any?>): Map<String, String> {
            return inputMap.mapNotNull { (key, value) ->
                when (value) {
                    is String -> key to value
                    null -> null
                    else -> key to value.toString()
                }
            }.toMap()
        }

        // Yields "null" when no activity is available
        fun getFormatCoverage(fragmentActivity: FragmentActivity?, coinHome: CoinHome): String {
            return fragmentActivity?.getString(R.string.two_variable_data)?.let {
                String.format(
                    it,
                    coinHome.currencySymbol,
                    coinHome.coverageTodayValue
                )
            }.toString()
        }

        /**
         * Same as getFormatCoverage, including the null-activity result, but fills in the total
         * currency symbol and total coverage value.
         */
        fun getFormatHistoricalCoverage(fragmentActivity: FragmentActivity?, coinHome: CoinHome): String {
            return fragmentActivity?.getString(R.string.two_variable_data)?.let {
                String.format(
                    it,
                    coinHome.totalCurrencySymbol,
                    coinHome.totalCoverageValue
                )
            }.toString()
        }

        /**
         * A user who is either CLA primary-contract or free gets the leaderboard title; every
         * other user gets the challenges label.
         */
        fun setBetterTogetherNavBarText(context: Context): String{
            val isClaUser = SharedPreferencesUtils.isCLAPrimaryContractStatus(context)
            val isFreeUser = SharedPreferencesUtils.isFreeUserStatus(context)
            return if (isClaUser || isFreeUser){
                context.getString(R.string.leaderboard_header_title)
            }else{
                context.getString(R.string.navbar_label_challenges)
            }
        }

        /**
         * Bolds only the first occurrence of word. word must occur in text, because both span
         * bounds come from indexOf.
         */
        fun setBoldPartOfText(text: String, textView: TextView, word: String){
            val spannableStringText = SpannableStringBuilder(text)
            spannableStringText.setSpan(StyleSpan(Typeface.BOLD), getStarAndEndOfWordInsideAnotherText(text, word, true), getStarAndEndOfWordInsideAnotherText(text, word, false), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableStringText
        }

        /**
         * Colors only the first occurrence of word; color is a color resource id resolved through
         * ContextCompat, and word must occur in text.
         */
        fun changeColorPartOfText(context: Context, text: String, textView: TextView, word: String, color: Int){
            val spannableStringText = SpannableString(text)
            spannableStringText.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,color)), getStarAndEndOfWordInsideAnotherText(text, word, true), getStarAndEndOfWordInsideAnotherText(text, word, false), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableStringText
        }

        /**
         * For text "Hello world" and word "world", the start is 6 and the end is 6 + 5 = 11, an
         * end-exclusive bound that fits SPAN_EXCLUSIVE_EXCLUSIVE.
         */
        fun getStarAndEndOfWordInsideAnotherText(text: String, word: String, getStartPosition: Boolean): Int{
            return if (getStartPosition){
                text.indexOf(word)
            }else {
                text.indexOf(word) + word.length
            }
        }

        /**
         * Wraps the fragment in a full HTML page with a viewport meta tag, a web font and an
         * inline stylesheet for headings, paragraphs, lists, tables and several contract--
         * classes. The fragment is inserted verbatim, without escaping, inside a div with 4 px
         * side padding.
         */
        fun embedIn(html: String):String{
            return "<!DOCTYPE html>" +
                    "<html>" +
                    "<head>" +
                    "<link rel=\"preconnect\" href=\"https://fonts.googleapis.com\">" +
                    "<link rel=\"preconnect\" href=\"https://fonts.gstatic.com\" crossorigin>" +
                    "<link href=\"https://fonts.googleapis.com/css2?family=Roboto:wght@400;700&display=swap\" rel=\"stylesheet\">" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                    "<style>" +
                    "body {" +
                    "font-family: 'Roboto', sans-serif;" +
                    "}" +
                    "h1,h2,h3,h4,h5,h6 {" +
                    "font-weight: bold;" +
                    "}" +
                    "h1 {" +
                    "font-size: 28px;" +
                    "}" +
                    "h2 {" +
                    "font-size: 20px;" +
                    "}" +
                    "h3 {" +
                    "font-size: 14px; " +
                    "color: #0F1C14; " +
                    "line-height: 20px;" +
                    "text-transform: uppercase; " +
                    "}" +
                    "h4 {" +
                    "font-size: 18px; " +
                    "font-weight: bold; " +
                    "margin: 22px 0 16px;" +
                    "}" +
                    "h5,h6 {" +
                    "font-size: 16px;" +
                    "}" +
                    "p {" +
                    "font-size: 14px; " +
                    "line-height: 150%;" +
                    "}" +
                    "span {" +
                    "font-size: 14px;" +
                    "font-family: 'Lato', sans-serif !important;" +
                    "color: #404F46 !important;" +
                    "}" +
                    "a {" +
                    "color: #0F1C14; " +
                    "text-decoration: underline;" +
                    "}" +
                    "ul, ol {" +
                    "list-style-position: inside;" +
                    "list-style: none; " +
                    "margin: 16px 0 16px 6px;" +
                    "padding: 0;" +
                    "color: #404F46 !important;" +
                    "}" +
                    "ul li, ol li {" +
                    "line-height: 143%; " +
                    "margin-bottom: 5px;" +
                    "text-align: left !important;" +
                    "}" +
                    "ul li { " +
                    "list-style: disc; " +
                    "margin: 16px 0 0 16px;" +
                    "}" +
                    "table{" +
                    "border-collapse:collapse; " +
                    "border-spacing:0" +
                    "}" +
                    "table thead th{" +
                    "background-color:#C4CFC8; " +
                    "font-weight:700" +
                    "}" +
                    "td,th{" +
                    "vertical-align:middle; " +
                    "border:1px solid #EEF1EF; " +
                    "padding:8px" +
                    "}" +
                    "td{" +
                    "color:#404F46" +
                    "}" +
                    ".bf-rich-content--insurance table{" +
                    "margin:16px auto" +
                    "}" +
                    ".contract--display-none{" +
                    "display:none" +
                    "}" +
                    ".contract--fixed-left{" +
                    "margin-left:-32px!important;" +
                    "margin-top:-16px!important" +
                    "}" +
                    ".contract--margin-zero{" +
                    "margin:0!important" +
                    "}" +
                    "</style>" +
                    "</head>" +
                    "<body>" +
                    "<div style=\"padding-left:4px; padding-right:4px;\">" +
                    html +
                    "</div>" +
                    "</body>" +
                    "</html>"
        }

        /**
         * Joins currency symbol and value with one space; when the data is null, StringBuilder
         * appends each missing part as "null".
         */
        fun transformCoverageData (earnedCoverageToday: CoverageViewData?): CharSequence {
            return StringBuilder()
                .append(earnedCoverageToday?.currencySymbol)
                .append(' ')
                .append(earnedCoverageToday?.value)
                .toString()
        }

        // Maps an uppercase ASCII letter to its regional indicator symbol code point
        fun getLetterInHex (charAt:Char):Int{
            // 'A' has code 65, and 65 + 127397 gives 127462.
            return charAt.code + 127397
        }

        /**
         * Element 0 is the total height in feet as a fraction, not whole feet, and element 1 is
         * the inches left over: 180 cm is about 70.87 in, giving about 5.91 and 10.87.
         */
        fun cmToFeetAndInches (cm:Double):DoubleArray{
            val inches: Double = cmToInches(cm)
            return doubleArrayOf(inches / 12, inches % 12)
        }

        /**
         * 2.54 cm per inch, so 254 cm gives 100 inches.
         */
        fun cmToInches (cm:Double):Double{
            return cm / 2.54
        }

        fun cmToM (cm:Double):Double{
            return cm / 100
        }

        fun ftToInches (foot: Double):Double{
            return foot * 12
        }

        fun inchesToCm (inches: Double):Double{
            return inches * 2.54
        }

        fun inchesToFt (inches: Double):Double{
            return inches / 12
        }

        /**
         * Multiplies by 2.20462262 pounds per kilogram, so 10 kg gives about 22.05 lb.
         */
        fun kgToPound (kg:Double):Double{
            return kg * 2.20462262
        }

        fun mToCm (meters: Double):Double{
            return meters * 100
        }

        /**
         * Multiplies by 0.454, so 10 lb gives 4.54 kg.
         */
        fun poundToKg (pound:Double):Double{
            return pound * 0.454
        }

    }
}
