/*
 * Keeps one CoinHome in a lazily created shared instance so different screens can reach it without
 * passing it along. getCoinHome returns null until setCoinHome has been called.
 */
package com.galralia.calories.utils;

import com.galralia.calories.ui.bettercoin.model.CoinHome;

public class CoinHomeUtils {

    private static CoinHomeUtils sInstance;
    private CoinHome mCoinHome;

    public static CoinHomeUtils getInstance() {
        if (sInstance == null)
            sInstance = new CoinHomeUtils();
        return sInstance;
    }

    public void setCoinHome(CoinHome coinHome) {
        mCoinHome = coinHome;
    }

    public CoinHome getCoinHome() {
        return mCoinHome;
    }
}
