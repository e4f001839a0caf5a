/*
 * Public fields only, with no accessors: an int byNum and five Strings.
 */
package com.bratemex.data;

public class t_bayi {
    public int byNum;
    public String byJx;
    public String byAs;
    public String byYy;
    public String byContent;
    public String nameTitle;
}
