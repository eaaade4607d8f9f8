/*
 * Wraps a list of Buddy objects in a Serializable holder; the list is stored by reference, so
 * whether it serializes depends on the concrete List the caller passes.
 */
package com.galralia.calories.common.model;

import java.io.Serializable;
import java.util.List;

public class BuddySerializable implements Serializable{

    private final List<Buddy> arrayListBuddy;

    public BuddySerializable(List<Buddy> data){
        this.arrayListBuddy = data;
    }

    public List<Buddy> getListBudy(){
        return arrayListBuddy;
    }

}
