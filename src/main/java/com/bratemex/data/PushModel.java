/*
 * Carries one int action, which reads 0 until setAction stores another value.
 */
package com.bratemex.data;

public class PushModel {
    private int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
