/*
 * Eleven public String fields; only title also has a getter and setter, and those read and write
 * the same public field.
 */
package com.bratemex.data;

public class t_sancai {
    public String title;
    public String jx;
    public String jx1;
    public String jx2;
    public String jx3;
    public String yy;
    public String contentsc;
    public String jcy;
    public String cgy;
    public String rjgx;
    public String xg;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
