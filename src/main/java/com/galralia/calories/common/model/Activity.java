/*
 * Abstract base model for a recorded activity, holding its date, points, donation, sponsor,
 * activity type, raw training JSON and athlete and insurance details behind plain getters and
 * setters. Identity is the integer id alone: equals and hashCode both use it, so collections treat
 * two activities with the same id as one entry.
 */
package com.galralia.calories.common.model;

import org.json.JSONObject;

public abstract class Activity {

    /**
     * Protected so subclasses can read and write these fields directly, without the setters.
     */
    protected  Donation   donation;
    protected  String     donationType;
    protected  String     originTypeToShow;
    protected  Sponsor    sponsor;
    /**
     * Read and written through getDate and setDate.
     */
    protected  String     date_training;
    protected  double     btfPoints;
    protected  String     activityType;
    protected  int        id;
    private    JSONObject allDataTraining;
    private    String     athleteAvatar;
    private    String     athleteName;
    private    InsurancePlan insurancePlan;

    public void      setActivityType(String activityType)   { this.activityType = activityType; }
    public String    getActivityType()                      { return activityType; }
    public Sponsor   getSponsor()                           { return sponsor; }
    public void      setSponsor(Sponsor sponsor)            { this.sponsor = sponsor; }
    public Donation  getDonation()                          { return donation; }
    public void      setDonation(Donation donation)         { this.donation = donation; }
    /**
     * Replaces any current donation with a new Donation that has only its id set; for example
     * setDonation(7) gives id 7, shared false and 0 donated calories.
     */
    public void	     setDonation(int donation)	            { this.donation = new Donation(donation); }
    public String    getDonationType()                      { return donationType; }
    public void      setDonationType(String donationType)   { this.donationType = donationType; }
    public void      setOriginTypeToShow(String origin)     { this.originTypeToShow = origin; }
    public String    getOriginTypeToShow()                  { return this.originTypeToShow; }
    public String    getDate()                              { return date_training; }
    public void      setDate(String date)                   { this.date_training = date; }
    /**
     * Replaces any current sponsor with a new Sponsor built from the id only.
     */
    public void      setSponsor(int sId)                    { this.sponsor = new Sponsor(sId); }
    public double    getBTFPoints()                         { return btfPoints; }
    public void      setBTFPoints(double btfPoints)         { this.btfPoints = btfPoints; }
    public JSONObject getAllDataTraining()                  { return allDataTraining; }
    public void       setAllDataTraining(JSONObject jSONObject)  { this.allDataTraining = jSONObject; }


    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof accepts any subclass, so activities of different concrete types with the same
        // id compare equal; null fails this test and returns false.
        if (!(other instanceof Activity)) {
            return false;
        }
        Activity otherActivity = (Activity) other;
        return (id == otherActivity.getId());
    }

    @Override
    public int hashCode() {
        // Matches equals because both depend only on id; an id never set stays 0, so all such
        // activities are equal and share one hash.
        return id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAthleteAvatar(String athleteAvatar){
        this.athleteAvatar = athleteAvatar;
    }

    public String getAthleteAvatar(){
        return athleteAvatar;
    }

    public void setAthleteName(String athleteName){
        this.athleteName = athleteName;
    }

    public String getAthleteName(){
        return athleteName;
    }

    public void setInsurancePlan(InsurancePlan insurancePlan){
        this.insurancePlan = insurancePlan;
    }

    public InsurancePlan getInsurancePlan(){
        return insurancePlan;
    }
}
