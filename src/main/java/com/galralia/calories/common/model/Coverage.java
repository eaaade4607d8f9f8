/*
 * Holds a coverage agreement summary and builds it from JSON in fromJson, turning amounts and
 * dates into display strings through LegacyFormatUtils as they are read. Each element of the
 * "coverages" array goes to Mapper.jsonToCoverageGroup, and null results are dropped from the
 * list. Fields whose keys are absent or null keep their defaults, so getGroups can return null and
 * hasDownloadPolicy can stay false.
 */
package com.galralia.calories.common.model;

import com.galralia.calories.data.legacy.Mapper;
import com.galralia.calories.utils.LegacyFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Coverage {
    private String earnAmount;
    private int earnPct;
    private String agreementStartDate;
    private String agreementType;
    private String currency;
    private String currencyDate;
    private List<CoverageGroup> groups;
    private boolean hasDownloadPolicy;

    public void setEarnAmount(String earnCoverageAmount) {
        this.earnAmount = earnCoverageAmount;
    }

    public String getEarnAmount() {
        return this.earnAmount;
    }

    // Fraction from the server is stored as a truncated whole percentage
    public void setEarnPct(double earnPct) {
        // Example: 0.257 becomes 25.7 and is cast to 25; the cast drops the fraction toward zero,
        // so -0.057 gives -5.
        this.earnPct = (int) (earnPct * 100.0d);
    }

    public int getEarnPct() {
        return this.earnPct;
    }

    public void setAgreementStartDate(String date) {
        this.agreementStartDate = date;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public String getAgreementType() {
        return this.agreementType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyDate(String currencyDate) {
        this.currencyDate = currencyDate;
    }

    public String getCurrencyDate() {
        return this.currencyDate;
    }

    public String getAgreementStartDate() {
        return this.agreementStartDate;
    }

    public String getCurrency() {
        return this.currency;
    }

    public void setGroups(List<CoverageGroup> groups) {
        this.groups = groups;
    }

    public List<CoverageGroup> getGroups() {
        return this.groups;
    }

    /**
     * In practice it never returns null, because the instance is created before any call that can
     * throw. On a JSONException it returns the object with only the fields read before the
     * failure.
     */
    public static Coverage fromJson(JSONObject coverageJSONObject) {
        Coverage coverage = null;
        try {
            coverage = new Coverage();
            if (!coverageJSONObject.isNull("earn_coverage_amount")) {
                // The amount is nested: the double under "value" inside the "earn_coverage_amount"
                // object is formatted into a string before it is stored. A missing "value" throws
                // and ends the parsing.
                coverage.setEarnAmount(LegacyFormatUtils.formatEarnCoverageAmount(coverageJSONObject.getJSONObject("earn_coverage_amount").getDouble("value")));
            }
            if (!coverageJSONObject.isNull("earn_coverage_pct")) {
                coverage.setEarnPct(coverageJSONObject.getDouble("earn_coverage_pct"));
            }
            if (!coverageJSONObject.isNull("agreement_start_date")) {
                // Both date fields store the output of formatDateBasic rather than the raw server
                // string, while currency is stored unchanged.
                coverage.setAgreementStartDate(LegacyFormatUtils.formatDateBasic(coverageJSONObject.getString("agreement_start_date")));
            }
            if (!coverageJSONObject.isNull("agreement_type")) {
                coverage.setAgreementType(coverageJSONObject.getString("agreement_type"));
            }
            if (!coverageJSONObject.isNull("currency")) {
                coverage.setCurrency(coverageJSONObject.getString("currency"));
            }
            if (!coverageJSONObject.isNull("currency_date")) {
                coverage.setCurrencyDate(LegacyFormatUtils.formatDateBasic(coverageJSONObject.getString("currency_date")));
            }
            if (!coverageJSONObject.isNull("coverages")) {
                JSONArray groups = coverageJSONObject.getJSONArray("coverages");
                // A present but empty array gives an empty list, whereas an absent key leaves
                // groups null.
                List<CoverageGroup> coverageGroups = new ArrayList();
                for (int i = 0; i < groups.length(); i++) {
                    CoverageGroup group = Mapper.jsonToCoverageGroup(groups.getJSONObject(i));
                    if (group != null) {
                        coverageGroups.add(group);
                    }
                }
                // The list is attached only after the whole loop succeeds. If any element throws,
                // groups stays unset, and later keys such as show_download_policy are skipped.
                coverage.setGroups(coverageGroups);
            }
            if (!coverageJSONObject.isNull("show_download_policy")) {
                coverage.setHasDownloadPolicy(coverageJSONObject.getBoolean("show_download_policy"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return coverage;
    }

    public void setHasDownloadPolicy(boolean hasDownloadPolicy) {
        this.hasDownloadPolicy = hasDownloadPolicy;
    }

    public boolean hasDownloadPolicy() {
        return this.hasDownloadPolicy;
    }

}
