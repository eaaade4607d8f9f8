/*
 * Holds a raffle winner's details and builds one from an org.json object. The factory fills only
 * email, username and avatar, so raffle, id and position stay 0 unless their setters are called.
 */
package com.galralia.calories.common.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Winner {

    private JSONObject allObjectWinner;

    private String email;
    private int raffle;
    private int id;
    private int position;
    private String raffleDate;
    private String username;
    private String avatar;
    private JSONObject athlete;
    private int ticket;

    /**
     * Keys are read in the order email, username, avatar, and a missing or JSON-null key is
     * skipped. If reading one throws JSONException, the keys after it stay unset and the winner is
     * still returned.
     */
    public static Winner jsonToWinner(JSONObject objectWinner) {
        Winner winner = new Winner();
        try {

            if (!objectWinner.isNull("email")) winner.setEmail(objectWinner.getString("email"));

            if (!objectWinner.isNull("username"))
                winner.setUsername(objectWinner.getString("username"));

            if (!objectWinner.isNull("avatar")) winner.setAvatar(objectWinner.getString("avatar"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return winner;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getRaffle() {
        return raffle;
    }

    public void setRaffle(int raffle) {
        this.raffle = raffle;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
