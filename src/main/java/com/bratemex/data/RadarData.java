/*
 * Immutable: title and value are final and set only by the constructor, so a built axis cannot
 * change, and there are no setters.
 */
package com.bratemex.data;

/** One axis of the five-element radar: its label and value. */
public class RadarData {
    private final String title;
    private final double value;

    public RadarData(String title, double value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public double getValue() {
        return value;
    }
}
