/*
 * Holds the coin, points and coverage figures for a coin home screen and builds them from a JSON
 * object. jsonToCoinHome reads each top-level key only when it is present and non-null. It copies
 * coin counts and points, then two nested coverage objects that share the
 * value/currency_symbol/currency shape, then a nested level parsed by BetterLevel.fromJson. The
 * rest of the class is plain getters and setters. Fields that are never set keep Java defaults: 0
 * for numbers, null for strings and for the level.
 */
package com.galralia.calories.ui.bettercoin.model;

import com.galralia.calories.common.model.BetterLevel;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinHome {

    /**
     * Filled from the available_btg_points key.
     */
    private double availableBtfPoints;
    private int betterCoinsToday;
    private int betterCoinsLimit;
    /**
     * Stored as a double; the parser also accepts a value it can only read as an int.
     */
    private double betterCoinsPercentage;
    /**
     * Kept as the text received, not parsed as a number.
     */
    private String coverageTodayValue;
    private String currencySymbol;
    private String currency;
    private String totalCoverageValue;
    private String totalCurrencySymbol;
    private String totalCurrency;
    private String urlWinMoreUrl;
    private BetterLevel betterLevel;

    public CoinHome() {
    }

    /**
     * Never returns null. Any JSONException stops parsing at the failing key, and the object is
     * returned with only the fields set so far. For example, a non-numeric bettercoins_limit
     * leaves both coverage groups and the level unset. A null jsonObject is not caught and throws
     * a NullPointerException.
     */
    public static CoinHome jsonToCoinHome(JSONObject jsonObject) {
        CoinHome coinHome = new CoinHome();
        try {
            // isNull is true both for a missing key and for JSON null, so each guard skips absent
            // and null values alike.
            if (!jsonObject.isNull("win_more_url"))
                coinHome.setUrlWinMoreUrl(jsonObject.getString("win_more_url"));
            if (!jsonObject.isNull("available_btg_points"))
                coinHome.setAvailableBtfPoints(jsonObject.getDouble("available_btg_points"));
            if (!jsonObject.isNull("bettercoins_today"))
                coinHome.setBetterCoinsToday(jsonObject.getInt("bettercoins_today"));
            if (!jsonObject.isNull("bettercoins_limit"))
                coinHome.setBetterCoinsLimit(jsonObject.getInt("bettercoins_limit"));
            // Reads the value as a double first and retries as an int if that throws. If the retry
            // also throws, the exception reaches the outer catch and the remaining keys are
            // skipped.
            if (!jsonObject.isNull("bettercoins_percentage")) {
                try {
                coinHome.setBetterCoinsPercentage(jsonObject.getDouble("bettercoins_percentage"));
                } catch (JSONException e) {
                    coinHome.setBetterCoinsPercentage( jsonObject.getInt("bettercoins_percentage"));
                }
            }
            if (!jsonObject.isNull("coverage_today")) {
                // getJSONObject throws if coverage_today holds a non-object value, which ends
                // parsing through the outer catch.
                JSONObject insuranceObj = jsonObject.getJSONObject("coverage_today");
                if (!insuranceObj.isNull("value"))
                    coinHome.setCoverageTodayValue(insuranceObj.getString("value"));
                if (!insuranceObj.isNull("currency_symbol"))
                    coinHome.setCurrencySymbol(insuranceObj.getString("currency_symbol"));
                if (!insuranceObj.isNull("currency"))
                    coinHome.setCurrency(insuranceObj.getString("currency"));
            }
            if (!jsonObject.isNull("total_coverage")) {
                // Same sub-shape as coverage_today, stored in the total* fields instead.
                JSONObject insuranceObj = jsonObject.getJSONObject("total_coverage");
                if (!insuranceObj.isNull("value"))
                    coinHome.setTotalCoverageValue(insuranceObj.getString("value"));
                if (!insuranceObj.isNull("currency_symbol"))
                    coinHome.setTotalCurrencySymbol(insuranceObj.getString("currency_symbol"));
                if (!insuranceObj.isNull("currency"))
                    coinHome.setTotalCurrency(insuranceObj.getString("currency"));
            }

            // Parsed last, so any earlier failure leaves betterLevel null.
            if (!jsonObject.isNull("level"))
                coinHome.setBetterLevel(BetterLevel.fromJson(jsonObject.getJSONObject("level")));
        } catch (JSONException e) {
            // Only the stack trace is printed; the caller gets the partial object with no error
            // signal.
            e.printStackTrace();
        }
        return coinHome;
    }

    public double getAvailableBtfPoints() {
        return availableBtfPoints;
    }

    public void setAvailableBtfPoints(double availableBtfPoints) {
        this.availableBtfPoints = availableBtfPoints;
    }

    public int getBetterCoinsToday() {
        return betterCoinsToday;
    }

    public void setBetterCoinsToday(int betterCoinsToday) {
        this.betterCoinsToday = betterCoinsToday;
    }

    public int getBetterCoinsLimit() {
        return betterCoinsLimit;
    }

    public void setBetterCoinsLimit(int betterCoinsLimit) {
        this.betterCoinsLimit = betterCoinsLimit;
    }

    public double getBetterCoinsPercentage() {
        return betterCoinsPercentage;
    }

    public void setBetterCoinsPercentage(double betterCoinsPercentage) {
        this.betterCoinsPercentage = betterCoinsPercentage;
    }

    public String getCoverageTodayValue() {
        return coverageTodayValue;
    }

    public void setCoverageTodayValue(String coverageTodayValue) {
        this.coverageTodayValue = coverageTodayValue;
    }

    public void setBetterLevel(BetterLevel betterLevel) {
        this.betterLevel = betterLevel;
    }

    public BetterLevel getBetterLevel() {
        return betterLevel;
    }

    public String getUrlWinMoreUrl() {
        return urlWinMoreUrl;
    }

    public void setUrlWinMoreUrl(String urlWinMoreUrl) {
        this.urlWinMoreUrl = urlWinMoreUrl;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTotalCoverageValue() {
        return totalCoverageValue;
    }

    public void setTotalCoverageValue(String totalCoverageValue) {
        this.totalCoverageValue = totalCoverageValue;
    }

    public String getTotalCurrencySymbol() {
        return totalCurrencySymbol;
    }

    public void setTotalCurrencySymbol(String totalCurrencySymbol) {
        this.totalCurrencySymbol = totalCurrencySymbol;
    }

    public String getTotalCurrency() {
        return totalCurrency;
    }

    public void setTotalCurrency(String totalCurrency) {
        this.totalCurrency = totalCurrency;
    }
}
