package com.galralia.calories.ui.betterme.model;

/**
 * Plain holder for the cover card: whether the user is insured and the coverage earned, as a
 * formatted value with its currency symbol. Fields stay false or null until set.
 */
public class BetterMeCoverCard {
    private boolean hasInsurance;
    private String value;
    private String currencySymbol;

    public boolean getHasInsurance() {
        return hasInsurance;
    }

    public void setHasInsurance(boolean hasInsurance) {
        this.hasInsurance = hasInsurance;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }
}
