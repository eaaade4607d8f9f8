/*
 * Turns server date strings and numbers into display text. formatDateTimezone is the shared first
 * step: it reads a timestamp that carries a zone offset, moves it to the device zone, and returns
 * a string. The date methods then parse the leading date (or date and time) of that string and
 * pick a day-month order, a relative "days ago" phrase or a weekday title. getGlobalNumberFormat
 * chooses a number pattern from a key string, and the amount formatters build on its whole-number
 * key. The class keeps no state, and every method is static.
 */
package com.galralia.calories.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.R;
import com.galralia.calories.common.model.Bettercoin;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Util class to Format different kind of data, as date, elapsed time, number etc
 */

public class LegacyFormatUtils {
    /**
     * Compared with Locale.getLanguage() or with the app language to choose between day-first and
     * month-first date patterns.
     */
    public static final String LANGUAGE_ENGLISH = "en";
    public static final String LANGUAGE_SPANISH = "es";
    public static final String LANGUAGE_PORTUGUESE = "pt";
    public static final String LANGUAGE_PORTUGUESE_BR = "pt-rBR";

    public static String formatDateBasic(String dateTraining){
        return formatDateBasic(dateTraining,Locale.getDefault());
    }

    /**
     * Returns the input unchanged when it is null or when its leading date does not parse. The
     * zone shift comes first, so a UTC value late in the day can move to the next calendar day
     * before it is reformatted. Spanish and Portuguese locales get day/month/year, and every other
     * language gets month/day/year.
     */
    public static String formatDateBasic(String dateTraining, Locale locale){
        if (dateTraining != null) {
            Date date;
            try {
                // parse reads only the leading yyyy-MM-dd and ignores the time and zone text that
                // formatDateTimezone leaves after it.
                date = new SimpleDateFormat("yyyy-MM-dd", locale)
                        .parse(formatDateTimezone(dateTraining));
                if (date != null) {
                    if (locale.getLanguage().equals(LANGUAGE_SPANISH) ||
                            locale.getLanguage().equals(LANGUAGE_PORTUGUESE) ||
                            locale.getLanguage().equals(LANGUAGE_PORTUGUESE_BR)) {
                        return new SimpleDateFormat("dd/MM/yyyy", locale)
                                .format(date);
                    } else {
                        return new SimpleDateFormat("MM/dd/yyyy", locale)
                                .format(date);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return dateTraining;
    }

    /**
     * Builds the "last updated" label. More than seven whole days back shows the date, two to
     * seven shows a day count, exactly one uses the singular string, and less than one day says
     * today in lower case. A null context, or empty or unparsable input, gives "-".
     */
    public static String getLastUpdatedFormat(Context context, String dateLastUpdated) {
        String dayBeforeStr;
        if (context != null && !TextUtils.isEmpty(dateLastUpdated)) {
            Date date;
            try {
                dateLastUpdated = formatDateTimezone(dateLastUpdated);
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault()).parse(dateLastUpdated);
                Date todayDate = new Date();
                if (date != null) {
                    // Counts whole days between now and the value, truncated: 36 hours gives 1 and
                    // 23 hours gives 0. Because of abs, a future timestamp counts the same as a
                    // past one.
                    long dayBefore = Math.abs(todayDate.getTime() - date.getTime()) / (1000 * 60 * 60 * 24);
                    if (dayBefore > 7) {
                        // Only the Spanish app language gets day-first order here. Portuguese
                        // falls to the month-first default, unlike in formatDateBasic.
                        switch (FormatUtils.Companion.getLanguage()) {
                            case LANGUAGE_SPANISH:
                                dayBeforeStr = new SimpleDateFormat("dd/MM/yyyy",
                                        Locale.getDefault())
                                        .format(date);
                                return String.format(context.getString(R.string.last_updated_date),
                                        dayBeforeStr);

                            default:
                                dayBeforeStr = new SimpleDateFormat("MM/dd/yyyy",
                                        Locale.getDefault())
                                        .format(date);
                                return String.format(context.getString(R.string.last_updated_date),
                                        dayBeforeStr);
                        }
                    } else {
                        if (dayBefore > 1) {
                            return String.format(context.getString(R.string.last_updated_days),
                                    (int) dayBefore);
                        } else if (dayBefore == 1) {
                            return String.format(context.getString(R.string.last_updated_day),
                                    (int) dayBefore);
                        } else {
                            return String.format(context.getString(R.string.last_updated_date),
                                    context.getString(R.string.text_today).toLowerCase());
                        }
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "-";
    }

    /**
     * Builds the title for a list section. It returns the today string when the date falls on the
     * current local day and an activity is given. Otherwise it returns the full weekday and month
     * names with the first letter raised. Returns null for empty or unparsable input.
     */
    public static String getListDateTitle(FragmentActivity activity, String date) {
        if (!TextUtils.isEmpty(date)) {
            Date todayDate = new Date();
            SimpleDateFormat simpleDateFormat = new
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                Date dateExercisePlayed = simpleDateFormat
                        .parse(formatDateTimezone(date));
                if (dateExercisePlayed != null) {
                    // Compares both days as yyyy-MM-dd strings in the default zone, so the time of
                    // day does not matter. With a null activity, a date of today still gets the
                    // weekday form.
                    if (simpleDateFormat.format(todayDate).equals(simpleDateFormat
                            .format(dateExercisePlayed)) && activity != null) {
                        return activity.getResources()
                                .getString(R.string.text_today);
                    }
                    switch (FormatUtils.Companion.getLanguage()) {
                        case LANGUAGE_SPANISH:
                            // The Spanish pattern yields lower-case weekday and month names.
                            // onlyFirstCapitalChar raises the first letter and keeps the rest as
                            // it is.
                            return onlyFirstCapitalChar(new SimpleDateFormat("EEEE d 'de' MMMM", Locale.getDefault())
                                    .format(dateExercisePlayed));
                        default:
                            return onlyFirstCapitalChar(new SimpleDateFormat("EEEE, MMMM d", Locale.getDefault())
                                    .format(dateExercisePlayed));
                    }

                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Uses the same whole-day count as getLastUpdatedFormat, but parses the input directly as
     * yyyy-MM-dd HH:mm:ss in the device zone, without formatDateTimezone. One day gives the
     * singular string and more gives the count. Less than one day gives the last-sync prefix
     * joined to the today text by a space.
     */
    public static String getLastSync(Context context, String dateLastSync) {
        if (context != null && !TextUtils.isEmpty(dateLastSync)) {
            Date todayDate;
            SimpleDateFormat simpleDateFormat = new
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date dateLastUpdated;
            try {
                todayDate = new Date();
                dateLastUpdated = simpleDateFormat.parse(dateLastSync);
                if (dateLastUpdated != null) {
                    long dayBefore = Math.abs(todayDate.getTime() - dateLastUpdated.getTime()) / (1000 * 60 * 60 * 24);
                    if (dayBefore == 1) {
                        return context.getString(R.string.text_last_sync_since_day);
                    } else if (dayBefore > 1) {
                        return String.format(context.getString(R.string.text_last_sync_since_days),
                                (int) dayBefore);
                    } else {
                        return context.getString(R.string.text_last_sync) + " " +
                                context.getString(R.string.text_today_sync);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "-";
    }

    /**
     * These overloads feed the double version with the device locale. The int is widened, so 42 is
     * handled as 42.0.
     */
    public static String getGlobalNumberFormat(int number, String format){
        return getGlobalNumberFormat((double) number, format);
    }

    public static String getGlobalNumberFormat(double number, String format){
        return getGlobalNumberFormat(number,format,Locale.getDefault());
    }

    /**
     * Picks a pattern by key, with separators taken from the locale: one decimal prints 2,5 in
     * Spanish where English prints 2.5. An empty or null key, or any exception while formatting,
     * returns String.valueOf, so 5 gives "5.0".
     */
    public static String getGlobalNumberFormat(double number, String format, Locale locale) {
        try {
            if (!TextUtils.isEmpty(format)) {
                DecimalFormat decimalFormatOneDecimal = new DecimalFormat("##0.0", new DecimalFormatSymbols(locale));
                DecimalFormat decimalFormatTwoDecimal = new DecimalFormat("##0.00", new DecimalFormatSymbols(locale));
                DecimalFormat decimalFormatIntegerAndThousand = new DecimalFormat("#,###,###", new DecimalFormatSymbols(locale));
                DecimalFormat decimalFormatForKms = new DecimalFormat("##.##", new DecimalFormatSymbols(locale));
                switch (format) {

                    case "decimal_format_general_one_decimal":
                        return decimalFormatOneDecimal.format(number);
                    case "decimal_format_general_two_decimal":
                        return decimalFormatTwoDecimal.format(number);
                    case "bettercoins_available":
                        // The cast to int truncates toward zero before grouping, so 1234.9 gives
                        // "1,234" in English.
                        return NumberFormat.getNumberInstance(locale).format((int) number);
                    case "decimal_format_general_two_decimal_kms":
                        // Shows up to two decimals and drops trailing zeros: 3.456 gives "3.46"
                        // and 3.5 gives "3.5".
                        return decimalFormatForKms.format(number);
                    // Compact form for any other key. Below 10000, the value is rounded to a whole
                    // number with grouping, so 9876.6 gives "9,877"; negative values also land
                    // here. From 10000 up, the value is divided and shown with one decimal: 12345
                    // gives "12.3k" and 2500000 gives "2.5m".
                    default:
                        if (number == 0) {
                            return "0";
                        } else if (number < 10000) {
                            return decimalFormatIntegerAndThousand.format((number));
                        } else if (number < 1000000) {
                            float redondedDown = (float) number / 1000;
                            return decimalFormatOneDecimal.format(redondedDown) + "k";
                        } else {
                            float redondedDown = (float) number / 1000000;
                            return decimalFormatOneDecimal.format(redondedDown) + "m";
                        }
                }
            }
            return String.valueOf(number);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(number);
        }
    }

    /**
     * Rewrites the timestamp in the device zone, using the same pattern that parsed it. Three
     * patterns are tried in turn: a three-digit fraction, no fraction, then a six-digit fraction.
     * Only the first attempt gets the trimmed string. If all three fail, the input comes back
     * unchanged. The input must not be null, since replaceFirst is called on it. For example,
     * 23:30 at offset +00:00 becomes 01:30 of the next day on a device at UTC+2.
     */
    public static String formatDateTimezone(String date){
        String formattedDate;
        Date dateTimeZone;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZZZZZ", Locale.ENGLISH);
        // "S" reads the fraction as a count of milliseconds, so keep only the first three digits.
        String millisDate = date.replaceFirst("(\\.\\d{3})\\d+", "$1");

        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            dateTimeZone = sdf.parse(millisDate);
        } catch (ParseException e) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZZZZZ", Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                dateTimeZone = sdf.parse(date);
            } catch (ParseException e1) {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSSZZZZZ", Locale.ENGLISH);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    dateTimeZone = sdf.parse(date);
                } catch (ParseException e3) {
                    dateTimeZone = null;
                }
            }
        }
        // Formatting in the default zone converts the parsed instant to local time, using
        // whichever pattern was tried last.
        sdf.setTimeZone(TimeZone.getDefault());
        if(dateTimeZone!=null){
            formattedDate = sdf.format(dateTimeZone);
            return formattedDate;
        }
        return date;
    }

    /**
     * Puts a dollar sign before the whole-number grouped amount, so 1500.75 gives "$1,500" in
     * English.
     */
    @Deprecated
    public static String formatEarnCoverageAmount(double amount, Locale locale){
        return String.format("$%s", LegacyFormatUtils.getGlobalNumberFormat(amount, "bettercoins_available", locale));
    }

    public static String formatEarnCoverageAmount(double amount){
        return formatEarnCoverageAmount(amount, Locale.getDefault());
    }

    @Deprecated
    public static String formatCoverageServiceAmount(double amount, String currency, Locale locale) {
        return String.format("$%s", LegacyFormatUtils.getGlobalNumberFormat(amount, "bettercoins_available", locale));
    }

    public static String formatCoverageServiceAmount(double amount, String currency) {
        return formatCoverageServiceAmount(amount, currency, Locale.getDefault());
    }

    /**
     * Uses the same whole-number formatting as the dollar variants, with the caller's symbol in
     * front: "€" and 20.9 give "€20".
     */
    public static String formatCoverageServiceAmountWithSymbol(double amount, String symbol, Locale locale) {
        return String.format("%s%s", symbol, LegacyFormatUtils.getGlobalNumberFormat(amount, "bettercoins_available", locale));
    }

    public static String formatCoverageServiceAmountWithSymbol(double amount, String symbol) {
        return formatCoverageServiceAmountWithSymbol(amount, symbol, Locale.getDefault());
    }

    public static String onlyFirstCapitalChar(String str) {
        return firstCapitalChar(str, true);
    }

    public static String firstCapitalChar(String str) {
        return firstCapitalChar(str, false);
    }

    /**
     * When keepLastChars is true, only the first character is raised. When false, the rest is also
     * lowered, so "MONDAY" becomes "Monday". Null and empty strings come back as given. Case
     * mapping uses the default locale.
     */
    private static String firstCapitalChar(String str, boolean keepLastChars) {
        if (!TextUtils.isEmpty(str)
                && str.length() >= 1) {
            return str.substring(0, 1).toUpperCase() + (keepLastChars ? str.substring(1) : str.substring(1).toLowerCase());
        }
        return str;
    }

    /**
     * Integer division truncates, so 1999 ms gives 1 s.
     */
    public static long millisecondsToSeconds(long milliSeconds) {
        return milliSeconds / 1000;
    }

    public static long secondsToMilliseconds(long seconds) {
        return seconds * 1000;
    }

    /**
     * Maps a transaction type to its title string for raffle, discount or purchase. Any other
     * type, an empty type or a null activity gives an empty string.
     */
    @Deprecated
    public static String getTitleReward(FragmentActivity activity, String transactionType) {
        String titleFilter = "";
        if (activity != null && !TextUtils.isEmpty(transactionType)) {
            if (transactionType.equals(Bettercoin.BettercoinsType.RAFFLE.getType())) {
                titleFilter = activity.getString(R.string.title_raffle);
            } else if (transactionType.equals(Bettercoin.BettercoinsType.DISCOUNT.getType())) {
                titleFilter = activity.getString(R.string.title_discount);
            } else if (transactionType.equals(Bettercoin.BettercoinsType.PURCHASE.getType())) {
                titleFilter = activity.getString(R.string.title_purchase);
            }
        }
        return titleFilter;
    }

}
