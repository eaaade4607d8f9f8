/*
 * Extends Reward with raffle-specific state: participant and ticket counts, winner names and a won
 * flag. Ticket and participant totals use long, while the user's own ticket count uses int.
 */
package com.galralia.calories.common.model;

import java.util.List;

public class Raffle extends Reward {

    private long participants;
    private int myTickets;
    private List<String> winners;
    private boolean won;
    private long allTickets;

    public Raffle() {
        super();
    }

    public void setParticipants(long participants) {
        this.participants = participants;
    }

    public long getParticipants() {
        return participants;
    }

    public void setMyTickets(int myTickets) {
        this.myTickets = myTickets;
    }

    public int getMyTickets() {
        return myTickets;
    }

    public void setWinners(List<String> winners) {
        this.winners = winners;
    }

    public List<String> getWinners() {
        return winners;
    }

    /**
     * Stores the flag in Raffle's own field, so Reward's isWon field is left untouched and isWon
     * reads only this one.
     */
    @Override
    public void setWon(boolean won) {
        this.won = won;
    }

    @Override
    public boolean isWon() {
        return won;
    }

    public long getAllTickets() {
        return allTickets;
    }

    public void setAllTickets(long allTickets) {
        this.allTickets = allTickets;
    }
}
