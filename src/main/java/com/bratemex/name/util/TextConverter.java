/*
 * Converts Chinese text between simplified and traditional script with ICU transliterators. Each
 * direction is created on first use and reused afterwards.
 */
package com.bratemex.name.util;

import android.icu.text.Transliterator;

/** Converts Chinese text between simplified and traditional characters. */
public class TextConverter {
    private Transliterator toTraditional;
    private Transliterator toSimplified;

    /**
     * @param type 1: simplified to traditional (name strokes are counted on the traditional forms);
     *             otherwise traditional to simplified
     */
    public String convert(String text, int type) {
        // Null and empty input return unchanged without creating a transliterator.
        if (text == null || text.isEmpty()) {
            return text;
        }
        if (type == 1) {
            if (toTraditional == null) {
                toTraditional = Transliterator.getInstance("Hans-Hant");
            }
            return toTraditional.transliterate(text);
        }
        // Any type other than 1, including 0 or negative values, takes this branch.
        if (toSimplified == null) {
            toSimplified = Transliterator.getInstance("Hant-Hans");
        }
        return toSimplified.transliterate(text);
    }
}
