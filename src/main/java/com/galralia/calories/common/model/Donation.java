/*
 * Mutable record of a donation: whether it was shared, the calories donated, an id and a total
 * shared amount.
 */
package com.galralia.calories.common.model;

public class Donation {
	private boolean		shared;
	private long		donatedCalories;
	private long 		id;
	private double		totalShared;
	
	public Donation() {
		
	}

	/**
	 * The int id is widened to long; shared stays false and both amounts stay 0.
	 */
	public Donation(int id){
		this.id = id;
	}

	public boolean isShared() {
		return shared;
	}
	
	public void setShared(boolean shared) {
		this.shared = shared;
	}
	
	public long getDonatedCalories() {
		return donatedCalories;
	}
	
	public void setDonatedCalories(long donatedCalories) {
		this.donatedCalories = donatedCalories;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
	
	public double getTotalShared() {
		return totalShared;
	}

	public void setTotalShared(double totalShared) {
		this.totalShared = totalShared;
	}
}
