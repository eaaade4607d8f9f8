/*
 * Mutable holder for one balance card: a fractional point amount, a donation flag, an integer
 * donation sum, an integer balance type and an expiry view object, each stored by its setter and
 * returned unchanged by its getter, with no checks.
 */
package com.galralia.calories.ui.betterme.model;

import com.galralia.calories.ui.home.model.btccoverage.BtcExpireViewData;

public class BetterMeBalanceCard {
    /**
     * Kept as a double, so fractional point amounts survive; it reads 0.0 until set.
     */
    private double availableBtfPoints;
    private boolean hasBtfPointsToDonation;
    private int sumExchangeDonation;
    /**
     * Plain int with no range check, so any value passes through; unset it reads 0.
     */
    private int typeBalance;
    /**
     * Stays null until its setter runs, so readers must handle a missing expiry object.
     */
    private BtcExpireViewData btcExpireViewData;

    public int getSumExchangeDonation() {
        return sumExchangeDonation;
    }

    public void setSumExchangeDonation(int sumExchangeDonation) {
        this.sumExchangeDonation = sumExchangeDonation;
    }

    public boolean isHasBtfPointsToDonation() {
        return hasBtfPointsToDonation;
    }

    public void setHasBtfPointsToDonation(boolean hasBtfPointsToDonation) {
        this.hasBtfPointsToDonation = hasBtfPointsToDonation;
    }

    public double getAvailableBtfPoints() {
        return availableBtfPoints;
    }

    public void setAvailableBtfPoints(double availableBtfPoints) {
        this.availableBtfPoints = availableBtfPoints;
    }

    public int getTypeBalance() {
        return typeBalance;
    }

    public void setTypeBalance(int typeBalance) {
        this.typeBalance = typeBalance;
    }

    public BtcExpireViewData getBtcExpireViewData() {
        return btcExpireViewData;
    }

    public void setBtcExpireViewData(BtcExpireViewData btcExpireViewData) {
        this.btcExpireViewData = btcExpireViewData;
    }
}
