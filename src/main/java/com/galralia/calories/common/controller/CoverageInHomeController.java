/*
 * Picks which coverage case to show from a CoverageType's benefit (partner) and insurance lists,
 * and remembers whether the last one checked had insurance. It also holds a separate CoverageType
 * set from outside, which is independent of the one passed in for checking.
 */
package com.galralia.calories.common.controller;

import com.galralia.calories.common.model.CoverageType;
import com.galralia.calories.ui.betterbenefits.model.Benefit;

import java.util.List;

public class CoverageInHomeController {

    private static CoverageInHomeController mInstance;
    private CoverageType mCoverageType;
    private boolean mHasCoverage;

    public static CoverageInHomeController getInstance() {
        if (mInstance == null) {
            mInstance = new CoverageInHomeController();
        }

        return mInstance;
    }

    public enum CoverageShow {
        EMPTY,
        COVERAGE_AND_PARTNER,
        COVERAGE_WITHOUT_PARTNER,
        PARTNER_WITHOUT_COVERAGE,
        NO_DATA
    }

    /**
     * A list counts only if it is non-null and non-empty, so two benefits and no insurance give
     * PARTNER_WITHOUT_COVERAGE. NO_DATA is never returned here. Each call also records hasCoverage
     * for isUserWithCoverage.
     */
    public CoverageShow getCoverageToShow(CoverageType coverageType) {

        List<Benefit> listBenefit = coverageType.getListBenefit();
        boolean hasPartners = listBenefit != null && !coverageType.getListBenefit().isEmpty();
        boolean hasCoverage = coverageType.getListInsurance() != null && !coverageType.getListInsurance().isEmpty();

        this.mHasCoverage = hasCoverage;

        if (!hasPartners && !hasCoverage) {
            return CoverageShow.EMPTY;
        } else if (hasPartners && hasCoverage) {
            return CoverageShow.COVERAGE_AND_PARTNER;
        } else if (hasPartners) {
            return CoverageShow.PARTNER_WITHOUT_COVERAGE;
        } else {
            return CoverageShow.COVERAGE_WITHOUT_PARTNER;
        }
    }

    /**
     * False until getCoverageToShow has run; after that, the result of the most recent call.
     */
    public boolean isUserWithCoverage() {
        return mHasCoverage;
    }

    public void setCoverageType(CoverageType coverageType) {
        mCoverageType = coverageType;
    }

    public CoverageType getCoverageType() {
        return mCoverageType;
    }
}
