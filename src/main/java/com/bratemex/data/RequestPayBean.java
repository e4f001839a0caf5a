/*
 * Mutable pair of int id and payType; both read 0 until set, and the setters accept any int
 * unchanged.
 */
package com.bratemex.data;

public class RequestPayBean {
    private int id;
    private int payType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
