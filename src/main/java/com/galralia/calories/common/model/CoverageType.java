package com.galralia.calories.common.model;

import com.galralia.calories.ui.betterbenefits.model.Benefit;

import java.util.List;

/**
 * What the user's organization covers, as the home decides it with CoverageInHomeController: the
 * partner benefits, the insurance coverages, and the link of the coverage's onboarding page.
 */
public class CoverageType {

    private final List<Benefit> listBenefit;
    private final List<Coverage> listInsurance;
    private final String link;

    public CoverageType(List<Benefit> listBenefit, List<Coverage> listInsurance, String link) {
        this.listBenefit = listBenefit;
        this.listInsurance = listInsurance;
        this.link = link;
    }

    public List<Benefit> getListBenefit() {
        return listBenefit;
    }

    public List<Coverage> getListInsurance() {
        return listInsurance;
    }

    public String getLink() {
        return link;
    }
}
