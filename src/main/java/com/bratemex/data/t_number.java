/*
 * Wraps one int fInforId, which reads 0 until setfInforId is called.
 */
package com.bratemex.data;

public class t_number {
    private int fInforId;

    public int getfInforId() {
        return fInforId;
    }

    public void setfInforId(int fInforId) {
        this.fInforId = fInforId;
    }
}
