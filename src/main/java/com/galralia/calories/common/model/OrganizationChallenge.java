/*
 * Plain holder for a challenge shown under an organization: two image strings, display texts for
 * remaining days and participant count, join and group flags, names and numeric ids. It has no
 * logic; each getter returns what its setter stored, and unset ints read as 0, booleans as false
 * and strings as null.
 */
package com.galralia.calories.common.model;

public class OrganizationChallenge {

    private String first_image;
    private String secondary_image;
    /**
     * Stored as a String, so any arithmetic on days left or on participant counts needs parsing by
     * the caller.
     */
    private String days_left;
    private String total_participants;
    private boolean is_challenge_with_group;
    private boolean is_join;
    private String name_challenge;
    private String name_organization;
    private int id_organization;
    private int id_challenge;

    public String getFirst_image() {
        return first_image;
    }

    public void setFirst_image(String first_image) {
        this.first_image = first_image;
    }

    public String getSecondary_image() {
        return secondary_image;
    }

    public void setSecondary_image(String secondary_image) {
        this.secondary_image = secondary_image;
    }

    public String getDays_left() {
        return days_left;
    }

    public void setDays_left(String days_left) {
        this.days_left = days_left;
    }

    public String getTotal_participants() {
        return total_participants;
    }

    /**
     * Named in camel case unlike the other setters, while its getter keeps the underscore form.
     */
    public void setTotalParticipants(String total_participants) {
        this.total_participants = total_participants;
    }

    public boolean isIs_challenge_with_group() {
        return is_challenge_with_group;
    }

    /**
     * The parameter name differs from the field; the value lands in is_challenge_with_group.
     */
    public void setIs_challenge_with_group(boolean is_challenge_group) {
        this.is_challenge_with_group = is_challenge_group;
    }

    public boolean isIs_join() {
        return is_join;
    }

    public void setIs_join(boolean is_join) {
        this.is_join = is_join;
    }

    public String getName_challenge() {
        return name_challenge;
    }

    public void setName_challenge(String name_challenge) {
        this.name_challenge = name_challenge;
    }

    public String getName_organization() {
        return name_organization;
    }

    public void setName_organization(String name_organization) {
        this.name_organization = name_organization;
    }

    public int getId_organization() {
        return id_organization;
    }

    public void setId_organization(int id_organization) {
        this.id_organization = id_organization;
    }

    public int getId_challenge() {
        return id_challenge;
    }

    public void setId_challenge(int id_challenge) {
        this.id_challenge = id_challenge;
    }
}
