/*
 * Plain holder for a distance as a unit string and a boxed magnitude; the no-argument constructor
 * leaves both null, and the one-argument constructor sets only the magnitude.
 */
package com.galralia.calories.common.model;

public class Distance {

    private String unit;
    private Double magnitude;

    public Distance(){

    }

    public Distance(Double magnitude){
        this.magnitude = magnitude;
    }

    public void setUnit(String unit){
        this.unit=unit;
    }

    public String getUnit(){
        return unit;
    }

    public void setMagnitude(Double magnitude){
        this.magnitude=magnitude;
    }

    public Double getMagnitude(){
        return magnitude;
    }

}
