/*
 * Sums stroke counts over a string. Each Han code point is looked up in a stroke-order alphabetic
 * index, and the leading number of its bucket label is added. The index is built lazily on the
 * first call and kept for all later calls.
 */
package com.bratemex.name.util;

import android.icu.text.AlphabeticIndex;
import android.icu.util.ULocale;

import java.io.UnsupportedEncodingException;

/**
 * Stroke counts of Chinese characters, from the stroke-order collation: its index buckets are labelled
 * by stroke count ("8劃"). Used when a character is not in the font table.
 */
public final class StrokeCounter {
    private static AlphabeticIndex.ImmutableIndex<Object> index;

    private StrokeCounter() {
    }

    /** The sum of the strokes of the Chinese characters in {@code str}; other characters count 0. */
    public static int GetStrokeCount(String str) throws UnsupportedEncodingException {
        if (str == null) {
            return 0;
        }
        synchronized (StrokeCounter.class) {
            if (index == null) {
                index = new AlphabeticIndex<>(new ULocale("zh@collation=stroke")).buildImmutableIndex();
            }
        }
        int sum = 0;
        // Steps by code point, so a character outside the BMP counts once rather than as two
        // surrogates.
        for (int i = 0; i < str.length(); ) {
            int cp = str.codePointAt(i);
            i += Character.charCount(cp);
            if (Character.UnicodeScript.of(cp) != Character.UnicodeScript.HAN) {
                continue;
            }
            String label = index.getBucket(index.getBucketIndex(new String(Character.toChars(cp)))).getLabel();
            int n = 0;
            // Parses the leading digits, e.g. "12劃" gives 1, then 1 * 10 + 2 = 12; a label that
            // starts with no digit adds 0.
            for (int j = 0; j < label.length() && Character.isDigit(label.charAt(j)); j++) {
                n = n * 10 + (label.charAt(j) - '0');
            }
            sum += n;
        }
        return sum;
    }
}
