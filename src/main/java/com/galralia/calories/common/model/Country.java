package com.galralia.calories.common.model;

/**
 * One country of the nationalities list: its id, ISO code, and its name in the user's language
 * (name) and in English and Spanish.
 */
public class Country {

    private final String name_en;
    private final String code;
    private final int id;
    private final String name_es;
    private final String name;

    public Country(String name_en, String code, int id, String name_es, String name) {
        this.name_en = name_en;
        this.code = code;
        this.id = id;
        this.name_es = name_es;
        this.name = name;
    }

    public String getName_en() {
        return name_en;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getName_es() {
        return name_es;
    }

    public String getName() {
        return name;
    }
}
