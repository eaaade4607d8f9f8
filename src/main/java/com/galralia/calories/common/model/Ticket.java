package com.galralia.calories.common.model;

/**
 * One raffle ticket the user's points are worth: its number (from 1) and the points it costs.
 */
public class Ticket {

    private final int number;
    private final int points;

    public Ticket(int number, int points) {
        this.number = number;
        this.points = points;
    }

    public int getNumber() {
        return number;
    }

    public int getPoints() {
        return points;
    }
}
