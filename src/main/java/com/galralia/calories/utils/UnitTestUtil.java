/*
 * Returns fresh Locale objects for US English and Argentine Spanish, for tests that need fixed
 * locales.
 */
package com.galralia.calories.utils;

import java.util.Locale;

public class UnitTestUtil {

    public static Locale testEnglishLocale() {
        return new Locale("en", "US");
    }

    public static Locale testSpanishLocale() {
        return new Locale("es", "AR");
    }
}
