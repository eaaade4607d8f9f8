/*
 * Carries an organization id and name together with a challenge id and its type string. Setters
 * mix camel case and underscore names, so check each field's setter name rather than inferring it
 * from the getter. Unset ids read as 0.
 */
package com.galralia.calories.common.model;

public class OrganizationData {

    private int id_organization;
    private String organization_name;
    private int id_challenge;
    private String challenge_type;

    public int getId_organization() {
        return id_organization;
    }

    public void setOrganizationId(int id_organization) {
        this.id_organization = id_organization;
    }

    public String getOrganization_name() {
        return organization_name;
    }

    public void setOrganizationName(String organization_name) {
        this.organization_name = organization_name;
    }

    public int getId_challenge() {
        return id_challenge;
    }

    public void setId_challenge(int id_challenge) {
        this.id_challenge = id_challenge;
    }

    public String getChallenge_type() {
        return challenge_type;
    }

    public void setChallengeType(String challenge_type) {
        this.challenge_type = challenge_type;
    }
}
